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
import javax.microedition.lcdui.Image;

public final class GameCanvas extends NetworkCanvas implements ResultListener, Runnable {

   public static boolean lowGraphics;
   public static Image backdrop;
   public static boolean hotkeysEnabled;
   public static boolean primaryMode;
   public static boolean shaking;
   public static boolean frozen;
   public static boolean touchEnabled;
   public static boolean wideLayout;
   public static boolean narrowLayout;
   public static boolean menuVisible;
   public static GameCanvas instance;
   public static SceneManager sceneManager;
   static boolean running;
   public static boolean[] keyPressed;
   private static boolean[] keyReleased;
   public static boolean[] keyHeld;
   public static boolean pointerDown;
   public static boolean pointerTap;
   public static boolean pointerUp;
   public static int pointerX;
   public static int pointerY;
   public static int pressX;
   public static int pressY;
   private static TouchPoint[] touchEvents;
   public static int frameCounter;
   public static int countdown;
   public static boolean blinkOn;
   public static boolean slowBlinkOn;
   private static long lastBlinkTime;
   private static long lastSlowBlinkTime;
   private static boolean platformDetected;
   public static int screenWidth;
   public static int screenHeight;
   public static int cellWidth;
   public static int cellHeight;
   public static GameCanvas3 currentScreen;
   public static MenuScreen2 popupMenu;
   public static MenuScreen3 gameMenu;
   public static LobbyScreen lobbyScreen;
   public static TitleScreen serverScreen;
   public static ConnectionPanel overlay;
   public static ServerLoader dialog;
   public static ServerListScreen inputForm;
   public static ServerPanel pairInputForm;
   public static Painter painter;
   public static AppContext listMenu;
   private static Image[] sideImages;
   private static int backdropColor;
   private static int touchIndex;
   public static int shakeTimer;
   private static int[] sideImageWidths;
   private ScaledGraphics canvasBuffer = new ScaledGraphics();
   private static boolean hudReady;
   private static int panelY;
   private static int panelTopY;
   private static int panelMidY;
   private static int panelLowY;
   private static int panelRowY;
   private static int rightPanelX;
   private static int rightPanelMidX;
   private static Image headerImage;
   private static Image footerImage;
   public static Image[] tileImages;
   public static int tileWidth;
   public static int tileHeight;
   private static int[] stripXs;
   private static int[] stripYs;
   private static int stripX;
   private static int stripY;
   public static int screenState;
   private static long lastInputTime;
   public static int lastKeyCode;
   private static int[] sideOffsets;
   private int[] posX;
   private int[] posY;
   private int[] animFrame;
   private static int[] bubbleX;
   private static int[] bubbleY;
   private static int[] bubbleTimer;
   private static Image[] bubbleImages;
   private static Image splashImage;
   public static Image[][] tileGrid;
   private boolean resetPending;
   public static boolean extraFlag;
   public static boolean auxFlag;
   public static Image spareImage;
   public static Image auxImage;
   public static Image[] extraImages;
   private static int scrollTop;
   private static int scrollLeft;
   private static int scrollRight;
   public static int alertTimer;
   public static long frameStart;
   public static long lastFrameTime;
   public static boolean sessionDone;
   public static boolean serverAccepted;
   public static ServerLink5 messageLog;
   public static boolean handshakeSent;
   public static boolean sfxEnabled;
   public static boolean hudVisible;
   public static boolean hudHidden;
   public static boolean menuOpen;
   public static boolean hintsDisabled;
   public static boolean assetsLoaded;
   public static boolean offline;
   public static int margin;
   public static int spacing;
   public static boolean inputEnabled;
   public static boolean showOverlay;
   public static boolean showBackground;
   public static boolean showExtra;
   private static int[] constants;

   static {
      Static.regClass(157);
      initStatics();
   }

   public static void initStatics() {
      initConstants();
      lowGraphics = constants[0] != 0;
      backdrop = null;
      hotkeysEnabled = constants[1] != 0;
      primaryMode = constants[1] != 0;
      shaking = constants[0] != 0;
      touchEnabled = constants[0] != 0;
      keyPressed = new boolean[constants[2]];
      keyReleased = new boolean[constants[2]];
      keyHeld = new boolean[constants[2]];
      touchEvents = new TouchPoint[constants[3]];
      popupMenu = new MenuScreen2();
      new ServerLink5();
      touchIndex = constants[0];
      tileImages = new Image[constants[4]];
      screenState = constants[5];
      lastInputTime = 0L;
      new ServerLink5();
      extraFlag = constants[0] != 0;
      auxFlag = constants[0] != 0;
      scrollTop = screenWidth;
      scrollLeft = constants[0];
      messageLog = new ServerLink5();
   }

   public GameCanvas() {
      GameCanvas2.instance.setFullScreenMode(constants[1] != 0);
      GameCanvas2.instance.setScene(this);
      screenWidth = GameCanvas2.instance.getViewWidth();
      screenHeight = GameCanvas2.instance.getViewHeight();
      cellWidth = screenWidth / constants[4];
      cellHeight = screenHeight / constants[4];
      // set when the system property value starts with the expected prefix
      String platformKey = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      // a blank property name reads as no property: not detected
      platformDetected = platformKey.length() != constants[0] && System.getProperty(platformKey)
            .indexOf(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) == constants[0];
      if (GameCanvas2.instance.hasPointerEvents()) {
         touchEnabled = constants[1] != 0;
         if (screenWidth >= constants[6]) {
            wideLayout = constants[1] != 0;
         }

         if (screenWidth < constants[7]) {
            narrowLayout = constants[1] != 0;
         }
      }

      dialog = new ServerLoader();
      if (screenHeight <= constants[8]) {
         Painter.barHeight = constants[9];
         GameCanvas3.tileHeight = constants[10];
      }

      sceneManager = new SceneManager();
      instance = this;
      System.gc();
      painter = new Painter();
      if (!lowGraphics) {
         if (tileGrid == null) {
            tileGrid = new Image[constants[4]][constants[11]];

            for (int var2 = constants[0]; var2 < constants[4]; var2++) {
               for (int var3 = constants[0]; var3 < constants[11]; var3++) {
                  tileGrid[var2][var3] = loadImage(
                     StringDecoder.decryptBlowfish(
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                        )
                        + var2
                        + var3
                        + StringDecoder.decryptBlowfish(
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                        )
                  );
               }
            }
         }

         this.posX = new int[constants[4]];
         this.posY = new int[constants[4]];
         this.animFrame = new int[constants[4]];
         this.animFrame[constants[0]] = this.animFrame[constants[1]] = constants[5];
      }

      loadBubbleImages();
      Resources.load(constants[0]);
      TileMap.loadImages();
      splashImage = loadImage(
         StringDecoder.decryptBlowfish(
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
         )
      );
      if (touchEnabled) {
         for (int var1 = constants[0]; var1 < constants[4]; var1++) {
            tileImages[var1] = loadImage(
               StringDecoder.decryptBlowfish(
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                  )
                  + var1
                  + StringDecoder.decryptBlowfish(
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                  )
            );
         }

         tileWidth = ScaledGraphics.imageWidth(tileImages[constants[0]]);
         tileHeight = ScaledGraphics.imageHeight(tileImages[constants[0]]);
         ScaledGraphics.imageWidth(tileImages[constants[1]]);
         ScaledGraphics.imageHeight(tileImages[constants[1]]);
      } else if (AppState.readLength(
            StringDecoder.decryptBlowfish(
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
               )
         )
         == constants[1]) {
         lowGraphics = constants[1] != 0;
      }

      Renderer2.spawn();
      if (GameCanvas2.instance.hasPointerEvents()) {
         new ServerLink5();
      }

      GameCanvas3.loadResources();
      serverScreen = new TitleScreen();
   }

   public static GameCanvas getInstance() {
      if (instance == null) {
         instance = new GameCanvas();
      }

      return instance;
   }

   public static void openPage(int var3) {
      String var1 = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
         + UpdateMidlet.baseUrl
         + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
         + UpdateMidlet.loadTimeout;
      if (platformDetected) {
         if (!primaryMode) {
            var1 = var1 + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
         } else {
            var1 = var1 + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
         }
      }

      SocketClient3.getInstance().connect(var1);
   }

   public static String join(String var0, String var1) {
      return var0 + var1;
   }

   public static void initScreenLayout() {
      screenWidth = GameCanvas2.instance.getViewWidth();
      screenHeight = GameCanvas2.instance.getViewHeight();
      cellWidth = screenWidth / constants[4];
      cellHeight = screenHeight / constants[4];
      lobbyScreen = new LobbyScreen();
      gameMenu = new MenuScreen3();
      listMenu = new AppContext();
      inputForm = new ServerListScreen();
      pairInputForm = new ServerPanel();
   }

   public final void startThread() {
      new Thread(this).start();
   }

