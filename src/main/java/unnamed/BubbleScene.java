/*
 * Drives a layer of particles that drift across the world view, and separately runs a static
 * polling loop that fetches a world catalog from a server. An instance is built with a type: type
 * 1 makes ten sprites that fall and are respawned when they leave the view, and type 3 makes
 * parallax sprites that move diagonally and wrap sideways. tick moves the particles and dispatch
 * draws them, both reading World.scrollX and World.scrollY, and positions are stored in tenths of
 * a pixel. The static initializer fills the constants table and loads both images before any
 * instance exists, and clears drops all of that static state. connectLoop reads a key reply, log
 * lines and a catalog, fills the MainMidlet arrays and messages, and stops once polling is
 * cleared.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/*
 * Scrolling particle layer drawn over the world (type 1 and type 3),
 * also hosting the loop that polls the server for the world catalog.
 */
public final class BubbleScene extends RemoteLoader {

	/**
	 * Reset to false at the start of every connection pass and set true only when the server's
	 * first reply equals the expected key; it gates reading the rest of the response.
	 */
	public static boolean authenticated;
	/**
	 * Set once the handshake line is written; while it is false, connectLoop calls Game.poll
	 * before each pass.
	 */
	public static boolean helloSent;
	/**
	 * World names received by connectLoop, trimmed and appended on every pass whose catalog
	 * parses; created in cinitclone and set to null by clears.
	 */
	public static SessionClient3 messages;

	/**
	 * Selects the behaviour in the constructor, tick and dispatch; only 1 and 3 are handled, so
	 * any other type builds particles that are never moved or drawn.
	 */
	private byte type = 0;
	/**
	 * Number of particles that tick and dispatch walk; both index objects from 0 to count - 1, so
	 * it must not exceed the size of objects.
	 */
	private int count;
	/**
	 * Holds one Bubble per particle, filled in the constructor and then changed in place by tick
	 * and respawn.
	 */
	private SessionClient3 objects = new SessionClient3();
	/**
	 * Sprite sheets are built lazily by the first instance of each type and then shared by all
	 * later instances, until clears resets them.
	 */
	private static TileSheet bubbleSprite;
	private static TileSheet fishSprite;
	/**
	 * Loaded in the static initializer; needed before the first type 1 or type 3 instance builds
	 * its sheet.
	 */
	private static Image fishImage;
	private static Image bubbleImage;
	public static boolean polling; // keeps connectLoop running until the catalog is loaded
	// Lookup table for the numeric literals used below.
	private static int[] constants;

	/**
	 * Builds the particles for the given type, plus the shared sheet if this is the first instance
	 * of that type. Each particle starts on a 5-pixel grid covering the view plus 20 pixels to the
	 * left and above: with screenWidth 240, x is scrollX - 20 + 5 * randomBelow(56), then scaled
	 * by 10. The start frame is spread across frames so the sprites don't animate in step.
	 */
	public BubbleScene(byte type, boolean flag, int count) {
		this.type = type;
		this.count = count;
		switch (type) {
			case 1: {
				// type 1 always creates ten particles; the field records that count
				count = constants[15];
				this.count = count;
				if (bubbleSprite == null) {
					bubbleSprite = new TileSheet(bubbleImage, constants[0],
							constants[15]);
				}
				break;
			}
			case 3:
				if (fishSprite == null) {
					fishSprite = new TileSheet(fishImage, constants[8],
							constants[8]);
				}
				break;
		}

		// For type 1 this loop uses the overwritten local count of 10; for other types it uses the
		// argument, and a count of 0 or below leaves objects empty.
		for (int index = (constants[1]); index < count; index++) {
			Bubble bubble = new Bubble(
					((World.scrollX - constants[37])
							+ ConstantTables.randomBelow((Game.screenWidth + constants[65]) / constants[8])
									* constants[8])
							* constants[15],
					((World.scrollY - constants[37])
							+ ConstantTables.randomBelow(Game.screenHeight / constants[8]) * constants[8])
							* constants[15]);
			// constants[5] is 3, so type 3 draws kind from randomBelow(3) and every other type
			// from randomBelow(4); kind later sets both the bottom cutoff and the parallax shift.
			if (type == constants[5]) {
				bubble.kind = ConstantTables.randomBelow(constants[5]);
			} else {
				bubble.kind = ConstantTables.randomBelow(constants[7]);
			}
			// 16 + (randomBelow(3) << 2) adds a multiple of 4 to 16, so frames divides evenly into
			// the four animation steps that dispatch uses.
			bubble.frames = constants[0] + (ConstantTables.randomBelow(constants[5]) << constants[4]);
			// speed is scaled by 10 before being added to x each tick, so -1 drifts left one pixel
			// per tick and 1 drifts right.
			bubble.speed = ConstantTables.randomInRange(constants[88], constants[2]);
			bubble.frame = ConstantTables.randomBelow(bubble.frames);
			objects.addElement(bubble);
		}
	}

