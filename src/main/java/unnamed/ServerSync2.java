/*
 * Fetches a catalog and message text from a remote server and publishes them to the rest of the
 * game. pollServer loops until the static loaded flag is set. Each pass sleeps, opens a fresh
 * socket, sends the handshake line, and checks the server's reply. On success it fills the
 * MainMidlet arrays, ServerMessages.list and entries, then runs the load callbacks. Every host
 * name, delimiter and message text is built at run time by StringCodec from the shared constants
 * table, so cinitclone must run before pollServer, and clears leaves the class unusable until
 * cinitclone runs again.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds the sync state in static fields shared by every caller, plus three per-instance grid
 * dimensions that only the constructors set.
 */
public final class ServerSync2 {

   /**
    * Set by both constructors; no method in this class reads rows, cols or layers.
    */
   public int rows;
   public int cols;
   public int layers;
   /**
    * Loop condition of pollServer: the loop keeps polling while this is false, and it is set true
    * only after a complete catalog load.
    */
   public static boolean loaded;
   /**
    * Reset at the start of each connection and then set from the comparison of the server's first
    * reply line.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed entry items from each successful load; created by cinitclone and nulled
    * by clears.
    */
   public static SessionClient3 entries;
   /**
    * Stays true across passes once the handshake has been written, and from then on stops
    * pollServer from calling Game.idle; only clears resets it.
    */
   public static boolean handshakeSent;
   /**
    * Table of integers that every computed index, flag, port and StringCodec byte array in this
    * class reads from; filled by initConstants and nulled by clears.
    */
   private static int[] constants;


   /**
    * Stores the first three arguments; layers stays at whatever is passed here.
    */
   public ServerSync2(int rows, int cols, int layers, int reserved) {
      this.rows = rows;
      this.cols = cols;
      this.layers = layers;
   }

   /**
    * Leaves layers at the Java default of 0.
    */
   public ServerSync2(int rows, int cols) {
      this.rows = rows;
      this.cols = cols;
   }

