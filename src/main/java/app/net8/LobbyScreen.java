/*
 * Shows a login and registration screen on a canvas and runs a static network loop that fetches a
 * server list before login. The constructor stacks four text fields; the first two take a user
 * name and password, and the last two appear only in extended (register) mode. Each frame, onPause
 * updates scroll, easing and softkeys, render draws the panel and hints, and handleInput moves
 * focus by key or tap. Each Widget is built with this screen as its listener and a numeric id, and
 * onResult dispatches on that id. All instance code reads the static constants table, so it must
 * be filled before an instance exists.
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

import javax.microedition.lcdui.Image;

/**
 * Acts as the result listener for every Widget it creates, so each menu choice, dialog button and
 * softkey comes back through onResult as an event id.
 */
public final class LobbyScreen extends GameCanvas3 implements ResultListener {

	/**
	 * Vertical offset that onPause eases toward targetY; show, restart and the constructor reset
	 * it to -50.
	 */
	private int animY;
	/**
	 * Checkbox state, flipped by event 2001 or by tapping the checkbox area; onPause shows it as
	 * the settings widget label.
	 */
	private boolean toggled = constants[1] != 0;
	private int buttonWidth;
	private int buttonY;
	/**
	 * When true, the third and fourth fields are ticked, painted, focusable and given keys, and
	 * the panel is drawn 150 pixels tall instead of 90.
	 */
	private boolean extendedMode = constants[1] != 0;
	/**
	 * Indexed by the instance field initializers, so it must be filled by initStatics before any
	 * instance is created. Indices 3, 5 and 23 to 26 hold the event ids that onResult matches,
	 * e.g. constants[23] is 2000 for mainScene.
	 */
	private static int[] constants;
	/**
	 * The OK widget, id 2000, used as a softkey when no other choice applies.
	 */
	private Widget mainScene;
	private Widget settingsScene;
	private Widget helpScene;
	/**
	 * Left softkey widget, restored by event 10021 when leaving register mode.
	 */
	private Widget currentScene;
	/**
	 * Selected field, 0 to 3, wrapping at both ends; value 2 outside extended mode makes onPause
	 * show the checkbox softkey.
	 */
	private int focusIndex;
	private TextInput firstInput;
	private TextInput secondInput;
	private TextInput thirdInput;
	private TextInput fourthInput;
	/**
	 * Name typed in the input form by event 20041, kept for the later accept (200421) or cancel
	 * (200422) events.
	 */
	private String inputText = "";
	private int targetY;
	/**
	 * Tip rotation in onPause runs only while this is non-negative; it starts at -1.
	 */
	private int animIndex = constants[6];
	private int animStep = constants[2];
	/**
	 * Speed of the bouncing animPos value. Starting from pos -40, timer 0, step 2, dir 1, pos runs
	 * -40, -38, -34, -28, -20, -10, 2; being positive, dir turns to -1 and the timer drops by 4 to
	 * 10, then pos falls back until the timer reaches 0 and dir turns positive again.
	 */
	private int animTimer = constants[1];
	private int animPos = constants[7];
	private int animDir = constants[4];
	/**
	 * Set by the constructor, returned by getInstance and cleared by clears.
	 */
	private static LobbyScreen instance;

	/**
	 * Drawn centered above the panel only on screens taller than 160 pixels.
	 */
	public static Image logo;
	/**
	 * Current tip text wrapped to the screen width, drawn in place of the form while an overlay is
	 * up.
	 */
	private String[] helpLines;
	public static boolean flag;

	/**
	 * First line sent to the server on every connection in runNetworkLoop.
	 */
	public static String handshake;
	/**
	 * runNetworkLoop keeps polling while this is true and clears it after a full server table has
	 * been parsed.
	 */
	public static boolean connecting;
	/**
	 * True when the server's first reply line matches the expected value.
	 */
	public static boolean authenticated;
	/**
	 * Trimmed names from the server's name line, appended on the pass that succeeds.
	 */
	public static ServerLink5 receivedItems;
	/**
	 * Once set after the handshake is sent, runNetworkLoop stops calling showWaiting before each
	 * pass.
	 */
	public static boolean sendPending;

	static {
		// Registers the class, then fills the constants before any instance field initializer can
		// index them.
		Static.regClass(32);
		initStatics();
	}

	/**
	 * Can be called again after clears to rebuild the constants, the handshake line and an empty
	 * item list.
	 */
	public static void initStatics() {
		initConstants();
		handshake = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
		receivedItems = new ServerLink5();
	}

