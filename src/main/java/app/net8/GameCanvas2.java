/*
 * Runs a full-screen MIDP canvas that passes painting, key and pointer events to a replaceable
 * NetworkCanvas scene, dividing pointer coordinates by an integer scale. Also holds a static loop
 * that connects to a server, reads a block of text lines and two lists, and fills UpdateMidlet's
 * parallel arrays, MainScreen2.messages and entries from them. Every string the loop needs is
 * built by StringDecoder.pairsToString and passed to StringDecoder.decryptBlowfish, key first and
 * text second. All reads of the shared int table need the static initializer to have run
 * fillConstants. After clears that table is null until cinitclone runs again.
 */
package app.net8;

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
 * Instance methods only forward to scene. The static fields are shared network state:
 * syncWithServer reads and writes them, and clears resets them.
 */
public final class GameCanvas2 extends Canvas {
   /**
    * Set in cinitclone from whether constants[0] is nonzero, and reset to false by clears.
    */
   private static boolean initialized;
   public static GameCanvas2 instance;
   /**
    * Loop condition of syncWithServer: a caller must set it to true first or the method returns at
    * once. Only a fully parsed server reply changes it inside the loop.
    */
   public static boolean loaded;
   /**
    * Built by fillConstants with 124 slots, so every index read in this class must stay below 124.
    * It is null after clears, and any read then throws NullPointerException.
    */
   private static int[] constants;
   static {
      // The class is registered with Static.regClass under 162 first, and only then does
      // cinitclone build the table and entries.
      Static.regClass(162);
      // Running this in the static initializer makes the table exist before the constructor or
      // syncWithServer can index it.
      cinitclone();
   }

   /**
    * Rebuilds the table and replaces entries with a new ServerLink5. Because clears nulls both,
    * calling this again restores them.
    */
   public static void cinitclone() {
      // Must come before the constants[0] read on the next line, otherwise the first load would
      // index a null array.
      fillConstants();
      initialized = constants[0] != 0;
      // Replaces the previous object, so items added to the old one are no longer reachable
      // through entries.
      entries = new ServerLink5();
   }

   /**
    * The divisor for every pointer coordinate, so it must not be zero or the pointer methods throw
    * ArithmeticException. It is also compared with constants[0] to choose between the canvas size
    * and the fixed size.
    */
   private int scale;
   /**
    * Reported by getViewWidth only when scale differs from constants[0].
    */
   private int fixedWidth;
   /**
    * Reported by getViewHeight only when scale differs from constants[0].
    */
   private int fixedHeight;
   /**
    * Holds whether the server's first reply line matched the expected string. It is reassigned at
    * the start of each connection pass.
    */
   public static boolean authenticated;
   /**
    * Receives one trimmed item per element of the entry list after a fully parsed reply. It is
    * null after clears.
    */
   public static ServerLink5 entries;
   /**
    * While false, each pass shows the waiting screen before sleeping. It becomes true once a
    * handshake has been written, so later passes skip that screen.
    */
   public static boolean pending;

   /**
    * Target of every delegated call. It must be set through setScene before the canvas is painted
    * or receives input, or the calls throw NullPointerException.
    */
   public NetworkCanvas scene;

   /**
    * Reads constants, which the static initializer has already filled. Writing
    * ScaledGraphics.scale affects that shared static field, so a second construction overwrites
    * the value for all users.
    */
   public GameCanvas2() {
      this.scale = constants[0];
      // The argument compares scale, just copied from constants[0], with constants[0] itself, so
      // the two are equal here and full-screen mode is requested.
      this.setFullScreenMode(this.scale == constants[0]);
      ScaledGraphics.scale = this.scale;
   }

   /**
    * Swapping the scene redirects all later events. Nothing here triggers a repaint, so the new
    * scene draws on the next paint request.
    */
   public final void setScene(NetworkCanvas scene) {
      this.scene = scene;
   }

   @Override
   protected final void paint(Graphics g) {
      // Drawing is done entirely by the scene using the graphics context the platform supplies.
      this.scene.paint(g);
   }

   @Override
   protected final void keyPressed(int code) {
      // Key codes are passed unchanged; only pointer coordinates are scaled.
      this.scene.keyPressed(code);
   }

   @Override
   protected final void keyReleased(int code) {
      // Released keys are forwarded with the same unchanged code as presses.
      this.scene.keyReleased(code);
   }

   /**
    * Integer division truncates toward zero: with scale 2, a drag at x 5 and y 9 reaches the scene
    * as 2 and 4. With scale 1 the values pass through unchanged.
    */
   protected final void pointerDragged(int x, int y) {
      this.scene.pointerDragged(x / this.scale, y / this.scale);
   }

   /**
    * Uses the same truncating division as pointerDragged, so press, drag and release coordinates
    * agree within one scene unit.
    */
   protected final void pointerPressed(int x, int y) {
      this.scene.pointerPressed(x / this.scale, y / this.scale);
   }

   /**
    * Scaled like the other pointer events so a release lines up with the matching press.
    */
   protected final void pointerReleased(int x, int y) {
      this.scene.pointerReleased(x / this.scale, y / this.scale);
   }

