/*
 * Provides a touch button for a grid screen and a static routine that loads an item table from a
 * server. Each Button holds a position, a size taken from the GameLoop cell, text or an icon, and
 * an action code. paint draws the button, updatePressed tests the pointer against a slightly
 * enlarged rectangle, and handleRelease dispatches the action through a listener or World.
 * syncWithServer loops while finished is true, and each pass connects, sends a handshake and reads
 * a fixed sequence of lines into MainApp item arrays, GameScreen3 messages and the shared entries
 * listing. Every method reads the static constants table, so cinitclone must have run, and must
 * run again after clears().
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class Button {
    /**
     * Indexes used in this class map as 0 to 0 (false), 1 to 2, 2 to 3, 3 to 36, 4 to 6, 5 to 1
     * (true) and 73 to 6666 (the port).
     */
    private static int[] constants;

    public int posX;
    public int posY;
    public int width;
    public int height;
    public String text;
    /**
     * updatePressed sets this while the pointer is held inside the button, and paint uses it to
     * pick the pressed background.
     */
    public boolean pressed;
    /**
     * fire dispatches only values above zero, so 0 or a negative code makes the button inert.
     */
    public int actionCode;
    /**
     * When non-null, this receives the action instead of World.
     */
    public ResultListener listener;
    public Object tag;
    private Image normalIcon;
    private Image pressedIcon;
    public String[] options;
    /**
     * When set, paint draws only this image and skips the background and the text.
     */
    public Image icon;
    // Network state
    public static ServerListing entries;
    /**
     * The sync loop runs while this is true and sets it false only after a whole table has been
     * applied.
     */
    public static boolean finished;
    public static boolean handshakeOk;
    /**
     * Stays false until a handshake line has been written, and each pass begins with showExit
     * while it is false.
     */
    public static boolean greeted;
    static {
        Static.regClass(98);
        // Runs once at class load so the constants table exists before any constructor reads it.
        cinitclone();
    }
    public static void cinitclone() {
        initConstants();
        entries = new ServerListing();
    }
    /**
     * Position starts at 0 and is then overwritten by x and y. Both icon fields are cleared
     * explicitly, which only this constructor does.
     */
    public Button(String text, ResultListener listener, int actionCode, Object tag, int x, int y) {
        this.posX = constants[0];
        this.posY = constants[0];
        this.pressed = constants[0] != 0;
        this.text = text;
        this.actionCode = actionCode;
        this.listener = listener;
        this.tag = tag;
        this.posX = x;
        this.posY = y;
        // Size is copied at construction, so a later change to the GameLoop cell size does not
        // resize existing buttons.
        this.width = GameLoop.cellWidth;
        this.height = GameLoop.cellHeight;
        this.normalIcon = null;
        this.pressedIcon = null;
    }
    /**
     * Leaves the button at (0,0). handleRelease ignores a button there until posX and posY are set
     * above zero.
     */
    public Button(String text, ResultListener listener, int actionCode, Object tag) {
        this.posX = constants[0];
        this.posY = constants[0];
        this.width = GameLoop.cellWidth;
        this.height = GameLoop.cellHeight;
        this.pressed = constants[0] != 0;
        this.text = text;
        this.actionCode = actionCode;
        this.listener = listener;
        this.tag = tag;
    }
    /**
     * With no listener, fire routes the action code and tag to World.
     */
    public Button(String text, int actionCode, Object tag) {
        this.posX = constants[0];
        this.posY = constants[0];
        this.width = GameLoop.cellWidth;
        this.height = GameLoop.cellHeight;
        this.pressed = constants[0] != 0;
        this.text = text;
        this.actionCode = actionCode;
        this.tag = tag;
    }
    /**
     * Leaves tag null, so World receives null with the action code.
     */
    public Button(String text, int actionCode) {
        this.posX = constants[0];
        this.posY = constants[0];
        this.width = GameLoop.cellWidth;
        this.height = GameLoop.cellHeight;
        this.pressed = constants[0] != 0;
        this.text = text;
        this.actionCode = actionCode;
    }
    /**
     * Positioned button with no listener or tag. Its actions go to World with a null tag.
     */
    public Button(String text, int actionCode, int x, int y) {
        this.posX = constants[0];
        this.posY = constants[0];
        this.width = GameLoop.cellWidth;
        this.height = GameLoop.cellHeight;
        this.pressed = constants[0] != 0;
        this.text = text;
        this.actionCode = actionCode;
        this.posX = x;
        this.posY = y;
    }

    /**
     * A listener takes priority over World, and each call dispatches at most once.
     */
    public final void fire() {
        if (isPositive(this.actionCode)) {
            if (isNotNull(this.listener)) {
                this.listener.onResult(this.actionCode, this.tag);
            } else {
                World.getInstance().handleAction(this.actionCode, this.tag);
            }
        }
    }
    /**
     * An icon replaces everything else, so a button with an icon shows no text even when text is
     * set.
     */
    public final void paint(ScaledGraphics g) {
        if (isNotNull(this.icon)) {
            // The draw point is offset by half the icon's scaled size and passed with anchor value
            // 3. For a 20×10 scaled icon at (40,50), the point is (50,55).
            g.drawImage(this.icon, this.posX + ScaledGraphics.getScaledWidth(this.icon) / constants[1], this.posY + ScaledGraphics.getScaledHeight(this.icon) / constants[1], constants[2]);
            return;
        }
        // reference comparison with the empty literal
        if (differs(this.text, "")) {
            // pressed arrives as 1 or 0. False selects the normal background and true selects the
            // pressed one, both drawn with anchor 0 at the button's corner.
            if (isFalse(this.pressed ? 1 : 0)) {
                g.drawImage(World.buttonImage, this.posX, this.posY, constants[0]);
            } else {
                g.drawImage(World.buttonPressedImage, this.posX, this.posY, constants[0]);
            }
        }
        // Text is drawn 36 right and 6 down from the corner with value 2 whether or not a
        // background was drawn. An empty string that is not the literal instance still gets a
        // background.
        BitmapFont.fontD.drawText(g, this.text, this.posX + constants[3], this.posY + constants[4], constants[1]);
    }
    /**
     * Clears pressed on every call, so pressed is true only during a call that finds the pointer
     * held inside.
     */
    public final boolean updatePressed() {
        this.pressed = constants[0] != 0;
        // The hit area grows by 3 on each side. A 40×30 button at (10,20) tests the rectangle
        // (7,17) with size 46×36.
        if (isTrue(GameScreen.hitTest(this.posX - constants[2], this.posY - constants[2], this.width + constants[4], this.height + constants[4]) ? 1 : 0)) {

            if (isTrue(GameScreen.pointerDown ? 1 : 0)) {
                this.pressed = constants[5] != 0;
            }
            // Returns true only when GameScreen reports both a started and a released pointer
            // inside the area. Holding the pointer down only marks the button pressed.
            if (isTrue(GameScreen.pointerStarted ? 1 : 0) && isTrue(GameScreen.pointerReleased ? 1 : 0)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }
    public final void handleRelease() {
        // A button at x or y of 0 or below never fires. That is the default position set by the
        // constructors without coordinates.
        if (isPositive(this.posX) && isPositive(this.posY) && isTrue(this.updatePressed() ? 1 : 0)) {
            this.fire();
            // Clears the shared pointer-down flag after firing, so another button tested in the
            // same frame does not see the pointer as held.
            GameScreen.pointerDown = constants[0] != 0;
            this.pressed = constants[0] != 0;
        }
    }
    /**
     * Per connection, the protocol sends one handshake line and reads a status line. On success it
     * reads a header line, a part count, that many parts, a footer, the item data and the listing
     * data. Any other status is followed by one warning line.
     */
    public static void syncWithServer() {
        // Polls the server until the item table has been loaded.
        while (isTrue(finished ? 1 : 0)) {
            try {
                // Shows exit only before the first handshake has been written, because greeted
                // stays true after that.
                if (isFalse(greeted ? 1 : 0)) {
                    GameScreen.showExit();
                }
                // Each pass, including the first, waits 3120 ms before connecting. An interrupt
                // lands in the outermost catch and the loop continues.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                        0, 55, 0, 50, 0, 55, 0, 102,
                        0, 100, 0, 51, 0, 54, 0, 50
                }), StringDecoder.decodePairs(new byte[]{
                        0, 83, 0, 73, 0, 75, 0, 119,
                        0, 80, 0, 83, 0, 110, 0, 106,
                        0, 84, 0, 71, 0, 119, 0, 55,
                        0, 108, 0, 116, 0, 109, 0, 52,
                        0, 119, 0, 111, 0, 107, 0, 103,
                        0, 56, 0, 119, 0, 61, 0, 61
                }));
                // Index 73 holds 6666.
                int port = constants[73];
                // try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeded or threw.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream os = socket.getOutputStream();
                    // Auto-flush is on (constants[5] is 1), so println sends the handshake before
                    // readLine blocks waiting for the reply.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(os, StandardCharsets.UTF_8),
                            constants[5] != 0);
                    InputStream is = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(is, StandardCharsets.UTF_8));
                    // The handshake is sent while no reply has been accepted on this connection.
                    // Each pass opens a new connection, which gets the handshake again.
                    handshakeOk = constants[0] != 0;
                    if (isFalse(handshakeOk ? 1 : 0)) {
                        writer.println(MenuScreen2.handshakeMessage);
                        greeted = constants[5] != 0;
                    }
                    // If the stream ends here, readLine returns null and trim throws, so the
                    // failure goes to the outer catch's warning.
                    String response = reader.readLine().trim();
                    handshakeOk = response.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                            0, 54, 0, 98, 0, 56, 0, 54,
                            0, 98, 0, 50, 0, 55, 0, 51
                    }), StringDecoder.decodePairs(new byte[]{
                            0, 108, 0, 72, 0, 115, 0, 77,
                            0, 115, 0, 117, 0, 90, 0, 81,
                            0, 79, 0, 119, 0, 103, 0, 61
                    })));
                    if (isTrue(handshakeOk ? 1 : 0)) {
                        String line = reader.readLine();
                        // A count that is not a number throws NumberFormatException, which the
                        // outer catch handles.
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer message = new StringBuffer();
                        // Reads up to count parts and appends a fixed separator after each. A
                        // count of 3 gives part, separator, part, separator, part, separator. A
                        // count of 0 or less reads none.
                        for (int i = constants[0]; !isAtLeast(i, count); i++) {
                            String part = reader.readLine();
                            // End of stream stops the loop early, leaving fewer parts than count.
                            if (!isNotNull(part)) {
                                break;
                            }
                            message.append(part);
                            message.append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                                    0, 48, 0, 49, 0, 98, 0, 97,
                                    0, 52, 0, 55, 0, 49, 0, 57
                            }), StringDecoder.decodePairs(new byte[]{
                                    0, 104, 0, 86, 0, 100, 0, 121,
                                    0, 55, 0, 111, 0, 109, 0, 80,
                                    0, 78, 0, 50, 0, 85, 0, 61
                            })));
                        }
                        String footer = reader.readLine();
                        String itemData = reader.readLine();
                        String valueStr = reader.readLine();
                        String secret = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                                0, 100, 0, 48, 0, 51, 0, 53,
                                0, 48, 0, 50, 0, 99, 0, 52
                        }), StringDecoder.decodePairs(new byte[]{
                                0, 51, 0, 108, 0, 114, 0, 80,
                                0, 84, 0, 51, 0, 83, 0, 106,
                                0, 53, 0, 104, 0, 103, 0, 61
                        }));
                        // The listing data is split before any state is changed. Its trimmed
                        // pieces are added to entries only after the item table parses.
                        String[] servers = CommandRunner.split(valueStr, secret);
                        // Clears any pending dialog before parsing, whether or not parsing then
                        // succeeds.
                        GameScreen.pendingDialog = null;
                        try {
                            // Built from the same byte arrays as secret, so the item data and the
                            // listing use the same delimiter.
                            String secret2 = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                                    0, 100, 0, 48, 0, 51, 0, 53,
                                    0, 48, 0, 50, 0, 99, 0, 52
                            }), StringDecoder.decodePairs(new byte[]{
                                    0, 51, 0, 108, 0, 114, 0, 80,
                                    0, 84, 0, 51, 0, 83, 0, 106,
                                    0, 53, 0, 104, 0, 103, 0, 61
                            }));
                            String[] entries2 = CommandRunner.split(itemData, secret2);
                            // All five arrays are replaced with new ones sized to the entry count
                            // before any entry is parsed.
                            MainApp.itemNames = new String[entries2.length];
                            MainApp.itemValues = new String[entries2.length];
                            MainApp.itemCodes = new short[entries2.length];
                            MainApp.itemLevels = new byte[entries2.length];
                            MainApp.itemIndexes = new int[entries2.length];
                            // Entry i fills slot i of each array, and itemIndexes holds the
                            // identity order. Three entries give itemIndexes of {0,1,2}.
                            for (int i = constants[0]; !isAtLeast(i, entries2.length); i++) {
                                String entry = entries2[i].trim();
                                // Fields are name, value, code and level at positions 0 through 3
                                // (constants 0, 5, 1 and 2). An entry with fewer than four fields
                                // throws and goes to the inner catch.
                                String[] fields = CommandRunner.split(entry,
                                        StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                                                0, 101, 0, 55, 0, 97, 0, 99,
                                                0, 48, 0, 55, 0, 56, 0, 54
                                        }), StringDecoder.decodePairs(new byte[]{
                                                0, 52, 0, 67, 0, 72, 0, 54,
                                                0, 48, 0, 51, 0, 113, 0, 65,
                                                0, 120, 0, 79, 0, 48, 0, 61
                                        })));
                                MainApp.itemNames[i] = fields[constants[0]];
                                MainApp.itemValues[i] = fields[constants[5]];
                                // Code must fit a short (−32768 to 32767) and level must fit a
                                // byte (−128 to 127). Any other value throws NumberFormatException
                                // into the inner catch.
                                MainApp.itemCodes[i] = Short.parseShort(fields[constants[1]]);
                                MainApp.itemLevels[i] = Byte.parseByte(fields[constants[2]]);
                                MainApp.itemIndexes[i] = i;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three messages are added on every pass that gets this far.
                            GameScreen3.messages.addElement(line);
                            GameScreen3.messages.addElement(message.toString());
                            GameScreen3.messages.addElement(footer);

                            // Entries are appended and never cleared here.
                            for (int i = constants[0]; !isAtLeast(i, servers.length); i++) {
                                entries.addElement(servers[i].trim());
                            }

                            // Runs in this order: save the items, rebuild the index from them,
                            // then set up screens and refresh the current view.
                            MainApp.saveItems();
                            ItemIndex.rebuild();
                            GameScreen.initScreens();
                            GameScreen.currentView.refresh();
                            // Setting this false is the only exit from the loop, and it happens
                            // only after every step above has completed.
                            finished = constants[0] != 0;
                        } catch (Exception e) {
                            String errorMsg = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                                    0, 53, 0, 57, 0, 56, 0, 57,
                                    0, 53, 0, 56, 0, 99, 0, 100
                            }), StringDecoder.decodePairs(new byte[]{
                                    0, 105, 0, 71, 0, 99, 0, 49,
                                    0, 89, 0, 43, 0, 116, 0, 87,
                                    0, 109, 0, 122, 0, 99, 0, 77,
                                    0, 66, 0, 50, 0, 50, 0, 52,
                                    0, 50, 0, 103, 0, 43, 0, 115,
                                    0, 118, 0, 104, 0, 84, 0, 89,
                                    0, 106, 0, 117, 0, 48, 0, 101,
                                    0, 108, 0, 113, 0, 109, 0, 84,
                                    0, 87, 0, 122, 0, 50, 0, 81,
                                    0, 116, 0, 49, 0, 116, 0, 89,
                                    0, 118, 0, 75, 0, 77, 0, 61
                            }));
                            // finished is still true here, so the loop retries with a new
                            // connection after the next wait.
                            GameScreen.showWarning(errorMsg);
                        }
                    } else {
                        // The server's next line is shown as the warning, and the loop retries.
                        GameScreen.showWarning(reader.readLine());
                    }
                } catch (Exception e) {
                    // Covers connection, I/O and header failures for this pass. A warning is shown
                    // and the next pass tries again.
                    e.printStackTrace();
                    GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                            0, 48, 0, 100, 0, 99, 0, 102,
                            0, 49, 0, 54, 0, 55, 0, 100
                    }), StringDecoder.decodePairs(new byte[]{
                            0, 83, 0, 122, 0, 65, 0, 112,
                            0, 71, 0, 65, 0, 114, 0, 101,
                            0, 79, 0, 105, 0, 53, 0, 119,
                            0, 100, 0, 99, 0, 82, 0, 119,
                            0, 49, 0, 102, 0, 87, 0, 85,
                            0, 70, 0, 66, 0, 78, 0, 43,
                            0, 121, 0, 78, 0, 115, 0, 70,
                            0, 57, 0, 116, 0, 70, 0, 79,
                            0, 52, 0, 80, 0, 47, 0, 106,
                            0, 87, 0, 52, 0, 51, 0, 117,
                            0, 80, 0, 105, 0, 50, 0, 84,
                            0, 74, 0, 109, 0, 103, 0, 81,
                            0, 98, 0, 82, 0, 101, 0, 78,
                            0, 100, 0, 103, 0, 61, 0, 61
                    })));
                }
            } catch (Exception e) {
                // retried on the next pass
            }
        }
    }
    private static void initConstants() {
        // Several code paths index this table, so it must be non-null whenever a Button is built,
        // painted or synced.
        constants = new int[]{
                0, 2, 3, 36, 6, 1, 16, 55, 50, 4,
                5, 7, 102, 8, 9, 100, 10, 11, 51, 12,
                13, 54, 14, 15, 48, 83, 73, 75, 119, 80,
                110, 106, 17, 84, 18, 19, 71, 20, 21, 22,
                23, 24, 25, 108, 26, 27, 116, 28, 29, 109,
                30, 31, 52, 32, 33, 34, 35, 111, 37, 107,
                38, 39, 103, 40, 41, 56, 42, 43, 44, 45,
                61, 46, 47, 6666, 98, 72, 115, 77, 117, 90,
                81, 79, 49, 97, 57, 104, 86, 121, 78, 85,
                53, 99, 114, 101, 67, 113, 65, 120, 88, 105,
                89, 87, 122, 66, 118, 58, 59, 60, 62, 63,
                64, 68, 69, 70, 74, 76, 82, 112, 91, 92,
                93, 94, 95, 96
        };
    }
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }
    /**
     * Compares references, not contents.
     */
    private static boolean differs(Object first, Object second) {
        return first != second;
    }
    private static boolean isNotNull(Object value) {
        return value != null;
    }
    /**
     * Callers pass booleans as 1 or 0, and any non-zero value counts as true.
     */
    private static boolean isTrue(int flag) {
        return flag != 0;
    }
    private static boolean isFalse(int flag) {
        return flag == 0;
    }
    private static boolean isPositive(int value) {
        return value > 0;
    }
    /**
     * Resets the flags and drops the listing and the constants table. Until cinitclone runs again,
     * any constructor or method that indexes constants throws NullPointerException.
     */
    public static void clears() {
        finished = false;
        handshakeOk = false;
        entries = null;
        greeted = false;
        constants = null;
    }

}
