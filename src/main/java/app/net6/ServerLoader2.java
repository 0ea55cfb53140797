/*
 * Connects to a server in a retry loop, sends a client id, checks the first reply line against an
 * expected string, and on a match reads a fixed series of lines: a message head, a counted body, a
 * tail, an item table and an entry list. The item table is split into rows and fields that fill
 * the parallel item arrays on MainApp. The three message parts go to GameScreen3.messages, and the
 * list parts are appended to the shared entries listing. Each fixed string the loop uses is built
 * at run time by StringDecoder from the integer table that initConstants fills during class
 * initialization. Static flags carry the state: loading keeps the loop alive until a round
 * succeeds, handshakeSent stops the exit prompt, and clears resets all of it.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerLoader2 {
    /**
     * Instance fields set only by the constructors; runLoop and the other static members never
     * read them.
     */
    public int firstValue;
    public int secondValue;
    public int thirdValue;
    /**
     * Loop condition for runLoop. Nothing here sets it true, so a caller must set it before
     * runLoop does anything; only a fully successful round sets it false.
     */
    public static boolean loading;
    /**
     * Written twice per connection: first before the id is sent, then with the result of comparing
     * the reply to the expected string.
     */
    public static boolean authenticated;
    /**
     * Listing that receives each trimmed list part from a successful round; cinitclone replaces it
     * and clears sets it to null.
     */
    public static ServerListing entries;
    /**
     * Set once the client id has been written, which stops runLoop from calling
     * GameScreen.showExit on later passes; only clears resets it.
     */
    public static boolean handshakeSent;
    // Number table filled by initConstants()
    private static int[] constants;

    static {
        // Runs during class initialization before the table exists, so it must not rely on
        // constants.
        Static.regClass(27);
        // The table has to be built here, before any static method runs, because every string and
        // index in runLoop is read from it.
        cinitclone();
    }

    /**
     * Builds the table first and then a new empty listing. Call it again after clears, which nulls
     * both; otherwise runLoop fails on the null table at every pass.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ServerListing();
    }

    /**
     * Stores the first three arguments; the other two fields keep their defaults when the
     * two-argument form is used.
     */
    public ServerLoader2(int i, int j, int k, int l) {
        this.firstValue = i;
        this.secondValue = j;
        this.thirdValue = k;
    }

    public ServerLoader2(int i, int j) {
        this.firstValue = i;
        this.secondValue = j;
    }

    /**
     * Each pass waits, opens a new connection, performs the handshake and, on a match, reads and
     * applies a full data set. Nested catches decide which warning is shown, and none of them stop
     * the loop. The loop ends only when loading becomes false, either from the success path below
     * or from another thread.
     */
    public static void runLoop() {
        // Polls the server until the lists have been received
        while (loading) {
            try {
                // Shown on every pass until the first id has been sent; after that, handshakeSent
                // keeps it quiet for good.
                if (!handshakeSent) {
                    GameScreen.showExit();
                }
                // The wait comes before the connect, so even the first attempt is delayed by 3120
                // ms, and every retry after a failure is spaced the same way.
                Thread.sleep(3120L);
                // In each byte array passed to decodePairs, every other element is the same table
                // entry, constants[1]. The pair array and the key array are decoded separately and
                // then combined by decode.
                String hostPart = StringDecoder.decodePairs(new byte[]{
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]});
                String hostKey = StringDecoder.decodePairs(new byte[]{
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
                String host = StringDecoder.decode(hostPart, hostKey);
                // The port is taken straight from the table, not from the decoded strings.
                int port = constants[73];
                // try-with-resources closes the socket at the end of each pass, including on
                // continue and on exceptions, so every pass starts a fresh connection.
                try (Socket connection = SocketFactory.open(host, port)) {
                    // The autoflush flag is constants[2] != 0, which is true because constants[2]
                    // is " ".length(). Without the flush, the id from println would stay buffered
                    // and the readLine below could wait forever.
                    PrintWriter output = new PrintWriter(new OutputStreamWriter(connection.getOutputStream(), StandardCharsets.UTF_8), constants[2] != 0);
                    // Both directions use UTF-8, so the server must encode its lines the same way.
                    BufferedReader input = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
                    // The id is sent only while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[1] != 0;
                    // constants[1] evaluates to zero (see initConstants), so authenticated is
                    // false here on every pass and the id is always written.
                    if (!authenticated) {
                        output.println(Protocol.clientId);
                        handshakeSent = constants[2] != 0;
                    }
                    // readLine returns null when the server closes first. trim then throws a
                    // NullPointerException, which the outer catch turns into the failure warning.
                    String reply = input.readLine().trim();
                    String expectedPart = StringDecoder.decodePairs(new byte[]{
                            (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]});
                    String expectedKey = StringDecoder.decodePairs(new byte[]{
                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]});
                    String expected = StringDecoder.decode(expectedPart, expectedKey);
                    // Exact, case-sensitive comparison with the trimmed reply; only leading and
                    // trailing whitespace is forgiven.
                    authenticated = reply.equals(expected);
                    if (!authenticated) {
                        // On a mismatch, the server's next line becomes the warning text. continue
                        // closes this socket, and the next pass waits and sends the id again.
                        GameScreen.showWarning(input.readLine());
                        continue;
                    }
                    String messageHead = input.readLine();
                    // A non-numeric or missing count throws here and goes to the outer catch. A
                    // count of zero or less leaves the body empty.
                    int lineCount = Integer.parseInt(input.readLine());
                    StringBuffer body = new StringBuffer();
                    // Appends each body line followed by the decoded suffix. For a count of 3 the
                    // body is line1, suffix, line2, suffix, line3, suffix, so the last line gets
                    // one as well.
                    for (int i1 = constants[1]; i1 < lineCount; ++i1) {
                        body.append(input.readLine());
                        // The suffix is rebuilt on every iteration from the same table entries, so
                        // each appended suffix is identical.
                        String suffixPart = StringDecoder.decodePairs(new byte[]{
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]});
                        String suffixKey = StringDecoder.decodePairs(new byte[]{
                                (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]});
                        String suffix = StringDecoder.decode(suffixPart, suffixKey);
                        body.append(suffix);
                    }
                    // These three reads must keep this order to match the server: tail, item
                    // table, list.
                    String messageTail = input.readLine();
                    String itemData = input.readLine();
                    String listData = input.readLine();
                    String delimiterPart = StringDecoder.decodePairs(new byte[]{
                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]});
                    String delimiterKey = StringDecoder.decodePairs(new byte[]{
                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                            (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                            (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]});
                    String delimiter = StringDecoder.decode(delimiterPart, delimiterKey);
                    // The list is split outside the inner try, so a failure here shows the outer
                    // failure warning rather than the item warning.
                    String[] listParts = CommandRunner.split(listData, delimiter);
                    // Cleared before the item table is parsed, and it stays cleared even if the
                    // parsing below fails.
                    GameScreen.pendingDialog = null;
                    try {
                        // Built from the same entries as delimiter above, so the item rows and the
                        // list are split on the same separator.
                        String itemDelimiterPart = StringDecoder.decodePairs(new byte[]{
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]});
                        String itemDelimiterKey = StringDecoder.decodePairs(new byte[]{
                                (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]});
                        String itemDelimiter = StringDecoder.decode(itemDelimiterPart, itemDelimiterKey);
                        String[] items = CommandRunner.split(itemData, itemDelimiter);
                        // All five arrays are replaced with new ones sized to the row count before
                        // any row is parsed. A failure part way leaves rows from that point on at
                        // null or zero.
                        MainApp.itemNames = new String[items.length];
                        MainApp.itemValues = new String[items.length];
                        MainApp.itemCodes = new short[items.length];
                        MainApp.itemLevels = new byte[items.length];
                        MainApp.itemIndexes = new int[items.length];
                        for (int i3 = constants[1]; i3 < items.length; ++i3) {
                            // Each row is trimmed before it is split into fields, so spaces around
                            // a row do not reach the first or last field.
                            String item = items[i3].trim();
                            String fieldDelimiterPart = StringDecoder.decodePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]});
                            String fieldDelimiterKey = StringDecoder.decodePairs(new byte[]{
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                    (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]});
                            String fieldDelimiter = StringDecoder.decode(fieldDelimiterPart, fieldDelimiterKey);
                            // The field separator differs from the row separator because its pair
                            // and key arrays use different entries.
                            String[] fields = CommandRunner.split(item, fieldDelimiter);
                            // Fields are read by index: constants[1], [2], [4] and [5] are 0, 1, 2
                            // and 3, so the first four fields are used in order and any extra
                            // field is ignored. A row with fewer than four fields throws
                            // ArrayIndexOutOfBoundsException, which the inner catch reports.
                            MainApp.itemNames[i3] = fields[constants[1]];
                            MainApp.itemValues[i3] = fields[constants[2]];
                            // parseShort accepts only -32768 to 32767 and parseByte only -128 to
                            // 127. A value outside these ranges throws NumberFormatException into
                            // the inner catch.
                            MainApp.itemCodes[i3] = Short.parseShort(fields[constants[4]]);
                            MainApp.itemLevels[i3] = Byte.parseByte(fields[constants[5]]);
                            // Each row records its own position in the table, so itemIndexes
                            // starts as 0, 1, 2 and so on.
                            MainApp.itemIndexes[i3] = i3;
                        }
                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Each round that gets this far adds three messages in this order: head,
                        // joined body, tail.
                        GameScreen3.messages.addElement(messageHead);
                        GameScreen3.messages.addElement(body.toString());
                        GameScreen3.messages.addElement(messageTail);

                        // Each list part is trimmed before it is stored, so "  a " is added as
                        // "a".
                        for (int i2 = constants[1]; i2 < listParts.length; ++i2) {
                            // Entries are appended, not replaced. Nothing here clears the list.
                            entries.addElement(listParts[i2].trim());
                        }

                        // These calls run only after the item arrays, messages and entries have
                        // been filled, so each one sees this round's data.
                        MainApp.saveItems();
                        GlobalState.printDecodedStrings();
                        GameScreen.initScreens();
                        GameScreen.overlay.refresh();
                        // Set to false only here, after every step of the round has completed, so
                        // the while condition ends the loop after this pass.
                        loading = constants[1] != 0;
                    } catch (Exception e) {
                        String errorPart = StringDecoder.decodePairs(new byte[]{
                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]});
                        String errorKey = StringDecoder.decodePairs(new byte[]{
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
                        // Reached for any failure while parsing the items or applying the round.
                        // The socket is then closed, loading stays true, and the loop retries
                        // after the next wait.
                        GameScreen.showWarning(StringDecoder.decode(errorPart, errorKey));
                    }
                } catch (Exception e) {
                    // Catches connection failures, a missing or malformed header line, a bad line
                    // count and list-splitting errors. It prints the trace first and then shows
                    // the decoded failure warning.
                    e.printStackTrace();
                    String failurePart = StringDecoder.decodePairs(new byte[]{
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]});
                    String failureKey = StringDecoder.decodePairs(new byte[]{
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
                    GameScreen.showWarning(StringDecoder.decode(failurePart, failureKey));
                }
            } catch (Exception e) {
                // Catches anything thrown before the socket opens or from within the catches
                // above, such as an interrupted sleep. Because sleep clears the interrupt flag
                // when it throws, an interrupt does not stop the loop; only loading does.
                continue;
            }
        }
    }

    /**
     * Fills a fixed table of 124 ints using only integer arithmetic on literals and string
     * lengths. In these expressions " ".length() is 1 and "   ".length() is 3. Java precedence
     * applies: + and - bind tighter than << and >>, which bind tighter than &, which binds tighter
     * than ^. So "a << b ^ c + d" means (a << b) ^ (c + d). runLoop reads the table by index only.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Worked through: 6 ^ 0x1b is 0x1d and 0xad ^ 0xb0 is also 0x1d, so the result is 0x1d &
        // ~0x1d, which is 0. runLoop uses this entry as the loop start and as false.
        constants[1] = (6 ^ 0x1b) & ~(0xad ^ 0xb0);
        // Evaluates to 1. runLoop uses it as true for autoflush and for handshakeSent, and as the
        // second field index.
        constants[2] = " ".length();
        constants[3] = (0x62 ^ 0x4b) << (" ".length() << " ".length()) ^ 15 + 79 - -38 + 15;
        // 1 << 1 is 2, and the next entry, "   ".length(), is 3; these are the third and fourth
        // field indexes used for each item row.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0x7f ^ 0x66) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x24 ^ 0x3d ^ (0x49 ^ 0x4e) << (" ".length() << " ".length());
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0x50 ^ 0x57;
        constants[11] = ((0xa4 ^ 0x93) << " ".length() ^ (0x34 ^ 0x69)) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0 + 38 - -26 + 75 ^ (0x1a ^ 0x5b) << " ".length();
        constants[14] = (54 + 112 - 50 + 75 ^ (0xde ^ 0x8d) << " ".length()) << (" ".length() << " ".length());
        constants[15] = ((0xb3 ^ 0xb6) << (" ".length() << (" ".length() << " ".length())) ^ (0x6f ^ 0x3a)) << " ".length();
        constants[16] = 0xad ^ 0xaa ^ "   ".length() << (" ".length() << " ".length());
        constants[17] = (0x9f ^ 0x8e) << "   ".length() ^ 127 + 74 - 102 + 88;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x6b ^ 0x60 ^ "   ".length() << " ".length();
        constants[20] = (0x15 ^ 0xe) << " ".length();
        constants[21] = ((0x61 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x1f ^ 0x64)) << " ".length();
        constants[22] = (0x5f ^ 0x7e) << " ".length() ^ (0x28 ^ 0x65);
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 210 + 26 - 205 + 196 ^ (0xa5 ^ 0xae) << (" ".length() << (" ".length() << " ".length()));
        constants[25] = 0x33 ^ 0x7a;
        constants[26] = 0x73 ^ 0x38;
        constants[27] = 200 + 125 - 133 + 19 ^ (0xbe ^ 0x97) << (" ".length() << " ".length());
        constants[28] = (0x26 ^ 0x4f ^ (0x11 ^ 0xa) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x20 ^ 0x17) << " ".length();
        constants[30] = ((0xfa ^ 0xab) << " ".length() ^ 8 + 22 - -113 + 8) << " ".length();
        constants[31] = 0xd5 ^ 0xc4;
        constants[32] = (0x6d ^ 0x78) << (" ".length() << " ".length());
        constants[33] = (0x44 ^ 0x4d) << " ".length();
        constants[34] = 0x37 ^ 0x2c ^ " ".length() << "   ".length();
        constants[35] = 0x5d ^ 0x1a;
        constants[36] = (0x3d ^ 0x1e ^ (0xa2 ^ 0xb1) << " ".length()) << (" ".length() << " ".length());
        constants[37] = 0x3a ^ 0x3d ^ (0x7e ^ 0x77) << " ".length();
        constants[38] = (0x96 ^ 0x9d) << " ".length();
        constants[39] = 0xab ^ 0xbc;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x9b ^ 0x82;
        constants[42] = (0x98 ^ 0x83) << (" ".length() << " ".length());
        constants[43] = (0xad ^ 0xaa ^ (0xc3 ^ 0xc6) << " ".length()) << " ".length();
        constants[44] = 54 + 51 - 82 + 152 ^ (0xb ^ 0x26) << (" ".length() << " ".length());
        constants[45] = (0xbc ^ 0xa1) << (" ".length() << " ".length());
        constants[46] = (0x82 ^ 0x85) << (" ".length() << " ".length());
        constants[47] = 0x21 ^ 0x3c;
        constants[48] = (0x16 ^ 0x23) << (" ".length() << " ".length()) ^ 6 + 183 - 30 + 26;
        constants[49] = (0xd5 ^ 0x84 ^ (0x2f ^ 0) << " ".length()) << " ".length();
        constants[50] = 0x3c ^ 0x5f ^ (0x27 ^ 0x38) << (" ".length() << " ".length());
        constants[51] = (0x85 ^ 0xb0 ^ (5 ^ 2) << "   ".length()) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x12 ^ 0x17);
        constants[53] = (0x3d ^ 0x3a) << " ".length() ^ (0x1f ^ 0x30);
        constants[54] = (0x61 ^ 0x70) << " ".length();
        constants[55] = 0x70 ^ 0x53;
        constants[56] = 0xd1 ^ 0xa4 ^ (0x23 ^ 0x2e) << " ".length();
        constants[57] = (0x17 ^ 0x1e) << (" ".length() << " ".length());
        constants[58] = (0x85 ^ 0xba) << " ".length() ^ (0x16 ^ 0x4d);
        constants[59] = (0xbf ^ 0x84) << " ".length() ^ (0x4d ^ 0x50);
        constants[60] = ((0xa1 ^ 0xb0) << " ".length() ^ (0x94 ^ 0xa5)) << " ".length();
        constants[61] = 0xd ^ 0x2a;
        constants[62] = (0x3d ^ 0x50) << " ".length() ^ 159 + 40 - 172 + 162;
        constants[63] = (0x9e ^ 0x9b) << "   ".length();
        constants[64] = 0xb6 ^ 0x9f;
        constants[65] = (0xf7 ^ 0xa4 ^ (0x8d ^ 0x98) << (" ".length() << " ".length())) << "   ".length();
        constants[66] = (0x70 ^ 0x2d ^ (0x58 ^ 0x51) << "   ".length()) << " ".length();
        constants[67] = 44 + 159 - 167 + 135 ^ " ".length() << (0x2b ^ 0x2c);
        constants[68] = (0x1c ^ 0x17) << (" ".length() << " ".length());
        constants[69] = 0xeb ^ 0xc6;
        constants[70] = (0x45 ^ 0x48) << "   ".length() ^ (0xd1 ^ 0x84);
        constants[71] = (0xae ^ 0xb9) << " ".length();
        constants[72] = 0xb4 ^ 0x9b;
        constants[73] = 1657 + 2629 - 2589 + 1636 << " ".length();
        constants[74] = (0x2e ^ 0x1f) << " ".length();
        constants[75] = (0x37 ^ 0x3e) << "   ".length();
        constants[76] = 0xc7 ^ 0xb4;
        constants[77] = 0x49 ^ 4;
        constants[78] = (0xea ^ 0xa9) & ~(7 ^ 0x44) ^ (0xfb ^ 0x8e);
        constants[79] = (0xb ^ 0x26) << " ".length();
        constants[80] = 0xf0 ^ 0xa1;
        constants[81] = 0x8f ^ 0xc0;
        constants[82] = (7 ^ 0x1c) << (" ".length() << " ".length()) ^ (0x9e ^ 0xc3);
        constants[83] = 0x11 ^ 0x70;
        constants[84] = 0x9e ^ 0xa7;
        constants[85] = (0x8e ^ 0x83) << "   ".length();
        constants[86] = (0xa1 ^ 0x82 ^ " ".length() << "   ".length()) << " ".length();
        constants[87] = (0x4e ^ 0x47) << "   ".length() ^ (0x40 ^ 0x71);
        constants[88] = ((0x21 ^ 0x76) << " ".length() ^ 4 + 48 - -80 + 5) << " ".length();
        constants[89] = (0x6a ^ 0x63) << (" ".length() << " ".length()) ^ (0xca ^ 0xbb);
        constants[90] = 0xac ^ 0x99;
        constants[91] = (0xe2 ^ 0xc1) << " ".length() ^ (0x22 ^ 7);
        constants[92] = ((5 ^ 0x2a) << (" ".length() << " ".length()) ^ 6 + 41 - -66 + 20) << " ".length();
        constants[93] = (0xcf ^ 0xb8) << " ".length() ^ 70 + 27 - 66 + 108;
        constants[94] = 178 + 102 - 186 + 131 ^ (0x34 ^ 0x65) << " ".length();
        constants[95] = 0x11 ^ 0x60;
        constants[96] = 166 + 206 - 217 + 86 ^ (0x7c ^ 0x77) << (" ".length() << (" ".length() << " ".length()));
        constants[97] = (0x92 ^ 0x9d) << "   ".length();
        constants[98] = ((0x17 ^ 0x3e) << " ".length() ^ (0x57 ^ 0xe)) << "   ".length();
        constants[99] = 0xfc ^ 0xbd ^ (0x33 ^ 0x36) << "   ".length();
        constants[100] = 0x56 ^ 0xf;
        constants[101] = (0x21 ^ 0x24) << "   ".length() ^ 88 + 91 - 100 + 48;
        constants[102] = (0x10 ^ 0x2d) << " ".length();
        constants[103] = (0x8a ^ 0xab) << " ".length();
        constants[104] = (0x2f ^ 0x14) << " ".length();
        constants[105] = (0x1f ^ 0x56 ^ (0x5e ^ 0x4b) << (" ".length() << " ".length())) << " ".length();
        constants[106] = (0x19 ^ 0x36) << " ".length() ^ (0xde ^ 0xbb);
        constants[107] = ((7 ^ 0x26) << " ".length() ^ (0x15 ^ 0x58)) << (" ".length() << " ".length());
        constants[108] = (0x87 ^ 0x80 ^ "   ".length() << "   ".length()) << " ".length();
        constants[109] = 0x6d ^ 0x52;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = ((1 ^ 0x28) << (" ".length() << " ".length()) ^ 123 + 70 - 24 + 12)
                << (" ".length() << " ".length());
        constants[112] = " ".length() << ("   ".length() << " ".length()) ^ (0x93 ^ 0x96);
        constants[113] = ((0xd4 ^ 0x8f) << " ".length() ^ 42 + 129 - 111 + 89) << " ".length();
        constants[114] = (0x27 ^ 2) << " ".length();
        constants[115] = (105 + 32 - 79 + 119 ^ (0x73 ^ 0x22) << " ".length()) << (" ".length() << " ".length());
        constants[116] = ((0x53 ^ 0x6e) << " ".length() ^ (0x4f ^ 0x1c)) << " ".length();
        constants[117] = ((0xa ^ 0x4b) << " ".length() ^ 108 + 92 - 174 + 107)
                << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0xe3 ^ 0xb8;
        constants[119] = (0xa0 ^ 0xb7) << (" ".length() << " ".length());
        constants[120] = 0xf ^ 0x6e ^ (0x61 ^ 0x6e) << (" ".length() << " ".length());
        constants[121] = ((0x9e ^ 0xa3) << " ".length() ^ (0x57 ^ 2)) << " ".length();
        constants[122] = 0xfe ^ 0xa1;
        constants[123] = "   ".length() << ((2 ^ 0x15) << " ".length() ^ (0x85 ^ 0xae));
    }

    /**
     * Resets every static flag and drops both the listing and the table. With loading false, a
     * running loop exits after its current pass. cinitclone must run again before the class is
     * used further.
     */
    public static void clears() {
        loading = false;
        authenticated = false;
        // Setting this to null means a round that succeeds after clears fails when it appends
        // entries and lands in the item warning catch.
        entries = null;
        handshakeSent = false;
        // After this, any use of the table throws NullPointerException until cinitclone rebuilds
        // it.
        constants = null;
    }
}
