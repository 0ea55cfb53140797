package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Polls one server connection and copies what it returns into ClientSession, LoadScreen,
 * GameCanvas and MainMidlet state. Every field that this class sets is static, so only one polling
 * loop can share this state.
 */
public final class ConnectionLoop {
   public int counter;
   public ClientSession2[] entries;
   public static boolean loaded;
   public static boolean authenticated;
   public static ChatClient items;
   public static boolean handshakeSent;
   private static int[] constantTable;

   static {
      // initStatics runs once, when the class is first loaded. The table and items must exist
      // before startPolling reads them.
      Static.regClass(76);
      initStatics();
   }

   /**
    * initConstants must run before anything reads constantTable. The loop adds every token to
    * items, so items must not be null. After clears, this method must run again before polling.
    */
   public static void initStatics(){
      initConstants();
      items = new ChatClient();
   }

   /**
    * Blocks the calling thread. Each pass sleeps first, then makes one connection and reads one
    * reply. The Exception handlers inside the loop keep it running after a failure. Any Error, or
    * other Throwable that is not an Exception, leaves the loop and is thrown from here unchecked
    * through rethrow.
    */
   public static void startPolling() {
      try {
         // Retries every few seconds until the server data has been applied.
         while (!isZero(ConnectionLoop.loaded ? 1 : 0)) {
            try {
               // Until some pass has written the handshake line, every pass calls showQuitPrompt
               // before it sleeps.
               if (isZero(ConnectionLoop.handshakeSent ? 1 : 0)) {
                  GameCanvas.showQuitPrompt();
               }

               // The sleep also comes before the first attempt, so the first connection starts
               // about 3.1 seconds after this method is called.
               Thread.sleep(3120L);
               // Each string in this method is built the same way. A byte array is filled from
               // constantTable, decoded with decodeChars, and then passed as one of the two
               // arguments to decryptBlowfish. Changing any table entry that an array uses changes
               // every string built from that entry.
               String host = StringCrypt.decodeChars(
                  new byte[]{
                     (byte)ConnectionLoop.constantTable[1],
                     (byte)ConnectionLoop.constantTable[3],
                     (byte)ConnectionLoop.constantTable[1],
                     (byte)ConnectionLoop.constantTable[6],
                     (byte)ConnectionLoop.constantTable[1],
                     (byte)ConnectionLoop.constantTable[3],
                     (byte)ConnectionLoop.constantTable[1],
                     (byte)ConnectionLoop.constantTable[11],
                     (byte)ConnectionLoop.constantTable[1],
                     (byte)ConnectionLoop.constantTable[14],
                     (byte)ConnectionLoop.constantTable[1],
                     (byte)ConnectionLoop.constantTable[17],
                     (byte)ConnectionLoop.constantTable[1],
                     (byte)ConnectionLoop.constantTable[20],
                     (byte)ConnectionLoop.constantTable[1],
                     (byte)ConnectionLoop.constantTable[6]
                  }
               );
               // The decoded value above is the first argument, and the second decoded array is
               // the second argument. The result is the address that SocketConnector is given.
               String address = StringCrypt.decryptBlowfish(
                  host,
                  StringCrypt.decodeChars(
                     new byte[]{
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[24],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[25],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[26],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[27],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[28],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[24],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[29],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[30],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[32],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[35],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[27],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[3],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[42],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[45],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[48],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[51],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[27],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[56],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[59],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[62],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[65],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[27],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[70],
                        (byte)ConnectionLoop.constantTable[1],
                        (byte)ConnectionLoop.constantTable[70]
                     }
                  )
               );
               // constantTable[73] is 6666.
               int port = ConnectionLoop.constantTable[73];

               try {
                  // Records the first Throwable from the connection body. If close also throws,
                  // its Throwable can then be attached to this one rather than replacing it.
                  Throwable failure = null;

                  try {
                     // This runs inside the try that handles failure. A connect failure therefore
                     // leaves failure null, becomes failure at the outer handler, and is reported
                     // as a connection error.
                     Socket socket = SocketConnector.connect(address, port);

                     try {
                        OutputStream output = socket.getOutputStream();
                        // The second argument is constantTable[2] != 0, which is true, so println
                        // flushes right away. Without the flush, the handshake line could stay
                        // buffered while readLine below waits for the server, and neither side
                        // would move.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), (boolean)(ConnectionLoop.constantTable[2] != 0));
                        InputStream input = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        // The handshake is written only while not authenticated. After a pass that
                        // authenticates, later passes send nothing and go straight to reading the
                        // first reply line.
                        if (isZero(ConnectionLoop.authenticated ? 1 : 0)) {
                           writer.println(GameScreen.handshake);
                           // constantTable[2] is 1, so this sets handshakeSent to true. From then
                           // on, the loop stops calling showQuitPrompt.
                           ConnectionLoop.handshakeSent = (boolean)(ConnectionLoop.constantTable[2] != 0);
                        }

                        // At end of stream, readLine returns null and trim throws
                        // NullPointerException. The outer Exception handler reports that case as a
                        // connection failure.
                        String point = reader.readLine().trim();
                        String requiredEvent = StringCrypt.decryptBlowfish(
                           StringCrypt.decodeChars(
                              new byte[]{
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[20],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[74],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[65],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[20],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[74],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[6],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[3],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[17]
                              }
                           ),
                           StringCrypt.decodeChars(
                              new byte[]{
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[42],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[75],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[76],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[77],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[76],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[78],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[79],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[80],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[81],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[27],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[62],
                                 (byte)ConnectionLoop.constantTable[1],
                                 (byte)ConnectionLoop.constantTable[70]
                              }
                           )
                        );
                        // The comparison is exact and case-sensitive, after trimming only the
                        // server line. authenticated is overwritten on every pass, so a later
                        // mismatch clears it again.
                        ConnectionLoop.authenticated = point.equals(requiredEvent);
                        if (isNonZero(ConnectionLoop.authenticated ? 1 : 0)) {
                           // The server sends these lines in this order: a first line, a count,
                           // count body lines, a closing line, the records line, and the token
                           // line. Reading them in any other order shifts every field that
                           // follows.
                           String motd = reader.readLine();
                           // parseInt does not trim, so spaces around the count throw
                           // NumberFormatException. A null line throws it too. Either way the pass
                           // ends in the connection-failure handler.
                           int count = Integer.parseInt(reader.readLine());
                           StringBuffer body = new StringBuffer();
                           // constantTable[1] is 0, so both this counter and the ones below start
                           // at the first element.
                           int i = ConnectionLoop.constantTable[1];

                           // A count of zero or less reads no body lines and leaves body empty.
                           // Otherwise exactly count lines are read, each followed by the same
                           // decrypted suffix. For example, a count of 2 gives line1, suffix,
                           // line2, suffix.
                           while (!isAtLeast(i, count)) {
                              // StringBuffer.append(null) adds the four characters "null", so a
                              // short stream puts that text into body instead of failing here.
                              body.append(reader.readLine());
                              body.append(
                                 StringCrypt.decryptBlowfish(
                                    StringCrypt.decodeChars(
                                       new byte[]{
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[23],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[82],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[74],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[83],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[51],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[3],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[82],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[84]
                                       }
                                    ),
                                    StringCrypt.decodeChars(
                                       new byte[]{
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[85],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[86],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[14],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[87],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[3],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[56],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[48],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[28],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[88],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[6],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[89],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[70]
                                       }
                                    )
                                 )
                              );
                              i++;
                           }

                           // The first line, the joined body and this line are added to
                           // LoadScreen.serverInfo in that order. A null line from the reader is
                           // added as null.
                           String footer = reader.readLine();
                           LoadScreen.serverInfo.addElement(motd);
                           LoadScreen.serverInfo.addElement(body.toString());
                           LoadScreen.serverInfo.addElement(footer);
                           String records = reader.readLine();
                           String manualVerify = reader.readLine();
                           // The token line is split with a separator that is decrypted here. The
                           // records are later split with the same encoded arrays, so both lines
                           // use one separator.
                           String[] tokens = ClientState.splitString(
                              manualVerify,
                              StringCrypt.decryptBlowfish(
                                 StringCrypt.decodeChars(
                                    new byte[]{
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[14],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[23],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[17],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[90],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[23],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[6],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[91],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[51]
                                    }
                                 ),
                                 StringCrypt.decodeChars(
                                    new byte[]{
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[17],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[42],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[92],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[28],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[32],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[17],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[24],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[30],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[90],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[85],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[62],
                                       (byte)ConnectionLoop.constantTable[1],
                                       (byte)ConnectionLoop.constantTable[70]
                                    }
                                 )
                              )
                           );
                           int i1 = ConnectionLoop.constantTable[1];

                           while (!isAtLeast(i1, tokens.length)) {
                              // Tokens are trimmed before they are stored. This method never
                              // clears items, so every successful pass appends its tokens after
                              // those from earlier passes.
                              ConnectionLoop.items.addElement(tokens[i1].trim());
                              i1++;
                           }

                           // The active dialog is cleared as soon as the tokens are stored, before
                           // the records are parsed. A record parse error therefore still leaves
                           // no dialog open.
                           GameCanvas.activeDialog = null;

                           // Only failures that happen while parsing records reach the handler
                           // below. They are shown as a status message, and the socket is still
                           // closed by the finally block.
                           try {
                              String[] rows = ClientState.splitString(
                                 records,
                                 StringCrypt.decryptBlowfish(
                                    StringCrypt.decodeChars(
                                       new byte[]{
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[14],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[23],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[17],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[90],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[23],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[6],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[91],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[51]
                                       }
                                    ),
                                    StringCrypt.decodeChars(
                                       new byte[]{
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[17],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[42],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[92],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[28],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[32],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[17],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[24],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[30],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[90],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[85],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[62],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[70]
                                       }
                                    )
                                 )
                              );
                              // All five arrays are replaced with new ones of the same length
                              // before any row is parsed. If a row fails, they stay at the new
                              // size with only the earlier rows filled, and saveData is not
                              // called.
                              MainMidlet.names = new String[rows.length];
                              MainMidlet.values = new String[rows.length];
                              MainMidlet.sizes = new short[rows.length];
                              MainMidlet.kinds = new byte[rows.length];
                              MainMidlet.ids = new int[rows.length];
                              int i2 = ConnectionLoop.constantTable[1];

                              while (true) {
                                 // This branch is reached only after every row has parsed,
                                 // including when there are no rows. Saving, printing messages,
                                 // building screens and refreshing the menu all depend on the
                                 // arrays being complete, so they must stay after the parsing.
                                 if (isAtLeast(i2, rows.length)) {
                                    MainMidlet.saveData();
                                    RecordStorage.printMessages();
                                    GameCanvas.initScreens();
                                    GameCanvas.menuPanel.refresh();
                                    ConnectionLoop.loaded = (boolean)(ConnectionLoop.constantTable[1] != 0);
                                    break;
                                 }

                                 // Only the ends of the whole row are trimmed. Spaces around an
                                 // inner field stay part of that field.
                                 String row = rows[i2].trim();
                                 String separator = StringCrypt.decryptBlowfish(
                                    StringCrypt.decodeChars(
                                       new byte[]{
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[93],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[3],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[83],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[91],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[23],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[3],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[65],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[20]
                                       }
                                    ),
                                    StringCrypt.decodeChars(
                                       new byte[]{
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[51],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[94],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[75],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[20],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[23],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[17],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[95],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[96],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[97],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[81],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[23],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[70]
                                       }
                                    )
                                 );
                                 // Every row is split with this separator, which is decrypted
                                 // again for each row.
                                 String[] fields = ClientState.splitString(row, separator);
                                 // The field positions come from the table: constantTable[1], [2],
                                 // [4] and [5] are 0, 1, 2 and 3. A row with fewer than four
                                 // fields throws ArrayIndexOutOfBoundsException, which the
                                 // parse-error handler reports.
                                 MainMidlet.names[i2] = fields[ConnectionLoop.constantTable[1]];
                                 MainMidlet.values[i2] = fields[ConnectionLoop.constantTable[2]];
                                 // The third field must be a plain decimal from -32768 to 32767.
                                 // Any other text, including surrounding spaces, throws
                                 // NumberFormatException and stops parsing at this row.
                                 MainMidlet.sizes[i2] = Short.parseShort(fields[ConnectionLoop.constantTable[4]]);
                                 // The fourth field must be a decimal from -128 to 127. For
                                 // example, "200" throws instead of wrapping.
                                 MainMidlet.kinds[i2] = Byte.parseByte(fields[ConnectionLoop.constantTable[5]]);
                                 // Each id is the row's position in the server's records line, so
                                 // ids run 0, 1, 2 and so on in arrival order.
                                 MainMidlet.ids[i2] = i2;
                                 i2++;
                              }
                           } catch (Exception parseError) {
                              // Shows a fixed decrypted message and does not retry within this
                              // pass. The next pass downloads and parses all rows again.
                              GameCanvas.showStatus(
                                 StringCrypt.decryptBlowfish(
                                    StringCrypt.decodeChars(
                                       new byte[]{
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[90],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[84],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[65],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[84],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[90],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[65],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[91],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[14]
                                       }
                                    ),
                                    StringCrypt.decodeChars(
                                       new byte[]{
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[99],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[35],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[91],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[82],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[100],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[67],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[45],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[101],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[48],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[102],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[91],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[77],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[103],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[6],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[6],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[51],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[6],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[62],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[67],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[76],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[104],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[85],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[32],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[100],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[30],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[78],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[23],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[93],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[42],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[95],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[48],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[32],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[101],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[102],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[6],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[80],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[45],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[82],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[45],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[100],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[104],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[26],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[77],
                                          (byte)ConnectionLoop.constantTable[1],
                                          (byte)ConnectionLoop.constantTable[70]
                                       }
                                    )
                                 )
                              );
                           }
                        } else {
                           // When the first line does not match, the server's next line is shown
                           // as the status. At end of stream that value is null.
                           GameCanvas.showStatus(reader.readLine());
                        }
                     } catch (Throwable error) {
                        // The same object is rethrown. It is therefore caught again below as
                        // closeError, which is why the identity check there is needed.
                        failure = error;
                        throw error;
                     } finally {
                        // The socket is closed on every path out of the body, and closing it also
                        // closes its streams. It can be null only if connect returned null.
                        if (isNotNull(socket)) {
                           socket.close();
                        }
                     }
                  } catch (Throwable closeError) {
                     // With no earlier failure, a Throwable thrown by connect or by close becomes
                     // the failure to report.
                     if (isNull(failure)) {
                        failure = closeError;
                     } else if (notSame(failure, closeError)) {
                        // Adding a Throwable to its own suppressed list throws
                        // IllegalArgumentException. That is why a close error is added only when
                        // it is a different object from the rethrown body failure.
                        failure.addSuppressed(closeError);
                     }

                     // An Exception thrown here reaches the connection-error handler. An Error
                     // passes both Exception handlers and ends the loop.
                     throw failure;
                  }
               } catch (Exception connectError) {
                  // The stack trace is printed before the fixed message is shown. After this, the
                  // loop sleeps and tries again.
                  connectError.printStackTrace();
                  GameCanvas.showStatus(
                     StringCrypt.decryptBlowfish(
                        StringCrypt.decodeChars(
                           new byte[]{
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[23],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[14],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[91],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[11],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[82],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[20],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[3],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[14]
                           }
                        ),
                        StringCrypt.decodeChars(
                           new byte[]{
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[24],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[102],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[96],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[117],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[35],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[96],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[92],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[93],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[81],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[99],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[90],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[27],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[14],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[91],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[116],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[27],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[82],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[11],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[101],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[89],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[113],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[103],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[88],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[67],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[87],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[88],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[76],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[113],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[84],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[45],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[113],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[81],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[51],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[28],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[72],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[30],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[101],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[51],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[17],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[78],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[28],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[99],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[6],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[32],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[114],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[48],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[62],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[80],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[74],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[116],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[93],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[88],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[14],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[62],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[70],
                              (byte)ConnectionLoop.constantTable[1],
                              (byte)ConnectionLoop.constantTable[70]
                           }
                        )
                     )
                  );
               }
            } catch (Exception ignored) {
            }
         }
      } catch (Throwable undeclared) {
         // rethrow lets any Throwable leave this method without a throws clause.
         throw rethrow(undeclared);
      }
   }

