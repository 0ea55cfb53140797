package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds the connection state and the sync loop that pulls text, a listing and item data from a
 * remote server; instances are plain records stamped with their creation time.
 */
public final class NetworkSession {
   static {
      // cinitclone must run here, before any static method reads codes, because every encoded
      // string and loop bound is built from that table.
      Static.regClass(63);
      cinitclone();
   }

   public static boolean stopped;
   public static boolean connected;
   public static ServerLink5 received;
   public static boolean validated;
   // Constant table that the encoded strings below are built from
   private static int[] codes;
   public byte kind;

   /**
    * Rebuilds codes and a fresh received list; it is also the way back after clears(), which nulls
    * both.
    */
   public static void cinitclone() {
      initConstants();
      received = new ServerLink5();
   }

   public String name = "";
   public short codeInt = 0;
   public short orderInt = 0;
   public int validity = -1;
   public String code = "";
   public ServerLink5 order = new ServerLink5();
   public int count = -1;
   public int quantity = -1;
   public long date = 0L;

   public NetworkSession(String name, byte kind, short codeInt, short orderInt, int validity, String code, ServerLink5 order, int count, int quantity) {
      this.name = name;
      this.codeInt = codeInt;
      this.orderInt = orderInt;
      this.validity = validity;
      this.code = code;
      this.order = order;
      this.count = count;
      this.quantity = quantity;
      // The timestamp is taken at construction, not passed in, so two records built from the same
      // arguments can differ in date.
      this.date = System.currentTimeMillis();
      this.kind = kind;
   }

