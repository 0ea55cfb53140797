/*
 * Drives a scrollable list or grid of fixed-size items, plus a blocking routine that fetches a
 * data table from a server. For scrolling, configure stores the area, the item size and the scroll
 * limits. handleInput reads the shared GameCanvas pointer state once per frame, moves the target
 * offset x or y while dragging, and reports taps and long presses. animate then applies fling
 * velocity and eases the drawn offset screenX or screenY towards the target, and applyClip uses
 * that drawn offset to translate drawing. connectLoop repeats a socket exchange until a reply has
 * been parsed into AppMidlet arrays, MenuScreen report lines and the shared messages list. Every
 * numeric literal comes from the static constants table, so cinitclone must fill it before any
 * instance is built.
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
 * One instance holds the state of one scroll area. The static fields hold the connection flags
 * that connectLoop shares with the screens that read them.
 */
public final class GameClient2 {
    /**
     * Target horizontal scroll offset. Every path that writes it clamps it to 0 through
     * maxScrollX, and screenX follows it over several animate calls.
     */
    private int x;
    /**
     * Target vertical scroll offset, clamped to 0 through maxScrollY in the same way as x.
     */
    private int y;
    /**
     * Offset used when drawing. Unlike x, it can go below 0 or past maxScrollX during a drag,
     * because handleInput moves it by the raw pointer delta (halved beyond the limits).
     */
    public int screenX;
    public int screenY;
    /**
     * Last step computed by animate: the remaining distance shifted left by two bits. It is
     * written and read within the same call.
     */
    private int stepX;
    private int stepY;
    /**
     * Fractional remainder of the eased movement, with four fractional bits. animate adds the
     * step, moves screenX by the whole part and keeps the low four bits, so distances smaller than
     * one pixel per call still arrive.
     */
    private int fracX;
    private int fracY;
    /**
     * Screen rectangle of the scroll area, set by configure. handleInput hit-tests it and
     * subtracts left and top from cursor positions before dividing by scale.
     */
    public int left;
    public int top;
    public int width;
    public int height;
    /**
     * Largest value x may take: item count times item size, minus the visible width. configure
     * raises negative results to 0.
     */
    private int maxScrollX;
    private int maxScrollY;
    /**
     * Static slot for a shared instance. This class only clears it, in clears.
     */
    public static GameClient2 instance;
    /**
     * Counts handleInput calls while the pointer stays down after a press. A hold of more than
     * five calls with no movement selects the item under the cursor.
     */
    private int dragTicks;
    /**
     * Cursor coordinate on the scroll axis at the moment of the press. It is set to -1000 once a
     * selection is made, so that neither the long-press test nor the tap distance test matches an
     * ordinary cursor position afterwards.
     */
    private int pressPos;
    /**
     * Recent cursor positions on the scroll axis, newest at index 0. The constructor gives it
     * three slots (constants[0]), and the fling estimate reads all three.
     */
    private int[] history;
    /**
     * True from a press inside the area until the release is handled. animate pauses both fling
     * and easing while it is set.
     */
    private boolean dragging;
    /**
     * Set when a press lands while a fling is still moving. That press then only stops the fling
     * and cannot count as a tap or long press.
     */
    private boolean wasScrolling;
    /**
     * Fling speed scaled by 100. animate moves the target by velocity / 100 per call and then
     * keeps nine tenths of the speed.
     */
    private int velocity;
    /**
     * Index of the item picked by a tap or long press, or -1 when none is picked. Any movement
     * during the drag resets it to -1.
     */
    private int selectedIndex;
    /**
     * Item size in pixels on the scroll axis; grids also use it as the cell size in both
     * directions. It is a divisor in handleInput, so configure must set it to a non-zero value
     * first.
     */
    public int scale;
    /**
     * Items per row. Above one, the vertical branch of handleInput computes a grid index as row *
     * columns + column.
     */
    private int columns;
    /**
     * Chooses the scroll axis. The constructor sets it to true, and configure may change it.
     */
    private boolean vertical;
    /**
     * connectLoop keeps running while this is true. The success path sets it false, which ends the
     * loop.
     */
    public static boolean finished;
    /**
     * Result of comparing the first reply line with the expected status text. It is cleared at the
     * start of each connection.
     */
    public static boolean accepted;
    /**
     * Receives the trimmed message parts of a successful reply. cinitclone creates it and clears
     * sets it to null.
     */
    public static ServerLink5 messages;
    /**
     * Becomes true once the request line has been written. Until then, each loop pass first calls
     * GameCanvas.showRetry.
     */
    public static boolean requestSent;
    /**
     * Table behind every literal in the class, used both as values and as array indices.
     * initConstants builds it and clears sets it to null.
     */
    private static int[] constants;

    static {
        // Runs when the class is first loaded. cinitclone must follow it here so the constants
        // table exists before any constructor or method reads it.
        Static.regClass(122);
        cinitclone();
    }

    /**
     * Can be called again after clears to rebuild the constants table and create a new messages
     * list. initConstants must come first because everything afterwards reads constants.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerLink5();
    }

    /**
     * Gives the history three slots and starts in vertical mode. The other int fields stay at
     * Java's default of zero until configure or reset sets them.
     */
    public GameClient2() {
        history = new int[constants[0]];
        vertical = constants[1] != 0;
    }

    /**
     * Zeroes the offsets, steps, fractions, limits and area size. It leaves left, top, scale,
     * columns, velocity, history and the drag state unchanged, so a fling that is still moving
     * keeps its velocity.
     */
    public final void reset() {
        x = constants[2];
        y = constants[2];
        screenX = constants[2];
        screenY = constants[2];
        stepX = constants[2];
        stepY = constants[2];
        fracX = constants[2];
        fracY = constants[2];
        maxScrollX = constants[2];
        maxScrollY = constants[2];
        width = constants[2];
        height = constants[2];
    }

    /**
     * Clips to the given rectangle minus one pixel of height (constants[1] is 1). It then moves
     * the translation to the negative drawn offset. Example: with screenY 70, an item drawn at
     * list y 100 appears at y 30.
     */
    public final void applyClip(ScaledGraphics g, int clipX, int clipY, int clipWidth, int clipHeight) {
        g.setClip(clipX, clipY, clipWidth, clipHeight - constants[1]);
        // Translating by the negation of the current translation returns to the origin first, so
        // repeated calls set the offset rather than adding to it.
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.translate(-screenX, -screenY);
    }

    /**
     * Same steps as the overload above, but uses the rectangle stored by configure instead of
     * arguments.
     */
    public final void applyClip(ScaledGraphics scaledGraphics) {
        scaledGraphics.setClip(left, top, width, height - constants[1]);
        scaledGraphics.translate(-scaledGraphics.getTranslateX(), -scaledGraphics.getTranslateY());
        scaledGraphics.translate(-screenX, -screenY);
    }

