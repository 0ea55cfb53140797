/*
 * Runs a polling loop that, while the running flag is set, waits, opens a socket to a host and
 * port built from the constants table, sends the client id and compares the server's first reply
 * line with an expected string. On a match it reads a title, a counted block of lines, a footer, a
 * version line and a list line. It then rebuilds the parallel arrays in ItemTable from the version
 * line and appends the report text to MenuScreen and the list items to entries. After that it
 * saves, shows messages, starts a session and ends the loop. Every fixed string the exchange uses
 * comes from StringDecoder applied to byte arrays picked out of the constants table, so cinitclone
 * must have filled that table before runSyncLoop starts. clears drops the table and the list and
 * resets all three flags.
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

/**
 * All state is static, so the loop, the flags and the shared entries list belong to the class as a
 * whole. runSyncLoop, cinitclone and clears all act on the same fields.
 */
public class SyncClient {
    /**
     * runSyncLoop checks this flag before each pass and returns once it is false. This class only
     * ever clears it: on a complete sync and in clears.
     */
    public static boolean running;
    /**
     * Reassigned on every pass from the server's first reply line. Each pass clears it first
     * and sends the client id.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed items of the list line from each pass that reaches the commit step.
     * Items from earlier passes stay, so the list grows by one batch per completed pass until
     * cinitclone replaces it or clears nulls it.
     */
    public static ServerLink5 entries;
    /**
     * Set right after the client id is written. While it is false, each pass calls
     * GameCanvas.show_retry before sleeping. Only clears sets it back to false.
     */
    public static boolean greeted;
    // Numbers the encoded strings and the server port are built from
    private static int[] constants;

    static {
        // Registers with Static before cinitclone, so the registration happens ahead of any
        // constant or list being built.
        Static.regClass(140);
        cinitclone();
    }

    /**
     * Also called from the static initializer. initConstants runs first because the constants
     * table is read by every decode step in runSyncLoop. entries is then replaced with a new empty
     * list, which discards anything collected before.
     */
    public static void cinitclone() {
        // If this step were skipped after clears, constants would be null, and the first array
        // access in runSyncLoop would throw inside the outer try. That catch ignores the
        // exception, so the loop would keep spinning.
        initConstants();
        entries = new ServerLink5();
    }

