package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A bottom-anchored message panel with up to three buttons. Its static connect() loop also loads
 * the server messages, entry listing and item tables.
 */
public final class ServerPanel extends NetworkClient {
   private String[] lines;
   public boolean highlighted;
   public int countdown;
   private int textHeight;
   /**
    * Read at field initialisation, so constants must already be filled. The static block does that
    * before the first instance can exist.
    */
   private int marginX = constants[0];
   /**
    * connect loops only while this is true. It starts false, so connect returns at once unless it
    * was set beforehand.
    */
   public static boolean done;
   /**
    * Set by a matching reply. Each connection clears it before the handshake; clears() resets it
    * too.
    */
   public static boolean handshakeOk;
   public static ServerListing entries;
   public static boolean greeted;
   private static int[] constants;

   static {
      Static.regClass(47);
      // Fills the constant table and creates a new, empty entries listing.
      cinitclone();
   }

   public static void cinitclone() {
      // Must come first, since everything else in the class reads the table.
      initConstants();
      entries = new ServerListing();
   }

   public ServerPanel() {
      // Narrow screens, up to constants[1] wide, use a different side margin.
      if(isAtMost(GameScreen.screenWidth, constants[1])) {
         this.marginX = constants[2];
      }

   }

   public final void show() {
      this.setup(Assets.serverLabel, (Button)null, (Button)null, (Button)null);
      GameScreen.activePanel = this;
   }

   public final void setup(String text, Button primary, Button secondary, Button tertiary) {
      // Shifting by constants[3] (one) doubles the margin, so both sides are removed. A margin of
      // 10 takes 20 off the width, before the extra constants[4].
      this.lines = BitmapFont.fontO.wrapLines(text, GameScreen.screenWidth - ((this.marginX << constants[3]) + constants[4]));
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      // Buttons are placed around the horizontal centre (constants[5] is 2, so this is half the
      // width). With a secondary button it sits near the centre and the others flank it; without
      // one, primary and tertiary split around the centre. All share one row, a fixed distance
      // above the bottom.
      if(isNotNull(secondary)) {
         this.secondary.posX = GameScreen.screenWidth / constants[5] - constants[6];
         this.secondary.posY = GameScreen.screenHeight - constants[7];
         if(isNotNull(primary)) {
            this.primary.posX = GameScreen.screenWidth / constants[5] - constants[8];
            this.primary.posY = GameScreen.screenHeight - constants[7];
         }

         if(isNotNull(tertiary)) {
            this.tertiary.posX = GameScreen.screenWidth / constants[5] + constants[9];
            this.tertiary.posY = GameScreen.screenHeight - constants[7];
         }
      } else {
         if(isNotNull(primary)) {
            this.primary.posX = GameScreen.screenWidth / constants[5] - constants[10];
            this.primary.posY = GameScreen.screenHeight - constants[7];
         }

         if(isNotNull(tertiary)) {
            this.tertiary.posX = GameScreen.screenWidth / constants[5] + constants[2];
            this.tertiary.posY = GameScreen.screenHeight - constants[7];
         }
      }

      // highlighted is reset on every setup, so a reused panel does not keep the previous status
      // marker.
      this.highlighted = constants[11] != 0;
      // Text height is fixed until the wrapped text reaches constants[12] lines. From then on it
      // grows as lines times line height plus padding.
      this.textHeight = constants[10];
      if(isAtLeast(this.lines.length, constants[12])) {
         this.textHeight = this.lines.length * BitmapFont.fontO.getLineHeight() + constants[13];
      }

   }

