/*
 * SessionLoader keeps a per-instance list of SpriteAnimation items that it paints and prunes, and
 * runs a static polling loop that fetches session data from a server and fills the item table, the
 * shared name list and the info list. Each pass of connectAndLoad sleeps, opens a socket, sends
 * Protocol.clientId, and compares the first reply line with a decoded expected string. If they
 * match, it reads a header, a counted body, a footer, an item line and a name line, then rebuilds
 * ItemTable and refreshes GameCanvas. The flags loaded, authenticated and pending, the names
 * vector and the constants table are static and shared. The static initializer fills constants
 * before any method indexes it; after clears, cinitclone must run again.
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
 * Each instance owns only its items vector; every other field is static, so all loaders see the
 * same session flags, names and constants.
 */
public class SessionLoader {
    /**
     * The draw and prune methods cast every element to SpriteAnimation, so any other element type
     * throws ClassCastException there; null elements are skipped rather than removed.
     */
    public ServerLink4 items = new ServerLink4();
    /**
     * The polling loop in connectAndLoad runs only while this is true, so a caller must set it
     * before calling. Inside the loop it is assigned only once, to constants[0] != 0, after a
     * complete successful load.
     */
    public static boolean loaded;
    /**
     * Reset to constants[0] != 0 at the start of every connection, then set to whether the trimmed
     * first reply line equals the decoded expected string.
     */
    public static boolean authenticated;
    /**
     * Created empty by cinitclone and appended to on each successful load. clears sets it to null,
     * so the append in connectAndLoad throws NullPointerException until cinitclone runs again.
     */
    public static ServerLink4 names;
    /**
     * While false, each pass shows the retry dialog before sleeping. Once the id has been sent it
     * becomes constants[3] != 0, which is true because constants[3] is 1, so the dialog stops
     * appearing until clears resets it.
     */
    public static boolean pending;
    /**
     * 124 values read by index throughout the class for loop starts, offsets, field positions, the
     * port and the bytes passed to packChars. clears sets it to null, and any later read throws
     * NullPointerException until initConstants runs again.
     */
    private static int[] constants;

    static {
        // Runs first during class initialisation, before the constants table or names exist.
        Static.regClass(97);
        // Fills constants and names; the draw, prune and load methods all index constants, so this
        // must finish before any of them is called.
        cinitclone();
    }

    /**
     * Builds constants before names. Calling it again, for example after clears, replaces names
     * with an empty vector and drops any names loaded earlier.
     */
    public static void cinitclone() {
        initConstants();
        names = new ServerLink4();
    }

    /**
     * Paints each non-null item at (x, y) through paintSequence, except mirrored items, which go
     * to y + offset + constants[1]. constants[1] is 1 << (1 << 1) = 4, so with y 100 and offset 20
     * a mirrored item is drawn at y 124.
     */
    public final void drawItems(final ScaledGraphics scaledGraphics, final int x, final int y, final int offset) {
        final int first = constants[0];
        "".length();
        if (" ".length() << " ".length() << (" ".length() << " ".length()) < (0xa5 ^ 0xa1)) {
            return;
        }
        // !intAtLeast(i, size) is i < size, and size() is read on every iteration, so the bound
        // follows any change to the list made while painting.
        for (int i = first; !intAtLeast(i, this.items.size()); ++i) {
            final SpriteAnimation spriteAnimation;
            if (isNotNull(spriteAnimation = (SpriteAnimation) this.items.elementAt(i))) {
                int drawY = y;
                // The boolean is turned into 1 or 0 and tested for non-zero, which is the same as
                // testing mirrored directly.
                if (isNonZero(spriteAnimation.mirrored ? 1 : 0)) {
                    drawY = y + offset + constants[1];
                }
                spriteAnimation.paintSequence(scaledGraphics, x, drawY);
            }
        }
    }

