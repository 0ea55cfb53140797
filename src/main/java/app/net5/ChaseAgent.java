/*
 * Moves a chasing object, and separately runs a client loop that fetches session data from a
 * server. Instances carry position, velocity, target and phase. steer advances one step, first
 * along an arc with a steady downward pull and then homing on the first entry in World.players,
 * and takes itself out of World.chasers on contact. The static half connects repeatedly, sends
 * MainCanvas.requestLine, checks a marker line and, on a match, reads a fixed sequence of lines
 * into AppMidlet's parallel arrays, ServerLink5.queue and messages. Every method indexes the
 * shared constants table, so initStatics must finish first, and clears undoes it.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance is one chaser advanced by steer; the static fields are shared by every instance
 * and by the network loop.
 */
public final class ChaseAgent {
	/**
	 * Position, advanced each step by velX and velY.
	 */
	private int		posX, posY;
	/**
	 * Per-step velocity. In the arc phases velY grows by constants[5] each step and velX is pulled
	 * toward the range -2 to 2; while homing, both are recomputed toward the target.
	 */
	private int		velX, velY;
	/**
	 * Step counter; steer increments it only while homing and resets it when it reaches
	 * frameLimits[constants[1]].
	 */
	private int		frame;
	/**
	 * Aim point. It is refreshed from the first player only in the homing branch, so the arc
	 * branch aims at whatever was last stored.
	 */
	private int		targetX, targetY;
	/**
	 * speed is the magnitude passed to the scaled cos and sin; it is set to constants[6] when the
	 * arc ends and grows by one each homing step. phase picks the branch in steer: values 1 to 3
	 * take the arc, and any other value homes.
	 */
	private int		speed, phase;

	/**
	 * Built in initStatics with three entries; steer reads only the one at index constants[1].
	 */
	private static	int[]		frameLimits;
	/**
	 * Loop condition of runNetworkLoop; the loop itself clears it only after a reply has been
	 * fully applied.
	 */
	public static	boolean		running;
	/**
	 * Reset at the start of each connection, then set to whether the reply's first line matched
	 * the expected marker.
	 */
	public static	boolean		loggedIn;
	/**
	 * Receives the trimmed parts of the message line of each applied reply; initStatics creates it
	 * and clears sets it to null.
	 */
	public static	MessageList	messages;
	/**
	 * Set once the request line has been written; while it is still false, each pass calls
	 * GameCanvas.showRetry before sleeping.
	 */
	public static	boolean		sent;
	/**
	 * Integer table filled by initConstants; every index and literal in the class reads it, so it
	 * must exist before any other method runs.
	 */
	private static	int[]		constants;

	static {
		// regClass runs before initStatics, and initStatics must run before any other static
		// member is used, because they all index constants.
		Static.regClass(66); initStatics();
	}

	public  static
	void initStatics() {

		// Must come first, since every array size and index below reads constants.
		initConstants();
		// Builds three arrays of length constants[0] (3) and keeps only limits, as frameLimits.
		// Its slot at index constants[1] holds constants[7] (4), so steer's counter resets each
		// time it reaches 4.
		int[] first = new int[constants[0]]; first[constants[1]] = constants[2]; first[constants[3]] = constants[4]; first[constants[5]] = constants[6]; int[] firstCopy = first; int[] second = new int[constants[0]]; second[constants[1]] = constants[2]; second[constants[3]] = constants[4]; second[constants[5]] = constants[6]; int[] secondCopy = second; int[] limits = new int[constants[0]]; limits[constants[1]] = constants[7]; limits[constants[3]] = constants[3]; limits[constants[5]] = constants[7]; frameLimits = limits;

		// A new list on each run of initStatics, so messages from an earlier run are not kept.
		messages = new MessageList();
	}

