/*
 * Shows a wrapped text panel with up to three buttons near the bottom of the screen while the
 * client connects, and holds the static loop that opens a socket, sends a token, checks the
 * greeting and parses the lines that follow. setup must run before render, because render reads
 * the wrapped lines and the height that setup computes. connect reads lines in a fixed order: one
 * line, a count and that many lines, then three more lines; it then splits the item-definition and
 * server lines and stores the results in AppMain, LobbyScreen and pending. The static flags done,
 * authenticated and sentHandshake are shared with that loop, and every layout number comes from
 * one constants table filled in the static initializer.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Message panel shown while connecting. Also runs the connection loop that
 * performs the handshake with the game server and loads the lobby entries,
 * the server list and the item table that the server sends.
 */
public final class ConnectPanel extends GameClient {
    /**
     * Text from setup, already wrapped to the panel's inner width; render draws one entry per font
     * line.
     */
    private String[] lines;
    /**
     * When true, render moves the text down 8 pixels and draws a banner above it; setup always
     * resets it to false.
     */
    public boolean highlight;
    /**
     * Updates left before update closes every panel; see update for why a value of 1 never
     * triggers the close.
     */
    public int countdown;
    /**
     * Panel height in pixels, 80 unless the text wraps to five or more lines.
     */
    private int height;
    /**
     * Left margin, 30 by default and narrowed by the constructor on small screens; this
     * initializer reads the constants table, so cinitclone must have run first.
     */
    private int originX = constants[0];
    /**
     * connect loops only while this is true and clears it once the data has loaded; it starts
     * false, so a caller must set it before calling connect.
     */
    public static boolean done;
    /**
     * Holds whether the last greeting matched; it is reset to false at the start of each
     * connection.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed server entries from each successful load.
     */
    public static ServerList pending;
    /**
     * Set once the token has been written; until then each loop pass shows the exit dialog first.
     */
    public static boolean sentHandshake;
    private static int[] constants;

    static {
        Static.regClass(47);
        // Runs after registration so that the constants table exists before any instance field
        // initializer reads it.
        cinitclone();
    }


    /**
     * Can also be called on its own to restore the table and an empty pending list after clears
     * has nulled them.
     */
    public static void cinitclone() {
        initConstants();
        pending = new ServerList();
    }


    public ConnectPanel() {
        // Screens 176 pixels wide or narrower get a 10-pixel margin instead of 30.
        if (isAtMost(MainCanvas.screenWidth, constants[1])) {
            originX = constants[2];
        }
    }


    public final void show() {
        setup(Labels.connecting, null, null, null);
        MainCanvas.activeDialog = this;
    }


    /**
     * Wraps text to the screen width minus both margins and 40 more, e.g. 240 - (30*2 + 40) = 140
     * pixels, and places the buttons 26 pixels above the bottom edge, relative to the screen
     * centre. With a second button it sits at centre-35, the first at centre-115 and the third at
     * centre+45; without one, the first goes to centre-80 and the third to centre+10. Null buttons
     * are stored but not placed.
     */
    public final void setup(String text, MenuItem first, MenuItem second, MenuItem third) {
        lines = BitmapFont.fontO.wrapLines(text, MainCanvas.screenWidth - ((originX << constants[3]) + constants[4]));
        firstLayer = first;
        secondLayer = second;
        thirdLayer = third;
        if (isNotNull(second)) {
            secondLayer.x = MainCanvas.screenWidth / constants[5] - constants[6];
            secondLayer.y = MainCanvas.screenHeight - constants[7];
            if (isNotNull(first)) {
                firstLayer.x = MainCanvas.screenWidth / constants[5] - constants[8];
                firstLayer.y = MainCanvas.screenHeight - constants[7];
            }
            if (isNotNull(third)) {
                thirdLayer.x = MainCanvas.screenWidth / constants[5] + constants[9];
                thirdLayer.y = MainCanvas.screenHeight - constants[7];
            }
        } else {
            if (isNotNull(first)) {
                firstLayer.x = MainCanvas.screenWidth / constants[5] - constants[10];
                firstLayer.y = MainCanvas.screenHeight - constants[7];
            }
            if (isNotNull(third)) {
                thirdLayer.x = MainCanvas.screenWidth / constants[5] + constants[2];
                thirdLayer.y = MainCanvas.screenHeight - constants[7];
            }
        }
        highlight = constants[11] != 0;
        height = constants[10];
        // Short texts keep the fixed 80 pixels; from five lines up the height follows the text,
        // e.g. 6 lines at 12 pixels give 6*12+20 = 92.
        if (isAtLeast(lines.length, constants[12])) {
            height = lines.length * BitmapFont.fontO.getHeight() + constants[13];
        }
    }


