/*
 * Shows a bottom-anchored status panel and runs the background load that fills the game's shared
 * tables from a server. The instance half wraps a text into lines and places up to three buttons
 * in layout, then draw paints the panel, an optional cursor and the lines before the inherited
 * drawing, and update runs a tick countdown that clears the menus. The static half,
 * connectAndLoad, loops while ready is set: it waits, connects, sends the client id, compares the
 * first reply line with an expected string and, on a match, reads a message block, an item table
 * and a server list into MainMidlet, GameScreen2.messages and entries. Class loading runs
 * initConstants and creates entries, and every instance and static method reads its numbers from
 * the constants table. clears resets all static state, so cinitclone must run again before the
 * class is used.
 */
package app.net7;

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
 * Both overrides, draw and update, do their own work first and call the ConnectionLoop version
 * last, so the inherited handling always sees this class's state already updated for the frame.
 */
public final class ServerLoader extends ConnectionLoop {
   /**
    * Loop flag for connectAndLoad: the while condition tests it on each pass, and only a fully
    * parsed item table sets it to constants[11] != 0. A rejected reply or any exception leaves it
    * as it was, so the loop tries again.
    */
   public static boolean ready;
   /**
    * Set from the reply comparison on each pass; true only between a matching reply and the end of
    * that pass, and never cleared by a later failure on the same pass.
    */
   public static boolean authorized;
   /**
    * Wrapped rows of the current text, replaced on each layout call; draw reads it, so layout must
    * run before the first draw.
    */
   private String[] lines;
   /**
    * Panel height in pixels, computed in layout and used by draw both as the panel's height and to
    * place the panel's top edge.
    */
   private int textY;
   /**
    * Server strings appended by connectAndLoad; created in cinitclone and set to null by clears,
    * so appending after clears without a new cinitclone fails.
    */
   public static ServerList entries;

   /**
    * Left margin of the panel; draw also takes it off the right side, as the panel width is
    * screenWidth less originX shifted left by constants[3]. It reads constants during instance
    * setup, which works only after the static initializer has filled the table.
    */
   private int originX = constants[0];

   /**
    * Set right after the client id is written; while it is false each pass first calls
    * GameScreen.showDefaultMessage, so that message repeats only until a connection gets as far as
    * sending the id.
    */
   public static boolean greeted;
   /**
    * When true, draw moves the text down by 8 pixels and paints a cursor beside it; layout resets
    * it to constants[11] != 0 each time.
    */
   public boolean highlighted;
   /**
    * Countdown read by update; a positive value steps down once per update, and any value of zero
    * or below leaves it untouched.
    */
   public int ticks;

   /**
    * On screens no wider than constants[1], the margin is replaced by constants[2], so narrow
    * screens get a different panel inset than the default constants[0].
    */
   public ServerLoader() {
      super();
      if (intAtMost(GameScreen.screenWidth, constants[1])) {
         this.originX = constants[2];
      }
   }

   /**
    * Lays out the status text with no buttons and then makes this screen the overlay;
    * connectAndLoad removes the overlay again once it has split the server list.
    */
   public final void setupScreen() {
      // All three handlers are null, so layout skips every button placement and only wraps the
      // text and sizes the panel.
      this.layout(Assets.statusText,  null,  null,  null);
      GameScreen.overlay = this;
   }

   /**
    * Any of the three buttons may be null; only non-null ones get a position. Placement depends on
    * whether second is present: with it, second sits just left of the horizontal centre and the
    * others are spread to either side; without it, first and third are placed with different
    * offsets around the centre. All placed buttons share the same row, constants[7] pixels above
    * the bottom of the screen.
    */
   public final void layout(String text, MenuButton first, MenuButton second, MenuButton third) {
      // Wrap width is the panel width used in draw, screenWidth less originX shifted left by
      // constants[3], reduced by a further constants[4] so the text stays inside the panel's
      // border.
      this.lines = BitmapFont.defaultFont
      .wrapLines(text, GameScreen.screenWidth - ((this.originX << constants[3]) + constants[4]));
      // The handlers are stored even when null, so a later layout with fewer buttons drops the
      // previous ones instead of keeping them.
      this.firstHandler = first;
      this.secondHandler = second;
      this.thirdHandler = third;
      // Every centre offset below starts from screenWidth divided by constants[5]; the constants
      // added or taken away decide each button's place relative to that point.
      if (isNotNull(second)) {
         this.secondHandler.posX = GameScreen.screenWidth / constants[5] - constants[6];
         this.secondHandler.posY = GameScreen.screenHeight - constants[7];
         // First goes left of the second button's position, being constants[8] rather than
         // constants[6] left of the centre point.
         if (isNotNull(first)) {
            this.firstHandler.posX = GameScreen.screenWidth / constants[5] - constants[8];
            this.firstHandler.posY = GameScreen.screenHeight - constants[7];
         }

         // Third is placed constants[9] to the right of the centre point in this three-button
         // arrangement.
         if (isNotNull(third)) {
            this.thirdHandler.posX = GameScreen.screenWidth / constants[5] + constants[9];
            this.thirdHandler.posY = GameScreen.screenHeight - constants[7];
         }
      } else {
         // Without a second button the first uses the wider offset constants[10], the same value
         // layout later uses as the default panel height.
         if (isNotNull(first)) {
            this.firstHandler.posX = GameScreen.screenWidth / constants[5] - constants[10];
            this.firstHandler.posY = GameScreen.screenHeight - constants[7];
         }

         // Third reuses constants[2], the same value the constructor uses as the narrow-screen
         // margin.
         if (isNotNull(third)) {
            this.thirdHandler.posX = GameScreen.screenWidth / constants[5] + constants[2];
            this.thirdHandler.posY = GameScreen.screenHeight - constants[7];
         }
      }

      // Each layout resets the cursor flag, so a caller that wants the cursor must set highlighted
      // after calling layout.
      this.highlighted = constants[11] != 0;
      // Short texts keep the fixed default height constants[10]; the panel grows only once the
      // wrapped text reaches constants[12] lines.
      this.textY = constants[10];
      if (intAtLeast(this.lines.length, constants[12])) {
         // Height becomes the text height plus constants[13] of padding. For example, with 5 lines
         // of a 12-pixel font the panel is 60 + constants[13] pixels tall.
         this.textY = this.lines.length * BitmapFont.defaultFont.getHeight() + constants[13];
      }
   }

   @Override
   public final void draw(ScaledGraphics g) {
      // Anchors the panel to the bottom: its top edge sits textY + constants[14] pixels above the
      // bottom of the screen, so a taller panel grows upward.
      int y = GameScreen.screenHeight - this.textY - constants[14];
      // Panel spans from originX to screenWidth less originX shifted by constants[3], the same
      // inset used for the wrap width in layout.
      Renderer.drawPanel(this.originX, y, GameScreen.screenWidth - (this.originX << constants[3]), this.textY, g);
      // Centres the text block vertically: the space left over after the lines is divided by
      // constants[5] and then constants[5] more is taken off. With textY 100 and 3 lines of height
      // 20, the leftover is 40 before that division. If the text is taller than textY the offset
      // goes negative and the first line starts above the panel's top.
      y += (this.textY - this.lines.length * BitmapFont.defaultFont.getHeight()) / constants[5] - constants[5];
      // The boolean is turned into an int only to test it; the branch runs exactly when
      // highlighted is true.
      if (isNonZero(this.highlighted ? 1 : 0)) {
         y += 8;
         // The cursor is drawn at the text's x position but constants[15] pixels above the new
         // baseline, and is passed constants[11] != 0 as its last flag.
         GameScreen.paintCursor(GameScreen.cellWidth, y - constants[15], g, constants[11] != 0);
      }

      // Index starts at constants[11], the same start value every counting loop in this class
      // uses.
      int index = constants[11];

      // Runs while index is below lines.length, advancing y by one font height per line, so an
      // empty lines array draws no text but still draws the panel.
      while (!intAtLeast(index, this.lines.length)) {
         // All lines start at cellWidth, not at originX, with constants[5] as the text drawing's
         // final argument.
         BitmapFont.defaultFont.drawText(g, this.lines[index], GameScreen.cellWidth, y, constants[5]);
         ++index;
         y += BitmapFont.defaultFont.getHeight();
      }

      // Inherited drawing runs last, so whatever ConnectionLoop draws appears on top of the panel
      // and text.
      super.draw(g);
   }

