/*
 * Runs a retrying client loop that, on each pass, waits, opens a socket, sends a handshake line
 * and reads a line-based reply from the server. If the first reply line matches a string built by
 * StringDecoder, the loop reads, in this order: a header, a counted block of lines, a trailer, an
 * index line and a message line. It then parses the index into the parallel arrays on UpdateMidlet
 * and appends the lines to shared message vectors. All state sits in static fields shared with
 * GameCanvas, MainScreen2, LobbyScreen and UpdateMidlet, and cinitclone must have filled constants
 * before runLoop indexes it. A full success sets stopped to false, which ends the loop; clears
 * puts every static back to its empty state.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The class is final and every method here is static, so all work goes through the static fields
 * below, and every caller shares them.
 */
public final class RemoteSession
{
    public String host;
    public int retryCount;
    public ServerConnector4[] slots;
    /**
     * runLoop keeps running passes while this is true, and a pass that parses and stores the whole
     * table sets it to false. clears also sets it to false, so runLoop does no pass until
     * something sets it to true again.
     */
    public static boolean stopped;
    /**
     * Set to false at the start of each connected pass. It then becomes whether the trimmed first
     * reply line equals the string built by StringDecoder, and only when it is true are the
     * remaining lines read as a table.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed pieces of the last line of a successful reply, one element per piece.
     * cinitclone creates it and clears sets it to null, so it must be rebuilt before a pass
     * reaches that append.
     */
    public static ServerLink5 messages;
    /**
     * While this is false, each pass shows the waiting screen before sleeping. The first handshake
     * sets it to true and the loop never sets it back, so the waiting screen appears only on
     * passes before that handshake, until clears resets it.
     */
    public static boolean needsResend;
    /**
     * Filled by initConstants and read by runLoop as byte values, array indices, the second
     * argument to SocketFactory.open and boolean flags. Every pass reads it, so it must be
     * non-null whenever runLoop runs a pass.
     */
    private static int[] constants;
    
    static {
        Static.regClass(159);
        // Running cinitclone during class initialization means constants and messages exist before
        // any method here can be called.
        cinitclone();
    }
    
    /**
     * Fills constants before creating messages. Because the method is public, a caller can also
     * use it to rebuild both after clears has set them to null, and it must do so before runLoop
     * runs another pass.
     */
    public static void cinitclone() {
        initConstants();
        // A new, empty ServerLink5 replaces any earlier one, so entries appended on earlier runs
        // are no longer reachable through this field.
        RemoteSession.messages = new ServerLink5();
    }
    
