/*
 * Runs the client's login and server-choice menu. It draws a centred box of three or four rows,
 * moves a row selection with keys or the pointer, and fires the button for the chosen row, whose
 * numeric code onResult then handles. The stored name, secret and server index are read from and
 * written to GlobalState records. Picking a server copies the matching entries of MainApp's
 * parallel item arrays into basePath, timeout and startMode. networkLoop fetches news and the
 * server table over a socket, retrying until one pass parses fully, and then rebuilds the screens.
 * All static state and the constants table are set by cinitclone from the static block, so it must
 * run before any instance exists and again after clears.
 */
package app.client;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Button codes from this screen's own buttons come back through ResultListener.onResult. The row
 * labels, buttons and credentials are static, so every instance shares them.
 */
public final class LoginScreen extends GameLoop implements ResultListener {

    private int width;
    private int height;
    private int originX;
    private int originY;
    /**
     * Row index, where -1 means no row. enter() sets it to 0 when labels are shown, and tick and
     * handleInput ignore any value outside the active button group.
     */
    private int selectedRow = constants[0];

    /**
     * Row labels: four when a user or pending name exists, otherwise three. The length decides
     * which buttonGroups entry the rows map to.
     */
    private static String[] items;

    /**
     * Persisted credentials, read in cinitclone and saved again when a pending pair is promoted.
     * An empty string means nothing is stored.
     */
    public static String userName;
    public static String userSecret;
    /**
     * Credentials waiting to be promoted to userName and userSecret by result codes 1003 or 10001.
     * A non-empty pendingName also switches the menu to the four-row layout.
     */
    public static String pendingName;
    public static String pendingSecret;

    private static Button joinButton;
    private static Button createButton;
    private static Button backButton;
    private static Button quitButton;
    private static Button spareButton;

    /**
     * Group 0 holds the buttons with codes 1000, 1001 and 1002 for the three-row layout. Group 1
     * holds 1003, 1000, 1001 and 1002 for the four-row layout. Row i fires element i of the active
     * group.
     */
    private static Button[][] buttonGroups;

    /**
     * Server index chosen through fontForIndex, which also saves it as a byte record.
     */
    private static int serverIndex;

    /**
     * Starts false. tick counts down only while this is set and countdownEnd is positive.
     */
    public boolean countdownActive = constants[1] != 0;
    public long countdownEnd       = 0L;
    /**
     * Whole seconds left on the countdown, or -1 when none is running. render draws it only while
     * it is above zero.
     */
    private long secondsLeft    = -1L;

    /**
     * networkLoop keeps making passes while this is true and sets it false after one complete
     * parse.
     */
    public static boolean dataLoaded;
    public static boolean serverAccepted;
    public static ServerListing serverList;
    /**
     * Stays false until the first handshake write. Until then networkLoop shows the exit prompt
     * before each pass.
     */
    public static boolean handshakeSent;

    /**
     * Shared number table filled by initConstants. Instance field initializers read it, so it must
     * be filled before any construction.
     */
    private static int[] constants;

    /**
     * Fills the constants table first, then resets the pending credentials and buttons. It loads
     * the stored name and secret from two GlobalState records and replaces a missing record with
     * the empty string, so later equals and startsWith calls have a value. Finally it starts an
     * empty serverList.
     */
    public static void cinitclone() {
        initConstants();
        pendingName   = "";
        pendingSecret = "";
        joinButton    = null;
        createButton  = null;
        backButton    = null;
        quitButton    = null;
        spareButton   = null;
        buttonGroups  = null;
        userName   = GlobalState.readRecord(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        userSecret = GlobalState.readRecord(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        if (isNull(userName))   userName   = "";
        if (isNull(userSecret)) userSecret = "";
        serverList = new ServerListing();
    }

    /**
     * Reads the stored server index and falls back to 0 when it is negative or beyond the last
     * name. With three names, a stored 3 fails the test 3 <= 2 and selects 0, while a stored 2 is
     * used as it is.
     */
    public static void pickRandomFont() {
        serverIndex = GlobalState.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        if (!isNonNegative(serverIndex) || !intAtMost(serverIndex, MainApp.itemNames.length - constants[2])) {
            fontForIndex(constants[1]);
        } else {
            fontForIndex(serverIndex);
        }
    }

    /**
     * No bounds check is made, so index must lie within MainApp's item arrays. A ready connection
     * is closed before the new server's values are copied in.
     */
    public static void fontForIndex(int index) {
        if (isNonZero(ServerConnection.getInstance().isReady() ? 1 : 0)) {
            ServerConnection.getInstance().disconnect();
        }
        serverIndex = index;
        GlobalState.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), index);
        // The parallel arrays share one index, so entry i of itemValues, itemCodes, itemLevels and
        // itemIndexes all belong to the same server.
        MainApp.basePath    = MainApp.itemValues[serverIndex];
        MainApp.timeout     = MainApp.itemCodes[serverIndex];
        MainApp.startMode = MainApp.itemLevels[serverIndex];
        Assets.selectFont(constants[1]);
        GameScreen.itemList.selectedIndex = MainApp.itemIndexes[serverIndex];
    }

