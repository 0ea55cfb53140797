/*
 * Runs a retrying connect loop that, while running is set, waits about three seconds, opens a
 * socket to a host produced by StringDecoder, sends MenuScreen2's handshake line and reads a
 * line-based reply. A reply whose first line matches an expected value is followed by a title, a
 * counted block of body lines, a footer, an item line and a list line. The items fill MainApp's
 * parallel arrays, the texts go to ServerText.lines and messages, and the screens are rebuilt
 * before running is cleared to stop the loop. Any failure along the way shows a warning and the
 * loop tries again. All static state depends on initStatics, which the class initializer runs, and
 * clears resets that state to defaults.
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
 * Combines per-instance settings, set once by the constructor, with plain static fields that
 * connectLoop reads and writes on whatever thread calls it.
 */
public final class ServerConnector3 {
   /**
    * Lookup table that the constructor indexes with entryIndex; it has to be assigned before any
    * instance is built, and clears sets it back to null.
    */
   public static PollingClient[] entries;
   public int index;
   /**
    * Holds rawSize after integer division by the table's first constant, not the raw value passed
    * in.
    */
   public int size;
   /**
    * Stored as a short, so only values from -32768 to 32767 fit; connectLoop is static and never
    * reads this field.
    */
   public short port;
   public PollingClient entry;
   /**
    * Loop condition for connectLoop, which only ever sets it to false; it must already be true
    * when connectLoop is called, or the loop body never runs.
    */
   public static boolean running;
   /**
    * Forced to false at the start of each connection, then set to whether the first reply line
    * matched the expected value.
    */
   public static boolean loggedIn;
   /**
    * Receives the trimmed entries of the list line on a successful pass; created by initStatics
    * and set to null by clears.
    */
   public static ServerListing messages;
   /**
    * Stays false until the first handshake is written; while it is false, each pass calls
    * GameScreen.showExit before connecting.
    */
   public static boolean handshakeSent;
   // Table of small integers used as array indices and character codes below.
   private static int[] constants;

   static {
      // Runs once when the class is first initialized, so the constant table exists before any
      // constructor or connectLoop indexes it.
      Static.regClass(93);
      initStatics();
   }

   /**
    * Rebuilds the constant table and a new empty messages list; calling it after clears restores
    * the state that the constructor and connectLoop both need.
    */
   public static void initStatics() {
      // The table comes first because every other method here reads it by index.
      initConstants();
      messages = new ServerListing();
   }

   /**
    * Copies one element of the shared entries table and stores the given values. entries must be
    * non-null, and entryIndex, a signed byte, must lie between 0 and entries.length - 1, or the
    * resulting exception reaches the caller.
    */
   public ServerConnector3(byte entryIndex, int index, int rawSize, short port) {
      this.entry = entries[entryIndex];
      this.index = index;
      // Integer division by 1000 truncates toward zero: a rawSize of 2500 gives 2, 999 gives 0,
      // and -1500 gives -1.
      this.size = rawSize / constants[0];
      this.port = port;
   }

