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
 * Polls one server connection and copies what it returns into ClientSession, LoadScreen,
 * GameCanvas and MainMidlet state. Every field that this class sets is static, so only one polling
 * loop can share this state.
 */
public final class ServerClient2 {
   public int counter;
   public ClientSession2[] entries;
   public static boolean loaded;
   public static boolean authenticated;
   public static ServerLink5 items;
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
      items = new ServerLink5();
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
         while (!isZero(ServerClient2.loaded ? 1 : 0)) {
            try {
               // Until some pass has written the handshake line, every pass calls showQuitPrompt
               // before it sleeps.
               if (isZero(ServerClient2.handshakeSent ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }

               // The sleep also comes before the first attempt, so the first connection starts
               // about 3.1 seconds after this method is called.
               Thread.sleep(3120L);
               // Each string in this method is built the same way. A byte array is filled from
               // constantTable, decoded with decodeChars, and then passed as one of the two
               // arguments to decryptBlowfish. Changing any table entry that an array uses changes
               // every string built from that entry.
               String host = StringDecoder.pairsToString(
                  new byte[]{
                     (byte)ServerClient2.constantTable[1],
                     (byte)ServerClient2.constantTable[3],
                     (byte)ServerClient2.constantTable[1],
                     (byte)ServerClient2.constantTable[6],
                     (byte)ServerClient2.constantTable[1],
                     (byte)ServerClient2.constantTable[3],
                     (byte)ServerClient2.constantTable[1],
                     (byte)ServerClient2.constantTable[11],
                     (byte)ServerClient2.constantTable[1],
                     (byte)ServerClient2.constantTable[14],
                     (byte)ServerClient2.constantTable[1],
                     (byte)ServerClient2.constantTable[17],
                     (byte)ServerClient2.constantTable[1],
                     (byte)ServerClient2.constantTable[20],
                     (byte)ServerClient2.constantTable[1],
                     (byte)ServerClient2.constantTable[6]
                  }
               );
               // The decoded value above is the first argument, and the second decoded array is
               // the second argument. The result is the address that SocketConnector is given.
               String address = StringDecoder.decryptBlowfish(
                  host,
                  StringDecoder.pairsToString(
                     new byte[]{
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[24],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[25],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[26],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[27],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[28],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[24],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[29],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[30],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[32],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[35],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[27],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[3],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[42],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[45],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[48],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[51],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[27],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[56],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[59],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[62],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[65],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[27],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[70],
                        (byte)ServerClient2.constantTable[1],
                        (byte)ServerClient2.constantTable[70]
                     }
                  )
               );
               // constantTable[73] is 6666.
               int port = ServerClient2.constantTable[73];

               try {
                  // Records the first Throwable from the connection body. If close also throws,
                  // its Throwable can then be attached to this one rather than replacing it.
                  Throwable failure = null;

                  try {
                     // This runs inside the try that handles failure. A connect failure therefore
                     // leaves failure null, becomes failure at the outer handler, and is reported
                     // as a connection error.
                     Socket socket = SocketFactory.open(address, port);

                     try {
                        OutputStream output = socket.getOutputStream();
                        // The second argument is constantTable[2] != 0, which is true, so println
                        // flushes right away. Without the flush, the handshake line could stay
                        // buffered while readLine below waits for the server, and neither side
                        // would move.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), (boolean)(ServerClient2.constantTable[2] != 0));
                        InputStream input = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, so the handshake is written on every
                        // pass.
                        ServerClient2.authenticated = ServerClient2.constantTable[1] != 0;
                        if (isZero(ServerClient2.authenticated ? 1 : 0)) {
                           writer.println(LobbyScreen.handshake);
                           // constantTable[2] is 1, so this sets handshakeSent to true. From then
                           // on, the loop stops calling showQuitPrompt.
                           ServerClient2.handshakeSent = (boolean)(ServerClient2.constantTable[2] != 0);
                        }

                        // At end of stream, readLine returns null and trim throws
                        // NullPointerException. The outer Exception handler reports that case as a
                        // connection failure.
                        String point = reader.readLine().trim();
                        String requiredEvent = StringDecoder.decryptBlowfish(
                           StringDecoder.pairsToString(
                              new byte[]{
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[20],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[74],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[65],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[20],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[74],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[6],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[3],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[17]
                              }
                           ),
                           StringDecoder.pairsToString(
                              new byte[]{
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[42],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[75],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[76],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[77],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[76],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[78],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[79],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[80],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[81],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[27],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[62],
                                 (byte)ServerClient2.constantTable[1],
                                 (byte)ServerClient2.constantTable[70]
                              }
                           )
                        );
                        // The comparison is exact and case-sensitive, after trimming only the
                        // server line. authenticated is overwritten on every pass, so a later
                        // mismatch clears it again.
                        ServerClient2.authenticated = point.equals(requiredEvent);
                        if (isNonZero(ServerClient2.authenticated ? 1 : 0)) {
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
                           int i = ServerClient2.constantTable[1];

                           // A count of zero or less reads no body lines and leaves body empty.
                           // Otherwise exactly count lines are read, each followed by the same
                           // decrypted suffix. For example, a count of 2 gives line1, suffix,
                           // line2, suffix.
                           while (!isAtLeast(i, count)) {
                              // StringBuffer.append(null) adds the four characters "null", so a
                              // short stream puts that text into body instead of failing here.
                              body.append(reader.readLine());
                              body.append(
                                 StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(
                                       new byte[]{
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[23],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[82],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[74],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[83],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[51],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[3],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[82],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[84]
                                       }
                                    ),
                                    StringDecoder.pairsToString(
                                       new byte[]{
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[85],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[86],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[14],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[87],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[3],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[56],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[48],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[28],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[88],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[6],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[89],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[70]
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
                           String records = reader.readLine();
                           String manualVerify = reader.readLine();
                           // The token line is split with a separator that is decrypted here. The
                           // records are later split with the same encoded arrays, so both lines
                           // use one separator.
                           String[] tokens = Network.split(
                              manualVerify,
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.pairsToString(
                                    new byte[]{
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[14],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[23],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[17],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[90],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[23],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[6],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[91],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[51]
                                    }
                                 ),
                                 StringDecoder.pairsToString(
                                    new byte[]{
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[17],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[42],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[92],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[28],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[32],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[17],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[24],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[30],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[90],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[85],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[62],
                                       (byte)ServerClient2.constantTable[1],
                                       (byte)ServerClient2.constantTable[70]
                                    }
                                 )
                              )
                           );

                           // The active dialog is cleared before the records are parsed. A record
                           // parse error therefore still leaves no dialog open.
                           GameCanvas.overlay = null;

                           // Only failures that happen while parsing records reach the handler
                           // below. They are shown as a status message, and the socket is still
                           // closed by the finally block.
                           try {
                              String[] rows = Network.split(
                                 records,
                                 StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(
                                       new byte[]{
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[14],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[23],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[17],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[90],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[23],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[6],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[91],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[51]
                                       }
                                    ),
                                    StringDecoder.pairsToString(
                                       new byte[]{
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[17],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[42],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[92],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[28],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[32],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[17],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[24],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[30],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[90],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[85],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[62],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[70]
                                       }
                                    )
                                 )
                              );
                              // All five arrays are replaced with new ones of the same length
                              // before any row is parsed. If a row fails, they stay at the new
                              // size with only the earlier rows filled, and saveData is not
                              // called.
                              UpdateMidlet.entryNames = new String[rows.length];
                              UpdateMidlet.entryPaths = new String[rows.length];
                              UpdateMidlet.entrySizes = new short[rows.length];
                              UpdateMidlet.entryFlags = new byte[rows.length];
                              UpdateMidlet.entryIndices = new int[rows.length];
                              int i2 = ServerClient2.constantTable[1];

                              while (true) {
                                 // This branch is reached only after every row has parsed,
                                 // including when there are no rows. Saving, printing messages,
                                 // building screens and refreshing the menu all depend on the
                                 // arrays being complete, so they must stay after the parsing.
                                 if (isAtLeast(i2, rows.length)) {
                                    // The lines and the list entries are kept only once the whole
                                    // table has been read, so a pass that fails adds nothing that
                                    // the next pass adds again.
                                    MainScreen2.messages.addElement(motd);
                                    MainScreen2.messages.addElement(body.toString());
                                    MainScreen2.messages.addElement(footer);
                                    int i1 = ServerClient2.constantTable[1];

                                    while (!isAtLeast(i1, tokens.length)) {
                                       // Tokens are trimmed before they are stored. This method
                                       // never clears items, so every successful pass appends its
                                       // tokens after those from earlier passes.
                                       ServerClient2.items.addElement(tokens[i1].trim());
                                       i1++;
                                    }

                                    UpdateMidlet.saveIndex();
                                    AppState.printMessages();
                                    GameCanvas.initScreenLayout();
                                    GameCanvas.gameMenu.refresh();
                                    ServerClient2.loaded = (boolean)(ServerClient2.constantTable[1] != 0);
                                    break;
                                 }

                                 // Only the ends of the whole row are trimmed. Spaces around an
                                 // inner field stay part of that field.
                                 String row = rows[i2].trim();
                                 String separator = StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(
                                       new byte[]{
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[93],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[3],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[83],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[91],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[23],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[3],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[65],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[20]
                                       }
                                    ),
                                    StringDecoder.pairsToString(
                                       new byte[]{
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[51],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[94],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[75],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[20],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[23],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[17],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[95],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[96],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[97],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[81],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[23],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[70]
                                       }
                                    )
                                 );
                                 // Every row is split with this separator, which is decrypted
                                 // again for each row.
                                 String[] fields = Network.split(row, separator);
                                 // The field positions come from the table: constantTable[1], [2],
                                 // [4] and [5] are 0, 1, 2 and 3. A row with fewer than four
                                 // fields throws ArrayIndexOutOfBoundsException, which the
                                 // parse-error handler reports.
                                 UpdateMidlet.entryNames[i2] = fields[ServerClient2.constantTable[1]];
                                 UpdateMidlet.entryPaths[i2] = fields[ServerClient2.constantTable[2]];
                                 // The third field must be a plain decimal from -32768 to 32767.
                                 // Any other text, including surrounding spaces, throws
                                 // NumberFormatException and stops parsing at this row.
                                 UpdateMidlet.entrySizes[i2] = Short.parseShort(fields[ServerClient2.constantTable[4]]);
                                 // The fourth field must be a decimal from -128 to 127. For
                                 // example, "200" throws instead of wrapping.
                                 UpdateMidlet.entryFlags[i2] = Byte.parseByte(fields[ServerClient2.constantTable[5]]);
                                 // Each id is the row's position in the server's records line, so
                                 // ids run 0, 1, 2 and so on in arrival order.
                                 UpdateMidlet.entryIndices[i2] = i2;
                                 i2++;
                              }
                           } catch (Exception parseError) {
                              // Shows a fixed decrypted message and does not retry within this
                              // pass. The next pass downloads and parses all rows again.
                              GameCanvas.showPrompt(
                                 StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(
                                       new byte[]{
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[90],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[84],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[65],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[84],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[90],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[65],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[91],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[14]
                                       }
                                    ),
                                    StringDecoder.pairsToString(
                                       new byte[]{
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[99],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[35],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[91],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[82],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[100],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[67],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[45],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[101],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[48],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[102],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[91],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[77],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[103],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[6],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[6],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[51],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[6],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[62],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[67],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[76],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[104],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[85],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[32],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[100],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[30],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[78],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[23],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[93],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[42],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[95],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[48],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[32],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[101],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[102],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[6],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[80],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[45],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[82],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[45],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[100],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[104],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[26],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[77],
                                          (byte)ServerClient2.constantTable[1],
                                          (byte)ServerClient2.constantTable[70]
                                       }
                                    )
                                 )
                              );
                           }
                        } else {
                           // When the first line does not match, the server's next line is shown
                           // as the status. At end of stream that value is null.
                           GameCanvas.showPrompt(reader.readLine());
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
                  GameCanvas.showPrompt(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(
                           new byte[]{
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[23],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[14],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[91],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[11],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[82],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[20],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[3],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[14]
                           }
                        ),
                        StringDecoder.pairsToString(
                           new byte[]{
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[24],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[102],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[96],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[117],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[35],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[96],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[92],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[93],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[81],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[99],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[90],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[27],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[14],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[91],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[116],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[27],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[82],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[11],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[101],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[89],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[113],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[103],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[88],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[67],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[87],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[88],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[76],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[113],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[84],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[45],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[113],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[81],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[51],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[28],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[72],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[30],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[101],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[51],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[17],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[78],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[28],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[99],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[6],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[32],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[114],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[48],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[62],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[80],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[74],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[116],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[93],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[88],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[14],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[62],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[70],
                              (byte)ServerClient2.constantTable[1],
                              (byte)ServerClient2.constantTable[70]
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
      ServerClient2.constantTable = new int[124];
      ServerClient2.constantTable[0] = 16;
      ServerClient2.constantTable[1] = 0;
      ServerClient2.constantTable[2] = 1;
      ServerClient2.constantTable[3] = 55;
      ServerClient2.constantTable[4] = 2;
      ServerClient2.constantTable[5] = 3;
      ServerClient2.constantTable[6] = 50;
      ServerClient2.constantTable[7] = 4;
      ServerClient2.constantTable[8] = 5;
      ServerClient2.constantTable[9] = 6;
      ServerClient2.constantTable[10] = 7;
      ServerClient2.constantTable[11] = 102;
      ServerClient2.constantTable[12] = 8;
      ServerClient2.constantTable[13] = 9;
      ServerClient2.constantTable[14] = 100;
      ServerClient2.constantTable[15] = 10;
      ServerClient2.constantTable[16] = 11;
      ServerClient2.constantTable[17] = 51;
      ServerClient2.constantTable[18] = 12;
      ServerClient2.constantTable[19] = 13;
      ServerClient2.constantTable[20] = 54;
      ServerClient2.constantTable[21] = 14;
      ServerClient2.constantTable[22] = 15;
      ServerClient2.constantTable[23] = 48;
      ServerClient2.constantTable[24] = 83;
      ServerClient2.constantTable[25] = 73;
      ServerClient2.constantTable[26] = 75;
      ServerClient2.constantTable[27] = 119;
      ServerClient2.constantTable[28] = 80;
      ServerClient2.constantTable[29] = 110;
      ServerClient2.constantTable[30] = 106;
      ServerClient2.constantTable[31] = 17;
      ServerClient2.constantTable[32] = 84;
      ServerClient2.constantTable[33] = 18;
      ServerClient2.constantTable[34] = 19;
      ServerClient2.constantTable[35] = 71;
      ServerClient2.constantTable[36] = 20;
      ServerClient2.constantTable[37] = 21;
      ServerClient2.constantTable[38] = 22;
      ServerClient2.constantTable[39] = 23;
      ServerClient2.constantTable[40] = 24;
      ServerClient2.constantTable[41] = 25;
      ServerClient2.constantTable[42] = 108;
      ServerClient2.constantTable[43] = 26;
      ServerClient2.constantTable[44] = 27;
      ServerClient2.constantTable[45] = 116;
      ServerClient2.constantTable[46] = 28;
      ServerClient2.constantTable[47] = 29;
      ServerClient2.constantTable[48] = 109;
      ServerClient2.constantTable[49] = 30;
      ServerClient2.constantTable[50] = 31;
      ServerClient2.constantTable[51] = 52;
      ServerClient2.constantTable[52] = 32;
      ServerClient2.constantTable[53] = 33;
      ServerClient2.constantTable[54] = 34;
      ServerClient2.constantTable[55] = 35;
      ServerClient2.constantTable[56] = 111;
      ServerClient2.constantTable[57] = 36;
      ServerClient2.constantTable[58] = 37;
      ServerClient2.constantTable[59] = 107;
      ServerClient2.constantTable[60] = 38;
      ServerClient2.constantTable[61] = 39;
      ServerClient2.constantTable[62] = 103;
      ServerClient2.constantTable[63] = 40;
      ServerClient2.constantTable[64] = 41;
      ServerClient2.constantTable[65] = 56;
      ServerClient2.constantTable[66] = 42;
      ServerClient2.constantTable[67] = 43;
      ServerClient2.constantTable[68] = 44;
      ServerClient2.constantTable[69] = 45;
      ServerClient2.constantTable[70] = 61;
      ServerClient2.constantTable[71] = 46;
      ServerClient2.constantTable[72] = 47;
      // This entry is the port used by every connection attempt.
      ServerClient2.constantTable[73] = 6666;
      ServerClient2.constantTable[74] = 98;
      ServerClient2.constantTable[75] = 72;
      ServerClient2.constantTable[76] = 115;
      ServerClient2.constantTable[77] = 77;
      ServerClient2.constantTable[78] = 117;
      ServerClient2.constantTable[79] = 90;
      ServerClient2.constantTable[80] = 81;
      ServerClient2.constantTable[81] = 79;
      ServerClient2.constantTable[82] = 49;
      ServerClient2.constantTable[83] = 97;
      ServerClient2.constantTable[84] = 57;
      ServerClient2.constantTable[85] = 104;
      ServerClient2.constantTable[86] = 86;
      ServerClient2.constantTable[87] = 121;
      ServerClient2.constantTable[88] = 78;
      ServerClient2.constantTable[89] = 85;
      ServerClient2.constantTable[90] = 53;
      ServerClient2.constantTable[91] = 99;
      ServerClient2.constantTable[92] = 114;
      ServerClient2.constantTable[93] = 101;
      ServerClient2.constantTable[94] = 67;
      ServerClient2.constantTable[95] = 113;
      ServerClient2.constantTable[96] = 65;
      ServerClient2.constantTable[97] = 120;
      ServerClient2.constantTable[98] = 88;
      ServerClient2.constantTable[99] = 105;
      ServerClient2.constantTable[100] = 89;
      ServerClient2.constantTable[101] = 87;
      ServerClient2.constantTable[102] = 122;
      ServerClient2.constantTable[103] = 66;
      ServerClient2.constantTable[104] = 118;
      ServerClient2.constantTable[105] = 58;
      ServerClient2.constantTable[106] = 59;
      ServerClient2.constantTable[107] = 60;
      ServerClient2.constantTable[108] = 62;
      ServerClient2.constantTable[109] = 63;
      ServerClient2.constantTable[110] = 64;
      ServerClient2.constantTable[111] = 68;
      ServerClient2.constantTable[112] = 69;
      ServerClient2.constantTable[113] = 70;
      ServerClient2.constantTable[114] = 74;
      ServerClient2.constantTable[115] = 76;
      ServerClient2.constantTable[116] = 82;
      ServerClient2.constantTable[117] = 112;
      ServerClient2.constantTable[118] = 91;
      ServerClient2.constantTable[119] = 92;
      ServerClient2.constantTable[120] = 93;
      ServerClient2.constantTable[121] = 94;
      ServerClient2.constantTable[122] = 95;
      ServerClient2.constantTable[123] = 96;
   }

   /**
    * Loops stop once the index reaches the limit, so the last index they use is limit - 1.
    */
   private static boolean isAtLeast(int index, int limit) {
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

   /**
    * Resets every static this class sets. After this, constantTable and items are null, so
    * initStatics must run before startPolling is called again.
    */
   public static void clears() {
      ServerClient2.loaded = false;
      ServerClient2.authenticated = false;
      ServerClient2.items = null;
      ServerClient2.handshakeSent = false;
      // Dropping the table also invalidates every string, index and the port, because each one is
      // read from it.
      ServerClient2.constantTable = null;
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
