/*
 * Shows a message panel anchored to the bottom of the screen during login, and runs the blocking
 * loop that polls a server and loads its data. setContent wraps the text and places up to three
 * MenuItem buttons. draw lays out the frame and lines using the height setContent chose, and
 * update counts idleTicks down before passing control to NetworkClient. connect repeats while the
 * static done flag is set: it opens a socket, sends GameScreen.handshake, checks the reply, and
 * reads a title, a counted body, a footer, an entry table and a message list into MainMidlet,
 * ConstantUtil.serverInfo and messages. The shared constants array must be filled by initConstants
 * before any instance is built or connect runs; the static initializer does this.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class LoginPanel extends NetworkClient {
	/**
	 * Height of the panel frame, not of one text line. setContent sets it and draw reads it to
	 * place both the frame and the first text line.
	 */
	private int lineHeight;
	/**
	 * Message text already wrapped to the panel width by setContent; draw renders it one font
	 * height apart.
	 */
	private String[] lines;
	/**
	 * Horizontal margin on each side of the panel. The field initializer reads constants, so
	 * constants must be filled before the first instance is created.
	 */
	private int left = constants[0];
	/**
	 * Keeps connect looping while true; connect sets it false only after a login whose data loaded
	 * fully.
	 */
	public static boolean done;
	/**
	 * Set by connect on each pass: reset before the handshake, then true only if the server's
	 * first line matches the expected reply.
	 */
	public static boolean loggedIn;
	/**
	 * Receives the trimmed server messages after a successful load; clears() sets it to null, so
	 * initStatics must run again before it is reused.
	 */
	public static ChatClient messages;
	/**
	 * Set true once a handshake has been written. While it is false, each pass of connect shows
	 * the quit prompt before sleeping.
	 */
	public static boolean sent;
	/**
	 * When true, draw moves the text down 8 pixels and draws a cursor above it.
	 */
	public boolean hasTitle;
	/**
	 * Countdown consumed by update; once it steps down to 1, update closes menus and resets it.
	 */
	public int idleTicks;
	private static int[] constants;

	/**
	 * Fills constants first because the new ChatClient and every later LoginPanel member depend on
	 * it. Also the way to restore the statics after clears().
	 */
	public static void initStatics() {
		LoginPanel.initConstants();
		LoginPanel.messages = new ChatClient();
	}

	/**
	 * On screens no wider than constants[1], the margin from the field initializer is replaced by
	 * the narrower constants[2].
	 */
	public LoginPanel() {
		if (GameCanvas.screenWidth <= constants[1]) {
			this.left = constants[2];
		}
	}

	/**
	 * Shows the login message with no buttons and makes this panel GameCanvas.activeDialog.
	 */
	public final void open() {
		this.setContent(Labels.loginMessage, null, null, null);
		GameCanvas.activeDialog = this;
	}

	/**
	 * Wraps s to the width between the side margins and lays out the buttons. Every button shares
	 * one baseline above the bottom edge; their x positions are offsets from the screen centre,
	 * and which offsets are used depends on whether a middle button is present.
	 */
	public final void setContent(final String s, final MenuItem primaryTask, final MenuItem secondaryTask, final MenuItem tertiaryTask) {
		// The wrap width takes away the margin twice (left << 1 doubles it, for left and right)
		// plus constants[4] of inner padding.
		this.lines = CounterData.fontO.wrapText(s, GameCanvas.screenWidth - ((this.left << constants[3]) + constants[4]));
		this.primaryTask = primaryTask;
		this.secondaryTask = secondaryTask;
		this.tertiaryTask = tertiaryTask;
		// With a secondary button, the three buttons sit left of centre, at centre, and right of
		// centre. The null check comes after the assignment, so the field and the parameter agree.
		if (secondaryTask != null) {
			this.secondaryTask.x = GameCanvas.screenWidth / constants[5] - constants[6];
			this.secondaryTask.y = GameCanvas.screenHeight - constants[7];
			if (primaryTask != null) {
				this.primaryTask.x = GameCanvas.screenWidth / constants[5] - constants[8];
				this.primaryTask.y = GameCanvas.screenHeight - constants[7];
			}
			if (tertiaryTask != null) {
				this.tertiaryTask.x = GameCanvas.screenWidth / constants[5] + constants[9];
				this.tertiaryTask.y = GameCanvas.screenHeight - constants[7];
			}
		} else {
			if (primaryTask != null) {
				this.primaryTask.x = GameCanvas.screenWidth / constants[5] - constants[10];
				this.primaryTask.y = GameCanvas.screenHeight - constants[7];
			}
			if (tertiaryTask != null) {
				this.tertiaryTask.x = GameCanvas.screenWidth / constants[5] + constants[2];
				this.tertiaryTask.y = GameCanvas.screenHeight - constants[7];
			}
		}
		// Reset on every call, so a title state from earlier content does not carry over to new
		// text.
		this.hasTitle = (constants[11] != 0);
		// Panels with few lines keep the fixed height constants[10]. Text of constants[12] or more
		// lines grows the panel to the line count times the font height, plus constants[13] of
		// padding.
		this.lineHeight = constants[10];
		if (this.lines.length >= constants[12]) {
			this.lineHeight = this.lines.length * CounterData.fontO.getHeight() + constants[13];
		}
	}

	@Override
	public final void draw(final ScaledGraphics scaledGraphics) {
		// The frame's top edge sits lineHeight plus a margin of constants[14] above the bottom of
		// the screen. A taller panel therefore grows upward.
		final int n = GameCanvas.screenHeight - this.lineHeight - constants[14];
		// The frame width is the screen width less twice the left margin, the same width that
		// setContent used to wrap the text.
		FrameRenderer.drawPanelFrame(this.left, n, GameCanvas.screenWidth - (this.left << constants[3]), this.lineHeight, scaledGraphics);
		// Centres the text vertically: half the spare height inside the frame is added to its top,
		// then 2 is taken off. For example, a 100-pixel panel holding 3 lines of 20 pixels starts
		// the text at n + (100 - 60) / 2 - 2 = n + 18.
		int n2 = n + (this.lineHeight - this.lines.length * CounterData.fontO.getHeight()) / constants[5] - constants[5];
		if (this.hasTitle) {
			n2 += 8;
			GameCanvas.drawCursor(GameCanvas.tileWidth, n2 - constants[15], scaledGraphics, constants[11] != 0);
		}
		// The loop starts at index constants[11] and steps n3 by one font height per line, so the
		// lines stack down from n2.
		int i = constants[11];
		int n3 = n2;
		while (i < this.lines.length) {
			CounterData.fontO.drawString(scaledGraphics, this.lines[i], GameCanvas.tileWidth, n3, constants[5]);
			++i;
			n3 += CounterData.fontO.getHeight();
		}
		// The NetworkClient base draw runs last, so anything it draws, such as the buttons,
		// appears on top of the frame and text.
		super.draw(scaledGraphics);
	}

	@Override
	public final void update() {
		// Steps the countdown by 1 per update. Closing fires when the new value equals 1: from 3
		// it closes on the second update. A start value of 1 steps to 0, never matches 1, and
		// stops without closing.
		if (this.idleTicks > 0) {
			this.idleTicks -= constants[3];
			if (this.idleTicks == constants[3]) {
				GameCanvas.closeMenus();
				this.idleTicks = constants[11];
			}
		}
		super.update();
	}

	// Polls the server every few seconds for as long as done is set; loading the received data clears it.
	public static void connect() {
		// Blocking loop; it only ends when done is cleared, so it needs to run off any thread that
		// must keep responding.
		while (LoginPanel.done) {
			try {
				if (!LoginPanel.sent) {
					// Until a handshake has gone out at least once, each pass asks the canvas to
					// show its quit prompt.
					GameCanvas.showQuitPrompt();
				}
				// Fixed wait of 3120 ms between attempts. It also applies before the first
				// attempt, and it comes before the socket is opened.
				Thread.sleep(3120L);
				final String hostKey = "KEY_PLACEHOLDER";
				// Builds the server host name. The 48-byte table is filled one entry at a time,
				// then decodeChars turns it into characters and decryptBlowfish with hostKey
				// yields the text. Every entry feeds the result, so changing any one of them
				// changes the host that is reached.
				final byte[] hostData = new byte[constants[33]];
				hostData[constants[11]] = (byte) constants[11];
				hostData[constants[3]] = (byte) constants[34];
				hostData[constants[5]] = (byte) constants[11];
				hostData[constants[18]] = (byte) constants[35];
				hostData[constants[20]] = (byte) constants[11];
				hostData[constants[12]] = (byte) constants[36];
				hostData[constants[21]] = (byte) constants[11];
				hostData[constants[22]] = (byte) constants[37];
				hostData[constants[24]] = (byte) constants[11];
				hostData[constants[25]] = (byte) constants[10];
				hostData[constants[2]] = (byte) constants[11];
				hostData[constants[27]] = (byte) constants[34];
				hostData[constants[15]] = (byte) constants[11];
				hostData[constants[29]] = (byte) constants[38];
				hostData[constants[31]] = (byte) constants[11];
				hostData[constants[32]] = (byte) constants[39];
				hostData[constants[16]] = (byte) constants[11];
				hostData[constants[40]] = (byte) constants[41];
				hostData[constants[42]] = (byte) constants[11];
				hostData[constants[43]] = (byte) constants[44];
				hostData[constants[13]] = (byte) constants[11];
				hostData[constants[45]] = (byte) constants[37];
				hostData[constants[46]] = (byte) constants[11];
				hostData[constants[47]] = (byte) constants[17];
				hostData[constants[48]] = (byte) constants[11];
				hostData[constants[49]] = (byte) constants[50];
				hostData[constants[7]] = (byte) constants[11];
				hostData[constants[51]] = (byte) constants[52];
				hostData[constants[53]] = (byte) constants[11];
				hostData[constants[54]] = (byte) constants[55];
				hostData[constants[0]] = (byte) constants[11];
				hostData[constants[56]] = (byte) constants[57];
				hostData[constants[58]] = (byte) constants[11];
				hostData[constants[59]] = (byte) constants[37];
				hostData[constants[60]] = (byte) constants[11];
				hostData[constants[6]] = (byte) constants[61];
				hostData[constants[62]] = (byte) constants[11];
				hostData[constants[63]] = (byte) constants[64];
				hostData[constants[14]] = (byte) constants[11];
				hostData[constants[65]] = (byte) constants[66];
				hostData[constants[4]] = (byte) constants[11];
				hostData[constants[67]] = (byte) constants[68];
				hostData[constants[69]] = (byte) constants[11];
				hostData[constants[70]] = (byte) constants[37];
				hostData[constants[71]] = (byte) constants[11];
				hostData[constants[9]] = (byte) constants[72];
				hostData[constants[73]] = (byte) constants[11];
				hostData[constants[74]] = (byte) constants[72];
				final String hostname = StringCrypt.decryptBlowfish(hostKey, StringCrypt.decodeChars(hostData));
				// The port is fixed in constants[75], and this pass depends on it.
				final int port = constants[75];
				// try-with-resources closes the socket at the end of the pass whichever way it
				// ends, including after the exceptions caught below.
				try (Socket socket = SocketFactory.createSocket(hostname, port)) {
					final OutputStream outputStream = socket.getOutputStream();
					// constants[3] is 1, so auto-flush is on. Each println, including the
					// handshake, is sent at once instead of waiting in the writer's buffer.
					final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
					final InputStream inputStream = socket.getInputStream();
					final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// The handshake goes out only while not logged in.
					// Each pass opens a new connection, which gets the handshake again.
					LoginPanel.loggedIn = (constants[11] != 0);
					if (!LoginPanel.loggedIn) {
						out.println(GameScreen.handshake);
						// Marks that a handshake has been written, so later passes skip the quit
						// prompt.
						LoginPanel.sent = (constants[3] != 0);
					}
					// The first reply line is trimmed before the comparison. If the server closes
					// early, readLine returns null and trim throws; the outer catch then shows the
					// connection-error status.
					final String trim = in.readLine().trim();
					final String responseKey = "KEY_PLACEHOLDER";
					// Builds the expected reply text from a 24-byte table in the same
					// decodeChars-then-decryptBlowfish way as the host name.
					final byte[] responseData = new byte[constants[48]];
					responseData[constants[11]] = (byte) constants[11];
					responseData[constants[3]] = (byte) constants[50];
					responseData[constants[5]] = (byte) constants[11];
					responseData[constants[18]] = (byte) constants[77];
					responseData[constants[20]] = (byte) constants[11];
					responseData[constants[12]] = (byte) constants[8];
					responseData[constants[21]] = (byte) constants[11];
					responseData[constants[22]] = (byte) constants[78];
					responseData[constants[24]] = (byte) constants[11];
					responseData[constants[25]] = (byte) constants[8];
					responseData[constants[2]] = (byte) constants[11];
					responseData[constants[27]] = (byte) constants[79];
					responseData[constants[15]] = (byte) constants[11];
					responseData[constants[29]] = (byte) constants[80];
					responseData[constants[31]] = (byte) constants[11];
					responseData[constants[32]] = (byte) constants[81];
					responseData[constants[16]] = (byte) constants[11];
					responseData[constants[40]] = (byte) constants[82];
					responseData[constants[42]] = (byte) constants[11];
					responseData[constants[43]] = (byte) constants[37];
					responseData[constants[13]] = (byte) constants[11];
					responseData[constants[45]] = (byte) constants[66];
					responseData[constants[46]] = (byte) constants[11];
					responseData[constants[47]] = (byte) constants[72];
					// Only an exact match of the trimmed line counts as a login. Any other line
					// leads to the else branch, which shows the server's next line as the status.
					LoginPanel.loggedIn = trim.equals(StringCrypt.decryptBlowfish(responseKey, StringCrypt.decodeChars(responseData)));
					if (LoginPanel.loggedIn) {
						// After a match the server sends, in order: a title line, a decimal line
						// count, that many body lines, a footer line, the entry-table line and the
						// message line.
						final String title = in.readLine();
						// A count that is not a number throws NumberFormatException, which the
						// outer catch reports as a connection error. A count of 0 or less leaves
						// the body empty.
						final int lineCount = Integer.parseInt(in.readLine());
						final StringBuffer buffer = new StringBuffer();
						for (int i = constants[11]; i < lineCount; ++i) {
							final String row = in.readLine();
							// A stream that ends before the promised number of lines throws
							// EOFException, and that pass is abandoned.
							if (row == null) {
								throw new EOFException();
							}
							final StringBuffer appended = buffer.append(row);
							final String separatorKey = "KEY_PLACEHOLDER";
							// Builds the separator text that is appended after every body line,
							// including the last. For example, rows a and b give a, separator, b,
							// separator.
							final byte[] separatorData = new byte[constants[48]];
							separatorData[constants[11]] = (byte) constants[11];
							separatorData[constants[3]] = (byte) constants[86];
							separatorData[constants[5]] = (byte) constants[11];
							separatorData[constants[18]] = (byte) constants[87];
							separatorData[constants[20]] = (byte) constants[11];
							separatorData[constants[12]] = (byte) constants[26];
							separatorData[constants[21]] = (byte) constants[11];
							separatorData[constants[22]] = (byte) constants[88];
							separatorData[constants[24]] = (byte) constants[11];
							separatorData[constants[25]] = (byte) constants[17];
							separatorData[constants[2]] = (byte) constants[11];
							separatorData[constants[27]] = (byte) constants[61];
							separatorData[constants[15]] = (byte) constants[11];
							separatorData[constants[29]] = (byte) constants[55];
							separatorData[constants[31]] = (byte) constants[11];
							separatorData[constants[32]] = (byte) constants[10];
							separatorData[constants[16]] = (byte) constants[11];
							separatorData[constants[40]] = (byte) constants[89];
							separatorData[constants[42]] = (byte) constants[11];
							separatorData[constants[43]] = (byte) constants[19];
							separatorData[constants[13]] = (byte) constants[11];
							separatorData[constants[45]] = (byte) constants[90];
							separatorData[constants[46]] = (byte) constants[11];
							separatorData[constants[47]] = (byte) constants[72];
							appended.append(StringCrypt.decryptBlowfish(separatorKey, StringCrypt.decodeChars(separatorData)));
						}
						final String footer = in.readLine();
						final String line = in.readLine();
						final String line2 = in.readLine();
						final String splitKey = "KEY_PLACEHOLDER";
						// Builds the delimiter used to split the message line. The same table
						// entries and key string are used for entryData below, so messages and
						// entries are split on the same delimiter.
						final byte[] splitData = new byte[constants[48]];
						splitData[constants[11]] = (byte) constants[11];
						splitData[constants[3]] = (byte) constants[28];
						splitData[constants[5]] = (byte) constants[11];
						splitData[constants[18]] = (byte) constants[50];
						splitData[constants[20]] = (byte) constants[11];
						splitData[constants[12]] = (byte) constants[93];
						splitData[constants[21]] = (byte) constants[11];
						splitData[constants[22]] = (byte) constants[10];
						splitData[constants[24]] = (byte) constants[11];
						splitData[constants[25]] = (byte) constants[41];
						splitData[constants[2]] = (byte) constants[11];
						splitData[constants[27]] = (byte) constants[28];
						splitData[constants[15]] = (byte) constants[11];
						splitData[constants[29]] = (byte) constants[34];
						splitData[constants[31]] = (byte) constants[11];
						splitData[constants[32]] = (byte) constants[39];
						splitData[constants[16]] = (byte) constants[11];
						splitData[constants[40]] = (byte) constants[91];
						splitData[constants[42]] = (byte) constants[11];
						splitData[constants[43]] = (byte) constants[86];
						splitData[constants[13]] = (byte) constants[11];
						splitData[constants[45]] = (byte) constants[66];
						splitData[constants[46]] = (byte) constants[11];
						splitData[constants[47]] = (byte) constants[72];
						// The message list is split here but only added to messages after the
						// whole entry table has parsed.
						final String[] splitString = ClientState.split(line2, StringCrypt.decryptBlowfish(splitKey, StringCrypt.decodeChars(splitData)));
						// The login panel is dropped as the active dialog before the entry table
						// is parsed, so a parse failure below leaves no dialog open, only the
						// status message.
						GameCanvas.activeDialog = null;
						try {
							final String entryKey = "KEY_PLACEHOLDER";
							final byte[] entryData = new byte[constants[48]];
							entryData[constants[11]] = (byte) constants[11];
							entryData[constants[3]] = (byte) constants[28];
							entryData[constants[5]] = (byte) constants[11];
							entryData[constants[18]] = (byte) constants[50];
							entryData[constants[20]] = (byte) constants[11];
							entryData[constants[12]] = (byte) constants[93];
							entryData[constants[21]] = (byte) constants[11];
							entryData[constants[22]] = (byte) constants[10];
							entryData[constants[24]] = (byte) constants[11];
							entryData[constants[25]] = (byte) constants[41];
							entryData[constants[2]] = (byte) constants[11];
							entryData[constants[27]] = (byte) constants[28];
							entryData[constants[15]] = (byte) constants[11];
							entryData[constants[29]] = (byte) constants[34];
							entryData[constants[31]] = (byte) constants[11];
							entryData[constants[32]] = (byte) constants[39];
							entryData[constants[16]] = (byte) constants[11];
							entryData[constants[40]] = (byte) constants[91];
							entryData[constants[42]] = (byte) constants[11];
							entryData[constants[43]] = (byte) constants[86];
							entryData[constants[13]] = (byte) constants[11];
							entryData[constants[45]] = (byte) constants[66];
							entryData[constants[46]] = (byte) constants[11];
							entryData[constants[47]] = (byte) constants[72];
							// Splits the entry-table line into entries. The five arrays all get
							// the entry count as their length, so index n63 refers to the same
							// entry in each.
							final String[] splitString2 = ClientState.split(line, StringCrypt.decryptBlowfish(entryKey, StringCrypt.decodeChars(entryData)));
							final String[] names = new String[splitString2.length];
							final String[] values = new String[splitString2.length];
							final short[] sizes = new short[splitString2.length];
							final byte[] kinds = new byte[splitString2.length];
							final int[] ids = new int[splitString2.length];
							// Each entry is trimmed and split into fields. The name and value are
							// kept as text, the third field is parsed as a short and the fourth as
							// a byte, and the id is the entry's position in the table.
							for (int n63 = constants[11]; n63 < splitString2.length; ++n63) {
								final String trim2 = splitString2[n63].trim();
								final String fieldKey = "KEY_PLACEHOLDER";
								// Builds the field delimiter that separates the parts inside one
								// entry.
								final byte[] fieldData = new byte[constants[48]];
								fieldData[constants[11]] = (byte) constants[11];
								fieldData[constants[3]] = (byte) constants[57];
								fieldData[constants[5]] = (byte) constants[11];
								fieldData[constants[18]] = (byte) constants[95];
								fieldData[constants[20]] = (byte) constants[11];
								fieldData[constants[12]] = (byte) constants[77];
								fieldData[constants[21]] = (byte) constants[11];
								fieldData[constants[22]] = (byte) constants[30];
								fieldData[constants[24]] = (byte) constants[11];
								fieldData[constants[25]] = (byte) constants[33];
								fieldData[constants[2]] = (byte) constants[11];
								fieldData[constants[27]] = (byte) constants[28];
								fieldData[constants[15]] = (byte) constants[11];
								fieldData[constants[29]] = (byte) constants[96];
								fieldData[constants[31]] = (byte) constants[11];
								fieldData[constants[32]] = (byte) constants[97];
								fieldData[constants[16]] = (byte) constants[11];
								fieldData[constants[40]] = (byte) constants[98];
								fieldData[constants[42]] = (byte) constants[11];
								fieldData[constants[43]] = (byte) constants[82];
								fieldData[constants[13]] = (byte) constants[11];
								fieldData[constants[45]] = (byte) constants[33];
								fieldData[constants[46]] = (byte) constants[11];
								fieldData[constants[47]] = (byte) constants[72];
								final String[] splitString3 = ClientState.split(trim2, StringCrypt.decryptBlowfish(fieldKey, StringCrypt.decodeChars(fieldData)));
								// constants[18] is 3, so an entry needs at least four fields. An
								// entry with exactly three fields throws here, and the catch below
								// shows the load-error status.
								if (splitString3.length <= constants[18]) {
									throw new IllegalArgumentException();
								}
								names[n63] = splitString3[constants[11]];
								values[n63] = splitString3[constants[3]];
								// Parse errors are also caught below: a size outside the short
								// range or a kind outside -128..127 throws NumberFormatException.
								sizes[n63] = Short.parseShort(splitString3[constants[5]]);
								kinds[n63] = Byte.parseByte(splitString3[constants[18]]);
								ids[n63] = n63;
							}
							// The parsed arrays replace the ones in MainMidlet together, and only
							// once every entry has parsed.
							MainMidlet.names = names;
							MainMidlet.values = values;
							MainMidlet.sizes = sizes;
							MainMidlet.kinds = kinds;
							MainMidlet.ids = ids;
							// The lines and the entries are kept only once the whole table has been
							// read, so a pass that fails adds nothing that the next pass adds
							// again.
							// Three elements are appended per successful login: title, body, footer. A
							// repeated success appends three more, and nothing here removes the old
							// ones.
							ConstantUtil.serverInfo.addElement(title);
							ConstantUtil.serverInfo.addElement(buffer.toString());
							ConstantUtil.serverInfo.addElement(footer);

							// Message strings are trimmed and appended in the order received;
							// entries from earlier loads are not removed here.
							for (int n62 = constants[11]; n62 < splitString.length; ++n62) {
								LoginPanel.messages.addElement(splitString[n62].trim());
							}

							// Saving, printing the records, building the screens and opening the
							// menu all come before done is cleared. An exception in any of these
							// skips the clear, so the loop tries again.
							MainMidlet.saveData();
							RecordStorage.printMessages();
							GameCanvas.initScreens();
							GameCanvas.menuPanel.open();
							// Clearing done ends the while loop once this pass finishes and the
							// socket closes.
							LoginPanel.done = (constants[11] != 0);
						} catch (Exception loadError) {
							// Reached on any failure while parsing or saving entries. The next
							// pass sends the handshake again.
							final String loadErrorKey = "KEY_PLACEHOLDER";
							// Builds the load-error status text from its own table. done stays
							// set, so another attempt follows after the next sleep.
							final byte[] loadErrorData = new byte[constants[99]];
							loadErrorData[constants[11]] = (byte) constants[11];
							loadErrorData[constants[3]] = (byte) constants[100];
							loadErrorData[constants[5]] = (byte) constants[11];
							loadErrorData[constants[18]] = (byte) constants[44];
							loadErrorData[constants[20]] = (byte) constants[11];
							loadErrorData[constants[12]] = (byte) constants[92];
							loadErrorData[constants[21]] = (byte) constants[11];
							loadErrorData[constants[22]] = (byte) constants[83];
							loadErrorData[constants[24]] = (byte) constants[11];
							loadErrorData[constants[25]] = (byte) constants[101];
							loadErrorData[constants[2]] = (byte) constants[11];
							loadErrorData[constants[27]] = (byte) constants[70];
							loadErrorData[constants[15]] = (byte) constants[11];
							loadErrorData[constants[29]] = (byte) constants[52];
							loadErrorData[constants[31]] = (byte) constants[11];
							loadErrorData[constants[32]] = (byte) constants[102];
							loadErrorData[constants[16]] = (byte) constants[11];
							loadErrorData[constants[40]] = (byte) constants[55];
							loadErrorData[constants[42]] = (byte) constants[11];
							loadErrorData[constants[43]] = (byte) constants[103];
							loadErrorData[constants[13]] = (byte) constants[11];
							loadErrorData[constants[45]] = (byte) constants[92];
							loadErrorData[constants[46]] = (byte) constants[11];
							loadErrorData[constants[47]] = (byte) constants[78];
							loadErrorData[constants[48]] = (byte) constants[11];
							loadErrorData[constants[49]] = (byte) constants[104];
							loadErrorData[constants[7]] = (byte) constants[11];
							loadErrorData[constants[51]] = (byte) constants[19];
							loadErrorData[constants[53]] = (byte) constants[11];
							loadErrorData[constants[54]] = (byte) constants[19];
							loadErrorData[constants[0]] = (byte) constants[11];
							loadErrorData[constants[56]] = (byte) constants[57];
							loadErrorData[constants[58]] = (byte) constants[11];
							loadErrorData[constants[59]] = (byte) constants[19];
							loadErrorData[constants[60]] = (byte) constants[11];
							loadErrorData[constants[6]] = (byte) constants[66];
							loadErrorData[constants[62]] = (byte) constants[11];
							loadErrorData[constants[63]] = (byte) constants[70];
							loadErrorData[constants[14]] = (byte) constants[11];
							loadErrorData[constants[65]] = (byte) constants[8];
							loadErrorData[constants[4]] = (byte) constants[11];
							loadErrorData[constants[67]] = (byte) constants[105];
							loadErrorData[constants[69]] = (byte) constants[11];
							loadErrorData[constants[70]] = (byte) constants[86];
							loadErrorData[constants[71]] = (byte) constants[11];
							loadErrorData[constants[9]] = (byte) constants[41];
							loadErrorData[constants[73]] = (byte) constants[11];
							loadErrorData[constants[74]] = (byte) constants[101];
							loadErrorData[constants[33]] = (byte) constants[11];
							loadErrorData[constants[83]] = (byte) constants[39];
							loadErrorData[constants[19]] = (byte) constants[11];
							loadErrorData[constants[28]] = (byte) constants[79];
							loadErrorData[constants[57]] = (byte) constants[11];
							loadErrorData[constants[91]] = (byte) constants[33];
							loadErrorData[constants[30]] = (byte) constants[11];
							loadErrorData[constants[17]] = (byte) constants[94];
							loadErrorData[constants[68]] = (byte) constants[11];
							loadErrorData[constants[85]] = (byte) constants[50];
							loadErrorData[constants[106]] = (byte) constants[11];
							loadErrorData[constants[107]] = (byte) constants[96];
							loadErrorData[constants[108]] = (byte) constants[11];
							loadErrorData[constants[72]] = (byte) constants[55];
							loadErrorData[constants[109]] = (byte) constants[11];
							loadErrorData[constants[110]] = (byte) constants[41];
							loadErrorData[constants[111]] = (byte) constants[11];
							loadErrorData[constants[97]] = (byte) constants[102];
							loadErrorData[constants[104]] = (byte) constants[11];
							loadErrorData[constants[95]] = (byte) constants[103];
							loadErrorData[constants[112]] = (byte) constants[11];
							loadErrorData[constants[113]] = (byte) constants[19];
							loadErrorData[constants[114]] = (byte) constants[11];
							loadErrorData[constants[44]] = (byte) constants[81];
							loadErrorData[constants[77]] = (byte) constants[11];
							loadErrorData[constants[35]] = (byte) constants[52];
							loadErrorData[constants[115]] = (byte) constants[11];
							loadErrorData[constants[36]] = (byte) constants[83];
							loadErrorData[constants[116]] = (byte) constants[11];
							loadErrorData[constants[78]] = (byte) constants[52];
							loadErrorData[constants[89]] = (byte) constants[11];
							loadErrorData[constants[82]] = (byte) constants[101];
							loadErrorData[constants[10]] = (byte) constants[11];
							loadErrorData[constants[81]] = (byte) constants[105];
							loadErrorData[constants[117]] = (byte) constants[11];
							loadErrorData[constants[34]] = (byte) constants[36];
							loadErrorData[constants[41]] = (byte) constants[11];
							loadErrorData[constants[90]] = (byte) constants[78];
							loadErrorData[constants[87]] = (byte) constants[11];
							loadErrorData[constants[102]] = (byte) constants[72];
							GameCanvas.showStatus(StringCrypt.decryptBlowfish(loadErrorKey, StringCrypt.decodeChars(loadErrorData)));
						}
					} else {
						// A failed match makes the server's second line the status text; it is
						// shown as read, without trimming.
						GameCanvas.showStatus(in.readLine());
					}
				} catch (Exception connectError) {
					// Socket, stream and header failures end up here. The stack trace is printed,
					// and a connection-error status is built from its own table and shown.
					connectError.printStackTrace();
					final String connectErrorKey = "KEY_PLACEHOLDER";
					final byte[] connectErrorData = new byte[constants[118]];
					connectErrorData[constants[11]] = (byte) constants[11];
					connectErrorData[constants[3]] = (byte) constants[34];
					connectErrorData[constants[5]] = (byte) constants[11];
					connectErrorData[constants[18]] = (byte) constants[103];
					connectErrorData[constants[20]] = (byte) constants[11];
					connectErrorData[constants[12]] = (byte) constants[97];
					connectErrorData[constants[21]] = (byte) constants[11];
					connectErrorData[constants[22]] = (byte) constants[118];
					connectErrorData[constants[24]] = (byte) constants[11];
					connectErrorData[constants[25]] = (byte) constants[44];
					connectErrorData[constants[2]] = (byte) constants[11];
					connectErrorData[constants[27]] = (byte) constants[97];
					connectErrorData[constants[15]] = (byte) constants[11];
					connectErrorData[constants[29]] = (byte) constants[93];
					connectErrorData[constants[31]] = (byte) constants[11];
					connectErrorData[constants[32]] = (byte) constants[94];
					connectErrorData[constants[16]] = (byte) constants[11];
					connectErrorData[constants[40]] = (byte) constants[82];
					connectErrorData[constants[42]] = (byte) constants[11];
					connectErrorData[constants[43]] = (byte) constants[100];
					connectErrorData[constants[13]] = (byte) constants[11];
					connectErrorData[constants[45]] = (byte) constants[91];
					connectErrorData[constants[46]] = (byte) constants[11];
					connectErrorData[constants[47]] = (byte) constants[37];
					connectErrorData[constants[48]] = (byte) constants[11];
					connectErrorData[constants[49]] = (byte) constants[26];
					connectErrorData[constants[7]] = (byte) constants[11];
					connectErrorData[constants[51]] = (byte) constants[92];
					connectErrorData[constants[53]] = (byte) constants[11];
					connectErrorData[constants[54]] = (byte) constants[117];
					connectErrorData[constants[0]] = (byte) constants[11];
					connectErrorData[constants[56]] = (byte) constants[37];
					connectErrorData[constants[58]] = (byte) constants[11];
					connectErrorData[constants[59]] = (byte) constants[83];
					connectErrorData[constants[60]] = (byte) constants[11];
					connectErrorData[constants[6]] = (byte) constants[23];
					connectErrorData[constants[62]] = (byte) constants[11];
					connectErrorData[constants[63]] = (byte) constants[102];
					connectErrorData[constants[14]] = (byte) constants[11];
					connectErrorData[constants[65]] = (byte) constants[90];
					connectErrorData[constants[4]] = (byte) constants[11];
					connectErrorData[constants[67]] = (byte) constants[114];
					connectErrorData[constants[69]] = (byte) constants[11];
					connectErrorData[constants[70]] = (byte) constants[104];
					connectErrorData[constants[71]] = (byte) constants[11];
					connectErrorData[constants[9]] = (byte) constants[89];
					connectErrorData[constants[73]] = (byte) constants[11];
					connectErrorData[constants[74]] = (byte) constants[70];
					connectErrorData[constants[33]] = (byte) constants[11];
					connectErrorData[constants[83]] = (byte) constants[88];
					connectErrorData[constants[19]] = (byte) constants[11];
					connectErrorData[constants[28]] = (byte) constants[89];
					connectErrorData[constants[57]] = (byte) constants[11];
					connectErrorData[constants[91]] = (byte) constants[8];
					connectErrorData[constants[30]] = (byte) constants[11];
					connectErrorData[constants[17]] = (byte) constants[114];
					connectErrorData[constants[68]] = (byte) constants[11];
					connectErrorData[constants[85]] = (byte) constants[85];
					connectErrorData[constants[106]] = (byte) constants[11];
					connectErrorData[constants[107]] = (byte) constants[52];
					connectErrorData[constants[108]] = (byte) constants[11];
					connectErrorData[constants[72]] = (byte) constants[114];
					connectErrorData[constants[109]] = (byte) constants[11];
					connectErrorData[constants[110]] = (byte) constants[82];
					connectErrorData[constants[111]] = (byte) constants[11];
					connectErrorData[constants[97]] = (byte) constants[57];
					connectErrorData[constants[104]] = (byte) constants[11];
					connectErrorData[constants[95]] = (byte) constants[10];
					connectErrorData[constants[112]] = (byte) constants[11];
					connectErrorData[constants[113]] = (byte) constants[74];
					connectErrorData[constants[114]] = (byte) constants[11];
					connectErrorData[constants[44]] = (byte) constants[39];
					connectErrorData[constants[77]] = (byte) constants[11];
					connectErrorData[constants[35]] = (byte) constants[102];
					connectErrorData[constants[115]] = (byte) constants[11];
					connectErrorData[constants[36]] = (byte) constants[57];
					connectErrorData[constants[116]] = (byte) constants[11];
					connectErrorData[constants[78]] = (byte) constants[28];
					connectErrorData[constants[89]] = (byte) constants[11];
					connectErrorData[constants[82]] = (byte) constants[79];
					connectErrorData[constants[10]] = (byte) constants[11];
					connectErrorData[constants[81]] = (byte) constants[10];
					connectErrorData[constants[117]] = (byte) constants[11];
					connectErrorData[constants[34]] = (byte) constants[100];
					connectErrorData[constants[41]] = (byte) constants[11];
					connectErrorData[constants[90]] = (byte) constants[19];
					connectErrorData[constants[87]] = (byte) constants[11];
					connectErrorData[constants[102]] = (byte) constants[41];
					connectErrorData[constants[99]] = (byte) constants[11];
					connectErrorData[constants[101]] = (byte) constants[115];
					connectErrorData[constants[80]] = (byte) constants[11];
					connectErrorData[constants[119]] = (byte) constants[55];
					connectErrorData[constants[120]] = (byte) constants[11];
					connectErrorData[constants[121]] = (byte) constants[66];
					connectErrorData[constants[122]] = (byte) constants[11];
					connectErrorData[constants[123]] = (byte) constants[81];
					connectErrorData[constants[124]] = (byte) constants[11];
					connectErrorData[constants[84]] = (byte) constants[76];
					connectErrorData[constants[76]] = (byte) constants[11];
					connectErrorData[constants[92]] = (byte) constants[117];
					connectErrorData[constants[26]] = (byte) constants[11];
					connectErrorData[constants[94]] = (byte) constants[94];
					connectErrorData[constants[23]] = (byte) constants[11];
					connectErrorData[constants[66]] = (byte) constants[89];
					connectErrorData[constants[86]] = (byte) constants[11];
					connectErrorData[constants[100]] = (byte) constants[26];
					connectErrorData[constants[39]] = (byte) constants[11];
					connectErrorData[constants[64]] = (byte) constants[66];
					connectErrorData[constants[50]] = (byte) constants[11];
					connectErrorData[constants[55]] = (byte) constants[72];
					connectErrorData[constants[38]] = (byte) constants[11];
					connectErrorData[constants[61]] = (byte) constants[72];
					GameCanvas.showStatus(StringCrypt.decryptBlowfish(connectErrorKey, StringCrypt.decodeChars(connectErrorData)));
				}
			} catch (Exception ignored) {
				// try again on the next pass
			}
		}
	}

	/**
	 * Fills all 125 shared values, which serve as layout sizes, array lengths, indexes and table
	 * entries throughout the class. A change to any one value also changes every place that reads
	 * it.
	 */
	private static void initConstants() {
		// A new array is created on each call, so calling initConstants again resets any value
		// that was changed.
		constants = new int[125];
		constants[0] = ((0x69 ^ 0x52) << 1 ^ (0xdc ^ 0xa5)) << 1;
		constants[1] = (0x5d ^ 0x56) << (1 << (1 << 1));
		constants[2] = (0x9d ^ 0x98) << 1;
		constants[3] = 1;
		constants[4] = (0xa3 ^ 0xa6) << 3;
		constants[5] = 1 << 1;
		constants[6] = 0x6a ^ 0x49;
		constants[7] = ((0xab ^ 0xa2) << 1 ^ (0xb2 ^ 0xad)) << 1;
		constants[8] = 0x46 ^ 0x35;
		constants[9] = 1 << (0x59 ^ 0x5c) ^ (0xca ^ 0xc7);
		constants[10] = (0x98 ^ 0x9d) << (1 << (1 << 1));
		constants[11] = (0xd4 ^ 0xc1 ^ (1 ^ 0x2e) << 1) & (70 + 132 - 98 + 93 ^ (0xf1 ^ 0xb6) << 1 ^ -1);
		constants[12] = 0x7e ^ 0xb ^ (0xa2 ^ 0xa5) << (1 << (1 << 1));
		constants[13] = ((0x21 ^ 0x36) << 3 ^ 19 + 138 - 126 + 158) << (1 << 1);
		constants[14] = (0xb ^ 0x34 ^ (0x9f ^ 0x94) << (1 << 1)) << 1;
		constants[15] = 3 << (1 << 1);
		constants[16] = 1 << (1 << (1 << 1));
		constants[17] = 0x8b ^ 0xbc;
		constants[18] = 3;
		constants[19] = (0x53 ^ 0x4a) << 1;
		constants[20] = 1 << (1 << 1);
		constants[21] = 3 << 1;
		constants[22] = 0xa0 ^ 0xa7;
		constants[23] = (0x76 ^ 0x45) << 1;
		constants[24] = 1 << 3;
		constants[25] = 0x3c ^ 0x35;
		constants[26] = ((0x31 ^ 0x1a) << 1 ^ (0xc3 ^ 0x8c)) << (1 << 1);
		constants[27] = (0x11 ^ 2) << 1 ^ (0x9c ^ 0xb1);
		constants[28] = 0x14 ^ 0x27;
		constants[29] = 0xa4 ^ 0x83 ^ (0x82 ^ 0x97) << 1;
		constants[30] = (0xa5 ^ 0xbe) << 1;
		constants[31] = (7 ^ 0) << 1;
		constants[32] = 0x70 ^ 0x39 ^ (0x59 ^ 0x7a) << 1;
		constants[33] = 3 << (1 << (1 << 1));
		constants[34] = (0x12 ^ 0x17) << 3 ^ (0x3d ^ 0x46);
		constants[35] = 0xd9 ^ 0x90;
		constants[36] = (0x6e ^ 0x15) << 1 ^ 156 + 149 - 295 + 179;
		constants[37] = 0xd8 ^ 0xaf;
		constants[38] = ((0x52 ^ 0x4b) << 1 ^ (0x85 ^ 0x80)) << 1;
		constants[39] = ((0x33 ^ 6) << 1 ^ (0xc1 ^ 0x9e)) << 1;
		constants[40] = 0x74 ^ 0x4f ^ (0x7e ^ 0x6b) << 1;
		constants[41] = (48 + 92 - 80 + 75 ^ (0xd4 ^ 0x9d) << 1) << (1 << 1);
		constants[42] = (69 + 30 - 34 + 126 ^ (0xf4 ^ 0xaf) << 1) << 1;
		constants[43] = 0xd0 ^ 0xc3;
		constants[44] = (0x41 ^ 0x48) << 1 ^ (0xf8 ^ 0xad);
		constants[45] = 0x2d ^ 0x74 ^ (0x10 ^ 3) << (1 << 1);
		constants[46] = ((0x3d ^ 8) << 1 ^ (0xfa ^ 0x9b)) << 1;
		constants[47] = 0x7a ^ 0x73 ^ (0x29 ^ 0x26) << 1;
		constants[48] = 3 << 3;
		constants[49] = 0x6c ^ 0x57 ^ (0x82 ^ 0x93) << 1;
		constants[50] = (0x8e ^ 0x95) << (1 << 1);
		constants[51] = (0xe4 ^ 0xc3) << 1 ^ (0x4f ^ 0x1a);
		constants[52] = ((0x70 ^ 0x45) << 1 ^ (0xb0 ^ 0xc7)) << (1 << 1);
		constants[53] = (0x72 ^ 0x75) << (1 << 1);
		constants[54] = 0x65 ^ 0x78;
		constants[55] = 24 + 94 - 72 + 125 ^ (0x7c ^ 0x1f) << 1;
		constants[56] = 0xa1 ^ 0xbe;
		constants[57] = (0x3d ^ 0x30) << (1 << 1);
		constants[58] = 1 << (101 + 109 - 136 + 113 ^ (0x22 ^ 0x7d) << 1);
		constants[59] = 0x49 ^ 0x46 ^ (0x8f ^ 0x98) << 1;
		constants[60] = (0xd3 ^ 0x8c ^ (0x63 ^ 0x44) << 1) << 1;
		constants[61] = (0x44 ^ 0x5f) << (1 << 1) ^ 3;
		constants[62] = (0x49 ^ 0x40) << (1 << 1);
		constants[63] = 0x43 ^ 0x38 ^ (0x96 ^ 0xb9) << 1;
		constants[64] = 0xb6 ^ 0xb3 ^ (0x80 ^ 0xb7) << 1;
		constants[65] = 0xa3 ^ 0x8c ^ 1 << 3;
		constants[66] = 0x71 ^ 0x16;
		constants[67] = 0x44 ^ 0x6d;
		constants[68] = (0x5f ^ 0x58) << 3;
		constants[69] = ((0xbb ^ 0x88) << 1 ^ (0x67 ^ 0x14)) << 1;
		constants[70] = 55 + 24 - -28 + 70 ^ (0xfd ^ 0xb0) << 1;
		constants[71] = (0x47 ^ 0x4c) << (1 << 1);
		constants[72] = (0xed ^ 0xa0) << 1 ^ 122 + 43 - 46 + 48;
		constants[73] = ((0xa1 ^ 0x94) << (1 << 1) ^ 150 + 185 - 169 + 29) << 1;
		constants[74] = 0xca ^ 0xad ^ (0x2b ^ 0x22) << 3;
		constants[75] = (317 + 326 - 356 + 70 << (1 << 1)) + (0x4a ^ 9) - -(279 + 1 - -107 + 55) + (201 + 70 - -1 + 77 << (1 << 1)) << 1;
		constants[76] = (0x45 ^ 0x74) << 1;
		constants[77] = (16 + 72 - 15 + 66 ^ (1 ^ 0x40) << 1) << 3;
		constants[78] = (0x3e ^ 3) << (1 << 1) ^ 59 + 128 - 134 + 132;
		constants[79] = 0xf ^ 6 ^ (0xb0 ^ 0xaf) << (1 << 1);
		constants[80] = (0xfc ^ 0xbd ^ (0x83 ^ 0x98) << (1 << 1)) << 1;
		constants[81] = (0x3b ^ 0x5a) << 1 ^ 45 + 115 - 37 + 24;
		constants[82] = 0xcd ^ 0x84 ^ 3 << 1;
		constants[83] = 0x6b ^ 0x5a;
		constants[84] = 0x39 ^ 0x58;
		constants[85] = 0x1a ^ 0x23;
		constants[86] = (0x5c ^ 0x51) << 3;
		constants[87] = (0x33 ^ 0x18) << 1;
		constants[88] = (0x59 ^ 0x52) << (1 << 1) ^ (0xf1 ^ 0xa4);
		constants[89] = (0x9d ^ 0xba) << 1;
		constants[90] = (0x26 ^ 0x23) << 1 ^ (0xfd ^ 0xa2);
		constants[91] = 0x49 ^ 0x7c;
		constants[92] = (0xa5 ^ 0x96) << 1 ^ (0x5b ^ 0x5e);
		constants[93] = (0xbb ^ 0x82) << 1;
		constants[94] = 0xa3 ^ 0xc6;
		constants[95] = (0x57 ^ 0x26) << 1 ^ 21 + 68 - -51 + 21;
		constants[96] = (0x45 ^ 0x2a) << 1 ^ 60 + 77 - 133 + 171;
		constants[97] = 0x51 ^ 0x10;
		constants[98] = (0xd0 ^ 0x89 ^ (0x82 ^ 0xa9) << 1) << 3;
		constants[99] = (3 + 159 - 142 + 161 ^ (0x3c ^ 0x63) << 1) << 3;
		constants[100] = 0x36 ^ 0x5f;
		constants[101] = 202 + 173 - 208 + 46 ^ (0x52 ^ 0x71) << (1 << 1);
		constants[102] = 0x79 ^ 0x2e;
		constants[103] = (0x1c ^ 0x4d ^ (6 ^ 0x1d) << (1 << 1)) << 1;
		constants[104] = ((0x5e ^ 0x77) << (1 << 1) ^ 21 + 102 - 4 + 14) << 1;
		constants[105] = (0x7b ^ 0x50 ^ 1 << (1 << (1 << 1))) << 1;
		constants[106] = (0x79 ^ 0x5a ^ (0x52 ^ 0x4d) << 1) << 1;
		constants[107] = 0x56 ^ 0x6d;
		constants[108] = (69 + 106 - 93 + 47 ^ (0x4a ^ 0xd) << 1) << (1 << 1);
		constants[109] = (0x9c ^ 0x83) << 1;
		constants[110] = 0x14 ^ 0x2b;
		constants[111] = 1 << (3 << 1);
		constants[112] = ((0x8b ^ 0x8c) << 3 ^ (0x59 ^ 0x70)) << (1 << 1);
		constants[113] = (0xaf ^ 0x8e) << 1 ^ (0x1e ^ 0x19);
		constants[114] = (0xb5 ^ 0x96) << 1;
		constants[115] = (0x35 ^ 0x10) << 1;
		constants[116] = (0xc3 ^ 0x90 ^ 1 << (3 << 1)) << (1 << 1);
		constants[117] = (0x47 ^ 0x6e) << 1;
		constants[118] = (0xa3 ^ 0xa4) << (1 << (1 << 1));
		constants[119] = 0x50 ^ 0xb;
		constants[120] = (0x86 ^ 0x91) << (1 << 1);
		constants[121] = 0x16 ^ 0x6d ^ (0x12 ^ 1) << 1;
		constants[122] = (0x40 ^ 0x6f) << 1;
		constants[123] = 0x19 ^ 0x46;
		constants[124] = 3 << ((0x15 ^ 0x4c) << 1 ^ 92 + 125 - 67 + 33);
	}

	/**
	 * Resets every static to its default and drops constants. After this call, building a
	 * LoginPanel or running connect throws NullPointerException on the constants array until
	 * initStatics runs again.
	 */
	public static void clears() {
		LoginPanel.done = false;
		LoginPanel.loggedIn = false;
		LoginPanel.messages = null;
		LoginPanel.sent = false;
		LoginPanel.constants = null;
	}

	static {
		// Registers the class with Static under the number 47, then fills the statics. This runs
		// once, when the class loads, before the first instance or call.
		Static.regClass(47);
		initStatics();
	}
}