   /**
    * Runs until stopped becomes true. Each pass opens a new socket, so the server sees one
    * connection per attempt.
    */
   public static void sync() {
      // Any exception escaping a pass, including an InterruptedException from the sleep, is
      // swallowed below, so an interrupt does not end this loop.
      while(!isZero(stopped ? 1 : 0)) {
         try {
            if(isZero(validated ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            // This wait comes before every connect, including the first, so each attempt starts
            // about 3.12 seconds after the previous one ends.
            Thread.sleep(3120L);
            String hostPart = StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[12], (byte)codes[2], (byte)codes[15], (byte)codes[2], (byte)codes[18], (byte)codes[2], (byte)codes[21], (byte)codes[2], (byte)codes[7]});
            String hostData = StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[25], (byte)codes[2], (byte)codes[26], (byte)codes[2], (byte)codes[27], (byte)codes[2], (byte)codes[28], (byte)codes[2], (byte)codes[29], (byte)codes[2], (byte)codes[25], (byte)codes[2], (byte)codes[30], (byte)codes[2], (byte)codes[31], (byte)codes[2], (byte)codes[33], (byte)codes[2], (byte)codes[36], (byte)codes[2], (byte)codes[28], (byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[43], (byte)codes[2], (byte)codes[46], (byte)codes[2], (byte)codes[49], (byte)codes[2], (byte)codes[52], (byte)codes[2], (byte)codes[28], (byte)codes[2], (byte)codes[57], (byte)codes[2], (byte)codes[60], (byte)codes[2], (byte)codes[63], (byte)codes[2], (byte)codes[66], (byte)codes[2], (byte)codes[28], (byte)codes[2], (byte)codes[71], (byte)codes[2], (byte)codes[71]});
            String address = StringDecoder.decryptBlowfish(hostPart, hostData);
            int port = codes[74];

            try (Socket socket = SocketFactory.open(address, port)) {
               OutputStream out = socket.getOutputStream();
               // The autoflush flag comes from the table; the handshake reaches the server before
               // the reply is awaited only if the writer flushes it.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), codes[3] != 0);
               InputStream in = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               // Each pass opens a new socket, so connected is cleared and the handshake is sent
               // on every pass.
               connected = codes[2] != 0;
               if(isZero(connected ? 1 : 0)) {
                  writer.println(LobbyScreen.handshake);
                  validated = codes[3] != 0;
               }

               // If the server closes without a line, readLine returns null and trim throws, which
               // the catch below turns into a warning.
               String response = reader.readLine().trim();
               StringBuffer milestone = new StringBuffer();
               String trustEntries = StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[21], (byte)codes[2], (byte)codes[75], (byte)codes[2], (byte)codes[66], (byte)codes[2], (byte)codes[21], (byte)codes[2], (byte)codes[75], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[18]});
               String expectedData = StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[43], (byte)codes[2], (byte)codes[76], (byte)codes[2], (byte)codes[77], (byte)codes[2], (byte)codes[78], (byte)codes[2], (byte)codes[77], (byte)codes[2], (byte)codes[79], (byte)codes[2], (byte)codes[80], (byte)codes[2], (byte)codes[81], (byte)codes[2], (byte)codes[82], (byte)codes[2], (byte)codes[28], (byte)codes[2], (byte)codes[63], (byte)codes[2], (byte)codes[71]});
               String learning = StringDecoder.decryptBlowfish(trustEntries, expectedData);
               // connected records whether the first line equals the decrypted expected value; on
               // a mismatch, the next line is shown as a warning instead.
               connected = response.equals(learning);
               if(isTrue(connected ? 1 : 0)) {
                  String title = reader.readLine();
                  // A count line that is not an integer throws NumberFormatException, which the
                  // outer catch reports.
                  int lineCount = Integer.parseInt(reader.readLine());

                  for(int index = codes[2]; !isGreaterOrEqual(index, lineCount); ++index) {
                     String line = reader.readLine();
                     if(line == null) {
                        // Fewer lines than the count promised is treated as a failed sync rather
                        // than as a short body.
                        throw new EOFException();
                     }

                     StringBuffer resources = milestone.append(line);
                     String colorNames = StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[83], (byte)codes[2], (byte)codes[75], (byte)codes[2], (byte)codes[84], (byte)codes[2], (byte)codes[52], (byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[83], (byte)codes[2], (byte)codes[85]});
                     String colorKeys = StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[86], (byte)codes[2], (byte)codes[87], (byte)codes[2], (byte)codes[15], (byte)codes[2], (byte)codes[88], (byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[57], (byte)codes[2], (byte)codes[49], (byte)codes[2], (byte)codes[29], (byte)codes[2], (byte)codes[89], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[90], (byte)codes[2], (byte)codes[71]});
                     String separator = StringDecoder.decryptBlowfish(colorNames, colorKeys);
                     // The separator is appended after every line, the last one included.
                     resources.append(separator);
                  }

                  String footer = reader.readLine();
                  // The item list line comes before the listing line on the wire; reading them the
                  // other way round would swap their contents.
                  String itemList = reader.readLine();
                  String listingText = reader.readLine();
                  String listingKey = StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[15], (byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[18], (byte)codes[2], (byte)codes[91], (byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[92], (byte)codes[2], (byte)codes[52]});
                  String listingData = StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[18], (byte)codes[2], (byte)codes[43], (byte)codes[2], (byte)codes[93], (byte)codes[2], (byte)codes[29], (byte)codes[2], (byte)codes[33], (byte)codes[2], (byte)codes[18], (byte)codes[2], (byte)codes[25], (byte)codes[2], (byte)codes[31], (byte)codes[2], (byte)codes[91], (byte)codes[2], (byte)codes[86], (byte)codes[2], (byte)codes[63], (byte)codes[2], (byte)codes[71]});
                  // The key and data pair here is the same as the one used to split itemList
                  // below, so both lists share one delimiter.
                  String[] ioe = Network.split(listingText, StringDecoder.decryptBlowfish(listingKey, listingData));

                  GameCanvas.overlay = null;

                  String label;
                  try {
                     String itemsPart = StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[15], (byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[18], (byte)codes[2], (byte)codes[91], (byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[92], (byte)codes[2], (byte)codes[52]});
                     String key = StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[18], (byte)codes[2], (byte)codes[43], (byte)codes[2], (byte)codes[93], (byte)codes[2], (byte)codes[29], (byte)codes[2], (byte)codes[33], (byte)codes[2], (byte)codes[18], (byte)codes[2], (byte)codes[25], (byte)codes[2], (byte)codes[31], (byte)codes[2], (byte)codes[91], (byte)codes[2], (byte)codes[86], (byte)codes[2], (byte)codes[63], (byte)codes[2], (byte)codes[71]});
                     String decrypt = StringDecoder.decryptBlowfish(itemsPart, key);
                     String[] items = Network.split(itemList, decrypt);
                     // All five arrays are replaced before any line is parsed; a parse failure
                     // part way through leaves them at full length with only the earlier slots
                     // filled.
                     UpdateMidlet.entryNames = new String[items.length];
                     UpdateMidlet.entryPaths = new String[items.length];
                     UpdateMidlet.entrySizes = new short[items.length];
                     UpdateMidlet.entryFlags = new byte[items.length];
                     UpdateMidlet.entryIndices = new int[items.length];

                     for(int itemIndex = codes[2]; !isGreaterOrEqual(itemIndex, items.length); ++itemIndex) {
                        String itemLine = items[itemIndex].trim();
                        String fieldsPart = StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[94], (byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[84], (byte)codes[2], (byte)codes[92], (byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[66], (byte)codes[2], (byte)codes[21]});
                        String jsonObject = StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[52], (byte)codes[2], (byte)codes[95], (byte)codes[2], (byte)codes[76], (byte)codes[2], (byte)codes[21], (byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[18], (byte)codes[2], (byte)codes[96], (byte)codes[2], (byte)codes[97], (byte)codes[2], (byte)codes[98], (byte)codes[2], (byte)codes[82], (byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[71]});
                        String keyValue = StringDecoder.decryptBlowfish(fieldsPart, jsonObject);
                        // Each item line must yield at least as many fields as the highest index
                        // read below, or the access throws and the whole item update falls to the
                        // warning.
                        String[] elem = Network.split(itemLine, keyValue);
                        UpdateMidlet.entryNames[itemIndex] = elem[codes[2]];
                        UpdateMidlet.entryPaths[itemIndex] = elem[codes[3]];
                        // Values outside the short or byte range throw NumberFormatException
                        // rather than wrapping.
                        UpdateMidlet.entrySizes[itemIndex] = Short.parseShort(elem[codes[5]]);
                        UpdateMidlet.entryFlags[itemIndex] = Byte.parseByte(elem[codes[6]]);
                        // itemIndexes starts as the identity mapping, slot i holding i.
                        UpdateMidlet.entryIndices[itemIndex] = itemIndex;
                     }

                     // The lines and the list entries are kept only once the whole table has been
                     // read, so a pass that fails adds nothing that the next pass adds again.
                     // TextStore receives exactly three entries per successful body, in this order:
                     // title, joined body, footer.
                     MainScreen2.messages.addElement(title);
                     MainScreen2.messages.addElement(milestone.toString());
                     MainScreen2.messages.addElement(footer);
                     // Entries are appended to received without clearing it, so repeated successful
                     // passes accumulate entries.
                     for(int position = codes[2]; !isGreaterOrEqual(position, ioe.length); ++position) {
                        received.addElement(ioe[position].trim());
                     }

                     // Saving and screen rebuilding run only after every item parsed, so they
                     // never see a half-filled list.
                     UpdateMidlet.saveIndex();
                     AppState.printMessages();
                     GameCanvas.initScreenLayout();
                     GameCanvas.gameMenu.refresh();
                     // stopped is assigned only on this path, after the screens are refreshed;
                     // every failure leaves it unchanged, so the loop tries again.
                     stopped = codes[2] != 0;
                  } catch (Exception parseError) {
                     // Any failure in item parsing or screen setup ends here.
                     label = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[91], (byte)codes[2], (byte)codes[85], (byte)codes[2], (byte)codes[66], (byte)codes[2], (byte)codes[85], (byte)codes[2], (byte)codes[91], (byte)codes[2], (byte)codes[66], (byte)codes[2], (byte)codes[92], (byte)codes[2], (byte)codes[15]}), StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[100], (byte)codes[2], (byte)codes[36], (byte)codes[2], (byte)codes[92], (byte)codes[2], (byte)codes[83], (byte)codes[2], (byte)codes[101], (byte)codes[2], (byte)codes[68], (byte)codes[2], (byte)codes[46], (byte)codes[2], (byte)codes[102], (byte)codes[2], (byte)codes[49], (byte)codes[2], (byte)codes[103], (byte)codes[2], (byte)codes[92], (byte)codes[2], (byte)codes[78], (byte)codes[2], (byte)codes[104], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[52], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[63], (byte)codes[2], (byte)codes[68], (byte)codes[2], (byte)codes[77], (byte)codes[2], (byte)codes[105], (byte)codes[2], (byte)codes[86], (byte)codes[2], (byte)codes[33], (byte)codes[2], (byte)codes[101], (byte)codes[2], (byte)codes[31], (byte)codes[2], (byte)codes[79], (byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[94], (byte)codes[2], (byte)codes[43], (byte)codes[2], (byte)codes[96], (byte)codes[2], (byte)codes[49], (byte)codes[2], (byte)codes[33], (byte)codes[2], (byte)codes[102], (byte)codes[2], (byte)codes[103], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[81], (byte)codes[2], (byte)codes[46], (byte)codes[2], (byte)codes[83], (byte)codes[2], (byte)codes[46], (byte)codes[2], (byte)codes[101], (byte)codes[2], (byte)codes[105], (byte)codes[2], (byte)codes[27], (byte)codes[2], (byte)codes[78], (byte)codes[2], (byte)codes[71]}));
                     GameCanvas.showPrompt(label);
                  }
               } else {
                  GameCanvas.showPrompt(reader.readLine());
               }
            } catch (Exception error) {
               // Connection, protocol and count errors are reported and the loop continues with
               // the next pass.
               error.printStackTrace();
               String message = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[24], (byte)codes[2], (byte)codes[15], (byte)codes[2], (byte)codes[92], (byte)codes[2], (byte)codes[12], (byte)codes[2], (byte)codes[83], (byte)codes[2], (byte)codes[21], (byte)codes[2], (byte)codes[4], (byte)codes[2], (byte)codes[15]}), StringDecoder.pairsToString(new byte[]{(byte)codes[2], (byte)codes[25], (byte)codes[2], (byte)codes[103], (byte)codes[2], (byte)codes[97], (byte)codes[2], (byte)codes[118], (byte)codes[2], (byte)codes[36], (byte)codes[2], (byte)codes[97], (byte)codes[2], (byte)codes[93], (byte)codes[2], (byte)codes[94], (byte)codes[2], (byte)codes[82], (byte)codes[2], (byte)codes[100], (byte)codes[2], (byte)codes[91], (byte)codes[2], (byte)codes[28], (byte)codes[2], (byte)codes[15], (byte)codes[2], (byte)codes[92], (byte)codes[2], (byte)codes[117], (byte)codes[2], (byte)codes[28], (byte)codes[2], (byte)codes[83], (byte)codes[2], (byte)codes[12], (byte)codes[2], (byte)codes[102], (byte)codes[2], (byte)codes[90], (byte)codes[2], (byte)codes[114], (byte)codes[2], (byte)codes[104], (byte)codes[2], (byte)codes[89], (byte)codes[2], (byte)codes[68], (byte)codes[2], (byte)codes[88], (byte)codes[2], (byte)codes[89], (byte)codes[2], (byte)codes[77], (byte)codes[2], (byte)codes[114], (byte)codes[2], (byte)codes[85], (byte)codes[2], (byte)codes[46], (byte)codes[2], (byte)codes[114], (byte)codes[2], (byte)codes[82], (byte)codes[2], (byte)codes[52], (byte)codes[2], (byte)codes[29], (byte)codes[2], (byte)codes[73], (byte)codes[2], (byte)codes[31], (byte)codes[2], (byte)codes[102], (byte)codes[2], (byte)codes[52], (byte)codes[2], (byte)codes[18], (byte)codes[2], (byte)codes[79], (byte)codes[2], (byte)codes[29], (byte)codes[2], (byte)codes[100], (byte)codes[2], (byte)codes[7], (byte)codes[2], (byte)codes[33], (byte)codes[2], (byte)codes[115], (byte)codes[2], (byte)codes[49], (byte)codes[2], (byte)codes[63], (byte)codes[2], (byte)codes[81], (byte)codes[2], (byte)codes[75], (byte)codes[2], (byte)codes[117], (byte)codes[2], (byte)codes[94], (byte)codes[2], (byte)codes[89], (byte)codes[2], (byte)codes[15], (byte)codes[2], (byte)codes[63], (byte)codes[2], (byte)codes[71], (byte)codes[2], (byte)codes[71]}));
               GameCanvas.showPrompt(message);
            }
         } catch (Exception ignored) {
            ;
         }
      }

   }

   /**
    * Index positions in this table are referenced throughout sync, so entries must not be
    * reordered, inserted or removed.
    */
   private static void initConstants() {
      codes = new int[]{
         -1, 16, 0, 1, 55, 2, 3, 50, 4, 5,
         6, 7, 102, 8, 9, 100, 10, 11, 51, 12,
         13, 54, 14, 15, 48, 83, 73, 75, 119, 80,
         110, 106, 17, 84, 18, 19, 71, 20, 21, 22,
         23, 24, 25, 108, 26, 27, 116, 28, 29, 109,
         30, 31, 52, 32, 33, 34, 35, 111, 36, 37,
         107, 38, 39, 103, 40, 41, 56, 42, 43, 44,
         45, 61, 46, 47, 6666, 98, 72, 115, 77, 117,
         90, 81, 79, 49, 97, 57, 104, 86, 121, 78,
         85, 53, 99, 114, 101, 67, 113, 65, 120, 88,
         105, 89, 87, 122, 66, 118, 58, 59, 60, 62,
         63, 64, 68, 69, 70, 74, 76, 82, 112, 91,
         92, 93, 94, 95, 96};
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state and drops the constant table; any later sync call fails on codes
    * until cinitclone runs again.
    */
   public static void clears() {
      stopped = false;
      connected = false;
      received = null;
      validated = false;
      codes = null;
   }

}
