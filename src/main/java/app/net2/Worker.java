/*
 * Fetches a server list and a table of records from a game server and loads them into static state
 * that the screens read. requestServerList loops while requested is true. Each pass waits, opens a
 * socket and sends the lobby handshake. It then checks the first reply line against an expected
 * text and reads a title, a block of lines prefixed by a count, an extra line, a record line and a
 * server line. Records fill parallel MainMidlet arrays, lines go to LoginScreen.serverInfo and
 * servers to entries. The text and most numbers come from the constants table that cinitclone
 * builds; clears empties this shared state.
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
 * Runnable whose instance state is only an index. The networking path is static and shares the
 * static flags below with other screens, so they act as global state for the whole process.
 */
public class Worker implements Runnable {

    /**
     * Index passed to SMSXmlSdk.solvePath when run executes; it is fixed at construction.
     */
    private final int index;
    /**
     * Loop condition for requestServerList: the loop runs while this is true and a successful load
     * sets it to false, so a caller must set it true before calling.
     */
    public static boolean requested;
    /**
     * Whether the last reply line matched the expected text; it is reset to false at the start of
     * each connection and decides whether the server data is read.
     */
    public static boolean authenticated;
    /**
     * Server names collected from the server line, trimmed and appended in order; cinitclone
     * creates it empty and clears sets it to null.
     */
    public static ServerList entries;
    /**
     * Set to true once the handshake has been sent, after which the waiting screen is no longer
     * shown before each retry.
     */
    public static boolean sentCommand;

    // lookup table for the numbers and the encoded text used below
    private static int[] constants;

    static {
        // Registration runs before cinitclone, so it happens before the table and the list exist.
        Static.regClass(51);
        // Builds the table when the class loads, so the static methods below can index constants
        // without any other setup.
        cinitclone();
    }

    /**
     * Rebuilds the constants table and replaces entries with a new empty list. Calling it after
     * clears brings back both, which run and requestServerList read through constants.
     */
    public static void cinitclone() {
        constants = buildConstants();
        entries = new ServerList();
    }

    /**
     * Package-private, so only code in app.net2 creates workers; the index is stored as given,
     * with no range check.
     */
    Worker(final int index) {
        this.index = index;
    }

