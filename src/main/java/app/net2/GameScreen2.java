/*
 * Runs the game's display canvas: it measures the screen, loads image sets, drives a 40 ms frame
 * loop on its own thread, turns key and pointer events into shared flag arrays, and draws a
 * layered scrolling background whose layout setMode computes. Nearly all state is static, so other
 * classes read and write fields such as screen, overlay, keyPressed and pointerX directly. The
 * show methods place one shared dialog into overlay, and the MenuItem objects built here carry
 * this instance and a command number that onResult maps to PacketSender requests or further
 * dialogs. The static initializer must fill the constants table before anything else runs.
 * menuScreen, serverLink and serverChoice stay null until initScreens runs, which connectLoop
 * calls after a successful fetch.
 */
package app.net2;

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
 * One object serves as the canvas, the frame-loop Runnable and the listener for dialog buttons;
 * the constructor stores it in instance, and instance() creates it on first use.
 */
public final class GameScreen2 extends SyncCanvas implements ResultListener, Runnable {
   /**
    * When true, the tile, item and queue code skips its images and drawBackground falls back to a
    * plain fill unless pendingHide is set; the constructor turns it on only on devices without
    * pointer events, when a stored flag equals constants[1].
    */
   public static boolean enabled;
   public static Image logo;
   /**
    * Must be set for the number keys 1 to 6 and 8 to register while the world screen is current.
    */
   public static boolean started;
   /**
    * Chooses which of two decoded suffixes sendChat appends when useAltMode is on.
    */
   public static boolean ready;
   /**
    * While set, drawBackground replaces the scene with a flashing full fill; tick counts
    * delayTicks down and clears this flag once the count drops below zero.
    */
   public static boolean pendingHide;
   /**
    * Skips screen.tick in the frame loop and screen.draw in paint while set; input handling and
    * overlays still run, and resetDrawState clears it.
    */
   public static boolean suspended;
   /**
    * Set when the canvas reports pointer events; touchMode and softKeys are only considered on
    * such devices, and the flag also chooses between icon loading and the stored-flag check in the
    * constructor and changes some row positions in setMode.
    */
   public static boolean hasPointer;
   public static boolean touchMode;
   public static boolean softKeys;
   public static boolean toggle;
   public static GameScreen2 instance;
   public static GameStore store;
   private ScaledGraphics scaled;
   static boolean running;
   /**
    * Set on key down and left set until clearKeyPresses, so a press is seen even when the key is
    * released before a screen polls it; all three key arrays have constants[2] slots and share
    * slot numbers.
    */
   public static boolean[] keyPressed;
   /**
    * Set on key up for the soft, fire, #, * and number keys, but not for the direction codes -1 to
    * -4, -38 and -39.
    */
   private static boolean[] keyReleased;
   /**
    * Mirrors whether each mapped key is held: true from its key down until its key up.
    */
   public static boolean[] keyState;
   /**
    * True only between a pointer press and its release.
    */
   public static boolean pointerDown;
   public static boolean dragged;
   /**
    * Set on pointer release and cleared by clearKeyPresses, so the hit tests still match a
    * finished tap in between.
    */
   public static boolean touchActive;
   public static int pointerX;
   public static int pointerY;
   public static int dragStartX;
   public static int dragStartY;
   /**
    * Ring of constants[3] recent drag positions; onPointerDragged advances touchIndex and wraps it
    * after index 3, so the newest point overwrites the oldest.
    */
   private static ClientSession3[] pointers;
   /**
    * Incremented once per frame and reset to constants[0] after passing constants[13]; it is the
    * clock for sprite drift, marker frames and the flash effect.
    */
   public static int frameCounter;
   /**
    * Counted down by one each frame while positive.
    */
   public static int timer;
   /**
    * True for exactly one frame each time at least 780 ms have passed since the last pulse;
    * slowRefreshDue does the same on a 7800 ms period.
    */
   public static boolean refreshDue;
   public static boolean slowRefreshDue;
   private static long lastRefreshTime;
   private static long lastSlowTime;
   /**
    * Set in the constructor when a system property starts with a fixed decoded prefix; makes
    * sendChat append a state suffix.
    */
   private static boolean useAltMode;
   public static int screenWidth;
   public static int screenHeight;
   public static int halfWidth;
   public static int halfHeight;
   /**
    * The active screen; the frame loop ticks it and calls its input handling, and paint draws it
    * first, under any overlay.
    */
   public static OnlineClient screen;
   public static ListScreen listScreen;
   public static MenuScreen3 menuScreen;
   public static LobbyScreen lobbyScreen;
   public static LoadingScreen loadingScreen;
   /**
    * When non-null it receives every key down in place of screen and is updated and drawn each
    * frame instead of the list animation; the show methods set it to dialog and clearMenus sets it
    * to null.
    */
   public static NetworkClient2 overlay;
   public static NewsLoader dialog;
   public static ServerLink4 serverLink;
   public static ServerChoiceScreen serverChoice;
   public static ServerConnector3 renderer;
   public static LobbyScreen2 secondLobby;
   /**
    * Up to constants[3] background layer images loaded by setMode; a null entry means that layer
    * is skipped when drawing.
    */
   private static Image[] tileImages;
   private static int bgColor;
   private static int touchIndex;
   public static int delayTicks;
   /**
    * Pixel widths of the loaded layers, used as the repeat step of each strip in the later modes;
    * zero for a layer that did not load.
    */
   private static int[] tileWidths;
   private static boolean hasTiles;
   /**
    * baseY is the lower edge of the sky fill and the reference height for the sprite rows; row0Y
    * to row5Y are the top y of each layer strip, all set by setMode.
    */
   private static int baseY;
   private static int row0Y;
   private static int row1Y;
   private static int row2Y;
   private static int row3Y;
   private static int row4Y;
   private static int row5Y;
   /**
    * spriteA is drawn at every spriteXs/spriteYs position, spriteB once at midX, midY.
    */
   private static Image spriteA;
   private static Image spriteB;
   public static Image[] icons;
   public static int iconWidth;
   public static int iconHeight;
   private static int[] spriteXs;
   private static int[] spriteYs;
   private static int midX;
   private static int midY;
   /**
    * Current background mode, used as the row index into SyncClient20.symbolTable and
    * transitionTable; setMode changes it.
    */
   public static int mode;
   /**
    * Time of the last key down or pointer press, read by isIdle and by the lobby idle check in
    * run.
    */
   private static long lastInputTime;
   public static int lastKey;
   /**
    * Per-layer right shift applied to cameraX in drawBackground; a larger shift makes that layer
    * scroll slower.
    */
   private static int[] shifts;
   /**
    * Two animated item slots; itemFrames holds each slot's current frame, with constants[5] (-1)
    * marking a free slot.
    */
   private int[] itemX;
   private int[] itemY;
   private int[] itemFrames;
   /**
    * Two more slots of the same kind, filled by pushShift; queueUsed holds constants[5] for a free
    * slot.
    */
   private static int[] queueX;
   private static int[] queueY;
   private static int[] queueUsed;
   private static Image[] smallImages;
   private static Image backgroundImage;
   /**
    * Animation frames for the two item slots, indexed [slot][frame]; the constructor loads them
    * only while this is null, so later constructions reuse them unless clears() ran.
    */
   private static Image[][] tileGrid;
   /**
    * Raised by resetDrawState and consumed by the frame loop, which then calls update on the loop
    * thread.
    */
   private boolean pendingUpdate;
   public static boolean paletteEnabled;
   public static boolean hudVisible;
   public static Image bannerImage;
   public static Image iconImage;
   public static Image[] overlayImages;
   private static int savedWidth;
   private static int savedMode;
   private static int savedX;
   /**
    * Seconds left on a timer shown by paint; the frame loop takes one off per second and calls
    * SocketFactory.timeout when it reaches zero.
    */
   public static int countdown;
   public static long nowTime;
   public static long lastSecondTime;
   /**
    * Ends connectLoop once set; authorized holds whether the last status line matched, and
    * handshakeSent records that a handshake has gone out at least once.
    */
   public static boolean loaded;
   public static boolean authorized;
   /**
    * Trimmed entries appended by connectLoop once a fetch parses completely.
    */
   public static ServerList serverEntries;
   public static boolean handshakeSent;
   // table of small integer constants used throughout this class
   private static int[] constants;

   static {
      // cinitclone fills the constants table as its first step, so the static initializer must run
      // it before any other static code reads constants.
      Static.regClass(157);
      cinitclone();
   }

   /**
    * Puts every static that has a default back to it, starting with the constants table;
    * savedWidth copies screenWidth as it stands now, which during the static initializer is before
    * any constructor has measured the screen.
    */
   public static void cinitclone() {
      initConstants();
      enabled = constants[0] != 0;
      logo = null;
      started = constants[1] != 0;
      ready = constants[1] != 0;
      pendingHide = constants[0] != 0;
      hasPointer = constants[0] != 0;
      // The three key arrays share one length so the same slot number addresses the same key in
      // each.
      keyPressed = new boolean[constants[2]];
      keyReleased = new boolean[constants[2]];
      keyState = new boolean[constants[2]];
      pointers = new ClientSession3[constants[3]];
      listScreen = new ListScreen();
      new ServerList();
      touchIndex = constants[0];
      icons = new Image[constants[4]];
      mode = constants[5];
      lastInputTime = 0L;
      new ServerList();
      paletteEnabled = constants[0] != 0;
      hudVisible = constants[0] != 0;
      savedWidth = screenWidth;
      savedMode = constants[0];
      serverEntries = new ServerList();
   }

