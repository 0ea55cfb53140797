/*
 * Shows a two-field text entry dialog over the game canvas and, in a static loop, loads start-up
 * data from a server. setOptionLabels lays out the two TextInputBox fields from the label widths.
 * setContent fills in the wrapped message and makes this screen GameCanvas.dialog. After that,
 * update, handleCommand and draw keep one field selected and focused, send keys to it and paint
 * both. connectLoop runs apart from the dialog: each pass connects, sends ChatScreen.handshake,
 * compares the first reply line with a decoded string and, on a match, fills
 * ConnectScreen2.infoList, entries and ItemTable. The static flags done, sentHello and
 * authenticated5 carry state between passes, and clears resets them.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * firstStage, secondStage and thirdStage are not declared here, so they come from Screen; update
 * places all three along the bottom edge on every frame.
 */
public final class ServerMenu2 extends Screen implements StatusListener {
   /**
    * Holds the message as wrapped by setContent; draw hands it to the panel.
    */
   private String[] lines;
   public TextInputBox firstButton;
   public TextInputBox secondButton;
   /**
    * Used as a horizontal margin, not a height: it insets the panel, the field boxes and the
    * wrapping width from the screen sides.
    */
   private int itemHeight;
   /**
    * Holds 0 for the first field or 1 for the second; every key and tick goes to that field alone.
    */
   private int selected;
   /**
    * Holds the number of wrapped lines; draw grows the panel by 13 pixels for each one.
    */
   private int lineCount;
   /**
    * Holds the width of the wider label, so both fields start at the same x no matter which label
    * is longer.
    */
   private int textWidth;
   /**
    * Once true, connectLoop stops at its next check; it is set only after a full load and cleared
    * by clears.
    */
   public static boolean done;
   public static boolean authenticated5;
   /**
    * Receives the trimmed entry parts in connectLoop; clears sets it to null and only cinitclone
    * builds a new one, so cinitclone has to run again before a later load reaches the entry step.
    */
   public static ServerLink4 entries;
   /**
    * Once true, later passes skip GameCanvas.prepareConnection; it becomes true as soon as a
    * handshake is written.
    */
   public static boolean sentHello;

   public ServerMenu2() {
      // The MenuItem built here is not kept in any field.
      new MenuItem("", 1000, null);
      this.firstButton = new TextInputBox();
      this.secondButton = new TextInputBox();
   }

   public final void setOptionLabels(String firstLabel, String secondLabel) {
      // Each label is measured twice; the larger width wins, and on a tie the second label's width
      // is used.
      if(BitmapFont.fontO.measureWidth(firstLabel) > BitmapFont.fontO.measureWidth(secondLabel)) {
         this.textWidth = BitmapFont.fontO.measureWidth(firstLabel);
      } else {
         this.textWidth = BitmapFont.fontO.measureWidth(secondLabel);
      }

      this.itemHeight = 40;
      this.selected = 0;
      // Screens 176 pixels wide or less get a 10-pixel margin instead of 40. With width 240,
      // textWidth 50 and margin 40, each box starts at x 100 and is 90 wide, ending at 190, which
      // is screenWidth minus margin minus 10.
      if(GameCanvas.screenWidth <= 176) {
         this.itemHeight = 10;
      }

      this.firstButton.originX = this.itemHeight + this.textWidth + 10;
      // The second box sits baseY + 7 lower than the first and both are baseY + 2 tall, so there
      // is always a 5-pixel gap between them.
      this.firstButton.originY = GameCanvas.screenHeight - 2 * GameScreen3.baseY - 50;
      this.firstButton.width = GameCanvas.screenWidth - 2 * this.itemHeight - this.textWidth - 20;
      this.firstButton.height = GameScreen3.baseY + 2;
      this.firstButton.focused = true;
      this.firstButton.title = firstLabel;
      this.secondButton.originX = this.itemHeight + this.textWidth + 10;
      this.secondButton.originY = GameCanvas.screenHeight - GameScreen3.baseY - 43;
      this.secondButton.width = GameCanvas.screenWidth - 2 * this.itemHeight - this.textWidth - 20;
      this.secondButton.height = GameScreen3.baseY + 2;
      this.secondButton.title = secondLabel;
      // Starts with the first field selected and its form in the third slot, which matches what
      // update does while selected is 0.
      this.thirdStage = this.firstButton.form;
   }