	/**
	 * Draws every particle at its world position minus the scroll. Translation is reset to the
	 * origin first because positions are computed in screen pixels, and the clip spans from 200
	 * pixels above the screen down to its bottom edge.
	 */
	@Override
	public final void dispatch(ScaledGraphics graphics) {
		graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
		graphics.setClip(constants[1], constants[89], Game.screenWidth, constants[90] + Game.screenHeight);
		switch (type) {
			case 1: {
				for (int index = (constants[1]); index < count; index++) {
					Bubble bubble = (Bubble) objects.elementAt(index);
					// The row index is frame divided by a quarter of frames: with frames 20,
					// frames 0 to 4 draw step 0 and 15 to 19 draw step 3, so each particle cycles
					// through four steps at its own pace.
					bubbleSprite.drawRow(bubble.frame / (bubble.frames / constants[7]),
							(bubble.x / constants[15]) - World.scrollX,
							(bubble.y / constants[15]) - World.scrollY, (constants[1]), constants[5],
							graphics);
				}
				break;
			}
			case 3:
				for (int index = (constants[1]); index < count; index++) {
					Bubble bubble = (Bubble) objects.elementAt(index);
					// Kind 0 particles of type 3 are still moved by tick but never drawn.
					if (bubble.kind > 0) {
						World.update();
						// parallax shift depends on the layer (kind)
						int offset = ((((TileScroller.instance == null)
								? (TileScroller.instance = new TileScroller())
								: TileScroller.instance).posX
								* (constants[4] - bubble.kind) * constants[37]) / constants[91])
								- World.scrollX;
						// TileScroller.instance is created above if absent. With kind 1 the shift
						// is posX * 20 / 120, so posX 60 moves the sprite by 10 pixels; with kind
						// 2 the factor 2 - kind is 0 and the sprite follows the world scroll
						// alone.
						fishSprite.drawRow(bubble.kind, (offset + (bubble.x / constants[15])),
								(bubble.y / constants[15]) - World.scrollY, constants[4],
								(constants[1]), graphics);
					}
				}
				break;
		}
	}

