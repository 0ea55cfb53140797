/*
 * Drives the game's start menu and the fetch of its world table. show() lays out a centered panel
 * and picks a three- or four-row list, depending on whether an account name is saved or pending.
 * render() draws that list each frame, onPause() advances the backdrop scroll and a connection
 * countdown, and handleInput() moves the highlight or fires the widget for the touched row. Each
 * widget reports back through onResult(), which by command id sends credentials, opens the lobby,
 * builds a world picker or stores the chosen world. runNetworkLoop() refills the world tables from
 * a socket, and cinitclone() and clears() set or drop the static state shared with other screens.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A menu canvas that is also the ResultListener for its own row widgets, so every row press comes
 * back into onResult().
 */
public final class MenuScreen3 extends GameCanvas3 implements ResultListener {
    /**
     * Command ids handed to the row widgets and matched in onResult(). They stay below 20000
     * because onResult() reads any id from 20000 up as a world index.
     */
    private static final int CONFIRM_RANDOM = 1000;
    private static final int CONFIRM_SETTINGS = 1001;
    private static final int WORLD_MENU = 1002;
    private static final int REGISTER = 1003;
    /**
     * Given to the proceed button of the guest warning that the account row shows; onResult()
     * clears the overlay and opens the lobby for it.
     */
    private static final int QUIT_LOGGED_ITEM_0 = 10004;

    /**
     * Panel size and top-left corner, set in show(). render() draws from them and handleInput()
     * uses them for the touch hit area.
     */
    private int panelWidth;
    private int panelHeight;
    private int panelX;
    private int panelY;
    /**
     * Highlighted row, an index into both menuItems and the matching buttonGrid row; -1 means no
     * row is highlighted, the starting state on touch screens.
     */
    private int selectedIndex = -1;
    /**
     * Row labels, three without an account name and four with one. The row order must match the
     * buttonGrid row that onPause() and handleInput() choose.
     */
    private static String[] menuItems;
    /**
     * Stored account name and password, loaded in cinitclone(). They are "" rather than null from
     * then until clears(), because render(), onPause() and handleInput() call equals() on them.
     */
    public static String savedUser;
    public static String savedPass;
    /**
     * An account name and password waiting to be stored. A non-empty pendingUser counts as an
     * account for the row layout and wins over savedUser in the continue label; REGISTER and 10001
     * move both values into savedUser and savedPass.
     */
    public static String pendingUser;
    public static String pendingPass;
    private static Widget buttonOne;
    private static Widget buttonTwo;
    private static Widget buttonThree;
    private static Widget buttonFour;
    private static Widget buttonFive;
    /**
     * Two rows of widgets: index 0 for the three-row menu, index 1 for the four-row menu. Built
     * once in show() and kept while the statics live.
     */
    private static Widget[][] buttonGrid;
    private static int selectedWorld;
    /**
     * Countdown driven by onPause(): countdownStart is the start time in milliseconds, and
     * countdownSeconds is the number shown, with -1 hiding it.
     */
    public boolean countdownActive = false;
    public long countdownStart = 0L;
    private long countdownSeconds = -1L;
    /**
     * Flags shared with the network loop: connecting keeps runNetworkLoop() running, handshakeDone
     * records whether the last reply matched, and helloSent stops runServerSession() being called
     * once the handshake line has gone out.
     */
    public static boolean connecting;
    public static boolean handshakeDone;
    /**
     * This class's message list; runNetworkLoop() appends the split message lines to it.
     */
    public static ServerLink5 messages;
    public static boolean helloSent;

    static {
        Static.regClass(110);
        // Fills the statics when the class loads. cinitclone() can be called again to restore them
        // after clears().
        cinitclone();
    }

