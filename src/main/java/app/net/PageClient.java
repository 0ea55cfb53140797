/*
 * Holds the text shown in a page header and, in runLoop, fetches a startup data set from a remote
 * server. openPage and its two wrappers store a name, an optional alias and an index, and render
 * draws them inside a frame while the ready flag and the index allow it. runLoop keeps
 * reconnecting after a fixed delay while finished is true. Each pass sends a handshake, checks the
 * first reply line against an expected token, then reads a fixed sequence of lines into
 * ConnectScreen2.infoList, items and the MainMidlet tables, and calls the loaders. All state is
 * static and shared, and most methods read the lookup table n, which cinitclone builds.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Every member is static, so one copy of the page and connection state is shared by every caller
 * and by the thread that runs runLoop.
 */
@SuppressWarnings({ "all" })
public final class PageClient {
    // Gate for render: nothing is drawn while it is false. openPage sets it, and reset and clears
    // assign it.
    static boolean ready;
    // Default text for render. A non-null ConstantTable.statusText replaces it at draw time
    // without changing this field.
    private static String pageName;
    // Second line drawn under the name, but only while showing is false. A null alias gives a
    // single line.
    private static String pageAlias;
    // When showing is true, render draws only while this value is at or below n[2].
    public static int pageIndex;
    // Selects which render layout is used: overlay plus offset text, or plain text. The
    // openDefaultPage and openPageNamed wrappers set it after openPage.
    public static boolean showing;
    // Loop condition of runLoop: passes repeat while it is true, and the value written at the end
    // of a successful load decides whether the loop ends.
    public static boolean finished;
    // Reassigned for every socket: first from n[9], then to whether the server's first reply line
    // matched the expected token.
    public static boolean connected;
    // runLoop only appends to this collection, one trimmed entry per element of the item line.
    // Nothing in runLoop empties it first.
    public static ServerLink4 items;
    // Becomes true once a handshake line has been written. While it is false, each pass of runLoop
    // shows the retry dialog before sleeping.
    public static boolean handshaken;
    // Constant table of 127 entries filled by initConstants. Every index read in this class must
    // stay below 127, and the table is null after clears.
    private static int[] n;

    static {
        // Runs once when the class is first initialised. Registration happens before cinitclone,
        // so n and items exist before any other method can run.
        Static.regClass(73);
        cinitclone();
    }

    // Rebuilds n and replaces items with a new empty instance. It leaves the flags and page fields
    // as they are, which is enough to make the class usable again after clears.
    public static void cinitclone() {
        initConstants();
        items = new ServerLink4();
    }

    // A null name makes the call do nothing at all, so ready, alias and index keep their old
    // values. A null alias is stored and makes render use the single-line layout.
    public static void openPage(String name, String alias, int index) {
        if (isNotNull(name)) {
            // n[0] is 1, so a page with a name always becomes ready to draw.
            ready = PageClient.n[0] != 0;
            PageClient.pageName = name;
            PageClient.pageAlias = alias;
            PageClient.pageIndex = index;
        }
    }

    // n[1] is evaluated as an argument before openPage runs. showing is set to true even when the
    // default name is null and openPage ignored the call.
    public static void openDefaultPage() {
        openPage(Resources.defaultPageName, null, PageClient.n[1]);
        showing = PageClient.n[0] != 0;
    }

    // Same sequence as openDefaultPage for a caller-supplied name: the index comes from n[1],
    // there is no alias, and showing becomes true afterwards.
    public static void openPageNamed(final String name) {
        openPage(name, null, PageClient.n[1]);
        showing = PageClient.n[0] != 0;
    }

    // Chooses the text, tests whether drawing is allowed, draws the frame, then draws the text in
    // one of three layouts depending on showing and whether an alias is set.
    public static void render(final ScaledGraphics graphics) {
        // The local copy shadows the field so the status-text override below affects only this
        // call.
        String pageName = PageClient.pageName;
        if (isNotNull(ConstantTable.statusText)) {
            pageName = ConstantTable.statusText;
        }
        // Three tests must all pass: ready is true; showing is false, or pageIndex is at most
        // n[2]; and GameState.hidden is false. For example, with showing true and pageIndex one
        // above n[2], nothing is drawn. The ready test short-circuits first, so n is not read
        // while ready is false.
        if (isNonZero(ready ? 1 : 0) && (!isNonZero(showing ? 1 : 0) || isLessOrEqual(pageIndex, PageClient.n[2])) && isZero(GameState.hidden ? 1 : 0)) {
            // The frame is drawn before any text so the text appears on top of it. Its x position
            // is measured back from GameCanvas.cellWidth by n[3].
            ServerConnection7.drawFrame(GameCanvas.cellWidth - PageClient.n[3], PageClient.n[4], PageClient.n[5], PageClient.n[6], graphics);
            if (isNonZero(showing ? 1 : 0)) {
                // The overlay's x position depends on the measured width of the chosen text,
                // divided by n[7] and taken from cellWidth, so longer text moves the overlay
                // further left.
                GameCanvas.drawOverlay(GameCanvas.cellWidth - BitmapFont.fontO.measureWidth(pageName) / PageClient.n[7] - PageClient.n[4], PageClient.n[8], graphics, PageClient.n[9] != 0);
                // Drawn after the overlay so the name sits on top of it, shifted right of
                // cellWidth by n[10].
                BitmapFont.fontO.drawText(graphics, pageName, GameCanvas.cellWidth + PageClient.n[10], PageClient.n[11], PageClient.n[7]);
            }
            else if (isNotNull(pageAlias)) {
                // With an alias, the name moves to row n[12] in fontO and the alias goes below it
                // at row n[13] in fontI.
                BitmapFont.fontO.drawText(graphics, pageName, GameCanvas.cellWidth, PageClient.n[12], PageClient.n[7]);
                BitmapFont.fontI.drawText(graphics, pageAlias, GameCanvas.cellWidth, PageClient.n[13], PageClient.n[7]);
            }
            else {
                // Without an alias, the single line uses row n[11], the same row as the showing
                // layout but without the horizontal shift.
                BitmapFont.fontO.drawText(graphics, pageName, GameCanvas.cellWidth, PageClient.n[11], PageClient.n[7]);
            }
        }
    }