	/**
	 * Advances every particle one step. Type 1 falls one pixel (10 tenths) per tick, drifts by
	 * speed and steps its frame; type 3 falls and drifts faster the higher its kind, and wraps
	 * sideways instead of being culled at the edges.
	 */
	@Override
	public final void tick() {
		switch (type) {
			case 1: {
				for (int index = (constants[1]); index < count; index++) {
					Bubble bubble = (Bubble) objects.elementAt(index);
					bubble.y += (constants[15]);
					bubble.x += (bubble.speed * constants[15]);
					bubble.frame += (constants[2]);
					// Wrapping at frames keeps frame / (frames / 4) in dispatch within 0 to 3.
					if (bubble.frame >= bubble.frames) {
						bubble.frame = (constants[1]);
					}
					// Culls a particle that falls past a kind-dependent line or strays more than
					// marginX beyond either side. The line is (3 - kind) * 40 pixels above the
					// bottom of the view: kind 0 stops 120 pixels up and kind 3 at the edge
					// itself, so kinds land at different depths.
					if (((bubble.y / constants[15]) > (World.scrollY + Game.screenHeight)
							- ((constants[5] - bubble.kind) * constants[65]))
							|| ((bubble.x / constants[15]) < (World.scrollX - Game.marginX))
							|| ((bubble.x / constants[15]) > (World.scrollX + Game.screenWidth + Game.marginX))) {
						// left the view: spawn a splash where it landed, then respawn it
						if ((bubble.y / constants[15]) > constants[43]) {
							// A splash is only made when y / 10 exceeds 24. Its position adds the
							// scroll to x / 10 and y / 10, its Bubble gets 200 frames, and Splash
							// is given this scene along with it.
							int ox = (bubble.x / constants[15]) + World.scrollX;
							int oy = (bubble.y / constants[15]) + World.scrollY;
							Bubble burst = new Bubble(ox, oy);
							burst.frames = constants[90];
							ConstantTables.randomBelow(constants[7]);
							new Splash(this, burst, ox, oy);
						}
						// respawn reuses the same Bubble and keeps its speed, frames and frame, so
						// the list length stays equal to count.
						respawn(bubble);
					}
				}
				break;
			}
			case 3:
				for (int index = (constants[1]); index < count; index++) {
					Bubble bubble = (Bubble) objects.elementAt(index);
					// Type 3 speed grows with kind: kind 0 falls 5 tenths and drifts 2 tenths per
					// tick, while kind 2 falls 15 and drifts 6.
					bubble.y += ((bubble.kind + constants[2]) * constants[8]);
					bubble.x += ((bubble.kind + constants[2]) << constants[2]);

					// The bottom cutoff here is (3 - kind) * 30 pixels above the bottom of the
					// view: 90 for kind 0 and 30 for kind 2.
					if ((bubble.y / constants[15]) > (World.scrollY + Game.screenHeight)
							- ((constants[5] - bubble.kind) * constants[51])) {
						respawn(bubble);
					}
					// The parallax offset uses World.scrollX with the same 20 / 120 scale that
					// dispatch applies to the scroller position; for kind 2 it is 0.
					int offset = ((World.scrollX * (constants[4] - bubble.kind) * constants[37])
							/ constants[91]);
					// wrap around horizontally
					if (((bubble.x / constants[15]) + offset) < (World.scrollX - constants[15])) {
						// Moving by screenWidth + 20 pixels while the bounds sit 10 pixels outside
						// each edge lands a particle just inside the opposite bound: with
						// screenWidth 240, a particle at scrollX - 11, offset included, jumps to
						// scrollX + 249.
						bubble.x += ((Game.screenWidth + constants[37]) * constants[15]);
					}
					if (((bubble.x / constants[15]) + offset) > (World.scrollX + Game.screenWidth
							+ constants[15])) {
						bubble.x -= ((Game.screenWidth + constants[37]) * constants[15]);
					}
				}
				break;
		}
	}

	/**
	 * Puts a particle back at a random point on a 5-pixel grid, spanning from 20 pixels left of
	 * the view across screenWidth + 40 pixels, and from marginY above the view downward; unlike
	 * the constructor, the vertical start uses Game.marginY. Kind is redrawn with the
	 * constructor's rule.
	 */
	private void respawn(Bubble bubble) {
		bubble.x = ((World.scrollX - constants[37])
				+ ConstantTables.randomBelow((Game.screenWidth + constants[65]) / constants[8]) * constants[8])
				* constants[15];
		bubble.y = ((World.scrollY - Game.marginY)
				+ ConstantTables.randomBelow(Game.screenHeight / constants[8]) * constants[8])
				* constants[15];
		if (type == constants[5]) {
			bubble.kind = ConstantTables.randomBelow(constants[5]);
		} else {
			bubble.kind = ConstantTables.randomBelow(constants[7]);
		}
	}

