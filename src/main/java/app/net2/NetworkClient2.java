/*
 * Runs a background connection loop that downloads a record table and message lists from a server,
 * and drives a three-slot menu on screen. runConnection waits, opens a socket, sends
 * LobbyScreen.handshake and compares the first reply with an expected string decrypted with
 * StringDecoder.decryptBlowfish. On a match it reads a header, a counted body, a footer, a record
 * line and a server line, and stores them in MainMidlet, MessageList and messages before
 * refreshing GameScreen2. applyCommand turns key codes into flags in GameScreen2's key arrays, and
 * update consumes those flags to activate the matching panel, while draw paints the panels.
 * Indices, flags and string bytes come from the shared constants table, which the static
 * initializer fills before any method runs.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds up to three menu panels for one screen and, through static state, the connection loop that
 * feeds the record store and the message lists.
 */
public abstract class NetworkClient2 {

    /**
     * The three slots are read by draw and update; update skips a slot that is null, and draw
     * passes all three to Renderer.drawSlotIcons as they are.
     */
    MenuItem primaryPanel;
    MenuItem secondaryPanel;
    MenuItem tertiaryPanel;

    /**
     * Loop flag for runConnection. It starts false, and cinitclone does not change it, so
     * runConnection returns at once unless this is set true before the call.
     */
    public static boolean finished;
    /**
     * Set false at the start of each pass, then true only when the server's first reply equals the
     * decrypted expected string.
     */
    public static boolean authenticated;
    /**
     * Created empty by cinitclone; each fully parsed download appends its trimmed server entries,
     * so entries from several downloads accumulate; clears sets it to null.
     */
    public static ServerList messages;
    /**
     * False until the first handshake is sent; while false, each pass of runConnection calls
     * GameScreen2.showExitPrompt first. Only clears sets it back to false.
     */
    public static boolean greeted;

    /**
     * Table of 125 values computed by initConstants and read by index throughout. Traced through
     * the arithmetic, constants[0] is 0, constants[2] is 1 and constants[7] is -1, so
     * "constants[0] != 0" yields false and "constants[2] != 0" yields true.
     */
    private static int[] constants;

    static {
        // Runs once when the class loads; cinitclone must run here so constants exists before any
        // instance method or runConnection reads it.
        Static.regClass(8);
        cinitclone();
    }
    /**
     * Rebuilds the constants table and a fresh empty messages list. It is what restores the class
     * after clears, but it leaves finished, authenticated and greeted as they are.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerList();
    }

    /**
     * Paints the separator and the three slot icons over the whole screen area.
     */
    public void draw(ScaledGraphics graphics) {
        // Shifts the origin back by the offsets the graphics object reports, so the clip and the
        // drawing below are placed from the screen corner rather than from the current
        // translation.
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        // constants[0] is 0, so the clip starts at (0, 0) and spans GameScreen2.screenWidth by
        // GameScreen2.screenHeight.
        graphics.setClip(constants[0], constants[0],
                GameScreen2.screenWidth, GameScreen2.screenHeight);
        Renderer.drawSeparator(graphics);
        Renderer.drawSlotIcons(graphics, this.primaryPanel, this.secondaryPanel, this.tertiaryPanel);
    }

    /**
     * Maps pairs of command codes to one slot in GameScreen2.keyHeld and keyPressed and sets both
     * flags true; any other code is ignored. Neither flag is cleared here: update clears
     * keyPressed when it acts on a slot, and keyHeld stays set.
     */
    public void applyCommand(int command) {
        switch (command) {
            // -39 and -2 both set the slot at constants[1]; update does not consume that slot.
            case -39:
            case -2:
                GameScreen2.keyHeld[constants[1]] = constants[2] != 0;
                GameScreen2.keyPressed[constants[1]] = constants[2] != 0;
                break;
            // -38 and -1 both set the slot at constants[3]; update does not consume that slot
            // either.
            case -38:
            case -1:
                GameScreen2.keyHeld[constants[3]] = constants[2] != 0;
                GameScreen2.keyPressed[constants[3]] = constants[2] != 0;
                break;
            // -22 and -7 set the slot at constants[4], which update reads for tertiaryPanel.
            case -22:
            case -7:
                GameScreen2.keyHeld[constants[4]] = constants[2] != 0;
                GameScreen2.keyPressed[constants[4]] = constants[2] != 0;
                break;
            // -21 and -6 set the slot at constants[5], which update reads for primaryPanel.
            case -21:
            case -6:
                GameScreen2.keyHeld[constants[5]] = constants[2] != 0;
                GameScreen2.keyPressed[constants[5]] = constants[2] != 0;
                break;
            // -5 and 10 set the slot at constants[6], which update reads for secondaryPanel. The
            // last case has no break, which changes nothing since the switch ends here.
            case -5:
            case 10:
                GameScreen2.keyHeld[constants[6]] = constants[2] != 0;
                GameScreen2.keyPressed[constants[6]] = constants[2] != 0;
        }
    }

