/*
 * Shows a two-field entry dialog over the screen and, separately, runs a blocking network loop
 * that loads an item catalogue and a list of server names. layoutCaptions sizes the two text
 * editors from their label widths. configure then sets the wrapped message, soft keys and input
 * modes and makes this the active dialog, after which update and render move focus between the
 * fields and draw them. runConnection shares state with the dialog only through static flags and
 * lists: while done is true it sends a handshake token, checks the reply, parses the payload into
 * AppMain's item arrays and the entries lists, and clears done once a catalogue is applied. Every
 * size, key index and decoder byte comes from the constants table built at class load, so after
 * clears, initStatics must run before any other member is used.
 */
package app.net3;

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
 * Extends GameClient for its inherited soft-key layers (firstLayer, secondLayer, thirdLayer) and
 * its update, render and applySetting chain, and implements Listener through onResult.
 */
public final class ServerBrowser extends GameClient implements Listener {

   /**
    * Lookup table of 127 ints built by initConstantTable; sizes, offsets, key indices, 0/1 flags
    * and decoder bytes in this class are read from it, so it must be non-null before any
    * constructor, layout, draw or network call.
    */
   private static int[] constants;
   /**
    * Horizontal margin on each side of the dialog; it is subtracted twice from the screen width
    * for the caption widths and scales the wrap width in configure, so configure reads 0 unless
    * layoutCaptions ran first.
    */
   private int rowHeight;
   /**
    * Pixel width of the wider caption label in fontO; both editors start this far right of their
    * labels, so the labels line up in one column.
    */
   private int maxWidth;
   /**
    * Wrapped lines of the message passed to configure, drawn by render.
    */
   private String[] lines;
   /**
    * Reset to false at the start of each connection and then set from the reply comparison; true
    * means the server's reply matched the expected text.
    */
   public static boolean authorized;
   /**
    * Upper input field; layoutCaptions places it and update focuses it while selected is 0.
    */
   public TextEditor topCaption;
   /**
    * Server names collected by runConnection; appended to on each successful pass and set to null
    * by clears.
    */
   public static ServerList entries;
   /**
    * Which editor owns input: 0 (constants[2]) is the top one and any other value the bottom one;
    * update changes it by key or touch and applySetting routes keys by it.
    */
   private int selected;
   /**
    * The loop in runConnection runs only while this is true and it is set false after a catalogue
    * is applied, so the loop body runs only if it is true when runConnection starts.
    */
   public static boolean done;
   /**
    * Number of wrapped lines; render grows the message box by a fixed height per line, so this has
    * to match the length of lines.
    */
   private int lineCount;
   /**
    * Lower input field, focused while selected is non-zero.
    */
   public TextEditor bottomCaption;
   /**
    * Set true once the handshake token has been written; while it is still false, each pass of
    * runConnection first shows the exit dialog.
    */
   public static boolean pending;

   static {
      Static.regClass(26);
      // Builds the constants table and a fresh entries list before any other member reads them.
      initStatics();
   }

   /**
    * Rebuilds the constants table and replaces entries with an empty list; after clears this is
    * what makes the class usable again, and it leaves done, authorized and pending as they are.
    */
   public static void initStatics() {
      initConstantTable();
      entries = new ServerList();
   }

   public ServerBrowser() {
      new MenuItem("", constants[0], null);
      // Both editors get their position, size and label only in layoutCaptions, which must run
      // before render or update use them.
      this.topCaption = new TextEditor();
      this.bottomCaption = new TextEditor();
   }

