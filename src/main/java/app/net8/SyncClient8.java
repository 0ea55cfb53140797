/*
 * Polls a server over a plain socket until one pass succeeds, then loads what it sends into the
 * program's shared state. Each pass connects to a host and port built from the constants table and
 * sends a handshake. It checks the first reply line against expected text, then reads, in order, a
 * header line, a line count, that many body lines, a trailer, a record-list line and a names line.
 * Records fill the parallel UpdateMidlet arrays, the three text parts go to MainScreen2.messages
 * and the names go to names, after which the index is saved and the UI refreshed. The static
 * initializer must build the constants table before runLoop starts, and clears drops that table
 * together with the other static state.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instance fields are set only by the constructor, while all loading state is static and shared by
 * runLoop, cinitclone and clears.
 */
public final class SyncClient8 {

    public long requestedAt;
    public long createdAt;
    /**
     * runLoop repeats only while this is true, so it must be set before runLoop is called for any
     * pass to run; a successful load assigns it from constants[1], which is zero, and that ends
     * the loop.
     */
    public static boolean finished;
    /**
     * Recomputed on every pass, first from constants[1] (false) so the handshake is sent, then
     * from whether the first reply line matches the expected text.
     */
    public static boolean authenticated;
    public short[] indexes;
    public SocketClient[] entries;
    /**
     * Receives the trimmed entries of the names line; cinitclone replaces it with a new empty
     * instance and clears sets it to null.
     */
    public static ServerLink5 names;
    /**
     * Set true (constants[2] is 1) once a handshake has been written; while it is true, runLoop
     * stops showing the waiting screen before each attempt.
     */
    public static boolean reconnect;
    public ConnectionManager[] blocks;
    /**
     * Holds 124 ints filled by initConstants; runLoop reads it for loop start values, field
     * positions, the port, the writer's flush flag and every byte pair passed to StringDecoder, so
     * it must be filled first.
     */
    private static int[] constants;

    static {
        // Registration runs before cinitclone; the table built there must exist before any method
        // of this class reads constants.
        Static.regClass(155);
        cinitclone();
    }

    public SyncClient8() {
        this.requestedAt = 0L;
        // Wall-clock milliseconds at construction; requestedAt starts at zero.
        this.createdAt = System.currentTimeMillis();
    }

    /**
     * initConstants runs first, then names is replaced by an empty instance, so calling this again
     * discards names gathered earlier and rebuilds the same table.
     */
    public static void cinitclone() {
        initConstants();
        names = new ServerLink5();
    }