    /**
     * Runs one index through SMSXmlSdk.solvePath and then resets shared screen state, whether that
     * call succeeded or not.
     */
    @Override
    public final void run() {
        // Any exception is printed and swallowed so the cleanup steps below still run.
        try {
            SMSXmlSdk.solvePath(this.index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asks the VM to collect garbage after the work is done; the call is only a hint and may
        // have no effect.
        System.gc();
        // The boolean is turned into 1 or 0 for isNonZero, so the world is reset only when the
        // session reports a connection.
        if (isNonZero(Session.getInstance().connected ? 1 : 0)) {
            World.getInstance().reset();
        }
        GameScreen2.clearMenus();
        // constants[0] is 0, so this always sets loading to false.
        GameScreen2.loading = constants[0] != 0;
    }

    /**
     * Keeps contacting the server until the server list and the records have been loaded.
     */
    public static void requestServerList() {
        // Loop runs while requested is true; requested is false on entry only if nothing was asked
        // for, in which case the method returns at once.
        while (!isZero(requested ? 1 : 0)) {
            try {
                // Until the first handshake goes out, sentCommand is false and each pass shows the
                // waiting screen; later passes skip it.
                if (isZero(sentCommand ? 1 : 0)) {
                    GameScreen2.showWaiting();
                }
                // Every pass, the first included, waits 3120 ms before connecting, which spaces
                // out retries. An InterruptedException here reaches the outer catch and starts the
                // next pass.
                Thread.sleep(3120L);
                // The host name comes from StringCipher.decryptBlowfish applied to two byte arrays
                // built from the table; each array pairs constants[0] (0) with a table value at
                // every other position.
                String host = StringCipher.decryptBlowfish(StringCipher.pairsToString(new byte[]{
                        (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[6],
                        (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[11],
                        (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17],
                        (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[6]
                }), StringCipher.pairsToString(new byte[]{
                        (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25],
                        (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[24],
                        (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30],
                        (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[35],
                        (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[3],
                        (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[45],
                        (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51],
                        (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[56],
                        (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[62],
                        (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[27],
                        (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70]
                }));
                // constants[73] is 6666, so every pass connects to port 6666 on the same host.
                int port = constants[73];
                try {
                    // try-with-resources closes the socket at the end of each pass, on success and
                    // on any exception, so no connection carries over between passes.
                    try (Socket socket = SocketFactory.open(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // The second argument is constants[2] != 0, and constants[2] is 1, so
                        // auto-flush is on and println sends the handshake at once rather than
                        // leaving it in the buffer.
                        PrintWriter os = new PrintWriter(new OutputStreamWriter(outputStream,
                                StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Both directions use UTF-8 so the handshake and the reply lines are
                        // encoded the same way.
                        BufferedReader is = new BufferedReader(new InputStreamReader(inputStream,
                                StandardCharsets.UTF_8));
                        // The handshake is sent only while authenticated is false.
                        // Each pass opens a new connection, which gets the handshake again.
                        authenticated = constants[0] != 0;
                        if (isZero(authenticated ? 1 : 0)) {
                            os.println(LobbyScreen.handshake);
                            sentCommand = (constants[2] != 0);
                        }
                        // The first reply line is trimmed before comparison. If the server closes
                        // without sending, readLine returns null and trim throws; the catch below
                        // then shows its message and the loop tries again.
                        String cmd = is.readLine().trim();
                        // The expected reply is another text built the same way as the host name;
                        // authenticated is true only on an exact, case-sensitive match.
                        authenticated = cmd.equals(StringCipher.decryptBlowfish(StringCipher.pairsToString(new byte[]{
                                (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[74],
                                (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[20],
                                (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[6],
                                (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[17]
                        }), StringCipher.pairsToString(new byte[]{
                                (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[75],
                                (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77],
                                (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78],
                                (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[80],
                                (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[27],
                                (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70]
                        })));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // From here the reply is read strictly line by line in a fixed order:
                            // title, count, that many lines, extra, records, servers. A missing
                            // line shifts every later field.
                            String title = is.readLine();
                            // A count that is not a number throws NumberFormatException, which
                            // reaches the catch that shows its message, and the pass is retried.
                            int srvLen = Integer.parseInt(is.readLine());
                            // Holds the counted lines, each followed by a separator text, as one
                            // string.
                            StringBuffer srvEntry = new StringBuffer();
                            // Reads lines while i < srvLen. For example, a count of 3 reads three
                            // lines and appends three separators; a count of 0 or less reads none
                            // and leaves the buffer empty.
                            for (int i = constants[0]; !isAtLeast(i, srvLen); i++) {
                                // readLine may return null at the end of the stream; append then
                                // adds the text "null" rather than failing.
                                srvEntry.append(is.readLine()).append(StringCipher.decryptBlowfish(
                                        StringCipher.pairsToString(new byte[]{
                                                (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[82],
                                                (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[83],
                                                (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[3],
                                                (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[84]
                                        }), StringCipher.pairsToString(new byte[]{
                                                (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[86],
                                                (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[87],
                                                (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[56],
                                                (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[28],
                                                (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[6],
                                                (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[70]
                                        })));
                            }
                            String extra = is.readLine();
                            String regula = is.readLine();
                            // The server names arrive on one line, separated by the text passed to
                            // splitString below.
                            String allServers = is.readLine();
                            String[] tempArray = TextUtil.splitString(allServers, StringCipher.decryptBlowfish(
                                    StringCipher.pairsToString(new byte[]{
                                            (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[23],
                                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[90],
                                            (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[6],
                                            (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51]
                                    }), StringCipher.pairsToString(new byte[]{
                                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[42],
                                            (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28],
                                            (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[17],
                                            (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30],
                                            (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85],
                                            (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70]
                                    })));
                            // Cleared before the records are parsed.
                            GameScreen2.cachedList = null;
                            // Errors while parsing the records are handled here, not by the outer
                            // catch, so this pass shows its own message and requested stays true
                            // for another pass.
                            try {
                                String[] recs = TextUtil.splitString(regula, StringCipher.decryptBlowfish(
                                        StringCipher.pairsToString(new byte[]{
                                                (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[23],
                                                (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[90],
                                                (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[6],
                                                (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51]
                                        }), StringCipher.pairsToString(new byte[]{
                                                (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[42],
                                                (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28],
                                                (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[17],
                                                (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30],
                                                (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85],
                                                (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70]
                                        })));
                                // All five arrays are replaced at this size before any record is
                                // parsed. If parsing stops partway, later slots keep their default
                                // null or zero values.
                                MainMidlet.recordNames = new String[recs.length];
                                MainMidlet.recordValues = new String[recs.length];
                                MainMidlet.recordFlags = new short[recs.length];
                                MainMidlet.recordTypes = new byte[recs.length];
                                MainMidlet.recordIds = new int[recs.length];
                                // Walks the records in order; recs.length fixes both the array
                                // sizes and the number of passes.
                                for (int i = constants[0]; !isAtLeast(i, recs.length); i++) {
                                    // Each record is trimmed before its fields are split, so
                                    // spaces around a record do not reach the name.
                                    String record = recs[i].trim();
                                    String[] r = TextUtil.splitString(record, StringCipher.decryptBlowfish(
                                            StringCipher.pairsToString(new byte[]{
                                                    (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[3],
                                                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[91],
                                                    (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[3],
                                                    (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[20]
                                            }), StringCipher.pairsToString(new byte[]{
                                                    (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[94],
                                                    (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[20],
                                                    (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[17],
                                                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96],
                                                    (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[81],
                                                    (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[70]
                                            })));
                                    // Field indices come from the table: constants[0], [2], [4]
                                    // and [5] are 0, 1, 2 and 3, so name, value, flag and type are
                                    // the first four fields in order.
                                    MainMidlet.recordNames[i] = r[constants[0]];
                                    MainMidlet.recordValues[i] = r[constants[2]];
                                    // The flag must fit a short, from -32768 to 32767; a value
                                    // outside that range or a non-number throws
                                    // NumberFormatException.
                                    MainMidlet.recordFlags[i] = Short.parseShort(r[constants[4]]);
                                    // The type must fit a byte, from -128 to 127; for example,
                                    // "200" throws and the whole record load goes to the catch.
                                    MainMidlet.recordTypes[i] = Byte.parseByte(r[constants[5]]);
                                    // The id is the record's position in the line, so ids run 0,
                                    // 1, 2 in the order the server sent them.
                                    MainMidlet.recordIds[i] = i;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                LoginScreen.serverInfo.addElement(title);
                                // The counted lines are stored as one string with their
                                // separators, after the title and before the extra line, so
                                // readers find three entries per load in this order.
                                LoginScreen.serverInfo.addElement(srvEntry.toString());
                                LoginScreen.serverInfo.addElement(extra);

                                // Every server name is trimmed and appended to entries; earlier
                                // names stay, so a second successful load adds to the list.
                                for (int i = constants[0]; !isAtLeast(i, tempArray.length); i++) {
                                    entries.addElement(tempArray[i].trim());
                                }

                                // Saving, printing, building the screens and refreshing the menu
                                // run only after all arrays and lists are filled, since these
                                // steps read them.
                                MainMidlet.saveRecords();
                                RecordView.printAll();
                                GameScreen2.initScreens();
                                GameScreen2.menu.refresh();
                                // constants[0] is 0, so this sets requested to false and the while
                                // loop ends after this pass.
                                requested = constants[0] != 0;
                            } catch (Exception ex) {
                                // Shown when a record cannot be parsed; requested is left true, so
                                // the loop waits and connects again.
                                GameScreen2.showMessage(StringCipher.decryptBlowfish(StringCipher.pairsToString(new byte[]{
                                        (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[84],
                                        (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[84],
                                        (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[65],
                                        (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[14]
                                }), StringCipher.pairsToString(new byte[]{
                                        (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[35],
                                        (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[82],
                                        (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[67],
                                        (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[101],
                                        (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[102],
                                        (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[77],
                                        (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[6],
                                        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[51],
                                        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[62],
                                        (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[76],
                                        (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[85],
                                        (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[100],
                                        (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[78],
                                        (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[93],
                                        (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[95],
                                        (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[32],
                                        (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[102],
                                        (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[80],
                                        (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[82],
                                        (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[100],
                                        (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[26],
                                        (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[70]
                                })));
                            }
                        } else {
                            // When the first reply line does not match, the server's next line is
                            // shown to the user as is, and requested stays true, so the loop tries
                            // again.
                            GameScreen2.showMessage(is.readLine());
                        }
                    }
                } catch (Exception ex) {
                    // Covers socket, stream and number errors from this pass: the trace is
                    // printed, a fixed message is shown, and the loop continues.
                    ex.printStackTrace();
                    // The message text is built with the same cipher call as the host and the
                    // delimiters, from its own pair of byte arrays.
                    GameScreen2.showMessage(StringCipher.decryptBlowfish(StringCipher.pairsToString(new byte[]{
                            (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[14],
                            (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[11],
                            (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[20],
                            (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[14]
                    }), StringCipher.pairsToString(new byte[]{
                            (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[102],
                            (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[117],
                            (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[96],
                            (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93],
                            (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[99],
                            (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[27],
                            (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[91],
                            (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[27],
                            (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[11],
                            (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[89],
                            (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[103],
                            (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[67],
                            (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88],
                            (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[113],
                            (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[45],
                            (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[81],
                            (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[28],
                            (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[30],
                            (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[51],
                            (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[78],
                            (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[99],
                            (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[32],
                            (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[48],
                            (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[80],
                            (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[116],
                            (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[88],
                            (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[62],
                            (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70]
                    })));
                }
            } catch (Exception ex) {
                // retried on the next pass of the loop
                continue;
            }
        }
    }

    /**
     * Resets every static field of the class to its default. entries and constants become null, so
     * cinitclone must run before run is called again or before requestServerList is called with
     * requested set to true.
     */
    public static void clears() {
        requested = false;
        authenticated = false;
        entries = null;
        sentCommand = false;
        constants = null;
    }

    /**
     * Returns a fresh table of 124 ints, indexed 0 to 123 as the trailing comments show. Index 0
     * is 0 and index 2 is 1; code compares these with 0 to get false and true. Index 73 is 6666,
     * the port. The other values serve as bytes for the cipher arrays and as field positions.
     */
    private static int[] buildConstants() {
        return new int[] {
                0,      // 0
                16,     // 1
                1,      // 2
                55,     // 3
                2,      // 4
                3,      // 5
                50,     // 6
                4,      // 7
                5,      // 8
                6,      // 9
                7,      // 10
                102,    // 11
                8,      // 12
                9,      // 13
                100,    // 14
                10,     // 15
                11,     // 16
                51,     // 17
                12,     // 18
                13,     // 19
                54,     // 20
                14,     // 21
                15,     // 22
                48,     // 23
                83,     // 24
                73,     // 25
                75,     // 26
                119,    // 27
                80,     // 28
                110,    // 29
                106,    // 30
                17,     // 31
                84,     // 32
                18,     // 33
                19,     // 34
                71,     // 35
                20,     // 36
                21,     // 37
                22,     // 38
                23,     // 39
                24,     // 40
                25,     // 41
                108,    // 42
                26,     // 43
                27,     // 44
                116,    // 45
                28,     // 46
                29,     // 47
                109,    // 48
                30,     // 49
                31,     // 50
                52,     // 51
                32,     // 52
                33,     // 53
                34,     // 54
                35,     // 55
                111,    // 56
                36,     // 57
                37,     // 58
                107,    // 59
                38,     // 60
                39,     // 61
                103,    // 62
                40,     // 63
                41,     // 64
                56,     // 65
                42,     // 66
                43,     // 67
                44,     // 68
                45,     // 69
                61,     // 70
                46,     // 71
                47,     // 72
                6666,   // 73
                98,     // 74
                72,     // 75
                115,    // 76
                77,     // 77
                117,    // 78
                90,     // 79
                81,     // 80
                79,     // 81
                49,     // 82
                97,     // 83
                57,     // 84
                104,    // 85
                86,     // 86
                121,    // 87
                78,     // 88
                85,     // 89
                53,     // 90
                99,     // 91
                114,    // 92
                101,    // 93
                67,     // 94
                113,    // 95
                65,     // 96
                120,    // 97
                88,     // 98
                105,    // 99
                89,     // 100
                87,     // 101
                122,    // 102
                66,     // 103
                118,    // 104
                58,     // 105
                59,     // 106
                60,     // 107
                62,     // 108
                63,     // 109
                64,     // 110
                68,     // 111
                69,     // 112
                70,     // 113
                74,     // 114
                76,     // 115
                82,     // 116
                112,    // 117
                91,     // 118
                92,     // 119
                93,     // 120
                94,     // 121
                95,     // 122
                96      // 123
        };
    }

    /**
     * Loop stop test, true when a is at least b; with i at 3 and a length of 3 it returns true and
     * the loop ends.
     */
    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    /**
     * Takes a boolean already turned into 1 or 0 by the caller, so it is true exactly when that
     * boolean was true.
     */
    private static boolean isNonZero(final int b) {
        return b != 0;
    }

    /**
     * The inverse of isNonZero for the same 1 or 0 input: requested ? 1 : 0 gives 1 while
     * requested is true, so isZero is false and the loop keeps going.
     */
    private static boolean isZero(final int b) {
        return b == 0;
    }
}
