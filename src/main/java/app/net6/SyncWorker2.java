/*
 * Runs a background loop that connects to a server, checks its reply to a handshake line, and then
 * loads a text message, an item table and a list of server entries into shared static state. A
 * static initializer fills a table of int values (`numbers`) and creates the listings.
 * `syncWithServer` then reads that table to build every byte array, index, length, flag and port
 * it uses. Each pass sleeps, builds the host and key strings through `StringDecoder`, and opens
 * one socket. It reads a fixed sequence of lines from the socket and, on success, fills
 * `GLOBALS3`, `GLOBALS5` and `serverLines` before refreshing `GameScreen`. Each failure is turned
 * into a warning shown through `GameScreen`, and the loop then tries again while `syncing` stays
 * set.
 */
package app.net6;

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
 * Abstract base that pairs two instance hooks with static sync state. Everything the sync loop
 * touches is static, so `syncWithServer` can run without any instance of a subclass.
 */
public abstract class SyncWorker2 {

    static {
        // Runs during class initialization, before `cinitclone`. So the value table and the
        // listings exist as soon as any static member of this class is first used.
        Static.regClass(20);
        // Must run before `syncWithServer`, because every array size, index and byte value in the
        // loop is read from `numbers`, which this call fills.
        cinitclone();
    }

    /**
     * Created by `cinitclone` and set to null by `clears`. The same holds for the three queues
     * below; the sync loop in this class reads none of them.
     */
    public static ServerListing clientQueue;
    public static ServerListing serverQueue;
    public static ServerListing pendingQueue;
    public static ServerListing readyQueue;

    /**
     * Keeps the sync loop running; cleared once the server data has been loaded.
     */
    public static boolean syncing;
    /**
     * Holds the result of the most recent reply check, not a sticky login state. Every pass
     * through the loop overwrites it. It is cleared on each new connection, so the handshake line
     * is sent on every pass.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries split from the server line on each pass that completes. Entries
     * are appended and the listing is never emptied here, so two successful passes leave both sets
     * of entries in it.
     */
    public static ServerListing serverLines;
    /**
     * Set just after the handshake line is written, from whether `numbers[2]` is nonzero. At the
     * top of each pass it decides whether `GameScreen.showExit` is called first.
     */
    public static boolean helloSent;

    private static int[] numbers;

    /**
     * Abstract hooks with no caller in this class; subclasses supply them while the sync logic
     * stays static.
     */
    public abstract void onStart();

    public abstract void handleMessage(ScaledGraphics graphics);

    /**
     * Drops every static reference and flag, including the value table. `cinitclone` must run
     * again before `syncWithServer`; otherwise the first read of `numbers` in a pass throws
     * `NullPointerException`, which the outer catch absorbs before the loop goes on.
     */
    public static void clears() {
        clientQueue = null;
        serverQueue = null;
        pendingQueue = null;
        readyQueue = null;
        syncing = false;
        authenticated = false;
        serverLines = null;
        helloSent = false;
        numbers = null;
    }

    /**
     * Fills the value table first and then makes fresh listings. Calling it again replaces every
     * listing, which drops any entries `serverLines` had gathered.
     */
    public static void cinitclone() {
        initObfuscatedValues();
        clientQueue = new ServerListing();
        serverQueue = new ServerListing();
        pendingQueue = new ServerListing();
        readyQueue = new ServerListing();
        serverLines = new ServerListing();
    }

