/*
 * Polls a remote server on a fixed delay and, once the server accepts the client, loads a text
 * block, a record table and a message list from a single response. runLoop opens a fresh socket on
 * each pass and sends LobbyScreen.handshake. It then compares the first reply line with a decoded
 * expected status and reads the title, the counted body lines, the footer, the record line and the
 * message line in that fixed order. Parsed records fill the parallel arrays in RecordTable, the
 * text goes to LoginScreen.serverInfo and the messages go to the shared static list, after which
 * the game screens are started and running is cleared. Every literal string and the port come from
 * StringDecoder applied to byte arrays indexed into the constants table, so initConstants must
 * run, through the static initializer or cinitclone, before runLoop or any constructor, and clears
 * drops that table along with the shared state.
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
 * Instances only hold a set of connection details, while all network work is static and shared
 * through the static fields below, so one polling loop serves the whole class.
 */
public final class RemoteSession {
    public String host = "";
    public byte kind;
    public short greeting;
    public short flags;
    /**
     * Field initializers read constants[0], which is -1, so constructing an instance while
     * constants is null (after clears) throws NullPointerException. The constructor shown then
     * overwrites limit, count and index anyway.
     */
    public int limit = constants[0];
    public String label = "";
    public ServerList items = new ServerList();
    public int count = constants[0];
    public int index = constants[0];
    /**
     * Wall-clock milliseconds taken when the constructor runs; nothing else in this class writes
     * it.
     */
    public long createdAt;
    /**
     * Nothing in this class sets this to true, so runLoop returns at once unless some caller sets
     * it first. Only a fully parsed response or clears sets it back to false.
     */
    public static boolean running;
    /**
     * Set from the status line on every connection, which clears it first, so the handshake is
     * sent on each one.
     */
    public static boolean authenticated;
    /**
     * Shared list of trimmed message parts; it is created by cinitclone, appended to by runLoop on
     * a successful pass and set to null by clears.
     */
    public static ServerList messages;
    /**
     * Becomes true once the handshake has been written and stops the per-pass
     * GameController.updateStatus call; only clears resets it.
     */
    public static boolean greeted;
    /**
     * Lookup table of 125 ints that supplies byte-array entries, field indices, the port and
     * boolean flags throughout the class; it is null until initConstants runs and again after
     * clears.
     */
    private static int[] constants;

    static {
        // Runs once at class load, before any instance is built, so constants is filled before the
        // instance field initializers read constants[0].
        Static.regClass(63);
        cinitclone();
    }

    /**
     * Rebuilds the constants table and gives messages a fresh empty list. This is the way to
     * restore state after clears, because without it runLoop and the constructor index into a null
     * array.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerList();
    }

    /**
     * Copies every argument into its field and stamps createdAt. No argument is checked, so null
     * host, label or items are stored as given.
     */
    public RemoteSession(String host, byte kind, short greeting, short flags, int limit, String label, ServerList items,
            int count, int index) {
        this.host = host;
        this.greeting = greeting;
        this.flags = flags;
        this.limit = limit;
        this.label = label;
        this.items = items;
        this.count = count;
        this.index = index;
        this.createdAt = System.currentTimeMillis();
        this.kind = kind;
    }

