package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class Painter {
   public static int borderColor;
   public static int fillColor;
   public static int marginX;
   public static int marginY;
   public static int scrollSpeed;
   public static int barHeight;
   private static int textWidth;
   public static boolean running;
   public static boolean authenticated;
   public static ServerLink5 messages;
   public static boolean sentHello;
   private static int[] constants;

   /**
    * Reads the public fields from the table, so initConstants must run first. It also replaces
    * messages with a new ServerLink5.
    */
   public static void initStatics() {
      initConstants();
      borderColor = constants[0];
      fillColor = constants[1];
      marginX = constants[2];
      marginY = constants[3];
      scrollSpeed = constants[4];
      barHeight = constants[5];
      textWidth = constants[6];
      messages = new ServerLink5();
   }

   public Painter() {
      // builds a table that is never read
      int[] table = new int[]{constants[8], constants[10], constants[12], constants[14], constants[16], constants[18], constants[20]};
   }

   /**
    * Draws the three soft-key items along the bottom edge. Any item may be null and is then
    * skipped. The layout depends on GameCanvas.touchEnabled.
    */
   public static void drawSoftKeys(ScaledGraphics g, Widget leftItem, Widget centerItem, Widget rightItem) {
      // Compact mode uses fontD and lowers labels by 3 pixels; otherwise fontO is used and labels
      // drop by 1.
      BitmapFont font = isTrue(GameCanvas.touchEnabled?1:0) ? BitmapFont.fontD : BitmapFont.fontO;
      int textOffset = isTrue(GameCanvas.touchEnabled?1:0) ? constants[13] : constants[9];
      if (isFalse(GameCanvas.touchEnabled?1:0)) {
         if (isNotNull(leftItem)) {
            font.drawString(g, leftItem.label, constants[17], GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[15] + textOffset, constants[6]);
         }

         if (isNotNull(centerItem)) {
            font.drawString(g, centerItem.label, GameCanvas.cellWidth, GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[15] + textOffset, constants[11]);
         }

         if (isNotNull(rightItem)) {
            // The right item shows its icon instead of its label when it has one; the left and
            // center items always use the label.
            if (isNotNull(rightItem.icon)) {
               g.drawImage(rightItem.icon, GameCanvas.screenWidth - constants[17], GameCanvas.screenHeight - constants[21], constants[22]);
            } else {
               font.drawString(g, rightItem.label, GameCanvas.screenWidth - constants[17], GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[15] + textOffset, constants[9]);
            }
         }
      } else {
         // In compact mode an item is drawn only when its label measures wider than 0 pixels.
         // textWidth keeps the last width measured.
         if (isNotNull(leftItem) && isPositive(textWidth = font.measure(leftItem.label))) {
            // An item with both x and y positive paints itself at its own position; otherwise an
            // arrow and the label are placed here.
            if (isPositive(leftItem.x) && isPositive(leftItem.y)) {
               leftItem.draw(g);
            } else {
               // The selected arrow marks the slot whose index equals GameCanvas3.touchedIndex: 0
               // left, 1 center (constants[9]) and 2 right (constants[11]).
               if (isFalse(GameCanvas3.touchedIndex)) {
                  g.drawImage(World.arrowSelected, constants[9], GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[9], constants[6]);
               } else {
                  g.drawImage(World.arrowNormal, constants[9], GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[9], constants[6]);
               }

               font.drawString(g, leftItem.label, constants[23], GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[15] + textOffset, constants[11]);
            }
         }

         if (isNotNull(centerItem) && isPositive(textWidth = font.measure(centerItem.label))) {
            if (isPositive(centerItem.x) && isPositive(centerItem.y)) {
               centerItem.draw(g);
            } else {
               if (isEqual(GameCanvas3.touchedIndex, constants[9])) {
                  g.drawImage(World.arrowSelected, GameCanvas.cellWidth - constants[23], GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[9], constants[6]);
               } else {
                  g.drawImage(World.arrowNormal, GameCanvas.cellWidth - constants[23], GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[9], constants[6]);
               }

               font.drawString(g, centerItem.label, GameCanvas.cellWidth, GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[15] + textOffset, constants[11]);
            }
         }

         if (isNotNull(rightItem) && isPositive(textWidth = font.measure(rightItem.label))) {
            if (isPositive(rightItem.x) && isPositive(rightItem.y)) {
               rightItem.draw(g);
            } else {
               if (isEqual(GameCanvas3.touchedIndex, constants[11])) {
                  g.drawImage(World.arrowSelected, GameCanvas.screenWidth - constants[24], GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[9], constants[6]);
               } else {
                  g.drawImage(World.arrowNormal, GameCanvas.screenWidth - constants[24], GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[9], constants[6]);
               }

               font.drawString(g, rightItem.label, GameCanvas.screenWidth - constants[23], GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[15] + textOffset, constants[11]);
            }
         }
      }

   }

   /**
    * Non-compact only: fills a color-0 strip lineOffset+1 pixels tall at the bottom, then a
    * one-pixel line in constants[25] one row below its top. With lineOffset 24 and a 320-pixel
    * screen, the strip covers y 296 to 320 and the line sits at y 297.
    */
   public static void drawSelector(ScaledGraphics g) {
      if (isFalse(GameCanvas.touchEnabled?1:0)) {
         g.setColor(constants[6]);
         g.fillRect(constants[6], GameCanvas.screenHeight - barHeight, GameCanvas.screenWidth, barHeight + constants[9]);
         g.setColor(constants[25]);
         g.fillRect(constants[6], GameCanvas.screenHeight - (barHeight - constants[9]), GameCanvas.screenWidth, constants[9]);
      }

   }

   /**
    * Builds the box from button-sheet pieces: a left cap at x, a right part at
    * x+width-constants[27], another at x+width-constants[31], and middle tiles starting at
    * x+constants[27]. selected only changes which rows of the sheet are read.
    */
   public static void drawField(ScaledGraphics g, boolean selected, int x, int y, int width, int height, int textX, int textY, String text) {
      g.setColor(constants[6]);
      if (isTrue(selected?1:0)) {
         g.drawRegion(World.buttonSheet, constants[6], constants[26], constants[27], constants[28], constants[6], x, y, constants[6]);
         g.drawRegion(World.buttonSheet, constants[6], constants[29], constants[27], constants[28], constants[6], x + width - constants[27], y, constants[6]);
         g.drawRegion(World.buttonSheet, constants[6], constants[30], constants[27], constants[28], constants[6], x + width - constants[31], y, constants[6]);

         // The tile count is (width - constants[31]) / constants[27] with integer division, so
         // leftover width is left to the end pieces. A width below constants[31] gives zero or
         // fewer tiles, and the loop does not run.
         for(int i = constants[6]; !isAtLeast(i, (width - constants[31]) / constants[27]); ++i) {
            g.drawRegion(World.buttonSheet, constants[6], constants[30], constants[27], constants[28], constants[6], x + constants[27] + i * constants[27], y, constants[6]);
         }
      } else {
         g.drawRegion(World.buttonSheet, constants[6], constants[6], constants[27], constants[28], constants[6], x, y, constants[6]);
         g.drawRegion(World.buttonSheet, constants[6], constants[32], constants[27], constants[28], constants[6], x + width - constants[27], y, constants[6]);
         g.drawRegion(World.buttonSheet, constants[6], constants[28], constants[27], constants[28], constants[6], x + width - constants[31], y, constants[6]);

         for(int i = constants[6]; !isAtLeast(i, (width - constants[31]) / constants[27]); ++i) {
            g.drawRegion(World.buttonSheet, constants[6], constants[28], constants[27], constants[28], constants[6], x + constants[27] + i * constants[27], y, constants[6]);
         }
      }

      // The clip is inset 3 on the left and 1 on the top, and takes 4 off both width and height.
      // It is not restored, so the caller must reset the clip before drawing elsewhere.
      g.setClip(x + constants[13], y + constants[9], width - constants[15], height - constants[15]);
      BitmapFont.fontO.drawString(g, text, textX, textY, constants[6]);
   }

   /**
    * Uses the same pieces as drawTitledBox but sets no clip, so the text is not confined to the
    * box.
    */
   public static void drawFieldRow(ScaledGraphics g, boolean selected, int x, int y, int width, int textX, int textY, String text) {
      g.setColor(constants[6]);
      if (isTrue(selected?1:0)) {
         g.drawRegion(World.buttonSheet, constants[6], constants[26], constants[27], constants[28], constants[6], x, y, constants[6]);
         g.drawRegion(World.buttonSheet, constants[6], constants[29], constants[27], constants[28], constants[6], x + width - constants[27], y, constants[6]);
         g.drawRegion(World.buttonSheet, constants[6], constants[30], constants[27], constants[28], constants[6], x + width - constants[31], y, constants[6]);

         for(int i = constants[6]; !isAtLeast(i, (width - constants[31]) / constants[27]); ++i) {
            g.drawRegion(World.buttonSheet, constants[6], constants[30], constants[27], constants[28], constants[6], x + constants[27] + i * constants[27], y, constants[6]);
         }
      } else {
         g.drawRegion(World.buttonSheet, constants[6], constants[6], constants[27], constants[28], constants[6], x, y, constants[6]);
         g.drawRegion(World.buttonSheet, constants[6], constants[32], constants[27], constants[28], constants[6], x + width - constants[27], y, constants[6]);
         g.drawRegion(World.buttonSheet, constants[6], constants[28], constants[27], constants[28], constants[6], x + width - constants[31], y, constants[6]);

         for(int i = constants[6]; !isAtLeast(i, (width - constants[31]) / constants[27]); ++i) {
            g.drawRegion(World.buttonSheet, constants[6], constants[28], constants[27], constants[28], constants[6], x + constants[27] + i * constants[27], y, constants[6]);
         }
      }

      BitmapFont.fontO.drawString(g, text, textX, textY, constants[6]);
   }

   /**
    * lines must not be null; an empty array draws only the frame. Lines are centered on x +
    * width/2. The first sits at y + constants[33] minus one line height, and each later one is a
    * line height lower.
    */
   public final void drawMessage(ScaledGraphics g, int x, int y, int width, int height, String[] lines, Image icon) {
      if (isNull(icon)) {
         paintPanel(x, y, width, height, g);
         int lineY = y + constants[33] - BitmapFont.fontO.getHeight();
         int i = constants[6];

         while(!isAtLeast(i, lines.length)) {
            BitmapFont.fontO.drawString(g, lines[i], x + width / constants[11], lineY, constants[11]);
            ++i;
            lineY += BitmapFont.fontO.getHeight();
         }
      } else {
         // With an icon, the frame grows upward by the icon height, and every text line is drawn
         // that much higher than without an icon.
         paintPanel(x, y - icon.getHeight(), width, height + icon.getHeight(), g);
         g.drawImage(icon, x + width / constants[11], y + height / constants[11] - constants[15], constants[34]);
         int lineY = y + constants[33] - BitmapFont.fontO.getHeight();
         int i = constants[6];

         while(!isAtLeast(i, lines.length)) {
            BitmapFont.fontO.drawString(g, lines[i], x + width / constants[11], lineY - icon.getHeight(), constants[11]);
            ++i;
            lineY += BitmapFont.fontO.getHeight();
         }
      }

   }

   /**
    * Fills with borderColor, then draws three nested outlines: (x-2, y-2, w+3, h+3) in color 0,
    * (x-1, y-1, w+1, h+1) in constants[35], and (x, y, w-1, h-1) in constants[36]. For a 100x40
    * frame at 10,10, the outer outline starts at 8,8 and spans 103x43.
    */
   public static void paintPanel(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(borderColor);
      g.fillRect(x, y, width, height);
      g.setColor(constants[6]);
      g.drawRect(x - constants[11], y - constants[11], width + constants[13], height + constants[13]);
      g.setColor(constants[35]);
      g.drawRect(x - constants[9], y - constants[9], width + constants[9], height + constants[9]);
      g.setColor(constants[36]);
      g.drawRect(x, y, width - constants[9], height - constants[9]);
      // Compact mode also puts icons[0] on all four corners, using drawRegion with transforms 2, 1
      // and 3 for three of them, and icons[1] centered on the top edge. icons therefore needs at
      // least two entries.
      if (isTrue(GameCanvas.touchEnabled?1:0)) {
         g.drawImage(GameCanvas.tileImages[constants[6]], x - constants[15], y - constants[13], constants[33]);
         g.drawRegion(GameCanvas.tileImages[constants[6]], constants[6], constants[6], GameCanvas.tileWidth, GameCanvas.tileHeight, constants[11], x + width + constants[15], y - constants[13], Backgrounds.stateCount);
         g.drawRegion(GameCanvas.tileImages[constants[6]], constants[6], constants[6], GameCanvas.tileWidth, GameCanvas.tileHeight, constants[9], x - constants[15], y + height + constants[13], Backgrounds.symbolCount);
         g.drawRegion(GameCanvas.tileImages[constants[6]], constants[6], constants[6], GameCanvas.tileWidth, GameCanvas.tileHeight, constants[13], x + width + constants[15], y + height + constants[13], Backgrounds.groupCount);
         g.drawImage(GameCanvas.tileImages[constants[9]], x + width / constants[11], y - constants[15], Backgrounds.rowCount);
      }

   }

   /**
    * Draws the same outlines and corner icons as drawFrame but no fill, so the inside keeps
    * whatever was drawn before.
    */
   public static void drawCellFrame(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(constants[6]);
      g.drawRect(x - constants[11], y - constants[11], width + constants[13], height + constants[13]);
      g.setColor(constants[35]);
      g.drawRect(x - constants[9], y - constants[9], width + constants[9], height + constants[9]);
      g.setColor(constants[36]);
      g.drawRect(x, y, width - constants[9], height - constants[9]);
      if (isTrue(GameCanvas.touchEnabled?1:0)) {
         g.drawImage(GameCanvas.tileImages[constants[6]], x - constants[15], y - constants[13], constants[33]);
         g.drawRegion(GameCanvas.tileImages[constants[6]], constants[6], constants[6], GameCanvas.tileWidth, GameCanvas.tileHeight, constants[11], x + width + constants[15], y - constants[13], Backgrounds.stateCount);
         g.drawRegion(GameCanvas.tileImages[constants[6]], constants[6], constants[6], GameCanvas.tileWidth, GameCanvas.tileHeight, constants[9], x - constants[15], y + height + constants[13], Backgrounds.symbolCount);
         g.drawRegion(GameCanvas.tileImages[constants[6]], constants[6], constants[6], GameCanvas.tileWidth, GameCanvas.tileHeight, constants[13], x + width + constants[15], y + height + constants[13], Backgrounds.groupCount);
         g.drawImage(GameCanvas.tileImages[constants[9]], x + width / constants[11], y - constants[15], Backgrounds.rowCount);
      }

   }

   /**
    * Fills with borderColor only, with no outline.
    */
   public static void drawCell(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(borderColor);
      g.fillRect(x, y, width, height);
   }

   /**
    * Same as drawBorder but fills with fillColor.
    */
   public static void drawSelectedCell(int x, int y, int width, int height, ScaledGraphics g) {
      g.setColor(fillColor);
      g.fillRect(x, y, width, height);
   }

   /**
    * Repeats until running is cleared. Each pass waits 3120 ms, opens a fresh socket and, on a
    * matching reply, reads the whole payload. Only a fully parsed item table sets running to
    * false, so every failure path leads to another attempt.
    */
   public static void runConnectLoop() {
      while(!isFalse(running?1:0)) {
         try {
            // Until the client id has been written once, every pass raises the retry dialog first.
            if (isFalse(sentHello?1:0)) {
               GameCanvas.showWaiting();
            }

            // The delay also comes before the first connect, so the earliest attempt starts 3120
            // ms after the call. An InterruptedException skips to the outermost catch and the loop
            // goes on.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[40], (byte)constants[6], (byte)constants[43], (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[32], (byte)constants[6], (byte)constants[39]}), StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[50], (byte)constants[6], (byte)constants[51], (byte)constants[6], (byte)constants[52], (byte)constants[6], (byte)constants[53], (byte)constants[6], (byte)constants[54], (byte)constants[6], (byte)constants[50], (byte)constants[6], (byte)constants[55], (byte)constants[6], (byte)constants[56], (byte)constants[6], (byte)constants[58], (byte)constants[6], (byte)constants[24], (byte)constants[6], (byte)constants[53], (byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[66], (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[71], (byte)constants[6], (byte)constants[53], (byte)constants[6], (byte)constants[74], (byte)constants[6], (byte)constants[77], (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[53], (byte)constants[6], (byte)constants[88], (byte)constants[6], (byte)constants[88]}));

            try {
               int port = constants[91];

               // try-with-resources closes the socket at the end of every attempt, whether it
               // finished or threw, so no connection carries over between passes.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream output = socket.getOutputStream();
                  // constants[9] is 1, so autoflush is on and println sends the id at once.
                  // Without it the id would stay buffered while readLine blocks waiting for the
                  // reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[9] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, so the client id is written on every pass,
                  // also on a reconnect after a failed item parse.
                  authenticated = constants[6] != 0;
                  if (isFalse(authenticated?1:0)) {
                     writer.println(LobbyScreen.handshake);
                     sentHello = constants[9] != 0;
                  }

                  // readLine returns null at end of stream, so trim throws NullPointerException
                  // here; the catch at the end of the attempt reports it and the loop tries again.
                  String reply = reader.readLine().trim();
                  String expected = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[32], (byte)constants[6], (byte)constants[92], (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[32], (byte)constants[6], (byte)constants[92], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[44]}), StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[93], (byte)constants[6], (byte)constants[94], (byte)constants[6], (byte)constants[95], (byte)constants[6], (byte)constants[94], (byte)constants[6], (byte)constants[96], (byte)constants[6], (byte)constants[97], (byte)constants[6], (byte)constants[26], (byte)constants[6], (byte)constants[98], (byte)constants[6], (byte)constants[53], (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[88]}));
                  // This is an exact, case-sensitive match against the decoded expected reply.
                  // Anything else leaves authenticated false, and the server's next line is shown
                  // as a message.
                  authenticated = reply.equals(expected);
                  if (isTrue(authenticated?1:0)) {
                     String header = reader.readLine();
                     // This line holds the body line count. A non-numeric value throws
                     // NumberFormatException outside the item-table try, so it reaches the outer
                     // catch instead of the item-table error text. Zero or a negative count gives
                     // an empty body.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int i = constants[6]; !isAtLeast(i, lineCount); ++i) {
                        // Each body line is followed by the same decoded string, so the joined
                        // body ends with one trailing copy of it. A null line is appended by
                        // StringBuffer as the text "null".
                        body.append(reader.readLine());
                        body.append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[92], (byte)constants[6], (byte)constants[100], (byte)constants[6], (byte)constants[71], (byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[101]}), StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[102], (byte)constants[6], (byte)constants[103], (byte)constants[6], (byte)constants[43], (byte)constants[6], (byte)constants[104], (byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[74], (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[54], (byte)constants[6], (byte)constants[105], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[106], (byte)constants[6], (byte)constants[88]})));
                     }

                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String messageData = reader.readLine();
                     String[] messageParts = Network.split(messageData, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[43], (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[71]}), StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[109], (byte)constants[6], (byte)constants[54], (byte)constants[6], (byte)constants[58], (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[50], (byte)constants[6], (byte)constants[56], (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[102], (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[88]})));

                     // Clears the retry dialog once the reply has matched.
                     GameCanvas.overlay = null;

                     try {
                        String separator = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[43], (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[71]}), StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[109], (byte)constants[6], (byte)constants[54], (byte)constants[6], (byte)constants[58], (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[50], (byte)constants[6], (byte)constants[56], (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[102], (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[88]}));
                        // One row per item. All five ItemTable arrays are sized to the row count,
                        // so index i in each refers to the same item.
                        String[] rows = Network.split(itemData, separator);
                        UpdateMidlet.entryNames = new String[rows.length];
                        UpdateMidlet.entryPaths = new String[rows.length];
                        UpdateMidlet.entrySizes = new short[rows.length];
                        UpdateMidlet.entryFlags = new byte[rows.length];
                        UpdateMidlet.entryIndices = new int[rows.length];

                        for(int i = constants[6]; !isAtLeast(i, rows.length); ++i) {
                           String row = rows[i].trim();
                           String fieldSeparator = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[110], (byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[100], (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[32]}), StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[71], (byte)constants[6], (byte)constants[111], (byte)constants[6], (byte)constants[93], (byte)constants[6], (byte)constants[32], (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[112], (byte)constants[6], (byte)constants[113], (byte)constants[6], (byte)constants[114], (byte)constants[6], (byte)constants[98], (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[88]}));
                           // Each row needs at least four fields: name, description, size and
                           // flags. Fewer fields throw ArrayIndexOutOfBoundsException, which ends
                           // in the error text shown by the catch below.
                           String[] fields = Network.split(row, fieldSeparator);
                           UpdateMidlet.entryNames[i] = fields[constants[6]];
                           UpdateMidlet.entryPaths[i] = fields[constants[9]];
                           // Only the whole row is trimmed, not each field, so a numeric field
                           // with surrounding spaces throws NumberFormatException. parseShort
                           // accepts -32768 to 32767 and parseByte -128 to 127.
                           UpdateMidlet.entrySizes[i] = Short.parseShort(fields[constants[11]]);
                           UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[constants[13]]);
                           // indexes starts as the identity 0..n-1 before build runs.
                           UpdateMidlet.entryIndices[i] = i;
                        }

                        // The lines and the list entries are kept only once the whole table has
                        // been read, so a pass that fails adds nothing that the next pass adds
                        // again.
                        MainScreen2.messages.addElement(header);
                        MainScreen2.messages.addElement(body.toString());
                        MainScreen2.messages.addElement(footer);
                        for(int i = constants[6]; !isAtLeast(i, messageParts.length); ++i) {
                           messages.addElement(messageParts[i].trim());
                        }

                        // These run only after every row has parsed. An exception from any of them
                        // also lands in the catch below and keeps running true.
                        UpdateMidlet.saveIndex();
                        AppState.printMessages();
                        GameCanvas.initScreenLayout();
                        GameCanvas.gameMenu.refresh();
                        // constants[6] is 0, so this sets running to false and the loop ends after
                        // this pass.
                        running = constants[6] != 0;
                     } catch (Exception e) {
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[101], (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[101], (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[83], (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[43]}), StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[116], (byte)constants[6], (byte)constants[24], (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[117], (byte)constants[6], (byte)constants[85], (byte)constants[6], (byte)constants[66], (byte)constants[6], (byte)constants[118], (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[119], (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[95], (byte)constants[6], (byte)constants[120], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[71], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[85], (byte)constants[6], (byte)constants[94], (byte)constants[6], (byte)constants[121], (byte)constants[6], (byte)constants[102], (byte)constants[6], (byte)constants[58], (byte)constants[6], (byte)constants[117], (byte)constants[6], (byte)constants[56], (byte)constants[6], (byte)constants[96], (byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[110], (byte)constants[6], (byte)constants[30], (byte)constants[6], (byte)constants[112], (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[58], (byte)constants[6], (byte)constants[118], (byte)constants[6], (byte)constants[119], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[26], (byte)constants[6], (byte)constants[66], (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[66], (byte)constants[6], (byte)constants[117], (byte)constants[6], (byte)constants[121], (byte)constants[6], (byte)constants[52], (byte)constants[6], (byte)constants[95], (byte)constants[6], (byte)constants[88]})));
                     }
                  } else {
                     GameCanvas.showPrompt(reader.readLine());
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[49], (byte)constants[6], (byte)constants[43], (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[40], (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[32], (byte)constants[6], (byte)constants[38], (byte)constants[6], (byte)constants[43]}), StringDecoder.pairsToString(new byte[]{(byte)constants[6], (byte)constants[50], (byte)constants[6], (byte)constants[119], (byte)constants[6], (byte)constants[113], (byte)constants[6], (byte)constants[133], (byte)constants[6], (byte)constants[24], (byte)constants[6], (byte)constants[113], (byte)constants[6], (byte)constants[109], (byte)constants[6], (byte)constants[110], (byte)constants[6], (byte)constants[98], (byte)constants[6], (byte)constants[116], (byte)constants[6], (byte)constants[107], (byte)constants[6], (byte)constants[53], (byte)constants[6], (byte)constants[43], (byte)constants[6], (byte)constants[108], (byte)constants[6], (byte)constants[132], (byte)constants[6], (byte)constants[53], (byte)constants[6], (byte)constants[99], (byte)constants[6], (byte)constants[40], (byte)constants[6], (byte)constants[118], (byte)constants[6], (byte)constants[106], (byte)constants[6], (byte)constants[129], (byte)constants[6], (byte)constants[120], (byte)constants[6], (byte)constants[105], (byte)constants[6], (byte)constants[85], (byte)constants[6], (byte)constants[104], (byte)constants[6], (byte)constants[105], (byte)constants[6], (byte)constants[94], (byte)constants[6], (byte)constants[129], (byte)constants[6], (byte)constants[101], (byte)constants[6], (byte)constants[66], (byte)constants[6], (byte)constants[129], (byte)constants[6], (byte)constants[98], (byte)constants[6], (byte)constants[71], (byte)constants[6], (byte)constants[54], (byte)constants[6], (byte)constants[90], (byte)constants[6], (byte)constants[56], (byte)constants[6], (byte)constants[118], (byte)constants[6], (byte)constants[71], (byte)constants[6], (byte)constants[44], (byte)constants[6], (byte)constants[96], (byte)constants[6], (byte)constants[54], (byte)constants[6], (byte)constants[116], (byte)constants[6], (byte)constants[39], (byte)constants[6], (byte)constants[58], (byte)constants[6], (byte)constants[130], (byte)constants[6], (byte)constants[68], (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[26], (byte)constants[6], (byte)constants[92], (byte)constants[6], (byte)constants[132], (byte)constants[6], (byte)constants[110], (byte)constants[6], (byte)constants[105], (byte)constants[6], (byte)constants[43], (byte)constants[6], (byte)constants[80], (byte)constants[6], (byte)constants[88], (byte)constants[6], (byte)constants[88]})));
            }
         } catch (Exception e) {
            continue;
         }
      }

   }

   /**
    * The table is rebuilt from scratch on each call. Its indexes are read throughout this class
    * for offsets, colors, anchors, loop starts and the byte arrays passed to StringDecoder, so
    * changing one entry changes every one of those uses at once.
    */
   private static void initConstants() {
      constants = new int[140];
      constants[0] = 7525 + 10341 - 9312 + 3087 + (7948 + 1818 - 5780 + 4851) - (218 + 208 - 279 + 98 << (3 << 1)) + (97 + 5450 - 365 + 2837) << ((0x67 ^ 0x68) << 1 ^ (9 ^ 0x1e));
      constants[1] = 3474 + 5866 - 2875 + 114 + (901 + 596 - 259 + 685) - (1988 + 1383 - 2198 + 1358) + (5310 + 1744 - 5668 + 4985 << 1) << (0x1b ^ 4 ^ (0x38 ^ 0x33) << 1);
      constants[2] = 3064 + 1963 - 2487 + 1285 + (549 + 2545 - 1992 + 2313) - (200 + 1008 - -893 + 498 << 1) + (1514 + 1448 - 1898 + 739) << ((1 << (1 << (1 << 1)) ^ (0x55 ^ 0x40)) << 1);
      constants[3] = 2757 + 27920 - 16229 + 29631 + (2436 + 33467 - 6412 + 16784) - (1099 + 78539 - 7558 + 17947) + (2835 + 7190 - 4333 + 1701 << 3) << (1 << 3);
      constants[4] = (847380 + 206818 - 502767 + 1653078 << (1 << 1)) + (370296 + 698256 - 31296 + 34293 << 1) - (2169581 + 2189640 - 2348441 + 476741) + (3785623 + 285557 - 3967638 + 4048259 << 1);
      // 3 << 3 is 24; this becomes lineOffset, the height of the bottom strip in drawSelector.
      constants[5] = 3 << 3;
      // x & ~x is always 0. Index 6 serves as zero everywhere: every loop start, color 0 and the
      // first byte of each pair in the encoded arrays.
      constants[6] = 3 << (1 << 1) & (3 << (1 << 1) ^ -1);
      constants[7] = 0x1c ^ 0x1b;
      constants[8] = 210427 + 329580 - 376912 + 310296 + (6349 + 1463 - 3194 + 2761) - (69722 + 22623 - 82544 + 76972 << (1 << 1)) + (302982 + 88264 - 63993 + 38144) << (178 + 1 - 171 + 185 ^ (0x1e ^ 0x2f) << (1 << 1));
      // Indexes 9, 11, 13 and 15 hold 1, 2, 3 and 4. They are the pixel steps, divisors and small
      // indices used by the drawing code.
      constants[9] = 1;
      constants[10] = -((283933634 + 148866332 - 382109883 + 274192124 << 1) + (95322859 + 134464467 - 209227284 + 161737085) - (24283549 + 31097395 - 41294667 + 22419668 << 1) + (41948084 + 28631637 - 50298366 + 22248750 << 1));
      constants[11] = 1 << 1;
      constants[12] = 196901 + 412329 - 295522 + 198929 + (278189 + 316666 - 574377 + 436085) - (14283 + 21906 - -5018 + 3626 << (1 << (1 << 1))) + (228057 + 99827 - 85175 + 67932) << (1 << 1);
      constants[13] = 3;
      constants[14] = (2092821 + 3195219 - 3151468 + 3941793 << 1) + (3255590 + 110147 - 3209210 + 3353604 << (1 << 1)) - (6805042 + 18585543 - 17747527 + 11788515) + (1227228 + 2461127 - -144072 + 972062 << 1);
      constants[15] = 1 << (1 << 1);
      constants[16] = 7769648 + 12387122 - 19836098 + 15585997;
      constants[17] = 0xa9 ^ 0xac;
      constants[18] = (2714563 + 1235020 - 2734214 + 2231824 << 1) + (342397 + 364255 - 496273 + 283266 << (1 << 1)) - (1105866 + 1185287 - 1924641 + 2150181 << 1) + (4846559 + 4828047 - 4060932 + 3481871);
      constants[19] = 3 << 1;
      constants[20] = 339261 + 37001 - 177659 + 297412 + (307281 + 88981 - 65014 + 247783 << 1) - (153148 + 54748 - 189740 + 264969) + (6014 + 64132 - -91486 + 21893) << 1;
      constants[21] = 0x60 ^ 0x6b;
      constants[22] = (125 + 129 - 196 + 95 ^ (0xac ^ 0x8b) << (1 << 1)) << 1;
      constants[23] = 0x4d ^ 0x6e;
      constants[24] = 0xf5 ^ 0xb2;
      constants[25] = 967662 + 140456 - 297663 + 308026 << 3;
      constants[26] = 0x5c ^ 0xd;
      constants[27] = (0x2a ^ 0x31) << 3 ^ 70 + 37 - 19 + 109;
      constants[28] = 0x7a ^ 0x61;
      constants[29] = 19 + 30 - 0 + 86;
      constants[30] = (0xa5 ^ 0xbe) << (1 << 1);
      constants[31] = (0xba ^ 0xc7 ^ 3 << (0x33 ^ 0x36)) << 1;
      constants[32] = (0x23 ^ 0x38) << 1;
      constants[33] = ((0x18 ^ 3) << 1 ^ (0x36 ^ 5)) << (1 << 1);
      constants[34] = (0x6d ^ 0x66) << 1 ^ (0 ^ 0x37);
      constants[35] = 496046 + 1136044 - 1133968 + 1143837 + (400330 + 29923 - -342104 + 71862) - -(153089 + 179729 - 260246 + 144308) + (718339 + 416017 - 1072737 + 722352) << (1 << 1);
      constants[36] = 3408460 + 3470392 - 1308205 + 149746;
      constants[37] = 1 << (1 << (1 << 1));
      constants[38] = 0xb7 ^ 0x80;
      constants[39] = (0xd8 ^ 0xc1) << 1;
      constants[40] = (23 + 58 - -61 + 15 ^ (0xc1 ^ 0x96) << 1) << 1;
      constants[41] = 1 << 3;
      constants[42] = 0x5f ^ 0x1c ^ (9 ^ 0x2c) << 1;
      constants[43] = (0xb1 ^ 0xa8) << (1 << 1);
      constants[44] = 0x2e ^ 0x1d;
      constants[45] = 3 << (1 << 1);
      constants[46] = 0x35 ^ 0x38;
      constants[47] = (8 ^ 0xf) << 1;
      constants[48] = (0xed ^ 0xc0) << 1 ^ (0xda ^ 0x8f);
      constants[49] = 3 << (1 << (1 << 1));
      constants[50] = 0x5a ^ 9;
      constants[51] = 20 + 204 - 31 + 32 ^ (0x81 ^ 0x94) << 3;
      constants[52] = 0 ^ 0x4b;
      constants[53] = 0xfd ^ 0x8a;
      constants[54] = (0x55 ^ 0x50) << (1 << (1 << 1));
      constants[55] = (0x10 ^ 0x27) << 1;
      constants[56] = (0x3d ^ 8) << 1;
      constants[57] = 0x85 ^ 0x94;
      constants[58] = (0x5e ^ 0x4b) << (1 << 1);
      constants[59] = ((0xbe ^ 0xb7) << (1 << 1) ^ (0x22 ^ 0xf)) << 1;
      constants[60] = 157 + 121 - 102 + 5 ^ (0xcd ^ 0x9e) << 1;
      constants[61] = 0x53 ^ 0x46;
      constants[62] = ((0xd4 ^ 0xc3) << 3 ^ 69 + 178 - 73 + 5) << 1;
      constants[63] = 120 + 14 - 10 + 19 ^ (0x2f ^ 0x3c) << 3;
      constants[64] = 0x16 ^ 0xf;
      constants[65] = (0x4d ^ 0x40) << 1;
      constants[66] = (0x42 ^ 0x5f) << (1 << 1);
      constants[67] = (0x62 ^ 0x65) << (1 << 1);
      constants[68] = 1 ^ 0x6c;
      constants[69] = ((0xc ^ 9) << (1 << 1) ^ (0x7f ^ 0x64)) << 1;
      constants[70] = 3 << 1 ^ (0xb3 ^ 0xaa);
      constants[71] = (0x89 ^ 0x84) << (1 << 1);
      constants[72] = 1 << (0x10 ^ 0x15);
      constants[73] = (0x85 ^ 0x94) << 1;
      constants[74] = 3 << (0xb6 ^ 0xb3) ^ (0x74 ^ 0x7b);
      constants[75] = (0x1c ^ 0x15) << (1 << 1);
      constants[76] = 0xa8 ^ 0xa7 ^ (0x30 ^ 0x25) << 1;
      constants[77] = 5 ^ 0x6e;
      constants[78] = (0x27 ^ 0x34) << 1;
      constants[79] = (0x95 ^ 0xb8) << 1 ^ (0xc5 ^ 0xb8);
      constants[80] = (0x56 ^ 0x51) << 3 ^ (0xee ^ 0xb1);
      constants[81] = (0x16 ^ 0x13) << 3;
      constants[82] = (0xa3 ^ 0xb4) << 3 ^ 39 + 74 - 95 + 127;
      constants[83] = (0x33 ^ 0x34) << 3;
      constants[84] = (0x27 ^ 4 ^ (0xdd ^ 0xc6) << 1) << 1;
      constants[85] = 0x3f ^ 0x24 ^ 3 << (1 << (1 << 1));
      constants[86] = (5 ^ 0xe) << (1 << 1);
      constants[87] = 0x5f ^ 0x32 ^ 1 << (3 << 1);
      constants[88] = 0x9c ^ 0xa1;
      constants[89] = (0x56 ^ 0x41) << 1;
      constants[90] = 0x93 ^ 0xbc;
      constants[91] = 2061 + 3290 - 3385 + 1367 << 1;
      constants[92] = ((0x4b ^ 0x78) << 1 ^ (0x4d ^ 0x1a)) << 1;
      constants[93] = (0x98 ^ 0x91) << 3;
      constants[94] = 0x2e ^ 0x5d;
      constants[95] = (0x4e ^ 0x49) << (1 << 1) ^ (0xe4 ^ 0xb5);
      constants[96] = 1 << 1 ^ (0x1c ^ 0x6b);
      constants[97] = (0x76 ^ 0x5b) << 1;
      constants[98] = (0x98 ^ 0x8d) << 1 ^ (0x75 ^ 0x10);
      constants[99] = 0x89 ^ 0xb8;
      constants[100] = 0x2e ^ 0x73 ^ (0 ^ 0xf) << (1 << 1);
      constants[101] = 0x90 ^ 0xa9;
      constants[102] = (0x82 ^ 0x8f) << 3;
      constants[103] = (0x33 ^ 0xe ^ (0x43 ^ 0x48) << 1) << 1;
      constants[104] = 89 + 111 - 66 + 73 ^ (0xef ^ 0xb4) << 1;
      constants[105] = ((0x1f ^ 0x1a) << (1 << (1 << 1)) & ~((6 ^ 3) << (1 << (1 << 1))) ^ (0x92 ^ 0xb5)) << 1;
      constants[106] = 0x14 ^ 0x41;
      constants[107] = 0x82 ^ 0xb7;
      constants[108] = (0x5f ^ 0x52) << 3 ^ (0x15 ^ 0x1e);
      constants[109] = (0x16 ^ 0x2f) << 1;
      constants[110] = (0x63 ^ 0x50) << 1 ^ 3;
      constants[111] = 0x76 ^ 0x35;
      constants[112] = (0x84 ^ 0xb5) << (1 << 1) ^ 109 + 135 - 239 + 176;
      constants[113] = 0xfc ^ 0xbd;
      constants[114] = ((0x56 ^ 0x43) << (1 << 1) ^ (3 ^ 0x58)) << 3;
      constants[115] = ((0xfe ^ 0xa9) << 1 ^ 4 + 129 - 120 + 152) << 3;
      constants[116] = (0x5f ^ 0x50) << (1 << 1) ^ (0x3d ^ 0x68);
      constants[117] = 46 + 102 - 56 + 117 ^ (4 ^ 0x15) << 3;
      constants[118] = 0xe5 ^ 0xb2;
      constants[119] = (0x8d ^ 0xb0) << 1;
      constants[120] = (0xad ^ 0x8c) << 1;
      constants[121] = ((0xd ^ 6) << 3 ^ (0x42 ^ 0x21)) << 1;
      constants[122] = 0xcb ^ 0xac ^ (0x3d ^ 0x2a) << (1 << 1);
      constants[123] = (35 + 128 - -11 + 1 ^ (5 ^ 0) << (0xb ^ 0xe)) << (1 << 1);
      constants[124] = (141 + 17 - 43 + 32 ^ (0xb3 ^ 0x90) << (1 << 1)) << 1;
      constants[125] = 250 + 129 - 258 + 132 ^ (0xc9 ^ 0xa8) << 1;
      constants[126] = 1 << (3 << 1);
      constants[127] = ((0xb1 ^ 0x8c) << 1 ^ (0x43 ^ 0x28)) << (1 << 1);
      constants[128] = 0x6f ^ 0x2a;
      constants[129] = (0x2e ^ 0xd) << 1;
      constants[130] = (0x6e ^ 0x5f ^ (0xa2 ^ 0xa7) << (1 << 1)) << 1;
      constants[131] = ((0x48 ^ 0x5b) << 1 ^ (0x59 ^ 0x6c)) << (1 << 1);
      constants[132] = (0xb0 ^ 0x99) << 1;
      constants[133] = (0x35 ^ 0x32) << (1 << (1 << 1));
      constants[134] = 0x56 ^ 0xd;
      constants[135] = (0xd5 ^ 0xc2) << (1 << 1);
      constants[136] = 0xcc ^ 0x91;
      constants[137] = (51 + 96 - 29 + 49 ^ (0x6f ^ 0x7e) << 3) << 1;
      constants[138] = (0x9e ^ 0x83) << (1 << 1) ^ (0x4b ^ 0x60);
      constants[139] = 3 << ((0xa ^ 0x1f) << (1 << 1) ^ (0x7b ^ 0x2a));
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }
   /**
    * Loops in this class are written as !isAtLeast(i, n), so they run while i < n.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }
   private static boolean isNotNull(Object obj) {
      return obj!=null;
   }
   private static boolean isNull(Object obj) {
      return obj==null;
   }
   private static boolean isTrue(int x) { return x != 0; }
   private static boolean isFalse(int x) { return x == 0; }
   private static boolean isPositive(int x) { return x > 0; }

   /**
    * Clears every field, including constants. After this, every draw method, the constructor and
    * runConnectLoop throw NullPointerException until initStatics runs again.
    */
   public static void resetStatics() {
      borderColor = 0;
      fillColor = 0;
      marginX = 0;
      marginY = 0;
      scrollSpeed = 0;
      barHeight = 0;
      textWidth = 0;
      running = false;
      authenticated = false;
      messages = null;
      sentHello = false;
      constants = null;
   }

   static {
      // initStatics runs during class initialization, so the table exists before any static method
      // of this class is entered.
      Static.regClass(163);
      initStatics();

   }
}
