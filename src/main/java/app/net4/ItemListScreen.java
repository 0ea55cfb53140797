/*
 * Shows a horizontal bar of fixed-size items near the bottom of the screen and lets the user pick
 * one with number keys or touch drags, taps and flings. show() lays the bar out and resets the
 * scroll. update() reads keys and pointer state once per frame and changes the selection or the
 * scroll destination. tick() animates scrolling and flinging and performs the chosen item once a
 * short delay runs out, and paint() draws the items shifted by the shared scroll offset. The class
 * also holds a blocking static routine that fetches server data over a socket and fills shared
 * tables with it.
 */
package app.net4;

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
 * Also acts as the listener for its own delete command (id 1000), which removes a tab and rebuilds
 * the list in place.
 */
public final class ItemListScreen
implements EventListener {
    /**
     * update() does nothing while this is false. The close paths and a delayed activation in
     * tick() clear it.
     */
    public boolean visible;
    private MessageList items;
    /**
     * Set to -1 (constants[8]) when nothing is selected, which is how touch screens start. A tap
     * near the right end can set it one past the last item; tick() checks the range before using
     * it.
     */
    public int selectedIndex;
    /**
     * Left edge of the first item, at least 1. It is also the left edge of the rectangle that
     * touches are tested against.
     */
    private int startX;
    /**
     * Resting top of the bar. tick() moves currentY up toward it.
     */
    private int targetY;
    private int itemWidth;
    private int itemHeight;
    private int currentY;
    /**
     * The scroll fields are static, so every instance shares them. scrollTarget is kept within
     * 0..maxScroll, and tick() eases scrollX toward it.
     */
    private static int scrollTarget;
    /**
     * Horizontal offset that paint() applies. During a drag it may go below 0 or past maxScroll,
     * and tick() then pulls it back.
     */
    private static int scrollX;
    private static int maxScroll;
    /**
     * Starts at 50 in show() and is halved each tick down to 0.
     */
    private static int settleOffset;
    /**
     * update() runs it through onEvent when key 12 is down and its id is positive.
     */
    private MenuItem selectCommand = new MenuItem(Labels.selectLabel, constants[0]);
    /**
     * Null on touch screens. Otherwise it is placed 71 px from the right edge and is tested each
     * frame through GameScreen4.canMove.
     */
    private MenuItem closeCommand;
    /**
     * Built again on every update() from the current selection. Because key 5 is checked before
     * the rebuild, it acts on the command built in the previous frame.
     */
    private MenuItem deleteCommand;
    private static Image itemImage;
    private static Image selectedImage;
    /**
     * While true, the bar cannot be closed by key 13, the close command or a tap outside it.
     */
    boolean modal;
    /**
     * When set, the key close sends one packet and then clears this flag.
     */
    public boolean notifyOnClose;
    /**
     * Width of the touch rectangle, capped so it stays 2 px narrower than the screen.
     */
    private int areaWidth;
    /**
     * Frames the pointer has been held during the current drag. More than 5 makes a press count as
     * long.
     */
    private int pressTicks;
    /**
     * Pointer x where the press began. Once the press has selected an item it is set to -1000, so
     * the same press cannot match again.
     */
    private int pressX;
    /**
     * The last three pointer x positions: [0] is the previous frame and [2] is three frames back.
     * A fling's speed is taken from them.
     */
    private int[] pointerHistory;
    private boolean dragging;
    /**
     * Records that the press stopped a running fling, so the press neither selects nor flings.
     */
    private boolean wasFlinging;
    /**
     * Countdown in ticks. When it reaches 0, tick() hides the bar and performs the selected item.
     */
    private int activateDelay;
    /**
     * Fling speed in hundredths of a pixel per tick. Its sign is opposite to the finger's motion.
     */
    private int flingSpeed;
    /**
     * While positive, a tap outside the bar does not close it. It counts down by one in each
     * update().
     */
    public byte inputDelay;
    /**
     * The easing step in sixteenths of a pixel. scrollRemainder keeps the leftover 0..15
     * sixteenths between ticks.
     */
    private int scrollStep;
    private int scrollRemainder;
    /**
     * Keeps connectToServer() looping. It is cleared only after a reply has been read and stored
     * in full.
     */
    public static boolean connecting;
    public static boolean handshakeDone;
    /**
     * Filled by connectToServer() with the trimmed names from the server's list line.
     */
    public static MessageList serverNames;
    /**
     * Set once the handshake has been written, so later retries skip the loading screen.
     */
    public static boolean handshakeSent;
    /**
     * Table of integer literals filled by initConstants(). Every method reads it, so it must be
     * filled before any of them runs.
     */
    private static int[] constants;

    /**
     * Builds the close command only for key input. The pointer history always holds three entries.
     */
    public ItemListScreen() {
        MenuItem close;
        if (ItemListScreen.isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
            close = null;
        } else {
            // Places the close command 71 px from the right edge, with its vertical position taken
            // from GameScreen4.pageOffset.
            close = new MenuItem(Labels.closeLabel, constants[0], GameCanvas.screenWidth - constants[1], GameCanvas.screenHeight - GameScreen4.pageOffset + constants[2]);
        }
        this.closeCommand = close;
        this.deleteCommand = null;
        this.pointerHistory = new int[constants[3]];
    }

    /**
     * Resets the modal and notify flags, clears Page.current and resets ServerSync on every call.
     * The layout, scroll and visibility change only for a non-empty list; an empty list leaves the
     * bar as it was.
     */
    public final void show(MessageList items) {
        this.modal = constants[0] != 0;
        this.notifyOnClose = constants[0] != 0;
        Page.current = null;
        ServerSync.reset();
        if (ItemListScreen.isNonZero(items.size())) {
            this.items = items;
            // Items are square cells of 60 px, laid side by side.
            this.itemWidth = constants[4];
            this.itemHeight = constants[4];
            for (int i = constants[0]; !ItemListScreen.isAtLeast(i, items.size()); i++) {
                MenuItem item = (MenuItem)items.elementAt(i);
                // Labels wider than 52 px are wrapped, and paint() draws the wrapped lines in
                // place of the label.
                if (ItemListScreen.isAbove(Glyph.normal.stringWidth(item.label), this.itemWidth - constants[5])) {
                    item.options = Glyph.normal.wrapText(item.label, this.itemWidth - constants[5]);
                }
            }
            // Centers the row. For example, with a 240 px screen and 3 items, startX is
            // (240-180)/2 = 30. With 6 items the result is -60, which the next step raises to 1.
            this.startX = (GameCanvas.screenWidth - items.size() * this.itemWidth) / constants[6];
            if (ItemListScreen.isBelow(this.startX, constants[2])) {
                this.startX = constants[2];
            }
            // On touch screens the bar sits 3 px higher.
            this.targetY = GameCanvas.screenHeight - this.itemHeight - (GameScreen3.barOffset + constants[2]);
            if (ItemListScreen.isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
                this.targetY -= constants[3];
            }
            // currentY starts at its target, so tick() has no slide to do right after show().
            this.currentY = this.targetY;
            this.visible = constants[2] != 0;
            this.selectedIndex = constants[0];
            // Scrolling is possible only when the row is wider than the screen. For 6 items on 240
            // px, maxScroll is 360-240 = 120; for 3 items it would be negative and becomes 0.
            if (ItemListScreen.isNegative(maxScroll = this.items.size() * this.itemWidth - GameCanvas.screenWidth)) {
                maxScroll = constants[0];
            }
            scrollTarget = constants[0];
            scrollX = constants[0];
            settleOffset = constants[7];
            // For 3 items, areaWidth is 179 px. For 6 items on a 240 px screen it is 359, capped
            // to 238.
            this.areaWidth = items.size() * this.itemWidth - constants[2];
            if (ItemListScreen.isAbove(this.areaWidth, GameCanvas.screenWidth - constants[6])) {
                this.areaWidth = GameCanvas.screenWidth - constants[6];
            }
            // touch screens start without a selected item
            if (ItemListScreen.isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
                this.selectedIndex = constants[8];
            }
        }
    }

    /**
     * Runs once per frame while visible. It handles keys first, then rebuilds the delete command,
     * then scrolls the selection into view, and finally processes the pointer and clears the input
     * state.
     */
    public final void update() {
        if (ItemListScreen.isNonZero(this.visible ? 1 : 0)) {
            if (ItemListScreen.isPositive(this.inputDelay)) {
                this.inputDelay -= constants[2];
            }
            int moved = constants[0];
            // keys 2 and 4 select the previous item, keys 8 and 6 the next one
            if (ItemListScreen.isZero(GameCanvas.keyDown[constants[6]] ? 1 : 0) && ItemListScreen.isZero(GameCanvas.keyDown[constants[9]] ? 1 : 0)) {
                if (ItemListScreen.isZero(GameCanvas.keyDown[constants[5]] ? 1 : 0) && ItemListScreen.isZero(GameCanvas.keyDown[constants[10]] ? 1 : 0)) {
                    // Key 5 runs the delete command if there is one. Otherwise it schedules the
                    // selected item to be performed 2 ticks later.
                    if (ItemListScreen.isNonZero(GameCanvas.keyDown[constants[11]] ? 1 : 0)) {
                        if (ItemListScreen.isNotNull(this.deleteCommand)) {
                            if (ItemListScreen.isPositive(this.deleteCommand.id)) {
                                // The command is sent to World when World's instance is its action
                                // target; any other command is handled here through onEvent.
                                if (ItemListScreen.isSame(this.deleteCommand.action, World.getInstance())) {
                                    World.getInstance().handleCommand(this.deleteCommand.id, this.deleteCommand.data);
                                } else {
                                    this.onEvent(this.deleteCommand.id, this.deleteCommand.data);
                                }
                            }
                        } else {
                            this.activateDelay = constants[6];
                        }
                    } else if (ItemListScreen.isNonZero(GameCanvas.keyDown[constants[12]] ? 1 : 0)) {
                        if (ItemListScreen.isPositive(this.selectCommand.id)) {
                            this.onEvent(this.selectCommand.id, this.selectCommand.data);
                        } else {
                            this.activateDelay = constants[6];
                        }
                    } else if (ItemListScreen.isZero(this.modal ? 1 : 0)
                            && (!ItemListScreen.isZero(GameCanvas.keyDown[constants[13]] ? 1 : 0) || ItemListScreen.isNonZero(GameScreen4.canMove(this.closeCommand) ? 1 : 0))) {
                        this.visible = constants[0] != 0;
                        ServerSync.reset();
                        if (ItemListScreen.isNonZero(this.notifyOnClose ? 1 : 0)) {
                            // The closing packet carries byte 1, the player id, the HUD id and 0.
                            PacketSender.getInstance().send((byte)constants[2], Settings.getInstance().game.player.id, GameCanvas.hud.id, constants[0]);
                            this.notifyOnClose = constants[0] != 0;
                        }
                    }
                } else {
                    // Moving past the last item wraps to the first. Moving before the first wraps
                    // to the last.
                    moved = constants[2];
                    this.selectedIndex += constants[2];
                    if (ItemListScreen.isAbove(this.selectedIndex, this.items.size() - constants[2])) {
                        this.selectedIndex = constants[0];
                    }
                }
            } else {
                moved = constants[2];
                this.selectedIndex -= constants[2];
                if (ItemListScreen.isNegative(this.selectedIndex)) {
                    this.selectedIndex = this.items.size() - constants[2];
                }
            }
            // A delete command exists only in edit mode, on key input, when the selected label
            // names a tab whose port is 2.
            this.deleteCommand = null;
            if (ItemListScreen.isNonZero(World.editMode ? 1 : 0) && ItemListScreen.isZero(GameCanvas.touchEnabled ? 1 : 0)) {
                if (ItemListScreen.notEqual(this.selectedIndex, constants[8])) {
                    MenuItem item = (MenuItem)this.items.elementAt(this.selectedIndex);
                    Tab tab;
                    if (ItemListScreen.isNotNull(tab = TabSet.getInstance().findByName(item.label)) && ItemListScreen.isEqual(tab.port, constants[6])) {
                        this.deleteCommand = new MenuItem(Labels.deleteLabel, this, constants[14], tab);
                    }
                }
            }
            if (ItemListScreen.isNonZero(moved)) {
                // Scrolls so the selected item sits at the screen's middle. For example, index 4
                // on a 240 px screen gives 4*60+60-120 = 180, which is clamped to a maxScroll of
                // 120.
                if (ItemListScreen.isAbove(scrollTarget = this.selectedIndex * this.itemWidth + this.itemWidth - GameCanvas.screenWidth / constants[6], maxScroll)) {
                    scrollTarget = maxScroll;
                }
                if (ItemListScreen.isNegative(scrollTarget)) {
                    scrollTarget = constants[0];
                }
                // jump straight there when the selection wraps around
                if (!ItemListScreen.notEqual(this.selectedIndex, this.items.size() - constants[2]) || ItemListScreen.isZero(this.selectedIndex)) {
                    scrollX = scrollTarget;
                }
            }
            if (ItemListScreen.isNotPositive(this.inputDelay) && ItemListScreen.isZero(this.modal ? 1 : 0) && ItemListScreen.isNonZero(GameCanvas.pointerReleased ? 1 : 0)
                    && ItemListScreen.isZero(GameCanvas.pointerInRect(this.startX, this.targetY, this.areaWidth, this.itemHeight) ? 1 : 0) && ItemListScreen.isZero(this.dragging ? 1 : 0)) {
                // a tap outside the bar closes it
                this.pressTicks = this.pressX = constants[0];
                this.dragging = constants[0] != 0;
                this.visible = constants[0] != 0;
                GameCanvas.pointerReleased = constants[0] != 0;
            } else {
                if (ItemListScreen.isNonZero(GameCanvas.pointerHeld ? 1 : 0)) {
                    // A press that starts inside the bar begins a drag. Filling the history with
                    // the current x keeps the first delta at 0, and any running fling stops.
                    if (ItemListScreen.isZero(this.dragging ? 1 : 0) && ItemListScreen.isNonZero(GameCanvas.pointerInRect(this.startX, this.targetY, this.areaWidth, this.itemHeight) ? 1 : 0)) {
                        for (int i = constants[0]; !ItemListScreen.isAtLeast(i, this.pointerHistory.length); i++) {
                            this.pointerHistory[i] = GameCanvas.pointerX;
                        }
                        this.pressX = GameCanvas.pointerX;
                        this.dragging = constants[2] != 0;
                        this.wasFlinging = ItemListScreen.isNonZero(this.flingSpeed);
                        this.flingSpeed = constants[0];
                    } else if (ItemListScreen.isNonZero(this.dragging ? 1 : 0)) {
                        this.pressTicks += constants[2];
                        // A press held more than 5 frames without moving selects the item under
                        // the pointer.
                        if (ItemListScreen.isAbove(this.pressTicks, constants[11]) && ItemListScreen.isEqual(this.pressX, GameCanvas.pointerX) && ItemListScreen.isZero(this.wasFlinging ? 1 : 0)) {
                            this.pressX = constants[15];
                            // Maps the pointer into list coordinates. For example, with
                            // scrollTarget 120, pointerX 100 and startX 1, the index is 219/60 =
                            // 3.
                            this.selectedIndex = (scrollTarget + GameCanvas.pointerX - this.startX) / this.itemWidth;
                        }
                        int delta;
                        // Any motion since the last frame drops the selection, so a drag never
                        // leaves an item chosen.
                        if (ItemListScreen.isNonZero(delta = GameCanvas.pointerX - this.pointerHistory[constants[0]]) && ItemListScreen.notEqual(this.selectedIndex, constants[8])) {
                            this.selectedIndex = constants[8];
                        }
                        // Shifts the history by one place before storing the current x at the
                        // front.
                        for (int i = this.pointerHistory.length - constants[2]; !ItemListScreen.isNotPositive(i); i--) {
                            this.pointerHistory[i] = this.pointerHistory[i - constants[2]];
                        }
                        this.pointerHistory[constants[0]] = GameCanvas.pointerX;
                        if (ItemListScreen.isNegative(scrollTarget -= delta)) {
                            scrollTarget = constants[0];
                        }
                        if (ItemListScreen.isAbove(scrollTarget, maxScroll)) {
                            scrollTarget = maxScroll;
                        }
                        // past either end the bar follows the pointer at half speed
                        if (!ItemListScreen.isNonNegative(scrollX) || ItemListScreen.isAbove(scrollX, maxScroll)) {
                            delta /= constants[6];
                        }
                        // scrollX is not clamped here, which lets the bar overshoot while
                        // scrollTarget stays in range.
                        scrollX -= delta;
                    }
                }
                // On release, one of three cases applies: a tap, the release of a long press, or a
                // fling.
                if (ItemListScreen.isNonZero(GameCanvas.pointerReleased ? 1 : 0) && ItemListScreen.isNonZero(this.dragging ? 1 : 0)) {
                    int delta = GameCanvas.pointerX - this.pointerHistory[constants[0]];
                    GameCanvas.pointerReleased = constants[0] != 0;
                    // It counts as a tap when the pointer moved less than 20 px both in the last
                    // frame and since the press began. The tap selects the item under it and
                    // performs it 10 ticks later.
                    if (ItemListScreen.isBelow(MathUtil.abs(delta), constants[16]) && ItemListScreen.isBelow(MathUtil.abs(GameCanvas.pointerX - this.pressX), constants[16])
                            && ItemListScreen.isZero(this.wasFlinging ? 1 : 0)) {
                        this.flingSpeed = constants[0];
                        scrollTarget = scrollX;
                        this.pressX = constants[15];
                        this.selectedIndex = (scrollTarget + GameCanvas.pointerX - this.startX) / this.itemWidth;
                        this.pressTicks = constants[0];
                        this.activateDelay = constants[17];
                    } else if (ItemListScreen.notEqual(this.selectedIndex, constants[8]) && ItemListScreen.isAbove(this.pressTicks, constants[11])) {
                        this.pressTicks = constants[0];
                        this.activateDelay = constants[2];
                    } else if (ItemListScreen.isEqual(this.selectedIndex, constants[8]) && ItemListScreen.isZero(this.wasFlinging ? 1 : 0)) {
                        if (ItemListScreen.isNegative(scrollX)) {
                            scrollTarget = constants[0];
                        } else if (ItemListScreen.isAbove(scrollX, maxScroll)) {
                            scrollTarget = maxScroll;
                        } else {
                            int distance;
                            int speed;
                            // The three differences add up to pointerX minus the x three frames
                            // back. For example, 150 after 120 gives 30, which is above 10, so
                            // speed is 10 and flingSpeed is -1000.
                            if (ItemListScreen.isAbove(distance = GameCanvas.pointerX - this.pointerHistory[constants[0]] + (this.pointerHistory[constants[0]] - this.pointerHistory[constants[2]])
                                    + (this.pointerHistory[constants[2]] - this.pointerHistory[constants[6]]), constants[17])) {
                                speed = constants[17];
                            } else if (ItemListScreen.isBelow(distance, constants[18])) {
                                speed = constants[18];
                            } else {
                                speed = constants[0];
                            }
                            // Every fling starts at a magnitude of 1000 whatever the finger's
                            // speed. A motion of 10 px or less starts none.
                            this.flingSpeed = -speed * constants[19];
                        }
                    }
                    this.dragging = constants[0] != 0;
                    this.pressTicks = constants[0];
                    GameCanvas.pointerReleased = constants[0] != 0;
                }
                // Clearing here keeps key and pointer events from being handled again in the next
                // frame.
                GameCanvas.clearKeyStates();
                GameCanvas.clearPointerState();
            }
        }
    }

    /**
     * Draws every item. Any exception is printed and the frame is left as drawn so far.
     */
    public final void paint(Graphics2 g) {
        try {
            // Removes any translation left by earlier drawing, then shifts left by scrollX so
            // items are drawn at list coordinates.
            g.translate(-g.getOffsetX(), -g.getOffsetY());
            g.translate(-scrollX, constants[0]);
            int line;
            if (ItemListScreen.isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
                for (int i = constants[0]; !ItemListScreen.isAtLeast(i, this.items.size()); i++) {
                    if (ItemListScreen.isEqual(i, this.selectedIndex)) {
                        // Each cell image is drawn 1 px inside its 60 px slot. The selected item
                        // uses the second image.
                        g.drawImage(selectedImage, this.startX + i * this.itemWidth + constants[2], this.currentY + constants[2], constants[0]);
                    } else {
                        g.drawImage(itemImage, this.startX + i * this.itemWidth + constants[2], this.currentY + constants[2], constants[0]);
                    }
                    String[] lines;
                    if (ItemListScreen.isNull(lines = ((MenuItem)this.items.elementAt(i)).options)) {
                        // An item without wrapped lines is drawn as its label on a single line.
                        lines = new String[constants[2]];
                        lines[constants[0]] = ((MenuItem)this.items.elementAt(i)).label;
                    }
                    // Centers the lines vertically at 14 px each. Two lines give (60-28)/2+1 = 17
                    // px below currentY.
                    int top = this.currentY + (this.itemHeight - lines.length * constants[20]) / constants[6] + constants[2];
                    for (line = constants[0]; !ItemListScreen.isAtLeast(line, lines.length); line++) {
                        if (ItemListScreen.isNonZero(World.editMode ? 1 : 0)) {
                            // highlighted entries blink
                            if (ItemListScreen.isNonZero(TabSet.getInstance().isHighlighted(lines[line]) ? 1 : 0)) {
                                // A highlighted entry uses the highlight font when idleTicks % 10
                                // is above 5, which is 4 ticks out of every 10.
                                if (ItemListScreen.isAbove(GameCanvas.idleTicks % constants[17], constants[11])) {
                                    // Text is placed at the cell's middle, 30 px in, less 2.
                                    Glyph.highlight.drawString(g, lines[line], this.startX + i * this.itemWidth + this.itemWidth / constants[6] - constants[6], top + line * constants[20], constants[6]);
                                } else {
                                    Glyph.normal.drawString(g, lines[line], this.startX + i * this.itemWidth + this.itemWidth / constants[6] - constants[6], top + line * constants[20], constants[6]);
                                }
                            } else {
                                Glyph.normal.drawString(g, lines[line], this.startX + i * this.itemWidth + this.itemWidth / constants[6] - constants[6], top + line * constants[20], constants[6]);
                            }
                        } else {
                            Glyph.normal.drawString(g, lines[line], this.startX + i * this.itemWidth + this.itemWidth / constants[6] - constants[6], top + line * constants[20], constants[6]);
                        }
                    }
                }
            } else {
                for (int i = constants[0]; !ItemListScreen.isAtLeast(i, this.items.size()); i++) {
                    if (ItemListScreen.isEqual(i, this.selectedIndex)) {
                        // Without touch, images and text are drawn 23 px higher.
                        g.drawImage(selectedImage, this.startX + i * this.itemWidth + constants[2], this.currentY + constants[2] - constants[21], constants[0]);
                    } else {
                        g.drawImage(itemImage, this.startX + i * this.itemWidth + constants[2], this.currentY + constants[2] - constants[21], constants[0]);
                    }
                    String[] lines;
                    if (ItemListScreen.isNull(lines = ((MenuItem)this.items.elementAt(i)).options)) {
                        lines = new String[constants[2]];
                        lines[constants[0]] = ((MenuItem)this.items.elementAt(i)).label;
                    }
                    int top = this.currentY + (this.itemHeight - lines.length * constants[20]) / constants[6] + constants[2] - constants[21];
                    for (line = constants[0]; !ItemListScreen.isAtLeast(line, lines.length); line++) {
                        if (ItemListScreen.isNonZero(World.editMode ? 1 : 0)) {
                            if (ItemListScreen.isNonZero(TabSet.getInstance().isHighlighted(lines[line]) ? 1 : 0)) {
                                if (ItemListScreen.isAbove(GameCanvas.idleTicks % constants[17], constants[11])) {
                                    Glyph.highlight.drawString(g, lines[line], this.startX + i * this.itemWidth + this.itemWidth / constants[6] - constants[6], top + line * constants[20], constants[6]);
                                } else {
                                    Glyph.normal.drawString(g, lines[line], this.startX + i * this.itemWidth + this.itemWidth / constants[6] - constants[6], top + line * constants[20], constants[6]);
                                }
                            } else {
                                Glyph.normal.drawString(g, lines[line], this.startX + i * this.itemWidth + this.itemWidth / constants[6] - constants[6], top + line * constants[20], constants[6]);
                            }
                        } else {
                            Glyph.normal.drawString(g, lines[line], this.startX + i * this.itemWidth + this.itemWidth / constants[6] - constants[6], top + line * constants[20], constants[6]);
                        }
                    }
                }
            }
            // Resets the translation so later drawing starts from the origin.
            g.translate(-g.getOffsetX(), -g.getOffsetY());
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Advances the animations by one step. It must run each tick for flings, easing and delayed
     * activation to progress.
     */
    public final void tick() {
        if (ItemListScreen.isNonZero(this.flingSpeed) && ItemListScreen.isZero(this.dragging ? 1 : 0)) {
            // A fling moves scrollTarget by flingSpeed/100 px per tick. Inside the range, scrollX
            // follows at once; at an end only the target is clamped, and the easing below moves
            // scrollX.
            if (ItemListScreen.isNegative(scrollTarget += this.flingSpeed / constants[19])) {
                scrollTarget = constants[0];
            } else if (ItemListScreen.isAbove(scrollTarget, maxScroll)) {
                scrollTarget = maxScroll;
            } else {
                scrollX = scrollTarget;
            }
            // The speed loses a tenth each tick: 1000, 900, 810, 729 and so on, until it reaches
            // 94 after 22 ticks and the next step stops it.
            this.flingSpeed = this.flingSpeed * constants[22] / constants[17];
            // Any speed strictly between -100 and 100 is stopped.
            if (ItemListScreen.isBelow(this.flingSpeed, constants[19]) && ItemListScreen.isAbove(this.flingSpeed, constants[23])) {
                this.flingSpeed = constants[0];
            }
        }
        if (ItemListScreen.notEqual(scrollX, scrollTarget) && ItemListScreen.isZero(this.dragging ? 1 : 0)) {
            // moves a quarter of the remaining distance per tick, keeping the fractional part
            this.scrollStep = scrollTarget - scrollX << constants[6];
            this.scrollRemainder += this.scrollStep;
            scrollX += this.scrollRemainder >> constants[9];
            this.scrollRemainder &= constants[24];
        }
        if (ItemListScreen.isAbove(this.currentY, this.targetY)) {
            int step;
            // Closes half the gap each tick, at least 1 px. A 40 px gap gives steps of 20, 10, 5,
            // 2, 1, 1, 1.
            if (ItemListScreen.isBelow(step = this.currentY - this.targetY >> constants[2], constants[2])) {
                step = constants[2];
            }
            this.currentY -= step;
        }
        // Halving 50 gives 25, 12, 6, 3, 1 and then 0.
        if (ItemListScreen.isNonZero(settleOffset) && ItemListScreen.isNegative(settleOffset >>= constants[2])) {
            settleOffset = constants[0];
        }
        if (ItemListScreen.isPositive(this.activateDelay)) {
            this.activateDelay -= constants[2];
            // Edit mode is switched off on every tick of the countdown, before the item is
            // performed.
            World.editMode = constants[0] != 0;
            if (ItemListScreen.isZero(this.activateDelay)) {
                this.visible = constants[0] != 0;
                MenuItem item;
                // a tap let go just past the last item gives the index after it: nothing is chosen
                if (ItemListScreen.isNonNegative(this.selectedIndex) && ItemListScreen.isBelow(this.selectedIndex, this.items.size()) && ItemListScreen.isNotNull(item = (MenuItem)this.items.elementAt(this.selectedIndex))) {
                    item.perform();
                }
            }
        }
    }

    /**
     * Handles only the delete id 1000, whose data is the Tab to remove. Any other id is ignored.
     */
    @Override
    public final void onEvent(int id, Object data) {
        if (ItemListScreen.isEqual(id, constants[14])) {
            // removes the chosen tab and rebuilds the list
            Tab tab = (Tab)data;
            this.items.removeAllElements();
            // The tab is removed from TabSet by host name and also dropped from its tabs vector.
            TabSet.getInstance().remove(tab.host);
            TabSet.getInstance().tabs.removeElement(tab);
            for (int i = constants[0]; !ItemListScreen.isAtLeast(i, TabSet.getInstance().tabs.size()); i++) {
                Tab entry = (Tab)TabSet.getInstance().tabs.elementAt(i);
                // Each remaining tab becomes an item with id 12001, labelled with its host and
                // carrying its index as data.
                this.items.addElement(new MenuItem(entry.host, null, constants[25], new Integer(i)));
            }
            // The two fixed entries, ids 12006 and 12008, always follow the tabs.
            this.items.addElement(new MenuItem(Labels.serverListActionLabel, null, constants[26], null));
            this.items.addElement(new MenuItem(Labels.serverListExtraLabel, null, constants[27], null));
            // Labels are wrapped again because the list was rebuilt.
            for (int i = constants[0]; !ItemListScreen.isAtLeast(i, this.items.size()); i++) {
                MenuItem item = (MenuItem)this.items.elementAt(i);
                if (ItemListScreen.isAbove(Glyph.normal.stringWidth(item.label), this.itemWidth - constants[5])) {
                    item.options = Glyph.normal.wrapText(item.label, this.itemWidth - constants[5]);
                }
            }
            // maxScroll is not clamped here. When the row is narrower than the screen, the two
            // checks below still leave scrollTarget at 0.
            maxScroll = this.items.size() * this.itemWidth - GameCanvas.screenWidth;
            if (ItemListScreen.isAbove(scrollTarget = this.selectedIndex * this.itemWidth + this.itemWidth - GameCanvas.screenWidth / constants[6], maxScroll)) {
                scrollTarget = maxScroll;
            }
            if (ItemListScreen.isNegative(scrollTarget)) {
                scrollTarget = constants[0];
            }
            // As in update(), scrollX snaps only when the selection is the first or last item.
            if (ItemListScreen.notEqual(this.selectedIndex, this.items.size() - constants[2]) && !ItemListScreen.isZero(this.selectedIndex)) return;
            scrollX = scrollTarget;
        }
    }

    /**
     * Blocks the calling thread and retries until one pass reads and stores a full reply. It
     * returns at once if connecting is already false.
     */
    public static void connectToServer() {
        while (!ItemListScreen.isZero(connecting ? 1 : 0)) {
            try {
                if (ItemListScreen.isZero(handshakeSent ? 1 : 0)) {
                    // The loading screen is shown only until the handshake has been sent once.
                    GameCanvas.showLoading();
                }
                // Each pass, including the first, waits 3120 ms before connecting.
                Thread.sleep(3120L);
                String host = StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")),
                        StringDecoder.restore(StringDecoder.decode("", "")));
                // Port 6666. The socket is closed at the end of every pass by the
                // try-with-resources block.
                int port = constants[28];
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush is on, so println sends the handshake at once.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    handshakeDone = constants[0] != 0;
                    if (ItemListScreen.isZero(handshakeDone ? 1 : 0)) {
                        writer.println(GameScreen.handshake);
                        handshakeSent = constants[2] != 0;
                    }
                    // A null first line throws on trim(), and the catch below reports it and the
                    // loop retries.
                    handshakeDone = reader.readLine().trim().equals(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")),
                            StringDecoder.restore(StringDecoder.decode("", ""))));
                    if (ItemListScreen.isNonZero(handshakeDone ? 1 : 0)) {
                        String header = reader.readLine();
                        // The reply continues with a header line, a count, that many body lines, a
                        // footer, a records line and a server list line. A count that does not
                        // parse fails the whole pass.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        // Each body line is followed by a separator string in the joined text.
                        for (int i = constants[0]; !ItemListScreen.isAtLeast(i, lineCount); i++) {
                            buffer.append(reader.readLine()).append(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")),
                                    StringDecoder.restore(StringDecoder.decode("", ""))));
                        }
                        String footer = reader.readLine();
                        String records = reader.readLine();
                        String[] serverList = ClientState.splitString(reader.readLine(), StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")),
                                StringDecoder.restore(StringDecoder.decode("", ""))));
                        // The cached server data is cleared before the new tables are built.
                        GameCanvas.serverCache = null;
                        try {
                            // Each record is trimmed and split into fields: name, value, a short
                            // size and a byte kind, with its index stored as its id.
                            String[] entries = ClientState.splitString(records, StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")),
                                    StringDecoder.restore(StringDecoder.decode("", ""))));
                            // The tables are replaced before parsing, so a record that fails
                            // leaves them partly filled until the next pass.
                            MainMidlet.names = new String[entries.length];
                            MainMidlet.values = new String[entries.length];
                            MainMidlet.sizes = new short[entries.length];
                            MainMidlet.kinds = new byte[entries.length];
                            MainMidlet.ids = new int[entries.length];
                            for (int i = constants[0]; !ItemListScreen.isAtLeast(i, entries.length); i++) {
                                String[] fields = ClientState.splitString(entries[i].trim(), StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")),
                                        StringDecoder.restore(StringDecoder.decode("", ""))));
                                MainMidlet.names[i] = fields[constants[0]];
                                MainMidlet.values[i] = fields[constants[2]];
                                // A field that is missing or does not parse throws. The status is
                                // shown and connecting stays true, so the loop retries.
                                MainMidlet.sizes[i] = Short.parseShort(fields[constants[6]]);
                                MainMidlet.kinds[i] = Byte.parseByte(fields[constants[3]]);
                                MainMidlet.ids[i] = i;
                            }
                            // The server info lines and the server names are kept only once the whole table
                            // has been read, so a pass that fails adds nothing that the next pass adds again.
                            LoadScreen.serverInfo.addElement(header);
                            LoadScreen.serverInfo.addElement(buffer.toString());
                            LoadScreen.serverInfo.addElement(footer);
                            for (int i = constants[0]; !ItemListScreen.isAtLeast(i, serverList.length); i++) {
                                serverNames.addElement(serverList[i].trim());
                            }
                            // After saving, the dependent screens are refreshed with the new data.
                            MainMidlet.saveData();
                            RecordStorage.printMessages();
                            GameCanvas.onServerDataLoaded();
                            GameCanvas.menuPanel.refresh();
                            // Clearing the flag here is the only way the loop ends.
                            connecting = constants[0] != 0;
                        }
                        catch (Exception exception) {
                            GameCanvas.showStatus(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")),
                                    StringDecoder.restore(StringDecoder.decode("", ""))));
                        }
                    } else {
                        // When the reply line does not match, the next line is shown as the status
                        // and the loop tries again.
                        GameCanvas.showStatus(reader.readLine());
                    }
                }
                catch (Exception exception) {
                    // Socket and read failures are printed and reported, and the loop keeps going.
                    exception.printStackTrace();
                    GameCanvas.showStatus(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")),
                            StringDecoder.restore(StringDecoder.decode("", ""))));
                }
            }
            catch (Exception exception) {}
        }
    }

    /**
     * Fills the literal table that every other method reads. It must run before any constructor or
     * method uses it.
     */
    private static void initConstants() {
        constants = new int[29];
        ItemListScreen.constants[0] = 0;
        ItemListScreen.constants[1] = 71;
        ItemListScreen.constants[2] = 1;
        ItemListScreen.constants[3] = 3;
        ItemListScreen.constants[4] = 60;
        ItemListScreen.constants[5] = 8;
        ItemListScreen.constants[6] = 2;
        ItemListScreen.constants[7] = 50;
        ItemListScreen.constants[8] = -1;
        ItemListScreen.constants[9] = 4;
        ItemListScreen.constants[10] = 6;
        ItemListScreen.constants[11] = 5;
        ItemListScreen.constants[12] = 12;
        ItemListScreen.constants[13] = 13;
        ItemListScreen.constants[14] = 1000;
        ItemListScreen.constants[15] = -1000;
        ItemListScreen.constants[16] = 20;
        ItemListScreen.constants[17] = 10;
        ItemListScreen.constants[18] = -10;
        ItemListScreen.constants[19] = 100;
        ItemListScreen.constants[20] = 14;
        ItemListScreen.constants[21] = 23;
        ItemListScreen.constants[22] = 9;
        ItemListScreen.constants[23] = -100;
        ItemListScreen.constants[24] = 15;
        ItemListScreen.constants[25] = 12001;
        ItemListScreen.constants[26] = 12006;
        ItemListScreen.constants[27] = 12008;
        ItemListScreen.constants[28] = 6666;
    }

    /**
     * These helpers each wrap one comparison and are used in every condition in the class.
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isBelow(int left, int right) {
        return left < right;
    }

    private static boolean isAbove(int left, int right) {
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

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    static {
        // Registers the class and runs cinitclone(), which fills the constants before any instance
        // is built.
        Static.regClass(104);
        cinitclone();
    }

    /**
     * Fills the constants first, because the calls after it and every method depend on them. It
     * then loads the two cell images and makes an empty server name list.
     */
    public static void cinitclone() {
        ItemListScreen.initConstants();
        itemImage = GameCanvas.loadImage(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")),
                StringDecoder.restore(StringDecoder.decode("", ""))));
        selectedImage = GameCanvas.loadImage(StringDecoder.decode(StringDecoder.restore(StringDecoder.decode("", "")),
                StringDecoder.restore(StringDecoder.decode("", ""))));
        serverNames = new MessageList();
    }

    /**
     * Resets all static state. Afterwards constants is null, so any method or constructor throws a
     * NullPointerException until cinitclone() runs again.
     */
    public static void clears() {
        scrollTarget = 0;
        scrollX = 0;
        maxScroll = 0;
        settleOffset = 0;
        itemImage = null;
        selectedImage = null;
        connecting = false;
        handshakeDone = false;
        serverNames = null;
        handshakeSent = false;
        constants = null;
    }
}
