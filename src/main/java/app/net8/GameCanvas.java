/*
 * Drives the game's screen and input. The constructor runs once to read the view size, check the
 * platform, load images and build helper objects; startThread then runs a loop that ticks timers,
 * updates the current screen and any overlay, and repaints at a target of one frame per 40 ms. Key
 * and pointer callbacks write shared static flags that screens read and that resetKeyPressed and
 * resetKeyHeld clear. loadScreen picks the background layers and works out their vertical
 * positions, which drawBackdrop and scrollStrips use each frame. One dialog object is rebuilt by
 * every show method and set as the overlay, and onResult turns the action ids carried by its
 * widgets into requests or new dialogs.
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
import javax.microedition.lcdui.Image;

/**
 * Nearly all state is static, so other classes read and write it directly. The constructor stores
 * itself in instance partway through setup, and getInstance builds the canvas on its first call.
 */
public final class GameCanvas extends NetworkCanvas implements ResultListener, Runnable {

   /**
    * When set, the constructor, loadBubbleImages and loadScreen skip the tile grid, the sprite and
    * bubble slots and the layer images, and drawBackdrop falls back to a plain colour fill. The
    * constructor can also set it late, when touch is off and a stored length matches a table
    * value.
    */
   public static boolean lowGraphics;
   public static Image backdrop;
   /**
    * Gates digit keys 49 to 54 and 56, so they reach the key arrays only on the World screen; keys
    * 55 and 57 ignore it.
    */
   public static boolean hotkeysEnabled;
   /**
    * Chooses which of two decoded suffixes openPage adds to the url when the platform check
    * matched.
    */
   public static boolean primaryMode;
   public static boolean shaking;
   public static boolean frozen;
   /**
    * Assigned by the constructor when the device reports pointer events; it decides whether the
    * touch tile images are loaded and shifts several panel positions in loadScreen.
    */
   public static boolean touchEnabled;
   public static boolean wideLayout;
   public static boolean narrowLayout;
   public static boolean menuVisible;
   /**
    * Set by the constructor before its image loading is finished, so code that reaches it during
    * construction sees a canvas that is only partly set up.
    */
   public static GameCanvas instance;
   public static SceneManager sceneManager;
   static boolean running;
   /**
    * Per-slot press edges: a key press writes its slot here and in keyHeld together, and
    * resetKeyPressed wipes every slot at once, so a press stays visible until that reset runs.
    */
   public static boolean[] keyPressed;
   private static boolean[] keyReleased;
   /**
    * Per-slot held state, written by both keyPressed and keyReleased for the same slot, so a
    * reader sees the latest event for that key.
    */
   public static boolean[] keyHeld;
   public static boolean pointerDown;
   /**
    * Written on press and rewritten by pointerDragged once the pointer has moved a table-defined
    * distance from pressX or pressY on either axis.
    */
   public static boolean pointerTap;
   /**
    * Written on release and reset only by resetKeyPressed. The pointer hit tests accept either
    * pointerDown or pointerUp, so a released point still counts as a hit until that reset.
    */
   public static boolean pointerUp;
   public static int pointerX;
   public static int pointerY;
   public static int pressX;
   public static int pressY;
   /**
    * Ring buffer of drag points; pointerDragged moves touchIndex forward before each write and
    * wraps it back to the start.
    */
   private static TouchPoint[] touchEvents;
   /**
    * Goes up by one each loop tick and wraps to the table's start value once it passes a limit;
    * drawBackdrop, scrollStrips and drawFrame take it modulo small numbers to time their
    * animation.
    */
   public static int frameCounter;
   /**
    * Counts down by a table step on every tick while it is positive; this class only lowers it.
    */
   public static int countdown;
   /**
    * One-tick pulse raised by the run loop about every 780 ms.
    */
   public static boolean blinkOn;
   /**
    * Same pattern as blinkOn on a 7800 ms period.
    */
   public static boolean slowBlinkOn;
   private static long lastBlinkTime;
   private static long lastSlowBlinkTime;
   private static boolean platformDetected;
   public static int screenWidth;
   public static int screenHeight;
   public static int cellWidth;
   public static int cellHeight;
   /**
    * The screen that run updates and paint renders; keyPressed hands keys to it when no overlay is
    * open.
    */
   public static GameCanvas3 currentScreen;
   public static MenuScreen2 popupMenu;
   public static MenuScreen3 gameMenu;
   public static LobbyScreen lobbyScreen;
   public static TitleScreen serverScreen;
   /**
    * When non-null it takes every key press, is updated each tick and is painted in place of the
    * popup menu. clearMenus and many onResult cases set it back to null.
    */
   public static ConnectionPanel overlay;
   /**
    * One dialog is shared by every show method, so showing any new message replaces the current
    * one.
    */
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
   /**
    * Wraps the platform Graphics passed to each paint call; the same wrapper is reused every frame
    * with its graphics field swapped.
    */
   private ScaledGraphics canvasBuffer = new ScaledGraphics();
   /**
    * Assigned only in loadScreen, so the layered branches of drawBackdrop cannot run before a
    * screen has been loaded.
    */
   private static boolean hudReady;
   /**
    * Top of the coloured fill in the first layered branch and the base for the strip positions;
    * loadScreen sets it.
    */
   private static int panelY;
   private static int panelTopY;
   private static int panelMidY;
   private static int panelLowY;
   private static int panelRowY;
   /**
    * Despite the X in their names, rightPanelX and rightPanelMidX are passed to drawImage and
    * fillRect as vertical positions.
    */
   private static int rightPanelX;
   private static int rightPanelMidX;
   private static Image headerImage;
   private static Image footerImage;
   public static Image[] tileImages;
   public static int tileWidth;
   public static int tileHeight;
   /**
    * x and y of each copy of headerImage. loadScreen sizes and places them and scrollStrips moves
    * the x values to the right.
    */
   private static int[] stripXs;
   private static int[] stripYs;
   private static int stripX;
   private static int stripY;
   /**
    * The background id last passed to loadScreen; drawBackdrop uses ranges of it to pick its
    * drawing branch.
    */
   public static int screenState;
   /**
    * Updated only by keyPressed and pointerPressed. isInputIdle and the idle exit check in run
    * measure from it.
    */
   private static long lastInputTime;
   public static int lastKeyCode;
   /**
    * Per-layer right-shift applied to the camera x so each layer scrolls at its own parallax rate;
    * loadScreen fills it for ids 2 to 16.
    */
   private static int[] sideOffsets;
   /**
    * posX, posY and animFrame hold two sprite slots. A slot is free when its animFrame equals the
    * table value at index 5.
    */
   private int[] posX;
   private int[] posY;
   private int[] animFrame;
   /**
    * Two bubble slots in the same style as the sprite slots, with bubbleTimer holding the free
    * marker when a slot is unused.
    */
   private static int[] bubbleX;
   private static int[] bubbleY;
   private static int[] bubbleTimer;
   private static Image[] bubbleImages;
   private static Image splashImage;
   /**
    * Frames for the two sprite slots, indexed by slot and then by frame. It is built only while it
    * is still null, so it survives a later construction.
    */
   public static Image[][] tileGrid;
   /**
    * Set by requestReset and consumed by the run loop, so resetGameState runs on the loop thread
    * between the screen update and the repaint.
    */
   private boolean resetPending;
   public static boolean extraFlag;
   public static boolean auxFlag;
   public static Image spareImage;
   public static Image auxImage;
   public static Image[] extraImages;
   private static int scrollTop;
   private static int scrollLeft;
   private static int scrollRight;
   /**
    * Whole seconds left on an alert. run lowers it once per elapsed second and calls
    * SocketFactory.expire when it reaches zero; while it is positive, paint shows a notice that
    * includes the count.
    */
   public static int alertTimer;
   public static long frameStart;
   public static long lastFrameTime;
   /**
    * Ends the runServerSession loop once it is set after a fully parsed server reply.
    */
   public static boolean sessionDone;
   /**
    * Reset at the start of each connection and then set from the comparison of the server's first
    * reply line.
    */
   public static boolean serverAccepted;
   /**
    * Gathers the trimmed entries of the list line from a successful server reply.
    */
   public static ServerLink5 messageLog;
   /**
    * Once the handshake has been written, later passes of runServerSession stop reopening the wait
    * dialog.
    */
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
   /**
    * Integer table built by initConstants. Every other member reads its numbers from here by
    * index, so the table must exist before any of them runs.
    */
   private static int[] constants;

   static {
      // Runs once when the class loads, so the key arrays, popup menu and message log exist before
      // any instance is built.
      Static.regClass(157);
      initStatics();
   }