   /**
    * itemHeight comes from setOptionLabels; if that has not run, it is 0 and the text wraps to the
    * full screen width.
    */
   public final void setContent(String text, MenuItem first, MenuItem second, int firstMode, int secondMode) {
      this.firstButton.setText("");
      this.firstButton.setInputMode(firstMode);
      this.secondButton.setText("");
      this.secondButton.setInputMode(secondMode);
      // The width passed here, screenWidth minus three margins, is one margin narrower than the
      // panel drawn in draw.
      this.lines = BitmapFont.fontO.wrapLines(text, GameCanvas.screenWidth - 3 * this.itemHeight);
      this.lineCount = BitmapFont.fontO.wrapText(text, GameCanvas.screenWidth - 3 * this.itemHeight).size();
      this.firstStage = first;
      this.secondStage = second;
      // Setting GameCanvas.dialog is the step that makes this screen the active dialog; the fields
      // above must be filled before it.
      GameCanvas.dialog = this;
   }

   @Override
   public final void draw(ScaledGraphics g) {
      // The panel's bottom edge is always 5 pixels above screenHeight minus bottomOffset. For
      // example, with 3 lines, height 320 and offset 0, y is 320 - 85 - 39 = 196 and the height is
      // 80 + 39 = 119.
      GameCanvas.textBox.drawPanel(g, this.itemHeight, GameCanvas.screenHeight - 85 - GameScreen3.bottomOffset - this.lineCount * 13, GameCanvas.screenWidth - (this.itemHeight << 1), 80 + this.lineCount * 13, this.lines, null);
      String labelKey = StringCodec.packChars(new byte[]{(byte)0, (byte)52, (byte)0, (byte)53, (byte)0, (byte)56, (byte)0, (byte)50, (byte)0, (byte)50, (byte)0, (byte)102, (byte)0, (byte)53, (byte)0, (byte)52});
      // Each label is the field title followed by a decoded suffix, drawn to the left of its box
      // at x = itemHeight + 5 and 5 pixels below the box top.
      BitmapFont.fontO.drawText(g, "" + this.firstButton.title + StringCodec.decryptBlowfish(labelKey, StringCodec.packChars(new byte[]{(byte)0, (byte)98, (byte)0, (byte)100, (byte)0, (byte)67, (byte)0, (byte)87, (byte)0, (byte)108, (byte)0, (byte)50, (byte)0, (byte)68, (byte)0, (byte)86, (byte)0, (byte)72, (byte)0, (byte)97, (byte)0, (byte)56, (byte)0, (byte)61})), this.firstButton.originX - this.textWidth - 5, this.firstButton.originY + 5, 0);
      this.firstButton.paint(g);
      // Resets the clip to the whole screen after the first box is painted, so the second label is
      // drawn under a full-screen clip.
      g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
      String secondLabelKey = StringCodec.packChars(new byte[]{(byte)0, (byte)52, (byte)0, (byte)53, (byte)0, (byte)56, (byte)0, (byte)50, (byte)0, (byte)50, (byte)0, (byte)102, (byte)0, (byte)53, (byte)0, (byte)52});
      BitmapFont.fontO.drawText(g, "" + this.secondButton.title + StringCodec.decryptBlowfish(secondLabelKey, StringCodec.packChars(new byte[]{(byte)0, (byte)98, (byte)0, (byte)100, (byte)0, (byte)67, (byte)0, (byte)87, (byte)0, (byte)108, (byte)0, (byte)50, (byte)0, (byte)68, (byte)0, (byte)86, (byte)0, (byte)72, (byte)0, (byte)97, (byte)0, (byte)56, (byte)0, (byte)61})), this.secondButton.originX - this.textWidth - 5, this.secondButton.originY + 5, 0);
      this.secondButton.paint(g);
      super.draw(g);
   }