    /**
     * Blocks the calling thread for the whole polling session, so it belongs on a background
     * thread; the outer catch swallows everything, including an InterruptedException from the
     * sleep, so interrupting the thread does not end the loop.
     */
    public static void runLoop() {
        // keeps polling the server until a full data set has been loaded
        while (!isFalse(finished ? 1 : 0)) {
            try {
                // The waiting screen appears only until the first handshake of the session has
                // been written, since that sets reconnect to true and it is not reset here.
                if (isFalse(SyncClient8.reconnect ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The 3120 ms pause comes before every attempt, including the first, so
                // consecutive connects are at least about 3.1 seconds apart.
                Thread.sleep(3120L);
                // The host text is rebuilt from two byte arrays on every pass; each array
                // interleaves constants[1] with a table entry before StringDecoder turns the pairs
                // into a string.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6] }),
                        StringDecoder.pairsToString(new byte[] {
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
                // Read from the table on every pass, so after clears has nulled the table this
                // line would throw inside the outer try and the pass would be swallowed silently.
                final int port = constants[73];
                try {
                    // try-with-resources closes the socket at the end of each pass, whether the
                    // load succeeded, the reply did not match or an exception was thrown.
                    try (final Socket socket = SocketFactory.open(host, port)) {
                        final OutputStream outputStream = socket.getOutputStream();
                        // constants[2] is 1, so autoflush is on and println sends the handshake at
                        // once; without it the readLine below could wait forever for a reply to a
                        // message never sent.
                        final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, so the handshake is sent on every
                        // pass.
                        SyncClient8.authenticated = (constants[1] != 0);
                        if (isFalse(SyncClient8.authenticated ? 1 : 0)) {
                            out.println(LobbyScreen.handshake);
                            reconnect = (constants[2] != 0);
                        }
                        // readLine returns null if the server closes first, and trim then throws a
                        // NullPointerException that the catch around the whole connection turns
                        // into the generic prompt.
                        String auth = in.readLine().trim();
                        final String string = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                                (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17] }),
                                StringDecoder.pairsToString(new byte[] {
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                                (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                                (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] }));
                        // The match is exact and case-sensitive on the trimmed line; any other
                        // reply takes the else branch, which shows the server's next line to the
                        // user.
                        SyncClient8.authenticated = auth.equals(string);
                        if (isTrue(SyncClient8.authenticated ? 1 : 0)) {
                            // Protocol order after the check: header, decimal line count, that
                            // many body lines, trailer, record list, names list; reading out of
                            // this order would misassign every later line.
                            final String headerLine = in.readLine();
                            // A non-numeric count throws NumberFormatException here, outside the
                            // inner try, so it is handled by the outer catch with its stack trace
                            // and generic prompt.
                            final int lineCount = Integer.parseInt(in.readLine());
                            final StringBuffer body = new StringBuffer();
                            // isAtLeast is negated, so the loop runs while i is below lineCount; a
                            // count of zero or less reads no lines and leaves the body empty.
                            for (int i = constants[1]; !isAtLeast(i, lineCount); ++i) {
                                // Each body line is followed by a decoded separator, e.g. a count
                                // of 2 gives line1, separator, line2, separator; a null line is
                                // appended as the text "null" by StringBuffer.
                                body.append(in.readLine());
                                body.append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                        (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                        (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                        (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84] }),
                                        StringDecoder.pairsToString(new byte[] {
                                        (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                        (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70] })));
                            }
                            // Trailer line, stored later as the third message element.
                            final String string2 = in.readLine();
                            // Record list line, split below into records and fields.
                            final String string3 = in.readLine();
                            // Names list line, split with the same decoded delimiter as the record
                            // list.
                            final String string4 = in.readLine();
                            // Both list splits pass identical byte arrays, so the record list and
                            // the names list share one delimiter.
                            final String decryptBlowfish = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }),
                                    StringDecoder.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] }));
                            // Split before the inner try, so a failure here, such as a null line,
                            // goes to the outer catch instead of the parsing prompt.
                            final String[] split = Network.split(string4, decryptBlowfish);
                            // The overlay is cleared before parsing starts and stays cleared even
                            // if parsing then fails.
                            GameCanvas.overlay = null;
                            try {
                                // Each element of split2 is one record, and its position k becomes
                                // the slot in all five UpdateMidlet arrays.
                                final String[] split2 = Network.split(string3, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }),
                                        StringDecoder.pairsToString(new byte[] {
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                                // All five arrays are replaced with new ones of the record count
                                // before any slot is written, so earlier contents are gone even if
                                // a later record fails.
                                UpdateMidlet.entryNames = new String[split2.length];
                                UpdateMidlet.entryPaths = new String[split2.length];
                                UpdateMidlet.entrySizes = new short[split2.length];
                                UpdateMidlet.entryFlags = new byte[split2.length];
                                UpdateMidlet.entryIndices = new int[split2.length];
                                // Same bound check as the body loop: k runs from constants[1],
                                // which is zero, up to split2.length minus one.
                                for (int k = constants[1]; !isAtLeast(k, split2.length); ++k) {
                                    // Each record is trimmed, then split on a second delimiter
                                    // into its fields.
                                    final String trim3 = split2[k].trim();
                                    final String[] split3 = Network.split(trim3, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20] }),
                                            StringDecoder.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                            (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70] })));
                                    // Field positions are 0, 1, 2 and 3 (constants[1], [2], [4]
                                    // and [5]); a record with fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, which ends parsing through
                                    // the inner catch.
                                    UpdateMidlet.entryNames[k] = split3[constants[1]];
                                    UpdateMidlet.entryPaths[k] = split3[constants[2]];
                                    // parseShort accepts only -32768 to 32767 and parseByte only
                                    // -128 to 127; other or non-numeric text throws and stops the
                                    // whole table at this record.
                                    UpdateMidlet.entrySizes[k] = Short.parseShort(split3[constants[4]]);
                                    UpdateMidlet.entryFlags[k] = Byte.parseByte(split3[constants[5]]);
                                    // Every index starts as its own position, e.g. the third
                                    // record gets 2.
                                    UpdateMidlet.entryIndices[k] = k;
                                }
                                // The lines and the list entries are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again. These three elements are appended in a fixed
                                // order: header, joined body, trailer. Nothing here clears
                                // MainScreen2.messages first, so repeated loads keep adding
                                // triples.
                                MainScreen2.messages.addElement(headerLine);
                                MainScreen2.messages.addElement(body.toString());
                                MainScreen2.messages.addElement(string2);
                                // Names are appended without clearing names first, so it holds
                                // whatever earlier calls added plus this list.
                                for (int j = constants[1]; !isAtLeast(j, split.length); ++j) {
                                    SyncClient8.names.addElement(split[j].trim());
                                }

                                // These calls run only after every record, message and name has
                                // been stored, so they see the full data set.
                                UpdateMidlet.saveIndex();
                                AppState.refresh();
                                GameCanvas.initScreenLayout();
                                GameCanvas.gameMenu.refresh();
                                // constants[1] is zero, so a successful pass sets finished to
                                // false and the loop condition stops polling before the next pass.
                                SyncClient8.finished = (constants[1] != 0);
                            }
                            catch (Exception e) {
                                // Any failure while parsing the record table shows a message. The
                                // names, MainScreen2.messages entries and partly filled ItemTable arrays
                                // from this pass stay as they are.
                                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                        (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14] }),
                                        StringDecoder.pairsToString(new byte[] {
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
                                        (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70] })));
                            }
                        }
                        else {
                            // The line after a mismatched reply is shown as-is; if the server sent
                            // nothing more it may be null.
                            GameCanvas.showPrompt(in.readLine());
                        }
                    }
                }
                catch (Exception t) {
                    // Reached on connect failures, handshake I/O errors, a bad line count or a
                    // null reply line; the prompt is shown and the loop retries after the next
                    // pause.
                    t.printStackTrace();
                    // The prompt text is built from the constants table like every other string,
                    // so it requires the table to be filled.
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14] }),
                            StringDecoder.pairsToString(new byte[] {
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
                            (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })));
                }
            }
            catch (Exception t) {}
        }
    }

    /**
     * Each entry is a constant integer expression, so the table comes out the same on every call.
     * Java evaluates + and - before shifts, shifts before &, and & before ^, e.g. constants[0] = 1
     * << (1 << (1 << 1)) = 1 << 4 = 16.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        // & binds more loosely than <<, so this is (0x21 << 1) & ((~0x21) << 1); the second
        // operand clears exactly the bits the first sets, so the entry is zero, and many loop
        // starts and flags depend on that.
        constants[1] = (0x67 ^ 0x46) << 1 & ~(0x11 ^ 0x30) << 1;
        // The shown value 1 switches on writer autoflush, sets reconnect after the handshake and
        // selects the second field of each record.
        constants[2] = 1;
        constants[3] = 0x5F ^ 0x68;
        // 1 << 1 is 2 and constants[5] below is 3, the third and fourth field positions of a
        // record.
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (0xe3 ^ 0x82 ^ (0x6c ^ 0x63) << 3) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = (0x9E ^ 0xB3) << 1 ^ (0x4D ^ 0x12);
        constants[9] = 3 << 1;
        constants[10] = 48 + 52 - -5 + 88 ^ (0x1b ^ 0x78) << 1;
        constants[11] = ((0x27 ^ 0x2a) << (1 << 1) ^ (0x91 ^ 0x96)) << 1;
        constants[12] = 1 << 3;
        constants[13] = (0xA4 ^ 0x97) << 1 ^ (0x35 ^ 0x5A);
        constants[14] = (170 + 149 - 240 + 110 ^ (0x33 ^ 0x1a) << (1 << 1)) << (1 << 1);
        constants[15] = ((0x1E ^ 0x23) << 1 ^ 58 + 65 - 98 + 102) << 1;
        constants[16] = 0xab ^ 0xae ^ (0x51 ^ 0x56) << 1;
        constants[17] = 0x32 ^ 0x1;
        constants[18] = 3 << (1 << 1);
        constants[19] = 0x78 ^ 0x75;
        constants[20] = (1 << (1 << 1) ^ (0xf ^ 0x10)) << 1;
        constants[21] = (1 ^ 3 << 1) << 1;
        constants[22] = (0xEE ^ 0x8F) ^ (0x44 ^ 0x73) << 1;
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 0x68 ^ 0x3B;
        constants[25] = 0x63 ^ 0x2A;
        constants[26] = 0x51 ^ 0x1A;
        constants[27] = 0x65 ^ 0x12;
        constants[28] = (8 ^ 0xd) << (1 << (1 << 1));
        constants[29] = (0x12 ^ 0x21 ^ 1 << (1 << 1)) << 1;
        constants[30] = (0x1 ^ 0x34) << 1;
        constants[31] = 0x87 ^ 0x96;
        constants[32] = (0xD6 ^ 0xC3) << (1 << 1);
        constants[33] = (0xAF ^ 0xA6) << 1;
        constants[34] = 0x85 ^ 0x96;
        constants[35] = 0x86 ^ 0xC1;
        constants[36] = (3 << (0x46 ^ 0x43) ^ (0xe3 ^ 0x86)) << (1 << 1);
        constants[37] = (0x57 ^ 0x62) << (1 << 1) ^ 180 + 128 - 298 + 183;
        constants[38] = (0x16 ^ 0x1D) << 1;
        constants[39] = 0xAF ^ 0xB8;
        constants[40] = 3 << 3;
        constants[41] = 0x6B ^ 0x72;
        constants[42] = (126 + 30 - 107 + 86 ^ (0x72 ^ 0x55) << (1 << 1)) << (1 << 1);
        constants[43] = ((0xA5 ^ 0xB4) << 1 ^ (0x54 ^ 0x7B)) << 1;
        constants[44] = (0x4E ^ 0x7) << 1 ^ 90 + 117 - 137 + 67;
        constants[45] = (26 + 88 - 12 + 35 ^ (0xb3 ^ 0x96) << (1 << 1)) << (1 << 1);
        constants[46] = (3 << (1 << 1) ^ (0x29 ^ 0x22)) << (1 << 1);
        constants[47] = 0x65 ^ 0x78;
        constants[48] = 0xF ^ 0x62;
        constants[49] = (0x78 ^ 0x77) << 1;
        constants[50] = 0x96 ^ 0x89;
        constants[51] = (0x72 ^ 0x7F) << (1 << 1);
        constants[52] = 1 << (44 + 15 - 26 + 94 ^ (0x87 ^ 0xBA) << 1);
        constants[53] = (0x3A ^ 0x71) << 1 ^ 179 + 20 - 76 + 60;
        constants[54] = (0xA5 ^ 0xB4) << 1;
        constants[55] = 94 + 49 - 66 + 88 ^ (0xDD ^ 0x9E) << 1;
        constants[56] = 0xB ^ 0x64;
        constants[57] = (130 + 108 - 211 + 156 ^ (0xed ^ 0xb2) << 1) << (1 << 1);
        constants[58] = 0x59 ^ 0x7C;
        constants[59] = 0x63 ^ 0x50 ^ (0xB7 ^ 0xBC) << 3;
        constants[60] = ((0x2E ^ 0x37) << 1 ^ (0x6 ^ 0x27)) << 1;
        constants[61] = 89 + 4 - 61 + 135 ^ 1 << (0x33 ^ 0x34);
        constants[62] = 0xC3 ^ 0xA4;
        constants[63] = (0x4 ^ 0x1) << 3;
        constants[64] = 0x3F ^ 0x16;
        constants[65] = ((0x9 ^ 0x44) << 1 ^ 102 + 43 - 104 + 116) << 3;
        constants[66] = (0xA2 ^ 0xB7) << 1;
        constants[67] = (0x7a ^ 0x73) << (1 << 1) ^ (0x94 ^ 0x9b);
        constants[68] = (0xbb ^ 0x8c ^ (0xb2 ^ 0xbd) << (1 << 1)) << (1 << 1);
        constants[69] = 0x2E ^ 0x3 ^ (0x81 ^ 0x8A) << 1 & ~(0xA0 ^ 0xAB) << 1;
        constants[70] = 0x9 ^ 0x34;
        constants[71] = (0x9B ^ 0x8C) << 1;
        constants[72] = 0x5A ^ 0x75;
        // Addition and subtraction happen before the shift, so the sum is computed first and then
        // shifted left by one to give the port.
        constants[73] = 3277 + 465 - 1661 + 1252 << 1;
        constants[74] = (0x0 ^ 0x31) << 1;
        constants[75] = (0x28 ^ 0x21) << 3;
        constants[76] = (0xE9 ^ 0x9A) << 1 ^ 85 + 121 - 140 + 83;
        constants[77] = 3 << 3 ^ (0x1F ^ 0x4A);
        constants[78] = 0xF6 ^ 0x83;
        constants[79] = ((0xe2 ^ 0xc3) << (1 << 1) ^ 160 + 154 - 187 + 42) << 1;
        constants[80] = 0xef ^ 0xa2 ^ (0x30 ^ 0x37) << (1 << 1);
        constants[81] = 0xD8 ^ 0x97;
        constants[82] = (0x7E ^ 0x2B) << 1 ^ 19 + 132 - 59 + 63;
        constants[83] = 0x42 ^ 0x23;
        constants[84] = 0x8F ^ 0xB6;
        constants[85] = (0xA ^ 0x7) << 3;
        constants[86] = (0x91 ^ 0xBA) << 1;
        constants[87] = (0xB6 ^ 0xBB) << 1 ^ (0x39 ^ 0x5A);
        constants[88] = (46 + 90 - 91 + 88 ^ (0x51 ^ 0x0) << 1) << 1;
        constants[89] = 0x12 ^ 0x47;
        constants[90] = 0x18 ^ 0x27 ^ (0x17 ^ 0x12) << 1;
        constants[91] = 36 + 203 - 223 + 193 ^ (0x3F ^ 0x66) << 1;
        constants[92] = (0x2B ^ 0x12) << 1;
        constants[93] = 0xDD ^ 0xA4 ^ (0xB9 ^ 0xBE) << (1 << 1);
        constants[94] = 0x33 ^ 0x70;
        constants[95] = 0x1 ^ 0x70;
        constants[96] = 0xE2 ^ 0xA3;
        constants[97] = ((0x5F ^ 0xA) << 1 ^ 52 + 17 - 61 + 157) << 3;
        constants[98] = (0xE3 ^ 0x84 ^ (0x52 ^ 0x49) << (1 << 1)) << 3;
        constants[99] = 0x2E ^ 0x47;
        constants[100] = (0xB0 ^ 0x9D) << 1 ^ 3;
        constants[101] = 0xE4 ^ 0xB3;
        constants[102] = (0x1E ^ 0x23) << 1;
        constants[103] = (0xE2 ^ 0xC3) << 1;
        constants[104] = (0x7B ^ 0x40) << 1;
        constants[105] = (159 + 112 - 101 + 5 ^ (0x34 ^ 0x6D) << 1) << 1;
        constants[106] = 0xBF ^ 0xAA ^ (0xB9 ^ 0xAE) << 1;
        constants[107] = ((0x8B ^ 0xAA) << 1 ^ (0xE4 ^ 0xA9)) << (1 << 1);
        constants[108] = ((0x4B ^ 0x7A) << 1 ^ (0xE6 ^ 0x9B)) << 1;
        constants[109] = 0xA4 ^ 0x9B;
        constants[110] = 1 << (3 << 1);
        constants[111] = ((0x21 ^ 0xC) << 1 ^ (0x18 ^ 0x53)) << (1 << 1);
        constants[112] = (0x25 ^ 0x2E) << 3 ^ (0x48 ^ 0x55);
        constants[113] = (107 + 52 - 84 + 68 ^ (0x17 ^ 0x3C) << (1 << 1)) << 1;
        constants[114] = (0x4A ^ 0x6F) << 1;
        constants[115] = ((0x3 ^ 0x6) << (1 << 1) ^ 0xA6 ^ 0xA1) << (1 << 1);
        constants[116] = (228 + 90 - 267 + 188 ^ (0x47 ^ 0x24) << 1) << 1;
        constants[117] = (0x2C ^ 0x2B) << (1 << (1 << 1));
        constants[118] = 0xE2 ^ 0xB9;
        constants[119] = ((0xA5 ^ 0xAC) << (1 << (1 << 1)) ^ 29 + 51 - -22 + 33) << (1 << 1);
        constants[120] = 0xCB ^ 0x96;
        constants[121] = (0xC ^ 0x23) << 1;
        constants[122] = 0x2A ^ 0x75;
        constants[123] = 3 << (0x9f ^ 0x9a);
    }

    /**
     * Each loop in runLoop negates this check, so loops run while the index is strictly below the
     * bound.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Boolean flags are passed as 1 or 0; this returns true for any nonzero value.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }

    /**
     * Returns true only for zero, so the loop condition runs a pass only while finished is true.
     */
    private static boolean isFalse(final int n) {
        return n == 0;
    }

    /**
     * Resets every static flag to false and nulls names and the table; cinitclone must run again
     * before runLoop can build any string or a successful pass can add names.
     */
    public static void clears() {
        finished = false;
        authenticated = false;
        names = null;
        reconnect = false;
        constants = null;
    }
}
