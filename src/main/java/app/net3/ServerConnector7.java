/*
 * Runs a connect-and-retry loop that fetches startup data from a server and installs it into the
 * application's static state. It also keeps a slot-keyed registry of ServerConnector6 objects. The
 * static initializer calls cinitclone, which fills the constants table before runLoop or any other
 * method reads it. Each pass of runLoop opens a fresh socket, sends a handshake token and checks
 * the reply line. On a match it reads a header, a counted block of text lines, a footer, an item
 * table and an item list. It copies these into AppMain, LobbyScreen and the shared items list,
 * then starts the game controller and sets finished so the loop ends.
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
 * All members are static, so the registry, flags and item list are shared process-wide and live
 * until clears resets them.
 */
public final class ServerConnector7 {
    /**
     * Maps a connector's slot, boxed as a Short, to the connector; register and lookup must box
     * the same way for keys to match.
     */
    private static ServerPoller3 registry;
    /**
     * Loop guard for runLoop; set only after a pass has loaded and installed everything, and reset
     * by clears.
     */
    public static boolean finished;
    /**
     * Set by runLoop for each connection; it ends up true only when the trimmed reply equals the
     * expected string.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries of the server's item list; entries are appended, never removed,
     * while the loop runs.
     */
    public static ServerList items;
    /**
     * Becomes true once a handshake token has been written; from then on each loop pass refreshes
     * MainCanvas before sleeping.
     */
    public static boolean helloSent;
    /**
     * Integer table used for every number in runLoop: loop bounds, flag values, field indexes, the
     * port and the bytes of every encoded string.
     */
    private static int[] constants;

    static {
        // Registers the class with the number 96 before any state exists, then builds the state
        // through the same method that can be called again after clears.
        Static.regClass(96);
        cinitclone();
    }

    /**
     * Rebuilds the static state in order; the constants table comes first, since the other members
     * and runLoop read it.
     */
    public static void cinitclone() {
        initConstants();
        registry = new ServerPoller3();
        items = new ServerList();
    }

    /**
     * The connector's slot is boxed as a Short key, so a later register with the same slot goes to
     * the registry's store under an equal key.
     */
    public static void register(ServerConnector6 connector) {
        registry.store(new Short(connector.slot), connector);
    }

    /**
     * Returns whatever the registry holds for the slot, cast to ServerConnector6; the cast throws
     * ClassCastException if anything else was stored under that key.
     */
    public static ServerConnector6 lookup(short slot) {
        return (ServerConnector6) registry.lookup(new Short(slot));
    }