   /**
    * Builds the single canvas: it measures the screen, detects platform and pointer features,
    * loads the image sets and helper objects, and registers itself as instance part way through.
    */
   public GameScreen2() {
      int initialFlag = constants[1];
      this.scaled = new ScaledGraphics();
      // Full-screen mode is requested and this canvas installed before the sizes are read below.
      GameDisplay.canvas.setFullScreenMode(constants[1] != 0);
      GameDisplay.canvas.setScreen(this);
      screenWidth = GameDisplay.canvas.getScreenWidth();
      screenHeight = GameDisplay.canvas.getScreenHeight();
      // Integer halves of the screen, for example 240 by 320 gives 120 by 160, since constants[4]
      // is 2.
      halfWidth = screenWidth / constants[4];
      halfHeight = screenHeight / constants[4];
      // When the platform does not define the property the value is null, and platformMatch is
      // then false.
      String platformValue = System.getProperty(
            StringDecoder.decodeText(
               StringDecoder.unwrap(StringDecoder.decodeText("", "")),
               StringDecoder.unwrap(StringDecoder.decodeText("", ""))));
      // indexOf(...) == 0 tests that the value starts with the decoded prefix, not merely that it
      // contains it.
      boolean platformMatch = platformValue != null && platformValue
         .indexOf(
            StringDecoder.decodeText(
               StringDecoder.unwrap(StringDecoder.decodeText("", "")),
               StringDecoder.unwrap(StringDecoder.decodeText("", ""))))
         == 0;
      useAltMode = (platformMatch ? constants[1] : constants[0]) != 0;
      // On pointer devices touchMode needs a width of at least constants[6] and softKeys a width
      // below constants[7]; the two are set independently.
      if (GameDisplay.canvas.hasPointerEvents()) {
         hasPointer = constants[1] != 0;
         if (screenWidth >= constants[6]) {
            touchMode = constants[1] != 0;
         }

         if (screenWidth < constants[7]) {
            softKeys = constants[1] != 0;
         }
      }

      dialog = new NewsLoader();
      // Screens at or below constants[8] high use smaller values for ServerConnector3.barHeight
      // and OnlineClient.scrollOffset.
      if (screenHeight <= constants[8]) {
         ServerConnector3.barHeight = constants[9];
         OnlineClient.scrollOffset = constants[10];
      }

      store = new GameStore();
      // instance is set before the loading below, so any callee that calls instance() receives
      // this partly built object instead of constructing a second one.
      instance = this;
      System.gc();
      renderer = new ServerConnector3();
      if (!enabled) {
         // The tile grid is loaded only while it is null; a later construction reuses it.
         if (tileGrid == null) {
            tileGrid = new Image[constants[4]][constants[11]];

            for (int row = constants[0]; row < constants[4]; row++) {
               for (int frame = constants[0]; frame < constants[11]; frame++) {
                  // Each file name is a prefix, the row digit, the frame digit and a suffix, so
                  // row 1 frame 3 gives prefix + "13" + suffix.
                  tileGrid[row][frame] = loadImage(
                     StringDecoder.decodeText(
                        StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                        StringDecoder.unwrap(StringDecoder.decodeText("", "")))
                        + row
                        + frame
                        + StringDecoder.decodeText(
                           StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                           StringDecoder.unwrap(StringDecoder.decodeText("", "")))
                  );
               }
            }
         }

         this.itemX = new int[constants[4]];
         this.itemY = new int[constants[4]];
         this.itemFrames = new int[constants[4]];
         // Both item slots start free (constants[5], -1), so the first queueItem for either kind
         // succeeds.
         this.itemFrames[constants[0]] = this.itemFrames[constants[1]] = constants[5];
      }

      // initTiles sees enabled as it stands here, before the stored flag below can turn it on.
      initTiles();
      Labels.load(constants[0]);
      ConstantTable.init();
      backgroundImage = loadImage(
         StringDecoder.decodeText(
            StringDecoder.unwrap(StringDecoder.decodeText("", "")),
            StringDecoder.unwrap(StringDecoder.decodeText("", "")))
      );
      // Pointer devices load two icon images numbered by index; iconWidth and iconHeight come from
      // the first one.
      if (hasPointer) {
         for (int index = constants[0]; index < constants[4]; index++) {
            icons[index] = loadImage(
               StringDecoder.decodeText(
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")))
                  + index
                  + StringDecoder.decodeText(
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")))
            );
         }

         iconWidth = ScaledGraphics.getImageWidth(icons[constants[0]]);
         iconHeight = ScaledGraphics.getImageHeight(icons[constants[0]]);
         ScaledGraphics.getImageWidth(icons[constants[1]]);
         ScaledGraphics.getImageHeight(icons[constants[1]]);
      } else if (RecordStorage.readFlag(
            StringDecoder.decodeText(
               StringDecoder.unwrap(StringDecoder.decodeText("", "")),
               StringDecoder.unwrap(StringDecoder.decodeText("", "")))
         )
         == constants[1]) {
         enabled = constants[1] != 0;
      }

      SpriteCache.loadImages();
      if (GameDisplay.canvas.hasPointerEvents()) {
         new ServerList();
      }

      // OnlineClient.prepare and the loading screen come last, after every image set above is in
      // place.
      OnlineClient.prepare();
      loadingScreen = new LoadingScreen();
   }

   /**
    * Returns the existing canvas or builds it on first call; the constructor also stores itself,
    * so both paths leave the same object in instance.
    */
   public static GameScreen2 instance() {
      if (instance == null) {
         instance = new GameScreen2();
      }

      return instance;
   }

   /**
    * Builds a text from decoded pieces, MainMidlet.clientId and MainMidlet.limit and passes it to
    * ServerConnection3.connect; in alternate mode one of two decoded suffixes is appended
    * depending on ready.
    */
   public static void sendChat(int code) {
      String message = StringDecoder.decodeText(
            StringDecoder.unwrap(StringDecoder.decodeText("", "")),
            StringDecoder.unwrap(StringDecoder.decodeText("", "")))
         + MainMidlet.clientId
         + StringDecoder.decodeText(
            StringDecoder.unwrap(StringDecoder.decodeText("", "")),
            StringDecoder.unwrap(StringDecoder.decodeText("", "")))
         + MainMidlet.limit;
      if (useAltMode) {
         if (!ready) {
            message = message + StringDecoder.decodeText(
               StringDecoder.unwrap(StringDecoder.decodeText("", "")),
               StringDecoder.unwrap(StringDecoder.decodeText("", "")));
         } else {
            message = message + StringDecoder.decodeText(
               StringDecoder.unwrap(StringDecoder.decodeText("", "")),
               StringDecoder.unwrap(StringDecoder.decodeText("", "")));
         }
      }

      ServerConnection3.getInstance().connect(message);
   }

   /**
    * Measures the screen again and creates the five screens; until this runs menuScreen,
    * lobbyScreen, secondLobby, serverLink and serverChoice are null, which is why clearMenus
    * checks two of them.
    */
   public static void initScreens() {
      screenWidth = GameDisplay.canvas.getScreenWidth();
      screenHeight = GameDisplay.canvas.getScreenHeight();
      halfWidth = screenWidth / constants[4];
      halfHeight = screenHeight / constants[4];
      lobbyScreen = new LobbyScreen();
      menuScreen = new MenuScreen3();
      secondLobby = new LobbyScreen2();
      serverLink = new ServerLink4();
      serverChoice = new ServerChoiceScreen();
   }

   /**
    * Starts run on a new thread; each call starts one more thread running the same loop.
    */
   public final void startLoop() {
      new Thread(this).start();
   }

   @Override
   public final void run() {
      try {
         // A 10 ms pause comes before running is set; an interrupt only shortens it.
         Thread.sleep(10L);
      } catch (InterruptedException e) {
         // an interrupted start delay does not stop the loop
      }

      // The loop ends only when running is cleared, which clears() does here; the flag is tested
      // once per frame.
      running = constants[1] != 0;

      while (running) {
         try {
            // nowTime is refreshed only while a countdown is active, because of the short-circuit.
            // If lastSecondTime is more than a second old when countdown is set, the first
            // decrement happens on the next frame: a countdown of 3 becomes 2 at once, 1 a second
            // later and 0, with the timeout call, a second after that.
            if (countdown > 0 && (nowTime = System.currentTimeMillis()) - lastSecondTime >= 1000L) {
               if ((countdown -= constants[1]) == 0) {
                  SocketFactory.timeout();
               }

               lastSecondTime = nowTime;
            }

            long frameStart;
            // Makes refreshDue a one-frame pulse: when 780 ms have passed it turns true, and on
            // the next frame the !refreshDue test fails so the else branch clears it. With a pulse
            // at 800 ms the flag is false again at about 840 ms and true next at 1580 ms or later.
            if ((frameStart = System.currentTimeMillis()) - lastRefreshTime >= 780L && !refreshDue) {
               lastRefreshTime = frameStart;
               refreshDue = constants[1] != 0;
            } else {
               refreshDue = constants[0] != 0;
            }

            if (frameStart - lastSlowTime >= 7800L && !slowRefreshDue) {
               lastSlowTime = frameStart;
               slowRefreshDue = constants[1] != 0;
            } else {
               slowRefreshDue = constants[0] != 0;
            }

            if (timer > 0) {
               timer -= constants[1];
            }

            // tileIndex counts up by one per frame and returns to constants[0] when the next value
            // would reach constants[12].
            OnlineClient.tileIndex = OnlineClient.tileIndex + constants[1] >= constants[12]
               ? constants[0]
               : OnlineClient.tileIndex + constants[1];
            // Each time frameCounter passes constants[13], the lobby screen is checked for 20
            // seconds without input, and if so the MIDlet is ended with notifyDestroyed.
            if ((frameCounter += constants[1]) > constants[13]) {
               if (System.currentTimeMillis() - lastInputTime > 20000L && screen == lobbyScreen) {
                  MainMidlet.instance.notifyDestroyed();
               }

               frameCounter = constants[0];
            }

            // An overlay takes the animation turn from the list screen; the current screen still
            // ticks underneath unless suspended, and handleInput runs every frame even while
            // suspended.
            if (screen != null) {
               if (overlay != null) {
                  overlay.update();
               } else if (listScreen.animating) {
                  listScreen.tick();
                  listScreen.update();
               }

               if (!suspended) {
                  screen.tick();
               }

               screen.handleInput();
            }

            long now = System.currentTimeMillis();
            // A pending SyncClient21 deadline fires once: running is cleared before the callback,
            // so an exception in onResult is printed and the deadline is not retried.
            if (SyncClient21.running && now > SyncClient21.lastTime) {
               SyncClient21.running = constants[0] != 0;

               try {
                  if (SyncClient21.retries > 0) {
                     World.getInstance().onResult(SyncClient21.retries, null);
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            // SocketClient2.level is a per-frame countdown; reset runs on the frame where it
            // reaches zero, and a level at or below zero is left alone.
            if (SocketClient2.level > 0 && (SocketClient2.level -= constants[1]) == 0) {
               SocketClient2.reset();
            }

            // update runs here on the loop thread, between the screen tick and the repaint.
            if (this.pendingUpdate) {
               this.update();
            }

            // serviceRepaints waits until paint has finished, so the elapsed time below includes
            // drawing.
            GameDisplay.canvas.repaint();
            GameDisplay.canvas.serviceRepaints();
            // Sleeps out the rest of a 40 ms frame: a frame that took 15 ms sleeps 25 ms, and one
            // that took 50 ms sleeps only 1 ms so other threads still get a turn.
            long elapsed = System.currentTimeMillis() - frameStart;
            try {
               if (elapsed < 40L) {
                  Thread.sleep(40L - elapsed);
                  continue;
               }

               Thread.sleep(1L);
            } catch (InterruptedException e) {
               // an interrupted frame delay does not stop the loop
            }
         } catch (Exception e) {
            // An exception anywhere in a frame lands here: the loop waits one second, prints it
            // and starts the next frame, so a failing screen is retried about once a second.
            try {
               Thread.sleep(1000L);
            } catch (InterruptedException interrupted) {
               interrupted.printStackTrace();
            }

            e.printStackTrace();
         }
      }
   }

   /**
    * Returns the game to the menu and empties the world; the flag is cleared first so the loop
    * calls this once per resetDrawState, and an exception from the reset steps is printed and the
    * remaining steps are skipped.
    */
   public void update() {
      this.pendingUpdate = constants[0] != 0;
      menuScreen.activate();

      try {
         Config3.reset();
         World.clearEntities();
         World.clearMap();
         clearMenus();
         SocketClient2.reset();
         World.setLoading(true);
         World.cameraX = constants[14];
         // setMode reloads the background for the mode held in ConstantTable.scrollY2 after the
         // world has been cleared.
         setMode(ConstantTable.scrollY2);
         World.players.removeAllElements();
         World.monsters.removeAllElements();
         World.items.removeAllElements();
         World.effects.removeAllElements();
         Config3.pendingAction = null;
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Counts delayTicks down on each call while pendingHide is set; with delayTicks at 2 the flag
    * is cleared on the third call, when the count reaches -1.
    */
   public static void tick() {
      if (pendingHide && --delayTicks < 0) {
         pendingHide = constants[0] != 0;
      }
   }

   /**
    * Moves each sprite one pixel right on frames where frameCounter is a multiple of (index + 2)
    * << 3, so sprite 0 moves every 16 frames and sprite 1 every 24; a sprite past the right edge
    * by half its width restarts half a width left of the view. It reads spriteXs.length, so the
    * larger set made for mode constants[4] is covered too.
    */
   public static void scrollSprites() {
      if (!enabled && spriteA != null) {
         for (int index = constants[0]; index < spriteXs.length; index++) {
            // each sprite drifts at its own rate
            if (frameCounter % (index + constants[4] << constants[15]) == 0) {
               spriteXs[index] = spriteXs[index] + constants[1];
               if (spriteXs[index] > World.viewWidth + (ScaledGraphics.getImageWidth(spriteA) >> constants[1])) {
                  spriteXs[index] = -(ScaledGraphics.getImageWidth(spriteA) >> constants[1]);
               }
            }
         }
      }
   }

   /**
    * Draws the flash while pendingHide is set, one of three layered scenes by mode range when
    * setMode produced tiles and enabled is off, and otherwise a plain bgColor fill; a mode outside
    * the three ranges draws nothing here.
    */
   public static void drawBackground(ScaledGraphics g) {
      if (pendingHide) {
         // The flash alternates between colour constants[18] and constants[0] depending on
         // frameCounter modulo constants[16].
         if (frameCounter % constants[16] > constants[17]) {
            g.setColor(constants[18]);
         } else {
            g.setColor(constants[0]);
         }

         g.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
      } else if (hasTiles && !enabled && tileImages != null) {
         g.setColor(bgColor);
         // Sky colour fills the top of the view down to baseY; the layer strips below cover the
         // rest.
         g.fillRect(constants[0], constants[0], World.viewWidth, baseY);
         if (mode >= constants[0] && mode <= constants[1]) {
            if (tileImages[constants[0]] != null) {
               // Each strip starts at minus the scrolled camera offset modulo the tile step and
               // repeats until past the right edge. With cameraX 100, shift 1 and step 24, 50 % 24
               // is 2, so copies go at -2, 22, 46 and onward. This range uses fixed shifts 1, 2, 4
               // and 3 rather than the shifts array.
               for (int x = -((World.cameraX >> constants[1]) % constants[19]);
                  x < World.viewWidth;
                  x += constants[19]
               ) {
                  g.drawImage(tileImages[constants[0]], x, row0Y, constants[0]);
               }
            }

            if (tileImages[constants[1]] != null) {
               for (int x = -((World.cameraX >> constants[4]) % constants[19]);
                  x < World.viewWidth;
                  x += constants[19]
               ) {
                  g.drawImage(tileImages[constants[1]], x, row1Y, constants[0]);
               }
            }

            if (tileImages[constants[15]] != null) {
               for (int x = -((World.cameraX >> constants[3]) % constants[20]);
                  x < World.viewWidth;
                  x += constants[20]
               ) {
                  g.drawImage(tileImages[constants[15]], x, row3Y, constants[0]);
               }
            }

            // The sprites are drawn between the far strips and the strip at row2Y, so that strip
            // covers them where they overlap.
            if (spriteB != null) {
               g.drawImage(spriteB, midX, midY, constants[15]);
            }

            if (spriteA != null) {
               for (int index = constants[0]; index < constants[4]; index++) {
                  g.drawImage(spriteA, spriteXs[index], spriteYs[index], constants[15]);
               }
            }

            if (tileImages[constants[4]] != null) {
               for (int x = -((World.cameraX >> constants[15]) % constants[21]);
                  x < World.viewWidth;
                  x += constants[21]
               ) {
                  g.drawImage(tileImages[constants[4]], x, row2Y, constants[0]);
               }

               return;
            }
         } else if (mode >= constants[4] && mode <= constants[22]) {
            if (spriteB != null) {
               g.drawImage(spriteB, midX, midY, constants[15]);
            }

            if (spriteA != null) {
               for (int index = constants[0]; index < spriteXs.length; index++) {
                  g.drawImage(spriteA, spriteXs[index], spriteYs[index], constants[15]);
               }
            }

            if (mode != constants[4]) {
               int x;
               if (tileImages[constants[15]] != null) {
                  for (x = -((World.cameraX >> shifts[constants[15]]) % tileWidths[constants[15]]);
                     x < World.viewWidth;
                     x += tileWidths[constants[15]]
                  ) {
                     g.drawImage(tileImages[constants[15]], x, row3Y, constants[0]);
                  }
               }

               if (tileImages[constants[4]] != null) {
                  for (x = -((World.cameraX >> shifts[constants[4]]) % tileWidths[constants[4]]);
                     x < World.viewWidth;
                     x += tileWidths[constants[4]]
                  ) {
                     g.drawImage(tileImages[constants[4]], x, row2Y, constants[0]);
                  }
               }

               if (tileImages[constants[1]] != null) {
                  for (x = -((World.cameraX >> shifts[constants[1]]) % tileWidths[constants[1]]);
                     x < World.viewWidth;
                     x += tileWidths[constants[1]]
                  ) {
                     g.drawImage(tileImages[constants[1]], x, row5Y, constants[0]);
                  }
               }

               if (tileImages[constants[0]] != null) {
                  for (x = -((World.cameraX >> shifts[constants[0]]) % tileWidths[constants[0]]);
                     x < World.viewWidth;
                     x += tileWidths[constants[0]]
                  ) {
                     g.drawImage(tileImages[constants[0]], x, row4Y, constants[0]);
                  }

                  return;
               }
            }
         } else if (mode >= constants[17] && mode <= constants[23]) {
            g.setColor(bgColor);
            g.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
            if (mode != constants[24] && tileImages[constants[15]] != null) {
               for (int x = -((World.cameraX >> shifts[constants[15]]) % tileWidths[constants[15]]);
                  x < World.viewWidth;
                  x += tileWidths[constants[15]]
               ) {
                  if (mode != constants[25] && mode != constants[26]) {
                     g.drawImage(tileImages[constants[15]], x, row3Y, constants[0]);
                  } else {
                     g.drawImage(
                        tileImages[constants[15]],
                        x,
                        World.viewHeight - ScaledGraphics.getImageHeight(tileImages[constants[15]]),
                        constants[0]
                     );
                  }
               }
            }

            // Layer 2 is skipped for modes constants[24], constants[25] and constants[26]; for map
            // node constants[27] it is drawn once at x = viewWidth instead of as a repeating
            // strip, and mode constants[2] lowers it by constants[26] pixels.
            if (mode != constants[24] && mode != constants[25] && mode != constants[26] && tileImages[constants[4]] != null) {
               if (ConstantTable.currentNode != constants[27]) {
                  for (int x = -((World.cameraX >> shifts[constants[4]]) % tileWidths[constants[4]]);
                     x < World.viewWidth;
                     x += tileWidths[constants[4]]
                  ) {
                     if (mode == constants[2]) {
                        g.drawImage(tileImages[constants[4]], x, row2Y + constants[26], constants[0]);
                     } else {
                        g.drawImage(tileImages[constants[4]], x, row2Y, constants[0]);
                     }
                  }
               } else {
                  g.drawImage(tileImages[constants[4]], World.viewWidth, row2Y, constants[0]);
               }
            }

            // Layer 1 is left out for modes constants[25] and constants[26] and for map node
            // constants[28].
            if (mode != constants[25]
               && mode != constants[26]
               && tileImages[constants[1]] != null
               && ConstantTable.currentNode != constants[28]) {
               for (int x = -((World.cameraX >> shifts[constants[1]]) % tileWidths[constants[1]]);
                  x < World.viewWidth;
                  x += tileWidths[constants[1]]
               ) {
                  g.drawImage(tileImages[constants[1]], x, row5Y, constants[0]);
               }
            }

            // For map nodes constants[27] and constants[29] a band of colour constants[30] is
            // filled from constants[31] below row4Y downward, before the front layer is drawn over
            // it.
            if (ConstantTable.currentNode == constants[27] || ConstantTable.currentNode == constants[29]) {
               g.setColor(constants[30]);
               g.fillRect(constants[0], row4Y + constants[31], World.viewWidth, World.viewHeight);
            }

            if (tileImages[constants[0]] != null) {
               for (int x = -((World.cameraX >> shifts[constants[0]]) % tileWidths[constants[0]]);
                  x < World.viewWidth;
                  x += tileWidths[constants[0]]
               ) {
                  g.drawImage(tileImages[constants[0]], x, row4Y, constants[0]);
               }
            }

            // Modes constants[32] and constants[9] draw the sprites constants[33] pixels higher;
            // the other modes use the stored positions.
            if (spriteA != null) {
               if (mode != constants[32] && mode != constants[9]) {
                  for (int index = constants[0]; index < constants[4]; index++) {
                     g.drawImage(spriteA, spriteXs[index], spriteYs[index], constants[15]);
                  }

                  return;
               }

               for (int index = constants[0]; index < constants[4]; index++) {
                  g.drawImage(spriteA, spriteXs[index], spriteYs[index] - constants[33], constants[15]);
               }

               return;
            }
         }
      } else {
         // Used when there are no tiles or enabled is on: only the bgColor fill.
         g.setColor(bgColor);
         g.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
      }
   }

   /**
    * Drops the layer and sprite images; with tileImages null drawBackground uses the plain fill
    * until setMode runs again.
    */
   public static void reset() {
      tileImages = null;
      spriteA = null;
      spriteB = null;
   }

   /**
    * Switches the background to newMode: it picks per-layer scroll shifts and extra offsets, loads
    * the layer and sprite images named by SyncClient20.transitionTable, stacks the layer rows from
    * the bottom of the view, shifts them toward two thirds of the height and places the sprites;
    * drawBackground reads everything set here.
    */
   public static void setMode(int newMode) {
      int layer1Offset = constants[0];
      int layer2Offset = constants[0];
      int layer3Offset = constants[0];
      mode = newMode;
      // scroll speed shift for each background layer
      switch (newMode) {
         // Modes 2 to 16 other than 5 and 10 give shifts {1, 2, 3, 4} for layers constants[0], 1,
         // 2 and 3, so layer constants[0] moves at half the camera speed and layer 3 at a
         // sixteenth; any other mode keeps the shifts stored by an earlier call.
         case 2: {
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[4];
            order[constants[4]] = constants[15];
            order[constants[15]] = constants[3];
            shifts = order;
            break;
         }
         case 3: {
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[4];
            order[constants[4]] = constants[15];
            order[constants[15]] = constants[3];
            shifts = order;
            break;
         }
         // Mode 4 also sets layer1Offset and layer2Offset, which move layers 1 and 2 when the rows
         // are stacked further down; modes 6, 9 and 13 set their own offsets the same way.
         case 4: {
            layer1Offset = constants[34];
            layer2Offset = constants[22];
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[4];
            order[constants[4]] = constants[15];
            order[constants[15]] = constants[3];
            shifts = order;
            break;
         }
         // Modes 5 and 10 shift every layer by 1, so all layers scroll together at half the camera
         // speed.
         case 5: {
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[1];
            order[constants[4]] = constants[1];
            order[constants[15]] = constants[1];
            shifts = order;
            break;
         }
         case 6: {
            layer1Offset = constants[26];
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[4];
            order[constants[4]] = constants[15];
            order[constants[15]] = constants[3];
            shifts = order;
            break;
         }
         case 7: {
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[4];
            order[constants[4]] = constants[15];
            order[constants[15]] = constants[3];
            shifts = order;
            break;
         }
         case 8: {
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[4];
            order[constants[4]] = constants[15];
            order[constants[15]] = constants[3];
            shifts = order;
            break;
         }
         case 9: {
            layer1Offset = constants[23];
            layer2Offset = constants[16];
            layer3Offset = constants[22];
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[4];
            order[constants[4]] = constants[15];
            order[constants[15]] = constants[3];
            shifts = order;
            break;
         }
         case 10: {
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[1];
            order[constants[4]] = constants[1];
            order[constants[15]] = constants[1];
            shifts = order;
            break;
         }
         case 11: {
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[4];
            order[constants[4]] = constants[15];
            order[constants[15]] = constants[3];
            shifts = order;
            break;
         }
         case 12: {
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[4];
            order[constants[4]] = constants[15];
            order[constants[15]] = constants[3];
            shifts = order;
            break;
         }
         case 13: {
            layer1Offset = constants[12];
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[4];
            order[constants[4]] = constants[15];
            order[constants[15]] = constants[3];
            shifts = order;
            break;
         }
         case 14: {
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[4];
            order[constants[4]] = constants[15];
            order[constants[15]] = constants[3];
            shifts = order;
            break;
         }
         case 15: {
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[4];
            order[constants[4]] = constants[15];
            order[constants[15]] = constants[3];
            shifts = order;
            break;
         }
         case 16: {
            int[] order = new int[constants[3]];
            order[constants[0]] = constants[1];
            order[constants[1]] = constants[4];
            order[constants[4]] = constants[15];
            order[constants[15]] = constants[3];
            shifts = order;
            break;
         }
         default:
            break;
      }

      // mode must be a valid index into SyncClient20.symbolTable; this read is outside the try, so
      // a bad mode throws to the caller after mode and shifts have already changed.
      bgColor = SyncClient20.symbolTable[mode];

      try {
         if (!enabled) {
            // Fresh arrays mean a layer that fails to load is null with width 0, not a leftover
            // from the previous mode.
            tileImages = new Image[constants[3]];
            tileWidths = new int[constants[3]];

            for (int layer = constants[0]; layer < constants[3]; layer++) {
               try {
                  // An entry of constants[5] (-1) means the layer has no image; otherwise the name
                  // joins a prefix, the layer digit and the entry, so layer 2 with entry 5 gives
                  // prefix + "25" + suffix. A failed layer is printed and the next layer is still
                  // tried.
                  if (SyncClient20.transitionTable[mode][layer] != constants[5]) {
                     tileImages[layer] = loadImage(
                        StringDecoder.decodeText(
                           StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                           StringDecoder.unwrap(StringDecoder.decodeText("", "")))
                           + layer
                           + SyncClient20.transitionTable[mode][layer]
                           + StringDecoder.decodeText(
                              StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                              StringDecoder.unwrap(StringDecoder.decodeText("", "")))
                     );
                  }
               } catch (Exception e) {
                  e.printStackTrace();
               }

               if (tileImages[layer] != null) {
                  tileWidths[layer] = ScaledGraphics.getImageWidth(tileImages[layer]);
               }
            }

            // Certain modes replace particular layers with fixed images after the table-driven
            // loads, and record the new widths.
            if (mode == constants[16]) {
               tileImages[constants[1]] = loadImage(
                  StringDecoder.decodeText(
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")))
               );
               tileImages[constants[4]] = loadImage(
                  StringDecoder.decodeText(
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")))
               );
               tileWidths[constants[1]] = ScaledGraphics.getImageWidth(tileImages[constants[1]]);
               tileWidths[constants[4]] = ScaledGraphics.getImageWidth(tileImages[constants[4]]);
            }

            if (mode == constants[26]) {
               tileImages[constants[15]] = loadImage(
                  StringDecoder.decodeText(
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")))
               );
               tileWidths[constants[15]] = ScaledGraphics.getImageWidth(tileImages[constants[15]]);
            }

            // Computes row4Y and row5Y from the screen height for three modes, subtracting a
            // further constants[27] or constants[35] on devices without pointer events.
            if (mode == constants[2]) {
               if (hasPointer) {
                  row5Y = (row4Y = screenHeight - ScaledGraphics.getImageHeight(tileImages[constants[0]]))
                     - ScaledGraphics.getImageHeight(tileImages[constants[1]]);
               } else {
                  row5Y = (row4Y = screenHeight - ScaledGraphics.getImageHeight(tileImages[constants[0]]) - constants[27])
                     - ScaledGraphics.getImageHeight(tileImages[constants[1]]);
               }
            }

            if (mode == constants[9] && hasPointer) {
               row5Y = (row4Y = screenHeight - ScaledGraphics.getImageHeight(tileImages[constants[0]]))
                  - ScaledGraphics.getImageHeight(tileImages[constants[1]])
                  + constants[14];
            }

            if (mode == constants[23]) {
               if (hasPointer) {
                  row5Y = (row4Y = screenHeight - ScaledGraphics.getImageHeight(tileImages[constants[0]]))
                     - ScaledGraphics.getImageHeight(tileImages[constants[1]])
                     + constants[14];
               } else {
                  row5Y = (row4Y = screenHeight - ScaledGraphics.getImageHeight(tileImages[constants[0]]) - constants[35])
                     - ScaledGraphics.getImageHeight(tileImages[constants[1]])
                     + constants[14];
               }
            }
         }

         // Sprite images depend on the mode: the lowest range loads both, other modes clear them,
         // and the specific modes below reload spriteA, spriteB or both.
         if (mode >= constants[0] && mode <= constants[1]) {
            spriteA = loadImage(
               StringDecoder.decodeText(
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")))
            );
            spriteB = loadImage(
               StringDecoder.decodeText(
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")))
            );
         } else {
            spriteA = null;
            spriteB = null;
         }

         if (mode == constants[4]) {
            spriteA = loadImage(
               StringDecoder.decodeText(
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")))
            );
            spriteB = loadImage(
               StringDecoder.decodeText(
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")))
            );
         }

         if (mode == constants[17]
            || mode == constants[25]
            || mode == constants[26]) {
            // Map node constants[31] leaves spriteA null in these modes.
            if (ConstantTable.currentNode == constants[31]) {
               spriteA = null;
            } else {
               spriteA = loadImage(
                  StringDecoder.decodeText(
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")))
               );
            }
         }

         if (newMode == constants[32] || newMode == constants[9]) {
            spriteA = loadImage(
               StringDecoder.decodeText(
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")))
            );
         }
      } catch (Exception e) {
         // A failure here is printed and the layout below still runs with whatever images did
         // load.
         e.printStackTrace();
      }

      // hasTiles ends up true exactly when enabled is off, that is when the layer images above
      // were attempted.
      hasTiles = constants[0] != 0;
      if (!enabled) {
         hasTiles = constants[1] != 0;
         if (tileImages[constants[0]] != null && tileImages[constants[1]] != null && tileImages[constants[4]] != null) {
            // baseY sits above the three lowest layers plus constants[25], and is recomputed only
            // when all three loaded.
            baseY = World.viewHeight
               - (
                  ScaledGraphics.getImageHeight(tileImages[constants[0]])
                     + ScaledGraphics.getImageHeight(tileImages[constants[1]])
                     + ScaledGraphics.getImageHeight(tileImages[constants[4]])
               )
               + constants[25];
         }

         // Strips stack upward from the bottom of the view: with viewHeight 320 and layer heights
         // 40, 30 and 50, row0Y is 280, row1Y 250 and row2Y 200; row3Y is measured up from row1Y
         // less constants[16].
         if (tileImages[constants[0]] != null) {
            row0Y = World.viewHeight - ScaledGraphics.getImageHeight(tileImages[constants[0]]);
         }

         if (tileImages[constants[1]] != null) {
            row1Y = row0Y - ScaledGraphics.getImageHeight(tileImages[constants[1]]);
         }

         if (tileImages[constants[4]] != null) {
            row2Y = row1Y - ScaledGraphics.getImageHeight(tileImages[constants[4]]);
         }

         if (tileImages[constants[15]] != null) {
            row3Y = row1Y - ScaledGraphics.getImageHeight(tileImages[constants[15]]) - constants[16];
         }

         // For this mode range the stack is built differently: row4Y at the bottom, row5Y above
         // layer 1 plus layer1Offset, row3Y and baseY above layer 3 plus layer3Offset, and row2Y
         // above row5Y plus layer2Offset; a missing layer adds no height.
         if (mode >= constants[4] && mode <= constants[32]) {
            int layerY;
            row4Y = layerY = World.viewHeight - ScaledGraphics.getImageHeight(tileImages[constants[0]]);
            if (tileImages[constants[1]] != null) {
               layerY = layerY - ScaledGraphics.getImageHeight(tileImages[constants[1]]) + layer1Offset;
            }

            row5Y = layerY;
            if (tileImages[constants[15]] != null) {
               layerY = layerY - ScaledGraphics.getImageHeight(tileImages[constants[15]]) + layer3Offset;
            }

            row3Y = layerY;
            baseY = layerY;
            if (tileImages[constants[4]] != null) {
               row2Y = row5Y - ScaledGraphics.getImageHeight(tileImages[constants[4]]) + layer2Offset;
            }

            // Mode constants[4] puts baseY at the screen bottom, so its sprites, placed from baseY
            // below, spread over the full height.
            if (mode == constants[4]) {
               baseY = screenHeight;
            }
         }
      }

      // Moves the rows so the reference row sits at two thirds of the view height: with viewHeight
      // 320 the target is 640 / 3 = 213, so a row at 180 gives an offset of 33, and a row at 250
      // gives a negative value that is replaced by constants[0].
      int offset = constants[0];
      if (mode >= constants[4] && mode <= constants[26]) {
         offset = constants[4] * World.viewHeight / constants[15] - row5Y;
      } else {
         offset = constants[4] * World.viewHeight / constants[15] - row1Y;
      }

      if (offset < 0) {
         offset = constants[0];
      }

      // row4Y moves only for map nodes constants[36] and constants[37] and row5Y only for the
      // middle mode range, while the remaining rows and baseY always move.
      if (ConstantTable.currentNode == constants[36] || ConstantTable.currentNode == constants[37]) {
         row4Y += offset;
      }

      if (mode >= constants[4] && mode <= constants[22]) {
         row5Y += offset;
      }

      baseY += offset;
      row0Y += offset;
      row1Y += offset;
      row2Y += offset;
      row3Y += offset;
      // Default sprite layout: midX is 3/4 of the width and midY a third of baseY, and the two
      // sprites sit at 1/3 and 2/3 of the width, 8 pixels above and below half of baseY. With
      // viewWidth 240, midX is 180 and the sprite x values are 80 and 160.
      midX = constants[15] * World.viewWidth / constants[3];
      midY = baseY / constants[15];
      spriteXs = new int[constants[4]];
      spriteYs = new int[constants[4]];
      spriteXs[constants[0]] = World.viewWidth / constants[15];
      spriteYs[constants[0]] = baseY / constants[4] - constants[24];
      spriteXs[constants[1]] = constants[4] * World.viewWidth / constants[15];
      spriteYs[constants[1]] = baseY / constants[4] + constants[24];
      // Mode constants[4] replaces this with constants[11] sprite positions and a midY of baseY /
      // constants[11].
      if (mode == constants[4]) {
         midY = baseY / constants[11];
         spriteXs = new int[constants[11]];
         spriteYs = new int[constants[11]];
         spriteXs[constants[0]] = World.viewWidth / constants[15];
         spriteYs[constants[0]] = baseY / constants[15] - constants[38];
         spriteXs[constants[1]] = constants[15] * World.viewWidth / constants[3];
         spriteYs[constants[1]] = baseY / constants[15] + constants[26];
         spriteXs[constants[4]] = World.viewWidth / constants[15] - constants[9];
         spriteYs[constants[4]] = baseY / constants[15] + constants[26];
         spriteXs[constants[15]] = World.viewWidth / constants[9];
         spriteYs[constants[15]] = baseY / constants[4] + constants[26];
         spriteXs[constants[3]] = constants[4] * World.viewWidth / constants[15] + constants[39];
         spriteYs[constants[3]] = baseY / constants[15] + constants[26];
      }

      // These overrides run after the offset, so the rows they set are not shifted: mode
      // constants[24] puts rows 4 and 5 constants[40] above World.groundY, mode constants[16] puts
      // layer 3 directly above row2Y, and modes constants[25] and constants[26] set row3Y to
      // constants[0].
      if (!enabled) {
         if (mode == constants[24]) {
            row4Y = row5Y = World.groundY - constants[40];
         }

         if (mode == constants[16] && tileImages[constants[15]] != null) {
            row3Y = row2Y - ScaledGraphics.getImageHeight(tileImages[constants[15]]);
         }

         if (mode == constants[25] || mode == constants[26]) {
            row3Y = constants[0];
         }
      }
   }

   @Override
   protected final void onKeyDown(int keyCode) {
      lastInputTime = System.currentTimeMillis();
      if (keyCode >= constants[36] && keyCode <= constants[41]
         || keyCode >= constants[42] && keyCode <= constants[43]
         || keyCode == constants[16]
         || keyCode == constants[24]
         || keyCode == constants[32]
         || keyCode == constants[44]) {
         lastKey = keyCode;
      }

      // With an overlay open the screen gets nothing and lastKey is cleared, so the overlay owns
      // every key down until it is removed.
      if (overlay == null) {
         screen.onKeyPressed(keyCode);
         switch (keyCode) {
            case -39:
            case -2:
               if (screen instanceof World) {
                  Config3.getInstance();
               }

               keyState[constants[24]] = constants[1] != 0;
               keyPressed[constants[24]] = constants[1] != 0;
               break;
            case -38:
            case -1:
               if (screen instanceof World) {
                  Config3.getInstance();
               }

               keyState[constants[4]] = constants[1] != 0;
               keyPressed[constants[4]] = constants[1] != 0;
               break;
            case -22:
            case -7:
               keyState[constants[32]] = constants[1] != 0;
               keyPressed[constants[32]] = constants[1] != 0;
               break;
            case -21:
            case -6:
               keyState[constants[26]] = constants[1] != 0;
               keyPressed[constants[26]] = constants[1] != 0;
               break;
            // Fire, or code 10, also walks the player to the selected target's tile unless the
            // world is busy, the list is animating or SyncClient2 is enabled; the slot is set
            // either way.
            case -5:
            case 10:
               if (screen instanceof World) {
                  Config3.getInstance();
               }

               if (Config3.getInstance().selectedTarget != null
                  && !World.isBusy()
                  && !listScreen.animating
                  && !SyncClient2.getInstance().enabled) {
                  Config3.moveTo(Config3.getInstance().selectedTarget.tileX, Config3.getInstance().selectedTarget.tileY);
               }

               keyState[constants[11]] = constants[1] != 0;
               keyPressed[constants[11]] = constants[1] != 0;
               break;
            case -4:
               if (screen instanceof World) {
                  Config3.getInstance();
               }

               keyState[constants[22]] = constants[1] != 0;
               keyPressed[constants[22]] = constants[1] != 0;
               break;
            case -3:
               if (screen instanceof World) {
                  Config3.getInstance();
               }

               keyState[constants[3]] = constants[1] != 0;
               keyPressed[constants[3]] = constants[1] != 0;
               break;
            case 35:
               keyState[constants[25]] = constants[1] != 0;
               keyPressed[constants[25]] = constants[1] != 0;
               break;
            case 42:
               keyState[constants[16]] = constants[1] != 0;
               keyPressed[constants[16]] = constants[1] != 0;
               break;
            case 48:
               keyState[constants[0]] = constants[1] != 0;
               keyPressed[constants[0]] = constants[1] != 0;
               break;
            // Number keys 1 to 6 and 8 count only while the world screen is current, started is
            // set and SyncClient2 is off; keys 2, 4, 5, 6 and 8 also need World.inputLocked clear.
            // They reuse the slots of other codes: 2 with -1, 4 with -3, 5 with -5, 6 with -4 and
            // 8 with -2, while key 1 uses slot constants[1] and key 3 slot 3.
            case 49:
               if (screen == World.current
                  && started
                  && !SyncClient2.getInstance().enabled) {
                  keyState[constants[1]] = constants[1] != 0;
                  keyPressed[constants[1]] = constants[1] != 0;
               }
               break;
            case 50:
               if (screen == World.current
                  && started
                  && !SyncClient2.getInstance().enabled
                  && !World.inputLocked) {
                  keyState[constants[4]] = constants[1] != 0;
                  keyPressed[constants[4]] = constants[1] != 0;
               }
               break;
            case 51:
               if (screen == World.current
                  && started
                  && !SyncClient2.getInstance().enabled) {
                  keyState[constants[15]] = constants[1] != 0;
                  keyPressed[constants[15]] = constants[1] != 0;
               }
               break;
            case 52:
               if (screen == World.current
                  && started
                  && !SyncClient2.getInstance().enabled
                  && !World.inputLocked) {
                  keyState[constants[3]] = constants[1] != 0;
                  keyPressed[constants[3]] = constants[1] != 0;
               }
               break;
            case 53:
               if (screen == World.current
                  && started
                  && !SyncClient2.getInstance().enabled
                  && !World.inputLocked) {
                  keyState[constants[11]] = constants[1] != 0;
                  keyPressed[constants[11]] = constants[1] != 0;
               }
               break;
            case 54:
               if (screen == World.current
                  && started
                  && !SyncClient2.getInstance().enabled
                  && !World.inputLocked) {
                  keyState[constants[22]] = constants[1] != 0;
                  keyPressed[constants[22]] = constants[1] != 0;
               }
               break;
            case 55:
               keyState[constants[17]] = constants[1] != 0;
               keyPressed[constants[17]] = constants[1] != 0;
               break;
            case 56:
               if (screen == World.current
                  && started
                  && !SyncClient2.getInstance().enabled
                  && !World.inputLocked) {
                  keyState[constants[24]] = constants[1] != 0;
                  keyPressed[constants[24]] = constants[1] != 0;
               }
               break;
            case 57:
               keyState[constants[34]] = constants[1] != 0;
               keyPressed[constants[34]] = constants[1] != 0;
               break;
            default:
               break;
         }
      } else {
         overlay.applyCommand(keyCode);
         lastKey = constants[0];
      }
   }

   @Override
   protected final void onKeyUp(int keyCode) {
      // lastKey is cleared by any key release, including keys outside the set that sets it.
      lastKey = constants[0];
      switch (keyCode) {
         case -39:
         case -2:
            keyState[constants[24]] = constants[0] != 0;
            break;
         case -38:
         case -1:
            keyState[constants[4]] = constants[0] != 0;
            break;
         case -22:
         case -7:
            keyState[constants[32]] = constants[0] != 0;
            keyReleased[constants[32]] = constants[1] != 0;
            break;
         case -21:
         case -6:
            keyState[constants[26]] = constants[0] != 0;
            keyReleased[constants[26]] = constants[1] != 0;
            break;
         case -5:
         case 10:
            keyState[constants[11]] = constants[0] != 0;
            keyReleased[constants[11]] = constants[1] != 0;
            break;
         case -4:
            keyState[constants[22]] = constants[0] != 0;
            break;
         case -3:
            keyState[constants[3]] = constants[0] != 0;
            break;
         case 35:
            keyState[constants[25]] = constants[0] != 0;
            keyReleased[constants[25]] = constants[1] != 0;
            break;
         case 42:
            keyState[constants[16]] = constants[0] != 0;
            keyReleased[constants[16]] = constants[1] != 0;
            break;
         case 48:
            keyState[constants[0]] = constants[0] != 0;
            keyReleased[constants[0]] = constants[1] != 0;
            break;
         case 49:
            if (screen == World.current
               && started
               && !SyncClient2.getInstance().enabled) {
               keyState[constants[1]] = constants[0] != 0;
               keyReleased[constants[1]] = constants[1] != 0;
            }
            break;
         case 50:
            if (screen == World.current
               && started
               && !SyncClient2.getInstance().enabled) {
               keyState[constants[4]] = constants[0] != 0;
               keyReleased[constants[4]] = constants[1] != 0;
            }
            break;
         case 51:
            if (screen == World.current
               && started
               && !SyncClient2.getInstance().enabled) {
               keyState[constants[15]] = constants[0] != 0;
               keyReleased[constants[15]] = constants[1] != 0;
            }
            break;
         case 52:
            if (screen == World.current
               && started
               && !SyncClient2.getInstance().enabled) {
               keyState[constants[3]] = constants[0] != 0;
               keyReleased[constants[3]] = constants[1] != 0;
            }
            break;
         case 53:
            if (screen == World.current
               && started
               && !SyncClient2.getInstance().enabled) {
               keyState[constants[11]] = constants[0] != 0;
               keyReleased[constants[11]] = constants[1] != 0;
            }
            break;
         case 54:
            if (screen == World.current
               && started
               && !SyncClient2.getInstance().enabled) {
               keyState[constants[22]] = constants[0] != 0;
               keyReleased[constants[22]] = constants[1] != 0;
            }
            break;
         case 55:
            keyState[constants[17]] = constants[0] != 0;
            keyReleased[constants[17]] = constants[1] != 0;
            break;
         case 56:
            if (screen == World.current
               && started
               && !SyncClient2.getInstance().enabled) {
               keyState[constants[24]] = constants[0] != 0;
               keyReleased[constants[24]] = constants[1] != 0;
            }
            break;
         case 57:
            keyState[constants[34]] = constants[0] != 0;
            keyReleased[constants[34]] = constants[1] != 0;
            break;
         default:
            break;
      }
   }

   @Override
   protected final void onPointerDragged(int x, int y) {
      if (!(CodecTables.abs(x - dragStartX) < constants[16]) || CodecTables.abs(y - dragStartY) >= constants[16]) {
         dragged = constants[0] != 0;
      }

      pointerX = x;
      pointerY = y;
      // touchIndex wraps back to constants[0] after index 3, keeping it inside the
      // constants[3]-slot ring.
      if ((touchIndex += constants[1]) > constants[15]) {
         touchIndex = constants[0];
      }

      pointers[touchIndex] = new ClientSession3(x, y);
   }

   /**
    * True once 800 ms or more have passed since the last key down or pointer press; drags and
    * releases do not count as input here.
    */
   public static boolean isIdle() {
      return System.currentTimeMillis() - lastInputTime >= 800L ? constants[1] != 0 : constants[0] != 0;
   }

   @Override
   protected final void onPointerPressed(int x, int y) {
      pointerDown = constants[1] != 0;
      dragged = constants[1] != 0;
      lastInputTime = System.currentTimeMillis();
      dragStartX = x;
      dragStartY = y;
      pointerX = x;
      pointerY = y;
   }

   @Override
   protected final void onPointerReleased(int x, int y) {
      pointerDown = constants[0] != 0;
      touchActive = constants[1] != 0;
      OnlineClient.collisionSide = constants[5];
      pointerX = x;
      pointerY = y;
   }

   /**
    * Tests the pointer, shifted by the camera into world coordinates, against a rectangle with
    * inclusive edges, so x 10 with width 20 matches world x from 10 to 30; it answers false when
    * the pointer is neither down nor holding an unconsumed tap.
    */
   public static boolean isRectVisible(int x, int y, int width, int height) {
      int worldX = pointerX + World.cameraX;
      int worldY = World.cameraY + pointerY;
      if (!pointerDown && !touchActive) {
         return constants[0] != 0;
      } else {
         return worldX >= x && worldX <= x + width && worldY >= y && worldY <= y + height
            ? constants[1] != 0
            : constants[0] != 0;
      }
   }

   /**
    * Same test as isRectVisible, but the pointer is offset by the given ViewScroller's offsets
    * rather than the world camera.
    */
   public static boolean isRectVisibleIn(int x, int y, int width, int height, ViewScroller view) {
      int viewX = pointerX + view.offsetX;
      int viewY = view.offsetY + pointerY;
      if (!pointerDown && !touchActive) {
         return constants[0] != 0;
      } else {
         return viewX >= x && viewX <= x + width && viewY >= y && viewY <= y + height
            ? constants[1] != 0
            : constants[0] != 0;
      }
   }

   /**
    * Same rule in raw screen coordinates with no offset; isPointerInside gives identical results.
    */
   public static boolean isPointerInRect(int x, int y, int width, int height) {
      if (!pointerDown && !touchActive) {
         return constants[0] != 0;
      } else {
         return pointerX >= x && pointerX <= x + width && pointerY >= y && pointerY <= y + height
            ? constants[1] != 0
            : constants[0] != 0;
      }
   }

   /**
    * Clearing touchActive here ends the window in which a released tap still counts as a hit in
    * the pointer tests.
    */
   public static void clearKeyPresses() {
      for (int index = constants[0]; index < constants[2]; index++) {
         keyPressed[index] = constants[0] != 0;
      }

      touchActive = constants[0] != 0;
   }

   /**
    * Only keyState is cleared; pending presses in keyPressed survive.
    */
   public static void clearKeyStates() {
      for (int index = constants[0]; index < constants[2]; index++) {
         keyState[index] = constants[0] != 0;
      }
   }

   @Override
   protected final void paint(Graphics graphics) {
      this.scaled.graphics = graphics;

      try {
         if (screen != null && !suspended) {
            screen.draw(this.scaled);
            this.scaled.setClip(constants[0], constants[0], screenWidth, screenHeight);
         }

         // Translating by minus the current offsets returns the origin to the screen corner
         // whatever translation the screen left behind.
         this.scaled.translate(-this.scaled.getOffsetX(), -this.scaled.getOffsetY());
         this.scaled.setClip(constants[0], constants[0], screenWidth, screenHeight);
         SocketClient2.draw(this.scaled);
         if (overlay != null) {
            overlay.draw(this.scaled);
         } else if (listScreen.animating) {
            listScreen.render(this.scaled);
         }

         World.drawHud(this.scaled);
         if (countdown <= 0) {
            return;
         }

         // showNotice sets overlay to the dialog on every painted frame while countdown is
         // positive, so during that time the notice also takes key input.
         showNotice(
            StringDecoder.decodeText(
               StringDecoder.unwrap(StringDecoder.decodeText("", "")),
               StringDecoder.unwrap(StringDecoder.decodeText("", "")))
               + countdown
               + StringDecoder.decodeText(
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")))
         );
      } catch (Exception e) {
         // Any exception while drawing abandons the rest of this frame; the next repaint tries
         // again.
         return;
      }
   }

   /**
    * serverLink and serverChoice exist only after initScreens, hence the null checks; the overlay
    * is dropped in every case.
    */
   public static void clearMenus() {
      if (serverLink != null) {
         serverLink.input.setMaxLength(constants[45]);
      }

      if (serverChoice != null) {
         serverChoice.firstInput.setMaxLength(constants[45]);
         serverChoice.secondInput.setMaxLength(constants[45]);
      }

      overlay = null;
   }

   /**
    * All show methods reuse the one dialog object, so opening one replaces whatever message and
    * buttons were there; this one puts an OK button in the third argument slot with command
    * constants[46], the command the cancel buttons here use as well.
    */
   public static void showMessage(String message) {
      dialog.layout(message, null, new MenuItem(Labels.ok, instance, constants[46], null), null);
      overlay = dialog;
   }

   /**
    * A message with no buttons at all.
    */
   public static void showPlain(String message) {
      dialog.layout(message, null, null, null);
      overlay = dialog;
   }

   /**
    * Back button with constants[46] and centred text.
    */
   public static void showInfo(String message) {
      dialog.layout(message, null, new MenuItem(Labels.back, instance, constants[46], null), null);
      overlay = dialog;
      dialog.centered = constants[1] != 0;
   }

   /**
    * Shows Labels.waitMessage with a back button, through showInfo.
    */
   public static void showMainMenu() {
      showInfo(Labels.waitMessage);
   }

   /**
    * Unlike showPlain it also sets idleTicks to constants[45] before layout and centres the text;
    * showExitPrompt and showNotice do the same with their own text.
    */
   public static void showWaitDialog(String message) {
      dialog.idleTicks = constants[45];
      dialog.layout(message, null, null, null);
      overlay = dialog;
      dialog.centered = constants[1] != 0;
   }

   public static void showExitPrompt() {
      dialog.idleTicks = constants[45];
      dialog.layout(Labels.waitMessage, null, null, null);
      overlay = dialog;
      dialog.centered = constants[1] != 0;
   }

   public static void showNotice(String message) {
      dialog.idleTicks = constants[45];
      dialog.layout(message, null, null, null);
      overlay = dialog;
      dialog.centered = constants[1] != 0;
   }

   /**
    * The accept button in the second slot carries acceptData with command constants[47]; cancel
    * goes in the fourth slot with constants[46].
    */
   public final void showChoice(String acceptLabel, String cancelLabel, String acceptData, String message) {
      dialog.layout(
         message,
         new MenuItem(acceptLabel, this, constants[47], acceptData),
         null,
         new MenuItem(cancelLabel, this, constants[46], null)
      );
      overlay = dialog;
   }

   /**
    * The id and text are packed as a Short followed by a String, the shape that onResult's 8883
    * branch unpacks with elementAt.
    */
   public final void showChoiceWithId(String acceptLabel, String cancelLabel, short id, String text, String message) {
      ServerList values = new ServerList();
      values.addElement(new Short(id));
      values.addElement(text);
      dialog.layout(
         message,
         new MenuItem(acceptLabel, this, constants[48], values),
         null,
         new MenuItem(cancelLabel, this, constants[46], null)
      );
      overlay = dialog;
   }

   /**
    * A single OK button with the given command, placed constants[38] left of the horizontal centre
    * and constants[40] above the bottom.
    */
   public static void showOptions(String message, int command, Object data) {
      dialog.layout(
         message,
         null,
         new MenuItem(Labels.ok, instance, command, null, screenWidth / constants[4] - constants[38], screenHeight - constants[40]),
         null
      );
      overlay = dialog;
   }

   /**
    * The accept item appears twice, once labelled and once with an empty label in the middle slot,
    * both with the same command and data; cancel uses cancelCommand and cancelData.
    */
   public static void showConfirm(String message, int acceptCommand, Object acceptData, int cancelCommand, Object cancelData) {
      new StringBuffer(
         StringDecoder.decodeText(
            StringDecoder.unwrap(StringDecoder.decodeText("", "")),
            StringDecoder.unwrap(StringDecoder.decodeText("", ""))))
         .append(cancelCommand)
         .toString();
      dialog.layout(
         message,
         new MenuItem(Labels.accept, instance, acceptCommand, acceptData),
         new MenuItem("", instance, acceptCommand, acceptData),
         new MenuItem(Labels.cancel, instance, cancelCommand, cancelData)
      );
      overlay = dialog;
   }

   public static void showPanel(String message, MenuItem left, MenuItem right) {
      dialog.layout(message, left, null, right);
      overlay = dialog;
   }

   /**
    * Any failure yields null, so every caller must tolerate a missing image; the path joins a
    * decoded prefix, the current ScaledGraphics.scale and the name.
    */
   public static Image loadImage(String name) {
      String path = StringDecoder.decodeText(
            StringDecoder.unwrap(StringDecoder.decodeText("", "")),
            StringDecoder.unwrap(StringDecoder.decodeText("", "")))
         + ScaledGraphics.scale
         + name;
      Image image = null;

      try {
         image = Image.createImage(path);
      } catch (Exception e) {
         return image;
      }

      return image;
   }

   /**
    * Kind 1 uses slot constants[0] and every other kind slot 1; the call is refused while that
    * slot's animation is still running, and on success the slot starts at frame constants[0] at
    * the given point. Returns false whenever enabled is on.
    */
   public final boolean queueItem(int kind, int x, int y) {
      if (enabled) {
         return constants[0] != 0;
      } else {
         int slot = kind == constants[1] ? constants[0] : constants[1];
         if (this.itemFrames[slot] != constants[5]) {
            return constants[0] != 0;
         } else {
            this.itemFrames[slot] = constants[0];
            this.itemX[slot] = x;
            this.itemY[slot] = y;
            return constants[1] != 0;
         }
      }
   }

   /**
    * Loads three small images and marks both queue slots free; when enabled is on it does nothing
    * and the queue arrays stay unset.
    */
   private static void initTiles() {
      if (!enabled) {
         smallImages = new Image[constants[15]];

         for (int index = constants[0]; index < constants[15]; index++) {
            smallImages[index] = loadImage(
               StringDecoder.decodeText(
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                  StringDecoder.unwrap(StringDecoder.decodeText("", "")))
                  + index
                  + StringDecoder.decodeText(
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")))
            );
         }

         queueX = new int[constants[4]];
         queueY = new int[constants[4]];
         queueUsed = new int[constants[4]];
         queueUsed[constants[0]] = queueUsed[constants[1]] = constants[5];
      }
   }

   /**
    * Uses the first queue slot if free, otherwise the second, and returns false when both are busy
    * or enabled is on.
    */
   public static boolean pushShift(int x, int y) {
      if (enabled) {
         return constants[0] != 0;
      } else {
         int slot = queueUsed[constants[0]] == constants[5] ? constants[0] : constants[1];
         if (queueUsed[slot] != constants[5]) {
            return constants[0] != 0;
         } else {
            queueUsed[slot] = constants[0];
            queueX[slot] = x;
            queueY[slot] = y;
            return constants[1] != 0;
         }
      }
   }

   /**
    * Advances each active slot by one frame per call and frees it on reaching constants[11], which
    * keeps the frame a valid column of tileGrid; slot constants[0] drifts one pixel left, slot 1
    * one pixel right, and both one pixel up.
    */
   public final void updateItems() {
      if (!enabled) {
         for (int index = constants[0]; index < constants[4]; index++) {
            if (this.itemFrames[index] != constants[5]) {
               this.itemFrames[index] = this.itemFrames[index] + constants[1];
               if (this.itemFrames[index] >= constants[11]) {
                  this.itemFrames[index] = constants[5];
               }

               if (index == constants[0]) {
                  this.itemX[index] = this.itemX[index] - constants[1];
               } else {
                  this.itemX[index] = this.itemX[index] + constants[1];
               }

               this.itemY[index] = this.itemY[index] - constants[1];
            }
         }
      }
   }

   /**
    * Camera span test with inclusive edges and constants[49] pixels of slack below the view.
    */
   public static boolean inWorldBounds(int x, int y) {
      if (x < World.cameraX) {
         return constants[0] != 0;
      } else if (x > World.cameraX + World.viewWidth) {
         return constants[0] != 0;
      } else if (y < World.cameraY) {
         return constants[0] != 0;
      } else {
         return y <= World.cameraY + World.viewHeight + constants[49] ? constants[1] != 0 : constants[0] != 0;
      }
   }

   /**
    * Draws each active item slot that lies inside the view, using that slot's current frame from
    * tileGrid.
    */
   public final void drawItems(ScaledGraphics g) {
      if (!enabled) {
         for (int index = constants[0]; index < constants[4]; index++) {
            if (this.itemFrames[index] != constants[5]
               && inWorldBounds(this.itemX[index], this.itemY[index])) {
               g.drawImage(tileGrid[index][this.itemFrames[index]], this.itemX[index], this.itemY[index], constants[15]);
            }
         }
      }
   }

   /**
    * Cycles through three frames: frameCounter % 3 picks the frame and frame << 4 its source y, so
    * backgroundImage is read as 16 by 16 cells stacked vertically, and frame 2 reads from y 32.
    */
   public static void drawMarker(int x, int y, ScaledGraphics g, boolean flag) {
      int frame = frameCounter % constants[15];
      g.drawRegion(backgroundImage, constants[0], frame << constants[3], constants[23], constants[23], constants[0], x, y, constants[15]);
   }

   /**
    * Resumes drawing and asks the frame loop to run update on its next pass.
    */
   public final void resetDrawState() {
      suspended = constants[0] != 0;
      this.pendingUpdate = constants[1] != 0;
   }

   public static boolean isPointerInside(int x, int y, int width, int height) {
      if (!pointerDown && !touchActive) {
         return constants[0] != 0;
      } else {
         return pointerX >= x && pointerX <= x + width && pointerY >= y && pointerY <= y + height
            ? constants[1] != 0
            : constants[0] != 0;
      }
   }

   @Override
   public final void onResult(int command, Object data) {
      int value;
      int index;
      switch (command) {
         // 1608 and 16081 send the same two inputs and differ only in the final byte, constants[0]
         // or constants[1].
         case 1608:
            PacketSender.getInstance().sendPair(serverChoice.firstInput.getText(), serverChoice.secondInput.getText(), (byte) constants[0]);
            clearMenus();
            return;
         case 1700:
            PacketSender.getInstance().sendTextTo((short) constants[14], serverLink.input.getText(), World.targetId);
            clearMenus();
            break;
         case 8880:
            clearMenus();
            loadingScreen.activate();
            return;
         // data must be the String that showChoice stored with its accept button.
         case 8881: {
            String text = (String) data;
            ActionRunner.run(text);
            overlay = null;
            return;
         }
         case 8882:
            overlay = null;
            return;
         case 8883: {
            // Unpacks the Short id and String text placed by showChoiceWithId.
            short id = (Short) ((ServerList) data).elementAt(constants[0]);
            ActionRunner.runWithId((String) ((ServerList) data).elementAt(constants[1]), id);
            overlay = null;
            return;
         }
         case 8884:
            clearMenus();
            menuScreen.activate();
            return;
         case 8885:
            MainMidlet.instance.notifyDestroyed();
            return;
         // Replaces the overlay with a proceed/cancel panel whose proceed button carries command
         // constants[50].
         case 8886:
            showPanel(
               Labels.proceedPrompt,
               new MenuItem(Labels.proceed, instance, constants[50], null),
               new MenuItem(Labels.cancel, instance, constants[46], null)
            );
            return;
         case 8887:
            clearMenus();
            value = (Integer) data;
            PacketSender.getInstance().sendAccept(value);
            return;
         case 8888:
            value = (Integer) data;
            PacketSender.getInstance().sendDecline(value);
            clearMenus();
            return;
         case 8889: {
            String text = (String) data;
            clearMenus();
            PacketSender.getInstance().sendName(text);
            return;
         }
         case 8890:
            clearMenus();
            PacketSender.getInstance().sendOption(((Integer) data).intValue());
            return;
         case 8891:
            PacketSender.getInstance().sendOption(constants[0]);
            overlay = null;
            return;
         case 16081:
            PacketSender.getInstance().sendPair(serverChoice.firstInput.getText(), serverChoice.secondInput.getText(), (byte) constants[1]);
            clearMenus();
            return;
         case 88810:
            value = (Integer) data;
            clearMenus();
            PacketSender.getInstance().sendSelect(value);
            return;
         case 88811:
            clearMenus();
            PacketSender.getInstance().sendRequest();
            return;
         case 88812: {
            Config3 entity = (Config3) data;
            clearMenus();
            PacketSender.getInstance().sendInvite(entity.id);
            return;
         }
         case 88813: {
            clearMenus();
            TradeEntry[] entries = (TradeEntry[]) data;
            PacketSender.getInstance().sendOffer(entries);
            return;
         }
         case 88814: {
            TradeEntry[] entries = (TradeEntry[]) data;
            clearMenus();
            PacketSender.getInstance().sendTrade(entries);
            return;
         }
         case 88815:
            World.getInstance();
            World.refreshPanel();
            return;
         case 88816:
            PacketSender.getInstance().sendLogin(serverChoice.firstInput.getText(), serverChoice.secondInput.getText());
            clearMenus();
            return;
         case 88817:
            // Without a focus target the action is sent with id constants[0]; the list's selected
            // index goes either way.
            if (Config3.getInstance().focusTarget != null) {
               PacketSender.getInstance().sendAction((byte) constants[0], Config3.getInstance().focusTarget.info.id, listScreen.selected, constants[0]);
               return;
            }

            PacketSender.getInstance().sendAction((byte) constants[0], constants[0], listScreen.selected, constants[0]);
            return;
         case 88818: {
            short id = (Short) data;
            PacketSender.getInstance().sendMessage(id, serverLink.input.getText());
            clearMenus();
            return;
         }
         case 88819: {
            short id = (Short) data;
            PacketSender.getInstance().sendCommand(id);
            World.getInstance().closePanel();
            return;
         }
         // With no focus target nothing happens. With one option or none the action is sent at
         // once; otherwise the list shows options[1] onward, options[0] is not offered, and each
         // item carries the selected index as it is now. For three options the list gets two
         // items, from options[1] and options[2].
         case 88820: {
            String[] options = (String[]) data;
            if (Config3.getInstance().focusTarget == null) {
               return;
            }

            Integer selected = new Integer(listScreen.selected);
            if (options.length <= constants[1]) {
               Notifier.post("", constants[1], Config3.getInstance().focusTarget);
               PacketSender.getInstance().sendAction((byte) constants[0], Config3.getInstance().focusTarget.info.id, selected.intValue(), constants[0]);
               return;
            }

            ServerList items = new ServerList();
            for (index = constants[0]; index < options.length - constants[1]; index++) {
               items.addElement(new MenuItem(options[index + constants[1]], instance, constants[51], selected));
            }

            listScreen.setItems(items);
            return;
         }
         // Sends the index captured when the options list was built, followed by the list's
         // current selection.
         case 88821:
            index = (Integer) data;
            Notifier.post("", constants[1], Config3.getInstance().focusTarget);
            PacketSender.getInstance().sendAction((byte) constants[0], Config3.getInstance().focusTarget.info.id, index, listScreen.selected);
            return;
         case 88822:
            Notifier.post("", constants[1], Config3.getInstance().focusTarget);
            PacketSender.getInstance().sendAction((byte) constants[0], Config3.getInstance().focusTarget.info.id, listScreen.selected, constants[0]);
            return;
         case 88823:
            showMessage(Labels.helpText);
            return;
         case 88824:
            showMessage(Labels.guideText);
            return;
         case 88825:
            showMessage(Labels.eventText);
            return;
         case 88826:
            showMessage(Labels.rewardText);
            return;
         case 88827:
            showMessage(Labels.rankText);
            return;
         case 88828:
            showMessage(Labels.newsText);
            return;
         // Empty input leaves the overlay open and sends nothing; otherwise the text goes with the
         // Integer in data and a wait dialog replaces the prompt.
         case 88829: {
            String text;
            if ((text = serverLink.input.getText()).equals("")) {
               return;
            }

            PacketSender.getInstance().sendNamedValue(text, ((Integer) data).intValue());
            showInfo(Labels.waitMessage);
            return;
         }
         case 88830:
            value = (Integer) data;
            clearMenus();
            PacketSender.getInstance().sendConfirm(value);
            return;
         case 88831:
            value = (Integer) data;
            clearMenus();
            PacketSender.getInstance().sendCancel(value);
            return;
         case 88832: {
            String text = serverLink.input.getText();
            clearMenus();
            if (!text.equals("")) {
               PacketSender.getInstance().sendSearch(text);
               return;
            }
            break;
         }
         // An amount from 0 up to maxAmount inclusive is sent; anything outside queues an error
         // message, text that is not a number is dropped silently and empty input does nothing.
         case 88833: {
            String text = serverLink.input.getText();
            clearMenus();
            if (!text.equals("")) {
               try {
                  value = Integer.parseInt(text);
                  if (Config3.getInstance().maxAmount >= value && value >= 0) {
                     PacketSender.getInstance().sendAmount(value);
                     return;
                  }

                  SessionManager.enqueue(Labels.invalidAmount, constants[31], BitmapFont.fontLabel);
                  return;
               } catch (Exception e) {
                  return;
               }
            }
            break;
         }
         // Only positive whole numbers are sent; zero, negatives and non-numbers are dropped
         // without a message.
         case 88834: {
            String text = serverLink.input.getText();
            clearMenus();
            if (!text.equals("")) {
               try {
                  if ((value = Integer.parseInt(text)) <= 0) {
                     return;
                  }

                  PacketSender.getInstance().sendQuantity(value);
                  return;
               } catch (Exception e) {
                  return;
               }
            }
            break;
         }
         // data holds the slot number as text and is parsed outside the try, so a non-number there
         // throws to the caller. The amount must be at least 1 and below the slot's count: with a
         // count of 5, amounts 1 to 4 are sent and 5 shows the error.
         case 88835: {
            value = Integer.parseInt((String) data);
            int amount;
            try {
               amount = Integer.parseInt(serverLink.input.getText());
            } catch (NumberFormatException e) {
               // an empty or non-numeric amount is out of range too
               amount = constants[0];
            }
            overlay = null;
            if (amount >= constants[1] && amount < Config3.getInstance().slots[value].count) {
               PacketSender.getInstance().sendSlotAmount(value, amount);
               return;
            }

            showMessage(Labels.invalidCount);
            return;
         }
         // Limits the input to constants[22] (6) characters and opens the code prompt whose send
         // button carries command constants[52].
         case 88836:
            serverLink.input.setMaxLength(constants[22]);
            serverLink.open(Labels.codePrompt, new MenuItem(Labels.send, instance, constants[52], null), constants[1]);
            return;
         case 88837: {
            String text = serverLink.input.getText();
            clearMenus();
            try {
               // Surrounding spaces are trimmed before parsing; a failed parse just leaves the
               // prompt closed.
               PacketSender.getInstance().sendCode(Integer.parseInt(text.trim()));
               return;
            } catch (Exception e) {
               return;
            }
         }
         // Checks run in order: either input shorter than 6 characters gives inputTooShort, a
         // non-number gives notANumber and a value below constants[53] gives valueTooSmall; only
         // two passing numbers are sent.
         case 88838: {
            String first = serverChoice.firstInput.getText().trim();
            String second = serverChoice.secondInput.getText().trim();
            clearMenus();
            if (first.length() >= constants[22] && second.length() >= constants[22]) {
               try {
                  value = Integer.parseInt(first);
                  int secondValue = Integer.parseInt(second);
                  if (value >= constants[53] && secondValue >= constants[53]) {
                     PacketSender.getInstance().sendTwoValues(value, secondValue);
                     return;
                  }

                  showMessage(Labels.valueTooSmall);
                  return;
               } catch (Exception e) {
                  showMessage(Labels.notANumber);
                  return;
               }
            }

            showMessage(Labels.inputTooShort);
            return;
         }
         // Only checks that the text is a number, then asks for confirmation with command
         // constants[54] carrying the text; a non-number queues an error message.
         case 88839: {
            String text = serverLink.input.getText();
            clearMenus();
            try {
               Integer.parseInt(text);
               showConfirm(Labels.confirmPrompt, constants[54], text, constants[46], null);
               return;
            } catch (Exception e) {
               SessionManager.enqueue(Labels.invalidNumber, constants[31], BitmapFont.fontLabel);
               return;
            }
         }
         case 88840: {
            Config3 entity = (Config3) data;
            clearMenus();
            PacketSender.getInstance().sendAdd(entity.id);
            return;
         }
         case 88841: {
            Config3 entity = (Config3) data;
            clearMenus();
            PacketSender.getInstance().sendRemove(entity.id);
            return;
         }
         case 88842:
            PacketSender.getInstance().sendRefresh();
            return;
         case 88843: {
            String text = serverLink.input.getText();
            clearMenus();
            if (text.equals("")) {
               showMessage(Labels.emptyInput);
               return;
            }

            PacketSender.getInstance().sendNote(text);
            return;
         }
         // Sends the reply with the Short id from data and clears logo as well as the menus.
         case 888181:
            value = ((Short) data).shortValue();
            PacketSender.getInstance().sendReply((short) value, serverLink.input.getText());
            logo = null;
            clearMenus();
            return;
         // Requires at least 6 characters before parsing, so a short number shows inputTooShort
         // rather than being sent.
         case 888361: {
            String text = serverLink.input.getText();
            clearMenus();
            if (text.length() >= constants[22] && !text.equals("")) {
               try {
                  PacketSender.getInstance().sendNumber(Integer.parseInt(text));
                  return;
               } catch (Exception e) {
                  showMessage(Labels.notANumber);
                  return;
               }
            }

            showMessage(Labels.inputTooShort);
            return;
         }
         // data is parsed as the number to send; the menus close first, so a bad value only closes
         // them.
         case 888391:
            try {
               clearMenus();
               int code = Integer.parseInt((String) data);
               PacketSender.getInstance().sendDeposit(code);
               return;
            } catch (Exception e) {
               return;
            }
         default:
            break;
      }
   }

   /**
    * Blocks its caller until one full fetch succeeds: each pass waits 3120 ms, opens a new socket,
    * sends the handshake line and reads a status line; on the expected status it reads a title, a
    * body line count, that many body lines, a footer, a record line and an entry line, stores
    * them, saves the records, creates the screens and opens the menu. Any failure shows a wait
    * dialog and the next pass starts over.
    */
   public static void connectLoop() {
      while (!loaded) {
         try {
            // The wait prompt is shown only until the first handshake has gone out; later passes
            // leave up whatever dialog the last failure showed.
            if (!handshakeSent) {
               showExitPrompt();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decodeText(
               StringDecoder.unwrap(StringDecoder.decodeText("", "")),
               StringDecoder.unwrap(StringDecoder.decodeText("", "")));
            int port = constants[55];

            // try-with-resources closes the socket at the end of every pass, successful or not.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               // autoFlush is on, so println sends the handshake line immediately.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[1] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Each pass opens a new connection, which gets the handshake again.
               authorized = constants[0] != 0;
               if (!authorized) {
                  writer.println(LobbyScreen.handshake);
                  handshakeSent = constants[1] != 0;
               }

               // A closed stream makes readLine return null, and the trim then throws into the
               // catch below, which shows the failure dialog.
               String status = reader.readLine();
               authorized = status.trim().equals(
                  StringDecoder.decodeText(
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")))
               );
               if (authorized) {
                  String title = reader.readLine();
                  // The count must be a decimal number or the pass fails; with a count of 2 the
                  // next two lines are read and each is followed by the decoded separator.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for (int line = constants[0]; line < lineCount; line++) {
                     body.append(reader.readLine())
                        .append(
                           StringDecoder.decodeText(
                              StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                              StringDecoder.unwrap(StringDecoder.decodeText("", "")))
                        );
                  }

                  String footer = reader.readLine();
                  String records = reader.readLine();
                  String entries = reader.readLine();
                  String[] entryParts = CommandRunner.splitString(
                     entries,
                     StringDecoder.decodeText(
                        StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                        StringDecoder.unwrap(StringDecoder.decodeText("", "")))
                  );

                  // The overlay is dropped before the record table is parsed; a parse failure puts
                  // a wait dialog back.
                  overlay = null;

                  try {
                     String[] recordParts = CommandRunner.splitString(
                        records,
                        StringDecoder.decodeText(
                           StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                           StringDecoder.unwrap(StringDecoder.decodeText("", "")))
                     );
                     // Each record must split into at least four fields, name, value, a short flag
                     // and a byte type, or the pass fails; recordIds holds each record's position
                     // in the line.
                     MainMidlet.recordNames = new String[recordParts.length];
                     MainMidlet.recordValues = new String[recordParts.length];
                     MainMidlet.recordFlags = new short[recordParts.length];
                     MainMidlet.recordTypes = new byte[recordParts.length];
                     MainMidlet.recordIds = new int[recordParts.length];

                     for (int record = constants[0]; record < recordParts.length; record++) {
                        String[] fields = CommandRunner.splitString(
                           recordParts[record].trim(),
                           StringDecoder.decodeText(
                              StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                              StringDecoder.unwrap(StringDecoder.decodeText("", "")))
                        );
                        MainMidlet.recordNames[record] = fields[constants[0]];
                        MainMidlet.recordValues[record] = fields[constants[1]];
                        MainMidlet.recordFlags[record] = Short.parseShort(fields[constants[4]]);
                        MainMidlet.recordTypes[record] = Byte.parseByte(fields[constants[15]]);
                        MainMidlet.recordIds[record] = record;
                     }

                     // The lines and the entry list are kept only once the whole table has been
                     // read, so a pass that fails adds nothing that the next pass adds again.
                     LoginScreen.serverInfo.addElement(title);
                     LoginScreen.serverInfo.addElement(body.toString());
                     LoginScreen.serverInfo.addElement(footer);
                     for (int entry = constants[0]; entry < entryParts.length; entry++) {
                        serverEntries.addElement(entryParts[entry].trim());
                     }

                     // Order matters: records are saved and the screens created before
                     // menuScreen.activate, since menuScreen is null until initScreens, and loaded
                     // is set last so the loop ends only after every step succeeded.
                     MainMidlet.saveRecords();
                     RecordStorage.printAll();
                     initScreens();
                     menuScreen.activate();
                     loaded = constants[1] != 0;
                  } catch (Exception e) {
                     showWaitDialog(
                        StringDecoder.decodeText(
                           StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                           StringDecoder.unwrap(StringDecoder.decodeText("", "")))
                     );
                  }
               } else {
                  // On a non-matching status the next line from the server is shown as the wait
                  // message.
                  showWaitDialog(reader.readLine());
               }
            } catch (Exception e) {
               // Connection and read errors are printed and shown as a decoded wait message; the
               // outer loop retries.
               e.printStackTrace();
               showWaitDialog(
                  StringDecoder.decodeText(
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")),
                     StringDecoder.unwrap(StringDecoder.decodeText("", "")))
               );
            }
         } catch (Exception e) {
            // retried on the next pass
         }
      }
   }

   /**
    * Fills the 56-entry table that the whole class reads by position; every later initializer and
    * method depends on it, so it runs first in cinitclone, and each entry must keep its index.
    */
   private static void initConstants() {
      constants = new int[56];
      constants[0] = (0x79 ^ 0x44) & ~(0x6a ^ 0x57);
      constants[1] = 1;
      constants[2] = ((0x51 ^ 2) << 1 ^ 160 + 94 - 136 + 43) << 1;
      constants[3] = 1 << (1 << 1);
      constants[4] = 1 << 1;
      constants[5] = -1;
      constants[6] = (0x65 ^ 0x10 ^ (0x38 ^ 5) << 1) << (1 << (1 << 1));
      constants[7] = (0xaf ^ 0xba ^ 1 << (1 << (1 << 1))) << (3 << 1);
      constants[8] = (0x7d ^ 0x78) << (0x4a ^ 0x4f);
      constants[9] = 0x73 ^ 0x7c;
      constants[10] = 3 << (0xc3 ^ 0xc6) ^ (0xfd ^ 0x8c);
      constants[11] = 0x21 ^ 0x24;
      constants[12] = (0x48 ^ 0x47 ^ (0x41 ^ 0x1a) & ~(0x50 ^ 0xb)) << (1 << 1);
      constants[13] = ((0xd3 ^ 0x8c) << 1) + ((0x43 ^ 0x28) << (1 << 1)) - -3 + (1 << (1 << 1)) << (1 << (1 << 1));
      constants[14] = (0x52 ^ 0x4b) << (1 << 1);
      constants[15] = 3;
      constants[16] = (3 << (1 << 1) ^ (0x48 ^ 0x41)) << 1;
      constants[17] = 0x93 ^ 0x8c ^ 3 << 3;
      constants[18] = 5932934 + 1174505 - -5270986 + 4398790;
      constants[19] = 3 << 3;
      constants[20] = 1 << (3 << 1);
      constants[21] = 3 << (3 << 1);
      constants[22] = 3 << 1;
      constants[23] = 1 << (1 << (1 << 1));
      constants[24] = 1 << 3;
      constants[25] = (0x9a ^ 0xb9) << 1 ^ (0x6b ^ 0x26);
      constants[26] = 3 << (1 << 1);
      constants[27] = (0xa8 ^ 0xb7) << (1 << 1) ^ (0x5b ^ 0xa);
      constants[28] = (0x6a ^ 0x67) << (1 << 1);
      constants[29] = 0xf4 ^ 0xc3;
      constants[30] = (0x85 ^ 0x94) << (1 << (1 << (1 << 1)));
      constants[31] = (0x37 ^ 0x32) << (1 << 1);
      constants[32] = (0xbc ^ 0x91) << 1 ^ (0x42 ^ 0x15);
      constants[33] = ((0x92 ^ 0xb5) << 1 ^ (0x87 ^ 0x88)) << 1;
      constants[34] = 0x1e ^ 0x17;
      constants[35] = ((2 ^ 0xd) << 1 ^ (0x7e ^ 0x65)) << 3;
      constants[36] = 3 << (1 << (1 << 1));
      constants[37] = 0x85 ^ 0xb6;
      constants[38] = (0x55 ^ 0x42) << 3 ^ 67 + 36 - 64 + 116;
      constants[39] = (0xd2 ^ 0x8b) << 1 ^ 46 + 148 - 98 + 75;
      constants[40] = (0xb9 ^ 0xa0) << 1;
      constants[41] = (0xb8 ^ 0xbd) << (0x44 ^ 0x41) ^ 132 + 29 - 88 + 80;
      constants[42] = 0xd9 ^ 0x98;
      constants[43] = (0x12 ^ 0x2f) << 1;
      constants[44] = 1 << (0x21 ^ 0x24);
      constants[45] = (0xe0 ^ 0x9d) << (1 << 1);
      constants[46] = (1193 + 1365 - 1910 + 1101 << 1) + (956 + 2236 - -21 + 286) - (1527 + 2280 - 1097 + 101 << 1) + (
               1527 + 1460 - 2257 + 803 << 1
            )
            << 1;
      constants[47] = 4862 + 7116 - 3244 + 147;
      constants[48] = 2603 + 4234 - 416 + 2462;
      constants[49] = (0x78 ^ 0x77) << 1;
      constants[50] = (1 << (0x38 ^ 0x3f)) + (188 + 47 - 126 + 116) - (0x57 ^ 0x62) + (48 + 67 - -102 + 38) << (
            1 << (1 << 1)
         );
      constants[51] = 25721 + 2605 - -10611 + 49884;
      constants[52] = 178216 + 815236 - 910698 + 805607;
      constants[53] = 39290 + 75553 - 91543 + 76699;
      constants[54] = 8827 + 10207 - 18788 + 10467
         + (24470 + 27149 - 46041 + 32471 << (1 << (1 << 1)))
         - (155383 + 63261 - 180897 + 257142 << 1)
         + (15748 + 4793 - -28350 + 4776 << (1 << (1 << 1)));
      constants[55] = 1379 + 274 - 1055 + 1683 + (64 + 84 - 84 + 165 << 3) - ((0x48 ^ 0x15) << (1 << (1 << 1))) + (
            52 + 136 - 91 + 80 << (1 << 1)
         )
         << 1;
   }

   /**
    * Sets every static back to its zero, false or null value, including constants; running becomes
    * false, so the frame loop stops at its next check, and anything that reads constants, such as
    * instance() building a new canvas, fails until cinitclone runs again.
    */
   public static void clears() {
      enabled = false;
      logo = null;
      started = false;
      ready = false;
      pendingHide = false;
      suspended = false;
      hasPointer = false;
      touchMode = false;
      softKeys = false;
      toggle = false;
      instance = null;
      store = null;
      running = false;
      keyPressed = null;
      keyReleased = null;
      keyState = null;
      pointerDown = false;
      dragged = false;
      touchActive = false;
      pointerX = 0;
      pointerY = 0;
      dragStartX = 0;
      dragStartY = 0;
      pointers = null;
      frameCounter = 0;
      timer = 0;
      refreshDue = false;
      slowRefreshDue = false;
      lastRefreshTime = 0L;
      lastSlowTime = 0L;
      useAltMode = false;
      screenWidth = 0;
      screenHeight = 0;
      halfWidth = 0;
      halfHeight = 0;
      screen = null;
      listScreen = null;
      menuScreen = null;
      lobbyScreen = null;
      loadingScreen = null;
      overlay = null;
      dialog = null;
      serverLink = null;
      serverChoice = null;
      renderer = null;
      secondLobby = null;
      tileImages = null;
      bgColor = 0;
      touchIndex = 0;
      delayTicks = 0;
      tileWidths = null;
      hasTiles = false;
      baseY = 0;
      row0Y = 0;
      row1Y = 0;
      row2Y = 0;
      row3Y = 0;
      row4Y = 0;
      row5Y = 0;
      spriteA = null;
      spriteB = null;
      icons = null;
      iconWidth = 0;
      iconHeight = 0;
      spriteXs = null;
      spriteYs = null;
      midX = 0;
      midY = 0;
      mode = 0;
      lastInputTime = 0L;
      lastKey = 0;
      shifts = null;
      queueX = null;
      queueY = null;
      queueUsed = null;
      smallImages = null;
      backgroundImage = null;
      tileGrid = null;
      paletteEnabled = false;
      hudVisible = false;
      bannerImage = null;
      iconImage = null;
      overlayImages = null;
      savedWidth = 0;
      savedMode = 0;
      savedX = 0;
      countdown = 0;
      nowTime = 0L;
      lastSecondTime = 0L;
      loaded = false;
      authorized = false;
      serverEntries = null;
      handshakeSent = false;
      constants = null;
   }
}
