/*
 * Shows a connection message panel with up to three buttons and, through a static loop, fetches
 * game content from a server until one pass succeeds. setContent wraps the text and places the
 * buttons, render draws a panel sized from that layout, and update counts down a timer that clears
 * the menus. connectAndLoad retries every few seconds: it sends a request, checks the greeting,
 * reads news lines, a catalog table and server entries, then fills EntryTable, NewsFeed and
 * pendingEntries and rebuilds the screens. The static flags finished, greeted and authenticated92
 * steer that loop, and clears resets them.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The button slots are inherited from ConnectionPanel; the static members serve the loading loop,
 * not any one panel.
 */
public final class NetworkDialog extends ConnectionPanel {

   /**
    * Horizontal margin on each side of the panel, used both for wrapping in setContent and for
    * drawing in render.
    */
   private int left;
   private String[] lines;
   /**
    * Shifts the text down and draws an effect above it; setContent turns it off each time new
    * content is set.
    */
   public boolean highlighted;
   /**
    * Countdown in update calls; zero means inactive.
    */
   public int timer;
   /**
    * Once true, connectAndLoad leaves its loop and returns.
    */
   public static boolean finished;
   public static boolean authenticated92;
   public static ServerList pendingEntries;
   public static boolean greeted;
   /**
    * Panel height chosen by setContent and read by render; it must be set before the first render.
    */
   private int textHeight;

   static {
      // Runs at class load, before cinitclone creates the list that connectAndLoad fills.
      Static.regClass(47);
      cinitclone();
   }

   public static void cinitclone() {
      // clears sets this list to null, so cinitclone has to run again before connectAndLoad can
      // add server entries.
      pendingEntries = new ServerList();
   }

   public NetworkDialog() {
      this.left = 30;
      // Narrow screens get a 10-pixel margin, so a 176-wide screen leaves 176 - (20 + 40) = 116
      // pixels for wrapped text.
      if(GameCanvas.screenWidth <= 176) {
         this.left = 10;
      }

   }

   public final void openScreen() {
      // Shows the connecting label with no buttons and puts this panel up as the overlay.
      this.setContent(Assets.connectingLabel, (MenuItem)null, (MenuItem)null, (MenuItem)null);
      GameCanvas.overlay = this;
   }

   public final void setContent(String text, MenuItem primary, MenuItem secondary, MenuItem tertiary) {
      // Wrap width is the screen width minus both margins and 40 more, e.g. 240 - (60 + 40) = 140
      // pixels.
      this.lines = BitmapFont.mainFont.wrapLines(text, GameCanvas.screenWidth - ((this.left << 1) + 40));
      this.primarySlot = primary;
      this.secondarySlot = secondary;
      this.tertiarySlot = tertiary;
      // With a middle button the three sit 80 pixels apart around the centre; all share a row 26
      // pixels above the bottom edge.
      if(secondary != null) {
         this.secondarySlot.posX = GameCanvas.screenWidth / 2 - 35;
         this.secondarySlot.posY = GameCanvas.screenHeight - 26;
         if(primary != null) {
            this.primarySlot.posX = GameCanvas.screenWidth / 2 - 115;
            this.primarySlot.posY = GameCanvas.screenHeight - 26;
         }

         if(tertiary != null) {
            this.tertiarySlot.posX = GameCanvas.screenWidth / 2 + 45;
            this.tertiarySlot.posY = GameCanvas.screenHeight - 26;
         }
      } else {
         if(primary != null) {
            // Without a middle button the other two move closer to the centre, 90 pixels apart.
            this.primarySlot.posX = GameCanvas.screenWidth / 2 - 80;
            this.primarySlot.posY = GameCanvas.screenHeight - 26;
         }

         if(tertiary != null) {
            this.tertiarySlot.posX = GameCanvas.screenWidth / 2 + 10;
            this.tertiarySlot.posY = GameCanvas.screenHeight - 26;
         }
      }

      this.highlighted = false;
      this.textHeight = 80;
      // Up to four lines keep a fixed 80-pixel height; from five lines on, the height grows to the
      // lines times the font height plus 20.
      if(this.lines.length >= 5) {
         this.textHeight = this.lines.length * BitmapFont.mainFont.getHeight() + 20;
      }

   }