   /**
    * Sizes both editors from the wider of the two label texts and stacks them near the bottom of
    * the screen; it also resets the selection to the top editor, so calling it again moves focus
    * back there.
    */
   public final void layoutCaptions(String topText, String bottomText) {
      int width;
      // The wider label sets maxWidth; on a tie the bottom text is measured, which gives the same
      // width. Example: labels of 40 and 60 pixels give maxWidth 60.
      if(isGreater(BitmapFont.fontO.measureWidth(topText), BitmapFont.fontO.measureWidth(bottomText))) {
         width = BitmapFont.fontO.measureWidth(topText);
         "".length();
         if(" ".length() << (" ".length() << " ".length()) < 0) {
            return;
         }
      } else {
         width = BitmapFont.fontO.measureWidth(bottomText);
      }

      this.maxWidth = width;
      // The default margin is replaced by constants[4] on screens no wider than constants[3].
      this.rowHeight = constants[1];
      this.selected = constants[2];
      if(isAtMost(MainCanvas.screenWidth, constants[3])) {
         this.rowHeight = constants[4];
      }

      // Both editors share originX and width, so their boxes line up under each other. The width
      // is the screen minus twice the margin, the label column and constants[7]; example: screen
      // 240, margin 10 and label 60 leave 160 minus constants[7].
      this.topCaption.originX = this.rowHeight + this.maxWidth + constants[4];
      // The top editor sits two baseY heights plus constants[6] above the screen bottom and the
      // bottom one a single baseY plus constants[9]; each box is baseY plus 2 pixels tall.
      this.topCaption.originY = MainCanvas.screenHeight - constants[5] * GameClient2.baseY - constants[6];
      this.topCaption.width = MainCanvas.screenWidth - constants[5] * this.rowHeight - this.maxWidth - constants[7];
      this.topCaption.height = GameClient2.baseY + constants[5];
      // The top editor starts focused to match selected being reset to 0; the bottom editor's
      // focus is left for update to set.
      this.topCaption.focused = constants[8] != 0;
      this.topCaption.defaultText = topText;
      this.bottomCaption.originX = this.rowHeight + this.maxWidth + constants[4];
      this.bottomCaption.originY = MainCanvas.screenHeight - GameClient2.baseY - constants[9];
      this.bottomCaption.width = MainCanvas.screenWidth - constants[5] * this.rowHeight - this.maxWidth - constants[7];
      this.bottomCaption.height = GameClient2.baseY + constants[5];
      this.bottomCaption.defaultText = bottomText;
      // The third soft-key layer follows the focused editor's form; update re-points it whenever
      // the selection changes.
      this.thirdLayer = this.topCaption.form;
   }

   /**
    * Prepares the dialog for showing: clears both editors, sets their input modes, wraps the
    * message, installs the two soft-key items and makes this the active dialog. Wrapping reads
    * rowHeight, so layoutCaptions must run first.
    */
   public final void configure(String displayText, MenuItem leftAction, MenuItem rightAction, int topMode, int bottomMode) {
      this.topCaption.setText("");
      this.topCaption.setInputMode(topMode);
      this.bottomCaption.setText("");
      this.bottomCaption.setInputMode(bottomMode);
      // The wrap width is the screen minus three margins. The line list and the count come from
      // two separate font calls, wrapLines and wrapText, over the same text and width, and render
      // relies on the two agreeing.
      this.lines = BitmapFont.fontO.wrapLines(displayText, MainCanvas.screenWidth - this.rowHeight * constants[10]);
      this.lineCount = BitmapFont.fontO.wrapText(displayText, MainCanvas.screenWidth - this.rowHeight * constants[10]).size();
      this.firstLayer = leftAction;
      this.secondLayer = rightAction;
      // Set last, so the dialog becomes active only once its text and soft keys are in place.
      MainCanvas.activeDialog = this;
   }