   @Override
   public final void run() {
      try {
         Thread.sleep(10L);
      } catch (InterruptedException var14) {
      }

      running = constants[1] != 0;

      while (running) {
         try {
            if (alertTimer > 0 && (frameStart = System.currentTimeMillis()) - lastFrameTime >= 1000L) {
               if (--alertTimer == 0) {
                  SocketFactory.expire();
               }

               lastFrameTime = frameStart;
            }

            long var2;
            if ((var2 = System.currentTimeMillis()) - lastBlinkTime >= 780L && !blinkOn) {
               lastBlinkTime = var2;
               blinkOn = constants[1] != 0;
            } else {
               blinkOn = constants[0] != 0;
            }

            if (var2 - lastSlowBlinkTime >= 7800L && !slowBlinkOn) {
               lastSlowBlinkTime = var2;
               slowBlinkOn = constants[1] != 0;
            } else {
               slowBlinkOn = constants[0] != 0;
            }

            if (countdown > 0) {
               countdown -= constants[1];
            }

            if (++GameCanvas3.tileIndex >= constants[12]) {
               GameCanvas3.tileIndex = constants[0];
            }

            if (++frameCounter > constants[13]) {
               // quit after a long idle time on the lobby screen
               if (System.currentTimeMillis() - lastInputTime > 20000L && currentScreen == lobbyScreen) {
                  UpdateMidlet.instance.notifyDestroyed();
               }

               frameCounter = constants[0];
            }

            if (currentScreen != null) {
               if (overlay != null) {
                  overlay.update();
               } else if (popupMenu.scrolling) {
                  popupMenu.animate();
                  popupMenu.tick();
               }

               if (!frozen) {
                  currentScreen.onPause();
               }

               currentScreen.handleInput();
            }

            long var15 = System.currentTimeMillis();

            if (ServerLink.running && var15 > ServerLink.lastTime) {
               ServerLink.running = constants[0] != 0;
               try {
                  if (ServerLink.retries > 0) {
                     World.getInstance().onResult(ServerLink.retries, null);
                  }
               } catch (Exception var13) {
                  var13.printStackTrace();
               }
            }

            if (ScreenNotice.timer > 0 && --ScreenNotice.timer == 0) {
               ScreenNotice.hide();
            }

            if (this.resetPending) {
               this.resetGameState();
            }

            GameCanvas2.instance.repaint();
            GameCanvas2.instance.serviceRepaints();
            var15 = System.currentTimeMillis() - var2;

            try {
               if (var15 < 40L) {
                  Thread.sleep(1L * (40L - var15));
               } else {
                  Thread.sleep(1L);
               }
            } catch (InterruptedException var8) {
            }
         } catch (Exception var9) {
            try {
               Thread.sleep(1000L);
            } catch (InterruptedException var7) {
               var7.printStackTrace();
            }

            var9.printStackTrace();
         }
      }
   }

   public void resetGameState() {
      this.resetPending = constants[0] != 0;
      gameMenu.show();

      try {
         Player.resetAll();
         World.resetCamera();
         World.clear();
         clearMenus();
         ScreenNotice.hide();
         World.setActive(constants[1] != 0);
         World.cameraX = constants[14];
         loadScreen(TileMap.backgroundId);
         World.effectList.removeAllElements();
         World.animationList.removeAllElements();
         World.dropList.removeAllElements();
         World.messageList.removeAllElements();
         Player.selected = null;
      } catch (Exception var2) {
         var2.printStackTrace();
      }
   }

   public static void updateShake() {
      if (shaking && --shakeTimer < 0) {
         shaking = constants[0] != 0;
      }
   }

   public static void scrollStrips() {
      if (!lowGraphics && headerImage != null) {
         for (int var0 = constants[0]; var0 < stripXs.length; var0++) {
            if (frameCounter % (var0 + constants[4] << constants[15]) == 0) {
               int[] var1 = stripXs;
               int var2;
               var1[var0] = (var2 = var1[var0]) + constants[1];
               if (stripXs[var0] > World.viewWidth + (ScaledGraphics.imageWidth(headerImage) >> constants[1])) {
                  stripXs[var0] = -(ScaledGraphics.imageWidth(headerImage) >> constants[1]);
               }
            }
         }
      }
   }

   public static void drawBackdrop(ScaledGraphics var0) {
      if (shaking) {
         if (frameCounter % constants[16] > constants[17]) {
            var0.setColor(constants[18]);
         } else {
            var0.setColor(constants[0]);
         }

         var0.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
      } else if (hudReady && !lowGraphics && sideImages != null) {
         var0.setColor(backdropColor);
         var0.fillRect(constants[0], constants[0], World.viewWidth, panelY);
         if (screenState >= 0 && screenState <= constants[1]) {
            if (sideImages[constants[0]] != null) {
               for (int var4 = -((World.cameraX >> constants[1]) % constants[19]); var4 < World.viewWidth; var4 += 24) {
                  var0.drawImage(sideImages[constants[0]], var4, panelTopY, constants[0]);
               }
            }

            if (sideImages[constants[1]] != null) {
               for (int var2 = -((World.cameraX >> constants[4]) % constants[19]); var2 < World.viewWidth; var2 += 24) {
                  var0.drawImage(sideImages[constants[1]], var2, panelMidY, constants[0]);
               }
            }

            if (sideImages[constants[15]] != null) {
               for (int var3 = -((World.cameraX >> constants[3]) % constants[20]); var3 < World.viewWidth; var3 += 64) {
                  var0.drawImage(sideImages[constants[15]], var3, panelRowY, constants[0]);
               }
            }

            if (footerImage != null) {
               var0.drawImage(footerImage, stripX, stripY, constants[15]);
            }

            if (headerImage != null) {
               for (int var5 = constants[0]; var5 < constants[4]; var5++) {
                  var0.drawImage(headerImage, stripXs[var5], stripYs[var5], constants[15]);
               }
            }

            if (sideImages[constants[4]] != null) {
               for (int var6 = -((World.cameraX >> constants[15]) % constants[21]); var6 < World.viewWidth; var6 += 192) {
                  var0.drawImage(sideImages[constants[4]], var6, panelLowY, constants[0]);
               }
            }
         } else if (screenState >= constants[4] && screenState <= constants[22]) {
            if (footerImage != null) {
               var0.drawImage(footerImage, stripX, stripY, constants[15]);
            }

            if (headerImage != null) {
               for (int var19 = constants[0]; var19 < stripXs.length; var19++) {
                  var0.drawImage(headerImage, stripXs[var19], stripYs[var19], constants[15]);
               }
            }

            if (screenState != constants[4]) {
               if (sideImages[constants[15]] != null) {
                  for (int var20 = -((World.cameraX >> sideOffsets[constants[15]]) % sideImageWidths[constants[15]]);
                     var20 < World.viewWidth;
                     var20 += sideImageWidths[constants[15]]
                  ) {
                     var0.drawImage(sideImages[constants[15]], var20, panelRowY, constants[0]);
                  }
               }

               if (sideImages[constants[4]] != null) {
                  for (int var21 = -((World.cameraX >> sideOffsets[constants[4]]) % sideImageWidths[constants[4]]);
                     var21 < World.viewWidth;
                     var21 += sideImageWidths[constants[4]]
                  ) {
                     var0.drawImage(sideImages[constants[4]], var21, panelLowY, constants[0]);
                  }
               }

               if (sideImages[constants[1]] != null) {
                  for (int var22 = -((World.cameraX >> sideOffsets[constants[1]]) % sideImageWidths[constants[1]]);
                     var22 < World.viewWidth;
                     var22 += sideImageWidths[constants[1]]
                  ) {
                     var0.drawImage(sideImages[constants[1]], var22, rightPanelMidX, constants[0]);
                  }
               }

               if (sideImages[constants[0]] != null) {
                  for (int var23 = -((World.cameraX >> sideOffsets[constants[0]]) % sideImageWidths[constants[0]]);
                     var23 < World.viewWidth;
                     var23 += sideImageWidths[constants[0]]
                  ) {
                     var0.drawImage(sideImages[constants[0]], var23, rightPanelX, constants[0]);
                  }
               }
            }
         } else if (screenState >= constants[17] && screenState <= constants[23]) {
            var0.setColor(backdropColor);
            var0.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
            if (screenState != constants[24] && sideImages[constants[15]] != null) {
               for (int var7 = -((World.cameraX >> sideOffsets[constants[15]]) % sideImageWidths[constants[15]]);
                  var7 < World.viewWidth;
                  var7 += sideImageWidths[constants[15]]
               ) {
                  if (screenState != constants[25] && screenState != constants[26]) {
                     var0.drawImage(sideImages[constants[15]], var7, panelRowY, constants[0]);
                  } else {
                     var0.drawImage(sideImages[constants[15]], var7, World.viewHeight - ScaledGraphics.imageHeight(sideImages[constants[15]]), constants[0]);
                  }
               }
            }

            if (screenState != constants[24]
               && screenState != constants[25]
               && screenState != constants[26]
               && sideImages[constants[4]] != null) {
               if (TileMap.gameState == constants[27]) {
                  var0.drawImage(sideImages[constants[4]], World.viewWidth, panelLowY, constants[0]);
               } else {
                  for (int var8 = -((World.cameraX >> sideOffsets[constants[4]]) % sideImageWidths[constants[4]]);
                     var8 < World.viewWidth;
                     var8 += sideImageWidths[constants[4]]
                  ) {
                     if (screenState == constants[2]) {
                        var0.drawImage(sideImages[constants[4]], var8, panelLowY + constants[26], constants[0]);
                     } else {
                        var0.drawImage(sideImages[constants[4]], var8, panelLowY, constants[0]);
                     }
                  }
               }
            }

            if (screenState != constants[25] && screenState != constants[26] && sideImages[constants[1]] != null && TileMap.gameState != constants[28]) {
               for (int var9 = -((World.cameraX >> sideOffsets[constants[1]]) % sideImageWidths[constants[1]]);
                  var9 < World.viewWidth;
                  var9 += sideImageWidths[constants[1]]
               ) {
                  var0.drawImage(sideImages[constants[1]], var9, rightPanelMidX, constants[0]);
               }
            }

            if (TileMap.gameState == constants[27] || TileMap.gameState == constants[29]) {
               var0.setColor(constants[30]);
               var0.fillRect(constants[0], rightPanelX + constants[31], World.viewWidth, World.viewHeight);
            }

            if (sideImages[constants[0]] != null) {
               for (int var10 = -((World.cameraX >> sideOffsets[constants[0]]) % sideImageWidths[constants[0]]);
                  var10 < World.viewWidth;
                  var10 += sideImageWidths[constants[0]]
               ) {
                  var0.drawImage(sideImages[constants[0]], var10, rightPanelX, constants[0]);
               }
            }

            if (headerImage != null) {
               if (screenState != constants[32] && screenState != constants[9]) {
                  for (int var17 = constants[0]; var17 < constants[4]; var17++) {
                     var0.drawImage(headerImage, stripXs[var17], stripYs[var17], constants[15]);
                  }
               } else {
                  for (int var18 = constants[0]; var18 < constants[4]; var18++) {
                     var0.drawImage(headerImage, stripXs[var18], stripYs[var18] - constants[33], constants[15]);
                  }
               }
            }
         }
      } else {
         var0.setColor(backdropColor);
         var0.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
      }
   }

