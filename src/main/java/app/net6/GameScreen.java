/*
 * Runs the game's full-screen canvas: the constructor sizes the screen, loads shared images and
 * builds the core screens, then `run()` drives a loop of about 40 ms per frame that ticks timers,
 * updates the overlay or scroll menu and the current screen, fires due actions and repaints. Key
 * and pointer callbacks write into static arrays and pointer fields that screens read during their
 * tick, and `resetFlags()` clears the one-frame press state. `loadLayout()` computes the vertical
 * positions of up to four parallax image bands, which `drawHud()` then tiles against the camera.
 * The dialog helpers place `serverPanel` in `overlayScreen`, and the ids given to its buttons
 * match the `onResult()` cases that send the matching packets. `q()` keeps reconnecting to a
 * server until a handshake and an item table are read in full, then builds the remaining screens.
 */
package app.net6;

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
 * Implements `Runnable` so `startThread()` can run the frame loop on its own thread, and
 * `ResultListener` so the buttons created here can hand their ids back to `onResult()`. Nearly all
 * state is static, so screens and helpers read and write it without holding a reference to the
 * instance.
 */
public final class GameScreen extends CanvasScreen implements ResultListener, Runnable {

    /**
     * When true, most image work is skipped: `loadAssets()`, the band images in `loadLayout()`,
     * the bands in `drawHud()`, and the animation methods all test it first. The constructor sets
     * it only on devices without pointer events, when `Dispatcher2.readInt(...)` returns 1.
     */
    public static boolean soundEnabled;
    public static Image pendingImage;
    /**
     * Gates number keys 1 to 6 and 8: they only mark their key slot while the World screen is
     * current and chat is closed. `cinitclone()` starts it as true and `clears()` sets it to
     * false.
     */
    public static boolean paidMode;
    public static boolean hasKeyboard;
    /**
     * While set, `drawHud()` draws a flashing full-view fill in place of the bands. `tickTimers()`
     * clears it once `fadeTimer` drops below zero.
     */
    public static boolean fadeActive;
    /**
     * While true, the loop skips `currentScreen.tick()` and `paint()` skips the screen's
     * `render()`, but `handleInput()` still runs. `scheduleUpdate()` clears it.
     */
    public static boolean paused;
    public static boolean pointerSupported;
    /**
     * Both flags are set only when pointer events exist. A width of 240 sets both of them, a width
     * of 320 or more sets only this one, and a width below 240 sets only `hasPointerRight`.
     */
    public static boolean hasPointerLeft;
    public static boolean hasPointerRight;
    public static boolean unusedFlag;
    public static GameScreen instance;
    public static Renderer2 renderer;
    /**
     * The loop in `run()` continues while this is true. `clears()` sets it false, which stops the
     * loop at the next check of the loop condition.
     */
    static boolean running;
    /**
     * Each key array has 14 slots, indexed by the mapping in `onKeyPressed()`. Slots 0 to 9 are
     * the digit keys, 10 is '*', 11 is '#', and 12 and 13 take two soft key codes each.
     * `pressedKeys` lasts one frame until `resetFlags()`, `heldKeys` lasts until the release or
     * `clearFlags()`, and `releasedKeys` is set on release.
     */
    public static boolean[] pressedKeys;
    private static boolean[] releasedKeys;
    public static boolean[] heldKeys;
    /**
     * `pointerHeld` is true between the press and the release. `pointerTap` stays true only while
     * a drag stays within 10 px of the press point. `pointerEnded` is set on release and cleared
     * by `resetFlags()`, so the hit tests still match on the frame of the release.
     */
    public static boolean pointerHeld;
    public static boolean pointerTap;
    public static boolean pointerEnded;
    public static int pointerX;
    public static int pointerY;
    /**
     * The screen point where the pointer went down. `onPointerDragged()` measures the tap
     * tolerance from this point.
     */
    public static int pressX;
    public static int pressY;
    /**
     * A ring of the last four drag points. `queueIndex` advances before each write and wraps from
     * 3 back to 0.
     */
    private static SocketClient9[] pointerQueue;
    /**
     * Incremented once per loop pass and reset after it passes 10000. The animations use it modulo
     * small numbers: the flash pattern in `drawHud()`, the overlay drift in `updateOverlay()` and
     * the frame row in `drawStatus()`.
     */
    public static int frameTick;
    public static int cooldown;
    /**
     * Each flag is true on a single loop pass, about every 780 ms for `slowPhase` and every 7800
     * ms for `mediumPhase`, so code that checks them gets a periodic pulse without keeping its own
     * timer.
     */
    public static boolean slowPhase;
    public static boolean mediumPhase;
    private static long lastSlowTime;
    private static long lastMediumTime;
    private static boolean propertyMatched;
    public static int screenWidth;
    public static int screenHeight;
    public static int tileWidth;
    public static int tileHeight;
    /**
     * The screen that is ticked, fed input and rendered each frame. `overlayScreen` takes keys
     * ahead of it whenever that field is non-null.
     */
    public static GameLoop currentScreen;
    public static ScrollMenu scrollMenu;
    public static LobbyScreen3 lobbyScreen;
    public static MenuScreen2 mainMenu;
    public static ConnectScreen connectScreen;
    /**
     * When non-null, this screen is updated and drawn above `currentScreen` and takes every key
     * press. The dialog helpers set it to `serverPanel`, and `closeDialogs()` or the close cases
     * in `onResult()` set it back to null.
     */
    public static NetworkClient overlayScreen;
    public static ServerPanel serverPanel;
    public static MainScreen mainScreen;
    public static LobbyScreen2 lobbyScreen2;
    public static Renderer sceneRenderer;
    public static MenuScreen3 menuScreen3;
    /**
     * The four band images for the current layout, indexed 0 to 3; any slot may be null when its
     * image id is -1 or the load fails. `clearHudImages()` drops them, after which `drawHud()`
     * only fills the background colour.
     */
    private static Image[] hudImages;
    private static int bgColor;
    private static int queueIndex;
    public static int fadeTimer;
    /**
     * Holds each band image's width, taken with `imageWidth()` in `loadLayout()`. `drawHud()` uses
     * it as the tiling step for layouts 2 and above.
     */
    private static int[] hudImageHeights;
    private ScaledGraphics graphics = new ScaledGraphics();
    private static boolean backgroundReady;
    /**
     * The vertical positions of the bands, written by `loadLayout()` and read by `drawHud()`.
     * `hudTopY` also marks the bottom of the plain background fill and anchors the icon and
     * overlay positions.
     */
    private static int hudTopY;
    private static int hudY1;
    private static int hudY2;
    private static int hudY3;
    private static int hudY4;
    private static int hudBottomA;
    private static int hudBottomB;
    private static Image overlayImage;
    private static Image iconImage;
    public static Image[] tileImages;
    public static int tileCols;
    public static int tileRows;
    /**
     * The positions of the drifting overlay copies: two copies, or five for layout 2.
     * `updateOverlay()` moves every entry, while `drawHud()` draws all entries only for layouts 2
     * to 6 and the first two otherwise.
     */
    private static int[] overlayX;
    private static int[] overlayY;
    private static int iconX;
    private static int iconY;
    public static int layoutId;
    private static long lastInputTime;
    public static int lastKey;
    /**
     * The right-shift applied to the camera x for each band in layouts 2 and above. A larger shift
     * makes that band scroll more slowly: shift 1 moves it at half the camera speed, and shift 4
     * at one sixteenth.
     */
    private static int[] layerShift;
    /**
     * Per-instance touch animation slots, two of them. The first array holds x and the second
     * holds y, and `animTimers` holds the current frame, where -1 marks a free slot.
     */
    private int[] animFrameA;
    private int[] animFrameB;
    private int[] animTimers;
    /**
     * The static pair of tile animation slots filled by `tryAddAnim()`. A timer of -1 marks a free
     * slot.
     */
    private static int[] tileAnimX;
    private static int[] tileAnimY;
    private static int[] tileAnimTimers;
    private static Image[] animImages;
    private static Image backgroundImage;
    private static Image[][] cellImages;
    /**
     * Set by `scheduleUpdate()` so that the heavy `update()` reset runs on the loop thread at the
     * start of its next frame, not on the caller's thread.
     */
    private boolean needsRedraw;
    public static boolean hudVisible;
    public static boolean hudAltVisible;
    public static Image spareImageA;
    public static Image spareImageB;
    public static Image[] spareImages;
    private static int hudRight;
    private static int hudLeft;
    private static int hudTop;
    /**
     * A countdown in seconds. While it is positive, the loop lowers it once per second and
     * `paint()` shows its value in a message panel. Reaching zero calls `SocketFactory.timeout()`.
     */
    public static int ticksLeft;
    public static long nowMillis;
    public static long lastSecondMillis;
    /**
     * `q()` keeps retrying while this is true and sets it false after a full successful read.
     */
    public static boolean netDone;
    public static boolean handshakeOk;
    /**
     * Collects the trimmed server names read by `q()`. Entries are only appended, so each
     * successful pass adds its list to whatever is already there.
     */
    public static ServerListing serverItems;
    public static boolean helloSent;

    static {
        Static.regClass(157);
        cinitclone();
    }

    /**
     * Restores the start values that `clears()` wiped: the key arrays of 14 slots, a pointer ring
     * of 4, a fresh scroll menu, no layout (-1) and sound off. `hudRight` copies whatever
     * `screenWidth` holds at the time of the call, which is 0 during static initialisation because
     * the constructor has not yet run.
     */
    public static void cinitclone() {
        soundEnabled = false;
        pendingImage = null;
        paidMode = true;
        hasKeyboard = true;
        fadeActive = false;
        pointerSupported = false;
        pressedKeys = new boolean[14];
        releasedKeys = new boolean[14];
        heldKeys = new boolean[14];
        pointerQueue = new SocketClient9[4];
        scrollMenu = new ScrollMenu();
        new ServerListing();
        queueIndex = 0;
        tileImages = new Image[2];
        layoutId = -1;
        lastInputTime = 0L;
        new ServerListing();
        hudVisible = false;
        hudAltVisible = false;
        hudRight = screenWidth;
        hudLeft = 0;
        serverItems = new ServerListing();
    }

