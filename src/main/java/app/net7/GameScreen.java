/*
 * Runs the game's main canvas and its frame loop. The constructor loads images and builds the
 * shared screens. startThread then runs a loop of frames of at least 40 ms: each frame updates
 * timers, the overlay or menu and the current screen, and finishes with a blocking repaint. Key
 * and pointer callbacks write into shared static arrays and coordinates that the screens read each
 * frame. setStage computes background layers and their rows, which paintScene tiles with parallax
 * from World.cameraX. onEvent turns button action codes into protocol sends or dialog changes, and
 * loadRemoteData blocks until a startup table arrives from a server.
 */
package app.net7;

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
 * Implements EventListener so that the MenuButtons built here with `this` or `instance` send their
 * action codes to onEvent, and Runnable so that startThread can run the frame loop on a thread of
 * its own.
 */
public final class GameScreen extends SyncCanvas implements EventListener, Runnable {
    /**
     * When true, setStage loads no layer images, loadIcons loads nothing, and the tile and icon
     * queue, update and paint methods return at once. The constructor sets it from a stored byte
     * only on devices without pointer events.
     */
    public static boolean lowGraphics;
    public static Image logo;
    /**
     * Starts true in cinitclone. Digit keys 1–6 and 8 only register while it is true and
     * World.instance is the current screen.
     */
    public static boolean paused;
    public static boolean soundOn;
    public static boolean shaking;
    /**
     * While true, the loop skips currentScreen.update and paint skips currentScreen.paint, but
     * handleInput still runs each frame. requestReset clears it.
     */
    public static boolean suspended;
    public static boolean touchEnabled;
    public static boolean wideLayout;
    public static boolean tallLayout;
    public static boolean reserved;
    public static GameScreen instance;
    public static ViewController loader;
    static boolean running;
    /**
     * Holds 14 slots: digits 0–9 in slots 0–9, '*' in slot 10 and '#' in slot 11. The negative key
     * codes map onto slots 2, 4, 5, 6, 8, 12 and 13. A press sets both keyHeld and keyDown. Only
     * resetKeys clears keyHeld, while a release clears keyDown.
     */
    public static boolean[] keyHeld;
    /**
     * Set true on release for most slots; nothing in this class sets it back to false.
     */
    private static boolean[] keyReleased;
    public static boolean[] keyDown;
    /**
     * pointerDown is true only between press and release. pointerUp becomes true on release and
     * stays true until resetKeys clears it, so the isTouchingRect methods still match on the frame
     * after a release.
     */
    public static boolean pointerDown;
    /**
     * Set on every press and cleared once a drag moves 10 px or more from the press point.
     */
    public static boolean tapping;
    public static boolean pointerUp;
    public static int pointerX;
    public static int pointerY;
    public static int pressX;
    public static int pressY;
    /**
     * Ring of the last four drag points, written in turn by onPointerDragged through touchIndex.
     */
    private static ServerConnector5[] touches;
    /**
     * Incremented once per frame and reset to 0 after it passes 10000. Animations read it through
     * modulo, such as tick % 10 for the shake flash and tick % 3 for the cursor frame.
     */
    public static int tick;
    /**
     * Decremented once per frame while positive, so a value of n expires after n frames.
     */
    public static int cooldown;
    /**
     * Each toggle is true for at most one frame at a time: toggleA about every 780 ms and toggleB
     * about every 7800 ms.
     */
    public static boolean toggleA;
    public static boolean toggleB;
    private static long lastToggleA;
    private static long lastToggleB;
    private static boolean compactLayout;
    public static int screenWidth;
    public static int screenHeight;
    public static int cellWidth;
    public static int cellHeight;
    /**
     * The screen that the loop updates and that paint draws first. onKeyPressed calls it without a
     * null check whenever no overlay is shown.
     */
    public static BaseScreen currentScreen;
    public static ItemListScreen menu;
    public static MenuScreen2 audio;
    public static ConnectScreen2 lobby;
    public static ConnectScreen hud;
    /**
     * When non-null, the overlay receives every key press and is updated and drawn in place of the
     * menu. The show* methods set it, and clearMenus and several onEvent cases null it.
     */
    public static ServerLoader overlay;
    public static MessageBox messageBox;
    public static ServerConnectScreen inputForm;
    public static ChatScreen passwordForm;
    public static Renderer renderer;
    public static LobbyScreen inventory;
    /**
     * Up to four background layers for the current stage; any slot may be null when the stage has
     * no image for it or loading failed.
     */
    private static Image[] frameImages;
    private static int backgroundColor;
    private static int touchIndex;
    public static int shakeTimer;
    /**
     * Width of each loaded layer image, used by paintScene as the horizontal tiling step for
     * stages 2 and above.
     */
    private static int[] frameStride;
    private ScaledGraphics painter = new ScaledGraphics();
    private static boolean hasFrames;
    /**
     * topY and the row, bottom and mid values are the vertical anchors that setStage computes and
     * paintScene draws layers at; topY also bounds the sky fill.
     */
    private static int topY;
    private static int row1Y;
    private static int row2Y;
    private static int row3Y;
    private static int row4Y;
    private static int bottomY;
    private static int midY;
    private static Image overlayImage;
    private static Image badgeImage;
    public static Image[] tiles;
    public static int tileWidth;
    public static int tileHeight;
    /**
     * Positions of the copies of overlayImage: two entries, or five on stage 2. setStage replaces
     * both arrays on every call.
     */
    private static int[] particleX;
    private static int[] particleY;
    private static int iconX;
    private static int iconY;
    public static int stage;
    /**
     * Time of the last key press or pointer press. The idle exit in run and isInputIdle read it;
     * drags and releases do not update it.
     */
    private static long lastInputTime;
    /**
     * Code of the last digit, letter, space, backspace, newline or carriage-return key pressed. A
     * release, or a press taken by the overlay, sets it back to 0.
     */
    public static int lastEvent;
    /**
     * Right-shift applied to World.cameraX for each layer, so shift 1 scrolls at half the camera
     * speed and shift 4 at one sixteenth. Stages not listed in setStage's switch keep the previous
     * table.
     */
    private static int[] shiftTable;
    /**
     * The two tile animation slots: position and frame, with frame -1 marking a free slot.
     */
    private int[] tileXs;
    private int[] tileYs;
    private int[] tileTicks;
    /**
     * The two icon slots filled by queueIcon, where state -1 marks a free slot.
     */
    private static int[] pendingXs;
    private static int[] pendingYs;
    private static int[] pendingState;
    private static Image[] icons;
    private static Image backdrop;
    /**
     * Two rows of five frames: the row is the tile animation slot and the column is that slot's
     * current frame 0–4.
     */
    private static Image[][] cellImages;
    /**
     * Set by requestReset and consumed by the loop, which then runs resetGameState on the loop
     * thread.
     */
    private boolean redrawNeeded;
    public static boolean resumed;
    public static boolean fullRedraw;
    public static Image splash;
    public static Image cursorImage;
    public static Image[] extraImages;
    private static int cachedWidth;
    private static int cachedHeight;
    private static int cachedOffset;
    /**
     * Countdown in seconds. Reaching 0 calls SocketFactory.timeout once, and while it is positive
     * paint shows a notice with the value.
     */
    public static int secondsLeft;
    public static long now;
    public static long lastSecondTick;
    /**
     * Loop condition of loadRemoteData; set only after the whole table has been parsed and the
     * screens created.
     */
    public static boolean dataLoaded;
    public static boolean handshaken;
    /**
     * Receives the trimmed message lines read by loadRemoteData.
     */
    public static ServerList messageList;
    public static boolean needsReconnect;

    static {
        Static.regClass(157);
        cinitclone();
    }

    /**
     * Sets the values a fresh class load starts with. It re-creates the key arrays, touch ring,
     * menu, tile array and message list that clears() sets to null, so calling it after clears()
     * restores those objects.
     */
    public static void cinitclone() {
        lowGraphics = false;
        logo = null;
        paused = true;
        soundOn = true;
        shaking = false;
        touchEnabled = false;
        keyHeld = new boolean[14];
        keyReleased = new boolean[14];
        keyDown = new boolean[14];
        touches = new ServerConnector5[4];
        menu = new ItemListScreen();
        new ServerList();
        touchIndex = 0;
        tiles = new Image[2];
        stage = -1;
        lastInputTime = 0L;
        new ServerList();
        resumed = false;
        fullRedraw = false;
        // Copies whatever screenWidth holds at the moment of the call, which is 0 on the first
        // class load because the constructor has not run yet.
        cachedWidth = screenWidth;
        cachedHeight = 0;
        messageList = new ServerList();
    }