   public final int getViewHeight() {
      // When scale equals constants[0] this is the live canvas height, which can change with
      // full-screen mode; otherwise it is the stored fixedHeight.
      return this.scale == constants[0] ? this.getHeight() : this.fixedHeight;
   }

   public final int getViewWidth() {
      // Mirrors getViewHeight: the live canvas width when scale equals constants[0], otherwise
      // fixedWidth.
      return this.scale == constants[0] ? this.getWidth() : this.fixedWidth;
   }

   // Polls the server until the entry lists have been received and applied.
   public static void syncWithServer() {
      // Each pass is one connection attempt. The empty outer catch swallows anything thrown
      // outside the inner try, including InterruptedException from the sleep, so the loop keeps
      // going while loaded stays true. Every failure path leaves loaded set and retries after
      // another sleep.
      while (loaded) {
         try {
            // The waiting screen is shown on passes that run before any handshake has been
            // written.
            if (!pending) {
               GameCanvas.showWaiting();
            }

            // The 3120 ms pause runs before every attempt, including the first, and is also the
            // gap between retries.
            Thread.sleep(3120L);
            // Key for decoding the host. Each pair starts with constants[2], and
            // StringDecoder.pairsToString turns the array into the key string.
            String hostKey = StringDecoder.pairsToString(
               new byte[]{
                  (byte) constants[2], (byte) constants[3],
                  (byte) constants[2], (byte) constants[6],
                  (byte) constants[2], (byte) constants[3],
                  (byte) constants[2], (byte) constants[11],
                  (byte) constants[2], (byte) constants[14],
                  (byte) constants[2], (byte) constants[17],
                  (byte) constants[2], (byte) constants[20],
                  (byte) constants[2], (byte) constants[6]
               }
            );
            // Encoded host name, built the same way as the key and turned into the real host on
            // the next statement.
            String host = StringDecoder.pairsToString(
               new byte[]{
                  (byte) constants[2], (byte) constants[24],
                  (byte) constants[2], (byte) constants[25],
                  (byte) constants[2], (byte) constants[26],
                  (byte) constants[2], (byte) constants[27],
                  (byte) constants[2], (byte) constants[28],
                  (byte) constants[2], (byte) constants[24],
                  (byte) constants[2], (byte) constants[29],
                  (byte) constants[2], (byte) constants[30],
                  (byte) constants[2], (byte) constants[32],
                  (byte) constants[2], (byte) constants[35],
                  (byte) constants[2], (byte) constants[27],
                  (byte) constants[2], (byte) constants[3],
                  (byte) constants[2], (byte) constants[42],
                  (byte) constants[2], (byte) constants[45],
                  (byte) constants[2], (byte) constants[48],
                  (byte) constants[2], (byte) constants[51],
                  (byte) constants[2], (byte) constants[27],
                  (byte) constants[2], (byte) constants[56],
                  (byte) constants[2], (byte) constants[59],
                  (byte) constants[2], (byte) constants[62],
                  (byte) constants[2], (byte) constants[65],
                  (byte) constants[2], (byte) constants[27],
                  (byte) constants[2], (byte) constants[70],
                  (byte) constants[2], (byte) constants[70]
               }
            );
            // The encoded host is replaced by the decoded one, with the key passed as the first
            // argument.
            host = StringDecoder.decryptBlowfish(hostKey, host);
            // Port passed to SocketFactory.open together with the decoded host.
            int port = constants[73];

            // Catches failures in connecting, reading or parsing the reply header and count, and
            // reports them with the connection-error prompt below. The socket is already closed by
            // then.
            try {
               // The try-with-resources closes the socket at the end of each pass, on success and
               // on exception. The reader and writer only wrap its streams.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream out = socket.getOutputStream();
                  // The second argument is autoflush, and constants[0] is the length of a
                  // one-space string, so autoflush is on. println then pushes the handshake out
                  // before readLine blocks waiting for the answer.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[0] != 0
                  );
                  InputStream in = socket.getInputStream();
                  // Replies are decoded as UTF-8, matching the encoding of the writer.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, so authenticated is cleared and the
                  // handshake is sent on every pass.
                  authenticated = constants[2] != 0;
                  // Because authenticated was just reassigned for this connection, the handshake
                  // is written on each pass that reaches this point.
                  if (!authenticated) {
                     // The handshake text goes out as one line; println adds the platform line
                     // separator after it.
                     writer.println(LobbyScreen.handshake);
                     // Set only after the handshake is written, so a connect failure on the first
                     // pass still shows the waiting screen on the next one.
                     pending = constants[0] != 0;
                  }

                  // readLine returns null at end of stream, and trim on null throws
                  // NullPointerException, which the connection-error catch handles.
                  String response = reader.readLine().trim();
                  // Key for decoding the reply the server must send, built in the same pair form
                  // as the host key.
                  String expectedKey = StringDecoder.pairsToString(
                     new byte[]{
                        (byte) constants[2], (byte) constants[20],
                        (byte) constants[2], (byte) constants[74],
                        (byte) constants[2], (byte) constants[65],
                        (byte) constants[2], (byte) constants[20],
                        (byte) constants[2], (byte) constants[74],
                        (byte) constants[2], (byte) constants[6],
                        (byte) constants[2], (byte) constants[3],
                        (byte) constants[2], (byte) constants[17]
                     }
                  );
                  // Encoded form of the accepted reply, decoded with expectedKey on the next
                  // statement.
                  String expected = StringDecoder.pairsToString(
                     new byte[]{
                        (byte) constants[2], (byte) constants[42],
                        (byte) constants[2], (byte) constants[75],
                        (byte) constants[2], (byte) constants[76],
                        (byte) constants[2], (byte) constants[77],
                        (byte) constants[2], (byte) constants[76],
                        (byte) constants[2], (byte) constants[78],
                        (byte) constants[2], (byte) constants[79],
                        (byte) constants[2], (byte) constants[80],
                        (byte) constants[2], (byte) constants[81],
                        (byte) constants[2], (byte) constants[27],
                        (byte) constants[2], (byte) constants[62],
                        (byte) constants[2], (byte) constants[70]
                     }
                  );
                  expected = StringDecoder.decryptBlowfish(expectedKey, expected);
                  // The comparison is exact and case-sensitive on the trimmed reply. Any other
                  // text sends control to the else branch, which shows the server's next line.
                  authenticated = response.equals(expected);
                  if (authenticated) {
                     // After the accepted reply the stream must hold, in order: a header line, a
                     // line count, that many body lines, a footer line, the update list and the
                     // entry list.
                     String header = reader.readLine();
                     // A non-numeric count throws NumberFormatException, which reaches the
                     // connection-error catch before anything is stored. A count at or below
                     // constants[2] skips the loop and leaves body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // intAtLeast(line, lineCount) is line >= lineCount, so the negation keeps
                     // looping while line is below lineCount. That reads one body line for each
                     // value from constants[2] up to lineCount minus one.
                     for (int line = constants[2]; !intAtLeast(line, lineCount); line++) {
                        // readLine drops the line terminator. If the stream ends early,
                        // StringBuffer.append adds the four characters "null" instead of failing.
                        body.append(reader.readLine());
                        // Key for the text appended after each body line. It is rebuilt on every
                        // iteration with the same result.
                        String suffixKey = StringDecoder.pairsToString(
                           new byte[]{
                              (byte) constants[2], (byte) constants[23],
                              (byte) constants[2], (byte) constants[82],
                              (byte) constants[2], (byte) constants[74],
                              (byte) constants[2], (byte) constants[83],
                              (byte) constants[2], (byte) constants[51],
                              (byte) constants[2], (byte) constants[3],
                              (byte) constants[2], (byte) constants[82],
                              (byte) constants[2], (byte) constants[84]
                           }
                        );
                        // Encoded suffix, decoded on the next statement with suffixKey.
                        String suffix = StringDecoder.pairsToString(
                           new byte[]{
                              (byte) constants[2], (byte) constants[85],
                              (byte) constants[2], (byte) constants[86],
                              (byte) constants[2], (byte) constants[14],
                              (byte) constants[2], (byte) constants[87],
                              (byte) constants[2], (byte) constants[3],
                              (byte) constants[2], (byte) constants[56],
                              (byte) constants[2], (byte) constants[48],
                              (byte) constants[2], (byte) constants[28],
                              (byte) constants[2], (byte) constants[88],
                              (byte) constants[2], (byte) constants[6],
                              (byte) constants[2], (byte) constants[89],
                              (byte) constants[2], (byte) constants[70]
                           }
                        );
                        suffix = StringDecoder.decryptBlowfish(suffixKey, suffix);
                        // The suffix follows every body line, including the last, so body ends
                        // with it whenever at least one line was read.
                        body.append(suffix);
                     }

                     // The footer, update list and entry list are read before any parsing, so a
                     // short stream fails here and reaches the connection-error catch.
                     String footer = reader.readLine();
                     String updateList = reader.readLine();
                     String entryList = reader.readLine();
                     // Key for the delimiter that separates items of the entry list.
                     String delimiterKey = StringDecoder.pairsToString(
                        new byte[]{
                           (byte) constants[2], (byte) constants[14],
                           (byte) constants[2], (byte) constants[23],
                           (byte) constants[2], (byte) constants[17],
                           (byte) constants[2], (byte) constants[90],
                           (byte) constants[2], (byte) constants[23],
                           (byte) constants[2], (byte) constants[6],
                           (byte) constants[2], (byte) constants[91],
                           (byte) constants[2], (byte) constants[51]
                        }
                     );
                     // Encoded delimiter, decoded with delimiterKey on the next statement.
                     String delimiter = StringDecoder.pairsToString(
                        new byte[]{
                           (byte) constants[2], (byte) constants[17],
                           (byte) constants[2], (byte) constants[42],
                           (byte) constants[2], (byte) constants[92],
                           (byte) constants[2], (byte) constants[28],
                           (byte) constants[2], (byte) constants[32],
                           (byte) constants[2], (byte) constants[17],
                           (byte) constants[2], (byte) constants[24],
                           (byte) constants[2], (byte) constants[30],
                           (byte) constants[2], (byte) constants[90],
                           (byte) constants[2], (byte) constants[85],
                           (byte) constants[2], (byte) constants[62],
                           (byte) constants[2], (byte) constants[70]
                        }
                     );
                     delimiter = StringDecoder.decryptBlowfish(delimiterKey, delimiter);
                     // The entry list is split now but its parts are stored only after the update
                     // table parses.
                     String[] parts = Network.split(entryList, delimiter);

                     // The overlay is cleared before the update list is parsed. A parse
                     // failure below leaves it cleared.
                     GameCanvas.overlay = null;

                     // Failures from here on show a different prompt from connection failures, and
                     // loaded stays set so the loop tries again.
                     try {
                        // Built from the same pairs as delimiterKey.
                        String listKey = StringDecoder.pairsToString(
                           new byte[]{
                              (byte) constants[2], (byte) constants[14],
                              (byte) constants[2], (byte) constants[23],
                              (byte) constants[2], (byte) constants[17],
                              (byte) constants[2], (byte) constants[90],
                              (byte) constants[2], (byte) constants[23],
                              (byte) constants[2], (byte) constants[6],
                              (byte) constants[2], (byte) constants[91],
                              (byte) constants[2], (byte) constants[51]
                           }
                        );
                        // Built from the same pairs and key as delimiter, so the update list and
                        // the entry list are split on the same string.
                        String listDelimiter = StringDecoder.pairsToString(
                           new byte[]{
                              (byte) constants[2], (byte) constants[17],
                              (byte) constants[2], (byte) constants[42],
                              (byte) constants[2], (byte) constants[92],
                              (byte) constants[2], (byte) constants[28],
                              (byte) constants[2], (byte) constants[32],
                              (byte) constants[2], (byte) constants[17],
                              (byte) constants[2], (byte) constants[24],
                              (byte) constants[2], (byte) constants[30],
                              (byte) constants[2], (byte) constants[90],
                              (byte) constants[2], (byte) constants[85],
                              (byte) constants[2], (byte) constants[62],
                              (byte) constants[2], (byte) constants[70]
                           }
                        );
                        listDelimiter = StringDecoder.decryptBlowfish(listKey, listDelimiter);
                        // Each element of updates becomes one row in the five parallel arrays
                        // below.
                        String[] updates = Network.split(updateList, listDelimiter);
                        // The five arrays are replaced before parsing starts. A failure partway
                        // leaves later rows at null or zero, while earlier rows keep their values.
                        UpdateMidlet.entryNames = new String[updates.length];
                        UpdateMidlet.entryPaths = new String[updates.length];
                        UpdateMidlet.entrySizes = new short[updates.length];
                        UpdateMidlet.entryFlags = new byte[updates.length];
                        UpdateMidlet.entryIndices = new int[updates.length];

                        // Row index and array position are the same value, which is what
                        // entryIndices records.
                        for (int index = constants[2]; !intAtLeast(index, updates.length); index++) {
                           // Trimming first keeps surrounding whitespace out of the first and last
                           // fields.
                           String update = updates[index].trim();
                           // Key for the separator between fields of one update line.
                           String fieldKey = StringDecoder.pairsToString(
                              new byte[]{
                                 (byte) constants[2], (byte) constants[93],
                                 (byte) constants[2], (byte) constants[3],
                                 (byte) constants[2], (byte) constants[83],
                                 (byte) constants[2], (byte) constants[91],
                                 (byte) constants[2], (byte) constants[23],
                                 (byte) constants[2], (byte) constants[3],
                                 (byte) constants[2], (byte) constants[65],
                                 (byte) constants[2], (byte) constants[20]
                              }
                           );
                           // Encoded field separator, decoded with fieldKey on the next statement.
                           String fieldDelimiter = StringDecoder.pairsToString(
                              new byte[]{
                                 (byte) constants[2], (byte) constants[51],
                                 (byte) constants[2], (byte) constants[94],
                                 (byte) constants[2], (byte) constants[75],
                                 (byte) constants[2], (byte) constants[20],
                                 (byte) constants[2], (byte) constants[23],
                                 (byte) constants[2], (byte) constants[17],
                                 (byte) constants[2], (byte) constants[95],
                                 (byte) constants[2], (byte) constants[96],
                                 (byte) constants[2], (byte) constants[97],
                                 (byte) constants[2], (byte) constants[81],
                                 (byte) constants[2], (byte) constants[23],
                                 (byte) constants[2], (byte) constants[70]
                              }
                           );
                           fieldDelimiter = StringDecoder.decryptBlowfish(fieldKey, fieldDelimiter);
                           // The line must split into enough fields for indices constants[2],
                           // constants[0], constants[4] and constants[5]. A shorter line throws
                           // ArrayIndexOutOfBoundsException, which the catch below handles.
                           String[] fields = Network.split(update, fieldDelimiter);
                           UpdateMidlet.entryNames[index] = fields[constants[2]];
                           UpdateMidlet.entryPaths[index] = fields[constants[0]];
                           // Short.parseShort accepts only -32768 to 32767, so a size such as
                           // 40000 throws NumberFormatException and aborts the whole table.
                           UpdateMidlet.entrySizes[index] = Short.parseShort(fields[constants[4]]);
                           // Byte.parseByte accepts only -128 to 127; a flag of 200 throws and
                           // aborts the table the same way.
                           UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[constants[5]]);
                           // Each row records its own position, so rows can later be reordered
                           // while keeping a link to where they came from.
                           UpdateMidlet.entryIndices[index] = index;
                        }

                        // The lines and the list entries are kept only once the whole table has
                        // been read, so a pass that fails adds nothing that the next pass adds
                        // again. Header, body and footer are added as three separate elements in
                        // this order.
                        MainScreen2.messages.addElement(header);
                        MainScreen2.messages.addElement(body.toString());
                        MainScreen2.messages.addElement(footer);
                        for (int index = constants[2]; !intAtLeast(index, parts.length); index++) {
                           // Each entry is trimmed before it is stored, so whitespace around
                           // delimiters is dropped.
                           entries.addElement(parts[index].trim());
                        }

                        // UpdateMidlet.saveIndex runs only after all five arrays are completely
                        // filled.
                        UpdateMidlet.saveIndex();
                        // Runs after the three new message elements have been added, so they are
                        // included.
                        AppState.printMessages();
                        // Screen layout and menu refresh come after the data they show has been
                        // stored.
                        GameCanvas.initScreenLayout();
                        GameCanvas.gameMenu.refresh();
                        // The only assignment to loaded inside the loop. It is reached only if
                        // every call above returns normally, and the loop stops once this makes
                        // loaded false.
                        loaded = constants[2] != 0;
                     } catch (Exception e) {
                        // Key for the parse-failure text, passed as the first argument of the
                        // decode call below.
                        String message = StringDecoder.pairsToString(
                           new byte[]{
                              (byte) constants[2], (byte) constants[90],
                              (byte) constants[2], (byte) constants[84],
                              (byte) constants[2], (byte) constants[65],
                              (byte) constants[2], (byte) constants[84],
                              (byte) constants[2], (byte) constants[90],
                              (byte) constants[2], (byte) constants[65],
                              (byte) constants[2], (byte) constants[91],
                              (byte) constants[2], (byte) constants[14]
                           }
                        );
                        // The second argument is the encoded text, built inline from its own
                        // pairs.
                        message = StringDecoder.decryptBlowfish(
                           message,
                           StringDecoder.pairsToString(
                              new byte[]{
                                 (byte) constants[2], (byte) constants[99],
                                 (byte) constants[2], (byte) constants[35],
                                 (byte) constants[2], (byte) constants[91],
                                 (byte) constants[2], (byte) constants[82],
                                 (byte) constants[2], (byte) constants[100],
                                 (byte) constants[2], (byte) constants[67],
                                 (byte) constants[2], (byte) constants[45],
                                 (byte) constants[2], (byte) constants[101],
                                 (byte) constants[2], (byte) constants[48],
                                 (byte) constants[2], (byte) constants[102],
                                 (byte) constants[2], (byte) constants[91],
                                 (byte) constants[2], (byte) constants[77],
                                 (byte) constants[2], (byte) constants[103],
                                 (byte) constants[2], (byte) constants[6],
                                 (byte) constants[2], (byte) constants[6],
                                 (byte) constants[2], (byte) constants[51],
                                 (byte) constants[2], (byte) constants[6],
                                 (byte) constants[2], (byte) constants[62],
                                 (byte) constants[2], (byte) constants[67],
                                 (byte) constants[2], (byte) constants[76],
                                 (byte) constants[2], (byte) constants[104],
                                 (byte) constants[2], (byte) constants[85],
                                 (byte) constants[2], (byte) constants[32],
                                 (byte) constants[2], (byte) constants[100],
                                 (byte) constants[2], (byte) constants[30],
                                 (byte) constants[2], (byte) constants[78],
                                 (byte) constants[2], (byte) constants[23],
                                 (byte) constants[2], (byte) constants[93],
                                 (byte) constants[2], (byte) constants[42],
                                 (byte) constants[2], (byte) constants[95],
                                 (byte) constants[2], (byte) constants[48],
                                 (byte) constants[2], (byte) constants[32],
                                 (byte) constants[2], (byte) constants[101],
                                 (byte) constants[2], (byte) constants[102],
                                 (byte) constants[2], (byte) constants[6],
                                 (byte) constants[2], (byte) constants[80],
                                 (byte) constants[2], (byte) constants[45],
                                 (byte) constants[2], (byte) constants[82],
                                 (byte) constants[2], (byte) constants[45],
                                 (byte) constants[2], (byte) constants[100],
                                 (byte) constants[2], (byte) constants[104],
                                 (byte) constants[2], (byte) constants[26],
                                 (byte) constants[2], (byte) constants[77],
                                 (byte) constants[2], (byte) constants[70]
                              }
                           )
                        );
                        // Shows the decoded parse-failure text. The socket is closed when the
                        // enclosing try-with-resources ends.
                        GameCanvas.showPrompt(message);
                     }
                  } else {
                     // On a rejected reply, the server's next line is shown as it arrives,
                     // untrimmed. The loop then retries, and the next pass writes the handshake
                     // again.
                     String message = reader.readLine();
                     GameCanvas.showPrompt(message);
                  }
               }
            } catch (Exception e) {
               // The stack trace is printed before the user-facing prompt is decoded and shown.
               e.printStackTrace();
               // Key for the connection-error text, used with the encoded text built inline below.
               String message = StringDecoder.pairsToString(
                  new byte[]{
                     (byte) constants[2], (byte) constants[23],
                     (byte) constants[2], (byte) constants[14],
                     (byte) constants[2], (byte) constants[91],
                     (byte) constants[2], (byte) constants[11],
                     (byte) constants[2], (byte) constants[82],
                     (byte) constants[2], (byte) constants[20],
                     (byte) constants[2], (byte) constants[3],
                     (byte) constants[2], (byte) constants[14]
                  }
               );
               message = StringDecoder.decryptBlowfish(
                  message,
                  StringDecoder.pairsToString(
                     new byte[]{
                        (byte) constants[2], (byte) constants[24],
                        (byte) constants[2], (byte) constants[102],
                        (byte) constants[2], (byte) constants[96],
                        (byte) constants[2], (byte) constants[117],
                        (byte) constants[2], (byte) constants[35],
                        (byte) constants[2], (byte) constants[96],
                        (byte) constants[2], (byte) constants[92],
                        (byte) constants[2], (byte) constants[93],
                        (byte) constants[2], (byte) constants[81],
                        (byte) constants[2], (byte) constants[99],
                        (byte) constants[2], (byte) constants[90],
                        (byte) constants[2], (byte) constants[27],
                        (byte) constants[2], (byte) constants[14],
                        (byte) constants[2], (byte) constants[91],
                        (byte) constants[2], (byte) constants[116],
                        (byte) constants[2], (byte) constants[27],
                        (byte) constants[2], (byte) constants[82],
                        (byte) constants[2], (byte) constants[11],
                        (byte) constants[2], (byte) constants[101],
                        (byte) constants[2], (byte) constants[89],
                        (byte) constants[2], (byte) constants[113],
                        (byte) constants[2], (byte) constants[103],
                        (byte) constants[2], (byte) constants[88],
                        (byte) constants[2], (byte) constants[67],
                        (byte) constants[2], (byte) constants[87],
                        (byte) constants[2], (byte) constants[88],
                        (byte) constants[2], (byte) constants[76],
                        (byte) constants[2], (byte) constants[113],
                        (byte) constants[2], (byte) constants[84],
                        (byte) constants[2], (byte) constants[45],
                        (byte) constants[2], (byte) constants[113],
                        (byte) constants[2], (byte) constants[81],
                        (byte) constants[2], (byte) constants[51],
                        (byte) constants[2], (byte) constants[28],
                        (byte) constants[2], (byte) constants[72],
                        (byte) constants[2], (byte) constants[30],
                        (byte) constants[2], (byte) constants[101],
                        (byte) constants[2], (byte) constants[51],
                        (byte) constants[2], (byte) constants[17],
                        (byte) constants[2], (byte) constants[78],
                        (byte) constants[2], (byte) constants[28],
                        (byte) constants[2], (byte) constants[99],
                        (byte) constants[2], (byte) constants[6],
                        (byte) constants[2], (byte) constants[32],
                        (byte) constants[2], (byte) constants[114],
                        (byte) constants[2], (byte) constants[48],
                        (byte) constants[2], (byte) constants[62],
                        (byte) constants[2], (byte) constants[80],
                        (byte) constants[2], (byte) constants[74],
                        (byte) constants[2], (byte) constants[116],
                        (byte) constants[2], (byte) constants[93],
                        (byte) constants[2], (byte) constants[88],
                        (byte) constants[2], (byte) constants[14],
                        (byte) constants[2], (byte) constants[62],
                        (byte) constants[2], (byte) constants[70],
                        (byte) constants[2], (byte) constants[70]
                     }
                  )
               );
               // This prompt covers connect, read and header-parse failures; the retry happens on
               // the next pass of the loop.
               GameCanvas.showPrompt(message);
            }
         } catch (Exception e) {
         }
      }
   }

   /**
    * Allocates 124 slots and computes each from string lengths, shifts, XOR and additive
    * arithmetic. Java evaluates additive operators before shifts and shifts before XOR, so an
    * unparenthesized shift applies only to its own operand group.
    */
   private static void fillConstants() {
      constants = new int[124];
      // The length of a one-space string is 1, so this slot is the table's unit value.
      constants[0] = " ".length();
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[2] = (0xac ^ 0xbf) & ~(0x6f ^ 0x7c);
      // The shift binds tighter than XOR, so only the parenthesized term is shifted before the two
      // XORs combine.
      constants[3] = 0x6d ^ 0x20 ^ (0x8c ^ 0xb1) << " ".length();
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = ((0x93 ^ 0xae) << " ".length() ^ (0x1b ^ 0x78)) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x42 ^ 0x47;
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0xd ^ 0xa;
      // The sum is computed first, then XORed with the shifted term, and the parenthesized result
      // is shifted once more.
      constants[11] = (95 + 124 - 164 + 100 ^ (0x6b ^ 0x7e) << "   ".length()) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 40 + 87 - 105 + 163 ^ (0x17 ^ 0x1c) << (" ".length() << (" ".length() << " ".length()));
      constants[14] = (0x75 ^ 0x6c) << (" ".length() << " ".length());
      constants[15] = ((0xaf ^ 0xb0) << " ".length() ^ (0x45 ^ 0x7e)) << " ".length();
      constants[16] = 0x5d ^ 0x56;
      constants[17] = 0xaa ^ 0x99;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x22 ^ 0x2f;
      constants[20] = (0x89 ^ 0xb0 ^ (0x6c ^ 0x7d) << " ".length()) << " ".length();
      constants[21] = (0x1e ^ 0x19) << " ".length();
      constants[22] = 0x55 ^ 0x5a;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0xb6 ^ 0xab ^ (0x7c ^ 0x5b) << " ".length();
      constants[25] = 0xe1 ^ 0xa8;
      constants[26] = 0xda ^ 0x91;
      constants[27] = 0xfa ^ 0x8d;
      constants[28] = (0x24 ^ 0x21) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (2 ^ 0x35) << " ".length();
      constants[30] = (0xa9 ^ 0x9c) << " ".length();
      constants[31] = 0x59 ^ 0x1e ^ (0x10 ^ 0x3b) << " ".length();
      constants[32] = (0x23 ^ 0x70 ^ (0x98 ^ 0xbb) << " ".length()) << (" ".length() << " ".length());
      constants[33] = (0x81 ^ 0x88) << " ".length();
      constants[34] = (0xa8 ^ 0xa1) << "   ".length() ^ (0xff ^ 0xa4);
      constants[35] = 0x6a ^ 0x2d;
      constants[36] = (0xbe ^ 0xbb) << (" ".length() << " ".length());
      constants[37] = (0x69 ^ 0x2e) << " ".length() ^ 35 + 98 - 26 + 48;
      constants[38] = (0x96 ^ 0x9d) << " ".length();
      constants[39] = 0x6a ^ 0x7d;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 61 + 70 - 60 + 106 ^ (0x6a ^ 0x7f) << "   ".length();
      constants[42] = (0x9a ^ 0x81) << (" ".length() << " ".length());
      constants[43] = (0x20 ^ 0x2d) << " ".length();
      constants[44] = 0x59 ^ 0x42;
      constants[45] = (0x26 ^ 0x3b) << (" ".length() << " ".length());
      constants[46] = (0x1b ^ 0x1c) << (" ".length() << " ".length());
      constants[47] = 0x74 ^ 0x69;
      constants[48] = 58 + 1 - -124 + 16 ^ (0xf0 ^ 0xa5) << " ".length();
      constants[49] = (0x6f ^ 0x60) << " ".length();
      constants[50] = 0xd8 ^ 0xc7;
      constants[51] = (4 ^ 9) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x85 ^ 0xac ^ (0x8e ^ 0x85) << (" ".length() << " ".length()));
      constants[53] = 0x5d ^ 0x7c;
      constants[54] = (0x5c ^ 0x39 ^ (0xf ^ 0x12) << (" ".length() << " ".length())) << " ".length();
      constants[55] = 0x39 ^ 0x1a;
      constants[56] = 0x73 ^ 0x1c;
      constants[57] = (0x67 ^ 0x6e) << (" ".length() << " ".length());
      constants[58] = 0x91 ^ 0xb4;
      constants[59] = 6 + 149 - 153 + 231 ^ (0x47 ^ 6) << " ".length();
      constants[60] = (0x54 ^ 0x47) << " ".length();
      constants[61] = 0x59 ^ 0x7e;
      constants[62] = 143 + 200 - 276 + 142 ^ (0x58 ^ 3) << " ".length();
      constants[63] = (0xa4 ^ 0xa1) << "   ".length();
      constants[64] = (0x5a ^ 0x49) << (" ".length() << " ".length()) ^ (0x39 ^ 0x5c);
      constants[65] = (0xb8 ^ 0xa3 ^ (0x11 ^ 0x16) << (" ".length() << " ".length())) << "   ".length();
      constants[66] = (0x48 ^ 0x5d) << " ".length();
      constants[67] = 0x14 ^ 0x3f;
      constants[68] = (0x91 ^ 0x9a) << (" ".length() << " ".length());
      constants[69] = 59 + 131 - 159 + 110 ^ (0x79 ^ 0x7c) << (0x20 ^ 0x25);
      constants[70] = 0x60 ^ 0x21 ^ (0x11 ^ 0xe) << (" ".length() << " ".length());
      constants[71] = (0x10 ^ 7) << " ".length();
      constants[72] = 0xa8 ^ 0x87;
      // The additions and subtraction all finish before the final << applies, so the whole sum is
      // shifted. The inner parenthesized shift is applied to its own sum before joining the rest.
      constants[73] = 250 + 599 - 176 + 1242 + (196 + 97 - 252 + 164 << "   ".length()) - (515 + 956 - 495 + 179)
         + (557 + 684 - 793 + 485) << " ".length();
      constants[74] = (0x5d ^ 0x6c) << " ".length();
      constants[75] = (0x2f ^ 0x26) << "   ".length();
      constants[76] = 0x61 ^ 0x70 ^ (0x2a ^ 0x1b) << " ".length();
      constants[77] = "   ".length() ^ (0x6e ^ 0x49) << " ".length();
      constants[78] = 151 + 176 - 302 + 174 ^ (0xda ^ 0x83) << " ".length();
      constants[79] = (0x86 ^ 0xab) << " ".length();
      constants[80] = 0x82 ^ 0xa3 ^ (0x94 ^ 0x93) << (" ".length() << (" ".length() << " ".length()));
      constants[81] = 0x66 ^ 0x29;
      constants[82] = 0x69 ^ 0x58;
      constants[83] = 0xca ^ 0xab;
      constants[84] = 0x25 ^ 0x1c;
      constants[85] = (0x8a ^ 0x87) << "   ".length();
      constants[86] = ((0x34 ^ 0xb) << " ".length() ^ (0x96 ^ 0xc3)) << " ".length();
      constants[87] = 0x58 ^ 0x1b ^ (0x84 ^ 0x99) << " ".length();
      constants[88] = ((0x36 ^ 0x13) << (" ".length() << " ".length()) ^ 161 + 40 - 69 + 47) << " ".length();
      constants[89] = 6 ^ 0x49 ^ (0x8a ^ 0x87) << " ".length();
      constants[90] = 0x75 ^ 0x40;
      constants[91] = 2 ^ 0x35 ^ (0x52 ^ 0x47) << (" ".length() << " ".length());
      constants[92] = (0xee ^ 0xbf ^ (0x2f ^ 0x22) << "   ".length()) << " ".length();
      constants[93] = 0xfb ^ 0x9e;
      constants[94] = (0x17 ^ 8) << " ".length() ^ (0xd1 ^ 0xac);
      constants[95] = 0xf0 ^ 0x81;
      constants[96] = (0xb5 ^ 0xae) << (" ".length() << " ".length()) ^ (0x3d ^ 0x10);
      constants[97] = (53 + 114 - 141 + 127 ^ (0x8b ^ 0xc0) << " ".length()) << "   ".length();
      constants[98] = (0x43 ^ 0x48) << "   ".length();
      constants[99] = 0x59 ^ 0x30;
      constants[100] = (0x7a ^ 0x1d) << " ".length() ^ 127 + 74 - 179 + 129;
      constants[101] = 0x5e ^ 9;
      constants[102] = (61 + 34 - -32 + 2 ^ (0x6e ^ 0x41) << (" ".length() << " ".length())) << " ".length();
      constants[103] = (0x83 ^ 0xae ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[104] = (0x4a ^ 0xb ^ (0xb2 ^ 0x8f) << " ".length()) << " ".length();
      constants[105] = (0xba ^ 0xa7) << " ".length();
      constants[106] = 120 + 42 - 64 + 55 ^ (0x1a ^ 0x4b) << " ".length();
      constants[107] = (0x4d ^ 0x42) << (" ".length() << " ".length());
      constants[108] = (123 + 69 - 177 + 132 ^ (0x62 ^ 0x41) << (" ".length() << " ".length())) << " ".length();
      constants[109] = (0xad ^ 0xa6) << (" ".length() << (" ".length() << " ".length())) ^ 72 + 24 - 76 + 123;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (71 + 117 - 17 + 16 ^ (0xf4 ^ 0xa1) << " ".length()) << (" ".length() << " ".length());
      constants[112] = 0x79 ^ 0x3c;
      constants[113] = (" ".length() << " ".length() ^ (0x60 ^ 0x41)) << " ".length();
      constants[114] = (1 ^ 0x24) << " ".length();
      constants[115] = (0xbc ^ 0xaf) << (" ".length() << " ".length());
      constants[116] = (0x63 ^ 0x4a) << " ".length();
      constants[117] = (8 ^ 0xf) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0xa9 ^ 0x90) << (" ".length() << " ".length()) ^ 11 + 125 - 1 + 56;
      constants[119] = (0x44 ^ 0x53) << (" ".length() << " ".length());
      constants[120] = 0x53 ^ 0xe;
      constants[121] = (20 + 116 - -8 + 45 ^ (0x5d ^ 0x14) << " ".length()) << " ".length();
      constants[122] = 0x56 ^ 9;
      constants[123] = "   ".length() << ((0x7a ^ 0x71) << " ".length() ^ (0xd1 ^ 0xc2));
   }

   /**
    * Returns value >= limit. Loops negate it, so they continue while the index is below the limit.
    */
   private static boolean intAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Resets the shared statics to defaults. Because constants and entries become null, the
    * constructor, getViewWidth, getViewHeight and a later successful sync throw until cinitclone
    * runs again. loaded becomes false, so syncWithServer returns at once. ScaledGraphics.scale,
    * the UpdateMidlet arrays and MainScreen2.messages are left as they are.
    */
   public static void clears() {
      instance = null;
      initialized = false;
      loaded = false;
      authenticated = false;
      entries = null;
      pending = false;
      constants = null;
   }
}
