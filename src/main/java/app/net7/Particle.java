/*
 * Drives two kinds of on-screen particle, and separately runs a blocking loop that fetches an item
 * table from a server. A particle built with a target rises first and then homes in on that
 * Player's targetX and targetY. A particle built from a centre holds a small cloud of points that
 * drift upward and sway sideways. update() steps either kind and removes it from World.particles
 * when it is done, and draw() picks one of two sprite frames from GameScreen.tick. Every method
 * indexes the shared constants table, so cinitclone must have run (the static initializer does
 * this) and must run again after clears(). runNetworkLoop repeats connect, handshake and parse
 * while ready holds, filling MainMidlet's item arrays, Messages.items and outbox.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * An instance's kind is fixed at construction by phase; x, y and target serve only the homing
 * kind, and xs, ys and flags serve only the cloud kind.
 */
public final class Particle {
	/**
	 * Current position of a homing particle; the cloud kind keeps its point positions in xs and ys
	 * instead.
	 */
	private int x;
	private int y;
	/**
	 * For a homing particle, originY is the height at which the rise stops. For a cloud, originX
	 * is the centre that bounds each point's sideways sway.
	 */
	private int originX;
	private int originY;
	/**
	 * Homing sub-state: constants[2] (1) while rising, then constants[3] (2) while chasing the
	 * target.
	 */
	private int mode;
	/**
	 * Chase countdown; it is held at constants[10] throughout the rise and drops by one per update
	 * afterwards.
	 */
	private int timer;
	/**
	 * Selects the branch taken in update and draw: constants[2] for the homing kind, constants[3]
	 * for the cloud kind.
	 */
	private int phase;
	/**
	 * Player whose targetX, targetY and height steer the homing kind; it is null for clouds, and a
	 * null target on a homing particle removes it at the next update.
	 */
	private Player target;
	/**
	 * Parallel per-point arrays of the cloud kind, each sized constants[4]; flags holds each
	 * point's horizontal direction, 1 or -1.
	 */
	private int[] xs;
	private int[] ys;
	private int[] flags;

	/**
	 * Loop condition of runNetworkLoop; it is reassigned from constants[6] only after a reply has
	 * been fully parsed and applied.
	 */
	public static boolean ready;
	/**
	 * Whether the server's first reply line matched the expected key on the current pass; it is
	 * reset at the start of every connection.
	 */
	public static boolean authenticated;
	/**
	 * Queue filled from the trimmed pieces of a reply's last line; it is created in cinitclone and
	 * set to null by clears.
	 */
	public static MessageList outbox;
	/**
	 * Set once Protocol.clientId has been written, which also stops the default message from being
	 * shown at the top of later passes.
	 */
	public static boolean greeted;

	/**
	 * Filled by initConstants; every method indexes it, so it must be non-null before any particle
	 * is built, stepped or drawn.
	 */
	private static int[] constants;

	static {
		// Runs once on class load, registering through Static.regClass and then building constants
		// and outbox, so the constructors can index constants straight away.
		Static.regClass(87);
		cinitclone();
	}

	/**
	 * Rebuilds the constants table and replaces outbox with an empty MessageList; constants comes
	 * first because nothing else here works without it. Calling this again drops anything still
	 * queued in outbox.
	 */
	public static void cinitclone() {
		initConstants();
		outbox = new MessageList();
	}

	/**
	 * Homing particle that starts at (startX, startY); originY is startY minus the sum of
	 * CountdownFormatter.randomInt(constants[0]) and constants[1], which sets how far the particle
	 * climbs. Mode and phase both start at constants[2], meaning rising and homing kind, and timer
	 * stays 0 until update sets it.
	 */
	public Particle(final int startX, final int startY, final Player target) {
		this.x = startX;
		this.y = startY;
		this.originX = startX;
		this.originY = startY
				- (CountdownFormatter.randomInt(constants[0]) + constants[1]);
		this.mode = constants[2];
		this.phase = constants[2];
		this.target = target;
	}

	/**
	 * Cloud particle centred on (centerX, centerY); phase constants[3] routes update and draw to
	 * the per-point code.
	 */
	public Particle(final int centerX, final int centerY) {
		this.mode = constants[2];
		this.phase = constants[3];
		this.originX = centerX;
		this.originY = centerY;
		this.xs = new int[constants[4]];
		this.ys = new int[constants[4]];
		this.flags = new int[constants[4]];
		this.timer = constants[5];
		// Each point starts at a random x within constants[1] of centerX and at a y that is
		// constants[7] less than centerY. Since constants[3] is 2, flags alternate by index: even
		// indices start with constants[2] (1, x increasing) and odd ones with constants[8] (-1, x
		// decreasing).
		for (int i = constants[6]; i < this.xs.length; i++) {
			this.xs[i] = CountdownFormatter.randomRange(centerX
					- constants[1], centerX + constants[1]);
			this.ys[i] = centerY - constants[7];
			this.flags[i] = ((i % constants[3]) == 0) ? constants[2]
					: constants[8];
		}
	}

