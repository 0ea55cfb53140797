/*
 * Shows a strip of three selectable cells, each with a layered sprite and text taken from parallel
 * per-cell arrays, and turns key, pointer and menu input into opening the chosen cell. The
 * constructor fixes the layout from the screen size and touch mode. processButtons and onClick
 * move the selection and count down after a tap, and openSelected then either sends the cell's
 * name through PacketSender or switches to GameScreen when the cell is empty. Separately, the
 * static connectLoop polls a server over a socket until a reply's status line matches a decoded
 * value, then parses the rest of the reply into AppMidlet's arrays, MenuScreen.reportLines and
 * messages, and moves on to the menu screen. Nearly every number comes from the constants73 table,
 * which the static initialiser fills before any instance exists, and clears wipes all static state
 * including that table.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One shared instance, reached through randomTile, serves as both the screen and its own menu
 * callback: the menu items built in the constructor pass this object, so their events come back to
 * onEvent.
 */
public final class LobbyScreen extends ConnectScreen implements ResultCallback {
    /**
     * Single shared screen returned by randomTile; clears sets it back to null so the next
     * randomTile call builds a fresh one against the current screen size.
     */
    private static LobbyScreen instance;

    /**
     * Cell geometry in pixels, fixed once in the constructor; render and processButtons both place
     * cell i at originX + i * (cellWidth + cellSpacing), so drawing and hit testing stay aligned
     * only while both read these same fields.
     */
    private int cellWidth;
    private int cellHeight;
    private int cellSpacing;
    /**
     * Top-left corner of the first cell; the constructor derives it from the screen width and
     * GameCanvas.tileHeight.
     */
    private int originX;
    private int originY;
    /**
     * Highlighted cell: 0 to 2 from keys or pointer, or -1 after a tap outside the strip.
     * openSelected and the select event act only while it is not negative, and it starts at 0
     * because int fields default to zero.
     */
    public int selectedIndex5;
    /**
     * Per-cell indexes into World.sprites for the four layers render draws; every per-cell array
     * here is indexed by the same cell number, and render reads positions 0 to 2 of each one
     * whenever that cell's name is non-null.
     */
    public int[] spriteIds;
    public int[] spriteIdsAlt;
    public int[] spriteIdsExtra;
    public int[] spriteIdsOverlay;
    /**
     * Per-cell number that render appends to the second info line after a prefix and a decoded
     * string.
     */
    public int[] levelNumbers;
    /**
     * Per-cell name; a null entry marks an empty cell, which render leaves blank, show skips when
     * deciding whether to stay, and openSelected answers by switching to GameScreen instead of
     * sending.
     */
    public String[] names;
    public String[] labels;
    /**
     * Per-cell value handed to Context.lookup when the cell's base sprite layer has too few
     * entries or an image that is not ready.
     */
    public byte[] flags;
    /**
     * Select item kept in its own field so topButton can point at it; on touch screens topButton
     * is cleared but this reference stays.
     */
    private MenuItem primaryButton;
    /**
     * Countdown armed by a tap on the strip and decremented once per onClick call; the cell opens
     * on the call that takes it from 1 to 0.
     */
    private int pendingDelay;
    /**
     * Starts true because constants73[0] is 1; show sets it to false once it finds a named cell,
     * and while it stays true show hands straight over to GameScreen.
     */
    public boolean hasPending = constants73[0] != 0;
    private int leftMargin = GameCanvas.screenHeight / constants73[1] - constants73[1];
    private int rightMargin = GameCanvas.screenHeight / constants73[1] + constants73[1];
    /**
     * Name of the cell last opened by openSelected; initStatics resets it to an empty string and
     * clears sets it to null.
     */
    public static String selectedName;
    /**
     * Loop condition of connectLoop: it has to be true before the loop runs at all, and only a
     * fully applied server reply sets it back to false.
     */
    public static boolean finished;
    /**
     * While true, passes of connectLoop do not send the request line; a failed pass clears it.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed pieces of the last line of a successful reply; initStatics creates it
     * and clears sets it to null, so a pass after clears would fail when adding.
     */
    public static ServerLink5 messages;
    /**
     * Set on the first pass that sends the request line; until then every pass starts by calling
     * GameCanvas.showRetry.
     */
    public static boolean connected;
    /**
     * Integers read everywhere in place of literals; index 21 holds 0, 0 holds 1, 1 holds 2 and 7
     * holds 3, which serve as the loop start, step, halving divisor and cell count throughout.
     */
    private static int[] constants73;

    static {
        // Runs on first use of the class, before any instance field initialiser; that order
        // matters because hasPending, leftMargin and rightMargin read constants73 as soon as an
        // instance is created.
        Static.regClass(135);
        initStatics();
    }

    /**
     * Restores the static state that clears wipes; initConstants73 runs first because the rest of
     * the class reads the table.
     */
    public static void initStatics() {
        initConstants73();
        selectedName = "";
        messages = new ServerLink5();
    }

    /**
     * Lazily builds the single screen; the layout fields keep the screen size seen at that moment
     * and nothing in this class recomputes them for an existing instance.
     */
    public static LobbyScreen randomTile() {
        if (isNull108(instance)) {
            instance = new LobbyScreen();
        }
        return instance;
    }

