/*
 * Runs the client's main display: the constructor reads the canvas size, sets the touch and detail
 * flags and loads shared images, and run() then loops about every 40 ms to tick timers, update and
 * repaint the current screen. Key and pointer callbacks write shared static arrays and coordinates
 * that screens read, and clearKeys resets the one-frame flags. showInfoFor lays out a parallax
 * background that drawGameFrame paints for each scene. The show* helpers fill the one connectPanel
 * and put it in dialog, and its menu items call back into onResult with numeric codes. connectLoop
 * fetches the server table from a login server before the world screens are built.
 */
package app.net3;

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

public final class MainCanvas extends SyncScreen implements SendResultListener, Runnable {
	/**
	 * When true, the effect, spark and background-layer code is skipped and drawGameFrame only
	 * fills a flat colour; on devices without pointer events the constructor can switch it on from
	 * a stored setting.
	 */
	public static boolean lowDetail;
	public static Image cachedImage;
	public static boolean numberKeysEnabled;
	public static boolean statusVariant;
	public static boolean flashing;
	public static boolean hidden;
	public static boolean touchMode;
	public static boolean wideTouch;
	public static boolean narrowTouch;
	public static boolean extraFlag;
	public static MainCanvas instance;
	public static ResourceLoader resources;
	static boolean running;
	/**
	 * One flag per logical key slot, 14 in all: slots 0 to 9 follow the keypad digits, 10 is '*',
	 * 11 is '#', and 12 and 13 take the two soft-key codes. A slot is set on press and stays set
	 * until clearKeys.
	 */
	public static boolean[] keyPressed;
	/**
	 * Set on release for most slots; clears() is the only method in this class that resets it.
	 */
	private static boolean[] keyReleased;
	/**
	 * True from press until release, or until clearHeld wipes all slots.
	 */
	public static boolean[] keyHeld;
	public static boolean pointerDown;
	/**
	 * True from a press until a drag moves 10 pixels or more from the press point, so screens can
	 * tell a tap from a drag.
	 */
	public static boolean pointerTap;
	/**
	 * Set on release and cleared by clearKeys; the hit tests accept it as well as pointerDown, so
	 * a tap still hits in the pass after the finger lifts.
	 */
	public static boolean pointerReleased;
	public static int pointerX;
	public static int pointerY;
	public static int pressX;
	public static int pressY;
	/**
	 * Ring of the last four drag points, written at trailIndex, which wraps from 3 back to 0.
	 */
	private static TouchPoint[] pointerTrail;
	/**
	 * Counts loop passes and is set back to 0 after passing 10000; animations take it modulo small
	 * numbers, so the reset only causes one uneven step.
	 */
	public static int frameCount;
	public static int delayCounter;
	/**
	 * Pulses true for a single loop pass about every 780 ms.
	 */
	public static boolean shortTick;
	/**
	 * Pulses true for a single loop pass about every 7800 ms.
	 */
	public static boolean longTick;
	private static long lastShortTick;
	private static long lastLongTick;
	/**
	 * True when a system property read in the constructor starts with a given text; it picks
	 * whether sendStatus adds a suffix.
	 */
	private static boolean platformMatch;
	public static int screenWidth;
	public static int screenHeight;
	public static int halfWidth;
	public static int halfHeight;
	public static BaseScreen currentScreen;
	public static PopupMenu popupMenu;
	public static WorldSelectScreen worldSelectScreen;
	public static GameMenuScreen gameMenuScreen;
	public static LoginScreen loginScreen;
	/**
	 * While non-null this panel gets key input and updates instead of the popup menu, and is
	 * painted over the current screen.
	 */
	public static GameClient dialog;
	public static ConnectPanel connectPanel;
	public static ServerConnector serverConnector;
	public static ServerBrowser serverBrowser;
	public static ClientScreen clientScreen;
	public static LobbyScreen lobbyScreen;
	/**
	 * Four background layers indexed 0 to 3; an entry stays null when the scene has no layer there
	 * or its image failed to load, and every draw loop skips null entries.
	 */
	private static Image[] bgLayers;
	private static int bgColor;
	private static int trailIndex;
	public static int flashTimer;
	/**
	 * Width of each layer image, used as the tiling step in the scene 2 to 16 branches of
	 * drawGameFrame.
	 */
	private static int[] layerWidths;
	private ScaledGraphics scaledGraphics = new ScaledGraphics();
	/**
	 * Set by showInfoFor whenever low detail is off; drawGameFrame draws layers only while it is
	 * true.
	 */
	private static boolean bgReady;
	/**
	 * Vertical positions filled by showInfoFor and read by drawGameFrame; skyHeight is the height
	 * of the sky fill and also places the sun and clouds.
	 */
	private static int skyHeight;
	private static int bottomRowY;
	private static int midRowY;
	private static int upperRowY;
	private static int topRowY;
	private static int baseLayerY;
	private static int secondLayerY;
	private static Image cloudImage;
	private static Image sunImage;
	public static Image[] touchButtons;
	public static int touchButtonWidth;
	public static int touchButtonHeight;
	/**
	 * Cloud positions: two clouds in most scenes and five in scene 2.
	 */
	private static int[] cloudX;
	private static int[] cloudY;
	private static int sunX;
	private static int sunY;
	public static int sceneId;
	/**
	 * Time of the last key press or pointer press, read by the idle exit in run() and by
	 * isBlinkOn.
	 */
	private static long lastInputTime;
	public static int lastKey;
	/**
	 * Right shift applied to viewX for each layer in scenes 2 to 16; a larger shift makes a layer
	 * scroll more slowly.
	 */
	private static int[] layerShifts;
	private int[] effectX;
	private int[] effectY;
	/**
	 * Frame of each effect slot, with -1 meaning free and 0 to 4 meaning the frame in use.
	 */
	private int[] effectFrame;
	private static int[] sparkX;
	private static int[] sparkY;
	/**
	 * Frame of each spark slot, with -1 meaning free.
	 */
	private static int[] sparkFrame;
	private static Image[] sparkImages;
	private static Image spinnerImage;
	private static Image[][] effectFrames;
	private boolean reloadPending;
	public static boolean optionEnabled;
	public static boolean secondOptionEnabled;
	public static Image extraImage;
	public static Image secondExtraImage;
	public static Image[] extraImages;
	private static int initialWidth;
	private static int extraCounter;
	private static int extraValue;
	/**
	 * Counted down once per second by run(); when it reaches 0, SocketFactory.cleanup runs, and
	 * while it is above 0 paint shows a notice with the remaining seconds.
	 */
	public static int countdownSeconds;
	public static long currentTime;
	public static long lastSecondTime;
	/**
	 * Keeps connectLoop going; it is cleared only after a server table has been read and applied.
	 */
	public static boolean connecting;
	public static boolean loginOk;
	public static ServerList receivedItems;
	/**
	 * Becomes true once the login line has been written, after which connectLoop stops showing the
	 * wait dialog at the start of each pass.
	 */
	public static boolean requestSent;

	static {
		// The static fields get their start values through cinitclone, which can be called again
		// later to restore them.
		Static.regClass(157);
		cinitclone();
	}

	/**
	 * Restores start values: fresh 14-slot key arrays, a four-point pointer trail, a new popup
	 * menu and two touch button slots. initialWidth copies whatever screenWidth holds at call
	 * time, which is 0 before the constructor has run.
	 */
	public static void cinitclone() {
		lowDetail = false;
		cachedImage = null;
		numberKeysEnabled = true;
		statusVariant = true;
		flashing = false;
		touchMode = false;
		keyPressed = new boolean[14];
		keyReleased = new boolean[14];
		keyHeld = new boolean[14];
		pointerTrail = new TouchPoint[4];
		popupMenu = new PopupMenu();
		new ServerList();
		trailIndex = 0;
		touchButtons = new Image[2];
		sceneId = -1;
		lastInputTime = 0L;
		new ServerList();
		optionEnabled = false;
		secondOptionEnabled = false;
		initialWidth = screenWidth;
		extraCounter = 0;
		receivedItems = new ServerList();
	}