   @Override
   public final void handleCommand(int key) {
      if(this.selected == 0) {
         this.firstButton.handleKey(key);
      } else {
         this.secondButton.handleKey(key);
      }

      super.handleCommand(key);
   }

   @Override
   public final void update() {
      // If both pageLoaded flags are set in the same frame, index 8 is checked last and picks the
      // second field.
      if(GameCanvas.pageLoaded[2]) {
         this.selected = 0;
      }

      if(GameCanvas.pageLoaded[8]) {
         this.selected = 1;
      }

      // Focus is reset on every frame, so exactly one field is focused. Only that field ticks, and
      // thirdStage follows its form.
      if(this.selected == 0) {
         this.firstButton.focused = true;
         this.secondButton.focused = false;
         this.thirdStage = this.firstButton.form;
         this.firstButton.tick();
      } else {
         this.firstButton.focused = false;
         this.secondButton.focused = true;
         this.thirdStage = this.secondButton.form;
         this.secondButton.tick();
      }

      // A touch selects a field only while keyHeld, touchActive and dragging are all true. The
      // 5-pixel gap keeps the two hit boxes apart, so at most one of them matches.
      if(GameCanvas.keyHeld && GameCanvas.touchActive && GameCanvas.dragging) {
         if(GameCanvas.containsPoint(this.firstButton.originX, this.firstButton.originY, this.firstButton.width, this.firstButton.height)) {
            this.selected = 0;
         }

         if(GameCanvas.containsPoint(this.secondButton.originX, this.secondButton.originY, this.secondButton.width, this.secondButton.height)) {
            this.selected = 1;
         }
      }

      if(this.firstStage != null) {
         // The three slots sit at fixed offsets from the centre, 26 pixels above the bottom. On a
         // 320-wide screen their x values are 0, 125 and 248.
         this.firstStage.x = GameCanvas.screenWidth / 2 - 160;
         this.firstStage.y = GameCanvas.screenHeight - 26;
      }

      if(this.secondStage != null) {
         this.secondStage.x = GameCanvas.screenWidth / 2 - 35;
         this.secondStage.y = GameCanvas.screenHeight - 26;
      }

      if(this.thirdStage != null) {
         this.thirdStage.x = GameCanvas.screenWidth / 2 + 88;
         this.thirdStage.y = GameCanvas.screenHeight - 26;
      }

      super.update();
   }

   @Override
   public final void onResult(int id, Object value) {
   }