    /**
     * Uses the same traversal and the same mirrored y shift as drawItems but paints through
     * paintSequenceAlt. A change to the offset rule has to be made in both methods to keep them in
     * step.
     */
    public final void drawItemsOffset(final ScaledGraphics scaledGraphics, final int x, final int y, final int offset) {
        final int first = constants[0];
        "".length();
        if ((((0x68 ^ 0x43) << " ".length() ^ (0x70 ^ 0x17))
                & ((0x1e ^ 0x65) << " ".length() ^ 18 + 134 - 65 + 112 ^ -" ".length())) > " ".length() << " ".length()) {
            return;
        }
        for (int i = first; !intAtLeast(i, this.items.size()); ++i) {
            final SpriteAnimation spriteAnimation;
            if (isNotNull(spriteAnimation = (SpriteAnimation) this.items.elementAt(i))) {
                int drawY = y;
                // Same shift as in drawItems: for a mirrored item the y passed to paintSequenceAlt
                // is y + offset + 4.
                if (isNonZero(spriteAnimation.mirrored ? 1 : 0)) {
                    drawY = y + offset + constants[1];
                }
                spriteAnimation.paintSequenceAlt(scaledGraphics, x, drawY);
            }
        }
    }

    /**
     * Advances every non-null item with update and removes any whose wrapped flag is set
     * afterwards. It then empties the whole list when mode and code match one of two fixed pairs.
     */
    public final void pruneItems(final byte mode, final int code) {
        final int first = constants[0];
        "".length();
        if (((0x9d ^ 0x8c) << " ".length() & ~((0x3c ^ 0x2f) << " ".length())) > 0 + 30 - 16 + 138) {
            return;
        }
        for (int i = first; !intAtLeast(i, this.items.size()); ++i) {
            final SpriteAnimation spriteAnimation;
            if (isNotNull(spriteAnimation = (SpriteAnimation) this.items.elementAt(i))) {
                // update runs before wrapped is read, so an item that wraps during this call is
                // removed in the same pass.
                spriteAnimation.update();
                if (isNonZero(spriteAnimation.wrapped ? 1 : 0)) {
                    this.items.removeElement(spriteAnimation);
                    "".length();
                }
            }
        }
        // The clear comes after the update loop, so every item still receives its update before
        // the list is emptied. constants[2] works out to 14: 2 & ~2 is 0 because & binds tighter
        // than ^, 0xb8 ^ 0xbf is 7, and 7 << 1 is 14. So mode 0 with code 14 clears the list.
        if (isZero(mode) && intEquals(code, constants[2])) {
            this.items.removeAllElements();
        }
        // mode is a byte widened to int for the comparison. Because constants[3] is 1, mode 1 with
        // code 0 also clears the list; the two checks are independent of each other.
        if (intEquals(mode, constants[3]) && isZero(code)) {
            this.items.removeAllElements();
        }
    }

    /**
     * Has the same body as pruneItems: update, remove wrapped items, then the same two mode and
     * code pairs that empty the list. Any change to one of the two methods has to be repeated in
     * the other.
     */
    public final void pruneExpired(final byte mode, final int code) {
        final int first = constants[0];
        "".length();
        if (null != null) {
            return;
        }
        for (int i = first; !intAtLeast(i, this.items.size()); ++i) {
            final SpriteAnimation spriteAnimation;
            if (isNotNull(spriteAnimation = (SpriteAnimation) this.items.elementAt(i))) {
                spriteAnimation.update();
                if (isNonZero(spriteAnimation.wrapped ? 1 : 0)) {
                    this.items.removeElement(spriteAnimation);
                    "".length();
                }
            }
        }
        if (isZero(mode) && intEquals(code, constants[2])) {
            this.items.removeAllElements();
        }
        if (intEquals(mode, constants[3]) && isZero(code)) {
            this.items.removeAllElements();
        }
    }