	/**
	 * Setup runs in this order: full-screen mode is set before the size is read, the flags are
	 * worked out before images are loaded, and the login screen is created last.
	 */
	public MainCanvas() {
		GameCanvas.instance.setFullScreenMode(true);
		GameCanvas.instance.setScreen(this);
		screenWidth = GameCanvas.instance.screenWidth();
		screenHeight = GameCanvas.instance.screenHeight();
		// Halves use integer division, so a width of 175 gives a halfWidth of 87.
		halfWidth = screenWidth / 2;
		halfHeight = screenHeight / 2;
		String platformValue = System.getProperty(
				StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
		// indexOf(...) == 0 means the property begins with the text; a missing property gives null
		// and so false.
		platformMatch = platformValue != null && platformValue
				.indexOf(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) == 0;
		// Width bands overlap: 240 to 319 sets both wideTouch and narrowTouch, 320 or more sets
		// only wideTouch, and below 240 sets only narrowTouch.
		if (GameCanvas.instance.hasPointerEvents()) {
			touchMode = true;
			if (screenWidth >= 240)
				wideTouch = true;
			if (screenWidth < 320)
				narrowTouch = true;
		}
		connectPanel = new ConnectPanel();
		// small screens use tighter row spacing
		if (screenHeight <= 160) {
			ClientScreen.rowHeight = 15;
			BaseScreen.lineHeight = 17;
		}
		resources = new ResourceLoader();
		// instance is assigned before the remaining screens and images are created, so any
		// getInstance call made during that work returns this object and does not build a second
		// one.
		instance = this;
		System.gc();
		clientScreen = new ClientScreen();
		// lowDetail is read before the stored setting below can switch it on, so these effect
		// frames are loaded even on devices that then run in low detail.
		if (!lowDetail) {
			if (effectFrames == null) {
				// Two rows of five frames; each name joins a decoded prefix, the row digit, the
				// frame digit and a decoded suffix, so row 1 frame 3 puts "13" between them.
				effectFrames = new Image[2][5];
				for (int i2 = 0; i2 < 2; i2++) {
					for (int i3 = 0; i3 < 5; i3++) {
						effectFrames[i2][i3] = loadImage(StringDecoder.decryptBlowfish(
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + i2 + i3
								+ StringDecoder.decryptBlowfish(
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
					}
				}
			}
			effectX = new int[2];
			effectY = new int[2];
			effectFrame = new int[2];
			// -1 marks both effect slots free for startEffect.
			effectFrame[0] = effectFrame[1] = -1;
		}
		loadOverlayImages();
		Labels.load(0);
		GameState.init();
		spinnerImage = loadImage(StringDecoder.decryptBlowfish(
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
		// Two touch button images are loaded, and the shared button size is taken from the first.
		if (touchMode) {
			for (int i2 = 0; i2 < 2; i2++) {
				touchButtons[i2] = loadImage(StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + i2
						+ StringDecoder.decryptBlowfish(
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			}
			touchButtonWidth = ScaledGraphics.imageWidth(touchButtons[0]);
			touchButtonHeight = ScaledGraphics.imageHeight(touchButtons[0]);
			ScaledGraphics.imageWidth(touchButtons[1]);
			ScaledGraphics.imageHeight(touchButtons[1]);
		} else if (Settings.getValue(StringDecoder.decryptBlowfish(
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) == 1) {
			lowDetail = true;
		}
		Preloader.preload();
		if (GameCanvas.instance.hasPointerEvents())
			new ServerList();
		BaseScreen.prepare();
		loginScreen = new LoginScreen();
	}

	/**
	 * Creates the canvas on first use; later calls return the same object.
	 */
	public static MainCanvas getInstance() {
		if (instance == null)
			instance = new MainCanvas();
		return instance;
	}

	/**
	 * Builds a status text from AppMain.statusText and AppMain.retryCount between decoded pieces.
	 * When platformMatch is true, one of two suffixes is added depending on statusVariant, and the
	 * result is handed to ConnectionManager.connect.
	 */
	public static void sendStatus(int i) {
		String string = StringDecoder.decryptBlowfish(
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + AppMain.statusText
				+ StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
				+ AppMain.retryCount;
		if (platformMatch) {
			if (!statusVariant)
				string += StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
			else
				string += StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
		}
		ConnectionManager.getInstance().connect(string);
	}

	/**
	 * Reads the canvas size again and builds the screens that depend on the server table;
	 * connectLoop calls it once that table has been applied.
	 */
	public static void initScreens() {
		screenWidth = GameCanvas.instance.screenWidth();
		screenHeight = GameCanvas.instance.screenHeight();
		halfWidth = screenWidth / 2;
		halfHeight = screenHeight / 2;
		gameMenuScreen = new GameMenuScreen();
		worldSelectScreen = new WorldSelectScreen();
		lobbyScreen = new LobbyScreen();
		serverConnector = new ServerConnector();
		serverBrowser = new ServerBrowser();
	}

	/**
	 * run() executes on its own thread, so the caller returns at once.
	 */
	public final void startLoop() {
		new Thread(this).start();
	}

	/**
	 * Main loop: each pass ticks timers, updates the active dialog, popup and screen, runs a due
	 * scheduled command, repaints and then sleeps for the rest of a 40 ms frame.
	 */
	@Override
	public final void run() {
		try {
			Thread.sleep(10L);
		} catch (InterruptedException interruptedexception) {
			// start without the initial delay
		}
		running = true;
		while (running) {
			try {
				// lastSecondTime moves only when a second has been counted, so a countdown of 3
				// reaches 0 after about three seconds and SocketFactory.cleanup runs once.
				if (countdownSeconds > 0 && (currentTime = System.currentTimeMillis()) - lastSecondTime >= 1000L) {
					if ((countdownSeconds -= 1) == 0)
						SocketFactory.cleanup();
					lastSecondTime = currentTime;
				}
				long l_9_;
				// The !shortTick test forces at least one false pass between pulses, so code that
				// checks the flag sees one true pass per interval.
				if ((l_9_ = System.currentTimeMillis()) - lastShortTick >= 780L && !shortTick) {
					lastShortTick = l_9_;
					shortTick = true;
				} else
					shortTick = false;
				// Same single-pass pulse as shortTick, with a 7800 ms interval.
				if (l_9_ - lastLongTick >= 7800L && !longTick) {
					lastLongTick = l_9_;
					longTick = true;
				} else
					longTick = false;
				if (delayCounter > 0)
					delayCounter -= 1;
				// animTick runs from 0 to 59 and then wraps.
				BaseScreen.animTick += 1;
				if (BaseScreen.animTick >= 60)
					BaseScreen.animTick = 0;
				// The idle check runs only when frameCount passes 10000, which is about 400
				// seconds at 40 ms per pass, so the 20-second idle rule is only tested at those
				// moments.
				if ((frameCount += 1) > 10000) {
					// leave the application after 20 s without input on the game menu
					if (System.currentTimeMillis() - lastInputTime > 20000L && currentScreen == gameMenuScreen)
						AppMain.instance.notifyDestroyed();
					frameCount = 0;
				}
				// An open dialog takes priority over the popup menu. The screen itself still runs
				// onUpdate unless hidden, and postUpdate runs in every case.
				if (currentScreen != null) {
					if (dialog != null) {
						dialog.update();
					} else if (popupMenu.active) {
						popupMenu.layout();
						popupMenu.update();
					}
					if (!hidden)
						currentScreen.onUpdate();
					currentScreen.postUpdate();
				}
				long l_10_ = System.currentTimeMillis();
				// pending is cleared before the command runs, so a command that throws is not
				// tried again; a commandId of 0 or less only clears the flag.
				if (ScheduledCommand.pending && l_10_ > ScheduledCommand.dueTime) {
					ScheduledCommand.pending = false;
					try {
						if (ScheduledCommand.commandId > 0)
							Registry.current().handleCommand(ScheduledCommand.commandId, null);
					} catch (Exception exception) {
						exception.printStackTrace();
					}
				}
				// Notice.timer counts loop passes, and the notice is hidden on the pass that
				// brings it to 0.
				if (Notice.timer > 0 && (Notice.timer -= 1) == 0)
					Notice.hide();
				// A reload requested from elsewhere runs here on the loop thread, between the
				// update and the repaint.
				if (reloadPending)
					reload();
				// serviceRepaints waits for paint to finish, so the measured frame time includes
				// drawing.
				GameCanvas.instance.repaint();
				GameCanvas.instance.serviceRepaints();
				// Worked example: a pass that took 25 ms sleeps 15 ms, and one that took 50 ms
				// still sleeps 1 ms so other threads get to run.
				long l_11_ = System.currentTimeMillis() - l_9_;
				try {
					// aim for 40 ms per frame
					if (l_11_ < 40L)
						Thread.sleep(1L * (40L - l_11_));
					else
						Thread.sleep(1L);
				} catch (InterruptedException interruptedexception) {
					// an interrupted sleep only shortens the frame
				}
			} catch (Exception exception) {
				// Any exception in a pass costs one second and is printed; running stays true, so
				// the loop carries on.
				try {
					Thread.sleep(1000L);
				} catch (InterruptedException interruptedexception) {
					interruptedexception.printStackTrace();
				}
				exception.printStackTrace();
			}
		}
	}

	/**
	 * The flag is cleared first so that a reload which throws is not repeated on every pass. The
	 * player and registry are rebuilt, panels are closed, the background is laid out again for
	 * GameState.sceneIndex and the four registry queues are emptied.
	 */
	public void reload() {
		reloadPending = false;
		worldSelectScreen.show();
		try {
			Player.reset();
			Registry.reset();
			Registry.load();
			closeAllPanels();
			Notice.hide();
			Registry.setTicking(true);
			Registry.viewX = 100;
			showInfoFor(GameState.sceneIndex);
			Registry.queueA.removeAllElements();
			Registry.queueB.removeAllElements();
			Registry.queueC.removeAllElements();
			Registry.queueD.removeAllElements();
			Player.pendingEntity = null;
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Ends the flash once flashTimer drops below 0; a timer of 3 ends it on the fourth call.
	 */
	public static void tickFlash() {
		if (flashing && (flashTimer -= 1) < 0)
			flashing = false;
	}

	/**
	 * Cloud i moves one pixel every (i + 2) * 8 passes, so cloud 0 moves every 16 passes and cloud
	 * 1 every 24. A cloud that goes half its width past the right edge comes back at minus half
	 * its width.
	 */
	public static void updateAnimations() {
		if (!lowDetail && cloudImage != null) {
			for (int i = 0; i < cloudX.length; i++) {
				if (frameCount % (i + 2 << 3) == 0) {
					cloudX[i]++;
					if (cloudX[i] > Registry.viewWidth + (ScaledGraphics.imageWidth(cloudImage) >> 1))
						cloudX[i] = -(ScaledGraphics.imageWidth(cloudImage) >> 1);
				}
			}
		}
	}

	/**
	 * Fills the view, then draws the sky, sun, clouds and layers for sceneId from back to front.
	 * Scenes 0 and 1 use fixed scroll rates and tile widths, while scenes 2 to 16 use layerShifts
	 * and layerWidths.
	 */
	public static void drawGameFrame(ScaledGraphics scaledgraphics) {
		if (flashing) {
			// Two of every ten passes are white, so the flash blinks white over black.
			if (frameCount % 10 > 7)
				scaledgraphics.setColor(0xFFFFFF);
			else
				scaledgraphics.setColor(0);
			scaledgraphics.fillRect(0, 0, Registry.viewWidth, Registry.viewHeight);
		} else if (bgReady && !lowDetail && bgLayers != null) {
			scaledgraphics.setColor(bgColor);
			scaledgraphics.fillRect(0, 0, Registry.viewWidth, skyHeight);
			if (sceneId >= 0 && sceneId <= 1) {
				if (bgLayers[0] != null) {
					// Tiling starts just left of the view: with viewX 100, the shift by 1 gives
					// 50, 50 % 24 is 2, and tiles are drawn at -2, 22, 46 and so on until they
					// pass viewWidth. Anchor 0 places images by their top-left corner.
					for (int i = -((Registry.viewX >> 1) % 24); i < Registry.viewWidth; i += 24)
						scaledgraphics.drawImage(bgLayers[0], i, bottomRowY, 0);
				}
				if (bgLayers[1] != null) {
					for (int i = -((Registry.viewX >> 2) % 24); i < Registry.viewWidth; i += 24)
						scaledgraphics.drawImage(bgLayers[1], i, midRowY, 0);
				}
				if (bgLayers[3] != null) {
					for (int i = -((Registry.viewX >> 4) % 64); i < Registry.viewWidth; i += 64)
						scaledgraphics.drawImage(bgLayers[3], i, topRowY, 0);
				}
				// Anchor 3 centres the sun and clouds on their points.
				if (sunImage != null)
					scaledgraphics.drawImage(sunImage, sunX, sunY, 3);
				if (cloudImage != null) {
					for (int i = 0; i < 2; i++)
						scaledgraphics.drawImage(cloudImage, cloudX[i], cloudY[i], 3);
				}
				if (bgLayers[2] != null) {
					for (int i = -((Registry.viewX >> 3) % 192); i < Registry.viewWidth; i += 192)
						scaledgraphics.drawImage(bgLayers[2], i, upperRowY, 0);
				}
			} else if (sceneId >= 2 && sceneId <= 6) {
				if (sunImage != null)
					scaledgraphics.drawImage(sunImage, sunX, sunY, 3);
				if (cloudImage != null) {
					for (int i = 0; i < cloudX.length; i++)
						scaledgraphics.drawImage(cloudImage, cloudX[i], cloudY[i], 3);
				}
				if (sceneId != 2) {
					if (bgLayers[3] != null) {
						for (int i = -((Registry.viewX >> layerShifts[3]) % layerWidths[3]); i < Registry.viewWidth; i += layerWidths[3])
							scaledgraphics.drawImage(bgLayers[3], i, topRowY, 0);
					}
					if (bgLayers[2] != null) {
						for (int i = -((Registry.viewX >> layerShifts[2]) % layerWidths[2]); i < Registry.viewWidth; i += layerWidths[2])
							scaledgraphics.drawImage(bgLayers[2], i, upperRowY, 0);
					}
					if (bgLayers[1] != null) {
						for (int i = -((Registry.viewX >> layerShifts[1]) % layerWidths[1]); i < Registry.viewWidth; i += layerWidths[1])
							scaledgraphics.drawImage(bgLayers[1], i, secondLayerY, 0);
					}
					if (bgLayers[0] != null) {
						for (int i = -((Registry.viewX >> layerShifts[0]) % layerWidths[0]); i < Registry.viewWidth; i += layerWidths[0])
							scaledgraphics.drawImage(bgLayers[0], i, baseLayerY, 0);
					}
				}
			} else if (sceneId >= 7 && sceneId <= 16) {
				scaledgraphics.setColor(bgColor);
				scaledgraphics.fillRect(0, 0, Registry.viewWidth, Registry.viewHeight);
				if (sceneId != 8 && bgLayers[3] != null) {
					for (int i = -((Registry.viewX >> layerShifts[3]) % layerWidths[3]); i < Registry.viewWidth; i += layerWidths[3]) {
						// Scenes 11 and 12 pin the back layer to the bottom of the view and ignore
						// topRowY.
						if (sceneId != 11 && sceneId != 12)
							scaledgraphics.drawImage(bgLayers[3], i, topRowY, 0);
						else
							scaledgraphics.drawImage(bgLayers[3], i,
									Registry.viewHeight - ScaledGraphics.imageHeight(bgLayers[3]), 0);
					}
				}
				if (sceneId != 8 && sceneId != 11 && sceneId != 12 && bgLayers[2] != null) {
					// On map 45 this layer is drawn once at x equal to viewWidth and not tiled.
					if (GameState.mapId != 45) {
						for (int i = -((Registry.viewX >> layerShifts[2]) % layerWidths[2]); i < Registry.viewWidth; i += layerWidths[2]) {
							if (sceneId == 14)
								scaledgraphics.drawImage(bgLayers[2], i, upperRowY + 12, 0);
							else
								scaledgraphics.drawImage(bgLayers[2], i, upperRowY, 0);
						}
					} else
						scaledgraphics.drawImage(bgLayers[2], Registry.viewWidth, upperRowY, 0);
				}
				if (sceneId != 11 && sceneId != 12 && bgLayers[1] != null && GameState.mapId != 52) {
					for (int i = -((Registry.viewX >> layerShifts[1]) % layerWidths[1]); i < Registry.viewWidth; i += layerWidths[1])
						scaledgraphics.drawImage(bgLayers[1], i, secondLayerY, 0);
				}
				// Maps 45 and 55 get a dark band from 20 pixels below baseLayerY down to the
				// bottom, painted before the front layer.
				if (GameState.mapId == 45 || GameState.mapId == 55) {
					scaledgraphics.setColor(0x110000);
					scaledgraphics.fillRect(0, baseLayerY + 20, Registry.viewWidth, Registry.viewHeight);
				}
				if (bgLayers[0] != null) {
					for (int i = -((Registry.viewX >> layerShifts[0]) % layerWidths[0]); i < Registry.viewWidth; i += layerWidths[0])
						scaledgraphics.drawImage(bgLayers[0], i, baseLayerY, 0);
				}
				if (cloudImage != null) {
					// Scenes 13 and 15 draw their two clouds 130 pixels higher.
					if (sceneId != 13 && sceneId != 15) {
						for (int i = 0; i < 2; i++)
							scaledgraphics.drawImage(cloudImage, cloudX[i], cloudY[i], 3);
					} else {
						for (int i = 0; i < 2; i++)
							scaledgraphics.drawImage(cloudImage, cloudX[i], cloudY[i] - 130, 3);
					}
				}
			}
		} else {
			scaledgraphics.setColor(bgColor);
			scaledgraphics.fillRect(0, 0, Registry.viewWidth, Registry.viewHeight);
		}
	}

	/**
	 * With bgLayers null, drawGameFrame falls back to the flat fill until showInfoFor loads a
	 * scene again.
	 */
	public static void unloadAll() {
		bgLayers = null;
		cloudImage = null;
		sunImage = null;
	}

	/**
	 * Lays out the background for a scene. It picks extra offsets (i_34_ for the second layer,
	 * i_35_ for the upper one and i_36_ for the top one), loads the layer images, stacks the rows
	 * from the bottom, moves them down toward two thirds of the view and places the sun and
	 * clouds. sceneId must index SceneTable.colors and SceneTable.layerIds.
	 */
	public static void showInfoFor(int i) {
		int i_34_ = 0;
		int i_35_ = 0;
		int i_36_ = 0;
		sceneId = i;
		// unlisted scenes keep the previous layer shifts
		switch (i) {
		// Every scene from 2 to 16 has a case, so the branches that read layerShifts always find
		// an array; scenes 0 and 1 draw with fixed shifts.
		case 4:
			i_34_ = 9;
			i_35_ = 6;
			layerShifts = new int[] { 1, 2, 3, 4 };
			break;
		case 6:
			i_34_ = 12;
			layerShifts = new int[] { 1, 2, 3, 4 };
			break;
		case 9:
			i_34_ = 16;
			i_35_ = 10;
			i_36_ = 6;
			layerShifts = new int[] { 1, 2, 3, 4 };
			break;
		case 13:
			i_34_ = 60;
			layerShifts = new int[] { 1, 2, 3, 4 };
			break;
		case 5:
		case 10:
			layerShifts = new int[] { 1, 1, 1, 1 };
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
			layerShifts = new int[] { 1, 2, 3, 4 };
			break;
		default:
			break;
		}
		// The colour is set even in low detail, where it is the only thing drawn.
		bgColor = SceneTable.colors[sceneId];
		try {
			if (!lowDetail) {
				// New arrays on each call; a layer whose load fails stays null with width 0, and
				// the loop moves on to the next layer.
				bgLayers = new Image[4];
				layerWidths = new int[4];
				for (int i4 = 0; i4 < 4; i4++) {
					try {
						// A layer id of -1 means the scene has no layer in that slot.
						if (SceneTable.layerIds[sceneId][i4] != -1)
							bgLayers[i4] = loadImage(StringDecoder.decryptBlowfish(
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + i4
									+ SceneTable.layerIds[sceneId][i4]
									+ StringDecoder.decryptBlowfish(
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
					} catch (Exception exception) {
						exception.printStackTrace();
					}
					if (bgLayers[i4] != null)
						layerWidths[i4] = ScaledGraphics.imageWidth(bgLayers[i4]);
				}
				// Scene 10 replaces layers 1 and 2 with fixed images no matter what the table
				// holds.
				if (sceneId == 10) {
					bgLayers[1] = loadImage(StringDecoder.decryptBlowfish(
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
					bgLayers[2] = loadImage(StringDecoder.decryptBlowfish(
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
					layerWidths[1] = ScaledGraphics.imageWidth(bgLayers[1]);
					layerWidths[2] = ScaledGraphics.imageWidth(bgLayers[2]);
				}
				if (sceneId == 12) {
					bgLayers[3] = loadImage(StringDecoder.decryptBlowfish(
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
					layerWidths[3] = ScaledGraphics.imageWidth(bgLayers[3]);
				}
				// Scenes 14 to 16 place their base layer from screenHeight and not viewHeight.
				// Without touch, scene 14 sits 45 pixels higher and scene 16 sits 40 pixels
				// higher, and scenes 15 and 16 push the second layer 100 pixels down. A null layer
				// 0 or 1 throws here, and the outer catch then skips the remaining image loads.
				if (sceneId == 14) {
					if (touchMode) {
						secondLayerY = (baseLayerY = screenHeight - ScaledGraphics.imageHeight(bgLayers[0]))
								- ScaledGraphics.imageHeight(bgLayers[1]);
					} else {
						secondLayerY = (baseLayerY = screenHeight - ScaledGraphics.imageHeight(bgLayers[0]) - 45)
								- ScaledGraphics.imageHeight(bgLayers[1]);
					}
				}
				// On devices without touch, scene 15 sets neither value here, so both keep what
				// the previous call left.
				if (sceneId == 15 && touchMode) {
					secondLayerY = (baseLayerY = screenHeight - ScaledGraphics.imageHeight(bgLayers[0]))
							- ScaledGraphics.imageHeight(bgLayers[1]) + 100;
				}
				if (sceneId == 16) {
					if (touchMode) {
						secondLayerY = (baseLayerY = screenHeight - ScaledGraphics.imageHeight(bgLayers[0]))
								- ScaledGraphics.imageHeight(bgLayers[1]) + 100;
					} else {
						secondLayerY = (baseLayerY = screenHeight - ScaledGraphics.imageHeight(bgLayers[0]) - 40)
								- ScaledGraphics.imageHeight(bgLayers[1]) + 100;
					}
				}
			}
			// Scenes 0 to 2 get sun and clouds, and scenes 7, 11, 12, 13 and 15 get clouds only,
			// except that map 20 has none; every other scene has both cleared.
			if (sceneId >= 0 && sceneId <= 1) {
				cloudImage = loadImage(StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
				sunImage = loadImage(StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			} else {
				cloudImage = null;
				sunImage = null;
			}
			if (sceneId == 2) {
				cloudImage = loadImage(StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
				sunImage = loadImage(StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			}
			if (sceneId == 7 || sceneId == 11 || sceneId == 12) {
				if (GameState.mapId == 20)
					cloudImage = null;
				else
					cloudImage = loadImage(StringDecoder.decryptBlowfish(
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			}
			if (i == 13 || i == 15)
				cloudImage = loadImage(StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// bgReady turns true whenever low detail is off, even if loads failed, because
		// drawGameFrame checks each image for null.
		bgReady = false;
		if (!lowDetail) {
			bgReady = true;
			// Worked example: viewHeight 200 and layer heights 40, 30 and 50 give 200 - 120 + 11 =
			// 91.
			if (bgLayers[0] != null && bgLayers[1] != null && bgLayers[2] != null)
				skyHeight = Registry.viewHeight - (ScaledGraphics.imageHeight(bgLayers[0])
						+ ScaledGraphics.imageHeight(bgLayers[1]) + ScaledGraphics.imageHeight(bgLayers[2])) + 11;
			// Rows stack upward: with viewHeight 200 and heights 40, 30 and 50, bottomRowY is 160,
			// midRowY 130 and upperRowY 80, and topRowY is 10 pixels above midRowY less the top
			// layer's height.
			if (bgLayers[0] != null)
				bottomRowY = Registry.viewHeight - ScaledGraphics.imageHeight(bgLayers[0]);
			if (bgLayers[1] != null)
				midRowY = bottomRowY - ScaledGraphics.imageHeight(bgLayers[1]);
			if (bgLayers[2] != null)
				upperRowY = midRowY - ScaledGraphics.imageHeight(bgLayers[2]);
			if (bgLayers[3] != null)
				topRowY = midRowY - ScaledGraphics.imageHeight(bgLayers[3]) - 10;
			// Scenes 2 to 13 build their own stack and need layer 0. For scene 9 with viewHeight
			// 200 and heights 40, 30 and 20 for layers 0, 1 and 3, baseLayerY is 160, secondLayerY
			// 160 - 30 + 16 = 146, and topRowY and skyHeight are 146 - 20 + 6 = 132.
			if (sceneId >= 2 && sceneId <= 13) {
				int i4;
				baseLayerY = i4 = Registry.viewHeight - ScaledGraphics.imageHeight(bgLayers[0]);
				if (bgLayers[1] != null)
					i4 = i4 - ScaledGraphics.imageHeight(bgLayers[1]) + i_34_;
				secondLayerY = i4;
				if (bgLayers[3] != null)
					i4 = i4 - ScaledGraphics.imageHeight(bgLayers[3]) + i_36_;
				topRowY = i4;
				skyHeight = i4;
				if (bgLayers[2] != null)
					upperRowY = secondLayerY - ScaledGraphics.imageHeight(bgLayers[2]) + i_35_;
				// Scene 2 draws no layers, so its sky covers the full screen height.
				if (sceneId == 2)
					skyHeight = screenHeight;
			}
		}
		// push the layers down so they start at two thirds of the view
		int i_37_;
		if (sceneId >= 2 && sceneId <= 12)
			i_37_ = 2 * Registry.viewHeight / 3 - secondLayerY;
		else
			i_37_ = 2 * Registry.viewHeight / 3 - midRowY;
		// The shift is never negative: with viewHeight 240 the target is 160, so a secondLayerY of
		// 130 moves everything down 30 pixels, while a secondLayerY of 170 moves nothing.
		if (i_37_ < 0)
			i_37_ = 0;
		// baseLayerY moves only on maps 48 and 51 and secondLayerY only in scenes 2 to 6; the sky
		// and the other four rows always move.
		if (GameState.mapId == 48 || GameState.mapId == 51)
			baseLayerY += i_37_;
		if (sceneId >= 2 && sceneId <= 6)
			secondLayerY += i_37_;
		skyHeight += i_37_;
		bottomRowY += i_37_;
		midRowY += i_37_;
		upperRowY += i_37_;
		topRowY += i_37_;
		// Sun at three quarters of the width and a third of the sky. The two clouds sit at one
		// third and two thirds of the width, 8 pixels above and below the sky's middle, so
		// viewWidth 240 puts them at x 80 and 160.
		sunX = 3 * Registry.viewWidth / 4;
		sunY = skyHeight / 3;
		cloudX = new int[2];
		cloudY = new int[2];
		cloudX[0] = Registry.viewWidth / 3;
		cloudY[0] = skyHeight / 2 - 8;
		cloudX[1] = 2 * Registry.viewWidth / 3;
		cloudY[1] = skyHeight / 2 + 8;
		// Scene 2 gets five clouds; updateAnimations and the scene 2 to 6 branch follow
		// cloudX.length, while the other branches draw only the first two.
		if (sceneId == 2) {
			sunY = skyHeight / 5;
			cloudX = new int[5];
			cloudY = new int[5];
			cloudX[0] = Registry.viewWidth / 3;
			cloudY[0] = skyHeight / 3 - 35;
			cloudX[1] = 3 * Registry.viewWidth / 4;
			cloudY[1] = skyHeight / 3 + 12;
			cloudX[2] = Registry.viewWidth / 3 - 15;
			cloudY[2] = skyHeight / 3 + 12;
			cloudX[3] = Registry.viewWidth / 15;
			cloudY[3] = skyHeight / 2 + 12;
			cloudX[4] = 2 * Registry.viewWidth / 3 + 25;
			cloudY[4] = skyHeight / 3 + 12;
		}
		if (!lowDetail) {
			// Scene 8 ties both front rows to 50 pixels above Registry.groundLevel, and scene 10
			// puts its back layer right above the upper row.
			if (sceneId == 8)
				baseLayerY = secondLayerY = Registry.groundLevel - 50;
			if (sceneId == 10 && bgLayers[3] != null)
				topRowY = upperRowY - ScaledGraphics.imageHeight(bgLayers[3]);
			if (sceneId == 11 || sceneId == 12)
				topRowY = 0;
		}
	}

	/**
	 * Records input time. lastKey is kept only for digits, ASCII 65 to 122, backspace, newline,
	 * carriage return and space. With a dialog open, only the dialog sees the key and lastKey is
	 * reset; otherwise the screen gets onInput first and then the key slot is set.
	 */
	@Override
	protected final void onKeyPressed(int i) {
		lastInputTime = System.currentTimeMillis();
		if (i >= 48 && i <= 57 || i >= 65 && i <= 122 || i == 10 || i == 8 || i == 13 || i == 32)
			lastKey = i;
		if (dialog == null) {
			currentScreen.onInput(i);
			switch (i) {
			// Each negative code pairs with another code on the same slot, so directions and fire
			// behave like keypad 8, 2, 4, 6 and 5, and the two soft keys fill slots 12 and 13.
			case -39:
			case -2:
				if (currentScreen instanceof Registry)
					Player.current();
				keyHeld[8] = true;
				keyPressed[8] = true;
				break;
			case -38:
			case -1:
				if (currentScreen instanceof Registry)
					Player.current();
				keyHeld[2] = true;
				keyPressed[2] = true;
				break;
			case -22:
			case -7:
				keyHeld[13] = true;
				keyPressed[13] = true;
				break;
			case -21:
			case -6:
				keyHeld[12] = true;
				keyPressed[12] = true;
				break;
			case -5:
			case 10:
				if (currentScreen instanceof Registry)
					Player.current();
				// Fire also walks the player to the target's tile when a target exists, the
				// registry is not busy and neither the popup nor the chat is open.
				if (Player.current().target != null && !Registry.isBusy() && !popupMenu.active
						&& !ChatState.getInstance().open)
					Player.moveTo(Player.current().target.tileX, Player.current().target.tileY);
				keyHeld[5] = true;
				keyPressed[5] = true;
				break;
			case -4:
				if (currentScreen instanceof Registry)
					Player.current();
				keyHeld[6] = true;
				keyPressed[6] = true;
				break;
			case -3:
				if (currentScreen instanceof Registry)
					Player.current();
				keyHeld[4] = true;
				keyPressed[4] = true;
				break;
			case 35:
				keyHeld[11] = true;
				keyPressed[11] = true;
				break;
			case 42:
				keyHeld[10] = true;
				keyPressed[10] = true;
				break;
			case 48:
				keyHeld[0] = true;
				keyPressed[0] = true;
				break;
			case 49:
				// Digits 1 to 6 and 8 count only on the game screen with number keys enabled and
				// chat closed, and 2, 4, 5, 6 and 8 also need navigation unlocked; 0, 7, 9, '*'
				// and '#' always count.
				if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open) {
					keyHeld[1] = true;
					keyPressed[1] = true;
				}
				break;
			case 50:
				if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open
						&& !Registry.navigationLocked) {
					keyHeld[2] = true;
					keyPressed[2] = true;
				}
				break;
			case 51:
				if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open) {
					keyHeld[3] = true;
					keyPressed[3] = true;
				}
				break;
			case 52:
				if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open
						&& !Registry.navigationLocked) {
					keyHeld[4] = true;
					keyPressed[4] = true;
				}
				break;
			case 53:
				if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open
						&& !Registry.navigationLocked) {
					keyHeld[5] = true;
					keyPressed[5] = true;
				}
				break;
			case 54:
				if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open
						&& !Registry.navigationLocked) {
					keyHeld[6] = true;
					keyPressed[6] = true;
				}
				break;
			case 55:
				keyHeld[7] = true;
				keyPressed[7] = true;
				break;
			case 56:
				if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open
						&& !Registry.navigationLocked) {
					keyHeld[8] = true;
					keyPressed[8] = true;
				}
				break;
			case 57:
				keyHeld[9] = true;
				keyPressed[9] = true;
				break;
			default:
				break;
			}
			return;
		}
		dialog.onInput(i);
		lastKey = 0;
	}

	/**
	 * Clears held state and resets lastKey. The direction codes set no release flag, and the digit
	 * releases skip the navigationLocked test, so a key pressed before navigation locked is still
	 * let go.
	 */
	@Override
	protected final void onKeyReleased(int i) {
		lastKey = 0;
		switch (i) {
		case -39:
		case -2:
			keyHeld[8] = false;
			break;
		case -38:
		case -1:
			keyHeld[2] = false;
			break;
		case -22:
		case -7:
			keyHeld[13] = false;
			keyReleased[13] = true;
			break;
		case -21:
		case -6:
			keyHeld[12] = false;
			keyReleased[12] = true;
			break;
		case -5:
		case 10:
			keyHeld[5] = false;
			keyReleased[5] = true;
			break;
		case -4:
			keyHeld[6] = false;
			break;
		case -3:
			keyHeld[4] = false;
			break;
		case 35:
			keyHeld[11] = false;
			keyReleased[11] = true;
			break;
		case 42:
			keyHeld[10] = false;
			keyReleased[10] = true;
			break;
		case 48:
			keyHeld[0] = false;
			keyReleased[0] = true;
			break;
		case 49:
			if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open) {
				keyHeld[1] = false;
				keyReleased[1] = true;
			}
			break;
		case 50:
			if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open) {
				keyHeld[2] = false;
				keyReleased[2] = true;
			}
			break;
		case 51:
			if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open) {
				keyHeld[3] = false;
				keyReleased[3] = true;
			}
			break;
		case 52:
			if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open) {
				keyHeld[4] = false;
				keyReleased[4] = true;
			}
			break;
		case 53:
			if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open) {
				keyHeld[5] = false;
				keyReleased[5] = true;
			}
			break;
		case 54:
			if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open) {
				keyHeld[6] = false;
				keyReleased[6] = true;
			}
			break;
		case 55:
			keyHeld[7] = false;
			keyReleased[7] = true;
			break;
		case 56:
			if (currentScreen == Registry.gameScreen && numberKeysEnabled && !ChatState.getInstance().open) {
				keyHeld[8] = false;
				keyReleased[8] = true;
			}
			break;
		case 57:
			keyHeld[9] = false;
			keyReleased[9] = true;
			break;
		default:
			break;
		}
	}

	@Override
	protected final void onPointerDragged(int i, int i_38_) {
		// moving 10 pixels away from the press point cancels the tap
		if (ScrollBar.abs(i - pressX) >= 10 || ScrollBar.abs(i_38_ - pressY) >= 10)
			pointerTap = false;
		pointerX = i;
		pointerY = i_38_;
		// trailIndex wraps from 3 back to 0, so the fifth drag point overwrites the first.
		if ((trailIndex += 1) > 3)
			trailIndex = 0;
		pointerTrail[trailIndex] = new TouchPoint(i, i_38_);
	}

	/**
	 * True once 800 ms have passed without a key or pointer press.
	 */
	public static boolean isBlinkOn() {
		return System.currentTimeMillis() - lastInputTime >= 800L;
	}

	@Override
	protected final void onPointerPressed(int i, int i_39_) {
		pointerDown = true;
		pointerTap = true;
		lastInputTime = System.currentTimeMillis();
		pressX = i;
		pressY = i_39_;
		pointerX = i;
		pointerY = i_39_;
	}

	/**
	 * touchIndex -1 clears the touched item in BaseScreen; pointerReleased stays set until
	 * clearKeys.
	 */
	@Override
	protected final void onPointerReleased(int i, int i_40_) {
		pointerDown = false;
		pointerReleased = true;
		BaseScreen.touchIndex = -1;
		pointerX = i;
		pointerY = i_40_;
	}

	/**
	 * Tests the pointer in world coordinates by adding the view offset. Bounds are inclusive, so a
	 * rect at 10,10 sized 20 by 20 accepts x 30 when the view is at 0,0.
	 */
	public static boolean isPointerInside(int i, int i_41_, int i_42_, int i_43_) {
		int i_44_ = pointerX + Registry.viewX;
		int i_45_ = Registry.viewY + pointerY;
		if (!pointerDown && !pointerReleased)
			return false;
		return i_44_ >= i && i_44_ <= i + i_42_ && i_45_ >= i_41_ && i_45_ <= i_41_ + i_43_;
	}

	/**
	 * Same inclusive test, offset by the entry's scroll position.
	 */
	public static boolean isPointerInEntry(int i, int i_46_, int i_47_, int i_48_, ScrollClient entry) {
		int i_49_ = pointerX + entry.posX;
		int i_50_ = entry.posY + pointerY;
		if (!pointerDown && !pointerReleased)
			return false;
		return i_49_ >= i && i_49_ <= i + i_47_ && i_50_ >= i_46_ && i_50_ <= i_46_ + i_48_;
	}

	/**
	 * Same inclusive test in screen coordinates, with no offset.
	 */
	public static boolean isPointerInArea(int i, int i_51_, int i_52_, int i_53_) {
		if (!pointerDown && !pointerReleased)
			return false;
		return pointerX >= i && pointerX <= i + i_52_ && pointerY >= i_51_ && pointerY <= i_51_ + i_53_;
	}

	/**
	 * Clears only the one-pass flags; keyHeld is left as it is, so held keys keep acting.
	 */
	public static void clearKeys() {
		for (int i = 0; i < 14; i++)
			keyPressed[i] = false;
		pointerReleased = false;
	}

	public static void clearHeld() {
		for (int i = 0; i < 14; i++)
			keyHeld[i] = false;
	}

	/**
	 * Draws the screen first, then resets the translation and clip so the notice, dialog or popup
	 * and registry overlay use screen coordinates. While a countdown runs, showNotice puts the
	 * panel back into dialog on every frame, so it shows from the next frame onward.
	 */
	@Override
	protected final void paint(Graphics graphics) {
		scaledGraphics.graphics = graphics;
		try {
			if (currentScreen != null && !hidden) {
				currentScreen.render(scaledGraphics);
				scaledGraphics.setClip(0, 0, screenWidth, screenHeight);
			}
			scaledGraphics.translate(-scaledGraphics.getOriginX(), -scaledGraphics.getOriginY());
			scaledGraphics.setClip(0, 0, screenWidth, screenHeight);
			Notice.paint(scaledGraphics);
			if (dialog != null)
				dialog.render(scaledGraphics);
			else if (popupMenu.active)
				popupMenu.paint(scaledGraphics);
			Registry.paintOverlay(scaledGraphics);
			if (countdownSeconds <= 0)
				return;
			showNotice(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + countdownSeconds
					+ StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
		} catch (Exception exception) {
			// a failed frame is skipped
		}
	}

	/**
	 * Restores the 500-character limit on the shared input fields and drops the dialog; onResult
	 * handlers read those fields before calling this.
	 */
	public static void closeAllPanels() {
		if (serverConnector != null)
			serverConnector.layout.setMaxLength(500);
		if (serverBrowser != null) {
			serverBrowser.topCaption.setMaxLength(500);
			serverBrowser.bottomCaption.setMaxLength(500);
		}
		dialog = null;
	}

	/**
	 * Code 8882 comes back to onResult, which only clears dialog.
	 */
	public static void showMessage(String string) {
		connectPanel.setup(string, null, new MenuItem(Labels.ok, instance, 8882, null), null);
		dialog = connectPanel;
	}

	/**
	 * No buttons are given, so the panel stays until code elsewhere replaces or clears dialog.
	 */
	public static void showInfo(String string) {
		connectPanel.setup(string, null, null, null);
		dialog = connectPanel;
	}

	public static void showError(String string) {
		connectPanel.setup(string, null, new MenuItem(Labels.close, instance, 8882, null), null);
		dialog = connectPanel;
		connectPanel.highlight = true;
	}

	public static void showMenuDialog() {
		showError(Labels.pleaseWait);
	}

	/**
	 * showWarning, showExitDialog and showNotice take the same steps; showExitDialog always shows
	 * Labels.pleaseWait.
	 */
	public static void showWarning(String string) {
		connectPanel.countdown = 500;
		connectPanel.setup(string, null, null, null);
		dialog = connectPanel;
		connectPanel.highlight = true;
	}

	public static void showExitDialog() {
		connectPanel.countdown = 500;
		connectPanel.setup(Labels.pleaseWait, null, null, null);
		dialog = connectPanel;
		connectPanel.highlight = true;
	}

	public static void showNotice(String string) {
		connectPanel.countdown = 500;
		connectPanel.setup(string, null, null, null);
		dialog = connectPanel;
		connectPanel.highlight = true;
	}

	/**
	 * Parameters are the accept label, the cancel label, the command run on accept through code
	 * 8881, and the message text.
	 */
	public final void showChoice(String string, String string_54_, String string_55_, String string_56_) {
		connectPanel.setup(string_56_, new MenuItem(string, this, 8881, string_55_),
				null, new MenuItem(string_54_, this, 8882, null));
		dialog = connectPanel;
	}

	/**
	 * The value is stored at index 0 as a Short and the command at index 1, the order that the
	 * 8883 case reads back.
	 */
	public final void showChoiceWithValue(String string, String string_57_, short i, String string_58_,
			String string_59_) {
		ServerList serverlist;
		(serverlist = new ServerList()).addElement(new Short(i));
		serverlist.addElement(string_58_);
		connectPanel.setup(string_59_, new MenuItem(string, this, 8883, serverlist),
				null, new MenuItem(string_57_, this, 8882, null));
		dialog = connectPanel;
	}

	/**
	 * One OK button at half the width minus 35 and 50 pixels above the bottom sends code i; the
	 * object argument is not passed on.
	 */
	public static void showRequest(String string, int i, Object object) {
		connectPanel.setup(string, null,
				new MenuItem(Labels.ok, MainCanvas.instance, i, null, screenWidth / 2 - 35, screenHeight - 50),
				null);
		dialog = connectPanel;
	}

	/**
	 * The accept item and a second item with an empty label both send code i with object, and
	 * cancel sends i_60_ with object_61_.
	 */
	public static void showTwoChoice(String string, int i, Object object, int i_60_, Object object_61_) {
		new StringBuffer(StringDecoder.decryptBlowfish(
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
				.append(i_60_).toString();
		connectPanel.setup(string, new MenuItem(Labels.accept, MainCanvas.instance, i, object),
				new MenuItem("", MainCanvas.instance, i, object),
				new MenuItem(Labels.cancel, MainCanvas.instance, i_60_, object_61_));
		dialog = connectPanel;
	}

	public static void showActions(String string, MenuItem au, MenuItem au_62_) {
		connectPanel.setup(string, au, null, au_62_);
		dialog = connectPanel;
	}

	/**
	 * The path is a decoded prefix, the current ScaledGraphics.scale and the name. A resource that
	 * cannot be loaded makes createImage throw, and null is returned, so callers must handle null.
	 */
	public static Image loadImage(String string) {
		String path = StringDecoder.decryptBlowfish(
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + ScaledGraphics.scale + string;
		Image image = null;
		try {
			image = Image.createImage(path);
		} catch (Exception exception) {
			return image;
		}
		return image;
	}

	/**
	 * Effect type 1 uses slot 0 and every other type uses slot 1. It returns false when that slot
	 * is busy or low detail is on, and otherwise starts the effect at frame 0 at the given point.
	 */
	public final boolean startEffect(int i, int i_63_, int i_64_) {
		if (lowDetail)
			return false;
		int i_65_ = i == 1 ? 0 : 1;
		if (effectFrame[i_65_] != -1)
			return false;
		effectFrame[i_65_] = 0;
		effectX[i_65_] = i_63_;
		effectY[i_65_] = i_64_;
		return true;
	}

	/**
	 * Three spark images and two free spark slots, loaded only when low detail is off.
	 */
	private static void loadOverlayImages() {
		if (!lowDetail) {
			sparkImages = new Image[3];
			for (int i = 0; i < 3; i++) {
				sparkImages[i] = loadImage(StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + i
						+ StringDecoder.decryptBlowfish(
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			}
			sparkX = new int[2];
			sparkY = new int[2];
			(sparkFrame = new int[2])[0] = sparkFrame[1] = -1;
		}
	}

	/**
	 * Takes slot 0 when free and otherwise slot 1; it returns false when both are busy, for
	 * example when slot 0 is at frame 2 and slot 1 at frame 0.
	 */
	public static boolean offerKey(int i, int i_66_) {
		if (lowDetail)
			return false;
		int i_67_ = sparkFrame[0] == -1 ? 0 : 1;
		if (sparkFrame[i_67_] != -1)
			return false;
		sparkFrame[i_67_] = 0;
		sparkX[i_67_] = i;
		sparkY[i_67_] = i_66_;
		return true;
	}

	/**
	 * Each busy slot moves up one pixel per call, slot 0 to the left and slot 1 to the right. The
	 * slot is freed on the fifth step after starting, and the position still moves on that step.
	 */
	public final void updateEffects() {
		if (!lowDetail) {
			for (int i = 0; i < 2; i++) {
				if (effectFrame[i] != -1) {
					effectFrame[i]++;
					if (effectFrame[i] >= 5)
						effectFrame[i] = -1;
					if (i == 0)
						effectX[i]--;
					else
						effectX[i]++;
					effectY[i]--;
				}
			}
		}
	}

	/**
	 * True when the point lies in the view, inclusive, with 30 extra pixels allowed below the
	 * bottom edge.
	 */
	public static boolean isInsideRegion(int i, int i_69_) {
		if (i < Registry.viewX)
			return false;
		if (i > Registry.viewX + Registry.viewWidth)
			return false;
		if (i_69_ < Registry.viewY)
			return false;
		return i_69_ <= Registry.viewY + Registry.viewHeight + 30;
	}

	/**
	 * Slot i draws from effectFrames row i, so the slot choice in startEffect also picks the image
	 * set.
	 */
	public final void drawEffects(ScaledGraphics scaledgraphics) {
		if (!lowDetail) {
			for (int i = 0; i < 2; i++) {
				if (effectFrame[i] != -1 && isInsideRegion(effectX[i], effectY[i]))
					scaledgraphics.drawImage(effectFrames[i][effectFrame[i]], effectX[i], effectY[i], 3);
			}
		}
	}

	/**
	 * The spinner image holds three 16 by 16 frames stacked downward; frameCount % 3 picks one
	 * (frame 2 starts at y 32), and anchor 3 centres it on the point.
	 */
	public static void drawSpinner(int i, int i_70_, ScaledGraphics scaledgraphics, boolean bool) {
		int i_71_ = frameCount % 3;
		scaledgraphics.drawRegion(spinnerImage, 0, i_71_ << 4, 16, 16, 0, i, i_70_, 3);
	}

	/**
	 * Shows the canvas again and leaves the reload to the next loop pass.
	 */
	public final void requestReload() {
		hidden = false;
		reloadPending = true;
	}

	/**
	 * Same inclusive screen test as isPointerInArea.
	 */
	public static boolean isPointerInRect(int i, int i_73_, int i_74_, int i_75_) {
		if (!pointerDown && !pointerReleased)
			return false;
		return pointerX >= i && pointerX <= i + i_74_ && pointerY >= i_73_ && pointerY <= i_73_ + i_75_;
	}

	/**
	 * Handles the codes that menu items send. Most cases send one packet through PacketSender and
	 * close the panels; text is read from serverConnector or serverBrowser before closeAllPanels
	 * runs. Codes with no case do nothing.
	 */
	@Override
	public final void onResult(int i, Object object) {
		switch (i) {
		case 1608:
			PacketSender.getInstance().sendTagged(serverBrowser.topCaption.getText(),
					serverBrowser.bottomCaption.getText(), (byte) 0);
			closeAllPanels();
			return;
		case 1700:
			PacketSender.getInstance().sendShortStringData((short) 100, serverConnector.layout.getText(),
					Registry.selectedData);
			closeAllPanels();
			break;
		case 8880:
			closeAllPanels();
			loginScreen.switchScreen();
			return;
		// The object carries the command string given to showChoice.
		case 8881: {
			String string = (String) object;
			CommandRunner.run(string);
			dialog = null;
			return;
		}
		case 8882:
			dialog = null;
			return;
		// Unpacks the Short and the command stored by showChoiceWithValue.
		case 8883: {
			short value = (Short) ((ServerList) object).elementAt(0);
			CommandRunner.run((String) ((ServerList) object).elementAt(1), value);
			dialog = null;
			return;
		}
		case 8884:
			closeAllPanels();
			worldSelectScreen.show();
			return;
		case 8885:
			AppMain.instance.notifyDestroyed();
			return;
		// Asks for confirmation, and choosing leave comes back as code 8880.
		case 8886:
			showActions(Labels.leavePrompt,
					new MenuItem(Labels.leaveLabel, instance, 8880, null),
					new MenuItem(Labels.cancel, instance, 8882, null));
			return;
		case 8887: {
			closeAllPanels();
			int i_82_ = (Integer) object;
			PacketSender.getInstance().sendLevel3(i_82_);
			return;
		}
		case 8888: {
			int i_76_ = (Integer) object;
			PacketSender.getInstance().sendScore2(i_76_);
			closeAllPanels();
			return;
		}
		case 8889: {
			String string = (String) object;
			closeAllPanels();
			PacketSender.getInstance().sendName2(string);
			return;
		}
		case 8890:
			closeAllPanels();
			PacketSender.getInstance().sendByteCode(((Integer) object).intValue());
			return;
		case 8891:
			PacketSender.getInstance().sendByteCode(0);
			dialog = null;
			return;
		case 16081:
			PacketSender.getInstance().sendTagged(serverBrowser.topCaption.getText(),
					serverBrowser.bottomCaption.getText(), (byte) 1);
			closeAllPanels();
			return;
		case 88810: {
			int value = (Integer) object;
			closeAllPanels();
			PacketSender.getInstance().sendIntCode(value);
			return;
		}
		case 88811:
			closeAllPanels();
			PacketSender.getInstance().sendEmptyMessage();
			return;
		case 88812: {
			Player player = (Player) object;
			closeAllPanels();
			PacketSender.getInstance().sendIntMessage(player.id);
			return;
		}
		case 88813: {
			closeAllPanels();
			Post[] posts = (Post[]) object;
			PacketSender.getInstance().sendCardList(posts);
			return;
		}
		case 88814: {
			Post[] posts = (Post[]) object;
			closeAllPanels();
			PacketSender.getInstance().sendCardListAlt(posts);
			return;
		}
		case 88815:
			Registry.current();
			Registry.reopen();
			return;
		case 88816:
			PacketSender.getInstance().sendStringPair(serverBrowser.topCaption.getText(),
					serverBrowser.bottomCaption.getText());
			closeAllPanels();
			return;
		case 88817:
			if (Player.current().focus != null) {
				PacketSender.getInstance().sendThreeBytes((byte) 0, Player.current().focus.sprite.id,
						popupMenu.targetId, 0);
				return;
			}
			PacketSender.getInstance().sendThreeBytes((byte) 0, 0, popupMenu.targetId, 0);
			return;
		case 88818: {
			short i_85_ = (Short) object;
			PacketSender.getInstance().sendShortAndString(i_85_, serverConnector.layout.getText());
			closeAllPanels();
			return;
		}
		case 88819: {
			short i_86_ = (Short) object;
			PacketSender.getInstance().sendOpcodeShort(i_86_);
			Registry.current().refresh();
			return;
		}
		// With one string or fewer the action is sent at once; otherwise strings 1 onward become
		// popup items that send 88821 with the target id.
		case 88820: {
			String[] strings = (String[]) object;
			if (Player.current().focus == null)
				return;
			Integer integer = new Integer(popupMenu.targetId);
			if (strings.length <= 1) {
				ActionLog.record("", 1, Player.current().focus);
				PacketSender.getInstance().sendThreeBytes((byte) 0, Player.current().focus.sprite.id,
						integer.intValue(), 0);
				return;
			}
			ServerList serverlist = new ServerList();
			for (int i_87_ = 0; i_87_ < strings.length - 1; i_87_++)
				serverlist.addElement(new MenuItem(strings[i_87_ + 1], instance, 88821, integer));
			popupMenu.setItems(serverlist);
			return;
		}
		case 88821: {
			int i_88_ = (Integer) object;
			ActionLog.record("", 1, Player.current().focus);
			PacketSender.getInstance().sendThreeBytes((byte) 0, Player.current().focus.sprite.id, i_88_,
					popupMenu.targetId);
			return;
		}
		case 88822:
			ActionLog.record("", 1, Player.current().focus);
			PacketSender.getInstance().sendThreeBytes((byte) 0, Player.current().focus.sprite.id,
					popupMenu.targetId, 0);
			return;
		case 88823:
			showMessage(Labels.firstNotice);
			return;
		case 88824:
			showMessage(Labels.secondNotice);
			return;
		case 88825:
			showMessage(Labels.thirdNotice);
			return;
		case 88826:
			showMessage(Labels.fourthNotice);
			return;
		case 88827:
			showMessage(Labels.fifthNotice);
			return;
		case 88828:
			showMessage(Labels.sixthNotice);
			return;
		case 88829: {
			String string_89_;
			// Empty input is ignored and the panel stays open; otherwise the text is sent and a
			// wait message replaces the panel.
			if ((string_89_ = serverConnector.layout.getText()).equals(""))
				return;
			PacketSender.getInstance().sendStringInt(string_89_, ((Integer) object).intValue());
			showError(Labels.pleaseWait);
			return;
		}
		case 88830: {
			int i_90_ = (Integer) object;
			closeAllPanels();
			PacketSender.getInstance().sendHealth(i_90_);
			return;
		}
		case 88831: {
			int i_91_ = (Integer) object;
			closeAllPanels();
			PacketSender.getInstance().sendGold(i_91_);
			return;
		}
		case 88832: {
			String string_92_ = serverConnector.layout.getText();
			closeAllPanels();
			if (!string_92_.equals("")) {
				PacketSender.getInstance().sendMessage2(string_92_);
				return;
			}
			break;
		}
		case 88833: {
			String string_93_ = serverConnector.layout.getText();
			closeAllPanels();
			if (!string_93_.equals("")) {
				try {
					// Amounts from 0 to slotCount inclusive are sent, others show an error, and
					// text that is not a number is dropped without a message.
					int i_94_ = Integer.parseInt(string_93_);
					if (Player.current().slotCount >= i_94_ && i_94_ >= 0) {
						PacketSender.getInstance().sendLevel(i_94_);
						return;
					}
					MessageBox.show(Labels.invalidAmount, 20, FontSet.defaultFont);
					return;
				} catch (Exception exception) {
					return;
				}
			}
			break;
		}
		case 88834: {
			String string_95_ = serverConnector.layout.getText();
			closeAllPanels();
			if (!string_95_.equals("")) {
				try {
					int i_96_;
					// Only positive amounts are sent; 0, negative or unparsable text is dropped.
					if ((i_96_ = Integer.parseInt(string_95_)) <= 0)
						return;
					PacketSender.getInstance().sendScore(i_96_);
					return;
				} catch (Exception exception) {
					return;
				}
			}
			break;
		}
		case 88835: {
			// The object is the slot index as text. The amount must be at least 1 and below the
			// slot's count, so a count of 5 accepts 1 to 4; anything else shows the range message.
			int i_97_ = Integer.parseInt((String) object);
			int i_98_;
			try {
				i_98_ = Integer.parseInt(serverConnector.layout.getText());
			} catch (NumberFormatException e) {
				// an empty or non-numeric amount is out of range too
				i_98_ = 0;
			}
			dialog = null;
			if (i_98_ >= 1 && i_98_ < Player.current().slots[i_97_].count) {
				PacketSender.getInstance().sendPosition(i_97_, i_98_);
				return;
			}
			showMessage(Labels.amountOutOfRange);
			return;
		}
		case 88836:
			// Limits input to six characters; sending comes back as 888361.
			serverConnector.layout.setMaxLength(6);
			serverConnector.open(Labels.enterValuePrompt, new MenuItem(Labels.send, instance, 888361, null), 1);
			return;
		case 88837: {
			String string_99_ = serverConnector.layout.getText();
			closeAllPanels();
			try {
				PacketSender.getInstance().sendHeartbeat(Integer.parseInt(string_99_.trim()));
				return;
			} catch (Exception exception) {
				return;
			}
		}
		case 88838: {
			String string_101_ = serverBrowser.topCaption.getText().trim();
			String string_102_ = serverBrowser.bottomCaption.getText().trim();
			closeAllPanels();
			// Both texts need at least six characters and values of at least 99999, so "012345"
			// passes the length test but parses to 12345 and gets the too-small message.
			if (string_101_.length() >= 6 && string_102_.length() >= 6) {
				try {
					int i_103_ = Integer.parseInt(string_101_);
					int i_104_ = Integer.parseInt(string_102_);
					if (i_103_ >= 99999 && i_104_ >= 99999) {
						PacketSender.getInstance().sendRect(i_103_, i_104_);
						return;
					}
					showMessage(Labels.valueTooSmall);
					return;
				} catch (Exception exception) {
					showMessage(Labels.invalidNumber);
					return;
				}
			}
			showMessage(Labels.inputTooShort);
			return;
		}
		case 88839: {
			String string_105_ = serverConnector.layout.getText();
			closeAllPanels();
			try {
				// A number opens a confirm dialog that carries the text to 888391.
				Integer.parseInt(string_105_);
				showTwoChoice(Labels.confirmNumber, 888391, string_105_, 8882, null);
				return;
			} catch (Exception exception) {
				MessageBox.show(Labels.notANumber, 20, FontSet.defaultFont);
				return;
			}
		}
		case 88840: {
			Player player_106_ = (Player) object;
			closeAllPanels();
			PacketSender.getInstance().sendIntCode2(player_106_.id);
			return;
		}
		case 88841: {
			Player player_107_ = (Player) object;
			closeAllPanels();
			PacketSender.getInstance().sendIntFlag(player_107_.id);
			return;
		}
		case 88842:
			PacketSender.getInstance().sendQuit();
			return;
		case 88843: {
			String string_108_ = serverConnector.layout.getText();
			closeAllPanels();
			if (string_108_.equals("")) {
				showMessage(Labels.emptyInput);
				return;
			}
			PacketSender.getInstance().sendMessage3(string_108_);
			return;
		}
		case 888181: {
			int i_81_ = ((Short) object).shortValue();
			PacketSender.getInstance().sendShortAndString2((short) i_81_, serverConnector.layout.getText());
			// cachedImage is dropped after this send.
			cachedImage = null;
			closeAllPanels();
			return;
		}
		case 888361: {
			String string_78_ = serverConnector.layout.getText();
			closeAllPanels();
			// With the six-character limit set in 88836, only exactly six characters get past this
			// length test.
			if (string_78_.length() >= 6 && !string_78_.equals("")) {
				try {
					PacketSender.getInstance().sendLevel2(Integer.parseInt(string_78_));
					return;
				} catch (Exception exception) {
					showMessage(Labels.invalidNumber);
					return;
				}
			}
			showMessage(Labels.inputTooShort);
			return;
		}
		case 888391:
			try {
				closeAllPanels();
				int i_77_ = Integer.parseInt((String) object);
				PacketSender.getInstance().sendTeam(i_77_);
				return;
			} catch (Exception exception) {
				return;
			}
		default:
			break;
		}
	}

	/**
	 * Blocks the calling thread until a server table is read. Each pass waits 3120 ms, connects to
	 * port 6666, writes GameMenuScreen.loginData and reads the reply: status line, title, line
	 * count, that many lines, footer, server line and item line. Success applies the table, builds
	 * the screens, shows world select and ends the loop; any failure shows a warning and the next
	 * pass tries again.
	 */
	public static void connectLoop() {
		while (connecting) {
			try {
				if (!requestSent)
					showExitDialog();
				Thread.sleep(3120L);
				String host = StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
				int port = 6666;
				try {
					try (Socket socket = SocketFactory.open(host, port)) {
						OutputStream outputStream = socket.getOutputStream();
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
								StandardCharsets.UTF_8), true);
						InputStream inputStream = socket.getInputStream();
						BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
								StandardCharsets.UTF_8));
						// Each pass opens a new connection, which gets the handshake again.
						loginOk = false;
						if (!loginOk) {
							writer.println(GameMenuScreen.loginData);
							requestSent = true;
						}
						// A closed connection gives null here, and the exception that follows is
						// caught below and shown as a warning.
						String answer = reader.readLine();
						loginOk = answer.trim().equals(StringDecoder.decryptBlowfish(
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
						if (loginOk) {
							String title = reader.readLine();
							// A line count that is not a number also ends in the outer warning.
							int lineCount = Integer.parseInt(reader.readLine());
							StringBuffer buffer = new StringBuffer();
							for (int i1 = 0; i1 < lineCount; i1++) {
								buffer.append(reader.readLine())
										.append(StringDecoder.decryptBlowfish(
												StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							}
							String footer = reader.readLine();
							String serverLine = reader.readLine();
							String itemLine = reader.readLine();
							String[] items = StringUtil.split(itemLine,
									StringDecoder.decryptBlowfish(
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							dialog = null;
							try {
								String[] servers = StringUtil.split(serverLine,
										StringDecoder.decryptBlowfish(
												StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
								AppMain.serverNames = new String[servers.length];
								AppMain.serverHosts = new String[servers.length];
								AppMain.serverPorts = new short[servers.length];
								AppMain.serverFlags = new byte[servers.length];
								AppMain.serverIds = new int[servers.length];
								for (int i3 = 0; i3 < servers.length; i3++) {
									String[] fields = StringUtil.split(servers[i3].trim(),
											StringDecoder.decryptBlowfish(
													StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
													StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
									// Each server entry needs at least four fields: name, host, a
									// port that fits in a short (0 to 32767) and a flag that fits
									// in a byte; a bad entry throws and shows the inner warning.
									AppMain.serverNames[i3] = fields[0];
									AppMain.serverHosts[i3] = fields[1];
									AppMain.serverPorts[i3] = Short.parseShort(fields[2]);
									AppMain.serverFlags[i3] = Byte.parseByte(fields[3]);
									AppMain.serverIds[i3] = i3;
								}
								// The lines and the item list are kept only once the whole table has been
								// read, so a pass that fails adds nothing that the next pass adds again.
								NewsFeed.items.addElement(title);
								NewsFeed.items.addElement(buffer.toString());
								NewsFeed.items.addElement(footer);
								for (int i2 = 0; i2 < items.length; i2++)
									receivedItems.addElement(items[i2].trim());
								AppMain.applyServerList();
								Settings.apply();
								initScreens();
								worldSelectScreen.show();
								connecting = false;
							} catch (Exception exception) {
								showWarning(StringDecoder.decryptBlowfish(
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							}
						} else {
							// When the status line is not the expected answer, the next line is
							// shown as the reason.
							showWarning(reader.readLine());
						}
					}
				} catch (Exception exception) {
					exception.printStackTrace();
					showWarning(StringDecoder.decryptBlowfish(
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
				}
			} catch (Exception exception) {
				// the next round retries
			}
		}
	}

	/**
	 * Sets every field to zero, false or null, unlike cinitclone, which builds fresh arrays.
	 * cinitclone must run again before input, the loop or the popup are used, since keyPressed,
	 * keyHeld and popupMenu are null afterwards.
	 */
	public static void clears() {
		lowDetail = false;
		cachedImage = null;
		numberKeysEnabled = false;
		statusVariant = false;
		flashing = false;
		hidden = false;
		touchMode = false;
		wideTouch = false;
		narrowTouch = false;
		extraFlag = false;
		instance = null;
		resources = null;
		running = false;
		keyPressed = null;
		keyReleased = null;
		keyHeld = null;
		pointerDown = false;
		pointerTap = false;
		pointerReleased = false;
		pointerX = 0;
		pointerY = 0;
		pressX = 0;
		pressY = 0;
		pointerTrail = null;
		frameCount = 0;
		delayCounter = 0;
		shortTick = false;
		longTick = false;
		lastShortTick = 0L;
		lastLongTick = 0L;
		platformMatch = false;
		screenWidth = 0;
		screenHeight = 0;
		halfWidth = 0;
		halfHeight = 0;
		currentScreen = null;
		popupMenu = null;
		worldSelectScreen = null;
		gameMenuScreen = null;
		loginScreen = null;
		dialog = null;
		connectPanel = null;
		serverConnector = null;
		serverBrowser = null;
		clientScreen = null;
		lobbyScreen = null;
		bgLayers = null;
		bgColor = 0;
		trailIndex = 0;
		flashTimer = 0;
		layerWidths = null;
		bgReady = false;
		skyHeight = 0;
		bottomRowY = 0;
		midRowY = 0;
		upperRowY = 0;
		topRowY = 0;
		baseLayerY = 0;
		secondLayerY = 0;
		cloudImage = null;
		sunImage = null;
		touchButtons = null;
		touchButtonWidth = 0;
		touchButtonHeight = 0;
		cloudX = null;
		cloudY = null;
		sunX = 0;
		sunY = 0;
		sceneId = 0;
		lastInputTime = 0L;
		lastKey = 0;
		layerShifts = null;
		sparkX = null;
		sparkY = null;
		sparkFrame = null;
		sparkImages = null;
		spinnerImage = null;
		effectFrames = null;
		optionEnabled = false;
		secondOptionEnabled = false;
		extraImage = null;
		secondExtraImage = null;
		extraImages = null;
		initialWidth = 0;
		extraCounter = 0;
		extraValue = 0;
		countdownSeconds = 0;
		currentTime = 0L;
		lastSecondTime = 0L;
		connecting = false;
		loginOk = false;
		receivedItems = null;
		requestSent = false;
	}
}
