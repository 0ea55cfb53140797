/*
 * Polls a server over a line-based socket protocol until one full reply has been read, then loads
 * that reply into static tables shared with the rest of the client. connectLoop repeats one pass
 * after another. Each pass waits, builds the host name through StringCodec, connects on a fixed
 * port, sends the client id and compares the answer with an expected string. On a match it reads a
 * header, a counted body, a footer, an item line and an entry line. The static flags finished,
 * handshaken and greeted carry state between passes. initStatics must fill the constants table
 * before any string is built, and clears resets the shared statics.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Everything connectLoop touches is static, so the connection state and the loaded tables are
 * shared by the whole process rather than held per instance.
 */
public final class SocketClient {
    public int retries;

    public int attempts;

    public int lastCode = 0;

    /**
     * Loop condition for connectLoop: while true the loop keeps making passes. It is set false
     * only after a complete table has been loaded, or by clears. Its default is false, so the loop
     * does nothing unless something sets it true before the call.
     */
    public static boolean finished ;

    /**
     * Result of the reply check on the current connection. Each pass sets it false before sending
     * the id, so a match from an earlier connection never carries over.
     */
    public static boolean handshaken ;

    /**
     * Collects the trimmed entry strings from every successful load. initStatics replaces it with
     * an empty collection and clears sets it to null.
     */
    public static ServerLink4 entries;

    /**
     * Becomes true once the client id has been written to a socket. While it is false, each pass
     * shows the retry dialog before sleeping. Nothing in this class resets it except clears, so
     * after the first send the dialog is no longer shown.
     */
    public static boolean greeted ;

    // Index table from which the encoded byte arrays are built.
    private static int[] constants;

    static {
        // Runs when the class is loaded: registration comes first, then initStatics. The constants
        // table is therefore filled before any caller can reach connectLoop.
        Static.regClass(0x8D);
        initStatics();
    }

    public static void initStatics() {
        // The constants must exist before connectLoop reads them, because every host, key,
        // separator and notice string is built by indexing this table.
        initConstants();
        // A new empty collection each time, so calling initStatics again discards the entries
        // gathered by earlier loads.
        entries = new ServerLink4();
    }

