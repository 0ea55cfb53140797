/*
 * Drives touch scrolling of a list or grid area and, in a static part, loads a message and entry
 * table from a server. Each frame the caller runs nextFrame(), which turns GameCanvas pointer
 * state into drag offsets, taps, long presses and flings, then update(), which eases posX/posY
 * toward targetX/targetY. draw() applies the resulting offset to a ScaledGraphics, and configure()
 * or centerOn() set the area, limits and target beforehand. The horizontal flag picks the axis:
 * false drives the X fields and true drives the Y fields. connectLoop() retries a socket session
 * until a full table has been parsed into UpdateMidlet, MainScreen2.messages and entries. Every
 * threshold, index and byte array reads the static constants table, so initConstants() must run
 * before any instance exists or any method runs.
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

/**
 * Holds one scroll area's geometry, drag state and spring motion in instance fields, plus static
 * session flags shared by connectLoop() and clears().
 */
public final class Scroller {
	/**
	 * Scroll offset that posX is pulled toward. Drag, fling and centerOn keep it between
	 * constants[2] and limitX.
	 */
	private int targetX;
	private int targetY;
	/**
	 * Offset actually applied by draw(). While dragging past an edge it can leave the range of
	 * targetX, and update() springs it back after release.
	 */
	public int posX;
	public int posY;
	/**
	 * Spring force from the last update(), derived from the distance between targetX and posX.
	 */
	private int forceX;
	private int forceY;
	/**
	 * Accumulates force each update(). Only a shifted part is added to posX, and afterwards it is
	 * masked with constants[14].
	 */
	private int velocityX;
	private int velocityY;
	/**
	 * Screen origin of the scroll area. Used for the press hit test, for draw() clipping and to
	 * turn pointer coordinates into item indexes.
	 */
	public int left;
	public int top;
	/**
	 * Shared instance slot; clears() sets it back to null.
	 */
	public static Scroller instance;
	/**
	 * Size of the visible area. configure() sets it, draw() clips to it, and limitX/limitY
	 * subtract it from the content length.
	 */
	public int width;
	public int height;
	/**
	 * Largest allowed targetX: content length minus view width, floored at constants[2] by
	 * configure().
	 */
	private int limitX;
	private int limitY;
	/**
	 * Counts frames of the current drag. Once it passes constants[4] while the pointer still sits
	 * on anchor, a long press selects an item.
	 */
	private int idleFrames;
	/**
	 * Pointer coordinate where the press began, used by the tap and long-press tests. It is
	 * overwritten with constants[5] once this press has chosen an index.
	 */
	private int anchor;
	/**
	 * Recent pointer coordinates on the active axis, newest at index constants[2]. Every press
	 * refills all slots with the press coordinate, and each drag frame shifts them one slot older.
	 */
	private int[] history = new int[constants[0]];
	/**
	 * True from a press that starts inside the area until the matching release.
	 */
	private boolean dragging;
	/**
	 * True when the press began while a fling was still running. Such a press never selects by tap
	 * or long press.
	 */
	private boolean settling;
	/**
	 * Fling velocity in scaled units. update() adds flingSpeed / constants[10] to the target each
	 * frame and then decays it.
	 */
	private int flingSpeed;
	/**
	 * Index chosen by tap or long press, or constants[3] when nothing is selected. nextFrame()
	 * returns it as lastStatus.
	 */
	private int targetIndex;
	/**
	 * Item size in pixels, the divisor that turns a content coordinate into an item index.
	 */
	public int scale;
	/**
	 * Items per row. Only when greater than constants[1] does the Y branch compute a grid index
	 * row * columns + column.
	 */
	private int columns;
	/**
	 * Axis selector: false moves the X fields, true moves the Y fields. This initializer and the
	 * history size read constants, which the static block fills before any instance is built.
	 */
	private boolean horizontal = constants[1] != 0;

	/**
	 * connectLoop() keeps looping while this is true and sets it false after a table has been
	 * loaded completely.
	 */
	public static boolean stopped;
	/**
	 * Whether the server's first reply line matched the expected value on the latest pass.
	 */
	public static boolean authenticated;
	/**
	 * Names received from the server are appended here. initStatics() gives it a fresh empty
	 * instance.
	 */
	public static ServerLink5 entries;
	/**
	 * Set once the handshake line has been written. Until then each pass calls
	 * GameCanvas.showWaiting().
	 */
	public static boolean greeted;

	// numeric table filled once by initConstants()
	private static int[] constants;

	static {
		// Registers the class, then builds the table and static state. This must happen before any
		// instance field initializer reads constants.
		Static.regClass(122);
		initStatics();
	}

	public static void initStatics() {
		initConstants();
		entries = new ServerLink5();
	}

	/**
	 * Sets positions, targets, force, velocity, limits and size back to constants[2]. It leaves
	 * area origin, scale, columns, axis and drag state untouched, so configure() is needed again
	 * before scrolling.
	 */
	public final void reset() {
		targetX = constants[2];
		targetY = constants[2];
		posX = constants[2];
		posY = constants[2];
		forceX = constants[2];
		forceY = constants[2];
		velocityX = constants[2];
		velocityY = constants[2];
		limitX = constants[2];
		limitY = constants[2];
		width = constants[2];
		height = constants[2];
	}