    /**
     * Checks the slots in a fixed order, secondary, then primary, then tertiary, and activates
     * each one that is present and either has its key flag set or is allowed by
     * OnlineClient.canStep. More than one panel can activate in the same call.
     */
    public void update() {
        // The booleans are turned into 1 or 0 for the int helpers: with keyPressed[constants[6]]
        // true, isZero(1) is false, so the negation makes the test pass whatever canStep returns.
        if (isNotNull(this.secondaryPanel) && (!isZero(GameScreen2.keyPressed[constants[6]]?1:0) || isNonZero(OnlineClient.canStep(this.secondaryPanel)?1:0))) {
            // The pressed flag and both touch flags are cleared before activation, so the same
            // press does not activate the panel again on the next call.
            GameScreen2.keyPressed[constants[6]] = constants[0] != 0;
            GameScreen2.touchPressed = constants[0] != 0;
            // constants[7] is -1; collisionSide is set to it before activate and again after, so
            // whatever value activate leaves there is replaced.
            OnlineClient.collisionSide = constants[7];
            GameScreen2.touchDragged = constants[0] != 0;
            if (isNotNull(this.secondaryPanel)) {
                this.secondaryPanel.activate();
            }
            OnlineClient.collisionSide = constants[7];
        }
        // Same steps as for secondaryPanel, for the slot at constants[5].
        if (isNotNull(this.primaryPanel) && (!isZero(GameScreen2.keyPressed[constants[5]]?1:0) || isNonZero(OnlineClient.canStep(this.primaryPanel)?1:0))) {
            GameScreen2.keyPressed[constants[5]] = constants[0] != 0;
            GameScreen2.touchPressed = constants[0] != 0;
            OnlineClient.collisionSide = constants[7];
            GameScreen2.touchDragged = constants[0] != 0;
            if (isNotNull(this.primaryPanel)) {
                this.primaryPanel.activate();
            }
            OnlineClient.collisionSide = constants[7];
        }
        // Same steps for the slot at constants[4]; the touchDragged and collisionSide assignments
        // are swapped here, which does not change the result because neither is read in between.
        if (isNotNull(this.tertiaryPanel) && (!isZero(GameScreen2.keyPressed[constants[4]]?1:0) || isNonZero(OnlineClient.canStep(this.tertiaryPanel)?1:0))) {
            GameScreen2.keyPressed[constants[4]] = constants[0] != 0;
            GameScreen2.touchPressed = constants[0] != 0;
            GameScreen2.touchDragged = constants[0] != 0;
            OnlineClient.collisionSide = constants[7];
            if (isNotNull(this.tertiaryPanel)) {
                this.tertiaryPanel.activate();
            }
            OnlineClient.collisionSide = constants[7];
        }
        // Both lists are cleared on every call, whether or not a panel was activated.
        GameScreen2.clearVisited();
        GameScreen2.clearSeen();
    }