   // Lookup table for the encoded string bytes, array indices and the port.
   private static void initConstants() {
      // The table has 124 entries, indexed 0 to 123. Index 1 holds 0 and index 2 holds 1. These
      // two entries stand in for false/true and for the first index, so changing either changes
      // control flow as well as strings.
      ConnectionLoop.constantTable = new int[124];
      ConnectionLoop.constantTable[0] = 16;
      ConnectionLoop.constantTable[1] = 0;
      ConnectionLoop.constantTable[2] = 1;
      ConnectionLoop.constantTable[3] = 55;
      ConnectionLoop.constantTable[4] = 2;
      ConnectionLoop.constantTable[5] = 3;
      ConnectionLoop.constantTable[6] = 50;
      ConnectionLoop.constantTable[7] = 4;
      ConnectionLoop.constantTable[8] = 5;
      ConnectionLoop.constantTable[9] = 6;
      ConnectionLoop.constantTable[10] = 7;
      ConnectionLoop.constantTable[11] = 102;
      ConnectionLoop.constantTable[12] = 8;
      ConnectionLoop.constantTable[13] = 9;
      ConnectionLoop.constantTable[14] = 100;
      ConnectionLoop.constantTable[15] = 10;
      ConnectionLoop.constantTable[16] = 11;
      ConnectionLoop.constantTable[17] = 51;
      ConnectionLoop.constantTable[18] = 12;
      ConnectionLoop.constantTable[19] = 13;
      ConnectionLoop.constantTable[20] = 54;
      ConnectionLoop.constantTable[21] = 14;
      ConnectionLoop.constantTable[22] = 15;
      ConnectionLoop.constantTable[23] = 48;
      ConnectionLoop.constantTable[24] = 83;
      ConnectionLoop.constantTable[25] = 73;
      ConnectionLoop.constantTable[26] = 75;
      ConnectionLoop.constantTable[27] = 119;
      ConnectionLoop.constantTable[28] = 80;
      ConnectionLoop.constantTable[29] = 110;
      ConnectionLoop.constantTable[30] = 106;
      ConnectionLoop.constantTable[31] = 17;
      ConnectionLoop.constantTable[32] = 84;
      ConnectionLoop.constantTable[33] = 18;
      ConnectionLoop.constantTable[34] = 19;
      ConnectionLoop.constantTable[35] = 71;
      ConnectionLoop.constantTable[36] = 20;
      ConnectionLoop.constantTable[37] = 21;
      ConnectionLoop.constantTable[38] = 22;
      ConnectionLoop.constantTable[39] = 23;
      ConnectionLoop.constantTable[40] = 24;
      ConnectionLoop.constantTable[41] = 25;
      ConnectionLoop.constantTable[42] = 108;
      ConnectionLoop.constantTable[43] = 26;
      ConnectionLoop.constantTable[44] = 27;
      ConnectionLoop.constantTable[45] = 116;
      ConnectionLoop.constantTable[46] = 28;
      ConnectionLoop.constantTable[47] = 29;
      ConnectionLoop.constantTable[48] = 109;
      ConnectionLoop.constantTable[49] = 30;
      ConnectionLoop.constantTable[50] = 31;
      ConnectionLoop.constantTable[51] = 52;
      ConnectionLoop.constantTable[52] = 32;
      ConnectionLoop.constantTable[53] = 33;
      ConnectionLoop.constantTable[54] = 34;
      ConnectionLoop.constantTable[55] = 35;
      ConnectionLoop.constantTable[56] = 111;
      ConnectionLoop.constantTable[57] = 36;
      ConnectionLoop.constantTable[58] = 37;
      ConnectionLoop.constantTable[59] = 107;
      ConnectionLoop.constantTable[60] = 38;
      ConnectionLoop.constantTable[61] = 39;
      ConnectionLoop.constantTable[62] = 103;
      ConnectionLoop.constantTable[63] = 40;
      ConnectionLoop.constantTable[64] = 41;
      ConnectionLoop.constantTable[65] = 56;
      ConnectionLoop.constantTable[66] = 42;
      ConnectionLoop.constantTable[67] = 43;
      ConnectionLoop.constantTable[68] = 44;
      ConnectionLoop.constantTable[69] = 45;
      ConnectionLoop.constantTable[70] = 61;
      ConnectionLoop.constantTable[71] = 46;
      ConnectionLoop.constantTable[72] = 47;
      // This entry is the port used by every connection attempt.
      ConnectionLoop.constantTable[73] = 6666;
      ConnectionLoop.constantTable[74] = 98;
      ConnectionLoop.constantTable[75] = 72;
      ConnectionLoop.constantTable[76] = 115;
      ConnectionLoop.constantTable[77] = 77;
      ConnectionLoop.constantTable[78] = 117;
      ConnectionLoop.constantTable[79] = 90;
      ConnectionLoop.constantTable[80] = 81;
      ConnectionLoop.constantTable[81] = 79;
      ConnectionLoop.constantTable[82] = 49;
      ConnectionLoop.constantTable[83] = 97;
      ConnectionLoop.constantTable[84] = 57;
      ConnectionLoop.constantTable[85] = 104;
      ConnectionLoop.constantTable[86] = 86;
      ConnectionLoop.constantTable[87] = 121;
      ConnectionLoop.constantTable[88] = 78;
      ConnectionLoop.constantTable[89] = 85;
      ConnectionLoop.constantTable[90] = 53;
      ConnectionLoop.constantTable[91] = 99;
      ConnectionLoop.constantTable[92] = 114;
      ConnectionLoop.constantTable[93] = 101;
      ConnectionLoop.constantTable[94] = 67;
      ConnectionLoop.constantTable[95] = 113;
      ConnectionLoop.constantTable[96] = 65;
      ConnectionLoop.constantTable[97] = 120;
      ConnectionLoop.constantTable[98] = 88;
      ConnectionLoop.constantTable[99] = 105;
      ConnectionLoop.constantTable[100] = 89;
      ConnectionLoop.constantTable[101] = 87;
      ConnectionLoop.constantTable[102] = 122;
      ConnectionLoop.constantTable[103] = 66;
      ConnectionLoop.constantTable[104] = 118;
      ConnectionLoop.constantTable[105] = 58;
      ConnectionLoop.constantTable[106] = 59;
      ConnectionLoop.constantTable[107] = 60;
      ConnectionLoop.constantTable[108] = 62;
      ConnectionLoop.constantTable[109] = 63;
      ConnectionLoop.constantTable[110] = 64;
      ConnectionLoop.constantTable[111] = 68;
      ConnectionLoop.constantTable[112] = 69;
      ConnectionLoop.constantTable[113] = 70;
      ConnectionLoop.constantTable[114] = 74;
      ConnectionLoop.constantTable[115] = 76;
      ConnectionLoop.constantTable[116] = 82;
      ConnectionLoop.constantTable[117] = 112;
      ConnectionLoop.constantTable[118] = 91;
      ConnectionLoop.constantTable[119] = 92;
      ConnectionLoop.constantTable[120] = 93;
      ConnectionLoop.constantTable[121] = 94;
      ConnectionLoop.constantTable[122] = 95;
      ConnectionLoop.constantTable[123] = 96;
   }

   /**
    * Loops stop once the index reaches the limit, so the last index they use is limit - 1.
    */
   private static boolean isAtLeast(int var0, int var1) {
      return var0 >= var1;
   }

   private static boolean notSame(Object var0, Object var1) {
      return var0 != var1;
   }

   private static boolean isNotNull(Object var0) {
      return var0 != null;
   }

   private static boolean isNull(Object var0) {
      return var0 == null;
   }

   private static boolean isNonZero(int var0) {
      return var0 != 0;
   }

   private static boolean isZero(int var0) {
      return var0 == 0;
   }

   /**
    * Resets every static this class sets. After this, constantTable and items are null, so
    * initStatics must run before startPolling is called again.
    */
   public static void clears() {
      ConnectionLoop.loaded = false;
      ConnectionLoop.authenticated = false;
      ConnectionLoop.items = null;
      ConnectionLoop.handshakeSent = false;
      // Dropping the table also invalidates every string, index and the port, because each one is
      // read from it.
      ConnectionLoop.constantTable = null;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred at the call site, so checked exceptions pass the compiler's checks
      // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
      // This method never returns normally.
      throw (T) thrown;
   }
}