    public static void runLoop() {
        // Polls the server while running is set; a complete record list clears it.
        while (!isZero(running ? 1 : 0)) {
            try {
                // Runs before the sleep on every pass until a handshake has been sent, including
                // passes where the connection later fails.
                if (isZero(greeted ? 1 : 0)) GameController.updateStatus();
                // Waits 3120 ms before every connection attempt, the first included. An interrupt
                // throws InterruptedException, which the outer catch turns into another iteration
                // while running stays set.
                Thread.sleep(3120);

                // The host name is decoded again on every pass from two byte arrays built out of
                // constants entries. A decoding failure skips the socket entirely and lands in the
                // outer catch.
                String serverHost = StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[7],
                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[12],
                        (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18],
                        (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7]}),
                        StringDecoder.decodeBytes(new byte[] {
                                (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[26],
                                (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
                                (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[25],
                                (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31],
                                (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[36],
                                (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[4],
                                (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[46],
                                (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[52],
                                (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[57],
                                (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[63],
                                (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[28],
                                (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[71]}));
                // The port is also taken from the table, so changing constants[74] moves the
                // connection to another port.
                int port = constants[74];

                // try-with-resources closes the socket, and with it both streams, at the end of
                // every pass, whether the pass succeeds or fails.
                try (Socket socket = SocketFactory.open(serverHost, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // constants[3] is 1, so auto-flush is on and println sends the handshake at
                    // once. Without it, the readLine below would block while the handshake sat in
                    // the writer's buffer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                            constants[3] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The handshake goes out only while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[2] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(LobbyScreen.handshake);
                        // Setting greeted here, after the handshake line is written, is what stops
                        // the updateStatus call at the top of later passes.
                        greeted = constants[3] != 0;
                    }

                    // readLine returns null if the server closes the stream, and trim then throws
                    // NullPointerException. The catch after this block reports that as the
                    // connection error message.
                    String status = reader.readLine().trim();
                    // The expected status text is decoded on each pass. Only an exact match, after
                    // trimming the received line, lets the rest of the response be read.
                    String expected = StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                            (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[75],
                            (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[21],
                            (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[7],
                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[18]}),
                            StringDecoder.decodeBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[76],
                                    (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[78],
                                    (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[79],
                                    (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[81],
                                    (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[28],
                                    (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[71]}));
                    // authenticated now holds the comparison result for this connection only. The
                    // next pass clears it again before sending the handshake.
                    authenticated = status.equals(expected);
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // The response after a matching status line is read strictly in order:
                        // title, line count, that many body lines, footer, record line and message
                        // line. One missing or extra line shifts every later field.
                        String title = reader.readLine();
                        // A non-numeric count throws NumberFormatException here, outside the inner
                        // try, so it is shown with the general connection error message rather
                        // than the record error message. A count of zero or less skips the loop
                        // and leaves body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        // constants[2] works out to 0: 3 ^ 1 << 1 is 3 ^ 2 = 1 because a shift
                        // binds tighter than XOR, and 1 << 3 is 8. The mask is ~40, which clears
                        // bit 3, so 8 & ~40 = 0 and the loop runs lineCount times starting from
                        // index 0.
                        for (int line = constants[2]; !isAtLeast(line, lineCount); ++line) {
                            StringBuffer appended = body.append(reader.readLine());
                            // The separator is decoded on every iteration and appended after each
                            // line, the last one included. For example, with a count of 2 the body
                            // is line1, separator, line2, separator.
                            String lineSeparator = StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[83],
                                    (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[84],
                                    (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[4],
                                    (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[85]}),
                                    StringDecoder.decodeBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[86], (byte) constants[2],
                                            (byte) constants[87], (byte) constants[2], (byte) constants[15],
                                            (byte) constants[2], (byte) constants[88], (byte) constants[2],
                                            (byte) constants[4], (byte) constants[2], (byte) constants[57],
                                            (byte) constants[2], (byte) constants[49], (byte) constants[2],
                                            (byte) constants[29], (byte) constants[2], (byte) constants[89],
                                            (byte) constants[2], (byte) constants[7], (byte) constants[2],
                                            (byte) constants[90], (byte) constants[2], (byte) constants[71]}));
                            // append returns the same StringBuffer, so this assignment keeps body
                            // pointing at the one buffer that collects all lines.
                            body = appended.append(lineSeparator);
                        }

                        // The footer and the two data lines may be null at end of stream. What the
                        // split does with null depends on TextUtil.splitString, which is called
                        // before the inner try, so any exception it throws reaches the outer
                        // catch.
                        String footer = reader.readLine();
                        String recordData = reader.readLine();
                        String messageData = reader.readLine();
                        // Message parts are split here, before the record table is parsed. They
                        // are added to messages only after every record has parsed.
                        String[] messageParts = TextUtil.splitString(messageData,
                                StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                        (byte) constants[2], (byte) constants[15], (byte) constants[2],
                                        (byte) constants[24], (byte) constants[2], (byte) constants[18],
                                        (byte) constants[2], (byte) constants[91], (byte) constants[2],
                                        (byte) constants[24], (byte) constants[2], (byte) constants[7],
                                        (byte) constants[2], (byte) constants[92], (byte) constants[2],
                                        (byte) constants[52]}),
                                        StringDecoder.decodeBytes(new byte[] {
                                                (byte) constants[2], (byte) constants[18], (byte) constants[2],
                                                (byte) constants[43], (byte) constants[2], (byte) constants[93],
                                                (byte) constants[2], (byte) constants[29], (byte) constants[2],
                                                (byte) constants[33], (byte) constants[2], (byte) constants[18],
                                                (byte) constants[2], (byte) constants[25], (byte) constants[2],
                                                (byte) constants[31], (byte) constants[2], (byte) constants[91],
                                                (byte) constants[2], (byte) constants[86], (byte) constants[2],
                                                (byte) constants[63], (byte) constants[2], (byte) constants[71]})));

                        // Cleared before the record table is parsed, so it stays null whether the
                        // parsing below succeeds or fails.
                        GameController.lastResult = null;
                        try {
                            // Built from the same key and data index sequences as the delimiter
                            // used for messageData above, so records and messages are split on the
                            // same decoded text.
                            String recordSeparator = StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[24],
                                    (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[91],
                                    (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[7],
                                    (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[52]}),
                                    StringDecoder.decodeBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[18], (byte) constants[2],
                                            (byte) constants[43], (byte) constants[2], (byte) constants[93],
                                            (byte) constants[2], (byte) constants[29], (byte) constants[2],
                                            (byte) constants[33], (byte) constants[2], (byte) constants[18],
                                            (byte) constants[2], (byte) constants[25], (byte) constants[2],
                                            (byte) constants[31], (byte) constants[2], (byte) constants[91],
                                            (byte) constants[2], (byte) constants[86], (byte) constants[2],
                                            (byte) constants[63], (byte) constants[2], (byte) constants[71]}));
                            // The record count fixes the length of all five RecordTable arrays,
                            // which are replaced before any record is parsed. If a record fails
                            // partway, the arrays are left new and only partly filled until a
                            // later pass rebuilds them.
                            String[] records = TextUtil.splitString(recordData, recordSeparator);
                            RecordTable.recordNames = new String[records.length];
                            RecordTable.recordValues = new String[records.length];
                            RecordTable.recordFlags = new short[records.length];
                            RecordTable.recordTypes = new byte[records.length];
                            RecordTable.recordIds = new int[records.length];

                            for (int record = constants[2]; !isAtLeast(record, records.length); ++record) {
                                // Each record is trimmed before the field split, so whitespace
                                // around a record does not reach the name field. Whitespace inside
                                // individual fields is kept.
                                String entry = records[record].trim();
                                String[] fields = TextUtil.splitString(entry,
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                                (byte) constants[2], (byte) constants[94], (byte) constants[2],
                                                (byte) constants[4], (byte) constants[2], (byte) constants[84],
                                                (byte) constants[2], (byte) constants[92], (byte) constants[2],
                                                (byte) constants[24], (byte) constants[2], (byte) constants[4],
                                                (byte) constants[2], (byte) constants[66], (byte) constants[2],
                                                (byte) constants[21]}),
                                                StringDecoder.decodeBytes(new byte[] {
                                                        (byte) constants[2], (byte) constants[52], (byte) constants[2],
                                                        (byte) constants[95], (byte) constants[2], (byte) constants[76],
                                                        (byte) constants[2], (byte) constants[21], (byte) constants[2],
                                                        (byte) constants[24], (byte) constants[2], (byte) constants[18],
                                                        (byte) constants[2], (byte) constants[96], (byte) constants[2],
                                                        (byte) constants[97], (byte) constants[2], (byte) constants[98],
                                                        (byte) constants[2], (byte) constants[82], (byte) constants[2],
                                                        (byte) constants[24], (byte) constants[2],
                                                        (byte) constants[71]})));
                                // constants[2], [3], [5] and [6] are 0, 1, 2 and 3, so a record
                                // needs at least four fields: name, value, flags and type. With
                                // fewer, the array access throws and the inner catch shows the
                                // record error message.
                                RecordTable.recordNames[record] = fields[constants[2]];
                                RecordTable.recordValues[record] = fields[constants[3]];
                                // Flags must parse within -32768..32767 and the type within
                                // -128..127. Anything outside those ranges, or non-numeric, throws
                                // NumberFormatException into the inner catch.
                                RecordTable.recordFlags[record] = Short.parseShort(fields[constants[5]]);
                                RecordTable.recordTypes[record] = Byte.parseByte(fields[constants[6]]);
                                // The id is the record's position in this response, so it changes
                                // whenever the server reorders records.
                                RecordTable.recordIds[record] = record;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // serverInfo gains three entries per successful pass (title, body, footer)
                            // and is not cleared here.
                            LoginScreen.serverInfo.addElement(title);
                            LoginScreen.serverInfo.addElement(body.toString());
                            LoginScreen.serverInfo.addElement(footer);

                            // Parts are trimmed one by one and appended to the shared list, which
                            // is never emptied here, so each successful pass adds its parts after
                            // any kept from earlier passes.
                            for (int part = constants[2]; !isAtLeast(part, messageParts.length); ++part) {
                                messages.addElement(messageParts[part].trim());
                            }

                            // These four calls run after serverInfo and messages have been
                            // extended. running is cleared only if all four return normally, so an
                            // exception from any of them leaves the loop polling.
                            RecordTable.saveRecords();
                            LogPrinter.printAll();
                            GameController.initScreens();
                            GameController.commands.start4();
                            // Clearing running here ends the while loop after this pass. This is
                            // the one exit path taken on success.
                            running = constants[2] != 0;
                        } catch (Exception e) {
                            // Shown for any exception raised while parsing records, adding entries
                            // or starting the screens. running is unchanged, so the next pass
                            // retries after the usual delay.
                            GameController.showText(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[85],
                                    (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[85],
                                    (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[66],
                                    (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[15]}),
                                    StringDecoder.decodeBytes(new byte[] {
                                            (byte) constants[2], (byte) constants[100], (byte) constants[2],
                                            (byte) constants[36], (byte) constants[2], (byte) constants[92],
                                            (byte) constants[2], (byte) constants[83], (byte) constants[2],
                                            (byte) constants[101], (byte) constants[2], (byte) constants[68],
                                            (byte) constants[2], (byte) constants[46], (byte) constants[2],
                                            (byte) constants[102], (byte) constants[2], (byte) constants[49],
                                            (byte) constants[2], (byte) constants[103], (byte) constants[2],
                                            (byte) constants[92], (byte) constants[2], (byte) constants[78],
                                            (byte) constants[2], (byte) constants[104], (byte) constants[2],
                                            (byte) constants[7], (byte) constants[2], (byte) constants[7],
                                            (byte) constants[2], (byte) constants[52], (byte) constants[2],
                                            (byte) constants[7], (byte) constants[2], (byte) constants[63],
                                            (byte) constants[2], (byte) constants[68], (byte) constants[2],
                                            (byte) constants[77], (byte) constants[2], (byte) constants[105],
                                            (byte) constants[2], (byte) constants[86], (byte) constants[2],
                                            (byte) constants[33], (byte) constants[2], (byte) constants[101],
                                            (byte) constants[2], (byte) constants[31], (byte) constants[2],
                                            (byte) constants[79], (byte) constants[2], (byte) constants[24],
                                            (byte) constants[2], (byte) constants[94], (byte) constants[2],
                                            (byte) constants[43], (byte) constants[2], (byte) constants[96],
                                            (byte) constants[2], (byte) constants[49], (byte) constants[2],
                                            (byte) constants[33], (byte) constants[2], (byte) constants[102],
                                            (byte) constants[2], (byte) constants[103], (byte) constants[2],
                                            (byte) constants[7], (byte) constants[2], (byte) constants[81],
                                            (byte) constants[2], (byte) constants[46], (byte) constants[2],
                                            (byte) constants[83], (byte) constants[2], (byte) constants[46],
                                            (byte) constants[2], (byte) constants[101], (byte) constants[2],
                                            (byte) constants[105], (byte) constants[2], (byte) constants[27],
                                            (byte) constants[2], (byte) constants[78], (byte) constants[2],
                                            (byte) constants[71]})));
                        }
                    } else GameController.showText(reader.readLine());
                } catch (Exception e) {
                    // Covers connection failures, a null status line, a bad line count and
                    // exceptions from the message split. The trace is printed, a decoded message
                    // is shown, and the loop retries while running stays set.
                    e.printStackTrace();
                    GameController.showText(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                            (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[15],
                            (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[12],
                            (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[21],
                            (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[15]}),
                            StringDecoder.decodeBytes(new byte[] {
                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[103],
                                    (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[118],
                                    (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[97],
                                    (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[94],
                                    (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[100],
                                    (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[28],
                                    (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[92],
                                    (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[28],
                                    (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[12],
                                    (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[90],
                                    (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[104],
                                    (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[68],
                                    (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[89],
                                    (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[114],
                                    (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[46],
                                    (byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[82],
                                    (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[29],
                                    (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[31],
                                    (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[52],
                                    (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[79],
                                    (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[100],
                                    (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[33],
                                    (byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[49],
                                    (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[81],
                                    (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[117],
                                    (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[89],
                                    (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[63],
                                    (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[71]})));
                }
            } catch (Exception e) {
                // Catches the interrupted sleep and host-decoding failures. The loop then
                // re-checks running without any extra delay beyond the next pass's sleep.
                continue;
            }
        }
    }

    // Fills the lookup table used for the encoded byte arrays and their indices.
    private static void initConstants() {
        // Every entry is computed with shifts, XOR, AND and plus/minus. In Java, + and - bind
        // tighter than << and <<, which binds tighter than ^, so for example 1 << 1 ^ (96 ^ 79)
        // shifts first and XORs afterwards. Any edit to an entry changes every byte array, index
        // or flag that reads it.
        constants = new int[125];
        constants[0] = -1;
        constants[1] = 1 << (1 << (1 << 1));
        // The trailing ^ -1 is a bitwise NOT, making the right operand a mask that keeps every bit
        // except those set in 40.
        constants[2] = ((3 ^ 1 << 1) << 3) & (((12 ^ 59) << 1 ^ (209 ^ 186)) << 3 ^ -1);
        constants[3] = 1;
        constants[4] = 33 ^ 22;
        constants[5] = 1 << 1;
        constants[6] = 3;
        constants[7] = (173 ^ 128 ^ (111 ^ 98) << (1 << 1)) << 1;
        constants[8] = 1 << (1 << 1);
        constants[9] = 44 ^ 41;
        constants[10] = 3 << 1;
        constants[11] = 64 ^ 71;
        constants[12] = (2 ^ 49) << 1;
        constants[13] = 1 << 3;
        constants[14] = 152 ^ 167 ^ (119 ^ 108) << 1;
        constants[15] = (147 ^ 138) << (1 << 1);
        constants[16] = ((239 ^ 162) << 1 ^ 127 + 32 - 31 + 31) << 1;
        constants[17] = 30 + 49 - 14 + 104 ^ (98 ^ 51) << 1;
        constants[18] = 251 ^ 164 ^ (223 ^ 196) << (1 << 1);
        constants[19] = 3 << (1 << 1);
        constants[20] = 33 ^ 44;
        constants[21] = ((147 ^ 164) << (1 << 1) ^ 60 + 57 - -80 + 2) << 1;
        constants[22] = ((7 ^ 60) << 1 ^ (214 ^ 167)) << 1;
        constants[23] = 147 ^ 156;
        constants[24] = 3 << (1 << (1 << 1));
        constants[25] = 88 ^ 11;
        constants[26] = 71 ^ 98 ^ (138 ^ 145) << (1 << 1);
        constants[27] = 235 ^ 160;
        constants[28] = 66 ^ 53;
        constants[29] = (64 + 53 - 60 + 132 ^ (131 ^ 148) << 3) << (1 << (1 << 1));
        constants[30] = (176 ^ 135) << 1;
        constants[31] = (5 + 161 - 43 + 64 ^ (251 ^ 188) << 1) << 1;
        constants[32] = 33 ^ 48;
        constants[33] = (228 ^ 159 ^ (8 ^ 63) << 1) << (1 << 1);
        constants[34] = (37 ^ 18 ^ (190 ^ 161) << 1) << 1;
        constants[35] = 99 ^ 112;
        constants[36] = 89 ^ 116 ^ (85 ^ 96) << 1;
        constants[37] = (26 ^ 31) << (1 << 1);
        constants[38] = 190 ^ 171;
        constants[39] = (207 ^ 132 ^ 1 << (3 << 1)) << 1;
        constants[40] = (118 ^ 101) << (1 << 1) ^ (106 ^ 49);
        constants[41] = 3 << 3;
        constants[42] = 233 ^ 188 ^ (89 ^ 74) << (1 << 1);
        constants[43] = (3 << 1 ^ (146 ^ 143)) << (1 << 1);
        constants[44] = ((9 ^ 34) << 1 ^ (1 ^ 90)) << 1;
        constants[45] = 32 ^ 59;
        constants[46] = (52 ^ 41) << (1 << 1);
        constants[47] = (68 ^ 67) << (1 << 1);
        constants[48] = (2 ^ 71) << 1 ^ 0 + 113 - 75 + 113;
        constants[49] = 255 ^ 166 ^ (121 ^ 116) << (1 << 1);
        constants[50] = (44 + 107 - 91 + 75 ^ (7 ^ 22) << 3) << 1;
        constants[51] = (93 ^ 8) << 1 ^ 154 + 76 - 99 + 50;
        constants[52] = ((173 ^ 136) << 1 ^ (247 ^ 176)) << (1 << 1);
        constants[53] = 1 << (((3 ^ 60) << ((1 << 1) << 1)) ^ 113 + 125 - 195 + 138);
        constants[54] = 166 ^ 169 ^ (212 ^ 195) << 1;
        constants[55] = (24 + 132 - 104 + 85 ^ (130 ^ 145) << 3) << 1;
        constants[56] = 15 + 71 - -33 + 52 ^ (69 ^ 84) << 3;
        constants[57] = 3 ^ (73 ^ 82) << (1 << 1);
        constants[58] = (40 ^ 33) << (1 << 1);
        constants[59] = ((74 ^ 95) << 3 ^ 34 + 86 - 2 + 23);
        constants[60] = 27 ^ 112;
        constants[61] = (1 << (1 << 1) ^ (64 ^ 87)) << 1;
        constants[62] = 51 ^ 90 ^ (41 ^ 14) << 1;
        constants[63] = 234 ^ 141;
        constants[64] = (8 ^ 13) << 3;
        constants[65] = 145 ^ 184;
        constants[66] = (177 ^ 182) << 3;
        constants[67] = (38 ^ 51) << 1;
        constants[68] = 34 ^ 9;
        constants[69] = (137 + 114 - 160 + 58 ^ (41 ^ 102) << 1) << (1 << 1);
        constants[70] = 1 << 1 ^ (96 ^ 79);
        constants[71] = (36 ^ 3) << 1 ^ (53 ^ 70);
        constants[72] = (134 ^ 149 ^ 1 << (1 << 1)) << 1;
        constants[73] = 5 ^ 42;
        constants[74] = (2198 + 1361 - 2923 + 2697) << 1;
        constants[75] = ((20 + 99 - 13 + 65) ^ (226 ^ 175) << 1) << 1;
        constants[76] = ((57 + 104 - -2 + 8) ^ (124 ^ 45) << 1) << 3;
        constants[77] = 225 ^ 146;
        constants[78] = 51 ^ 96 ^ (172 ^ 163) << 1;
        constants[79] = 195 ^ 182;
        constants[80] = ((76 ^ 65) << 1 ^ (32 ^ 23)) << 1;
        constants[81] = 41 ^ 120;
        constants[82] = (60 ^ 55) << 3 ^ (9 ^ 30);
        constants[83] = 70 ^ 17 ^ (69 ^ 118) << 1;
        constants[84] = 41 ^ 72;
        constants[85] = (41 ^ 126) << 1 ^ 68 + 84 - 62 + 61;
        constants[86] = (1 << 1 ^ (113 ^ 126)) << 3;
        constants[87] = (248 ^ 141 ^ (86 ^ 121) << 1) << 1;
        constants[88] = (19 ^ 10) << 1 ^ (208 ^ 155);
        constants[89] = ((149 ^ 128) << 3 ^ 46 + 1 - -2 + 94) << 1;
        constants[90] = (245 ^ 194) << 1 ^ (144 ^ 171);
        constants[91] = 167 ^ 188 ^ (81 ^ 70) << 1;
        constants[92] = 251 ^ 152;
        constants[93] = (180 ^ 149 ^ 3 << 3) << 1;
        constants[94] = (99 ^ 94) << (1 << 1) ^ 7 + 127 - 24 + 35;
        constants[95] = 117 + 40 - 44 + 92 ^ (251 ^ 188) << 1;
        constants[96] = 213 ^ 164;
        constants[97] = (130 ^ 155) << (1 << 1) ^ (8 ^ 45);
        constants[98] = (142 + 110 - 180 + 95 ^ (39 ^ 50) << 3) << 3;
        constants[99] = (179 ^ 144 ^ (35 ^ 38) << 3) << 3;
        constants[100] = 3 << (3 << 1) ^ 68 + 57 - 78 + 122;
        constants[101] = 226 ^ 187;
        constants[102] = 221 ^ 138;
        constants[103] = (53 + 144 - 188 + 140 ^ (72 ^ 93) << 3) << 1;
        constants[104] = (227 ^ 194) << 1;
        constants[105] = (91 ^ 96) << 1;
        constants[106] = ((102 ^ 79) << (1 << 1) ^ 83 + 43 - 25 + 84) << 1;
        constants[107] = 29 ^ 38;
        constants[108] = ((82 ^ 85) << 1 ^ 1) << (1 << 1);
        constants[109] = ((92 ^ 89) << 3 ^ 3 ^ 52) << 1;
        constants[110] = (2 ^ 7) << (1 << (1 << 1)) ^ (9 ^ 102);
        constants[111] = 1 << (3 << 1);
        constants[112] = (126 + 102 - 225 + 178 ^ (148 ^ 189) << (1 << 1)) << (1 << 1);
        constants[113] = 94 ^ 27;
        constants[114] = (108 + 69 - 150 + 118 ^ (242 ^ 171) << 1) << 1;
        constants[115] = ((84 ^ 83) << 3 ^ (28 ^ 1)) << 1;
        constants[116] = (153 ^ 138) << (1 << 1);
        constants[117] = (86 ^ 113 ^ (126 ^ 121) << 1) << 1;
        constants[118] = (187 ^ 190 ^ 1 << 1) << (1 << (1 << 1));
        constants[119] = 33 ^ 122;
        constants[120] = ((96 ^ 43) << 1 ^ 98 + 3 - 63 + 91) << (1 << 1);
        constants[121] = 238 ^ 179;
        constants[122] = (38 ^ 9) << 1;
        constants[123] = 3 << (1 << (1 << 1)) ^ (0 ^ 111);
        constants[124] = 3 << (52 ^ 49);
    }

    /**
     * Loop bounds are written as !isAtLeast(i, n), which is the same as i < n.
     */
    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    /**
     * These helpers take booleans converted to 1 or 0, so isNonZero(x ? 1 : 0) is true exactly
     * when x is true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Used for loop conditions and for the greeted and authenticated checks, always with a value
     * of 0 or 1.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets the shared flags and drops both the message list and the lookup table. Afterwards,
     * runLoop and the constructor fail on null until cinitclone runs again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        greeted = false;
        // With constants null, any later access in runLoop throws inside its try blocks rather
        // than at the while condition.
        constants = null;
    }
}
