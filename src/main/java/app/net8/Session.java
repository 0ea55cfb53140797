/*
 * Builds display labels for one server slot and runs a background poll that loads an entry list
 * from a server. Each instance pairs a slot number with an entry object from World.R. decodeLabel
 * and buildStatus both replace a decoded token in that entry's host template with a slot label,
 * and buildStatus also appends an offset section for some retryCount groups. The static fields are
 * shared state: runLoop repeats while running, and each pass connects, sends the handshake, checks
 * a challenge line, then fills MainScreen2.messages, the UpdateMidlet arrays and pending. clears
 * resets all four static fields and sets pending to null, so cinitclone has to run again before
 * runLoop can queue list items.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Session {
    /**
     * Slot number, used both as the text put into the host template and as the operand of the
     * offset arithmetic in buildStatus.
     */
    public int slot;
    /**
     * Reference to the World.R element chosen at construction; host, port and retryCount are read
     * on every call, so later changes to that object show up in the next label.
     */
    public ServerSync3 entry;
    public byte cipherKey;
    /**
     * Static queue shared by every instance; cinitclone creates it, runLoop appends trimmed list
     * items to it, and clears sets it to null.
     */
    public static ServerLink5 pending;
    /**
     * True only after the challenge line read in the current pass matched the expected text; each
     * pass clears it first.
     */
    public static boolean authenticated;
    /**
     * Becomes true once a handshake has been sent and stops the waiting screen from showing on
     * later passes; only clears resets it.
     */
    public static boolean greeted;
    /**
     * Loop condition for runLoop; runLoop sets it false after a complete load, and clears sets it
     * false from outside.
     */
    public static boolean running;
    static {
        // Registers the class with Static and then creates pending, so pending exists before any
        // static method of this class runs.
        Static.regClass(124);
        cinitclone();
    }

    /**
     * Kept apart from the static block so pending can be created again after clears has set it to
     * null.
     */
    public static void cinitclone() {
        pending = new ServerLink5();
    }

    /**
     * Leaves entry null, so decodeLabel and buildStatus throw NullPointerException on an instance
     * built this way until entry is assigned.
     */
    public Session() {
    }

    /**
     * index must be a valid position in World.R, otherwise ArrayIndexOutOfBoundsException is
     * thrown; the entry is shared with World.R and is not copied.
     */
    public Session(int index, int slot) {
        this.slot = slot;
        this.entry = World.R[index];
    }

    /**
     * Puts a slot label into entry.host. When port is 9 the label comes from formatIndex,
     * otherwise it is the plain decimal slot.
     */
    public final String decodeLabel() {
        String text;
        // Port 9 routes the slot through formatIndex. For example, slot 250 becomes "2", a decoded
        // separator, then "5". Any other port uses the plain decimal slot.
        if (entry.port == 9) {
            String formatted = formatIndex(slot);
            // Network.replaceAll swaps the decoded token inside the host template for the
            // formatted label; the template itself is left unchanged.
            text = Network.replaceAll(entry.host,
                    StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                            StringDecoder.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61})),
                    formatted);
        } else {
            // Example: slot 7 on port 80 puts "7" in place of the token.
            text = Network.replaceAll(entry.host,
                    StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                            StringDecoder.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61})),
                    String.valueOf(slot));
        }
        return text;
    }

    // Splits the value into hundreds and the remaining tens/units digits.
    private static String formatIndex(int value) {
        String result;
        // A whole multiple of 100 yields only the hundreds. For example, 300 gives "3", and 0
        // gives "0".
        if (value % 100 == 0) {
            result = String.valueOf(value / 100);
        } else if (value % 10 == 0) {
            // A multiple of 10 drops the zero units digit. For example, 250 gives "2", the
            // separator, then "5".
            result = new StringBuilder(String.valueOf(value / 100))
                    .append(StringDecoder
                            .decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 99, 0, 100, 0, 98, 0, 52, 0, 101, 0, 101, 0, 50, 0, 97}),
                                    StringDecoder.pairsToString(new byte[]{0, 72, 0, 121, 0, 115, 0, 73, 0, 102, 0, 116, 0, 114, 0, 84, 0, 76, 0, 113, 0, 85, 0, 61})))
                    .append(value % 100 / 10).toString();
        } else {
            // For example, 253 gives "2", the separator, "5", "3", and 7 gives "0", the separator,
            // "0", "7". A negative value keeps Java's sign on each remainder, so -15 gives "0",
            // the separator, "-1", "-5".
            result = new StringBuilder(String.valueOf(value / 100))
                    .append(StringDecoder
                            .decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 99, 0, 100, 0, 98, 0, 52, 0, 101, 0, 101, 0, 50, 0, 97}),
                                    StringDecoder.pairsToString(new byte[]{0, 72, 0, 121, 0, 115, 0, 73, 0, 102, 0, 116, 0, 114, 0, 84, 0, 76, 0, 113, 0, 85, 0, 61})))
                    .append(value % 100 / 10).append(value % 10).toString();
        }
        return result;
    }

    /**
     * Picks a base from the group entry.retryCount belongs to and appends offset = slot - base + 1.
     * The base is 50 for {0,1,21..26}, 10 for {6..9,19}, 5 for {2..5,10..15,17,18,20} and 3 for
     * 16. For example, slot 52 at retryCount 0 gives offset 3. The offset is not range-checked, so a
     * slot below the base gives zero or a negative offset.
     */
    public final String buildStatus() {
        String result;
        // The nested negative tests test the groups from outermost to innermost. Each group branch
        // builds the same shape: the template with the decimal slot, decoded text, the offset,
        // decoded text, the slot again, then closing decoded text. Group branches ignore port, so
        // formatIndex is used only in the fallback.
        if (entry.retryCount != 0 && entry.retryCount != 1 && entry.retryCount != 21 && entry.retryCount != 22
                && entry.retryCount != 23 && entry.retryCount != 24 && entry.retryCount != 25 && entry.retryCount != 26) {
            if (entry.retryCount != 6 && entry.retryCount != 7 && entry.retryCount != 8 && entry.retryCount != 9
                    && entry.retryCount != 19) {
                if (entry.retryCount != 2 && entry.retryCount != 3 && entry.retryCount != 4 && entry.retryCount != 5
                        && entry.retryCount != 10 && entry.retryCount != 11 && entry.retryCount != 12
                        && entry.retryCount != 13 && entry.retryCount != 14 && entry.retryCount != 15
                        && entry.retryCount != 17 && entry.retryCount != 18 && entry.retryCount != 20) {
                    // A retryCount outside every group, such as 27 or a negative value, skips this
                    // branch as well and ends in the port-based fallback below, which gives the
                    // same result as decodeLabel.
                    if (entry.retryCount == 16) {
                        int offset = slot - 3 + 1;
                        result = new StringBuilder(String.valueOf(Network.replaceAll(entry.host,
                                StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                                        StringDecoder.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61})),
                                String.valueOf(slot))))
                                .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 52, 0, 102, 0, 53, 0, 97, 0, 50, 0, 97, 0, 100, 0, 97}),
                                        StringDecoder.pairsToString(new byte[]{0, 90, 0, 115, 0, 115, 0, 78, 0, 76, 0, 115, 0, 108, 0, 106, 0, 83, 0, 106, 0, 77, 0, 61})))
                                .append(offset)
                                .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 57, 0, 55, 0, 51, 0, 101, 0, 48, 0, 50, 0, 50}),
                                        StringDecoder.pairsToString(new byte[]{0, 117, 0, 102, 0, 82, 0, 53, 0, 88, 0, 118, 0, 109, 0, 104, 0, 88, 0, 99, 0, 56, 0, 61})))
                                .append(slot)
                                .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 98, 0, 97, 0, 53, 0, 101, 0, 99, 0, 53, 0, 49, 0, 100}),
                                        StringDecoder.pairsToString(new byte[]{0, 114, 0, 76, 0, 52, 0, 112, 0, 97, 0, 101, 0, 118, 0, 80, 0, 109, 0, 53, 0, 56, 0, 61})))
                                .toString();
                    } else if (entry.port == 9) {
                        // Same port 9 formatting as decodeLabel. For example, slot 120 gives "1",
                        // the separator, "2".
                        String formatted = formatIndex(slot);
                        result = Network.replaceAll(entry.host,
                                StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                                        StringDecoder.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61})),
                                formatted);
                    } else {
                        result = Network.replaceAll(entry.host,
                                StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                                        StringDecoder.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61})),
                                String.valueOf(slot));
                    }
                } else {
                    // Base 5. For example, slot 5 at retryCount 3 gives offset 1, and slot 4 gives
                    // 0.
                    int offset = slot - 5 + 1;
                    result = new StringBuilder(String.valueOf(Network.replaceAll(entry.host,
                            StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                                    StringDecoder.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61})),
                            String.valueOf(slot))))
                            .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 52, 0, 102, 0, 53, 0, 97, 0, 50, 0, 97, 0, 100, 0, 97}),
                                    StringDecoder.pairsToString(new byte[]{0, 90, 0, 115, 0, 115, 0, 78, 0, 76, 0, 115, 0, 108, 0, 106, 0, 83, 0, 106, 0, 77, 0, 61})))
                            .append(offset)
                            .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 57, 0, 55, 0, 51, 0, 101, 0, 48, 0, 50, 0, 50}),
                                    StringDecoder.pairsToString(new byte[]{0, 117, 0, 102, 0, 82, 0, 53, 0, 88, 0, 118, 0, 109, 0, 104, 0, 88, 0, 99, 0, 56, 0, 61})))
                            .append(slot)
                            .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 98, 0, 97, 0, 53, 0, 101, 0, 99, 0, 53, 0, 49, 0, 100}),
                                    StringDecoder.pairsToString(new byte[]{0, 114, 0, 76, 0, 52, 0, 112, 0, 97, 0, 101, 0, 118, 0, 80, 0, 109, 0, 53, 0, 56, 0, 61})))
                            .toString();
                }
            } else {
                // Base 10. For example, slot 12 at retryCount 7 gives offset 3.
                int offset = slot - 10 + 1;
                result = new StringBuilder(String.valueOf(Network.replaceAll(entry.host,
                        StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                                StringDecoder.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61})),
                        String.valueOf(slot))))
                        .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 52, 0, 102, 0, 53, 0, 97, 0, 50, 0, 97, 0, 100, 0, 97}),
                                StringDecoder.pairsToString(new byte[]{0, 90, 0, 115, 0, 115, 0, 78, 0, 76, 0, 115, 0, 108, 0, 106, 0, 83, 0, 106, 0, 77, 0, 61})))
                        .append(offset)
                        .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 57, 0, 55, 0, 51, 0, 101, 0, 48, 0, 50, 0, 50}),
                                StringDecoder.pairsToString(new byte[]{0, 117, 0, 102, 0, 82, 0, 53, 0, 88, 0, 118, 0, 109, 0, 104, 0, 88, 0, 99, 0, 56, 0, 61})))
                        .append(slot)
                        .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 98, 0, 97, 0, 53, 0, 101, 0, 99, 0, 53, 0, 49, 0, 100}),
                                StringDecoder.pairsToString(new byte[]{0, 114, 0, 76, 0, 52, 0, 112, 0, 97, 0, 101, 0, 118, 0, 80, 0, 109, 0, 53, 0, 56, 0, 61})))
                        .toString();
            }
        } else {
            // Base 50. This is the branch behind the slot 52 example in the method comment.
            int offset = slot - 50 + 1;
            result = new StringBuilder(String.valueOf(Network.replaceAll(entry.host,
                    StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 51, 0, 52, 0, 51, 0, 53, 0, 57, 0, 98, 0, 57}),
                            StringDecoder.pairsToString(new byte[]{0, 108, 0, 67, 0, 50, 0, 113, 0, 75, 0, 69, 0, 48, 0, 118, 0, 115, 0, 53, 0, 73, 0, 61})),
                    String.valueOf(slot))))
                    .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 52, 0, 102, 0, 53, 0, 97, 0, 50, 0, 97, 0, 100, 0, 97}),
                            StringDecoder.pairsToString(new byte[]{0, 90, 0, 115, 0, 115, 0, 78, 0, 76, 0, 115, 0, 108, 0, 106, 0, 83, 0, 106, 0, 77, 0, 61})))
                    .append(offset)
                    .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 51, 0, 57, 0, 55, 0, 51, 0, 101, 0, 48, 0, 50, 0, 50}),
                            StringDecoder.pairsToString(new byte[]{0, 117, 0, 102, 0, 82, 0, 53, 0, 88, 0, 118, 0, 109, 0, 104, 0, 88, 0, 99, 0, 56, 0, 61})))
                    .append(slot)
                    .append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 98, 0, 97, 0, 53, 0, 101, 0, 99, 0, 53, 0, 49, 0, 100}),
                            StringDecoder.pairsToString(new byte[]{0, 114, 0, 76, 0, 52, 0, 112, 0, 97, 0, 101, 0, 118, 0, 80, 0, 109, 0, 53, 0, 56, 0, 61})))
                    .toString();
        }
        return result;
    }

    // Polls the server while running; stops once the entry list has been loaded.
    public static void runLoop() {
        // running is checked only at the top of a pass, so clears called mid-pass takes effect
        // only after that pass finishes its current read or connection.
        while (running) {
            try {
                if (!greeted) {
                    // The waiting screen appears only before the first handshake of a run, because
                    // greeted stays true afterwards until clears.
                    GameCanvas.showWaiting();
                }
                // A fixed delay of 3120 ms comes before every connection, the first included. An
                // InterruptedException from the sleep is swallowed by the outer catch and the loop
                // goes on while running is true.
                Thread.sleep(3120L);
                // The host is decoded again on each pass, and the port is fixed at 6666.
                String serverHost = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}),
                        StringDecoder.pairsToString(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                int serverPort = 6666;

                // try-with-resources closes the socket at the end of every pass, on success and on
                // any exception.
                try (Socket socket = SocketFactory.open(serverHost, serverPort)) {
                    // Autoflush is on so println sends the handshake right away. Without it, the
                    // readLine below would block while the handshake sat in the buffer.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                    // Each pass opens a new connection, so authenticated is cleared here and the
                    // handshake is sent on every pass.
                    authenticated = false;
                    if (!authenticated) {
                        out.println(LobbyScreen.handshake);
                        greeted = true;
                    }

                    // readLine returns null on a closed stream, and trim then throws
                    // NullPointerException; the outer catch below reports that.
                    String challenge = in.readLine().trim();
                    String expectedChallenge = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}),
                            StringDecoder.pairsToString(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61}));
                    // Requires an exact match of the trimmed line.
                    authenticated = challenge.equals(expectedChallenge);

                    if (authenticated) {
                        // The server must send, in this order: a message line, a count, that many
                        // content lines, a footer, the table line and the list line. Reading out
                        // of order would shift every later field.
                        String message = in.readLine();
                        // A non-numeric count throws NumberFormatException, which is caught
                        // outside. A zero or negative count reads no content lines.
                        int lineCount = Integer.parseInt(in.readLine());

                        StringBuffer content = new StringBuffer();
                        for (int i = 0; i < lineCount; i++) {
                            // Each content line, the last one included, is followed by a decoded
                            // separator. A null line is appended as the text "null".
                            content.append(in.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}),
                                    StringDecoder.pairsToString(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }

                        String footer = in.readLine();

                        // entries is the table parsed into the UpdateMidlet arrays; body is the
                        // list whose items go into pending.
                        String entries = in.readLine();
                        String body = in.readLine();
                        String delimiter = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                StringDecoder.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61}));
                        // This split runs outside the inner try, so a failure here gets the outer
                        // generic prompt rather than the table prompt.
                        String[] serverList = Network.split(body, delimiter);

                        // The overlay is cleared before parsing starts, so it stays cleared even
                        // if the table fails to parse.
                        GameCanvas.overlay = null;

                        try {
                            // The table uses the same decoded delimiter as body.
                            String[] serverList2 = Network.split(entries,
                                    StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}),
                                            StringDecoder.pairsToString(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                            // Five parallel arrays are replaced with new ones of the row count;
                            // index i in each describes the same row. If a later row fails, the
                            // arrays stay partly filled.
                            UpdateMidlet.entryNames = new String[serverList2.length];
                            UpdateMidlet.entryPaths = new String[serverList2.length];
                            UpdateMidlet.entrySizes = new short[serverList2.length];
                            UpdateMidlet.entryFlags = new byte[serverList2.length];
                            UpdateMidlet.entryIndices = new int[serverList2.length];

                            for (int i = 0; i < serverList2.length; i++) {
                                // Each trimmed row needs at least four fields: name, path, size
                                // and flags. Fewer fields throw ArrayIndexOutOfBoundsException.
                                // Size must fit a short (-32768..32767) and flags a byte
                                // (-128..127), otherwise NumberFormatException is thrown. Any of
                                // these is caught below. For example, a row with fields "x", "y",
                                // "120", "3" stores size 120 and flags 3.
                                String[] parts = Network.split(serverList2[i].trim(),
                                        StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}),
                                                StringDecoder.pairsToString(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}))
                                );
                                UpdateMidlet.entryNames[i] = parts[0];
                                UpdateMidlet.entryPaths[i] = parts[1];
                                UpdateMidlet.entrySizes[i] = Short.parseShort(parts[2]);
                                UpdateMidlet.entryFlags[i] = Byte.parseByte(parts[3]);
                                // Records each row's original position in the table.
                                UpdateMidlet.entryIndices[i] = i;
                            }

                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            MainScreen2.messages.addElement(message);
                            // content already ends with a separator after its last line.
                            MainScreen2.messages.addElement(content.toString());
                            MainScreen2.messages.addElement(footer);
                            for (int i = 0; i < serverList.length; i++) {
                                // Items are appended in server order; duplicates and empty items
                                // are kept.
                                pending.addElement(serverList[i].trim());
                            }

                            // The index is saved only after all arrays are complete; printing the
                            // messages, laying out the screen and refreshing the menu follow in
                            // that order.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // Ends the loop after this pass. This and clears are the only places
                            // that stop it.
                            running = false;
                        } catch (Exception ex) {
                            // A table parse failure shows a decoded prompt and leaves running
                            // true, so the next pass fetches everything again.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}),
                                    StringDecoder.pairsToString(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                        }
                    } else {
                        // On a challenge mismatch, the next server line is shown as the prompt and
                        // the loop retries after the delay.
                        GameCanvas.showPrompt(in.readLine());
                    }

                } catch (Exception e) {
                    // Any connection, read or parse failure in this pass is printed and reported
                    // with a decoded prompt. running is left unchanged, so the loop retries.
                    e.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}),
                            StringDecoder.pairsToString(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
                }

            } catch (Exception ex) {
            }
        }
    }

    public static void clears() {
        // Stops runLoop at its next check and makes the waiting screen show again on a later run.
        running = false;
        authenticated = false;
        // After this, cinitclone must run before runLoop can queue items into pending again.
        pending = null;
        greeted = false;
    }
}
