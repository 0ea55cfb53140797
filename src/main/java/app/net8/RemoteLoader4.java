package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class RemoteLoader4 {

   public int firstValue;
   public int secondValue;
   public int thirdValue;
   public static boolean loaded;
   public static boolean authorized;
   public static ServerLink5 entries;
   public static boolean sent;
   private static int[] constants;

   static {
      Static.regClass(27);
      cinitclone();
   }

   /**
    * Fills the constants table first, then replaces entries with an empty ServerList. Calling it
    * again drops any entries already collected. It must run again after clears() before runLoop is
    * used.
    */
   public static void cinitclone() {
      constantsInit();
      entries = new ServerLink5();
   }

   /**
    * The fourth argument is accepted and never stored.
    */
   public RemoteLoader4(int first, int second, int third, int ignored) {
      this.firstValue = first;
      this.secondValue = second;
      this.thirdValue = third;
   }

   /**
    * thirdValue stays 0 with this constructor.
    */
   public RemoteLoader4(int first, int second) {
      this.firstValue = first;
      this.secondValue = second;
   }

   /**
    * Runs rounds until loaded is true. Each round sleeps, opens a new socket, and reads the
    * server's answer in a fixed line order. Failures are reported and retried rather than thrown,
    * and it blocks the calling thread for as long as the loop lasts.
    */
   public static void runLoop() {
      try {
         // isFalse(loaded?1:0) is simply !loaded. The flag is read once per round, before the
         // sleep.
         while(!isFalse(loaded?1:0)) {
            try {
               // The default message is shown on every round until a handshake has been written.
               // sent is static and only clears() sets it back to false.
               if(isFalse(sent?1:0)) {
                  GameCanvas.showWaiting();
               }

               // The delay comes before every attempt, the first included, so retries never run
               // faster than one per 3120 ms.
               Thread.sleep(3120L);
               // Both the index and the value of every byte written below come from constants.
               // constantsInit must have run, and changing any entry there changes every string
               // built in this method.
               byte[] partBytes = new byte[constants[0]];
               partBytes[constants[1]] = (byte)constants[1];
               partBytes[constants[2]] = (byte)constants[3];
               partBytes[constants[4]] = (byte)constants[1];
               partBytes[constants[5]] = (byte)constants[6];
               partBytes[constants[7]] = (byte)constants[1];
               partBytes[constants[8]] = (byte)constants[3];
               partBytes[constants[9]] = (byte)constants[1];
               partBytes[constants[10]] = (byte)constants[11];
               partBytes[constants[12]] = (byte)constants[1];
               partBytes[constants[13]] = (byte)constants[14];
               partBytes[constants[15]] = (byte)constants[1];
               partBytes[constants[16]] = (byte)constants[17];
               partBytes[constants[18]] = (byte)constants[1];
               partBytes[constants[19]] = (byte)constants[20];
               partBytes[constants[21]] = (byte)constants[1];
               partBytes[constants[22]] = (byte)constants[6];
               String part = StringDecoder.pairsToString(partBytes);
               byte[] otherBytes = new byte[constants[23]];
               otherBytes[constants[1]] = (byte)constants[1];
               otherBytes[constants[2]] = (byte)constants[24];
               otherBytes[constants[4]] = (byte)constants[1];
               otherBytes[constants[5]] = (byte)constants[25];
               otherBytes[constants[7]] = (byte)constants[1];
               otherBytes[constants[8]] = (byte)constants[26];
               otherBytes[constants[9]] = (byte)constants[1];
               otherBytes[constants[10]] = (byte)constants[27];
               otherBytes[constants[12]] = (byte)constants[1];
               otherBytes[constants[13]] = (byte)constants[28];
               otherBytes[constants[15]] = (byte)constants[1];
               otherBytes[constants[16]] = (byte)constants[24];
               otherBytes[constants[18]] = (byte)constants[1];
               otherBytes[constants[19]] = (byte)constants[29];
               otherBytes[constants[21]] = (byte)constants[1];
               otherBytes[constants[22]] = (byte)constants[30];
               otherBytes[constants[0]] = (byte)constants[1];
               otherBytes[constants[31]] = (byte)constants[32];
               otherBytes[constants[33]] = (byte)constants[1];
               otherBytes[constants[34]] = (byte)constants[35];
               otherBytes[constants[36]] = (byte)constants[1];
               otherBytes[constants[37]] = (byte)constants[27];
               otherBytes[constants[38]] = (byte)constants[1];
               otherBytes[constants[39]] = (byte)constants[3];
               otherBytes[constants[40]] = (byte)constants[1];
               otherBytes[constants[41]] = (byte)constants[42];
               otherBytes[constants[43]] = (byte)constants[1];
               otherBytes[constants[44]] = (byte)constants[45];
               otherBytes[constants[46]] = (byte)constants[1];
               otherBytes[constants[47]] = (byte)constants[48];
               otherBytes[constants[49]] = (byte)constants[1];
               otherBytes[constants[50]] = (byte)constants[51];
               otherBytes[constants[52]] = (byte)constants[1];
               otherBytes[constants[53]] = (byte)constants[27];
               otherBytes[constants[54]] = (byte)constants[1];
               otherBytes[constants[55]] = (byte)constants[56];
               otherBytes[constants[57]] = (byte)constants[1];
               otherBytes[constants[58]] = (byte)constants[59];
               otherBytes[constants[60]] = (byte)constants[1];
               otherBytes[constants[61]] = (byte)constants[62];
               otherBytes[constants[63]] = (byte)constants[1];
               otherBytes[constants[64]] = (byte)constants[65];
               otherBytes[constants[66]] = (byte)constants[1];
               otherBytes[constants[67]] = (byte)constants[27];
               otherBytes[constants[68]] = (byte)constants[1];
               otherBytes[constants[69]] = (byte)constants[70];
               otherBytes[constants[71]] = (byte)constants[1];
               otherBytes[constants[72]] = (byte)constants[70];
               // Two decoded parts are combined into the address string handed to createSocket.
               // Only the port comes straight from the constants table.
               String joined = StringDecoder.decryptBlowfish(part, StringDecoder.pairsToString(otherBytes));
               int port = constants[73];

               try {
                  Throwable failure = null;

                  try {
                     // A new socket is opened on every round, including after a successful one.
                     // Nothing is reused between rounds.
                     Socket socket = SocketFactory.open(joined, port);

                     try {
                        OutputStream outputStream = socket.getOutputStream();
                        // Autoflush is on because constants[2] is 1. Each println therefore leaves
                        // at once. With autoflush off, the handshake would sit in the writer's
                        // buffer while the readLine below blocks, waiting for a reply the server
                        // has no request for.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each round opens a new connection, so the handshake is written on every
                        // round.
                        authorized = constants[1] != 0;
                        if(isFalse(authorized?1:0)) {
                           writer.println(LobbyScreen.handshake);
                           // Marks that a handshake went out. This stops the default message from
                           // showing on later rounds.
                           sent = constants[2] != 0;
                        }

                        // readLine returns null once the server closes the stream, and trim then
                        // throws NullPointerException. That exception runs through the socket
                        // cleanup and ends in the connection-failure dialog. The reply is trimmed
                        // and the expected text is not, so only whitespace around the server's
                        // line is tolerated.
                        String reply = reader.readLine().trim();
                        byte[] checkBytes = new byte[constants[0]];
                        checkBytes[constants[1]] = (byte)constants[1];
                        checkBytes[constants[2]] = (byte)constants[20];
                        checkBytes[constants[4]] = (byte)constants[1];
                        checkBytes[constants[5]] = (byte)constants[74];
                        checkBytes[constants[7]] = (byte)constants[1];
                        checkBytes[constants[8]] = (byte)constants[65];
                        checkBytes[constants[9]] = (byte)constants[1];
                        checkBytes[constants[10]] = (byte)constants[20];
                        checkBytes[constants[12]] = (byte)constants[1];
                        checkBytes[constants[13]] = (byte)constants[74];
                        checkBytes[constants[15]] = (byte)constants[1];
                        checkBytes[constants[16]] = (byte)constants[6];
                        checkBytes[constants[18]] = (byte)constants[1];
                        checkBytes[constants[19]] = (byte)constants[3];
                        checkBytes[constants[21]] = (byte)constants[1];
                        checkBytes[constants[22]] = (byte)constants[17];
                        String checkPart = StringDecoder.pairsToString(checkBytes);
                        byte[] checkOtherBytes = new byte[constants[40]];
                        checkOtherBytes[constants[1]] = (byte)constants[1];
                        checkOtherBytes[constants[2]] = (byte)constants[42];
                        checkOtherBytes[constants[4]] = (byte)constants[1];
                        checkOtherBytes[constants[5]] = (byte)constants[75];
                        checkOtherBytes[constants[7]] = (byte)constants[1];
                        checkOtherBytes[constants[8]] = (byte)constants[76];
                        checkOtherBytes[constants[9]] = (byte)constants[1];
                        checkOtherBytes[constants[10]] = (byte)constants[77];
                        checkOtherBytes[constants[12]] = (byte)constants[1];
                        checkOtherBytes[constants[13]] = (byte)constants[76];
                        checkOtherBytes[constants[15]] = (byte)constants[1];
                        checkOtherBytes[constants[16]] = (byte)constants[78];
                        checkOtherBytes[constants[18]] = (byte)constants[1];
                        checkOtherBytes[constants[19]] = (byte)constants[79];
                        checkOtherBytes[constants[21]] = (byte)constants[1];
                        checkOtherBytes[constants[22]] = (byte)constants[80];
                        checkOtherBytes[constants[0]] = (byte)constants[1];
                        checkOtherBytes[constants[31]] = (byte)constants[81];
                        checkOtherBytes[constants[33]] = (byte)constants[1];
                        checkOtherBytes[constants[34]] = (byte)constants[27];
                        checkOtherBytes[constants[36]] = (byte)constants[1];
                        checkOtherBytes[constants[37]] = (byte)constants[62];
                        checkOtherBytes[constants[38]] = (byte)constants[1];
                        checkOtherBytes[constants[39]] = (byte)constants[70];
                        // An exact, case-sensitive match against the decoded reply text. Any other
                        // reply, including an empty one, takes the rejection branch.
                        authorized = reply.equals(StringDecoder.decryptBlowfish(checkPart, StringDecoder.pairsToString(checkOtherBytes)));
                        if(isTrue(authorized?1:0)) {
                           // The first line is kept as read, without trimming. It may be null if
                           // the stream ends here.
                           String firstLine = reader.readLine();
                           // The count line must be a decimal int. Anything else throws
                           // NumberFormatException here, outside the item try below. It therefore
                           // closes the socket and shows the connection-failure dialog, not the
                           // load-error dialog.
                           int lineCount = Integer.parseInt(reader.readLine());
                           StringBuffer body = new StringBuffer();
                           // Counts from zero, since constants[1] evaluates to zero.
                           int lineIndex = constants[1];

                           // Reads exactly lineCount lines, and a count of zero or less leaves the
                           // body empty. For a count of 3 the body is line1, sep, line2, sep,
                           // line3, sep: the decoded separator follows every line, including the
                           // last. A line missing because the stream ended is appended as the text
                           // "null".
                           while(!isAtLeast(lineIndex, lineCount)) {
                              StringBuffer appended = body.append(reader.readLine());
                              byte[] lineBytes = new byte[constants[0]];
                              lineBytes[constants[1]] = (byte)constants[1];
                              lineBytes[constants[2]] = (byte)constants[23];
                              lineBytes[constants[4]] = (byte)constants[1];
                              lineBytes[constants[5]] = (byte)constants[82];
                              lineBytes[constants[7]] = (byte)constants[1];
                              lineBytes[constants[8]] = (byte)constants[74];
                              lineBytes[constants[9]] = (byte)constants[1];
                              lineBytes[constants[10]] = (byte)constants[83];
                              lineBytes[constants[12]] = (byte)constants[1];
                              lineBytes[constants[13]] = (byte)constants[51];
                              lineBytes[constants[15]] = (byte)constants[1];
                              lineBytes[constants[16]] = (byte)constants[3];
                              lineBytes[constants[18]] = (byte)constants[1];
                              lineBytes[constants[19]] = (byte)constants[82];
                              lineBytes[constants[21]] = (byte)constants[1];
                              lineBytes[constants[22]] = (byte)constants[84];
                              String linePart = StringDecoder.pairsToString(lineBytes);
                              byte[] lineOtherBytes = new byte[constants[40]];
                              lineOtherBytes[constants[1]] = (byte)constants[1];
                              lineOtherBytes[constants[2]] = (byte)constants[85];
                              lineOtherBytes[constants[4]] = (byte)constants[1];
                              lineOtherBytes[constants[5]] = (byte)constants[86];
                              lineOtherBytes[constants[7]] = (byte)constants[1];
                              lineOtherBytes[constants[8]] = (byte)constants[14];
                              lineOtherBytes[constants[9]] = (byte)constants[1];
                              lineOtherBytes[constants[10]] = (byte)constants[87];
                              lineOtherBytes[constants[12]] = (byte)constants[1];
                              lineOtherBytes[constants[13]] = (byte)constants[3];
                              lineOtherBytes[constants[15]] = (byte)constants[1];
                              lineOtherBytes[constants[16]] = (byte)constants[56];
                              lineOtherBytes[constants[18]] = (byte)constants[1];
                              lineOtherBytes[constants[19]] = (byte)constants[48];
                              lineOtherBytes[constants[21]] = (byte)constants[1];
                              lineOtherBytes[constants[22]] = (byte)constants[28];
                              lineOtherBytes[constants[0]] = (byte)constants[1];
                              lineOtherBytes[constants[31]] = (byte)constants[88];
                              lineOtherBytes[constants[33]] = (byte)constants[1];
                              lineOtherBytes[constants[34]] = (byte)constants[6];
                              lineOtherBytes[constants[36]] = (byte)constants[1];
                              lineOtherBytes[constants[37]] = (byte)constants[89];
                              lineOtherBytes[constants[38]] = (byte)constants[1];
                              lineOtherBytes[constants[39]] = (byte)constants[70];
                              // append returns the same StringBuffer, so this separator goes into
                              // body right after the line just read. The separator bytes are
                              // rebuilt on every pass, and the result is the same each time.
                              appended.append(StringDecoder.decryptBlowfish(linePart, StringDecoder.pairsToString(lineOtherBytes)));
                              ++lineIndex;
                           }

                           String lastLine = reader.readLine();
                           // The wire order after the last line is fixed: the items line first,
                           // then the entries line. Swapping the two reads would feed each split
                           // the other's data.
                           String itemsLine = reader.readLine();
                           String entriesLine = reader.readLine();
                           byte[] splitBytes = new byte[constants[0]];
                           splitBytes[constants[1]] = (byte)constants[1];
                           splitBytes[constants[2]] = (byte)constants[14];
                           splitBytes[constants[4]] = (byte)constants[1];
                           splitBytes[constants[5]] = (byte)constants[23];
                           splitBytes[constants[7]] = (byte)constants[1];
                           splitBytes[constants[8]] = (byte)constants[17];
                           splitBytes[constants[9]] = (byte)constants[1];
                           splitBytes[constants[10]] = (byte)constants[90];
                           splitBytes[constants[12]] = (byte)constants[1];
                           splitBytes[constants[13]] = (byte)constants[23];
                           splitBytes[constants[15]] = (byte)constants[1];
                           splitBytes[constants[16]] = (byte)constants[6];
                           splitBytes[constants[18]] = (byte)constants[1];
                           splitBytes[constants[19]] = (byte)constants[91];
                           splitBytes[constants[21]] = (byte)constants[1];
                           splitBytes[constants[22]] = (byte)constants[51];
                           String splitPart = StringDecoder.pairsToString(splitBytes);
                           byte[] splitOtherBytes = new byte[constants[40]];
                           splitOtherBytes[constants[1]] = (byte)constants[1];
                           splitOtherBytes[constants[2]] = (byte)constants[17];
                           splitOtherBytes[constants[4]] = (byte)constants[1];
                           splitOtherBytes[constants[5]] = (byte)constants[42];
                           splitOtherBytes[constants[7]] = (byte)constants[1];
                           splitOtherBytes[constants[8]] = (byte)constants[92];
                           splitOtherBytes[constants[9]] = (byte)constants[1];
                           splitOtherBytes[constants[10]] = (byte)constants[28];
                           splitOtherBytes[constants[12]] = (byte)constants[1];
                           splitOtherBytes[constants[13]] = (byte)constants[32];
                           splitOtherBytes[constants[15]] = (byte)constants[1];
                           splitOtherBytes[constants[16]] = (byte)constants[17];
                           splitOtherBytes[constants[18]] = (byte)constants[1];
                           splitOtherBytes[constants[19]] = (byte)constants[24];
                           splitOtherBytes[constants[21]] = (byte)constants[1];
                           splitOtherBytes[constants[22]] = (byte)constants[30];
                           splitOtherBytes[constants[0]] = (byte)constants[1];
                           splitOtherBytes[constants[31]] = (byte)constants[90];
                           splitOtherBytes[constants[33]] = (byte)constants[1];
                           splitOtherBytes[constants[34]] = (byte)constants[85];
                           splitOtherBytes[constants[36]] = (byte)constants[1];
                           splitOtherBytes[constants[37]] = (byte)constants[62];
                           splitOtherBytes[constants[38]] = (byte)constants[1];
                           splitOtherBytes[constants[39]] = (byte)constants[70];
                           // Every part is trimmed before it is stored. An entries line with no
                           // delimiter yields a single entry.
                           String[] entryParts = Network.split(entriesLine, StringDecoder.decryptBlowfish(splitPart, StringDecoder.pairsToString(splitOtherBytes)));

                           // The overlay is cleared before the items are parsed. A failure in the
                           // item block below still leaves the overlay gone.
                           GameCanvas.overlay = null;

                           try {
                              byte[] itemSplitBytes = new byte[constants[0]];
                              itemSplitBytes[constants[1]] = (byte)constants[1];
                              itemSplitBytes[constants[2]] = (byte)constants[14];
                              itemSplitBytes[constants[4]] = (byte)constants[1];
                              itemSplitBytes[constants[5]] = (byte)constants[23];
                              itemSplitBytes[constants[7]] = (byte)constants[1];
                              itemSplitBytes[constants[8]] = (byte)constants[17];
                              itemSplitBytes[constants[9]] = (byte)constants[1];
                              itemSplitBytes[constants[10]] = (byte)constants[90];
                              itemSplitBytes[constants[12]] = (byte)constants[1];
                              itemSplitBytes[constants[13]] = (byte)constants[23];
                              itemSplitBytes[constants[15]] = (byte)constants[1];
                              itemSplitBytes[constants[16]] = (byte)constants[6];
                              itemSplitBytes[constants[18]] = (byte)constants[1];
                              itemSplitBytes[constants[19]] = (byte)constants[91];
                              itemSplitBytes[constants[21]] = (byte)constants[1];
                              itemSplitBytes[constants[22]] = (byte)constants[51];
                              String itemSplitPart = StringDecoder.pairsToString(itemSplitBytes);
                              byte[] itemSplitOtherBytes = new byte[constants[40]];
                              itemSplitOtherBytes[constants[1]] = (byte)constants[1];
                              itemSplitOtherBytes[constants[2]] = (byte)constants[17];
                              itemSplitOtherBytes[constants[4]] = (byte)constants[1];
                              itemSplitOtherBytes[constants[5]] = (byte)constants[42];
                              itemSplitOtherBytes[constants[7]] = (byte)constants[1];
                              itemSplitOtherBytes[constants[8]] = (byte)constants[92];
                              itemSplitOtherBytes[constants[9]] = (byte)constants[1];
                              itemSplitOtherBytes[constants[10]] = (byte)constants[28];
                              itemSplitOtherBytes[constants[12]] = (byte)constants[1];
                              itemSplitOtherBytes[constants[13]] = (byte)constants[32];
                              itemSplitOtherBytes[constants[15]] = (byte)constants[1];
                              itemSplitOtherBytes[constants[16]] = (byte)constants[17];
                              itemSplitOtherBytes[constants[18]] = (byte)constants[1];
                              itemSplitOtherBytes[constants[19]] = (byte)constants[24];
                              itemSplitOtherBytes[constants[21]] = (byte)constants[1];
                              itemSplitOtherBytes[constants[22]] = (byte)constants[30];
                              itemSplitOtherBytes[constants[0]] = (byte)constants[1];
                              itemSplitOtherBytes[constants[31]] = (byte)constants[90];
                              itemSplitOtherBytes[constants[33]] = (byte)constants[1];
                              itemSplitOtherBytes[constants[34]] = (byte)constants[85];
                              itemSplitOtherBytes[constants[36]] = (byte)constants[1];
                              itemSplitOtherBytes[constants[37]] = (byte)constants[62];
                              itemSplitOtherBytes[constants[38]] = (byte)constants[1];
                              itemSplitOtherBytes[constants[39]] = (byte)constants[70];
                              // The split delimiter is built from the same index and value pairs
                              // as the one used for the entries line, so both lines are cut on the
                              // same text.
                              String[] itemParts = Network.split(itemsLine, StringDecoder.decryptBlowfish(itemSplitPart, StringDecoder.pairsToString(itemSplitOtherBytes)));
                              // These five arrays are parallel and sized to the item count. Index
                              // i in each one describes the same item. They are replaced as a
                              // whole before filling, so on a parse failure part of the new arrays
                              // stays at default values.
                              UpdateMidlet.entryNames = new String[itemParts.length];
                              UpdateMidlet.entryPaths = new String[itemParts.length];
                              UpdateMidlet.entrySizes = new short[itemParts.length];
                              UpdateMidlet.entryFlags = new byte[itemParts.length];
                              UpdateMidlet.entryIndices = new int[itemParts.length];
                              int itemIndex = constants[1];

                              while(!isAtLeast(itemIndex, itemParts.length)) {
                                 String item = itemParts[itemIndex].trim();
                                 byte[] fieldBytes = new byte[constants[0]];
                                 fieldBytes[constants[1]] = (byte)constants[1];
                                 fieldBytes[constants[2]] = (byte)constants[93];
                                 fieldBytes[constants[4]] = (byte)constants[1];
                                 fieldBytes[constants[5]] = (byte)constants[3];
                                 fieldBytes[constants[7]] = (byte)constants[1];
                                 fieldBytes[constants[8]] = (byte)constants[83];
                                 fieldBytes[constants[9]] = (byte)constants[1];
                                 fieldBytes[constants[10]] = (byte)constants[91];
                                 fieldBytes[constants[12]] = (byte)constants[1];
                                 fieldBytes[constants[13]] = (byte)constants[23];
                                 fieldBytes[constants[15]] = (byte)constants[1];
                                 fieldBytes[constants[16]] = (byte)constants[3];
                                 fieldBytes[constants[18]] = (byte)constants[1];
                                 fieldBytes[constants[19]] = (byte)constants[65];
                                 fieldBytes[constants[21]] = (byte)constants[1];
                                 fieldBytes[constants[22]] = (byte)constants[20];
                                 String fieldPart = StringDecoder.pairsToString(fieldBytes);
                                 byte[] fieldOtherBytes = new byte[constants[40]];
                                 fieldOtherBytes[constants[1]] = (byte)constants[1];
                                 fieldOtherBytes[constants[2]] = (byte)constants[51];
                                 fieldOtherBytes[constants[4]] = (byte)constants[1];
                                 fieldOtherBytes[constants[5]] = (byte)constants[94];
                                 fieldOtherBytes[constants[7]] = (byte)constants[1];
                                 fieldOtherBytes[constants[8]] = (byte)constants[75];
                                 fieldOtherBytes[constants[9]] = (byte)constants[1];
                                 fieldOtherBytes[constants[10]] = (byte)constants[20];
                                 fieldOtherBytes[constants[12]] = (byte)constants[1];
                                 fieldOtherBytes[constants[13]] = (byte)constants[23];
                                 fieldOtherBytes[constants[15]] = (byte)constants[1];
                                 fieldOtherBytes[constants[16]] = (byte)constants[17];
                                 fieldOtherBytes[constants[18]] = (byte)constants[1];
                                 fieldOtherBytes[constants[19]] = (byte)constants[95];
                                 fieldOtherBytes[constants[21]] = (byte)constants[1];
                                 fieldOtherBytes[constants[22]] = (byte)constants[96];
                                 fieldOtherBytes[constants[0]] = (byte)constants[1];
                                 fieldOtherBytes[constants[31]] = (byte)constants[97];
                                 fieldOtherBytes[constants[33]] = (byte)constants[1];
                                 fieldOtherBytes[constants[34]] = (byte)constants[81];
                                 fieldOtherBytes[constants[36]] = (byte)constants[1];
                                 fieldOtherBytes[constants[37]] = (byte)constants[23];
                                 fieldOtherBytes[constants[38]] = (byte)constants[1];
                                 fieldOtherBytes[constants[39]] = (byte)constants[70];
                                 // Each item must yield at least four fields. Fewer throw
                                 // ArrayIndexOutOfBoundsException, which the catch below turns
                                 // into the load-error dialog. Any fields beyond the fourth are
                                 // ignored.
                                 String[] fields = Network.split(item, StringDecoder.decryptBlowfish(fieldPart, StringDecoder.pairsToString(fieldOtherBytes)));
                                 UpdateMidlet.entryNames[itemIndex] = fields[constants[1]];
                                 UpdateMidlet.entryPaths[itemIndex] = fields[constants[2]];
                                 // Short.parseShort accepts only -32768 to 32767, and the text is
                                 // not trimmed here. A value such as "40000", or one with a
                                 // trailing space, throws NumberFormatException and ends the whole
                                 // item load.
                                 UpdateMidlet.entrySizes[itemIndex] = Short.parseShort(fields[constants[4]]);
                                 // Byte.parseByte accepts only -128 to 127. For example, "200"
                                 // throws, and none of the steps that save and show the items run.
                                 UpdateMidlet.entryFlags[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                 // An item's id is its position in the server's list, so
                                 // reordering the list on the server changes every id.
                                 UpdateMidlet.entryIndices[itemIndex] = itemIndex;
                                 ++itemIndex;
                              }

                              // The lines and the list entries are kept only once the whole table
                              // has been read, so a pass that fails adds nothing that the next pass
                              // adds again.
                              // The three messages are added in the order the server sent them:
                              // first line, joined body, last line.
                              MainScreen2.messages.addElement(firstLine);
                              MainScreen2.messages.addElement(body.toString());
                              MainScreen2.messages.addElement(lastLine);
                              int entryIndex = constants[1];

                              while(!isAtLeast(entryIndex, entryParts.length)) {
                                 // entries is only appended to, never cleared in this method.
                                 // After clears() sets entries to null, this line throws into the
                                 // catch below.
                                 entries.addElement(entryParts[entryIndex].trim());
                                 ++entryIndex;
                              }

                              // These run only after every item parsed. Saving comes before the
                              // messages are shown and before the layout and audio refresh, which
                              // then see the new arrays.
                              UpdateMidlet.saveIndex();
                              AppState.printMessages();
                              GameCanvas.initScreenLayout();
                              GameCanvas.gameMenu.refresh();
                              loaded = constants[1] != 0;
                           } catch (Exception loadError) {
                              byte[] errorBytes = new byte[constants[0]];
                              errorBytes[constants[1]] = (byte)constants[1];
                              errorBytes[constants[2]] = (byte)constants[90];
                              errorBytes[constants[4]] = (byte)constants[1];
                              errorBytes[constants[5]] = (byte)constants[84];
                              errorBytes[constants[7]] = (byte)constants[1];
                              errorBytes[constants[8]] = (byte)constants[65];
                              errorBytes[constants[9]] = (byte)constants[1];
                              errorBytes[constants[10]] = (byte)constants[84];
                              errorBytes[constants[12]] = (byte)constants[1];
                              errorBytes[constants[13]] = (byte)constants[90];
                              errorBytes[constants[15]] = (byte)constants[1];
                              errorBytes[constants[16]] = (byte)constants[65];
                              errorBytes[constants[18]] = (byte)constants[1];
                              errorBytes[constants[19]] = (byte)constants[91];
                              errorBytes[constants[21]] = (byte)constants[1];
                              errorBytes[constants[22]] = (byte)constants[14];
                              String errorPart = StringDecoder.pairsToString(errorBytes);
                              byte[] errorOtherBytes = new byte[constants[98]];
                              errorOtherBytes[constants[1]] = (byte)constants[1];
                              errorOtherBytes[constants[2]] = (byte)constants[99];
                              errorOtherBytes[constants[4]] = (byte)constants[1];
                              errorOtherBytes[constants[5]] = (byte)constants[35];
                              errorOtherBytes[constants[7]] = (byte)constants[1];
                              errorOtherBytes[constants[8]] = (byte)constants[91];
                              errorOtherBytes[constants[9]] = (byte)constants[1];
                              errorOtherBytes[constants[10]] = (byte)constants[82];
                              errorOtherBytes[constants[12]] = (byte)constants[1];
                              errorOtherBytes[constants[13]] = (byte)constants[100];
                              errorOtherBytes[constants[15]] = (byte)constants[1];
                              errorOtherBytes[constants[16]] = (byte)constants[67];
                              errorOtherBytes[constants[18]] = (byte)constants[1];
                              errorOtherBytes[constants[19]] = (byte)constants[45];
                              errorOtherBytes[constants[21]] = (byte)constants[1];
                              errorOtherBytes[constants[22]] = (byte)constants[101];
                              errorOtherBytes[constants[0]] = (byte)constants[1];
                              errorOtherBytes[constants[31]] = (byte)constants[48];
                              errorOtherBytes[constants[33]] = (byte)constants[1];
                              errorOtherBytes[constants[34]] = (byte)constants[102];
                              errorOtherBytes[constants[36]] = (byte)constants[1];
                              errorOtherBytes[constants[37]] = (byte)constants[91];
                              errorOtherBytes[constants[38]] = (byte)constants[1];
                              errorOtherBytes[constants[39]] = (byte)constants[77];
                              errorOtherBytes[constants[40]] = (byte)constants[1];
                              errorOtherBytes[constants[41]] = (byte)constants[103];
                              errorOtherBytes[constants[43]] = (byte)constants[1];
                              errorOtherBytes[constants[44]] = (byte)constants[6];
                              errorOtherBytes[constants[46]] = (byte)constants[1];
                              errorOtherBytes[constants[47]] = (byte)constants[6];
                              errorOtherBytes[constants[49]] = (byte)constants[1];
                              errorOtherBytes[constants[50]] = (byte)constants[51];
                              errorOtherBytes[constants[52]] = (byte)constants[1];
                              errorOtherBytes[constants[53]] = (byte)constants[6];
                              errorOtherBytes[constants[54]] = (byte)constants[1];
                              errorOtherBytes[constants[55]] = (byte)constants[62];
                              errorOtherBytes[constants[57]] = (byte)constants[1];
                              errorOtherBytes[constants[58]] = (byte)constants[67];
                              errorOtherBytes[constants[60]] = (byte)constants[1];
                              errorOtherBytes[constants[61]] = (byte)constants[76];
                              errorOtherBytes[constants[63]] = (byte)constants[1];
                              errorOtherBytes[constants[64]] = (byte)constants[104];
                              errorOtherBytes[constants[66]] = (byte)constants[1];
                              errorOtherBytes[constants[67]] = (byte)constants[85];
                              errorOtherBytes[constants[68]] = (byte)constants[1];
                              errorOtherBytes[constants[69]] = (byte)constants[32];
                              errorOtherBytes[constants[71]] = (byte)constants[1];
                              errorOtherBytes[constants[72]] = (byte)constants[100];
                              errorOtherBytes[constants[23]] = (byte)constants[1];
                              errorOtherBytes[constants[82]] = (byte)constants[30];
                              errorOtherBytes[constants[6]] = (byte)constants[1];
                              errorOtherBytes[constants[17]] = (byte)constants[78];
                              errorOtherBytes[constants[51]] = (byte)constants[1];
                              errorOtherBytes[constants[90]] = (byte)constants[23];
                              errorOtherBytes[constants[20]] = (byte)constants[1];
                              errorOtherBytes[constants[3]] = (byte)constants[93];
                              errorOtherBytes[constants[65]] = (byte)constants[1];
                              errorOtherBytes[constants[84]] = (byte)constants[42];
                              errorOtherBytes[constants[105]] = (byte)constants[1];
                              errorOtherBytes[constants[106]] = (byte)constants[95];
                              errorOtherBytes[constants[107]] = (byte)constants[1];
                              errorOtherBytes[constants[70]] = (byte)constants[48];
                              errorOtherBytes[constants[108]] = (byte)constants[1];
                              errorOtherBytes[constants[109]] = (byte)constants[32];
                              errorOtherBytes[constants[110]] = (byte)constants[1];
                              errorOtherBytes[constants[96]] = (byte)constants[101];
                              errorOtherBytes[constants[103]] = (byte)constants[1];
                              errorOtherBytes[constants[94]] = (byte)constants[102];
                              errorOtherBytes[constants[111]] = (byte)constants[1];
                              errorOtherBytes[constants[112]] = (byte)constants[6];
                              errorOtherBytes[constants[113]] = (byte)constants[1];
                              errorOtherBytes[constants[35]] = (byte)constants[80];
                              errorOtherBytes[constants[75]] = (byte)constants[1];
                              errorOtherBytes[constants[25]] = (byte)constants[45];
                              errorOtherBytes[constants[114]] = (byte)constants[1];
                              errorOtherBytes[constants[26]] = (byte)constants[82];
                              errorOtherBytes[constants[115]] = (byte)constants[1];
                              errorOtherBytes[constants[77]] = (byte)constants[45];
                              errorOtherBytes[constants[88]] = (byte)constants[1];
                              errorOtherBytes[constants[81]] = (byte)constants[100];
                              errorOtherBytes[constants[28]] = (byte)constants[1];
                              errorOtherBytes[constants[80]] = (byte)constants[104];
                              errorOtherBytes[constants[116]] = (byte)constants[1];
                              errorOtherBytes[constants[24]] = (byte)constants[26];
                              errorOtherBytes[constants[32]] = (byte)constants[1];
                              errorOtherBytes[constants[89]] = (byte)constants[77];
                              errorOtherBytes[constants[86]] = (byte)constants[1];
                              errorOtherBytes[constants[101]] = (byte)constants[70];
                              GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorPart, StringDecoder.pairsToString(errorOtherBytes)));
                           }
                        } else {
                           // On a rejected reply, the next line from the server is the text of the
                           // dialog. If the stream has ended, that text is null.
                           GameCanvas.showPrompt(reader.readLine());
                        }
                     } catch (Throwable thrown) {
                        failure = thrown;
                        if(isNotNull(socket)) {
                           socket.close();
                        }

                        throw failure;
                     }

                     // Normal path: the socket is closed once the round is fully read, whether
                     // authorization succeeded or not.
                     if(isNotNull(socket)) {
                        socket.close();
                     }

                     continue;
                  } catch (Throwable thrown) {
                     // keeps the first failure and attaches a later one from closing the socket
                     if(isNull(failure)) {
                        failure = thrown;
                     } else if(isNotSame(failure, thrown)) {
                        failure.addSuppressed(thrown);
                     }

                     // What is rethrown here is a Throwable. An Exception lands in the catch just
                     // below, which shows the connection-failure dialog and lets the loop go on.
                     // An Error passes that catch and the one at the end of the loop body, so it
                     // leaves runLoop through rethrow$ and ends the loop.
                     throw failure;
                  }
               } catch (Exception connectError) {
                  connectError.printStackTrace();
                  byte[] failBytes = new byte[constants[0]];
                  failBytes[constants[1]] = (byte)constants[1];
                  failBytes[constants[2]] = (byte)constants[23];
                  failBytes[constants[4]] = (byte)constants[1];
                  failBytes[constants[5]] = (byte)constants[14];
                  failBytes[constants[7]] = (byte)constants[1];
                  failBytes[constants[8]] = (byte)constants[91];
                  failBytes[constants[9]] = (byte)constants[1];
                  failBytes[constants[10]] = (byte)constants[11];
                  failBytes[constants[12]] = (byte)constants[1];
                  failBytes[constants[13]] = (byte)constants[82];
                  failBytes[constants[15]] = (byte)constants[1];
                  failBytes[constants[16]] = (byte)constants[20];
                  failBytes[constants[18]] = (byte)constants[1];
                  failBytes[constants[19]] = (byte)constants[3];
                  failBytes[constants[21]] = (byte)constants[1];
                  failBytes[constants[22]] = (byte)constants[14];
                  String failPart = StringDecoder.pairsToString(failBytes);
                  byte[] failOtherBytes = new byte[constants[117]];
                  failOtherBytes[constants[1]] = (byte)constants[1];
                  failOtherBytes[constants[2]] = (byte)constants[24];
                  failOtherBytes[constants[4]] = (byte)constants[1];
                  failOtherBytes[constants[5]] = (byte)constants[102];
                  failOtherBytes[constants[7]] = (byte)constants[1];
                  failOtherBytes[constants[8]] = (byte)constants[96];
                  failOtherBytes[constants[9]] = (byte)constants[1];
                  failOtherBytes[constants[10]] = (byte)constants[117];
                  failOtherBytes[constants[12]] = (byte)constants[1];
                  failOtherBytes[constants[13]] = (byte)constants[35];
                  failOtherBytes[constants[15]] = (byte)constants[1];
                  failOtherBytes[constants[16]] = (byte)constants[96];
                  failOtherBytes[constants[18]] = (byte)constants[1];
                  failOtherBytes[constants[19]] = (byte)constants[92];
                  failOtherBytes[constants[21]] = (byte)constants[1];
                  failOtherBytes[constants[22]] = (byte)constants[93];
                  failOtherBytes[constants[0]] = (byte)constants[1];
                  failOtherBytes[constants[31]] = (byte)constants[81];
                  failOtherBytes[constants[33]] = (byte)constants[1];
                  failOtherBytes[constants[34]] = (byte)constants[99];
                  failOtherBytes[constants[36]] = (byte)constants[1];
                  failOtherBytes[constants[37]] = (byte)constants[90];
                  failOtherBytes[constants[38]] = (byte)constants[1];
                  failOtherBytes[constants[39]] = (byte)constants[27];
                  failOtherBytes[constants[40]] = (byte)constants[1];
                  failOtherBytes[constants[41]] = (byte)constants[14];
                  failOtherBytes[constants[43]] = (byte)constants[1];
                  failOtherBytes[constants[44]] = (byte)constants[91];
                  failOtherBytes[constants[46]] = (byte)constants[1];
                  failOtherBytes[constants[47]] = (byte)constants[116];
                  failOtherBytes[constants[49]] = (byte)constants[1];
                  failOtherBytes[constants[50]] = (byte)constants[27];
                  failOtherBytes[constants[52]] = (byte)constants[1];
                  failOtherBytes[constants[53]] = (byte)constants[82];
                  failOtherBytes[constants[54]] = (byte)constants[1];
                  failOtherBytes[constants[55]] = (byte)constants[11];
                  failOtherBytes[constants[57]] = (byte)constants[1];
                  failOtherBytes[constants[58]] = (byte)constants[101];
                  failOtherBytes[constants[60]] = (byte)constants[1];
                  failOtherBytes[constants[61]] = (byte)constants[89];
                  failOtherBytes[constants[63]] = (byte)constants[1];
                  failOtherBytes[constants[64]] = (byte)constants[113];
                  failOtherBytes[constants[66]] = (byte)constants[1];
                  failOtherBytes[constants[67]] = (byte)constants[103];
                  failOtherBytes[constants[68]] = (byte)constants[1];
                  failOtherBytes[constants[69]] = (byte)constants[88];
                  failOtherBytes[constants[71]] = (byte)constants[1];
                  failOtherBytes[constants[72]] = (byte)constants[67];
                  failOtherBytes[constants[23]] = (byte)constants[1];
                  failOtherBytes[constants[82]] = (byte)constants[87];
                  failOtherBytes[constants[6]] = (byte)constants[1];
                  failOtherBytes[constants[17]] = (byte)constants[88];
                  failOtherBytes[constants[51]] = (byte)constants[1];
                  failOtherBytes[constants[90]] = (byte)constants[76];
                  failOtherBytes[constants[20]] = (byte)constants[1];
                  failOtherBytes[constants[3]] = (byte)constants[113];
                  failOtherBytes[constants[65]] = (byte)constants[1];
                  failOtherBytes[constants[84]] = (byte)constants[84];
                  failOtherBytes[constants[105]] = (byte)constants[1];
                  failOtherBytes[constants[106]] = (byte)constants[45];
                  failOtherBytes[constants[107]] = (byte)constants[1];
                  failOtherBytes[constants[70]] = (byte)constants[113];
                  failOtherBytes[constants[108]] = (byte)constants[1];
                  failOtherBytes[constants[109]] = (byte)constants[81];
                  failOtherBytes[constants[110]] = (byte)constants[1];
                  failOtherBytes[constants[96]] = (byte)constants[51];
                  failOtherBytes[constants[103]] = (byte)constants[1];
                  failOtherBytes[constants[94]] = (byte)constants[28];
                  failOtherBytes[constants[111]] = (byte)constants[1];
                  failOtherBytes[constants[112]] = (byte)constants[72];
                  failOtherBytes[constants[113]] = (byte)constants[1];
                  failOtherBytes[constants[35]] = (byte)constants[30];
                  failOtherBytes[constants[75]] = (byte)constants[1];
                  failOtherBytes[constants[25]] = (byte)constants[101];
                  failOtherBytes[constants[114]] = (byte)constants[1];
                  failOtherBytes[constants[26]] = (byte)constants[51];
                  failOtherBytes[constants[115]] = (byte)constants[1];
                  failOtherBytes[constants[77]] = (byte)constants[17];
                  failOtherBytes[constants[88]] = (byte)constants[1];
                  failOtherBytes[constants[81]] = (byte)constants[78];
                  failOtherBytes[constants[28]] = (byte)constants[1];
                  failOtherBytes[constants[80]] = (byte)constants[28];
                  failOtherBytes[constants[116]] = (byte)constants[1];
                  failOtherBytes[constants[24]] = (byte)constants[99];
                  failOtherBytes[constants[32]] = (byte)constants[1];
                  failOtherBytes[constants[89]] = (byte)constants[6];
                  failOtherBytes[constants[86]] = (byte)constants[1];
                  failOtherBytes[constants[101]] = (byte)constants[32];
                  failOtherBytes[constants[98]] = (byte)constants[1];
                  failOtherBytes[constants[100]] = (byte)constants[114];
                  failOtherBytes[constants[79]] = (byte)constants[1];
                  failOtherBytes[constants[118]] = (byte)constants[48];
                  failOtherBytes[constants[119]] = (byte)constants[1];
                  failOtherBytes[constants[120]] = (byte)constants[62];
                  failOtherBytes[constants[121]] = (byte)constants[1];
                  failOtherBytes[constants[122]] = (byte)constants[80];
                  failOtherBytes[constants[123]] = (byte)constants[1];
                  failOtherBytes[constants[83]] = (byte)constants[74];
                  failOtherBytes[constants[74]] = (byte)constants[1];
                  failOtherBytes[constants[91]] = (byte)constants[116];
                  failOtherBytes[constants[14]] = (byte)constants[1];
                  failOtherBytes[constants[93]] = (byte)constants[93];
                  failOtherBytes[constants[11]] = (byte)constants[1];
                  failOtherBytes[constants[62]] = (byte)constants[88];
                  failOtherBytes[constants[85]] = (byte)constants[1];
                  failOtherBytes[constants[99]] = (byte)constants[14];
                  failOtherBytes[constants[30]] = (byte)constants[1];
                  failOtherBytes[constants[59]] = (byte)constants[62];
                  failOtherBytes[constants[42]] = (byte)constants[1];
                  failOtherBytes[constants[48]] = (byte)constants[70];
                  failOtherBytes[constants[29]] = (byte)constants[1];
                  failOtherBytes[constants[56]] = (byte)constants[70];
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failPart, StringDecoder.pairsToString(failOtherBytes)));
               }
            } catch (Exception ignored) {
               continue;
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Builds all 124 entries at once. Every index read in runLoop is below 124, and the array is
    * null after clears() until this runs again.
    */
   private static void constantsInit() {
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      constants[1] = (6 ^ 0x1b) & ~(0xad ^ 0xb0);
      constants[2] = 1;
      constants[3] = (0x62 ^ 0x4b) << (1 << 1) ^ 15 + 79 - -38 + 15;
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (0x7f ^ 0x66) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = 0x24 ^ 0x3d ^ (0x49 ^ 0x4e) << (1 << 1);
      constants[9] = 3 << 1;
      constants[10] = 0x50 ^ 0x57;
      constants[11] = ((0xa4 ^ 0x93) << 1 ^ (0x34 ^ 0x69)) << 1;
      constants[12] = 1 << 3;
      constants[13] = 0 + 38 - -26 + 75 ^ (0x1a ^ 0x5b) << 1;
      constants[14] = (54 + 112 - 50 + 75 ^ (0xde ^ 0x8d) << 1) << (1 << 1);
      constants[15] = ((0xb3 ^ 0xb6) << (1 << (1 << 1)) ^ (0x6f ^ 0x3a)) << 1;
      constants[16] = 0xad ^ 0xaa ^ 3 << (1 << 1);
      constants[17] = (0x9f ^ 0x8e) << 3 ^ 127 + 74 - 102 + 88;
      constants[18] = 3 << (1 << 1);
      constants[19] = 0x6b ^ 0x60 ^ 3 << 1;
      constants[20] = (0x15 ^ 0xe) << 1;
      constants[21] = ((0x61 ^ 0x7e) << (1 << 1) ^ (0x1f ^ 0x64)) << 1;
      constants[22] = (0x5f ^ 0x7e) << 1 ^ (0x28 ^ 0x65);
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 210 + 26 - 205 + 196 ^ (0xa5 ^ 0xae) << (1 << (1 << 1));
      constants[25] = 0x33 ^ 0x7a;
      constants[26] = 0x73 ^ 0x38;
      constants[27] = 200 + 125 - 133 + 19 ^ (0xbe ^ 0x97) << (1 << 1);
      constants[28] = (0x26 ^ 0x4f ^ (0x11 ^ 0xa) << (1 << 1)) << (1 << (1 << 1));
      constants[29] = (0x20 ^ 0x17) << 1;
      constants[30] = ((0xfa ^ 0xab) << 1 ^ 8 + 22 - -113 + 8) << 1;
      constants[31] = 0xd5 ^ 0xc4;
      constants[32] = (0x6d ^ 0x78) << (1 << 1);
      constants[33] = (0x44 ^ 0x4d) << 1;
      constants[34] = 0x37 ^ 0x2c ^ 1 << 3;
      constants[35] = 0x5d ^ 0x1a;
      constants[36] = (0x3d ^ 0x1e ^ (0xa2 ^ 0xb1) << 1) << (1 << 1);
      constants[37] = 0x3a ^ 0x3d ^ (0x7e ^ 0x77) << 1;
      constants[38] = (0x96 ^ 0x9d) << 1;
      constants[39] = 0xab ^ 0xbc;
      constants[40] = 3 << 3;
      constants[41] = 0x9b ^ 0x82;
      constants[42] = (0x98 ^ 0x83) << (1 << 1);
      constants[43] = (0xad ^ 0xaa ^ (0xc3 ^ 0xc6) << 1) << 1;
      constants[44] = 54 + 51 - 82 + 152 ^ (0xb ^ 0x26) << (1 << 1);
      constants[45] = (0xbc ^ 0xa1) << (1 << 1);
      constants[46] = (0x82 ^ 0x85) << (1 << 1);
      constants[47] = 0x21 ^ 0x3c;
      constants[48] = (0x16 ^ 0x23) << (1 << 1) ^ 6 + 183 - 30 + 26;
      constants[49] = (0xd5 ^ 0x84 ^ (0x2f ^ 0) << 1) << 1;
      constants[50] = 0x3c ^ 0x5f ^ (0x27 ^ 0x38) << (1 << 1);
      constants[51] = (0x85 ^ 0xb0 ^ (5 ^ 2) << 3) << (1 << 1);
      constants[52] = 1 << (0x12 ^ 0x17);
      constants[53] = (0x3d ^ 0x3a) << 1 ^ (0x1f ^ 0x30);
      constants[54] = (0x61 ^ 0x70) << 1;
      constants[55] = 0x70 ^ 0x53;
      constants[56] = 0xd1 ^ 0xa4 ^ (0x23 ^ 0x2e) << 1;
      constants[57] = (0x17 ^ 0x1e) << (1 << 1);
      constants[58] = (0x85 ^ 0xba) << 1 ^ (0x16 ^ 0x4d);
      constants[59] = (0xbf ^ 0x84) << 1 ^ (0x4d ^ 0x50);
      constants[60] = ((0xa1 ^ 0xb0) << 1 ^ (0x94 ^ 0xa5)) << 1;
      constants[61] = 0xd ^ 0x2a;
      constants[62] = (0x3d ^ 0x50) << 1 ^ 159 + 40 - 172 + 162;
      constants[63] = (0x9e ^ 0x9b) << 3;
      constants[64] = 0xb6 ^ 0x9f;
      constants[65] = (0xf7 ^ 0xa4 ^ (0x8d ^ 0x98) << (1 << 1)) << 3;
      constants[66] = (0x70 ^ 0x2d ^ (0x58 ^ 0x51) << 3) << 1;
      constants[67] = 44 + 159 - 167 + 135 ^ 1 << (0x2b ^ 0x2c);
      constants[68] = (0x1c ^ 0x17) << (1 << 1);
      constants[69] = 0xeb ^ 0xc6;
      constants[70] = (0x45 ^ 0x48) << 3 ^ (0xd1 ^ 0x84);
      constants[71] = (0xae ^ 0xb9) << 1;
      constants[72] = 0xb4 ^ 0x9b;
      constants[73] = 1657 + 2629 - 2589 + 1636 << 1;
      constants[74] = (0x2e ^ 0x1f) << 1;
      constants[75] = (0x37 ^ 0x3e) << 3;
      constants[76] = 0xc7 ^ 0xb4;
      constants[77] = 0x49 ^ 4;
      constants[78] = (0xea ^ 0xa9) & ~(7 ^ 0x44) ^ (0xfb ^ 0x8e);
      constants[79] = (0xb ^ 0x26) << 1;
      constants[80] = 0xf0 ^ 0xa1;
      constants[81] = 0x8f ^ 0xc0;
      constants[82] = (7 ^ 0x1c) << (1 << 1) ^ (0x9e ^ 0xc3);
      constants[83] = 0x11 ^ 0x70;
      constants[84] = 0x9e ^ 0xa7;
      constants[85] = (0x8e ^ 0x83) << 3;
      constants[86] = (0xa1 ^ 0x82 ^ 1 << 3) << 1;
      constants[87] = (0x4e ^ 0x47) << 3 ^ (0x40 ^ 0x71);
      constants[88] = ((0x21 ^ 0x76) << 1 ^ 4 + 48 - -80 + 5) << 1;
      constants[89] = (0x6a ^ 0x63) << (1 << 1) ^ (0xca ^ 0xbb);
      constants[90] = 0xac ^ 0x99;
      constants[91] = (0xe2 ^ 0xc1) << 1 ^ (0x22 ^ 7);
      constants[92] = ((5 ^ 0x2a) << (1 << 1) ^ 6 + 41 - -66 + 20) << 1;
      constants[93] = (0xcf ^ 0xb8) << 1 ^ 70 + 27 - 66 + 108;
      constants[94] = 178 + 102 - 186 + 131 ^ (0x34 ^ 0x65) << 1;
      constants[95] = 0x11 ^ 0x60;
      constants[96] = 166 + 206 - 217 + 86 ^ (0x7c ^ 0x77) << (1 << (1 << 1));
      constants[97] = (0x92 ^ 0x9d) << 3;
      constants[98] = ((0x17 ^ 0x3e) << 1 ^ (0x57 ^ 0xe)) << 3;
      constants[99] = 0xfc ^ 0xbd ^ (0x33 ^ 0x36) << 3;
      constants[100] = 0x56 ^ 0xf;
      constants[101] = (0x21 ^ 0x24) << 3 ^ 88 + 91 - 100 + 48;
      constants[102] = (0x10 ^ 0x2d) << 1;
      constants[103] = (0x8a ^ 0xab) << 1;
      constants[104] = (0x2f ^ 0x14) << 1;
      constants[105] = (0x1f ^ 0x56 ^ (0x5e ^ 0x4b) << (1 << 1)) << 1;
      constants[106] = (0x19 ^ 0x36) << 1 ^ (0xde ^ 0xbb);
      constants[107] = ((7 ^ 0x26) << 1 ^ (0x15 ^ 0x58)) << (1 << 1);
      constants[108] = (0x87 ^ 0x80 ^ 3 << 3) << 1;
      constants[109] = 0x6d ^ 0x52;
      constants[110] = 1 << (3 << 1);
      constants[111] = ((1 ^ 0x28) << (1 << 1) ^ 123 + 70 - 24 + 12) << (1 << 1);
      constants[112] = 1 << (3 << 1) ^ (0x93 ^ 0x96);
      constants[113] = ((0xd4 ^ 0x8f) << 1 ^ 42 + 129 - 111 + 89) << 1;
      constants[114] = (0x27 ^ 2) << 1;
      constants[115] = (105 + 32 - 79 + 119 ^ (0x73 ^ 0x22) << 1) << (1 << 1);
      constants[116] = ((0x53 ^ 0x6e) << 1 ^ (0x4f ^ 0x1c)) << 1;
      constants[117] = ((0xa ^ 0x4b) << 1 ^ 108 + 92 - 174 + 107) << (1 << (1 << 1));
      constants[118] = 0xe3 ^ 0xb8;
      constants[119] = (0xa0 ^ 0xb7) << (1 << 1);
      constants[120] = 0xf ^ 0x6e ^ (0x61 ^ 0x6e) << (1 << 1);
      constants[121] = ((0x9e ^ 0xa3) << 1 ^ (0x57 ^ 2)) << 1;
      constants[122] = 0xfe ^ 0xa1;
      constants[123] = 3 << ((2 ^ 0x15) << 1 ^ (0x85 ^ 0xae));
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Takes an int so that booleans can be passed as 1 or 0. Any nonzero value counts as true.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   /**
    * Resets all static state. Once it runs, runLoop cannot work until cinitclone is called: the
    * first constants read in a round throws, and the catch at the end of the loop swallows it, so
    * the loop keeps retrying with nothing but the sleep in between.
    */
   public static void clears() {
      loaded = false;
      authorized = false;
      entries = null;
      sent = false;
      constants = null;
   }

   /**
    * Erasure turns the cast to T into a no-op. The same Throwable is thrown, checked or not,
    * without being wrapped. The RuntimeException return type only lets callers write throw
    * rethrow$(...); the method never returns.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