    /**
     * Needs GameCanvas.instance to exist already. It makes this object the canvas scene, sizes the
     * screen, builds the message box, loader and renderer, and loads images. It finishes with
     * BaseScreen.start and the hud. getInstance calls it lazily.
     */
    public GameScreen() {
        GameCanvas.instance.setFullScreenMode(true);
        GameCanvas.instance.setScene(this);
        screenWidth = GameCanvas.instance.getScreenWidth();
        screenHeight = GameCanvas.instance.getScreenHeight();
        // Half the screen in each direction; a 240x320 screen gives cells of 120x160.
        cellWidth = screenWidth / 2;
        cellHeight = screenHeight / 2;
        // compactLayout is true only when the system property named by the decoded key exists and
        // starts with the decoded prefix (indexOf equal to 0). logStatus reads it to decide
        // whether to append a sound suffix.
        String platformValue = System.getProperty(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
        compactLayout = platformValue != null && platformValue
                .indexOf(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", "")))) == 0;
        // Both flags are set only on pointer devices, and widths from 240 to 319 set both; for
        // example, a 240-wide screen is wide and tall, and a 320-wide screen is only wide.
        if (GameCanvas.instance.hasPointerEvents()) {
            touchEnabled = true;
            if (screenWidth >= 240) {
                wideLayout = true;
            }
            if (screenWidth < 320) {
                tallLayout = true;
            }
        }
        messageBox = new MessageBox();
        // Screens 160 px tall or less use Renderer.scale 15 and a BaseScreen cell height of 17.
        if (screenHeight <= 160) {
            Renderer.scale = 15;
            BaseScreen.cellHeight = 17;
        }
        loader = new ViewController();
        // Assigned before the renderer and images are loaded, so getInstance calls made during the
        // rest of construction return this object instead of building another.
        instance = this;
        System.gc();
        renderer = new Renderer();
        // lowGraphics is read from storage only further down, so this check sees the value already
        // held in the field.
        if (!lowGraphics) {
            // The cell images are static and loaded only when absent, so later constructions reuse
            // them until clears() drops them.
            if (cellImages == null) {
                cellImages = new Image[2][5];
                for (int row = 0; row < 2; row++) {
                    for (int col = 0; col < 5; col++) {
                        // Each name is the decoded prefix, the row digit, the column digit and the
                        // decoded suffix, so row 1, column 3 yields prefix + "13" + suffix.
                        cellImages[row][col] = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", "")))
                                + row + col
                                + Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                    }
                }
            }
            tileXs = new int[2];
            tileYs = new int[2];
            tileTicks = new int[2];
            // Both slots start free, which queueTileAnimation requires before it accepts a slot.
            tileTicks[0] = tileTicks[1] = -1;
        }
        loadIcons();
        Assets.load(0);
        TileMap.loadImages();
        backdrop = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
        // Pointer devices load two tile images, and tileWidth and tileHeight come from the first
        // one.
        if (touchEnabled) {
            for (int index = 0; index < 2; index++) {
                tiles[index] = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", "")))
                        + index
                        + Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
            }
            tileWidth = ScaledGraphics.imageWidth(tiles[0]);
            tileHeight = ScaledGraphics.imageHeight(tiles[0]);
            ScaledGraphics.imageWidth(tiles[1]);
            ScaledGraphics.imageHeight(tiles[1]);
        } else if (RecordStorage.readFirstByte(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", "")))) == 1) {
            lowGraphics = true;
        }
        SpriteCache.loadImages();
        if (GameCanvas.instance.hasPointerEvents()) {
            new ServerList();
        }
        // Started only after every image group above has loaded.
        BaseScreen.start();
        hud = new ConnectScreen();
    }

    /**
     * Builds the canvas on the first call. Later calls return the same object until clears() sets
     * instance back to null.
     */
    public static GameScreen getInstance() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }

    /**
     * Builds a status line from ItemTable.text and ItemTable.count. On a compact layout it appends
     * one of two decoded suffixes chosen by soundOn, then prints the line to the message log.
     */
    public static void logStatus(int code) {
        String text = Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", "")))
                + ItemTable.text
                + Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", "")))
                + ItemTable.count;
        if (compactLayout) {
            if (!soundOn) {
                text = text + Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", "")));
            } else {
                text = text + Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", "")));
            }
        }
        MessageLog.getInstance().printMessage(text);
    }

    /**
     * Re-reads the screen size, which may differ after full-screen mode took effect, and creates
     * the lobby, audio, inventory and form screens. loadRemoteData calls it once the table has
     * loaded. Until then these fields are null, and clearMenus checks the two forms for null for
     * that reason.
     */
    public static void initLayout() {
        screenWidth = GameCanvas.instance.getScreenWidth();
        screenHeight = GameCanvas.instance.getScreenHeight();
        cellWidth = screenWidth / 2;
        cellHeight = screenHeight / 2;
        lobby = new ConnectScreen2();
        audio = new MenuScreen2();
        inventory = new LobbyScreen();
        inputForm = new ServerConnectScreen();
        passwordForm = new ChatScreen();
    }

    /**
     * Each call starts one more thread on run. A loop ends when running turns false, which
     * clears() does.
     */
    public final void startThread() {
        new Thread(this).start();
    }

    @Override
    public final void run() {
        try {
            // Brief pause before the loop starts; an interrupt only shortens it.
            Thread.sleep(10L);
        } catch (InterruptedException e) {
            // start anyway
        }
        running = true;
        while (running) {
            try {
                // `now` is updated only while a countdown is active because of the short-circuit.
                // With secondsLeft at 3, the countdown reaches 0 after about three seconds, and
                // timeout fires on that pass only.
                if (secondsLeft > 0 && (now = System.currentTimeMillis()) - lastSecondTick >= 1000L) {
                    if ((secondsLeft -= 1) == 0) {
                        SocketFactory.timeout();
                    }
                    lastSecondTick = now;
                }
                long frameStart;
                // A toggle stays true for exactly one frame. The next frame finds it already true
                // and clears it, even though the interval has not passed again. So toggleA is true
                // near 780 ms, false on the next frame, and true again near 1560 ms.
                if ((frameStart = System.currentTimeMillis()) - lastToggleA >= 780L && !toggleA) {
                    lastToggleA = frameStart;
                    toggleA = true;
                } else {
                    toggleA = false;
                }
                if (frameStart - lastToggleB >= 7800L && !toggleB) {
                    lastToggleB = frameStart;
                    toggleB = true;
                } else {
                    toggleB = false;
                }
                if (cooldown > 0) {
                    cooldown -= 1;
                }
                // Cycles through 0–59, one step per frame.
                BaseScreen.frameCounter += 1;
                if (BaseScreen.frameCounter >= 60) {
                    BaseScreen.frameCounter = 0;
                }
                // The idle check below runs only when tick wraps, which takes 10001 frames of at
                // least 40 ms each, so it is reached no sooner than about 400 s apart.
                if ((tick += 1) > 10000) {
                    // quit after 20 s without input while on the lobby screen
                    if (System.currentTimeMillis() - lastInputTime > 20000L && currentScreen == lobby) {
                        ItemTable.midlet.notifyDestroyed();
                    }
                    tick = 0;
                }
                // The overlay takes priority: the menu is updated and painted only when there is
                // no overlay. The current screen's update is skipped while suspended, but its
                // input handling always runs.
                if (currentScreen != null) {
                    if (overlay != null) {
                        overlay.update();
                    } else if (menu.active) {
                        menu.update();
                        menu.paint();
                    }
                    if (!suspended) {
                        currentScreen.update();
                    }
                    currentScreen.handleInput();
                }
                long current = System.currentTimeMillis();
                // One-shot timer: once the current time passes ClientSession2.lastUpdate, it fires
                // a single World event with the counter if the counter is positive. The catch
                // keeps a failing handler from ending the frame.
                if (ClientSession2.active && current > ClientSession2.lastUpdate) {
                    ClientSession2.active = false;
                    try {
                        if (ClientSession2.counter > 0) {
                            World.getInstance().onEvent(ClientSession2.counter, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Treated as a per-frame countdown while positive; the frame on which it steps
                // from 1 to 0 calls reset.
                if (ServerConnector3.port > 0 && (ServerConnector3.port -= 1) == 0) {
                    ServerConnector3.reset();
                }
                // Runs the reset requested by requestReset on this thread, between update and
                // repaint.
                if (redrawNeeded) {
                    resetGameState();
                }
                // serviceRepaints blocks until paint has returned, so painting and the next
                // frame's updates do not overlap in this loop.
                GameCanvas.instance.repaint();
                GameCanvas.instance.serviceRepaints();
                // Pads each frame to 40 ms: a frame that took 15 ms sleeps 25 ms, and one that
                // took 50 ms sleeps only 1 ms.
                long elapsed = System.currentTimeMillis() - frameStart;
                try {
                    if (elapsed < 40L) {
                        Thread.sleep(1L * (40L - elapsed));
                    } else {
                        Thread.sleep(1L);
                    }
                } catch (InterruptedException e) {
                    // keep looping
                }
            } catch (Exception ex) {
                // Any exception in a frame costs a one-second pause and a stack trace, then the
                // loop carries on.
                try {
                    Thread.sleep(1000L);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                ex.printStackTrace();
            }
        }
    }

    /**
     * audio.enter runs outside the try and needs the audio screen that initLayout creates. Next,
     * the player and world state are reset and clearMenus drops the overlay. Then World.cameraX is
     * set to 100 before setStage rebuilds the background for TileMap.stageId, and finally the
     * entity lists are emptied.
     */
    public void resetGameState() {
        redrawNeeded = false;
        audio.enter();
        try {
            Player.reset();
            World.resetState();
            World.clearState();
            clearMenus();
            ServerConnector3.reset();
            World.setActive(true);
            World.cameraX = 100;
            setStage(TileMap.stageId);
            World.monsters.removeAllElements();
            World.projectiles.removeAllElements();
            World.items.removeAllElements();
            World.effects.removeAllElements();
            Player.pending = null;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shaking ends on the call that takes shakeTimer below 0; starting from 3, it stays on for
     * three calls and ends on the fourth.
     */
    public static void tickShake() {
        if (shaking && (shakeTimer -= 1) < 0) {
            shaking = false;
        }
    }

    /**
     * Particle i moves right 1 px when tick is a multiple of (i + 2) << 3, because + binds tighter
     * than <<. That is every 16 frames for particle 0 and every 24 frames for particle 1. Once a
     * particle passes the right edge by half the image width, it restarts half an image width left
     * of 0, which matches the centred anchor used to draw it.
     */
    public static void updateParticles() {
        if (!lowGraphics && overlayImage != null) {
            for (int index = 0; index < particleX.length; index++) {
                if (tick % (index + 2 << 3) == 0) {
                    particleX[index] += 1;
                    if (particleX[index] > World.viewWidth + (ScaledGraphics.imageWidth(overlayImage) >> 1)) {
                        particleX[index] = -(ScaledGraphics.imageWidth(overlayImage) >> 1);
                    }
                }
            }
        }
    }

    /**
     * Chooses one of three paints. While shaking, the whole view flashes white when tick % 10 is 8
     * or 9 and black otherwise. With layers available, it draws the stage's layered background.
     * Otherwise it fills the view with the stage colour.
     */
    public static void paintScene(ScaledGraphics graphics) {
        if (shaking) {
            if (tick % 10 > 7) {
                graphics.setColor(0xFFFFFF);
            } else {
                graphics.setColor(0);
            }
            graphics.fillRect(0, 0, World.viewWidth, World.viewHeight);
        } else if (hasFrames && !lowGraphics && frameImages != null) {
            // Only the band above topY is filled here; for stages 7–16 the full view is filled
            // again further down.
            graphics.setColor(backgroundColor);
            graphics.fillRect(0, 0, World.viewWidth, topY);
            int x;
            if (stage >= 0 && stage <= 1) {
                // layers scroll at different speeds for parallax
                if (frameImages[0] != null) {
                    // The start x is the negative remainder of the shifted camera. With cameraX at
                    // 100, (100 >> 1) % 24 = 2, so the tiles land at -2, 22, 46 and on until the
                    // view width. Stages 0 and 1 use fixed steps of 24, 64 and 192 px instead of
                    // image widths.
                    for (x = -((World.cameraX >> 1) % 24); x < World.viewWidth; x += 24) {
                        graphics.drawImage(frameImages[0], x, row1Y, 0);
                    }
                }
                if (frameImages[1] != null) {
                    for (x = -((World.cameraX >> 2) % 24); x < World.viewWidth; x += 24) {
                        graphics.drawImage(frameImages[1], x, row2Y, 0);
                    }
                }
                if (frameImages[3] != null) {
                    for (x = -((World.cameraX >> 4) % 64); x < World.viewWidth; x += 64) {
                        graphics.drawImage(frameImages[3], x, row4Y, 0);
                    }
                }
                if (badgeImage != null) {
                    graphics.drawImage(badgeImage, iconX, iconY, 3);
                }
                if (overlayImage != null) {
                    for (x = 0; x < 2; x++) {
                        graphics.drawImage(overlayImage, particleX[x], particleY[x], 3);
                    }
                }
                // Layer 2 is drawn last on stages 0 and 1, so it covers the badge and the
                // particles.
                if (frameImages[2] != null) {
                    for (x = -((World.cameraX >> 3) % 192); x < World.viewWidth; x += 192) {
                        graphics.drawImage(frameImages[2], x, row3Y, 0);
                    }
                }
            } else if (stage >= 2 && stage <= 6) {
                if (badgeImage != null) {
                    graphics.drawImage(badgeImage, iconX, iconY, 3);
                }
                if (overlayImage != null) {
                    for (x = 0; x < particleX.length; x++) {
                        graphics.drawImage(overlayImage, particleX[x], particleY[x], 3);
                    }
                }
                if (stage != 2) {
                    if (frameImages[3] != null) {
                        for (x = -((World.cameraX >> shiftTable[3]) % frameStride[3]); x < World.viewWidth; x += frameStride[3]) {
                            graphics.drawImage(frameImages[3], x, row4Y, 0);
                        }
                    }
                    if (frameImages[2] != null) {
                        for (x = -((World.cameraX >> shiftTable[2]) % frameStride[2]); x < World.viewWidth; x += frameStride[2]) {
                            graphics.drawImage(frameImages[2], x, row3Y, 0);
                        }
                    }
                    if (frameImages[1] != null) {
                        for (x = -((World.cameraX >> shiftTable[1]) % frameStride[1]); x < World.viewWidth; x += frameStride[1]) {
                            graphics.drawImage(frameImages[1], x, midY, 0);
                        }
                    }
                    if (frameImages[0] != null) {
                        for (x = -((World.cameraX >> shiftTable[0]) % frameStride[0]); x < World.viewWidth; x += frameStride[0]) {
                            graphics.drawImage(frameImages[0], x, bottomY, 0);
                        }
                    }
                }
            } else if (stage >= 7 && stage <= 16) {
                graphics.setColor(backgroundColor);
                graphics.fillRect(0, 0, World.viewWidth, World.viewHeight);
                if (stage != 8 && frameImages[3] != null) {
                    for (x = -((World.cameraX >> shiftTable[3]) % frameStride[3]); x < World.viewWidth; x += frameStride[3]) {
                        if (stage != 11 && stage != 12) {
                            graphics.drawImage(frameImages[3], x, row4Y, 0);
                        } else {
                            graphics.drawImage(frameImages[3], x, World.viewHeight - ScaledGraphics.imageHeight(frameImages[3]), 0);
                        }
                    }
                }
                // Layer 2 is skipped on stages 8, 11 and 12 and drawn 12 px lower on stage 14. On
                // map node 45 it is drawn once at x equal to the view width instead of being
                // tiled.
                if (stage != 8 && stage != 11 && stage != 12 && frameImages[2] != null) {
                    if (TileMap.currentNode != 45) {
                        for (x = -((World.cameraX >> shiftTable[2]) % frameStride[2]); x < World.viewWidth; x += frameStride[2]) {
                            if (stage == 14) {
                                graphics.drawImage(frameImages[2], x, row3Y + 12, 0);
                            } else {
                                graphics.drawImage(frameImages[2], x, row3Y, 0);
                            }
                        }
                    } else {
                        graphics.drawImage(frameImages[2], World.viewWidth, row3Y, 0);
                    }
                }
                if (stage != 11 && stage != 12 && frameImages[1] != null && TileMap.currentNode != 52) {
                    for (x = -((World.cameraX >> shiftTable[1]) % frameStride[1]); x < World.viewWidth; x += frameStride[1]) {
                        graphics.drawImage(frameImages[1], x, midY, 0);
                    }
                }
                // Nodes 45 and 55 get a near-black red band from 20 px below bottomY downwards,
                // drawn before layer 0.
                if (TileMap.currentNode == 45 || TileMap.currentNode == 55) {
                    graphics.setColor(0x110000);
                    graphics.fillRect(0, bottomY + 20, World.viewWidth, World.viewHeight);
                }
                if (frameImages[0] != null) {
                    for (x = -((World.cameraX >> shiftTable[0]) % frameStride[0]); x < World.viewWidth; x += frameStride[0]) {
                        graphics.drawImage(frameImages[0], x, bottomY, 0);
                    }
                }
                // Stages 13 and 15 draw the two particles 130 px higher than the other stages.
                if (overlayImage != null) {
                    if (stage != 13 && stage != 15) {
                        for (x = 0; x < 2; x++) {
                            graphics.drawImage(overlayImage, particleX[x], particleY[x], 3);
                        }
                        return;
                    }
                    for (x = 0; x < 2; x++) {
                        graphics.drawImage(overlayImage, particleX[x], particleY[x] - 130, 3);
                    }
                }
            }
        } else {
            graphics.setColor(backgroundColor);
            graphics.fillRect(0, 0, World.viewWidth, World.viewHeight);
        }
    }

    /**
     * With frameImages null, paintScene uses the flat-colour branch until setStage loads layers
     * again.
     */
    public static void resetBackground() {
        frameImages = null;
        overlayImage = null;
        badgeImage = null;
    }

    /**
     * Records the stage and computes everything paintScene reads: the shift table, the background
     * colour, the layer images and strides, the overlay and badge images, and every row and
     * particle position. It must run after World.viewWidth and World.viewHeight are set.
     */
    public static void setStage(int stageId) {
        int midOffset = 0;
        int row3Offset = 0;
        int row4Offset = 0;
        stage = stageId;
        // Stages 5 and 10 move every layer at half the camera speed. The other listed stages use
        // shifts of 1 to 4. Stages 4, 6, 9 and 13 also move midY, row3Y or row4Y down by the
        // offsets set here.
        switch (stageId) {
            case 5:
            case 10:
                shiftTable = new int[4];
                shiftTable[0] = 1;
                shiftTable[1] = 1;
                shiftTable[2] = 1;
                shiftTable[3] = 1;
                break;
            case 2:
            case 3:
            case 7:
            case 8:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
                shiftTable = new int[4];
                shiftTable[0] = 1;
                shiftTable[1] = 2;
                shiftTable[2] = 3;
                shiftTable[3] = 4;
                break;
            case 4:
                midOffset = 9;
                row3Offset = 6;
                shiftTable = new int[4];
                shiftTable[0] = 1;
                shiftTable[1] = 2;
                shiftTable[2] = 3;
                shiftTable[3] = 4;
                break;
            case 6:
                midOffset = 12;
                shiftTable = new int[4];
                shiftTable[0] = 1;
                shiftTable[1] = 2;
                shiftTable[2] = 3;
                shiftTable[3] = 4;
                break;
            case 9:
                midOffset = 16;
                row3Offset = 10;
                row4Offset = 6;
                shiftTable = new int[4];
                shiftTable[0] = 1;
                shiftTable[1] = 2;
                shiftTable[2] = 3;
                shiftTable[3] = 4;
                break;
            case 13:
                midOffset = 60;
                shiftTable = new int[4];
                shiftTable[0] = 1;
                shiftTable[1] = 2;
                shiftTable[2] = 3;
                shiftTable[3] = 4;
                break;
            default:
                break;
        }
        // This lookup is outside the try, so the stage must be a valid index into Palette.colors.
        backgroundColor = Palette.colors[stage];
        try {
            if (!lowGraphics) {
                frameImages = new Image[4];
                frameStride = new int[4];
                // Each layer name is the decoded prefix, the layer digit, the Palette.layers entry
                // and the decoded suffix. Layer 2 with entry 7 gives prefix + "27" + suffix. An
                // entry of -1 means the stage has no image for that layer. A failed load leaves
                // the slot null because loadImage returns null.
                for (int layer = 0; layer < 4; layer++) {
                    try {
                        if (Palette.layers[stage][layer] != -1) {
                            frameImages[layer] = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", "")))
                                    + layer + Palette.layers[stage][layer]
                                    + Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Layers that did not load keep stride 0, but paintScene checks each image for
                    // null before tiling with its stride.
                    if (frameImages[layer] != null) {
                        frameStride[layer] = ScaledGraphics.imageWidth(frameImages[layer]);
                    }
                }
                // Stages 10 and 12 replace particular layers with their own images and refresh the
                // matching strides.
                if (stage == 10) {
                    frameImages[1] = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                    frameImages[2] = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                    frameStride[1] = ScaledGraphics.imageWidth(frameImages[1]);
                    frameStride[2] = ScaledGraphics.imageWidth(frameImages[2]);
                }
                if (stage == 12) {
                    frameImages[3] = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                    frameStride[3] = ScaledGraphics.imageWidth(frameImages[3]);
                }
                // Stages 14–16 place bottomY and midY from the screen height because the stage
                // 2–13 block below does not cover them. For example, stage 14 on a non-touch
                // screen 320 tall, with layer heights 60 and 40, gives bottomY 215 and midY 175.
                if (stage == 14) {
                    if (touchEnabled) {
                        midY = (bottomY = screenHeight - ScaledGraphics.imageHeight(frameImages[0])) - ScaledGraphics.imageHeight(frameImages[1]);
                    } else {
                        midY = (bottomY = screenHeight - ScaledGraphics.imageHeight(frameImages[0]) - 45) - ScaledGraphics.imageHeight(frameImages[1]);
                    }
                }
                if (stage == 15 && touchEnabled) {
                    midY = (bottomY = screenHeight - ScaledGraphics.imageHeight(frameImages[0])) - ScaledGraphics.imageHeight(frameImages[1]) + 100;
                }
                if (stage == 16) {
                    if (touchEnabled) {
                        midY = (bottomY = screenHeight - ScaledGraphics.imageHeight(frameImages[0])) - ScaledGraphics.imageHeight(frameImages[1]) + 100;
                    } else {
                        midY = (bottomY = screenHeight - ScaledGraphics.imageHeight(frameImages[0]) - 40) - ScaledGraphics.imageHeight(frameImages[1]) + 100;
                    }
                }
            }
            // Only stages 0–2 have a badge. Stages 7, 11 and 12 get an overlay unless the map node
            // is 20, and stages 13 and 15 always get one.
            if (stage >= 0 && stage <= 1) {
                overlayImage = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                badgeImage = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
            } else {
                overlayImage = null;
                badgeImage = null;
            }
            if (stage == 2) {
                overlayImage = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                badgeImage = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
            }
            if (stage == 7 || stage == 11 || stage == 12) {
                if (TileMap.currentNode == 20) {
                    overlayImage = null;
                } else {
                    overlayImage = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                }
            }
            if (stageId == 13 || stageId == 15) {
                overlayImage = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // hasFrames is true whenever graphics are not low, even if no layer image loaded.
        hasFrames = false;
        if (!lowGraphics) {
            hasFrames = true;
            // The chain for stages 0 and 1: layer 0 sits on the bottom, each of layers 1 and 2
            // stacks above the one below, and layer 3 ends 10 px above row2Y. With viewHeight 200
            // and heights 40, 30 and 50, the rows come to 160, 130 and 80, and topY to 200 - 120 +
            // 11 = 91.
            if (frameImages[0] != null && frameImages[1] != null && frameImages[2] != null) {
                topY = World.viewHeight - (ScaledGraphics.imageHeight(frameImages[0]) + ScaledGraphics.imageHeight(frameImages[1])
                        + ScaledGraphics.imageHeight(frameImages[2])) + 11;
            }
            if (frameImages[0] != null) {
                row1Y = World.viewHeight - ScaledGraphics.imageHeight(frameImages[0]);
            }
            if (frameImages[1] != null) {
                row2Y = row1Y - ScaledGraphics.imageHeight(frameImages[1]);
            }
            if (frameImages[2] != null) {
                row3Y = row2Y - ScaledGraphics.imageHeight(frameImages[2]);
            }
            if (frameImages[3] != null) {
                row4Y = row2Y - ScaledGraphics.imageHeight(frameImages[3]) - 10;
            }
            // Stages 2–13 stack from the bottom instead, adding the stage offsets. For stage 9
            // with viewHeight 200 and heights 40, 30 and 50 for layers 0, 1 and 3, bottomY is 160,
            // midY is 160 - 30 + 16 = 146, and row4Y and topY are 146 - 50 + 6 = 102.
            if (stage >= 2 && stage <= 13) {
                int y;
                bottomY = y = World.viewHeight - ScaledGraphics.imageHeight(frameImages[0]);
                if (frameImages[1] != null) {
                    y = y - ScaledGraphics.imageHeight(frameImages[1]) + midOffset;
                }
                midY = y;
                if (frameImages[3] != null) {
                    y = y - ScaledGraphics.imageHeight(frameImages[3]) + row4Offset;
                }
                row4Y = y;
                topY = y;
                if (frameImages[2] != null) {
                    row3Y = midY - ScaledGraphics.imageHeight(frameImages[2]) + row3Offset;
                }
                // Stage 2 sets topY to the screen height, so the sky fill covers the whole view.
                if (stage == 2) {
                    topY = screenHeight;
                }
            }
        }
        // If the reference line (midY on stages 2–12, row2Y otherwise) sits above two-thirds of
        // the view height, everything moves down to meet it. With viewHeight 240 and midY 120, the
        // shift is 160 - 120 = 40. A reference line already lower gives a negative value, which is
        // clamped to 0.
        int shift;
        if (stage >= 2 && stage <= 12) {
            shift = 2 * World.viewHeight / 3 - midY;
        } else {
            shift = 2 * World.viewHeight / 3 - row2Y;
        }
        if (shift < 0) {
            shift = 0;
        }
        // bottomY moves only on nodes 48 and 51, and midY only on stages 2–6, while topY and the
        // four row values always move.
        if (TileMap.currentNode == 48 || TileMap.currentNode == 51) {
            bottomY += shift;
        }
        if (stage >= 2 && stage <= 6) {
            midY += shift;
        }
        topY += shift;
        row1Y += shift;
        row2Y += shift;
        row3Y += shift;
        row4Y += shift;
        // The icon sits three-quarters across and a third of topY down, and the two particles sit
        // at one and two thirds across. Because the arrays are replaced here, drift from
        // updateParticles starts over on each stage change.
        iconX = 3 * World.viewWidth / 4;
        iconY = topY / 3;
        particleX = new int[2];
        particleY = new int[2];
        particleX[0] = World.viewWidth / 3;
        particleY[0] = topY / 2 - 8;
        particleX[1] = 2 * World.viewWidth / 3;
        particleY[1] = topY / 2 + 8;
        if (stage == 2) {
            iconY = topY / 5;
            particleX = new int[5];
            particleY = new int[5];
            particleX[0] = World.viewWidth / 3;
            particleY[0] = topY / 3 - 35;
            particleX[1] = 3 * World.viewWidth / 4;
            particleY[1] = topY / 3 + 12;
            particleX[2] = World.viewWidth / 3 - 15;
            particleY[2] = topY / 3 + 12;
            particleX[3] = World.viewWidth / 15;
            particleY[3] = topY / 2 + 12;
            particleX[4] = 2 * World.viewWidth / 3 + 25;
            particleY[4] = topY / 3 + 12;
        }
        // Last overrides applied after the shift: stage 8 puts bottomY and midY 50 px above
        // World.baseY, and stage 10 stacks layer 3 directly on row3Y.
        if (!lowGraphics) {
            if (stage == 8) {
                bottomY = midY = World.baseY - 50;
            }
            if (stage == 10 && frameImages[3] != null) {
                row4Y = row3Y - ScaledGraphics.imageHeight(frameImages[3]);
            }
            if (stage == 11 || stage == 12) {
                row4Y = 0;
            }
        }
    }

    /**
     * Records the input time, then gives the key either to the overlay alone or to the current
     * screen followed by the slot flags.
     */
    @Override
    protected final void onKeyPressed(int keyCode) {
        lastInputTime = System.currentTimeMillis();
        // The accepted ranges are 48–57 and 65–122; the second also takes the punctuation codes
        // between 'Z' and 'a'.
        if (keyCode >= 48 && !(keyCode > 57)
                || keyCode >= 65 && !(keyCode > 122) || keyCode == 10
                || keyCode == 8 || keyCode == 13 || keyCode == 32) {
            lastEvent = keyCode;
        }
        // With no overlay, the current screen sees the key before the slot flags are set. With an
        // overlay, only the overlay sees it, and lastEvent is cleared so that screens do not react
        // to it.
        if (overlay == null) {
            currentScreen.onKey(keyCode);
            switch (keyCode) {
                case -39:
                case -2:
                    if (currentScreen instanceof World) {
                        Player.getPlayer();
                    }
                    keyDown[8] = true;
                    keyHeld[8] = true;
                    return;
                case -38:
                case -1:
                    if (currentScreen instanceof World) {
                        Player.getPlayer();
                    }
                    keyDown[2] = true;
                    keyHeld[2] = true;
                    return;
                case -22:
                case -7:
                    keyDown[13] = true;
                    keyHeld[13] = true;
                    return;
                case -21:
                case -6:
                    keyDown[12] = true;
                    keyHeld[12] = true;
                    return;
                case -5:
                case 10:
                    if (currentScreen instanceof World) {
                        Player.getPlayer();
                    }
                    // When the player has a target, the world is not running, no menu is open and
                    // the socket client is not ready, this key also moves the player to the
                    // target's tile before setting slot 5.
                    if (Player.getPlayer().target != null && !World.isRunning() && !menu.active
                            && !SocketClient.getInstance().ready) {
                        Player.moveTo(Player.getPlayer().target.tileX, Player.getPlayer().target.tileY);
                    }
                    keyDown[5] = true;
                    keyHeld[5] = true;
                    return;
                case -4:
                    if (currentScreen instanceof World) {
                        Player.getPlayer();
                    }
                    keyDown[6] = true;
                    keyHeld[6] = true;
                    return;
                case -3:
                    if (currentScreen instanceof World) {
                        Player.getPlayer();
                    }
                    keyDown[4] = true;
                    keyHeld[4] = true;
                    return;
                case 35:
                    keyDown[11] = true;
                    keyHeld[11] = true;
                    return;
                case 42:
                    keyDown[10] = true;
                    keyHeld[10] = true;
                    return;
                case 48:
                    keyDown[0] = true;
                    keyHeld[0] = true;
                    return;
                // Digits 1–6 and 8 register only while the world is current and paused and the
                // socket client is not ready; 2, 4, 5, 6 and 8 also need World.unlocked to be
                // false. Keys 0, 7, 9, '*' and '#' always register.
                case 49:
                    if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready) {
                        keyDown[1] = true;
                        keyHeld[1] = true;
                    }
                    return;
                case 50:
                    if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready
                            && !World.unlocked) {
                        keyDown[2] = true;
                        keyHeld[2] = true;
                    }
                    return;
                case 51:
                    if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready) {
                        keyDown[3] = true;
                        keyHeld[3] = true;
                    }
                    return;
                case 52:
                    if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready
                            && !World.unlocked) {
                        keyDown[4] = true;
                        keyHeld[4] = true;
                    }
                    return;
                case 53:
                    if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready
                            && !World.unlocked) {
                        keyDown[5] = true;
                        keyHeld[5] = true;
                    }
                    break;
                case 54:
                    if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready
                            && !World.unlocked) {
                        keyDown[6] = true;
                        keyHeld[6] = true;
                    }
                    return;
                case 55:
                    keyDown[7] = true;
                    keyHeld[7] = true;
                    return;
                case 56:
                    if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready
                            && !World.unlocked) {
                        keyDown[8] = true;
                        keyHeld[8] = true;
                    }
                    return;
                case 57:
                    keyDown[9] = true;
                    keyHeld[9] = true;
                    return;
                default:
                    break;
            }
            return;
        }
        overlay.onKey(keyCode);
        lastEvent = 0;
    }

    /**
     * Every release clears lastEvent. Digits 1–6 and 8 clear their slot only under the same world,
     * paused and ready conditions as the press, without the unlocked check. If those conditions
     * change between press and release, keyDown stays set until resetKeyStates.
     */
    @Override
    protected final void onKeyReleased(int keyCode) {
        lastEvent = 0;
        switch (keyCode) {
            case -39:
            case -2:
                keyDown[8] = false;
                return;
            case -38:
            case -1:
                keyDown[2] = false;
                return;
            case -22:
            case -7:
                keyDown[13] = false;
                keyReleased[13] = true;
                return;
            case -21:
            case -6:
                keyDown[12] = false;
                keyReleased[12] = true;
                return;
            case -5:
            case 10:
                keyDown[5] = false;
                keyReleased[5] = true;
                return;
            case -4:
                keyDown[6] = false;
                return;
            case -3:
                keyDown[4] = false;
                return;
            case 35:
                keyDown[11] = false;
                keyReleased[11] = true;
                return;
            case 42:
                keyDown[10] = false;
                keyReleased[10] = true;
                return;
            case 48:
                keyDown[0] = false;
                keyReleased[0] = true;
                return;
            case 49:
                if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready) {
                    keyDown[1] = false;
                    keyReleased[1] = true;
                }
                return;
            case 50:
                if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready) {
                    keyDown[2] = false;
                    keyReleased[2] = true;
                }
                return;
            case 51:
                if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready) {
                    keyDown[3] = false;
                    keyReleased[3] = true;
                }
                return;
            case 52:
                if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready) {
                    keyDown[4] = false;
                    keyReleased[4] = true;
                }
                return;
            case 53:
                if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready) {
                    keyDown[5] = false;
                    keyReleased[5] = true;
                }
                break;
            case 54:
                if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready) {
                    keyDown[6] = false;
                    keyReleased[6] = true;
                }
                return;
            case 55:
                keyDown[7] = false;
                keyReleased[7] = true;
                return;
            case 56:
                if (currentScreen == World.instance && paused && !SocketClient.getInstance().ready) {
                    keyDown[8] = false;
                    keyReleased[8] = true;
                }
                return;
            case 57:
                keyDown[9] = false;
                keyReleased[9] = true;
                return;
            default:
                break;
        }
    }