	/**
	 * Holds 61 values: layout offsets in pixels, animation seeds and the event ids passed to
	 * Widgets and matched in onResult.
	 */
	private static void initConstants() {
		constants = new int[61];
		constants[0] = -50;
		constants[1] = 0;
		constants[2] = 2;
		constants[3] = 2005;
		constants[4] = 1;
		constants[5] = 20051;
		constants[6] = -1;
		constants[7] = -40;
		constants[8] = 5;
		constants[9] = 6;
		constants[10] = 4;
		constants[11] = 100;
		constants[12] = 200;
		constants[13] = 80;
		constants[14] = 65;
		constants[15] = 30;
		constants[16] = 135;
		constants[17] = 155;
		constants[18] = 160;
		constants[19] = 20;
		constants[20] = 57;
		constants[21] = 3;
		constants[22] = 35;
		constants[23] = 2000;
		constants[24] = 2001;
		constants[25] = 2002;
		constants[26] = 2004;
		constants[27] = 320;
		constants[28] = 40;
		constants[29] = 45;
		constants[30] = 220;
		constants[31] = 85;
		constants[32] = 15;
		constants[33] = 170;
		constants[34] = 150;
		constants[35] = 90;
		constants[36] = 7;
		constants[37] = 50;
		constants[38] = 13;
		constants[39] = 10;
		constants[40] = 8;
		constants[41] = 10021;
		constants[42] = 10041;
		constants[43] = 10042;
		constants[44] = 1006;
		constants[45] = 1009;
		constants[46] = 3000;
		constants[47] = 3001;
		constants[48] = 10061;
		constants[49] = 8882;
		constants[50] = 4000;
		constants[51] = 4001;
		constants[52] = 20041;
		constants[53] = 20052;
		constants[54] = 8885;
		constants[55] = 200421;
		constants[56] = 200422;
		constants[57] = 6666;
		constants[58] = 1002;
		constants[59] = 1003;
		constants[60] = 1005;
	}

