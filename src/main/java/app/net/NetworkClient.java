/*
 * Keeps polling a server until a handshake matches and a downloaded catalogue is parsed, then
 * hands the data to the item table, the message store and the shop screen. syncWithServer drives
 * the whole path: each pass may show a retry dialog, waits, opens a socket, sends
 * Protocol.clientId when authed is false, compares the first reply line with a decoded string, and
 * on a match reads a header line, a counted block of lines, a tail line, an item line and an entry
 * line. The static flags done, authed and pending, and the list entries, are shared with the rest
 * of the program. Every use of con depends on initConstants having run, which the static
 * initializer does through cinitclone. clears() drops con and entries, so cinitclone() must run
 * again before the constructor or syncWithServer can be used.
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

/**
 * Holds both per-instance wrapped text and the class-wide download state; the static members are
 * what syncWithServer and clears work on.
 */
public final class NetworkClient {
    // Lookup table for indices, numbers and encoded characters, filled by initConstants().
    private static int[] con;
    /**
     * Lines produced by wrapping the constructor's first string with fontE at width con[0]; set
     * only in the constructor.
     */
    public String[] names;
    
    /**
     * Lines produced by wrapping the constructor's second string with fontG at the same width
     * con[0], so names and labels break at one common width.
     */
    public String[] labels;
    /**
     * Stored as the same array reference the caller passed, so later changes by the caller show
     * through here.
     */
    public short[] levels;
    /**
     * Also kept as the caller's own array reference, not a copy.
     */
    public String[] tags;
    public short rank;
    /**
     * Holds the constructor's byte argument widened to int; the sign is kept, so a byte of -1 is
     * stored as -1, not 255.
     */
    public int mode;
    /**
     * Loop-exit flag for syncWithServer; it is set true only after a full download has been parsed
     * and every follow-up call has returned, and clears() sets it back to false.
     */
    public static boolean done;
    /**
     * Rewritten at the start of every connection and then set to the result of comparing the reply
     * with the expected string, so it reflects only the latest pass.
     */
    public static boolean authed;
    /**
     * Accumulates trimmed entry strings across successful downloads; it is never emptied here,
     * only replaced by cinitclone() or set to null by clears().
     */
    public static MessageList entries;
    /**
     * Starts false, so every pass shows the retry dialog until the client id has been sent once;
     * after that, later passes show no dialog even if they fail.
     */
    public static boolean pending;
    
    static {
        // Receives a literal rather than a con entry, because con is still null at this point and
        // cinitclone() has not run yet.
        Static.regClass(74);
        // Must follow regClass and precede any other use of the class members, since the
        // constructor and syncWithServer index into con.
        cinitclone();
    }
    
    /**
     * Public so that state dropped by clears() can be rebuilt; the order matters, because con has
     * to exist before anything else reads it.
     */
    public static void cinitclone() {
        initConstants();
        // A fresh list on every call, so anything collected by earlier downloads is discarded.
        NetworkClient.entries = new MessageList();
    }
    
    /**
     * Wraps the two strings into line arrays and stores the remaining arguments; it reads con[0],
     * so cinitclone() must have run and clears() must not have run since.
     */
    public NetworkClient(final short id, final byte mode, final String s, final String s2, final String[] tags, final short[] levels, final short rank) {
        this.mode = mode;
        this.names = BitmapFont.fontE.wrapLines(s, NetworkClient.con[0]);
        this.labels = BitmapFont.fontG.wrapLines(s2, NetworkClient.con[0]);
        this.tags = tags;
        this.levels = levels;
        this.rank = rank;
    }
    
