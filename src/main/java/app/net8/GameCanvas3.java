package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public class GameCanvas3 {
   public Widget firstButton;
   public Widget secondButton;
   public Widget thirdButton;
   public static int screenY;
   public static int tileWidth;
   public static int tileHeight;
   public static int touchedIndex;
   private static Random rng;
   public static int tileIndex;
   public static boolean finished;
   public static boolean connected;
   public static ServerLink5 pendingLines;
   public static boolean greeted;
   public static boolean locked;
   public static int chunkSize;
   public static boolean closing;
   public static int level;
   private static int[] constants;

   static {
      // Registration runs before initStatics, as the first statement of class initialisation.
      Static.regClass(168);
      initStatics();
   }

   /**
    * buildConstants must run first, because every later assignment here reads the table. Running
    * this again rebuilds the table and replaces pendingLines with an empty ChatClient.
    */
   public static void initStatics() {
      buildConstants();
      rng = new Random();
      tileIndex = constants[0];
      // baseY is fontO's height plus 8, so fontO must be loaded before this class is first used.
      screenY = BitmapFont.fontO.getHeight() + constants[1];
      // The cell width is 70 units scaled by ScaledGraphics.scale, so scale must be set before
      // class initialisation. With scale 2, cellSize is 140.
      tileWidth = constants[2] * ScaledGraphics.scale;
      tileHeight = constants[3];
      touchedIndex = constants[4];
      pendingLines = new ServerLink5();
   }

   /**
    * Builds a six-entry array, slots 0 to 5 holding fonts A to F, and returns one entry chosen
    * uniformly with rng. rng must already be set by initStatics.
    */
   private static BitmapFont randomTile() {
      BitmapFont[] fonts = new BitmapFont[constants[5]];
      fonts[constants[0]] = BitmapFont.fontA;
      fonts[constants[6]] = BitmapFont.fontB;
      fonts[constants[7]] = BitmapFont.fontC;
      fonts[constants[8]] = BitmapFont.fontD;
      fonts[constants[9]] = BitmapFont.fontE;
      fonts[constants[10]] = BitmapFont.fontF;
      BitmapFont[] fontCopy = fonts;
      return fontCopy[rng.nextInt(fontCopy.length)];
   }

   /**
    * Key states are cleared before the previous scene's hide runs, so a key held during the switch
    * does not carry into this scene.
    */
   public void show() {
      GameCanvas.resetKeyPressed();
      GameCanvas.resetKeyHeld();
      if(isNotNull(GameCanvas.currentScreen)) {
         GameCanvas.currentScreen.hide();
      }

      GameCanvas.currentScreen = this;
      int mode = constants[6];
      // constants[6] is 1, so every screen that is shown turns full-screen mode on.
      GameCanvas2.instance.setFullScreenMode(constants[6] != 0);
   }

   public void hide() {
   }

   /**
    * pageOffset sets the height of the bottom touch strip used by canMove: 26 with touch enabled,
    * 24 without. The initial value set by initStatics is 22.
    */
   public static void updatePageOffset() {
      if(isNonZero(GameCanvas.touchEnabled?1:0)) {
         tileHeight = constants[11];
      } else {
         tileHeight = constants[12];
      }

   }

   public void onKey(int key) {
   }

   public void onPause() {
   }

   /**
    * Each of the three blocks is triggered either by its key flag or by a tap that canMove
    * reports. The key flag is cleared, hitSide is reset and pointerReady is dropped before acting,
    * so one press fires exactly once.
    */
   public void handleInput() {
      // Key slot 5 drives the centre button. The hit test uses the current scene's secondButton,
      // but it is this screen's secondButton that gets activated.
      if(!isZero(GameCanvas.keyPressed[constants[10]]?1:0) || isNonZero(canMoveTo(GameCanvas.currentScreen.secondButton)?1:0)) {
         GameCanvas.keyPressed[constants[10]] = constants[0] != 0;
         touchedIndex = constants[4];
         GameCanvas.pointerUp = constants[0] != 0;
         if(isNotNull(this.secondButton)) {
            this.secondButton.activate();
         }
      }

      if(!isZero(GameCanvas.keyPressed[constants[13]]?1:0) || isNonZero(canMoveTo(GameCanvas.currentScreen.firstButton)?1:0)) {
         GameCanvas.keyPressed[constants[13]] = constants[0] != 0;
         touchedIndex = constants[4];
         GameCanvas.pointerUp = constants[0] != 0;
         // While the server connector is active, the left and right actions go to its sender
         // and receiver instead of this screen's buttons. This matches the slots render draws in
         // that state. The centre action has no such redirect.
         if(isNonZero(InputState.getInstance().active?1:0)) {
            if(isNotNull(InputState.getInstance().sender)) {
               InputState.getInstance().sender.activate();
            }
         } else if(isNotNull(this.firstButton)) {
            this.firstButton.activate();
         }
      }

      // Key slot 13 drives the right button and key slot 12 the left one.
      if(!isZero(GameCanvas.keyPressed[constants[14]]?1:0) || isNonZero(canMoveTo(GameCanvas.currentScreen.thirdButton)?1:0)) {
         GameCanvas.keyPressed[constants[14]] = constants[0] != 0;
         touchedIndex = constants[4];
         GameCanvas.pointerUp = constants[0] != 0;
         if(isNonZero(InputState.getInstance().active?1:0)) {
            if(isNotNull(InputState.getInstance().receiver)) {
               InputState.getInstance().receiver.activate();
            }
         } else if(isNotNull(this.thirdButton)) {
            this.thirdButton.activate();
         }
      }

   }

   /**
    * Checks whether the pointer has tapped the soft-button zone that belongs to item. Null gives
    * false. Tests run in a fixed order and the first passing zone returns. hitSide is set whenever
    * the pointer is inside a matching zone, even if no press is reported, so render can highlight
    * it.
    */
   public static boolean canMoveTo(Widget item) {
      if(isNull(item)) {
         return constants[0] != 0;
      }

      // An item with both x and y nonzero is placed on its own, so its own focus check decides and
      // the soft-button zones are not tested.
      if(isNonZero(item.x) && isNonZero(item.y)) {
         return item.updateFocus();
      }

      if(isNotNull(GameCanvas.overlay)) {
         // All zones share one bottom strip. It starts 5 px above the bar (screenHeight -
         // pageOffset - 5) and is pageOffset + 10 tall. With height 320 and pageOffset 22 that is
         // y=293, 32 px tall, reaching 5 px past the bottom edge. The shift applies to the
         // difference, so the centre zone starts at (240 - 70) >> 1 = 85 for width 240 and
         // cellSize 70.
         if(isNotNull(GameCanvas.overlay.secondLayer) && isNonZero(GameCanvas.isPointerInArea(GameCanvas.screenWidth - tileWidth >> constants[6], GameCanvas.screenHeight - tileHeight - constants[10], tileWidth, tileHeight + constants[15])?1:0)) {
            // hitSide uses 0 for left, 1 for centre and 2 for right. handleInput resets it to -1
            // after an action.
            touchedIndex = constants[6];
            if(isSame(item, GameCanvas.overlay.secondLayer) && isNonZero(GameCanvas.pointerTap?1:0) && isNonZero(GameCanvas.pointerUp?1:0)) {
               return constants[6] != 0;
            }
         }

         if(isNotNull(GameCanvas.overlay.firstLayer) && isNonZero(GameCanvas.isPointerInArea(constants[0], GameCanvas.screenHeight - tileHeight - constants[10], tileWidth, tileHeight + constants[15])?1:0)) {
            touchedIndex = constants[0];
            if(isSame(item, GameCanvas.overlay.firstLayer) && isNonZero(GameCanvas.pointerTap?1:0) && isNonZero(GameCanvas.pointerUp?1:0)) {
               return constants[6] != 0;
            }
         }

         if(isNotNull(GameCanvas.overlay.thirdLayer) && isNonZero(GameCanvas.isPointerInArea(GameCanvas.screenWidth - tileWidth, GameCanvas.screenHeight - tileHeight - constants[10], tileWidth, tileHeight + constants[15])?1:0)) {
            touchedIndex = constants[7];
            // The right zone under a dialog also accepts the server connector's receiver, so
            // that slot can be tapped while a dialog is shown.
            if((!isNotSame(item, GameCanvas.overlay.thirdLayer) || isSame(item, InputState.getInstance().receiver)) && isNonZero(GameCanvas.pointerTap?1:0) && isNonZero(GameCanvas.pointerUp?1:0)) {
               return constants[6] != 0;
            }
         }
      } else {
         // With no dialog, the left and right zones match only the current scene's first and third
         // buttons. A press needs both pointerMoved and pointerReady.
         if(isSame(item, GameCanvas.currentScreen.firstButton) && isNonZero(GameCanvas.isPointerInArea(constants[0], GameCanvas.screenHeight - tileHeight - constants[10], tileWidth, tileHeight + constants[15])?1:0)) {
            touchedIndex = constants[0];
            if(isNonZero(GameCanvas.pointerTap?1:0) && isNonZero(GameCanvas.pointerUp?1:0)) {
               return constants[6] != 0;
            }
         }

         if(isSame(item, GameCanvas.currentScreen.thirdButton) && isNonZero(GameCanvas.isPointerInArea(GameCanvas.screenWidth - tileWidth, GameCanvas.screenHeight - tileHeight - constants[10], tileWidth, tileHeight + constants[15])?1:0)) {
            touchedIndex = constants[7];
            if(isNonZero(GameCanvas.pointerTap?1:0) && isNonZero(GameCanvas.pointerUp?1:0)) {
               return constants[6] != 0;
            }
         }

         // While ChatBubble.current is set, the centre zone accepts any item passed in, not only
         // secondButton. A centre tap then reports true for every caller that asks.
         if((!isNotSame(item, GameCanvas.currentScreen.secondButton) || isNotNull(ChatBubble.current)) && isNonZero(GameCanvas.isPointerInArea(GameCanvas.screenWidth - tileWidth >> constants[6], GameCanvas.screenHeight - tileHeight - constants[10], tileWidth, tileHeight + constants[15])?1:0)) {
            touchedIndex = constants[6];
            if(isNonZero(GameCanvas.pointerTap?1:0) && isNonZero(GameCanvas.pointerUp?1:0)) {
               return constants[6] != 0;
            }
         }
      }

      // constants[0] is 0, so this and every other constants[0] != 0 evaluates to false.
      return constants[0] != 0;
   }

   /**
    * Maps an index to one of six fonts in bands of ten: 0-9 A, 10-19 B, 20-29 C, 30-39 D, 40-49 E.
    * Anything from 50 up, and any negative index, gets F.
    */
   private static BitmapFont tileFor(int index) {
      return isNonNegative(index) && isLess(index, constants[15])?BitmapFont.fontA:(!isAtLeast(index, constants[15]) || !isLess(index, constants[16])?(!isAtLeast(index, constants[16]) || !isLess(index, constants[17])?(!isAtLeast(index, constants[17]) || !isLess(index, constants[18])?(!isAtLeast(index, constants[18]) || !isLess(index, constants[19])?(!isAtLeast(index, constants[19]) || !isLess(index, constants[20])?BitmapFont.fontF:BitmapFont.fontF):BitmapFont.fontE):BitmapFont.fontD):BitmapFont.fontC):BitmapFont.fontB);
   }

   /**
    * Draws the frame and soft-button slots, then scene-specific text. The graphics offset is
    * undone first, so everything here is placed in absolute screen coordinates.
    */
   public void render(ScaledGraphics g) {
      g.translate(-g.getOffsetX(), -g.getOffsetY());
      // The clip covers the full screen plus one extra pixel row at the bottom.
      g.setClip(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight + constants[6]);
      Painter.drawSelector(g);
      // Slot sources in priority order: an open Page shows only its timer in the centre; otherwise
      // an active server connector shows its three timers; otherwise the screen's own buttons, but
      // only when no dialog is open and the hud is inactive. In any other state no slots are
      // drawn.
      if(isNotNull(ChatBubble.current)) {
         Painter.drawSoftKeys(g, null, ChatBubble.current.ticker, null);
      } else if(isNonZero(InputState.getInstance().active?1:0)) {
         Painter.drawSoftKeys(g, InputState.getInstance().sender, InputState.getInstance().pending, InputState.getInstance().receiver);
      } else if(isNull(GameCanvas.overlay) && isZero(GameCanvas.popupMenu.scrolling?1:0)) {
         Painter.drawSoftKeys(g, this.firstButton, this.secondButton, this.thirdButton);
      }

      if(isZero(GameCanvas.currentScreen instanceof MapScreen?1:0)) {
         // constants[6] is 1, so the font is picked by tileIndex itself; tileIndex starts at 0,
         // which gives fontA.
         BitmapFont font = tileFor(tileIndex / constants[6]);
         byte[] bytes1 = new byte[constants[21]];
         bytes1[constants[0]] = (byte)constants[0];
         bytes1[constants[6]] = (byte)constants[22];
         bytes1[constants[7]] = (byte)constants[0];
         bytes1[constants[8]] = (byte)constants[22];
         bytes1[constants[9]] = (byte)constants[0];
         bytes1[constants[10]] = (byte)constants[23];
         bytes1[constants[5]] = (byte)constants[0];
         bytes1[constants[24]] = (byte)constants[22];
         bytes1[constants[1]] = (byte)constants[0];
         bytes1[constants[25]] = (byte)constants[26];
         bytes1[constants[15]] = (byte)constants[0];
         bytes1[constants[27]] = (byte)constants[28];
         bytes1[constants[13]] = (byte)constants[0];
         bytes1[constants[14]] = (byte)constants[29];
         bytes1[constants[30]] = (byte)constants[0];
         bytes1[constants[31]] = (byte)constants[22];
         String text = StringDecoder.pairsToString(bytes1);
         byte[] bytes2 = new byte[constants[32]];
         bytes2[constants[0]] = (byte)constants[0];
         bytes2[constants[6]] = (byte)constants[33];
         bytes2[constants[7]] = (byte)constants[0];
         bytes2[constants[8]] = (byte)constants[34];
         bytes2[constants[9]] = (byte)constants[0];
         bytes2[constants[10]] = (byte)constants[35];
         bytes2[constants[5]] = (byte)constants[0];
         bytes2[constants[24]] = (byte)constants[36];
         bytes2[constants[1]] = (byte)constants[0];
         bytes2[constants[25]] = (byte)constants[37];
         bytes2[constants[15]] = (byte)constants[0];
         bytes2[constants[27]] = (byte)constants[38];
         bytes2[constants[13]] = (byte)constants[0];
         bytes2[constants[14]] = (byte)constants[39];
         bytes2[constants[30]] = (byte)constants[0];
         bytes2[constants[31]] = (byte)constants[40];
         bytes2[constants[21]] = (byte)constants[0];
         bytes2[constants[41]] = (byte)constants[42];
         bytes2[constants[43]] = (byte)constants[0];
         bytes2[constants[44]] = (byte)constants[45];
         bytes2[constants[16]] = (byte)constants[0];
         bytes2[constants[46]] = (byte)constants[47];
         bytes2[constants[3]] = (byte)constants[0];
         bytes2[constants[48]] = (byte)constants[22];
         bytes2[constants[12]] = (byte)constants[0];
         bytes2[constants[49]] = (byte)constants[50];
         bytes2[constants[11]] = (byte)constants[0];
         bytes2[constants[51]] = (byte)constants[52];
         bytes2[constants[53]] = (byte)constants[0];
         bytes2[constants[54]] = (byte)constants[34];
         bytes2[constants[17]] = (byte)constants[0];
         bytes2[constants[55]] = (byte)constants[56];
         bytes2[constants[57]] = (byte)constants[0];
         bytes2[constants[58]] = (byte)constants[34];
         bytes2[constants[59]] = (byte)constants[0];
         bytes2[constants[60]] = (byte)constants[34];
         bytes2[constants[61]] = (byte)constants[0];
         bytes2[constants[62]] = (byte)constants[63];
         bytes2[constants[64]] = (byte)constants[0];
         bytes2[constants[65]] = (byte)constants[66];
         bytes2[constants[18]] = (byte)constants[0];
         bytes2[constants[67]] = (byte)constants[35];
         bytes2[constants[68]] = (byte)constants[0];
         bytes2[constants[33]] = (byte)constants[69];
         bytes2[constants[70]] = (byte)constants[0];
         bytes2[constants[71]] = (byte)constants[72];
         bytes2[constants[73]] = (byte)constants[0];
         bytes2[constants[74]] = (byte)constants[72];
         // Drawn 40 px left of tileWidth and 5 px down, on every scene except GameScreen2.
         font.drawShadowedString(g, StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes2)), GameCanvas.cellWidth - constants[18], constants[10], constants[0], BitmapFont.fontK);
      }

      // Three lines for World scenes share the x position Camera.ammo + 5 and sit at Camera.coins
      // + 5, + 15 and + 25, so they are 10 px apart.
      if(isNonZero(GameCanvas.currentScreen instanceof World?1:0)) {
         BitmapFont font = BitmapFont.fontJ;
         byte[] bytes1 = new byte[constants[21]];
         bytes1[constants[0]] = (byte)constants[0];
         bytes1[constants[6]] = (byte)constants[75];
         bytes1[constants[7]] = (byte)constants[0];
         bytes1[constants[8]] = (byte)constants[26];
         bytes1[constants[9]] = (byte)constants[0];
         bytes1[constants[10]] = (byte)constants[28];
         bytes1[constants[5]] = (byte)constants[0];
         bytes1[constants[24]] = (byte)constants[29];
         bytes1[constants[1]] = (byte)constants[0];
         bytes1[constants[25]] = (byte)constants[76];
         bytes1[constants[15]] = (byte)constants[0];
         bytes1[constants[27]] = (byte)constants[32];
         bytes1[constants[13]] = (byte)constants[0];
         bytes1[constants[14]] = (byte)constants[77];
         bytes1[constants[30]] = (byte)constants[0];
         bytes1[constants[31]] = (byte)constants[29];
         String text = StringDecoder.pairsToString(bytes1);
         byte[] bytes2 = new byte[constants[12]];
         bytes2[constants[0]] = (byte)constants[0];
         bytes2[constants[6]] = (byte)constants[63];
         bytes2[constants[7]] = (byte)constants[0];
         bytes2[constants[8]] = (byte)constants[78];
         bytes2[constants[9]] = (byte)constants[0];
         bytes2[constants[10]] = (byte)constants[79];
         bytes2[constants[5]] = (byte)constants[0];
         bytes2[constants[24]] = (byte)constants[52];
         bytes2[constants[1]] = (byte)constants[0];
         bytes2[constants[25]] = (byte)constants[75];
         bytes2[constants[15]] = (byte)constants[0];
         bytes2[constants[27]] = (byte)constants[19];
         bytes2[constants[13]] = (byte)constants[0];
         bytes2[constants[14]] = (byte)constants[80];
         bytes2[constants[30]] = (byte)constants[0];
         bytes2[constants[31]] = (byte)constants[81];
         bytes2[constants[21]] = (byte)constants[0];
         bytes2[constants[41]] = (byte)constants[69];
         bytes2[constants[43]] = (byte)constants[0];
         bytes2[constants[44]] = (byte)constants[28];
         bytes2[constants[16]] = (byte)constants[0];
         bytes2[constants[46]] = (byte)constants[82];
         bytes2[constants[3]] = (byte)constants[0];
         bytes2[constants[48]] = (byte)constants[72];
         font.drawShadowedString(g, String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(text, StringDecoder.pairsToString(bytes2)))).append(TileMap.gameState)), TileMap.ammo + constants[10], TileMap.coins + constants[10], constants[0], BitmapFont.fontK);
         BitmapFont font1 = BitmapFont.fontJ;
         byte[] bytes3 = new byte[constants[21]];
         bytes3[constants[0]] = (byte)constants[0];
         bytes3[constants[6]] = (byte)constants[83];
         bytes3[constants[7]] = (byte)constants[0];
         bytes3[constants[8]] = (byte)constants[19];
         bytes3[constants[9]] = (byte)constants[0];
         bytes3[constants[10]] = (byte)constants[42];
         bytes3[constants[5]] = (byte)constants[0];
         bytes3[constants[24]] = (byte)constants[84];
         bytes3[constants[1]] = (byte)constants[0];
         bytes3[constants[25]] = (byte)constants[28];
         bytes3[constants[15]] = (byte)constants[0];
         bytes3[constants[27]] = (byte)constants[19];
         bytes3[constants[13]] = (byte)constants[0];
         bytes3[constants[14]] = (byte)constants[85];
         bytes3[constants[30]] = (byte)constants[0];
         bytes3[constants[31]] = (byte)constants[84];
         String text1 = StringDecoder.pairsToString(bytes3);
         byte[] bytes4 = new byte[constants[12]];
         bytes4[constants[0]] = (byte)constants[0];
         bytes4[constants[6]] = (byte)constants[50];
         bytes4[constants[7]] = (byte)constants[0];
         bytes4[constants[8]] = (byte)constants[32];
         bytes4[constants[9]] = (byte)constants[0];
         bytes4[constants[10]] = (byte)constants[86];
         bytes4[constants[5]] = (byte)constants[0];
         bytes4[constants[24]] = (byte)constants[87];
         bytes4[constants[1]] = (byte)constants[0];
         bytes4[constants[25]] = (byte)constants[36];
         bytes4[constants[15]] = (byte)constants[0];
         bytes4[constants[27]] = (byte)constants[88];
         bytes4[constants[13]] = (byte)constants[0];
         bytes4[constants[14]] = (byte)constants[89];
         bytes4[constants[30]] = (byte)constants[0];
         bytes4[constants[31]] = (byte)constants[42];
         bytes4[constants[21]] = (byte)constants[0];
         bytes4[constants[41]] = (byte)constants[66];
         bytes4[constants[43]] = (byte)constants[0];
         bytes4[constants[44]] = (byte)constants[90];
         bytes4[constants[16]] = (byte)constants[0];
         bytes4[constants[46]] = (byte)constants[50];
         bytes4[constants[3]] = (byte)constants[0];
         bytes4[constants[48]] = (byte)constants[72];
         font1.drawShadowedString(g, String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(text1, StringDecoder.pairsToString(bytes4)))).append(TileMap.labelKey)), TileMap.ammo + constants[10], TileMap.coins + constants[31], constants[0], BitmapFont.fontK);
         BitmapFont font2 = BitmapFont.fontJ;
         byte[] bytes5 = new byte[constants[21]];
         bytes5[constants[0]] = (byte)constants[0];
         bytes5[constants[6]] = (byte)constants[22];
         bytes5[constants[7]] = (byte)constants[0];
         bytes5[constants[8]] = (byte)constants[29];
         bytes5[constants[9]] = (byte)constants[0];
         bytes5[constants[10]] = (byte)constants[75];
         bytes5[constants[5]] = (byte)constants[0];
         bytes5[constants[24]] = (byte)constants[91];
         bytes5[constants[1]] = (byte)constants[0];
         bytes5[constants[25]] = (byte)constants[77];
         bytes5[constants[15]] = (byte)constants[0];
         bytes5[constants[27]] = (byte)constants[23];
         bytes5[constants[13]] = (byte)constants[0];
         bytes5[constants[14]] = (byte)constants[28];
         bytes5[constants[30]] = (byte)constants[0];
         bytes5[constants[31]] = (byte)constants[23];
         String text2 = StringDecoder.pairsToString(bytes5);
         byte[] bytes6 = new byte[constants[12]];
         bytes6[constants[0]] = (byte)constants[0];
         bytes6[constants[6]] = (byte)constants[86];
         bytes6[constants[7]] = (byte)constants[0];
         bytes6[constants[8]] = (byte)constants[69];
         bytes6[constants[9]] = (byte)constants[0];
         bytes6[constants[10]] = (byte)constants[92];
         bytes6[constants[5]] = (byte)constants[0];
         bytes6[constants[24]] = (byte)constants[84];
         bytes6[constants[1]] = (byte)constants[0];
         bytes6[constants[25]] = (byte)constants[34];
         bytes6[constants[15]] = (byte)constants[0];
         bytes6[constants[27]] = (byte)constants[66];
         bytes6[constants[13]] = (byte)constants[0];
         bytes6[constants[14]] = (byte)constants[19];
         bytes6[constants[30]] = (byte)constants[0];
         bytes6[constants[31]] = (byte)constants[93];
         bytes6[constants[21]] = (byte)constants[0];
         bytes6[constants[41]] = (byte)constants[2];
         bytes6[constants[43]] = (byte)constants[0];
         bytes6[constants[44]] = (byte)constants[94];
         bytes6[constants[16]] = (byte)constants[0];
         bytes6[constants[46]] = (byte)constants[95];
         bytes6[constants[3]] = (byte)constants[0];
         bytes6[constants[48]] = (byte)constants[72];
         StringBuilder builder = (new StringBuilder(StringDecoder.decryptBlowfish(text2, StringDecoder.pairsToString(bytes6)))).append(Player.current().level);
         byte[] bytes7 = new byte[constants[21]];
         bytes7[constants[0]] = (byte)constants[0];
         bytes7[constants[6]] = (byte)constants[26];
         bytes7[constants[7]] = (byte)constants[0];
         bytes7[constants[8]] = (byte)constants[75];
         bytes7[constants[9]] = (byte)constants[0];
         bytes7[constants[10]] = (byte)constants[77];
         bytes7[constants[5]] = (byte)constants[0];
         bytes7[constants[24]] = (byte)constants[85];
         bytes7[constants[1]] = (byte)constants[0];
         bytes7[constants[25]] = (byte)constants[23];
         bytes7[constants[15]] = (byte)constants[0];
         bytes7[constants[27]] = (byte)constants[75];
         bytes7[constants[13]] = (byte)constants[0];
         bytes7[constants[14]] = (byte)constants[29];
         bytes7[constants[30]] = (byte)constants[0];
         bytes7[constants[31]] = (byte)constants[19];
         String text3 = StringDecoder.pairsToString(bytes7);
         byte[] bytes8 = new byte[constants[12]];
         bytes8[constants[0]] = (byte)constants[0];
         bytes8[constants[6]] = (byte)constants[88];
         bytes8[constants[7]] = (byte)constants[0];
         bytes8[constants[8]] = (byte)constants[34];
         bytes8[constants[9]] = (byte)constants[0];
         bytes8[constants[10]] = (byte)constants[33];
         bytes8[constants[5]] = (byte)constants[0];
         bytes8[constants[24]] = (byte)constants[94];
         bytes8[constants[1]] = (byte)constants[0];
         bytes8[constants[25]] = (byte)constants[96];
         bytes8[constants[15]] = (byte)constants[0];
         bytes8[constants[27]] = (byte)constants[19];
         bytes8[constants[13]] = (byte)constants[0];
         bytes8[constants[14]] = (byte)constants[97];
         bytes8[constants[30]] = (byte)constants[0];
         bytes8[constants[31]] = (byte)constants[38];
         bytes8[constants[21]] = (byte)constants[0];
         bytes8[constants[41]] = (byte)constants[28];
         bytes8[constants[43]] = (byte)constants[0];
         bytes8[constants[44]] = (byte)constants[78];
         bytes8[constants[16]] = (byte)constants[0];
         bytes8[constants[46]] = (byte)constants[79];
         bytes8[constants[3]] = (byte)constants[0];
         bytes8[constants[48]] = (byte)constants[72];
         // The last line joins two built texts with Player.current().level and score into one
         // string, so Player.current() must be non-null while a World scene renders.
         font2.drawShadowedString(g, String.valueOf(builder.append(StringDecoder.decryptBlowfish(text3, StringDecoder.pairsToString(bytes8))).append(Player.current().score)), TileMap.ammo + constants[10], TileMap.coins + constants[49], constants[0], BitmapFont.fontK);
      }

   }

   // Repeats the server exchange while the flag is set; it is cleared once the received data has been applied.
   public static void loadResources() {
      try {
         // The loop runs only while finished is true, so a caller must set it before calling; the
         // static default and clearStatics both leave it false, and with it false this method
         // returns at once. Success is the only place that clears it; every failure path falls
         // through to another pass.
         while(!isZero(finished?1:0)) {
            try {
               if(isZero(greeted?1:0)) {
                  GameCanvas.showWaiting();
               }

               // Every pass, including the first, waits 3120 ms before connecting, so retries run
               // at most about once every three seconds.
               Thread.sleep(3120L);
               byte[] bytes1 = new byte[constants[21]];
               bytes1[constants[0]] = (byte)constants[0];
               bytes1[constants[6]] = (byte)constants[83];
               bytes1[constants[7]] = (byte)constants[0];
               bytes1[constants[8]] = (byte)constants[19];
               bytes1[constants[9]] = (byte)constants[0];
               bytes1[constants[10]] = (byte)constants[83];
               bytes1[constants[5]] = (byte)constants[0];
               bytes1[constants[24]] = (byte)constants[40];
               bytes1[constants[1]] = (byte)constants[0];
               bytes1[constants[25]] = (byte)constants[23];
               bytes1[constants[15]] = (byte)constants[0];
               bytes1[constants[27]] = (byte)constants[76];
               bytes1[constants[13]] = (byte)constants[0];
               bytes1[constants[14]] = (byte)constants[42];
               bytes1[constants[30]] = (byte)constants[0];
               bytes1[constants[31]] = (byte)constants[19];
               String hostPart = StringDecoder.pairsToString(bytes1);
               byte[] bytes2 = new byte[constants[32]];
               bytes2[constants[0]] = (byte)constants[0];
               bytes2[constants[6]] = (byte)constants[98];
               bytes2[constants[7]] = (byte)constants[0];
               bytes2[constants[8]] = (byte)constants[90];
               bytes2[constants[9]] = (byte)constants[0];
               bytes2[constants[10]] = (byte)constants[36];
               bytes2[constants[5]] = (byte)constants[0];
               bytes2[constants[24]] = (byte)constants[50];
               bytes2[constants[1]] = (byte)constants[0];
               bytes2[constants[25]] = (byte)constants[52];
               bytes2[constants[15]] = (byte)constants[0];
               bytes2[constants[27]] = (byte)constants[98];
               bytes2[constants[13]] = (byte)constants[0];
               bytes2[constants[14]] = (byte)constants[86];
               bytes2[constants[30]] = (byte)constants[0];
               bytes2[constants[31]] = (byte)constants[99];
               bytes2[constants[21]] = (byte)constants[0];
               bytes2[constants[41]] = (byte)constants[78];
               bytes2[constants[43]] = (byte)constants[0];
               bytes2[constants[44]] = (byte)constants[100];
               bytes2[constants[16]] = (byte)constants[0];
               bytes2[constants[46]] = (byte)constants[50];
               bytes2[constants[3]] = (byte)constants[0];
               bytes2[constants[48]] = (byte)constants[83];
               bytes2[constants[12]] = (byte)constants[0];
               bytes2[constants[49]] = (byte)constants[101];
               bytes2[constants[11]] = (byte)constants[0];
               bytes2[constants[51]] = (byte)constants[92];
               bytes2[constants[53]] = (byte)constants[0];
               bytes2[constants[54]] = (byte)constants[96];
               bytes2[constants[17]] = (byte)constants[0];
               bytes2[constants[55]] = (byte)constants[84];
               bytes2[constants[57]] = (byte)constants[0];
               bytes2[constants[58]] = (byte)constants[50];
               bytes2[constants[59]] = (byte)constants[0];
               bytes2[constants[60]] = (byte)constants[47];
               bytes2[constants[61]] = (byte)constants[0];
               bytes2[constants[62]] = (byte)constants[82];
               bytes2[constants[64]] = (byte)constants[0];
               bytes2[constants[65]] = (byte)constants[87];
               bytes2[constants[18]] = (byte)constants[0];
               bytes2[constants[67]] = (byte)constants[26];
               bytes2[constants[68]] = (byte)constants[0];
               bytes2[constants[33]] = (byte)constants[50];
               bytes2[constants[70]] = (byte)constants[0];
               bytes2[constants[71]] = (byte)constants[72];
               bytes2[constants[73]] = (byte)constants[0];
               bytes2[constants[74]] = (byte)constants[72];
               String host = StringDecoder.decryptBlowfish(hostPart, StringDecoder.pairsToString(bytes2));
               int port = constants[102];

               try {
                  Throwable primary = null;
                  Object lock = null;

                  try {
                     // A new socket is opened on every pass, and every path below closes it before
                     // the next pass starts.
                     Socket socket = SocketFactory.open(host, port);
                     l2: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Autoflush is on (constants[6] is 1), so println pushes the handshake
                           // out at once. Without it the line would sit in the writer's buffer
                           // while readLine below waits for a reply.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[6] != 0);
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                           // Each pass opens a new connection, so connected is cleared and the
                           // handshake is sent on every pass. greeted is set as soon as the
                           // line is written, whatever the reply, which stops showQuitPrompt from
                           // being called on later passes.
                           connected = constants[0] != 0;
                           if(isZero(connected?1:0)) {
                              writer.println(LobbyScreen.handshake);
                              greeted = constants[6] != 0;
                           }

                           // readLine returns null when the peer closes the stream, and trim then
                           // throws. That exception takes the same route as any other failure: the
                           // socket is closed and the networkError handler shows a status.
                           String reply = reader.readLine().trim();
                           byte[] bytes3 = new byte[constants[21]];
                           bytes3[constants[0]] = (byte)constants[0];
                           bytes3[constants[6]] = (byte)constants[42];
                           bytes3[constants[7]] = (byte)constants[0];
                           bytes3[constants[8]] = (byte)constants[29];
                           bytes3[constants[9]] = (byte)constants[0];
                           bytes3[constants[10]] = (byte)constants[26];
                           bytes3[constants[5]] = (byte)constants[0];
                           bytes3[constants[24]] = (byte)constants[42];
                           bytes3[constants[1]] = (byte)constants[0];
                           bytes3[constants[25]] = (byte)constants[29];
                           bytes3[constants[15]] = (byte)constants[0];
                           bytes3[constants[27]] = (byte)constants[19];
                           bytes3[constants[13]] = (byte)constants[0];
                           bytes3[constants[14]] = (byte)constants[83];
                           bytes3[constants[30]] = (byte)constants[0];
                           bytes3[constants[31]] = (byte)constants[76];
                           String replyText = StringDecoder.pairsToString(bytes3);
                           byte[] bytes4 = new byte[constants[12]];
                           bytes4[constants[0]] = (byte)constants[0];
                           bytes4[constants[6]] = (byte)constants[101];
                           bytes4[constants[7]] = (byte)constants[0];
                           bytes4[constants[8]] = (byte)constants[103];
                           bytes4[constants[9]] = (byte)constants[0];
                           bytes4[constants[10]] = (byte)constants[95];
                           bytes4[constants[5]] = (byte)constants[0];
                           bytes4[constants[24]] = (byte)constants[45];
                           bytes4[constants[1]] = (byte)constants[0];
                           bytes4[constants[25]] = (byte)constants[95];
                           bytes4[constants[15]] = (byte)constants[0];
                           bytes4[constants[27]] = (byte)constants[81];
                           bytes4[constants[13]] = (byte)constants[0];
                           bytes4[constants[14]] = (byte)constants[37];
                           bytes4[constants[30]] = (byte)constants[0];
                           bytes4[constants[31]] = (byte)constants[69];
                           bytes4[constants[21]] = (byte)constants[0];
                           bytes4[constants[41]] = (byte)constants[104];
                           bytes4[constants[43]] = (byte)constants[0];
                           bytes4[constants[44]] = (byte)constants[50];
                           bytes4[constants[16]] = (byte)constants[0];
                           bytes4[constants[46]] = (byte)constants[87];
                           bytes4[constants[3]] = (byte)constants[0];
                           bytes4[constants[48]] = (byte)constants[72];
                           // Only an exact match of the trimmed reply counts as accepted. A
                           // mismatch resets connected to false, so the handshake is sent again on
                           // the next pass.
                           connected = reply.equals(StringDecoder.decryptBlowfish(replyText, StringDecoder.pairsToString(bytes4)));
                           if(isNonZero(connected?1:0)) {
                              String header = reader.readLine();
                              // The second line must be a decimal count. A non-numeric or empty
                              // line throws NumberFormatException, which reaches the networkError
                              // handler. A count of zero or less reads no body lines and leaves
                              // the body empty.
                              int count = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();

                              // Each body line gets the same built separator appended after it,
                              // including the last one. For count 2 the body is line1 + sep +
                              // line2 + sep.
                              for(int lineIndex = constants[0]; !isAtLeast(lineIndex, count); ++lineIndex) {
                                 StringBuffer bodyPart = body.append(reader.readLine());
                                 byte[] bytes5 = new byte[constants[21]];
                                 bytes5[constants[0]] = (byte)constants[0];
                                 bytes5[constants[6]] = (byte)constants[32];
                                 bytes5[constants[7]] = (byte)constants[0];
                                 bytes5[constants[8]] = (byte)constants[91];
                                 bytes5[constants[9]] = (byte)constants[0];
                                 bytes5[constants[10]] = (byte)constants[29];
                                 bytes5[constants[5]] = (byte)constants[0];
                                 bytes5[constants[24]] = (byte)constants[75];
                                 bytes5[constants[1]] = (byte)constants[0];
                                 bytes5[constants[25]] = (byte)constants[84];
                                 bytes5[constants[15]] = (byte)constants[0];
                                 bytes5[constants[27]] = (byte)constants[83];
                                 bytes5[constants[13]] = (byte)constants[0];
                                 bytes5[constants[14]] = (byte)constants[91];
                                 bytes5[constants[30]] = (byte)constants[0];
                                 bytes5[constants[31]] = (byte)constants[22];
                                 String lineEndText = StringDecoder.pairsToString(bytes5);
                                 byte[] bytes6 = new byte[constants[12]];
                                 bytes6[constants[0]] = (byte)constants[0];
                                 bytes6[constants[6]] = (byte)constants[35];
                                 bytes6[constants[7]] = (byte)constants[0];
                                 bytes6[constants[8]] = (byte)constants[66];
                                 bytes6[constants[9]] = (byte)constants[0];
                                 bytes6[constants[10]] = (byte)constants[23];
                                 bytes6[constants[5]] = (byte)constants[0];
                                 bytes6[constants[24]] = (byte)constants[88];
                                 bytes6[constants[1]] = (byte)constants[0];
                                 bytes6[constants[25]] = (byte)constants[83];
                                 bytes6[constants[15]] = (byte)constants[0];
                                 bytes6[constants[27]] = (byte)constants[47];
                                 bytes6[constants[13]] = (byte)constants[0];
                                 bytes6[constants[14]] = (byte)constants[96];
                                 bytes6[constants[30]] = (byte)constants[0];
                                 bytes6[constants[31]] = (byte)constants[52];
                                 bytes6[constants[21]] = (byte)constants[0];
                                 bytes6[constants[41]] = (byte)constants[105];
                                 bytes6[constants[43]] = (byte)constants[0];
                                 bytes6[constants[44]] = (byte)constants[19];
                                 bytes6[constants[16]] = (byte)constants[0];
                                 bytes6[constants[46]] = (byte)constants[39];
                                 bytes6[constants[3]] = (byte)constants[0];
                                 bytes6[constants[48]] = (byte)constants[72];
                                 bodyPart.append(StringDecoder.decryptBlowfish(lineEndText, StringDecoder.pairsToString(bytes6)));
                              }

                              String trailer = reader.readLine();
                              // The item line comes before the list line on the wire, but the list
                              // line is applied first. Both must be read here in this order to
                              // keep the stream aligned.
                              String itemLine = reader.readLine();
                              String listLine = reader.readLine();
                              byte[] bytes5 = new byte[constants[21]];
                              bytes5[constants[0]] = (byte)constants[0];
                              bytes5[constants[6]] = (byte)constants[23];
                              bytes5[constants[7]] = (byte)constants[0];
                              bytes5[constants[8]] = (byte)constants[32];
                              bytes5[constants[9]] = (byte)constants[0];
                              bytes5[constants[10]] = (byte)constants[76];
                              bytes5[constants[5]] = (byte)constants[0];
                              bytes5[constants[24]] = (byte)constants[77];
                              bytes5[constants[1]] = (byte)constants[0];
                              bytes5[constants[25]] = (byte)constants[32];
                              bytes5[constants[15]] = (byte)constants[0];
                              bytes5[constants[27]] = (byte)constants[19];
                              bytes5[constants[13]] = (byte)constants[0];
                              bytes5[constants[14]] = (byte)constants[28];
                              bytes5[constants[30]] = (byte)constants[0];
                              bytes5[constants[31]] = (byte)constants[84];
                              String listSplitText = StringDecoder.pairsToString(bytes5);
                              byte[] bytes6 = new byte[constants[12]];
                              bytes6[constants[0]] = (byte)constants[0];
                              bytes6[constants[6]] = (byte)constants[76];
                              bytes6[constants[7]] = (byte)constants[0];
                              bytes6[constants[8]] = (byte)constants[101];
                              bytes6[constants[9]] = (byte)constants[0];
                              bytes6[constants[10]] = (byte)constants[38];
                              bytes6[constants[5]] = (byte)constants[0];
                              bytes6[constants[24]] = (byte)constants[52];
                              bytes6[constants[1]] = (byte)constants[0];
                              bytes6[constants[25]] = (byte)constants[78];
                              bytes6[constants[15]] = (byte)constants[0];
                              bytes6[constants[27]] = (byte)constants[76];
                              bytes6[constants[13]] = (byte)constants[0];
                              bytes6[constants[14]] = (byte)constants[98];
                              bytes6[constants[30]] = (byte)constants[0];
                              bytes6[constants[31]] = (byte)constants[99];
                              bytes6[constants[21]] = (byte)constants[0];
                              bytes6[constants[41]] = (byte)constants[77];
                              bytes6[constants[43]] = (byte)constants[0];
                              bytes6[constants[44]] = (byte)constants[35];
                              bytes6[constants[16]] = (byte)constants[0];
                              bytes6[constants[46]] = (byte)constants[87];
                              bytes6[constants[3]] = (byte)constants[0];
                              bytes6[constants[48]] = (byte)constants[72];
                              // Every piece is trimmed and appended to pendingLines; nothing
                              // already in it is cleared.
                              String[] parts = Network.split(listLine, StringDecoder.decryptBlowfish(listSplitText, StringDecoder.pairsToString(bytes6)));

                              // Clearing the dialog before the items are parsed means canMove and
                              // render fall back to the scene's own buttons, even if parsing then
                              // fails.
                              GameCanvas.overlay = null;

                              try {
                                 byte[] bytes7 = new byte[constants[21]];
                                 bytes7[constants[0]] = (byte)constants[0];
                                 bytes7[constants[6]] = (byte)constants[23];
                                 bytes7[constants[7]] = (byte)constants[0];
                                 bytes7[constants[8]] = (byte)constants[32];
                                 bytes7[constants[9]] = (byte)constants[0];
                                 bytes7[constants[10]] = (byte)constants[76];
                                 bytes7[constants[5]] = (byte)constants[0];
                                 bytes7[constants[24]] = (byte)constants[77];
                                 bytes7[constants[1]] = (byte)constants[0];
                                 bytes7[constants[25]] = (byte)constants[32];
                                 bytes7[constants[15]] = (byte)constants[0];
                                 bytes7[constants[27]] = (byte)constants[19];
                                 bytes7[constants[13]] = (byte)constants[0];
                                 bytes7[constants[14]] = (byte)constants[28];
                                 bytes7[constants[30]] = (byte)constants[0];
                                 bytes7[constants[31]] = (byte)constants[84];
                                 String itemSplitText = StringDecoder.pairsToString(bytes7);
                                 byte[] bytes8 = new byte[constants[12]];
                                 bytes8[constants[0]] = (byte)constants[0];
                                 bytes8[constants[6]] = (byte)constants[76];
                                 bytes8[constants[7]] = (byte)constants[0];
                                 bytes8[constants[8]] = (byte)constants[101];
                                 bytes8[constants[9]] = (byte)constants[0];
                                 bytes8[constants[10]] = (byte)constants[38];
                                 bytes8[constants[5]] = (byte)constants[0];
                                 bytes8[constants[24]] = (byte)constants[52];
                                 bytes8[constants[1]] = (byte)constants[0];
                                 bytes8[constants[25]] = (byte)constants[78];
                                 bytes8[constants[15]] = (byte)constants[0];
                                 bytes8[constants[27]] = (byte)constants[76];
                                 bytes8[constants[13]] = (byte)constants[0];
                                 bytes8[constants[14]] = (byte)constants[98];
                                 bytes8[constants[30]] = (byte)constants[0];
                                 bytes8[constants[31]] = (byte)constants[99];
                                 bytes8[constants[21]] = (byte)constants[0];
                                 bytes8[constants[41]] = (byte)constants[77];
                                 bytes8[constants[43]] = (byte)constants[0];
                                 bytes8[constants[44]] = (byte)constants[35];
                                 bytes8[constants[16]] = (byte)constants[0];
                                 bytes8[constants[46]] = (byte)constants[87];
                                 bytes8[constants[3]] = (byte)constants[0];
                                 bytes8[constants[48]] = (byte)constants[72];
                                 // The separator is built from the same byte values as
                                 // listSplitText, so item and list lines are split on the same
                                 // text.
                                 String[] itemParts = Network.split(itemLine, StringDecoder.decryptBlowfish(itemSplitText, StringDecoder.pairsToString(bytes8)));
                                 // All five arrays are replaced before any item is parsed, each
                                 // sized to the number of pieces. If an item fails part way, the
                                 // arrays keep null or zero entries from that index on until a
                                 // later pass succeeds.
                                 UpdateMidlet.entryNames = new String[itemParts.length];
                                 UpdateMidlet.entryPaths = new String[itemParts.length];
                                 UpdateMidlet.entrySizes = new short[itemParts.length];
                                 UpdateMidlet.entryFlags = new byte[itemParts.length];
                                 UpdateMidlet.entryIndices = new int[itemParts.length];

                                 for(int itemIndex = constants[0]; !isAtLeast(itemIndex, itemParts.length); ++itemIndex) {
                                    String line = itemParts[itemIndex].trim();
                                    byte[] bytes9 = new byte[constants[21]];
                                    bytes9[constants[0]] = (byte)constants[0];
                                    bytes9[constants[6]] = (byte)constants[85];
                                    bytes9[constants[7]] = (byte)constants[0];
                                    bytes9[constants[8]] = (byte)constants[83];
                                    bytes9[constants[9]] = (byte)constants[0];
                                    bytes9[constants[10]] = (byte)constants[75];
                                    bytes9[constants[5]] = (byte)constants[0];
                                    bytes9[constants[24]] = (byte)constants[28];
                                    bytes9[constants[1]] = (byte)constants[0];
                                    bytes9[constants[25]] = (byte)constants[32];
                                    bytes9[constants[15]] = (byte)constants[0];
                                    bytes9[constants[27]] = (byte)constants[83];
                                    bytes9[constants[13]] = (byte)constants[0];
                                    bytes9[constants[14]] = (byte)constants[26];
                                    bytes9[constants[30]] = (byte)constants[0];
                                    bytes9[constants[31]] = (byte)constants[42];
                                    String fieldSplitText = StringDecoder.pairsToString(bytes9);
                                    byte[] bytes10 = new byte[constants[12]];
                                    bytes10[constants[0]] = (byte)constants[0];
                                    bytes10[constants[6]] = (byte)constants[84];
                                    bytes10[constants[7]] = (byte)constants[0];
                                    bytes10[constants[8]] = (byte)constants[80];
                                    bytes10[constants[9]] = (byte)constants[0];
                                    bytes10[constants[10]] = (byte)constants[103];
                                    bytes10[constants[5]] = (byte)constants[0];
                                    bytes10[constants[24]] = (byte)constants[42];
                                    bytes10[constants[1]] = (byte)constants[0];
                                    bytes10[constants[25]] = (byte)constants[32];
                                    bytes10[constants[15]] = (byte)constants[0];
                                    bytes10[constants[27]] = (byte)constants[76];
                                    bytes10[constants[13]] = (byte)constants[0];
                                    bytes10[constants[14]] = (byte)constants[56];
                                    bytes10[constants[30]] = (byte)constants[0];
                                    bytes10[constants[31]] = (byte)constants[89];
                                    bytes10[constants[21]] = (byte)constants[0];
                                    bytes10[constants[41]] = (byte)constants[106];
                                    bytes10[constants[43]] = (byte)constants[0];
                                    bytes10[constants[44]] = (byte)constants[104];
                                    bytes10[constants[16]] = (byte)constants[0];
                                    bytes10[constants[46]] = (byte)constants[32];
                                    bytes10[constants[3]] = (byte)constants[0];
                                    bytes10[constants[48]] = (byte)constants[72];
                                    // Each item needs at least four fields: name, value, size,
                                    // kind. Fewer than four throws ArrayIndexOutOfBoundsException,
                                    // and any fields after the fourth are ignored.
                                    String[] fields = Network.split(line, StringDecoder.decryptBlowfish(fieldSplitText, StringDecoder.pairsToString(bytes10)));
                                    UpdateMidlet.entryNames[itemIndex] = fields[constants[0]];
                                    UpdateMidlet.entryPaths[itemIndex] = fields[constants[6]];
                                    // Short.parseShort accepts only -32768 to 32767, and
                                    // Byte.parseByte accepts only -128 to 127. Values out of range
                                    // or not numeric throw NumberFormatException into parseError.
                                    UpdateMidlet.entrySizes[itemIndex] = Short.parseShort(fields[constants[7]]);
                                    UpdateMidlet.entryFlags[itemIndex] = Byte.parseByte(fields[constants[8]]);
                                    // An id is the item's position in this reply, so the same item
                                    // can get a different id when the server reorders the line.
                                    UpdateMidlet.entryIndices[itemIndex] = itemIndex;
                                 }

                                 // The lines and the list entries are kept only once the whole
                                 // table has been read, so a pass that fails adds nothing that the
                                 // next pass adds again.
                                 // These three entries are always appended in this order: header,
                                 // joined body, trailer.
                                 MainScreen2.messages.addElement(header);
                                 MainScreen2.messages.addElement(body.toString());
                                 MainScreen2.messages.addElement(trailer);
                                 for(int partIndex = constants[0]; !isAtLeast(partIndex, parts.length); ++partIndex) {
                                    pendingLines.addElement(parts[partIndex].trim());
                                 }

                                 // Data is saved before the screens are rebuilt and the menu is
                                 // refreshed, so the rebuilt screens see the new item arrays.
                                 UpdateMidlet.saveIndex();
                                 AppState.printMessages();
                                 GameCanvas.initScreenLayout();
                                 GameCanvas.gameMenu.refresh();
                                 // The flag is cleared only after every apply step above has
                                 // returned. If any of them throws, parseError handles it, the
                                 // flag stays true and the whole exchange runs again on the next
                                 // pass.
                                 finished = constants[0] != 0;
                              } catch (Exception parseError) {
                                 byte[] bytes7 = new byte[constants[21]];
                                 bytes7[constants[0]] = (byte)constants[0];
                                 bytes7[constants[6]] = (byte)constants[77];
                                 bytes7[constants[7]] = (byte)constants[0];
                                 bytes7[constants[8]] = (byte)constants[22];
                                 bytes7[constants[9]] = (byte)constants[0];
                                 bytes7[constants[10]] = (byte)constants[26];
                                 bytes7[constants[5]] = (byte)constants[0];
                                 bytes7[constants[24]] = (byte)constants[22];
                                 bytes7[constants[1]] = (byte)constants[0];
                                 bytes7[constants[25]] = (byte)constants[77];
                                 bytes7[constants[15]] = (byte)constants[0];
                                 bytes7[constants[27]] = (byte)constants[26];
                                 bytes7[constants[13]] = (byte)constants[0];
                                 bytes7[constants[14]] = (byte)constants[28];
                                 bytes7[constants[30]] = (byte)constants[0];
                                 bytes7[constants[31]] = (byte)constants[23];
                                 String errorText = StringDecoder.pairsToString(bytes7);
                                 byte[] bytes8 = new byte[constants[34]];
                                 bytes8[constants[0]] = (byte)constants[0];
                                 bytes8[constants[6]] = (byte)constants[63];
                                 bytes8[constants[7]] = (byte)constants[0];
                                 bytes8[constants[8]] = (byte)constants[100];
                                 bytes8[constants[9]] = (byte)constants[0];
                                 bytes8[constants[10]] = (byte)constants[28];
                                 bytes8[constants[5]] = (byte)constants[0];
                                 bytes8[constants[24]] = (byte)constants[91];
                                 bytes8[constants[1]] = (byte)constants[0];
                                 bytes8[constants[25]] = (byte)constants[107];
                                 bytes8[constants[15]] = (byte)constants[0];
                                 bytes8[constants[27]] = (byte)constants[33];
                                 bytes8[constants[13]] = (byte)constants[0];
                                 bytes8[constants[14]] = (byte)constants[92];
                                 bytes8[constants[30]] = (byte)constants[0];
                                 bytes8[constants[31]] = (byte)constants[108];
                                 bytes8[constants[21]] = (byte)constants[0];
                                 bytes8[constants[41]] = (byte)constants[96];
                                 bytes8[constants[43]] = (byte)constants[0];
                                 bytes8[constants[44]] = (byte)constants[109];
                                 bytes8[constants[16]] = (byte)constants[0];
                                 bytes8[constants[46]] = (byte)constants[28];
                                 bytes8[constants[3]] = (byte)constants[0];
                                 bytes8[constants[48]] = (byte)constants[45];
                                 bytes8[constants[12]] = (byte)constants[0];
                                 bytes8[constants[49]] = (byte)constants[110];
                                 bytes8[constants[11]] = (byte)constants[0];
                                 bytes8[constants[51]] = (byte)constants[19];
                                 bytes8[constants[53]] = (byte)constants[0];
                                 bytes8[constants[54]] = (byte)constants[19];
                                 bytes8[constants[17]] = (byte)constants[0];
                                 bytes8[constants[55]] = (byte)constants[84];
                                 bytes8[constants[57]] = (byte)constants[0];
                                 bytes8[constants[58]] = (byte)constants[19];
                                 bytes8[constants[59]] = (byte)constants[0];
                                 bytes8[constants[60]] = (byte)constants[87];
                                 bytes8[constants[61]] = (byte)constants[0];
                                 bytes8[constants[62]] = (byte)constants[33];
                                 bytes8[constants[64]] = (byte)constants[0];
                                 bytes8[constants[65]] = (byte)constants[95];
                                 bytes8[constants[18]] = (byte)constants[0];
                                 bytes8[constants[67]] = (byte)constants[97];
                                 bytes8[constants[68]] = (byte)constants[0];
                                 bytes8[constants[33]] = (byte)constants[35];
                                 bytes8[constants[70]] = (byte)constants[0];
                                 bytes8[constants[71]] = (byte)constants[78];
                                 bytes8[constants[73]] = (byte)constants[0];
                                 bytes8[constants[74]] = (byte)constants[107];
                                 bytes8[constants[32]] = (byte)constants[0];
                                 bytes8[constants[91]] = (byte)constants[99];
                                 bytes8[constants[19]] = (byte)constants[0];
                                 bytes8[constants[76]] = (byte)constants[81];
                                 bytes8[constants[84]] = (byte)constants[0];
                                 bytes8[constants[77]] = (byte)constants[32];
                                 bytes8[constants[42]] = (byte)constants[0];
                                 bytes8[constants[83]] = (byte)constants[85];
                                 bytes8[constants[26]] = (byte)constants[0];
                                 bytes8[constants[22]] = (byte)constants[101];
                                 bytes8[constants[111]] = (byte)constants[0];
                                 bytes8[constants[112]] = (byte)constants[56];
                                 bytes8[constants[20]] = (byte)constants[0];
                                 bytes8[constants[72]] = (byte)constants[96];
                                 bytes8[constants[113]] = (byte)constants[0];
                                 bytes8[constants[114]] = (byte)constants[78];
                                 bytes8[constants[115]] = (byte)constants[0];
                                 bytes8[constants[89]] = (byte)constants[108];
                                 bytes8[constants[110]] = (byte)constants[0];
                                 bytes8[constants[80]] = (byte)constants[109];
                                 bytes8[constants[116]] = (byte)constants[0];
                                 bytes8[constants[79]] = (byte)constants[19];
                                 bytes8[constants[2]] = (byte)constants[0];
                                 bytes8[constants[100]] = (byte)constants[69];
                                 bytes8[constants[103]] = (byte)constants[0];
                                 bytes8[constants[90]] = (byte)constants[92];
                                 bytes8[constants[94]] = (byte)constants[0];
                                 bytes8[constants[36]] = (byte)constants[91];
                                 bytes8[constants[117]] = (byte)constants[0];
                                 bytes8[constants[45]] = (byte)constants[92];
                                 bytes8[constants[105]] = (byte)constants[0];
                                 bytes8[constants[104]] = (byte)constants[107];
                                 bytes8[constants[52]] = (byte)constants[0];
                                 bytes8[constants[69]] = (byte)constants[97];
                                 bytes8[constants[118]] = (byte)constants[0];
                                 bytes8[constants[98]] = (byte)constants[36];
                                 bytes8[constants[78]] = (byte)constants[0];
                                 bytes8[constants[39]] = (byte)constants[45];
                                 bytes8[constants[66]] = (byte)constants[0];
                                 bytes8[constants[108]] = (byte)constants[72];
                                 GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorText, StringDecoder.pairsToString(bytes8)));
                                 // Leaving the labelled block skips nothing that matters here: the
                                 // socket close that follows the block still runs. finished is
                                 // left true, so the exchange is retried after the next sleep.
                                 break l2;
                              }
                           } else {
                              // When the reply is not accepted, the next line is shown as the
                              // status. If the stream ended, null is passed on.
                              GameCanvas.showPrompt(reader.readLine());
                           }
                        } catch (Throwable error) {
                           primary = error;
                           if(isNotNull(socket)) {
                              socket.close();
                           }

                           throw primary;
                        }
                     }

                     if(isNotNull(socket)) {
                        socket.close();
                     }
                  } catch (Throwable closeError) {
                     if(isNull(primary)) {
                        primary = closeError;
                     } else if(isNotSame(primary, closeError)) {
                        primary.addSuppressed(closeError);
                     }

                     throw primary;
                  }
               } catch (Exception networkError) {
                  networkError.printStackTrace();
                  byte[] bytes3 = new byte[constants[21]];
                  bytes3[constants[0]] = (byte)constants[0];
                  bytes3[constants[6]] = (byte)constants[32];
                  bytes3[constants[7]] = (byte)constants[0];
                  bytes3[constants[8]] = (byte)constants[23];
                  bytes3[constants[9]] = (byte)constants[0];
                  bytes3[constants[10]] = (byte)constants[28];
                  bytes3[constants[5]] = (byte)constants[0];
                  bytes3[constants[24]] = (byte)constants[40];
                  bytes3[constants[1]] = (byte)constants[0];
                  bytes3[constants[25]] = (byte)constants[91];
                  bytes3[constants[15]] = (byte)constants[0];
                  bytes3[constants[27]] = (byte)constants[42];
                  bytes3[constants[13]] = (byte)constants[0];
                  bytes3[constants[14]] = (byte)constants[83];
                  bytes3[constants[30]] = (byte)constants[0];
                  bytes3[constants[31]] = (byte)constants[23];
                  String failureText = StringDecoder.pairsToString(bytes3);
                  byte[] bytes4 = new byte[constants[93]];
                  bytes4[constants[0]] = (byte)constants[0];
                  bytes4[constants[6]] = (byte)constants[98];
                  bytes4[constants[7]] = (byte)constants[0];
                  bytes4[constants[8]] = (byte)constants[109];
                  bytes4[constants[9]] = (byte)constants[0];
                  bytes4[constants[10]] = (byte)constants[89];
                  bytes4[constants[5]] = (byte)constants[0];
                  bytes4[constants[24]] = (byte)constants[93];
                  bytes4[constants[1]] = (byte)constants[0];
                  bytes4[constants[25]] = (byte)constants[100];
                  bytes4[constants[15]] = (byte)constants[0];
                  bytes4[constants[27]] = (byte)constants[89];
                  bytes4[constants[13]] = (byte)constants[0];
                  bytes4[constants[14]] = (byte)constants[38];
                  bytes4[constants[30]] = (byte)constants[0];
                  bytes4[constants[31]] = (byte)constants[85];
                  bytes4[constants[21]] = (byte)constants[0];
                  bytes4[constants[41]] = (byte)constants[104];
                  bytes4[constants[43]] = (byte)constants[0];
                  bytes4[constants[44]] = (byte)constants[63];
                  bytes4[constants[16]] = (byte)constants[0];
                  bytes4[constants[46]] = (byte)constants[77];
                  bytes4[constants[3]] = (byte)constants[0];
                  bytes4[constants[48]] = (byte)constants[50];
                  bytes4[constants[12]] = (byte)constants[0];
                  bytes4[constants[49]] = (byte)constants[23];
                  bytes4[constants[11]] = (byte)constants[0];
                  bytes4[constants[51]] = (byte)constants[28];
                  bytes4[constants[53]] = (byte)constants[0];
                  bytes4[constants[54]] = (byte)constants[118];
                  bytes4[constants[17]] = (byte)constants[0];
                  bytes4[constants[55]] = (byte)constants[50];
                  bytes4[constants[57]] = (byte)constants[0];
                  bytes4[constants[58]] = (byte)constants[91];
                  bytes4[constants[59]] = (byte)constants[0];
                  bytes4[constants[60]] = (byte)constants[40];
                  bytes4[constants[61]] = (byte)constants[0];
                  bytes4[constants[62]] = (byte)constants[108];
                  bytes4[constants[64]] = (byte)constants[0];
                  bytes4[constants[65]] = (byte)constants[39];
                  bytes4[constants[18]] = (byte)constants[0];
                  bytes4[constants[67]] = (byte)constants[2];
                  bytes4[constants[68]] = (byte)constants[0];
                  bytes4[constants[33]] = (byte)constants[110];
                  bytes4[constants[70]] = (byte)constants[0];
                  bytes4[constants[71]] = (byte)constants[105];
                  bytes4[constants[73]] = (byte)constants[0];
                  bytes4[constants[74]] = (byte)constants[33];
                  bytes4[constants[32]] = (byte)constants[0];
                  bytes4[constants[91]] = (byte)constants[88];
                  bytes4[constants[19]] = (byte)constants[0];
                  bytes4[constants[76]] = (byte)constants[105];
                  bytes4[constants[84]] = (byte)constants[0];
                  bytes4[constants[77]] = (byte)constants[95];
                  bytes4[constants[42]] = (byte)constants[0];
                  bytes4[constants[83]] = (byte)constants[2];
                  bytes4[constants[26]] = (byte)constants[0];
                  bytes4[constants[22]] = (byte)constants[22];
                  bytes4[constants[111]] = (byte)constants[0];
                  bytes4[constants[112]] = (byte)constants[92];
                  bytes4[constants[20]] = (byte)constants[0];
                  bytes4[constants[72]] = (byte)constants[2];
                  bytes4[constants[113]] = (byte)constants[0];
                  bytes4[constants[114]] = (byte)constants[104];
                  bytes4[constants[115]] = (byte)constants[0];
                  bytes4[constants[89]] = (byte)constants[84];
                  bytes4[constants[110]] = (byte)constants[0];
                  bytes4[constants[80]] = (byte)constants[52];
                  bytes4[constants[116]] = (byte)constants[0];
                  bytes4[constants[79]] = (byte)constants[74];
                  bytes4[constants[2]] = (byte)constants[0];
                  bytes4[constants[100]] = (byte)constants[99];
                  bytes4[constants[103]] = (byte)constants[0];
                  bytes4[constants[90]] = (byte)constants[108];
                  bytes4[constants[94]] = (byte)constants[0];
                  bytes4[constants[36]] = (byte)constants[84];
                  bytes4[constants[117]] = (byte)constants[0];
                  bytes4[constants[45]] = (byte)constants[76];
                  bytes4[constants[105]] = (byte)constants[0];
                  bytes4[constants[104]] = (byte)constants[81];
                  bytes4[constants[52]] = (byte)constants[0];
                  bytes4[constants[69]] = (byte)constants[52];
                  bytes4[constants[118]] = (byte)constants[0];
                  bytes4[constants[98]] = (byte)constants[63];
                  bytes4[constants[78]] = (byte)constants[0];
                  bytes4[constants[39]] = (byte)constants[19];
                  bytes4[constants[66]] = (byte)constants[0];
                  bytes4[constants[108]] = (byte)constants[78];
                  bytes4[constants[34]] = (byte)constants[0];
                  bytes4[constants[107]] = (byte)constants[94];
                  bytes4[constants[37]] = (byte)constants[0];
                  bytes4[constants[119]] = (byte)constants[96];
                  bytes4[constants[120]] = (byte)constants[0];
                  bytes4[constants[121]] = (byte)constants[87];
                  bytes4[constants[122]] = (byte)constants[0];
                  bytes4[constants[123]] = (byte)constants[69];
                  bytes4[constants[124]] = (byte)constants[0];
                  bytes4[constants[75]] = (byte)constants[29];
                  bytes4[constants[29]] = (byte)constants[0];
                  bytes4[constants[28]] = (byte)constants[118];
                  bytes4[constants[23]] = (byte)constants[0];
                  bytes4[constants[85]] = (byte)constants[85];
                  bytes4[constants[40]] = (byte)constants[0];
                  bytes4[constants[87]] = (byte)constants[105];
                  bytes4[constants[35]] = (byte)constants[0];
                  bytes4[constants[63]] = (byte)constants[23];
                  bytes4[constants[99]] = (byte)constants[0];
                  bytes4[constants[82]] = (byte)constants[87];
                  bytes4[constants[101]] = (byte)constants[0];
                  bytes4[constants[96]] = (byte)constants[72];
                  bytes4[constants[86]] = (byte)constants[0];
                  bytes4[constants[47]] = (byte)constants[72];
                  GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureText, StringDecoder.pairsToString(bytes4)));
               }
            } catch (Exception ignored) {
               ;
            }
         }

      } catch (Throwable thrown) {
         // rethrow always throws, so this statement never returns. It passes any Throwable on
         // unchanged without a throws clause on runNetwork.
         throw rethrow(thrown);
      }
   }

   // Fills the table of integer constants used throughout this class.
   private static void buildConstants() {
      // The values here are used as array indices, array lengths, key slots and offsets throughout
      // the class, so changing any one of them moves the data built from it. Some worked values:
      // [0] is 0, [6] is 1, [10] is 5, [21] is 16, [12] is 24.
      constants = new int[125];
      constants[0] = ((0x25 ^ 0xa) << (" ".length() << " ".length()) ^ 105 + 35 - 81 + 86) & (93 + 17 - 83 + 138 ^ (0xb6 ^ 0xa7) << "   ".length() ^ -" ".length());
      constants[1] = " ".length() << "   ".length();
      constants[2] = ((0x59 ^ 0x12) << " ".length() ^ 98 + 48 - 111 + 146) << " ".length();
      constants[3] = (0xc0 ^ 0xcb) << " ".length();
      constants[4] = -" ".length();
      constants[5] = "   ".length() << " ".length();
      constants[6] = " ".length();
      constants[7] = " ".length() << " ".length();
      constants[8] = "   ".length();
      constants[9] = " ".length() << (" ".length() << " ".length());
      constants[10] = 0x3c ^ 0x39;
      constants[11] = (85 + 129 - 83 + 16 ^ (7 ^ 0x48) << " ".length()) << " ".length();
      constants[12] = "   ".length() << "   ".length();
      constants[13] = "   ".length() << (" ".length() << " ".length());
      constants[14] = 0x30 ^ 0x3d;
      constants[15] = ((0x77 ^ 0x72) << "   ".length() ^ (0x4b ^ 0x66)) << " ".length();
      constants[16] = ((0x19 ^ 0xc) << "   ".length() ^ 27 + 83 - 19 + 82) << (" ".length() << " ".length());
      constants[17] = ((0xb8 ^ 0xa5) << " ".length() ^ (0xaa ^ 0x9f)) << " ".length();
      constants[18] = ((0x4e ^ 0x47) << " ".length() ^ (0x1a ^ 0xd)) << "   ".length();
      constants[19] = ((0x55 ^ 0x72) << " ".length() ^ (0xf5 ^ 0xa2)) << " ".length();
      constants[20] = (0x87 ^ 0x88) << (" ".length() << " ".length());
      constants[21] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[22] = 81 + 108 - 178 + 132 ^ (3 ^ 0x58) << " ".length();
      constants[23] = (0x7b ^ 0x62) << (" ".length() << " ".length());
      constants[24] = 0x60 ^ 0x67;
      constants[25] = (0x94 ^ 0x9f) << (" ".length() << " ".length()) ^ (0x6e ^ 0x4b);
      constants[26] = (0x5c ^ 0x6d ^ (0xb7 ^ 0xac) << " ".length()) << "   ".length();
      constants[27] = (0x87 ^ 0xa4) << (" ".length() << " ".length()) ^ 4 + 22 - -62 + 47;
      constants[28] = (0x9a ^ 0xa5) << " ".length() ^ (0x7a ^ 0x67);
      constants[29] = (0x58 ^ 0x4d ^ (0xa5 ^ 0xac) << (" ".length() << " ".length())) << " ".length();
      constants[30] = (0x26 ^ 0x45 ^ (0xf ^ 0x16) << (" ".length() << " ".length())) << " ".length();
      constants[31] = 47 + 114 - 120 + 118 ^ (4 ^ 0xd) << (" ".length() << (" ".length() << " ".length()));
      constants[32] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[33] = (0xba ^ 0x99) << " ".length() ^ (0x50 ^ 0x3d);
      constants[34] = ((0x4c ^ 0x49) << "   ".length() ^ (0xa5 ^ 0x86)) << "   ".length();
      constants[35] = (0x4f ^ 0x32 ^ (0x41 ^ 0x46) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
      constants[36] = 0x21 ^ 0x6a;
      constants[37] = (0x50 ^ 0x7d) << " ".length();
      constants[38] = ((0x4a ^ 0x69) << " ".length() ^ 65 + 58 - 63 + 67) << " ".length();
      constants[39] = 0xe7 ^ 0xb2;
      constants[40] = (0x6c ^ 0x5f) << " ".length();
      constants[41] = (0x92 ^ 0x97) << (" ".length() << (" ".length() << " ".length())) ^ (0x86 ^ 0xc7);
      constants[42] = (0xa2 ^ 0xc1 ^ (0xe ^ 1) << "   ".length()) << " ".length();
      constants[43] = (0x4d ^ 0x44) << " ".length();
      constants[44] = 0x25 ^ 0x36;
      constants[45] = 0x22 ^ 0x6f;
      constants[46] = (0x6a ^ 0x4f) << " ".length() ^ (0x7a ^ 0x25);
      constants[47] = (0x81 ^ 0x94) << " ".length() ^ (0xc1 ^ 0x84);
      constants[48] = (0xe4 ^ 0xb5) << " ".length() ^ 153 + 155 - 270 + 143;
      constants[49] = (0x26 ^ 7) << " ".length() ^ (0x31 ^ 0x6a);
      constants[50] = 0xc9 ^ 0xbe;
      constants[51] = 0x55 ^ 0x4e;
      constants[52] = ((0x3a ^ 0x17) << " ".length() ^ (9 ^ 0x56)) << (" ".length() << (" ".length() << " ".length()));
      constants[53] = ((0xaa ^ 0xa1) << "   ".length() ^ (0x4e ^ 0x11)) << (" ".length() << " ".length());
      constants[54] = 33 + 105 - 12 + 21 ^ (0xa ^ 0x4d) << " ".length();
      constants[55] = (0x8e ^ 0x87) << " ".length() ^ (0x3a ^ 0x37);
      constants[56] = (0x3b ^ 0x54) << " ".length() ^ 64 + 166 - 115 + 60;
      constants[57] = " ".length() << ((0x38 ^ 0x3f) << "   ".length() ^ (0xb ^ 0x36));
      constants[58] = 0xeb ^ 0x9c ^ (0x77 ^ 0x5c) << " ".length();
      constants[59] = (0x1a ^ 0xb) << " ".length();
      constants[60] = (0x49 ^ 0xc) << " ".length() ^ 23 + 104 - 62 + 104;
      constants[61] = (0x6e ^ 0x67) << (" ".length() << " ".length());
      constants[62] = (0x1d ^ 0x56) << " ".length() ^ 19 + 0 - -117 + 43;
      constants[63] = (0x4c ^ 0x49) << (" ".length() << (" ".length() << " ".length())) ^ (0xa9 ^ 0x90);
      constants[64] = (0xa9 ^ 0xba) << " ".length();
      constants[65] = 0xe5 ^ 0x8c ^ (0x75 ^ 0x52) << " ".length();
      constants[66] = (0xed ^ 0xc6) << " ".length();
      constants[67] = 0x54 ^ 9 ^ (0x78 ^ 0x65) << (" ".length() << " ".length());
      constants[68] = (0x32 ^ 0x27) << " ".length();
      constants[69] = 0x7c ^ 0x2d;
      constants[70] = (4 ^ 0xf) << (" ".length() << " ".length());
      constants[71] = (0x92 ^ 0xa3) << " ".length() ^ (0x19 ^ 0x56);
      constants[72] = (0x2f ^ 0x36) << (" ".length() << " ".length()) ^ (0x2f ^ 0x76);
      constants[73] = (0xf0 ^ 0xb3 ^ (0xbb ^ 0xae) << (" ".length() << " ".length())) << " ".length();
      constants[74] = 0x7b ^ 0x54;
      constants[75] = 185 + 178 - 252 + 136 ^ (0xc3 ^ 0x88) << " ".length();
      constants[76] = 0x8d ^ 0xbe;
      constants[77] = 0x80 ^ 0xb5;
      constants[78] = (0x78 ^ 0x6d) << (" ".length() << " ".length());
      constants[79] = (0x95 ^ 0xae) << (" ".length() << " ".length()) ^ 148 + 140 - 193 + 74;
      constants[80] = 0x41 ^ 0 ^ " ".length() << " ".length();
      constants[81] = 0x26 ^ 0x19 ^ (0xe0 ^ 0xc5) << " ".length();
      constants[82] = 7 ^ 0x3a ^ (0x28 ^ 3) << " ".length();
      constants[83] = (0x6b ^ 0x6c) << (" ".length() << " ".length()) ^ (0x22 ^ 9);
      constants[84] = (0x83 ^ 0x8e) << (" ".length() << " ".length());
      constants[85] = (0x21 ^ 0x3c) << "   ".length() ^ 121 + 140 - 196 + 76;
      constants[86] = (0x16 ^ 0x5f ^ (0x5b ^ 0x64) << " ".length()) << " ".length();
      constants[87] = 0xc0 ^ 0xa7;
      constants[88] = (0x51 ^ 0x56) << " ".length() ^ (0x2d ^ 0x5a);
      constants[89] = 0x6e ^ 0x59 ^ (0x8a ^ 0xb1) << " ".length();
      constants[90] = (0x41 ^ 0x50) << "   ".length() ^ 118 + 182 - 130 + 23;
      constants[91] = (0x22 ^ 7) << (" ".length() << " ".length()) ^ 139 + 64 - 201 + 163;
      constants[92] = (0x21 ^ 0x3c) << (" ".length() << " ".length());
      constants[93] = (77 + 73 - 86 + 69 ^ (0x5e ^ 0x1f) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[94] = (0x39 ^ 0x58 ^ (0xb4 ^ 0xa5) << (" ".length() << " ".length())) << " ".length();
      constants[95] = 0x7a ^ 0x73 ^ (0x76 ^ 0x4b) << " ".length();
      constants[96] = (0x39 ^ 0x36) << (" ".length() << (" ".length() << " ".length())) ^ 131 + 49 - 80 + 57;
      constants[97] = ((0xff ^ 0xb2) << " ".length() ^ 76 + 117 - 76 + 44) << " ".length();
      constants[98] = 0xce ^ 0x9d;
      constants[99] = (10 + 22 - -6 + 97 ^ (0x12 ^ 0x4b) << " ".length()) << " ".length();
      constants[100] = 0x67 ^ 0x20;
      constants[101] = ((0x79 ^ 0x30) << " ".length() ^ 99 + 100 - 156 + 94) << (" ".length() << " ".length());
      constants[102] = 2939 + 739 - 1410 + 1065 << " ".length();
      constants[103] = (0xa ^ 3) << "   ".length();
      constants[104] = 0xdf ^ 0xa4 ^ (0xb4 ^ 0xb9) << (" ".length() << " ".length());
      constants[105] = ((0x48 ^ 0x41) << "   ".length() ^ (0x58 ^ 0x37)) << " ".length();
      constants[106] = (0x5e ^ 0x51) << "   ".length();
      constants[107] = 0x30 ^ 0x69;
      constants[108] = 0x90 ^ 0xc7;
      constants[109] = ((0xbc ^ 0xa3) << " ".length() ^ "   ".length()) << " ".length();
      constants[110] = (" ".length() << (0x3a ^ 0x3f) ^ " ".length()) << " ".length();
      constants[111] = (0x50 ^ 0x4d) << " ".length();
      constants[112] = 0xf0 ^ 0x99 ^ (0x36 ^ 0x1f) << " ".length();
      constants[113] = (0x1c ^ 0xf ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[114] = 0xa6 ^ 0x99;
      constants[115] = " ".length() << ("   ".length() << " ".length());
      constants[116] = (35 + 8 - -3 + 141 ^ (0x67 ^ 0x32) << " ".length()) << (" ".length() << " ".length());
      constants[117] = (0x65 ^ 0x76) << (" ".length() << " ".length());
      constants[118] = (0x4d ^ 0x7e ^ (0x8e ^ 0x83) << " ".length()) << " ".length();
      constants[119] = (0x58 ^ 0x35) << " ".length() ^ 65 + 102 - 111 + 73;
      constants[120] = (3 ^ 0x14) << (" ".length() << " ".length());
      constants[121] = 0x33 ^ 0x6e;
      constants[122] = (0x56 ^ 0x79) << " ".length();
      constants[123] = (0x44 ^ 0x6b) << " ".length() ^ " ".length();
      constants[124] = "   ".length() << ("   ".length() ^ "   ".length() << " ".length());
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isNotSame(Object a, Object b) {
      return a != b;
   }

   private static boolean isNotNull(Object a) {
      return a != null;
   }

   private static boolean isSame(Object a, Object b) {
      return a == b;
   }

   private static boolean isNull(Object a) {
      return a == null;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isNonNegative(int a) {
      return a >= 0;
   }

   /**
    * Resets every static to its default and drops the table, rng and pendingLines. Any method
    * other than initStatics will then fail on a null array until initStatics runs again.
    */
   public static void clearStatics() {
      screenY = 0;
      tileWidth = 0;
      tileHeight = 0;
      touchedIndex = 0;
      rng = null;
      tileIndex = 0;
      finished = false;
      connected = false;
      pendingLines = null;
      greeted = false;
      constants = null;
   }

   /**
    * The unchecked cast lets any Throwable, checked ones included, pass out of a method that
    * declares none. The return type exists only so a caller can write throw rethrow(t) and end
    * that path.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T)t;
   }
}