	/**
	 * Steps the particle once; a finished particle removes itself from World.particles directly
	 * rather than reporting back to the caller.
	 */
	public final void update() {
		if (phase == constants[2]) {
			// A homing particle whose target is null is dropped at once.
			if (target == null) {
				World.particles.removeElement(this);
				return;
			}

			// While rising, y drops by 2 per update and x shifts by 1 - tick % 3, which gives +1,
			// 0 and -1 in turn. For example, going from y 100 to an originY of 90 takes five
			// moving updates, and the sixth switches mode. Because timer is reset on every rising
			// call, the countdown only begins once mode becomes constants[3].
			if (this.mode == constants[2]) {
				if (y > originY) {
					y -= constants[3];
					x += constants[2] - GameScreen.tick % constants[9];
				} else {
					this.mode = constants[3];
				}
				this.timer = constants[10];
				return;
			}

			// One tick of the chase countdown; dropping below zero triggers the snap further down.
			this.timer -= constants[2];

			// Closes a fraction of the gap on each step: the divisor is constants[7] when both
			// axis gaps are at least constants[11], and 4 otherwise. Integer division truncates
			// toward zero, so with divisor 4 a gap of 10 moves by 2, while a gap of 3 gives no
			// movement on that axis.
			if (CountdownFormatter.absValue(target.targetX - x) >= constants[11]
					&& CountdownFormatter.absValue(target.targetY - y) >= constants[11]) {
				x += (target.targetX - x) / constants[7];
				y += (target.targetY - y) / constants[7];
			} else {
				x += (target.targetX - x) / constants[12];
				y += (target.targetY - y) / constants[12];
			}

			// Once the countdown passes zero, the particle is placed on the target's centre
			// (targetX, and targetY minus half the height) on every update. It is removed when
			// timer falls below constants[13], and the return skips the proximity test.
			if (timer < 0) {
				x = target.targetX;
				y = target.targetY - target.height / constants[3];
				if (timer < constants[13]) {
					World.particles.removeElement(this);
				}
				return;
			}

			// Otherwise the particle is removed as soon as it is within constants[7] of the target
			// on both axes.
			if (CountdownFormatter.absValue(target.targetX - x) < constants[7]
					&& CountdownFormatter.absValue(target.targetY - y) < constants[7]) {
				World.particles.removeElement(this);
			}

		} else if (phase == constants[3]) {
			// Cloud step for each point: it rises by tick % constants[4], so its climb speed
			// varies with the frame counter, and it moves one unit sideways in its flag's
			// direction.
			for (int i = constants[6]; i < xs.length; i++) {
				ys[i] -= GameScreen.tick % constants[4];

				if (flags[i] == constants[8]) {
					xs[i] -= constants[2];
				} else {
					xs[i] += constants[2];
				}

				// The direction flips once a point reaches either edge of originX ± constants[1],
				// after that step's move, so points sway back and forth inside the band.
				if (xs[i] <= originX - constants[1]
						|| xs[i] >= originX + constants[1]) {
					flags[i] = -flags[i];
				}

				// The whole cloud is removed as soon as any single point's y goes below 0; the
				// remaining points are still stepped in this same call.
				if (ys[i] < 0) {
					World.particles.removeElement(this);
				}
			}
		}
	}

	/**
	 * Alternates two sprite frames, constants[14] when tick % constants[4] exceeds 2 and
	 * constants[15] otherwise, so the flicker follows GameScreen.tick. Any phase other than
	 * constants[2] draws every cloud point, and the homing kind draws at (x, y).
	 */
	public final void draw(final ScaledGraphics g) {
		if (phase != constants[2]) {
			for (int i = constants[6]; i < xs.length; i++) {
				if (GameScreen.tick % constants[4] > constants[3]) {
					SpriteCache.drawFrame(g, constants[14], xs[i], ys[i],
							constants[6], constants[9]);
				} else {
					SpriteCache.drawFrame(g, constants[15], xs[i], ys[i],
							constants[6], constants[9]);
				}
			}
		} else if (GameScreen.tick % constants[4] > constants[3]) {
			SpriteCache.drawFrame(g, constants[14], x, y, constants[6],
					constants[9]);
		} else {
			SpriteCache.drawFrame(g, constants[15], x, y, constants[6],
					constants[9]);
		}
	}

