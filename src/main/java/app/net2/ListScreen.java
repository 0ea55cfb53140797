/*
 * A row of icon items laid out side by side, which can be stepped through with keys or dragged and
 * flung by touch, plus a static loop that loads server data. setItems lays out the row and must
 * first be given a non-empty list, because update, tick, render and onResult all read it. update
 * turns input into selection changes, drag tracking and a pending activation. tick moves the
 * scroll and fires that activation once its cooldown runs out, and render draws the row at the
 * eased offset. pollServer reconnects every few seconds until one pass reads the handshake reply
 * and the record table, and then it sets finished.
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

public final class ListScreen implements ResultListener {
	public boolean animating;
	private ServerList items;
	/**
	 * Index of the highlighted item. constants[8], which is -1, means that no item is highlighted,
	 * as happens after setItems in touch layout or once a drag moves.
	 */
	public int selected;
	private int startX;
	private int bottomY;
	/**
	 * Width of one cell along the row, not a vertical height: an item's x position is startX +
	 * index * itemHeight, and labels are wrapped to fit it.
	 */
	private int itemHeight;
	private int listHeight;
	private int scrollY;
	/**
	 * Target scroll position in pixels, kept within 0..maxScroll. renderOffset is the position
	 * actually drawn, and tick eases it toward this value.
	 */
	private static int scrollPos;
	/**
	 * Drawn horizontal offset. During a drag it may go past either end, and tick pulls it back to
	 * scrollPos once the drag ends.
	 */
	private static int renderOffset;
	private static int maxScroll;
	private static int flickSpeed;
	private MenuItem cursorItem;
	private MenuItem headerItem;
	private MenuItem popupItem;
	private static Image itemIcon;
	private static Image selectedIcon;
	boolean ready;
	public boolean notified;
	/**
	 * Width of the touch area that starts a drag. setItems sets it from the row width and caps it
	 * near the screen width.
	 */
	private int listLimit;
	private int holdTicks;
	/**
	 * Pointer position when the current drag began, or constants[15] once a long press has picked
	 * an item.
	 */
	private int lastSample;
	/**
	 * Recent pointer positions, newest at index 0. Its length, constants[3], which is three,
	 * bounds the samples that a fling's travel is measured over.
	 */
	private int[] positionHistory;
	/**
	 * True while a drag that began inside the row is being tracked. While it holds, tick neither
	 * applies velocity nor eases renderOffset, because update moves both offsets directly.
	 */
	private boolean inertia;
	/**
	 * Set when a drag starts while a fling is still moving, so that catching the list stops it
	 * without the touch also counting as a tap or a fling.
	 */
	private boolean flingArmed;
	/**
	 * Ticks left until the selected item is activated. tick counts it down and fires at zero, so
	 * activation is delayed rather than done inside update.
	 */
	private int cooldown;
	/**
	 * Fling speed scaled up by constants[19]. Each tick adds velocity / constants[19] to scrollPos
	 * and then decays it.
	 */
	private int velocity;
	public byte actionFrames;
	/**
	 * Fixed-point step and carried fraction that tick uses to ease renderOffset toward scrollPos.
	 */
	private int deltaScroll;
	private int scrollRemainder;
	public static boolean finished;
	public static boolean connected;
	public static ServerList messages;
	public static boolean reconnecting;
	private static int[] constants;

	static {
		// Runs once when the class loads. cinitclone then builds the constant table before any
		// member reads it.
		Static.regClass(104);
		
		cinitclone();
	}
	
	/**
	 * Sets up all static state. It can be called again after clears, which empties the same
	 * fields.
	 */
	public static void cinitclone() {
	  initConstants();
	  
		itemIcon = GameScreen2.loadImage(CodecText.decryptBlowfish(
				CodecText.decodeText(CodecText.decryptBlowfish("", "")), 
				CodecText.decodeText(CodecText.decryptBlowfish("", ""))));
		
		selectedIcon = GameScreen2.loadImage(CodecText.decryptBlowfish(
				CodecText.decodeText(CodecText.decryptBlowfish("", "")), 
				CodecText.decodeText(CodecText.decryptBlowfish("", ""))));
		
		messages = new ServerList();
	}

	/**
	 * cursorItem carries the action that update runs on key constants[12]. headerItem exists only
	 * outside touch layout, where OnlineClient.canStep tests it as a second trigger for the stop
	 * path of key constants[13].
	 */
	public ListScreen() {
	  this.cursorItem = new MenuItem(Labels.backLabel, constants[0]);
		this.headerItem = GameScreen2.touchLayout ? null : 
			new MenuItem(Labels.labelHome, constants[0], 
					GameScreen2.screenWidth - constants[1], 
					GameScreen2.screenHeight - OnlineClient.scrollOffset + constants[2]);
		this.popupItem = null;
		// Holds the last constants[3] pointer samples used for drag and fling tracking.
		this.positionHistory = new int[constants[3]];
	}

	/**
	 * Installs a new item list and lays out the row. An empty list only resets the flags,
	 * Page.current and SocketClient2, and leaves the previous items and layout as they were.
	 */
	public final void setItems(final ServerList items) {
	  this.ready = constants[0] != 0;
	  this.notified = constants[0] != 0;
	  Page.current = null;
	  SocketClient2.reset();
		if (items.size() != 0) {
			this.items = items;
			this.itemHeight = constants[4];
			this.listHeight = constants[4];
			for (int i = constants[0]; i < items.size(); i++) {
				final MenuItem item = (MenuItem) items.elementAt(i);
				// Labels wider than the cell, less a margin, are wrapped here once, so render
				// draws the stored options lines instead of measuring them every frame.
				if (Fonts.fontLabel
						.measureWidth(item.label) > (this.itemHeight - constants[5])) {
					item.options = Fonts.fontLabel.wrapLines(
							item.label, this.itemHeight - constants[5]);
				}
			}
			// Centres the row. For example, 3 cells 60 wide on a 240 screen give (240 - 180) / 2 =
			// 30. A row wider than the screen would give a negative value, so it is clamped to at
			// least 1.
			this.startX = (GameScreen2.screenWidth - items.size() * this.itemHeight) / constants[6];
			if (this.startX < constants[2]) {
				this.startX = constants[2];
			}
			// Places the row just above the bottom bar. Touch layout lifts it by constants[3]
			// more.
			this.bottomY = GameScreen2.screenHeight - this.listHeight - (ServerConnector3.barHeight + constants[2]);
			if (GameScreen2.touchLayout) {
			  this.bottomY -= constants[3];
			}
			this.scrollY = this.bottomY;
			this.animating = constants[2] != 0;
			this.selected = constants[0];
			// Furthest the row can scroll: the total row width less the screen width, or 0 when
			// the whole row fits. This keeps the clamps in update and tick from ever allowing
			// negative scrolling.
			this.maxScroll = this.items.size()
					* this.itemHeight - GameScreen2.screenWidth;
			if (this.maxScroll < 0) {
				this.maxScroll = constants[0];
			}
			scrollPos = constants[0];
			renderOffset = constants[0];
			flickSpeed = constants[7];
			// Touch area width: the row width minus one, but never wider than the screen less 2,
			// so a short row only accepts drags over its items.
			listLimit = items.size() * this.itemHeight - constants[2];
			if (listLimit > (GameScreen2.screenWidth - constants[6])) {
			  listLimit = GameScreen2.screenWidth - constants[6];
			}
			if (GameScreen2.touchLayout) {
			  // In touch layout nothing is highlighted until the user taps.
			  this.selected = constants[8];
			}
		}
	}

	/**
	 * Handles one step of input while animating is set. Keys move or act on the selection, then
	 * pointer drags are tracked, and the end of a drag is classed as a tap, a long press or a
	 * fling. Activations are not run here but through cooldown, which tick counts down.
	 */
	public final void update() {
		if (this.animating) {
			// The stop check for a pointer outside the row, further down, waits until actionFrames
			// has counted down to zero.
			if (this.actionFrames > 0) {
			  this.actionFrames -= constants[2];
			}
			int scrollMoved = 0;
			// Either key of a pair moves the selection. Keys constants[6] and constants[9] step
			// back and keys constants[5] and constants[10] step forward, and both wrap round the
			// ends.
			if (!GameScreen2.keyDown[constants[6]]
					&& !GameScreen2.keyDown[constants[9]]) {
				if (!GameScreen2.keyDown[constants[5]]
						&& !GameScreen2.keyDown[constants[10]]) {
					// Key constants[11] runs the popup's action when one is offered. With no popup
					// it sets a two-tick cooldown, after which tick activates the selected item.
					if (GameScreen2.keyDown[constants[11]]) {
						if (this.popupItem != null) {
							if (this.popupItem.actionId > 0) {
								// A popup whose listener is the world goes to its moveTo, and any
								// other popup goes through onResult here.
								if (this.popupItem.listener == Tab
										.getWorld()) {
									Tab.getWorld().moveTo(
											this.popupItem.actionId,
											this.popupItem.payload);
								} else {
									this.onResult(
											this.popupItem.actionId,
											this.popupItem.payload);
								}
							}
						} else {
						  this.cooldown = constants[6];
						}
					} else if (GameScreen2.keyDown[constants[12]]) {
						// Key constants[12] sends cursorItem's action through onResult when it has
						// one, and otherwise activates the selection after a cooldown.
						if (this.cursorItem.actionId > 0) {
							this.onResult(
									this.cursorItem.actionId,
									this.cursorItem.payload);
						} else {
						  this.cooldown = constants[6];
						}
					} else if (!this.ready
							&& (GameScreen2.keyDown[constants[13]] || OnlineClient
									.canStep(this.headerItem))) {
					  // While not ready, key constants[13] or a hit on headerItem stops the
					  // screen. If a notice is still owed, one packet with the profile server and
					  // user id is sent, and clearing notified means it goes only once.
					  this.animating = constants[0] != 0;
						SocketClient2.reset();
						if (this.notified) {
							PacketSender.getInstance().sendBytes(
									(byte) constants[2],
									Config3.getConfig().profile.server.value,
									GameScreen2.activeUser.userId,
									constants[0]);
							this.notified = constants[0] != 0;
						}
					}
				} else {
				  scrollMoved = constants[2];
					this.selected += constants[2];
					// With 5 items, stepping forward from 4 gives 5, which wraps to 0.
					if (this.selected > (this.items.size() - constants[2])) {
					  this.selected = constants[0];
					}
				}
			} else {
			  scrollMoved = constants[2];
				this.selected -= constants[2];
				// With 5 items, stepping back from 0 gives -1, which wraps to 4.
				if (this.selected < 0) {
					this.selected = this.items.size() - constants[2];
				}
			}
			// The popup is rebuilt at every step from the current selection, so it disappears as
			// soon as the selection leaves a qualifying channel.
			this.popupItem = null;
			if (Tab.activeFlag && !GameScreen2.touchLayout) {
				ChannelEntry gameMenu = null;
				if (this.selected != constants[8]) {
					final MenuItem selectedItem = (MenuItem) items
							.elementAt(this.selected);
					// A popup is offered only for a channel whose name matches the selected label
					// and whose status is constants[6]. Its code constants[14] is the one that
					// onResult treats as removing that channel.
					if ((gameMenu = ChannelList.getInstance().findChannel(
							selectedItem.label)) != null
							&& gameMenu.status == constants[6]) {
						this.popupItem = new MenuItem(Labels.connectLabel,
								this, constants[14], gameMenu);
					}
				}
			}
			// Key moves centre the selected cell. For example, selected 5 with 60-wide cells on a
			// 240 screen gives 5*60 + 60 - 120 = 240, which is then clamped to 0..maxScroll.
			if (scrollMoved != 0) {
				scrollPos = this.selected
						* this.itemHeight + this.itemHeight - GameScreen2.screenWidth / constants[6];
				if (scrollPos > this.maxScroll) {
					scrollPos = this.maxScroll;
				}
				if (scrollPos < 0) {
					scrollPos = constants[0];
				}
				// At either end the drawn offset jumps straight to the target, so wrapping from
				// the last item to the first does not glide across the whole row.
				if (this.selected == this.items.size() - constants[2]
						|| this.selected == 0) {
					renderOffset = scrollPos;
				}
			}
			// A pending pointer move outside the row, with no drag tracked and actionFrames used
			// up, stops the screen and consumes the move.
			if (this.actionFrames <= 0 && !this.ready && GameScreen2.pendingMove
					&& !GameScreen2.inBounds(this.startX, this.bottomY, this.listLimit,
							this.listHeight) && !this.inertia) {
				this.lastSample = constants[0];
				this.holdTicks = constants[0];
				this.inertia = constants[0] != 0;
				this.animating = constants[0] != 0;
				GameScreen2.pendingMove = constants[0] != 0;
			} else {
				if (GameScreen2.dragging) {
					if (!this.inertia
							&& GameScreen2.inBounds(this.startX, this.bottomY,
									this.listLimit, this.listHeight)) {
						// A press inside the row starts tracking. Every history slot gets the
						// start position so the first delta is zero, and a running fling is
						// stopped and remembered in flingArmed.
						int i = constants[0];
						while (i < this.positionHistory.length) {
							this.positionHistory[i++] = GameScreen2.frameTime;
						}
						this.lastSample = GameScreen2.frameTime;
						this.inertia = constants[2] != 0;
						this.flingArmed = this.velocity != 0;
						this.velocity = constants[0];
					} else if (this.inertia) {
						this.holdTicks += constants[2];
						// A press held past constants[11] ticks without moving picks the cell
						// under the pointer. For example, scrollPos 100, pointer 130, startX 10
						// and 50-wide cells give (100 + 130 - 10) / 50 = 4.
						if (this.holdTicks > constants[11]
								&& this.lastSample == GameScreen2.frameTime
								&& !this.flingArmed) {
							this.lastSample = constants[15];
							this.selected = (scrollPos
									+ GameScreen2.frameTime - this.startX)
									/ this.itemHeight;
						}
						// Any movement since the last sample drops the highlight, so a drag never
						// leaves a stale selection.
						int deltaX = GameScreen2.frameTime
								- this.positionHistory[constants[0]];
						if (deltaX != 0 && this.selected != constants[8]) {
							this.selected = constants[8];
						}
						// Shifts the history one slot older before the newest position is stored
						// at index 0.
						int j = this.positionHistory.length - constants[2];
						while (j > 0) {
							this.positionHistory[j] = this.positionHistory[j
									- constants[2]];
							--j;
						}
						this.positionHistory[constants[0]] = GameScreen2.frameTime;
						// scrollPos stays clamped to the row, while renderOffset below follows the
						// finger unclamped. This gives an overscroll that tick later eases back.
						scrollPos -= deltaX;
						if (scrollPos < 0) {
							scrollPos = constants[0];
						}
						if (scrollPos > this.maxScroll) {
							scrollPos = this.maxScroll;
						}
						// Past either end the drawn list follows at half speed
						if (renderOffset < 0
								|| renderOffset > this.maxScroll) {
							deltaX /= constants[6];
						}
						renderOffset -= deltaX;
					}
				}
				// The drag ends when a pending move arrives. The first matching case applies: a
				// tap, a release after a long press, or a drag that may overscroll or fling.
				if (GameScreen2.pendingMove && this.inertia) {
					final int deltaX2 = GameScreen2.frameTime
							- this.positionHistory[constants[0]];
					GameScreen2.pendingMove = constants[0] != 0;
					// A tap has little movement both in the last step and since the press, and no
					// fling was caught. The scroll settles where it is drawn, the cell under the
					// pointer is picked, and activation waits constants[17] ticks.
					if (CodecTables.abs(deltaX2) < constants[16]
							&& CodecTables.abs(GameScreen2.frameTime
									- this.lastSample) < constants[16]
									&& !this.flingArmed) {
						this.velocity = constants[0];
						scrollPos = renderOffset;
						this.lastSample = constants[15];
						this.selected = (scrollPos
								+ GameScreen2.frameTime - this.startX)
								/ this.itemHeight;
						this.holdTicks = constants[0];
						this.cooldown = constants[17];
					} else if (this.selected != constants[8]
							&& this.holdTicks > constants[11]) {
						// A long press has already picked an item, so activation follows on the
						// next tick.
						this.holdTicks = constants[0];
						this.cooldown = constants[2];
					} else if (this.selected == constants[8]
							&& !this.flingArmed) {
						// An overscrolled release sets the target to the nearer end, and tick
						// eases the row back to it.
						if (renderOffset < 0) {
							scrollPos = constants[0];
						} else if (renderOffset > this.maxScroll) {
							scrollPos = this.maxScroll;
						} else {
							// Fling speed from the travel over the last samples
							final int travel = (GameScreen2.frameTime
									- this.positionHistory[constants[0]])
									+ (this.positionHistory[constants[0]]
											- this.positionHistory[constants[2]])
											+ (this.positionHistory[constants[2]]
													- this.positionHistory[constants[6]]);
							// The sum telescopes to the pointer's travel since the oldest sample.
							// It only decides whether to fling and in which direction: past either
							// bound the speed is the bound itself, and travel within the bounds
							// gives no fling.
							int flingDelta = 0;
							if (travel > constants[17]) {
								flingDelta = constants[17];
							} else if (travel < constants[18]) {
								flingDelta = constants[18];
							}
							// Negated because dragging one way scrolls the row the other way. tick
							// divides by constants[19] again, so the first step moves scrollPos by
							// flingDelta.
							this.velocity = -(flingDelta * constants[19]);
						}
					}
					// Tracking ends on every release, which lets tick apply velocity and easing
					// again.
					this.inertia = constants[0] != 0;
					this.holdTicks = constants[0];
					GameScreen2.pendingMove = constants[0] != 0;
				}
				GameScreen2.tick2();
				GameScreen2.clearSeen();
			}
		}
	}

	/**
	 * Draws the row shifted left by renderOffset, each cell being an icon plus its label lines
	 * centred in the cell. The two layouts differ only in that the non-touch one is drawn
	 * constants[21] pixels higher. Exceptions are printed and swallowed.
	 */
	public final void render(final ScaledGraphics g) {
		try {
			// Clears any translation left by earlier drawing before the scroll offset is applied.
			g.translate(-g.getOffsetX(), -g.getOffsetY());
			g.translate(-renderOffset, constants[0]);
			if (GameScreen2.touchLayout) {
				for (int iconIdx = constants[0]; iconIdx < this.items
						.size(); ++iconIdx) {
					if (iconIdx == this.selected) {
						g.drawImage(
								ListScreen.selectedIcon,
								this.startX
										+ iconIdx
										* this.itemHeight
										+ constants[2],
								this.scrollY + constants[2],
								constants[0]);
					} else {
						g.drawImage(ListScreen.itemIcon,
								this.startX
										+ iconIdx
										* this.itemHeight
										+ constants[2],
								this.scrollY + constants[2],
								constants[0]);
					}
					// Prefers the lines wrapped in setItems or onResult, and falls back to the
					// whole label as a single line.
					String[] labelLines = ((MenuItem) this.items.elementAt(iconIdx)).options;
					if (labelLines == null) {
						labelLines = new String[constants[2]];
						labelLines[constants[0]] = ((MenuItem) this.items
								.elementAt(iconIdx)).label;
					}
					final int lineStartY = this.scrollY + (this.listHeight - labelLines.length
							* constants[20]) / constants[6]
							+ constants[2];
					for (int lineIdx = constants[0]; lineIdx < labelLines.length; ++lineIdx) {
						if (Tab.activeFlag) {
							// While Tab.activeFlag is set, a line naming a tagged channel blinks
							// by switching to fontNotice for part of each constants[17]-tick
							// cycle.
							if (ChannelList.getInstance().hasTag(labelLines[lineIdx])) {
								if (GameScreen2.tickCounter % constants[17] > constants[11]) {
									Fonts.fontNotice.drawString(
											g,
											labelLines[lineIdx],
											this.startX
													+ iconIdx
													* this.itemHeight
													+ this.itemHeight / constants[6]
													- constants[6],
											lineStartY
													+ lineIdx * constants[20],
											constants[6]);
								} else {
									Fonts.fontLabel.drawString(
											g,
											labelLines[lineIdx],
											this.startX
													+ iconIdx
													* this.itemHeight
													+ this.itemHeight / constants[6]
													- constants[6],
											lineStartY
													+ lineIdx * constants[20],
											constants[6]);
								}
							} else {
								Fonts.fontLabel.drawString(
										g,
										labelLines[lineIdx],
										this.startX
												+ iconIdx
												* this.itemHeight
												+ this.itemHeight / constants[6]
												- constants[6],
										lineStartY
												+ lineIdx * constants[20],
										constants[6]);
							}
						} else {
							Fonts.fontLabel.drawString(
									g,
									labelLines[lineIdx],
									this.startX
											+ iconIdx
											* this.itemHeight
											+ this.itemHeight / constants[6]
											- constants[6],
									lineStartY
											+ lineIdx
											* constants[20],
									constants[6]);
						}
					}
				}
			} else {
				// Same drawing as the touch layout, moved up by constants[21].
				for (int iconIdx = constants[0]; iconIdx < this.items
						.size(); ++iconIdx) {
					if (iconIdx == this.selected) {
						g.drawImage(
								ListScreen.selectedIcon,
								this.startX
										+ iconIdx
										* this.itemHeight
										+ constants[2],
								this.scrollY
										+ constants[2]
												- constants[21],
								constants[0]);
					} else {
						g.drawImage(ListScreen.itemIcon,
								this.startX
										+ iconIdx
										* this.itemHeight
										+ constants[2],
								this.scrollY
										+ constants[2]
												- constants[21],
								constants[0]);
					}
					String[] labelLines = ((MenuItem) this.items.elementAt(iconIdx)).options;
					if (labelLines == null) {
						labelLines = new String[constants[2]];
						labelLines[constants[0]] = ((MenuItem) this.items
								.elementAt(iconIdx)).label;
					}
					final int lineStartY = this.scrollY + (this.listHeight - labelLines.length
							* constants[20]) / constants[6]
							+ constants[2] - constants[21];
					for (int j = constants[0]; j < labelLines.length; ++j) {
						if (Tab.activeFlag) {
							if (ChannelList.getInstance().hasTag(labelLines[j])) {
								if (GameScreen2.tickCounter % constants[17] > constants[11]) {
									Fonts.fontNotice.drawString(
											g,
											labelLines[j],
											this.startX
													+ iconIdx
													* this.itemHeight
													+ this.itemHeight / constants[6]
													- constants[6],
											lineStartY
													+ j
													* constants[20],
													constants[6]);
								} else {
									Fonts.fontLabel.drawString(
											g,
											labelLines[j],
											this.startX
													+ iconIdx
													* this.itemHeight
													+ this.itemHeight / constants[6]
													- constants[6],
											lineStartY
													+ j
													* constants[20],
													constants[6]);
								}
							} else {
								Fonts.fontLabel
								.drawString(
										g,
										labelLines[j],
										this.startX
										+ iconIdx
										* this.itemHeight
										+ this.itemHeight
										/ constants[6]
												- constants[6],
												lineStartY
												+ j
												* constants[20],
												constants[6]);
							}
						} else {
							Fonts.fontLabel.drawString(
									g,
									labelLines[j],
									this.startX
											+ iconIdx
											* this.itemHeight
											+ this.itemHeight / constants[6]
											- constants[6],
									lineStartY
											+ j
											* constants[20],
									constants[6]);
						}
					}
				}
			}
			// Leaves the graphics untranslated for whatever draws next.
			g.translate(-g.getOffsetX(), -g.getOffsetY());
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Advances the animation by one step: it applies and decays a fling, eases the drawn offset,
	 * decays flickSpeed, and counts down cooldown to activate the selection.
	 */
	public final void tick() {
		if (this.velocity != 0 && !this.inertia) {
			scrollPos += this.velocity / constants[19];
			// At either end the drawn offset stops following the fling, and the easing below
			// brings renderOffset to the clamped target.
			if (scrollPos < 0) {
				scrollPos = constants[0];
			} else if (scrollPos > this.maxScroll) {
				scrollPos = this.maxScroll;
			} else {
				renderOffset = scrollPos;
			}
			// Each tick the velocity shrinks by the ratio constants[22] / constants[17]. Once it
			// falls between constants[23] and constants[19] it is set to zero, so the fling comes
			// to rest.
			this.velocity = this.velocity * constants[22] / constants[17];
			if (this.velocity < constants[19]
					&& this.velocity > constants[23]) {
				this.velocity = constants[0];
			}
		}
		// Ease the drawn offset toward the target scroll position
		if (renderOffset != scrollPos && !this.inertia) {
			// Fixed point: the gap is scaled up by 4 and shifted down by 16, so each tick closes
			// about a quarter of it. For a gap of 100 with nothing carried, 400 >> 4 = 25. The
			// bits kept by constants[24] carry over to the next tick.
			this.deltaScroll = scrollPos - renderOffset << constants[6];
			this.scrollRemainder += this.deltaScroll;
			renderOffset += this.scrollRemainder >> constants[9];
			this.scrollRemainder &= constants[24];
		}
		if (this.scrollY > this.bottomY) {
			int scrollStep = this.scrollY - this.bottomY >> constants[2];
			if (scrollStep < constants[2]) {
				scrollStep = constants[2];
			}
			this.scrollY -= scrollStep;
		}
		// flickSpeed halves each tick. A negative value would stay at -1 under the arithmetic
		// shift, so it is cleared instead.
		if (flickSpeed != 0 && (flickSpeed >>= constants[2]) < 0) {
			flickSpeed = constants[0];
		}
		if (this.cooldown > 0) {
			this.cooldown -= constants[2];
			// While an activation is pending, Tab.activeFlag is cleared, which suppresses the
			// popups in update and the blinking in render.
			Tab.activeFlag = constants[0] != 0;
			if (this.cooldown == 0) {
				this.animating = constants[0] != 0;
				MenuItem currentItem;
				// a tap let go just past the last item gives the index after it: nothing is chosen
				if (this.selected >= 0 && this.selected < this.items.size() && (currentItem = (MenuItem) this.items
						.elementAt(this.selected)) != null) {
					currentItem.activate();
				}
			}
		}
	}

	/**
	 * Handles only code constants[14], removing the channel passed as result. The very list given
	 * to setItems is emptied and rebuilt: one item per remaining channel carrying its index, then
	 * the new-server and refresh items. Labels are rewrapped and scrolling is recomputed around
	 * the current selection.
	 */
	@Override
	public final void onResult(final int resultCode, final Object result) {
		if (resultCode == constants[14]) {
			final ChannelEntry deletedItem = (ChannelEntry) result;
			this.items.removeAllElements();
			ChannelList.getInstance().removeTag(deletedItem.name);
			ChannelList.getInstance().entries.removeElement(deletedItem);
			for (int menuIndex = constants[0]; menuIndex < ChannelList
					.getInstance().entries.size(); ++menuIndex) {
				final ChannelEntry channelEntry = (ChannelEntry) ChannelList
						.getInstance().entries.elementAt(menuIndex);
				this.items
				.addElement(new MenuItem(channelEntry.name, null,
						constants[25], new Integer(
								menuIndex)));
			}
			this.items.addElement(new MenuItem(Labels.labelNewServer, null,
					constants[26], null));
			this.items.addElement(new MenuItem(Labels.labelRefresh, null,
					constants[27], null));
			for (int menuIndex = constants[0]; menuIndex < this.items.size(); ++menuIndex) {
				final MenuItem i = (MenuItem) this.items.elementAt(menuIndex);
				if (Fonts.fontLabel
						.measureWidth(i.label) > (this.itemHeight - constants[5])) {
					i.options = Fonts.fontLabel.wrapLines(i.label,
							this.itemHeight - constants[5]);
				}
			}
			// Scroll bounds and target are recomputed for the new length, with the same clamps and
			// end snapping as key movement in update.
			this.maxScroll = this.items.size()
					* this.itemHeight - GameScreen2.screenWidth;
			scrollPos = this.selected * this.itemHeight + this.itemHeight
					- GameScreen2.screenWidth / constants[6];
			if (scrollPos > this.maxScroll) {
				scrollPos = this.maxScroll;
			}
			if (scrollPos < 0) {
				scrollPos = constants[0];
			}
			if (this.selected == this.items.size() - constants[2]
					|| this.selected == 0) {
				renderOffset = scrollPos;
			}
		}
	}

	/**
	 * Retries the server exchange until one pass loads everything, and blocks the caller
	 * meanwhile. Each pass waits 3120 ms, connects, sends LobbyScreen.handshake and compares the
	 * reply with an expected line. On a match it reads, in order, a config line, a counted block
	 * of description lines, a credit line, a record table and a message line. Only a full success
	 * sets finished.
	 */
	public static void pollServer() {
		while (!ListScreen.finished) {
			try {
				// The exit prompt shows only until the first handshake is sent, after which
				// reconnecting stays set.
				if (!ListScreen.reconnecting) {
					GameScreen2.showExitPrompt();
				}
				Thread.sleep(3120L);
				final String serverAddress = CodecText.decryptBlowfish(
						CodecText.decodeText(CodecText.decryptBlowfish("", "")),
						CodecText.decodeText(CodecText.decryptBlowfish("", "")));
				final int port = ListScreen.constants[28];
				try {
					final Socket socket = SocketFactory.connect(serverAddress, port);
					try {
						final OutputStream outStream = socket.getOutputStream();
						// Autoflush is on, because constants[2] is 1, so println sends the
						// handshake at once.
						final PrintWriter out = new PrintWriter(new OutputStreamWriter(outStream, StandardCharsets.UTF_8), ListScreen.constants[2] != 0);
						final InputStream inStream = socket.getInputStream();
						final BufferedReader in = new BufferedReader(new InputStreamReader(inStream, StandardCharsets.UTF_8));
						// Each pass opens a new connection, which gets the handshake again.
						ListScreen.connected = false;
						if (!ListScreen.connected) {
							out.println(LobbyScreen.handshake);
							ListScreen.reconnecting = true;
						}
						// If the stream has closed, readLine returns null and trim throws, and the
						// catch below reports an error before the next pass.
						ListScreen.connected = in
								.readLine()
								.trim()
								.equals(CodecText.decryptBlowfish(
										CodecText.decodeText(CodecText.decryptBlowfish("", "")),
										CodecText.decodeText(CodecText.decryptBlowfish("", ""))));
						if (ListScreen.connected) {
							final String configLine = in.readLine();
							// The description line count arrives on its own line. A value that is
							// not a number throws and is handled like a connection failure.
							final int lineCount = Integer
									.parseInt(in.readLine());
							final StringBuffer description = new StringBuffer();
							for (int lineIdx = ListScreen.constants[0]; lineIdx < lineCount; ++lineIdx) {
								final String descriptionLine = in.readLine();
								// Stops early if the stream ends before the promised number of
								// lines.
								if (descriptionLine == null) {
									break;
								}
								description.append(
										descriptionLine)
										.append(CodecText.decryptBlowfish(
												CodecText.decodeText(CodecText.decryptBlowfish("", "")),
												CodecText.decodeText(CodecText.decryptBlowfish("", ""))));
							}
							final String creditLine = in.readLine();
							final String pixelLine = in.readLine();
							// The message line is split here, but its parts are stored only after
							// the record table has parsed.
							final String[] msgLines = CommandRunner
									.splitString(
											in.readLine(),
											CodecText.decryptBlowfish(
													CodecText.decodeText(CodecText.decryptBlowfish("", "")),
													CodecText.decodeText(CodecText.decryptBlowfish("", ""))));
							GameScreen2.pendingTask = null;
							try {
								final String[] configEntries = CommandRunner
										.splitString(
												pixelLine,
												CodecText.decryptBlowfish(
														CodecText.decodeText(CodecText.decryptBlowfish("", "")),
														CodecText.decodeText(CodecText.decryptBlowfish("", ""))));
								MainMidlet.recordNames = new String[configEntries.length];
								MainMidlet.recordValues = new String[configEntries.length];
								MainMidlet.recordFlags = new short[configEntries.length];
								MainMidlet.recordTypes = new byte[configEntries.length];
								MainMidlet.recordIds = new int[configEntries.length];
								// Each table entry splits into four fields: name, value, a short
								// flag and a byte type. A short entry or a bad number throws, and
								// the error is shown while the MainMidlet arrays stay partly
								// filled.
								for (int entryIdx = ListScreen.constants[0]; entryIdx < configEntries.length; ++entryIdx) {
									final String[] parts = CommandRunner
											.splitString(
													configEntries[entryIdx]
															.trim(),
													CodecText.decryptBlowfish(
															CodecText.decodeText(CodecText.decryptBlowfish("", "")),
															CodecText.decodeText(CodecText.decryptBlowfish("", ""))));
									MainMidlet.recordNames[entryIdx] = parts[ListScreen.constants[0]];
									MainMidlet.recordValues[entryIdx] = parts[ListScreen.constants[2]];
									MainMidlet.recordFlags[entryIdx] = Short
											.parseShort(parts[ListScreen.constants[6]]);
									MainMidlet.recordTypes[entryIdx] = Byte
											.parseByte(parts[ListScreen.constants[3]]);
									// A record's id is its position in the table.
									MainMidlet.recordIds[entryIdx] = entryIdx;
								}
								// The server info lines and the messages are kept only once the whole table
								// has been read, so a pass that fails adds nothing that the next pass adds again.
								LoginScreen.serverInfo.addElement(configLine);
								LoginScreen.serverInfo
								.addElement(description
										.toString());
								LoginScreen.serverInfo
								.addElement(creditLine);
								for (int messageIdx = ListScreen.constants[0]; messageIdx < msgLines.length; ++messageIdx) {
									ListScreen.messages
									.addElement(msgLines[messageIdx]
											.trim());
								}
								// Saves the records and rebuilds the screens, and then finished
								// ends the loop.
								MainMidlet.saveRecords();
								RecordStorage.printAll();
								GameScreen2.initScreens();
								GameScreen2.tileCache.refresh();
								ListScreen.finished = true;
							} catch (Exception e2) {
								GameScreen2
								.showError(CodecText.decryptBlowfish(
										CodecText.decodeText(CodecText.decryptBlowfish("", "")),
										CodecText.decodeText(CodecText.decryptBlowfish("", ""))));
							}
						} else {
							// When the handshake reply does not match, the server's next line is
							// shown as the error text.
							GameScreen2
							.showError(in
									.readLine());
						}
					} finally {
						// The socket is closed after every pass, whatever the outcome.
						if (socket != null) {
							socket.close();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					GameScreen2.showError(CodecText.decryptBlowfish(
							CodecText.decodeText(CodecText.decryptBlowfish("", "")),
							CodecText.decodeText(CodecText.decryptBlowfish("", ""))));
				}
			} catch (Exception ex) {
				// Any other failure, such as an interrupted sleep, just starts the next pass.
				continue;
			}
		}
	}
	
	/**
	 * Fills the 29-entry table from which every other member reads its numeric values. cinitclone
	 * calls it first, so the table exists before anything uses it.
	 */
	private static void initConstants() {
    constants = new int[29];
    constants[0] = ((0xe ^ 0x19) << (1 << 1)) & (~((0xd ^ 0x1a) << (1 << 1)));
    constants[1] = (1 * 170 + 251 - 359 + 193) ^ (((0x7d ^ 0x6a) << (1 << 1 | 1)));
    constants[2] = 1 << 0;
    constants[3] = 1 << 0 | 1 << 1;
    constants[4] = ((1<<1) ^ (0x41 ^ 0x4c)) << (1 << 1);
    constants[5] = 1 << (1 << 0 | 1 << 1);
    constants[6] = 1 << 1;
    constants[7] = ((0xae ^ 0xc5) ^ ((0xa8 ^ 0x91) << 1)) << 1;
    constants[8] = -(1 << 0);
    constants[9] = 1 << (1 << 1);
    constants[10] = (1 << 0 | 1 << 1) << (1 << 0);
    constants[11] = (72 + 32 - 79 + 136) ^ ((0x88 ^ 0xa1) << (1 << 1));
    constants[12] = (1 << 0 | 1 << 1) << (1 << 1);
    constants[13] = (0x93 + 0x91 - 257 + 148) ^ ((0xf8 ^ 0xa5) << 1);
    constants[14] = ((0xdd ^ 0xb2) ^ ((0x78 ^ 0x71) << 1)) << (1 << 0 | 1 << 1);
    constants[15] = -((1 * 535 + 111 - 566 + 717) + (103 + (678 * 1) - 454 + 478) - ((0xdf ^ 0x8e) << (1 << (1 << 1))) + ((283 + 162 - 345 + 247) << 1));
    constants[16] = (1 * 0x6f ^ 0x6a) << (1 << 1);
    constants[17] = (0x9d ^ 0x98) << 1;
    constants[18] = -(((0x99 ^ 0xb6) << 1) ^ ((0x4c ^ 0x59) << (1 << 1)));
    constants[19] = (1 * 0x9b ^ 0x82) << (1 << 1);
    constants[20] = (0x73 ^ 0x74) << (1 << 0);
    constants[21] = (0xae ^ 0xb9);
    constants[22] = (112 + 86 - 80 + 53) ^ ((0xcf ^ 0x9e) << 1);
    constants[23] = -(((0x50 ^ 0x34)));
    constants[24] = (0x93 ^ 0x9c);
    constants[25] = 1 * 1235 + 8084 - 453 + 3135;
    constants[26] = (1 * 3688 + 2496 - 2323 + 116 + (4461 + 3592 - 5186 + 2702) - ((52 + 1430 - 369 + 438) << (1 << 1)) + (998 + 359 - 747 + 2051)) << (1 << 0);
    constants[27] = (((0x78 ^ 0x67) << (1 << 0 | (1 << 1))) + (54 + 233 - 149 + 145 << (1 << 1)) - ((0x1e ^ 0x4f) << (1 << 0 | 1 << 1)) + (715 + 642 - 799 + 211) << (1 << 0 | 1 << 1));
    constants[28] = (1 * 1299 + 1319 - 1897 + 858) + ((309 + 572 - 689 + 563) << (1 << 1)) - (1148 + 67 - 928 + 1798) + (499 + 651 - 571 + 240) << (1 << 0);
  }

	/**
	 * Returns the static state to its defaults and drops the icons and message list. Because
	 * constants becomes null, any member that reads it throws NullPointerException until
	 * cinitclone runs again.
	 */
	public static void clears() {
		scrollPos = 0;
		renderOffset = 0;
		maxScroll = 0;
		flickSpeed = 0;
		itemIcon = null;
		selectedIcon = null;
		finished = false;
		connected = false;
		messages = null;
		reconnecting = false;
		constants = null;
	}
}