   @Override
   public final void render(ScaledGraphics graphics) {
      // Places the panel 38 pixels above the bottom plus its own height, so it ends above the
      // button row; on a 320-high screen with height 80 it starts at 202.
      int y = GameCanvas.screenHeight - this.textHeight - 38;
      Drawer.drawPanel(this.left, y, GameCanvas.screenWidth - (this.left << 1), this.textHeight, graphics);
      // Centres the text block vertically: three 16-pixel lines in an 80-pixel panel give (80 -
      // 48) / 2 - 2 = 14, so the first line starts at 216.
      y = y + (this.textHeight - this.lines.length * BitmapFont.mainFont.getHeight()) / 2 - 2;
      if(this.highlighted) {
         y += 8;
         GameCanvas.paintEffect(GameCanvas.cellWidth, y - 12, graphics, false);
      }

      int index = 0;

      // Each line is drawn one font height below the previous one, at the cellWidth x position.
      for(; index < this.lines.length; y += BitmapFont.mainFont.getHeight()) {
         BitmapFont.mainFont.drawString(graphics, this.lines[index], GameCanvas.cellWidth, y, 2);
         ++index;
      }

      // Runs after the text, so anything the base class draws lands on top of the panel.
      super.render(graphics);
   }

   @Override
   public final void update() {
      // A timer of N above 1 clears the menus after N - 1 updates; a timer of 1 just drops to 0
      // without clearing.
      if(this.timer > 0) {
         this.timer -= 1;
         if(this.timer == 1) {
            GameCanvas.clearMenus();
            this.timer = 0;
         }
      }

      super.update();
   }

