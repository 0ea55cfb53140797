package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ConnectionLoader extends ServerSession {
   public static boolean done;
   public static boolean authenticated;
   public static ServerLink5 entries;
   public static boolean handshakeSent;
   private static int[] constants;

   static {
      Static.regClass(11);
      cinitclone();
   }

   public static void cinitclone() {
      initConstants();
      entries = new ServerLink5();
   }

   ConnectionLoader(Arena message, TouchPoint context, int number, int count) {
   }

   public static void run() {
      try {
         "".length();
         if(null != null) {
            return;
         }

         while(!isZero(done?1:0)) {
            try {
               if(isZero(handshakeSent?1:0)) {
                  GameCanvas.showWaiting();
               }

               Thread.sleep(3120L);
               byte[] hostKeyBytes = new byte[constants[0]];
               hostKeyBytes[constants[1]] = (byte)constants[1];
               hostKeyBytes[constants[2]] = (byte)constants[3];
               hostKeyBytes[constants[4]] = (byte)constants[1];
               hostKeyBytes[constants[5]] = (byte)constants[6];
               hostKeyBytes[constants[7]] = (byte)constants[1];
               hostKeyBytes[constants[8]] = (byte)constants[3];
               hostKeyBytes[constants[9]] = (byte)constants[1];
               hostKeyBytes[constants[10]] = (byte)constants[11];
               hostKeyBytes[constants[12]] = (byte)constants[1];
               hostKeyBytes[constants[13]] = (byte)constants[14];
               hostKeyBytes[constants[15]] = (byte)constants[1];
               hostKeyBytes[constants[16]] = (byte)constants[17];
               hostKeyBytes[constants[18]] = (byte)constants[1];
               hostKeyBytes[constants[19]] = (byte)constants[20];
               hostKeyBytes[constants[21]] = (byte)constants[1];
               hostKeyBytes[constants[22]] = (byte)constants[6];
               String hostKey = StringDecoder.pairsToString(hostKeyBytes);
               byte[] hostBytes = new byte[constants[23]];
               hostBytes[constants[1]] = (byte)constants[1];
               hostBytes[constants[2]] = (byte)constants[24];
               hostBytes[constants[4]] = (byte)constants[1];
               hostBytes[constants[5]] = (byte)constants[25];
               hostBytes[constants[7]] = (byte)constants[1];
               hostBytes[constants[8]] = (byte)constants[26];
               hostBytes[constants[9]] = (byte)constants[1];
               hostBytes[constants[10]] = (byte)constants[27];
               hostBytes[constants[12]] = (byte)constants[1];
               hostBytes[constants[13]] = (byte)constants[28];
               hostBytes[constants[15]] = (byte)constants[1];
               hostBytes[constants[16]] = (byte)constants[24];
               hostBytes[constants[18]] = (byte)constants[1];
               hostBytes[constants[19]] = (byte)constants[29];
               hostBytes[constants[21]] = (byte)constants[1];
               hostBytes[constants[22]] = (byte)constants[30];
               hostBytes[constants[0]] = (byte)constants[1];
               hostBytes[constants[31]] = (byte)constants[32];
               hostBytes[constants[33]] = (byte)constants[1];
               hostBytes[constants[34]] = (byte)constants[35];
               hostBytes[constants[36]] = (byte)constants[1];
               hostBytes[constants[37]] = (byte)constants[27];
               hostBytes[constants[38]] = (byte)constants[1];
               hostBytes[constants[39]] = (byte)constants[3];
               hostBytes[constants[40]] = (byte)constants[1];
               hostBytes[constants[41]] = (byte)constants[42];
               hostBytes[constants[43]] = (byte)constants[1];
               hostBytes[constants[44]] = (byte)constants[45];
               hostBytes[constants[46]] = (byte)constants[1];
               hostBytes[constants[47]] = (byte)constants[48];
               hostBytes[constants[49]] = (byte)constants[1];
               hostBytes[constants[50]] = (byte)constants[51];
               hostBytes[constants[52]] = (byte)constants[1];
               hostBytes[constants[53]] = (byte)constants[27];
               hostBytes[constants[54]] = (byte)constants[1];
               hostBytes[constants[55]] = (byte)constants[56];
               hostBytes[constants[57]] = (byte)constants[1];
               hostBytes[constants[58]] = (byte)constants[59];
               hostBytes[constants[60]] = (byte)constants[1];
               hostBytes[constants[61]] = (byte)constants[62];
               hostBytes[constants[63]] = (byte)constants[1];
               hostBytes[constants[64]] = (byte)constants[65];
               hostBytes[constants[66]] = (byte)constants[1];
               hostBytes[constants[67]] = (byte)constants[27];
               hostBytes[constants[68]] = (byte)constants[1];
               hostBytes[constants[69]] = (byte)constants[70];
               hostBytes[constants[71]] = (byte)constants[1];
               hostBytes[constants[72]] = (byte)constants[70];
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
               int port = constants[73];

               try {
                  Throwable primary = null;

                  try {
                     Socket socket = SocketFactory.open(host, port);

                     session: {
                        try {
                           OutputStream out = socket.getOutputStream();
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                           InputStream in = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                           authenticated = constants[1] != 0;
                           if(isZero(authenticated?1:0)) {
                              writer.println(LobbyScreen.handshake);
                              handshakeSent = constants[2] != 0;
                           }

                           String response = reader.readLine().trim();
                           byte[] expectedKeyBytes = new byte[constants[0]];
                           expectedKeyBytes[constants[1]] = (byte)constants[1];
                           expectedKeyBytes[constants[2]] = (byte)constants[20];
                           expectedKeyBytes[constants[4]] = (byte)constants[1];
                           expectedKeyBytes[constants[5]] = (byte)constants[74];
                           expectedKeyBytes[constants[7]] = (byte)constants[1];
                           expectedKeyBytes[constants[8]] = (byte)constants[65];
                           expectedKeyBytes[constants[9]] = (byte)constants[1];
                           expectedKeyBytes[constants[10]] = (byte)constants[20];
                           expectedKeyBytes[constants[12]] = (byte)constants[1];
                           expectedKeyBytes[constants[13]] = (byte)constants[74];
                           expectedKeyBytes[constants[15]] = (byte)constants[1];
                           expectedKeyBytes[constants[16]] = (byte)constants[6];
                           expectedKeyBytes[constants[18]] = (byte)constants[1];
                           expectedKeyBytes[constants[19]] = (byte)constants[3];
                           expectedKeyBytes[constants[21]] = (byte)constants[1];
                           expectedKeyBytes[constants[22]] = (byte)constants[17];
                           String expectedKey = StringDecoder.pairsToString(expectedKeyBytes);
                           byte[] expectedBytes = new byte[constants[40]];
                           expectedBytes[constants[1]] = (byte)constants[1];
                           expectedBytes[constants[2]] = (byte)constants[42];
                           expectedBytes[constants[4]] = (byte)constants[1];
                           expectedBytes[constants[5]] = (byte)constants[75];
                           expectedBytes[constants[7]] = (byte)constants[1];
                           expectedBytes[constants[8]] = (byte)constants[76];
                           expectedBytes[constants[9]] = (byte)constants[1];
                           expectedBytes[constants[10]] = (byte)constants[77];
                           expectedBytes[constants[12]] = (byte)constants[1];
                           expectedBytes[constants[13]] = (byte)constants[76];
                           expectedBytes[constants[15]] = (byte)constants[1];
                           expectedBytes[constants[16]] = (byte)constants[78];
                           expectedBytes[constants[18]] = (byte)constants[1];
                           expectedBytes[constants[19]] = (byte)constants[79];
                           expectedBytes[constants[21]] = (byte)constants[1];
                           expectedBytes[constants[22]] = (byte)constants[80];
                           expectedBytes[constants[0]] = (byte)constants[1];
                           expectedBytes[constants[31]] = (byte)constants[81];
                           expectedBytes[constants[33]] = (byte)constants[1];
                           expectedBytes[constants[34]] = (byte)constants[27];
                           expectedBytes[constants[36]] = (byte)constants[1];
                           expectedBytes[constants[37]] = (byte)constants[62];
                           expectedBytes[constants[38]] = (byte)constants[1];
                           expectedBytes[constants[39]] = (byte)constants[70];
                           authenticated = response.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.pairsToString(expectedBytes)));
                           if(isNonZero(authenticated?1:0)) {
                              String firstLine = reader.readLine();
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer message = new StringBuffer();
                              int lineIndex = constants[1];
                              "".length();
                              if(("   ".length() << " ".length() & ~("   ".length() << " ".length())) != 0) {
                                 return;
                              }

                              for(; !reachedEnd(lineIndex, lineCount); ++lineIndex) {
                                 message.append(reader.readLine());
                                 byte[] separatorKeyBytes = new byte[constants[0]];
                                 separatorKeyBytes[constants[1]] = (byte)constants[1];
                                 separatorKeyBytes[constants[2]] = (byte)constants[23];
                                 separatorKeyBytes[constants[4]] = (byte)constants[1];
                                 separatorKeyBytes[constants[5]] = (byte)constants[82];
                                 separatorKeyBytes[constants[7]] = (byte)constants[1];
                                 separatorKeyBytes[constants[8]] = (byte)constants[74];
                                 separatorKeyBytes[constants[9]] = (byte)constants[1];
                                 separatorKeyBytes[constants[10]] = (byte)constants[83];
                                 separatorKeyBytes[constants[12]] = (byte)constants[1];
                                 separatorKeyBytes[constants[13]] = (byte)constants[51];
                                 separatorKeyBytes[constants[15]] = (byte)constants[1];
                                 separatorKeyBytes[constants[16]] = (byte)constants[3];
                                 separatorKeyBytes[constants[18]] = (byte)constants[1];
                                 separatorKeyBytes[constants[19]] = (byte)constants[82];
                                 separatorKeyBytes[constants[21]] = (byte)constants[1];
                                 separatorKeyBytes[constants[22]] = (byte)constants[84];
                                 String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);
                                 byte[] separatorBytes = new byte[constants[40]];
                                 separatorBytes[constants[1]] = (byte)constants[1];
                                 separatorBytes[constants[2]] = (byte)constants[85];
                                 separatorBytes[constants[4]] = (byte)constants[1];
                                 separatorBytes[constants[5]] = (byte)constants[86];
                                 separatorBytes[constants[7]] = (byte)constants[1];
                                 separatorBytes[constants[8]] = (byte)constants[14];
                                 separatorBytes[constants[9]] = (byte)constants[1];
                                 separatorBytes[constants[10]] = (byte)constants[87];
                                 separatorBytes[constants[12]] = (byte)constants[1];
                                 separatorBytes[constants[13]] = (byte)constants[3];
                                 separatorBytes[constants[15]] = (byte)constants[1];
                                 separatorBytes[constants[16]] = (byte)constants[56];
                                 separatorBytes[constants[18]] = (byte)constants[1];
                                 separatorBytes[constants[19]] = (byte)constants[48];
                                 separatorBytes[constants[21]] = (byte)constants[1];
                                 separatorBytes[constants[22]] = (byte)constants[28];
                                 separatorBytes[constants[0]] = (byte)constants[1];
                                 separatorBytes[constants[31]] = (byte)constants[88];
                                 separatorBytes[constants[33]] = (byte)constants[1];
                                 separatorBytes[constants[34]] = (byte)constants[6];
                                 separatorBytes[constants[36]] = (byte)constants[1];
                                 separatorBytes[constants[37]] = (byte)constants[89];
                                 separatorBytes[constants[38]] = (byte)constants[1];
                                 separatorBytes[constants[39]] = (byte)constants[70];
                                 message.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(separatorBytes)));
                                 "".length();
                              }

                              String lastLine = reader.readLine();
                              String recordLine = reader.readLine();
                              String entryLine = reader.readLine();
                              byte[] delimiterKeyBytes = new byte[constants[0]];
                              delimiterKeyBytes[constants[1]] = (byte)constants[1];
                              delimiterKeyBytes[constants[2]] = (byte)constants[14];
                              delimiterKeyBytes[constants[4]] = (byte)constants[1];
                              delimiterKeyBytes[constants[5]] = (byte)constants[23];
                              delimiterKeyBytes[constants[7]] = (byte)constants[1];
                              delimiterKeyBytes[constants[8]] = (byte)constants[17];
                              delimiterKeyBytes[constants[9]] = (byte)constants[1];
                              delimiterKeyBytes[constants[10]] = (byte)constants[90];
                              delimiterKeyBytes[constants[12]] = (byte)constants[1];
                              delimiterKeyBytes[constants[13]] = (byte)constants[23];
                              delimiterKeyBytes[constants[15]] = (byte)constants[1];
                              delimiterKeyBytes[constants[16]] = (byte)constants[6];
                              delimiterKeyBytes[constants[18]] = (byte)constants[1];
                              delimiterKeyBytes[constants[19]] = (byte)constants[91];
                              delimiterKeyBytes[constants[21]] = (byte)constants[1];
                              delimiterKeyBytes[constants[22]] = (byte)constants[51];
                              String delimiterKey = StringDecoder.pairsToString(delimiterKeyBytes);
                              byte[] delimiterBytes = new byte[constants[40]];
                              delimiterBytes[constants[1]] = (byte)constants[1];
                              delimiterBytes[constants[2]] = (byte)constants[17];
                              delimiterBytes[constants[4]] = (byte)constants[1];
                              delimiterBytes[constants[5]] = (byte)constants[42];
                              delimiterBytes[constants[7]] = (byte)constants[1];
                              delimiterBytes[constants[8]] = (byte)constants[92];
                              delimiterBytes[constants[9]] = (byte)constants[1];
                              delimiterBytes[constants[10]] = (byte)constants[28];
                              delimiterBytes[constants[12]] = (byte)constants[1];
                              delimiterBytes[constants[13]] = (byte)constants[32];
                              delimiterBytes[constants[15]] = (byte)constants[1];
                              delimiterBytes[constants[16]] = (byte)constants[17];
                              delimiterBytes[constants[18]] = (byte)constants[1];
                              delimiterBytes[constants[19]] = (byte)constants[24];
                              delimiterBytes[constants[21]] = (byte)constants[1];
                              delimiterBytes[constants[22]] = (byte)constants[30];
                              delimiterBytes[constants[0]] = (byte)constants[1];
                              delimiterBytes[constants[31]] = (byte)constants[90];
                              delimiterBytes[constants[33]] = (byte)constants[1];
                              delimiterBytes[constants[34]] = (byte)constants[85];
                              delimiterBytes[constants[36]] = (byte)constants[1];
                              delimiterBytes[constants[37]] = (byte)constants[62];
                              delimiterBytes[constants[38]] = (byte)constants[1];
                              delimiterBytes[constants[39]] = (byte)constants[70];
                              String[] entryParts = Network.split(entryLine, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.pairsToString(delimiterBytes)));

                              GameCanvas.overlay = null;

                              try {
                                 byte[] recordDelimiterKeyBytes = new byte[constants[0]];
                                 recordDelimiterKeyBytes[constants[1]] = (byte)constants[1];
                                 recordDelimiterKeyBytes[constants[2]] = (byte)constants[14];
                                 recordDelimiterKeyBytes[constants[4]] = (byte)constants[1];
                                 recordDelimiterKeyBytes[constants[5]] = (byte)constants[23];
                                 recordDelimiterKeyBytes[constants[7]] = (byte)constants[1];
                                 recordDelimiterKeyBytes[constants[8]] = (byte)constants[17];
                                 recordDelimiterKeyBytes[constants[9]] = (byte)constants[1];
                                 recordDelimiterKeyBytes[constants[10]] = (byte)constants[90];
                                 recordDelimiterKeyBytes[constants[12]] = (byte)constants[1];
                                 recordDelimiterKeyBytes[constants[13]] = (byte)constants[23];
                                 recordDelimiterKeyBytes[constants[15]] = (byte)constants[1];
                                 recordDelimiterKeyBytes[constants[16]] = (byte)constants[6];
                                 recordDelimiterKeyBytes[constants[18]] = (byte)constants[1];
                                 recordDelimiterKeyBytes[constants[19]] = (byte)constants[91];
                                 recordDelimiterKeyBytes[constants[21]] = (byte)constants[1];
                                 recordDelimiterKeyBytes[constants[22]] = (byte)constants[51];
                                 String recordDelimiterKey = StringDecoder.pairsToString(recordDelimiterKeyBytes);
                                 byte[] recordDelimiterBytes = new byte[constants[40]];
                                 recordDelimiterBytes[constants[1]] = (byte)constants[1];
                                 recordDelimiterBytes[constants[2]] = (byte)constants[17];
                                 recordDelimiterBytes[constants[4]] = (byte)constants[1];
                                 recordDelimiterBytes[constants[5]] = (byte)constants[42];
                                 recordDelimiterBytes[constants[7]] = (byte)constants[1];
                                 recordDelimiterBytes[constants[8]] = (byte)constants[92];
                                 recordDelimiterBytes[constants[9]] = (byte)constants[1];
                                 recordDelimiterBytes[constants[10]] = (byte)constants[28];
                                 recordDelimiterBytes[constants[12]] = (byte)constants[1];
                                 recordDelimiterBytes[constants[13]] = (byte)constants[32];
                                 recordDelimiterBytes[constants[15]] = (byte)constants[1];
                                 recordDelimiterBytes[constants[16]] = (byte)constants[17];
                                 recordDelimiterBytes[constants[18]] = (byte)constants[1];
                                 recordDelimiterBytes[constants[19]] = (byte)constants[24];
                                 recordDelimiterBytes[constants[21]] = (byte)constants[1];
                                 recordDelimiterBytes[constants[22]] = (byte)constants[30];
                                 recordDelimiterBytes[constants[0]] = (byte)constants[1];
                                 recordDelimiterBytes[constants[31]] = (byte)constants[90];
                                 recordDelimiterBytes[constants[33]] = (byte)constants[1];
                                 recordDelimiterBytes[constants[34]] = (byte)constants[85];
                                 recordDelimiterBytes[constants[36]] = (byte)constants[1];
                                 recordDelimiterBytes[constants[37]] = (byte)constants[62];
                                 recordDelimiterBytes[constants[38]] = (byte)constants[1];
                                 recordDelimiterBytes[constants[39]] = (byte)constants[70];
                                 String[] records = Network.split(recordLine, StringDecoder.decryptBlowfish(recordDelimiterKey, StringDecoder.pairsToString(recordDelimiterBytes)));
                                 UpdateMidlet.entryNames = new String[records.length];
                                 UpdateMidlet.entryPaths = new String[records.length];
                                 UpdateMidlet.entrySizes = new short[records.length];
                                 UpdateMidlet.entryFlags = new byte[records.length];
                                 UpdateMidlet.entryIndices = new int[records.length];
                                 int recordIndex = constants[1];
                                 "".length();
                                 if("   ".length() > "   ".length()) {
                                    return;
                                 }

                                 for(; !reachedEnd(recordIndex, records.length); ++recordIndex) {
                                    String record = records[recordIndex].trim();
                                    byte[] fieldDelimiterKeyBytes = new byte[constants[0]];
                                    fieldDelimiterKeyBytes[constants[1]] = (byte)constants[1];
                                    fieldDelimiterKeyBytes[constants[2]] = (byte)constants[93];
                                    fieldDelimiterKeyBytes[constants[4]] = (byte)constants[1];
                                    fieldDelimiterKeyBytes[constants[5]] = (byte)constants[3];
                                    fieldDelimiterKeyBytes[constants[7]] = (byte)constants[1];
                                    fieldDelimiterKeyBytes[constants[8]] = (byte)constants[83];
                                    fieldDelimiterKeyBytes[constants[9]] = (byte)constants[1];
                                    fieldDelimiterKeyBytes[constants[10]] = (byte)constants[91];
                                    fieldDelimiterKeyBytes[constants[12]] = (byte)constants[1];
                                    fieldDelimiterKeyBytes[constants[13]] = (byte)constants[23];
                                    fieldDelimiterKeyBytes[constants[15]] = (byte)constants[1];
                                    fieldDelimiterKeyBytes[constants[16]] = (byte)constants[3];
                                    fieldDelimiterKeyBytes[constants[18]] = (byte)constants[1];
                                    fieldDelimiterKeyBytes[constants[19]] = (byte)constants[65];
                                    fieldDelimiterKeyBytes[constants[21]] = (byte)constants[1];
                                    fieldDelimiterKeyBytes[constants[22]] = (byte)constants[20];
                                    String fieldDelimiterKey = StringDecoder.pairsToString(fieldDelimiterKeyBytes);
                                    byte[] fieldDelimiterBytes = new byte[constants[40]];
                                    fieldDelimiterBytes[constants[1]] = (byte)constants[1];
                                    fieldDelimiterBytes[constants[2]] = (byte)constants[51];
                                    fieldDelimiterBytes[constants[4]] = (byte)constants[1];
                                    fieldDelimiterBytes[constants[5]] = (byte)constants[94];
                                    fieldDelimiterBytes[constants[7]] = (byte)constants[1];
                                    fieldDelimiterBytes[constants[8]] = (byte)constants[75];
                                    fieldDelimiterBytes[constants[9]] = (byte)constants[1];
                                    fieldDelimiterBytes[constants[10]] = (byte)constants[20];
                                    fieldDelimiterBytes[constants[12]] = (byte)constants[1];
                                    fieldDelimiterBytes[constants[13]] = (byte)constants[23];
                                    fieldDelimiterBytes[constants[15]] = (byte)constants[1];
                                    fieldDelimiterBytes[constants[16]] = (byte)constants[17];
                                    fieldDelimiterBytes[constants[18]] = (byte)constants[1];
                                    fieldDelimiterBytes[constants[19]] = (byte)constants[95];
                                    fieldDelimiterBytes[constants[21]] = (byte)constants[1];
                                    fieldDelimiterBytes[constants[22]] = (byte)constants[96];
                                    fieldDelimiterBytes[constants[0]] = (byte)constants[1];
                                    fieldDelimiterBytes[constants[31]] = (byte)constants[97];
                                    fieldDelimiterBytes[constants[33]] = (byte)constants[1];
                                    fieldDelimiterBytes[constants[34]] = (byte)constants[81];
                                    fieldDelimiterBytes[constants[36]] = (byte)constants[1];
                                    fieldDelimiterBytes[constants[37]] = (byte)constants[23];
                                    fieldDelimiterBytes[constants[38]] = (byte)constants[1];
                                    fieldDelimiterBytes[constants[39]] = (byte)constants[70];
                                    String[] fields = Network.split(record, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.pairsToString(fieldDelimiterBytes)));
                                    UpdateMidlet.entryNames[recordIndex] = fields[constants[1]];
                                    UpdateMidlet.entryPaths[recordIndex] = fields[constants[2]];
                                    UpdateMidlet.entrySizes[recordIndex] = Short.parseShort(fields[constants[4]]);
                                    UpdateMidlet.entryFlags[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                    UpdateMidlet.entryIndices[recordIndex] = recordIndex;
                                 }

                                 // The lines and the list entries are kept only once the whole
                                 // table has been read, so a pass that fails adds nothing that the
                                 // next pass adds again.
                                 MainScreen2.messages.addElement(firstLine);
                                 MainScreen2.messages.addElement(message.toString());
                                 MainScreen2.messages.addElement(lastLine);
                                 int entryIndex = constants[1];
                                 "".length();
                                 if(null != null) {
                                    return;
                                 }

                                 for(; !reachedEnd(entryIndex, entryParts.length); ++entryIndex) {
                                    entries.addElement(entryParts[entryIndex].trim());
                                 }

                                 UpdateMidlet.saveIndex();
                                 AppState.printMessages();
                                 GameCanvas.initScreenLayout();
                                 GameCanvas.gameMenu.refresh();
                                 done = constants[1] != 0;
                              } catch (Exception parseError) {
                                 byte[] parseErrorKeyBytes = new byte[constants[0]];
                                 parseErrorKeyBytes[constants[1]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[2]] = (byte)constants[90];
                                 parseErrorKeyBytes[constants[4]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[5]] = (byte)constants[84];
                                 parseErrorKeyBytes[constants[7]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[8]] = (byte)constants[65];
                                 parseErrorKeyBytes[constants[9]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[10]] = (byte)constants[84];
                                 parseErrorKeyBytes[constants[12]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[13]] = (byte)constants[90];
                                 parseErrorKeyBytes[constants[15]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[16]] = (byte)constants[65];
                                 parseErrorKeyBytes[constants[18]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[19]] = (byte)constants[91];
                                 parseErrorKeyBytes[constants[21]] = (byte)constants[1];
                                 parseErrorKeyBytes[constants[22]] = (byte)constants[14];
                                 String parseErrorKey = StringDecoder.pairsToString(parseErrorKeyBytes);
                                 byte[] parseErrorBytes = new byte[constants[98]];
                                 parseErrorBytes[constants[1]] = (byte)constants[1];
                                 parseErrorBytes[constants[2]] = (byte)constants[99];
                                 parseErrorBytes[constants[4]] = (byte)constants[1];
                                 parseErrorBytes[constants[5]] = (byte)constants[35];
                                 parseErrorBytes[constants[7]] = (byte)constants[1];
                                 parseErrorBytes[constants[8]] = (byte)constants[91];
                                 parseErrorBytes[constants[9]] = (byte)constants[1];
                                 parseErrorBytes[constants[10]] = (byte)constants[82];
                                 parseErrorBytes[constants[12]] = (byte)constants[1];
                                 parseErrorBytes[constants[13]] = (byte)constants[100];
                                 parseErrorBytes[constants[15]] = (byte)constants[1];
                                 parseErrorBytes[constants[16]] = (byte)constants[67];
                                 parseErrorBytes[constants[18]] = (byte)constants[1];
                                 parseErrorBytes[constants[19]] = (byte)constants[45];
                                 parseErrorBytes[constants[21]] = (byte)constants[1];
                                 parseErrorBytes[constants[22]] = (byte)constants[101];
                                 parseErrorBytes[constants[0]] = (byte)constants[1];
                                 parseErrorBytes[constants[31]] = (byte)constants[48];
                                 parseErrorBytes[constants[33]] = (byte)constants[1];
                                 parseErrorBytes[constants[34]] = (byte)constants[102];
                                 parseErrorBytes[constants[36]] = (byte)constants[1];
                                 parseErrorBytes[constants[37]] = (byte)constants[91];
                                 parseErrorBytes[constants[38]] = (byte)constants[1];
                                 parseErrorBytes[constants[39]] = (byte)constants[77];
                                 parseErrorBytes[constants[40]] = (byte)constants[1];
                                 parseErrorBytes[constants[41]] = (byte)constants[103];
                                 parseErrorBytes[constants[43]] = (byte)constants[1];
                                 parseErrorBytes[constants[44]] = (byte)constants[6];
                                 parseErrorBytes[constants[46]] = (byte)constants[1];
                                 parseErrorBytes[constants[47]] = (byte)constants[6];
                                 parseErrorBytes[constants[49]] = (byte)constants[1];
                                 parseErrorBytes[constants[50]] = (byte)constants[51];
                                 parseErrorBytes[constants[52]] = (byte)constants[1];
                                 parseErrorBytes[constants[53]] = (byte)constants[6];
                                 parseErrorBytes[constants[54]] = (byte)constants[1];
                                 parseErrorBytes[constants[55]] = (byte)constants[62];
                                 parseErrorBytes[constants[57]] = (byte)constants[1];
                                 parseErrorBytes[constants[58]] = (byte)constants[67];
                                 parseErrorBytes[constants[60]] = (byte)constants[1];
                                 parseErrorBytes[constants[61]] = (byte)constants[76];
                                 parseErrorBytes[constants[63]] = (byte)constants[1];
                                 parseErrorBytes[constants[64]] = (byte)constants[104];
                                 parseErrorBytes[constants[66]] = (byte)constants[1];
                                 parseErrorBytes[constants[67]] = (byte)constants[85];
                                 parseErrorBytes[constants[68]] = (byte)constants[1];
                                 parseErrorBytes[constants[69]] = (byte)constants[32];
                                 parseErrorBytes[constants[71]] = (byte)constants[1];
                                 parseErrorBytes[constants[72]] = (byte)constants[100];
                                 parseErrorBytes[constants[23]] = (byte)constants[1];
                                 parseErrorBytes[constants[82]] = (byte)constants[30];
                                 parseErrorBytes[constants[6]] = (byte)constants[1];
                                 parseErrorBytes[constants[17]] = (byte)constants[78];
                                 parseErrorBytes[constants[51]] = (byte)constants[1];
                                 parseErrorBytes[constants[90]] = (byte)constants[23];
                                 parseErrorBytes[constants[20]] = (byte)constants[1];
                                 parseErrorBytes[constants[3]] = (byte)constants[93];
                                 parseErrorBytes[constants[65]] = (byte)constants[1];
                                 parseErrorBytes[constants[84]] = (byte)constants[42];
                                 parseErrorBytes[constants[105]] = (byte)constants[1];
                                 parseErrorBytes[constants[106]] = (byte)constants[95];
                                 parseErrorBytes[constants[107]] = (byte)constants[1];
                                 parseErrorBytes[constants[70]] = (byte)constants[48];
                                 parseErrorBytes[constants[108]] = (byte)constants[1];
                                 parseErrorBytes[constants[109]] = (byte)constants[32];
                                 parseErrorBytes[constants[110]] = (byte)constants[1];
                                 parseErrorBytes[constants[96]] = (byte)constants[101];
                                 parseErrorBytes[constants[103]] = (byte)constants[1];
                                 parseErrorBytes[constants[94]] = (byte)constants[102];
                                 parseErrorBytes[constants[111]] = (byte)constants[1];
                                 parseErrorBytes[constants[112]] = (byte)constants[6];
                                 parseErrorBytes[constants[113]] = (byte)constants[1];
                                 parseErrorBytes[constants[35]] = (byte)constants[80];
                                 parseErrorBytes[constants[75]] = (byte)constants[1];
                                 parseErrorBytes[constants[25]] = (byte)constants[45];
                                 parseErrorBytes[constants[114]] = (byte)constants[1];
                                 parseErrorBytes[constants[26]] = (byte)constants[82];
                                 parseErrorBytes[constants[115]] = (byte)constants[1];
                                 parseErrorBytes[constants[77]] = (byte)constants[45];
                                 parseErrorBytes[constants[88]] = (byte)constants[1];
                                 parseErrorBytes[constants[81]] = (byte)constants[100];
                                 parseErrorBytes[constants[28]] = (byte)constants[1];
                                 parseErrorBytes[constants[80]] = (byte)constants[104];
                                 parseErrorBytes[constants[116]] = (byte)constants[1];
                                 parseErrorBytes[constants[24]] = (byte)constants[26];
                                 parseErrorBytes[constants[32]] = (byte)constants[1];
                                 parseErrorBytes[constants[89]] = (byte)constants[77];
                                 parseErrorBytes[constants[86]] = (byte)constants[1];
                                 parseErrorBytes[constants[101]] = (byte)constants[70];
                                 GameCanvas.showPrompt(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.pairsToString(parseErrorBytes)));
                                 "".length();
                                 if(((0x51 ^ 0x7e) << " ".length() ^ (0x5c ^ 7)) == 0) {
                                    return;
                                 }

                                 break session;
                              }

                              "".length();
                              if((" ".length() << (" ".length() << (" ".length() << " ".length())) & ~(" ".length() << (" ".length() << (" ".length() << " ".length())))) != 0) {
                                 return;
                              }
                           } else {
                              GameCanvas.showPrompt(reader.readLine());
                           }
                        } catch (Throwable failure) {
                           primary = failure;
                           if(isNotNull(socket)) {
                              socket.close();
                           }

                           throw primary;
                        }
                     }

                     if(isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if(-" ".length() == ((0x13 ^ 4) & ~(0xac ^ 0xbb))) {
                           return;
                        }
                     }

                     continue;
                  } catch (Throwable thrown) {
                     // Keeps the first failure and attaches a later one from closing the socket
                     if(isNull(primary)) {
                        primary = thrown;
                        "".length();
                        if(((0xb2 ^ 0xa1) & ~(0x46 ^ 0x55)) != 0) {
                           return;
                        }
                     } else if(notSame(primary, thrown)) {
                        primary.addSuppressed(thrown);
                     }

                     throw primary;
                  }
               } catch (Exception ex) {
                  ex.printStackTrace();
                  byte[] connectErrorKeyBytes = new byte[constants[0]];
                  connectErrorKeyBytes[constants[1]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[2]] = (byte)constants[23];
                  connectErrorKeyBytes[constants[4]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[5]] = (byte)constants[14];
                  connectErrorKeyBytes[constants[7]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[8]] = (byte)constants[91];
                  connectErrorKeyBytes[constants[9]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[10]] = (byte)constants[11];
                  connectErrorKeyBytes[constants[12]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[13]] = (byte)constants[82];
                  connectErrorKeyBytes[constants[15]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[16]] = (byte)constants[20];
                  connectErrorKeyBytes[constants[18]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[19]] = (byte)constants[3];
                  connectErrorKeyBytes[constants[21]] = (byte)constants[1];
                  connectErrorKeyBytes[constants[22]] = (byte)constants[14];
                  String connectErrorKey = StringDecoder.pairsToString(connectErrorKeyBytes);
                  byte[] connectErrorBytes = new byte[constants[117]];
                  connectErrorBytes[constants[1]] = (byte)constants[1];
                  connectErrorBytes[constants[2]] = (byte)constants[24];
                  connectErrorBytes[constants[4]] = (byte)constants[1];
                  connectErrorBytes[constants[5]] = (byte)constants[102];
                  connectErrorBytes[constants[7]] = (byte)constants[1];
                  connectErrorBytes[constants[8]] = (byte)constants[96];
                  connectErrorBytes[constants[9]] = (byte)constants[1];
                  connectErrorBytes[constants[10]] = (byte)constants[117];
                  connectErrorBytes[constants[12]] = (byte)constants[1];
                  connectErrorBytes[constants[13]] = (byte)constants[35];
                  connectErrorBytes[constants[15]] = (byte)constants[1];
                  connectErrorBytes[constants[16]] = (byte)constants[96];
                  connectErrorBytes[constants[18]] = (byte)constants[1];
                  connectErrorBytes[constants[19]] = (byte)constants[92];
                  connectErrorBytes[constants[21]] = (byte)constants[1];
                  connectErrorBytes[constants[22]] = (byte)constants[93];
                  connectErrorBytes[constants[0]] = (byte)constants[1];
                  connectErrorBytes[constants[31]] = (byte)constants[81];
                  connectErrorBytes[constants[33]] = (byte)constants[1];
                  connectErrorBytes[constants[34]] = (byte)constants[99];
                  connectErrorBytes[constants[36]] = (byte)constants[1];
                  connectErrorBytes[constants[37]] = (byte)constants[90];
                  connectErrorBytes[constants[38]] = (byte)constants[1];
                  connectErrorBytes[constants[39]] = (byte)constants[27];
                  connectErrorBytes[constants[40]] = (byte)constants[1];
                  connectErrorBytes[constants[41]] = (byte)constants[14];
                  connectErrorBytes[constants[43]] = (byte)constants[1];
                  connectErrorBytes[constants[44]] = (byte)constants[91];
                  connectErrorBytes[constants[46]] = (byte)constants[1];
                  connectErrorBytes[constants[47]] = (byte)constants[116];
                  connectErrorBytes[constants[49]] = (byte)constants[1];
                  connectErrorBytes[constants[50]] = (byte)constants[27];
                  connectErrorBytes[constants[52]] = (byte)constants[1];
                  connectErrorBytes[constants[53]] = (byte)constants[82];
                  connectErrorBytes[constants[54]] = (byte)constants[1];
                  connectErrorBytes[constants[55]] = (byte)constants[11];
                  connectErrorBytes[constants[57]] = (byte)constants[1];
                  connectErrorBytes[constants[58]] = (byte)constants[101];
                  connectErrorBytes[constants[60]] = (byte)constants[1];
                  connectErrorBytes[constants[61]] = (byte)constants[89];
                  connectErrorBytes[constants[63]] = (byte)constants[1];
                  connectErrorBytes[constants[64]] = (byte)constants[113];
                  connectErrorBytes[constants[66]] = (byte)constants[1];
                  connectErrorBytes[constants[67]] = (byte)constants[103];
                  connectErrorBytes[constants[68]] = (byte)constants[1];
                  connectErrorBytes[constants[69]] = (byte)constants[88];
                  connectErrorBytes[constants[71]] = (byte)constants[1];
                  connectErrorBytes[constants[72]] = (byte)constants[67];
                  connectErrorBytes[constants[23]] = (byte)constants[1];
                  connectErrorBytes[constants[82]] = (byte)constants[87];
                  connectErrorBytes[constants[6]] = (byte)constants[1];
                  connectErrorBytes[constants[17]] = (byte)constants[88];
                  connectErrorBytes[constants[51]] = (byte)constants[1];
                  connectErrorBytes[constants[90]] = (byte)constants[76];
                  connectErrorBytes[constants[20]] = (byte)constants[1];
                  connectErrorBytes[constants[3]] = (byte)constants[113];
                  connectErrorBytes[constants[65]] = (byte)constants[1];
                  connectErrorBytes[constants[84]] = (byte)constants[84];
                  connectErrorBytes[constants[105]] = (byte)constants[1];
                  connectErrorBytes[constants[106]] = (byte)constants[45];
                  connectErrorBytes[constants[107]] = (byte)constants[1];
                  connectErrorBytes[constants[70]] = (byte)constants[113];
                  connectErrorBytes[constants[108]] = (byte)constants[1];
                  connectErrorBytes[constants[109]] = (byte)constants[81];
                  connectErrorBytes[constants[110]] = (byte)constants[1];
                  connectErrorBytes[constants[96]] = (byte)constants[51];
                  connectErrorBytes[constants[103]] = (byte)constants[1];
                  connectErrorBytes[constants[94]] = (byte)constants[28];
                  connectErrorBytes[constants[111]] = (byte)constants[1];
                  connectErrorBytes[constants[112]] = (byte)constants[72];
                  connectErrorBytes[constants[113]] = (byte)constants[1];
                  connectErrorBytes[constants[35]] = (byte)constants[30];
                  connectErrorBytes[constants[75]] = (byte)constants[1];
                  connectErrorBytes[constants[25]] = (byte)constants[101];
                  connectErrorBytes[constants[114]] = (byte)constants[1];
                  connectErrorBytes[constants[26]] = (byte)constants[51];
                  connectErrorBytes[constants[115]] = (byte)constants[1];
                  connectErrorBytes[constants[77]] = (byte)constants[17];
                  connectErrorBytes[constants[88]] = (byte)constants[1];
                  connectErrorBytes[constants[81]] = (byte)constants[78];
                  connectErrorBytes[constants[28]] = (byte)constants[1];
                  connectErrorBytes[constants[80]] = (byte)constants[28];
                  connectErrorBytes[constants[116]] = (byte)constants[1];
                  connectErrorBytes[constants[24]] = (byte)constants[99];
                  connectErrorBytes[constants[32]] = (byte)constants[1];
                  connectErrorBytes[constants[89]] = (byte)constants[6];
                  connectErrorBytes[constants[86]] = (byte)constants[1];
                  connectErrorBytes[constants[101]] = (byte)constants[32];
                  connectErrorBytes[constants[98]] = (byte)constants[1];
                  connectErrorBytes[constants[100]] = (byte)constants[114];
                  connectErrorBytes[constants[79]] = (byte)constants[1];
                  connectErrorBytes[constants[118]] = (byte)constants[48];
                  connectErrorBytes[constants[119]] = (byte)constants[1];
                  connectErrorBytes[constants[120]] = (byte)constants[62];
                  connectErrorBytes[constants[121]] = (byte)constants[1];
                  connectErrorBytes[constants[122]] = (byte)constants[80];
                  connectErrorBytes[constants[123]] = (byte)constants[1];
                  connectErrorBytes[constants[83]] = (byte)constants[74];
                  connectErrorBytes[constants[74]] = (byte)constants[1];
                  connectErrorBytes[constants[91]] = (byte)constants[116];
                  connectErrorBytes[constants[14]] = (byte)constants[1];
                  connectErrorBytes[constants[93]] = (byte)constants[93];
                  connectErrorBytes[constants[11]] = (byte)constants[1];
                  connectErrorBytes[constants[62]] = (byte)constants[88];
                  connectErrorBytes[constants[85]] = (byte)constants[1];
                  connectErrorBytes[constants[99]] = (byte)constants[14];
                  connectErrorBytes[constants[30]] = (byte)constants[1];
                  connectErrorBytes[constants[59]] = (byte)constants[62];
                  connectErrorBytes[constants[42]] = (byte)constants[1];
                  connectErrorBytes[constants[48]] = (byte)constants[70];
                  connectErrorBytes[constants[29]] = (byte)constants[1];
                  connectErrorBytes[constants[56]] = (byte)constants[70];
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.pairsToString(connectErrorBytes)));
               }
            } catch (Exception ignored) {
               continue;
            }

            "".length();
            if(" ".length() << (" ".length() << " ".length()) <= 0) {
               return;
            }
         }

      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Fills the index and value table used by run()
   private static void initConstants() {
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = "   ".length() << (" ".length() << " ".length())
            & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = 0x65 ^ 0x52;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x1a ^ 3) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0xbb ^ 0xbe;
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0xc1 ^ 0xc6;
      constants[11] = (0x7e ^ 0x4d) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = (0xf0 ^ 0x97) << " ".length() ^ 106 + 90 - 37 + 40;
      constants[14] = (0x60 ^ 0x79) << (" ".length() << " ".length());
      constants[15] = (0x62 ^ 7 ^ "   ".length() << (0x7e ^ 0x7b)) << " ".length();
      constants[16] = (0x63 ^ 0x7c) << " ".length() ^ (0xaf ^ 0x9a);
      constants[17] = 0xcd ^ 0x82 ^ (0x50 ^ 0x4f) << (" ".length() << " ".length());
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x48 ^ 3 ^ (0x7f ^ 0x5c) << " ".length();
      constants[20] = ((0x30 ^ 0x35) << (" ".length() << " ".length()) ^ (0xa0 ^ 0xaf)) << " ".length();
      constants[21] = (0x5c ^ 0x5b) << " ".length();
      constants[22] = (0xab ^ 0xac) << " ".length() ^ " ".length();
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = (0 ^ 0x35) << (" ".length() << " ".length()) ^ 125 + 37 - 134 + 107;
      constants[25] = (0x24 ^ 0x1d) << (" ".length() << " ".length()) ^ 171 + 49 - 174 + 127;
      constants[26] = 0x2f ^ 0x64;
      constants[27] = 0xb ^ 0x7c;
      constants[28] = (0xa ^ 0xf) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x75 ^ 0x42) << " ".length();
      constants[30] = (0xbe ^ 0x8b) << " ".length();
      constants[31] = (0x37 ^ 0x1e) << " ".length() ^ (0x1f ^ 0x5c);
      constants[32] = (0x13 ^ 6) << (" ".length() << " ".length());
      constants[33] = ((0xdd ^ 0x92) << " ".length() ^ 96 + 34 - 66 + 87) << " ".length();
      constants[34] = (0x71 ^ 0x74) << (" ".length() << " ".length()) ^ (0x1e ^ 0x19);
      constants[35] = 0x15 ^ 0x52;
      constants[36] = ((0xa1 ^ 0xb2) << "   ".length() ^ 60 + 92 - -5 + 0) << (" ".length() << " ".length());
      constants[37] = 0x4d ^ 0x58;
      constants[38] = (0x73 ^ 0x78) << " ".length();
      constants[39] = 0x36 ^ 0x21;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = (0x69 ^ 0x24) << " ".length() ^ 29 + 86 - 99 + 115;
      constants[42] = (0x76 ^ 0x13 ^ (0x35 ^ 0xa) << " ".length()) << (" ".length() << " ".length());
      constants[43] = (0x33 ^ 0x3e) << " ".length();
      constants[44] = 0xdd ^ 0xc6;
      constants[45] = ((3 ^ 0xe) << "   ".length() ^ (0xf ^ 0x7a)) << (" ".length() << " ".length());
      constants[46] = (149 + 42 - 138 + 132 ^ (0xf ^ 0x50) << " ".length()) << (" ".length() << " ".length());
      constants[47] = " ".length() << (0x83 ^ 0x84) ^ 31 + 149 - 79 + 56;
      constants[48] = (0x4c ^ 0x53) << (" ".length() << " ".length()) ^ (0x5c ^ 0x4d);
      constants[49] = ((0x50 ^ 0x35) << " ".length() ^ 84 + 151 - 120 + 82) << " ".length();
      constants[50] = 0xdb ^ 0xc4;
      constants[51] = ((0x26 ^ 0x39) << (" ".length() << " ".length()) ^ (0x3e ^ 0x4f)) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x62 ^ 0x5b ^ (0x24 ^ 0x2b) << (" ".length() << " ".length()));
      constants[53] = 4 ^ 0x25;
      constants[54] = (0x4a ^ 0x5b ^ (0x2a ^ 0x3d) & ~(0x54 ^ 0x43)) << " ".length();
      constants[55] = (0x59 ^ 0x4e) << " ".length() ^ (0x2f ^ 0x22);
      constants[56] = 0xe9 ^ 0x86;
      constants[57] = (0x78 ^ 0x71) << (" ".length() << " ".length());
      constants[58] = (0x44 ^ 0x41) << (0xe ^ 0xb) ^ 40 + 80 - -1 + 12;
      constants[59] = 0x8e ^ 0xad ^ (0x80 ^ 0x89) << "   ".length();
      constants[60] = (0xc ^ 0x1f) << " ".length();
      constants[61] = 0x35 ^ 0x12;
      constants[62] = 0x24 ^ 0x43;
      constants[63] = (54 + 40 - -8 + 87 ^ (0xb7 ^ 0xa0) << "   ".length()) << "   ".length();
      constants[64] = 0x51 ^ 0x78;
      constants[65] = (0xe7 ^ 0xb8 ^ (0x68 ^ 0x63) << "   ".length()) << "   ".length();
      constants[66] = (0x98 ^ 0x8d) << " ".length();
      constants[67] = 0x48 ^ 0x63;
      constants[68] = (1 + 127 - -9 + 30 ^ (0xa1 ^ 0x8a) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[69] = 0x31 ^ 0x1c;
      constants[70] = 0x80 ^ 0xbd;
      constants[71] = (0xc0 ^ 0xa3 ^ (0x4c ^ 0x51) << (" ".length() << " ".length())) << " ".length();
      constants[72] = (0x7f ^ 0x44) << " ".length() ^ (0xd ^ 0x54);
      constants[73] = 2716 + 433 - 1867 + 1655 + (58 + 121 - 8 + 342 << (" ".length() << " ".length()))
            - (480 + 336 - 468 + 691 << " ".length()) + (2 + 189 - 42 + 62 << " ".length()) << " ".length();
      constants[74] = (0x6b ^ 0x5a) << " ".length();
      constants[75] = (0x28 ^ 0x21) << "   ".length();
      constants[76] = 0x71 ^ 2;
      constants[77] = 74 + 11 - 57 + 167 ^ (0xd5 ^ 0x92) << " ".length();
      constants[78] = 0xf ^ 0x6e ^ (0xc6 ^ 0xc3) << (" ".length() << " ".length());
      constants[79] = (0xe9 ^ 0xc4) << " ".length();
      constants[80] = 0xf6 ^ 0xb1 ^ (0x80 ^ 0x8b) << " ".length();
      constants[81] = (0xa1 ^ 0xb4) << " ".length() ^ (0x5d ^ 0x38);
      constants[82] = 0xb4 ^ 0x85;
      constants[83] = 0xe5 ^ 0x84;
      constants[84] = 6 ^ 0x3f;
      constants[85] = ((0xfa ^ 0xa3) << " ".length() ^ 71 + 66 - -46 + 8) << "   ".length();
      constants[86] = (0xe8 ^ 0xc3) << " ".length();
      constants[87] = " ".length() ^ (0x43 ^ 0x4c) << "   ".length();
      constants[88] = ((0x6d ^ 0x6a) << (" ".length() << (" ".length() << " ".length())) ^ (0x63 ^ 0x34)) << " ".length();
      constants[89] = 0xe1 ^ 0x98 ^ (0xb8 ^ 0xb3) << (" ".length() << " ".length());
      constants[90] = 0x96 ^ 0xa3;
      constants[91] = " ".length() << (0x7d ^ 0x78) ^ (0x6f ^ 0x2c);
      constants[92] = (47 + 119 - 64 + 85 ^ (0x26 ^ 0x67) << " ".length()) << " ".length();
      constants[93] = 0xd ^ 0x68;
      constants[94] = 0x9a ^ 0x97 ^ (0xaf ^ 0x88) << " ".length();
      constants[95] = 15 + 153 - 142 + 223 ^ (0 ^ 0x11) << "   ".length();
      constants[96] = (0xa4 ^ 0xbb) << " ".length() ^ 116 + 109 - 125 + 27;
      constants[97] = (0x34 ^ 0x3b) << "   ".length();
      constants[98] = (0x55 ^ 0x5e) << "   ".length();
      constants[99] = 96 + 27 - -17 + 87 ^ (0xde ^ 0x9b) << " ".length();
      constants[100] = 0xac ^ 0x95 ^ "   ".length() << (0x6c ^ 0x69);
      constants[101] = 180 + 51 - 160 + 182 ^ (0xdc ^ 0x89) << " ".length();
      constants[102] = (108 + 33 - 75 + 93 ^ (0x61 ^ 0x30) << " ".length()) << " ".length();
      constants[103] = (0x57 ^ 0x10 ^ (0xb4 ^ 0x87) << " ".length()) << " ".length();
      constants[104] = (0x4c ^ 0x77) << " ".length();
      constants[105] = (0x22 ^ 0x3f) << " ".length();
      constants[106] = (0xb9 ^ 0x86) << (" ".length() << " ".length()) ^ 116 + 103 - 122 + 102;
      constants[107] = (0xb7 ^ 0xb8) << (" ".length() << " ".length());
      constants[108] = (0x46 ^ 0x59) << " ".length();
      constants[109] = " ".length() << (0x36 ^ 0x31) ^ 20 + 25 - -89 + 57;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x3e ^ 0x2f) << (" ".length() << " ".length());
      constants[112] = 0xc1 ^ 0x84;
      constants[113] = (85 + 60 - 41 + 61 ^ (0x37 ^ 0x74) << " ".length()) << " ".length();
      constants[114] = (0x51 ^ 0x74) << " ".length();
      constants[115] = (0x79 ^ 0x50 ^ (0xa5 ^ 0xb8) << " ".length()) << (" ".length() << " ".length());
      constants[116] = (0xb6 ^ 0x9f) << " ".length();
      constants[117] = (" ".length() << " ".length() ^ (0xae ^ 0xab)) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (4 ^ 0x1d) << "   ".length() ^ 21 + 121 - 84 + 89;
      constants[119] = ((0xea ^ 0xc3) << (" ".length() << " ".length()) ^ 43 + 171 - 210 + 175)
            << (" ".length() << " ".length());
      constants[120] = 0x5b ^ 6;
      constants[121] = (" ".length() << ("   ".length() << " ".length()) ^ (0x66 ^ 9)) << " ".length();
      constants[122] = 0x46 ^ 0x19;
      constants[123] = "   ".length() << (0 + 36 - 35 + 142 ^ (0x72 ^ 0x37) << " ".length());
   }

   private static boolean reachedEnd(int index, int limit) {
      return index >= limit;
   }

   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   public static void clears() {
      done = false;
      authenticated = false;
      entries = null;
      handshakeSent = false;
      constants = null;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