    @Override
    public final void render(final Graphics2 graphics) {
        // The panel's bottom edge sits 38 pixels above the screen bottom, and the panel spans the
        // screen width less both margins.
        int top = MainCanvas.screenHeight - height - constants[14];
        ClientScreen.drawPanel(originX, top, MainCanvas.screenWidth - (originX << constants[3]), height, graphics);
        // Centres the text block vertically, then lifts it 2 pixels: height 80 with three 12-pixel
        // lines gives top + (80-36)/2 - 2 = top + 20.
        int y = top + (height - lines.length * BitmapFont.fontO.getHeight()) / constants[5] - constants[5];
        if (isNonZero(highlight ? 1 : 0)) {
            y += 8;
            MainCanvas.drawBanner(MainCanvas.cellWidth, y - constants[15], graphics, constants[11] != 0);
        }
        // Each line is drawn at cellWidth with 2 as the last argument, and y then moves down by
        // one font height.
        for (int i = constants[11]; !isAtLeast(i, lines.length); ++i) {
            BitmapFont.fontO.drawText(graphics, lines[i], MainCanvas.cellWidth, y, constants[5]);
            y += BitmapFont.fontO.getHeight();
        }
        // Runs after the text is drawn, so whatever the base class draws lands on top of it.
        super.render(graphics);
    }


    @Override
    public final void update() {
        // The close fires when the counter equals 1 after the decrement, so a count of 3 closes
        // the panels on the second update; a count of 1 drops to 0 without closing.
        if (isPositive(countdown)) {
            --countdown;
            if (isEqual(countdown, constants[3])) {
                MainCanvas.closeAllPanels();
                countdown = constants[11];
            }
        }
        super.update();
    }