    // Keeps reconnecting while finished is set; a complete record download clears it.
    public static void runConnection() {
        while (!isZero(finished?1:0)) {
            try {
                // Before the first handshake has been sent, each pass shows the exit prompt before
                // waiting.
                if (isZero(greeted?1:0)) {
                    GameScreen2.showExitPrompt();
                }
                // Each attempt, including the first, waits 3120 ms; an interruption falls to the
                // outermost catch and the loop goes on.
                Thread.sleep(3120L);
                // Each byte array alternates a 0 byte with a byte taken from constants; the host
                // is the result of decrypting the first string with the second as key.
                String hostText = StringDecoder.pairsToString(new byte[] {
                        0, (byte) constants[9], 0, (byte) constants[11], 0, (byte) constants[9], 0, (byte) constants[15],
                        0, (byte) constants[17], 0, (byte) constants[20], 0, (byte) constants[21], 0, (byte) constants[11]});
                String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.pairsToString(new byte[] {
                        0, (byte) constants[25], 0, (byte) constants[26], 0, (byte) constants[27], 0, (byte) constants[28],
                        0, (byte) constants[29], 0, (byte) constants[25], 0, (byte) constants[30], 0, (byte) constants[31],
                        0, (byte) constants[33], 0, (byte) constants[36], 0, (byte) constants[28], 0, (byte) constants[9],
                        0, (byte) constants[43], 0, (byte) constants[46], 0, (byte) constants[49], 0, (byte) constants[52],
                        0, (byte) constants[28], 0, (byte) constants[57], 0, (byte) constants[60], 0, (byte) constants[63],
                        0, (byte) constants[66], 0, (byte) constants[28], 0, (byte) constants[71], 0, (byte) constants[71]}));
                int port = constants[74];
                // The socket is closed at the end of every pass, whether the pass succeeds or
                // throws, so each retry works on a new connection.
                try (Socket socket = SocketProvider.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // constants[2] != 0 is true, so the writer flushes on println; otherwise the
                    // handshake could stay buffered and the readLine below would wait for a reply
                    // that never comes.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[0] != 0;
                    if (isZero(authenticated?1:0)) {
                        printWriter.println(LobbyScreen.handshake);
                        greeted = constants[2] != 0;
                    }
                    // A closed stream gives null here, and trim then throws a
                    // NullPointerException, which the catch at the end of this block turns into
                    // the failure message.
                    String reply = bufferedReader.readLine().trim();
                    byte[] replyTextBytes = new byte[] {
                            0, (byte) constants[21], 0, (byte) constants[75], 0, (byte) constants[66], 0, (byte) constants[21],
                            0, (byte) constants[75], 0, (byte) constants[11], 0, (byte) constants[9], 0, (byte) constants[20]};
                    String replyText = StringDecoder.pairsToString(replyTextBytes);
                    byte[] replyKeyBytes = new byte[] {
                            0, (byte) constants[43], 0, (byte) constants[76], 0, (byte) constants[77], 0, (byte) constants[78],
                            0, (byte) constants[77], 0, (byte) constants[79], 0, (byte) constants[80], 0, (byte) constants[81],
                            0, (byte) constants[82], 0, (byte) constants[28], 0, (byte) constants[63], 0, (byte) constants[71]};
                    String replyKey = StringDecoder.pairsToString(replyKeyBytes);
                    // Only the reply is trimmed; it must equal the decrypted expected string
                    // exactly, case and all, for the download to proceed.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(replyText, replyKey));
                    if (isNonZero(authenticated?1:0)) {
                        // After the match the server sends, one per line, a header, a body line
                        // count, that many body lines, a footer, the record data and the server
                        // data.
                        String header = bufferedReader.readLine();
                        // A count that is not a valid int throws NumberFormatException outside the
                        // inner try, so it ends in the failure message and a later pass starts
                        // over.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer body = new StringBuffer();
                        // Stops early if the stream ends. Each line is followed by the same
                        // decrypted string, so with a count of 2 and lines "a" and "b" the body is
                        // "a", that string, "b", that string.
                        for (int i = 0; i < lineCount; ++i) {
                            String line = bufferedReader.readLine();
                            if (line == null) {
                                break;
                            }
                            body.append(line);
                            byte[] lineBreakTextBytes = new byte[] {
                                    0, (byte) constants[24], 0, (byte) constants[83], 0, (byte) constants[75], 0, (byte) constants[84],
                                    0, (byte) constants[52], 0, (byte) constants[9], 0, (byte) constants[83], 0, (byte) constants[85]};
                            String lineBreakText = StringDecoder.pairsToString(lineBreakTextBytes);
                            byte[] lineBreakKeyBytes = new byte[] {
                                    0, (byte) constants[86], 0, (byte) constants[87], 0, (byte) constants[17], 0, (byte) constants[88],
                                    0, (byte) constants[9], 0, (byte) constants[57], 0, (byte) constants[49], 0, (byte) constants[29],
                                    0, (byte) constants[89], 0, (byte) constants[11], 0, (byte) constants[90], 0, (byte) constants[71]};
                            String lineBreakKey = StringDecoder.pairsToString(lineBreakKeyBytes);
                            body.append(StringDecoder.decryptBlowfish(lineBreakText, lineBreakKey));
                        }
                        String footer = bufferedReader.readLine();
                        String recordData = bufferedReader.readLine();
                        String serverData = bufferedReader.readLine();
                        // These bytes and key are the same as those used for recordSeparator
                        // below, so the server entries and the records are split on the same
                        // string.
                        byte[] separatorTextBytes = new byte[] {
                                0, (byte) constants[17], 0, (byte) constants[24], 0, (byte) constants[20], 0, (byte) constants[91],
                                0, (byte) constants[24], 0, (byte) constants[11], 0, (byte) constants[92], 0, (byte) constants[52]};
                        String separatorText = StringDecoder.pairsToString(separatorTextBytes);
                        byte[] separatorKeyBytes = new byte[] {
                                0, (byte) constants[20], 0, (byte) constants[43], 0, (byte) constants[93], 0, (byte) constants[29],
                                0, (byte) constants[33], 0, (byte) constants[20], 0, (byte) constants[25], 0, (byte) constants[31],
                                0, (byte) constants[91], 0, (byte) constants[86], 0, (byte) constants[63], 0, (byte) constants[71]};
                        String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);
                        String separator = StringDecoder.decryptBlowfish(separatorText, separatorKey);
                        String[] serverEntries = CommandRunner.splitString(serverData, separator);
                        // The overlay is cleared before parsing starts, so it stays cleared even
                        // if parsing then fails.
                        GameScreen2.overlay = null;
                        try {
                            byte[] recordSeparatorTextBytes = new byte[] {
                                    0, (byte) constants[17], 0, (byte) constants[24], 0, (byte) constants[20], 0, (byte) constants[91],
                                    0, (byte) constants[24], 0, (byte) constants[11], 0, (byte) constants[92], 0, (byte) constants[52]};
                            String recordSeparatorText = StringDecoder.pairsToString(recordSeparatorTextBytes);
                            byte[] recordSeparatorKeyBytes = new byte[] {
                                    0, (byte) constants[20], 0, (byte) constants[43], 0, (byte) constants[93], 0, (byte) constants[29],
                                    0, (byte) constants[33], 0, (byte) constants[20], 0, (byte) constants[25], 0, (byte) constants[31],
                                    0, (byte) constants[91], 0, (byte) constants[86], 0, (byte) constants[63], 0, (byte) constants[71]};
                            String recordSeparatorKey = StringDecoder.pairsToString(recordSeparatorKeyBytes);
                            String recordSeparator = StringDecoder.decryptBlowfish(recordSeparatorText, recordSeparatorKey);
                            String[] records = CommandRunner.splitString(recordData, recordSeparator);
                            // All five MainMidlet arrays are replaced with new arrays sized to the
                            // record count before any record is parsed.
                            MainMidlet.recordNames = new String[records.length];
                            MainMidlet.recordValues = new String[records.length];
                            MainMidlet.recordFlags = new short[records.length];
                            MainMidlet.recordTypes = new byte[records.length];
                            MainMidlet.recordIds = new int[records.length];
                            for (int i = 0; i < records.length; ++i) {
                                // Each record is trimmed before it is split, so spaces around a
                                // record do not reach the name field.
                                String record = records[i].trim();
                                byte[] fieldSeparatorTextBytes = new byte[] {
                                        0, (byte) constants[94], 0, (byte) constants[9], 0, (byte) constants[84], 0, (byte) constants[92],
                                        0, (byte) constants[24], 0, (byte) constants[9], 0, (byte) constants[66], 0, (byte) constants[21]};
                                String fieldSeparatorText = StringDecoder.pairsToString(fieldSeparatorTextBytes);
                                byte[] fieldSeparatorKeyBytes = new byte[] {
                                        0, (byte) constants[52], 0, (byte) constants[95], 0, (byte) constants[76], 0, (byte) constants[21],
                                        0, (byte) constants[24], 0, (byte) constants[20], 0, (byte) constants[96], 0, (byte) constants[97],
                                        0, (byte) constants[98], 0, (byte) constants[82], 0, (byte) constants[24], 0, (byte) constants[71]};
                                String fieldSeparatorKey = StringDecoder.pairsToString(fieldSeparatorKeyBytes);
                                String fieldSeparator = StringDecoder.decryptBlowfish(fieldSeparatorText, fieldSeparatorKey);
                                // A record needs at least four fields: with fields "n", "v", "300"
                                // and "2" it stores name n, value v, flag 300 and type 2. Fewer
                                // fields throw ArrayIndexOutOfBoundsException, and a flag outside
                                // -32768 to 32767 or a type outside -128 to 127 throws
                                // NumberFormatException; both reach the catch below.
                                String[] fields = CommandRunner.splitString(record, fieldSeparator);
                                MainMidlet.recordNames[i] = fields[0];
                                MainMidlet.recordValues[i] = fields[1];
                                MainMidlet.recordFlags[i] = Short.parseShort(fields[2]);
                                MainMidlet.recordTypes[i] = Byte.parseByte(fields[3]);
                                // Ids are simply the record's position in this download, from 0
                                // upward.
                                MainMidlet.recordIds[i] = i;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            MessageList.lines.addElement(header);
                            MessageList.lines.addElement(body.toString());
                            MessageList.lines.addElement(footer);

                            // Entries are trimmed and appended in the order the server sent them.
                            for (int i = 0; i < serverEntries.length; ++i) {
                                String serverEntry = serverEntries[i].trim();
                                messages.addElement(serverEntry);
                            }

                            // The records are saved and the screens rebuilt only after every
                            // record has parsed.
                            MainMidlet.saveRecords();
                            RecordStorage.printAll();
                            GameScreen2.initScreens();
                            GameScreen2.mainView.refresh();
                            // finished becomes false only as the last step, so an exception from
                            // saving or refreshing leaves it true and the whole download is
                            // repeated on the next pass.
                            finished = constants[0] != 0;
                        }
                        catch (Exception exception) {
                            byte[] errorTextBytes = new byte[] {
                                    0, (byte) constants[91], 0, (byte) constants[85], 0, (byte) constants[66], 0, (byte) constants[85],
                                    0, (byte) constants[91], 0, (byte) constants[66], 0, (byte) constants[92], 0, (byte) constants[17]};
                            String errorText = StringDecoder.pairsToString(errorTextBytes);
                            byte[] errorKeyBytes = new byte[] {
                                    0, (byte) constants[100], 0, (byte) constants[36], 0, (byte) constants[92], 0, (byte) constants[83],
                                    0, (byte) constants[101], 0, (byte) constants[68], 0, (byte) constants[46], 0, (byte) constants[102],
                                    0, (byte) constants[49], 0, (byte) constants[103], 0, (byte) constants[92], 0, (byte) constants[78],
                                    0, (byte) constants[104], 0, (byte) constants[11], 0, (byte) constants[11], 0, (byte) constants[52],
                                    0, (byte) constants[11], 0, (byte) constants[63], 0, (byte) constants[68], 0, (byte) constants[77],
                                    0, (byte) constants[105], 0, (byte) constants[86], 0, (byte) constants[33], 0, (byte) constants[101],
                                    0, (byte) constants[31], 0, (byte) constants[79], 0, (byte) constants[24], 0, (byte) constants[94],
                                    0, (byte) constants[43], 0, (byte) constants[96], 0, (byte) constants[49], 0, (byte) constants[33],
                                    0, (byte) constants[102], 0, (byte) constants[103], 0, (byte) constants[11], 0, (byte) constants[81],
                                    0, (byte) constants[46], 0, (byte) constants[83], 0, (byte) constants[46], 0, (byte) constants[101],
                                    0, (byte) constants[105], 0, (byte) constants[27], 0, (byte) constants[78], 0, (byte) constants[71]};
                            String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                            GameScreen2.showMessage(StringDecoder.decryptBlowfish(errorText, errorKey));
                        }
                    } else {
                        // On a mismatched reply the next line from the server is shown as the
                        // message, and the loop tries again.
                        GameScreen2.showMessage(bufferedReader.readLine());
                    }
                }
                catch (Exception exception) {
                    exception.printStackTrace();
                    byte[] failureTextBytes = new byte[] {
                            0, (byte) constants[24], 0, (byte) constants[17], 0, (byte) constants[92], 0, (byte) constants[15],
                            0, (byte) constants[83], 0, (byte) constants[21], 0, (byte) constants[9], 0, (byte) constants[17]};
                    String failureText = StringDecoder.pairsToString(failureTextBytes);
                    byte[] failureKeyBytes = new byte[] {
                            0, (byte) constants[25], 0, (byte) constants[103], 0, (byte) constants[97], 0, (byte) constants[118],
                            0, (byte) constants[36], 0, (byte) constants[97], 0, (byte) constants[93], 0, (byte) constants[94],
                            0, (byte) constants[82], 0, (byte) constants[100], 0, (byte) constants[91], 0, (byte) constants[28],
                            0, (byte) constants[17], 0, (byte) constants[92], 0, (byte) constants[117], 0, (byte) constants[28],
                            0, (byte) constants[83], 0, (byte) constants[15], 0, (byte) constants[102], 0, (byte) constants[90],
                            0, (byte) constants[114], 0, (byte) constants[104], 0, (byte) constants[89], 0, (byte) constants[68],
                            0, (byte) constants[88], 0, (byte) constants[89], 0, (byte) constants[77], 0, (byte) constants[114],
                            0, (byte) constants[85], 0, (byte) constants[46], 0, (byte) constants[114], 0, (byte) constants[82],
                            0, (byte) constants[52], 0, (byte) constants[29], 0, (byte) constants[73], 0, (byte) constants[31],
                            0, (byte) constants[102], 0, (byte) constants[52], 0, (byte) constants[20], 0, (byte) constants[79],
                            0, (byte) constants[29], 0, (byte) constants[100], 0, (byte) constants[11], 0, (byte) constants[33],
                            0, (byte) constants[115], 0, (byte) constants[49], 0, (byte) constants[63], 0, (byte) constants[81],
                            0, (byte) constants[75], 0, (byte) constants[117], 0, (byte) constants[94], 0, (byte) constants[89],
                            0, (byte) constants[17], 0, (byte) constants[63], 0, (byte) constants[71], 0, (byte) constants[71]};
                    String failureKey = StringDecoder.pairsToString(failureKeyBytes);
                    GameScreen2.showMessage(StringDecoder.decryptBlowfish(failureText, failureKey));
                }
            }
            catch (Exception exception) {
                // the next pass retries the connection
            }
        }
    }

    /**
     * Fills each entry from int arithmetic on literals and on the lengths of " " (1) and "   "
     * (3). Java binds + and - tighter than <<, and << tighter than & and ^, which decides every
     * value. For constants[0]: 0x9C ^ 0x8D is 0x11, shifted by 1 << 1 = 2 gives 0x44, and 0x44 &
     * ~0x44 is 0.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = (0x9C ^ 0x8D) << (" ".length() << " ".length()) & ~((0x33 ^ 0x22) << (" ".length() << " ".length()));
        constants[1] = " ".length() << "   ".length();
        constants[2] = " ".length();
        constants[3] = " ".length() << " ".length();
        constants[4] = 0xCC ^ 0xC1;
        // Traced: "   ".length() is 3 and 1 << 1 is 2, so the value is 3 << 2 = 12.
        constants[5] = "   ".length() << (" ".length() << " ".length());
        constants[6] = 0x75 ^ 0x70;
        // Negating a length of 1 gives -1, the value update assigns to collisionSide.
        constants[7] = -" ".length();
        // The shifts nest from the inside: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 is 16.
        constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The sum 45 + 207 - 171 + 160 is worked out first and the shift next, so the ^ applies
        // last, to the sum and to the shifted XOR.
        constants[9] = 45 + 207 - 171 + 160 ^ (0x19 ^ 0x7A) << " ".length();
        constants[10] = "   ".length();
        constants[11] = (0xDB ^ 0xC2) << " ".length();
        constants[12] = " ".length() << (" ".length() << " ".length());
        constants[13] = "   ".length() << " ".length();
        constants[14] = 0x53 ^ 0x54;
        constants[15] = (0x53 ^ 0x60) << " ".length();
        constants[16] = 0x9C ^ 0x95;
        constants[17] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x9D ^ 0x94)) << (" ".length() << " ".length());
        constants[18] = (0x81 ^ 0x84) << " ".length();
        constants[19] = 0xAC ^ 0xA7;
        constants[20] = 0x5B ^ 0x68;
        constants[21] = (8 ^ 0x13) << " ".length();
        constants[22] = ((0xB3 ^ 0xA8) << (" ".length() << " ".length()) ^ (0x4E ^ 0x25)) << " ".length();
        constants[23] = "   ".length() << (" ".length() << " ".length()) ^ "   ".length();
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = " ".length() << ("   ".length() << " ".length()) ^ (0x88 ^ 0x9B);
        constants[26] = (0x54 ^ 0x4D) << (" ".length() << " ".length()) ^ (0x48 ^ 0x65);
        constants[27] = 185 + 184 - 298 + 180 ^ (0xC8 ^ 0xC3) << (" ".length() << (" ".length() << " ".length()));
        constants[28] = 0x5A ^ 0x2D;
        constants[29] = ((0xD2 ^ 0x81) ^ (0x9E ^ 0xB5) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = (0xF7 ^ 0xC0) << " ".length();
        constants[31] = (0xA9 ^ 0xA6 ^ (0xB4 ^ 0xA9) << " ".length()) << " ".length();
        constants[32] = 0x94 ^ 0x85;
        constants[33] = (5 ^ 0x10) << (" ".length() << " ".length());
        constants[34] = (0x6C ^ 0x65) << " ".length();
        constants[35] = 0x7A ^ 0x33 ^ (0xA2 ^ 0x8F) << " ".length();
        constants[36] = 0x18 ^ 0x5F;
        constants[37] = (0x94 ^ 0x91) << (" ".length() << " ".length());
        constants[38] = 0x49 ^ 0x5C;
        constants[39] = (((0xF0 ^ 0xBF) << " ".length() ^ 109 + 42 - 110 + 108) << " ".length());
        constants[40] = 0xCD ^ 0x84 ^ (0x29 ^ 6) << " ".length();
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 0x7A ^ 0x63;
        constants[43] = (0x92 ^ 0x89) << (" ".length() << " ".length());
        constants[44] = (((0x5E ^ 0x47) << "   ".length() ^ 61 + 106 - 163 + 193) << " ".length());
        constants[45] = 0x1E ^ 5;
        constants[46] = (0x30 ^ 0x2D) << (" ".length() << " ".length());
        constants[47] = (0x9B ^ 0x9C) << (" ".length() << " ".length());
        constants[48] = 0x81 ^ 0x9C;
        constants[49] = 0x17 ^ 0x7A;
        constants[50] = (0x72 ^ 0x7D) << " ".length();
        constants[51] = 0xB1 ^ 0xAE;
        constants[52] = ((0x19 ^ 0x22) << " ".length() ^ (0x24 ^ 0x5F)) << (" ".length() << " ".length());
        constants[53] = " ".length() << (0xA0 ^ 0xA5);
        constants[54] = (0xB3 ^ 0xBA) << " ".length() ^ (0x11 ^ 0x22);
        constants[55] = (0x61 ^ 0x70) << " ".length();
        constants[56] = 0x4A ^ 0x69;
        constants[57] = (0x88 ^ 0x9B) << (" ".length() << " ".length()) ^ (0xA ^ 0x29);
        constants[58] = ((0x8F ^ 0xC6 ^ (" ".length() << ("   ".length() << " ".length()))) << (" ".length() << " ".length()));
        constants[59] = (0x20 ^ 7) << " ".length() ^ (0x18 ^ 0x73);
        constants[60] = 0xF1 ^ 0x9A;
        constants[61] = (0x71 ^ 0x66 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[62] = 0x7E ^ 0x59;
        constants[63] = 0x9F ^ 0xC6 ^ (0x7C ^ 0x63) << " ".length();
        constants[64] = (0x8B ^ 0x8E) << "   ".length();
        constants[65] = " ".length() << (0x38 ^ 0x3F) ^ 138 + 83 - 139 + 87;
        constants[66] = (0x90 ^ 0x97) << "   ".length();
        constants[67] = (0xDE ^ 0xA5 ^ (0x50 ^ 0x67) << " ".length()) << " ".length();
        constants[68] = 41 + 90 - -43 + 61 ^ "   ".length() << ("   ".length() << " ".length());
        constants[69] = (0x5F ^ 0x60 ^ (0x79 ^ 0x74) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[70] = (0xB4 ^ 0x97) << (" ".length() << " ".length()) ^ 5 + 132 - 33 + 57;
        constants[71] = (0x84 ^ 0x8B) << " ".length() ^ (0xA3 ^ 0x80);
        constants[72] = (((0x9B ^ 0x84) << " ".length() ^ (0x5B ^ 0x72)) << " ".length());
        constants[73] = 67 + 109 - 171 + 156 ^ (0x76 ^ 0x31) << " ".length();
        constants[74] = 2338 + 1888 - 1741 + 848 << " ".length();
        constants[75] = (0x52 ^ 0x63) << " ".length();
        constants[76] = ((91 + 164 - 189 + 119) ^ (0xB ^ 0) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        constants[77] = 0x25 ^ 0x56;
        constants[78] = 28 + 186 - 98 + 87 ^ (5 ^ 0x46) << " ".length();
        constants[79] = (0xE2 ^ 0x8B) << " ".length() ^ 52 + 82 - 30 + 63;
        constants[80] = (49 + 24 - -67 + 27 ^ (0x77 ^ 0x32) << " ".length()) << " ".length();
        constants[81] = ((0x74 ^ 0x65) ^ (" ".length()) << ("   ".length() << " ".length()));
        constants[82] = 0xB3 ^ 0xAC ^ (0xA2 ^ 0xA7) << (" ".length() << (" ".length() << " ".length()));
        constants[83] = 0x27 ^ 0x16;
        constants[84] = 163 + 86 - 110 + 64 ^ (0xF7 ^ 0xA2) << " ".length();
        constants[85] = 42 + 96 - 107 + 136 ^ (0xCF ^ 0x80) << " ".length();
        constants[86] = (0x5F ^ 0x52) << "   ".length();
        constants[87] = (8 ^ 0x1D ^ (0x3A ^ 0x25) << " ".length()) << " ".length();
        constants[88] = 0xFC ^ 0x85;
        constants[89] = ((0x61 ^ 0x66) << (" ".length() << " ".length()) ^ (0x75 ^ 0x4E)) << " ".length();
        constants[90] = 0xD2 ^ 0x87;
        constants[91] = 0xC7 ^ 0xAE ^ (0x9D ^ 0x8A) << (" ".length() << " ".length());
        constants[92] = (0x14 ^ 0xF) ^ (0x6B ^ 0x64) << "   ".length();
        constants[93] = (0x20 ^ 0x19) << " ".length();
        constants[94] = 0x58 ^ 0x3D;
        constants[95] = 0xB9 ^ 0xA8 ^ (0x6D ^ 0x44) << " ".length();
        constants[96] = ((0x7E ^ 7) << " ".length()) ^ 107 + 104 - 195 + 115;
        constants[97] = ((0xF3 ^ 0xC4) << (" ".length() << " ".length())) ^ 85 + 77 - 121 + 116;
        constants[98] = ((5 ^ 0x10) << "   ".length() ^ 161 + 108 - 203 + 101) << "   ".length();
        constants[99] = (" ".length() << (" ".length() << " ".length()) ^ (0xA0 ^ 0xAF)) << "   ".length();
        constants[100] = ((0x78 ^ 0x57) << (" ".length() << " ".length()) ^ 113 + 207 - 310 + 203);
        constants[101] = (0x10 ^ 9) << " ".length() ^ (0xD2 ^ 0xB9);
        constants[102] = 0xFE ^ 0xC3 ^ (0x1C ^ 0x29) << " ".length();
        constants[103] = (0xB3 ^ 0xAE ^ (" ".length()) << (0x8C ^ 0x89)) << " ".length();
        constants[104] = (0 ^ 0x21) << " ".length();
        constants[105] = (("   ".length()) << " ".length() ^ (0xBE ^ 0x83)) << " ".length();
        constants[106] = (0x57 ^ 0x4A) << " ".length();
        constants[107] = 0x30 ^ 0x5F ^ (0x13 ^ 6) << (" ".length() << " ".length());
        constants[108] = (0x74 ^ 0x7B) << (" ".length() << " ".length());
        constants[109] = (79 + 50 - 98 + 126 ^ (0x74 ^ 0x35) << " ".length()) << " ".length();
        constants[110] = (213 + 117 - 190 + 113) ^ (0xF3 ^ 0x92) << " ".length();
        constants[111] = (" ".length() << ("   ".length() << " ".length()));
        constants[112] = (146 + 96 - 75 + 12 ^ (0x7F ^ 0x2E) << " ".length()) << (" ".length() << " ".length());
        constants[113] = 0x50 ^ 0x49 ^ (0x4D ^ 0x5A) << (" ".length() << " ".length());
        constants[114] = (((0xCB ^ 0x82) << " ".length()) ^ 51 + 145 - 36 + 17) << " ".length();
        constants[115] = (0xA5 ^ 0x80) << " ".length();
        constants[116] = (98 + 119 - 180 + 128 ^ (0x74 ^ 0x2F) << " ".length()) << (" ".length() << " ".length());
        constants[117] = (0x48 ^ 0x1B ^ (0x24 ^ 0x19) << " ".length()) << " ".length();
        constants[118] = ((0x1E ^ 0x3F) << (" ".length() << " ".length()) ^ 93 + 110 - 116 + 44) << (" ".length() << (" ".length() << " ".length()));
        constants[119] = 0xFD ^ 0xA6;
        constants[120] = (((0xBC ^ 0xAF) << (" ".length() << " ".length())) ^ (0x9C ^ 0xC7)) << (" ".length() << " ".length());
        constants[121] = 0xC5 ^ 0x98;
        constants[122] = (0x55 ^ 0x38 ^ (0x99 ^ 0xB8) << " ".length()) << " ".length();
        constants[123] = 0x39 ^ 0x66;
        constants[124] = "   ".length() << (0x89 ^ 0x8C);
    }

    /**
     * Resets every static field. Afterwards constants is null, so draw, update, applyCommand and
     * runConnection throw NullPointerException until cinitclone runs again; messages is also null,
     * and finished being false stops a running loop at its next check.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * The helpers take int, so the call sites turn each boolean into 1 or 0 with a conditional
     * before passing it.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }
}
