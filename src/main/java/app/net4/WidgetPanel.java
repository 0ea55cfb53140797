/*
 * Keeps a list of animated sprites on screen and fetches startup data from a server in a loop that
 * retries until it succeeds. The instance methods draw each sprite in its list, lifting the
 * visible ones, and advance sprites, dropping any that finished their cycle or clearing all of
 * them for two type and code pairs. connectToServer opens a socket, sends a handshake, checks the
 * reply and reads a fixed series of lines into MainMidlet's parallel arrays, LoadScreen.serverInfo
 * and the shared itemNames list. Every method reads the static constants table, so initConstants
 * must run first, which the static initializer does through cinitclone.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Static fields hold connection progress shared by every caller; only the widgets list belongs to
 * each instance.
 */
public class WidgetPanel {
   /**
    * Holds AnimatedSprite entries, since each loop below casts its elements to that type; null
    * entries are skipped when drawing and updating.
    */
   public ChatClient widgets = new ChatClient();
   /**
    * Loop condition of connectToServer: it becomes true only as the last step of a pass whose data
    * was fully parsed and applied.
    */
   public static boolean loaded;
   /**
    * Reset to false at the start of each connection and then set from the equality check on the
    * server's first reply line.
    */
   public static boolean authenticated;
   /**
    * Created in cinitclone and only appended to by connectToServer, so names from more than one
    * successful pass would pile up; it is null after clears.
    */
   public static ChatClient itemNames;
   /**
    * Once true it stays true until clears, so the quit prompt is shown only on passes before the
    * first handshake was written.
    */
   public static boolean handshakeSent;
   /**
    * Built by initConstants; loop starts, flag values, indexes, the port and the bytes passed to
    * StringCrypt.decodeChars all come from here, so it must be filled before any other method
    * runs.
    */
   private static int[] constants;

   /**
    * Order matters: the table is filled before anything can read it, and a fresh itemNames list
    * replaces any earlier one, dropping names gathered before.
    */
   public static void cinitclone() {
      initConstants();
      itemNames = new ChatClient();
   }

   /**
    * Draws each sprite through paintCurrent at x and a y chosen per sprite; the list is read in
    * index order, so later entries are drawn over earlier ones.
    */
   public final void paintWidgets(ScaledGraphics graphics, int x, int y, int lift) {
      for(int i = constants[0]; i < this.widgets.size(); ++i) {
         AnimatedSprite sprite;
         if (isNotNull(sprite = (AnimatedSprite)this.widgets.elementAt(i))) {
            int drawY = y;
            // Only sprites whose visible flag is set are moved: with y 100 and lift 10 they draw
            // at 100 + 10 + 4 = 114, since constants[1] is 1 << 2; the rest draw at y.
            if (isNonZero(sprite.visible?1:0)) {
               drawY = y + lift + constants[1];
            }

            sprite.paintCurrent(graphics, x, drawY);
         }
      }

   }

   /**
    * Same placement rule as paintWidgets, but each sprite is drawn with paintCurrentReversed
    * instead of paintCurrent.
    */
   public final void paintWidgetsShifted(ScaledGraphics graphics, int x, int y, int lift) {
      for(int i = constants[0]; i < this.widgets.size(); ++i) {
         AnimatedSprite sprite;
         if (isNotNull(sprite = (AnimatedSprite)this.widgets.elementAt(i))) {
            int drawY = y;
            if (isNonZero(sprite.visible?1:0)) {
               drawY = y + lift + constants[1];
            }

            sprite.paintCurrentReversed(graphics, x, drawY);
         }
      }

   }

