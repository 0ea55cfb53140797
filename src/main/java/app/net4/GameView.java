/*
 * Drives a preview-and-choose screen and a blocking server login loop that share static state. A
 * 2-row by 4-column table of sprite indices (tileMap), plus one side sprite per row (tileA,
 * tileB), decides which three sprites render() draws. The player changes row and column with keys
 * in handleInput() or with the two arrow buttons through onEvent(), and event 8000 sends the text
 * field's contents with the chosen row and sprite index. connect() polls a server, sends a
 * handshake, and copies the returned title, body, footer, item table and messages into other
 * classes' static fields. The static initializer fills constants41 and the tables before any
 * constructor runs, and clears() empties them again, so cinitclone() must run again before the
 * screen is rebuilt.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Selection state (row, column, focus, text field) lives in static fields, so every GameView
 * instance reads and writes the same values. The only per-instance fields are the two arrow
 * buttons and the last event state.
 */
public final class GameView extends BaseScreen implements EventListener {
   /**
    * Cached screen handed out by randomTile(); set to null only by clears(), after which the next
    * call builds a fresh one.
    */
   private static GameView instance;
   /**
    * Text field shown at the top of the panel. Each construction replaces it, and render()
    * repositions it on every frame.
    */
   private static TextField2 menu;
   /**
    * Index into tileMap's first dimension and into tileA and tileB, each of which has two entries,
    * so render() stays in bounds only for row 0 or 1.
    */
   private static int row;
   /**
    * Index into a tileMap row of four entries, so render() stays in bounds only for column 0 to 3.
    */
   private static int column;
   /**
    * Focused line in key mode: 0 is the text field, 1 the row selector, 2 the column selector.
    * handleInput() wraps it over Labels.scrollItems.length.
    */
   private static int scrollOffset;
   private static int[][] tileMap;
   private static int[] tileA;
   private static int[] tileB;
   private MenuItem upButton;
   private MenuItem downButton;
   /**
    * Set to 0 in the constructor and to 1 or 2 by events 8002 and 8003. Each time it is compared
    * only with scrollOffset right after both receive the same value.
    */
   private int state;
   /**
    * connect() loops while this is true, and a fully parsed login reply sets it to false.
    */
   public static boolean finished2;
   /**
    * Cleared at the start of every connection pass in connect() and set only from the comparison
    * of the server's first reply line.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed message entries from each accepted login reply. cinitclone() creates it
    * and clears() sets it to null.
    */
   public static ChatClient messages;
   /**
    * Stays false until connect() writes its first handshake; while false, each loop pass shows the
    * quit prompt.
    */
   public static boolean pending;
   /**
    * Integer table filled by initConstants(). The most used entries are [0]=2, [1]=0, [2]=4, [4]=1
    * and [7]=3.
    */
   private static int[] constants41;

   /**
    * Returns the cached screen and creates it on the first call. A GameView built with new
    * elsewhere does not replace the cached one.
    */
   public static GameView randomTile() {
      if(isNull72(instance)) {
         instance = new GameView();
      }

      return instance;
   }

   public GameView() {
      // Reads constants41, which the static initializer has already filled. After clears() this
      // line would throw until cinitclone() runs again.
      this.state = constants41[1];
      // A 128-pixel-wide screen ([14]=128) gets a 128x120 world pinned to the top. Any other width
      // gets 170x190, centred horizontally, with the vertical offset taken from 220 ([18]) rather
      // than the world height. Example: screen 240x320 gives originX=(240-170)/2=35 and
      // originY=(320-220)/2=50.
      if(isEqual(GameCanvas.screenWidth, constants41[14])) {
         World.setBounds(constants41[14], constants41[15]);
         World.originX = (GameCanvas.screenWidth - constants41[14]) / constants41[0];
         World.originY = constants41[1];
      } else {
         World.setBounds(constants41[16], constants41[17]);
         World.originX = (GameCanvas.screenWidth - constants41[16]) / constants41[0];
         World.originY = (GameCanvas.screenHeight - constants41[18]) / constants41[0];
      }

      row = constants41[4];
      menu = new TextField2();
      menu.title = Labels.title;
      menu.width = constants41[19];
      menu.posX = World.originX + constants41[20];
      // This second assignment replaces the previous one and centres the field using the default
      // width of 100 ([19]). On a 128-wide screen the width is cut to 60 afterwards, so render()
      // recomputes posX every frame to keep it centred.
      menu.posX = World.originX + World.worldWidth / constants41[0] - menu.width / constants41[0];
      // [21]=31<<1=62, so the text field sits 62 pixels below the world's top edge.
      menu.posY = World.originY + constants41[21];
      if(isEqual(GameCanvas.screenWidth, constants41[14])) {
         menu.width = constants41[22];
      }

      // Field height is 26 ([5]); the field starts focused, with input mode 0.
      menu.height = constants41[5];
      menu.focused = constants41[4] != 0;
      menu.setInputMode(constants41[1]);
      row = constants41[4];
      column = constants41[1];
      // The event ids come from constants41: [23]=125<<6=8000 for secondButton and [24]=8001 for
      // firstButton, matching the first two cases in onEvent().
      secondButton = new MenuItem(Labels.firstLabel, this, constants41[23], (Bitmap3)null);
      firstButton = new MenuItem(Labels.secondLabel, this, constants41[24], (Bitmap3)null);
      // The up arrow raises 8002 ([25]=4001<<1) and the down arrow 8003 ([28] sums to 8003). Both
      // are centred horizontally using half of cellSize. Up sits at originY+70+30=originY+100 and
      // down at originY+70+70=originY+140.
      this.upButton = new MenuItem("", this, constants41[25], (Bitmap3)null, World.originX + World.worldWidth / constants41[0] - BaseScreen.cellSize / constants41[0], World.originY + constants41[26] + constants41[27]);
      this.downButton = new MenuItem("", this, constants41[28], (Bitmap3)null, World.originX + World.worldWidth / constants41[0] - BaseScreen.cellSize / constants41[0], World.originY + constants41[26] + constants41[26]);
      // Hands the text field's own menu item to the base screen as its third button. handleInput()
      // sets this to null while the row selector has focus and restores it when focus returns to
      // the field.
      thirdButton = menu.menu;
   }

   @Override
   public final void show() {
      // Uses the tick counter as a cheap source of variety: %2 and %4 match tileMap's 2x4 shape.
      // Example: idleTicks 13 gives row 1 and column 1, so tileMap[1][1]=23 becomes the main
      // sprite.
      row = GameCanvas.idleTicks % constants41[0];
      column = GameCanvas.idleTicks % constants41[2];
      super.show();
   }

   @Override
   public final void onKey(int keyCode) {
      // Forwards every key code to the text field only. Focus and arrow navigation read
      // GameCanvas.keyDown in handleInput() instead.
      menu.handleKey(keyCode);
   }