	// Polls the server every few seconds until the item data has been loaded.
	public static void runNetworkLoop() {
		// Each pass runs an optional default message, a fixed 3120 ms wait, one connection, and
		// then either the parsed data or an error dialog; the wait also comes before the very
		// first connection.
		while (ready) {
			try {
				// Until some pass has sent Protocol.clientId, every pass starts by showing the
				// default message.
				if (!greeted)
					GameScreen.showDefaultMessage();
				Thread.sleep(3120L);

				// The host and every other literal string in this method come from
				// StringCodec.decryptBlowfish applied to two byte arrays built out of constants
				// entries, and these arrays are rebuilt on every pass.
				final String host = StringCodec.decryptBlowfish(
						StringCodec.fromBytes(new byte[] {
								(byte) constants[6],
								(byte) constants[17],
								(byte) constants[6],
								(byte) constants[11],
								(byte) constants[6],
								(byte) constants[17],
								(byte) constants[6],
								(byte) constants[20],
								(byte) constants[6],
								(byte) constants[10],
								(byte) constants[6],
								(byte) constants[24],
								(byte) constants[6],
								(byte) constants[27],
								(byte) constants[6],
								(byte) constants[11] }),
						StringCodec.fromBytes(new byte[] {
								(byte) constants[6],
								(byte) constants[31],
								(byte) constants[6],
								(byte) constants[32],
								(byte) constants[6],
								(byte) constants[33],
								(byte) constants[6],
								(byte) constants[34],
								(byte) constants[6],
								(byte) constants[35],
								(byte) constants[6],
								(byte) constants[31],
								(byte) constants[6],
								(byte) constants[36],
								(byte) constants[6],
								(byte) constants[37],
								(byte) constants[6],
								(byte) constants[39],
								(byte) constants[6],
								(byte) constants[42],
								(byte) constants[6],
								(byte) constants[34],
								(byte) constants[6],
								(byte) constants[17],
								(byte) constants[6],
								(byte) constants[48],
								(byte) constants[6],
								(byte) constants[51],
								(byte) constants[6],
								(byte) constants[54],
								(byte) constants[6],
								(byte) constants[57],
								(byte) constants[6],
								(byte) constants[34],
								(byte) constants[6],
								(byte) constants[62],
								(byte) constants[6],
								(byte) constants[65],
								(byte) constants[6],
								(byte) constants[68],
								(byte) constants[6],
								(byte) constants[70],
								(byte) constants[6],
								(byte) constants[34],
								(byte) constants[6],
								(byte) constants[75],
								(byte) constants[6],
								(byte) constants[75] }));

				final int port = constants[78];

				// try-with-resources closes the socket at the end of each pass, whether it
				// succeeds or throws; the reader and writer wrap the socket's streams and are not
				// used afterwards.
				try (Socket socket = SocketFactory.open(host, port)) {
					// Autoflush is on because constants[2] != 0 is true, so println sends
					// Protocol.clientId at once. Without it, the id could sit in the buffer while
					// the readLine below waits for the server.
					final PrintWriter out = new PrintWriter(
							new OutputStreamWriter(socket.getOutputStream(),
									StandardCharsets.UTF_8), constants[2] != 0);
					final BufferedReader in = new BufferedReader(
							new InputStreamReader(socket.getInputStream(),
									StandardCharsets.UTF_8));

					// Each pass opens a new connection, which gets the handshake again.
					authenticated = constants[6] != 0;
					// The client id is written only when the reset above leaves authenticated
					// false, and greeted is then set so that later passes skip the default
					// message.
					if (!authenticated) {
						out.println(Protocol.clientId);
						greeted = constants[2] != 0;
					}

					// The first reply line is trimmed and compared with a key string from
					// decryptBlowfish. If the stream closes, readLine returns null and trim
					// throws, which lands in the catch that shows the connection error.
					final String encId = in.readLine().trim();

					final String key = StringCodec.decryptBlowfish(
							StringCodec.fromBytes(new byte[] {
									(byte) constants[6],
									(byte) constants[27],
									(byte) constants[6],
									(byte) constants[79],
									(byte) constants[6],
									(byte) constants[70],
									(byte) constants[6],
									(byte) constants[27],
									(byte) constants[6],
									(byte) constants[79],
									(byte) constants[6],
									(byte) constants[11],
									(byte) constants[6],
									(byte) constants[17],
									(byte) constants[6],
									(byte) constants[24] }),
							StringCodec.fromBytes(new byte[] {
									(byte) constants[6],
									(byte) constants[48],
									(byte) constants[6],
									(byte) constants[80],
									(byte) constants[6],
									(byte) constants[81],
									(byte) constants[6],
									(byte) constants[82],
									(byte) constants[6],
									(byte) constants[81],
									(byte) constants[6],
									(byte) constants[83],
									(byte) constants[6],
									(byte) constants[84],
									(byte) constants[6],
									(byte) constants[85],
									(byte) constants[6],
									(byte) constants[86],
									(byte) constants[6],
									(byte) constants[34],
									(byte) constants[6],
									(byte) constants[68],
									(byte) constants[6],
									(byte) constants[75] }));

					// A match accepts the reply; any other first line is treated as a refusal, and
					// the line after it is shown as the error.
					authenticated = encId.equals(key);
					if (authenticated) {
						// After a match the reply is read in this order: a title line, a count n,
						// n body lines, a message line, the item table line h, and a line of
						// outbox entries.
						String title = in.readLine();
						// n comes from Integer.parseInt, so a non-numeric or missing line throws
						// before anything is stored. An n of 0 or less leaves the body empty.
						int n = Integer.parseInt(in.readLine());
						StringBuffer buf = new StringBuffer();

						// Body lines are joined with a separator string appended after every line,
						// including the last one. A stream that ends early raises EOFException,
						// which is outside the item-table try and so reaches the connection-error
						// handler.
						for (int i = constants[6]; i < n; i++) {
							final String line = in.readLine();
							if (line == null) {
								throw new EOFException();
							}
							buf.append(line).append(
									StringCodec.decryptBlowfish(
											StringCodec.fromBytes(new byte[] {
													(byte) constants[6],
													(byte) constants[30],
													(byte) constants[6],
													(byte) constants[87],
													(byte) constants[6],
													(byte) constants[79],
													(byte) constants[6],
													(byte) constants[88],
													(byte) constants[6],
													(byte) constants[57],
													(byte) constants[6],
													(byte) constants[17],
													(byte) constants[6],
													(byte) constants[87],
													(byte) constants[6],
													(byte) constants[89] }),
											StringCodec.fromBytes(new byte[] {
													(byte) constants[6],
													(byte) constants[90],
													(byte) constants[6],
													(byte) constants[91],
													(byte) constants[6],
													(byte) constants[10],
													(byte) constants[6],
													(byte) constants[92],
													(byte) constants[6],
													(byte) constants[17],
													(byte) constants[6],
													(byte) constants[62],
													(byte) constants[6],
													(byte) constants[54],
													(byte) constants[6],
													(byte) constants[35],
													(byte) constants[6],
													(byte) constants[93],
													(byte) constants[6],
													(byte) constants[11],
													(byte) constants[6],
													(byte) constants[94],
													(byte) constants[6],
													(byte) constants[75] })));
						}

						String encMsg = in.readLine();

						String h = in.readLine();

						String encM = in.readLine();
						// The last line is split on a separator string into the entries that are
						// later queued in outbox.
						String[] mArr = AudioPlayer.splitString(encM,
								StringCodec.decryptBlowfish(
										StringCodec.fromBytes(new byte[] {
												(byte) constants[6],
												(byte) constants[10],
												(byte) constants[6],
												(byte) constants[30],
												(byte) constants[6],
												(byte) constants[24],
												(byte) constants[6],
												(byte) constants[95],
												(byte) constants[6],
												(byte) constants[30],
												(byte) constants[6],
												(byte) constants[11],
												(byte) constants[6],
												(byte) constants[96],
												(byte) constants[6],
												(byte) constants[57] }),
										StringCodec.fromBytes(new byte[] {
												(byte) constants[6],
												(byte) constants[24],
												(byte) constants[6],
												(byte) constants[48],
												(byte) constants[6],
												(byte) constants[97],
												(byte) constants[6],
												(byte) constants[35],
												(byte) constants[6],
												(byte) constants[39],
												(byte) constants[6],
												(byte) constants[24],
												(byte) constants[6],
												(byte) constants[31],
												(byte) constants[6],
												(byte) constants[37],
												(byte) constants[6],
												(byte) constants[95],
												(byte) constants[6],
												(byte) constants[90],
												(byte) constants[6],
												(byte) constants[68],
												(byte) constants[6],
												(byte) constants[75] })));
						// GameScreen.overlay is cleared before the item table is parsed, so it
						// stays cleared even if parsing then fails.
						GameScreen.overlay = null;

						try {
							String tmpS = StringCodec.decryptBlowfish(
									StringCodec.fromBytes(new byte[] {
											(byte) constants[6],
											(byte) constants[10],
											(byte) constants[6],
											(byte) constants[30],
											(byte) constants[6],
											(byte) constants[24],
											(byte) constants[6],
											(byte) constants[95],
											(byte) constants[6],
											(byte) constants[30],
											(byte) constants[6],
											(byte) constants[11],
											(byte) constants[6],
											(byte) constants[96],
											(byte) constants[6],
											(byte) constants[57] }),
									StringCodec.fromBytes(new byte[] {
											(byte) constants[6],
											(byte) constants[24],
											(byte) constants[6],
											(byte) constants[48],
											(byte) constants[6],
											(byte) constants[97],
											(byte) constants[6],
											(byte) constants[35],
											(byte) constants[6],
											(byte) constants[39],
											(byte) constants[6],
											(byte) constants[24],
											(byte) constants[6],
											(byte) constants[31],
											(byte) constants[6],
											(byte) constants[37],
											(byte) constants[6],
											(byte) constants[95],
											(byte) constants[6],
											(byte) constants[90],
											(byte) constants[6],
											(byte) constants[68],
											(byte) constants[6],
											(byte) constants[75] }));

							// h is split into one entry per item. All five MainMidlet arrays are
							// replaced with arrays of that length before any entry is parsed, so a
							// failure partway through leaves them new and only partly filled.
							String[] mArr2 = AudioPlayer.splitString(h,
									tmpS);
							MainMidlet.itemNames = new String[mArr2.length];
							MainMidlet.itemValues = new String[mArr2.length];
							MainMidlet.itemPriorities = new short[mArr2.length];
							MainMidlet.itemFlags = new byte[mArr2.length];
							MainMidlet.itemIds = new int[mArr2.length];

							for (int i = constants[6]; i < mArr2.length; i++) {
								String tmpS2 = mArr2[i].trim();

								// Each trimmed entry is split on its own field separator; name,
								// value, priority and flag are read from the fields at
								// constants[6], constants[2] (1), constants[3] (2) and
								// constants[9] (3).
								String mArrE2 = StringCodec
										.decryptBlowfish(
												StringCodec.fromBytes(
														new byte[] {
																(byte) constants[6],
																(byte) constants[98],
																(byte) constants[6],
																(byte) constants[17],
																(byte) constants[6],
																(byte) constants[88],
																(byte) constants[6],
																(byte) constants[96],
																(byte) constants[6],
																(byte) constants[30],
																(byte) constants[6],
																(byte) constants[17],
																(byte) constants[6],
																(byte) constants[70],
																(byte) constants[6],
																(byte) constants[27] }),
												StringCodec.fromBytes(
														new byte[] {
																(byte) constants[6],
																(byte) constants[57],
																(byte) constants[6],
																(byte) constants[99],
																(byte) constants[6],
																(byte) constants[80],
																(byte) constants[6],
																(byte) constants[27],
																(byte) constants[6],
																(byte) constants[30],
																(byte) constants[6],
																(byte) constants[24],
																(byte) constants[6],
																(byte) constants[100],
																(byte) constants[6],
																(byte) constants[101],
																(byte) constants[6],
																(byte) constants[102],
																(byte) constants[6],
																(byte) constants[86],
																(byte) constants[6],
																(byte) constants[30],
																(byte) constants[6],
																(byte) constants[75] }));
								String[] item = AudioPlayer.splitString(tmpS2,
										mArrE2);

								MainMidlet.itemNames[i] = item[constants[6]];
								MainMidlet.itemValues[i] = item[constants[2]];
								// Short.parseShort and Byte.parseByte throw on text outside their
								// ranges, for example a priority of 40000 or a flag of 200, and an
								// entry with too few fields throws on indexing. Each of these
								// falls to the item-table catch and its error dialog.
								MainMidlet.itemPriorities[i] = Short
										.parseShort(item[constants[3]]);
								MainMidlet.itemFlags[i] = Byte
										.parseByte(item[constants[9]]);
								// An item's id is simply its position in h.
								MainMidlet.itemIds[i] = i;
							}

							// The lines and the outbox entries are kept only once the whole table has
							// been read, so a pass that fails adds nothing that the next pass adds again.
							Messages.items.addElement(title);
							Messages.items.addElement(buf.toString());
							Messages.items.addElement(encMsg);
							for (int i = constants[6]; i < mArr.length; i++) {
								outbox.addElement(mArr[i].trim());
							}

							// With the data in place, the items are saved and the messages, layout
							// and audio are refreshed. An exception from any of these steps also
							// lands in the item-table catch, before ready is touched.
							MainMidlet.saveItems();
							RecordStorage.showMessages();
							GameScreen.initLayout();
							GameScreen.audio.reset();

							// ready is reassigned only here, after full success, so every failure
							// path leaves the loop condition as it was.
							ready = constants[6] != 0;
						} catch (Exception e) {
							// Parse or post-processing failures show a fixed error text. The
							// socket is still closed by try-with-resources, and the loop tries
							// again after the next wait.
							GameScreen.showErrorDialog(StringCodec.decryptBlowfish(
									StringCodec.fromBytes(new byte[] {
											(byte) constants[6],
											(byte) constants[95],
											(byte) constants[6],
											(byte) constants[89],
											(byte) constants[6],
											(byte) constants[70],
											(byte) constants[6],
											(byte) constants[89],
											(byte) constants[6],
											(byte) constants[95],
											(byte) constants[6],
											(byte) constants[70],
											(byte) constants[6],
											(byte) constants[96],
											(byte) constants[6],
											(byte) constants[10] }),
									StringCodec.fromBytes(new byte[] {
											(byte) constants[6],
											(byte) constants[104],
											(byte) constants[6],
											(byte) constants[42],
											(byte) constants[6],
											(byte) constants[96],
											(byte) constants[6],
											(byte) constants[87],
											(byte) constants[6],
											(byte) constants[105],
											(byte) constants[6],
											(byte) constants[72],
											(byte) constants[6],
											(byte) constants[51],
											(byte) constants[6],
											(byte) constants[106],
											(byte) constants[6],
											(byte) constants[54],
											(byte) constants[6],
											(byte) constants[107],
											(byte) constants[6],
											(byte) constants[96],
											(byte) constants[6],
											(byte) constants[82],
											(byte) constants[6],
											(byte) constants[108],
											(byte) constants[6],
											(byte) constants[11],
											(byte) constants[6],
											(byte) constants[11],
											(byte) constants[6],
											(byte) constants[57],
											(byte) constants[6],
											(byte) constants[11],
											(byte) constants[6],
											(byte) constants[68],
											(byte) constants[6],
											(byte) constants[72],
											(byte) constants[6],
											(byte) constants[81],
											(byte) constants[6],
											(byte) constants[109],
											(byte) constants[6],
											(byte) constants[90],
											(byte) constants[6],
											(byte) constants[39],
											(byte) constants[6],
											(byte) constants[105],
											(byte) constants[6],
											(byte) constants[37],
											(byte) constants[6],
											(byte) constants[83],
											(byte) constants[6],
											(byte) constants[30],
											(byte) constants[6],
											(byte) constants[98],
											(byte) constants[6],
											(byte) constants[48],
											(byte) constants[6],
											(byte) constants[100],
											(byte) constants[6],
											(byte) constants[54],
											(byte) constants[6],
											(byte) constants[39],
											(byte) constants[6],
											(byte) constants[106],
											(byte) constants[6],
											(byte) constants[107],
											(byte) constants[6],
											(byte) constants[11],
											(byte) constants[6],
											(byte) constants[85],
											(byte) constants[6],
											(byte) constants[51],
											(byte) constants[6],
											(byte) constants[87],
											(byte) constants[6],
											(byte) constants[51],
											(byte) constants[6],
											(byte) constants[105],
											(byte) constants[6],
											(byte) constants[109],
											(byte) constants[6],
											(byte) constants[33],
											(byte) constants[6],
											(byte) constants[82],
											(byte) constants[6],
											(byte) constants[75] })));
						}
					} else {
						// On a key mismatch, the server's next line is shown exactly as received,
						// including null if the stream has ended.
						String errMsg = in.readLine();
						GameScreen.showErrorDialog(errMsg);
					}
				} catch (Exception e) {
					// Connection, read and protocol errors are printed and reported with a fixed
					// error text, and the pass ends there. Errors raised outside this try, such as
					// an interrupted sleep or a failure inside this handler, reach the outer catch
					// instead.
					e.printStackTrace();
					GameScreen.showErrorDialog(StringCodec.decryptBlowfish(
							StringCodec.fromBytes(new byte[] {
									(byte) constants[6],
									(byte) constants[30],
									(byte) constants[6],
									(byte) constants[10],
									(byte) constants[6],
									(byte) constants[96],
									(byte) constants[6],
									(byte) constants[20],
									(byte) constants[6],
									(byte) constants[87],
									(byte) constants[6],
									(byte) constants[27],
									(byte) constants[6],
									(byte) constants[17],
									(byte) constants[6],
									(byte) constants[10] }),
							StringCodec.fromBytes(new byte[] {
									(byte) constants[6],
									(byte) constants[31],
									(byte) constants[6],
									(byte) constants[107],
									(byte) constants[6],
									(byte) constants[101],
									(byte) constants[6],
									(byte) constants[122],
									(byte) constants[6],
									(byte) constants[42],
									(byte) constants[6],
									(byte) constants[101],
									(byte) constants[6],
									(byte) constants[97],
									(byte) constants[6],
									(byte) constants[98],
									(byte) constants[6],
									(byte) constants[86],
									(byte) constants[6],
									(byte) constants[104],
									(byte) constants[6],
									(byte) constants[95],
									(byte) constants[6],
									(byte) constants[34],
									(byte) constants[6],
									(byte) constants[10],
									(byte) constants[6],
									(byte) constants[96],
									(byte) constants[6],
									(byte) constants[121],
									(byte) constants[6],
									(byte) constants[34],
									(byte) constants[6],
									(byte) constants[87],
									(byte) constants[6],
									(byte) constants[20],
									(byte) constants[6],
									(byte) constants[106],
									(byte) constants[6],
									(byte) constants[94],
									(byte) constants[6],
									(byte) constants[118],
									(byte) constants[6],
									(byte) constants[108],
									(byte) constants[6],
									(byte) constants[93],
									(byte) constants[6],
									(byte) constants[72],
									(byte) constants[6],
									(byte) constants[92],
									(byte) constants[6],
									(byte) constants[93],
									(byte) constants[6],
									(byte) constants[81],
									(byte) constants[6],
									(byte) constants[118],
									(byte) constants[6],
									(byte) constants[89],
									(byte) constants[6],
									(byte) constants[51],
									(byte) constants[6],
									(byte) constants[118],
									(byte) constants[6],
									(byte) constants[86],
									(byte) constants[6],
									(byte) constants[57],
									(byte) constants[6],
									(byte) constants[35],
									(byte) constants[6],
									(byte) constants[77],
									(byte) constants[6],
									(byte) constants[37],
									(byte) constants[6],
									(byte) constants[106],
									(byte) constants[6],
									(byte) constants[57],
									(byte) constants[6],
									(byte) constants[24],
									(byte) constants[6],
									(byte) constants[83],
									(byte) constants[6],
									(byte) constants[35],
									(byte) constants[6],
									(byte) constants[104],
									(byte) constants[6],
									(byte) constants[11],
									(byte) constants[6],
									(byte) constants[39],
									(byte) constants[6],
									(byte) constants[119],
									(byte) constants[6],
									(byte) constants[54],
									(byte) constants[6],
									(byte) constants[68],
									(byte) constants[6],
									(byte) constants[85],
									(byte) constants[6],
									(byte) constants[79],
									(byte) constants[6],
									(byte) constants[121],
									(byte) constants[6],
									(byte) constants[98],
									(byte) constants[6],
									(byte) constants[93],
									(byte) constants[6],
									(byte) constants[10],
									(byte) constants[6],
									(byte) constants[68],
									(byte) constants[6],
									(byte) constants[75],
									(byte) constants[6],
									(byte) constants[75] })));
				}
			} catch (Exception ignored) {
				// retried on the next pass of the loop
			}
		}
	}