    @Override
    protected final void onPointerDragged(int x, int y) {
        // a drag of 10 pixels or more is no longer a tap
        if (!(MathUtil.abs(x - pressX) < 10) || MathUtil.abs(y - pressY) >= 10) {
            tapping = false;
        }
        pointerX = x;
        pointerY = y;
        // The index is advanced before the write, so the first drag fills slot 1 and the slots
        // cycle 1, 2, 3, 0.
        if ((touchIndex += 1) > 3) {
            touchIndex = 0;
        }
        touches[touchIndex] = new ServerConnector5(x, y);
    }

    /**
     * True once 800 ms or more have passed since the last key press or pointer press.
     */
    public static boolean isInputIdle() {
        if (System.currentTimeMillis() - lastInputTime >= 800L) {
            return true;
        }
        return false;
    }

    /**
     * Starts a possible tap at the press point. A pointerUp left over from an earlier release is
     * not cleared here.
     */
    @Override
    protected final void onPointerPressed(int x, int y) {
        pointerDown = true;
        tapping = true;
        lastInputTime = System.currentTimeMillis();
        pressX = x;
        pressY = y;
        pointerX = x;
        pointerY = y;
    }

    @Override
    protected final void onPointerReleased(int x, int y) {
        // Clearing BaseScreen.pressedIndex drops any pressed-item state when the finger lifts.
        pointerDown = false;
        pointerUp = true;
        BaseScreen.pressedIndex = -1;
        pointerX = x;
        pointerY = y;
    }