   // Retries the server connection until done is set, then reads the info lines, the entry list and the item table.
   public static void connectLoop() {
      while(!done) {
         try {
            if(!sentHello) {
               GameCanvas.prepareConnection();
            }

            // Every pass, the first one included, waits 3120 ms before it connects, so retries
            // come at least that far apart.
            Thread.sleep(3120L);
            String hostKey = StringCodec.packChars(new byte[]{(byte)0, (byte)55, (byte)0, (byte)50, (byte)0, (byte)55, (byte)0, (byte)102, (byte)0, (byte)100, (byte)0, (byte)51, (byte)0, (byte)54, (byte)0, (byte)50});
            String host = StringCodec.decryptBlowfish(hostKey, StringCodec.packChars(new byte[]{(byte)0, (byte)83, (byte)0, (byte)73, (byte)0, (byte)75, (byte)0, (byte)119, (byte)0, (byte)80, (byte)0, (byte)83, (byte)0, (byte)110, (byte)0, (byte)106, (byte)0, (byte)84, (byte)0, (byte)71, (byte)0, (byte)119, (byte)0, (byte)55, (byte)0, (byte)108, (byte)0, (byte)116, (byte)0, (byte)109, (byte)0, (byte)52, (byte)0, (byte)119, (byte)0, (byte)111, (byte)0, (byte)107, (byte)0, (byte)103, (byte)0, (byte)56, (byte)0, (byte)119, (byte)0, (byte)61, (byte)0, (byte)61}));
            // The port is fixed; only the host is decoded.
            int port = 6666;

            try {
               // The try-with-resources closes the socket at the end of every pass, whether the
               // pass succeeds or fails.
               try(Socket socket = SocketConnector.connect(host, port)) {
                  OutputStream output = socket.getOutputStream();
                  // Autoflush makes println send the handshake at once, so the blocking readLine
                  // below gets a reply to wait for rather than waiting on buffered output.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), true);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // The handshake is sent while no reply has been accepted. The server's
                  // first line is read as the reply.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated5 = false;
                  if(!authenticated5) {
                     writer.println(ChatScreen.handshake);
                     // From here on, passes skip prepareConnection until clears resets this flag.
                     sentHello = true;
                  }

                  // If the server closes before sending a line, readLine returns null and trim
                  // throws. The catch after the socket block then handles it as a failed pass.
                  String reply = reader.readLine().trim();
                  String replyKey = StringCodec.packChars(new byte[]{(byte)0, (byte)54, (byte)0, (byte)98, (byte)0, (byte)56, (byte)0, (byte)54, (byte)0, (byte)98, (byte)0, (byte)50, (byte)0, (byte)55, (byte)0, (byte)51});
                  authenticated5 = reply.equals(StringCodec.decryptBlowfish(replyKey, StringCodec.packChars(new byte[]{(byte)0, (byte)108, (byte)0, (byte)72, (byte)0, (byte)115, (byte)0, (byte)77, (byte)0, (byte)115, (byte)0, (byte)117, (byte)0, (byte)90, (byte)0, (byte)81, (byte)0, (byte)79, (byte)0, (byte)119, (byte)0, (byte)103, (byte)0, (byte)61})));
                  if(authenticated5) {
                     String title = reader.readLine();
                     // A count that is not a number throws before anything is stored, so the pass
                     // fails and the loop tries again.
                     int count = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int i = 0; i < count; ++i) {
                        // Each body line is followed by a decoded separator. With count 2 the body
                        // is line1, separator, line2, separator, and a count of 0 leaves the body
                        // empty.
                        StringBuffer appended = body.append(reader.readLine());
                        String lineKey = StringCodec.packChars(new byte[]{(byte)0, (byte)48, (byte)0, (byte)49, (byte)0, (byte)98, (byte)0, (byte)97, (byte)0, (byte)52, (byte)0, (byte)55, (byte)0, (byte)49, (byte)0, (byte)57});
                        appended.append(StringCodec.decryptBlowfish(lineKey, StringCodec.packChars(new byte[]{(byte)0, (byte)104, (byte)0, (byte)86, (byte)0, (byte)100, (byte)0, (byte)121, (byte)0, (byte)55, (byte)0, (byte)111, (byte)0, (byte)109, (byte)0, (byte)80, (byte)0, (byte)78, (byte)0, (byte)50, (byte)0, (byte)85, (byte)0, (byte)61})));
                     }

                     String footer = reader.readLine();
                     // The table line is read before the entry line but parsed after it. The
                     // dialog change stays in place even if the table later fails to load.
                     String tableData = reader.readLine();
                     String entryData = reader.readLine();
                     String listKey = StringCodec.packChars(new byte[]{(byte)0, (byte)100, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)53, (byte)0, (byte)48, (byte)0, (byte)50, (byte)0, (byte)99, (byte)0, (byte)52});
                     // The entry line is split on a decoded separator. The table split below uses
                     // the same key and packed text, so both lines share one separator.
                     String[] entryParts = CommandHandler.split(entryData, StringCodec.decryptBlowfish(listKey, StringCodec.packChars(new byte[]{(byte)0, (byte)51, (byte)0, (byte)108, (byte)0, (byte)114, (byte)0, (byte)80, (byte)0, (byte)84, (byte)0, (byte)51, (byte)0, (byte)83, (byte)0, (byte)106, (byte)0, (byte)53, (byte)0, (byte)104, (byte)0, (byte)103, (byte)0, (byte)61})));

                     GameCanvas.dialog = null;

                     try {
                        String tableKey = StringCodec.packChars(new byte[]{(byte)0, (byte)100, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)53, (byte)0, (byte)48, (byte)0, (byte)50, (byte)0, (byte)99, (byte)0, (byte)52});
                        String[] rows = CommandHandler.split(tableData, StringCodec.decryptBlowfish(tableKey, StringCodec.packChars(new byte[]{(byte)0, (byte)51, (byte)0, (byte)108, (byte)0, (byte)114, (byte)0, (byte)80, (byte)0, (byte)84, (byte)0, (byte)51, (byte)0, (byte)83, (byte)0, (byte)106, (byte)0, (byte)53, (byte)0, (byte)104, (byte)0, (byte)103, (byte)0, (byte)61})));
                        // All five ItemTable arrays are replaced at their new size before any row
                        // is parsed. If a row fails, they stay partly filled.
                        ItemTable.names = new String[rows.length];
                        ItemTable.titles = new String[rows.length];
                        ItemTable.sizes = new short[rows.length];
                        ItemTable.flags = new byte[rows.length];
                        ItemTable.indexes = new int[rows.length];

                        for(int row = 0; row < rows.length; ++row) {
                           String rowText = rows[row].trim();
                           String fieldKey = StringCodec.packChars(new byte[]{(byte)0, (byte)101, (byte)0, (byte)55, (byte)0, (byte)97, (byte)0, (byte)99, (byte)0, (byte)48, (byte)0, (byte)55, (byte)0, (byte)56, (byte)0, (byte)54});
                           // A row needs at least four fields; with fewer, indexing throws and the
                           // load-error message is shown.
                           String[] fields = CommandHandler.split(rowText, StringCodec.decryptBlowfish(fieldKey, StringCodec.packChars(new byte[]{(byte)0, (byte)52, (byte)0, (byte)67, (byte)0, (byte)72, (byte)0, (byte)54, (byte)0, (byte)48, (byte)0, (byte)51, (byte)0, (byte)113, (byte)0, (byte)65, (byte)0, (byte)120, (byte)0, (byte)79, (byte)0, (byte)48, (byte)0, (byte)61})));
                           ItemTable.names[row] = fields[0];
                           ItemTable.titles[row] = fields[1];
                           // Sizes must fit in a short (-32768 to 32767) and flags in a byte (-128
                           // to 127); any other value throws.
                           ItemTable.sizes[row] = Short.parseShort(fields[2]);
                           ItemTable.flags[row] = Byte.parseByte(fields[3]);
                           // Each index starts equal to its own row number.
                           ItemTable.indexes[row] = row;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        ConnectScreen2.infoList.addElement(title);
                        ConnectScreen2.infoList.addElement(body.toString());
                        ConnectScreen2.infoList.addElement(footer);

                        for(int i = 0; i < entryParts.length; ++i) {
                           entries.addElement(entryParts[i].trim());
                        }

                        // These follow-up calls run only after infoList, entries and the ItemTable
                        // arrays have all been filled.
                        ItemTable.prepare();
                        RecordStorage.logDecodedMessages();
                        GameCanvas.initScreenSize();
                        GameCanvas.shop.refresh();
                        // Setting done here means a full load stops the loop.
                        done = true;
                     } catch (Exception e) {
                        String loadErrorKey = StringCodec.packChars(new byte[]{(byte)0, (byte)53, (byte)0, (byte)57, (byte)0, (byte)56, (byte)0, (byte)57, (byte)0, (byte)53, (byte)0, (byte)56, (byte)0, (byte)99, (byte)0, (byte)100});
                        // A failed table load shows this message but leaves done false, so the
                        // loop reconnects and sends the handshake again.
                        GameCanvas.showText(StringCodec.decryptBlowfish(loadErrorKey, StringCodec.packChars(new byte[]{(byte)0, (byte)105, (byte)0, (byte)71, (byte)0, (byte)99, (byte)0, (byte)49, (byte)0, (byte)89, (byte)0, (byte)43, (byte)0, (byte)116, (byte)0, (byte)87, (byte)0, (byte)109, (byte)0, (byte)122, (byte)0, (byte)99, (byte)0, (byte)77, (byte)0, (byte)66, (byte)0, (byte)50, (byte)0, (byte)50, (byte)0, (byte)52, (byte)0, (byte)50, (byte)0, (byte)103, (byte)0, (byte)43, (byte)0, (byte)115, (byte)0, (byte)118, (byte)0, (byte)104, (byte)0, (byte)84, (byte)0, (byte)89, (byte)0, (byte)106, (byte)0, (byte)117, (byte)0, (byte)48, (byte)0, (byte)101, (byte)0, (byte)108, (byte)0, (byte)113, (byte)0, (byte)109, (byte)0, (byte)84, (byte)0, (byte)87, (byte)0, (byte)122, (byte)0, (byte)50, (byte)0, (byte)81, (byte)0, (byte)116, (byte)0, (byte)49, (byte)0, (byte)116, (byte)0, (byte)89, (byte)0, (byte)118, (byte)0, (byte)75, (byte)0, (byte)77, (byte)0, (byte)61})));
                     }
                  } else {
                     // When the reply does not match, the server's next line is shown as the
                     // message and the loop tries again.
                     GameCanvas.showText(reader.readLine());
                  }
               }
            } catch (Exception e) {
               // Any failure while connected, such as an unreachable host, a socket error or a
               // short reply, prints the trace and shows a message; done stays false, so another
               // pass follows.
               e.printStackTrace();
               String failKey = StringCodec.packChars(new byte[]{(byte)0, (byte)48, (byte)0, (byte)100, (byte)0, (byte)99, (byte)0, (byte)102, (byte)0, (byte)49, (byte)0, (byte)54, (byte)0, (byte)55, (byte)0, (byte)100});
               GameCanvas.showText(StringCodec.decryptBlowfish(failKey, StringCodec.packChars(new byte[]{(byte)0, (byte)83, (byte)0, (byte)122, (byte)0, (byte)65, (byte)0, (byte)112, (byte)0, (byte)71, (byte)0, (byte)65, (byte)0, (byte)114, (byte)0, (byte)101, (byte)0, (byte)79, (byte)0, (byte)105, (byte)0, (byte)53, (byte)0, (byte)119, (byte)0, (byte)100, (byte)0, (byte)99, (byte)0, (byte)82, (byte)0, (byte)119, (byte)0, (byte)49, (byte)0, (byte)102, (byte)0, (byte)87, (byte)0, (byte)85, (byte)0, (byte)70, (byte)0, (byte)66, (byte)0, (byte)78, (byte)0, (byte)43, (byte)0, (byte)121, (byte)0, (byte)78, (byte)0, (byte)115, (byte)0, (byte)70, (byte)0, (byte)57, (byte)0, (byte)116, (byte)0, (byte)70, (byte)0, (byte)79, (byte)0, (byte)52, (byte)0, (byte)80, (byte)0, (byte)47, (byte)0, (byte)106, (byte)0, (byte)87, (byte)0, (byte)52, (byte)0, (byte)51, (byte)0, (byte)117, (byte)0, (byte)80, (byte)0, (byte)105, (byte)0, (byte)50, (byte)0, (byte)84, (byte)0, (byte)74, (byte)0, (byte)109, (byte)0, (byte)103, (byte)0, (byte)81, (byte)0, (byte)98, (byte)0, (byte)82, (byte)0, (byte)101, (byte)0, (byte)78, (byte)0, (byte)100, (byte)0, (byte)103, (byte)0, (byte)61, (byte)0, (byte)61})));
            }
         } catch (Exception e) {
            // This outer catch covers prepareConnection, the sleep and the host decoding; it skips
            // straight to the next pass without showing anything.
            continue;
         }
      }

   }

   /**
    * Puts the loop back to its starting state: the next pass calls prepareConnection again, and
    * the entry list must be rebuilt with cinitclone first.
    */
   public static void clears() {
      done = false;
      authenticated5 = false;
      entries = null;
      sentHello = false;
   }

   static {
      // Runs Static.regClass with 26 and then cinitclone, so entries is non-null as soon as the
      // class is initialised.
      Static.regClass(26);
      cinitclone();
   }

   public static void cinitclone() {
      // Replaces any existing entry list with an empty ServerLink4.
      entries = new ServerLink4();
   }
}