    // Polls the server while running is set; a complete sync clears the flag
    public static void runSyncLoop() {
        // Each pass makes a full new connection and exchange. Nothing carries over between passes
        // except the static fields and the lists that earlier passes added to.
        while (running) {
            try {
                // Until the id has been sent at least once, a retry prompt is shown before every
                // wait.
                if (!greeted) GameCanvas.show_retry();
                // Thread.sleep takes milliseconds, so each pass waits 3120 ms before connecting.
                // If the thread is interrupted here, the InterruptedException is swallowed by the
                // outer catch and the loop goes on, so only the running flag ends it.
                Thread.sleep(0xC30L);

                // Every decoded string in this method is built the same way: two byte arrays are
                // assembled from constants entries and passed to StringDecoder.bytesToChars, and
                // both results go to decryptBlowfish. Each int is cast to byte, which keeps only
                // its low eight bits. Within each array, every even position holds constants[1].
                String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6] }),
                        StringDecoder.bytesToChars(new byte[] {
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
                        (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] }));
                // The port is read from constants[73], which initConstants builds as a sum shifted
                // left by one, so it is always even.
                final int port = constants[73];
                // try-with-resources closes the socket when the block ends, whether normally or by
                // exception. The socket is closed before the catch clause below runs.
                try (Socket socket = SocketFactory.open(host, port)) {
                    final OutputStream ios = socket.getOutputStream();
                    // Whether println flushes is decided by constants[2]. With autoflush on, the
                    // id leaves the buffer before readLine blocks waiting for the reply.
                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(ios, StandardCharsets.UTF_8), constants[2] != 0);
                    final InputStream input = socket.getInputStream();
                    final BufferedReader in = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // The id goes out only while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[1] != 0;
                    if (!authenticated) {
                        out.println(MainCanvas.clientId);
                        greeted = true;
                    }
                    // readLine returns null when the server closes the stream before sending a
                    // line. In that case trim throws NullPointerException, which the catch at the
                    // end of this block turns into the generic error status.
                    final String response = in.readLine().trim();
                    // authenticated becomes true only if the trimmed reply equals the decoded
                    // expected string exactly. Any other reply sends control to the else branch,
                    // which reads one more line as the server's error text.
                    authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                            (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17] }),
                            StringDecoder.bytesToChars(new byte[] {
                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                            (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                            (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                            (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                    if (authenticated) {

                        // The reads from here up to the list line sit outside the inner try. A
                        // missing line or a bad count therefore reaches the outer handler, which
                        // prints the stack trace and shows the generic error status.
                        final String title = in.readLine();
                        // The count line must be a decimal int. Anything else throws
                        // NumberFormatException, and no report or entry is added on that pass.
                        final int lineCount = Integer.parseInt(in.readLine());
                        // Lines are joined into one buffer, and each line is followed by the same
                        // decoded separator.
                        final StringBuffer content = new StringBuffer();
                        // Reads lineCount lines, counting up from constants[1]. A count that is
                        // zero or negative, relative to that start, reads none and leaves content
                        // empty. For example, a count of three reads three lines and gives line,
                        // separator, line, separator, line, separator.
                        for (int i = constants[1]; !(i >= lineCount); ++i) {
                            // StringBuffer.append of a null String appends the four characters
                            // "null". If the stream ends early, those characters go into content,
                            // and the missing lines are not detected here.
                            content.append(in.readLine());
                            content.append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84] }),
                                    StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70] })));
                        }

                        // The footer is read even when lineCount lines have just been consumed.
                        // The server must send exactly as many lines as it announced, or every
                        // later field shifts by the difference.
                        final String footer = in.readLine();

                        // ver carries the item table and all carries the list entries. They are
                        // read in this fixed order, after the footer.
                        final String ver = in.readLine();
                        final String all = in.readLine();
                        // The list line is split with the same decoded delimiter that the version
                        // line uses below, because both calls build identical byte arrays.
                        final String[] parts = ClientState.split(all, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }),
                                StringDecoder.bytesToChars(new byte[] {
                                (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));

                        // The active dialog is dropped before the table is parsed. This happens
                        // even if parsing then fails and the inner catch shows a status message
                        // instead.
                        GameCanvas.activeDialog = null;

                        // Failures from here on are reported with a separate decoded message, and
                        // running stays set, so the next pass repeats the whole exchange.
                        try {
                            // Each segment of ver describes one item. The segment count fixes the
                            // length of all five ItemTable arrays.
                            final String[] segs = ClientState.split(ver, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }),
                                    StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                            // The five arrays are parallel: index m in each one describes the same
                            // item. They are assigned before any item is parsed, so a failure
                            // partway leaves them at the new length with the later slots at their
                            // default values.
                            ItemTable.names = new String[segs.length];
                            ItemTable.values = new String[segs.length];
                            ItemTable.sizes = new short[segs.length];
                            ItemTable.kinds = new byte[segs.length];
                            ItemTable.ids = new int[segs.length];
                            // Walks the segments in order, counting up from constants[1]. The slot
                            // written is the segment's own position, which keeps the five arrays
                            // aligned.
                            for (int m = constants[1]; !(m >= segs.length); ++m) {
                                // Trimming first means stray spaces around a segment do not become
                                // part of its name or break the number parsing below.
                                final String item = segs[m].trim();
                                // Fields within one item use a different decoded delimiter from
                                // the one that separates items.
                                final String[] fields = ClientState.split(item, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                                        (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20] }),
                                        StringDecoder.bytesToChars(new byte[] {
                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                        (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70] })));
                                // The four fields are taken from fixed positions given by
                                // constants entries. A segment with too few fields throws
                                // ArrayIndexOutOfBoundsException, which the inner catch handles.
                                ItemTable.names[m] = fields[constants[1]];
                                ItemTable.values[m] = fields[constants[2]];
                                // Short.parseShort accepts only values from -32768 to 32767, and
                                // Byte.parseByte on the next line only -128 to 127. Anything
                                // outside those ranges, or any non-numeric text, throws
                                // NumberFormatException into the inner catch.
                                ItemTable.sizes[m] = Short.parseShort(fields[constants[4]]);
                                ItemTable.kinds[m] = Byte.parseByte(fields[constants[5]]);
                                // ids records each item's position in the table, so id m always
                                // refers back to slot m of the other arrays.
                                ItemTable.ids[m] = m;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three elements are added on every authenticated pass that gets this
                            // far. Earlier elements are not removed.
                            MenuScreen.reportLines.addElement(title);
                            MenuScreen.reportLines.addElement(content.toString());
                            MenuScreen.reportLines.addElement(footer);

                            // Each list item is trimmed before it is stored. An empty list line
                            // adds whatever ClientState.split returns for it.
                            for (int j = constants[1]; !(j >= parts.length); ++j) {
                                entries.addElement(parts[j].trim());
                            }

                            // The commit steps run in a fixed order: persist the table, show
                            // messages, start the session, show the menu, then stop the loop.
                            ItemTable.saveData();

                            Messages.showMessages();

                            GameCanvas.initSession();
                            GameCanvas.menuScreen.show();
                            // running is cleared only after every step above has returned. An
                            // exception from any of them goes to the inner catch and leaves the
                            // loop polling.
                            running = constants[1] != 0;
                        } catch (final Exception exception) {
                            // This decoded status replaces the details of any failure in table
                            // parsing or the commit steps. No stack trace is printed on this path.
                            final String message = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14] }),
                                    StringDecoder.bytesToChars(new byte[] {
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
                                    (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70] }));
                            GameCanvas.showStatus(message);
                        }
                    } else {
                        // After a failed handshake the server's next line is shown as-is, and the
                        // loop polls again on the next pass.
                        final String errorMsg = in.readLine();
                        GameCanvas.showStatus(errorMsg);
                    }
                } catch (final Exception exception) {
                    // The stack trace goes to standard error before the generic status message is
                    // built.
                    exception.printStackTrace();
                    final String errorMsg = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] {
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14] }),
                            StringDecoder.bytesToChars(new byte[] {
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
                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] }));
                    // This single fixed message covers connection, handshake and header-read
                    // failures alike.
                    GameCanvas.showStatus(errorMsg);
                }
            } catch (final Exception exception) {
                // retried on the next pass
            }
        }
    }

    /**
     * Fills all 124 slots with int expressions. In Java, + and - bind tighter than <<, << binds
     * tighter than ^, and ^ binds tighter than &. So a line such as a + b - c + d ^ e << f
     * evaluates as (a + b - c + d) ^ (e << f). The one-space and three-space literals supply the
     * lengths 1 and 3 as shift amounts and operands.
     */
    private static void initConstants() {
        // runSyncLoop and its decode steps read the table only by index, and nothing else in this
        // class writes to it after this method.
        SyncClient.constants = new int[124];
        SyncClient.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Because & binds loosest here, the two shifted XOR groups are computed first and then
        // masked together.
        SyncClient.constants[1] = ("   ".length() << "   ".length() ^ (0x9d ^ 0x94)) << (" ".length() << " ".length())
                & (((0x33 ^ 0x38) << "   ".length() ^ (0xe4 ^ 0xad)) << (" ".length() << " ".length()) ^ -" ".length());
        SyncClient.constants[2] = " ".length();
        SyncClient.constants[3] = 0x18 ^ 0x2f;
        SyncClient.constants[4] = " ".length() << " ".length();
        SyncClient.constants[5] = "   ".length();
        SyncClient.constants[6] = (0xa4 ^ 0xbd) << " ".length();
        SyncClient.constants[7] = " ".length() << (" ".length() << " ".length());
        SyncClient.constants[8] = 0x29 ^ 0x2c;
        SyncClient.constants[9] = "   ".length() << " ".length();
        SyncClient.constants[10] = 75 + 81 - 143 + 132 ^ (0xc5 ^ 0x8e) << " ".length();
        SyncClient.constants[11] = (0x59 ^ 0x6a) << " ".length();
        SyncClient.constants[12] = " ".length() << "   ".length();
        SyncClient.constants[13] = 0xf7 ^ 0xa6 ^ (0x7e ^ 0x75) << "   ".length();
        SyncClient.constants[14] = (6 ^ 0x1f) << (" ".length() << " ".length());
        SyncClient.constants[15] = ((0xd6 ^ 0x8d) << " ".length() ^ 138 + 53 - 74 + 62) << " ".length();
        SyncClient.constants[16] = 0x56 ^ 0x73 ^ (0x47 ^ 0x50) << " ".length();
        SyncClient.constants[17] = (0x6f ^ 0x42) << " ".length() ^ (0x19 ^ 0x70);
        SyncClient.constants[18] = "   ".length() << (" ".length() << " ".length());
        SyncClient.constants[19] = 0x9a ^ 0x97;
        SyncClient.constants[20] = (0x28 ^ 0x33) << " ".length();
        SyncClient.constants[21] = ((0x70 ^ 0x7d) << (" ".length() << " ".length()) ^ (0x89 ^ 0xba)) << " ".length();
        SyncClient.constants[22] = 0x5c ^ 0x53;
        SyncClient.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SyncClient.constants[24] = (0x16 ^ 0x13) << (" ".length() << (" ".length() << " ".length())) ^ "   ".length();
        SyncClient.constants[25] = 0xd2 ^ 0x9b;
        SyncClient.constants[26] = 0xfa ^ 0xb1;
        SyncClient.constants[27] = 0xea ^ 0x9d;
        SyncClient.constants[28] = ((0x14 ^ 0x2d) << " ".length() ^ (0x4f ^ 0x38))
                << (" ".length() << (" ".length() << " ".length()));
        SyncClient.constants[29] = (209 + 230 - 401 + 207 ^ (0x59 ^ 0x38) << " ".length()) << " ".length();
        SyncClient.constants[30] = (0xad ^ 0x98) << " ".length();
        SyncClient.constants[31] = 53 + 99 - 66 + 73 ^ (0xc9 ^ 0x8e) << " ".length();
        SyncClient.constants[32] = (0x4d ^ 0x58) << (" ".length() << " ".length());
        SyncClient.constants[33] = (0xba ^ 0xb3) << " ".length();
        SyncClient.constants[34] = 0x2f ^ 0x3c;
        SyncClient.constants[35] = (0x4d ^ 0x42) << (" ".length() << " ".length()) ^ (0xfc ^ 0x87);
        SyncClient.constants[36] = ((0xdd ^ 0x82) << " ".length() ^ 185 + 186 - 249 + 65) << (" ".length() << " ".length());
        SyncClient.constants[37] = (0x4e ^ 0x6f) << " ".length() ^ (0xee ^ 0xb9);
        SyncClient.constants[38] = (0x16 ^ 0x1d) << " ".length();
        SyncClient.constants[39] = (0xbc ^ 0x9d) << (" ".length() << " ".length()) ^ 40 + 127 - 24 + 4;
        SyncClient.constants[40] = "   ".length() << "   ".length();
        SyncClient.constants[41] = 0xde ^ 0xc7;
        SyncClient.constants[42] = (0x15 ^ 0xe) << (" ".length() << " ".length());
        SyncClient.constants[43] = (0xb5 ^ 0xb8) << " ".length();
        SyncClient.constants[44] = 0x37 ^ 0x2c;
        SyncClient.constants[45] = (0x9a ^ 0x9f ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        SyncClient.constants[46] = (0x6a ^ 0x6d) << (" ".length() << " ".length());
        SyncClient.constants[47] = 0xa0 ^ 0xbd;
        SyncClient.constants[48] = 0x22 ^ 0x4f;
        SyncClient.constants[49] = (0x35 ^ 0x3a) << " ".length();
        SyncClient.constants[50] = " ".length() << (0x1a ^ 0x1f) ^ (0xfe ^ 0xc1);
        SyncClient.constants[51] = ((0x91 ^ 0xb6) << " ".length() ^ (0x15 ^ 0x56)) << (" ".length() << " ".length());
        SyncClient.constants[52] = " ".length() << (" ".length() << "   ".length() ^ (0x32 ^ 0x3f));
        SyncClient.constants[53] = 0xe2 ^ 0xc3;
        SyncClient.constants[54] = ((0x86 ^ 0x83) << (" ".length() << (" ".length() << " ".length())) ^ (0x16 ^ 0x57))
                << " ".length();
        SyncClient.constants[55] = (0x92 ^ 0xbd) << " ".length() ^ (0x33 ^ 0x4e);
        SyncClient.constants[56] = 0x37 ^ 0x58;
        SyncClient.constants[57] = (0xce ^ 0xc7) << (" ".length() << " ".length());
        SyncClient.constants[58] = (0x8e ^ 0x9f) << (" ".length() << " ".length()) ^ (2 ^ 0x63);
        SyncClient.constants[59] = 0x51 ^ 0x3a;
        SyncClient.constants[60] = ((0x37 ^ 0x32) << (0x23 ^ 0x26) ^ 117 + 170 - 249 + 141) << " ".length();
        SyncClient.constants[61] = 0x49 ^ 0x6e;
        SyncClient.constants[62] = 0xcd ^ 0xaa;
        SyncClient.constants[63] = (0x30 ^ 0x35) << "   ".length();
        SyncClient.constants[64] = (0xc ^ 3) << (" ".length() << " ".length()) ^ (0x4e ^ 0x5b);
        SyncClient.constants[65] = ((0x5c ^ 0x1f) << " ".length() ^ 57 + 64 - 35 + 43) << "   ".length();
        SyncClient.constants[66] = ((0x3c ^ 0x1b) << (" ".length() << " ".length()) ^ 135 + 121 - 223 + 104) << " ".length();
        SyncClient.constants[67] = (0x84 ^ 0x91) << " ".length() ^ " ".length();
        SyncClient.constants[68] = ((0xb2 ^ 0xaf) << " ".length() ^ (0x94 ^ 0xa5)) << (" ".length() << " ".length());
        SyncClient.constants[69] = 6 ^ 0x2b;
        SyncClient.constants[70] = 5 ^ 0x38;
        SyncClient.constants[71] = (0x71 ^ 0x66) << " ".length();
        SyncClient.constants[72] = 0x52 ^ 0x7d;
        // The addition and subtraction run first. The sum is then shifted left by one, which
        // doubles it into the port used by runSyncLoop.
        SyncClient.constants[73] = 2131 + 295 - 1146 + 2053 << " ".length();
        SyncClient.constants[74] = (0xd2 ^ 0x9d ^ (0xae ^ 0x91) << " ".length()) << " ".length();
        SyncClient.constants[75] = (0x52 ^ 0x5b) << "   ".length();
        SyncClient.constants[76] = (0x22 ^ 0x17) << (" ".length() << " ".length()) ^ 26 + 96 - 10 + 55;
        SyncClient.constants[77] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xde ^ 0x83);
        SyncClient.constants[78] = " ".length() << "   ".length() ^ (0x13 ^ 0x6e);
        SyncClient.constants[79] = (0x8c ^ 0xa1) << " ".length();
        SyncClient.constants[80] = (0xe ^ 7) << (" ".length() << " ".length()) ^ (0x73 ^ 6);
        SyncClient.constants[81] = 0x8b ^ 0xc4;
        SyncClient.constants[82] = 75 + 90 - 31 + 53 ^ (0x3a ^ 0x7f) << " ".length();
        SyncClient.constants[83] = (0x9f ^ 0x92) << (" ".length() << " ".length()) ^ (0xe7 ^ 0xb2);
        SyncClient.constants[84] = (0x9f ^ 0x9a) << "   ".length() ^ (0x82 ^ 0x93);
        SyncClient.constants[85] = (2 ^ 0xf) << "   ".length();
        SyncClient.constants[86] = ((0x38 ^ 0x15) << " ".length() ^ (0x13 ^ 0x62)) << " ".length();
        SyncClient.constants[87] = 8 + 188 - 27 + 20 ^ (0x9d ^ 0xac) << (" ".length() << " ".length());
        SyncClient.constants[88] = (" ".length() << (" ".length() << " ".length()) ^ (0x62 ^ 0x41)) << " ".length();
        SyncClient.constants[89] = (0xb7 ^ 0x9a) << " ".length() ^ (0xa1 ^ 0xae);
        SyncClient.constants[90] = 0x6a ^ 0x5f;
        SyncClient.constants[91] = (0x9e ^ 0x93) << " ".length() ^ (0xf0 ^ 0x89);
        SyncClient.constants[92] = (79 + 41 - -4 + 27 ^ (7 ^ 0x50) << " ".length()) << " ".length();
        SyncClient.constants[93] = (0x28 ^ 0x21) << (" ".length() << " ".length()) ^ (0xfc ^ 0xbd);
        SyncClient.constants[94] = (0xfd ^ 0x92) << " ".length() ^ 5 + 80 - 13 + 85;
        SyncClient.constants[95] = 0xf4 ^ 0xb5 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SyncClient.constants[96] = 0xfc ^ 0x91 ^ (0x5e ^ 0x55) << (" ".length() << " ".length());
        SyncClient.constants[97] = (0x9b ^ 0x94) << "   ".length();
        SyncClient.constants[98] = (0xaa ^ 0xa1) << "   ".length();
        SyncClient.constants[99] = 0xfa ^ 0x93;
        SyncClient.constants[100] = (0x99 ^ 0x9e) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x7b);
        SyncClient.constants[101] = 0x27 ^ 0x70;
        SyncClient.constants[102] = ((0x48 ^ 0x13) << " ".length() ^ 28 + 84 - 74 + 101) << " ".length();
        SyncClient.constants[103] = ((0xc0 ^ 0xc7) << " ".length() ^ (0x87 ^ 0xa8)) << " ".length();
        SyncClient.constants[104] = (0xd ^ 0x36) << " ".length();
        SyncClient.constants[105] = ((0x5f ^ 0x4c) << "   ".length() ^ 56 + 35 - -20 + 22) << " ".length();
        SyncClient.constants[106] = (0x70 ^ 0x7d) << (" ".length() << " ".length()) ^ (0x3f ^ 0x30);
        SyncClient.constants[107] = (0x9b ^ 0x94) << (" ".length() << " ".length());
        SyncClient.constants[108] = (0x34 ^ 0x51 ^ (0x27 ^ 0x1a) << " ".length()) << " ".length();
        SyncClient.constants[109] = 0x6e ^ 0x51;
        SyncClient.constants[110] = " ".length() << ("   ".length() << " ".length());
        SyncClient.constants[111] = ((0x89 ^ 0x9c) << " ".length() ^ (0xbe ^ 0x85)) << (" ".length() << " ".length());
        SyncClient.constants[112] = 0x82 ^ 0xc7;
        SyncClient.constants[113] = (0x59 ^ 0x7a) << " ".length();
        SyncClient.constants[114] = (0x8a ^ 0xaf) << " ".length();
        SyncClient.constants[115] = (139 + 64 - 66 + 22 ^ (0x54 ^ 0x77) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        SyncClient.constants[116] = (0x70 ^ 0x59) << " ".length();
        SyncClient.constants[117] = ((0xcf ^ 0xc4) << (" ".length() << " ".length()) ^ (0x59 ^ 0x72))
                << (" ".length() << (" ".length() << " ".length()));
        SyncClient.constants[118] = 0x74 ^ 0x53 ^ (0xbb ^ 0xa4) << (" ".length() << " ".length());
        SyncClient.constants[119] = (0xa2 ^ 0x87 ^ (0x4c ^ 0x55) << " ".length()) << (" ".length() << " ".length());
        SyncClient.constants[120] = 3 ^ 0x5e;
        SyncClient.constants[121] = ((0x8c ^ 0xc1) << " ".length() ^ 70 + 171 - 114 + 54) << " ".length();
        SyncClient.constants[122] = 0xec ^ 0xb3;
        SyncClient.constants[123] = "   ".length() << (0x44 ^ 0x41);
    }

    /**
     * Returns every static field to its default. cinitclone must run again before running is set,
     * because runSyncLoop reads both constants and entries.
     */
    public static void clears() {
        SyncClient.running = false;
        SyncClient.authenticated = false;
        // With entries null, a pass that reached the commit step would throw on addElement. That
        // exception goes to the inner catch, and running stays as it was.
        SyncClient.entries = null;
        SyncClient.greeted = false;
        SyncClient.constants = null;
    }
}