    /**
     * Blocks the calling thread until one pass succeeds, waiting 3120 ms before every connection
     * attempt, including the first. Any failure of a pass, whether network, parse or decode, is
     * caught and the loop simply tries again.
     */
    public static void runLoop() {
        while (!finished) {
            try {
                // After the first token has been sent, the canvas is refreshed once per pass,
                // before the wait.
                if (helloSent) {
                    MainCanvas.refresh();
                }

                // An interrupt here throws InterruptedException, which only the outermost catch
                // sees; that catch continues the loop, so interrupting does not stop it.
                Thread.sleep(3120L);
                // Each decoded string is built as a key array plus a value array passed to
                // StringCodec.decode. Both are assembled byte by byte from constants, so a change
                // to any referenced constant changes the decoded text.
                String hostKey = StringCodec.fromBytes(new byte[]{
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]});
                String host = StringCodec.decode(hostKey, StringCodec.fromBytes(new byte[]{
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
                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]}));
                // The port comes from constants[73], which initConstants sets to 6666.
                int port = constants[73];

                try {
                    // The try-with-resources closes the socket at the end of every pass, whether
                    // the pass succeeds or fails.
                    try (Socket socket = SocketConnector.create(host, port)) {
                        OutputStream output = socket.getOutputStream();
                        // The second argument works out to true, so the PrintWriter flushes on
                        // each println and the token reaches the server before the blocking
                        // readLine below.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream input = socket.getInputStream();
                        // Reader and writer both use UTF-8, so the token and every reply line are
                        // encoded the same way on both sides.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                        // The token is sent while authenticated is false.
                        // Each pass opens a new connection, which gets the handshake again.
                        authenticated = constants[1] != 0;
                        // authenticated was just set from constants[1], which is 0, so this branch
                        // runs on every pass.
                        if (!authenticated) {
                            writer.println(GameMenuScreen.handshakeToken);
                            // constants[2] is 1, so this sets helloSent to true, and from the next
                            // pass on the loop refreshes the canvas.
                            helloSent = constants[2] != 0;
                        }

                        // If the server closes the stream, readLine returns null and trim throws
                        // NullPointerException; the outer catch then logs the exception and shows
                        // the failure message.
                        String reply = reader.readLine().trim();
                        String replyKey = StringCodec.fromBytes(new byte[]{
                                (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                                (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]});
                        String expected = StringCodec.decode(replyKey, StringCodec.fromBytes(new byte[]{
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                                (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                                (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]}));
                        // The reply must match the expected string exactly after trimming. Any
                        // other line leaves authenticated false.
                        authenticated = reply.equals(expected);
                        // On a mismatch the else branch shows the server's next line as the
                        // message. The loop keeps going, because finished stays false.
                        if (authenticated) {
                            // Reply layout after a match, in order: header line, line count, that
                            // many text lines, footer, item table line, item list line.
                            String header = reader.readLine();
                            // A non-numeric count throws NumberFormatException, which lands in the
                            // outer catch like a network error.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Accumulates the counted text lines with a separator after each one;
                            // it is added to LobbyScreen as a single entry.
                            StringBuffer text = new StringBuffer();

                            // Runs from 0 up to lineCount; a count of zero or less reads no lines
                            // and leaves text empty.
                            for (int line = constants[1]; line < lineCount; ++line) {
                                String textLine = reader.readLine();
                                // An early end of stream stops the loop short, keeping the lines
                                // read so far; the footer reads below then also get null.
                                if (textLine == null) {
                                    break;
                                }

                                text.append(textLine);
                                String separatorKey = StringCodec.fromBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                        (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]});
                                String separator = StringCodec.decode(separatorKey, StringCodec.fromBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]}));
                                // The separator is appended after every line, including the last.
                                // For example, a count of 2 yields line1, separator, line2,
                                // separator.
                                text.append(separator);
                            }

                            String footer = reader.readLine();
                            String itemTable = reader.readLine();
                            // The list line is read here and split next, before the inner try; a
                            // null list line fails outside that try and so goes to the outer
                            // catch.
                            String itemList = reader.readLine();
                            String delimiterKey = StringCodec.fromBytes(new byte[]{
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]});
                            String delimiter = StringCodec.decode(delimiterKey, StringCodec.fromBytes(new byte[]{
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]}));
                            // The item list is split with the delimiter decoded above; each piece
                            // is trimmed later, when it is appended to items.
                            String[] listed = TextSplitter.split(itemList, delimiter);

                            // The dialog is cleared before the table is parsed, so it stays
                            // cleared even if parsing then fails and an error message is shown.
                            MainCanvas.dialog = null;

                            // Failures from here on show a different message from network
                            // failures. They still leave finished false, so the loop retries.
                            try {
                                String rowDelimiterKey = StringCodec.fromBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]});
                                // The key and value bytes here are the same as those for the list
                                // delimiter above. Rows of the table and entries of the list are
                                // therefore split on the same text.
                                String rowDelimiter = StringCodec.decode(rowDelimiterKey, StringCodec.fromBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]}));
                                String[] rows = TextSplitter.split(itemTable, rowDelimiter);
                                // The five AppMain arrays are replaced by new ones sized to the
                                // row count. A failed pass leaves them partly filled until the
                                // next pass replaces them again.
                                AppMain.itemNames = new String[rows.length];
                                AppMain.itemValues = new String[rows.length];
                                AppMain.itemCodes = new short[rows.length];
                                AppMain.itemKinds = new byte[rows.length];
                                AppMain.itemIds = new int[rows.length];

                                // each row holds name, value, code and kind
                                for (int row = constants[1]; row < rows.length; ++row) {
                                    // Rows are trimmed before splitting, so whitespace around a
                                    // row does not reach the name or the kind field.
                                    String entry = rows[row].trim();
                                    String fieldKey = StringCodec.fromBytes(new byte[]{
                                            (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]});
                                    String fieldDelimiter = StringCodec.decode(fieldKey, StringCodec.fromBytes(new byte[]{
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]}));
                                    // A row that splits into fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, which the inner catch below
                                    // handles.
                                    String[] fields = TextSplitter.split(entry, fieldDelimiter);
                                    // The field indexes come from constants[1], [2], [4] and [5],
                                    // which are 0, 1, 2 and 3, so the first four fields are used
                                    // in order.
                                    AppMain.itemNames[row] = fields[constants[1]];
                                    AppMain.itemValues[row] = fields[constants[2]];
                                    // The code and kind fields must parse as short and byte; for
                                    // example "300" fails Byte.parseByte and triggers the inner
                                    // catch.
                                    AppMain.itemCodes[row] = Short.parseShort(fields[constants[4]]);
                                    AppMain.itemKinds[row] = Byte.parseByte(fields[constants[5]]);
                                    // Each item's id is its row position, so ids run 0, 1, 2 and
                                    // so on in table order.
                                    AppMain.itemIds[row] = row;
                                }

                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                LobbyScreen.entries.addElement(header);
                                // The three lobby entries go in as header, joined text, then
                                // footer; consumers of LobbyScreen.entries see them in that order.
                                LobbyScreen.entries.addElement(text.toString());
                                LobbyScreen.entries.addElement(footer);

                                // Item list entries are appended after any already in items, so
                                // items from other sources are kept ahead of these.
                                for (int index = constants[1]; index < listed.length; ++index) {
                                    items.addElement(listed[index].trim());
                                }

                                // Saving comes after all AppMain arrays and items are filled, so
                                // it sees the complete table.
                                AppMain.saveItems();
                                MessageReporter.reportMessages();
                                MainCanvas.initScreens();
                                // Screens are initialized before the game controller starts, and
                                // both come after the saved data is in place.
                                MainCanvas.gameController.start6();
                                // constants[2] is 1, so this assigns true.
                                finished = constants[2] != 0;
                            } catch (Exception e) {
                                String errorKey = StringCodec.fromBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]});
                                String error = StringCodec.decode(errorKey, StringCodec.fromBytes(new byte[]{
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
                                        (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]}));
                                // The error text is decoded only when needed and shown in place of
                                // the lobby; nothing from this pass is added to the lobby or
                                // items.
                                MainCanvas.showMessage(error);
                            }
                        } else {
                            // The line after a rejected reply is taken as the server's message; a
                            // null here is passed to showMessage unchanged.
                            MainCanvas.showMessage(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Connection, read and count errors are printed and then reported through the
                    // decoded failure message, after which the loop continues.
                    e.printStackTrace();

                    String failureKey = StringCodec.fromBytes(new byte[]{
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]});
                    String failure = StringCodec.decode(failureKey, StringCodec.fromBytes(new byte[]{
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
                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]}));
                    MainCanvas.showMessage(failure);
                }
            } catch (Exception e) {
                // try again on the next round
                continue;
            }
        }

    }

    /**
     * Fills a fixed table of 124 entries. runLoop indexes it directly, so adding, removing or
     * reordering entries changes the decoded strings, flags and port.
     */
    private static void initConstants() {
        constants = new int[124];
        // Entry 0 is set but not read by any code in this class.
        constants[0] = 16;
        // Entries 1 and 2 hold 0 and 1; runLoop uses them as loop start values, as the first two
        // field indexes, and through != 0 as false and true.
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
        // The only value above byte range; it is used only as the port number, never cast to a
        // byte.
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
     * Resets every static member to null or false, including the constants table. cinitclone must
     * run again before register, lookup or a useful runLoop pass.
     */
    public static void clears() {
        // With the registry null, register and lookup throw NullPointerException.
        registry = null;
        // finished goes back to false, so a runLoop started later keeps looping until a pass
        // succeeds.
        finished = false;
        authenticated = false;
        items = null;
        helloSent = false;
        // Without the table, each runLoop pass throws after its wait; the outermost catch swallows
        // the exception and the loop keeps sleeping and retrying.
        constants = null;
    }
}