	/**
	 * The comparison helpers below are plain operators, used so every test in the class reads
	 * through one call.
	 */
	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isGreaterOrEqual(int left, int right) {
		return left >= right;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isLessOrEqual(int left, int right) {
		return left <= right;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isSame(Object left, Object right) {
		return left == right;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isNonPositive(int value) {
		return value <= 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	@Override
	public final void show() {
		// Stores a new token from MenuScreen3.buildToken under the key only when nothing is stored
		// yet, so a token saved earlier is kept.
		if (isNull(AppState.loadString(StringDecoder.decryptBlowfish(
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))))) {
			AppState.saveString(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
					MenuScreen3.buildToken());
		}
		// Resets the slide-in offset and leaves register mode, so the screen opens as the plain
		// login form.
		this.animY = constants[0];
		this.extendedMode = constants[1] != 0;
		World.viewHeight = GameCanvas.screenHeight;
		// Screen state 2 loads background 0; any other state reloads the random background chosen
		// in the constructor.
		if (isEqual(GameCanvas.screenState, constants[2])) {
			GameCanvas.loadScreen(constants[1]);
		} else {
			GameCanvas.loadScreen(TileMap.backgroundId);
		}
		super.show();
		if (isNotNull(World.state)) {
			World.state = null;
		}
		// A popup menu is replaced with a fresh one only if one exists; a null popup stays null.
		if (isNotNull(GameCanvas.popupMenu)) {
			GameCanvas.popupMenu = new MenuScreen2();
		}
		GameCanvas.sfxEnabled = constants[1] != 0;
		// The left softkey becomes the menu widget, id 2005, which asks whether to open a link.
		firstButton = currentScene = new Widget(Resources.menuText, this, constants[3], null);
		// Drops any queued world work left from an earlier session.
		World.queue.removeAllElements();
	}

	/**
	 * Repeats show's setup but enters extended mode, skips the token check and the queue clear,
	 * and sets the left softkey to id 20051, which returns to the World screen.
	 */
	public final void restart(boolean reset) {
		this.extendedMode = constants[4] != 0;
		this.animY = constants[0];
		World.viewHeight = GameCanvas.screenHeight;
		if (isEqual(GameCanvas.screenState, constants[2])) {
			GameCanvas.loadScreen(constants[1]);
		} else {
			GameCanvas.loadScreen(TileMap.backgroundId);
		}
		super.show();
		if (isNotNull(World.state)) {
			World.state = null;
		}
		if (isNotNull(GameCanvas.popupMenu)) {
			GameCanvas.popupMenu = new MenuScreen2();
		}
		GameCanvas.sfxEnabled = constants[1] != 0;
		firstButton = currentScene = new Widget(
				StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
				this, constants[5], null);
	}

	public LobbyScreen() {
		instance = this;
		this.extendedMode = constants[1] != 0;
		// random background, 5 and 6 are replaced by 4
		if (!isNotEqual(TileMap.backgroundId = (byte) (int) (System.currentTimeMillis() % 9L), constants[8])
				|| isEqual(TileMap.backgroundId, constants[9])) {
			TileMap.backgroundId = (byte) constants[10];
		}
		World.setActive(constants[4] != 0);
		// Start of the horizontal scroll that onPause advances and wraps.
		World.scrollX = constants[11];
		// Screens taller than 200 pixels place the panel 80 pixels above cellHeight; shorter ones
		// use 65.
		if (isGreater(GameCanvas.screenHeight, constants[12])) {
			targetY = GameCanvas.cellHeight - constants[13];
		} else {
			targetY = GameCanvas.cellHeight - constants[14];
		}
		this.animY = constants[0];
		// Field width is the screen width less 30, clamped to 135..155; a 240-pixel screen gives
		// 210, clamped to 155, and a 128-pixel screen gives 98, raised to 135.
		this.buttonWidth = GameCanvas.screenWidth - constants[15];
		if (isLess(this.buttonWidth, constants[16])) {
			this.buttonWidth = constants[16];
		}
		if (isGreater(this.buttonWidth, constants[17])) {
			this.buttonWidth = constants[17];
		}
		// Top of the first field; screens 160 pixels tall or less use a fixed 20. Each later field
		// sits 35 pixels below the one before.
		this.buttonY = GameCanvas.cellHeight - GameCanvas3.screenY - constants[8];
		if (isLessOrEqual(GameCanvas.screenHeight, constants[18])) {
			this.buttonY = constants[19];
		}
		firstInput = new TextInput();
		firstInput.title = Resources.usernameText;
		// All four fields share the same left edge, cellWidth less 77.
		firstInput.posX = GameCanvas.cellWidth - constants[19] - constants[20];
		firstInput.posY = this.buttonY;
		firstInput.width = this.buttonWidth;
		firstInput.height = GameCanvas3.screenY + constants[2];
		firstInput.focused = constants[4] != 0;
		// The name and fourth fields use input mode 3; both password fields use mode 2.
		firstInput.setInputMode(constants[21]);
		// These static references are shared by every TextInput and are set before the other
		// fields are built.
		TextInput.midlet = UpdateMidlet.instance;
		TextInput.canvas = GameCanvas2.instance;
		secondInput = new TextInput();
		secondInput.title = Resources.passwordText;
		secondInput.posX = GameCanvas.cellWidth - constants[19] - constants[20];
		this.secondInput.posY = buttonY += constants[22];
		this.secondInput.width = this.buttonWidth;
		secondInput.height = GameCanvas3.screenY + constants[2];
		secondInput.focused = constants[1] != 0;
		secondInput.setInputMode(constants[2]);
		thirdInput = new TextInput();
		thirdInput.title = Resources.confirmPasswordText;
		thirdInput.posX = GameCanvas.cellWidth - constants[19] - constants[20];
		thirdInput.posY = buttonY += constants[22];
		thirdInput.width = this.buttonWidth;
		thirdInput.height = GameCanvas3.screenY + constants[2];
		thirdInput.focused = constants[1] != 0;
		thirdInput.setInputMode(constants[2]);
		fourthInput = new TextInput();
		fourthInput.title = StringDecoder.decryptBlowfish(
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
		fourthInput.posX = GameCanvas.cellWidth - constants[19] - constants[20];
		fourthInput.posY = buttonY += constants[22];
		fourthInput.width = this.buttonWidth;
		fourthInput.height = GameCanvas3.screenY + constants[2];
		fourthInput.focused = constants[1] != 0;
		fourthInput.setInputMode(constants[21]);
		toggled = constants[4] != 0;
		// Saved credentials fill the first two fields unless the saved name starts with the
		// StringDecoder prefix, in which case both fields are blanked.
		if (isNotNull(MenuScreen3.savedUser)) {
			if (isNonZero(MenuScreen3.savedUser.startsWith(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0)) {
				firstInput.setText("");
				secondInput.setText("");
			} else {
				firstInput.setText(MenuScreen3.savedUser);
				secondInput.setText(MenuScreen3.savedPass);
			}
		}
		// Starts with focus on the name field, matching firstInput.focused set above.
		this.focusIndex = constants[1];
		// Ids 2000, 2001 and 2002 route OK, checkbox toggle and register back to onResult.
		mainScene = new Widget(Resources.okLabel, this, constants[23], null);
		this.settingsScene = new Widget(Resources.uncheckedText, this, constants[24], null);
		this.helpScene = new Widget(Resources.registerText, this, constants[25], null);
		new Widget(Resources.menuText, this, constants[26], null);
		if (isZero(this.extendedMode ? 1 : 0)) {
			firstButton = currentScene = new Widget(Resources.menuText, this, constants[3], null);
		} else {
			firstButton = currentScene = new Widget(Resources.backText, this, constants[5], null);
		}
		// Touch screens at least 320 pixels wide show only OK on the third softkey; other devices
		// put OK second and the name field's delete button third.
		if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)
				&& isGreaterOrEqual(GameCanvas.screenWidth, constants[27])) {
			secondButton = null;
			thirdButton = mainScene;
		} else {
			secondButton = mainScene;
			thirdButton = firstInput.deleteButton;
		}
	}

	public static LobbyScreen getInstance() {
		return instance;
	}

	/**
	 * Turns sound effects on or off and saves byte 1 for on or 2 for off under a StringDecoder
	 * key; events 3000 and 3001 call it.
	 */
	private static void applyFlag(boolean enabled) {
		GameCanvas.sfxEnabled = enabled;
		String key = StringDecoder.decryptBlowfish(
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
		int flagValue;
		if (isNonZero(enabled ? 1 : 0)) {
			flagValue = constants[4];
		} else {
			flagValue = constants[2];
		}
		AppState.saveByte(key, flagValue);
	}

	/**
	 * Uses the first entry path as the base URL, so UpdateMidlet.entryPaths must hold at least one
	 * entry, as runNetworkLoop fills it. It then opens page 3, sends client info and sends the
	 * given name with the password and fourth field.
	 */
	private void showLinkMessage(String messageTarget) {
		UpdateMidlet.baseUrl = UpdateMidlet.entryPaths[constants[1]];
		GameCanvas.showPrompt(Resources.connectingText);
		GameCanvas.openPage(constants[21]);
		GameCanvas.showPrompt(Resources.loggingInText);
		PacketSender.getInstance().sendClientInfo();
		PacketSender.getInstance().sendNamedTriple(messageTarget, secondInput.getText(),
				fourthInput.getText());
	}

	@Override
	public final void onPause() {
		// Advances the scroll by 1 each frame and wraps to 100 once past three screen widths plus
		// 100; on a 240-pixel screen that is after 820.
		if (isGreater(World.scrollX += constants[4], GameCanvas.screenWidth * constants[21] + constants[11])) {
			World.scrollX = constants[11];
		}
		// Only the visible fields are ticked; the third and fourth wait for extended mode.
		firstInput.tick();
		secondInput.tick();
		if (isNonZero(extendedMode ? 1 : 0)) {
			thirdInput.tick();
			fourthInput.tick();
		}
		// Halves the gap each frame by arithmetic shift: from -50 toward 100 it goes 25, 62, 81,
		// 90, 95, 97, 98, 99 and then stops, since a gap of 1 shifts to 0.
		if (isNotEqual(targetY, this.animY)) {
			this.animY += targetY - this.animY >> constants[4];
		}
		// Softkeys are chosen again every frame, so they follow focus and mode changes without
		// separate updates.
		if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
			secondButton = null;
			if (isNonZero(extendedMode ? 1 : 0)) {
				thirdButton = helpScene;
			} else {
				thirdButton = mainScene;
			}
		} else if (isNonZero(extendedMode ? 1 : 0)) {
			secondButton = helpScene;
		} else {
			// Outside extended mode, focus 2 swaps OK for the checkbox widget, whose label follows
			// toggled.
			if (isEqual(focusIndex, constants[2])) {
				secondButton = settingsScene;
				if (isNonZero(toggled ? 1 : 0)) {
					secondButton.label = Resources.checkedText;
				} else {
					secondButton.label = Resources.uncheckedText;
				}
			} else {
				secondButton = mainScene;
			}
		}
		if (isNonNegative(this.animTimer)) {
			this.animPos += animDir * this.animTimer;
			this.animTimer += animDir * this.animStep;
			if (isNonPositive(this.animTimer)) {
				animDir = -animDir;
			}
			if (isPositive(this.animPos)) {
				animDir = -animDir;
				this.animTimer -= constants[2] * this.animStep;
			}
		}
		// Every 100 frames the next tip is shown, wrapping to the first, and split to fit the
		// screen width less 40.
		if (isNonNegative(this.animIndex) && isZero(GameCanvas.frameCounter % constants[11])) {
			this.animIndex += constants[4];
			if (isGreaterOrEqual(this.animIndex, Resources.tipLines.length)) {
				this.animIndex = constants[1];
			}
			helpLines = BitmapFont.fontO.splitLines(Resources.tipLines[this.animIndex],
					GameCanvas.screenWidth - constants[28]);
		}
	}

	@Override
	public final void onKey(int key) {
		// Only one field receives the key, the first focused one in order; the last two are
		// checked only in extended mode, and the superclass still sees every key.
		if (isNonZero(firstInput.focused ? 1 : 0)) {
			firstInput.handleKey(key);
		} else if (isNonZero(secondInput.focused ? 1 : 0)) {
			secondInput.handleKey(key);
		} else if (isNonZero(extendedMode ? 1 : 0) && isNonZero(thirdInput.focused ? 1 : 0)) {
			thirdInput.handleKey(key);
		} else if (isNonZero(extendedMode ? 1 : 0) && isNonZero(fourthInput.focused ? 1 : 0)) {
			fourthInput.handleKey(key);
		}
		super.onKey(key);
	}

	@Override
	public final void hide() {
		super.hide();
	}

	@Override
	public final void render(ScaledGraphics g) {
		// Clears the screen with color 0 before the backdrop so nothing from the last frame
		// remains.
		g.setColor(constants[1]);
		g.fillRect(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
		GameCanvas.drawBackdrop(g);
		// Logo row 45 pixels above the first field, moved 5 pixels down on screens 220 pixels tall
		// or less.
		int bannerY = firstInput.posY - constants[29];
		if (isLessOrEqual(GameCanvas.screenHeight, constants[30])) {
			bannerY += 5;
		}
		// The form is drawn only when no overlay is up; otherwise the tip lines take its place.
		if (isNull(GameCanvas.overlay)) {
			if (isNonZero(extendedMode ? 1 : 0)) {
				Painter.paintPanel(GameCanvas.cellWidth - constants[31], firstInput.posY - constants[32],
						constants[33], constants[34], g);
			} else {
				Painter.paintPanel(GameCanvas.cellWidth - constants[31], firstInput.posY - constants[32],
						constants[33], constants[35], g);
			}
			if (isGreater(GameCanvas.screenHeight, constants[18]) && isNotNull(logo)) {
				g.drawImage(logo, GameCanvas.cellWidth, bannerY - constants[2], constants[21]);
			}

			firstInput.paint(g);
			secondInput.paint(g);
			if (isNonZero(extendedMode ? 1 : 0)) {
				thirdInput.paint(g);
				fourthInput.paint(g);
			}
			// Restores a full-screen clip before the hints, which are drawn outside the field
			// boxes on narrow screens.
			g.setClip(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
			// On screens wider than 200 pixels, an empty field shows its hint inside the box, in
			// fontJ when focused and fontE when not.
			if (isGreater(GameCanvas.screenWidth, constants[12])) {
				// wide screens show the hints inside the empty fields
				if (isNonZero(firstInput.getText().equals("") ? 1 : 0)) {
					if (isZero(firstInput.focused ? 1 : 0)) {
						BitmapFont.fontE.drawString(g, Resources.usernameText, firstInput.posX + constants[8],
								firstInput.posY + constants[36], constants[1]);
					} else {
						BitmapFont.fontJ.drawString(g, Resources.usernameText, firstInput.posX + constants[8],
								firstInput.posY + constants[36], constants[1]);
					}
				}
				if (isNonZero(secondInput.getText().equals("") ? 1 : 0)) {
					if (isZero(secondInput.focused ? 1 : 0)) {
						BitmapFont.fontE.drawString(g, Resources.passwordText, secondInput.posX + constants[8],
								secondInput.posY + constants[36], constants[1]);
					} else {
						BitmapFont.fontJ.drawString(g, Resources.passwordText, secondInput.posX + constants[8],
								secondInput.posY + constants[36], constants[1]);
					}
				}
				if (isNonZero(extendedMode ? 1 : 0)) {
					if (isNonZero(thirdInput.getText().equals("") ? 1 : 0)) {
						if (isZero(thirdInput.focused ? 1 : 0)) {
							BitmapFont.fontE.drawString(g, Resources.retypeText, thirdInput.posX + constants[8],
									thirdInput.posY + constants[36], constants[1]);
							BitmapFont.fontE.drawString(g, Resources.passwordText, thirdInput.posX + constants[37],
									thirdInput.posY + constants[36], constants[1]);
						} else {
							BitmapFont.fontJ.drawString(g, Resources.retypeText, thirdInput.posX + constants[8],
									thirdInput.posY + constants[36], constants[1]);
							BitmapFont.fontJ.drawString(g, Resources.passwordText, thirdInput.posX + constants[37],
									thirdInput.posY + constants[36], constants[1]);
						}
					}
					if (isNonZero(fourthInput.getText().equals("") ? 1 : 0)) {
						if (isZero(fourthInput.focused ? 1 : 0)) {
							BitmapFont.fontE.drawString(g,
									StringDecoder.decryptBlowfish(
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
									fourthInput.posX + constants[8], fourthInput.posY + constants[8], constants[1]);
						} else {
							BitmapFont.fontJ.drawString(g,
									StringDecoder.decryptBlowfish(
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
									fourthInput.posX + constants[8], fourthInput.posY + constants[8], constants[1]);
						}
					}
				}
			} else {
				// narrow screens show the captions left of the fields
				if (isNonZero(firstInput.getText().equals("") ? 1 : 0)) {
					BitmapFont.fontE.drawString(g, Resources.usernameCaption, firstInput.posX - constants[22],
							firstInput.posY + constants[36], constants[1]);
				}
				if (isNonZero(secondInput.getText().equals("") ? 1 : 0)) {
					BitmapFont.fontE.drawString(g, Resources.passwordCaption, secondInput.posX - constants[22],
							secondInput.posY + constants[36], constants[1]);
				}
				if (isNonZero(extendedMode ? 1 : 0)) {
					BitmapFont.fontE.drawString(g, Resources.retypeCaption, thirdInput.posX - constants[22],
							thirdInput.posY - constants[4], constants[1]);
					BitmapFont.fontE.drawString(g, Resources.passwordCaption, thirdInput.posX - constants[22],
							thirdInput.posY + constants[38], constants[1]);
					BitmapFont.fontE.drawString(g,
							StringDecoder.decryptBlowfish(
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
							fourthInput.posX - constants[22], fourthInput.posY + constants[8], constants[1]);
				}
			}
		} else if (isNotNull(helpLines)) {
			int lineIndex = constants[1];
			while (!isGreaterOrEqual(lineIndex, helpLines.length)) {
				BitmapFont.fontO.drawShadowedString(g, helpLines[lineIndex], GameCanvas.screenWidth / constants[2],
						firstInput.posY - constants[32] + lineIndex * constants[39], constants[2],
						BitmapFont.fontJ);
				++lineIndex;
			}
		}
		// The superclass draws last, so its content lands on top of the form.
		super.render(g);
	}

	@Override
	public final void handleInput() {
		// Key slot 2 moves focus back and slot 8 moves it forward, wrapping between 0 and 3; from
		// 0, going back gives 3.
		if (isNonZero(GameCanvas.keyPressed[constants[2]] ? 1 : 0)) {
			focusIndex -= constants[4];
			if (isNegative(focusIndex)) {
				focusIndex = constants[21];
			}
		} else if (isNonZero(GameCanvas.keyPressed[constants[40]] ? 1 : 0)) {
			focusIndex += constants[4];
			if (isGreater(focusIndex, constants[21])) {
				focusIndex = constants[1];
			}
		}
		// Focus flags and the delete softkey change only on these two keys; the other fields'
		// flags are cleared so one field at a time takes keys.
		if (!isZero(GameCanvas.keyPressed[constants[2]] ? 1 : 0)
				|| isNonZero(GameCanvas.keyPressed[constants[40]] ? 1 : 0)) {
			GameCanvas.resetKeyPressed();
			if (isEqual(focusIndex, constants[4])) {
				firstInput.focused = constants[1] != 0;
				secondInput.focused = constants[4] != 0;
				thirdInput.focused = constants[1] != 0;
				fourthInput.focused = constants[1] != 0;
				thirdButton = secondInput.deleteButton;
			} else if (isZero(this.focusIndex)) {
				firstInput.focused = constants[4] != 0;
				secondInput.focused = constants[1] != 0;
				thirdInput.focused = constants[1] != 0;
				fourthInput.focused = constants[1] != 0;
				thirdButton = firstInput.deleteButton;
			} else {
				firstInput.focused = constants[1] != 0;
				secondInput.focused = constants[1] != 0;
				// Outside extended mode, focus 2 or 3 leaves no field focused.
				if (isNonZero(extendedMode ? 1 : 0)) {
					if (isEqual(focusIndex, constants[2])) {
						thirdInput.focused = constants[4] != 0;
						fourthInput.focused = constants[1] != 0;
						thirdButton = thirdInput.deleteButton;
					} else if (isEqual(focusIndex, constants[21])) {
						fourthInput.focused = constants[4] != 0;
						thirdInput.focused = constants[1] != 0;
						thirdButton = fourthInput.deleteButton;
					}
				}
			}
		}
		// A tap changes only focusIndex; the focused flags follow on the next focus key press.
		if (isNonZero(GameCanvas.pointerUp ? 1 : 0)) {
			if (isNonZero(GameCanvas.isPointerInArea(firstInput.posX, firstInput.posY, firstInput.width,
					firstInput.height) ? 1 : 0)) {
				focusIndex = constants[1];
			} else if (isNonZero(GameCanvas.isPointerInArea(secondInput.posX, secondInput.posY,
					secondInput.width, secondInput.height) ? 1 : 0)) {
				focusIndex = constants[4];
			} else {
				if (isNonZero(extendedMode ? 1 : 0)) {
					if (isNonZero(GameCanvas.isPointerInArea(thirdInput.posX, thirdInput.posY, thirdInput.width,
							thirdInput.height) ? 1 : 0)) {
						focusIndex = constants[2];
					} else if (isNonZero(GameCanvas.isPointerInArea(fourthInput.posX, fourthInput.posY,
							fourthInput.width, fourthInput.height) ? 1 : 0)) {
						focusIndex = constants[21];
					}
				} else if (isNonZero(GameCanvas.isPointerInArea(firstInput.posX - constants[19],
						GameCanvas.cellHeight + constants[28], constants[13], constants[19]) ? 1 : 0)) {
					toggled = !toggled;
				}
				// Any tap outside the first two fields ends with focusIndex 2.
				focusIndex = constants[2];
			}
		}
		super.handleInput();
		// Clears presses so they are not handled again on the next frame.
		GameCanvas.resetKeyPressed();
	}

	@Override
	public final void onResult(int eventId, Object payload) {
		// Each case matches an id given to a Widget, dialog or form in this class; unknown ids are
		// ignored.
		switch (eventId) {
		case 1002: {
			// show resets the form first; register mode is then switched on, the name field
			// focused, and the left softkey set to back (id 10021).
			show();
			this.extendedMode = constants[4] != 0;
			thirdInput.focused = constants[1] != 0;
			fourthInput.focused = constants[1] != 0;
			secondInput.focused = constants[1] != 0;
			firstInput.focused = constants[4] != 0;
			thirdButton = firstInput.deleteButton;
			firstButton = new Widget(Resources.backText, this, constants[41], null);
			break;
		}
		case 1003: {
			try {
				UpdateMidlet.instance.platformRequest(StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case 1004: {
			// On non-touch devices the first item depends on the stored byte: 1 offers disable
			// (10041, stores 0), anything else offers enable (10042, stores 1).
			ServerLink5 menuItems = new ServerLink5();
			int storedMode = AppState.readLength(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			if (isZero(GameCanvas.touchEnabled ? 1 : 0)) {
				if (isEqual(storedMode, constants[4])) {
					menuItems.addElement(new Widget(Resources.disableOptionText, this, constants[42], null));
				} else {
					menuItems.addElement(new Widget(Resources.enableOptionText, this, constants[43], null));
				}
			}
			menuItems.addElement(new Widget(Resources.registerText, this, constants[58], null));
			menuItems.addElement(new Widget(Resources.linkText, this, constants[59], null));
			menuItems.addElement(new Widget(Resources.soundText, this, constants[60], null));
			menuItems.addElement(new Widget(Resources.exitText, this, constants[44], null));
			// The debug item appears only while this screen is the current one.
			if (isSame(GameCanvas.currentScreen, this)) {
				menuItems.addElement(new Widget(Resources.debugText, this, constants[45], null));
			}
			GameCanvas.popupMenu.setItems(menuItems);
			break;
		}
		case 1005: {
			GameCanvas.showActions(Resources.soundQuestionText,
					new Widget(StringDecoder.decryptBlowfish(
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
							this, constants[46], null),
					new Widget(StringDecoder.decryptBlowfish(
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
							this, constants[47], null));
			break;
		}
		case 1006: {
			GameCanvas.showActions(Resources.exitQuestionText,
					new Widget(Resources.yesLabel, this, constants[48], null),
					new Widget(Resources.cancelText, GameCanvas.getInstance(), constants[49], null));
			break;
		}
		case 1009: {
			AppState.printMessages();
			break;
		}
		case 2000: {
			// Pending credentials are stored only when both fields are filled; the game menu
			// refreshes in every case.
			if (isZero(firstInput.getText().equals("") ? 1 : 0)
					&& isZero(secondInput.getText().equals("") ? 1 : 0)) {
				MenuScreen3.pendingUser = firstInput.getText();
				MenuScreen3.pendingPass = secondInput.getText();
			}
			GameCanvas.gameMenu.refresh();
			break;
		}
		case 2001: {
			if (isNonZero(toggled ? 1 : 0)) {
				toggled = constants[1] != 0;
			} else {
				toggled = constants[4] != 0;
			}
			break;
		}
		case 2002: {
			// Checks run in order and stop at the first failure: empty name, a non-alphanumeric
			// character, empty password, empty retype, name under 5 characters, then mismatched
			// passwords. For example, "ab1" passes the character check but fails on length.
			if (isNonZero(firstInput.getText().equals("") ? 1 : 0)) {
				GameCanvas.showErrorMessage(Resources.emptyNameText);
			} else {
				char[] chars = firstInput.getText().toCharArray();
				int index = constants[1];
				while (!isGreaterOrEqual(index, chars.length)) {
					if (isZero(TextInput.isAlphanumeric(chars[index]) ? 1 : 0)) {
						GameCanvas.showErrorMessage(Resources.invalidCharText);
						return;
					}
					++index;
				}
				if (isNonZero(secondInput.getText().equals("") ? 1 : 0)) {
					GameCanvas.showErrorMessage(Resources.emptyPasswordText);
				} else {
					if (isNonZero(thirdInput.getText().equals("") ? 1 : 0)) {
						GameCanvas.showErrorMessage(Resources.emptyRetypeText);
						return;
					}
					thirdInput.getText().equals("");
					if (isLess(firstInput.getText().length(), constants[8])) {
						GameCanvas.showErrorMessage(Resources.shortNameText);
						return;
					}
					if (isZero(secondInput.getText().equals(thirdInput.getText()) ? 1 : 0)) {
						GameCanvas.showErrorMessage(Resources.passwordMismatchText);
						return;
					}
					// A filled fourth field shows a dialog with the name between two resource
					// parts (yes is 4000); an empty one shows a confirm action (4001). Both lead
					// to showLinkMessage.
					if (isZero(fourthInput.getText().equals("") ? 1 : 0)) {
						String warningText = Resources.registerConfirmParts[constants[1]]
								+ StringDecoder.decryptBlowfish(
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
								+ firstInput.getText()
								+ StringDecoder.decryptBlowfish(
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
								+ Resources.registerConfirmParts[constants[4]];
						GameCanvas.dialog.setup(warningText,
								new Widget(Resources.yesLabel, this, constants[50], null),
								null, new Widget(Resources.cancelText, GameCanvas.instance, constants[49], null));
						GameCanvas.overlay = GameCanvas.dialog;
						return;
					}
					GameCanvas.showActions(StringDecoder.decryptBlowfish(
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
							new Widget(Resources.confirmText, this, constants[51], null),
							new Widget(Resources.cancelText, GameCanvas.instance, constants[49], null));
				}
			}
			break;
		}
		case 2003: {
			UpdateMidlet.openUrl(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			break;
		}
		case 2004: {
			// Opens the name input form; its OK returns as 20041.
			GameCanvas.inputForm.showPage(Resources.namePromptText,
					new Widget(Resources.okLabel, this, constants[52], null), constants[1]);
			break;
		}
		case 2005: {
			GameCanvas.showActions(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
					new Widget(Resources.okLabel, this, constants[53], null),
					new Widget(Resources.cancelText, GameCanvas.instance, constants[49], null));
			break;
		}
		case 3000: {
			applyFlag(constants[1] != 0);
			GameCanvas.clearMenus();
			break;
		}
		case 3001: {
			applyFlag(constants[4] != 0);
			GameCanvas.clearMenus();
			break;
		}
		case 4000: {
			showLinkMessage(firstInput.getText());
			break;
		}
		case 4001: {
			showLinkMessage(firstInput.getText());
			break;
		}
		case 10021: {
			// Leaves register mode and restores the login focus and the left softkey.
			this.extendedMode = constants[1] != 0;
			thirdInput.focused = constants[1] != 0;
			secondInput.focused = constants[1] != 0;
			firstInput.focused = constants[4] != 0;
			thirdButton = firstInput.deleteButton;
			firstButton = currentScene;
			break;
		}
		case 10041: {
			AppState.saveByte(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
					constants[1]);
			// The stored change takes effect only after a restart, which the timed message
			// reports.
			GameCanvas.showTimedMessage(Resources.restartText, constants[54], null);
			break;
		}
		case 10042: {
			AppState.saveByte(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
					constants[4]);
			GameCanvas.showTimedMessage(Resources.restartText, constants[54], null);
			break;
		}
		case 10061: {
			GameCanvas.clearMenus();
			// Sets the menu state to -1 before the platform is told the app is finished.
			MenuScreen3.setState(constants[6]);
			UpdateMidlet.instance.notifyDestroyed();
			break;
		}
		case 20041: {
			// The typed name is kept so both 200421 and 200422 can use it after the form is
			// closed.
			inputText = GameCanvas.inputForm.panel.getText().toString();
			GameCanvas.clearMenus();
			if (isNonZero(inputText.equals("") ? 1 : 0)) {
				GameCanvas.showErrorMessage(Resources.emptyNameText);
			} else {
				GameCanvas.showActions(Resources.confirmNameText,
						new Widget(Resources.acceptText, this, constants[55], null),
						new Widget(Resources.cancelText, this, constants[56], null));
			}
			break;
		}
		case 20051: {
			World.getInstance().show();
			break;
		}
		case 20052: {
			UpdateMidlet.openUrl(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			break;
		}
		case 200421: {
			GameCanvas.clearMenus();
			// Sends the name from the form on page 1, using the first entry path as base URL like
			// showLinkMessage.
			String selectedLang = inputText;
			UpdateMidlet.baseUrl = UpdateMidlet.entryPaths[constants[1]];
			GameCanvas.showPrompt(Resources.connectingText);
			GameCanvas.openPage(constants[4]);
			GameCanvas.showPrompt(Resources.sendingText);
			PacketSender.getInstance().sendString(selectedLang);
			break;
		}
		case 200422: {
			GameCanvas.showErrorMessage(GameCanvas.join(Resources.nameNoticeText, inputText));
			break;
		}
		default:
			break;
		}
	}

	// Polls the server until the server list has been received.
	public static void runNetworkLoop() {
		// The sleep comes before every attempt, the first included, so each pass waits 3120 ms.
		while (!isZero(connecting ? 1 : 0)) {
			try {
				if (isZero(sendPending ? 1 : 0)) {
					GameCanvas.showWaiting();
				}
				Thread.sleep(3120L);
				String host = StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
				int port = constants[57];
				try {
					// Try-with-resources closes the socket at the end of each pass, so every poll
					// opens a new connection on port 6666.
					try (Socket socket = SocketFactory.open(host, port)) {
						OutputStream outputStream = socket.getOutputStream();
						// Auto-flush makes println send the handshake at once, before the reply is
						// read.
						PrintWriter out = new PrintWriter(
								new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[4] != 0);
						InputStream inputStream = socket.getInputStream();
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(inputStream, StandardCharsets.UTF_8));
						authenticated = constants[1] != 0;
						if (isZero(authenticated ? 1 : 0)) {
							out.println(handshake);
							sendPending = constants[4] != 0;
						}
						// A null first line makes trim throw, which the outer catch reports before
						// retrying.
						authenticated = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
						if (isNonZero(authenticated ? 1 : 0)) {
							// On success the reply is a header line, a count line, that many info
							// lines, a footer line, an entry-table line and a names line.
							String header = reader.readLine();
							String plainInfoCountLine = reader.readLine();
							// A count that is not a number throws outside the inner try, so the
							// outer catch handles it; zero or a negative count reads no info
							// lines.
							int plainInfoCount = Integer.parseInt(plainInfoCountLine);
							StringBuffer plainInfo = new StringBuffer();
							for (int i = constants[1]; !isGreaterOrEqual(i, plainInfoCount); i++) {
								plainInfo.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							}
							String footer = reader.readLine();
							String mapLines = reader.readLine();
							String[] mapNames = Network.split(reader.readLine(), StringDecoder.decryptBlowfish(
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							GameCanvas.overlay = null;
							try {
								// The table line splits into entries, each needing four fields:
								// name, path, size and flag.
								String[] plainMapLines = Network.split(mapLines, StringDecoder.decryptBlowfish(
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
								UpdateMidlet.entryNames = new String[plainMapLines.length];
								UpdateMidlet.entryPaths = new String[plainMapLines.length];
								UpdateMidlet.entrySizes = new short[plainMapLines.length];
								UpdateMidlet.entryFlags = new byte[plainMapLines.length];
								UpdateMidlet.entryIndices = new int[plainMapLines.length];
								for (int k = constants[1]; !isGreaterOrEqual(k, plainMapLines.length); k++) {
									String[] parts = Network.split(plainMapLines[k].trim(),
											StringDecoder.decryptBlowfish(
													StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
													StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
									UpdateMidlet.entryNames[k] = parts[constants[1]];
									UpdateMidlet.entryPaths[k] = parts[constants[4]];
									// A size outside the short range, a flag outside the byte
									// range or an entry with fewer than four fields throws, so the
									// inner catch shows a prompt and the loop retries.
									UpdateMidlet.entrySizes[k] = Short.parseShort(parts[constants[2]]);
									UpdateMidlet.entryFlags[k] = Byte.parseByte(parts[constants[21]]);
									UpdateMidlet.entryIndices[k] = k;
								}
								// The lines and the list entries are kept only once the whole table
								// has been read, so a pass that fails adds nothing that the next
								// pass adds again.
								MainScreen2.messages.addElement(header);
								MainScreen2.messages.addElement(plainInfo.toString());
								MainScreen2.messages.addElement(footer);
								for (int j = constants[1]; !isGreaterOrEqual(j, mapNames.length); j++) {
									receivedItems.addElement(mapNames[j].trim());
								}

								UpdateMidlet.saveIndex();
								AppState.printMessages();
								GameCanvas.initScreenLayout();
								GameCanvas.gameMenu.refresh();
								// Clearing this is the only way the loop ends after success.
								connecting = constants[1] != 0;
							} catch (Exception e) {
								GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							}
						} else {
							// On a rejected handshake the server's next line is shown as the
							// prompt and polling goes on.
							GameCanvas.showPrompt(reader.readLine());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
				}
			} catch (Exception e) {
				continue;
			}
		}
	}

	/**
	 * Releases all static state; constants become null, so initStatics must run again before this
	 * class is built or used.
	 */
	public static void clears() {
		instance = null;
		logo = null;
		flag = false;
		handshake = null;

		connecting = false;
		authenticated = false;
		receivedItems = null;
		sendPending = false;

		constants = null;
	}
}
