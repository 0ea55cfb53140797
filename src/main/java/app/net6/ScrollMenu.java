/*
 * Shows a horizontal strip of fixed-width tiles near the bottom of the screen that the user picks
 * from with keys or with pointer taps, drags and flicks; it also has a static loop that loads
 * startup tables from a server. setItems lays out the tiles and has to run before update, animate
 * or draw, since all three read the item list. Each frame, update turns input into a target scroll
 * offset, a fling velocity or a countdown in state. animate eases the drawn offset toward that
 * target, slides the strip up and activates the chosen tile when the countdown ends, and draw
 * paints the tiles shifted by the eased offset. The scroll offsets are static, so every instance
 * shares them.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Implements ResultListener so the delete button it builds can send its action back to onResult.
 */
public final class ScrollMenu implements ResultListener {
    public boolean active;
    /**
     * Holds the Button tiles in left-to-right order, and onResult rebuilds it in place; it stays
     * unset until setItems gets a non-empty list.
     */
    private ServerListing items;
    /**
     * Set to -1 to mean no selection, which is how touch mode starts; a tap can set it one past
     * the last tile.
     */
    public int selectedIndex;
    /**
     * The x of the first tile, which centres the strip when it is narrower than the screen; it is
     * never less than 1.
     */
    private int originX;
    /**
     * The y where the strip comes to rest; scrollY moves toward it from below.
     */
    private int targetY;
    private int rowHeight;
    private int listHeight;
    /**
     * The current top of the strip, which animate eases down to targetY.
     */
    private int scrollY;
    /**
     * The offset the strip is scrolling toward, kept within 0..maxScroll by every path that sets
     * it.
     */
    private static int scrollOffset;
    /**
     * The offset draw actually uses; while dragging it can go past 0..maxScroll to give a
     * rubber-band pull.
     */
    private static int displayOffset;
    /**
     * The total strip width minus the screen width, floored at 0 in setItems, so a strip that fits
     * on screen cannot scroll.
     */
    private static int maxScroll;
    /**
     * Set to 50 by setItems and halved each frame by animate.
     */
    private static int decayTimer;
    /**
     * The action that the confirm key runs; with no action code it only starts the activation
     * countdown.
     */
    private Button pendingItem;
    /**
     * The close button for key mode, placed near the bottom-right corner; in touch mode it is
     * null.
     */
    private Button headerItem;
    /**
     * The delete button offered for the selected tile, rebuilt on each update; the key handling
     * reads the value left by the previous update before it is cleared.
     */
    private Button popupItem;
    private static Image itemIcon;
    private static Image selectedIcon;
    boolean loaded;
    public boolean soundPending;
    /**
     * The width of the hit rectangle for pointer input: the strip width minus 1, capped at the
     * screen width minus 2.
     */
    private int scrollLimit;
    /**
     * Counts the frames of the current drag; more than 5 without movement counts as a long press.
     */
    private int pressFrames;
    /**
     * The pointer value when the drag began; -1000 marks that a long press has already picked a
     * tile, so the release is not also taken as a tap.
     */
    private int lastValue;
    /**
     * The three latest pointer values, newest at index 0, used for the per-frame delta and the
     * flick speed.
     */
    private int[] history;
    private boolean dragging;
    /**
     * True when the press began during a fling, so that press only stops the fling and selects
     * nothing.
     */
    private boolean reversed;
    /**
     * Frames left before the selected tile is activated; 0 means idle.
     */
    private int state;
    /**
     * The fling speed in hundredths of a pixel per frame; -1000 moves the strip 10 pixels per
     * frame.
     */
    private int velocity;
    public byte delay;
    /**
     * The gap between target and drawn offset times 4, added to fraction each frame.
     */
    private int pull;
    /**
     * The accumulator in sixteenths of a pixel that keeps the easing remainder between frames.
     */
    private int fraction;
    /**
     * loadRemoteData loops while this is true and clears it once a load succeeds.
     */
    public static boolean finished;
    /**
     * Whether the server's first reply matched the expected text on the current pass.
     */
    public static boolean authorized;
    /**
     * Trimmed entries from the last list line of a successful load.
     */
    public static ServerListing messages;
    /**
     * Set once a handshake has been sent, and from then on it stops the exit screen being shown
     * before each retry.
     */
    public static boolean reloadPending;
    /**
     * The numbers read through an index everywhere in this class; after clears() it is null, so
     * the constructor and setItems would throw until cinitclone runs again.
     */
    private static int[] constants;

