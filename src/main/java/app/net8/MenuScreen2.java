/*
 * Runs a horizontally scrolling menu of Widget items. setItems lays the items out as a row of
 * fixed-width cells. Each frame, tick reads keys and pointer drags to move focus, scroll or fling;
 * animate eases the shared scroll position and fires the chosen item after a short countdown;
 * paint draws icons and wrapped labels shifted by that position. Scroll state and icons are
 * static, so every instance shares them, and onResult handles deleting a stored server entry by
 * rebuilding the list. connectToServer is a separate blocking loop that logs in over a socket,
 * reads a text reply into messages, an update index and serverList, and repeats until one pass
 * succeeds.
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
 * Implements ResultListener so the delete popup it builds can route its action back into onResult
 * here.
 */
public final class MenuScreen2 implements ResultListener {
    /**
     * Current menu entries as Widgets; set only by a non-empty setItems and rebuilt in place by
     * onResult, so paint and tick need setItems to have run first.
     */
    private ServerLink5 items;
    /**
     * Entry run by keyPressed slot 12 when its actionId is positive; otherwise that key only
     * starts the close countdown.
     */
    private Widget defaultItem;
    /**
     * Null on touch screens; on key devices it sits near the lower right corner, and moving to it
     * closes the menu like keyPressed slot 13.
     */
    private Widget backButton;
    /**
     * Delete entry built fresh on each tick for a focused stored server, or null; keyPressed slot
     * 5 runs it instead of starting the close countdown.
     */
    private Widget popupItem;
    /**
     * Index of the highlighted item, or -1 when none is highlighted; touch mode starts at -1 and
     * any drag movement resets it to -1.
     */
    public int focusIndex;
    /**
     * Left edge of the first cell: the row is centred, but never starts left of x = 1.
     */
    private int startX;
    private int baseY;
    private int itemSpacing;
    /**
     * itemSpacing and panelHeight are both 60 after setItems, so each cell is a square of that
     * size.
     */
    private int panelHeight;
    /**
     * Current top of the row when drawing; setItems starts it at baseY.
     */
    private int drawY;
    /**
     * Goal scroll position in pixels, kept within 0..scrollMax; scrollTarget is the value paint
     * draws with, animate eases it toward this one, and a drag may push it past the ends.
     */
    private static int scrollOffset;
    private static int scrollTarget;
    /**
     * Row width minus screen width, raised to 0 by setItems when the row fits on screen.
     */
    private static int scrollMax;
    private static int scrollSpeed;
    private static Image normalIcon;
    private static Image selectedIcon;
    /**
     * While true, the close keys and the outside release leave the menu open.
     */
    boolean dirty;
    /**
     * When set, closing by key sends a packet first and then clears this flag.
     */
    public boolean pendingAction;
    /**
     * Width of the touch hit rectangle starting at startX: the row width minus 1, capped at the
     * screen width minus 2.
     */
    private int maxScroll;
    /**
     * Ticks the pointer has been held during the current drag.
     */
    private int stepCounter;
    /**
     * Pointer x where the drag began, or -1000 once a press-and-hold has picked an item, which
     * keeps the release from passing the tap test.
     */
    private int animStep;
    // most recent pointer x samples, newest first
    private int[] history;
    /**
     * True between a press inside the row and its release; fling and easing in animate pause while
     * it holds.
     */
    private boolean animating;
    /**
     * Set when a press lands while a fling is still moving; it blocks the tap, hold-pick and fling
     * cases that check it.
     */
    private boolean flipped;
    /**
     * Countdown run down by animate; when it reaches 0 the menu closes and the focused item is
     * activated.
     */
    private int phase;
    /**
     * Fling speed in hundredths of a pixel per animate call.
     */
    private int velocity;
    /**
     * While positive, releases outside the row do not close the menu; tick lowers it by 1 each
     * call.
     */
    public byte cooldown;
    /**
     * delta and remainder carry the easing step in sixteenths of a pixel between animate calls.
     */
    private int delta;
    private int remainder;
    /**
     * Menu is active; tick does nothing while false, and closing by key, the outside release and
     * the end of the phase countdown all clear it.
     */
    public boolean scrolling;
    /**
     * Ends the connectToServer loop; set only after a fully parsed reply.
     */
    public static boolean stopped;
    /**
     * Whether the last reply's first line matched the expected login answer.
     */
    public static boolean loggedIn;
    /**
     * Server names collected by connectToServer, added only after the whole update index has
     * parsed.
     */
    public static ServerLink5 serverList;
    /**
     * Set once the first handshake is written; from then on retries no longer show the waiting
     * screen.
     */
    public static boolean handshakeSent;
    private static int[] constants;