	/**
	 * Clips to the given rectangle, with its height reduced by constants[1]. The first translate
	 * cancels whatever offset the graphics already carries, so the second one places the origin at
	 * exactly (-posX, -posY) instead of adding to an earlier shift.
	 */
	public final void draw(ScaledGraphics graphics, int x, int y, int clipWidth, int clipHeight) {
		graphics.setClip(x, y, clipWidth, clipHeight - constants[1]);
		graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
		graphics.translate(-posX, -posY);
	}

	/**
	 * Same as the other draw(), using the area stored by configure().
	 */
	public final void draw(ScaledGraphics graphics) {
		graphics.setClip(left, top, width, height - constants[1]);
		graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
		graphics.translate(-posX, -posY);
	}

	/**
	 * Called once per frame, before update(). It reads GameCanvas.pointerDown, pointerUp and the
	 * pointer coordinates, and clears pointerUp when it handles a release. The returned
	 * SocketClient2 carries targetIndex in lastStatus, pendingFlush true only on the frame a tap
	 * or long press completes, and enabled equal to the drag state. The two branches mirror each
	 * other; the second adds grid indexing.
	 */
	public final SocketClient2 nextFrame() {
		// Here horizontal is false, so X drives the scroll.
		if (!isTrue(horizontal ? 1 : 0)) {
			Scroller self = this;
			int areaLeft = this.left;
			int areaTop = self.top;
			int areaWidth = this.width;
			int areaHeight = self.height;
			if (isTrue(GameCanvas.pointerDown ? 1 : 0)) {
				// A drag starts only when the press lands inside the area. Presses outside leave
				// every field alone.
				if (isFalse(self.dragging ? 1 : 0)
						&& isTrue(GameCanvas.isPointerInRectRaw(areaLeft, areaTop, areaWidth, areaHeight) ? 1 : 0)) {
					// Seeding every history slot with the press position makes the first drag
					// delta and the first fling estimate zero.
					for (int i = constants[2]; !greaterOrEqual(i, self.history.length); ++i) {
						self.history[i] = GameCanvas.pointerX;
					}

					self.anchor = GameCanvas.pointerX;
					self.dragging = constants[1] != 0;
					self.targetIndex = constants[3];
					int wasFlinging;
					// A nonzero flingSpeed at press time marks the press as settling. The fling is
					// then stopped so the press halts the motion.
					if (isTrue(self.flingSpeed)) {
						wasFlinging = constants[1];
					} else {
						wasFlinging = constants[2];
					}

					self.settling = (wasFlinging & 1) != 0;
					self.flingSpeed = constants[2];
				} else if (isTrue(self.dragging ? 1 : 0)) {
					// Long press: after more than constants[4] frames with the pointer still on
					// anchor, the item under the pointer is chosen.
					self.idleFrames += constants[1];
					if (greater(self.idleFrames, constants[4]) && equal(self.anchor, GameCanvas.pointerX)
							&& isFalse(self.settling ? 1 : 0)) {
						self.anchor = constants[5];
						// Index from content coordinate: with targetX 40, pointerX 70, left 10 and
						// scale 20, the index is (40 + 70 - 10) / 20 = 5.
						self.targetIndex = (self.targetX + GameCanvas.pointerX - areaLeft) / self.scale;
					}

					int delta;
					// Any movement since the last frame drops an index chosen earlier in this
					// press, so dragging cancels a long-press selection.
					if (isTrue(delta = GameCanvas.pointerX - self.history[constants[2]])
							&& notEqual(self.targetIndex, constants[3])) {
						self.targetIndex = constants[3];
					}

					// Shifts each history slot one place older, dropping the oldest, so the slot
					// at constants[2] can take the new position.
					int slot = self.history.length - constants[1];

					while (!isNonPositive(slot)) {
						self.history[slot] = self.history[slot - constants[1]];
						--slot;
					}

					self.history[constants[2]] = GameCanvas.pointerX;
					// Content moves opposite to the finger, so the target decreases by the delta
					// and is then clamped to the scroll range.
					self.targetX -= delta;
					if (isNegative(self.targetX)) {
						self.targetX = constants[2];
					}

					if (greater(self.targetX, self.limitX)) {
						self.targetX = self.limitX;
					}

					// Rubber band: while posX is outside its range, each frame's movement is
					// divided by constants[6]. posX itself is not clamped here; after release
					// update() pulls it back to the clamped target.
					if (!isNonNegative(self.posX) || greater(self.posX, self.limitX)) {
						delta /= constants[6];
					}

					self.posX -= delta;
				}
			}

			int tapped = constants[2];
			// Release of a drag that this area owns. Releases with no drag are left for other
			// handlers.
			if (isTrue(GameCanvas.pointerUp ? 1 : 0) && isTrue(self.dragging ? 1 : 0)) {
				// Movement during the last frame before release.
				int moved = GameCanvas.pointerX - self.history[constants[2]];
				GameCanvas.pointerUp = constants[2] != 0;
				// Tap: small last-frame movement, small total distance from anchor and no
				// settling. The fling is stopped, the target freezes at the current position and
				// the index under the pointer is chosen.
				if (less(ConnectionLoop.abs(moved), constants[7])
						&& less(ConnectionLoop.abs(GameCanvas.pointerX - self.anchor), constants[7])
						&& isFalse(self.settling ? 1 : 0)) {
					self.flingSpeed = constants[2];
					self.targetX = self.posX;
					self.anchor = constants[5];
					self.targetIndex = (self.targetX + GameCanvas.pointerX - areaLeft) / self.scale;
					self.idleFrames = constants[2];
					tapped = constants[1];
				} else if (notEqual(self.targetIndex, constants[3]) && greater(self.idleFrames, constants[4])) {
					self.idleFrames = constants[2];
					tapped = constants[1];
				} else if (equal(self.targetIndex, constants[3]) && isFalse(self.settling ? 1 : 0)) {
					int fling;
					if (isNegative(self.posX)) {
						self.targetX = constants[2];
					} else if (greater(self.posX, self.limitX)) {
						self.targetX = self.limitX;
					} else {
						// The three differences telescope, so fling equals pointerX minus
						// history[constants[6]], the distance covered over the last few frames.
						fling = GameCanvas.pointerX - self.history[constants[2]]
								+ (self.history[constants[2]] - self.history[constants[1]])
								+ (self.history[constants[1]] - self.history[constants[6]]);
						// Estimates above constants[8] are capped at constants[8], and those below
						// constants[9] are raised to constants[9].
						if (greater(fling, constants[8])) {
							fling = constants[8];
						} else if (less(fling, constants[9])) {
							fling = constants[9];
						} else {
							fling = constants[2];
						}

						// The sign is reversed because content moves against the finger. update()
						// divides by constants[10] again when stepping, so the scaling cancels per
						// frame.
						self.flingSpeed = -fling * constants[10];
					}
				}

				// Every release ends the drag and resets the long-press counter, whichever case
				// above applied.
				self.dragging = constants[2] != 0;
				self.idleFrames = constants[2];
				GameCanvas.pointerUp = constants[2] != 0;
			}

			SocketClient2 result;
			(result = new SocketClient2()).lastStatus = self.targetIndex;
			result.pendingFlush = (tapped & 1) != 0;
			result.enabled = self.dragging;
			return result;
		} else {
			// Here horizontal is true, so Y drives the scroll. The logic matches the X branch
			// except for grid indexing.
			Scroller self = this;
			int areaLeft = this.left;
			int areaTop = self.top;
			int areaWidth = this.width;
			int areaHeight = self.height;
			if (isTrue(GameCanvas.pointerDown ? 1 : 0)) {
				if (isFalse(self.dragging ? 1 : 0)
						&& isTrue(GameCanvas.isPointerInRectRaw(areaLeft, areaTop, areaWidth, areaHeight) ? 1 : 0)) {
					for (int i = constants[2]; !greaterOrEqual(i, self.history.length); ++i) {
						self.history[i] = GameCanvas.pointerY;
					}

					self.anchor = GameCanvas.pointerY;
					self.dragging = constants[1] != 0;
					self.targetIndex = constants[3];
					int wasFlinging;
					if (isTrue(self.flingSpeed)) {
						wasFlinging = constants[1];
					} else {
						wasFlinging = constants[2];
					}

					self.settling = (wasFlinging & 1) != 0;
					self.flingSpeed = constants[2];
				} else if (isTrue(self.dragging ? 1 : 0)) {
					self.idleFrames += constants[1];
					if (greater(self.idleFrames, constants[4]) && equal(self.anchor, GameCanvas.pointerY)
							&& isFalse(self.settling ? 1 : 0)) {
						self.anchor = constants[5];
						if (greater(self.columns, constants[1])) {
							// Grid index: with columns 3, scale 20, targetY 40, pointerY 50 and
							// top 10, row = 80 / 20 = 4. With targetX 0, pointerX 45 and left 5,
							// column = 40 / 20 = 2, so the index is 4 * 3 + 2 = 14. The column
							// uses targetX, which this branch never moves.
							int row = (self.targetY + GameCanvas.pointerY - areaTop) / self.scale;
							int column = (self.targetX + GameCanvas.pointerX - areaLeft) / self.scale;
							self.targetIndex = row * self.columns + column;
						} else {
							self.targetIndex = (self.targetY + GameCanvas.pointerY - areaTop) / self.scale;
						}
					}

					int delta;
					if (isTrue(delta = GameCanvas.pointerY - self.history[constants[2]])
							&& notEqual(self.targetIndex, constants[3])) {
						self.targetIndex = constants[3];
					}

					int slot = self.history.length - constants[1];

					while (!isNonPositive(slot)) {
						self.history[slot] = self.history[slot - constants[1]];
						--slot;
					}

					self.history[constants[2]] = GameCanvas.pointerY;
					self.targetY -= delta;
					if (isNegative(self.targetY)) {
						self.targetY = constants[2];
					}

					if (greater(self.targetY, self.limitY)) {
						self.targetY = self.limitY;
					}

					// Same rubber-band damping as on X, applied to posY.
					if (!isNonNegative(self.posY) || greater(self.posY, self.limitY)) {
						delta /= constants[6];
					}

					self.posY -= delta;
				}
			}

			int tapped = constants[2];
			if (isTrue(GameCanvas.pointerUp ? 1 : 0) && isTrue(self.dragging ? 1 : 0)) {
				int moved = GameCanvas.pointerY - self.history[constants[2]];
				GameCanvas.pointerUp = constants[2] != 0;
				if (less(ConnectionLoop.abs(moved), constants[7])
						&& less(ConnectionLoop.abs(GameCanvas.pointerY - self.anchor), constants[7])
						&& isFalse(self.settling ? 1 : 0)) {
					self.flingSpeed = constants[2];
					// Freezing targetY at posY before computing the index makes the selection
					// match what is drawn on screen.
					self.targetY = self.posY;
					self.anchor = constants[5];
					if (greater(self.columns, constants[1])) {
						int row = (self.targetY + GameCanvas.pointerY - areaTop) / self.scale;
						int column = (self.targetX + GameCanvas.pointerX - areaLeft) / self.scale;
						self.targetIndex = row * self.columns + column;
					} else {
						self.targetIndex = (self.targetY + GameCanvas.pointerY - areaTop) / self.scale;
					}

					self.idleFrames = constants[2];
					tapped = constants[1];
				} else if (notEqual(self.targetIndex, constants[3]) && greater(self.idleFrames, constants[4])) {
					self.idleFrames = constants[2];
					tapped = constants[1];
				} else if (equal(self.targetIndex, constants[3]) && isFalse(self.settling ? 1 : 0)) {
					int fling;
					if (isNegative(self.posY)) {
						self.targetY = constants[2];
					} else if (greater(self.posY, self.limitY)) {
						self.targetY = self.limitY;
					} else {
						// Telescopes to pointerY minus history[constants[6]].
						fling = GameCanvas.pointerY - self.history[constants[2]]
								+ (self.history[constants[2]] - self.history[constants[1]])
								+ (self.history[constants[1]] - self.history[constants[6]]);
						if (greater(fling, constants[8])) {
							fling = constants[8];
						} else if (less(fling, constants[9])) {
							fling = constants[9];
						} else {
							fling = constants[2];
						}

						self.flingSpeed = -fling * constants[10];
					}
				}

				self.dragging = constants[2] != 0;
				self.idleFrames = constants[2];
				GameCanvas.pointerUp = constants[2] != 0;
			}

			SocketClient2 result;
			(result = new SocketClient2()).lastStatus = self.targetIndex;
			result.pendingFlush = (tapped & 1) != 0;
			result.enabled = self.dragging;
			return result;
		}
	}

