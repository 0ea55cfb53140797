/*
 * Runs a fixed-rate frame loop on its own thread, turns key and pointer events into flag arrays
 * that screens poll, and paints the current scene with dialog, HUD and overlay layers on top. It
 * also loads and lays out the scrolling backdrop of each level and reuses one shared message box
 * for every dialog, whose menu items report back through onEvent. Nearly all state is static and
 * shared with the scene, World, Player and dialog classes. Every numeric literal comes from a
 * constants table, so initConstants must run before any other initializer. syncWithServer blocks
 * until the server sends the item table, then builds the menu screens with initScreens and shows
 * the main menu.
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

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Main game canvas: runs the frame loop, routes key and pointer input to the
 * current screen or dialog, draws the level backdrop and shows message dialogs.
 */
public final class GameCanvas extends BaseCanvas implements EventListener, Runnable {
    /**
     * Every image-loading and image-drawing path checks !imagesEnabled, so false means level,
     * sprite and effect images are loaded and drawn, and true skips them. It starts false from
     * constants[0]. The constructor sets it to true only on devices without touch whose stored
     * record reads 1.
     */
    public static boolean imagesEnabled;
    public static Image previewImage;
    public static boolean musicEnabled;
    public static boolean defaultBuild;
    public static boolean flashing;
    public static boolean visible;
    public static boolean touchEnabled;
    public static boolean largeTouch;
    public static boolean smallTouch;
    public static boolean optionEnabled;
    public static GameCanvas instance;
    public static SessionData sessionData;
    static boolean running;
    /**
     * One flag per input slot, 14 slots (constants[2]). A press sets the slot true, and it stays
     * true until clearKeyDownStates, so a press is seen even if the key is released within the
     * same frame. Several key codes share a slot: -38, -1 and the digit '2' all map to slot 2.
     */
    public static boolean[] keyDown;
    /**
     * Set when some keys are released. The arrow-style codes -1 to -4, -38 and -39 clear only
     * keyHeld and never set this.
     */
    private static boolean[] keyReleased;
    /**
     * True from press until release of a key in the same slot, for polling continuous input such
     * as movement.
     */
    public static boolean[] keyHeld;
    /**
     * Pointer state. pointerDown is true between press and release. pointerMoved is set on press
     * and cleared once a drag strays 10 px from the anchor. pointerReady marks a finished tap
     * until clearKeyDownStates consumes it.
     */
    public static boolean pointerDown;
    public static boolean pointerMoved;
    public static boolean pointerReady;
    public static int pointerX;
    public static int pointerY;
    public static int anchorX;
    public static int anchorY;
    /**
     * Ring of the last 4 drag points (constants[3]), written at touchSlot, which cycles 0..3.
     */
    private static ClientSession3[] touchHistory;
    /**
     * Counted up once per frame and reset after 10000 (constants[13]). The backdrop blink, the
     * decoration drift and the cursor frame all take their rhythm from it modulo small numbers.
     */
    public static int idleTicks;
    public static int cooldown;
    /**
     * Each of these is true for exactly one frame per period: blinkOn about every 780 ms and
     * flashOn about every 7800 ms, as computed in run.
     */
    public static boolean blinkOn;
    public static boolean flashOn;
    private static long lastBlinkTime;
    private static long lastFlashTime;
    private static boolean wideScreen;
    public static int screenWidth;
    public static int screenHeight;
    public static int tileWidth;
    public static int tileHeight;
    public static GameScreen4 currentScene;
    public static ItemListScreen hud;
    public static ServerMenu menuPanel;
    public static GameScreen titleScreen;
    public static LoginScreen helpScreen;
    /**
     * When non-null this dialog takes key input, update and drawing in place of the HUD. The show*
     * helpers set it to messageBox, and closeMenus or event 8882 clear it.
     */
    public static NetworkClient activeDialog;
    public static LoginPanel messageBox;
    public static ServerBrowser nameForm;
    public static MenuScreen secondaryMenu;
    public static GameScreen3 screen3;
    public static ServerListScreen optionsScreen;
    /**
     * Up to four backdrop layers for the current level. drawScene places slot 0 at the bottom
     * (hudRowY1 or bottomBarY), slot 1 above it (hudRowY2 or bottomBarY2), slot 2 at hudRowY3 and
     * slot 3 at hudRowY4.
     */
    private static Image[] levelImages;
    private static int backdropColor;
    private static int touchSlot;
    public static int shakeTimer;
    /**
     * Pixel width of each loaded layer. drawScene uses it both as the scroll modulus and as the
     * tiling step, so a layer repeats seamlessly only if its stored width matches the image.
     */
    private static int[] levelImageWidths;
    private ScaledGraphics graphics = new ScaledGraphics();
    /**
     * Set by loadLevel when images are enabled for drawing. While false, drawScene only fills the
     * backdrop colour.
     */
    private static boolean hudVisible;
    private static int hudTopY;
    private static int hudRowY1;
    private static int hudRowY2;
    private static int hudRowY3;
    private static int hudRowY4;
    private static int bottomBarY;
    private static int bottomBarY2;
    private static Image coinImage;
    private static Image coinShadowImage;
    public static Image[] tileImages;
    public static int tileOffsetX;
    public static int tileOffsetY;
    private static int[] effectX;
    private static int[] effectY;
    private static int effectBaseX;
    private static int effectBaseY;
    public static int levelIndex;
    private static long lastTouchTime;
    public static int lastEventType;
    /**
     * Right shift applied to World.cameraX for each layer, giving parallax. A shift of 1 scrolls a
     * layer at half camera speed and a shift of 4 at one sixteenth.
     */
    private static int[] levelSpriteShift;
    private int[] spriteFrameX;
    private int[] spriteFrameY;
    /**
     * Per animation slot: -1 (constants[5]) means idle, and 0..4 is the current frame index into
     * spriteImages.
     */
    private int[] spriteState;
    private static int[] effectKind;
    private static int[] effectSlotX;
    /**
     * Same idle marker (-1) as spriteState. queueEffect claims a slot by setting it to 0.
     */
    private static int[] effectSlotState;
    private static Image[] effectImages;
    private static Image backdropImage;
    private static Image[][] spriteImages;
    private boolean animating;
    public static boolean soundReady;
    public static boolean debugMode;
    public static Image splashImage;
    public static Image spareImage;
    public static Image[] spareImages;
    private static int cameraX;
    private static int cameraY;
    private static int cameraZ;
    /**
     * Seconds left in a server countdown. run decrements it about once per second, and paint shows
     * a popup with the value while it is positive.
     */
    public static int pendingSync;
    public static long syncStartTime;
    public static long syncLastTime;
    public static boolean syncFinished;
    public static boolean handshakeOk;
    public static MessageList pendingMessages;
    public static boolean handshakeSent;
    /**
     * Lookup table for every numeric literal in the class, filled by initConstants. Many entries
     * serve unrelated roles: constants[4] = 2 is a layer index, a level number, a divisor and a
     * slot count, so changing one entry changes all of these uses.
     */
    private static int[] constants;

    static {
        // Registration runs before initStatics, which fills the constants table first because
        // every other static initializer indexes it.
        Static.regClass(157);
        initStatics();
    }

    /**
     * Sets the static defaults from the constants table and allocates the input arrays and the
     * HUD. screenWidth still holds its default 0 during class loading, so cameraX starts at 0.
     * levelIndex starts at -1 (constants[5]), which matches none of the level ranges in drawScene.
     */
    public static void initStatics() {
        initConstants();
        imagesEnabled = constants[0] != 0;
        previewImage = null;
        musicEnabled = constants[1] != 0;
        defaultBuild = constants[1] != 0;
        flashing = constants[0] != 0;
        touchEnabled = constants[0] != 0;
        keyDown = new boolean[constants[2]];
        keyReleased = new boolean[constants[2]];
        keyHeld = new boolean[constants[2]];
        touchHistory = new ClientSession3[constants[3]];
        hud = new ItemListScreen();
        new MessageList();
        touchSlot = constants[0];
        tileImages = new Image[constants[4]];
        levelIndex = constants[5];
        lastTouchTime = 0L;
        new MessageList();
        soundReady = constants[0] != 0;
        debugMode = constants[0] != 0;
        cameraX = screenWidth;
        cameraY = constants[0];
        pendingMessages = new MessageList();
    }

    /** Creates the canvas and initializes core UI, input, and asset state. */
    public GameCanvas() {
        // The display host canvas must already exist, because the constructor registers this
        // object as its event handler and takes the screen size from it.
        DisplayHost.canvas.setFullScreenMode(constants[1] != 0);
        DisplayHost.canvas.setHandler(this);
        screenWidth = DisplayHost.canvas.getScreenWidth();
        screenHeight = DisplayHost.canvas.getScreenHeight();
        // Half the screen in each direction (constants[4] = 2). For example, a 240x320 screen
        // gives 120x160.
        tileWidth = screenWidth / constants[4];
        tileHeight = screenHeight / constants[4];
        int wideFlag;
        // The property name and expected prefix come from decoded strings. wideScreen is set only
        // when the property exists and its value begins with that prefix (indexOf returns 0). Any
        // other case leaves bit 0 of wideFlag clear.
        String platformValue = System.getProperty(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
        if (platformValue != null && platformValue
                .indexOf(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", "")))) == 0) {
            wideFlag = constants[1];
        } else {
            wideFlag = constants[0];
        }
        wideScreen = (wideFlag & 1) != 0;
        // Pointer devices turn on touch handling. largeTouch needs a width of at least 240 and
        // smallTouch a width below 320, so widths from 240 to 319 set both flags.
        if (DisplayHost.canvas.hasPointerEvents()) {
            touchEnabled = constants[1] != 0;
            if (screenWidth >= constants[6]) {
                largeTouch = constants[1] != 0;
            }
            if (screenWidth < constants[7]) {
                smallTouch = constants[1] != 0;
            }
        }
        messageBox = new LoginPanel();
        // Screens 160 px tall or less move the bar and page offsets to 15 and 17 pixels.
        if (screenHeight <= constants[8]) {
            GameScreen3.barOffset = constants[9];
            GameScreen4.pageOffset = constants[10];
        }
        sessionData = new SessionData();
        instance = this;
        // Asks for a collection before the screen objects and image sets below are allocated.
        System.gc();
        screen3 = new GameScreen3();
        // Loads the 2x5 grid of animation frames (constants[4] sprites by constants[11] frames).
        // Each name is the decoded prefix, then the sprite digit and frame digit, then the decoded
        // suffix. The null check keeps a second construction from reloading the grid.
        if (!imagesEnabled) {
            if (spriteImages == null) {
                spriteImages = new Image[constants[4]][constants[11]];
                for (int sprite = constants[0]; sprite < constants[4]; sprite++) {
                    for (int frame = constants[0]; frame < constants[11]; frame++) {
                        spriteImages[sprite][frame] = loadImage(String.valueOf(new StringBuilder(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))
                                .append(sprite)
                                .append(frame)
                                .append(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))));
                    }
                }
            }
            spriteFrameX = new int[constants[4]];
            spriteFrameY = new int[constants[4]];
            spriteState = new int[constants[4]];
            // Both animation slots start idle (-1), so queueSprite can claim either.
            spriteState[constants[0]] = spriteState[constants[1]] = constants[5];
        }
        loadEffectImages();
        Labels.load(constants[0]);
        Camera.init();
        backdropImage = loadImage(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
        // Touch devices load two tile images, and the size of tile 0 becomes the tile offsets.
        // Without touch, a stored record equal to 1 turns imagesEnabled on. That happens after
        // sprites and effects were already loaded, so it only affects loadLevel and the drawing
        // paths that check the flag afterwards.
        if (touchEnabled) {
            for (int tile = constants[0]; tile < constants[4]; tile++) {
                tileImages[tile] = loadImage(String.valueOf(new StringBuilder(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))
                        .append(tile)
                        .append(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))));
            }
            tileOffsetX = ScaledGraphics.getWidth(tileImages[constants[0]]);
            tileOffsetY = ScaledGraphics.getHeight(tileImages[constants[0]]);
            ScaledGraphics.getWidth(tileImages[constants[1]]);
            ScaledGraphics.getHeight(tileImages[constants[1]]);
        } else if (RecordStorage.readInt(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", "")))) == constants[1]) {
            imagesEnabled = constants[1] != 0;
        }
        SpriteCache.load();
        if (DisplayHost.canvas.hasPointerEvents()) {
            new MessageList();
        }
        GameScreen4.runNetwork();
        helpScreen = new LoginScreen();
    }