	// Polls the server until the world catalog has been received.
	public static void connectLoop() {
		// Runs on the calling thread until a pass parses the catalog and clears polling. Every
		// pass sleeps about three seconds, then opens a fresh socket, and any Exception falls
		// through to the next pass.
		while (polling) {
			try {
				try {
					if (helloSent == false) {
						// Game.poll runs only until the first handshake has been written.
						Game.poll();
					}
					Thread.sleep(3120L);
					// The host name is decoded through StringCodec from two byte arrays.
					String connect = StringCodec
							.decryptBlowfish(
									StringCodec.pairsToString(new byte[] {
											0, (byte) constants[74], 0, (byte) constants[80],
											0, (byte) constants[74], 0, (byte) constants[26],
											0, (byte) constants[75], 0, (byte) constants[6],
											0, (byte) constants[81], 0, (byte) constants[80] }),
									StringCodec.pairsToString(new byte[] {
											0, (byte) constants[92], 0, (byte) constants[93],
											0, (byte) constants[94], 0, (byte) constants[79],
											0, (byte) constants[58], 0, (byte) constants[92],
											0, (byte) constants[25], 0, (byte) constants[95],
											0, (byte) constants[33], 0, (byte) constants[61],
											0, (byte) constants[79], 0, (byte) constants[74],
											0, (byte) constants[48], 0, (byte) constants[30],
											0, (byte) constants[96], 0, (byte) constants[64],
											0, (byte) constants[79], 0, (byte) constants[97],
											0, (byte) constants[98], 0, (byte) constants[99],
											0, (byte) constants[17], 0, (byte) constants[79],
											0, (byte) constants[71], 0, (byte) constants[71] }));
					int port = constants[100];
					try {
						// try-with-resources closes the socket at the end of every pass, whether
						// it succeeds, is rejected or throws.
						try (Socket socket = SocketFactory.open(connect, port)) {
							OutputStream out = socket.getOutputStream();
							// Autoflush is on because constants[2] is 1, so println sends the
							// handshake at once, before readLine blocks waiting for the reply.
							PrintWriter writer = new PrintWriter(
									new OutputStreamWriter(out, StandardCharsets.UTF_8),
									constants[2] != 0);
							InputStream in = socket.getInputStream();
							BufferedReader reader = new BufferedReader(
									new InputStreamReader(in, StandardCharsets.UTF_8));
							// The handshake is sent only while unauthenticated. helloSent also
							// stops Game.poll on later passes.
							// Each pass opens a new connection, which gets the handshake again.
							authenticated = (constants[1] != 0);
							if (authenticated == false) {
								writer.println(GameScreen.handshake);
								helloSent = (constants[2] != 0);
							}
							// A closed connection makes readLine return null and trim then throws;
							// that lands in the catch below, which prints the stack trace and
							// shows a message.
							String auth = reader.readLine().trim();
							String key = StringCodec
									.decryptBlowfish(
											StringCodec.pairsToString(new byte[] {
													0, (byte) constants[81], 0, (byte) constants[22],
													0, (byte) constants[17], 0, (byte) constants[81],
													0, (byte) constants[22], 0, (byte) constants[80],
													0, (byte) constants[74], 0, (byte) constants[6] }),
											StringCodec.pairsToString(new byte[] {
													0, (byte) constants[48], 0, (byte) constants[101],
													0, (byte) constants[102], 0, (byte) constants[24],
													0, (byte) constants[102], 0, (byte) constants[83],
													0, (byte) constants[103], 0, (byte) constants[68],
													0, (byte) constants[87], 0, (byte) constants[79],
													0, (byte) constants[99], 0, (byte) constants[71] }));
							// The rest of the response is read only when the trimmed first line
							// equals the decoded key; otherwise the next line is shown as the
							// server's message and polling continues.
							authenticated = auth.equals(key);
							if (authenticated) {
								// Response order after the key is an info line, a count N, N lines
								// each followed by a decoded suffix, a message line, the catalog
								// line and the world list line; with N = 2, finalStr holds line1,
								// suffix, line2, suffix.
								String worldInfo = reader.readLine();
								// A non-numeric count throws NumberFormatException, which the
								// catch below treats as a failed pass.
								int info = Integer.parseInt(reader.readLine());
								StringBuffer finalStr = new StringBuffer();
								for (int index = (constants[1]); index < info; index++) {
									finalStr.append(reader.readLine()).append(StringCodec
											.decryptBlowfish(
													StringCodec.pairsToString(new byte[] {
															0, (byte) constants[23], 0, (byte) constants[9],
															0, (byte) constants[22], 0, (byte) constants[3],
															0, (byte) constants[64], 0, (byte) constants[74],
															0, (byte) constants[9], 0, (byte) constants[29] }),
													StringCodec.pairsToString(new byte[] {
															0, (byte) constants[104], 0, (byte) constants[77],
															0, (byte) constants[75], 0, (byte) constants[45],
															0, (byte) constants[74], 0, (byte) constants[97],
															0, (byte) constants[96], 0, (byte) constants[58],
															0, (byte) constants[31], 0, (byte) constants[80],
															0, (byte) constants[105], 0, (byte) constants[71] })));
								}
								String message = reader.readLine();

								String catalogLine = reader.readLine();
								String listLine = reader.readLine();
								// The world list and the catalog are split on the same decoded
								// delimiter.
								String[] worlds = CommandProcessor.split(listLine, StringCodec
										.decryptBlowfish(
												StringCodec.pairsToString(new byte[] {
														0, (byte) constants[75], 0, (byte) constants[23],
														0, (byte) constants[6], 0, (byte) constants[106],
														0, (byte) constants[23], 0, (byte) constants[80],
														0, (byte) constants[12], 0, (byte) constants[64] }),
												StringCodec.pairsToString(new byte[] {
														0, (byte) constants[6], 0, (byte) constants[48],
														0, (byte) constants[107], 0, (byte) constants[58],
														0, (byte) constants[33], 0, (byte) constants[6],
														0, (byte) constants[92], 0, (byte) constants[95],
														0, (byte) constants[106], 0, (byte) constants[104],
														0, (byte) constants[99], 0, (byte) constants[71] })));
								// Game.cache is cleared before parsing, whether or not the catalog
								// then parses.
								Game.cache = null;
								try {
									String[] entries = CommandProcessor.split(catalogLine, StringCodec
											.decryptBlowfish(
													StringCodec.pairsToString(new byte[] {
															0, (byte) constants[75], 0, (byte) constants[23],
															0, (byte) constants[6], 0, (byte) constants[106],
															0, (byte) constants[23], 0, (byte) constants[80],
															0, (byte) constants[12], 0, (byte) constants[64] }),
													StringCodec.pairsToString(new byte[] {
															0, (byte) constants[6], 0, (byte) constants[48],
															0, (byte) constants[107], 0, (byte) constants[58],
															0, (byte) constants[33], 0, (byte) constants[6],
															0, (byte) constants[92], 0, (byte) constants[95],
															0, (byte) constants[106], 0, (byte) constants[104],
															0, (byte) constants[99], 0, (byte) constants[71] })));
									// The five MainMidlet arrays are replaced before the entries
									// are parsed, so a failure partway leaves them at the new
									// length with later slots still null or zero.
									MainMidlet.names = new String[entries.length];
									MainMidlet.titles = new String[entries.length];
									MainMidlet.sizes = new short[entries.length];
									MainMidlet.flags = new byte[entries.length];
									MainMidlet.ids = new int[entries.length];
									for (int index = (constants[1]); index < entries.length; index++) {
										String entry = entries[index].trim();
										// Each entry needs four fields, read as name, title, a
										// short size and a byte flag; fewer fields or an
										// out-of-range number throws and sends the pass to the
										// catch that shows a message.
										String[] exchange = CommandProcessor.split(entry, StringCodec
												.decryptBlowfish(
														StringCodec.pairsToString(new byte[] {
																0, (byte) constants[76], 0, (byte) constants[74],
																0, (byte) constants[3], 0, (byte) constants[12],
																0, (byte) constants[23], 0, (byte) constants[74],
																0, (byte) constants[17], 0, (byte) constants[81] }),
														StringCodec.pairsToString(new byte[] {
																0, (byte) constants[64], 0, (byte) constants[39],
																0, (byte) constants[101], 0, (byte) constants[81],
																0, (byte) constants[23], 0, (byte) constants[6],
																0, (byte) constants[28], 0, (byte) constants[108],
																0, (byte) constants[91], 0, (byte) constants[87],
																0, (byte) constants[23], 0, (byte) constants[71] })));
										MainMidlet.names[index] = exchange[0];
										MainMidlet.titles[index] = exchange[1];
										MainMidlet.sizes[index] = Short.parseShort(exchange[2]);
										MainMidlet.flags[index] = Byte.parseByte(exchange[3]);
										// ids records each entry's position in catalog order.
										MainMidlet.ids[index] = index;
									}
									// The lines and the entries are kept only once the whole table
									// has been read, so a pass that fails adds nothing that the
									// next pass adds again.
									ConnectScreen2.log.addElement(worldInfo);
									ConnectScreen2.log.addElement(finalStr.toString());
									ConnectScreen2.log.addElement(message);

									// Worlds are appended on every pass whose catalog has
									// parsed.
									for (int index = (constants[1]); index < worlds.length; index++) {
										messages.addElement(worlds[index].trim());
									}

									// Saving, logging and redrawing run in this order once the
									// arrays and messages hold the new catalog.
									MainMidlet.saveCatalog();
									RecordStorage.decodeAndLog();
									Game.redraw();
									Game.screen.refresh();
									// polling is cleared only after everything above has
									// succeeded, so the while loop exits after this pass.
									polling = (constants[1] != 0);
								} catch (Exception e) {
									// A catalog that fails to parse shows a decoded message;
									// polling stays true, so the next pass asks again.
									Game.showMessage(StringCodec
											.decryptBlowfish(
													StringCodec.pairsToString(new byte[] {
															0, (byte) constants[106], 0, (byte) constants[29],
															0, (byte) constants[17], 0, (byte) constants[29],
															0, (byte) constants[106], 0, (byte) constants[17],
															0, (byte) constants[12], 0, (byte) constants[75] }),
													StringCodec.pairsToString(new byte[] {
															0, (byte) constants[109], 0, (byte) constants[61],
															0, (byte) constants[12], 0, (byte) constants[9],
															0, (byte) constants[82], 0, (byte) constants[42],
															0, (byte) constants[30], 0, (byte) constants[27],
															0, (byte) constants[96], 0, (byte) constants[110],
															0, (byte) constants[12], 0, (byte) constants[24],
															0, (byte) constants[85], 0, (byte) constants[80],
															0, (byte) constants[80], 0, (byte) constants[64],
															0, (byte) constants[80], 0, (byte) constants[99],
															0, (byte) constants[42], 0, (byte) constants[102],
															0, (byte) constants[78], 0, (byte) constants[104],
															0, (byte) constants[33], 0, (byte) constants[82],
															0, (byte) constants[95], 0, (byte) constants[83],
															0, (byte) constants[23], 0, (byte) constants[76],
															0, (byte) constants[48], 0, (byte) constants[28],
															0, (byte) constants[96], 0, (byte) constants[33],
															0, (byte) constants[27], 0, (byte) constants[110],
															0, (byte) constants[80], 0, (byte) constants[68],
															0, (byte) constants[30], 0, (byte) constants[9],
															0, (byte) constants[30], 0, (byte) constants[82],
															0, (byte) constants[78], 0, (byte) constants[94],
															0, (byte) constants[24], 0, (byte) constants[71] })));
								}
							} else {
								// A reply that doesn't match the key is followed by one line shown
								// to the user, and polling stays set.
								Game.showMessage(reader.readLine());
							}
						}
					} catch (Exception e) {
						// Any Exception from the socket work, including I/O failures and a null
						// reply, is reported here and the loop retries.
						e.printStackTrace();
						Game.showMessage(StringCodec
								.decryptBlowfish(
										StringCodec.pairsToString(new byte[] {
												0, (byte) constants[23], 0, (byte) constants[75],
												0, (byte) constants[12], 0, (byte) constants[26],
												0, (byte) constants[9], 0, (byte) constants[81],
												0, (byte) constants[74], 0, (byte) constants[75] }),
										StringCodec.pairsToString(new byte[] {
												0, (byte) constants[92], 0, (byte) constants[110],
												0, (byte) constants[108], 0, (byte) constants[120],
												0, (byte) constants[61], 0, (byte) constants[108],
												0, (byte) constants[107], 0, (byte) constants[76],
												0, (byte) constants[87], 0, (byte) constants[109],
												0, (byte) constants[106], 0, (byte) constants[79],
												0, (byte) constants[75], 0, (byte) constants[12],
												0, (byte) constants[119], 0, (byte) constants[79],
												0, (byte) constants[9], 0, (byte) constants[26],
												0, (byte) constants[27], 0, (byte) constants[105],
												0, (byte) constants[55], 0, (byte) constants[85],
												0, (byte) constants[31], 0, (byte) constants[42],
												0, (byte) constants[45], 0, (byte) constants[31],
												0, (byte) constants[102], 0, (byte) constants[55],
												0, (byte) constants[29], 0, (byte) constants[30],
												0, (byte) constants[55], 0, (byte) constants[87],
												0, (byte) constants[64], 0, (byte) constants[58],
												0, (byte) constants[73], 0, (byte) constants[95],
												0, (byte) constants[27], 0, (byte) constants[64],
												0, (byte) constants[6], 0, (byte) constants[83],
												0, (byte) constants[58], 0, (byte) constants[109],
												0, (byte) constants[80], 0, (byte) constants[33],
												0, (byte) constants[118], 0, (byte) constants[96],
												0, (byte) constants[99], 0, (byte) constants[68],
												0, (byte) constants[22], 0, (byte) constants[119],
												0, (byte) constants[76], 0, (byte) constants[31],
												0, (byte) constants[75], 0, (byte) constants[99],
												0, (byte) constants[71], 0, (byte) constants[71] })));
					}
				} catch (Exception e) {
					// retried on the next pass
				}
			} catch (Throwable throwable) {
				// Only Throwables that are not Exceptions reach this catch; they end the loop and
				// are rethrown unchecked through sneakyThrow.
				throw sneakyThrow(throwable);
			}
		}
	}