   @Override
   public final void update() {
      // Counter only moves while positive, so setting ticks to zero or below turns the countdown
      // off.
      if (isPositive(this.ticks)) {
         // Steps down by constants[3] per update call, so the delay is counted in update calls,
         // not in time.
         this.ticks -= constants[3];
         // The test runs after the decrement, so the menus clear when the counter reaches
         // constants[3], not when it reaches zero; a counter that steps past constants[3] without
         // landing on it never clears the menus.
         if (intEquals(this.ticks, constants[3])) {
            GameScreen.clearMenus();
            // Resetting to constants[11] after firing keeps the clear from repeating on later
            // updates until ticks is set again.
            this.ticks = constants[11];
         }
      }

      super.update();
   }

   // Reconnects every pass while ready is set; a successful load clears it.
   public static void connectAndLoad() {
      // Any Throwable that escapes the loop, which the inner catch of Exception leaves to
      // non-Exception throwables only, reaches the final catch and is rethrown unchanged.
      try {
         while (!isZero(ready ? 1 : 0)) {

            try {
               // Until the client id has been sent once, each pass shows the default message again
               // before it waits.
               if (isZero(greeted ? 1 : 0)) {
                  GameScreen.showDefaultMessage();
               }

               // Each pass, including the first, waits 3120 milliseconds before connecting, which
               // also spaces out retries after a failure or a rejected reply.
               Thread.sleep(3120L);
               // Data and key are both built as byte arrays in pairs whose first byte is
               // constants[11], then turned into strings by decodePairs; the same pattern recurs
               // for every string below.
               String hostData = StringCodec.decodePairs(
                  new byte[]{
                     (byte) constants[11],
                     (byte) constants[17],
                     (byte) constants[11],
                     (byte) constants[19],
                     (byte) constants[11],
                     (byte) constants[17],
                     (byte) constants[11],
                     (byte) constants[23],
                     (byte) constants[11],
                     (byte) constants[26],
                     (byte) constants[11],
                     (byte) constants[28],
                     (byte) constants[11],
                     (byte) constants[30],
                     (byte) constants[11],
                     (byte) constants[19]
                  }
               );
               // Key array size comes from constants[33], and its slots are filled through
               // constants entries used as indices, so changing an entry in the constants table
               // changes this key as well.
               byte[] hostKeyBytes = new byte[constants[33]];
               hostKeyBytes[constants[11]] = (byte) constants[11];
               hostKeyBytes[constants[3]] = (byte) constants[34];
               hostKeyBytes[constants[5]] = (byte) constants[11];
               hostKeyBytes[constants[18]] = (byte) constants[35];
               hostKeyBytes[constants[20]] = (byte) constants[11];
               hostKeyBytes[constants[12]] = (byte) constants[36];
               hostKeyBytes[constants[21]] = (byte) constants[11];
               hostKeyBytes[constants[22]] = (byte) constants[37];
               hostKeyBytes[constants[24]] = (byte) constants[11];
               hostKeyBytes[constants[25]] = (byte) constants[10];
               hostKeyBytes[constants[2]] = (byte) constants[11];
               hostKeyBytes[constants[27]] = (byte) constants[34];
               hostKeyBytes[constants[15]] = (byte) constants[11];
               hostKeyBytes[constants[29]] = (byte) constants[38];
               hostKeyBytes[constants[31]] = (byte) constants[11];
               hostKeyBytes[constants[32]] = (byte) constants[39];
               hostKeyBytes[constants[16]] = (byte) constants[11];
               hostKeyBytes[constants[40]] = (byte) constants[41];
               hostKeyBytes[constants[42]] = (byte) constants[11];
               hostKeyBytes[constants[43]] = (byte) constants[44];
               hostKeyBytes[constants[13]] = (byte) constants[11];
               hostKeyBytes[constants[45]] = (byte) constants[37];
               hostKeyBytes[constants[46]] = (byte) constants[11];
               hostKeyBytes[constants[47]] = (byte) constants[17];
               hostKeyBytes[constants[48]] = (byte) constants[11];
               hostKeyBytes[constants[49]] = (byte) constants[50];
               hostKeyBytes[constants[7]] = (byte) constants[11];
               hostKeyBytes[constants[51]] = (byte) constants[52];
               hostKeyBytes[constants[53]] = (byte) constants[11];
               hostKeyBytes[constants[54]] = (byte) constants[55];
               hostKeyBytes[constants[0]] = (byte) constants[11];
               hostKeyBytes[constants[56]] = (byte) constants[57];
               hostKeyBytes[constants[58]] = (byte) constants[11];
               hostKeyBytes[constants[59]] = (byte) constants[37];
               hostKeyBytes[constants[60]] = (byte) constants[11];
               hostKeyBytes[constants[6]] = (byte) constants[61];
               hostKeyBytes[constants[62]] = (byte) constants[11];
               hostKeyBytes[constants[63]] = (byte) constants[64];
               hostKeyBytes[constants[14]] = (byte) constants[11];
               hostKeyBytes[constants[65]] = (byte) constants[66];
               hostKeyBytes[constants[4]] = (byte) constants[11];
               hostKeyBytes[constants[67]] = (byte) constants[68];
               hostKeyBytes[constants[69]] = (byte) constants[11];
               hostKeyBytes[constants[70]] = (byte) constants[37];
               hostKeyBytes[constants[71]] = (byte) constants[11];
               hostKeyBytes[constants[9]] = (byte) constants[72];
               hostKeyBytes[constants[73]] = (byte) constants[11];
               hostKeyBytes[constants[74]] = (byte) constants[72];
               // Result is used as the connection host; a failure to decode throws inside the pass
               // and ends in the error dialog of the outer catch.
               String host = StringCodec.decryptBlowfish(hostData, StringCodec.decodePairs(hostKeyBytes));
               // Port is read from constants[75]; it is fixed per run, so every pass connects to
               // the same host and port.
               int port = constants[75];

               // Try-with-resources closes the socket at the end of every pass, whether it ends
               // normally or by an exception, so each retry opens a fresh connection.
               try (Socket socket = SocketFactory.connect(host, port)) {
                  OutputStream output = socket.getOutputStream();
                  // The second constructor argument is the autoflush flag, taken from constants[3]
                  // != 0; without autoflush the id written by println would stay buffered while
                  // readLine waits for the reply.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0
                  );
                  InputStream input = socket.getInputStream();
                  // Both directions use UTF-8 explicitly, so the bytes on the wire do not depend
                  // on the device's default charset.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // Each pass opens a fresh connection, so authorized is cleared and the client id
                  // is sent again before the reply is read.
                  authorized = false;
                  if (isZero(authorized ? 1 : 0)) {
                     // Client id goes out as one line, the first thing sent on each new
                     // connection.
                     writer.println(Protocol.clientId);
                     greeted = constants[3] != 0;
                  }

                  // First reply line is trimmed before comparison; if the server closes first,
                  // readLine returns null and trim throws, which the outer catch turns into a
                  // logged error and a dialog.
                  String reply = reader.readLine().trim();
                  // Expected reply is rebuilt on every pass from its own data bytes and a key of
                  // constants[48] bytes, the same decodePairs and decryptBlowfish path as the
                  // host.
                  String replyData = StringCodec.decodePairs(
                     new byte[]{
                        (byte) constants[11],
                        (byte) constants[30],
                        (byte) constants[11],
                        (byte) constants[76],
                        (byte) constants[11],
                        (byte) constants[68],
                        (byte) constants[11],
                        (byte) constants[30],
                        (byte) constants[11],
                        (byte) constants[76],
                        (byte) constants[11],
                        (byte) constants[19],
                        (byte) constants[11],
                        (byte) constants[17],
                        (byte) constants[11],
                        (byte) constants[28]
                     }
                  );
                  byte[] replyKeyBytes = new byte[constants[48]];
                  replyKeyBytes[constants[11]] = (byte) constants[11];
                  replyKeyBytes[constants[3]] = (byte) constants[50];
                  replyKeyBytes[constants[5]] = (byte) constants[11];
                  replyKeyBytes[constants[18]] = (byte) constants[77];
                  replyKeyBytes[constants[20]] = (byte) constants[11];
                  replyKeyBytes[constants[12]] = (byte) constants[8];
                  replyKeyBytes[constants[21]] = (byte) constants[11];
                  replyKeyBytes[constants[22]] = (byte) constants[78];
                  replyKeyBytes[constants[24]] = (byte) constants[11];
                  replyKeyBytes[constants[25]] = (byte) constants[8];
                  replyKeyBytes[constants[2]] = (byte) constants[11];
                  replyKeyBytes[constants[27]] = (byte) constants[79];
                  replyKeyBytes[constants[15]] = (byte) constants[11];
                  replyKeyBytes[constants[29]] = (byte) constants[80];
                  replyKeyBytes[constants[31]] = (byte) constants[11];
                  replyKeyBytes[constants[32]] = (byte) constants[81];
                  replyKeyBytes[constants[16]] = (byte) constants[11];
                  replyKeyBytes[constants[40]] = (byte) constants[82];
                  replyKeyBytes[constants[42]] = (byte) constants[11];
                  replyKeyBytes[constants[43]] = (byte) constants[37];
                  replyKeyBytes[constants[13]] = (byte) constants[11];
                  replyKeyBytes[constants[45]] = (byte) constants[66];
                  replyKeyBytes[constants[46]] = (byte) constants[11];
                  replyKeyBytes[constants[47]] = (byte) constants[72];
                  String expected = StringCodec.decryptBlowfish(replyData, StringCodec.decodePairs(replyKeyBytes));
                  // The match is exact and case-sensitive: only the reply is trimmed, so the
                  // expected string must equal the trimmed line character for character.
                  authorized = reply.equals(expected);
                  // From here the reply fixes the order of reads: header line, count line, that
                  // many body lines, footer line, item line, server line.
                  if (isNonZero(authorized ? 1 : 0)) {
                     // Header is kept as read, without trimming.
                     String header = reader.readLine();
                     // The count must be a decimal integer; a missing or non-numeric line throws
                     // NumberFormatException, which ends the pass in the outer catch. A count of
                     // zero or less skips the loop and leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Body lines are joined here with a suffix after each line; the joined text
                     // becomes one message element.
                     StringBuffer body = new StringBuffer();
                     int lineIndex = constants[11];

                     // Reads exactly lineCount lines; lines after them are taken as the footer and
                     // the data lines.
                     while (!intAtLeast(lineIndex, lineCount)) {
                        String bodyLine = reader.readLine();
                        // A stream that ends early is turned into an EOFException so a short body
                        // fails the pass instead of appending null.
                        if (isNull(bodyLine)) {
                           throw new EOFException();
                        }

                        body.append(bodyLine);
                        // The suffix is built from the same constants on every iteration, so every
                        // body line is followed by the same decoded string; with three lines the
                        // body is line1, suffix, line2, suffix, line3, suffix.
                        String suffixData = StringCodec.decodePairs(
                           new byte[]{
                              (byte) constants[11],
                              (byte) constants[33],
                              (byte) constants[11],
                              (byte) constants[83],
                              (byte) constants[11],
                              (byte) constants[76],
                              (byte) constants[11],
                              (byte) constants[84],
                              (byte) constants[11],
                              (byte) constants[57],
                              (byte) constants[11],
                              (byte) constants[17],
                              (byte) constants[11],
                              (byte) constants[83],
                              (byte) constants[11],
                              (byte) constants[85]
                           }
                        );
                        byte[] suffixKeyBytes = new byte[constants[48]];
                        suffixKeyBytes[constants[11]] = (byte) constants[11];
                        suffixKeyBytes[constants[3]] = (byte) constants[86];
                        suffixKeyBytes[constants[5]] = (byte) constants[11];
                        suffixKeyBytes[constants[18]] = (byte) constants[87];
                        suffixKeyBytes[constants[20]] = (byte) constants[11];
                        suffixKeyBytes[constants[12]] = (byte) constants[26];
                        suffixKeyBytes[constants[21]] = (byte) constants[11];
                        suffixKeyBytes[constants[22]] = (byte) constants[88];
                        suffixKeyBytes[constants[24]] = (byte) constants[11];
                        suffixKeyBytes[constants[25]] = (byte) constants[17];
                        suffixKeyBytes[constants[2]] = (byte) constants[11];
                        suffixKeyBytes[constants[27]] = (byte) constants[61];
                        suffixKeyBytes[constants[15]] = (byte) constants[11];
                        suffixKeyBytes[constants[29]] = (byte) constants[55];
                        suffixKeyBytes[constants[31]] = (byte) constants[11];
                        suffixKeyBytes[constants[32]] = (byte) constants[10];
                        suffixKeyBytes[constants[16]] = (byte) constants[11];
                        suffixKeyBytes[constants[40]] = (byte) constants[89];
                        suffixKeyBytes[constants[42]] = (byte) constants[11];
                        suffixKeyBytes[constants[43]] = (byte) constants[19];
                        suffixKeyBytes[constants[13]] = (byte) constants[11];
                        suffixKeyBytes[constants[45]] = (byte) constants[90];
                        suffixKeyBytes[constants[46]] = (byte) constants[11];
                        suffixKeyBytes[constants[47]] = (byte) constants[72];
                        String suffix = StringCodec.decryptBlowfish(suffixData, StringCodec.decodePairs(suffixKeyBytes));
                        body.append(suffix);
                        ++lineIndex;
                     }

                     // Footer is read even when lineCount is zero, so a reply must always carry
                     // the footer line before the item and server lines.
                     String footer = reader.readLine();
                     // On the wire the item line comes before the server line, but the servers are
                     // split first.
                     String itemData = reader.readLine();
                     String serverData = reader.readLine();
                     // Separator for the server list; its data and key bytes use the same
                     // constants entries as the item separator built below.
                     String separatorData = StringCodec.decodePairs(
                        new byte[]{
                           (byte) constants[11],
                           (byte) constants[26],
                           (byte) constants[11],
                           (byte) constants[33],
                           (byte) constants[11],
                           (byte) constants[28],
                           (byte) constants[11],
                           (byte) constants[91],
                           (byte) constants[11],
                           (byte) constants[33],
                           (byte) constants[11],
                           (byte) constants[19],
                           (byte) constants[11],
                           (byte) constants[92],
                           (byte) constants[11],
                           (byte) constants[57]
                        }
                     );
                     byte[] separatorKeyBytes = new byte[constants[48]];
                     separatorKeyBytes[constants[11]] = (byte) constants[11];
                     separatorKeyBytes[constants[3]] = (byte) constants[28];
                     separatorKeyBytes[constants[5]] = (byte) constants[11];
                     separatorKeyBytes[constants[18]] = (byte) constants[50];
                     separatorKeyBytes[constants[20]] = (byte) constants[11];
                     separatorKeyBytes[constants[12]] = (byte) constants[93];
                     separatorKeyBytes[constants[21]] = (byte) constants[11];
                     separatorKeyBytes[constants[22]] = (byte) constants[10];
                     separatorKeyBytes[constants[24]] = (byte) constants[11];
                     separatorKeyBytes[constants[25]] = (byte) constants[41];
                     separatorKeyBytes[constants[2]] = (byte) constants[11];
                     separatorKeyBytes[constants[27]] = (byte) constants[28];
                     separatorKeyBytes[constants[15]] = (byte) constants[11];
                     separatorKeyBytes[constants[29]] = (byte) constants[34];
                     separatorKeyBytes[constants[31]] = (byte) constants[11];
                     separatorKeyBytes[constants[32]] = (byte) constants[39];
                     separatorKeyBytes[constants[16]] = (byte) constants[11];
                     separatorKeyBytes[constants[40]] = (byte) constants[91];
                     separatorKeyBytes[constants[42]] = (byte) constants[11];
                     separatorKeyBytes[constants[43]] = (byte) constants[86];
                     separatorKeyBytes[constants[13]] = (byte) constants[11];
                     separatorKeyBytes[constants[45]] = (byte) constants[66];
                     separatorKeyBytes[constants[46]] = (byte) constants[11];
                     separatorKeyBytes[constants[47]] = (byte) constants[72];
                     String separator = StringCodec.decryptBlowfish(separatorData, StringCodec.decodePairs(separatorKeyBytes));
                     // Servers are split before the item table is parsed, but they are stored into
                     // entries only after the whole table parses.
                     String[] servers = SplitterHolder.split(serverData, separator);

                     // Overlay is removed once the server list has been split, before the item
                     // table is parsed, so a failure in the item parse leaves no overlay
                     // installed.
                     GameScreen.overlay = null;

                     // This inner try covers the item table and the storing steps; any Exception
                     // inside shows its own error dialog and leaves ready set, so the loop
                     // connects again.
                     try {
                        String itemSeparatorData = StringCodec.decodePairs(
                           new byte[]{
                              (byte) constants[11],
                              (byte) constants[26],
                              (byte) constants[11],
                              (byte) constants[33],
                              (byte) constants[11],
                              (byte) constants[28],
                              (byte) constants[11],
                              (byte) constants[91],
                              (byte) constants[11],
                              (byte) constants[33],
                              (byte) constants[11],
                              (byte) constants[19],
                              (byte) constants[11],
                              (byte) constants[92],
                              (byte) constants[11],
                              (byte) constants[57]
                           }
                        );
                        byte[] itemSeparatorKeyBytes = new byte[constants[48]];
                        itemSeparatorKeyBytes[constants[11]] = (byte) constants[11];
                        itemSeparatorKeyBytes[constants[3]] = (byte) constants[28];
                        itemSeparatorKeyBytes[constants[5]] = (byte) constants[11];
                        itemSeparatorKeyBytes[constants[18]] = (byte) constants[50];
                        itemSeparatorKeyBytes[constants[20]] = (byte) constants[11];
                        itemSeparatorKeyBytes[constants[12]] = (byte) constants[93];
                        itemSeparatorKeyBytes[constants[21]] = (byte) constants[11];
                        itemSeparatorKeyBytes[constants[22]] = (byte) constants[10];
                        itemSeparatorKeyBytes[constants[24]] = (byte) constants[11];
                        itemSeparatorKeyBytes[constants[25]] = (byte) constants[41];
                        itemSeparatorKeyBytes[constants[2]] = (byte) constants[11];
                        itemSeparatorKeyBytes[constants[27]] = (byte) constants[28];
                        itemSeparatorKeyBytes[constants[15]] = (byte) constants[11];
                        itemSeparatorKeyBytes[constants[29]] = (byte) constants[34];
                        itemSeparatorKeyBytes[constants[31]] = (byte) constants[11];
                        itemSeparatorKeyBytes[constants[32]] = (byte) constants[39];
                        itemSeparatorKeyBytes[constants[16]] = (byte) constants[11];
                        itemSeparatorKeyBytes[constants[40]] = (byte) constants[91];
                        itemSeparatorKeyBytes[constants[42]] = (byte) constants[11];
                        itemSeparatorKeyBytes[constants[43]] = (byte) constants[86];
                        itemSeparatorKeyBytes[constants[13]] = (byte) constants[11];
                        itemSeparatorKeyBytes[constants[45]] = (byte) constants[66];
                        itemSeparatorKeyBytes[constants[46]] = (byte) constants[11];
                        itemSeparatorKeyBytes[constants[47]] = (byte) constants[72];
                        String itemSeparator = StringCodec.decryptBlowfish(itemSeparatorData, StringCodec.decodePairs(itemSeparatorKeyBytes));
                        // Item records are split with the separator decoded just above; each
                        // record is one item.
                        String[] items = SplitterHolder.split(itemData, itemSeparator);
                        // All five arrays are replaced before any record is parsed, so a record
                        // that fails to parse leaves new arrays that are only partly filled, with
                        // the earlier contents gone.
                        MainMidlet.itemNames = new String[items.length];
                        MainMidlet.itemValues = new String[items.length];
                        MainMidlet.itemPriorities = new short[items.length];
                        MainMidlet.itemFlags = new byte[items.length];
                        MainMidlet.itemIds = new int[items.length];
                        // Index doubles as the array slot and the id stored for each item.
                        int itemIndex = constants[11];

                        while (!intAtLeast(itemIndex, items.length)) {
                           // Each record is trimmed before it is split into fields, so spaces
                           // around a record do not reach the first or last field.
                           String item = items[itemIndex].trim();
                           // Field separator is rebuilt for every record from the same constants,
                           // so all records are split on the same string.
                           String fieldSeparatorData = StringCodec.decodePairs(
                              new byte[]{
                                 (byte) constants[11],
                                 (byte) constants[94],
                                 (byte) constants[11],
                                 (byte) constants[17],
                                 (byte) constants[11],
                                 (byte) constants[84],
                                 (byte) constants[11],
                                 (byte) constants[92],
                                 (byte) constants[11],
                                 (byte) constants[33],
                                 (byte) constants[11],
                                 (byte) constants[17],
                                 (byte) constants[11],
                                 (byte) constants[68],
                                 (byte) constants[11],
                                 (byte) constants[30]
                              }
                           );
                           byte[] fieldSeparatorKeyBytes = new byte[constants[48]];
                           fieldSeparatorKeyBytes[constants[11]] = (byte) constants[11];
                           fieldSeparatorKeyBytes[constants[3]] = (byte) constants[57];
                           fieldSeparatorKeyBytes[constants[5]] = (byte) constants[11];
                           fieldSeparatorKeyBytes[constants[18]] = (byte) constants[95];
                           fieldSeparatorKeyBytes[constants[20]] = (byte) constants[11];
                           fieldSeparatorKeyBytes[constants[12]] = (byte) constants[77];
                           fieldSeparatorKeyBytes[constants[21]] = (byte) constants[11];
                           fieldSeparatorKeyBytes[constants[22]] = (byte) constants[30];
                           fieldSeparatorKeyBytes[constants[24]] = (byte) constants[11];
                           fieldSeparatorKeyBytes[constants[25]] = (byte) constants[33];
                           fieldSeparatorKeyBytes[constants[2]] = (byte) constants[11];
                           fieldSeparatorKeyBytes[constants[27]] = (byte) constants[28];
                           fieldSeparatorKeyBytes[constants[15]] = (byte) constants[11];
                           fieldSeparatorKeyBytes[constants[29]] = (byte) constants[96];
                           fieldSeparatorKeyBytes[constants[31]] = (byte) constants[11];
                           fieldSeparatorKeyBytes[constants[32]] = (byte) constants[97];
                           fieldSeparatorKeyBytes[constants[16]] = (byte) constants[11];
                           fieldSeparatorKeyBytes[constants[40]] = (byte) constants[98];
                           fieldSeparatorKeyBytes[constants[42]] = (byte) constants[11];
                           fieldSeparatorKeyBytes[constants[43]] = (byte) constants[82];
                           fieldSeparatorKeyBytes[constants[13]] = (byte) constants[11];
                           fieldSeparatorKeyBytes[constants[45]] = (byte) constants[33];
                           fieldSeparatorKeyBytes[constants[46]] = (byte) constants[11];
                           fieldSeparatorKeyBytes[constants[47]] = (byte) constants[72];
                           String fieldSeparator = StringCodec.decryptBlowfish(fieldSeparatorData, StringCodec.decodePairs(fieldSeparatorKeyBytes));
                           // A record needs at least four fields; fewer throw
                           // ArrayIndexOutOfBoundsException, which the inner catch turns into the
                           // error dialog. Extra fields are ignored.
                           String[] fields = SplitterHolder.split(item, fieldSeparator);
                           // Fields 0 and 1 are kept as strings without trimming.
                           MainMidlet.itemNames[itemIndex] = fields[constants[11]];
                           MainMidlet.itemValues[itemIndex] = fields[constants[3]];
                           // Field 2 must fit a short and field 3 a byte; out-of-range or
                           // non-numeric text throws NumberFormatException and fails the whole
                           // table.
                           MainMidlet.itemPriorities[itemIndex] = Short.parseShort(fields[constants[5]]);
                           MainMidlet.itemFlags[itemIndex] = Byte.parseByte(fields[constants[18]]);
                           // Ids are the record positions in the received order, so the first item
                           // gets id 0.
                           MainMidlet.itemIds[itemIndex] = itemIndex;
                           ++itemIndex;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Header, body and footer are appended as three consecutive elements in this
                        // order. Header and footer are whatever readLine returned, null included.
                        GameScreen2.messages.addElement(header);
                        GameScreen2.messages.addElement(body.toString());
                        GameScreen2.messages.addElement(footer);

                        // Server entries are appended in received order, each trimmed.
                        int serverIndex = constants[11];

                        while (!intAtLeast(serverIndex, servers.length)) {
                           // entries is not cleared here. Each pass that gets this far appends its
                           // servers after any already present.
                           entries.addElement(servers[serverIndex].trim());
                           ++serverIndex;
                        }

                        // These four calls run only after the messages and entries are stored, in
                        // this order: items are saved, messages shown, the layout rebuilt and the
                        // audio reloaded. An exception in any of them still lands in the inner
                        // catch and leaves ready set.
                        MainMidlet.saveItems();
                        RecordStorage.showMessages();
                        GameScreen.initLayout();
                        GameScreen.audio.reload();
                        // Clearing ready is the last step, so the loop ends only when every
                        // earlier step of the pass has succeeded.
                        ready = constants[11] != 0;
                     } catch (Exception e) {
                        // Error text for a failed table parse is built from its own data bytes and
                        // a longer key of constants[99] bytes, filled in the same pairwise way.
                        String errorData = StringCodec.decodePairs(
                           new byte[]{
                              (byte) constants[11],
                              (byte) constants[91],
                              (byte) constants[11],
                              (byte) constants[85],
                              (byte) constants[11],
                              (byte) constants[68],
                              (byte) constants[11],
                              (byte) constants[85],
                              (byte) constants[11],
                              (byte) constants[91],
                              (byte) constants[11],
                              (byte) constants[68],
                              (byte) constants[11],
                              (byte) constants[92],
                              (byte) constants[11],
                              (byte) constants[26]
                           }
                        );
                        byte[] errorKeyBytes = new byte[constants[99]];
                        errorKeyBytes[constants[11]] = (byte) constants[11];
                        errorKeyBytes[constants[3]] = (byte) constants[100];
                        errorKeyBytes[constants[5]] = (byte) constants[11];
                        errorKeyBytes[constants[18]] = (byte) constants[44];
                        errorKeyBytes[constants[20]] = (byte) constants[11];
                        errorKeyBytes[constants[12]] = (byte) constants[92];
                        errorKeyBytes[constants[21]] = (byte) constants[11];
                        errorKeyBytes[constants[22]] = (byte) constants[83];
                        errorKeyBytes[constants[24]] = (byte) constants[11];
                        errorKeyBytes[constants[25]] = (byte) constants[101];
                        errorKeyBytes[constants[2]] = (byte) constants[11];
                        errorKeyBytes[constants[27]] = (byte) constants[70];
                        errorKeyBytes[constants[15]] = (byte) constants[11];
                        errorKeyBytes[constants[29]] = (byte) constants[52];
                        errorKeyBytes[constants[31]] = (byte) constants[11];
                        errorKeyBytes[constants[32]] = (byte) constants[102];
                        errorKeyBytes[constants[16]] = (byte) constants[11];
                        errorKeyBytes[constants[40]] = (byte) constants[55];
                        errorKeyBytes[constants[42]] = (byte) constants[11];
                        errorKeyBytes[constants[43]] = (byte) constants[103];
                        errorKeyBytes[constants[13]] = (byte) constants[11];
                        errorKeyBytes[constants[45]] = (byte) constants[92];
                        errorKeyBytes[constants[46]] = (byte) constants[11];
                        errorKeyBytes[constants[47]] = (byte) constants[78];
                        errorKeyBytes[constants[48]] = (byte) constants[11];
                        errorKeyBytes[constants[49]] = (byte) constants[104];
                        errorKeyBytes[constants[7]] = (byte) constants[11];
                        errorKeyBytes[constants[51]] = (byte) constants[19];
                        errorKeyBytes[constants[53]] = (byte) constants[11];
                        errorKeyBytes[constants[54]] = (byte) constants[19];
                        errorKeyBytes[constants[0]] = (byte) constants[11];
                        errorKeyBytes[constants[56]] = (byte) constants[57];
                        errorKeyBytes[constants[58]] = (byte) constants[11];
                        errorKeyBytes[constants[59]] = (byte) constants[19];
                        errorKeyBytes[constants[60]] = (byte) constants[11];
                        errorKeyBytes[constants[6]] = (byte) constants[66];
                        errorKeyBytes[constants[62]] = (byte) constants[11];
                        errorKeyBytes[constants[63]] = (byte) constants[70];
                        errorKeyBytes[constants[14]] = (byte) constants[11];
                        errorKeyBytes[constants[65]] = (byte) constants[8];
                        errorKeyBytes[constants[4]] = (byte) constants[11];
                        errorKeyBytes[constants[67]] = (byte) constants[105];
                        errorKeyBytes[constants[69]] = (byte) constants[11];
                        errorKeyBytes[constants[70]] = (byte) constants[86];
                        errorKeyBytes[constants[71]] = (byte) constants[11];
                        errorKeyBytes[constants[9]] = (byte) constants[41];
                        errorKeyBytes[constants[73]] = (byte) constants[11];
                        errorKeyBytes[constants[74]] = (byte) constants[101];
                        errorKeyBytes[constants[33]] = (byte) constants[11];
                        errorKeyBytes[constants[83]] = (byte) constants[39];
                        errorKeyBytes[constants[19]] = (byte) constants[11];
                        errorKeyBytes[constants[28]] = (byte) constants[79];
                        errorKeyBytes[constants[57]] = (byte) constants[11];
                        errorKeyBytes[constants[91]] = (byte) constants[33];
                        errorKeyBytes[constants[30]] = (byte) constants[11];
                        errorKeyBytes[constants[17]] = (byte) constants[94];
                        errorKeyBytes[constants[68]] = (byte) constants[11];
                        errorKeyBytes[constants[85]] = (byte) constants[50];
                        errorKeyBytes[constants[106]] = (byte) constants[11];
                        errorKeyBytes[constants[107]] = (byte) constants[96];
                        errorKeyBytes[constants[108]] = (byte) constants[11];
                        errorKeyBytes[constants[72]] = (byte) constants[55];
                        errorKeyBytes[constants[109]] = (byte) constants[11];
                        errorKeyBytes[constants[110]] = (byte) constants[41];
                        errorKeyBytes[constants[111]] = (byte) constants[11];
                        errorKeyBytes[constants[97]] = (byte) constants[102];
                        errorKeyBytes[constants[104]] = (byte) constants[11];
                        errorKeyBytes[constants[95]] = (byte) constants[103];
                        errorKeyBytes[constants[112]] = (byte) constants[11];
                        errorKeyBytes[constants[113]] = (byte) constants[19];
                        errorKeyBytes[constants[114]] = (byte) constants[11];
                        errorKeyBytes[constants[44]] = (byte) constants[81];
                        errorKeyBytes[constants[77]] = (byte) constants[11];
                        errorKeyBytes[constants[35]] = (byte) constants[52];
                        errorKeyBytes[constants[115]] = (byte) constants[11];
                        errorKeyBytes[constants[36]] = (byte) constants[83];
                        errorKeyBytes[constants[116]] = (byte) constants[11];
                        errorKeyBytes[constants[78]] = (byte) constants[52];
                        errorKeyBytes[constants[89]] = (byte) constants[11];
                        errorKeyBytes[constants[82]] = (byte) constants[101];
                        errorKeyBytes[constants[10]] = (byte) constants[11];
                        errorKeyBytes[constants[81]] = (byte) constants[105];
                        errorKeyBytes[constants[117]] = (byte) constants[11];
                        errorKeyBytes[constants[34]] = (byte) constants[36];
                        errorKeyBytes[constants[41]] = (byte) constants[11];
                        errorKeyBytes[constants[90]] = (byte) constants[78];
                        errorKeyBytes[constants[87]] = (byte) constants[11];
                        errorKeyBytes[constants[102]] = (byte) constants[72];
                        // The dialog is shown after the overlay was removed, and ready is still
                        // set, so the next pass starts after the usual wait.
                        GameScreen.showErrorDialog(
                           StringCodec.decryptBlowfish(errorData, StringCodec.decodePairs(errorKeyBytes))
                        );
                     }
                  } else {
                     // On a rejected reply the next line is shown as the error text; if the server
                     // sent none, readLine gives null and that null is what the dialog receives.
                     GameScreen.showErrorDialog(reader.readLine());
                  }
               } catch (Exception e) {

                  // Catches failures anywhere in the pass, including the wait, the connection,
                  // reading the reply and parsing the count and body, logs them, then shows a
                  // fixed error text; ready is not touched, so the loop tries again.
                  e.printStackTrace();
                  // Message data and key are both built inline here in the same pairwise form; an
                  // exception while building or showing it falls to the catch just outside.
                  GameScreen.showErrorDialog(
                     StringCodec.decryptBlowfish(
                        StringCodec.decodePairs(
                           new byte[]{
                              (byte) constants[11],
                              (byte) constants[33],
                              (byte) constants[11],
                              (byte) constants[26],
                              (byte) constants[11],
                              (byte) constants[92],
                              (byte) constants[11],
                              (byte) constants[23],
                              (byte) constants[11],
                              (byte) constants[83],
                              (byte) constants[11],
                              (byte) constants[30],
                              (byte) constants[11],
                              (byte) constants[17],
                              (byte) constants[11],
                              (byte) constants[26]
                           }
                        ),
                        StringCodec.decodePairs(
                           new byte[]{
                              (byte) constants[11],
                              (byte) constants[34],
                              (byte) constants[11],
                              (byte) constants[103],
                              (byte) constants[11],
                              (byte) constants[97],
                              (byte) constants[11],
                              (byte) constants[118],
                              (byte) constants[11],
                              (byte) constants[44],
                              (byte) constants[11],
                              (byte) constants[97],
                              (byte) constants[11],
                              (byte) constants[93],
                              (byte) constants[11],
                              (byte) constants[94],
                              (byte) constants[11],
                              (byte) constants[82],
                              (byte) constants[11],
                              (byte) constants[100],
                              (byte) constants[11],
                              (byte) constants[91],
                              (byte) constants[11],
                              (byte) constants[37],
                              (byte) constants[11],
                              (byte) constants[26],
                              (byte) constants[11],
                              (byte) constants[92],
                              (byte) constants[11],
                              (byte) constants[117],
                              (byte) constants[11],
                              (byte) constants[37],
                              (byte) constants[11],
                              (byte) constants[83],
                              (byte) constants[11],
                              (byte) constants[23],
                              (byte) constants[11],
                              (byte) constants[102],
                              (byte) constants[11],
                              (byte) constants[90],
                              (byte) constants[11],
                              (byte) constants[114],
                              (byte) constants[11],
                              (byte) constants[104],
                              (byte) constants[11],
                              (byte) constants[89],
                              (byte) constants[11],
                              (byte) constants[70],
                              (byte) constants[11],
                              (byte) constants[88],
                              (byte) constants[11],
                              (byte) constants[89],
                              (byte) constants[11],
                              (byte) constants[8],
                              (byte) constants[11],
                              (byte) constants[114],
                              (byte) constants[11],
                              (byte) constants[85],
                              (byte) constants[11],
                              (byte) constants[52],
                              (byte) constants[11],
                              (byte) constants[114],
                              (byte) constants[11],
                              (byte) constants[82],
                              (byte) constants[11],
                              (byte) constants[57],
                              (byte) constants[11],
                              (byte) constants[10],
                              (byte) constants[11],
                              (byte) constants[74],
                              (byte) constants[11],
                              (byte) constants[39],
                              (byte) constants[11],
                              (byte) constants[102],
                              (byte) constants[11],
                              (byte) constants[57],
                              (byte) constants[11],
                              (byte) constants[28],
                              (byte) constants[11],
                              (byte) constants[79],
                              (byte) constants[11],
                              (byte) constants[10],
                              (byte) constants[11],
                              (byte) constants[100],
                              (byte) constants[11],
                              (byte) constants[19],
                              (byte) constants[11],
                              (byte) constants[41],
                              (byte) constants[11],
                              (byte) constants[115],
                              (byte) constants[11],
                              (byte) constants[55],
                              (byte) constants[11],
                              (byte) constants[66],
                              (byte) constants[11],
                              (byte) constants[81],
                              (byte) constants[11],
                              (byte) constants[76],
                              (byte) constants[11],
                              (byte) constants[117],
                              (byte) constants[11],
                              (byte) constants[94],
                              (byte) constants[11],
                              (byte) constants[89],
                              (byte) constants[11],
                              (byte) constants[26],
                              (byte) constants[11],
                              (byte) constants[66],
                              (byte) constants[11],
                              (byte) constants[72],
                              (byte) constants[11],
                              (byte) constants[72]
                           }
                        )
                     )
                  );
               }
            } catch (Exception e) {
               // retried on the next pass
            }
         }
      } catch (Throwable thrown) {
         // Rethrows the throwable unchanged through the unchecked cast in rethrow$, so the method
         // needs no throws clause.
         throw rethrow$(thrown);
      }
   }

