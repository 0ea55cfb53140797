/*
 * Runs a polling loop that connects to a server, sends a handshake, checks the reply line and then
 * loads a message text, an item table and a server list into shared static state. The loop repeats
 * after each failed pass, sleeping first, and stops only once the whole item table has parsed or
 * running is cleared. The static initializer fills the constants table and creates entries before
 * any method reads them, and clears undoes both. A separate instance form, run by a thread as a
 * Runnable, does a route lookup for one task id and then refreshes the scene and the screen flags.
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

public class SyncTask2 implements Runnable {
   /**
    * Set true once the handshake has been written, and never reset by the loop itself. While it is
    * false, every pass first calls GameScreen.showExit, so that call repeats on each retry until a
    * connection gets far enough to send the handshake.
    */
   public static boolean handshakeSent = 0 != 0;
   /**
    * Created by cinitclone and only appended to here, one trimmed server string per entry. It is
    * filled only after the full item table has parsed, so a failed pass leaves it unchanged.
    */
   public static ServerListing entries;
   /**
    * Reset to false at the start of each connection. It then holds whether the first reply line,
    * after trim, equals the decrypted expected value, and that decides between loading the data
    * and showing the server's warning.
    */
   public static boolean authenticated = 0 != 0;
   /**
    * Both the loop condition of runSyncLoop and its exit flag. It is set false after a successful
    * load or by clears. This class never sets it true, so runSyncLoop returns at once unless that
    * has been done first.
    */
   public static boolean running = 0 != 0;
   /**
    * Fixed at construction and passed unchanged to TileMap.findRoute each time run is called.
    */
   private final int taskId;
   /**
    * Lookup table filled by initConstants. Index 0 holds 0 and index 2 holds 1; the code uses
    * these as false, true, loop starts and field indexes. After clears it is null, so any method
    * here that reads it throws NullPointerException until cinitclone runs again.
    */
   private static int[] constants;

   static {
      // The registration call runs before cinitclone, so constants and entries exist before any
      // static method of this class can run.
      Static.regClass(51);
      cinitclone();
   }

   /**
    * One pass is sleep, connect, handshake, then read the reply lines in a fixed order. The reply
    * is a check line, then either one warning line or title, a count N, N body lines, footer, the
    * item list and the server list. Any exception ends the pass, and the next pass opens a new
    * socket.
    */
   public static void runSyncLoop() {
      // Polls the server until the item list has been loaded.
      while(running) {
         try {
            // This runs on every pass until the first handshake is written, so a server that is
            // never reached keeps triggering it.
            if(!handshakeSent) {
               GameScreen.showExit();
            }

            // The delay comes before the connect, so even the first attempt waits 3120 ms, and
            // each retry is spaced by at least that much.
            Thread.sleep(3120L);
            // The host name is decrypted anew on each pass. It lies outside the socket's try
            // block, so a failure here goes straight to the silent outer catch without a warning.
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                  (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[6],
                  (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[11],
                  (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[17],
                  (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[6]}),
                  StringDecoder.decodePairs(new byte[]{
                  (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[25],
                  (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27],
                  (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[24],
                  (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30],
                  (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[35],
                  (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[3],
                  (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[45],
                  (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[51],
                  (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[56],
                  (byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[62],
                  (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[27],
                  (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]}));
            // With the table as initialized, this reads 6666.
            int port = constants[73];

            try (Socket socket = NetUtil.openSocket(host, port)) {
               OutputStream out = socket.getOutputStream();
               // The second argument is true, so println flushes at once. Without that, the
               // handshake could sit in the buffer while the next readLine blocks waiting for a
               // reply that never comes.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream in = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               // Each fresh connection starts unauthenticated, so the handshake is written on
               // every pass, including after a pass that authenticated but failed to parse items.
               authenticated = constants[0] != 0;
               if(!authenticated) {
                  writer.println(MenuScreen2.handshakeMessage);
                  handshakeSent = constants[2] != 0;
               }

               // If the server closes the stream first, readLine returns null and trim throws
               // NullPointerException. The socket-level catch then shows the connection warning
               // and the loop retries.
               String response = reader.readLine().trim();
               // An exact, case-sensitive match on the trimmed line. Any other text, including an
               // empty line, takes the else branch, which reads one more line as the warning.
               authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                     (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[74],
                     (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20],
                     (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[6],
                     (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[17]}),
                     StringDecoder.decodePairs(new byte[]{
                     (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[75],
                     (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77],
                     (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[78],
                     (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[80],
                     (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[27],
                     (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]})));
               if(authenticated) {
                  // The read order is fixed by the protocol: title, count, body lines, footer,
                  // items, servers. Reading one line too few or too many would shift every later
                  // field.
                  String title = reader.readLine();
                  // A count that is not a number throws NumberFormatException and ends the pass
                  // with the connection warning. A count of zero or a negative number reads no
                  // body lines, so the next line is taken as the footer.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for(int i = constants[0]; i < lineCount; ++i) {
                     // append returns the same buffer, so line and body are one object. Each body
                     // line is followed by the decrypted separator, trailing one included. With a
                     // count of 2 and lines a and b, body becomes a, separator, b, separator.
                     StringBuffer line = body.append(reader.readLine());
                     line.append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                           (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[82],
                           (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[83],
                           (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[3],
                           (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[84]}),
                           StringDecoder.decodePairs(new byte[]{
                           (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[86],
                           (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[87],
                           (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[56],
                           (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[28],
                           (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[6],
                           (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[70]})));
                  }

                  // These three lines are read before any parsing, so the stream is fully drained
                  // for this reply even if the item parse later fails.
                  String footer = reader.readLine();
                  String itemsList = reader.readLine();
                  String serverList = reader.readLine();
                  // Both the key and the data match the item split below, so server list and item
                  // list use one delimiter. This split is outside the item try block, so a failure
                  // here shows the connection warning, not the item warning.
                  String[] servers = CommandRunner.split(serverList, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                        (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23],
                        (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90],
                        (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[6],
                        (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]}),
                        StringDecoder.decodePairs(new byte[]{
                        (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42],
                        (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28],
                        (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17],
                        (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30],
                        (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85],
                        (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]})));

                  // Cleared before the item parse. It stays null even when parsing fails and the
                  // loop retries.
                  GameScreen.pending = null;

                  // A failure in here only shows a warning. running stays true, so the next pass
                  // reconnects and sends the handshake again.
                  try {
                     // Each list entry becomes one row in the five parallel MainApp arrays, all
                     // indexed by i.
                     String[] items = CommandRunner.split(itemsList, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                           (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23],
                           (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90],
                           (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[6],
                           (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]}),
                           StringDecoder.decodePairs(new byte[]{
                           (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42],
                           (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28],
                           (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17],
                           (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30],
                           (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85],
                           (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]})));
                     // All five arrays are replaced before any row is filled. A failure partway
                     // leaves them sized for this list with only the earlier rows set, and the
                     // next pass replaces them again.
                     MainApp.itemNames = new String[items.length];
                     MainApp.itemValues = new String[items.length];
                     MainApp.itemCodes = new short[items.length];
                     MainApp.itemLevels = new byte[items.length];
                     MainApp.itemIndexes = new int[items.length];

                     for(int i = constants[0]; i < items.length; ++i) {
                        String entry = items[i].trim();
                        // Each entry must split into at least four fields, in order name, value,
                        // code and level. Fewer fields throw ArrayIndexOutOfBoundsException, which
                        // lands in the item warning handler.
                        String[] item = CommandRunner.split(entry, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                              (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[3],
                              (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[91],
                              (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[3],
                              (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20]}),
                              StringDecoder.decodePairs(new byte[]{
                              (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[94],
                              (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[20],
                              (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17],
                              (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[96],
                              (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[81],
                              (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[70]})));
                        MainApp.itemNames[i] = item[constants[0]];
                        MainApp.itemValues[i] = item[constants[2]];
                        // The code must fit a short (-32768 to 32767) and the level a byte (-128
                        // to 127). For example, a level of 200 throws NumberFormatException, so
                        // the whole table is dropped for this pass.
                        MainApp.itemCodes[i] = Short.parseShort(item[constants[4]]);
                        MainApp.itemLevels[i] = Byte.parseByte(item[constants[5]]);
                        // Starts as the identity mapping: row 0 maps to 0, row 1 to 1, and so on.
                        MainApp.itemIndexes[i] = i;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Title, body and footer are appended in this order on every pass that gets
                     // this far.
                     MessageBoard.messages.addElement(title);
                     MessageBoard.messages.addElement(body.toString());
                     MessageBoard.messages.addElement(footer);

                     // Servers are appended only after the messages, and after the whole item
                     // table has parsed. This keeps the server list tied to one successful pass.
                     for(int i = constants[0]; i < servers.length; ++i) {
                        entries.addElement(servers[i].trim());
                     }

                     // These run once, in this order, after all shared arrays and lists are
                     // filled. Saving and screen setup therefore see the complete new table.
                     MainApp.saveItems();
                     GlobalState.printDecodedStrings();
                     GameScreen.initScreens();
                     GameScreen.keys.reset();
                     // The only place the loop ends itself. The while check after the socket
                     // closes sees false and runSyncLoop returns.
                     running = constants[0] != 0;
                  } catch (Exception ex) {
                     // Only failures from the item split up to this point arrive here. No new
                     // messages or servers have been added, and running is still true.
                     GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                           (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[84],
                           (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[84],
                           (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[65],
                           (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[14]}),
                           StringDecoder.decodePairs(new byte[]{
                           (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[35],
                           (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[82],
                           (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[67],
                           (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[101],
                           (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[102],
                           (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[77],
                           (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[6],
                           (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[51],
                           (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[62],
                           (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[76],
                           (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[85],
                           (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[100],
                           (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[78],
                           (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[93],
                           (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[95],
                           (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[32],
                           (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[102],
                           (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[80],
                           (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[82],
                           (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[100],
                           (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[26],
                           (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[70]})));
                  }
               } else {
                  // The line after a failed check is shown as is. If the server sends nothing
                  // more, it is null, and what showWarning does with that is up to that method.
                  GameScreen.showWarning(reader.readLine());
               }
            } catch (Exception ex) {
               // Covers connect failures, a closed stream, a bad count and the server-list split.
               // The trace is printed, a fixed warning is shown, and the socket is closed by
               // try-with-resources before the next sleep.
               ex.printStackTrace();
               GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                     (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[14],
                     (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[11],
                     (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[20],
                     (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[14]}),
                     StringDecoder.decodePairs(new byte[]{
                     (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[102],
                     (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[117],
                     (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[96],
                     (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[93],
                     (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[99],
                     (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[27],
                     (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[91],
                     (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[27],
                     (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[11],
                     (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[89],
                     (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[103],
                     (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[67],
                     (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[88],
                     (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[113],
                     (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[45],
                     (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[81],
                     (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[28],
                     (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[30],
                     (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[51],
                     (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[78],
                     (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[99],
                     (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[32],
                     (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[48],
                     (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[80],
                     (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[116],
                     (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[88],
                     (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[62],
                     (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]})));
            }
         } catch (Exception ex) {
            // retried on the next pass
         }
      }

   }

   /**
    * Called from the static initializer. Calling it again after clears rebuilds the table and
    * gives a fresh, empty entries list.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerListing();
   }

   /**
    * Package-private, so instances can only be created from inside app.net6.
    */
   SyncTask2(int tid) {
      this.taskId = tid;
   }

   @Override
   public final void run() {
      // A failed route lookup is only printed. The scene sync, dialog closing and loaded reset
      // below still run either way.
      try {
         TileMap.findRoute(this.taskId);
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      // Requests a collection after the route lookup, before the scene is synced.
      System.gc();
      // The current scene is synced only when the connection singleton reports ready. Otherwise
      // this step is skipped but the screen cleanup still runs.
      if(ServerConnection.getInstance().ready) {
         World.currentScene().sync();
      }

      GameScreen.closeDialogs();
      // Always ends with loaded false, since index 0 holds 0.
      GameScreen.loaded = constants[0] != 0;
   }

   /**
    * Allocates a new 124-entry table each call, replacing any earlier one. Only the indexes read
    * by runSyncLoop and run matter to this class.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 0;
      constants[1] = 16;
      constants[2] = 1;
      constants[3] = 55;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 50;
      constants[7] = 4;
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
    * Stops the loop at its next condition check and drops the shared list and the table. If a pass
    * is still running, its next table read throws; the outer catch swallows that, and the loop
    * then sees running is false.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      entries = null;
      handshakeSent = false;
      constants = null;
   }
}