    // Keeps polling the server while the flag is set; a complete item table clears it.
    public static void connectLoop() {
        // The flag is turned into 1 or 0 and tested with isZero, so the loop runs exactly while
        // finished is true. The inner catch blocks end a failed pass without leaving the loop, so
        // it keeps retrying until a load succeeds.
        while (!isZero(finished ? 1 : 0)) {
            try {
                // Shown only until the first id has been sent. A server that cannot be reached on
                // the first pass therefore shows the dialog again on every following pass.
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // Each pass waits 3120 ms before connecting, the first pass included. An interrupt
                // during the sleep is swallowed by the outermost catch and the loop simply
                // continues.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass from two byte arrays taken from the
                // constants table and passed through decryptBlowfish. If the table is null, this
                // throws, the outermost catch swallows it, and the pass ends without connecting.
                String host = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6]
                    }), StringCodec.packChars(new byte[]{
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
                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                    }));
                // The port is fixed. Only the host is built at run time.
                int port = 6666;
                try {
                    // try-with-resources closes the socket at the end of every pass, whether it
                    // succeeds or throws. Closing a socket also closes its streams, so the reader
                    // and writer below need no close of their own.
                    try (Socket socket = Build.createSocket(host, port)) {
                        // Autoflush is on, so println pushes the id out at once. Without it the id
                        // would sit in the buffer while readLine below waits for an answer that
                        // never comes.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(
                                socket.getOutputStream(),
                                StandardCharsets.UTF_8),
                                true);
                        // Both directions use UTF-8, so text the server sends outside ASCII is
                        // decoded the same way the id is encoded.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(socket
                                .getInputStream(), StandardCharsets.UTF_8));
                        // The id is sent only while handshaken is false.
                        // Each pass opens a new connection, which gets the handshake again.
                        handshaken = false;
                        if (isZero(handshaken ? 1 : 0)) {
                            // The id travels as one line followed by the platform line separator,
                            // which println appends.
                            writer.println(Protocol.clientId);
                            greeted = true;
                        }
                        // If the server closes the connection first, readLine returns null and
                        // trim throws. The catch further down then shows the connection notice and
                        // the loop tries again.
                        String reply = reader.readLine().trim();
                        // The trimmed reply must equal the decoded expected string exactly, case
                        // included. Any other answer leaves handshaken false and takes the else
                        // branch, which treats the next line as a message from the server.
                        handshaken = reply.equals(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                                (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                                (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17]
                            }), StringCodec.packChars(new byte[]{
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                                (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                                (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                            })));
                        if (isNonZero(handshaken ? 1 : 0)) {
                            // Kept exactly as received, without trimming. It can be null if the
                            // stream ends here.
                            String header = reader.readLine();
                            // A count that is not a number throws NumberFormatException here. This
                            // happens outside the inner try, so the outer catch reports it with
                            // the connection notice. A count of zero or less reads no body lines
                            // at all.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            // isAtLeast is negated, so the loop runs for i from 0 to lineCount
                            // minus 1. For example, a count of 3 reads three lines and appends the
                            // separator after each of them, including the last.
                            for (int i = 0; !isAtLeast(i, lineCount); i++) {
                                // StringBuffer.append of a null line writes the four characters
                                // null, so a stream that ends early still yields a body string
                                // rather than an exception.
                                body.append(reader.readLine()).append(StringCodec.decryptBlowfish(
                                    StringCodec.packChars(new byte[]{
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                        (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84]
                                    }), StringCodec.packChars(new byte[]{
                                        (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70]
                                    })));
                            }
                            String footer = reader.readLine();
                            // On the wire the item line comes before the entry line, but entries
                            // are split first. The item line is only parsed after the dialog has
                            // been cleared.
                            String itemData = reader.readLine();
                            // Split before the dialog is cleared. Its elements are only stored
                            // after the item rows have parsed, so the entries never get ahead of
                            // the table.
                            String entryData = reader.readLine();
                            // Uses the same key bytes and cipher bytes as the row separator at the
                            // item split below, so both lines are cut at the same delimiter.
                            String[] entryParts = CommandHandler.split(entryData,
                                StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                }), StringCodec.packChars(new byte[]{
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                })));
                            // Cleared after the reply has been read but before parsing. A parse
                            // failure below therefore shows its notice without the old dialog
                            // still on screen.
                            GameCanvas.dialog = null;

                            try {
                                // Each element produced here is one item row. The number of rows
                                // sets the length of every ItemTable array.
                                String[] rows = CommandHandler.split(itemData,
                                    StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51]
                                    }), StringCodec.packChars(new byte[]{
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70]
                                    })));
                                // All five arrays are replaced before any row is parsed. A failure
                                // partway through leaves them at the new length, holding only the
                                // rows parsed so far.
                                ItemTable.names = new String[rows.length];
                                ItemTable.labels = new String[rows.length];
                                ItemTable.sizes = new short[rows.length];
                                ItemTable.flags = new byte[rows.length];
                                ItemTable.indexes = new int[rows.length];

                                // Rows are handled in order, so the position of a row on the wire
                                // becomes its index in every ItemTable array.
                                for (int i = 0; !isAtLeast(i, rows.length); i++) {
                                    // Trimmed first so that spaces around a row do not end up in
                                    // the first or last field.
                                    String row = rows[i].trim();
                                    // Each row must yield at least four fields. Fewer fields raise
                                    // ArrayIndexOutOfBoundsException on a read below, which the
                                    // inner catch turns into the parse notice.
                                    String[] fields = CommandHandler.split(row,
                                        StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                                            (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20]
                                        }), StringCodec.packChars(new byte[]{
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70]
                                        })));
                                    // Fields beyond the fourth are ignored. The first two are
                                    // stored as text without trimming.
                                    ItemTable.names[i] = fields[0];
                                    ItemTable.labels[i] = fields[1];
                                    // The parse must fit a short, from -32768 to 32767. For
                                    // example, 300 is stored as it is, while 40000 throws
                                    // NumberFormatException and the pass fails.
                                    ItemTable.sizes[i] = Short.parseShort(fields[2]);
                                    // The parse must fit a byte, from -128 to 127. For example, 5
                                    // is accepted and 200 throws, which sends control to the parse
                                    // notice.
                                    ItemTable.flags[i] = Byte.parseByte(fields[3]);
                                    // Starts as the identity mapping: row 0 points to 0, row 1 to
                                    // 1, and so on, whatever ItemTable.build does with it
                                    // afterwards.
                                    ItemTable.indexes[i] = i;
                                }

                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // Messages.items receives exactly three elements per successful
                                // handshake, in the order header, body, footer.
                                Messages.items.addElement(header);
                                Messages.items.addElement(body.toString());
                                Messages.items.addElement(footer);

                                for (int i = 0; !isAtLeast(i, entryParts.length); i++) {
                                    // Each part is trimmed before it is stored. Parts from earlier
                                    // loads stay in the collection, because nothing here empties
                                    // it first.
                                    entries.addElement(entryParts[i].trim());
                                }

                                // These four calls run only after the arrays, the messages and the
                                // entries are all in place, so whatever they read is already
                                // complete.
                                ItemTable.build();
                                Refresher.refresh();
                                GameCanvas.initScreenSize();
                                GameCanvas.shop.reload();
                                // Clearing the flag makes this pass the last one. The while
                                // condition fails on its next check.
                                finished = false;
                            } catch (Exception e) {
                                // The parse failed after the dialog was cleared. finished stays
                                // true, so the loop waits and tries again. Messages.items and
                                // entries are untouched, but the ItemTable arrays have already
                                // been replaced.
                                GameCanvas.showNotice(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14]
                                    }), StringCodec.packChars(new byte[]{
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
                                        (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70]
                                    })));
                            }
                        } else {
                            // On a reply mismatch, the next line from the server is shown as a
                            // notice. Nothing else changes, and the loop retries after the usual
                            // wait.
                            GameCanvas.showNotice(reader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Reached for connection failures, a missing reply, a bad line count, or
                    // anything else thrown outside the inner try. The trace is printed, a fixed
                    // notice is shown, and the pass ends while finished stays true.
                    e.printStackTrace();
                    GameCanvas.showNotice(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14]
                        }), StringCodec.packChars(new byte[]{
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
                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70]
                        })));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Fills the 124-entry table that every encoded byte array in connectLoop indexes. Each entry
     * is computed once from constant integer expressions. The only thing they vary with is string
     * lengths, which the language fixes: the one-space literal always has length 1 and the
     * three-space literal length 3.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] =  " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (((0x9D ^ 0x98) << " ".length()) & ~(((0x70 ^ 0x75) << " ".length())));
        constants[2] = " ".length();
        constants[3] = (0x34 ^ 0x67) << " ".length() ^ 73 + 7 - -49 + 16;
        constants[4] =  " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] =  (0x6B ^ 0x72) << " ".length();
        constants[7] =  " ".length() << (" ".length() << " ".length());
        constants[8] = (((0x13 ^ 0x1E) << (" ".length() << " ".length())) ^ (0x8B ^ 0xBA));
        constants[9] = "   ".length() << " ".length();
        constants[10] = (0xB ^ 0xC);
        constants[11] =  (0x1C ^ 0x2F) << " ".length();
        constants[12] =  " ".length() << "   ".length();
        constants[13] = 140 + 156 - 127 + 20 ^ (0x6A ^ 0x47) << (" ".length() << " ".length());
        constants[14] =  (0x73 ^ 0x6A) << (" ".length() << " ".length());
        constants[15] =  (0x50 ^ 0x55) << " ".length();
        constants[16] = ((0x2D ^ 0x38) << (" ".length() << " ".length())) ^ (0xE2 ^ 0xBD);
        constants[17] = 166 + 107 - 181 + 85 ^ (0xE3 ^ 0xA2) << " ".length();
        constants[18] =  "   ".length() << (" ".length() << " ".length());
        constants[19] = 2 ^ 0xF;
        constants[20] = ((((0x9A ^ 0xA5) << " ".length()) ^ (0xC1 ^ 0xA4)) << " ".length());
        constants[21] = ((((0x6E ^ 0x59) ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length()));
        constants[22] = (0xAD ^ 0xA2);
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = (0x1D ^ 0x4E);
        constants[25] = (0x61 ^ 0x56) << (" ".length() << " ".length()) ^ 101 + 129 - 173 + 92;
        constants[26] = ((0x2F ^ 0x74) ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[27] = (0x24 ^ 0x53);
        constants[28] = ((0x82 ^ 0x85) << (" ".length() << (" ".length() << " ".length())) ^ (1 ^ 0x74))
                << (" ".length() << (" ".length() << " ".length()));
        constants[29] =  (0xBD ^ 0x8A) << " ".length();
        constants[30] = (0xE ^ 0x3B) << " ".length();
        constants[31] = (0x40 ^ 0x65) << (" ".length() << " ".length()) ^ 10 + 35 - -65 + 23;
        constants[32] = (0x11 ^ 4) << (" ".length() << " ".length());
        constants[33] = ((0xB4 ^ 0xA3) << "   ".length() ^ 86 + 6 - -70 + 15) << " ".length();
        constants[34] =  " ".length() << " ".length() ^ (0x55 ^ 0x44);
        constants[35] = 0x80 ^ 0xC7;
        constants[36] = ((0xE1 ^ 0xAC) << " ".length() ^ 56 + 152 - 130 + 81) << (" ".length() << " ".length());
        constants[37] = (0x69 ^ 0x7C);
        constants[38] = (0x2F ^ 0x24) << " ".length();
        constants[39] = 0x9B ^ 0x8C;
        constants[40] =  "   ".length() << "   ".length();
        constants[41] = (0x66 ^ 0x6D) << " ".length() ^ (0x81 ^ 0x8E);
        constants[42] = (0xC ^ 0x17) << (" ".length() << " ".length());
        constants[43] = (125 + 27 - 125 + 180 ^ (0xF0 ^ 0x91) << " ".length()) << " ".length();
        constants[44] = 0x10 ^ 0xB;
        constants[45] = ((0xAD ^ 0x80) << (" ".length() << " ".length()) ^ 129 + 131 - 199 + 108)
                << (" ".length() << " ".length());
        constants[46] = (0x2C ^ 0x2B) << (" ".length() << " ".length());
        constants[47] = 0x65 ^ 0x78;
        constants[48] = 0x55 ^ 0x38;
        constants[49] = (0x53 ^ 0x5C) << " ".length();
        constants[50] = 0x39 ^ 0x26;
        constants[51] = (((0xE1 ^ 0xBE) ^ (0xEE ^ 0xC7) << " ".length()) << (" ".length() << " ".length()));
        constants[52] = " ".length() << (0x66 ^ 0x63);
        constants[53] =  ((0x7B ^ 0x58) << " ".length() ^ (6 ^ 0x61));
        constants[54] = (0x37 ^ 0x26) << " ".length();
        constants[55] = (0xAC ^ 0xA1) << "   ".length() ^ (0xFB ^ 0xB0);
        constants[56] = (0xC3 ^ 0xAC);
        constants[57] = ((0x21 ^ 0x16) ^ (3 ^ 0x1C) << " ".length()) << (" ".length() << " ".length());
        constants[58] = (0x63 ^ 0x46);
        constants[59] = 0x35 ^ 0x5E;
        constants[60] = (0xAC ^ 0xBF) << " ".length();
        constants[61] = (0x2C ^ 0xD) << (" ".length() << " ".length()) ^ 28 + 104 - 1 + 32;
        constants[62] = (0x72 ^ 0x3F) ^ (0x85 ^ 0x90) << " ".length();
        constants[63] =  (6 ^ 3) << "   ".length();
        constants[64] =  0x9B ^ 0xB2;
        constants[65] = (0xBF ^ 0x84 ^ (0x90 ^ 0x9F) << (" ".length() << " ".length())) << "   ".length();
        constants[66] =  ((0x69 ^ 0x52) << " ".length() ^ (0x1D ^ 0x7E)) << " ".length();
        constants[67] = (0xC6 ^ 0x9D) << " ".length() ^ 70 + 135 - 164 + 116;
        constants[68] = ((0x41 ^ 0x60) << (" ".length() << " ".length()) ^ 21 + 132 - 152 + 142)
                << (" ".length() << " ".length());
        constants[69] = (0x8B ^ 0xAC) << " ".length() ^ (0x56 ^ 0x35);
        constants[70] = (4 ^ 0xD) << " ".length() ^ (0x85 ^ 0xAA);
        constants[71] = (0x49 ^ 0x5E) << " ".length();
        constants[72] = (0x31 ^ 0x60) << " ".length() ^ 117 + 125 - 208 + 107;
        constants[73] = 841 + 345 - 99 + 2246 << " ".length();
        constants[74] =  (0x17 ^ 0x26) << " ".length();
        constants[75] =  (0x87 ^ 0x8E) << "   ".length();
        constants[76] = 0xB3 ^ 0xC0;
        constants[77] = (0x90 ^ 0xB3) << " ".length() ^ (0x54 ^ 0x5F);
        constants[78] = ((0xBD ^ 0x8C) ^ (4 ^ 0x15) << (" ".length() << " ".length()));
        constants[79] = (2 + 96 - 13 + 68 ^ (0x92 ^ 0xBF) << (" ".length() << " ".length())) << " ".length();
        constants[80] =  (0x28 ^ 0x79);
        constants[81] =  (0x2C ^ 0x63);
        constants[82] =  (0x9B ^ 0xAA);
        constants[83] = 77 + 203 - 253 + 184 ^ (0xDE ^ 0x87) << " ".length();
        constants[84] = ((0xA6 ^ 0xA3) << (" ".length() << " ".length()) ^ (0x78 ^ 0x55));
        constants[85] =  (0x42 ^ 0x4F) << "   ".length();
        constants[86] = (29 + 4 - -25 + 89 ^ (2 ^ 0x15) << "   ".length()) << " ".length();
        constants[87] =  (0x5A ^ 0x23);
        constants[88] =  (0x1B ^ 0x3C) << " ".length();
        constants[89] = 0x52 ^ 7;
        constants[90] =  (0x68 ^ 0x5D);
        constants[91] =  (0x50 ^ 0x33);
        constants[92] =  (0x5E ^ 0x67) << " ".length();
        constants[93] =  (0x6F ^ 0xA);
        constants[94] = (8 ^ 0x4B);
        constants[95] = 0xD1 ^ 0xA0;
        constants[96] = ((0x96 ^ 0x83) ^ (0x33 ^ 0x26) << (" ".length() << " ".length()));
        constants[97] = (0x5D ^ 0x52) << "   ".length();
        constants[98] = (0xC ^ 7) << "   ".length();
        constants[99] = (0x66 ^ 0xF);
        constants[100] = ((0x3D ^ 0x52) ^ (0x58 ^ 0x43) << " ".length());
        constants[101] = (0x4F ^ 0x2A) ^ (0x75 ^ 0x6C) << " ".length();
        constants[102] = (((0x43 ^ 0x1C) ^ (0xF0 ^ 0xC1) << " ".length()) << " ".length());
        constants[103] =  (0x22 ^ 3) << " ".length();
        constants[104] = (((" ".length() << (0xAB ^ 0xAC) ^ 123 + 94 - 117 + 87)) << " ".length());
        constants[105] = (0xB0 ^ 0xAD) << " ".length();
        constants[106] = ((0x32 ^ 0x21) << " ".length() ^ (0x18 ^ 5));
        constants[107] = (0x68 ^ 0x67) << (" ".length() << " ".length());
        constants[108] = (0x5D ^ 0x42) << " ".length();
        constants[109] = (0x5B ^ 0x64);
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0xA2 ^ 0xB3) << (" ".length() << " ".length());
        constants[112] = (0xD4 ^ 0x91);
        constants[113] = (((0x1C ^ 0x1B) ^ (0x1C ^ 0x15) << (" ".length() << " ".length())) << " ".length());
        constants[114] = ((0x94 ^ 0xBB) ^ (0x3E ^ 0x3B) << " ".length()) << " ".length();
        constants[115] = ((0xA2 ^ 0xAF) ^ (0xBA ^ 0xB5) << " ".length()) << (" ".length() << " ".length());
        constants[116] =  (0x28 ^ 1) << " ".length();
        constants[117] = (0x37 ^ 0x30) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0xE2 ^ 0x99) ^ " ".length() << (0x37 ^ 0x32);
        constants[119] = (0x20 ^ 0x37) << (" ".length() << " ".length());
        constants[120] = (0x1F ^ 6) << "   ".length() ^ 86 + 36 - -6 + 21;
        constants[121] = (0x85 ^ 0xAA) << " ".length();
        constants[122] = 36 + 51 - -116 + 20 ^ " ".length() << (0xAC ^ 0xAB);
        constants[123] =  "   ".length() << (0xB0 ^ 0xB5);
    }

    /**
     * Only ever used in negated form, as a loop condition, so each loop runs while value is below
     * limit.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Takes a flag already turned into 1 or 0, so it is true exactly when the flag was true.
     */
    private static boolean isNonZero(int i) {
            return i != 0;
    }

    /**
     * The opposite test on the same 1 or 0 form. It decides whether the loop keeps going and
     * whether the retry dialog is shown.
     */
    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Resets the shared statics, leaving entries and constants null. initStatics has to run again
     * before connectLoop can build any string or store any entry.
     */
    public static void clears() {
        finished = false;
        handshaken = false;
        entries = null;
        greeted = false;
        constants = null;
    }
}