    /**
     * Blocks the calling thread until done becomes true, with no limit on attempts. Each pass
     * waits 3120 ms, talks to the server once over a new socket and either finishes the download
     * or shows a message and tries again. Every exception is caught inside the loop, so setting
     * done at the end of a parsed download is the only way out.
     */
    public static void syncWithServer() {
        while (!NetworkClient.done) {
            try {
                // While no id has been sent yet, the user sees the retry dialog before each wait;
                // pending is set right after the first println below.
                if (0 == (NetworkClient.pending ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // The wait comes before the first attempt too, so even a quick server answer
                // arrives no sooner than 3120 ms after the call; an InterruptedException lands in
                // the outer catch and the loop just goes on.
                Thread.sleep(3120L);
                // The host is decoded from two packed byte arrays by StringCodec on every pass and
                // passed straight to openSocket together with the port.
                final String host = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[4], (byte)NetworkClient.con[2], (byte)NetworkClient.con[7],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[4], (byte)NetworkClient.con[2], (byte)NetworkClient.con[12],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[15], (byte)NetworkClient.con[2], (byte)NetworkClient.con[18],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[21], (byte)NetworkClient.con[2], (byte)NetworkClient.con[7]
                }), StringCodec.packChars(new byte[] {
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[25], (byte)NetworkClient.con[2], (byte)NetworkClient.con[26],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[27], (byte)NetworkClient.con[2], (byte)NetworkClient.con[28],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[29], (byte)NetworkClient.con[2], (byte)NetworkClient.con[25],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[30], (byte)NetworkClient.con[2], (byte)NetworkClient.con[31],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[33], (byte)NetworkClient.con[2], (byte)NetworkClient.con[36],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[28], (byte)NetworkClient.con[2], (byte)NetworkClient.con[4],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[43], (byte)NetworkClient.con[2], (byte)NetworkClient.con[46],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[49], (byte)NetworkClient.con[2], (byte)NetworkClient.con[52],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[28], (byte)NetworkClient.con[2], (byte)NetworkClient.con[57],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[60], (byte)NetworkClient.con[2], (byte)NetworkClient.con[63],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[66], (byte)NetworkClient.con[2], (byte)NetworkClient.con[28],
                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[71], (byte)NetworkClient.con[2], (byte)NetworkClient.con[71]
                }));
                // The port is read from the table filled by initConstants, so it is the same
                // number on every pass.
                final int port = NetworkClient.con[74];
                // try-with-resources closes the socket at the end of the pass, whether the pass
                // finished, failed to parse or threw, so the streams built on it are not reused by
                // the next pass.
                try (final Socket socket = SocketFactory.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // con[3] is " ".length(), which is 1, so auto-flush is on; without it the id
                    // sent by println would stay buffered and the readLine below would wait for a
                    // reply that never comes.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), NetworkClient.con[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so text sent and received is encoded the same way
                    // regardless of the platform default charset.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The id is sent only while authed is false.
                    // Each pass opens a new connection, which gets the handshake again.
                    NetworkClient.authed = (NetworkClient.con[2] != 0);
                    if (0 == (NetworkClient.authed ? 1 : 0)) {
                        printWriter.println(Protocol.clientId);
                        // con[3] is 1, so pending becomes true here, which stops the retry dialog
                        // on every later pass.
                        NetworkClient.pending = (NetworkClient.con[3] != 0);
                    }
                    // readLine returns null when the server closes the stream, and trim() then
                    // throws; that lands in the catch further down, which prints the trace and
                    // shows a fixed message. trim() also strips surrounding spaces, so a reply
                    // padded with blanks still matches.
                    final String response = reader.readLine().trim();
                    // The expected reply is decoded from packed arrays each pass; equals() below
                    // compares it exactly and case-sensitively.
                    final String expected = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[21], (byte)NetworkClient.con[2], (byte)NetworkClient.con[75],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[66], (byte)NetworkClient.con[2], (byte)NetworkClient.con[21],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[75], (byte)NetworkClient.con[2], (byte)NetworkClient.con[7],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[4], (byte)NetworkClient.con[2], (byte)NetworkClient.con[18]
                    }), StringCodec.packChars(new byte[] {
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[43], (byte)NetworkClient.con[2], (byte)NetworkClient.con[76],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[77], (byte)NetworkClient.con[2], (byte)NetworkClient.con[78],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[77], (byte)NetworkClient.con[2], (byte)NetworkClient.con[79],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[80], (byte)NetworkClient.con[2], (byte)NetworkClient.con[81],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[82], (byte)NetworkClient.con[2], (byte)NetworkClient.con[28],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[63], (byte)NetworkClient.con[2], (byte)NetworkClient.con[71]
                    }));
                    // A mismatch leaves authed false and takes the else branch, which shows the
                    // server's next line to the user instead of reading the catalogue.
                    NetworkClient.authed = response.equals(expected);
                    if (NetworkClient.authed) {
                        // The first line after a matching reply is kept unchanged and stored first
                        // in MessageStore.items.
                        final String head = reader.readLine();
                        // A count line that is missing or not a decimal integer throws here and is
                        // handled by the outer catch; a count of zero or a negative one skips the
                        // loop and leaves the block empty.
                        final int lineCount = Integer.parseInt(reader.readLine());
                        // Collects lineCount lines into one string, each followed by a decoded
                        // separator, which becomes the second element stored in
                        // MessageStore.items.
                        final StringBuffer sb = new StringBuffer();
                        for (int i = NetworkClient.con[2]; i < lineCount; ++i) {
                            // If the stream ends early, readLine returns null and
                            // StringBuffer.append adds the four characters "null" instead of
                            // throwing.
                            sb.append(reader.readLine());
                            // The separator is added after every line, the last one included; with
                            // a count of 3 the result is line1, sep, line2, sep, line3, sep.
                            sb.append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[24], (byte)NetworkClient.con[2], (byte)NetworkClient.con[83],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[75], (byte)NetworkClient.con[2], (byte)NetworkClient.con[84],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[52], (byte)NetworkClient.con[2], (byte)NetworkClient.con[4],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[83], (byte)NetworkClient.con[2], (byte)NetworkClient.con[85]
                            }), StringCodec.packChars(new byte[] {
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[86], (byte)NetworkClient.con[2], (byte)NetworkClient.con[87],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[15], (byte)NetworkClient.con[2], (byte)NetworkClient.con[88],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[4], (byte)NetworkClient.con[2], (byte)NetworkClient.con[57],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[49], (byte)NetworkClient.con[2], (byte)NetworkClient.con[29],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[89], (byte)NetworkClient.con[2], (byte)NetworkClient.con[7],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[90], (byte)NetworkClient.con[2], (byte)NetworkClient.con[71]
                            })));
                        }
                        // The tail, the item data and the entry data are each exactly one line,
                        // read in that fixed order after the counted block.
                        final String tail = reader.readLine();
                        final String itemData = reader.readLine();
                        final String entryData = reader.readLine();
                        // This split runs outside the inner try, so a failure here goes to the
                        // connection-level catch, not to the parse-failure message. It uses the
                        // same decoded delimiter as the item split below.
                        final String[] entryParts = CommandHandler.split(entryData, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                            (byte)NetworkClient.con[2], (byte)NetworkClient.con[15], (byte)NetworkClient.con[2], (byte)NetworkClient.con[24],
                            (byte)NetworkClient.con[2], (byte)NetworkClient.con[18], (byte)NetworkClient.con[2], (byte)NetworkClient.con[91],
                            (byte)NetworkClient.con[2], (byte)NetworkClient.con[24], (byte)NetworkClient.con[2], (byte)NetworkClient.con[7],
                            (byte)NetworkClient.con[2], (byte)NetworkClient.con[92], (byte)NetworkClient.con[2], (byte)NetworkClient.con[52]
                        }), StringCodec.packChars(new byte[] {
                            (byte)NetworkClient.con[2], (byte)NetworkClient.con[18], (byte)NetworkClient.con[2], (byte)NetworkClient.con[43],
                            (byte)NetworkClient.con[2], (byte)NetworkClient.con[93], (byte)NetworkClient.con[2], (byte)NetworkClient.con[29],
                            (byte)NetworkClient.con[2], (byte)NetworkClient.con[33], (byte)NetworkClient.con[2], (byte)NetworkClient.con[18],
                            (byte)NetworkClient.con[2], (byte)NetworkClient.con[25], (byte)NetworkClient.con[2], (byte)NetworkClient.con[31],
                            (byte)NetworkClient.con[2], (byte)NetworkClient.con[91], (byte)NetworkClient.con[2], (byte)NetworkClient.con[86],
                            (byte)NetworkClient.con[2], (byte)NetworkClient.con[63], (byte)NetworkClient.con[2], (byte)NetworkClient.con[71]
                        })));
                        // The dialog is cleared as soon as the whole reply has been read, before
                        // parsing, so it stays cleared even when parsing then fails and a message
                        // is shown.
                        GameCanvas.dialog = null;
                        try {
                            // Splits the item line into rows with the same delimiter the entry
                            // line used above.
                            final String[] itemRows = CommandHandler.split(itemData, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[15], (byte)NetworkClient.con[2], (byte)NetworkClient.con[24],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[18], (byte)NetworkClient.con[2], (byte)NetworkClient.con[91],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[24], (byte)NetworkClient.con[2], (byte)NetworkClient.con[7],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[92], (byte)NetworkClient.con[2], (byte)NetworkClient.con[52]
                            }), StringCodec.packChars(new byte[] {
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[18], (byte)NetworkClient.con[2], (byte)NetworkClient.con[43],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[93], (byte)NetworkClient.con[2], (byte)NetworkClient.con[29],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[33], (byte)NetworkClient.con[2], (byte)NetworkClient.con[18],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[25], (byte)NetworkClient.con[2], (byte)NetworkClient.con[31],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[91], (byte)NetworkClient.con[2], (byte)NetworkClient.con[86],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[63], (byte)NetworkClient.con[2], (byte)NetworkClient.con[71]
                            })));
                            // All five item arrays are replaced and sized to the row count on
                            // every attempt; if a row fails to parse, the rows after it keep
                            // default values (null or 0).
                            ItemTable.names = new String[itemRows.length];
                            ItemTable.values = new String[itemRows.length];
                            ItemTable.sizes = new short[itemRows.length];
                            ItemTable.flags = new byte[itemRows.length];
                            ItemTable.indexes = new int[itemRows.length];
                            // Walks the rows in order, so row k fills position k in every parallel
                            // array.
                            for (int k = NetworkClient.con[2]; k < itemRows.length; ++k) {
                                final String row = itemRows[k];
                                // Each row is trimmed and split with its own decoded delimiter; it
                                // needs fields at con[2], con[3], con[5] and con[6], the last
                                // three being 1, 2 and 3. A row with too few fields throws
                                // ArrayIndexOutOfBoundsException, which the inner catch turns into
                                // the fixed parse-failure message.
                                final String[] fields = CommandHandler.split(row.trim(), StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[94], (byte)NetworkClient.con[2], (byte)NetworkClient.con[4],
                                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[84], (byte)NetworkClient.con[2], (byte)NetworkClient.con[92],
                                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[24], (byte)NetworkClient.con[2], (byte)NetworkClient.con[4],
                                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[66], (byte)NetworkClient.con[2], (byte)NetworkClient.con[21]
                                }), StringCodec.packChars(new byte[] {
                                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[52], (byte)NetworkClient.con[2], (byte)NetworkClient.con[95],
                                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[76], (byte)NetworkClient.con[2], (byte)NetworkClient.con[21],
                                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[24], (byte)NetworkClient.con[2], (byte)NetworkClient.con[18],
                                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[96], (byte)NetworkClient.con[2], (byte)NetworkClient.con[97],
                                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[98], (byte)NetworkClient.con[2], (byte)NetworkClient.con[82],
                                    (byte)NetworkClient.con[2], (byte)NetworkClient.con[24], (byte)NetworkClient.con[2], (byte)NetworkClient.con[71]
                                })));
                                ItemTable.names[k] = fields[NetworkClient.con[2]];
                                ItemTable.values[k] = fields[NetworkClient.con[3]];
                                // Short.parseShort accepts only -32768 to 32767; text outside that
                                // range or not a decimal number throws NumberFormatException,
                                // caught below.
                                ItemTable.sizes[k] = Short.parseShort(fields[NetworkClient.con[5]]);
                                // Byte.parseByte accepts only -128 to 127, so a field of "200"
                                // throws and aborts the whole table.
                                ItemTable.flags[k] = Byte.parseByte(fields[NetworkClient.con[6]]);
                                // Starts as the identity order; with 5 rows the indexes are 0, 1,
                                // 2, 3, 4.
                                ItemTable.indexes[k] = k;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // These three appends and the entry appends below happen after item
                            // parsing; nothing here removes the earlier ones.
                            MessageStore.items.addElement(head);
                            // Items are stored in the order head, joined block, tail; readers of
                            // MessageStore.items rely on these three staying adjacent.
                            MessageStore.items.addElement(sb.toString());
                            MessageStore.items.addElement(tail);

                            // Each entry is trimmed before it is stored, and the list is not
                            // emptied first, so the new entries follow whatever is already in it.
                            for (int j = NetworkClient.con[2]; j < entryParts.length; ++j) {
                                NetworkClient.entries.addElement(entryParts[j].trim());
                            }

                            // Runs only after the item arrays are filled and the message lists are
                            // extended, so load() sees the complete table; the screen setup and
                            // the shop screen follow in that order.
                            ItemTable.load();
                            RecordStorage.logDecodedMessages();
                            GameCanvas.initScreenSize();
                            GameCanvas.shop.show();
                            // Set last, so an exception from load(), the log, the screen setup or
                            // the shop screen leaves done false and the loop downloads again after
                            // the next wait.
                            NetworkClient.done = (NetworkClient.con[3] != 0);
                        }
                        catch (Exception ex) {
                            // Any exception from parsing or from the follow-up calls ends up here:
                            // a fixed decoded message is shown, the socket closes and the loop
                            // tries again.
                            GameCanvas.showServerMessage(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[91], (byte)NetworkClient.con[2], (byte)NetworkClient.con[85],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[66], (byte)NetworkClient.con[2], (byte)NetworkClient.con[85],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[91], (byte)NetworkClient.con[2], (byte)NetworkClient.con[66],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[92], (byte)NetworkClient.con[2], (byte)NetworkClient.con[15]
                            }), StringCodec.packChars(new byte[] {
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[100], (byte)NetworkClient.con[2], (byte)NetworkClient.con[36],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[92], (byte)NetworkClient.con[2], (byte)NetworkClient.con[83],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[101], (byte)NetworkClient.con[2], (byte)NetworkClient.con[68],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[46], (byte)NetworkClient.con[2], (byte)NetworkClient.con[102],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[49], (byte)NetworkClient.con[2], (byte)NetworkClient.con[103],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[92], (byte)NetworkClient.con[2], (byte)NetworkClient.con[78],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[104], (byte)NetworkClient.con[2], (byte)NetworkClient.con[7],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[7], (byte)NetworkClient.con[2], (byte)NetworkClient.con[52],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[7], (byte)NetworkClient.con[2], (byte)NetworkClient.con[63],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[68], (byte)NetworkClient.con[2], (byte)NetworkClient.con[77],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[105], (byte)NetworkClient.con[2], (byte)NetworkClient.con[86],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[33], (byte)NetworkClient.con[2], (byte)NetworkClient.con[101],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[31], (byte)NetworkClient.con[2], (byte)NetworkClient.con[79],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[24], (byte)NetworkClient.con[2], (byte)NetworkClient.con[94],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[43], (byte)NetworkClient.con[2], (byte)NetworkClient.con[96],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[49], (byte)NetworkClient.con[2], (byte)NetworkClient.con[33],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[102], (byte)NetworkClient.con[2], (byte)NetworkClient.con[103],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[7], (byte)NetworkClient.con[2], (byte)NetworkClient.con[81],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[46], (byte)NetworkClient.con[2], (byte)NetworkClient.con[83],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[46], (byte)NetworkClient.con[2], (byte)NetworkClient.con[101],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[105], (byte)NetworkClient.con[2], (byte)NetworkClient.con[27],
                                (byte)NetworkClient.con[2], (byte)NetworkClient.con[78], (byte)NetworkClient.con[2], (byte)NetworkClient.con[71]
                            })));
                        }
                    }
                    else {
                        // On a mismatch the server's next line is shown as it is; if the stream
                        // has already ended, readLine passes null to showServerMessage.
                        GameCanvas.showServerMessage(reader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Covers failures in connecting, reading and the entry split: the trace goes
                    // to standard error, then a fixed decoded message is shown to the user.
                    ex2.printStackTrace();
                    GameCanvas.showServerMessage(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[24], (byte)NetworkClient.con[2], (byte)NetworkClient.con[15],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[92], (byte)NetworkClient.con[2], (byte)NetworkClient.con[12],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[83], (byte)NetworkClient.con[2], (byte)NetworkClient.con[21],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[4], (byte)NetworkClient.con[2], (byte)NetworkClient.con[15]
                    }), StringCodec.packChars(new byte[] {
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[25], (byte)NetworkClient.con[2], (byte)NetworkClient.con[103],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[97], (byte)NetworkClient.con[2], (byte)NetworkClient.con[118],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[36], (byte)NetworkClient.con[2], (byte)NetworkClient.con[97],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[93], (byte)NetworkClient.con[2], (byte)NetworkClient.con[94],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[82], (byte)NetworkClient.con[2], (byte)NetworkClient.con[100],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[91], (byte)NetworkClient.con[2], (byte)NetworkClient.con[28],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[15], (byte)NetworkClient.con[2], (byte)NetworkClient.con[92],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[117], (byte)NetworkClient.con[2], (byte)NetworkClient.con[28],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[83], (byte)NetworkClient.con[2], (byte)NetworkClient.con[12],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[102], (byte)NetworkClient.con[2], (byte)NetworkClient.con[90],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[114], (byte)NetworkClient.con[2], (byte)NetworkClient.con[104],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[89], (byte)NetworkClient.con[2], (byte)NetworkClient.con[68],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[88], (byte)NetworkClient.con[2], (byte)NetworkClient.con[89],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[77], (byte)NetworkClient.con[2], (byte)NetworkClient.con[114],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[85], (byte)NetworkClient.con[2], (byte)NetworkClient.con[46],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[114], (byte)NetworkClient.con[2], (byte)NetworkClient.con[82],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[52], (byte)NetworkClient.con[2], (byte)NetworkClient.con[29],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[73], (byte)NetworkClient.con[2], (byte)NetworkClient.con[31],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[102], (byte)NetworkClient.con[2], (byte)NetworkClient.con[52],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[18], (byte)NetworkClient.con[2], (byte)NetworkClient.con[79],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[29], (byte)NetworkClient.con[2], (byte)NetworkClient.con[100],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[7], (byte)NetworkClient.con[2], (byte)NetworkClient.con[33],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[115], (byte)NetworkClient.con[2], (byte)NetworkClient.con[49],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[63], (byte)NetworkClient.con[2], (byte)NetworkClient.con[81],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[75], (byte)NetworkClient.con[2], (byte)NetworkClient.con[117],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[94], (byte)NetworkClient.con[2], (byte)NetworkClient.con[89],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[15], (byte)NetworkClient.con[2], (byte)NetworkClient.con[63],
                        (byte)NetworkClient.con[2], (byte)NetworkClient.con[71], (byte)NetworkClient.con[2], (byte)NetworkClient.con[71]
                    })));
                }
            }
            catch (Exception ex3) {
                // Any failure here is retried on the next pass of the loop.
                continue;
            }
        }
    }
    
    /**
     * Fills con with values computed only from integer literals and string lengths, so every call
     * produces the same table. " ".length() is 1 and "   ".length() is 3, so con[5] = 1 << 1 = 2,
     * con[6] = 3 and con[8] = 1 << (1 << 1) = 4. This must run before any other member reads con.
     */
    private static void initConstants() {
        // A new array on each call, replacing any earlier one; 125 slots, so the highest valid
        // index is 124.
        con = new int[125];
        con[0] = (0x25 ^ 0x7a) + (35 + 24 - -7 + 79) - (0x56 ^ 0xd) + ("   ".length() << " ".length());
        con[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        con[2] = ((0xac ^ 0xa5) << "   ".length() ^ (0x75 ^ 0x36)) << "   ".length()
                & ((0x92 ^ 0xb7 ^ (0x92 ^ 0x85) << " ".length()) << "   ".length() ^ -" ".length());
        // Evaluates to 1; compared with zero it serves as true for the auto-flush, pending and
        // done flags, and it is also the second field index in each item row.
        con[3] = " ".length();
        con[4] = 0x40 ^ 0x77;
        // 1 shifted left by 1, so 2: the field index of the size column.
        con[5] = " ".length() << " ".length();
        // The length of a three-space string, so 3: the field index of the flag column.
        con[6] = "   ".length();
        con[7] = (0xa1 ^ 0xb8) << " ".length();
        con[8] = " ".length() << (" ".length() << " ".length());
        con[9] = 0x17 ^ 0x12;
        con[10] = "   ".length() << " ".length();
        con[11] = 173 + 13 - -10 + 1 ^ (0xd5 ^ 0xb4) << " ".length();
        con[12] = (68 + 148 - 70 + 21 ^ (0x1c ^ 0x39) << (" ".length() << " ".length())) << " ".length();
        con[13] = " ".length() << "   ".length();
        con[14] = 0x72 ^ 0x13 ^ (0xa0 ^ 0xad) << "   ".length();
        con[15] = (0x1e ^ 7) << (" ".length() << " ".length());
        con[16] = (0x85 ^ 0x80) << " ".length();
        con[17] = 0xc8 ^ 0xc3;
        con[18] = 0x87 ^ 0xb4;
        con[19] = "   ".length() << (" ".length() << " ".length());
        con[20] = " ".length() << ("   ".length() << " ".length()) ^ (0xe1 ^ 0xac);
        con[21] = (0x2c ^ 0x37) << " ".length();
        con[22] = (" ".length() ^ "   ".length() << " ".length()) << " ".length();
        con[23] = 0x29 ^ 0x66 ^ " ".length() << ("   ".length() << " ".length());
        con[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        con[25] = 0x1f ^ 0x4e ^ " ".length() << " ".length();
        con[26] = 0xcc ^ 0x85;
        con[27] = 0x77 ^ 0x3c;
        con[28] = (0x52 ^ 0xb) << " ".length() ^ 196 + 96 - 207 + 112;
        con[29] = ((0x16 ^ 0x4d) << " ".length() ^ 99 + 165 - 106 + 21)
                << (" ".length() << (" ".length() << " ".length()));
        con[30] = ((0x55 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x59 ^ 0xa)) << " ".length();
        con[31] = (0x18 ^ 0x2d) << " ".length();
        con[32] = (0x6c ^ 0x55) << " ".length() ^ (0x6b ^ 8);
        con[33] = (63 + 113 - 93 + 78 ^ (0x70 ^ 0x5d) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        con[34] = ((4 ^ 0x11) << (" ".length() << " ".length()) ^ (0x1f ^ 0x42)) << " ".length();
        con[35] = 0x89 ^ 0x9a;
        con[36] = 47 + 113 - -47 + 24 ^ (0x86 ^ 0x83) << (0x82 ^ 0x87);
        con[37] = (0x41 ^ 0x44) << (" ".length() << " ".length());
        con[38] = 0x1b ^ 0xe;
        con[39] = (0x4e ^ 0x45) << " ".length();
        con[40] = 0x93 ^ 0xb2 ^ (0x8a ^ 0x91) << " ".length();
        con[41] = "   ".length() << "   ".length();
        con[42] = " ".length() << "   ".length() ^ (0xa4 ^ 0xb5);
        con[43] = (0xb1 ^ 0xaa) << (" ".length() << " ".length());
        con[44] = (0x23 ^ 0x14 ^ (0x7b ^ 0x66) << " ".length()) << " ".length();
        con[45] = 8 ^ 0x27 ^ (0x4f ^ 0x42) << (" ".length() << " ".length());
        con[46] = (0x47 ^ 0x5c ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
        con[47] = (0x6a ^ 0x6d) << (" ".length() << " ".length());
        con[48] = 0x6b ^ 0x76;
        con[49] = (0x57 ^ 0x3e) << " ".length() ^ 47 + 131 - 45 + 58;
        con[50] = (0x56 ^ 0x59) << " ".length();
        con[51] = 144 + 109 - 247 + 163 ^ (0x5f ^ 4) << " ".length();
        con[52] = (0x61 ^ 0x34 ^ (0x19 ^ 0x12) << "   ".length()) << (" ".length() << " ".length());
        con[53] = " ".length() << (0x8e ^ 0x9b ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
        con[54] = 4 ^ 0x25;
        con[55] = (0xad ^ 0xbc) << " ".length();
        con[56] = (5 ^ 2) << (" ".length() << " ".length()) ^ (0xb4 ^ 0x8b);
        con[57] = 0xc1 ^ 0xae;
        con[58] = (0x54 ^ 0x5d) << (" ".length() << " ".length());
        con[59] = 156 + 62 - 151 + 114 ^ (0x9e ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
        con[60] = 0x77 ^ 0x1c;
        con[61] = (0x3c ^ 0x3b ^ (0x4c ^ 0x49) << (" ".length() << " ".length())) << " ".length();
        con[62] = 0x1a ^ 0x3d;
        con[63] = 0x50 ^ 0x37;
        con[64] = (0xba ^ 0xbf) << "   ".length();
        con[65] = 0x3d ^ 0x14;
        con[66] = (8 ^ 0xf) << "   ".length();
        con[67] = (" ".length() << " ".length() ^ (8 ^ 0x1f)) << " ".length();
        con[68] = (0x9b ^ 0xbc) << " ".length() ^ (0x11 ^ 0x74);
        con[69] = (0x22 ^ 0x29) << (" ".length() << " ".length());
        con[70] = 0xad ^ 0x80;
        con[71] = (0xaa ^ 0x85) << (" ".length() << " ".length()) ^ 127 + 62 - 135 + 75;
        con[72] = ((0x4c ^ 0x5d) << (" ".length() << " ".length()) ^ (0x17 ^ 0x44)) << " ".length();
        con[73] = 0x88 ^ 0xa7;
        con[74] = (266 + 419 - 541 + 279 << " ".length()) + (1553 + 96 - 577 + 707) - -(31 + 58 - -72 + 74)
                + (101 + 149 - -4 + 219) << " ".length();
        con[75] = (0x99 ^ 0xa8) << " ".length();
        con[76] = (0x1d ^ 0x14) << "   ".length();
        con[77] = 0x3b ^ 0x48;
        con[78] = 170 + 19 - 157 + 161 ^ (0xe ^ 0x2d) << (" ".length() << " ".length());
        con[79] = 0x54 ^ 0x21;
        con[80] = ((0x96 ^ 0xb7) << " ".length() ^ (0xe5 ^ 0x8a)) << " ".length();
        con[81] = 0x3d ^ 0x6c;
        con[82] = (0xf6 ^ 0xc3) << " ".length() ^ (0x8b ^ 0xae);
        con[83] = 36 + 98 - 20 + 37 ^ (0xcf ^ 0x9c) << " ".length();
        con[84] = 0x10 ^ 0x71;
        con[85] = (0x43 ^ 0x56) << " ".length() ^ (0x41 ^ 0x52);
        con[86] = (0x25 ^ 0x28) << "   ".length();
        con[87] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xa0 ^ 0xbb))
                << " ".length();
        con[88] = 0xfb ^ 0x82;
        con[89] = ((0x3d ^ 0x36) << (" ".length() << " ".length()) ^ (0x5e ^ 0x55)) << " ".length();
        con[90] = 0x70 ^ 0x25;
        con[91] = 72 + 53 - 49 + 101 ^ (0x20 ^ 1) << (" ".length() << " ".length());
        con[92] = 20 + 85 - 19 + 159 ^ (0x4d ^ 6) << " ".length();
        con[93] = (0x2f ^ 0x16) << " ".length();
        con[94] = (0xa6 ^ 0xbf) << "   ".length() ^ 117 + 86 - 139 + 109;
        con[95] = (0x7b ^ 0x3a) << " ".length() ^ 10 + 86 - -93 + 4;
        con[96] = 0x60 ^ 0x11;
        con[97] = 0xc9 ^ 0x88;
        con[98] = (0x7c ^ 0x73) << "   ".length();
        con[99] = (0x95 ^ 0x9e) << "   ".length();
        con[100] = 0x6d ^ 4;
        con[101] = 0x12 ^ 0x4b;
        con[102] = 0xb5 ^ 0xc4 ^ (0x28 ^ 0x3b) << " ".length();
        con[103] = (0x74 ^ 9 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        con[104] = (0x6d ^ 0x4c) << " ".length();
        con[105] = (0x2e ^ 0x15) << " ".length();
        con[106] = (29 + 119 - 38 + 51 ^ (0x4a ^ 0x65) << (" ".length() << " ".length())) << " ".length();
        con[107] = 0x79 ^ 0x42;
        con[108] = (86 + 24 - 34 + 103 ^ (0x36 ^ 0x19) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        con[109] = (0xd ^ 0x12) << " ".length();
        con[110] = 0x23 ^ 0x1c;
        con[111] = " ".length() << ("   ".length() << " ".length());
        con[112] = (0x6f ^ 0x7e) << (" ".length() << " ".length());
        con[113] = 0xf6 ^ 0xb3;
        con[114] = (45 + 163 - 71 + 52 ^ (0x24 ^ 0x6b) << " ".length()) << " ".length();
        con[115] = (0xb9 ^ 0x9c) << " ".length();
        con[116] = (0xe1 ^ 0x90 ^ (0xf7 ^ 0xc6) << " ".length()) << (" ".length() << " ".length());
        con[117] = ((0xe5 ^ 0xaa) << " ".length() ^ 92 + 19 - 71 + 143) << " ".length();
        con[118] = (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length()));
        con[119] = 0x34 ^ 0x6f;
        con[120] = (0x75 ^ 0x28 ^ (0x95 ^ 0xb0) << " ".length()) << (" ".length() << " ".length());
        con[121] = (0x28 ^ 0x2d) << "   ".length() ^ (0x71 ^ 4);
        con[122] = (0xbc ^ 0x93) << " ".length();
        con[123] = (0x3b ^ 0x74) << " ".length() ^ 118 + 161 - 105 + 19;
        con[124] = "   ".length() << (0x68 ^ 0x6d);
    }
    
    /**
     * Resets the shared download state: the flags go back to false, so a later syncWithServer
     * starts polling again. Both entries and con become null, and the static initializer does not
     * run a second time, so cinitclone() has to be called before the constructor or syncWithServer
     * is used again.
     */
    public static void clears() {
        NetworkClient.done = false;
        NetworkClient.authed = false;
        NetworkClient.entries = null;
        NetworkClient.pending = false;
        // After this, any read of con throws NullPointerException until initConstants runs again.
        NetworkClient.con = null;
    }
}