    /**
     * Handles one frame of pointer input from GameCanvas on the active axis. It returns a new
     * ProtocolClient in which lastStatus is the selected index, enabled is true when this call
     * completed a tap or long press, and connected is whether a drag is still running. Both axis
     * branches follow the same steps; only the vertical one uses columns.
     */
    public final ProtocolClient handleInput() {
        // Vertical branch. It works on cursorY, y, screenY and maxScrollY; a grid also reads
        // cursorX and x for the column.
        if (isTrue(vertical ? 1 : 0)) {
            GameClient2 gameClient2 = this;
            int areaLeft = left;
            int areaTop = gameClient2.top;
            int areaWidth = gameClient2.width;
            int areaHeight = gameClient2.height;
            // While the pointer is held, the first call inside the area starts a drag and later
            // calls follow it.
            if (isTrue(GameCanvas.pointerDown ? 1 : 0)) {
                // A press only starts a drag when none is running and the cursor is inside the
                // configured rectangle.
                if (isFalse(gameClient2.dragging ? 1 : 0) && isTrue(GameCanvas.hitTest(areaLeft, areaTop, areaWidth, areaHeight) ? 1 : 0)) {
                    // Filling every history slot with the press point makes the first delta and
                    // the fling sum start at zero instead of using stale positions from an earlier
                    // drag.
                    for (int i = constants[2]; i < gameClient2.history.length; i++) {
                        gameClient2.history[i] = GameCanvas.cursorY;
                    }
                    gameClient2.pressPos = GameCanvas.cursorY;
                    gameClient2.dragging = constants[1] != 0;
                    gameClient2.selectedIndex = constants[3];
                    // A press that lands during a fling is marked as scrolling, and the fling is
                    // stopped by zeroing velocity. That press therefore cannot become a tap.
                    int wasMoving = isTrue(gameClient2.velocity) ? constants[1] : constants[2];
                    gameClient2.wasScrolling = (wasMoving & 1) != 0;
                    gameClient2.velocity = constants[2];
                } else if (isTrue(gameClient2.dragging ? 1 : 0)) {
                    // Counts held calls; the long-press test below needs more than five.
                    gameClient2.dragTicks += constants[1];
                    // Long press: held for more than five calls at exactly the press position, and
                    // not started during a fling. Example: press at y 150 and hold for six calls
                    // without moving; the item under the cursor is picked.
                    if (isGreater(gameClient2.dragTicks, constants[4]) && isEqual(gameClient2.pressPos, GameCanvas.cursorY) && isFalse(gameClient2.wasScrolling ? 1 : 0)) {
                        // Moving pressPos to -1000 stops this test from firing again during the
                        // same hold.
                        gameClient2.pressPos = constants[5];
                        if (isGreater(gameClient2.columns, constants[1])) {
                            // The row comes from the list offset plus the cursor position inside
                            // the area. Example: y 100, cursorY 150, top 30, scale 40 gives (100 +
                            // 150 - 30) / 40 = 5.
                            int row = (gameClient2.y + GameCanvas.cursorY - areaTop) / gameClient2.scale;
                            int column = (gameClient2.x + GameCanvas.cursorX - areaLeft) / gameClient2.scale;
                            // Example: row 5 in a grid with 3 columns, column 1, gives index 16.
                            gameClient2.selectedIndex = row * gameClient2.columns + column;
                        } else {
                            gameClient2.selectedIndex = (gameClient2.y + GameCanvas.cursorY - areaTop) / gameClient2.scale;
                        }
                    }
                    // Movement since the previous call, measured against the newest history slot
                    // before that slot is overwritten.
                    int delta = GameCanvas.cursorY - gameClient2.history[constants[2]];
                    // Any movement cancels a pending selection, so a drag cannot also pick an
                    // item.
                    if (isTrue(delta) && isNotEqual(gameClient2.selectedIndex, constants[3])) {
                        gameClient2.selectedIndex = constants[3];
                    }
                    // shift the recent pointer positions by one slot
                    int slot = gameClient2.history.length - constants[1];
                    // Copies from the end downwards, so each value is moved before it is
                    // overwritten. With three slots this sets [2] from [1], then [1] from [0],
                    // which frees index 0 for the current cursor.
                    while (!isNotPositive(slot)) {
                        gameClient2.history[slot] = gameClient2.history[slot - constants[1]];
                        --slot;
                    }
                    gameClient2.history[constants[2]] = GameCanvas.cursorY;
                    // The content follows the finger, so the offset changes by the opposite of the
                    // cursor movement. Example: the cursor moves up 12 pixels, delta is -12, and y
                    // grows by 12.
                    gameClient2.y -= delta;
                    // The target is clamped to 0 through maxScrollY, while the drawn offset below
                    // may go past those limits during the drag.
                    if (isNegative(gameClient2.y)) {
                        gameClient2.y = constants[2];
                    }
                    if (isGreater(gameClient2.y, gameClient2.maxScrollY)) {
                        gameClient2.y = gameClient2.maxScrollY;
                    }
                    // Once the drawn offset is past either limit, further movement counts half,
                    // which gives the edges resistance. Example: a delta of -12 becomes -6.
                    if (!isNonNegative(gameClient2.screenY) || isGreater(gameClient2.screenY, gameClient2.maxScrollY)) {
                        delta /= constants[6];
                    }
                    // The drawn offset takes the delta directly, so drawing tracks the pointer
                    // during the drag. y and screenY can then differ until animate pulls screenY
                    // back after release.
                    gameClient2.screenY -= delta;
                }
            }
            // Set to one when this call completes a tap or a long press; it becomes the enabled
            // flag of the result.
            int tapped = constants[2];
            // Release handling needs both a click and a running drag. GameCanvas.clicked is
            // cleared right away so the next call does not handle the same release again.
            if (isTrue(GameCanvas.clicked ? 1 : 0) && isTrue(gameClient2.dragging ? 1 : 0)) {
                // Movement in the last frame before the release.
                int releaseDelta = GameCanvas.cursorY - gameClient2.history[constants[2]];
                GameCanvas.clicked = constants[2] != 0;
                // Tap: movement in the last frame and total movement since the press are both
                // under 20 pixels, and the press did not stop a fling. Example: press at 150, last
                // sample 158, release at 160 gives 2 and 10, both under 20.
                if (isLess(CodeTables.abs(releaseDelta), constants[7]) && isLess(CodeTables.abs(GameCanvas.cursorY - gameClient2.pressPos), constants[7]) && isFalse(gameClient2.wasScrolling ? 1 : 0)) {
                    gameClient2.velocity = constants[2];
                    // Setting the target to the drawn offset stops animate from moving the list
                    // after a tap. It also means the index is computed from the position the user
                    // saw.
                    gameClient2.y = gameClient2.screenY;
                    gameClient2.pressPos = constants[5];
                    if (isGreater(gameClient2.columns, constants[1])) {
                        int row = (gameClient2.y + GameCanvas.cursorY - areaTop) / gameClient2.scale;
                        int column = (gameClient2.x + GameCanvas.cursorX - areaLeft) / gameClient2.scale;
                        gameClient2.selectedIndex = row * gameClient2.columns + column;
                    } else {
                        gameClient2.selectedIndex = (gameClient2.y + GameCanvas.cursorY - areaTop) / gameClient2.scale;
                    }
                    gameClient2.dragTicks = constants[2];
                    tapped = constants[1];
                } else if (isNotEqual(gameClient2.selectedIndex, constants[3]) && isGreater(gameClient2.dragTicks, constants[4])) {
                    gameClient2.dragTicks = constants[2];
                    tapped = constants[1];
                } else if (isEqual(gameClient2.selectedIndex, constants[3]) && isFalse(gameClient2.wasScrolling ? 1 : 0)) {
                    // Past the top, the target goes back to 0; past the end, to maxScrollY.
                    // animate then eases the drawn offset back to it.
                    if (isNegative(gameClient2.screenY)) {
                        gameClient2.y = constants[2];
                    } else if (isGreater(gameClient2.screenY, gameClient2.maxScrollY)) {
                        gameClient2.y = gameClient2.maxScrollY;
                    } else {
                        // The three terms cancel pairwise to cursorY minus history[2]. That is the
                        // movement over the last two recorded frames plus this one.
                        int distance = GameCanvas.cursorY - gameClient2.history[constants[2]]
                                + (gameClient2.history[constants[2]] - gameClient2.history[constants[1]])
                                + (gameClient2.history[constants[1]] - gameClient2.history[constants[6]]);
                        // More than 10 pixels gives a step of 10, less than -10 gives -10, and
                        // anything in between gives none. A fling therefore always starts at the
                        // same speed.
                        int flingStep = isGreater(distance, constants[8]) ? constants[8] : (isLess(distance, constants[9]) ? constants[9] : constants[2]);
                        // Negated because the offset moves opposite to the pointer, and scaled by
                        // 100. Example: an upward flick of 15 pixels gives distance -15, step -10
                        // and velocity 1000, which animate applies as +10 pixels per call.
                        gameClient2.velocity = -flingStep * constants[10];
                    }
                }
                // Every handled release ends the drag and zeroes the hold counter, whichever
                // branch ran above.
                gameClient2.dragging = constants[2] != 0;
                gameClient2.dragTicks = constants[2];
                GameCanvas.clicked = constants[2] != 0;
            }
            // A new result object is created on every call and filled from the fields as they
            // stand after this frame.
            ProtocolClient result = new ProtocolClient();
            result.lastStatus = gameClient2.selectedIndex;
            result.enabled = (tapped & 1) != 0;
            result.connected = gameClient2.dragging;
            return result;
        }
        // Horizontal branch. It repeats the vertical steps with cursorX, x, screenX and
        // maxScrollX. columns is ignored, and the index is always the offset plus the cursor
        // position, divided by scale.
        GameClient2 gameClient3 = this;
        int areaLeft = left;
        int areaTop = gameClient3.top;
        int areaWidth = gameClient3.width;
        int areaHeight = gameClient3.height;
        if (isTrue(GameCanvas.pointerDown ? 1 : 0)) {
            // Starts a drag only when none is running and the cursor is inside the area, as in the
            // vertical branch.
            if (isFalse(gameClient3.dragging ? 1 : 0) && isTrue(GameCanvas.hitTest(areaLeft, areaTop, areaWidth, areaHeight) ? 1 : 0)) {
                // Seeds every history slot with the press column so the first delta and the fling
                // sum start at zero.
                for (int i = constants[2]; i < gameClient3.history.length; i++) {
                    gameClient3.history[i] = GameCanvas.cursorX;
                }
                gameClient3.pressPos = GameCanvas.cursorX;
                gameClient3.dragging = constants[1] != 0;
                gameClient3.selectedIndex = constants[3];
                // A press during a fling is marked as scrolling and stops the fling, so it cannot
                // become a tap.
                int wasMoving = isTrue(gameClient3.velocity) ? constants[1] : constants[2];
                gameClient3.wasScrolling = (wasMoving & 1) != 0;
                gameClient3.velocity = constants[2];
            } else if (isTrue(gameClient3.dragging ? 1 : 0)) {
                gameClient3.dragTicks += constants[1];
                // Long press along x: held for more than five calls at exactly the press column,
                // not started during a fling.
                if (isGreater(gameClient3.dragTicks, constants[4]) && isEqual(gameClient3.pressPos, GameCanvas.cursorX) && isFalse(gameClient3.wasScrolling ? 1 : 0)) {
                    gameClient3.pressPos = constants[5];
                    // Example: x 80, cursorX 130, left 10, scale 40 gives (80 + 130 - 10) / 40 =
                    // 5.
                    gameClient3.selectedIndex = (gameClient3.x + GameCanvas.cursorX - areaLeft) / gameClient3.scale;
                }
                int delta = GameCanvas.cursorX - gameClient3.history[constants[2]];
                // Any horizontal movement drops a pending selection.
                if (isTrue(delta) && isNotEqual(gameClient3.selectedIndex, constants[3])) {
                    gameClient3.selectedIndex = constants[3];
                }
                // Same downward copy as in the vertical branch, leaving index 0 free for the
                // newest position.
                int slot = gameClient3.history.length - constants[1];
                while (!isNotPositive(slot)) {
                    gameClient3.history[slot] = gameClient3.history[slot - constants[1]];
                    --slot;
                }
                gameClient3.history[constants[2]] = GameCanvas.cursorX;
                // Subtracting the delta moves the content with the finger. x is then clamped while
                // screenX may overshoot.
                gameClient3.x -= delta;
                if (isNegative(gameClient3.x)) {
                    gameClient3.x = constants[2];
                }
                if (isGreater(gameClient3.x, gameClient3.maxScrollX)) {
                    gameClient3.x = gameClient3.maxScrollX;
                }
                // Halves movement once the drawn offset is beyond either limit, giving the same
                // resistance as in the vertical branch.
                if (!isNonNegative(gameClient3.screenX) || isGreater(gameClient3.screenX, gameClient3.maxScrollX)) {
                    delta /= constants[6];
                }
                gameClient3.screenX -= delta;
            }
        }
        int tapped = constants[2];
        if (isTrue(GameCanvas.clicked ? 1 : 0) && isTrue(gameClient3.dragging ? 1 : 0)) {
            int releaseDelta = GameCanvas.cursorX - gameClient3.history[constants[2]];
            GameCanvas.clicked = constants[2] != 0;
            // Tap test on x, with the same 20-pixel limits and fling rule as the vertical branch.
            if (isLess(CodeTables.abs(releaseDelta), constants[7]) && isLess(CodeTables.abs(GameCanvas.cursorX - gameClient3.pressPos), constants[7]) && isFalse(gameClient3.wasScrolling ? 1 : 0)) {
                gameClient3.velocity = constants[2];
                // The target snaps to the drawn offset so nothing keeps moving after the tap.
                gameClient3.x = gameClient3.screenX;
                gameClient3.pressPos = constants[5];
                gameClient3.selectedIndex = (gameClient3.x + GameCanvas.cursorX - areaLeft) / gameClient3.scale;
                gameClient3.dragTicks = constants[2];
                tapped = constants[1];
            } else if (isNotEqual(gameClient3.selectedIndex, constants[3]) && isGreater(gameClient3.dragTicks, constants[4])) {
                gameClient3.dragTicks = constants[2];
                tapped = constants[1];
            } else if (isEqual(gameClient3.selectedIndex, constants[3]) && isFalse(gameClient3.wasScrolling ? 1 : 0)) {
                // An overshoot on release sends the target back to 0 or to maxScrollX for animate
                // to ease towards.
                if (isNegative(gameClient3.screenX)) {
                    gameClient3.x = constants[2];
                } else if (isGreater(gameClient3.screenX, gameClient3.maxScrollX)) {
                    gameClient3.x = gameClient3.maxScrollX;
                } else {
                    // Adds up to cursorX minus history[2], the recent horizontal movement.
                    int distance = GameCanvas.cursorX - gameClient3.history[constants[2]]
                            + (gameClient3.history[constants[2]] - gameClient3.history[constants[1]])
                            + (gameClient3.history[constants[1]] - gameClient3.history[constants[6]]);
                    // Clamped to plus or minus 10 and then scaled by -100. A flick right of 15
                    // pixels gives velocity -1000, which animate applies as -10 pixels per call.
                    int flingStep = isGreater(distance, constants[8]) ? constants[8] : (isLess(distance, constants[9]) ? constants[9] : constants[2]);
                    gameClient3.velocity = -flingStep * constants[10];
                }
            }
            // Ends the drag and zeroes the hold counter on every handled release.
            gameClient3.dragging = constants[2] != 0;
            gameClient3.dragTicks = constants[2];
            GameCanvas.clicked = constants[2] != 0;
        }
        // Same result layout as in the vertical branch.
        ProtocolClient result = new ProtocolClient();
        result.lastStatus = gameClient3.selectedIndex;
        result.enabled = (tapped & 1) != 0;
        result.connected = gameClient3.dragging;
        return result;
    }

