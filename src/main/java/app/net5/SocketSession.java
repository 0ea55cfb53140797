/*
 * Runs the client's repeated connect-and-load step against a server and fills shared game tables
 * from the reply. runSessionLoop waits, opens a socket, sends MainCanvas.requestLine and checks
 * the first reply line against an expected string. On a match it reads a header line, a counted
 * block of body lines, a footer line, an item line and a queue line. It then fills ItemTable's
 * parallel arrays, appends to InfoStore.entries and messageQueue, and hands control to GameCanvas.
 * All state is static and shared: constantTable supplies every index, flag and byte the loop uses,
 * so initStatics must have run before runSessionLoop, and clears resets the flags and drops the
 * table and queue.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SocketSession {
    public int retryCount;
    public int pendingCount;
    public int lineLimit;
    public int sessionState;
    public int readTimeout;
    public int portOffset;
    public int batchSize;
    public int maxLines;
    public int errorCount;
    public int flushInterval;
    public int bufferLimit;
    public int lastStatus;
    public int lastResult;
    /**
     * Loop flag for runSessionLoop: the loop runs only while this is true, and this class never
     * sets it to true, so a caller has to set it before starting the loop; a successful load sets
     * it back to false.
     */
    public static boolean connected;
    /**
     * Reset at the start of every connection, then set to whether the first trimmed reply line
     * equals the expected string; only on true is the rest of the reply read as data.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries of the reply's queue line; created by initStatics, nulled by
     * clears, and never emptied by this class between passes.
     */
    public static ServerLink5 messageQueue;
    /**
     * While false, each pass calls GameCanvas.prepareConnection before waiting; it becomes true
     * once the request line has been sent, and within this class only clears resets it.
     */
    public static boolean awaitingReply;
    /**
     * Holds 124 ints built by initConstantTable; runSessionLoop takes its indices, port, writer
     * flag and every string byte from here, so reading it before initialisation or after clears
     * fails.
     */
    private static int[] constantTable;

    static {
        // Runs once, when the class is first loaded, before the table and queue exist, so
        // Static.regClass must not rely on them.
        Static.regClass(131);
        // Makes sure the table and the queue exist before any static method of this class is first
        // used.
        initStatics();
    }

    public static void initStatics() {
        // The table is filled first because runSessionLoop reads it on every pass; the queue
        // itself does not depend on it.
        initConstantTable();
        // A fresh queue replaces any earlier one, so calling initStatics again discards entries
        // added by a previous load.
        messageQueue = new ServerLink5();
    }

    /**
     * Blocks the calling thread, one connection attempt per pass, until a pass reads and stores
     * the whole reply; failures at any stage only show a status and let the next pass retry.
     */
    public static void runSessionLoop() {
        // Retries while connected is set; it is cleared once the server data has been loaded.
        while (!isZero(connected ? 1 : 0)) {
            // The outer catch swallows everything thrown in a pass, including an interrupt during
            // the sleep, so neither errors nor interruption end the loop; only clearing connected
            // does.
            try {
                // prepareConnection runs on each pass until the first request line has been sent,
                // and never again after that.
                if (isZero(awaitingReply ? 1 : 0)) {
                    GameCanvas.prepareConnection();
                }
                // Every pass, including the first, waits 3120 ms before connecting, so a failing
                // server is retried at most about once every three seconds.
                Thread.sleep(3120L);
                // The host text is rebuilt from table entries on each pass, so a change to the
                // table changes the host without touching this method.
                String encodedHost = StringDecoder.bytesToChars(new byte[]{
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[3],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[6],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[3],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[11],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[14],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[17],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[20],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[6]
                });
                // The result of decryptBlowfish over the two table-built strings is the host name
                // passed to SocketConnector.create.
                String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.bytesToChars(new byte[]{
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[24],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[25],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[26],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[27],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[28],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[24],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[29],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[30],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[32],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[35],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[27],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[3],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[42],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[45],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[48],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[51],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[27],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[56],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[59],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[62],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[65],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[27],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[70],
                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[70]
                }));
                // Try-with-resources closes the socket on every exit from this block, including
                // parse failures and exceptions; the reader and writer wrap its streams and are
                // not closed on their own.
                try (Socket socket = SocketConnector.create(host, SocketSession.constantTable[73])) {
                    // The writer and reader are built over the socket's own streams, so closing
                    // the socket also ends them.
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is constantTable[2] != 0; constantTable[2] is " ".length(), which
                    // is 1, so autoflush is on and println sends the request at once instead of
                    // leaving it buffered while readLine blocks waiting for a reply.
                    PrintWriter printWriter = new PrintWriter(
                            new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                            SocketSession.constantTable[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8 explicitly, so the result does not depend on the
                    // platform's default charset.
                    BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The request line is sent only while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = SocketSession.constantTable[1] != 0;
                    // authenticated was reset on the line above, so this branch runs on every new
                    // connection and each connection carries its own request.
                    if (isZero(authenticated ? 1 : 0)) {
                        // println ends the request with the platform line separator, and the
                        // server has to treat that as the end of the request line.
                        printWriter.println(MainCanvas.requestLine);
                        // constantTable[2] is 1, so this sets awaitingReply to true and later
                        // passes skip prepareConnection.
                        awaitingReply = SocketSession.constantTable[2] != 0;
                    }
                    // readLine returns null when the server closes without sending a line; trim
                    // then throws NullPointerException, which reaches the outer catch and shows
                    // the general status message.
                    String response = bufferedReader.readLine().trim();
                    // Expected first reply line, built from table bytes and passed through
                    // decryptBlowfish on the next line.
                    String encodedReply = StringDecoder.bytesToChars(new byte[]{
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[20],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[74],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[65],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[20],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[74],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[6],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[3],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[17]
                    });
                    // The comparison is exact and case-sensitive after trimming the reply, so any
                    // extra text or different case falls through to the else branch.
                    authenticated = response.equals(StringDecoder.decryptBlowfish(encodedReply, StringDecoder.bytesToChars(new byte[]{
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[42],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[75],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[76],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[77],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[76],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[78],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[79],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[80],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[81],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[27],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[62],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[70]
                    })));
                    // From here the reply must keep a fixed line order: header, count, count body
                    // lines, footer, item line, queue line.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // The header is kept as received, untrimmed, and is stored only at the end
                        // of a fully successful pass.
                        String headerLine = bufferedReader.readLine();
                        // The count line is parsed without trimming, so " 3" or an ended stream
                        // throws NumberFormatException into the outer catch; a count of zero or
                        // less reads no body lines and leaves the body empty.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // Collects the body lines, each followed by a separator, into the single
                        // string later stored as the middle InfoStore entry.
                        StringBuffer stringBuffer = new StringBuffer();
                        // constantTable[1] works out to zero: the left operand is (9 << 2) ^ 0x6b
                        // = 36 ^ 107 = 79, and the right operand is 215 ^ (19 << 3) ^ -1 = 79 ^ -1
                        // = ~79, so 79 & ~79 = 0 and counting starts at 0.
                        int lineIndex = SocketSession.constantTable[1];
                        while (true) {
                            if (isAtLeast(lineIndex, lineCount)) {
                                break;
                            }
                            // If the stream ends early, readLine gives null and StringBuffer
                            // appends the text "null", so a short body is not reported as an error
                            // here.
                            stringBuffer.append(bufferedReader.readLine());
                            // A separator string is appended after every body line, the last one
                            // included, so three lines give line, separator, line, separator,
                            // line, separator.
                            stringBuffer.append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[23],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[82],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[74],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[83],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[51],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[3],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[82],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[84]
                            }), StringDecoder.bytesToChars(new byte[]{
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[85],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[86],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[14],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[87],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[3],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[56],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[48],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[28],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[88],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[6],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[89],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[70]
                            })));
                            lineIndex++;
                        }
                        // The footer is read raw, like the header, and is stored as the third
                        // InfoStore entry.
                        String footerLine = bufferedReader.readLine();
                        // Holds every item of the item table on one line; it is split below into
                        // items and then into fields.
                        String itemLine = bufferedReader.readLine();
                        // Holds the queue entries on one line, split by separator after the item
                        // table is built.
                        String queueLine = bufferedReader.readLine();
                        // The same two table-built strings are also used on the item line below,
                        // so items and queue entries are split by the same delimiter.
                        String separator = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[14],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[23],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[17],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[90],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[23],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[6],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[91],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[51]
                        }), StringDecoder.bytesToChars(new byte[]{
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[17],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[42],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[92],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[28],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[32],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[17],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[24],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[30],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[90],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[85],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[62],
                                (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[70]
                        }));
                        // The active dialog is dropped before the item parsing that can still
                        // fail.
                        GameCanvas.activeDialog = null;
                        // Failures from here on show their own status line instead of the general
                        // one; connected stays true, so the next pass reconnects and downloads
                        // everything again.
                        try {
                            // Splits the item line into one string per item; the count of pieces
                            // decides the size of all five ItemTable arrays.
                            String[] items = ClientState.split(itemLine, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[14],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[23],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[17],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[90],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[23],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[6],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[91],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[51]
                            }), StringDecoder.bytesToChars(new byte[]{
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[17],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[42],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[92],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[28],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[32],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[17],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[24],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[30],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[90],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[85],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[62],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[70]
                            })));
                            // All five arrays are replaced before any item is parsed, so a failure
                            // partway leaves ItemTable with the new arrays, filled only up to the
                            // failing item.
                            ItemTable.names = new String[items.length];
                            ItemTable.values = new String[items.length];
                            ItemTable.sizes = new short[items.length];
                            ItemTable.kinds = new byte[items.length];
                            ItemTable.ids = new int[items.length];
                            // Fills one slot of every array per item, in item-line order.
                            for (int itemIndex = SocketSession.constantTable[1]; !isAtLeast(itemIndex, items.length); itemIndex++) {
                                // Each item is trimmed, then split into fields by a second
                                // delimiter; fewer than four fields makes an index read below
                                // throw into the inner catch.
                                String[] fields = ClientState.split(items[itemIndex].trim(), StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[93],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[3],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[83],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[91],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[23],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[3],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[65],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[20]
                                }), StringDecoder.bytesToChars(new byte[]{
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[51],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[94],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[75],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[20],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[23],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[17],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[95],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[96],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[97],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[81],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[23],
                                        (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[70]
                                })));
                                // Field 0, read through constantTable[1], which is 0.
                                ItemTable.names[itemIndex] = fields[SocketSession.constantTable[1]];
                                // Field 1, read through constantTable[2], which is 1.
                                ItemTable.values[itemIndex] = fields[SocketSession.constantTable[2]];
                                // Field 2: constantTable[4] is " ".length() << " ".length(), that
                                // is 1 << 1 = 2; the value must lie in -32768..32767, so "40000"
                                // throws NumberFormatException.
                                ItemTable.sizes[itemIndex] = Short.parseShort(fields[SocketSession.constantTable[4]]);
                                // Field 3: constantTable[5] is "   ".length(), which is 3; the
                                // value must lie in -128..127, so "200" throws.
                                ItemTable.kinds[itemIndex] = Byte.parseByte(fields[SocketSession.constantTable[5]]);
                                // The id is the item's position on the item line, not a field from
                                // the reply; the third item gets id 2.
                                ItemTable.ids[itemIndex] = itemIndex;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Each successful pass adds exactly three consecutive elements in this
                            // order: header, joined body, footer.
                            InfoStore.entries.addElement(headerLine);
                            InfoStore.entries.addElement(stringBuffer.toString());
                            InfoStore.entries.addElement(footerLine);

                            // Each trimmed piece of the queue line is appended to the existing
                            // queue, after any entries already in it.
                            for (String entry : ClientState.split(queueLine, separator)) {
                                messageQueue.addElement(entry.trim());
                            }

                            // Runs after the arrays are filled, so saveData sees the newly loaded
                            // items; an exception from this call or the three below goes to the
                            // same inner catch as a parse error.
                            ItemTable.saveData();
                            // Called after the message queue has been extended above.
                            Messages.showMessages();
                            GameCanvas.initSession();
                            // The menu is shown only after the session has been initialised on the
                            // line above.
                            GameCanvas.menuScreen.show();
                            // constantTable[1] is 0, so this sets connected to false; this is the
                            // only place that ends the loop, after the current pass completes.
                            connected = SocketSession.constantTable[1] != 0;
                        } catch (Exception e) {
                            // Reports a failed item parse or load step; the table-built message
                            // goes to GameCanvas.showStatus and the loop retries after the next
                            // wait.
                            GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[90],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[84],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[65],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[84],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[90],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[65],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[91],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[14]
                            }), StringDecoder.bytesToChars(new byte[]{
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[99],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[35],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[91],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[82],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[100],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[67],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[45],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[101],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[48],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[102],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[91],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[77],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[103],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[6],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[6],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[51],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[6],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[62],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[67],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[76],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[104],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[85],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[32],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[100],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[30],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[78],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[23],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[93],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[42],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[95],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[48],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[32],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[101],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[102],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[6],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[80],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[45],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[82],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[45],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[100],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[104],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[26],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[77],
                                    (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[70]
                            })));
                        }
                    } else {
                        // On a reply that does not match, the next line is shown as the status; if
                        // the stream has ended, showStatus receives null.
                        GameCanvas.showStatus(bufferedReader.readLine());
                    }
                } catch (Exception e) {
                    // Connection errors, a missing reply line and a bad count all land here; the
                    // trace is printed, then a fixed status message is shown, and connected is
                    // left unchanged so the loop retries.
                    e.printStackTrace();
                    GameCanvas.showStatus(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[23],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[14],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[91],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[11],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[82],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[20],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[3],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[14]
                    }), StringDecoder.bytesToChars(new byte[]{
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[24],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[102],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[96],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[117],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[35],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[96],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[92],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[93],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[81],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[99],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[90],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[27],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[14],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[91],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[116],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[27],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[82],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[11],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[101],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[89],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[113],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[103],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[88],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[67],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[87],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[88],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[76],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[113],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[84],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[45],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[113],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[81],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[51],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[28],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[72],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[30],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[101],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[51],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[17],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[78],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[28],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[99],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[6],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[32],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[114],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[48],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[62],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[80],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[74],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[116],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[93],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[88],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[14],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[62],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[70],
                            (byte) SocketSession.constantTable[1], (byte) SocketSession.constantTable[70]
                    })));
                }
            } catch (Exception ignored) {
                // A failed attempt is retried on the next pass.
            }
        }
    }

    // Values used as array sizes, indices and byte data in runSessionLoop.
    private static void initConstantTable() {
        // Entries are computed at run time from string lengths, XOR and shifts; " ".length() is 1
        // and "   ".length() is 3, and + and - bind tighter than <<, which binds tighter than ^
        // and &.
        constantTable = new int[124];
        constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[1] = ((9 ^ 0) << (" ".length() << " ".length()) ^ (0xcf ^ 0xa4))
                & (108 + 191 - 223 + 139 ^ (0xbd ^ 0xae) << "   ".length() ^ -" ".length());
        // 1; used as the writer's autoflush flag, the true value for awaitingReply and field index
        // 1.
        constantTable[2] = " ".length();
        constantTable[3] = 0x56 ^ 0x61;
        // 1 << 1 = 2; used as the third field index for item records.
        constantTable[4] = " ".length() << " ".length();
        // 3; used as the fourth field index for item records.
        constantTable[5] = "   ".length();
        constantTable[6] = (0x66 ^ 0x3 ^ (0x78 ^ 0x67) << (" ".length() << " ".length())) << " ".length();
        constantTable[7] = " ".length() << (" ".length() << " ".length());
        constantTable[8] = 0xbe ^ 0xbb;
        constantTable[9] = "   ".length() << " ".length();
        constantTable[10] = 0xb9 ^ 0x9a ^ (0xbe ^ 0xb7) << (" ".length() << " ".length());
        constantTable[11] = (0x24 ^ 0x17) << " ".length();
        constantTable[12] = " ".length() << "   ".length();
        constantTable[13] = 0x49 ^ 0x40;
        constantTable[14] = (0x8b ^ 0xaa ^ (0x88 ^ 0x8f) << "   ".length()) << (" ".length() << " ".length());
        constantTable[15] = (0x23 ^ 0x5a ^ (0xaf ^ 0xb0) << (" ".length() << " ".length())) << " ".length();
        constantTable[16] = 0x83 ^ 0x88;
        constantTable[17] = 0x84 ^ 0xb7;
        constantTable[18] = "   ".length() << (" ".length() << " ".length());
        constantTable[19] = 118 + 151 - 170 + 88 ^ (0xd0 ^ 0x8b) << " ".length();
        constantTable[20] = (132 + 141 - 177 + 89 ^ (0x54 ^ 0x5) << " ".length()) << " ".length();
        constantTable[21] = (0x70 ^ 0x59 ^ (0x42 ^ 0x55) << " ".length()) << " ".length();
        constantTable[22] = 0x9 ^ 0x6;
        constantTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[24] = 131 + 141 - 260 + 229 ^ (0x7d ^ 0x2c) << " ".length();
        constantTable[25] = 0x61 ^ 0x28;
        constantTable[26] = (0xee ^ 0x87) << " ".length() ^ 110 + 0 - 67 + 110;
        constantTable[27] = 20 + 69 - 24 + 62 ^ " ".length() << "   ".length();
        constantTable[28] = ((4 ^ 0x41) << " ".length() ^ 76 + 90 - 97 + 74)
                << (" ".length() << (" ".length() << " ".length()));
        constantTable[29] = (0x19 ^ 0x2e) << " ".length();
        constantTable[30] = (0x7f ^ 0x4a) << " ".length();
        constantTable[31] = 0x5a ^ 0x4b;
        constantTable[32] = (0xa4 ^ 0xb1) << (" ".length() << " ".length());
        constantTable[33] = ((0xd1 ^ 0xc6) << (" ".length() << " ".length()) ^ (0xcc ^ 0x99)) << " ".length();
        constantTable[34] = (0x1a ^ 0x1f) << (" ".length() << (" ".length() << " ".length())) ^ (0x23 ^ 0x60);
        constantTable[35] = 0xfe ^ 0xb9;
        constantTable[36] = (0xb0 ^ 0x9f ^ (0xbc ^ 0xa9) << " ".length()) << (" ".length() << " ".length());
        constantTable[37] = (0x23 ^ 0x2c) << " ".length() ^ (0x80 ^ 0x8b);
        constantTable[38] = (97 + 56 - 148 + 150 ^ (0xb5 ^ 0xbc) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constantTable[39] = 0x4f ^ 0x58;
        constantTable[40] = "   ".length() << "   ".length();
        constantTable[41] = 0x3d ^ 0x24;
        constantTable[42] = (0x57 ^ 0x4c) << (" ".length() << " ".length());
        constantTable[43] = (0x66 ^ 0x6b) << " ".length();
        constantTable[44] = (0x5d ^ 0x32) << " ".length() ^ 172 + 141 - 285 + 169;
        constantTable[45] = (0x16 ^ 0xb) << (" ".length() << " ".length());
        constantTable[46] = (0x3c ^ 0x13 ^ (0x5f ^ 0x5a) << "   ".length()) << (" ".length() << " ".length());
        constantTable[47] = (0x4e ^ 0x63) << (" ".length() << " ".length()) ^ 55 + 140 - 170 + 144;
        constantTable[48] = 0xa8 ^ 0xc5;
        constantTable[49] = (0x3e ^ 0x31) << " ".length();
        constantTable[50] = 0x40 ^ 0x5f;
        constantTable[51] = (0x38 ^ 0x35) << (" ".length() << " ".length());
        constantTable[52] = " ".length() << ((0xcc ^ 0xc7) << "   ".length() ^ (0x61 ^ 0x3c));
        constantTable[53] = 0x4d ^ 0x6c;
        constantTable[54] = (0x68 ^ 0x79) << " ".length();
        constantTable[55] = 0x3b ^ 0x18;
        constantTable[56] = 0x4e ^ 0x21;
        constantTable[57] = (0x1c ^ 0x35 ^ " ".length() << (0x9e ^ 0x9b)) << (" ".length() << " ".length());
        constantTable[58] = (0x83 ^ 0xa6) << " ".length() ^ (0x5d ^ 0x32);
        constantTable[59] = 0x40 ^ 0x2b;
        constantTable[60] = (149 + 125 - 225 + 138 ^ (0x75 ^ 0x60) << "   ".length()) << " ".length();
        constantTable[61] = (0x51 ^ 0x1a) << " ".length() ^ 43 + 73 - 40 + 101;
        constantTable[62] = 0x5d ^ 0x3a;
        constantTable[63] = (0x45 ^ 0x6 ^ (0x86 ^ 0xa5) << " ".length()) << "   ".length();
        constantTable[64] = (0xc ^ 0x11) << "   ".length() ^ 112 + 123 - 187 + 145;
        constantTable[65] = (0x24 ^ 0x23) << "   ".length();
        constantTable[66] = (0x1c ^ 0x9) << " ".length();
        constantTable[67] = 0xfd ^ 0x9c ^ (0x2c ^ 0x9) << " ".length();
        constantTable[68] = (0x7 ^ 0x7c ^ (0x84 ^ 0x83) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constantTable[69] = 83 + 125 - 202 + 147 ^ (0x27 ^ 0xa) << (" ".length() << " ".length());
        constantTable[70] = 0x6b ^ 0x56;
        constantTable[71] = ("   ".length() << " ".length() ^ (0xb1 ^ 0xa0)) << " ".length();
        constantTable[72] = (0xb2 ^ 0xad) << " ".length() ^ (0x44 ^ 0x55);
        // The port passed to SocketConnector.create alongside the host name.
        constantTable[73] = 2017 + 921 - 2544 + 2939 << " ".length();
        constantTable[74] = (0x9d ^ 0xac) << " ".length();
        constantTable[75] = (0xcd ^ 0xc4) << "   ".length();
        constantTable[76] = "   ".length() << (" ".length() << " ".length()) ^ 63 + 47 - 43 + 60;
        constantTable[77] = 0xe0 ^ 0xad;
        constantTable[78] = 0xd7 ^ 0xa2;
        constantTable[79] = (0x5c ^ 0x71) << " ".length();
        constantTable[80] = 0xcd ^ 0x9c;
        constantTable[81] = 118 + 64 - 148 + 93 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[82] = 0xa8 ^ 0x99;
        constantTable[83] = (0xdf ^ 0xb6) << " ".length() ^ 10 + 101 - -61 + 7;
        constantTable[84] = 0xae ^ 0x97;
        constantTable[85] = (0xce ^ 0xc3) << "   ".length();
        constantTable[86] = ((0xcf ^ 0xc4) << " ".length() ^ (0x3f ^ 0x2)) << " ".length();
        constantTable[87] = 188 + 31 - 79 + 69 ^ (0x4d ^ 0x58) << "   ".length();
        constantTable[88] = ((0x45 ^ 0x52) << " ".length() ^ (0x17 ^ 0x1e)) << " ".length();
        constantTable[89] = 0x95 ^ 0xc0;
        constantTable[90] = 0xab ^ 0x9e;
        constantTable[91] = (0x6a ^ 0x7d) << (" ".length() << " ".length()) ^ (0x59 ^ 0x66);
        constantTable[92] = ((0x32 ^ 0x3d) << " ".length() & ~((0x3a ^ 0x35) << " ".length()) ^ (0xfb ^ 0xc2))
                << " ".length();
        constantTable[93] = (0x7f ^ 0x62) << " ".length() ^ (0xd8 ^ 0x87);
        constantTable[94] = 0x4e ^ 0xd;
        constantTable[95] = 101 + 86 - 84 + 120 ^ (0x6a ^ 0x3d) << " ".length();
        constantTable[96] = 0x1e ^ 0x5f;
        constantTable[97] = (0xa1 ^ 0xae) << "   ".length();
        constantTable[98] = (0x9c ^ 0x97) << "   ".length();
        constantTable[99] = 0x1d ^ 0x14 ^ "   ".length() << (0x3b ^ 0x3e);
        constantTable[100] = (0x6 ^ 0x1) << (" ".length() << (" ".length() << " ".length())) ^ (0xed ^ 0xc4);
        constantTable[101] = (0x50 ^ 0x5f) << "   ".length() ^ (0x7e ^ 0x51);
        constantTable[102] = (0xab ^ 0x96) << " ".length();
        constantTable[103] = ((0x2f ^ 0x22) << "   ".length() ^ (0x62 ^ 0x2b)) << " ".length();
        constantTable[104] = ((0x83 ^ 0x9e) << (" ".length() << " ".length()) ^ (0xd0 ^ 0x9f)) << " ".length();
        constantTable[105] = ((0x21 ^ 0x24) << "   ".length() ^ (0x35 ^ 0x0)) << " ".length();
        constantTable[106] = 0x7a ^ 0x41;
        constantTable[107] = ((0x70 ^ 0x6b) << " ".length() ^ (0xaa ^ 0x93)) << (" ".length() << " ".length());
        constantTable[108] = (0x5e ^ 0x33 ^ (0xbb ^ 0x82) << " ".length()) << " ".length();
        constantTable[109] = 0xad ^ 0x92;
        constantTable[110] = " ".length() << ("   ".length() << " ".length());
        constantTable[111] = ((0x15 ^ 0x50) << " ".length() ^ 53 + 21 - -64 + 17) << (" ".length() << " ".length());
        constantTable[112] = 0x75 ^ 0x30;
        constantTable[113] = (41 + 12 - -28 + 150 ^ (0xb6 ^ 0x87) << (" ".length() << " ".length())) << " ".length();
        constantTable[114] = (0x94 ^ 0xb1) << " ".length();
        constantTable[115] = (0xd0 ^ 0xc3) << (" ".length() << " ".length());
        constantTable[116] = (0x5b ^ 0x72) << " ".length();
        constantTable[117] = (0xba ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
        constantTable[118] = 0x98 ^ 0xc3;
        constantTable[119] = (0x34 ^ 0x23) << (" ".length() << " ".length());
        constantTable[120] = (0x6 ^ 0x7b) << " ".length() ^ 61 + 79 - 35 + 62;
        constantTable[121] = (0x3e ^ 0x7d ^ (0x79 ^ 0x62) << (" ".length() << " ".length())) << " ".length();
        constantTable[122] = (0xd9 ^ 0xbe) << " ".length() ^ 74 + 95 - 80 + 56;
        constantTable[123] = "   ".length() << (0x6f ^ 0x6a);
    }

    /**
     * Inclusive comparison, used as the stop test of both counting loops.
     */
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * The flags are turned into 0 or 1 before this test, so it is true exactly when the flag is
     * false.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * True exactly when the converted flag is true; used for the authentication check.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Resets the three flags to false and drops the queue and the table; the static block does not
     * run again, so initStatics has to be called before the class is used again, and
     * runSessionLoop returns at once while connected is false.
     */
    public static void clears() {
        connected = false;
        authenticated = false;
        awaitingReply = false;
        // Code that adds to messageQueue after this call gets a NullPointerException until
        // initStatics creates a new queue.
        messageQueue = null;
        // Dropping the table means any later read of constantTable fails until initConstantTable
        // runs again through initStatics.
        constantTable = null;
    }
}