    /**
     * Keeps looping while `syncing` is true. Each pass sleeps, connects once, and reads a fixed
     * order of lines: reply, title, line count, that many body lines, footer, item line, server
     * line. A matching reply leads to parsing and storing. A wrong reply shows the server's next
     * line as a warning. An I/O or format failure shows a built-in error text. The method returns
     * only when `syncing` reads false at the loop test.
     */
    public static void syncWithServer() {
        while (syncing) {
            try {
                if (!helloSent) {
                    // Called only on passes where no handshake line has yet been marked as sent.
                    // After a handshake succeeds, later passes skip it, as long as `helloSent`
                    // stays set.
                    GameScreen.showExit();
                }

                // Pauses 3120 ms before every connection attempt, including the first and every
                // retry. An interrupt during the sleep throws `InterruptedException`, which the
                // outermost catch turns into `continue`. The loop therefore keeps running and only
                // a false `syncing` stops it.
                Thread.sleep(3120L);

                // Each of these byte arrays is rebuilt on every pass from table entries. Sizes and
                // slots come from entries used as indexes, and every other assignment stores
                // `numbers[1]`, with the value entry varying between them.
                // `StringDecoder.decodePairs` then turns the array into text. Changing any table
                // entry changes every string built this way.
                byte[] hostKeyBytes = new byte[numbers[0]];
                hostKeyBytes[numbers[1]] = (byte) numbers[1];
                hostKeyBytes[numbers[2]] = (byte) numbers[3];
                hostKeyBytes[numbers[4]] = (byte) numbers[1];
                hostKeyBytes[numbers[5]] = (byte) numbers[6];
                hostKeyBytes[numbers[7]] = (byte) numbers[1];
                hostKeyBytes[numbers[8]] = (byte) numbers[3];
                hostKeyBytes[numbers[9]] = (byte) numbers[1];
                hostKeyBytes[numbers[10]] = (byte) numbers[11];
                hostKeyBytes[numbers[12]] = (byte) numbers[1];
                hostKeyBytes[numbers[13]] = (byte) numbers[14];
                hostKeyBytes[numbers[15]] = (byte) numbers[1];
                hostKeyBytes[numbers[16]] = (byte) numbers[17];
                hostKeyBytes[numbers[18]] = (byte) numbers[1];
                hostKeyBytes[numbers[19]] = (byte) numbers[20];
                hostKeyBytes[numbers[21]] = (byte) numbers[1];
                hostKeyBytes[numbers[22]] = (byte) numbers[6];

                // Builds the key that `StringDecoder.decrypt` needs to turn the host bytes below
                // into the host name.
                String hostKey = StringDecoder.decodePairs(hostKeyBytes);

                // Its length comes from `numbers[23]`, while the key arrays use `numbers[0]`, so
                // host and key texts can differ in size.
                byte[] hostBytes = new byte[numbers[23]];
                hostBytes[numbers[1]] = (byte) numbers[1];
                hostBytes[numbers[2]] = (byte) numbers[24];
                hostBytes[numbers[4]] = (byte) numbers[1];
                hostBytes[numbers[5]] = (byte) numbers[25];
                hostBytes[numbers[7]] = (byte) numbers[1];
                hostBytes[numbers[8]] = (byte) numbers[26];
                hostBytes[numbers[9]] = (byte) numbers[1];
                hostBytes[numbers[10]] = (byte) numbers[27];
                hostBytes[numbers[12]] = (byte) numbers[1];
                hostBytes[numbers[13]] = (byte) numbers[28];
                hostBytes[numbers[15]] = (byte) numbers[1];
                hostBytes[numbers[16]] = (byte) numbers[24];
                hostBytes[numbers[18]] = (byte) numbers[1];
                hostBytes[numbers[19]] = (byte) numbers[29];
                hostBytes[numbers[21]] = (byte) numbers[1];
                hostBytes[numbers[22]] = (byte) numbers[30];
                hostBytes[numbers[0]] = (byte) numbers[1];
                hostBytes[numbers[31]] = (byte) numbers[32];
                hostBytes[numbers[33]] = (byte) numbers[1];
                hostBytes[numbers[34]] = (byte) numbers[35];
                hostBytes[numbers[36]] = (byte) numbers[1];
                hostBytes[numbers[37]] = (byte) numbers[27];
                hostBytes[numbers[38]] = (byte) numbers[1];
                hostBytes[numbers[39]] = (byte) numbers[3];
                hostBytes[numbers[40]] = (byte) numbers[1];
                hostBytes[numbers[41]] = (byte) numbers[42];
                hostBytes[numbers[43]] = (byte) numbers[1];
                hostBytes[numbers[44]] = (byte) numbers[45];
                hostBytes[numbers[46]] = (byte) numbers[1];
                hostBytes[numbers[47]] = (byte) numbers[48];
                hostBytes[numbers[49]] = (byte) numbers[1];
                hostBytes[numbers[50]] = (byte) numbers[51];
                hostBytes[numbers[52]] = (byte) numbers[1];
                hostBytes[numbers[53]] = (byte) numbers[27];
                hostBytes[numbers[54]] = (byte) numbers[1];
                hostBytes[numbers[55]] = (byte) numbers[56];
                hostBytes[numbers[57]] = (byte) numbers[1];
                hostBytes[numbers[58]] = (byte) numbers[59];
                hostBytes[numbers[60]] = (byte) numbers[1];
                hostBytes[numbers[61]] = (byte) numbers[62];
                hostBytes[numbers[63]] = (byte) numbers[1];
                hostBytes[numbers[64]] = (byte) numbers[65];
                hostBytes[numbers[66]] = (byte) numbers[1];
                hostBytes[numbers[67]] = (byte) numbers[27];
                hostBytes[numbers[68]] = (byte) numbers[1];
                hostBytes[numbers[69]] = (byte) numbers[70];
                hostBytes[numbers[71]] = (byte) numbers[1];
                hostBytes[numbers[72]] = (byte) numbers[70];

                // The host is found in two steps: decode the byte pairs, then decrypt the result
                // with `hostKey`. Both steps run again on every pass.
                String host = StringDecoder.decrypt(hostKey, StringDecoder.decodePairs(hostBytes));
                // The port is taken straight from the value table; there is no other source for it
                // in this class.
                int port = numbers[73];

                try {
                    // The try-with-resources closes the socket on every path, including exceptions
                    // thrown while reading or parsing. The writer and reader built on its streams
                    // are not closed on their own.
                    try (Socket socket = SocketFactory.connect(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // The second argument is the autoflush flag, taken from whether
                        // `numbers[2]` is nonzero. With autoflush on, `println` flushes, so the
                        // handshake leaves before the blocking `readLine` below.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                                numbers[2] != 0);

                        InputStream inputStream = socket.getInputStream();
                        // The reader and writer both use UTF-8, so the compared reply and the
                        // parsed fields are decoded the same way the handshake is encoded.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                        // Each new connection starts unauthenticated, so the handshake is sent
                        // before every reply read.
                        authenticated = false;
                        // With `authenticated` just cleared, this branch runs on every connection.
                        if (!authenticated) {
                            // `println` ends the handshake with the platform line separator. The
                            // server must accept that ending before it answers.
                            writer.println(ClientInfo.handshakeMessage);
                            // Marks the handshake as sent, so the next pass skips
                            // `GameScreen.showExit`; the flag's value comes from the table, not a
                            // literal.
                            helloSent = numbers[2] != 0;
                        }

                        // Blocks until a full line arrives. If the server closes first, `readLine`
                        // returns null and `trim` throws `NullPointerException`, which the catch
                        // around the socket turns into the error warning.
                        String reply = reader.readLine().trim();

                        // Key for the expected reply text, built in the same pair layout and
                        // length as the host key.
                        byte[] replyKeyBytes = new byte[numbers[0]];
                        replyKeyBytes[numbers[1]] = (byte) numbers[1];
                        replyKeyBytes[numbers[2]] = (byte) numbers[20];
                        replyKeyBytes[numbers[4]] = (byte) numbers[1];
                        replyKeyBytes[numbers[5]] = (byte) numbers[74];
                        replyKeyBytes[numbers[7]] = (byte) numbers[1];
                        replyKeyBytes[numbers[8]] = (byte) numbers[65];
                        replyKeyBytes[numbers[9]] = (byte) numbers[1];
                        replyKeyBytes[numbers[10]] = (byte) numbers[20];
                        replyKeyBytes[numbers[12]] = (byte) numbers[1];
                        replyKeyBytes[numbers[13]] = (byte) numbers[74];
                        replyKeyBytes[numbers[15]] = (byte) numbers[1];
                        replyKeyBytes[numbers[16]] = (byte) numbers[6];
                        replyKeyBytes[numbers[18]] = (byte) numbers[1];
                        replyKeyBytes[numbers[19]] = (byte) numbers[3];
                        replyKeyBytes[numbers[21]] = (byte) numbers[1];
                        replyKeyBytes[numbers[22]] = (byte) numbers[17];

                        String replyKey = StringDecoder.decodePairs(replyKeyBytes);

                        // Holds the expected reply in encoded form. Its length, `numbers[40]`, is
                        // shared with the separator arrays below.
                        byte[] replyBytes = new byte[numbers[40]];
                        replyBytes[numbers[1]] = (byte) numbers[1];
                        replyBytes[numbers[2]] = (byte) numbers[42];
                        replyBytes[numbers[4]] = (byte) numbers[1];
                        replyBytes[numbers[5]] = (byte) numbers[75];
                        replyBytes[numbers[7]] = (byte) numbers[1];
                        replyBytes[numbers[8]] = (byte) numbers[76];
                        replyBytes[numbers[9]] = (byte) numbers[1];
                        replyBytes[numbers[10]] = (byte) numbers[77];
                        replyBytes[numbers[12]] = (byte) numbers[1];
                        replyBytes[numbers[13]] = (byte) numbers[76];
                        replyBytes[numbers[15]] = (byte) numbers[1];
                        replyBytes[numbers[16]] = (byte) numbers[78];
                        replyBytes[numbers[18]] = (byte) numbers[1];
                        replyBytes[numbers[19]] = (byte) numbers[79];
                        replyBytes[numbers[21]] = (byte) numbers[1];
                        replyBytes[numbers[22]] = (byte) numbers[80];
                        replyBytes[numbers[0]] = (byte) numbers[1];
                        replyBytes[numbers[31]] = (byte) numbers[81];
                        replyBytes[numbers[33]] = (byte) numbers[1];
                        replyBytes[numbers[34]] = (byte) numbers[27];
                        replyBytes[numbers[36]] = (byte) numbers[1];
                        replyBytes[numbers[37]] = (byte) numbers[62];
                        replyBytes[numbers[38]] = (byte) numbers[1];
                        replyBytes[numbers[39]] = (byte) numbers[70];

                        // The received reply is trimmed but the expected text is not, so the check
                        // is an exact, case-sensitive match. Surrounding whitespace from the
                        // server is ignored, but any other difference makes it fail. The result
                        // overwrites `authenticated` for this pass only.
                        authenticated = reply.equals(StringDecoder.decrypt(replyKey, StringDecoder.decodePairs(replyBytes)));

                        if (authenticated) {
                            // Stored later as the first of the three message entries, not trimmed.
                            String title = reader.readLine();
                            // A missing or non-numeric count line throws `NumberFormatException`
                            // here, which skips to the error warning. A count of zero or less
                            // skips the loop and leaves the body empty.
                            int lineCount = Integer.parseInt(reader.readLine());

                            // Collects the body lines, each followed by the decoded line-end text.
                            StringBuffer buffer = new StringBuffer();

                            // Starts from `numbers[1]` and reads exactly `lineCount` further
                            // lines, no matter what they contain.
                            for (int line = numbers[1]; line < lineCount; line++) {
                                String received = reader.readLine();
                                // A stream that ends early becomes an `EOFException`, so a short
                                // body goes to the error warning instead of being stored.
                                if (received == null) {
                                    throw new EOFException();
                                }
                                // `StringBuffer.append` returns the same buffer, so `appended` and
                                // `buffer` are one object; the append below lands in `buffer`. For
                                // three lines "a", "b", "c" and a decoded ending E, the body
                                // becomes "aEbEcE", with an ending after the last line too.
                                StringBuffer appended = buffer.append(received);

                                // The line-end key and bytes are rebuilt and decrypted on every
                                // body line, giving the same text each time.
                                byte[] lineKeyBytes = new byte[numbers[0]];
                                lineKeyBytes[numbers[1]] = (byte) numbers[1];
                                lineKeyBytes[numbers[2]] = (byte) numbers[23];
                                lineKeyBytes[numbers[4]] = (byte) numbers[1];
                                lineKeyBytes[numbers[5]] = (byte) numbers[82];
                                lineKeyBytes[numbers[7]] = (byte) numbers[1];
                                lineKeyBytes[numbers[8]] = (byte) numbers[74];
                                lineKeyBytes[numbers[9]] = (byte) numbers[1];
                                lineKeyBytes[numbers[10]] = (byte) numbers[83];
                                lineKeyBytes[numbers[12]] = (byte) numbers[1];
                                lineKeyBytes[numbers[13]] = (byte) numbers[51];
                                lineKeyBytes[numbers[15]] = (byte) numbers[1];
                                lineKeyBytes[numbers[16]] = (byte) numbers[3];
                                lineKeyBytes[numbers[18]] = (byte) numbers[1];
                                lineKeyBytes[numbers[19]] = (byte) numbers[82];
                                lineKeyBytes[numbers[21]] = (byte) numbers[1];
                                lineKeyBytes[numbers[22]] = (byte) numbers[84];

                                String lineKey = StringDecoder.decodePairs(lineKeyBytes);

                                byte[] lineEndBytes = new byte[numbers[40]];
                                lineEndBytes[numbers[1]] = (byte) numbers[1];
                                lineEndBytes[numbers[2]] = (byte) numbers[85];
                                lineEndBytes[numbers[4]] = (byte) numbers[1];
                                lineEndBytes[numbers[5]] = (byte) numbers[86];
                                lineEndBytes[numbers[7]] = (byte) numbers[1];
                                lineEndBytes[numbers[8]] = (byte) numbers[14];
                                lineEndBytes[numbers[9]] = (byte) numbers[1];
                                lineEndBytes[numbers[10]] = (byte) numbers[87];
                                lineEndBytes[numbers[12]] = (byte) numbers[1];
                                lineEndBytes[numbers[13]] = (byte) numbers[3];
                                lineEndBytes[numbers[15]] = (byte) numbers[1];
                                lineEndBytes[numbers[16]] = (byte) numbers[56];
                                lineEndBytes[numbers[18]] = (byte) numbers[1];
                                lineEndBytes[numbers[19]] = (byte) numbers[48];
                                lineEndBytes[numbers[21]] = (byte) numbers[1];
                                lineEndBytes[numbers[22]] = (byte) numbers[28];
                                lineEndBytes[numbers[0]] = (byte) numbers[1];
                                lineEndBytes[numbers[31]] = (byte) numbers[88];
                                lineEndBytes[numbers[33]] = (byte) numbers[1];
                                lineEndBytes[numbers[34]] = (byte) numbers[6];
                                lineEndBytes[numbers[36]] = (byte) numbers[1];
                                lineEndBytes[numbers[37]] = (byte) numbers[89];
                                lineEndBytes[numbers[38]] = (byte) numbers[1];
                                lineEndBytes[numbers[39]] = (byte) numbers[70];

                                appended.append(StringDecoder.decrypt(lineKey, StringDecoder.decodePairs(lineEndBytes)));
                            }

                            // Read raw and stored as the third message entry, after the title and
                            // the joined body.
                            String footer = reader.readLine();

                            // The order matters: the item line comes before the server line.
                            // Swapping them in the protocol would feed server entries to the item
                            // parser.
                            String itemLine = reader.readLine();
                            String serverLine = reader.readLine();

                            // Key for the separator that splits the server line into entries.
                            byte[] listKeyBytes = new byte[numbers[0]];
                            listKeyBytes[numbers[1]] = (byte) numbers[1];
                            listKeyBytes[numbers[2]] = (byte) numbers[14];
                            listKeyBytes[numbers[4]] = (byte) numbers[1];
                            listKeyBytes[numbers[5]] = (byte) numbers[23];
                            listKeyBytes[numbers[7]] = (byte) numbers[1];
                            listKeyBytes[numbers[8]] = (byte) numbers[17];
                            listKeyBytes[numbers[9]] = (byte) numbers[1];
                            listKeyBytes[numbers[10]] = (byte) numbers[90];
                            listKeyBytes[numbers[12]] = (byte) numbers[1];
                            listKeyBytes[numbers[13]] = (byte) numbers[23];
                            listKeyBytes[numbers[15]] = (byte) numbers[1];
                            listKeyBytes[numbers[16]] = (byte) numbers[6];
                            listKeyBytes[numbers[18]] = (byte) numbers[1];
                            listKeyBytes[numbers[19]] = (byte) numbers[91];
                            listKeyBytes[numbers[21]] = (byte) numbers[1];
                            listKeyBytes[numbers[22]] = (byte) numbers[51];

                            String listKey = StringDecoder.decodePairs(listKeyBytes);

                            byte[] listSeparatorBytes = new byte[numbers[40]];
                            listSeparatorBytes[numbers[1]] = (byte) numbers[1];
                            listSeparatorBytes[numbers[2]] = (byte) numbers[17];
                            listSeparatorBytes[numbers[4]] = (byte) numbers[1];
                            listSeparatorBytes[numbers[5]] = (byte) numbers[42];
                            listSeparatorBytes[numbers[7]] = (byte) numbers[1];
                            listSeparatorBytes[numbers[8]] = (byte) numbers[92];
                            listSeparatorBytes[numbers[9]] = (byte) numbers[1];
                            listSeparatorBytes[numbers[10]] = (byte) numbers[28];
                            listSeparatorBytes[numbers[12]] = (byte) numbers[1];
                            listSeparatorBytes[numbers[13]] = (byte) numbers[32];
                            listSeparatorBytes[numbers[15]] = (byte) numbers[1];
                            listSeparatorBytes[numbers[16]] = (byte) numbers[17];
                            listSeparatorBytes[numbers[18]] = (byte) numbers[1];
                            listSeparatorBytes[numbers[19]] = (byte) numbers[24];
                            listSeparatorBytes[numbers[21]] = (byte) numbers[1];
                            listSeparatorBytes[numbers[22]] = (byte) numbers[30];
                            listSeparatorBytes[numbers[0]] = (byte) numbers[1];
                            listSeparatorBytes[numbers[31]] = (byte) numbers[90];
                            listSeparatorBytes[numbers[33]] = (byte) numbers[1];
                            listSeparatorBytes[numbers[34]] = (byte) numbers[85];
                            listSeparatorBytes[numbers[36]] = (byte) numbers[1];
                            listSeparatorBytes[numbers[37]] = (byte) numbers[62];
                            listSeparatorBytes[numbers[38]] = (byte) numbers[1];
                            listSeparatorBytes[numbers[39]] = (byte) numbers[70];

                            // This split runs outside the inner try. A failure here goes to the
                            // outer catch and shows the error warning, not the parse warning.
                            String[] lines = StringSplitter.split(serverLine,
                                    StringDecoder.decrypt(listKey, StringDecoder.decodePairs(listSeparatorBytes)));

                            // Cleared before the item table is parsed, so even a pass that fails
                            // at parsing leaves it null.
                            GameScreen.current = null;

                            // Only failures from here on (splitting items, missing fields, number
                            // parsing) produce the parse warning. Earlier failures produce the
                            // outer error warning.
                            try {
                                // Built from the same indexes and values as `listKeyBytes`, so the
                                // decode and decrypt calls get the same input as for the
                                // server-line separator.
                                byte[] itemKeyBytes = new byte[numbers[0]];
                                itemKeyBytes[numbers[1]] = (byte) numbers[1];
                                itemKeyBytes[numbers[2]] = (byte) numbers[14];
                                itemKeyBytes[numbers[4]] = (byte) numbers[1];
                                itemKeyBytes[numbers[5]] = (byte) numbers[23];
                                itemKeyBytes[numbers[7]] = (byte) numbers[1];
                                itemKeyBytes[numbers[8]] = (byte) numbers[17];
                                itemKeyBytes[numbers[9]] = (byte) numbers[1];
                                itemKeyBytes[numbers[10]] = (byte) numbers[90];
                                itemKeyBytes[numbers[12]] = (byte) numbers[1];
                                itemKeyBytes[numbers[13]] = (byte) numbers[23];
                                itemKeyBytes[numbers[15]] = (byte) numbers[1];
                                itemKeyBytes[numbers[16]] = (byte) numbers[6];
                                itemKeyBytes[numbers[18]] = (byte) numbers[1];
                                itemKeyBytes[numbers[19]] = (byte) numbers[91];
                                itemKeyBytes[numbers[21]] = (byte) numbers[1];
                                itemKeyBytes[numbers[22]] = (byte) numbers[51];

                                String itemKey = StringDecoder.decodePairs(itemKeyBytes);

                                // Identical in indexes and values to `listSeparatorBytes`, so
                                // items and server entries are split on input that decodes the
                                // same way.
                                byte[] itemSeparatorBytes = new byte[numbers[40]];
                                itemSeparatorBytes[numbers[1]] = (byte) numbers[1];
                                itemSeparatorBytes[numbers[2]] = (byte) numbers[17];
                                itemSeparatorBytes[numbers[4]] = (byte) numbers[1];
                                itemSeparatorBytes[numbers[5]] = (byte) numbers[42];
                                itemSeparatorBytes[numbers[7]] = (byte) numbers[1];
                                itemSeparatorBytes[numbers[8]] = (byte) numbers[92];
                                itemSeparatorBytes[numbers[9]] = (byte) numbers[1];
                                itemSeparatorBytes[numbers[10]] = (byte) numbers[28];
                                itemSeparatorBytes[numbers[12]] = (byte) numbers[1];
                                itemSeparatorBytes[numbers[13]] = (byte) numbers[32];
                                itemSeparatorBytes[numbers[15]] = (byte) numbers[1];
                                itemSeparatorBytes[numbers[16]] = (byte) numbers[17];
                                itemSeparatorBytes[numbers[18]] = (byte) numbers[1];
                                itemSeparatorBytes[numbers[19]] = (byte) numbers[24];
                                itemSeparatorBytes[numbers[21]] = (byte) numbers[1];
                                itemSeparatorBytes[numbers[22]] = (byte) numbers[30];
                                itemSeparatorBytes[numbers[0]] = (byte) numbers[1];
                                itemSeparatorBytes[numbers[31]] = (byte) numbers[90];
                                itemSeparatorBytes[numbers[33]] = (byte) numbers[1];
                                itemSeparatorBytes[numbers[34]] = (byte) numbers[85];
                                itemSeparatorBytes[numbers[36]] = (byte) numbers[1];
                                itemSeparatorBytes[numbers[37]] = (byte) numbers[62];
                                itemSeparatorBytes[numbers[38]] = (byte) numbers[1];
                                itemSeparatorBytes[numbers[39]] = (byte) numbers[70];

                                // Each element of the item line becomes one item row, and its
                                // length sizes all five parallel arrays below.
                                String[] items = StringSplitter.split(itemLine,
                                        StringDecoder.decrypt(itemKey, StringDecoder.decodePairs(itemSeparatorBytes)));
                                // The five arrays are replaced before any item is parsed. If
                                // parsing fails partway, they stay with only the earlier slots
                                // filled, and the message and server-line steps below are skipped.
                                GLOBALS5.itemNames = new String[items.length];
                                GLOBALS5.itemValues = new String[items.length];
                                GLOBALS5.itemCodes = new short[items.length];
                                GLOBALS5.itemLevels = new byte[items.length];
                                GLOBALS5.itemIndexes = new int[items.length];

                                // Slot `index` of each array always comes from the same item,
                                // which keeps the parallel arrays aligned.
                                for (int index = numbers[1]; index < items.length; index++) {
                                    // Trimming here drops spaces left around each item after the
                                    // split, before the fields are cut out.
                                    String item = items[index].trim();

                                    // Key for the field separator, rebuilt once for each item.
                                    byte[] fieldKeyBytes = new byte[numbers[0]];
                                    fieldKeyBytes[numbers[1]] = (byte) numbers[1];
                                    fieldKeyBytes[numbers[2]] = (byte) numbers[93];
                                    fieldKeyBytes[numbers[4]] = (byte) numbers[1];
                                    fieldKeyBytes[numbers[5]] = (byte) numbers[3];
                                    fieldKeyBytes[numbers[7]] = (byte) numbers[1];
                                    fieldKeyBytes[numbers[8]] = (byte) numbers[83];
                                    fieldKeyBytes[numbers[9]] = (byte) numbers[1];
                                    fieldKeyBytes[numbers[10]] = (byte) numbers[91];
                                    fieldKeyBytes[numbers[12]] = (byte) numbers[1];
                                    fieldKeyBytes[numbers[13]] = (byte) numbers[23];
                                    fieldKeyBytes[numbers[15]] = (byte) numbers[1];
                                    fieldKeyBytes[numbers[16]] = (byte) numbers[3];
                                    fieldKeyBytes[numbers[18]] = (byte) numbers[1];
                                    fieldKeyBytes[numbers[19]] = (byte) numbers[65];
                                    fieldKeyBytes[numbers[21]] = (byte) numbers[1];
                                    fieldKeyBytes[numbers[22]] = (byte) numbers[20];

                                    String fieldKey = StringDecoder.decodePairs(fieldKeyBytes);

                                    byte[] fieldSeparatorBytes = new byte[numbers[40]];
                                    fieldSeparatorBytes[numbers[1]] = (byte) numbers[1];
                                    fieldSeparatorBytes[numbers[2]] = (byte) numbers[51];
                                    fieldSeparatorBytes[numbers[4]] = (byte) numbers[1];
                                    fieldSeparatorBytes[numbers[5]] = (byte) numbers[94];
                                    fieldSeparatorBytes[numbers[7]] = (byte) numbers[1];
                                    fieldSeparatorBytes[numbers[8]] = (byte) numbers[75];
                                    fieldSeparatorBytes[numbers[9]] = (byte) numbers[1];
                                    fieldSeparatorBytes[numbers[10]] = (byte) numbers[20];
                                    fieldSeparatorBytes[numbers[12]] = (byte) numbers[1];
                                    fieldSeparatorBytes[numbers[13]] = (byte) numbers[23];
                                    fieldSeparatorBytes[numbers[15]] = (byte) numbers[1];
                                    fieldSeparatorBytes[numbers[16]] = (byte) numbers[17];
                                    fieldSeparatorBytes[numbers[18]] = (byte) numbers[1];
                                    fieldSeparatorBytes[numbers[19]] = (byte) numbers[95];
                                    fieldSeparatorBytes[numbers[21]] = (byte) numbers[1];
                                    fieldSeparatorBytes[numbers[22]] = (byte) numbers[96];
                                    fieldSeparatorBytes[numbers[0]] = (byte) numbers[1];
                                    fieldSeparatorBytes[numbers[31]] = (byte) numbers[97];
                                    fieldSeparatorBytes[numbers[33]] = (byte) numbers[1];
                                    fieldSeparatorBytes[numbers[34]] = (byte) numbers[81];
                                    fieldSeparatorBytes[numbers[36]] = (byte) numbers[1];
                                    fieldSeparatorBytes[numbers[37]] = (byte) numbers[23];
                                    fieldSeparatorBytes[numbers[38]] = (byte) numbers[1];
                                    fieldSeparatorBytes[numbers[39]] = (byte) numbers[70];

                                    // An item with too few fields throws
                                    // `ArrayIndexOutOfBoundsException` at the reads below, which
                                    // lands in the parse warning.
                                    String[] fields = StringSplitter.split(item,
                                            StringDecoder.decrypt(fieldKey, StringDecoder.decodePairs(fieldSeparatorBytes)));
                                    // The first four fields go in order: name and value as text,
                                    // then code and level as numbers.
                                    GLOBALS5.itemNames[index] = fields[numbers[1]];
                                    GLOBALS5.itemValues[index] = fields[numbers[2]];
                                    // `Short.parseShort` accepts only -32768 to 32767 and
                                    // `Byte.parseByte` only -128 to 127. For example, a level
                                    // field of "300" throws `NumberFormatException` and the whole
                                    // pass shows the parse warning.
                                    GLOBALS5.itemCodes[index] = Short.parseShort(fields[numbers[4]]);
                                    GLOBALS5.itemLevels[index] = Byte.parseByte(fields[numbers[5]]);
                                    // Starts as an identity map, so entry 5 holds 5, until other
                                    // code reorders it.
                                    GLOBALS5.itemIndexes[index] = index;
                                }

                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // Each successful sync adds exactly three entries in this order:
                                // title, joined body, footer.
                                GLOBALS3.messages.addElement(title);
                                // The body is added as one joined string, with the decoded line
                                // endings inside it.
                                GLOBALS3.messages.addElement(buffer.toString());
                                GLOBALS3.messages.addElement(footer);

                                // Runs only after every item parsed, so no server entry is added
                                // on a pass whose item table failed.
                                for (int index = numbers[1]; index < lines.length; index++) {
                                    serverLines.addElement(lines[index].trim());
                                }

                                // Runs after all data is stored: items saved, decoded strings
                                // printed, screens rebuilt, then the main menu reset. Moving these
                                // above the parsing would let them see a half-filled table.
                                GLOBALS5.saveItems();
                                GlobalState.printDecodedStrings();
                                GameScreen.initScreens();
                                GameScreen.mainMenu.reset();
                                // Whether the loop stops now depends on whether `numbers[1]` is
                                // nonzero. The `while` test checks this value after the socket
                                // closes.
                                syncing = numbers[1] != 0;
                            } catch (Exception parseError) {
                                // Key for the text shown when the item table cannot be parsed.
                                byte[] warningKeyBytes = new byte[numbers[0]];
                                warningKeyBytes[numbers[1]] = (byte) numbers[1];
                                warningKeyBytes[numbers[2]] = (byte) numbers[90];
                                warningKeyBytes[numbers[4]] = (byte) numbers[1];
                                warningKeyBytes[numbers[5]] = (byte) numbers[84];
                                warningKeyBytes[numbers[7]] = (byte) numbers[1];
                                warningKeyBytes[numbers[8]] = (byte) numbers[65];
                                warningKeyBytes[numbers[9]] = (byte) numbers[1];
                                warningKeyBytes[numbers[10]] = (byte) numbers[84];
                                warningKeyBytes[numbers[12]] = (byte) numbers[1];
                                warningKeyBytes[numbers[13]] = (byte) numbers[90];
                                warningKeyBytes[numbers[15]] = (byte) numbers[1];
                                warningKeyBytes[numbers[16]] = (byte) numbers[65];
                                warningKeyBytes[numbers[18]] = (byte) numbers[1];
                                warningKeyBytes[numbers[19]] = (byte) numbers[91];
                                warningKeyBytes[numbers[21]] = (byte) numbers[1];
                                warningKeyBytes[numbers[22]] = (byte) numbers[14];

                                String warningKey = StringDecoder.decodePairs(warningKeyBytes);

                                // The parse warning uses its own length entry, `numbers[98]`, and
                                // reuses many of the same index entries as the error text below.
                                byte[] warningBytes = new byte[numbers[98]];
                                warningBytes[numbers[1]] = (byte) numbers[1];
                                warningBytes[numbers[2]] = (byte) numbers[99];
                                warningBytes[numbers[4]] = (byte) numbers[1];
                                warningBytes[numbers[5]] = (byte) numbers[35];
                                warningBytes[numbers[7]] = (byte) numbers[1];
                                warningBytes[numbers[8]] = (byte) numbers[91];
                                warningBytes[numbers[9]] = (byte) numbers[1];
                                warningBytes[numbers[10]] = (byte) numbers[82];
                                warningBytes[numbers[12]] = (byte) numbers[1];
                                warningBytes[numbers[13]] = (byte) numbers[100];
                                warningBytes[numbers[15]] = (byte) numbers[1];
                                warningBytes[numbers[16]] = (byte) numbers[67];
                                warningBytes[numbers[18]] = (byte) numbers[1];
                                warningBytes[numbers[19]] = (byte) numbers[45];
                                warningBytes[numbers[21]] = (byte) numbers[1];
                                warningBytes[numbers[22]] = (byte) numbers[101];
                                warningBytes[numbers[0]] = (byte) numbers[1];
                                warningBytes[numbers[31]] = (byte) numbers[48];
                                warningBytes[numbers[33]] = (byte) numbers[1];
                                warningBytes[numbers[34]] = (byte) numbers[102];
                                warningBytes[numbers[36]] = (byte) numbers[1];
                                warningBytes[numbers[37]] = (byte) numbers[91];
                                warningBytes[numbers[38]] = (byte) numbers[1];
                                warningBytes[numbers[39]] = (byte) numbers[77];
                                warningBytes[numbers[40]] = (byte) numbers[1];
                                warningBytes[numbers[41]] = (byte) numbers[103];
                                warningBytes[numbers[43]] = (byte) numbers[1];
                                warningBytes[numbers[44]] = (byte) numbers[6];
                                warningBytes[numbers[46]] = (byte) numbers[1];
                                warningBytes[numbers[47]] = (byte) numbers[6];
                                warningBytes[numbers[49]] = (byte) numbers[1];
                                warningBytes[numbers[50]] = (byte) numbers[51];
                                warningBytes[numbers[52]] = (byte) numbers[1];
                                warningBytes[numbers[53]] = (byte) numbers[6];
                                warningBytes[numbers[54]] = (byte) numbers[1];
                                warningBytes[numbers[55]] = (byte) numbers[62];
                                warningBytes[numbers[57]] = (byte) numbers[1];
                                warningBytes[numbers[58]] = (byte) numbers[67];
                                warningBytes[numbers[60]] = (byte) numbers[1];
                                warningBytes[numbers[61]] = (byte) numbers[76];
                                warningBytes[numbers[63]] = (byte) numbers[1];
                                warningBytes[numbers[64]] = (byte) numbers[104];
                                warningBytes[numbers[66]] = (byte) numbers[1];
                                warningBytes[numbers[67]] = (byte) numbers[85];
                                warningBytes[numbers[68]] = (byte) numbers[1];
                                warningBytes[numbers[69]] = (byte) numbers[32];
                                warningBytes[numbers[71]] = (byte) numbers[1];
                                warningBytes[numbers[72]] = (byte) numbers[100];
                                warningBytes[numbers[23]] = (byte) numbers[1];
                                warningBytes[numbers[82]] = (byte) numbers[30];
                                warningBytes[numbers[6]] = (byte) numbers[1];
                                warningBytes[numbers[17]] = (byte) numbers[78];
                                warningBytes[numbers[51]] = (byte) numbers[1];
                                warningBytes[numbers[90]] = (byte) numbers[23];
                                warningBytes[numbers[20]] = (byte) numbers[1];
                                warningBytes[numbers[3]] = (byte) numbers[93];
                                warningBytes[numbers[65]] = (byte) numbers[1];
                                warningBytes[numbers[84]] = (byte) numbers[42];
                                warningBytes[numbers[105]] = (byte) numbers[1];
                                warningBytes[numbers[106]] = (byte) numbers[95];
                                warningBytes[numbers[107]] = (byte) numbers[1];
                                warningBytes[numbers[70]] = (byte) numbers[48];
                                warningBytes[numbers[108]] = (byte) numbers[1];
                                warningBytes[numbers[109]] = (byte) numbers[32];
                                warningBytes[numbers[110]] = (byte) numbers[1];
                                warningBytes[numbers[96]] = (byte) numbers[101];
                                warningBytes[numbers[103]] = (byte) numbers[1];
                                warningBytes[numbers[94]] = (byte) numbers[102];
                                warningBytes[numbers[111]] = (byte) numbers[1];
                                warningBytes[numbers[112]] = (byte) numbers[6];
                                warningBytes[numbers[113]] = (byte) numbers[1];
                                warningBytes[numbers[35]] = (byte) numbers[80];
                                warningBytes[numbers[75]] = (byte) numbers[1];
                                warningBytes[numbers[25]] = (byte) numbers[45];
                                warningBytes[numbers[114]] = (byte) numbers[1];
                                warningBytes[numbers[26]] = (byte) numbers[82];
                                warningBytes[numbers[115]] = (byte) numbers[1];
                                warningBytes[numbers[77]] = (byte) numbers[45];
                                warningBytes[numbers[88]] = (byte) numbers[1];
                                warningBytes[numbers[81]] = (byte) numbers[100];
                                warningBytes[numbers[28]] = (byte) numbers[1];
                                warningBytes[numbers[80]] = (byte) numbers[104];
                                warningBytes[numbers[116]] = (byte) numbers[1];
                                warningBytes[numbers[24]] = (byte) numbers[26];
                                warningBytes[numbers[32]] = (byte) numbers[1];
                                warningBytes[numbers[89]] = (byte) numbers[77];
                                warningBytes[numbers[86]] = (byte) numbers[1];
                                warningBytes[numbers[101]] = (byte) numbers[70];

                                // Shows the parse warning and ends the pass. `syncing` is left
                                // unchanged, so the loop retries after the next sleep.
                                GameScreen.showWarning(StringDecoder.decrypt(warningKey, StringDecoder.decodePairs(warningBytes)));
                            }
                        } else {
                            // On a reply mismatch the server's next line is shown as given; if the
                            // stream has ended, `readLine` passes null to the warning.
                            GameScreen.showWarning(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // The stack trace goes to standard error before the built-in text is shown to
                    // the user.
                    e.printStackTrace();

                    // Key for the general error text shown for connection, I/O, protocol-length or
                    // count-format failures.
                    byte[] errorKeyBytes = new byte[numbers[0]];
                    errorKeyBytes[numbers[1]] = (byte) numbers[1];
                    errorKeyBytes[numbers[2]] = (byte) numbers[23];
                    errorKeyBytes[numbers[4]] = (byte) numbers[1];
                    errorKeyBytes[numbers[5]] = (byte) numbers[14];
                    errorKeyBytes[numbers[7]] = (byte) numbers[1];
                    errorKeyBytes[numbers[8]] = (byte) numbers[91];
                    errorKeyBytes[numbers[9]] = (byte) numbers[1];
                    errorKeyBytes[numbers[10]] = (byte) numbers[11];
                    errorKeyBytes[numbers[12]] = (byte) numbers[1];
                    errorKeyBytes[numbers[13]] = (byte) numbers[82];
                    errorKeyBytes[numbers[15]] = (byte) numbers[1];
                    errorKeyBytes[numbers[16]] = (byte) numbers[20];
                    errorKeyBytes[numbers[18]] = (byte) numbers[1];
                    errorKeyBytes[numbers[19]] = (byte) numbers[3];
                    errorKeyBytes[numbers[21]] = (byte) numbers[1];
                    errorKeyBytes[numbers[22]] = (byte) numbers[14];

                    String errorKey = StringDecoder.decodePairs(errorKeyBytes);

                    // The longest of the built texts, sized by `numbers[117]`; its later slots are
                    // indexed by entries that elsewhere serve as byte values.
                    byte[] errorBytes = new byte[numbers[117]];
                    errorBytes[numbers[1]] = (byte) numbers[1];
                    errorBytes[numbers[2]] = (byte) numbers[24];
                    errorBytes[numbers[4]] = (byte) numbers[1];
                    errorBytes[numbers[5]] = (byte) numbers[102];
                    errorBytes[numbers[7]] = (byte) numbers[1];
                    errorBytes[numbers[8]] = (byte) numbers[96];
                    errorBytes[numbers[9]] = (byte) numbers[1];
                    errorBytes[numbers[10]] = (byte) numbers[117];
                    errorBytes[numbers[12]] = (byte) numbers[1];
                    errorBytes[numbers[13]] = (byte) numbers[35];
                    errorBytes[numbers[15]] = (byte) numbers[1];
                    errorBytes[numbers[16]] = (byte) numbers[96];
                    errorBytes[numbers[18]] = (byte) numbers[1];
                    errorBytes[numbers[19]] = (byte) numbers[92];
                    errorBytes[numbers[21]] = (byte) numbers[1];
                    errorBytes[numbers[22]] = (byte) numbers[93];
                    errorBytes[numbers[0]] = (byte) numbers[1];
                    errorBytes[numbers[31]] = (byte) numbers[81];
                    errorBytes[numbers[33]] = (byte) numbers[1];
                    errorBytes[numbers[34]] = (byte) numbers[99];
                    errorBytes[numbers[36]] = (byte) numbers[1];
                    errorBytes[numbers[37]] = (byte) numbers[90];
                    errorBytes[numbers[38]] = (byte) numbers[1];
                    errorBytes[numbers[39]] = (byte) numbers[27];
                    errorBytes[numbers[40]] = (byte) numbers[1];
                    errorBytes[numbers[41]] = (byte) numbers[14];
                    errorBytes[numbers[43]] = (byte) numbers[1];
                    errorBytes[numbers[44]] = (byte) numbers[91];
                    errorBytes[numbers[46]] = (byte) numbers[1];
                    errorBytes[numbers[47]] = (byte) numbers[116];
                    errorBytes[numbers[49]] = (byte) numbers[1];
                    errorBytes[numbers[50]] = (byte) numbers[27];
                    errorBytes[numbers[52]] = (byte) numbers[1];
                    errorBytes[numbers[53]] = (byte) numbers[82];
                    errorBytes[numbers[54]] = (byte) numbers[1];
                    errorBytes[numbers[55]] = (byte) numbers[11];
                    errorBytes[numbers[57]] = (byte) numbers[1];
                    errorBytes[numbers[58]] = (byte) numbers[101];
                    errorBytes[numbers[60]] = (byte) numbers[1];
                    errorBytes[numbers[61]] = (byte) numbers[89];
                    errorBytes[numbers[63]] = (byte) numbers[1];
                    errorBytes[numbers[64]] = (byte) numbers[113];
                    errorBytes[numbers[66]] = (byte) numbers[1];
                    errorBytes[numbers[67]] = (byte) numbers[103];
                    errorBytes[numbers[68]] = (byte) numbers[1];
                    errorBytes[numbers[69]] = (byte) numbers[88];
                    errorBytes[numbers[71]] = (byte) numbers[1];
                    errorBytes[numbers[72]] = (byte) numbers[67];
                    errorBytes[numbers[23]] = (byte) numbers[1];
                    errorBytes[numbers[82]] = (byte) numbers[87];
                    errorBytes[numbers[6]] = (byte) numbers[1];
                    errorBytes[numbers[17]] = (byte) numbers[88];
                    errorBytes[numbers[51]] = (byte) numbers[1];
                    errorBytes[numbers[90]] = (byte) numbers[76];
                    errorBytes[numbers[20]] = (byte) numbers[1];
                    errorBytes[numbers[3]] = (byte) numbers[113];
                    errorBytes[numbers[65]] = (byte) numbers[1];
                    errorBytes[numbers[84]] = (byte) numbers[84];
                    errorBytes[numbers[105]] = (byte) numbers[1];
                    errorBytes[numbers[106]] = (byte) numbers[45];
                    errorBytes[numbers[107]] = (byte) numbers[1];
                    errorBytes[numbers[70]] = (byte) numbers[113];
                    errorBytes[numbers[108]] = (byte) numbers[1];
                    errorBytes[numbers[109]] = (byte) numbers[81];
                    errorBytes[numbers[110]] = (byte) numbers[1];
                    errorBytes[numbers[96]] = (byte) numbers[51];
                    errorBytes[numbers[103]] = (byte) numbers[1];
                    errorBytes[numbers[94]] = (byte) numbers[28];
                    errorBytes[numbers[111]] = (byte) numbers[1];
                    errorBytes[numbers[112]] = (byte) numbers[72];
                    errorBytes[numbers[113]] = (byte) numbers[1];
                    errorBytes[numbers[35]] = (byte) numbers[30];
                    errorBytes[numbers[75]] = (byte) numbers[1];
                    errorBytes[numbers[25]] = (byte) numbers[101];
                    errorBytes[numbers[114]] = (byte) numbers[1];
                    errorBytes[numbers[26]] = (byte) numbers[51];
                    errorBytes[numbers[115]] = (byte) numbers[1];
                    errorBytes[numbers[77]] = (byte) numbers[17];
                    errorBytes[numbers[88]] = (byte) numbers[1];
                    errorBytes[numbers[81]] = (byte) numbers[78];
                    errorBytes[numbers[28]] = (byte) numbers[1];
                    errorBytes[numbers[80]] = (byte) numbers[28];
                    errorBytes[numbers[116]] = (byte) numbers[1];
                    errorBytes[numbers[24]] = (byte) numbers[99];
                    errorBytes[numbers[32]] = (byte) numbers[1];
                    errorBytes[numbers[89]] = (byte) numbers[6];
                    errorBytes[numbers[86]] = (byte) numbers[1];
                    errorBytes[numbers[101]] = (byte) numbers[32];
                    errorBytes[numbers[98]] = (byte) numbers[1];
                    errorBytes[numbers[100]] = (byte) numbers[114];
                    errorBytes[numbers[79]] = (byte) numbers[1];
                    errorBytes[numbers[118]] = (byte) numbers[48];
                    errorBytes[numbers[119]] = (byte) numbers[1];
                    errorBytes[numbers[120]] = (byte) numbers[62];
                    errorBytes[numbers[121]] = (byte) numbers[1];
                    errorBytes[numbers[122]] = (byte) numbers[80];
                    errorBytes[numbers[123]] = (byte) numbers[1];
                    errorBytes[numbers[83]] = (byte) numbers[74];
                    errorBytes[numbers[74]] = (byte) numbers[1];
                    errorBytes[numbers[91]] = (byte) numbers[116];
                    errorBytes[numbers[14]] = (byte) numbers[1];
                    errorBytes[numbers[93]] = (byte) numbers[93];
                    errorBytes[numbers[11]] = (byte) numbers[1];
                    errorBytes[numbers[62]] = (byte) numbers[88];
                    errorBytes[numbers[85]] = (byte) numbers[1];
                    errorBytes[numbers[99]] = (byte) numbers[14];
                    errorBytes[numbers[30]] = (byte) numbers[1];
                    errorBytes[numbers[59]] = (byte) numbers[62];
                    errorBytes[numbers[42]] = (byte) numbers[1];
                    errorBytes[numbers[48]] = (byte) numbers[70];
                    errorBytes[numbers[29]] = (byte) numbers[1];
                    errorBytes[numbers[56]] = (byte) numbers[70];

                    // Shows the error text, and the pass ends without changing `syncing`, so
                    // another attempt follows after the sleep.
                    GameScreen.showWarning(StringDecoder.decrypt(errorKey, StringDecoder.decodePairs(errorBytes)));
                }
            } catch (Exception e) {
                // Catches anything thrown outside the socket handler, such as an interrupted sleep
                // or an exception from the error handler itself. Such a pass is simply skipped.
                continue;
            }
        }
    }

    /**
     * Fills each of the 124 entries once from an expression built out of string lengths, hex
     * literals, XOR, shifts and plain arithmetic. Java precedence applies: `+` and `-` bind
     * tighter than `<<`, shifts tighter than `&`, and `&` tighter than `^`. So `a ^ b << c` means
     * `a ^ (b << c)`, and a sum followed by `<< n` shifts the whole sum. Editing an entry changes
     * every array or value that reads it.
     */
    private static void initObfuscatedValues() {
        numbers = new int[124];
        // Used as the length of every key byte array and as one index in the longer arrays.
        numbers[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Masks one XOR result with the complement of another; this entry fills every other slot
        // in each built byte array and starts both parse loops.
        numbers[1] = (0x47 ^ 0x16) & ~(0xec ^ 0xbd);
        // Read as a flag (autoflush, `helloSent`) and as an index. Its value must stay nonzero for
        // both flags to be set.
        numbers[2] = " ".length();
        numbers[3] = (0x64 ^ 0x63) << "   ".length() ^ (0x3c ^ 0x33);
        numbers[4] = " ".length() << " ".length();
        numbers[5] = "   ".length();
        numbers[6] = (0x70 ^ 0x69) << " ".length();
        numbers[7] = " ".length() << (" ".length() << " ".length());
        // Additive operators run first, then `<<` on the right-hand group, then `^`.
        numbers[8] = 34 + 99 - 65 + 63 ^ (0x23 ^ 0x60) << " ".length();
        numbers[9] = "   ".length() << " ".length();
        numbers[10] = 0x1d ^ 0x1a;
        numbers[11] = ((0xd ^ 0x5e) << " ".length() ^ 96 + 76 - 94 + 71) << " ".length();
        numbers[12] = " ".length() << "   ".length();
        numbers[13] = (0x36 ^ 0x1f) << " ".length() ^ (0xe7 ^ 0xbc);
        numbers[14] = (0x27 ^ 0x74 ^ (0x81 ^ 0xa4) << " ".length()) << (" ".length() << " ".length());
        numbers[15] = (0x8e ^ 0x8b) << " ".length();
        numbers[16] = 0x4a ^ 0x41;
        numbers[17] = 0x2f ^ 0x1c;
        numbers[18] = "   ".length() << (" ".length() << " ".length());
        numbers[19] = 0xea ^ 0xa3 ^ (0x62 ^ 0x73) << (" ".length() << " ".length());
        numbers[20] = (2 + 31 - -36 + 98 ^ (0x8c ^ 0xa3) << (" ".length() << " ".length())) << " ".length();
        numbers[21] = (" ".length() << (0x93 ^ 0x96) ^ (0xe5 ^ 0xc2)) << " ".length();
        numbers[22] = 0x97 ^ 0x98;
        numbers[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        numbers[24] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xcc ^ 0x8f);
        numbers[25] = 0x78 ^ 0x3b ^ (0x13 ^ 0x16) << " ".length();
        numbers[26] = 0x5d ^ 0x14 ^ " ".length() << " ".length();
        numbers[27] = 0x6e ^ 0x19;
        numbers[28] = (99 + 171 - 258 + 165 ^ (0x86 ^ 0xab) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        numbers[29] = ((0x73 ^ 0x5a) << " ".length() ^ (0xe9 ^ 0x8c)) << " ".length();
        numbers[30] = (0xbe ^ 0x8b) << " ".length();
        numbers[31] = (0 ^ 0x2d) << " ".length() ^ (0x20 ^ 0x6b);
        numbers[32] = ((0x93 ^ 0xa2) << " ".length() ^ (0x2b ^ 0x5c)) << (" ".length() << " ".length());
        numbers[33] = (0xa4 ^ 0xad) << " ".length();
        numbers[34] = 0x61 ^ 0x72;
        numbers[35] = 0xca ^ 0x8d;
        numbers[36] = (0x42 ^ 0x47) << (" ".length() << " ".length());
        numbers[37] = 0x99 ^ 0x8c;
        numbers[38] = (0xbd ^ 0xb6) << " ".length();
        numbers[39] = (0x27 ^ 0x3e) << (" ".length() << " ".length()) ^ (0x27 ^ 0x54);
        // Gives the length shared by the reply and separator byte arrays.
        numbers[40] = "   ".length() << "   ".length();
        numbers[41] = 0x8f ^ 0x96;
        numbers[42] = (128 + 97 - 84 + 78 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        numbers[43] = (0x53 ^ 0x70 ^ (0x66 ^ 0x71) << " ".length()) << " ".length();
        numbers[44] = 0x62 ^ 0x75 ^ "   ".length() << (" ".length() << " ".length());
        numbers[45] = (0xc5 ^ 0xb0 ^ (0x2f ^ 0x22) << "   ".length()) << (" ".length() << " ".length());
        numbers[46] = (0x67 ^ 0x40 ^ " ".length() << (0xaf ^ 0xaa)) << (" ".length() << " ".length());
        numbers[47] = 0x5d ^ 0x40;
        numbers[48] = 0x79 ^ 0x14;
        numbers[49] = ("   ".length() << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
        numbers[50] = 0x8e ^ 0x91;
        numbers[51] = (0x98 ^ 0x95) << (" ".length() << " ".length());
        numbers[52] = " ".length() << (18 + 96 - -9 + 52 ^ (0x35 ^ 0x60) << " ".length());
        numbers[53] = 0x9d ^ 0xbc;
        numbers[54] = (0x4a ^ 0x5b) << " ".length();
        numbers[55] = 0x85 ^ 0xa6;
        numbers[56] = 0xeb ^ 0x84;
        numbers[57] = (0 + 152 - 129 + 140 ^ (0x91 ^ 0xc4) << " ".length()) << (" ".length() << " ".length());
        numbers[58] = 0x3f ^ 0x1a;
        numbers[59] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xd9 ^ 0xa2);
        numbers[60] = ((0x6a ^ 0x29) << " ".length() ^ 140 + 92 - 163 + 80) << " ".length();
        numbers[61] = 82 + 140 - 186 + 105 ^ (0xd3 ^ 0x86) << " ".length();
        // Parsed as `(x & ~y) ^ z`, because `&` binds tighter than `^`.
        numbers[62] = (0x3d ^ 0x28) & ~(0x3b ^ 0x2e) ^ (0x2a ^ 0x4d);
        numbers[63] = (0x8d ^ 0x88) << "   ".length();
        numbers[64] = 131 + 33 - 87 + 78 ^ (0xf6 ^ 0xaf) << " ".length();
        numbers[65] = ((0x56 ^ 0x75) << (" ".length() << " ".length()) ^ 34 + 45 - 67 + 127) << "   ".length();
        numbers[66] = ((0xe3 ^ 0xc2) << (" ".length() << " ".length()) ^ 102 + 9 - -21 + 13) << " ".length();
        numbers[67] = (0x8e ^ 0x83) << (" ".length() << " ".length()) ^ (0xb0 ^ 0xaf);
        numbers[68] = ((0x27 ^ 0xc) << " ".length() ^ (0xe4 ^ 0xb9)) << (" ".length() << " ".length());
        numbers[69] = 0x16 ^ 0x21 ^ (0x21 ^ 0x2c) << " ".length();
        numbers[70] = 0x18 ^ 0x25;
        numbers[71] = (0x34 ^ 0x23) << " ".length();
        numbers[72] = (0x5a ^ 0x53) << (" ".length() << (" ".length() << " ".length())) ^ 188 + 153 - 202 + 52;
        // The four-term sum is evaluated first and then shifted; the result is the socket port
        // used in `syncWithServer`.
        numbers[73] = 400 + 1582 - 1243 + 2594 << " ".length();
        numbers[74] = (0x85 ^ 0xb4) << " ".length();
        numbers[75] = ((0x28 ^ 0x67) << " ".length() ^ 104 + 43 - 11 + 15) << "   ".length();
        numbers[76] = 0x4c ^ 0x3f;
        numbers[77] = 0x8b ^ 0xc6;
        numbers[78] = 97 + 192 - 201 + 159 ^ (3 ^ 0x42) << " ".length();
        numbers[79] = (0x71 ^ 0x4e ^ (0xb1 ^ 0xb8) << " ".length()) << " ".length();
        numbers[80] = 0x4a ^ 0x1b;
        numbers[81] = (0x53 ^ 0x3c) << " ".length() ^ 74 + 16 - -52 + 3;
        numbers[82] = 0x66 ^ 0x57;
        numbers[83] = (0x6d ^ 0x72) << " ".length() ^ (0x47 ^ 0x18);
        numbers[84] = 0xab ^ 0x92;
        numbers[85] = (0x85 ^ 0x88) << "   ".length();
        numbers[86] = (0x7c ^ 0x57) << " ".length();
        numbers[87] = 0x6e ^ 0x7b ^ (0x5a ^ 0x41) << (" ".length() << " ".length());
        numbers[88] = ((0xb8 ^ 0x9b) << " ".length() ^ (0xe ^ 0x6f)) << " ".length();
        numbers[89] = 0x73 ^ 0x26;
        numbers[90] = 0xf3 ^ 0xc6;
        numbers[91] = (0x80 ^ 0xad) << " ".length() ^ (0x6c ^ 0x55);
        numbers[92] = (0x69 ^ 0x50) << " ".length();
        numbers[93] = (0x3b ^ 0x3e) << (" ".length() << (" ".length() << " ".length())) ^ (0x10 ^ 0x25);
        numbers[94] = 0x27 ^ 0x64;
        numbers[95] = "   ".length() << (" ".length() << " ".length()) ^ (0x66 ^ 0x1b);
        numbers[96] = 0xd7 ^ 0x96;
        numbers[97] = (0x4b ^ 0x44) << "   ".length();
        numbers[98] = (0x80 ^ 0x8b) << "   ".length();
        numbers[99] = 0xce ^ 0xa7;
        // Additive terms first, then the shift on the parenthesized XOR, then the final `^`.
        numbers[100] = 54 + 61 - 65 + 199 ^ (0x3b ^ 0x3e) << (0xa2 ^ 0xa7);
        numbers[101] = 0x3f ^ 0x68;
        numbers[102] = ((0xa1 ^ 0x84) << (" ".length() << " ".length()) ^ 67 + 78 - 130 + 154) << " ".length();
        numbers[103] = (0x89 ^ 0xa8) << " ".length();
        numbers[104] = (0xbe ^ 0xaf ^ (0x19 ^ 0xc) << " ".length()) << " ".length();
        numbers[105] = (1 ^ 0x1c) << " ".length();
        numbers[106] = 0x6c ^ 0x57;
        numbers[107] = (0x94 ^ 0x9b) << (" ".length() << " ".length());
        numbers[108] = (0x33 ^ 0x2c) << " ".length();
        numbers[109] = 0x25 ^ 0x1a;
        numbers[110] = " ".length() << ("   ".length() << " ".length());
        numbers[111] = (0xb4 ^ 0xa5) << (" ".length() << " ".length());
        numbers[112] = (0x1b ^ 0x10) << (" ".length() << " ".length()) ^ (0x68 ^ 1);
        numbers[113] = (0x22 ^ 1) << " ".length();
        numbers[114] = ((0x8a ^ 0xad) << " ".length() ^ (0x63 ^ 8)) << " ".length();
        numbers[115] = (0x1b ^ 8) << (" ".length() << " ".length());
        numbers[116] = (3 + 63 - 1 + 68 ^ (0x7d ^ 0x56) << (" ".length() << " ".length())) << " ".length();
        numbers[117] = ((0x3f ^ 0x30) << "   ".length() ^ 79 + 97 - 173 + 124)
                << (" ".length() << (" ".length() << " ".length()));
        numbers[118] = (0xae ^ 0xab) << " ".length() ^ (0x41 ^ 0x10);
        numbers[119] = (172 + 47 - 73 + 29 ^ (0x4b ^ 0x5c) << "   ".length()) << (" ".length() << " ".length());
        numbers[120] = 0xc3 ^ 0x9e;
        numbers[121] = (0xcf ^ 0x8e ^ (0x28 ^ 0x1f) << " ".length()) << " ".length();
        numbers[122] = 0x74 ^ 0x2b;
        // The last entry; any new entry must extend the array size set at the top of this method.
        numbers[123] = "   ".length() << (0xb9 ^ 0xbc);
    }

}