    /**
     * Converts the pointer to world coordinates by adding the camera offset, and the bounds are
     * inclusive. With the camera at (100, 0) and the pointer at (20, 30), the world point is (120,
     * 30), which lies in a rect at x 110 with width 20.
     */
    public static boolean isTouchingRect(int x, int y, int width, int height) {
        int worldX = pointerX + World.cameraX;
        int worldY = World.cameraY + pointerY;
        if (!pointerDown && !pointerUp) {
            return false;
        }
        if (worldX >= x && worldX <= x + width && worldY >= y && worldY <= y + height) {
            return true;
        }
        return false;
    }

    /**
     * Same test as isTouchingRect, but offset by the given controller's scroll instead of the
     * world camera.
     */
    public static boolean isTouchingRectOf(int x, int y, int width, int height, ScrollController cam) {
        int worldX = pointerX + cam.scrollX;
        int worldY = cam.scrollY + pointerY;
        if (!pointerDown && !pointerUp) {
            return false;
        }
        if (worldX >= x && worldX <= x + width && worldY >= y && worldY <= y + height) {
            return true;
        }
        return false;
    }

    /**
     * Same test in raw screen coordinates; isTouchingRectIn performs the identical check.
     */
    public static boolean isTouchingRectAt(int x, int y, int width, int height) {
        if (!pointerDown && !pointerUp) {
            return false;
        }
        if (pointerX >= x && pointerX <= x + width && pointerY >= y && pointerY <= y + height) {
            return true;
        }
        return false;
    }

