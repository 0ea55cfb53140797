/*
 * Polls a server for session data and loads it into shared game tables. runSession loops, waiting
 * about three seconds per pass, and each pass opens a fresh socket to a host and port built from
 * the constants table. When the pass is not yet accepted it sends MainMenuScreen.requestPayload,
 * then checks the first reply line against an expected decoded string. On a match it reads a
 * header, a counted block of text lines, a footer, a table line and an entry line, fills
 * EntryTable, SessionData.lines and entries, and rebuilds GameCanvas screens; otherwise it shows
 * an error dialog. initConstants must run before any pass, because every string and the port are
 * read from constants, and clears undoes what initStatics builds.
 */
package app.net9;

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
 * Every member is static, so the flags, entries and constants are shared by all callers and
 * threads in the process, and this class has no locking around them.
 */
public final class Connector2 {
    /**
     * Controls runSession's loop, which runs only while this is true; the last step of a
     * successful load assigns it from constants[1].
     */
    public static boolean loaded;
    /**
     * Reset from constants[1] at the start of each connected pass, then set to whether the trimmed
     * first reply line equals the expected decoded string; while it is false after the reset, the
     * request payload is sent.
     */
    public static boolean accepted;
    /**
     * Receives each trimmed item of the entry line after a successful load; initStatics creates it
     * and clears sets it to null, so adding to it after clears fails until initStatics runs again.
     */
    public static ServerList entries;
    /**
     * Set from constants[2], which is 1, once the request payload has been written; while it stays
     * false, each pass first calls GameCanvas.showExitDialog.
     */
    public static boolean pending;
    /**
     * Filled by initConstants with 124 ints; every encoded byte, the port, each loop start and
     * each field index in runSession reads from it, so it must be filled before a pass begins.
     */
    private static int[] constants;

    static {
        Static.regClass(136);
        // Runs when the class loads, so constants and entries exist before any static method here
        // is first used.
        initStatics();
    }

    /**
     * Builds constants first and then a new ServerList for entries; calling it again replaces
     * both, which drops entries gathered earlier, and it is the way to restore state after clears.
     */
    public static void initStatics() {
        initConstants();
        entries = new ServerList();
    }

    public static void startConnection(String todo, String number, MenuItem next, MenuItem onSuccess) {
        new Thread(new SmsSender(number, todo, number, next, onSuccess)).start();
    }

    /**
     * Starts ServerLink3.instance's readerThread; a Thread can be started only once, so a second
     * call throws IllegalThreadStateException.
     */
    public static void startService() {
        ServerLink3.instance.readerThread.start();
    }