    static {
        Static.regClass(104);
        cinitclone();
    }

    /**
     * Fills constants before anything else reads them, then loads the normal and selected icons
     * from names produced by StringDecoder and creates an empty serverList; clears undoes all of
     * this, so this method has to run again before the class is reused.
     */
    public static void cinitclone() {
        initConstants();
        normalIcon = GameCanvas.loadImage(StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        selectedIcon = GameCanvas.loadImage(StringDecoder.decryptBlowfish(
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        serverList = new ServerLink5();
    }

    /**
     * Reads constants, so cinitclone must have run; history gets 3 slots, which is what the
     * three-step fling estimate in tick reads.
     */
    public MenuScreen2() {
        this.defaultItem = new Widget(Resources.selectLabel, constants[0]);
        Widget backButtonWidget;
        if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
            backButtonWidget = null;
        } else {
            // Placed 71 pixels from the right edge and one pixel below the top of the bottom tile
            // row.
            backButtonWidget =
                    new Widget(
                            Resources.backLabel,
                            constants[0],
                            GameCanvas.screenWidth - constants[1],
                            GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[2]);
        }
        this.backButton = backButtonWidget;
        this.popupItem = null;
        this.history = new int[constants[3]];
    }

    /**
     * Lays out a new list only when it is non-empty; an empty list just clears dirty and
     * pendingAction, hides notices and leaves the old items, layout and scrolling flag as they
     * were.
     */
    public final void setItems(ServerLink5 itemList) {
        this.dirty = constants[0] != 0;
        this.pendingAction = constants[0] != 0;
        ChatBubble.current = null;
        ScreenNotice.hide();
        if (isNonZero(itemList.size())) {
            this.items = itemList;
            this.itemSpacing = constants[4];
            this.panelHeight = constants[4];
            // Labels wider than 52 pixels (cell 60 minus 8) are wrapped into tags, which paint
            // draws line by line.
            for (int i = constants[0]; !intAtLeast(i, itemList.size()); i++) {
                Widget item = (Widget) itemList.elementAt(i);
                if (intGreater(
                        BitmapFont.fontO.measure(item.label), this.itemSpacing - constants[5])) {
                    item.tags =
                            BitmapFont.fontO.splitLines(
                                    item.label, this.itemSpacing - constants[5]);
                }
            }
            // Centres the row: with a 240-pixel screen and 3 items, (240 - 180) / 2 = 30; with 5
            // items the result is -30 and the check below raises it to 1.
            this.startX = (GameCanvas.screenWidth - itemList.size() * this.itemSpacing) / constants[6];
            if (intLess(this.startX, constants[2])) {
                this.startX = constants[2];
            }
            // Row sits just above the bottom bar plus one pixel, and 3 pixels higher still on
            // touch screens.
            this.baseY = GameCanvas.screenHeight - this.panelHeight - (Painter.barHeight + constants[2]);
            if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
                this.baseY -= constants[3];
            }
            this.drawY = this.baseY;
            this.scrolling = constants[2] != 0;
            this.focusIndex = constants[0];
            // With 3 items on a 240-pixel screen this is -60, so it becomes 0 and the row cannot
            // scroll.
            scrollMax = (this.items.size() * this.itemSpacing - GameCanvas.screenWidth);
            if (isNegative(scrollMax)) {
                scrollMax = constants[0];
            }
            scrollOffset = constants[0];
            scrollTarget = constants[0];
            scrollSpeed = constants[7];
            this.maxScroll = itemList.size() * this.itemSpacing - constants[2];
            if (intGreater(this.maxScroll, GameCanvas.screenWidth - constants[6])) {
                this.maxScroll = GameCanvas.screenWidth - constants[6];
            }
            // Touch mode starts with nothing highlighted, so no cell shows the selected icon until
            // a tap or hold picks one.
            if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
                this.focusIndex = constants[8];
            }
        }
    }