    /**
     * Meant to run once per frame after handleInput. While no drag is running, it first applies
     * any fling to the target, then eases the drawn offset towards the target using fixed-point
     * arithmetic.
     */
    public final void animate() {
        // The fling only runs while a velocity remains and the pointer is not holding the list.
        if (isTrue(velocity) && isFalse(dragging ? 1 : 0)) {
            if (isTrue(vertical ? 1 : 0)) {
                // Integer division by 100: velocity 1000 moves 10 pixels, and 900 on the next call
                // moves 9.
                y += velocity / constants[10];
                // When the target reaches either end it is clamped and screenY is left alone this
                // call, so the easing below brings it to the limit while velocity keeps decaying.
                if (isNegative(y)) {
                    y = constants[2];
                } else if (isGreater(y, maxScrollY)) {
                    y = maxScrollY;
                } else {
                    // Inside the range, the drawn offset jumps straight to the target, so the
                    // easing below does nothing on this call.
                    screenY = y;
                }
            } else {
                x += velocity / constants[10];
                if (isNegative(x)) {
                    x = constants[2];
                } else if (isGreater(x, maxScrollX)) {
                    x = maxScrollX;
                } else {
                    screenX = x;
                }
            }
            // Keeps nine tenths of the speed per call, truncated: 1000, 900, 810, 729, 656 and so
            // on.
            velocity = velocity * constants[11] / constants[8];
            // Speeds strictly between -100 and 100 would move less than a pixel per call, so they
            // are set to zero. Starting from 1000, this happens after twenty-two calls, at 94.
            if (isLess(velocity, constants[10]) && isGreater(velocity, constants[12])) {
                velocity = constants[2];
            }
        }
        // ease the visible offset towards the target in fixed-point steps
        if (isNotEqual(screenX, x) && isFalse(dragging ? 1 : 0)) {
            // The remaining distance times four is added to the fraction. Example: x 100 and
            // screenX 60 give step 160; screenX moves by 160 >> 4 = 10 to 70 and the fraction
            // keeps 0. The next call moves 7 pixels.
            stepX = x - screenX << constants[6];
            fracX += stepX;
            // The arithmetic shift rounds towards negative infinity. A distance of -1 gives step
            // -4 and moves -1 pixel at once, so the offset can still move backwards by a single
            // pixel.
            screenX += fracX >> constants[13];
            // Only the low four bits remain as sub-pixel progress. Example: a distance of 3 gives
            // step 12; nothing moves on the first call, and on the second the fraction reaches 24,
            // moving one pixel and keeping 8.
            fracX &= constants[14];
        }
        // Same easing on the vertical axis, with its own step and fraction.
        if (isNotEqual(screenY, y) && isFalse(dragging ? 1 : 0)) {
            stepY = y - screenY << constants[6];
            fracY += stepY;
            screenY += fracY >> constants[13];
            fracY &= constants[14];
        }
    }

    /**
     * Stores the area and item layout and recomputes the scroll limit for the chosen axis only;
     * the other axis keeps its earlier limit. x and y are not re-clamped here. Example: 10 items
     * of 40 pixels in a 300-pixel-high vertical area gives maxScrollY 100.
     */
    public final void configure(int count, int itemSize, int left, int top, int width, int height, boolean vertical, int columns) {
        this.left = left;
        this.top = top;
        this.scale = itemSize;
        this.width = width;
        this.height = height;
        this.vertical = vertical;
        this.columns = columns;
        if (isTrue(vertical ? 1 : 0)) {
            maxScrollY = count * itemSize - height;
        } else {
            maxScrollX = count * itemSize - width;
        }
        // A list shorter than the area yields a negative limit, such as 5 * 40 - 300 = -100. It is
        // raised to 0 so the offset cannot move.
        if (isNegative(maxScrollY)) {
            maxScrollY = constants[2];
        }
        if (isNegative(maxScrollX)) {
            maxScrollX = constants[2];
        }
    }