	/**
	 * Advances the chaser one step per call. The homing branch expects World.players to hold a
	 * Player at index constants[1].
	 */
	public final
	void steer() {

		// phases 1..3 fly a gravity arc; afterwards the agent homes in on the first player
		if (isPositive(this.phase) && isLess(this.phase, constants[7])) {
			// Position moves with the previous step's velocity before velY gets the pull below.
			this.posX += this.velX;
			this.posY += this.velY;
			// velY grows by constants[5] (2) per step. A value starting at -4 goes -2, 0, 2, 4, 6,
			// so the arc ends on the fifth step.
			this.velY += constants[5];
			// velX is eased by one per step toward -2 to 2: -5 becomes -4 and 5 becomes 4, while
			// values inside the range stay as they are.
			if (isLess(this.velX, constants[8])) {
				this.velX += constants[3];
			}
			if (isGreater(this.velX, constants[5])) {
				this.velX -= constants[3];
			}
			// The arc ends only when velY equals constants[9] (6) exactly. Since velY moves in
			// steps of two, it must start even and not above 6 to reach it.
			if (isEqual(this.velY, constants[9])) {
				// Phase 2 leaves with constants[1]; phases 1 and 3 leave with constants[7] (4),
				// which lies outside the arc range.
				if (isEqual(this.phase, constants[5])) {
					this.phase = constants[1];
				} else {
					this.phase = constants[7];
				}
				// Starts homing at speed constants[6] (11), aimed at the stored target. arcTangent
				// is evaluated once for each axis with the same arguments.
				this.speed = constants[6]; this.velX = MathEngine.cosScaled((MathEngine.arcTangent(this.targetX - this.posX, this.targetY - this.posY)), this.speed); this.velY = MathEngine.sinScaled((MathEngine.arcTangent(this.targetX - this.posX, this.targetY - this.posY)), this.speed);
			}
		} else {
			// The target is the first player's x and a point halfHeight above t.y, which the hit
			// test below treats as the box centre.
			Player t;{ t = null; t = (Player) World.players.elementAt(constants[1]); this.targetX = t.x; this.targetY = t.y - t.halfHeight;
				// Moves with the previous step's velocity, then the speed grows by one, so each
				// homing step is faster than the last.
				this.posX += this.velX;
				this.posY += this.velY;
				this.speed += constants[3];
				// Puts the full speed along the current line to the target, so the direction is
				// recomputed every step rather than turned gradually.
				this.velX = MathEngine.cosScaled((MathEngine.arcTangent(this.targetX - this.posX, this.targetY - this.posY)), this.speed); this.velY = MathEngine.sinScaled((MathEngine.arcTangent(this.targetX - this.posX, this.targetY - this.posY)), this.speed);
				this.frame += constants[3];
				// Resets at frameLimits[constants[1]], which initStatics set to constants[7] (4).
				if (isEqual(this.frame, frameLimits[constants[1]])) {
					this.frame = constants[1];
				}
				// Strict box test around the target centre, using halfWidth across and halfHeight
				// up and down. Vertically the box therefore spans t.y - 2*halfHeight to t.y, and a
				// position exactly on an edge does not count.
				if (isLess(this.posX, this.targetX + t.halfWidth) && isGreater(this.posX, this.targetX - t.halfWidth) && isLess(this.posY, this.targetY + t.halfHeight) && isGreater(this.posY, this.targetY - t.halfHeight)) {
					// Removal is the only effect of a hit; position, velocity and speed are left
					// as they are.
					World.chasers.removeElement(this);
				}
			}
		}
	}