   @Override
   public final void render(ScaledGraphics graphics) {
      // The panel's bottom edge sits constants[14] above the screen bottom, and it grows upward as
      // textHeight grows.
      int panelY = GameScreen.screenHeight - this.textHeight - constants[14];
      Renderer.drawPanel(this.marginX, panelY, GameScreen.screenWidth - (this.marginX << constants[3]), this.textHeight, graphics);
      // Centres the text block vertically, then nudges it up by constants[5]. With textHeight 60
      // and two 12-pixel lines, the offset is (60 - 24) / 2 - 2 = 16.
      int textY = panelY + (this.textHeight - this.lines.length * BitmapFont.fontO.getLineHeight()) / constants[5] - constants[5];
      // A highlighted panel pushes the text down 8 pixels to make room for the status marker drawn
      // above it.
      if(isTrue(this.highlighted?constants[3]:constants[11])) {
         textY += 8;
         GameScreen.drawStatus(GameScreen.textX, textY - constants[15], graphics, constants[11] != 0);
      }

      int lineIndex = constants[11];

      // Lines are drawn one line height apart; an empty lines array draws nothing.
      for(int y = textY; !isAtLeast(lineIndex, this.lines.length); y += BitmapFont.fontO.getLineHeight()) {
         BitmapFont.fontO.drawText(graphics, this.lines[lineIndex], GameScreen.textX, y, constants[5]);
         ++lineIndex;
      }

      // Drawn after the text, so the inherited part, such as the buttons, appears on top of the
      // panel.
      super.render(graphics);
   }

   @Override
   public final void update() {
      // The countdown drops by one per update and fires on the update that brings it to 1. For
      // example, a start of 5 fires on the fourth update. Zero or negative values are left alone.
      if(isPositive(this.countdown)) {
         this.countdown -= constants[3];
         if(isEqual(this.countdown, constants[3])) {
            GameScreen.closeDialogs();
            this.countdown = constants[11];
         }
      }

      // Runs every frame, whether or not the countdown is active.
      super.update();
   }

