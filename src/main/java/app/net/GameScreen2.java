/*
 * Drives a three-slot selection screen and, in a static loop, the client's first exchange with a
 * server. Each slot with a non-null name is drawn from four sprite layers. Keys or touch move the
 * selection, and a button or a short countdown after touching the grid opens it, either sending
 * the slot's name or moving to GameScreen when the slot is empty. runConnection retries a socket
 * handshake until the server's greeting matches, then fills ItemTable, ServerNews and messageList
 * and shows the shop. The constants table must be filled before the constructor or any method
 * runs, because every layout value and loop bound is read from it.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class GameScreen2 extends BaseScreen implements StatusListener {
	/**
	 * Single shared screen, created lazily by randomGround() and dropped by clears().
	 */
	private static GameScreen2 instance;
	public static String selectedName;
	public static boolean finished;
	public static boolean authenticated13;
	/**
	 * Collects the trimmed rows of the last table line read by runConnection, one element per row.
	 */
	public static ServerLink4 messageList;
	/**
	 * Set once the handshake has been written, after which runConnection no longer raises the
	 * retry dialog on later passes.
	 */
	public static boolean saveRequested;
	private static int[] constants;
	/**
	 * Slot geometry set by the constructor. Slot i spans originX + i * (cellWidth + gap)
	 * horizontally and starts at originY vertically.
	 */
	private int cellWidth;
	private int cellHeight;
	private int gap;
	private int originY;
	private int originX;
	public boolean connected;
	public int selectedIndex;
	/**
	 * Per-slot indexes into GameState.layers, giving the four sprite layers drawn for each slot in
	 * draw().
	 */
	public int[] tileA;
	public int[] tileB;
	public int[] tileC;
	public int[] tileD;
	public int[] labelsA;
	public String[] nameList;
	public String[] labelsB;
	/**
	 * Per-slot value passed to Player.pickLayer when the first layer cannot be drawn.
	 */
	public byte[] tileFlags;
	private MenuItem primaryButton;
	private int marginLeft;
	private int marginRight;
	/**
	 * Updates left before the selected slot opens. It is set by a touch over the grid and counted
	 * down in update().
	 */
	private int cooldown;

	/**
	 * Fills the constants first, because the constructor and every method index into them. It also
	 * resets the selected name and replaces messageList with an empty list.
	 */
	public static void cinitclone() {
		initConstants15();
		selectedName = "";
		messageList = new ServerLink4();
	}

	/**
	 * Returns the shared instance, building it on first use, so layout is computed from the screen
	 * size at that moment.
	 */
	public static GameScreen2 randomGround() {
		if (instance == null) {
			instance = new GameScreen2();
		}

		return instance;
	}

	/**
	 * Lays the three slots out from the screen size. For example, with screenWidth 240 and the
	 * small layout, cellWidth is 48, gap is 7 and originX is ((240 - 3 * 48) >> 1) - 5 = 43.
	 * Narrow screens under 160 use 32-pixel cells instead.
	 */
	public GameScreen2() {
		connected = constants[0] != 0;
		// Half the screen height, minus or plus 2.
		marginLeft = ClientUi.screenHeight / constants[1] - constants[1];
		marginRight = ClientUi.screenHeight / constants[1] + constants[1];
		cellWidth = constants[2];
		cellHeight = constants[3];
		if (ClientUi.screenWidth < constants[4]) {
			cellWidth = constants[5];
		}

		gap = constants[6];
		// The shift binds looser than the subtraction, so this halves the space left after three
		// cells and then moves 5 pixels left.
		originX = (ClientUi.screenWidth - constants[7] * cellWidth >> constants[0]) - constants[8];
		originY = ClientUi.centerY - (cellHeight >> constants[0]) + constants[9];
		// Large layouts wider than 200 switch to 74 by 110 cells with a 25-pixel gap. Below a
		// width of 320 the gap and left shift shrink to 6.
		if (ClientUi.largeLayout && ClientUi.screenWidth > constants[10]) {
			cellWidth = constants[11];
			gap = constants[12];
			cellHeight = constants[13];
			originX = (ClientUi.screenWidth - constants[7] * cellWidth >> constants[0]) - constants[14];
			originY = ClientUi.centerY - (cellHeight >> constants[0]);
			if (ClientUi.screenWidth < constants[15]) {
				gap = constants[16];
				originX = (ClientUi.screenWidth - constants[7] * cellWidth >> constants[0]) - constants[16];
			}
		}

		leftButton = null;
		// Event codes 1000 and 1001 come back through onResult. The primary and empty-labelled
		// buttons open the selection, and the secondary button disconnects.
		primaryButton = new MenuItem(Resources.primaryLabel, this, constants[17], null);
		upButton = new MenuItem("", this, constants[17], null);
		rightButton = new MenuItem(Resources.secondaryLabel, this, constants[18], null);
		leftButton = primaryButton;
		// The large layout keeps only the right-hand button, relying on touch to pick slots.
		if (ClientUi.largeLayout) {
			upButton = null;
			leftButton = null;
		}

		// On wide large layouts the secondary button sits 88 pixels right of centre and 26 pixels
		// above the bottom edge.
		if (ClientUi.largeLayout && ClientUi.screenWidth >= constants[15]) {
			rightButton.x = ClientUi.screenWidth / constants[1] + constants[19];
			rightButton.y = ClientUi.screenHeight - constants[20];
		}

	}

	/**
	 * Needs selectedIndex to be a valid index into nameList. A named slot sends its name and flags
	 * a pending switch while showing the connecting message, and an empty slot leads straight to
	 * GameScreen.
	 */
	private void openSelected() {
		if (nameList[selectedIndex] != null) {
			selectedName = nameList[selectedIndex];
			PacketSender.getInstance().sendNamedString(nameList[selectedIndex]);
			ClientUi.showMessage(Resources.connectingMessage);
			ClientUi.pendingSwitch = true;
		} else {
			GameScreen.randomGround().show();
		}
	}

	@Override
	public final void handleInput() {
		super.handleInput();
		// This key moves right. Moving past the third slot wraps to 0.
		if (isNonZero17(ClientUi.pageLoaded[constants[16]] ? 1 : 0)) {
			++selectedIndex;
			if (selectedIndex >= constants[7]) {
				selectedIndex = constants[21];
			}
		}

		// This key moves left. Moving below 0 wraps to slot 2.
		if (isNonZero17(ClientUi.pageLoaded[constants[22]] ? 1 : 0)) {
			--selectedIndex;
			if (isNegative(selectedIndex)) {
				selectedIndex = constants[1];
			}
		}

		// A press over the grid picks a slot by column. With originX 43 and a 55-pixel step,
		// touchX 150 gives (150 - 43) / 55 = 1. The hit area includes the last trailing gap, so
		// the result is clamped to 0..2.
		if (isNonZero17(ClientUi.touchDown ? 1 : 0) && isNonZero17(ClientUi.hitTest(originX, originY, constants[7] * (cellWidth + gap), cellHeight) ? 1 : 0)) {
			int index = (ClientUi.touchX - originX) / (cellWidth + gap);
			if (index > constants[1]) {
				index = constants[1];
			}

			if (isNegative(index)) {
				index = constants[21];
			}

			selectedIndex = index;
		}

		// While touch is active over the grid, the countdown is restarted at 5, so the slot opens
		// 5 updates after the last such input. Touching outside clears the selection to -1, which
		// also stops the countdown from opening anything.
		if (isNonZero17(ClientUi.touchActive ? 1 : 0)) {
			if (isNonZero17(ClientUi.hitTest(originX, originY, constants[7] * (cellWidth + gap), cellHeight) ? 1 : 0)) {
				cooldown = constants[8];
			} else {
				selectedIndex = constants[23];
			}
		}

		// Clearing the flags here makes each key or touch event act once, rather than again on the
		// next input pass.
		ClientUi.resetKeyFlags();
		ClientUi.resetTouchFlags();
	}

	/**
	 * Runs once per update step.
	 */
	@Override
	public final void update() {
		// Advances the shared tick and wraps it. For a 240-pixel screen it goes back to 100 once
		// it passes 240 * 3 + 100 = 820.
		++GameState.tick;
		if (GameState.tick > ClientUi.screenWidth * constants[7] + constants[24]) {
			GameState.tick = constants[24];
		}

		// When the countdown reaches zero with a slot selected, the slot opens exactly once, since
		// the countdown stays at 0 afterwards.
		if (cooldown > 0) {
			--cooldown;
			if (cooldown == 0 && selectedIndex >= 0) {
				openSelected();
			}
		}

	}

	/**
	 * Frees cached images before showing. If no slot has a name, GameScreen is shown instead.
	 * Requires nameList to be set.
	 */
	@Override
	public final void show() {
		ConstantTable.releaseImages();
		System.gc();
		super.show();

		// The first non-null name clears the flag. It starts true from the constructor and is
		// never set back to true here.
		for (int n = constants[21]; n < nameList.length; ++n) {
			if (nameList[n] != null) {
				connected = constants[21] != 0;
				break;
			}
		}

		if (isNonZero17(connected ? 1 : 0)) {
			GameScreen.randomGround().show();
		}

	}

	/**
	 * Draws the HUD, the three slot frames, the sprites and text of each named slot, and finally
	 * the base screen's own drawing on top.
	 */
	@Override
	public final void draw(ScaledGraphics g) {
		ClientUi.drawHud(g);

		// Frames are drawn for all three slots, named or not. Only the selected one gets the
		// highlight.
		for (int i = constants[21]; i < constants[7]; ++i) {
			if (selectedIndex == i) {
				Renderer.drawHighlightRect(originX + i * (cellWidth + gap), originY, cellWidth, cellHeight, g);
			} else {
				Renderer.drawBorder(originX + i * (cellWidth + gap), originY, cellWidth, cellHeight, g);
			}

			Renderer.drawShadowFrame(originX + i * (cellWidth + gap), originY, cellWidth, cellHeight, g);
		}

		for (int i = constants[21]; i < constants[7]; ++i) {
			if (nameList[i] != null) {
				SyncClient10 a = GameState.layers[tileA[i]];
				SyncClient10 b = GameState.layers[tileB[i]];
				SyncClient10 c = GameState.layers[tileC[i]];
				SyncClient10 d = GameState.layers[tileD[i]];
				SyncClient10 p = a;
				// The first layer is used only when it has at least 8 entries and every entry's
				// sprite is ready. Otherwise the fallback chosen by tileFlags[i] is drawn in its
				// place.
				if (a.entries != null && a.entries.length >= constants[25]) {
					for (int j = constants[21]; j < a.entries.length; ++j) {
						// fall back to the default layer as soon as one sprite is missing or not ready
						if (a.entries[j] == null || !SpriteCache.ensureReady(a.entries[j].spriteId)) {
							Player.prepareLayers();
							p = Player.pickLayer(tileFlags[i]);
							break;
						}
					}
				} else {
					Player.prepareLayers();
					p = Player.pickLayer(tileFlags[i]);
				}

				// Horizontal centre of slot i, for example 43 + 1 * 55 + 24 = 122 for slot 1 in
				// the small layout.
				int x = originX + i * (cellWidth + gap) + cellWidth / constants[1];
				// Zero is used both as the first index into Player.offsets and as the last two
				// arguments to drawFrame.
				int y = constants[21];
				if (ClientUi.largeLayout) {
					int bodyY = originY + cellHeight / constants[1] - constants[8];
					// Layers are painted from back to front as d, b, c, then p. Each uses row 3,
					// 1, 2 or 0 of Player.offsets[0]: element 0 picks the layer entry, element 1
					// is added to x, and element 2 is subtracted from the body y. The entry's own
					// offsets are then added.
					SpriteCache.drawFrame(g, d.entries[Player.offsets[y][constants[7]][y]].spriteId, x + Player.offsets[y][constants[7]][constants[0]] + d.entries[Player.offsets[y][constants[7]][y]].offsetX, bodyY - Player.offsets[y][constants[7]][constants[1]] + d.entries[Player.offsets[y][constants[7]][y]].offsetY, y, y);
					SpriteCache.drawFrame(g, b.entries[Player.offsets[y][constants[0]][y]].spriteId, x + Player.offsets[y][constants[0]][constants[0]] + b.entries[Player.offsets[y][constants[0]][y]].offsetX, bodyY - Player.offsets[y][constants[0]][constants[1]] + b.entries[Player.offsets[y][constants[0]][y]].offsetY, y, y);
					SpriteCache.drawFrame(g, c.entries[Player.offsets[y][constants[1]][y]].spriteId, x + Player.offsets[y][constants[1]][constants[0]] + c.entries[Player.offsets[y][constants[1]][y]].offsetX, bodyY - Player.offsets[y][constants[1]][constants[1]] + c.entries[Player.offsets[y][constants[1]][y]].offsetY, y, y);
					SpriteCache.drawFrame(g, p.entries[Player.offsets[y][constants[21]][y]].spriteId, x + Player.offsets[y][constants[21]][constants[0]] + p.entries[Player.offsets[y][constants[21]][y]].offsetX, bodyY - Player.offsets[y][constants[21]][constants[1]] + p.entries[Player.offsets[y][constants[21]][y]].offsetY, y, y);
					// In the large layout the name and labels sit below the slot centre at +5, +22
					// and +34 pixels. The third line appears only on screens wider than 200.
					BitmapFont.titleFont.drawText(g, nameList[i], x, originY + cellHeight / constants[1] + constants[8], constants[1]);
					BitmapFont.bodyFont.drawText(g, Resources.labelPrefixes[constants[0]] + StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { 0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52 }), StringCodec.packChars(new byte[] { 0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86, 0, 72, 0, 97, 0, 56, 0, 61 })) + labelsA[i], x, originY + cellHeight / constants[1] + constants[51], constants[1]);
					if (ClientUi.screenWidth > constants[10]) {
						BitmapFont.bodyFont.drawText(g, labelsB[i], x, originY + cellHeight / constants[1] + constants[56], constants[1]);
					}
				} else {
					// The small layout draws the body 16 pixels below the slot centre. Only the
					// selected slot's name and labels are shown, stacked above the grid at 45, 28
					// and 16 pixels over originY.
					int bodyY = originY + cellHeight / constants[1] + constants[26];
					SpriteCache.drawFrame(g, d.entries[Player.offsets[y][constants[7]][y]].spriteId, x + Player.offsets[y][constants[7]][constants[0]] + d.entries[Player.offsets[y][constants[7]][y]].offsetX, bodyY - Player.offsets[y][constants[7]][constants[1]] + d.entries[Player.offsets[y][constants[7]][y]].offsetY, y, y);
					SpriteCache.drawFrame(g, b.entries[Player.offsets[y][constants[0]][y]].spriteId, x + Player.offsets[y][constants[0]][constants[0]] + b.entries[Player.offsets[y][constants[0]][y]].offsetX, bodyY - Player.offsets[y][constants[0]][constants[1]] + b.entries[Player.offsets[y][constants[0]][y]].offsetY, y, y);
					SpriteCache.drawFrame(g, c.entries[Player.offsets[y][constants[1]][y]].spriteId, x + Player.offsets[y][constants[1]][constants[0]] + c.entries[Player.offsets[y][constants[1]][y]].offsetX, bodyY - Player.offsets[y][constants[1]][constants[1]] + c.entries[Player.offsets[y][constants[1]][y]].offsetY, y, y);
					SpriteCache.drawFrame(g, p.entries[Player.offsets[y][constants[21]][y]].spriteId, x + Player.offsets[y][constants[21]][constants[0]] + p.entries[Player.offsets[y][constants[21]][y]].offsetX, bodyY - Player.offsets[y][constants[21]][constants[1]] + p.entries[Player.offsets[y][constants[21]][y]].offsetY, y, y);
					if (selectedIndex == i) {
						BitmapFont.titleFont.drawText(g, Resources.labelPrefixes[constants[21]] + StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { 0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52 }), StringCodec.packChars(new byte[] { 0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86, 0, 72, 0, 97, 0, 56, 0, 61 })) + nameList[i], ClientUi.cellWidth, originY - constants[54], constants[1]);
						BitmapFont.bodyFont.drawShadowText(g, Resources.labelPrefixes[constants[0]] + StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { 0, 52, 0, 53, 0, 56, 0, 50, 0, 50, 0, 102, 0, 53, 0, 52 }), StringCodec.packChars(new byte[] { 0, 98, 0, 100, 0, 67, 0, 87, 0, 108, 0, 50, 0, 68, 0, 86, 0, 72, 0, 97, 0, 56, 0, 61 })) + labelsA[i], ClientUi.cellWidth, originY - constants[55], constants[1], BitmapFont.shadowStyle);
						BitmapFont.bodyFont.drawShadowText(g, labelsB[i], ClientUi.cellWidth, originY - constants[26], constants[1], BitmapFont.shadowStyle);
					}
				}
			}
		}

		// Called last so that the base screen paints over the slots.
		super.draw(g);
	}

	/**
	 * Receives the button events set in the constructor. 1000 opens the selected slot if there is
	 * one, and 1001 disconnects and resets the UI flags.
	 */
	@Override
	public final void onResult(int event, Object object) {
		switch (event) {
		case 1000:
			if (selectedIndex >= 0) {
				openSelected();
			}
			break;
		case 1001:
			NetworkConnection.getInstance().disconnect();
			ClientUi.instance.resetFlags();
		}

	}

	/**
	 * Blocks until a pass completes. Each pass waits 3120 ms, connects and sends the handshake. It
	 * reads a greeting and, on a match, reads in order: an info line, a count, that many lines, a
	 * footer, the item table line and the message table line. Any failure leaves finished false,
	 * so the loop tries again.
	 */
	public static void runConnection() {
		try {
			while (finished == false) {
				try {
					if (saveRequested == false) {
						ClientUi.showRetryDialog();
					}

					// An interrupt during this sleep is an Exception caught by the catch below, so
					// it does not end the loop.
					Thread.sleep(3120L);
					String ip = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { 0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 }), StringCodec.packChars(new byte[] { 0, 83, 0, 73, 0, 75, 0, 119, 0, 20, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
					// constants[90] holds 6666.
					int port = constants[90];

					try {
						// try-with-resources closes the socket at the end of every pass, whether
						// or not it succeeded.
						try (Socket socket = SocketFactory.open(ip, port)) {
							// Auto-flush is on, so println sends the handshake immediately.
							PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[0] != 0);
							BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
							// The handshake goes out while no greeting has matched. Setting
							// saveRequested also keeps the retry dialog from reappearing on later
							// passes.
							// Each pass opens a new connection, which gets the handshake again.
							authenticated13 = constants[21] != 0;
							if (authenticated13 == false) {
								writer.println(ChatScreen.handshake);
								saveRequested = constants[0] != 0;
							}

							// If the server closes first, readLine returns null and trim throws.
							// The outer catch then shows a notice and the loop retries.
							String greeting = reader.readLine().trim();
							String expected = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), StringCodec.packChars(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 }));
							authenticated13 = greeting.equals(expected);
							if (authenticated13) {
								String info = reader.readLine();
								// A count that is not a number throws NumberFormatException, which
								// is handled like any other failed pass.
								int count = Integer.parseInt(reader.readLine());
								StringBuffer buffer = new StringBuffer();

								for (int i = constants[21]; i < count; ++i) {
									// Each of the count lines is followed by the same decoded
									// separator, including the last one.
									buffer.append(reader.readLine()).append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), StringCodec.packChars(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 20, 0, 78, 0, 50, 0, 85, 0, 61 })));
								}

								String footer = reader.readLine();
								String itemTableStr = reader.readLine();
								String tableStr = reader.readLine();
								String rowSep = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringCodec.packChars(new byte[] { 0, 51, 0, 108, 0, 114, 0, 20, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 }));
								// Row and item tables are split with the same decoded separator.
								String[] rows = CommandHandler.split(tableStr, rowSep);

								// Clears the retry dialog once a matching greeting and all seven
								// lines have arrived, before the item table is parsed.
								ClientUi.dialog = null;

								try {
									String itemSep = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringCodec.packChars(new byte[] { 0, 51, 0, 108, 0, 114, 0, 20, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 }));
									String[] countRows = CommandHandler.split(itemTableStr, itemSep);
									// The five ItemTable arrays are replaced before parsing. If a
									// row fails, they stay partly filled until a later pass
									// replaces them again.
									ItemTable.names = new String[countRows.length];
									ItemTable.titles = new String[countRows.length];
									ItemTable.sizes = new short[countRows.length];
									ItemTable.flags = new byte[countRows.length];
									ItemTable.indexes = new int[countRows.length];

									for (int i = constants[21]; i < countRows.length; ++i) {
										String row = countRows[i].trim();
										String cellSep = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), StringCodec.packChars(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 }));
										// Each row needs at least four cells: name, title, a short
										// size and a byte flag. Fewer cells or bad numbers throw
										// and lead to the notice below.
										String[] cells = CommandHandler.split(row, cellSep);
										ItemTable.names[i] = cells[constants[21]];
										ItemTable.titles[i] = cells[constants[0]];
										ItemTable.sizes[i] = Short.parseShort(cells[constants[1]]);
										ItemTable.flags[i] = Byte.parseByte(cells[constants[7]]);
										// Records each item's position in the received order.
										ItemTable.indexes[i] = i;
									}

									// The lines and the entries are kept only once the whole table
									// has been read, so a pass that fails adds nothing that the
									// next pass adds again.
									ServerNews.lines.addElement(info);
									ServerNews.lines.addElement(buffer.toString());
									ServerNews.lines.addElement(footer);

									for (int i = constants[21]; i < rows.length; ++i) {
										messageList.addElement(rows[i].trim());
									}

									// Runs only after every row has parsed, then hands control to
									// the shop screen.
									ItemTable.build();
									DataRecords.logDecodedMessages();
									ClientUi.initScreenSize();
									ClientUi.shop.show();
									// Ends the while loop, so this is the only way runConnection
									// returns normally.
									finished = constants[0] != 0;
								} catch (Exception e) {
									ClientUi.showNotice(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { 0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }), StringCodec.packChars(new byte[] { 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61 })));
								}
							} else {
								// On a greeting mismatch, the next line from the server is shown
								// as the notice text.
								ClientUi.showNotice(reader.readLine());
							}
						}
					} catch (Exception e) {
						// Covers connect, handshake and read failures. A notice is shown and the
						// loop continues with a new connection.
						e.printStackTrace();
						ClientUi.showNotice(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { 0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }), StringCodec.packChars(new byte[] { 0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 20, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 20, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
					}
				} catch (Exception e) {
					// keep polling on any failure outside the connection attempt
					continue;
				}
			}

		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// lookup table for the numeric constants used throughout this class
	private static void initConstants15() {
		// Sized for indexes 0..129. The values used most are 0 as false or start index, 1 as true
		// or shift, 2 as divisor and 3 as slot count.
		constants = new int[130];
		constants[0] = 1;
		constants[1] = 2;
		constants[2] = 48;
		constants[3] = 85;
		constants[4] = 160;
		constants[5] = 32;
		constants[6] = 7;
		constants[7] = 3;
		constants[8] = 5;
		constants[9] = 10;
		constants[10] = 200;
		constants[11] = 74;
		constants[12] = 25;
		constants[13] = 110;
		constants[14] = 20;
		constants[15] = 320;
		constants[16] = 6;
		constants[17] = 1000;
		constants[18] = 1001;
		constants[19] = 88;
		constants[20] = 26;
		constants[21] = 0;
		constants[22] = 4;
		constants[23] = -1;
		constants[24] = 100;
		constants[25] = 8;
		constants[26] = 16;
		constants[27] = 52;
		constants[28] = 53;
		constants[29] = 56;
		constants[30] = 50;
		constants[31] = 9;
		constants[32] = 11;
		constants[33] = 102;
		constants[34] = 12;
		constants[35] = 13;
		constants[36] = 14;
		constants[37] = 15;
		constants[38] = 24;
		constants[39] = 98;
		constants[40] = 67;
		constants[41] = 87;
		constants[42] = 108;
		constants[43] = 68;
		constants[44] = 86;
		constants[45] = 17;
		constants[46] = 72;
		constants[47] = 18;
		constants[48] = 19;
		constants[49] = 97;
		constants[50] = 21;
		constants[51] = 22;
		constants[52] = 23;
		constants[53] = 61;
		constants[54] = 45;
		constants[55] = 28;
		constants[56] = 34;
		constants[57] = 55;
		constants[58] = 51;
		constants[59] = 54;
		constants[60] = 83;
		constants[61] = 73;
		constants[62] = 75;
		constants[63] = 119;
		constants[64] = 20;
		constants[65] = 106;
		constants[66] = 84;
		constants[67] = 71;
		constants[68] = 27;
		constants[69] = 116;
		constants[70] = 29;
		constants[71] = 109;
		constants[72] = 30;
		constants[73] = 31;
		constants[74] = 33;
		constants[75] = 35;
		constants[76] = 111;
		constants[77] = 36;
		constants[78] = 37;
		constants[79] = 107;
		constants[80] = 38;
		constants[81] = 39;
		constants[82] = 103;
		constants[83] = 40;
		constants[84] = 41;
		constants[85] = 42;
		constants[86] = 43;
		constants[87] = 44;
		constants[88] = 46;
		constants[89] = 47;
		constants[90] = 6666;
		constants[91] = 115;
		constants[92] = 77;
		constants[93] = 117;
		constants[94] = 90;
		constants[95] = 81;
		constants[96] = 79;
		constants[97] = 49;
		constants[98] = 57;
		constants[99] = 104;
		constants[100] = 121;
		constants[101] = 78;
		constants[102] = 99;
		constants[103] = 114;
		constants[104] = 101;
		constants[105] = 113;
		constants[106] = 65;
		constants[107] = 120;
		constants[108] = 105;
		constants[109] = 89;
		constants[110] = 122;
		constants[111] = 66;
		constants[112] = 118;
		constants[113] = 58;
		constants[114] = 59;
		constants[115] = 60;
		constants[116] = 62;
		constants[117] = 63;
		constants[118] = 64;
		constants[119] = 69;
		constants[120] = 70;
		constants[121] = 76;
		constants[122] = 82;
		constants[123] = 112;
		constants[124] = 91;
		constants[125] = 92;
		constants[126] = 93;
		constants[127] = 94;
		constants[128] = 95;
		constants[129] = 96;
	}

	/**
	 * Turns the 0 or 1 built from a boolean back into a test.
	 */
	private static boolean isNonZero17(int a) {
		return a != 0;
	}

	private static boolean isNegative(int a) {
		return a < 0;
	}

	static {
		Static.regClass(135);
		// Runs at class load, so the constants exist before the first instance is built.
		cinitclone();
	}

	/**
	 * Returns all static state to defaults, including nulling the constants. cinitclone must run
	 * again before the screen is built or used.
	 */
	public static void clears() {
		instance = null;
		selectedName = null;
		finished = false;
		authenticated13 = false;
		messageList = null;
		saveRequested = false;
		constants = null;
	}

	/**
	 * The unchecked cast to T lets any Throwable, checked or not, leave runConnection without
	 * being declared. The method never returns, so callers write throw in front of it.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