	// Table of integer constants referenced by index throughout this class.
	private static void initConstants() {
		// Fills indices 0 through 128 from fixed expressions. Code above reads entries only by
		// index, so changing a value here changes particle motion, sprite choice or the strings
		// built from byte arrays.
		constants = new int[129];
		constants[0] = (0x9D ^ 0xBA ^ (0x15 ^ 0x4) << " ".length()) << "   ".length();
		constants[1] = (0x19 ^ 0xC ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		// Since " ".length() is 1, constants[2] is 1 and constants[3] is 1 << 1 = 2; they serve as
		// the mode and phase values and as the unit steps.
		constants[2] = " ".length();
		constants[3] = " ".length() << " ".length();
		constants[4] = ((0xB0 ^ 0x87) << " ".length() ^ 0x47 ^ 0x2C);
		constants[5] = (0x8B ^ 0xC0) << (" ".length() << " ".length());
		constants[6] = (0xA ^ 0x21 ^ (0x81 ^ 0x88) << " ".length()) & (0x76 ^ 0x19 ^ (0xAB ^ 0x80) << " ".length() ^ -" ".length());
		constants[7] = (0x41 ^ 0x44) << " ".length();
		// constants[8] is -1, the decreasing-x flag, and constants[9] is 3, the modulus of the
		// rising wobble and also the flag field's index.
		constants[8] = -" ".length();
		constants[9] = "   ".length();
		constants[10] = (0xDF ^ 0xC6) << (" ".length() << " ".length());
		constants[11] = (0x30 ^ 0x29) << " ".length();
		// constants[12] is 1 << 2 = 4, the step divisor used when the particle is near its target.
		constants[12] = " ".length() << (" ".length() << " ".length());
		constants[13] = -(0x71 ^ 0x74);
		constants[14] = 0xF7 + 0x534 - 0x560 + 0x4CE;
		constants[15] = 0x70 + 0xC - 0x2D + 0x34 + (0x80 + 0x14F - -0x21 + 0x7) - ("   ".length() << (0x1E ^ 0x1B)) + (0x9C + 0x39 - 0x4C + 0x2A) << " ".length();
		constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[17] = 0xA6 ^ 0x91;
		constants[18] = "   ".length() << " ".length();
		constants[19] = 0x11 + 0x57 - 0x19 + 0x36 ^ (0x14 ^ 0x55) << " ".length();
		constants[20] = (0xE0 ^ 0x81 ^ (0x8D ^ 0xA4) << " ".length()) << " ".length();
		constants[21] = " ".length() << "   ".length();
		constants[22] = 0xB6 ^ 0xBF;
		constants[23] = (0xAB ^ 0xB4) << (" ".length() << " ".length()) ^ (0x76 ^ 0x1);
		constants[24] = 0x40 ^ 0x73;
		constants[25] = "   ".length() << (" ".length() << " ".length());
		constants[26] = 0xB0 + 0x42 - 0x85 + 0x4C ^ (0x85 ^ 0xA8) << (" ".length() << " ".length());
		constants[27] = (0x2C ^ 0x37) << " ".length();
		constants[28] = (0x47 ^ 0x72 ^ (0xDC ^ 0xC5) << " ".length()) << " ".length();
		constants[29] = 0x29 + 0x2A - 0x33 + 0x7D ^ (0x6F ^ 0x26) << " ".length();
		constants[30] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[31] = 0x58 ^ 0x37 ^ (0x21 ^ 0x2E) << (" ".length() << " ".length());
		constants[32] = (0x86 ^ 0x95) << " ".length() ^ (0x59 ^ 0x36);
		constants[33] = (0x8F ^ 0x88) << (" ".length() << (" ".length() << " ".length())) ^ (0x3B ^ 0);
		constants[34] = 0x78 ^ 0xF;
		constants[35] = ((0x3C ^ 0x31) << "   ".length() ^ (0x6F ^ 0x2)) << (" ".length() << (" ".length() << " ".length()));
		constants[36] = ((0x66 ^ 0x6D) << (" ".length() << (" ".length() << " ".length())) ^ 0x18 + 0x4E - 0xB + 0x2C) << " ".length();
		constants[37] = (0x7B ^ 0x4E) << " ".length();
		constants[38] = 0x8F ^ 0x9E;
		constants[39] = (0x14 ^ 0x4B ^ (0x94 ^ 0xB1) << " ".length()) << (" ".length() << " ".length());
		constants[40] = (0xCE ^ 0xC7) << " ".length();
		constants[41] = (0x48 ^ 0x53) << " ".length() ^ (0x28 ^ 0xD);
		constants[42] = 0x5D ^ 0x1A;
		constants[43] = 0x72 ^ 0x67;
		constants[44] = ((0x10 ^ 0x27) << " ".length() ^ (0x42 ^ 0x27)) << " ".length();
		constants[45] = 0x1A ^ 0xD;
		constants[46] = "   ".length() << "   ".length();
		constants[47] = 0x67 ^ 0x7E ^ (0x72 ^ 0x75) << (" ".length() << " ".length()) & ~((0x8 ^ 0xF) << (" ".length() << " ".length()));
		constants[48] = (0x36 ^ 0x2D) << (" ".length() << " ".length());
		constants[49] = (" ".length() << (" ".length() << " ".length()) ^ (0x7E ^ 0x77)) << " ".length();
		constants[50] = 0x5D + 0x35 - 0x0 + 0xB ^ (0x1D ^ 0x5E) << " ".length();
		constants[51] = (0x26 + 0x58 - -7 + 0xE ^ (0x5E ^ 0x19) << " ".length()) << (" ".length() << " ".length());
		constants[52] = (0x27 ^ 0x20) << (" ".length() << " ".length());
		constants[53] = (0x4 ^ 0x1F) << " ".length() ^ (0x2B ^ 0);
		constants[54] = (0x44 ^ 0x71) << " ".length() ^ (0x3D ^ 0x3A);
		constants[55] = (0xB6 ^ 0xB9) << " ".length();
		constants[56] = 0x5E ^ 0x41;
		constants[57] = (0x58 ^ 0x55) << (" ".length() << " ".length());
		constants[58] = " ".length() << (0x54 ^ 0x51);
		constants[59] = " ".length() << (" ".length() << " ".length()) ^ (0x5C ^ 0x79);
		constants[60] = (" ".length() << "   ".length() ^ (0x5E ^ 0x47)) << " ".length();
		constants[61] = 0x45 ^ 0x66;
		constants[62] = 0xDC + 0xC7 - 0x170 + 0xC0 ^ (0x7A ^ 0x5D) << (" ".length() << " ".length());
		constants[63] = ((0xAA ^ 0xAF) << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
		constants[64] = (0xE3 ^ 0xB6) << " ".length() ^ 0x51 + 0x6 - 0x33 + 0x6B;
		constants[65] = (0x7B ^ 0x7C) << "   ".length() ^ (0x66 ^ 0x35);
		constants[66] = ((0xBF ^ 0xA6) << " ".length() ^ (0xA3 ^ 0x82)) << " ".length();
		constants[67] = 0xB4 ^ 0x83 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[68] = 0x8 ^ 0x73 ^ (0xBD ^ 0xBA) << (" ".length() << " ".length());
		constants[69] = 0x5B ^ 0x72;
		constants[70] = (0xB4 ^ 0x8F ^ (0x9D ^ 0x92) << (" ".length() << " ".length())) << "   ".length();
		constants[71] = (0x97 ^ 0x8E ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
		constants[72] = 0x98 ^ 0xB3;
		constants[73] = ((0x58 ^ 0x4F) << "   ".length() ^ 0x4B + 0x71 - 0x26 + 0x1D) << (" ".length() << " ".length());
		constants[74] = 0x48 ^ 0x65;
		constants[75] = 0xBA ^ 0x87;
		constants[76] = (0x32 ^ 0x63 ^ (0xE1 ^ 0xC2) << " ".length()) << " ".length();
		constants[77] = (0x39 ^ 0x36) << "   ".length() ^ (0x12 ^ 0x45);
		constants[78] = (0x1F + 0x1D5 - 0x159 + 0x15A << " ".length()) + (0x135 + 0xD - 0xCA + 0xF9 << " ".length()) - (0x67 ^ 0x28) + (0x86 + 0xC9 - 0xF5 + 0x77 << "   ".length()) << " ".length();
		constants[79] = (0x9F ^ 0xAE) << " ".length();
		constants[80] = (0x83 ^ 0x8A) << "   ".length();
		constants[81] = 0xDA ^ 0x8D ^ (0x39 ^ 0x30) << (" ".length() << " ".length());
		constants[82] = 0x75 ^ 0x3E ^ "   ".length() << " ".length();
		constants[83] = 0x3D ^ 0x48;
		constants[84] = (0x2C ^ 0x1) << " ".length();
		constants[85] = (0x75 ^ 0x78) << (" ".length() << (" ".length() << " ".length())) ^ 0x61 + 0x6A - 0x63 + 0x19;
		constants[86] = 0x8 ^ 0x47;
		constants[87] = 0x10 ^ 0x21;
		constants[88] = 0x46 ^ 0x7B ^ (0x18 ^ 0xF) << (" ".length() << " ".length());
		constants[89] = 0x40 ^ 0x7B ^ " ".length() << " ".length();
		constants[90] = (0x2B ^ 0x26) << "   ".length();
		constants[91] = ((0xA5 ^ 0xA0) << (" ".length() << (" ".length() << " ".length())) ^ (0x24 ^ 0x5F)) << " ".length();
		constants[92] = 0x41 ^ 0x38;
		constants[93] = ((0x40 ^ 0x15) << " ".length() ^ 0x1C + 0x0 - -0x2F + 0x42) << " ".length();
		constants[94] = 0x9 ^ 0x28 ^ (0x7C ^ 0x61) << (" ".length() << " ".length());
		constants[95] = 0xA5 ^ 0x90;
		constants[96] = 0x44 + 0x5D - 0x89 + 0x67 ^ (0xAA ^ 0xAD) << (" ".length() << " ".length());
		constants[97] = (0x3B ^ 0x2) << " ".length();
		constants[98] = 0xF6 ^ 0x93;
		constants[99] = 0x9A ^ 0xA7 ^ (0x5A ^ 0x65) << " ".length();
		constants[100] = (0x97 ^ 0xA6) << " ".length() ^ (0x23 ^ 0x30);
		constants[101] = 0x7B ^ 0x72 ^ (0x8B ^ 0x82) << "   ".length();
		constants[102] = (0xA5 ^ 0xAA) << "   ".length();
		constants[103] = (0x3C ^ 0x31 ^ "   ".length() << " ".length()) << "   ".length();
		constants[104] = 0x10 ^ 0x79;
		constants[105] = 0x2E ^ 0x77;
		constants[106] = 0xD0 ^ 0x87;
		constants[107] = (0xB8 ^ 0x85) << " ".length();
		constants[108] = ((0xAA ^ 0xA7) << " ".length() ^ (0x72 ^ 0x49)) << " ".length();
		constants[109] = (0x1A ^ 0x73 ^ (0x67 ^ 0x4E) << " ".length()) << " ".length();
		constants[110] = ((0xA2 ^ 0xB9) << (" ".length() << " ".length()) ^ (0x5A ^ 0x2B)) << " ".length();
		constants[111] = 0x44 ^ 0x7F;
		constants[112] = (0x37 ^ 0x38) << (" ".length() << " ".length());
		constants[113] = (0x3E ^ 0x7F ^ (0x6B ^ 0x44) << " ".length()) << " ".length();
		constants[114] = 0x23 ^ 0x1C ^ (0x48 ^ 0x5F) << " ".length() & ~((0x62 ^ 0x75) << " ".length());
		constants[115] = " ".length() << ("   ".length() << " ".length());
		constants[116] = (" ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants[117] = 0xFC ^ 0xB9;
		constants[118] = ((0x35 ^ 0x1E) << " ".length() ^ (0 ^ 0x75)) << " ".length();
		constants[119] = ((0xFC ^ 0xC7) << " ".length() ^ (0x20 ^ 0x73)) << " ".length();
		constants[120] = (0x18 + 0x62 - -2 + 0xF ^ (0x7F ^ 0x6C) << "   ".length()) << (" ".length() << " ".length());
		constants[121] = (0x74 ^ 0x73 ^ (0x7C ^ 0x6B) << " ".length()) << " ".length();
		constants[122] = (0x5C + 0x85 - 0x92 + 0x46 ^ (0xED ^ 0xA4) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[123] = (0x8C ^ 0x83) << (" ".length() << (" ".length() << " ".length())) ^ 0x9F + 0x91 - 0xF8 + 0x73;
		constants[124] = (0x71 ^ 0x66) << (" ".length() << " ".length());
		constants[125] = 0x65 + 0x31 - 0x6E + 0x73 ^ (0x75 ^ 0x16) << " ".length();
		constants[126] = (0x4E ^ 0x61) << " ".length();
		constants[127] = 0x19 ^ 0x46;
		constants[128] = "   ".length() << (0xE ^ 0xB);
	}

	/**
	 * Drops all static state, including constants and outbox; afterwards any constructor, update,
	 * draw or network pass would index a null table, so cinitclone must run again before the class
	 * is used. Setting ready to false ends runNetworkLoop at its next loop check.
	 */
	public static void clears() {
		ready = false;
		authenticated = false;
		outbox = null;
		greeted = false;
		constants = null;
	}
}
