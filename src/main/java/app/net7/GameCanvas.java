/*
 * Hosts the game's full-screen canvas and runs the network loop that loads its startup data.
 * Paint, key and pointer events go to whichever SyncCanvas was last passed to setScene; pointer
 * coordinates are divided by scale first. runClient loops while stopped is false. Each pass
 * sleeps, connects to a host decoded from byte pairs, sends a handshake, checks the reply, then
 * reads a title, a counted body, a footer, an item list and a server list. Parsed items fill the
 * MainMidlet arrays, and text and servers go into two entry lists. Most numbers come from the
 * constants table, which the static initializer fills through cinitclone before anything else uses
 * it.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

/**
 * Holds both the per-instance drawing and input state and the static state shared with runClient,
 * which reads and writes the static flags from whatever thread calls it.
 */
public final class GameCanvas extends Canvas {
   /**
    * Shared handle to a canvas; nothing in this class assigns it, and clears resets it to null.
    */
   public static GameCanvas instance;
   /**
    * Receives every paint and input callback, so setScene must be called before the canvas is
    * shown or touched, or the first event dereferences null.
    */
   public SyncCanvas scene;
   /**
    * Set from constants[0] (1) when the instance is built, which needs initConstants to have run
    * first. With scale 1 the pointer handlers pass raw coordinates through unchanged and the size
    * getters use the live canvas size.
    */
   private int scale = constants[0];
   /**
    * Returned by getScreenWidth only when scale differs from constants[0]; this class never
    * assigns it, so it keeps its default of 0 here.
    */
   private int screenWidth;
   private int screenHeight;
   /**
    * Set to true by cinitclone and back to false by clears; no method shown here reads it.
    */
   private static boolean initialized;
   /**
    * Loop condition for runClient: the loop keeps running while this is false, and clears resets
    * it to false.
    */
   public static boolean stopped;
   /**
    * Rewritten on every pass of runClient: first to false before the handshake, then to the result
    * of comparing the server's first reply line.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed server names from each successful pass. cinitclone creates it, and
    * clears sets it to null, so cinitclone must run again before runClient appends to it.
    */
   public static ServerList entries;
   /**
    * Starts false and becomes true once a handshake has been written. While false, each pass of
    * runClient shows the default message before sleeping.
    */
   public static boolean pending;
   /**
    * Lookup table of 124 ints filled by initConstants; almost every number and encoded character
    * in this class is read from it by index.
    */
   private static int[] constants;

   /**
    * Reads constants in both lines, so it depends on the static initializer having filled the
    * table; after clears it throws until cinitclone is run again.
    */
   public GameCanvas() {
      // constants[0] is 1, so the condition is true and full-screen mode is switched on.
      this.setFullScreenMode(constants[0] != 0);
      // Publishes the same factor (1) to ScaledGraphics, keeping drawing scale and the pointer
      // scale in this class equal.
      ScaledGraphics.scale = constants[0];
   }

   /**
    * Replaces the target of all later paint and input callbacks; events already being handled keep
    * the old scene.
    */
   public final void setScene(SyncCanvas scene) {
      this.scene = scene;
   }

   @Override
   protected final void PAINT(Graphics graphics) {
      this.scene.paint(graphics);
   }

   @Override
   protected final void leyPressed(int keyCode) {
      this.scene.onKeyPressed(keyCode);
   }

   @Override
   protected final void leyReleased(int keyCode) {
      this.scene.onKeyReleased(keyCode);
   }

   protected final void pointerDragged(int x, int y) {
      // Integer division maps device pixels to scene pixels; with scale 2, a press at (101, 40)
      // arrives as (50, 20). With the current scale of 1 the values pass through unchanged.
      int scaledX = x / this.scale;
      int scaledY = y / this.scale;
      this.scene.onPointerDragged(scaledX, scaledY);
   }

   /**
    * Uses the same division by scale as pointerDragged, so press, drag and release all report
    * positions in one coordinate space.
    */
   protected final void pointerPressed(int x, int y) {
      int scaledX = x / this.scale;
      int scaledY = y / this.scale;
      this.scene.onPointerPressed(scaledX, scaledY);
   }