    static {
        Static.regClass(104);
        cinitclone();
    }

    /**
     * Fills the constants, loads the plain and selected tile images from decrypted names and makes
     * a new message list; the static initializer calls it, and it can be called again after
     * clears().
     */
    public static void cinitclone() {
        initConstants();
        itemIcon = GameScreen.loadImage(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", ""))));
        selectedIcon = GameScreen.loadImage(StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                StringCipher.decode(StringCipher.decrypt("", ""))));
        messages = new ServerListing();
    }

    /**
     * Resets the shared static state and drops the images, the message list and the constants
     * table.
     */
    public static void clears() {
        scrollOffset = 0;
        displayOffset = 0;
        maxScroll = 0;
        decayTimer = 0;
        itemIcon = null;
        selectedIcon = null;
        finished = false;
        authorized = false;
        messages = null;
        reloadPending = false;
        constants = null;
    }

    /**
     * Needs constants, so the static initialization must have run; the history length of 3 is what
     * the flick formula in update expects.
     */
    public ScrollMenu() {
        this.pendingItem = new Button(Assets.selectLabel, constants[0]);
        Button button2;
        if (!GameScreen.touchEnabled) {
            // Sits 71 pixels in from the right edge and one pixel below the top of the last cell
            // row.
            button2 = new Button(Assets.closeLabel, constants[0],
                    GameScreen.width - constants[1], GameScreen.height - GameLoop.cellHeight + constants[2]);
        } else {
            button2 = null;
        }
        this.headerItem = button2;
        this.popupItem = null;
        this.history = new int[constants[3]];
    }

    /**
     * Resets the menu for a new list; with an empty list it returns after clearing the flags and
     * leaves active and the old items unchanged.
     */
    public final void setItems(final ServerListing list) {
        this.soundPending = (constants[0] != 0);
        this.loaded = (constants[0] != 0);
        Dialog.current = null;
        ServerSync.resetState();
        if (list.size() == 0) {
            return;
        }
        this.items = list;
        this.rowHeight = constants[4];
        this.listHeight = constants[4];
        // Wraps any label wider than a tile minus an 8-pixel margin into lines; draw stacks these
        // lines in the tile.
        for (int i = constants[0]; i < list.size(); ++i) {
            final Button button = (Button) list.elementAt(i);
            if (Renderer.font.measureWidth(button.text) > this.rowHeight - constants[5]) {
                button.options = Renderer.font.wrapLines(button.text, this.rowHeight - constants[5]);
            }
        }
        // With 3 tiles of 60 on a 240-wide screen the margin is (240 - 180) / 2 = 30; a strip
        // wider than the screen gives a negative value, which is raised to 1.
        this.originX = (GameScreen.width - list.size() * this.rowHeight) / constants[6];
        if (this.originX < constants[2]) {
            this.originX = constants[2];
        }
        // Puts the strip above the bottom bar with a one-pixel gap, and touch mode raises it 3
        // more pixels.
        this.targetY = GameScreen.height - this.listHeight - (BottomBar.height + constants[2]);
        if (GameScreen.touchEnabled) {
            this.targetY -= constants[3];
        }
        // scrollY starts equal to targetY here, so the slide in animate only acts if something
        // else moves scrollY below the target.
        this.scrollY = this.targetY;
        this.active = (constants[2] != 0);
        this.selectedIndex = constants[0];
        // With 5 tiles on a 240-wide screen, maxScroll is 300 - 240 = 60; with 3 tiles it would be
        // -60 and becomes 0.
        if (isNegative(ScrollMenu.maxScroll = (this.items.size() * this.rowHeight - GameScreen.width))) {
            ScrollMenu.maxScroll = constants[0];
        }
        ScrollMenu.scrollOffset = constants[0];
        ScrollMenu.displayOffset = constants[0];
        ScrollMenu.decayTimer = constants[7];
        // With 3 tiles on a 240-wide screen the limit is 179, which is kept because it is below
        // the cap of 238.
        if (isAbove(this.scrollLimit = list.size() * this.rowHeight - constants[2], GameScreen.width - constants[6])) {
            this.scrollLimit = GameScreen.width - constants[6];
        }
        if (GameScreen.touchEnabled) {
            // Touch mode starts with nothing selected, so the first tap chooses a tile rather than
            // confirming one.
            this.selectedIndex = constants[8];
        }
    }

