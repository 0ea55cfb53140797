/*
 * Runs a repeating task that holds a stored player position and a mode number, and separately
 * polls a remote server until it delivers table data. Each refresh either stops the task, walks
 * back to the stored spot, or runs the action for the stored mode. pollServer sleeps, opens a
 * fresh socket, sends the client id and reads a reply line. If the reply matches the expected
 * token, it reads text blocks, a table and an entry list, fills ItemTable and the shared queues,
 * then refreshes the interface and ends its loop. The static flags carry state between passes.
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

public class InputHandler extends BaseTask {
    /**
     * pollServer keeps looping only while this is true, and it sets it to false itself once a pass
     * has been fully applied.
     */
    public static boolean polling = false;
    public static boolean accepted = false;
    /**
     * Filled with the trimmed entries from a successful pass. clears sets it to null, so
     * initStatics must run again before pollServer reaches the entry step.
     */
    public static MessageList serverEntries = null;
    /**
     * Stays false until the client id has been written once; while false, every pass starts by
     * showing the exit dialog.
     */
    public static boolean handshakeSent = false;
    /**
     * Passed to runAction on each refresh, and picks which middle part toString uses: 1 gives one
     * text, any other value gives the other.
     */
    public int kind;

    static {
        Static.regClass(164);
        // Field initializers run before this block, so serverEntries starts null and is replaced
        // here by an empty list when the class loads.
        initStatics();
    }

    public static void initStatics() {
        serverEntries = new MessageList();
    }

    public void init(int kind) {
        // reset runs first, so the origin and kind set below are not wiped afterwards.
        super.reset();
        // Records where the player stands now as the spot the task returns to when auto-walk is
        // on.
        this.originX = GameState.playerX;
        this.originY = GameState.playerY;
        this.kind = kind;
    }

    @Override
    protected void refresh() {
        // A stop check wins over everything else, so a task that should stop never moves or acts
        // on that refresh.
        if (isNonZero(this.shouldStop(Client.getStatus()) ? 1 : 0)) {
            this.stop(true);
        } else {
            // Walk back to the stored position if the player has moved away from it.
            if (isNonZero(Client.autoWalk ? 1 : 0)
                    && (!intsEqual(GameState.playerX, this.originX) || intsDiffer(GameState.playerY, this.originY))) {
                // The return makes the action wait until the player is back at the origin, because
                // a later refresh sees matching coordinates and falls through to runAction.
                this.moveTo(this.originX, this.originY, -1, -1);
                return;
            }

            this.runAction(this.kind);
        }
    }

    @Override
    public String toString() {
        // Builds the text from three decrypted parts: a fixed prefix, a part chosen by kind, and a
        // fixed tail.
        String key = StringDecoder.decodeBytePairs(new byte[]{0, 51, 0, 100, 0, 98, 0, 52, 0, 97, 0, 53, 0, 48, 0, 100});
        StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(new byte[]{
                0, 74, 0, 67, 0, 56, 0, 116, 0, 47, 0, 111, 0, 107, 0, 57,
                0, 101, 0, 49, 0, 106, 0, 76, 0, 121, 0, 105, 0, 43, 0, 106,
                0, 75, 0, 102, 0, 120, 0, 56, 0, 112, 0, 120, 0, 57, 0, 67,
                0, 74, 0, 120, 0, 49, 0, 88, 0, 122, 0, 77, 0, 114, 0, 100})));
        String suffix;
        if (intsEqual(this.kind, 1)) {
            String branchKey = StringDecoder.decodeBytePairs(new byte[]{0, 97, 0, 97, 0, 98, 0, 50, 0, 49, 0, 48, 0, 57, 0, 52});
            suffix = StringDecoder.decryptBlowfish(branchKey, StringDecoder.decodeBytePairs(new byte[]{
                    0, 117, 0, 80, 0, 80, 0, 107, 0, 51, 0, 57, 0, 50, 0, 65,
                    0, 43, 0, 71, 0, 73, 0, 61}));
        } else {
            String branchKey = StringDecoder.decodeBytePairs(new byte[]{0, 55, 0, 49, 0, 54, 0, 50, 0, 52, 0, 54, 0, 100, 0, 54});
            suffix = StringDecoder.decryptBlowfish(branchKey, StringDecoder.decodeBytePairs(new byte[]{
                    0, 114, 0, 68, 0, 87, 0, 69, 0, 66, 0, 66, 0, 110, 0, 54,
                    0, 109, 0, 50, 0, 72, 0, 52, 0, 78, 0, 54, 0, 87, 0, 103,
                    0, 85, 0, 55, 0, 86, 0, 103, 0, 98, 0, 81, 0, 61, 0, 61}));
        }

        StringBuilder withSuffix = builder.append(suffix);
        String tailKey = StringDecoder.decodeBytePairs(new byte[]{0, 98, 0, 97, 0, 53, 0, 101, 0, 99, 0, 53, 0, 49, 0, 100});
        return String.valueOf(withSuffix.append(StringDecoder.decryptBlowfish(tailKey, StringDecoder.decodeBytePairs(new byte[]{
                0, 114, 0, 76, 0, 52, 0, 112, 0, 97, 0, 101, 0, 118, 0, 80,
                0, 109, 0, 53, 0, 56, 0, 61}))));
    }

    private static boolean intsEqual(int first, int second) {
        return first == second;
    }

    private static boolean atLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean intsDiffer(int first, int second) {
        return first != second;
    }

    /**
     * Resets all four static fields without touching the stored position or kind of any instance.
     */
    public static void clears() {
        polling = false;
        accepted = false;
        serverEntries = null;
        handshakeSent = false;
    }

    // Contacts the server every few seconds until its data has been received and applied.
    public static void pollServer() {
        try {
            // Each pass that fails in any way leaves polling true, so the loop waits again and
            // retries with a new connection.
            while (!isZero(polling ? 1 : 0)) {
                try {
                    if (isZero(handshakeSent ? 1 : 0)) {
                        GameUi.showExitDialog();
                    }

                    // The wait of 3120 ms comes before the connection, so even the first attempt
                    // is delayed. An interrupt here is caught by the inner catch below and the
                    // loop continues.
                    Thread.sleep(3120L);
                    String hostKey = StringDecoder.decodeBytePairs(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[]{
                            0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                            0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                            0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                    int port = 6666;
                    // try-with-resources closes the socket at the end of every pass, whether it
                    // succeeds or throws.
                    try (Socket socket = Connections.open(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // Autoflush is on, so println sends the id at once, before readLine below
                        // blocks for the reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, which gets the handshake again.
                        accepted = false;
                        if (isZero(accepted ? 1 : 0)) {
                            writer.println(ClientInfo.clientId);
                            handshakeSent = true;
                        }

                        // If the server closes without replying, readLine returns null and trim
                        // throws. That exception lands in the connection catch, which prints the
                        // trace and shows a warning.
                        String response = reader.readLine().trim();
                        String acceptKey = StringDecoder.decodeBytePairs(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
                        accepted = response.equals(StringDecoder.decryptBlowfish(acceptKey, StringDecoder.decodeBytePairs(new byte[]{
                                0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                                0, 79, 0, 119, 0, 103, 0, 61})));
                        if (isNonZero(accepted ? 1 : 0)) {
                            String header = reader.readLine();
                            // A count that is not a number throws here, outside the parse try, so
                            // it is reported as a connection error. A count of 0 or below skips
                            // the loop and leaves the buffer empty.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer buffer = new StringBuffer();
                            for (int i = 0; !atLeast(i, lineCount); i++) {
                                // append returns the same buffer, so each line and its decrypted
                                // separator build up one string. For a count of 3, it holds line,
                                // separator, line, separator, line, separator.
                                StringBuffer line = buffer.append(reader.readLine());
                                String lineKey = StringDecoder.decodeBytePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                                line.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.decodeBytePairs(new byte[]{
                                        0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                        0, 78, 0, 50, 0, 85, 0, 61})));
                            }

                            String footer = reader.readLine();
                            String tableData = reader.readLine();
                            String entryData = reader.readLine();
                            String listKey = StringDecoder.decodeBytePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                            // The key and ciphertext are the same as for the row split below, so
                            // entries and table rows use the same delimiter. This split sits
                            // outside the parse try, so a missing line fails as a connection
                            // error.
                            String[] entries = Splitter.split(entryData, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(new byte[]{
                                    0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                    0, 53, 0, 104, 0, 103, 0, 61})));

                            GameUi.activeDialog = null;
                            try {
                                String rowKey = StringDecoder.decodeBytePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                                String[] rows = Splitter.split(tableData, StringDecoder.decryptBlowfish(rowKey, StringDecoder.decodeBytePairs(new byte[]{
                                        0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                        0, 53, 0, 104, 0, 103, 0, 61})));
                                // The five arrays are replaced before any row is parsed. If a row
                                // fails, ItemTable keeps these new arrays, filled only up to the
                                // failing row.
                                ItemTable.keys = new String[rows.length];
                                ItemTable.labels = new String[rows.length];
                                ItemTable.amounts = new short[rows.length];
                                ItemTable.kinds = new byte[rows.length];
                                ItemTable.indices = new int[rows.length];
                                // Each row must split into at least four fields, or fields[3]
                                // throws and the parse warning is shown.
                                for (int i = 0; !atLeast(i, rows.length); i++) {
                                    String row = rows[i].trim();
                                    String fieldKey = StringDecoder.decodeBytePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                                    String[] fields = Splitter.split(row, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(new byte[]{
                                            0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                            0, 120, 0, 79, 0, 48, 0, 61})));
                                    ItemTable.keys[i] = fields[0];
                                    ItemTable.labels[i] = fields[1];
                                    // The amount must fit a short, from -32768 to 32767. A value
                                    // such as 40000 throws NumberFormatException and ends the pass
                                    // in the parse catch.
                                    ItemTable.amounts[i] = Short.parseShort(fields[2]);
                                    // The kind must fit a byte, from -128 to 127.
                                    ItemTable.kinds[i] = Byte.parseByte(fields[3]);
                                    // Each row first gets its own position as its index, before
                                    // ItemTable.rebuild runs.
                                    ItemTable.indices[i] = i;
                                }

                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                ServerMessages.queue.addElement(header);
                                ServerMessages.queue.addElement(buffer.toString());
                                ServerMessages.queue.addElement(footer);

                                for (int i = 0; !atLeast(i, entries.length); i++) {
                                    serverEntries.addElement(entries[i].trim());
                                }

                                // These steps run only after all rows and entries are stored, so
                                // they work on a complete table.
                                ItemTable.rebuild();
                                ListCache.update();
                                GameUi.reloadData();
                                GameUi.gameController.refresh();
                                // Setting this ends the while loop after this pass, so a
                                // successful read happens once.
                                polling = false;
                            } catch (Exception parseError) {
                                String errorKey = StringDecoder.decodeBytePairs(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
                                GameUi.showWarning(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(new byte[]{
                                        0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                        0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                        0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                        0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                        0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                        0, 118, 0, 75, 0, 77, 0, 61})));
                            }
                        } else {
                            // On a rejected handshake, the next line from the server is shown as
                            // the warning text. Polling continues.
                            GameUi.showWarning(reader.readLine());
                        }
                    } catch (Exception connectionError) {
                        connectionError.printStackTrace();
                        String errorKey = StringDecoder.decodeBytePairs(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
                        GameUi.showWarning(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(new byte[]{
                                0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                                0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                                0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                                0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                                0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                                0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                                0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
                    }
                } catch (Exception ignored) {
                    // Any exception that escapes the inner handlers, such as an interrupt during
                    // sleep, skips to the next pass instead of ending the loop.
                    continue;
                }
            }
        } catch (Throwable thrown) {
            // Errors that are not Exceptions reach here and are thrown on unchanged. rethrow hides
            // the checked type, so pollServer needs no throws clause.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast is unchecked and not tested at runtime, so the original throwable is thrown as
        // it is. The method never returns normally, and its return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