	// Polls the server until a session reply has been read and applied.
	public
	 static void runNetworkLoop() {
		 // Declared outside the loop and reassigned each pass; body and messageParts are set only
		 // after the marker has matched.
		 String address; int port; StringBuffer body; String[] messageParts;

		// Runs until running is false; inside the loop, only a fully applied reply clears it.
		while (!isZero(running ? 1 : 0)) {
			try {
				if (isZero(sent ? 1 : 0)) {
					GameCanvas.showRetry();
				}
				// Waits 3120 ms before every attempt, including the first. An interrupt here
				// reaches the outermost catch, which just starts the next pass.
				Thread.sleep(3120);
				// The host name is decoded again on every pass from two byte tables via
				// StringCodec.
				address = StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[12]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[60], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[71]}));
				// The port also comes from the constants table.
				port = constants[74];
				// try-with-resources closes the socket at the end of every pass, whether the reply
				// was applied or an exception was thrown.
				try (Socket socket = SocketFactory.open(address, port)) {
					OutputStream outputstream = socket.getOutputStream();
					// Autoflush is on (constants[3] is 1), so println sends the request at once.
					// Without it, readLine below would wait for a reply to a request still sitting
					// in the buffer.
					PrintWriter printwriter = new PrintWriter(new OutputStreamWriter(outputstream, StandardCharsets.UTF_8), constants[3] != 0);
					InputStream inputstream = socket.getInputStream();
					BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream, StandardCharsets.UTF_8));
					// Each pass opens a new connection, which gets the handshake again.
					loggedIn = constants[1] != 0;
					if (isZero(loggedIn ? 1 : 0)) {
						// Sends MainCanvas.requestLine as one UTF-8 line; sent is set only after
						// the write.
						printwriter.println(MainCanvas.requestLine);
						sent = constants[3] != 0;
					}
					// A closed stream yields null here and trim then throws. The catch at the end
					// of this pass turns that into an alert and another attempt.
					String reply = bufferedreader.readLine().trim();
					// The assignment inside the condition stores the marker comparison in
					// loggedIn. Any other first line is treated as an error whose text follows on
					// the next line.
					if (loggedIn = (reply.equals(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[18]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[71]}))))) {
						// From here the reply is read in a fixed order: title, body line count,
						// that many body lines, footer, entry list and message list.
						String title = bufferedreader.readLine();
						// parseInt throws on a non-numeric count. That happens outside the inner
						// try, so it reaches the connection-level alert rather than the parse
						// alert.
						int lineCount = Integer.parseInt(bufferedreader.readLine());
						body = new StringBuffer();
						// Reads exactly lineCount lines, and a count of zero or less leaves body
						// empty. With a count of 2, two lines are read and the decoded separator
						// is appended after each, including the last.
						for (int i = constants[1]; !atLeast(i, lineCount); i++) {
							body.append(bufferedreader.readLine()).append(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[85]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[57], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[71]})));
						}
						String footer = bufferedreader.readLine();
						// The entry list and the message list each arrive as a single line and are
						// split below.
						String entryList = bufferedreader.readLine();
						String messageList = bufferedreader.readLine();
						// Uses the same delimiter bytes as the entry list split.
						messageParts = ClientState.split(messageList, StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[52]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[71]})));
						// The active dialog is dropped before parsing, so it stays null whether
						// the entries parse or the parse alert is shown.
						GameCanvas.activeDialog = null; try {
							String[] entries = ClientState.split(entryList, StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[52]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[71]})));
							// Five parallel arrays with one slot per entry; they replace the
							// previous arrays before any entry is parsed.
							AppMidlet.names = new String[entries.length];
							AppMidlet.values = new String[entries.length];
							AppMidlet.sizes = new short[entries.length];
							AppMidlet.kinds = new byte[entries.length];
							AppMidlet.ids = new int[entries.length];
							for (int l = constants[1]; !atLeast(l, entries.length); l++) {
								String entry = entries[l].trim();
								// Each entry is split on its own delimiter. The fields at indexes
								// constants[1], constants[3], constants[5] and constants[0] give
								// name, value, size and kind, and ids records the entry's
								// position. An entry with too few fields, or a size or kind that
								// is not a valid short or byte, throws into the parse alert.
								String[] fields = ClientState.split(entry, StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[21]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[71]}))); AppMidlet.names[l] = fields[constants[1]]; AppMidlet.values[l] = fields[constants[3]]; AppMidlet.sizes[l] = Short.parseShort(fields[constants[5]]); AppMidlet.kinds[l] = Byte.parseByte(fields[constants[0]]); AppMidlet.ids[l] = l;
							}
							// The three entries and the messages are kept only once every entry
							// has been read, so a pass that fails adds nothing that the next pass
							// adds again. Consumers expect exactly three entries per reply in this
							// order: title, body, footer.
							ServerLink5.queue.addElement(title);
							ServerLink5.queue.addElement(body.toString());
							ServerLink5.queue.addElement(footer);
							// Each message part is trimmed before it is appended, so spaces around
							// the delimiters are dropped.
							for (int j = constants[1]; !atLeast(j, messageParts.length); j++) {
								messages.addElement(messageParts[j].trim());
							}
							// Saves data, then shows the messages, sets up the session and opens
							// the menu. running is cleared last, so a throw in any of these steps
							// shows the parse alert and leaves the loop running.
							AppMidlet.saveData();
							Messages.showMessages();
							GameCanvas.initSession();
							GameCanvas.menuScreen.show();
							running = constants[1] != 0;
						} catch (Exception ex1) {
							// Parse failure: shows a fixed decoded alert and leaves running set,
							// so the loop connects again after the next sleep.
							GameCanvas.showAlert(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[66], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[17]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[68], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[68], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[43], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[105], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[71]})));
						}
					} else {
						// Marker did not match: the next reply line is shown as the alert text,
						// and the loop tries again.
						GameCanvas.showAlert(bufferedreader.readLine());
					}
				} catch (Exception exception) {
					// Connection or read failure: prints the trace, shows a fixed alert and moves
					// on to the next pass.
					exception.printStackTrace();
					GameCanvas.showAlert(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[21], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[17]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[118], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[68], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[46], (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[31], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[52], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[33], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[49], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[63], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[71]})));
				}
			} catch (Exception exception1) {
				// Anything thrown outside the socket block skips to the next pass without an
				// alert. That includes an interrupted sleep or a failure in showRetry or in
				// decoding the host.
				continue;
			}
		}
	}

	// Fills the table of integer constants used throughout this class.
	private static
	void initConstants() {
		// Each slot is computed from string lengths, XORs, shifts and sums, and the simplest ones
		// read directly. For example, " ".length() gives 1, and " ".length() << " ".length() gives
		// 2.
		constants = new int[125];constants[0]= "   ".length();constants[1]
				=((0x43^0x68^((0x15^0x30)<<" ".length()))&(189+88-91+31^((0x18^0xf)<<"   ".length())^-" ".length()));constants[2]=(0x92^0x97)<<" ".length();constants[3]=" ".length();constants[4]=0x64^0x61;constants[5]= " ".length()<<" ".length();constants[6]=4^0xf;constants[7]=" ".length()<<(" ".length()<<" ".length());constants[8]=-"  ".length();constants[9]= "   ".length()<<" ".length();constants[10]=" ".length()<<(" ".length()<<(" ".length()<<" ".length()));constants[11]=0x6a^0x5d;constants[12]=(0x6c^0x75)<<" ".length();constants[13]=0xa4^0xa3;constants[14]=(0x78^0x4b)<<" ".length();constants[15]=" ".length()<<"   ".length();constants[16]=0x43^0x4a;constants[17]=(0xbc^0xa5)<<(" ".length()<<" ".length());constants[18]=(5^0xc)<<(" ".length()<<(" ".length()<<" ".length()))^54+46-64+127;constants[19]="   ".length()<<(" ".length()<<" ".length());constants[20]=158+41-88+92^(0xe1^0x82)<<" ".length();constants[21]=((0x35^0x20)<< "   ".length()^177+60-77+19)<<" ".length();constants[22]=((0xa0^0x8d)<<(" ".length()<<" ".length())^36+14- -80+49)<<" ".length();constants[23]=(0x70^0x79)<<(" ".length()<<" ".length())^(0x8d^0xa6);constants[24]="   ".length()<<(" ".length()<<(" ".length()<<" ".length()));constants[25]= 0x5e^0x7f^(0x19^0x20)<<" ".length();constants[26]=0xf8^0x85^(0x3b^0x36)<<(" ".length()<<" ".length());constants[27]=0x58^0x13;constants[28]=0x76^1;constants[29]=(0x1b^0x1e)<<(" ".length()<<(" ".length()<<" ".length()));constants[30]=(0x33^ 4)<<" ".length();constants[31]=(0xbd^0x88)<<" ".length();constants[32]=100+138-200+115^(0x1d^0xc)<< "   ".length();constants[33]=(0x44^0x51)<<(" ".length()<<" ".length());constants[34]=(0x69^0x60)<<" ".length();constants[35]= 0x96^0x85;constants[36]= 0x60^0x27;constants[37]=(0x4b^0x4e)<<(" ".length()<<" ".length());constants[38]=(0x49^0x56)<<" ".length()^(0xb0^0x9b);constants[39]=(0x69^0x62)<<" ".length();constants[40]=0x2d^0x3a;constants[41]="   ".length()<< "   ".length();constants[42]=(0x8b^0x82)<<(" ".length()<<" ".length())^(0x20^0x1d);constants[43]=(0x5d^0x50^(0xb2^0xb9)<<" ".length())<<(" ".length()<<" ".length());constants[44]=(47+143-140+129^(0x10^0x4f)<<" ".length())<<" ".length();constants[45]=0x1d^ 6;constants[46]=(0x59^0x44)<<(" ".length()<<" ".length());constants[47]=((0x53^0x14)<<" ".length()^97+114-170+96)<<(" ".length()<<" ".length());constants[48]=0x3c^0x15^(0xa4^0xa9)<<(" ".length()<<" ".length());constants[49]=0xc7^0xbc^(0xc^7)<<" ".length();constants[50]=( " ".length()^(0x8c^0x8b)<<" ".length())<<" ".length();constants[51]=0x91^0x8e;constants[52]=((0xa5^0xac)<< "   ".length()^(0xff^0xba))<<(" ".length()<<" ".length());constants[53]=" ".length()<<(0x14^0x11);constants[54]=0x8c^0xa7^(0x12^0x17)<<" ".length();constants[55]=(0x55^0x1c^(0x1c^0x17)<< "   ".length())<<" ".length();constants[56]=0x69^0x4a;constants[57]=0xf6^0x99;constants[58]=(0x23^0x68^(0xe6^0xc7)<<" ".length())<<(" ".length()<<" ".length());constants[59]=0x74^0x51;constants[60]=166+119-246+190^(0x3b^0x7c)<<" ".length();constants[61]=(0x1c^0xf)<<" ".length();constants[62]=(0x3e^0x21)<<(" ".length()<<" ".length())^(0x5e^ 5);constants[63]=0x4c^0x2b;constants[64]=(0x67^0x62)<< "   ".length();constants[65]=0xaf^0x86;constants[66]=(0x9f^0x98)<< "   ".length();constants[67]=(0x60^0x75)<<" ".length();constants[68]=0xe^0x25;constants[69]=(0x1f^0x7c^(0x4b^0x46)<< "   ".length())<<(" ".length()<<" ".length());constants[70]=(0x52^0x55)<<" ".length()^(0x3f^0x1c);constants[71]=0x91^0xac;constants[72]=((0x80^0xbd)<<" ".length()^(0xd^0x60))<<" ".length();constants[73]=52+98-5+0^(0x53^0xc)<<" ".length();constants[74]=((0xa5^0x84)<<(0xbe^0xbb))+(748+120-148+77<<(" ".length()<<" ".length()))-(1242+1418-2595+1516<<" ".length())+(1666+1677-2873+1781)<<" ".length();constants[75]=((0x1f^0x36)<<" ".length()^(0xcb^0xa8))<<" ".length();constants[76]=((0x4e^0x49)<< "   ".length()^(0x2c^0x1d))<< "   ".length();constants[77]=0xf^0x7c;constants[78]=140+61-60+84^(0x63^0x48)<<(" ".length()<<" ".length());constants[79]=0x3f^0x4a;constants[80]=((0xf^0x16)<<(" ".length()<<" ".length())^(9^0x40))<<" ".length();constants[81]=0x2f^0x7e;constants[82]=0x82^0xa7^(0x4c^0x79)<<" ".length();constants[83]=0x85^0xb4;constants[84]=0x72^0x13;constants[85]=167+110-139+49^(0x5e^0x1f)<<" ".length();constants[86]=((0xe^0x27)<<" ".length()^(0xe6^0xb9))<< "   ".length();constants[87]=(0x7b^0x50)<<" ".length();constants[88]=0x4d^0x34;constants[89]=((0xb3^0xbc)<<(" ".length()<<" ".length())^(0x2a^0x31))<<" ".length();constants[90]=0x57^ 2;constants[91]=0x56^0x63;constants[92]= "   ".length()<<(" ".length()<<(" ".length()<<" ".length()))^(0x31^0x62);constants[93]=((0xb1^0x94)<<" ".length()^(0xcd^0xbe))<<" ".length();constants[94]=(5^0xc)<< "   ".length()^(0x40^0x6d);constants[95]=0x41^ 2;constants[96]=(0x21^ 4)<<" ".length()^(0x31^0xa);constants[97]=(0x85^0x8a)<< (" ".length()<<(" ".length()<<" ".length()))^131+156-198+88;constants[98]=(0x70^0x7f)<< "   ".length();constants[99]=( 0x1c^ 0x61^(0xa5^0x9e)<<" ".length())<< "   ".length();constants[100]=(0x7c^0x51)<<" ".length()^(0x78^0x4b);constants[101]=0xc^0x55;constants[102]=0x78^0x2d^ " ".length()<<" ".length();constants[103]=(55+38- -23+23^(0x6d^0x36)<<" ".length())<<" ".length();constants[104]=(0xbd^0x88^(0x62^0x67)<<(" ".length()<<" ".length()))<<" ".length();constants[105]=(0x32^ 5^ "   ".length()<<(" ".length()<<" ".length()))<<" ".length();constants[106]=(0xae^0xb3)<<" ".length();constants[107]=0x6d^0x2a^(0x84^0x9b)<<(" ".length()<<" ".length());constants[108]=(0x7f^0x24^(0x1c^0x9)<<(" ".length()<<" ".length()))<<(" ".length()<<" ".length());constants[109]=(0x24^0x3b)<<" ".length();constants[110]=0x91^0xae;constants[111]= " ".length()<<("   ".length()<<" ".length());constants[112]=(0x32^0x23)<<(" ".length()<<" ".length());constants[113]=(0x9d^0xb0)<<" ".length()^(0x15^0xa);constants[114]=(0xe^0x2d)<<" ".length();constants[115]=((0x22^0x31)<<" ".length()^ "   ".length())<<" ".length();constants[116]=(0x3f^2^(0xa6^0xb1)<<" ".length())<<(" ".length()<<" ".length());constants[117]=(0x69^0x40)<<" ".length();constants[118]=(0x78^0x7f)<<(" ".length()<<(" ".length()<<" ".length()));constants[119]=34+103-37+139^(4^0x29)<<(" ".length()<<" ".length());constants[120]=(0x79^0x20^(0x4e^0x69)<<" ".length())<<(" ".length()<<" ".length());constants[121]=134+27- -4+50^(0x69^0x2c)<<" ".length();constants[122]=((0x12^0x15)<< "   ".length()^(0x2e^0x39))<<" ".length();constants[123]=29+40- -59+123^(0x5a^0x73)<<(" ".length()<<" ".length());constants[124]= "   ".length()<<((0x39^0x74)<<" ".length()^73+83-26+29);
	}

	/**
	 * Comparison helpers used by steer and runNetworkLoop. Each returns one operator applied to
	 * its arguments, so isLess(a, b) is a < b, and !atLeast(i, n) in the loops means i < n.
	 */
	private static
	boolean isEqual(int i, int j) {
		return i == j;
	}

	private static
	boolean atLeast(int i, int j) {
		return i >= j;
	}

	private static
	boolean isLess(int i, int j) {
		return i < j;
	}

	private static
	boolean isGreater(int i, int j) {
		return i > j;
	}

	/**
	 * Reference and zero tests built the same way; each returns the result of its single operator.
	 */
	private static
	boolean notSame(Object obj1, Object obj2) {
		return obj1 != obj2;
	}

	private static
	boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static
	boolean isNull(Object obj) {
		return obj == null;
	}

	private static
	boolean isNonZero(int i) {
		return i != 0;
	}

	/**
	 * isZero takes an int, so boolean flags are passed in as 1 or 0 at the call sites.
	 */
	private static
	boolean isZero(int i) {
		return i == 0;
	}

	private static
	boolean isPositive(int i) {
		return i > 0;
	}

	/**
	 * Returns every static field to its default and drops the constants table. Afterwards steer
	 * throws NullPointerException when it indexes constants, and runNetworkLoop returns at once
	 * because running is false. This lasts until initStatics runs again.
	 */
	public static
	void clears() {
		frameLimits = null;
		running = false;
		loggedIn = false;
		messages = null;
		sent = false;
		constants = null;
	}
}