    /**
     * Keeps connecting to the game server while {@link #done} is set, performs the
     * handshake and loads the data the server sends.
     */
    public static void connect() {
        // Each pass waits 3120 ms and then opens a fresh socket; a failure shows a warning and
        // falls through to the next pass, and only a full load returns.
        while (!isZero(done ? 1 : 0)) {
            try {
                if (isZero(sentHandshake ? 1 : 0)) {
                    MainCanvas.showExitDialog();
                }
                // An interrupt here, like any other error outside the socket block, is swallowed
                // by the outer catch, and the loop tries again.
                Thread.sleep(3120L);
                String hostKey = StringDecoder.decodeBytePairs(new byte[]{
                        0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[]{
                        0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                        0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                        0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                try {
                    // try-with-resources closes the socket on every exit from this block,
                    // including the continue and the return below.
                    try (Socket socket = SocketFactory.create(host, constants[75])) {
                        OutputStream out = socket.getOutputStream();
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[3] != 0);
                        InputStream in = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                        // The token is sent while no greeting has matched.
                        // Each pass opens a new connection, which gets the handshake again.
                        authenticated = constants[11] != 0;
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(GameMenuScreen.handshakeToken);
                            sentHandshake = constants[3] != 0;
                        }
                        // When the stream is closed, readLine returns null and trim throws into
                        // the catch that prints the trace and shows the warning.
                        String greeting = reader.readLine().trim();
                        String greetingKey = StringDecoder.decodeBytePairs(new byte[]{
                                0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
                        authenticated = greeting.equals(StringDecoder.decryptBlowfish(greetingKey, StringDecoder.decodeBytePairs(new byte[]{
                                0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117,
                                0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String motd = reader.readLine();
                            // A count that is not a number throws NumberFormatException into that
                            // same catch.
                            int messageCount = Integer.parseInt(reader.readLine());
                            StringBuffer messages = new StringBuffer();
                            for (int i = constants[11]; !isAtLeast(i, messageCount); ++i) {
                                // A decrypted separator follows every message line, the last one
                                // included, so three lines give line, separator, line, separator,
                                // line, separator.
                                StringBuffer line = messages.append(reader.readLine());
                                String lineSeparatorKey = StringDecoder.decodeBytePairs(new byte[]{
                                        0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                                line.append(StringDecoder.decryptBlowfish(lineSeparatorKey, StringDecoder.decodeBytePairs(new byte[]{
                                        0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111,
                                        0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                            }
                            String items = reader.readLine();
                            String rawItemDefs = reader.readLine();
                            String serverEntries = reader.readLine();
                            String serverSeparatorKey = StringDecoder.decodeBytePairs(new byte[]{
                                    0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                            String serverSeparator = StringDecoder.decryptBlowfish(serverSeparatorKey, StringDecoder.decodeBytePairs(new byte[]{
                                    0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                                    0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}));
                            // The connecting dialog is dropped before parsing starts, so a parse
                            // failure shows its warning without it.
                            MainCanvas.activeDialog = null;
                            try {
                                String itemSeparatorKey = StringDecoder.decodeBytePairs(new byte[]{
                                        0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                                // Uses the same key and ciphertext as the server separator, so
                                // both lists are split on the same separator.
                                String itemSeparator = StringDecoder.decryptBlowfish(itemSeparatorKey, StringDecoder.decodeBytePairs(new byte[]{
                                        0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                                        0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}));
                                String[] rawDefs = StringSplitter.splitValues(rawItemDefs, itemSeparator);
                                AppMain.itemNames = new String[rawDefs.length];
                                AppMain.itemValues = new String[rawDefs.length];
                                AppMain.itemCodes = new short[rawDefs.length];
                                AppMain.itemKinds = new byte[rawDefs.length];
                                AppMain.itemIds = new int[rawDefs.length];
                                int index = constants[11];
                                // Fields are name, value, a short code and a byte kind at
                                // positions 0 to 3, and the id is the definition's position in the
                                // list. A definition with fewer than four fields, or a code
                                // outside the short or byte range, throws to the warning below and
                                // leaves the new AppMain arrays partly filled.
                                while (!isAtLeast(index, rawDefs.length)) {
                                    String rawDef = rawDefs[index].trim();
                                    String fieldSeparatorKey = StringDecoder.decodeBytePairs(new byte[]{
                                            0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                                    String[] fields = StringSplitter.splitValues(rawDef, StringDecoder.decryptBlowfish(
                                            fieldSeparatorKey,
                                            StringDecoder.decodeBytePairs(new byte[]{
                                                    0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51,
                                                    0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                    AppMain.itemNames[index] = fields[constants[11]];
                                    AppMain.itemValues[index] = fields[constants[3]];
                                    AppMain.itemCodes[index] = Short.parseShort(fields[constants[5]]);
                                    AppMain.itemKinds[index] = Byte.parseByte(fields[constants[18]]);
                                    AppMain.itemIds[index] = index;
                                    ++index;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // These are appended, never cleared. An attempt that fails after this
                                // point and retries adds the same three entries again.
                                LobbyScreen.entries.addElement(motd);
                                LobbyScreen.entries.addElement(messages.toString());
                                LobbyScreen.entries.addElement(items);

                                // Each server entry is trimmed before it joins pending.
                                for (String property : StringSplitter.splitValues(serverEntries, serverSeparator)) {
                                    pending.addElement(property.trim());
                                }

                                // These run only after every item and entry is in place, in this
                                // order: save, report, build screens, then show the controller.
                                AppMain.saveItems();
                                MessageReporter.reportMessages();
                                MainCanvas.initScreens();
                                MainCanvas.gameController.show();
                                // Clearing done ends the loop, although the return below already
                                // leaves the method.
                                done = constants[11] != 0;
                            } catch (Exception error) {
                                MainCanvas.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                                        0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}), StringDecoder.decodeBytePairs(new byte[]{
                                        0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                        0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                        0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                        0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                        0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                        0, 118, 0, 75, 0, 77, 0, 61})));
                                // Leaves the try-with-resources block, which closes this socket
                                // before the next pass.
                                continue;
                            }
                            return;
                        }
                        // After a greeting that does not match, the next line is shown as the
                        // warning, and the loop then retries.
                        MainCanvas.showWarning(reader.readLine());
                    }
                } catch (Exception error) {
                    error.printStackTrace();
                    MainCanvas.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{
                            0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}), StringDecoder.decodeBytePairs(new byte[]{
                            0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                            0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                            0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                            0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                            0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                            0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                            0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
                }
            } catch (Exception ignored) {
            }
        }
    }


    /**
     * Index 11 holds 0 and index 3 holds 1; the code uses these for false, true and loop starting
     * points. Index 75 is the second argument to SocketFactory.create.
     */
    private static void initConstants() {
        constants = new int[]{
                30, 176, 10, 1, 40, 2, 35, 26, 115, 45,
                80, 0, 5, 20, 38, 12, 16, 55, 3, 50,
                4, 6, 7, 102, 8, 9, 100, 11, 51, 13,
                54, 14, 15, 48, 83, 73, 75, 119, 110, 106,
                17, 84, 18, 19, 71, 21, 22, 23, 24, 25,
                108, 27, 116, 28, 29, 109, 31, 52, 32, 33,
                34, 111, 36, 37, 107, 39, 103, 41, 56, 42,
                43, 44, 61, 46, 47, 6666, 98, 72, 77, 117,
                90, 81, 79, 49, 97, 57, 104, 86, 121, 78,
                85, 53, 99, 114, 101, 67, 113, 65, 120, 88,
                105, 89, 87, 122, 66, 118, 58, 59, 60, 62,
                63, 64, 68, 69, 70, 74, 76, 82, 112, 91,
                92, 93, 94, 95, 96};
    }


    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }


    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }


    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }


    private static boolean isNotNull(final Object a) {
        return a != null;
    }


    private static boolean isNonZero(final int a) {
        return a != 0;
    }


    private static boolean isZero(final int a) {
        return a == 0;
    }


    private static boolean isPositive(final int a) {
        return a > 0;
    }


    /**
     * Resets the shared flags and drops pending and the constants table; cinitclone must run again
     * before a new panel is built or connect reads a constant.
     */
    public static void clears() {
        done = false;
        authenticated = false;
        pending = null;
        sentHandshake = false;
        constants = null;
    }

}
