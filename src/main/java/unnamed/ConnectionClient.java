/*
 * Keeps, for each instance, a capped list of wrapped text lines, and runs a static polling loop
 * that loads data from a server. appendLines and appendText wrap their text with Splitter and
 * append the pieces to lines. clearLines then trims the list, and World's view repaints only when
 * this instance is ClientState's current one and is scrolled to its last line. runConnectionLoop
 * repeatedly sleeps, opens a socket, sends Protocol.clientId and checks the reply. It then reads a
 * fixed sequence of lines into ItemTable, Messages.items and entries, and refreshes ClientUi. The
 * static flags and entries are shared by all callers, and every literal string and number comes
 * from StringDecoder and the constants table, which initClass must fill before any other method
 * runs.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances hold display lines; the connection state and the loaded entries are static and shared
 * across all instances.
 */
public final class ConnectionClient {
    /**
     * Set only by the two-argument constructor; this class never reads it.
     */
    public int priority;
    public String label;
    /**
     * Per-instance list; clearLines always keeps element 0 and drops from index 1 upward.
     */
    public MessageList lines = new MessageList();
    // keeps the connection loop running until the server data has been loaded
    public static boolean finished;
    // whether the server accepted the client
    public static boolean authenticated;

    // entries received from the server
    public static MessageList entries;
    // set once the client id has been sent
    public static boolean flushPending;

    /**
     * Every literal number in this class is read from this table, including the bytes passed to
     * pairsToString, the wrap width, the line cap and the port; it is null after clears until
     * initClass runs again.
     */
    private static int[] constants;

    static {
        // Runs once when the class loads, so constants and entries exist before any static or
        // instance method is called.
        Static.regClass(160);
        initClass();
    }

    // init the static vars
    public static void initClass() {
        // Must run before any other member, since every method indexes constants; calling
        // initClass again replaces entries with a new empty list and drops what earlier passes
        // added.
        initConstants();
        entries = new MessageList();
    }

    /**
     * Field values are stored as given; a null label is accepted.
     */
    public ConnectionClient(String label, int priority) {
        this.label = label;
        this.priority = priority;
    }

    /**
     * Leaves label null and priority 0 by Java defaults, with an empty lines list.
     */
    public ConnectionClient() {
    }