   /**
    * Blocks the calling thread until a load succeeds, so the caller should not be a thread that
    * must stay responsive. Connection, protocol and parse failures do not end the loop; they only
    * show a message and let the next pass retry.
    */
   public static void pollServer() {
      while(!loaded) {
         try {
            if(!handshakeSent) {
               // Runs on every pass until the first handshake is written. After that it is
               // skipped, even if later connections fail.
               Game.idle();
            }

            // The delay comes before the first attempt as well, so the first connection starts no
            // sooner than 3120 ms after the call. Interrupting the thread here throws
            // InterruptedException, which the outer catch turns into another pass.
            Thread.sleep(3120L);
            // The host name is produced in two steps: pairsToString turns a byte array of table
            // entries into a key string, and decrypt combines that key with a second string built
            // the same way.
            String hostKey = StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[6]});
            String host = StringCodec.decrypt(hostKey, StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]}));
            // The port comes from table slot 73, which initConstants computes like every other
            // slot.
            int port = constants[73];

            try {
               // try-with-resources closes the socket at the end of each pass, whether the pass
               // succeeds or throws, so no connection outlives its pass.
               try(Socket socket = SocketConnector.connect(host, port)) {
                  OutputStream output = socket.getOutputStream();
                  // Slot 2 holds 1, so auto-flush is on and println pushes the handshake out at
                  // once. Without it the line could stay buffered while readLine below waits for a
                  // reply the server never sends.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // the handshake is sent while not yet authenticated
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = constants[1] != 0;
                  if(!authenticated) {
                     // The handshake is written as one UTF-8 line terminated by the platform line
                     // separator.
                     writer.println(GameScreen.handshake);
                     // handshakeSent survives between passes; authenticated is cleared above, so
                     // every connection sends the handshake.
                     handshakeSent = constants[2] != 0;
                  }

                  // If the server closes the stream first, readLine returns null and trim throws
                  // NullPointerException. That lands in the connection catch below and is reported
                  // as a connection failure. trim lets a reply with stray spaces still match.
                  String response = reader.readLine().trim();
                  String expectedKey = StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[17]});
                  // The match is exact and case-sensitive against the decrypted expected reply;
                  // any other text takes the rejection branch.
                  authenticated = response.equals(StringCodec.decrypt(expectedKey, StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));
                  if(authenticated) {
                     // After an accepted reply the server must send, in order: a first line, a
                     // decimal count, that many body lines, a last line, one catalog line and one
                     // entry line. Every read comes from the same reader, so reordering these
                     // calls would shift every later field.
                     String firstLine = reader.readLine();
                     // A non-numeric count throws NumberFormatException outside the catalog try,
                     // so it is reported through the connection catch. A count of 0 or below skips
                     // the loop and leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int index = constants[1]; index < lineCount; ++index) {
                        String separatorKey = StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[84]});
                        // The separator is appended after every line, including the last. With a
                        // count of 3 and lines a, b, c, the body is a, sep, b, sep, c, sep. The
                        // key and separator are rebuilt on each iteration, but the result is the
                        // same every time.
                        body.append(reader.readLine()).append(StringCodec.decrypt(separatorKey, StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[70]})));
                     }

                     String lastLine = reader.readLine();
                     String catalogData = reader.readLine();
                     String entryData = reader.readLine();
                     String listKey = StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]});
                     String[] entryItems = CommandProcessor.split(entryData, StringCodec.decrypt(listKey, StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));

                     // Game.cache is cleared before the catalog is parsed, and a parse failure
                     // does not restore it.
                     Game.cache = null;

                     try {
                        String catalogKey = StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]});
                        String[] catalogItems = CommandProcessor.split(catalogData, StringCodec.decrypt(catalogKey, StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));
                        // The five arrays are parallel: slot i of each describes catalog item i.
                        // They are replaced before parsing starts, so a failure partway leaves
                        // later slots at their defaults, which are null, 0 or 0.
                        MainMidlet.names = new String[catalogItems.length];
                        MainMidlet.titles = new String[catalogItems.length];
                        MainMidlet.sizes = new short[catalogItems.length];
                        MainMidlet.flags = new byte[catalogItems.length];
                        MainMidlet.ids = new int[catalogItems.length];

                        // each catalog item holds name, title, size and flag
                        for(int index = constants[1]; index < catalogItems.length; ++index) {
                           String item = catalogItems[index].trim();
                           String fieldKey = StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20]});
                           // The field delimiter differs from the list delimiter. An item with
                           // fewer than four fields makes the indexing below throw
                           // ArrayIndexOutOfBoundsException, which the catalog catch handles.
                           String[] fields = CommandProcessor.split(item, StringCodec.decrypt(fieldKey, StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[70]})));
                           MainMidlet.names[index] = fields[constants[1]];
                           // Slots 2, 4 and 5 of the table hold 1, 2 and 3, so the title, size and
                           // flag come from fields 1, 2 and 3.
                           MainMidlet.titles[index] = fields[constants[2]];
                           // The size text must fit in a short. For example, "1200" parses, but
                           // "40000" is above 32767 and throws NumberFormatException, which the
                           // catalog catch handles.
                           MainMidlet.sizes[index] = Short.parseShort(fields[constants[4]]);
                           // The flag text must fit in a byte, from -128 to 127.
                           MainMidlet.flags[index] = Byte.parseByte(fields[constants[5]]);
                           // ids records each item's position in the order the server sent, so
                           // item 0 gets id 0, item 1 gets id 1, and so on.
                           MainMidlet.ids[index] = index;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // The three message parts are appended as separate elements in this order:
                        // first line, joined body, last line.
                        ServerMessages.list.addElement(firstLine);
                        // The body keeps its trailing separator, because the loop above appends
                        // one after every line.
                        ServerMessages.list.addElement(body.toString());
                        ServerMessages.list.addElement(lastLine);

                        for(int index = constants[1]; index < entryItems.length; ++index) {
                           // Items are appended to whatever entries already holds; this code does
                           // not empty it first.
                           entries.addElement(entryItems[index].trim());
                        }

                        MainMidlet.saveCatalog();
                        RecordStorage.decodeAndLog();
                        Game.onCatalogLoaded();
                        Game.view.refresh();
                        // Slot 2 holds 1, so this sets loaded to true and ends the while loop
                        // after the socket closes.
                        loaded = constants[2] != 0;
                     } catch (Exception catalogError) {
                        String errorKey = StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[14]});
                        // A catalog failure shows a message but leaves loaded false, so the next
                        // pass reconnects and sends the handshake again.
                        Game.showMessage(StringCodec.decrypt(errorKey, StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[70]})));
                     }
                  } else {
                     // On a rejected reply, the server's next line is shown to the user as the
                     // message. This branch does not change loaded, so polling continues.
                     Game.showMessage(reader.readLine());
                  }
               }
            } catch (Exception connectionError) {
               // Catches connect and I/O errors, a null reply line and a bad line count. It prints
               // the stack trace and shows a fixed message, then the pass ends.
               connectionError.printStackTrace();
               String failureKey = StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[14]});
               Game.showMessage(StringCodec.decrypt(failureKey, StringCodec.pairsToString(new byte[] {(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]})));
            }
         } catch (Exception ignored) {
            // Also catches anything thrown outside the connection block, such as an interrupted
            // sleep. Every such case simply starts the next pass.
            continue;
         }
      }

   }

   /**
    * Fills the whole table with values computed from integer expressions. In Java, + and - bind
    * tighter than << and >>, which bind tighter than & and then ^. So 3 << 1 ^ 4 is (3 << 1) ^ 4 =
    * 6 ^ 4 = 2, and editing any slot changes every key, index or port that reads it.
    */
   private static void initConstants() {
      // The size of 124 covers slot 123, the highest index assigned here; pollServer reads slots
      // up to 117.
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      constants[1] = (6 ^ 0x1b) & ~(0xad ^ 0xb0);
      // Slot 2 serves as the value 1 for auto-flush, the loaded flag, the handshakeSent flag and
      // the title field index.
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
      // This slot is read as the socket port in pollServer.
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

   /**
    * The table must be built before entries is created, and both before pollServer runs, because
    * every step of a pass reads the table.
    */
   public static void cinitclone() {
      initConstants();
      entries = new SessionClient3();
   }

   /**
    * Resets every static field to its Java default, including the table and the entries container.
    * pollServer needs cinitclone to be called again before it can fetch anything.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      handshakeSent = false;
      constants = null;
   }

   static {
      Static.regClass(27);
      // Class loading runs cinitclone, so the table and entries exist before any static method of
      // this class can be called.
      cinitclone();
   }
}
