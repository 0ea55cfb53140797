/*
 * Runs a client session against a remote server and a periodic screen switch for the game loop.
 * runSession loops until a full load succeeds. Each pass sleeps, connects, sends the handshake,
 * checks the reply line against a decrypted expected value, and on a match reads the message
 * block, the listing entries and the item table into MainApp, GameScreen3.messages and queue. tick
 * runs on its own and shows a screen once the counter passes five. The public static fields are
 * the state both paths share. initStatics must have filled constants before runSession runs,
 * because every literal in runSession is looked up in that table.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Both the instance hook tick and the static session loop work through the class's static fields,
 * so all instances share one state.
 */
public final class SessionWorker extends GameLoop {
   /**
    * Counts tick calls. It starts at 0 and is zeroed only by clears.
    */
   public static int counter;
   /**
    * Ends the runSession loop. It is set to true only at the end of a fully successful load, so
    * any failure leaves it false and the loop reconnects.
    */
   public static boolean done;
   /**
    * Reset to false at the start of every connection, then set to whether the trimmed reply line
    * equals the decrypted expected reply.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed listing entries from a successful load. It is null after clears until
    * initStatics runs again.
    */
   public static ServerListing queue;
   /**
    * Becomes true once the first handshake line has been written. From then on, later passes no
    * longer call GameScreen.showExit before sleeping.
    */
   public static boolean helloSent;
   /**
    * Lookup table behind every number used in runSession. Indices 1 and 3 serve as 1 and 0
    * (true/false and loop starts), 5 and 6 as field indices 2 and 3, 73 as the port; other indices
    * supply byte values to decodePairs.
    */
   private static int[] constants;

   static {
      Static.regClass(61);
      // Fills constants and creates the queue when the class loads, so runSession can index the
      // table on its first pass.
      initStatics();
   }

   /**
    * Also called after clears to rebuild the two objects that clears set to null. constants is
    * filled first because everything in runSession reads it.
    */
   public static void initStatics() {
      initConstants();
      queue = new ServerListing();
   }

   @Override
   public final void tick() {
      // The check passes only from the seventh call onward: counter is 0 on the first call and
      // reaches 6 after six increments. After that, every call re-initialises the screens and
      // shows one of them again.
      if(counter > 5) {
         // The sign of pickRandomFont's result chooses the screen: a result of zero or more shows
         // the primary screen, a negative one shows the secondary.
         if(ConnectScreen.pickRandomFont() >= 0) {
            GameScreen.initScreens();
            GameScreen.primaryScreen.show();
         } else {
            GameScreen.initScreens();
            GameScreen.secondaryScreen.show();
         }
      }

      // The counter grows on every call, even those that show a screen.
      counter += 1;
   }