   public static void connect() {
      // Polls the server for as long as the flag stays set; it is cleared once the item data has loaded.
      while(isTrue(done?constants[3]:constants[11])) {
         try {
            // Until the handshake has been sent once, each attempt shows the exit screen first.
            if(isFalse(greeted?constants[3]:constants[11])) {
               GameScreen.showExit();
            }

            // The pause comes before every attempt, including the first, and also spaces out
            // retries.
            Thread.sleep(3120L);
            String hostKey = StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[17], (byte)constants[11], (byte)constants[19], (byte)constants[11], (byte)constants[17], (byte)constants[11], (byte)constants[23], (byte)constants[11], (byte)constants[26], (byte)constants[11], (byte)constants[28], (byte)constants[11], (byte)constants[30], (byte)constants[11], (byte)constants[19]});
            String host = StringCipher.decryptBlowfish(hostKey, StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[34], (byte)constants[11], (byte)constants[35], (byte)constants[11], (byte)constants[36], (byte)constants[11], (byte)constants[37], (byte)constants[11], (byte)constants[10], (byte)constants[11], (byte)constants[34], (byte)constants[11], (byte)constants[38], (byte)constants[11], (byte)constants[39], (byte)constants[11], (byte)constants[41], (byte)constants[11], (byte)constants[44], (byte)constants[11], (byte)constants[37], (byte)constants[11], (byte)constants[17], (byte)constants[11], (byte)constants[50], (byte)constants[11], (byte)constants[52], (byte)constants[11], (byte)constants[55], (byte)constants[11], (byte)constants[57], (byte)constants[11], (byte)constants[37], (byte)constants[11], (byte)constants[61], (byte)constants[11], (byte)constants[64], (byte)constants[11], (byte)constants[66], (byte)constants[11], (byte)constants[68], (byte)constants[11], (byte)constants[37], (byte)constants[11], (byte)constants[72], (byte)constants[11], (byte)constants[72]}));
            int port = constants[75];

            try {
               // try-with-resources closes the socket at the end of each attempt, so every poll
               // opens a fresh connection.
               try(Socket socket = SocketHelper.createSocket(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // Autoflush is on (constants[3] is " ".length(), so the test is true), so
                  // println sends the handshake at once; a buffered handshake would leave the
                  // following readLine waiting for a reply to a message never sent.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // The handshake message is sent while no reply has matched. greeted stays set
                  // after the first send.
                  // Each pass opens a new connection, which gets the handshake again.
                  handshakeOk = constants[11] != 0;
                  if(isFalse(handshakeOk?constants[3]:constants[11])) {
                     writer.println(MenuScreen2.handshakeMessage);
                     greeted = constants[3] != 0;
                  }

                  // readLine returns null once the server closes the stream, so trim then throws;
                  // the outer catch turns that into a warning and the loop retries.
                  String reply = reader.readLine().trim();
                  String expectedReply = StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[30], (byte)constants[11], (byte)constants[76], (byte)constants[11], (byte)constants[68], (byte)constants[11], (byte)constants[30], (byte)constants[11], (byte)constants[76], (byte)constants[11], (byte)constants[19], (byte)constants[11], (byte)constants[17], (byte)constants[11], (byte)constants[28]}), StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[50], (byte)constants[11], (byte)constants[77], (byte)constants[11], (byte)constants[8], (byte)constants[11], (byte)constants[78], (byte)constants[11], (byte)constants[8], (byte)constants[11], (byte)constants[79], (byte)constants[11], (byte)constants[80], (byte)constants[11], (byte)constants[81], (byte)constants[11], (byte)constants[82], (byte)constants[11], (byte)constants[37], (byte)constants[11], (byte)constants[66], (byte)constants[11], (byte)constants[72]}));
                  // Exact comparison after trimming; surrounding whitespace from the server is
                  // ignored, anything else fails the match.
                  handshakeOk = reply.equals(expectedReply);
                  if(isTrue(handshakeOk?constants[3]:constants[11])) {
                     // The reads follow a fixed order: first message, line count, that many body
                     // lines, last message, item line, entry line. Any change must match the
                     // server's order line for line.
                     String firstMessage = reader.readLine();
                     // A count that is not a number throws NumberFormatException and goes to the
                     // outer catch; a count of zero or less leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int i = constants[11]; !isAtLeast(i, lineCount); ++i) {
                        // A decoded separator follows every body line, including the last one.
                        body.append(reader.readLine()).append(StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[33], (byte)constants[11], (byte)constants[83], (byte)constants[11], (byte)constants[76], (byte)constants[11], (byte)constants[84], (byte)constants[11], (byte)constants[57], (byte)constants[11], (byte)constants[17], (byte)constants[11], (byte)constants[83], (byte)constants[11], (byte)constants[85]}), StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[86], (byte)constants[11], (byte)constants[87], (byte)constants[11], (byte)constants[26], (byte)constants[11], (byte)constants[88], (byte)constants[11], (byte)constants[17], (byte)constants[11], (byte)constants[61], (byte)constants[11], (byte)constants[55], (byte)constants[11], (byte)constants[10], (byte)constants[11], (byte)constants[89], (byte)constants[11], (byte)constants[19], (byte)constants[11], (byte)constants[90], (byte)constants[11], (byte)constants[72]})));
                     }

                     String lastMessage = reader.readLine();
                     String itemData = reader.readLine();
                     String entryData = reader.readLine();
                     String entrySeparator = StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[26], (byte)constants[11], (byte)constants[33], (byte)constants[11], (byte)constants[28], (byte)constants[11], (byte)constants[91], (byte)constants[11], (byte)constants[33], (byte)constants[11], (byte)constants[19], (byte)constants[11], (byte)constants[92], (byte)constants[11], (byte)constants[57]}), StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[28], (byte)constants[11], (byte)constants[50], (byte)constants[11], (byte)constants[93], (byte)constants[11], (byte)constants[10], (byte)constants[11], (byte)constants[41], (byte)constants[11], (byte)constants[28], (byte)constants[11], (byte)constants[34], (byte)constants[11], (byte)constants[39], (byte)constants[11], (byte)constants[91], (byte)constants[11], (byte)constants[86], (byte)constants[11], (byte)constants[66], (byte)constants[11], (byte)constants[72]}));
                     String[] entryParts = TextUtil.split(entryData, entrySeparator);

                     // The panel is dismissed before item parsing, so it stays closed even when
                     // parsing fails.
                     GameScreen.activePanel = null;

                     // Item failures get their own warning and leave done set, so the outer loop
                     // sleeps and reconnects.
                     try {
                        String itemSeparator = StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[26], (byte)constants[11], (byte)constants[33], (byte)constants[11], (byte)constants[28], (byte)constants[11], (byte)constants[91], (byte)constants[11], (byte)constants[33], (byte)constants[11], (byte)constants[19], (byte)constants[11], (byte)constants[92], (byte)constants[11], (byte)constants[57]}), StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[28], (byte)constants[11], (byte)constants[50], (byte)constants[11], (byte)constants[93], (byte)constants[11], (byte)constants[10], (byte)constants[11], (byte)constants[41], (byte)constants[11], (byte)constants[28], (byte)constants[11], (byte)constants[34], (byte)constants[11], (byte)constants[39], (byte)constants[11], (byte)constants[91], (byte)constants[11], (byte)constants[86], (byte)constants[11], (byte)constants[66], (byte)constants[11], (byte)constants[72]}));
                        String[] itemParts = TextUtil.split(itemData, itemSeparator);
                        // Five parallel arrays, all indexed by the same item position i; each
                        // successful attempt replaces them whole.
                        MainApp.itemNames = new String[itemParts.length];
                        MainApp.itemValues = new String[itemParts.length];
                        MainApp.itemCodes = new short[itemParts.length];
                        MainApp.itemLevels = new byte[itemParts.length];
                        MainApp.itemIndexes = new int[itemParts.length];

                        for(int i = constants[11]; !isAtLeast(i, itemParts.length); ++i) {
                           String item = itemParts[i].trim();
                           String fieldSeparator = StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[94], (byte)constants[11], (byte)constants[17], (byte)constants[11], (byte)constants[84], (byte)constants[11], (byte)constants[92], (byte)constants[11], (byte)constants[33], (byte)constants[11], (byte)constants[17], (byte)constants[11], (byte)constants[68], (byte)constants[11], (byte)constants[30]}), StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[57], (byte)constants[11], (byte)constants[95], (byte)constants[11], (byte)constants[77], (byte)constants[11], (byte)constants[30], (byte)constants[11], (byte)constants[33], (byte)constants[11], (byte)constants[28], (byte)constants[11], (byte)constants[96], (byte)constants[11], (byte)constants[97], (byte)constants[11], (byte)constants[98], (byte)constants[11], (byte)constants[82], (byte)constants[11], (byte)constants[33], (byte)constants[11], (byte)constants[72]}));
                           // Each item needs at least four fields, since index constants[18] is 3
                           // ("   ".length()); fewer throws ArrayIndexOutOfBoundsException, which
                           // is caught below.
                           String[] fields = TextUtil.split(item, fieldSeparator);
                           MainApp.itemNames[i] = fields[constants[11]];
                           MainApp.itemValues[i] = fields[constants[3]];
                           // The code field must fit a short and the level field a byte (-128 to
                           // 127); "200" as a level throws NumberFormatException.
                           MainApp.itemCodes[i] = Short.parseShort(fields[constants[5]]);
                           MainApp.itemLevels[i] = Byte.parseByte(fields[constants[18]]);
                           // Item indexes start as the identity mapping, so entry i points at
                           // position i.
                           MainApp.itemIndexes[i] = i;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        GameScreen3.messages.addElement(firstMessage);
                        GameScreen3.messages.addElement(body.toString());
                        GameScreen3.messages.addElement(lastMessage);

                        // Entries are appended, never replaced.
                        for(int i = constants[11]; !isAtLeast(i, entryParts.length); ++i) {
                           entries.addElement(entryParts[i].trim());
                        }

                        // These run only after every item has parsed, and done is cleared last, so
                        // a failure in any of them also keeps the loop going.
                        MainApp.saveItems();
                        GlobalState.printDecodedStrings();
                        GameScreen.initScreens();
                        GameScreen.overlay.refresh();
                        done = constants[11] != 0;
                     } catch (Exception e) {
                        GameScreen.showWarning(StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[91], (byte)constants[11], (byte)constants[85], (byte)constants[11], (byte)constants[68], (byte)constants[11], (byte)constants[85], (byte)constants[11], (byte)constants[91], (byte)constants[11], (byte)constants[68], (byte)constants[11], (byte)constants[92], (byte)constants[11], (byte)constants[26]}), StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[100], (byte)constants[11], (byte)constants[44], (byte)constants[11], (byte)constants[92], (byte)constants[11], (byte)constants[83], (byte)constants[11], (byte)constants[101], (byte)constants[11], (byte)constants[70], (byte)constants[11], (byte)constants[52], (byte)constants[11], (byte)constants[102], (byte)constants[11], (byte)constants[55], (byte)constants[11], (byte)constants[103], (byte)constants[11], (byte)constants[92], (byte)constants[11], (byte)constants[78], (byte)constants[11], (byte)constants[104], (byte)constants[11], (byte)constants[19], (byte)constants[11], (byte)constants[19], (byte)constants[11], (byte)constants[57], (byte)constants[11], (byte)constants[19], (byte)constants[11], (byte)constants[66], (byte)constants[11], (byte)constants[70], (byte)constants[11], (byte)constants[8], (byte)constants[11], (byte)constants[105], (byte)constants[11], (byte)constants[86], (byte)constants[11], (byte)constants[41], (byte)constants[11], (byte)constants[101], (byte)constants[11], (byte)constants[39], (byte)constants[11], (byte)constants[79], (byte)constants[11], (byte)constants[33], (byte)constants[11], (byte)constants[94], (byte)constants[11], (byte)constants[50], (byte)constants[11], (byte)constants[96], (byte)constants[11], (byte)constants[55], (byte)constants[11], (byte)constants[41], (byte)constants[11], (byte)constants[102], (byte)constants[11], (byte)constants[103], (byte)constants[11], (byte)constants[19], (byte)constants[11], (byte)constants[81], (byte)constants[11], (byte)constants[52], (byte)constants[11], (byte)constants[83], (byte)constants[11], (byte)constants[52], (byte)constants[11], (byte)constants[101], (byte)constants[11], (byte)constants[105], (byte)constants[11], (byte)constants[36], (byte)constants[11], (byte)constants[78], (byte)constants[11], (byte)constants[72]})));
                     }
                  } else {
                     // On a rejected handshake the server's next line is shown as the warning, and
                     // the loop tries again.
                     GameScreen.showWarning(reader.readLine());
                  }
               }
            } catch (Exception e) {
               // Connection and protocol errors are printed and shown, then the loop retries after
               // the next sleep.
               e.printStackTrace();
               GameScreen.showWarning(StringCipher.decryptBlowfish(StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[33], (byte)constants[11], (byte)constants[26], (byte)constants[11], (byte)constants[92], (byte)constants[11], (byte)constants[23], (byte)constants[11], (byte)constants[83], (byte)constants[11], (byte)constants[30], (byte)constants[11], (byte)constants[17], (byte)constants[11], (byte)constants[26]}), StringCipher.decodePairs(new byte[]{(byte)constants[11], (byte)constants[34], (byte)constants[11], (byte)constants[103], (byte)constants[11], (byte)constants[97], (byte)constants[11], (byte)constants[118], (byte)constants[11], (byte)constants[44], (byte)constants[11], (byte)constants[97], (byte)constants[11], (byte)constants[93], (byte)constants[11], (byte)constants[94], (byte)constants[11], (byte)constants[82], (byte)constants[11], (byte)constants[100], (byte)constants[11], (byte)constants[91], (byte)constants[11], (byte)constants[37], (byte)constants[11], (byte)constants[26], (byte)constants[11], (byte)constants[92], (byte)constants[11], (byte)constants[117], (byte)constants[11], (byte)constants[37], (byte)constants[11], (byte)constants[83], (byte)constants[11], (byte)constants[23], (byte)constants[11], (byte)constants[102], (byte)constants[11], (byte)constants[90], (byte)constants[11], (byte)constants[114], (byte)constants[11], (byte)constants[104], (byte)constants[11], (byte)constants[89], (byte)constants[11], (byte)constants[70], (byte)constants[11], (byte)constants[88], (byte)constants[11], (byte)constants[89], (byte)constants[11], (byte)constants[8], (byte)constants[11], (byte)constants[114], (byte)constants[11], (byte)constants[85], (byte)constants[11], (byte)constants[52], (byte)constants[11], (byte)constants[114], (byte)constants[11], (byte)constants[82], (byte)constants[11], (byte)constants[57], (byte)constants[11], (byte)constants[10], (byte)constants[11], (byte)constants[74], (byte)constants[11], (byte)constants[39], (byte)constants[11], (byte)constants[102], (byte)constants[11], (byte)constants[57], (byte)constants[11], (byte)constants[28], (byte)constants[11], (byte)constants[79], (byte)constants[11], (byte)constants[10], (byte)constants[11], (byte)constants[100], (byte)constants[11], (byte)constants[19], (byte)constants[11], (byte)constants[41], (byte)constants[11], (byte)constants[115], (byte)constants[11], (byte)constants[55], (byte)constants[11], (byte)constants[66], (byte)constants[11], (byte)constants[81], (byte)constants[11], (byte)constants[76], (byte)constants[11], (byte)constants[117], (byte)constants[11], (byte)constants[94], (byte)constants[11], (byte)constants[89], (byte)constants[11], (byte)constants[26], (byte)constants[11], (byte)constants[66], (byte)constants[11], (byte)constants[72], (byte)constants[11], (byte)constants[72]})));
            }
         } catch (Exception e) {
            // This catch also swallows InterruptedException from Thread.sleep, which clears the
            // interrupt flag as it is thrown, so interrupting the thread does not end the loop;
            // only clearing done does.
            continue;
         }
      }
   }

   // Fills the constant table used throughout this class.
   private static void initConstants() {
      // Every index read in this class must stay below 125.
      constants = new int[125];
      constants[0] = ((105 ^ 82) << " ".length() ^ (220 ^ 165)) << " ".length();
      constants[1] = (93 ^ 86) << (" ".length() << (" ".length() << " ".length()));
      constants[2] = (157 ^ 152) << " ".length();
      constants[3] = " ".length();
      constants[4] = (163 ^ 166) << "   ".length();
      constants[5] = " ".length() << " ".length();
      constants[6] = 106 ^ 73;
      constants[7] = ((171 ^ 162) << " ".length() ^ (178 ^ 173)) << " ".length();
      constants[8] = 70 ^ 53;
      constants[9] = " ".length() << (89 ^ 92) ^ (202 ^ 199);
      constants[10] = (152 ^ 157) << (" ".length() << (" ".length() << " ".length()));
      constants[11] = (212 ^ 193 ^ (" ".length() ^ 46) << " ".length()) & (70 + 132 - 98 + 93 ^ (241 ^ 182) << " ".length() ^ -" ".length());
      constants[12] = 126 ^ 11 ^ (162 ^ 165) << (" ".length() << (" ".length() << " ".length()));
      constants[13] = ((33 ^ 54) << "   ".length() ^ 19 + 138 - 126 + 158) << (" ".length() << " ".length());
      constants[14] = (11 ^ 52 ^ (159 ^ 148) << (" ".length() << " ".length())) << " ".length();
      constants[15] = "   ".length() << (" ".length() << " ".length());
      constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[17] = 139 ^ 188;
      constants[18] = "   ".length();
      constants[19] = (83 ^ 74) << " ".length();
      constants[20] = " ".length() << (" ".length() << " ".length());
      constants[21] = "   ".length() << " ".length();
      constants[22] = 160 ^ 167;
      constants[23] = (118 ^ 69) << " ".length();
      constants[24] = " ".length() << "   ".length();
      constants[25] = 60 ^ 53;
      constants[26] = ((49 ^ 26) << " ".length() ^ (195 ^ 140)) << (" ".length() << " ".length());
      constants[27] = (17 ^ 2) << " ".length() ^ (156 ^ 177);
      constants[28] = 20 ^ 39;
      constants[29] = 164 ^ 131 ^ (130 ^ 151) << " ".length();
      constants[30] = (165 ^ 190) << " ".length();
      constants[31] = (7 ^ 0) << " ".length();
      constants[32] = 112 ^ 57 ^ (89 ^ 122) << " ".length();
      constants[33] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[34] = (18 ^ 23) << "   ".length() ^ (61 ^ 70);
      constants[35] = 217 ^ 144;
      constants[36] = (110 ^ 21) << " ".length() ^ 156 + 149 - 295 + 179;
      constants[37] = 216 ^ 175;
      constants[38] = ((82 ^ 75) << " ".length() ^ (133 ^ 128)) << " ".length();
      constants[39] = ((51 ^ 6) << " ".length() ^ (193 ^ 158)) << " ".length();
      constants[40] = 116 ^ 79 ^ (126 ^ 107) << " ".length();
      constants[41] = (48 + 92 - 80 + 75 ^ (212 ^ 157) << " ".length()) << (" ".length() << " ".length());
      constants[42] = (69 + 30 - 34 + 126 ^ (244 ^ 175) << " ".length()) << " ".length();
      constants[43] = 208 ^ 195;
      constants[44] = (65 ^ 72) << " ".length() ^ (248 ^ 173);
      constants[45] = 45 ^ 116 ^ (16 ^ 3) << (" ".length() << " ".length());
      constants[46] = ((61 ^ 8) << " ".length() ^ (250 ^ 155)) << " ".length();
      constants[47] = 122 ^ 115 ^ (41 ^ 38) << " ".length();
      constants[48] = "   ".length() << "   ".length();
      constants[49] = 108 ^ 87 ^ (130 ^ 147) << " ".length();
      constants[50] = (142 ^ 149) << (" ".length() << " ".length());
      constants[51] = (228 ^ 195) << " ".length() ^ (79 ^ 26);
      constants[52] = ((112 ^ 69) << " ".length() ^ (176 ^ 199)) << (" ".length() << " ".length());
      constants[53] = (114 ^ 117) << (" ".length() << " ".length());
      constants[54] = 101 ^ 120;
      constants[55] = 24 + 94 - 72 + 125 ^ (124 ^ 31) << " ".length();
      constants[56] = 161 ^ 190;
      constants[57] = (61 ^ 48) << (" ".length() << " ".length());
      constants[58] = " ".length() << (101 + 109 - 136 + 113 ^ (34 ^ 125) << " ".length());
      constants[59] = 73 ^ 70 ^ (143 ^ 152) << " ".length();
      constants[60] = (211 ^ 140 ^ (99 ^ 68) << " ".length()) << " ".length();
      constants[61] = (68 ^ 95) << (" ".length() << " ".length()) ^ "   ".length();
      constants[62] = (73 ^ 64) << (" ".length() << " ".length());
      constants[63] = 67 ^ 56 ^ (150 ^ 185) << " ".length();
      constants[64] = 182 ^ 179 ^ (128 ^ 183) << " ".length();
      constants[65] = 163 ^ 140 ^ " ".length() << "   ".length();
      constants[66] = 113 ^ 22;
      constants[67] = 68 ^ 109;
      constants[68] = (95 ^ 88) << "   ".length();
      constants[69] = ((187 ^ 136) << " ".length() ^ (103 ^ 20)) << " ".length();
      constants[70] = 55 + 24 - -28 + 70 ^ (253 ^ 176) << " ".length();
      constants[71] = (71 ^ 76) << (" ".length() << " ".length());
      constants[72] = (237 ^ 160) << " ".length() ^ 122 + 43 - 46 + 48;
      constants[73] = ((161 ^ 148) << (" ".length() << " ".length()) ^ 150 + 185 - 169 + 29) << " ".length();
      constants[74] = 202 ^ 173 ^ (43 ^ 34) << "   ".length();
      constants[75] = (317 + 326 - 356 + 70 << (" ".length() << " ".length())) + (74 ^ 9) - -(279 + 1 - -107 + 55) + (201 + 70 - -1 + 77 << (" ".length() << " ".length())) << " ".length();
      constants[76] = (69 ^ 116) << " ".length();
      constants[77] = (16 + 72 - 15 + 66 ^ (1 ^ 64) << " ".length()) << "   ".length();
      constants[78] = (62 ^ 3) << (" ".length() << " ".length()) ^ 59 + 128 - 134 + 132;
      constants[79] = 15 ^ 6 ^ (176 ^ 175) << (" ".length() << " ".length());
      constants[80] = (252 ^ 189 ^ (131 ^ 152) << (" ".length() << " ".length())) << " ".length();
      constants[81] = (59 ^ 90) << " ".length() ^ 45 + 115 - 37 + 24;
      constants[82] = 205 ^ 132 ^ "   ".length() << " ".length();
      constants[83] = 107 ^ 90;
      constants[84] = 57 ^ 88;
      constants[85] = 26 ^ 35;
      constants[86] = (92 ^ 81) << "   ".length();
      constants[87] = (51 ^ 24) << " ".length();
      constants[88] = (89 ^ 82) << (" ".length() << " ".length()) ^ (241 ^ 164);
      constants[89] = (157 ^ 186) << " ".length();
      constants[90] = (38 ^ 35) << " ".length() ^ (253 ^ 162);
      constants[91] = 73 ^ 124;
      constants[92] = (165 ^ 150) << " ".length() ^ (91 ^ 94);
      constants[93] = (187 ^ 130) << " ".length();
      constants[94] = 163 ^ 198;
      constants[95] = (87 ^ 38) << " ".length() ^ 21 + 68 - -51 + 21;
      constants[96] = (69 ^ 42) << " ".length() ^ 60 + 77 - 133 + 171;
      constants[97] = 81 ^ 16;
      constants[98] = (208 ^ 137 ^ (130 ^ 169) << " ".length()) << "   ".length();
      constants[99] = (3 + 159 - 142 + 161 ^ (60 ^ 99) << " ".length()) << "   ".length();
      constants[100] = 54 ^ 95;
      constants[101] = 202 + 173 - 208 + 46 ^ (82 ^ 113) << (" ".length() << " ".length());
      constants[102] = 121 ^ 46;
      constants[103] = (28 ^ 77 ^ (6 ^ 29) << (" ".length() << " ".length())) << " ".length();
      constants[104] = ((94 ^ 119) << (" ".length() << " ".length()) ^ 21 + 102 - 4 + 14) << " ".length();
      constants[105] = (123 ^ 80 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[106] = (121 ^ 90 ^ (82 ^ 77) << " ".length()) << " ".length();
      constants[107] = 86 ^ 109;
      constants[108] = (69 + 106 - 93 + 47 ^ (74 ^ 13) << " ".length()) << (" ".length() << " ".length());
      constants[109] = (156 ^ 131) << " ".length();
      constants[110] = 20 ^ 43;
      constants[111] = " ".length() << ("   ".length() << " ".length());
      constants[112] = ((139 ^ 140) << "   ".length() ^ (89 ^ 112)) << (" ".length() << " ".length());
      constants[113] = (175 ^ 142) << " ".length() ^ (30 ^ 25);
      constants[114] = (181 ^ 150) << " ".length();
      constants[115] = (53 ^ 16) << " ".length();
      constants[116] = (195 ^ 144 ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
      constants[117] = (71 ^ 110) << " ".length();
      constants[118] = (163 ^ 164) << (" ".length() << (" ".length() << " ".length()));
      constants[119] = 80 ^ 11;
      constants[120] = (134 ^ 145) << (" ".length() << " ".length());
      constants[121] = 22 ^ 109 ^ (18 ^ 1) << " ".length();
      constants[122] = (64 ^ 111) << " ".length();
      constants[123] = 25 ^ 70;
      constants[124] = "   ".length() << ((21 ^ 76) << " ".length() ^ 92 + 125 - 67 + 33);
   }

   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Boolean flags are passed in as ints through ternaries, and any nonzero value counts as true.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Afterwards entries and constants are null. Building an instance or calling setup, render or
    * update needs cinitclone() to run first.
    */
   public static void clears() {
      done = false;
      handshakeOk = false;
      entries = null;
      greeted = false;
      constants = null;
   }
}
