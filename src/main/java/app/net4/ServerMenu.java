/*
 * Drives the server-selection menu. show() lays out a centered box of rows and builds two button
 * layouts. render() draws the rows with the chosen server's name or host, handleInput() moves the
 * highlight by key or touch and fires the row's button, and onEvent() acts on that button's event
 * id. The layout has three rows when no saved or pending host exists and four when one does.
 * pollServer() runs a blocking loop that fetches the server table over a socket and fills
 * MainMidlet's arrays, which the stored server index and the server list depend on; cinitclone()
 * must run first, since every other member reads constants54.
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

/**
 * Acts both as the screen and as the listener for its own buttons, so every MenuItem created with
 * this as target reports back to onEvent().
 */
public final class ServerMenu
extends BaseScreen
implements EventListener {
    /**
     * Box size and top-left corner, set in show() from the screen size and used by render() and
     * handleInput() to place and hit-test the rows.
     */
    private int boxWidth;
    private int boxHeight;
    private int originX;
    private int originY;
    /**
     * Highlighted row; -1 means none, which is the state show() leaves on touch screens until the
     * pointer picks a row.
     */
    private int selectedIndex = constants54[0];
    /**
     * Row labels for the current layout, three or four entries, rebuilt on each show().
     */
    private static String[] menuItems;
    /**
     * Saved host and port, read from RecordStorage in cinitclone(); an empty host selects the
     * three-row layout unless a pending host is set.
     */
    public static String host;
    public static String port;
    /**
     * Host and port entered but not yet saved; events 1003 and 10001 move them into host and port,
     * persist them and reset these to empty.
     */
    public static String pendingHost;
    public static String pendingPort;
    /**
     * Buttons are static and built once, so later show() calls reuse them; cinitclone() and
     * clears() reset them to null, which makes the next show() rebuild them.
     */
    private static MenuItem firstButton2;
    private static MenuItem secondButton2;
    private static MenuItem thirdButton2;
    private static MenuItem fourthButton;
    private static MenuItem fifthButton;
    /**
     * Index 0 holds the three-row layout (events 1000, 1001, 1002), index 1 the four-row layout
     * with the 1003 button first; a row index picks the button at the same position.
     */
    private static MenuItem[][] menuButtons;
    /**
     * Server index last applied by tileFor().
     */
    private static int selectedServer;
    /**
     * Retry countdown state: onPause() derives retrySeconds from retryDeadline while retryPending
     * is set, and -1 seconds hides the countdown text.
     */
    public boolean retryPending = constants54[1] != 0;
    public long retryDeadline = 0L;
    private long retrySeconds = -1L;
    /**
     * pollServer() keeps looping while this is true and sets it false once the table has been
     * parsed.
     */
    public static boolean loaded;
    /**
     * Whether the last status line matched the expected reply; reset to false at the start of each
     * pass.
     */
    public static boolean serverOk;
    /**
     * Server entries appended by pollServer(), one per item of the last reply line it reads.
     */
    public static ChatClient serverList;
    /**
     * Set once a handshake has been written; until then each pass of pollServer() shows the quit
     * prompt first.
     */
    public static boolean sentHello;
    /**
     * Table of int values used as indexes, sizes and event ids, filled by initConstants().
     */
    private static int[] constants54;

    static {
        // Registers the class with Static, then runs the setup; cinitclone() is public, so the
        // same setup can be run again after clears().
        Static.regClass(110);
        ServerMenu.cinitclone();
    }

    /**
     * Restores every static to its starting state: constants first, then empty pending values,
     * null buttons so show() rebuilds them, the saved host and port, and an empty server list.
     */
    public static void cinitclone() {
        ServerMenu.initConstants();
        pendingHost = "";
        pendingPort = "";
        firstButton2 = null;
        secondButton2 = null;
        thirdButton2 = null;
        fourthButton = null;
        fifthButton = null;
        menuButtons = null;
        // When loadText returns null the checks below turn it into an empty string, so the later
        // equals() and startsWith() calls on host and port have a non-null receiver.
        host = RecordStorage.loadText(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        port = RecordStorage.loadText(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
        if (ServerMenu.isNull88(host)) {
            host = "";
        }
        if (ServerMenu.isNull88(port)) {
            port = "";
        }
        serverList = new ChatClient();
    }

    /**
     * Reapplies the stored server index when it lies in 0 to names.length - 1 and falls back to
     * server 0 otherwise; with three names a stored 5 gives tileFor(0).
     */
    public static void randomTile() {
        if (ServerMenu.isNotNegative(selectedServer = RecordStorage.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))) && ServerMenu.isAtMost(selectedServer, MainMidlet.names.length - constants54[2])) {
            ServerMenu.tileFor(selectedServer);
            return;
        }
        ServerMenu.tileFor(constants54[1]);
    }

    /**
     * Makes n the current server: drops a ready connection first, persists n, copies that server's
     * value, size and kind into MainMidlet, resets Labels to 0 and points the hud at ids[n]. n
     * must be a valid index into MainMidlet's arrays.
     */
    public static void tileFor(int n) {
        if (ServerMenu.isNonZero78(Connection.getInstance().isReady() ? 1 : 0)) {
            Connection.getInstance().shutdown();
        }
        selectedServer = n;
        RecordStorage.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), n);
        MainMidlet.text = MainMidlet.values[selectedServer];
        MainMidlet.timeout = MainMidlet.sizes[selectedServer];
        MainMidlet.channel = MainMidlet.kinds[selectedServer];
        Labels.select(constants54[1]);
        GameCanvas.hud.selectedIndex = MainMidlet.ids[selectedServer];
    }

    /**
     * Prepares the menu each time it is shown: loads a background level, lays out the box, builds
     * the buttons once, picks the row layout and restores the stored server selection.
     */
    @Override
    public final void show() {
        World.screenHeight = GameCanvas.screenHeight;
        // Level index 2 loads level 0; any other loads the level held in Camera.lives before it is
        // re-rolled below.
        if (ServerMenu.isEqual(GameCanvas.levelIndex, constants54[3])) {
            GameCanvas.loadLevel(constants54[1]);
        } else {
            GameCanvas.loadLevel(Camera.lives);
        }
        super.show();
        if (ServerMenu.isNotNull85(World.cachedLevel)) {
            World.cachedLevel = null;
        }
        // Rolls Camera.lives to the current time modulo 9, giving 0 to 8; a result of 5 or 6
        // becomes 4, so the value left here is never 5 or 6.
        if (!ServerMenu.isNotEqual(Camera.lives = (byte)(System.currentTimeMillis() % 9L), constants54[4]) || ServerMenu.isEqual(Camera.lives, constants54[5])) {
            Camera.lives = (byte)constants54[6];
        }
        World.setEnabled(constants54[2] != 0);
        World.scrollOffset = constants54[7];
        // The default box is 170 by 175; a screen exactly 128 wide or at most 208 high gets 126 by
        // 160.
        this.boxWidth = constants54[8];
        this.boxHeight = constants54[9];
        if (!ServerMenu.isNotEqual(GameCanvas.screenWidth, constants54[10]) || ServerMenu.isAtMost(GameCanvas.screenHeight, constants54[11])) {
            this.boxWidth = constants54[12];
            this.boxHeight = constants54[13];
        }
        // Centers the box: on a 240 by 320 screen originX is 120 - 85 = 35 and originY is 160 - 87
        // = 73, with no upward shift since 320 is above 250. Screens at most 250 high move the box
        // up 10.
        this.originX = GameCanvas.screenWidth / constants54[3] - this.boxWidth / constants54[3];
        this.originY = GameCanvas.screenHeight / constants54[3] - this.boxHeight / constants54[3];
        if (ServerMenu.isAtMost(GameCanvas.screenHeight, constants54[14])) {
            this.originY -= constants54[15];
        }
        // Rebuilt on every show(), unlike the row buttons; its event 8885 goes to
        // GameCanvas.instance rather than to this screen.
        thirdButton = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), GameCanvas.instance, constants54[16], null);
        firstButton = null;
        // Touch screens start with no highlighted row (-1); key screens start on row 0.
        this.selectedIndex = constants54[0];
        if (ServerMenu.isZero79(GameCanvas.touchEnabled ? 1 : 0)) {
            this.selectedIndex = constants54[1];
        }
        // On touch screens at least 320 wide, moves the third slot to 88 pixels right of center.
        if (ServerMenu.isNonZero78(GameCanvas.touchEnabled ? 1 : 0) && ServerMenu.isAtLeast50(GameCanvas.screenWidth, constants54[17])) {
            thirdButton.x = GameCanvas.screenWidth / constants54[3] + constants54[18];
        }
        // Built only when absent; touch screens get empty labels, key screens Labels.defaultLabel.
        // Each button's event id matches a case in onEvent().
        if (ServerMenu.isNull88(firstButton2)) {
            String string2;
            String string3;
            String string4;
            String string5;
            if (ServerMenu.isNonZero78(GameCanvas.touchEnabled ? 1 : 0)) {
                string5 = "";
            } else {
                string5 = Labels.defaultLabel;
            }
            firstButton2 = new MenuItem(string5, this, constants54[19], null);
            if (ServerMenu.isNonZero78(GameCanvas.touchEnabled ? 1 : 0)) {
                string4 = "";
            } else {
                string4 = Labels.defaultLabel;
            }
            secondButton2 = new MenuItem(string4, this, constants54[20], null);
            if (ServerMenu.isNonZero78(GameCanvas.touchEnabled ? 1 : 0)) {
                string3 = "";
            } else {
                string3 = Labels.defaultLabel;
            }
            fourthButton = new MenuItem(string3, this, constants54[21], null);
            if (ServerMenu.isNonZero78(GameCanvas.touchEnabled ? 1 : 0)) {
                string2 = "";
            } else {
                string2 = Labels.defaultLabel;
            }
            thirdButton2 = new MenuItem(string2, this, constants54[22], null);
            // The same three buttons appear in both layouts, shifted one place right in the
            // four-row one, so its rows 1 to 3 fire the same events as rows 0 to 2 of the other.
            menuButtons = new MenuItem[][]{{firstButton2, secondButton2, fourthButton}, {thirdButton2, firstButton2, secondButton2, fourthButton}};
        }
        // The four-row layout is used when a non-empty saved host or a non-empty pending host
        // exists; this agrees with the empty-host test that onPause(), render() and handleInput()
        // use to pick menuButtons[0] or [1].
        if (ServerMenu.isNotNull85(host) && !ServerMenu.isNonZero78(host.equals("") ? 1 : 0) || !ServerMenu.isNonZero78(pendingHost.equals("") ? 1 : 0)) {
            menuItems = new String[]{Labels.hostLabel, Labels.portLabel, Labels.nameLabel, Labels.exitLabel};
        } else {
            menuItems = new String[]{Labels.portLabel, Labels.nameLabel, Labels.exitLabel};
        }
        // Defaults the hud to server 0, then takes the stored index when it lies in 0 to
        // values.length - 1.
        GameCanvas.hud.selectedIndex = constants54[1];
        MainMidlet.text = MainMidlet.values[constants54[1]];
        if (ServerMenu.isGreater(RecordStorage.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), constants54[0]) && ServerMenu.isLess4(RecordStorage.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), MainMidlet.values.length)) {
            GameCanvas.hud.selectedIndex = RecordStorage.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
            MainMidlet.text = MainMidlet.values[RecordStorage.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))];
        }
        // Generates and saves a code only when no such record exists, so later shows keep the same
        // one.
        if (ServerMenu.isNull88(RecordStorage.loadText(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))))) {
            RecordStorage.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), ServerMenu.generateCode());
        }
    }

    /**
     * Draws the backdrop, the image above the box, one panel per row with the highlighted one in a
     * second color, the labels, the countdown and the softkey slots, then lets the base class draw
     * on top.
     */
    @Override
    public final void render(ScaledGraphics scaledGraphics) {
        scaledGraphics.setColor(constants54[1]);
        scaledGraphics.fillRect(constants54[1], constants54[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
        GameCanvas.drawScene(scaledGraphics);
        // Centers the image horizontally on GameCanvas.tileWidth and vertically on originY + 10.
        scaledGraphics.drawImage(GameScreen.image, GameCanvas.tileWidth - GameScreen.image.getWidth() / constants54[3], this.originY + constants54[15] - GameScreen.image.getHeight() / constants54[3], constants54[1]);
        // On key screens a hud index of -1 is forced back to 0 on each call.
        if (ServerMenu.isZero79(GameCanvas.touchEnabled ? 1 : 0) && ServerMenu.isEqual(GameCanvas.hud.selectedIndex, constants54[0])) {
            GameCanvas.hud.selectedIndex = constants54[1];
        }
        // Rows start 50 below originY and repeat every 35 pixels, each 28 high and boxWidth - 20
        // wide at originX + 10, with the label 8 below the row top and centered on the box; for
        // originY 73 row 2 spans 193 to 221.
        int n = this.originY + constants54[24];
        for (int n2 = constants54[1]; !ServerMenu.isAtLeast50(n2, menuItems.length); ++n2) {
            scaledGraphics.setColor(GameScreen3.rowHeight);
            scaledGraphics.fillRect(this.originX + constants54[15], n + n2 * constants54[25], this.boxWidth - constants54[26], constants54[27]);
            GameScreen3.drawPanelShadow(this.originX + constants54[15], n + n2 * constants54[25], this.boxWidth - constants54[26], constants54[27], scaledGraphics);
            if (ServerMenu.isEqual(n2, this.selectedIndex)) {
                scaledGraphics.setColor(GameScreen3.highlightColor);
                scaledGraphics.fillRect(this.originX + constants54[15], n + n2 * constants54[25], this.boxWidth - constants54[26], constants54[27]);
                GameScreen3.drawPanelShadow(this.originX + constants54[15], n + n2 * constants54[25], this.boxWidth - constants54[26], constants54[27], scaledGraphics);
            }
            if (ServerMenu.isLess4(n2, menuItems.length)) {
                // Without any host, row 2 gets the stored server's name appended; with a host, row
                // 0 shows the host and row 3 the server name.
                if (ServerMenu.isNonZero78(host.equals("") ? 1 : 0) && ServerMenu.isNonZero78(pendingHost.equals("") ? 1 : 0)) {
                    if (ServerMenu.isEqual(n2, constants54[3])) {
                        int stored = RecordStorage.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        // none stored (-1) or past the list's end: the first server, as show() takes it
                        String string = MainMidlet.names[ServerMenu.isGreater(stored, constants54[0]) && ServerMenu.isLess4(stored, MainMidlet.names.length) ? stored : constants54[1]];
                        Fonts.fontE.drawString(scaledGraphics, String.valueOf(new StringBuilder(String.valueOf(menuItems[n2])).append(string)), this.originX + this.boxWidth / constants54[3], n + n2 * constants54[25] + constants54[28], constants54[3]);
                    } else {
                        Fonts.fontE.drawString(scaledGraphics, menuItems[n2], this.originX + this.boxWidth / constants54[3], n + n2 * constants54[25] + constants54[28], constants54[3]);
                    }
                } else if (ServerMenu.isZero79(n2)) {
                    String string;
                    Fonts fonts = Fonts.fontE;
                    StringBuilder stringBuilder = new StringBuilder(String.valueOf(menuItems[n2]));
                    // A pending host is always shown after its prefix; a saved host is shown only
                    // when it does not start with the tested prefix, otherwise row 0 shows just
                    // its label.
                    if (ServerMenu.isZero79(pendingHost.equals("") ? 1 : 0)) {
                        string = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(pendingHost));
                    } else {
                        string = ServerMenu.isNonZero78(host.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0) ? "" : String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(host));
                    }
                    fonts.drawString(scaledGraphics, String.valueOf(stringBuilder.append(string)), this.originX + this.boxWidth / constants54[3], n + n2 * constants54[25] + constants54[28], constants54[3]);
                } else if (ServerMenu.isEqual(n2, constants54[23])) {
                    int stored = RecordStorage.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    // none stored (-1) or past the list's end: the first server, as show() takes it
                    String string = MainMidlet.names[ServerMenu.isGreater(stored, constants54[0]) && ServerMenu.isLess4(stored, MainMidlet.names.length) ? stored : constants54[1]];
                    Fonts.fontE.drawString(scaledGraphics, String.valueOf(new StringBuilder(String.valueOf(menuItems[n2])).append(string)), this.originX + this.boxWidth / constants54[3], n + n2 * constants54[25] + constants54[28], constants54[3]);
                } else {
                    Fonts.fontE.drawString(scaledGraphics, menuItems[n2], this.originX + this.boxWidth / constants54[3], n + n2 * constants54[25] + constants54[28], constants54[3]);
                }
            }
        }
        // The countdown is drawn only while retrySeconds is above 0, so -1 hides it.
        if (ServerMenu.isPositive(ServerMenu.compareLongs(this.retrySeconds, 0L))) {
            Fonts.fontJ.drawShadowedString(scaledGraphics, String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(this.retrySeconds).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))), constants54[4], constants54[4], constants54[1], Fonts.fontK);
        }
        // Softkey slots are hidden while a dialog is open.
        if (ServerMenu.isNull88(GameCanvas.activeDialog)) {
            GameScreen3.drawSlots(scaledGraphics, firstButton, secondButton, thirdButton);
        }
        super.render(scaledGraphics);
    }

    /**
     * Does the menu's upkeep: binds the middle slot to the highlighted row's button, advances the
     * scroll offset and counts down a pending retry.
     */
    @Override
    public final void onPause() {
        if (ServerMenu.isNonZero78(host.equals("") ? 1 : 0) && ServerMenu.isNonZero78(pendingHost.equals("") ? 1 : 0)) {
            // Only an in-range row rebinds secondButton; with -1 the slot keeps its previous
            // button.
            if (ServerMenu.isGreater(this.selectedIndex, constants54[0]) && ServerMenu.isLess4(this.selectedIndex, menuButtons[constants54[1]].length)) {
                secondButton = menuButtons[constants54[1]][this.selectedIndex];
            }
        } else if (ServerMenu.isGreater(this.selectedIndex, constants54[0]) && ServerMenu.isLess4(this.selectedIndex, menuButtons[constants54[2]].length)) {
            secondButton = menuButtons[constants54[2]][this.selectedIndex];
        }
        // The scroll offset climbs by 1 per call and wraps to 100 once it passes screenWidth * 3 +
        // 100; on a 240-wide screen it wraps after 820.
        if (ServerMenu.isGreater(World.scrollOffset += constants54[2], GameCanvas.screenWidth * constants54[23] + constants54[7])) {
            World.scrollOffset = constants54[7];
        }
        // Seconds left count toward 31 seconds after retryDeadline: a deadline set 10000 ms ago
        // gives (31000 - 10000) / 1000 = 21. At 0 or below the retry state is cleared and the
        // socket factory closed.
        if (ServerMenu.isNonZero78(this.retryPending ? 1 : 0) && ServerMenu.isPositive(ServerMenu.compareLongsAlt(this.retryDeadline, 0L))) {
            this.retrySeconds = (this.retryDeadline + 31000L - System.currentTimeMillis()) / 1000L;
            if (ServerMenu.isNotPositive(ServerMenu.compareLongsAlt(this.retrySeconds, 0L))) {
                this.retryPending = constants54[1] != 0;
                this.retryDeadline = 0L;
                this.retrySeconds = -1L;
                SocketFactory.close();
            }
        }
        super.onPause();
    }

    /**
     * Moves the highlight by key with wrap-around, maps a touch inside the box to a row and fires
     * that row's button, then clears the key-down states.
     */
    @Override
    public final void handleInput() {
        // Key 2 or 4 moves up and takes precedence; otherwise key 8 or 6 moves down. Up from row 0
        // wraps to the last row, down past the last wraps to row 0.
        if (ServerMenu.isZero79(GameCanvas.keyDown[constants54[3]] ? 1 : 0) && ServerMenu.isZero79(GameCanvas.keyDown[constants54[6]] ? 1 : 0)) {
            if (!ServerMenu.isZero79(GameCanvas.keyDown[constants54[28]] ? 1 : 0) || ServerMenu.isNonZero78(GameCanvas.keyDown[constants54[5]] ? 1 : 0)) {
                ++this.selectedIndex;
                if (ServerMenu.isGreater(this.selectedIndex, menuItems.length - constants54[2])) {
                    this.selectedIndex = constants54[1];
                }
            }
        } else {
            --this.selectedIndex;
            if (ServerMenu.isNegative(this.selectedIndex)) {
                this.selectedIndex = menuItems.length - constants54[2];
            }
        }
        // The hit area starts 45 below originY and is boxWidth - 10 wide and 170 high; a moved
        // pointer sets the row to its offset divided by 35, so 80 pixels in picks row 2. The
        // button fires whenever the pointer is ready inside the area, moved or not, and only for a
        // row present in the current layout.
        if (ServerMenu.isNonZero78(GameCanvas.pointerReady ? 1 : 0) && ServerMenu.isNonZero78(GameCanvas.isTouchInArea(this.originX + constants54[15], this.originY + constants54[29], this.boxWidth - constants54[15], constants54[8]) ? 1 : 0)) {
            if (ServerMenu.isNonZero78(GameCanvas.pointerMoved ? 1 : 0)) {
                this.selectedIndex = (GameCanvas.pointerY - (this.originY + constants54[29])) / constants54[25];
            }
            if (ServerMenu.isNonZero78(host.equals("") ? 1 : 0) && ServerMenu.isNonZero78(pendingHost.equals("") ? 1 : 0)) {
                if (ServerMenu.isGreater(this.selectedIndex, constants54[0]) && ServerMenu.isLess4(this.selectedIndex, menuButtons[constants54[1]].length)) {
                    menuButtons[constants54[1]][this.selectedIndex].activate();
                }
            } else if (ServerMenu.isGreater(this.selectedIndex, constants54[0]) && ServerMenu.isLess4(this.selectedIndex, menuButtons[constants54[2]].length)) {
                menuButtons[constants54[2]][this.selectedIndex].activate();
            }
        }
        super.handleInput();
        GameCanvas.clearKeyDownStates();
    }

    /**
     * Shows message 5 when the connection is not ready, then the default error in every case;
     * onEvent() calls it before each authentication attempt.
     */
    private void refreshUi() {
        if (ServerMenu.isZero79(Connection.getInstance().ready ? 1 : 0)) {
            GameCanvas.showMessage(constants54[4]);
        }
        GameCanvas.showDefaultError();
    }

    /**
     * True when host is set and either starts with the tested prefix or is empty; a null host
     * gives false.
     */
    public static boolean isOfflineMode() {
        if (ServerMenu.isNotNull85(host) && (!ServerMenu.isZero79(host.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) ? 1 : 0) || ServerMenu.isNonZero78(host.equals("") ? 1 : 0))) {
            return constants54[2] != 0;
        }
        return constants54[1] != 0;
    }

    // Builds a string of random decimal digits.
    public static String generateCode() {
        // Appends 12 values from ConstantTables.randomRange(0, 9), one per pass, as decimal text.
        String string = "";
        for (int n = constants54[1]; !ServerMenu.isAtLeast50(n, constants54[31]); ++n) {
            String string2 = Integer.toString(ConstantTables.randomRange(constants54[1], constants54[30]));
            string = String.valueOf(new StringBuilder(String.valueOf(string)).append(string2));
        }
        return string;
    }

    /**
     * Dispatches button events: ids from 20000 up select a server, 1000 to 1003 come from the row
     * buttons built in show(), and 10001 and 10004 from the warning dialogs opened here.
     */
    @Override
    public final void onEvent(int n, Object object) {
        // Server ids are index + 20000, as assigned in case 1002, so 20002 selects server 2.
        // Unlike tileFor(), this path also disables the hud and leaves selectedServer and Labels
        // untouched.
        if (ServerMenu.isAtLeast50(n, constants54[32])) {
            if (ServerMenu.isNonZero78(Connection.getInstance().isReady() ? 1 : 0)) {
                Connection.getInstance().shutdown();
            }
            int n2 = n - constants54[32];
            GameCanvas.hud.enabled = constants54[1] != 0;
            MainMidlet.text = MainMidlet.values[n2];
            MainMidlet.timeout = MainMidlet.sizes[n2];
            MainMidlet.channel = MainMidlet.kinds[n2];
            RecordStorage.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), n2);
            GameCanvas.hud.selectedIndex = n2;
            return;
        }
        switch (n) {
            case 1000: {
                // Offline mode with a non-empty host means the host starts with the tested prefix;
                // a dialog then offers the 10001 action or back (8882 to GameCanvas.instance)
                // instead of authenticating.
                if (ServerMenu.isNonZero78(ServerMenu.isOfflineMode() ? 1 : 0) && ServerMenu.isZero79(host.equals("") ? 1 : 0)) {
                    GameCanvas.showDialogWith(Labels.warningTitle, new MenuItem(Labels.hostLabel, this, constants54[33], null), new MenuItem(Labels.backLabel, GameCanvas.instance, constants54[34], null));
                    return;
                }
                this.refreshUi();
                PacketSender.getInstance().sendAuth(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                return;
            }
            case 1001: {
                // Leaving is replaced by a retry dialog when a prefixed saved host exists and
                // nothing is pending.
                if (ServerMenu.isNonZero78(ServerMenu.isOfflineMode() ? 1 : 0) && ServerMenu.isZero79(host.equals("") ? 1 : 0) && ServerMenu.isNonZero78(pendingHost.equals("") ? 1 : 0)) {
                    GameCanvas.showDialogWith(Labels.warningTitle, new MenuItem(Labels.retryLabel, this, constants54[35], null), new MenuItem(Labels.backLabel, GameCanvas.instance, constants54[34], null));
                    return;
                }
                GameCanvas.titleScreen.show();
                return;
            }
            case 1002: {
                // Builds a fresh list with one item per server name and hands it to the hud; on
                // key screens a stored index other than -1 and below ids.length preselects
                // ids[stored].
                ChatClient chatClient = new ChatClient();
                for (int n3 = constants54[1]; !ServerMenu.isAtLeast50(n3, MainMidlet.names.length); ++n3) {
                    chatClient.addElement(new MenuItem(MainMidlet.names[n3], this, n3 + constants54[32], null));
                }
                GameCanvas.hud.setItems(chatClient);
                if (ServerMenu.isNotEqual(RecordStorage.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), constants54[0]) && ServerMenu.isLess4(RecordStorage.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))), MainMidlet.ids.length) && ServerMenu.isZero79(GameCanvas.touchEnabled ? 1 : 0)) {
                    GameCanvas.hud.selectedIndex = MainMidlet.ids[RecordStorage.readFirstByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))];
                }
                return;
            }
            case 1003: {
                // Promotes and saves a pending host and port before authenticating, so sendAuth
                // receives the new values; with nothing pending the saved ones are sent.
                this.refreshUi();
                if (ServerMenu.isZero79(pendingHost.equals("") ? 1 : 0)) {
                    host = pendingHost;
                    port = pendingPort;
                    pendingHost = "";
                    pendingPort = "";
                    RecordStorage.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), host);
                    RecordStorage.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), port);
                }
                PacketSender.getInstance().sendAuth(host, port, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                return;
            }
            case 10001: {
                // Authentication here uses the fixed strings and runs before the pending host is
                // promoted, so this sendAuth call never sees the promoted values.
                this.refreshUi();
                PacketSender.getInstance().sendAuth(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                if (ServerMenu.isZero79(pendingHost.equals("") ? 1 : 0)) {
                    host = pendingHost;
                    port = pendingPort;
                    pendingHost = "";
                    pendingPort = "";
                    RecordStorage.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), host);
                    RecordStorage.saveString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), port);
                    return;
                }
                break;
            }
            case 10004: {
                // Closes the dialog before returning to the title screen.
                GameCanvas.activeDialog = null;
                GameCanvas.titleScreen.show();
                return;
            }
            default:
                break;
        }
    }

    // Polls the server until the server list has been received and parsed.
    public static void pollServer() {
        // The loop runs while loaded is true, and only the full success path sets it false. Each
        // pass first waits 3120 ms, then opens a socket, reads the reply line by line and either
        // rebuilds the server table or shows a status and tries again.
        try {
            while (!ServerMenu.isZero79(loaded ? 1 : 0)) {
                try {
                    // Until a handshake has been sent, the quit prompt is shown before each wait.
                    if (ServerMenu.isZero79(sentHello ? 1 : 0)) {
                        GameCanvas.showQuitPrompt();
                    }
                    Thread.sleep(3120L);
                    // The try-with-resources closes the socket at the end of every pass, whether
                    // it succeeded or failed.
                    try (Socket socket = SocketFactory.open(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), constants54[36])) {
                        OutputStream outputStream = socket.getOutputStream();
                        // The writer flushes on println, so the handshake goes out before the
                        // first readLine blocks.
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants54[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, which gets the handshake again.
                        serverOk = constants54[1] != 0;
                        if (ServerMenu.isZero79(serverOk ? 1 : 0)) {
                            printWriter.println(GameScreen.handshake);
                            sentHello = constants54[2] != 0;
                        }
                        // At end of stream readLine returns null, trim() throws and the catch
                        // below reports the failure.
                        String status = bufferedReader.readLine();
                        serverOk = status.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        if (ServerMenu.isNonZero78(serverOk ? 1 : 0)) {
                            // On success the reply continues with a title, a line count, that many
                            // text lines each followed by a separator, a button label, a line of
                            // server records and a line of server entries.
                            String title = bufferedReader.readLine();
                            // A non-numeric count throws NumberFormatException, which the outer
                            // catch reports.
                            int dialogLines = Integer.parseInt(bufferedReader.readLine());
                            StringBuffer buffer = new StringBuffer();
                            for (int i = constants54[1]; !ServerMenu.isAtLeast50(i, dialogLines); ++i) {
                                buffer.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }
                            String buttonLabel = bufferedReader.readLine();
                            String serverListLine = bufferedReader.readLine();
                            String[] servers = ClientState.splitString(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            // Clears any open dialog before the table is rebuilt.
                            GameCanvas.activeDialog = null;
                            try {
                                String[] tmpLines = ClientState.splitString(serverListLine, StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                // All five MainMidlet arrays are replaced with the record count as
                                // their length; each record is trimmed and split into name, value,
                                // short size and byte kind, and ids[k] is set to k.
                                MainMidlet.names = new String[tmpLines.length];
                                MainMidlet.values = new String[tmpLines.length];
                                MainMidlet.sizes = new short[tmpLines.length];
                                MainMidlet.kinds = new byte[tmpLines.length];
                                MainMidlet.ids = new int[tmpLines.length];
                                for (int k = constants54[1]; !ServerMenu.isAtLeast50(k, tmpLines.length); ++k) {
                                    String[] fields = ClientState.splitString(tmpLines[k].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                    MainMidlet.names[k] = fields[constants54[1]];
                                    MainMidlet.values[k] = fields[constants54[2]];
                                    // A non-numeric or out-of-range field, or a record with fewer
                                    // than four fields, throws and lands in the parse catch below.
                                    MainMidlet.sizes[k] = Short.parseShort(fields[constants54[3]]);
                                    MainMidlet.kinds[k] = Byte.parseByte(fields[constants54[23]]);
                                    MainMidlet.ids[k] = k;
                                }
                                // The server info lines and the server list are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next pass adds again.
                                LoadScreen.serverInfo.addElement(title);
                                LoadScreen.serverInfo.addElement(buffer.toString());
                                LoadScreen.serverInfo.addElement(buttonLabel);
                                for (int serverIndex = constants54[1]; !ServerMenu.isAtLeast50(serverIndex, servers.length); ++serverIndex) {
                                    serverList.addElement(servers[serverIndex].trim());
                                }
                                // Applies the new table, refreshes storage, resets the canvas and
                                // shows the main menu before ending the loop.
                                MainMidlet.updateServers();
                                RecordStorage.refresh();
                                GameCanvas.reset();
                                GameCanvas.mainMenu.show();
                                loaded = constants54[1] != 0;
                            }
                            catch (Exception parseError) {
                                // A bad table shows a fixed status; loaded stays true, so the loop
                                // tries again.
                                GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            }
                        } else {
                            // A status that does not match is followed by a line shown as the
                            // message.
                            GameCanvas.showStatus(bufferedReader.readLine());
                        }
                    }
                    catch (Exception e) {
                        // Connection and read failures are printed and reported, and the loop
                        // continues.
                        e.printStackTrace();
                        GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                    }
                }
                catch (Exception ignored) {
                    // retried on the next pass
                }
            }
        }
        catch (Throwable throwable) {
            // Rethrows anything that escapes the passes without wrapping it.
            throw ServerMenu.sneakyThrow(throwable);
        }
    }

    /**
     * Fills the 37-entry table read by every other member; cinitclone() calls it first.
     */
    private static void initConstants() {
        ServerMenu.constants54 = new int[37];
        ServerMenu.constants54[0] = -1;
        ServerMenu.constants54[1] = 0;
        ServerMenu.constants54[2] = 1;
        ServerMenu.constants54[3] = 2;
        ServerMenu.constants54[4] = 5;
        ServerMenu.constants54[5] = 6;
        ServerMenu.constants54[6] = 4;
        ServerMenu.constants54[7] = 100;
        ServerMenu.constants54[8] = 170;
        ServerMenu.constants54[9] = 175;
        ServerMenu.constants54[10] = 128;
        ServerMenu.constants54[11] = 208;
        ServerMenu.constants54[12] = 126;
        ServerMenu.constants54[13] = 160;
        ServerMenu.constants54[14] = 250;
        ServerMenu.constants54[15] = 10;
        ServerMenu.constants54[16] = 8885;
        ServerMenu.constants54[17] = 320;
        ServerMenu.constants54[18] = 88;
        ServerMenu.constants54[19] = 1000;
        ServerMenu.constants54[20] = 1001;
        ServerMenu.constants54[21] = 1002;
        ServerMenu.constants54[22] = 1003;
        ServerMenu.constants54[23] = 3;
        ServerMenu.constants54[24] = 50;
        ServerMenu.constants54[25] = 35;
        ServerMenu.constants54[26] = 20;
        ServerMenu.constants54[27] = 28;
        ServerMenu.constants54[28] = 8;
        ServerMenu.constants54[29] = 45;
        ServerMenu.constants54[30] = 9;
        ServerMenu.constants54[31] = 12;
        ServerMenu.constants54[32] = 20000;
        ServerMenu.constants54[33] = 10001;
        ServerMenu.constants54[34] = 8882;
        ServerMenu.constants54[35] = 10004;
        ServerMenu.constants54[36] = 6666;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isAtLeast50(int n, int n2) {
        return n >= n2;
    }

    private static boolean isLess4(int n, int n2) {
        return n < n2;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isNotNull85(Object object) {
        return object != null;
    }

    private static boolean isNull88(Object object) {
        return object == null;
    }

    private static boolean isNonZero78(int n) {
        return n != 0;
    }

    private static boolean isZero79(int n) {
        return n == 0;
    }

    private static boolean isNotNegative(int n) {
        return n >= 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Returns -1, 0 or 1 like Long.compare; compareLongsAlt below is identical.
     */
    private static int compareLongs(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    private static int compareLongsAlt(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    /**
     * Drops every static reference and flag; constants54 becomes null too, so cinitclone() must
     * run before any other member is used again. Instance fields keep their values.
     */
    public static void clears() {
        ServerMenu.menuItems = null;
        ServerMenu.host = null;
        ServerMenu.port = null;
        ServerMenu.pendingHost = null;
        ServerMenu.pendingPort = null;
        firstButton2 = null;
        secondButton2 = null;
        thirdButton2 = null;
        fourthButton = null;
        fifthButton = null;
        menuButtons = null;
        selectedServer = 0;
        loaded = false;
        serverOk = false;
        ServerMenu.serverList = null;
        sentHello = false;
        ServerMenu.constants54 = null;
    }

    /**
     * Throws the given throwable unchanged: the cast to the type parameter lets a checked
     * exception pass Java's checked-exception rules without a throws clause, and the
     * RuntimeException return type lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
