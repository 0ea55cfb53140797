/*
 * Runs the login and registration form shown before play, and fetches the server's record table in
 * a polling loop. The constructor lays out four text editors, tick advances them each frame, draw
 * paints them, and handleInput and onKeyPressed move focus and route keys. onCommand dispatches
 * the integer ids carried by the MenuItems built here and in prompts. registerMode switches
 * between the two-field login layout and the four-field registration layout, and focusIndex picks
 * the editor that receives keys. The static runNetworkLoop repeats while connecting is true,
 * filling MainMidlet's record arrays, MessageStore and serverEntries before activating the main
 * screen; cinitclone sets up the shared statics and clears resets them.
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

import javax.microedition.lcdui.Image;

public final class Protocol extends BaseScreen implements MenuListener {
	private TextEditor userField;
	private TextEditor passwordField;
	private TextEditor confirmField;
	private TextEditor extraField;
	/**
	 * The most recently constructed form, returned by getInstance and set to null by clears.
	 */
	private static Protocol instance;
	/**
	 * Focus slot from 0 to 3: 0 is the user field, 1 the password, 2 the confirm field and 3 the
	 * extra field. handleInput wraps it at both ends.
	 */
	private int focusIndex;
	/**
	 * Editor width: the screen width minus 30, clamped to 135..155. For example, 240 gives 210,
	 * clamped to 155; 128 gives 98, raised to 135.
	 */
	private int fieldWidth;
	/**
	 * Current vertical slide position of the form. activate and openRegistration reset it to -50,
	 * and tick moves it halfway to targetY each frame.
	 */
	private int startY;
	private int targetY;
	/**
	 * Checkbox state flipped by command 2001 and by a tap in login mode; tick shows it through the
	 * toggle item's label.
	 */
	private boolean checked = false;
	private boolean registerMode = false;
	private MenuItem loginItem;
	private MenuItem toggleItem;
	private MenuItem registerItem;
	private MenuItem moreItem;
	/**
	 * Image drawn centred above the form when it is not null and the screen is taller than 160.
	 */
	public static Image overlay;
	/**
	 * Running y position used in layout; each editor after the first adds 35, so the fields stack
	 * 35 pixels apart.
	 */
	private int fieldY;
	private String[] tipLines;
	/**
	 * A value of -1 stops tip rotation in tick; from 0 up it indexes Texts.tips.
	 */
	private int tipIndex = -1;
	/**
	 * Bounce animation state stepped by tick: acceleration per frame, current speed, offset
	 * (starting 40 above rest) and direction (+1 or -1).
	 */
	private int bounceAccel = 2;
	private int bounceSpeed = 0;
	private int bounceOffset = -40;
	private int bounceDir = 1;
	public static boolean shown;
	/**
	 * Name typed into the request dialog (command 20041), later sent by 200421 or quoted by
	 * 200422.
	 */
	private String requestedName = "";
	/**
	 * Line written first on every connection in runNetworkLoop; set by cinitclone and nulled by
	 * clears.
	 */
	public static String greeting;
	/**
	 * Keeps runNetworkLoop running; it is cleared once a record table has been applied, or by
	 * clears.
	 */
	public static boolean connecting;
	/**
	 * Whether the reply to the greeting on the latest connection matched the expected handshake
	 * line.
	 */
	public static boolean authorized;
	/**
	 * Accumulates the trimmed entries received from the server; cinitclone makes it a new empty
	 * list.
	 */
	public static ItemList serverEntries;
	/**
	 * Set after the greeting is first written; until then each loop pass calls refreshStatus.
	 */
	public static boolean helloSent;

	static {
		Static.regClass(32);
		// Running cinitclone here makes greeting and serverEntries non-null before any instance or
		// loop uses them.
		cinitclone();
	}

	/**
	 * Rebuilds the greeting and an empty serverEntries list. Being public, it can be run again to
	 * restore both after clears has nulled them.
	 */
	public static void cinitclone() {
		greeting = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
				StringCipher.decode(StringCipher.decrypt("", "")));
		serverEntries = new ItemList();
	}

	@Override
	public final void activate() {
		// The code from SessionInfo.buildCode is saved only when nothing is stored under this key
		// yet, so later activations keep the first saved value.
		if (Storage.readString(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
				StringCipher.decode(StringCipher.decrypt("", "")))) == null) {
			Storage.saveString(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
					StringCipher.decode(StringCipher.decrypt("", ""))), SessionInfo.buildCode());
		}
		// Resets the form to login mode and restarts the slide-in from -50.
		startY = -50;
		registerMode = false;
		World.height = ScreenManager.screenHeight;
		// A ScreenManager state of 2 forces scene 0; otherwise the randomly chosen sceneIndex from
		// the constructor is shown.
		if (ScreenManager.state == 2) {
			ScreenManager.showScreen(0);
		} else {
			ScreenManager.showScreen(ConstantTable.sceneIndex);
		}
		super.activate();
		if (World.selection != null) {
			World.selection = null;
		}
		// The popup menu is replaced only when one already exists, so a null menu stays null.
		if (ScreenManager.menu != null) {
			ScreenManager.menu = new PopupMenu();
		}
		ScreenManager.hasKeypad = false;
		// In login mode the cancel soft key opens the prompt handled by command 2005.
		cancelItem = moreItem = new MenuItem(Texts.moreText, this, 2005, null);
		World.pending.removeAllElements();
	}

	/**
	 * Sets up the same screen as activate but in registration mode. It skips the stored-code step
	 * and the clearing of World.pending, and its cancel item carries command 20051.
	 */
	public final void openRegistration(boolean flag) {
		registerMode = true;
		startY = -50;
		World.height = ScreenManager.screenHeight;
		if (ScreenManager.state == 2) {
			ScreenManager.showScreen(0);
		} else {
			ScreenManager.showScreen(ConstantTable.sceneIndex);
		}
		super.activate();
		if (World.selection != null) {
			World.selection = null;
		}
		if (ScreenManager.menu != null) {
			ScreenManager.menu = new PopupMenu();
		}
		ScreenManager.hasKeypad = false;
		cancelItem = moreItem = new MenuItem(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
				StringCipher.decode(StringCipher.decrypt("", ""))), this, 20051, null);
	}

	public Protocol() {
		instance = this;
		registerMode = false;
		// The current time modulo 9 gives 0..8; 5 and 6 are mapped to 4, so the scene is one of
		// 0-4, 7 or 8.
		ConstantTable.sceneIndex = (byte) (int) (System.currentTimeMillis() % 9L);
		if (ConstantTable.sceneIndex == 5 || ConstantTable.sceneIndex == 6) {
			ConstantTable.sceneIndex = (byte) 4;
		}
		World.init(true);
		World.scrollX = 100;
		// Screens taller than 200 place the form's target 80 above the content height; smaller
		// screens place it 65 above.
		if (ScreenManager.screenHeight > 200) {
			targetY = ScreenManager.contentHeight - 80;
		} else {
			targetY = ScreenManager.contentHeight - 65;
		}
		startY = -50;
		fieldWidth = ScreenManager.screenWidth - 30;
		if (fieldWidth < 135) {
			fieldWidth = 135;
		}
		if (fieldWidth > 155) {
			fieldWidth = 155;
		}
		// The user field sits one line plus 5 pixels above the content height, or at 20 on screens
		// 160 pixels tall or less.
		fieldY = ScreenManager.contentHeight - BaseScreen.lineHeight - 5;
		if (ScreenManager.screenHeight <= 160) {
			fieldY = 20;
		}

		userField = new TextEditor();
		userField.label = Texts.userLabel;
		// contentWidth serves as the horizontal centre: at width 155 a field spans from centre-77
		// to centre+78, inside the 170-wide box that draw places at centre-85.
		userField.left = ScreenManager.contentWidth - 20 - 57;
		userField.y = fieldY;
		userField.width = fieldWidth;
		userField.height = BaseScreen.lineHeight + 2;
		userField.focused = true;
		// The user and extra fields use input mode 3, while the password and confirm fields use
		// mode 2.
		userField.setInputMode(3);
		// These static references are shared by every TextEditor, so they are set once, here.
		TextEditor.midlet = MainMidlet.instance;
		TextEditor.game = GameCanvas.instance;

		passwordField = new TextEditor();
		passwordField.label = Texts.passwordLabel;
		passwordField.left = ScreenManager.contentWidth - 20 - 57;
		passwordField.y = fieldY += 35;
		passwordField.width = fieldWidth;
		passwordField.height = BaseScreen.lineHeight + 2;
		passwordField.focused = false;
		passwordField.setInputMode(2);

		confirmField = new TextEditor();
		confirmField.label = Texts.confirmLabel;
		confirmField.left = ScreenManager.contentWidth - 20 - 57;
		confirmField.y = fieldY += 35;
		confirmField.width = fieldWidth;
		confirmField.height = BaseScreen.lineHeight + 2;
		confirmField.focused = false;
		confirmField.setInputMode(2);

		extraField = new TextEditor();
		extraField.label = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
				StringCipher.decode(StringCipher.decrypt("", "")));
		extraField.left = ScreenManager.contentWidth - 20 - 57;
		extraField.y = fieldY += 35;
		extraField.width = fieldWidth;
		extraField.height = BaseScreen.lineHeight + 2;
		extraField.focused = false;
		extraField.setInputMode(3);

		checked = true;

		// A saved user beginning with the decrypted prefix leaves both fields empty; any other
		// saved user pre-fills the name and password.
		if (SessionInfo.savedUser != null) {
			if (SessionInfo.savedUser.startsWith(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
					StringCipher.decode(StringCipher.decrypt("", ""))))) {
				userField.setText("");
				passwordField.setText("");
			} else {
				userField.setText(SessionInfo.savedUser);
				passwordField.setText(SessionInfo.savedPassword);
			}
		}
		focusIndex = 0;
		loginItem = new MenuItem(Texts.okText, this, 2000, null);
		toggleItem = new MenuItem(Texts.toggleText, this, 2001, null);
		registerItem = new MenuItem(Texts.registerText, this, 2002, null);
		new MenuItem(Texts.moreText, this, 2004, null);
		if (!registerMode) {
			cancelItem = moreItem = new MenuItem(Texts.moreText, this, 2005, null);
		} else {
			cancelItem = moreItem = new MenuItem(Texts.backText, this, 20051, null);
		}
		// Touch screens at least 320 wide put login on the right soft key and none on the left;
		// other screens put login on the left and the user field's edit item on the right.
		if (ScreenManager.touchScreen && ScreenManager.screenWidth >= 320) {
			leftItem = null;
			rightItem = loginItem;
		} else {
			leftItem = loginItem;
			rightItem = userField.editItem;
		}
	}

	public static Protocol getInstance() {
		return instance;
	}

	/**
	 * Mirrors the value into ScreenManager.hasKeypad and persists it as 1 for true or 2 for false;
	 * commands 3000 and 3001 call it.
	 */
	private static void storeFlag(boolean value) {
		ScreenManager.hasKeypad = value;
		String key = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
				StringCipher.decode(StringCipher.decrypt("", "")));
		int flag;
		if (value) {
			flag = 1;
		} else {
			flag = 2;
		}
		Storage.saveInt(key, flag);
	}

	/**
	 * Picks the first record value as the selected value, so MainMidlet.recordValues must already
	 * hold at least one entry. The login info is sent before the triple of name, password and
	 * extra text.
	 */
	private void submitRegistration(String userName) {
		MainMidlet.selectedValue = MainMidlet.recordValues[0];
		ScreenManager.addLine(Texts.loadingTitle);
		ScreenManager.setStep(3);
		ScreenManager.addLine(Texts.registeringText);
		PacketSender.getInstance().sendLoginInfo();
		PacketSender.getInstance().sendStringTriple(userName, passwordField.getText(), extraField.getText());
	}

	@Override
	public final void tick() {
		// The background scrolls one pixel per frame and wraps back to 100; on a 240-wide screen,
		// for example, the wrap happens past 820.
		if ((World.scrollX += 1) > ScreenManager.screenWidth * 3 + 100) {
			World.scrollX = 100;
		}
		// Only the visible editors are ticked; the confirm and extra fields exist in login mode
		// but stay idle.
		userField.tick();
		passwordField.tick();
		if (registerMode) {
			confirmField.tick();
			extraField.tick();
		}
		// eases the form towards its target position
		if (targetY != startY) {
			// Halves the remaining gap each frame: from -50 toward 200, the position goes to 75,
			// then 137, then 168, and so on.
			startY += targetY - startY >> 1;
		}
		// Touch screens keep the action on the right soft key. Keypad screens put it on the left:
		// register in registration mode, the checkbox toggle at focus 2 in login mode, and login
		// otherwise.
		if (ScreenManager.touchScreen) {
			leftItem = null;
			if (registerMode) {
				rightItem = registerItem;
			} else {
				rightItem = loginItem;
			}
		} else if (registerMode) {
			leftItem = registerItem;
		} else if (focusIndex == 2) {
			leftItem = toggleItem;
			if (checked) {
				leftItem.label = Texts.toggleCheckedText;
			} else {
				leftItem.label = Texts.toggleText;
			}
		} else {
			leftItem = loginItem;
		}
		// The update runs while the speed is not negative. From -40 at speed 0, the offset climbs
		// -38, -34, -28, -20, -10, 2; passing 0 reverses the direction and cuts the speed by twice
		// the acceleration. Reaching zero speed reverses it again.
		if (bounceSpeed >= 0) {
			bounceOffset += bounceDir * bounceSpeed;
			bounceSpeed += bounceDir * bounceAccel;
			if (bounceSpeed <= 0) {
				bounceDir = -bounceDir;
			}
			if (bounceOffset > 0) {
				bounceDir = -bounceDir;
				bounceSpeed -= 2 * bounceAccel;
			}
		}
		// Every 100th frame, the next tip is taken, wrapping to the first, and rewrapped to the
		// screen width minus 40.
		if (tipIndex >= 0 && ScreenManager.frameCount % 100 == 0) {
			tipIndex += 1;
			if (tipIndex >= Texts.tips.length) {
				tipIndex = 0;
			}
			tipLines = Fonts.fontText.wrapLines(Texts.tips[tipIndex], ScreenManager.screenWidth - 40);
		}
	}

	@Override
	public final void onKeyPressed(int keyCode) {
		// A key goes only to the first focused editor in this order; the confirm and extra fields
		// are considered only in registration mode. The base class then handles the key too.
		if (userField.focused) {
			userField.handleKey(keyCode);
		} else if (passwordField.focused) {
			passwordField.handleKey(keyCode);
		} else if (registerMode && confirmField.focused) {
			confirmField.handleKey(keyCode);
		} else if (registerMode && extraField.focused) {
			extraField.handleKey(keyCode);
		}
		super.onKeyPressed(keyCode);
	}

	@Override
	public final void deactivate() {
		super.deactivate();
	}

	@Override
	public final void draw(ScaledGraphics g) {
		// Clears the screen to black and draws the shared overlay before the form.
		g.setColor(0);
		g.fillRect(0, 0, ScreenManager.screenWidth, ScreenManager.screenHeight);
		ScreenManager.drawOverlay(g);
		// The overlay image is anchored 45 above the user field, or 40 above on screens 220 pixels
		// tall or less.
		int imageY = userField.y - 45;
		if (ScreenManager.screenHeight <= 220) {
			imageY += 5;
		}
		// The form is painted only while no dialog is open; while a dialog is open, the wrapped
		// tip lines are drawn instead, if any.
		if (ScreenManager.currentDialog == null) {
			if (registerMode) {
				// The panel is 150 high for four fields spaced 35 apart, and 90 high for two.
				PanelRenderer.drawBox(ScreenManager.contentWidth - 85, userField.y - 15, 170, 150, g);
			} else {
				PanelRenderer.drawBox(ScreenManager.contentWidth - 85, userField.y - 15, 170, 90, g);
			}
			if (ScreenManager.screenHeight > 160 && overlay != null) {
				g.drawImage(overlay, ScreenManager.contentWidth, imageY - 2, 3);
			}
			userField.paint(g);
			passwordField.paint(g);
			if (registerMode) {
				confirmField.paint(g);
				extraField.paint(g);
			}
			g.setClip(0, 0, ScreenManager.screenWidth, ScreenManager.screenHeight);
			int row = 0;
			// On screens wider than 200, empty fields show their label in the large font when
			// unfocused and in the info font when focused.
			if (ScreenManager.screenWidth > 200) {
				// placeholders inside empty fields
				if (userField.getText().equals("")) {
					if (!userField.focused) {
						Fonts.fontLarge.drawString(g, Texts.userLabel, userField.left + 5, userField.y + 7, 0);
					} else {
						Fonts.fontInfo.drawString(g, Texts.userLabel, userField.left + 5, userField.y + 7, 0);
					}
				}
				if (passwordField.getText().equals("")) {
					if (!passwordField.focused) {
						Fonts.fontLarge.drawString(g, Texts.passwordLabel, passwordField.left + 5, passwordField.y + 7, 0);
					} else {
						Fonts.fontInfo.drawString(g, Texts.passwordLabel, passwordField.left + 5, passwordField.y + 7, 0);
					}
				}
				if (registerMode) {
					if (confirmField.getText().equals("")) {
						if (!confirmField.focused) {
							Fonts.fontLarge.drawString(g, Texts.repeatLabel, confirmField.left + 5, confirmField.y + 7, 0);
							Fonts.fontLarge.drawString(g, Texts.passwordLabel, confirmField.left + 50, confirmField.y + 7, 0);
						} else {
							Fonts.fontInfo.drawString(g, Texts.repeatLabel, confirmField.left + 5, confirmField.y + 7, 0);
							Fonts.fontInfo.drawString(g, Texts.passwordLabel, confirmField.left + 50, confirmField.y + 7, 0);
						}
					}
					if (extraField.getText().equals("")) {
						if (!extraField.focused) {
							Fonts.fontLarge.drawString(g,
									StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
									StringCipher.decode(StringCipher.decrypt("", ""))),
									extraField.left + 5, extraField.y + 5, 0);
						} else {
							Fonts.fontInfo.drawString(g,
									StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
									StringCipher.decode(StringCipher.decrypt("", ""))),
									extraField.left + 5, extraField.y + 5, 0);
						}
					}
				}
			} else {
				// narrow screens: captions to the left of the fields
				if (userField.getText().equals("")) {
					Fonts.fontLarge.drawString(g, Texts.userCaption, userField.left - 35, userField.y + 7, 0);
				}
				if (passwordField.getText().equals("")) {
					Fonts.fontLarge.drawString(g, Texts.passwordCaption, passwordField.left - 35, passwordField.y + 7, 0);
				}
				// Unlike the user and password captions, these registration captions are drawn
				// whether or not their fields are empty.
				if (registerMode) {
					Fonts.fontLarge.drawString(g, Texts.repeatCaption, confirmField.left - 35, confirmField.y - 1, 0);
					Fonts.fontLarge.drawString(g, Texts.passwordCaption, confirmField.left - 35, confirmField.y + 13, 0);
					Fonts.fontLarge.drawString(g,
							StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
							StringCipher.decode(StringCipher.decrypt("", ""))),
							extraField.left - 35, extraField.y + 5, 0);
				}
			}
		} else if (tipLines != null) {
			// Tip lines are centred horizontally, 10 pixels apart, starting 15 above the user
			// field.
			for (int line = 0; line < tipLines.length; line++) {
				Fonts.fontText.drawStringShadowed(g, tipLines[line], ScreenManager.screenWidth / 2,
						userField.y - 15 + line * 10, 2, Fonts.fontInfo);
			}
		}
		super.draw(g);
	}

	@Override
	public final void handleInput() {
		// Key 2 moves focus up and key 8 moves it down, wrapping across 0..3 in both modes.
		if (ScreenManager.keysDown[2]) {
			focusIndex -= 1;
			if (focusIndex < 0) {
				focusIndex = 3;
			}
		} else if (ScreenManager.keysDown[8]) {
			focusIndex += 1;
			if (focusIndex > 3) {
				focusIndex = 0;
			}
		}
		if (ScreenManager.keysDown[2] || ScreenManager.keysDown[8]) {
			ScreenManager.reset();
			if (focusIndex == 1) {
				userField.focused = false;
				passwordField.focused = true;
				confirmField.focused = false;
				extraField.focused = false;
				rightItem = passwordField.editItem;
			} else if (focusIndex == 0) {
				userField.focused = true;
				passwordField.focused = false;
				confirmField.focused = false;
				extraField.focused = false;
				rightItem = userField.editItem;
			} else {
				userField.focused = false;
				passwordField.focused = false;
				if (registerMode) {
					if (focusIndex == 2) {
						confirmField.focused = true;
						extraField.focused = false;
						rightItem = confirmField.editItem;
					} else if (focusIndex == 3) {
						extraField.focused = true;
						confirmField.focused = false;
						rightItem = extraField.editItem;
					}
				}
			}
		}
		// A tap on an editor's rectangle selects its slot through focusIndex; the editors' focused
		// flags are not changed by the tap itself.
		if (ScreenManager.pointerPressed) {
			if (ScreenManager.containsPoint(userField.left, userField.y, userField.width, userField.height)) {
				focusIndex = 0;
			} else if (ScreenManager.containsPoint(passwordField.left, passwordField.y,
					passwordField.width, passwordField.height)) {
				focusIndex = 1;
			} else {
				if (registerMode) {
					if (ScreenManager.containsPoint(confirmField.left, confirmField.y,
							confirmField.width, confirmField.height)) {
						focusIndex = 2;
					} else if (ScreenManager.containsPoint(extraField.left, extraField.y,
							extraField.width, extraField.height)) {
						focusIndex = 3;
					}
				} else if (ScreenManager.containsPoint(userField.left - 20, ScreenManager.contentHeight + 40, 80, 20)) {
					checked = !checked;
				}
				focusIndex = 2;
			}
		}
		super.handleInput();
		ScreenManager.reset();
	}

	@Override
	public final void onCommand(int command, Object data) {
		// Each case handles one MenuItem id; ids built from a parent id plus a digit are follow-up
		// steps of that parent's prompt or menu.
		switch (command) {
			// Switches to registration with the user field focused; the new back item (10021)
			// returns to login.
			case 1002:
				registerMode = true;
				confirmField.focused = false;
				extraField.focused = false;
				passwordField.focused = false;
				userField.focused = true;
				rightItem = userField.editItem;
				this.cancelItem = new MenuItem(Texts.backText, this, 10021, null);
				return;
			case 1003:
				// Any exception from the platform request is printed and otherwise ignored.
				try {
					MainMidlet.instance.platformRequest(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
							StringCipher.decode(StringCipher.decrypt("", ""))));
					return;
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			// Builds the options menu. Keypad screens get a toggle labelled disable when the
			// stored flag is 1 (10041 stores 0) or enable otherwise (10042 stores 1). Exit is
			// always added, and save only while this screen is active.
			case 1004: {
				ItemList items = new ItemList();
				int flag = Storage.readFlag(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
						StringCipher.decode(StringCipher.decrypt("", ""))));
				if (!ScreenManager.touchScreen) {
					if (flag == 1) {
						items.addElement(new MenuItem(Texts.disableText, this, 10041, null));
					} else {
						items.addElement(new MenuItem(Texts.enableText, this, 10042, null));
					}
				}
				items.addElement(new MenuItem(Texts.exitMenuText, this, 1006, null));
				if (ScreenManager.activeScreen == this) {
					items.addElement(new MenuItem(Texts.saveMenuText, this, 1009, null));
				}
				ScreenManager.menu.show(items);
				return;
			}
			// 3000 stores false and 3001 stores true through storeFlag.
			case 1005:
				ScreenManager.showPrompt(Texts.keypadQuestion,
						new MenuItem(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
						StringCipher.decode(StringCipher.decrypt("", ""))), this, 3000, null),
						new MenuItem(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
						StringCipher.decode(StringCipher.decrypt("", ""))), this, 3001, null));
				return;
			case 1006:
				// Confirming ends the application through 10061; cancelling sends 8882 to
				// ScreenManager's listener.
				ScreenManager.showPrompt(Texts.exitQuestion, new MenuItem(Texts.confirmText, this, 10061, null),
						new MenuItem(Texts.cancelText, ScreenManager.getListener(), 8882, null));
				return;
			case 1009:
				Storage.commit();
				return;
			case 2000:
				// Credentials are handed to SessionInfo only when both fields are non-empty, but
				// the main screen is activated either way.
				if (!userField.getText().equals("") && !passwordField.getText().equals("")) {
					SessionInfo.pendingToken = userField.getText();
					SessionInfo.pendingKey = passwordField.getText();
				}
				ScreenManager.mainScreen.activate();
				return;
			case 2001:
				if (checked) {
					checked = false;
					return;
				}
				checked = true;
				return;
			// Checks run in order, and the first failure shows its message and stops: empty name,
			// invalid character, empty password, empty confirm, name shorter than 5, mismatch. For
			// example, "abcd" with matching passwords fails at the length check.
			case 2002: {
				if (userField.getText().equals("")) {
					ScreenManager.showInfo(Texts.emptyUserError);
					return;
				}
				char[] chars = userField.getText().toCharArray();
				for (int index = 0; index < chars.length; index++) {
					if (!TextEditor.isValidChar(chars[index])) {
						ScreenManager.showInfo(Texts.invalidCharError);
						return;
					}
				}
				if (passwordField.getText().equals("")) {
					ScreenManager.showInfo(Texts.emptyPasswordError);
					return;
				}
				if (confirmField.getText().equals("")) {
					ScreenManager.showInfo(Texts.emptyConfirmError);
					return;
				}
				confirmField.getText().equals("");
				if (userField.getText().length() < 5) {
					ScreenManager.showInfo(Texts.shortUserError);
					return;
				}
				if (!passwordField.getText().equals(confirmField.getText())) {
					ScreenManager.showInfo(Texts.mismatchError);
					return;
				}
				// A non-empty extra field leads to a confirmation quoting the name (4000); an
				// empty one leads to a prompt (4001). Both submit the same registration.
				if (!extraField.getText().equals("")) {
					ScreenManager.messageDialog.setup(String.valueOf(new StringBuilder(String.valueOf(Texts.registerMessage[0]))
							.append(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
							StringCipher.decode(StringCipher.decrypt("", "")))).append(userField.getText())
							.append(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
							StringCipher.decode(StringCipher.decrypt("", ""))))
							.append(Texts.registerMessage[1])), new MenuItem(Texts.confirmText, this, 4000, null), null,
							new MenuItem(Texts.cancelText, ScreenManager.defaultListener, 8882, null));
					ScreenManager.currentDialog = ScreenManager.messageDialog;
					return;
				}
				ScreenManager.showPrompt(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
						StringCipher.decode(StringCipher.decrypt("", ""))),
						new MenuItem(Texts.continueText, this, 4001, null),
						new MenuItem(Texts.cancelText, ScreenManager.defaultListener, 8882, null));
				return;
			}
			case 2003:
				MainMidlet.launchUrl(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
						StringCipher.decode(StringCipher.decrypt("", ""))));
				return;
			case 2004:
				// The entered text is read back when 20041 fires.
				ScreenManager.inputDialog.show(Texts.requestPrompt, new MenuItem(Texts.okText, this, 20041, null), 0);
				return;
			case 2005:
				ScreenManager.showPrompt(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
						StringCipher.decode(StringCipher.decrypt("", ""))),
						new MenuItem(Texts.okText, this, 20052, null),
						new MenuItem(Texts.cancelText, ScreenManager.defaultListener, 8882, null));
				return;
			case 3000:
				storeFlag(false);
				ScreenManager.clearMenus();
				return;
			case 3001:
				storeFlag(true);
				ScreenManager.clearMenus();
				return;
			// 4000 and 4001 submit identically; only the prompt that led to them differs.
			case 4000:
				submitRegistration(userField.getText());
				return;
			case 4001:
				submitRegistration(userField.getText());
				return;
			// Restores login mode and the stored "more" cancel item.
			case 10021:
				registerMode = false;
				confirmField.focused = false;
				passwordField.focused = false;
				userField.focused = true;
				rightItem = userField.editItem;
				this.cancelItem = moreItem;
				return;
			case 10041:
				Storage.saveInt(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
						StringCipher.decode(StringCipher.decrypt("", ""))), 0);
				ScreenManager.showNotice(Texts.settingSavedText, 8885, null);
				return;
			case 10042:
				Storage.saveInt(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
						StringCipher.decode(StringCipher.decrypt("", ""))), 1);
				ScreenManager.showNotice(Texts.settingSavedText, 8885, null);
				return;
			// Closes menus, releases loading resources and ends the MIDlet.
			case 10061:
				ScreenManager.clearMenus();
				LoadingScreen.release(-1);
				MainMidlet.instance.notifyDestroyed();
				return;
			case 20041:
				// An empty name shows the empty-user error; otherwise a yes/cancel prompt follows,
				// leading to 200421 or 200422.
				requestedName = ScreenManager.inputDialog.textEditor.getText().toString();
				ScreenManager.clearMenus();
				if (requestedName.equals("")) {
					ScreenManager.showInfo(Texts.emptyUserError);
					return;
				}
				ScreenManager.showPrompt(Texts.requestQuestion, new MenuItem(Texts.yesText, this, 200421, null),
						new MenuItem(Texts.cancelText, this, 200422, null));
				return;
			case 20051:
				World.getCurrent().start();
				return;
			case 20052:
				MainMidlet.launchUrl(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
						StringCipher.decode(StringCipher.decrypt("", ""))));
				return;
			// Like submitRegistration, this needs at least one received record; it shows loading
			// step 1 and sends only the requested name.
			case 200421: {
				ScreenManager.clearMenus();
				String name = requestedName;
				MainMidlet.selectedValue = MainMidlet.recordValues[0];
				ScreenManager.addLine(Texts.loadingTitle);
				ScreenManager.setStep(1);
				ScreenManager.addLine(Texts.requestText);
				PacketSender.getInstance().sendString(name);
				return;
			}
			case 200422:
				ScreenManager.showInfo(Texts.format(Texts.requestCancelledFormat, requestedName));
				return;
			default:
				break;
		}
	}

	/**
	 * Polls the server until the record list has been received.
	 */
	public static void runNetworkLoop() {
		// Each pass sleeps 3120 ms before connecting, so even the first attempt waits about three
		// seconds, and clearing connecting ends the loop only after the current pass.
		while (connecting) {
			try {
				if (!helloSent) {
					ScreenManager.refreshStatus();
				}
				Thread.sleep(3120L);
				String host = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
						StringCipher.decode(StringCipher.decrypt("", "")));
				int port = 6666;
				// A failed connection or read, including a non-numeric count line, falls to the
				// catch below, which shows a message; the next pass then retries.
				try (Socket socket = SocketFactory.open(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
							StandardCharsets.UTF_8), true);
					InputStream inputStream = socket.getInputStream();
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
							StandardCharsets.UTF_8));
					// Each pass opens a new connection, which gets the handshake again.
					authorized = false;
					if (!authorized) {
						writer.println(greeting);
						helloSent = true;
					}
					// A closed stream makes readLine return null, and the trim then throws, which
					// the outer catch reports.
					authorized = reader.readLine().trim()
							.equals(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
							StringCipher.decode(StringCipher.decrypt("", ""))));
					// After a matching handshake, the reply is read in this order: title, a count
					// N, N body lines joined with the separator, a footer, the records line and
					// the entries line.
					if (authorized) {
						String title = reader.readLine();
						String countLine = reader.readLine();
						int lineCount = Integer.parseInt(countLine);
						StringBuffer buffer = new StringBuffer();
						for (int line = 0; line < lineCount; line++) {
							buffer.append(reader.readLine())
									.append(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
									StringCipher.decode(StringCipher.decrypt("", ""))));
						}
						String footer = reader.readLine();
						String recordsLine = reader.readLine();
						String[] entries = CommandRunner.splitString(reader.readLine(),
								StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
								StringCipher.decode(StringCipher.decrypt("", ""))));
						// Closes any open dialog before the records are parsed.
						ScreenManager.currentDialog = null;
						try {
							String[] records = CommandRunner.splitString(recordsLine,
									StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
									StringCipher.decode(StringCipher.decrypt("", ""))));
							// All five arrays are reallocated to the record count before parsing,
							// so a failing record leaves them partly filled until a later pass
							// succeeds.
							MainMidlet.recordNames = new String[records.length];
							MainMidlet.recordValues = new String[records.length];
							MainMidlet.recordFlags = new short[records.length];
							MainMidlet.recordTypes = new byte[records.length];
							MainMidlet.recordIds = new int[records.length];
							for (int record = 0; record < records.length; record++) {
								/**
								 * Each record needs at least four fields: name, value, a short
								 * flag and a byte type. Fewer fields or a non-numeric flag throws,
								 * which shows the parse message. For example, fields a, b, 3, 1
								 * give flag 3 and type 1, with the id set to the record's
								 * position.
								 */
								String[] fields = CommandRunner.splitString(records[record].trim(),
										StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
										StringCipher.decode(StringCipher.decrypt("", ""))));
								MainMidlet.recordNames[record] = fields[0];
								MainMidlet.recordValues[record] = fields[1];
								MainMidlet.recordFlags[record] = Short.parseShort(fields[2]);
								MainMidlet.recordTypes[record] = Byte.parseByte(fields[3]);
								MainMidlet.recordIds[record] = record;
							}
							// The lines and the entries are kept only once the whole table has been
							// read, so a pass that fails adds nothing that the next pass adds
							// again.
							MessageStore.messages.addElement(title);
							MessageStore.messages.addElement(buffer.toString());
							MessageStore.messages.addElement(footer);

							for (int entry = 0; entry < entries.length; entry++) {
								serverEntries.addElement(entries[entry].trim());
							}

							// Applies and persists the records, refreshes the display and opens
							// the main screen; clearing connecting then ends the loop.
							MainMidlet.applyRecords();
							Storage.commit();
							ScreenManager.refresh();
							ScreenManager.mainScreen.activate();
							connecting = false;
						} catch (Exception parseError) {
							ScreenManager.showMessage(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
									StringCipher.decode(StringCipher.decrypt("", ""))));
						}
					} else {
						// On a handshake mismatch, the server's next line is shown as the message.
						ScreenManager.showMessage(reader.readLine());
					}
				} catch (Exception e) {
					e.printStackTrace();
					ScreenManager.showMessage(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
							StringCipher.decode(StringCipher.decrypt("", ""))));
				}
			} catch (Exception e) {
				// retried on the next pass
			}
		}
	}

	/**
	 * Returns every static to null or false; cinitclone must run again before greeting or
	 * serverEntries are used.
	 */
	public static void clears() {
		instance = null;
		overlay = null;
		shown = false;
		greeting = null;
		connecting = false;
		authorized = false;
		serverEntries = null;
		helloSent = false;
	}
}
