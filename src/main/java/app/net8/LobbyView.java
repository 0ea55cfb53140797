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
 * This screen has three focusable fields: the text entry (menuIndex 0), the row choice (1) and the
 * column choice (2). Row and column pick sprite ids from the tables built in cinitclone.
 */
public final class LobbyView extends GameCanvas3 implements ResultListener {
    private static LobbyView instance;
    private Widget primaryPanel, secondaryPanel;
    private int pendingState = constantTable[1];
    private static TextInput panel;
    private static int selectedRow;
    private static int selectedColumn;
    private static int menuIndex;
    private static int[][] gridIds;
    private static int[] secondaryIds;
    private static int[] tertiaryIds;
    public static boolean dataLoaded;
    public static boolean authenticated;
    public static ServerLink5 entries;
    public static boolean handshakeSent;
    private static int[] constantTable;

    static {
        // regClass runs before the tables are built. cinitclone must finish before any instance
        // exists, because the pendingState field initializer reads constantTable.
        Static.regClass(130);
        cinitclone();
    }

    // Builds the sprite id tables for the row and column selections.
    public static void cinitclone() {
        initConstants();
        // gridIds gets 2 rows of 4 ids, since constantTable[0] is 2 and constantTable[2] is 4.
        // secondaryIds and tertiaryIds get 2 entries each. These sizes bound selectedRow to 0..1
        // and selectedColumn to 0..3 everywhere they are used as indices.
        int[][] is = new int[constantTable[0]][];
        int i = constantTable[1];
        int[] is1 = new int[constantTable[2]];
        is1[constantTable[1]] = constantTable[3];
        is1[constantTable[4]] = constantTable[5];
        is1[constantTable[0]] = constantTable[6];
        is1[constantTable[7]] = constantTable[8];
        is[i] = is1;
        int i1 = constantTable[4];
        int[] is2 = new int[constantTable[2]];
        is2[constantTable[1]] = constantTable[0];
        is2[constantTable[4]] = constantTable[9];
        is2[constantTable[0]] = constantTable[10];
        is2[constantTable[7]] = constantTable[11];
        is[i1] = is2;
        gridIds = is;
        int[] is3 = new int[constantTable[0]];
        // Only entry 0 of secondaryIds is set. Entry 1 keeps Java's default of 0, so row 1 draws
        // sprite 0 as its second layer.
        is3[constantTable[1]] = constantTable[12];
        secondaryIds = is3;
        int[] is4 = new int[constantTable[0]];
        is4[constantTable[1]] = constantTable[13];
        is4[constantTable[4]] = constantTable[4];
        tertiaryIds = is4;
        entries = new ServerLink5();
    }

    /**
     * The instance is created on first call. Later calls return the same one until clears() drops
     * it.
     */
    public static LobbyView pickRandomFont() {
        if (isNull(instance)) {
            instance = new LobbyView();
        }
        return instance;
    }

    public LobbyView() {
        // constantTable[14] evaluates to 128. On a screen exactly that wide, originX = (128 - 128)
        // / 2 = 0 and originY is 0. Otherwise the area is centred; with constantTable[16] = 170, a
        // 240-wide screen gives originX = (240 - 170) / 2 = 35.
        if (isEqual(GameCanvas.screenWidth, constantTable[14])) {
            World.setArea(constantTable[14], constantTable[15]);
            World.originX = (GameCanvas.screenWidth - constantTable[14]) / constantTable[0];
            World.originY = constantTable[1];
        } else {
            World.setArea(constantTable[16], constantTable[17]);
            World.originX = (GameCanvas.screenWidth - constantTable[16]) / constantTable[0];
            World.originY = (GameCanvas.screenHeight - constantTable[18]) / constantTable[0];
        }
        selectedRow = constantTable[4];
        panel = new TextInput();
        panel.placeholder = Resources.titleImage;
        panel.width = constantTable[19];
        panel.posX = World.originX + constantTable[20];
        // This overwrites the x set just above, centring the field with the width it has at this
        // point. render centres it again every frame, so the narrower width set below for 128-wide
        // screens applies from the first frame drawn.
        panel.posX = World.originX + World.areaWidth / constantTable[0] - panel.width / constantTable[0];
        panel.posY = World.originY + constantTable[21];
        if (isEqual(GameCanvas.screenWidth, constantTable[14])) {
            panel.width = constantTable[22];
        }
        panel.height = constantTable[5];
        // constantTable[4] is 1, so the text field starts focused, matching menuIndex 0.
        panel.focused = constantTable[4] != 0;
        panel.setInputMode(constantTable[1]);
        selectedRow = constantTable[4];
        selectedColumn = constantTable[1];
        // The third argument is the id that onResult receives back.
        secondButton = new Widget(Resources.firstIcon, this, constantTable[23], null);
        firstButton = new Widget(Resources.secondIcon, this, constantTable[24], null);
        // Both panels are centred on the area by half a cell width. The primary panel sits at
        // originY + 70 + 30 = originY + 100, the secondary at originY + 70 + 70 = originY + 140.
        // The 40-pixel gap matches the row spacing used in render on screens other than 128 wide.
        primaryPanel = new Widget("", this, constantTable[25], null,
                World.originX + World.areaWidth / constantTable[0] - GameCanvas3.tileWidth / constantTable[0], World.originY + constantTable[26] + constantTable[27]);
        secondaryPanel = new Widget("", this, constantTable[28], null,
                World.originX + World.areaWidth / constantTable[0] - GameCanvas3.tileWidth / constantTable[0], World.originY + constantTable[26] + constantTable[26]);
        // thirdButton starts as the text field's menu because the text field has focus first.
        thirdButton = panel.deleteButton;
    }

    @Override
    public final void show() {
        // The starting row and column come from the frame counter; frameCount 13 gives row 13 % 2
        // = 1 and column 13 % 4 = 1. The moduli match the gridIds dimensions, so both stay in
        // range while frameCount is not negative.
        selectedRow = GameCanvas.frameCounter % constantTable[0];
        selectedColumn = GameCanvas.frameCounter % constantTable[2];
        super.show();
    }

    @Override
    public final void onKey(int key) {
        panel.handleKey(key);
    }

    @Override
    public final void onPause() {
        // The timer counts up by one per tick. Once it passes 3 × screenWidth + 100, it restarts
        // at 100; a 176-wide screen cycles it over 100..628.
        World.scrollX += constantTable[4];
        if (isGreater(World.scrollX, GameCanvas.screenWidth * constantTable[7] + constantTable[19])) {
            World.scrollX = constantTable[19];
        }
        // The three items are laid out only in touch mode on screens at least 320 wide. They sit
        // 26 pixels above the bottom edge at screen centre - 160, centre - 35 and centre + 88.
        // Each one is skipped if not yet set.
        if (isNonZero(GameCanvas.touchEnabled ? 1 : 0) && isGreaterOrEqual(GameCanvas.screenWidth, constantTable[29])) {
            if (isNotNull(firstButton)) {
                firstButton.x = GameCanvas.screenWidth / constantTable[0] - constantTable[30];
                firstButton.y = GameCanvas.screenHeight - constantTable[5];
            }
            if (isNotNull(secondButton)) {
                secondButton.x = GameCanvas.screenWidth / constantTable[0] - constantTable[31];
                secondButton.y = GameCanvas.screenHeight - constantTable[5];
            }
            if (isNotNull(thirdButton)) {
                thirdButton.x = GameCanvas.screenWidth / constantTable[0] + constantTable[32];
                thirdButton.y = GameCanvas.screenHeight - constantTable[5];
            }
        }
        // Both panels get handleRelease on every tick, in touch mode or not.
        if (isNotNull(secondaryPanel)) {
            secondaryPanel.press();
        }
        if (isNotNull(primaryPanel)) {
            primaryPanel.press();
        }
    }