    /**
     * Runs one frame of input while scrolling is true: key slots first in a fixed priority, then
     * the popup lookup, the key-driven scroll, and the pointer drag, release and fling cases. At
     * the end it clears the key arrays, except when the outside-release case returns early.
     */
    public final void tick() {
        int step = 0;
        if (isNonZero(this.scrolling ? 1 : 0)) {
            if (isPositive(this.cooldown)) {
                this.cooldown = (byte) (this.cooldown - constants[2]);
            }

            // Slots 2 or 4 move focus left and slots 8 or 6 move it right, each wrapping around;
            // only when neither pair is pressed are slots 5, 12 and 13 checked, in that order.
            if (isZero(GameCanvas.keyPressed[constants[6]] ? 1 : 0)
                    && isZero(GameCanvas.keyPressed[constants[9]] ? 1 : 0)) {
                if (isZero(GameCanvas.keyPressed[constants[5]] ? 1 : 0)
                        && isZero(GameCanvas.keyPressed[constants[10]] ? 1 : 0)) {
                    if (isNonZero(GameCanvas.keyPressed[constants[11]] ? 1 : 0)) {
                        // Slot 5 runs the popup through World when World is its handler, otherwise
                        // through onResult here; with no popup it starts a two-call close
                        // countdown.
                        if (isNotNull(this.popupItem)) {
                            if (isPositive(this.popupItem.actionId)) {
                                if (refEquals(this.popupItem.handler, World.getInstance())) {
                                    World.getInstance().onResult(this.popupItem.actionId, this.popupItem.actionData);
                                } else {
                                    onResult(this.popupItem.actionId, this.popupItem.actionData);
                                }
                            }
                        } else {
                            this.phase = constants[6];
                        }
                    } else if (isNonZero(GameCanvas.keyPressed[constants[12]] ? 1 : 0)) {
                        if (isPositive(this.defaultItem.actionId)) {
                            onResult(this.defaultItem.actionId, this.defaultItem.actionData);
                        } else {
                            this.phase = constants[6];
                        }
                    } else if (isZero(this.dirty ? 1 : 0)
                            && (!isZero(GameCanvas.keyPressed[constants[13]] ? 1 : 0)
                                    || isNonZero(GameCanvas3.canMoveTo(this.backButton) ? 1 : 0))) {
                        this.scrolling = constants[0] != 0;
                        ScreenNotice.hide();
                        if (isNonZero(this.pendingAction ? 1 : 0)) {
                            PacketSender.getInstance()
                                    .sendByteTriple(
                                            (byte) constants[2],
                                            Player.current().target.id,
                                            GameCanvas.popupMenu.focusIndex,
                                            constants[0]);
                            this.pendingAction = constants[0] != 0;
                        }
                    }
                } else {
                    // step marks a key move so the scroll code below recentres on the new focus.
                    step = constants[2];

                    int i = this.focusIndex + constants[2];
                    this.focusIndex = i;
                    if (intGreater(this.focusIndex, this.items.size() - constants[2])) {
                        this.focusIndex = constants[0];
                    }
                }
            } else {
                step = constants[2];

                int i = this.focusIndex - constants[2];
                this.focusIndex = i;
                if (isNegative(this.focusIndex)) {
                    this.focusIndex = this.items.size() - constants[2];
                }
            }
            // Rebuilt every tick, so the delete entry exists only while a matching item stays
            // focused and tags are highlighted on a key device.
            this.popupItem = null;
            if (isNonZero(World.highlightTags ? 1 : 0)
                    && isZero(GameCanvas.touchEnabled ? 1 : 0)) {
                Object serverLinkObj = null;
                ServerLink server;
                if (intNotEquals(this.focusIndex, constants[8])) {

                    Widget focused =
                            (Widget) this.items.elementAt(this.focusIndex);
                    // Only stored servers whose port field equals 2 get the delete entry, with
                    // action 1000 and the server as its data, which onResult handles.
                    if (isNotNull(server = ClientState.getInstance().findItem(focused.label))
                            && intEquals(server.port, constants[6]))
                            {
                        this.popupItem = new Widget(Resources.deleteLabel, this, constants[14], server);
                    }
                }
            }
            if (isNonZero(step)) {

                int i = this.focusIndex;

                // Puts the focused cell's right edge at the screen centre, e.g. focus 3 on a
                // 240-pixel screen gives 180 + 60 - 120 = 120, then clamped to 0..scrollMax.
                scrollOffset =
                        i * this.itemSpacing
                                + this.itemSpacing
                                - GameCanvas.screenWidth / constants[6];
                if (intGreater(scrollOffset, scrollMax)) {
                    scrollOffset = scrollMax;
                }
                if (isNegative(scrollOffset)) {
                    scrollOffset = constants[0];
                }
                // At the first or last item scrollTarget jumps straight to the goal, so a
                // wrap-around does not ease across the whole row; other key moves are eased by
                // animate.
                if (!intNotEquals(this.focusIndex, this.items.size() - constants[2])
                        || isZero(this.focusIndex)) {
                    scrollTarget = scrollOffset;
                }
            }

            // A release outside the row closes the menu once cooldown has run out, unless dirty is
            // set or a drag is active; it consumes pointerUp and returns before the key arrays are
            // cleared.
            if (isNonPositive(this.cooldown)) {
                if (isZero(this.dirty ? 1 : 0)
                        && isNonZero(GameCanvas.pointerUp ? 1 : 0)
                        && isZero(GameCanvas.isPointerInRectRaw(this.startX, this.baseY, this.maxScroll, this.panelHeight) ? 1 : 0)
                        && isZero(this.animating ? 1 : 0)) {
                    this.stepCounter = this.animStep = constants[0];
                    this.animating = this.scrolling = GameCanvas.pointerUp = constants[0] != 0;
                    return;
                }
            }
            // A press inside the row starts a drag: every history slot takes the press x so the
            // first deltas are 0, and any running fling is stopped.
            if (isNonZero(GameCanvas.pointerDown ? 1 : 0)) {
                if (isZero(this.animating ? 1 : 0)
                        && isNonZero(GameCanvas.isPointerInRectRaw(this.startX, this.baseY, this.maxScroll, this.panelHeight) ? 1 : 0)) {
                    for (int i = constants[0];
                            !intAtLeast(i, this.history.length);
                            i++) {
                        this.history[i] = GameCanvas.pointerX;
                    }
                    this.animStep = GameCanvas.pointerX;
                    this.animating = constants[2] != 0;
                    this.flipped =
                            (isNonZero(this.velocity)
                                            ? constants[2]
                                            : constants[0]
                                                    & 1)
                                    != 0;
                    this.velocity = constants[0];
                } else if (isNonZero(this.animating ? 1 : 0)) {
                    // Held more than 5 ticks without moving and not a fling-stopping press: the
                    // item under the pointer is picked, e.g. scrollOffset 0, pointer 100 and
                    // startX 30 give (0 + 100 - 30) / 60 = 1.
                    this.stepCounter += constants[2];
                    if (intGreater(this.stepCounter, constants[11])
                            && intEquals(this.animStep, GameCanvas.pointerX)
                            && isZero(this.flipped ? 1 : 0)) {
                        this.animStep = constants[15];
                        this.focusIndex = (scrollOffset + GameCanvas.pointerX - this.startX) / this.itemSpacing;
                    }
                    // deltaX is the movement since the previous tick; any movement drops the
                    // highlight to -1.
                    int deltaX = GameCanvas.pointerX - this.history[constants[0]];
                    if (isNonZero(deltaX) && intNotEquals(this.focusIndex, constants[8])) {
                        this.focusIndex = constants[8];
                    }

                    // Shifts history one slot older before the new x is stored at slot 0.
                    for (int jx = this.history.length - constants[2];
                            !isNonPositive(jx);
                            jx--) {
                        this.history[jx] = this.history[jx - constants[2]];
                    }
                    this.history[constants[0]] = GameCanvas.pointerX;
                    // scrollOffset follows the finger within 0..scrollMax, while scrollTarget, the
                    // drawn position, keeps following past the ends.
                    scrollOffset -= deltaX;
                    if (isNegative(scrollOffset)) {

                        scrollOffset = constants[0];
                    }
                    if (intGreater(scrollOffset, scrollMax)) {

                        scrollOffset = scrollMax;
                    }
                    // dragging past either end moves at half speed
                    if (!isNonNegative(scrollTarget) || intGreater(scrollTarget, scrollMax)) {
                        deltaX /= constants[6];
                    }
                    scrollTarget -= deltaX;
                }
            }
            // A released drag ends in one of three outcomes: a tap, a hold whose picked item now
            // fires, or a fling or snap-back when nothing is highlighted.
            if (isNonZero(GameCanvas.pointerUp ? 1 : 0) && isNonZero(this.animating ? 1 : 0)) {
                int speedX = GameCanvas.pointerX - this.history[constants[0]];
                GameCanvas.pointerUp = constants[0] != 0;
                // a short, nearly motionless touch counts as a tap on an item
                if (intLess(ConnectionLoop.abs(speedX), constants[16])
                        && intLess(ConnectionLoop.abs(GameCanvas.pointerX - this.animStep), constants[16])
                        && isZero(this.flipped ? 1 : 0)) {

                    // Tap: the goal is set to the drawn position so easing stops, the cell under
                    // the pointer becomes focus, and phase 10 lets animate fire it after ten
                    // calls.
                    this.velocity = constants[0];
                    scrollOffset = scrollTarget;
                    this.animStep = constants[15];
                    this.focusIndex = (scrollOffset + GameCanvas.pointerX - this.startX) / this.itemSpacing;
                    this.phase = constants[17];
                    this.stepCounter = constants[0];
                } else if (intNotEquals(this.focusIndex, constants[8])
                        && intGreater(this.stepCounter, constants[11])) {
                    // A hold that already picked an item fires it on the next animate call.
                    this.phase = constants[2];
                    this.stepCounter = constants[0];
                } else if (intEquals(this.focusIndex, constants[8])
                        && isZero(this.flipped ? 1 : 0)) {
                    // Released while pulled past an end: the goal snaps to that end and animate
                    // eases the row back.
                    if (isNegative(scrollTarget)) {
                        scrollOffset = constants[0];
                    } else if (intGreater(scrollTarget, scrollMax)) {
                        scrollOffset = scrollMax;
                    } else {
                        // fling speed from the last pointer samples, clamped to +-10
                        int x0 = GameCanvas.pointerX;
                        int xm1 = this.history[constants[0]];
                        int xm2 = this.history[constants[2]];
                        int xm3 = this.history[constants[6]];
                        // The three differences telescope to x0 - xm3, the movement over the last
                        // three ticks; negating and scaling by 100 makes the row keep moving the
                        // way the finger went.
                        int velocityResult =
                                x0 - xm1 + (xm1 - xm2) + (xm2 - xm3);
                        if (intGreater(velocityResult, constants[17])) {
                            velocityResult = constants[17];
                        } else if (intLess(velocityResult, constants[18])) {
                            velocityResult = constants[18];
                        } else {
                            velocityResult =
                                    velocityResult
                                            * constants[0]
                                            & constants[0];
                        }
                        this.velocity = -velocityResult * constants[19];
                    }
                }
                // Every release ends the drag and resets the hold counter.
                this.animating = constants[0] != 0;
                this.stepCounter = constants[0];
                GameCanvas.pointerUp = constants[0] != 0;
            }
            GameCanvas.resetKeyPressed();
            GameCanvas.resetKeyHeld();
        }
    }