   public static void connectAndLoad() {
      // Each pass runs until finished is set; any failure leaves it false, so the whole fetch is
      // tried again.
      while(!finished) {
         try {
            if(!greeted) {
               GameCanvas.showExitDialog();
            }

            // Waits 3120 ms before every attempt, including the first, which also spaces out
            // retries.
            Thread.sleep(3120L);
            String host = StringCipher.blowfishDecrypt(
                  StringCipher.decodePairs(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}),
                  StringCipher.decodePairs(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                        0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103,
                        0, 56, 0, 119, 0, 61, 0, 61}));
            int port = 6666;

            try {
               // The socket is closed at the end of each pass, whether it succeeds or fails.
               try(Socket socket = SocketFactory.connect(host, port)) {
                  OutputStream output = socket.getOutputStream();
                  // Auto-flush is on, so println sends the payload at once, before the greeting is
                  // awaited.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), true);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // The payload is sent only while not yet authenticated. Setting greeted here
                  // stops the exit dialog at the top of the loop on every later pass.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated92 = false;
                  if(!authenticated92) {
                     writer.println(MainMenuScreen.requestPayload);
                     greeted = true;
                  }

                  // The first reply line must match the expected greeting before any data is read
                  String greeting = reader.readLine().trim();
                  // authenticated92 is true only when the trimmed first reply line equals the
                  // decrypted expected greeting.
                  authenticated92 = greeting.equals(StringCipher.blowfishDecrypt(
                        StringCipher.decodePairs(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                        StringCipher.decodePairs(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90,
                              0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                  // If the server closes before replying, readLine gives null and trim throws,
                  // which lands in the connection error handler below.
                  if(authenticated92) {
                     String header = reader.readLine();
                     // A count line that is not a number throws here and is handled as a
                     // connection error.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int line = 0; line < lineCount; line++) {
                        String text = reader.readLine();
                        // A stream that ends early stops the body with the lines read so far
                        // instead of failing.
                        if(text == null) {
                           break;
                        }

                        // A decrypted separator follows every body line, the last included.
                        StringBuffer appended = body.append(text);
                        appended.append(StringCipher.blowfishDecrypt(
                              StringCipher.decodePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49,
                                    0, 57}),
                              StringCipher.decodePairs(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111,
                                    0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                     }

                     String footer = reader.readLine();
                     String catalogLine = reader.readLine();
                     String serverLine = reader.readLine();
                     String[] serverEntries = TextUtils.split(serverLine, StringCipher.blowfishDecrypt(
                           StringCipher.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99,
                                 0, 52}),
                           StringCipher.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83,
                                 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                     // The overlay is removed before the catalog is parsed, so it stays removed
                     // even if parsing fails.
                     GameCanvas.overlay = null;

                     try {
                        String[] rows = TextUtils.split(catalogLine, StringCipher.blowfishDecrypt(
                              StringCipher.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99,
                                    0, 52}),
                              StringCipher.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83,
                                    0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                        // Five parallel arrays, one slot per catalog row; they are reallocated on
                        // every successful greeting, so a retry overwrites a failed pass.
                        EntryTable.codes = new String[rows.length];
                        EntryTable.names = new String[rows.length];
                        EntryTable.values = new short[rows.length];
                        EntryTable.kinds = new byte[rows.length];
                        EntryTable.indices = new int[rows.length];

                        for(int row = 0; row < rows.length; row++) {
                           String entry = rows[row].trim();
                           String[] cells = TextUtils.split(entry, StringCipher.blowfishDecrypt(
                                 StringCipher.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56,
                                       0, 54}),
                                 StringCipher.decodePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113,
                                       0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                           // Each row needs at least four cells; fewer, or a third cell outside
                           // the short range such as 40000, throws and fails the whole load.
                           EntryTable.codes[row] = cells[0];
                           EntryTable.names[row] = cells[1];
                           EntryTable.values[row] = Short.parseShort(cells[2]);
                           EntryTable.kinds[row] = Byte.parseByte(cells[3]);
                           // Each entry starts out recording its own row position.
                           EntryTable.indices[row] = row;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        NewsFeed.entries.addElement(header);
                        NewsFeed.entries.addElement(body.toString());
                        NewsFeed.entries.addElement(footer);

                        for(int index = 0; index < serverEntries.length; index++) {
                           pendingEntries.addElement(serverEntries[index].trim());
                        }

                        // These steps run only after the tables and lists are filled, and finished
                        // is set last, so the loop ends only after a complete load.
                        EntryTable.prepare();
                        ContentCache.refresh();
                        GameCanvas.initScreens();
                        GameCanvas.battleScreen.reset();
                        finished = true;
                     } catch (Exception loadError) {
                        // A parse or rebuild failure shows a fixed message and the loop tries
                        // again.
                        GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(
                              StringCipher.decodePairs(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99,
                                    0, 100}),
                              StringCipher.decodePairs(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116,
                                    0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103,
                                    0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101,
                                    0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49,
                                    0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                     }
                  } else {
                     // When the greeting does not match, the next reply line is shown as the error
                     // text.
                     GameCanvas.showErrorDialog(reader.readLine());
                  }
               }
            } catch (Exception connectionError) {
               // Covers failures to connect, read or parse the count; the trace is printed and a
               // fixed message shown.
               connectionError.printStackTrace();
               GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(
                     StringCipher.decodePairs(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}),
                     StringCipher.decodePairs(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                           0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85,
                           0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                           0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84,
                           0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61,
                           0, 61})));
            }
         } catch (Exception ignored) {
            // retried on the next pass of the loop
         }
      }

   }


    /**
     * Resets the loop flags so connectAndLoad can run again from the start, showing the exit
     * dialog on its first pass.
     */
    public static void clears(){
       finished = false;
       authenticated92 = false;
       pendingEntries = null;
       greeted = false;
    }
}