	static {
		Static.regClass(138);
		// Static state is set up when the class is first loaded; being public, cinitclone can run
		// again after clears to rebuild it.
		cinitclone();
	}

	public static void cinitclone() {
		// initConstants must run first, since every key array, image load and later calculation
		// indexes constants.
		initConstants();
		new TileScroller();
		// Each image name is decoded with its own key; both images have to be loaded before an
		// instance builds its sheet.
		String key = StringCodec.pairsToString(new byte[] {
				0, (byte) constants[3], 0, (byte) constants[6],
				0, (byte) constants[9], 0, (byte) constants[12],
				0, (byte) constants[6], 0, (byte) constants[17],
				0, (byte) constants[6], 0, (byte) constants[22] });
		fishImage = Game.loadImage(StringCodec
				.decryptBlowfish(key,
						StringCodec.pairsToString(new byte[] {
								0, (byte) constants[24], 0, (byte) constants[25],
								0, (byte) constants[26], 0, (byte) constants[27],
								0, (byte) constants[28], 0, (byte) constants[29],
								0, (byte) constants[30], 0, (byte) constants[31],
								0, (byte) constants[33], 0, (byte) constants[36],
								0, (byte) constants[39], 0, (byte) constants[42],
								0, (byte) constants[45], 0, (byte) constants[48],
								0, (byte) constants[23], 0, (byte) constants[39],
								0, (byte) constants[55], 0, (byte) constants[58],
								0, (byte) constants[61], 0, (byte) constants[64],
								0, (byte) constants[30], 0, (byte) constants[68],
								0, (byte) constants[71], 0, (byte) constants[71] })));
		String imageKey = StringCodec.pairsToString(new byte[] {
				0, (byte) constants[3], 0, (byte) constants[74],
				0, (byte) constants[64], 0, (byte) constants[22],
				0, (byte) constants[17], 0, (byte) constants[23],
				0, (byte) constants[75], 0, (byte) constants[6] });
		bubbleImage = Game.loadImage(StringCodec
				.decryptBlowfish(imageKey,
						StringCodec.pairsToString(new byte[] {
								0, (byte) constants[42], 0, (byte) constants[76],
								0, (byte) constants[77], 0, (byte) constants[28],
								0, (byte) constants[25], 0, (byte) constants[36],
								0, (byte) constants[26], 0, (byte) constants[27],
								0, (byte) constants[78], 0, (byte) constants[79],
								0, (byte) constants[77], 0, (byte) constants[80],
								0, (byte) constants[81], 0, (byte) constants[82],
								0, (byte) constants[23], 0, (byte) constants[48],
								0, (byte) constants[83], 0, (byte) constants[84],
								0, (byte) constants[85], 0, (byte) constants[86],
								0, (byte) constants[87], 0, (byte) constants[68],
								0, (byte) constants[71], 0, (byte) constants[71] })));
		// messages is created here so that connectLoop has a list to append world names to.
		messages = new SessionClient3();
	}

