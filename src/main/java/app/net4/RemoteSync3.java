/*
 * Runs a polling loop that, while a static flag stays set, sleeps, opens a socket to a host built
 * from encrypted character tables, writes a handshake line and reads a line-based reply. A
 * matching reply is followed by a header, a counted block of body lines, a footer, an entry list
 * and an item list. Entries are split into parallel arrays on MainMidlet, text lines go to
 * MessageBoard and item parts into a shared ChatClient, after which saving and screen refresh run
 * and the flag is cleared. Every string and most numbers come from a constants table that
 * initStatics must build before syncLoop runs and that clears() drops again.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All behaviour is static, so every caller of syncLoop shares the same loaded, handshakeOk,
 * connected, items and constants fields; two threads running syncLoop at once would read and write
 * the same flags and append to the same item list.
 */
public final class RemoteSync3 {
    public short[] shortSlots;
    public short[] shortFlags;
    public byte[] byteSlots;
    public byte[] byteFlags;
    public byte[] byteTags;
    /**
     * Loop guard for syncLoop: the loop runs only while this is true. A pass that finishes the
     * whole load assigns constants[1] != 0, which is false because constants[1] is 0. Callers
     * therefore set it to true before calling syncLoop; if it is false on entry the loop body
     * never runs and the method returns at once.
     */
    public static boolean loaded;
    /**
     * Result of comparing the trimmed first reply line with a decrypted expected string. syncLoop
     * resets it to false at the start of every connection, so a match from an earlier pass never
     * carries over; clears() also sets it to false.
     */
    public static boolean handshakeOk;
    /**
     * Receives every trimmed part of the item list line. It is created in initStatics and set to
     * null by clears(); appending while it is null throws NullPointerException inside the load
     * try, which then shows the load-failure status message.
     */
    public static ChatClient items;
    /**
     * Set to true (constants[2] is 1) once a handshake line has been written. While it is false,
     * each pass of syncLoop calls GameCanvas.showQuitPrompt before sleeping. Nothing in syncLoop
     * sets it back to false; only clears() does, so after the first handshake the prompt stops
     * even if later connections fail.
     */
    public static boolean connected;
    /**
     * Table of 124 ints filled by initConstants. syncLoop reads it for the port, loop start
     * values, field indexes, boolean values and every byte passed to StringCrypt.decodeChars.
     * clears() sets it to null; if loaded is then set to true without calling initStatics, each
     * pass sleeps and then fails with NullPointerException, which the pass-level catch swallows.
     */
    private static int[] constants;