    /**
     * Each pass waits, connects, exchanges lines, then loops again while stopped is true. Every
     * exception is caught, so a failed pass only leads to the next one.
     */
    public static void runLoop() {
        // The test is true only while stopped is true, because isZero of the 1 or 0 made from
        // stopped gives its inverse and the negation restores it. Example: stopped true maps to 1,
        // isZero(1) is false, the negation is true, and the pass runs.
        while (!isZero(RemoteSession.stopped ? 1 : 0)) {
            try {
                // Later retries skip the waiting screen and go straight to the sleep once a
                // handshake has gone out.
                if (isZero(RemoteSession.needsResend ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // Each pass, the first included, waits 3120 milliseconds before connecting, which
                // also spaces out retries after a failed pass. An interrupt here throws
                // InterruptedException, which the outermost handler catches, and the loop goes on.
                Thread.sleep(3120L);
                // The first argument for SocketFactory.open is rebuilt on every pass: each byte
                // array goes through StringDecoder.pairsToString, and the two results go to
                // decryptBlowfish. A failure here is outside the socket block, so it reaches only
                // the outermost handler and no prompt is shown.
                final String s = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[3], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[6], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[3], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[11], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[14], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[17], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[20], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[6] }), StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[24], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[25], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[26], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[27], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[28], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[24], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[29], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[30], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[32], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[35], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[27], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[3], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[42], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[45], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[48], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[51], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[27], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[56], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[59], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[62], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[65], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[27], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[70], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[70] }));
                // The second argument for SocketFactory.open comes from the constants table as
                // initConstants computed it.
                final int i = RemoteSession.constants[73];
                // The socket is a try-with-resources resource, so it is closed at the end of every
                // pass, whether the exchange succeeds, is rejected or throws. An exception while
                // opening it is caught by this block's own catch, which shows the error prompt.
                try (final Socket socket = SocketFactory.open(s, i)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on because constants[2] is 1, so println sends the handshake at
                    // once. Without the flush, the readLine below would block waiting for a reply
                    // to data still sitting in the buffer.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), RemoteSession.constants[2] != 0);
                    // Both directions use UTF-8, so the comparison and the number parsing below
                    // work on the server's text decoded that way.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so the handshake goes out on every pass.
                    RemoteSession.authenticated = (RemoteSession.constants[1] != 0);
                    if (isZero(RemoteSession.authenticated ? 1 : 0)) {
                        // The handshake text is read from LobbyScreen.handshake at this moment, so
                        // a change made there before a pass is sent on that pass.
                        printWriter.println(LobbyScreen.handshake);
                        // constants[2] is 1, so needsResend becomes true here, and later passes
                        // skip the waiting screen.
                        RemoteSession.needsResend = (RemoteSession.constants[2] != 0);
                    }
                    // The first reply line is trimmed before it is compared. If the server closes
                    // the stream first, readLine returns null and trim throws, and the catch below
                    // turns that into the error prompt.
                    final String trim = bufferedReader.readLine().trim();
                    // authenticated ends true only when the whole trimmed line equals the string
                    // that decryptBlowfish builds from the two byte arrays. Any other line takes
                    // the else branch, which shows the server's next line instead.
                    RemoteSession.authenticated = trim.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[20], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[74], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[65], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[20], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[74], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[6], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[3], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[17] }), StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[42], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[75], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[76], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[77], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[76], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[78], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[79], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[80], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[81], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[27], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[62], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[70] })));
                    if (isNonZero(RemoteSession.authenticated ? 1 : 0)) {
                        // The header line is kept untrimmed and later becomes the first of the
                        // three elements appended to MainScreen2.messages.
                        final String line = bufferedReader.readLine();
                        // This line holds the number of block lines that follow. A non-numeric or
                        // missing line makes parseInt throw NumberFormatException, which the
                        // socket block's catch handles, and nothing from this pass is stored.
                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                        // The block lines are joined here and stored later as a single element,
                        // each line followed by a separator string from StringDecoder.
                        final StringBuffer sb = new StringBuffer();
                        // Reads up to the announced count: j starts at constants[1], which is 0,
                        // and the loop stops once j >= int1. Example: a count of 3 reads three
                        // lines, and a count of 0 or a negative count reads none and leaves sb
                        // empty.
                        for (int j = RemoteSession.constants[1]; !isAtLeast(j, int1); ++j) {
                            final String entry = bufferedReader.readLine();
                            // If the stream ends early, the block stops without an error, so fewer
                            // lines than announced are joined.
                            if (entry == null) {
                                break;
                            }
                            // The separator follows every entry, the last included, so whenever at
                            // least one line was read the stored text ends with it.
                            sb.append(entry).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[23], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[82], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[74], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[83], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[51], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[3], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[82], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[84] }), StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[85], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[86], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[14], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[87], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[3], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[56], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[48], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[28], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[88], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[6], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[89], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[70] })));
                        }
                        // The trailer line is stored untrimmed as the third element appended to
                        // MainScreen2.messages.
                        final String line2 = bufferedReader.readLine();
                        // The server sends this line before the list that is split next, but it is
                        // parsed only after that list has been split. Reading order and parsing
                        // order differ, and both must match the server's line order.
                        final String line3 = bufferedReader.readLine();
                        // This line is split at once and outside the inner try. A failure here
                        // therefore reaches the outer handler and its prompt, not the parse-error
                        // prompt. Its pieces are appended only after the index below has been
                        // parsed.
                        final String[] split = Network.split(bufferedReader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[14], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[23], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[17], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[90], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[23], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[6], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[91], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[51] }), StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[17], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[42], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[92], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[28], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[32], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[17], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[24], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[30], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[90], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[85], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[62], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[70] })));
                        // The overlay is cleared before the index is parsed, so it is gone even if
                        // parsing fails below.
                        GameCanvas.overlay = null;
                        // Only the index parsing and the steps after it are inside this try. Any
                        // failure from here to the end of the block shows the prompt below and
                        // leaves stopped true, so another pass follows.
                        try {
                            // The index line read earlier is split with the same separator as the
                            // message line, and each piece becomes one entry in the arrays below.
                            final String[] split2 = Network.split(line3, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[14], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[23], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[17], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[90], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[23], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[6], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[91], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[51] }), StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[17], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[42], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[92], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[28], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[32], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[17], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[24], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[30], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[90], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[85], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[62], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[70] })));
                            // The five arrays are replaced before any entry is parsed and share
                            // one length, the piece count, so entry l sits at index l in each. If
                            // parsing stops partway, the later slots keep their defaults, null or
                            // 0.
                            UpdateMidlet.entryNames = new String[split2.length];
                            UpdateMidlet.entryPaths = new String[split2.length];
                            UpdateMidlet.entrySizes = new short[split2.length];
                            UpdateMidlet.entryFlags = new byte[split2.length];
                            UpdateMidlet.entryIndices = new int[split2.length];
                            // Walks the pieces in order from 0, since constants[1] is 0, up to but
                            // not including split2.length.
                            for (int l = RemoteSession.constants[1]; !isAtLeast(l, split2.length); ++l) {
                                // Each piece is trimmed and then split into fields with another
                                // string from StringDecoder. Indices 0 to 3 are read below, so a
                                // piece with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException into the parse-error handler.
                                final String[] split3 = Network.split(split2[l].trim(), StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[93], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[3], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[83], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[91], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[23], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[3], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[65], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[20] }), StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[51], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[94], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[75], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[20], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[23], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[17], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[95], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[96], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[97], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[81], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[23], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[70] })));
                                // Fields 0 and 1 are stored as text, using the indices
                                // constants[1] and constants[2], which are 0 and 1.
                                UpdateMidlet.entryNames[l] = split3[RemoteSession.constants[1]];
                                UpdateMidlet.entryPaths[l] = split3[RemoteSession.constants[2]];
                                // Field 2 (constants[4] is 2) must fit a short, -32768 to 32767. A
                                // value such as 40000 throws NumberFormatException, and the pass
                                // ends with the parse-error prompt.
                                UpdateMidlet.entrySizes[l] = Short.parseShort(split3[RemoteSession.constants[4]]);
                                // Field 3 (constants[5] is 3) must fit a byte, -128 to 127, so a
                                // value such as 200 fails the same way.
                                UpdateMidlet.entryFlags[l] = Byte.parseByte(split3[RemoteSession.constants[5]]);
                                // Each entry's index starts out equal to its position, so after
                                // parsing this array reads 0, 1, 2 and so on up to the entry count
                                // minus one.
                                UpdateMidlet.entryIndices[l] = l;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three elements are appended: the header, the joined entries and the
                            // trailer. Nothing here clears the vector first.
                            MainScreen2.messages.addElement(line);
                            // The block goes in as one element holding every line it read, each
                            // followed by its separator.
                            MainScreen2.messages.addElement(sb.toString());
                            MainScreen2.messages.addElement(line2);
                            // Each piece of the message line is trimmed and appended, in order, to
                            // this class's own messages, not to MainScreen2.messages, and that
                            // vector is not cleared first either.
                            for (int k = RemoteSession.constants[1]; !isAtLeast(k, split.length); ++k) {
                                RemoteSession.messages.addElement(split[k].trim());
                            }

                            // The parsed index is saved only after every entry has parsed and all
                            // messages are stored.
                            UpdateMidlet.saveIndex();
                            // The screen steps run after the data is stored, so printing, layout
                            // and the menu refresh all see the new entries and messages.
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // stopped is cleared last (constants[1] != 0 is false). The loop
                            // therefore ends only once every step above has finished without an
                            // exception, and any throw before this line keeps it going.
                            RemoteSession.stopped = (RemoteSession.constants[1] != 0);
                        }
                        catch (Exception ex2) {
                            // Shows a fixed message built by StringDecoder when the index or a
                            // later step fails. stopped stays true, so the next pass reconnects
                            // and sends the handshake again.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[90], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[84], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[65], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[84], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[90], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[65], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[91], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[14] }), StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[99], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[35], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[91], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[82], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[100], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[67], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[45], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[101], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[48], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[102], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[91], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[77], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[103], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[6], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[6], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[51], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[6], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[62], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[67], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[76], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[104], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[85], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[32], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[100], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[30], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[78], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[23], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[93], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[42], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[95], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[48], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[32], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[101], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[102], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[6], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[80], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[45], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[82], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[45], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[100], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[104], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[26], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[77], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[70] })));
                        }
                    }
                    else {
                        // When the first line does not match, the next line from the server is
                        // passed unchanged to showPrompt, which gets null if the stream has ended.
                        // The loop then retries after the next sleep.
                        GameCanvas.showPrompt(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Failures to connect, read or split outside the inner try end up here. The
                    // stack trace goes to standard error and a fixed message built by
                    // StringDecoder is shown; the pass then ends and stopped is left as it was.
                    ex.printStackTrace();
                    final String s2 = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[23], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[14], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[91], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[11], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[82], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[20], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[3], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[14] }), StringDecoder.pairsToString(new byte[] { (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[24], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[102], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[96], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[117], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[35], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[96], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[92], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[93], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[81], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[99], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[90], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[27], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[14], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[91], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[116], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[27], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[82], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[11], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[101], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[89], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[113], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[103], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[88], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[67], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[87], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[88], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[76], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[113], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[84], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[45], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[113], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[81], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[51], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[28], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[72], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[30], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[101], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[51], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[17], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[78], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[28], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[99], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[6], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[32], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[114], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[48], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[62], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[80], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[74], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[116], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[93], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[88], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[14], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[62], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[70], (byte) RemoteSession.constants[1], (byte) RemoteSession.constants[70] }));
                    GameCanvas.showPrompt(s2);
                }
            }
            catch (Exception ex3) {
                // try again on the next pass
            }
        }
    }
    
    /**
     * Fills all 124 slots from shift, XOR, AND, NOT and add expressions, so every value is fixed
     * once this has run. Example: slot 0 is 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16.
     */
    private static void initConstants() {
        (RemoteSession.constants = new int[124])[0] = 1 << (1 << (1 << 1));
        // This evaluates to 0. 0x81 ^ 0x8a and 0x9e ^ 0x95 are both 0x0b, shifted left once both
        // are 22, and 22 & ~22 clears every bit. runLoop relies on this 0 for its loop starts, its
        // false flags and field index 0.
        RemoteSession.constants[1] = (0x81 ^ 0x8a) << 1 & ~((0x9e ^ 0x95) << 1);
        // runLoop reads this slot as true wherever it compares it with 0, and as field index 1 in
        // the entry parser.
        RemoteSession.constants[2] = 1;
        RemoteSession.constants[3] = 0x85 ^ 0xb2;
        // runLoop uses this slot, 2, as the field index of the short column.
        RemoteSession.constants[4] = 1 << 1;
        // runLoop uses this slot, 3, as the field index of the byte column.
        RemoteSession.constants[5] = 3;
        RemoteSession.constants[6] = (0xac ^ 0xb5) << 1;
        RemoteSession.constants[7] = 1 << (1 << 1);
        RemoteSession.constants[8] = (0x59 ^ 0x4a) << 1 ^ (0xb2 ^ 0x91);
        RemoteSession.constants[9] = 3 << 1;
        // Java precedence decides these values: + and - bind tighter than <<, << tighter than &,
        // and & tighter than ^. Here the sum 120 + 72 - 74 + 29 = 147 is XORed with (0x5a ^ 0x7f)
        // << 2, that is 0x25 << 2.
        RemoteSession.constants[10] = 120 + 72 - 74 + 29 ^ (0x5a ^ 0x7f) << (1 << 1);
        RemoteSession.constants[11] = (0x9b ^ 0xa8) << 1;
        RemoteSession.constants[12] = 1 << 3;
        RemoteSession.constants[13] = 0x75 ^ 0x7c;
        RemoteSession.constants[14] = (0xae ^ 0xb7) << (1 << 1);
        RemoteSession.constants[15] = (3 << (1 << (1 << 1)) ^ (0x22 ^ 0x17)) << 1;
        RemoteSession.constants[16] = (0xa9 ^ 0xae) << (1 << 1) ^ (0x68 ^ 0x7f);
        RemoteSession.constants[17] = 0xf1 ^ 0xc2;
        RemoteSession.constants[18] = 3 << (1 << 1);
        RemoteSession.constants[19] = 0xb ^ 6;
        RemoteSession.constants[20] = (0x41 ^ 0x5a) << 1;
        RemoteSession.constants[21] = ((0x66 ^ 0x39) << 1 ^ 180 + 101 - 243 + 147) << 1;
        RemoteSession.constants[22] = 0x5b ^ 0x54;
        RemoteSession.constants[23] = 3 << (1 << (1 << 1));
        RemoteSession.constants[24] = 0x48 ^ 0x1b;
        RemoteSession.constants[25] = 0x31 ^ 0x78;
        RemoteSession.constants[26] = 0xdc ^ 0x97;
        RemoteSession.constants[27] = 0x65 ^ 0x12;
        RemoteSession.constants[28] = ((0x9a ^ 0xb3) << 1 ^ (0xd3 ^ 0x84)) << (1 << (1 << 1));
        RemoteSession.constants[29] = ((0x29 ^ 0x20) << 1 ^ (0x50 ^ 0x75)) << 1;
        RemoteSession.constants[30] = (0x5a ^ 0x6f) << 1;
        RemoteSession.constants[31] = (0x54 ^ 0x11) << 1 ^ 18 + 10 - -98 + 29;
        RemoteSession.constants[32] = (0x54 ^ 0x41) << (1 << 1);
        RemoteSession.constants[33] = (0x4f ^ 0x46) << 1;
        RemoteSession.constants[34] = 0x59 ^ 0x4a;
        RemoteSession.constants[35] = 0x47 ^ 0;
        RemoteSession.constants[36] = (0x3d ^ 0x38) << (1 << 1);
        RemoteSession.constants[37] = (0x42 ^ 0x4d) << 3 ^ (0x48 ^ 0x25);
        RemoteSession.constants[38] = (0xb1 ^ 0xba) << 1;
        RemoteSession.constants[39] = 0x47 ^ 0x50;
        RemoteSession.constants[40] = 3 << 3;
        RemoteSession.constants[41] = (0x6c ^ 0x4f) << 1 & ~((0x4d ^ 0x6e) << 1) ^ (0xbe ^ 0xa7);
        RemoteSession.constants[42] = (0x47 ^ 0x5c) << (1 << 1);
        RemoteSession.constants[43] = (0xf5 ^ 0xb6 ^ (2 ^ 0x25) << 1) << 1;
        RemoteSession.constants[44] = 0x3c ^ 0x27;
        RemoteSession.constants[45] = (170 + 154 - 302 + 165 ^ (2 ^ 0x51) << 1) << (1 << 1);
        RemoteSession.constants[46] = (0xbe ^ 0x85 ^ (0x90 ^ 0x9f) << (1 << 1)) << (1 << 1);
        RemoteSession.constants[47] = (0xb3 ^ 0xbe) << 3 ^ (0x6c ^ 0x19);
        RemoteSession.constants[48] = (0x6e ^ 0x6b) << (1 << 1) ^ (0x15 ^ 0x6c);
        RemoteSession.constants[49] = (109 + 60 - 133 + 109 ^ (0x54 ^ 0x1b) << 1) << 1;
        RemoteSession.constants[50] = 0x66 ^ 0x79;
        RemoteSession.constants[51] = (0x52 ^ 0x5f) << (1 << 1);
        RemoteSession.constants[52] = 1 << (0x51 ^ 0x30 ^ (0x5e ^ 0x47) << (1 << 1));
        RemoteSession.constants[53] = 0x42 ^ 0x2d ^ (0x17 ^ 0x30) << 1;
        RemoteSession.constants[54] = (0x88 ^ 0xc3 ^ (0x5c ^ 0x71) << 1) << 1;
        RemoteSession.constants[55] = 0x9e ^ 0xbd;
        RemoteSession.constants[56] = 0x6c ^ 3;
        RemoteSession.constants[57] = ((0x30 ^ 0x71) << 1 ^ 78 + 43 - 7 + 25) << (1 << 1);
        RemoteSession.constants[58] = (0x70 ^ 0x7b) << 3 ^ (0xbc ^ 0xc1);
        RemoteSession.constants[59] = 3 << (3 << 1) ^ 9 + 157 - 2 + 7;
        RemoteSession.constants[60] = ((0x4b ^ 0x4e) << (1 << (1 << 1)) ^ (0x1d ^ 0x5e)) << 1;
        RemoteSession.constants[61] = 0x53 ^ 0x74;
        RemoteSession.constants[62] = 3 << (1 << (1 << 1)) ^ (0x5e ^ 9);
        RemoteSession.constants[63] = (0x52 ^ 0x57) << 3;
        RemoteSession.constants[64] = 0x3f ^ 0x16;
        RemoteSession.constants[65] = (63 + 139 - 120 + 99 ^ (0x66 ^ 0x3f) << 1) << 3;
        RemoteSession.constants[66] = ((0x72 ^ 0x5b) << 1 ^ (0x5a ^ 0x1d)) << 1;
        RemoteSession.constants[67] = 0x64 ^ 0x1d ^ (0x39 ^ 0x10) << 1;
        RemoteSession.constants[68] = (0xce ^ 0xc5) << (1 << 1);
        RemoteSession.constants[69] = 0xa1 ^ 0x8c;
        RemoteSession.constants[70] = 0x79 ^ 0x44;
        RemoteSession.constants[71] = (0x72 ^ 0x65) << 1;
        RemoteSession.constants[72] = 0x88 ^ 0xa7;
        // << binds looser than + and -, so the whole sum spanning these two lines is shifted left
        // by one at the end, which doubles it. Only the parenthesized middle term is shifted by 2
        // before it is subtracted.
        RemoteSession.constants[73] = 569 + 1534 - -95 + 891 + (420 + 400 - 778 + 441)
                - (498 + 166 - 515 + 368 << (1 << 1)) + (1766 + 1092 - 1513 + 484) << 1;
        RemoteSession.constants[74] = (0x14 ^ 0x25) << 1;
        RemoteSession.constants[75] = (0xb0 ^ 0xb9) << 3;
        RemoteSession.constants[76] = 0x3a ^ 0x49;
        RemoteSession.constants[77] = 0x13 ^ 0x5e;
        RemoteSession.constants[78] = (0x1e ^ 0x33) << 1 ^ (2 ^ 0x2d);
        RemoteSession.constants[79] = ((0xe3 ^ 0x94) << 1 ^ 134 + 189 - 229 + 101) << 1;
        RemoteSession.constants[80] = 0x31 ^ 0x60;
        RemoteSession.constants[81] = 0xef ^ 0xa0;
        RemoteSession.constants[82] = (0x91 ^ 0x8c) << 1 ^ (0xba ^ 0xb1);
        RemoteSession.constants[83] = 34 + 136 - 11 + 94 ^ (0xb3 ^ 0x94) << (1 << 1);
        RemoteSession.constants[84] = 0xa9 ^ 0x90;
        RemoteSession.constants[85] = (1 << (0x7e ^ 0x7b) ^ (0x28 ^ 5)) << 3;
        RemoteSession.constants[86] = (51 + 122 - 44 + 10 ^ (0x75 ^ 0x70) << (0x37 ^ 0x32)) << 1;
        RemoteSession.constants[87] = 0x56 ^ 0xd ^ (0xaf ^ 0xbe) << 1;
        RemoteSession.constants[88] = (0x69 ^ 0x4e) << 1;
        RemoteSession.constants[89] = (0x7e ^ 0x7b) << 1 ^ (0x9a ^ 0xc5);
        RemoteSession.constants[90] = 0x5e ^ 0x6b;
        RemoteSession.constants[91] = 0x25 ^ 0x46;
        RemoteSession.constants[92] = (0x67 ^ 0x5e) << 1;
        RemoteSession.constants[93] = 0x67 ^ 0x28 ^ (0x4a ^ 0x5f) << 1;
        RemoteSession.constants[94] = 105 + 5 - 43 + 144 ^ (0x61 ^ 0x68) << (1 << (1 << 1));
        RemoteSession.constants[95] = 0x4b ^ 0x3a;
        RemoteSession.constants[96] = (0xc ^ 0x65) << 1 ^ 43 + 67 - -31 + 6;
        RemoteSession.constants[97] = ((0x81 ^ 0x84) << 1 ^ (0xf ^ 0xa)) << 3;
        RemoteSession.constants[98] = ((0x16 ^ 0x33) << (1 << 1) ^ 111 + 38 - 80 + 90) << 3;
        RemoteSession.constants[99] = (0x54 ^ 0x59) << (1 << (1 << 1)) ^ 18 + 176 - 115 + 106;
        RemoteSession.constants[100] = 0x49 ^ 0x10;
        RemoteSession.constants[101] = 0xf7 ^ 0xa0;
        RemoteSession.constants[102] = ((0x69 ^ 0x58) << 1 ^ (0x5b ^ 4)) << 1;
        RemoteSession.constants[103] = ((0x2c ^ 0x3f) << 3 ^ 14 + 80 - 21 + 112) << 1;
        RemoteSession.constants[104] = (0x97 ^ 0xac) << 1;
        RemoteSession.constants[105] = (109 + 107 - 180 + 91 ^ (7 ^ 0x36) << 1) << 1;
        RemoteSession.constants[106] = 5 ^ 0x3e;
        RemoteSession.constants[107] = (0x8d ^ 0x82) << (1 << 1);
        RemoteSession.constants[108] = ((0x76 ^ 0x63) << 3 ^ 22 + 59 - -39 + 63) << 1;
        RemoteSession.constants[109] = (0xb7 ^ 0x90) << 1 ^ (0xcd ^ 0xbc);
        RemoteSession.constants[110] = 1 << (3 << 1);
        RemoteSession.constants[111] = (0x4b ^ 0x5a) << (1 << 1);
        RemoteSession.constants[112] = 0x61 ^ 0x24;
        RemoteSession.constants[113] = (0xae ^ 0xb5 ^ (0x88 ^ 0x8f) << 3) << 1;
        RemoteSession.constants[114] = ((0x6b ^ 0x72) << 1 ^ (0xb ^ 0x1c)) << 1;
        RemoteSession.constants[115] = (150 + 153 - 249 + 159 ^ (0x7b ^ 0x18) << 1) << (1 << 1);
        RemoteSession.constants[116] = (0x95 ^ 0xbc) << 1;
        RemoteSession.constants[117] = (116 + 83 - 169 + 97 ^ (0x40 ^ 0x4f) << 3) << (1 << (1 << 1));
        RemoteSession.constants[118] = 0xce ^ 0xa9 ^ (0x78 ^ 0x77) << (1 << 1);
        RemoteSession.constants[119] = ((3 ^ 0x3c) << 1 ^ (0x19 ^ 0x70)) << (1 << 1);
        RemoteSession.constants[120] = (0x16 ^ 0x19) << 3 ^ (0xa1 ^ 0x84);
        RemoteSession.constants[121] = (0x85 ^ 0xaa) << 1;
        RemoteSession.constants[122] = 0x9b ^ 0xc4;
        RemoteSession.constants[123] = 3 << (0x1e ^ 0x1b);
    }
    
    /**
     * runLoop uses this as a negated loop bound: !isAtLeast(j, n) is the same as j < n.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * runLoop passes the 1 or 0 made from a boolean, so isNonZero(b ? 1 : 0) equals b.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Likewise, isZero(b ? 1 : 0) equals !b, and the loop test in runLoop negates it once more.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Sets every static field to its default, which includes setting messages and constants to
     * null; instance fields are not touched. With stopped false, runLoop returns without a pass.
     * cinitclone must run again before any pass can index constants or append to messages.
     */
    public static void clears() {
        RemoteSession.stopped = false;
        RemoteSession.authenticated = false;
        RemoteSession.messages = null;
        RemoteSession.needsResend = false;
        RemoteSession.constants = null;
    }
}