   /**
    * Blocks the calling thread until running becomes false. Each iteration is one connection
    * attempt, and every Exception is caught inside the loop, so only running ends it.
    */
   public static void connectLoop() {
      while (running) {
         try {
            // Only passes before the first handshake has been written call showExit; after that,
            // handshakeSent stays true until clears resets it.
            if (handshakeSent == false) {
               GameScreen.showExit();
            }

            // The pause comes before every attempt, the first included, so a loop that keeps
            // failing retries about every 3.1 seconds plus connection time. An
            // InterruptedException here reaches the outermost catch, and the loop goes on.
            Thread.sleep(3120L);
            // The host is rebuilt on each pass: decodePairs turns a byte array into a key string,
            // and decryptBlowfish applies that key to a second string built the same way.
            String hostKey = StringDecoder.decodePairs(
               new byte[]{
                  (byte)constants[2],
                  (byte)constants[4],
                  (byte)constants[2],
                  (byte)constants[7],
                  (byte)constants[2],
                  (byte)constants[4],
                  (byte)constants[2],
                  (byte)constants[12],
                  (byte)constants[2],
                  (byte)constants[15],
                  (byte)constants[2],
                  (byte)constants[18],
                  (byte)constants[2],
                  (byte)constants[21],
                  (byte)constants[2],
                  (byte)constants[7]
               }
            );
            String host = StringDecoder.decryptBlowfish(
               hostKey,
               StringDecoder.decodePairs(
                  new byte[]{
                     (byte)constants[2],
                     (byte)constants[25],
                     (byte)constants[2],
                     (byte)constants[26],
                     (byte)constants[2],
                     (byte)constants[27],
                     (byte)constants[2],
                     (byte)constants[28],
                     (byte)constants[2],
                     (byte)constants[29],
                     (byte)constants[2],
                     (byte)constants[25],
                     (byte)constants[2],
                     (byte)constants[30],
                     (byte)constants[2],
                     (byte)constants[31],
                     (byte)constants[2],
                     (byte)constants[33],
                     (byte)constants[2],
                     (byte)constants[36],
                     (byte)constants[2],
                     (byte)constants[28],
                     (byte)constants[2],
                     (byte)constants[4],
                     (byte)constants[2],
                     (byte)constants[43],
                     (byte)constants[2],
                     (byte)constants[46],
                     (byte)constants[2],
                     (byte)constants[49],
                     (byte)constants[2],
                     (byte)constants[52],
                     (byte)constants[2],
                     (byte)constants[28],
                     (byte)constants[2],
                     (byte)constants[57],
                     (byte)constants[2],
                     (byte)constants[60],
                     (byte)constants[2],
                     (byte)constants[63],
                     (byte)constants[2],
                     (byte)constants[66],
                     (byte)constants[2],
                     (byte)constants[28],
                     (byte)constants[2],
                     (byte)constants[71],
                     (byte)constants[2],
                     (byte)constants[71]
                  }
               )
            );
            // The port comes from a fixed slot in the constant table, not from the instance port
            // field.
            int serverPort = constants[74];

            // This try separates connection and protocol failures, which print a stack trace and
            // show a warning, from failures before the connect, which the outermost catch drops
            // silently.
            try {
               // Try-with-resources closes the socket, and both of its streams with it, on every
               // exit from this block, including the success path that clears running.
               try (Socket socket = SocketFactory.open(host, serverPort)) {
                  OutputStream output = socket.getOutputStream();
                  // The second argument is true, so println flushes at once. Without that, the
                  // handshake could sit in the buffer while readLine below waits for a reply the
                  // server has not been asked for.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0
                  );
                  InputStream input = socket.getInputStream();
                  // Both directions use UTF-8, so the handshake and every reply line are encoded
                  // and decoded with the same charset.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, which gets the handshake again.
                  loggedIn = constants[2] != 0;
                  if (loggedIn == false) {
                     // handshakeMessage is read at send time, so a change to it between passes
                     // takes effect on the next connection.
                     writer.println(MenuScreen2.handshakeMessage);
                     handshakeSent = constants[3] != 0;
                  }

                  // readLine returns null if the server closes the connection before sending a
                  // line; trim then throws a NullPointerException, which the outer catch handles
                  // like a connection failure.
                  String firstLine = reader.readLine();
                  // Trimming drops surrounding whitespace, so stray spaces around the reply do not
                  // break the comparison below.
                  String reply = firstLine.trim();
                  String replyKey = StringDecoder.decodePairs(
                     new byte[]{
                        (byte)constants[2],
                        (byte)constants[21],
                        (byte)constants[2],
                        (byte)constants[75],
                        (byte)constants[2],
                        (byte)constants[66],
                        (byte)constants[2],
                        (byte)constants[21],
                        (byte)constants[2],
                        (byte)constants[75],
                        (byte)constants[2],
                        (byte)constants[7],
                        (byte)constants[2],
                        (byte)constants[4],
                        (byte)constants[2],
                        (byte)constants[18]
                     }
                  );
                  String expectedReply = StringDecoder.decryptBlowfish(
                     replyKey,
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[2],
                           (byte)constants[43],
                           (byte)constants[2],
                           (byte)constants[76],
                           (byte)constants[2],
                           (byte)constants[77],
                           (byte)constants[2],
                           (byte)constants[78],
                           (byte)constants[2],
                           (byte)constants[77],
                           (byte)constants[2],
                           (byte)constants[79],
                           (byte)constants[2],
                           (byte)constants[80],
                           (byte)constants[2],
                           (byte)constants[81],
                           (byte)constants[2],
                           (byte)constants[82],
                           (byte)constants[2],
                           (byte)constants[28],
                           (byte)constants[2],
                           (byte)constants[63],
                           (byte)constants[2],
                           (byte)constants[71]
                        }
                     )
                  );
                  // The comparison is exact and case-sensitive after trimming; any other first
                  // line counts as a rejection, and the line after it is shown as the warning.
                  loggedIn = reply.equals(expectedReply);
                  if (loggedIn != false) {
                     // After a match, the server must send, in order: a title, a count line, that
                     // many body lines, a footer, an item line and a list line.
                     String title = reader.readLine();
                     // A non-numeric count throws NumberFormatException into the outer catch; a
                     // count of 0 or less skips the loop and leaves body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();
                     int i = constants[2];

                     // With lineCount 2 and lines A and B, body becomes A, separator, B,
                     // separator. The separator follows every line, including the last one.
                     while (i < lineCount) {
                        body.append(reader.readLine());
                        i++;

                        // Rebuilt on every iteration from the same arrays, so each line gets the
                        // same separator string.
                        String separator = StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(
                              new byte[]{
                                 (byte)constants[2],
                                 (byte)constants[24],
                                 (byte)constants[2],
                                 (byte)constants[83],
                                 (byte)constants[2],
                                 (byte)constants[75],
                                 (byte)constants[2],
                                 (byte)constants[84],
                                 (byte)constants[2],
                                 (byte)constants[52],
                                 (byte)constants[2],
                                 (byte)constants[4],
                                 (byte)constants[2],
                                 (byte)constants[83],
                                 (byte)constants[2],
                                 (byte)constants[85]
                              }
                           ),
                           StringDecoder.decodePairs(
                              new byte[]{
                                 (byte)constants[2],
                                 (byte)constants[86],
                                 (byte)constants[2],
                                 (byte)constants[87],
                                 (byte)constants[2],
                                 (byte)constants[15],
                                 (byte)constants[2],
                                 (byte)constants[88],
                                 (byte)constants[2],
                                 (byte)constants[4],
                                 (byte)constants[2],
                                 (byte)constants[57],
                                 (byte)constants[2],
                                 (byte)constants[49],
                                 (byte)constants[2],
                                 (byte)constants[29],
                                 (byte)constants[2],
                                 (byte)constants[89],
                                 (byte)constants[2],
                                 (byte)constants[7],
                                 (byte)constants[2],
                                 (byte)constants[90],
                                 (byte)constants[2],
                                 (byte)constants[71]
                              }
                           )
                        );
                        body.append(separator);
                     }

                     // The three fixed lines after the body are taken in this order, so the item
                     // line comes before the list line.
                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String listData = reader.readLine();
                     // Built from byte arrays identical to those for itemSeparator below, so the
                     // list line and the item line split on the same string.
                     String listSeparator = StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[2],
                              (byte)constants[15],
                              (byte)constants[2],
                              (byte)constants[24],
                              (byte)constants[2],
                              (byte)constants[18],
                              (byte)constants[2],
                              (byte)constants[91],
                              (byte)constants[2],
                              (byte)constants[24],
                              (byte)constants[2],
                              (byte)constants[7],
                              (byte)constants[2],
                              (byte)constants[92],
                              (byte)constants[2],
                              (byte)constants[52]
                           }
                        ),
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[2],
                              (byte)constants[18],
                              (byte)constants[2],
                              (byte)constants[43],
                              (byte)constants[2],
                              (byte)constants[93],
                              (byte)constants[2],
                              (byte)constants[29],
                              (byte)constants[2],
                              (byte)constants[33],
                              (byte)constants[2],
                              (byte)constants[18],
                              (byte)constants[2],
                              (byte)constants[25],
                              (byte)constants[2],
                              (byte)constants[31],
                              (byte)constants[2],
                              (byte)constants[91],
                              (byte)constants[2],
                              (byte)constants[86],
                              (byte)constants[2],
                              (byte)constants[63],
                              (byte)constants[2],
                              (byte)constants[71]
                           }
                        )
                     );
                     // The split happens before the item table is parsed, but its entries reach
                     // messages only after that parse succeeds.
                     String[] listEntries = CommandRunner.split(listData, listSeparator);

                     // Cleared before the item table is parsed, so a pass that fails during the
                     // parse still leaves it null.
                     GameScreen.overlay = null;

                     // Failures in the item table show their own warning and leave running true,
                     // so the loop reconnects and asks again.
                     try {
                        String itemSeparator = StringDecoder.decryptBlowfish(
                           StringDecoder.decodePairs(
                              new byte[]{
                                 (byte)constants[2],
                                 (byte)constants[15],
                                 (byte)constants[2],
                                 (byte)constants[24],
                                 (byte)constants[2],
                                 (byte)constants[18],
                                 (byte)constants[2],
                                 (byte)constants[91],
                                 (byte)constants[2],
                                 (byte)constants[24],
                                 (byte)constants[2],
                                 (byte)constants[7],
                                 (byte)constants[2],
                                 (byte)constants[92],
                                 (byte)constants[2],
                                 (byte)constants[52]
                              }
                           ),
                           StringDecoder.decodePairs(
                              new byte[]{
                                 (byte)constants[2],
                                 (byte)constants[18],
                                 (byte)constants[2],
                                 (byte)constants[43],
                                 (byte)constants[2],
                                 (byte)constants[93],
                                 (byte)constants[2],
                                 (byte)constants[29],
                                 (byte)constants[2],
                                 (byte)constants[33],
                                 (byte)constants[2],
                                 (byte)constants[18],
                                 (byte)constants[2],
                                 (byte)constants[25],
                                 (byte)constants[2],
                                 (byte)constants[31],
                                 (byte)constants[2],
                                 (byte)constants[91],
                                 (byte)constants[2],
                                 (byte)constants[86],
                                 (byte)constants[2],
                                 (byte)constants[63],
                                 (byte)constants[2],
                                 (byte)constants[71]
                              }
                           )
                        );
                        // All five MainApp arrays get the same length as itemEntries, so index i
                        // refers to the same item in each of them.
                        String[] itemEntries = CommandRunner.split(itemData, itemSeparator);
                        MainApp.itemNames = new String[itemEntries.length];
                        MainApp.itemValues = new String[itemEntries.length];
                        MainApp.itemCodes = new short[itemEntries.length];
                        MainApp.itemLevels = new byte[itemEntries.length];
                        MainApp.itemIndexes = new int[itemEntries.length];
                        // Reuses the counter from the body loop, reset to 0 for the item entries.
                        i = constants[2];

                        while (i < itemEntries.length) {
                           // Only the whole entry is trimmed; a numeric field that still carries a
                           // space, such as " 12", makes the parse below throw.
                           String itemEntry = itemEntries[i].trim();
                           // The field separator is rebuilt for each entry from the same arrays,
                           // so it is the same for every entry.
                           String fieldSeparator = StringDecoder.decryptBlowfish(
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constants[2],
                                    (byte)constants[94],
                                    (byte)constants[2],
                                    (byte)constants[4],
                                    (byte)constants[2],
                                    (byte)constants[84],
                                    (byte)constants[2],
                                    (byte)constants[92],
                                    (byte)constants[2],
                                    (byte)constants[24],
                                    (byte)constants[2],
                                    (byte)constants[4],
                                    (byte)constants[2],
                                    (byte)constants[66],
                                    (byte)constants[2],
                                    (byte)constants[21]
                                 }
                              ),
                              StringDecoder.decodePairs(
                                 new byte[]{
                                    (byte)constants[2],
                                    (byte)constants[52],
                                    (byte)constants[2],
                                    (byte)constants[95],
                                    (byte)constants[2],
                                    (byte)constants[76],
                                    (byte)constants[2],
                                    (byte)constants[21],
                                    (byte)constants[2],
                                    (byte)constants[24],
                                    (byte)constants[2],
                                    (byte)constants[18],
                                    (byte)constants[2],
                                    (byte)constants[96],
                                    (byte)constants[2],
                                    (byte)constants[97],
                                    (byte)constants[2],
                                    (byte)constants[98],
                                    (byte)constants[2],
                                    (byte)constants[82],
                                    (byte)constants[2],
                                    (byte)constants[24],
                                    (byte)constants[2],
                                    (byte)constants[71]
                                 }
                              )
                           );
                           // Each entry needs at least four fields; fewer throws
                           // ArrayIndexOutOfBoundsException, which lands in the catch below.
                           String[] fields = CommandRunner.split(itemEntry, fieldSeparator);
                           // Field 0 is stored as the name and field 1 as the value, both kept as
                           // text.
                           MainApp.itemNames[i] = fields[constants[2]];
                           MainApp.itemValues[i] = fields[constants[3]];
                           // parseShort accepts only -32768 to 32767, so a field such as "40000"
                           // throws and the whole item table fails for this pass.
                           MainApp.itemCodes[i] = Short.parseShort(fields[constants[5]]);
                           // parseByte accepts only -128 to 127; for example, "200" throws
                           // NumberFormatException.
                           MainApp.itemLevels[i] = Byte.parseByte(fields[constants[6]]);
                           // itemIndexes starts out as 0, 1, 2 and so on: each slot holds its own
                           // position.
                           MainApp.itemIndexes[i] = i;
                           i++;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        ServerText.lines.addElement(title);
                        ServerText.lines.addElement(body.toString());
                        ServerText.lines.addElement(footer);

                        // Starts at 0 and walks every list entry in order.
                        int j = constants[2];

                        while (j < listEntries.length) {
                           // Entries are appended after whatever messages already holds; they do
                           // not replace its contents.
                           messages.addElement(listEntries[j].trim());
                           j++;
                        }

                        // Runs only after all item arrays are filled, so saveItems and the screen
                        // setup see the complete new table.
                        MainApp.saveItems();
                        GlobalState.printDecodedStrings();
                        GameScreen.initScreens();
                        GameScreen.screens.reload();
                        // Stops the loop only after the table and texts are stored and the screens
                        // rebuilt; the socket still closes when the try-with-resources block ends.
                        running = constants[2] != 0;
                     } catch (Exception e) {
                        // Key and text for the item-table warning are built the same way as the
                        // host and separators, then combined by decryptBlowfish.
                        String itemErrorKey = StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[2],
                              (byte)constants[91],
                              (byte)constants[2],
                              (byte)constants[85],
                              (byte)constants[2],
                              (byte)constants[66],
                              (byte)constants[2],
                              (byte)constants[85],
                              (byte)constants[2],
                              (byte)constants[91],
                              (byte)constants[2],
                              (byte)constants[66],
                              (byte)constants[2],
                              (byte)constants[92],
                              (byte)constants[2],
                              (byte)constants[15]
                           }
                        );
                        String itemErrorText = StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[2],
                              (byte)constants[100],
                              (byte)constants[2],
                              (byte)constants[36],
                              (byte)constants[2],
                              (byte)constants[92],
                              (byte)constants[2],
                              (byte)constants[83],
                              (byte)constants[2],
                              (byte)constants[101],
                              (byte)constants[2],
                              (byte)constants[68],
                              (byte)constants[2],
                              (byte)constants[46],
                              (byte)constants[2],
                              (byte)constants[102],
                              (byte)constants[2],
                              (byte)constants[49],
                              (byte)constants[2],
                              (byte)constants[103],
                              (byte)constants[2],
                              (byte)constants[92],
                              (byte)constants[2],
                              (byte)constants[78],
                              (byte)constants[2],
                              (byte)constants[104],
                              (byte)constants[2],
                              (byte)constants[7],
                              (byte)constants[2],
                              (byte)constants[7],
                              (byte)constants[2],
                              (byte)constants[52],
                              (byte)constants[2],
                              (byte)constants[7],
                              (byte)constants[2],
                              (byte)constants[63],
                              (byte)constants[2],
                              (byte)constants[68],
                              (byte)constants[2],
                              (byte)constants[77],
                              (byte)constants[2],
                              (byte)constants[105],
                              (byte)constants[2],
                              (byte)constants[86],
                              (byte)constants[2],
                              (byte)constants[33],
                              (byte)constants[2],
                              (byte)constants[101],
                              (byte)constants[2],
                              (byte)constants[31],
                              (byte)constants[2],
                              (byte)constants[79],
                              (byte)constants[2],
                              (byte)constants[24],
                              (byte)constants[2],
                              (byte)constants[94],
                              (byte)constants[2],
                              (byte)constants[43],
                              (byte)constants[2],
                              (byte)constants[96],
                              (byte)constants[2],
                              (byte)constants[49],
                              (byte)constants[2],
                              (byte)constants[33],
                              (byte)constants[2],
                              (byte)constants[102],
                              (byte)constants[2],
                              (byte)constants[103],
                              (byte)constants[2],
                              (byte)constants[7],
                              (byte)constants[2],
                              (byte)constants[81],
                              (byte)constants[2],
                              (byte)constants[46],
                              (byte)constants[2],
                              (byte)constants[83],
                              (byte)constants[2],
                              (byte)constants[46],
                              (byte)constants[2],
                              (byte)constants[101],
                              (byte)constants[2],
                              (byte)constants[105],
                              (byte)constants[2],
                              (byte)constants[27],
                              (byte)constants[2],
                              (byte)constants[78],
                              (byte)constants[2],
                              (byte)constants[71]
                           }
                        );
                        // The warning replaces a normal finish: running is unchanged, so the next
                        // pass starts after the usual pause.
                        GameScreen.showWarning(StringDecoder.decryptBlowfish(itemErrorKey, itemErrorText));
                     }
                  } else {
                     // On a rejected reply, the line after the first is passed to showWarning as
                     // sent, without trimming.
                     String message = reader.readLine();
                     GameScreen.showWarning(message);
                  }
               }
            } catch (Exception e) {
               // Prints the stack trace to standard error before showing the warning; running is
               // unchanged, so the loop retries after the next pause.
               e.printStackTrace();
               String warningKey = StringDecoder.decodePairs(
                  new byte[]{
                     (byte)constants[2],
                     (byte)constants[24],
                     (byte)constants[2],
                     (byte)constants[15],
                     (byte)constants[2],
                     (byte)constants[92],
                     (byte)constants[2],
                     (byte)constants[12],
                     (byte)constants[2],
                     (byte)constants[83],
                     (byte)constants[2],
                     (byte)constants[21],
                     (byte)constants[2],
                     (byte)constants[4],
                     (byte)constants[2],
                     (byte)constants[15]
                  }
               );
               String warningText = StringDecoder.decodePairs(
                  new byte[]{
                     (byte)constants[2],
                     (byte)constants[25],
                     (byte)constants[2],
                     (byte)constants[103],
                     (byte)constants[2],
                     (byte)constants[97],
                     (byte)constants[2],
                     (byte)constants[118],
                     (byte)constants[2],
                     (byte)constants[36],
                     (byte)constants[2],
                     (byte)constants[97],
                     (byte)constants[2],
                     (byte)constants[93],
                     (byte)constants[2],
                     (byte)constants[94],
                     (byte)constants[2],
                     (byte)constants[82],
                     (byte)constants[2],
                     (byte)constants[100],
                     (byte)constants[2],
                     (byte)constants[91],
                     (byte)constants[2],
                     (byte)constants[28],
                     (byte)constants[2],
                     (byte)constants[15],
                     (byte)constants[2],
                     (byte)constants[92],
                     (byte)constants[2],
                     (byte)constants[117],
                     (byte)constants[2],
                     (byte)constants[28],
                     (byte)constants[2],
                     (byte)constants[83],
                     (byte)constants[2],
                     (byte)constants[12],
                     (byte)constants[2],
                     (byte)constants[102],
                     (byte)constants[2],
                     (byte)constants[90],
                     (byte)constants[2],
                     (byte)constants[114],
                     (byte)constants[2],
                     (byte)constants[104],
                     (byte)constants[2],
                     (byte)constants[89],
                     (byte)constants[2],
                     (byte)constants[68],
                     (byte)constants[2],
                     (byte)constants[88],
                     (byte)constants[2],
                     (byte)constants[89],
                     (byte)constants[2],
                     (byte)constants[77],
                     (byte)constants[2],
                     (byte)constants[114],
                     (byte)constants[2],
                     (byte)constants[85],
                     (byte)constants[2],
                     (byte)constants[46],
                     (byte)constants[2],
                     (byte)constants[114],
                     (byte)constants[2],
                     (byte)constants[82],
                     (byte)constants[2],
                     (byte)constants[52],
                     (byte)constants[2],
                     (byte)constants[29],
                     (byte)constants[2],
                     (byte)constants[73],
                     (byte)constants[2],
                     (byte)constants[31],
                     (byte)constants[2],
                     (byte)constants[102],
                     (byte)constants[2],
                     (byte)constants[52],
                     (byte)constants[2],
                     (byte)constants[18],
                     (byte)constants[2],
                     (byte)constants[79],
                     (byte)constants[2],
                     (byte)constants[29],
                     (byte)constants[2],
                     (byte)constants[100],
                     (byte)constants[2],
                     (byte)constants[7],
                     (byte)constants[2],
                     (byte)constants[33],
                     (byte)constants[2],
                     (byte)constants[115],
                     (byte)constants[2],
                     (byte)constants[49],
                     (byte)constants[2],
                     (byte)constants[63],
                     (byte)constants[2],
                     (byte)constants[81],
                     (byte)constants[2],
                     (byte)constants[75],
                     (byte)constants[2],
                     (byte)constants[117],
                     (byte)constants[2],
                     (byte)constants[94],
                     (byte)constants[2],
                     (byte)constants[89],
                     (byte)constants[2],
                     (byte)constants[15],
                     (byte)constants[2],
                     (byte)constants[63],
                     (byte)constants[2],
                     (byte)constants[71],
                     (byte)constants[2],
                     (byte)constants[71]
                  }
               );
               // The warning key and text are built from fixed byte arrays here, so this message
               // is the same for every connection failure.
               GameScreen.showWarning(StringDecoder.decryptBlowfish(warningKey, warningText));
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Allocates 125 slots, indices 0 to 124. The constructor and connectLoop read fixed indices
    * from it, so every index they use must stay in that range and keep its current value.
    */
   private static void initConstants() {
      constants = new int[125];
      // Divisor for the constructor's size field.
      constants[0] = 1000;
      constants[1] = 16;
      // Index 2 serves as the starting counter for every loop in connectLoop and, through != 0, as
      // the value false.
      constants[2] = 0;
      // Index 3 serves, through != 0, as the value true, and as field index 1 when item fields are
      // read.
      constants[3] = 1;
      constants[4] = 55;
      // Index 5 selects field 2 of an item entry, the one parsed as a short.
      constants[5] = 2;
      // Index 6 selects field 3 of an item entry, the one parsed as a byte.
      constants[6] = 3;
      constants[7] = 50;
      constants[8] = 4;
      constants[9] = 5;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 102;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 100;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 51;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 54;
      constants[22] = 14;
      constants[23] = 15;
      constants[24] = 48;
      constants[25] = 83;
      constants[26] = 73;
      constants[27] = 75;
      constants[28] = 119;
      constants[29] = 80;
      constants[30] = 110;
      constants[31] = 106;
      constants[32] = 17;
      constants[33] = 84;
      constants[34] = 18;
      constants[35] = 19;
      constants[36] = 71;
      constants[37] = 20;
      constants[38] = 21;
      constants[39] = 22;
      constants[40] = 23;
      constants[41] = 24;
      constants[42] = 25;
      constants[43] = 108;
      constants[44] = 26;
      constants[45] = 27;
      constants[46] = 116;
      constants[47] = 28;
      constants[48] = 29;
      constants[49] = 109;
      constants[50] = 30;
      constants[51] = 31;
      constants[52] = 52;
      constants[53] = 32;
      constants[54] = 33;
      constants[55] = 34;
      constants[56] = 35;
      constants[57] = 111;
      constants[58] = 36;
      constants[59] = 37;
      constants[60] = 107;
      constants[61] = 38;
      constants[62] = 39;
      constants[63] = 103;
      constants[64] = 40;
      constants[65] = 41;
      constants[66] = 56;
      constants[67] = 42;
      constants[68] = 43;
      constants[69] = 44;
      constants[70] = 45;
      constants[71] = 61;
      constants[72] = 46;
      constants[73] = 47;
      // The port passed to SocketFactory.open on every connection attempt.
      constants[74] = 6666;
      constants[75] = 98;
      constants[76] = 72;
      constants[77] = 115;
      constants[78] = 77;
      constants[79] = 117;
      constants[80] = 90;
      constants[81] = 81;
      constants[82] = 79;
      constants[83] = 49;
      constants[84] = 97;
      constants[85] = 57;
      constants[86] = 104;
      constants[87] = 86;
      constants[88] = 121;
      constants[89] = 78;
      constants[90] = 85;
      constants[91] = 53;
      constants[92] = 99;
      constants[93] = 114;
      constants[94] = 101;
      constants[95] = 67;
      constants[96] = 113;
      constants[97] = 65;
      constants[98] = 120;
      constants[99] = 88;
      constants[100] = 105;
      constants[101] = 89;
      constants[102] = 87;
      constants[103] = 122;
      constants[104] = 66;
      constants[105] = 118;
      constants[106] = 58;
      constants[107] = 59;
      constants[108] = 60;
      constants[109] = 62;
      constants[110] = 63;
      constants[111] = 64;
      constants[112] = 68;
      constants[113] = 69;
      constants[114] = 70;
      constants[115] = 74;
      constants[116] = 76;
      constants[117] = 82;
      constants[118] = 112;
      constants[119] = 91;
      constants[120] = 92;
      constants[121] = 93;
      constants[122] = 94;
      constants[123] = 95;
      constants[124] = 96;
   }

   /**
    * Drops all static state to defaults. Afterwards a later connectLoop call returns at once,
    * because running is false. initStatics must run again before the constructor or connectLoop
    * can index constants.
    */
   public static void clears() {
      // With entries null, any later constructor call throws until entries is assigned again.
      entries = null;
      running = false;
      loggedIn = false;
      // messages becomes null; a later successful pass would throw on addElement and fall into the
      // item-table warning.
      messages = null;
      handshakeSent = false;
      // constants becomes null; until initStatics runs again, every indexed read of it throws
      // NullPointerException.
      constants = null;
   }
}