    /**
     * The order of steps matters: full-screen mode is set before the view size is read, the
     * small-screen spacing values are set before the renderers and `GameLoop.initialize()` run,
     * and the images are loaded before the connect screen is created.
     */
    public GameScreen() {
        GameCanvas.instance.setFullScreenMode(true);
        GameCanvas.instance.setScene(this);
        // The view size is read after full-screen mode is switched on, so it covers the whole
        // display. The tile size is half of each dimension, for example 120 by 160 on a 240 by 320
        // screen.
        screenWidth = GameCanvas.instance.viewWidth();
        screenHeight = GameCanvas.instance.viewHeight();
        tileWidth = screenWidth / 2;
        tileHeight = screenHeight / 2;
        String propertyValue = System.getProperty(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
        // True only when the system property exists and begins with the expected prefix (`indexOf`
        // returns 0). `log()` reads this flag to choose whether to append a device suffix.
        propertyMatched = propertyValue != null && propertyValue
                .indexOf(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", "")))) == 0;
        if (GameCanvas.instance.hasPointerEvents()) {
            pointerSupported = true;
            if (screenWidth >= 240) {
                hasPointerLeft = true;
            }
            if (screenWidth < 320) {
                hasPointerRight = true;
            }
        }
        serverPanel = new ServerPanel();
        // Screens 160 px tall or less get a tighter row spacing and cell height.
        if (screenHeight <= 160) {
            Renderer.rowSpacing = 15;
            GameLoop.cellHeight = 17;
        }
        renderer = new Renderer2();
        // The instance is published here, before the images load, so that code run from later
        // constructor steps can already reach it through `instance`.
        instance = this;
        System.gc();
        sceneRenderer = new Renderer();
        if (!soundEnabled) {
            // The cell images are static and loaded only once: 2 rows of 5 frames, each path built
            // as a prefix, the row, the column, then a suffix. Row i serves touch slot i, and the
            // column is that slot's frame timer.
            if (cellImages == null) {
                cellImages = new Image[2][5];
                for (int row = 0; row < 2; row++) {
                    for (int col = 0; col < 5; col++) {
                        cellImages[row][col] = loadImage(String.valueOf(new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                                .append(row).append(col).append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))));
                    }
                }
            }
            animFrameA = new int[2];
            animFrameB = new int[2];
            animTimers = new int[2];
            // Both slots start free. If `soundEnabled` is already true at this point, the arrays
            // stay null, which is why every method using them tests `soundEnabled` first.
            animTimers[0] = animTimers[1] = -1;
        }
        loadAssets();
        Assets.load(0);
        TileMap.init();
        backgroundImage = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
        // The tile images are loaded only on pointer devices. `tileCols` and `tileRows` take the
        // first image's width and height.
        if (pointerSupported) {
            for (int row = 0; row < 2; row++) {
                tileImages[row] = loadImage(String.valueOf(new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                        .append(row).append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))));
            }
            tileCols = ScaledGraphics.imageWidth(tileImages[0]);
            tileRows = ScaledGraphics.imageHeight(tileImages[0]);
            ScaledGraphics.imageWidth(tileImages[1]);
            ScaledGraphics.imageHeight(tileImages[1]);
        } else if (Dispatcher2.readInt(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", "")))) == 1) {
            soundEnabled = true;
        }
        SpriteCache.load();
        if (GameCanvas.instance.hasPointerEvents()) {
            new ServerListing();
        }
        GameLoop.initialize();
        connectScreen = new ConnectScreen();
    }

    /**
     * Creates the instance lazily on first use. The constructor also assigns `instance`, so both
     * creation paths leave the same object in place.
     */
    public static GameScreen getInstance() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }

    /**
     * Builds a string from the app title and version, appends one of two suffixes chosen by
     * `hasKeyboard` only when `propertyMatched` is true, and hands the result to
     * `ConnectionLoader`.
     */
    public static void log(int n) {
        String str = String.valueOf(new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                .append(MainApp.title)
                .append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                .append(MainApp.version));
        if (propertyMatched) {
            if (!hasKeyboard) {
                str = String.valueOf(new StringBuilder(String.valueOf(str)).append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", "")))));
            } else {
                str = String.valueOf(new StringBuilder(String.valueOf(str)).append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", "")))));
            }
        }
        ConnectionLoader.getInstance().connect(str);
    }

    /**
     * Re-reads the view size before building the five remaining screens. `q()` calls this only
     * after the server's item table has been applied, so these screens are created with the
     * received data already in place.
     */
    public static void initScreens() {
        screenWidth = GameCanvas.instance.viewWidth();
        screenHeight = GameCanvas.instance.viewHeight();
        tileWidth = screenWidth / 2;
        tileHeight = screenHeight / 2;
        mainMenu = new MenuScreen2();
        lobbyScreen = new LobbyScreen3();
        menuScreen3 = new MenuScreen3();
        mainScreen = new MainScreen();
        lobbyScreen2 = new LobbyScreen2();
    }

    public final void startThread() {
        new Thread(this).start();
    }

    @Override
    public final void run() {
        try {
            // The short pause before the loop starts lets the thread that called `startThread()`
            // continue first.
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            // start the loop anyway
        }
        running = true;
        while (running) {
            try {
                // The second timer runs only while `ticksLeft` is positive; because of
                // short-circuit evaluation, `nowMillis` is refreshed only in that case. For
                // example, `ticksLeft` of 3 reaches zero about three seconds later and triggers
                // the timeout once.
                if (ticksLeft > 0 && (nowMillis = System.currentTimeMillis()) - lastSecondMillis >= 1000L) {
                    if ((ticksLeft -= 1) == 0) {
                        SocketFactory.timeout();
                    }
                    lastSecondMillis = nowMillis;
                }
                long frameStart;
                // `lastSlowTime` is moved to the current frame time when the flag is raised, so
                // the next pass finds less than 780 ms elapsed and drops the flag. With 40 ms
                // frames, this gives one true pass in roughly every 20.
                if ((frameStart = System.currentTimeMillis()) - lastSlowTime >= 780L && !slowPhase) {
                    lastSlowTime = frameStart;
                    slowPhase = true;
                } else {
                    slowPhase = false;
                }
                if (frameStart - lastMediumTime >= 7800L && !mediumPhase) {
                    lastMediumTime = frameStart;
                    mediumPhase = true;
                } else {
                    mediumPhase = false;
                }
                if (cooldown > 0) {
                    cooldown -= 1;
                }
                // `GameLoop.cursorX` cycles through 0 to 59, one step per frame.
                GameLoop.cursorX += 1;
                if (GameLoop.cursorX >= 60) {
                    GameLoop.cursorX = 0;
                }
                // At about 40 ms per frame, 10000 frames take close to 400 seconds, so the idle
                // check runs about that often. It exits the app only when the main menu is showing
                // and no key or pointer press has arrived for 20 seconds.
                if ((frameTick += 1) > 10000) {
                    // quit after a long idle time on the main menu
                    if (System.currentTimeMillis() - lastInputTime > 20000L && currentScreen == mainMenu) {
                        MainApp.app.notifyDestroyed();
                    }
                    frameTick = 0;
                }
                if (currentScreen != null) {
                    // The overlay has priority: when one exists, the scroll menu is neither
                    // animated nor updated. The screen still ticks underneath unless `paused` is
                    // set, and it always gets its input pass.
                    if (overlayScreen != null) {
                        overlayScreen.update();
                    } else if (scrollMenu.active) {
                        scrollMenu.animate();
                        scrollMenu.update();
                    }
                    if (!paused) {
                        currentScreen.tick();
                    }
                    currentScreen.handleInput();
                }
                long now = System.currentTimeMillis();
                // The flag is cleared before the call, so an exception inside `onResult()` is
                // printed once and the action is not retried on the next frame. An action id of
                // zero or below is dropped without a call.
                if (PendingAction.pending && now > PendingAction.dueTime) {
                    PendingAction.pending = false;
                    try {
                        if (PendingAction.actionId > 0) {
                            World.getInstance().onResult(PendingAction.actionId, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Decremented once per frame while positive. The reset runs exactly on the frame
                // where the count reaches zero.
                if (ServerSync.countdown > 0 && (ServerSync.countdown -= 1) == 0) {
                    ServerSync.resetState();
                }
                // Here the `update()` reset requested through `scheduleUpdate()` runs, between the
                // logic step and the repaint.
                if (needsRedraw) {
                    update();
                }
                GameCanvas.instance.repaint();
                // `serviceRepaints()` blocks until `paint()` has finished, so the measured frame
                // time includes drawing.
                GameCanvas.instance.serviceRepaints();
                // For example, 25 ms of work leads to a 15 ms sleep. A frame slower than 40 ms
                // still sleeps for 1 ms.
                long elapsed = System.currentTimeMillis() - frameStart;
                try {
                    // keep a frame time of about 40 ms
                    if (elapsed < 40L) {
                        Thread.sleep(1L * (40L - elapsed));
                    } else {
                        Thread.sleep(1L);
                    }
                } catch (InterruptedException e) {
                    // keep running
                }
            } catch (Exception e) {
                // After any exception in a frame, the loop waits a second before the next pass, so
                // a fault that repeats every frame does not spin the thread.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
                e.printStackTrace();
            }
        }
    }

    /**
     * Called from the loop when `needsRedraw` is set. It enters the lobby screen, then resets the
     * player and world state, closes dialogs and reloads the band layout of `TileMap.layout`. An
     * exception part way through stops the remaining reset steps and is only printed.
     */
    public void update() {
        needsRedraw = false;
        lobbyScreen.enter();
        try {
            Player.reset();
            World.resetState();
            World.clear();
            closeDialogs();
            ServerSync.resetState();
            World.setLoading(true);
            // The camera x is set before `loadLayout()`, which does not read it. `drawHud()` reads
            // it later to compute the scroll offsets of the bands.
            World.cameraX = 100;
            loadLayout(TileMap.layout);
            World.players.removeAllElements();
            World.items.removeAllElements();
            World.effects.removeAllElements();
            World.messages.removeAllElements();
            Player.pendingTarget = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call lowers `fadeTimer` while the flash is active, and the flash ends once the timer
     * goes below zero. For example, a timer of 3 ends the flash on the fourth call (values 2, 1,
     * 0, then -1).
     */
    public static void tickTimers() {
        if (fadeActive && (fadeTimer -= 1) < 0) {
            fadeActive = false;
        }
    }

    /**
     * Overlay copy n moves 1 px right every (n+2)·8 frames: copy 0 every 16 frames, copy 1 every
     * 24, and copy 4 in layout 2 every 48. Once a copy's centre passes half an image width beyond
     * the right edge, it restarts half a width before the left edge.
     */
    public static void updateOverlay() {
        if (!soundEnabled && overlayImage != null) {
            for (int n = 0; n < overlayX.length; n++) {
                if (frameTick % ((n + 2) << 3) == 0) {
                    overlayX[n]++;
                    if (overlayX[n] > World.viewWidth + (ScaledGraphics.imageWidth(overlayImage) >> 1)) {
                        overlayX[n] = -(ScaledGraphics.imageWidth(overlayImage) >> 1);
                    }
                }
            }
        }
    }

    /**
     * One of four fills is drawn: the flash, the layered bands when a layout's images are ready,
     * or the plain background colour. Images are drawn with anchor 0 (top-left) for bands and 3
     * (the horizontal and vertical centre flags of the MIDP `Graphics` class) for the icon and
     * overlays.
     */
    public static void drawHud(ScaledGraphics scaledGraphics) {
        if (fadeActive) {
            // The flash is white on 2 of every 10 frames (remainders 8 and 9) and black on the
            // other 8.
            if (frameTick % 10 > 7) {
                scaledGraphics.setColor(16777215);
            } else {
                scaledGraphics.setColor(0);
            }
            scaledGraphics.fillRect(0, 0, World.viewWidth, World.viewHeight);
        } else if (backgroundReady && !soundEnabled && hudImages != null) {
            // The solid colour covers only the area above `hudTopY`, and the bands are expected to
            // cover the rest.
            scaledGraphics.setColor(bgColor);
            scaledGraphics.fillRect(0, 0, World.viewWidth, hudTopY);
            if (layoutId >= 0 && layoutId <= 1) {
                if (hudImages[0] != null) {
                    // Each band is tiled from a start point just left of x=0 that shifts with the
                    // camera. For example, with `cameraX` 100, layer 0 uses (100>>1)%24 = 2, so
                    // tiles start at -2, 22, 46 and so on until they pass the view width.
                    for (int n = -((World.cameraX >> 1) % 24); n < World.viewWidth; n += 24) {
                        scaledGraphics.drawImage(hudImages[0], n, hudY1, 0);
                    }
                }
                if (hudImages[1] != null) {
                    for (int n = -((World.cameraX >> 2) % 24); n < World.viewWidth; n += 24) {
                        scaledGraphics.drawImage(hudImages[1], n, hudY2, 0);
                    }
                }
                if (hudImages[3] != null) {
                    for (int n = -((World.cameraX >> 4) % 64); n < World.viewWidth; n += 64) {
                        scaledGraphics.drawImage(hudImages[3], n, hudY4, 0);
                    }
                }
                if (iconImage != null) {
                    scaledGraphics.drawImage(iconImage, iconX, iconY, 3);
                }
                if (overlayImage != null) {
                    for (int i = 0; i < 2; i++) {
                        scaledGraphics.drawImage(overlayImage, overlayX[i], overlayY[i], 3);
                    }
                }
                // In layouts 0 and 1, layer 2 is drawn after the icon and overlays, so it covers
                // them where they overlap. These layouts use fixed tile steps of 24, 24, 192 and
                // 64 for layers 0 to 3, not the measured widths.
                if (hudImages[2] != null) {
                    for (int n = -((World.cameraX >> 3) % 192); n < World.viewWidth; n += 192) {
                        scaledGraphics.drawImage(hudImages[2], n, hudY3, 0);
                    }
                }
            } else if (layoutId >= 2 && layoutId <= 6) {
                if (iconImage != null) {
                    scaledGraphics.drawImage(iconImage, iconX, iconY, 3);
                }
                if (overlayImage != null) {
                    for (int i = 0; i < overlayX.length; i++) {
                        scaledGraphics.drawImage(overlayImage, overlayX[i], overlayY[i], 3);
                    }
                }
                if (layoutId != 2) {
                    if (hudImages[3] != null) {
                        for (int n = -((World.cameraX >> layerShift[3]) % hudImageHeights[3]); n < World.viewWidth; n += hudImageHeights[3]) {
                            scaledGraphics.drawImage(hudImages[3], n, hudY4, 0);
                        }
                    }
                    if (hudImages[2] != null) {
                        for (int n = -((World.cameraX >> layerShift[2]) % hudImageHeights[2]); n < World.viewWidth; n += hudImageHeights[2]) {
                            scaledGraphics.drawImage(hudImages[2], n, hudY3, 0);
                        }
                    }
                    if (hudImages[1] != null) {
                        for (int n = -((World.cameraX >> layerShift[1]) % hudImageHeights[1]); n < World.viewWidth; n += hudImageHeights[1]) {
                            scaledGraphics.drawImage(hudImages[1], n, hudBottomB, 0);
                        }
                    }
                    if (hudImages[0] != null) {
                        for (int n = -((World.cameraX >> layerShift[0]) % hudImageHeights[0]); n < World.viewWidth; n += hudImageHeights[0]) {
                            scaledGraphics.drawImage(hudImages[0], n, hudBottomA, 0);
                        }
                    }
                }
            } else if (layoutId >= 7 && layoutId <= 16) {
                scaledGraphics.setColor(bgColor);
                scaledGraphics.fillRect(0, 0, World.viewWidth, World.viewHeight);
                if (layoutId != 8 && hudImages[3] != null) {
                    for (int n = -((World.cameraX >> layerShift[3]) % hudImageHeights[3]); n < World.viewWidth; n += hudImageHeights[3]) {
                        if (layoutId != 11 && layoutId != 12) {
                            scaledGraphics.drawImage(hudImages[3], n, hudY4, 0);
                        } else {
                            scaledGraphics.drawImage(hudImages[3], n, World.viewHeight - ScaledGraphics.imageHeight(hudImages[3]), 0);
                        }
                    }
                }
                if (layoutId != 8 && layoutId != 11 && layoutId != 12 && hudImages[2] != null) {
                    // On map 45, layer 2 is drawn once at x equal to the view width instead of
                    // being tiled.
                    if (TileMap.mapId != 45) {
                        for (int n = -((World.cameraX >> layerShift[2]) % hudImageHeights[2]); n < World.viewWidth; n += hudImageHeights[2]) {
                            if (layoutId == 14) {
                                scaledGraphics.drawImage(hudImages[2], n, hudY3 + 12, 0);
                            } else {
                                scaledGraphics.drawImage(hudImages[2], n, hudY3, 0);
                            }
                        }
                    } else {
                        scaledGraphics.drawImage(hudImages[2], World.viewWidth, hudY3, 0);
                    }
                }
                if (layoutId != 11 && layoutId != 12 && hudImages[1] != null && TileMap.mapId != 52) {
                    for (int n = -((World.cameraX >> layerShift[1]) % hudImageHeights[1]); n < World.viewWidth; n += hudImageHeights[1]) {
                        scaledGraphics.drawImage(hudImages[1], n, hudBottomB, 0);
                    }
                }
                // Maps 45 and 55 get a fixed-colour fill from 20 px below `hudBottomA` downward,
                // before layer 0 is drawn over it.
                if (TileMap.mapId == 45 || TileMap.mapId == 55) {
                    scaledGraphics.setColor(1114112);
                    scaledGraphics.fillRect(0, hudBottomA + 20, World.viewWidth, World.viewHeight);
                }
                if (hudImages[0] != null) {
                    for (int n = -((World.cameraX >> layerShift[0]) % hudImageHeights[0]); n < World.viewWidth; n += hudImageHeights[0]) {
                        scaledGraphics.drawImage(hudImages[0], n, hudBottomA, 0);
                    }
                }
                // Only the first two overlay copies are drawn here. Layouts 13 and 15 draw them
                // 130 px higher than their computed positions.
                if (overlayImage != null) {
                    if (layoutId != 13 && layoutId != 15) {
                        for (int i = 0; i < 2; i++) {
                            scaledGraphics.drawImage(overlayImage, overlayX[i], overlayY[i], 3);
                        }
                    } else {
                        for (int i = 0; i < 2; i++) {
                            scaledGraphics.drawImage(overlayImage, overlayX[i], overlayY[i] - 130, 3);
                        }
                    }
                }
            }
        } else {
            // Used when the layout has not been prepared, when images are disabled, or after
            // `clearHudImages()`.
            scaledGraphics.setColor(bgColor);
            scaledGraphics.fillRect(0, 0, World.viewWidth, World.viewHeight);
        }
    }

    /**
     * After this call, `drawHud()` falls back to the plain colour fill until `loadLayout()` loads
     * the images again.
     */
    public static void clearHudImages() {
        hudImages = null;
        overlayImage = null;
        iconImage = null;
    }

    /**
     * Prepares layout n for `drawHud()` in stages: it picks the shift and bottom offsets, loads
     * the band, overlay and icon images, stacks the band positions, pushes the bands down toward
     * the lower third of the view, places the icon and overlays, and finally applies overrides for
     * a few layouts.
     */
    public static void loadLayout(int n) {
        // Three per-layout offsets added while stacking the bands in layouts 2 to 13. The first is
        // added to the top of layer 1, the second to the top of layer 2, and the third to the top
        // of layer 3; a positive value moves a band down.
        int hudBottomC = 0;
        int hudBottomD = 0;
        int hudBottomE = 0;
        layoutId = n;
        // Layouts 0 and 1 and any other id not listed keep the previous `layerShift`. The drawing
        // path for layouts 0 and 1 does not read it.
        switch (n) {
            case 2, 3, 7, 8, 11, 12, 14, 15, 16 -> layerShift = new int[] {1, 2, 3, 4};
            case 4 -> {
                hudBottomC = 9;
                hudBottomD = 6;
                layerShift = new int[] {1, 2, 3, 4};
            }
            case 5, 10 -> layerShift = new int[] {1, 1, 1, 1};
            case 6 -> {
                hudBottomC = 12;
                layerShift = new int[] {1, 2, 3, 4};
            }
            case 9 -> {
                hudBottomC = 16;
                hudBottomD = 10;
                hudBottomE = 6;
                layerShift = new int[] {1, 2, 3, 4};
            }
            case 13 -> {
                hudBottomC = 60;
                layerShift = new int[] {1, 2, 3, 4};
            }
            default -> {
                // other layouts keep the current shifts
            }
        }
        // The background colour is looked up by layout id, so `Layer.colors` must have an entry
        // for every layout that is passed in.
        bgColor = Layer.colors[layoutId];
        try {
            if (!soundEnabled) {
                hudImages = new Image[4];
                hudImageHeights = new int[4];
                // Each image is loaded inside its own try, so one bad entry leaves that slot null
                // without stopping the others. An id of -1 in `Layer.imageIds` marks a layer with
                // no image.
                for (int i = 0; i < 4; i++) {
                    try {
                        if (Layer.imageIds[layoutId][i] != -1) {
                            hudImages[i] = loadImage(String.valueOf(new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                                    .append(i).append(Layer.imageIds[layoutId][i]).append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (hudImages[i] != null) {
                        hudImageHeights[i] = ScaledGraphics.imageWidth(hudImages[i]);
                    }
                }
                // Layouts 10 and 12 replace some table images with fixed ones and re-measure them,
                // so the tile steps match the replacement images.
                if (layoutId == 10) {
                    hudImages[1] = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                    hudImages[2] = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                    hudImageHeights[1] = ScaledGraphics.imageWidth(hudImages[1]);
                    hudImageHeights[2] = ScaledGraphics.imageWidth(hudImages[2]);
                }
                if (layoutId == 12) {
                    hudImages[3] = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                    hudImageHeights[3] = ScaledGraphics.imageWidth(hudImages[3]);
                }
                // Layouts 14 to 16 place layer 0 at the screen bottom, or 45 or 40 px higher on
                // devices without pointer events, with layer 1 resting on top of it. In layouts 15
                // and 16, layer 1 is then moved 100 px lower. These values are not touched by the
                // stacking block below, which covers only layouts 2 to 13.
                if (layoutId == 14) {
                    if (pointerSupported) {
                        hudBottomB = (hudBottomA = screenHeight - ScaledGraphics.imageHeight(hudImages[0])) - ScaledGraphics.imageHeight(hudImages[1]);
                    } else {
                        hudBottomB = (hudBottomA = screenHeight - ScaledGraphics.imageHeight(hudImages[0]) - 45) - ScaledGraphics.imageHeight(hudImages[1]);
                    }
                }
                if (layoutId == 15 && pointerSupported) {
                    hudBottomB = (hudBottomA = screenHeight - ScaledGraphics.imageHeight(hudImages[0])) - ScaledGraphics.imageHeight(hudImages[1]) + 100;
                }
                if (layoutId == 16) {
                    if (pointerSupported) {
                        hudBottomB = (hudBottomA = screenHeight - ScaledGraphics.imageHeight(hudImages[0])) - ScaledGraphics.imageHeight(hudImages[1]) + 100;
                    } else {
                        hudBottomB = (hudBottomA = screenHeight - ScaledGraphics.imageHeight(hudImages[0]) - 40) - ScaledGraphics.imageHeight(hudImages[1]) + 100;
                    }
                }
            }
            // The icon and overlay exist only in layouts 0 to 2; every other layout clears both
            // first. The later checks may then load an overlay again for layouts 7, 11, 12, 13 and
            // 15.
            if (layoutId >= 0 && layoutId <= 1) {
                overlayImage = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                iconImage = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
            } else {
                overlayImage = null;
                iconImage = null;
            }
            if (layoutId == 2) {
                overlayImage = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                iconImage = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
            }
            if (layoutId == 7 || layoutId == 11 || layoutId == 12) {
                // On map 20, layouts 7, 11 and 12 show no overlay.
                if (TileMap.mapId == 20) {
                    overlayImage = null;
                } else {
                    overlayImage = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                }
            }
            if (n == 13 || n == 15) {
                overlayImage = loadImage(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The bands are marked as ready whenever images are enabled, even if some band images are
        // missing, because `drawHud()` tests each slot for null separately.
        backgroundReady = false;
        if (!soundEnabled) {
            backgroundReady = true;
            if (hudImages[0] != null && hudImages[1] != null && hudImages[2] != null) {
                // `hudTopY` sits just above the three stacked layers, with an 11 px overlap. For
                // example, with a view height of 300 and layer heights of 20, 30 and 40, it
                // becomes 300 − 90 + 11 = 221.
                hudTopY = World.viewHeight - (ScaledGraphics.imageHeight(hudImages[0]) + ScaledGraphics.imageHeight(hudImages[1]) + ScaledGraphics.imageHeight(hudImages[2])) + 11;
            }
            if (hudImages[0] != null) {
                // Layers are stacked upward from the view bottom: layer 0 ends at the bottom,
                // layer 1 sits on layer 0, and layer 2 sits on layer 1. Layer 3 is placed relative
                // to layer 1's top and lifted another 10 px, not stacked on layer 2.
                hudY1 = World.viewHeight - ScaledGraphics.imageHeight(hudImages[0]);
            }
            if (hudImages[1] != null) {
                hudY2 = hudY1 - ScaledGraphics.imageHeight(hudImages[1]);
            }
            if (hudImages[2] != null) {
                hudY3 = hudY2 - ScaledGraphics.imageHeight(hudImages[2]);
            }
            if (hudImages[3] != null) {
                hudY4 = hudY2 - ScaledGraphics.imageHeight(hudImages[3]) - 10;
            }
            // Layouts 2 to 13 restack the bands with the per-layout offsets, starting from layer 0
            // at the view bottom. For example, layout 9 with heights of 20 (layer 0), 30 (layer 1)
            // and 40 (layer 3) in a 300 px view gives `hudBottomA` 280, `hudBottomB` 280−30+16 =
            // 266, and `hudY4` = `hudTopY` = 266−40+6 = 232.
            if (layoutId >= 2 && layoutId <= 13) {
                int y;
                hudBottomA = y = World.viewHeight - ScaledGraphics.imageHeight(hudImages[0]);
                if (hudImages[1] != null) {
                    y = y - ScaledGraphics.imageHeight(hudImages[1]) + hudBottomC;
                }
                hudBottomB = y;
                if (hudImages[3] != null) {
                    y = y - ScaledGraphics.imageHeight(hudImages[3]) + hudBottomE;
                }
                hudY4 = y;
                hudTopY = y;
                if (hudImages[2] != null) {
                    hudY3 = hudBottomB - ScaledGraphics.imageHeight(hudImages[2]) + hudBottomD;
                }
                // In layout 2 the plain colour fill then covers the full screen height, because
                // that layout draws no bands.
                if (layoutId == 2) {
                    hudTopY = screenHeight;
                }
            }
        }
        int shift;
        // The shift moves the reference band down so that it starts no higher than two thirds of
        // the view height. For example, with a view height of 300 and a `hudBottomB` of 150, the
        // shift is 200−150 = 50; a reference already below 200 gives a negative value, which is
        // clamped to 0.
        if (layoutId >= 2 && layoutId <= 12) {
            shift = 2 * World.viewHeight / 3 - hudBottomB;
        } else {
            shift = 2 * World.viewHeight / 3 - hudY2;
        }
        if (shift < 0) {
            shift = 0;
        }
        // `hudBottomA` is shifted only on maps 48 and 51, and `hudBottomB` only in layouts 2 to 6.
        // The other band positions always move by the shift.
        if (TileMap.mapId == 48 || TileMap.mapId == 51) {
            hudBottomA += shift;
        }
        if (layoutId >= 2 && layoutId <= 6) {
            hudBottomB += shift;
        }
        hudTopY += shift;
        hudY1 += shift;
        hudY2 += shift;
        hudY3 += shift;
        hudY4 += shift;
        // The icon is placed three quarters of the way across the view, at a third of `hudTopY`.
        // The two overlays are 16 px apart vertically around half of `hudTopY`, at one third and
        // two thirds of the view width.
        iconX = 3 * World.viewWidth / 4;
        iconY = hudTopY / 3;
        overlayX = new int[2];
        overlayY = new int[2];
        overlayX[0] = World.viewWidth / 3;
        overlayY[0] = hudTopY / 2 - 8;
        overlayX[1] = 2 * World.viewWidth / 3;
        overlayY[1] = hudTopY / 2 + 8;
        if (layoutId == 2) {
            iconY = hudTopY / 5;
            overlayX = new int[5];
            overlayY = new int[5];
            overlayX[0] = World.viewWidth / 3;
            overlayY[0] = hudTopY / 3 - 35;
            overlayX[1] = 3 * World.viewWidth / 4;
            overlayY[1] = hudTopY / 3 + 12;
            overlayX[2] = World.viewWidth / 3 - 15;
            overlayY[2] = hudTopY / 3 + 12;
            overlayX[3] = World.viewWidth / 15;
            overlayY[3] = hudTopY / 2 + 12;
            overlayX[4] = 2 * World.viewWidth / 3 + 25;
            overlayY[4] = hudTopY / 3 + 12;
        }
        // These overrides run after the shift, so the values they set are not shifted. Layout 8
        // ties both bottom bands to the world footer, and layout 10 moves layer 3 onto layer 2.
        if (!soundEnabled) {
            if (layoutId == 8) {
                hudBottomA = hudBottomB = World.footerY - 50;
            }
            if (layoutId == 10 && hudImages[3] != null) {
                hudY4 = hudY3 - ScaledGraphics.imageHeight(hudImages[3]);
            }
            if (layoutId == 11 || layoutId == 12) {
                hudY4 = 0;
            }
        }
    }

    @Override
    protected final void onKeyPressed(int n) {
        // Every key press counts as activity for the idle exit in `run()` and for `isInputIdle()`.
        lastInputTime = System.currentTimeMillis();
        // `lastKey` records only digits, codes 65 to 122, and codes 8, 10, 13 and 32.
        if (n >= 48 && n <= 57 || n >= 65 && n <= 122 || n == 10 || n == 8 || n == 13 || n == 32) {
            lastKey = n;
        }
        // An open overlay consumes the key completely: `lastKey` is cleared, and neither the
        // current screen nor the key slots see the press.
        if (overlayScreen != null) {
            overlayScreen.applyKeyCommand(n);
            lastKey = 0;
            return;
        }
        // The current screen receives the raw code before the slot mapping. In a handler for the
        // same press, a slot set by that press is not yet visible.
        currentScreen.onKeyPressed(n);
        switch (n) {
            case -39, -2 -> {
                if (currentScreen instanceof World) {
                    Player.current();
                }
                heldKeys[8] = true;
                pressedKeys[8] = true;
            }
            case -38, -1 -> {
                if (currentScreen instanceof World) {
                    Player.current();
                }
                heldKeys[2] = true;
                pressedKeys[2] = true;
            }
            case -22, -7 -> {
                heldKeys[13] = true;
                pressedKeys[13] = true;
            }
            case -21, -6 -> {
                heldKeys[12] = true;
                pressedKeys[12] = true;
            }
            // Code -5 or 10 also walks the player to the selected object, but only when the world
            // is not busy and neither the scroll menu nor chat is open.
            case -5, 10 -> {
                if (currentScreen instanceof World) {
                    Player.current();
                }
                if (Player.current().selectedObject != null && !World.isBusy()
                        && !scrollMenu.active && !ChatState.getInstance().active) {
                    Player.moveTo(Player.current().selectedObject.tileX, Player.current().selectedObject.tileY);
                }
                heldKeys[5] = true;
                pressedKeys[5] = true;
            }
            case -4 -> {
                if (currentScreen instanceof World) {
                    Player.current();
                }
                heldKeys[6] = true;
                pressedKeys[6] = true;
            }
            case -3 -> {
                if (currentScreen instanceof World) {
                    Player.current();
                }
                heldKeys[4] = true;
                pressedKeys[4] = true;
            }
            case 35 -> {
                heldKeys[11] = true;
                pressedKeys[11] = true;
            }
            case 42 -> {
                heldKeys[10] = true;
                pressedKeys[10] = true;
            }
            case 48 -> {
                heldKeys[0] = true;
                pressedKeys[0] = true;
            }
            // Digits 1 to 6 and 8 count only on the World screen, in `paidMode`, with chat closed;
            // keys 2, 4, 5, 6 and 8 also need `World.moveLocked` to be false. Keys 0, 7, 9, '*'
            // and '#' always count.
            case 49 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active) {
                    heldKeys[1] = true;
                    pressedKeys[1] = true;
                }
            }
            case 50 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active
                        && !World.moveLocked) {
                    heldKeys[2] = true;
                    pressedKeys[2] = true;
                }
            }
            case 51 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active) {
                    heldKeys[3] = true;
                    pressedKeys[3] = true;
                }
            }
            case 52 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active
                        && !World.moveLocked) {
                    heldKeys[4] = true;
                    pressedKeys[4] = true;
                }
            }
            case 53 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active
                        && !World.moveLocked) {
                    heldKeys[5] = true;
                    pressedKeys[5] = true;
                }
            }
            case 54 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active
                        && !World.moveLocked) {
                    heldKeys[6] = true;
                    pressedKeys[6] = true;
                }
            }
            case 55 -> {
                heldKeys[7] = true;
                pressedKeys[7] = true;
            }
            case 56 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active
                        && !World.moveLocked) {
                    heldKeys[8] = true;
                    pressedKeys[8] = true;
                }
            }
            case 57 -> {
                heldKeys[9] = true;
                pressedKeys[9] = true;
            }
            default -> {
            }
        }
    }

    @Override
    protected final void onKeyReleased(int n) {
        // Any release clears `lastKey`, including the release of a key that never set it.
        lastKey = 0;
        switch (n) {
            // Four codes clear only their held flag and set no released flag; the other mapped
            // keys do both.
            case -39, -2 -> heldKeys[8] = false;
            case -38, -1 -> heldKeys[2] = false;
            case -22, -7 -> {
                heldKeys[13] = false;
                releasedKeys[13] = true;
            }
            case -21, -6 -> {
                heldKeys[12] = false;
                releasedKeys[12] = true;
            }
            case -5, 10 -> {
                heldKeys[5] = false;
                releasedKeys[5] = true;
            }
            case -4 -> heldKeys[6] = false;
            case -3 -> heldKeys[4] = false;
            case 35 -> {
                heldKeys[11] = false;
                releasedKeys[11] = true;
            }
            case 42 -> {
                heldKeys[10] = false;
                releasedKeys[10] = true;
            }
            case 48 -> {
                heldKeys[0] = false;
                releasedKeys[0] = true;
            }
            // The release gate for digits 1 to 6 and 8 omits the `moveLocked` check, so a key
            // pressed before movement was locked is still released normally. When the gate is
            // closed at release time, the held flag stays set until `clearFlags()` runs.
            case 49 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active) {
                    heldKeys[1] = false;
                    releasedKeys[1] = true;
                }
            }
            case 50 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active) {
                    heldKeys[2] = false;
                    releasedKeys[2] = true;
                }
            }
            case 51 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active) {
                    heldKeys[3] = false;
                    releasedKeys[3] = true;
                }
            }
            case 52 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active) {
                    heldKeys[4] = false;
                    releasedKeys[4] = true;
                }
            }
            case 53 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active) {
                    heldKeys[5] = false;
                    releasedKeys[5] = true;
                }
            }
            case 54 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active) {
                    heldKeys[6] = false;
                    releasedKeys[6] = true;
                }
            }
            case 55 -> {
                heldKeys[7] = false;
                releasedKeys[7] = true;
            }
            case 56 -> {
                if (currentScreen == World.screen && paidMode && !ChatState.getInstance().active) {
                    heldKeys[8] = false;
                    releasedKeys[8] = true;
                }
            }
            case 57 -> {
                heldKeys[9] = false;
                releasedKeys[9] = true;
            }
            default -> {
            }
        }
    }

    @Override
    protected final void onPointerDragged(int x, int y) {
        // a drag farther than 10 pixels is no longer a tap
        if (!(MathUtil.abs(x - pressX) < 10) || MathUtil.abs(y - pressY) >= 10) {
            pointerTap = false;
        }
        pointerX = x;
        pointerY = y;
        // The index advances before the write, so slot 0 is first written on the fourth drag,
        // after the index wraps.
        if ((queueIndex += 1) > 3) {
            queueIndex = 0;
        }
        pointerQueue[queueIndex] = new SocketClient9(x, y);
    }

    /**
     * True once 800 ms have passed since the last key press or pointer press. Drags and releases
     * do not reset this timer.
     */
    public static boolean isInputIdle() {
        return System.currentTimeMillis() - lastInputTime >= 800L;
    }

    @Override
    protected final void onPointerPressed(int x, int y) {
        // A press starts a possible tap, and every hit test matches from this moment until
        // `resetFlags()` runs after the release.
        pointerHeld = true;
        pointerTap = true;
        lastInputTime = System.currentTimeMillis();
        pressX = x;
        pressY = y;
        pointerX = x;
        pointerY = y;
    }

    @Override
    protected final void onPointerReleased(int x, int y) {
        pointerHeld = false;
        pointerEnded = true;
        // A release clears `GameLoop.selectedIndex` and keeps `pointerEnded` set, so the hit tests
        // still report the final position on the frame that handles the release.
        GameLoop.selectedIndex = -1;
        pointerX = x;
        pointerY = y;
    }

    /**
     * Converts the pointer to world coordinates by adding the camera position, then tests the
     * rectangle with inclusive edges, so it spans w+1 by h+1 points. For example, with the camera
     * at (100,0) and the pointer at (20,30), the world point (120,30) hits the rectangle
     * (110,20,20,20).
     */
    public static boolean isInViewRect(int x, int y, int w, int h) {
        int virtX = pointerX + World.cameraX;
        int virtY = World.cameraY + pointerY;
        if (!pointerHeld && !pointerEnded) {
            return false;
        }
        return virtX >= x && virtX <= x + w && virtY >= y && virtY <= y + h;
    }

    /**
     * Works like `isInViewRect()`, but offsets the pointer by the scroller's offsets instead of
     * the camera, for content inside a scrolled list.
     */
    public static boolean isInViewScroller(int x, int y, int w, int h, PagedScroller scroller) {
        int virtX = pointerX + scroller.offsetX;
        int virtY = scroller.offsetY + pointerY;
        if (!pointerHeld && !pointerEnded) {
            return false;
        }
        return virtX >= x && virtX <= x + w && virtY >= y && virtY <= y + h;
    }

    /**
     * Tests the raw screen coordinates with inclusive edges. It gives the same result as
     * `hitTest()`.
     */
    public static boolean isInViewAt(int x, int y, int w, int h) {
        if (!pointerHeld && !pointerEnded) {
            return false;
        }
        return pointerX >= x && pointerX <= x + w && pointerY >= y && pointerY <= y + h;
    }

    /**
     * Ends the one-frame state: it clears the press flags and the release marker, but leaves the
     * held flags and `releasedKeys` untouched.
     */
    public static void resetFlags() {
        for (int n = 0; n < 14; n++) {
            pressedKeys[n] = false;
        }
        pointerEnded = false;
    }

    public static void clearFlags() {
        for (int n = 0; n < 14; n++) {
            heldKeys[n] = false;
        }
    }

    @Override
    protected final void paint(Graphics canvasGraphics) {
        // The canvas `Graphics` object is wrapped for each paint call, so drawing code works with
        // the scaled wrapper only.
        graphics.graphics = canvasGraphics;
        try {
            if (currentScreen != null && !paused) {
                currentScreen.render(graphics);
                graphics.setClipRect(0, 0, screenWidth, screenHeight);
            }
            // Translating by the negative current offset returns the origin to (0,0), undoing any
            // translation the screen left behind, before the overlays and messages are drawn.
            graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
            graphics.setClipRect(0, 0, screenWidth, screenHeight);
            ServerSync.paint(graphics);
            if (overlayScreen != null) {
                overlayScreen.render(graphics);
            } else if (scrollMenu.active) {
                scrollMenu.draw(graphics);
            }
            // The countdown message is set up after everything else is drawn. Because
            // `showMessage()` sets `overlayScreen`, the panel itself appears from the next frame.
            World.drawOverlay(graphics);
            if (ticksLeft <= 0) {
                return;
            }
            showMessage(String.valueOf(new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                    .append(ticksLeft)
                    .append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))));
        } catch (Exception e) {
            // a failed frame is skipped
        }
    }

    /**
     * Restores the 500-character limit on the input fields, undoing shorter limits such as the 6
     * set by case 88836, and removes the overlay.
     */
    public static void closeDialogs() {
        if (mainScreen != null) {
            mainScreen.inputField.setMaxLength(500);
        }
        if (lobbyScreen2 != null) {
            lobbyScreen2.firstField.setMaxLength(500);
            lobbyScreen2.secondField.setMaxLength(500);
        }
        overlayScreen = null;
    }

    /**
     * The OK button carries id 8882, which `onResult()` handles by removing the overlay.
     */
    public static void showDialog(String message) {
        serverPanel.setup(message, null, new Button(Assets.okLabel, instance, 8882, null), null);
        overlayScreen = serverPanel;
    }

    /**
     * Shows a panel with no buttons; only code that clears `overlayScreen` removes it.
     */
    public static void showInfo(String message) {
        serverPanel.setup(message, null, null, null);
        overlayScreen = serverPanel;
    }

    /**
     * Like `showDialog()` but with the close label, and the panel is marked as highlighted.
     */
    public static void showError(String message) {
        serverPanel.setup(message, null, new Button(Assets.closeLabel, instance, 8882, null), null);
        overlayScreen = serverPanel;
        serverPanel.highlighted = true;
    }

    public static void showLoading() {
        showError(Assets.loadingText);
    }

    /**
     * Sets `countdown` to 500 and marks the panel as highlighted, with no buttons. `showExit()`
     * and `showMessage()` configure the panel the same way with different text.
     */
    public static void showWarning(String message) {
        serverPanel.countdown = 500;
        serverPanel.setup(message, null, null, null);
        overlayScreen = serverPanel;
        serverPanel.highlighted = true;
    }

    public static void showExit() {
        serverPanel.countdown = 500;
        serverPanel.setup(Assets.loadingText, null, null, null);
        overlayScreen = serverPanel;
        serverPanel.highlighted = true;
    }

    public static void showMessage(String message) {
        serverPanel.countdown = 500;
        serverPanel.setup(message, null, null, null);
        overlayScreen = serverPanel;
        serverPanel.highlighted = true;
    }

    /**
     * The yes button carries the link as its data, and case 8881 passes it to `Updater.open()`.
     * The no button carries id 8882, which only closes the panel.
     */
    public final void showChoice(String yesLabel, String noLabel, String link, String message) {
        serverPanel.setup(message,
            new Button(yesLabel, this, 8881, link),
            null,
            new Button(noLabel, this, 8882, null)
        );
        overlayScreen = serverPanel;
    }

    public final void showPurchase(String yesLabel, String noLabel, short packId, String title, String message) {
        ServerListing itemData;
        (itemData = new ServerListing()).addElement(new Short(packId));
        itemData.addElement(title);
        serverPanel.setup(message,
            new Button(yesLabel, this, 8883, itemData),
            null,
            new Button(noLabel, this, 8882, null)
        );
        overlayScreen = serverPanel;
    }

    /**
     * The single OK button sits 35 px left of the horizontal centre and 50 px above the bottom;
     * for example, at x 85 on a screen 240 px wide.
     */
    public static void showAction(String display, int actionId, Object param) {
        serverPanel.setup(display,
            null,
            new Button(Assets.okLabel, GameScreen.instance, actionId, null, screenWidth / 2 - 35, screenHeight - 50),
            null
        );
        overlayScreen = serverPanel;
    }

    public static void showTwoActions(String display, int actionId1, Object param1, int actionId2, Object param2) {
        new StringBuffer(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                .append(actionId2).toString();
        // All three buttons are built, with the middle one given an empty label and the same id
        // and data as the yes button.
        serverPanel.setup(display,
            new Button(Assets.yesLabel, GameScreen.instance, actionId1, param1),
            new Button("", GameScreen.instance, actionId1, param1),
            new Button(Assets.cancelLabel, GameScreen.instance, actionId2, param2)
        );
        overlayScreen = serverPanel;
    }

    public static void showCommands(String message, Button bLeft, Button bRight) {
        serverPanel.setup(message, bLeft, null, bRight);
        overlayScreen = serverPanel;
    }

    /**
     * The path is prefixed with a fixed prefix plus `ScaledGraphics.scale`, so an image of the
     * current scale is loaded. Any load failure returns null, and callers must accept a null
     * image.
     */
    public static Image loadImage(String path) {
        String full = String.valueOf(new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                .append(ScaledGraphics.scale).append(path));
        Image image = null;
        try {
            image = Image.createImage(full);
        } catch (Exception e) {
            return image;
        }
        return image;
    }

    /**
     * Index 1 uses slot 0 and any other index uses slot 1. It returns false when images are
     * disabled or that slot's animation is still running; otherwise it starts the slot at frame 0
     * at (x,y).
     */
    public final boolean tryTouch(int index, int x, int y) {
        if (soundEnabled) {
            return false;
        }
        int slot;
        if (index == 1) {
            slot = 0;
        } else {
            slot = 1;
        }
        if (animTimers[slot] != -1) {
            return false;
        }
        animTimers[slot] = 0;
        animFrameA[slot] = x;
        animFrameB[slot] = y;
        return true;
    }

    /**
     * Loads three animation images using a prefix, the index and a suffix, and marks both tile
     * animation slots as free. Nothing is loaded when images are disabled.
     */
    private static void loadAssets() {
        if (!soundEnabled) {
            animImages = new Image[3];
            for (int i = 0; i < 3; i++) {
                animImages[i] = loadImage(String.valueOf(new StringBuilder(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))
                        .append(i).append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))))));
            }
            tileAnimX = new int[2];
            tileAnimY = new int[2];
            (tileAnimTimers = new int[2])[0] = tileAnimTimers[1] = -1;
        }
    }

    /**
     * Takes slot 0 when it is free, otherwise slot 1. It returns false when both slots are busy or
     * images are disabled.
     */
    public static boolean tryAddAnim(int x, int y) {
        if (soundEnabled) {
            return false;
        }
        int slot;
        if (tileAnimTimers[0] == -1) {
            slot = 0;
        } else {
            slot = 1;
        }
        if (tileAnimTimers[slot] != -1) {
            return false;
        }
        tileAnimTimers[slot] = 0;
        tileAnimX[slot] = x;
        tileAnimY[slot] = y;
        return true;
    }

    /**
     * Each call advances a running slot by one frame, moves slot 0 one pixel left and slot 1 one
     * pixel right, and moves both up one pixel. For example, slot 0 started at (100,80) is freed
     * on the fifth call at (95,75), after frames 0 to 4 have each been drawable once.
     */
    public final void updateAnimations() {
        if (!soundEnabled) {
            for (int i = 0; i < 2; i++) {
                if (animTimers[i] != -1) {
                    animTimers[i]++;
                    // Freeing at 5 keeps the timer within the five columns of `cellImages` that
                    // `drawAnimations()` indexes with it.
                    if (animTimers[i] >= 5) {
                        animTimers[i] = -1;
                    }
                    if (i == 0) {
                        animFrameA[i]--;
                    } else {
                        animFrameA[i]++;
                    }
                    animFrameB[i]--;
                }
            }
        }
    }

    /**
     * Tests a world point against the camera view with inclusive edges, allowing 30 extra pixels
     * below the bottom edge, so a point slightly below the view still counts as visible.
     */
    public static boolean isOnScreen(int x, int y) {
        if (x < World.cameraX) {
            return false;
        }
        if (x > World.cameraX + World.viewWidth) {
            return false;
        }
        if (y < World.cameraY) {
            return false;
        }
        if (y <= World.cameraY + World.viewHeight + 30) {
            return true;
        }
        return false;
    }

    /**
     * Draws slot i's current frame from row i of `cellImages`, centred on its point, only when the
     * point passes `isOnScreen()`.
     */
    public final void drawAnimations(ScaledGraphics g) {
        if (!soundEnabled) {
            for (int i = 0; i < 2; i++) {
                if (animTimers[i] != -1 && isOnScreen(animFrameA[i], animFrameB[i])) {
                    g.drawImage(cellImages[i][animTimers[i]], animFrameA[i], animFrameB[i], 3);
                }
            }
        }
    }

    public static void drawStatus(int x, int y, ScaledGraphics g, boolean flip) {
        // Picks one of three 16 by 16 frames stacked in column 0 of the image, at y offsets 0, 16
        // and 32 as `frameTick` modulo 3 cycles, drawn without a transform and centred on (x,y).
        int row = frameTick % 3;
        g.drawRegion(backgroundImage, 0, row << 4, 16, 16, 0, x, y, 3);
    }

    /**
     * Unpauses and asks the loop thread to run `update()` at the start of its next frame.
     */
    public final void scheduleUpdate() {
        paused = false;
        needsRedraw = true;
    }

    /**
     * Matches only while the pointer is down or on the frame of its release, using screen
     * coordinates with inclusive edges.
     */
    public static boolean hitTest(int x, int y, int w, int h) {
        if (!pointerHeld && !pointerEnded) {
            return false;
        }
        if (pointerX >= x && pointerX <= x + w && pointerY >= y && pointerY <= y + h) {
            return true;
        }
        return false;
    }

    @Override
    public final void onResult(int resultId, Object data) {
        int value;
        switch (resultId) {
            // Ids 1608 and 16081 send the two lobby fields with flag 0 and 1 respectively.
            case 1608:
                PacketSender.getInstance().sendCredentials(lobbyScreen2.firstField.getText(), lobbyScreen2.secondField.getText(), (byte) 0);
                closeDialogs();
                return;
            case 1700:
                // The only case that ends with `break` instead of `return`; it sends the main
                // input text to `World.selectedId`.
                PacketSender.getInstance().sendText((short) 100, mainScreen.inputField.getText(), World.selectedId);
                closeDialogs();
                break;
            case 8880:
                closeDialogs();
                connectScreen.enter();
                return;
            case 8881: {
                String link = (String) data;
                // The link comes from the yes button built by `showChoice()`.
                Updater.open(link);
                overlayScreen = null;
                return;
            }
            case 8882:
                overlayScreen = null;
                return;
            case 8883: {
                short packId = (Short) ((ServerListing) data).elementAt(0);
                Updater.install((String) ((ServerListing) data).elementAt(1), packId);
                overlayScreen = null;
                return;
            }
            case 8884:
                closeDialogs();
                lobbyScreen.enter();
                return;
            case 8885:
                MainApp.app.notifyDestroyed();
                return;
            case 8886:
                // Opens a confirmation panel whose logout button routes to 8880, returning to the
                // connect screen, and whose cancel button routes to 8882.
                showCommands(Assets.logoutPrompt, new Button(Assets.logoutLabel, GameScreen.instance, 8880, null), new Button(Assets.cancelLabel, GameScreen.instance, 8882, null));
                return;
            case 8887:
                closeDialogs();
                value = (Integer) data;
                PacketSender.getInstance().sendAccept(value);
                return;
            case 8888:
                value = (Integer) data;
                PacketSender.getInstance().sendDecline(value);
                closeDialogs();
                return;
            case 8889: {
                String text = (String) data;
                closeDialogs();
                PacketSender.getInstance().sendCommand(text);
                return;
            }
            case 8890:
                closeDialogs();
                PacketSender.getInstance().sendChoice(((Integer) data).intValue());
                return;
            case 8891:
                PacketSender.getInstance().sendChoice(0);
                overlayScreen = null;
                return;
            case 16081:
                PacketSender.getInstance().sendCredentials(lobbyScreen2.firstField.getText(), lobbyScreen2.secondField.getText(), (byte) 1);
                closeDialogs();
                return;
            case 88810:
                value = (Integer) data;
                closeDialogs();
                PacketSender.getInstance().sendSelect(value);
                return;
            case 88811:
                closeDialogs();
                PacketSender.getInstance().sendCancel();
                return;
            case 88812: {
                Player player = (Player) data;
                closeDialogs();
                PacketSender.getInstance().sendPlayerInvite(player.id);
                return;
            }
            case 88813: {
                closeDialogs();
                Message[] messages = (Message[]) data;
                PacketSender.getInstance().sendMessages(messages);
                return;
            }
            case 88814: {
                Message[] messages = (Message[]) data;
                closeDialogs();
                PacketSender.getInstance().sendReplies(messages);
                return;
            }
            case 88815:
                World.getInstance();
                World.reload();
                return;
            case 88816:
                PacketSender.getInstance().sendRegistration(lobbyScreen2.firstField.getText(), lobbyScreen2.secondField.getText());
                closeDialogs();
                return;
            case 88817:
                // Sends the current scroll menu selection, addressed to the partner's id or to 0
                // when there is no partner.
                if (Player.current().partner != null) {
                    PacketSender.getInstance().sendInteraction((byte) 0, Player.current().partner.info.id, scrollMenu.selection, 0);
                    return;
                }
                PacketSender.getInstance().sendInteraction((byte) 0, 0, scrollMenu.selection, 0);
                return;
            case 88818: {
                short id = (Short) data;
                PacketSender.getInstance().sendNamed(id, mainScreen.inputField.getText());
                closeDialogs();
                return;
            }
            case 88819: {
                short id = (Short) data;
                PacketSender.getInstance().sendPurchase(id);
                World.getInstance().refresh();
                return;
            }
            case 88820: {
                String[] lines = (String[]) data;
                if (Player.current().partner == null) {
                    return;
                }
                Integer selection = new Integer(scrollMenu.selection);
                if (lines.length <= 1) {
                    Dialog.open("", 1, Player.current().partner);
                    PacketSender.getInstance().sendInteraction((byte) 0, Player.current().partner.info.id, selection.intValue(), 0);
                    return;
                }
                ServerListing menuItems = new ServerListing();
                for (int j = 0; j < lines.length - 1; j++) {
                    menuItems.addElement(new Button(lines[j + 1], GameScreen.instance, 88821, selection));
                }
                scrollMenu.setItems(menuItems);
                return;
            }
            case 88821: {
                // The option is the selection captured in case 88820, sent together with the
                // selection in the new menu.
                int option = (Integer) data;
                Dialog.open("", 1, Player.current().partner);
                PacketSender.getInstance().sendInteraction((byte) 0, Player.current().partner.info.id, option, scrollMenu.selection);
                return;
            }
            case 88822:
                Dialog.open("", 1, Player.current().partner);
                PacketSender.getInstance().sendInteraction((byte) 0, Player.current().partner.info.id, scrollMenu.selection, 0);
                return;
            case 88823:
                showDialog(Assets.failureNotice);
                return;
            case 88824:
                showDialog(Assets.denialNotice);
                return;
            case 88825:
                showDialog(Assets.busyNotice);
                return;
            case 88826:
                showDialog(Assets.offlineNotice);
                return;
            case 88827:
                showDialog(Assets.refusalNotice);
                return;
            case 88828:
                showDialog(Assets.distanceNotice);
                return;
            case 88829: {
                String text;
                // Empty text is ignored and the panel stays open; otherwise the text is sent and
                // the loading panel replaces the current one.
                if ((text = mainScreen.inputField.getText()).equals("")) {
                    return;
                }
                PacketSender.getInstance().sendInput(text, ((Integer) data).intValue());
                showError(Assets.loadingText);
                return;
            }
            case 88830:
                value = (Integer) data;
                closeDialogs();
                PacketSender.getInstance().sendJoin(value);
                return;
            case 88831:
                value = (Integer) data;
                closeDialogs();
                PacketSender.getInstance().sendLeave(value);
                return;
            case 88832: {
                String text = mainScreen.inputField.getText();
                closeDialogs();
                if (!text.equals("")) {
                    PacketSender.getInstance().sendName(text);
                    return;
                }
                break;
            }
            case 88833: {
                String text = mainScreen.inputField.getText();
                closeDialogs();
                if (!text.equals("")) {
                    try {
                        value = Integer.parseInt(text);
                        // Accepts amounts from 0 up to the player's gold; for example, with 50
                        // gold, "60" shows the notice instead. Text that is not a number is
                        // dropped without a message.
                        if (Player.current().gold >= value && value >= 0) {
                            PacketSender.getInstance().sendDeposit(value);
                            return;
                        }
                        ServerLink.show(Assets.notEnoughGold, 20, BitmapFont.alertStyle);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88834: {
                String text = mainScreen.inputField.getText();
                closeDialogs();
                if (!text.equals("")) {
                    try {
                        // Only positive amounts are sent; zero, negative and non-numeric text are
                        // dropped without a message.
                        if ((value = Integer.parseInt(text)) <= 0) {
                            return;
                        }
                        PacketSender.getInstance().sendWithdraw(value);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88835: {
                // The data is the item slot index as text. The amount must be at least 1 and
                // strictly less than the slot's count, so for a stack of 10, 9 is sent and 10
                // shows the invalid notice.
                value = Integer.parseInt((String) data);
                int count;
                try {
                    count = Integer.parseInt(mainScreen.inputField.getText());
                } catch (NumberFormatException e) {
                    // an empty or non-numeric amount is out of range too
                    count = 0;
                }
                overlayScreen = null;
                if (count >= 1 && count < Player.current().items[value].count) {
                    PacketSender.getInstance().sendItemCount(value, count);
                    return;
                }
                showDialog(Assets.invalidAmount);
                return;
            }
            case 88836:
                // The 6-character limit set here lasts until the next `closeDialogs()`. Submitting
                // the prompt routes to 888361.
                mainScreen.inputField.setMaxLength(6);
                mainScreen.open(Assets.codePrompt, new Button(Assets.submitLabel, GameScreen.instance, 888361, null), 1);
                return;
            case 88837: {
                String text = mainScreen.inputField.getText();
                closeDialogs();
                try {
                    PacketSender.getInstance().sendNumber(Integer.parseInt(text.trim()));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 88838: {
                String first = lobbyScreen2.firstField.getText().trim();
                String second = lobbyScreen2.secondField.getText().trim();
                closeDialogs();
                // Both trimmed fields need at least 6 characters and must parse to 99999 or more;
                // for example, "012345" passes the length check but parses to 12345 and shows the
                // too-low notice.
                if (first.length() >= 6 && second.length() >= 6) {
                    try {
                        value = Integer.parseInt(first);
                        int secondCode = Integer.parseInt(second);
                        if (value >= 99999 && secondCode >= 99999) {
                            PacketSender.getInstance().sendCodes(value, secondCode);
                            return;
                        }
                        showDialog(Assets.codeTooLow);
                        return;
                    } catch (Exception e) {
                        showDialog(Assets.notANumber);
                        return;
                    }
                }
                showDialog(Assets.codeTooShort);
                return;
            }
            case 88839: {
                String text = mainScreen.inputField.getText();
                closeDialogs();
                try {
                    // The text is only checked as a number here. The confirmation's yes button
                    // carries the text to 888391, which parses it again and sends the transfer.
                    Integer.parseInt(text);
                    showTwoActions(Assets.transferConfirm, 888391, text, 8882, null);
                    return;
                } catch (Exception e) {
                    ServerLink.show(Assets.invalidNumber, 20, BitmapFont.alertStyle);
                    return;
                }
            }
            case 88840: {
                Player player = (Player) data;
                closeDialogs();
                PacketSender.getInstance().sendPlayerRequest(player.id);
                return;
            }
            case 88841: {
                Player player = (Player) data;
                closeDialogs();
                PacketSender.getInstance().sendPlayerRemoval(player.id);
                return;
            }
            case 88842:
                PacketSender.getInstance().sendConfirm();
                return;
            case 88843: {
                // An empty label shows a notice, and the dialogs are closed either way.
                String label = mainScreen.inputField.getText();
                closeDialogs();
                if (label.equals("")) {
                    showDialog(Assets.emptyNameNotice);
                    return;
                }
                PacketSender.getInstance().sendLabel(label);
                return;
            }
            case 888181:
                value = ((Short) data).shortValue();
                // The id arrives as a `Short` and is widened, then narrowed back for the rename
                // packet; `pendingImage` is cleared afterward.
                PacketSender.getInstance().sendRename((short) value, mainScreen.inputField.getText());
                pendingImage = null;
                closeDialogs();
                return;
            case 888361: {
                String text = mainScreen.inputField.getText();
                closeDialogs();
                // Text shorter than 6 characters shows the too-short notice; text that fails to
                // parse shows the not-a-number notice.
                if (text.length() >= 6 && !text.equals("")) {
                    try {
                        PacketSender.getInstance().sendCode(Integer.parseInt(text));
                        return;
                    } catch (Exception e) {
                        showDialog(Assets.notANumber);
                        return;
                    }
                }
                showDialog(Assets.codeTooShort);
                return;
            }
            case 888391:
                try {
                    closeDialogs();
                    int amount = Integer.parseInt((String) data);
                    PacketSender.getInstance().sendTransfer(amount);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                break;
        }
    }

    /**
     * Loops while `netDone` is true. Each pass waits 3120 ms, connects to port 6666, sends the
     * handshake line and checks the status line. On a match it reads, in order: a header, a line
     * count N, N content lines, a body, an item table and a server list. The server must send the
     * lines in exactly this order.
     */
    public static void q() {
        while (netDone) {
            try {
                // The exit panel is shown on each pass until the first handshake line has been
                // written.
                if (!helloSent) {
                    showExit();
                }
                Thread.sleep(3120L);
                String host = StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", "")));
                int port = 6666;
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream os = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), true);
                    InputStream is = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    handshakeOk = false;
                    if (!handshakeOk) {
                        writer.println(MenuScreen2.handshakeMessage);
                        helloSent = true;
                    }
                    // When the status line does not match, the next line is shown as a warning and
                    // the loop tries again.
                    String status = reader.readLine();
                    handshakeOk = status.trim().equals(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                    if (handshakeOk) {
                        String header = reader.readLine();
                        // A count that is not a number throws and reaches the outer handler below,
                        // which shows a warning; the loop then retries after the delay.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer contentBuffer = new StringBuffer();
                        for (int line = 0; line < lineCount; line++) {
                            // Each content line is followed by a fixed separator, so N lines give
                            // N separators, including one after the last line.
                            contentBuffer.append(reader.readLine())
                                    .append(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                        }
                        String body = reader.readLine();
                        String itemData = reader.readLine();
                        String serverList = reader.readLine();
                        String[] servers = CommandRunner.split(serverList,
                                StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                        // The overlay is removed only after every line of the response has been
                        // read.
                        overlayScreen = null;
                        try {
                            String[] parts = CommandRunner.split(itemData,
                                    StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                            // The five item arrays are replaced before parsing, with one entry per
                            // table part; each entry's fields 0 to 3 are the name, the value, a
                            // short code and a byte level.
                            MainApp.itemNames = new String[parts.length];
                            MainApp.itemValues = new String[parts.length];
                            MainApp.itemCodes = new short[parts.length];
                            MainApp.itemLevels = new byte[parts.length];
                            MainApp.itemIndexes = new int[parts.length];
                            for (int line = 0; line < parts.length; line++) {
                                String[] entry = CommandRunner.split(parts[line].trim(),
                                        StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                                MainApp.itemNames[line] = entry[0];
                                MainApp.itemValues[line] = entry[1];
                                // A code outside the short range, a level outside the byte range,
                                // or an entry with fewer than four fields throws here, which shows
                                // the warning. The item arrays stay partly filled until the next
                                // pass replaces them.
                                MainApp.itemCodes[line] = Short.parseShort(entry[2]);
                                MainApp.itemLevels[line] = Byte.parseByte(entry[3]);
                                MainApp.itemIndexes[line] = line;
                            }
                            // The lines and the server list are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            GameScreen3.messages.addElement(header);
                            GameScreen3.messages.addElement(contentBuffer.toString());
                            GameScreen3.messages.addElement(body);
                            for (int line = 0; line < servers.length; line++) {
                                serverItems.addElement(servers[line].trim());
                            }
                            MainApp.applyItems();
                            Dispatcher2.reload();
                            initScreens();
                            lobbyScreen.enter();
                            // Clearing the flag ends the loop only after the items are applied,
                            // the screens are built and the lobby is entered.
                            netDone = false;
                        } catch (Exception parseError) {
                            showWarning(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                        }
                    } else {
                        // Reads the line after the failed status and shows it as the warning.
                        showWarning(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showWarning(StringDecoder.decodeString(StringDecoder.decode(StringDecoder.decodeString("", "")), StringDecoder.decode(StringDecoder.decodeString("", ""))));
                }
            } catch (Exception e) {
                // try again on the next round
            }
        }
    }

    /**
     * Resets the class's static state to zero, false or null, unlike `cinitclone()`, which
     * restores the start values. After this, the key arrays are null and `running` is false, so
     * the loop stops at its next check, and `cinitclone()` must run again before key callbacks
     * arrive.
     */
    public static void clears() {
        soundEnabled = false;
        pendingImage = null;
        paidMode = false;
        hasKeyboard = false;
        fadeActive = false;
        paused = false;
        pointerSupported = false;
        hasPointerLeft = false;
        hasPointerRight = false;
        unusedFlag = false;
        instance = null;
        renderer = null;
        running = false;
        pressedKeys = null;
        releasedKeys = null;
        heldKeys = null;
        pointerHeld = false;
        pointerTap = false;
        pointerEnded = false;
        pointerX = 0;
        pointerY = 0;
        pressX = 0;
        pressY = 0;
        pointerQueue = null;
        frameTick = 0;
        cooldown = 0;
        slowPhase = false;
        mediumPhase = false;
        lastSlowTime = 0L;
        lastMediumTime = 0L;
        propertyMatched = false;
        screenWidth = 0;
        screenHeight = 0;
        tileWidth = 0;
        tileHeight = 0;
        currentScreen = null;
        scrollMenu = null;
        lobbyScreen = null;
        mainMenu = null;
        connectScreen = null;
        overlayScreen = null;
        serverPanel = null;
        mainScreen = null;
        lobbyScreen2 = null;
        sceneRenderer = null;
        menuScreen3 = null;
        hudImages = null;
        bgColor = 0;
        queueIndex = 0;
        fadeTimer = 0;
        hudImageHeights = null;
        backgroundReady = false;
        hudTopY = 0;
        hudY1 = 0;
        hudY2 = 0;
        hudY3 = 0;
        hudY4 = 0;
        hudBottomA = 0;
        hudBottomB = 0;
        overlayImage = null;
        iconImage = null;
        tileImages = null;
        tileCols = 0;
        tileRows = 0;
        overlayX = null;
        overlayY = null;
        iconX = 0;
        iconY = 0;
        layoutId = 0;
        lastInputTime = 0L;
        lastKey = 0;
        layerShift = null;
        tileAnimX = null;
        tileAnimY = null;
        tileAnimTimers = null;
        animImages = null;
        backgroundImage = null;
        cellImages = null;
        hudVisible = false;
        hudAltVisible = false;
        spareImageA = null;
        spareImageB = null;
        spareImages = null;
        hudRight = 0;
        hudLeft = 0;
        hudTop = 0;
        ticksLeft = 0;
        nowMillis = 0L;
        lastSecondMillis = 0L;
        netDone = false;
        handshakeOk = false;
        serverItems = null;
        helloSent = false;
    }
}
