/*
 * Animates and draws a field of particles in one of two modes, and runs a static network loop that
 * loads a server-supplied message list and entry table. A constructed instance fills its shots
 * list with TouchPoint particles. update moves them each tick and respawns any that leave the
 * view, and dispatch draws them with a sprite strip shared by every instance of the same mode.
 * runClient repeats while ready is true: it opens a socket, sends a handshake, checks the reply
 * against an expected string and, after a full read, stores the results in UpdateMidlet,
 * MainScreen2 and Arena.messages and clears ready. Every number comes from the constants table,
 * which the static initializer fills through initStatics before any other member runs, and which
 * clears empties again.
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
 * Particle coordinates are world pixels scaled by constants[15], which evaluates to 10. A stored
 * horizontalOffset of 1230 is pixel 123, and adding 10 moves a particle one pixel. draw, update
 * and respawn all divide or multiply by that same entry before comparing with the camera, so
 * changing it changes speed and placement together.
 */
public final class Arena
	extends SocketWorker
{
	/**
	 * Sprite strip for mode 1. The first mode-1 constructor that finds it null builds it from
	 * frontImage, and every later mode-1 instance draws with that same strip until clears nulls
	 * it.
	 */
	private static ImageStrip frontSprite;

	/**
	 * Sprite strip for mode 3, built once from backImage by the first mode-3 constructor that
	 * finds it null and shared by all mode-3 instances afterwards.
	 */
	private static ImageStrip backSprite;

	/**
	 * Source image for backSprite, loaded by initStatics. The strip is cut from whatever this
	 * holds when the first mode-3 instance is constructed; reloading it later does not change a
	 * strip that already exists.
	 */
	private static Image backImage;

	/**
	 * Source image for frontSprite, loaded by initStatics and read only when a mode-1 instance
	 * finds frontSprite null.
	 */
	private static Image frontImage;

	/**
	 * Loop condition of runClient. The loop runs only while this is true, and a pass that reads
	 * and stores the whole entry table sets it false. A caller therefore has to set it before
	 * calling runClient for any connection to be made.
	 */
	public static boolean ready;

	/**
	 * Reset to false at the start of each connection. It then holds whether the server's first
	 * line, trimmed, equals the expected reply, and only a true value leads to reading the table.
	 */
	public static boolean authorized;

	/**
	 * List to which runClient appends the trimmed parts of the server's delimited message line.
	 * initStatics creates it, so a later initStatics call drops earlier entries. After clears it
	 * is null.
	 */
	public static ServerLink5 messages;

	/**
	 * Becomes true once a handshake line has been written. After that, runClient no longer calls
	 * GameCanvas.showWaiting at the start of a pass.
	 */
	public static boolean greeted;

	/**
	 * Table of 127 derived integers filled by initConstants. Every index, loop bound, scale,
	 * offset and byte value in the class is read from it, so no constructor, draw or update call
	 * works while it is null.
	 */
	private static int[] constants;

	/**
	 * Mode selector. Only 1 and 3 have behaviour in dispatch and update; any other value still
	 * creates count particles, but those particles neither move nor draw.
	 */
	private byte type;

	/**
	 * Loop bound for the draw and update loops. It never exceeds the size of shots, because the
	 * constructor adds exactly this many elements and nothing removes them.
	 */
	private int count;

	/**
	 * Particles owned by this instance, one TouchPoint each, read by index. The list is not
	 * resized after construction; respawn reuses elements in place.
	 */
	private ServerLink5 shots;

	/**
	 * Builds count particles on a 5-pixel grid, starting 20 pixels left of and above the camera. x
	 * = (cameraX - 20 + randomInt((screenWidth + 40) / 5) * 5) * 10. With screenWidth 240 the
	 * bound is 56, and a draw of 7 gives cameraX + 15, stored times 10. Mode 1 replaces the count
	 * argument before the loop runs.
	 */
	public Arena(final byte type, final boolean b, int count) {
		// Both fields first get constants[1], which evaluates to 0, and the arguments then
		// overwrite them. The field values therefore come from the arguments, except that mode 1
		// overrides count.
		this.type = (byte)Arena.constants[1];
		this.count = Arena.constants[1];
		// Each instance gets its own list, while the sprite strips below are static and shared.
		this.shots = new ServerLink5();
		this.type = type;
		this.count = count;
		// Only modes 1 and 3 build a strip, and each does so only while the shared field is still
		// null. Other modes skip straight to the particle loop.
		switch (type) {
			case 1: {
				// type 1 always spawns a fixed number of particles
				count = Arena.constants[15];
				// The local count is replaced as well, because the loop below is bounded by the
				// local and not by the field. constants[15] makes the count 10.
				this.count = count;
				if (isNull(Arena.frontSprite)) {
					// ImageStrip receives constants[0] and constants[15], which evaluate to 16 and
					// 10. dispatch later passes the computed frame as the first argument of
					// drawRow on this strip.
					Arena.frontSprite = new ImageStrip(Arena.frontImage, Arena.constants[0], Arena.constants[15]);
				}
				break;
			}
			case 3: {
				if (isNull(Arena.backSprite)) {
					// The mode-3 strip uses constants[8] for both size arguments. That entry
					// evaluates to ((0xda ^ 0x8d) << 1) ^ 171 = 174 ^ 171 = 5.
					Arena.backSprite = new ImageStrip(Arena.backImage, Arena.constants[8], Arena.constants[8]);
				}
				break;
			}
		}
		// The loop starts at constants[1], which is 0, and stops when i reaches count. A count of
		// zero or less creates no particles, and then draw and update have nothing to loop over.
		for (int i = Arena.constants[1]; !isAtLeast(i, count); ++i) {
			// y mirrors x, but uses screenHeight / 5 grid steps with no extra width. New particles
			// therefore fill the visible height plus the 20-pixel band above it.
			final TouchPoint bullet = new TouchPoint((World.cameraX - Arena.constants[37] + ConnectionLoop.randomInt((GameCanvas.screenWidth + Arena.constants[65]) / Arena.constants[8]) * Arena.constants[8]) * Arena.constants[15], (World.cameraY - Arena.constants[37] + ConnectionLoop.randomInt(GameCanvas.screenHeight / Arena.constants[8]) * Arena.constants[8]) * Arena.constants[15]);
			// Mode 3 (constants[5]) draws the layer value with bound 3, and other modes use bound
			// 4. The layer sets speed and floor height in update, and for mode 3 it also decides
			// whether dispatch draws the particle.
			if (isEqual(type, Arena.constants[5])) {
				bullet.actionCount = ConnectionLoop.randomInt(Arena.constants[5]);
			}
			else {
				bullet.actionCount = ConnectionLoop.randomInt(Arena.constants[7]);
			}
			// Animation period: 16 plus a random draw shifted left by 2, so a draw of 1 gives 20
			// ticks. Keeping the period a multiple of 4 lets dispatch split it into four equal
			// frames.
			bullet.commandIndex = Arena.constants[0] + (ConnectionLoop.randomInt(Arena.constants[5]) << Arena.constants[4]);
			// Horizontal drift per tick in whole pixels, drawn between constants[88] and
			// constants[2], that is -1 and 1. Mode-1 update adds it times 10 to the stored x.
			bullet.actionType = ConnectionLoop.randomRange(Arena.constants[88], Arena.constants[2]);
			// The starting phase is drawn inside the period, so neighbouring particles do not
			// animate in step.
			bullet.flags = ConnectionLoop.randomInt(bullet.commandIndex);
			this.shots.addElement(bullet);
		}
	}

	/**
	 * Draws every particle at its stored position divided by 10, minus the camera. The clip starts
	 * at y = -200 (constants[89]) and is 200 pixels (constants[90]) taller than the screen, so the
	 * clip region reaches above the top edge instead of ending at y = 0.
	 */
	@Override
	public final void dispatch(final ScaledGraphics scaledGraphics) {
		// Translating by the negated current offset returns the origin to the screen's top-left,
		// whatever translation earlier drawing left in place. The clip and positions below assume
		// that origin.
		scaledGraphics.translate(-scaledGraphics.getOffsetX(), -scaledGraphics.getOffsetY());
		scaledGraphics.setClip(Arena.constants[1], Arena.constants[89], GameCanvas.screenWidth, Arena.constants[90] + GameCanvas.screenHeight);
		switch (this.type) {
			case 1: {
				// Mode 1 draws all count particles regardless of layer.
				for (int i = Arena.constants[1]; !isAtLeast(i, this.count); ++i) {
					final TouchPoint bullet = (TouchPoint)this.shots.elementAt(i);
					// Frame = flags / (commandIndex / 4). With a period of 20 the frame length is
					// 5, so flags 0 to 19 give frames 0 to 3. After one update, flags stays below
					// commandIndex, so the frame never passes 3.
					Arena.frontSprite.drawRow(bullet.flags / (bullet.commandIndex / Arena.constants[7]), bullet.horizontalOffset / Arena.constants[15] - World.cameraX, bullet.verticalOffset / Arena.constants[15] - World.cameraY, Arena.constants[1], Arena.constants[5], scaledGraphics);
				}
				break;
			}
			case 3: {
				// Mode 3 walks the same index range but draws only some particles.
				for (int i = Arena.constants[1]; !isAtLeast(i, this.count); ++i) {
					final TouchPoint bullet2;
					// Particles with layer 0 are skipped here, so in mode 3 only layers above 0
					// are visible. Hidden particles still move, wrap and respawn in update.
					if (isPositive((bullet2 = (TouchPoint)this.shots.elementAt(i)).actionCount)) {
						// World.update is called once per visible particle, not once per frame,
						// before the camera is read for that particle's offset.
						World.update();
						// Scroller.instance is created on first use so that posX can be read on
						// the next lines.
						if (isNull(Scroller.instance)) {
							Scroller.instance = new Scroller();
						}
						// Parallax shift: posX * (2 - layer) * 20 / 120 - cameraX. Layer 1 moves
						// by posX / 6, so posX 600 shifts it by 100 pixels. Layer 2 gives a factor
						// of 0 and follows only the camera. The division comes after the multiply,
						// so a posX below 6 rounds the layer-1 shift to 0.
						final int n = Scroller.instance.posX * (Arena.constants[4] - bullet2.actionCount) * Arena.constants[37] / Arena.constants[91] - World.cameraX;
						// The layer selects the strip row, and x adds the parallax shift to the
						// stored x in pixels.
						Arena.backSprite.drawRow(bullet2.actionCount, n + bullet2.horizontalOffset / Arena.constants[15], bullet2.verticalOffset / Arena.constants[15] - World.cameraY, Arena.constants[4], Arena.constants[1], scaledGraphics);
					}
				}
				break;
			}
		}
	}

	/**
	 * Advances every particle one tick for the current mode. Positions use the same scale of 10 as
	 * the constructor, so adding 10 moves a particle one pixel.
	 */
	@Override
	public final void update() {
		switch (this.type) {
			case 1: {
				// Mode 1 loop: move, animate, then test whether the particle has left its allowed
				// area.
				for (int i = Arena.constants[1]; !isAtLeast(i, this.count); ++i) {
					final TouchPoint bullet;
					(bullet = (TouchPoint)this.shots.elementAt(i)).verticalOffset += Arena.constants[15];
					bullet.horizontalOffset += bullet.actionType * Arena.constants[15];
					// The phase counts up by 1 and wraps to 0 when it reaches the period, so it
					// stays in 0 to commandIndex - 1. dispatch relies on that to keep the frame
					// between 0 and 3.
					bullet.flags += Arena.constants[2];
					if (isAtLeast(bullet.flags, bullet.commandIndex)) {
						bullet.flags = Arena.constants[1];
					}
					// Respawn test: the particle is below its floor, which lies (3 - layer) * 40
					// pixels above the screen bottom, or it has moved more than GameCanvas.margin
					// beyond either side. Layer 0 therefore stops 120 pixels above the bottom, and
					// layer 2 only 40 pixels above it.
					if (!isAtMost(bullet.verticalOffset / Arena.constants[15], World.cameraY + GameCanvas.screenHeight - (Arena.constants[5] - bullet.actionCount) * Arena.constants[65]) || !isAtLeast(bullet.horizontalOffset / Arena.constants[15], World.cameraX - GameCanvas.margin) || isAbove(bullet.horizontalOffset / Arena.constants[15], World.cameraX + GameCanvas.screenWidth + GameCanvas.margin)) {
						// Only a particle whose pixel y exceeds 24 (constants[43]) starts a
						// follow-on worker. A particle that leaves through a side near the top
						// just respawns.
						if (isAbove(bullet.verticalOffset / Arena.constants[15], Arena.constants[43])) {
							// The worker's coordinates are the particle's pixel position plus the
							// current camera offset on each axis.
							final int x = bullet.horizontalOffset / Arena.constants[15] + World.cameraX;
							final int y = bullet.verticalOffset / Arena.constants[15] + World.cameraY;
							final TouchPoint bullet2 = new TouchPoint(x, y);
							// The new TouchPoint gets constants[90], which is 200, as its
							// commandIndex before SocketSyncWorker receives it together with this
							// instance.
							bullet2.commandIndex = Arena.constants[90];
							ConnectionLoop.randomInt(Arena.constants[7]);
							// The constructed SocketSyncWorker is not kept by this class.
							new SocketSyncWorker(this, bullet2, x, y);
						}
						// Respawning reuses the same TouchPoint, so the list keeps count elements
						// and the indices used by dispatch stay valid.
						this.respawn(bullet);
					}
				}
				break;
			}
			case 3: {
				// Mode 3 loop: move, respawn below the floor, then wrap horizontally against the
				// parallax-shifted view.
				for (int i = Arena.constants[1]; !isAtLeast(i, this.count); ++i) {
					final TouchPoint bullet;
					(bullet = (TouchPoint)this.shots.elementAt(i)).verticalOffset += (bullet.actionCount + Arena.constants[2]) * Arena.constants[8];
					// Java precedence makes this (layer + 1) << 1, because addition binds tighter
					// than the shift. Layer 1 therefore drifts 4 units, 0.4 pixel, to the right
					// each tick.
					bullet.horizontalOffset += bullet.actionCount + Arena.constants[2] << Arena.constants[2];
					// The floor uses a 30-pixel step (constants[51]). Layer 2 respawns 30 pixels
					// above the screen bottom, and layer 0 at 90 pixels.
					if (isAbove(bullet.verticalOffset / Arena.constants[15], World.cameraY + GameCanvas.screenHeight - (Arena.constants[5] - bullet.actionCount) * Arena.constants[51])) {
						// Respawn only moves the particle and redraws its layer. The wrap checks
						// below still run on the new position in the same tick.
						this.respawn(bullet);
					}
					// Same parallax factor as in dispatch, but computed from cameraX instead of
					// Scroller.posX. Layer 1 with cameraX 600 gives 100.
					final int n = World.cameraX * (Arena.constants[4] - bullet.actionCount) * Arena.constants[37] / Arena.constants[91];
					// A particle more than 10 pixels left of the view jumps right by screenWidth +
					// 20 pixels. The field wraps around the view this way instead of respawning at
					// the sides.
					if (isBelow(bullet.horizontalOffset / Arena.constants[15] + n, World.cameraX - Arena.constants[15])) {
						// The jump equals the view width plus both 10-pixel margins. A particle
						// just past the left margin therefore lands just inside the right margin.
						bullet.horizontalOffset += (GameCanvas.screenWidth + Arena.constants[37]) * Arena.constants[15];
					}
					// The right-side check mirrors the left one with the same distance, so a
					// particle cannot bounce between the two tests in one tick.
					if (isAbove(bullet.horizontalOffset / Arena.constants[15] + n, World.cameraX + GameCanvas.screenWidth + Arena.constants[15])) {
						// Subtracting the same scaled width moves the particle from just past the
						// right margin to just inside the left margin.
						bullet.horizontalOffset -= (GameCanvas.screenWidth + Arena.constants[37]) * Arena.constants[15];
					}
				}
				break;
			}
		}
	}

	/**
	 * Moves a particle back to a random point on the constructor's 5-pixel grid and redraws its
	 * layer. Period, phase and drift are kept. Unlike the constructor, y starts GameCanvas.spacing
	 * pixels above the camera instead of 20.
	 */
	private void respawn(final TouchPoint socketClient9) {
		// x uses exactly the constructor's formula, so respawned particles cover the same
		// horizontal band as new ones.
		socketClient9.horizontalOffset = (World.cameraX - Arena.constants[37] + ConnectionLoop.randomInt((GameCanvas.screenWidth + Arena.constants[65]) / Arena.constants[8]) * Arena.constants[8]) * Arena.constants[15];
		socketClient9.verticalOffset = (World.cameraY - GameCanvas.spacing + ConnectionLoop.randomInt(GameCanvas.screenHeight / Arena.constants[8]) * Arena.constants[8]) * Arena.constants[15];
		// The layer bound follows the mode exactly as in the constructor. A respawned mode-3
		// particle can therefore become layer 0 and stay hidden from dispatch until its next
		// respawn.
		if (isEqual(this.type, Arena.constants[5])) {
			socketClient9.actionCount = ConnectionLoop.randomInt(Arena.constants[5]);
		}
		else {
			socketClient9.actionCount = ConnectionLoop.randomInt(Arena.constants[7]);
		}
	}

	/**
	 * Blocking loop meant for a caller's thread. Each pass waits, connects, and either completes
	 * and clears ready, or shows a prompt and tries again after the next pause. Apart from ready
	 * becoming false, the only way out is an Error, which none of the Exception handlers catch.
	 */
	public static void runClient() {
		// ready is tested before every pass, so clearing it from elsewhere stops the loop after
		// the pass that is running.
		while (!isFalse(Arena.ready ? 1 : 0)) {
			// This try covers the whole pass and swallows any Exception that escapes everything
			// inside it, such as an interrupted sleep or a failure while building the host name.
			// The loop then starts another pass.
			try {
				// The waiting screen appears only until the first handshake has been sent, because
				// greeted stays true afterwards until clears resets it.
				if (isFalse(Arena.greeted ? 1 : 0)) {
					GameCanvas.showWaiting();
				}
				// The 3120 ms pause comes before every attempt, the first included, so retries
				// after a failure are at least that far apart.
				Thread.sleep(3120L);
				// The host name is assembled from two byte arrays. The first, 16 entries long,
				// becomes the text through StringDecoder.pairsToString, and the second becomes the
				// other argument of decryptBlowfish. Even positions of this array get
				// constants[1], which is 0.
				final byte[] hostBytes1 = new byte[Arena.constants[0]];
				hostBytes1[Arena.constants[1]] = (byte)Arena.constants[1];
				hostBytes1[Arena.constants[2]] = (byte)Arena.constants[74];
				hostBytes1[Arena.constants[4]] = (byte)Arena.constants[1];
				hostBytes1[Arena.constants[5]] = (byte)Arena.constants[80];
				hostBytes1[Arena.constants[7]] = (byte)Arena.constants[1];
				hostBytes1[Arena.constants[8]] = (byte)Arena.constants[74];
				hostBytes1[Arena.constants[10]] = (byte)Arena.constants[1];
				hostBytes1[Arena.constants[11]] = (byte)Arena.constants[26];
				hostBytes1[Arena.constants[13]] = (byte)Arena.constants[1];
				hostBytes1[Arena.constants[14]] = (byte)Arena.constants[75];
				hostBytes1[Arena.constants[15]] = (byte)Arena.constants[1];
				hostBytes1[Arena.constants[16]] = (byte)Arena.constants[6];
				hostBytes1[Arena.constants[18]] = (byte)Arena.constants[1];
				hostBytes1[Arena.constants[19]] = (byte)Arena.constants[81];
				hostBytes1[Arena.constants[20]] = (byte)Arena.constants[1];
				hostBytes1[Arena.constants[21]] = (byte)Arena.constants[80];
				// pairsToString runs only after all 16 positions are set.
				final String hostText = StringDecoder.pairsToString(hostBytes1);
				// The second array has constants[23] entries, which is 3 << 4 = 48.
				final byte[] hostBytes2 = new byte[Arena.constants[23]];
				hostBytes2[Arena.constants[1]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[2]] = (byte)Arena.constants[92];
				hostBytes2[Arena.constants[4]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[5]] = (byte)Arena.constants[93];
				hostBytes2[Arena.constants[7]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[8]] = (byte)Arena.constants[94];
				hostBytes2[Arena.constants[10]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[11]] = (byte)Arena.constants[79];
				hostBytes2[Arena.constants[13]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[14]] = (byte)Arena.constants[58];
				hostBytes2[Arena.constants[15]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[16]] = (byte)Arena.constants[92];
				hostBytes2[Arena.constants[18]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[19]] = (byte)Arena.constants[25];
				hostBytes2[Arena.constants[20]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[21]] = (byte)Arena.constants[95];
				hostBytes2[Arena.constants[0]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[32]] = (byte)Arena.constants[33];
				hostBytes2[Arena.constants[34]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[35]] = (byte)Arena.constants[61];
				hostBytes2[Arena.constants[37]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[38]] = (byte)Arena.constants[79];
				hostBytes2[Arena.constants[40]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[41]] = (byte)Arena.constants[74];
				hostBytes2[Arena.constants[43]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[44]] = (byte)Arena.constants[48];
				hostBytes2[Arena.constants[46]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[47]] = (byte)Arena.constants[30];
				hostBytes2[Arena.constants[49]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[50]] = (byte)Arena.constants[96];
				hostBytes2[Arena.constants[51]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[52]] = (byte)Arena.constants[64];
				hostBytes2[Arena.constants[53]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[54]] = (byte)Arena.constants[79];
				hostBytes2[Arena.constants[56]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[57]] = (byte)Arena.constants[97];
				hostBytes2[Arena.constants[59]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[60]] = (byte)Arena.constants[98];
				hostBytes2[Arena.constants[62]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[63]] = (byte)Arena.constants[99];
				hostBytes2[Arena.constants[65]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[66]] = (byte)Arena.constants[17];
				hostBytes2[Arena.constants[67]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[42]] = (byte)Arena.constants[79];
				hostBytes2[Arena.constants[69]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[70]] = (byte)Arena.constants[71];
				hostBytes2[Arena.constants[72]] = (byte)Arena.constants[1];
				hostBytes2[Arena.constants[73]] = (byte)Arena.constants[71];
				// The host name is built outside the socket try. A failure here goes straight to
				// the outer handler, which shows nothing and starts the next pass.
				final String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.pairsToString(hostBytes2));
				// The port number comes from the constants table like every other value.
				final int n = Arena.constants[100];
				try {
					// A connection failure reaches the catch further down, which prints the stack
					// trace and shows an error prompt. ready is untouched, so the loop tries
					// again.
					final Socket socket = SocketFactory.open(host, n);
					// t records any throwable from the body. The finally block can then attach a
					// close failure to it as suppressed instead of replacing it.
					Throwable t = null;
					try {
						final OutputStream outputStream = socket.getOutputStream();
						// constants[2] is 1, so the writer flushes on every println and the
						// handshake leaves immediately instead of waiting in the buffer.
						final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), Arena.constants[2] != 0);
						final InputStream inputStream = socket.getInputStream();
						// Both directions use UTF-8. The expected reply, the separators and the
						// entry lines are matched against text decoded this way.
						final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
						// authorized is reset to false (constants[1] is 0) at the start of each
						// connection. The check that follows is therefore always true, and the
						// handshake line is sent on every connection.
						Arena.authorized = Arena.constants[1] != 0;
						if (isFalse(Arena.authorized ? 1 : 0)) {
							// The handshake is one line taken from LobbyScreen.handshake and is
							// written before anything is read.
							printWriter.println(LobbyScreen.handshake);
							Arena.greeted = (Arena.constants[2] != 0);
						}
						// readLine returns null if the server closes first. trim then throws, the
						// socket is closed, and the pass ends in the error prompt.
						final String reply = bufferedReader.readLine().trim();
						// The expected reply is built the same way, from a 16-entry text array and
						// a second array of constants[43] entries, which is 3 << 3 = 24.
						final byte[] replyBytes1 = new byte[Arena.constants[0]];
						replyBytes1[Arena.constants[1]] = (byte)Arena.constants[1];
						replyBytes1[Arena.constants[2]] = (byte)Arena.constants[81];
						replyBytes1[Arena.constants[4]] = (byte)Arena.constants[1];
						replyBytes1[Arena.constants[5]] = (byte)Arena.constants[22];
						replyBytes1[Arena.constants[7]] = (byte)Arena.constants[1];
						replyBytes1[Arena.constants[8]] = (byte)Arena.constants[17];
						replyBytes1[Arena.constants[10]] = (byte)Arena.constants[1];
						replyBytes1[Arena.constants[11]] = (byte)Arena.constants[81];
						replyBytes1[Arena.constants[13]] = (byte)Arena.constants[1];
						replyBytes1[Arena.constants[14]] = (byte)Arena.constants[22];
						replyBytes1[Arena.constants[15]] = (byte)Arena.constants[1];
						replyBytes1[Arena.constants[16]] = (byte)Arena.constants[80];
						replyBytes1[Arena.constants[18]] = (byte)Arena.constants[1];
						replyBytes1[Arena.constants[19]] = (byte)Arena.constants[74];
						replyBytes1[Arena.constants[20]] = (byte)Arena.constants[1];
						replyBytes1[Arena.constants[21]] = (byte)Arena.constants[6];
						// This text is paired with the 24-entry array below to produce the
						// expected first line.
						final String replyText = StringDecoder.pairsToString(replyBytes1);
						final byte[] replyBytes2 = new byte[Arena.constants[43]];
						replyBytes2[Arena.constants[1]] = (byte)Arena.constants[1];
						replyBytes2[Arena.constants[2]] = (byte)Arena.constants[48];
						replyBytes2[Arena.constants[4]] = (byte)Arena.constants[1];
						replyBytes2[Arena.constants[5]] = (byte)Arena.constants[101];
						replyBytes2[Arena.constants[7]] = (byte)Arena.constants[1];
						replyBytes2[Arena.constants[8]] = (byte)Arena.constants[102];
						replyBytes2[Arena.constants[10]] = (byte)Arena.constants[1];
						replyBytes2[Arena.constants[11]] = (byte)Arena.constants[24];
						replyBytes2[Arena.constants[13]] = (byte)Arena.constants[1];
						replyBytes2[Arena.constants[14]] = (byte)Arena.constants[102];
						replyBytes2[Arena.constants[15]] = (byte)Arena.constants[1];
						replyBytes2[Arena.constants[16]] = (byte)Arena.constants[83];
						replyBytes2[Arena.constants[18]] = (byte)Arena.constants[1];
						replyBytes2[Arena.constants[19]] = (byte)Arena.constants[103];
						replyBytes2[Arena.constants[20]] = (byte)Arena.constants[1];
						replyBytes2[Arena.constants[21]] = (byte)Arena.constants[68];
						replyBytes2[Arena.constants[0]] = (byte)Arena.constants[1];
						replyBytes2[Arena.constants[32]] = (byte)Arena.constants[87];
						replyBytes2[Arena.constants[34]] = (byte)Arena.constants[1];
						replyBytes2[Arena.constants[35]] = (byte)Arena.constants[79];
						replyBytes2[Arena.constants[37]] = (byte)Arena.constants[1];
						replyBytes2[Arena.constants[38]] = (byte)Arena.constants[99];
						replyBytes2[Arena.constants[40]] = (byte)Arena.constants[1];
						replyBytes2[Arena.constants[41]] = (byte)Arena.constants[71];
						// Only an exact, case-sensitive match of the trimmed first line sets
						// authorized. Any other reply takes the else branch, which shows the
						// server's next line as a prompt.
						Arena.authorized = reply.equals(StringDecoder.decryptBlowfish(replyText, StringDecoder.pairsToString(replyBytes2)));
						if (isTrue(Arena.authorized ? 1 : 0)) {
							// After a match the server must send, in order: a first text line, a
							// count line, that many part lines, one more text line, the
							// entry-table line and a delimited message line.
							final String line = bufferedReader.readLine();
							// A count line that is missing or not a decimal integer makes
							// Integer.parseInt throw. The pass then ends in the error prompt with
							// nothing stored.
							final int int1 = Integer.parseInt(bufferedReader.readLine());
							// The parts are joined into this buffer, which is added to
							// MainScreen2.messages only after the table parses.
							final StringBuffer sb = new StringBuffer();
							// A count of zero or less reads no part lines and leaves the buffer
							// empty.
							for (int i = Arena.constants[1]; !isAtLeast(i, int1); ++i) {
								final String part = bufferedReader.readLine();
								// If the stream ends before all parts arrive, the join stops early
								// and keeps the parts read so far.
								if (isNull(part)) {
									break;
								}
								// Each part is followed by the separator built below, so the
								// joined text ends with one as well. Parts A and B give A,
								// separator, B, separator.
								final StringBuffer appended = sb.append(part);
								// The separator arrays are rebuilt and passed to decryptBlowfish
								// again on every iteration. Their values never change, so every
								// part gets the same separator.
								final byte[] joinBytes1 = new byte[Arena.constants[0]];
								joinBytes1[Arena.constants[1]] = (byte)Arena.constants[1];
								joinBytes1[Arena.constants[2]] = (byte)Arena.constants[23];
								joinBytes1[Arena.constants[4]] = (byte)Arena.constants[1];
								joinBytes1[Arena.constants[5]] = (byte)Arena.constants[9];
								joinBytes1[Arena.constants[7]] = (byte)Arena.constants[1];
								joinBytes1[Arena.constants[8]] = (byte)Arena.constants[22];
								joinBytes1[Arena.constants[10]] = (byte)Arena.constants[1];
								joinBytes1[Arena.constants[11]] = (byte)Arena.constants[3];
								joinBytes1[Arena.constants[13]] = (byte)Arena.constants[1];
								joinBytes1[Arena.constants[14]] = (byte)Arena.constants[64];
								joinBytes1[Arena.constants[15]] = (byte)Arena.constants[1];
								joinBytes1[Arena.constants[16]] = (byte)Arena.constants[74];
								joinBytes1[Arena.constants[18]] = (byte)Arena.constants[1];
								joinBytes1[Arena.constants[19]] = (byte)Arena.constants[9];
								joinBytes1[Arena.constants[20]] = (byte)Arena.constants[1];
								joinBytes1[Arena.constants[21]] = (byte)Arena.constants[29];
								// Text half of the separator, paired with the 24-entry array
								// filled next.
								final String joinText = StringDecoder.pairsToString(joinBytes1);
								final byte[] joinBytes2 = new byte[Arena.constants[43]];
								joinBytes2[Arena.constants[1]] = (byte)Arena.constants[1];
								joinBytes2[Arena.constants[2]] = (byte)Arena.constants[104];
								joinBytes2[Arena.constants[4]] = (byte)Arena.constants[1];
								joinBytes2[Arena.constants[5]] = (byte)Arena.constants[77];
								joinBytes2[Arena.constants[7]] = (byte)Arena.constants[1];
								joinBytes2[Arena.constants[8]] = (byte)Arena.constants[75];
								joinBytes2[Arena.constants[10]] = (byte)Arena.constants[1];
								joinBytes2[Arena.constants[11]] = (byte)Arena.constants[45];
								joinBytes2[Arena.constants[13]] = (byte)Arena.constants[1];
								joinBytes2[Arena.constants[14]] = (byte)Arena.constants[74];
								joinBytes2[Arena.constants[15]] = (byte)Arena.constants[1];
								joinBytes2[Arena.constants[16]] = (byte)Arena.constants[97];
								joinBytes2[Arena.constants[18]] = (byte)Arena.constants[1];
								joinBytes2[Arena.constants[19]] = (byte)Arena.constants[96];
								joinBytes2[Arena.constants[20]] = (byte)Arena.constants[1];
								joinBytes2[Arena.constants[21]] = (byte)Arena.constants[58];
								joinBytes2[Arena.constants[0]] = (byte)Arena.constants[1];
								joinBytes2[Arena.constants[32]] = (byte)Arena.constants[31];
								joinBytes2[Arena.constants[34]] = (byte)Arena.constants[1];
								joinBytes2[Arena.constants[35]] = (byte)Arena.constants[80];
								joinBytes2[Arena.constants[37]] = (byte)Arena.constants[1];
								joinBytes2[Arena.constants[38]] = (byte)Arena.constants[105];
								joinBytes2[Arena.constants[40]] = (byte)Arena.constants[1];
								joinBytes2[Arena.constants[41]] = (byte)Arena.constants[71];
								// The separator is appended directly after the part, with nothing
								// in between.
								appended.append(StringDecoder.decryptBlowfish(joinText, StringDecoder.pairsToString(joinBytes2)));
							}
							// line2 becomes the third entry in MainScreen2.messages, line3 holds
							// the entry table, and s holds the messages for Arena.messages.
							final String line2 = bufferedReader.readLine();
							final String line3 = bufferedReader.readLine();
							final String s = bufferedReader.readLine();
							// Delimiter for s. Its two arrays hold exactly the same values as
							// those of the item delimiter built for line3 below, so both lines are
							// split on the same separator.
							final byte[] delimiterBytes1 = new byte[Arena.constants[0]];
							delimiterBytes1[Arena.constants[1]] = (byte)Arena.constants[1];
							delimiterBytes1[Arena.constants[2]] = (byte)Arena.constants[75];
							delimiterBytes1[Arena.constants[4]] = (byte)Arena.constants[1];
							delimiterBytes1[Arena.constants[5]] = (byte)Arena.constants[23];
							delimiterBytes1[Arena.constants[7]] = (byte)Arena.constants[1];
							delimiterBytes1[Arena.constants[8]] = (byte)Arena.constants[6];
							delimiterBytes1[Arena.constants[10]] = (byte)Arena.constants[1];
							delimiterBytes1[Arena.constants[11]] = (byte)Arena.constants[106];
							delimiterBytes1[Arena.constants[13]] = (byte)Arena.constants[1];
							delimiterBytes1[Arena.constants[14]] = (byte)Arena.constants[23];
							delimiterBytes1[Arena.constants[15]] = (byte)Arena.constants[1];
							delimiterBytes1[Arena.constants[16]] = (byte)Arena.constants[80];
							delimiterBytes1[Arena.constants[18]] = (byte)Arena.constants[1];
							delimiterBytes1[Arena.constants[19]] = (byte)Arena.constants[12];
							delimiterBytes1[Arena.constants[20]] = (byte)Arena.constants[1];
							delimiterBytes1[Arena.constants[21]] = (byte)Arena.constants[64];
							// Text half of the delimiter, paired with the following 24-entry
							// array.
							final String delimiterText = StringDecoder.pairsToString(delimiterBytes1);
							final byte[] delimiterBytes2 = new byte[Arena.constants[43]];
							delimiterBytes2[Arena.constants[1]] = (byte)Arena.constants[1];
							delimiterBytes2[Arena.constants[2]] = (byte)Arena.constants[6];
							delimiterBytes2[Arena.constants[4]] = (byte)Arena.constants[1];
							delimiterBytes2[Arena.constants[5]] = (byte)Arena.constants[48];
							delimiterBytes2[Arena.constants[7]] = (byte)Arena.constants[1];
							delimiterBytes2[Arena.constants[8]] = (byte)Arena.constants[107];
							delimiterBytes2[Arena.constants[10]] = (byte)Arena.constants[1];
							delimiterBytes2[Arena.constants[11]] = (byte)Arena.constants[58];
							delimiterBytes2[Arena.constants[13]] = (byte)Arena.constants[1];
							delimiterBytes2[Arena.constants[14]] = (byte)Arena.constants[33];
							delimiterBytes2[Arena.constants[15]] = (byte)Arena.constants[1];
							delimiterBytes2[Arena.constants[16]] = (byte)Arena.constants[6];
							delimiterBytes2[Arena.constants[18]] = (byte)Arena.constants[1];
							delimiterBytes2[Arena.constants[19]] = (byte)Arena.constants[92];
							delimiterBytes2[Arena.constants[20]] = (byte)Arena.constants[1];
							delimiterBytes2[Arena.constants[21]] = (byte)Arena.constants[95];
							delimiterBytes2[Arena.constants[0]] = (byte)Arena.constants[1];
							delimiterBytes2[Arena.constants[32]] = (byte)Arena.constants[106];
							delimiterBytes2[Arena.constants[34]] = (byte)Arena.constants[1];
							delimiterBytes2[Arena.constants[35]] = (byte)Arena.constants[104];
							delimiterBytes2[Arena.constants[37]] = (byte)Arena.constants[1];
							delimiterBytes2[Arena.constants[38]] = (byte)Arena.constants[99];
							delimiterBytes2[Arena.constants[40]] = (byte)Arena.constants[1];
							delimiterBytes2[Arena.constants[41]] = (byte)Arena.constants[71];
							// This split happens before the inner try. A failure in Network.split
							// here reaches the outer handler and shows the connection error prompt
							// instead of the warning.
							final String[] split = Network.split(s, StringDecoder.decryptBlowfish(delimiterText, StringDecoder.pairsToString(delimiterBytes2)));
							// The overlay is cleared as soon as this point is reached, whether or
							// not the table then parses.
							GameCanvas.overlay = null;
							// Anything thrown from here to the end of the storing steps, such as a
							// missing field or a number that does not parse, shows the warning
							// prompt instead. ready stays set, so the whole exchange is repeated
							// on the next pass.
							try {
								final byte[] itemDelimiterBytes1 = new byte[Arena.constants[0]];
								itemDelimiterBytes1[Arena.constants[1]] = (byte)Arena.constants[1];
								itemDelimiterBytes1[Arena.constants[2]] = (byte)Arena.constants[75];
								itemDelimiterBytes1[Arena.constants[4]] = (byte)Arena.constants[1];
								itemDelimiterBytes1[Arena.constants[5]] = (byte)Arena.constants[23];
								itemDelimiterBytes1[Arena.constants[7]] = (byte)Arena.constants[1];
								itemDelimiterBytes1[Arena.constants[8]] = (byte)Arena.constants[6];
								itemDelimiterBytes1[Arena.constants[10]] = (byte)Arena.constants[1];
								itemDelimiterBytes1[Arena.constants[11]] = (byte)Arena.constants[106];
								itemDelimiterBytes1[Arena.constants[13]] = (byte)Arena.constants[1];
								itemDelimiterBytes1[Arena.constants[14]] = (byte)Arena.constants[23];
								itemDelimiterBytes1[Arena.constants[15]] = (byte)Arena.constants[1];
								itemDelimiterBytes1[Arena.constants[16]] = (byte)Arena.constants[80];
								itemDelimiterBytes1[Arena.constants[18]] = (byte)Arena.constants[1];
								itemDelimiterBytes1[Arena.constants[19]] = (byte)Arena.constants[12];
								itemDelimiterBytes1[Arena.constants[20]] = (byte)Arena.constants[1];
								itemDelimiterBytes1[Arena.constants[21]] = (byte)Arena.constants[64];
								// Text half of the item delimiter, paired with the 24-entry array
								// that follows.
								final String itemDelimiterText = StringDecoder.pairsToString(itemDelimiterBytes1);
								final byte[] itemDelimiterBytes2 = new byte[Arena.constants[43]];
								itemDelimiterBytes2[Arena.constants[1]] = (byte)Arena.constants[1];
								itemDelimiterBytes2[Arena.constants[2]] = (byte)Arena.constants[6];
								itemDelimiterBytes2[Arena.constants[4]] = (byte)Arena.constants[1];
								itemDelimiterBytes2[Arena.constants[5]] = (byte)Arena.constants[48];
								itemDelimiterBytes2[Arena.constants[7]] = (byte)Arena.constants[1];
								itemDelimiterBytes2[Arena.constants[8]] = (byte)Arena.constants[107];
								itemDelimiterBytes2[Arena.constants[10]] = (byte)Arena.constants[1];
								itemDelimiterBytes2[Arena.constants[11]] = (byte)Arena.constants[58];
								itemDelimiterBytes2[Arena.constants[13]] = (byte)Arena.constants[1];
								itemDelimiterBytes2[Arena.constants[14]] = (byte)Arena.constants[33];
								itemDelimiterBytes2[Arena.constants[15]] = (byte)Arena.constants[1];
								itemDelimiterBytes2[Arena.constants[16]] = (byte)Arena.constants[6];
								itemDelimiterBytes2[Arena.constants[18]] = (byte)Arena.constants[1];
								itemDelimiterBytes2[Arena.constants[19]] = (byte)Arena.constants[92];
								itemDelimiterBytes2[Arena.constants[20]] = (byte)Arena.constants[1];
								itemDelimiterBytes2[Arena.constants[21]] = (byte)Arena.constants[95];
								itemDelimiterBytes2[Arena.constants[0]] = (byte)Arena.constants[1];
								itemDelimiterBytes2[Arena.constants[32]] = (byte)Arena.constants[106];
								itemDelimiterBytes2[Arena.constants[34]] = (byte)Arena.constants[1];
								itemDelimiterBytes2[Arena.constants[35]] = (byte)Arena.constants[104];
								itemDelimiterBytes2[Arena.constants[37]] = (byte)Arena.constants[1];
								itemDelimiterBytes2[Arena.constants[38]] = (byte)Arena.constants[99];
								itemDelimiterBytes2[Arena.constants[40]] = (byte)Arena.constants[1];
								itemDelimiterBytes2[Arena.constants[41]] = (byte)Arena.constants[71];
								// Each item of line3 is one entry. The five UpdateMidlet arrays
								// are replaced with new arrays of that length before any entry is
								// parsed.
								final String[] split2 = Network.split(line3, StringDecoder.decryptBlowfish(itemDelimiterText, StringDecoder.pairsToString(itemDelimiterBytes2)));
								// The five arrays are parallel: position i in each describes item
								// i of line3.
								UpdateMidlet.entryNames = new String[split2.length];
								UpdateMidlet.entryPaths = new String[split2.length];
								UpdateMidlet.entrySizes = new short[split2.length];
								UpdateMidlet.entryFlags = new byte[split2.length];
								UpdateMidlet.entryIndices = new int[split2.length];
								// Items are parsed in order, so an exception stops at the first
								// bad item and leaves the later slots at their defaults.
								for (int n2 = Arena.constants[1]; !isAtLeast(n2, split2.length); ++n2) {
									// Items are trimmed, so spaces around the item separator do
									// not reach the field split.
									final String trim = split2[n2].trim();
									// The field separator is built from its own pair of arrays and
									// rebuilt for every item.
									final byte[] fieldDelimiterBytes1 = new byte[Arena.constants[0]];
									fieldDelimiterBytes1[Arena.constants[1]] = (byte)Arena.constants[1];
									fieldDelimiterBytes1[Arena.constants[2]] = (byte)Arena.constants[76];
									fieldDelimiterBytes1[Arena.constants[4]] = (byte)Arena.constants[1];
									fieldDelimiterBytes1[Arena.constants[5]] = (byte)Arena.constants[74];
									fieldDelimiterBytes1[Arena.constants[7]] = (byte)Arena.constants[1];
									fieldDelimiterBytes1[Arena.constants[8]] = (byte)Arena.constants[3];
									fieldDelimiterBytes1[Arena.constants[10]] = (byte)Arena.constants[1];
									fieldDelimiterBytes1[Arena.constants[11]] = (byte)Arena.constants[12];
									fieldDelimiterBytes1[Arena.constants[13]] = (byte)Arena.constants[1];
									fieldDelimiterBytes1[Arena.constants[14]] = (byte)Arena.constants[23];
									fieldDelimiterBytes1[Arena.constants[15]] = (byte)Arena.constants[1];
									fieldDelimiterBytes1[Arena.constants[16]] = (byte)Arena.constants[74];
									fieldDelimiterBytes1[Arena.constants[18]] = (byte)Arena.constants[1];
									fieldDelimiterBytes1[Arena.constants[19]] = (byte)Arena.constants[17];
									fieldDelimiterBytes1[Arena.constants[20]] = (byte)Arena.constants[1];
									fieldDelimiterBytes1[Arena.constants[21]] = (byte)Arena.constants[81];
									// Text half of the field separator, paired with the 24-entry
									// array below.
									final String fieldDelimiterText = StringDecoder.pairsToString(fieldDelimiterBytes1);
									final byte[] fieldDelimiterBytes2 = new byte[Arena.constants[43]];
									fieldDelimiterBytes2[Arena.constants[1]] = (byte)Arena.constants[1];
									fieldDelimiterBytes2[Arena.constants[2]] = (byte)Arena.constants[64];
									fieldDelimiterBytes2[Arena.constants[4]] = (byte)Arena.constants[1];
									fieldDelimiterBytes2[Arena.constants[5]] = (byte)Arena.constants[39];
									fieldDelimiterBytes2[Arena.constants[7]] = (byte)Arena.constants[1];
									fieldDelimiterBytes2[Arena.constants[8]] = (byte)Arena.constants[101];
									fieldDelimiterBytes2[Arena.constants[10]] = (byte)Arena.constants[1];
									fieldDelimiterBytes2[Arena.constants[11]] = (byte)Arena.constants[81];
									fieldDelimiterBytes2[Arena.constants[13]] = (byte)Arena.constants[1];
									fieldDelimiterBytes2[Arena.constants[14]] = (byte)Arena.constants[23];
									fieldDelimiterBytes2[Arena.constants[15]] = (byte)Arena.constants[1];
									fieldDelimiterBytes2[Arena.constants[16]] = (byte)Arena.constants[6];
									fieldDelimiterBytes2[Arena.constants[18]] = (byte)Arena.constants[1];
									fieldDelimiterBytes2[Arena.constants[19]] = (byte)Arena.constants[28];
									fieldDelimiterBytes2[Arena.constants[20]] = (byte)Arena.constants[1];
									fieldDelimiterBytes2[Arena.constants[21]] = (byte)Arena.constants[108];
									fieldDelimiterBytes2[Arena.constants[0]] = (byte)Arena.constants[1];
									fieldDelimiterBytes2[Arena.constants[32]] = (byte)Arena.constants[91];
									fieldDelimiterBytes2[Arena.constants[34]] = (byte)Arena.constants[1];
									fieldDelimiterBytes2[Arena.constants[35]] = (byte)Arena.constants[87];
									fieldDelimiterBytes2[Arena.constants[37]] = (byte)Arena.constants[1];
									fieldDelimiterBytes2[Arena.constants[38]] = (byte)Arena.constants[23];
									fieldDelimiterBytes2[Arena.constants[40]] = (byte)Arena.constants[1];
									fieldDelimiterBytes2[Arena.constants[41]] = (byte)Arena.constants[71];
									// An item needs at least four fields: name, path, a size that
									// fits in a short and a flag that fits in a byte. Extra fields
									// are ignored. Fields a, b, 120 and 1 store name a, path b,
									// size 120 and flag 1.
									final String[] split3 = Network.split(trim, StringDecoder.decryptBlowfish(fieldDelimiterText, StringDecoder.pairsToString(fieldDelimiterBytes2)));
									// Fewer than four fields throws ArrayIndexOutOfBoundsException
									// on one of these reads, which leads to the warning prompt.
									UpdateMidlet.entryNames[n2] = split3[Arena.constants[1]];
									UpdateMidlet.entryPaths[n2] = split3[Arena.constants[2]];
									// A size outside -32768 to 32767, or a flag outside -128 to
									// 127, makes the parse throw NumberFormatException and leads
									// to the warning.
									UpdateMidlet.entrySizes[n2] = Short.parseShort(split3[Arena.constants[4]]);
									UpdateMidlet.entryFlags[n2] = Byte.parseByte(split3[Arena.constants[5]]);
									// entryIndices starts as each item's own position: 0 for the
									// first item, 1 for the second, and so on.
									UpdateMidlet.entryIndices[n2] = n2;
								}
								// The lines and the list entries are kept only once the whole table
								// has been read, so a pass that fails adds nothing that the next
								// pass adds again.
								MainScreen2.messages.addElement(line);
								// The three lines go into MainScreen2.messages in the order they
								// were read: first line, joined parts, then line2.
								MainScreen2.messages.addElement(sb.toString());
								MainScreen2.messages.addElement(line2);
								// Each delimited part of s is trimmed and appended to
								// Arena.messages. That list must exist; after clears it is null,
								// and this step throws into the warning handler.
								for (int k = Arena.constants[1]; !isAtLeast(k, split.length); ++k) {
									Arena.messages.addElement(split[k].trim());
								}

								// The index is saved first, then messages are printed, the screen
								// layout is rebuilt and the menu is refreshed. A throw from any of
								// these still reaches the warning handler after the entries above
								// have been added.
								UpdateMidlet.saveIndex();
								AppState.printMessages();
								GameCanvas.initScreenLayout();
								GameCanvas.gameMenu.refresh();
								// Clearing ready (constants[1] is 0) is the only normal way the
								// while loop ends, and it happens only after every step above has
								// run.
								Arena.ready = Arena.constants[1] != 0;
							} catch (Exception ex2) {
								// Warning text is assembled the same way as the other strings,
								// from a 16-entry text array and a longer second array.
								final byte[] warningBytes1 = new byte[Arena.constants[0]];
								warningBytes1[Arena.constants[1]] = (byte)Arena.constants[1];
								warningBytes1[Arena.constants[2]] = (byte)Arena.constants[106];
								warningBytes1[Arena.constants[4]] = (byte)Arena.constants[1];
								warningBytes1[Arena.constants[5]] = (byte)Arena.constants[29];
								warningBytes1[Arena.constants[7]] = (byte)Arena.constants[1];
								warningBytes1[Arena.constants[8]] = (byte)Arena.constants[17];
								warningBytes1[Arena.constants[10]] = (byte)Arena.constants[1];
								warningBytes1[Arena.constants[11]] = (byte)Arena.constants[29];
								warningBytes1[Arena.constants[13]] = (byte)Arena.constants[1];
								warningBytes1[Arena.constants[14]] = (byte)Arena.constants[106];
								warningBytes1[Arena.constants[15]] = (byte)Arena.constants[1];
								warningBytes1[Arena.constants[16]] = (byte)Arena.constants[17];
								warningBytes1[Arena.constants[18]] = (byte)Arena.constants[1];
								warningBytes1[Arena.constants[19]] = (byte)Arena.constants[12];
								warningBytes1[Arena.constants[20]] = (byte)Arena.constants[1];
								warningBytes1[Arena.constants[21]] = (byte)Arena.constants[75];
								// Text half of the warning, paired with the long array filled
								// next.
								final String warningText = StringDecoder.pairsToString(warningBytes1);
								final byte[] warningBytes2 = new byte[Arena.constants[36]];
								warningBytes2[Arena.constants[1]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[2]] = (byte)Arena.constants[109];
								warningBytes2[Arena.constants[4]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[5]] = (byte)Arena.constants[61];
								warningBytes2[Arena.constants[7]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[8]] = (byte)Arena.constants[12];
								warningBytes2[Arena.constants[10]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[11]] = (byte)Arena.constants[9];
								warningBytes2[Arena.constants[13]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[14]] = (byte)Arena.constants[82];
								warningBytes2[Arena.constants[15]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[16]] = (byte)Arena.constants[42];
								warningBytes2[Arena.constants[18]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[19]] = (byte)Arena.constants[30];
								warningBytes2[Arena.constants[20]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[21]] = (byte)Arena.constants[27];
								warningBytes2[Arena.constants[0]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[32]] = (byte)Arena.constants[96];
								warningBytes2[Arena.constants[34]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[35]] = (byte)Arena.constants[110];
								warningBytes2[Arena.constants[37]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[38]] = (byte)Arena.constants[12];
								warningBytes2[Arena.constants[40]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[41]] = (byte)Arena.constants[24];
								warningBytes2[Arena.constants[43]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[44]] = (byte)Arena.constants[85];
								warningBytes2[Arena.constants[46]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[47]] = (byte)Arena.constants[80];
								warningBytes2[Arena.constants[49]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[50]] = (byte)Arena.constants[80];
								warningBytes2[Arena.constants[51]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[52]] = (byte)Arena.constants[64];
								warningBytes2[Arena.constants[53]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[54]] = (byte)Arena.constants[80];
								warningBytes2[Arena.constants[56]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[57]] = (byte)Arena.constants[99];
								warningBytes2[Arena.constants[59]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[60]] = (byte)Arena.constants[42];
								warningBytes2[Arena.constants[62]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[63]] = (byte)Arena.constants[102];
								warningBytes2[Arena.constants[65]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[66]] = (byte)Arena.constants[78];
								warningBytes2[Arena.constants[67]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[42]] = (byte)Arena.constants[104];
								warningBytes2[Arena.constants[69]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[70]] = (byte)Arena.constants[33];
								warningBytes2[Arena.constants[72]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[73]] = (byte)Arena.constants[82];
								warningBytes2[Arena.constants[23]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[9]] = (byte)Arena.constants[95];
								warningBytes2[Arena.constants[80]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[6]] = (byte)Arena.constants[83];
								warningBytes2[Arena.constants[64]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[106]] = (byte)Arena.constants[23];
								warningBytes2[Arena.constants[81]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[74]] = (byte)Arena.constants[76];
								warningBytes2[Arena.constants[17]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[29]] = (byte)Arena.constants[48];
								warningBytes2[Arena.constants[111]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[112]] = (byte)Arena.constants[28];
								warningBytes2[Arena.constants[113]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[71]] = (byte)Arena.constants[96];
								warningBytes2[Arena.constants[114]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[115]] = (byte)Arena.constants[33];
								warningBytes2[Arena.constants[116]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[108]] = (byte)Arena.constants[27];
								warningBytes2[Arena.constants[85]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[39]] = (byte)Arena.constants[110];
								warningBytes2[Arena.constants[117]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[84]] = (byte)Arena.constants[80];
								warningBytes2[Arena.constants[55]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[61]] = (byte)Arena.constants[68];
								warningBytes2[Arena.constants[101]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[93]] = (byte)Arena.constants[30];
								warningBytes2[Arena.constants[118]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[94]] = (byte)Arena.constants[9];
								warningBytes2[Arena.constants[86]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[24]] = (byte)Arena.constants[30];
								warningBytes2[Arena.constants[31]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[87]] = (byte)Arena.constants[82];
								warningBytes2[Arena.constants[58]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[68]] = (byte)Arena.constants[78];
								warningBytes2[Arena.constants[119]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[92]] = (byte)Arena.constants[94];
								warningBytes2[Arena.constants[33]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[105]] = (byte)Arena.constants[24];
								warningBytes2[Arena.constants[77]] = (byte)Arena.constants[1];
								warningBytes2[Arena.constants[27]] = (byte)Arena.constants[71];
								// The prompt shows only the fixed warning text, not the exception,
								// and the loop then continues to the next pass.
								GameCanvas.showPrompt(StringDecoder.decryptBlowfish(warningText, StringDecoder.pairsToString(warningBytes2)));
							}
						}
						else {
							// On a mismatched reply, the server's next line is shown as it
							// arrives; a null line is passed to showPrompt as is.
							GameCanvas.showPrompt(bufferedReader.readLine());
						}
					}
					catch (Throwable t2) {
						// The throwable is kept and rethrown unchanged, so the outer catch sees
						// the original exception after the socket has been closed.
						t = t2;
						throw t2;
					}
					finally {
						// Once opened, the socket is closed on every path. When the body threw, a
						// failure while closing is added to t as suppressed, so the original
						// exception is the one reported.
						if (isNotNull(socket)) {
							if (t != null) {
								try {
									socket.close();
								}
								catch (Throwable exception) {
									t.addSuppressed(exception);
								}
							}
							else {
								// On a normal finish, a close failure is thrown on its own and
								// reaches the error prompt below. If the table was stored, ready
								// is already false, so the loop still ends.
								socket.close();
							}
						}
					}
				}
				catch (Exception ex4) {
					// The stack trace goes to standard error and the error prompt is shown. ready
					// is left as it was, so a pass that failed before the table was stored repeats
					// after the next pause.
					ex4.printStackTrace();
					// Error text is built from a 16-entry text array and a second array of
					// constants[120] entries, which is ((164 ^ 163) << 4) = 7 << 4 = 112.
					final byte[] errorBytes1 = new byte[Arena.constants[0]];
					errorBytes1[Arena.constants[1]] = (byte)Arena.constants[1];
					errorBytes1[Arena.constants[2]] = (byte)Arena.constants[23];
					errorBytes1[Arena.constants[4]] = (byte)Arena.constants[1];
					errorBytes1[Arena.constants[5]] = (byte)Arena.constants[75];
					errorBytes1[Arena.constants[7]] = (byte)Arena.constants[1];
					errorBytes1[Arena.constants[8]] = (byte)Arena.constants[12];
					errorBytes1[Arena.constants[10]] = (byte)Arena.constants[1];
					errorBytes1[Arena.constants[11]] = (byte)Arena.constants[26];
					errorBytes1[Arena.constants[13]] = (byte)Arena.constants[1];
					errorBytes1[Arena.constants[14]] = (byte)Arena.constants[9];
					errorBytes1[Arena.constants[15]] = (byte)Arena.constants[1];
					errorBytes1[Arena.constants[16]] = (byte)Arena.constants[81];
					errorBytes1[Arena.constants[18]] = (byte)Arena.constants[1];
					errorBytes1[Arena.constants[19]] = (byte)Arena.constants[74];
					errorBytes1[Arena.constants[20]] = (byte)Arena.constants[1];
					errorBytes1[Arena.constants[21]] = (byte)Arena.constants[75];
					// Text half of the error message, paired with the 112-entry array below.
					final String errorText = StringDecoder.pairsToString(errorBytes1);
					final byte[] errorBytes2 = new byte[Arena.constants[120]];
					errorBytes2[Arena.constants[1]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[2]] = (byte)Arena.constants[92];
					errorBytes2[Arena.constants[4]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[5]] = (byte)Arena.constants[110];
					errorBytes2[Arena.constants[7]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[8]] = (byte)Arena.constants[108];
					errorBytes2[Arena.constants[10]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[11]] = (byte)Arena.constants[120];
					errorBytes2[Arena.constants[13]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[14]] = (byte)Arena.constants[61];
					errorBytes2[Arena.constants[15]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[16]] = (byte)Arena.constants[108];
					errorBytes2[Arena.constants[18]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[19]] = (byte)Arena.constants[107];
					errorBytes2[Arena.constants[20]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[21]] = (byte)Arena.constants[76];
					errorBytes2[Arena.constants[0]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[32]] = (byte)Arena.constants[87];
					errorBytes2[Arena.constants[34]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[35]] = (byte)Arena.constants[109];
					errorBytes2[Arena.constants[37]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[38]] = (byte)Arena.constants[106];
					errorBytes2[Arena.constants[40]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[41]] = (byte)Arena.constants[79];
					errorBytes2[Arena.constants[43]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[44]] = (byte)Arena.constants[75];
					errorBytes2[Arena.constants[46]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[47]] = (byte)Arena.constants[12];
					errorBytes2[Arena.constants[49]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[50]] = (byte)Arena.constants[119];
					errorBytes2[Arena.constants[51]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[52]] = (byte)Arena.constants[79];
					errorBytes2[Arena.constants[53]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[54]] = (byte)Arena.constants[9];
					errorBytes2[Arena.constants[56]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[57]] = (byte)Arena.constants[26];
					errorBytes2[Arena.constants[59]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[60]] = (byte)Arena.constants[27];
					errorBytes2[Arena.constants[62]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[63]] = (byte)Arena.constants[105];
					errorBytes2[Arena.constants[65]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[66]] = (byte)Arena.constants[55];
					errorBytes2[Arena.constants[67]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[42]] = (byte)Arena.constants[85];
					errorBytes2[Arena.constants[69]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[70]] = (byte)Arena.constants[31];
					errorBytes2[Arena.constants[72]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[73]] = (byte)Arena.constants[42];
					errorBytes2[Arena.constants[23]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[9]] = (byte)Arena.constants[45];
					errorBytes2[Arena.constants[80]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[6]] = (byte)Arena.constants[31];
					errorBytes2[Arena.constants[64]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[106]] = (byte)Arena.constants[102];
					errorBytes2[Arena.constants[81]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[74]] = (byte)Arena.constants[55];
					errorBytes2[Arena.constants[17]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[29]] = (byte)Arena.constants[29];
					errorBytes2[Arena.constants[111]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[112]] = (byte)Arena.constants[30];
					errorBytes2[Arena.constants[113]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[71]] = (byte)Arena.constants[55];
					errorBytes2[Arena.constants[114]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[115]] = (byte)Arena.constants[87];
					errorBytes2[Arena.constants[116]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[108]] = (byte)Arena.constants[64];
					errorBytes2[Arena.constants[85]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[39]] = (byte)Arena.constants[58];
					errorBytes2[Arena.constants[117]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[84]] = (byte)Arena.constants[73];
					errorBytes2[Arena.constants[55]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[61]] = (byte)Arena.constants[95];
					errorBytes2[Arena.constants[101]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[93]] = (byte)Arena.constants[27];
					errorBytes2[Arena.constants[118]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[94]] = (byte)Arena.constants[64];
					errorBytes2[Arena.constants[86]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[24]] = (byte)Arena.constants[6];
					errorBytes2[Arena.constants[31]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[87]] = (byte)Arena.constants[83];
					errorBytes2[Arena.constants[58]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[68]] = (byte)Arena.constants[58];
					errorBytes2[Arena.constants[119]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[92]] = (byte)Arena.constants[109];
					errorBytes2[Arena.constants[33]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[105]] = (byte)Arena.constants[80];
					errorBytes2[Arena.constants[77]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[27]] = (byte)Arena.constants[33];
					errorBytes2[Arena.constants[36]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[82]] = (byte)Arena.constants[118];
					errorBytes2[Arena.constants[103]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[121]] = (byte)Arena.constants[96];
					errorBytes2[Arena.constants[122]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[123]] = (byte)Arena.constants[99];
					errorBytes2[Arena.constants[124]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[125]] = (byte)Arena.constants[68];
					errorBytes2[Arena.constants[126]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[3]] = (byte)Arena.constants[22];
					errorBytes2[Arena.constants[22]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[12]] = (byte)Arena.constants[119];
					errorBytes2[Arena.constants[75]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[76]] = (byte)Arena.constants[76];
					errorBytes2[Arena.constants[26]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[99]] = (byte)Arena.constants[31];
					errorBytes2[Arena.constants[104]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[109]] = (byte)Arena.constants[75];
					errorBytes2[Arena.constants[95]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[98]] = (byte)Arena.constants[99];
					errorBytes2[Arena.constants[48]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[96]] = (byte)Arena.constants[71];
					errorBytes2[Arena.constants[25]] = (byte)Arena.constants[1];
					errorBytes2[Arena.constants[97]] = (byte)Arena.constants[71];
					// As with the warning, the prompt shows only the fixed error text, not the
					// exception's message.
					GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorText, StringDecoder.pairsToString(errorBytes2)));
				}
			}
			catch (Exception ex) {}
		}
	}

	/**
	 * Fills all 127 entries with arithmetic on hex literals and the lengths of one- and
	 * three-space strings, which are 1 and 3. Java precedence matters when reading them: + and -
	 * bind before <<, which binds before &, which binds before ^. Entry 8 is therefore ((0xda ^
	 * 0x8d) << 1) ^ (94 + 47 - 115 + 145) = 174 ^ 171 = 5.
	 */
	private static void initConstants() {
		Arena.constants = new int[127];
		// 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every text array built in this class.
		Arena.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// 0x6f ^ 0x7a and 0x19 ^ 0xc are both 0x15, so this is 0x15 & ~0x15 = 0. Every loop start
		// and every false assignment reads it.
		Arena.constants[1] = (0x6f ^ 0x7a) & ~(0x19 ^ 0xc);
		Arena.constants[2] = " ".length();
		Arena.constants[3] = (0x5d ^ 0x38) << " ".length() ^ 139 + 118 - 210 + 124;
		Arena.constants[4] = " ".length() << " ".length();
		Arena.constants[5] = "   ".length();
		Arena.constants[6] = " ".length() << ("   ".length() << " ".length()) ^ (0xdb ^ 0xa8);
		Arena.constants[7] = " ".length() << (" ".length() << " ".length());
		Arena.constants[8] = (0xda ^ 0x8d) << " ".length() ^ 94 + 47 - 115 + 145;
		Arena.constants[9] = 0x80 ^ 0xb1;
		Arena.constants[10] = "   ".length() << " ".length();
		Arena.constants[11] = (0x3c ^ 0x1b) << " ".length() ^ (0xf0 ^ 0xb9);
		Arena.constants[12] = 0x83 ^ 0xb2 ^ (0x54 ^ 0x7d) << " ".length();
		Arena.constants[13] = " ".length() << "   ".length();
		Arena.constants[14] = 0x65 ^ 0x6c;
		// (0xad ^ 0xa8) << 1 = 5 << 1 = 10, the coordinate scale used by draw, update and respawn.
		Arena.constants[15] = (0xad ^ 0xa8) << " ".length();
		Arena.constants[16] = 0x3d ^ 0x36;
		Arena.constants[17] = ((0x37 ^ 0x76) << " ".length() ^ 24 + 13 - 22 + 118) << "   ".length();
		Arena.constants[18] = "   ".length() << (" ".length() << " ".length());
		Arena.constants[19] = 0x67 ^ 0x6a;
		Arena.constants[20] = (0x3c ^ 0x3b) << " ".length();
		Arena.constants[21] = 0xb0 ^ 0xbf;
		Arena.constants[22] = ((0xe ^ 0x3b) << " ".length() ^ (0xd0 ^ 0x8b)) << " ".length();
		Arena.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		Arena.constants[24] = 0x32 ^ 0x7f;
		Arena.constants[25] = (104 + 104 - 54 + 11 ^ (0x2a ^ 0x63) << " ".length()) << " ".length();
		Arena.constants[26] = (" ".length() << (0x11 ^ 0x16) ^ 171 + 87 - 129 + 50) << " ".length();
		Arena.constants[27] = (0xcb ^ 0xaa) << " ".length() ^ 51 + 124 - 58 + 32;
		Arena.constants[28] = " ".length() << ("   ".length() << " ".length()) ^ (0xb3 ^ 0x82);
		Arena.constants[29] = 0x7a ^ 0x41 ^ " ".length() << " ".length();
		Arena.constants[30] = (0x15 ^ 8) << (" ".length() << " ".length());
		Arena.constants[31] = (0x95 ^ 0x92 ^ " ".length() << (0x6e ^ 0x6b)) << " ".length();
		Arena.constants[32] = 0x18 ^ 9;
		Arena.constants[33] = (0xd4 ^ 0xc1) << (" ".length() << " ".length());
		Arena.constants[34] = (0x77 ^ 0x7e) << " ".length();
		Arena.constants[35] = 0x3c ^ 0x2f;
		Arena.constants[36] = (7 ^ 0xc) << "   ".length();
		// ((0x21 << 2) ^ 129) << 2 = (132 ^ 129) << 2 = 5 << 2 = 20, the spawn offset and the
		// parallax numerator.
		Arena.constants[37] = ((0x2f ^ 0xe) << (" ".length() << " ".length()) ^ 44 + 123 - 66 + 28)
				<< (" ".length() << " ".length());
		Arena.constants[38] = (0x16 ^ 0x19) << (" ".length() << " ".length()) ^ (0x94 ^ 0xbd);
		Arena.constants[39] = 0xf2 ^ 0xb1;
		Arena.constants[40] = (0xac ^ 0xa7) << " ".length();
		Arena.constants[41] = (0xb1 ^ 0x92) << (" ".length() << " ".length()) ^ 143 + 129 - 214 + 97;
		Arena.constants[42] = (0x64 ^ 0x7f) << (" ".length() << " ".length()) ^ (0x13 ^ 0x54);
		Arena.constants[43] = "   ".length() << "   ".length();
		Arena.constants[44] = " ".length() << ("   ".length() << " ".length()) ^ (0xfa ^ 0xa3);
		Arena.constants[45] = 0xba ^ 0xc3;
		Arena.constants[46] = (0x96 ^ 0x9b) << " ".length();
		Arena.constants[47] = 0x35 ^ 0x2e;
		Arena.constants[48] = ((0xb3 ^ 0xb6) << (0x9e ^ 0x9b) ^ 29 + 119 - -30 + 9) << (" ".length() << " ".length());
		Arena.constants[49] = (0x96 ^ 0x91) << (" ".length() << " ".length());
		Arena.constants[50] = 17 + 79 - 45 + 76 ^ (0xf2 ^ 0xc3) << " ".length();
		Arena.constants[51] = (0xa0 ^ 0xa9 ^ "   ".length() << " ".length()) << " ".length();
		Arena.constants[52] = (0x8c ^ 0xad) << (" ".length() << " ".length()) ^ 60 + 26 - 13 + 82;
		Arena.constants[53] = " ".length() << (0xbd ^ 0xb8);
		Arena.constants[54] = 0x65 ^ 0x44;
		Arena.constants[55] = (0xe ^ 0x2d) << " ".length();
		Arena.constants[56] = (132 + 166 - 169 + 44 ^ (0xee ^ 0xc1) << (" ".length() << " ".length())) << " ".length();
		Arena.constants[57] = 0x15 ^ 0x36;
		Arena.constants[58] = (0xcc ^ 0xa7 ^ (0x47 ^ 0x70) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		Arena.constants[59] = (0x5c ^ 0x55) << (" ".length() << " ".length());
		Arena.constants[60] = 0xe ^ 0x2b;
		Arena.constants[61] = (0xc ^ 0x65) << " ".length() ^ 103 + 140 - 195 + 101;
		Arena.constants[62] = (0x6e ^ 0x7d) << " ".length();
		Arena.constants[63] = 63 + 17 - -59 + 12 ^ (0x87 ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
		Arena.constants[64] = (18 + 98 - -51 + 18 ^ (0x6c ^ 0x41) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		// (137 ^ (0x23 << 2)) << 3 = (137 ^ 140) << 3 = 5 << 3 = 40, the extra spawn width and the
		// mode-1 floor step.
		Arena.constants[65] = (90 + 83 - 122 + 86 ^ (5 ^ 0x26) << (" ".length() << " ".length())) << "   ".length();
		Arena.constants[66] = 0x2a ^ 0x7d ^ (0x8b ^ 0xb4) << " ".length();
		Arena.constants[67] = (0x7c ^ 0x69) << " ".length();
		Arena.constants[68] = 20 + 37 - -24 + 68 ^ (0x47 ^ 0x76) << (" ".length() << " ".length());
		Arena.constants[69] = (91 + 143 - 222 + 139 ^ (0x9f ^ 0xb8) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		Arena.constants[70] = 0xb0 ^ 0xb5 ^ (0x93 ^ 0x96) << "   ".length();
		Arena.constants[71] = (0x44 ^ 0x53) << (" ".length() << " ".length()) ^ (0x78 ^ 0x19);
		Arena.constants[72] = ((0x64 ^ 0x5f) << " ".length() ^ (0x79 ^ 0x18)) << " ".length();
		Arena.constants[73] = (0xfb ^ 0xa2) << " ".length() ^ 98 + 31 - 34 + 62;
		Arena.constants[74] = (0x30 ^ 0x35) << (" ".length() << " ".length()) ^ (0x6a ^ 0x49);
		Arena.constants[75] = ((0xd3 ^ 0x8a) << " ".length() ^ 41 + 115 - 110 + 125) << (" ".length() << " ".length());
		Arena.constants[76] = (0x5e ^ 0x51) << " ".length() ^ (0xef ^ 0x94);
		Arena.constants[77] = (0xf ^ 0x24) << " ".length();
		Arena.constants[78] = (8 + 12 - -99 + 46 ^ (0x2d ^ 0x62) << " ".length()) << " ".length();
		Arena.constants[79] = 5 ^ 0x72;
		Arena.constants[80] = (0x8d ^ 0x94) << " ".length();
		Arena.constants[81] = (0x63 ^ 0x78) << " ".length();
		Arena.constants[82] = (0x47 ^ 0x32) << " ".length() ^ 135 + 73 - 38 + 9;
		Arena.constants[83] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xee ^ 0xab);
		Arena.constants[84] = 0x63 ^ 0x26;
		Arena.constants[85] = (0xaf ^ 0x8e) << " ".length();
		Arena.constants[86] = (0x36 ^ 0xf ^ (0x6d ^ 0x78) << " ".length()) << (" ".length() << " ".length());
		Arena.constants[87] = 5 ^ 0x4a;
		// -1, the lower bound of the drift range drawn by randomRange.
		Arena.constants[88] = -" ".length();
		// -(32 + 38 - 53 + 183) = -200, the top of the clip rectangle in dispatch.
		Arena.constants[89] = -(32 + 38 - 53 + 183);
		// (33 ^ (7 << 3)) << 3 = (33 ^ 56) << 3 = 25 << 3 = 200. It is the extra clip height and
		// the commandIndex given to the worker's TouchPoint.
		Arena.constants[90] = (0x81 ^ 0xa0 ^ (0x3b ^ 0x3c) << "   ".length()) << "   ".length();
		// 15 << 3 = 120, the divisor in both parallax formulas.
		Arena.constants[91] = (0xb9 ^ 0xb6) << "   ".length();
		Arena.constants[92] = 0x61 ^ 0x32;
		Arena.constants[93] = 0x10 ^ 0x59;
		Arena.constants[94] = 0x9a ^ 0xbf ^ (0x13 ^ 0x24) << " ".length();
		Arena.constants[95] = (0x53 ^ 0x66) << " ".length();
		Arena.constants[96] = (0x6b ^ 0x10) << " ".length() ^ 77 + 18 - 56 + 116;
		Arena.constants[97] = 0x3b ^ 0x54;
		Arena.constants[98] = 0xdc ^ 0xb7;
		Arena.constants[99] = (0x1b ^ 0x10) << (" ".length() << " ".length()) ^ (0xdb ^ 0x90);
		Arena.constants[100] = 1479 + 510 - 913 + 2257 << " ".length();
		Arena.constants[101] = (0x6b ^ 0x62) << "   ".length();
		Arena.constants[102] = 0x1f ^ 0x6c;
		Arena.constants[103] = (0x62 ^ 0x4f) << " ".length();
		Arena.constants[104] = (0xda ^ 0xa9 ^ (0xa1 ^ 0x9e) << " ".length()) << "   ".length();
		Arena.constants[105] = (7 ^ 0x60) << " ".length() ^ 130 + 98 - 159 + 86;
		Arena.constants[106] = 56 + 112 - 107 + 104 ^ (0x7f ^ 0x76) << (" ".length() << (" ".length() << " ".length()));
		Arena.constants[107] = (0x14 ^ 0x2d) << " ".length();
		Arena.constants[108] = (0xcd ^ 0xaa) << " ".length() ^ 12 + 86 - 27 + 72;
		Arena.constants[109] = (5 ^ 8) << "   ".length() ^ " ".length();
		Arena.constants[110] = (0x27 ^ 0x1a) << " ".length();
		Arena.constants[111] = (0x3b ^ 0x26) << " ".length();
		Arena.constants[112] = 0x35 ^ 0xe;
		Arena.constants[113] = ((0x68 ^ 0x5b) << " ".length() ^ (0x22 ^ 0x4b)) << (" ".length() << " ".length());
		Arena.constants[114] = (0x3a ^ 0x25 ^ (0x15 ^ 0x26) & ~(0xb6 ^ 0x85)) << " ".length();
		Arena.constants[115] = 0x48 ^ 0x77;
		Arena.constants[116] = " ".length() << ("   ".length() << " ".length());
		Arena.constants[117] = (0x63 ^ 0x72) << (" ".length() << " ".length());
		Arena.constants[118] = (0x95 ^ 0xb0) << " ".length();
		Arena.constants[119] = (0xea ^ 0xc3) << " ".length();
		Arena.constants[120] = ((0x3f ^ 0x16) << (" ".length() << " ".length()) ^ 28 + 98 - 87 + 124)
				<< (" ".length() << (" ".length() << " ".length()));
		Arena.constants[121] = 0x5c ^ 7;
		Arena.constants[122] = (0x56 ^ 0x41) << (" ".length() << " ".length());
		Arena.constants[123] = 0xb6 ^ 0xc7 ^ (0x53 ^ 0x58) << (" ".length() << " ".length());
		Arena.constants[124] = (144 + 18 - 102 + 105 ^ (0xe ^ 0x4b) << " ".length()) << " ".length();
		Arena.constants[125] = 0x16 ^ 0x49;
		Arena.constants[126] = "   ".length() << (69 + 23 - -79 + 24 ^ (0x5f ^ 0x3c) << " ".length());
	}

	/**
	 * Each comparison helper wraps a single operator, with the first argument on the left.
	 */
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isBelow(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	private static boolean isAbove(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	/**
	 * isTrue and isFalse take an int, so callers turn a boolean into 1 or 0 before testing it.
	 */
	private static boolean isTrue(final int n) {
		return n != 0;
	}

	private static boolean isFalse(final int n) {
		return n == 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	/**
	 * Releases every static reference and resets the flags, the constants table included. Until
	 * initStatics runs again, any constructor, dispatch or update call fails with a
	 * NullPointerException on the first table read. Because both strips are cleared, the next
	 * mode-1 or mode-3 construction after initStatics builds fresh strips from the reloaded
	 * images.
	 */
	public static void clears() {
		Arena.frontSprite = null;
		Arena.backSprite = null;
		Arena.backImage = null;
		Arena.frontImage = null;
		Arena.ready = false;
		Arena.authorized = false;
		Arena.messages = null;
		Arena.greeted = false;
		Arena.constants = null;
	}

	static {
		// Registers the class with Static under id 138, then builds the table and loads the
		// images. Both are therefore ready before any constructor or other static method of Arena
		// runs.
		Static.regClass(138);
		initStatics();
	}

	/**
	 * Public so it can be rerun after clears. It rebuilds the table first, because every later
	 * line reads it. It then loads backImage and frontImage from names produced by decryptBlowfish
	 * and replaces messages with a new empty list.
	 */
	public static void initStatics() {
		initConstants();
		// A Scroller is constructed here and this method keeps no reference to it. dispatch
		// separately creates Scroller.instance when that is still null.
		new Scroller();
		// Background image name: a 16-entry text array plus a 48-entry array, combined by
		// decryptBlowfish and passed to GameCanvas.loadImage.
		final byte[] backNameBytes1 = new byte[Arena.constants[0]];
		backNameBytes1[Arena.constants[1]] = (byte)Arena.constants[1];
		backNameBytes1[Arena.constants[2]] = (byte)Arena.constants[3];
		backNameBytes1[Arena.constants[4]] = (byte)Arena.constants[1];
		backNameBytes1[Arena.constants[5]] = (byte)Arena.constants[6];
		backNameBytes1[Arena.constants[7]] = (byte)Arena.constants[1];
		backNameBytes1[Arena.constants[8]] = (byte)Arena.constants[9];
		backNameBytes1[Arena.constants[10]] = (byte)Arena.constants[1];
		backNameBytes1[Arena.constants[11]] = (byte)Arena.constants[12];
		backNameBytes1[Arena.constants[13]] = (byte)Arena.constants[1];
		backNameBytes1[Arena.constants[14]] = (byte)Arena.constants[6];
		backNameBytes1[Arena.constants[15]] = (byte)Arena.constants[1];
		backNameBytes1[Arena.constants[16]] = (byte)Arena.constants[17];
		backNameBytes1[Arena.constants[18]] = (byte)Arena.constants[1];
		backNameBytes1[Arena.constants[19]] = (byte)Arena.constants[6];
		backNameBytes1[Arena.constants[20]] = (byte)Arena.constants[1];
		backNameBytes1[Arena.constants[21]] = (byte)Arena.constants[22];
		final String backNameText = StringDecoder.pairsToString(backNameBytes1);
		final byte[] backNameBytes2 = new byte[Arena.constants[23]];
		backNameBytes2[Arena.constants[1]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[2]] = (byte)Arena.constants[24];
		backNameBytes2[Arena.constants[4]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[5]] = (byte)Arena.constants[25];
		backNameBytes2[Arena.constants[7]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[8]] = (byte)Arena.constants[26];
		backNameBytes2[Arena.constants[10]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[11]] = (byte)Arena.constants[27];
		backNameBytes2[Arena.constants[13]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[14]] = (byte)Arena.constants[28];
		backNameBytes2[Arena.constants[15]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[16]] = (byte)Arena.constants[29];
		backNameBytes2[Arena.constants[18]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[19]] = (byte)Arena.constants[30];
		backNameBytes2[Arena.constants[20]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[21]] = (byte)Arena.constants[31];
		backNameBytes2[Arena.constants[0]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[32]] = (byte)Arena.constants[33];
		backNameBytes2[Arena.constants[34]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[35]] = (byte)Arena.constants[36];
		backNameBytes2[Arena.constants[37]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[38]] = (byte)Arena.constants[39];
		backNameBytes2[Arena.constants[40]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[41]] = (byte)Arena.constants[42];
		backNameBytes2[Arena.constants[43]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[44]] = (byte)Arena.constants[45];
		backNameBytes2[Arena.constants[46]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[47]] = (byte)Arena.constants[48];
		backNameBytes2[Arena.constants[49]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[50]] = (byte)Arena.constants[23];
		backNameBytes2[Arena.constants[51]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[52]] = (byte)Arena.constants[39];
		backNameBytes2[Arena.constants[53]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[54]] = (byte)Arena.constants[55];
		backNameBytes2[Arena.constants[56]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[57]] = (byte)Arena.constants[58];
		backNameBytes2[Arena.constants[59]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[60]] = (byte)Arena.constants[61];
		backNameBytes2[Arena.constants[62]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[63]] = (byte)Arena.constants[64];
		backNameBytes2[Arena.constants[65]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[66]] = (byte)Arena.constants[30];
		backNameBytes2[Arena.constants[67]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[42]] = (byte)Arena.constants[68];
		backNameBytes2[Arena.constants[69]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[70]] = (byte)Arena.constants[71];
		backNameBytes2[Arena.constants[72]] = (byte)Arena.constants[1];
		backNameBytes2[Arena.constants[73]] = (byte)Arena.constants[71];
		// backImage is read only when the first mode-3 instance builds backSprite, so reloading it
		// here leaves any existing strip unchanged.
		Arena.backImage = GameCanvas.loadImage(StringDecoder.decryptBlowfish(backNameText, StringDecoder.pairsToString(backNameBytes2)));
		// The front image name is built the same way from its own pair of arrays.
		final byte[] frontNameBytes1 = new byte[Arena.constants[0]];
		frontNameBytes1[Arena.constants[1]] = (byte)Arena.constants[1];
		frontNameBytes1[Arena.constants[2]] = (byte)Arena.constants[3];
		frontNameBytes1[Arena.constants[4]] = (byte)Arena.constants[1];
		frontNameBytes1[Arena.constants[5]] = (byte)Arena.constants[74];
		frontNameBytes1[Arena.constants[7]] = (byte)Arena.constants[1];
		frontNameBytes1[Arena.constants[8]] = (byte)Arena.constants[64];
		frontNameBytes1[Arena.constants[10]] = (byte)Arena.constants[1];
		frontNameBytes1[Arena.constants[11]] = (byte)Arena.constants[22];
		frontNameBytes1[Arena.constants[13]] = (byte)Arena.constants[1];
		frontNameBytes1[Arena.constants[14]] = (byte)Arena.constants[17];
		frontNameBytes1[Arena.constants[15]] = (byte)Arena.constants[1];
		frontNameBytes1[Arena.constants[16]] = (byte)Arena.constants[23];
		frontNameBytes1[Arena.constants[18]] = (byte)Arena.constants[1];
		frontNameBytes1[Arena.constants[19]] = (byte)Arena.constants[75];
		frontNameBytes1[Arena.constants[20]] = (byte)Arena.constants[1];
		frontNameBytes1[Arena.constants[21]] = (byte)Arena.constants[6];
		final String frontNameText = StringDecoder.pairsToString(frontNameBytes1);
		final byte[] frontNameBytes2 = new byte[Arena.constants[23]];
		frontNameBytes2[Arena.constants[1]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[2]] = (byte)Arena.constants[42];
		frontNameBytes2[Arena.constants[4]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[5]] = (byte)Arena.constants[76];
		frontNameBytes2[Arena.constants[7]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[8]] = (byte)Arena.constants[77];
		frontNameBytes2[Arena.constants[10]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[11]] = (byte)Arena.constants[28];
		frontNameBytes2[Arena.constants[13]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[14]] = (byte)Arena.constants[25];
		frontNameBytes2[Arena.constants[15]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[16]] = (byte)Arena.constants[36];
		frontNameBytes2[Arena.constants[18]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[19]] = (byte)Arena.constants[26];
		frontNameBytes2[Arena.constants[20]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[21]] = (byte)Arena.constants[27];
		frontNameBytes2[Arena.constants[0]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[32]] = (byte)Arena.constants[78];
		frontNameBytes2[Arena.constants[34]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[35]] = (byte)Arena.constants[79];
		frontNameBytes2[Arena.constants[37]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[38]] = (byte)Arena.constants[77];
		frontNameBytes2[Arena.constants[40]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[41]] = (byte)Arena.constants[80];
		frontNameBytes2[Arena.constants[43]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[44]] = (byte)Arena.constants[81];
		frontNameBytes2[Arena.constants[46]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[47]] = (byte)Arena.constants[82];
		frontNameBytes2[Arena.constants[49]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[50]] = (byte)Arena.constants[23];
		frontNameBytes2[Arena.constants[51]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[52]] = (byte)Arena.constants[48];
		frontNameBytes2[Arena.constants[53]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[54]] = (byte)Arena.constants[83];
		frontNameBytes2[Arena.constants[56]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[57]] = (byte)Arena.constants[84];
		frontNameBytes2[Arena.constants[59]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[60]] = (byte)Arena.constants[85];
		frontNameBytes2[Arena.constants[62]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[63]] = (byte)Arena.constants[86];
		frontNameBytes2[Arena.constants[65]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[66]] = (byte)Arena.constants[87];
		frontNameBytes2[Arena.constants[67]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[42]] = (byte)Arena.constants[68];
		frontNameBytes2[Arena.constants[69]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[70]] = (byte)Arena.constants[71];
		frontNameBytes2[Arena.constants[72]] = (byte)Arena.constants[1];
		frontNameBytes2[Arena.constants[73]] = (byte)Arena.constants[71];
		// frontImage feeds frontSprite the next time a mode-1 instance finds the strip null.
		Arena.frontImage = GameCanvas.loadImage(StringDecoder.decryptBlowfish(frontNameText, StringDecoder.pairsToString(frontNameBytes2)));
		// A fresh list replaces any earlier one, so entries runClient added before a repeat call
		// are dropped.
		Arena.messages = new ServerLink5();
	}
}
