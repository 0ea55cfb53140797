/*
 * Runs a background polling loop that connects to a server, sends a handshake, checks the server's
 * first reply against an expected string, and then reads a title, a counted block of body lines, a
 * footer and two delimited lines holding item records and server entries. The item records fill
 * the parallel item arrays on MainApp, the three text parts go to MessageLog and the entries are
 * appended to the static listing, after which the items are saved and the screens rebuilt. Every
 * address, key, separator and warning text is decrypted at run time from byte arrays built out of
 * the constants table, so initStatics must fill that table before the loop or any constructor
 * reads it. The static flags running, authenticated and greeted are shared between the loop and
 * clears.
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

import javax.microedition.lcdui.Image;

public final class ServerLink4 {
   public String host;
   public int count;

   public short port;
   /**
    * Instance initializers like this one run on each construction, after the static initializer
    * has filled constants, so the state starts at constants[0], which is 0; constructing an
    * instance after clears has nulled the table would throw a NullPointerException here.
    */
   public byte state = (byte)constants[0];
   public byte flagB;
   public byte flagC;
   public byte mode;
   public SocketClient5[] layers;
   public ConnectionManager[] chunks;
   public byte[] payload;
   public byte[][] tableRows;
   public Image[] images;
   /**
    * Sized by constants[1], which is 4, so the array holds four empty slots until something
    * assigns the rows.
    */
   public byte[][] sendBuffers = new byte[constants[1]][];
   public byte[] token;
   /**
    * Also sized by constants[1], giving a four-byte array of zeros on construction.
    */
   public byte[] reply = new byte[constants[1]];
   /**
    * Loop condition for runConnectionLoop; it defaults to false, and the code here only ever
    * clears it, so the loop runs only if something sets it to true before the call.
    */
   public static boolean running;
   /**
    * Set per connection in the loop: cleared before the handshake and then set from the comparison
    * of the server's first line with the expected reply.
    */
   public static boolean authenticated;
   /**
    * Appended to by each successful pass, one trimmed string per server entry; it is replaced only
    * by initStatics and nulled by clears.
    */
   public static ServerListing entries;
   /**
    * Becomes true once the handshake line has been written and stays true across passes, so the
    * exit screen is shown only before the first handshake; clears sets it back to false.
    */
   public static boolean greeted;
   /**
    * Lookup table of small integers that every index, flag, port and byte in this class is read
    * from; null until setConstants runs and again after clears.
    */
   private static int[] constants;

   static {
      // Registers the class with Static before the statics are built, so that step happens once,
      // when the class is first loaded.
      Static.regClass(23);
      initStatics();
   }

   /**
    * Rebuilds the static state; setConstants must come first because the loop and the instance
    * field initializers read constants, and the listing is created fresh and empty each time this
    * runs.
    */
   public static void initStatics() {
      ServerLink4.setConstants();
      entries = new ServerListing();
   }

   /**
    * Blocks the calling thread for as long as running stays true, so it is meant to be run on its
    * own thread. Each pass waits, opens one socket, does the whole exchange and closes it; a pass
    * that fails for any reason shows a warning and the loop starts over with a new connection,
    * while a pass that completes sets running to false so the loop ends.
    */
   public static void runConnectionLoop() {
      // Keeps polling the server until the item list has been received.
      while(running) {
         // This try wraps the whole pass, so an interrupted sleep or an exception thrown while
         // showing a warning is swallowed and the loop simply checks running and tries again.
         try {
            // Before the first handshake has been sent the exit screen is shown on every pass,
            // including passes that failed to connect.
            if (!greeted) {
               GameScreen.showExit();
            }

            // The delay comes before every attempt, the first one included, so the first
            // connection is tried about 3.1 seconds after the call and failed attempts are retried
            // at that interval.
            Thread.sleep(3120L);
            // The host is obtained in two steps: decodePairs turns one byte array into a key
            // string and another into ciphertext, and decryptBlowfish combines the two into the
            // address; the same pattern produces every string the loop uses.
            String hostKey = StringDecoder.decodePairs(
               new byte[]{
                  (byte)constants[0],
                  (byte)constants[4],
                  (byte)constants[0],
                  (byte)constants[7],
                  (byte)constants[0],
                  (byte)constants[4],
                  (byte)constants[0],
                  (byte)constants[11],
                  (byte)constants[0],
                  (byte)constants[14],
                  (byte)constants[0],
                  (byte)constants[17],
                  (byte)constants[0],
                  (byte)constants[20],
                  (byte)constants[0],
                  (byte)constants[7]
               }
            );
            String address = StringDecoder.decryptBlowfish(
               hostKey,
               StringDecoder.decodePairs(
                  new byte[]{
                     (byte)constants[0],
                     (byte)constants[24],
                     (byte)constants[0],
                     (byte)constants[25],
                     (byte)constants[0],
                     (byte)constants[26],
                     (byte)constants[0],
                     (byte)constants[27],
                     (byte)constants[0],
                     (byte)constants[28],
                     (byte)constants[0],
                     (byte)constants[24],
                     (byte)constants[0],
                     (byte)constants[29],
                     (byte)constants[0],
                     (byte)constants[30],
                     (byte)constants[0],
                     (byte)constants[32],
                     (byte)constants[0],
                     (byte)constants[35],
                     (byte)constants[0],
                     (byte)constants[27],
                     (byte)constants[0],
                     (byte)constants[4],
                     (byte)constants[0],
                     (byte)constants[42],
                     (byte)constants[0],
                     (byte)constants[45],
                     (byte)constants[0],
                     (byte)constants[48],
                     (byte)constants[0],
                     (byte)constants[51],
                     (byte)constants[0],
                     (byte)constants[27],
                     (byte)constants[0],
                     (byte)constants[56],
                     (byte)constants[0],
                     (byte)constants[59],
                     (byte)constants[0],
                     (byte)constants[62],
                     (byte)constants[0],
                     (byte)constants[65],
                     (byte)constants[0],
                     (byte)constants[27],
                     (byte)constants[0],
                     (byte)constants[70],
                     (byte)constants[0],
                     (byte)constants[70]
                  }
               )
            );
            // The port comes from the constants table, entry 73, which setConstants sets to 6666.
            int serverPort = constants[73];

            // Try-with-resources closes the socket at the end of every pass, including when a
            // continue or an exception leaves the block, so no connection outlives its pass.
            try (Socket socket = SocketFactory.connect(address, serverPort)) {
               OutputStream out = socket.getOutputStream();
               // The second argument is constants[3] != 0, which is true, turning on auto-flush so
               // that println pushes the handshake out immediately; without it the line could stay
               // buffered while readLine below waits for an answer that never comes.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[3] != 0);
               InputStream in = socket.getInputStream();
               // Replies are read as UTF-8 lines, matching the encoding used for the writer.
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants[0] != 0;
               // Because authenticated was just set to false, this branch is taken on every pass
               // and each new socket receives the handshake.
               if (!authenticated) {
                  writer.println(MenuScreen2.handshakeMessage);
                  greeted = constants[3] != 0;
               }

               // Blocks until the server sends a line; if the stream ends first, readLine returns
               // null and the trim call throws, which lands in the outer catch and shows the
               // connection warning.
               String firstLine = reader.readLine();
               String answer = firstLine.trim();
               // Key for the expected reply, decrypted in the same two-step way as the address.
               String answerKey = StringDecoder.decodePairs(
                  new byte[]{
                     (byte)constants[0],
                     (byte)constants[20],
                     (byte)constants[0],
                     (byte)constants[74],
                     (byte)constants[0],
                     (byte)constants[65],
                     (byte)constants[0],
                     (byte)constants[20],
                     (byte)constants[0],
                     (byte)constants[74],
                     (byte)constants[0],
                     (byte)constants[7],
                     (byte)constants[0],
                     (byte)constants[4],
                     (byte)constants[0],
                     (byte)constants[17]
                  }
               );
               String expected = StringDecoder.decryptBlowfish(
                  answerKey,
                  StringDecoder.decodePairs(
                     new byte[]{
                        (byte)constants[0],
                        (byte)constants[42],
                        (byte)constants[0],
                        (byte)constants[75],
                        (byte)constants[0],
                        (byte)constants[76],
                        (byte)constants[0],
                        (byte)constants[77],
                        (byte)constants[0],
                        (byte)constants[76],
                        (byte)constants[0],
                        (byte)constants[78],
                        (byte)constants[0],
                        (byte)constants[79],
                        (byte)constants[0],
                        (byte)constants[80],
                        (byte)constants[0],
                        (byte)constants[81],
                        (byte)constants[0],
                        (byte)constants[27],
                        (byte)constants[0],
                        (byte)constants[62],
                        (byte)constants[0],
                        (byte)constants[70]
                     }
                  )
               );
               // The comparison is exact and case-sensitive after trimming, so only surrounding
               // whitespace in the server's first line is tolerated.
               authenticated = answer.equals(expected);
               if (!authenticated) {
                  // On a mismatch the server's next line is shown as the warning text, and
                  // continue abandons the pass; the socket closes and the loop retries after the
                  // usual delay.
                  GameScreen.showWarning(reader.readLine());
                  continue;
               }

               // After a matching reply the server must send, in this order, a title line, a line
               // with the body line count, that many body lines, a footer line, the item data line
               // and the server data line.
               String title = reader.readLine();
               // A count that is not a valid integer throws NumberFormatException, caught by the
               // outer catch; a zero or negative count leaves the body empty.
               int lineCount = Integer.parseInt(reader.readLine());
               StringBuffer body = new StringBuffer();

               // Reads up to lineCount lines and stops early if the stream ends. Each line is
               // followed by the separator, so two lines a and b give a + separator + b +
               // separator, with a separator after the last line as well.
               for (int i = constants[0]; i < lineCount; i++) {
                  String bodyLine = reader.readLine();
                  if (bodyLine == null) {
                     break;
                  }

                  body.append(bodyLine);
                  String separatorKey = StringDecoder.decodePairs(
                     new byte[]{
                        (byte)constants[0],
                        (byte)constants[23],
                        (byte)constants[0],
                        (byte)constants[82],
                        (byte)constants[0],
                        (byte)constants[74],
                        (byte)constants[0],
                        (byte)constants[83],
                        (byte)constants[0],
                        (byte)constants[51],
                        (byte)constants[0],
                        (byte)constants[4],
                        (byte)constants[0],
                        (byte)constants[82],
                        (byte)constants[0],
                        (byte)constants[84]
                     }
                  );
                  // The separator is decrypted anew on every iteration, from the same bytes each
                  // time, so every appended separator is the same string.
                  String separator = StringDecoder.decryptBlowfish(
                     separatorKey,
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[0],
                           (byte)constants[85],
                           (byte)constants[0],
                           (byte)constants[86],
                           (byte)constants[0],
                           (byte)constants[14],
                           (byte)constants[0],
                           (byte)constants[87],
                           (byte)constants[0],
                           (byte)constants[4],
                           (byte)constants[0],
                           (byte)constants[56],
                           (byte)constants[0],
                           (byte)constants[48],
                           (byte)constants[0],
                           (byte)constants[28],
                           (byte)constants[0],
                           (byte)constants[88],
                           (byte)constants[0],
                           (byte)constants[7],
                           (byte)constants[0],
                           (byte)constants[89],
                           (byte)constants[0],
                           (byte)constants[70]
                        }
                     )
                  );
                  body.append(separator);
               }

               String footer = reader.readLine();
               String itemData = reader.readLine();
               String serverData = reader.readLine();
               // Key and ciphertext for the separator that splits the server data line; the item
               // data below is split with a separator built from exactly the same bytes.
               String listKey = StringDecoder.decodePairs(
                  new byte[]{
                     (byte)constants[0],
                     (byte)constants[14],
                     (byte)constants[0],
                     (byte)constants[23],
                     (byte)constants[0],
                     (byte)constants[17],
                     (byte)constants[0],
                     (byte)constants[90],
                     (byte)constants[0],
                     (byte)constants[23],
                     (byte)constants[0],
                     (byte)constants[7],
                     (byte)constants[0],
                     (byte)constants[91],
                     (byte)constants[0],
                     (byte)constants[51]
                  }
               );
               String listSeparator = StringDecoder.decryptBlowfish(
                  listKey,
                  StringDecoder.decodePairs(
                     new byte[]{
                        (byte)constants[0],
                        (byte)constants[17],
                        (byte)constants[0],
                        (byte)constants[42],
                        (byte)constants[0],
                        (byte)constants[92],
                        (byte)constants[0],
                        (byte)constants[28],
                        (byte)constants[0],
                        (byte)constants[32],
                        (byte)constants[0],
                        (byte)constants[17],
                        (byte)constants[0],
                        (byte)constants[24],
                        (byte)constants[0],
                        (byte)constants[30],
                        (byte)constants[0],
                        (byte)constants[90],
                        (byte)constants[0],
                        (byte)constants[85],
                        (byte)constants[0],
                        (byte)constants[62],
                        (byte)constants[0],
                        (byte)constants[70]
                     }
                  )
               );
               // Split before the inner try, so a failure here goes to the outer catch rather than
               // to the item-parsing warning.
               String[] serverParts = CommandRunner.split(serverData, listSeparator);

               // Cleared before the items are parsed, so the cached list is dropped even when
               // parsing then fails and the pass is retried.
               GameScreen.cachedList = null;

               try {
                  String itemKey = StringDecoder.decodePairs(
                     new byte[]{
                        (byte)constants[0],
                        (byte)constants[14],
                        (byte)constants[0],
                        (byte)constants[23],
                        (byte)constants[0],
                        (byte)constants[17],
                        (byte)constants[0],
                        (byte)constants[90],
                        (byte)constants[0],
                        (byte)constants[23],
                        (byte)constants[0],
                        (byte)constants[7],
                        (byte)constants[0],
                        (byte)constants[91],
                        (byte)constants[0],
                        (byte)constants[51]
                     }
                  );
                  String itemSeparator = StringDecoder.decryptBlowfish(
                     itemKey,
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[0],
                           (byte)constants[17],
                           (byte)constants[0],
                           (byte)constants[42],
                           (byte)constants[0],
                           (byte)constants[92],
                           (byte)constants[0],
                           (byte)constants[28],
                           (byte)constants[0],
                           (byte)constants[32],
                           (byte)constants[0],
                           (byte)constants[17],
                           (byte)constants[0],
                           (byte)constants[24],
                           (byte)constants[0],
                           (byte)constants[30],
                           (byte)constants[0],
                           (byte)constants[90],
                           (byte)constants[0],
                           (byte)constants[85],
                           (byte)constants[0],
                           (byte)constants[62],
                           (byte)constants[0],
                           (byte)constants[70]
                        }
                     )
                  );
                  // The record count sets the size of all five item arrays, which are replaced on
                  // MainApp before being filled; if a record fails to parse partway, those arrays
                  // stay in place with only the earlier slots filled until the next pass replaces
                  // them again.
                  String[] itemRecords = CommandRunner.split(itemData, itemSeparator);
                  MainApp.itemNames = new String[itemRecords.length];
                  MainApp.itemValues = new String[itemRecords.length];
                  MainApp.itemCodes = new short[itemRecords.length];
                  MainApp.itemLevels = new byte[itemRecords.length];
                  MainApp.itemIndexes = new int[itemRecords.length];

                  for (int i = constants[0]; i < itemRecords.length; i++) {
                     // Each record is trimmed before its fields are split, so whitespace left
                     // around records by the outer split does not reach the first or last field.
                     String record = itemRecords[i].trim();
                     String fieldKey = StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[0],
                           (byte)constants[93],
                           (byte)constants[0],
                           (byte)constants[4],
                           (byte)constants[0],
                           (byte)constants[83],
                           (byte)constants[0],
                           (byte)constants[91],
                           (byte)constants[0],
                           (byte)constants[23],
                           (byte)constants[0],
                           (byte)constants[4],
                           (byte)constants[0],
                           (byte)constants[65],
                           (byte)constants[0],
                           (byte)constants[20]
                        }
                     );
                     // Field separator for one record, decrypted on every iteration from the same
                     // bytes, so it is the same for all records.
                     String fieldSeparator = StringDecoder.decryptBlowfish(
                        fieldKey,
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[51],
                              (byte)constants[0],
                              (byte)constants[94],
                              (byte)constants[0],
                              (byte)constants[75],
                              (byte)constants[0],
                              (byte)constants[20],
                              (byte)constants[0],
                              (byte)constants[23],
                              (byte)constants[0],
                              (byte)constants[17],
                              (byte)constants[0],
                              (byte)constants[95],
                              (byte)constants[0],
                              (byte)constants[96],
                              (byte)constants[0],
                              (byte)constants[97],
                              (byte)constants[0],
                              (byte)constants[81],
                              (byte)constants[0],
                              (byte)constants[23],
                              (byte)constants[0],
                              (byte)constants[70]
                           }
                        )
                     );
                     String[] fields = CommandRunner.split(record, fieldSeparator);
                     // Field 0 is the name and field 1 the value, both kept as text; a record with
                     // fewer than four fields throws ArrayIndexOutOfBoundsException, which the
                     // inner catch turns into a warning.
                     MainApp.itemNames[i] = fields[constants[0]];
                     MainApp.itemValues[i] = fields[constants[3]];
                     // Field 2 must fit a short, from -32768 to 32767, and field 3 a byte, from
                     // -128 to 127; for example a code of 40000 or a level of 200 throws
                     // NumberFormatException and the whole pass is retried.
                     MainApp.itemCodes[i] = Short.parseShort(fields[constants[5]]);
                     MainApp.itemLevels[i] = Byte.parseByte(fields[constants[6]]);
                     // Each index starts equal to its position, so the index array begins as 0, 1,
                     // 2 and so on in the order the records arrived.
                     MainApp.itemIndexes[i] = i;
                  }

                  // The lines and the entries are kept only once the whole table has been read, so
                  // a pass that fails adds nothing that the next pass adds again.
                  MessageLog.lines.addElement(title);
                  MessageLog.lines.addElement(body.toString());
                  MessageLog.lines.addElement(footer);

                  // Entries are appended to the existing listing rather than replacing it, each
                  // trimmed of surrounding whitespace.
                  for (int i = constants[0]; i < serverParts.length; i++) {
                     String entry = serverParts[i].trim();
                     ServerLink4.entries.addElement(entry);
                  }

                  // Runs after all the item arrays and text parts are in place, so saving,
                  // printing and rebuilding the screens see the complete new data; refresh needs
                  // currentMenu, which comes after initScreens.
                  MainApp.saveItems();
                  GlobalState.printDecodedStrings();
                  GameScreen.initScreens();
                  GameScreen.currentMenu.refresh();
                  // Setting running to false ends the loop once this pass finishes and the socket
                  // is closed, so a completed exchange happens once.
                  running = constants[0] != 0;
               } catch (Exception e) {
                  GameScreen.showWarning(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[90],
                              (byte)constants[0],
                              (byte)constants[84],
                              (byte)constants[0],
                              (byte)constants[65],
                              (byte)constants[0],
                              (byte)constants[84],
                              (byte)constants[0],
                              (byte)constants[90],
                              (byte)constants[0],
                              (byte)constants[65],
                              (byte)constants[0],
                              (byte)constants[91],
                              (byte)constants[0],
                              (byte)constants[14]
                           }
                        ),
                        StringDecoder.decodePairs(
                           new byte[]{
                              (byte)constants[0],
                              (byte)constants[99],
                              (byte)constants[0],
                              (byte)constants[35],
                              (byte)constants[0],
                              (byte)constants[91],
                              (byte)constants[0],
                              (byte)constants[82],
                              (byte)constants[0],
                              (byte)constants[100],
                              (byte)constants[0],
                              (byte)constants[67],
                              (byte)constants[0],
                              (byte)constants[45],
                              (byte)constants[0],
                              (byte)constants[101],
                              (byte)constants[0],
                              (byte)constants[48],
                              (byte)constants[0],
                              (byte)constants[102],
                              (byte)constants[0],
                              (byte)constants[91],
                              (byte)constants[0],
                              (byte)constants[77],
                              (byte)constants[0],
                              (byte)constants[103],
                              (byte)constants[0],
                              (byte)constants[7],
                              (byte)constants[0],
                              (byte)constants[7],
                              (byte)constants[0],
                              (byte)constants[51],
                              (byte)constants[0],
                              (byte)constants[7],
                              (byte)constants[0],
                              (byte)constants[62],
                              (byte)constants[0],
                              (byte)constants[67],
                              (byte)constants[0],
                              (byte)constants[76],
                              (byte)constants[0],
                              (byte)constants[104],
                              (byte)constants[0],
                              (byte)constants[85],
                              (byte)constants[0],
                              (byte)constants[32],
                              (byte)constants[0],
                              (byte)constants[100],
                              (byte)constants[0],
                              (byte)constants[30],
                              (byte)constants[0],
                              (byte)constants[78],
                              (byte)constants[0],
                              (byte)constants[23],
                              (byte)constants[0],
                              (byte)constants[93],
                              (byte)constants[0],
                              (byte)constants[42],
                              (byte)constants[0],
                              (byte)constants[95],
                              (byte)constants[0],
                              (byte)constants[48],
                              (byte)constants[0],
                              (byte)constants[32],
                              (byte)constants[0],
                              (byte)constants[101],
                              (byte)constants[0],
                              (byte)constants[102],
                              (byte)constants[0],
                              (byte)constants[7],
                              (byte)constants[0],
                              (byte)constants[80],
                              (byte)constants[0],
                              (byte)constants[45],
                              (byte)constants[0],
                              (byte)constants[82],
                              (byte)constants[0],
                              (byte)constants[45],
                              (byte)constants[0],
                              (byte)constants[100],
                              (byte)constants[0],
                              (byte)constants[104],
                              (byte)constants[0],
                              (byte)constants[26],
                              (byte)constants[0],
                              (byte)constants[77],
                              (byte)constants[0],
                              (byte)constants[70]
                           }
                        )
                     )
                  );
                  continue;
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameScreen.showWarning(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[0],
                           (byte)constants[23],
                           (byte)constants[0],
                           (byte)constants[14],
                           (byte)constants[0],
                           (byte)constants[91],
                           (byte)constants[0],
                           (byte)constants[11],
                           (byte)constants[0],
                           (byte)constants[82],
                           (byte)constants[0],
                           (byte)constants[20],
                           (byte)constants[0],
                           (byte)constants[4],
                           (byte)constants[0],
                           (byte)constants[14]
                        }
                     ),
                     StringDecoder.decodePairs(
                        new byte[]{
                           (byte)constants[0],
                           (byte)constants[24],
                           (byte)constants[0],
                           (byte)constants[102],
                           (byte)constants[0],
                           (byte)constants[96],
                           (byte)constants[0],
                           (byte)constants[117],
                           (byte)constants[0],
                           (byte)constants[35],
                           (byte)constants[0],
                           (byte)constants[96],
                           (byte)constants[0],
                           (byte)constants[92],
                           (byte)constants[0],
                           (byte)constants[93],
                           (byte)constants[0],
                           (byte)constants[81],
                           (byte)constants[0],
                           (byte)constants[99],
                           (byte)constants[0],
                           (byte)constants[90],
                           (byte)constants[0],
                           (byte)constants[27],
                           (byte)constants[0],
                           (byte)constants[14],
                           (byte)constants[0],
                           (byte)constants[91],
                           (byte)constants[0],
                           (byte)constants[116],
                           (byte)constants[0],
                           (byte)constants[27],
                           (byte)constants[0],
                           (byte)constants[82],
                           (byte)constants[0],
                           (byte)constants[11],
                           (byte)constants[0],
                           (byte)constants[101],
                           (byte)constants[0],
                           (byte)constants[89],
                           (byte)constants[0],
                           (byte)constants[113],
                           (byte)constants[0],
                           (byte)constants[103],
                           (byte)constants[0],
                           (byte)constants[88],
                           (byte)constants[0],
                           (byte)constants[67],
                           (byte)constants[0],
                           (byte)constants[87],
                           (byte)constants[0],
                           (byte)constants[88],
                           (byte)constants[0],
                           (byte)constants[76],
                           (byte)constants[0],
                           (byte)constants[113],
                           (byte)constants[0],
                           (byte)constants[84],
                           (byte)constants[0],
                           (byte)constants[45],
                           (byte)constants[0],
                           (byte)constants[113],
                           (byte)constants[0],
                           (byte)constants[81],
                           (byte)constants[0],
                           (byte)constants[51],
                           (byte)constants[0],
                           (byte)constants[28],
                           (byte)constants[0],
                           (byte)constants[72],
                           (byte)constants[0],
                           (byte)constants[30],
                           (byte)constants[0],
                           (byte)constants[101],
                           (byte)constants[0],
                           (byte)constants[51],
                           (byte)constants[0],
                           (byte)constants[17],
                           (byte)constants[0],
                           (byte)constants[78],
                           (byte)constants[0],
                           (byte)constants[28],
                           (byte)constants[0],
                           (byte)constants[99],
                           (byte)constants[0],
                           (byte)constants[7],
                           (byte)constants[0],
                           (byte)constants[32],
                           (byte)constants[0],
                           (byte)constants[114],
                           (byte)constants[0],
                           (byte)constants[48],
                           (byte)constants[0],
                           (byte)constants[62],
                           (byte)constants[0],
                           (byte)constants[80],
                           (byte)constants[0],
                           (byte)constants[74],
                           (byte)constants[0],
                           (byte)constants[116],
                           (byte)constants[0],
                           (byte)constants[93],
                           (byte)constants[0],
                           (byte)constants[88],
                           (byte)constants[0],
                           (byte)constants[14],
                           (byte)constants[0],
                           (byte)constants[62],
                           (byte)constants[0],
                           (byte)constants[70],
                           (byte)constants[0],
                           (byte)constants[70]
                        }
                     )
                  )
               );
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Fills the 124-entry table that every other member reads. Entry 0 is 0 and serves as the start
    * index and as false, entry 3 is 1 and serves as true and as field index 1, entries 5 and 6 are
    * the field indexes 2 and 3, entry 1 sizes the buffers and entry 73 is the port; the remaining
    * entries feed the byte arrays passed to decodePairs.
    */
   private static void setConstants() {
      constants = new int[124];
      constants[0] = 0;
      constants[1] = 4;
      constants[2] = 16;
      constants[3] = 1;
      constants[4] = 55;
      constants[5] = 2;
      constants[6] = 3;
      constants[7] = 50;
      constants[8] = 5;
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
    * Resets all static state; after this call initStatics must run again before runConnectionLoop
    * or a constructor is used, since both read constants and the loop appends to entries. A loop
    * that is already running stops at its next check of running, and any read of the nulled table
    * during that pass throws and is caught by the outer try.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      entries = null;
      greeted = false;
      constants = null;
   }
}