	/**
	 * Called once per frame after nextFrame(). It first advances a fling on the active axis, then
	 * eases posX and posY toward their targets. Neither step runs while a drag is in progress.
	 */
	public final void update() {
		if (isTrue(flingSpeed) && isFalse(dragging ? 1 : 0)) {
			if (isTrue(horizontal ? 1 : 0)) {
				// A fling moves the target. When the target hits a bound it is clamped and posY is
				// left for the spring below; otherwise posY jumps straight to the target.
				targetY += flingSpeed / constants[10];
				if (isNegative(targetY)) {
					targetY = constants[2];
				} else if (greater(targetY, limitY)) {
					targetY = limitY;
				} else {
					posY = targetY;
				}
			} else {
				targetX += flingSpeed / (constants[10]);
				if (isNegative(targetX)) {
					targetX = constants[2];
				} else if (greater(targetX, limitX)) {
					targetX = limitX;
				} else {
					posX = targetX;
				}
			}

			// Decay multiplies by constants[11] and divides by constants[8] each frame. Once the
			// speed falls strictly between constants[12] and constants[10], the fling stops.
			flingSpeed = flingSpeed * constants[11] / constants[8];
			if (less(flingSpeed, (constants[10])) && greater(flingSpeed, constants[12])) {
				flingSpeed = constants[2];
			}
		}

		if (notEqual(posX, targetX) && isFalse(dragging ? 1 : 0)) {
			// Spring step: force is the distance to target shifted left by constants[6] and is
			// added to velocity. posX then advances by velocity shifted right by constants[13],
			// and velocity is masked with constants[14]. The spring runs only while posX differs
			// from targetX.
			forceX = (targetX - posX) << (constants[6]);
			velocityX += forceX;
			posX += velocityX >> (constants[13]);
			velocityX &= constants[14];
		}

		if (notEqual(posY, targetY) && isFalse(dragging ? 1 : 0)) {
			forceY = (targetY - posY) << (constants[6]);
			velocityY += forceY;
			posY += velocityY >> constants[13];
			velocityY &= constants[14];
		}
	}