    // Polls the server every few seconds while the flag is set; a complete load clears it.
    public static void syncLoop() {
        // This outermost try catches any Throwable that gets out of the loop, which in practice
        // means Errors and other non-Exception throwables rethrown from the socket handling, since
        // Exceptions are caught inside. It hands them to rethrow so they leave syncLoop unchanged
        // without a throws clause.
        try {
            // The flag is turned into 0 or 1 and tested with isZero, so the condition reads as
            // "while loaded is true". It is read only at the top of each pass, so a pass that
            // clears it still closes its socket before the loop ends.
            while (!isZero(loaded ? 1 : 0)) {
                // Any Exception from the quit prompt, the sleep, building the host string or
                // showing a status message lands in the catch at the end of the loop and starts
                // the next pass. An InterruptedException from Thread.sleep is swallowed the same
                // way, so interrupting the thread does not stop the loop; only clearing loaded or
                // an Error does.
                try {
                    // Shows the quit prompt on every pass until a handshake has been written at
                    // least once. Because connected is never reset inside the loop, later failed
                    // connections no longer bring the prompt back.
                    if (isZero(connected ? 1 : 0)) {
                        GameCanvas.showQuitPrompt();
                    }
                    // Fixed 3120 ms wait before every attempt, including the first, so even a
                    // successful load starts about three seconds after syncLoop is called. The
                    // same wait spaces retries after connection or load failures.
                    Thread.sleep(3120L);
                    // The host name is rebuilt on every pass. Each byte array is turned into a
                    // string by StringCrypt.decodeChars, and the two resulting strings are passed
                    // to StringCrypt.decryptBlowfish, whose result is the host. Every other fixed
                    // string in syncLoop, including delimiters, separators and status messages, is
                    // produced the same way from entries of the constants table, so changing any
                    // of them means changing those entries.
                    String host = StringCrypt.decryptBlowfish(
                            StringCrypt.decodeChars(
                                    new byte[]{
                                            (byte) constants[1],
                                            (byte) constants[3],
                                            (byte) constants[1],
                                            (byte) constants[6],
                                            (byte) constants[1],
                                            (byte) constants[3],
                                            (byte) constants[1],
                                            (byte) constants[11],
                                            (byte) constants[1],
                                            (byte) constants[14],
                                            (byte) constants[1],
                                            (byte) constants[17],
                                            (byte) constants[1],
                                            (byte) constants[20],
                                            (byte) constants[1],
                                            (byte) constants[6]
                                    }
                            ),
                            StringCrypt.decodeChars(
                                    new byte[]{
                                            (byte) constants[1],
                                            (byte) constants[24],
                                            (byte) constants[1],
                                            (byte) constants[25],
                                            (byte) constants[1],
                                            (byte) constants[26],
                                            (byte) constants[1],
                                            (byte) constants[27],
                                            (byte) constants[1],
                                            (byte) constants[28],
                                            (byte) constants[1],
                                            (byte) constants[24],
                                            (byte) constants[1],
                                            (byte) constants[29],
                                            (byte) constants[1],
                                            (byte) constants[30],
                                            (byte) constants[1],
                                            (byte) constants[32],
                                            (byte) constants[1],
                                            (byte) constants[35],
                                            (byte) constants[1],
                                            (byte) constants[27],
                                            (byte) constants[1],
                                            (byte) constants[3],
                                            (byte) constants[1],
                                            (byte) constants[42],
                                            (byte) constants[1],
                                            (byte) constants[45],
                                            (byte) constants[1],
                                            (byte) constants[48],
                                            (byte) constants[1],
                                            (byte) constants[51],
                                            (byte) constants[1],
                                            (byte) constants[27],
                                            (byte) constants[1],
                                            (byte) constants[56],
                                            (byte) constants[1],
                                            (byte) constants[59],
                                            (byte) constants[1],
                                            (byte) constants[62],
                                            (byte) constants[1],
                                            (byte) constants[65],
                                            (byte) constants[1],
                                            (byte) constants[27],
                                            (byte) constants[1],
                                            (byte) constants[70],
                                            (byte) constants[1],
                                            (byte) constants[70]
                                    }
                            )
                    );
                    // The port comes from the constants table, so changing it means changing the
                    // arithmetic for constants[73] in initConstants rather than editing a literal
                    // here.
                    int port = constants[73];
                    // Any Exception from connecting, reading or closing ends up in the
                    // connectFailure handler below. The nested try blocks reproduce
                    // try-with-resources for the socket: the socket is closed on both the normal
                    // and the failing path, and a failure from close is kept as a suppressed
                    // throwable.
                    try {
                        // Holds the first throwable raised while the socket is in use, so that a
                        // second one thrown by close() can be attached to it as suppressed instead
                        // of replacing it.
                        Throwable primary = null;
                        try {
                            // The connect call sits outside the inner try, so a failure here
                            // leaves primary null; the outer catch then makes that failure the
                            // primary throwable and rethrows it to the connectFailure handler. No
                            // socket exists to close in that case.
                            Socket socket = SocketConnector.connect(host, port);
                            try {
                                // UTF-8 writer with auto-flush on, because constants[2] != 0 is
                                // true. println therefore pushes the handshake line to the server
                                // at once; without the flush the line could sit in the buffer
                                // while the code blocks on readLine waiting for a reply that never
                                // comes.
                                PrintWriter writer = new PrintWriter(
                                        new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                                        constants[2] != 0
                                );
                                // Every later step reads whole lines from this reader in a fixed
                                // order: the reply, then on success the header, the line count,
                                // that many body lines, the footer, the entry list and the item
                                // list. A server that sends them in any other order makes a parse
                                // fail or puts lines into the wrong fields.
                                BufferedReader reader = new BufferedReader(
                                        new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)
                                );
                                // handshakeOk is cleared at the start of each connection, so the
                                // handshake line is written on every connection before the reply
                                // line is read.
                                handshakeOk = false;
                                if (isZero(handshakeOk ? 1 : 0)) {
                                    // Sends GameScreen.handshake as a single line; with auto-flush
                                    // it leaves immediately, before the blocking read below.
                                    writer.println(GameScreen.handshake);
                                    // constants[2] is 1, so connected becomes true here, after the
                                    // handshake line has been written and before any reply is
                                    // known.
                                    connected = constants[2] != 0;
                                }

                                // Blocks until the server sends a line. If the server closes the
                                // connection first, readLine returns null and trim throws
                                // NullPointerException, which closes the socket and is reported by
                                // the connectFailure handler.
                                String reply = reader.readLine().trim();
                                // Exact, case-sensitive comparison with a decrypted expected
                                // string; whitespace around the reply was trimmed, but the
                                // expected value is used as decrypted. A mismatch leaves
                                // handshakeOk false and takes the else branch below.
                                handshakeOk = reply.equals(
                                        StringCrypt.decryptBlowfish(
                                                StringCrypt.decodeChars(
                                                        new byte[]{
                                                                (byte) constants[1],
                                                                (byte) constants[20],
                                                                (byte) constants[1],
                                                                (byte) constants[74],
                                                                (byte) constants[1],
                                                                (byte) constants[65],
                                                                (byte) constants[1],
                                                                (byte) constants[20],
                                                                (byte) constants[1],
                                                                (byte) constants[74],
                                                                (byte) constants[1],
                                                                (byte) constants[6],
                                                                (byte) constants[1],
                                                                (byte) constants[3],
                                                                (byte) constants[1],
                                                                (byte) constants[17]
                                                        }
                                                ),
                                                StringCrypt.decodeChars(
                                                        new byte[]{
                                                                (byte) constants[1],
                                                                (byte) constants[42],
                                                                (byte) constants[1],
                                                                (byte) constants[75],
                                                                (byte) constants[1],
                                                                (byte) constants[76],
                                                                (byte) constants[1],
                                                                (byte) constants[77],
                                                                (byte) constants[1],
                                                                (byte) constants[76],
                                                                (byte) constants[1],
                                                                (byte) constants[78],
                                                                (byte) constants[1],
                                                                (byte) constants[79],
                                                                (byte) constants[1],
                                                                (byte) constants[80],
                                                                (byte) constants[1],
                                                                (byte) constants[81],
                                                                (byte) constants[1],
                                                                (byte) constants[27],
                                                                (byte) constants[1],
                                                                (byte) constants[62],
                                                                (byte) constants[1],
                                                                (byte) constants[70]
                                                        }
                                                )
                                        )
                                );
                                // Match: the rest of the stream is parsed as the data block.
                                // Mismatch: only the next line is read and shown as status text.
                                if (isNonZero(handshakeOk ? 1 : 0)) {
                                    // The header line is kept as read, without trimming, and is
                                    // only added to MessageBoard after every entry has parsed.
                                    String header = reader.readLine();
                                    // Count of body lines that follow. A non-numeric or missing
                                    // line throws here, outside the load try, so it closes the
                                    // socket and shows the connection-failure message rather than
                                    // the load-failure one. A count of zero or less reads no body
                                    // lines and leaves the buffer empty.
                                    int lineCount = Integer.parseInt(reader.readLine());
                                    // Collects the body lines into one string. Each line is
                                    // followed by a decrypted separator, so for a count of 3 the
                                    // buffer holds line1, sep, line2, sep, line3, sep, ending with
                                    // a trailing separator.
                                    StringBuffer buffer = new StringBuffer();
                                    // Starts at constants[1], which is 0, and runs while the index
                                    // is below lineCount, so exactly lineCount lines are read when
                                    // the count is positive.
                                    for (int lineIndex = constants[1]; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                        // append returns the same StringBuffer, so line and buffer
                                        // are one object and the separator below lands directly
                                        // after this line. If the stream has ended, readLine gives
                                        // null and StringBuffer appends the four characters "null"
                                        // instead of failing.
                                        StringBuffer line = buffer.append(reader.readLine());
                                        line.append(
                                                StringCrypt.decryptBlowfish(
                                                        StringCrypt.decodeChars(
                                                                new byte[]{
                                                                        (byte) constants[1],
                                                                        (byte) constants[23],
                                                                        (byte) constants[1],
                                                                        (byte) constants[82],
                                                                        (byte) constants[1],
                                                                        (byte) constants[74],
                                                                        (byte) constants[1],
                                                                        (byte) constants[83],
                                                                        (byte) constants[1],
                                                                        (byte) constants[51],
                                                                        (byte) constants[1],
                                                                        (byte) constants[3],
                                                                        (byte) constants[1],
                                                                        (byte) constants[82],
                                                                        (byte) constants[1],
                                                                        (byte) constants[84]
                                                                }
                                                        ),
                                                        StringCrypt.decodeChars(
                                                                new byte[]{
                                                                        (byte) constants[1],
                                                                        (byte) constants[85],
                                                                        (byte) constants[1],
                                                                        (byte) constants[86],
                                                                        (byte) constants[1],
                                                                        (byte) constants[14],
                                                                        (byte) constants[1],
                                                                        (byte) constants[87],
                                                                        (byte) constants[1],
                                                                        (byte) constants[3],
                                                                        (byte) constants[1],
                                                                        (byte) constants[56],
                                                                        (byte) constants[1],
                                                                        (byte) constants[48],
                                                                        (byte) constants[1],
                                                                        (byte) constants[28],
                                                                        (byte) constants[1],
                                                                        (byte) constants[88],
                                                                        (byte) constants[1],
                                                                        (byte) constants[6],
                                                                        (byte) constants[1],
                                                                        (byte) constants[89],
                                                                        (byte) constants[1],
                                                                        (byte) constants[70]
                                                                }
                                                        )
                                                )
                                        );
                                    }
                                    // The three lines after the body are taken purely by position:
                                    // footer first, then the entry list, then the item list.
                                    String footer = reader.readLine();
                                    String entryList = reader.readLine();
                                    String itemList = reader.readLine();
                                    // The item list is split before the load try starts, so an
                                    // exception from this split goes to the connectFailure
                                    // handler. Its delimiter is decrypted from the same two byte
                                    // arrays as the entry-list delimiter below, so both lists are
                                    // split on one delimiter.
                                    String[] itemParts = StringSplit.splitString(
                                            itemList,
                                            StringCrypt.decryptBlowfish(
                                                    StringCrypt.decodeChars(
                                                            new byte[]{
                                                                    (byte) constants[1],
                                                                    (byte) constants[14],
                                                                    (byte) constants[1],
                                                                    (byte) constants[23],
                                                                    (byte) constants[1],
                                                                    (byte) constants[17],
                                                                    (byte) constants[1],
                                                                    (byte) constants[90],
                                                                    (byte) constants[1],
                                                                    (byte) constants[23],
                                                                    (byte) constants[1],
                                                                    (byte) constants[6],
                                                                    (byte) constants[1],
                                                                    (byte) constants[91],
                                                                    (byte) constants[1],
                                                                    (byte) constants[51]
                                                            }
                                                    ),
                                                    StringCrypt.decodeChars(
                                                            new byte[]{
                                                                    (byte) constants[1],
                                                                    (byte) constants[17],
                                                                    (byte) constants[1],
                                                                    (byte) constants[42],
                                                                    (byte) constants[1],
                                                                    (byte) constants[92],
                                                                    (byte) constants[1],
                                                                    (byte) constants[28],
                                                                    (byte) constants[1],
                                                                    (byte) constants[32],
                                                                    (byte) constants[1],
                                                                    (byte) constants[17],
                                                                    (byte) constants[1],
                                                                    (byte) constants[24],
                                                                    (byte) constants[1],
                                                                    (byte) constants[30],
                                                                    (byte) constants[1],
                                                                    (byte) constants[90],
                                                                    (byte) constants[1],
                                                                    (byte) constants[85],
                                                                    (byte) constants[1],
                                                                    (byte) constants[62],
                                                                    (byte) constants[1],
                                                                    (byte) constants[70]
                                                            }
                                                    )
                                            )
                                    );
                                    // The dialog is cleared before the entries are parsed, so it
                                    // is gone even when entry parsing fails.
                                    GameCanvas.activeDialog = null;
                                    // Entry parsing, appending to MessageBoard and items, saving
                                    // and the final refresh all run in this try. A malformed entry
                                    // or a failing later step shows the load-failure status,
                                    // leaves loaded true and lets the loop try again on the next
                                    // pass.
                                    try {
                                        // Splits the entry line into one string per entry, using
                                        // the same delimiter as the item list.
                                        String[] entries = StringSplit.splitString(
                                                entryList,
                                                StringCrypt.decryptBlowfish(
                                                        StringCrypt.decodeChars(
                                                                new byte[]{
                                                                        (byte) constants[1],
                                                                        (byte) constants[14],
                                                                        (byte) constants[1],
                                                                        (byte) constants[23],
                                                                        (byte) constants[1],
                                                                        (byte) constants[17],
                                                                        (byte) constants[1],
                                                                        (byte) constants[90],
                                                                        (byte) constants[1],
                                                                        (byte) constants[23],
                                                                        (byte) constants[1],
                                                                        (byte) constants[6],
                                                                        (byte) constants[1],
                                                                        (byte) constants[91],
                                                                        (byte) constants[1],
                                                                        (byte) constants[51]
                                                                }
                                                        ),
                                                        StringCrypt.decodeChars(
                                                                new byte[]{
                                                                        (byte) constants[1],
                                                                        (byte) constants[17],
                                                                        (byte) constants[1],
                                                                        (byte) constants[42],
                                                                        (byte) constants[1],
                                                                        (byte) constants[92],
                                                                        (byte) constants[1],
                                                                        (byte) constants[28],
                                                                        (byte) constants[1],
                                                                        (byte) constants[32],
                                                                        (byte) constants[1],
                                                                        (byte) constants[17],
                                                                        (byte) constants[1],
                                                                        (byte) constants[24],
                                                                        (byte) constants[1],
                                                                        (byte) constants[30],
                                                                        (byte) constants[1],
                                                                        (byte) constants[90],
                                                                        (byte) constants[1],
                                                                        (byte) constants[85],
                                                                        (byte) constants[1],
                                                                        (byte) constants[62],
                                                                        (byte) constants[1],
                                                                        (byte) constants[70]
                                                                }
                                                        )
                                                )
                                        );
                                        // Five new parallel arrays, one slot per entry, replace
                                        // the previous MainMidlet arrays before any entry is
                                        // parsed. If parsing throws at entry k, the new arrays
                                        // stay in place with slots k and later still null or 0.
                                        MainMidlet.names = new String[entries.length];
                                        MainMidlet.values = new String[entries.length];
                                        MainMidlet.sizes = new short[entries.length];
                                        MainMidlet.kinds = new byte[entries.length];
                                        MainMidlet.ids = new int[entries.length];
                                        // Runs from 0 to entries.length - 1; the index is also
                                        // stored as each entry's id.
                                        for (int entryIndex = constants[1]; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                                            // Trimming removes whitespace around the whole entry
                                            // only; the fields split out of it are not trimmed, so
                                            // a space next to a number field makes the parse below
                                            // fail.
                                            String entry = entries[entryIndex].trim();
                                            // Splits one entry into fields on a second delimiter,
                                            // decrypted from byte arrays different from those of
                                            // the list delimiter.
                                            String[] fields = StringSplit.splitString(
                                                    entry,
                                                    StringCrypt.decryptBlowfish(
                                                            StringCrypt.decodeChars(
                                                                    new byte[]{
                                                                            (byte) constants[1],
                                                                            (byte) constants[93],
                                                                            (byte) constants[1],
                                                                            (byte) constants[3],
                                                                            (byte) constants[1],
                                                                            (byte) constants[83],
                                                                            (byte) constants[1],
                                                                            (byte) constants[91],
                                                                            (byte) constants[1],
                                                                            (byte) constants[23],
                                                                            (byte) constants[1],
                                                                            (byte) constants[3],
                                                                            (byte) constants[1],
                                                                            (byte) constants[65],
                                                                            (byte) constants[1],
                                                                            (byte) constants[20]
                                                                    }
                                                            ),
                                                            StringCrypt.decodeChars(
                                                                    new byte[]{
                                                                            (byte) constants[1],
                                                                            (byte) constants[51],
                                                                            (byte) constants[1],
                                                                            (byte) constants[94],
                                                                            (byte) constants[1],
                                                                            (byte) constants[75],
                                                                            (byte) constants[1],
                                                                            (byte) constants[20],
                                                                            (byte) constants[1],
                                                                            (byte) constants[23],
                                                                            (byte) constants[1],
                                                                            (byte) constants[17],
                                                                            (byte) constants[1],
                                                                            (byte) constants[95],
                                                                            (byte) constants[1],
                                                                            (byte) constants[96],
                                                                            (byte) constants[1],
                                                                            (byte) constants[97],
                                                                            (byte) constants[1],
                                                                            (byte) constants[81],
                                                                            (byte) constants[1],
                                                                            (byte) constants[23],
                                                                            (byte) constants[1],
                                                                            (byte) constants[70]
                                                                    }
                                                            )
                                                    )
                                            );
                                            // Fields are taken by position 0, 1, 2 and 3, since
                                            // constants[1], [2], [4] and [5] are 0, 1, 2 and 3. An
                                            // entry with fewer than four fields throws
                                            // ArrayIndexOutOfBoundsException and ends the load;
                                            // any fields past the fourth are ignored.
                                            MainMidlet.names[entryIndex] = fields[constants[1]];
                                            MainMidlet.values[entryIndex] = fields[constants[2]];
                                            // Short.parseShort accepts -32768 to 32767 with no
                                            // surrounding spaces; "40000" or " 12" throws
                                            // NumberFormatException, which ends the load with the
                                            // failure message.
                                            MainMidlet.sizes[entryIndex] = Short.parseShort(fields[constants[4]]);
                                            // Byte.parseByte accepts only -128 to 127, so for
                                            // example "200" fails the load rather than wrapping to
                                            // a negative value.
                                            MainMidlet.kinds[entryIndex] = Byte.parseByte(fields[constants[5]]);
                                            // ids records each entry's position in the list, so
                                            // after a full load ids[i] equals i for every entry.
                                            MainMidlet.ids[entryIndex] = entryIndex;
                                        }
                                        // The lines and the entries are kept only once the whole table
                                        // has been read, so a pass that fails adds nothing that the
                                        // next pass adds again.
                                        // The header, the joined body and the footer are added as
                                        // three separate elements, in that order.
                                        MessageBoard.lines.addElement(header);
                                        // The joined body, including its trailing separator,
                                        // becomes one element between header and footer.
                                        MessageBoard.lines.addElement(buffer.toString());
                                        MessageBoard.lines.addElement(footer);

                                        // Items are appended without clearing the list first.
                                        for (int itemIndex = constants[1]; !isAtLeast(itemIndex, itemParts.length); itemIndex++) {
                                            // Parts are added in list order, each trimmed. If
                                            // clears() has set items to null, this throws after
                                            // the three MessageBoard lines were already added, and
                                            // the load-failure message is shown.
                                            items.addElement(itemParts[itemIndex].trim());
                                        }

                                        // Saving and the screen refresh run only after lines and
                                        // items have been appended. If any of these calls throws,
                                        // loaded stays true and the next successful pass appends
                                        // the header, body, footer and items again.
                                        MainMidlet.saveData();
                                        RecordStorage.printMessages();
                                        GameCanvas.initScreens();
                                        GameCanvas.menuPanel.refresh();
                                        // constants[1] is 0, so this sets loaded to false. It is
                                        // the last step of the load, so the flag is cleared only
                                        // when every earlier step succeeded; the continue after
                                        // closing the socket then re-tests the while condition and
                                        // leaves the loop.
                                        loaded = constants[1] != 0;
                                    } catch (Exception loadFailure) {
                                        // Reports a load failure with a fixed decrypted message.
                                        // The caught exception is not printed, unlike connection
                                        // failures, and the loop retries after the next sleep.
                                        GameCanvas.showStatus(
                                                StringCrypt.decryptBlowfish(
                                                        StringCrypt.decodeChars(
                                                                new byte[]{
                                                                        (byte) constants[1],
                                                                        (byte) constants[90],
                                                                        (byte) constants[1],
                                                                        (byte) constants[84],
                                                                        (byte) constants[1],
                                                                        (byte) constants[65],
                                                                        (byte) constants[1],
                                                                        (byte) constants[84],
                                                                        (byte) constants[1],
                                                                        (byte) constants[90],
                                                                        (byte) constants[1],
                                                                        (byte) constants[65],
                                                                        (byte) constants[1],
                                                                        (byte) constants[91],
                                                                        (byte) constants[1],
                                                                        (byte) constants[14]
                                                                }
                                                        ),
                                                        StringCrypt.decodeChars(
                                                                new byte[]{
                                                                        (byte) constants[1],
                                                                        (byte) constants[99],
                                                                        (byte) constants[1],
                                                                        (byte) constants[35],
                                                                        (byte) constants[1],
                                                                        (byte) constants[91],
                                                                        (byte) constants[1],
                                                                        (byte) constants[82],
                                                                        (byte) constants[1],
                                                                        (byte) constants[100],
                                                                        (byte) constants[1],
                                                                        (byte) constants[67],
                                                                        (byte) constants[1],
                                                                        (byte) constants[45],
                                                                        (byte) constants[1],
                                                                        (byte) constants[101],
                                                                        (byte) constants[1],
                                                                        (byte) constants[48],
                                                                        (byte) constants[1],
                                                                        (byte) constants[102],
                                                                        (byte) constants[1],
                                                                        (byte) constants[91],
                                                                        (byte) constants[1],
                                                                        (byte) constants[77],
                                                                        (byte) constants[1],
                                                                        (byte) constants[103],
                                                                        (byte) constants[1],
                                                                        (byte) constants[6],
                                                                        (byte) constants[1],
                                                                        (byte) constants[6],
                                                                        (byte) constants[1],
                                                                        (byte) constants[51],
                                                                        (byte) constants[1],
                                                                        (byte) constants[6],
                                                                        (byte) constants[1],
                                                                        (byte) constants[62],
                                                                        (byte) constants[1],
                                                                        (byte) constants[67],
                                                                        (byte) constants[1],
                                                                        (byte) constants[76],
                                                                        (byte) constants[1],
                                                                        (byte) constants[104],
                                                                        (byte) constants[1],
                                                                        (byte) constants[85],
                                                                        (byte) constants[1],
                                                                        (byte) constants[32],
                                                                        (byte) constants[1],
                                                                        (byte) constants[100],
                                                                        (byte) constants[1],
                                                                        (byte) constants[30],
                                                                        (byte) constants[1],
                                                                        (byte) constants[78],
                                                                        (byte) constants[1],
                                                                        (byte) constants[23],
                                                                        (byte) constants[1],
                                                                        (byte) constants[93],
                                                                        (byte) constants[1],
                                                                        (byte) constants[42],
                                                                        (byte) constants[1],
                                                                        (byte) constants[95],
                                                                        (byte) constants[1],
                                                                        (byte) constants[48],
                                                                        (byte) constants[1],
                                                                        (byte) constants[32],
                                                                        (byte) constants[1],
                                                                        (byte) constants[101],
                                                                        (byte) constants[1],
                                                                        (byte) constants[102],
                                                                        (byte) constants[1],
                                                                        (byte) constants[6],
                                                                        (byte) constants[1],
                                                                        (byte) constants[80],
                                                                        (byte) constants[1],
                                                                        (byte) constants[45],
                                                                        (byte) constants[1],
                                                                        (byte) constants[82],
                                                                        (byte) constants[1],
                                                                        (byte) constants[45],
                                                                        (byte) constants[1],
                                                                        (byte) constants[100],
                                                                        (byte) constants[1],
                                                                        (byte) constants[104],
                                                                        (byte) constants[1],
                                                                        (byte) constants[26],
                                                                        (byte) constants[1],
                                                                        (byte) constants[77],
                                                                        (byte) constants[1],
                                                                        (byte) constants[70]
                                                                }
                                                        )
                                                )
                                        );
                                    }
                                } else {
                                    // On a mismatched reply, the server's next line is shown as
                                    // the status text; nothing more is read, the socket is closed
                                    // normally and the loop retries.
                                    GameCanvas.showStatus(reader.readLine());
                                }
                            } catch (Throwable bodyFailure) {
                                // Records the first failure, closes the socket and rethrows it. If
                                // close() itself throws here, that new throwable reaches the outer
                                // catch while primary is already set.
                                primary = bodyFailure;
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                throw primary;
                            }
                            // Normal path: closes the socket once the exchange is done. An
                            // exception from this close reaches the outer catch with primary still
                            // null and becomes the reported failure.
                            if (isNotNull(socket)) {
                                socket.close();
                            }
                            // Skips the outer catch and goes straight to the next pass, where
                            // loaded is tested again.
                            continue;
                        } catch (Throwable failure) {
                            // Failures from connect or from the normal close arrive with primary
                            // still null and become the primary throwable.
                            if (isNull(primary)) {
                                primary = failure;
                            } else if (isNotSame(primary, failure)) {
                                // isNotSame stops a throwable from being added as suppressed to
                                // itself, which addSuppressed rejects with
                                // IllegalArgumentException. That case arises every time the inner
                                // catch rethrows primary and this catch receives that same object.
                                primary.addSuppressed(failure);
                            }
                            // Rethrows the primary throwable. An Exception goes to the
                            // connectFailure handler; an Error passes every catch in the loop and
                            // leaves syncLoop through rethrow.
                            throw primary;
                        }
                    } catch (Exception connectFailure) {
                        // Connection failures are printed to the error stream and also shown as a
                        // fixed decrypted status message. The loop then continues, so an
                        // unreachable server is retried on every pass.
                        connectFailure.printStackTrace();
                        GameCanvas.showStatus(
                                StringCrypt.decryptBlowfish(
                                        StringCrypt.decodeChars(
                                                new byte[]{
                                                        (byte) constants[1],
                                                        (byte) constants[23],
                                                        (byte) constants[1],
                                                        (byte) constants[14],
                                                        (byte) constants[1],
                                                        (byte) constants[91],
                                                        (byte) constants[1],
                                                        (byte) constants[11],
                                                        (byte) constants[1],
                                                        (byte) constants[82],
                                                        (byte) constants[1],
                                                        (byte) constants[20],
                                                        (byte) constants[1],
                                                        (byte) constants[3],
                                                        (byte) constants[1],
                                                        (byte) constants[14]
                                                }
                                        ),
                                        StringCrypt.decodeChars(
                                                new byte[]{
                                                        (byte) constants[1],
                                                        (byte) constants[24],
                                                        (byte) constants[1],
                                                        (byte) constants[102],
                                                        (byte) constants[1],
                                                        (byte) constants[96],
                                                        (byte) constants[1],
                                                        (byte) constants[117],
                                                        (byte) constants[1],
                                                        (byte) constants[35],
                                                        (byte) constants[1],
                                                        (byte) constants[96],
                                                        (byte) constants[1],
                                                        (byte) constants[92],
                                                        (byte) constants[1],
                                                        (byte) constants[93],
                                                        (byte) constants[1],
                                                        (byte) constants[81],
                                                        (byte) constants[1],
                                                        (byte) constants[99],
                                                        (byte) constants[1],
                                                        (byte) constants[90],
                                                        (byte) constants[1],
                                                        (byte) constants[27],
                                                        (byte) constants[1],
                                                        (byte) constants[14],
                                                        (byte) constants[1],
                                                        (byte) constants[91],
                                                        (byte) constants[1],
                                                        (byte) constants[116],
                                                        (byte) constants[1],
                                                        (byte) constants[27],
                                                        (byte) constants[1],
                                                        (byte) constants[82],
                                                        (byte) constants[1],
                                                        (byte) constants[11],
                                                        (byte) constants[1],
                                                        (byte) constants[101],
                                                        (byte) constants[1],
                                                        (byte) constants[89],
                                                        (byte) constants[1],
                                                        (byte) constants[113],
                                                        (byte) constants[1],
                                                        (byte) constants[103],
                                                        (byte) constants[1],
                                                        (byte) constants[88],
                                                        (byte) constants[1],
                                                        (byte) constants[67],
                                                        (byte) constants[1],
                                                        (byte) constants[87],
                                                        (byte) constants[1],
                                                        (byte) constants[88],
                                                        (byte) constants[1],
                                                        (byte) constants[76],
                                                        (byte) constants[1],
                                                        (byte) constants[113],
                                                        (byte) constants[1],
                                                        (byte) constants[84],
                                                        (byte) constants[1],
                                                        (byte) constants[45],
                                                        (byte) constants[1],
                                                        (byte) constants[113],
                                                        (byte) constants[1],
                                                        (byte) constants[81],
                                                        (byte) constants[1],
                                                        (byte) constants[51],
                                                        (byte) constants[1],
                                                        (byte) constants[28],
                                                        (byte) constants[1],
                                                        (byte) constants[72],
                                                        (byte) constants[1],
                                                        (byte) constants[30],
                                                        (byte) constants[1],
                                                        (byte) constants[101],
                                                        (byte) constants[1],
                                                        (byte) constants[51],
                                                        (byte) constants[1],
                                                        (byte) constants[17],
                                                        (byte) constants[1],
                                                        (byte) constants[78],
                                                        (byte) constants[1],
                                                        (byte) constants[28],
                                                        (byte) constants[1],
                                                        (byte) constants[99],
                                                        (byte) constants[1],
                                                        (byte) constants[6],
                                                        (byte) constants[1],
                                                        (byte) constants[32],
                                                        (byte) constants[1],
                                                        (byte) constants[114],
                                                        (byte) constants[1],
                                                        (byte) constants[48],
                                                        (byte) constants[1],
                                                        (byte) constants[62],
                                                        (byte) constants[1],
                                                        (byte) constants[80],
                                                        (byte) constants[1],
                                                        (byte) constants[74],
                                                        (byte) constants[1],
                                                        (byte) constants[116],
                                                        (byte) constants[1],
                                                        (byte) constants[93],
                                                        (byte) constants[1],
                                                        (byte) constants[88],
                                                        (byte) constants[1],
                                                        (byte) constants[14],
                                                        (byte) constants[1],
                                                        (byte) constants[62],
                                                        (byte) constants[1],
                                                        (byte) constants[70],
                                                        (byte) constants[1],
                                                        (byte) constants[70]
                                                }
                                        )
                                )
                        );
                    }
                } catch (Exception ignored) {
                    // Swallows the failure and starts the next pass. Failures after the sleep are
                    // therefore spaced by the next sleep; a failure in showQuitPrompt, which comes
                    // before the sleep, repeats without a pause.
                    continue;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave syncLoop unchanged without a
            // throws clause. Writing it as a throw statement makes this catch end abruptly instead
            // of falling through.
            throw rethrow(undeclared);
        }
    }

    // Table of small integers used as array indices, sizes and character codes.
    private static void initConstants() {
        // Allocates a fresh table on each call, so calling initStatics again after clears()
        // rebuilds every value from scratch.
        constants = new int[124];
        // The shifts nest from the inside out: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 gives 16.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Shift binds tighter than &, so this is 22 & ~22 = 0. The 0 is the start of every loop,
        // the field index of names, and the false value assigned to loaded.
        constants[1] = (0x84 ^ 0x8f) << " ".length() & ~((0x13 ^ 0x18) << " ".length());
        // 1, used as the true value for auto-flush and connected, and as the field index of
        // values.
        constants[2] = " ".length();
        constants[3] = 0xbc ^ 0x8b;
        // 1 << 1 gives 2, the field index of sizes; constants[5], built as "   ".length(), gives
        // 3, the field index of kinds.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        // In mixed forms like this, the sum 151 + 182 - 157 + 19 is evaluated first, then the
        // inner shift, then the XOR, then the outer shift. Editing any literal in one entry
        // changes every decoded string or index that reads it.
        constants[6] = ((0xe3 ^ 0x8e) << " ".length() ^ 151 + 182 - 157 + 19) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x5d ^ 0x44 ^ (0x95 ^ 0x92) << (" ".length() << " ".length());
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0xe6 ^ 0x9b ^ (0x19 ^ 0x24) << " ".length();
        constants[11] = (0xa7 ^ 0x94) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x4b ^ 0x42;
        constants[14] = (0x3c ^ 0x25) << (" ".length() << " ".length());
        constants[15] = (0x54 ^ 0x51) << " ".length();
        constants[16] = 0x86 ^ 0x8d;
        constants[17] = 0xa5 ^ 0x96;
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x26 ^ 0x1f ^ (0x9c ^ 0x91) << (" ".length() << " ".length());
        constants[20] = (0x5e ^ 0x45) << " ".length();
        constants[21] = (0xb9 ^ 0xbe) << " ".length();
        constants[22] = (0x82 ^ 0x89) << "   ".length() ^ (0x63 ^ 0x34);
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0xc1 ^ 0x92;
        constants[25] = 0x86 ^ 0xc7 ^ " ".length() << "   ".length();
        constants[26] = 0x36 ^ 0x7d;
        constants[27] = 0x4f ^ 0x38;
        constants[28] = (0x95 ^ 0x90) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x40 ^ 0x75 ^ " ".length() << " ".length()) << " ".length();
        constants[30] = (0x12 ^ 0x27) << " ".length();
        constants[31] = 0x34 ^ 0x25;
        constants[32] = (133 + 116 - 205 + 99 ^ (0x30 ^ 0x7d) << " ".length()) << (" ".length() << " ".length());
        constants[33] = ((0x35 ^ 0x32) << (" ".length() << (" ".length() << " ".length())) ^ (0x4b ^ 0x32)) << " ".length();
        constants[34] = 0x49 ^ 0x5a;
        constants[35] = 0xfb ^ 0xbc;
        constants[36] = ((0x9f ^ 0x8e) << " ".length() ^ (0x15 ^ 0x32)) << (" ".length() << " ".length());
        constants[37] = 0x68 ^ 0x75 ^ " ".length() << "   ".length();
        constants[38] = (0x59 ^ 0x52) << " ".length();
        constants[39] = 46 + 14 - 31 + 138 ^ (0x53 ^ 0x58) << (" ".length() << (" ".length() << " ".length()));
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x9c ^ 0x85;
        constants[42] = (0xbf ^ 0xa4) << (" ".length() << " ".length());
        constants[43] = (0x45 ^ 0x48) << " ".length();
        constants[44] = 0x4a ^ 0x51;
        constants[45] = (29 + 10 - -13 + 75 ^ (0x48 ^ 0x79) << " ".length()) << (" ".length() << " ".length());
        constants[46] = (0x5d ^ 0x5a) << (" ".length() << " ".length());
        constants[47] = 66 + 70 - 31 + 66 ^ (0xf ^ 0x54) << " ".length();
        constants[48] = 0x28 ^ 0x1b ^ (6 ^ 0x29) << " ".length();
        constants[49] = (0x55 ^ 0x5a) << " ".length();
        constants[50] = 0x8e ^ 0x85 ^ (0x8c ^ 0x89) << (" ".length() << " ".length());
        constants[51] = (6 ^ 0x37 ^ (0x53 ^ 0x5c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x21 ^ 0x24);
        constants[53] = 95 + 105 - 154 + 121 ^ (0xe7 ^ 0xa4) << " ".length();
        constants[54] = (0x3b ^ 0x2a) << " ".length();
        constants[55] = 0x2e ^ 0xd;
        constants[56] = 0x15 ^ 0x58 ^ (0x36 ^ 0x27) << " ".length();
        constants[57] = (0x3a ^ 0x75 ^ (0x49 ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
        constants[58] = 0xbe ^ 0x9b;
        constants[59] = 0xe4 ^ 0x89 ^ "   ".length() << " ".length();
        constants[60] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ "   ".length()) << " ".length();
        constants[61] = (0x77 ^ 0x64) << (" ".length() << " ".length()) ^ (0xe3 ^ 0x88);
        constants[62] = (0xa8 ^ 0x99) << " ".length() ^ (0x19 ^ 0x1c);
        constants[63] = (0x46 ^ 0x43) << "   ".length();
        constants[64] = 0x28 ^ 1;
        constants[65] = (0x31 ^ 0x36) << "   ".length();
        constants[66] = (0x12 ^ 7) << " ".length();
        constants[67] = (0x93 ^ 0x80) << "   ".length() ^ 62 + 27 - 31 + 121;
        constants[68] = (0xb7 ^ 0xbc) << (" ".length() << " ".length());
        constants[69] = 0x54 ^ 0x79;
        constants[70] = 0x3c ^ 3 ^ " ".length() << " ".length();
        constants[71] = (0x97 ^ 0x80) << " ".length();
        constants[72] = 0x85 ^ 0xaa;
        // The port value. The sum is evaluated before the shift because + and - bind tighter than
        // <<.
        constants[73] = 2923 + 1694 - 3905 + 2621 << " ".length();
        constants[74] = (0x2e ^ 0x1f) << " ".length();
        constants[75] = ((0x10 ^ 0x2d) << " ".length() ^ (0x2e ^ 0x5d)) << "   ".length();
        constants[76] = 0x37 ^ 0x44;
        constants[77] = 0x7f ^ 0x32;
        constants[78] = 0x6b ^ 0x1e;
        constants[79] = ((8 ^ 0x2b) << " ".length() ^ (5 ^ 0x6e)) << " ".length();
        constants[80] = 0x40 ^ 0x1f ^ (0x9c ^ 0x9b) << " ".length();
        constants[81] = 0x8e ^ 0xc1;
        constants[82] = 0x2c ^ 0x1d;
        constants[83] = 0xf8 ^ 0x99;
        constants[84] = " ".length() << ("   ".length() << " ".length()) ^ (0x5b ^ 0x22);
        constants[85] = (0x6c ^ 0x61) << "   ".length();
        constants[86] = (0x5f ^ 0x74) << " ".length();
        constants[87] = 0x6f ^ 0x16;
        constants[88] = (0x71 ^ 0x56) << " ".length();
        constants[89] = 8 ^ 0x5d;
        constants[90] = 7 ^ 0x32;
        constants[91] = 0x31 ^ 0x52;
        constants[92] = (0x98 ^ 0xa1) << " ".length();
        constants[93] = 0x23 ^ 0x68 ^ (0xbb ^ 0xac) << " ".length();
        constants[94] = 0x68 ^ 0x2b;
        constants[95] = 7 ^ 0x76;
        constants[96] = (0x48 ^ 0x75) << (" ".length() << " ".length()) ^ 8 + 5 - -4 + 164;
        constants[97] = (0x3f ^ 0x30) << "   ".length();
        constants[98] = (0xe7 ^ 0xb0 ^ (0x23 ^ 0x34) << (" ".length() << " ".length())) << "   ".length();
        constants[99] = 0x7d ^ 0x14;
        constants[100] = 186 + 22 - 8 + 9 ^ (0x5e ^ 0x4f) << "   ".length();
        constants[101] = 0x72 ^ 0x25;
        constants[102] = ((0x42 ^ 0x4b) << (" ".length() << " ".length()) ^ (0x24 ^ 0x3d)) << " ".length();
        constants[103] = (0xc7 ^ 0xbe ^ (0x50 ^ 0x5b) << "   ".length()) << " ".length();
        constants[104] = (0x74 ^ 0x55 ^ (0xc8 ^ 0xc5) << " ".length()) << " ".length();
        constants[105] = (0xdf ^ 0xc2) << " ".length();
        constants[106] = 0xa4 ^ 0x9f;
        constants[107] = (8 ^ 7) << (" ".length() << " ".length());
        constants[108] = (0x61 ^ 0x7e) << " ".length();
        constants[109] = 0x79 ^ 0x46;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x9b ^ 0xa6 ^ (0x91 ^ 0x9a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[112] = 0x60 ^ 0x25;
        // The & ~ mask removes the bits of (0xb ^ 0xe) << 4 from the XOR result before the final
        // shift by 1.
        constants[113] = (0x4f ^ 0x6c ^ (0x23 ^ 0x26) << (" ".length() << (" ".length() << " ".length()))
                & ~((0xb ^ 0xe) << (" ".length() << (" ".length() << " ".length())))) << " ".length();
        constants[114] = ((0x61 ^ 0x68) << (" ".length() << (" ".length() << " ".length())) ^ 174 + 170 - 312 + 149)
                << " ".length();
        constants[115] = (0x78 ^ 0x6b) << (" ".length() << " ".length());
        constants[116] = (0x75 ^ 0x5c) << " ".length();
        constants[117] = (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0x41 ^ 0x7e) << " ".length() ^ (0x58 ^ 0x7d);
        constants[119] = (1 ^ 0x16) << (" ".length() << " ".length());
        constants[120] = (3 ^ 0x4c) << " ".length() ^ 34 + 190 - 186 + 157;
        constants[121] = ((0x38 ^ 0x3f) << (" ".length() << " ".length()) ^ (0x18 ^ 0x2b)) << " ".length();
        constants[122] = 0x6a ^ 0x35;
        constants[123] = "   ".length() << (0x1d ^ 0x18);
    }

    private static boolean isAtLeast(int current, int bound) {
        // Loops test !isAtLeast(index, bound), which means index < bound; with a bound of 0 or
        // less the body never runs.
        return current >= bound;
    }

    private static boolean isNotSame(Object left, Object right) {
        // Compares references, not equals, so it is true only for two different throwable objects.
        return left != right;
    }

    private static boolean isNotNull(Object o) {
        // Guards both socket.close() calls, so close is attempted only on an existing socket.
        return o != null;
    }

    private static boolean isNull(Object o) {
        // Decides in the outer catch whether the caught throwable becomes the first recorded
        // failure.
        return o == null;
    }

    private static boolean isNonZero(int value) {
        // Takes the 0 or 1 made from a boolean flag, so isNonZero(flag ? 1 : 0) is true exactly
        // when the flag is true.
        return value != 0;
    }

    private static boolean isZero(int value) {
        // Opposite of isNonZero: true only for 0, which is how the loop and the quit-prompt check
        // read a false flag.
        return value == 0;
    }

    static {
        // Runs once, when the class is first initialized. It registers the class through
        // Static.regClass and then builds the constants table and items, so syncLoop finds both
        // ready on its first call.
        Static.regClass(48);
        initStatics();
    }

    public static void initStatics() {
        // The constants table is built before items, and syncLoop needs both before it can make
        // its first connection.
        initConstants();
        // A new ChatClient replaces any earlier one, so items from a previous load are no longer
        // reachable through this field.
        items = new ChatClient();
    }

    public static void clears() {
        // Clearing loaded makes a running syncLoop leave at its next condition check. A pass
        // already under way may hit null constants or items first; that failure is caught and
        // shown as a status message or swallowed before the check. Restarting needs initStatics
        // and loaded set to true again.
        loaded = false;
        handshakeOk = false;
        items = null;
        connected = false;
        constants = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
