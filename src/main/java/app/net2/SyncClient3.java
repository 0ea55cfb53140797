/*
 * Two loops move data between this client and a server. run works per connection manager: while
 * the manager is connected, it drains the manager's outgoing queue, sending handlers first-in
 * first-out only while the manager's encrypting flag is set, and polls every 10 ms. runSession is
 * a static loop that repeatedly opens a socket and sends a handshake. If the server's first line
 * matches the expected greeting, it reads a title, a counted message, a footer, a record line and
 * a queue line. From these it fills MainMidlet's record arrays, LoginScreen.serverInfo and the
 * static queue, then starts the screens. Static flags shared by these steps report progress, and
 * every number the code uses is read from the constants table, which initStatics must fill before
 * either loop runs.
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

public final class SyncClient3 implements Runnable {
    /**
     * The connection whose connected and encrypting flags and outgoing queue run() reads; it is
     * fixed at construction and never replaced.
     */
    final ServerConnection3 manager;
    /**
     * runSession keeps looping only while this is true, and a fully handled server reply sets it
     * to false, so a caller must set it true before calling runSession or the method returns at
     * once.
     */
    public static boolean finished;
    /**
     * Set to false at the start of each connection, then to whether the server's first line
     * matched the expected greeting.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed queue entries from each successful reply; created once in initStatics
     * and set to null by clears.
     */
    public static ServerList queue;
    /**
     * Stays false until a handshake has been written; while it is false, each attempt first shows
     * the exit prompt.
     */
    public static boolean greeted;
    /**
     * Lookup table from which every number in this class is read: start indexes, the boolean
     * values written to the flags, field positions, the port and the bytes of the encoded strings;
     * filled by initConstants.
     */
    private static int[] constants;

    static {
        // Registration runs before initStatics, so constants and queue are ready once the class
        // has loaded.
        Static.regClass(56);
        initStatics();
    }

    /**
     * Fills the constants table before creating the queue. After clears() this must run again,
     * because every loop here indexes constants and would throw a NullPointerException on a null
     * table.
     */
    public static void initStatics() {
        initConstants();
        queue = new ServerList();
    }

    public SyncClient3(ServerConnection3 manager) {
        this.manager = manager;
        // Gives the manager a fresh, empty outgoing queue through setQueue, so run() starts with
        // nothing left over from an earlier client.
        ServerConnection3.setQueue(manager, new ServerList());
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The connected flag is checked before each pass, so the loop, and with it the thread,
        // ends once it reads false.
        while (!isZero(this.manager.connected ? 1 : 0)) {
            try {
                // While encrypting is false nothing is sent; handlers simply wait in the queue
                // until it turns true.
                if (isNonZero(this.manager.encrypting ? 1 : 0)) {
                    // Drains the queue completely on each pass rather than sending one handler per
                    // poll.
                    while (!isNotPositive(ServerConnection3.getQueue(this.manager).size())) {
                        // Takes element 0 (constants[0] is 0), so handlers go out in the order
                        // they were queued. The element is removed before sendPacket runs, so a
                        // handler whose send throws is dropped rather than retried.
                        ConnectionHandler handler = (ConnectionHandler) ServerConnection3.getQueue(this.manager).elementAt(constants[0]);
                        ServerConnection3.getQueue(this.manager).removeElementAt(constants[0]);
                        ServerConnection3.sendPacket(this.manager, handler);
                    }
                }
                try {
                    // The 10 ms pause keeps the loop from spinning while the queue is empty or
                    // encrypting is off.
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    // an interrupt does not end polling; only a closed connection does
                }
            } catch (Exception e) {
                // A failure in one pass is printed and the loop carries on with the next pass; the
                // connection state is not changed here.
                e.printStackTrace();
            }
        }
    }

    public static void runSession() {
        // A mismatched greeting or any exception leaves finished true, so another attempt follows;
        // only the fully handled path at the end sets it false.
        while (!isZero(finished ? 1 : 0)) {
            try {
                // The exit prompt is shown before every attempt until a handshake has been written
                // once.
                if (isZero(greeted ? 1 : 0)) {
                    GameScreen2.showExitPrompt();
                }
                // Every attempt, the first included, waits 3120 ms before connecting, so failed
                // attempts are retried at roughly that interval.
                Thread.sleep(3120L);
                final String hostKey = "HOST_KEY_PLACEHOLDER";
                // The host name is decoded from a key and a byte table on every attempt.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70]}));
                // The port comes from constants[73].
                int port = constants[73];
                // try-with-resources closes the socket at the end of each attempt, whatever the
                // outcome, so every pass works on a new connection.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush is on because constants[2] is 1, so println pushes the handshake
                    // out at once; without it, the readLine below could block waiting for a reply
                    // to data still sitting in the writer's buffer.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The handshake is sent only while not yet authenticated. Sending it also
                    // marks the exit prompt as no longer needed.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[0] != 0;
                    // authenticated was just set to false (constants[0] is 0), so this test passes
                    // and the handshake is written on every connection.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(LobbyScreen.handshake);
                        // greeted becomes true and nothing in this method sets it back, so the
                        // exit prompt is not shown on later attempts.
                        greeted = constants[2] != 0;
                    }
                    // readLine returns null if the server closes before sending a line; trim then
                    // throws, and the catch below reports the connect error.
                    final String greeting = reader.readLine().trim();
                    String authKey = "AUTH_KEY_PLACEHOLDER";
                    // The whole trimmed line must equal the decoded greeting; any difference
                    // leaves authenticated false and takes the else branch.
                    authenticated = greeting.equals(StringDecoder.decryptBlowfish(authKey, StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70]})));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a matching greeting the server must send, in this order: title,
                        // message line count, that many message lines, footer, record line and
                        // queue line.
                        String title = reader.readLine();
                        // A count that is not a decimal integer throws NumberFormatException,
                        // handled as a connection failure below; a count of zero or less leaves
                        // the message empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer message = new StringBuffer();
                        int line = constants[0];
                        while (true) {
                            if (isAtLeast(line, lineCount)) {
                                break;
                            }
                            // Each received line is followed by a decoded separator, so a count of
                            // 2 with lines A and B builds A, separator, B, separator.
                            message.append(reader.readLine());
                            String lineKey = "LINE_KEY_PLACEHOLDER";
                            message.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[70]})));
                            line++;
                        }
                        String footer = reader.readLine();
                        String recordLine = reader.readLine();
                        String queueLine = reader.readLine();
                        final String listKey = "LIST_KEY_PLACEHOLDER";
                        // Separator for the queue line, decoded from its own key and byte table.
                        String queueSeparator = StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70]}));
                        // The queue line is split now, but its entries are stored only after the
                        // record table parses.
                        String[] queueItems = CommandRunner.splitString(queueLine, queueSeparator);
                        // Cleared before the records are parsed, whether or not parsing succeeds.
                        GameScreen2.pending = null;
                        try {
                            String recordKey = "LIST_KEY_PLACEHOLDER";
                            // Built from the same key and byte table as the queue separator, so
                            // records and queue entries are split on the same text.
                            String recordSeparator = StringDecoder.decryptBlowfish(recordKey, StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70]}));
                            String[] records = CommandRunner.splitString(recordLine, recordSeparator);
                            // All five arrays get one slot per record and replace any earlier
                            // arrays at once, even if a later record fails to parse.
                            MainMidlet.recordNames = new String[records.length];
                            MainMidlet.recordValues = new String[records.length];
                            MainMidlet.recordFlags = new short[records.length];
                            MainMidlet.recordTypes = new byte[records.length];
                            MainMidlet.recordIds = new int[records.length];
                            int index = constants[0];
                            while (!isAtLeast(index, records.length)) {
                                // Surrounding whitespace is trimmed before the record is split
                                // into fields.
                                String record = records[index].trim();
                                String fieldKey = "FIELD_KEY_PLACEHOLDER";
                                String fieldSeparator = StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[70]}));
                                // Fields are taken by position: 0 name, 1 value, 2 flag, 3 type.
                                // For example, fields a, b, 7, 2 in record 4 give name a, value b,
                                // flag 7, type 2 and id 4. Fewer than four fields, or a flag
                                // outside the short range, throws, and the catch below shows the
                                // record error.
                                final String[] fields = CommandRunner.splitString(record, fieldSeparator);
                                MainMidlet.recordNames[index] = fields[constants[0]];
                                MainMidlet.recordValues[index] = fields[constants[2]];
                                MainMidlet.recordFlags[index] = Short.parseShort(fields[constants[4]]);
                                MainMidlet.recordTypes[index] = Byte.parseByte(fields[constants[5]]);
                                // The id is the record's position in the line, so ids run from 0
                                // to records.length - 1.
                                MainMidlet.recordIds[index] = index;
                                index++;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Title, message and footer are added as three consecutive entries.
                            LoginScreen.serverInfo.addElement(title);
                            // The message entry carries the separator appended after every line,
                            // including the last.
                            LoginScreen.serverInfo.addElement(message.toString());
                            LoginScreen.serverInfo.addElement(footer);

                            int item = constants[0];
                            while (true) {
                                if (isAtLeast(item, queueItems.length)) {
                                    break;
                                }
                                String entry = queueItems[item].trim();
                                // Entries are appended to the static queue, which this method
                                // never empties, so each successful reply adds to whatever is
                                // already there.
                                queue.addElement(entry);
                                item++;
                            }

                            // With the data stored, records are saved and printed, screens are
                            // built and commands started, in that order; finished is set false
                            // only if all four return normally.
                            MainMidlet.saveRecords();
                            RecordStorage.printAll();
                            GameScreen2.initScreens();
                            GameScreen2.commands.start4();
                            // constants[0] is 0, so this sets finished to false and runSession
                            // returns after this pass.
                            finished = constants[0] != 0;
                        } catch (Exception e) {
                            // Any exception while parsing or storing the record table, or in the
                            // calls above, is reported with a decoded message; finished stays
                            // true, so the loop retries.
                            GameScreen2.showError(StringDecoder.decryptBlowfish("RECORD_ERROR_KEY_PLACEHOLDER", StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[70]})));
                        }
                    } else {
                        // On a mismatched greeting the server's next line is shown as the error
                        // text, and the loop tries again.
                        GameScreen2.showError(reader.readLine());
                    }
                } catch (Exception e) {
                    // Socket and stream failures, a closed connection and an unparsable line count
                    // all land here: the trace is printed and a decoded connect error is shown
                    // before the next attempt.
                    e.printStackTrace();
                    String connectErrorKey = "CONNECT_ERROR_KEY_PLACEHOLDER";
                    GameScreen2.showError(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70]})));
                }
            } catch (Exception e) {
                // any other failure simply starts the next attempt
                continue;
            }
        }
    }

    private static void initConstants() {
        // 124 entries, so every index used in this class must stay between 0 and 123.
        constants = new int[124];
        // Entry 0 serves both as the zero start index and, compared with != 0, as the value false.
        constants[0] = 0;
        constants[1] = 16;
        // Entry 2 serves as the value true, as the auto-flush flag and as field position 1.
        constants[2] = 1;
        constants[3] = 55;
        // Entries 4 and 5 give the record field positions 2 and 3.
        constants[4] = 2;
        constants[5] = 3;
        constants[6] = 50;
        constants[7] = 4;
        constants[8] = 5;
        constants[9] = 6;
        constants[10] = 7;
        constants[11] = 102;
        constants[12] = 8;
        constants[13] = 9;
        constants[14] = 100;
        constants[15] = 10;
        constants[16] = 11;
        constants[17] = 51;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 54;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 48;
        constants[24] = 83;
        constants[25] = 73;
        constants[26] = 75;
        constants[27] = 119;
        constants[28] = 80;
        constants[29] = 110;
        constants[30] = 106;
        constants[31] = 17;
        constants[32] = 84;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 71;
        constants[36] = 20;
        constants[37] = 21;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 24;
        constants[41] = 25;
        constants[42] = 108;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 116;
        constants[46] = 28;
        constants[47] = 29;
        constants[48] = 109;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 52;
        constants[52] = 32;
        constants[53] = 33;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 111;
        constants[57] = 36;
        constants[58] = 37;
        constants[59] = 107;
        constants[60] = 38;
        constants[61] = 39;
        constants[62] = 103;
        constants[63] = 40;
        constants[64] = 41;
        constants[65] = 56;
        constants[66] = 42;
        constants[67] = 43;
        constants[68] = 44;
        constants[69] = 45;
        constants[70] = 61;
        constants[71] = 46;
        constants[72] = 47;
        // Entry 73 is the port that runSession passes to SocketFactory.open.
        constants[73] = 6666;
        constants[74] = 98;
        constants[75] = 72;
        constants[76] = 115;
        constants[77] = 77;
        constants[78] = 117;
        constants[79] = 90;
        constants[80] = 81;
        constants[81] = 79;
        constants[82] = 49;
        constants[83] = 97;
        constants[84] = 57;
        constants[85] = 104;
        constants[86] = 86;
        constants[87] = 121;
        constants[88] = 78;
        constants[89] = 85;
        constants[90] = 53;
        constants[91] = 99;
        constants[92] = 114;
        constants[93] = 101;
        constants[94] = 67;
        constants[95] = 113;
        constants[96] = 65;
        constants[97] = 120;
        constants[98] = 88;
        constants[99] = 105;
        constants[100] = 89;
        constants[101] = 87;
        constants[102] = 122;
        constants[103] = 66;
        constants[104] = 118;
        constants[105] = 58;
        constants[106] = 59;
        constants[107] = 60;
        constants[108] = 62;
        constants[109] = 63;
        constants[110] = 64;
        constants[111] = 68;
        constants[112] = 69;
        constants[113] = 70;
        constants[114] = 74;
        constants[115] = 76;
        constants[116] = 82;
        constants[117] = 112;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * Exit test for the counting loops: true once the index has reached the limit.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Used with the connected and finished flags converted to 0 or 1.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * True when the queue size is zero, which ends the drain loop in run().
     */
    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    /**
     * Returns every static to its default, including setting queue and the constants table to
     * null. initStatics must run before any method here is used again, since both loops index
     * constants and runSession adds to queue.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        queue = null;
        greeted = false;
        constants = null;
    }
}