    /**
     * Does nothing unless the menu is active; it reads GameScreen key and pointer flags and turns
     * them into a selection, a scroll target, a fling or a close.
     */
    public final void update() {
        if (this.active) {
            if (this.delay > 0) {
                this.delay -= constants[2];
            }
            int n3 = constants[0];
            // Key indices 2 or 4 move left and wrap from the first tile to the last; indices 8 or
            // 6 move right and wrap back to 0.
            if (GameScreen.keyStates[constants[6]] || GameScreen.keyStates[constants[9]]) {
                n3 = constants[2];
                --this.selectedIndex;
                if (isNegative(this.selectedIndex)) {
                    this.selectedIndex = this.items.size() - constants[2];
                }
            } else if (GameScreen.keyStates[constants[5]]
                    || GameScreen.keyStates[constants[10]]) {
                n3 = constants[2];
                ++this.selectedIndex;
                if (isAbove(this.selectedIndex, this.items.size() - constants[2])) {
                    this.selectedIndex = constants[0];
                }
            } else if (GameScreen.keyStates[constants[11]]) {
                if (isNotNull(this.popupItem)) {
                    if (this.popupItem.actionCode > 0) {
                        // A delete button whose listener is the World goes to the World; any other
                        // goes to this menu.
                        if (this.popupItem.listener == World.getInstance()) {
                            World.getInstance().handleAction(this.popupItem.actionCode,
                                    this.popupItem.tag);
                        } else {
                            this.onResult(this.popupItem.actionCode, this.popupItem.tag);
                        }
                    }
                } else {
                    this.state = constants[6];
                }
            } else if (isNonZero((GameScreen.keyStates[constants[12]] ? 1 : 0))) {
                if (this.pendingItem.actionCode > 0) {
                    this.onResult(this.pendingItem.actionCode, this.pendingItem.tag);
                } else {
                    this.state = constants[6];
                }
            } else if (!this.loaded
                    && (GameScreen.keyStates[constants[13]] || GameLoop.canMoveTo(this.headerItem))) {
                this.active = (constants[0] != 0);
                ServerSync.resetState();
                // The pending notice is sent once only, because the flag is cleared straight after
                // sending.
                if (this.soundPending) {
                    PacketSender.getInstance().sendByteTriple(
                            (byte) constants[2],
                            Player.getInstance().hudLeft.menu.name, GameScreen.account.id,
                            constants[0]);
                    this.soundPending = (constants[0] != 0);
                }
            }
            this.popupItem = null;
            // A delete button is offered only in key mode while the World is busy, and only when
            // the selected tile's label matches a Navigator entry whose port is 2.
            if (World.busy && !GameScreen.touchEnabled) {
                Object item = null;
                String decodeString = null;
                if (isNotEqual(this.selectedIndex, constants[8])) {
                    final Button button = (Button) this.items.elementAt(this.selectedIndex);
                    SocketClient socketClient;
                    if (isNotNull(socketClient = Navigator.getInstance().findItem(button.text))
                            && isEqual(socketClient.port, constants[6])) {
                        this.popupItem = new Button(Assets.deleteLabel, this, constants[14], socketClient);
                    }
                }
            }
            // After a key move, the target offset centres the selected tile: index 4 on a 240-wide
            // screen gives 4*60 + 60 - 120 = 180, which a maxScroll of 60 clamps to 60.
            if (n3 != 0) {
                ScrollMenu.scrollOffset = this.selectedIndex * this.rowHeight + this.rowHeight - GameScreen.width / constants[6];
                if (isAbove(ScrollMenu.scrollOffset, ScrollMenu.maxScroll)) {
                    ScrollMenu.scrollOffset = ScrollMenu.maxScroll;
                }
                if (isNegative(ScrollMenu.scrollOffset)) {
                    ScrollMenu.scrollOffset = constants[0];
                }
                // At the first or last tile the drawn offset jumps to the target, so a wrap does
                // not ease across the whole strip.
                if (!isNotEqual(this.selectedIndex,
                        this.items.size()
                                - constants[2])
                        || isZero(this.selectedIndex)) {
                    ScrollMenu.displayOffset = ScrollMenu.scrollOffset;
                }
            }
            // a release outside the list area closes the menu
            if (isNotPositive(this.delay) && isZero((this.loaded ? 1 : 0))
                    && isNonZero((GameScreen.pointerActive ? 1 : 0))
                    && isZero((GameScreen.hitTest(
                            this.originX, this.targetY, this.scrollLimit, this.listHeight) ? 1 : 0))
                    && isZero((this.dragging ? 1 : 0))) {
                this.pressFrames = (this.lastValue = constants[0]);
                this.dragging = (constants[0] != 0);
                this.active = (constants[0] != 0);
                GameScreen.pointerActive = (constants[0] != 0);
            } else {
                if (isNonZero((GameScreen.dragging ? 1 : 0))) {
                    // A drag begins only inside the strip's rectangle; filling the history with
                    // the start value makes the first delta 0.
                    if (isZero((this.dragging ? 1 : 0))
                            && isNonZero((GameScreen.hitTest(
                                    this.originX, this.targetY, this.scrollLimit, this.listHeight) ? 1 : 0))) {
                        int n4 = constants[0];
                        while (isBelow(n4, this.history.length)) {
                            this.history[n4] = GameScreen.tickValue;
                            ++n4;
                        }
                        this.lastValue = GameScreen.tickValue;
                        this.dragging = (constants[2] != 0);
                        // A press that lands during a fling is marked reversed and stops the
                        // fling, so its release does not count as a tap or as a new flick.
                        this.reversed = (((isNonZero(this.velocity) ? constants[2]
                                : constants[0])
                                & constants[2]) != 0x0);
                        this.velocity = constants[0];
                    } else if (isNonZero((this.dragging ? 1 : 0))) {
                        this.pressFrames += constants[2];
                        // After more than 5 frames without movement, the tile under the pointer is
                        // selected; setting lastValue to -1000 keeps this from repeating and makes
                        // the release take the long-press branch.
                        if (isAbove(this.pressFrames, constants[11]) && isEqual(this.lastValue, GameScreen.tickValue) && isZero((this.reversed ? 1 : 0))) {
                            this.lastValue = constants[15];
                            // Integer division maps the pointer to a tile: with scrollOffset 60,
                            // pointer 150 and originX 30, (60 + 150 - 30) / 60 = 3.
                            this.selectedIndex = (ScrollMenu.scrollOffset + GameScreen.tickValue - this.originX)
                                    / this.rowHeight;
                        }
                        // Any movement since the last frame clears the selection, so a drag never
                        // ends up choosing a tile.
                        int n2 = GameScreen.tickValue
                                - this.history[constants[0]];
                        if (isNonZero(n2)
                                && isNotEqual(this.selectedIndex, constants[8])) {
                            this.selectedIndex = constants[8];
                        }
                        // Shifts the history right by one from the end toward index 1, dropping
                        // the oldest value before the newest is stored at 0.
                        int n4 = this.history.length - constants[2];
                        while (isPositive(n4)) {
                            this.history[n4] = this.history[n4 - constants[2]];
                            n4 += constants[8];
                        }
                        this.history[constants[0]] = GameScreen.tickValue;
                        ScrollMenu.scrollOffset -= n2;
                        if (isNegative(ScrollMenu.scrollOffset)) {
                            ScrollMenu.scrollOffset = constants[0];
                        }
                        if (isAbove(ScrollMenu.scrollOffset, ScrollMenu.maxScroll)) {
                            ScrollMenu.scrollOffset = ScrollMenu.maxScroll;
                        }
                        // When the drawn offset is already past either end, the delta is halved,
                        // so the strip follows the finger at half speed.
                        if (!isNonNegative(ScrollMenu.displayOffset)
                                || isAbove(ScrollMenu.displayOffset, ScrollMenu.maxScroll)) {
                            n2 /= constants[6];
                        }
                        ScrollMenu.displayOffset -= n2;
                    }
                }
                // The release of a drag: it ends as a tap, a long-press confirm or a fling, and
                // always clears the drag state.
                if (isNonZero((GameScreen.pointerActive ? 1 : 0))
                        && isNonZero((this.dragging ? 1 : 0))) {
                    final int n5 = GameScreen.tickValue
                            - this.history[constants[0]];
                    GameScreen.pointerActive = (constants[0] != 0);
                    // A tap means less than 20 pixels moved in the last frame and since the press
                    // began; it selects the tile under the pointer and activates it after 10
                    // frames.
                    if (isBelow(ConstantTables.absolute(n5), constants[16])
                            && isBelow(
                                    ConstantTables.absolute(GameScreen.tickValue
                                            - this.lastValue),
                                    constants[16])
                            && isZero((this.reversed ? 1 : 0))) {
                        this.velocity = constants[0];
                        ScrollMenu.scrollOffset = ScrollMenu.displayOffset;
                        this.lastValue = constants[15];
                        this.selectedIndex = (ScrollMenu.scrollOffset + GameScreen.tickValue - this.originX)
                                / this.rowHeight;
                        this.pressFrames = constants[0];
                        this.state = constants[17];
                    } else if (isNotEqual(this.selectedIndex, constants[8])
                            && isAbove(this.pressFrames,
                                    constants[11])) {
                        this.pressFrames = constants[0];
                        this.state = constants[2];
                    } else if (isEqual(this.selectedIndex, constants[8])
                            && isZero((this.reversed ? 1 : 0))) {
                        // A release past either end snaps the target back to that end, and animate
                        // eases the drawn offset there.
                        if (isNegative(ScrollMenu.displayOffset)) {
                            ScrollMenu.scrollOffset = constants[0];
                        } else if (isAbove(ScrollMenu.displayOffset, ScrollMenu.maxScroll)) {
                            ScrollMenu.scrollOffset = ScrollMenu.maxScroll;
                        } else {
                            // The terms telescope to the pointer value minus history[2], the
                            // movement over the last three frames.
                            final int n6 = GameScreen.tickValue
                                    - this.history[constants[0]]
                                    + (this.history[constants[0]]
                                            - this.history[constants[2]])
                                    + (this.history[constants[2]]
                                            - this.history[constants[6]]);
                            int n7;
                            // Only a flick of more than 10 pixels in either direction starts a
                            // fling, at a fixed speed: a move of 25 gives -10 * 100 = -1000, while
                            // a move of 8 gives 0.
                            if (isAbove(n6, constants[17])) {
                                n7 = constants[17];
                            } else if (isBelow(n6, constants[18])) {
                                n7 = constants[18];
                            } else {
                                n7 = constants[0];
                            }
                            this.velocity = -n7 * constants[19];
                        }
                    }
                    this.dragging = (constants[0] != 0);
                    this.pressFrames = constants[0];
                    GameScreen.pointerActive = (constants[0] != 0);
                }
                // Both flag resets run after any pointer outcome except the close above.
                GameScreen.resetFlags();
                GameScreen.clearFlags();
            }
        }
    }