    /**
     * Prepares the menu each time it is shown. It picks a layout, draws a new background byte,
     * sizes and centres the box, and creates the buttons once. It then chooses three or four rows,
     * restores the stored server pick, and saves a fresh random code if none is stored.
     */
    @Override
    public final void enter() {
        World.viewHeight = GameScreen.screenHeight;
        // Layout mode 2 loads layout 0. Any other mode loads the flagByteM value left from the
        // previous entry, because the new value is drawn only below.
        if (intEquals(GameScreen.layoutMode, constants[3])) {
            GameScreen.loadLayout(constants[1]);
        } else {
            GameScreen.loadLayout(TileMap.flagByteM);
        }
        super.enter();
        if (isNotNull(World.cachedMap)) World.cachedMap = null;
        // Milliseconds modulo 9 gives 0 to 8, and the values 5 and 6 are replaced by 4. For
        // example, a remainder of 6 ends up as 4.
        TileMap.flagByteM = (byte) (int) (System.currentTimeMillis() % 9L);
        if (!intNotEquals(TileMap.flagByteM, constants[4])
                || intEquals(TileMap.flagByteM, constants[5])) {
            TileMap.flagByteM = (byte)constants[6];
        }
        World.setRunning(constants[2] != 0);
        World.scrollPos = constants[7];
        // The default box is 170 by 175 pixels. A screen exactly 128 wide, or one at most 208
        // tall, uses 126 by 160 instead.
        width  = constants[8];
        height = constants[9];
        if (!intNotEquals(GameScreen.screenWidth, constants[10])
                || intAtMost(GameScreen.screenHeight, constants[11])) {
            width  = constants[12];
            height = constants[13];
        }
        // Centres the box with integer division. On a 240 by 320 screen, originX is 120 - 85 = 35
        // and originY is 160 - 87 = 73.
        originX = GameScreen.screenWidth  / constants[3] - width  / constants[3];
        originY = GameScreen.screenHeight / constants[3] - height / constants[3];
        // Screens at most 250 pixels tall move the box up by 10 pixels.
        if (intAtMost(GameScreen.screenHeight, constants[14])) {
            originY -= constants[15];
        }
        // This button's code 8885 goes to the shared GameScreen listener, not to this screen.
        thirdItem = new Button(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), GameScreen.resultListener, constants[16], null);
        firstItem = null;
        // Hidden labels leave the selection at -1, meaning no row is chosen. Shown labels start on
        // row 0.
        selectedRow = constants[0];
        if (isZero(GameScreen.labelsHidden ? 1 : 0)) {
            selectedRow = constants[1];
        }
        // With hidden labels on a screen at least 320 wide, this button is placed 88 pixels right
        // of centre.
        if (isNonZero(GameScreen.labelsHidden ? 1 : 0)
                && intAtLeast(GameScreen.screenWidth, constants[17])) {
            thirdItem.posX = GameScreen.screenWidth / constants[3] + constants[18];
        }
        // The buttons are built only once and kept across entries until clears runs. Hidden labels
        // give them empty captions.
        if (isNull(joinButton)) {
            String sJoin = isNonZero(GameScreen.labelsHidden ? 1 : 0) ? "" : Assets.defaultText;
            joinButton   = new Button(sJoin, this, constants[19], null);
            String sCreate = isNonZero(GameScreen.labelsHidden ? 1 : 0) ? "" : Assets.defaultText;
            createButton   = new Button(sCreate, this, constants[20], null);
            String sQuit = isNonZero(GameScreen.labelsHidden ? 1 : 0) ? "" : Assets.defaultText;
            quitButton   = new Button(sQuit, this, constants[21], null);
            String sBack = isNonZero(GameScreen.labelsHidden ? 1 : 0) ? "" : Assets.defaultText;
            backButton   = new Button(sBack, this, constants[22], null);
            buttonGroups = new Button[constants[3]][];
            buttonGroups[constants[1]] = new Button[constants[23]];
            buttonGroups[constants[1]][constants[1]] = joinButton;
            buttonGroups[constants[1]][constants[2]] = createButton;
            buttonGroups[constants[1]][constants[3]] = quitButton;
            buttonGroups[constants[2]] = new Button[constants[6]];
            buttonGroups[constants[2]][constants[1]]  = backButton;
            buttonGroups[constants[2]][constants[2]]  = joinButton;
            buttonGroups[constants[2]][constants[3]]  = createButton;
            buttonGroups[constants[2]][constants[23]] = quitButton;
        }
        // This parses as (userName set and non-empty) or (pendingName non-empty). Either case
        // gives four rows starting with optionOne; otherwise there are three rows.
        if (isNotNull(userName) && !isNonZero(userName.equals("") ? 1 : 0)
                || !isNonZero(pendingName.equals("") ? 1 : 0)) {
            items = new String[constants[6]];
            items[constants[1]] = Assets.optionOne;
            items[constants[2]] = Assets.optionTwo;
            items[constants[3]] = Assets.optionThree;
            items[constants[23]] = Assets.optionFour;
        } else {
            items = new String[constants[23]];
            items[constants[1]] = Assets.optionTwo;
            items[constants[2]] = Assets.optionThree;
            items[constants[3]] = Assets.optionFour;
        }
        // Starts from server 0 and switches to the stored index only when it lies in 0 to length -
        // 1, so a stored -1 keeps entry 0.
        GameScreen.itemList.selectedIndex = constants[1];
        MainApp.basePath = MainApp.itemValues[constants[1]];
        if (intGreaterThan(GlobalState.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), constants[0])
                && intLessThan(GlobalState.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), MainApp.itemValues.length)) {
            GameScreen.itemList.selectedIndex =
                    GlobalState.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            MainApp.basePath = MainApp.itemValues[
                    GlobalState.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))];
        }
        // The random code is generated only when its record is absent, so the first value is kept
        // across runs.
        if (isNull(GlobalState.readRecord(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))) ) {
            GlobalState.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), buildCode());
        }
    }

    /**
     * Paints a black background, the HUD and the logo, then the rows with the selected one
     * highlighted and each row's text. After that come the countdown and the selection overlay,
     * and finally the parent's drawing.
     */
    @Override
    public final void render(ScaledGraphics g) {
        g.setColor(constants[1]);
        g.fillRect(constants[1], constants[1],
                GameScreen.screenWidth, GameScreen.screenHeight);
        GameScreen.drawHud(g);
        g.drawImage(TitleScreen.logo,
                GameScreen.rightEdge  - TitleScreen.logo.getWidth()  / constants[3],
                originY + constants[15] - TitleScreen.logo.getHeight() / constants[3],
                constants[1]);
        // With labels shown, a list selection of -1 is moved to 0 before drawing.
        if (isZero(GameScreen.labelsHidden ? 1 : 0)) {
            if (intEquals(GameScreen.itemList.selectedIndex, constants[0])) {
                GameScreen.itemList.selectedIndex = constants[1];
            }
        }
        // Row i starts at originY + 50 + 35 * i, is 28 pixels tall, and is inset 10 pixels on each
        // side. With originY at 73, row 2 starts at 193.
        int startY = originY + constants[24];
        for (int i = constants[1]; !intAtLeast(i, items.length); i++) {
            g.setColor(Renderer.rowColor);
            g.fillRect(originX + constants[15],
                    startY + i * constants[25],
                    width - constants[26], constants[27]);
            Renderer.drawRowBox(originX + constants[15],
                    startY + i * constants[25],
                    width - constants[26], constants[27], g);
            // The selected row is filled and boxed a second time in the highlight colour, over the
            // plain row.
            if (intEquals(i, selectedRow)) {
                g.setColor(Renderer.selectedColor);
                g.fillRect(originX + constants[15],
                        startY + i * constants[25],
                        width - constants[26], constants[27]);
                Renderer.drawRowBox(originX + constants[15],
                        startY + i * constants[25],
                        width - constants[26], constants[27], g);
            }
            if (intLessThan(i, items.length)) {
                // In the three-row layout, row 2 has the server name appended. In the four-row
                // layout, row 0 carries a name and row 3 the server name.
                if (isNonZero(userName.equals("") ? 1 : 0)
                        && isNonZero(pendingName.equals("") ? 1 : 0)) {
                    if (intEquals(i, constants[3])) {
                        int stored = GlobalState.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        // none stored (-1) or past the list's end: the first server, as enter() takes it
                        String info = MainApp.itemNames[intGreaterThan(stored, constants[0])
                                && intLessThan(stored, MainApp.itemNames.length) ? stored : constants[1]];
                        BitmapFont.fontE.drawText(g,
                                items[i] + info,
                                originX + width / constants[3],
                                startY + i * constants[25] + constants[28],
                                constants[3]);
                    } else {
                        BitmapFont.fontE.drawText(g, items[i],
                                originX + width / constants[3],
                                startY + i * constants[25] + constants[28],
                                constants[3]);
                    }
                } else if (isZero(i)) {
                    // A pending name takes precedence over the stored one. A stored name that
                    // starts with the tested prefix gets no suffix at all.
                    String hp = isZero(pendingName.equals("") ? 1 : 0)
                            ? new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(pendingName).toString()
                            : (isNonZero(userName.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0)
                            ? "" : new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(userName).toString());
                    BitmapFont.fontE.drawText(g, items[i] + hp,
                            originX + width / constants[3],
                            startY + i * constants[25] + constants[28],
                            constants[3]);
                } else if (intEquals(i, constants[23])) {
                    int stored = GlobalState.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    // none stored (-1) or past the list's end: the first server, as enter() takes it
                    String info = MainApp.itemNames[intGreaterThan(stored, constants[0])
                            && intLessThan(stored, MainApp.itemNames.length) ? stored : constants[1]];
                    BitmapFont.fontE.drawText(g,
                            items[i] + info,
                            originX + width / constants[3],
                            startY + i * constants[25] + constants[28],
                            constants[3]);
                } else {
                    BitmapFont.fontE.drawText(g, items[i],
                            originX + width / constants[3],
                            startY + i * constants[25] + constants[28],
                            constants[3]);
                }
            }
        }
        // The countdown text is drawn at (5, 5) and only for a positive number of seconds.
        if (isPositive(compareLongs(secondsLeft, 0L))) {
            BitmapFont.fontJ.drawTextShadowed(g,
                    new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                            .append(secondsLeft)
                            .append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                            .toString(),
                    constants[4], constants[4], constants[1],
                    BitmapFont.fontK);
        }
        // The selection overlay is skipped while a popup is pending.
        if (isNull(GameScreen.pendingPopup)) {
            Renderer.drawSelection(g, firstItem, secondItem, thirdItem);
        }
        super.render(g);
    }

    /**
     * Maps the selected row to secondItem, advances the scrolling background and runs the
     * countdown before the parent's tick.
     */
    @Override
    public final void tick() {
        // Uses the same layout test as render: no user name and no pending name means group 0,
        // otherwise group 1. A row outside the group leaves secondItem unchanged.
        if (isNonZero(userName.equals("") ? 1 : 0)
                && isNonZero(pendingName.equals("") ? 1 : 0)) {
            if (intGreaterThan(selectedRow, constants[0])
                    && intLessThan(selectedRow, buttonGroups[constants[1]].length)) {
                secondItem = buttonGroups[constants[1]][selectedRow];
            }
        } else {
            if (intGreaterThan(selectedRow, constants[0])
                    && intLessThan(selectedRow, buttonGroups[constants[2]].length)) {
                secondItem = buttonGroups[constants[2]][selectedRow];
            }
        }
        // The scroll position moves one step per tick starting from 100. It wraps back to 100 once
        // it passes 100 + 3 * screenWidth, which is 820 on a 240-wide screen.
        if (intGreaterThan(World.scrollPos += constants[2],
                constants[7] + GameScreen.screenWidth * constants[23])) {
            World.scrollPos = constants[7];
        }
        // Counts down 31 seconds from countdownEnd, then resets the connection
        if (isNonZero(countdownActive ? 1 : 0)
                && isPositive(compareLongValues(countdownEnd, 0L))) {
            // Integer division truncates the remaining time. For example, countdownEnd set 1000 ms
            // ago gives 30000 / 1000 = 30. The reset fires as soon as less than 1000 ms remain.
            secondsLeft = (countdownEnd + 31000L - System.currentTimeMillis()) / 1000L;
            if (isNotPositive(compareLongValues(secondsLeft, 0L))) {
                countdownActive = constants[1] != 0;
                countdownEnd    = 0L;
                secondsLeft     = -1L;
                SocketFactory.reset();
            }
        }
        super.tick();
    }

    /**
     * Moves the row with keys and fires the row's button on a pointer press. GameScreen.resetFlags
     * is called only after the parent has handled the same input.
     */
    @Override
    public final void handleInput() {
        // Key slot 2 or 4 steps up and takes precedence; row 0 wraps to the last row. Otherwise
        // key slot 8 or 6 steps down, wrapping past the last row to 0, so with three rows a down
        // press on row 2 gives 0.
        if (isZero(GameScreen.keys[constants[3]] ? 1 : 0)
                && isZero(GameScreen.keys[constants[6]] ? 1 : 0)) {
            if (!isZero(GameScreen.keys[constants[28]] ? 1 : 0)
                    || isNonZero(GameScreen.keys[constants[5]] ? 1 : 0)) {
                selectedRow = selectedRow + constants[2];
                if (intGreaterThan(selectedRow, items.length - constants[2])) {
                    selectedRow = constants[1];
                }
            }
        } else {
            selectedRow = selectedRow - constants[2];
            if (isNegative(selectedRow)) {
                selectedRow = items.length - constants[2];
            }
        }
        // The hit area starts 45 pixels below originY and is 170 pixels tall. While dragging, the
        // row comes from the pointer's height: 80 pixels into the area gives 80 / 35 = 2.
        if (isNonZero(GameScreen.pointerDown ? 1 : 0)
                && isNonZero(GameScreen.inBounds(originX + constants[15], originY + constants[29], width - constants[15], constants[8]) ? 1 : 0)) {
            if (isNonZero(GameScreen.dragging ? 1 : 0)) {
                selectedRow = (GameScreen.pointerY - (originY + constants[29]))
                        / constants[25];
            }
            // A press fires the current row's button even when not dragging. A row outside the
            // group, such as -1, fires nothing.
            if (isNonZero(userName.equals("") ? 1 : 0)
                    && isNonZero(pendingName.equals("") ? 1 : 0)) {
                if (intGreaterThan(selectedRow, constants[0])
                        && intLessThan(selectedRow, buttonGroups[constants[1]].length)) {
                    buttonGroups[constants[1]][selectedRow].fire();
                }
            } else {
                if (intGreaterThan(selectedRow, constants[0])
                        && intLessThan(selectedRow, buttonGroups[constants[2]].length)) {
                    buttonGroups[constants[2]][selectedRow].fire();
                }
            }
        }
        super.handleInput();
        GameScreen.resetFlags();
    }

    /**
     * Logs code 5 when the connection is not ready, then always shows the loading indicator before
     * a request goes out.
     */
    private void checkPending() {
        if (isZero(ServerConnection.getInstance().ready ? 1 : 0)) {
            GameScreen.log(constants[4]);
        }
        GameScreen.showLoading();
    }

    /**
     * Returns true when userName is non-null and either starts with the tested prefix or is empty.
     * A null name, or a non-empty name without the prefix, gives false. The ternary binds last, so
     * the whole condition picks between false and true.
     */
    public static boolean isLocalServer() {
        return !isNotNull(userName)
                || isZero(userName.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0)
                && !isNonZero(userName.equals("") ? 1 : 0)
                ? constants[1] != 0 : constants[2] != 0;
    }

    /**
     * Makes twelve calls to ConstantTables.randomRange(0, 9) and appends the decimal text of each
     * result. enter() stores the result only once.
     */
    public static String buildCode() {
        String code = "";
        for (int i = constants[1]; !intAtLeast(i, constants[31]); i++) {
            String s = Integer.toString(
                    ConstantTables.randomRange(constants[1], constants[30]));
            code = new StringBuilder(code).append(s).toString();
        }
        return code;
    }

    /**
     * Codes of 20000 and above pick a server. Codes 1000 to 1003, 10001 and 10004 come from this
     * screen's buttons and dialogs. Any other code does nothing.
     */
    @Override
    public final void onResult(int code, Object obj) {
        // Server buttons built in case 1002 carry 20000 + index, so code 20002 selects entry 2.
        // The index is not range-checked, and the item list is disabled after a pick.
        if (intAtLeast(code, constants[32])) {
            if (isNonZero(ServerConnection.getInstance().isReady() ? 1 : 0)) {
                ServerConnection.getInstance().disconnect();
            }
            int idx = code - constants[32];
            GameScreen.itemList.enabled = constants[1] != 0;
            MainApp.basePath = MainApp.itemValues[idx];
            MainApp.timeout  = MainApp.itemCodes[idx];
            MainApp.startMode = MainApp.itemLevels[idx];
            GlobalState.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), idx);
            GameScreen.itemList.selectedIndex = idx;
            return;
        }
        switch (code) {
            // When isLocalServer holds and the name is non-empty, shows a dialog with a 10001
            // button and an 8882 button for the shared listener. Otherwise it sends authentication
            // with three fixed strings.
            case 1000:
                if (isNonZero(isLocalServer() ? 1 : 0)
                        && isZero(userName.equals("") ? 1 : 0)) {
                    GameScreen.showCommands(Assets.menuTitle,
                            new Button(Assets.optionOne, this, constants[33], null),
                            new Button(Assets.okLabel, GameScreen.resultListener, constants[34], null));
                    return;
                }
                checkPending();
                PacketSender.getInstance().sendAuth(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                break;
            // Shows a dialog with a 10004 button only for a non-empty name that passes
            // isLocalServer while nothing is pending. In every other case it closes the dialogs.
            case 1001:
                if (isNonZero(isLocalServer() ? 1 : 0)
                        && isZero(userName.equals("") ? 1 : 0)
                        && isNonZero(pendingName.equals("") ? 1 : 0)) {
                    GameScreen.showCommands(Assets.menuTitle,
                            new Button(Assets.optionFive, this, constants[35], null),
                            new Button(Assets.okLabel, GameScreen.resultListener, constants[34], null));
                    return;
                }
                GameScreen.dialogs.close();
                break;
            // Builds a new list with one button per server name. When labels are shown, it
            // restores the stored choice through itemIndexes.
            case 1002: {
                ServerListing list = new ServerListing();
                for (int i = constants[1]; !intAtLeast(i, MainApp.itemNames.length); i++) {
                    list.addElement(new Button(MainApp.itemNames[i], this, i + constants[32], null));
                }
                GameScreen.itemList.setItems(list);
                if (intNotEquals(GlobalState.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), constants[0])
                        && intLessThan(GlobalState.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), MainApp.itemIndexes.length)
                        && isZero(GameScreen.labelsHidden ? 1 : 0)) {
                    GameScreen.itemList.selectedIndex =
                            MainApp.itemIndexes[
                                    GlobalState.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))];
                }
                break;
            }
            // Promotes the pending credentials before sending, so the new pair is both persisted
            // and sent. With nothing pending, the stored pair is sent.
            case 1003:
                checkPending();
                if (isZero(pendingName.equals("") ? 1 : 0)) {
                    userName   = pendingName;
                    userSecret = pendingSecret;
                    pendingName   = "";
                    pendingSecret = "";
                    GlobalState.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), userName);
                    GlobalState.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), userSecret);
                }
                PacketSender.getInstance().sendAuth(userName, userSecret,
                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                break;
            // Sends the fixed strings first and only then promotes the pending pair, so the
            // promoted pair is not part of this request.
            case 10001:
                checkPending();
                PacketSender.getInstance().sendAuth(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                if (isZero(pendingName.equals("") ? 1 : 0)) {
                    userName   = pendingName;
                    userSecret = pendingSecret;
                    pendingName   = "";
                    pendingSecret = "";
                    GlobalState.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), userName);
                    GlobalState.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), userSecret);
                }
                break;
            // Drops the pending popup, then closes the dialogs.
            case 10004:
                GameScreen.pendingPopup = null;
                GameScreen.dialogs.close();
                break;
        }
    }

    // Polls the server while dataLoaded is set; it is cleared once the item list has been parsed
    public static void networkLoop() {
        // Each pass blocks the calling thread for 3120 ms before connecting. The outermost catch
        // swallows an interrupted sleep, and the loop tries again.
        while (!isZero(dataLoaded ? 1 : 0)) {
            try {
                // The exit prompt appears before each pass until a handshake has been written.
                if (isZero(handshakeSent ? 1 : 0)) {
                    GameScreen.showExit();
                }
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                // Connects to the host from StringDecoder on port 6666.
                int    port = constants[36];
                try {
                    Socket sock = null;
                    try {
                        sock = SocketFactory.open(host, port);
                        OutputStream os = sock.getOutputStream();
                        // Auto-flush is on, so println sends the handshake at once, before the
                        // reply is read.
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(os, StandardCharsets.UTF_8),
                                constants[2] != 0);
                        InputStream is = sock.getInputStream();
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(is, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, which gets the handshake again.
                        serverAccepted = constants[1] != 0;
                        if (isZero(serverAccepted ? 1 : 0)) {
                            writer.println(TitleScreen.handshakeMessage);
                            handshakeSent = constants[2] != 0;
                        }
                        // A closed stream gives null here. The resulting NullPointerException
                        // reaches the outer catch, which warns, and the loop makes another pass.
                        String header = reader.readLine();
                        serverAccepted = header.trim().equals(
                                StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        // After a matching header the reply lists, in order: a welcome line, a
                        // count n, n message lines, a footer, a server table line, and a popup
                        // line split into servers.
                        if (isNonZero(serverAccepted ? 1 : 0)) {
                            String welcome = reader.readLine();
                            int lines = Integer.parseInt(reader.readLine());
                            StringBuffer motd = new StringBuffer();
                            for (int i = constants[1]; !intAtLeast(i, lines); i++) {
                                motd.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }
                            String footer = reader.readLine();
                            String serverListRaw = reader.readLine();
                            String popupTitle    = reader.readLine();
                            String[] servers     = CommandRunner.split(
                                    popupTitle,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            GameScreen.pendingPopup = null;
                            try {
                                String[] raw = CommandRunner.split(
                                        serverListRaw,
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                MainApp.itemNames   = new String[raw.length];
                                MainApp.itemValues  = new String[raw.length];
                                MainApp.itemCodes = new short[raw.length];
                                MainApp.itemLevels = new byte[raw.length];
                                MainApp.itemIndexes   = new int[raw.length];
                                for (int i = constants[1]; !intAtLeast(i, raw.length); i++) {
                                    // Each table entry must hold a name, a value, a short code and
                                    // a byte level. A missing field or a bad number throws into
                                    // the catch below, which warns and leaves dataLoaded set for
                                    // another pass.
                                    String[] fields = CommandRunner.split(
                                            raw[i].trim(),
                                            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                    MainApp.itemNames[i]   = fields[constants[1]];
                                    MainApp.itemValues[i]  = fields[constants[2]];
                                    MainApp.itemCodes[i] = Short.parseShort(fields[constants[3]]);
                                    MainApp.itemLevels[i] = Byte.parseByte(fields[constants[23]]);
                                    MainApp.itemIndexes[i]   = i;
                                }
                                // The news lines and the server list are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next pass adds again.
                                NewsScreen.messages.addElement(welcome);
                                NewsScreen.messages.addElement(motd.toString());
                                NewsScreen.messages.addElement(footer);
                                for (int i = constants[1]; !intAtLeast(i, servers.length); i++) {
                                    serverList.addElement(servers[i].trim());
                                }
                                MainApp.saveItems();
                                GlobalState.printDecodedStrings();
                                GameScreen.initScreens();
                                GameScreen.infoPanel.reload();
                                // Setting this false ends the loop, and it is reached only after
                                // every step above succeeded.
                                dataLoaded = constants[1] != 0;
                            } catch (Exception ex) {
                                GameScreen.showWarning(
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }
                        } else {
                            // A header that does not match is followed by a line that is shown as
                            // the warning.
                            GameScreen.showWarning(reader.readLine());
                        }
                    } finally {
                        // The socket is closed whether parsing succeeded or threw.
                        if (isNotNull(sock)) sock.close();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    GameScreen.showWarning(
                            StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ignored) {}
        }
    }

    /**
     * Builds the 37-entry table used across the class: sizes and offsets, row spacing, button
     * codes 1000 to 1003, the server-code base 20000, the dialog codes and port 6666.
     */
    private static void initConstants() {
        constants = new int[37];
        constants[0] = -1;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 5;
        constants[5] = 6;
        constants[6] = 4;
        constants[7] = 100;
        constants[8] = 170;
        constants[9] = 175;
        constants[10] = 128;
        constants[11] = 208;
        constants[12] = 126;
        constants[13] = 160;
        constants[14] = 250;
        constants[15] = 10;
        constants[16] = 8885;
        constants[17] = 320;
        constants[18] = 88;
        constants[19] = 1000;
        constants[20] = 1001;
        constants[21] = 1002;
        constants[22] = 1003;
        constants[23] = 3;
        constants[24] = 50;
        constants[25] = 35;
        constants[26] = 20;
        constants[27] = 28;
        constants[28] = 8;
        constants[29] = 45;
        constants[30] = 9;
        constants[31] = 12;
        constants[32] = 20000;
        constants[33] = 10001;
        constants[34] = 8882;
        constants[35] = 10004;
        constants[36] = 6666;
    }

    /**
     * Thin wrappers over primitive comparisons used throughout the class. compareLongs returns -1,
     * 0 or 1.
     */
    private static boolean intEquals(int a, int b) { return a == b; }
    private static boolean intAtLeast(int a, int b) { return a >= b; }
    private static boolean intLessThan(int a, int b) { return a < b; }
    private static boolean intAtMost(int a, int b) { return a <= b; }
    private static boolean intGreaterThan(int a, int b) { return a > b; }
    private static boolean isNotNull(Object obj) { return obj != null; }
    private static boolean isNull(Object obj) { return obj == null; }
    private static boolean isNonZero(int v) { return v != 0; }
    private static boolean isZero(int v) { return v == 0; }
    private static boolean isNonNegative(int v) { return v >= 0; }
    private static boolean isNegative(int v) { return v < 0; }
    private static boolean isNotPositive(int i) { return (i <= 0); }
    private static boolean isPositive(int i) { return !isNotPositive(i); }
    private static boolean intNotEquals(int a, int b) { return a != b; }
    private static int compareLongs(long a, long b) { return (a < b) ? -1 : ((a == b) ? 0 : 1); }
    private static int compareLongValues(long a, long b) { return compareLongs(a, b); }

    /**
     * Resets all static state to null, zero or false, including constants. Any later construction
     * or call that reads constants needs cinitclone to run again first.
     */
    public static void clears() {
        items         = null;
        userName      = null;
        userSecret    = null;
        pendingName   = null;
        pendingSecret = null;
        joinButton    = null;
        createButton  = null;
        backButton    = null;
        quitButton    = null;
        spareButton   = null;
        buttonGroups  = null;
        serverIndex   = 0;
        dataLoaded     = false;
        serverAccepted = false;
        serverList     = null;
        handshakeSent = false;
        constants = null;
    }

    static {
        // Registers the class, then runs cinitclone, so constants are set before any instance
        // field initializer reads them.
        Static.regClass(110);
        cinitclone();
    }
}