    /** Gets the singleton instance. */
    public static GameCanvas getInstance() {
        // The constructor assigns instance itself, so this lazy path only matters before any
        // canvas has been built.
        if (instance == null) instance = new GameCanvas();
        return instance;
    }

    /** Builds the title text and hands it to the connection. */
    public static void showMessage(int value) {
        // The text is a decoded prefix, the table title, a decoded separator and the subtitle. On
        // wide-screen devices one of two decoded suffixes is appended depending on defaultBuild.
        // The integer argument does not enter the text.
        String text = String.valueOf(new StringBuilder(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))
                .append(ItemTable.title)
                .append(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))
                .append(ItemTable.subtitle));
        if (wideScreen) {
            if (!defaultBuild) {
                text = String.valueOf(new StringBuilder(String.valueOf(text))
                        .append(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", "")))));
            } else {
                text = String.valueOf(new StringBuilder(String.valueOf(text))
                        .append(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", "")))));
            }
        }
        Connection.getInstance().connect(text);
    }

    /** Initializes screen sizes and recreates menu screens. */
    public static void initScreens() {
        // Reads the size again because it can differ from the value read in the constructor once
        // full-screen mode is active. The tile sizes are again half of each dimension.
        screenWidth = DisplayHost.canvas.getScreenWidth();
        screenHeight = DisplayHost.canvas.getScreenHeight();
        tileWidth = screenWidth / constants[4];
        tileHeight = screenHeight / constants[4];
        // Builds the menu screens again. syncWithServer calls this after the item table loads and
        // just before menuPanel.show, and unloadGame and onEvent also rely on menuPanel being
        // non-null.
        titleScreen = new GameScreen();
        menuPanel = new ServerMenu();
        optionsScreen = new ServerListScreen();
        nameForm = new ServerBrowser();
        secondaryMenu = new MenuScreen();
    }

    /** Starts the update/paint thread. */
    public final void start() {
        // Update and paint happen on this thread, separate from the thread that delivers key and
        // pointer callbacks.
        Thread thread = new Thread(this);
        thread.start();
    }

    @Override
    public final void run() {
        try {
            // A short pause before the first frame. An interrupt simply ends the pause early.
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            // Interruption of the start delay is ignored.
        }
        running = constants[1] != 0;
        while (running) {
            try {
                // Counts pendingSync down once per full second of wall time. syncLastTime starts
                // at 0, so the first decrement happens on the first frame. With pendingSync = 3,
                // SocketFactory.countdownFinished fires on roughly the third decrement, about two
                // seconds later.
                if (pendingSync > 0) {
                    syncStartTime = System.currentTimeMillis();
                    if (syncStartTime - syncLastTime >= 1000L) {
                        pendingSync -= constants[1];
                        if (pendingSync == 0) {
                            SocketFactory.countdownFinished();
                        }
                        syncLastTime = syncStartTime;
                    }
                }
                long frameStart = System.currentTimeMillis();
                // After blinkOn is set true, the next frame takes the else branch because blinkOn
                // is already true, so the flag is a one-frame pulse at least 780 ms apart. flashOn
                // below works the same way with 7800 ms.
                if (frameStart - lastBlinkTime >= 780L && !blinkOn) {
                    lastBlinkTime = frameStart;
                    blinkOn = constants[1] != 0;
                } else {
                    blinkOn = constants[0] != 0;
                }
                if (frameStart - lastFlashTime >= 7800L && !flashOn) {
                    lastFlashTime = frameStart;
                    flashOn = constants[1] != 0;
                } else {
                    flashOn = constants[0] != 0;
                }
                if (cooldown > 0) {
                    cooldown -= constants[1];
                }
                // frameTick cycles 0..59 (constants[12]).
                GameScreen4.frameTick += constants[1];
                if (GameScreen4.frameTick >= constants[12]) GameScreen4.frameTick = constants[0];
                idleTicks += constants[1];
                // Every 10000 frames, about 400 s at the 40 ms target, the app exits if there has
                // been no key or pointer press for 20 s and the title screen is showing. idleTicks
                // is then reset whether or not the app exits.
                if (idleTicks > constants[13]) {
                    // Quit when left idle on the title screen
                    if (System.currentTimeMillis() - lastTouchTime > 20000L && currentScene == titleScreen) {
                        ItemTable.midlet.notifyDestroyed();
                    }
                    idleTicks = constants[0];
                }
                // An open dialog is updated in place of the HUD, but the scene's handleInput still
                // runs every frame. onPause is called on every frame that visible is false, not
                // just once.
                if (currentScene != null) {
                    if (activeDialog != null) {
                        activeDialog.update();
                    } else if (hud.active) {
                        hud.stepScroll();
                        hud.update();
                    }
                    if (!visible) currentScene.onPause();
                    currentScene.handleInput();
                }
                long now = System.currentTimeMillis();
                // One-shot timer: the flag is cleared before the event fires, so a failure inside
                // onEvent cannot make it fire again. Only a positive counter triggers the world
                // event.
                if (SessionClient.enabled && now > SessionClient.timestamp) {
                    SessionClient.enabled = constants[0] != 0;
                    try {
                        if (SessionClient.counter > 0) {
                            World.getInstance().onEvent(SessionClient.counter, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The decrement happens only while delay is positive, so resetState runs on the
                // single frame where it reaches exactly 0.
                if (ServerSync.delay > 0 && (ServerSync.delay -= constants[1]) == 0) {
                    ServerSync.resetState();
                }
                // scheduleUnload only sets animating. The unload itself runs here, on the loop
                // thread, between updating and painting.
                if (animating) unloadGame();
                // serviceRepaints blocks until paint finishes, so the frame time below includes
                // drawing.
                DisplayHost.canvas.repaint();
                DisplayHost.canvas.serviceRepaints();
                // Sleeps the rest of a 40 ms frame. For example, a 15 ms frame sleeps 25 ms.
                // Frames that overrun still sleep 1 ms so other threads get time.
                long elapsed = System.currentTimeMillis() - frameStart;
                try {
                    // Aim for a 40 ms frame
                    if (elapsed < 40L) {
                        Thread.sleep(1L * (40L - elapsed));
                        continue;
                    }
                    Thread.sleep(1L);
                } catch (InterruptedException e) {
                    // Interrupted sleep just starts the next frame.
                }
            } catch (Exception e) {
                // An exception in any frame step is logged after a one-second pause and the loop
                // continues, so one failing frame does not stop the game.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    /** Clears world/level-specific state and returns to the main menu. */
    public void unloadGame() {
        // Clears the request first, so one scheduleUnload causes one unload. The menu is shown
        // before the world is torn down. An exception at any step is logged and skips the steps
        // after it, so the reset can stop part-way.
        animating = constants[0] != 0;
        menuPanel.show();
        try {
            Player.resetAll();
            World.reset();
            World.clear();
            closeMenus();
            ServerSync.resetState();
            World.setReady(constants[1] != 0);
            World.cameraX = constants[14];
            // Reloads the backdrop for the camera's start level, which also recomputes the row
            // layout and decoration positions.
            loadLevel(Camera.startLevel);
            World.effects.removeAllElements();
            World.bullets.removeAllElements();
            World.drops.removeAllElements();
            World.actors.removeAllElements();
            Player.selection = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void updateTimer() {
        // shakeTimer counts down only while flashing, because && short-circuits. Starting from 3,
        // the fourth call takes it to -1 and turns flashing off.
        if (flashing && (shakeTimer -= constants[1]) < 0) {
            flashing = constants[0] != 0;
        }
    }

    /** Moves the floating level decorations when images are enabled. */
    public static void updateSprites() {
        // (index + 2) << 3 is evaluated as ((index + 2) << 3) because + binds tighter than <<.
        // Decoration 0 moves 1 px every 16 ticks and decoration 1 every 24. A decoration that
        // passes half its width beyond the right edge restarts half its width beyond the left
        // edge.
        if (!imagesEnabled && coinImage != null) {
            for (int index = constants[0]; index < effectX.length; index++) {
                if (idleTicks % (index + constants[4] << constants[15]) == 0) {
                    effectX[index] += constants[1];
                    if (effectX[index] > World.viewWidth + (ScaledGraphics.getWidth(coinImage) >> constants[1])) {
                        effectX[index] = -(ScaledGraphics.getWidth(coinImage) >> constants[1]);
                    }
                }
            }
        }
    }

    /** Draws the level backdrop layers and decorations for the current level. */
    public static void drawScene(ScaledGraphics g) {
        // While flashing the whole view alternates: idleTicks % 10 above 7 (ticks 8 and 9 of every
        // 10) fills white (0xFFFFFF), and other ticks fill 0.
        if (flashing) {
            if (idleTicks % constants[16] > constants[17]) {
                g.setColor(constants[18]);
            } else {
                g.setColor(constants[0]);
            }
            g.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
        } else if (hudVisible && !imagesEnabled && levelImages != null) {
            g.setColor(backdropColor);
            g.fillRect(constants[0], constants[0], World.viewWidth, hudTopY);
            if (levelIndex >= 0 && levelIndex <= constants[1]) {
                int offset;
                if (levelImages[constants[0]] != null) {
                    // offset = -((cameraX >> shift) % width) starts the first tile at or left of x
                    // = 0, so the repeats cover the view. For example, cameraX 100 with shift 1
                    // and width 24 gives 50 % 24 = 2, so tiles start at -2, 22, 46 and so on. The
                    // loop steps (24, 64, 192) must equal the moduli in constants[19..21] or the
                    // tiles leave gaps or overlap.
                    offset = -((World.cameraX >> constants[1]) % constants[19]);
                    for (; offset < World.viewWidth; offset += 24)
                        g.drawImage(levelImages[constants[0]], offset, hudRowY1, constants[0]);
                }
                if (levelImages[constants[1]] != null) {
                    offset = -((World.cameraX >> constants[4]) % constants[19]);
                    for (; offset < World.viewWidth; offset += 24)
                        g.drawImage(levelImages[constants[1]], offset, hudRowY2, constants[0]);
                }
                if (levelImages[constants[15]] != null) {
                    offset = -((World.cameraX >> constants[3]) % constants[20]);
                    for (; offset < World.viewWidth; offset += 64)
                        g.drawImage(levelImages[constants[15]], offset, hudRowY4, constants[0]);
                }
                // For levels 0–1 the decorations are drawn between layer 3 and layer 2, so layer 2
                // covers them. Levels 0–1 get two decorations, matching the loop bound of 2.
                if (coinShadowImage != null)
                    g.drawImage(coinShadowImage, effectBaseX, effectBaseY, constants[15]);
                if (coinImage != null) for (int index = constants[0]; index < constants[4]; index++) {
                    g.drawImage(coinImage, effectX[index], effectY[index], constants[15]);
                }
                if (levelImages[constants[4]] != null) {
                    offset = -((World.cameraX >> constants[15]) % constants[21]);
                    for (; offset < World.viewWidth; offset += 192)
                        g.drawImage(levelImages[constants[4]], offset, hudRowY3, constants[0]);
                }
            } else if (levelIndex >= constants[4] && levelIndex <= constants[22]) {
                if (coinShadowImage != null)
                    g.drawImage(coinShadowImage, effectBaseX, effectBaseY, constants[15]);
                // Levels 2–6 draw decorations first and loop over the whole effectX array, which
                // loadLevel makes five long for level 2. Level 2 stops after the decorations and
                // draws no layers or fill.
                if (coinImage != null) for (int index = constants[0]; index < effectX.length; index++) {
                    g.drawImage(coinImage, effectX[index], effectY[index], constants[15]);
                }
                if (levelIndex != constants[4]) {
                    if (levelImages[constants[15]] != null) {
                        // Layers here are drawn back to front (3, 2, 1, 0), with each layer's
                        // shift and width coming from loadLevel rather than fixed numbers.
                        int offset = -((World.cameraX >> levelSpriteShift[constants[15]]) % levelImageWidths[constants[15]]);
                        for (; offset < World.viewWidth; offset += levelImageWidths[constants[15]])
                            g.drawImage(levelImages[constants[15]], offset, hudRowY4, constants[0]);
                    }
                    if (levelImages[constants[4]] != null) {
                        int offset = -((World.cameraX >> levelSpriteShift[constants[4]]) % levelImageWidths[constants[4]]);
                        for (; offset < World.viewWidth; offset += levelImageWidths[constants[4]])
                            g.drawImage(levelImages[constants[4]], offset, hudRowY3, constants[0]);
                    }
                    if (levelImages[constants[1]] != null) {
                        int offset = -((World.cameraX >> levelSpriteShift[constants[1]]) % levelImageWidths[constants[1]]);
                        for (; offset < World.viewWidth; offset += levelImageWidths[constants[1]])
                            g.drawImage(levelImages[constants[1]], offset, bottomBarY2, constants[0]);
                    }
                    if (levelImages[constants[0]] != null) {
                        int offset = -((World.cameraX >> levelSpriteShift[constants[0]]) % levelImageWidths[constants[0]]);
                        for (; offset < World.viewWidth; offset += levelImageWidths[constants[0]])
                            g.drawImage(levelImages[constants[0]], offset, bottomBarY, constants[0]);
                    }
                }
            } else if (levelIndex >= constants[17] && levelIndex <= constants[23]) {
                // Levels 7–16 start with a full fill. Level 8 skips layer 3, and levels 11 and 12
                // pin layer 3 to the bottom of the view instead of hudRowY4.
                g.setColor(backdropColor);
                g.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
                if (levelIndex != constants[24] && levelImages[constants[15]] != null) {
                    int offset = -((World.cameraX >> levelSpriteShift[constants[15]]) % levelImageWidths[constants[15]]);
                    for (; offset < World.viewWidth; offset += levelImageWidths[constants[15]]) {
                        if (levelIndex != constants[25] && levelIndex != constants[26]) {
                            g.drawImage(levelImages[constants[15]], offset, hudRowY4, constants[0]);
                        } else {
                            g.drawImage(levelImages[constants[15]], offset, World.viewHeight - ScaledGraphics.getHeight(levelImages[constants[15]]), constants[0]);
                        }
                    }
                }
                // Layer 2 is skipped for levels 8, 11 and 12. In camera mode 45 a single copy is
                // drawn at x = viewWidth instead of tiling, and level 14 draws it 12 px lower.
                if (levelIndex != constants[24] && levelIndex != constants[25] && levelIndex != constants[26]
                        && levelImages[constants[4]] != null) {
                    if (Camera.mode != constants[27]) {
                        int offset = -((World.cameraX >> levelSpriteShift[constants[4]]) % levelImageWidths[constants[4]]);
                        for (; offset < World.viewWidth; offset += levelImageWidths[constants[4]]) {
                            if (levelIndex == constants[2]) {
                                g.drawImage(levelImages[constants[4]], offset, hudRowY3 + constants[26], constants[0]);
                            } else {
                                g.drawImage(levelImages[constants[4]], offset, hudRowY3, constants[0]);
                            }
                        }
                    } else {
                        g.drawImage(levelImages[constants[4]], World.viewWidth, hudRowY3, constants[0]);
                    }
                }
                // Layer 1 is skipped for levels 11 and 12 and in camera mode 52.
                if (levelIndex != constants[25] && levelIndex != constants[26] && levelImages[constants[1]] != null
                        && Camera.mode != constants[28]) {
                    int offset = -((World.cameraX >> levelSpriteShift[constants[1]]) % levelImageWidths[constants[1]]);
                    for (; offset < World.viewWidth; offset += levelImageWidths[constants[1]])
                        g.drawImage(levelImages[constants[1]], offset, bottomBarY2, constants[0]);
                }
                // Camera modes 45 and 55 cover everything from 20 px below bottomBarY down with a
                // solid fill before layer 0 is drawn.
                if (Camera.mode == constants[27] || Camera.mode == constants[29]) {
                    g.setColor(constants[30]);
                    g.fillRect(constants[0], bottomBarY + constants[31], World.viewWidth, World.viewHeight);
                }
                if (levelImages[constants[0]] != null) {
                    int offset = -((World.cameraX >> levelSpriteShift[constants[0]]) % levelImageWidths[constants[0]]);
                    for (; offset < World.viewWidth; offset += levelImageWidths[constants[0]])
                        g.drawImage(levelImages[constants[0]], offset, bottomBarY, constants[0]);
                }
                if (coinImage != null) {
                    // Levels 13 and 15 draw their decorations 130 px higher than the stored
                    // positions.
                    if (levelIndex != constants[32] && levelIndex != constants[9]) {
                        for (int index = constants[0]; index < constants[4]; index++) {
                            g.drawImage(coinImage, effectX[index], effectY[index], constants[15]);
                        }
                    } else {
                        for (int index = constants[0]; index < constants[4]; index++) {
                            g.drawImage(coinImage, effectX[index], effectY[index] - constants[33], constants[15]);
                        }
                    }
                }
            }
        } else {
            // Fallback used when the layered path is off or no layer set is loaded, for example
            // after releaseLevelImages.
            g.setColor(backdropColor);
            g.fillRect(constants[0], constants[0], World.viewWidth, World.viewHeight);
        }
    }

    /** Releases level-specific images to free memory. */
    public static void releaseLevelImages() {
        // With the layer array gone, drawScene falls back to a plain fill, and the null decoration
        // images are skipped.
        levelImages = null;
        coinImage = null;
        coinShadowImage = null;
    }

    /** Loads the images of a level and lays out its backdrop rows. */
    public static void loadLevel(int levelId) {
        // Per-level nudges added when the rows are stacked below. They stay 0 except for levels 4,
        // 6, 9 and 13.
        int bar2Offset = constants[0];
        int row3Offset = constants[0];
        int row4Offset = constants[0];
        levelIndex = levelId;
        // Levels 5 and 10 scroll every layer at half camera speed (shift 1). The other listed
        // levels use shifts 1 to 4 from the bottom layer up. Levels 0, 1 and any unlisted id keep
        // the previous table, which the levels 0–1 branch of drawScene does not read.
        switch (levelId) {
            case 2 -> {
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                levelSpriteShift = shifts;
            }
            case 3 -> {
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                levelSpriteShift = shifts;
            }
            case 4 -> {
                bar2Offset = constants[34];
                row3Offset = constants[22];
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                levelSpriteShift = shifts;
            }
            case 5 -> {
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[1];
                shifts[constants[4]] = constants[1];
                shifts[constants[15]] = constants[1];
                levelSpriteShift = shifts;
            }
            case 6 -> {
                bar2Offset = constants[26];
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                levelSpriteShift = shifts;
            }
            case 7 -> {
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                levelSpriteShift = shifts;
            }
            case 8 -> {
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                levelSpriteShift = shifts;
            }
            case 9 -> {
                bar2Offset = constants[23];
                row3Offset = constants[16];
                row4Offset = constants[22];
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                levelSpriteShift = shifts;
            }
            case 10 -> {
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[1];
                shifts[constants[4]] = constants[1];
                shifts[constants[15]] = constants[1];
                levelSpriteShift = shifts;
            }
            case 11 -> {
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                levelSpriteShift = shifts;
            }
            case 12 -> {
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                levelSpriteShift = shifts;
            }
            case 13 -> {
                bar2Offset = constants[12];
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                levelSpriteShift = shifts;
            }
            case 14 -> {
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                levelSpriteShift = shifts;
            }
            case 15 -> {
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                levelSpriteShift = shifts;
            }
            case 16 -> {
                int[] shifts = new int[constants[3]];
                shifts[constants[0]] = constants[1];
                shifts[constants[1]] = constants[4];
                shifts[constants[4]] = constants[15];
                shifts[constants[15]] = constants[3];
                levelSpriteShift = shifts;
            }
            default -> {
                // Other levels keep the previous shift table.
            }
        }
        // This lookup is outside the try, so an id beyond the table length throws to the caller.
        // unloadGame catches and logs it.
        backdropColor = Session.actionTable[levelIndex];
        try {
            if (!imagesEnabled) {
                // Each slot's image name is the decoded prefix, the slot number, the table entry
                // and the decoded suffix. An entry of -1 means the level has no image for that
                // slot. A failing load leaves that slot null with width 0, and drawScene checks
                // for null before using the width.
                levelImages = new Image[constants[3]];
                levelImageWidths = new int[constants[3]];
                for (int slot = constants[0]; slot < constants[3]; slot++) {
                    try {
                        if (Session.transitionTable[levelIndex][slot] != constants[5])
                            levelImages[slot] = loadImage(String.valueOf(new StringBuilder(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))
                                    .append(slot).append(Session.transitionTable[levelIndex][slot])
                                    .append(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (levelImages[slot] != null)
                        levelImageWidths[slot] = ScaledGraphics.getWidth(levelImages[slot]);
                }
                // Level 10 replaces layers 1 and 2, and level 12 replaces layer 3, with fixed
                // images. If one of these loads returns null, getWidth runs on it. Whatever that
                // call throws reaches the outer catch and skips the rest of this image block,
                // including the decoration images.
                if (levelIndex == constants[16]) {
                    levelImages[constants[1]] = loadImage(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
                    levelImages[constants[4]] = loadImage(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
                    levelImageWidths[constants[1]] = ScaledGraphics.getWidth(levelImages[constants[1]]);
                    levelImageWidths[constants[4]] = ScaledGraphics.getWidth(levelImages[constants[4]]);
                }
                if (levelIndex == constants[26]) {
                    levelImages[constants[15]] = loadImage(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
                    levelImageWidths[constants[15]] = ScaledGraphics.getWidth(levelImages[constants[15]]);
                }
                // Levels 14, 15 and 16 lie outside the 2–13 stacking range below, so the bottom
                // rows set here are the ones kept. Without touch, level 14 sits 45 px higher and
                // level 16 sits 40 px higher. Level 15 is positioned here only on touch devices.
                if (levelIndex == constants[2]) {
                    if (touchEnabled) {
                        bottomBarY = screenHeight - ScaledGraphics.getHeight(levelImages[constants[0]]);
                        bottomBarY2 = bottomBarY - ScaledGraphics.getHeight(levelImages[constants[1]]);
                    } else {
                        bottomBarY = screenHeight - ScaledGraphics.getHeight(levelImages[constants[0]]) - constants[27];
                        bottomBarY2 = bottomBarY - ScaledGraphics.getHeight(levelImages[constants[1]]);
                    }
                }
                if (levelIndex == constants[9] && touchEnabled) {
                    bottomBarY = screenHeight - ScaledGraphics.getHeight(levelImages[constants[0]]);
                    bottomBarY2 = bottomBarY - ScaledGraphics.getHeight(levelImages[constants[1]]) + constants[14];
                }
                if (levelIndex == constants[23]) {
                    if (touchEnabled) {
                        bottomBarY = screenHeight - ScaledGraphics.getHeight(levelImages[constants[0]]);
                        bottomBarY2 = bottomBarY - ScaledGraphics.getHeight(levelImages[constants[1]]) + constants[14];
                    } else {
                        bottomBarY = screenHeight - ScaledGraphics.getHeight(levelImages[constants[0]]) - constants[35];
                        bottomBarY2 = bottomBarY - ScaledGraphics.getHeight(levelImages[constants[1]]) + constants[14];
                    }
                }
            }
            // Decoration images: levels 0–1 and 2 each get their own pair, levels 7, 11 and 12 get
            // one image unless camera mode is 20, and levels 13 and 15 get their own. Every other
            // level has none.
            if (levelIndex >= 0 && levelIndex <= constants[1]) {
                coinImage = loadImage(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
                coinShadowImage = loadImage(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
            } else {
                coinImage = null;
                coinShadowImage = null;
            }
            if (levelIndex == constants[4]) {
                coinImage = loadImage(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
                coinShadowImage = loadImage(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
            }
            if (levelIndex == constants[17] || levelIndex == constants[25] || levelIndex == constants[26]) {
                if (Camera.mode == constants[31]) {
                    coinImage = null;
                } else {
                    coinImage = loadImage(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
                }
            }
            if (levelId == constants[32] || levelId == constants[9]) {
                coinImage = loadImage(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // hudVisible stays false when images are off, which sends drawScene to the plain fill.
        hudVisible = constants[0] != 0;
        if (!imagesEnabled) {
            hudVisible = constants[1] != 0;
            if (levelImages[constants[0]] != null && levelImages[constants[1]] != null && levelImages[constants[4]] != null) {
                // The sky fill height is the view minus the three lower layers plus 11 px, and it
                // is only updated when all three are present.
                hudTopY = World.viewHeight - (ScaledGraphics.getHeight(levelImages[constants[0]]) + ScaledGraphics.getHeight(levelImages[constants[1]]) + ScaledGraphics.getHeight(levelImages[constants[4]])) + constants[25];
            }
            if (levelImages[constants[0]] != null) {
                // Rows are stacked upward from the bottom of the view. For example, with
                // viewHeight 320, a 40 px layer 0 and a 30 px layer 1, hudRowY1 is 280 and
                // hudRowY2 is 250. hudRowY4 is measured from hudRowY2, not hudRowY3, and sits a
                // further 10 px up. A missing layer leaves its row at the previous level's value.
                hudRowY1 = World.viewHeight - ScaledGraphics.getHeight(levelImages[constants[0]]);
            }
            if (levelImages[constants[1]] != null) {
                hudRowY2 = hudRowY1 - ScaledGraphics.getHeight(levelImages[constants[1]]);
            }
            if (levelImages[constants[4]] != null) {
                hudRowY3 = hudRowY2 - ScaledGraphics.getHeight(levelImages[constants[4]]);
            }
            if (levelImages[constants[15]] != null) {
                hudRowY4 = hudRowY2 - ScaledGraphics.getHeight(levelImages[constants[15]]) - constants[16];
            }
            // Levels 2–13 restack using the per-level nudges. For example, level 4 with viewHeight
            // 320, a 40 px layer 0 and a 60 px layer 1 gives bottomBarY 280 and bottomBarY2 = 280
            // - 60 + 9 = 229. Layer 0 is read without a null check here. Level 2 sets hudTopY to
            // the full screen height.
            if (levelIndex >= constants[4] && levelIndex <= constants[32]) {
                int rowY;
                bottomBarY = rowY = World.viewHeight - ScaledGraphics.getHeight(levelImages[constants[0]]);
                if (levelImages[constants[1]] != null) {
                    rowY = rowY - ScaledGraphics.getHeight(levelImages[constants[1]]) + bar2Offset;
                }
                bottomBarY2 = rowY;
                if (levelImages[constants[15]] != null) {
                    rowY = rowY - ScaledGraphics.getHeight(levelImages[constants[15]]) + row4Offset;
                }
                hudRowY4 = rowY;
                hudTopY = rowY;
                if (levelImages[constants[4]] != null) {
                    hudRowY3 = bottomBarY2 - ScaledGraphics.getHeight(levelImages[constants[4]]) + row3Offset;
                }
                if (levelIndex == constants[4]) {
                    hudTopY = screenHeight;
                }
            }
        }
        // Pushes short backdrops down so the reference row sits no higher than two thirds of the
        // view. For example, viewHeight 300 gives 200, and a reference row at 150 moves the rows
        // down by 50. A negative lift is clamped to 0, so rows never move up. bottomBarY moves
        // only in camera modes 48 and 51, and bottomBarY2 only for levels 2–6.
        int lift;
        if (levelIndex >= constants[4] && levelIndex <= constants[26]) {
            lift = constants[4] * World.viewHeight / constants[15] - bottomBarY2;
        } else {
            lift = constants[4] * World.viewHeight / constants[15] - hudRowY2;
        }
        if (lift < 0) {
            lift = constants[0];
        }
        if (Camera.mode == constants[36] || Camera.mode == constants[37]) {
            bottomBarY += lift;
        }
        if (levelIndex >= constants[4] && levelIndex <= constants[22]) {
            bottomBarY2 += lift;
        }
        hudTopY += lift;
        hudRowY1 += lift;
        hudRowY2 += lift;
        hudRowY3 += lift;
        hudRowY4 += lift;

        // Decoration anchors follow the sky height. On a 240 px wide view the shadow is at x 180
        // and the two decorations at x 80 and 160, 8 px above and below half of hudTopY.
        effectBaseX = constants[15] * World.viewWidth / constants[3];
        effectBaseY = hudTopY / constants[15];
        effectX = new int[constants[4]];
        effectY = new int[constants[4]];
        effectX[constants[0]] = World.viewWidth / constants[15];
        effectY[constants[0]] = hudTopY / constants[4] - constants[24];
        effectX[constants[1]] = constants[4] * World.viewWidth / constants[15];
        effectY[constants[1]] = hudTopY / constants[4] + constants[24];
        // Level 2 gets five decorations instead of two, matching the full-array loop in the levels
        // 2–6 branch of drawScene.
        if (levelIndex == constants[4]) {
            effectBaseY = hudTopY / constants[11];
            effectX = new int[constants[11]];
            effectY = new int[constants[11]];
            effectX[constants[0]] = World.viewWidth / constants[15];
            effectY[constants[0]] = hudTopY / constants[15] - constants[38];
            effectX[constants[1]] = constants[15] * World.viewWidth / constants[3];
            effectY[constants[1]] = hudTopY / constants[15] + constants[26];
            effectX[constants[4]] = World.viewWidth / constants[15] - constants[9];
            effectY[constants[4]] = hudTopY / constants[15] + constants[26];
            effectX[constants[15]] = World.viewWidth / constants[9];
            effectY[constants[15]] = hudTopY / constants[4] + constants[26];
            effectX[constants[3]] = constants[4] * World.viewWidth / constants[15] + constants[39];
            effectY[constants[3]] = hudTopY / constants[15] + constants[26];
        }
        // These level fixes run after the lift, so they are not shifted by it: level 8 pins both
        // bottom rows 50 px above World.floorY, level 10 stacks layer 3 directly on layer 2, and
        // levels 11 and 12 put layer 3 at the top.
        if (!imagesEnabled) {
            if (levelIndex == constants[24]) {
                bottomBarY = bottomBarY2 = World.floorY - constants[40];
            }
            if (levelIndex == constants[16] && levelImages[constants[15]] != null) {
                hudRowY4 = hudRowY3 - ScaledGraphics.getHeight(levelImages[constants[15]]);
            }
            if (levelIndex == constants[25] || levelIndex == constants[26]) {
                hudRowY4 = constants[0];
            }
        }
    }

    /** Handles key press events for menu and game. */
    @Override
    protected final void onKeyPress(int key) {
        // Any key press resets the idle-exit timer in run.
        lastTouchTime = System.currentTimeMillis();
        // Records the code only for the character codes '0'–'9', 'A'–'z', 10, 8, 13 and 32.
        if (key >= constants[36] && key <= constants[41] || key >= constants[42] && key <= constants[43]
                || key == constants[16] || key == constants[24] || key == constants[32] || key == constants[44]) {
            lastEventType = key;
        }
        // An open dialog gets the key exclusively and the recorded code is cleared. Otherwise
        // currentScene is used without a null check, so a key event before any scene exists
        // throws.
        if (activeDialog != null) {
            activeDialog.handleKey(key);
            lastEventType = constants[0];
        } else {
            currentScene.onKey(key);
            // After the scene's own handler, the key sets the held and down flags of its slot.
            // Digits 1–6 and 8 count only in the current world with music enabled and no active
            // server connector, and digits 2, 4, 5, 6 and 8 also need the world unlocked.
            switch (key) {
                case -39, -2 -> {
                    if (currentScene instanceof World)
                        Player.getInstance();
                    keyHeld[constants[24]] = constants[1] != 0;
                    keyDown[constants[24]] = constants[1] != 0;
                }
                case -38, -1 -> {
                    if (currentScene instanceof World)
                        Player.getInstance();
                    keyHeld[constants[4]] = constants[1] != 0;
                    keyDown[constants[4]] = constants[1] != 0;
                }
                case -22, -7 -> {
                    keyHeld[constants[32]] = constants[1] != 0;
                    keyDown[constants[32]] = constants[1] != 0;
                }
                case -21, -6 -> {
                    keyHeld[constants[26]] = constants[1] != 0;
                    keyDown[constants[26]] = constants[1] != 0;
                }
                case -5, 10 -> {
                    if (currentScene instanceof World)
                        Player.getInstance();
                    // Confirm keys also walk the player to its pending path target, but only while
                    // the world is idle and neither the HUD nor the connector is active.
                    if (Player.getInstance().pathTarget != null && !World.isBusy() && !hud.active && !ServerConnector.getInstance().active) {
                        Player.moveTo(Player.getInstance().pathTarget.col, Player.getInstance().pathTarget.row);
                    }
                    keyHeld[constants[11]] = constants[1] != 0;
                    keyDown[constants[11]] = constants[1] != 0;
                }
                case -4 -> {
                    if (currentScene instanceof World)
                        Player.getInstance();
                    keyHeld[constants[22]] = constants[1] != 0;
                    keyDown[constants[22]] = constants[1] != 0;
                }
                case -3 -> {
                    if (currentScene instanceof World)
                        Player.getInstance();
                    keyHeld[constants[3]] = constants[1] != 0;
                    keyDown[constants[3]] = constants[1] != 0;
                }
                case 35 -> {
                    keyHeld[constants[25]] = constants[1] != 0;
                    keyDown[constants[25]] = constants[1] != 0;
                }
                case 42 -> {
                    keyHeld[constants[16]] = constants[1] != 0;
                    keyDown[constants[16]] = constants[1] != 0;
                }
                case 48 -> {
                    keyHeld[constants[0]] = constants[1] != 0;
                    keyDown[constants[0]] = constants[1] != 0;
                }
                case 49 -> {
                    if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active) {
                        keyHeld[constants[1]] = constants[1] != 0;
                        keyDown[constants[1]] = constants[1] != 0;
                    }
                }
                case 50 -> {
                    if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active && !World.locked) {
                        keyHeld[constants[4]] = constants[1] != 0;
                        keyDown[constants[4]] = constants[1] != 0;
                    }
                }
                case 51 -> {
                    if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active) {
                        keyHeld[constants[15]] = constants[1] != 0;
                        keyDown[constants[15]] = constants[1] != 0;
                    }
                }
                case 52 -> {
                    if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active && !World.locked) {
                        keyHeld[constants[3]] = constants[1] != 0;
                        keyDown[constants[3]] = constants[1] != 0;
                    }
                }
                case 53 -> {
                    if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active && !World.locked) {
                        keyHeld[constants[11]] = constants[1] != 0;
                        keyDown[constants[11]] = constants[1] != 0;
                    }
                }
                case 54 -> {
                    if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active && !World.locked) {
                        keyHeld[constants[22]] = constants[1] != 0;
                        keyDown[constants[22]] = constants[1] != 0;
                    }
                }
                case 55 -> {
                    keyHeld[constants[17]] = constants[1] != 0;
                    keyDown[constants[17]] = constants[1] != 0;
                }
                case 56 -> {
                    if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active && !World.locked) {
                        keyHeld[constants[24]] = constants[1] != 0;
                        keyDown[constants[24]] = constants[1] != 0;
                    }
                }
                case 57 -> {
                    keyHeld[constants[34]] = constants[1] != 0;
                    keyDown[constants[34]] = constants[1] != 0;
                }
                default -> {
                }
            }
        }
    }

    /** Handles key release events. */
    @Override
    protected final void onKeyRelease(int key) {
        // A release clears the held flag but leaves keyDown set, so clearKeyDownStates is still
        // needed to consume the press. The digit conditions repeat the press conditions without
        // the lock check.
        lastEventType = constants[0];
        switch (key) {
            case -39, -2 -> keyHeld[constants[24]] = constants[0] != 0;
            case -38, -1 -> keyHeld[constants[4]] = constants[0] != 0;
            case -22, -7 -> {
                keyHeld[constants[32]] = constants[0] != 0;
                keyReleased[constants[32]] = constants[1] != 0;
            }
            case -21, -6 -> {
                keyHeld[constants[26]] = constants[0] != 0;
                keyReleased[constants[26]] = constants[1] != 0;
            }
            case -5, 10 -> {
                keyHeld[constants[11]] = constants[0] != 0;
                keyReleased[constants[11]] = constants[1] != 0;
            }
            case -4 -> keyHeld[constants[22]] = constants[0] != 0;
            case -3 -> keyHeld[constants[3]] = constants[0] != 0;
            case 35 -> {
                keyHeld[constants[25]] = constants[0] != 0;
                keyReleased[constants[25]] = constants[1] != 0;
            }
            case 42 -> {
                keyHeld[constants[16]] = constants[0] != 0;
                keyReleased[constants[16]] = constants[1] != 0;
            }
            case 48 -> {
                keyHeld[constants[0]] = constants[0] != 0;
                keyReleased[constants[0]] = constants[1] != 0;
            }
            case 49 -> {
                if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active) {
                    keyHeld[constants[1]] = constants[0] != 0;
                    keyReleased[constants[1]] = constants[1] != 0;
                }
            }
            case 50 -> {
                if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active) {
                    keyHeld[constants[4]] = constants[0] != 0;
                    keyReleased[constants[4]] = constants[1] != 0;
                }
            }
            case 51 -> {
                if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active) {
                    keyHeld[constants[15]] = constants[0] != 0;
                    keyReleased[constants[15]] = constants[1] != 0;
                }
            }
            case 52 -> {
                if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active) {
                    keyHeld[constants[3]] = constants[0] != 0;
                    keyReleased[constants[3]] = constants[1] != 0;
                }
            }
            case 53 -> {
                if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active) {
                    keyHeld[constants[11]] = constants[0] != 0;
                    keyReleased[constants[11]] = constants[1] != 0;
                }
            }
            case 54 -> {
                if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active) {
                    keyHeld[constants[22]] = constants[0] != 0;
                    keyReleased[constants[22]] = constants[1] != 0;
                }
            }
            case 55 -> {
                keyHeld[constants[17]] = constants[0] != 0;
                keyReleased[constants[17]] = constants[1] != 0;
            }
            case 56 -> {
                if (currentScene == World.current && musicEnabled && !ServerConnector.getInstance().active) {
                    keyHeld[constants[24]] = constants[0] != 0;
                    keyReleased[constants[24]] = constants[1] != 0;
                }
            }
            case 57 -> {
                keyHeld[constants[34]] = constants[0] != 0;
                keyReleased[constants[34]] = constants[1] != 0;
            }
            default -> {
            }
        }
    }

    /** Tracks pointer movement away from the anchor and records it in the touch history. */
    @Override
    protected final void onPointerDrag(int x, int y) {
        // pointerMoved is cleared once the drag strays 10 px (constants[16]) in either axis. For
        // example, anchor (100,100) to (105,112) clears it because the y change is 12.
        if (MathUtil.absValue(x - anchorX) >= constants[16] || MathUtil.absValue(y - anchorY) >= constants[16])
            pointerMoved = constants[0] != 0;
        pointerX = x;
        pointerY = y;
        // touchSlot advances before the write and wraps after 3, so starting from 0 the first drag
        // point lands in slot 1.
        touchSlot += constants[1];
        if (touchSlot > constants[15]) touchSlot = constants[0];
        touchHistory[touchSlot] = new ClientSession3(x, y);
    }

    public static boolean wasRecentlyTouched() {
        // Returns true once at least 800 ms have passed since the last key or pointer press, and
        // false within that window.
        return System.currentTimeMillis() - lastTouchTime >= 800L ? constants[1] != 0 : constants[0] != 0;
    }

    /** Starts a touch at the given point and sets it as the anchor. */
    @Override
    protected final void onPointerPress(int x, int y) {
        // Press sets both the anchor and the current point, so a later drag is measured from here.
        pointerDown = constants[1] != 0;
        pointerMoved = constants[1] != 0;
        lastTouchTime = System.currentTimeMillis();
        anchorX = x;
        anchorY = y;
        pointerX = x;
        pointerY = y;
    }

    /** Ends a touch and marks the pointer as ready to be hit-tested. */
    @Override
    protected final void onPointerRelease(int x, int y) {
        // The released point stays valid for hit tests through pointerReady until
        // clearKeyDownStates clears it.
        pointerDown = constants[0] != 0;
        pointerReady = constants[1] != 0;
        GameScreen4.hitSide = constants[5];
        pointerX = x;
        pointerY = y;
    }

    /**
     * Converts the pointer to world coordinates by adding the camera offset, then tests the
     * rectangle with inclusive edges. For example, camera x 200 and pointer x 30 give 230, which
     * lies inside x 220, width 20 (220..240). It is false whenever no press or unconsumed release
     * is pending.
     */
    public static boolean isTouchInRect(int x, int y, int w, int h) {
        int touchX = pointerX + World.cameraX;
        int touchY = World.cameraY + pointerY;
        return !pointerDown && !pointerReady ? constants[0] != 0 : touchX >= x && touchX <= x + w && touchY >= y && touchY <= y + h ? constants[1] != 0 : constants[0] != 0;
    }

    /**
     * Same test as isTouchInRect, with the offset taken from the given viewport instead of the
     * world camera.
     */
    public static boolean isTouchInRectAt(int x, int y, int w, int h, Viewport viewport) {
        int touchX = pointerX + viewport.offsetX;
        int touchY = viewport.offsetY + pointerY;
        return !pointerDown && !pointerReady ? constants[0] != 0 : touchX >= x && touchX <= x + w && touchY >= y && touchY <= y + h ? constants[1] != 0 : constants[0] != 0;
    }

    /**
     * Screen-space version of isTouchInRect with no camera offset, and the same inclusive edges
     * and pending-touch check.
     */
    public static boolean isTouchInArea(int x, int y, int w, int h) {
        return !pointerDown && !pointerReady ? constants[0] != 0 : pointerX >= x && pointerX <= x + w && pointerY >= y && pointerY <= y + h ? constants[1] != 0 : constants[0] != 0;
    }

    /**
     * Consumes one-shot input: every down flag and the pending tap are cleared, so the isTouch*
     * tests return false until the next press.
     */
    public static void clearKeyDownStates() {
        for (int index = constants[0]; index < constants[2]; index++) {
            keyDown[index] = constants[0] != 0;
        }

        pointerReady = constants[0] != 0;
    }

    public static void clearKeyHeldStates() {
        for (int index = constants[0]; index < constants[2]; index++) {
            keyHeld[index] = constants[0] != 0;
        }
    }

    @Override
    protected final void paint(Graphics g) {
        // The platform Graphics changes per paint call, so the wrapper is pointed at it each time.
        graphics.base = g;

        try {
            // The scene is drawn only while visible is false.
            if (currentScene != null && !visible) {
                currentScene.render(graphics);
                graphics.setClip(constants[0], constants[0], screenWidth, screenHeight);
            }

            // Undoes any translation the scene left behind and restores the full-screen clip so
            // overlays draw in screen coordinates.
            graphics.translate(-graphics.getTranslateX(), -graphics.getTranslateY());
            graphics.setClip(constants[0], constants[0], screenWidth, screenHeight);
            ServerSync.draw(graphics);
            if (activeDialog != null) {
                activeDialog.draw(graphics);
            } else if (hud.active) {
                hud.paint(graphics);
            }

            World.drawOverlay(graphics);
            // While a countdown runs, each paint shows a popup with the remaining seconds. The
            // popup is set as the active dialog and is drawn from the next frame.
            if (pendingSync <= 0) {
                return;
            }
            showPopup(String.valueOf(new StringBuilder(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))
                    .append(pendingSync)
                    .append(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))));
        } catch (Exception e) {
            // Any drawing exception drops the rest of the frame silently. The next repaint tries
            // again.
            return;
        }
    }

    /**
     * Resets the input panels of the name form and the secondary menu and drops the open dialog.
     * The onEvent cases that need the typed text read it before calling this.
     */
    public static void closeMenus() {
        if (nameForm != null) nameForm.panel.reset(constants[45]);
        if (secondaryMenu != null) {
            secondaryMenu.firstInput.reset(constants[45]);
            secondaryMenu.secondInput.reset(constants[45]);
        }
        activeDialog = null;
    }

    /**
     * The OK item fires event 8882, which only closes the dialog.
     */
    public static void showConfirm(String text) {
        messageBox.show(text, null, new MenuItem(Labels.ok, instance, constants[46], null), null);
        activeDialog = messageBox;
    }

    public static void showNotice(String text) {
        messageBox.show(text, null, null, null);
        activeDialog = messageBox;
    }

    /**
     * modal is set after show returns, so the dialog ends up modal whatever show does with the
     * field. The status, quit and popup variants do the same and also set style to 500 first.
     */
    public static void showError(String text) {
        messageBox.show(text, null, new MenuItem(Labels.close, instance, constants[46], null), null);
        activeDialog = messageBox;
        messageBox.modal = constants[1] != 0;
    }

    public static void showDefaultError() {
        showError(Labels.defaultMessage);
    }

    public static void showStatus(String text) {
        messageBox.style = constants[45];
        messageBox.show(text, null, null, null);
        activeDialog = messageBox;
        messageBox.modal = constants[1] != 0;
    }

    /**
     * Carries no items, so it stays until another dialog replaces it or activeDialog is cleared,
     * as syncWithServer does after a successful handshake.
     */
    public static void showQuitPrompt() {
        messageBox.style = constants[45];
        messageBox.show(Labels.defaultMessage, null, null, null);
        activeDialog = messageBox;
        messageBox.modal = constants[1] != 0;
    }

    public static void showPopup(String text) {
        messageBox.style = constants[45];
        messageBox.show(text, null, null, null);
        activeDialog = messageBox;
        messageBox.modal = constants[1] != 0;
    }

    /**
     * The OK item fires 8881 with the payload, which onEvent passes to Dispatcher.open. Cancel
     * fires 8882.
     */
    public final void showChoice(String okLabel, String cancelLabel, String payload, String text) {
        messageBox.show(
                text,
                new MenuItem(okLabel, this, constants[47], payload),
                null,
                new MenuItem(cancelLabel, this, constants[46], null)
        );
        activeDialog = messageBox;
    }

    public final void showChoiceWithData(String okLabel, String cancelLabel, short shortValue, String payload, String text) {
        // onEvent case 8883 reads element 0 as a Short and element 1 as a String, so the order of
        // these two adds must be kept.
        MessageList data = new MessageList();
        data.addElement(new Short(shortValue));
        data.addElement(payload);

        messageBox.show(
                text,
                new MenuItem(okLabel, this, constants[48], data),
                null,
                new MenuItem(cancelLabel, this, constants[46], null)
        );
        activeDialog = messageBox;
    }

    public static void showDialogWith(String text, int eventId, Object data) {
        // The OK item is placed at half the width minus 35 and 50 px above the bottom. For
        // example, 240x320 gives (85, 270). Only the text and event id reach the dialog.
        messageBox.show(
                text,
                null,
                new MenuItem(Labels.ok, GameCanvas.instance, eventId, null, screenWidth / constants[4] - constants[38], screenHeight - constants[40]),
                null
        );
        activeDialog = messageBox;
    }

    public static void showPrompt(String text, int eventId, Object data, int cancelId, Object cancelData) {
        new StringBuffer(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))
                .append(cancelId).toString();
        // The Yes item and the unlabeled item fire the same event with the same data, and Cancel
        // fires its own id.
        messageBox.show(
                text,
                new MenuItem(Labels.yes, instance, eventId, data),
                new MenuItem("", instance, eventId, data),
                new MenuItem(Labels.cancel, instance, cancelId, cancelData)
        );
        activeDialog = messageBox;
    }

    public static void showDetailedPrompt(String text, MenuItem first, MenuItem last) {
        messageBox.show(text, first, null, last);
        activeDialog = messageBox;
    }

    public static Image loadImage(String filename) {
        // The path is a decoded prefix, the current scale, then the file name, so each scale reads
        // its own copy of an image.
        String path = String.valueOf(new StringBuilder(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))
                .append(ScaledGraphics.scale).append(filename));

        Image img = null;
        // Any load failure returns null. Callers either check for null or are inside try blocks.
        try {
            img = Image.createImage(path);
        } catch (Exception e) {
            return img;
        }

        return img;
    }

    public final boolean queueSprite(int side, int x, int y) {
        if (!imagesEnabled) {
            // Side 1 uses slot 0 and any other side uses slot 1. A busy slot refuses the request
            // and returns false rather than restarting it.
            int slot = side == constants[1] ? constants[0] : constants[1];
            if (spriteState[slot] != constants[5]) {
                return constants[0] != 0;
            } else {
                spriteState[slot] = constants[0];
                spriteFrameX[slot] = x;
                spriteFrameY[slot] = y;
                return constants[1] != 0;
            }
        } else {
            return constants[0] != 0;
        }
    }

    private static void loadEffectImages() {
        if (!imagesEnabled) {
            // Loads three effect images (constants[15]) and marks both effect slots idle (-1).
            effectImages = new Image[constants[15]];
            for (int index = constants[0]; index < constants[15]; index++) {
                effectImages[index] = loadImage(String.valueOf(new StringBuilder(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))
                        .append(index)
                        .append(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))))));
            }
            effectKind = new int[constants[4]];
            effectSlotX = new int[constants[4]];
            effectSlotState = new int[constants[4]];
            effectSlotState[constants[0]] = effectSlotState[constants[1]] = constants[5];
        }
    }

    public static boolean queueEffect(int kind, int x) {
        if (!imagesEnabled) {
            // Takes slot 0 if idle, otherwise slot 1. It returns false when both are busy or
            // images are off.
            int slot = effectSlotState[constants[0]] == constants[5] ? constants[0] : constants[1];
            if (effectSlotState[slot] != constants[5]) {
                return constants[0] != 0;
            } else {
                effectSlotState[slot] = constants[0];
                effectKind[slot] = kind;
                effectSlotX[slot] = x;
                return constants[1] != 0;
            }
        } else {
            return constants[0] != 0;
        }
    }

    public final void advanceAnimations() {
        if (!imagesEnabled) {
            for (int index = constants[0]; index < constants[4]; index++) {
                // Advances each active slot one frame. State 4 becomes 5, which is reset to -1
                // (idle), so an animation runs frames 0 to 4 and stays within the five frames per
                // sprite. Slot 0 drifts left, slot 1 drifts right, and both rise 1 px per step.
                if (spriteState[index] != constants[5]) {
                    spriteState[index]++;
                    if (spriteState[index] >= constants[11]) spriteState[index] = constants[5];
                    if (index == constants[0]) {
                        spriteFrameX[index] -= constants[1];
                    } else {
                        spriteFrameX[index] += constants[1];
                    }
                    spriteFrameY[index] -= constants[1];
                }
            }
        }
    }

    /**
     * Inclusive bounds in world coordinates, with 30 px of slack below the view so objects just
     * under the bottom edge still count.
     */
    public static boolean isInViewport(int x, int y) {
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

    /** Draws active animation sprites inside the viewport. */
    public final void drawAnimations(ScaledGraphics g) {
        // Draws only active slots whose position passes isInViewport. spriteState is used directly
        // as the frame index, which is safe because advanceAnimations keeps it in 0..4 or -1.
        if (!imagesEnabled) {
            for (int index = constants[0]; index < constants[4]; index++) {
                if (spriteState[index] != constants[5]) {
                    if (isInViewport(spriteFrameX[index], spriteFrameY[index])) {
                        g.drawImage(spriteImages[index][spriteState[index]],
                                spriteFrameX[index], spriteFrameY[index], constants[15]
                        );
                    }
                }
            }
        }
    }

    public static void drawCursor(int x, int y, ScaledGraphics g, boolean flag) {
        // Picks one of three 16x16 cells stacked vertically in the cursor image: frame << 4 gives
        // y offsets 0, 16 and 32 as idleTicks advances. The boolean argument does not affect the
        // drawing.
        int frame = idleTicks % constants[15];
        g.drawRegion(backdropImage, constants[0], frame << constants[3], constants[23], constants[23], constants[0], x, y, constants[15]);
    }

    public final void scheduleUnload() {
        // Only sets flags. The run loop performs the unload at its next frame, and visible false
        // makes paint draw the scene again.
        visible = constants[0] != 0;
        animating = constants[1] != 0;
    }

    public static boolean isTouchInRegion(int x, int y, int w, int h) {
        // Same screen-space test as isTouchInArea.
        if ((!pointerDown && !pointerReady ? constants[0] != 0 : pointerX >= x && pointerX <= x + w && pointerY >= y && pointerY <= y + h ? constants[1] != 0 : constants[0] != 0) ? true : false)
            return true;
        else
            return false;
    }

    /** Routes menu and dialog events by id. */
    @Override
    public final void onEvent(int id, Object data) {
        int value;
        int index;
        switch (id) {
            // Each case reads the form text before closeMenus resets the panels. The trailing byte
            // 0 or 1 is the only difference between events 1608 and 16081.
            case 1608:
                PacketSender.getInstance().sendTextPair(secondaryMenu.firstInput.getText(), secondaryMenu.secondInput.getText(), (byte) constants[0]);
                closeMenus();
                return;
            case 1700:
                PacketSender.getInstance().sendShortStringByte((short) constants[14], nameForm.panel.getText(), World.selectedSlot);
                closeMenus();
                break;
            case 8880:
                closeMenus();
                helpScreen.show();
                return;
            case 8881: {
                String text = (String) data;
                Dispatcher.open(text);
                activeDialog = null;
                return;
            }
            case 8882:
                activeDialog = null;
                return;
            case 8883: {
                short shortValue = (Short) ((MessageList) data).elementAt(constants[0]);
                Dispatcher.send((String) ((MessageList) data).elementAt(constants[1]), shortValue);
                activeDialog = null;
                return;
            }
            case 8884:
                closeMenus();
                menuPanel.show();
                return;
            case 8885:
                ItemTable.midlet.notifyDestroyed();
                return;
            // The confirm item of this prompt fires 8880, which opens the help screen, and Cancel
            // fires 8882.
            case 8886:
                showDetailedPrompt(Labels.confirmPrompt, new MenuItem(Labels.confirm, GameCanvas.instance, constants[50], null), new MenuItem(Labels.cancel, GameCanvas.instance, constants[46], null));
                return;
            case 8887:
                closeMenus();
                value = (Integer) data;
                PacketSender.getInstance().sendScore(value);
                return;
            case 8888:
                value = (Integer) data;
                PacketSender.getInstance().sendScore4(value);
                closeMenus();
                return;
            case 8889: {
                String text = (String) data;
                closeMenus();
                PacketSender.getInstance().sendName(text);
                return;
            }
            case 8890:
                closeMenus();
                PacketSender.getInstance().sendByteValue(((Integer) data).intValue());
                return;
            case 8891:
                PacketSender.getInstance().sendByteValue(constants[0]);
                activeDialog = null;
                return;
            case 16081:
                PacketSender.getInstance().sendTextPair(secondaryMenu.firstInput.getText(), secondaryMenu.secondInput.getText(), (byte) constants[1]);
                closeMenus();
                return;
            case 88810:
                value = (Integer) data;
                closeMenus();
                PacketSender.getInstance().sendScore2(value);
                return;
            case 88811:
                closeMenus();
                PacketSender.getInstance().sendHeartbeat();
                return;
            case 88812: {
                Player player = (Player) data;
                closeMenus();
                PacketSender.getInstance().sendId(player.id);
                return;
            }
            case 88813: {
                closeMenus();
                Entry[] entries = (Entry[]) data;
                PacketSender.getInstance().sendEntries(entries);
                return;
            }
            case 88814: {
                Entry[] entries = (Entry[]) data;
                closeMenus();
                PacketSender.getInstance().returnEntries(entries);
                return;
            }
            case 88815:
                World.getInstance();
                World.showStatus();
                return;
            case 88816:
                PacketSender.getInstance().sendKeyValue(secondaryMenu.firstInput.getText(), secondaryMenu.secondInput.getText());
                closeMenus();
                return;
            case 88817:
                // Without a companion, the id slot is sent as 0.
                if (Player.getInstance().companion != null) {
                    PacketSender.getInstance().sendBytes((byte) constants[0], Player.getInstance().companion.stats.id, hud.cursor, constants[0]);
                    return;
                }
                PacketSender.getInstance().sendBytes((byte) constants[0], constants[0], hud.cursor, constants[0]);
                return;
            case 88818: {
                short shortValue = (Short) data;
                PacketSender.getInstance().sendShortString(shortValue, nameForm.panel.getText());
                closeMenus();
                return;
            }
            case 88819: {
                short shortValue = (Short) data;
                PacketSender.getInstance().sendShort(shortValue);
                World.getInstance().closePanel();
                return;
            }
            case 88820: {
                // With one part or fewer the choice is sent at once. Otherwise parts 1 onward
                // become HUD menu items. Each item fires 88821 carrying the cursor captured now,
                // and the cursor at selection time is sent as the last value.
                String[] parts = (String[]) data;
                if (Player.getInstance().companion == null) {
                    return;
                }
                Integer cursor = new Integer(hud.cursor);
                if (parts.length <= constants[1]) {
                    Notifier.post("", constants[1], Player.getInstance().companion);
                    PacketSender.getInstance().sendBytes((byte) constants[0], Player.getInstance().companion.stats.id, cursor.intValue(), constants[0]);
                    return;
                }
                MessageList items = new MessageList();
                for (index = constants[0]; index < parts.length - constants[1]; index++) {
                    items.addElement(new MenuItem(parts[index + constants[1]], GameCanvas.instance, constants[51], cursor));
                }
                hud.setItems(items);
                return;
            }
            case 88821:
                // data is the cursor boxed when the list was built. The companion is dereferenced
                // without a check, which holds because 88820 builds the list only when a companion
                // exists.
                index = (Integer) data;
                Notifier.post("", constants[1], Player.getInstance().companion);
                PacketSender.getInstance().sendBytes((byte) constants[0], Player.getInstance().companion.stats.id, index, hud.cursor);
                return;
            case 88822:
                Notifier.post("", constants[1], Player.getInstance().companion);
                PacketSender.getInstance().sendBytes((byte) constants[0], Player.getInstance().companion.stats.id, hud.cursor, constants[0]);
                return;
            case 88823:
                showConfirm(Labels.notice);
                return;
            case 88824:
                showConfirm(Labels.warning);
                return;
            case 88825:
                showConfirm(Labels.hint);
                return;
            case 88826:
                showConfirm(Labels.tip);
                return;
            case 88827:
                showConfirm(Labels.remark);
                return;
            case 88828:
                showConfirm(Labels.advice);
                return;
            case 88829: {
                String text;
                // An empty name is ignored. Otherwise the name is sent with the integer from data,
                // and a modal error dialog showing the default message replaces the form.
                if ((text = nameForm.panel.getText()).equals("")) {
                    return;
                }
                PacketSender.getInstance().sendStringInt(text, ((Integer) data).intValue());
                showError(Labels.defaultMessage);
                return;
            }
            case 88830:
                value = (Integer) data;
                closeMenus();
                PacketSender.getInstance().sendOffset(value);
                return;
            case 88831:
                value = (Integer) data;
                closeMenus();
                PacketSender.getInstance().sendTimeout(value);
                return;
            case 88832: {
                String text = nameForm.panel.getText();
                closeMenus();
                if (!text.equals("")) {
                    PacketSender.getInstance().sendUser(text);
                    return;
                }
                break;
            }
            case 88833: {
                String text = nameForm.panel.getText();
                closeMenus();
                if (!text.equals("")) {
                    try {
                        // Only a level from 0 up to the player's own level is sent. Out-of-range
                        // numbers show a message, and non-numeric text is dropped silently.
                        value = Integer.parseInt(text);
                        if (Player.getInstance().level >= value && value >= 0) {
                            PacketSender.getInstance().sendLevel(value);
                            return;
                        }
                        ConnectionManager.enqueueAt(Labels.invalidLevel, constants[31], BitmapFont.defaultFont);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88834: {
                String text = nameForm.panel.getText();
                closeMenus();
                if (!text.equals("")) {
                    try {
                        // Zero, negative and non-numeric amounts are dropped without a message.
                        if ((value = Integer.parseInt(text)) <= 0) {
                            return;
                        }
                        PacketSender.getInstance().sendInt2(value);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88835: {
                // data is the slot index as text. The accepted amount is at least 1 and strictly
                // less than the slot's count: with a count of 5, amounts 1 to 4 are sent and any
                // other amount shows an error.
                value = Integer.parseInt((String) data);
                int amount;
                try {
                    amount = Integer.parseInt(nameForm.panel.getText());
                } catch (NumberFormatException e) {
                    // an empty or non-numeric amount is out of range too
                    amount = constants[0];
                }
                activeDialog = null;
                if (amount >= constants[1] && amount < Player.getInstance().slots[value].count) {
                    PacketSender.getInstance().sendByteInt(value, amount);
                    return;
                }
                showConfirm(Labels.invalidAmount);
                return;
            }
            case 88836:
                // Opens the number form whose submit fires 888361, where input shorter than 6
                // characters is rejected.
                nameForm.panel.reset(constants[22]);
                nameForm.open(Labels.inputPrompt, new MenuItem(Labels.submit, GameCanvas.instance, constants[52], null), constants[1]);
                return;
            case 88837: {
                String text = nameForm.panel.getText();
                closeMenus();
                try {
                    PacketSender.getInstance().sendCount(Integer.parseInt(text.trim()));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 88838: {
                String first = secondaryMenu.firstInput.getText().trim();
                String second = secondaryMenu.secondInput.getText().trim();
                closeMenus();
                // Both fields need at least 6 characters and values of at least 99999. For
                // example, "100000" is sent, while "12345" fails the length check.
                if (first.length() >= constants[22] && second.length() >= constants[22]) {
                    try {
                        value = Integer.parseInt(first);
                        int secondValue = Integer.parseInt(second);
                        if (value >= constants[53] && secondValue >= constants[53]) {
                            PacketSender.getInstance().sendIntPair(value, secondValue);
                            return;
                        }
                        showConfirm(Labels.valueTooSmall);
                        return;
                    } catch (Exception e) {
                        showConfirm(Labels.invalidNumber);
                        return;
                    }
                }
                showConfirm(Labels.inputTooShort);
                return;
            }
            case 88839: {
                String text = nameForm.panel.getText();
                closeMenus();
                try {
                    // Parsing only validates the text. The confirm prompt's Yes item fires 888391
                    // with the same text, which parses it again and sends it.
                    Integer.parseInt(text);
                    showPrompt(Labels.confirmValue, constants[54], text, constants[46], null);
                    return;
                } catch (Exception e) {
                    ConnectionManager.enqueueAt(Labels.notANumber, constants[31], BitmapFont.defaultFont);
                    return;
                }
            }
            case 88840: {
                Player player = (Player) data;
                closeMenus();
                PacketSender.getInstance().sendLevel3(player.id);
                return;
            }
            case 88841: {
                Player player = (Player) data;
                closeMenus();
                PacketSender.getInstance().sendRemove(player.id);
                return;
            }
            case 88842:
                PacketSender.getInstance().sendCancel();
                return;
            case 88843: {
                String text = nameForm.panel.getText();
                closeMenus();
                if (text.equals("")) {
                    showConfirm(Labels.emptyInput);
                    return;
                }
                PacketSender.getInstance().sendNamedAck(text);
                return;
            }
            case 888181:
                // The Short is widened to int here and narrowed back for the call. The preview
                // image is dropped once the form is sent.
                value = ((Short) data).shortValue();
                PacketSender.getInstance().sendShortString2((short) value, nameForm.panel.getText());
                previewImage = null;
                closeMenus();
                return;
            case 888361: {
                String text = nameForm.panel.getText();
                closeMenus();
                if (text.length() >= constants[22] && !text.equals("")) {
                    try {
                        PacketSender.getInstance().sendLevel2(Integer.parseInt(text));
                        return;
                    } catch (Exception e) {
                        showConfirm(Labels.invalidNumber);
                        return;
                    }
                }
                showConfirm(Labels.inputTooShort);
                return;
            }
            case 888391:
                try {
                    closeMenus();
                    int amount = Integer.parseInt((String) data);
                    PacketSender.getInstance().sendCount2(amount);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                break;
        }
    }

    /** Polls the server for the item table and message list until a pass has loaded them. */
    public static void syncWithServer() {
        // Blocks the caller, at least 3120 ms per pass, until one pass loads the whole table.
        // Every failure shows a status dialog and leads to another pass.
        while (!syncFinished) {
            try {
                if (!handshakeSent) {
                    showQuitPrompt();
                }
                Thread.sleep(3120L);
                String host = StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", "")));
                int port = constants[55];
                // Opens a new connection to the decoded host on port 6666 (constants[55]) each
                // pass. The writer flushes on println, so the handshake leaves at once.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);

                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    handshakeOk = constants[0] != 0;
                    if (!handshakeOk) {
                        writer.println(GameScreen.handshake);
                        handshakeSent = constants[1] != 0;
                    }
                    // A null status line makes trim throw, which the catch below turns into a
                    // status message and another pass.
                    String status = reader.readLine();
                    handshakeOk = status.trim().equals(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
                    if (handshakeOk) {
                        // Expected response: a title line, a line count, that many lines (each
                        // followed by a decoded separator), a footer, one line of item data and
                        // one line of message data.
                        String title = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        for (int line = constants[0]; line < lineCount; line++) {
                            buffer.append(reader.readLine())
                                    .append(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
                        }
                        String footer = reader.readLine();
                        String itemData = reader.readLine();
                        String messageData = reader.readLine();
                        String[] messages = ClientState.splitString(messageData,
                                StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
                        // Clears the modal quit prompt shown while waiting, so the table load
                        // happens with no dialog open.
                        activeDialog = null;
                        try {
                            String[] rows = ClientState.splitString(itemData,
                                    StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
                            // The table arrays are replaced before any row is parsed. Each row
                            // needs four columns: code, name, price as a short and type as a byte.
                            // Each row's index is its position. A bad row throws to the catch
                            // below and leaves the arrays partly filled until a later pass
                            // succeeds.
                            ItemTable.itemCodes = new String[rows.length];
                            ItemTable.itemNames = new String[rows.length];
                            ItemTable.itemPrices = new short[rows.length];
                            ItemTable.itemTypes = new byte[rows.length];
                            ItemTable.itemIndexes = new int[rows.length];
                            for (int row = constants[0]; row < rows.length; row++) {
                                String[] columns = ClientState.splitString(rows[row].trim(),
                                        StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
                                ItemTable.itemCodes[row] = columns[constants[0]];
                                ItemTable.itemNames[row] = columns[constants[1]];
                                ItemTable.itemPrices[row] = Short.parseShort(columns[constants[4]]);
                                ItemTable.itemTypes[row] = Byte.parseByte(columns[constants[15]]);
                                ItemTable.itemIndexes[row] = row;
                            }
                            // The lines and the message list are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            Messages.items.addElement(title);
                            Messages.items.addElement(buffer.toString());
                            Messages.items.addElement(footer);
                            for (int message = constants[0]; message < messages.length; message++) {
                                pendingMessages.addElement(messages[message].trim());
                            }
                            ItemTable.rebuild();
                            RecordStorage.flush();
                            initScreens();
                            menuPanel.show();
                            syncFinished = constants[1] != 0;
                        } catch (Exception e) {
                            showStatus(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
                        }
                    } else {
                        // On a rejected handshake, the line after the status is shown as the
                        // message, and the loop tries again.
                        showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showStatus(StringCrypt.decodeString(StringCrypt.unscramble(StringCrypt.decodeString("", "")), StringCrypt.unscramble(StringCrypt.decodeString("", ""))));
                }
            } catch (Exception e) {
                continue;
            }
        }
    }

    private static void initConstants() {
        // Sized for indexes 0 through 55. Every method here reads the table, so it must be filled
        // before the statics are initialized.
        constants = new int[56];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 14;
        constants[3] = 4;
        constants[4] = 2;
        constants[5] = -1;
        constants[6] = 240;
        constants[7] = 320;
        constants[8] = 160;
        constants[9] = 15;
        constants[10] = 17;
        constants[11] = 5;
        constants[12] = 60;
        constants[13] = 10000;
        constants[14] = 100;
        constants[15] = 3;
        constants[16] = 10;
        constants[17] = 7;
        constants[18] = 16777215;
        constants[19] = 24;
        constants[20] = 64;
        constants[21] = 192;
        constants[22] = 6;
        constants[23] = 16;
        constants[24] = 8;
        constants[25] = 11;
        constants[26] = 12;
        constants[27] = 45;
        constants[28] = 52;
        constants[29] = 55;
        constants[30] = 1114112;
        constants[31] = 20;
        constants[32] = 13;
        constants[33] = 130;
        constants[34] = 9;
        constants[35] = 40;
        constants[36] = 48;
        constants[37] = 51;
        constants[38] = 35;
        constants[39] = 25;
        constants[40] = 50;
        constants[41] = 57;
        constants[42] = 65;
        constants[43] = 122;
        constants[44] = 32;
        constants[45] = 500;
        constants[46] = 8882;
        constants[47] = 8881;
        constants[48] = 8883;
        constants[49] = 30;
        constants[50] = 8880;
        constants[51] = 88821;
        constants[52] = 888361;
        constants[53] = 99999;
        constants[54] = 888391;
        constants[55] = 6666;
    }

    public static void clears() {
        // Returns every static to its default, including the constants table. initStatics must run
        // again before any other method here is used, and getInstance will then build a new
        // canvas.
        imagesEnabled = false;
        previewImage = null;
        musicEnabled = false;
        defaultBuild = false;
        flashing = false;
        visible = false;
        touchEnabled = false;
        largeTouch = false;
        smallTouch = false;
        optionEnabled = false;
        instance = null;
        sessionData = null;
        running = false;
        keyDown = null;
        keyReleased = null;
        keyHeld = null;
        pointerDown = false;
        pointerMoved = false;
        pointerReady = false;
        pointerX = 0;
        pointerY = 0;
        anchorX = 0;
        anchorY = 0;
        touchHistory = null;
        idleTicks = 0;
        cooldown = 0;
        blinkOn = false;
        flashOn = false;
        lastBlinkTime = 0L;
        lastFlashTime = 0L;
        wideScreen = false;
        screenWidth = 0;
        screenHeight = 0;
        tileWidth = 0;
        tileHeight = 0;
        currentScene = null;
        hud = null;
        menuPanel = null;
        titleScreen = null;
        helpScreen = null;
        activeDialog = null;
        messageBox = null;
        nameForm = null;
        secondaryMenu = null;
        screen3 = null;
        optionsScreen = null;
        levelImages = null;
        backdropColor = 0;
        touchSlot = 0;
        shakeTimer = 0;
        levelImageWidths = null;
        hudVisible = false;
        hudTopY = 0;
        hudRowY1 = 0;
        hudRowY2 = 0;
        hudRowY3 = 0;
        hudRowY4 = 0;
        bottomBarY = 0;
        bottomBarY2 = 0;
        coinImage = null;
        coinShadowImage = null;
        tileImages = null;
        tileOffsetX = 0;
        tileOffsetY = 0;
        effectX = null;
        effectY = null;
        effectBaseX = 0;
        effectBaseY = 0;
        levelIndex = 0;
        lastTouchTime = 0L;
        lastEventType = 0;
        levelSpriteShift = null;
        effectKind = null;
        effectSlotX = null;
        effectSlotState = null;
        effectImages = null;
        backdropImage = null;
        spriteImages = null;
        soundReady = false;
        debugMode = false;
        splashImage = null;
        spareImage = null;
        spareImages = null;
        cameraX = 0;
        cameraY = 0;
        cameraZ = 0;
        pendingSync = 0;
        syncStartTime = 0L;
        syncLastTime = 0L;
        syncFinished = false;
        handshakeOk = false;
        pendingMessages = null;
        handshakeSent = false;
        constants = null;
    }
}