    // Sets pageName to an empty string rather than null, unlike clears. The index and both flags
    // take their values from n[9], so this call throws if n is null.
    public static void reset() {
        pageName = "";
        PageClient.pageAlias = null;
        showing = (PageClient.n[9] != 0);
        pageIndex = PageClient.n[9];
        ready = (PageClient.n[9] != 0);
    }

    // Keeps polling the server while finished is set; a successful load fills the info list, items and page tables and clears it.
    public static void runLoop() {
        while (!isZero(finished ? 1 : 0)) {
            try {
                // The dialog appears on every pass until a handshake has been written once,
                // including the first pass before any connection attempt.
                if (isZero(handshaken ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // A fixed delay comes before every attempt, including the first. An interruption
                // here is caught by the outermost catch and the loop simply tries again.
                Thread.sleep(3120L);
                // The two strings built here are given to StringCodec.decryptBlowfish, and its
                // result becomes the first argument of SocketFactory.openSocket.
                final String runtimeString8 = StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[15], (byte)PageClient.n[9], (byte)PageClient.n[17], (byte)PageClient.n[9], (byte)PageClient.n[15], (byte)PageClient.n[9], (byte)PageClient.n[21], (byte)PageClient.n[9], (byte)PageClient.n[24], (byte)PageClient.n[9], (byte)PageClient.n[26], (byte)PageClient.n[9], (byte)PageClient.n[29], (byte)PageClient.n[9], (byte)PageClient.n[17] });
                final String runtimeString9 = StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[33], (byte)PageClient.n[9], (byte)PageClient.n[34], (byte)PageClient.n[9], (byte)PageClient.n[35], (byte)PageClient.n[9], (byte)PageClient.n[36], (byte)PageClient.n[9], (byte)PageClient.n[37], (byte)PageClient.n[9], (byte)PageClient.n[33], (byte)PageClient.n[9], (byte)PageClient.n[38], (byte)PageClient.n[9], (byte)PageClient.n[39], (byte)PageClient.n[9], (byte)PageClient.n[41], (byte)PageClient.n[9], (byte)PageClient.n[43], (byte)PageClient.n[9], (byte)PageClient.n[36], (byte)PageClient.n[9], (byte)PageClient.n[15], (byte)PageClient.n[9], (byte)PageClient.n[49], (byte)PageClient.n[9], (byte)PageClient.n[52], (byte)PageClient.n[9], (byte)PageClient.n[55], (byte)PageClient.n[9], (byte)PageClient.n[57], (byte)PageClient.n[9], (byte)PageClient.n[36], (byte)PageClient.n[9], (byte)PageClient.n[61], (byte)PageClient.n[9], (byte)PageClient.n[64], (byte)PageClient.n[9], (byte)PageClient.n[67], (byte)PageClient.n[9], (byte)PageClient.n[69], (byte)PageClient.n[9], (byte)PageClient.n[36], (byte)PageClient.n[9], (byte)PageClient.n[74], (byte)PageClient.n[9], (byte)PageClient.n[74] });
                final String decryptBlowfish = StringCodec.decryptBlowfish(runtimeString8, runtimeString9);
                // This local shadows the field name n, so the table is still reached through
                // PageClient.n below. It is the second argument of openSocket.
                final int n = PageClient.n[77];
                try {
                    // If the socket cannot be opened, control goes to the ex2 handler, which
                    // reports a status and lets the loop retry after the next delay.
                    final Socket openSocket = SocketFactory.openSocket(decryptBlowfish, n);
                    try {
                        // The autoflush argument comes from n[0], which is 1, so println pushes
                        // the handshake out at once. This matters because the reply is read
                        // immediately afterwards.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(openSocket.getOutputStream(), StandardCharsets.UTF_8), PageClient.n[0] != 0);
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openSocket.getInputStream(), StandardCharsets.UTF_8));
                        // The handshake goes out only while connected is false. connected is
                        // cleared for each new socket, so every attempt sends it again.
                        PageClient.connected = (PageClient.n[9] != 0);
                        if (isZero(PageClient.connected ? 1 : 0)) {
                            printWriter.println(ChatScreen.handshake);
                            handshaken = (PageClient.n[0] != 0);
                        }
                        // readLine returns null at end of stream, so trim then throws a
                        // NullPointerException. The Throwable handler closes the socket and
                        // rethrows it to the ex2 handler.
                        final String trim = bufferedReader.readLine().trim();
                        final String runtimeString10 = StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[29], (byte)PageClient.n[9], (byte)PageClient.n[78], (byte)PageClient.n[9], (byte)PageClient.n[69], (byte)PageClient.n[9], (byte)PageClient.n[29], (byte)PageClient.n[9], (byte)PageClient.n[78], (byte)PageClient.n[9], (byte)PageClient.n[17], (byte)PageClient.n[9], (byte)PageClient.n[15], (byte)PageClient.n[9], (byte)PageClient.n[26] });
                        final String runtimeString11 = StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[49], (byte)PageClient.n[9], (byte)PageClient.n[79], (byte)PageClient.n[9], (byte)PageClient.n[80], (byte)PageClient.n[9], (byte)PageClient.n[81], (byte)PageClient.n[9], (byte)PageClient.n[80], (byte)PageClient.n[9], (byte)PageClient.n[82], (byte)PageClient.n[9], (byte)PageClient.n[83], (byte)PageClient.n[9], (byte)PageClient.n[84], (byte)PageClient.n[9], (byte)PageClient.n[85], (byte)PageClient.n[9], (byte)PageClient.n[36], (byte)PageClient.n[9], (byte)PageClient.n[67], (byte)PageClient.n[9], (byte)PageClient.n[74] });
                        // Only an exact match after trimming takes the data branch. Any other
                        // first line sends the client to the status branch below.
                        PageClient.connected = trim.equals(StringCodec.decryptBlowfish(runtimeString10, runtimeString11));
                        if (isNonZero(PageClient.connected ? 1 : 0)) {
                            // The first data line is kept and later becomes the first of the three
                            // infoList entries.
                            final String line = bufferedReader.readLine();
                            // A line that is not an integer throws NumberFormatException and ends
                            // the pass through the ex2 handler. A count of zero or less skips the
                            // loop and leaves sb empty.
                            final int int1 = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // Each line read is followed by the same decrypted separator, so a
                            // count of 2 with lines a and b yields a, separator, b, separator,
                            // ending with a trailing separator.
                            for (int i = PageClient.n[9]; !isGreaterOrEqual(i, int1); ++i) {
                                sb.append(bufferedReader.readLine()).append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[32], (byte)PageClient.n[9], (byte)PageClient.n[86], (byte)PageClient.n[9], (byte)PageClient.n[78], (byte)PageClient.n[9], (byte)PageClient.n[87], (byte)PageClient.n[9], (byte)PageClient.n[57], (byte)PageClient.n[9], (byte)PageClient.n[15], (byte)PageClient.n[9], (byte)PageClient.n[86], (byte)PageClient.n[9], (byte)PageClient.n[88] }), StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[89], (byte)PageClient.n[9], (byte)PageClient.n[90], (byte)PageClient.n[9], (byte)PageClient.n[24], (byte)PageClient.n[9], (byte)PageClient.n[91], (byte)PageClient.n[9], (byte)PageClient.n[15], (byte)PageClient.n[9], (byte)PageClient.n[61], (byte)PageClient.n[9], (byte)PageClient.n[55], (byte)PageClient.n[9], (byte)PageClient.n[37], (byte)PageClient.n[9], (byte)PageClient.n[92], (byte)PageClient.n[9], (byte)PageClient.n[17], (byte)PageClient.n[9], (byte)PageClient.n[93], (byte)PageClient.n[9], (byte)PageClient.n[74] })));
                            }
                            // The next three lines are consumed in a fixed order: line2 is the
                            // third infoList entry, line3 holds the records, and line4 holds the
                            // items.
                            final String line2 = bufferedReader.readLine();
                            final String line3 = bufferedReader.readLine();
                            final String line4 = bufferedReader.readLine();
                            // The item line is split outside the inner try, so a failure here is
                            // handled by the ex2 handler rather than the parse-error status.
                            final String[] split = CommandHandler.split(line4, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[24], (byte)PageClient.n[9], (byte)PageClient.n[32], (byte)PageClient.n[9], (byte)PageClient.n[26], (byte)PageClient.n[9], (byte)PageClient.n[94], (byte)PageClient.n[9], (byte)PageClient.n[32], (byte)PageClient.n[9], (byte)PageClient.n[17], (byte)PageClient.n[9], (byte)PageClient.n[95], (byte)PageClient.n[9], (byte)PageClient.n[57] }), StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[26], (byte)PageClient.n[9], (byte)PageClient.n[49], (byte)PageClient.n[9], (byte)PageClient.n[96], (byte)PageClient.n[9], (byte)PageClient.n[37], (byte)PageClient.n[9], (byte)PageClient.n[41], (byte)PageClient.n[9], (byte)PageClient.n[26], (byte)PageClient.n[9], (byte)PageClient.n[33], (byte)PageClient.n[9], (byte)PageClient.n[39], (byte)PageClient.n[9], (byte)PageClient.n[94], (byte)PageClient.n[9], (byte)PageClient.n[89], (byte)PageClient.n[9], (byte)PageClient.n[67], (byte)PageClient.n[9], (byte)PageClient.n[74] })));
                            // The dialog is dropped before parsing starts, whether or not the
                            // parse then succeeds.
                            GameCanvas.dialog = null;
                            try {
                                // The record line is split with the same separator used for the
                                // item line.
                                final String[] split2 = CommandHandler.split(line3, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[24], (byte)PageClient.n[9], (byte)PageClient.n[32], (byte)PageClient.n[9], (byte)PageClient.n[26], (byte)PageClient.n[9], (byte)PageClient.n[94], (byte)PageClient.n[9], (byte)PageClient.n[32], (byte)PageClient.n[9], (byte)PageClient.n[17], (byte)PageClient.n[9], (byte)PageClient.n[95], (byte)PageClient.n[9], (byte)PageClient.n[57] }), StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[26], (byte)PageClient.n[9], (byte)PageClient.n[49], (byte)PageClient.n[9], (byte)PageClient.n[96], (byte)PageClient.n[9], (byte)PageClient.n[37], (byte)PageClient.n[9], (byte)PageClient.n[41], (byte)PageClient.n[9], (byte)PageClient.n[26], (byte)PageClient.n[9], (byte)PageClient.n[33], (byte)PageClient.n[9], (byte)PageClient.n[39], (byte)PageClient.n[9], (byte)PageClient.n[94], (byte)PageClient.n[9], (byte)PageClient.n[89], (byte)PageClient.n[9], (byte)PageClient.n[67], (byte)PageClient.n[9], (byte)PageClient.n[74] })));
                                // All five arrays are replaced and sized to the record count
                                // before any record is parsed. A failure partway through leaves
                                // later slots at their default values.
                                MainMidlet.names = new String[split2.length];
                                MainMidlet.descriptions = new String[split2.length];
                                MainMidlet.sizes = new short[split2.length];
                                MainMidlet.flags = new byte[split2.length];
                                MainMidlet.indexes = new int[split2.length];
                                for (int k = PageClient.n[9]; !isGreaterOrEqual(k, split2.length); ++k) {
                                    // Each record is split by a different separator and needs at
                                    // least four fields, read at indexes n[9], n[0], n[7] and
                                    // n[16]. Too few fields, or a number that will not fit in a
                                    // short or a byte, throws and is caught by the parse-error
                                    // handler.
                                    final String[] split3 = CommandHandler.split(split2[k].trim(), StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[97], (byte)PageClient.n[9], (byte)PageClient.n[15], (byte)PageClient.n[9], (byte)PageClient.n[87], (byte)PageClient.n[9], (byte)PageClient.n[95], (byte)PageClient.n[9], (byte)PageClient.n[32], (byte)PageClient.n[9], (byte)PageClient.n[15], (byte)PageClient.n[9], (byte)PageClient.n[69], (byte)PageClient.n[9], (byte)PageClient.n[29] }), StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[57], (byte)PageClient.n[9], (byte)PageClient.n[98], (byte)PageClient.n[9], (byte)PageClient.n[79], (byte)PageClient.n[9], (byte)PageClient.n[29], (byte)PageClient.n[9], (byte)PageClient.n[32], (byte)PageClient.n[9], (byte)PageClient.n[26], (byte)PageClient.n[9], (byte)PageClient.n[99], (byte)PageClient.n[9], (byte)PageClient.n[100], (byte)PageClient.n[9], (byte)PageClient.n[101], (byte)PageClient.n[9], (byte)PageClient.n[85], (byte)PageClient.n[9], (byte)PageClient.n[32], (byte)PageClient.n[9], (byte)PageClient.n[74] })));
                                    MainMidlet.names[k] = split3[PageClient.n[9]];
                                    MainMidlet.descriptions[k] = split3[PageClient.n[0]];
                                    MainMidlet.sizes[k] = Short.parseShort(split3[PageClient.n[7]]);
                                    MainMidlet.flags[k] = Byte.parseByte(split3[PageClient.n[16]]);
                                    // Each index starts equal to the record's position in the
                                    // server order.
                                    MainMidlet.indexes[k] = k;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // The three entries are appended in this order and are not cleared
                                // first.
                                ConnectScreen2.infoList.addElement(line);
                                ConnectScreen2.infoList.addElement(sb.toString());
                                ConnectScreen2.infoList.addElement(line2);

                                // Entries are trimmed one by one, so spaces around each separator
                                // are not stored.
                                for (int j = PageClient.n[9]; !isGreaterOrEqual(j, split.length); ++j) {
                                    // Items are added once the records have been parsed.
                                    items.addElement(split[j].trim());
                                }

                                // These calls run only after the arrays, infoList and items are
                                // filled, so they see the new data. If any of them throws, the
                                // entries already appended stay in place.
                                MainMidlet.load();
                                RecordStorage.logDecodedMessages();
                                GameCanvas.initScreenSize();
                                GameCanvas.shop.reload();
                                // The loop stops only if this assigned value is false. Otherwise
                                // another pass follows after the delay.
                                finished = (PageClient.n[9] != 0);
                            }
                            catch (Exception ex) {
                                // Shows a fixed decrypted message. The socket is still closed
                                // normally below, and the next pass starts again with a fresh
                                // handshake.
                                GameCanvas.showStatus(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[94], (byte)PageClient.n[9], (byte)PageClient.n[88], (byte)PageClient.n[9], (byte)PageClient.n[69], (byte)PageClient.n[9], (byte)PageClient.n[88], (byte)PageClient.n[9], (byte)PageClient.n[94], (byte)PageClient.n[9], (byte)PageClient.n[69], (byte)PageClient.n[9], (byte)PageClient.n[95], (byte)PageClient.n[9], (byte)PageClient.n[24] }), StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[103], (byte)PageClient.n[9], (byte)PageClient.n[43], (byte)PageClient.n[9], (byte)PageClient.n[95], (byte)PageClient.n[9], (byte)PageClient.n[86], (byte)PageClient.n[9], (byte)PageClient.n[104], (byte)PageClient.n[9], (byte)PageClient.n[71], (byte)PageClient.n[9], (byte)PageClient.n[52], (byte)PageClient.n[9], (byte)PageClient.n[105], (byte)PageClient.n[9], (byte)PageClient.n[55], (byte)PageClient.n[9], (byte)PageClient.n[106], (byte)PageClient.n[9], (byte)PageClient.n[95], (byte)PageClient.n[9], (byte)PageClient.n[81], (byte)PageClient.n[9], (byte)PageClient.n[107], (byte)PageClient.n[9], (byte)PageClient.n[17], (byte)PageClient.n[9], (byte)PageClient.n[17], (byte)PageClient.n[9], (byte)PageClient.n[57], (byte)PageClient.n[9], (byte)PageClient.n[17], (byte)PageClient.n[9], (byte)PageClient.n[67], (byte)PageClient.n[9], (byte)PageClient.n[71], (byte)PageClient.n[9], (byte)PageClient.n[80], (byte)PageClient.n[9], (byte)PageClient.n[108], (byte)PageClient.n[9], (byte)PageClient.n[89], (byte)PageClient.n[9], (byte)PageClient.n[41], (byte)PageClient.n[9], (byte)PageClient.n[104], (byte)PageClient.n[9], (byte)PageClient.n[39], (byte)PageClient.n[9], (byte)PageClient.n[82], (byte)PageClient.n[9], (byte)PageClient.n[32], (byte)PageClient.n[9], (byte)PageClient.n[97], (byte)PageClient.n[9], (byte)PageClient.n[49], (byte)PageClient.n[9], (byte)PageClient.n[99], (byte)PageClient.n[9], (byte)PageClient.n[55], (byte)PageClient.n[9], (byte)PageClient.n[41], (byte)PageClient.n[9], (byte)PageClient.n[105], (byte)PageClient.n[9], (byte)PageClient.n[106], (byte)PageClient.n[9], (byte)PageClient.n[17], (byte)PageClient.n[9], (byte)PageClient.n[84], (byte)PageClient.n[9], (byte)PageClient.n[52], (byte)PageClient.n[9], (byte)PageClient.n[86], (byte)PageClient.n[9], (byte)PageClient.n[52], (byte)PageClient.n[9], (byte)PageClient.n[104], (byte)PageClient.n[9], (byte)PageClient.n[108], (byte)PageClient.n[9], (byte)PageClient.n[35], (byte)PageClient.n[9], (byte)PageClient.n[81], (byte)PageClient.n[9], (byte)PageClient.n[74] })));
                            }
                        }
                        else {
                            // When the token does not match, the following line from the server is
                            // shown as the status text. That line may be null if the stream ended.
                            GameCanvas.showStatus(bufferedReader.readLine());
                        }
                    }
                    catch (Throwable t) {
                        // Any failure while talking to the server closes the socket before
                        // rethrowing, so the ex2 handler reports it and no connection stays open
                        // across passes.
                        if (isNotNull(openSocket)) {
                            openSocket.close();
                        }
                        throw t;
                    }
                    // Normal close for both the data branch and the status branch.
                    if (isNotNull(openSocket)) {
                        openSocket.close();
                    }
                }
                catch (Exception ex2) {
                    // Covers socket creation, I/O, number-format and item-split failures: it
                    // prints the trace and then shows a fixed decrypted message.
                    ex2.printStackTrace();
                    GameCanvas.showStatus(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[32], (byte)PageClient.n[9], (byte)PageClient.n[24], (byte)PageClient.n[9], (byte)PageClient.n[95], (byte)PageClient.n[9], (byte)PageClient.n[21], (byte)PageClient.n[9], (byte)PageClient.n[86], (byte)PageClient.n[9], (byte)PageClient.n[29], (byte)PageClient.n[9], (byte)PageClient.n[15], (byte)PageClient.n[9], (byte)PageClient.n[24] }), StringCodec.packChars(new byte[] { (byte)PageClient.n[9], (byte)PageClient.n[33], (byte)PageClient.n[9], (byte)PageClient.n[106], (byte)PageClient.n[9], (byte)PageClient.n[100], (byte)PageClient.n[9], (byte)PageClient.n[120], (byte)PageClient.n[9], (byte)PageClient.n[43], (byte)PageClient.n[9], (byte)PageClient.n[100], (byte)PageClient.n[9], (byte)PageClient.n[96], (byte)PageClient.n[9], (byte)PageClient.n[97], (byte)PageClient.n[9], (byte)PageClient.n[85], (byte)PageClient.n[9], (byte)PageClient.n[103], (byte)PageClient.n[9], (byte)PageClient.n[94], (byte)PageClient.n[9], (byte)PageClient.n[36], (byte)PageClient.n[9], (byte)PageClient.n[24], (byte)PageClient.n[9], (byte)PageClient.n[95], (byte)PageClient.n[9], (byte)PageClient.n[119], (byte)PageClient.n[9], (byte)PageClient.n[36], (byte)PageClient.n[9], (byte)PageClient.n[86], (byte)PageClient.n[9], (byte)PageClient.n[21], (byte)PageClient.n[9], (byte)PageClient.n[105], (byte)PageClient.n[9], (byte)PageClient.n[93], (byte)PageClient.n[9], (byte)PageClient.n[116], (byte)PageClient.n[9], (byte)PageClient.n[107], (byte)PageClient.n[9], (byte)PageClient.n[92], (byte)PageClient.n[9], (byte)PageClient.n[71], (byte)PageClient.n[9], (byte)PageClient.n[91], (byte)PageClient.n[9], (byte)PageClient.n[92], (byte)PageClient.n[9], (byte)PageClient.n[80], (byte)PageClient.n[9], (byte)PageClient.n[116], (byte)PageClient.n[9], (byte)PageClient.n[88], (byte)PageClient.n[9], (byte)PageClient.n[52], (byte)PageClient.n[9], (byte)PageClient.n[116], (byte)PageClient.n[9], (byte)PageClient.n[85], (byte)PageClient.n[9], (byte)PageClient.n[57], (byte)PageClient.n[9], (byte)PageClient.n[37], (byte)PageClient.n[9], (byte)PageClient.n[76], (byte)PageClient.n[9], (byte)PageClient.n[39], (byte)PageClient.n[9], (byte)PageClient.n[105], (byte)PageClient.n[9], (byte)PageClient.n[57], (byte)PageClient.n[9], (byte)PageClient.n[26], (byte)PageClient.n[9], (byte)PageClient.n[82], (byte)PageClient.n[9], (byte)PageClient.n[37], (byte)PageClient.n[9], (byte)PageClient.n[103], (byte)PageClient.n[9], (byte)PageClient.n[17], (byte)PageClient.n[9], (byte)PageClient.n[41], (byte)PageClient.n[9], (byte)PageClient.n[117], (byte)PageClient.n[9], (byte)PageClient.n[55], (byte)PageClient.n[9], (byte)PageClient.n[67], (byte)PageClient.n[9], (byte)PageClient.n[84], (byte)PageClient.n[9], (byte)PageClient.n[78], (byte)PageClient.n[9], (byte)PageClient.n[119], (byte)PageClient.n[9], (byte)PageClient.n[97], (byte)PageClient.n[9], (byte)PageClient.n[92], (byte)PageClient.n[9], (byte)PageClient.n[24], (byte)PageClient.n[9], (byte)PageClient.n[67], (byte)PageClient.n[9], (byte)PageClient.n[74], (byte)PageClient.n[9], (byte)PageClient.n[74] })));
                }
            }
            catch (Exception ex3) {
                // Catches anything that escapes the pass, such as an interrupted sleep or a
                // failure inside the ex2 handler, and goes straight to the next loop check.
                continue;
            }
        }
    }

    // Fills the lookup table of small integers used throughout this class.
    private static void initConstants() {
        (PageClient.n = new int[127])[0] = 1;
        // Used as the page index by openDefaultPage and openPageNamed. Each entry is a constant
        // expression, so the table holds the same values on every initialisation.
        PageClient.n[1] = ((0x9f ^ 0x84) << 1) + (13 + 346 - 103 + 153) - ((0x38 ^ 0x65) << 1) + ((0x1d ^ 0x4a) << (1 << 1)) << 3;
        // Upper bound on pageIndex that render allows while showing is true.
        PageClient.n[2] = (86 + 215 - 31 + 159 << 1) + ((0x76 ^ 0x6f) << 1) - -(483 + 280 - 411 + 696) + (438 + 520 - 850 + 431) << 1;
        // Entries 3 to 6 are the frame offset and frame arguments used by render.
        PageClient.n[3] = 1 << (3 << 1);
        PageClient.n[4] = (0x3a ^ 0x3f) << 1;
        PageClient.n[5] = 1 << (0x9b ^ 0x9c);
        PageClient.n[6] = ((0x19 ^ 0x58) << 1 ^ 17 + 48 - 16 + 86) << 3;
        PageClient.n[7] = 1 << 1;
        PageClient.n[8] = (0xec ^ 0xad ^ (0xf ^ 0x28) << 1) << 1;
        // The most-read entry: it is the start of every loop, the index of a record's first field,
        // the value reset writes to all three of its fields, and the flag passed to drawOverlay.
        PageClient.n[9] = (48 + 17 - -30 + 46 ^ (0x6f ^ 0x2a) << 1) << (1 << 1) & ((0x4c ^ 0xb ^ 1 << (3 << 1)) << (1 << 1) ^ -1);
        PageClient.n[10] = 0x9d ^ 0x98;
        PageClient.n[11] = (0x71 ^ 0x5c) << (1 << 1) ^ 151 + 38 - 110 + 84;
        PageClient.n[12] = (0xc2 ^ 0x81 ^ (0x19 ^ 0x3c) << 1) << 1;
        PageClient.n[13] = 1 << (0xa5 ^ 0xa0);
        PageClient.n[14] = 1 << (1 << (1 << 1));
        PageClient.n[15] = 0x37 ^ 0;
        PageClient.n[16] = 3;
        PageClient.n[17] = (0x1a ^ 3) << 1;
        PageClient.n[18] = 1 << (1 << 1);
        PageClient.n[19] = 3 << 1;
        PageClient.n[20] = 0x4d ^ 0x4a;
        PageClient.n[21] = (0x2c ^ 5 ^ (0x21 ^ 0x2c) << 1) << 1;
        PageClient.n[22] = 1 << 3;
        PageClient.n[23] = 0x8b ^ 0xa0 ^ (0x84 ^ 0x95) << 1;
        PageClient.n[24] = (0x98 ^ 0x81) << (1 << 1);
        PageClient.n[25] = 0xa4 ^ 0xaf;
        PageClient.n[26] = 0x62 ^ 0x51;
        PageClient.n[27] = 3 << (1 << 1);
        PageClient.n[28] = 0x6c ^ 0x71 ^ 1 << (1 << (1 << 1));
        PageClient.n[29] = (0xa4 ^ 0xbf) << 1;
        PageClient.n[30] = (0x85 ^ 0x82) << 1;
        PageClient.n[31] = (0xb7 ^ 0xb2) << (1 << 1) ^ (0x23 ^ 0x38);
        PageClient.n[32] = 3 << (1 << (1 << 1));
        PageClient.n[33] = (0x4f ^ 0x70) << (1 << 1) ^ 59 + 50 - 35 + 101;
        PageClient.n[34] = 0x62 ^ 0x2b;
        PageClient.n[35] = 0x2c ^ 0x67;
        PageClient.n[36] = 0x1c ^ 0x6b;
        PageClient.n[37] = ((0x5a ^ 0x7d) << (1 << 1) ^ 118 + 33 - 143 + 145) << (1 << (1 << 1));
        PageClient.n[38] = (0x2e ^ 0x67 ^ (0x65 ^ 0x5a) << 1) << 1;
        PageClient.n[39] = (0x1a ^ 0x2f) << 1;
        PageClient.n[40] = 0x4b ^ 0x5a;
        PageClient.n[41] = (0xb5 ^ 0xa0) << (1 << 1);
        PageClient.n[42] = 0x39 ^ 0x2a;
        PageClient.n[43] = 0x17 ^ 0x50;
        PageClient.n[44] = (160 + 37 - 65 + 33 ^ (0x8e ^ 0x8b) << (0xc2 ^ 0xc7)) << (1 << 1);
        PageClient.n[45] = 0xb5 ^ 0xa0;
        PageClient.n[46] = (0xa ^ 1) << 1;
        PageClient.n[47] = 3 << 3;
        PageClient.n[48] = 0xc9 ^ 0x94 ^ (0 ^ 0x11) << (1 << 1);
        PageClient.n[49] = ((0x15 ^ 0x30) << 1 ^ (0x6d ^ 0x3c)) << (1 << 1);
        PageClient.n[50] = ((0x48 ^ 0x4d) << (1 << (1 << 1)) ^ (0x7d ^ 0x20)) << 1;
        PageClient.n[51] = 0x58 ^ 0x43;
        PageClient.n[52] = (0xa5 ^ 0xb8) << (1 << 1);
        PageClient.n[53] = (1 ^ 3 << 1) << (1 << 1);
        PageClient.n[54] = 0xdd ^ 0xc0;
        PageClient.n[55] = 9 + 133 - -11 + 22 ^ (0x7d ^ 0x1c) << 1;
        PageClient.n[56] = (0x10 ^ 0x1f) << 1 ^ 1;
        PageClient.n[57] = (0xb ^ 6) << (1 << 1);
        PageClient.n[58] = 0x70 ^ 0x51;
        PageClient.n[59] = (5 ^ 0x14) << 1;
        PageClient.n[60] = (0x82 ^ 0xa5) << (1 << 1) ^ 46 + 23 - -69 + 53;
        PageClient.n[61] = (0x46 ^ 0x5b) << (1 << 1) ^ (0x62 ^ 0x79);
        PageClient.n[62] = (0xa2 ^ 0xab) << (1 << 1);
        PageClient.n[63] = (0xa8 ^ 0xa7) << 3 ^ (0x3e ^ 0x63);
        PageClient.n[64] = 0x33 ^ 0x58;
        PageClient.n[65] = (0x77 ^ 0x64) << 1;
        PageClient.n[66] = 0x2e ^ 9;
        PageClient.n[67] = 1 << 1 ^ (0xa6 ^ 0xc3);
        PageClient.n[68] = 0xbe ^ 0x97;
        PageClient.n[69] = (0x84 ^ 0x83) << 3;
        PageClient.n[70] = (0x8c ^ 0x99) << 1;
        PageClient.n[71] = 0x4d ^ 0x66;
        PageClient.n[72] = (0x6e ^ 0x27 ^ (0x1d ^ 0x3c) << 1) << (1 << 1);
        PageClient.n[73] = 0x12 ^ 0x3f;
        PageClient.n[74] = 0x4c ^ 0x31 ^ 1 << (3 << 1);
        PageClient.n[75] = (0x23 ^ 0x34) << 1;
        PageClient.n[76] = 0xe8 ^ 0xc7;
        // Second argument to SocketFactory.openSocket in runLoop.
        PageClient.n[77] = ((0x70 ^ 0x75) << 1) + (323 + 114 - 397 + 299 << 3) - -(194 + 168 - 346 + 274) + (320 + 104 - 352 + 249) << 1;
        PageClient.n[78] = (0x5d ^ 0 ^ (0x78 ^ 0x63) << (1 << 1)) << 1;
        PageClient.n[79] = (0x65 ^ 0x6c) << 3;
        PageClient.n[80] = 0x34 ^ 0x47;
        PageClient.n[81] = 0x45 ^ 0x68 ^ 3 << (0x4f ^ 0x4a);
        PageClient.n[82] = 0xdf ^ 0xaa;
        PageClient.n[83] = (0x79 ^ 0x54) << 1;
        PageClient.n[84] = (0x3a ^ 0x3f) << 1 ^ (0x63 ^ 0x38);
        PageClient.n[85] = (0x2f ^ 0x3e) << 3 ^ 112 + 69 - 164 + 182;
        PageClient.n[86] = 17 + 42 - -50 + 42 ^ (0xdc ^ 0x8f) << 1;
        PageClient.n[87] = 0x67 ^ 0x20 ^ (0x19 ^ 0xa) << 1;
        PageClient.n[88] = 0x54 ^ 0x6d;
        PageClient.n[89] = (0x31 ^ 0x3c) << 3;
        PageClient.n[90] = (0x51 ^ 0x2a ^ (0x3d ^ 0x38) << (1 << (1 << 1))) << 1;
        PageClient.n[91] = 0xe6 ^ 0x9f;
        PageClient.n[92] = ((0x5c ^ 0x4b) << (1 << 1) ^ (0x2e ^ 0x55)) << 1;
        PageClient.n[93] = 0x4d ^ 0x18;
        PageClient.n[94] = (0x53 ^ 0x5a) << 1 ^ (0x5e ^ 0x79);
        PageClient.n[95] = 0xc3 ^ 0xa6 ^ 3 << 1;
        PageClient.n[96] = (0x4c ^ 0x7d ^ 1 << 3) << 1;
        PageClient.n[97] = 0x73 ^ 0x16;
        PageClient.n[98] = 3 << 3 ^ (0x6b ^ 0x30);
        PageClient.n[99] = 0xfb ^ 0x8a;
        PageClient.n[100] = 0x1f ^ 0x5e;
        PageClient.n[101] = (1 << (1 << 1) ^ (0xcf ^ 0xc4)) << 3;
        PageClient.n[102] = (8 ^ 3) << 3;
        PageClient.n[103] = 0x7f ^ 0x16;
        PageClient.n[104] = (0x74 ^ 0x47) << 1 ^ (0x70 ^ 0x4f);
        PageClient.n[105] = 0x97 ^ 0xc0;
        PageClient.n[106] = (3 + 5 - -144 + 17 ^ (0xa9 ^ 0x8c) << (1 << 1)) << 1;
        PageClient.n[107] = (102 + 71 - 108 + 122 ^ (0x32 ^ 0x7f) << 1) << 1;
        PageClient.n[108] = ((0x3e ^ 0x67) << 1 ^ 28 + 134 - 122 + 97) << 1;
        PageClient.n[109] = (49 + 85 - -75 + 8 ^ (0x57 ^ 0x66) << (1 << 1)) << 1;
        PageClient.n[110] = (0x78 ^ 0x67) << 3 ^ 128 + 154 - 242 + 155;
        PageClient.n[111] = ((0x5e ^ 0x43) << (1 << 1) ^ (0x44 ^ 0x3f)) << (1 << 1);
        PageClient.n[112] = (0xb4 ^ 0xab) << 1;
        PageClient.n[113] = (0x40 ^ 0x13) << 1 ^ 44 + 130 - 43 + 22;
        PageClient.n[114] = (0x17 ^ 0xa ^ 3 << (1 << 1)) << (1 << 1);
        PageClient.n[115] = 3 << 3 ^ (0x2c ^ 0x71);
        PageClient.n[116] = (0x1f ^ 0x3c) << 1;
        PageClient.n[117] = (0x47 ^ 0x62) << 1;
        PageClient.n[118] = (0x44 ^ 0x57) << (1 << 1);
        PageClient.n[119] = (0x89 ^ 0xa0) << 1;
        PageClient.n[120] = ((0x59 ^ 0x4c) << 1 ^ (0xeb ^ 0xc6)) << (1 << (1 << 1));
        PageClient.n[121] = 0xb ^ 0x26 ^ (0xa3 ^ 0x98) << 1;
        PageClient.n[122] = (0x44 ^ 0x53) << (1 << 1);
        PageClient.n[123] = 0x37 ^ 0x6a;
        PageClient.n[124] = (0x6c ^ 0x55 ^ (0x39 ^ 0x32) << 1) << 1;
        PageClient.n[125] = 61 + 194 - 110 + 106 ^ (0x31 ^ 0x18) << (1 << 1);
        PageClient.n[126] = 3 << (0xaa ^ 0xaf);
    }

    // The loops call this negated, so each one runs while the counter is strictly below the bound.
    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    // Boolean fields are turned into 1 or 0 before these tests, so isNonZero(flag ? 1 : 0) is just
    // flag and isZero is its negation.
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    // Restores every field to its Java default and nulls n and items. Afterwards reset,
    // openDefaultPage, openPageNamed and openPage with a non-null name read n and would throw a
    // NullPointerException until cinitclone runs. render and runLoop return at once because ready
    // and finished are false.
    public static void clears() {
        PageClient.ready = false;
        PageClient.pageName = null;
        PageClient.pageAlias = null;
        PageClient.pageIndex = 0;
        PageClient.showing = false;
        PageClient.finished = false;
        PageClient.connected = false;
        PageClient.items = null;
        PageClient.handshaken = false;
        PageClient.n = null;
    }
}
