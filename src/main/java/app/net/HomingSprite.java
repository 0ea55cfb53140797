/*
 * Moves a sprite each frame and, separately, runs a static loop that fetches game data from a
 * server into shared static tables. An instance's step either follows a falling arc while state is
 * 1 to 3, or homes in on the first player and removes itself from GameState.sprites on contact.
 * connectAndSync repeatedly opens a socket, sends Protocol.clientId, checks the reply against a
 * decoded string and, on a match, loads messages, ItemTable rows and entries. Every index and
 * value goes through the static constants table, which cinitclone fills at class load and clears()
 * nulls, so cinitclone must run again after clears before either method is used.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class HomingSprite {
	/**
	 * Position and velocity share one unit. step adds the velocity to the position before it
	 * changes the velocity, so a new velocity moves the sprite only on the next call.
	 */
	private int posX;
	private int posY;
	private int velX;
	private int velY;
	/**
	 * Counts homing steps and wraps back when it equals the value steps holds at index
	 * constants[1].
	 */
	private int timer;
	/**
	 * The aim point. The homing branch refreshes it from the first player on every call. The arc
	 * branch never updates it, so the turn at the end of an arc aims at whatever value was stored
	 * before.
	 */
	private int targetX;
	private int targetY;
	/**
	 * Second argument to Connector2.componentX and componentY. It is set to constants[6] when an
	 * arc ends and raised by constants[3], which is 1, on each homing step.
	 */
	private int angle;
	private int state; // 1..3 follow a falling arc, any other value homes in on the first player

	/**
	 * Built by cinitclone. step reads only the element at index constants[1], as the wrap point
	 * for timer.
	 */
	private static int[] steps;
	/**
	 * connectAndSync repeats its loop only while this is true, so it must be true before the loop
	 * body ever runs. A pass that loads all data assigns it from constants[1], and clears() sets
	 * it to false.
	 */
	public static boolean done;
	/**
	 * Result of the latest handshake. Each pass clears it first, so every pass sends the client id.
	 */
	public static boolean authenticated;
	/**
	 * Created empty by cinitclone. Each successful connectAndSync pass appends to it, one trimmed
	 * entry at a time, in server order.
	 */
	public static MessageList entries;
	/**
	 * Becomes true once a pass has written Protocol.clientId. Until then, each pass calls
	 * GameCanvas.prepareConnection before it sleeps. clears() sets it back to false.
	 */
	public static boolean sent;
	/**
	 * Filled by initConstants. Every array size, index, byte value and flag in this class is read
	 * from it, so it must be non-null before step or a connectAndSync pass runs.
	 */
	private static int[] constants;

	/**
	 * Builds the static tables in order: constants first, because every later line indexes it,
	 * then the three-slot steps array, then a fresh entries list. It runs from the static
	 * initializer and can run again after clears() to restore what that method nulls. Replacing
	 * entries drops any lines an earlier connectAndSync added.
	 */
	public static void cinitclone() {
		initConstants();
		int[] tableA = new int[constants[0]];
		tableA[constants[1]] = constants[2];
		tableA[constants[3]] = constants[4];
		tableA[constants[5]] = constants[6];
		int[] tableAAlias = tableA;
		int[] tableB = new int[constants[0]];
		tableB[constants[1]] = constants[2];
		tableB[constants[3]] = constants[4];
		tableB[constants[5]] = constants[6];
		int[] tableBAlias = tableB;
		// steps gets constants[0] slots, which is 3, the length of a three-space string. The
		// indexes written next are constants[1], constants[3] and constants[5].
		int[] stepTable = new int[constants[0]];
		stepTable[constants[1]] = constants[7];
		stepTable[constants[3]] = constants[3];
		stepTable[constants[5]] = constants[7];
		steps = stepTable;
		entries = new MessageList();
	}

	/**
	 * Advances the sprite by one frame, and state alone picks the branch. The arc branch ends
	 * itself by changing state, so later calls follow whichever branch the new state selects.
	 */
	public final void step() {
		// constants[7] is 4, so this branch runs only for state 1, 2 or 3. State 0 or below fails
		// the positive check and homes instead.
		if (isPositive(state) && isLessThan(state, constants[7])) {
			posX += velX;
			posY += velY;
			// Gravity: velY grows by constants[5], which is 2, on every arc step.
			velY += constants[5];
			// These two checks pull velX back one unit per call toward the range -2 to 2, whose
			// bounds are constants[8] and constants[5]. For example, a velX of 5 becomes 4, then
			// 3, then 2, and stays there, while -4 becomes -3 and then -2.
			if (isLessThan(velX, constants[8])) {
				velX += constants[3];
			}
			if (isGreaterThan(velX, constants[5])) {
				velX -= constants[3];
			}
			// The arc ends only when velY equals constants[9], which is 6, exactly. velY changes
			// by 2 per call, so it must start even and at most 6 to ever match. Starting at -4, it
			// reads -2, 0, 2, 4 and 6, and the arc ends on the fifth call.
			if (isEqual(velY, constants[9])) {
				// State 2 moves to constants[1]. States 1 and 3 move to 4, which is outside 1 to
				// 3, so the next call takes the homing branch.
				if (isEqual(state, constants[5])) {
					state = constants[1];
					"".length();
					if (" ".length() < 0) {
						return;
					}
				} else {
					state = constants[7];
				}
				// Turning toward the target replaces the arc velocity at once. Both components use
				// one direction value, computed from the target minus the current position,
				// together with the fresh angle.
				angle = constants[6];
				velX = Connector2.componentX(Connector2.direction(targetX - posX, targetY - posY), angle);
				velY = Connector2.componentY(Connector2.direction(targetX - posX, targetY - posY), angle);
				"".length();
				if (null != null) {
					return;
				}
			}
		} else {
			Object unusedRef = null;
			// Homing aims at the element at index constants[1] of GameState.players. It is read
			// fresh on every call, so the target follows that player as it moves.
			Player player = (Player) GameState.players.elementAt(constants[1]);
			targetX = player.posX;
			// targetY sits halfHeight above the player's posY, and the hit box below is centred on
			// this point. With posY 100 and halfHeight 10, targetY is 90 and the box spans y from
			// 80 to 100, both ends excluded.
			targetY = player.posY - player.halfHeight;
			// Moves with the velocity left by the previous call before recomputing it, so each new
			// heading takes effect one frame later.
			posX += velX;
			posY += velY;
			// angle grows by one per call and is passed to Connector2 along with the direction, so
			// the velocity keeps changing even while the target stands still.
			angle += constants[3];
			velX = Connector2.componentX(Connector2.direction(targetX - posX, targetY - posY), angle);
			velY = Connector2.componentY(Connector2.direction(targetX - posX, targetY - posY), angle);
			// timer counts up to the value at steps[constants[1]] and is then set back to
			// constants[1].
			timer += constants[3];
			if (isEqual(timer, steps[constants[1]])) {
				timer = constants[1];
			}
			// The hit test uses strict comparisons. The sprite is caught only when it lies
			// strictly within halfWidth on either side of targetX and strictly within halfHeight
			// on either side of targetY, so a sprite exactly on an edge keeps homing.
			if (isLessThan(posX, targetX + player.halfWidth)
					&& isGreaterThan(posX, targetX - player.halfWidth)
					&& isLessThan(posY, targetY + player.halfHeight)
					&& isGreaterThan(posY, targetY - player.halfHeight)) {
				// Removing itself from GameState.sprites does not end this call. Nothing after
				// this point in step touches the sprite again.
				GameState.sprites.removeElement(this);
				"".length();
			}
		}
	}

	/**
	 * Runs the server sync loop on the calling thread, sleeping between passes. Each pass may
	 * prepare the connection, then waits, decodes the host, opens a socket, sends the client id,
	 * and compares the reply with a decoded expected string. On a match, it reads the data lines
	 * and loads them. A pass that fails with an Exception shows a status text or nothing, and the
	 * loop goes on. Only a Throwable that is not an Exception leaves the method, passed on
	 * unchanged by rethrow.
	 */
	public static void connectAndSync() {
		try {
			"".length();
			if ((((0x26 ^ 0x39) << (" ".length() << " ".length()) ^ (3 ^ 0x48))
					& (0xdb ^ 0x82 ^ (0x1f ^ 0x28) << " ".length() ^ -" ".length())) != 0) {
				return;
			}
			// Each iteration is one connection attempt. The loop stops as soon as done is false at
			// the top of an iteration, which the final assignment of a fully loaded pass can bring
			// about.
			while (!isZero(done ? 1 : 0)) {
				try {
					// prepareConnection runs before every pass until some pass has sent the client
					// id.
					if (isZero(sent ? 1 : 0)) {
						GameCanvas.prepareConnection();
					}
					// Waits 3120 ms before every attempt, including the first, so a failed pass is
					// retried no sooner than that. An interruption here is an Exception caught by
					// the outermost handler, which simply starts the next iteration.
					Thread.sleep(3120L);
					// The host name is never held as literal text. A byte array is filled from
					// constants, packed by StringCodec.packChars and decoded with a key array
					// built the same way. Every string this method uses follows the same pattern.
					byte[] hostBytes = new byte[constants[10]];
					hostBytes[constants[1]] = (byte) constants[1];
					hostBytes[constants[3]] = (byte) constants[11];
					hostBytes[constants[5]] = (byte) constants[1];
					hostBytes[constants[0]] = (byte) constants[12];
					hostBytes[constants[7]] = (byte) constants[1];
					hostBytes[constants[4]] = (byte) constants[11];
					hostBytes[constants[9]] = (byte) constants[1];
					hostBytes[constants[13]] = (byte) constants[14];
					hostBytes[constants[15]] = (byte) constants[1];
					hostBytes[constants[16]] = (byte) constants[17];
					hostBytes[constants[2]] = (byte) constants[1];
					hostBytes[constants[6]] = (byte) constants[18];
					hostBytes[constants[19]] = (byte) constants[1];
					hostBytes[constants[20]] = (byte) constants[21];
					hostBytes[constants[22]] = (byte) constants[1];
					hostBytes[constants[23]] = (byte) constants[12];
					String hostText = StringCodec.packChars(hostBytes);
					byte[] hostKeyBytes = new byte[constants[24]];
					hostKeyBytes[constants[1]] = (byte) constants[1];
					hostKeyBytes[constants[3]] = (byte) constants[25];
					hostKeyBytes[constants[5]] = (byte) constants[1];
					hostKeyBytes[constants[0]] = (byte) constants[26];
					hostKeyBytes[constants[7]] = (byte) constants[1];
					hostKeyBytes[constants[4]] = (byte) constants[27];
					hostKeyBytes[constants[9]] = (byte) constants[1];
					hostKeyBytes[constants[13]] = (byte) constants[28];
					hostKeyBytes[constants[15]] = (byte) constants[1];
					hostKeyBytes[constants[16]] = (byte) constants[29];
					hostKeyBytes[constants[2]] = (byte) constants[1];
					hostKeyBytes[constants[6]] = (byte) constants[25];
					hostKeyBytes[constants[19]] = (byte) constants[1];
					hostKeyBytes[constants[20]] = (byte) constants[30];
					hostKeyBytes[constants[22]] = (byte) constants[1];
					hostKeyBytes[constants[23]] = (byte) constants[31];
					hostKeyBytes[constants[10]] = (byte) constants[1];
					hostKeyBytes[constants[32]] = (byte) constants[33];
					hostKeyBytes[constants[34]] = (byte) constants[1];
					hostKeyBytes[constants[35]] = (byte) constants[36];
					hostKeyBytes[constants[37]] = (byte) constants[1];
					hostKeyBytes[constants[38]] = (byte) constants[28];
					hostKeyBytes[constants[39]] = (byte) constants[1];
					hostKeyBytes[constants[40]] = (byte) constants[11];
					hostKeyBytes[constants[41]] = (byte) constants[1];
					hostKeyBytes[constants[42]] = (byte) constants[43];
					hostKeyBytes[constants[44]] = (byte) constants[1];
					hostKeyBytes[constants[45]] = (byte) constants[46];
					hostKeyBytes[constants[47]] = (byte) constants[1];
					hostKeyBytes[constants[48]] = (byte) constants[49];
					hostKeyBytes[constants[50]] = (byte) constants[1];
					hostKeyBytes[constants[51]] = (byte) constants[52];
					hostKeyBytes[constants[53]] = (byte) constants[1];
					hostKeyBytes[constants[54]] = (byte) constants[28];
					hostKeyBytes[constants[55]] = (byte) constants[1];
					hostKeyBytes[constants[56]] = (byte) constants[57];
					hostKeyBytes[constants[58]] = (byte) constants[1];
					hostKeyBytes[constants[59]] = (byte) constants[60];
					hostKeyBytes[constants[61]] = (byte) constants[1];
					hostKeyBytes[constants[62]] = (byte) constants[63];
					hostKeyBytes[constants[64]] = (byte) constants[1];
					hostKeyBytes[constants[65]] = (byte) constants[66];
					hostKeyBytes[constants[67]] = (byte) constants[1];
					hostKeyBytes[constants[68]] = (byte) constants[28];
					hostKeyBytes[constants[69]] = (byte) constants[1];
					hostKeyBytes[constants[70]] = (byte) constants[71];
					hostKeyBytes[constants[72]] = (byte) constants[1];
					hostKeyBytes[constants[73]] = (byte) constants[71];
					String hostKey = StringCodec.packChars(hostKeyBytes);
					// The host and its key are rebuilt and decoded again on every pass. A failure
					// at this point lies outside the socket handlers and is caught by the
					// outermost handler, which shows nothing.
					String decodedHost = StringCodec.decryptBlowfish(hostText, hostKey);
					String host = decodedHost;
					int port = constants[74];
					try {
						Throwable failure = null;
						Object unusedRef = null;
						try {
							// A failure to open the socket reaches the Throwable handler below
							// with failure still null. It is then thrown to the Exception handler,
							// which shows the failure status.
							Socket socket = SocketOpener.open(host, port);
							// Breaking out of this labelled block skips the rest of the protocol
							// but still reaches the socket close that follows it.
							attempt: {
								try {
									OutputStream value = socket.getOutputStream();
									// Autoflush is on because constants[3] is 1. Each println is
									// therefore written out before the blocking readLine below,
									// with no separate flush call.
									PrintWriter writer = new PrintWriter(
											new OutputStreamWriter(value, StandardCharsets.UTF_8),
											constants[3] != 0);
									// The reader and the writer both use UTF-8 and wrap the same
									// socket, so closing the socket ends both.
									InputStream inputStream = socket.getInputStream();
									BufferedReader inputStreamReader = new BufferedReader(
											new InputStreamReader(inputStream, StandardCharsets.UTF_8));
									// Each pass opens a new connection, which gets the handshake again.
									authenticated = constants[1] != 0;
									if (isZero(authenticated ? 1 : 0)) {
										writer.println(Protocol.clientId);
										// sent becomes true because constants[3] is 1, which stops
										// later passes from calling GameCanvas.prepareConnection.
										sent = constants[3] != 0;
									}
									// Blocks until the server sends a line. At end of stream,
									// readLine gives null and trim throws NullPointerException,
									// which lands in the Exception handler and shows the failure
									// status.
									String text = inputStreamReader.readLine().trim();
									// The expected reply is rebuilt and decoded the same way as
									// the host, with its own key array.
									byte[] expectedBytes = new byte[constants[10]];
									expectedBytes[constants[1]] = (byte) constants[1];
									expectedBytes[constants[3]] = (byte) constants[21];
									expectedBytes[constants[5]] = (byte) constants[1];
									expectedBytes[constants[0]] = (byte) constants[75];
									expectedBytes[constants[7]] = (byte) constants[1];
									expectedBytes[constants[4]] = (byte) constants[66];
									expectedBytes[constants[9]] = (byte) constants[1];
									expectedBytes[constants[13]] = (byte) constants[21];
									expectedBytes[constants[15]] = (byte) constants[1];
									expectedBytes[constants[16]] = (byte) constants[75];
									expectedBytes[constants[2]] = (byte) constants[1];
									expectedBytes[constants[6]] = (byte) constants[12];
									expectedBytes[constants[19]] = (byte) constants[1];
									expectedBytes[constants[20]] = (byte) constants[11];
									expectedBytes[constants[22]] = (byte) constants[1];
									expectedBytes[constants[23]] = (byte) constants[18];
									String expectedText = StringCodec.packChars(expectedBytes);
									byte[] xorBytes = new byte[constants[41]];
									xorBytes[constants[1]] = (byte) constants[1];
									xorBytes[constants[3]] = (byte) constants[43];
									xorBytes[constants[5]] = (byte) constants[1];
									xorBytes[constants[0]] = (byte) constants[76];
									xorBytes[constants[7]] = (byte) constants[1];
									xorBytes[constants[4]] = (byte) constants[77];
									xorBytes[constants[9]] = (byte) constants[1];
									xorBytes[constants[13]] = (byte) constants[78];
									xorBytes[constants[15]] = (byte) constants[1];
									xorBytes[constants[16]] = (byte) constants[77];
									xorBytes[constants[2]] = (byte) constants[1];
									xorBytes[constants[6]] = (byte) constants[79];
									xorBytes[constants[19]] = (byte) constants[1];
									xorBytes[constants[20]] = (byte) constants[80];
									xorBytes[constants[22]] = (byte) constants[1];
									xorBytes[constants[23]] = (byte) constants[81];
									xorBytes[constants[10]] = (byte) constants[1];
									xorBytes[constants[32]] = (byte) constants[82];
									xorBytes[constants[34]] = (byte) constants[1];
									xorBytes[constants[35]] = (byte) constants[28];
									xorBytes[constants[37]] = (byte) constants[1];
									xorBytes[constants[38]] = (byte) constants[63];
									xorBytes[constants[39]] = (byte) constants[1];
									xorBytes[constants[40]] = (byte) constants[71];
									String expectedKey = StringCodec.packChars(xorBytes);
									// Authentication is an exact, case-sensitive match between the
									// trimmed reply and the decoded text. Any other reply takes
									// the else branch.
									authenticated = text.equals(StringCodec.decryptBlowfish(expectedText, expectedKey));
									if (isNonZero(authenticated ? 1 : 0)) {
										// After a match, the reply is laid out as follows: one
										// message line, a line with a count n, n lines, then three
										// more lines holding a message, the item rows and the
										// entry list.
										String line = inputStreamReader.readLine();
										int lineCount;
										// A missing or non-numeric count line throws
										// NumberFormatException, which is handled as a failed
										// pass. A count of zero or less reads no lines and leaves
										// the buffer empty.
										lineCount = Integer.parseInt(inputStreamReader.readLine());
										StringBuffer stringBuffer = new StringBuffer();
										int lineIndex = constants[1];
										"".length();
										if (-"   ".length() > 0) {
											return;
										}
										// Each of the lineCount lines is appended and followed by
										// a decoded suffix, so two lines a and b give a, suffix,
										// b, suffix.
										while (!isAtLeast(lineIndex, lineCount)) {
											StringBuffer appended = stringBuffer.append(inputStreamReader.readLine());
											// The suffix is rebuilt and decoded inside the loop,
											// once per line, and gives the same text each time.
											byte[] suffixBytes = new byte[constants[10]];
											suffixBytes[constants[1]] = (byte) constants[1];
											suffixBytes[constants[3]] = (byte) constants[24];
											suffixBytes[constants[5]] = (byte) constants[1];
											suffixBytes[constants[0]] = (byte) constants[83];
											suffixBytes[constants[7]] = (byte) constants[1];
											suffixBytes[constants[4]] = (byte) constants[75];
											suffixBytes[constants[9]] = (byte) constants[1];
											suffixBytes[constants[13]] = (byte) constants[84];
											suffixBytes[constants[15]] = (byte) constants[1];
											suffixBytes[constants[16]] = (byte) constants[52];
											suffixBytes[constants[2]] = (byte) constants[1];
											suffixBytes[constants[6]] = (byte) constants[11];
											suffixBytes[constants[19]] = (byte) constants[1];
											suffixBytes[constants[20]] = (byte) constants[83];
											suffixBytes[constants[22]] = (byte) constants[1];
											suffixBytes[constants[23]] = (byte) constants[85];
											String suffixText = StringCodec.packChars(suffixBytes);
											byte[] xorBytes2 = new byte[constants[41]];
											xorBytes2[constants[1]] = (byte) constants[1];
											xorBytes2[constants[3]] = (byte) constants[86];
											xorBytes2[constants[5]] = (byte) constants[1];
											xorBytes2[constants[0]] = (byte) constants[87];
											xorBytes2[constants[7]] = (byte) constants[1];
											xorBytes2[constants[4]] = (byte) constants[17];
											xorBytes2[constants[9]] = (byte) constants[1];
											xorBytes2[constants[13]] = (byte) constants[88];
											xorBytes2[constants[15]] = (byte) constants[1];
											xorBytes2[constants[16]] = (byte) constants[11];
											xorBytes2[constants[2]] = (byte) constants[1];
											xorBytes2[constants[6]] = (byte) constants[57];
											xorBytes2[constants[19]] = (byte) constants[1];
											xorBytes2[constants[20]] = (byte) constants[49];
											xorBytes2[constants[22]] = (byte) constants[1];
											xorBytes2[constants[23]] = (byte) constants[29];
											xorBytes2[constants[10]] = (byte) constants[1];
											xorBytes2[constants[32]] = (byte) constants[89];
											xorBytes2[constants[34]] = (byte) constants[1];
											xorBytes2[constants[35]] = (byte) constants[12];
											xorBytes2[constants[37]] = (byte) constants[1];
											xorBytes2[constants[38]] = (byte) constants[90];
											xorBytes2[constants[39]] = (byte) constants[1];
											xorBytes2[constants[40]] = (byte) constants[71];
											String suffixKey = StringCodec.packChars(xorBytes2);
											String decodedSuffix = StringCodec.decryptBlowfish(suffixText, suffixKey);
											String lineSuffix = decodedSuffix;
											appended.append(lineSuffix);
											"".length();
											lineIndex++;
										}
										// line2 is kept as a message, line3 holds the item rows,
										// and line4 holds the entry list.
										String line2 = inputStreamReader.readLine();
										String line3 = inputStreamReader.readLine();
										String line4 = inputStreamReader.readLine();
										byte[] listSepBytes = new byte[constants[10]];
										listSepBytes[constants[1]] = (byte) constants[1];
										listSepBytes[constants[3]] = (byte) constants[17];
										listSepBytes[constants[5]] = (byte) constants[1];
										listSepBytes[constants[0]] = (byte) constants[24];
										listSepBytes[constants[7]] = (byte) constants[1];
										listSepBytes[constants[4]] = (byte) constants[18];
										listSepBytes[constants[9]] = (byte) constants[1];
										listSepBytes[constants[13]] = (byte) constants[91];
										listSepBytes[constants[15]] = (byte) constants[1];
										listSepBytes[constants[16]] = (byte) constants[24];
										listSepBytes[constants[2]] = (byte) constants[1];
										listSepBytes[constants[6]] = (byte) constants[12];
										listSepBytes[constants[19]] = (byte) constants[1];
										listSepBytes[constants[20]] = (byte) constants[92];
										listSepBytes[constants[22]] = (byte) constants[1];
										listSepBytes[constants[23]] = (byte) constants[52];
										String listSepText = StringCodec.packChars(listSepBytes);
										byte[] listSepKeyBytes = new byte[constants[41]];
										listSepKeyBytes[constants[1]] = (byte) constants[1];
										listSepKeyBytes[constants[3]] = (byte) constants[18];
										listSepKeyBytes[constants[5]] = (byte) constants[1];
										listSepKeyBytes[constants[0]] = (byte) constants[43];
										listSepKeyBytes[constants[7]] = (byte) constants[1];
										listSepKeyBytes[constants[4]] = (byte) constants[93];
										listSepKeyBytes[constants[9]] = (byte) constants[1];
										listSepKeyBytes[constants[13]] = (byte) constants[29];
										listSepKeyBytes[constants[15]] = (byte) constants[1];
										listSepKeyBytes[constants[16]] = (byte) constants[33];
										listSepKeyBytes[constants[2]] = (byte) constants[1];
										listSepKeyBytes[constants[6]] = (byte) constants[18];
										listSepKeyBytes[constants[19]] = (byte) constants[1];
										listSepKeyBytes[constants[20]] = (byte) constants[25];
										listSepKeyBytes[constants[22]] = (byte) constants[1];
										listSepKeyBytes[constants[23]] = (byte) constants[31];
										listSepKeyBytes[constants[10]] = (byte) constants[1];
										listSepKeyBytes[constants[32]] = (byte) constants[91];
										listSepKeyBytes[constants[34]] = (byte) constants[1];
										listSepKeyBytes[constants[35]] = (byte) constants[86];
										listSepKeyBytes[constants[37]] = (byte) constants[1];
										listSepKeyBytes[constants[38]] = (byte) constants[63];
										listSepKeyBytes[constants[39]] = (byte) constants[1];
										listSepKeyBytes[constants[40]] = (byte) constants[71];
										// The list separator and the item separator below are
										// built from the same bytes and the same key, so both
										// lists are split on the same text.
										String listSeparator = StringCodec.decryptBlowfish(listSepText,
												StringCodec.packChars(listSepKeyBytes));
										// This split happens outside the item handler. An
										// exception here therefore shows the general failure text
										// rather than the item error text.
										String[] entryParts = CommandHandler.split(line4, listSeparator);
										String[] entryList = entryParts;
										// GameCanvas.dialog is cleared before the items are
										// parsed, so it stays null even if parsing fails below.
										GameCanvas.dialog = null;
										try {
											byte[] itemSepBytes = new byte[constants[10]];
											itemSepBytes[constants[1]] = (byte) constants[1];
											itemSepBytes[constants[3]] = (byte) constants[17];
											itemSepBytes[constants[5]] = (byte) constants[1];
											itemSepBytes[constants[0]] = (byte) constants[24];
											itemSepBytes[constants[7]] = (byte) constants[1];
											itemSepBytes[constants[4]] = (byte) constants[18];
											itemSepBytes[constants[9]] = (byte) constants[1];
											itemSepBytes[constants[13]] = (byte) constants[91];
											itemSepBytes[constants[15]] = (byte) constants[1];
											itemSepBytes[constants[16]] = (byte) constants[24];
											itemSepBytes[constants[2]] = (byte) constants[1];
											itemSepBytes[constants[6]] = (byte) constants[12];
											itemSepBytes[constants[19]] = (byte) constants[1];
											itemSepBytes[constants[20]] = (byte) constants[92];
											itemSepBytes[constants[22]] = (byte) constants[1];
											itemSepBytes[constants[23]] = (byte) constants[52];
											String itemSepText = StringCodec.packChars(itemSepBytes);
											byte[] itemSepKeyBytes = new byte[constants[41]];
											itemSepKeyBytes[constants[1]] = (byte) constants[1];
											itemSepKeyBytes[constants[3]] = (byte) constants[18];
											itemSepKeyBytes[constants[5]] = (byte) constants[1];
											itemSepKeyBytes[constants[0]] = (byte) constants[43];
											itemSepKeyBytes[constants[7]] = (byte) constants[1];
											itemSepKeyBytes[constants[4]] = (byte) constants[93];
											itemSepKeyBytes[constants[9]] = (byte) constants[1];
											itemSepKeyBytes[constants[13]] = (byte) constants[29];
											itemSepKeyBytes[constants[15]] = (byte) constants[1];
											itemSepKeyBytes[constants[16]] = (byte) constants[33];
											itemSepKeyBytes[constants[2]] = (byte) constants[1];
											itemSepKeyBytes[constants[6]] = (byte) constants[18];
											itemSepKeyBytes[constants[19]] = (byte) constants[1];
											itemSepKeyBytes[constants[20]] = (byte) constants[25];
											itemSepKeyBytes[constants[22]] = (byte) constants[1];
											itemSepKeyBytes[constants[23]] = (byte) constants[31];
											itemSepKeyBytes[constants[10]] = (byte) constants[1];
											itemSepKeyBytes[constants[32]] = (byte) constants[91];
											itemSepKeyBytes[constants[34]] = (byte) constants[1];
											itemSepKeyBytes[constants[35]] = (byte) constants[86];
											itemSepKeyBytes[constants[37]] = (byte) constants[1];
											itemSepKeyBytes[constants[38]] = (byte) constants[63];
											itemSepKeyBytes[constants[39]] = (byte) constants[1];
											itemSepKeyBytes[constants[40]] = (byte) constants[71];
											String itemSepKey = StringCodec.packChars(itemSepKeyBytes);
											String itemSeparator = StringCodec.decryptBlowfish(itemSepText, itemSepKey);
											String itemLine = line3;
											String[] itemRows = CommandHandler.split(itemLine, itemSeparator);
											// The five ItemTable arrays are replaced before any
											// row is parsed. A row that fails leaves them sized
											// for all rows but filled only up to that row.
											ItemTable.names = new String[itemRows.length];
											ItemTable.labels = new String[itemRows.length];
											ItemTable.sizes = new short[itemRows.length];
											ItemTable.flags = new byte[itemRows.length];
											ItemTable.indexes = new int[itemRows.length];
											int row = constants[1];
											"".length();
											if ((" ".length() << " ".length()
													& ~(" ".length() << " ".length())) < ((0x23 ^ 0x2c)
															<< (" ".length() << " ".length())
															& ~((6 ^ 9) << (" ".length() << " ".length())))) {
												return;
											}
											while (!isAtLeast(row, itemRows.length)) {
												// Each row is trimmed and split into fields. The
												// fields at constants[1], 1, 2 and 3 become the
												// name, the label, a short size and a byte flag. Too
												// few fields throws ArrayIndexOutOfBoundsException.
												// A size outside -32768 to 32767 or a flag outside
												// -128 to 127 throws NumberFormatException. Either
												// one ends the pass through the handler below.
												String rowText = itemRows[row].trim();
												byte[] fieldSepBytes = new byte[constants[10]];
												fieldSepBytes[constants[1]] = (byte) constants[1];
												fieldSepBytes[constants[3]] = (byte) constants[94];
												fieldSepBytes[constants[5]] = (byte) constants[1];
												fieldSepBytes[constants[0]] = (byte) constants[11];
												fieldSepBytes[constants[7]] = (byte) constants[1];
												fieldSepBytes[constants[4]] = (byte) constants[84];
												fieldSepBytes[constants[9]] = (byte) constants[1];
												fieldSepBytes[constants[13]] = (byte) constants[92];
												fieldSepBytes[constants[15]] = (byte) constants[1];
												fieldSepBytes[constants[16]] = (byte) constants[24];
												fieldSepBytes[constants[2]] = (byte) constants[1];
												fieldSepBytes[constants[6]] = (byte) constants[11];
												fieldSepBytes[constants[19]] = (byte) constants[1];
												fieldSepBytes[constants[20]] = (byte) constants[66];
												fieldSepBytes[constants[22]] = (byte) constants[1];
												fieldSepBytes[constants[23]] = (byte) constants[21];
												String fieldSepText = StringCodec.packChars(fieldSepBytes);
												byte[] xorBytes3 = new byte[constants[41]];
												xorBytes3[constants[1]] = (byte) constants[1];
												xorBytes3[constants[3]] = (byte) constants[52];
												xorBytes3[constants[5]] = (byte) constants[1];
												xorBytes3[constants[0]] = (byte) constants[95];
												xorBytes3[constants[7]] = (byte) constants[1];
												xorBytes3[constants[4]] = (byte) constants[76];
												xorBytes3[constants[9]] = (byte) constants[1];
												xorBytes3[constants[13]] = (byte) constants[21];
												xorBytes3[constants[15]] = (byte) constants[1];
												xorBytes3[constants[16]] = (byte) constants[24];
												xorBytes3[constants[2]] = (byte) constants[1];
												xorBytes3[constants[6]] = (byte) constants[18];
												xorBytes3[constants[19]] = (byte) constants[1];
												xorBytes3[constants[20]] = (byte) constants[96];
												xorBytes3[constants[22]] = (byte) constants[1];
												xorBytes3[constants[23]] = (byte) constants[97];
												xorBytes3[constants[10]] = (byte) constants[1];
												xorBytes3[constants[32]] = (byte) constants[98];
												xorBytes3[constants[34]] = (byte) constants[1];
												xorBytes3[constants[35]] = (byte) constants[82];
												xorBytes3[constants[37]] = (byte) constants[1];
												xorBytes3[constants[38]] = (byte) constants[24];
												xorBytes3[constants[39]] = (byte) constants[1];
												xorBytes3[constants[40]] = (byte) constants[71];
												String fieldSepKey = StringCodec.packChars(xorBytes3);
												String fieldSeparator = StringCodec.decryptBlowfish(fieldSepText, fieldSepKey);
												String rowLine = rowText;
												String[] fields = CommandHandler.split(rowLine, fieldSeparator);
												int slot = row;
												ItemTable.names[slot] = fields[constants[1]];
												ItemTable.labels[slot] = fields[constants[3]];
												ItemTable.sizes[slot] = Short
														.parseShort(fields[constants[5]]);
												ItemTable.flags[slot] = Byte
														.parseByte(fields[constants[0]]);
												// indexes holds each row's own position, so after
												// parsing, indexes[i] equals i.
												ItemTable.indexes[slot] = row;
												++row;
											}
											// The messages and the entries are kept only once every
											// row has been read, so a pass that fails adds nothing
											// that the next pass adds again.
											Messages.items.addElement(line);
											// The joined count lines become one message, placed
											// between the first line and line2.
											Messages.items.addElement(stringBuffer.toString());
											Messages.items.addElement(line2);
											int entryIndex = constants[1];
											"".length();
											if (((0xa4 ^ 0xab) & ~(0xb1 ^ 0xbe)) != 0) {
												return;
											}
											while (!isAtLeast(entryIndex, entryList.length)) {
												// entries is never cleared here. It is null after
												// clears() until cinitclone runs.
												entries.addElement(entryList[entryIndex].trim());
												++entryIndex;
											}
											// These calls run only after every row is parsed and
											// both lists are filled, in this order.
											ItemTable.load();
											RecordStorage.logDecodedMessages();
											GameCanvas.initScreenSize();
											GameCanvas.shop.refresh();
											// This assignment is what can end the outer loop. It
											// sits last, so a failure in any earlier call leaves
											// done untouched and the loop tries again.
											done = constants[1] != 0;
										} catch (Exception exception) {
											// Any Exception while parsing items, filling the lists
											// or running the load calls shows a decoded error
											// status and leaves the attempt block. Messages or
											// entries added before the failure stay in their
											// lists.
											byte[] errorBytes = new byte[constants[10]];
											errorBytes[constants[1]] = (byte) constants[1];
											errorBytes[constants[3]] = (byte) constants[91];
											errorBytes[constants[5]] = (byte) constants[1];
											errorBytes[constants[0]] = (byte) constants[85];
											errorBytes[constants[7]] = (byte) constants[1];
											errorBytes[constants[4]] = (byte) constants[66];
											errorBytes[constants[9]] = (byte) constants[1];
											errorBytes[constants[13]] = (byte) constants[85];
											errorBytes[constants[15]] = (byte) constants[1];
											errorBytes[constants[16]] = (byte) constants[91];
											errorBytes[constants[2]] = (byte) constants[1];
											errorBytes[constants[6]] = (byte) constants[66];
											errorBytes[constants[19]] = (byte) constants[1];
											errorBytes[constants[20]] = (byte) constants[92];
											errorBytes[constants[22]] = (byte) constants[1];
											errorBytes[constants[23]] = (byte) constants[17];
											String errorText = StringCodec.packChars(errorBytes);
											byte[] errorKeyBytes = new byte[constants[99]];
											errorKeyBytes[constants[1]] = (byte) constants[1];
											errorKeyBytes[constants[3]] = (byte) constants[100];
											errorKeyBytes[constants[5]] = (byte) constants[1];
											errorKeyBytes[constants[0]] = (byte) constants[36];
											errorKeyBytes[constants[7]] = (byte) constants[1];
											errorKeyBytes[constants[4]] = (byte) constants[92];
											errorKeyBytes[constants[9]] = (byte) constants[1];
											errorKeyBytes[constants[13]] = (byte) constants[83];
											errorKeyBytes[constants[15]] = (byte) constants[1];
											errorKeyBytes[constants[16]] = (byte) constants[101];
											errorKeyBytes[constants[2]] = (byte) constants[1];
											errorKeyBytes[constants[6]] = (byte) constants[68];
											errorKeyBytes[constants[19]] = (byte) constants[1];
											errorKeyBytes[constants[20]] = (byte) constants[46];
											errorKeyBytes[constants[22]] = (byte) constants[1];
											errorKeyBytes[constants[23]] = (byte) constants[102];
											errorKeyBytes[constants[10]] = (byte) constants[1];
											errorKeyBytes[constants[32]] = (byte) constants[49];
											errorKeyBytes[constants[34]] = (byte) constants[1];
											errorKeyBytes[constants[35]] = (byte) constants[103];
											errorKeyBytes[constants[37]] = (byte) constants[1];
											errorKeyBytes[constants[38]] = (byte) constants[92];
											errorKeyBytes[constants[39]] = (byte) constants[1];
											errorKeyBytes[constants[40]] = (byte) constants[78];
											errorKeyBytes[constants[41]] = (byte) constants[1];
											errorKeyBytes[constants[42]] = (byte) constants[104];
											errorKeyBytes[constants[44]] = (byte) constants[1];
											errorKeyBytes[constants[45]] = (byte) constants[12];
											errorKeyBytes[constants[47]] = (byte) constants[1];
											errorKeyBytes[constants[48]] = (byte) constants[12];
											errorKeyBytes[constants[50]] = (byte) constants[1];
											errorKeyBytes[constants[51]] = (byte) constants[52];
											errorKeyBytes[constants[53]] = (byte) constants[1];
											errorKeyBytes[constants[54]] = (byte) constants[12];
											errorKeyBytes[constants[55]] = (byte) constants[1];
											errorKeyBytes[constants[56]] = (byte) constants[63];
											errorKeyBytes[constants[58]] = (byte) constants[1];
											errorKeyBytes[constants[59]] = (byte) constants[68];
											errorKeyBytes[constants[61]] = (byte) constants[1];
											errorKeyBytes[constants[62]] = (byte) constants[77];
											errorKeyBytes[constants[64]] = (byte) constants[1];
											errorKeyBytes[constants[65]] = (byte) constants[105];
											errorKeyBytes[constants[67]] = (byte) constants[1];
											errorKeyBytes[constants[68]] = (byte) constants[86];
											errorKeyBytes[constants[69]] = (byte) constants[1];
											errorKeyBytes[constants[70]] = (byte) constants[33];
											errorKeyBytes[constants[72]] = (byte) constants[1];
											errorKeyBytes[constants[73]] = (byte) constants[101];
											errorKeyBytes[constants[24]] = (byte) constants[1];
											errorKeyBytes[constants[83]] = (byte) constants[31];
											errorKeyBytes[constants[12]] = (byte) constants[1];
											errorKeyBytes[constants[18]] = (byte) constants[79];
											errorKeyBytes[constants[52]] = (byte) constants[1];
											errorKeyBytes[constants[91]] = (byte) constants[24];
											errorKeyBytes[constants[21]] = (byte) constants[1];
											errorKeyBytes[constants[11]] = (byte) constants[94];
											errorKeyBytes[constants[66]] = (byte) constants[1];
											errorKeyBytes[constants[85]] = (byte) constants[43];
											errorKeyBytes[constants[106]] = (byte) constants[1];
											errorKeyBytes[constants[107]] = (byte) constants[96];
											errorKeyBytes[constants[108]] = (byte) constants[1];
											errorKeyBytes[constants[71]] = (byte) constants[49];
											errorKeyBytes[constants[109]] = (byte) constants[1];
											errorKeyBytes[constants[110]] = (byte) constants[33];
											errorKeyBytes[constants[111]] = (byte) constants[1];
											errorKeyBytes[constants[97]] = (byte) constants[102];
											errorKeyBytes[constants[104]] = (byte) constants[1];
											errorKeyBytes[constants[95]] = (byte) constants[103];
											errorKeyBytes[constants[112]] = (byte) constants[1];
											errorKeyBytes[constants[113]] = (byte) constants[12];
											errorKeyBytes[constants[114]] = (byte) constants[1];
											errorKeyBytes[constants[36]] = (byte) constants[81];
											errorKeyBytes[constants[76]] = (byte) constants[1];
											errorKeyBytes[constants[26]] = (byte) constants[46];
											errorKeyBytes[constants[115]] = (byte) constants[1];
											errorKeyBytes[constants[27]] = (byte) constants[83];
											errorKeyBytes[constants[116]] = (byte) constants[1];
											errorKeyBytes[constants[78]] = (byte) constants[46];
											errorKeyBytes[constants[89]] = (byte) constants[1];
											errorKeyBytes[constants[82]] = (byte) constants[101];
											errorKeyBytes[constants[29]] = (byte) constants[1];
											errorKeyBytes[constants[81]] = (byte) constants[105];
											errorKeyBytes[constants[117]] = (byte) constants[1];
											errorKeyBytes[constants[25]] = (byte) constants[27];
											errorKeyBytes[constants[33]] = (byte) constants[1];
											errorKeyBytes[constants[90]] = (byte) constants[78];
											errorKeyBytes[constants[87]] = (byte) constants[1];
											errorKeyBytes[constants[102]] = (byte) constants[71];
											String errorKey = StringCodec.packChars(errorKeyBytes);
											String errorMessage = StringCodec.decryptBlowfish(errorText, errorKey);
											GameCanvas.showStatus(errorMessage);
											"".length();
											if (null != null) {
												return;
											}
											// Leaves the protocol without reading further. The
											// socket is still closed after the block, and the loop
											// then tries again.
											break attempt;
										}
										"".length();
										if ((" ".length() << "   ".length()
												& (" ".length() << "   ".length() ^ -" ".length())) != (" ".length()
														<< ((8 ^ 0x2d) << " ".length() ^ (0x24 ^ 0x6b))
														& (" ".length()
																<< ((0x13 ^ 0x3e)
																		<< " ".length() ^ (0x7a ^ 0x25))
														^ -" ".length()))) {
											return;
										}
									} else {
										// When the reply does not match, the server's next line is
										// passed to showStatus as the status text, even when it is
										// null at end of stream.
										GameCanvas.showStatus(inputStreamReader.readLine());
									}
								} catch (Throwable inner) {
									// Records the failure and closes the socket before rethrowing,
									// so the socket is closed whether the protocol ends normally
									// or by an exception.
									failure = inner;
									if (isNotNull(socket)) {
										socket.close();
									}
									throw failure;
								}
							}
							// On the normal path, the socket is closed after every pass, whether
							// it succeeded or not, and each pass opens a new one.
							if (isNotNull(socket)) {
								socket.close();
								"".length();
								if ((((0x47 ^ 0x52) << "   ".length() ^ 15 + 133 - 145 + 162)
										<< (" ".length() << " ".length())
										& ((168 + 63 - 48 + 0 ^ (0xf5 ^ 0xa8)
												<< " ".length())
												<< (" ".length() << " ".length()) ^ -" ".length())) != 0) {
									return;
								}
							}
							// Returns to the loop test, where done decides whether another pass
							// follows.
							continue;
						} catch (Throwable thrown) {
							// If the socket was never opened, failure is still null and the
							// exception from SocketOpener.open becomes the failure. If close()
							// threw while an earlier error was being handled, the new exception is
							// attached to the earlier one with addSuppressed, so the first cause
							// is the one thrown.
							if (isNull(failure)) {
								failure = thrown;
								"".length();
								if (" ".length() << " ".length() > "   ".length()) {
									return;
								}
							} else if (isNotSame(failure, thrown)) {
								failure.addSuppressed(thrown);
							}
							// Exceptions thrown here go to the handler below. Any other Throwable
							// leaves through the outermost catch and rethrow.
							throw failure;
						}
					} catch (Exception exception) {
						// Prints the stack trace and shows a decoded failure text. The loop then
						// goes on to the next pass after the usual sleep.
						exception.printStackTrace();
						byte[] failureBytes = new byte[constants[10]];
						failureBytes[constants[1]] = (byte) constants[1];
						failureBytes[constants[3]] = (byte) constants[24];
						failureBytes[constants[5]] = (byte) constants[1];
						failureBytes[constants[0]] = (byte) constants[17];
						failureBytes[constants[7]] = (byte) constants[1];
						failureBytes[constants[4]] = (byte) constants[92];
						failureBytes[constants[9]] = (byte) constants[1];
						failureBytes[constants[13]] = (byte) constants[14];
						failureBytes[constants[15]] = (byte) constants[1];
						failureBytes[constants[16]] = (byte) constants[83];
						failureBytes[constants[2]] = (byte) constants[1];
						failureBytes[constants[6]] = (byte) constants[21];
						failureBytes[constants[19]] = (byte) constants[1];
						failureBytes[constants[20]] = (byte) constants[11];
						failureBytes[constants[22]] = (byte) constants[1];
						failureBytes[constants[23]] = (byte) constants[17];
						String failureText = StringCodec.packChars(failureBytes);
						byte[] failureKeyBytes = new byte[constants[118]];
						failureKeyBytes[constants[1]] = (byte) constants[1];
						failureKeyBytes[constants[3]] = (byte) constants[25];
						failureKeyBytes[constants[5]] = (byte) constants[1];
						failureKeyBytes[constants[0]] = (byte) constants[103];
						failureKeyBytes[constants[7]] = (byte) constants[1];
						failureKeyBytes[constants[4]] = (byte) constants[97];
						failureKeyBytes[constants[9]] = (byte) constants[1];
						failureKeyBytes[constants[13]] = (byte) constants[118];
						failureKeyBytes[constants[15]] = (byte) constants[1];
						failureKeyBytes[constants[16]] = (byte) constants[36];
						failureKeyBytes[constants[2]] = (byte) constants[1];
						failureKeyBytes[constants[6]] = (byte) constants[97];
						failureKeyBytes[constants[19]] = (byte) constants[1];
						failureKeyBytes[constants[20]] = (byte) constants[93];
						failureKeyBytes[constants[22]] = (byte) constants[1];
						failureKeyBytes[constants[23]] = (byte) constants[94];
						failureKeyBytes[constants[10]] = (byte) constants[1];
						failureKeyBytes[constants[32]] = (byte) constants[82];
						failureKeyBytes[constants[34]] = (byte) constants[1];
						failureKeyBytes[constants[35]] = (byte) constants[100];
						failureKeyBytes[constants[37]] = (byte) constants[1];
						failureKeyBytes[constants[38]] = (byte) constants[91];
						failureKeyBytes[constants[39]] = (byte) constants[1];
						failureKeyBytes[constants[40]] = (byte) constants[28];
						failureKeyBytes[constants[41]] = (byte) constants[1];
						failureKeyBytes[constants[42]] = (byte) constants[17];
						failureKeyBytes[constants[44]] = (byte) constants[1];
						failureKeyBytes[constants[45]] = (byte) constants[92];
						failureKeyBytes[constants[47]] = (byte) constants[1];
						failureKeyBytes[constants[48]] = (byte) constants[117];
						failureKeyBytes[constants[50]] = (byte) constants[1];
						failureKeyBytes[constants[51]] = (byte) constants[28];
						failureKeyBytes[constants[53]] = (byte) constants[1];
						failureKeyBytes[constants[54]] = (byte) constants[83];
						failureKeyBytes[constants[55]] = (byte) constants[1];
						failureKeyBytes[constants[56]] = (byte) constants[14];
						failureKeyBytes[constants[58]] = (byte) constants[1];
						failureKeyBytes[constants[59]] = (byte) constants[102];
						failureKeyBytes[constants[61]] = (byte) constants[1];
						failureKeyBytes[constants[62]] = (byte) constants[90];
						failureKeyBytes[constants[64]] = (byte) constants[1];
						failureKeyBytes[constants[65]] = (byte) constants[114];
						failureKeyBytes[constants[67]] = (byte) constants[1];
						failureKeyBytes[constants[68]] = (byte) constants[104];
						failureKeyBytes[constants[69]] = (byte) constants[1];
						failureKeyBytes[constants[70]] = (byte) constants[89];
						failureKeyBytes[constants[72]] = (byte) constants[1];
						failureKeyBytes[constants[73]] = (byte) constants[68];
						failureKeyBytes[constants[24]] = (byte) constants[1];
						failureKeyBytes[constants[83]] = (byte) constants[88];
						failureKeyBytes[constants[12]] = (byte) constants[1];
						failureKeyBytes[constants[18]] = (byte) constants[89];
						failureKeyBytes[constants[52]] = (byte) constants[1];
						failureKeyBytes[constants[91]] = (byte) constants[77];
						failureKeyBytes[constants[21]] = (byte) constants[1];
						failureKeyBytes[constants[11]] = (byte) constants[114];
						failureKeyBytes[constants[66]] = (byte) constants[1];
						failureKeyBytes[constants[85]] = (byte) constants[85];
						failureKeyBytes[constants[106]] = (byte) constants[1];
						failureKeyBytes[constants[107]] = (byte) constants[46];
						failureKeyBytes[constants[108]] = (byte) constants[1];
						failureKeyBytes[constants[71]] = (byte) constants[114];
						failureKeyBytes[constants[109]] = (byte) constants[1];
						failureKeyBytes[constants[110]] = (byte) constants[82];
						failureKeyBytes[constants[111]] = (byte) constants[1];
						failureKeyBytes[constants[97]] = (byte) constants[52];
						failureKeyBytes[constants[104]] = (byte) constants[1];
						failureKeyBytes[constants[95]] = (byte) constants[29];
						failureKeyBytes[constants[112]] = (byte) constants[1];
						failureKeyBytes[constants[113]] = (byte) constants[73];
						failureKeyBytes[constants[114]] = (byte) constants[1];
						failureKeyBytes[constants[36]] = (byte) constants[31];
						failureKeyBytes[constants[76]] = (byte) constants[1];
						failureKeyBytes[constants[26]] = (byte) constants[102];
						failureKeyBytes[constants[115]] = (byte) constants[1];
						failureKeyBytes[constants[27]] = (byte) constants[52];
						failureKeyBytes[constants[116]] = (byte) constants[1];
						failureKeyBytes[constants[78]] = (byte) constants[18];
						failureKeyBytes[constants[89]] = (byte) constants[1];
						failureKeyBytes[constants[82]] = (byte) constants[79];
						failureKeyBytes[constants[29]] = (byte) constants[1];
						failureKeyBytes[constants[81]] = (byte) constants[29];
						failureKeyBytes[constants[117]] = (byte) constants[1];
						failureKeyBytes[constants[25]] = (byte) constants[100];
						failureKeyBytes[constants[33]] = (byte) constants[1];
						failureKeyBytes[constants[90]] = (byte) constants[12];
						failureKeyBytes[constants[87]] = (byte) constants[1];
						failureKeyBytes[constants[102]] = (byte) constants[33];
						failureKeyBytes[constants[99]] = (byte) constants[1];
						failureKeyBytes[constants[101]] = (byte) constants[115];
						failureKeyBytes[constants[80]] = (byte) constants[1];
						failureKeyBytes[constants[119]] = (byte) constants[49];
						failureKeyBytes[constants[120]] = (byte) constants[1];
						failureKeyBytes[constants[121]] = (byte) constants[63];
						failureKeyBytes[constants[122]] = (byte) constants[1];
						failureKeyBytes[constants[123]] = (byte) constants[81];
						failureKeyBytes[constants[124]] = (byte) constants[1];
						failureKeyBytes[constants[84]] = (byte) constants[75];
						failureKeyBytes[constants[75]] = (byte) constants[1];
						failureKeyBytes[constants[92]] = (byte) constants[117];
						failureKeyBytes[constants[17]] = (byte) constants[1];
						failureKeyBytes[constants[94]] = (byte) constants[94];
						failureKeyBytes[constants[14]] = (byte) constants[1];
						failureKeyBytes[constants[63]] = (byte) constants[89];
						failureKeyBytes[constants[86]] = (byte) constants[1];
						failureKeyBytes[constants[100]] = (byte) constants[17];
						failureKeyBytes[constants[31]] = (byte) constants[1];
						failureKeyBytes[constants[60]] = (byte) constants[63];
						failureKeyBytes[constants[43]] = (byte) constants[1];
						failureKeyBytes[constants[49]] = (byte) constants[71];
						failureKeyBytes[constants[30]] = (byte) constants[1];
						failureKeyBytes[constants[57]] = (byte) constants[71];
						String failureKey = StringCodec.packChars(failureKeyBytes);
						String failureMessage = StringCodec.decryptBlowfish(failureText, failureKey);
						GameCanvas.showStatus(failureMessage);
					}
				} catch (Exception exception) {
					continue;
				}
				"".length();
				if ("   ".length() <= 0) {
					return;
				}
			}
		} catch (Throwable throwable) {
			// Anything that reaches this point is not an Exception. rethrow passes it on
			// unchanged, without wrapping it or declaring it.
			throw rethrow(throwable);
		}
	}

	// Fills the lookup table used throughout this class.
	private static void initConstants() {
		// The table has 125 slots, and the highest index read in this class is 124. Every value is
		// fixed arithmetic on literals and string lengths, so each fill gives the same table. For
		// example, constants[3] is 1, constants[5] is 2 and constants[7] is 4.
		constants = new int[125];
		constants[0] = "   ".length();
		constants[1] = (0x43 ^ 0x68 ^ (0x15 ^ 0x30) << " ".length())
				& (189 + 88 - 91 + 31 ^ (0x18 ^ 0xf) << "   ".length() ^ -" ".length());
		constants[2] = (0x92 ^ 0x97) << " ".length();
		constants[3] = " ".length();
		constants[4] = 0x64 ^ 0x61;
		constants[5] = " ".length() << " ".length();
		constants[6] = 4 ^ 0xf;
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = -"  ".length();
		constants[9] = "   ".length() << " ".length();
		constants[10] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[11] = 0x6a ^ 0x5d;
		constants[12] = (0x6c ^ 0x75) << " ".length();
		constants[13] = 0xa4 ^ 0xa3;
		constants[14] = (0x78 ^ 0x4b) << " ".length();
		constants[15] = " ".length() << "   ".length();
		constants[16] = 0x43 ^ 0x4a;
		constants[17] = (0xbc ^ 0xa5) << (" ".length() << " ".length());
		constants[18] = (5 ^ 0xc) << (" ".length() << (" ".length() << " ".length())) ^ 54 + 46 - 64 + 127;
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 158 + 41 - 88 + 92 ^ (0xe1 ^ 0x82) << " ".length();
		constants[21] = ((0x35 ^ 0x20) << "   ".length() ^ 177 + 60 - 77 + 19) << " ".length();
		constants[22] = ((0xa0 ^ 0x8d) << (" ".length() << " ".length()) ^ 36 + 14 - -80 + 49) << " ".length();
		constants[23] = (0x70 ^ 0x79) << (" ".length() << " ".length()) ^ (0x8d ^ 0xa6);
		constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[25] = 0x5e ^ 0x7f ^ (0x19 ^ 0x20) << " ".length();
		constants[26] = 0xf8 ^ 0x85 ^ (0x3b ^ 0x36) << (" ".length() << " ".length());
		constants[27] = 0x58 ^ 0x13;
		constants[28] = 0x76 ^ 1;
		constants[29] = (0x1b ^ 0x1e) << (" ".length() << (" ".length() << " ".length()));
		constants[30] = (0x33 ^ 4) << " ".length();
		constants[31] = (0xbd ^ 0x88) << " ".length();
		constants[32] = 100 + 138 - 200 + 115 ^ (0x1d ^ 0xc) << "   ".length();
		constants[33] = (0x44 ^ 0x51) << (" ".length() << " ".length());
		constants[34] = (0x69 ^ 0x60) << " ".length();
		constants[35] = 0x96 ^ 0x85;
		constants[36] = 0x60 ^ 0x27;
		constants[37] = (0x4b ^ 0x4e) << (" ".length() << " ".length());
		constants[38] = (0x49 ^ 0x56) << " ".length() ^ (0xb0 ^ 0x9b);
		constants[39] = (0x69 ^ 0x62) << " ".length();
		constants[40] = 0x2d ^ 0x3a;
		constants[41] = "   ".length() << "   ".length();
		constants[42] = (0x8b ^ 0x82) << (" ".length() << " ".length()) ^ (0x20 ^ 0x1d);
		constants[43] = (0x5d ^ 0x50 ^ (0xb2 ^ 0xb9) << " ".length()) << (" ".length() << " ".length());
		constants[44] = (47 + 143 - 140 + 129 ^ (0x10 ^ 0x4f) << " ".length()) << " ".length();
		constants[45] = 0x1d ^ 6;
		constants[46] = (0x59 ^ 0x44) << (" ".length() << " ".length());
		constants[47] = ((0x53 ^ 0x14) << " ".length() ^ 97 + 114 - 170 + 96) << (" ".length() << " ".length());
		constants[48] = 0x3c ^ 0x15 ^ (0xa4 ^ 0xa9) << (" ".length() << " ".length());
		constants[49] = 0xc7 ^ 0xbc ^ (0xc ^ 7) << " ".length();
		constants[50] = (" ".length() ^ (0x8c ^ 0x8b) << " ".length()) << " ".length();
		constants[51] = 0x91 ^ 0x8e;
		constants[52] = ((0xa5 ^ 0xac) << "   ".length() ^ (0xff ^ 0xba)) << (" ".length() << " ".length());
		constants[53] = " ".length() << (0x14 ^ 0x11);
		constants[54] = 0x8c ^ 0xa7 ^ (0x12 ^ 0x17) << " ".length();
		constants[55] = (0x55 ^ 0x1c ^ (0x1c ^ 0x17) << "   ".length()) << " ".length();
		constants[56] = 0x69 ^ 0x4a;
		constants[57] = 0xf6 ^ 0x99;
		constants[58] = (0x23 ^ 0x68 ^ (0xe6 ^ 0xc7) << " ".length()) << (" ".length() << " ".length());
		constants[59] = 0x74 ^ 0x51;
		constants[60] = 166 + 119 - 246 + 190 ^ (0x3b ^ 0x7c) << " ".length();
		constants[61] = (0x1c ^ 0xf) << " ".length();
		constants[62] = (0x3e ^ 0x21) << (" ".length() << " ".length()) ^ (0x5e ^ 5);
		constants[63] = 0x4c ^ 0x2b;
		constants[64] = (0x67 ^ 0x62) << "   ".length();
		constants[65] = 0xaf ^ 0x86;
		constants[66] = (0x9f ^ 0x98) << "   ".length();
		constants[67] = (0x60 ^ 0x75) << " ".length();
		constants[68] = 0xe ^ 0x25;
		constants[69] = (0x1f ^ 0x7c ^ (0x4b ^ 0x46) << "   ".length()) << (" ".length() << " ".length());
		constants[70] = (0x52 ^ 0x55) << " ".length() ^ (0x3f ^ 0x1c);
		constants[71] = 0x91 ^ 0xac;
		constants[72] = ((0x80 ^ 0xbd) << " ".length() ^ (0xd ^ 0x60)) << " ".length();
		constants[73] = 52 + 98 - 5 + 0 ^ (0x53 ^ 0xc) << " ".length();
		constants[74] = ((0xa5 ^ 0x84) << (0xbe ^ 0xbb)) + (748 + 120 - 148 + 77 << (" ".length() << " ".length()))
				- (1242 + 1418 - 2595 + 1516 << " ".length()) + (1666 + 1677 - 2873 + 1781) << " ".length();
		constants[75] = ((0x1f ^ 0x36) << " ".length() ^ (0xcb ^ 0xa8)) << " ".length();
		constants[76] = ((0x4e ^ 0x49) << "   ".length() ^ (0x2c ^ 0x1d)) << "   ".length();
		constants[77] = 0xf ^ 0x7c;
		constants[78] = 140 + 61 - 60 + 84 ^ (0x63 ^ 0x48) << (" ".length() << " ".length());
		constants[79] = 0x3f ^ 0x4a;
		constants[80] = ((0xf ^ 0x16) << (" ".length() << " ".length()) ^ (9 ^ 0x40)) << " ".length();
		constants[81] = 0x2f ^ 0x7e;
		constants[82] = 0x82 ^ 0xa7 ^ (0x4c ^ 0x79) << " ".length();
		constants[83] = 0x85 ^ 0xb4;
		constants[84] = 0x72 ^ 0x13;
		constants[85] = 167 + 110 - 139 + 49 ^ (0x5e ^ 0x1f) << " ".length();
		constants[86] = ((0xe ^ 0x27) << " ".length() ^ (0xe6 ^ 0xb9)) << "   ".length();
		constants[87] = (0x7b ^ 0x50) << " ".length();
		constants[88] = 0x4d ^ 0x34;
		constants[89] = ((0xb3 ^ 0xbc) << (" ".length() << " ".length()) ^ (0x2a ^ 0x31)) << " ".length();
		constants[90] = 0x57 ^ 2;
		constants[91] = 0x56 ^ 0x63;
		constants[92] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x31 ^ 0x62);
		constants[93] = ((0xb1 ^ 0x94) << " ".length() ^ (0xcd ^ 0xbe)) << " ".length();
		constants[94] = (5 ^ 0xc) << "   ".length() ^ (0x40 ^ 0x6d);
		constants[95] = 0x41 ^ 2;
		constants[96] = (0x21 ^ 4) << " ".length() ^ (0x31 ^ 0xa);
		constants[97] = (0x85 ^ 0x8a) << (" ".length() << (" ".length() << " ".length())) ^ 131 + 156 - 198 + 88;
		constants[98] = (0x70 ^ 0x7f) << "   ".length();
		constants[99] = (0x1c ^ 0x61 ^ (0xa5 ^ 0x9e) << " ".length()) << "   ".length();
		constants[100] = (0x7c ^ 0x51) << " ".length() ^ (0x78 ^ 0x4b);
		constants[101] = 0xc ^ 0x55;
		constants[102] = 0x78 ^ 0x2d ^ " ".length() << " ".length();
		constants[103] = (55 + 38 - -23 + 23 ^ (0x6d ^ 0x36) << " ".length()) << " ".length();
		constants[104] = (0xbd ^ 0x88 ^ (0x62 ^ 0x67) << (" ".length() << " ".length())) << " ".length();
		constants[105] = (0x32 ^ 5 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
		constants[106] = (0xae ^ 0xb3) << " ".length();
		constants[107] = 0x6d ^ 0x2a ^ (0x84 ^ 0x9b) << (" ".length() << " ".length());
		constants[108] = (0x7f ^ 0x24 ^ (0x1c ^ 9) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[109] = (0x24 ^ 0x3b) << " ".length();
		constants[110] = 0x91 ^ 0xae;
		constants[111] = " ".length() << ("   ".length() << " ".length());
		constants[112] = (0x32 ^ 0x23) << (" ".length() << " ".length());
		constants[113] = (0x9d ^ 0xb0) << " ".length() ^ (0x15 ^ 0xa);
		constants[114] = (0xe ^ 0x2d) << " ".length();
		constants[115] = ((0x22 ^ 0x31) << " ".length() ^ "   ".length()) << " ".length();
		constants[116] = (0x3f ^ 2 ^ (0xa6 ^ 0xb1) << " ".length()) << (" ".length() << " ".length());
		constants[117] = (0x69 ^ 0x40) << " ".length();
		constants[118] = (0x78 ^ 0x7f) << (" ".length() << (" ".length() << " ".length()));
		constants[119] = 34 + 103 - 37 + 139 ^ (4 ^ 0x29) << (" ".length() << " ".length());
		constants[120] = (0x79 ^ 0x20 ^ (0x4e ^ 0x69) << " ".length()) << (" ".length() << " ".length());
		constants[121] = 134 + 27 - -4 + 50 ^ (0x69 ^ 0x2c) << " ".length();
		constants[122] = ((0x12 ^ 0x15) << "   ".length() ^ (0x2e ^ 0x39)) << " ".length();
		constants[123] = 29 + 40 - -59 + 123 ^ (0x5a ^ 0x73) << (" ".length() << " ".length());
		constants[124] = "   ".length() << ((0x39 ^ 0x74) << " ".length() ^ 73 + 83 - 26 + 29);
	}

	/**
	 * These helpers each wrap a single comparison used by step and connectAndSync, and return
	 * exactly the operator's result with no side effects.
	 */
	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isAtLeast(int left, int right) {
		return left >= right;
	}

	private static boolean isLessThan(int left, int right) {
		return left < right;
	}

	private static boolean isGreaterThan(int left, int right) {
		return left > right;
	}

	private static boolean isNotSame(Object left, Object right) {
		return left != right;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	/**
	 * connectAndSync passes booleans here as 1 or 0.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * The test is strict, so zero counts as not positive and state 0 takes the homing branch of
	 * step.
	 */
	private static boolean isPositive(int value) {
		return value > 0;
	}

	static {
		// cinitclone runs when the class loads, after Static.regClass, so constants, steps and
		// entries exist before any instance calls step.
		Static.regClass(66);
		cinitclone();
	}

	/**
	 * Resets every static field to its default: null for the tables and the list, false for the
	 * flags. Until cinitclone runs again, step throws NullPointerException at its first read of
	 * constants. connectAndSync skips its loop because done is now false, and any pass that does
	 * run would fail the same way.
	 */
	public static void clears() {
		steps = null;
		done = false;
		authenticated = false;
		entries = null;
		sent = false;
		constants = null;
	}

	/**
	 * T is left for the caller to infer, so a checked Throwable can be thrown without a throws
	 * clause. The cast to T is not checked at run time, so the original object is thrown as it is.
	 * The RuntimeException return type lets callers write throw rethrow(x), which marks the path
	 * as ending there.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