   // Keeps connecting to the session server; after the login reply matches, it loads the
   // message text, the listing entries and the item table sent by the server.
   public static void runSession() {
      // Runs on the calling thread and returns only once done is true, which needs one pass that
      // completes the whole load without an exception.
      while(!done) {
         try {
            // On every pass before the first handshake is written, showExit is called before the
            // wait.
            if(!helloSent) {
               GameScreen.showExit();
            }

            // Waits 3120 ms before each connection attempt, failed or not, so retries come at
            // least that far apart.
            Thread.sleep(3120L);
            // Each key and payload array holds pairs whose first byte is constants[3], which is 0.
            // decodePairs turns the array into a string, and decryptBlowfish uses one such string
            // as the key to decrypt the other.
            String hostKey = StringDecoder.decodePairs(new byte[]{
               (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7],
               (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[11],
               (byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[17],
               (byte) constants[3], (byte) constants[20], (byte) constants[3], (byte) constants[7]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(new byte[]{
               (byte) constants[3], (byte) constants[24], (byte) constants[3], (byte) constants[25],
               (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27],
               (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[24],
               (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30],
               (byte) constants[3], (byte) constants[32], (byte) constants[3], (byte) constants[35],
               (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[4],
               (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[45],
               (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[51],
               (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[56],
               (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[62],
               (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[27],
               (byte) constants[3], (byte) constants[70], (byte) constants[3], (byte) constants[70]}));
            // constants[73] is 6666, so every pass connects to the same host and port.
            int port = constants[73];

            // try-with-resources closes the socket and its streams at the end of each pass,
            // whether it succeeds or throws. Each retry therefore starts on a fresh connection.
            try(Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The second argument is constants[1] != 0, which is true, so println flushes at
               // once. Without that flush, the handshake could sit in the buffer while readLine
               // below blocks waiting for the server.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The handshake is sent while no reply has matched; a reply line is read after it.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants[3] != 0;
               if(!authenticated) {
                  writer.println(MenuScreen2.handshakeMessage);
                  helloSent = constants[1] != 0;
               }

               // If the server closes the stream first, readLine returns null and trim throws a
               // NullPointerException. The catch at the bottom of this try handles it as a
               // connection failure.
               String reply = reader.readLine().trim();
               String replyKey = StringDecoder.decodePairs(new byte[]{
                  (byte) constants[3], (byte) constants[20], (byte) constants[3], (byte) constants[74],
                  (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[20],
                  (byte) constants[3], (byte) constants[74], (byte) constants[3], (byte) constants[7],
                  (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[17]});
               // The comparison is exact and case-sensitive against the trimmed reply. Any other
               // line leads to the else branch, which shows the next server line as a warning and
               // retries.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodePairs(new byte[]{
                  (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[75],
                  (byte) constants[3], (byte) constants[76], (byte) constants[3], (byte) constants[77],
                  (byte) constants[3], (byte) constants[76], (byte) constants[3], (byte) constants[78],
                  (byte) constants[3], (byte) constants[79], (byte) constants[3], (byte) constants[80],
                  (byte) constants[3], (byte) constants[81], (byte) constants[3], (byte) constants[27],
                  (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[70]})));
               // Once the reply matches, lines are read in a fixed order: title, line count, that
               // many body lines, footer, item data, listing data. A change on either side breaks
               // every later read.
               if(authenticated) {
                  String title = reader.readLine();
                  // A count that is not a number throws NumberFormatException here. That happens
                  // outside the inner try, so the connection-failure warning is shown. A count of
                  // zero or less reads no body lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  // Each body line is followed by the same decrypted separator. For a count of 2
                  // the body is line1, separator, line2, separator, so the body always ends with
                  // the separator when it is non-empty.
                  for(int line = constants[3]; line < lineCount; ++line) {
                     buffer.append(reader.readLine());
                     String lineKey = StringDecoder.decodePairs(new byte[]{
                        (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[82],
                        (byte) constants[3], (byte) constants[74], (byte) constants[3], (byte) constants[83],
                        (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[4],
                        (byte) constants[3], (byte) constants[82], (byte) constants[3], (byte) constants[84]});
                     buffer.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.decodePairs(new byte[]{
                        (byte) constants[3], (byte) constants[85], (byte) constants[3], (byte) constants[86],
                        (byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[87],
                        (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[56],
                        (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[28],
                        (byte) constants[3], (byte) constants[88], (byte) constants[3], (byte) constants[7],
                        (byte) constants[3], (byte) constants[89], (byte) constants[3], (byte) constants[70]})));
                  }

                  // The footer, item data and listing data are one line each. A null item or
                  // listing line would fail at its split.
                  String footer = reader.readLine();
                  String itemData = reader.readLine();
                  String listData = reader.readLine();
                  String listKey = StringDecoder.decodePairs(new byte[]{
                     (byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[23],
                     (byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[90],
                     (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[7],
                     (byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[51]});
                  // listKey and itemKey are built from the same index sequence, and both payloads
                  // match too, so the listing line and the item line are split on the same
                  // separator.
                  String[] entries = MiscUtils.split(listData, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodePairs(new byte[]{
                     (byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[42],
                     (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[28],
                     (byte) constants[3], (byte) constants[32], (byte) constants[3], (byte) constants[17],
                     (byte) constants[3], (byte) constants[24], (byte) constants[3], (byte) constants[30],
                     (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[85],
                     (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[70]})));

                  // Cleared as soon as a reply matches and before the table is parsed, so it stays
                  // null even if parsing below fails.
                  GameScreen.pendingChoice = null;

                  // Failures from here to the end of the load show their own warning instead of
                  // the connection-failure one. The socket is still closed and the loop retries.
                  try {
                     String itemKey = StringDecoder.decodePairs(new byte[]{
                        (byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[23],
                        (byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[90],
                        (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[7],
                        (byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[51]});
                     String[] rows = MiscUtils.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.decodePairs(new byte[]{
                        (byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[42],
                        (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[28],
                        (byte) constants[3], (byte) constants[32], (byte) constants[3], (byte) constants[17],
                        (byte) constants[3], (byte) constants[24], (byte) constants[3], (byte) constants[30],
                        (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[85],
                        (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[70]})));
                     // All five arrays are replaced together with the row count as their length,
                     // so index i refers to the same item in each. If a row fails, only the rows
                     // before it have been filled.
                     MainApp.itemCodes = new String[rows.length];
                     MainApp.itemNames = new String[rows.length];
                     MainApp.itemValues = new short[rows.length];
                     MainApp.itemTypes = new byte[rows.length];
                     MainApp.itemOrder = new int[rows.length];

                     // A row's text is trimmed before it is split, so spaces around a row do not
                     // reach the first or last field.
                     for(int row = constants[3]; row < rows.length; ++row) {
                        String rowText = rows[row].trim();
                        String fieldKey = StringDecoder.decodePairs(new byte[]{
                           (byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[4],
                           (byte) constants[3], (byte) constants[83], (byte) constants[3], (byte) constants[91],
                           (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[4],
                           (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[20]});
                        // Each row is split on a second decrypted separator. The row needs at
                        // least four fields; fewer throw ArrayIndexOutOfBoundsException, which the
                        // catch below handles.
                        String[] fields = MiscUtils.split(rowText, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodePairs(new byte[]{
                           (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[94],
                           (byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[20],
                           (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[17],
                           (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[96],
                           (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[81],
                           (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[70]})));
                        // Fields 0 and 1 are stored as the code and the name exactly as they were
                        // split.
                        MainApp.itemCodes[row] = fields[constants[3]];
                        MainApp.itemNames[row] = fields[constants[1]];
                        // Field 2 must be an integer from -32768 to 32767 and field 3 from -128 to
                        // 127. For a row with fields "120" and "3" at those positions, the item
                        // gets value 120 and type 3, while "200" in field 3 throws
                        // NumberFormatException.
                        MainApp.itemValues[row] = Short.parseShort(fields[constants[5]]);
                        MainApp.itemTypes[row] = Byte.parseByte(fields[constants[6]]);
                        // The order starts as the identity: row i is placed at position i.
                        MainApp.itemOrder[row] = row;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Three elements are added in a fixed order: title, body, footer. Readers of
                     // messages can rely on that grouping.
                     GameScreen3.messages.addElement(title);
                     GameScreen3.messages.addElement(buffer.toString());
                     GameScreen3.messages.addElement(footer);

                     for(int entry = constants[3]; entry < entries.length; ++entry) {
                        // Entries are trimmed and appended in the order they arrive; nothing here
                        // checks for duplicates.
                        queue.addElement(entries[entry].trim());
                     }

                     // Saving, printing, screen set-up and the done flag come only after messages
                     // and queue are filled. Any failure in these calls still goes to the warning
                     // below and keeps the loop running.
                     MainApp.saveItems();
                     GlobalState.printDecodedStrings();
                     GameScreen.initScreens();
                     GameScreen.primaryScreen.show();
                     // constants[1] is 1, so this sets done to true and the while loop stops after
                     // the socket closes.
                     done = constants[1] != 0;
                  } catch (Exception e) {
                     String errorKey = StringDecoder.decodePairs(new byte[]{
                        (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[84],
                        (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[84],
                        (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[65],
                        (byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[14]});
                     // This warning covers failures in parsing the item table and in the steps
                     // after it. done is still false, so another connection is attempted after the
                     // next wait.
                     GameScreen.showWarning(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodePairs(new byte[]{
                        (byte) constants[3], (byte) constants[99], (byte) constants[3], (byte) constants[35],
                        (byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[82],
                        (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[67],
                        (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[101],
                        (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[102],
                        (byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[77],
                        (byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[7],
                        (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[51],
                        (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[62],
                        (byte) constants[3], (byte) constants[67], (byte) constants[3], (byte) constants[76],
                        (byte) constants[3], (byte) constants[104], (byte) constants[3], (byte) constants[85],
                        (byte) constants[3], (byte) constants[32], (byte) constants[3], (byte) constants[100],
                        (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[78],
                        (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[93],
                        (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[95],
                        (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[32],
                        (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[102],
                        (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[80],
                        (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[82],
                        (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[100],
                        (byte) constants[3], (byte) constants[104], (byte) constants[3], (byte) constants[26],
                        (byte) constants[3], (byte) constants[77], (byte) constants[3], (byte) constants[70]})));
                  }
               } else {
                  // Shows the line after a non-matching reply as the warning text, then the pass
                  // ends and the loop retries.
                  GameScreen.showWarning(reader.readLine());
               }
            } catch (Exception e) {
               // Reached when opening the socket, reading the reply or the header lines, or
               // parsing the line count fails. The stack trace is printed, then a fixed decrypted
               // warning is shown.
               e.printStackTrace();
               String failureKey = StringDecoder.decodePairs(new byte[]{
                  (byte) constants[3], (byte) constants[23], (byte) constants[3], (byte) constants[14],
                  (byte) constants[3], (byte) constants[91], (byte) constants[3], (byte) constants[11],
                  (byte) constants[3], (byte) constants[82], (byte) constants[3], (byte) constants[20],
                  (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[14]});
               GameScreen.showWarning(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodePairs(new byte[]{
                  (byte) constants[3], (byte) constants[24], (byte) constants[3], (byte) constants[102],
                  (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[117],
                  (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[96],
                  (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[93],
                  (byte) constants[3], (byte) constants[81], (byte) constants[3], (byte) constants[99],
                  (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[27],
                  (byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[91],
                  (byte) constants[3], (byte) constants[116], (byte) constants[3], (byte) constants[27],
                  (byte) constants[3], (byte) constants[82], (byte) constants[3], (byte) constants[11],
                  (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[89],
                  (byte) constants[3], (byte) constants[113], (byte) constants[3], (byte) constants[103],
                  (byte) constants[3], (byte) constants[88], (byte) constants[3], (byte) constants[67],
                  (byte) constants[3], (byte) constants[87], (byte) constants[3], (byte) constants[88],
                  (byte) constants[3], (byte) constants[76], (byte) constants[3], (byte) constants[113],
                  (byte) constants[3], (byte) constants[84], (byte) constants[3], (byte) constants[45],
                  (byte) constants[3], (byte) constants[113], (byte) constants[3], (byte) constants[81],
                  (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[28],
                  (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[30],
                  (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[51],
                  (byte) constants[3], (byte) constants[17], (byte) constants[3], (byte) constants[78],
                  (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[99],
                  (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[32],
                  (byte) constants[3], (byte) constants[114], (byte) constants[3], (byte) constants[48],
                  (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[80],
                  (byte) constants[3], (byte) constants[74], (byte) constants[3], (byte) constants[116],
                  (byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[88],
                  (byte) constants[3], (byte) constants[14], (byte) constants[3], (byte) constants[62],
                  (byte) constants[3], (byte) constants[70], (byte) constants[3], (byte) constants[70]})));
            }
         } catch (Exception e) {
            // Catches what the inner handler does not, such as an interrupted sleep or a failure
            // while building or showing a warning. The loop simply starts the next pass, which
            // begins with another wait.
            continue;
         }
      }
   }

   private static void initConstants() {
      // The table has 124 entries. Indices 1, 3, 5, 6 and 73 are read as numbers, and the others
      // that runSession reads are cast to bytes, so each byte value used must fit in a byte.
      constants = new int[124];
      constants[0] = 5;
      constants[1] = 1;
      constants[2] = 16;
      constants[3] = 0;
      constants[4] = 55;
      constants[5] = 2;
      constants[6] = 3;
      constants[7] = 50;
      constants[8] = 4;
      constants[9] = 6;
      constants[10] = 7;
      constants[11] = 102;
      constants[12] = 8;
      constants[13] = 9;
      constants[14] = 100;
      constants[15] = 10;
      constants[16] = 11;
      constants[17] = 51;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 54;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 48;
      constants[24] = 83;
      constants[25] = 73;
      constants[26] = 75;
      constants[27] = 119;
      constants[28] = 80;
      constants[29] = 110;
      constants[30] = 106;
      constants[31] = 17;
      constants[32] = 84;
      constants[33] = 18;
      constants[34] = 19;
      constants[35] = 71;
      constants[36] = 20;
      constants[37] = 21;
      constants[38] = 22;
      constants[39] = 23;
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 108;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 116;
      constants[46] = 28;
      constants[47] = 29;
      constants[48] = 109;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 52;
      constants[52] = 32;
      constants[53] = 33;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 111;
      constants[57] = 36;
      constants[58] = 37;
      constants[59] = 107;
      constants[60] = 38;
      constants[61] = 39;
      constants[62] = 103;
      constants[63] = 40;
      constants[64] = 41;
      constants[65] = 56;
      constants[66] = 42;
      constants[67] = 43;
      constants[68] = 44;
      constants[69] = 45;
      constants[70] = 61;
      constants[71] = 46;
      constants[72] = 47;
      constants[73] = 6666;
      constants[74] = 98;
      constants[75] = 72;
      constants[76] = 115;
      constants[77] = 77;
      constants[78] = 117;
      constants[79] = 90;
      constants[80] = 81;
      constants[81] = 79;
      constants[82] = 49;
      constants[83] = 97;
      constants[84] = 57;
      constants[85] = 104;
      constants[86] = 86;
      constants[87] = 121;
      constants[88] = 78;
      constants[89] = 85;
      constants[90] = 53;
      constants[91] = 99;
      constants[92] = 114;
      constants[93] = 101;
      constants[94] = 67;
      constants[95] = 113;
      constants[96] = 65;
      constants[97] = 120;
      constants[98] = 88;
      constants[99] = 105;
      constants[100] = 89;
      constants[101] = 87;
      constants[102] = 122;
      constants[103] = 66;
      constants[104] = 118;
      constants[105] = 58;
      constants[106] = 59;
      constants[107] = 60;
      constants[108] = 62;
      constants[109] = 63;
      constants[110] = 64;
      constants[111] = 68;
      constants[112] = 69;
      constants[113] = 70;
      constants[114] = 74;
      constants[115] = 76;
      constants[116] = 82;
      constants[117] = 112;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * Puts every static back to its Java default. queue and constants become null, so initStatics
    * must run again before runSession, or every pass fails when constants is first read and the
    * loop keeps retrying.
    */
   public static void clears() {
      counter = 0;
      done = false;
      authenticated = false;
      queue = null;
      helloSent = false;
      constants = null;
   }

}