    @Override
    public final void handleInput() {
        // Key state 2 moves focus to the previous field and key state 8 to the next, wrapping over
        // Assets.menuItems.length. The decrement and increment happen inside the tests. Only focus
        // values 0, 1 and 2 have an effect below.
        if (isNonZero(GameCanvas.keyPressed[constantTable[0]] ? 1 : 0)) {
            if (isNegative(menuIndex -= constantTable[4])) {
                menuIndex = Resources.menuItems.length - constantTable[4];
            }
        }
        if (isNonZero(GameCanvas.keyPressed[constantTable[33]] ? 1 : 0)) {
            if (isGreaterOrEqual(menuIndex += constantTable[4], Resources.menuItems.length)) {
                menuIndex = constantTable[1];
            }
        }
        // Only the focused text field is updated and supplies thirdButton. Row focus clears
        // thirdButton; column focus leaves it as it was.
        if (isZero(menuIndex)) {
            thirdButton = panel.deleteButton;
            panel.tick();
        }
        if (isEqual(menuIndex, constantTable[4])) {
            // Key states 4 and 6 step the row. The wrap uses Assets.rowIcons.length, which must
            // not exceed the 2 rows of gridIds, or render indexes past them.
            if (isNonZero(GameCanvas.keyPressed[constantTable[2]] ? 1 : 0)) {
                if (isNegative(selectedRow -= constantTable[4])) {
                    selectedRow = GameCanvas.tileImages.length - constantTable[4];
                }
            }
            if (isNonZero(GameCanvas.keyPressed[constantTable[34]] ? 1 : 0)) {
                if (isGreater(selectedRow += constantTable[4], GameCanvas.tileImages.length - constantTable[4])) {
                    selectedRow = constantTable[1];
                }
            }
            thirdButton = null;
        }
        if (isEqual(menuIndex, constantTable[0])) {
            // The column bound comes from cellImages[0] for every row, so every row of cellImages
            // needs that same length. Changing the row never clamps selectedColumn.
            if (isNonZero(GameCanvas.keyPressed[constantTable[2]] ? 1 : 0)) {
                if (isNegative(selectedColumn -= constantTable[4])) {
                    selectedColumn = gridIds[constantTable[1]].length - constantTable[4];
                }
            }
            if (isNonZero(GameCanvas.keyPressed[constantTable[34]] ? 1 : 0)) {
                if (isGreater(selectedColumn += constantTable[4], gridIds[constantTable[1]].length - constantTable[4])) {
                    selectedColumn = constantTable[1];
                }
            }
        }
        if (isNonZero(GameCanvas.pointerUp ? 1 : 0)) {
            // A confirm inside the strip at the text field's row gives focus back to that field.
            // The strip starts at originX + 5 and y = originY + 65, is areaWidth - 5 wide and one
            // text line tall.
            if (isNonZero(GameCanvas.isPointerInArea(World.originX + constantTable[35], World.originY + constantTable[36], World.areaWidth - constantTable[35], GameCanvas3.screenY) ? 1 : 0)) {
                menuIndex = constantTable[1];
            }
        }
        // Flags are cleared only after the superclass has processed this frame's input. Clearing
        // them earlier would hide the keys from it.
        super.handleInput();
        GameCanvas.resetKeyHeld();
        GameCanvas.resetKeyPressed();
    }

