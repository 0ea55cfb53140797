/*
 * Runs a client handshake loop: each pass waits about three seconds, opens a socket to a host
 * decoded from the constant table on port 6666, sends a request line if no earlier pass has
 * authenticated, and compares the first reply line with a decoded token. A matching reply is
 * followed by a counted block of report lines and two delimited lists, which fill the parallel
 * arrays on AppMidlet, MenuScreen.reportLines and serverList before the session and menu are
 * started and stopped is cleared to end the loop. The static flags authenticated, helloSent and
 * stopped carry state between passes and between threads. The constant table must be built by
 * initConstants, through cinitclone, before the loop runs.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static state and methods; the static initializer runs cinitclone once, so the
 * constant table and serverList are built before any other member of the class is used.
 */
public final class ConnectionWorker3 {
    /**
     * The loop runs only while this is true, and its default is false, so a caller must set it to
     * true before calling runConnectionLoop or the loop exits at once; a fully parsed reply sets
     * it back to false.
     */
    public static boolean stopped;
    /**
     * Set from the comparison of the reply's first line with the decoded token, and reset to false
     * in both catch blocks, so the next pass sends the request line again.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed server names of every successful reply; nothing in this class removes
     * earlier names, so repeated successful handshakes add to it.
     */
    public static ServerLink5 serverList;
    /**
     * Becomes true once a request line has been written, and while it is false each pass first
     * calls GameCanvas.showRetry; no code in this class sets it back to false except clears.
     */
    public static boolean helloSent;
    /**
     * Lookup table of small integers; every index, byte value, port and flag in runConnectionLoop
     * is read from it, so changing one entry can change several values at once.
     */
    private static int[] constants;

    static {
        // Static.regClass runs first, with 136, and cinitclone runs after it, inside the class
        // initializer.
        Static.regClass(136);
        cinitclone();
    }

    /**
     * Public so the table can be rebuilt and serverList replaced with a new ServerLink5 after
     * clears has set both to null; calling it again drops any names collected so far.
     */
    public static void cinitclone() {
        initConstants();
        serverList = new ServerLink5();
    }

    /**
     * Starts a new thread at once and returns without waiting; text2 is passed as both the first
     * and the third argument of ConnectTask2, and text as the second.
     */
    public static void launch(String text, String text2, MenuItem menuItem, MenuItem menuItem2) {
        new Thread(new ConnectTask2(text2, text, text2, menuItem, menuItem2)).start();
    }

    /**
     * Starts the thread held on ServerConnection.instance; Thread.start throws
     * IllegalThreadStateException if that thread was already started, so this must be called at
     * most once per thread object.
     */
    public static void startMonitor() {
        ServerConnection.instance.connectThread.start();
    }