   @Override
   public final void onPause() {
      // Advances the shared tick counter and wraps it. Once it passes screenWidth*3+100 it drops
      // back to 100; for a 240-wide screen, reaching 821 resets it to 100.
      ++World.tickCounter;
      if(isGreaterThan(World.tickCounter, GameCanvas.screenWidth * constants41[7] + constants41[19])) {
         World.tickCounter = constants41[19];
      }

      // The bottom button row is laid out only with touch input on screens at least 320 wide
      // ([29]=5<<6). Each button sits 26 pixels above the bottom edge. First is at centre-160,
      // second at centre-35 and third at centre+88.
      if(isNonZero62(GameCanvas.touchEnabled?1:0) && isAtLeast40(GameCanvas.screenWidth, constants41[29])) {
         if(isNotNull69(firstButton)) {
            firstButton.x = GameCanvas.screenWidth / constants41[0] - constants41[30];
            firstButton.y = GameCanvas.screenHeight - constants41[5];
         }

         if(isNotNull69(secondButton)) {
            secondButton.x = GameCanvas.screenWidth / constants41[0] - constants41[31];
            secondButton.y = GameCanvas.screenHeight - constants41[5];
         }

         if(isNotNull69(thirdButton)) {
            thirdButton.x = GameCanvas.screenWidth / constants41[0] + constants41[32];
            thirdButton.y = GameCanvas.screenHeight - constants41[5];
         }
      }

      // The null checks let this run even if the constructor has not yet created the arrow
      // buttons. Down is clicked before up.
      if(isNotNull69(this.downButton)) {
         this.downButton.click();
      }

      if(isNotNull69(this.upButton)) {
         this.upButton.click();
      }

   }

   @Override
   public final void handleInput() {
      // The && order makes the decrement happen only while keyDown[2] is set. Stepping below 0
      // wraps to the last line. With three scrollItems, pressing up at 0 gives 2.
      if(isNonZero62(GameCanvas.keyDown[constants41[0]]?1:0) && isNegative(--scrollOffset)) {
         scrollOffset = Labels.scrollItems.length - constants41[4];
      }

      // keyDown[8] moves focus down. Reaching scrollItems.length wraps back to 0; with three
      // items, 2 becomes 0.
      if(isNonZero62(GameCanvas.keyDown[constants41[33]]?1:0) && isAtLeast40(++scrollOffset, Labels.scrollItems.length)) {
         scrollOffset = constants41[1];
      }

      // With the text field focused, its menu item is put back as the third button and the field
      // is updated each frame.
      if(isZero63(scrollOffset)) {
         thirdButton = menu.menu;
         menu.update();
      }

      // With the row selector focused, keyDown[4] steps the row back and keyDown[6] steps it
      // forward, both wrapping over Labels.rowImages.length. Example: with two row images,
      // stepping forward from 1 goes to 0.
      if(isEqual(scrollOffset, constants41[4])) {
         if(isNonZero62(GameCanvas.keyDown[constants41[2]]?1:0) && isNegative(--row)) {
            row = Labels.rowImages.length - constants41[4];
         }

         if(isNonZero62(GameCanvas.keyDown[constants41[34]]?1:0) && isGreaterThan(++row, Labels.rowImages.length - constants41[4])) {
            row = constants41[1];
         }

         thirdButton = null;
      }

      if(isEqual(scrollOffset, constants41[0])) {
         // The column selector wraps over the length of tileImages[0] whatever the current row is.
         // Example: with four entries, stepping back from 0 gives 3.
         if(isNonZero62(GameCanvas.keyDown[constants41[2]]?1:0) && isNegative(--column)) {
            column = Labels.tileImages[constants41[1]].length - constants41[4];
         }

         if(isNonZero62(GameCanvas.keyDown[constants41[34]]?1:0) && isGreaterThan(++column, Labels.tileImages[constants41[1]].length - constants41[4])) {
            column = constants41[1];
         }
      }

      // A touch inside the rectangle from (originX+5, originY+65), worldWidth-5 wide and baseY
      // high, returns focus to the text field.
      if(isNonZero62(GameCanvas.pointerReady?1:0) && isNonZero62(GameCanvas.isTouchInArea(World.originX + constants41[35], World.originY + constants41[36], World.worldWidth - constants41[35], BaseScreen.baseY)?1:0)) {
         scrollOffset = constants41[1];
      }

      // Key states are cleared after the base screen has seen them. A held direction therefore
      // moves the selection once per press, not once per frame.
      super.handleInput();
      GameCanvas.clearKeyHeldStates();
      GameCanvas.clearKeyDownStates();
   }

