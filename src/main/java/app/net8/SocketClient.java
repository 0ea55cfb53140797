package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Static state for one server exchange that loads the item data. The instance fields are not read
 * by the code here.
 */
public final class SocketClient {
   public int retryCount;
   public int sendCount;
   public int readCount;
   public int errorCount;
   public static boolean stopped;
   public static boolean authenticated;
   public static ServerLink5 entries;
   public static boolean awaitingReply;
   private static int[] constants;

   /**
    * Fills the constants before creating the list. connectLoop reads the constants first and the
    * list only after authentication.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerLink5();
   }

   // Keeps contacting the server until the item data has been loaded.
   public static void connectLoop() {
      try {
         // The loop runs only while stopped is true, so it does nothing unless something sets
         // stopped first. The one successful path below clears it, which ends the loop.
         while (!isZero(stopped ? 1 : 0)) {
            try {
               // The exit dialog is shown on every pass until a handshake token has been sent
               // once.
               if (isZero(awaitingReply ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // Every pass waits 3120 ms before connecting, the first pass included. An
               // InterruptedException here falls to the catch at the bottom of the loop and starts
               // the next pass.
               Thread.sleep(3120L);
               // Each string is rebuilt from constants on every use: a fresh byte array, turned
               // into ciphertext by decodeBytePairs, then passed to decryptBlowfish. In that call
               // the first argument is the text and the second is the key. Every index used must
               // be below the array length given here; otherwise an ArrayIndexOutOfBoundsException
               // aborts the pass.
               byte[] data = new byte[constants[0]];
               data[constants[1]] = (byte) constants[1];
               data[constants[2]] = (byte) constants[3];
               data[constants[4]] = (byte) constants[1];
               data[constants[5]] = (byte) constants[6];
               data[constants[7]] = (byte) constants[1];
               data[constants[8]] = (byte) constants[3];
               data[constants[9]] = (byte) constants[1];
               data[constants[10]] = (byte) constants[11];
               data[constants[12]] = (byte) constants[1];
               data[constants[13]] = (byte) constants[14];
               data[constants[15]] = (byte) constants[1];
               data[constants[16]] = (byte) constants[17];
               data[constants[18]] = (byte) constants[1];
               data[constants[19]] = (byte) constants[20];
               data[constants[21]] = (byte) constants[1];
               data[constants[22]] = (byte) constants[6];
               String gHost = StringDecoder.pairsToString(data);
               data = new byte[constants[23]];
               data[constants[1]] = (byte) constants[1];
               data[constants[2]] = (byte) constants[24];
               data[constants[4]] = (byte) constants[1];
               data[constants[5]] = (byte) constants[25];
               data[constants[7]] = (byte) constants[1];
               data[constants[8]] = (byte) constants[26];
               data[constants[9]] = (byte) constants[1];
               data[constants[10]] = (byte) constants[27];
               data[constants[12]] = (byte) constants[1];
               data[constants[13]] = (byte) constants[28];
               data[constants[15]] = (byte) constants[1];
               data[constants[16]] = (byte) constants[24];
               data[constants[18]] = (byte) constants[1];
               data[constants[19]] = (byte) constants[29];
               data[constants[21]] = (byte) constants[1];
               data[constants[22]] = (byte) constants[30];
               data[constants[0]] = (byte) constants[1];
               data[constants[31]] = (byte) constants[32];
               data[constants[33]] = (byte) constants[1];
               data[constants[34]] = (byte) constants[35];
               data[constants[36]] = (byte) constants[1];
               data[constants[37]] = (byte) constants[27];
               data[constants[38]] = (byte) constants[1];
               data[constants[39]] = (byte) constants[3];
               data[constants[40]] = (byte) constants[1];
               data[constants[41]] = (byte) constants[42];
               data[constants[43]] = (byte) constants[1];
               data[constants[44]] = (byte) constants[45];
               data[constants[46]] = (byte) constants[1];
               data[constants[47]] = (byte) constants[48];
               data[constants[49]] = (byte) constants[1];
               data[constants[50]] = (byte) constants[51];
               data[constants[52]] = (byte) constants[1];
               data[constants[53]] = (byte) constants[27];
               data[constants[54]] = (byte) constants[1];
               data[constants[55]] = (byte) constants[56];
               data[constants[57]] = (byte) constants[1];
               data[constants[58]] = (byte) constants[59];
               data[constants[60]] = (byte) constants[1];
               data[constants[61]] = (byte) constants[62];
               data[constants[63]] = (byte) constants[1];
               data[constants[64]] = (byte) constants[65];
               data[constants[66]] = (byte) constants[1];
               data[constants[67]] = (byte) constants[27];
               data[constants[68]] = (byte) constants[1];
               data[constants[69]] = (byte) constants[70];
               data[constants[71]] = (byte) constants[1];
               data[constants[72]] = (byte) constants[70];
               // The host name exists only in decrypted form inside this pass and is derived again
               // on each retry.
               gHost = StringDecoder.decryptBlowfish(gHost, StringDecoder.pairsToString(data));
               int gPort = constants[73];

               try {
                  // This is a hand-written try-with-resources. primary remembers the first failure
                  // so that a later failure from close() is attached to it as suppressed rather
                  // than replacing it.
                  Throwable primary = null;

                  try {
                     // If connect throws, primary is still null, and the outer catch rethrows that
                     // failure unchanged.
                     Socket s = SocketFactory.open(gHost, gPort);

                     try {
                        OutputStream out = s.getOutputStream();
                        // constants[2] is 1, so auto-flush is on. println pushes the token out at
                        // once. Without the flush it would sit in the buffer while readLine below
                        // blocks for a reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8),
                              constants[2] != 0);
                        InputStream inputStream = s.getInputStream();
                        BufferedReader reader = new BufferedReader(
                              new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, so the token is sent on every pass,
                        // also after a pass that authenticated but then failed to load.
                        authenticated = constants[1] != 0;
                        if (isZero(authenticated ? 1 : 0)) {
                           writer.println(LobbyScreen.handshake);
                           // Setting this true stops the exit dialog at the top of the loop from
                           // being shown again on later passes.
                           awaitingReply = constants[2] != 0;
                        }

                        // readLine returns null when the server closes the stream. trim then
                        // throws a NullPointerException, which reaches the connection-error
                        // handler and shows its warning.
                        String response = reader.readLine().trim();
                        data = new byte[constants[0]];
                        data[constants[1]] = (byte) constants[1];
                        data[constants[2]] = (byte) constants[20];
                        data[constants[4]] = (byte) constants[1];
                        data[constants[5]] = (byte) constants[74];
                        data[constants[7]] = (byte) constants[1];
                        data[constants[8]] = (byte) constants[65];
                        data[constants[9]] = (byte) constants[1];
                        data[constants[10]] = (byte) constants[20];
                        data[constants[12]] = (byte) constants[1];
                        data[constants[13]] = (byte) constants[74];
                        data[constants[15]] = (byte) constants[1];
                        data[constants[16]] = (byte) constants[6];
                        data[constants[18]] = (byte) constants[1];
                        data[constants[19]] = (byte) constants[3];
                        data[constants[21]] = (byte) constants[1];
                        data[constants[22]] = (byte) constants[17];
                        String gKey = StringDecoder.pairsToString(data);
                        data = new byte[constants[40]];
                        data[constants[1]] = (byte) constants[1];
                        data[constants[2]] = (byte) constants[42];
                        data[constants[4]] = (byte) constants[1];
                        data[constants[5]] = (byte) constants[75];
                        data[constants[7]] = (byte) constants[1];
                        data[constants[8]] = (byte) constants[76];
                        data[constants[9]] = (byte) constants[1];
                        data[constants[10]] = (byte) constants[77];
                        data[constants[12]] = (byte) constants[1];
                        data[constants[13]] = (byte) constants[76];
                        data[constants[15]] = (byte) constants[1];
                        data[constants[16]] = (byte) constants[78];
                        data[constants[18]] = (byte) constants[1];
                        data[constants[19]] = (byte) constants[79];
                        data[constants[21]] = (byte) constants[1];
                        data[constants[22]] = (byte) constants[80];
                        data[constants[0]] = (byte) constants[1];
                        data[constants[31]] = (byte) constants[81];
                        data[constants[33]] = (byte) constants[1];
                        data[constants[34]] = (byte) constants[27];
                        data[constants[36]] = (byte) constants[1];
                        data[constants[37]] = (byte) constants[62];
                        data[constants[38]] = (byte) constants[1];
                        data[constants[39]] = (byte) constants[70];
                        // Authentication holds only when the whole trimmed first line exactly
                        // equals the decrypted expected value. Case and inner spacing must match.
                        authenticated = response.equals(
                              StringDecoder.decryptBlowfish(gKey, StringDecoder.pairsToString(data)));
                        String delta;
                        if (isNonZero(authenticated ? 1 : 0)) {
                           // After a successful check the server must send, in order: one line, a
                           // line count, that many lines, a message line, the item records line,
                           // and the entries line. Any break in that order is read as wrong data,
                           // not detected.
                           String line = reader.readLine();
                           // A non-numeric count throws NumberFormatException, which is handled as
                           // a connection error. A count of zero or less gives an empty text.
                           int lineCount = Integer.parseInt(reader.readLine());
                           StringBuffer sb = new StringBuffer();

                           for (int i = constants[1]; !isAtLeast(i, lineCount); ++i) {
                              String chunk = reader.readLine();
                              // A stream that ends early stops the collection with the lines read
                              // so far; no error is raised.
                              if (isNull(chunk)) {
                                 break;
                              }

                              sb.append(chunk);
                              data = new byte[constants[0]];
                              data[constants[1]] = (byte) constants[1];
                              data[constants[2]] = (byte) constants[23];
                              data[constants[4]] = (byte) constants[1];
                              data[constants[5]] = (byte) constants[82];
                              data[constants[7]] = (byte) constants[1];
                              data[constants[8]] = (byte) constants[74];
                              data[constants[9]] = (byte) constants[1];
                              data[constants[10]] = (byte) constants[83];
                              data[constants[12]] = (byte) constants[1];
                              data[constants[13]] = (byte) constants[51];
                              data[constants[15]] = (byte) constants[1];
                              data[constants[16]] = (byte) constants[3];
                              data[constants[18]] = (byte) constants[1];
                              data[constants[19]] = (byte) constants[82];
                              data[constants[21]] = (byte) constants[1];
                              data[constants[22]] = (byte) constants[84];
                              String lineSeparator = StringDecoder.pairsToString(data);
                              data = new byte[constants[40]];
                              data[constants[1]] = (byte) constants[1];
                              data[constants[2]] = (byte) constants[85];
                              data[constants[4]] = (byte) constants[1];
                              data[constants[5]] = (byte) constants[86];
                              data[constants[7]] = (byte) constants[1];
                              data[constants[8]] = (byte) constants[14];
                              data[constants[9]] = (byte) constants[1];
                              data[constants[10]] = (byte) constants[87];
                              data[constants[12]] = (byte) constants[1];
                              data[constants[13]] = (byte) constants[3];
                              data[constants[15]] = (byte) constants[1];
                              data[constants[16]] = (byte) constants[56];
                              data[constants[18]] = (byte) constants[1];
                              data[constants[19]] = (byte) constants[48];
                              data[constants[21]] = (byte) constants[1];
                              data[constants[22]] = (byte) constants[28];
                              data[constants[0]] = (byte) constants[1];
                              data[constants[31]] = (byte) constants[88];
                              data[constants[33]] = (byte) constants[1];
                              data[constants[34]] = (byte) constants[6];
                              data[constants[36]] = (byte) constants[1];
                              data[constants[37]] = (byte) constants[89];
                              data[constants[38]] = (byte) constants[1];
                              data[constants[39]] = (byte) constants[70];
                              // The decrypted separator is appended after every line, including
                              // the last. For three lines the text is L1+sep+L2+sep+L3+sep.
                              sb.append(StringDecoder.decryptBlowfish(lineSeparator,
                                    StringDecoder.pairsToString(data)));
                           }

                           delta = reader.readLine();
                           String deltaCodes = reader.readLine();
                           String deltaB64 = reader.readLine();
                           data = new byte[constants[0]];
                           data[constants[1]] = (byte) constants[1];
                           data[constants[2]] = (byte) constants[14];
                           data[constants[4]] = (byte) constants[1];
                           data[constants[5]] = (byte) constants[23];
                           data[constants[7]] = (byte) constants[1];
                           data[constants[8]] = (byte) constants[17];
                           data[constants[9]] = (byte) constants[1];
                           data[constants[10]] = (byte) constants[90];
                           data[constants[12]] = (byte) constants[1];
                           data[constants[13]] = (byte) constants[23];
                           data[constants[15]] = (byte) constants[1];
                           data[constants[16]] = (byte) constants[6];
                           data[constants[18]] = (byte) constants[1];
                           data[constants[19]] = (byte) constants[91];
                           data[constants[21]] = (byte) constants[1];
                           data[constants[22]] = (byte) constants[51];
                           String cDelim = StringDecoder.pairsToString(data);
                           data = new byte[constants[40]];
                           data[constants[1]] = (byte) constants[1];
                           data[constants[2]] = (byte) constants[17];
                           data[constants[4]] = (byte) constants[1];
                           data[constants[5]] = (byte) constants[42];
                           data[constants[7]] = (byte) constants[1];
                           data[constants[8]] = (byte) constants[92];
                           data[constants[9]] = (byte) constants[1];
                           data[constants[10]] = (byte) constants[28];
                           data[constants[12]] = (byte) constants[1];
                           data[constants[13]] = (byte) constants[32];
                           data[constants[15]] = (byte) constants[1];
                           data[constants[16]] = (byte) constants[17];
                           data[constants[18]] = (byte) constants[1];
                           data[constants[19]] = (byte) constants[24];
                           data[constants[21]] = (byte) constants[1];
                           data[constants[22]] = (byte) constants[30];
                           data[constants[0]] = (byte) constants[1];
                           data[constants[31]] = (byte) constants[90];
                           data[constants[33]] = (byte) constants[1];
                           data[constants[34]] = (byte) constants[85];
                           data[constants[36]] = (byte) constants[1];
                           data[constants[37]] = (byte) constants[62];
                           data[constants[38]] = (byte) constants[1];
                           data[constants[39]] = (byte) constants[70];
                           cDelim = StringDecoder.decryptBlowfish(cDelim, StringDecoder.pairsToString(data));
                           // The entries list uses the same decrypted delimiter as the item
                           // records below. Both values are built from identical byte tables.
                           String[] celeb = Network.split(deltaB64, cDelim);

                           // The active dialog is dropped before loading starts. It stays dropped
                           // even if the load fails and a warning is shown.
                           GameCanvas.overlay = null;

                           try {
                              data = new byte[constants[0]];
                              data[constants[1]] = (byte) constants[1];
                              data[constants[2]] = (byte) constants[14];
                              data[constants[4]] = (byte) constants[1];
                              data[constants[5]] = (byte) constants[23];
                              data[constants[7]] = (byte) constants[1];
                              data[constants[8]] = (byte) constants[17];
                              data[constants[9]] = (byte) constants[1];
                              data[constants[10]] = (byte) constants[90];
                              data[constants[12]] = (byte) constants[1];
                              data[constants[13]] = (byte) constants[23];
                              data[constants[15]] = (byte) constants[1];
                              data[constants[16]] = (byte) constants[6];
                              data[constants[18]] = (byte) constants[1];
                              data[constants[19]] = (byte) constants[91];
                              data[constants[21]] = (byte) constants[1];
                              data[constants[22]] = (byte) constants[51];
                              cDelim = StringDecoder.pairsToString(data);
                              data = new byte[constants[40]];
                              data[constants[1]] = (byte) constants[1];
                              data[constants[2]] = (byte) constants[17];
                              data[constants[4]] = (byte) constants[1];
                              data[constants[5]] = (byte) constants[42];
                              data[constants[7]] = (byte) constants[1];
                              data[constants[8]] = (byte) constants[92];
                              data[constants[9]] = (byte) constants[1];
                              data[constants[10]] = (byte) constants[28];
                              data[constants[12]] = (byte) constants[1];
                              data[constants[13]] = (byte) constants[32];
                              data[constants[15]] = (byte) constants[1];
                              data[constants[16]] = (byte) constants[17];
                              data[constants[18]] = (byte) constants[1];
                              data[constants[19]] = (byte) constants[24];
                              data[constants[21]] = (byte) constants[1];
                              data[constants[22]] = (byte) constants[30];
                              data[constants[0]] = (byte) constants[1];
                              data[constants[31]] = (byte) constants[90];
                              data[constants[33]] = (byte) constants[1];
                              data[constants[34]] = (byte) constants[85];
                              data[constants[36]] = (byte) constants[1];
                              data[constants[37]] = (byte) constants[62];
                              data[constants[38]] = (byte) constants[1];
                              data[constants[39]] = (byte) constants[70];
                              cDelim = StringDecoder.decryptBlowfish(cDelim, StringDecoder.pairsToString(data));
                              String[] records = Network.split(deltaCodes, cDelim);
                              // All five item arrays are replaced before any record is parsed. A
                              // failure partway leaves them at full length with trailing slots
                              // null or zero.
                              UpdateMidlet.entryNames = new String[records.length];
                              UpdateMidlet.entryPaths = new String[records.length];
                              UpdateMidlet.entrySizes = new short[records.length];
                              UpdateMidlet.entryFlags = new byte[records.length];
                              UpdateMidlet.entryIndices = new int[records.length];

                              for (int itemIndex = constants[1]; !isAtLeast(itemIndex, records.length); ++itemIndex) {
                                 String record = records[itemIndex].trim();
                                 data = new byte[constants[0]];
                                 data[constants[1]] = (byte) constants[1];
                                 data[constants[2]] = (byte) constants[93];
                                 data[constants[4]] = (byte) constants[1];
                                 data[constants[5]] = (byte) constants[3];
                                 data[constants[7]] = (byte) constants[1];
                                 data[constants[8]] = (byte) constants[83];
                                 data[constants[9]] = (byte) constants[1];
                                 data[constants[10]] = (byte) constants[91];
                                 data[constants[12]] = (byte) constants[1];
                                 data[constants[13]] = (byte) constants[23];
                                 data[constants[15]] = (byte) constants[1];
                                 data[constants[16]] = (byte) constants[3];
                                 data[constants[18]] = (byte) constants[1];
                                 data[constants[19]] = (byte) constants[65];
                                 data[constants[21]] = (byte) constants[1];
                                 data[constants[22]] = (byte) constants[20];
                                 cDelim = StringDecoder.pairsToString(data);
                                 data = new byte[constants[40]];
                                 data[constants[1]] = (byte) constants[1];
                                 data[constants[2]] = (byte) constants[51];
                                 data[constants[4]] = (byte) constants[1];
                                 data[constants[5]] = (byte) constants[94];
                                 data[constants[7]] = (byte) constants[1];
                                 data[constants[8]] = (byte) constants[75];
                                 data[constants[9]] = (byte) constants[1];
                                 data[constants[10]] = (byte) constants[20];
                                 data[constants[12]] = (byte) constants[1];
                                 data[constants[13]] = (byte) constants[23];
                                 data[constants[15]] = (byte) constants[1];
                                 data[constants[16]] = (byte) constants[17];
                                 data[constants[18]] = (byte) constants[1];
                                 data[constants[19]] = (byte) constants[95];
                                 data[constants[21]] = (byte) constants[1];
                                 data[constants[22]] = (byte) constants[96];
                                 data[constants[0]] = (byte) constants[1];
                                 data[constants[31]] = (byte) constants[97];
                                 data[constants[33]] = (byte) constants[1];
                                 data[constants[34]] = (byte) constants[81];
                                 data[constants[36]] = (byte) constants[1];
                                 data[constants[37]] = (byte) constants[23];
                                 data[constants[38]] = (byte) constants[1];
                                 data[constants[39]] = (byte) constants[70];
                                 cDelim = StringDecoder.decryptBlowfish(cDelim, StringDecoder.pairsToString(data));
                                 // Each record must split into at least four fields. Fewer fields
                                 // throw ArrayIndexOutOfBoundsException, which is handled as a
                                 // load error.
                                 String[] parts = Network.split(record, cDelim);
                                 // constants[1], [2], [4] and [5] are 0, 1, 2 and 3, so fields go
                                 // in order: name, value, code, kind. Any fields after the fourth
                                 // are ignored.
                                 UpdateMidlet.entryNames[itemIndex] = parts[constants[1]];
                                 UpdateMidlet.entryPaths[itemIndex] = parts[constants[2]];
                                 // The code must fit a short (-32768 to 32767) and the kind a byte
                                 // (-128 to 127). Anything out of range or non-numeric throws
                                 // NumberFormatException and fails the whole load.
                                 UpdateMidlet.entrySizes[itemIndex] = Short.parseShort(parts[constants[4]]);
                                 UpdateMidlet.entryFlags[itemIndex] = Byte.parseByte(parts[constants[5]]);
                                 // The id is the record's position in the line, not a value sent
                                 // by the server. Reordering the server's records changes every
                                 // id.
                                 UpdateMidlet.entryIndices[itemIndex] = itemIndex;
                              }

                              // The lines and the list entries are kept only once the whole table
                              // has been read, so a pass that fails adds nothing that the next pass
                              // adds again.
                              // These three elements are appended. Nothing here removes those added
                              // by earlier passes.
                              MainScreen2.messages.addElement(line);
                              MainScreen2.messages.addElement(sb.toString());
                              MainScreen2.messages.addElement(delta);
                              // Entries are appended and trimmed, never cleared here.
                              for (int entryIndex = constants[1]; !isAtLeast(entryIndex, celeb.length); ++entryIndex) {
                                 entries.addElement(celeb[entryIndex].trim());
                              }

                              // Saving comes before reporting and screen setup, so stored items
                              // match what the screens are built from.
                              UpdateMidlet.saveIndex();
                              AppState.printMessages();
                              GameCanvas.initScreenLayout();
                              GameCanvas.gameMenu.refresh();
                              // constants[1] is 0 (6 & ~6), so this stores false, the one exit
                              // from the loop above. It runs only after saving, reporting and
                              // screen setup have all returned. If any of them throws, the loop
                              // goes around again.
                              stopped = constants[1] != 0;
                           } catch (Exception loadError) {
                              // A load failure shows a fixed warning and keeps stopped unchanged,
                              // so the whole exchange is retried on the next pass.
                              data = new byte[constants[0]];
                              data[constants[1]] = (byte) constants[1];
                              data[constants[2]] = (byte) constants[90];
                              data[constants[4]] = (byte) constants[1];
                              data[constants[5]] = (byte) constants[84];
                              data[constants[7]] = (byte) constants[1];
                              data[constants[8]] = (byte) constants[65];
                              data[constants[9]] = (byte) constants[1];
                              data[constants[10]] = (byte) constants[84];
                              data[constants[12]] = (byte) constants[1];
                              data[constants[13]] = (byte) constants[90];
                              data[constants[15]] = (byte) constants[1];
                              data[constants[16]] = (byte) constants[65];
                              data[constants[18]] = (byte) constants[1];
                              data[constants[19]] = (byte) constants[91];
                              data[constants[21]] = (byte) constants[1];
                              data[constants[22]] = (byte) constants[14];
                              cDelim = StringDecoder.pairsToString(data);
                              data = new byte[constants[98]];
                              data[constants[1]] = (byte) constants[1];
                              data[constants[2]] = (byte) constants[99];
                              data[constants[4]] = (byte) constants[1];
                              data[constants[5]] = (byte) constants[35];
                              data[constants[7]] = (byte) constants[1];
                              data[constants[8]] = (byte) constants[91];
                              data[constants[9]] = (byte) constants[1];
                              data[constants[10]] = (byte) constants[82];
                              data[constants[12]] = (byte) constants[1];
                              data[constants[13]] = (byte) constants[100];
                              data[constants[15]] = (byte) constants[1];
                              data[constants[16]] = (byte) constants[67];
                              data[constants[18]] = (byte) constants[1];
                              data[constants[19]] = (byte) constants[45];
                              data[constants[21]] = (byte) constants[1];
                              data[constants[22]] = (byte) constants[101];
                              data[constants[0]] = (byte) constants[1];
                              data[constants[31]] = (byte) constants[48];
                              data[constants[33]] = (byte) constants[1];
                              data[constants[34]] = (byte) constants[102];
                              data[constants[36]] = (byte) constants[1];
                              data[constants[37]] = (byte) constants[91];
                              data[constants[38]] = (byte) constants[1];
                              data[constants[39]] = (byte) constants[77];
                              data[constants[40]] = (byte) constants[1];
                              data[constants[41]] = (byte) constants[103];
                              data[constants[43]] = (byte) constants[1];
                              data[constants[44]] = (byte) constants[6];
                              data[constants[46]] = (byte) constants[1];
                              data[constants[47]] = (byte) constants[6];
                              data[constants[49]] = (byte) constants[1];
                              data[constants[50]] = (byte) constants[51];
                              data[constants[52]] = (byte) constants[1];
                              data[constants[53]] = (byte) constants[6];
                              data[constants[54]] = (byte) constants[1];
                              data[constants[55]] = (byte) constants[62];
                              data[constants[57]] = (byte) constants[1];
                              data[constants[58]] = (byte) constants[67];
                              data[constants[60]] = (byte) constants[1];
                              data[constants[61]] = (byte) constants[76];
                              data[constants[63]] = (byte) constants[1];
                              data[constants[64]] = (byte) constants[104];
                              data[constants[66]] = (byte) constants[1];
                              data[constants[67]] = (byte) constants[85];
                              data[constants[68]] = (byte) constants[1];
                              data[constants[69]] = (byte) constants[32];
                              data[constants[71]] = (byte) constants[1];
                              data[constants[72]] = (byte) constants[100];
                              data[constants[23]] = (byte) constants[1];
                              data[constants[82]] = (byte) constants[30];
                              data[constants[6]] = (byte) constants[1];
                              data[constants[17]] = (byte) constants[78];
                              data[constants[51]] = (byte) constants[1];
                              data[constants[90]] = (byte) constants[23];
                              data[constants[20]] = (byte) constants[1];
                              data[constants[3]] = (byte) constants[93];
                              data[constants[65]] = (byte) constants[1];
                              data[constants[84]] = (byte) constants[42];
                              data[constants[105]] = (byte) constants[1];
                              data[constants[106]] = (byte) constants[95];
                              data[constants[107]] = (byte) constants[1];
                              data[constants[70]] = (byte) constants[48];
                              data[constants[108]] = (byte) constants[1];
                              data[constants[109]] = (byte) constants[32];
                              data[constants[110]] = (byte) constants[1];
                              data[constants[96]] = (byte) constants[101];
                              data[constants[103]] = (byte) constants[1];
                              data[constants[94]] = (byte) constants[102];
                              data[constants[111]] = (byte) constants[1];
                              data[constants[112]] = (byte) constants[6];
                              data[constants[113]] = (byte) constants[1];
                              data[constants[35]] = (byte) constants[80];
                              data[constants[75]] = (byte) constants[1];
                              data[constants[25]] = (byte) constants[45];
                              data[constants[114]] = (byte) constants[1];
                              data[constants[26]] = (byte) constants[82];
                              data[constants[115]] = (byte) constants[1];
                              data[constants[77]] = (byte) constants[45];
                              data[constants[88]] = (byte) constants[1];
                              data[constants[81]] = (byte) constants[100];
                              data[constants[28]] = (byte) constants[1];
                              data[constants[80]] = (byte) constants[104];
                              data[constants[116]] = (byte) constants[1];
                              data[constants[24]] = (byte) constants[26];
                              data[constants[32]] = (byte) constants[1];
                              data[constants[89]] = (byte) constants[77];
                              data[constants[86]] = (byte) constants[1];
                              data[constants[101]] = (byte) constants[70];
                              GameCanvas.showPrompt(
                                    StringDecoder.decryptBlowfish(cDelim, StringDecoder.pairsToString(data)));
                           }
                        } else {
                           // When authentication fails, the next line is shown as the warning
                           // text. If the stream has already ended, that text is null.
                           delta = reader.readLine();
                           GameCanvas.showPrompt(delta);
                        }
                     } catch (Throwable failure) {
                        // The socket is closed here before the failure leaves. If close() itself
                        // throws, the outer catch attaches that exception to primary as
                        // suppressed.
                        primary = failure;
                        if (isNonNull(s)) {
                           s.close();
                        }

                        throw primary;
                     }

                     if (isNonNull(s)) {
                        s.close();
                     }
                  } catch (Throwable failure) {
                     // When the two throwables are the same object, it is not added to itself.
                     // addSuppressed would reject a self-reference.
                     if (isNull(primary)) {
                        primary = failure;
                     } else if (isNotSame(primary, failure)) {
                        primary.addSuppressed(failure);
                     }

                     throw primary;
                  }
               } catch (Exception connectError) {
                  // This catch covers connect failures, I/O errors, null reads and bad counts. It
                  // prints the trace, shows a fixed warning, and lets the loop retry.
                  connectError.printStackTrace();
                  byte[] data2 = new byte[constants[0]];
                  data2[constants[1]] = (byte) constants[1];
                  data2[constants[2]] = (byte) constants[23];
                  data2[constants[4]] = (byte) constants[1];
                  data2[constants[5]] = (byte) constants[14];
                  data2[constants[7]] = (byte) constants[1];
                  data2[constants[8]] = (byte) constants[91];
                  data2[constants[9]] = (byte) constants[1];
                  data2[constants[10]] = (byte) constants[11];
                  data2[constants[12]] = (byte) constants[1];
                  data2[constants[13]] = (byte) constants[82];
                  data2[constants[15]] = (byte) constants[1];
                  data2[constants[16]] = (byte) constants[20];
                  data2[constants[18]] = (byte) constants[1];
                  data2[constants[19]] = (byte) constants[3];
                  data2[constants[21]] = (byte) constants[1];
                  data2[constants[22]] = (byte) constants[14];
                  String eHost = StringDecoder.pairsToString(data2);
                  byte[] data3 = new byte[constants[117]];
                  data3[constants[1]] = (byte) constants[1];
                  data3[constants[2]] = (byte) constants[24];
                  data3[constants[4]] = (byte) constants[1];
                  data3[constants[5]] = (byte) constants[102];
                  data3[constants[7]] = (byte) constants[1];
                  data3[constants[8]] = (byte) constants[96];
                  data3[constants[9]] = (byte) constants[1];
                  data3[constants[10]] = (byte) constants[117];
                  data3[constants[12]] = (byte) constants[1];
                  data3[constants[13]] = (byte) constants[35];
                  data3[constants[15]] = (byte) constants[1];
                  data3[constants[16]] = (byte) constants[96];
                  data3[constants[18]] = (byte) constants[1];
                  data3[constants[19]] = (byte) constants[92];
                  data3[constants[21]] = (byte) constants[1];
                  data3[constants[22]] = (byte) constants[93];
                  data3[constants[0]] = (byte) constants[1];
                  data3[constants[31]] = (byte) constants[81];
                  data3[constants[33]] = (byte) constants[1];
                  data3[constants[34]] = (byte) constants[99];
                  data3[constants[36]] = (byte) constants[1];
                  data3[constants[37]] = (byte) constants[90];
                  data3[constants[38]] = (byte) constants[1];
                  data3[constants[39]] = (byte) constants[27];
                  data3[constants[40]] = (byte) constants[1];
                  data3[constants[41]] = (byte) constants[14];
                  data3[constants[43]] = (byte) constants[1];
                  data3[constants[44]] = (byte) constants[91];
                  data3[constants[46]] = (byte) constants[1];
                  data3[constants[47]] = (byte) constants[116];
                  data3[constants[49]] = (byte) constants[1];
                  data3[constants[50]] = (byte) constants[27];
                  data3[constants[52]] = (byte) constants[1];
                  data3[constants[53]] = (byte) constants[82];
                  data3[constants[54]] = (byte) constants[1];
                  data3[constants[55]] = (byte) constants[11];
                  data3[constants[57]] = (byte) constants[1];
                  data3[constants[58]] = (byte) constants[101];
                  data3[constants[60]] = (byte) constants[1];
                  data3[constants[61]] = (byte) constants[89];
                  data3[constants[63]] = (byte) constants[1];
                  data3[constants[64]] = (byte) constants[113];
                  data3[constants[66]] = (byte) constants[1];
                  data3[constants[67]] = (byte) constants[103];
                  data3[constants[68]] = (byte) constants[1];
                  data3[constants[69]] = (byte) constants[88];
                  data3[constants[71]] = (byte) constants[1];
                  data3[constants[72]] = (byte) constants[67];
                  data3[constants[23]] = (byte) constants[1];
                  data3[constants[82]] = (byte) constants[87];
                  data3[constants[6]] = (byte) constants[1];
                  data3[constants[17]] = (byte) constants[88];
                  data3[constants[51]] = (byte) constants[1];
                  data3[constants[90]] = (byte) constants[76];
                  data3[constants[20]] = (byte) constants[1];
                  data3[constants[3]] = (byte) constants[113];
                  data3[constants[65]] = (byte) constants[1];
                  data3[constants[84]] = (byte) constants[84];
                  data3[constants[105]] = (byte) constants[1];
                  data3[constants[106]] = (byte) constants[45];
                  data3[constants[107]] = (byte) constants[1];
                  data3[constants[70]] = (byte) constants[113];
                  data3[constants[108]] = (byte) constants[1];
                  data3[constants[109]] = (byte) constants[81];
                  data3[constants[110]] = (byte) constants[1];
                  data3[constants[96]] = (byte) constants[51];
                  data3[constants[103]] = (byte) constants[1];
                  data3[constants[94]] = (byte) constants[28];
                  data3[constants[111]] = (byte) constants[1];
                  data3[constants[112]] = (byte) constants[72];
                  data3[constants[113]] = (byte) constants[1];
                  data3[constants[35]] = (byte) constants[30];
                  data3[constants[75]] = (byte) constants[1];
                  data3[constants[25]] = (byte) constants[101];
                  data3[constants[114]] = (byte) constants[1];
                  data3[constants[26]] = (byte) constants[51];
                  data3[constants[115]] = (byte) constants[1];
                  data3[constants[77]] = (byte) constants[17];
                  data3[constants[88]] = (byte) constants[1];
                  data3[constants[81]] = (byte) constants[78];
                  data3[constants[28]] = (byte) constants[1];
                  data3[constants[80]] = (byte) constants[28];
                  data3[constants[116]] = (byte) constants[1];
                  data3[constants[24]] = (byte) constants[99];
                  data3[constants[32]] = (byte) constants[1];
                  data3[constants[89]] = (byte) constants[6];
                  data3[constants[86]] = (byte) constants[1];
                  data3[constants[101]] = (byte) constants[32];
                  data3[constants[98]] = (byte) constants[1];
                  data3[constants[100]] = (byte) constants[114];
                  data3[constants[79]] = (byte) constants[1];
                  data3[constants[118]] = (byte) constants[48];
                  data3[constants[119]] = (byte) constants[1];
                  data3[constants[120]] = (byte) constants[62];
                  data3[constants[121]] = (byte) constants[1];
                  data3[constants[122]] = (byte) constants[80];
                  data3[constants[123]] = (byte) constants[1];
                  data3[constants[83]] = (byte) constants[74];
                  data3[constants[74]] = (byte) constants[1];
                  data3[constants[91]] = (byte) constants[116];
                  data3[constants[14]] = (byte) constants[1];
                  data3[constants[93]] = (byte) constants[93];
                  data3[constants[11]] = (byte) constants[1];
                  data3[constants[62]] = (byte) constants[88];
                  data3[constants[85]] = (byte) constants[1];
                  data3[constants[99]] = (byte) constants[14];
                  data3[constants[30]] = (byte) constants[1];
                  data3[constants[59]] = (byte) constants[62];
                  data3[constants[42]] = (byte) constants[1];
                  data3[constants[48]] = (byte) constants[70];
                  data3[constants[29]] = (byte) constants[1];
                  data3[constants[56]] = (byte) constants[70];
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(eHost, StringDecoder.pairsToString(data3)));
               }
            } catch (Exception ignored) {
               // Failures outside the socket block, such as an interrupted sleep, a bad constants
               // index or a failing warning call, skip to the next pass silently.
               continue;
            }
         }

      } catch (Throwable thrown) {
         // Only non-Exception throwables such as Errors get here. They end the loop and are
         // rethrown unchanged.
         throw rethrow(thrown);
      }
   }

   /**
    * Builds the shared table used both as array indices and as byte values. The (byte) casts keep
    * only the low 8 bits. One entry is reused by many strings, so changing it changes every string
    * and index that reads it.
    */
   private static void initConstants() {
      // Entries run from 0 to 123. Any index used in connectLoop must stay below 124.
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      // x & ~x is always 0, so this entry is 0. The loops and the stopped assignment rely on that.
      constants[1] = 3 << 1 & (3 << 1 ^ -1);
      constants[2] = 1;
      constants[3] = 0x48 ^ 0x79 ^ 3 << 1;
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (0xce ^ 0xbd ^ (0xf4 ^ 0xc1) << 1) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = 9 + 41 - -44 + 85 ^ (0x31 ^ 0x6a) << 1;
      constants[9] = 3 << 1;
      constants[10] = 0x48 ^ 0x4f;
      constants[11] = (0x6f ^ 8 ^ (0xd6 ^ 0xc3) << (1 << 1)) << 1;
      constants[12] = 1 << 3;
      constants[13] = 0x4e ^ 0x47;
      constants[14] = (1 << (1 << 1) ^ (0x2f ^ 0x32)) << (1 << 1);
      constants[15] = ((0x99 ^ 0x9e) << 1 ^ (0x7f ^ 0x74)) << 1;
      constants[16] = 151 + 19 - 22 + 53 ^ (0xd7 ^ 0xb6) << 1;
      constants[17] = (0x67 ^ 0x44) << 1 ^ (0x7e ^ 0xb);
      constants[18] = 3 << (1 << 1);
      constants[19] = (0xab ^ 0xac) << (1 << (1 << 1)) ^ (0xef ^ 0x92);
      constants[20] = (0xf6 ^ 0x91 ^ (0xd9 ^ 0xc6) << (1 << 1)) << 1;
      constants[21] = (0x3d ^ 0x7e ^ (0xb1 ^ 0xa0) << (1 << 1)) << 1;
      constants[22] = (0x74 ^ 0x55) << 1 ^ (0x4f ^ 2);
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 0xbe ^ 0xb3 ^ (0x3b ^ 0x14) << 1;
      constants[25] = (0xa0 ^ 0xb5) << (1 << 1) ^ (0x6a ^ 0x77);
      constants[26] = (0x22 ^ 0x5b) << 1 ^ 126 + 167 - 133 + 25;
      constants[27] = (0xc7 ^ 0xb0) << 1 ^ 143 + 114 - 146 + 42;
      constants[28] = ((0x29 ^ 0x38) << 1 ^ (0xbb ^ 0x9c)) << (1 << (1 << 1));
      constants[29] = ((0x7d ^ 0x32) << 1 ^ 22 + 20 - -82 + 45) << 1;
      constants[30] = (0x2c ^ 0x19) << 1;
      constants[31] = 0xf8 ^ 0xbb ^ (0x59 ^ 0x70) << 1;
      constants[32] = (0xb ^ 0x1e) << (1 << 1);
      constants[33] = (0x8b ^ 0x82) << 1;
      constants[34] = 0x14 ^ 7;
      constants[35] = 0x4e ^ 9;
      constants[36] = (0x3a ^ 0x3f) << (1 << 1);
      constants[37] = 0xb1 ^ 0xa0 ^ 1 << (1 << 1);
      constants[38] = ((0xa ^ 0x41) << 1 ^ 2 + 19 - -22 + 114) << 1;
      constants[39] = (0x49 ^ 0x62) << (1 << 1) ^ 157 + 185 - 270 + 115;
      constants[40] = 3 << 3;
      constants[41] = 0x59 ^ 0x40;
      constants[42] = (0x5e ^ 0x45) << (1 << 1);
      constants[43] = (6 ^ 0xb) << 1;
      constants[44] = 9 ^ 0x12;
      constants[45] = (0x30 ^ 0x2d) << (1 << 1);
      constants[46] = (1 << (1 << 1) ^ 3) << (1 << 1);
      constants[47] = 0x4c ^ 0x51;
      constants[48] = 0xf9 ^ 0x94;
      constants[49] = (0x94 ^ 0xa3 ^ (2 ^ 5) << 3) << 1;
      constants[50] = (0x1f ^ 0x48) << 1 ^ 52 + 97 - 59 + 87;
      constants[51] = ((0xee ^ 0xa5) << 1 ^ 97 + 51 - 112 + 119) << (1 << 1);
      constants[52] = 1 << (0x7f ^ 0x7a);
      constants[53] = (0x21 ^ 0x28) << 3 ^ (0x39 ^ 0x50);
      constants[54] = (18 + 159 - 58 + 94 ^ (0x23 ^ 0x12) << (1 << 1)) << 1;
      constants[55] = 0x5e ^ 0x7d;
      constants[56] = 214 + 149 - 256 + 148 ^ (0x91 ^ 0x98) << (1 << (1 << 1));
      constants[57] = ((0x22 ^ 0x25) << (1 << 1) ^ (0x3f ^ 0x2a)) << (1 << 1);
      constants[58] = (1 ^ 0x2e) << 1 ^ (0xe2 ^ 0x99);
      constants[59] = 0x29 ^ 0x42;
      constants[60] = (0x28 ^ 0x3b) << 1;
      constants[61] = 0x5d ^ 0x7a;
      constants[62] = 0x43 ^ 0x26 ^ 1 << 1;
      constants[63] = (0x13 ^ 0x16) << 3;
      constants[64] = 23 + 80 - 36 + 66 ^ (0x7d ^ 0x56) << (1 << 1);
      constants[65] = (0x20 ^ 0x27) << 3;
      constants[66] = ((0xe3 ^ 0xba) << 1 ^ 100 + 35 - 68 + 100) << 1;
      constants[67] = 8 ^ 0x23;
      constants[68] = (0x59 ^ 0x52) << (1 << 1);
      constants[69] = 107 + 85 - 73 + 10 ^ (0x29 ^ 2) << (1 << 1);
      constants[70] = 0xab ^ 0x96;
      constants[71] = (0x5b ^ 0x4c) << 1;
      constants[72] = 0xc ^ 0x6d ^ (0x88 ^ 0xaf) << 1;
      constants[73] = 2498 + 156 - -390 + 289 << 1;
      constants[74] = ((0x6c ^ 0x41) << 1 ^ (0x65 ^ 0xe)) << 1;
      constants[75] = (25 + 100 - -63 + 19 ^ (0x1c ^ 0x7f) << 1) << 3;
      constants[76] = 0x4e ^ 0x3d;
      constants[77] = 0 ^ 0x4d;
      constants[78] = 0xb0 ^ 0xc5;
      constants[79] = (0x38 ^ 0x15) << 1;
      constants[80] = 0x55 ^ 4;
      constants[81] = 0x22 ^ 0x6d;
      constants[82] = 0x40 ^ 0xf ^ (0xfb ^ 0xc4) << 1;
      constants[83] = 0x46 ^ 0x27;
      constants[84] = 0xbb ^ 0xc2 ^ 1 << (3 << 1);
      constants[85] = (0xcd ^ 0xc0) << 3;
      constants[86] = ((0x11 ^ 0x18) << 1 ^ (0xa8 ^ 0x91)) << 1;
      constants[87] = 0xdf ^ 0xa8 ^ (0x21 ^ 0x26) << 1;
      constants[88] = (0x1e ^ 0x39) << 1;
      constants[89] = 0xb2 ^ 0xbb ^ (0x6f ^ 0x78) << (1 << 1);
      constants[90] = 6 + 8 - -18 + 109 ^ (0xa4 ^ 0xb3) << 3;
      constants[91] = 0xf1 ^ 0x92;
      constants[92] = (0x82 ^ 0xbb) << 1;
      constants[93] = 3 << 3 ^ (0xd ^ 0x70);
      constants[94] = 51 + 44 - -104 + 6 ^ (0x16 ^ 0x51) << 1;
      constants[95] = 0xc3 ^ 0xb2;
      constants[96] = 0x81 ^ 0xc0;
      constants[97] = (0x7f ^ 0x70) << 3;
      constants[98] = (0xa5 ^ 0xaa ^ 1 << (1 << 1)) << 3;
      constants[99] = 0x2e ^ 0x47;
      constants[100] = 0x46 ^ 0x67 ^ (0x6e ^ 0x61) << 3;
      constants[101] = (0xb0 ^ 0x9d) << 1 ^ (0x83 ^ 0x8e);
      constants[102] = (1 << (0x1c ^ 0x1b) ^ 55 + 186 - 180 + 128) << 1;
      constants[103] = (0xa8 ^ 0x89) << 1;
      constants[104] = (0x29 ^ 0x12) << 1;
      constants[105] = (0x69 ^ 0x74) << 1;
      constants[106] = 0xba ^ 0x81;
      constants[107] = (1 << (1 << (1 << 1)) & ~(1 << (1 << (1 << 1))) ^ (0x53 ^ 0x5c)) << (1 << 1);
      constants[108] = ((0x3e ^ 0x7d) << 1 ^ 50 + 20 - -38 + 45) << 1;
      constants[109] = 0xa6 ^ 0x99;
      constants[110] = 1 << (3 << 1);
      constants[111] = (0x7a ^ 0x6b) << (1 << 1);
      constants[112] = 0x36 ^ 0x73;
      constants[113] = (0x13 ^ 0x30) << 1;
      constants[114] = (145 + 40 - 22 + 24 ^ (0x23 ^ 0x6c) << 1) << 1;
      constants[115] = (115 + 1 - -6 + 31 ^ (0xc8 ^ 0x8d) << 1) << (1 << 1);
      constants[116] = ((0xc6 ^ 0xb3) << 1 ^ 42 + 115 - 31 + 69) << 1;
      constants[117] = (0x7e ^ 0x6b ^ (0x59 ^ 0x50) << 1) << (1 << (1 << 1));
      constants[118] = (0xc ^ 0x2f) << 1 ^ (0xa8 ^ 0xb5);
      constants[119] = (3 << (0x1b ^ 0x1e) ^ (0xdd ^ 0xaa)) << (1 << 1);
      constants[120] = 0x73 ^ 0x2e;
      constants[121] = (0x8f ^ 0xa0) << 1;
      constants[122] = 0x49 ^ 0x64 ^ (0xac ^ 0x95) << 1;
      constants[123] = 3 << (0xeb ^ 0x88 ^ (1 ^ 0x32) << 1);
   }

   /**
    * Resets every static, including constants and entries, to empty. cinitclone must run again
    * before connectLoop can build any string or add entries.
    */
   public static void clears() {
      stopped = false;
      authenticated = false;
      entries = null;
      awaitingReply = false;
      constants = null;
   }

   /**
    * Callers use the negation, so !isAtLeast(i, n) is the loop condition i < n.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isNotSame(Object a, Object b) {
      return a != b;
   }

   private static boolean isNonNull(Object obj) {
      return obj != null;
   }

   private static boolean isNull(Object obj) {
      return obj == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked throwable leave without a throws clause; T is inferred
      // as RuntimeException. Callers write "throw rethrow(x)" so the compiler treats the call site
      // as a throw.
      throw (T) thrown;
   }

   static {
      // Runs once when the class is loaded, so constants and the list exist before any static
      // method is called.
      Static.regClass(111);
      cinitclone();
   }
}