   /**
    * Uses the same scaling as the press handler, so a scene can compare release and press
    * positions directly.
    */
   protected final void pointerReleased(int x, int y) {
      int scaledX = x / this.scale;
      int scaledY = y / this.scale;
      this.scene.onPointerReleased(scaledX, scaledY);
   }

   /**
    * Picks between the live canvas height and the stored screenHeight field by comparing scale
    * with constants[0].
    */
   public final int getScreenHeight() {
      int height;
      // scale was initialised from constants[0], so unless it is changed elsewhere this branch
      // runs and returns the device-reported height.
      if (isEqual(this.scale, constants[0])) {
         height = this.getHeight();
      } else {
         height = this.screenHeight;
      }

      return height;
   }

   /**
    * Works like getScreenHeight but for width: the live width when scale equals constants[0],
    * otherwise the stored screenWidth.
    */
   public final int getScreenWidth() {
      int width;
      if (isEqual(this.scale, constants[0])) {
         width = this.getWidth();
      } else {
         width = this.screenWidth;
      }

      return width;
   }

   /**
    * Blocking method meant for a background thread: it sleeps about three seconds per pass and
    * does socket I/O, so calling it on the UI thread would freeze the display. Each pass either
    * fills the item and server data or shows an error dialog, then the loop tests stopped again.
    */
   public static void runClient() {
      // Keeps polling the server until the server and item lists have been loaded.
      while (!isZero(stopped ? 1 : 0)) {
         try {
            // pending is still false before the first handshake is written, so the default message
            // is shown on the first pass; once a handshake has gone out it is skipped.
            if (isZero(pending ? 1 : 0)) {
               GameScreen.showDefaultMessage();
            }

            // The fixed 3120 ms pause sets the retry rate; an interrupt throws
            // InterruptedException, which the outermost catch swallows before the loop tests
            // stopped again.
            Thread.sleep(3120L);

            // decodePairs turns the byte pairs into an encoded string; every pair here starts with
            // constants[2] (0). The result is the ciphertext passed to decryptBlowfish on the next
            // step.
            String encodedHost = StringCodec.decodePairs(
               new byte[]{
                  (byte)constants[2], (byte)constants[3],
                  (byte)constants[2], (byte)constants[6],
                  (byte)constants[2], (byte)constants[3],
                  (byte)constants[2], (byte)constants[11],
                  (byte)constants[2], (byte)constants[14],
                  (byte)constants[2], (byte)constants[17],
                  (byte)constants[2], (byte)constants[20],
                  (byte)constants[2], (byte)constants[6]
               }
            );
            // The host name is rebuilt on every pass from the ciphertext and a key produced by a
            // second decodePairs call, so nothing decrypted is kept between passes.
            String host = StringCodec.decryptBlowfish(
               encodedHost,
               StringCodec.decodePairs(
                  new byte[]{
                     (byte)constants[2], (byte)constants[24],
                     (byte)constants[2], (byte)constants[25],
                     (byte)constants[2], (byte)constants[26],
                     (byte)constants[2], (byte)constants[27],
                     (byte)constants[2], (byte)constants[28],
                     (byte)constants[2], (byte)constants[24],
                     (byte)constants[2], (byte)constants[29],
                     (byte)constants[2], (byte)constants[30],
                     (byte)constants[2], (byte)constants[32],
                     (byte)constants[2], (byte)constants[35],
                     (byte)constants[2], (byte)constants[27],
                     (byte)constants[2], (byte)constants[3],
                     (byte)constants[2], (byte)constants[42],
                     (byte)constants[2], (byte)constants[45],
                     (byte)constants[2], (byte)constants[48],
                     (byte)constants[2], (byte)constants[51],
                     (byte)constants[2], (byte)constants[27],
                     (byte)constants[2], (byte)constants[56],
                     (byte)constants[2], (byte)constants[59],
                     (byte)constants[2], (byte)constants[62],
                     (byte)constants[2], (byte)constants[65],
                     (byte)constants[2], (byte)constants[27],
                     (byte)constants[2], (byte)constants[70],
                     (byte)constants[2], (byte)constants[70]
                  }
               )
            );
            // constants[73] is 6666; the port is fixed and only the host is derived at run time.
            int port = constants[73];

            // try-with-resources closes the socket on every path out of this block, including the
            // parse and connect error paths, so each pass leaves no connection open.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The second argument is constants[0] != 0, which is true, so println flushes at
               // once; without autoflush the handshake could sit in the buffer while readLine
               // waits for the reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[0] != 0);
               InputStream input = socket.getInputStream();
               // Both directions use UTF-8 explicitly, so the text exchanged does not depend on
               // the device's default charset.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // The handshake is sent only while not authenticated.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants[2] != 0;
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(ConnectScreen2.handshake);
                  // constants[0] is 1, so pending becomes true and later passes no longer show the
                  // default message before sleeping.
                  pending = constants[0] != 0;
               }

               // readLine returns null if the server closes without replying; trim then throws
               // NullPointerException, which the connect catch below turns into the generic error
               // dialog.
               String reply = reader.readLine().trim();
               // Builds the ciphertext of the expected reply, which is decrypted with its own key
               // on the next statement.
               String encodedReply = StringCodec.decodePairs(
                  new byte[]{
                     (byte)constants[2], (byte)constants[20],
                     (byte)constants[2], (byte)constants[74],
                     (byte)constants[2], (byte)constants[65],
                     (byte)constants[2], (byte)constants[20],
                     (byte)constants[2], (byte)constants[74],
                     (byte)constants[2], (byte)constants[6],
                     (byte)constants[2], (byte)constants[3],
                     (byte)constants[2], (byte)constants[17]
                  }
               );
               // The comparison is exact and case-sensitive against the trimmed reply, so only
               // surrounding whitespace from the server is tolerated.
               authenticated = reply.equals(
                  StringCodec.decryptBlowfish(
                     encodedReply,
                     StringCodec.decodePairs(
                        new byte[]{
                           (byte)constants[2], (byte)constants[42],
                           (byte)constants[2], (byte)constants[75],
                           (byte)constants[2], (byte)constants[76],
                           (byte)constants[2], (byte)constants[77],
                           (byte)constants[2], (byte)constants[76],
                           (byte)constants[2], (byte)constants[78],
                           (byte)constants[2], (byte)constants[79],
                           (byte)constants[2], (byte)constants[80],
                           (byte)constants[2], (byte)constants[81],
                           (byte)constants[2], (byte)constants[27],
                           (byte)constants[2], (byte)constants[62],
                           (byte)constants[2], (byte)constants[70]
                        }
                     )
                  )
               );
               // A matching reply leads to the data read below; any other reply goes to the else
               // branch, which shows the server's next line as the error.
               if (isNonZero(authenticated ? 1 : 0)) {
                  // The server must send the title, the line count, that many body lines, the
                  // footer, the item list and the server list, in that order; reading one out of
                  // order shifts every later field.
                  String title = reader.readLine();
                  // A non-numeric count throws NumberFormatException, caught by the connect catch;
                  // a count of zero or less skips the body loop and leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Runs lineCount times, from constants[2] (0) up to but not including lineCount.
                  for (int i = constants[2]; !isAtLeast(i, lineCount); i++) {
                     // A decrypted separator is appended after every line, including the last. If
                     // the server sends fewer lines than counted, readLine returns null and
                     // StringBuffer.append adds the text "null".
                     body.append(reader.readLine()).append(
                        StringCodec.decryptBlowfish(
                           StringCodec.decodePairs(
                              new byte[]{
                                 (byte)constants[2], (byte)constants[23],
                                 (byte)constants[2], (byte)constants[82],
                                 (byte)constants[2], (byte)constants[74],
                                 (byte)constants[2], (byte)constants[83],
                                 (byte)constants[2], (byte)constants[51],
                                 (byte)constants[2], (byte)constants[3],
                                 (byte)constants[2], (byte)constants[82],
                                 (byte)constants[2], (byte)constants[84]
                              }
                           ),
                           StringCodec.decodePairs(
                              new byte[]{
                                 (byte)constants[2], (byte)constants[85],
                                 (byte)constants[2], (byte)constants[86],
                                 (byte)constants[2], (byte)constants[14],
                                 (byte)constants[2], (byte)constants[87],
                                 (byte)constants[2], (byte)constants[3],
                                 (byte)constants[2], (byte)constants[56],
                                 (byte)constants[2], (byte)constants[48],
                                 (byte)constants[2], (byte)constants[28],
                                 (byte)constants[2], (byte)constants[88],
                                 (byte)constants[2], (byte)constants[6],
                                 (byte)constants[2], (byte)constants[89],
                                 (byte)constants[2], (byte)constants[70]
                              }
                           )
                        )
                     );
                  }

                  // The footer is read untrimmed and stored as is once the items have been parsed.
                  String footer = reader.readLine();
                  // The item list arrives before the server list, but the server list is split
                  // first.
                  String itemList = reader.readLine();
                  // The server list is the last line the protocol reads, after the item list.
                  String serverList = reader.readLine();
                  // Splits on a delimiter decrypted from the same two byte arrays used for the
                  // item list below, so both lists share one separator.
                  String[] servers = AudioPlayer.splitString(
                     serverList,
                     StringCodec.decryptBlowfish(
                        StringCodec.decodePairs(
                           new byte[]{
                              (byte)constants[2], (byte)constants[14],
                              (byte)constants[2], (byte)constants[23],
                              (byte)constants[2], (byte)constants[17],
                              (byte)constants[2], (byte)constants[90],
                              (byte)constants[2], (byte)constants[23],
                              (byte)constants[2], (byte)constants[6],
                              (byte)constants[2], (byte)constants[91],
                              (byte)constants[2], (byte)constants[51]
                           }
                        ),
                        StringCodec.decodePairs(
                           new byte[]{
                              (byte)constants[2], (byte)constants[17],
                              (byte)constants[2], (byte)constants[42],
                              (byte)constants[2], (byte)constants[92],
                              (byte)constants[2], (byte)constants[28],
                              (byte)constants[2], (byte)constants[32],
                              (byte)constants[2], (byte)constants[17],
                              (byte)constants[2], (byte)constants[24],
                              (byte)constants[2], (byte)constants[30],
                              (byte)constants[2], (byte)constants[90],
                              (byte)constants[2], (byte)constants[85],
                              (byte)constants[2], (byte)constants[62],
                              (byte)constants[2], (byte)constants[70]
                           }
                        )
                     )
                  );

                  // The overlay is dropped even if item parsing fails below.
                  GameScreen.overlay = null;

                  // A failure here shows a parse-specific dialog instead of the connect dialog,
                  // and the socket is still closed by the outer try.
                  try {
                     // Each element of items is one record whose fields are split again inside the
                     // loop.
                     String[] items = AudioPlayer.splitString(
                        itemList,
                        StringCodec.decryptBlowfish(
                           StringCodec.decodePairs(
                              new byte[]{
                                 (byte)constants[2], (byte)constants[14],
                                 (byte)constants[2], (byte)constants[23],
                                 (byte)constants[2], (byte)constants[17],
                                 (byte)constants[2], (byte)constants[90],
                                 (byte)constants[2], (byte)constants[23],
                                 (byte)constants[2], (byte)constants[6],
                                 (byte)constants[2], (byte)constants[91],
                                 (byte)constants[2], (byte)constants[51]
                              }
                           ),
                           StringCodec.decodePairs(
                              new byte[]{
                                 (byte)constants[2], (byte)constants[17],
                                 (byte)constants[2], (byte)constants[42],
                                 (byte)constants[2], (byte)constants[92],
                                 (byte)constants[2], (byte)constants[28],
                                 (byte)constants[2], (byte)constants[32],
                                 (byte)constants[2], (byte)constants[17],
                                 (byte)constants[2], (byte)constants[24],
                                 (byte)constants[2], (byte)constants[30],
                                 (byte)constants[2], (byte)constants[90],
                                 (byte)constants[2], (byte)constants[85],
                                 (byte)constants[2], (byte)constants[62],
                                 (byte)constants[2], (byte)constants[70]
                              }
                           )
                        )
                     );
                     // The five arrays are replaced before any record is parsed. If a record fails
                     // halfway, they keep only the slots filled before the failure, and saveItems
                     // is not reached.
                     MainMidlet.itemNames = new String[items.length];
                     MainMidlet.itemValues = new String[items.length];
                     MainMidlet.itemPriorities = new short[items.length];
                     MainMidlet.itemFlags = new byte[items.length];
                     MainMidlet.itemIds = new int[items.length];

                     // Index i is shared by all five arrays, so element i of each belongs to the
                     // same record.
                     for (int i = constants[2]; !isAtLeast(i, items.length); i++) {
                        // Trimming removes spaces around the record before its fields are split,
                        // so stray whitespace does not end up in the name or value.
                        String item = items[i].trim();
                        // Splits one record into fields with a second delimiter, different from
                        // the list delimiter. A record with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException at the field reads, caught by the parse
                        // catch.
                        String[] fields = AudioPlayer.splitString(
                           item,
                           StringCodec.decryptBlowfish(
                              StringCodec.decodePairs(
                                 new byte[]{
                                    (byte)constants[2], (byte)constants[93],
                                    (byte)constants[2], (byte)constants[3],
                                    (byte)constants[2], (byte)constants[83],
                                    (byte)constants[2], (byte)constants[91],
                                    (byte)constants[2], (byte)constants[23],
                                    (byte)constants[2], (byte)constants[3],
                                    (byte)constants[2], (byte)constants[65],
                                    (byte)constants[2], (byte)constants[20]
                                 }
                              ),
                              StringCodec.decodePairs(
                                 new byte[]{
                                    (byte)constants[2], (byte)constants[51],
                                    (byte)constants[2], (byte)constants[94],
                                    (byte)constants[2], (byte)constants[75],
                                    (byte)constants[2], (byte)constants[20],
                                    (byte)constants[2], (byte)constants[23],
                                    (byte)constants[2], (byte)constants[17],
                                    (byte)constants[2], (byte)constants[95],
                                    (byte)constants[2], (byte)constants[96],
                                    (byte)constants[2], (byte)constants[97],
                                    (byte)constants[2], (byte)constants[81],
                                    (byte)constants[2], (byte)constants[23],
                                    (byte)constants[2], (byte)constants[70]
                                 }
                              )
                           )
                        );
                        // Field indices come from the table: constants[2] is 0 for the name,
                        // constants[0] is 1 for the value, constants[4] is 2 for the priority and
                        // constants[5] is 3 for the flag.
                        MainMidlet.itemNames[i] = fields[constants[2]];
                        MainMidlet.itemValues[i] = fields[constants[0]];
                        // parseShort accepts -32768 to 32767; a larger or non-numeric priority
                        // throws NumberFormatException and stops the whole item table.
                        MainMidlet.itemPriorities[i] = Short.parseShort(fields[constants[4]]);
                        // parseByte accepts -128 to 127, so a flag of 200 fails the same way as a
                        // non-numeric one.
                        MainMidlet.itemFlags[i] = Byte.parseByte(fields[constants[5]]);
                        // The id is the record's position in the received list, so reordering the
                        // list on the server changes every item's id.
                        MainMidlet.itemIds[i] = i;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Title, body and footer are appended as three consecutive elements. Readers
                     // expect them in that order, and every successful pass appends another three.
                     GameScreen2.entries.addElement(title);
                     // The body includes the trailing separator added after its last line.
                     GameScreen2.entries.addElement(body.toString());
                     GameScreen2.entries.addElement(footer);

                     // Appends to the static list created by cinitclone; servers already added by
                     // an earlier successful pass stay, so repeated passes can add the same names
                     // again.
                     for (int i = constants[2]; !isAtLeast(i, servers.length); i++) {
                        GameCanvas.entries.addElement(servers[i].trim());
                     }

                     // Items are saved, messages shown, layout rebuilt and audio released only
                     // after both lists have been stored.
                     MainMidlet.saveItems();
                     RecordStorage.showMessages();
                     GameScreen.initLayout();
                     GameScreen.audio.release();
                     // The value comes from constants[2] != 0; initConstants sets constants[2] to
                     // 0, so stopped reads false after this assignment when the loop condition is
                     // next checked.
                     stopped = constants[2] != 0;
                  } catch (Exception parseError) {
                     // Reached on any exception while splitting or parsing the items; the title,
                     // body, footer and servers from this pass are not stored.
                     GameScreen.showErrorDialog(
                        StringCodec.decryptBlowfish(
                           StringCodec.decodePairs(
                              new byte[]{
                                 (byte)constants[2], (byte)constants[90],
                                 (byte)constants[2], (byte)constants[84],
                                 (byte)constants[2], (byte)constants[65],
                                 (byte)constants[2], (byte)constants[84],
                                 (byte)constants[2], (byte)constants[90],
                                 (byte)constants[2], (byte)constants[65],
                                 (byte)constants[2], (byte)constants[91],
                                 (byte)constants[2], (byte)constants[14]
                              }
                           ),
                           StringCodec.decodePairs(
                              new byte[]{
                                 (byte)constants[2], (byte)constants[99],
                                 (byte)constants[2], (byte)constants[35],
                                 (byte)constants[2], (byte)constants[91],
                                 (byte)constants[2], (byte)constants[82],
                                 (byte)constants[2], (byte)constants[100],
                                 (byte)constants[2], (byte)constants[67],
                                 (byte)constants[2], (byte)constants[45],
                                 (byte)constants[2], (byte)constants[101],
                                 (byte)constants[2], (byte)constants[48],
                                 (byte)constants[2], (byte)constants[102],
                                 (byte)constants[2], (byte)constants[91],
                                 (byte)constants[2], (byte)constants[77],
                                 (byte)constants[2], (byte)constants[103],
                                 (byte)constants[2], (byte)constants[6],
                                 (byte)constants[2], (byte)constants[6],
                                 (byte)constants[2], (byte)constants[51],
                                 (byte)constants[2], (byte)constants[6],
                                 (byte)constants[2], (byte)constants[62],
                                 (byte)constants[2], (byte)constants[67],
                                 (byte)constants[2], (byte)constants[76],
                                 (byte)constants[2], (byte)constants[104],
                                 (byte)constants[2], (byte)constants[85],
                                 (byte)constants[2], (byte)constants[32],
                                 (byte)constants[2], (byte)constants[100],
                                 (byte)constants[2], (byte)constants[30],
                                 (byte)constants[2], (byte)constants[78],
                                 (byte)constants[2], (byte)constants[23],
                                 (byte)constants[2], (byte)constants[93],
                                 (byte)constants[2], (byte)constants[42],
                                 (byte)constants[2], (byte)constants[95],
                                 (byte)constants[2], (byte)constants[48],
                                 (byte)constants[2], (byte)constants[32],
                                 (byte)constants[2], (byte)constants[101],
                                 (byte)constants[2], (byte)constants[102],
                                 (byte)constants[2], (byte)constants[6],
                                 (byte)constants[2], (byte)constants[80],
                                 (byte)constants[2], (byte)constants[45],
                                 (byte)constants[2], (byte)constants[82],
                                 (byte)constants[2], (byte)constants[45],
                                 (byte)constants[2], (byte)constants[100],
                                 (byte)constants[2], (byte)constants[104],
                                 (byte)constants[2], (byte)constants[26],
                                 (byte)constants[2], (byte)constants[77],
                                 (byte)constants[2], (byte)constants[70]
                              }
                           )
                        )
                     );
                  }
               } else {
                  // When authentication fails, the next line from the server is shown as the error
                  // text as received.
                  GameScreen.showErrorDialog(reader.readLine());
               }
            } catch (Exception connectError) {
               // The stack trace is printed before the dialog, so the cause of a failed connect,
               // an unexpected reply shape or a bad count is still visible in the console.
               connectError.printStackTrace();
               // Covers failures in connecting, reading the reply and reading the counted body,
               // and a failing parse in the handshake branch. The loop then continues to the next
               // pass.
               GameScreen.showErrorDialog(
                  StringCodec.decryptBlowfish(
                     StringCodec.decodePairs(
                        new byte[]{
                           (byte)constants[2], (byte)constants[23],
                           (byte)constants[2], (byte)constants[14],
                           (byte)constants[2], (byte)constants[91],
                           (byte)constants[2], (byte)constants[11],
                           (byte)constants[2], (byte)constants[82],
                           (byte)constants[2], (byte)constants[20],
                           (byte)constants[2], (byte)constants[3],
                           (byte)constants[2], (byte)constants[14]
                        }
                     ),
                     StringCodec.decodePairs(
                        new byte[]{
                           (byte)constants[2], (byte)constants[24],
                           (byte)constants[2], (byte)constants[102],
                           (byte)constants[2], (byte)constants[96],
                           (byte)constants[2], (byte)constants[117],
                           (byte)constants[2], (byte)constants[35],
                           (byte)constants[2], (byte)constants[96],
                           (byte)constants[2], (byte)constants[92],
                           (byte)constants[2], (byte)constants[93],
                           (byte)constants[2], (byte)constants[81],
                           (byte)constants[2], (byte)constants[99],
                           (byte)constants[2], (byte)constants[90],
                           (byte)constants[2], (byte)constants[27],
                           (byte)constants[2], (byte)constants[14],
                           (byte)constants[2], (byte)constants[91],
                           (byte)constants[2], (byte)constants[116],
                           (byte)constants[2], (byte)constants[27],
                           (byte)constants[2], (byte)constants[82],
                           (byte)constants[2], (byte)constants[11],
                           (byte)constants[2], (byte)constants[101],
                           (byte)constants[2], (byte)constants[89],
                           (byte)constants[2], (byte)constants[113],
                           (byte)constants[2], (byte)constants[103],
                           (byte)constants[2], (byte)constants[88],
                           (byte)constants[2], (byte)constants[67],
                           (byte)constants[2], (byte)constants[87],
                           (byte)constants[2], (byte)constants[88],
                           (byte)constants[2], (byte)constants[76],
                           (byte)constants[2], (byte)constants[113],
                           (byte)constants[2], (byte)constants[84],
                           (byte)constants[2], (byte)constants[45],
                           (byte)constants[2], (byte)constants[113],
                           (byte)constants[2], (byte)constants[81],
                           (byte)constants[2], (byte)constants[51],
                           (byte)constants[2], (byte)constants[28],
                           (byte)constants[2], (byte)constants[72],
                           (byte)constants[2], (byte)constants[30],
                           (byte)constants[2], (byte)constants[101],
                           (byte)constants[2], (byte)constants[51],
                           (byte)constants[2], (byte)constants[17],
                           (byte)constants[2], (byte)constants[78],
                           (byte)constants[2], (byte)constants[28],
                           (byte)constants[2], (byte)constants[99],
                           (byte)constants[2], (byte)constants[6],
                           (byte)constants[2], (byte)constants[32],
                           (byte)constants[2], (byte)constants[114],
                           (byte)constants[2], (byte)constants[48],
                           (byte)constants[2], (byte)constants[62],
                           (byte)constants[2], (byte)constants[80],
                           (byte)constants[2], (byte)constants[74],
                           (byte)constants[2], (byte)constants[116],
                           (byte)constants[2], (byte)constants[93],
                           (byte)constants[2], (byte)constants[88],
                           (byte)constants[2], (byte)constants[14],
                           (byte)constants[2], (byte)constants[62],
                           (byte)constants[2], (byte)constants[70],
                           (byte)constants[2], (byte)constants[70]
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
    * Must run before any instance is built and before runClient, since both index into the table;
    * cinitclone calls it from the static initializer.
    */
   private static void initConstants() {
      // Allocates 124 slots, matching the highest index used, 123.
      constants = new int[124];
      constants[0] = 1;
      // Evaluates to 16: 1 << 1 << 1 is 4, and 1 << 4 is 16.
      constants[1] = 1 << (1 << 1 << 1);
      // XOR-ing each value twice cancels it out, so this slot holds 0, the value used as the first
      // byte of every decoded pair and as the start of each loop.
      constants[2] = 21 ^ 38 ^ 21 ^ 38;
      constants[3] = 55;
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = 50;
      constants[7] = 1 << (1 << 1);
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
    * Plain comparison helpers; each wraps one relational operator, and the callers pass flags as 1
    * or 0 through the ternaries.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   /**
    * Used as a loop exit test: loops run while i is below the limit.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default and drops the constants table, so cinitclone must be
    * called again before the canvas or runClient is used.
    */
   public static void clears() {
      instance = null;
      initialized = false;
      stopped = false;
      authenticated = false;
      entries = null;
      pending = false;
      constants = null;
   }

   static {
      // Runs once when the class is loaded, before cinitclone fills the table.
      Static.regClass(162);
      cinitclone();
   }

   /**
    * Rebuilds the static state that clears removes: the constants table, the initialized flag and
    * a new empty server list.
    */
   public static void cinitclone() {
      initConstants();
      // constants[0] is 1, so initialized becomes true.
      initialized = constants[0] != 0;
      // Replaces any previous list, so servers appended before a reinitialisation are discarded.
      entries = new ServerList();
   }
}