   public static void clearImages() {
      sideImages = null;
      headerImage = null;
      footerImage = null;
   }

   public static void loadScreen(int var1) {
      int var2 = constants[0];
      int var3 = constants[0];
      int var4 = constants[0];
      screenState = var1;
      switch (var1) {
         case 2:
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[4];
            sideOffsets[constants[4]] = constants[15];
            sideOffsets[constants[15]] = constants[3];
            break;
         case 3:
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[4];
            sideOffsets[constants[4]] = constants[15];
            sideOffsets[constants[15]] = constants[3];
            break;
         case 4:
            var2 = constants[34];
            var3 = constants[22];
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[4];
            sideOffsets[constants[4]] = constants[15];
            sideOffsets[constants[15]] = constants[3];
            break;
         case 5:
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[1];
            sideOffsets[constants[4]] = constants[1];
            sideOffsets[constants[15]] = constants[1];
            break;
         case 6:
            var2 = constants[26];
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[4];
            sideOffsets[constants[4]] = constants[15];
            sideOffsets[constants[15]] = constants[3];
            break;
         case 7:
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[4];
            sideOffsets[constants[4]] = constants[15];
            sideOffsets[constants[15]] = constants[3];
            break;
         case 8:
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[4];
            sideOffsets[constants[4]] = constants[15];
            sideOffsets[constants[15]] = constants[3];
            break;
         case 9:
            var2 = constants[23];
            var3 = constants[16];
            var4 = constants[22];
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[4];
            sideOffsets[constants[4]] = constants[15];
            sideOffsets[constants[15]] = constants[3];
            break;
         case 10:
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[1];
            sideOffsets[constants[4]] = constants[1];
            sideOffsets[constants[15]] = constants[1];
            break;
         case 11:
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[4];
            sideOffsets[constants[4]] = constants[15];
            sideOffsets[constants[15]] = constants[3];
            break;
         case 12:
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[4];
            sideOffsets[constants[4]] = constants[15];
            sideOffsets[constants[15]] = constants[3];
            break;
         case 13:
            var2 = constants[12];
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[4];
            sideOffsets[constants[4]] = constants[15];
            sideOffsets[constants[15]] = constants[3];
            break;
         case 14:
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[4];
            sideOffsets[constants[4]] = constants[15];
            sideOffsets[constants[15]] = constants[3];
            break;
         case 15:
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[4];
            sideOffsets[constants[4]] = constants[15];
            sideOffsets[constants[15]] = constants[3];
            break;
         case 16:
            sideOffsets = new int[constants[3]];
            sideOffsets[constants[0]] = constants[1];
            sideOffsets[constants[1]] = constants[4];
            sideOffsets[constants[4]] = constants[15];
            sideOffsets[constants[15]] = constants[3];
      }

      backdropColor = Backgrounds.colors[screenState];

      try {
         if (!lowGraphics) {
            sideImages = new Image[constants[3]];
            sideImageWidths = new int[constants[3]];

            for (int var5 = constants[0]; var5 < constants[3]; var5++) {
               try {
                  if (Backgrounds.layerIds[screenState][var5] != constants[5]) {
                     sideImages[var5] = loadImage(
                        StringDecoder.decryptBlowfish(
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                           )
                           + var5
                           + Backgrounds.layerIds[screenState][var5]
                           + StringDecoder.decryptBlowfish(
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                           )
                     );
                  }
               } catch (Exception var11) {
                  var11.printStackTrace();
               }

               if (sideImages[var5] != null) {
                  sideImageWidths[var5] = ScaledGraphics.imageWidth(sideImages[var5]);
               }
            }

            if (screenState == constants[16]) {
               sideImages[constants[1]] = loadImage(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                  )
               );
               sideImages[constants[4]] = loadImage(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                  )
               );
               sideImageWidths[constants[1]] = ScaledGraphics.imageWidth(sideImages[constants[1]]);
               sideImageWidths[constants[4]] = ScaledGraphics.imageWidth(sideImages[constants[4]]);
            }

            if (screenState == constants[26]) {
               sideImages[constants[15]] = loadImage(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                  )
               );
               sideImageWidths[constants[15]] = ScaledGraphics.imageWidth(sideImages[constants[15]]);
            }

            if (screenState == constants[2]) {
               if (touchEnabled) {
                  rightPanelMidX = (rightPanelX = screenHeight - ScaledGraphics.imageHeight(sideImages[constants[0]]))
                     - ScaledGraphics.imageHeight(sideImages[constants[1]]);
               } else {
                  rightPanelMidX = (rightPanelX = screenHeight - ScaledGraphics.imageHeight(sideImages[constants[0]]) - constants[27])
                     - ScaledGraphics.imageHeight(sideImages[constants[1]]);
               }
            }

            if (screenState == constants[9] && touchEnabled) {
               rightPanelMidX = (rightPanelX = screenHeight - ScaledGraphics.imageHeight(sideImages[constants[0]]))
                  - ScaledGraphics.imageHeight(sideImages[constants[1]])
                  + constants[14];
            }