    /**
     * Chooses one of three layouts. With no touch, cells are 48 by 85, or 32 wide on screens under
     * 160 pixels, 7 apart. With touch on screens wider than 200, they are 74 by 110 and 25 apart,
     * or 6 apart below 320 pixels. Worked case without touch at width 240: originX = ((240 - 144)
     * >> 1) - 5 = 43 and originY = tileHeight - 42 + 10.
     */
    public LobbyScreen() {
        this.cellWidth = constants73[2];
        this.cellHeight = constants73[3];
        // Narrow screens get 32-pixel cells; width 128, for example, gives originX ((128 - 96) >>
        // 1) - 5 = 11.
        if (intBelow(GameCanvas.screenWidth, constants73[4])) {
            this.cellWidth = constants73[5];
        }
        this.cellSpacing = constants73[6];
        // Subtraction binds tighter than >>, so this is (screenWidth - 3 * cellWidth) / 2 minus 5:
        // the three cells, without their gaps, are centred and then shifted left by 5.
        this.originX = (GameCanvas.screenWidth - constants73[7] * this.cellWidth >> constants73[0]) - constants73[8];
        // cellHeight >> 1 is half the cell height, 42 for 85, so the strip's vertical centre lies
        // about 10 pixels below tileHeight.
        this.originY = GameCanvas.tileHeight - (this.cellHeight >> constants73[0]) + constants73[9];
        if (isNonZero96(GameCanvas.touchEnabled ? 1 : 0) && intAbove(GameCanvas.screenWidth, constants73[10])) {
            this.cellWidth = constants73[11];
            this.cellSpacing = constants73[12];
            this.cellHeight = constants73[13];
            this.originX = (GameCanvas.screenWidth - constants73[7] * this.cellWidth >> constants73[0]) - constants73[14];
            // Here the strip's vertical centre sits on tileHeight itself, since 110 >> 1 is 55.
            this.originY = GameCanvas.tileHeight - (this.cellHeight >> constants73[0]);
            // Touch screens from 201 to 319 pixels wide shrink the gap to 6; width 240 gives
            // originX ((240 - 222) >> 1) - 6 = 3, so the cells start at 3, 83 and 163 and the last
            // ends at 237.
            if (intBelow(GameCanvas.screenWidth, constants73[15])) {
                this.cellSpacing = constants73[16];
                this.originX = (GameCanvas.screenWidth - constants73[7] * this.cellWidth >> constants73[0]) - constants73[16];
            }
        }
        this.topButton = null;
        // The select item and the empty middle item both carry event id 1000 (constants73[17]),
        // and the back item carries 1001; onEvent dispatches on these ids.
        this.primaryButton = new MenuItem(Texts.selectLabel, this, constants73[17], null);
        this.middleButton = new MenuItem("", this, constants73[17], null);
        this.bottomButton = new MenuItem(Texts.backLabel, this, constants73[18], null);
        // topButton is set to the same object as primaryButton, so on a non-touch screen the
        // select item occupies the top slot.
        this.topButton = this.primaryButton;
        // On touch screens only the back item remains, because selecting is done by tapping the
        // cells themselves.
        if (isNonZero96(GameCanvas.touchEnabled ? 1 : 0)) {
            this.middleButton = null;
            this.topButton = null;
        }
        // Touch screens 320 or more pixels wide move the back item 88 pixels right of centre and
        // 26 above the bottom edge; width 320 puts it at x 248.
        if (isNonZero96(GameCanvas.touchEnabled ? 1 : 0) && intAtLeast(GameCanvas.screenWidth, constants73[15])) {
            this.bottomButton.posX = GameCanvas.screenWidth / constants73[1] + constants73[19];
            this.bottomButton.posY = GameCanvas.screenHeight - constants73[20];
        }
    }

    /**
     * Callers make sure selectedIndex5 is not negative first. A named cell is remembered in
     * selectedName, its name is sent through PacketSender, the waiting layout is loaded and the
     * HUD is turned on. An empty cell switches to GameScreen instead.
     */
    private void openSelected() {
        if (isNotNull104(this.names[this.selectedIndex5])) {
            selectedName = this.names[this.selectedIndex5];
            PacketSender.getInstance().sendMessage(this.names[this.selectedIndex5]);
            GameCanvas.loadLayout(Texts.waitMessage);
            // constants73[0] is 1, so the comparison stores true.
            GameCanvas.hudVisible = constants73[0] != 0;
        } else {
            GameScreen.randomTile().show();
        }
    }

    @Override
    public final void processButtons() {
        super.processButtons();
        // keysDown[6] moves one cell forward and wraps after the last cell: 2 + 1 reaches the cell
        // count 3 and becomes 0, and -1 (nothing selected) becomes 0.
        if (isNonZero96(GameCanvas.keysDown[constants73[16]] ? 1 : 0)) {
            this.selectedIndex5 += constants73[0];
            if (intAtLeast(this.selectedIndex5, constants73[7])) {
                this.selectedIndex5 = constants73[21];
            }
        }
        // keysDown[4] moves one cell back; going below zero wraps to 2, whether it starts from 0
        // or from -1.
        if (isNonZero96(GameCanvas.keysDown[constants73[22]] ? 1 : 0)) {
            this.selectedIndex5 -= constants73[0];
            if (isNegative(this.selectedIndex5)) {
                this.selectedIndex5 = constants73[1];
            }
        }
        // While the pointer is held inside the strip, the column under it becomes the selection.
        // The hit box is three cell pitches wide, so the gap after the last cell also counts as
        // part of that cell.
        if (isNonZero96(GameCanvas.pointerDown ? 1 : 0)) {
            if (isNonZero96(
                    GameCanvas.isPointerIn(this.originX, this.originY, constants73[7] * (this.cellWidth + this.cellSpacing), this.cellHeight) ? 1 : 0)) {
                // Integer division by the pitch gives the column; with originX 3, pitch 80 and
                // cursorX 170 it is 167 / 80 = 2. The two clamps keep the result between 0 and 2
                // at the edges of the box.
                int n = (GameCanvas.cursorX - this.originX) / (this.cellWidth + this.cellSpacing);
                if (intAbove(n, constants73[1])) {
                    n = constants73[1];
                }
                if (isNegative(n)) {
                    n = constants73[21];
                }
                this.selectedIndex5 = n;
            }
        }
        // A tap on the strip arms the countdown with 5 so that onClick opens the cell later. A tap
        // elsewhere deselects with -1, and a countdown already running then opens nothing, because
        // onClick rechecks the index when it reaches zero.
        if (isNonZero96(GameCanvas.pointerTapped ? 1 : 0)) {
            if (isNonZero96(GameCanvas.isPointerIn(this.originX, this.originY, constants73[7] * (this.cellWidth + this.cellSpacing), this.cellHeight) ? 1 : 0)) {
                this.pendingDelay = constants73[8];
            } else {
                this.selectedIndex5 = constants73[23];
            }
        }
        GameCanvas.clearPointerFlags();
        GameCanvas.clearFlags();
    }

    @Override
    public final void onClick() {
        World.scrollOffset += constants73[0];
        // The offset wraps back to 100 once it passes three screen widths plus 100; at width 240
        // the limit is 820, so 821 becomes 100.
        if (intAbove(World.scrollOffset, GameCanvas.screenWidth * constants73[7] + constants73[24])) {
            World.scrollOffset = constants73[24];
        }
        // It is decremented only while positive, so it rests at zero until the next tap. The open
        // happens on the fifth call after a tap, when 1 becomes 0, and only if a cell is still
        // selected.
        if (isPositive(this.pendingDelay)) {
            this.pendingDelay -= constants73[0];
            if (isZero98(this.pendingDelay) && isNotNegative(this.selectedIndex5)) {
                this.openSelected();
            }
        }
    }

    @Override
    public final void show() {
        BitmapFontHolder.releaseCache();
        System.gc();
        super.show();
        int n = constants73[21];
        // Scans names from the start, and the first non-null entry sets hasPending to false and
        // ends the scan. When no cell is named, including an empty array, hasPending keeps its
        // current value, and if that is true the screen hands over to GameScreen right after
        // showing.
        while (!intAtLeast(n, this.names.length)) {
            if (!isNotNull104(this.names[n])) {
                ++n;
            } else {
                this.hasPending = constants73[21] != 0;
                break;
            }
        }
        if (isNonZero96(this.hasPending ? 1 : 0)) {
            GameScreen.randomTile().show();
        }
    }