   @Override
   public final void render(Graphics2 graphics) {
      // Always 0 here; it is only appended to the error line printed by the catch block below.
      int stage = constants41[1];

      try {
         GameCanvas.drawScene(graphics);
         GameScreen3.drawPanel(World.originX, World.originY, World.worldWidth, World.worldHeight, graphics);
         // Vertical spacing between the lines: 40 ([37]=5<<3), or 20 ([38]=5<<2) on a 128-wide
         // screen.
         int heading = constants41[37];
         if(isEqual(GameCanvas.screenWidth, constants41[14])) {
            heading = constants41[38];
         }

         // The main sprite comes from tileMap[row][column] and the two side sprites from tileA and
         // tileB by row. Example: row 0, column 2 gives main 27, left 9 and right 10.
         int mainIndex = tileMap[row][column];
         int leftIndex = tileA[row];
         int rightIndex = tileB[row];
         SpriteDef mainSprite = World.sprites[mainIndex];
         SpriteDef leftSprite = World.sprites[leftIndex];
         SpriteDef rightSprite = World.sprites[rightIndex];
         // The preview is centred on the whole screen horizontally, not on the world, and sits 50
         // pixels ([39]=25<<1) below the world top.
         int centerX = GameCanvas.screenWidth / constants41[0];
         int centerY = World.originY + constants41[39];
         // Player.offsets[0][k] supplies a frame index at [0], an x shift at [1] and a y shift at
         // [2], which is subtracted. Left uses k=1, right k=2 and main k=0. The main sprite is
         // drawn last, so it covers the other two where they overlap.
         SpriteCache.drawFrame(graphics, leftSprite.frames[Player.offsets[constants41[1]][constants41[4]][constants41[1]]].frameId, centerX + Player.offsets[constants41[1]][constants41[4]][constants41[4]] + leftSprite.frames[Player.offsets[constants41[1]][constants41[4]][constants41[1]]].offsetX, centerY - Player.offsets[constants41[1]][constants41[4]][constants41[0]] + leftSprite.frames[Player.offsets[constants41[1]][constants41[4]][constants41[1]]].offsetY, constants41[1], constants41[1]);
         SpriteCache.drawFrame(graphics, rightSprite.frames[Player.offsets[constants41[1]][constants41[0]][constants41[1]]].frameId, centerX + Player.offsets[constants41[1]][constants41[0]][constants41[4]] + rightSprite.frames[Player.offsets[constants41[1]][constants41[0]][constants41[1]]].offsetX, centerY - Player.offsets[constants41[1]][constants41[0]][constants41[0]] + rightSprite.frames[Player.offsets[constants41[1]][constants41[0]][constants41[1]]].offsetY, constants41[1], constants41[1]);
         SpriteCache.drawFrame(graphics, mainSprite.frames[Player.offsets[constants41[1]][constants41[1]][constants41[1]]].frameId, centerX + Player.offsets[constants41[1]][constants41[1]][constants41[4]] + mainSprite.frames[Player.offsets[constants41[1]][constants41[1]][constants41[1]]].offsetX, centerY - Player.offsets[constants41[1]][constants41[1]][constants41[0]] + mainSprite.frames[Player.offsets[constants41[1]][constants41[1]][constants41[1]]].offsetY, constants41[1], constants41[1]);
         int index;
         // Focus arrows are drawn only in key mode; touch mode relies on the buttons instead.
         if(isZero63(GameCanvas.touchEnabled?1:0)) {
            // The loop only finds the focused line. Its arrow pair is drawn at
            // originY+76+index*heading, moved up 5 ([40]=-5) for every line after the first.
            // Example: heading 40 and index 2 give originY+76+80-5=originY+151.
            for(index = constants41[1]; !isAtLeast40(index, Labels.scrollItems.length); ++index) {
               if(isEqual(scrollOffset, index)) {
                  int yOffset;
                  if(isPositive(index)) {
                     yOffset = constants41[40];
                  } else {
                     yOffset = constants41[1];
                  }

                  int arrowFrame = constants41[41];
                  int arrowX = World.originX + constants41[13];
                  int bounce;
                  // For 3 of every 7 ticks (remainders 4 to 6) the bounce is 1 pixel. The left
                  // arrow adds it and the right arrow subtracts it, so both move toward the centre
                  // together.
                  if(isGreaterThan(GameCanvas.idleTicks % constants41[42], constants41[7])) {
                     bounce = constants41[4];
                  } else {
                     bounce = constants41[1];
                  }

                  // Both arrows use frame 989 ([41]). The left one sits at originX+10 and the
                  // right one 15 pixels in from the world's right edge. The two drawFrame calls
                  // differ in the argument before Session.wordCount: 2 on the left and 0 on the
                  // right.
                  SpriteCache.drawFrame(graphics, arrowFrame, arrowX + bounce, World.originY + constants41[43] + index * heading + yOffset, constants41[0], Session.wordCount);
                  arrowFrame = constants41[41];
                  arrowX = World.originX + World.worldWidth - constants41[44];
                  if(isGreaterThan(GameCanvas.idleTicks % constants41[42], constants41[7])) {
                     bounce = constants41[4];
                  } else {
                     bounce = constants41[1];
                  }

                  SpriteCache.drawFrame(graphics, arrowFrame, arrowX - bounce, World.originY + constants41[43] + index * heading + yOffset, constants41[1], Session.wordCount);
               }
            }
         }

         // In touch mode the arrow buttons carry the current row and tile labels. In key mode the
         // labels are drawn as text beside framed boxes instead.
         if(isNonZero62(GameCanvas.touchEnabled?1:0)) {
            this.upButton.label = Labels.rowImages[row];
            this.upButton.paint(graphics);
            this.downButton.label = Labels.tileImages[row][column];
            this.downButton.paint(graphics);
         } else {
            GameScreen3.drawPanelFrame(this.upButton.x, this.upButton.y, this.upButton.width, this.upButton.height, graphics);
            if(isEqual(scrollOffset, constants41[4])) {
               // The focused box is filled with the highlight colour and then framed again, so the
               // border stays visible on top of the fill.
               graphics.setColor(GameScreen3.highlightColor);
               graphics.fillRect(this.upButton.x, this.upButton.y, this.upButton.width, this.upButton.height);
               GameScreen3.drawPanelFrame(this.upButton.x, this.upButton.y, this.upButton.width, this.upButton.height, graphics);
            }

            GameScreen3.drawPanelFrame(this.downButton.x, this.downButton.y, this.downButton.width, this.downButton.height, graphics);
            if(isEqual(scrollOffset, constants41[0])) {
               graphics.setColor(GameScreen3.highlightColor);
               graphics.fillRect(this.downButton.x, this.downButton.y, this.downButton.width, this.downButton.height);
               GameScreen3.drawPanelFrame(this.downButton.x, this.downButton.y, this.downButton.width, this.downButton.height, graphics);
            }

            // Both labels start at originX+85. The row label is drawn one heading below originY+66
            // and the tile label two headings below, which lines them up with the focus arrows'
            // spacing.
            BitmapFont.fontE.drawImage(graphics, Labels.rowImages[row], World.originX + constants41[45], World.originY + constants41[46] + heading * constants41[4], constants41[0]);
            BitmapFont.fontE.drawImage(graphics, Labels.tileImages[row][column], World.originX + constants41[45], World.originY + constants41[46] + heading * constants41[0], constants41[0]);
         }

         // Recomputed every frame because the width may have changed after the constructor centred
         // the field.
         menu.posX = World.originX + World.worldWidth / constants41[0] - menu.width / constants41[0];
         menu.posY = World.originY + constants41[21];
         menu.hint = Labels.title;
         menu.paint(graphics);
         super.render(graphics);
         // Leaves colour 0 set for whatever is drawn next.
         graphics.setColor(constants41[1]);
      } catch (Exception e) {
         // Any exception while drawing is printed with a fixed prefix and stage, plus a stack
         // trace. The frame is left partly drawn and no exception reaches the caller.
         System.out.println((new StringBuilder()).append(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[48], (byte)constants41[1], (byte)constants41[39], (byte)constants41[1], (byte)constants41[49], (byte)constants41[1], (byte)constants41[50], (byte)constants41[1], (byte)constants41[51], (byte)constants41[1], (byte)constants41[52], (byte)constants41[1], (byte)constants41[50], (byte)constants41[1], (byte)constants41[56]}), StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[46], (byte)constants41[1], (byte)constants41[58], (byte)constants41[1], (byte)constants41[59], (byte)constants41[1], (byte)constants41[36], (byte)constants41[1], (byte)constants41[32], (byte)constants41[1], (byte)constants41[60], (byte)constants41[1], (byte)constants41[61], (byte)constants41[1], (byte)constants41[62], (byte)constants41[1], (byte)constants41[64], (byte)constants41[1], (byte)constants41[67], (byte)constants41[1], (byte)constants41[69], (byte)constants41[1], (byte)constants41[71], (byte)constants41[1], (byte)constants41[72], (byte)constants41[1], (byte)constants41[73], (byte)constants41[1], (byte)constants41[75], (byte)constants41[1], (byte)constants41[75], (byte)constants41[1], (byte)constants41[79], (byte)constants41[1], (byte)constants41[81], (byte)constants41[1], (byte)constants41[60], (byte)constants41[1], (byte)constants41[19], (byte)constants41[1], (byte)constants41[62], (byte)constants41[1], (byte)constants41[61], (byte)constants41[1], (byte)constants41[89], (byte)constants41[1], (byte)constants41[92], (byte)constants41[1], (byte)constants41[94], (byte)constants41[1], (byte)constants41[96], (byte)constants41[1], (byte)constants41[97], (byte)constants41[1], (byte)constants41[99], (byte)constants41[1], (byte)constants41[102], (byte)constants41[1], (byte)constants41[105], (byte)constants41[1], (byte)constants41[107], (byte)constants41[1], (byte)constants41[50]})))+stage);
         e.printStackTrace();
      }

   }

   @Override
   public final void onEvent(int eventId, Object data) {
      // The ids match the buttons built in the constructor: 8000 and 8001 from the bottom buttons,
      // and 8002 and 8003 from the up and down arrows.
      switch(eventId) {
      case 8000:
         // Sends the field text, the row, and the sprite index tileMap[row][column]. The column
         // itself is not sent. Example: row 1, column 3 sends 25.
         PacketSender.getInstance().sendStringAndBytes(menu.getText(), row, tileMap[row][column]);
         return;
      case 8001:
         // Opens the menu panel once the lobby screen reports it has loaded, and otherwise shows
         // the lobby first.
         if(isNonZero62(LobbyScreen.randomTile().loaded?1:0)) {
            GameCanvas.menuPanel.show();
         } else {
            LobbyScreen.randomTile().show();
         }

         return;
      case 8002:
         // Focuses the row selector (state and scrollOffset both become 1) and steps the row back
         // one. The equality test always holds because both values were just set to 1, so only the
         // wrap check matters: row -1 becomes the last row image.
         this.state = constants41[4];
         scrollOffset = constants41[4];
         if(isEqual(this.state, scrollOffset) && isNegative(--row)) {
            row = Labels.rowImages.length - constants41[4];
         }
         break;
      case 8003:
         // Focuses the column selector (2) and steps the column forward. Passing the last entry of
         // tileImages[0] wraps to 0. Example: with four entries, 3 becomes 0.
         this.state = constants41[0];
         scrollOffset = constants41[0];
         if(isEqual(this.state, scrollOffset) && isGreaterThan(++column, Labels.tileImages[constants41[1]].length - constants41[4])) {
            column = constants41[1];
         }

         return;
      }

   }

   /**
    * Blocks the calling thread until a pass succeeds. Each pass sleeps 3120 ms before connecting,
    * so even the first attempt starts about three seconds after the call.
    */
   public static void connect() {
      // Keeps polling the server until the login data has been loaded
      while(!isZero63(finished2?1:0)) {
         try {
            // The quit prompt appears on every pass until the first handshake has been written.
            // After that, pending stays true, because only clears() resets it.
            if(isZero63(pending?1:0)) {
               GameCanvas.showQuitPrompt();
            }

            Thread.sleep(3120L);
            String host = StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[48], (byte)constants41[1], (byte)constants41[39], (byte)constants41[1], (byte)constants41[48], (byte)constants41[1], (byte)constants41[56], (byte)constants41[1], (byte)constants41[19], (byte)constants41[1], (byte)constants41[95], (byte)constants41[1], (byte)constants41[98], (byte)constants41[1], (byte)constants41[39]}), StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[105], (byte)constants41[1], (byte)constants41[109], (byte)constants41[1], (byte)constants41[79], (byte)constants41[1], (byte)constants41[61], (byte)constants41[1], (byte)constants41[97], (byte)constants41[1], (byte)constants41[105], (byte)constants41[1], (byte)constants41[110], (byte)constants41[1], (byte)constants41[111], (byte)constants41[1], (byte)constants41[92], (byte)constants41[1], (byte)constants41[94], (byte)constants41[1], (byte)constants41[61], (byte)constants41[1], (byte)constants41[48], (byte)constants41[1], (byte)constants41[69], (byte)constants41[1], (byte)constants41[112], (byte)constants41[1], (byte)constants41[113], (byte)constants41[1], (byte)constants41[50], (byte)constants41[1], (byte)constants41[61], (byte)constants41[1], (byte)constants41[73], (byte)constants41[1], (byte)constants41[114], (byte)constants41[1], (byte)constants41[99], (byte)constants41[1], (byte)constants41[100], (byte)constants41[1], (byte)constants41[61], (byte)constants41[1], (byte)constants41[106], (byte)constants41[1], (byte)constants41[106]}));
            // [115] adds before shifting: (544+1034+1751+4)<<1 = 3333<<1 = 6666.
            int port = constants41[115];

            // try-with-resources closes the socket at the end of every pass, whether it succeeds
            // or fails, so each retry starts a fresh connection.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Auto-flush is on ([4]=1), so println sends the handshake at once. Without it,
               // readLine below would wait on a reply to data that was never sent.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants41[4] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The handshake is sent only while not yet authenticated.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants41[1] != 0;
               if(isZero63(authenticated?1:0)) {
                  writer.println(GameScreen.handshake);
                  pending = constants41[4] != 0;
               }

               // readLine returns null if the server closes the stream. trim() then throws, and
               // the connectError handler below shows a status message before the loop retries.
               String response = reader.readLine().trim();
               // authenticated becomes true only when the trimmed first line exactly matches a
               // string decrypted from constant byte tables. Any other reply takes the else
               // branch.
               authenticated = response.equals(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[98], (byte)constants41[1], (byte)constants41[116], (byte)constants41[1], (byte)constants41[100], (byte)constants41[1], (byte)constants41[98], (byte)constants41[1], (byte)constants41[116], (byte)constants41[1], (byte)constants41[39], (byte)constants41[1], (byte)constants41[48], (byte)constants41[1], (byte)constants41[95]}), StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[69], (byte)constants41[1], (byte)constants41[117], (byte)constants41[1], (byte)constants41[62], (byte)constants41[1], (byte)constants41[67], (byte)constants41[1], (byte)constants41[62], (byte)constants41[1], (byte)constants41[89], (byte)constants41[1], (byte)constants41[118], (byte)constants41[1], (byte)constants41[102], (byte)constants41[1], (byte)constants41[119], (byte)constants41[1], (byte)constants41[61], (byte)constants41[1], (byte)constants41[99], (byte)constants41[1], (byte)constants41[106]})));
               if(isNonZero62(authenticated?1:0)) {
                  // An accepted reply is read in this order: title line, count line, that many
                  // body lines, footer, item list line, message list line.
                  String title = reader.readLine();
                  // A count that does not parse escapes to the connectError handler rather than
                  // the parseError handler. A count of 0 leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();
                  int line = constants41[1];

                  while(!isAtLeast40(line, lineCount)) {
                     // Every body line is followed by a decrypted separator string, the last one
                     // included. Example: two lines "a" and "b" build "a" + separator + "b" +
                     // separator.
                     buffer.append(reader.readLine()).append(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[58], (byte)constants41[1], (byte)constants41[93], (byte)constants41[1], (byte)constants41[116], (byte)constants41[1], (byte)constants41[51], (byte)constants41[1], (byte)constants41[50], (byte)constants41[1], (byte)constants41[48], (byte)constants41[1], (byte)constants41[93], (byte)constants41[1], (byte)constants41[101]}), StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[107], (byte)constants41[1], (byte)constants41[120], (byte)constants41[1], (byte)constants41[19], (byte)constants41[1], (byte)constants41[60], (byte)constants41[1], (byte)constants41[48], (byte)constants41[1], (byte)constants41[73], (byte)constants41[1], (byte)constants41[113], (byte)constants41[1], (byte)constants41[97], (byte)constants41[1], (byte)constants41[59], (byte)constants41[1], (byte)constants41[39], (byte)constants41[1], (byte)constants41[45], (byte)constants41[1], (byte)constants41[106]})));
                     ++line;
                  }

                  String footer = reader.readLine();
                  String itemList = reader.readLine();
                  String messageList = reader.readLine();
                  // The message list is split before the inner try. The item list below uses the
                  // same separator, built from identical byte tables.
                  String[] entries = ClientState.splitString(messageList, StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[19], (byte)constants41[1], (byte)constants41[58], (byte)constants41[1], (byte)constants41[95], (byte)constants41[1], (byte)constants41[52], (byte)constants41[1], (byte)constants41[58], (byte)constants41[1], (byte)constants41[39], (byte)constants41[1], (byte)constants41[121], (byte)constants41[1], (byte)constants41[50]}), StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[95], (byte)constants41[1], (byte)constants41[69], (byte)constants41[1], (byte)constants41[122], (byte)constants41[1], (byte)constants41[97], (byte)constants41[1], (byte)constants41[92], (byte)constants41[1], (byte)constants41[95], (byte)constants41[1], (byte)constants41[105], (byte)constants41[1], (byte)constants41[111], (byte)constants41[1], (byte)constants41[52], (byte)constants41[1], (byte)constants41[107], (byte)constants41[1], (byte)constants41[99], (byte)constants41[1], (byte)constants41[106]})));

                  // Any open dialog is dropped before the item table is parsed, whether or not
                  // parsing succeeds.
                  GameCanvas.activeDialog = null;

                  try {
                     String[] items = ClientState.splitString(itemList, StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[19], (byte)constants41[1], (byte)constants41[58], (byte)constants41[1], (byte)constants41[95], (byte)constants41[1], (byte)constants41[52], (byte)constants41[1], (byte)constants41[58], (byte)constants41[1], (byte)constants41[39], (byte)constants41[1], (byte)constants41[121], (byte)constants41[1], (byte)constants41[50]}), StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[95], (byte)constants41[1], (byte)constants41[69], (byte)constants41[1], (byte)constants41[122], (byte)constants41[1], (byte)constants41[97], (byte)constants41[1], (byte)constants41[92], (byte)constants41[1], (byte)constants41[95], (byte)constants41[1], (byte)constants41[105], (byte)constants41[1], (byte)constants41[111], (byte)constants41[1], (byte)constants41[52], (byte)constants41[1], (byte)constants41[107], (byte)constants41[1], (byte)constants41[99], (byte)constants41[1], (byte)constants41[106]})));
                     // The five arrays are replaced with new ones before any item is parsed. An
                     // item that fails part-way leaves them sized for the new list but only partly
                     // filled, until a later pass allocates them again.
                     MainMidlet.names = new String[items.length];
                     MainMidlet.values = new String[items.length];
                     MainMidlet.sizes = new short[items.length];
                     MainMidlet.kinds = new byte[items.length];
                     MainMidlet.ids = new int[items.length];

                     for(int item = constants41[1]; !isAtLeast40(item, items.length); ++item) {
                        // Each item splits into at least four fields: name, value, a short and a
                        // byte. Fewer fields, or a number out of range (for example a size above
                        // 32767), throws into parseError.
                        String[] fields = ClientState.splitString(items[item].trim(), StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[49], (byte)constants41[1], (byte)constants41[48], (byte)constants41[1], (byte)constants41[51], (byte)constants41[1], (byte)constants41[121], (byte)constants41[1], (byte)constants41[58], (byte)constants41[1], (byte)constants41[48], (byte)constants41[1], (byte)constants41[100], (byte)constants41[1], (byte)constants41[98]}), StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[50], (byte)constants41[1], (byte)constants41[123], (byte)constants41[1], (byte)constants41[117], (byte)constants41[1], (byte)constants41[98], (byte)constants41[1], (byte)constants41[58], (byte)constants41[1], (byte)constants41[95], (byte)constants41[1], (byte)constants41[71], (byte)constants41[1], (byte)constants41[36], (byte)constants41[1], (byte)constants41[15], (byte)constants41[1], (byte)constants41[119], (byte)constants41[1], (byte)constants41[58], (byte)constants41[1], (byte)constants41[106]})));
                        MainMidlet.names[item] = fields[constants41[1]];
                        MainMidlet.values[item] = fields[constants41[4]];
                        MainMidlet.sizes[item] = Short.parseShort(fields[constants41[0]]);
                        MainMidlet.kinds[item] = Byte.parseByte(fields[constants41[7]]);
                        // The id is the item's position in the list: the third item gets id 2.
                        MainMidlet.ids[item] = item;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // ServerInfo.lines is only ever appended to here. Each accepted round adds
                     // another title, body and footer triple.
                     ServerInfo.lines.addElement(title);
                     ServerInfo.lines.addElement(buffer.toString());
                     ServerInfo.lines.addElement(footer);

                     int entry = constants41[1];

                     while(!isAtLeast40(entry, entries.length)) {
                        // Messages are stored once the item list has been parsed. Nothing here
                        // clears them.
                        messages.addElement(entries[entry].trim());
                        ++entry;
                     }

                     // Runs only after the whole table and all messages are stored. The screens
                     // are initialised, the menu panel is shown, and finished2 becomes false,
                     // which ends the polling loop.
                     MainMidlet.saveData();
                     RecordStorage.printMessages();
                     GameCanvas.initScreens();
                     GameCanvas.menuPanel.show();
                     finished2 = constants41[1] != 0;
                  } catch (Exception parseError) {
                     // A parse failure shows a fixed status message and leaves finished2 true, so
                     // the next pass after the sleep requests the data again.
                     GameCanvas.showStatus(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[52], (byte)constants41[1], (byte)constants41[101], (byte)constants41[1], (byte)constants41[100], (byte)constants41[1], (byte)constants41[101], (byte)constants41[1], (byte)constants41[52], (byte)constants41[1], (byte)constants41[100], (byte)constants41[1], (byte)constants41[121], (byte)constants41[1], (byte)constants41[19]}), StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[64], (byte)constants41[1], (byte)constants41[94], (byte)constants41[1], (byte)constants41[121], (byte)constants41[1], (byte)constants41[93], (byte)constants41[1], (byte)constants41[124], (byte)constants41[1], (byte)constants41[81], (byte)constants41[1], (byte)constants41[112], (byte)constants41[1], (byte)constants41[125], (byte)constants41[1], (byte)constants41[113], (byte)constants41[1], (byte)constants41[126], (byte)constants41[1], (byte)constants41[121], (byte)constants41[1], (byte)constants41[67], (byte)constants41[1], (byte)constants41[46], (byte)constants41[1], (byte)constants41[39], (byte)constants41[1], (byte)constants41[39], (byte)constants41[1], (byte)constants41[50], (byte)constants41[1], (byte)constants41[39], (byte)constants41[1], (byte)constants41[99], (byte)constants41[1], (byte)constants41[81], (byte)constants41[1], (byte)constants41[62], (byte)constants41[1], (byte)constants41[72], (byte)constants41[1], (byte)constants41[107], (byte)constants41[1], (byte)constants41[92], (byte)constants41[1], (byte)constants41[124], (byte)constants41[1], (byte)constants41[111], (byte)constants41[1], (byte)constants41[89], (byte)constants41[1], (byte)constants41[58], (byte)constants41[1], (byte)constants41[49], (byte)constants41[1], (byte)constants41[69], (byte)constants41[1], (byte)constants41[71], (byte)constants41[1], (byte)constants41[113], (byte)constants41[1], (byte)constants41[92], (byte)constants41[1], (byte)constants41[125], (byte)constants41[1], (byte)constants41[126], (byte)constants41[1], (byte)constants41[39], (byte)constants41[1], (byte)constants41[102], (byte)constants41[1], (byte)constants41[112], (byte)constants41[1], (byte)constants41[93], (byte)constants41[1], (byte)constants41[112], (byte)constants41[1], (byte)constants41[124], (byte)constants41[1], (byte)constants41[72], (byte)constants41[1], (byte)constants41[79], (byte)constants41[1], (byte)constants41[67], (byte)constants41[1], (byte)constants41[106]})));
                  }
               } else {
                  // When the first line is rejected, the next line from the server is shown as the
                  // status text.
                  GameCanvas.showStatus(reader.readLine());
               }
            } catch (Exception connectError) {
               // Errors from connecting, reading or the count line are printed and summarised in a
               // fixed status message. The outer loop continues afterwards.
               connectError.printStackTrace();
               GameCanvas.showStatus(StringCrypt.decryptBlowfish(StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[58], (byte)constants41[1], (byte)constants41[19], (byte)constants41[1], (byte)constants41[121], (byte)constants41[1], (byte)constants41[56], (byte)constants41[1], (byte)constants41[93], (byte)constants41[1], (byte)constants41[98], (byte)constants41[1], (byte)constants41[48], (byte)constants41[1], (byte)constants41[19]}), StringCrypt.decodeChars(new byte[]{(byte)constants41[1], (byte)constants41[105], (byte)constants41[1], (byte)constants41[126], (byte)constants41[1], (byte)constants41[36], (byte)constants41[1], (byte)constants41[129], (byte)constants41[1], (byte)constants41[94], (byte)constants41[1], (byte)constants41[36], (byte)constants41[1], (byte)constants41[122], (byte)constants41[1], (byte)constants41[49], (byte)constants41[1], (byte)constants41[119], (byte)constants41[1], (byte)constants41[64], (byte)constants41[1], (byte)constants41[52], (byte)constants41[1], (byte)constants41[61], (byte)constants41[1], (byte)constants41[19], (byte)constants41[1], (byte)constants41[121], (byte)constants41[1], (byte)constants41[128], (byte)constants41[1], (byte)constants41[61], (byte)constants41[1], (byte)constants41[93], (byte)constants41[1], (byte)constants41[56], (byte)constants41[1], (byte)constants41[125], (byte)constants41[1], (byte)constants41[45], (byte)constants41[1], (byte)constants41[26], (byte)constants41[1], (byte)constants41[46], (byte)constants41[1], (byte)constants41[59], (byte)constants41[1], (byte)constants41[81], (byte)constants41[1], (byte)constants41[60], (byte)constants41[1], (byte)constants41[59], (byte)constants41[1], (byte)constants41[62], (byte)constants41[1], (byte)constants41[26], (byte)constants41[1], (byte)constants41[101], (byte)constants41[1], (byte)constants41[112], (byte)constants41[1], (byte)constants41[26], (byte)constants41[1], (byte)constants41[119], (byte)constants41[1], (byte)constants41[50], (byte)constants41[1], (byte)constants41[97], (byte)constants41[1], (byte)constants41[91], (byte)constants41[1], (byte)constants41[111], (byte)constants41[1], (byte)constants41[125], (byte)constants41[1], (byte)constants41[50], (byte)constants41[1], (byte)constants41[95], (byte)constants41[1], (byte)constants41[89], (byte)constants41[1], (byte)constants41[97], (byte)constants41[1], (byte)constants41[64], (byte)constants41[1], (byte)constants41[39], (byte)constants41[1], (byte)constants41[92], (byte)constants41[1], (byte)constants41[75], (byte)constants41[1], (byte)constants41[113], (byte)constants41[1], (byte)constants41[99], (byte)constants41[1], (byte)constants41[102], (byte)constants41[1], (byte)constants41[116], (byte)constants41[1], (byte)constants41[128], (byte)constants41[1], (byte)constants41[49], (byte)constants41[1], (byte)constants41[59], (byte)constants41[1], (byte)constants41[19], (byte)constants41[1], (byte)constants41[99], (byte)constants41[1], (byte)constants41[106], (byte)constants41[1], (byte)constants41[106]})));
            }
         } catch (Exception ignored) {
            // try again on the next round
         }
      }

   }

   // Table of small integers used throughout this class
   private static void initConstants() {
      // Every entry is built from xor, shift and arithmetic on literals, where " ".length() is 1
      // and "   ".length() is 3. For example, [0]=1<<1=2 and [2]=1<<(1<<1)=4.
      constants41 = new int[136];
      constants41[0] = " ".length() << " ".length();
      // Shifts bind tighter than xor, so 167^(5<<5)=167^160=7, and 7<<3=56. The right-hand side
      // also reduces to 56 xor -1, which is ~56, so 56 & ~56 gives 0.
      constants41[1] = (114 + 3 - 56 + 106 ^ (0x68 ^ 0x6d) << (0x6e ^ 0x6b)) << "   ".length() & (((0x1b ^ 0x16) << "   ".length() ^ (0xf3 ^ 0x9c)) << "   ".length() ^ -" ".length());
      constants41[2] = " ".length() << (" ".length() << " ".length());
      constants41[3] = (0x9c ^ 0xbd) << " ".length() ^ (0x60 ^ 0x29);
      constants41[4] = " ".length();
      constants41[5] = (0x7e ^ 0x73) << " ".length();
      constants41[6] = 0x9e ^ 0x85;
      constants41[7] = "   ".length();
      constants41[8] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << (" ".length() << " ".length());
      constants41[9] = (0x26 ^ 0xd) << " ".length() ^ (0x65 ^ 0x24);
      constants41[10] = "   ".length() << "   ".length();
      constants41[11] = 0x57 ^ 0x4e;
      constants41[12] = 0x63 ^ 0x6a;
      constants41[13] = (157 + 152 - 193 + 77 ^ (0x24 ^ 0x15) << (" ".length() << " ".length())) << " ".length();
      // 24+131-66+94=183, and 11<<4=176, so 183^176=7 and 1<<7=128. This is the screen width that
      // selects the compact layout.
      constants41[14] = " ".length() << (24 + 131 - 66 + 94 ^ (0x27 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())));
      constants41[15] = (0x3d ^ 0x32) << "   ".length();
      constants41[16] = (12 + 165 - -52 + 6 ^ (0x47 ^ 0x18) << " ".length()) << " ".length();
      constants41[17] = (0x40 ^ 0x1f) << " ".length();
      constants41[18] = (0x66 ^ 0x51) << (" ".length() << " ".length());
      constants41[19] = (0x27 ^ 0x3e) << (" ".length() << " ".length());
      constants41[20] = 0x84 ^ 0xa9;
      constants41[21] = (0xa4 ^ 0xbb) << " ".length();
      constants41[22] = (148 + 74 - 143 + 90 ^ (0x37 ^ 0x64) << " ".length()) << (" ".length() << " ".length());
      constants41[23] = (46 + 107 - 123 + 211 ^ (0x47 ^ 0x64) << (" ".length() << " ".length())) << ("   ".length() << " ".length());
      // The plain sum gives 8001, the id for firstButton's event.
      constants41[24] = 7380 + 6420 - 12139 + 6340;
      constants41[25] = (2937 + 854 - 2716 + 2926) << " ".length();
      constants41[26] = (0x2b ^ 0x60 ^ (2 ^ 0xf) << "   ".length()) << " ".length();
      constants41[27] = (0xa7 ^ 0xc0 ^ (0x44 ^ 0x49) << "   ".length()) << " ".length();
      constants41[28] = 72 + 289 - 203 + 465 + (6106 + 605 - 3987 + 3469) - -(48 + 141 - 114 + 273) + (759 + 343 - 1045 + 782);
      constants41[29] = (0x3f ^ 0x3a) << ("   ".length() << " ".length());
      constants41[30] = (0x9c ^ 0x99) << (0x67 ^ 0x62);
      constants41[31] = 0x4f ^ 2 ^ (0x43 ^ 0x74) << " ".length();
      constants41[32] = (0x9c ^ 0x97) << "   ".length();
      constants41[33] = " ".length() << "   ".length();
      constants41[34] = "   ".length() << " ".length();
      constants41[35] = 0x7c ^ 0x79;
      constants41[36] = 0x60 ^ 0x21;
      constants41[37] = (0xb9 ^ 0xbc) << "   ".length();
      constants41[38] = (0xc5 ^ 0xc0) << (" ".length() << " ".length());
      constants41[39] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ 0x7d ^ 0x74) << " ".length();
      constants41[40] = -(0x98 ^ 0xbd ^ " ".length() << (0x6b ^ 0x6e));
      constants41[41] = 282 + 749 - 65 + 23;
      constants41[42] = 0xad ^ 0xaa;
      constants41[43] = (120 + 117 - 150 + 40 ^ (0x26 ^ 0x3d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants41[44] = 56 + 41 - 56 + 120 ^ (0x4d ^ 0x1a) << " ".length();
      constants41[45] = 0x48 ^ 0x6f ^ (7 ^ 0x3e) << " ".length();
      constants41[46] = ((6 ^ 0x27) << " ".length() ^ (6 ^ 0x65)) << " ".length();
      constants41[47] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants41[48] = 0x16 ^ 0x1d ^ (0x91 ^ 0x9e) << (" ".length() << " ".length());
      constants41[49] = (0x8d ^ 0x84) << (" ".length() << " ".length()) ^ 0x37 ^ 0x76;
      constants41[50] = (0x31 ^ 0x3c) << (" ".length() << " ".length());
      constants41[51] = 0x20 ^ 0x41;
      constants41[52] = 0x6c ^ 0x59;
      constants41[53] = "   ".length() << (" ".length() << " ".length());
      constants41[54] = (0x86 ^ 0x99) << (" ".length() << " ".length()) ^ (0xca ^ 0xbb);
      constants41[55] = (0xde ^ 0xaf ^ (0x76 ^ 0x4d) << " ".length()) << " ".length();
      constants41[56] = (0x72 ^ 0x41) << " ".length();
      constants41[57] = " ".length() << ("   ".length() << " ".length());
      constants41[58] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants41[59] = (7 ^ 0x20) << " ".length();
      constants41[60] = 0xe7 ^ 0xac ^ (0x81 ^ 0x98) << " ".length();
      constants41[61] = 0xb ^ 0x4a ^ (0x40 ^ 0x5b) << " ".length();
      constants41[62] = (0x22 ^ 0x35) << " ".length() ^ (0x29 ^ 0x74);
      constants41[63] = 0x3f ^ 0x2e;
      constants41[64] = (0x19 ^ 0x14) << " ".length() ^ (0xd2 ^ 0xa1);
      constants41[65] = (0x70 ^ 0x79) << " ".length();
      constants41[66] = 93 + 143 - 167 + 96 ^ (0x6a ^ 0x31) << " ".length();
      constants41[67] = (0xad ^ 0x90) << (" ".length() << " ".length()) ^ (129 + 91 - 170 + 135);
      constants41[68] = 0xeb ^ 0xba ^ (0xb7 ^ 0xa6) << (" ".length() << " ".length());
      constants41[69] = (0x1a ^ 1) << (" ".length() << " ".length());
      constants41[70] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x67 ^ 0x7c)) << " ".length();
      constants41[71] = (0x25 ^ 0x2c) << (" ".length() << " ".length()) ^ 0x55 ^ 0;
      constants41[72] = (0xaf ^ 0x94) << " ".length();
      constants41[73] = (0x6d ^ 0x72) << "   ".length() ^ 84 + 116 - 62 + 13;
      constants41[74] = 0x47 ^ 0x5a;
      constants41[75] = (0xb5 ^ 0xc2 ^ (0xa1 ^ 0x88) << " ".length()) << " ".length();
      constants41[76] = 0x79 ^ 0x5a ^ (0x47 ^ 0x48) << (" ".length() << " ".length());
      constants41[77] = " ".length() << (0x32 ^ 0x37);
      constants41[78] = 0xa ^ 0x2b;
      constants41[79] = 0x61 ^ 0x2a;
      constants41[80] = (28 + 138 - 27 + 12 ^ (0x5b ^ 0x18) << " ".length()) << " ".length();
      constants41[81] = 0xb0 ^ 0xa9 ^ (0x6b ^ 0x72) << " ".length();
      constants41[82] = (0xc0 ^ 0x87 ^ (0xa3 ^ 0x84) << " ".length()) << (" ".length() << " ".length());
      constants41[83] = (0xee ^ 0xa1) << " ".length() ^ 62 + 86 - -24 + 15;
      constants41[84] = (49 + 164 - 130 + 100 ^ (0x8f ^ 0xa6) << (" ".length() << " ".length())) << " ".length();
      constants41[85] = 0x2a ^ 0xd;
      constants41[86] = 0x3a ^ 0x13;
      constants41[87] = (94 + 22 - -2 + 75 ^ (0x8a ^ 0xbf) << (" ".length() << " ".length())) << " ".length();
      constants41[88] = (0x30 ^ 0x3b) << (" ".length() << " ".length());
      constants41[89] = 0xe5 ^ 0x90;
      constants41[90] = (0xb1 ^ 0xbe ^ "   ".length() << "   ".length()) << " ".length();
      constants41[91] = 41 + 16 - 56 + 146 ^ (0x1e ^ 0x31) << (" ".length() << " ".length());
      constants41[92] = (0xbe ^ 0x97 ^ (0x43 ^ 0x4c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants41[93] = " ".length() << " ".length() ^ 0x9b ^ 0xa8;
      constants41[94] = 0x1f ^ 0x58;
      constants41[95] = (0xa3 ^ 0xb8) << " ".length() ^ 0x93 ^ 0x96;
      constants41[96] = 73 + 201 - 164 + 109 ^ (0x6d ^ 0x22) << " ".length();
      constants41[97] = ((0x21 ^ 2) << " ".length() ^ (0x2e ^ 0x6d)) << (" ".length() << (" ".length() << " ".length()));
      constants41[98] = (0x70 ^ 0x6b) << " ".length();
      constants41[99] = 0x50 ^ 0x37;
      constants41[100] = (0x54 ^ 0x53) << "   ".length();
      constants41[101] = 0xbf ^ 0x86;
      constants41[102] = (0xa6 ^ 0x83) << " ".length() ^ 8 ^ 0x13;
      constants41[103] = ((0xf4 ^ 0x99) << " ".length() ^ 55 + 55 - -3 + 86) << " ".length();
      constants41[104] = 8 ^ 0x33;
      constants41[105] = 0x4e ^ 0x3d ^ " ".length() << (0x30 ^ 0x35);
      constants41[106] = 0x84 ^ 0xb9;
      constants41[107] = (0xb6 ^ 0x91 ^ (0x37 ^ 0x22) << " ".length()) << "   ".length();
      constants41[108] = 0x54 ^ 0x5d ^ (0x6c ^ 0x77) << " ".length();
      constants41[109] = 0x30 ^ 0x79;
      constants41[110] = (194 + 166 - 271 + 156 ^ (0x6f ^ 0xe) << " ".length()) << " ".length();
      constants41[111] = (0x57 ^ 0x22 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
      constants41[112] = (0xa9 ^ 0xb4) << (" ".length() << " ".length());
      constants41[113] = 0x3d ^ 0x18 ^ (0x91 ^ 0x98) << "   ".length();
      constants41[114] = 0xc3 ^ 0xa8;
      // Addition binds tighter than <<, so the sum 3333 is shifted, giving the port number 6666.
      constants41[115] = 544 + 1034 - -1751 + 4 << " ".length();
      constants41[116] = ((0xa0 ^ 0xa5) << "   ".length() ^ 0xa1 ^ 0xb8) << " ".length();
      constants41[117] = (29 + 140 - 165 + 187 ^ (0xe ^ 0x55) << " ".length()) << "   ".length();
      constants41[118] = (118 + 41 - 50 + 40 ^ (0xa9 ^ 0xbe) << "   ".length()) << " ".length();
      constants41[119] = 0x2e ^ 0x61;
      constants41[120] = (0x72 ^ 0x59) << " ".length();
      constants41[121] = (0xe2 ^ 0xc3) << " ".length() ^ 0x80 ^ 0xa1;
      constants41[122] = (0x61 ^ 0x58) << " ".length();
      constants41[123] = 0x70 ^ 0x33;
      constants41[124] = 0xfe ^ 0xa7;
      constants41[125] = (4 + 135 - 105 + 113 ^ (0x32 ^ 3) << (" ".length() << " ".length()));
      constants41[126] = (0x5a ^ 0x67) << " ".length();
      constants41[127] = ((0x12 ^ 0x27) << (" ".length() << " ".length()) ^ 91 + 139 - 128 + 95) << (" ".length() << " ".length());
      constants41[128] = (0xbc ^ 0x95) << " ".length();
      constants41[129] = ((2 ^ 0x29) << " ".length() ^ 1 ^ 0x50) << (" ".length() << (" ".length() << " ".length()));
      constants41[130] = 0x1e ^ 0x45;
      constants41[131] = ((0x20 ^ 9) << (" ".length() << " ".length()) ^ 168 + 4 - 48 + 55) << (" ".length() << " ".length());
      constants41[132] = 0x74 ^ 0x29;
      constants41[133] = (0x4d ^ 0x62) << " ".length();
      constants41[134] = (0x9b ^ 0xac) << (" ".length() << " ".length()) ^ 9 + 120 - 22 + 24;
      constants41[135] = "   ".length() << (0xba ^ 0xbf);
   }

   /**
    * The helpers below wrap single comparisons. Callers turn booleans into 1 or 0 before passing
    * them to isNonZero62 and isZero63.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast40(int left, int right) {
      return left >= right;
   }

   private static boolean isGreaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull69(Object value) {
      return value != null;
   }

   private static boolean isNull72(Object value) {
      return value == null;
   }

   private static boolean isNonZero62(int value) {
      return value != 0;
   }

   private static boolean isZero63(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   static {
      // Registers the class, then fills constants41 and the tables once, at class load, before any
      // constructor or connect() call can read them.
      Static.regClass(130);
      cinitclone();
   }

   public static void cinitclone() {
      // Must come first, because every line below indexes constants41.
      initConstants();
      // Builds the 2x4 sprite table: row 0 is {11,26,27,28} and row 1 is {2,23,24,25}.
      int[][] table = new int[constants41[0]][];
      int slot = constants41[1];
      int[] entries = new int[constants41[2]];
      entries[constants41[1]] = constants41[3];
      entries[constants41[4]] = constants41[5];
      entries[constants41[0]] = constants41[6];
      entries[constants41[7]] = constants41[8];
      table[slot] = entries;
      slot = constants41[4];
      entries = new int[constants41[2]];
      entries[constants41[1]] = constants41[0];
      entries[constants41[4]] = constants41[9];
      entries[constants41[0]] = constants41[10];
      entries[constants41[7]] = constants41[11];
      table[slot] = entries;
      tileMap = table;
      // Side sprites per row: row 0 uses 9 on the left and 10 on the right, row 1 uses 0 and 1.
      tileA = new int[]{constants41[12], 0};
      tileB = new int[]{constants41[13], constants41[4]};
      // Creates a new message store each time this runs, dropping any messages kept from earlier
      // logins.
      messages = new ChatClient();
   }

   public static void clears() {
      // Resets every static to its default, constants41 included. Constructing the screen or
      // running connect() afterwards throws until cinitclone() has run again.
      instance = null;
      menu = null;
      row = 0;
      column = 0;
      scrollOffset = 0;
      tileMap = (int[][])null;
      tileA = null;
      tileB = null;
      finished2 = false;
      authenticated = false;
      messages = null;
      pending = false;
      constants41 = null;
   }
}
