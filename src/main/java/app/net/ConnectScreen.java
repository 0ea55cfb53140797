/*
 * Shows a framed, word-wrapped message dialog with up to three menu buttons, and runs a blocking
 * retry loop that connects to a server, checks its reply to a handshake and loads item, info and
 * entry data from it. Layout values, the port and the bytes behind every key and encrypted string
 * are read from one static int table. The table is filled by cinitclone, run from the static
 * initializer, and clears empties it again. open fills the dialog with the connecting text and
 * sets it as the canvas dialog. connectToServer loops until a pass parses every part of the reply,
 * then clears that dialog and stops.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ConnectScreen extends ServerLink {
    /**
     * Horizontal inset of the frame from each screen edge: 30, or 10 on screens at most 176 wide.
     * The frame width and the text wrap width are both taken from it.
     */
    private int left;
    /**
     * Message text after wrapping to the frame. It is set by setContent and read by draw for the
     * line count and the centring.
     */
    private String[] lines;
    /**
     * Cleared by every setContent call. When set, draw moves the text down 8 and draws a header
     * above it.
     */
    public boolean showHeader;
    /**
     * Countdown decremented once per update while positive. The menus close on the tick that
     * brings it to 1.
     */
    public int timer;
    /**
     * Frame height in pixels: 80, or grown to fit five or more wrapped lines.
     */
    private int height;
    /**
     * Keeps connectToServer looping. In the code shown it is set false only after a pass has
     * parsed and stored all server data.
     */
    public static boolean connecting;
    /**
     * True only while the reply on the current connection matched the expected string. It is reset
     * at the start of each connection.
     */
    public static boolean authenticated;
    /**
     * Entry strings received from the server, trimmed, appended on each successful load.
     */
    public static EntryList entries;
    /**
     * Set once a handshake has been sent. While it is set, later retry passes skip the retry
     * dialog.
     */
    public static boolean needsRefresh;
    /**
     * Numeric table built by initConstants. Index 11 holds 0, index 3 holds 1 and index 5 holds 2,
     * and these serve as the zero, one and two used throughout.
     */
    private static int[] constants;

    static {
        Static.regClass(47);
        cinitclone();
    }

    /**
     * Builds the constant table and then a new, empty entry list. It must run before any
     * constructor or method that reads constants, and again after clears.
     */
    public static void cinitclone() {
        initConstants();
        entries = new EntryList();
    }

    /**
     * Starts with the wide inset and switches to the narrow one on small screens. For example, a
     * 240-wide screen keeps 30, while a 176-wide one gets 10.
     */
    public ConnectScreen() {
        this.left = constants[0];
        if (isAtMost(GameCanvas.screenWidth, constants[1])) {
            this.left = constants[2];
        }
    }

    /**
     * Fills the dialog with the connecting text and no buttons, then makes it the canvas dialog so
     * that it is drawn and updated.
     */
    public final void open() {
        setContent(Resources.connectingText, null, null, null);
        GameCanvas.dialog = this;
    }

    /**
     * Wraps the text to the frame and places each non-null button 26 pixels above the bottom of
     * the screen, offset from the horizontal centre. The height is then recomputed from the new
     * line count.
     */
    public final void setContent(String str, MenuItem menuItem, MenuItem menuItem2, MenuItem menuItem3) {
        // Wrap width is the screen width minus both insets and 40 more. For example, a 240 screen
        // with inset 30 gives 240 - (60 + 40) = 140, and a 176 screen with inset 10 gives 176 -
        // (20 + 40) = 116.
        this.lines = Fonts.fontO.wrapLines(str, GameCanvas.screenWidth - ((this.left << constants[3]) + constants[4]));
        this.firstStage = menuItem;
        this.secondStage = menuItem2;
        this.thirdStage = menuItem3;
        // With a middle button, it sits at centre - 35, the first at centre - 115 and the third at
        // centre + 45. Without one, the first goes to centre - 80 and the third to centre + 10. On
        // a 240 screen the centre is 120, so the middle button is at x 85.
        if (isNotNull(menuItem2)) {
            this.secondStage.x = (GameCanvas.screenWidth / constants[5]) - constants[6];
            this.secondStage.y = GameCanvas.screenHeight - constants[7];
            if (isNotNull(menuItem)) {
                this.firstStage.x = (GameCanvas.screenWidth / constants[5]) - constants[8];
                this.firstStage.y = GameCanvas.screenHeight - constants[7];
            }
            if (isNotNull(menuItem3)) {
                this.thirdStage.x = (GameCanvas.screenWidth / constants[5]) + constants[9];
                this.thirdStage.y = GameCanvas.screenHeight - constants[7];
            }
        } else {
            if (isNotNull(menuItem)) {
                this.firstStage.x = (GameCanvas.screenWidth / constants[5]) - constants[10];
                this.firstStage.y = GameCanvas.screenHeight - constants[7];
            }
            if (isNotNull(menuItem3)) {
                this.thirdStage.x = (GameCanvas.screenWidth / constants[5]) + constants[2];
                this.thirdStage.y = GameCanvas.screenHeight - constants[7];
            }
        }
        // Both values are reset here, so a header or a taller frame from earlier content never
        // carries over.
        this.showHeader = constants[11] != 0;
        this.height = constants[10];
        // Fewer than five lines keep the 80-pixel frame. Five or more get 20 plus one line height
        // per line. For example, 6 lines of height 12 give 20 + 72 = 92.
        if (isAtLeast(this.lines.length, constants[12])) {
            this.height = constants[13] + (Fonts.fontO.getLineHeight() * this.lines.length);
        }
    }

    @Override
    public final void draw(ScaledGraphics graphics) {
        // The frame's top edge is 38 pixels above the point where the frame would touch the bottom
        // of the screen. For example, height 80 on a 320-high screen gives 320 - 80 - 38 = 202.
        int i = (GameCanvas.screenHeight - this.height) - constants[14];
        FrameRenderer.drawFrame(this.left, i, GameCanvas.screenWidth - (this.left << constants[3]), this.height, graphics);
        // Centres the text block in the frame and lifts it by 2. For example, 3 lines of height 12
        // in an 80 frame at 202 give 202 + (80 - 36) / 2 - 2 = 222.
        int textY = i + ((this.height - (this.lines.length * Fonts.fontO.getLineHeight())) / constants[5]) + (-constants[5]);
        // The header is drawn 12 above the shifted text start, so header and text stay inside the
        // frame.
        if (isNonZero(this.showHeader ? 1 : 0)) {
            textY += 8;
            GameCanvas.drawTextAt(GameCanvas.cellWidth, textY - constants[15], graphics, constants[11] != 0);
        }
        int lineY = textY;
        for (int i3 = constants[11]; !isAtLeast(i3, this.lines.length); i3++) {
            Fonts.fontO.drawText(graphics, this.lines[i3], GameCanvas.cellWidth, lineY + 0, constants[5]);
            lineY += Fonts.fontO.getLineHeight();
        }
        // Called last, so whatever the superclass draws appears over the frame and the text.
        super.draw(graphics);
    }

    @Override
    public final void update() {
        // A timer of 0 or less is left alone. Starting from 3, the timer goes 2, then 1, and on
        // that second tick the menus close and it is zeroed. A count of n therefore closes after n
        // - 1 updates.
        if (isPositive(this.timer)) {
            this.timer -= constants[3];
            if (isEqual(this.timer, constants[3])) {
                GameCanvas.closeMenus();
                this.timer = constants[11];
            }
        }
        super.update();
    }

    // Keeps polling the server until the handshake is accepted and the entry and item lists are loaded.
    public static void connectToServer() {
        // Each pass waits, opens one socket and exchanges one handshake. A failure on any pass
        // shows a status or is swallowed, and the loop goes round again.
        while (!isZero(connecting ? 1 : 0)) {
            // Exceptions that escape the inner handler, such as an interrupted sleep or a failure
            // while building the host string, are dropped here without any message before the next
            // pass.
            try {
                // The retry dialog is shown only until the first handshake has been sent.
                if (isZero(needsRefresh ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // Waits a fixed 3120 milliseconds before every attempt, including the first.
                Thread.sleep(3120L);
                // The host name is not stored anywhere. It is decrypted from table bytes on each
                // pass with StringCodec.decryptBlowfish, using this key.
                String hostKey = StringCodec.packChars(new byte[]{
                        (byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[19],
                        (byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[23],
                        (byte) constants[11], (byte) constants[26], (byte) constants[11], (byte) constants[28],
                        (byte) constants[11], (byte) constants[30], (byte) constants[11], (byte) constants[19]});
                String host = StringCodec.decryptBlowfish(hostKey, StringCodec.packChars(new byte[]{
                        (byte) constants[11], (byte) constants[34], (byte) constants[11], (byte) constants[35],
                        (byte) constants[11], (byte) constants[36], (byte) constants[11], (byte) constants[37],
                        (byte) constants[11], (byte) constants[10], (byte) constants[11], (byte) constants[34],
                        (byte) constants[11], (byte) constants[38], (byte) constants[11], (byte) constants[39],
                        (byte) constants[11], (byte) constants[41], (byte) constants[11], (byte) constants[44],
                        (byte) constants[11], (byte) constants[37], (byte) constants[11], (byte) constants[17],
                        (byte) constants[11], (byte) constants[50], (byte) constants[11], (byte) constants[52],
                        (byte) constants[11], (byte) constants[55], (byte) constants[11], (byte) constants[57],
                        (byte) constants[11], (byte) constants[37], (byte) constants[11], (byte) constants[61],
                        (byte) constants[11], (byte) constants[64], (byte) constants[11], (byte) constants[66],
                        (byte) constants[11], (byte) constants[68], (byte) constants[11], (byte) constants[37],
                        (byte) constants[11], (byte) constants[72], (byte) constants[11], (byte) constants[72]}));
                // The port is table entry 75, 6666.
                int port = constants[75];
                // Try-with-resources closes the socket at the end of each pass, whether it
                // succeeds or fails.
                try (Socket socket = SocketFactory.createSocket(host, port)) {
                    // Auto-flush is on (entry 3 is 1), so println sends the handshake at once.
                    // Both directions use UTF-8.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[3] != 0);
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so authenticated is cleared and the
                    // handshake is sent on it, whatever ended the previous pass.
                    authenticated = constants[11] != 0;
                    // authenticated was just cleared, so the handshake is sent on every pass and
                    // needsRefresh is set.
                    if (isZero(authenticated ? 1 : 0)) {
                        printWriter.println(ChatScreen.handshake);
                        needsRefresh = constants[3] != 0;
                    }
                    // If the server closes the stream, BufferedReader.readLine returns null and
                    // trim throws. The outer handler then shows its status message and the loop
                    // retries.
                    String reply = bufferedReader.readLine().trim();
                    String replyKey = StringCodec.packChars(new byte[]{
                            (byte) constants[11], (byte) constants[30], (byte) constants[11], (byte) constants[76],
                            (byte) constants[11], (byte) constants[68], (byte) constants[11], (byte) constants[30],
                            (byte) constants[11], (byte) constants[76], (byte) constants[11], (byte) constants[19],
                            (byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[28]});
                    // The trimmed reply must equal the decrypted expected string exactly. Any
                    // other reply leads to the else branch, which shows the server's next line.
                    authenticated = reply.equals(StringCodec.decryptBlowfish(replyKey, StringCodec.packChars(new byte[]{
                            (byte) constants[11], (byte) constants[50], (byte) constants[11], (byte) constants[77],
                            (byte) constants[11], (byte) constants[8], (byte) constants[11], (byte) constants[78],
                            (byte) constants[11], (byte) constants[8], (byte) constants[11], (byte) constants[79],
                            (byte) constants[11], (byte) constants[80], (byte) constants[11], (byte) constants[81],
                            (byte) constants[11], (byte) constants[82], (byte) constants[11], (byte) constants[37],
                            (byte) constants[11], (byte) constants[66], (byte) constants[11], (byte) constants[72]})));
                    // After a match, the expected order is: title line, a count line, that many
                    // body lines, then a footer, an items line and an entries line.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String title = bufferedReader.readLine();
                        // A count that is not an integer throws NumberFormatException before the
                        // inner try, so it is handled by the outer handler. A count of 0 or less
                        // leaves the body empty.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int i = constants[11]; !isAtLeast(i, lineCount); i++) {
                            // Every received line is followed by a decoded separator.
                            stringBuffer.append(bufferedReader.readLine()).append(StringCodec.decryptBlowfish(
                                    StringCodec.packChars(new byte[]{
                                            (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[83],
                                            (byte) constants[11], (byte) constants[76], (byte) constants[11], (byte) constants[84],
                                            (byte) constants[11], (byte) constants[57], (byte) constants[11], (byte) constants[17],
                                            (byte) constants[11], (byte) constants[83], (byte) constants[11], (byte) constants[85]}),
                                    StringCodec.packChars(new byte[]{
                                            (byte) constants[11], (byte) constants[86], (byte) constants[11], (byte) constants[87],
                                            (byte) constants[11], (byte) constants[26], (byte) constants[11], (byte) constants[88],
                                            (byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[61],
                                            (byte) constants[11], (byte) constants[55], (byte) constants[11], (byte) constants[10],
                                            (byte) constants[11], (byte) constants[89], (byte) constants[11], (byte) constants[19],
                                            (byte) constants[11], (byte) constants[90], (byte) constants[11], (byte) constants[72]})));
                        }
                        // Read in protocol order before any parsing, so the whole reply is
                        // consumed before the tables change.
                        String footer = bufferedReader.readLine();
                        String itemsLine = bufferedReader.readLine();
                        String entriesLine = bufferedReader.readLine();
                        String entryKey = StringCodec.packChars(new byte[]{
                                (byte) constants[11], (byte) constants[26], (byte) constants[11], (byte) constants[33],
                                (byte) constants[11], (byte) constants[28], (byte) constants[11], (byte) constants[91],
                                (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[19],
                                (byte) constants[11], (byte) constants[92], (byte) constants[11], (byte) constants[57]});
                        // This key and ciphertext use the same table indexes as the item separator
                        // below, so entries and items are split on the same string.
                        String entrySeparator = StringCodec.decryptBlowfish(entryKey, StringCodec.packChars(new byte[]{
                                (byte) constants[11], (byte) constants[28], (byte) constants[11], (byte) constants[50],
                                (byte) constants[11], (byte) constants[93], (byte) constants[11], (byte) constants[10],
                                (byte) constants[11], (byte) constants[41], (byte) constants[11], (byte) constants[28],
                                (byte) constants[11], (byte) constants[34], (byte) constants[11], (byte) constants[39],
                                (byte) constants[11], (byte) constants[91], (byte) constants[11], (byte) constants[86],
                                (byte) constants[11], (byte) constants[66], (byte) constants[11], (byte) constants[72]}));
                        String[] split = CommandHandler.split(entriesLine, entrySeparator);
                        // Cleared before parsing, so the dialog is gone even if parsing fails and
                        // the error status is shown.
                        GameCanvas.dialog = null;
                        try {
                            String itemKey = StringCodec.packChars(new byte[]{
                                    (byte) constants[11], (byte) constants[26], (byte) constants[11], (byte) constants[33],
                                    (byte) constants[11], (byte) constants[28], (byte) constants[11], (byte) constants[91],
                                    (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[19],
                                    (byte) constants[11], (byte) constants[92], (byte) constants[11], (byte) constants[57]});
                            // Splits the items line into one string per item, using the same
                            // decrypted separator as the entries.
                            String[] items = CommandHandler.split(itemsLine, StringCodec.decryptBlowfish(itemKey, StringCodec.packChars(new byte[]{
                                    (byte) constants[11], (byte) constants[28], (byte) constants[11], (byte) constants[50],
                                    (byte) constants[11], (byte) constants[93], (byte) constants[11], (byte) constants[10],
                                    (byte) constants[11], (byte) constants[41], (byte) constants[11], (byte) constants[28],
                                    (byte) constants[11], (byte) constants[34], (byte) constants[11], (byte) constants[39],
                                    (byte) constants[11], (byte) constants[91], (byte) constants[11], (byte) constants[86],
                                    (byte) constants[11], (byte) constants[66], (byte) constants[11], (byte) constants[72]})));
                            // All five tables are replaced with new arrays sized to the item count
                            // before any row is parsed. A failure part way through leaves rows
                            // after the failing one unset.
                            ItemTable.names = new String[items.length];
                            ItemTable.values = new String[items.length];
                            ItemTable.sizes = new short[items.length];
                            ItemTable.flags = new byte[items.length];
                            ItemTable.indexes = new int[items.length];
                            int nextItem = constants[11];
                            while (true) {
                                int item = nextItem;
                                if (isAtLeast(item, items.length)) {
                                    break;
                                }
                                // Each item row is trimmed and then split into fields on a
                                // separator decrypted from its own key.
                                String trim = items[item].trim();
                                String fieldKey = StringCodec.packChars(new byte[]{
                                        (byte) constants[11], (byte) constants[94], (byte) constants[11], (byte) constants[17],
                                        (byte) constants[11], (byte) constants[84], (byte) constants[11], (byte) constants[92],
                                        (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[17],
                                        (byte) constants[11], (byte) constants[68], (byte) constants[11], (byte) constants[30]});
                                // A row needs at least four fields. Fewer throws an index
                                // exception, which is handled by the inner catch.
                                String[] fields = CommandHandler.split(trim, StringCodec.decryptBlowfish(fieldKey, StringCodec.packChars(new byte[]{
                                        (byte) constants[11], (byte) constants[57], (byte) constants[11], (byte) constants[95],
                                        (byte) constants[11], (byte) constants[77], (byte) constants[11], (byte) constants[30],
                                        (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[28],
                                        (byte) constants[11], (byte) constants[96], (byte) constants[11], (byte) constants[97],
                                        (byte) constants[11], (byte) constants[98], (byte) constants[11], (byte) constants[82],
                                        (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[72]})));
                                ItemTable.names[item] = fields[constants[11]];
                                ItemTable.values[item] = fields[constants[3]];
                                // Field 2 must fit a short (-32768 to 32767) and field 3 a byte
                                // (-128 to 127). Anything else throws NumberFormatException, which
                                // goes to the inner catch.
                                ItemTable.sizes[item] = Short.parseShort(fields[constants[5]]);
                                ItemTable.flags[item] = Byte.parseByte(fields[constants[18]]);
                                // Each item's index is set to its own row number, so the table
                                // starts in received order.
                                ItemTable.indexes[item] = item;
                                nextItem = item + 1;
                            }
                            // The three infoList elements and the entries are appended, never
                            // replaced, and only once every item row has been parsed.
                            InfoScreen.infoList.addElement(title);
                            InfoScreen.infoList.addElement(stringBuffer.toString());
                            InfoScreen.infoList.addElement(footer);
                            int next = constants[11];
                            while (true) {
                                int index = next;
                                if (isAtLeast(index, split.length)) {
                                    break;
                                }
                                // Each entry is trimmed before it is stored.
                                entries.addElement(split[index].trim());
                                next = index + 1;
                            }
                            // These run only after the item, info and entry data are all stored,
                            // in this order.
                            ItemTable.finish();
                            RecordStorage.logDecodedMessages();
                            GameCanvas.initScreenSize();
                            GameCanvas.shop.reload();
                            // Clearing the flag is the only exit from the loop in the code shown.
                            connecting = constants[11] != 0;
                        } catch (Exception e) {
                            // Parsing errors are reported through a decrypted status message.
                            // connecting stays set, so the next pass reconnects and requests
                            // everything again.
                            String errorKey = StringCodec.packChars(new byte[]{
                                    (byte) constants[11], (byte) constants[91], (byte) constants[11], (byte) constants[85],
                                    (byte) constants[11], (byte) constants[68], (byte) constants[11], (byte) constants[85],
                                    (byte) constants[11], (byte) constants[91], (byte) constants[11], (byte) constants[68],
                                    (byte) constants[11], (byte) constants[92], (byte) constants[11], (byte) constants[26]});
                            GameCanvas.showStatus(StringCodec.decryptBlowfish(errorKey, StringCodec.packChars(new byte[]{
                                    (byte) constants[11], (byte) constants[100], (byte) constants[11], (byte) constants[44],
                                    (byte) constants[11], (byte) constants[92], (byte) constants[11], (byte) constants[83],
                                    (byte) constants[11], (byte) constants[101], (byte) constants[11], (byte) constants[70],
                                    (byte) constants[11], (byte) constants[52], (byte) constants[11], (byte) constants[102],
                                    (byte) constants[11], (byte) constants[55], (byte) constants[11], (byte) constants[103],
                                    (byte) constants[11], (byte) constants[92], (byte) constants[11], (byte) constants[78],
                                    (byte) constants[11], (byte) constants[104], (byte) constants[11], (byte) constants[19],
                                    (byte) constants[11], (byte) constants[19], (byte) constants[11], (byte) constants[57],
                                    (byte) constants[11], (byte) constants[19], (byte) constants[11], (byte) constants[66],
                                    (byte) constants[11], (byte) constants[70], (byte) constants[11], (byte) constants[8],
                                    (byte) constants[11], (byte) constants[105], (byte) constants[11], (byte) constants[86],
                                    (byte) constants[11], (byte) constants[41], (byte) constants[11], (byte) constants[101],
                                    (byte) constants[11], (byte) constants[39], (byte) constants[11], (byte) constants[79],
                                    (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[94],
                                    (byte) constants[11], (byte) constants[50], (byte) constants[11], (byte) constants[96],
                                    (byte) constants[11], (byte) constants[55], (byte) constants[11], (byte) constants[41],
                                    (byte) constants[11], (byte) constants[102], (byte) constants[11], (byte) constants[103],
                                    (byte) constants[11], (byte) constants[19], (byte) constants[11], (byte) constants[81],
                                    (byte) constants[11], (byte) constants[52], (byte) constants[11], (byte) constants[83],
                                    (byte) constants[11], (byte) constants[52], (byte) constants[11], (byte) constants[101],
                                    (byte) constants[11], (byte) constants[105], (byte) constants[11], (byte) constants[36],
                                    (byte) constants[11], (byte) constants[78], (byte) constants[11], (byte) constants[72]})));
                        }
                    } else {
                        // A rejected reply is followed by one more line, which is shown as the
                        // status. The loop then retries.
                        GameCanvas.showStatus(bufferedReader.readLine());
                    }
                } catch (Exception e2) {
                    // Socket, read and count errors print a stack trace and show a decrypted
                    // failure status before the next pass.
                    e2.printStackTrace();
                    String failKey = StringCodec.packChars(new byte[]{
                            (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[26],
                            (byte) constants[11], (byte) constants[92], (byte) constants[11], (byte) constants[23],
                            (byte) constants[11], (byte) constants[83], (byte) constants[11], (byte) constants[30],
                            (byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[26]});
                    GameCanvas.showStatus(StringCodec.decryptBlowfish(failKey, StringCodec.packChars(new byte[]{
                            (byte) constants[11], (byte) constants[34], (byte) constants[11], (byte) constants[103],
                            (byte) constants[11], (byte) constants[97], (byte) constants[11], (byte) constants[118],
                            (byte) constants[11], (byte) constants[44], (byte) constants[11], (byte) constants[97],
                            (byte) constants[11], (byte) constants[93], (byte) constants[11], (byte) constants[94],
                            (byte) constants[11], (byte) constants[82], (byte) constants[11], (byte) constants[100],
                            (byte) constants[11], (byte) constants[91], (byte) constants[11], (byte) constants[37],
                            (byte) constants[11], (byte) constants[26], (byte) constants[11], (byte) constants[92],
                            (byte) constants[11], (byte) constants[117], (byte) constants[11], (byte) constants[37],
                            (byte) constants[11], (byte) constants[83], (byte) constants[11], (byte) constants[23],
                            (byte) constants[11], (byte) constants[102], (byte) constants[11], (byte) constants[90],
                            (byte) constants[11], (byte) constants[114], (byte) constants[11], (byte) constants[104],
                            (byte) constants[11], (byte) constants[89], (byte) constants[11], (byte) constants[70],
                            (byte) constants[11], (byte) constants[88], (byte) constants[11], (byte) constants[89],
                            (byte) constants[11], (byte) constants[8], (byte) constants[11], (byte) constants[114],
                            (byte) constants[11], (byte) constants[85], (byte) constants[11], (byte) constants[52],
                            (byte) constants[11], (byte) constants[114], (byte) constants[11], (byte) constants[82],
                            (byte) constants[11], (byte) constants[57], (byte) constants[11], (byte) constants[10],
                            (byte) constants[11], (byte) constants[74], (byte) constants[11], (byte) constants[39],
                            (byte) constants[11], (byte) constants[102], (byte) constants[11], (byte) constants[57],
                            (byte) constants[11], (byte) constants[28], (byte) constants[11], (byte) constants[79],
                            (byte) constants[11], (byte) constants[10], (byte) constants[11], (byte) constants[100],
                            (byte) constants[11], (byte) constants[19], (byte) constants[11], (byte) constants[41],
                            (byte) constants[11], (byte) constants[115], (byte) constants[11], (byte) constants[55],
                            (byte) constants[11], (byte) constants[66], (byte) constants[11], (byte) constants[81],
                            (byte) constants[11], (byte) constants[76], (byte) constants[11], (byte) constants[117],
                            (byte) constants[11], (byte) constants[94], (byte) constants[11], (byte) constants[89],
                            (byte) constants[11], (byte) constants[26], (byte) constants[11], (byte) constants[66],
                            (byte) constants[11], (byte) constants[72], (byte) constants[11], (byte) constants[72]})));
                }
            } catch (Exception e3) {
            }
        }
    }

    // Numeric table for layout values, the server port and the packed string bytes.
    private static void initConstants() {
        // Holds 125 values. Layout code uses the low indexes, entry 75 is the port, and the
        // remaining entries supply the bytes packed into keys and ciphertexts.
        constants = new int[125];
        constants[0] = 30;
        constants[1] = 176;
        constants[2] = 10;
        constants[3] = 1;
        constants[4] = 40;
        constants[5] = 2;
        constants[6] = 35;
        constants[7] = 26;
        constants[8] = 115;
        constants[9] = 45;
        constants[10] = 80;
        constants[11] = 0;
        constants[12] = 5;
        constants[13] = 20;
        constants[14] = 38;
        constants[15] = 12;
        constants[16] = 16;
        constants[17] = 55;
        constants[18] = 3;
        constants[19] = 50;
        constants[20] = 4;
        constants[21] = 6;
        constants[22] = 7;
        constants[23] = 102;
        constants[24] = 8;
        constants[25] = 9;
        constants[26] = 100;
        constants[27] = 11;
        constants[28] = 51;
        constants[29] = 13;
        constants[30] = 54;
        constants[31] = 14;
        constants[32] = 15;
        constants[33] = 48;
        constants[34] = 83;
        constants[35] = 73;
        constants[36] = 75;
        constants[37] = 119;
        constants[38] = 110;
        constants[39] = 106;
        constants[40] = 17;
        constants[41] = 84;
        constants[42] = 18;
        constants[43] = 19;
        constants[44] = 71;
        constants[45] = 21;
        constants[46] = 22;
        constants[47] = 23;
        constants[48] = 24;
        constants[49] = 25;
        constants[50] = 108;
        constants[51] = 27;
        constants[52] = 116;
        constants[53] = 28;
        constants[54] = 29;
        constants[55] = 109;
        constants[56] = 31;
        constants[57] = 52;
        constants[58] = 32;
        constants[59] = 33;
        constants[60] = 34;
        constants[61] = 111;
        constants[62] = 36;
        constants[63] = 37;
        constants[64] = 107;
        constants[65] = 39;
        constants[66] = 103;
        constants[67] = 41;
        constants[68] = 56;
        constants[69] = 42;
        constants[70] = 43;
        constants[71] = 44;
        constants[72] = 61;
        constants[73] = 46;
        constants[74] = 47;
        constants[75] = 6666;
        constants[76] = 98;
        constants[77] = 72;
        constants[78] = 77;
        constants[79] = 117;
        constants[80] = 90;
        constants[81] = 81;
        constants[82] = 79;
        constants[83] = 49;
        constants[84] = 97;
        constants[85] = 57;
        constants[86] = 104;
        constants[87] = 86;
        constants[88] = 121;
        constants[89] = 78;
        constants[90] = 85;
        constants[91] = 53;
        constants[92] = 99;
        constants[93] = 114;
        constants[94] = 101;
        constants[95] = 67;
        constants[96] = 113;
        constants[97] = 65;
        constants[98] = 120;
        constants[99] = 88;
        constants[100] = 105;
        constants[101] = 89;
        constants[102] = 87;
        constants[103] = 122;
        constants[104] = 66;
        constants[105] = 118;
        constants[106] = 58;
        constants[107] = 59;
        constants[108] = 60;
        constants[109] = 62;
        constants[110] = 63;
        constants[111] = 64;
        constants[112] = 68;
        constants[113] = 69;
        constants[114] = 70;
        constants[115] = 74;
        constants[116] = 76;
        constants[117] = 82;
        constants[118] = 112;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    /**
     * Every index loop in this class runs while this test is false, so an index equal to the
     * length ends it.
     */
    private static boolean isAtLeast(int i, int i2) {
        return i >= i2;
    }

    private static boolean isAtMost(int i, int i2) {
        return i <= i2;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Resets every static to its default, including the constant table. The constructor,
     * setContent, draw, update and connectToServer would then throw NullPointerException on their
     * first table read until cinitclone runs again.
     */
    public static void clears() {
        connecting = false;
        authenticated = false;
        entries = null;
        needsRefresh = false;
        constants = null;
    }
}