    /**
     * Resets pending names and widgets, so the next show() rebuilds the buttons, then reloads the
     * stored name and password and makes a new message list.
     */
    public static void cinitclone() {
        pendingUser = "";
        pendingPass = "";
        buttonOne = null;
        buttonTwo = null;
        buttonThree = null;
        buttonFour = null;
        buttonFive = null;
        buttonGrid = null;
        savedUser = AppState.loadString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        savedPass = AppState.loadString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

        // AppState.loadString may give null when nothing is stored; "" keeps the equals() calls in
        // render() and the input handlers from failing.
        if (savedUser == null) {
            savedUser = "";
        }
        if (savedPass == null) {
            savedPass = "";
        }
        messages = new ServerLink5();
    }

    /**
     * Restores the world saved under a decoded key. A stored value outside 0..entryNames.length-1,
     * including -1, falls back to world 0. For example, with three entries a stored 5 becomes
     * setState(0).
     */
    public static void randomState() {
        selectedWorld = AppState.readLength(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

        if (selectedWorld >= 0 && selectedWorld <= UpdateMidlet.entryNames.length - 1) {
            setState(selectedWorld);
        } else {
            setState(0);
        }
    }

    /**
     * Switches to a world. The open socket is closed first so the next session connects to the new
     * entry. The index is persisted before anything else, so even -1 is written.
     */
    public static void setState(int worldIndex) {
        if (SocketClient3.getInstance().isOpen()) {
            SocketClient3.getInstance().disconnect();
        }

        selectedWorld = worldIndex;
        AppState.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), worldIndex);
        // -1 (the login form's quit) keeps no world, so there is none to point at
        if (worldIndex < 0) return;
        // Copies the entry's path, size and flag from the parallel UpdateMidlet tables; worldIndex
        // must be below their length or this throws.
        UpdateMidlet.baseUrl = UpdateMidlet.entryPaths[selectedWorld];
        UpdateMidlet.loadTimeout = UpdateMidlet.entrySizes[selectedWorld];
        UpdateMidlet.mode = UpdateMidlet.entryFlags[selectedWorld];
        Resources.load(0);
        GameCanvas.popupMenu.focusIndex = UpdateMidlet.entryIndices[selectedWorld];
    }

    /**
     * What the server-list loops call once a new list is stored (GameCanvas.gameMenu.refresh()):
     * the screen is shown again, so it is rebuilt from the new tables.
     */
    public final void refresh() {
        this.show();
    }

    @Override
    public final void show() {
        // Layout and state reset that runs on every showing, including each refresh() after a new
        // world list.
        World.viewHeight = GameCanvas.screenHeight;

        // TileMap.backgroundId still holds the previous show's choice here, because a new one is
        // picked only after loading.
        if (GameCanvas.screenState == 2) {
            GameCanvas.loadScreen(0);
        } else {
            GameCanvas.loadScreen(TileMap.backgroundId);
        }

        super.show();

        if (World.state != null) {
            World.state = null;
        }

        // Picks backdrop 0..8 from the clock; 5 and 6 are mapped to 4, so 4 comes up three times
        // as often. A time ending in ...5 ms gives 4.
        TileMap.backgroundId = (byte) (System.currentTimeMillis() % 9L);

        if (TileMap.backgroundId == 5 || TileMap.backgroundId == 6) {
            TileMap.backgroundId = (byte) 4;
        }

        World.setActive(true);
        World.scrollX = 100;
        panelWidth = 170;
        panelHeight = 175;

        // Narrow or short screens get a smaller panel. On a 128-wide screen the 126-wide panel is
        // centered at x = 64 - 63 = 1.
        if (GameCanvas.screenWidth == 128 || GameCanvas.screenHeight <= 208) {
            panelWidth = 126;
            panelHeight = 160;
        }

        // Integer centering. On 240x320 this gives panelX = 120 - 85 = 35 and panelY = 160 - 87 =
        // 73.
        panelX = GameCanvas.screenWidth / 2 - panelWidth / 2;
        panelY = GameCanvas.screenHeight / 2 - panelHeight / 2;

        if (GameCanvas.screenHeight <= 250) {
            panelY -= 10;
        }

        // Soft-key widgets: thirdButton reports 8885 to GameCanvas.instance and firstButton
        // reports 1004 to the lobby screen; render() draws them with secondButton.
        thirdButton = new Widget(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), GameCanvas.instance, 8885, null);
        firstButton = new Widget(Resources.menuText, GameCanvas.lobbyScreen, 1004, null);
        selectedIndex = -1;

        // Key-driven screens start on row 0 so up and down have a starting point; touch screens
        // highlight nothing until a tap.
        if (!GameCanvas.touchEnabled) {
            selectedIndex = 0;
        }

        if (GameCanvas.touchEnabled && GameCanvas.screenWidth >= 320) {
            thirdButton.x = GameCanvas.screenWidth / 2 + 88;
        }

        // The row widgets are static and built only while null, so they survive later shows. On
        // touch screens their label is empty because the row itself is tapped; otherwise the
        // select label appears on the soft key.
        if (buttonOne == null) {
            String playLabel = GameCanvas.touchEnabled
                    ? ""
                    : Resources.selectLabel;

            buttonOne = new Widget(playLabel, this, CONFIRM_RANDOM, null);

            String accountLabel = GameCanvas.touchEnabled
                    ? ""
                    : Resources.selectLabel;

            buttonTwo = new Widget(accountLabel, this, CONFIRM_SETTINGS, null);

            String worldLabel = GameCanvas.touchEnabled
                    ? ""
                    : Resources.selectLabel;

            buttonFour = new Widget(worldLabel, this, WORLD_MENU, null);

            String continueLabel = GameCanvas.touchEnabled
                    ? ""
                    : Resources.selectLabel;

            buttonThree = new Widget(continueLabel, this, REGISTER, null);

            // row 0: no stored account, row 1: an account can be continued
            buttonGrid = new Widget[2][];
            // Row 0 follows the three labels play, account, server. Row 1 puts the continue widget
            // (REGISTER) first, matching the four-label list built below.
            buttonGrid[0] = new Widget[]{buttonOne, buttonTwo, buttonFour};
            buttonGrid[1] = new Widget[]{buttonThree, buttonOne, buttonTwo, buttonFour};
        }

        // Either a non-empty saved name or a pending one gives the four-row menu with continue on
        // top.
        if (savedUser != null && !savedUser.equals("") || !pendingUser.equals("")) {
            menuItems = new String[]{Resources.continueText, Resources.playText, Resources.accountText, Resources.serverText};
        } else {
            menuItems = new String[]{Resources.playText, Resources.accountText, Resources.serverText};
        }

        // Defaults to the first world, then switches to the stored index only when it lies in
        // 0..entryPaths.length-1; a missing value reads as -1 and keeps the default.
        GameCanvas.popupMenu.focusIndex = 0;
        UpdateMidlet.baseUrl = UpdateMidlet.entryPaths[0];

        if (AppState.readLength(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) > -1
                && AppState.readLength(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                < UpdateMidlet.entryPaths.length) {
            GameCanvas.popupMenu.focusIndex = AppState.readLength(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            UpdateMidlet.baseUrl = UpdateMidlet.entryPaths[AppState.readLength(StringDecoder.decryptBlowfish(
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))];
        }

        // Stores a freshly built twelve-part token only when none is saved yet, so later shows
        // keep the first one.
        if (AppState.loadString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) == null) {
            AppState.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), buildToken());
        }
    }

    @Override
    public final void render(ScaledGraphics g) {
        g.setColor(0);
        g.fillRect(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawBackdrop(g);
        if (LobbyScreen.logo != null)
        g.drawImage(LobbyScreen.logo, GameCanvas.cellWidth - LobbyScreen.logo.getWidth() / 2,
                panelY + 10 - LobbyScreen.logo.getHeight() / 2, 0);

        // A key-driven screen must never show the popup without a focused entry, so -1 is pulled
        // back to 0.
        if (!GameCanvas.touchEnabled && GameCanvas.popupMenu.focusIndex == -1) {
            GameCanvas.popupMenu.focusIndex = 0;
        }

        // Rows start 50 below the panel top and are spaced 35 apart with a height of 28, leaving a
        // 7-pixel gap. For example, row 2 begins at panelY + 120.
        int startY = panelY + 50;

        for (int i = 0; i < menuItems.length; ++i) {
            g.setColor(Painter.marginX);
            g.fillRect(panelX + 10, startY + i * 35, panelWidth - 20, 28);
            Painter.paintPanel(panelX + 10, startY + i * 35, panelWidth - 20, 28, g);

            // The highlighted row is painted a second time in the fill color over its base panel.
            if (i == selectedIndex) {
                g.setColor(Painter.fillColor);
                g.fillRect(panelX + 10, startY + i * 35, panelWidth - 20, 28);
                Painter.paintPanel(panelX + 10, startY + i * 35, panelWidth - 20, 28, g);
            }

            if (i < menuItems.length) {
                // Without an account the server row is index 2; with one, continue takes index 0
                // and pushes the server row to 3, hence the two separate checks.
                if (savedUser.equals("") && pendingUser.equals("")) {
                    if (i == 2) {
                        int world = AppState.readLength(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        // none stored (-1) or past the list's end: the first world, as show() takes it
                        String text = UpdateMidlet.entryNames[world > -1 && world < UpdateMidlet.entryNames.length ? world : 0];
                        BitmapFont.fontE.drawString(g, menuItems[i] + text, panelX + panelWidth / 2,
                                startY + i * 35 + 8, 2);
                    } else {
                        BitmapFont.fontE.drawString(g, menuItems[i], panelX + panelWidth / 2,
                                startY + i * 35 + 8, 2);
                    }
                } else if (i == 0) {
                    String text;
                    // The continue label appends the pending name first, falls back to the saved
                    // name, and shows no name when the saved one starts with the decoded prefix.
                    if (!pendingUser.equals("")) {
                        text = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + pendingUser;
                    } else if (savedUser.startsWith(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))) {
                        text = "";
                    } else {
                        text = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))) + savedUser;
                    }

                    BitmapFont.fontE.drawString(g, menuItems[i] + text, panelX + panelWidth / 2,
                            startY + i * 35 + 8, 2);
                } else if (i == 3) {
                    int world = AppState.readLength(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    // none stored (-1) or past the list's end: the first world, as show() takes it
                    String text = UpdateMidlet.entryNames[world > -1 && world < UpdateMidlet.entryNames.length ? world : 0];
                    BitmapFont.fontE.drawString(g, menuItems[i] + text, panelX + panelWidth / 2,
                            startY + i * 35 + 8, 2);
                } else {
                    BitmapFont.fontE.drawString(g, menuItems[i], panelX + panelWidth / 2,
                            startY + i * 35 + 8, 2);
                }
            }
        }

        // Shown only while onPause() reports whole seconds left; 0 or -1 hides it.
        if (countdownSeconds > 0L) {
            BitmapFont.fontJ.drawShadowedString(g,
                    StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
                            + countdownSeconds
                            + StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                    5, 5, 0, BitmapFont.fontK);
        }

        // Soft keys are drawn only while no overlay such as a warning dialog covers the screen.
        if (GameCanvas.overlay == null) {
            Painter.drawSoftKeys(g, firstButton, secondButton, thirdButton);
        }

        super.render(g);
    }

    @Override
    public final void onPause() {
        // Per-tick update. The middle soft key follows the highlighted row by taking the widget at
        // that index in the grid row that matches the current menu; -1 leaves the previous one in
        // place.
        if (savedUser.equals("") && pendingUser.equals("")) {
            if (selectedIndex > -1 && selectedIndex < buttonGrid[0].length) {
                secondButton = buttonGrid[0][selectedIndex];
            }
        } else if (selectedIndex > -1 && selectedIndex < buttonGrid[1].length) {
            secondButton = buttonGrid[1][selectedIndex];
        }

        // The backdrop scroll wraps back to 100 after three screen widths. On a 240-wide screen
        // the wrap happens past 820.
        World.scrollX += 1;

        if (World.scrollX > GameCanvas.screenWidth * 3 + 100) {
            World.scrollX = 100;
        }

        // A 31-second window: 10.5 s after countdownStart it shows (31000 - 10500) / 1000 = 20. At
        // zero the socket is closed and all three fields return to their idle values.
        if (countdownActive && countdownStart > 0L) {
            countdownSeconds = (countdownStart + 31000L - System.currentTimeMillis()) / 1000L;

            if (countdownSeconds <= 0L) {
                countdownActive = false;
                countdownStart = 0L;
                countdownSeconds = -1L;
                SocketClient3.getInstance().disconnect();
            }
        }

        super.onPause();
    }

    @Override
    public final void handleInput() {
        // Keys 2 and 4 move up and keys 8 and 6 move down, both wrapping around. Up is checked
        // first, so when both are pressed only up applies. With three rows, up from row 0 lands on
        // row 2.
        if (!GameCanvas.keyPressed[2] && !GameCanvas.keyPressed[4]) {
            if (GameCanvas.keyPressed[8] || GameCanvas.keyPressed[6]) {
                selectedIndex += 1;

                if (selectedIndex > menuItems.length - 1) {
                    selectedIndex = 0;
                }
            }
        } else {
            --selectedIndex;

            if (selectedIndex < 0) {
                selectedIndex = menuItems.length - 1;
            }
        }

        // A release inside the rows area fires a row. A tap first takes the row from the pointer
        // height: pointerY = panelY + 45 + 80 gives 80 / 35 = 2. A release without a tap fires the
        // row that is already highlighted.
        if (GameCanvas.pointerUp
                && GameCanvas.isPointerInArea(panelX + 10, panelY + 45, panelWidth - 10, 170)) {
            if (GameCanvas.pointerTap) {
                selectedIndex = (GameCanvas.pointerY - (panelY + 45)) / 35;
            }

            if (savedUser.equals("") && pendingUser.equals("")) {
                // The bounds check drops taps below the last row, such as index 4 in a three-row
                // menu, and also the -1 of a fresh touch screen.
                if (selectedIndex > -1 && selectedIndex < buttonGrid[0].length) {
                    buttonGrid[0][selectedIndex].activate();
                }
            } else if (selectedIndex > -1 && selectedIndex < buttonGrid[1].length) {
                buttonGrid[1][selectedIndex].activate();
            }
        }

        super.handleInput();
        // Clears the pressed flags after the base class has seen them, so one press moves the
        // selection only once.
        GameCanvas.resetKeyPressed();
    }

    private void refreshView() {
        // Opens page 5 only while the socket is closed, then returns to the default view; both
        // credential paths call this before sending.
        if (!SocketClient3.getInstance().open) {
            GameCanvas.openPage(5);
        }

        GameCanvas.showDefault();
    }

    /**
     * True for an empty saved name or one starting with the decoded prefix; a null name, as after
     * clears(), counts as not a guest.
     */
    public static boolean isGuest() {
        return savedUser != null
                && (savedUser.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
                || savedUser.equals(""));
    }

    /**
     * Concatenates twelve values from ConnectionLoop.randomRange(0, 9) into one string; show()
     * stores it once under a decoded key.
     */
    public static String buildToken() {
        String token = "";

        for (int i = 0; i < 12; ++i) {
            String part = Integer.toString(ConnectionLoop.randomRange(0, 9));
            token = token + part;
        }

        return token;
    }

    @Override
    public final void onResult(int commandId, Object data) {
        // world list entries are dispatched with ids starting at 20000
        if (commandId >= 20000) {
            // Closes the current socket so the next connection goes to the chosen world, then maps
            // the id back to a table index. For example, 20003 becomes entry 3, whose path, size
            // and flag are copied and whose index is saved and focused.
            if (SocketClient3.getInstance().isOpen()) {
                SocketClient3.getInstance().disconnect();
            }

            int idx = commandId - 20000;
            GameCanvas.popupMenu.scrolling = false;
            UpdateMidlet.baseUrl = UpdateMidlet.entryPaths[idx];
            UpdateMidlet.loadTimeout = UpdateMidlet.entrySizes[idx];
            UpdateMidlet.mode = UpdateMidlet.entryFlags[idx];
            AppState.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), idx);
            GameCanvas.popupMenu.focusIndex = idx;
            return;
        }

        switch (commandId) {
            // A guest with a non-empty saved name must confirm first. Continue sends 10001 back
            // here, and cancel sends 8882 to the canvas. Otherwise credentials built from decoded
            // strings go out at once.
            case CONFIRM_RANDOM:
                if (isGuest() && !savedUser.equals("")) {
                    GameCanvas.showActions(Resources.guestWarning,
                            new Widget(Resources.continueText, this, 10001, null),
                            new Widget(Resources.cancelText, GameCanvas.instance, 8882, null));
                    return;
                }
                refreshView();
                PacketSender.getInstance().sendCredentials(
                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                return;
            case CONFIRM_SETTINGS:
                // The warning appears only when nothing is pending, because a pending name will
                // replace the guest account anyway.
                if (isGuest() && !savedUser.equals("") && pendingUser.equals("")) {
                    GameCanvas.showActions(Resources.guestWarning,
                            new Widget(Resources.proceedText, this, QUIT_LOGGED_ITEM_0, null),
                            new Widget(Resources.cancelText, GameCanvas.instance, 8882, null));
                    return;
                }
                GameCanvas.lobbyScreen.show();
                return;
            case WORLD_MENU: {
                // Builds one popup entry per world with id 20000 + i, so a pick comes back through
                // the world branch above.
                ServerLink5 serverLink = new ServerLink5();

                for (int i = 0; i < UpdateMidlet.entryNames.length; ++i) {
                    serverLink.addElement(new Widget(UpdateMidlet.entryNames[i], this, i + 20000, null));
                }

                GameCanvas.popupMenu.setItems(serverLink);

                // Key-driven screens focus the stored world's entry when the stored index lies
                // within the index table.
                if (AppState.readLength(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) != -1
                        && AppState.readLength(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) < UpdateMidlet.entryIndices.length
                        && !GameCanvas.touchEnabled) {
                    GameCanvas.popupMenu.focusIndex = UpdateMidlet.entryIndices[
                            AppState.readLength(StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))];
                }
                return;
            }
            case REGISTER:
                refreshView();

                // The pending name and password are promoted and persisted before sending, so the
                // credentials sent are the newly stored ones.
                if (!pendingUser.equals("")) {
                    savedUser = pendingUser;
                    savedPass = pendingPass;
                    pendingUser = "";
                    pendingPass = "";
                    AppState.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), savedUser);
                    AppState.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), savedPass);
                }

                PacketSender.getInstance().sendCredentials(savedUser, savedPass,
                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                return;
            case 10001:
                refreshView();
                // Sends the decoded credentials first and only then promotes any pending account.
                // Unlike REGISTER, the promoted values are not the ones sent.
                PacketSender.getInstance().sendCredentials(
                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

                if (!pendingUser.equals("")) {
                    savedUser = pendingUser;
                    savedPass = pendingPass;
                    pendingUser = "";
                    pendingPass = "";
                    AppState.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), savedUser);
                    AppState.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), savedPass);
                    return;
                }
                break;
            case QUIT_LOGGED_ITEM_0:
                // The overlay is cleared before the lobby opens, so the warning dialog does not
                // stay over it.
                GameCanvas.overlay = null;
                GameCanvas.lobbyScreen.show();
                return;
            default:
                break;
        }
    }

    public static void runNetworkLoop() {
        // Blocks the calling thread until a world table is stored. Each pass waits 3120 ms,
        // connects to port 6666 on a decoded host, sends the handshake and reads a reply line. Any
        // failure leaves connecting true, so the next pass tries again.
        while (connecting) {
            try {
                // The server session is started before every pass until the first handshake line
                // has gone out.
                if (!helloSent) {
                    GameCanvas.runServerSession();
                }

                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                int port = 6666;

                try {
                    try (Socket socket = SocketFactory.open(host, port)) {
                        PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                                StandardCharsets.UTF_8), true);
                        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                                StandardCharsets.UTF_8));

                        handshakeDone = false;
                        if (!handshakeDone) {
                            out.println(LobbyScreen.handshake);
                            helloSent = true;
                        }

                        // A closed stream returns null here, which throws into the outer catch;
                        // the user then gets a prompt and the loop retries.
                        String handshake = in.readLine();
                        handshakeDone = handshake.trim().equals(StringDecoder.decryptBlowfish(
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

                        if (handshakeDone) {
                            // After a matching reply the protocol is: one line, a count N, N lines
                            // gathered with a decoded separator, a token line, the table line and
                            // the messages line.
                            handshake = in.readLine();
                            // A count that is not a number throws into the outer catch, as a
                            // dropped connection does.
                            int lines = Integer.parseInt(in.readLine());
                            StringBuffer buf = new StringBuffer();

                            for (int i = 0; i < lines; ++i) {
                                String line = in.readLine();

                                // A stream that ends early stops gathering with fewer than N
                                // lines.
                                if (line == null) {
                                    break;
                                }

                                buf.append(line).append(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }

                            String token = in.readLine();
                            String namesCsv = in.readLine();
                            String[] messagesArr = Network.split(in.readLine(), StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            GameCanvas.overlay = null;

                            try {
                                // The table line is split into entries and each entry into its
                                // fields: name, path, size and flag. The five parallel arrays are
                                // reallocated to the entry count, and entryIndices[i] is simply i.
                                String[] entries = Network.split(namesCsv, StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                UpdateMidlet.entryNames = new String[entries.length];
                                UpdateMidlet.entryPaths = new String[entries.length];
                                UpdateMidlet.entrySizes = new short[entries.length];
                                UpdateMidlet.entryFlags = new byte[entries.length];
                                UpdateMidlet.entryIndices = new int[entries.length];

                                for (int i = 0; i < entries.length; ++i) {
                                    String[] parts = Network.split(entries[i].trim(), StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                    UpdateMidlet.entryNames[i] = parts[0];
                                    UpdateMidlet.entryPaths[i] = parts[1];
                                    // A short or non-numeric entry throws here and is reported
                                    // through parseError; connecting stays true, so the loop
                                    // retries.
                                    UpdateMidlet.entrySizes[i] = Short.parseShort(parts[2]);
                                    UpdateMidlet.entryFlags[i] = Byte.parseByte(parts[3]);
                                    UpdateMidlet.entryIndices[i] = i;
                                }

                                // The lines and the messages are kept only once the whole table has been
                                // read, so a pass that fails adds nothing that the next pass adds again.
                                MainScreen2.messages.addElement(handshake);
                                MainScreen2.messages.addElement(buf.toString());
                                MainScreen2.messages.addElement(token);

                                for (int i = 0; i < messagesArr.length; ++i) {
                                    // The split message lines go to this class's list, while the
                                    // header line, the gathered text and the token go to
                                    // MainScreen2.messages.
                                    messages.addElement(messagesArr[i].trim());
                                }

                                // With the table in place, the index is saved, the layout rebuilt
                                // and the game menu shown; clearing connecting then ends the loop.
                                UpdateMidlet.saveIndex();
                                AppState.printMessages();
                                GameCanvas.initScreenLayout();
                                GameCanvas.gameMenu.show();
                                connecting = false;
                            } catch (Exception parseError) {
                                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }
                        } else {
                            // A reply that fails the handshake check is followed by a line that is
                            // shown to the user as-is.
                            GameCanvas.showPrompt(in.readLine());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ignored) {
                // retry on the next pass
            }
        }
    }

    public static void clears() {
        // Drops all static state. savedUser and pendingUser become null, so cinitclone() must run
        // again before show(), render() or the input handlers use them.
        menuItems = null;
        savedUser = null;
        savedPass = null;
        pendingUser = null;
        pendingPass = null;
        buttonOne = null;
        buttonTwo = null;
        buttonThree = null;
        buttonFour = null;
        buttonFive = null;
        buttonGrid = null;
        selectedWorld = 0;
        connecting = false;
        handshakeDone = false;
        messages = null;
        helloSent = false;
    }
}