	/**
	 * Sets the area and item layout. count items of itemSize pixels give the content length. Only
	 * the limit of the active axis is recomputed; the other keeps its earlier value. Both limits
	 * are then floored.
	 */
	public final void configure(int count, int itemSize, int left, int top, int width, int height,
			boolean horizontal, int columns) {
		this.left = left;
		this.top = top;
		this.scale = itemSize;
		this.width = width;
		this.height = height;
		this.horizontal = horizontal;
		this.columns = columns;
		if (isTrue(horizontal ? 1 : 0)) {
			// Example: count 10, itemSize 20 and height 150 give limitY 200 - 150 = 50. With count
			// 5 the result is negative and is floored below.
			limitY = (count * itemSize) - height;
		} else {
			limitX = count * itemSize - width;
		}

		if (isNegative(limitY)) {
			limitY = constants[2];
		}

		if (isNegative(limitX)) {
			limitX = constants[2];
		}
	}

	/**
	 * Sets the target so that an item starting at pixel position is offset by (view size - scale)
	 * / constants[6] from the view's edge. The result is clamped to the scroll range. Only the
	 * target changes; update() animates posX or posY toward it.
	 */
	public final void centerOn(int position) {
		if (isTrue(horizontal ? 1 : 0)) {
			targetY = position - ((height - scale) / constants[6]);
			if (isNegative(targetY)) {
				targetY = constants[2];
			}

			if (greater(targetY, limitY)) {
				targetY = limitY;
			}
		} else {
			targetX = position - ((width - scale) / constants[6]);
			if (isNegative(targetX)) {
				targetX = constants[2];
			}

			if (greater(targetX, limitX)) {
				targetX = limitX;
			}
		}
	}