    // adds a header line followed by the wrapped text, then trims the list
    public final void appendLines(String prefix, String text) {
        // shouldRepaint starts at constants[0] and becomes constants[1], which is 1, only when all
        // three checks pass; the final isNonZero test reads that flag.
        int shouldRepaint = constants[0];
        // repaint only when this list is shown and scrolled to its last line
        if (isNonZero(World.panelVisible ? 1 : 0) && isSame(ClientState.getInstance().getCurrent(), this) && isEqual(World.scrollLine, this.lines.size() - constants[1])) {
            // The scroll check runs before anything is appended, so it compares against the old
            // last index: with 10 lines, a scrollLine of 9 qualifies.
            shouldRepaint = constants[1];
        }
        // add prefix text
        this.lines.addElement(
                StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(
                                new byte[]{(byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[3]}
                        ),
                        StringDecoder.pairsToString(
                                new byte[]{(byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[40]}
                        )
                ) + prefix
        );
        // The text is wrapped at width constants[41], the same width appendText uses; if Splitter
        // returns an empty list, only the header line is added.
        final MessageList wrappedLines = Splitter.instance.splitToList(text, constants[41]);
        // wrap the text and add each resulting line
        int index = constants[0];

        // Each wrapped piece is added with the string from the second decryptBlowfish call in
        // front, so body lines carry a different prefix from the header line.
        while (!isAtLeast(index, wrappedLines.size())) {
            this.lines.addElement(
                    StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(
                                    new byte[]{(byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[44]}
                            ),
                            StringDecoder.pairsToString(
                                    new byte[]{(byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[40]}
                            )
                    ) + wrappedLines.elementAt(index)
            );
            // index starts at constants[0] and advances by one until it reaches
            // wrappedLines.size().
            index++;
        }
        // Trimming comes before the repaint, so the view lands on the last remaining line.
        this.clearLines();
        // repaint if needed
        if (isNonZero(shouldRepaint)) {
            // The repaint comes after clearLines, so the view draws the trimmed list rather than
            // the momentarily longer one.
            World.getView().repaint();
        }
    }

    // removes the lines after the first one until no more than the limit remain
    private void clearLines() {
        // Stops once size is at most constants[29]; for example, with a cap of three and five
        // lines, index 1 is removed twice, leaving the old first, fourth and fifth lines.
        while (!isAtMost(lines.size(), constants[29])) {
            // Removing index constants[1], which is 1, rather than 0 keeps the first line fixed
            // while the oldest of the rest goes.
            lines.removeElementAt(constants[1]);
        }
    }

    /**
     * Works like appendLines but adds the wrapped pieces without a header line and without a
     * per-line prefix.
     */
    public final void appendText(String data) {
        // The same repaint test as appendLines, taken before appending so it refers to the old
        // last index.
        int shouldRepaint = constants[0];
        // repaint only when this list is shown and scrolled to its last line
        if (isNonZero(World.panelVisible ? 1 : 0) && isSame(ClientState.getInstance().getCurrent(), this) && isEqual(World.scrollLine, lines.size() - constants[1])) {
            shouldRepaint = constants[1];
        }
        // Uses wrap width constants[41], so both append methods produce lines of the same width.
        final MessageList wrappedLines = Splitter.instance.splitToList(data, constants[41]);
        // wrap the text and add each resulting line
        int index = constants[0];

        while (!isAtLeast(index, wrappedLines.size())) {
            this.lines.addElement(wrappedLines.elementAt(index));
            index++;
        }
        // Trimming runs before the repaint so the cap holds whenever the view draws.
        clearLines();
        // repaint if needed
        if (isNonZero(shouldRepaint)) {
            // Reached only when the list was current and at its end before the append.
            World.getView().repaint();
        }
    }

    // polls the server until its data has been loaded
    public static void runConnectionLoop() {
        // The loop repeats while finished is true and exits after a pass stores constants[0] != 0
        // into finished; clears also sets it false.
        while (!isZero(finished ? 1 : 0))
            try {
                // This inner try swallows every Exception, so an interrupted sleep or a failing
                // pollInput just starts the next pass; only non-Exception throwables reach the
                // outer catch.
                try {
                    // pollInput runs only until the client id has been sent once, because
                    // flushPending is set there and only clears resets it.
                    if (isZero(flushPending ? 1 : 0)) {
                        ClientUi.pollInput();
                    }

                    // Each pass waits 3120 ms before connecting, including the first, so the first
                    // contact comes at least that long after the call.
                    Thread.sleep(3120L);
                    // This string is rebuilt on every pass and passed as the first argument to
                    // SocketFactory.connect.
                    String heartbeatMessage = StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(
                                    new byte[]{(byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[29]}
                            ),
                            StringDecoder.pairsToString(
                                    new byte[]{(byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[40]}
                            )
                    );
                    // The port is read from constants[90] on every pass.
                    final int port = constants[90];
                    try {
                        // primaryError holds the first failure from the socket block so that a
                        // later close failure is attached to it rather than replacing it.
                        Throwable primaryError = null;
                        try {
                            // A new socket is opened on every pass, and it is closed before the
                            // next pass starts, whether the pass succeeds or fails.
                            final Socket socket = SocketFactory.connect(heartbeatMessage, port);
                            try {
                                final OutputStream output = socket.getOutputStream();
                                // Autoflush is on, so println sends the id at once; without it the
                                // following readLine could wait for a reply to data the server
                                // never received.
                                final PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), true);
                                final InputStream input = socket.getInputStream();
                                // Both directions use UTF-8 explicitly, so the exchange does not
                                // depend on the platform's default charset.
                                final BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                                // The id is sent only while not yet authenticated.
                                // Each pass opens a new connection, which gets the handshake again.
                                authenticated = constants[0] != 0;
                                // Because authenticated was just reset from constants[0], this
                                // test decides whether Protocol.clientId is sent on this pass.
                                if (isZero(authenticated ? 1 : 0)) {
                                    writer.println(Protocol.clientId);
                                    flushPending = true;
                                }

                                // Blocks until the server sends a line; if the stream ends first,
                                // readLine returns null, trim throws, and the pass ends in the
                                // catch that shows the connection error.
                                final String reply = reader.readLine().trim();
                                // The trimmed reply must match the decoded string exactly, with
                                // case counted; any other reply takes the else branch.
                                authenticated = reply.equals(
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.pairsToString(
                                                        new byte[]{(byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[51]}
                                                ),
                                                StringDecoder.pairsToString(
                                                        new byte[]{(byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[40]}
                                                )
                                        )
                                );
                                // On success the server must send, in order: a header, a count,
                                // that many body lines, a trailer, an item line and an entry line.
                                if (isNonZero(authenticated ? 1 : 0)) {
                                    // header, line count, body lines, trailer
                                    final String header = reader.readLine();
                                    // If the stream ends or this line is not a decimal integer,
                                    // parseInt throws outside the inner try, so the error falls
                                    // through to the socket handler and then to the generic
                                    // connection error.
                                    final String countLine = reader.readLine();
                                    final int lineCount = Integer.parseInt(countLine);
                                    final StringBuffer body = new StringBuffer();
                                    // Reads exactly lineCount lines; a count of zero or less reads
                                    // none and leaves body empty.
                                    for (int line = constants[0]; !isAtLeast(line, lineCount); ++line) {
                                        // Each body line is followed by the same decoded
                                        // separator, so the last line also ends with one.
                                        body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                                                StringDecoder.pairsToString(
                                                        new byte[]{(byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[14]}
                                                ),
                                                StringDecoder.pairsToString(
                                                        new byte[]{(byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[40]}
                                                )
                                        ));
                                    }
                                    // Trailer, item data and entry data are taken by position, so
                                    // an extra or missing line shifts every later field.
                                    final String trailer = reader.readLine();
                                    final String itemData = reader.readLine();
                                    final String entryData = reader.readLine();
                                    // Entry data is split here, before the inner try, so a failure
                                    // in this split is reported by the outer connection handler
                                    // rather than the data-format handler.
                                    final String[] entryParts = StringSplitter.split(entryData, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[69]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[40]})));
                                    // pending is cleared before the item table is parsed, so it
                                    // stays null even when parsing fails.
                                    ClientUi.pending = null;
                                    try {
                                        final String[] itemRows = StringSplitter.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[69]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[40]})));
                                        // These five arrays are replaced together with the same
                                        // length, so index i describes the same row in each; they
                                        // are replaced before any row is parsed.
                                        ItemTable.names = new String[itemRows.length];
                                        ItemTable.titles = new String[itemRows.length];
                                        ItemTable.sizes = new short[itemRows.length];
                                        ItemTable.flags = new byte[itemRows.length];
                                        ItemTable.indexes = new int[itemRows.length];
                                        // each row holds name, title, size and flag
                                        for (int row = constants[0]; !isAtLeast(row, itemRows.length); ++row) {
                                            final String itemRow = itemRows[row].trim();
                                            final String[] fields = StringSplitter.split(itemRow, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[52]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[40]})));
                                            // A row with fewer fields than the highest index read
                                            // throws ArrayIndexOutOfBoundsException, which the
                                            // catch below reports.
                                            ItemTable.names[row] = fields[constants[0]];
                                            ItemTable.titles[row] = fields[constants[1]];
                                            // parseShort accepts -32768 to 32767 and parseByte
                                            // -128 to 127; anything outside those ranges or
                                            // non-numeric throws NumberFormatException and ends
                                            // the parse.
                                            ItemTable.sizes[row] = Short.parseShort(fields[constants[4]]);
                                            ItemTable.flags[row] = Byte.parseByte(fields[constants[5]]);
                                            // indexes starts as the identity mapping, so row 0
                                            // maps to 0, row 1 to 1, and so on, before rebuild
                                            // runs.
                                            ItemTable.indexes[row] = row;
                                        }
                                        // The lines and the entries are kept only once the whole table
                                        // has been read, so a pass that fails adds nothing that the
                                        // next pass adds again.
                                        // Header, body and trailer are appended in this order. Each
                                        // authenticated pass adds three more items and never replaces
                                        // earlier ones.
                                        Messages.items.addElement(header);
                                        Messages.items.addElement(body.toString());
                                        Messages.items.addElement(trailer);