    /**
     * Sets the target so that an item at list coordinate position sits in the middle of the area,
     * then clamps it. The drawn offset catches up through animate. Example: position 200, height
     * 300, scale 40 gives 200 - 130 = 70.
     */
    public final void scrollTo(int position) {
        if (isTrue(vertical ? 1 : 0)) {
            y = position - (height - scale) / constants[6];
            if (isNegative(y)) {
                y = constants[2];
            }
            if (isGreater(y, maxScrollY)) {
                y = maxScrollY;
            }
        } else {
            // Horizontal version of the same centring: subtracts half of the width left over
            // beside one item.
            x = position - (width - scale) / constants[6];
            if (isNegative(x)) {
                x = constants[2];
            }
            if (isGreater(x, maxScrollX)) {
                x = maxScrollX;
            }
        }
    }

    /**
     * Blocks the calling thread. Each pass waits, connects, sends the request line and reads a
     * status line, then either parses the data that follows or shows an error. It repeats while
     * finished is true.
     */
    public static void connectLoop() {
        // Loops while finished is true. Only the success path at the end of the inner try sets it
        // false, so every failure leads to another pass.
        while (!isFalse(finished ? 1 : 0)) {
            try {
                // Until a request has been written, each pass first asks GameCanvas to show the
                // retry state.
                if (isFalse(requestSent ? 1 : 0)) {
                    GameCanvas.showRetry();
                }
                // The pause comes before the connection, so even the first attempt waits 3.12
                // seconds. An interrupt lands in the outer catch and the loop continues.
                Thread.sleep(3120L);
                // Builds a key string from the constants table with StringDecoder.bytesToChars.
                // The encoded host below is built the same way, and both go to
                // StringDecoder.decryptBlowfish to produce the host name. Every fixed text later
                // in this method is made with the same pattern and its own key.
                byte[] hostKeyBytes = new byte[constants[15]];
                hostKeyBytes[constants[2]] = (byte) constants[2];
                hostKeyBytes[constants[1]] = (byte) constants[16];
                hostKeyBytes[constants[6]] = (byte) constants[2];
                hostKeyBytes[constants[0]] = (byte) constants[17];
                hostKeyBytes[constants[13]] = (byte) constants[2];
                hostKeyBytes[constants[4]] = (byte) constants[16];
                hostKeyBytes[constants[18]] = (byte) constants[2];
                hostKeyBytes[constants[19]] = (byte) constants[20];
                hostKeyBytes[constants[21]] = (byte) constants[2];
                hostKeyBytes[constants[11]] = (byte) constants[10];
                hostKeyBytes[constants[8]] = (byte) constants[2];
                hostKeyBytes[constants[22]] = (byte) constants[23];
                hostKeyBytes[constants[24]] = (byte) constants[2];
                hostKeyBytes[constants[25]] = (byte) constants[26];
                hostKeyBytes[constants[27]] = (byte) constants[2];
                hostKeyBytes[constants[14]] = (byte) constants[17];
                String hostKey = StringDecoder.bytesToChars(hostKeyBytes);
                byte[] hostBytes = new byte[constants[28]];
                hostBytes[constants[2]] = (byte) constants[2];
                hostBytes[constants[1]] = (byte) constants[29];
                hostBytes[constants[6]] = (byte) constants[2];
                hostBytes[constants[0]] = (byte) constants[30];
                hostBytes[constants[13]] = (byte) constants[2];
                hostBytes[constants[4]] = (byte) constants[31];
                hostBytes[constants[18]] = (byte) constants[2];
                hostBytes[constants[19]] = (byte) constants[32];
                hostBytes[constants[21]] = (byte) constants[2];
                hostBytes[constants[11]] = (byte) constants[33];
                hostBytes[constants[8]] = (byte) constants[2];
                hostBytes[constants[22]] = (byte) constants[29];
                hostBytes[constants[24]] = (byte) constants[2];
                hostBytes[constants[25]] = (byte) constants[34];
                hostBytes[constants[27]] = (byte) constants[2];
                hostBytes[constants[14]] = (byte) constants[35];
                hostBytes[constants[15]] = (byte) constants[2];
                hostBytes[constants[36]] = (byte) constants[37];
                hostBytes[constants[38]] = (byte) constants[2];
                hostBytes[constants[39]] = (byte) constants[40];
                hostBytes[constants[7]] = (byte) constants[2];
                hostBytes[constants[41]] = (byte) constants[32];
                hostBytes[constants[42]] = (byte) constants[2];
                hostBytes[constants[43]] = (byte) constants[16];
                hostBytes[constants[44]] = (byte) constants[2];
                hostBytes[constants[45]] = (byte) constants[46];
                hostBytes[constants[47]] = (byte) constants[2];
                hostBytes[constants[48]] = (byte) constants[49];
                hostBytes[constants[50]] = (byte) constants[2];
                hostBytes[constants[51]] = (byte) constants[52];
                hostBytes[constants[53]] = (byte) constants[2];
                hostBytes[constants[54]] = (byte) constants[55];
                hostBytes[constants[56]] = (byte) constants[2];
                hostBytes[constants[57]] = (byte) constants[32];
                hostBytes[constants[58]] = (byte) constants[2];
                hostBytes[constants[59]] = (byte) constants[60];
                hostBytes[constants[61]] = (byte) constants[2];
                hostBytes[constants[62]] = (byte) constants[63];
                hostBytes[constants[64]] = (byte) constants[2];
                hostBytes[constants[65]] = (byte) constants[66];
                hostBytes[constants[67]] = (byte) constants[2];
                hostBytes[constants[68]] = (byte) constants[69];
                hostBytes[constants[70]] = (byte) constants[2];
                hostBytes[constants[71]] = (byte) constants[32];
                hostBytes[constants[72]] = (byte) constants[2];
                hostBytes[constants[73]] = (byte) constants[74];
                hostBytes[constants[75]] = (byte) constants[2];
                hostBytes[constants[76]] = (byte) constants[74];
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(hostBytes));
                // The port also comes from the constants table.
                int port = constants[77];
                // try-with-resources closes the socket when the exchange ends or throws. Failures
                // inside are handled by the catch that shows the general error, without ending the
                // loop.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on (constants[1] is 1), so println sends the request line
                    // immediately.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), constants[1] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // accepted is cleared just before the test, so the request line is written on
                    // every connection.
                    accepted = constants[2] != 0;
                    if (isFalse(accepted ? 1 : 0)) {
                        writer.println(MainCanvas.requestLine);
                        requestSent = constants[1] != 0;
                    }
                    // Reads the status line. If the server closes first, readLine returns null and
                    // trim throws; the general catch below reports that.
                    String reply = reader.readLine().trim();
                    // The expected status text is produced with its own key, in the same way as
                    // the host.
                    byte[] replyKeyBytes = new byte[constants[15]];
                    replyKeyBytes[constants[2]] = (byte) constants[2];
                    replyKeyBytes[constants[1]] = (byte) constants[26];
                    replyKeyBytes[constants[6]] = (byte) constants[2];
                    replyKeyBytes[constants[0]] = (byte) constants[78];
                    replyKeyBytes[constants[13]] = (byte) constants[2];
                    replyKeyBytes[constants[4]] = (byte) constants[69];
                    replyKeyBytes[constants[18]] = (byte) constants[2];
                    replyKeyBytes[constants[19]] = (byte) constants[26];
                    replyKeyBytes[constants[21]] = (byte) constants[2];
                    replyKeyBytes[constants[11]] = (byte) constants[78];
                    replyKeyBytes[constants[8]] = (byte) constants[2];
                    replyKeyBytes[constants[22]] = (byte) constants[17];
                    replyKeyBytes[constants[24]] = (byte) constants[2];
                    replyKeyBytes[constants[25]] = (byte) constants[16];
                    replyKeyBytes[constants[27]] = (byte) constants[2];
                    replyKeyBytes[constants[14]] = (byte) constants[23];
                    String replyKey = StringDecoder.bytesToChars(replyKeyBytes);
                    byte[] replyBytes = new byte[constants[44]];
                    replyBytes[constants[2]] = (byte) constants[2];
                    replyBytes[constants[1]] = (byte) constants[46];
                    replyBytes[constants[6]] = (byte) constants[2];
                    replyBytes[constants[0]] = (byte) constants[79];
                    replyBytes[constants[13]] = (byte) constants[2];
                    replyBytes[constants[4]] = (byte) constants[80];
                    replyBytes[constants[18]] = (byte) constants[2];
                    replyBytes[constants[19]] = (byte) constants[81];
                    replyBytes[constants[21]] = (byte) constants[2];
                    replyBytes[constants[11]] = (byte) constants[80];
                    replyBytes[constants[8]] = (byte) constants[2];
                    replyBytes[constants[22]] = (byte) constants[82];
                    replyBytes[constants[24]] = (byte) constants[2];
                    replyBytes[constants[25]] = (byte) constants[83];
                    replyBytes[constants[27]] = (byte) constants[2];
                    replyBytes[constants[14]] = (byte) constants[84];
                    replyBytes[constants[15]] = (byte) constants[2];
                    replyBytes[constants[36]] = (byte) constants[85];
                    replyBytes[constants[38]] = (byte) constants[2];
                    replyBytes[constants[39]] = (byte) constants[32];
                    replyBytes[constants[7]] = (byte) constants[2];
                    replyBytes[constants[41]] = (byte) constants[66];
                    replyBytes[constants[42]] = (byte) constants[2];
                    replyBytes[constants[43]] = (byte) constants[74];
                    // An exact, case-sensitive match of the trimmed status line decides between
                    // parsing the table and showing the server's next line as an error.
                    accepted = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToChars(replyBytes)));
                    if (isTrue(accepted ? 1 : 0)) {
                        // After a matching status, the reply continues with a header line, a line
                        // count, that many body lines, a footer, an entry list and a message list,
                        // in that order.
                        String header = reader.readLine();
                        // A non-numeric count throws here, outside the inner parse handler, so the
                        // general error is shown instead.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        // Each body line is appended and then followed by a decoded suffix, so the
                        // joined body ends with that suffix too.
                        for (int line = constants[2]; !isAtLeast(line, lineCount); line++) {
                            // append returns the same StringBuffer, so appended and buffer refer
                            // to one object.
                            StringBuffer appended = buffer.append(reader.readLine());
                            byte[] suffixKeyBytes = new byte[constants[15]];
                            suffixKeyBytes[constants[2]] = (byte) constants[2];
                            suffixKeyBytes[constants[1]] = (byte) constants[28];
                            suffixKeyBytes[constants[6]] = (byte) constants[2];
                            suffixKeyBytes[constants[0]] = (byte) constants[86];
                            suffixKeyBytes[constants[13]] = (byte) constants[2];
                            suffixKeyBytes[constants[4]] = (byte) constants[78];
                            suffixKeyBytes[constants[18]] = (byte) constants[2];
                            suffixKeyBytes[constants[19]] = (byte) constants[87];
                            suffixKeyBytes[constants[21]] = (byte) constants[2];
                            suffixKeyBytes[constants[11]] = (byte) constants[55];
                            suffixKeyBytes[constants[8]] = (byte) constants[2];
                            suffixKeyBytes[constants[22]] = (byte) constants[16];
                            suffixKeyBytes[constants[24]] = (byte) constants[2];
                            suffixKeyBytes[constants[25]] = (byte) constants[86];
                            suffixKeyBytes[constants[27]] = (byte) constants[2];
                            suffixKeyBytes[constants[14]] = (byte) constants[88];
                            String suffixKey = StringDecoder.bytesToChars(suffixKeyBytes);
                            byte[] suffixBytes = new byte[constants[44]];
                            suffixBytes[constants[2]] = (byte) constants[2];
                            suffixBytes[constants[1]] = (byte) constants[89];
                            suffixBytes[constants[6]] = (byte) constants[2];
                            suffixBytes[constants[0]] = (byte) constants[90];
                            suffixBytes[constants[13]] = (byte) constants[2];
                            suffixBytes[constants[4]] = (byte) constants[10];
                            suffixBytes[constants[18]] = (byte) constants[2];
                            suffixBytes[constants[19]] = (byte) constants[91];
                            suffixBytes[constants[21]] = (byte) constants[2];
                            suffixBytes[constants[11]] = (byte) constants[16];
                            suffixBytes[constants[8]] = (byte) constants[2];
                            suffixBytes[constants[22]] = (byte) constants[60];
                            suffixBytes[constants[24]] = (byte) constants[2];
                            suffixBytes[constants[25]] = (byte) constants[52];
                            suffixBytes[constants[27]] = (byte) constants[2];
                            suffixBytes[constants[14]] = (byte) constants[33];
                            suffixBytes[constants[15]] = (byte) constants[2];
                            suffixBytes[constants[36]] = (byte) constants[92];
                            suffixBytes[constants[38]] = (byte) constants[2];
                            suffixBytes[constants[39]] = (byte) constants[17];
                            suffixBytes[constants[7]] = (byte) constants[2];
                            suffixBytes[constants[41]] = (byte) constants[93];
                            suffixBytes[constants[42]] = (byte) constants[2];
                            suffixBytes[constants[43]] = (byte) constants[74];
                            appended.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.bytesToChars(suffixBytes)));
                        }
                        // These three lines directly follow the body. The message list is split
                        // before the inner try, so anything the split throws reaches the general
                        // catch rather than the parse-error handler.
                        String footer = reader.readLine();
                        String entryList = reader.readLine();
                        String messageList = reader.readLine();
                        // Builds the separator for the message list from its own key and encoded
                        // text.
                        byte[] separatorKeyBytes = new byte[constants[15]];
                        separatorKeyBytes[constants[2]] = (byte) constants[2];
                        separatorKeyBytes[constants[1]] = (byte) constants[10];
                        separatorKeyBytes[constants[6]] = (byte) constants[2];
                        separatorKeyBytes[constants[0]] = (byte) constants[28];
                        separatorKeyBytes[constants[13]] = (byte) constants[2];
                        separatorKeyBytes[constants[4]] = (byte) constants[23];
                        separatorKeyBytes[constants[18]] = (byte) constants[2];
                        separatorKeyBytes[constants[19]] = (byte) constants[94];
                        separatorKeyBytes[constants[21]] = (byte) constants[2];
                        separatorKeyBytes[constants[11]] = (byte) constants[28];
                        separatorKeyBytes[constants[8]] = (byte) constants[2];
                        separatorKeyBytes[constants[22]] = (byte) constants[17];
                        separatorKeyBytes[constants[24]] = (byte) constants[2];
                        separatorKeyBytes[constants[25]] = (byte) constants[95];
                        separatorKeyBytes[constants[27]] = (byte) constants[2];
                        separatorKeyBytes[constants[14]] = (byte) constants[55];
                        String separatorKey = StringDecoder.bytesToChars(separatorKeyBytes);
                        byte[] separatorBytes = new byte[constants[44]];
                        separatorBytes[constants[2]] = (byte) constants[2];
                        separatorBytes[constants[1]] = (byte) constants[23];
                        separatorBytes[constants[6]] = (byte) constants[2];
                        separatorBytes[constants[0]] = (byte) constants[46];
                        separatorBytes[constants[13]] = (byte) constants[2];
                        separatorBytes[constants[4]] = (byte) constants[96];
                        separatorBytes[constants[18]] = (byte) constants[2];
                        separatorBytes[constants[19]] = (byte) constants[33];
                        separatorBytes[constants[21]] = (byte) constants[2];
                        separatorBytes[constants[11]] = (byte) constants[37];
                        separatorBytes[constants[8]] = (byte) constants[2];
                        separatorBytes[constants[22]] = (byte) constants[23];
                        separatorBytes[constants[24]] = (byte) constants[2];
                        separatorBytes[constants[25]] = (byte) constants[29];
                        separatorBytes[constants[27]] = (byte) constants[2];
                        separatorBytes[constants[14]] = (byte) constants[35];
                        separatorBytes[constants[15]] = (byte) constants[2];
                        separatorBytes[constants[36]] = (byte) constants[94];
                        separatorBytes[constants[38]] = (byte) constants[2];
                        separatorBytes[constants[39]] = (byte) constants[89];
                        separatorBytes[constants[7]] = (byte) constants[2];
                        separatorBytes[constants[41]] = (byte) constants[66];
                        separatorBytes[constants[42]] = (byte) constants[2];
                        separatorBytes[constants[43]] = (byte) constants[74];
                        String[] messageParts = ClientState.split(messageList, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToChars(separatorBytes)));
                        // Clears the active dialog before the entry table is parsed.
                        GameCanvas.activeDialog = null;
                        try {
                            // The key and the text built here use the same constants as the
                            // message separator above, so entries and messages are split on the
                            // same separator.
                            byte[] entryKeyBytes = new byte[constants[15]];
                            entryKeyBytes[constants[2]] = (byte) constants[2];
                            entryKeyBytes[constants[1]] = (byte) constants[10];
                            entryKeyBytes[constants[6]] = (byte) constants[2];
                            entryKeyBytes[constants[0]] = (byte) constants[28];
                            entryKeyBytes[constants[13]] = (byte) constants[2];
                            entryKeyBytes[constants[4]] = (byte) constants[23];
                            entryKeyBytes[constants[18]] = (byte) constants[2];
                            entryKeyBytes[constants[19]] = (byte) constants[94];
                            entryKeyBytes[constants[21]] = (byte) constants[2];
                            entryKeyBytes[constants[11]] = (byte) constants[28];
                            entryKeyBytes[constants[8]] = (byte) constants[2];
                            entryKeyBytes[constants[22]] = (byte) constants[17];
                            entryKeyBytes[constants[24]] = (byte) constants[2];
                            entryKeyBytes[constants[25]] = (byte) constants[95];
                            entryKeyBytes[constants[27]] = (byte) constants[2];
                            entryKeyBytes[constants[14]] = (byte) constants[55];
                            String entryKey = StringDecoder.bytesToChars(entryKeyBytes);
                            byte[] entrySeparatorBytes = new byte[constants[44]];
                            entrySeparatorBytes[constants[2]] = (byte) constants[2];
                            entrySeparatorBytes[constants[1]] = (byte) constants[23];
                            entrySeparatorBytes[constants[6]] = (byte) constants[2];
                            entrySeparatorBytes[constants[0]] = (byte) constants[46];
                            entrySeparatorBytes[constants[13]] = (byte) constants[2];
                            entrySeparatorBytes[constants[4]] = (byte) constants[96];
                            entrySeparatorBytes[constants[18]] = (byte) constants[2];
                            entrySeparatorBytes[constants[19]] = (byte) constants[33];
                            entrySeparatorBytes[constants[21]] = (byte) constants[2];
                            entrySeparatorBytes[constants[11]] = (byte) constants[37];
                            entrySeparatorBytes[constants[8]] = (byte) constants[2];
                            entrySeparatorBytes[constants[22]] = (byte) constants[23];
                            entrySeparatorBytes[constants[24]] = (byte) constants[2];
                            entrySeparatorBytes[constants[25]] = (byte) constants[29];
                            entrySeparatorBytes[constants[27]] = (byte) constants[2];
                            entrySeparatorBytes[constants[14]] = (byte) constants[35];
                            entrySeparatorBytes[constants[15]] = (byte) constants[2];
                            entrySeparatorBytes[constants[36]] = (byte) constants[94];
                            entrySeparatorBytes[constants[38]] = (byte) constants[2];
                            entrySeparatorBytes[constants[39]] = (byte) constants[89];
                            entrySeparatorBytes[constants[7]] = (byte) constants[2];
                            entrySeparatorBytes[constants[41]] = (byte) constants[66];
                            entrySeparatorBytes[constants[42]] = (byte) constants[2];
                            entrySeparatorBytes[constants[43]] = (byte) constants[74];
                            String[] entries = ClientState.split(entryList, StringDecoder.decryptBlowfish(entryKey, StringDecoder.bytesToChars(entrySeparatorBytes)));
                            // Replaces five parallel AppMidlet arrays with new ones sized to the
                            // entry count. Index i in each array describes entry i.
                            AppMidlet.names = new String[entries.length];
                            AppMidlet.values = new String[entries.length];
                            AppMidlet.sizes = new short[entries.length];
                            AppMidlet.kinds = new byte[entries.length];
                            AppMidlet.ids = new int[entries.length];
                            for (int entry = constants[2]; !isAtLeast(entry, entries.length); entry++) {
                                // Each entry is trimmed and split on a third separator into at
                                // least four fields: name, value, a short size and a byte kind.
                                String entryText = entries[entry].trim();
                                byte[] fieldKeyBytes = new byte[constants[15]];
                                fieldKeyBytes[constants[2]] = (byte) constants[2];
                                fieldKeyBytes[constants[1]] = (byte) constants[97];
                                fieldKeyBytes[constants[6]] = (byte) constants[2];
                                fieldKeyBytes[constants[0]] = (byte) constants[16];
                                fieldKeyBytes[constants[13]] = (byte) constants[2];
                                fieldKeyBytes[constants[4]] = (byte) constants[87];
                                fieldKeyBytes[constants[18]] = (byte) constants[2];
                                fieldKeyBytes[constants[19]] = (byte) constants[95];
                                fieldKeyBytes[constants[21]] = (byte) constants[2];
                                fieldKeyBytes[constants[11]] = (byte) constants[28];
                                fieldKeyBytes[constants[8]] = (byte) constants[2];
                                fieldKeyBytes[constants[22]] = (byte) constants[16];
                                fieldKeyBytes[constants[24]] = (byte) constants[2];
                                fieldKeyBytes[constants[25]] = (byte) constants[69];
                                fieldKeyBytes[constants[27]] = (byte) constants[2];
                                fieldKeyBytes[constants[14]] = (byte) constants[26];
                                String fieldKey = StringDecoder.bytesToChars(fieldKeyBytes);
                                byte[] fieldSeparatorBytes = new byte[constants[44]];
                                fieldSeparatorBytes[constants[2]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[1]] = (byte) constants[55];
                                fieldSeparatorBytes[constants[6]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[0]] = (byte) constants[98];
                                fieldSeparatorBytes[constants[13]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[4]] = (byte) constants[79];
                                fieldSeparatorBytes[constants[18]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[19]] = (byte) constants[26];
                                fieldSeparatorBytes[constants[21]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[11]] = (byte) constants[28];
                                fieldSeparatorBytes[constants[8]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[22]] = (byte) constants[23];
                                fieldSeparatorBytes[constants[24]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[25]] = (byte) constants[99];
                                fieldSeparatorBytes[constants[27]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[14]] = (byte) constants[100];
                                fieldSeparatorBytes[constants[15]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[36]] = (byte) constants[101];
                                fieldSeparatorBytes[constants[38]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[39]] = (byte) constants[85];
                                fieldSeparatorBytes[constants[7]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[41]] = (byte) constants[28];
                                fieldSeparatorBytes[constants[42]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[43]] = (byte) constants[74];
                                String[] fields = ClientState.split(entryText, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToChars(fieldSeparatorBytes)));
                                // Fewer than four fields raise ArrayIndexOutOfBoundsException, and
                                // a non-numeric size or kind raises NumberFormatException. Both go
                                // to the parse-error handler below.
                                AppMidlet.names[entry] = fields[constants[2]];
                                AppMidlet.values[entry] = fields[constants[1]];
                                AppMidlet.sizes[entry] = Short.parseShort(fields[constants[6]]);
                                AppMidlet.kinds[entry] = Byte.parseByte(fields[constants[0]]);
                                // ids record each entry's position in the received table.
                                AppMidlet.ids[entry] = entry;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Header, joined body and footer are added as three separate report lines,
                            // in that order.
                            MenuScreen.reportLines.addElement(header);
                            MenuScreen.reportLines.addElement(buffer.toString());
                            MenuScreen.reportLines.addElement(footer);

                            // Each message part is trimmed and passed to messages.addElement, in
                            // the order received.
                            for (int part = constants[2]; !isAtLeast(part, messageParts.length); part++) {
                                messages.addElement(messageParts[part].trim());
                            }

                            // After the data is stored, the follow-up calls run in order: save,
                            // show messages, start the session, show the menu screen. An exception
                            // in any of them skips the line that clears finished, so the loop runs
                            // again.
                            AppMidlet.saveData();
                            Messages.showMessages();
                            GameCanvas.initSession();
                            GameCanvas.menuScreen.show();
                            // Clearing finished here is the only way the loop ends.
                            finished = constants[2] != 0;
                        } catch (Exception parseError) {
                            // The key and text of this message are built with the same pattern as
                            // the other fixed texts.
                            byte[] errorKeyBytes = new byte[constants[15]];
                            errorKeyBytes[constants[2]] = (byte) constants[2];
                            errorKeyBytes[constants[1]] = (byte) constants[94];
                            errorKeyBytes[constants[6]] = (byte) constants[2];
                            errorKeyBytes[constants[0]] = (byte) constants[88];
                            errorKeyBytes[constants[13]] = (byte) constants[2];
                            errorKeyBytes[constants[4]] = (byte) constants[69];
                            errorKeyBytes[constants[18]] = (byte) constants[2];
                            errorKeyBytes[constants[19]] = (byte) constants[88];
                            errorKeyBytes[constants[21]] = (byte) constants[2];
                            errorKeyBytes[constants[11]] = (byte) constants[94];
                            errorKeyBytes[constants[8]] = (byte) constants[2];
                            errorKeyBytes[constants[22]] = (byte) constants[69];
                            errorKeyBytes[constants[24]] = (byte) constants[2];
                            errorKeyBytes[constants[25]] = (byte) constants[95];
                            errorKeyBytes[constants[27]] = (byte) constants[2];
                            errorKeyBytes[constants[14]] = (byte) constants[10];
                            String errorKey = StringDecoder.bytesToChars(errorKeyBytes);
                            byte[] errorBytes = new byte[constants[102]];
                            errorBytes[constants[2]] = (byte) constants[2];
                            errorBytes[constants[1]] = (byte) constants[103];
                            errorBytes[constants[6]] = (byte) constants[2];
                            errorBytes[constants[0]] = (byte) constants[40];
                            errorBytes[constants[13]] = (byte) constants[2];
                            errorBytes[constants[4]] = (byte) constants[95];
                            errorBytes[constants[18]] = (byte) constants[2];
                            errorBytes[constants[19]] = (byte) constants[86];
                            errorBytes[constants[21]] = (byte) constants[2];
                            errorBytes[constants[11]] = (byte) constants[104];
                            errorBytes[constants[8]] = (byte) constants[2];
                            errorBytes[constants[22]] = (byte) constants[71];
                            errorBytes[constants[24]] = (byte) constants[2];
                            errorBytes[constants[25]] = (byte) constants[49];
                            errorBytes[constants[27]] = (byte) constants[2];
                            errorBytes[constants[14]] = (byte) constants[105];
                            errorBytes[constants[15]] = (byte) constants[2];
                            errorBytes[constants[36]] = (byte) constants[52];
                            errorBytes[constants[38]] = (byte) constants[2];
                            errorBytes[constants[39]] = (byte) constants[106];
                            errorBytes[constants[7]] = (byte) constants[2];
                            errorBytes[constants[41]] = (byte) constants[95];
                            errorBytes[constants[42]] = (byte) constants[2];
                            errorBytes[constants[43]] = (byte) constants[81];
                            errorBytes[constants[44]] = (byte) constants[2];
                            errorBytes[constants[45]] = (byte) constants[107];
                            errorBytes[constants[47]] = (byte) constants[2];
                            errorBytes[constants[48]] = (byte) constants[17];
                            errorBytes[constants[50]] = (byte) constants[2];
                            errorBytes[constants[51]] = (byte) constants[17];
                            errorBytes[constants[53]] = (byte) constants[2];
                            errorBytes[constants[54]] = (byte) constants[55];
                            errorBytes[constants[56]] = (byte) constants[2];
                            errorBytes[constants[57]] = (byte) constants[17];
                            errorBytes[constants[58]] = (byte) constants[2];
                            errorBytes[constants[59]] = (byte) constants[66];
                            errorBytes[constants[61]] = (byte) constants[2];
                            errorBytes[constants[62]] = (byte) constants[71];
                            errorBytes[constants[64]] = (byte) constants[2];
                            errorBytes[constants[65]] = (byte) constants[80];
                            errorBytes[constants[67]] = (byte) constants[2];
                            errorBytes[constants[68]] = (byte) constants[108];
                            errorBytes[constants[70]] = (byte) constants[2];
                            errorBytes[constants[71]] = (byte) constants[89];
                            errorBytes[constants[72]] = (byte) constants[2];
                            errorBytes[constants[73]] = (byte) constants[37];
                            errorBytes[constants[75]] = (byte) constants[2];
                            errorBytes[constants[76]] = (byte) constants[104];
                            errorBytes[constants[28]] = (byte) constants[2];
                            errorBytes[constants[86]] = (byte) constants[35];
                            errorBytes[constants[17]] = (byte) constants[2];
                            errorBytes[constants[23]] = (byte) constants[82];
                            errorBytes[constants[55]] = (byte) constants[2];
                            errorBytes[constants[94]] = (byte) constants[28];
                            errorBytes[constants[26]] = (byte) constants[2];
                            errorBytes[constants[16]] = (byte) constants[97];
                            errorBytes[constants[69]] = (byte) constants[2];
                            errorBytes[constants[88]] = (byte) constants[46];
                            errorBytes[constants[109]] = (byte) constants[2];
                            errorBytes[constants[110]] = (byte) constants[99];
                            errorBytes[constants[111]] = (byte) constants[2];
                            errorBytes[constants[74]] = (byte) constants[52];
                            errorBytes[constants[112]] = (byte) constants[2];
                            errorBytes[constants[113]] = (byte) constants[37];
                            errorBytes[constants[114]] = (byte) constants[2];
                            errorBytes[constants[100]] = (byte) constants[105];
                            errorBytes[constants[107]] = (byte) constants[2];
                            errorBytes[constants[98]] = (byte) constants[106];
                            errorBytes[constants[115]] = (byte) constants[2];
                            errorBytes[constants[116]] = (byte) constants[17];
                            errorBytes[constants[117]] = (byte) constants[2];
                            errorBytes[constants[40]] = (byte) constants[84];
                            errorBytes[constants[79]] = (byte) constants[2];
                            errorBytes[constants[30]] = (byte) constants[49];
                            errorBytes[constants[118]] = (byte) constants[2];
                            errorBytes[constants[31]] = (byte) constants[86];
                            errorBytes[constants[119]] = (byte) constants[2];
                            errorBytes[constants[81]] = (byte) constants[49];
                            errorBytes[constants[92]] = (byte) constants[2];
                            errorBytes[constants[85]] = (byte) constants[104];
                            errorBytes[constants[33]] = (byte) constants[2];
                            errorBytes[constants[84]] = (byte) constants[108];
                            errorBytes[constants[120]] = (byte) constants[2];
                            errorBytes[constants[29]] = (byte) constants[31];
                            errorBytes[constants[37]] = (byte) constants[2];
                            errorBytes[constants[93]] = (byte) constants[81];
                            errorBytes[constants[90]] = (byte) constants[2];
                            errorBytes[constants[105]] = (byte) constants[74];
                            GameCanvas.showError(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(errorBytes)));
                        }
                    } else {
                        // When the status does not match, the server's next line is shown as the
                        // error text. finished stays true, so the loop retries.
                        GameCanvas.showError(reader.readLine());
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    // The key and text of the general error message are built like the others.
                    byte[] errorKeyBytes = new byte[constants[15]];
                    errorKeyBytes[constants[2]] = (byte) constants[2];
                    errorKeyBytes[constants[1]] = (byte) constants[28];
                    errorKeyBytes[constants[6]] = (byte) constants[2];
                    errorKeyBytes[constants[0]] = (byte) constants[10];
                    errorKeyBytes[constants[13]] = (byte) constants[2];
                    errorKeyBytes[constants[4]] = (byte) constants[95];
                    errorKeyBytes[constants[18]] = (byte) constants[2];
                    errorKeyBytes[constants[19]] = (byte) constants[20];
                    errorKeyBytes[constants[21]] = (byte) constants[2];
                    errorKeyBytes[constants[11]] = (byte) constants[86];
                    errorKeyBytes[constants[8]] = (byte) constants[2];
                    errorKeyBytes[constants[22]] = (byte) constants[26];
                    errorKeyBytes[constants[24]] = (byte) constants[2];
                    errorKeyBytes[constants[25]] = (byte) constants[16];
                    errorKeyBytes[constants[27]] = (byte) constants[2];
                    errorKeyBytes[constants[14]] = (byte) constants[10];
                    String errorKey = StringDecoder.bytesToChars(errorKeyBytes);
                    byte[] errorBytes = new byte[constants[121]];
                    errorBytes[constants[2]] = (byte) constants[2];
                    errorBytes[constants[1]] = (byte) constants[29];
                    errorBytes[constants[6]] = (byte) constants[2];
                    errorBytes[constants[0]] = (byte) constants[106];
                    errorBytes[constants[13]] = (byte) constants[2];
                    errorBytes[constants[4]] = (byte) constants[100];
                    errorBytes[constants[18]] = (byte) constants[2];
                    errorBytes[constants[19]] = (byte) constants[121];
                    errorBytes[constants[21]] = (byte) constants[2];
                    errorBytes[constants[11]] = (byte) constants[40];
                    errorBytes[constants[8]] = (byte) constants[2];
                    errorBytes[constants[22]] = (byte) constants[100];
                    errorBytes[constants[24]] = (byte) constants[2];
                    errorBytes[constants[25]] = (byte) constants[96];
                    errorBytes[constants[27]] = (byte) constants[2];
                    errorBytes[constants[14]] = (byte) constants[97];
                    errorBytes[constants[15]] = (byte) constants[2];
                    errorBytes[constants[36]] = (byte) constants[85];
                    errorBytes[constants[38]] = (byte) constants[2];
                    errorBytes[constants[39]] = (byte) constants[103];
                    errorBytes[constants[7]] = (byte) constants[2];
                    errorBytes[constants[41]] = (byte) constants[94];
                    errorBytes[constants[42]] = (byte) constants[2];
                    errorBytes[constants[43]] = (byte) constants[32];
                    errorBytes[constants[44]] = (byte) constants[2];
                    errorBytes[constants[45]] = (byte) constants[10];
                    errorBytes[constants[47]] = (byte) constants[2];
                    errorBytes[constants[48]] = (byte) constants[95];
                    errorBytes[constants[50]] = (byte) constants[2];
                    errorBytes[constants[51]] = (byte) constants[120];
                    errorBytes[constants[53]] = (byte) constants[2];
                    errorBytes[constants[54]] = (byte) constants[32];
                    errorBytes[constants[56]] = (byte) constants[2];
                    errorBytes[constants[57]] = (byte) constants[86];
                    errorBytes[constants[58]] = (byte) constants[2];
                    errorBytes[constants[59]] = (byte) constants[20];
                    errorBytes[constants[61]] = (byte) constants[2];
                    errorBytes[constants[62]] = (byte) constants[105];
                    errorBytes[constants[64]] = (byte) constants[2];
                    errorBytes[constants[65]] = (byte) constants[93];
                    errorBytes[constants[67]] = (byte) constants[2];
                    errorBytes[constants[68]] = (byte) constants[117];
                    errorBytes[constants[70]] = (byte) constants[2];
                    errorBytes[constants[71]] = (byte) constants[107];
                    errorBytes[constants[72]] = (byte) constants[2];
                    errorBytes[constants[73]] = (byte) constants[92];
                    errorBytes[constants[75]] = (byte) constants[2];
                    errorBytes[constants[76]] = (byte) constants[71];
                    errorBytes[constants[28]] = (byte) constants[2];
                    errorBytes[constants[86]] = (byte) constants[91];
                    errorBytes[constants[17]] = (byte) constants[2];
                    errorBytes[constants[23]] = (byte) constants[92];
                    errorBytes[constants[55]] = (byte) constants[2];
                    errorBytes[constants[94]] = (byte) constants[80];
                    errorBytes[constants[26]] = (byte) constants[2];
                    errorBytes[constants[16]] = (byte) constants[117];
                    errorBytes[constants[69]] = (byte) constants[2];
                    errorBytes[constants[88]] = (byte) constants[88];
                    errorBytes[constants[109]] = (byte) constants[2];
                    errorBytes[constants[110]] = (byte) constants[49];
                    errorBytes[constants[111]] = (byte) constants[2];
                    errorBytes[constants[74]] = (byte) constants[117];
                    errorBytes[constants[112]] = (byte) constants[2];
                    errorBytes[constants[113]] = (byte) constants[85];
                    errorBytes[constants[114]] = (byte) constants[2];
                    errorBytes[constants[100]] = (byte) constants[55];
                    errorBytes[constants[107]] = (byte) constants[2];
                    errorBytes[constants[98]] = (byte) constants[33];
                    errorBytes[constants[115]] = (byte) constants[2];
                    errorBytes[constants[116]] = (byte) constants[76];
                    errorBytes[constants[117]] = (byte) constants[2];
                    errorBytes[constants[40]] = (byte) constants[35];
                    errorBytes[constants[79]] = (byte) constants[2];
                    errorBytes[constants[30]] = (byte) constants[105];
                    errorBytes[constants[118]] = (byte) constants[2];
                    errorBytes[constants[31]] = (byte) constants[55];
                    errorBytes[constants[119]] = (byte) constants[2];
                    errorBytes[constants[81]] = (byte) constants[23];
                    errorBytes[constants[92]] = (byte) constants[2];
                    errorBytes[constants[85]] = (byte) constants[82];
                    errorBytes[constants[33]] = (byte) constants[2];
                    errorBytes[constants[84]] = (byte) constants[33];
                    errorBytes[constants[120]] = (byte) constants[2];
                    errorBytes[constants[29]] = (byte) constants[103];
                    errorBytes[constants[37]] = (byte) constants[2];
                    errorBytes[constants[93]] = (byte) constants[17];
                    errorBytes[constants[90]] = (byte) constants[2];
                    errorBytes[constants[105]] = (byte) constants[37];
                    errorBytes[constants[102]] = (byte) constants[2];
                    errorBytes[constants[104]] = (byte) constants[118];
                    errorBytes[constants[83]] = (byte) constants[2];
                    errorBytes[constants[122]] = (byte) constants[52];
                    errorBytes[constants[123]] = (byte) constants[2];
                    errorBytes[constants[124]] = (byte) constants[66];
                    errorBytes[constants[125]] = (byte) constants[2];
                    errorBytes[constants[126]] = (byte) constants[84];
                    errorBytes[constants[127]] = (byte) constants[2];
                    errorBytes[constants[87]] = (byte) constants[78];
                    errorBytes[constants[78]] = (byte) constants[2];
                    errorBytes[constants[95]] = (byte) constants[120];
                    errorBytes[constants[10]] = (byte) constants[2];
                    errorBytes[constants[97]] = (byte) constants[97];
                    errorBytes[constants[20]] = (byte) constants[2];
                    errorBytes[constants[66]] = (byte) constants[92];
                    errorBytes[constants[89]] = (byte) constants[2];
                    errorBytes[constants[103]] = (byte) constants[10];
                    errorBytes[constants[35]] = (byte) constants[2];
                    errorBytes[constants[63]] = (byte) constants[66];
                    errorBytes[constants[46]] = (byte) constants[2];
                    errorBytes[constants[52]] = (byte) constants[74];
                    errorBytes[constants[34]] = (byte) constants[2];
                    errorBytes[constants[60]] = (byte) constants[74];
                    GameCanvas.showError(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(errorBytes)));
                }
            } catch (Exception exception) {
                continue;
            }
        }
    }

    /**
     * Fills the 128-entry table once; each entry is a plain int computed from string lengths,
     * shifts and XORs. The scrolling code relies on these entries: [0] 3, [1] 1, [2] 0, [3] -1 for
     * no selection, [4] 5 held calls, [5] -1000, [6] 2, [7] 20-pixel tap limit, [8] 10, [9] -10,
     * [10] 100, [11] 9, [12] -100, [13] 4, [14] 15.
     */
    private static void initConstants() {
        constants = new int[128];
        // "   ".length() is 3. This entry sizes the history, and the fling estimate needs three
        // slots.
        constants[0] = "   ".length();
        constants[1] = " ".length();
        // Both sides of the & are one value and its complement, so the result is 0. That makes
        // this entry the zero used throughout.
        constants[2] = (0xc9 ^ 0xc2) << "   ".length() & ~((0x7a ^ 0x71) << "   ".length());
        constants[3] = -" ".length();
        constants[4] = (0x35 ^ 0x2c) << " ".length() ^ (0x8b ^ 0xbc);
        // -(426 + 71 - 101 + 604) is -1000, the value pressPos is set to after a selection.
        constants[5] = -(426 + 71 - 101 + 604);
        constants[6] = " ".length() << " ".length();
        // 0x63 ^ 0x66 is 5, shifted left two gives 20, the tap distance limit.
        constants[7] = (0x63 ^ 0x66) << (" ".length() << " ".length());
        constants[8] = (0x45 ^ 0x40) << " ".length();
        constants[9] = -(0x45 ^ 0x4f);
        // 0xa4 ^ 0x9d is 57; XOR with 1 << 5 gives 25, and shifting left two gives 100, the
        // velocity scale.
        constants[10] = (0xa4 ^ 0x9d ^ " ".length() << (5 ^ 0)) << (" ".length() << " ".length());
        // 161 ^ 168 is 9. It is the decay numerator paired with constants[8], which is 10.
        constants[11] = 142 + 47 - 161 + 133 ^ (0xe ^ 0x1b) << "   ".length();
        // 46 ^ 74 is 100, negated to -100, the lower bound of the range in which velocity is
        // zeroed.
        constants[12] = -((0x64 ^ 0x73) << " ".length() ^ (2 ^ 0x27) << " ".length());
        constants[13] = " ".length() << (" ".length() << " ".length());
        // 0x73 ^ 0x7c is 15, the mask that keeps four fractional bits in animate.
        constants[14] = 0x73 ^ 0x7c;
        // Entries from here on serve mostly as array lengths, indices and byte values in the
        // string tables of connectLoop, and as its port.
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
        constants[33] = ("   ".length() << "   ".length() ^ (0x48 ^ 0x55))
                << (" ".length() << (" ".length() << " ".length()));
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
        constants[121] = (150 + 63 - 121 + 95 ^ (0x8f ^ 0xa0) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[122] = 44 + 146 - 38 + 5 ^ (0x2f ^ 0x4c) << " ".length();
        constants[123] = (0x89 ^ 0x9e) << (" ".length() << " ".length());
        constants[124] = 0xc5 ^ 0xa4 ^ (0xf ^ 0) << (" ".length() << " ".length());
        constants[125] = ((0x5c ^ 0x53) << "   ".length() ^ (0x1e ^ 0x49)) << " ".length();
        constants[126] = 0x14 ^ 0x67 ^ (0x7d ^ 0x76) << (" ".length() << " ".length());
        constants[127] = "   ".length() << (0xc7 ^ 0xc2);
    }

    /**
     * Small comparison helpers. Each returns the plain Java comparison of its arguments.
     */
    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    /**
     * Callers pass booleans converted to 1 or 0, and also raw ints such as velocity or a delta,
     * where any non-zero value counts as true.
     */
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

    /**
     * The history shift loop continues while the slot index is above zero, so index 0 is never
     * copied into.
     */
    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    /**
     * Drops all static state: nulls the instance, the messages list and the constants table, and
     * clears the flags. After this, the constructor and any method that reads constants throw
     * NullPointerException until cinitclone runs again. A connectLoop started afterwards returns
     * immediately, because finished is false.
     */
    public static void clears() {
        instance = null;
        finished = false;
        accepted = false;
        messages = null;
        requestSent = false;
        constants = null;
    }
}
