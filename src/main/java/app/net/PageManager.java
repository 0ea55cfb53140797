/*
 * Keeps a per-serial image cache and runs a polling loop that pulls one batch of server data into
 * the app's shared state. getPage and storeImage share pageMap, keyed by the decimal text of a
 * serial. getPage first tries a locally loaded image, then a direct fetch, then a queued request,
 * and waits at least ten seconds between download attempts for a serial. pollServer sleeps, opens
 * a new socket each pass, sends ClientInfo.clientId, and on an accepted reply reads a message, a
 * catalog table and a list of entries into Inbox, Catalog and entries. The static initializer
 * fills the constants table and the maps, and clears undoes it.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

public final class PageManager {

    /**
     * Set to constants[0] by cinitclone and to zero by clears.
     */
    public static int fetchCount;
    /**
     * Maps String.valueOf(serial) to a CacheEntry2, so serial 42 is stored under "42" and serial
     * -5 under "-5"; getPage and storeImage both read and write it.
     */
    public static KeyedStore pageMap;
    /**
     * Created by cinitclone and nulled by clears.
     */
    public static KeyedStore fallbackMap;
    /**
     * Loop flag for pollServer: the loop runs only while it is true, and a pass that stores a full
     * batch sets it false, which ends polling.
     */
    public static boolean loaded;
    /**
     * Holds whether the latest server reply matched the expected acceptance line; it is reset to
     * false at the start of every connection.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed entries from every successful pass; nothing here clears it except
     * clears, so batches accumulate.
     */
    public static MessageList entries;
    /**
     * Once the client id has been sent it becomes true, and from then on pollServer no longer
     * calls Client.beforeConnect before each pass.
     */
    public static boolean greeted;

    /**
     * Index table built by initConstants and read everywhere in the class; it must be filled
     * before any other method runs. Element 0 is computed as x & ~x and so is always zero, and
     * element 2 is the length of a one-character string, which is one.
     */
    private static int[] constants;

    /**
     * Returns the cache entry for a serial, trying to fill its image if it has none. An entry with
     * an image is returned at once; otherwise the entry is created if absent, a locally loaded
     * image is tried, and then, if the last attempt is over ten seconds old, a direct fetch and a
     * queued request. The entry may come back with a null image, so callers must check it; any
     * exception, including a null pageMap after clears, yields null.
     */
    public static CacheEntry2 getPage(short serial) {
        try {
            CacheEntry2 entry = (CacheEntry2) pageMap.lookup(String.valueOf(serial));
            // True when there is no entry or the entry has no image yet; the second isNotNull test
            // is redundant but harmless, since the first clause already covers null.
            if (!isNotNull(entry) || (isNotNull(entry) && isNull(entry.image))) {
                if (isNull(entry)) {
                    entry = new CacheEntry2();
                    // The new entry is stored before any loading, so later calls find it and the
                    // ten-second throttle applies to it.
                    pageMap.put(String.valueOf(serial), entry);
                }

                // The resource key comes from StringDecoder.decryptBlowfish on two packed byte
                // arrays, with the serial appended as decimal text; serial 7 adds "7" to the end.
                String builtUrl = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[15]}), StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[40]}))).append(serial));

                // A null image here means the local load or decode gave nothing, which leads to
                // the download fallback below.
                entry.image = ImageDecoder.decode(ResourceStore.load(builtUrl));
                // Fall back to a download at most once every 10 seconds
                if (isNull(entry.image)
                        && isPositive(compareLong((System.currentTimeMillis() / 1000L) - entry.lastUpdate, 10L))) {
                    // The stamp is stored in whole seconds as an int, before the fetch, so a slow
                    // or failing fetch still counts as an attempt. For example, with lastUpdate
                    // 1000, a call at second 1010 gives a difference of 10, compareLong returns 0
                    // and the fallback is skipped; at 1011 it returns 1 and the fallback runs.
                    entry.lastUpdate = (int) (System.currentTimeMillis() / 1000L);
                    // Negative serials skip the direct fetch but can still be queued below when
                    // the device is connected.
                    if (isNonNegative(serial)) {
                        // The fetch address is built in three parts: a decoded prefix, the serial,
                        // and a decoded suffix appended on the next line.
                        StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[3]}), StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[40]}))).append(serial);
                        // Client.fetchImage runs on the calling thread, so getPage can block for
                        // as long as this download takes.
                        entry.image = Client.fetchImage(String.valueOf(builder.append(StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[79]}), StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[40]})))));
                    }

                    // Only queue a request when the direct fetch gave nothing and NetworkStatus
                    // reports a connection; offline, the entry keeps its null image and is retried
                    // after ten seconds.
                    if (isNull(entry.image) && isNonZero(NetworkStatus.getInstance().isConnected() ? 1 : 0)) {
                        // The queued request is expected to deliver its bytes later through
                        // storeImage for the same serial.
                        ImageRequests.getInstance().request(serial);
                        // The time is stamped again after queuing, so the ten-second wait starts
                        // from the request rather than from the start of the fallback.
                        entry.lastUpdate = (int) (System.currentTimeMillis() / 1000L);
                    }
                    System.currentTimeMillis();
                }
            } else {
                System.currentTimeMillis();
            }
            // The same object that is stored in pageMap is returned, so an image filled in later
            // through storeImage shows up on this entry too.
            return entry;
        } catch (Exception e) {
            // Every failure, from a failed cast to an exception from the loaders, is reported only
            // as a null result.
            return null;
        }
    }

    /**
     * Stores downloaded image bytes for a serial, creating the entry if needed. A non-empty array
     * becomes the entry's image; an empty array stamps lastUpdate instead, so getPage waits ten
     * seconds before trying that serial again.
     */
    public static void storeImage(short serial, byte[] imageBytes) {
        try {
            CacheEntry2 entry = (CacheEntry2) pageMap.lookup(String.valueOf(serial));
            if (isNull(entry)) {
                entry = new CacheEntry2();
            }

            // The entry is put back even when it already existed, and this happens before
            // imageBytes is read, so a null array still leaves an entry in the map before the
            // exception is swallowed.
            pageMap.put(String.valueOf(serial), entry);
            if (isPositive(imageBytes.length)) {
                // Decodes the whole array, starting at offset constants[0], which is zero; data
                // that Image.createImage cannot decode throws, and the exception is caught below,
                // so the entry keeps its old image.
                entry.image = Image.createImage(imageBytes, constants[0], imageBytes.length);
            } else {
                // Marks a failed or empty download so the ten-second throttle in getPage applies
                // to it.
                entry.lastUpdate = (int) (System.currentTimeMillis() / 1000L);
            }

            System.currentTimeMillis();
        } catch (Exception e) {
            // Any failure, such as null bytes or a null pageMap, is ignored without a message.
            return;
        }
    }

    /**
     * Runs on the calling thread until a pass succeeds: each iteration waits 3120 ms, connects,
     * sends the client id and parses the reply. Failures show a message and leave loaded
     * unchanged, so the loop tries again; since loaded must already be true for the loop to start,
     * calling this with loaded false returns at once.
     */
    public static void pollServer() {
        while (!isZero(loaded ? 1 : 0)) {
            try {
                if (isZero(greeted ? 1 : 0)) {
                    // Called on every pass until the id has been sent once, because greeted is set
                    // only after the writer prints it.
                    Client.beforeConnect();
                }

                // The pause comes before each connection, so even the first attempt starts 3120 ms
                // after the call; an interrupt is caught by the outer handler and the loop moves
                // on to the next pass.
                Thread.sleep(3120L);
                // The host name is produced again on every pass from two packed byte arrays.
                String host = StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[49]}), StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[40]}));
                int port = constants[91];
                // try-with-resources closes the socket at the end of every pass, success or
                // failure, so each pass uses a new connection.
                try (Socket socket2 = SocketOpener.open(host, port)) {
                    OutputStream output = socket2.getOutputStream();
                    // The second argument is constants[2] != 0, which is true, so println flushes
                    // right away and the id reaches the server before readLine below blocks.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream input = socket2.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // The id is sent only while authenticated is false.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[0] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(ClientInfo.clientId);
                        greeted = constants[2] != 0;
                    }

                    // If the server closes without a line, readLine returns null and trim throws;
                    // the outer handler then shows its error message.
                    String response = reader.readLine().trim();
                    // The reply is accepted only when the trimmed line equals the decoded expected
                    // text exactly.
                    authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[20]}), StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[40]})));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // On acceptance the reply continues line by line in this order: subject,
                        // body line count, that many body lines, footer, catalog header, entries
                        // line.
                        String subject = reader.readLine();
                        // A non-numeric count throws and ends the pass through the outer handler;
                        // a zero or negative count gives an empty body.
                        int segmentCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        int i = constants[0];
                        // Reads segmentCount lines and appends a decoded separator after each, so
                        // a count of 3 yields three lines, each followed by the separator; a line
                        // lost to end of stream is appended as the text "null".
                        while (!isAtLeast(i, segmentCount)) {
                            body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[46]}), StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[40]})));
                            i++;
                        }

                        String footer = reader.readLine();

                        String serverHeader = reader.readLine();
                        String rawEntries = reader.readLine();
                        // The entries line is split here with the same separator that splits the
                        // catalog header below.
                        String[] parts = Splitter.split(rawEntries, StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[41]}), StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[40]})));

                        // The selection is cleared before the catalog arrays are replaced.
                        Client.selected = null;
                        try {
                            String[] serials = Splitter.split(serverHeader, StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[41]}), StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[40]})));
                            // All five Catalog arrays are replaced with new ones of the same
                            // length, so a given row index refers to the same item in each of
                            // them.
                            Catalog.items = new String[serials.length];
                            Catalog.labels = new String[serials.length];
                            Catalog.sizes = new short[serials.length];
                            Catalog.flags = new byte[serials.length];
                            Catalog.indexes = new int[serials.length];

                            // Each header part is one catalog row whose fields are split by a
                            // second decoded separator.
                            for (int row = constants[0]; !isAtLeast(row, serials.length); row++) {
                                String item = serials[row].trim();
                                String[] fields = Splitter.split(item, StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[82]}), StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[40]})));
                                // The field indexes come from the table and are 0, 1, 2 and 3, so
                                // a row split into "a", "b", "12", "1" gives item "a", label "b",
                                // size 12 and flag 1.
                                Catalog.items[row] = fields[constants[0]];
                                Catalog.labels[row] = fields[constants[2]];
                                // A size outside the short range, a flag outside -128 to 127, or a
                                // row with fewer than four fields throws and goes to the catch
                                // below, leaving the Catalog arrays only partly filled.
                                Catalog.sizes[row] = Short.parseShort(fields[constants[4]]);
                                Catalog.flags[row] = Byte.parseByte(fields[constants[5]]);
                                // The identity index is stored for each row, so row 3 gets index 3
                                // before Catalog.rebuild runs.
                                Catalog.indexes[row] = row;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Messages go in as three consecutive elements (subject, body, footer), so
                            // readers of Inbox.messages must step in threes.
                            Inbox.messages.addElement(subject);
                            Inbox.messages.addElement(body.toString());
                            Inbox.messages.addElement(footer);

                            for (int part = constants[0]; !isAtLeast(part, parts.length); part++) {
                                // Each entry is trimmed before it is added, so surrounding spaces
                                // from the split are dropped.
                                entries.addElement(parts[part].trim());
                            }

                            // These refresh calls run only after the catalog, messages and entries
                            // are all stored, so they see the complete batch.
                            Catalog.rebuild();
                            ResourceStore.logDecodedMessages();
                            Client.refresh();
                            Client.listView.update();
                            // constants[0] is zero, so this sets loaded to false and the while
                            // condition ends polling once this pass finishes.
                            loaded = constants[0] != 0;
                        } catch (Exception e) {
                            // A parse failure shows a decoded message and leaves loaded as it was,
                            // so the loop tries again on the next pass.
                            Client.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[79]}), StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[40]})));
                        }
                    } else {
                        // On a rejected reply, the server's next line is shown as the message; a
                        // null line is passed on unchanged.
                        Client.showMessage(reader.readLine());
                    }
                } catch (Exception e) {
                    // Connection and protocol errors print a stack trace and show a decoded
                    // message; loaded is unchanged, so polling goes on.
                    e.printStackTrace();
                    Client.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[79]}), StringDecoder.packChars(new byte[]{(byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[46], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[68], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[41], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[49], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[40]})));
                }
            } catch (Exception e) {
                // Errors outside the socket block, such as an interrupted sleep, skip straight to
                // the next pass without a message.
                continue;
            }

        }
    }

    /**
     * Builds the index table from length and bit expressions; it must run before anything reads
     * constants, so cinitclone calls it first.
     */
    private static void initConstants() {
        constants = new int[]{" ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length())), " ".length() << (" ".length() << (" ".length() << " ".length())), " ".length(), "   ".length() << (" ".length() << (" ".length() << " ".length())), " ".length() << " ".length(), "   ".length(), (77 + 21 - -15 + 50 ^ (0x25 ^ 0xc) << (" ".length() << " ".length())) << "   ".length(), " ".length() << (" ".length() << " ".length()), 0x11 ^ 0x70 ^ (0x7e ^ 0x67) << (" ".length() << " ".length()), 2 + 77 - -41 + 21 ^ (0x7f ^ 0x22) << " ".length(), "   ".length() << " ".length(), 0x51 ^ 0x20 ^ (0x21 ^ 0x1a) << " ".length(), ((0x72 ^ 0x79) << (" ".length() << (" ".length() << " ".length())) ^ 0 + 64 - -50 + 17) << " ".length(), " ".length() << "   ".length(), 0x89 ^ 0x80, 0x68 ^ 0xb, (0x81 ^ 0x84) << " ".length(), 5 ^ 0x2a ^ (0xb3 ^ 0xba) << (" ".length() << " ".length()), "   ".length() << (" ".length() << " ".length()), 0x2c ^ 0x21, 0x1f ^ 0x12 ^ (0xb7 ^ 0xa8) << " ".length(), (0x56 ^ 0x13 ^ (0x4c ^ 0x6d) << " ".length()) << " ".length(), 0x99 ^ 0x96, "   ".length() << "   ".length(), ("   ".length() << (0x86 ^ 0x83) ^ (0xe6 ^ 0xa7)) << " ".length(), (0x25 ^ 0x2a) << "   ".length(), (65 + 146 - 139 + 113 ^ (0x34 ^ 0x73) << " ".length()) << " ".length(), 5 ^ 0x60, ((0xdb ^ 0x82) << " ".length() ^ 25 + 47 - 70 + 159) << (" ".length() << " ".length()), (0x25 ^ 0x3e) << (" ".length() << " ".length()), 0xa1 ^ 0xb0, (0x66 ^ 0x79) << "   ".length() ^ 100 + 40 - 104 + 137, ((0x8c ^ 0xc3) << " ".length() ^ 25 + 61 - -62 + 3) << " ".length(), 0x7f ^ 0x76 ^ (0x87 ^ 0x8a) << " ".length(), 122 + 16 - 133 + 122 << " ".length() ^ 62 + 87 - -7 + 23, (0x72 ^ 0x77) << (" ".length() << " ".length()), (0x3e ^ 0x13) << " ".length() ^ (0x70 ^ 0x3f), 0x39 ^ 0x60, (0xae ^ 0x89 ^ (0x4f ^ 0x44) << (" ".length() << " ".length())) << " ".length(), " ".length() ^ (0x51 ^ 0x5a) << " ".length(), (0xf1 ^ 0xbe) << " ".length() ^ 153 + 108 - 232 + 134, (0xa6 ^ 0x83 ^ (0x9d ^ 0x98) << "   ".length()) << (" ".length() << " ".length()), (0xdd ^ 0xc2) << (" ".length() << " ".length()) ^ (0x1c ^ 0x55), (0x92 ^ 0x9d) << (" ".length() << " ".length()) ^ (0xbe ^ 0xb3), (0x1f ^ 0x2e) << " ".length(), 0x7a ^ 0x2d, 0x34 ^ 0xd, 0xfc ^ 0x97 ^ " ".length() << " ".length(), 0x47 ^ 0x26, (0xa3 ^ 0xba) << " ".length(), 0xa9 ^ 0xb8 ^ " ".length() << "   ".length(), (146 + 79 - 82 + 4 ^ (0x49 ^ 2) << " ".length()) << (" ".length() << (" ".length() << " ".length())), (0xaa ^ 0xa7) << " ".length(), 0x39 ^ 0x22, ((0x2d ^ 0xa) << " ".length() ^ (0x13 ^ 0x5a)) << (" ".length() << " ".length()), (0x22 ^ 0x39) << " ".length() ^ (0x37 ^ 0x1c), 0x71 ^ 0x22, ((0xb2 ^ 0x9d) << (" ".length() << " ".length()) ^ 170 + 28 - 27 + 8) << " ".length(), 0x59 ^ 0x46, ((0x21 ^ 0x3a) << (" ".length() << " ".length()) ^ (0x50 ^ 0x2d)) << (" ".length() << " ".length()), " ".length() << (0xb0 ^ 0x8b ^ (0x5f ^ 0x40) << " ".length()), 8 ^ 0x17 ^ (0x38 ^ 0x27) << " ".length(), (0x17 ^ 6) << " ".length(), (0x53 ^ 0x42) << "   ".length() ^ 45 + 159 - 117 + 84, (0x2e ^ 0x27) << (" ".length() << " ".length()), 126 + 62 - 27 + 2 ^ (0xf7 ^ 0xb4) << " ".length(), (0xad ^ 0xbe) << " ".length(), 0xae ^ 0x89, (0xad ^ 0x98) << " ".length(), (0xb5 ^ 0xc0 ^ (0xb3 ^ 0xb4) << (" ".length() << (" ".length() << " ".length()))) << "   ".length(), 0x57 ^ 0x30 ^ (0x56 ^ 0x71) << " ".length(), ((0x25 ^ 0x2a) << "   ".length() ^ (0x4c ^ 0x21)) << (" ".length() << " ".length()), (19 + 137 - -5 + 52 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length(), (0xa2 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x2a ^ 0x2d), 0xf7 ^ 0xa6, (110 + 42 - 17 + 2 ^ (0x24 ^ 0x65) << " ".length()) << (" ".length() << " ".length()), (0x64 ^ 0x6d) << (" ".length() << (" ".length() << " ".length())) ^ 149 + 144 - 164 + 60, ((3 ^ 0x48) << " ".length() ^ 31 + 14 - 18 + 102) << " ".length(), 0x96 ^ 0xb9, (0x2c ^ 0x35) << (" ".length() << " ".length()), (0x2b ^ 0x26) << "   ".length(), 0x2f ^ 0x48, (0x68 ^ 0x73) << " ".length(), (0xe6 ^ 0xc5) << (" ".length() << " ".length()) ^ 45 + 54 - 50 + 148, 0xae ^ 0x93 ^ (0x13 ^ 0x28) << " ".length(), 0x73 ^ 4, 0x70 ^ 0x37, ((0xb6 ^ 0xa1) << "   ".length() ^ 82 + 4 - 83 + 162) << (" ".length() << " ".length()), (0xbc ^ 0x9b) << " ".length() ^ (0xad ^ 0x8e), 0x39 ^ 0x70 ^ (0x47 ^ 0x54) << " ".length(), 0x3b ^ 0x4a ^ (0x7f ^ 0x72) << " ".length(), 1721 + 549 - 1626 + 2689 << " ".length(), ((0x74 ^ 0x4f) << " ".length() ^ 43 + 90 - 58 + 52) << "   ".length(), 0x76 ^ 5, 0xf9 ^ 0x8c, (0x94 ^ 0xb9) << " ".length(), 0x42 ^ 0xd, ((0x3a ^ 0x37) << "   ".length() ^ (0x5c ^ 0x1f)) << " ".length(), 0x53 ^ 0x44 ^ (0x8e ^ 0xb9) << " ".length(), (0x12 ^ 0x35) << " ".length(), (0x2f ^ 0x70 ^ (0x4b ^ 0x78) << " ".length()) << " ".length(), 0x17 ^ 0x54, 0x20 ^ 0x51, 0x2d ^ 0x6c, (0x19 ^ 0x12) << "   ".length(), (6 ^ 0x3b) << " ".length(), (0x79 ^ 0x16 ^ (0xd1 ^ 0xc4) << (" ".length() << " ".length())) << " ".length(), (0x7b ^ 0x66) << " ".length(), 0x7c ^ 0x47, ((0x4b ^ 0x74) << " ".length() ^ (0x3b ^ 0x4a)) << (" ".length() << " ".length()), (0x43 ^ 0x5c) << " ".length(), (0xb6 ^ 0xb1) << (" ".length() << " ".length()) ^ (0x13 ^ 0x30), " ".length() << ("   ".length() << " ".length()), 0xf8 ^ 0xbd, (0x21 ^ 2) << " ".length(), (0x13 ^ 0x36) << " ".length(), (0x7d ^ 0x54) << " ".length(), (0x4d ^ 0x4a) << (" ".length() << (" ".length() << " ".length())), 4 ^ 0x23 ^ (0x2f ^ 0x30) << (" ".length() << " ".length()), ((0xcc ^ 0xc3) << " ".length() ^ (0x56 ^ 0x5f)) << (" ".length() << " ".length()), (0x92 ^ 0xa7) << " ".length() ^ (0x1e ^ 0x29), ((0x2d ^ 0x2a) << (" ".length() << " ".length()) ^ (0x9d ^ 0xae)) << " ".length(), 0x6a ^ 0x35, "   ".length() << (0x90 ^ 0x95)};
    }

    /**
     * Used as the loop bound test, so a loop written as !isAtLeast(i, n) runs while i < n.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNotNull(Object a) {
        return a != null;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Zero counts as non-negative, so serial 0 still gets the direct fetch in getPage.
     */
    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    /**
     * Used for the ten-second throttle in getPage and for the non-empty test in storeImage.
     */
    private static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * Returns -1, 0 or 1; only 1 passes isPositive, so the throttle needs a difference greater
     * than 10, not one equal to it.
     */
    private static int compareLong(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * Resets every static field to its default and drops the maps and the table; until cinitclone
     * runs again, getPage returns null and storeImage does nothing, because each hits a null field
     * inside its try block.
     */
    public static void clears() {
        fetchCount = 0;
        pageMap = null;
        fallbackMap = null;
        loaded = false;
        authenticated = false;
        entries = null;
        greeted = false;
        constants = null;
    }

    static {
        // The class is registered before cinitclone runs, so registration does not depend on the
        // fields being set.
        Static.regClass(88);
        cinitclone();
    }

    /**
     * Fills the table first, because the fetchCount assignment reads constants[0]; then creates
     * fresh empty maps and a fresh entry list, which throws away anything cached before.
     */
    public static void cinitclone() {
        initConstants();
        fetchCount = constants[0];
        pageMap = new KeyedStore();
        fallbackMap = new KeyedStore();
        entries = new MessageList();
    }
}