                                        // entries is never cleared here, so each successful pass
                                        // appends its trimmed parts after those of earlier passes.
                                        for (int part = constants[0]; !isAtLeast(part, entryParts.length); ++part) {
                                            entries.addElement(entryParts[part].trim());
                                        }

                                        // These refresh calls run only after the tables, items and
                                        // entries are stored, so they see the new data.
                                        ItemTable.rebuild();
                                        Refresher.refresh();
                                        ClientUi.refreshAll();
                                        ClientUi.display.refresh();
                                        // Setting finished from constants[0] is the only place in
                                        // the loop that can end it, and it is reached only when
                                        // the whole table parsed.
                                        finished = constants[0] != 0;
                                    } catch (Exception e) {
                                        // A parse failure shows this message and leaves finished
                                        // unchanged, so the loop tries again on the next pass.
                                        ClientUi.showError(
                                                StringDecoder.decryptBlowfish(
                                                        StringDecoder.pairsToString(
                                                                new byte[]{(byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[50]}
                                                        ),
                                                        StringDecoder.pairsToString(
                                                                new byte[]{(byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[40]}
                                                        )
                                                )
                                        );
                                    }
                                } else {
                                    // When the reply does not match, the following line from the
                                    // server is shown as the error text; the loop keeps running.
                                    ClientUi.showError(reader.readLine());
                                }
                            } catch (Throwable error) {
                                // Stores the first failure and closes the socket before
                                // rethrowing, so the socket is not left open when reading or
                                // parsing throws.
                                primaryError = error;
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                throw error;
                            }
                            // The success path closes the socket here; a failure in close is
                            // caught below like any other error.
                            if (isNotNull(socket)) {
                                socket.close();
                            }
                        } catch (Throwable error) {
                            // If close threw after an earlier failure, the close error is attached
                            // as suppressed, and the first error is rethrown; the same object is
                            // never added to itself.
                            if (isNull(primaryError)) {
                                primaryError = error;
                            } else if (isNotSame(primaryError, error)) {
                                primaryError.addSuppressed(error);
                            }
                            throw primaryError;
                        }
                    } catch (Exception e) {
                        // The stack trace is printed before the message is shown, so the cause
                        // stays visible even though the loop carries on.
                        e.printStackTrace();
                        ClientUi.showError(
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(
                                                new byte[]{(byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[50]}
                                        ),
                                        StringDecoder.pairsToString(
                                                new byte[]{(byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[58], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[40]}
                                        )
                                )
                        );
                    }
                } catch (Exception e) {
                }
            } catch (Throwable e) {
                // Only throwables that are not Exceptions reach here, and sneakyThrow rethrows
                // them unchanged without a throws clause.
                throw sneakyThrow(e);
            }
    }

    /**
     * Builds the 125-entry table in one pass; many entries are never read by this class, but the
     * indices that are read must keep their values.
     */
    private static void initConstants() {
        constants = new int[125];
        // constants[0] is the first byte of every pair passed to pairsToString and also sets the
        // loop starts and flags, so changing it alters all of these at once.
        constants[0] = (3 << 1 ^ (0x51 ^ 0x40)) & (0xe2 ^ 0x8f ^ (0xa8 ^ 0x95) << 1 ^ -1);
        // constants[1] is 1; it serves as the repaint flag value, the index of the first removable
        // line and the title field index.
        constants[1] = 1;
        constants[2] = 1 << (1 << (1 << 1));
        constants[3] = 0x14 ^ 0x25;
        // constants[4] selects the size field of each item row.
        constants[4] = 1 << 1;
        // constants[5] selects the flag field of each item row.
        constants[5] = 3;
        constants[6] = 1 << (1 << 1);
        constants[7] = 0x19 ^ 0x1c;
        constants[8] = (0x24 ^ 0x19) << 1 ^ (0x55 ^ 0x4c);
        constants[9] = 3 << 1;
        constants[10] = 0x7d ^ 0x7a;
        constants[11] = (0xb0 ^ 0x81) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0xa7 ^ 0xae;
        constants[14] = 37 + 41 - 32 + 121 ^ (0x47 ^ 8) << 1;
        constants[15] = (0xae ^ 0xab) << 1;
        constants[16] = 0xa4 ^ 0xaf;
        constants[17] = 0xb ^ 0x6e;
        constants[18] = 3 << (1 << 1);
        constants[19] = 43 + 49 - -4 + 53 ^ (0x44 ^ 0x57) << 3;
        constants[20] = (0x62 ^ 0x65) << 1;
        constants[21] = 0x55 ^ 0x58 ^ 1 << 1;
        constants[22] = 3 << 3;
        constants[23] = 0xc8 ^ 0xbf;
        constants[24] = 0xa2 ^ 0x9f ^ (0x41 ^ 0x54) << (1 << 1);
        constants[25] = ((0x65 ^ 0x70) << 3 ^ 116 + 100 - 94 + 15) << 1;
        constants[26] = 0x88 ^ 0xc5;
        constants[27] = (0xc9 ^ 0x82) << 1 ^ 58 + 78 - -43 + 14;
        constants[28] = ((0x46 ^ 0x41) << (1 << 1) ^ (0x2c ^ 0x1d)) << 1;
        // constants[29] is both the line cap in clearLines and a byte in several decoder tables,
        // so changing the cap also changes those strings.
        constants[29] = (0xcb ^ 0xac ^ (0xfb ^ 0xc4) << 1) << 1;
        constants[30] = (4 ^ 0x31) << 1 ^ (0xcd ^ 0xb6);
        constants[31] = (0xaf ^ 0x96) << 1;
        constants[32] = (0x16 ^ 0x1f) << 1;
        constants[33] = 7 ^ 0x14;
        constants[34] = (0x9c ^ 0x8f) << (1 << 1);
        constants[35] = (0x2d ^ 0x28) << (1 << 1);
        constants[36] = (0x44 ^ 0x43) << 1 ^ (0x55 ^ 0x4e);
        constants[37] = (0xe2 ^ 0x8d) << 1 ^ 86 + 147 - 118 + 40;
        constants[38] = (0xb9 ^ 0xb2) << 1;
        constants[39] = 1 << (0xb7 ^ 0xb2) ^ (0xaf ^ 0x98);
        constants[40] = (0x7e ^ 0x7b) << 1 ^ (0xad ^ 0x9a);
        // constants[41] is the wrap width passed to Splitter by appendLines and appendText.
        constants[41] = (0x8a ^ 0x93 ^ (0x33 ^ 0x34) << (1 << 1))
                << (0x60 ^ 0x41 ^ (0x1c ^ 0x15) << (1 << 1));
        constants[42] = 0x36 ^ 3;
        constants[43] = (0x40 ^ 0x59) << (1 << 1) ^ (0xc6 ^ 0x95);
        constants[44] = 3 << (1 << (1 << 1));
        constants[45] = (0xf7 ^ 0x9a) << 1 ^ 70 + 178 - 124 + 59;
        constants[46] = ((0x1e ^ 0x33) << (1 << 1) ^ 85 + 103 - 60 + 1) << 1;
        constants[47] = (114 + 11 - 48 + 100 ^ (0x21 ^ 0x6a) << 1) << 1;
        constants[48] = (0x90 ^ 0xb5) << 1;
        constants[49] = ((0xb1 ^ 0x94) << 1 ^ (0x1b ^ 0x62)) << 1;
        constants[50] = (3 << 3 & ~(3 << 3) ^ (0x37 ^ 0x2e)) << (1 << 1);
        constants[51] = 0x37 ^ 4;
        constants[52] = (1 << (0x1a ^ 0x1f) ^ (0x40 ^ 0x7b)) << 1;
        constants[53] = 0xd6 ^ 0x85;
        constants[54] = 0xd8 ^ 0x91;
        constants[55] = (0xa8 ^ 0x83) << 1 ^ (0x9f ^ 0x82);
        constants[56] = (0xf ^ 0xa) << (1 << (1 << 1));
        constants[57] = (47 + 118 - 162 + 154 ^ (0xc7 ^ 0x92) << 1) << 1;
        constants[58] = (94 + 159 - 196 + 108 ^ (0xbb ^ 0xb0) << (1 << (1 << 1))) << (1 << 1);
        constants[59] = 0x31 ^ 0x76;
        constants[60] = 0x69 ^ 0x70;
        constants[61] = (0xf ^ 0x14) << (1 << 1);
        constants[62] = (0xf9 ^ 0xa8 ^ (0x54 ^ 0x43) << (1 << 1)) << 1;
        constants[63] = 0x5f ^ 0x44;
        constants[64] = (0x72 ^ 0x17 ^ (0x85 ^ 0x8a) << 3) << (1 << 1);
        constants[65] = (0x77 ^ 0x70) << (1 << 1);
        constants[66] = 0x2d ^ 0x30;
        constants[67] = (0xbf ^ 0xac ^ (0x9e ^ 0x99) << (1 << 1)) << 1;
        constants[68] = 0x4e ^ 0x51;
        constants[69] = (0x7c ^ 0x71) << (1 << 1);
        constants[70] = 1 << (38 + 107 - 112 + 160 ^ (0x37 ^ 6) << (1 << 1));
        constants[71] = (0x58 ^ 0x47) << (1 << 1) ^ (0xeb ^ 0xb6);
        constants[72] = (0xbe ^ 0xaf) << 1;
        constants[73] = (0xa3 ^ 0x82) << 1 ^ (5 ^ 0x64);
        constants[74] = 0xc6 ^ 0xa9;
        constants[75] = (0x9b ^ 0x92) << (1 << 1);
        constants[76] = 0x35 ^ 0x10;
        constants[77] = 0x45 ^ 0x32 ^ (0x8d ^ 0x8a) << (1 << 1);
        constants[78] = (0x88 ^ 0x9b) << 1;
        constants[79] = 0x5d ^ 0x7a;
        constants[80] = (0x52 ^ 0x65) << 1 ^ (0x39 ^ 0x30);
        constants[81] = (0x77 ^ 0x72) << 3;
        constants[82] = (6 ^ 0x17) << (1 << 1) ^ (0xe3 ^ 0x8e);
        constants[83] = (0x8c ^ 0x8b) << 3;
        constants[84] = ((0xd ^ 0x3c) << 1 ^ (0x7f ^ 8)) << 1;
        constants[85] = 28 + 90 - 101 + 144 ^ (0xf7 ^ 0xb2) << 1;
        constants[86] = ((0xf7 ^ 0x92) << 1 ^ 188 + 42 - 82 + 45) << (1 << 1);
        constants[87] = (0x7b ^ 0x66) << 3 ^ 87 + 134 - 103 + 79;
        constants[88] = (0x4f ^ 0x7e ^ (0xbc ^ 0xaf) << 1) << 1;
        constants[89] = 0x48 ^ 0x67;
        // constants[90] is the port passed to SocketFactory.connect on every pass.
        constants[90] = 119 + 73 - 121 + 122 + (89 + 261 - -127 + 736 << 1)
                - (122 + 30 - 129 + 224 << 3) + (794 + 921 - 1485 + 1115 << 1) << 1;
        constants[91] = (0x96 ^ 0x9f) << 3;
        constants[92] = 0x39 ^ 0x4a;
        constants[93] = (0xde ^ 0xa5) << 1 ^ 93 + 94 - 111 + 55;
        constants[94] = 1 << 1 ^ (0x2b ^ 0x78);
        constants[95] = 0x50 ^ 0x67 ^ (0xcc ^ 0xc3) << 3;
        constants[96] = 0x3b ^ 0x5a;
        constants[97] = (0x9a ^ 0xb7 ^ 1 << (0x53 ^ 0x56)) << 3;
        constants[98] = (0x1d ^ 0x36) << 1;
        constants[99] = (0x3c ^ 0x57) << 1 ^ 100 + 102 - 56 + 29;
        constants[100] = 0xdc ^ 0x89;
        constants[101] = 0x25 ^ 0x66;
        constants[102] = (0x26 ^ 0x2b) << (1 << 1) ^ (0x21 ^ 0x64);
        constants[103] = 0xc6 ^ 0x87;
        constants[104] = ((3 ^ 0x3e) << 1 ^ (0x4b ^ 0x3e)) << 3;
        constants[105] = ((0x19 ^ 0x14) << 3 ^ (0x13 ^ 0x70)) << 3;
        constants[106] = (0x2a ^ 0x41) << 1 ^ 77 + 68 - 61 + 59;
        constants[107] = (1 ^ 0x5c ^ 3 << (1 ^ 4)) << 1;
        constants[108] = (0xc ^ 0x37) << 1;
        constants[109] = (0xb5 ^ 0xa8) << 1;
        constants[110] = (0x20 ^ 0x63) << 1 ^ 54 + 23 - -54 + 58;
        constants[111] = (0x86 ^ 0x89) << (1 << 1);
        constants[112] = ((0x23 ^ 0x26) << 3 ^ (0x7d ^ 0x4a)) << 1;
        constants[113] = 0xc ^ 0x33;
        constants[114] = 1 << (3 << 1);
        constants[115] = (0x84 ^ 0x95) << (1 << 1);
        constants[116] = ((0x2c ^ 0x7f) << 1 ^ 45 + 102 - 19 + 5) << 1;
        constants[117] = (9 ^ 0x20) << 1;
        constants[118] = (26 + 130 - -7 + 28 ^ (0x66 ^ 0x71) << 3) << (1 << (1 << 1));
        constants[119] = 169 + 18 - 6 + 44 ^ (0xf9 ^ 0xa4) << 1;
        constants[120] = (0x84 ^ 0x93) << (1 << 1);
        constants[121] = 0x3d ^ 0x60;
        constants[122] = (0x29 ^ 0x44 ^ (0x98 ^ 0xb9) << 1) << 1;
        constants[123] = 0x52 ^ 0xd;
        constants[124] = 3 << ((0x13 ^ 6) << (1 << 1) ^ (0x79 ^ 0x28));
    }

    /**
     * These helpers wrap the plain operators; isAtLeast and isAtMost are used negated as loop
     * conditions, so !isAtLeast(i, n) means i < n.
     */
    private static boolean isEqual(final int lhs, final int rhs) {
        return lhs == rhs;
    }

    private static boolean isAtLeast(final int lhs, final int rhs) {
        return lhs >= rhs;
    }

    private static boolean isAtMost(final int lhs, final int rhs) {
        return lhs <= rhs;
    }

    private static boolean isNotSame(final Object lhs, final Object rhs) {
        return lhs != rhs;
    }

    private static boolean isSame(final Object lhs, final Object rhs) {
        return lhs == rhs;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    /**
     * Booleans are converted to 1 or 0 before these checks, so a true flag is always nonzero.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Resets every static field; because constants becomes null, any later call except initClass
     * throws NullPointerException until initClass refills the table and recreates entries.
     */
    public static void clears() {
        // With finished false, a later call to runConnectionLoop returns without looping.
        ConnectionClient.finished = false;
        ConnectionClient.authenticated = false;
        ConnectionClient.entries = null;
        ConnectionClient.flushPending = false;
        ConnectionClient.constants = null;
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original throwable, checked or not,
     * propagates as is; the declared RuntimeException return only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }
}