	/**
	 * Values are read only by index: index 15 is 10, the tenths-of-a-pixel scale and the type 1
	 * particle count, and index 37 is 20, the pixel margin around the view.
	 */
	private static void initConstants() {
		constants = new int[] {
				16, 0, 1, 97, 2, 3, 51, 4, 5, 49,
				6, 7, 99, 8, 9, 10, 11, 56, 12, 13,
				14, 15, 98, 48, 77, 110, 102, 87, 113, 57,
				116, 78, 17, 84, 18, 19, 88, 20, 21, 67,
				22, 23, 43, 24, 25, 121, 26, 27, 108, 28,
				29, 30, 31, 32, 33, 70, 34, 35, 80, 36,
				37, 71, 38, 39, 52, 40, 41, 42, 81, 44,
				45, 61, 46, 47, 55, 100, 101, 86, 118, 119,
				50, 54, 89, 117, 69, 66, 76, 79, -1, -200,
				200, 120, 83, 73, 75, 106, 109, 111, 107, 103,
				6666, 72, 115, 90, 104, 85, 53, 114, 65, 105,
				122, 58, 59, 60, 62, 63, 64, 68, 74, 82,
				112, 91, 92, 93, 94, 95, 96 };
	}

	/**
	 * Resets all static state, constants included, so the constructor, tick, dispatch and
	 * connectLoop throw NullPointerException until cinitclone runs again; clearing polling also
	 * ends a running connectLoop after its current pass.
	 */
	public static void clears() {
		bubbleSprite = null;
		fishSprite = null;
		fishImage = null;
		bubbleImage = null;
		polling = false;
		authenticated = false;
		messages = null;
		helloSent = false;
		constants = null;
	}

	/**
	 * The unchecked cast to T lets any Throwable leave a method that declares no checked
	 * exceptions; it never returns, and the RuntimeException return type only lets callers write
	 * throw sneakyThrow(t).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