   /**
    * Shared table of integers read by every method in the class; it is filled once by
    * initConstants and set to null by clears.
    */
   private static int[] constants;

   /**
    * Rebuilds the class's static state: the constants table first, then an empty server list. The
    * static initializer calls it once, and it must be called again after clears before any
    * instance is made or connectAndLoad runs.
    */
   public static void cinitclone() {
      // Constants must be filled before anything else, since the instance field originX and every
      // method index into the table.
      initConstants();
      entries = new ServerList();
   }

   static {
      // Registration with Static runs before the constants are built; its argument is used exactly
      // as it stands.
      Static.regClass(47);
      // Running the rebuild from the static initializer means the table and list exist before the
      // first instance or static call.
      cinitclone();
   }

   /**
    * Fills all 125 entries with int expressions evaluated once at class initialization. Many
    * entries serve both as values and as array indices in connectAndLoad, so editing one changes
    * the drawing offsets, key bytes and indices that share it.
    */
   private static void initConstants() {
      // Size is fixed at 125, so the highest entry any method may read is constants[124].
      constants = new int[125];
      constants[0] = ((0x69 ^ 0x52) << " ".length() ^ (0xdc ^ 0xa5)) << " ".length();
      constants[1] = (0x5d ^ 0x56) << (" ".length() << (" ".length() << " ".length()));
      constants[2] = (0x9d ^ 0x98) << " ".length();
      // The string-length expressions are plain ints: " ".length() is 1 and "   ".length() is 3,
      // so this entry is 1 and constants[5] below is 1 shifted left once, which is 2.
      constants[3] = " ".length();
      constants[4] = (0xa3 ^ 0xa6) << "   ".length();
      constants[5] = " ".length() << " ".length();
      constants[6] = 0x6a ^ 0x49;
      constants[7] = ((0xab ^ 0xa2) << " ".length() ^ (0xb2 ^ 0xad)) << " ".length();
      constants[8] = 0x46 ^ 0x35;
      constants[9] = " ".length() << (0x59 ^ 0x5c) ^ (0xca ^ 0xc7);
      constants[10] = (0x98 ^ 0x9d) << (" ".length() << (" ".length() << " ".length()));
      constants[11] = (0xd4 ^ 0xc1 ^ (1 ^ 0x2e) << " ".length())
            & (70 + 132 - 98 + 93 ^ (0xf1 ^ 0xb6) << " ".length() ^ -" ".length());
      constants[12] = 0x7e ^ 0xb ^ (0xa2 ^ 0xa5) << (" ".length() << (" ".length() << " ".length()));
      constants[13] = ((0x21 ^ 0x36) << "   ".length() ^ 19 + 138 - 126 + 158) << (" ".length() << " ".length());
      constants[14] = (0xb ^ 0x34 ^ (0x9f ^ 0x94) << (" ".length() << " ".length())) << " ".length();
      constants[15] = "   ".length() << (" ".length() << " ".length());
      constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[17] = 0x8b ^ 0xbc;
      constants[18] = "   ".length();
      constants[19] = (0x53 ^ 0x4a) << " ".length();
      constants[20] = " ".length() << (" ".length() << " ".length());
      constants[21] = "   ".length() << " ".length();
      constants[22] = 0xa0 ^ 0xa7;
      constants[23] = (0x76 ^ 0x45) << " ".length();
      constants[24] = " ".length() << "   ".length();
      constants[25] = 0x3c ^ 0x35;
      constants[26] = ((0x31 ^ 0x1a) << " ".length() ^ (0xc3 ^ 0x8c)) << (" ".length() << " ".length());
      constants[27] = (0x11 ^ 2) << " ".length() ^ (0x9c ^ 0xb1);
      constants[28] = 0x14 ^ 0x27;
      constants[29] = 0xa4 ^ 0x83 ^ (0x82 ^ 0x97) << " ".length();
      constants[30] = (0xa5 ^ 0xbe) << " ".length();
      constants[31] = (7 ^ 0) << " ".length();
      constants[32] = 0x70 ^ 0x39 ^ (0x59 ^ 0x7a) << " ".length();
      constants[33] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[34] = (0x12 ^ 0x17) << "   ".length() ^ (0x3d ^ 0x46);
      constants[35] = 0xd9 ^ 0x90;
      constants[36] = (0x6e ^ 0x15) << " ".length() ^ 156 + 149 - 295 + 179;
      constants[37] = 0xd8 ^ 0xaf;
      constants[38] = ((0x52 ^ 0x4b) << " ".length() ^ (0x85 ^ 0x80)) << " ".length();
      constants[39] = ((0x33 ^ 6) << " ".length() ^ (0xc1 ^ 0x9e)) << " ".length();
      constants[40] = 0x74 ^ 0x4f ^ (0x7e ^ 0x6b) << " ".length();
      constants[41] = (48 + 92 - 80 + 75 ^ (0xd4 ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
      constants[42] = (69 + 30 - 34 + 126 ^ (0xf4 ^ 0xaf) << " ".length()) << " ".length();
      constants[43] = 0xd0 ^ 0xc3;
      constants[44] = (0x41 ^ 0x48) << " ".length() ^ (0xf8 ^ 0xad);
      constants[45] = 0x2d ^ 0x74 ^ (0x10 ^ 3) << (" ".length() << " ".length());
      constants[46] = ((0x3d ^ 8) << " ".length() ^ (0xfa ^ 0x9b)) << " ".length();
      constants[47] = 0x7a ^ 0x73 ^ (0x29 ^ 0x26) << " ".length();
      constants[48] = "   ".length() << "   ".length();
      constants[49] = 0x6c ^ 0x57 ^ (0x82 ^ 0x93) << " ".length();
      constants[50] = (0x8e ^ 0x95) << (" ".length() << " ".length());
      constants[51] = (0xe4 ^ 0xc3) << " ".length() ^ (0x4f ^ 0x1a);
      constants[52] = ((0x70 ^ 0x45) << " ".length() ^ (0xb0 ^ 0xc7)) << (" ".length() << " ".length());
      constants[53] = (0x72 ^ 0x75) << (" ".length() << " ".length());
      constants[54] = 0x65 ^ 0x78;
      constants[55] = 24 + 94 - 72 + 125 ^ (0x7c ^ 0x1f) << " ".length();
      constants[56] = 0xa1 ^ 0xbe;
      constants[57] = (0x3d ^ 0x30) << (" ".length() << " ".length());
      constants[58] = " ".length() << (101 + 109 - 136 + 113 ^ (0x22 ^ 0x7d) << " ".length());
      constants[59] = 0x49 ^ 0x46 ^ (0x8f ^ 0x98) << " ".length();
      constants[60] = (0xd3 ^ 0x8c ^ (0x63 ^ 0x44) << " ".length()) << " ".length();
      constants[61] = (0x44 ^ 0x5f) << (" ".length() << " ".length()) ^ "   ".length();
      constants[62] = (0x49 ^ 0x40) << (" ".length() << " ".length());
      constants[63] = 0x43 ^ 0x38 ^ (0x96 ^ 0xb9) << " ".length();
      constants[64] = 0xb6 ^ 0xb3 ^ (0x80 ^ 0xb7) << " ".length();
      constants[65] = 0xa3 ^ 0x8c ^ " ".length() << "   ".length();
      constants[66] = 0x71 ^ 0x16;
      constants[67] = 0x44 ^ 0x6d;
      constants[68] = (0x5f ^ 0x58) << "   ".length();
      constants[69] = ((0xbb ^ 0x88) << " ".length() ^ (0x67 ^ 0x14)) << " ".length();
      constants[70] = 55 + 24 - -28 + 70 ^ (0xfd ^ 0xb0) << " ".length();
      constants[71] = (0x47 ^ 0x4c) << (" ".length() << " ".length());
      constants[72] = (0xed ^ 0xa0) << " ".length() ^ 122 + 43 - 46 + 48;
      constants[73] = ((0xa1 ^ 0x94) << (" ".length() << " ".length()) ^ 150 + 185 - 169 + 29) << " ".length();
      constants[74] = 0xca ^ 0xad ^ (0x2b ^ 0x22) << "   ".length();
      // Port value for connectAndLoad; it is computed once here with the rest of the table.
      constants[75] = (317 + 326 - 356 + 70 << (" ".length() << " ".length())) + (0x4a ^ 9) - -(279 + 1 - -107 + 55)
            + (201 + 70 - -1 + 77 << (" ".length() << " ".length())) << " ".length();
      constants[76] = (0x45 ^ 0x74) << " ".length();
      constants[77] = (16 + 72 - 15 + 66 ^ (1 ^ 0x40) << " ".length()) << "   ".length();
      constants[78] = (0x3e ^ 3) << (" ".length() << " ".length()) ^ 59 + 128 - 134 + 132;
      constants[79] = 0xf ^ 6 ^ (0xb0 ^ 0xaf) << (" ".length() << " ".length());
      constants[80] = (0xfc ^ 0xbd ^ (0x83 ^ 0x98) << (" ".length() << " ".length())) << " ".length();
      constants[81] = (0x3b ^ 0x5a) << " ".length() ^ 45 + 115 - 37 + 24;
      constants[82] = 0xcd ^ 0x84 ^ "   ".length() << " ".length();
      constants[83] = 0x6b ^ 0x5a;
      constants[84] = 0x39 ^ 0x58;
      constants[85] = 0x1a ^ 0x23;
      constants[86] = (0x5c ^ 0x51) << "   ".length();
      constants[87] = (0x33 ^ 0x18) << " ".length();
      constants[88] = (0x59 ^ 0x52) << (" ".length() << " ".length()) ^ (0xf1 ^ 0xa4);
      constants[89] = (0x9d ^ 0xba) << " ".length();
      constants[90] = (0x26 ^ 0x23) << " ".length() ^ (0xfd ^ 0xa2);
      constants[91] = 0x49 ^ 0x7c;
      constants[92] = (0xa5 ^ 0x96) << " ".length() ^ (0x5b ^ 0x5e);
      constants[93] = (0xbb ^ 0x82) << " ".length();
      constants[94] = 0xa3 ^ 0xc6;
      constants[95] = (0x57 ^ 0x26) << " ".length() ^ 21 + 68 - -51 + 21;
      constants[96] = (0x45 ^ 0x2a) << " ".length() ^ 60 + 77 - 133 + 171;
      constants[97] = 0x51 ^ 0x10;
      constants[98] = (0xd0 ^ 0x89 ^ (0x82 ^ 0xa9) << " ".length()) << "   ".length();
      constants[99] = (3 + 159 - 142 + 161 ^ (0x3c ^ 0x63) << " ".length()) << "   ".length();
      constants[100] = 0x36 ^ 0x5f;
      constants[101] = 202 + 173 - 208 + 46 ^ (0x52 ^ 0x71) << (" ".length() << " ".length());
      constants[102] = 0x79 ^ 0x2e;
      constants[103] = (0x1c ^ 0x4d ^ (6 ^ 0x1d) << (" ".length() << " ".length())) << " ".length();
      constants[104] = ((0x5e ^ 0x77) << (" ".length() << " ".length()) ^ 21 + 102 - 4 + 14) << " ".length();
      constants[105] = (0x7b ^ 0x50 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[106] = (0x79 ^ 0x5a ^ (0x52 ^ 0x4d) << " ".length()) << " ".length();
      constants[107] = 0x56 ^ 0x6d;
      constants[108] = (69 + 106 - 93 + 47 ^ (0x4a ^ 0xd) << " ".length()) << (" ".length() << " ".length());
      constants[109] = (0x9c ^ 0x83) << " ".length();
      constants[110] = 0x14 ^ 0x2b;
      constants[111] = " ".length() << ("   ".length() << " ".length());
      constants[112] = ((0x8b ^ 0x8c) << "   ".length() ^ (0x59 ^ 0x70)) << (" ".length() << " ".length());
      constants[113] = (0xaf ^ 0x8e) << " ".length() ^ (0x1e ^ 0x19);
      constants[114] = (0xb5 ^ 0x96) << " ".length();
      constants[115] = (0x35 ^ 0x10) << " ".length();
      constants[116] = (0xc3 ^ 0x90 ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
      constants[117] = (0x47 ^ 0x6e) << " ".length();
      constants[118] = (0xa3 ^ 0xa4) << (" ".length() << (" ".length() << " ".length()));
      constants[119] = 0x50 ^ 0xb;
      constants[120] = (0x86 ^ 0x91) << (" ".length() << " ".length());
      constants[121] = 0x16 ^ 0x6d ^ (0x12 ^ 1) << " ".length();
      constants[122] = (0x40 ^ 0x6f) << " ".length();
      constants[123] = 0x19 ^ 0x46;
      constants[124] = "   ".length() << ((0x15 ^ 0x4c) << " ".length() ^ 92 + 125 - 67 + 33);
   }

   /**
    * Each helper below wraps one comparison so that callers can test ints and references through a
    * method call; each returns exactly the comparison shown.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean intAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean intAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean notSame(Object left, Object right) {
      return left != right;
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

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * The unchecked cast to T lets any Throwable, checked or not, be thrown without a throws clause
    * for it. The method never returns normally; its RuntimeException return type lets callers
    * write throw rethrow$(...) so the compiler sees the path end.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Resets every static field, including the constants table, to its default; clearing ready ends
    * a running connectAndLoad at its next check, and cinitclone must run before the class is used
    * again.
    */
   public static void clears() {
      ready = false;
      authorized = false;
      // With entries null, a pass that gets as far as storing servers throws there, and the inner
      // catch reports it, until cinitclone creates a new list.
      entries = null;
      greeted = false;
      // Once this is null, constructing an instance or calling any method that reads the table
      // throws NullPointerException.
      constants = null;
   }
}