    /**
     * Paints each tile's image and its label lines in world space shifted by -displayOffset, then
     * resets the translation.
     */
    public final void draw(final ScaledGraphics graphics) {
        try {
            graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
            graphics.translate(-ScrollMenu.displayOffset, constants[0]);
            // The two branches differ only in that key mode draws everything 23 pixels higher.
            if (isNonZero((GameScreen.touchEnabled ? 1 : 0))) {
                for (int i = constants[0]; i < this.items.size(); ++i) {
                    if (isEqual(i, this.selectedIndex)) {
                        graphics.drawImage(ScrollMenu.selectedIcon, this.originX
                                + i * this.rowHeight + constants[2], this.scrollY + constants[2],
                                constants[0]);
                    } else {
                        graphics.drawImage(ScrollMenu.itemIcon,
                                this.originX + i * this.rowHeight + constants[2],
                                this.scrollY + constants[2], constants[0]);
                    }
                    String[] array;
                    // A label that was never wrapped is drawn as a single line.
                    if (isNull(array = ((Button) this.items.elementAt(i)).options)) {
                        array = new String[constants[2]];
                        array[constants[0]] = ((Button) this.items.elementAt(i)).text;
                    }
                    // Centres the label lines in the tile: two lines of 14 give scrollY + (60 -
                    // 28) / 2 + 1 = scrollY + 17.
                    final int n3 = this.scrollY
                            + (this.listHeight - array.length * constants[20]) / constants[6]
                            + constants[2];
                    for (int j = constants[0]; j < array.length; ++j) {
                        if (isNonZero((World.busy ? 1 : 0))) {
                            if (isNonZero((Navigator.getInstance().hasName(array[j]) ? 1 : 0))) {
                                // While the World is busy, labels that Navigator knows blink: the
                                // highlight font is used on frames 6 to 9 of every 10.
                                if (isAbove(GameScreen.frameCounter % constants[17], constants[11])) {
                                    Renderer.highlightFont.drawText(graphics, array[j],
                                            this.originX + i
                                                    * this.rowHeight
                                                    + this.rowHeight / constants[6]
                                                    - constants[6],
                                            n3 + j * constants[20], constants[6]);
                                } else {
                                    Renderer.font.drawText(graphics, array[j],
                                            this.originX + i
                                                    * this.rowHeight
                                                    + this.rowHeight / constants[6]
                                                    - constants[6],
                                            n3 + j * constants[20], constants[6]);
                                }
                            } else {
                                Renderer.font.drawText(graphics, array[j],
                                        this.originX + i * this.rowHeight
                                                + this.rowHeight / constants[6]
                                                - constants[6],
                                        n3 + j * constants[20], constants[6]);
                            }
                        } else {
                            Renderer.font.drawText(graphics, array[j],
                                    this.originX + i * this.rowHeight + this.rowHeight
                                            / constants[6] - constants[6],
                                    n3 + j * constants[20], constants[6]);
                        }
                    }
                }
            } else {
                for (int i = constants[0]; i < this.items.size(); ++i) {
                    if (isEqual(i, this.selectedIndex)) {
                        graphics.drawImage(ScrollMenu.selectedIcon, this.originX
                                + i * this.rowHeight + constants[2],
                                this.scrollY + constants[2] - constants[21], constants[0]);
                    } else {
                        graphics.drawImage(ScrollMenu.itemIcon,
                                this.originX + i * this.rowHeight + constants[2],
                                this.scrollY + constants[2] - constants[21], constants[0]);
                    }
                    String[] array2;
                    if (isNull(array2 = ((Button) this.items.elementAt(i)).options)) {
                        array2 = new String[constants[2]];
                        array2[constants[0]] = ((Button) this.items.elementAt(i)).text;
                    }
                    final int n4 = this.scrollY
                            + (this.listHeight - array2.length * constants[20]) / constants[6]
                            + constants[2] - constants[21];
                    for (int k = constants[0]; k < array2.length; ++k) {
                        if (isNonZero((World.busy ? 1 : 0))) {
                            if (isNonZero((Navigator.getInstance().hasName(array2[k]) ? 1 : 0))) {
                                if (isAbove(GameScreen.frameCounter % constants[17], constants[11])) {
                                    Renderer.highlightFont.drawText(graphics, array2[k],
                                            this.originX + i
                                                    * this.rowHeight
                                                    + this.rowHeight / constants[6]
                                                    - constants[6],
                                            n4 + k * constants[20], constants[6]);
                                } else {
                                    Renderer.font.drawText(graphics, array2[k],
                                            this.originX + i
                                                    * this.rowHeight
                                                    + this.rowHeight / constants[6]
                                                    - constants[6],
                                            n4 + k * constants[20], constants[6]);
                                }
                            } else {
                                Renderer.font.drawText(graphics, array2[k],
                                        this.originX + i * this.rowHeight
                                                + this.rowHeight / constants[6]
                                                - constants[6],
                                        n4 + k * constants[20], constants[6]);
                            }
                        } else {
                            Renderer.font.drawText(graphics, array2[k],
                                    this.originX + i * this.rowHeight + this.rowHeight
                                            / constants[6] - constants[6],
                                    n4 + k * constants[20], constants[6]);
                        }
                    }
                }
            }
            graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Runs the per-frame motion: fling decay, easing of the drawn offset, the strip slide, the
     * timer halving and the activation countdown.
     */
    public final void animate() {
        if (isNonZero(this.velocity) && isZero((this.dragging ? 1 : 0))) {
            // Velocity -1000 moves the target 10 pixels per frame; at either end it stops there,
            // and inside the range the drawn offset follows straight away.
            if (isNegative(ScrollMenu.scrollOffset += this.velocity / constants[19])) {
                ScrollMenu.scrollOffset = constants[0];
            } else if (isAbove(ScrollMenu.scrollOffset, ScrollMenu.maxScroll)) {
                ScrollMenu.scrollOffset = ScrollMenu.maxScroll;
            } else {
                ScrollMenu.displayOffset = ScrollMenu.scrollOffset;
            }
            // Each frame keeps 9/10 of the speed (-1000, -900, -810 and so on), and a speed
            // between -100 and 100 exclusive stops.
            this.velocity = this.velocity * constants[22] / constants[17];
            if (isBelow(this.velocity, constants[19])
                    && isAbove(this.velocity, constants[23])) {
                this.velocity = constants[0];
            }
        }
        // The drawn offset closes about a quarter of its gap each frame: a gap of 40 gives pull
        // 160, fraction 160, a step of 10, and a remainder of 0 kept in fraction.
        if (isNotEqual(ScrollMenu.displayOffset, ScrollMenu.scrollOffset)
                && isZero((this.dragging ? 1 : 0))) {
            // Shift has lower precedence than subtraction, so the whole difference is multiplied
            // by 4.
            this.pull = ScrollMenu.scrollOffset - ScrollMenu.displayOffset << constants[6];
            this.fraction += this.pull;
            ScrollMenu.displayOffset += this.fraction >> constants[9];
            // fraction keeps only its low 4 bits, the leftover sixteenths, so small gaps still
            // close over a few frames.
            this.fraction &= constants[24];
        }
        // Moves the strip up by half the remaining gap, at least 1 pixel: a gap of 30 moves 15,
        // then 7, and so on.
        if (isAbove(this.scrollY, this.targetY)) {
            int i;
            if (isBelow(i = this.scrollY - this.targetY >> constants[2], constants[2])) {
                i = constants[2];
            }
            this.scrollY -= i;
        }
        // Halves the timer: 50, 25, 12, 6, 3, 1, 0.
        if (isNonZero(ScrollMenu.decayTimer)
                && isNegative(ScrollMenu.decayTimer >>= constants[2])) {
            ScrollMenu.decayTimer = constants[0];
        }
        // Counts down the activation, clearing World.busy on every frame; at zero the menu closes
        // and the selected tile's own update runs.
        if (isPositive(this.state)) {
            this.state -= constants[2];
            World.busy = (constants[0] != 0);
            if (isZero(this.state)) {
                this.active = (constants[0] != 0);
                Button button;
                // a tap let go just past the last item gives the index after it: nothing is chosen
                if (isNonNegative(this.selectedIndex) && isBelow(this.selectedIndex, this.items.size())
                        && isNotNull(button = (Button) this.items.elementAt(this.selectedIndex))) {
                    button.update();
                }
            }
        }
    }

    /**
     * Handles only action 1000, the delete button: it removes the connection from Navigator and
     * rebuilds the tiles from the entries that remain.
     */
    @Override
    public final void onResult(final int n, final Object o) {
        if (isEqual(n, constants[14])) {
            final SocketClient socketClient = (SocketClient) o;
            this.items.removeAllElements();
            Navigator.getInstance().removeName(socketClient.host);
            Navigator.getInstance().items.removeElement(socketClient);
            for (int i = constants[0]; i < Navigator.getInstance().items.size(); ++i) {
                final SocketClient socketClient2 = (SocketClient) Navigator.getInstance().items.elementAt(i);
                // Each remaining host becomes a tile with action 12001, tagged with its index in
                // the Navigator list.
                this.items.addElement(new Button(socketClient2.host, null, constants[25], new Integer(i)));
            }
            // Two fixed tiles with actions 12006 and 12008 always follow the host tiles.
            this.items.addElement(new Button(Assets.appendedEntryLabel, null, constants[26], null));
            this.items.addElement(new Button(Assets.finalEntryLabel, null, constants[27], null));
            for (int j = constants[0]; j < this.items.size(); ++j) {
                final Button button = (Button) this.items.elementAt(j);
                if (Renderer.font.measureWidth(button.text) > this.rowHeight - constants[5]) {
                    button.options = Renderer.font.wrapLines(button.text, this.rowHeight - constants[5]);
                }
            }
            // This maxScroll is not floored at 0; if it is negative, the target offset goes first
            // to that negative value and then back to 0 through the later check.
            ScrollMenu.maxScroll = this.items.size() * this.rowHeight - GameScreen.width;
            ScrollMenu.scrollOffset = this.selectedIndex * this.rowHeight + this.rowHeight - GameScreen.width / constants[6];
            if (isAbove(ScrollMenu.scrollOffset, ScrollMenu.maxScroll)) {
                ScrollMenu.scrollOffset = ScrollMenu.maxScroll;
            }
            if (isNegative(ScrollMenu.scrollOffset)) {
                ScrollMenu.scrollOffset = constants[0];
            }
            if (!isNotEqual(this.selectedIndex,
                    this.items.size()
                            - constants[2])
                    || isZero(this.selectedIndex)) {
                ScrollMenu.displayOffset = ScrollMenu.scrollOffset;
            }
        }
    }

    /**
     * Blocks its calling thread until a load succeeds, trying again about every three seconds;
     * each pass opens a new socket and, after an accepted reply, parses a fixed sequence of lines.
     */
    public static void loadRemoteData() {
        while (!isZero((ScrollMenu.finished ? 1 : 0))) {
            try {
                if (isZero((ScrollMenu.reloadPending ? 1 : 0))) {
                    GameScreen.showExit();
                }
                // The wait comes before every attempt, including the first.
                Thread.sleep(3120L);
                final String host = StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                        StringCipher.decode(StringCipher.decrypt("", "")));
                final int port = constants[28];
                try (final Socket socket = SocketFactory.connect(host, port)) {
                    final BufferedReader reader = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Autoflush is on, so println sends the handshake at once.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
                    // Each pass opens a new connection, which gets the handshake again.
                    ScrollMenu.authorized = (constants[0] != 0);
                    if (isZero((ScrollMenu.authorized ? 1 : 0))) {
                        writer.println(ClientInfo.handshake);
                        ScrollMenu.reloadPending = (constants[2] != 0);
                    }
                    // If the stream ends first, readLine returns null and trim throws, which leads
                    // to the warning in the outer catch.
                    ScrollMenu.authorized = reader.readLine().trim().equals(
                            StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                                    StringCipher.decode(StringCipher.decrypt("", ""))));
                    if (isNonZero((ScrollMenu.authorized ? 1 : 0))) {
                        final String line = reader.readLine();
                        // The line count comes first, and that many lines follow, each joined to
                        // the buffer with a separator.
                        final int lineCount = Integer.parseInt(reader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = constants[0]; i < lineCount; ++i) {
                            sb.append(reader.readLine()).append(
                                    StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                                            StringCipher.decode(StringCipher.decrypt("", ""))));
                        }
                        final String line2 = reader.readLine();
                        final String line3 = reader.readLine();
                        final String[] split = CommandRunner.split(reader.readLine(),
                                StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                                        StringCipher.decode(StringCipher.decrypt("", ""))));
                        // GameScreen.cachedData is cleared before the table is parsed, whether or
                        // not the parse succeeds.
                        GameScreen.cachedData = null;
                        try {
                            final String[] split2 = CommandRunner.split(line3,
                                    StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                                            StringCipher.decode(StringCipher.decrypt("", ""))));
                            MainApp.itemNames = new String[split2.length];
                            MainApp.itemValues = new String[split2.length];
                            MainApp.itemCodes = new short[split2.length];
                            MainApp.itemLevels = new byte[split2.length];
                            MainApp.itemIndexes = new int[split2.length];
                            // Each record has at least four fields: name, value, a short code and
                            // a byte level; a bad number or a short record throws and shows a
                            // warning, and the loop then tries again.
                            for (int k = constants[0]; k < split2.length; ++k) {
                                final String[] split3 = CommandRunner.split(split2[k].trim(),
                                        StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                                                StringCipher.decode(StringCipher.decrypt("", ""))));
                                MainApp.itemNames[k] = split3[constants[0]];
                                MainApp.itemValues[k] = split3[constants[2]];
                                MainApp.itemCodes[k] = Short.parseShort(split3[constants[6]]);
                                MainApp.itemLevels[k] = Byte.parseByte(split3[constants[3]]);
                                MainApp.itemIndexes[k] = k;
                            }
                            // The lines and the messages are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds again.
                            GameScreen3.messages.addElement(line);
                            GameScreen3.messages.addElement(sb.toString());
                            GameScreen3.messages.addElement(line2);
                            for (int j = constants[0]; j < split.length; ++j) {
                                ScrollMenu.messages.addElement(split[j].trim());
                            }
                            // Saving and setting up the screens happen only after a full
                            // successful parse, and clearing finished then ends the loop.
                            MainApp.saveItems();
                            GlobalState.printDecodedStrings();
                            GameScreen.initScreens();
                            GameScreen.settings.reset();
                            ScrollMenu.finished = (constants[0] != 0);
                        } catch (Exception ex2) {
                            GameScreen.showWarning(
                                    StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                                            StringCipher.decode(StringCipher.decrypt("", ""))));
                        }
                    } else {
                        // A rejected reply shows the server's next line as the warning.
                        GameScreen.showWarning(reader.readLine());
                    }
                } catch (Exception ex3) {
                    ex3.printStackTrace();
                    GameScreen.showWarning(
                            StringCipher.decrypt(StringCipher.decode(StringCipher.decrypt("", "")),
                                    StringCipher.decode(StringCipher.decrypt("", ""))));
                }
            } catch (Exception ex4) {
                // retried on the next pass
            }
        }
    }

    /**
     * These private helpers are plain comparisons that the conditions above are written through.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isBelow(final int n, final int n2) {
        return n < n2;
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

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Runs before any instance is built; each index used in the class must stay below 29.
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
}
