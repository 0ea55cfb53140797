package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class MainMenuScreen extends GameCanvas3 implements Listener {

	private int animY;
	private boolean toggled = constants[1] != 0;
	private int buttonWidth;
	private int buttonY;
	private boolean extendedMode = constants[1] != 0;
	private static int[] constants;
	private MenuItem mainScene;
	private MenuItem settingsScene;
	private MenuItem helpScene;
	private MenuItem currentScene;
	private int focusIndex;
	private TextField2 firstButton;
	private TextField2 secondButton;
	private TextField2 thirdButton;
	private TextField2 fourthButton;
	private String inputText = "";
	private int targetY;
	private int animIndex = constants[6];
	private int animStep = constants[2];
	private int animTimer = constants[1];
	private int animPos = constants[7];
	private int animDir = constants[4];
	private static MainMenuScreen instance;

	public static Image bannerImage;
	private String[] helpLines;
	public static boolean flag;

	public static String requestPayload;
	public static boolean connecting;
	public static boolean authenticated;
	public static ServerList receivedItems;
	public static boolean sendPending;

	static {
		Static.regClass(32);
		initStatics();
	}

	public static void initStatics() {
		initConstants();
		requestPayload = StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
				StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
		receivedItems = new ServerList();
	}

	private static void initConstants() {
		constants = new int[58];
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
	}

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
	public final void activate() {
		if (isNull(RecordStorage.readString(StringCipher.blowfishDecrypt(
				StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
				StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")))))) {
			RecordStorage.saveString(StringCipher.blowfishDecrypt(
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))),
					LobbyScreen2.defaultRecordValue());
		}
		this.animY = constants[0];
		this.extendedMode = constants[1] != 0;
		World.height = GameCanvas.screenHeight;
		if (isEqual(GameCanvas.viewMode, constants[2])) {
			GameCanvas.loadViewMode(constants[1]);
		} else {
			GameCanvas.loadViewMode(Camera.backgroundId);
		}
		super.activate();
		if (isNotNull(World.current)) {
			World.current = null;
		}
		if (isNotNull(GameCanvas.menu)) {
			GameCanvas.menu = new ItemListPanel();
		}
		GameCanvas.sfxEnabled = constants[1] != 0;
		leftItem = currentScene = new MenuItem(Assets.menuText, this, constants[3], null);
		World.queue.removeAllElements();
	}

	public final void restart(boolean reset) {
		this.extendedMode = constants[4] != 0;
		this.animY = constants[0];
		World.height = GameCanvas.screenHeight;
		if (isEqual(GameCanvas.viewMode, constants[2])) {
			GameCanvas.loadViewMode(constants[1]);
		} else {
			GameCanvas.loadViewMode(Camera.backgroundId);
		}
		super.activate();
		if (isNotNull(World.current)) {
			World.current = null;
		}
		if (isNotNull(GameCanvas.menu)) {
			GameCanvas.menu = new ItemListPanel();
		}
		GameCanvas.sfxEnabled = constants[1] != 0;
		leftItem = currentScene = new MenuItem(
				StringCipher.blowfishDecrypt(StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
						StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))),
				this, constants[5], null);
	}

	public MainMenuScreen() {
		instance = this;
		this.extendedMode = constants[1] != 0;
		// random background, 5 and 6 are replaced by 4
		if (!isNotEqual(Camera.backgroundId = (byte) (int) (System.currentTimeMillis() % 9L), constants[8])
				|| isEqual(Camera.backgroundId, constants[9])) {
			Camera.backgroundId = (byte) constants[10];
		}
		World.setEnabled(constants[4] != 0);
		World.scrollX = constants[11];
		if (isGreater(GameCanvas.screenHeight, constants[12])) {
			targetY = GameCanvas.cellHeight - constants[13];
		} else {
			targetY = GameCanvas.cellHeight - constants[14];
		}
		this.animY = constants[0];
		this.buttonWidth = GameCanvas.screenWidth - constants[15];
		if (isLess(this.buttonWidth, constants[16])) {
			this.buttonWidth = constants[16];
		}
		if (isGreater(this.buttonWidth, constants[17])) {
			this.buttonWidth = constants[17];
		}
		this.buttonY = GameCanvas.cellHeight - GameCanvas3.lineHeight - constants[8];
		if (isLessOrEqual(GameCanvas.screenHeight, constants[18])) {
			this.buttonY = constants[19];
		}
		firstButton = new TextField2();
		firstButton.title = Assets.usernameText;
		firstButton.posX = GameCanvas.cellWidth - constants[19] - constants[20];
		firstButton.posY = this.buttonY;
		firstButton.width = this.buttonWidth;
		firstButton.height = GameCanvas3.lineHeight + constants[2];
		firstButton.focused = constants[4] != 0;
		firstButton.setInputMode(constants[21]);
		TextField2.midlet = UpdaterMidlet.midlet;
		TextField2.canvas = GameCanvas2.instance;
		secondButton = new TextField2();
		secondButton.title = Assets.passwordText;
		secondButton.posX = GameCanvas.cellWidth - constants[19] - constants[20];
		this.secondButton.posY = buttonY += constants[22];
		this.secondButton.width = this.buttonWidth;
		secondButton.height = GameCanvas3.lineHeight + constants[2];
		secondButton.focused = constants[1] != 0;
		secondButton.setInputMode(constants[2]);
		thirdButton = new TextField2();
		thirdButton.title = Assets.confirmPasswordText;
		thirdButton.posX = GameCanvas.cellWidth - constants[19] - constants[20];
		thirdButton.posY = buttonY += constants[22];
		thirdButton.width = this.buttonWidth;
		thirdButton.height = GameCanvas3.lineHeight + constants[2];
		thirdButton.focused = constants[1] != 0;
		thirdButton.setInputMode(constants[2]);
		fourthButton = new TextField2();
		fourthButton.title = StringCipher.blowfishDecrypt(
				StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
				StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
		fourthButton.posX = GameCanvas.cellWidth - constants[19] - constants[20];
		fourthButton.posY = buttonY += constants[22];
		fourthButton.width = this.buttonWidth;
		fourthButton.height = GameCanvas3.lineHeight + constants[2];
		fourthButton.focused = constants[1] != 0;
		fourthButton.setInputMode(constants[21]);
		toggled = constants[4] != 0;
		if (isNotNull(LobbyScreen2.serverHost)) {
			if (isNonZero(LobbyScreen2.serverHost.startsWith(StringCipher.blowfishDecrypt(
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")))) ? 1 : 0)) {
				firstButton.setText("");
				secondButton.setText("");
			} else {
				firstButton.setText(LobbyScreen2.serverHost);
				secondButton.setText(LobbyScreen2.serverName);
			}
		}
		this.focusIndex = constants[1];
		mainScene = new MenuItem(Assets.okText, this, constants[23], null);
		this.settingsScene = new MenuItem(Assets.uncheckedText, this, constants[24], null);
		this.helpScene = new MenuItem(Assets.registerText, this, constants[25], null);
		new MenuItem(Assets.menuText, this, constants[26], null);
		if (isZero(this.extendedMode ? 1 : 0)) {
			leftItem = currentScene = new MenuItem(Assets.menuText, this, constants[3], null);
		} else {
			leftItem = currentScene = new MenuItem(Assets.backText, this, constants[5], null);
		}
		if (isNonZero(GameCanvas.touchControls ? 1 : 0)
				&& isGreaterOrEqual(GameCanvas.screenWidth, constants[27])) {
			centerItem = null;
			rightItem = mainScene;
		} else {
			centerItem = mainScene;
			rightItem = firstButton.menu;
		}
	}

	public static MainMenuScreen getInstance() {
		return instance;
	}

	private static void applyFlag(boolean enabled) {
		GameCanvas.sfxEnabled = enabled;
		String key = StringCipher.blowfishDecrypt(
				StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
				StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
		int flagValue;
		if (isNonZero(enabled ? 1 : 0)) {
			flagValue = constants[4];
		} else {
			flagValue = constants[2];
		}
		RecordStorage.saveByte(key, flagValue);
	}

	private void showLinkMessage(String messageTarget) {
		UpdaterMidlet.selectedValue = UpdaterMidlet.values[constants[1]];
		GameCanvas.logMessage(Assets.connectingText);
		GameCanvas.setLoadingStep(constants[21]);
		GameCanvas.logMessage(Assets.loggingInText);
		PacketSender.getInstance().sendClientInfo();
		PacketSender.getInstance().sendNamedTriple(messageTarget, secondButton.getText(),
				fourthButton.getText());
	}

	@Override
	public final void onUpdate() {
		if (isGreater(World.scrollX += constants[4], GameCanvas.screenWidth * constants[21] + constants[11])) {
			World.scrollX = constants[11];
		}
		firstButton.tick();
		secondButton.tick();
		if (isNonZero(extendedMode ? 1 : 0)) {
			thirdButton.tick();
			fourthButton.tick();
		}
		if (isNotEqual(targetY, this.animY)) {
			this.animY += targetY - this.animY >> constants[4];
		}
		if (isNonZero(GameCanvas.touchControls ? 1 : 0)) {
			centerItem = null;
			if (isNonZero(extendedMode ? 1 : 0)) {
				rightItem = helpScene;
			} else {
				rightItem = mainScene;
			}
		} else if (isNonZero(extendedMode ? 1 : 0)) {
			centerItem = helpScene;
		} else {
			if (isEqual(focusIndex, constants[2])) {
				centerItem = settingsScene;
				if (isNonZero(toggled ? 1 : 0)) {
					centerItem.label = Assets.checkedText;
				} else {
					centerItem.label = Assets.uncheckedText;
				}
			} else {
				centerItem = mainScene;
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
		if (isNonNegative(this.animIndex) && isZero(GameCanvas.frameCount % constants[11])) {
			this.animIndex += constants[4];
			if (isGreaterOrEqual(this.animIndex, Assets.tipLines.length)) {
				this.animIndex = constants[1];
			}
			helpLines = BitmapFont.tipFont.wrapLines(Assets.tipLines[this.animIndex],
					GameCanvas.screenWidth - constants[28]);
		}
	}

	@Override
	public final void onKey(int key) {
		if (isNonZero(firstButton.focused ? 1 : 0)) {
			firstButton.handleKey(key);
		} else if (isNonZero(secondButton.focused ? 1 : 0)) {
			secondButton.handleKey(key);
		} else if (isNonZero(extendedMode ? 1 : 0) && isNonZero(thirdButton.focused ? 1 : 0)) {
			thirdButton.handleKey(key);
		} else if (isNonZero(extendedMode ? 1 : 0) && isNonZero(fourthButton.focused ? 1 : 0)) {
			fourthButton.handleKey(key);
		}
		super.onKey(key);
	}

	@Override
	public final void deactivate() {
		super.deactivate();
	}

	@Override
	public final void render(ScaledGraphics g) {
		g.setColor(constants[1]);
		g.fillRect(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
		GameCanvas.paintHud(g);
		int bannerY = firstButton.posY - constants[29];
		if (isLessOrEqual(GameCanvas.screenHeight, constants[30])) {
			bannerY += 5;
		}
		if (isNull(GameCanvas.overlay)) {
			if (isNonZero(extendedMode ? 1 : 0)) {
				Drawer.drawPanel(GameCanvas.cellWidth - constants[31], firstButton.posY - constants[32],
						constants[33], constants[34], g);
			} else {
				Drawer.drawPanel(GameCanvas.cellWidth - constants[31], firstButton.posY - constants[32],
						constants[33], constants[35], g);
			}
			if (isGreater(GameCanvas.screenHeight, constants[18]) && isNotNull(bannerImage)) {
				g.drawImage(bannerImage, GameCanvas.cellWidth, bannerY - constants[2], constants[21]);
			}

			firstButton.paint(g);
			secondButton.paint(g);
			if (isNonZero(extendedMode ? 1 : 0)) {
				thirdButton.paint(g);
				fourthButton.paint(g);
			}
			g.setClip(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
			if (isGreater(GameCanvas.screenWidth, constants[12])) {
				// wide screens show the hints inside the empty fields
				if (isNonZero(firstButton.getText().equals("") ? 1 : 0)) {
					if (isZero(firstButton.focused ? 1 : 0)) {
						BitmapFont.lightFont.drawString(g, Assets.usernameText, firstButton.posX + constants[8],
								firstButton.posY + constants[36], constants[1]);
					} else {
						BitmapFont.darkFont.drawString(g, Assets.usernameText, firstButton.posX + constants[8],
								firstButton.posY + constants[36], constants[1]);
					}
				}
				if (isNonZero(secondButton.getText().equals("") ? 1 : 0)) {
					if (isZero(secondButton.focused ? 1 : 0)) {
						BitmapFont.lightFont.drawString(g, Assets.passwordText, secondButton.posX + constants[8],
								secondButton.posY + constants[36], constants[1]);
					} else {
						BitmapFont.darkFont.drawString(g, Assets.passwordText, secondButton.posX + constants[8],
								secondButton.posY + constants[36], constants[1]);
					}
				}
				if (isNonZero(extendedMode ? 1 : 0)) {
					if (isNonZero(thirdButton.getText().equals("") ? 1 : 0)) {
						if (isZero(thirdButton.focused ? 1 : 0)) {
							BitmapFont.lightFont.drawString(g, Assets.retypeText, thirdButton.posX + constants[8],
									thirdButton.posY + constants[36], constants[1]);
							BitmapFont.lightFont.drawString(g, Assets.passwordText, thirdButton.posX + constants[37],
									thirdButton.posY + constants[36], constants[1]);
						} else {
							BitmapFont.darkFont.drawString(g, Assets.retypeText, thirdButton.posX + constants[8],
									thirdButton.posY + constants[36], constants[1]);
							BitmapFont.darkFont.drawString(g, Assets.passwordText, thirdButton.posX + constants[37],
									thirdButton.posY + constants[36], constants[1]);
						}
					}
					if (isNonZero(fourthButton.getText().equals("") ? 1 : 0)) {
						if (isZero(fourthButton.focused ? 1 : 0)) {
							BitmapFont.lightFont.drawString(g,
									StringCipher.blowfishDecrypt(
											StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
											StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))),
									fourthButton.posX + constants[8], fourthButton.posY + constants[8], constants[1]);
						} else {
							BitmapFont.darkFont.drawString(g,
									StringCipher.blowfishDecrypt(
											StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
											StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))),
									fourthButton.posX + constants[8], fourthButton.posY + constants[8], constants[1]);
						}
					}
				}
			} else {
				// narrow screens show the captions left of the fields
				if (isNonZero(firstButton.getText().equals("") ? 1 : 0)) {
					BitmapFont.lightFont.drawString(g, Assets.usernameCaption, firstButton.posX - constants[22],
							firstButton.posY + constants[36], constants[1]);
				}
				if (isNonZero(secondButton.getText().equals("") ? 1 : 0)) {
					BitmapFont.lightFont.drawString(g, Assets.passwordCaption, secondButton.posX - constants[22],
							secondButton.posY + constants[36], constants[1]);
				}
				if (isNonZero(extendedMode ? 1 : 0)) {
					BitmapFont.lightFont.drawString(g, Assets.retypeCaption, thirdButton.posX - constants[22],
							thirdButton.posY - constants[4], constants[1]);
					BitmapFont.lightFont.drawString(g, Assets.passwordCaption, thirdButton.posX - constants[22],
							thirdButton.posY + constants[38], constants[1]);
					BitmapFont.lightFont.drawString(g,
							StringCipher.blowfishDecrypt(
									StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
									StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))),
							fourthButton.posX - constants[22], fourthButton.posY + constants[8], constants[1]);
				}
			}
		} else if (isNotNull(helpLines)) {
			int lineIndex = constants[1];
			while (!isGreaterOrEqual(lineIndex, helpLines.length)) {
				BitmapFont.tipFont.drawStringShadow(g, helpLines[lineIndex], GameCanvas.screenWidth / constants[2],
						firstButton.posY - constants[32] + lineIndex * constants[39], constants[2],
						BitmapFont.darkFont);
				++lineIndex;
			}
		}
		super.render(g);
	}

	@Override
	public final void processInput() {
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
		if (!isZero(GameCanvas.keyPressed[constants[2]] ? 1 : 0)
				|| isNonZero(GameCanvas.keyPressed[constants[40]] ? 1 : 0)) {
			GameCanvas.resetKeyPressed();
			if (isEqual(focusIndex, constants[4])) {
				firstButton.focused = constants[1] != 0;
				secondButton.focused = constants[4] != 0;
				thirdButton.focused = constants[1] != 0;
				fourthButton.focused = constants[1] != 0;
				rightItem = secondButton.menu;
			} else if (isZero(this.focusIndex)) {
				firstButton.focused = constants[4] != 0;
				secondButton.focused = constants[1] != 0;
				thirdButton.focused = constants[1] != 0;
				fourthButton.focused = constants[1] != 0;
				rightItem = firstButton.menu;
			} else {
				firstButton.focused = constants[1] != 0;
				secondButton.focused = constants[1] != 0;
				if (isNonZero(extendedMode ? 1 : 0)) {
					if (isEqual(focusIndex, constants[2])) {
						thirdButton.focused = constants[4] != 0;
						fourthButton.focused = constants[1] != 0;
						rightItem = thirdButton.menu;
					} else if (isEqual(focusIndex, constants[21])) {
						fourthButton.focused = constants[4] != 0;
						thirdButton.focused = constants[1] != 0;
						rightItem = fourthButton.menu;
					}
				}
			}
		}
		if (isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
			if (isNonZero(GameCanvas.isPointerInArea(firstButton.posX, firstButton.posY, firstButton.width,
					firstButton.height) ? 1 : 0)) {
				focusIndex = constants[1];
			} else if (isNonZero(GameCanvas.isPointerInArea(secondButton.posX, secondButton.posY,
					secondButton.width, secondButton.height) ? 1 : 0)) {
				focusIndex = constants[4];
			} else {
				if (isNonZero(extendedMode ? 1 : 0)) {
					if (isNonZero(GameCanvas.isPointerInArea(thirdButton.posX, thirdButton.posY, thirdButton.width,
							thirdButton.height) ? 1 : 0)) {
						focusIndex = constants[2];
					} else if (isNonZero(GameCanvas.isPointerInArea(fourthButton.posX, fourthButton.posY,
							fourthButton.width, fourthButton.height) ? 1 : 0)) {
						focusIndex = constants[21];
					}
				} else if (isNonZero(GameCanvas.isPointerInArea(firstButton.posX - constants[19],
						GameCanvas.cellHeight + constants[28], constants[13], constants[19]) ? 1 : 0)) {
					toggled = !toggled;
				}
				focusIndex = constants[2];
			}
		}
		super.processInput();
		GameCanvas.resetKeyPressed();
	}

	@Override
	public final void onEvent(int eventId, Object payload) {
		switch (eventId) {
		case 1002: {
			this.extendedMode = constants[4] != 0;
			thirdButton.focused = constants[1] != 0;
			fourthButton.focused = constants[1] != 0;
			secondButton.focused = constants[1] != 0;
			firstButton.focused = constants[4] != 0;
			rightItem = firstButton.menu;
			leftItem = new MenuItem(Assets.backText, this, constants[41], null);
			break;
		}
		case 1003: {
			try {
				UpdaterMidlet.midlet.platformRequest(StringCipher.blowfishDecrypt(
						StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
						StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))));
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		}
		case 1004: {
			ServerList menuItems = new ServerList();
			int storedMode = RecordStorage.readByte(StringCipher.blowfishDecrypt(
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))));
			if (isZero(GameCanvas.touchControls ? 1 : 0)) {
				if (isEqual(storedMode, constants[4])) {
					menuItems.addElement(new MenuItem(Assets.disableOptionText, this, constants[42], null));
				} else {
					menuItems.addElement(new MenuItem(Assets.enableOptionText, this, constants[43], null));
				}
			}
			menuItems.addElement(new MenuItem(Assets.exitText, this, constants[44], null));
			if (isSame(GameCanvas.currentScreen, this)) {
				menuItems.addElement(new MenuItem(Assets.debugText, this, constants[45], null));
			}
			GameCanvas.menu.setItems(menuItems);
			break;
		}
		case 1005: {
			GameCanvas.showDialogWithButtons(Assets.soundQuestionText,
					new MenuItem(StringCipher.blowfishDecrypt(
							StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
							StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))),
							this, constants[46], null),
					new MenuItem(StringCipher.blowfishDecrypt(
							StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
							StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))),
							this, constants[47], null));
			break;
		}
		case 1006: {
			GameCanvas.showDialogWithButtons(Assets.exitQuestionText,
					new MenuItem(Assets.yesText, this, constants[48], null),
					new MenuItem(Assets.cancelText, GameCanvas.getInstance(), constants[49], null));
			break;
		}
		case 1009: {
			RecordStorage.printDecodedStrings();
			break;
		}
		case 2000: {
			if (isZero(firstButton.getText().equals("") ? 1 : 0)
					&& isZero(secondButton.getText().equals("") ? 1 : 0)) {
				LobbyScreen2.pendingHost = firstButton.getText();
				LobbyScreen2.pendingName = secondButton.getText();
			}
			GameCanvas.battleScreen.refresh();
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
			if (isNonZero(firstButton.getText().equals("") ? 1 : 0)) {
				GameCanvas.showInfoDialog(Assets.emptyNameText);
			} else {
				char[] chars = firstButton.getText().toCharArray();
				int index = constants[1];
				while (!isGreaterOrEqual(index, chars.length)) {
					if (isZero(TextField2.isAllowedChar(chars[index]) ? 1 : 0)) {
						GameCanvas.showInfoDialog(Assets.invalidCharText);
						return;
					}
					++index;
				}
				if (isNonZero(secondButton.getText().equals("") ? 1 : 0)) {
					GameCanvas.showInfoDialog(Assets.emptyPasswordText);
				} else {
					if (isNonZero(thirdButton.getText().equals("") ? 1 : 0)) {
						GameCanvas.showInfoDialog(Assets.emptyRetypeText);
						return;
					}
					thirdButton.getText().equals("");
					if (isLess(firstButton.getText().length(), constants[8])) {
						GameCanvas.showInfoDialog(Assets.shortNameText);
						return;
					}
					if (isZero(secondButton.getText().equals(thirdButton.getText()) ? 1 : 0)) {
						GameCanvas.showInfoDialog(Assets.passwordMismatchText);
						return;
					}
					if (isZero(fourthButton.getText().equals("") ? 1 : 0)) {
						String warningText = Assets.registerConfirmParts[constants[1]]
								+ StringCipher.blowfishDecrypt(
										StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
										StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")))
								+ firstButton.getText()
								+ StringCipher.blowfishDecrypt(
										StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
										StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")))
								+ Assets.registerConfirmParts[constants[4]];
						GameCanvas.dialog.show(warningText,
								new MenuItem(Assets.yesText, this, constants[50], null),
								null, new MenuItem(Assets.cancelText, GameCanvas.cancelListener, constants[49], null));
						GameCanvas.overlay = GameCanvas.dialog;
						return;
					}
					GameCanvas.showDialogWithButtons(StringCipher.blowfishDecrypt(
							StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
							StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))),
							new MenuItem(Assets.confirmText, this, constants[51], null),
							new MenuItem(Assets.cancelText, GameCanvas.cancelListener, constants[49], null));
				}
			}
			break;
		}
		case 2003: {
			UpdaterMidlet.openUrl(StringCipher.blowfishDecrypt(
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))));
			break;
		}
		case 2004: {
			GameCanvas.nameForm.show(Assets.namePromptText,
					new MenuItem(Assets.okText, this, constants[52], null), constants[1]);
			break;
		}
		case 2005: {
			GameCanvas.showDialogWithButtons(StringCipher.blowfishDecrypt(
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))),
					new MenuItem(Assets.okText, this, constants[53], null),
					new MenuItem(Assets.cancelText, GameCanvas.cancelListener, constants[49], null));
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
			showLinkMessage(firstButton.getText());
			break;
		}
		case 4001: {
			showLinkMessage(firstButton.getText());
			break;
		}
		case 10021: {
			this.extendedMode = constants[1] != 0;
			thirdButton.focused = constants[1] != 0;
			secondButton.focused = constants[1] != 0;
			firstButton.focused = constants[4] != 0;
			rightItem = firstButton.menu;
			leftItem = currentScene;
			break;
		}
		case 10041: {
			RecordStorage.saveByte(StringCipher.blowfishDecrypt(
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))),
					constants[1]);
			GameCanvas.showActionDialog(Assets.restartText, constants[54], null);
			break;
		}
		case 10042: {
			RecordStorage.saveByte(StringCipher.blowfishDecrypt(
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))),
					constants[4]);
			GameCanvas.showActionDialog(Assets.restartText, constants[54], null);
			break;
		}
		case 10061: {
			GameCanvas.clearMenus();
			ServerConnectScreen.kindAt(constants[6]);
			UpdaterMidlet.midlet.notifyDestroyed();
			break;
		}
		case 20041: {
			inputText = GameCanvas.nameForm.input.getText().toString();
			GameCanvas.clearMenus();
			if (isNonZero(inputText.equals("") ? 1 : 0)) {
				GameCanvas.showInfoDialog(Assets.emptyNameText);
			} else {
				GameCanvas.showDialogWithButtons(Assets.confirmNameText,
						new MenuItem(Assets.acceptText, this, constants[55], null),
						new MenuItem(Assets.cancelText, this, constants[56], null));
			}
			break;
		}
		case 20051: {
			World.getScreen().activate();
			break;
		}
		case 20052: {
			UpdaterMidlet.openUrl(StringCipher.blowfishDecrypt(
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
					StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))));
			break;
		}
		case 200421: {
			GameCanvas.clearMenus();
			String selectedLang = inputText;
			UpdaterMidlet.selectedValue = UpdaterMidlet.values[constants[1]];
			GameCanvas.logMessage(Assets.connectingText);
			GameCanvas.setLoadingStep(constants[4]);
			GameCanvas.logMessage(Assets.sendingText);
			PacketSender.getInstance().sendString(selectedLang);
			break;
		}
		case 200422: {
			GameCanvas.showInfoDialog(Assets.join(Assets.nameNoticeText, inputText));
			break;
		}
		default:
			break;
		}
	}

	// Polls the server until the server list has been received.
	public static void runNetworkLoop() {
		while (!isZero(connecting ? 1 : 0)) {
			try {
				if (isZero(sendPending ? 1 : 0)) {
					GameCanvas.showConnecting();
				}
				Thread.sleep(3120L);
				String host = StringCipher.blowfishDecrypt(
						StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
						StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")));
				int port = constants[57];
				try {
					try (Socket socket = SocketOpener.open(host, port)) {
						OutputStream outputStream = socket.getOutputStream();
						PrintWriter out = new PrintWriter(
								new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[4] != 0);
						InputStream inputStream = socket.getInputStream();
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(inputStream, StandardCharsets.UTF_8));
						if (isZero(authenticated ? 1 : 0)) {
							out.println(requestPayload);
							sendPending = constants[4] != 0;
						}
						authenticated = reader.readLine().trim().equals(StringCipher.blowfishDecrypt(
								StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
								StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))));
						if (isNonZero(authenticated ? 1 : 0)) {
							String header = reader.readLine();
							String plainInfoCountLine = reader.readLine();
							int plainInfoCount = Integer.parseInt(plainInfoCountLine);
							StringBuffer plainInfo = new StringBuffer();
							for (int i = constants[1]; !isGreaterOrEqual(i, plainInfoCount); i++) {
								plainInfo.append(reader.readLine()).append(StringCipher.blowfishDecrypt(
										StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
										StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))));
							}
							String footer = reader.readLine();
							InfoPanel.infoList.addElement(header);
							InfoPanel.infoList.addElement(plainInfo.toString());
							InfoPanel.infoList.addElement(footer);
							String mapLines = reader.readLine();
							String[] mapNames = TextUtil.split(reader.readLine(), StringCipher.blowfishDecrypt(
									StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
									StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))));
							for (int j = constants[1]; !isGreaterOrEqual(j, mapNames.length); j++) {
								receivedItems.addElement(mapNames[j].trim());
							}
							GameCanvas.overlay = null;
							try {
								String[] plainMapLines = TextUtil.split(mapLines, StringCipher.blowfishDecrypt(
										StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
										StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))));
								UpdaterMidlet.names = new String[plainMapLines.length];
								UpdaterMidlet.values = new String[plainMapLines.length];
								UpdaterMidlet.sizes = new short[plainMapLines.length];
								UpdaterMidlet.flags = new byte[plainMapLines.length];
								UpdaterMidlet.indices = new int[plainMapLines.length];
								for (int k = constants[1]; !isGreaterOrEqual(k, plainMapLines.length); k++) {
									String[] parts = TextUtil.split(plainMapLines[k].trim(),
											StringCipher.blowfishDecrypt(
													StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
													StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))));
									UpdaterMidlet.names[k] = parts[constants[1]];
									UpdaterMidlet.values[k] = parts[constants[4]];
									UpdaterMidlet.sizes[k] = Short.parseShort(parts[constants[2]]);
									UpdaterMidlet.flags[k] = Byte.parseByte(parts[constants[21]]);
									UpdaterMidlet.indices[k] = k;
								}
								UpdaterMidlet.saveList();
								RecordStorage.printDecodedStrings();
								GameCanvas.initScreens();
								GameCanvas.battleScreen.refresh();
								connecting = constants[1] != 0;
							} catch (Exception e) {
								GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(
										StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
										StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))));
							}
						} else {
							GameCanvas.showErrorDialog(reader.readLine());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(
							StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", "")),
							StringCipher.decodeAlphabetXor(StringCipher.blowfishDecrypt("", ""))));
				}
			} catch (Exception e) {
				continue;
			}
		}
	}

	public static void clears() {
		instance = null;
		bannerImage = null;
		flag = false;
		requestPayload = null;

		connecting = false;
		authenticated = false;
		receivedItems = null;
		sendPending = false;

		constants = null;
	}
}