   @Override
   public final void render(ScaledGraphics g) {
      // The message box is anchored to the screen bottom and grows upward: each wrapped line moves
      // its top up by constants[12] and adds the same to its height, so three lines make it 3 *
      // constants[12] taller than an empty box. Its width leaves rowHeight on each side.
      MainCanvas.textBox.drawLines(g, this.rowHeight, MainCanvas.screenHeight - constants[11] - GameClient2.offsetY - this.lineCount * constants[12], MainCanvas.screenWidth - (this.rowHeight << constants[8]), constants[13] + this.lineCount * constants[12], this.lines, null);
      BitmapFont font = BitmapFont.fontO;
      // Each label is the editor's defaultText plus a suffix decrypted from a fixed key and cipher
      // text; both editors use the same key and cipher bytes, so they get the same suffix.
      StringBuilder builder = new StringBuilder(String.valueOf(this.topCaption.defaultText));
      String labelKey = StringDecoder.decodeBytePairs(new byte[]{
            (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[16],
            (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[6],
            (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[25],
            (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[15]});
      // The label is drawn maxWidth plus 5 pixels left of its editor; since originX already
      // includes maxWidth, both labels land at the same x.
      font.drawText(g, String.valueOf(builder.append(StringDecoder.decryptBlowfish(labelKey, StringDecoder.decodeBytePairs(new byte[]{
            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31],
            (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[33],
            (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[6],
            (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[36],
            (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[41],
            (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[45]})))),
            this.topCaption.originX - this.maxWidth - constants[18], this.topCaption.originY + constants[18], constants[2]);
      this.topCaption.paint(g);
      // Resets the clip to the whole screen after the top editor paints, so the bottom label and
      // editor start from a full-screen clip.
      g.setClip(constants[2], constants[2], MainCanvas.screenWidth, MainCanvas.screenHeight);
      BitmapFont bottomFont = BitmapFont.fontO;
      StringBuilder bottomBuilder = new StringBuilder(String.valueOf(this.bottomCaption.defaultText));
      String bottomLabelKey = StringDecoder.decodeBytePairs(new byte[]{
            (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[16],
            (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[6],
            (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[25],
            (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[15]});
      bottomFont.drawText(g, String.valueOf(bottomBuilder.append(StringDecoder.decryptBlowfish(bottomLabelKey, StringDecoder.decodeBytePairs(new byte[]{
            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31],
            (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[33],
            (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[6],
            (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[36],
            (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[41],
            (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[45]})))),
            this.bottomCaption.originX - this.maxWidth - constants[18], this.bottomCaption.originY + constants[18], constants[2]);
      this.bottomCaption.paint(g);
      // The base class draws after both editors, so whatever it draws goes over them.
      super.render(g);
   }

   @Override
   public final void applySetting(int key) {
      if(isFalse(this.selected)) {
         this.topCaption.handleKey(key);
         "".length();
         "".length();
         if(-" ".length() >= 0) {
            return;
         }
      } else {
         this.bottomCaption.handleKey(key);
         "".length();
      }

      super.applySetting(key);
   }

   @Override
   public final void update() {
      // Key index 2 selects the top editor and key index constants[22] the bottom one; because the
      // second check runs later, pressing both in one frame leaves the bottom one selected.
      if(isTrue(MainCanvas.keyPressed[constants[5]] ? 1 : 0)) {
         this.selected = constants[2];
      }

      if(isTrue(MainCanvas.keyPressed[constants[22]] ? 1 : 0)) {
         this.selected = constants[8];
      }

      // Focus, the third soft-key layer and the per-frame tick go only to the selected editor; the
      // other one is neither focused nor ticked this frame.
      if(isFalse(this.selected)) {
         this.topCaption.focused = constants[8] != 0;
         this.bottomCaption.focused = constants[2] != 0;
         this.thirdLayer = this.topCaption.form;
         this.topCaption.tick();
         "".length();
         if("   ".length() != "   ".length()) {
            return;
         }
      } else {
         this.topCaption.focused = constants[2] != 0;
         this.bottomCaption.focused = constants[8] != 0;
         this.thirdLayer = this.bottomCaption.form;
         this.bottomCaption.tick();
      }

      // a touch selects the caption under the pointer
      if(isTrue(MainCanvas.touchEnabled ? 1 : 0) && isTrue(MainCanvas.pointerReleased ? 1 : 0) && isTrue(MainCanvas.pointerMoved ? 1 : 0)) {
         if(isTrue(MainCanvas.isPointerInArea(this.topCaption.originX, this.topCaption.originY, this.topCaption.width, this.topCaption.height) ? 1 : 0)) {
            this.selected = constants[2];
         }

         if(isTrue(MainCanvas.isPointerInArea(this.bottomCaption.originX, this.bottomCaption.originY, this.bottomCaption.width, this.bottomCaption.height) ? 1 : 0)) {
            this.selected = constants[8];
         }
      }

      // The three soft-key items are placed around half the screen width with fixed offsets and
      // share one row constants[47] pixels above the bottom; a null item is skipped.
      if(isNotNull(this.firstLayer)) {
         this.firstLayer.x = MainCanvas.screenWidth / constants[5] - constants[46];
         this.firstLayer.y = MainCanvas.screenHeight - constants[47];
      }

      if(isNotNull(this.secondLayer)) {
         this.secondLayer.x = MainCanvas.screenWidth / constants[5] - constants[48];
         this.secondLayer.y = MainCanvas.screenHeight - constants[47];
      }

      if(isNotNull(this.thirdLayer)) {
         this.thirdLayer.x = MainCanvas.screenWidth / constants[5] + constants[49];
         this.thirdLayer.y = MainCanvas.screenHeight - constants[47];
      }

      // The base update runs after the layers are positioned, so it sees this frame's coordinates.
      super.update();
   }

   /**
    * This dialog takes no action on any result it is given.
    */
   @Override
   public final void onResult(int result, Object data) {
   }

   /**
    * Each pass waits 3120 ms on the calling thread, opens a new socket, exchanges the handshake
    * and, when accepted, loads the item table and server names. A successful load clears done,
    * which ends the loop; failures show an alert and lead to another pass.
    */
   public static void runConnection() {
      try {
         "".length();
         if("   ".length() == -" ".length()) {
            return;
         }

         // The loop ends only when done is false at the top of a pass.
         while(!isFalse(done ? 1 : 0)) {
            try {
               // Until the first token has been sent, every pass starts with the exit dialog.
               if(isFalse(pending ? 1 : 0)) {
                  MainCanvas.showExitDialog();
               }

               // The wait comes before the connection, so even the first attempt starts 3.12
               // seconds after the call; an interrupt here lands in the outer catch and the loop
               // tries again.
               Thread.sleep(3120L);
               // The host is decrypted from a constant key and cipher text on every pass, and the
               // port is read from the table.
               String hostKey = StringDecoder.decodeBytePairs(new byte[]{
                     (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[6],
                     (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[25],
                     (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[51],
                     (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[6]});
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[]{
                     (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[55],
                     (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[57],
                     (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[54],
                     (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[59],
                     (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[61],
                     (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[50],
                     (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[64],
                     (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[15],
                     (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[73],
                     (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[79],
                     (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[57],
                     (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[45]}));
               int port = constants[86];

               try {
                  // first error of the session; later close errors are attached as suppressed
                  Throwable primaryError = null;

                  try {
                     // A new socket is opened on each pass and closed before the next, whether the
                     // session succeeds or fails.
                     Socket socket = SocketFactory.createSocket(host, port);
                     session: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // The autoflush flag is constants[8], which is 1, so each println is
                           // flushed and the token reaches the server before the blocking read of
                           // the reply.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[8] != 0);
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                           // The token is sent only while not authorized.
                           // Each pass opens a new connection, which gets the handshake again.
                           authorized = constants[2] != 0;
                           if(isFalse(authorized ? 1 : 0)) {
                              writer.println(GameMenuScreen.handshakeToken);
                              pending = constants[8] != 0;
                           }

                           // The reply line is trimmed before the comparison; if the server closes
                           // without sending a line, readLine returns null and trim throws, which
                           // ends up as the connect alert below.
                           String reply = reader.readLine().trim();
                           String replyKey = StringDecoder.decodeBytePairs(new byte[]{
                                 (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[30],
                                 (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[52],
                                 (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[6],
                                 (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[51]});
                           // Only an exact match with the decrypted expected reply sets
                           // authorized; any other reply goes to the else branch, which shows the
                           // server's next line as an alert.
                           authorized = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(new byte[]{
                                 (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[38],
                                 (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[88],
                                 (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[89],
                                 (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[91],
                                 (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[57],
                                 (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45]})));
                           if(isTrue(authorized ? 1 : 0)) {
                              // After acceptance the payload is line-based in this order: heading,
                              // a line count N, N body lines, trailer, item data, server data.
                              String heading = reader.readLine();
                              // A missing count line hands parseInt a null and throws
                              // NumberFormatException; a count of 0 or less reads no body lines.
                              int lineTotal = Integer.parseInt(reader.readLine());
                              StringBuffer buffer = new StringBuffer();
                              int lineIndex = constants[2];
                              "".length();
                              if(-(0x48 ^ 0x4D) >= 0) {
                                 return;
                              }

                              for(; !isAtLeast(lineIndex, lineTotal); lineIndex++) {
                                 // Exactly lineTotal body lines are read; a stream that ends early
                                 // throws EOFException instead of building a short body.
                                 String pageLine = reader.readLine();
                                 if(isNull(pageLine)) {
                                    throw new EOFException();
                                 }

                                 // A decrypted separator follows every body line, including the
                                 // last: with lines a and b the body is a, separator, b,
                                 // separator.
                                 StringBuffer appended = buffer.append(pageLine);
                                 String separatorKey = StringDecoder.decodeBytePairs(new byte[]{
                                       (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[93],
                                       (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[41],
                                       (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[50],
                                       (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[94]});
                                 appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(new byte[]{
                                       (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[36],
                                       (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[96],
                                       (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[73],
                                       (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[13],
                                       (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[6],
                                       (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[45]})));
                                 "".length();
                              }

                              // These three reads are not checked for null here, unlike the body
                              // lines.
                              String trailer = reader.readLine();
                              String itemData = reader.readLine();
                              String serverData = reader.readLine();
                              String listKey = StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[53],
                                    (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[16],
                                    (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[6],
                                    (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[15]});
                              // Server data is split on a decrypted delimiter; item data below
                              // uses the same key and cipher bytes, so both lists share one
                              // delimiter.
                              String[] serverNames = GameLoop.split(serverData, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[34],
                                    (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[13],
                                    (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[51],
                                    (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[59],
                                    (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[95],
                                    (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45]})));
                              int nameIndex = constants[2];
                              "".length();
                              if(" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }

                              // The active dialog is dismissed before parsing, so it is gone
                              // whether the items load or the error alert is shown.
                              MainCanvas.activeDialog = null;

                              try {
                                 String itemKey = StringDecoder.decodeBytePairs(new byte[]{
                                       (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[53],
                                       (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[16],
                                       (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[6],
                                       (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[15]});
                                 String[] items = GameLoop.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.decodeBytePairs(new byte[]{
                                       (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[34],
                                       (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[13],
                                       (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[51],
                                       (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[59],
                                       (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[95],
                                       (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45]})));
                                 // All five item arrays are replaced before parsing, with one slot
                                 // per item; if a later item fails they stay in place, with the
                                 // earlier slots filled and the rest at null or zero.
                                 AppMain.itemNames = new String[items.length];
                                 AppMain.itemLabels = new String[items.length];
                                 AppMain.itemValues = new short[items.length];
                                 AppMain.itemTypes = new byte[items.length];
                                 AppMain.itemIds = new int[items.length];
                                 int itemIndex = constants[2];
                                 "".length();
                                 if(" ".length() << " ".length() <= -" ".length()) {
                                    return;
                                 }

                                 for(; !isAtLeast(itemIndex, items.length); itemIndex++) {
                                    // Each item is trimmed before splitting, so surrounding spaces
                                    // do not end up in the first or last field.
                                    String item = items[itemIndex].trim();
                                    String fieldKey = StringDecoder.decodeBytePairs(new byte[]{
                                          (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[50],
                                          (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[98],
                                          (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[50],
                                          (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[52]});
                                    // Each item splits into at least four fields: name, label, a
                                    // short value and a byte type; fewer fields or a number out of
                                    // range throws, which the catch below reports.
                                    String[] fields = GameLoop.split(item, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(new byte[]{
                                          (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[32],
                                          (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[52],
                                          (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[51],
                                          (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[102],
                                          (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[92],
                                          (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[45]})));
                                    AppMain.itemNames[itemIndex] = fields[constants[2]];
                                    AppMain.itemLabels[itemIndex] = fields[constants[8]];
                                    AppMain.itemValues[itemIndex] = Short.parseShort(fields[constants[5]]);
                                    AppMain.itemTypes[itemIndex] = Byte.parseByte(fields[constants[10]]);
                                    // The id is the item's position in the list, not a value sent
                                    // by the server.
                                    AppMain.itemIds[itemIndex] = itemIndex;
                                 }

                                 // The lines and the entries are kept only once the whole table has
                                 // been read, so a pass that fails adds nothing that the next pass
                                 // adds again.
                                 // These three go in as consecutive elements in this order: heading,
                                 // joined body, trailer. The list is appended to, never cleared, so
                                 // each pass that gets this far adds three more.
                                 LobbyScreen.entries.addElement(heading);
                                 LobbyScreen.entries.addElement(buffer.toString());
                                 LobbyScreen.entries.addElement(trailer);

                                 for(; !isAtLeast(nameIndex, serverNames.length); nameIndex++) {
                                    // Names are trimmed and appended to entries without clearing it
                                    // first.
                                    entries.addElement(serverNames[nameIndex].trim());
                                 }

                                 // The load is applied in this order: AppMain takes the new
                                 // arrays, the registry reloads, the menus are rebuilt and the
                                 // main menu refreshes; clearing done afterward ends the loop once
                                 // this socket is closed.
                                 AppMain.applyItems();
                                 ItemRegistry.reload();
                                 MainCanvas.rebuildMenus();
                                 MainCanvas.mainMenu.refresh();
                                 done = constants[2] != 0;
                              } catch (Exception parseError) {
                                 String errorKey = StringDecoder.decodeBytePairs(new byte[]{
                                       (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[94],
                                       (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[94],
                                       (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19],
                                       (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[31]});
                                 // A parse failure shows a fixed decrypted alert, then leaves the
                                 // session block, so the socket is still closed below and another
                                 // pass follows while done stays true.
                                 MainCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(new byte[]{
                                       (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[61],
                                       (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[93],
                                       (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[9],
                                       (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[33],
                                       (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[106],
                                       (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[88],
                                       (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[6],
                                       (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[15],
                                       (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[79],
                                       (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[87],
                                       (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[95],
                                       (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[105],
                                       (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[89],
                                       (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[100],
                                       (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[101],
                                       (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[60],
                                       (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[106],
                                       (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[91],
                                       (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[93],
                                       (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[105],
                                       (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[56],
                                       (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[45]})));
                                 "".length();
                                 if(-"  ".length() > 0) {
                                    return;
                                 }

                                 break session;
                              }

                              "".length();
                              if("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }
                           } else {
                              // A rejected handshake shows the server's next line as the alert
                              // text; the loop then retries after the usual wait.
                              MainCanvas.showAlert(reader.readLine());
                           }
                        } catch (Throwable failure) {
                           // Any failure inside the session closes the socket here before it is
                           // rethrown; if close itself throws, that error travels on instead, and
                           // the catch below attaches it to this one as suppressed.
                           primaryError = failure;
                           if(isNotNull(socket)) {
                              socket.close();
                           }

                           throw primaryError;
                        }
                     }

                     // On the normal path the socket is closed after a completed or abandoned
                     // session; a close error here reaches the catch below with no earlier error
                     // recorded.
                     if(isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if(-"   ".length() >= 0) {
                           return;
                        }
                     }

                     // Goes straight to the loop test, where done decides whether another pass
                     // runs.
                     continue;
                  } catch (Throwable closeError) {
                     if(isNull(primaryError)) {
                        primaryError = closeError;
                        "".length();
                        if(" ".length() == 0) {
                           return;
                        }
                     } else if(isDifferent(primaryError, closeError)) {
                        primaryError.addSuppressed(closeError);
                     }

                     throw primaryError;
                  }
               } catch (Exception connectError) {
                  // Connection, handshake and read failures are logged, shown as a fixed alert and
                  // followed by a new pass; throwables that are not Exceptions escape to the
                  // outermost catch.
                  connectError.printStackTrace();
                  String connectErrorKey = StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[31],
                        (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[25],
                        (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[52],
                        (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[31]});
                  MainCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[106],
                        (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[120],
                        (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[102],
                        (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[100],
                        (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[104],
                        (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[57],
                        (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[98],
                        (byte) constants[2], (byte) constants[119], (byte) constants[2], (byte) constants[57],
                        (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[25],
                        (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[11],
                        (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[107],
                        (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[9],
                        (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[97],
                        (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[116],
                        (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[64],
                        (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[92],
                        (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[13],
                        (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[59],
                        (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[15],
                        (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[89],
                        (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[104],
                        (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[60],
                        (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[67],
                        (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[91],
                        (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[119],
                        (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[97],
                        (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[79],
                        (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[45]})));
               }
            } catch (Exception ignored) {
               // Exceptions from the wait, the exit dialog or the alert calls are dropped and the
               // next pass begins.
               continue;
            }

            "".length();
            if("   ".length() <= " ".length()) {
               return;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows whatever escaped unchanged, checked throwables included, without declaring
         // them.
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Fills the 127-entry table from fixed arithmetic; other members read entries by index as
    * sizes, offsets, key indices, 0/1 flags and decoder bytes, so changing a value changes layout,
    * input or a decoded string. Example: index 8 is the length of a one-space string, 1, and index
    * 5 shifts 1 left by 1 to give 2.
    */
   private static void initConstantTable() {
      constants = new int[127];
      constants[0] = (0x66 ^ 0x1B) << "   ".length();
      constants[1] = (0x63 ^ 0x66) << "   ".length();
      // Masks a value with its own complement, so index 2 is 0; it serves as false, as the top
      // selection and as the first array index.
      constants[2] = (7 ^ 0x12) & ~(0x2F ^ 0x3A);
      constants[3] = (0x73 ^ 0x78) << (" ".length() << (" ".length() << " ".length()));
      constants[4] = (0xF6 ^ 0xAB ^ (0x2C ^ 0x27) << "   ".length()) << " ".length();
      constants[5] = " ".length() << " ".length();
      constants[6] = ((0x49 ^ 0x62) << (" ".length() << " ".length()) ^ 101 + 90 - 79 + 69) << " ".length();
      constants[7] = (0x29 ^ 0x2C) << (" ".length() << " ".length());
      constants[8] = " ".length();
      constants[9] = 0x48 ^ 0x63;
      constants[10] = "   ".length();
      constants[11] = 0xC8 ^ 0x9D;
      constants[12] = 0x79 ^ 0x74;
      constants[13] = ((0xEB ^ 0xB4) << " ".length() ^ 112 + 97 - 92 + 70) << (" ".length() << (" ".length() << " ".length()));
      constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[15] = (43 + 116 - 129 + 175 ^ "   ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
      constants[16] = 0x98 ^ 0xAD;
      constants[17] = " ".length() << (" ".length() << " ".length());
      constants[18] = 0 ^ 5;
      constants[19] = (0x25 ^ 0x22) << "   ".length();
      constants[20] = "   ".length() << " ".length();
      constants[21] = (0x1B ^ 0x22) << " ".length() ^ (0x4E ^ 0x3B);
      constants[22] = " ".length() << "   ".length();
      constants[23] = (0x61 ^ 0x5E) << " ".length() ^ (0x1C ^ 0x6B);
      constants[24] = 0x28 ^ 0x23;
      constants[25] = (0x9E ^ 0xBB ^ (0x90 ^ 0x9B) << " ".length()) << " ".length();
      constants[26] = "   ".length() << (" ".length() << " ".length());
      constants[27] = (191 + 168 - 298 + 136 ^ (0x2E ^ 0x4F) << " ".length()) << " ".length();
      constants[28] = 0x48 ^ 0x47;
      constants[29] = "   ".length() << "   ".length();
      constants[30] = (7 ^ 0x36) << " ".length();
      constants[31] = (0x7A ^ 0x63) << (" ".length() << " ".length());
      constants[32] = 0x87 ^ 0xA6 ^ (0x49 ^ 0x78) << " ".length();
      constants[33] = 0x67 ^ 0x30;
      constants[34] = (1 ^ 0x1A) << (" ".length() << " ".length());
      constants[35] = (25 + 110 - 46 + 78 ^ (0x6F ^ 0x34) << " ".length()) << (" ".length() << " ".length());
      constants[36] = ((0x9C ^ 0xB9) << (" ".length() << " ".length()) ^ 145 + 29 - 10 + 27) << " ".length();
      constants[37] = 0x84 ^ 0x95;
      constants[38] = (0x10 ^ 0x19) << "   ".length();
      constants[39] = (0x3A ^ 0x33) << " ".length();
      constants[40] = 4 ^ 0x17;
      constants[41] = 0x15 ^ 0x74;
      constants[42] = (0x3D ^ 0x70) << " ".length() ^ 41 + 53 - 74 + 123;
      constants[43] = (0x9C ^ 0x97) << " ".length();
      constants[44] = 0x26 ^ 0x31;
      constants[45] = 0xA4 ^ 0x99;
      constants[46] = ("   ".length() << "   ".length() ^ (0xA9 ^ 0xB4)) << (102 + 156 - 213 + 134 ^ (0x25 ^ 0x7E) << " ".length());
      constants[47] = (112 + 90 - 95 + 48 ^ (0x88 ^ 0xC3) << " ".length()) << " ".length();
      constants[48] = (0x8E ^ 0x8B) << (" ".length() << " ".length()) ^ (0x6B ^ 0x5C);
      constants[49] = (0x11 ^ 0x1A) << "   ".length();
      constants[50] = 0x57 ^ 0x40 ^ " ".length() << (0x26 ^ 0x23);
      constants[51] = 0xF ^ 0x3C;
      constants[52] = (0xA8 ^ 0xB3) << " ".length();
      constants[53] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[54] = 0xD5 ^ 0x86;
      constants[55] = (0x62 ^ 5) << " ".length() ^ 63 + 102 - 98 + 68;
      constants[56] = (0x18 ^ 0x6D) << " ".length() ^ 136 + 42 - 166 + 149;
      constants[57] = 0x16 ^ 0x61;
      constants[58] = (0xF4 ^ 0xC3) << " ".length();
      constants[59] = (0x49 ^ 0x7C) << " ".length();
      constants[60] = (0xAA ^ 0xBD ^ " ".length() << " ".length()) << (" ".length() << " ".length());
      constants[61] = 0xE5 ^ 0xA2;
      constants[62] = 0x95 ^ 0x8C;
      constants[63] = 4 ^ 0x1F;
      constants[64] = (0x2F ^ 0x32) << (" ".length() << " ".length());
      constants[65] = (0x5D ^ 0x5A) << (" ".length() << " ".length());
      constants[66] = (0x5D ^ 0x16) << " ".length() ^ 114 + 26 - 29 + 28;
      constants[67] = 0 ^ 0x6D;
      constants[68] = (0x31 ^ 0x3E) << " ".length();
      constants[69] = (0x54 ^ 0x7B) << " ".length() ^ (0xF7 ^ 0xB6);
      constants[70] = " ".length() << ((0x7D ^ 0x50) << " ".length() ^ (0x45 ^ 0x1A));
      constants[71] = (0x6C ^ 0x69) << (0x8C ^ 0x89) ^ 74 + 93 - 127 + 89;
      constants[72] = (154 + 41 - 19 + 11 ^ (0x47 ^ 0x12) << " ".length()) << " ".length();
      constants[73] = 0xCE ^ 0xA1;
      constants[74] = ((0x1A ^ 0x5D) << " ".length() ^ 118 + 29 - 44 + 32) << (" ".length() << " ".length());
      constants[75] = 0x91 ^ 0xB4;
      constants[76] = 0x60 ^ 0xB;
      constants[77] = (0x12 ^ 1) << " ".length();
      constants[78] = 0x25 ^ 2;
      constants[79] = (0x54 ^ 0x59) << (" ".length() << (" ".length() << " ".length())) ^ 152 + 45 - 189 + 175;
      constants[80] = (0x8E ^ 0xA1) << (" ".length() << " ".length()) ^ 11 + 123 - 121 + 136;
      constants[81] = (0x66 ^ 0x73) << " ".length();
      constants[82] = (0x99 ^ 0x92) << (" ".length() << " ".length());
      constants[83] = 63 + 49 - -61 + 10 ^ (0x13 ^ 0x5E) << " ".length();
      constants[84] = (0x1E ^ 0x29 ^ " ".length() << (0x3F ^ 0x3A)) << " ".length();
      constants[85] = (0x37 ^ 0x12) << " ".length() ^ (0xCD ^ 0xA8);
      constants[86] = 3167 + 172 - 2637 + 2631 << " ".length();
      constants[87] = 0x7B ^ 0x30 ^ (0x60 ^ 0x67) << "   ".length();
      constants[88] = 0x5C ^ 0x11;
      constants[89] = 0x2C ^ 0x59;
      constants[90] = (0x78 ^ 0x6D ^ (0x97 ^ 0x90) << "   ".length()) << " ".length();
      constants[91] = (0x59 ^ 0x6C) << " ".length() ^ (0x58 ^ 0x63);
      constants[92] = 0x1B ^ 0x28 ^ (0x23 ^ 0x3C) << (" ".length() << " ".length());
      constants[93] = 0xC ^ 0x3D;
      constants[94] = 117 + 43 - 131 + 142 ^ (0x55 ^ 0x1C) << " ".length();
      constants[95] = (" ".length() << (0x67 ^ 0x60) ^ 43 + 47 - 78 + 129) << "   ".length();
      constants[96] = 0x5C ^ 0x25;
      constants[97] = (0x8C ^ 0x93 ^ (0x51 ^ 0x56) << "   ".length()) << " ".length();
      constants[98] = 0x64 ^ 7;
      constants[99] = ((0x23 ^ 0x1C) << (" ".length() << " ".length()) ^ 87 + 85 - 144 + 169) << " ".length();
      constants[100] = 0x52 ^ 0x37;
      constants[101] = (0x50 ^ 0x55) << " ".length() ^ (0xEC ^ 0x97);
      constants[102] = 7 ^ 0x46;
      constants[103] = (3 ^ 0x50 ^ (0x2D ^ 0x3A) << (" ".length() << " ".length())) << "   ".length();
      constants[104] = 0x7A ^ 0x13;
      constants[105] = (0x68 ^ 0x7B) << (" ".length() << " ".length()) ^ (0xD ^ 0x18);
      constants[106] = (0x3B ^ 6) << " ".length();
      constants[107] = ((5 ^ 0x76) << " ".length() ^ 65 + 45 - 101 + 190) << " ".length();
      constants[108] = (177 + 213 - 334 + 199 ^ (0x55 ^ 0x64) << (" ".length() << " ".length())) << " ".length();
      constants[109] = (0x4A ^ 0x73 ^ (0x5F ^ 0x56) << (" ".length() << " ".length())) << " ".length();
      constants[110] = 0x28 ^ 0x13;
      constants[111] = (0xBC ^ 0xB3) << (" ".length() << " ".length());
      constants[112] = (0xBE ^ 0xA1) << " ".length();
      constants[113] = 0xB2 ^ 0x8D;
      constants[114] = " ".length() << ("   ".length() << " ".length());
      constants[115] = (0x1E ^ 0x33) << " ".length() ^ (0x4C ^ 0x53);
      constants[116] = (0x81 ^ 0xA2) << " ".length();
      constants[117] = (0x64 ^ 0x41) << " ".length();
      constants[118] = ((0x48 ^ 1) << " ".length() ^ 89 + 16 - -10 + 14) << (" ".length() << " ".length());
      constants[119] = ((0x97 ^ 0xA2) << " ".length() ^ (0xF1 ^ 0xB2)) << " ".length();
      constants[120] = (0x57 ^ 0x7E ^ (0xA9 ^ 0xBE) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[121] = "   ".length() ^ (0x5E ^ 0x55) << "   ".length();
      constants[122] = (0x52 ^ 0x45) << (" ".length() << " ".length());
      constants[123] = 0x79 ^ 0x24;
      constants[124] = (0x3E ^ 0x11) << " ".length();
      constants[125] = (0x87 ^ 0x98) << " ".length() ^ (0x2E ^ 0x4F);
      constants[126] = "   ".length() << (0x60 ^ 0x65);
   }

   /**
    * Comparison helpers used across the class in place of operators; each returns the plain
    * comparison of its two arguments.
    */
   private static boolean isAtLeast(int arg0, int arg1) {
      return arg0 >= arg1;
   }

   private static boolean isAtMost(int arg0, int arg1) {
      return arg0 <= arg1;
   }

   private static boolean isGreater(int arg0, int arg1) {
      return arg0 > arg1;
   }

   /**
    * Compares references, not equals.
    */
   private static boolean isDifferent(Object arg0, Object arg1) {
      return arg0 != arg1;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   /**
    * Ints stand in for booleans here: any non-zero value is true, so callers turn flags into ints
    * with ? 1 : 0 first.
    */
   private static boolean isTrue(int arg0) {
      return arg0 != 0;
   }

   private static boolean isFalse(int arg0) {
      return arg0 == 0;
   }

   /**
    * Drops all static state: the flags go false and both entries and the constants table become
    * null, so any later layout, draw or runConnection call throws NullPointerException until
    * initStatics runs.
    */
   public static void clears() {
      done = false;
      authorized = false;
      entries = null;
      pending = false;
      constants = null;
   }

   /**
    * T is inferred as RuntimeException at the call site, so a checked throwable is thrown without
    * a throws clause; the method never returns, and the caller's throw only satisfies the
    * compiler's flow checks.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