    /**
     * Clears the held flags and the pending release only; keyDown and keyReleased keep their
     * values.
     */
    public static void resetKeys() {
        for (int index = 0; index < 14; index++) {
            keyHeld[index] = false;
        }
        pointerUp = false;
    }

    public static void resetKeyStates() {
        for (int index = 0; index < 14; index++) {
            keyDown[index] = false;
        }
    }

    @Override
    protected final void paint(Graphics g) {
        // Wraps the canvas Graphics afresh on each paint. The order below puts the current screen
        // first, then ServerConnector3, then the overlay or the menu, and World.draw on top.
        painter.graphics = g;
        try {
            if (currentScreen != null && !suspended) {
                currentScreen.paint(painter);
                painter.setClip(0, 0, screenWidth, screenHeight);
            }
            // Undoes any translation the screen left behind and restores the full clip, so the
            // layers drawn afterwards use screen coordinates.
            painter.translate(-painter.getOffsetX(), -painter.getOffsetY());
            painter.setClip(0, 0, screenWidth, screenHeight);
            ServerConnector3.draw(painter);
            if (overlay != null) {
                overlay.draw(painter);
            } else if (menu.active) {
                menu.render(painter);
            }
            World.draw(painter);
            // While a countdown runs, every paint re-lays out the message box with the current
            // seconds. The overlay was already drawn earlier in this call, so the new text shows
            // on the following paint. The catch below keeps one failing paint from breaking later
            // ones.
            if (secondsLeft <= 0) {
                return;
            }
            showNotice(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", "")))
                    + secondsLeft
                    + Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
        } catch (Exception ignored) {
        }
    }

    /**
     * Restores the 500-character input limits, including after case 88836 set the limit to 6, and
     * drops the overlay. An open menu is left as it is.
     */
    public static void clearMenus() {
        if (inputForm != null) {
            inputForm.menu.setLimit(500);
        }
        if (passwordForm != null) {
            passwordForm.topPanel.setLimit(500);
            passwordForm.bottomPanel.setLimit(500);
        }
        overlay = null;
    }

    public static void showAlert(String text) {
        // MessageBox.layout takes the message, then a left, a middle and a right button; this
        // alert has only a middle button.
        messageBox.layout(text, null, new MenuButton(Assets.labelAx, instance, 12882, null), null);
        overlay = messageBox;
    }

    /**
     * No buttons and no ticks set, unlike showErrorDialog.
     */
    public static void showPrompt(String text) {
        messageBox.layout(text, null, null, null);
        overlay = messageBox;
    }

    public static void showInfoDialog(String text) {
        messageBox.layout(text, null, new MenuButton(Assets.labelBd, instance, 12882, null), null);
        overlay = messageBox;
        messageBox.highlighted = true;
    }

    public static void showMainMessage() {
        showInfoDialog(Assets.labelY);
    }

    public static void showErrorDialog(String text) {
        // showErrorDialog, showDefaultMessage and showNotice all set ticks to 500, lay out no
        // buttons and highlight the box; only the text differs.
        messageBox.ticks = 500;
        messageBox.layout(text, null, null, null);
        overlay = messageBox;
        messageBox.highlighted = true;
    }

    public static void showDefaultMessage() {
        messageBox.ticks = 500;
        messageBox.layout(Assets.labelY, null, null, null);
        overlay = messageBox;
        messageBox.highlighted = true;
    }

    public static void showNotice(String text) {
        messageBox.ticks = 500;
        messageBox.layout(text, null, null, null);
        overlay = messageBox;
        messageBox.highlighted = true;
    }

    public final void showDialog(String text, String label, String action, String message) {
        // The left button fires 8881 with the given action string as its data, which onEvent
        // passes to NetworkHelper.connect; the right button carries 12882.
        messageBox.layout(message, new MenuButton(text, this, 8881, action), null, new MenuButton(label, this, 12882, null));
        overlay = messageBox;
    }

    public final void showListDialog(String text, String label, short code, String target, String message) {
        ServerList list;
        (list = new ServerList()).addElement(new Short(code));
        list.addElement(target);
        messageBox.layout(message, new MenuButton(text, this, 8883, list), null, new MenuButton(label, this, 12882, null));
        overlay = messageBox;
    }

    public static void showPopupAt(String message, int action, Object data) {
        // The single button sits at a fixed place: 35 px left of the centre and 50 px above the
        // bottom.
        messageBox.layout(message, null,
                new MenuButton(Assets.labelAx, GameScreen.instance, action, null, screenWidth / 2 - 35, screenHeight - 50), null);
        overlay = messageBox;
    }

    public static void showTwoButtons(String text, int action, Object data, int secondAction, Object secondData) {
        new StringBuffer(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))))
                .append(secondAction).toString();
        // The left and middle buttons share the first action and its data, and the middle one has
        // an empty label; the right button carries the second action.
        messageBox.layout(text, new MenuButton(Assets.labelAh, GameScreen.instance, action, data),
                new MenuButton("", GameScreen.instance, action, data),
                new MenuButton(Assets.labelAu, GameScreen.instance, secondAction, secondData));
        overlay = messageBox;
    }

    public static void showMenu(String message, MenuButton attackBtn, MenuButton actionBtn) {
        messageBox.layout(message, attackBtn, null, actionBtn);
        overlay = messageBox;
    }

    public static Image loadImage(String name) {
        // The path is the decoded prefix, then ScaledGraphics.imagePath, then the name. Any
        // loading exception yields null, so callers must handle null images.
        String path = Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", "")))
                + ScaledGraphics.imagePath + name;
        Image image = null;
        try {
            image = Image.createImage(path);
        } catch (Exception e) {
            return image;
        }
        return image;
    }

    /**
     * Type 1 uses slot 0 and any other type uses slot 1. It returns false under low graphics or
     * while that slot is still animating, and otherwise starts the slot at frame 0.
     */
    public final boolean queueTileAnimation(int tileType, int x, int y) {
        if (lowGraphics) {
            return false;
        }
        int slot;
        if (tileType == 1) {
            slot = 0;
        } else {
            slot = 1;
        }
        if (tileTicks[slot] != -1) {
            return false;
        }
        tileTicks[slot] = 0;
        tileXs[slot] = x;
        tileYs[slot] = y;
        return true;
    }

    private static void loadIcons() {
        if (!lowGraphics) {
            // Three icons named by the decoded prefix, the index digit and the decoded suffix;
            // both pending slots start free at -1.
            icons = new Image[3];
            for (int index = 0; index < 3; index++) {
                icons[index] = loadImage(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", "")))
                        + index
                        + Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
            }
            pendingXs = new int[2];
            pendingYs = new int[2];
            pendingState = new int[2];
            pendingState[0] = pendingState[1] = -1;
        }
    }

    /**
     * Chooses slot 0 if it is free, otherwise slot 1, and returns false when both are taken.
     */
    public static boolean queueIcon(int x, int y) {
        if (lowGraphics) {
            return false;
        }
        int slot;
        if (pendingState[0] == -1) {
            slot = 0;
        } else {
            slot = 1;
        }
        if (pendingState[slot] != -1) {
            return false;
        }
        pendingState[slot] = 0;
        pendingXs[slot] = x;
        pendingYs[slot] = y;
        return true;
    }

    /**
     * Each active slot advances one frame per call and is freed on reaching 5, so paintTiles only
     * sees frames 0–4, the columns that exist in cellImages. Slot 0 drifts left and slot 1 drifts
     * right, both 1 px up per call, including on the call that frees them.
     */
    public final void updateTileAnimation() {
        if (!lowGraphics) {
            for (int index = 0; index < 2; index++) {
                if (tileTicks[index] != -1) {
                    tileTicks[index] += 1;
                    if (tileTicks[index] >= 5) {
                        tileTicks[index] = -1;
                    }
                    if (index == 0) {
                        tileXs[index] -= 1;
                    } else {
                        tileXs[index] += 1;
                    }
                    tileYs[index] -= 1;
                }
            }
        }
    }

    /**
     * All bounds are inclusive, and the area reaches 30 px below the bottom of the view.
     */
    public static boolean isInsideView(int x, int y) {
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
     * Draws each active slot's current frame centred on its position, skipping slots outside the
     * view.
     */
    public final void paintTiles(ScaledGraphics graphics) {
        if (!lowGraphics) {
            for (int index = 0; index < 2; index++) {
                if (tileTicks[index] != -1 && isInsideView(tileXs[index], tileYs[index])) {
                    graphics.drawImage(cellImages[index][tileTicks[index]], tileXs[index], tileYs[index], 3);
                }
            }
        }
    }

    public static void paintCursor(int x, int y, ScaledGraphics graphics, boolean flag) {
        int frame = tick % 3;
        // The backdrop holds three 16x16 frames stacked vertically; tick 7 gives frame 1, which is
        // cut from y 16.
        graphics.drawRegion(backdrop, 0, frame << 4, 16, 16, 0, x, y, 3);
    }

    /**
     * The reset itself runs later, on the loop thread at its next frame.
     */
    public final void requestReset() {
        suspended = false;
        redrawNeeded = true;
    }

    public static boolean isTouchingRectIn(int x, int y, int width, int height) {
        if (!pointerDown && !pointerUp) {
            return false;
        }
        if (pointerX >= x && pointerX <= x + width && pointerY >= y && pointerY <= y + height) {
            return true;
        }
        return false;
    }

    /**
     * Most cases close the overlay through clearMenus, or by setting overlay to null, and send one
     * protocol message built from the button data or the form text. Codes with no case do nothing.
     */
    @Override
    public final void onEvent(int action, Object data) {
        int value;
        int index;
        switch (action) {
            case 1608:
                // Codes 1608 and 16081 send the same two password-form fields and differ only in
                // the final byte, 0 or 1.
                ProtocolSender.getInstance().sendTextWithByte(passwordForm.topPanel.getText(), passwordForm.bottomPanel.getText(), (byte) 0);
                clearMenus();
                return;
            case 1700:
                ProtocolSender.getInstance().sendShortTextValue((short) 100, inputForm.menu.getText(), World.mapCode);
                clearMenus();
                break;
            case 8880:
                clearMenus();
                hud.show();
                return;
            case 8881: {
                // The data is the action string set on the left button by showDialog.
                String text = (String) data;
                NetworkHelper.connect(text);
                overlay = null;
                return;
            }
            case 8882:
                overlay = null;
                return;
            case 8883: {
                // Unpacks the list built by showListDialog: the code in element 0 and the target
                // in element 1.
                short code = (Short) ((ServerList) data).elementAt(0);
                NetworkHelper.connectWithCode((String) ((ServerList) data).elementAt(1), code);
                overlay = null;
                return;
            }
            case 8884:
                clearMenus();
                audio.enter();
                return;
            case 8885:
                ItemTable.midlet.notifyDestroyed();
                return;
            case 8886:
                // Asks for confirmation; its first button fires 8880, which closes the overlay and
                // shows the hud.
                showMenu(Assets.labelIB, new MenuButton(Assets.labelIG, GameScreen.instance, 8880, null),
                        new MenuButton(Assets.labelAu, GameScreen.instance, 12882, null));
                return;
            case 8887:
                clearMenus();
                value = (Integer) data;
                ProtocolSender.getInstance().sendIntB(value);
                return;
            case 8888:
                value = (Integer) data;
                ProtocolSender.getInstance().sendIntC(value);
                clearMenus();
                return;
            case 8889: {
                String text = (String) data;
                clearMenus();
                ProtocolSender.getInstance().sendChatText(text);
                return;
            }
            case 8890:
                clearMenus();
                ProtocolSender.getInstance().sendMode(((Integer) data).intValue());
                return;
            case 8891:
                ProtocolSender.getInstance().sendMode(0);
                overlay = null;
                return;
            case 16081:
                ProtocolSender.getInstance().sendTextWithByte(passwordForm.topPanel.getText(), passwordForm.bottomPanel.getText(), (byte) 1);
                clearMenus();
                return;
            case 88810:
                value = (Integer) data;
                clearMenus();
                ProtocolSender.getInstance().sendIntD(value);
                return;
            case 88811:
                clearMenus();
                ProtocolSender.getInstance().sendEmptyC();
                return;
            case 88812: {
                Player player = (Player) data;
                clearMenus();
                ProtocolSender.getInstance().sendCount(player.id);
                return;
            }
            case 88813: {
                clearMenus();
                Session[] sessions = (Session[]) data;
                ProtocolSender.getInstance().sendEntityIds(sessions);
                return;
            }
            case 88814: {
                Session[] sessions = (Session[]) data;
                clearMenus();
                ProtocolSender.getInstance().sendEntityBytes(sessions);
                return;
            }
            case 88815:
                World.getInstance();
                World.reload();
                return;
            case 88816:
                ProtocolSender.getInstance().sendKeyValue(passwordForm.topPanel.getText(), passwordForm.bottomPanel.getText());
                clearMenus();
                return;
            case 88817:
                if (Player.getPlayer().selected != null) {
                    // Sends the selected entity's id together with the menu selection, or id 0
                    // when nothing is selected.
                    ProtocolSender.getInstance().sendByteInts((byte) 0, Player.getPlayer().selected.info.id, menu.selection, 0);
                    return;
                }
                ProtocolSender.getInstance().sendByteInts((byte) 0, 0, menu.selection, 0);
                return;
            case 88818: {
                short code = (Short) data;
                ProtocolSender.getInstance().sendShortText(code, inputForm.menu.getText());
                clearMenus();
                return;
            }
            case 88819: {
                short code = (Short) data;
                ProtocolSender.getInstance().sendShort(code);
                World.getInstance().refresh();
                return;
            }
            case 88820: {
                String[] options = (String[]) data;
                if (Player.getPlayer().selected == null) {
                    return;
                }
                // The options array counts from index 1 for menu entries. With one option or none,
                // the action is performed at once. With three options, two submenu buttons are
                // made for options[1] and options[2], each carrying the outer selection as its
                // data.
                Integer selection = new Integer(menu.selection);
                if (options.length <= 1) {
                    Actions.perform("", 1, Player.getPlayer().selected);
                    ProtocolSender.getInstance().sendByteInts((byte) 0, Player.getPlayer().selected.info.id, selection.intValue(), 0);
                    return;
                }
                ServerList items = new ServerList();
                for (index = 0; index < options.length - 1; index++) {
                    items.addElement(new MenuButton(options[index + 1], GameScreen.instance, 88821, selection));
                }
                menu.setItems(items);
                return;
            }
            case 88821:
                // Sends the outer selection stored in the button data, then the submenu selection
                // current at click time as the last value.
                index = (Integer) data;
                Actions.perform("", 1, Player.getPlayer().selected);
                ProtocolSender.getInstance().sendByteInts((byte) 0, Player.getPlayer().selected.info.id, index, menu.selection);
                return;
            case 88822:
                Actions.perform("", 1, Player.getPlayer().selected);
                ProtocolSender.getInstance().sendByteInts((byte) 0, Player.getPlayer().selected.info.id, menu.selection, 0);
                return;
            case 88823:
                showAlert(Assets.labelBS);
                return;
            case 88824:
                showAlert(Assets.labelBT);
                return;
            case 88825:
                showAlert(Assets.labelHt);
                return;
            case 88826:
                showAlert(Assets.labelHv);
                return;
            case 88827:
                showAlert(Assets.labelHu);
                return;
            case 88828:
                showAlert(Assets.labelHw);
                return;
            case 88829: {
                String text;
                // An empty name returns without closing the form; otherwise the text is sent and
                // the info dialog replaces the form.
                if ((text = inputForm.menu.getText()).equals("")) {
                    return;
                }
                ProtocolSender.getInstance().sendNamedInt(text, ((Integer) data).intValue());
                showInfoDialog(Assets.labelY);
                return;
            }
            case 88830:
                value = (Integer) data;
                clearMenus();
                ProtocolSender.getInstance().sendPositionH(value);
                return;
            case 88831:
                value = (Integer) data;
                clearMenus();
                ProtocolSender.getInstance().sendIndex(value);
                return;
            case 88832: {
                String text = inputForm.menu.getText();
                // The form closes before the check, so empty text just closes it.
                clearMenus();
                if (!text.equals("")) {
                    ProtocolSender.getInstance().sendLabel(text);
                    return;
                }
                break;
            }
            case 88833: {
                String text = inputForm.menu.getText();
                clearMenus();
                if (!text.equals("")) {
                    try {
                        value = Integer.parseInt(text);
                        // Accepts values from 0 up to the player's slotCount inclusive. With
                        // slotCount 10, "10" is sent, "11" shows the error text, and non-numeric
                        // text is dropped silently.
                        if (Player.getPlayer().slotCount >= value && value >= 0) {
                            ProtocolSender.getInstance().sendByteValue(value);
                            return;
                        }
                        TextCache.showError(Assets.labelHx, 20, GameFont.defaultFont);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88834: {
                String text = inputForm.menu.getText();
                clearMenus();
                if (!text.equals("")) {
                    try {
                        // Only positive numbers are sent; zero, negative and non-numeric input
                        // close the form silently.
                        if ((value = Integer.parseInt(text)) <= 0) {
                            return;
                        }
                        ProtocolSender.getInstance().sendIntValue(value);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                break;
            }
            case 88835: {
                // The slot index comes from the button data outside any try, so the data must be a
                // numeric string.
                value = Integer.parseInt((String) data);
                int amount;
                try {
                    amount = Integer.parseInt(inputForm.menu.getText());
                } catch (NumberFormatException e) {
                    // an empty or non-numeric amount is out of range too
                    amount = 0;
                }
                overlay = null;
                // The amount must be at least 1 and below the slot's count. With a count of 5,
                // amounts 1–4 are sent and 5 brings the alert.
                if (amount >= 1 && amount < Player.getPlayer().slots[value].count) {
                    ProtocolSender.getInstance().sendDirectInt(value, amount);
                    return;
                }
                showAlert(Assets.labelHy);
                return;
            }
            case 88836:
                // Limits input to six characters and opens the form; its button fires 888361,
                // which checks that length.
                inputForm.menu.setLimit(6);
                inputForm.openScreen(Assets.labelGX, new MenuButton(Assets.labelBc, GameScreen.instance, 888361, null), 1);
                return;
            case 88837: {
                String text = inputForm.menu.getText();
                clearMenus();
                try {
                    ProtocolSender.getInstance().sendSizeInt(Integer.parseInt(text.trim()));
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 88838: {
                String first = passwordForm.topPanel.getText().trim();
                String second = passwordForm.bottomPanel.getText().trim();
                clearMenus();
                // Both fields must be at least six characters after trimming and must parse to
                // 99999 or more. "123456" passes, while "000123" has six characters but parses to
                // 123 and brings the labelGT alert. Non-numeric input brings labelGS, and short
                // input brings labelGR.
                if (first.length() >= 6 && second.length() >= 6) {
                    try {
                        value = Integer.parseInt(first);
                        int other = Integer.parseInt(second);
                        if (value >= 99999 && other >= 99999) {
                            ProtocolSender.getInstance().sendIntPair(value, other);
                            return;
                        }
                        showAlert(Assets.labelGT);
                        return;
                    } catch (Exception e) {
                        showAlert(Assets.labelGS);
                        return;
                    }
                }
                showAlert(Assets.labelGR);
                return;
            }
            case 88839: {
                String text = inputForm.menu.getText();
                clearMenus();
                try {
                    // The parse only validates the text. The confirmation then carries the raw
                    // text to case 888391, which parses it again and sends it.
                    Integer.parseInt(text);
                    showTwoButtons(Assets.labelHA, 888391, text, 12882, null);
                    return;
                } catch (Exception e) {
                    TextCache.showError(Assets.labelGU, 20, GameFont.defaultFont);
                    return;
                }
            }
            case 88840: {
                Player player = (Player) data;
                clearMenus();
                ProtocolSender.getInstance().sendMessage(player.id);
                return;
            }
            case 88841: {
                Player player = (Player) data;
                clearMenus();
                ProtocolSender.getInstance().sendCommand(player.id);
                return;
            }
            case 88842:
                ProtocolSender.getInstance().sendEmptyRequest();
                return;
            case 88843: {
                String text = inputForm.menu.getText();
                clearMenus();
                if (text.equals("")) {
                    showAlert(Assets.labelHz);
                    return;
                }
                ProtocolSender.getInstance().sendNote(text);
                return;
            }
            case 888181:
                // Sends the short code from the button data with the form text and clears logo.
                value = ((Short) data).shortValue();
                ProtocolSender.getInstance().sendShortToAll((short) value, inputForm.menu.getText());
                logo = null;
                clearMenus();
                return;
            case 888361: {
                String text = inputForm.menu.getText();
                clearMenus();
                if (text.length() >= 6 && !text.equals("")) {
                    try {
                        ProtocolSender.getInstance().sendIntF(Integer.parseInt(text));
                        return;
                    } catch (Exception e) {
                        showAlert(Assets.labelGS);
                        return;
                    }
                }
                showAlert(Assets.labelGR);
                return;
            }
            case 888391:
                try {
                    clearMenus();
                    int parsed = Integer.parseInt((String) data);
                    ProtocolSender.getInstance().sendIntE(parsed);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                break;
        }
    }

    /**
     * Blocks the calling thread until the table loads, retrying about every 3.1 s. Each pass
     * connects to the decoded host on port 6666, sends the client id and reads a status line. If
     * the status matches the decoded token, it reads, in order, the required version, a count N, N
     * more lines, a message, the item list and the message list. Any failure shows an error dialog
     * and the pass repeats.
     */
    public static void loadRemoteData() {
        while (!dataLoaded) {
            try {
                if (!needsReconnect) {
                    // needsReconnect turns true as soon as a connection sends the client id, so
                    // the waiting message shows only before the first connection.
                    showDefaultMessage();
                }
                Thread.sleep(3120L);
                String host = Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", "")));
                int port = 6666;
                try {
                    // try-with-resources closes the socket at the end of each pass, whatever its
                    // outcome.
                    try (Socket socket = SocketFactory.createSocket(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, which gets the handshake again.
                        handshaken = false;
                        if (!handshaken) {
                            writer.println(ConnectScreen2.clientId);
                            needsReconnect = true;
                        }
                        // A closed stream returns null here, which fails at trim and is caught
                        // below as a connection error, and the loop retries.
                        String reply = reader.readLine();
                        handshaken = reply.trim()
                                .equals(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                        if (handshaken) {
                            String requiredVersion = reader.readLine();
                            // The count line must be a plain integer; anything else fails the pass
                            // through the outer catch.
                            int officialCount = Integer.parseInt(reader.readLine());
                            StringBuffer officials = new StringBuffer();
                            for (int i = 0; i < officialCount; i++) {
                                officials.append(reader.readLine())
                                        .append(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                            }
                            String message = reader.readLine();
                            String itemsRaw = reader.readLine();
                            String messagesRaw = reader.readLine();
                            String[] messages = AudioPlayer.splitString(messagesRaw,
                                    Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                            // Dropping the overlay removes the waiting message before parsing
                            // starts; a parse failure puts an error dialog in its place.
                            overlay = null;
                            try {
                                String[] items = AudioPlayer.splitString(itemsRaw,
                                        Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                                // Parallel arrays, one entry per item, replaced before any item is
                                // parsed. Each item must split into at least four parts: name,
                                // value, a short priority and a byte flag. A missing or malformed
                                // part throws and leads to the error dialog, leaving the new
                                // arrays partly filled.
                                ItemTable.names = new String[items.length];
                                ItemTable.values = new String[items.length];
                                ItemTable.priorities = new short[items.length];
                                ItemTable.flags = new byte[items.length];
                                ItemTable.indexes = new int[items.length];
                                for (int i = 0; i < items.length; i++) {
                                    String[] itemParts = AudioPlayer.splitString(items[i].trim(),
                                            Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                                    ItemTable.names[i] = itemParts[0];
                                    ItemTable.values[i] = itemParts[1];
                                    ItemTable.priorities[i] = Short.parseShort(itemParts[2]);
                                    ItemTable.flags[i] = Byte.parseByte(itemParts[3]);
                                    ItemTable.indexes[i] = i;
                                }
                                // The lines and the message list are kept only once the whole table has been
                                // read, so a pass that fails adds nothing that the next pass adds again.
                                GameScreen2.entries.addElement(requiredVersion);
                                GameScreen2.entries.addElement(officials.toString());
                                GameScreen2.entries.addElement(message);
                                for (int i = 0; i < messages.length; i++) {
                                    messageList.addElement(messages[i].trim());
                                }
                                // The order matters: initLayout must create the audio screen
                                // before audio.enter, and dataLoaded is set last so the loop ends
                                // only after everything above has succeeded.
                                ItemTable.saveItems();
                                RecordStorage.showMessages();
                                initLayout();
                                audio.enter();
                                dataLoaded = true;
                            } catch (Exception e) {
                                showErrorDialog(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                            }
                        } else {
                            showErrorDialog(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorDialog(Crypt.decode(Crypt.unwrap(Crypt.decode("", "")), Crypt.unwrap(Crypt.decode("", ""))));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Resets every static field to zero, false or null. Setting running to false ends the frame
     * loop after its current frame, and a null instance makes getInstance build a new canvas.
     * Unlike cinitclone, it leaves paused and soundOn false, and it leaves the instance fields of
     * the old object alone.
     */
    public static void clears() {
        lowGraphics = false;
        logo = null;
        paused = false;
        soundOn = false;
        shaking = false;
        suspended = false;
        touchEnabled = false;
        wideLayout = false;
        tallLayout = false;
        reserved = false;
        instance = null;
        loader = null;
        running = false;
        keyHeld = null;
        keyReleased = null;
        keyDown = null;
        pointerDown = false;
        tapping = false;
        pointerUp = false;
        pointerX = 0;
        pointerY = 0;
        pressX = 0;
        pressY = 0;
        touches = null;
        tick = 0;
        cooldown = 0;
        toggleA = false;
        toggleB = false;
        lastToggleA = 0L;
        lastToggleB = 0L;
        compactLayout = false;
        screenWidth = 0;
        screenHeight = 0;
        cellWidth = 0;
        cellHeight = 0;
        currentScreen = null;
        menu = null;
        audio = null;
        lobby = null;
        hud = null;
        overlay = null;
        messageBox = null;
        inputForm = null;
        passwordForm = null;
        renderer = null;
        inventory = null;
        frameImages = null;
        backgroundColor = 0;
        touchIndex = 0;
        shakeTimer = 0;
        frameStride = null;
        hasFrames = false;
        topY = 0;
        row1Y = 0;
        row2Y = 0;
        row3Y = 0;
        row4Y = 0;
        bottomY = 0;
        midY = 0;
        overlayImage = null;
        badgeImage = null;
        tiles = null;
        tileWidth = 0;
        tileHeight = 0;
        particleX = null;
        particleY = null;
        iconX = 0;
        iconY = 0;
        stage = 0;
        lastInputTime = 0L;
        lastEvent = 0;
        shiftTable = null;
        pendingXs = null;
        pendingYs = null;
        pendingState = null;
        icons = null;
        backdrop = null;
        cellImages = null;
        resumed = false;
        fullRedraw = false;
        splash = null;
        cursorImage = null;
        extraImages = null;
        cachedWidth = 0;
        cachedHeight = 0;
        cachedOffset = 0;
        secondsLeft = 0;
        now = 0L;
        lastSecondTick = 0L;
        dataLoaded = false;
        handshaken = false;
        messageList = null;
        needsReconnect = false;
    }
}