    @Override
    public final void render(ScaledGraphics scaledGraphics) {
        GameCanvas.renderScene(scaledGraphics);
        // Each cell gets its fill, highlight for the selected one and background otherwise, and
        // then its frame, so the frame is never painted over by the fill.
        for (int i = constants73[21]; !intAtLeast(i, constants73[7]); ++i) {
            if (intEquals(this.selectedIndex5, i)) {
                DrawUtil.drawHighlight(this.originX + i * (this.cellWidth + this.cellSpacing),
                        this.originY, this.cellWidth, this.cellHeight, scaledGraphics);
            } else {
                DrawUtil.drawBackground(this.originX + i * (this.cellWidth + this.cellSpacing),
                        this.originY, this.cellWidth, this.cellHeight, scaledGraphics);
            }
            DrawUtil.drawFrame(this.originX + i * (this.cellWidth + this.cellSpacing),
                    this.originY, this.cellWidth, this.cellHeight, scaledGraphics);
        }
        // Second pass over the same three cells; a null name leaves the cell as an empty box.
        for (int j = constants73[21]; !intAtLeast(j, constants73[7]); ++j) {
            if (!isNotNull104(this.names[j])) {
                continue;
            }
            // Four sprite layers per cell, looked up through the per-cell ids. Only the base layer
            // cl is checked below, and the other three are drawn as they are.
            UpdateClient2 cl = World.sprites[this.spriteIds[j]];
            UpdateClient2 client2 = World.sprites[this.spriteIdsAlt[j]];
            UpdateClient2 client3 = World.sprites[this.spriteIdsExtra[j]];
            UpdateClient2 client4 = World.sprites[this.spriteIdsOverlay[j]];
            // The base layer must have at least 8 entries, all present and with images ready;
            // otherwise Context.prepare runs and Context.lookup with the cell's flag supplies a
            // replacement for this draw only, since cl is a local.
            if (!isNotNull104(cl.entries) || !intAtLeast(cl.entries.length, constants73[25])) {
                Context.prepare();
                cl = Context.lookup(this.flags[j]);
            } else {
                // One missing entry or one image that is not ready is enough to switch to the
                // lookup, and the check stops there.
                for (int k = constants73[21]; !intAtLeast(k, cl.entries.length); ++k) {
                    if (!isNotNull104(cl.entries[k])
                            || isZero98(ImageCache.isReady(cl.entries[k].image) ? 1 : 0)) {
                        Context.prepare();
                        cl = Context.lookup(this.flags[j]);
                        break;
                    }
                }
            }
            // o is the horizontal centre of cell j; with originX 43, pitch 55 and width 48, cell 1
            // is centred at 43 + 55 + 24 = 122.
            int o = this.originX + j * (this.cellWidth + this.cellSpacing) + this.cellWidth / constants73[1];
            // l selects the first row of Context.frameOffsets. For each layer 0 to 3 that row
            // gives the entry index at [0], an x shift at [1] and a y shift at [2].
            int l = constants73[21];
            // Without touch, sprites sit 16 pixels below the cell centre and only the selected
            // cell's details are written, above the strip. With touch, sprites sit 5 pixels above
            // the centre and every cell gets its own text underneath.
            if (isZero98(GameCanvas.touchEnabled ? 1 : 0)) {
                int k = this.originY + this.cellHeight / constants73[1] + constants73[26];
                // Layers are drawn in the order 3, 1, 2, 0, so the base layer cl ends up on top.
                // Each x is o plus the row's x shift plus the entry's offsetX, and each y is k
                // minus the row's y shift plus the entry's offsetY.
                ImageCache.drawTile(scaledGraphics, client4.entries[Context.frameOffsets[l][constants73[7]][constants73[21]]].image,
                        o + Context.frameOffsets[l][constants73[7]][constants73[0]] + client4.entries[Context.frameOffsets[l][constants73[7]][constants73[21]]].offsetX,
                        k - Context.frameOffsets[l][constants73[7]][constants73[1]] + client4.entries[Context.frameOffsets[l][constants73[7]][constants73[21]]].offsetY,
                        constants73[21], constants73[21]);
                ImageCache.drawTile(scaledGraphics, client2.entries[Context.frameOffsets[l][constants73[0]][constants73[21]]].image,
                        o + Context.frameOffsets[l][constants73[0]][constants73[0]] + client2.entries[Context.frameOffsets[l][constants73[0]][constants73[21]]].offsetX,
                        k - Context.frameOffsets[l][constants73[0]][constants73[1]] + client2.entries[Context.frameOffsets[l][constants73[0]][constants73[21]]].offsetY,
                        constants73[21], constants73[21]);
                ImageCache.drawTile(scaledGraphics, client3.entries[Context.frameOffsets[l][constants73[1]][constants73[21]]].image,
                        o + Context.frameOffsets[l][constants73[1]][constants73[0]] + client3.entries[Context.frameOffsets[l][constants73[1]][constants73[21]]].offsetX,
                        k - Context.frameOffsets[l][constants73[1]][constants73[1]] + client3.entries[Context.frameOffsets[l][constants73[1]][constants73[21]]].offsetY,
                        constants73[21], constants73[21]);
                ImageCache.drawTile(scaledGraphics, cl.entries[Context.frameOffsets[l][constants73[21]][constants73[21]]].image,
                        o + Context.frameOffsets[l][constants73[21]][constants73[0]] + cl.entries[Context.frameOffsets[l][constants73[21]][constants73[21]]].offsetX,
                        k - Context.frameOffsets[l][constants73[21]][constants73[1]] + cl.entries[Context.frameOffsets[l][constants73[21]][constants73[21]]].offsetY,
                        constants73[21], constants73[21]);
                // The selected cell's details are centred on halfWidth at 45, 28 and 16 pixels
                // above the strip. Each of the first two lines joins a prefix from
                // Texts.infoPrefixes, a string StringDecoder builds from the two byte tables, and
                // then the cell's name or number.
                if (intEquals(this.selectedIndex5, j)) {
                    BitmapFont.nameFont.drawString(scaledGraphics,
                            String.valueOf(new StringBuilder(String.valueOf(Texts.infoPrefixes[constants73[21]])).append(
                                            StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(
                                                            new byte[]{ (byte)constants73[21], (byte)constants73[27], (byte)constants73[21], (byte)constants73[28],
                                                                    (byte)constants73[21], (byte)constants73[29], (byte)constants73[21], (byte)constants73[30],
                                                                    (byte)constants73[21], (byte)constants73[30], (byte)constants73[21], (byte)constants73[33],
                                                                    (byte)constants73[21], (byte)constants73[28], (byte)constants73[21], (byte)constants73[27]
                                                            }),
                                                    StringDecoder.bytesToChars(
                                                            new byte[]{ (byte)constants73[21], (byte)constants73[39], (byte)constants73[21], (byte)constants73[24],
                                                                    (byte)constants73[21], (byte)constants73[40], (byte)constants73[21], (byte)constants73[41],
                                                                    (byte)constants73[21], (byte)constants73[42], (byte)constants73[21], (byte)constants73[30],
                                                                    (byte)constants73[21], (byte)constants73[43], (byte)constants73[21], (byte)constants73[44],
                                                                    (byte)constants73[21], (byte)constants73[46], (byte)constants73[21], (byte)constants73[49],
                                                                    (byte)constants73[21], (byte)constants73[29], (byte)constants73[21], (byte)constants73[53]
                                                            }))).append(
                                    this.names[j])),
                            GameCanvas.halfWidth, this.originY - constants73[54],
                            constants73[1]);
                    // The number line uses the second prefix and an outlined font, as does the
                    // label line under it, while the name line above uses nameFont without an
                    // outline.
                    BitmapFont.infoFont.drawStringOutlined(scaledGraphics,
                            String.valueOf(
                                    new StringBuilder(String.valueOf(Texts.infoPrefixes[constants73[0]])).append(
                                            StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(
                                                            new byte[]{ (byte)constants73[21], (byte)constants73[27], (byte)constants73[21], (byte)constants73[28],
                                                                    (byte)constants73[21], (byte)constants73[29], (byte)constants73[21], (byte)constants73[30],
                                                                    (byte)constants73[21], (byte)constants73[30], (byte)constants73[21], (byte)constants73[33],
                                                                    (byte)constants73[21], (byte)constants73[28], (byte)constants73[21], (byte)constants73[27]
                                                            }),
                                                    StringDecoder.bytesToChars(
                                                            new byte[]{ (byte)constants73[21], (byte)constants73[39], (byte)constants73[21], (byte)constants73[24],
                                                                    (byte)constants73[21], (byte)constants73[40], (byte)constants73[21], (byte)constants73[41],
                                                                    (byte)constants73[21], (byte)constants73[42], (byte)constants73[21], (byte)constants73[30],
                                                                    (byte)constants73[21], (byte)constants73[43], (byte)constants73[21], (byte)constants73[44],
                                                                    (byte)constants73[21], (byte)constants73[46], (byte)constants73[21], (byte)constants73[49],
                                                                    (byte)constants73[21], (byte)constants73[29], (byte)constants73[21], (byte)constants73[53]
                                                            }))).append(
                                            this.levelNumbers[j])),
                            GameCanvas.halfWidth, this.originY - constants73[55],
                            constants73[1], BitmapFont.outlineFont);
                    BitmapFont.infoFont.drawStringOutlined(scaledGraphics, this.labels[j],
                            GameCanvas.halfWidth, this.originY - constants73[26], constants73[1],
                            BitmapFont.outlineFont);
                }
            } else {
                // The touch layout raises the sprites to 5 pixels above the cell centre to leave
                // room for the text lines under them.
                int k = this.originY + this.cellHeight / constants73[1] - constants73[8];
                ImageCache.drawTile(scaledGraphics, client4.entries[Context.frameOffsets[l][constants73[7]][constants73[21]]].image,
                        o + Context.frameOffsets[l][constants73[7]][constants73[0]] + client4.entries[Context.frameOffsets[l][constants73[7]][constants73[21]]].offsetX,
                        k - Context.frameOffsets[l][constants73[7]][constants73[1]] + client4.entries[Context.frameOffsets[l][constants73[7]][constants73[21]]].offsetY,
                        constants73[21], constants73[21]);
                ImageCache.drawTile(scaledGraphics, client2.entries[Context.frameOffsets[l][constants73[0]][constants73[21]]].image,
                        o + Context.frameOffsets[l][constants73[0]][constants73[0]] + client2.entries[Context.frameOffsets[l][constants73[0]][constants73[21]]].offsetX,
                        k - Context.frameOffsets[l][constants73[0]][constants73[1]] + client2.entries[Context.frameOffsets[l][constants73[0]][constants73[21]]].offsetY,
                        constants73[21], constants73[21]);
                ImageCache.drawTile(scaledGraphics, client3.entries[Context.frameOffsets[l][constants73[1]][constants73[21]]].image,
                        o + Context.frameOffsets[l][constants73[1]][constants73[0]] + client3.entries[Context.frameOffsets[l][constants73[1]][constants73[21]]].offsetX,
                        k - Context.frameOffsets[l][constants73[1]][constants73[1]] + client3.entries[Context.frameOffsets[l][constants73[1]][constants73[21]]].offsetY,
                        constants73[21], constants73[21]);
                ImageCache.drawTile(scaledGraphics, cl.entries[Context.frameOffsets[l][constants73[21]][constants73[21]]].image,
                        o + Context.frameOffsets[l][constants73[21]][constants73[0]] + cl.entries[Context.frameOffsets[l][constants73[21]][constants73[21]]].offsetX,
                        k - Context.frameOffsets[l][constants73[21]][constants73[1]] + cl.entries[Context.frameOffsets[l][constants73[21]][constants73[21]]].offsetY,
                        constants73[21], constants73[21]);
                // Under each cell, at its centre o, the name, number and label are stacked 5, 22
                // and 34 pixels below the cell's vertical centre.
                BitmapFont.nameFont.drawString(scaledGraphics, this.names[j], o,
                        this.originY + this.cellHeight / constants73[1] + constants73[8],
                        constants73[1]);
                BitmapFont.infoFont.drawString(scaledGraphics,
                        String.valueOf(
                                new StringBuilder(String.valueOf(Texts.infoPrefixes[constants73[0]])).append(
                                        StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(
                                                        new byte[]{ (byte)constants73[21], (byte)constants73[27], (byte)constants73[21], (byte)constants73[28],
                                                                (byte)constants73[21], (byte)constants73[29], (byte)constants73[21], (byte)constants73[30],
                                                                (byte)constants73[21], (byte)constants73[30], (byte)constants73[21], (byte)constants73[33],
                                                                (byte)constants73[21], (byte)constants73[28], (byte)constants73[21], (byte)constants73[27]
                                                        }),
                                                StringDecoder.bytesToChars(
                                                        new byte[]{ (byte)constants73[21], (byte)constants73[39], (byte)constants73[21], (byte)constants73[24],
                                                                (byte)constants73[21], (byte)constants73[40], (byte)constants73[21], (byte)constants73[41],
                                                                (byte)constants73[21], (byte)constants73[42], (byte)constants73[21], (byte)constants73[30],
                                                                (byte)constants73[21], (byte)constants73[43], (byte)constants73[21], (byte)constants73[44],
                                                                (byte)constants73[21], (byte)constants73[46], (byte)constants73[21], (byte)constants73[49],
                                                                (byte)constants73[21], (byte)constants73[29], (byte)constants73[21], (byte)constants73[53]
                                                        }))).append(
                                        this.levelNumbers[j])),
                        o,
                        this.originY + this.cellHeight / constants73[1] + constants73[51],
                        constants73[1]);
                // The label line is left out on touch screens 200 pixels wide or less.
                if (intAbove(GameCanvas.screenWidth, constants73[10])) {
                    BitmapFont.infoFont.drawString(scaledGraphics, this.labels[j], o,
                            this.originY + this.cellHeight / constants73[1] + constants73[56],
                            constants73[1]);
                }
            }
        }
        // The superclass drawing comes last, so it is painted over the cells.
        super.render(scaledGraphics);
    }

    @Override
    public final void onEvent(int n, Object object) {
        // ids given to the menu items in the constructor
        switch (n) {
            case 1000: {
                if (isNotNegative(this.selectedIndex5)) {
                    this.openSelected();
                }
                return;
            }
            case 1001: {
                LoginScreen.getInstance().show();
                GameCanvas.instance.markDirty();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Blocking loop that runs while finished is true. Each pass opens a new socket, may send the
     * request line, reads a status line and, when that matches a decoded value, reads and applies
     * a data block. Any failure in a pass clears authenticated, shows a status, and the loop tries
     * again after the next pause. Only a fully applied block sets finished to false, which ends
     * the loop.
     */
    public static void connectLoop() {
        try {
            // polls while the flag is set; it is cleared once the server data has been applied
            while (isNonZero96(finished ? 1 : 0)) {
                try {
                    // Until some pass has sent the request line, every pass first shows the retry
                    // prompt.
                    if (isZero98(connected ? 1 : 0)) {
                        GameCanvas.showRetry();
                    }
                    // The 3120 ms pause comes before each connection, including the first, so even
                    // the first attempt starts about three seconds after the call.
                    Thread.sleep(3120L);
                    // The host name is rebuilt by StringDecoder from two byte tables on every
                    // pass.
                    String host = StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToChars(
                                    new byte[]{ (byte)constants73[21], (byte)constants73[57], (byte)constants73[21], (byte)constants73[30],
                                            (byte)constants73[21], (byte)constants73[57], (byte)constants73[21], (byte)constants73[33],
                                            (byte)constants73[21], (byte)constants73[24], (byte)constants73[21], (byte)constants73[58],
                                            (byte)constants73[21], (byte)constants73[59], (byte)constants73[21], (byte)constants73[30]
                                    }),
                            StringDecoder.bytesToChars(
                                    new byte[]{ (byte)constants73[21], (byte)constants73[60], (byte)constants73[21], (byte)constants73[61],
                                            (byte)constants73[21], (byte)constants73[62], (byte)constants73[21], (byte)constants73[63],
                                            (byte)constants73[21], (byte)constants73[64], (byte)constants73[21], (byte)constants73[60],
                                            (byte)constants73[21], (byte)constants73[13], (byte)constants73[21], (byte)constants73[65],
                                            (byte)constants73[21], (byte)constants73[66], (byte)constants73[21], (byte)constants73[67],
                                            (byte)constants73[21], (byte)constants73[63], (byte)constants73[21], (byte)constants73[57],
                                            (byte)constants73[21], (byte)constants73[42], (byte)constants73[21], (byte)constants73[69],
                                            (byte)constants73[21], (byte)constants73[71], (byte)constants73[21], (byte)constants73[27],
                                            (byte)constants73[21], (byte)constants73[63], (byte)constants73[21], (byte)constants73[76],
                                            (byte)constants73[21], (byte)constants73[79], (byte)constants73[21], (byte)constants73[82],
                                            (byte)constants73[21], (byte)constants73[29], (byte)constants73[21], (byte)constants73[63],
                                            (byte)constants73[21], (byte)constants73[53], (byte)constants73[21], (byte)constants73[53]
                                    }));
                    // try-with-resources closes the socket when the pass ends, whether it finishes
                    // or throws, so each pass works over its own connection.
                    try (Socket socket = SocketFactory.open(host, constants73[90])) {
                        // The autoflush argument is true, so println pushes the request line out
                        // at once instead of leaving it in the buffer.
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(
                                socket.getOutputStream(), StandardCharsets.UTF_8),
                                constants73[0] != 0);
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                                socket.getInputStream(), StandardCharsets.UTF_8));
                        // The request line goes out only while authenticated is false, and the
                        // same pass sets connected so later passes skip showRetry.
                        if (isZero98(authenticated ? 1 : 0)) {
                            printWriter.println(MainCanvas.requestLine);
                            connected = constants73[0] != 0;
                        }
                        // If the server closes before sending a line, readLine returns null and
                        // trim throws, which the catch below handles like any other failed pass.
                        String string = bufferedReader.readLine().trim();
                        // The trimmed first line has to equal the decoded value exactly. A
                        // mismatch takes the else branch, which shows the server's next line as
                        // the status.
                        authenticated = string.equals(
                                StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(
                                                new byte[]{ (byte)constants73[21], (byte)constants73[59], (byte)constants73[21], (byte)constants73[39],
                                                        (byte)constants73[21], (byte)constants73[29], (byte)constants73[21], (byte)constants73[59],
                                                        (byte)constants73[21], (byte)constants73[39], (byte)constants73[21], (byte)constants73[30],
                                                        (byte)constants73[21], (byte)constants73[57], (byte)constants73[21], (byte)constants73[58]
                                                }),
                                        StringDecoder.bytesToChars(
                                                new byte[]{ (byte)constants73[21], (byte)constants73[42], (byte)constants73[21], (byte)constants73[46],
                                                        (byte)constants73[21], (byte)constants73[91], (byte)constants73[21], (byte)constants73[92],
                                                        (byte)constants73[21], (byte)constants73[91], (byte)constants73[21], (byte)constants73[93],
                                                        (byte)constants73[21], (byte)constants73[94], (byte)constants73[21], (byte)constants73[95],
                                                        (byte)constants73[21], (byte)constants73[96], (byte)constants73[21], (byte)constants73[63],
                                                        (byte)constants73[21], (byte)constants73[82], (byte)constants73[21], (byte)constants73[53]
                                                })));
                        if (isNonZero96(authenticated ? 1 : 0)) {
                            // After a match the reply must contain one line, a count n, n lines,
                            // and then three more lines. string4 holds the record table and
                            // string5 the message pieces.
                            String string2 = bufferedReader.readLine();
                            // A count that is not a number throws outside the inner try and
                            // reaches the outer catch. A count of zero or less reads no lines.
                            int n = Integer.parseInt(bufferedReader.readLine());
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i = constants73[21]; !intAtLeast(i, n); ++i) {
                                // A decoded separator is appended after every line, the last one
                                // included; two lines A and B become A, separator, B, separator.
                                stringBuffer.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToChars(new byte[]{ (byte)constants73[21], (byte)constants73[2],
                                                (byte)constants73[21], (byte)constants73[97], (byte)constants73[21], (byte)constants73[39],
                                                (byte)constants73[21], (byte)constants73[49], (byte)constants73[21], (byte)constants73[27],
                                                (byte)constants73[21], (byte)constants73[57], (byte)constants73[21], (byte)constants73[97],
                                                (byte)constants73[21], (byte)constants73[98]}),
                                        StringDecoder.bytesToChars(new byte[]{ (byte)constants73[21], (byte)constants73[99],
                                                (byte)constants73[21], (byte)constants73[44], (byte)constants73[21], (byte)constants73[24],
                                                (byte)constants73[21], (byte)constants73[100], (byte)constants73[21], (byte)constants73[57],
                                                (byte)constants73[21], (byte)constants73[76], (byte)constants73[21], (byte)constants73[71],
                                                (byte)constants73[21], (byte)constants73[64], (byte)constants73[21], (byte)constants73[101],
                                                (byte)constants73[21], (byte)constants73[30], (byte)constants73[21], (byte)constants73[3],
                                                (byte)constants73[21], (byte)constants73[53]})));
                            }
                            String string3 = bufferedReader.readLine();
                            String string4 = bufferedReader.readLine();
                            String string5 = bufferedReader.readLine();
                            // Any open dialog is dismissed before the block is applied, and it
                            // stays dismissed even if parsing then fails.
                            GameCanvas.activeDialog = null;
                            try {
                                // The record table is split on a decoded delimiter; the same pair
                                // of byte tables also splits string5 further down.
                                String[] stringArray = ClientState.split(
                                        string4,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToChars(new byte[]{ (byte)constants73[21], (byte)constants73[24],
                                                        (byte)constants73[21], (byte)constants73[2], (byte)constants73[21], (byte)constants73[58],
                                                        (byte)constants73[21], (byte)constants73[28], (byte)constants73[21], (byte)constants73[2],
                                                        (byte)constants73[21], (byte)constants73[30], (byte)constants73[21], (byte)constants73[102],
                                                        (byte)constants73[21], (byte)constants73[27]}),
                                                StringDecoder.bytesToChars(new byte[]{ (byte)constants73[21], (byte)constants73[58],
                                                        (byte)constants73[21], (byte)constants73[42], (byte)constants73[21], (byte)constants73[103],
                                                        (byte)constants73[21], (byte)constants73[64], (byte)constants73[21], (byte)constants73[66],
                                                        (byte)constants73[21], (byte)constants73[58], (byte)constants73[21], (byte)constants73[60],
                                                        (byte)constants73[21], (byte)constants73[65], (byte)constants73[21], (byte)constants73[28],
                                                        (byte)constants73[21], (byte)constants73[99], (byte)constants73[21], (byte)constants73[82],
                                                        (byte)constants73[21], (byte)constants73[53]})));
                                // The five arrays are replaced before any record is parsed. If one
                                // record fails, they keep the new size, and the entries from that
                                // record onward keep their default values.
                                AppMidlet.names = new String[stringArray.length];
                                AppMidlet.values = new String[stringArray.length];
                                AppMidlet.sizes = new short[stringArray.length];
                                AppMidlet.kinds = new byte[stringArray.length];
                                AppMidlet.ids = new int[stringArray.length];
                                for (int i = constants73[21]; !intAtLeast(i, stringArray.length); ++i) {
                                    // Each trimmed record is split on another decoded delimiter
                                    // into name, value, a short and a byte. With fewer than four
                                    // fields the indexing throws, and a number that does not parse
                                    // or fit throws NumberFormatException; the catch below handles
                                    // both.
                                    String string7 = stringArray[i].trim();
                                    String[] stringArray2 = ClientState.split(
                                            string7, StringDecoder.decryptBlowfish(
                                                    StringDecoder.bytesToChars(new byte[]{ (byte)constants73[21], (byte)constants73[104],
                                                            (byte)constants73[21], (byte)constants73[57], (byte)constants73[21], (byte)constants73[49],
                                                            (byte)constants73[21], (byte)constants73[102], (byte)constants73[21], (byte)constants73[2],
                                                            (byte)constants73[21], (byte)constants73[57], (byte)constants73[21], (byte)constants73[29],
                                                            (byte)constants73[21], (byte)constants73[59]}),
                                                    StringDecoder.bytesToChars(new byte[]{ (byte)constants73[21], (byte)constants73[27],
                                                            (byte)constants73[21], (byte)constants73[40], (byte)constants73[21], (byte)constants73[46],
                                                            (byte)constants73[21], (byte)constants73[59], (byte)constants73[21], (byte)constants73[2],
                                                            (byte)constants73[21], (byte)constants73[58], (byte)constants73[21], (byte)constants73[105],
                                                            (byte)constants73[21], (byte)constants73[106], (byte)constants73[21], (byte)constants73[107],
                                                            (byte)constants73[21], (byte)constants73[96], (byte)constants73[21], (byte)constants73[2],
                                                            (byte)constants73[21], (byte)constants73[53]})));
                                    AppMidlet.names[i] = stringArray2[constants73[21]];
                                    AppMidlet.values[i] = stringArray2[constants73[0]];
                                    AppMidlet.sizes[i] = Short.parseShort(stringArray2[constants73[1]]);
                                    AppMidlet.kinds[i] = Byte.parseByte(stringArray2[constants73[7]]);
                                    // ids holds each record's own position, so after a full parse
                                    // ids[i] equals i.
                                    AppMidlet.ids[i] = i;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // The three parts go in as three separate elements, in this order.
                                MenuScreen.reportLines.addElement(string2);
                                MenuScreen.reportLines.addElement(stringBuffer.toString());
                                MenuScreen.reportLines.addElement(string3);

                                // Trimmed pieces of the message line are appended to messages,
                                // which initStatics creates, once the records have parsed.
                                for (String string6 : ClientState.split(string5, StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToChars(new byte[]{ (byte)constants73[21], (byte)constants73[24],
                                                (byte)constants73[21], (byte)constants73[2], (byte)constants73[21], (byte)constants73[58],
                                                (byte)constants73[21], (byte)constants73[28], (byte)constants73[21], (byte)constants73[2],
                                                (byte)constants73[21], (byte)constants73[30], (byte)constants73[21], (byte)constants73[102],
                                                (byte)constants73[21], (byte)constants73[27]}),
                                        StringDecoder.bytesToChars(new byte[]{ (byte)constants73[21], (byte)constants73[58],
                                                (byte)constants73[21], (byte)constants73[42], (byte)constants73[21], (byte)constants73[103],
                                                (byte)constants73[21], (byte)constants73[64], (byte)constants73[21], (byte)constants73[66],
                                                (byte)constants73[21], (byte)constants73[58], (byte)constants73[21], (byte)constants73[60],
                                                (byte)constants73[21], (byte)constants73[65], (byte)constants73[21], (byte)constants73[28],
                                                (byte)constants73[21], (byte)constants73[99], (byte)constants73[21], (byte)constants73[82],
                                                (byte)constants73[21], (byte)constants73[53]})))) {
                                    messages.addElement(string6.trim());
                                }

                                // The parsed data is saved and applied in this order, and only
                                // then is finished cleared, so any exception in these calls leaves
                                // the loop running for another pass.
                                AppMidlet.saveData();
                                Messages.showMessages();
                                GameCanvas.initSession();
                                GameCanvas.menuScreen.show();
                                // constants73[21] is 0, so this stores false and the while test
                                // ends the loop after this pass.
                                finished = constants73[21] != 0;
                            } catch (Exception exception) {
                                // A parse failure clears authenticated, so the next pass sends the
                                // request line again, and shows a decoded status text while
                                // finished stays true.
                                authenticated = constants73[21] != 0;
                                GameCanvas.showStatus(
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToChars(
                                                        new byte[]{ (byte)constants73[21], (byte)constants73[28], (byte)constants73[21], (byte)constants73[98],
                                                                (byte)constants73[21], (byte)constants73[29], (byte)constants73[21], (byte)constants73[98],
                                                                (byte)constants73[21], (byte)constants73[28], (byte)constants73[21], (byte)constants73[29],
                                                                (byte)constants73[21], (byte)constants73[102], (byte)constants73[21], (byte)constants73[24]
                                                        }),
                                                StringDecoder.bytesToChars(
                                                        new byte[]{ (byte)constants73[21], (byte)constants73[108], (byte)constants73[21], (byte)constants73[67],
                                                                (byte)constants73[21], (byte)constants73[102], (byte)constants73[21], (byte)constants73[97],
                                                                (byte)constants73[21], (byte)constants73[109], (byte)constants73[21], (byte)constants73[86],
                                                                (byte)constants73[21], (byte)constants73[69], (byte)constants73[21], (byte)constants73[41],
                                                                (byte)constants73[21], (byte)constants73[71], (byte)constants73[21], (byte)constants73[110],
                                                                (byte)constants73[21], (byte)constants73[102], (byte)constants73[21], (byte)constants73[92],
                                                                (byte)constants73[21], (byte)constants73[111], (byte)constants73[21], (byte)constants73[30],
                                                                (byte)constants73[21], (byte)constants73[30], (byte)constants73[21], (byte)constants73[27],
                                                                (byte)constants73[21], (byte)constants73[30], (byte)constants73[21], (byte)constants73[82],
                                                                (byte)constants73[21], (byte)constants73[86], (byte)constants73[21], (byte)constants73[91],
                                                                (byte)constants73[21], (byte)constants73[112], (byte)constants73[21], (byte)constants73[99],
                                                                (byte)constants73[21], (byte)constants73[66], (byte)constants73[21], (byte)constants73[109],
                                                                (byte)constants73[21], (byte)constants73[65], (byte)constants73[21], (byte)constants73[93],
                                                                (byte)constants73[21], (byte)constants73[2], (byte)constants73[21], (byte)constants73[104],
                                                                (byte)constants73[21], (byte)constants73[42], (byte)constants73[21], (byte)constants73[105],
                                                                (byte)constants73[21], (byte)constants73[71], (byte)constants73[21], (byte)constants73[66],
                                                                (byte)constants73[21], (byte)constants73[41], (byte)constants73[21], (byte)constants73[110],
                                                                (byte)constants73[21], (byte)constants73[30], (byte)constants73[21], (byte)constants73[95],
                                                                (byte)constants73[21], (byte)constants73[69], (byte)constants73[21], (byte)constants73[97],
                                                                (byte)constants73[21], (byte)constants73[69], (byte)constants73[21], (byte)constants73[109],
                                                                (byte)constants73[21], (byte)constants73[112], (byte)constants73[21], (byte)constants73[62],
                                                                (byte)constants73[21], (byte)constants73[92], (byte)constants73[21], (byte)constants73[53]
                                                        })));
                            }
                        } else {
                            // On a mismatch the server's following line is shown as the status and
                            // nothing is parsed.
                            GameCanvas.showStatus(bufferedReader.readLine());
                        }
                    } catch (Exception exception) {
                        // Connection, read and count failures also clear authenticated. The stack
                        // trace is printed before a decoded status is shown, and finished is left
                        // unchanged, so the loop retries after the next pause.
                        authenticated = constants73[21] != 0;
                        exception.printStackTrace();
                        GameCanvas.showStatus(StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToChars(
                                        new byte[]{ (byte)constants73[21], (byte)constants73[2], (byte)constants73[21], (byte)constants73[24],
                                                (byte)constants73[21], (byte)constants73[102], (byte)constants73[21], (byte)constants73[33],
                                                (byte)constants73[21], (byte)constants73[97], (byte)constants73[21], (byte)constants73[59],
                                                (byte)constants73[21], (byte)constants73[57], (byte)constants73[21], (byte)constants73[24]
                                        }),
                                StringDecoder.bytesToChars(
                                        new byte[]{ (byte)constants73[21], (byte)constants73[60], (byte)constants73[21], (byte)constants73[110],
                                                (byte)constants73[21], (byte)constants73[106], (byte)constants73[21], (byte)constants73[123],
                                                (byte)constants73[21], (byte)constants73[67], (byte)constants73[21], (byte)constants73[106],
                                                (byte)constants73[21], (byte)constants73[103], (byte)constants73[21], (byte)constants73[104],
                                                (byte)constants73[21], (byte)constants73[96], (byte)constants73[21], (byte)constants73[108],
                                                (byte)constants73[21], (byte)constants73[28], (byte)constants73[21], (byte)constants73[63],
                                                (byte)constants73[21], (byte)constants73[24], (byte)constants73[21], (byte)constants73[102],
                                                (byte)constants73[21], (byte)constants73[122], (byte)constants73[21], (byte)constants73[63],
                                                (byte)constants73[21], (byte)constants73[97], (byte)constants73[21], (byte)constants73[33],
                                                (byte)constants73[21], (byte)constants73[41], (byte)constants73[21], (byte)constants73[3],
                                                (byte)constants73[21], (byte)constants73[120], (byte)constants73[21], (byte)constants73[111],
                                                (byte)constants73[21], (byte)constants73[101], (byte)constants73[21], (byte)constants73[86],
                                                (byte)constants73[21], (byte)constants73[100], (byte)constants73[21], (byte)constants73[101],
                                                (byte)constants73[21], (byte)constants73[91], (byte)constants73[21], (byte)constants73[120],
                                                (byte)constants73[21], (byte)constants73[98], (byte)constants73[21], (byte)constants73[69],
                                                (byte)constants73[21], (byte)constants73[120], (byte)constants73[21], (byte)constants73[96],
                                                (byte)constants73[21], (byte)constants73[27], (byte)constants73[21], (byte)constants73[64],
                                                (byte)constants73[21], (byte)constants73[89], (byte)constants73[21], (byte)constants73[65],
                                                (byte)constants73[21], (byte)constants73[41], (byte)constants73[21], (byte)constants73[27],
                                                (byte)constants73[21], (byte)constants73[58], (byte)constants73[21], (byte)constants73[93],
                                                (byte)constants73[21], (byte)constants73[64], (byte)constants73[21], (byte)constants73[108],
                                                (byte)constants73[21], (byte)constants73[30], (byte)constants73[21], (byte)constants73[66],
                                                (byte)constants73[21], (byte)constants73[11], (byte)constants73[21], (byte)constants73[71],
                                                (byte)constants73[21], (byte)constants73[82], (byte)constants73[21], (byte)constants73[95],
                                                (byte)constants73[21], (byte)constants73[39], (byte)constants73[21], (byte)constants73[122],
                                                (byte)constants73[21], (byte)constants73[104], (byte)constants73[21], (byte)constants73[101],
                                                (byte)constants73[21], (byte)constants73[24], (byte)constants73[21], (byte)constants73[82],
                                                (byte)constants73[21], (byte)constants73[53], (byte)constants73[21], (byte)constants73[53]
                                        })));
                    }
                } catch (Exception exception) {}
            }
        } catch (Throwable throwable) {
            // Only throwables that are not Exceptions, such as Errors, get this far, because the
            // empty inner catch swallows every Exception, an interrupt during sleep included. They
            // are rethrown unchanged.
            throw rethrow(throwable);
        }
    }

    /**
     * Allocates 130 slots and assigns every one of them. Entries 21, 0, 1 and 7 (0, 1, 2 and 3)
     * drive most of the arithmetic, and entries 17 and 18 (1000 and 1001) are the menu event ids
     * onEvent switches on.
     */
    private static void initConstants73() {
        constants73 = new int[130];
        constants73[0] = 1;
        constants73[1] = 2;
        constants73[2] = 48;
        constants73[3] = 85;
        constants73[4] = 160;
        constants73[5] = 32;
        constants73[6] = 7;
        constants73[7] = 3;
        constants73[8] = 5;
        constants73[9] = 10;
        constants73[10] = 200;
        constants73[11] = 74;
        constants73[12] = 25;
        constants73[13] = 110;
        constants73[14] = 20;
        constants73[15] = 320;
        constants73[16] = 6;
        constants73[17] = 1000;
        constants73[18] = 1001;
        constants73[19] = 88;
        constants73[20] = 26;
        constants73[21] = 0;
        constants73[22] = 4;
        constants73[23] = -1;
        constants73[24] = 100;
        constants73[25] = 8;
        constants73[26] = 16;
        constants73[27] = 52;
        constants73[28] = 53;
        constants73[29] = 56;
        constants73[30] = 50;
        constants73[31] = 9;
        constants73[32] = 11;
        constants73[33] = 102;
        constants73[34] = 12;
        constants73[35] = 13;
        constants73[36] = 14;
        constants73[37] = 15;
        constants73[38] = 24;
        constants73[39] = 98;
        constants73[40] = 67;
        constants73[41] = 87;
        constants73[42] = 108;
        constants73[43] = 68;
        constants73[44] = 86;
        constants73[45] = 17;
        constants73[46] = 72;
        constants73[47] = 18;
        constants73[48] = 19;
        constants73[49] = 97;
        constants73[50] = 21;
        constants73[51] = 22;
        constants73[52] = 23;
        constants73[53] = 61;
        constants73[54] = 45;
        constants73[55] = 28;
        constants73[56] = 34;
        constants73[57] = 55;
        constants73[58] = 51;
        constants73[59] = 54;
        constants73[60] = 83;
        constants73[61] = 73;
        constants73[62] = 75;
        constants73[63] = 119;
        constants73[64] = 80;
        constants73[65] = 106;
        constants73[66] = 84;
        constants73[67] = 71;
        constants73[68] = 27;
        constants73[69] = 116;
        constants73[70] = 29;
        constants73[71] = 109;
        constants73[72] = 30;
        constants73[73] = 31;
        constants73[74] = 33;
        constants73[75] = 35;
        constants73[76] = 111;
        constants73[77] = 36;
        constants73[78] = 37;
        constants73[79] = 107;
        constants73[80] = 38;
        constants73[81] = 39;
        constants73[82] = 103;
        constants73[83] = 40;
        constants73[84] = 41;
        constants73[85] = 42;
        constants73[86] = 43;
        constants73[87] = 44;
        constants73[88] = 46;
        constants73[89] = 47;
        constants73[90] = 6666;
        constants73[91] = 115;
        constants73[92] = 77;
        constants73[93] = 117;
        constants73[94] = 90;
        constants73[95] = 81;
        constants73[96] = 79;
        constants73[97] = 49;
        constants73[98] = 57;
        constants73[99] = 104;
        constants73[100] = 121;
        constants73[101] = 78;
        constants73[102] = 99;
        constants73[103] = 114;
        constants73[104] = 101;
        constants73[105] = 113;
        constants73[106] = 65;
        constants73[107] = 120;
        constants73[108] = 105;
        constants73[109] = 89;
        constants73[110] = 122;
        constants73[111] = 66;
        constants73[112] = 118;
        constants73[113] = 58;
        constants73[114] = 59;
        constants73[115] = 60;
        constants73[116] = 62;
        constants73[117] = 63;
        constants73[118] = 64;
        constants73[119] = 69;
        constants73[120] = 70;
        constants73[121] = 76;
        constants73[122] = 82;
        constants73[123] = 112;
        constants73[124] = 91;
        constants73[125] = 92;
        constants73[126] = 93;
        constants73[127] = 94;
        constants73[128] = 95;
        constants73[129] = 96;
    }

    /**
     * Small comparison helpers used in place of inline operators; each one returns the comparison
     * of its arguments exactly as written.
     */
    private static boolean intEquals(int n, int n2) {
        return n == n2;
    }

    /**
     * True when n is n2 or more; the loops use it as their end test, and processButtons uses it
     * for the forward wrap at the cell count.
     */
    private static boolean intAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean intBelow(int n, int n2) {
        return n < n2;
    }

    private static boolean intAbove(int n, int n2) {
        return n > n2;
    }

    private static boolean refNotEqual(Object object, Object object2) {
        return object != object2;
    }

    private static boolean isNotNull104(Object object) {
        return object != null;
    }

    private static boolean isNull108(Object object) {
        return object == null;
    }

    /**
     * Booleans are passed in as 1 or 0, so this is true exactly when the original flag was set.
     */
    private static boolean isNonZero96(int n) {
        return n != 0;
    }

    private static boolean isZero98(int n) {
        return n == 0;
    }

    private static boolean isNotNegative(int n) {
        return n >= 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    /**
     * Strictly greater than zero, so the onClick countdown stops decrementing once it reaches
     * zero.
     */
    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Resets every static field to its default and drops the constant table. initStatics has to
     * run again before the constructor or connectLoop, because both read constants73, and
     * connectLoop also adds to messages.
     */
    public static void clears() {
        instance = null;
        selectedName = null;
        finished = false;
        authenticated = false;
        messages = null;
        connected = false;
        constants73 = null;
    }

    /**
     * Throws its argument unchanged. The cast to T is erased at run time, so a checked exception
     * leaves without a throws clause, and the RuntimeException return type only lets callers write
     * throw rethrow(...) so the compiler sees the method end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