	// polls the server until a session has delivered the entry lists
	public static void connectLoop() {
		// The loop runs while stopped is true. Only a fully parsed table sets it false; every
		// failure path keeps it true and retries.
		while (!isFalse(stopped ? 1 : 0)) {
			try {
				if (isFalse(greeted ? 1 : 0)) {
					GameCanvas.showWaiting();
				}

				// Fixed wait before every attempt, the first included. An interrupt here falls to
				// the outermost catch and simply retries.
				Thread.sleep(3120L);
				// The host name is decrypted with StringDecoder from a key and data built from
				// byte pairs. The port comes straight from the table.
				String hostKey = StringDecoder.pairsToString(new byte[]{
						(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[17],
						(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[20],
						(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[23],
						(byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[17]});
				String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(new byte[]{
						(byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
						(byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[32],
						(byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[29],
						(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[35],
						(byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[40],
						(byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[16],
						(byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[49],
						(byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[55],
						(byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[60],
						(byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[66],
						(byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[32],
						(byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[74]}));
				int port = constants[77];

				// try-with-resources closes the socket on every path, including the catch below.
				try (Socket socket = SocketFactory.open(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					// The second argument is the autoFlush flag, so println() flushes the
					// handshake when it is true.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
							constants[1] != 0);
					InputStream inputStream = socket.getInputStream();
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
					// Each pass opens a new connection, so the handshake is sent on every pass.
					authenticated = constants[2] != 0;
					if (isFalse(authenticated ? 1 : 0)) {
						writer.println(LobbyScreen.handshake);
						greeted = constants[1] != 0;
					}

					// A closed stream makes readLine() return null, and trim() then throws. The
					// catch below handles that by printing the trace and showing the failure
					// prompt.
					String reply = reader.readLine().trim();
					String replyKey = StringDecoder.pairsToString(new byte[]{
							(byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[78],
							(byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[26],
							(byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[17],
							(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[23]});
					String replyData = StringDecoder.pairsToString(new byte[]{
							(byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[79],
							(byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[81],
							(byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[82],
							(byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[84],
							(byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[32],
							(byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[74]});
					// The first line must equal a decrypted expected value. On a mismatch the
					// server's next line is shown as a prompt and the loop tries again.
					authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, replyData));
					if (isTrue(authenticated ? 1 : 0)) {
						// Reply layout after the match: title line, a line count, that many body
						// lines, a footer, the entry list and the name list, in this order.
						String title = reader.readLine();
						// A non-numeric count throws NumberFormatException, which the outer catch
						// handles.
						int lineCount = Integer.parseInt(reader.readLine());
						StringBuffer body = new StringBuffer();

						// Each body line is followed by a decrypted separator, so the body ends
						// with a separator too.
						for (int line = constants[2]; !greaterOrEqual(line, lineCount); ++line) {
							StringBuffer appended = body.append(reader.readLine());
							String separatorKey = StringDecoder.pairsToString(new byte[]{
									(byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[86],
									(byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[87],
									(byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[16],
									(byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[88]});
							String separatorData = StringDecoder.pairsToString(new byte[]{
									(byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[90],
									(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[91],
									(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[60],
									(byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[33],
									(byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[17],
									(byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[74]});
							appended.append(StringDecoder.decryptBlowfish(separatorKey, separatorData));
						}

						String footer = reader.readLine();
						String entryList = reader.readLine();
						String nameList = reader.readLine();
						String listKey = StringDecoder.pairsToString(new byte[]{
								(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[28],
								(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[94],
								(byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[17],
								(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[55]});
						String listData = StringDecoder.pairsToString(new byte[]{
								(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[46],
								(byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[33],
								(byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[23],
								(byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[35],
								(byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[89],
								(byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[74]});
						// Splits the name list on a decrypted delimiter. The rows below use the
						// same key and data, so both lists share one delimiter.
						String[] names = Network.split(nameList, StringDecoder.decryptBlowfish(listKey, listData));

						GameCanvas.overlay = null;

						try {
							String rowKey = StringDecoder.pairsToString(new byte[]{
									(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[28],
									(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[94],
									(byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[17],
									(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[55]});
							String rowData = StringDecoder.pairsToString(new byte[]{
									(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[46],
									(byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[33],
									(byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[23],
									(byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[35],
									(byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[89],
									(byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[74]});
							String[] rows = Network.split(entryList, StringDecoder.decryptBlowfish(rowKey, rowData));
							// All five arrays are replaced by new arrays sized to the row count
							// before any row is parsed. A row that fails leaves them partly filled
							// until a later pass succeeds.
							UpdateMidlet.entryNames = new String[rows.length];
							UpdateMidlet.entryPaths = new String[rows.length];
							UpdateMidlet.entrySizes = new short[rows.length];
							UpdateMidlet.entryFlags = new byte[rows.length];
							UpdateMidlet.entryIndices = new int[rows.length];

							for (int i = constants[2]; !greaterOrEqual(i, rows.length); ++i) {
								String row = rows[i].trim();
								String fieldKey = StringDecoder.pairsToString(new byte[]{
										(byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[16],
										(byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[95],
										(byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[16],
										(byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[26]});
								String fieldData = StringDecoder.pairsToString(new byte[]{
										(byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[98],
										(byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[26],
										(byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[23],
										(byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[100],
										(byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[85],
										(byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[74]});
								// Each row gives name, path, a short size and a byte flag at fixed
								// positions. Too few fields or a bad number throws, and the catch
								// below shows a prompt.
								String[] fields = Network.split(row, StringDecoder.decryptBlowfish(fieldKey, fieldData));
								UpdateMidlet.entryNames[i] = fields[constants[2]];
								UpdateMidlet.entryPaths[i] = fields[constants[1]];
								UpdateMidlet.entrySizes[i] = Short.parseShort(fields[constants[6]]);
								UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[constants[0]]);
								// Entry i starts out pointing at itself; UpdateMidlet.saveIndex()
								// runs after all rows are stored.
								UpdateMidlet.entryIndices[i] = i;
							}

							// The lines and the list entries are kept only once the whole table has
							// been read, so a pass that fails adds nothing that the next pass adds
							// again.
							MainScreen2.messages.addElement(title);
							MainScreen2.messages.addElement(body.toString());
							MainScreen2.messages.addElement(footer);
							for (int i = constants[2]; !greaterOrEqual(i, names.length); ++i) {
								entries.addElement(names[i].trim());
							}

							// After the data is stored, the index is saved, messages are printed,
							// the screen layout is rebuilt and the menu refreshed. Only then does
							// clearing stopped end the loop.
							UpdateMidlet.saveIndex();
							AppState.printMessages();
							GameCanvas.initScreenLayout();
							GameCanvas.gameMenu.refresh();
							stopped = constants[2] != 0;
						} catch (Exception parseError) {
							String errorKey = StringDecoder.pairsToString(new byte[]{
									(byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[88],
									(byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[88],
									(byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[69],
									(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[10]});
							String errorData = StringDecoder.pairsToString(new byte[]{
									(byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[40],
									(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[86],
									(byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[71],
									(byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[105],
									(byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[106],
									(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[81],
									(byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[17],
									(byte) constants[2], (byte) constants[17], (byte) constants[2], (byte) constants[55],
									(byte) constants[2], (byte) constants[17], (byte) constants[2], (byte) constants[66],
									(byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[80],
									(byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[89],
									(byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[104],
									(byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[82],
									(byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[97],
									(byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[99],
									(byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[37],
									(byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[106],
									(byte) constants[2], (byte) constants[17], (byte) constants[2], (byte) constants[84],
									(byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[86],
									(byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[104],
									(byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[31],
									(byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[74]});
							GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, errorData));
						}
					} else {
						// When authentication fails, the line after the reply is the server's
						// message to the user.
						GameCanvas.showPrompt(reader.readLine());
					}
				} catch (Exception e) {
					e.printStackTrace();
					String failureKey = StringDecoder.pairsToString(new byte[]{
							(byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[10],
							(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[20],
							(byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[26],
							(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[10]});
					String failureData = StringDecoder.pairsToString(new byte[]{
							(byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[106],
							(byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[121],
							(byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[100],
							(byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[97],
							(byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[103],
							(byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[32],
							(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[95],
							(byte) constants[2], (byte) constants[120], (byte) constants[2], (byte) constants[32],
							(byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[20],
							(byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[93],
							(byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[107],
							(byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[71],
							(byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[92],
							(byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[117],
							(byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[49],
							(byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[85],
							(byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[33],
							(byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[35],
							(byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[55],
							(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[82],
							(byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[103],
							(byte) constants[2], (byte) constants[17], (byte) constants[2], (byte) constants[37],
							(byte) constants[2], (byte) constants[118], (byte) constants[2], (byte) constants[52],
							(byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[84],
							(byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[120],
							(byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[92],
							(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[66],
							(byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[74]});
					GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureKey, failureData));
				}
			} catch (Exception e) {
				// retried on the next pass
				continue;
			}
		}
	}

	/**
	 * Fills the 128-entry table that every threshold, sentinel, index and byte array in this class
	 * reads. It must complete before any instance is created or any method runs, and clears()
	 * drops it again.
	 */
	private static void initConstants() {
		constants = new int[128];
		constants[0] = "   ".length();
		constants[1] = " ".length();
		constants[2] = (0xc9 ^ 0xc2) << "   ".length() & ~((0x7a ^ 0x71) << "   ".length());
		constants[3] = -" ".length();
		constants[4] = (0x35 ^ 0x2c) << " ".length() ^ (0x8b ^ 0xbc);
		constants[5] = -(426 + 71 - 101 + 604);
		constants[6] = " ".length() << " ".length();
		constants[7] = (0x63 ^ 0x66) << (" ".length() << " ".length());
		constants[8] = (0x45 ^ 0x40) << " ".length();
		constants[9] = -(0x45 ^ 0x4f);
		constants[10] = (0xa4 ^ 0x9d ^ " ".length() << (5 ^ 0)) << (" ".length() << " ".length());
		constants[11] = 142 + 47 - 161 + 133 ^ (0xe ^ 0x1b) << "   ".length();
		constants[12] = -((0x64 ^ 0x73) << " ".length() ^ (2 ^ 0x27) << " ".length());
		constants[13] = " ".length() << (" ".length() << " ".length());
		constants[14] = 0x73 ^ 0x7c;
		constants[15] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[16] = 0xc ^ 0x3b;
		constants[17] = (0x40 ^ 0x59) << " ".length();
		constants[18] = "   ".length() << " ".length();
		constants[19] = 0xae ^ 0xa9;
		constants[20] = (0x97 ^ 0xa4) << " ".length();
		constants[21] = " ".length() << "   ".length();
		constants[22] = 0xdd ^ 0xa8 ^ (0x11 ^ 0x2e) << " ".length();
		constants[23] = (0xbe ^ 0xb5) << " ".length() ^ (0x41 ^ 0x64);
		constants[24] = "   ".length() << (" ".length() << " ".length());
		constants[25] = (0x49 ^ 0x4c) << " ".length() ^ (0x20 ^ 0x27);
		constants[26] = (6 ^ 0x1d) << " ".length();
		constants[27] = (0xef ^ 0xc2 ^ (0x70 ^ 0x65) << " ".length()) << " ".length();
		constants[28] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[29] = 0x21 ^ 0x72;
		constants[30] = 0x37 ^ 0x7e;
		constants[31] = 0x22 ^ 0x31 ^ (0xa4 ^ 0xaf) << "   ".length();
		constants[32] = 0xf3 ^ 0x84;
		constants[33] = ("   ".length() << "   ".length() ^ (0x48 ^ 0x55)) << (" ".length() << (" ".length() << " ".length()));
		constants[34] = (0x35 ^ 2) << " ".length();
		constants[35] = (0x5b ^ 0x66 ^ " ".length() << "   ".length()) << " ".length();
		constants[36] = (0x21 ^ 0x72) << " ".length() ^ 166 + 18 - 166 + 165;
		constants[37] = (0xd ^ 0x18) << (" ".length() << " ".length());
		constants[38] = ((0x5b ^ 2) << " ".length() ^ 96 + 39 - 26 + 78) << " ".length();
		constants[39] = 0x11 ^ 0x32 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[40] = (0x24 ^ 0xb) << " ".length() ^ (0x69 ^ 0x70);
		constants[41] = (0x47 ^ 0x78) << " ".length() ^ (0x27 ^ 0x4c);
		constants[42] = (0x9c ^ 0x97) << " ".length();
		constants[43] = 0x15 ^ 2;
		constants[44] = "   ".length() << "   ".length();
		constants[45] = (0x67 ^ 0xa) << " ".length() ^ 91 + 188 - 115 + 31;
		constants[46] = (0x48 ^ 0x53) << (" ".length() << " ".length());
		constants[47] = (0x47 ^ 0x18 ^ (0x32 ^ 0x1b) << " ".length()) << " ".length();
		constants[48] = "   ".length() << " ".length() ^ (0x9c ^ 0x81);
		constants[49] = (0x8c ^ 0x91) << (" ".length() << " ".length());
		constants[50] = (0x3e ^ 0x39) << (" ".length() << " ".length());
		constants[51] = " ".length() << "   ".length() ^ (0x10 ^ 5);
		constants[52] = (0xaf ^ 0x8c) << " ".length() ^ (0x89 ^ 0xa2);
		constants[53] = (104 + 62 - 152 + 133 ^ (0x49 ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
		constants[54] = (0x1a ^ 0x23) << " ".length() ^ (0x6a ^ 7);
		constants[55] = (73 + 5 - -12 + 93 ^ (0x68 ^ 0x35) << " ".length()) << (" ".length() << " ".length());
		constants[56] = " ".length() << (0x1f ^ 0x1a);
		constants[57] = 0x80 ^ 0xa1;
		constants[58] = (63 + 9 - -77 + 2 ^ (0x14 ^ 0x57) << " ".length()) << " ".length();
		constants[59] = 0xbf ^ 0x9c;
		constants[60] = 0x7e ^ 0x11;
		constants[61] = (0x86 ^ 0x8f) << (" ".length() << " ".length());
		constants[62] = 0x88 ^ 0xad;
		constants[63] = 0x15 ^ 0x7e;
		constants[64] = (0x1a ^ 9) << " ".length();
		constants[65] = 0x35 ^ 0x12;
		constants[66] = 0xd2 ^ 0xb5;
		constants[67] = (0x44 ^ 0x2d ^ (0x39 ^ 0x22) << (" ".length() << " ".length())) << "   ".length();
		constants[68] = 0x21 ^ 0x24 ^ (0x67 ^ 0x6c) << (" ".length() << " ".length());
		constants[69] = (0x58 ^ 0x5f) << "   ".length();
		constants[70] = (0xb ^ 0x1e) << " ".length();
		constants[71] = 0x59 ^ 0x38 ^ (0x71 ^ 0x54) << " ".length();
		constants[72] = (119 + 32 - 59 + 37 ^ (0x6e ^ 0x2b) << " ".length()) << (" ".length() << " ".length());
		constants[73] = 0x70 ^ 0x77 ^ (0x33 ^ 0x26) << " ".length();
		constants[74] = 0x20 ^ 0x1d;
		constants[75] = ((0x61 ^ 0x46) << " ".length() ^ (0x68 ^ 0x31)) << " ".length();
		constants[76] = 0x26 ^ 9;
		constants[77] = 2240 + 183 - 2121 + 3031 << " ".length();
		constants[78] = ((0x62 ^ 0x7b) << " ".length() ^ "   ".length()) << " ".length();
		constants[79] = (0x1c ^ 0x41 ^ (0x58 ^ 0x4d) << (" ".length() << " ".length())) << "   ".length();
		constants[80] = 0xe9 ^ 0xb6 ^ (0x83 ^ 0x88) << (" ".length() << " ".length());
		constants[81] = 61 + 1 - -99 + 36 ^ (0x3c ^ 0x2d) << "   ".length();
		constants[82] = 93 + 218 - 108 + 20 ^ (0xe8 ^ 0xbd) << " ".length();
		constants[83] = (61 + 90 - 94 + 126 ^ (0x45 ^ 8) << " ".length()) << " ".length();
		constants[84] = 0x12 ^ 0x43;
		constants[85] = (0x9b ^ 0x82) << " ".length() ^ (0xdc ^ 0xa1);
		constants[86] = (0xf1 ^ 0xb6) << " ".length() ^ 158 + 36 - 178 + 175;
		constants[87] = 0x7e ^ 0x4d ^ (0xbd ^ 0x94) << " ".length();
		constants[88] = (0x47 ^ 0x4c) << " ".length() ^ (0xe ^ 0x21);
		constants[89] = (0xca ^ 0x97 ^ (1 ^ 4) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
		constants[90] = (0x9b ^ 0xb0) << " ".length();
		constants[91] = 0x13 ^ 0x6a;
		constants[92] = ((0x52 ^ 0x4f) << " ".length() ^ (9 ^ 0x14)) << " ".length();
		constants[93] = 4 ^ 0x51;
		constants[94] = 0x9d ^ 0xa8;
		constants[95] = 0x20 ^ 0x43;
		constants[96] = (57 + 43 - -9 + 36 ^ (0x98 ^ 0x8d) << "   ".length()) << " ".length();
		constants[97] = (0x3c ^ 3) << " ".length() ^ (0x10 ^ 0xb);
		constants[98] = (0x25 ^ 0x32) << (" ".length() << " ".length()) ^ (0x13 ^ 0xc);
		constants[99] = 0x19 ^ 0x68;
		constants[100] = 110 + 240 - 168 + 61 ^ (0xf ^ 0x56) << " ".length();
		constants[101] = ((0x64 ^ 0x7d) << (" ".length() << " ".length()) ^ (0x74 ^ 0x1f)) << "   ".length();
		constants[102] = (0x17 ^ 0x1c) << "   ".length();
		constants[103] = (0x1a ^ 0x1d) << (" ".length() << (" ".length() << " ".length())) ^ (0x7b ^ 0x62);
		constants[104] = 0x1c ^ 0x51 ^ (0x9d ^ 0x98) << (" ".length() << " ".length());
		constants[105] = (0x9d ^ 0xb8) << " ".length() ^ (0xb ^ 0x16);
		constants[106] = (0xc9 ^ 0xbe ^ (0x61 ^ 0x44) << " ".length()) << " ".length();
		constants[107] = ((0x70 ^ 0x67) << (" ".length() << " ".length()) ^ (0x6b ^ 0x16)) << " ".length();
		constants[108] = (0x81 ^ 0xba) << " ".length();
		constants[109] = ((0x35 ^ 0) << " ".length() ^ (0xdc ^ 0xab)) << " ".length();
		constants[110] = 0x55 ^ 0x6e;
		constants[111] = (0xc9 ^ 0xc6) << (" ".length() << " ".length());
		constants[112] = (0x1a ^ 5) << " ".length();
		constants[113] = 0x50 ^ 0x6f;
		constants[114] = " ".length() << ("   ".length() << " ".length());
		constants[115] = (0x8c ^ 0x9d) << (" ".length() << " ".length());
		constants[116] = 0x36 ^ 9 ^ (0x7b ^ 0x46) << " ".length();
		constants[117] = (0xa6 ^ 0x85) << " ".length();
		constants[118] = (0xb5 ^ 0x90) << " ".length();
		constants[119] = ((0x5b ^ 0x70) << " ".length() ^ (0xe2 ^ 0xa7)) << (" ".length() << " ".length());
		constants[120] = (0x87 ^ 0xae) << " ".length();
		constants[121] = (150 + 63 - 121 + 95 ^ (0x8f ^ 0xa0) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
		constants[122] = 44 + 146 - 38 + 5 ^ (0x2f ^ 0x4c) << " ".length();
		constants[123] = (0x89 ^ 0x9e) << (" ".length() << " ".length());
		constants[124] = 0xc5 ^ 0xa4 ^ (0xf ^ 0) << (" ".length() << " ".length());
		constants[125] = ((0x5c ^ 0x53) << "   ".length() ^ (0x1e ^ 0x49)) << " ".length();
		constants[126] = 0x14 ^ 0x67 ^ (0x7d ^ 0x76) << (" ".length() << " ".length());
		constants[127] = "   ".length() << (0xc7 ^ 0xc2);
	}

	/**
	 * Comparison helpers each wrap a single operator. Callers pass booleans as 1 or 0 to isTrue
	 * and isFalse.
	 */
	private static boolean equal(int first, int second) {
		return first == second;
	}

	private static boolean greaterOrEqual(int first, int second) {
		return first >= second;
	}

	private static boolean less(int first, int second) {
		return first < second;
	}

	private static boolean greater(int first, int second) {
		return first > second;
	}

	private static boolean notSame(Object first, Object second) {
		return first != second;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isNull(Object value) {
		return value == null;
	}

	private static boolean isTrue(int value) {
		return value != 0;
	}

	private static boolean isFalse(int value) {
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

	private static boolean notEqual(int first, int second) {
		return first != second;
	}

	/**
	 * Resets the static state. With constants and entries set to null, nextFrame(), update(),
	 * connectLoop() and new instances throw NullPointerException until initStatics() runs again.
	 */
	public static void clears() {
		instance = null;
		stopped = false;
		authenticated = false;
		entries = null;
		greeted = false;
		constants = null;
	}
}