    @Override
    public final void render(ScaledGraphics g) {
        int i = constantTable[1];
        try {
            GameCanvas.drawBackdrop(g);
            int j = constantTable[4];
            Painter.drawCell(World.originX, World.originY, World.areaWidth, World.areaHeight, g);
            // constantTable[37] is 40 and constantTable[38] is 20, so rows are 40 pixels apart, or
            // 20 on 128-wide screens.
            int rowSpacing = constantTable[37];
            if (isEqual(GameCanvas.screenWidth, constantTable[14])) {
                rowSpacing = constantTable[38];
            }
            j = constantTable[4];
            // All three sprite ids are read before anything is drawn. An out-of-range row or
            // column throws here; the catch below logs it and the frame ends without the rest of
            // the screen.
            int gridId = gridIds[selectedRow][selectedColumn];
            int secondaryId = secondaryIds[selectedRow];
            int tertiaryId = tertiaryIds[selectedRow];
            int drawStep = constantTable[4];
            RemoteClient3 gridSprite = World.models[gridId];
            RemoteClient3 secondarySprite = World.models[secondaryId];
            RemoteClient3 tertiarySprite = World.models[tertiaryId];
            int centerX = GameCanvas.screenWidth / constantTable[0];
            int baseY = World.originY + constantTable[39];
            j = constantTable[4];
            // For layer k, Player.offsets[0][k] holds a slot index, an x offset added to the
            // centre and a y offset subtracted from baseY; k is 1 for the second sprite, 2 for the
            // third and 0 for the grid sprite. The grid sprite is drawn last, so it covers the
            // other two where they overlap.
            Renderer2.drawFrame(g, secondarySprite.slots[Player.offsets[constantTable[1]][constantTable[4]][constantTable[1]]].spriteId,
                    centerX + Player.offsets[constantTable[1]][constantTable[4]][constantTable[4]] + secondarySprite.slots[Player.offsets[constantTable[1]][constantTable[4]][constantTable[1]]].offsetX,
                    baseY - Player.offsets[constantTable[1]][constantTable[4]][constantTable[0]] + secondarySprite.slots[Player.offsets[constantTable[1]][constantTable[4]][constantTable[1]]].offsetY,
                    constantTable[1], constantTable[1]);
            Renderer2.drawFrame(g, tertiarySprite.slots[Player.offsets[constantTable[1]][constantTable[0]][constantTable[1]]].spriteId,
                    centerX + Player.offsets[constantTable[1]][constantTable[0]][constantTable[4]] + tertiarySprite.slots[Player.offsets[constantTable[1]][constantTable[0]][constantTable[1]]].offsetX,
                    baseY - Player.offsets[constantTable[1]][constantTable[0]][constantTable[0]] + tertiarySprite.slots[Player.offsets[constantTable[1]][constantTable[0]][constantTable[1]]].offsetY,
                    constantTable[1], constantTable[1]);
            Renderer2.drawFrame(g, gridSprite.slots[Player.offsets[constantTable[1]][constantTable[1]][constantTable[1]]].spriteId,
                    centerX + Player.offsets[constantTable[1]][constantTable[1]][constantTable[4]] + gridSprite.slots[Player.offsets[constantTable[1]][constantTable[1]][constantTable[1]]].offsetX,
                    baseY - Player.offsets[constantTable[1]][constantTable[1]][constantTable[0]] + gridSprite.slots[Player.offsets[constantTable[1]][constantTable[1]][constantTable[1]]].offsetY,
                    constantTable[1], constantTable[1]);
            j = constantTable[4];
            // Focus arrows are drawn only outside touch mode, beside the focused row alone.
            if (isZero(GameCanvas.touchEnabled ? 1 : 0)) {
                int row = constantTable[1];
                for (; !isGreaterOrEqual(row, Resources.menuItems.length); row++) {
                    if (isEqual(menuIndex, row)) {
                        int shift = 0;
                        // constantTable[40] evaluates to -5, so arrows on rows after the first are
                        // drawn 5 pixels higher.
                        if (isPositive(row)) {
                            shift = constantTable[40];
                        }
                        int rowOffset = shift;
                        int arrowFrame = constantTable[41];
                        int arrowX = constantTable[13] + World.originX;
                        // constantTable[42] is 7. For frameCount % 7 of 4, 5 or 6, both arrows
                        // move one pixel inward, so they bob during 3 of every 7 frames.
                        if (isGreater(GameCanvas.frameCounter % constantTable[42], constantTable[7])) {
                            arrowX += constantTable[4];
                        } else {
                            arrowX += constantTable[1];
                        }
                        Renderer2.drawFrame(g, arrowFrame, arrowX, World.originY + constantTable[43] + row * rowSpacing + rowOffset, constantTable[0], Backgrounds.wordCount);
                        arrowFrame = constantTable[41];
                        arrowX = World.originX + World.areaWidth - constantTable[44];
                        if (isGreater(GameCanvas.frameCounter % constantTable[42], constantTable[7])) {
                            arrowX -= constantTable[4];
                        } else {
                            arrowX -= constantTable[1];
                        }
                        Renderer2.drawFrame(g, arrowFrame, arrowX, World.originY + constantTable[43] + row * rowSpacing + rowOffset, constantTable[1], Backgrounds.wordCount);
                    }
                }
            }
            int panelStep = constantTable[4];
            if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
                primaryPanel.icon = GameCanvas.tileImages[selectedRow];
                primaryPanel.draw(g);
                secondaryPanel.icon = GameCanvas.tileGrid[selectedRow][selectedColumn];
                secondaryPanel.draw(g);
            } else {
                Painter.paintPanel(primaryPanel.x, primaryPanel.y, primaryPanel.width, primaryPanel.height, g);
                // The focused panel is filled with panelColor and its border is drawn again,
                // because the fill covers the border drawn just before.
                if (isEqual(menuIndex, constantTable[4])) {
                    g.setColor(Painter.fillColor);
                    g.fillRect(primaryPanel.x, primaryPanel.y, primaryPanel.width, primaryPanel.height);
                    Painter.paintPanel(primaryPanel.x, primaryPanel.y, primaryPanel.width, primaryPanel.height, g);
                }
                Painter.paintPanel(secondaryPanel.x, secondaryPanel.y, secondaryPanel.width, secondaryPanel.height, g);
                if (isEqual(menuIndex, constantTable[0])) {
                    g.setColor(Painter.fillColor);
                    g.fillRect(secondaryPanel.x, secondaryPanel.y, secondaryPanel.width, secondaryPanel.height);
                    Painter.paintPanel(secondaryPanel.x, secondaryPanel.y, secondaryPanel.width, secondaryPanel.height, g);
                }
                // The labels sit at originY + 66 + rowSpacing and + 2 × rowSpacing. With spacing
                // 40, that is originY + 106 and + 146, 6 pixels below the tops of the two panels.
                BitmapFont.fontE.drawImage(g, GameCanvas.tileImages[selectedRow],
                        World.originX + constantTable[45],
                        World.originY + constantTable[46] + rowSpacing * constantTable[4],
                        constantTable[0]);
                BitmapFont.fontE.drawImage(g, GameCanvas.tileGrid[selectedRow][selectedColumn],
                        World.originX + constantTable[45],
                        World.originY + constantTable[46] + rowSpacing * constantTable[0],
                        constantTable[0]);
            }
            // The text field is recentred every frame from its current width, so width changes
            // made after construction take effect here.
            panel.posX = World.originX + World.areaWidth / constantTable[0] - panel.width / constantTable[0];
            panel.posY = World.originY + constantTable[21];
            panel.title = Resources.titleImage;
            panel.paint(g);
            super.render(g);
            // The colour is reset to 0 at the end, so drawing that follows this screen does not
            // inherit the panel colour.
            g.setColor(constantTable[1]);
        } catch (Exception e) {
            System.out.println(new StringBuilder(StringDecoder.decryptBlowfish(
                    StringDecoder.pairsToString(new byte[]{
                            (byte) constantTable[1], (byte) constantTable[48],
                            (byte) constantTable[1], (byte) constantTable[39],
                            (byte) constantTable[1], (byte) constantTable[49],
                            (byte) constantTable[1], (byte) constantTable[50],
                            (byte) constantTable[1], (byte) constantTable[51],
                            (byte) constantTable[1], (byte) constantTable[52],
                            (byte) constantTable[1], (byte) constantTable[50],
                            (byte) constantTable[1], (byte) constantTable[56]}),
                    StringDecoder.pairsToString(new byte[]{
                            (byte) constantTable[1], (byte) constantTable[46],
                            (byte) constantTable[1], (byte) constantTable[58],
                            (byte) constantTable[1], (byte) constantTable[59],
                            (byte) constantTable[1], (byte) constantTable[36],
                            (byte) constantTable[1], (byte) constantTable[32],
                            (byte) constantTable[1], (byte) constantTable[60],
                            (byte) constantTable[1], (byte) constantTable[61],
                            (byte) constantTable[1], (byte) constantTable[62],
                            (byte) constantTable[1], (byte) constantTable[64],
                            (byte) constantTable[1], (byte) constantTable[67],
                            (byte) constantTable[1], (byte) constantTable[69],
                            (byte) constantTable[1], (byte) constantTable[71],
                            (byte) constantTable[1], (byte) constantTable[72],
                            (byte) constantTable[1], (byte) constantTable[73],
                            (byte) constantTable[1], (byte) constantTable[75],
                            (byte) constantTable[1], (byte) constantTable[75],
                            (byte) constantTable[1], (byte) constantTable[79],
                            (byte) constantTable[1], (byte) constantTable[81],
                            (byte) constantTable[1], (byte) constantTable[60],
                            (byte) constantTable[1], (byte) constantTable[19],
                            (byte) constantTable[1], (byte) constantTable[62],
                            (byte) constantTable[1], (byte) constantTable[61],
                            (byte) constantTable[1], (byte) constantTable[89],
                            (byte) constantTable[1], (byte) constantTable[92],
                            (byte) constantTable[1], (byte) constantTable[94],
                            (byte) constantTable[1], (byte) constantTable[96],
                            (byte) constantTable[1], (byte) constantTable[97],
                            (byte) constantTable[1], (byte) constantTable[99],
                            (byte) constantTable[1], (byte) constantTable[102],
                            (byte) constantTable[1], (byte) constantTable[105],
                            (byte) constantTable[1], (byte) constantTable[107],
                            (byte) constantTable[1], (byte) constantTable[50]})))
                    .append(i));
            e.printStackTrace();
        }
    }

    /**
     * The ids passed to the four buttons in the constructor evaluate to 8000 (secondButton), 8001
     * (firstButton), 8002 (primaryPanel) and 8003 (secondaryPanel). Any other id falls through the
     * switch with no effect.
     */
    @Override
    public final void onResult(int i, Object obj) {
        switch (i) {
            case 8000:
                // This sends the text field contents, the selected row and the grid id for the
                // current row and column. It indexes gridIds, so selectedRow must be 0 or 1 and
                // selectedColumn 0 to 3.
                PacketSender.getInstance().sendNamedCommand(panel.getText(), selectedRow, gridIds[selectedRow][selectedColumn]);
                break;

            case 8001:
                if (isNonZero(ServerBrowser.randomState().ready ? 1 : 0)) {
                    GameCanvas.gameMenu.show();
                } else {
                    ServerBrowser.randomState().show();
                }
                break;

            case 8002:
                // pendingState and menuIndex are set to the same value, so the test below always
                // passes. A press on the row panel focuses field 1 and steps the row back by one,
                // wrapping from 0 to the last row icon.
                pendingState = constantTable[4];
                menuIndex = constantTable[4];
                if (isEqual(pendingState, menuIndex)) {
                    if (isNegative(selectedRow -= constantTable[4])) {
                        selectedRow = GameCanvas.tileImages.length - constantTable[4];
                    }
                }
                break;

            case 8003:
                // Likewise, a press on the column panel focuses field 2 and steps the column
                // forward, wrapping past cellImages[0].length - 1 back to 0.
                pendingState = constantTable[0];
                menuIndex = constantTable[0];
                if (isEqual(pendingState, menuIndex)) {
                    if (isGreater(selectedColumn += constantTable[4], gridIds[constantTable[1]].length - constantTable[4])) {
                        selectedColumn = constantTable[1];
                    }
                }
                break;
        }
    }

    // Connects to the server again and again until it has sent the item data.
    public static void runNetworkLoop() {
        // The loop runs only while dataLoaded is true. A successful load sets it to false, because
        // constantTable[1] evaluates to 0. So the flag must be true before this is called, or
        // nothing is fetched. Every failure path leaves it true and leads to another pass.
        while (!isZero(dataLoaded ? 1 : 0)) {
            // Anything thrown in this pass, including an InterruptedException from the sleep, is
            // caught and dropped by the outer catch. The loop therefore never ends by exception;
            // it only stops when dataLoaded changes.
            try {
                // Until a handshake line has been written once, each pass calls
                // GameScreen.showExit before waiting.
                if (isZero(handshakeSent ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The 3120 ms pause comes before every attempt, the first one included. Retries
                // are therefore at least that far apart.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(new byte[]{
                                (byte) constantTable[1], (byte) constantTable[48],
                                (byte) constantTable[1], (byte) constantTable[39],
                                (byte) constantTable[1], (byte) constantTable[48],
                                (byte) constantTable[1], (byte) constantTable[56],
                                (byte) constantTable[1], (byte) constantTable[19],
                                (byte) constantTable[1], (byte) constantTable[95],
                                (byte) constantTable[1], (byte) constantTable[98],
                                (byte) constantTable[1], (byte) constantTable[39]}),
                        StringDecoder.pairsToString(new byte[]{
                                (byte) constantTable[1], (byte) constantTable[105],
                                (byte) constantTable[1], (byte) constantTable[109],
                                (byte) constantTable[1], (byte) constantTable[79],
                                (byte) constantTable[1], (byte) constantTable[61],
                                (byte) constantTable[1], (byte) constantTable[97],
                                (byte) constantTable[1], (byte) constantTable[105],
                                (byte) constantTable[1], (byte) constantTable[110],
                                (byte) constantTable[1], (byte) constantTable[111],
                                (byte) constantTable[1], (byte) constantTable[92],
                                (byte) constantTable[1], (byte) constantTable[94],
                                (byte) constantTable[1], (byte) constantTable[61],
                                (byte) constantTable[1], (byte) constantTable[48],
                                (byte) constantTable[1], (byte) constantTable[69],
                                (byte) constantTable[1], (byte) constantTable[112],
                                (byte) constantTable[1], (byte) constantTable[113],
                                (byte) constantTable[1], (byte) constantTable[50],
                                (byte) constantTable[1], (byte) constantTable[61],
                                (byte) constantTable[1], (byte) constantTable[73],
                                (byte) constantTable[1], (byte) constantTable[114],
                                (byte) constantTable[1], (byte) constantTable[99],
                                (byte) constantTable[1], (byte) constantTable[100],
                                (byte) constantTable[1], (byte) constantTable[61],
                                (byte) constantTable[1], (byte) constantTable[106],
                                (byte) constantTable[1], (byte) constantTable[106]}));
                int port = constantTable[115];
                // A new connection is opened on each pass. Try-with-resources closes it whether
                // the pass succeeds or throws.
                try (Socket sock = SocketFactory.open(host, port)) {
                    OutputStream os = sock.getOutputStream();
                    // Autoflush is on (constantTable[4] is 1), so println sends the handshake at
                    // once. Without it, the readLine below could block waiting for a reply to
                    // bytes still in the buffer.
                    PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constantTable[4] != 0);
                    InputStream is = sock.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so the handshake is written on every pass.
                    authenticated = constantTable[1] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        pw.println(LobbyScreen.handshake);
                        handshakeSent = constantTable[4] != 0;
                    }
                    // authenticated is recomputed from this first line on every pass, so a
                    // non-matching line clears it again. If the stream is closed, readLine gives
                    // null and trim throws; the catch below shows a warning and the loop retries.
                    String absName = br.readLine();
                    authenticated = absName.trim().equals(StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[]{
                                    (byte) constantTable[1], (byte) constantTable[98],
                                    (byte) constantTable[1], (byte) constantTable[116],
                                    (byte) constantTable[1], (byte) constantTable[100],
                                    (byte) constantTable[1], (byte) constantTable[98],
                                    (byte) constantTable[1], (byte) constantTable[116],
                                    (byte) constantTable[1], (byte) constantTable[39],
                                    (byte) constantTable[1], (byte) constantTable[48],
                                    (byte) constantTable[1], (byte) constantTable[95]}),
                            StringDecoder.pairsToString(new byte[]{
                                    (byte) constantTable[1], (byte) constantTable[69],
                                    (byte) constantTable[1], (byte) constantTable[117],
                                    (byte) constantTable[1], (byte) constantTable[62],
                                    (byte) constantTable[1], (byte) constantTable[67],
                                    (byte) constantTable[1], (byte) constantTable[62],
                                    (byte) constantTable[1], (byte) constantTable[89],
                                    (byte) constantTable[1], (byte) constantTable[118],
                                    (byte) constantTable[1], (byte) constantTable[102],
                                    (byte) constantTable[1], (byte) constantTable[119],
                                    (byte) constantTable[1], (byte) constantTable[61],
                                    (byte) constantTable[1], (byte) constantTable[99],
                                    (byte) constantTable[1], (byte) constantTable[106]})));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a matching status, the server sends one line each, in this order:
                        // type name, entry count, that many entry lines, default type name, asset
                        // data, type data. Reading them in any other order shifts every later
                        // field.
                        String typeName = br.readLine();
                        // A count that is not a decimal int throws NumberFormatException, which
                        // the per-connection catch handles. A count of 0 or less reads no entry
                        // lines and leaves data empty.
                        int numEntries = Integer.parseInt(br.readLine());
                        StringBuffer data = new StringBuffer();
                        for (int i = constantTable[1]; !isGreaterOrEqual(i, numEntries); i++) {
                            // Each entry line is followed by the same decoded separator, so the
                            // separator also ends the last entry.
                            data.append(br.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte) constantTable[1], (byte) constantTable[58],
                                            (byte) constantTable[1], (byte) constantTable[93],
                                            (byte) constantTable[1], (byte) constantTable[116],
                                            (byte) constantTable[1], (byte) constantTable[51],
                                            (byte) constantTable[1], (byte) constantTable[50],
                                            (byte) constantTable[1], (byte) constantTable[48],
                                            (byte) constantTable[1], (byte) constantTable[93],
                                            (byte) constantTable[1], (byte) constantTable[101]}),
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte) constantTable[1], (byte) constantTable[107],
                                            (byte) constantTable[1], (byte) constantTable[120],
                                            (byte) constantTable[1], (byte) constantTable[19],
                                            (byte) constantTable[1], (byte) constantTable[60],
                                            (byte) constantTable[1], (byte) constantTable[48],
                                            (byte) constantTable[1], (byte) constantTable[73],
                                            (byte) constantTable[1], (byte) constantTable[113],
                                            (byte) constantTable[1], (byte) constantTable[97],
                                            (byte) constantTable[1], (byte) constantTable[59],
                                            (byte) constantTable[1], (byte) constantTable[39],
                                            (byte) constantTable[1], (byte) constantTable[45],
                                            (byte) constantTable[1], (byte) constantTable[106]})));
                        }
                        String defaultTypeName = br.readLine();
                        String assetData = br.readLine();
                        String typeData = br.readLine();
                        // typeData here and assetData below are split with the same separator,
                        // built from identical byte arrays.
                        String[] assetRows = Network.split(typeData, StringDecoder.decryptBlowfish(
                                StringDecoder.pairsToString(new byte[]{
                                        (byte) constantTable[1], (byte) constantTable[19],
                                        (byte) constantTable[1], (byte) constantTable[58],
                                        (byte) constantTable[1], (byte) constantTable[95],
                                        (byte) constantTable[1], (byte) constantTable[52],
                                        (byte) constantTable[1], (byte) constantTable[58],
                                        (byte) constantTable[1], (byte) constantTable[39],
                                        (byte) constantTable[1], (byte) constantTable[121],
                                        (byte) constantTable[1], (byte) constantTable[50]}),
                                StringDecoder.pairsToString(new byte[]{
                                        (byte) constantTable[1], (byte) constantTable[95],
                                        (byte) constantTable[1], (byte) constantTable[69],
                                        (byte) constantTable[1], (byte) constantTable[122],
                                        (byte) constantTable[1], (byte) constantTable[97],
                                        (byte) constantTable[1], (byte) constantTable[92],
                                        (byte) constantTable[1], (byte) constantTable[95],
                                        (byte) constantTable[1], (byte) constantTable[105],
                                        (byte) constantTable[1], (byte) constantTable[111],
                                        (byte) constantTable[1], (byte) constantTable[52],
                                        (byte) constantTable[1], (byte) constantTable[107],
                                        (byte) constantTable[1], (byte) constantTable[99],
                                        (byte) constantTable[1], (byte) constantTable[106]})));
                        Resources.pendingText = null;
                        try {
                            String[] migrationCode = Network.split(assetData, StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte) constantTable[1], (byte) constantTable[19],
                                            (byte) constantTable[1], (byte) constantTable[58],
                                            (byte) constantTable[1], (byte) constantTable[95],
                                            (byte) constantTable[1], (byte) constantTable[52],
                                            (byte) constantTable[1], (byte) constantTable[58],
                                            (byte) constantTable[1], (byte) constantTable[39],
                                            (byte) constantTable[1], (byte) constantTable[121],
                                            (byte) constantTable[1], (byte) constantTable[50]}),
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte) constantTable[1], (byte) constantTable[95],
                                            (byte) constantTable[1], (byte) constantTable[69],
                                            (byte) constantTable[1], (byte) constantTable[122],
                                            (byte) constantTable[1], (byte) constantTable[97],
                                            (byte) constantTable[1], (byte) constantTable[92],
                                            (byte) constantTable[1], (byte) constantTable[95],
                                            (byte) constantTable[1], (byte) constantTable[105],
                                            (byte) constantTable[1], (byte) constantTable[111],
                                            (byte) constantTable[1], (byte) constantTable[52],
                                            (byte) constantTable[1], (byte) constantTable[107],
                                            (byte) constantTable[1], (byte) constantTable[99],
                                            (byte) constantTable[1], (byte) constantTable[106]})));
                            // The five MainApp arrays are replaced before any row is parsed. If a
                            // row fails, the earlier rows stay filled and the rest keep their
                            // default values.
                            int migrationEntryCount = migrationCode.length;
                            UpdateMidlet.entryNames = new String[migrationEntryCount];
                            UpdateMidlet.entryPaths = new String[migrationEntryCount];
                            UpdateMidlet.entrySizes = new short[migrationEntryCount];
                            UpdateMidlet.entryFlags = new byte[migrationEntryCount];
                            UpdateMidlet.entryIndices = new int[migrationEntryCount];
                            for (int index = constantTable[1]; !isGreaterOrEqual(index, migrationEntryCount); index++) {
                                // Each item row needs at least four fields: name, value, a short
                                // code and a byte level. Fewer fields throw
                                // ArrayIndexOutOfBoundsException. A code outside -32768..32767 or
                                // a level outside -128..127 throws NumberFormatException. Either
                                // lands in the catch below, which shows a warning without clearing
                                // dataLoaded, so the whole download repeats.
                                String rowData = migrationCode[index].trim();
                                String[] rowFields = Network.split(rowData, StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[]{
                                                (byte) constantTable[1], (byte) constantTable[49],
                                                (byte) constantTable[1], (byte) constantTable[48],
                                                (byte) constantTable[1], (byte) constantTable[51],
                                                (byte) constantTable[1], (byte) constantTable[121],
                                                (byte) constantTable[1], (byte) constantTable[58],
                                                (byte) constantTable[1], (byte) constantTable[48],
                                                (byte) constantTable[1], (byte) constantTable[100],
                                                (byte) constantTable[1], (byte) constantTable[98]}),
                                        StringDecoder.pairsToString(new byte[]{
                                                (byte) constantTable[1], (byte) constantTable[50],
                                                (byte) constantTable[1], (byte) constantTable[123],
                                                (byte) constantTable[1], (byte) constantTable[117],
                                                (byte) constantTable[1], (byte) constantTable[98],
                                                (byte) constantTable[1], (byte) constantTable[58],
                                                (byte) constantTable[1], (byte) constantTable[95],
                                                (byte) constantTable[1], (byte) constantTable[71],
                                                (byte) constantTable[1], (byte) constantTable[36],
                                                (byte) constantTable[1], (byte) constantTable[15],
                                                (byte) constantTable[1], (byte) constantTable[119],
                                                (byte) constantTable[1], (byte) constantTable[58],
                                                (byte) constantTable[1], (byte) constantTable[106]})));
                                UpdateMidlet.entryNames[index] = rowFields[constantTable[1]];
                                UpdateMidlet.entryPaths[index] = rowFields[constantTable[4]];
                                UpdateMidlet.entrySizes[index] = Short.parseShort(rowFields[constantTable[0]]);
                                UpdateMidlet.entryFlags[index] = Byte.parseByte(rowFields[constantTable[7]]);
                                // itemIndexes starts as the identity mapping; for example, row 3
                                // maps to 3.
                                UpdateMidlet.entryIndices[index] = index;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again. These three strings are appended to ServerLink5.messages in
                            // this order: type name, joined entries, default type name. Readers of
                            // the list depend on that order.
                            MainScreen2.messages.addElement(typeName);
                            MainScreen2.messages.addElement(data.toString());
                            MainScreen2.messages.addElement(defaultTypeName);
                            // Rows are trimmed and appended to entries, which is not cleared first.
                            for (int k = constantTable[1]; !isGreaterOrEqual(k, assetRows.length); k++) {
                                entries.addElement(assetRows[k].trim());
                            }

                            // These calls run only after all item tables are filled. dataLoaded is
                            // cleared only after all of them return, so an exception in any of
                            // them also leads to a retry.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.show();
                            dataLoaded = constantTable[1] != 0;
                        } catch (Exception e) {
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte) constantTable[1], (byte) constantTable[52],
                                            (byte) constantTable[1], (byte) constantTable[101],
                                            (byte) constantTable[1], (byte) constantTable[100],
                                            (byte) constantTable[1], (byte) constantTable[101],
                                            (byte) constantTable[1], (byte) constantTable[52],
                                            (byte) constantTable[1], (byte) constantTable[100],
                                            (byte) constantTable[1], (byte) constantTable[121],
                                            (byte) constantTable[1], (byte) constantTable[19]}),
                                    StringDecoder.pairsToString(new byte[]{
                                            (byte) constantTable[1], (byte) constantTable[64],
                                            (byte) constantTable[1], (byte) constantTable[94],
                                            (byte) constantTable[1], (byte) constantTable[121],
                                            (byte) constantTable[1], (byte) constantTable[93],
                                            (byte) constantTable[1], (byte) constantTable[124],
                                            (byte) constantTable[1], (byte) constantTable[81],
                                            (byte) constantTable[1], (byte) constantTable[112],
                                            (byte) constantTable[1], (byte) constantTable[125],
                                            (byte) constantTable[1], (byte) constantTable[113],
                                            (byte) constantTable[1], (byte) constantTable[126],
                                            (byte) constantTable[1], (byte) constantTable[121],
                                            (byte) constantTable[1], (byte) constantTable[67],
                                            (byte) constantTable[1], (byte) constantTable[46],
                                            (byte) constantTable[1], (byte) constantTable[39],
                                            (byte) constantTable[1], (byte) constantTable[39],
                                            (byte) constantTable[1], (byte) constantTable[50],
                                            (byte) constantTable[1], (byte) constantTable[39],
                                            (byte) constantTable[1], (byte) constantTable[99],
                                            (byte) constantTable[1], (byte) constantTable[81],
                                            (byte) constantTable[1], (byte) constantTable[62],
                                            (byte) constantTable[1], (byte) constantTable[72],
                                            (byte) constantTable[1], (byte) constantTable[107],
                                            (byte) constantTable[1], (byte) constantTable[92],
                                            (byte) constantTable[1], (byte) constantTable[124],
                                            (byte) constantTable[1], (byte) constantTable[111],
                                            (byte) constantTable[1], (byte) constantTable[89],
                                            (byte) constantTable[1], (byte) constantTable[58],
                                            (byte) constantTable[1], (byte) constantTable[49],
                                            (byte) constantTable[1], (byte) constantTable[69],
                                            (byte) constantTable[1], (byte) constantTable[71],
                                            (byte) constantTable[1], (byte) constantTable[113],
                                            (byte) constantTable[1], (byte) constantTable[92],
                                            (byte) constantTable[1], (byte) constantTable[125],
                                            (byte) constantTable[1], (byte) constantTable[126],
                                            (byte) constantTable[1], (byte) constantTable[39],
                                            (byte) constantTable[1], (byte) constantTable[102],
                                            (byte) constantTable[1], (byte) constantTable[112],
                                            (byte) constantTable[1], (byte) constantTable[93],
                                            (byte) constantTable[1], (byte) constantTable[112],
                                            (byte) constantTable[1], (byte) constantTable[124],
                                            (byte) constantTable[1], (byte) constantTable[72],
                                            (byte) constantTable[1], (byte) constantTable[79],
                                            (byte) constantTable[1], (byte) constantTable[67],
                                            (byte) constantTable[1], (byte) constantTable[106]})));
                        }
                    } else {
                        // On a non-matching status, the next line is shown as the warning text. If
                        // the server has closed the stream, that line is null.
                        GameCanvas.showPrompt(br.readLine());
                    }
                } catch (Exception e) {
                    // Reached on connect failures, I/O errors, a bad entry count and a null status
                    // line. The item block has its own catch above.
                    e.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[]{
                                    (byte) constantTable[1], (byte) constantTable[58],
                                    (byte) constantTable[1], (byte) constantTable[19],
                                    (byte) constantTable[1], (byte) constantTable[121],
                                    (byte) constantTable[1], (byte) constantTable[56],
                                    (byte) constantTable[1], (byte) constantTable[93],
                                    (byte) constantTable[1], (byte) constantTable[98],
                                    (byte) constantTable[1], (byte) constantTable[48],
                                    (byte) constantTable[1], (byte) constantTable[19]}),
                            StringDecoder.pairsToString(new byte[]{
                                    (byte) constantTable[1], (byte) constantTable[105],
                                    (byte) constantTable[1], (byte) constantTable[126],
                                    (byte) constantTable[1], (byte) constantTable[36],
                                    (byte) constantTable[1], (byte) constantTable[129],
                                    (byte) constantTable[1], (byte) constantTable[94],
                                    (byte) constantTable[1], (byte) constantTable[36],
                                    (byte) constantTable[1], (byte) constantTable[122],
                                    (byte) constantTable[1], (byte) constantTable[49],
                                    (byte) constantTable[1], (byte) constantTable[119],
                                    (byte) constantTable[1], (byte) constantTable[64],
                                    (byte) constantTable[1], (byte) constantTable[52],
                                    (byte) constantTable[1], (byte) constantTable[61],
                                    (byte) constantTable[1], (byte) constantTable[19],
                                    (byte) constantTable[1], (byte) constantTable[121],
                                    (byte) constantTable[1], (byte) constantTable[128],
                                    (byte) constantTable[1], (byte) constantTable[61],
                                    (byte) constantTable[1], (byte) constantTable[93],
                                    (byte) constantTable[1], (byte) constantTable[56],
                                    (byte) constantTable[1], (byte) constantTable[125],
                                    (byte) constantTable[1], (byte) constantTable[45],
                                    (byte) constantTable[1], (byte) constantTable[26],
                                    (byte) constantTable[1], (byte) constantTable[46],
                                    (byte) constantTable[1], (byte) constantTable[59],
                                    (byte) constantTable[1], (byte) constantTable[81],
                                    (byte) constantTable[1], (byte) constantTable[60],
                                    (byte) constantTable[1], (byte) constantTable[59],
                                    (byte) constantTable[1], (byte) constantTable[62],
                                    (byte) constantTable[1], (byte) constantTable[26],
                                    (byte) constantTable[1], (byte) constantTable[101],
                                    (byte) constantTable[1], (byte) constantTable[112],
                                    (byte) constantTable[1], (byte) constantTable[26],
                                    (byte) constantTable[1], (byte) constantTable[119],
                                    (byte) constantTable[1], (byte) constantTable[50],
                                    (byte) constantTable[1], (byte) constantTable[97],
                                    (byte) constantTable[1], (byte) constantTable[91],
                                    (byte) constantTable[1], (byte) constantTable[111],
                                    (byte) constantTable[1], (byte) constantTable[125],
                                    (byte) constantTable[1], (byte) constantTable[50],
                                    (byte) constantTable[1], (byte) constantTable[95],
                                    (byte) constantTable[1], (byte) constantTable[89],
                                    (byte) constantTable[1], (byte) constantTable[97],
                                    (byte) constantTable[1], (byte) constantTable[64],
                                    (byte) constantTable[1], (byte) constantTable[39],
                                    (byte) constantTable[1], (byte) constantTable[92],
                                    (byte) constantTable[1], (byte) constantTable[75],
                                    (byte) constantTable[1], (byte) constantTable[113],
                                    (byte) constantTable[1], (byte) constantTable[99],
                                    (byte) constantTable[1], (byte) constantTable[102],
                                    (byte) constantTable[1], (byte) constantTable[116],
                                    (byte) constantTable[1], (byte) constantTable[128],
                                    (byte) constantTable[1], (byte) constantTable[49],
                                    (byte) constantTable[1], (byte) constantTable[59],
                                    (byte) constantTable[1], (byte) constantTable[19],
                                    (byte) constantTable[1], (byte) constantTable[99],
                                    (byte) constantTable[1], (byte) constantTable[106],
                                    (byte) constantTable[1], (byte) constantTable[106]})));
                }
            } catch (Exception ignored) {
            }
        }
    }

    // Fills the table of constants used throughout this class.
    private static void initConstants() {
        // Indices run 0 to 135, and every use in this class reads them by position; renumbering an
        // entry changes all its uses. Examples: index 0 is 1 << 1 = 2, index 2 is 1 << 2 = 4,
        // index 4 is 1, index 7 is 3, and index 1 evaluates to 0.
        constantTable = new int[136];
        constantTable[0] = " ".length() << " ".length();
        constantTable[1] = (114 + 3 - 56 + 106 ^ (0x68 ^ 0x6d) << (0x6e ^ 0x6b)) << "   ".length() & (((0x1b ^ 0x16) << "   ".length() ^ (0xf3 ^ 0x9c)) << "   ".length() ^ -" ".length());
        constantTable[2] = " ".length() << (" ".length() << " ".length());
        constantTable[3] = (0x9c ^ 0xbd) << " ".length() ^ (0x60 ^ 0x29);
        constantTable[4] = " ".length();
        constantTable[5] = (0x7e ^ 0x73) << " ".length();
        constantTable[6] = 0x9e ^ 0x85;
        constantTable[7] = "   ".length();
        constantTable[8] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << (" ".length() << " ".length());
        constantTable[9] = (0x26 ^ 0xd) << " ".length() ^ (0x65 ^ 0x24);
        constantTable[10] = "   ".length() << "   ".length();
        constantTable[11] = 0x57 ^ 0x4e;
        constantTable[12] = 0x63 ^ 0x6a;
        constantTable[13] = (157 + 152 - 193 + 77 ^ (0x24 ^ 0x15) << (" ".length() << " ".length())) << " ".length();
        constantTable[14] = " ".length() << (24 + 131 - 66 + 94 ^ (0x27 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())));
        constantTable[15] = (0x3d ^ 0x32) << "   ".length();
        constantTable[16] = (12 + 165 - -52 + 6 ^ (0x47 ^ 0x18) << " ".length()) << " ".length();
        constantTable[17] = (0x40 ^ 0x1f) << " ".length();
        constantTable[18] = (0x66 ^ 0x51) << (" ".length() << " ".length());
        constantTable[19] = (0x27 ^ 0x3e) << (" ".length() << " ".length());
        constantTable[20] = 0x84 ^ 0xa9;
        constantTable[21] = (0xa4 ^ 0xbb) << " ".length();
        constantTable[22] = (148 + 74 - 143 + 90 ^ (0x37 ^ 0x64) << " ".length()) << (" ".length() << " ".length());
        constantTable[23] = (46 + 107 - 123 + 211 ^ (0x47 ^ 0x64) << (" ".length() << " ".length())) << ("   ".length() << " ".length());
        constantTable[24] = 7380 + 6420 - 12139 + 6340;
        constantTable[25] = 2937 + 854 - 2716 + 2926 << " ".length();
        constantTable[26] = (0x2b ^ 0x60 ^ (2 ^ 0xf) << "   ".length()) << " ".length();
        constantTable[27] = (0xa7 ^ 0xc0 ^ (0x44 ^ 0x49) << "   ".length()) << " ".length();
        constantTable[28] = 72 + 289 - 203 + 465 + (6106 + 605 - 3987 + 3469) - -(48 + 141 - 114 + 273) + (759 + 343 - 1045 + 782);
        constantTable[29] = (0x3f ^ 0x3a) << ("   ".length() << " ".length());
        constantTable[30] = (0x9c ^ 0x99) << (0x67 ^ 0x62);
        constantTable[31] = 0x4f ^ 2 ^ (0x43 ^ 0x74) << " ".length();
        constantTable[32] = (0x9c ^ 0x97) << "   ".length();
        constantTable[33] = " ".length() << "   ".length();
        constantTable[34] = "   ".length() << " ".length();
        constantTable[35] = 0x7c ^ 0x79;
        constantTable[36] = 0x60 ^ 0x21;
        constantTable[37] = (0xb9 ^ 0xbc) << "   ".length();
        constantTable[38] = (0xc5 ^ 0xc0) << (" ".length() << " ".length());
        constantTable[39] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7d ^ 0x74)) << " ".length();
        constantTable[40] = -(0x98 ^ 0xbd ^ " ".length() << (0x6b ^ 0x6e));
        constantTable[41] = 282 + 749 - 65 + 23;
        constantTable[42] = 0xad ^ 0xaa;
        constantTable[43] = (120 + 117 - 150 + 40 ^ (0x26 ^ 0x3d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constantTable[44] = 56 + 41 - 56 + 120 ^ (0x4d ^ 0x1a) << " ".length();
        constantTable[45] = 0x48 ^ 0x6f ^ (7 ^ 0x3e) << " ".length();
        constantTable[46] = ((6 ^ 0x27) << " ".length() ^ (6 ^ 0x65)) << " ".length();
        constantTable[47] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[48] = 0x16 ^ 0x1d ^ (0x91 ^ 0x9e) << (" ".length() << " ".length());
        constantTable[49] = (0x8d ^ 0x84) << (" ".length() << " ".length()) ^ (0x37 ^ 0x76);
        constantTable[50] = (0x31 ^ 0x3c) << (" ".length() << " ".length());
        constantTable[51] = 0x20 ^ 0x41;
        constantTable[52] = 0x6c ^ 0x59;
        constantTable[53] = "   ".length() << (" ".length() << " ".length());
        constantTable[54] = (0x86 ^ 0x99) << (" ".length() << " ".length()) ^ (0xca ^ 0xbb);
        constantTable[55] = (0xde ^ 0xaf ^ (0x76 ^ 0x4d) << " ".length()) << " ".length();
        constantTable[56] = (0x72 ^ 0x41) << " ".length();
        constantTable[57] = " ".length() << ("   ".length() << " ".length());
        constantTable[58] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[59] = (7 ^ 0x20) << " ".length();
        constantTable[60] = 0xe7 ^ 0xac ^ (0x81 ^ 0x98) << " ".length();
        constantTable[61] = 0xb ^ 0x4a ^ (0x40 ^ 0x5b) << " ".length();
        constantTable[62] = (0x22 ^ 0x35) << " ".length() ^ (0x29 ^ 0x74);
        constantTable[63] = 0x3f ^ 0x2e;
        constantTable[64] = (0x19 ^ 0x14) << " ".length() ^ (0xd2 ^ 0xa1);
        constantTable[65] = (0x70 ^ 0x79) << " ".length();
        constantTable[66] = 93 + 143 - 167 + 96 ^ (0x6a ^ 0x31) << " ".length();
        constantTable[67] = (0xad ^ 0x90) << (" ".length() << " ".length()) ^ 129 + 91 - 170 + 135;
        constantTable[68] = 0xeb ^ 0xba ^ (0xb7 ^ 0xa6) << (" ".length() << " ".length());
        constantTable[69] = (0x1a ^ 1) << (" ".length() << " ".length());
        constantTable[70] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x67 ^ 0x7c)) << " ".length();
        constantTable[71] = (0x25 ^ 0x2c) << (" ".length() << " ".length()) ^ (0x55 ^ 0);
        constantTable[72] = (0xaf ^ 0x94) << " ".length();
        constantTable[73] = (0x6d ^ 0x72) << "   ".length() ^ 84 + 116 - 62 + 13;
        constantTable[74] = 0x47 ^ 0x5a;
        constantTable[75] = (0xb5 ^ 0xc2 ^ (0xa1 ^ 0x88) << " ".length()) << " ".length();
        constantTable[76] = (0x47 ^ 0x48) << (" ".length() << " ".length()) ^ (0x79 ^ 0x5a);
        constantTable[77] = " ".length() << (0x32 ^ 0x37);
        constantTable[78] = 0xa ^ 0x2b;
        constantTable[79] = 0x61 ^ 0x2a;
        constantTable[80] = (28 + 138 - 27 + 12 ^ (0x5b ^ 0x18) << " ".length()) << " ".length();
        constantTable[81] = 0xb0 ^ 0xa9 ^ (0x6b ^ 0x72) << " ".length();
        constantTable[82] = (0xc0 ^ 0x87 ^ (0xa3 ^ 0x84) << " ".length()) << (" ".length() << " ".length());
        constantTable[83] = (0xee ^ 0xa1) << " ".length() ^ 62 + 86 - -24 + 15;
        constantTable[84] = ((0x8f ^ 0xa6) << (" ".length() << " ".length()) ^ 49 + 164 - 130 + 100) << " ".length();
        constantTable[85] = 0x2a ^ 0xd;
        constantTable[86] = 0x3a ^ 0x13;
        constantTable[87] = ((0x8a ^ 0xbf) << (" ".length() << " ".length()) ^ 94 + 22 - -2 + 75) << " ".length();
        constantTable[88] = (0x30 ^ 0x3b) << (" ".length() << " ".length());
        constantTable[89] = 0xe5 ^ 0x90;
        constantTable[90] = (0xb1 ^ 0xbe ^ "   ".length() << "   ".length()) << " ".length();
        constantTable[91] = 41 + 16 - 56 + 146 ^ (0x1e ^ 0x31) << (" ".length() << " ".length());
        constantTable[92] = (0xbe ^ 0x97 ^ (0x43 ^ 0x4c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constantTable[93] = " ".length() << " ".length() ^ (0x9b ^ 0xa8);
        constantTable[94] = 0x1f ^ 0x58;
        constantTable[95] = (0xa3 ^ 0xb8) << " ".length() ^ (0x93 ^ 0x96);
        constantTable[96] = 73 + 201 - 164 + 109 ^ (0x6d ^ 0x22) << " ".length();
        constantTable[97] = ((0x21 ^ 2) << " ".length() ^ (0x2e ^ 0x6d)) << (" ".length() << (" ".length() << " ".length()));
        constantTable[98] = (0x70 ^ 0x6b) << " ".length();
        constantTable[99] = 0x50 ^ 0x37;
        constantTable[100] = (0x54 ^ 0x53) << "   ".length();
        constantTable[101] = 0xbf ^ 0x86;
        constantTable[102] = (0xa6 ^ 0x83) << " ".length() ^ (8 ^ 0x13);
        constantTable[103] = ((0xf4 ^ 0x99) << " ".length() ^ 55 + 55 - -3 + 86) << " ".length();
        constantTable[104] = 8 ^ 0x33;
        constantTable[105] = 0x4e ^ 0x3d ^ " ".length() << (0x30 ^ 0x35);
        constantTable[106] = 0x84 ^ 0xb9;
        constantTable[107] = (0xb6 ^ 0x91 ^ (0x37 ^ 0x22) << " ".length()) << "   ".length();
        constantTable[108] = 0x54 ^ 0x5d ^ (0x6c ^ 0x77) << " ".length();
        constantTable[109] = 0x30 ^ 0x79;
        constantTable[110] = (194 + 166 - 271 + 156 ^ (0x6f ^ 0xe) << " ".length()) << " ".length();
        constantTable[111] = (0x57 ^ 0x22 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constantTable[112] = (0xa9 ^ 0xb4) << (" ".length() << " ".length());
        constantTable[113] = 0x3d ^ 0x18 ^ (0x91 ^ 0x98) << "   ".length();
        constantTable[114] = 0xc3 ^ 0xa8;
        constantTable[115] = 544 + 1034 - -1751 + 4 << " ".length();
        constantTable[116] = ((0xa0 ^ 0xa5) << "   ".length() ^ (0xa1 ^ 0xb8)) << " ".length();
        constantTable[117] = (29 + 140 - 165 + 187 ^ (0xe ^ 0x55) << " ".length()) << "   ".length();
        constantTable[118] = ((0xa9 ^ 0xbe) << "   ".length() ^ 118 + 41 - 50 + 40) << " ".length();
        constantTable[119] = 0x2e ^ 0x61;
        constantTable[120] = (0x72 ^ 0x59) << " ".length();
        constantTable[121] = (0xe2 ^ 0xc3) << " ".length() ^ (0x80 ^ 0xa1);
        constantTable[122] = (0x61 ^ 0x58) << " ".length();
        constantTable[123] = 0x70 ^ 0x33;
        constantTable[124] = 0xfe ^ 0xa7;
        constantTable[125] = 4 + 135 - 105 + 113 ^ (0x32 ^ 3) << (" ".length() << " ".length());
        constantTable[126] = (0x5a ^ 0x67) << " ".length();
        constantTable[127] = ((0x12 ^ 0x27) << (" ".length() << " ".length()) ^ 91 + 139 - 128 + 95) << (" ".length() << " ".length());
        constantTable[128] = (0xbc ^ 0x95) << " ".length();
        constantTable[129] = ((2 ^ 0x29) << " ".length() ^ (1 ^ 0x50)) << (" ".length() << (" ".length() << " ".length()));
        constantTable[130] = 0x1e ^ 0x45;
        constantTable[131] = ((0x20 ^ 9) << (" ".length() << " ".length()) ^ 168 + 4 - 48 + 55) << (" ".length() << " ".length());
        constantTable[132] = 0x74 ^ 0x29;
        constantTable[133] = (0x4d ^ 0x62) << " ".length();
        constantTable[134] = (0x9b ^ 0xac) << (" ".length() << " ".length()) ^ 9 + 120 - 22 + 24;
        constantTable[135] = "   ".length() << (0xba ^ 0xbf);
    }

    private static boolean isEqual(int paramInt1, int paramInt2) {
        return paramInt1 == paramInt2;
    }

    private static boolean isGreaterOrEqual(int paramInt1, int paramInt2) {
        return paramInt1 >= paramInt2;
    }

    private static boolean isGreater(int paramInt1, int paramInt2) {
        return paramInt1 > paramInt2;
    }

    private static boolean isNotNull(Object paramObject) {
        return paramObject != null;
    }

    private static boolean isNull(Object paramObject) {
        return paramObject == null;
    }

    private static boolean isNonZero(int paramInt) {
        return paramInt != 0;
    }

    private static boolean isZero(int paramInt) {
        return paramInt == 0;
    }

    private static boolean isNegative(int paramInt) {
        return paramInt < 0;
    }

    private static boolean isPositive(int paramInt) {
        return paramInt > 0;
    }

    /**
     * This resets all static state and leaves constantTable null. The instance field initializer
     * reads constantTable, and render and the network loop use gridIds, panel and entries, so
     * cinitclone must run again before the screen is used.
     */
    public static void clears() {
        instance = null;
        panel = null;
        selectedRow = 0;
        selectedColumn = 0;
        menuIndex = 0;
        gridIds = null;
        secondaryIds = null;
        tertiaryIds = null;
        dataLoaded = false;
        authenticated = false;
        entries = null;
        handshakeSent = false;
        constantTable = null;
    }

}