   /**
    * Advances every sprite one step, drops those whose cycleComplete flag is then set, and
    * afterwards clears the list for two type and code pairs. Example: type 0 with code 14 clears
    * it, as does type 1 with code 0; type 0 with code 0 leaves the survivors.
    */
   public final void updateWidgets(byte type, int code) {
      for(int i = constants[0]; i < this.widgets.size(); ++i) {
         AnimatedSprite sprite;
         if (isNotNull(sprite = (AnimatedSprite)this.widgets.elementAt(i))) {
            sprite.update();
            if (isNonZero(sprite.cycleComplete?1:0)) {
               this.widgets.removeElement(sprite);
            }
         }
      }

      // constants[2] is 14, so this matches only a type of 0 paired with a code of 14.
      if (isZero(type) && isEqual(code, constants[2])) {
         this.widgets.removeAllElements();
      }

      // The byte type widens to int for the comparison with constants[3], which is 1.
      if (isEqual(type, constants[3]) && isZero(code)) {
         this.widgets.removeAllElements();
      }

   }

   /**
    * Body is the same as updateWidgets: one update step for each sprite, removal of finished ones,
    * then the same two clearing pairs.
    */
   public final void refreshWidgets(byte type, int code) {
      for(int i = constants[0]; i < this.widgets.size(); ++i) {
         AnimatedSprite sprite;
         if (isNotNull(sprite = (AnimatedSprite)this.widgets.elementAt(i))) {
            sprite.update();
            if (isNonZero(sprite.cycleComplete?1:0)) {
               this.widgets.removeElement(sprite);
            }
         }
      }

      if (isZero(type) && isEqual(code, constants[2])) {
         this.widgets.removeAllElements();
      }

      if (isEqual(type, constants[3]) && isZero(code)) {
         this.widgets.removeAllElements();
      }

   }