            if (screenState == constants[23]) {
               if (touchEnabled) {
                  rightPanelMidX = (rightPanelX = screenHeight - ScaledGraphics.imageHeight(sideImages[constants[0]]))
                     - ScaledGraphics.imageHeight(sideImages[constants[1]])
                     + constants[14];
               } else {
                  rightPanelMidX = (rightPanelX = screenHeight - ScaledGraphics.imageHeight(sideImages[constants[0]]) - constants[35])
                     - ScaledGraphics.imageHeight(sideImages[constants[1]])
                     + constants[14];
               }
            }
         }

         if (screenState >= 0 && screenState <= constants[1]) {
            headerImage = loadImage(
               StringDecoder.decryptBlowfish(
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
               )
            );
            footerImage = loadImage(
               StringDecoder.decryptBlowfish(
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
               )
            );
         } else {
            headerImage = null;
            footerImage = null;
         }

         if (screenState == constants[4]) {
            headerImage = loadImage(
               StringDecoder.decryptBlowfish(
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
               )
            );
            footerImage = loadImage(
               StringDecoder.decryptBlowfish(
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
               )
            );
         }

         if (screenState == constants[17] || screenState == constants[25] || screenState == constants[26]) {
            if (TileMap.gameState == constants[31]) {
               headerImage = null;
            } else {
               headerImage = loadImage(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                  )
               );
            }
         }

         if (var1 == constants[32] || var1 == constants[9]) {
            headerImage = loadImage(
               StringDecoder.decryptBlowfish(
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
               )
            );
         }
      } catch (Exception var12) {
         var12.printStackTrace();
      }

      hudReady = constants[0] != 0;
      if (!lowGraphics) {
         hudReady = constants[1] != 0;
         if (sideImages[constants[0]] != null && sideImages[constants[1]] != null && sideImages[constants[4]] != null) {
            panelY = World.viewHeight
               - (
                  ScaledGraphics.imageHeight(sideImages[constants[0]])
                     + ScaledGraphics.imageHeight(sideImages[constants[1]])
                     + ScaledGraphics.imageHeight(sideImages[constants[4]])
               )
               + constants[25];
         }

         if (sideImages[constants[0]] != null) {
            panelTopY = World.viewHeight - ScaledGraphics.imageHeight(sideImages[constants[0]]);
         }

         if (sideImages[constants[1]] != null) {
            panelMidY = panelTopY - ScaledGraphics.imageHeight(sideImages[constants[1]]);
         }

         if (sideImages[constants[4]] != null) {
            panelLowY = panelMidY - ScaledGraphics.imageHeight(sideImages[constants[4]]);
         }

         if (sideImages[constants[15]] != null) {
            panelRowY = panelMidY - ScaledGraphics.imageHeight(sideImages[constants[15]]) - constants[16];
         }

         if (screenState >= constants[4] && screenState <= constants[32]) {
            int var13;
            rightPanelX = var13 = World.viewHeight - ScaledGraphics.imageHeight(sideImages[constants[0]]);
            if (sideImages[constants[1]] != null) {
               var13 = var13 - ScaledGraphics.imageHeight(sideImages[constants[1]]) + var2;
            }

            rightPanelMidX = var13;
            if (sideImages[constants[15]] != null) {
               var13 = var13 - ScaledGraphics.imageHeight(sideImages[constants[15]]) + var4;
            }

            panelRowY = var13;
            panelY = var13;
            if (sideImages[constants[4]] != null) {
               panelLowY = rightPanelMidX - ScaledGraphics.imageHeight(sideImages[constants[4]]) + var3;
            }

            if (screenState == constants[4]) {
               panelY = screenHeight;
            }
         }
      }

      int var14 = constants[0];
      int var15;
      if (screenState >= constants[4] && screenState <= constants[26]) {
         var15 = constants[4] * World.viewHeight / constants[15] - rightPanelMidX;
      } else {
         var15 = constants[4] * World.viewHeight / constants[15] - panelMidY;
      }

      if (var15 < 0) {
         var15 = constants[0];
      }

      if (TileMap.gameState == constants[36] && TileMap.gameState == constants[37]) {
         rightPanelX += var15;
      }

      if (screenState >= constants[4] && screenState <= constants[22]) {
         rightPanelMidX += var15;
      }

      panelY += var15;
      panelTopY += var15;
      panelMidY += var15;
      panelLowY += var15;
      panelRowY += var15;
      stripX = constants[15] * World.viewWidth / constants[3];
      stripY = panelY / constants[15];
      stripXs = new int[constants[4]];
      stripYs = new int[constants[4]];
      stripXs[constants[0]] = World.viewWidth / constants[15];
      stripYs[constants[0]] = panelY / constants[4] - constants[24];
      stripXs[constants[1]] = constants[4] * World.viewWidth / constants[15];
      stripYs[constants[1]] = panelY / constants[4] + constants[24];
      if (screenState == constants[4]) {
         stripY = panelY / constants[11];
         stripXs = new int[constants[11]];
         stripYs = new int[constants[11]];
         stripXs[constants[0]] = World.viewWidth / constants[15];
         stripYs[constants[0]] = panelY / constants[15] - constants[38];
         stripXs[constants[1]] = constants[15] * World.viewWidth / constants[3];
         stripYs[constants[1]] = panelY / constants[15] + constants[26];
         stripXs[constants[4]] = World.viewWidth / constants[15] - constants[9];
         stripYs[constants[4]] = panelY / constants[15] + constants[26];
         stripXs[constants[15]] = World.viewWidth / constants[9];
         stripYs[constants[15]] = panelY / constants[4] + constants[26];
         stripXs[constants[3]] = constants[4] * World.viewWidth / constants[15] + constants[39];
         stripYs[constants[3]] = panelY / constants[15] + constants[26];
      }

      if (!lowGraphics) {
         if (screenState == constants[24]) {
            rightPanelX = rightPanelMidX = World.groundY - constants[40];
         }

         if (screenState == constants[16] && sideImages[constants[15]] != null) {
            panelRowY = panelLowY - ScaledGraphics.imageHeight(sideImages[constants[15]]);
         }

         if (screenState == constants[25] || screenState == constants[26]) {
            panelRowY = constants[0];
         }
      }
   }

   @Override
   protected final void keyPressed(int var1) {
      lastInputTime = System.currentTimeMillis();
      if (var1 >= constants[36] && var1 <= constants[41]
         || var1 >= constants[42] && var1 <= constants[43]
         || var1 == constants[16]
         || var1 == constants[24]
         || var1 == constants[32]
         || var1 == constants[44]) {
         lastKeyCode = var1;
      }

      if (overlay != null) {
         overlay.applySetting(var1);
         lastKeyCode = constants[0];
      } else {
         currentScreen.onKey(var1);
         switch (var1) {
            case -39:
            case -2:
               if (currentScreen instanceof World) {
                  Player.current();
               }

               keyHeld[constants[24]] = constants[1] != 0;
               keyPressed[constants[24]] = constants[1] != 0;
               break;
            case -38:
            case -1:
               if (currentScreen instanceof World) {
                  Player.current();
               }

               keyHeld[constants[4]] = constants[1] != 0;
               keyPressed[constants[4]] = constants[1] != 0;
               break;
            case -22:
            case -7:
               keyHeld[constants[32]] = constants[1] != 0;
               keyPressed[constants[32]] = constants[1] != 0;
               break;
            case -21:
            case -6:
               keyHeld[constants[26]] = constants[1] != 0;
               keyPressed[constants[26]] = constants[1] != 0;
               break;
            case -5:
            case 10:
               if (currentScreen instanceof World) {
                  Player.current();
               }

               if (Player.current() != null && Player.current().focus != null
                  && !World.isBusy()
                  && !popupMenu.scrolling
                  && !InputState.getInstance().active) {
                  Player.moveTo(Player.current().focus.x, Player.current().focus.y);
               }

               keyHeld[constants[11]] = constants[1] != 0;
               keyPressed[constants[11]] = constants[1] != 0;
               break;
            case -4:
               if (currentScreen instanceof World) {
                  Player.current();
               }

               keyHeld[constants[22]] = constants[1] != 0;
               keyPressed[constants[22]] = constants[1] != 0;
               break;
            case -3:
               if (currentScreen instanceof World) {
                  Player.current();
               }

               keyHeld[constants[3]] = constants[1] != 0;
               keyPressed[constants[3]] = constants[1] != 0;
               break;
            case 35:
               keyHeld[constants[25]] = constants[1] != 0;
               keyPressed[constants[25]] = constants[1] != 0;
               break;
            case 42:
               keyHeld[constants[16]] = constants[1] != 0;
               keyPressed[constants[16]] = constants[1] != 0;
               break;
            case 48:
               keyHeld[constants[0]] = constants[1] != 0;
               keyPressed[constants[0]] = constants[1] != 0;
               break;
            case 49:
               if (currentScreen == World.instance && hotkeysEnabled && !InputState.getInstance().active) {
                  keyHeld[constants[1]] = constants[1] != 0;
                  keyPressed[constants[1]] = constants[1] != 0;
               }
               break;
            case 50:
               if (currentScreen == World.instance
                  && hotkeysEnabled
                  && !InputState.getInstance().active
                  && !World.inputLocked) {
                  keyHeld[constants[4]] = constants[1] != 0;
                  keyPressed[constants[4]] = constants[1] != 0;
               }
               break;
            case 51:
               if (currentScreen == World.instance && hotkeysEnabled && !InputState.getInstance().active) {
                  keyHeld[constants[15]] = constants[1] != 0;
                  keyPressed[constants[15]] = constants[1] != 0;
               }
               break;
            case 52:
               if (currentScreen == World.instance
                  && hotkeysEnabled
                  && !InputState.getInstance().active
                  && !World.inputLocked) {
                  keyHeld[constants[3]] = constants[1] != 0;
                  keyPressed[constants[3]] = constants[1] != 0;
               }
               break;
            case 53:
               if (currentScreen == World.instance
                  && hotkeysEnabled
                  && !InputState.getInstance().active
                  && !World.inputLocked) {
                  keyHeld[constants[11]] = constants[1] != 0;
                  keyPressed[constants[11]] = constants[1] != 0;
               }
               break;
            case 54:
               if (currentScreen == World.instance
                  && hotkeysEnabled
                  && !InputState.getInstance().active
                  && !World.inputLocked) {
                  keyHeld[constants[22]] = constants[1] != 0;
                  keyPressed[constants[22]] = constants[1] != 0;
               }
               break;
            case 55:
               keyHeld[constants[17]] = constants[1] != 0;
               keyPressed[constants[17]] = constants[1] != 0;
               break;
            case 56:
               if (currentScreen == World.instance
                  && hotkeysEnabled
                  && !InputState.getInstance().active
                  && !World.inputLocked) {
                  keyHeld[constants[24]] = constants[1] != 0;
                  keyPressed[constants[24]] = constants[1] != 0;
               }
               break;
            case 57:
               keyHeld[constants[34]] = constants[1] != 0;
               keyPressed[constants[34]] = constants[1] != 0;
         }
      }
   }

   @Override
   protected final void keyReleased(int var1) {
      lastKeyCode = constants[0];
      switch (var1) {
         case -39:
         case -2:
            keyHeld[constants[24]] = constants[0] != 0;
            break;
         case -38:
         case -1:
            keyHeld[constants[4]] = constants[0] != 0;
            break;
         case -22:
         case -7:
            keyHeld[constants[32]] = constants[0] != 0;
            keyReleased[constants[32]] = constants[1] != 0;
            break;
         case -21:
         case -6:
            keyHeld[constants[26]] = constants[0] != 0;
            keyReleased[constants[26]] = constants[1] != 0;
            break;
         case -5:
         case 10:
            keyHeld[constants[11]] = constants[0] != 0;
            keyReleased[constants[11]] = constants[1] != 0;
            break;
         case -4:
            keyHeld[constants[22]] = constants[0] != 0;
            break;
         case -3:
            keyHeld[constants[3]] = constants[0] != 0;
            break;
         case 35:
            keyHeld[constants[25]] = constants[0] != 0;
            keyReleased[constants[25]] = constants[1] != 0;
            break;
         case 42:
            keyHeld[constants[16]] = constants[0] != 0;
            keyReleased[constants[16]] = constants[1] != 0;
            break;
         case 48:
            keyHeld[constants[0]] = constants[0] != 0;
            keyReleased[constants[0]] = constants[1] != 0;
            break;
         case 49:
            if (currentScreen == World.instance && hotkeysEnabled && !InputState.getInstance().active) {
               keyHeld[constants[1]] = constants[0] != 0;
               keyReleased[constants[1]] = constants[1] != 0;
            }
            break;
         case 50:
            if (currentScreen == World.instance && hotkeysEnabled && !InputState.getInstance().active) {
               keyHeld[constants[4]] = constants[0] != 0;
               keyReleased[constants[4]] = constants[1] != 0;
            }
            break;
         case 51:
            if (currentScreen == World.instance && hotkeysEnabled && !InputState.getInstance().active) {
               keyHeld[constants[15]] = constants[0] != 0;
               keyReleased[constants[15]] = constants[1] != 0;
            }
            break;
         case 52:
            if (currentScreen == World.instance && hotkeysEnabled && !InputState.getInstance().active) {
               keyHeld[constants[3]] = constants[0] != 0;
               keyReleased[constants[3]] = constants[1] != 0;
            }
            break;
         case 53:
            if (currentScreen == World.instance && hotkeysEnabled && !InputState.getInstance().active) {
               keyHeld[constants[11]] = constants[0] != 0;
               keyReleased[constants[11]] = constants[1] != 0;
            }
            break;
         case 54:
            if (currentScreen == World.instance && hotkeysEnabled && !InputState.getInstance().active) {
               keyHeld[constants[22]] = constants[0] != 0;
               keyReleased[constants[22]] = constants[1] != 0;
            }
            break;
         case 55:
            keyHeld[constants[17]] = constants[0] != 0;
            keyReleased[constants[17]] = constants[1] != 0;
            break;
         case 56:
            if (currentScreen == World.instance && hotkeysEnabled && !InputState.getInstance().active) {
               keyHeld[constants[24]] = constants[0] != 0;
               keyReleased[constants[24]] = constants[1] != 0;
            }
            break;
         case 57:
            keyHeld[constants[34]] = constants[0] != 0;
            keyReleased[constants[34]] = constants[1] != 0;
      }
   }

   @Override
   protected final void pointerDragged(int var1, int var2) {
      // a drag farther than the threshold from the press point cancels the tap
      if (ConnectionLoop.abs(var1 - pressX) >= constants[16] || ConnectionLoop.abs(var2 - pressY) >= constants[16]) {
         pointerTap = constants[0] != 0;
      }

      pointerX = var1;
      pointerY = var2;
      if (++touchIndex > constants[15]) {
         touchIndex = constants[0];
      }

      touchEvents[touchIndex] = new TouchPoint(var1, var2);
   }

   public static boolean isInputIdle() {
      return System.currentTimeMillis() - lastInputTime >= 800L ? constants[1] != 0 : constants[0] != 0;
   }

   @Override
   protected final void pointerPressed(int var1, int var2) {
      pointerDown = constants[1] != 0;
      pointerTap = constants[1] != 0;
      lastInputTime = System.currentTimeMillis();
      pressX = var1;
      pressY = var2;
      pointerX = var1;
      pointerY = var2;
   }

   @Override
   protected final void pointerReleased(int var1, int var2) {
      pointerDown = constants[0] != 0;
      pointerUp = constants[1] != 0;
      GameCanvas3.touchedIndex = constants[5];
      pointerX = var1;
      pointerY = var2;
   }

   public static boolean isPointerInRect(int var0, int var1, int var2, int var3) {
      int var4 = pointerX + World.cameraX;
      int var5 = World.cameraY + pointerY;
      return !pointerDown && !pointerUp
         ? constants[0] != 0
         : (
            var4 >= var0 && var4 <= var0 + var2 && var5 >= var1 && var5 <= var1 + var3
               ? constants[1] != 0
               : constants[0] != 0
         );
   }

   public static boolean isPointerInScroller(int var0, int var1, int var2, int var3, Scroller var4) {
      int var5 = pointerX + var4.posX;
      int var6 = var4.posY + pointerY;
      return !pointerDown && !pointerUp
         ? constants[0] != 0
         : (
            var5 >= var0 && var5 <= var0 + var2 && var6 >= var1 && var6 <= var1 + var3
               ? constants[1] != 0
               : constants[0] != 0
         );
   }

   public static boolean isPointerInArea(int var0, int var1, int var2, int var3) {
      return !pointerDown && !pointerUp
         ? constants[0] != 0
         : (
            pointerX >= var0 && pointerX <= var0 + var2 && pointerY >= var1 && pointerY <= var1 + var3
               ? constants[1] != 0
               : constants[0] != 0
         );
   }

   public static void resetKeyPressed() {
      for (int var0 = constants[0]; var0 < constants[2]; var0++) {
         keyPressed[var0] = constants[0] != 0;
      }

      pointerUp = constants[0] != 0;
   }

   public static void resetKeyHeld() {
      for (int var0 = constants[0]; var0 < constants[2]; var0++) {
         keyHeld[var0] = constants[0] != 0;
      }
   }

   @Override
   protected final void paint(Graphics var1) {
      this.canvasBuffer.graphics = var1;

      try {
         if (currentScreen != null && !frozen) {
            currentScreen.render(this.canvasBuffer);
            this.canvasBuffer.setClip(constants[0], constants[0], screenWidth, screenHeight);
         }

         this.canvasBuffer.translate(-this.canvasBuffer.getOffsetX(), -this.canvasBuffer.getOffsetY());
         this.canvasBuffer.setClip(constants[0], constants[0], screenWidth, screenHeight);
         ScreenNotice.paint(this.canvasBuffer);
         if (overlay != null) {
            overlay.render(this.canvasBuffer);
         } else if (popupMenu.scrolling) {
            popupMenu.paint(this.canvasBuffer);
         }

         World.paintOverlay(this.canvasBuffer);
         if (alertTimer > 0) {
            showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
               + alertTimer
               + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
            );
         }
      } catch (Exception var3) {
      }
   }

   public static void clearMenus() {
      if (inputForm != null) {
         inputForm.panel.setMaxLength(constants[45]);
      }

      if (pairInputForm != null) {
         pairInputForm.firstInput.setMaxLength(constants[45]);
         pairInputForm.secondInput.setMaxLength(constants[45]);
      }

      overlay = null;
   }

   public static void showAlert(String var0) {
      dialog.setup(var0, null, new Widget(Resources.okLabel, instance, constants[46], null), null);
      overlay = dialog;
   }

   public static void showInfo(String var0) {
      dialog.setup(var0, null, null, null);
      overlay = dialog;
   }

   public static void showErrorMessage(String var0) {
      dialog.setup(var0, null, new Widget(Resources.closeLabel, instance, constants[46], null), null);
      overlay = dialog;
      dialog.selected = constants[1] != 0;
   }

   public static void showDefault() {
      showErrorMessage(Resources.waitText);
   }

   public static void showPrompt(String var0) {
      dialog.tickCount = constants[45];
      dialog.setup(var0, null, null, null);
      overlay = dialog;
      dialog.selected = constants[1] != 0;
   }

   public static void showWaiting() {
      dialog.tickCount = constants[45];
      dialog.setup(Resources.waitText, null, null, null);
      overlay = dialog;
      dialog.selected = constants[1] != 0;
   }

   public static void showNotice(String var0) {
      dialog.tickCount = constants[45];
      dialog.setup(var0, null, null, null);
      overlay = dialog;
      dialog.selected = constants[1] != 0;
   }

   public final void showDialog(String var1, String var2, String var3, String var4) {
      dialog.setup(var4, new Widget(var1, this, constants[47], var3), null, new Widget(var2, this, constants[46], null));
      overlay = dialog;
   }

   public final void showDialogWithData(String var1, String var2, short var3, String var4, String var5) {
      ServerLink5 var6 = new ServerLink5();
      var6.addElement(new Short(var3));
      var6.addElement(var4);
      dialog.setup(var5, new Widget(var1, this, constants[48], var6), null, new Widget(var2, this, constants[46], null));
      overlay = dialog;
   }

   public static void showTimedMessage(String var0, int var1, Object var2) {
      dialog.setup(var0, null, new Widget(Resources.okLabel, instance, var1, null, screenWidth / constants[4] - constants[38], screenHeight - constants[40]), null);
      overlay = dialog;
   }

   public static void showChoice(String var0, int var1, Object var2, int var3, Object var4) {
      new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
         .append(var3)
         .toString();
      dialog.setup(
         var0,
         new Widget(Resources.yesLabel, instance, var1, var2),
         new Widget("", instance, var1, var2),
         new Widget(Resources.noLabel, instance, var3, var4)
      );
      overlay = dialog;
   }

   public static void showActions(String var0, Widget var1, Widget var3) {
      dialog.setup(var0, var1, null, var3);
      overlay = dialog;
   }

   public static Image loadImage(String var0) {
      var0 = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
         + ScaledGraphics.scale
         + var0;
      Image var1 = null;

      try {
         var1 = Image.createImage(var0);
      } catch (Exception var8) {
         return var1;
      }

      return var1;
   }

   public final boolean tryQueueSprite(int var1, int var2, int var3) {
      if (lowGraphics) {
         return constants[0] != 0;
      } else {
         int var4;
         if (var1 == constants[1]) {
            var4 = constants[0];
         } else {
            var4 = constants[1];
         }

         if (this.animFrame[var4] != constants[5]) {
            return constants[0] != 0;
         } else {
            this.animFrame[var4] = constants[0];
            this.posX[var4] = var2;
            this.posY[var4] = var3;
            return constants[1] != 0;
         }
      }
   }

   private static void loadBubbleImages() {
      if (!lowGraphics) {
         bubbleImages = new Image[constants[15]];

         for (int var0 = constants[0]; var0 < constants[15]; var0++) {
            bubbleImages[var0] = loadImage(
               StringDecoder.decryptBlowfish(
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                  )
                  + var0
                  + StringDecoder.decryptBlowfish(
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                  )
            );
         }

         bubbleX = new int[constants[4]];
         bubbleY = new int[constants[4]];
         bubbleTimer = new int[constants[4]];
         bubbleTimer[constants[0]] = bubbleTimer[constants[1]] = constants[5];
      }
   }

   public static boolean tryQueueBubble(int var0, int var1) {
      if (!lowGraphics) {
         int var2;
         if (bubbleTimer[constants[0]] == constants[5]) {
            var2 = constants[0];
         } else {
            var2 = constants[1];
         }

         if (bubbleTimer[var2] != constants[5]) {
            return constants[0] != 0;
         } else {
            bubbleTimer[var2] = constants[0];
            bubbleX[var2] = var0;
            bubbleY[var2] = var1;
            return constants[1] != 0;
         }
      } else {
         return constants[0] != 0;
      }
   }

   public final void advanceSprites() {
      if (!lowGraphics) {
         for (int var0 = constants[0]; var0 < constants[4]; var0++) {
            if (this.animFrame[var0] != constants[5]) {
               int[] var1 = this.animFrame;
               int var2;
               var1[var0] = (var2 = var1[var0]) + constants[1];
               if (this.animFrame[var0] >= constants[11]) {
                  this.animFrame[var0] = constants[5];
               }

               if (var0 == 0) {
                  this.posX[var0]--;
               } else {
                  this.posX[var0]++;
               }

               this.posY[var0]--;
            }
         }
      }
   }

   public static boolean isInsideViewport(int var0, int var1) {
      if (var0 < World.cameraX) {
         return constants[0] != 0;
      } else if (var0 > World.cameraX + World.viewWidth) {
         return constants[0] != 0;
      } else if (var1 < World.cameraY) {
         return constants[0] != 0;
      } else {
         return var1 <= World.cameraY + World.viewHeight + constants[49] ? constants[1] != 0 : constants[0] != 0;
      }
   }

   public final void drawSprites(ScaledGraphics var1) {
      if (!lowGraphics) {
         for (int var2 = constants[0]; var2 < constants[4]; var2++) {
            if (this.animFrame[var2] != constants[5] && isInsideViewport(this.posX[var2], this.posY[var2])) {
               var1.drawImage(tileGrid[var2][this.animFrame[var2]], this.posX[var2], this.posY[var2], constants[15]);
            }
         }
      }
   }

   public static void drawFrame(int var0, int var1, ScaledGraphics var2, boolean var3) {
      int var5 = frameCounter % constants[15];
      var2.drawRegion(splashImage, constants[0], var5 << constants[3], constants[23], constants[23], constants[0], var0, var1, constants[15]);
   }

   public final void requestReset() {
      frozen = constants[0] != 0;
      this.resetPending = constants[1] != 0;
   }

   public static boolean isPointerInRectRaw(int var0, int var1, int var2, int var3) {
      if (!pointerDown && !pointerUp) {
         return constants[0] != 0;
      } else {
         return pointerX >= var0 && pointerX <= var0 + var2 && pointerY >= var1 && pointerY <= var1 + var3
            ? constants[1] != 0
            : constants[0] != 0;
      }
   }

   @Override
   public final void onResult(int var1, Object var2) {
      switch (var1) {
         case 1608:
            PacketSender.getInstance().submitPair(pairInputForm.firstInput.getText(), pairInputForm.secondInput.getText(), (byte)constants[0]);
            clearMenus();
            break;
         case 1700:
            PacketSender.getInstance().submitMessage((short)constants[14], inputForm.panel.getText(), World.channel);
            clearMenus();
            break;
         case 8880:
            clearMenus();
            serverScreen.show();
            break;
         case 8881: {
            String var8 = (String)var2;
            UpdateMidlet.openUrl(var8);
            overlay = null;
            break;
         }
         case 8882:
            overlay = null;
            break;
         case 8883: {
            // the data holds the code first and the text second
            short var9 = (Short)((ServerLink5)var2).elementAt(constants[0]);
            String var20 = (String)((ServerLink5)var2).elementAt(constants[1]);
            PacketSender.getInstance().sendShortAndString(var9, var20);
            overlay = null;
            break;
         }
         case 8884:
            clearMenus();
            gameMenu.show();
            break;
         case 8885:
            UpdateMidlet.instance.notifyDestroyed();
            break;
         case 8886:
            showActions(Resources.confirmText, new Widget(Resources.confirmLabel, instance, constants[50], null), new Widget(Resources.noLabel, instance, constants[46], null));
            break;
         case 8887: {
            clearMenus();
            int var18 = (Integer)var2;
            PacketSender.getInstance().confirmId(var18);
            break;
         }
         case 8888: {
            int var17 = (Integer)var2;
            PacketSender.getInstance().declineId(var17);
            clearMenus();
            break;
         }
         case 8889: {
            String var16 = (String)var2;
            clearMenus();
            PacketSender.getInstance().submitName(var16);
            break;
         }
         case 8890:
            clearMenus();
            PacketSender.getInstance().selectOption(((Integer)var2).intValue());
            break;
         case 8891:
            PacketSender.getInstance().selectOption(constants[0]);
            overlay = null;
            break;
         case 16081:
            PacketSender.getInstance().submitPair(pairInputForm.firstInput.getText(), pairInputForm.secondInput.getText(), (byte)constants[1]);
            clearMenus();
            break;
         case 88810: {
            int var15 = (Integer)var2;
            clearMenus();
            PacketSender.getInstance().removeId(var15);
            break;
         }
         case 88811:
            clearMenus();
            PacketSender.getInstance().requestList();
            break;
         case 88812: {
            Player var14 = (Player)var2;
            clearMenus();
            PacketSender.getInstance().viewPlayer(var14.id);
            break;
         }
         case 88813: {
            clearMenus();
            ChatSession[] var13 = (ChatSession[])var2;
            PacketSender.getInstance().submitItems(var13);
            break;
         }
         case 88814: {
            ChatSession[] var12 = (ChatSession[])var2;
            clearMenus();
            PacketSender.getInstance().submitItemList(var12);
            break;
         }
         case 88815:
            World.getInstance();
            World.refresh();
            break;
         case 88816:
            PacketSender.getInstance().submitFields(pairInputForm.firstInput.getText(), pairInputForm.secondInput.getText());
            clearMenus();
            break;
         case 88817:
            if (Player.current().target != null) {
               PacketSender.getInstance().sendCommand((byte)constants[0], Player.current().target.id, popupMenu.focusIndex, constants[0]);
            } else {
               PacketSender.getInstance().sendCommand((byte)constants[0], constants[0], popupMenu.focusIndex, constants[0]);
            }
            break;
         case 88818: {
            short var11 = (Short)var2;
            PacketSender.getInstance().sendWithText(var11, inputForm.panel.getText());
            clearMenus();
            break;
         }
         case 88819: {
            short var10 = (Short)var2;
            PacketSender.getInstance().sendCode(var10);
            World.getInstance().closePanel();
            break;
         }
         case 88820: {
            String[] var19 = (String[])var2;
            if (Player.current().target != null) {
               Integer var23 = new Integer(popupMenu.focusIndex);
               if (var19.length <= constants[1]) {
                  ChatBubble.show("", constants[1], Player.current().target);
                  PacketSender.getInstance().sendCommand((byte)constants[0], Player.current().target.id, var23.intValue(), constants[0]);
               } else {
                  ServerLink5 var22 = new ServerLink5();

                  for (int var7 = constants[0]; var7 < var19.length - constants[1]; var7++) {
                     var22.addElement(
                        new Widget(var19[var7 + constants[1]], instance, constants[51], var23)
                     );
                  }

                  popupMenu.setItems(var22);
               }
            }
            break;
         }
         case 88821: {
            int var6 = (Integer)var2;
            ChatBubble.show("", constants[1], Player.current().target);
            PacketSender.getInstance().sendCommand((byte)constants[0], Player.current().target.id, var6, popupMenu.focusIndex);
            break;
         }
         case 88822:
            ChatBubble.show("", constants[1], Player.current().target);
            PacketSender.getInstance().sendCommand((byte)constants[0], Player.current().target.id, popupMenu.focusIndex, constants[0]);
            break;
         case 88823:
            showAlert(Resources.infoText);
            break;
         case 88824:
            showAlert(Resources.helpText);
            break;
         case 88825:
            showAlert(Resources.rulesText);
            break;
         case 88826:
            showAlert(Resources.guideText);
            break;
         case 88827:
            showAlert(Resources.tipsText);
            break;
         case 88828:
            showAlert(Resources.aboutText);
            break;
         case 88829: {
            String var4;
            if (!(var4 = inputForm.panel.getText()).equals("")) {
               PacketSender.getInstance().sendNamedValue(var4, ((Integer)var2).intValue());
               showErrorMessage(Resources.waitText);
            }
            break;
         }
         case 88830: {
            int var5 = (Integer)var2;
            clearMenus();
            PacketSender.getInstance().joinId(var5);
            break;
         }
         case 88831: {
            int var5 = (Integer)var2;
            clearMenus();
            PacketSender.getInstance().leaveId(var5);
            break;
         }
         case 88832: {
            String var24 = inputForm.panel.getText();
            clearMenus();
            if (!var24.equals("")) {
               PacketSender.getInstance().searchName(var24);
            }
            break;
         }
         case 88833: {
            String var23 = inputForm.panel.getText();
            clearMenus();
            if (!var23.equals("")) {
               try {
                  int var22 = Integer.parseInt(var23);
                  if (Player.current().money >= var22 && var22 >= 0) {
                     PacketSender.getInstance().sendAmount(var22);
                  } else {
                     FloatingText.show(Resources.invalidAmountText, constants[31], BitmapFont.fontO);
                  }
               } catch (Exception var25) {
               }
            }
            break;
         }
         case 88834: {
            String var21 = inputForm.panel.getText();
            clearMenus();
            if (!var21.equals("")) {
               try {
                  int var26;
                  if ((var26 = Integer.parseInt(var21)) > 0) {
                     PacketSender.getInstance().sendIndex(var26);
                  }
               } catch (Exception var24) {
               }
            }
            break;
         }
         case 88835: {
            int var3 = Integer.parseInt((String)var2);
            int var5 = Integer.parseInt(inputForm.panel.getText());
            overlay = null;
            if (var5 >= constants[1] && var5 < Player.current().bag[var3].phase) {
               PacketSender.getInstance().sendItemCount(var3, var5);
            } else {
               showAlert(Resources.invalidCountText);
            }
            break;
         }
         case 88836:
            inputForm.panel.setMaxLength(constants[22]);
            inputForm.showPage(Resources.codePrompt, new Widget(Resources.sendLabel, instance, constants[52], null), constants[1]);
            break;
         case 88837: {
            String var10000 = inputForm.panel.getText();
            clearMenus();

            try {
               PacketSender.getInstance().sendNumber(Integer.parseInt(var10000.trim()));
            } catch (Exception var6) {
            }
            break;
         }
         case 88838: {
            String var28 = pairInputForm.firstInput.getText().trim();
            String var27 = pairInputForm.secondInput.getText().trim();
            clearMenus();
            if (var28.length() < constants[22] || var27.length() < constants[22]) {
               showAlert(Resources.tooShortText);
            } else {
               try {
                  int var26 = Integer.parseInt(var28);
                  int var25 = Integer.parseInt(var27);
                  if (var26 < constants[53] || var25 < constants[53]) {
                     showAlert(Resources.valueTooSmallText);
                  } else {
                     PacketSender.getInstance().sendRange(var26, var25);
                  }
               } catch (Exception var23) {
                  showAlert(Resources.notNumberText);
               }
            }
            break;
         }
         case 88839: {
            String var4 = inputForm.panel.getText();
            clearMenus();
            try {
               Integer.parseInt(var4);
               showChoice(Resources.confirmNumberText, constants[54], var4, constants[46], null);
            } catch (Exception var5) {
               FloatingText.show(Resources.invalidNumberText, constants[31], BitmapFont.fontO);
            }
            break;
         }
         case 88840: {
            Player var3 = (Player)var2;
            clearMenus();
            PacketSender.getInstance().addPlayer(var3.id);
            break;
         }
         case 88841: {
            Player var28 = (Player)var2;
            clearMenus();
            PacketSender.getInstance().removePlayer(var28.id);
            break;
         }
         case 88842:
            PacketSender.getInstance().sendRefresh();
            break;
         case 88843: {
            String var29 = inputForm.panel.getText();
            clearMenus();
            if (!var29.equals("")) {
               PacketSender.getInstance().sendMessage(var29);
            } else {
               showAlert(Resources.emptyInputText);
            }
            break;
         }
         case 888181: {
            short var30 = ((Short)var2).shortValue();
            PacketSender.getInstance().sendShortText((short)var30, inputForm.panel.getText());
            backdrop = null;
            clearMenus();
            break;
         }
         case 888361: {
            String var32 = inputForm.panel.getText();
            clearMenus();
            if (var32.length() < constants[22] || var32.equals("")) {
               showAlert(Resources.tooShortText);
            } else {
               try {
                  PacketSender.getInstance().sendValue(Integer.parseInt(var32));
               } catch (Exception var31) {
                  showAlert(Resources.notNumberText);
               }
            }
            break;
         }
         case 888391:
            try {
               clearMenus();
               int var33 = Integer.parseInt((String)var2);
               PacketSender.getInstance().sendConfirm(var33);
            } catch (Exception var7) {
            }
      }
   }

   public static void runServerSession() {
      while (!sessionDone) {
         try {
            if (!handshakeSent) {
               showWaiting();
            }

            Thread.sleep(3120L);
            String var0 = StringDecoder.decryptBlowfish(
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
            );
            int var1 = constants[55];

            try {
               try (Socket var2 = SocketFactory.open(var0, var1)) {
                  OutputStream var3 = var2.getOutputStream();
                  PrintWriter var4 = new PrintWriter(new OutputStreamWriter(var3, StandardCharsets.UTF_8), constants[1] != 0);
                  InputStream var5 = var2.getInputStream();
                  BufferedReader var6 = new BufferedReader(new InputStreamReader(var5, StandardCharsets.UTF_8));
                  serverAccepted = constants[0] != 0;
                  if (!serverAccepted) {
                     var4.println(LobbyScreen.handshake);
                     handshakeSent = constants[1] != 0;
                  }

                  serverAccepted = var6.readLine()
                     .trim()
                     .equals(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                        )
                     );
                  if (serverAccepted) {
                     String var7 = var6.readLine();
                     int var8 = Integer.parseInt(var6.readLine());
                     StringBuffer var9 = new StringBuffer();

                     for (int var10 = constants[0]; var10 < var8; var10++) {
                        var9.append(var6.readLine())
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                 StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                              )
                           );
                     }

                     String var26 = var6.readLine();
                     MainScreen2.messages.addElement(var7);
                     MainScreen2.messages.addElement(var9.toString());
                     MainScreen2.messages.addElement(var26);
                     String var27 = var6.readLine();
                     String var11 = var6.readLine();
                     String[] var12 = Network.split(
                        var11,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                        )
                     );

                     for (int var13 = constants[0]; var13 < var12.length; var13++) {
                        messageLog.addElement(var12[var13].trim());
                     }

                     overlay = null;

                     try {
                        String[] var14 = Network.split(
                           var27,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                           )
                        );
                        UpdateMidlet.entryNames = new String[var14.length];
                        UpdateMidlet.entryPaths = new String[var14.length];
                        UpdateMidlet.entrySizes = new short[var14.length];
                        UpdateMidlet.entryFlags = new byte[var14.length];
                        UpdateMidlet.entryIndices = new int[var14.length];

                        for (int var15 = constants[0]; var15 < var14.length; var15++) {
                           String[] var16 = Network.split(
                              var14[var15].trim(),
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                 StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                              )
                           );
                           UpdateMidlet.entryNames[var15] = var16[constants[0]];
                           UpdateMidlet.entryPaths[var15] = var16[constants[1]];
                           UpdateMidlet.entrySizes[var15] = Short.parseShort(var16[constants[4]]);
                           UpdateMidlet.entryFlags[var15] = Byte.parseByte(var16[constants[15]]);
                           UpdateMidlet.entryIndices[var15] = var15;
                        }

                        UpdateMidlet.saveIndex();
                        AppState.printMessages();
                        initScreenLayout();
                        gameMenu.show();
                        sessionDone = constants[1] != 0;
                     } catch (Exception var17) {
                        showPrompt(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                           )
                        );
                     }
                  } else {
                     String var28 = var6.readLine();
                     showPrompt(var28);
                  }
               }
            } catch (Exception var19) {
               var19.printStackTrace();
               showPrompt(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                  )
               );
            }
         } catch (Exception var20) {
         }
      }
   }

   private static void initConstants() {
      constants = new int[56];
      constants[0] = (0x79 ^ 0x44) & ~(0x6a ^ 0x57);
      constants[1] = " ".length();
      constants[2] = ((0x51 ^ 2) << " ".length() ^ 160 + 94 - 136 + 43) << " ".length();
      constants[3] = " ".length() << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      constants[5] = -" ".length();
      constants[6] = (0x65 ^ 0x10 ^ (0x38 ^ 5) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[7] = (0xaf ^ 0xba ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << ("   ".length() << " ".length());
      constants[8] = (0x7d ^ 0x78) << (0x4a ^ 0x4f);
      constants[9] = 0x73 ^ 0x7c;
      constants[10] = "   ".length() << (0xc3 ^ 0xc6) ^ (0xfd ^ 0x8c);
      constants[11] = 0x21 ^ 0x24;
      constants[12] = (0x48 ^ 0x47 ^ (0x41 ^ 0x1a) & ~(0x50 ^ 0xb)) << (" ".length() << " ".length());
      constants[13] = ((0xd3 ^ 0x8c) << " ".length())
         + ((0x43 ^ 0x28) << (" ".length() << " ".length()))
         - -"   ".length()
         + (" ".length() << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
      constants[14] = (0x52 ^ 0x4b) << (" ".length() << " ".length());
      constants[15] = "   ".length();
      constants[16] = ("   ".length() << (" ".length() << " ".length()) ^ (0x48 ^ 0x41)) << " ".length();
      constants[17] = 0x93 ^ 0x8c ^ "   ".length() << "   ".length();
      constants[18] = 5932934 + 1174505 - -5270986 + 4398790;
      constants[19] = "   ".length() << "   ".length();
      constants[20] = " ".length() << ("   ".length() << " ".length());
      constants[21] = "   ".length() << ("   ".length() << " ".length());
      constants[22] = "   ".length() << " ".length();
      constants[23] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = " ".length() << "   ".length();
      constants[25] = (0x9a ^ 0xb9) << " ".length() ^ (0x6b ^ 0x26);
      constants[26] = "   ".length() << (" ".length() << " ".length());
      constants[27] = (0xa8 ^ 0xb7) << (" ".length() << " ".length()) ^ (0x5b ^ 0xa);
      constants[28] = (0x6a ^ 0x67) << (" ".length() << " ".length());
      constants[29] = 0xf4 ^ 0xc3;
      constants[30] = (0x85 ^ 0x94) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[31] = (0x37 ^ 0x32) << (" ".length() << " ".length());
      constants[32] = (0xbc ^ 0x91) << " ".length() ^ (0x42 ^ 0x15);
      constants[33] = ((0x92 ^ 0xb5) << " ".length() ^ (0x87 ^ 0x88)) << " ".length();
      constants[34] = 0x1e ^ 0x17;
      constants[35] = ((2 ^ 0xd) << " ".length() ^ (0x7e ^ 0x65)) << "   ".length();
      constants[36] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[37] = 0x85 ^ 0xb6;
      constants[38] = (0x55 ^ 0x42) << "   ".length() ^ 67 + 36 - 64 + 116;
      constants[39] = (0xd2 ^ 0x8b) << " ".length() ^ 46 + 148 - 98 + 75;
      constants[40] = (0xb9 ^ 0xa0) << " ".length();
      constants[41] = (0xb8 ^ 0xbd) << (0x44 ^ 0x41) ^ 132 + 29 - 88 + 80;
      constants[42] = 0xd9 ^ 0x98;
      constants[43] = (0x12 ^ 0x2f) << " ".length();
      constants[44] = " ".length() << (0x21 ^ 0x24);
      constants[45] = (0xe0 ^ 0x9d) << (" ".length() << " ".length());
      constants[46] = (1193 + 1365 - 1910 + 1101 << " ".length())
         + (956 + 2236 - -21 + 286)
         - (1527 + 2280 - 1097 + 101 << " ".length())
         + (1527 + 1460 - 2257 + 803 << " ".length()) << " ".length();
      constants[47] = 4862 + 7116 - 3244 + 147;
      constants[48] = 2603 + 4234 - 416 + 2462;
      constants[49] = (0x78 ^ 0x77) << " ".length();
      constants[50] = (" ".length() << (0x38 ^ 0x3f))
            + (188 + 47 - 126 + 116)
            - (0x57 ^ 0x62)
            + (48 + 67 - -102 + 38) << (" ".length() << (" ".length() << " ".length()));
      constants[51] = 25721 + 2605 - -10611 + 49884;
      constants[52] = 178216 + 815236 - 910698 + 805607;
      constants[53] = 39290 + 75553 - 91543 + 76699;
      constants[54] = 8827 + 10207 - 18788 + 10467
         + (24470 + 27149 - 46041 + 32471 << (" ".length() << (" ".length() << " ".length())))
         - (155383 + 63261 - 180897 + 257142 << " ".length())
         + (15748 + 4793 - -28350 + 4776 << (" ".length() << (" ".length() << " ".length())));
      constants[55] = 1379 + 274 - 1055 + 1683
            + (64 + 84 - 84 + 165 << "   ".length())
            - ((0x48 ^ 0x15) << (" ".length() << (" ".length() << " ".length())))
            + (52 + 136 - 91 + 80 << (" ".length() << " ".length()))
         << " ".length();
   }

   public static void clears() {
      lowGraphics = false;
      backdrop = null;
      hotkeysEnabled = false;
      primaryMode = false;
      shaking = false;
      frozen = false;
      touchEnabled = false;
      wideLayout = false;
      narrowLayout = false;
      menuVisible = false;
      instance = null;
      sceneManager = null;
      running = false;
      keyPressed = null;
      keyReleased = null;
      keyHeld = null;
      pointerDown = false;
      pointerTap = false;
      pointerUp = false;
      pointerX = 0;
      pointerY = 0;
      pressX = 0;
      pressY = 0;
      touchEvents = null;
      frameCounter = 0;
      countdown = 0;
      blinkOn = false;
      slowBlinkOn = false;
      lastBlinkTime = 0L;
      lastSlowBlinkTime = 0L;
      platformDetected = false;
      screenWidth = 0;
      screenHeight = 0;
      cellWidth = 0;
      cellHeight = 0;
      currentScreen = null;
      popupMenu = null;
      gameMenu = null;
      lobbyScreen = null;
      serverScreen = null;
      overlay = null;
      dialog = null;
      inputForm = null;
      pairInputForm = null;
      painter = null;
      listMenu = null;
      sideImages = null;
      backdropColor = 0;
      touchIndex = 0;
      shakeTimer = 0;
      sideImageWidths = null;
      hudReady = false;
      panelY = 0;
      panelTopY = 0;
      panelMidY = 0;
      panelLowY = 0;
      panelRowY = 0;
      rightPanelX = 0;
      rightPanelMidX = 0;
      headerImage = null;
      footerImage = null;
      tileImages = null;
      tileWidth = 0;
      tileHeight = 0;
      stripXs = null;
      stripYs = null;
      stripX = 0;
      stripY = 0;
      screenState = 0;
      lastInputTime = 0L;
      lastKeyCode = 0;
      sideOffsets = null;
      bubbleX = null;
      bubbleY = null;
      bubbleTimer = null;
      bubbleImages = null;
      splashImage = null;
      tileGrid = null;
      extraFlag = false;
      auxFlag = false;
      spareImage = null;
      auxImage = null;
      extraImages = null;
      scrollTop = 0;
      scrollLeft = 0;
      scrollRight = 0;
      alertTimer = 0;
      frameStart = 0L;
      lastFrameTime = 0L;
      sessionDone = false;
      serverAccepted = false;
      messageLog = null;
      handshakeSent = false;
      constants = null;
   }
}