    /**
     * Resets any translation to the origin, then shifts left by scrollTarget, so cell i is drawn
     * at startX + i * 60 in row coordinates; key devices draw the whole row 23 pixels higher than
     * touch screens. Exceptions are printed and drawing for that frame stops there.
     */
    public final void paint(ScaledGraphics g) {
        try {
            g.translate(-g.getOffsetX(), -g.getOffsetY());
            g.translate(-scrollTarget, constants[0]);
            if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
                for (int i = constants[0]; !intAtLeast(i, this.items.size()); i++) {
                    if (intEquals(i, this.focusIndex)) {
                        g.drawImage(
                                selectedIcon,
                                this.startX
                                        + i * this.itemSpacing
                                        + constants[2],
                                this.drawY + constants[2],
                                constants[0]);
                    } else {
                        g.drawImage(
                                normalIcon,
                                this.startX
                                        + i * this.itemSpacing
                                        + constants[2],
                                this.drawY + constants[2],
                                constants[0]);
                    }
                    String[] labels;
                    if (isNull(labels =
                            ((Widget) this.items.elementAt(i)).tags)) {
                        labels = new String[constants[2]];
                        labels[constants[0]] = ((Widget) this.items.elementAt(i)).label;
                    }
                    // Centres the label block vertically in the cell: two 14-pixel lines give
                    // drawY + (60 - 28) / 2 + 1 = drawY + 17.
                    int yOffset =
                            this.drawY
                                    + (this.panelHeight - labels.length * constants[20]) / constants[6]
                                    + constants[2];
                    // Each line sits 14 pixels below the previous one, positioned 2 pixels left of
                    // the cell's centre.
                    for (int j = constants[0];
                            !intAtLeast(j, labels.length);
                            j++) {
                        // With highlightTags on, labels that ClientState knows blink: frameCounter
                        // % 10 above 5, that is 4 of every 10 frames, uses fontE and the rest use
                        // fontO.
                        if (isNonZero(World.highlightTags ? 1 : 0)) {
                            if (isNonZero(
                                    ClientState.getInstance().containsName(labels[j]) ? 1 : 0)) {
                                if (intGreater(GameCanvas.frameCounter % constants[17], constants[11])) {
                                    BitmapFont.fontE.drawString(
                                            g,
                                            labels[j],

                                            this.startX + i * this.itemSpacing + this.itemSpacing / constants[6] - constants[6],
                                            yOffset + j * constants[20],
                                            constants[6]);
                                } else {
                                    BitmapFont.fontO.drawString(
                                            g,
                                            labels[j],
                                            this.startX + i * this.itemSpacing + this.itemSpacing / constants[6] - constants[6],
                                            yOffset + j * constants[20],
                                            constants[6]);
                                }
                            } else {
                                BitmapFont.fontO.drawString(
                                        g,
                                        labels[j],
                                        this.startX + i * this.itemSpacing + this.itemSpacing / constants[6] - constants[6],
                                        yOffset + j * constants[20],
                                        constants[6]);
                            }
                        } else {
                            BitmapFont.fontO.drawString(
                                    g,
                                    labels[j],
                                    this.startX + i * this.itemSpacing + this.itemSpacing / constants[6] - constants[6],
                                    yOffset + j * constants[20],
                                    constants[6]);
                        }
                    }
                }
            } else {
                // Same layout as the touch branch, raised by 23 pixels.
                for (int i = constants[0]; !intAtLeast(i, this.items.size()); i++) {
                    if (intEquals(i, this.focusIndex)) {
                        g.drawImage(
                                selectedIcon,
                                this.startX
                                        + i * this.itemSpacing
                                        + constants[2],
                                this.drawY + constants[2] - constants[21],
                                constants[0]);
                    } else {
                        g.drawImage(
                                normalIcon,
                                this.startX
                                        + i * this.itemSpacing
                                        + constants[2],
                                this.drawY + constants[2] - constants[21],
                                constants[0]);
                    }
                    String[] labels;
                    if (isNull(labels =
                            ((Widget) this.items.elementAt(i)).tags)) {
                        labels = new String[constants[2]];
                        labels[constants[0]] = ((Widget) this.items.elementAt(i)).label;
                    }
                    int yOffset =
                            this.drawY
                                    + (this.panelHeight - labels.length * constants[20]) / constants[6]
                                    + constants[2]
                                    - constants[21];
                    for (int j = constants[0];
                            !intAtLeast(j, labels.length);
                            j++) {
                        if (isNonZero(World.highlightTags ? 1 : 0)) {
                            if (isNonZero(
                                    ClientState.getInstance().containsName(labels[j]) ? 1 : 0)) {
                                if (intGreater(GameCanvas.frameCounter % constants[17], constants[11])) {
                                    BitmapFont.fontE.drawString(
                                            g,
                                            labels[j],

                                            this.startX + i * this.itemSpacing + this.itemSpacing / constants[6] - constants[6],
                                            yOffset + j * constants[20],
                                            constants[6]);
                                } else {
                                    BitmapFont.fontO.drawString(
                                            g,
                                            labels[j],
                                            this.startX + i * this.itemSpacing + this.itemSpacing / constants[6] - constants[6],
                                            yOffset + j * constants[20],
                                            constants[6]);
                                }
                            } else {
                                BitmapFont.fontO.drawString(
                                        g,
                                        labels[j],
                                        this.startX + i * this.itemSpacing + this.itemSpacing / constants[6] - constants[6],
                                        yOffset + j * constants[20],
                                        constants[6]);
                            }
                        } else {
                            BitmapFont.fontO.drawString(
                                    g,
                                    labels[j],
                                    this.startX + i * this.itemSpacing + this.itemSpacing / constants[6] - constants[6],
                                    yOffset + j * constants[20],
                                    constants[6]);
                        }
                    }
                }
            }
            g.translate(-g.getOffsetX(), -g.getOffsetY());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs once per frame after tick: moves the fling, eases the drawn position toward the goal
     * and counts phase down to fire the focused item; fling and easing wait while a drag is
     * active.
     */
    public final void animate() {
        if (isNonZero(this.velocity) && isZero(this.animating ? 1 : 0)) {
            // Adds velocity / 100 pixels; at either end the fling clamps scrollOffset but leaves
            // scrollTarget to ease there, and inside the range both move together.
            if (isNegative(scrollOffset += this.velocity / constants[19])) {
                scrollOffset = constants[0];
            } else if (intGreater(scrollOffset, scrollMax)) {
                scrollOffset = scrollMax;
            } else {
                scrollTarget = scrollOffset;
            }
            // Decays by 9/10 per call and stops once under one pixel per call: -1000 moves 10
            // pixels, then -900, -810, -729 and so on until the magnitude drops below 100.
            this.velocity = this.velocity * constants[22] / constants[17];
            if (intLess(this.velocity, constants[19])
                    && intGreater(this.velocity, constants[23])) {
                this.velocity = constants[0];
            }
        }
        // move scrollTarget a quarter of the way towards scrollOffset, keeping the fraction in remainder
        if (intNotEquals(scrollTarget, scrollOffset) && isZero(this.animating ? 1 : 0)) {
            // For a gap of 10, delta is 40, the remainder of 40 adds 2 and keeps 8; next call the
            // gap is 8, delta 32, the remainder is 40 again and adds 2, so no fraction is lost
            // between calls.
            this.delta = scrollOffset - scrollTarget << constants[6];
            this.remainder += this.delta;
            scrollTarget += this.remainder >> constants[9];
            this.remainder &= constants[24];
        }
        if (intGreater(this.drawY, this.baseY)) {
            int slide;
            if (intLess(slide = this.drawY - this.baseY >> constants[2], constants[2])) {
                slide = constants[2];
            }
            this.drawY -= slide;
        }
        if (isNonZero(scrollSpeed) && isNegative(scrollSpeed >>= constants[2])) {
            scrollSpeed = constants[0];
        }
        // While counting down, tag highlighting is switched off; at 0 the menu deactivates and the
        // focused item is activated if its index is in range.
        if (isPositive(this.phase)) {
            this.phase -= constants[2];
            World.highlightTags = constants[0] != 0;
            if (isZero(this.phase)) {
                this.scrolling = constants[0] != 0;
                Widget item;
                // a tap let go just past the last item gives the index after it: nothing is chosen
                if (isNonNegative(this.focusIndex) && intLess(this.focusIndex, this.items.size())
                        && isNotNull(item = (Widget) this.items.elementAt(this.focusIndex))) {
                    item.activate();
                }
            }
        }
    }

    @Override
    public final void onResult(int actionType, Object param) {
        if (intEquals(actionType, constants[14])) {
            ServerLink server = (ServerLink) param;
            this.items.removeAllElements();
            ClientState.getInstance().removeName(server.host);
            ClientState.getInstance().items.removeElement(server);
            for (int i = constants[0];
                    !intAtLeast(i, ClientState.getInstance().items.size());
                    i++) {
                ServerLink s2 =
                        (ServerLink) ClientState.getInstance().items.elementAt(i);
                this.items.addElement(new Widget(s2.host, null, constants[25], new Integer(i)));
            }
            this.items.addElement(new Widget(Resources.newEntryLabel, null, constants[26], null));
            this.items.addElement(new Widget(Resources.exitLabel, null, constants[27], null));
            // Labels are wrapped at 52 pixels as in setItems, and the scroll goal is recomputed
            // for the current focus the same way tick does after a key move.
            for (int j = constants[0];
                    !intAtLeast(j, this.items.size());
                    j++) {
                Widget item = (Widget) this.items.elementAt(j);
                if (intGreater(
                        BitmapFont.fontO.measure(item.label), this.itemSpacing - constants[5])) {
                    item.tags =
                            BitmapFont.fontO.splitLines(
                                    item.label, this.itemSpacing - constants[5]);
                }
            }
            scrollMax = this.items.size() * this.itemSpacing - GameCanvas.screenWidth;

            int i = this.focusIndex;

            scrollOffset =
                    i * this.itemSpacing
                            + this.itemSpacing
                            - GameCanvas.screenWidth / constants[6];
            if (intGreater(scrollOffset, scrollMax)) {
                scrollOffset = scrollMax;
            }
            if (isNegative(scrollOffset)) {
                scrollOffset = constants[0];
            }
            if (!intNotEquals(this.focusIndex, this.items.size() - constants[2])
                    || isZero(this.focusIndex)) {
                scrollTarget = scrollOffset;
            }
        }
    }

    /**
     * Blocks the calling thread, waiting 3120 ms before each attempt until one reply is fully
     * read; each attempt opens a socket to a host from StringDecoder on port constants[28], sends
     * LobbyScreen.handshake and checks the first reply line. Socket, read and parse failures show
     * a prompt and the loop goes round again; an interrupted sleep is swallowed silently.
     */
    public static void connectToServer() {
        while (isZero(stopped ? 1 : 0)) {
            try {
                if (isZero(handshakeSent ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                Thread.sleep(3120L);

                String host =
                        StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(
                                        StringDecoder.decryptBlowfish(
                                                "",
                                                "")),
                                StringDecoder.decodeString(
                                        StringDecoder.decryptBlowfish(
                                                "",
                                                "")));
                int port = constants[28];
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream rawOut = socket.getOutputStream();
                    PrintWriter out =
                            new PrintWriter(
                                    new OutputStreamWriter(rawOut, StandardCharsets.UTF_8),
                                    constants[2] != 0);
                    InputStream rawIn = socket.getInputStream();
                    BufferedReader in =
                            new BufferedReader(
                                    new InputStreamReader(rawIn, StandardCharsets.UTF_8));
                    // loggedIn is cleared just before the check, so the handshake is written on
                    // every attempt; handshakeSent only stops later waiting screens.
                    loggedIn = constants[0] != 0;
                    if (isZero(loggedIn ? 1 : 0)) {
                        out.println(LobbyScreen.handshake);
                        handshakeSent = constants[2] != 0;
                    }
                    loggedIn = in.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    if (isNonZero(loggedIn ? 1 : 0)) {
                        // After a matching first line the reply holds a header line, a line count,
                        // that many body lines each followed by a fixed separator, a footer, the
                        // update index line and the server list line; a non-numeric count lands in
                        // the outer handler.
                        String header = in.readLine();

                        int count = Integer.parseInt(in.readLine());
                        StringBuffer body = new StringBuffer();
                        for (int i = constants[0]; !intAtLeast(i, count); i++) {
                            body.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

                        }
                        String footer = in.readLine();
                        String indexData = in.readLine();

                        String serverInfo = in.readLine();
                        String[] servers = Network.split(serverInfo, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        GameCanvas.overlay = null;
                        try {

                            String[] entries = Network.split(indexData, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            // The UpdateMidlet tables are replaced with arrays sized to the entry
                            // count; each entry must split into at least four fields (name, path,
                            // a short size, a byte flag), or the pass fails into the prompt below.
                            UpdateMidlet.entryNames = new String[entries.length];
                            UpdateMidlet.entryPaths = new String[entries.length];
                            UpdateMidlet.entrySizes = new short[entries.length];
                            UpdateMidlet.entryFlags = new byte[entries.length];
                            UpdateMidlet.entryIndices = new int[entries.length];
                            for (int k = constants[0]; !intAtLeast(k, entries.length); k++) {
                                String entry = entries[k].trim();

                                String[] parts = Network.split(entry, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

                                UpdateMidlet.entryNames[k] = parts[constants[0]];
                                UpdateMidlet.entryPaths[k] = parts[constants[2]];
                                UpdateMidlet.entrySizes[k] = Short.parseShort(parts[constants[6]]);
                                UpdateMidlet.entryFlags[k] = Byte.parseByte(parts[constants[3]]);
                                UpdateMidlet.entryIndices[k] = k;
                            }
                            // The lines and the server list are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            MainScreen2.messages.addElement(header);
                            MainScreen2.messages.addElement(body.toString());
                            MainScreen2.messages.addElement(footer);

                            for (int j = constants[0]; !intAtLeast(j, servers.length); j++) {
                                serverList.addElement(servers[j].trim());
                            }
                            // Only after all state is in place are the index saved, the layout
                            // rebuilt and stopped set, which ends the loop.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            stopped = constants[2] != 0;
                        } catch (Exception ex) {
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // On a mismatched first line, the next line of the reply is shown in a
                        // prompt.
                        String errorMsg = in.readLine();
                        GameCanvas.showPrompt(errorMsg);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Values every method reads by index; the array must be filled before any other member runs,
     * which cinitclone does first.
     */
    private static void initConstants() {
        constants = new int[29];
        constants[0] = 0;
        constants[1] = 71;
        constants[2] = 1;
        constants[3] = 3;
        constants[4] = 60;
        constants[5] = 8;
        constants[6] = 2;
        constants[7] = 50;
        constants[8] = -1;
        constants[9] = 4;
        constants[10] = 6;
        constants[11] = 5;
        constants[12] = 12;
        constants[13] = 13;
        constants[14] = 1000;
        constants[15] = -1000;
        constants[16] = 20;
        constants[17] = 10;
        constants[18] = -10;
        constants[19] = 100;
        constants[20] = 14;
        constants[21] = 23;
        constants[22] = 9;
        constants[23] = -100;
        constants[24] = 15;
        constants[25] = 12001;
        constants[26] = 12006;
        constants[27] = 12008;
        constants[28] = 6666;
    }

    /**
     * The predicate helpers below each wrap a single comparison; conditions across the class use
     * them in place of operators, so !intAtLeast(i, n) reads as i < n.
     */
    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean intAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean intLess(int a, int b) {
        return a < b;
    }

    private static boolean intGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean refEquals(Object a, Object b) {
        return a == b;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean isNonNegative(int v) {
        return v >= 0;
    }

    private static boolean isNegative(int v) {
        return v < 0;
    }

    private static boolean isNonPositive(int v) {
        return v <= 0;
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    private static boolean intNotEquals(int a, int b) {
        return a != b;
    }

    /**
     * Drops all static state, including constants, the icons and serverList, so neither the
     * constructor nor connectToServer can be used again until cinitclone rebuilds it; with stopped
     * back to false, a new connectToServer loop would run.
     */
    public static void clears() {
        scrollOffset = 0;
        scrollTarget = 0;
        scrollMax = 0;
        scrollSpeed = 0;
        normalIcon = null;
        selectedIcon = null;
        stopped = false;
        loggedIn = false;
        serverList = null;
        handshakeSent = false;
        constants = null;
    }
}