    /**
     * Blocks its caller while loaded stays true, doing one connect, read and load pass per loop;
     * if loaded is false on entry the body never runs. Errors in a pass end up in GameCanvas
     * dialogs or are dropped, and the loop goes on until loaded becomes false.
     */
    public static void runSession() {
        // repeats while the flag is set; a fully processed reply clears it
        while (!isZero(loaded ? 1 : 0)) {
            // Catches what escapes the socket block, such as InterruptedException from the sleep
            // or a failure inside the error handling, and drops it so the next pass still runs.
            try {
                // pending stays false until a request is written, so the exit dialog appears on
                // every pass before the first send.
                if (isZero(pending ? 1 : 0)) {
                    GameCanvas.showExitDialog();
                }
                // Waits 3120 ms before every connection attempt, which also spaces out retries
                // after a failure.
                Thread.sleep(3120L);
                // Each encoded string is a byte array read from constants and turned into text by
                // decodePairs; the bytes at even positions all come from constants[1] and only the
                // odd positions vary.
                String hostData = StringCipher.decodePairs(new byte[]{
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]});
                // Key half of the host pair; blowfishDecrypt takes the data and this key and
                // yields the host name.
                String hostKey = StringCipher.decodePairs(new byte[]{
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
                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]});
                // The host depends only on constants, so every pass connects to the same place.
                String host = StringCipher.blowfishDecrypt(hostData, hostKey);
                // The port also comes from the table and stays fixed as long as constants does.
                int port = constants[73];
                // try-with-resources closes the socket at the end of each pass, whether the load
                // succeeds or throws, so no connection lasts past its pass.
                try (Socket socket = SocketFactory.createSocket(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    // constants[2] is 1, so the writer flushes on println and the payload is sent
                    // before the blocking read below.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream input = socket.getInputStream();
                    // Both directions use UTF-8, so the reply and the decoded expected string are
                    // compared as the same characters.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    accepted = constants[1] != 0;
                    // When accepted was reset to false, the payload goes out as one line and
                    // pending is set, which stops the exit dialog on later passes.
                    if (isZero(accepted ? 1 : 0)) {
                        writer.println(MainMenuScreen.requestPayload);
                        pending = constants[2] != 0;
                    }
                    // readLine returns null at end of stream, so a server that closes without
                    // sending a line makes trim throw NullPointerException, and the connection
                    // handler below turns that into an error dialog.
                    String reply = reader.readLine().trim();
                    // The expected line is compared with the trimmed reply, so leading and
                    // trailing spaces from the server are ignored while case and inner text must
                    // match exactly.
                    String expectedData = StringCipher.decodePairs(new byte[]{
                            (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]});
                    String expectedKey = StringCipher.decodePairs(new byte[]{
                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]});
                    // This comparison picks the branch: a match loads the data, and anything else
                    // shows the server's next line as the error.
                    accepted = reply.equals(StringCipher.blowfishDecrypt(expectedData, expectedKey));
                    if (isNonZero(accepted ? 1 : 0)) {
                        // After a match the reply must be a header line, a line count, that many
                        // text lines, a footer, a table line and an entry line, read in that order
                        // with no lookahead.
                        String header = reader.readLine();
                        // A missing or non-numeric count throws NumberFormatException, which
                        // reaches the connection handler and not the load handler, since the load
                        // try starts further down.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the counted lines; nothing shared is changed until the table
                        // has parsed.
                        StringBuffer text = new StringBuffer();
                        // Counts up from constants[1] while below lineCount, so a count no larger
                        // than that start reads no lines and text stays empty.
                        for (int line = constants[1]; !isAtLeast(line, lineCount); line++) {
                            String textLine = reader.readLine();
                            // A stream that ends before lineCount lines have arrived raises
                            // EOFException, which is handled as a connection failure.
                            if (textLine == null) {
                                throw new EOFException();
                            }
                            text.append(textLine);
                            // The separator pair is decoded again on every iteration, but its
                            // value is the same for each line.
                            String separatorData = StringCipher.decodePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]});
                            String separatorKey = StringCipher.decodePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]});
                            // The separator follows every line, the last one too: for lineCount 2
                            // with lines x and y, text becomes x, separator, y, separator.
                            text.append(StringCipher.blowfishDecrypt(separatorData, separatorKey));
                        }
                        // Footer, table and entry lines are read with no null check and passed on
                        // as they are.
                        String footer = reader.readLine();
                        String tableText = reader.readLine();
                        String entriesText = reader.readLine();
                        // The list pair here and the table pair below use the same byte sequences
                        // for data and key, so entries and table rows are split on one shared
                        // delimiter.
                        String listData = StringCipher.decodePairs(new byte[]{
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]});
                        String listKey = StringCipher.decodePairs(new byte[]{
                                (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]});
                        // Entries are split before the load try, so a failure here is reported by
                        // the connection handler.
                        String[] entryParts = TextUtil.split(entriesText, StringCipher.blowfishDecrypt(listData, listKey));
                        // index walks entryParts only after the table has parsed.
                        int index = constants[1];
                        "".length();
                        if (null != null) return;
                        // overlay is cleared before the table parse, so it is null even when the
                        // parse then fails.
                        GameCanvas.overlay = null;
                        // Everything in this try is the load step; any exception in it shows the
                        // load error dialog, and loaded keeps its value so the loop tries again.
                        try {
                            // Same delimiter pair as listData and listKey above.
                            String tableData = StringCipher.decodePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]});
                            String tableKey = StringCipher.decodePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]});
                            String[] tableParts = TextUtil.split(tableText, StringCipher.blowfishDecrypt(tableData, tableKey));
                            // All five EntryTable arrays are replaced, each sized to the row
                            // count, before any row is parsed; if a row throws, it and the rows
                            // after it keep null or zero slots.
                            EntryTable.names = new String[tableParts.length];
                            EntryTable.values = new String[tableParts.length];
                            EntryTable.sizes = new short[tableParts.length];
                            EntryTable.flags = new byte[tableParts.length];
                            EntryTable.indices = new int[tableParts.length];
                            int row = constants[1];
                            "".length();
                            if (4 < "   ".length()) return;
                            // Walks the table rows up from constants[1]; each row is trimmed and
                            // then split on a field delimiter decoded from its own pair.
                            while (!isAtLeast(row, tableParts.length)) {
                                String rowText = tableParts[row].trim();
                                String fieldData = StringCipher.decodePairs(new byte[]{
                                        (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]});
                                String fieldKey = StringCipher.decodePairs(new byte[]{
                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                        (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]});
                                // A row must give at least four fields; for a row a, b, 12, 3,
                                // names, values, sizes and flags get a, b, 12 and 3, and indices
                                // gets the row number.
                                String[] fields = TextUtil.split(rowText, StringCipher.blowfishDecrypt(fieldData, fieldKey));
                                // constants[2], constants[4] and constants[5] are 1, 2 and 3, so
                                // the four fields are read in order; fewer than four throws
                                // ArrayIndexOutOfBoundsException and fails the load.
                                EntryTable.names[row] = fields[constants[1]];
                                EntryTable.values[row] = fields[constants[2]];
                                // parseShort and parseByte throw NumberFormatException for values
                                // outside -32768..32767 and -128..127, which fails the whole load.
                                EntryTable.sizes[row] = Short.parseShort(fields[constants[4]]);
                                EntryTable.flags[row] = Byte.parseByte(fields[constants[5]]);
                                // indices starts as the identity mapping, with each slot holding
                                // its own row number.
                                EntryTable.indices[row] = row;
                                row++;
                                "".length();
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            SessionData.lines.addElement(header);
                            // Three elements are stored per successful load, in the order header,
                            // joined text, footer.
                            SessionData.lines.addElement(text.toString());
                            SessionData.lines.addElement(footer);

                            // Each entry is trimmed before it is added; entries is not emptied
                            // here, so every successful pass adds its items after the earlier
                            // ones.
                            while (!isAtLeast(index, entryParts.length)) {
                                entries.addElement(entryParts[index].trim());
                                index++;
                                "".length();
                            }

                            // Saving and the screen rebuild run only after the table and the
                            // entries are both in place, in this order: save the list, print the
                            // stored strings, rebuild the screens, refresh the battle screen.
                            EntryTable.saveList();
                            RecordStorage.printDecodedStrings();
                            GameCanvas.initScreens();
                            GameCanvas.battleScreen.refresh();
                            // The last step of a load: loaded is assigned from constants[1], and
                            // that value decides whether runSession makes another pass.
                            loaded = constants[1] != 0;
                        } catch (Exception loadFailure) {
                            // A load failure shows a fixed decoded message, and the caught
                            // exception is not printed.
                            String loadErrorData = StringCipher.decodePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]});
                            String loadErrorKey = StringCipher.decodePairs(new byte[]{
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
                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]});
                            GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(loadErrorData, loadErrorKey));
                        }
                    } else {
                        // On a reply mismatch the server's next line becomes the error text, and a
                        // null from readLine is passed to showErrorDialog as it is.
                        GameCanvas.showErrorDialog(reader.readLine());
                    }
                } catch (Exception e) {
                    // The stack trace goes to standard error before the fixed connection error
                    // dialog is shown.
                    e.printStackTrace();
                    // This message covers socket, handshake and header-block failures, including
                    // NumberFormatException and EOFException from the reads above.
                    String connectErrorData = StringCipher.decodePairs(new byte[]{
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]});
                    String connectErrorKey = StringCipher.decodePairs(new byte[]{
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
                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]});
                    GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(connectErrorData, connectErrorKey));
                }
            } catch (Exception ignored) {
            }
        }
    }

    // value table for the encoded strings, the array indices and the port
    private static void initConstants() {
        // Each slot is computed from integer literals with shifts, XOR and arithmetic, so the
        // table comes out the same on every call.
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        constants[1] = ((0x5e ^ 0x57) << 3 ^ (2 ^ 0x47)) & ((0x10 ^ 0x1d) << 3 ^ (0xa1 ^ 0xc4) ^ -1);
        // Used as the true value for autoflush and pending, and as field index 1.
        constants[2] = 1;
        // In Java, + and - bind tighter than <<, and << tighter than ^, so this line adds first,
        // then shifts, then XORs; for example 1 << 1 ^ 2 is (1 << 1) ^ 2.
        constants[3] = 18 + 46 - 45 + 152 ^ (0xb1 ^ 0x96) << (1 << 1);
        // constants[4] and constants[5] are field indices 2 and 3 for sizes and flags.
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = ((0x2c ^ 0x6f) << 1 ^ 117 + 121 - 210 + 131) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0x4a ^ 0x4f;
        constants[9] = 3 << 1;
        constants[10] = 0x9c ^ 0x9b;
        constants[11] = (0x45 ^ 0x76) << 1;
        constants[12] = 1 << 3;
        constants[13] = 2 ^ 0xb;
        constants[14] = ((0x46 ^ 3) << 1 ^ 18 + 121 - 96 + 104) << (1 << 1);
        constants[15] = ((0x6f ^ 0x62) << 1 ^ (0x64 ^ 0x7b)) << 1;
        constants[16] = 112 + 92 - 86 + 11 ^ (0xd9 ^ 0x9c) << 1;
        constants[17] = (0xc8 ^ 0xc3) << 3 ^ (0xf2 ^ 0x99);
        constants[18] = 3 << (1 << 1);
        constants[19] = (0x6e ^ 0x2f) << 1 ^ 69 + 4 - -23 + 47;
        constants[20] = (0x73 ^ 6 ^ (0xf6 ^ 0xc1) << 1) << 1;
        constants[21] = (0xc3 ^ 0xc4) << 1;
        constants[22] = 12 + 182 - 192 + 183 ^ (0x4d ^ 0x16) << 1;
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 0x41 ^ 0x72 ^ 3 << (0x48 ^ 0x4d);
        constants[25] = 0xef ^ 0xa6;
        constants[26] = (0xdf ^ 0xc2) << 1 ^ (0xc5 ^ 0xb4);
        constants[27] = 0xee ^ 0x99;
        constants[28] = (0x58 ^ 0x5d) << (1 << (1 << 1));
        constants[29] = (0x88 ^ 0xbf) << 1;
        constants[30] = (46 + 51 - -19 + 71 ^ (0x7b ^ 0x3c) << 1) << 1;
        constants[31] = 0x12 ^ 3;
        constants[32] = (1 << (1 << 1) ^ (0x53 ^ 0x42)) << (1 << 1);
        constants[33] = (0x47 ^ 0x4e) << 1;
        constants[34] = 0x92 ^ 0x81;
        constants[35] = 123 + 156 - 58 + 28 ^ (0x73 ^ 0x2c) << 1;
        constants[36] = (0xb3 ^ 0xb6) << (1 << 1);
        constants[37] = 0x78 ^ 0x15 ^ (0xc9 ^ 0xc6) << 3;
        constants[38] = ((0x2c ^ 0x1f) << (1 << 1) ^ 54 + 52 - -58 + 35) << 1;
        constants[39] = 0xd ^ 0x1a;
        constants[40] = 3 << 3;
        constants[41] = (0x18 ^ 0x3d) << (1 << 1) ^ 32 + 130 - 77 + 56;
        constants[42] = (0x6a ^ 0x71) << (1 << 1);
        constants[43] = (0x21 ^ 0x2c) << 1;
        constants[44] = (0xab ^ 0x9c) << 1 ^ (0x7f ^ 0xa);
        constants[45] = ((0x53 ^ 0x54) << (1 << 1) ^ 1) << (1 << 1);
        constants[46] = (0x33 ^ 0x38 ^ 3 << (1 << 1)) << (1 << 1);
        constants[47] = 0xe ^ 0x29 ^ (0xa0 ^ 0xbd) << 1;
        constants[48] = 177 + 54 - 41 + 27 ^ (0x61 ^ 0x4c) << (1 << 1);
        constants[49] = (0x22 ^ 0x2d) << 1;
        constants[50] = 0x49 ^ 0x56;
        constants[51] = (0x1e ^ 0x13) << (1 << 1);
        constants[52] = 1 << (0xb4 ^ 0xb1);
        constants[53] = 0xa4 ^ 0x85;
        constants[54] = (160 + 94 - 165 + 90 ^ (0xdc ^ 0x8d) << 1) << 1;
        constants[55] = 0x64 ^ 0x45 ^ 1 << 1;
        constants[56] = (0x4d ^ 0x3a) << 1 ^ 75 + 67 - 67 + 54;
        constants[57] = (0x4a ^ 0x43) << (1 << 1);
        constants[58] = 0xc ^ 0x29;
        constants[59] = 0xe2 ^ 0xa9 ^ 1 << (0x19 ^ 0x1c);
        constants[60] = (0x89 ^ 0x9a) << 1;
        constants[61] = 0xbe ^ 0x99;
        constants[62] = 0x6d ^ 0x7a ^ (0x79 ^ 0x7e) << (1 << (1 << 1));
        constants[63] = (101 + 69 - -1 + 0 ^ (0xc4 ^ 0x93) << 1) << 3;
        constants[64] = 0x5c ^ 0x75;
        constants[65] = (0x3c ^ 0x3b) << 3;
        constants[66] = (0x77 ^ 0 ^ (0x86 ^ 0xb7) << 1) << 1;
        constants[67] = (0x2e ^ 0x73) << 1 ^ 10 + 48 - 9 + 96;
        constants[68] = ((0x76 ^ 0x57) << 1 ^ (0xec ^ 0xa5)) << (1 << 1);
        constants[69] = (0x87 ^ 0x88) << 1 ^ (0xe ^ 0x3d);
        constants[70] = 1 << (3 << 1) ^ (0x1f ^ 0x62);
        constants[71] = (1 << (0x5f ^ 0x5a) ^ (0x89 ^ 0xbe)) << 1;
        constants[72] = 0x18 ^ 0x37;
        // The port: the sum is computed before the shift, so it is added up first and then
        // doubled.
        constants[73] = 150 + 1654 - -254 + 1275 << 1;
        constants[74] = ((0xaf ^ 0xba) << 3 ^ 32 + 121 - 118 + 118) << 1;
        constants[75] = (0 ^ 9) << 3;
        constants[76] = 0x6d ^ 0x1e;
        constants[77] = (0xb4 ^ 0x8d) << 1 ^ (0xb4 ^ 0x8b);
        constants[78] = 226 + 73 - 157 + 111 ^ (0xaf ^ 0xbe) << 3;
        constants[79] = (0x20 ^ 0xd) << 1;
        constants[80] = 0x57 ^ 6;
        constants[81] = (0x3c ^ 0x23) << (1 << 1) ^ (8 ^ 0x3b);
        constants[82] = (0x4b ^ 0x6a) << (1 << 1) ^ 149 + 163 - 183 + 52;
        constants[83] = 0x31 ^ 0x50;
        constants[84] = 0x57 ^ 0x12 ^ (0x92 ^ 0x8d) << (1 << 1);
        constants[85] = ((0xc2 ^ 0x87) << 1 ^ 92 + 23 - 54 + 74) << 3;
        constants[86] = (130 + 4 - -92 + 11 ^ (0x4e ^ 0x2d) << 1) << 1;
        constants[87] = 0xfc ^ 0x85;
        constants[88] = (0x53 ^ 0x74) << 1;
        constants[89] = 0xe8 ^ 0xbd;
        constants[90] = 0xf ^ 0x3a;
        constants[91] = 0xfc ^ 0x9f;
        constants[92] = (0xcb ^ 0xb6 ^ (0x21 ^ 0x30) << (1 << 1)) << 1;
        constants[93] = (0x29 ^ 0x1e) << 1 ^ (0xc8 ^ 0xc3);
        constants[94] = 0xd0 ^ 0x93;
        constants[95] = (0x6b ^ 0x78) << 1 ^ (0xc ^ 0x5b);
        constants[96] = (0x42 ^ 0x6f) << 1 ^ (0x57 ^ 0x4c);
        constants[97] = (0x10 ^ 0x1f) << 3;
        constants[98] = ((0x8c ^ 0x95) << (1 << 1) ^ (0x27 ^ 0x48)) << 3;
        constants[99] = 0xc1 ^ 0xa8;
        constants[100] = (0x11 ^ 0x16) << 1 ^ (0x2e ^ 0x79);
        constants[101] = 0xf ^ 0x58;
        constants[102] = (0x89 ^ 0xb4) << 1;
        constants[103] = (0x33 ^ 0x12) << 1;
        constants[104] = (1 << 1 ^ (0x8a ^ 0xb3)) << 1;
        constants[105] = (0x30 ^ 0x2d) << 1;
        constants[106] = (0x3a ^ 0x29) << (1 << 1) ^ (0x12 ^ 0x65);
        constants[107] = (0x1c ^ 0x13) << (1 << 1);
        constants[108] = (0xa2 ^ 0xbd) << 1;
        constants[109] = 0x26 ^ 0x6b ^ (0x51 ^ 0x68) << 1;
        constants[110] = 1 << (3 << 1);
        constants[111] = (147 + 160 - 231 + 95 ^ (0x7a ^ 0x27) << 1) << (1 << 1);
        constants[112] = 0x26 ^ 0x63;
        constants[113] = (0x16 ^ 0x19 ^ (0x98 ^ 0x93) << (1 << 1)) << 1;
        constants[114] = (47 + 5 - -68 + 19 ^ (0xe4 ^ 0xb3) << 1) << 1;
        constants[115] = (0x2b ^ 0x38) << (1 << 1);
        constants[116] = ((0xb9 ^ 0xbc) << 1 ^ (0x40 ^ 0x63)) << 1;
        constants[117] = ((0x27 ^ 0x70) << 1 ^ 23 + 79 - -55 + 12) << (1 << (1 << 1));
        constants[118] = 0x79 ^ 0x22;
        constants[119] = (0xa1 ^ 0xb6) << (1 << 1);
        constants[120] = 0x19 ^ 0x44;
        constants[121] = (0x5b ^ 0x5c ^ (0xa9 ^ 0xac) << 3) << 1;
        constants[122] = 0x37 ^ 0x68;
        constants[123] = 3 << (0x2e ^ 0x2b);
    }

    /**
     * Loop bound test; the loops use it negated, so they run while value is below limit.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Flags are turned into 1 or 0 before this test.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Paired with isNonZero; the loop and the pending check pass flags converted to 1 or 0.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets the flags to false and drops entries and constants; after this a pass cannot decode
     * anything until initStatics rebuilds the table and the list.
     */
    public static void clears() {
        loaded = false;
        accepted = false;
        entries = null;
        pending = false;
        constants = null;
    }
}