   /**
    * initConstants has to come first because every value below is read from the table. After
    * clears has nulled the table, this must run again before anything else touches the class.
    */
   public static void initStatics() {
      initConstants();
      lowGraphics = constants[0] != 0;
      backdrop = null;
      hotkeysEnabled = constants[1] != 0;
      primaryMode = constants[1] != 0;
      shaking = constants[0] != 0;
      touchEnabled = constants[0] != 0;
      // All three key arrays have the same table-defined length, which is the bound that
      // resetKeyPressed and resetKeyHeld loop to.
      keyPressed = new boolean[constants[2]];
      keyReleased = new boolean[constants[2]];
      keyHeld = new boolean[constants[2]];
      // Sized from the table and written as a ring by pointerDragged.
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

   /**
    * Full-screen mode and the scene are set on GameCanvas2 first, and only after that are the view
    * width and height read.
    */
   public GameCanvas() {
      GameCanvas2.instance.setFullScreenMode(constants[1] != 0);
      GameCanvas2.instance.setScene(this);
      screenWidth = GameCanvas2.instance.getViewWidth();
      screenHeight = GameCanvas2.instance.getViewHeight();
      // Integer division, so any remainder pixels of the screen are dropped from the cell size.
      cellWidth = screenWidth / constants[4];
      cellHeight = screenHeight / constants[4];
      // set when the system property value starts with the expected prefix
      String platformKey = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
      // a blank property name, or a property the device does not define, reads as no property: not detected
      String platformValue = platformKey.length() != constants[0] ? System.getProperty(platformKey) : null;
      // The result is read by openPage, which adds an extra url suffix only when this check
      // matched.
      platformDetected = platformValue != null && platformValue
            .indexOf(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) == constants[0];
      // Touch and both layout flags depend on pointer support. The wide and narrow width
      // thresholds are tested separately, each against screenWidth.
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
      // Short screens get a smaller bar height and tile height; these statics are assigned before
      // the Painter below is created.
      if (screenHeight <= constants[8]) {
         Painter.barHeight = constants[9];
         GameCanvas3.tileHeight = constants[10];
      }

      // instance is stored before the image loading that follows, so code reached during that
      // loading can use getInstance without building a second canvas.
      sceneManager = new SceneManager();
      instance = this;
      // Asks for a garbage collection just before the bulk image loading.
      System.gc();
      painter = new Painter();
      // The tile grid is filled only when it does not exist yet; the sprite slot arrays are
      // created on every construction.
      if (!lowGraphics) {
         if (tileGrid == null) {
            tileGrid = new Image[constants[4]][constants[11]];

            // Each file name is a decoded prefix, then the row and column numbers, then a decoded
            // suffix; loadImage adds its own folder in front.
            for (int row = constants[0]; row < constants[4]; row++) {
               for (int column = constants[0]; column < constants[11]; column++) {
                  tileGrid[row][column] = loadImage(
                     StringDecoder.decryptBlowfish(
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                        )
                        + row
                        + column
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
         // Both sprite slots start marked free, so tryQueueSprite can claim either one.
         this.animFrame[constants[0]] = this.animFrame[constants[1]] = constants[5];
      }

      // Runs before the branch below that may switch lowGraphics on, so bubble images can be
      // loaded even on a device that ends up in low graphics.
      loadBubbleImages();
      Resources.load(constants[0]);
      TileMap.loadImages();
      splashImage = loadImage(
         StringDecoder.decryptBlowfish(
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
         )
      );
      // With touch on, the tile images are loaded and the first one's size becomes tileWidth and
      // tileHeight; a failed load leaves a null that those size calls then receive.
      if (touchEnabled) {
         for (int i = constants[0]; i < constants[4]; i++) {
            tileImages[i] = loadImage(
               StringDecoder.decryptBlowfish(
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                  )
                  + i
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

      // The title screen is created last, after every image and resource load above has run.
      GameCanvas3.loadResources();
      serverScreen = new TitleScreen();
   }

   /**
    * Lazy creation: the first call builds the canvas and later calls return the stored one.
    */
   public static GameCanvas getInstance() {
      if (instance == null) {
         instance = new GameCanvas();
      }

      return instance;
   }

   /**
    * Builds a url from decoded text, UpdateMidlet.baseUrl, more decoded text and
    * UpdateMidlet.loadTimeout, and passes it to SocketClient3's connect.
    */
   public static void openPage(int page) {
      String url = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
         + UpdateMidlet.baseUrl
         + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
         + UpdateMidlet.loadTimeout;
      // Only on the detected platform is a suffix added, and primaryMode chooses which of two
      // decoded suffixes it is.
      if (platformDetected) {
         if (!primaryMode) {
            url = url + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
         } else {
            url = url + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
         }
      }

      SocketClient3.getInstance().connect(url);
   }

   public static String join(String first, String second) {
      return first + second;
   }

   /**
    * Reads the view size again and creates the lobby, menus and input forms. runServerSession
    * calls it before gameMenu.show, so gameMenu exists by the time it is shown.
    */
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

   /**
    * Each call starts a new thread that runs the frame loop below.
    */
   public final void startThread() {
      new Thread(this).start();
   }

   /**
    * Runs until running is cleared. Each tick runs the timers, the screen update, a blocking
    * repaint and a sleep; any exception in a tick is printed after a one-second pause and the loop
    * goes on.
    */
   @Override
   public final void run() {
      // Brief 10 ms pause before the loop starts.
      try {
         Thread.sleep(10L);
      } catch (InterruptedException e) {
      }

      // running is assigned here rather than in startThread, so it is only set once the new thread
      // is actually running.
      running = constants[1] != 0;

      while (running) {
         try {
            // frameStart is only refreshed while alertTimer is positive, because the && stops
            // evaluation before the assignment. With alertTimer at 2, the first check a second or
            // more after the last one lowers it to 1, and the next such check lowers it to 0 and
            // calls expire.
            if (alertTimer > 0 && (frameStart = System.currentTimeMillis()) - lastFrameTime >= 1000L) {
               if (--alertTimer == 0) {
                  SocketFactory.expire();
               }

               lastFrameTime = frameStart;
            }

            long startTime;
            // The !blinkOn test sends the tick right after a pulse into the else branch, so the
            // pulse lasts one tick. With 40 ms ticks, a pulse at 0 ms is followed by the next one
            // at the first tick 780 ms or more later.
            if ((startTime = System.currentTimeMillis()) - lastBlinkTime >= 780L && !blinkOn) {
               lastBlinkTime = startTime;
               blinkOn = constants[1] != 0;
            } else {
               blinkOn = constants[0] != 0;
            }

            // Same one-tick pulse as blinkOn, measured from its own timestamp over 7800 ms.
            if (startTime - lastSlowBlinkTime >= 7800L && !slowBlinkOn) {
               lastSlowBlinkTime = startTime;
               slowBlinkOn = constants[1] != 0;
            } else {
               slowBlinkOn = constants[0] != 0;
            }

            // Lowered by a table step on every tick while positive; nothing here raises it.
            if (countdown > 0) {
               countdown -= constants[1];
            }

            // Steps the shared tile index and wraps it at a table limit, so it cycles with the
            // frame loop.
            if (++GameCanvas3.tileIndex >= constants[12]) {
               GameCanvas3.tileIndex = constants[0];
            }

            // The idle exit check runs only on ticks where frameCounter wraps, not on every frame,
            // and the counter restarts after it.
            if (++frameCounter > constants[13]) {
               // quit after a long idle time on the lobby screen
               if (System.currentTimeMillis() - lastInputTime > 20000L && currentScreen == lobbyScreen) {
                  UpdateMidlet.instance.notifyDestroyed();
               }

               frameCounter = constants[0];
            }

            // Nothing is updated until a screen has been set. An open overlay is updated in place
            // of the popup menu, and the popup is only animated while it is scrolling.
            if (currentScreen != null) {
               if (overlay != null) {
                  overlay.update();
               } else if (popupMenu.scrolling) {
                  popupMenu.animate();
                  popupMenu.tick();
               }

               // A frozen canvas skips the screen's onPause call but still passes input to
               // handleInput.
               if (!frozen) {
                  currentScreen.onPause();
               }

               currentScreen.handleInput();
            }

            long time = System.currentTimeMillis();

            // Fires once per deadline: the running flag is dropped before the callback, so a later
            // tick does not repeat it even if the callback throws.
            if (ServerLink.running && time > ServerLink.lastTime) {
               ServerLink.running = constants[0] != 0;
               try {
                  // A positive retries count is sent to World's onResult as the action id, with
                  // null data.
                  if (ServerLink.retries > 0) {
                     World.getInstance().onResult(ServerLink.retries, null);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            // The decrement runs only while the timer is positive, so hide is called on exactly
            // the tick the count reaches zero.
            if (ScreenNotice.timer > 0 && --ScreenNotice.timer == 0) {
               ScreenNotice.hide();
            }

            // A reset asked for on another thread is carried out here, before this tick's repaint.
            if (this.resetPending) {
               this.resetGameState();
            }

            // serviceRepaints makes the pending paint run before it returns, so the frame time
            // measured below includes drawing.
            GameCanvas2.instance.repaint();
            GameCanvas2.instance.serviceRepaints();
            // Frame time from the top of the tick. At 15 ms the thread sleeps the remaining 25 ms
            // to hold about 40 ms per frame; at 55 ms it still sleeps 1 ms to yield.
            time = System.currentTimeMillis() - startTime;

            try {
               if (time < 40L) {
                  Thread.sleep(1L * (40L - time));
               } else {
                  Thread.sleep(1L);
               }
            } catch (InterruptedException e) {
            }
         } catch (Exception error) {
            // Pausing one second after a failed tick keeps a repeating error from spinning the
            // loop at full speed.
            try {
               Thread.sleep(1000L);
            } catch (InterruptedException e) {
               e.printStackTrace();
            }

            error.printStackTrace();
         }
      }
   }

   /**
    * Returns to the game menu and empties the world, players, menus and effect lists, then reloads
    * the current background.
    */
   public void resetGameState() {
      // The flag is dropped before any work, so a throw partway through is printed once and not
      // retried on every tick.
      this.resetPending = constants[0] != 0;
      gameMenu.show();

      // Steps run in order and stop at the first exception, which is printed; everything done
      // before it stays done.
      try {
         Player.resetAll();
         World.resetCamera();
         World.clear();
         clearMenus();
         ScreenNotice.hide();
         World.setActive(constants[1] != 0);
         World.cameraX = constants[14];
         // Reloading the background after the camera x is set keeps drawBackdrop's layers and
         // panel positions in step with the fresh world.
         loadScreen(TileMap.backgroundId);
         World.effectList.removeAllElements();
         World.animationList.removeAllElements();
         World.dropList.removeAllElements();
         World.messageList.removeAllElements();
         Player.selected = null;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Each call lowers shakeTimer while shaking, and shaking ends once it drops below zero. A timer
    * of 2 gives the values 1, 0 and -1, so shaking ends on the third call.
    */
   public static void updateShake() {
      if (shaking && --shakeTimer < 0) {
         shaking = constants[0] != 0;
      }
   }

   /**
    * Moves each header strip right by one table step on frames where frameCounter divides evenly,
    * and sends it back off the left edge once it passes the right edge.
    */
   public static void scrollStrips() {
      if (!lowGraphics && headerImage != null) {
         for (int i = constants[0]; i < stripXs.length; i++) {
            // + binds tighter than <<, so the modulus is (i plus an offset) shifted left; later
            // strips get a larger modulus and move less often.
            if (frameCounter % (i + constants[4] << constants[15]) == 0) {
               int[] xs = stripXs;
               int x;
               xs[i] = (x = xs[i]) + constants[1];
               // Wraps once the strip is half an image width past viewWidth and puts it half a
               // width before the left edge, so it slides back in from outside the view.
               if (stripXs[i] > World.viewWidth + (ScaledGraphics.imageWidth(headerImage) >> constants[1])) {
                  stripXs[i] = -(ScaledGraphics.imageWidth(headerImage) >> constants[1]);
               }
            }
         }
      }
   }

   /**
    * Paints the area behind the world: a flashing fill while shaking, layered parallax images when
    * a screen is loaded with images, and otherwise a plain backdropColor fill.
    */
   public static void drawBackdrop(ScaledGraphics g) {
      // While shaking, frameCounter modulo a table period chooses between two fill colours, which
      // makes the whole view flash.
      if (shaking) {
         if (frameCounter % constants[16] > constants[17]) {
            g.setColor(constants[18]);
         } else {
            g.setColor(constants[0]);
         }

         g.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
      } else if (hudReady && !lowGraphics && sideImages != null) {
         g.setColor(backdropColor);
         g.fillRect(constants[0], constants[0], World.viewWidth, panelY);
         // Each layer is tiled across the view. The start x is minus the shifted camera x modulo
         // the tile period, so tiles line up with the camera; a shifted value of 50 with a period
         // of 24 starts at -2, then draws at 22, 46 and on past viewWidth.
         if (screenState >= 0 && screenState <= constants[1]) {
            if (sideImages[constants[0]] != null) {
               for (int x = -((World.cameraX >> constants[1]) % constants[19]); x < World.viewWidth; x += 24) {
                  g.drawImage(sideImages[constants[0]], x, panelTopY, constants[0]);
               }
            }

            if (sideImages[constants[1]] != null) {
               // A larger right-shift divides the camera x by a higher power of two, so this layer
               // scrolls more slowly than one with a smaller shift.
               for (int x = -((World.cameraX >> constants[4]) % constants[19]); x < World.viewWidth; x += 24) {
                  g.drawImage(sideImages[constants[1]], x, panelMidY, constants[0]);
               }
            }

            if (sideImages[constants[15]] != null) {
               // This layer and the one at 506 step by 64 and 192 pixels, with their wrap periods
               // taken from the table.
               for (int x = -((World.cameraX >> constants[3]) % constants[20]); x < World.viewWidth; x += 64) {
                  g.drawImage(sideImages[constants[15]], x, panelRowY, constants[0]);
               }
            }

            if (footerImage != null) {
               g.drawImage(footerImage, stripX, stripY, constants[15]);
            }

            if (headerImage != null) {
               for (int i = constants[0]; i < constants[4]; i++) {
                  g.drawImage(headerImage, stripXs[i], stripYs[i], constants[15]);
               }
            }

            if (sideImages[constants[4]] != null) {
               for (int x = -((World.cameraX >> constants[15]) % constants[21]); x < World.viewWidth; x += 192) {
                  g.drawImage(sideImages[constants[4]], x, panelLowY, constants[0]);
               }
            }
         } else if (screenState >= constants[4] && screenState <= constants[22]) {
            if (footerImage != null) {
               g.drawImage(footerImage, stripX, stripY, constants[15]);
            }

            if (headerImage != null) {
               for (int i = constants[0]; i < stripXs.length; i++) {
                  g.drawImage(headerImage, stripXs[i], stripYs[i], constants[15]);
               }
            }

            if (screenState != constants[4]) {
               if (sideImages[constants[15]] != null) {
                  // The step is the layer's own image width, so consecutive tiles touch;
                  // loadScreen records that width only when the image loaded.
                  for (int x = -((World.cameraX >> sideOffsets[constants[15]]) % sideImageWidths[constants[15]]);
                     x < World.viewWidth;
                     x += sideImageWidths[constants[15]]
                  ) {
                     g.drawImage(sideImages[constants[15]], x, panelRowY, constants[0]);
                  }
               }

               if (sideImages[constants[4]] != null) {
                  for (int x = -((World.cameraX >> sideOffsets[constants[4]]) % sideImageWidths[constants[4]]);
                     x < World.viewWidth;
                     x += sideImageWidths[constants[4]]
                  ) {
                     g.drawImage(sideImages[constants[4]], x, panelLowY, constants[0]);
                  }
               }

               if (sideImages[constants[1]] != null) {
                  for (int x = -((World.cameraX >> sideOffsets[constants[1]]) % sideImageWidths[constants[1]]);
                     x < World.viewWidth;
                     x += sideImageWidths[constants[1]]
                  ) {
                     g.drawImage(sideImages[constants[1]], x, rightPanelMidX, constants[0]);
                  }
               }

               if (sideImages[constants[0]] != null) {
                  for (int x = -((World.cameraX >> sideOffsets[constants[0]]) % sideImageWidths[constants[0]]);
                     x < World.viewWidth;
                     x += sideImageWidths[constants[0]]
                  ) {
                     g.drawImage(sideImages[constants[0]], x, rightPanelX, constants[0]);
                  }
               }
            }
         } else if (screenState >= constants[17] && screenState <= constants[23]) {
            g.setColor(backdropColor);
            g.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
            // For the two ids tested inside the loop, the row layer is placed so its bottom meets
            // viewHeight instead of sitting at panelRowY.
            if (screenState != constants[24] && sideImages[constants[15]] != null) {
               for (int x = -((World.cameraX >> sideOffsets[constants[15]]) % sideImageWidths[constants[15]]);
                  x < World.viewWidth;
                  x += sideImageWidths[constants[15]]
               ) {
                  if (screenState != constants[25] && screenState != constants[26]) {
                     g.drawImage(sideImages[constants[15]], x, panelRowY, constants[0]);
                  } else {
                     g.drawImage(sideImages[constants[15]], x, World.viewHeight - ScaledGraphics.imageHeight(sideImages[constants[15]]), constants[0]);
                  }
               }
            }

            if (screenState != constants[24]
               && screenState != constants[25]
               && screenState != constants[26]
               && sideImages[constants[4]] != null) {
               if (TileMap.gameState == constants[27]) {
                  g.drawImage(sideImages[constants[4]], World.viewWidth, panelLowY, constants[0]);
               } else {
                  for (int x = -((World.cameraX >> sideOffsets[constants[4]]) % sideImageWidths[constants[4]]);
                     x < World.viewWidth;
                     x += sideImageWidths[constants[4]]
                  ) {
                     if (screenState == constants[2]) {
                        g.drawImage(sideImages[constants[4]], x, panelLowY + constants[26], constants[0]);
                     } else {
                        g.drawImage(sideImages[constants[4]], x, panelLowY, constants[0]);
                     }
                  }
               }
            }

            if (screenState != constants[25] && screenState != constants[26] && sideImages[constants[1]] != null && TileMap.gameState != constants[28]) {
               for (int x = -((World.cameraX >> sideOffsets[constants[1]]) % sideImageWidths[constants[1]]);
                  x < World.viewWidth;
                  x += sideImageWidths[constants[1]]
               ) {
                  g.drawImage(sideImages[constants[1]], x, rightPanelMidX, constants[0]);
               }
            }

            // In two game states a solid band is filled from just below rightPanelX down to the
            // bottom of the view.
            if (TileMap.gameState == constants[27] || TileMap.gameState == constants[29]) {
               g.setColor(constants[30]);
               g.fillRect(constants[0], rightPanelX + constants[31], World.viewWidth, World.viewHeight);
            }

            if (sideImages[constants[0]] != null) {
               for (int x = -((World.cameraX >> sideOffsets[constants[0]]) % sideImageWidths[constants[0]]);
                  x < World.viewWidth;
                  x += sideImageWidths[constants[0]]
               ) {
                  g.drawImage(sideImages[constants[0]], x, rightPanelX, constants[0]);
               }
            }

            // Two screen ids draw the header strips raised by a table amount; the rest use the
            // stored y values.
            if (headerImage != null) {
               if (screenState != constants[32] && screenState != constants[9]) {
                  for (int i = constants[0]; i < constants[4]; i++) {
                     g.drawImage(headerImage, stripXs[i], stripYs[i], constants[15]);
                  }
               } else {
                  for (int i = constants[0]; i < constants[4]; i++) {
                     g.drawImage(headerImage, stripXs[i], stripYs[i] - constants[33], constants[15]);
                  }
               }
            }
         }
      } else {
         g.setColor(backdropColor);
         g.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
      }
   }

   public static void clearImages() {
      sideImages = null;
      headerImage = null;
      footerImage = null;
   }

   /**
    * Sets the screen state and then derives everything drawBackdrop needs: parallax shifts,
    * colour, layer images and widths, header and footer images, panel y positions and strip
    * positions. World's view size must already be set, since every y is measured from it.
    */
   public static void loadScreen(int backgroundId) {
      int midOffset = constants[0];
      int lowOffset = constants[0];
      int rowOffset = constants[0];
      // screenState changes before any loading, so a failure later in the method leaves the new id
      // in place.
      screenState = backgroundId;
      // Ids 2 to 16 each get a fresh shift array. Any other id keeps the previous array, and only
      // ids 4, 6, 9 and 13 change the mid, low or row offsets used further down.
      switch (backgroundId) {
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
            midOffset = constants[34];
            lowOffset = constants[22];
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
            midOffset = constants[26];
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
            midOffset = constants[23];
            lowOffset = constants[16];
            rowOffset = constants[22];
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
            midOffset = constants[12];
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

      // The id indexes Backgrounds.colors directly, so it has to be a valid index there.
      backdropColor = Backgrounds.colors[screenState];

      // Any exception here is printed and skipped, and the panel maths below then runs with
      // whatever images did load.
      try {
         if (!lowGraphics) {
            sideImages = new Image[constants[3]];
            sideImageWidths = new int[constants[3]];

            // Each layer has its own try, so one missing file does not stop the others; a layer
            // whose id equals the free marker is left null with width zero.
            for (int layer = constants[0]; layer < constants[3]; layer++) {
               try {
                  // The file name is a decoded prefix, the layer number, that layer's id for this
                  // screen and a decoded suffix.
                  if (Backgrounds.layerIds[screenState][layer] != constants[5]) {
                     sideImages[layer] = loadImage(
                        StringDecoder.decryptBlowfish(
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                           )
                           + layer
                           + Backgrounds.layerIds[screenState][layer]
                           + StringDecoder.decryptBlowfish(
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                           )
                     );
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               // A null image leaves its width at zero, which the later tiling loops never read
               // because each one checks the image first.
               if (sideImages[layer] != null) {
                  sideImageWidths[layer] = ScaledGraphics.imageWidth(sideImages[layer]);
               }
            }

            // Some ids replace one or two layers with fixed images and update their stored widths
            // to match.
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

            // For these ids the two right-panel y values stack up from the bottom of the screen by
            // the first two layer heights; without touch a further table amount is taken off.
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

         // The first ids in the range get both header and footer; every other id starts with
         // neither, and the checks below may then give it a header or a footer again.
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

         // One id loads its own header and footer, replacing the nulls set just above.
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

         // In one game state these ids keep no header, so no strips are drawn for them.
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

         // These two ids are tested against the raw argument, with the same result since
         // screenState was just set to it.
         if (backgroundId == constants[32] || backgroundId == constants[9]) {
            headerImage = loadImage(
               StringDecoder.decryptBlowfish(
                  StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
               )
            );
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // The flag is raised only when low graphics is off, which is also the only case where panel
      // positions are computed.
      hudReady = constants[0] != 0;
      if (!lowGraphics) {
         hudReady = constants[1] != 0;
         // panelY is the view bottom minus the three stacked layer heights plus a table offset,
         // and it is computed only when all three images exist.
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
            // Layers stack upward from the view bottom. With viewHeight 320 and heights 40, 30 and
            // 50, panelTopY is 280, panelMidY 250 and panelLowY 200; a missing image keeps the
            // previous screen's value.
            panelTopY = World.viewHeight - ScaledGraphics.imageHeight(sideImages[constants[0]]);
         }

         if (sideImages[constants[1]] != null) {
            // panelMidY depends on panelTopY, so a missing bottom layer leaves this built on the
            // previous screen's panelTopY.
            panelMidY = panelTopY - ScaledGraphics.imageHeight(sideImages[constants[1]]);
         }

         if (sideImages[constants[4]] != null) {
            // The low layer sits directly above the mid layer.
            panelLowY = panelMidY - ScaledGraphics.imageHeight(sideImages[constants[4]]);
         }

         if (sideImages[constants[15]] != null) {
            // The row layer sits above the mid layer, raised by a further table amount.
            panelRowY = panelMidY - ScaledGraphics.imageHeight(sideImages[constants[15]]) - constants[16];
         }

         // For this range the stack is recomputed from rightPanelX upward, adding the per-screen
         // offsets chosen in the switch, and panelRowY and panelY are taken from the same running
         // y.
         if (screenState >= constants[4] && screenState <= constants[32]) {
            int y;
            // rightPanelX is measured from the bottom using the first layer's height without a
            // null check.
            rightPanelX = y = World.viewHeight - ScaledGraphics.imageHeight(sideImages[constants[0]]);
            if (sideImages[constants[1]] != null) {
               y = y - ScaledGraphics.imageHeight(sideImages[constants[1]]) + midOffset;
            }

            rightPanelMidX = y;
            if (sideImages[constants[15]] != null) {
               y = y - ScaledGraphics.imageHeight(sideImages[constants[15]]) + rowOffset;
            }

            panelRowY = y;
            panelY = y;
            if (sideImages[constants[4]] != null) {
               // The low layer is measured from rightPanelMidX, not from the row position, so it
               // does not take rowOffset.
               panelLowY = rightPanelMidX - ScaledGraphics.imageHeight(sideImages[constants[4]]) + lowOffset;
            }

            if (screenState == constants[4]) {
               panelY = screenHeight;
            }
         }
      }

      int unused = constants[0];
      int shift;
      // The shift moves layers down until the reference y reaches a table fraction of viewHeight.
      // With the line at 200 and a reference of 150 every y moves down 50; with a reference of 250
      // the shift would be negative and is floored to zero.
      if (screenState >= constants[4] && screenState <= constants[26]) {
         shift = constants[4] * World.viewHeight / constants[15] - rightPanelMidX;
      } else {
         shift = constants[4] * World.viewHeight / constants[15] - panelMidY;
      }

      // Flooring at zero means the layers are only ever moved down, never up.
      if (shift < 0) {
         shift = constants[0];
      }

      // rightPanelX takes the shift only in two game states, while rightPanelMidX takes it for a
      // range of screen ids.
      if (TileMap.gameState == constants[36] || TileMap.gameState == constants[37]) {
         rightPanelX += shift;
      }

      if (screenState >= constants[4] && screenState <= constants[22]) {
         rightPanelMidX += shift;
      }

      // Every panel y is moved by the same amount so the layers keep their spacing.
      panelY += shift;
      panelTopY += shift;
      panelMidY += shift;
      panelLowY += shift;
      panelRowY += shift;
      // Footer and strip positions are set after the shift, because they are fractions of the
      // shifted panelY.
      stripX = constants[15] * World.viewWidth / constants[3];
      stripY = panelY / constants[15];
      stripXs = new int[constants[4]];
      stripYs = new int[constants[4]];
      stripXs[constants[0]] = World.viewWidth / constants[15];
      stripYs[constants[0]] = panelY / constants[4] - constants[24];
      stripXs[constants[1]] = constants[4] * World.viewWidth / constants[15];
      stripYs[constants[1]] = panelY / constants[4] + constants[24];
      // One id gets a larger strip array with its own layout, replacing the two-strip layout
      // above; scrollStrips and drawBackdrop use the array length, so the loops adapt.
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

      // Last per-screen adjustments: one id pins both right-panel values to the ground line, one
      // puts the row layer above the low layer, and two zero the row y.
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

   /**
    * Called by the platform for each key press, on a thread separate from the run loop, which
    * reads the arrays written here.
    */
   @Override
   protected final void keyPressed(int keyCode) {
      // Every key press counts as input for isInputIdle and the idle exit check.
      lastInputTime = System.currentTimeMillis();
      // Codes in two table ranges plus four single table codes are remembered in lastKeyCode;
      // other codes leave it as it was.
      if (keyCode >= constants[36] && keyCode <= constants[41]
         || keyCode >= constants[42] && keyCode <= constants[43]
         || keyCode == constants[16]
         || keyCode == constants[24]
         || keyCode == constants[32]
         || keyCode == constants[44]) {
         lastKeyCode = keyCode;
      }

      // An open overlay takes the key and lastKeyCode is reset; neither the current screen nor the
      // key arrays see it.
      if (overlay != null) {
         overlay.applySetting(keyCode);
         lastKeyCode = constants[0];
      } else {
         // The screen gets the raw code first, and then the code is mapped to a key slot. Several
         // negative codes share a slot with another code, such as -2 with -39.
         currentScreen.onKey(keyCode);
         switch (keyCode) {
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
            // Besides setting its slot, this key calls Player.moveTo with the focused object's
            // coordinates, but only when a player and focus exist, the world is not busy, the
            // popup is not scrolling and no text input is active.
            case -5:
            case 10:
               if (currentScreen instanceof World) {
                  Player.current();
               }

               // Player.current() is read four times here, so each read has to return the same
               // player for the coordinates to match.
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
            // Canvas codes 48 to 57 are the digit keys. 49 to 54 and 56 count only on the World
            // screen with hotkeys on and no text input, and 50, 52, 53, 54 and 56 also need
            // World.inputLocked off; 55 and 57 always count.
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
            // Key 55 is recorded on any screen, unlike its neighbouring digits.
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
            // Key 57 is also recorded on any screen.
            case 57:
               keyHeld[constants[34]] = constants[1] != 0;
               keyPressed[constants[34]] = constants[1] != 0;
         }
      }
   }

   /**
    * Called by the platform on each key release. It rewrites the key's held slot and, for most
    * keys, records a release in keyReleased.
    */
   @Override
   protected final void keyReleased(int keyCode) {
      // Every release resets lastKeyCode, whatever key it was.
      lastKeyCode = constants[0];
      switch (keyCode) {
         // Codes -1 to -4, -38 and -39 only rewrite their held slot; no release is recorded for
         // them.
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
            // The release array uses the same slot numbers as keyHeld for the same key.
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
         // Release of 50, 52, 53, 54 and 56 skips the World.inputLocked test the press uses, so a
         // key pressed before a lock still has its release recorded.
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

   /**
    * Tracks the pointer while it is held, cancels the tap once the move passes the threshold, and
    * logs each point into the touch ring.
    */
   @Override
   protected final void pointerDragged(int x, int y) {
      // a drag farther than the threshold from the press point cancels the tap
      if (ConnectionLoop.abs(x - pressX) >= constants[16] || ConnectionLoop.abs(y - pressY) >= constants[16]) {
         pointerTap = constants[0] != 0;
      }

      pointerX = x;
      pointerY = y;
      // The index moves before the write, so the first drag after a reset lands one past the start
      // slot, and it wraps after a table bound.
      if (++touchIndex > constants[15]) {
         touchIndex = constants[0];
      }

      // A new TouchPoint is stored for every drag event.
      touchEvents[touchIndex] = new TouchPoint(x, y);
   }

   /**
    * Idle means 800 ms or more since the last key or pointer press; drags and releases do not
    * refresh the time.
    */
   public static boolean isInputIdle() {
      return System.currentTimeMillis() - lastInputTime >= 800L ? constants[1] != 0 : constants[0] != 0;
   }

   /**
    * A press starts a new tap and records where it began, so pointerDragged can measure the
    * distance from it.
    */
   @Override
   protected final void pointerPressed(int x, int y) {
      pointerDown = constants[1] != 0;
      pointerTap = constants[1] != 0;
      // Pointer presses count as input for idle checks, like key presses.
      lastInputTime = System.currentTimeMillis();
      pressX = x;
      pressY = y;
      pointerX = x;
      pointerY = y;
   }

   /**
    * A release keeps the final coordinates and sets pointerUp, which stays until resetKeyPressed
    * so hit tests still see the release point.
    */
   @Override
   protected final void pointerReleased(int x, int y) {
      pointerDown = constants[0] != 0;
      pointerUp = constants[1] != 0;
      // Clears GameCanvas3's touched index by setting it to the free marker.
      GameCanvas3.touchedIndex = constants[5];
      pointerX = x;
      pointerY = y;
   }

   /**
    * Tests the pointer in world coordinates by adding the camera offset. Edges are inclusive: x 10
    * and width 20 accept world x from 10 to 30.
    */
   public static boolean isPointerInRect(int x, int y, int width, int height) {
      int worldX = pointerX + World.cameraX;
      int worldY = World.cameraY + pointerY;
      // Nothing matches unless the pointer is down or has just been released.
      return !pointerDown && !pointerUp
         ? constants[0] != 0
         : (
            worldX >= x && worldX <= x + width && worldY >= y && worldY <= y + height
               ? constants[1] != 0
               : constants[0] != 0
         );
   }

   /**
    * Same test as isPointerInRect, but offset by the scroller's position instead of the camera's.
    */
   public static boolean isPointerInScroller(int x, int y, int width, int height, Scroller scroller) {
      int contentX = pointerX + scroller.posX;
      int contentY = scroller.posY + pointerY;
      return !pointerDown && !pointerUp
         ? constants[0] != 0
         : (
            contentX >= x && contentX <= x + width && contentY >= y && contentY <= y + height
               ? constants[1] != 0
               : constants[0] != 0
         );
   }

   /**
    * Same test in plain screen coordinates, without any offset.
    */
   public static boolean isPointerInArea(int x, int y, int width, int height) {
      return !pointerDown && !pointerUp
         ? constants[0] != 0
         : (
            pointerX >= x && pointerX <= x + width && pointerY >= y && pointerY <= y + height
               ? constants[1] != 0
               : constants[0] != 0
         );
   }

   /**
    * Also resets pointerUp, so calling this once per frame ends the release hit after one frame.
    */
   public static void resetKeyPressed() {
      for (int i = constants[0]; i < constants[2]; i++) {
         keyPressed[i] = constants[0] != 0;
      }

      // Without this, a release would keep matching pointer hit tests until another reset.
      pointerUp = constants[0] != 0;
   }

   public static void resetKeyHeld() {
      for (int i = constants[0]; i < constants[2]; i++) {
         keyHeld[i] = constants[0] != 0;
      }
   }

   /**
    * Paints the current screen, then screen-space layers on top: notice, overlay or popup, the
    * world overlay and the alert countdown. Any exception is swallowed, so a failing frame is left
    * partly drawn.
    */
   @Override
   protected final void paint(Graphics g) {
      // The platform Graphics can change between paints, so the wrapper takes the new one each
      // time.
      this.canvasBuffer.graphics = g;

      try {
         // A frozen canvas skips the screen render but still draws the overlays.
         if (currentScreen != null && !frozen) {
            currentScreen.render(this.canvasBuffer);
            this.canvasBuffer.setClip(constants[0], constants[0], screenWidth, screenHeight);
         }

         // Translating by the negative of the current offset returns the origin to the screen
         // corner, so the later layers draw in screen coordinates however the screen left the
         // translation.
         this.canvasBuffer.translate(-this.canvasBuffer.getOffsetX(), -this.canvasBuffer.getOffsetY());
         this.canvasBuffer.setClip(constants[0], constants[0], screenWidth, screenHeight);
         // The notice is drawn before the overlay or popup, so those cover it where they overlap.
         ScreenNotice.paint(this.canvasBuffer);
         if (overlay != null) {
            overlay.render(this.canvasBuffer);
         } else if (popupMenu.scrolling) {
            popupMenu.paint(this.canvasBuffer);
         }

         World.paintOverlay(this.canvasBuffer);
         // While an alert is counting, each paint rebuilds the notice dialog with the current
         // count and makes it the overlay.
         if (alertTimer > 0) {
            showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
               + alertTimer
               + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
            );
         }
      } catch (Exception e) {
      }
   }

   /**
    * Resets the input forms' maximum lengths to a common table value and closes any overlay; most
    * onResult actions call it before sending.
    */
   public static void clearMenus() {
      if (inputForm != null) {
         inputForm.panel.setMaxLength(constants[45]);
      }

      if (pairInputForm != null) {
         pairInputForm.firstInput.setMaxLength(constants[45]);
         pairInputForm.secondInput.setMaxLength(constants[45]);
      }

      // Closing the overlay hands key input back to the current screen.
      overlay = null;
   }

   /**
    * The OK widget uses this canvas as its listener with a table action id and no data.
    */
   public static void showAlert(String text) {
      dialog.setup(text, null, new Widget(Resources.okLabel, instance, constants[46], null), null);
      overlay = dialog;
   }

   public static void showInfo(String text) {
      dialog.setup(text, null, null, null);
      overlay = dialog;
   }

   /**
    * Unlike showAlert, the dialog is marked selected after setup.
    */
   public static void showErrorMessage(String text) {
      dialog.setup(text, null, new Widget(Resources.closeLabel, instance, constants[46], null), null);
      overlay = dialog;
      dialog.selected = constants[1] != 0;
   }

   public static void showDefault() {
      showErrorMessage(Resources.waitText);
   }

   /**
    * tickCount is assigned before setup, and selected after it.
    */
   public static void showPrompt(String text) {
      dialog.tickCount = constants[45];
      dialog.setup(text, null, null, null);
      overlay = dialog;
      dialog.selected = constants[1] != 0;
   }

   public static void showWaiting() {
      dialog.tickCount = constants[45];
      dialog.setup(Resources.waitText, null, null, null);
      overlay = dialog;
      dialog.selected = constants[1] != 0;
   }

   public static void showNotice(String text) {
      dialog.tickCount = constants[45];
      dialog.setup(text, null, null, null);
      overlay = dialog;
      dialog.selected = constants[1] != 0;
   }

   /**
    * The open widget carries the address as its data, and close uses the same table action as the
    * other close buttons.
    */
   public final void showDialog(String openLabel, String closeLabel, String address, String text) {
      dialog.setup(text, new Widget(openLabel, this, constants[47], address), null, new Widget(closeLabel, this, constants[46], null));
      overlay = dialog;
   }

   /**
    * Packs the code first and the answer second, the order that the 8883 case in onResult unpacks.
    */
   public final void showDialogWithData(String yesLabel, String closeLabel, short code, String answer, String text) {
      ServerLink5 data = new ServerLink5();
      data.addElement(new Short(code));
      data.addElement(answer);
      dialog.setup(text, new Widget(yesLabel, this, constants[48], data), null, new Widget(closeLabel, this, constants[46], null));
      overlay = dialog;
   }

   /**
    * The OK widget is placed from the screen size minus table offsets and takes the given action
    * id.
    */
   public static void showTimedMessage(String text, int actionId, Object data) {
      dialog.setup(text, null, new Widget(Resources.okLabel, instance, actionId, null, screenWidth / constants[4] - constants[38], screenHeight - constants[40]), null);
      overlay = dialog;
   }

   /**
    * The middle widget has an empty label and shares the yes action and data.
    */
   public static void showChoice(String text, int yesId, Object yesData, int noId, Object noData) {
      new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
         .append(noId)
         .toString();
      dialog.setup(
         text,
         new Widget(Resources.yesLabel, instance, yesId, yesData),
         new Widget("", instance, yesId, yesData),
         new Widget(Resources.noLabel, instance, noId, noData)
      );
      overlay = dialog;
   }

   /**
    * Shows caller-built widgets in the first and third positions, leaving the middle one empty.
    */
   public static void showActions(String text, Widget yesButton, Widget noButton) {
      dialog.setup(text, yesButton, null, noButton);
      overlay = dialog;
   }

   /**
    * Prefixes a decoded folder and ScaledGraphics.scale to the path. Any exception while creating
    * the image returns null, so callers must handle a missing image.
    */
   public static Image loadImage(String path) {
      path = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
         + ScaledGraphics.scale
         + path;
      Image image = null;

      // A failed load is not reported beyond the null result.
      try {
         image = Image.createImage(path);
      } catch (Exception e) {
         return image;
      }

      return image;
   }

   /**
    * Claims a sprite slot: a side equal to the index-1 table value uses slot 0, any other side
    * slot 1. It returns false in low graphics or when that slot is busy, and otherwise stores the
    * position and starts the frame count.
    */
   public final boolean tryQueueSprite(int side, int x, int y) {
      if (lowGraphics) {
         return constants[0] != 0;
      } else {
         int slot;
         if (side == constants[1]) {
            slot = constants[0];
         } else {
            slot = constants[1];
         }

         // A slot is busy until advanceSprites puts the free marker back.
         if (this.animFrame[slot] != constants[5]) {
            return constants[0] != 0;
         } else {
            this.animFrame[slot] = constants[0];
            this.posX[slot] = x;
            this.posY[slot] = y;
            return constants[1] != 0;
         }
      }
   }

   /**
    * Loads the bubble images and sets up two free bubble slots; nothing is created in low
    * graphics.
    */
   private static void loadBubbleImages() {
      if (!lowGraphics) {
         bubbleImages = new Image[constants[15]];

         for (int i = constants[0]; i < constants[15]; i++) {
            bubbleImages[i] = loadImage(
               StringDecoder.decryptBlowfish(
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                  )
                  + i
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

   /**
    * Takes slot 0 if it is free, otherwise slot 1, and returns false when the chosen slot is busy
    * or low graphics is on.
    */
   public static boolean tryQueueBubble(int x, int y) {
      if (!lowGraphics) {
         int slot;
         // Only slot 0's marker is tested here; the chosen slot is checked again just below.
         if (bubbleTimer[constants[0]] == constants[5]) {
            slot = constants[0];
         } else {
            slot = constants[1];
         }

         if (bubbleTimer[slot] != constants[5]) {
            return constants[0] != 0;
         } else {
            bubbleTimer[slot] = constants[0];
            bubbleX[slot] = x;
            bubbleY[slot] = y;
            return constants[1] != 0;
         }
      } else {
         return constants[0] != 0;
      }
   }

   /**
    * Moves each active sprite one frame on: slot 0 drifts left, slot 1 right, and both rise one
    * pixel per call.
    */
   public final void advanceSprites() {
      if (!lowGraphics) {
         for (int slot = constants[0]; slot < constants[4]; slot++) {
            if (this.animFrame[slot] != constants[5]) {
               int[] frames = this.animFrame;
               int frame;
               frames[slot] = (frame = frames[slot]) + constants[1];
               // Ending at the tile grid's column count means drawSprites never indexes past a
               // slot's row of frames.
               if (this.animFrame[slot] >= constants[11]) {
                  this.animFrame[slot] = constants[5];
               }

               // The position still moves on the call that frees the slot, but drawSprites skips
               // free slots.
               if (slot == 0) {
                  this.posX[slot]--;
               } else {
                  this.posX[slot]++;
               }

               this.posY[slot]--;
            }
         }
      }
   }

   /**
    * True when the point lies inside the camera view. The bottom edge gets an extra table margin,
    * so sprites just below the view still draw.
    */
   public static boolean isInsideViewport(int x, int y) {
      if (x < World.cameraX) {
         return constants[0] != 0;
      } else if (x > World.cameraX + World.viewWidth) {
         return constants[0] != 0;
      } else if (y < World.cameraY) {
         return constants[0] != 0;
      } else {
         // Inclusive on the right and bottom, matching the pointer hit tests.
         return y <= World.cameraY + World.viewHeight + constants[49] ? constants[1] != 0 : constants[0] != 0;
      }
   }

   /**
    * Draws each active sprite whose position passes isInsideViewport, using its current frame from
    * tileGrid.
    */
   public final void drawSprites(ScaledGraphics g) {
      if (!lowGraphics) {
         for (int slot = constants[0]; slot < constants[4]; slot++) {
            // A free slot is skipped before its frame is used as an index.
            if (this.animFrame[slot] != constants[5] && isInsideViewport(this.posX[slot], this.posY[slot])) {
               g.drawImage(tileGrid[slot][this.animFrame[slot]], this.posX[slot], this.posY[slot], constants[15]);
            }
         }
      }
   }

   /**
    * Draws one square frame from splashImage at x and y. Frames are stacked vertically, so
    * frameCounter modulo a table count chooses which one, and that index shifted left by a table
    * amount gives its y in the image.
    */
   public static void drawFrame(int x, int y, ScaledGraphics g, boolean flag) {
      int frame = frameCounter % constants[15];
      // The region is square, with its side length from the table.
      g.drawRegion(splashImage, constants[0], frame << constants[3], constants[23], constants[23], constants[0], x, y, constants[15]);
   }

   /**
    * Unfreezes the canvas and schedules resetGameState for the next loop tick, rather than
    * resetting on the caller's thread.
    */
   public final void requestReset() {
      frozen = constants[0] != 0;
      this.resetPending = constants[1] != 0;
   }

   /**
    * Same as isPointerInArea: screen coordinates, inclusive edges, and a match only while the
    * pointer is down or just released.
    */
   public static boolean isPointerInRectRaw(int x, int y, int width, int height) {
      if (!pointerDown && !pointerUp) {
         return constants[0] != 0;
      } else {
         return pointerX >= x && pointerX <= x + width && pointerY >= y && pointerY <= y + height
            ? constants[1] != 0
            : constants[0] != 0;
      }
   }

   /**
    * Dispatches the action id carried by a dialog or popup widget. Most cases read the open input
    * form or the widget data, close the menus and send one request through PacketSender; ids not
    * listed do nothing.
    */
   @Override
   public final void onResult(int actionId, Object data) {
      switch (actionId) {
         // 1608 and 16081 send the same two fields and differ only in the flag byte taken from the
         // table.
         case 1608:
            PacketSender.getInstance().submitPair(pairInputForm.firstInput.getText(), pairInputForm.secondInput.getText(), (byte)constants[0]);
            clearMenus();
            break;
         // Sends the form text with a table short and the current World channel.
         case 1700:
            PacketSender.getInstance().submitMessage((short)constants[14], inputForm.panel.getText(), World.channel);
            clearMenus();
            break;
         case 8880:
            clearMenus();
            serverScreen.show();
            break;
         case 8881: {
            String url = (String)data;
            UpdateMidlet.openUrl(url);
            overlay = null;
            break;
         }
         case 8882:
            overlay = null;
            break;
         // Removes the overlay after sending, unlike the cases that call clearMenus, so the input
         // lengths are left as they were.
         case 8883: {
            // the data holds the code first and the text second
            short code = (Short)((ServerLink5)data).elementAt(constants[0]);
            String text = (String)((ServerLink5)data).elementAt(constants[1]);
            PacketSender.getInstance().sendShortAndString(code, text);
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
            int id = (Integer)data;
            PacketSender.getInstance().confirmId(id);
            break;
         }
         case 8888: {
            int id = (Integer)data;
            PacketSender.getInstance().declineId(id);
            clearMenus();
            break;
         }
         case 8889: {
            String name = (String)data;
            clearMenus();
            PacketSender.getInstance().submitName(name);
            break;
         }
         case 8890:
            clearMenus();
            PacketSender.getInstance().selectOption(((Integer)data).intValue());
            break;
         case 8891:
            PacketSender.getInstance().selectOption(constants[0]);
            overlay = null;
            break;
         // Same as 1608 but with the index-1 table value as the flag byte.
         case 16081:
            PacketSender.getInstance().submitPair(pairInputForm.firstInput.getText(), pairInputForm.secondInput.getText(), (byte)constants[1]);
            clearMenus();
            break;
         case 88810: {
            int id = (Integer)data;
            clearMenus();
            PacketSender.getInstance().removeId(id);
            break;
         }
         case 88811:
            clearMenus();
            PacketSender.getInstance().requestList();
            break;
         case 88812: {
            Player player = (Player)data;
            clearMenus();
            PacketSender.getInstance().viewPlayer(player.id);
            break;
         }
         case 88813: {
            clearMenus();
            ChatSession[] items = (ChatSession[])data;
            PacketSender.getInstance().submitItems(items);
            break;
         }
         case 88814: {
            ChatSession[] items = (ChatSession[])data;
            clearMenus();
            PacketSender.getInstance().submitItemList(items);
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
            short key = (Short)data;
            PacketSender.getInstance().sendWithText(key, inputForm.panel.getText());
            clearMenus();
            break;
         }
         case 88819: {
            short code = (Short)data;
            PacketSender.getInstance().sendCode(code);
            World.getInstance().closePanel();
            break;
         }
         // Acts only when the player has a target. With few options the command goes out at once;
         // otherwise the options from index constants[1] onward become popup widgets that each
         // carry the focused index.
         case 88820: {
            String[] options = (String[])data;
            if (Player.current().target != null) {
               Integer option = new Integer(popupMenu.focusIndex);
               // The focused index is captured before the items change, so every new widget sends
               // back the position chosen in the first menu.
               if (options.length <= constants[1]) {
                  ChatBubble.show("", constants[1], Player.current().target);
                  PacketSender.getInstance().sendCommand((byte)constants[0], Player.current().target.id, option.intValue(), constants[0]);
               } else {
                  ServerLink5 items = new ServerLink5();

                  // The loop stops constants[1] short of the end because reading starts that far
                  // in, which keeps the index inside the array.
                  for (int i = constants[0]; i < options.length - constants[1]; i++) {
                     items.addElement(
                        new Widget(options[i + constants[1]], instance, constants[51], option)
                     );
                  }

                  popupMenu.setItems(items);
               }
            }
            break;
         }
         // The widget data is the earlier option, and the popup's current focus becomes the second
         // value sent.
         case 88821: {
            int option = (Integer)data;
            ChatBubble.show("", constants[1], Player.current().target);
            PacketSender.getInstance().sendCommand((byte)constants[0], Player.current().target.id, option, popupMenu.focusIndex);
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
         // An empty name sends nothing and shows no wait dialog; otherwise the name goes with the
         // integer data and the wait dialog opens.
         case 88829: {
            String name;
            if (!(name = inputForm.panel.getText()).equals("")) {
               PacketSender.getInstance().sendNamedValue(name, ((Integer)data).intValue());
               showErrorMessage(Resources.waitText);
            }
            break;
         }
         case 88830: {
            int id = (Integer)data;
            clearMenus();
            PacketSender.getInstance().joinId(id);
            break;
         }
         case 88831: {
            int id = (Integer)data;
            clearMenus();
            PacketSender.getInstance().leaveId(id);
            break;
         }
         case 88832: {
            String name = inputForm.panel.getText();
            clearMenus();
            if (!name.equals("")) {
               PacketSender.getInstance().searchName(name);
            }
            break;
         }
         // Parses the amount and sends it only when it is at least zero and no more than the
         // player's money; a non-numeric text is dropped without a message.
         case 88833: {
            String text = inputForm.panel.getText();
            clearMenus();
            if (!text.equals("")) {
               try {
                  int amount = Integer.parseInt(text);
                  // An amount of 0 passes; one above the current money shows the floating
                  // invalid-amount text.
                  if (Player.current().money >= amount && amount >= 0) {
                     PacketSender.getInstance().sendAmount(amount);
                  } else {
                     FloatingText.show(Resources.invalidAmountText, constants[31], BitmapFont.fontO);
                  }
               } catch (Exception e) {
               }
            }
            break;
         }
         // Only a positive parsed index is sent; zero, negative and non-numeric input is ignored.
         case 88834: {
            String text = inputForm.panel.getText();
            clearMenus();
            if (!text.equals("")) {
               try {
                  int index;
                  if ((index = Integer.parseInt(text)) > 0) {
                     PacketSender.getInstance().sendIndex(index);
                  }
               } catch (Exception e) {
               }
            }
            break;
         }
         // The data holds the bag index as text. The count must be at least the index-1 table
         // value and strictly below that bag entry's phase, or an alert is shown.
         case 88835: {
            int item = Integer.parseInt((String)data);
            int count;
            try {
               count = Integer.parseInt(inputForm.panel.getText());
            } catch (NumberFormatException e) {
               // an empty or non-numeric amount is out of range too
               count = constants[0];
            }
            overlay = null;
            // With a phase of 5 and the index-1 table value as the minimum, counts from that
            // minimum up to 4 are sent, while 5 or more alerts.
            if (count >= constants[1] && count < Player.current().bag[item].phase) {
               PacketSender.getInstance().sendItemCount(item, count);
            } else {
               showAlert(Resources.invalidCountText);
            }
            break;
         }
         // Opens the code page with a shorter maximum length; its send widget uses a table action
         // id.
         case 88836:
            inputForm.panel.setMaxLength(constants[22]);
            inputForm.showPage(Resources.codePrompt, new Widget(Resources.sendLabel, instance, constants[52], null), constants[1]);
            break;
         // The text is trimmed before parsing, and a parse failure sends nothing and shows
         // nothing.
         case 88837: {
            String text = inputForm.panel.getText();
            clearMenus();

            try {
               PacketSender.getInstance().sendNumber(Integer.parseInt(text.trim()));
            } catch (Exception e) {
            }
            break;
         }
         // Checks run in order, each with its own alert: both trimmed fields long enough, both
         // numeric, then both at or above a table minimum.
         case 88838: {
            String fromText = pairInputForm.firstInput.getText().trim();
            String toText = pairInputForm.secondInput.getText().trim();
            clearMenus();
            // Length is checked on the trimmed text, so spaces alone do not count.
            if (fromText.length() < constants[22] || toText.length() < constants[22]) {
               showAlert(Resources.tooShortText);
            } else {
               try {
                  int from = Integer.parseInt(fromText);
                  int to = Integer.parseInt(toText);
                  // If either value is below the minimum, neither is sent.
                  if (from < constants[53] || to < constants[53]) {
                     showAlert(Resources.valueTooSmallText);
                  } else {
                     PacketSender.getInstance().sendRange(from, to);
                  }
               } catch (Exception e) {
                  showAlert(Resources.notNumberText);
               }
            }
            break;
         }
         // A numeric text is not sent here; it becomes the data of a confirm choice whose yes
         // action carries the text on.
         case 88839: {
            String text = inputForm.panel.getText();
            clearMenus();
            try {
               Integer.parseInt(text);
               // The no action uses the common table close id with no data.
               showChoice(Resources.confirmNumberText, constants[54], text, constants[46], null);
            } catch (Exception e) {
               FloatingText.show(Resources.invalidNumberText, constants[31], BitmapFont.fontO);
            }
            break;
         }
         case 88840: {
            Player player = (Player)data;
            clearMenus();
            PacketSender.getInstance().addPlayer(player.id);
            break;
         }
         case 88841: {
            Player player = (Player)data;
            clearMenus();
            PacketSender.getInstance().removePlayer(player.id);
            break;
         }
         case 88842:
            PacketSender.getInstance().sendRefresh();
            break;
         case 88843: {
            String text = inputForm.panel.getText();
            clearMenus();
            if (!text.equals("")) {
               PacketSender.getInstance().sendMessage(text);
            } else {
               showAlert(Resources.emptyInputText);
            }
            break;
         }
         // Like 88818, but it also clears the shared backdrop image.
         case 888181: {
            short key = ((Short)data).shortValue();
            PacketSender.getInstance().sendShortText((short)key, inputForm.panel.getText());
            backdrop = null;
            clearMenus();
            break;
         }
         // The length test already rejects empty text; a non-numeric value shows its own alert.
         case 888361: {
            String text = inputForm.panel.getText();
            clearMenus();
            if (text.length() < constants[22] || text.equals("")) {
               showAlert(Resources.tooShortText);
            } else {
               try {
                  PacketSender.getInstance().sendValue(Integer.parseInt(text));
               } catch (Exception e) {
                  showAlert(Resources.notNumberText);
               }
            }
            break;
         }
         // Parses the confirmed text from the data and sends it; a failure is ignored silently.
         case 888391:
            try {
               clearMenus();
               int value = Integer.parseInt((String)data);
               PacketSender.getInstance().sendConfirm(value);
            } catch (Exception e) {
            }
      }
   }

   /**
    * Blocking loop that keeps connecting to the server until one reply is read in full, then loads
    * the entry table and opens the game menu. Each pass sleeps 3120 ms, so it must not run on the
    * platform's event thread.
    */
   public static void runServerSession() {
      while (!sessionDone) {
         try {
            // Only the passes before the handshake has been sent open the wait dialog.
            if (!handshakeSent) {
               showWaiting();
            }

            // The pause comes before each attempt, including the first.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
            );
            int port = constants[55];

            try {
               // try-with-resources closes the socket at the end of every pass, whether it
               // succeeds or fails.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Reset on each connection, so the handshake line is written on every new socket
                  // before the reply is read.
                  serverAccepted = constants[0] != 0;
                  if (!serverAccepted) {
                     writer.println(LobbyScreen.handshake);
                     handshakeSent = constants[1] != 0;
                  }

                  // A closed stream makes readLine return null, and trim then throws, which the
                  // catch below turns into the error prompt.
                  serverAccepted = reader.readLine()
                     .trim()
                     .equals(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                        )
                     );
                  // An accepted reply is read in this order: header, a line count, that many body
                  // lines, footer, table line and list line.
                  if (serverAccepted) {
                     String header = reader.readLine();
                     // A non-numeric count throws out of this block into the error prompt.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Each body line is followed by a decoded separator, so the body keeps its
                     // line breaks as that text.
                     for (int line = constants[0]; line < lineCount; line++) {
                        body.append(reader.readLine())
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                 StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                              )
                           );
                     }

                     // These reads assume the server sends every line; a short reply ends in the
                     // same error prompt as a dropped connection.
                     String footer = reader.readLine();
                     String tableSpec = reader.readLine();
                     String listSpec = reader.readLine();
                     // The list line is split before the table parse, but its entries are stored
                     // only after the table succeeds.
                     String[] entries = Network.split(
                        listSpec,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                        )
                     );

                     // The wait dialog is closed before parsing, so a parse failure below shows a
                     // prompt in its place.
                     overlay = null;

                     try {
                        String[] records = Network.split(
                           tableSpec,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                           )
                        );
                        // Five parallel arrays are sized from the record count, so each index
                        // refers to one entry across all of them.
                        UpdateMidlet.entryNames = new String[records.length];
                        UpdateMidlet.entryPaths = new String[records.length];
                        UpdateMidlet.entrySizes = new short[records.length];
                        UpdateMidlet.entryFlags = new byte[records.length];
                        UpdateMidlet.entryIndices = new int[records.length];

                        // Each record is trimmed and split into fields: name, path, a short size,
                        // a byte of flags, and the record's own position as its index.
                        for (int index = constants[0]; index < records.length; index++) {
                           String[] fields = Network.split(
                              records[index].trim(),
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                 StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                              )
                           );
                           // A record with too few fields or an out-of-range number throws, which
                           // ends the table and shows the decoded failure prompt.
                           UpdateMidlet.entryNames[index] = fields[constants[0]];
                           UpdateMidlet.entryPaths[index] = fields[constants[1]];
                           UpdateMidlet.entrySizes[index] = Short.parseShort(fields[constants[4]]);
                           UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[constants[15]]);
                           UpdateMidlet.entryIndices[index] = index;
                        }

                        // The lines and the message log are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        MainScreen2.messages.addElement(header);
                        MainScreen2.messages.addElement(body.toString());
                        MainScreen2.messages.addElement(footer);
                        for (int index = constants[0]; index < entries.length; index++) {
                           messageLog.addElement(entries[index].trim());
                        }

                        // Saving and printing come after every array is filled, so they never see
                        // a partly loaded table.
                        UpdateMidlet.saveIndex();
                        AppState.printMessages();
                        // The screens are built here, before gameMenu.show, because gameMenu is
                        // created by initScreenLayout.
                        initScreenLayout();
                        gameMenu.show();
                        sessionDone = constants[1] != 0;
                     } catch (Exception e) {
                        // After a table failure, sessionDone stays unset, so the loop tries again
                        // after the next pause.
                        showPrompt(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                           )
                        );
                     }
                  } else {
                     // A rejected reply carries its reason on the next line, which is shown as the
                     // prompt.
                     String reason = reader.readLine();
                     showPrompt(reason);
                  }
               }
            } catch (Exception e) {
               // Socket and read errors are printed and shown as a prompt, and the loop retries.
               e.printStackTrace();
               showPrompt(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                  )
               );
            }
         } catch (Exception e) {
         }
      }
   }

   /**
    * Fills the integer table once per initStatics call. Each entry is an integer expression, and
    * the rest of the class reads these entries only by index, so changing one expression changes
    * every place that uses that index.
    */
   private static void initConstants() {
      // 56 entries; an index of 56 or more anywhere in the class throws
      // ArrayIndexOutOfBoundsException.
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

   /**
    * Puts every static field back to its language default and drops the instance and the constant
    * table. Instance fields are left as they are, and initStatics must run again before any method
    * that reads the table.
    */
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
      // With the table gone, even the static helpers throw a NullPointerException until
      // initStatics rebuilds it.
      constants = null;
   }
}