    // Loops while the flag is set; a complete handshake clears it.
    public static void runConnectionLoop() {
        while (!isZero(stopped ? 1 : 0)) {
            // An exception not handled below, such as InterruptedException from the sleep or an
            // error while decoding the host, reaches the outer catch and leaves stopped unchanged,
            // so the loop simply makes another pass.
            try {
                if (isZero(helloSent ? 1 : 0)) {
                    // Runs at the start of every pass until a request line has been written, so a
                    // failure before the first write shows this prompt again each time.
                    GameCanvas.showRetry();
                }
                // The wait comes before the connection attempt, so even the first pass connects
                // only after about 3.12 seconds, and failed passes are spaced by at least that
                // much.
                Thread.sleep(3120L);
                // The host name comes from StringDecoder.decryptBlowfish over two byte arrays
                // built from the table; all the bytes used here are at most 122, so the (byte)
                // casts keep their values.
                final String host = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToChars(new byte[] {
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6] }),
                        StringDecoder.bytesToChars(new byte[] {
                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                                (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24],
                                (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
                                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35],
                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3],
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45],
                                (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51],
                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56],
                                (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62],
                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] }));
                // constants[73] is 6666, and this is the only place that entry is read; it is used
                // as an int, not cast to a byte.
                final int port = constants[73];
                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or throws, so each pass opens a new connection.
                try (final Socket socketCreate = SocketFactory.create(host, port)) {
                    final OutputStream outputStream = socketCreate.getOutputStream();
                    // constants[2] is 1, so autoFlush is on and println pushes the request out at
                    // once; without the flush the readLine below could block waiting for a reply
                    // the server never got.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                    final InputStream inputStream = socketCreate.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The request line is written only while authenticated is false. A pass that
                    // fails clears it in its catch, so the next pass writes the request line
                    // again.
                    if (isZero(authenticated ? 1 : 0)) {
                        printWriter.println(MainCanvas.requestLine);
                        // constants[2] is 1, so this sets helloSent to true and stops the retry
                        // prompt on later passes.
                        helloSent = (constants[2] != 0);
                    }
                    // readLine returns null when the server closes the stream, and trim on null
                    // throws NullPointerException, which lands in the catch below and resets
                    // authenticated.
                    final String reply = bufferedReader.readLine().trim();
                    // The match is exact and case-sensitive after trimming, so a reply with
                    // different case or inner whitespace counts as a failure and goes to the else
                    // branch.
                    authenticated = reply.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17] }),
                            StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // Reply: a first line, a counted block of lines, a last line, then two delimited lists
                        final String firstLine = bufferedReader.readLine();
                        // parseInt throws NumberFormatException on a null or non-numeric line,
                        // which reaches the outer catch; a count of zero or less makes the loop
                        // below read no lines.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // constants[1] is 0 and !isAtLeast(i, lineCount) means i < lineCount, so a
                        // count of 3 reads exactly three lines, i = 0, 1, 2.
                        for (int i = constants[1]; !isAtLeast(i, lineCount); i++) {
                            final String line = bufferedReader.readLine();
                            // Without this check a closed stream would append the text "null" and
                            // go on; the EOFException instead reaches the outer catch and the
                            // whole reply is dropped.
                            if (line == null) {
                                throw new EOFException();
                            }
                            // A decoded separator is appended after every line, including the
                            // last, so lines "a" and "b" give "a", separator, "b", separator.
                            sb.append(line).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84] }),
                                    StringDecoder.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70] })));
                        }
                        // These three lines are read without a null check, right after the counted
                        // block; their order on the wire must be last line, entry list, server
                        // list.
                        final String lastLine = bufferedReader.readLine();
                        final String entryData = bufferedReader.readLine();
                        final String serverData = bufferedReader.readLine();
                        // This split runs outside the inner try, so a failure here goes to the
                        // outer catch and its message, not to the inner one; its two byte arrays
                        // are the same as those used for entryData, so both lists share one
                        // delimiter.
                        final String[] serverNames = ClientState.split(serverData, StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToChars(new byte[] {
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }),
                                StringDecoder.bytesToChars(new byte[] {
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                        // Cleared before the entries are parsed, so it stays null even when
                        // parsing fails and the inner catch shows its text.
                        GameCanvas.activeDialog = null;
                        try {
                            final String[] entries = ClientState.split(entryData, StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }),
                                    StringDecoder.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                            (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                            (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                            // All five arrays are replaced with new ones of the entry count, so
                            // data from an earlier reply is discarded here, and index k in each
                            // array refers to the same entry.
                            AppMidlet.names = new String[entries.length];
                            AppMidlet.values = new String[entries.length];
                            AppMidlet.sizes = new short[entries.length];
                            AppMidlet.kinds = new byte[entries.length];
                            AppMidlet.ids = new int[entries.length];
                            for (int k = constants[1]; !isAtLeast(k, entries.length); ++k) {
                                // Each entry is trimmed before it is split, so spaces or a
                                // carriage return around an entry do not reach the first or last
                                // field.
                                final String entry = entries[k].trim();
                                // Each entry needs at least four fields; fewer throw
                                // ArrayIndexOutOfBoundsException at the reads below, which the
                                // inner catch turns into the error text.
                                final String[] fields = ClientState.split(entry, StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToChars(new byte[] {
                                                (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20] }),
                                        StringDecoder.bytesToChars(new byte[] {
                                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                                (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                                (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70] })));
                                // Field indices come from the table: constants[1] is 0,
                                // constants[2] is 1, constants[4] is 2 and constants[5] is 3, so
                                // fields 0 and 1 are kept as strings and fields 2 and 3 are
                                // parsed.
                                AppMidlet.names[k] = fields[constants[1]];
                                AppMidlet.values[k] = fields[constants[2]];
                                // parseShort accepts only -32768 to 32767 and parseByte only -128
                                // to 127; a value outside the range or non-numeric throws
                                // NumberFormatException and the inner catch runs.
                                AppMidlet.sizes[k] = Short.parseShort(fields[constants[4]]);
                                AppMidlet.kinds[k] = Byte.parseByte(fields[constants[5]]);
                                // The id is the entry's position in the list, not a value read
                                // from the reply, so the ids are always 0 to entries.length - 1.
                                AppMidlet.ids[k] = k;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three elements are appended on each successful reply, and nothing here
                            // removes earlier ones.
                            MenuScreen.reportLines.addElement(firstLine);
                            // The joined block is stored as one element, so a reply with three
                            // counted lines adds one element here, not three.
                            MenuScreen.reportLines.addElement(sb.toString());
                            MenuScreen.reportLines.addElement(lastLine);

                            // Server names are trimmed but not checked for duplicates or empty
                            // text, so the same name from two successful replies is added twice.
                            for (int j = constants[1]; !isAtLeast(j, serverNames.length); ++j) {
                                serverList.addElement(serverNames[j].trim());
                            }

                            // These four calls run only after every entry has been parsed, in this
                            // order: save, messages, session, then the menu screen.
                            AppMidlet.saveData();
                            Messages.showMessages();
                            GameCanvas.initSession();
                            GameCanvas.menuScreen.show();
                            // constants[1] is 0, so this sets stopped to false and the while
                            // condition ends the loop after this pass; it is the only line in the
                            // loop that ends it.
                            stopped = (constants[1] != 0);
                        }
                        catch (Exception ex) {
                            // stopped is left true here, so the loop keeps running and the next
                            // pass, with authenticated false, writes the request line again.
                            authenticated = (constants[1] != 0);
                            // The decoded error text replaces the dialog that was cleared above;
                            // the report lines, server names and arrays already filled by this
                            // pass are left as they are.
                            GameCanvas.showText(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14] }),
                                    StringDecoder.bytesToChars(new byte[] {
                                            (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77],
                                            (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62],
                                            (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76],
                                            (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100],
                                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93],
                                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32],
                                            (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100],
                                            (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26],
                                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70] })));
                        }
                    }
                    else {
                        // When the first line does not match, the next line is shown as the
                        // message; authenticated is false, so the following pass sends the request
                        // line again.
                        GameCanvas.showText(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Reached by socket failures, a null first line, a bad count, an early end of
                    // the block and a failed server-list split; the stack trace is printed before
                    // the flag is reset.
                    ex.printStackTrace();
                    // constants[1] is 0, so authenticated becomes false and the next pass repeats
                    // the request; stopped is not touched, so the loop keeps trying.
                    authenticated = (constants[1] != 0);
                    GameCanvas.showText(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14] }),
                            StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117],
                                    (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89],
                                    (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113],
                                    (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45],
                                    (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51],
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116],
                                    (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62],
                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })));
                }
            }
            catch (Exception ignored) {
                // retried on the next pass
            }
        }
    }

    /**
     * Fills all 124 entries in index order; the byte arrays in runConnectionLoop read entries up
     * to index 117, and each value they use is at most 122 so it fits a byte, while entry 73 holds
     * 6666 for the port.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 55;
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
     * Callers negate it, so !isAtLeast(i, n) is the loop test i < n; with n of 0 or less the loop
     * body never runs.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Takes an int, so callers turn booleans into 1 or 0 first; any value other than 0 counts as
     * set.
     */
    private static boolean isNonZero(int n) {
        return 0 != n;
    }

    /**
     * The negation of isNonZero; in the loop test !isZero(stopped ? 1 : 0) is true exactly when
     * stopped is true.
     */
    private static boolean isZero(int n) {
        return 0 == n;
    }

    /**
     * Resets all three flags and nulls the table and serverList; after this, runConnectionLoop
     * ends at once because stopped is false, and cinitclone must run again before the loop is
     * restarted, since every value in it is read from the table.
     */
    public static void clears() {
        ConnectionWorker3.authenticated = false;
        ConnectionWorker3.helloSent = false;
        ConnectionWorker3.stopped = false;
        ConnectionWorker3.constants = null;
        ConnectionWorker3.serverList = null;
    }
}