   /**
    * Blocks the calling thread until a pass succeeds, through the sleeps, the socket connect and
    * every readLine. Each pass uses a new connection; failures show a status message and the loop
    * starts over, so a server that never answers keeps this method looping.
    */
   public static void connectToServer() {
      try {
         // Ends only after loaded is set at the close of a fully successful pass; clears sets it
         // back to false.
         while(isZero(loaded?1:0)) {
            try {
               // Before any handshake has been written, each pass first shows the quit prompt.
               if (isZero(handshakeSent?1:0)) {
                  GameCanvas.showQuitPrompt();
               }

               // The 3120 ms pause comes before every attempt, the first included, and also spaces
               // out retries after failures; an interrupt here is caught by the outer handler and
               // the loop goes on.
               Thread.sleep(3120L);
               // The decoded bytes form the key passed as the first argument to
               // StringCrypt.decryptBlowfish, which yields the host name from the second decoded
               // array.
               String hostKey = StringCrypt.decodeChars(new byte[]{
                     (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[8],
                     (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[12],
                     (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18],
                     (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[8]});
               String host = StringCrypt.decryptBlowfish(hostKey, StringCrypt.decodeChars(new byte[]{
                     (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25],
                     (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                     (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[24],
                     (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30],
                     (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[35],
                     (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[5],
                     (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[45],
                     (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51],
                     (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[56],
                     (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[62],
                     (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[27],
                     (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70]}));
               // The port comes from the constants table, so changing it means changing the
               // expression in initConstants.
               int port = constants[73];

               // try-with-resources closes the socket when the pass ends, whether it succeeded,
               // got a wrong reply or threw.
               try (Socket socket = SocketFactory.create(host, port)) {
                  // The autoflush flag is true because constants[3] is 1, so println sends the
                  // handshake at once, before readLine below blocks waiting for the answer.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[3] != 0);
                  // Both directions use UTF-8, so the handshake and every line read are encoded
                  // alike.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                  // The handshake is sent only while not yet authenticated.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = constants[0] != 0;
                  if (isZero(authenticated?1:0)) {
                     writer.println(GameScreen.handshake);
                     handshakeSent = constants[3] != 0;
                  }

                  // If the server closes first, readLine returns null and trim throws
                  // NullPointerException, which the connection-level handler below turns into a
                  // status message and a retry.
                  String reply = reader.readLine().trim();
                  // The reply counts as accepted only on an exact, case-sensitive match after
                  // trimming against the string built from two more decoded arrays.
                  authenticated = reply.equals(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{
                        (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[74],
                        (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[21],
                        (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[8],
                        (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[18]}), StringCrypt.decodeChars(new byte[]{
                        (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[75],
                        (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77],
                        (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78],
                        (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[80],
                        (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[27],
                        (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70]})));
                  // When accepted, the stream must then hold, in order: a header line, a line
                  // count, that many body lines, a footer line, the record data line and the name
                  // data line.
                  if (isNonZero(authenticated?1:0)) {
                     String infoHeader = reader.readLine();
                     // A count that is not a number throws NumberFormatException into the
                     // connection handler; zero or a negative count reads no body lines.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int i = constants[0]; i < lineCount; ++i) {
                        // append returns the same buffer, so line and body are one object: each
                        // body line is followed by the same decrypted suffix. With a count of 2,
                        // body becomes line one, suffix, line two, suffix.
                        StringBuffer line = body.append(reader.readLine());
                        line.append(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{
                              (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[82],
                              (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[83],
                              (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[5],
                              (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[84]}), StringCrypt.decodeChars(new byte[]{
                              (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[86],
                              (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[87],
                              (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[56],
                              (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[28],
                              (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[8],
                              (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[70]})));
                     }

                     // All reads finish before any parsing, so a parse failure below cannot leave
                     // unread protocol lines for this connection.
                     String infoFooter = reader.readLine();
                     String recordData = reader.readLine();
                     String nameData = reader.readLine();
                     String separatorKey = StringCrypt.decodeChars(new byte[]{
                           (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23],
                           (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[90],
                           (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[8],
                           (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51]});
                     // The name data is split here, but the names are added to itemNames only
                     // after every record has been parsed.
                     String[] names = ClientState.splitString(nameData, StringCrypt.decryptBlowfish(separatorKey, StringCrypt.decodeChars(new byte[]{
                           (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[42],
                           (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28],
                           (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[18],
                           (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30],
                           (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85],
                           (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70]})));

                     // The dialog reference is cleared before parsing and stays cleared even if
                     // parsing fails and the loop retries.
                     GameCanvas.activeDialog = null;

                     // Parse and setup failures are caught here with their own status message,
                     // apart from socket and read failures, which reach the outer handler.
                     try {
                        String recordKey = StringCrypt.decodeChars(new byte[]{
                              (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23],
                              (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[90],
                              (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[8],
                              (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51]});
                        // The key and ciphertext arrays here are the same byte lists as those used
                        // to split the name data, so records and names are cut on the same
                        // separator.
                        String[] records = ClientState.splitString(recordData, StringCrypt.decryptBlowfish(recordKey, StringCrypt.decodeChars(new byte[]{
                              (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[42],
                              (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28],
                              (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[18],
                              (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30],
                              (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85],
                              (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70]})));
                        // The five parallel arrays are replaced before the loop fills them, so
                        // slot i in each describes record i; if a later record fails, the new
                        // arrays stay in place, filled only up to that record.
                        MainMidlet.names = new String[records.length];
                        MainMidlet.values = new String[records.length];
                        MainMidlet.sizes = new short[records.length];
                        MainMidlet.kinds = new byte[records.length];
                        MainMidlet.ids = new int[records.length];

                        for(int i = constants[0]; i < records.length; ++i) {
                           // Each record is trimmed before it is split into fields.
                           String record = records[i].trim();
                           // Fields are split on another separator built the same way; a record
                           // with fewer than four fields throws ArrayIndexOutOfBoundsException
                           // into the parse handler.
                           String[] fields = ClientState.splitString(record, StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{
                                 (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[5],
                                 (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[91],
                                 (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[5],
                                 (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[21]}), StringCrypt.decodeChars(new byte[]{
                                 (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[94],
                                 (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[21],
                                 (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[18],
                                 (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96],
                                 (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[81],
                                 (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[70]})));
                           // Indexes resolve to 0, 1, 2 and 3, since constants[0] is 0,
                           // constants[3] is 1, constants[6] is 1 << 1 and constants[7] is 3.
                           MainMidlet.names[i] = fields[constants[0]];
                           MainMidlet.values[i] = fields[constants[3]];
                           // Values outside -32768 to 32767 make parseShort throw
                           // NumberFormatException, which ends the pass through the parse handler.
                           MainMidlet.sizes[i] = Short.parseShort(fields[constants[6]]);
                           // The kind must fit in a byte, -128 to 127, or parsing throws just as
                           // for the size.
                           MainMidlet.kinds[i] = Byte.parseByte(fields[constants[7]]);
                           // The id is just the record's position in the received order.
                           MainMidlet.ids[i] = i;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // serverInfo is not cleared here. Each successful pass appends header, body
                        // and footer again, in that order.
                        LoadScreen.serverInfo.addElement(infoHeader);
                        LoadScreen.serverInfo.addElement(body.toString());
                        LoadScreen.serverInfo.addElement(infoFooter);

                        // Trimmed names are appended and the existing list is not cleared first.
                        for(int i = constants[0]; i < names.length; ++i) {
                           itemNames.addElement(names[i].trim());
                        }

                        // Saving, message printing, screen setup and the menu refresh all run
                        // before loaded is set, so an exception in any of them leaves loaded false
                        // and another pass is made.
                        MainMidlet.saveData();
                        RecordStorage.printMessages();
                        GameCanvas.initScreens();
                        GameCanvas.menuPanel.refresh();
                        // Setting this last is what ends the outer loop; constants[3] != 0
                        // evaluates to true.
                        loaded = constants[3] != 0;
                     } catch (Exception e) {
                        // On a parse or setup failure a fixed message from decryptBlowfish is
                        // shown; loaded stays false, so the loop reconnects after the next pause.
                        GameCanvas.showStatus(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{
                              (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[84],
                              (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[84],
                              (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[65],
                              (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[15]}), StringCrypt.decodeChars(new byte[]{
                              (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[35],
                              (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[82],
                              (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[67],
                              (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[101],
                              (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[102],
                              (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[77],
                              (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[8],
                              (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[51],
                              (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[62],
                              (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[76],
                              (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[85],
                              (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[100],
                              (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[78],
                              (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[93],
                              (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[95],
                              (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[32],
                              (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[102],
                              (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[80],
                              (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[82],
                              (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[100],
                              (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[26],
                              (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[70]})));
                     }
                  } else {
                     // When the reply does not match, the server's next line is shown as the
                     // status text and the loop retries after the pause; a null line here goes to
                     // the connection handler.
                     GameCanvas.showStatus(reader.readLine());
                  }
               } catch (Exception e) {
                  // Connection, handshake and read failures are logged with their stack trace and
                  // reported with a fixed status message; the loop then continues with a new
                  // connection.
                  e.printStackTrace();
                  GameCanvas.showStatus(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{
                        (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[15],
                        (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[12],
                        (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[21],
                        (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[15]}), StringCrypt.decodeChars(new byte[]{
                        (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[102],
                        (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[117],
                        (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[96],
                        (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93],
                        (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[99],
                        (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[27],
                        (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[91],
                        (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[27],
                        (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[12],
                        (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[89],
                        (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[103],
                        (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[67],
                        (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88],
                        (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[113],
                        (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[45],
                        (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[81],
                        (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[28],
                        (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[30],
                        (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[51],
                        (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[78],
                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[99],
                        (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[32],
                        (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[48],
                        (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[80],
                        (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[116],
                        (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[88],
                        (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[62],
                        (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70]})));
               }
            } catch (Exception ignored) {
               // retried on the next pass of the loop
            }
         }

      } catch (Throwable t) {
         // Anything that escapes the loop, such as an Error, is rethrown unchanged to the caller.
         throw t;
      }
   }

   /**
    * Allocates a new 124-entry table and fills each entry from a constant integer expression, so
    * the values are the same on every call; cinitclone calls it before anything reads the table.
    */
   private static void initConstants() {
      constants = new int[124];
      // Works out to 0: the left side is ((9 << 2) ^ 33) << 4 = 80, the right side is ((31 ^ 26)
      // << 4) ^ -1 = ~80, and 80 & ~80 = 0. Loop starts and the false flag rely on this.
      constants[0] = ((0x95 ^ 0x9c) << 2 ^ (0x4f ^ 0x6e)) << 4 & ((0x52 ^ 0x4d ^ (0x41 ^ 0x4c) << 1) << 4 ^ -1);
      constants[1] = 1 << 2;
      // Since & binds tighter than ^, this is (7 ^ (2 & ~2)) << 1 = 7 << 1 = 14, the code paired
      // with type 0 in the clearing rules.
      constants[2] = (0xb8 ^ 0xbf ^ 1 << 1 & ~(1 << 1)) << 1;
      // Used both as a true flag, through constants[3] != 0, and as the type value 1 in the
      // clearing rules.
      constants[3] = 1;
      constants[4] = 1 << 4;
      constants[5] = (0x31 ^ 0x3e) << 4 ^ 63 + 123 - 61 + 74;
      constants[6] = 1 << 1;
      constants[7] = 3;
      constants[8] = (0x42 ^ 0x31 ^ (0x92 ^ 0xa7) << 1) << 1;
      constants[9] = (0xe ^ 0x4f) << 1 ^ 80 + 103 - 54 + 6;
      constants[10] = 3 << 1;
      constants[11] = 0x73 ^ 0x74;
      constants[12] = ((0x45 ^ 0x50) << 2 ^ (0xda ^ 0xbd)) << 1;
      constants[13] = 1 << 3;
      constants[14] = 0xa3 ^ 0x9a ^ 3 << 4;
      constants[15] = (0x16 ^ 0xf) << 2;
      constants[16] = ((0x69 ^ 0x4e) << 1 ^ (0x30 ^ 0x7b)) << 1;
      constants[17] = 0x1d ^ 0x16;
      constants[18] = (0x5e ^ 0x65) << 1 ^ (0x17 ^ 0x52);
      constants[19] = 3 << 2;
      constants[20] = 8 ^ 5;
      constants[21] = (0x96 ^ 0x8d) << 1;
      constants[22] = 0x32 ^ 0x3d;
      constants[23] = 3 << 4;
      constants[24] = 0xc8 ^ 0x9b;
      constants[25] = (0x5d ^ 0x50) << 2 ^ (0x4d ^ 0x30);
      constants[26] = (0x4c ^ 0x45) << 2 ^ (0x7d ^ 0x12);
      constants[27] = 0xe7 ^ 0x90;
      constants[28] = (0x6d ^ 0x68) << 4;
      constants[29] = (0x5f ^ 0x68) << 1;
      constants[30] = (0x77 ^ 0x42) << 1;
      constants[31] = 104 + 118 - 108 + 21 ^ (0x3a ^ 0x71) << 1;
      constants[32] = (0x6d ^ 0x68 ^ 1 << 4) << 2;
      constants[33] = ((0x94 ^ 0x9f) << 4 ^ 183 + 25 - 135 + 112) << 1;
      constants[34] = 0xd3 ^ 0xc0;
      constants[35] = 0x6b ^ 0x2c;
      constants[36] = (0x3a ^ 0x3f) << 2;
      constants[37] = 0x4f ^ 0x5a;
      constants[38] = ((0xb9 ^ 0xa8) << 1 ^ (0x12 ^ 0x3b)) << 1;
      constants[39] = (0x44 ^ 0x4f) << 4 ^ 16 + 20 - -112 + 19;
      constants[40] = 3 << 3;
      constants[41] = 0xa3 ^ 0xba;
      constants[42] = ((0x60 ^ 0x43) << 2 ^ 20 + 57 - 46 + 120) << 2;
      constants[43] = (3 << (0x9d ^ 0x98) & ~(3 << (0x4a ^ 0x4f)) ^ (0x20 ^ 0x2d)) << 1;
      constants[44] = 110 + 125 - 218 + 150 ^ (0x5f ^ 0x70) << 2;
      constants[45] = (0x4b ^ 0x30 ^ (8 ^ 0x3b) << 1) << 2;
      constants[46] = ((0x67 ^ 0x4c) << 1 ^ (0xdc ^ 0x8d)) << 2;
      constants[47] = (0x29 ^ 0x6a) << 1 ^ 115 + 89 - 59 + 10;
      constants[48] = 0x14 ^ 0x79;
      constants[49] = (0x48 ^ 0x47) << 1;
      constants[50] = 0x40 ^ 0x5f;
      constants[51] = ((0xc ^ 3) << 2 ^ (0x5c ^ 0x6d)) << 2;
      constants[52] = 1 << (2 ^ 0x3b ^ (0xb4 ^ 0xbb) << 2);
      constants[53] = 3 << 1 ^ (0xab ^ 0x8c);
      constants[54] = ((0xde ^ 0xc1) << 2 ^ (0x7d ^ 0x10)) << 1;
      constants[55] = (0x7d ^ 0x50) << 1 ^ (0xbc ^ 0xc5);
      constants[56] = 58 + 93 - 138 + 230 ^ (0x18 ^ 0x3f) << 2;
      constants[57] = ((0x8b ^ 0x9a) << 3 ^ 88 + 92 - 113 + 62) << 2;
      constants[58] = 0x9d ^ 0xb8;
      constants[59] = (3 ^ 6) << 3 ^ (0xf0 ^ 0xb3);
      constants[60] = (0xd4 ^ 0xc7) << 1;
      constants[61] = 0x70 ^ 0x57;
      constants[62] = 0x74 ^ 0x13;
      constants[63] = (0x1e ^ 0x1b) << 3;
      constants[64] = 0x5a ^ 0x73;
      constants[65] = (0x6e ^ 0x69) << 3;
      constants[66] = (0x5a ^ 0x4f) << 1;
      constants[67] = 0x5c ^ 0x77;
      constants[68] = (0x40 ^ 0x4b) << 2;
      constants[69] = (0xde ^ 0x8b) << 1 ^ 76 + 58 - 16 + 17;
      constants[70] = 0xac ^ 0x91;
      constants[71] = ((0xda ^ 0xc5) << 1 ^ (0xbe ^ 0x97)) << 1;
      constants[72] = 3 << 2 ^ (0x24 ^ 7);
      // The connection port read by connectToServer; any change here changes which port every pass
      // dials.
      constants[73] = ((0x84 ^ 0x9d) << 6) + (437 + 746 - -272 + 30 << 1)
            - (1165 + 563 - 677 + 134 << 1) + (1037 + 29 - 1027 + 1094) << 1;
      constants[74] = (0xa8 ^ 0x99) << 1;
      constants[75] = (4 + 9 - -23 + 129 ^ (0x2f ^ 4) << 2) << 3;
      constants[76] = 0x3a ^ 0x49;
      constants[77] = 110 + 2 - 53 + 68 << 1 ^ 46 + 54 - -68 + 11;
      constants[78] = (0x94 ^ 0xa3) << 2 ^ 92 + 6 - 81 + 152;
      constants[79] = ((0x1d ^ 0x1a) << 3 ^ (0x8f ^ 0x9a)) << 1;
      constants[80] = (0x45 ^ 0x40) << 1 ^ (0x35 ^ 0x6e);
      constants[81] = 187 + 12 - 78 + 108 ^ (0x65 ^ 0x30) << 1;
      constants[82] = (0x90 ^ 0x9f) << 1 ^ (0xa ^ 0x25);
      constants[83] = (0x77 ^ 0x64) << 2 ^ (0x4f ^ 0x62);
      constants[84] = 24 + 77 - -33 + 31 ^ (0xe4 ^ 0xc3) << 2;
      constants[85] = (0x85 ^ 0x88) << 3;
      constants[86] = (157 + 27 - 165 + 156 ^ (0x5c ^ 0x7d) << 2) << 1;
      constants[87] = 0xf7 ^ 0x8e;
      constants[88] = (0x60 ^ 0x47) << 1;
      constants[89] = 0x6d ^ 0x48 ^ (0x29 ^ 0x2e) << 4;
      constants[90] = 148 + 116 - 220 + 105 ^ (0x4a ^ 0x4f) << (0x12 ^ 0x17);
      constants[91] = 1 ^ 0x62;
      constants[92] = (1 << 6 ^ (0xbd ^ 0xc4)) << 1;
      constants[93] = 0xe ^ 0x6b;
      constants[94] = 0x1b ^ 0x58;
      constants[95] = 0x78 ^ 9;
      constants[96] = (0x9e ^ 0xaf) << 1 ^ (0xa5 ^ 0x86);
      constants[97] = (0xcd ^ 0xc2) << 3;
      constants[98] = (0x96 ^ 0x81 ^ (0x44 ^ 0x43) << 2) << 3;
      constants[99] = (0xc8 ^ 0xc3) << 3 ^ (0x36 ^ 7);
      constants[100] = 141 + 217 - 200 + 69 ^ (0xe9 ^ 0xb4) << 1;
      constants[101] = 0xd ^ 0x5a;
      constants[102] = (0x13 ^ 4 ^ (0x15 ^ 0) << 1) << 1;
      constants[103] = (0x4c ^ 0x6d) << 1;
      constants[104] = ((0x36 ^ 0x21) << 3 ^ 81 + 82 - 135 + 103) << 1;
      constants[105] = (0x78 ^ 0x2f ^ (0xa5 ^ 0x80) << 1) << 1;
      constants[106] = 1 << (0x44 ^ 0x41) ^ (0xad ^ 0xb6);
      constants[107] = (0x43 ^ 0x4c) << 2;
      constants[108] = (0xc0 ^ 0x9b ^ (0xd3 ^ 0xc2) << 2) << 1;
      constants[109] = 0x8a ^ 0xab ^ (0xca ^ 0xc5) << 1;
      constants[110] = 1 << 6;
      constants[111] = (0x62 ^ 0x73) << 2;
      constants[112] = 0xcf ^ 0x8a;
      constants[113] = ((0x17 ^ 0x32) << 1 ^ (0x5b ^ 0x32)) << 1;
      constants[114] = (0x5d ^ 0x78) << 1;
      constants[115] = (0x36 ^ 0x25) << 2;
      constants[116] = (0x8f ^ 0xa6) << 1;
      constants[117] = (49 + 155 - 66 + 21 ^ (0x34 ^ 0x27) << 3) << 4;
      constants[118] = (0x57 ^ 0x46) << 2 ^ (0x88 ^ 0x97);
      constants[119] = (0x33 ^ 0x24) << 2;
      constants[120] = 31 + 100 - 60 + 84 ^ (0x6b ^ 8) << 1;
      constants[121] = (0xf ^ 0x20) << 1;
      constants[122] = 0xcc ^ 0xa3 ^ 3 << 4;
      constants[123] = 3 << (0x4a ^ 0x33 ^ (0x74 ^ 0x6b) << 2);
   }

   /**
    * Comparison helpers used by the loops and conditions above; bytes and booleans are first
    * widened or mapped to int by their callers.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   static {
      // Runs before cinitclone, so at that moment constants is still unset.
      Static.regClass(97);
      // Fills the table and creates itemNames at class load, before any static or instance method
      // of this class can run.
      cinitclone();
   }

   /**
    * Resets every static field. Afterwards constants and itemNames are null, so each method here
    * that reads them throws NullPointerException until cinitclone runs again; with loaded false, a
    * later connectToServer call would loop again.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      itemNames = null;
      handshakeSent = false;
      constants = null;
   }
}