    /**
     * Blocks the calling thread. Each pass sleeps 3120 ms before connecting, and the method
     * returns only when loaded is false at the loop test or when a Throwable that is not an
     * Exception escapes a pass.
     */
    public static void connectAndLoad() {
        try {
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
            // Polls the server while loaded is set; it is cleared once the data has been read.
            while (!isZero(SessionLoader.loaded ? 1 : 0)) {
                try {
                    // The retry dialog is shown at the top of the pass, before the sleep, as long
                    // as no id has been sent yet.
                    if (isZero(SessionLoader.pending ? 1 : 0)) {
                        GameCanvas.showRetryDialog();
                    }
                    // 0xC30 is 3120 milliseconds. An interrupt raises InterruptedException, which
                    // clears the thread's interrupt flag; the outer catch then continues the loop,
                    // so interrupting the thread does not stop it.
                    Thread.sleep(0xC30L);
                    // The host string is decoded again on every pass from a key and a payload,
                    // both built by StringCodec.packChars. Each byte array alternates constants[0]
                    // with another entry, so changing any referenced entry in initConstants
                    // changes the decoded text.
                    final String hostKey = StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[8] });
                    final String host = StringCodec.decryptBlowfish(hostKey, StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[59], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70] }));
                    // The port comes from constants[73], so it is fixed for as long as the
                    // constants table is unchanged.
                    final int port = constants[73];
                    try {
                        // try-with-resources closes the socket at the end of every pass, including
                        // when an exception is thrown. The reader and writer only wrap its streams
                        // and are not closed separately.
                        try (final Socket socket = SocketFactory.connect(host, port)) {
                            final OutputStream outputStream = socket.getOutputStream();
                            // Autoflush is on because constants[3] is 1, so the println of the
                            // client id is sent at once without an explicit flush.
                            final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[3] != 0);
                            final InputStream inputStream = socket.getInputStream();
                            // Both directions use UTF-8, so the server must encode its lines the
                            // same way for the string comparison and the numeric parse to succeed.
                            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            // The id is sent only while not yet authenticated.
                            // Each pass opens a new connection, which gets the handshake again.
                            SessionLoader.authenticated = (constants[0] != 0);
                            if (isZero(SessionLoader.authenticated ? 1 : 0)) {
                                printWriter.println(Protocol.clientId);
                                // pending changes only after the id has been written, so a failure
                                // before this point leaves the retry dialog active for the next
                                // pass.
                                SessionLoader.pending = (constants[3] != 0);
                            }
                            // readLine returns null at end of stream. A server that closes without
                            // replying makes trim throw NullPointerException, which goes to the
                            // failure handler that prints the trace and shows the decoded failure
                            // message.
                            final String response = bufferedReader.readLine().trim();
                            final String replyKey = StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[18] });
                            final String replyData = StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70] });
                            // Only the reply is trimmed; the comparison is exact and
                            // case-sensitive against the string decoded from replyKey and
                            // replyData.
                            SessionLoader.authenticated = response.equals(StringCodec.decryptBlowfish(replyKey, replyData));
                            if (isNonZero(SessionLoader.authenticated ? 1 : 0)) {
                                // The header is kept exactly as read, untrimmed, and is stored
                                // only later, after the item table has been parsed.
                                final String header = bufferedReader.readLine();
                                // The second line must be a plain decimal integer. Surrounding
                                // spaces or text make Integer.parseInt throw
                                // NumberFormatException, which ends the pass. A count of zero or
                                // below leaves the body empty.
                                final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                final StringBuffer body = new StringBuffer();
                                final int firstLine = constants[0];
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                                for (int i = firstLine; !intAtLeast(i, lineCount); ++i) {
                                    // If the stream ends before lineCount lines arrive, readLine
                                    // returns null and StringBuffer.append adds the four
                                    // characters "null" instead of failing.
                                    final StringBuffer appended = body.append(bufferedReader.readLine());
                                    // A decoded separator is appended after every body line,
                                    // including the last. With lineCount 2 and lines "a" and "b",
                                    // the body becomes a, separator, b, separator.
                                    appended.append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[84] }), StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[70] })));
                                    "".length();
                                }
                                // After the body come three more lines in a fixed order: footer,
                                // item data, then name data. Reading them out of order would shift
                                // every field.
                                final String footer = bufferedReader.readLine();
                                final String itemData = bufferedReader.readLine();
                                final String nameData = bufferedReader.readLine();
                                final String nameKey = StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51] });
                                // The name list is split with a delimiter decoded from the same
                                // key and payload as the item list below, so both lists must use
                                // the same separator on the wire.
                                final String[] nameList = CommandHandler.split(nameData, StringCodec.decryptBlowfish(nameKey, StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70] })));
                                final int firstName = constants[0];
                                "".length();
                                if ("   ".length() <= 0) {
                                    return;
                                }
                                // The dialog is cleared as soon as the reply has matched and the
                                // lines are read, before item parsing starts. It therefore stays
                                // cleared even if parsing then fails.
                                GameCanvas.dialog = null;
                                try {
                                    final String itemKey = StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[51] });
                                    final String[] itemList = CommandHandler.split(itemData, StringCodec.decryptBlowfish(itemKey, StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70] })));
                                    // All five ItemTable arrays are replaced with new ones sized
                                    // to the entry count before any entry is parsed. If an entry
                                    // fails partway, the arrays stay in place with the remaining
                                    // slots null or zero, and build is not called.
                                    ItemTable.names = new String[itemList.length];
                                    ItemTable.descriptions = new String[itemList.length];
                                    ItemTable.sizes = new short[itemList.length];
                                    ItemTable.flags = new byte[itemList.length];
                                    ItemTable.indexes = new int[itemList.length];
                                    final int firstItem = constants[0];
                                    "".length();
                                    if (" ".length() < 0) {
                                        return;
                                    }
                                    for (int j = firstItem; !intAtLeast(j, itemList.length); ++j) {
                                        // Each entry is trimmed before splitting, so spaces around
                                        // an entry do not reach the name or the numeric fields.
                                        final String entry = itemList[j].trim();
                                        final String fieldKey = StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[21] });
                                        final String fieldData = StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[70] });
                                        // The field delimiter comes from a different key and
                                        // payload than the list delimiter and is decoded again for
                                        // every entry.
                                        final String[] fields = CommandHandler.split(entry, StringCodec.decryptBlowfish(fieldKey, fieldData));
                                        // fields are read at positions constants[0], constants[3],
                                        // constants[6] and constants[7], which for the last three
                                        // are 1, 2 and 3. An entry with too few fields throws
                                        // ArrayIndexOutOfBoundsException.
                                        ItemTable.names[j] = fields[constants[0]];
                                        ItemTable.descriptions[j] = fields[constants[3]];
                                        // The size must fit a short, -32768 to 32767, and the flag
                                        // must fit a byte, -128 to 127. For example, a flag of
                                        // "200" throws NumberFormatException, and the catch below
                                        // then shows the error message.
                                        ItemTable.sizes[j] = Short.parseShort(fields[constants[6]]);
                                        ItemTable.flags[j] = Byte.parseByte(fields[constants[7]]);
                                        // indexes starts as the identity order 0, 1, 2 and so on
                                        // before ItemTable.build runs on the filled arrays.
                                        ItemTable.indexes[j] = j;
                                    }
                                    // The lines and the entries are kept only once the whole table
                                    // has been read, so a pass that fails adds nothing that the
                                    // next pass adds again.
                                    // Adds three entries in a fixed order: header, body, footer.
                                    ConnectScreen2.infoList.addElement(header);
                                    // The body buffer becomes a string only here, after every line
                                    // and separator has been appended.
                                    ConnectScreen2.infoList.addElement(body.toString());
                                    ConnectScreen2.infoList.addElement(footer);

                                    // The loop starts at constants[0], like every other loop in
                                    // the class, and reads nameList.length on each test.
                                    for (int i = firstName; !intAtLeast(i, nameList.length); ++i) {
                                        // Names are appended, never replaced.
                                        SessionLoader.names.addElement(nameList[i].trim());
                                    }

                                    // These calls run only after the item arrays and names are
                                    // filled, in this order: build the table, log messages, size
                                    // the screen, then refresh the shop. An exception from any of
                                    // them skips the assignment to loaded, so the loop tries
                                    // again.
                                    ItemTable.build();
                                    RecordStorage.logDecodedMessages();
                                    GameCanvas.initScreenSize();
                                    GameCanvas.shop.refresh();
                                    // This is the only assignment to loaded inside the loop, so
                                    // the polling ends only after every step above has completed
                                    // without an exception.
                                    SessionLoader.loaded = (constants[0] != 0);
                                }
                                catch (Exception ex) {
                                    final String errorKey = StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[15] });
                                    GameCanvas.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[70] })));
                                    "".length();
                                    if (-" ".length() < -" ".length()) {
                                        return;
                                    }
                                }
                                "".length();
                                if (-" ".length() > "   ".length()) {
                                    return;
                                }
                            }
                            else {
                                // When the reply does not match, the line that follows it is shown
                                // as a message, and the loop repeats after the next sleep.
                                GameCanvas.showMessage(bufferedReader.readLine());
                            }
                        }
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                        final String failureKey = StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[15] });
                        GameCanvas.showMessage(StringCodec.decryptBlowfish(failureKey, StringCodec.packChars(new byte[] { (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70] })));
                    }
                }
                catch (Exception ex) {
                    continue;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
        catch (Throwable t) {
            // Non-Exception Throwables, such as Errors, reach this point and are rethrown
            // unchanged through rethrow.
            throw rethrow(t);
        }
    }

    /**
     * Allocates a new 124-entry array on each call and assigns every entry from a constant integer
     * expression. No shown code writes these entries again, so each value stays fixed until clears
     * or another call to this method.
     */
    private static void initConstants() {
        (constants = new int[124])[0] = ((0x95 ^ 0x9c) << (" ".length() << " ".length()) ^ (0x4f ^ 0x6e))
                << (" ".length() << (" ".length() << " ".length())) & ((0x52 ^ 0x4d ^ (0x41 ^ 0x4c) << " ".length())
                << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
        // Evaluates to 1 << (1 << 1) = 4, the extra vertical shift applied to mirrored items in
        // both draw methods.
        SessionLoader.constants[1] = " ".length() << (" ".length() << " ".length());
        // Evaluates to 14: 1 << 1 is 2, 2 & ~2 is 0, 0xb8 ^ 0xbf ^ 0 is 7, and 7 << 1 is 14. It is
        // the code that, together with mode 0, empties the item list in both prune methods.
        SessionLoader.constants[2] = (0xb8 ^ 0xbf ^ " ".length() << " ".length() & ~(" ".length() << " ".length())) << " ".length();
        // Is 1. It serves as the true value for pending and autoflush, the mode that clears items
        // when code is 0, and the description field index.
        SessionLoader.constants[3] = " ".length();
        SessionLoader.constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        SessionLoader.constants[5] = (0x31 ^ 0x3e) << (" ".length() << (" ".length() << " ".length())) ^ 63 + 123 - 61 + 74;
        // Is 1 << 1 = 2, the index of the size field in each item entry.
        SessionLoader.constants[6] = " ".length() << " ".length();
        // Is 3, the index of the flag field in each item entry.
        SessionLoader.constants[7] = "   ".length();
        SessionLoader.constants[8] = (0x42 ^ 0x31 ^ (0x92 ^ 0xa7) << " ".length()) << " ".length();
        SessionLoader.constants[9] = (0xe ^ 0x4f) << " ".length() ^ 80 + 103 - 54 + 6;
        SessionLoader.constants[10] = "   ".length() << " ".length();
        SessionLoader.constants[11] = 0x73 ^ 0x74;
        SessionLoader.constants[12] = ((0x45 ^ 0x50) << (" ".length() << " ".length()) ^ (0xda ^ 0xbd)) << " ".length();
        SessionLoader.constants[13] = " ".length() << "   ".length();
        SessionLoader.constants[14] = 0xa3 ^ 0x9a ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SessionLoader.constants[15] = (0x16 ^ 0xf) << (" ".length() << " ".length());
        SessionLoader.constants[16] = ((0x69 ^ 0x4e) << " ".length() ^ (0x30 ^ 0x7b)) << " ".length();
        SessionLoader.constants[17] = 0x1d ^ 0x16;
        SessionLoader.constants[18] = (0x5e ^ 0x65) << " ".length() ^ (0x17 ^ 0x52);
        SessionLoader.constants[19] = "   ".length() << (" ".length() << " ".length());
        SessionLoader.constants[20] = 8 ^ 5;
        SessionLoader.constants[21] = (0x96 ^ 0x8d) << " ".length();
        SessionLoader.constants[22] = 0x32 ^ 0x3d;
        SessionLoader.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SessionLoader.constants[24] = 0xc8 ^ 0x9b;
        SessionLoader.constants[25] = (0x5d ^ 0x50) << (" ".length() << " ".length()) ^ (0x4d ^ 0x30);
        SessionLoader.constants[26] = (0x4c ^ 0x45) << (" ".length() << " ".length()) ^ (0x7d ^ 0x12);
        SessionLoader.constants[27] = 0xe7 ^ 0x90;
        SessionLoader.constants[28] = (0x6d ^ 0x68) << (" ".length() << (" ".length() << " ".length()));
        SessionLoader.constants[29] = (0x5f ^ 0x68) << " ".length();
        SessionLoader.constants[30] = (0x77 ^ 0x42) << " ".length();
        SessionLoader.constants[31] = 104 + 118 - 108 + 21 ^ (0x3a ^ 0x71) << " ".length();
        SessionLoader.constants[32] = (0x6d ^ 0x68 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        SessionLoader.constants[33] = ((0x94 ^ 0x9f) << (" ".length() << (" ".length() << " ".length())) ^ 183 + 25 - 135 + 112)
                << " ".length();
        SessionLoader.constants[34] = 0xd3 ^ 0xc0;
        SessionLoader.constants[35] = 0x6b ^ 0x2c;
        SessionLoader.constants[36] = (0x3a ^ 0x3f) << (" ".length() << " ".length());
        SessionLoader.constants[37] = 0x4f ^ 0x5a;
        SessionLoader.constants[38] = ((0xb9 ^ 0xa8) << " ".length() ^ (0x12 ^ 0x3b)) << " ".length();
        SessionLoader.constants[39] = (0x44 ^ 0x4f) << (" ".length() << (" ".length() << " ".length())) ^ 16 + 20 - -112 + 19;
        SessionLoader.constants[40] = "   ".length() << "   ".length();
        SessionLoader.constants[41] = 0xa3 ^ 0xba;
        SessionLoader.constants[42] = ((0x60 ^ 0x43) << (" ".length() << " ".length()) ^ 20 + 57 - 46 + 120)
                << (" ".length() << " ".length());
        SessionLoader.constants[43] = ("   ".length() << (0x9d ^ 0x98) & ~("   ".length() << (0x4a ^ 0x4f)) ^ (0x20 ^ 0x2d))
                << " ".length();
        SessionLoader.constants[44] = 110 + 125 - 218 + 150 ^ (0x5f ^ 0x70) << (" ".length() << " ".length());
        SessionLoader.constants[45] = (0x4b ^ 0x30 ^ (8 ^ 0x3b) << " ".length()) << (" ".length() << " ".length());
        SessionLoader.constants[46] = ((0x67 ^ 0x4c) << " ".length() ^ (0xdc ^ 0x8d)) << (" ".length() << " ".length());
        SessionLoader.constants[47] = (0x29 ^ 0x6a) << " ".length() ^ 115 + 89 - 59 + 10;
        SessionLoader.constants[48] = 0x14 ^ 0x79;
        SessionLoader.constants[49] = (0x48 ^ 0x47) << " ".length();
        SessionLoader.constants[50] = 0x40 ^ 0x5f;
        SessionLoader.constants[51] = ((0xc ^ 3) << (" ".length() << " ".length()) ^ (0x5c ^ 0x6d)) << (" ".length() << " ".length());
        SessionLoader.constants[52] = " ".length() << (2 ^ 0x3b ^ (0xb4 ^ 0xbb) << (" ".length() << " ".length()));
        SessionLoader.constants[53] = "   ".length() << " ".length() ^ (0xab ^ 0x8c);
        SessionLoader.constants[54] = ((0xde ^ 0xc1) << (" ".length() << " ".length()) ^ (0x7d ^ 0x10)) << " ".length();
        SessionLoader.constants[55] = (0x7d ^ 0x50) << " ".length() ^ (0xbc ^ 0xc5);
        SessionLoader.constants[56] = 58 + 93 - 138 + 230 ^ (0x18 ^ 0x3f) << (" ".length() << " ".length());
        SessionLoader.constants[57] = ((0x8b ^ 0x9a) << "   ".length() ^ 88 + 92 - 113 + 62) << (" ".length() << " ".length());
        SessionLoader.constants[58] = 0x9d ^ 0xb8;
        SessionLoader.constants[59] = (3 ^ 6) << "   ".length() ^ (0xf0 ^ 0xb3);
        SessionLoader.constants[60] = (0xd4 ^ 0xc7) << " ".length();
        SessionLoader.constants[61] = 0x70 ^ 0x57;
        SessionLoader.constants[62] = 0x74 ^ 0x13;
        SessionLoader.constants[63] = (0x1e ^ 0x1b) << "   ".length();
        SessionLoader.constants[64] = 0x5a ^ 0x73;
        SessionLoader.constants[65] = (0x6e ^ 0x69) << "   ".length();
        SessionLoader.constants[66] = (0x5a ^ 0x4f) << " ".length();
        SessionLoader.constants[67] = 0x5c ^ 0x77;
        SessionLoader.constants[68] = (0x40 ^ 0x4b) << (" ".length() << " ".length());
        SessionLoader.constants[69] = (0xde ^ 0x8b) << " ".length() ^ 76 + 58 - 16 + 17;
        SessionLoader.constants[70] = 0xac ^ 0x91;
        SessionLoader.constants[71] = ((0xda ^ 0xc5) << " ".length() ^ (0xbe ^ 0x97)) << " ".length();
        SessionLoader.constants[72] = "   ".length() << (" ".length() << " ".length()) ^ (0x24 ^ 7);
        SessionLoader.constants[73] = ((0x84 ^ 0x9d) << ("   ".length() << " ".length())) + (437 + 746 - -272 + 30 << " ".length())
                - (1165 + 563 - 677 + 134 << " ".length()) + (1037 + 29 - 1027 + 1094) << " ".length();
        SessionLoader.constants[74] = (0xa8 ^ 0x99) << " ".length();
        SessionLoader.constants[75] = (4 + 9 - -23 + 129 ^ (0x2f ^ 4) << (" ".length() << " ".length())) << "   ".length();
        SessionLoader.constants[76] = 0x3a ^ 0x49;
        SessionLoader.constants[77] = 110 + 2 - 53 + 68 << " ".length() ^ 46 + 54 - -68 + 11;
        SessionLoader.constants[78] = (0x94 ^ 0xa3) << (" ".length() << " ".length()) ^ 92 + 6 - 81 + 152;
        SessionLoader.constants[79] = ((0x1d ^ 0x1a) << "   ".length() ^ (0x8f ^ 0x9a)) << " ".length();
        SessionLoader.constants[80] = (0x45 ^ 0x40) << " ".length() ^ (0x35 ^ 0x6e);
        SessionLoader.constants[81] = 187 + 12 - 78 + 108 ^ (0x65 ^ 0x30) << " ".length();
        SessionLoader.constants[82] = (0x90 ^ 0x9f) << " ".length() ^ (0xa ^ 0x25);
        SessionLoader.constants[83] = (0x77 ^ 0x64) << (" ".length() << " ".length()) ^ (0x4f ^ 0x62);
        SessionLoader.constants[84] = 24 + 77 - -33 + 31 ^ (0xe4 ^ 0xc3) << (" ".length() << " ".length());
        SessionLoader.constants[85] = (0x85 ^ 0x88) << "   ".length();
        SessionLoader.constants[86] = (157 + 27 - 165 + 156 ^ (0x5c ^ 0x7d) << (" ".length() << " ".length())) << " ".length();
        SessionLoader.constants[87] = 0xf7 ^ 0x8e;
        SessionLoader.constants[88] = (0x60 ^ 0x47) << " ".length();
        SessionLoader.constants[89] = 0x6d ^ 0x48 ^ (0x29 ^ 0x2e) << (" ".length() << (" ".length() << " ".length()));
        SessionLoader.constants[90] = 148 + 116 - 220 + 105 ^ (0x4a ^ 0x4f) << (0x12 ^ 0x17);
        SessionLoader.constants[91] = 1 ^ 0x62;
        SessionLoader.constants[92] = (" ".length() << ("   ".length() << " ".length()) ^ (0xbd ^ 0xc4)) << " ".length();
        SessionLoader.constants[93] = 0xe ^ 0x6b;
        SessionLoader.constants[94] = 0x1b ^ 0x58;
        SessionLoader.constants[95] = 0x78 ^ 9;
        SessionLoader.constants[96] = (0x9e ^ 0xaf) << " ".length() ^ (0xa5 ^ 0x86);
        SessionLoader.constants[97] = (0xcd ^ 0xc2) << "   ".length();
        SessionLoader.constants[98] = (0x96 ^ 0x81 ^ (0x44 ^ 0x43) << (" ".length() << " ".length())) << "   ".length();
        SessionLoader.constants[99] = (0xc8 ^ 0xc3) << "   ".length() ^ (0x36 ^ 7);
        SessionLoader.constants[100] = 141 + 217 - 200 + 69 ^ (0xe9 ^ 0xb4) << " ".length();
        SessionLoader.constants[101] = 0xd ^ 0x5a;
        SessionLoader.constants[102] = (0x13 ^ 4 ^ (0x15 ^ 0) << " ".length()) << " ".length();
        SessionLoader.constants[103] = (0x4c ^ 0x6d) << " ".length();
        SessionLoader.constants[104] = ((0x36 ^ 0x21) << "   ".length() ^ 81 + 82 - 135 + 103) << " ".length();
        SessionLoader.constants[105] = (0x78 ^ 0x2f ^ (0xa5 ^ 0x80) << " ".length()) << " ".length();
        SessionLoader.constants[106] = " ".length() << (0x44 ^ 0x41) ^ (0xad ^ 0xb6);
        SessionLoader.constants[107] = (0x43 ^ 0x4c) << (" ".length() << " ".length());
        SessionLoader.constants[108] = (0xc0 ^ 0x9b ^ (0xd3 ^ 0xc2) << (" ".length() << " ".length())) << " ".length();
        SessionLoader.constants[109] = 0x8a ^ 0xab ^ (0xca ^ 0xc5) << " ".length();
        SessionLoader.constants[110] = " ".length() << ("   ".length() << " ".length());
        SessionLoader.constants[111] = (0x62 ^ 0x73) << (" ".length() << " ".length());
        SessionLoader.constants[112] = 0xcf ^ 0x8a;
        SessionLoader.constants[113] = ((0x17 ^ 0x32) << " ".length() ^ (0x5b ^ 0x32)) << " ".length();
        SessionLoader.constants[114] = (0x5d ^ 0x78) << " ".length();
        SessionLoader.constants[115] = (0x36 ^ 0x25) << (" ".length() << " ".length());
        SessionLoader.constants[116] = (0x8f ^ 0xa6) << " ".length();
        SessionLoader.constants[117] = (49 + 155 - 66 + 21 ^ (0x34 ^ 0x27) << "   ".length())
                << (" ".length() << (" ".length() << " ".length()));
        SessionLoader.constants[118] = (0x57 ^ 0x46) << (" ".length() << " ".length()) ^ (0x88 ^ 0x97);
        SessionLoader.constants[119] = (0x33 ^ 0x24) << (" ".length() << " ".length());
        SessionLoader.constants[120] = 31 + 100 - 60 + 84 ^ (0x6b ^ 8) << " ".length();
        SessionLoader.constants[121] = (0xf ^ 0x20) << " ".length();
        SessionLoader.constants[122] = 0xcc ^ 0xa3 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SessionLoader.constants[123] = "   ".length() << (0x4a ^ 0x33 ^ (0x74 ^ 0x6b) << (" ".length() << " ".length()));
    }
    
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Every loop writes its bound as !intAtLeast(i, n), which is the same as i < n.
     */
    private static boolean intAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets the three flags to false and drops both names and constants. The static initializer
     * does not run again, so cinitclone must be called before any draw, prune or load method is
     * used after this.
     */
    public static void clears() {
        SessionLoader.loaded = false;
        SessionLoader.authenticated = false;
        SessionLoader.names = null;
        SessionLoader.pending = false;
        SessionLoader.constants = null;
    }

    /**
     * The cast to T is erased at run time, so throw rethrows t itself with its original type,
     * checked or not. The RuntimeException return type exists only so callers can write throw
     * rethrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
