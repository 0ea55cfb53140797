/*
 * Defines a pointer-driven menu entry that paints either an icon or a labelled button background,
 * tracks pointer focus, and passes its command id to a listener or to the Registry. The class also
 * holds static state for a network pass: runUpdateLoop connects to a server, sends a handshake
 * token and checks the first reply line. It then reads text lines, an item table and an entry list
 * into MessageBoard, AppMain and the shared entries list. Everything indexes one static int table
 * that the static initializer and initState fill. clears drops that table, so initState must run
 * again before any member that reads it is used.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * One instance per on-screen entry: geometry, label or icon, a selection flag, and the command id
 * and data it forwards when activated. The static members are shared by every instance and by the
 * update loop.
 */
public final class MenuItem
{
    /**
     * Lookup table of 124 ints filled by initConstants. Every index used by the constructors,
     * paint, checkFocus and runUpdateLoop must fall inside it. It is null after clears until
     * initState rebuilds it, and any member reading it would then throw NullPointerException.
     */
    private static int[] constants;
    /**
     * Only values above zero trigger anything in activate, so zero or a negative id makes an entry
     * that paints and takes focus but forwards nothing.
     */
    public int commandId;
    /**
     * Left at constants[0] by the constructors that take no position. activateIfFocused ignores an
     * entry whose x or y is not above zero, so such entries must be positioned before they respond
     * to the pointer.
     */
    public int x;
    public int y;
    /**
     * Copied from GameClient2.tileWidth when the entry is built, so a later change to that field
     * does not resize existing entries.
     */
    public int width;
    /**
     * Copied from GameClient2.offsetY at construction. Together with width it sets the hit area
     * that checkFocus grows by three pixels on each side.
     */
    public int height;
    /**
     * Drawn as text when icon is null. paint skips the button background only when this reference
     * is the very same object as the literal empty string.
     */
    public String label;
    /**
     * Rewritten on every checkFocus call: true only while the pointer is held down inside the hit
     * area. paint uses it to choose between the normal and the selected background.
     */
    public boolean selected;
    private Image normalIcon;
    private Image focusIcon;
    /**
     * When non-null, paint draws only this image, centred from x and y. The label and background
     * are then not drawn at all.
     */
    public Image icon;
    /**
     * Takes priority over the Registry fallback in activate. It is left null by the constructors
     * that do not take one.
     */
    public SendResultListener listener;
    /**
     * Passed unchanged with commandId to whichever receiver activate picks. It may be null.
     */
    public Object data;
    public String[] options;
    /**
     * The update loop keeps running while this is true and ends once it is false. A successful
     * pass sets it to false, and clears also resets it to false.
     */
    public static boolean stopped;
    /**
     * Holds the outcome of the reply check for the most recent connection only. Every pass sets it
     * to false before sending the token and then overwrites it with the comparison result.
     */
    public static boolean authenticated;
    /**
     * Shared list that each successful read of the entry list appends to. initState replaces it
     * with an empty ServerList and clears sets it to null.
     */
    public static ServerList entries;
    /**
     * False until the first token has been written. While it stays false, each loop pass shows the
     * exit dialog before sleeping.
     */
    public static boolean handshakeSent;

    /**
     * Runs once when the class is first used, so the constants table and the entries list exist
     * before any constructor or static method reads them.
     */
    static
    {
        // Registration happens before initState, so it never sees a class whose table is still
        // unbuilt.
        Static.regClass(98);
        initState();
    }
    
    /**
     * Rebuilds the shared state and must be called again after clears before entries are built or
     * painted.
     */
    public static void initState()
    {
        // The table is built first because every other member indexes it. The entries list itself
        // needs none of the constants.
        initConstants();
        // A fresh empty list replaces any earlier one, so entries appended by previous update
        // passes are dropped here.
        MenuItem.entries = new ServerList();
    }
    
    /**
     * Full constructor: label, receiver, command, payload and position. It is the only constructor
     * that also sets the two icon fields to null explicitly.
     */
    public MenuItem(final String label, final SendResultListener listener, final int commandId, final Object data, final int x, final int y) {
        // These defaults are overwritten a few lines later by the x and y arguments. The end
        // result is the given position with the GameClient2 size.
        this.x = MenuItem.constants[0];
        this.y = MenuItem.constants[0];
        this.width = GameClient2.tileWidth;
        this.height = GameClient2.offsetY;
        // constants[0] is zero, so every new entry starts unselected.
        this.selected = (MenuItem.constants[0] != 0);
        this.label = label;
        this.commandId = commandId;
        this.listener = listener;
        this.data = data;
        // The explicit position replaces the defaults set above. Values of zero or below still
        // leave the entry inert in activateIfFocused.
        this.x = x;
        this.y = y;
        // Reads the same GameClient2 fields a second time. The size ends up equal to those fields
        // at the moment the constructor finishes.
        this.width = GameClient2.tileWidth;
        this.height = GameClient2.offsetY;
        this.normalIcon = null;
        this.focusIcon = null;
    }
    
    /**
     * Unpositioned entry with its own listener. x and y stay at constants[0], so activateIfFocused
     * skips it until a caller assigns a position above zero.
     */
    public MenuItem(final String label, final SendResultListener listener, final int commandId, final Object data) {
        this.x = MenuItem.constants[0];
        this.y = MenuItem.constants[0];
        this.width = GameClient2.tileWidth;
        this.height = GameClient2.offsetY;
        this.selected = (MenuItem.constants[0] != 0);
        this.label = label;
        this.commandId = commandId;
        this.listener = listener;
        this.data = data;
    }
    
    /**
     * No listener is stored, so activate always falls back to Registry.instance().sendResult for
     * entries built here.
     */
    public MenuItem(final String label, final int commandId, final Object data) {
        this.x = MenuItem.constants[0];
        this.y = MenuItem.constants[0];
        this.width = GameClient2.tileWidth;
        this.height = GameClient2.offsetY;
        this.selected = (MenuItem.constants[0] != 0);
        this.label = label;
        this.commandId = commandId;
        this.data = data;
    }
    
    /**
     * Minimal entry: label and command only, with data left null. activate therefore sends the
     * command with a null payload through the Registry.
     */
    public MenuItem(final String label, final int commandId) {
        this.x = MenuItem.constants[0];
        this.y = MenuItem.constants[0];
        this.width = GameClient2.tileWidth;
        this.height = GameClient2.offsetY;
        this.selected = (MenuItem.constants[0] != 0);
        this.label = label;
        this.commandId = commandId;
    }
    
    /**
     * Positioned entry without listener or data. Activation goes through the Registry with a null
     * payload.
     */
    public MenuItem(final String label, final int commandId, final int x, final int y) {
        this.x = MenuItem.constants[0];
        this.y = MenuItem.constants[0];
        this.width = GameClient2.tileWidth;
        this.height = GameClient2.offsetY;
        this.selected = (MenuItem.constants[0] != 0);
        this.label = label;
        this.commandId = commandId;
        this.x = x;
        this.y = y;
    }
    
    /**
     * Forwards commandId and data to exactly one receiver. It does nothing at all when commandId
     * is not above zero.
     */
    public final void activate() {
        // Example: commandId 0 or -3 returns at once, and 7 goes on to the receiver choice below.
        if (isPositive(this.commandId)) {
            // A stored listener wins, and the Registry is used only when none was given to the
            // constructor.
            if (isNotNull(this.listener)) {
                this.listener.onResult(this.commandId, this.data);
            }
            else {
                // Fallback receiver, fetched afresh on every call rather than stored in the entry.
                Registry.instance().sendResult(this.commandId, this.data);
            }
        }
    }
    
    /**
     * Draws the entry at its current x and y. An icon replaces both the background and the label,
     * so an entry shows one or the other, never both.
     */
    public final void paint(final Graphics2 graphics2) {
        if (isNotNull(this.icon)) {
            // constants[1] is 2, so the icon is offset by half its own size and constants[2] (3)
            // is passed as the last drawImage argument. Example: a 32 by 24 icon at (10, 20) is
            // drawn at (26, 32).
            graphics2.drawImage(this.icon, this.x + Graphics2.imageWidth(this.icon) / MenuItem.constants[1], this.y + Graphics2.imageHeight(this.icon) / MenuItem.constants[1], MenuItem.constants[2]);
            "".length();
            if (-(95 + 66 - 106 + 80 ^ 106 + 43 - 75 + 57) >= 0) {
                return;
            }
        }
        else {
            // The background is skipped only for the shared empty literal. Any other label,
            // including one with visible text, gets a background first.
            if (isNotSame(this.label, "")) {
                // selected picks the image: false uses Registry.normalImage, true uses
                // Registry.selectedImage. Both are drawn at x and y with constants[0] as the last
                // argument.
                if (isZero(this.selected ? 1 : 0)) {
                    graphics2.drawImage(Registry.normalImage, this.x, this.y, MenuItem.constants[0]);
                    "".length();
                    if ("   ".length() < " ".length()) {
                        return;
                    }
                }
                else {
                    graphics2.drawImage(Registry.selectedImage, this.x, this.y, MenuItem.constants[0]);
                }
            }
            // The label goes over the background. constants[3] is 36 and constants[4] is 6, so an
            // entry at (10, 20) gets its text at (46, 26) with constants[1] (2) as the last
            // argument.
            BitmapFont.fontD.drawText(graphics2, this.label, this.x + MenuItem.constants[3], this.y + MenuItem.constants[4], MenuItem.constants[1]);
        }
    }
    
    /**
     * Computes focus from the MainCanvas pointer flags. Returns true only for a release inside the
     * grown hit area, and updates selected as a side effect.
     */
    public final boolean checkFocus() {
        // Cleared first so that selected is true only while the current pointer state is down
        // inside the area. Otherwise an earlier press would stay highlighted.
        this.selected = (MenuItem.constants[0] != 0);
        // The area grows by constants[2] (3) on every side, so width and height grow by
        // constants[4] (6). Example: x 10, y 20, width 50, height 16 tests the rectangle at (7,
        // 17) sized 56 by 22.
        if (isNonZero(MainCanvas.isPointerInArea(this.x - MenuItem.constants[2], this.y - MenuItem.constants[2], this.width + MenuItem.constants[4], this.height + MenuItem.constants[4]) ? 1 : 0)) {
            // A held pointer only highlights; it never activates on its own.
            if (isNonZero(MainCanvas.pointerDown ? 1 : 0)) {
                this.selected = (MenuItem.constants[5] != 0);
            }
            // Both the released and the moved flags must be set in the same check for a positive
            // result. Either flag alone returns false.
            if (isNonZero(MainCanvas.pointerReleased ? 1 : 0) && isNonZero(MainCanvas.pointerMoved ? 1 : 0)) {
                return MenuItem.constants[5] != 0;
            }
        }
        // Covers a pointer outside the area and a press without a release. Either way the caller
        // does not activate.
        return MenuItem.constants[0] != 0;
    }
    
    /**
     * Meant to be called once per input check for each entry. It activates the entry when
     * checkFocus reports a release inside it.
     */
    public final void activateIfFocused() {
        // The position tests run first and short-circuit. An entry at x or y of zero or below
        // therefore never reaches checkFocus, and its selected flag is not reset by this call.
        if (isPositive(this.x) && isPositive(this.y) && isNonZero(this.checkFocus() ? 1 : 0)) {
            // The command is forwarded before the pointer state is reset, so the receiver still
            // sees pointerDown as it was at the release.
            this.activate();
            // Clearing the shared flag means later checkFocus calls on other entries, under the
            // same input state, do not highlight them for this press.
            MainCanvas.pointerDown = (MenuItem.constants[0] != 0);
            // The activated entry is drawn unselected on the next paint.
            this.selected = (MenuItem.constants[0] != 0);
        }
    }
    
    // Repeatedly connects to the server, checks its reply and loads the received lists and item table;
    // on failure a warning is shown and the next attempt follows.
    public static void runUpdateLoop() {
        // Any Throwable that escapes the per-pass handlers reaches the final catch, which rethrows
        // it unchanged.
        try {
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == 0) {
                return;
            }
            // The condition is true while stopped is true. If stopped is false on entry the method
            // returns without connecting. A successful pass sets it false, which ends the loop at
            // the next check.
            while (!isZero(MenuItem.stopped ? 1 : 0)) {
                // Per-pass guard: InterruptedException from sleep and any Exception raised while
                // building or showing a warning are swallowed below, and the next pass begins.
                try {
                    // Shown on every pass until a token has been written once. After that, failed
                    // passes only show warnings.
                    if (isZero(MenuItem.handshakeSent ? 1 : 0)) {
                        MainCanvas.showExitDialog();
                    }
                    // Fixed wait before every attempt, including the first. A stream of failures
                    // therefore connects at most once per 3120 ms plus the connection time.
                    Thread.sleep(3120L);
                    // Key bytes are set in pairs, with constants[0] written at the first slot of
                    // each pair. The array size and all values come from the table.
                    final byte[] hostKeyData = new byte[MenuItem.constants[6]];
                    hostKeyData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                    hostKeyData[MenuItem.constants[5]] = (byte) MenuItem.constants[7];
                    hostKeyData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                    hostKeyData[MenuItem.constants[2]] = (byte) MenuItem.constants[8];
                    hostKeyData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                    hostKeyData[MenuItem.constants[10]] = (byte) MenuItem.constants[7];
                    hostKeyData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                    hostKeyData[MenuItem.constants[11]] = (byte) MenuItem.constants[12];
                    hostKeyData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                    hostKeyData[MenuItem.constants[14]] = (byte) MenuItem.constants[15];
                    hostKeyData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                    hostKeyData[MenuItem.constants[17]] = (byte) MenuItem.constants[18];
                    hostKeyData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                    hostKeyData[MenuItem.constants[20]] = (byte) MenuItem.constants[21];
                    hostKeyData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                    hostKeyData[MenuItem.constants[23]] = (byte) MenuItem.constants[8];
                    // decodeBytePairs turns the paired array into the key string that decrypt uses
                    // for the host.
                    final String hostKey = StringDecoder.decodeBytePairs(hostKeyData);
                    // The host bytes use the same paired layout as the key, with a longer array.
                    final byte[] hostData = new byte[MenuItem.constants[24]];
                    hostData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[5]] = (byte) MenuItem.constants[25];
                    hostData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[2]] = (byte) MenuItem.constants[26];
                    hostData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[10]] = (byte) MenuItem.constants[27];
                    hostData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[11]] = (byte) MenuItem.constants[28];
                    hostData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[14]] = (byte) MenuItem.constants[29];
                    hostData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[17]] = (byte) MenuItem.constants[25];
                    hostData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[20]] = (byte) MenuItem.constants[30];
                    hostData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[23]] = (byte) MenuItem.constants[31];
                    hostData[MenuItem.constants[6]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[32]] = (byte) MenuItem.constants[33];
                    hostData[MenuItem.constants[34]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[35]] = (byte) MenuItem.constants[36];
                    hostData[MenuItem.constants[37]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[38]] = (byte) MenuItem.constants[28];
                    hostData[MenuItem.constants[39]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[40]] = (byte) MenuItem.constants[7];
                    hostData[MenuItem.constants[41]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[42]] = (byte) MenuItem.constants[43];
                    hostData[MenuItem.constants[44]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[45]] = (byte) MenuItem.constants[46];
                    hostData[MenuItem.constants[47]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[48]] = (byte) MenuItem.constants[49];
                    hostData[MenuItem.constants[50]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[51]] = (byte) MenuItem.constants[52];
                    hostData[MenuItem.constants[53]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[54]] = (byte) MenuItem.constants[28];
                    hostData[MenuItem.constants[55]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[56]] = (byte) MenuItem.constants[57];
                    hostData[MenuItem.constants[3]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[58]] = (byte) MenuItem.constants[59];
                    hostData[MenuItem.constants[60]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[61]] = (byte) MenuItem.constants[62];
                    hostData[MenuItem.constants[63]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[64]] = (byte) MenuItem.constants[65];
                    hostData[MenuItem.constants[66]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[67]] = (byte) MenuItem.constants[28];
                    hostData[MenuItem.constants[68]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[69]] = (byte) MenuItem.constants[70];
                    hostData[MenuItem.constants[71]] = (byte) MenuItem.constants[0];
                    hostData[MenuItem.constants[72]] = (byte) MenuItem.constants[70];
                    // The host is decoded again on every pass, and nothing is cached between
                    // attempts.
                    final String host = StringDecoder.decrypt(hostKey, StringDecoder.decodeBytePairs(hostData));
                    // The port comes from the table as well and is the same on every pass.
                    final int port = MenuItem.constants[73];
                    // Wraps connecting and reading. Any Exception that leaves it, including a
                    // refused connection or an I/O error, ends in the warning shown from the catch
                    // below.
                    try {
                        // Records the first failure so that an exception thrown while closing the
                        // socket is attached to it as suppressed, instead of replacing it.
                        Throwable primaryError = null;
                        Object resource = null;
                        try {
                            // If opening the socket throws, the catch below finds primaryError
                            // still null, takes this exception as the primary one and rethrows it
                            // to the warning handler.
                            final Socket socket = SocketFactory.openSocket(host, port);
                            // The labelled block lets a parse failure jump straight to the socket
                            // close below and skip the rest of the read sequence.
                            received: {
                                try {
                                    final OutputStream outputStream = socket.getOutputStream();
                                    // constants[5] is 1, so autoflush is on and println pushes the
                                    // token to the server at once. No explicit flush is needed.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), MenuItem.constants[5] != 0);
                                    final InputStream inputStream = socket.getInputStream();
                                    // Both directions use UTF-8, so the token and the reply lines
                                    // are encoded the same way on each end.
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // The token is sent only while not authenticated.
                                    // Each pass opens a new connection, which gets the handshake again.
                                    MenuItem.authenticated = (MenuItem.constants[0] != 0);
                                    if (isZero(MenuItem.authenticated ? 1 : 0)) {
                                        // The token is sent as one line and is read from
                                        // GameMenuScreen at the time of each pass.
                                        printWriter.println(GameMenuScreen.handshakeToken);
                                        // Set after the write, so the exit dialog above stops
                                        // appearing from the next pass on, even if this pass later
                                        // fails.
                                        MenuItem.handshakeSent = (MenuItem.constants[5] != 0);
                                    }
                                    // Blocks until the server sends a line. At end of stream
                                    // readLine gives null and trim throws NullPointerException,
                                    // which closes the socket and leads to the connection warning.
                                    final String reply = bufferedReader.readLine().trim();
                                    // The key for the expected reply uses the same paired layout
                                    // as the host key.
                                    final byte[] replyKeyData = new byte[MenuItem.constants[6]];
                                    replyKeyData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                                    replyKeyData[MenuItem.constants[5]] = (byte) MenuItem.constants[21];
                                    replyKeyData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                                    replyKeyData[MenuItem.constants[2]] = (byte) MenuItem.constants[74];
                                    replyKeyData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                                    replyKeyData[MenuItem.constants[10]] = (byte) MenuItem.constants[65];
                                    replyKeyData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                                    replyKeyData[MenuItem.constants[11]] = (byte) MenuItem.constants[21];
                                    replyKeyData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                                    replyKeyData[MenuItem.constants[14]] = (byte) MenuItem.constants[74];
                                    replyKeyData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                                    replyKeyData[MenuItem.constants[17]] = (byte) MenuItem.constants[8];
                                    replyKeyData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                                    replyKeyData[MenuItem.constants[20]] = (byte) MenuItem.constants[7];
                                    replyKeyData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                                    replyKeyData[MenuItem.constants[23]] = (byte) MenuItem.constants[18];
                                    final String replyKey = StringDecoder.decodeBytePairs(replyKeyData);
                                    // The paired bytes of the expected reply, later decoded with
                                    // replyKey.
                                    final byte[] replyData = new byte[MenuItem.constants[41]];
                                    replyData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                                    replyData[MenuItem.constants[5]] = (byte) MenuItem.constants[43];
                                    replyData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                                    replyData[MenuItem.constants[2]] = (byte) MenuItem.constants[75];
                                    replyData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                                    replyData[MenuItem.constants[10]] = (byte) MenuItem.constants[76];
                                    replyData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                                    replyData[MenuItem.constants[11]] = (byte) MenuItem.constants[77];
                                    replyData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                                    replyData[MenuItem.constants[14]] = (byte) MenuItem.constants[76];
                                    replyData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                                    replyData[MenuItem.constants[17]] = (byte) MenuItem.constants[78];
                                    replyData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                                    replyData[MenuItem.constants[20]] = (byte) MenuItem.constants[79];
                                    replyData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                                    replyData[MenuItem.constants[23]] = (byte) MenuItem.constants[80];
                                    replyData[MenuItem.constants[6]] = (byte) MenuItem.constants[0];
                                    replyData[MenuItem.constants[32]] = (byte) MenuItem.constants[81];
                                    replyData[MenuItem.constants[34]] = (byte) MenuItem.constants[0];
                                    replyData[MenuItem.constants[35]] = (byte) MenuItem.constants[28];
                                    replyData[MenuItem.constants[37]] = (byte) MenuItem.constants[0];
                                    replyData[MenuItem.constants[38]] = (byte) MenuItem.constants[62];
                                    replyData[MenuItem.constants[39]] = (byte) MenuItem.constants[0];
                                    replyData[MenuItem.constants[40]] = (byte) MenuItem.constants[70];
                                    // After trimming, the first reply line must equal the expected
                                    // string exactly. The result replaces authenticated on every
                                    // connection.
                                    MenuItem.authenticated = reply.equals(StringDecoder.decrypt(replyKey, StringDecoder.decodeBytePairs(replyData)));
                                    // Accepted: the rest of the stream is read in a fixed order of
                                    // one line, a count, that many lines, then three more lines.
                                    if (isNonZero(MenuItem.authenticated ? 1 : 0)) {
                                        // Kept as is, without trimming. It is stored only if the
                                        // item table parses.
                                        final String firstLine = bufferedReader.readLine();
                                        // The count must be a plain decimal integer. Text such as
                                        // "x" throws NumberFormatException and the pass ends with
                                        // the connection warning. Zero or a negative count reads
                                        // no body lines.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        // Collects the counted lines into one string, which
                                        // becomes the middle element added to MessageBoard.
                                        final StringBuffer body = new StringBuffer();
                                        int lineIndex = MenuItem.constants[0];
                                        "".length();
                                        if (" ".length() << " ".length() < -" ".length()) {
                                            return;
                                        }
                                        // Reads exactly lineCount lines. Example: a count of 2
                                        // with lines a and b gives a, then S, then b, then S,
                                        // where S is the string decoded below. A null line at end
                                        // of stream is appended as the text null.
                                        for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                            // append returns the same buffer, so appended and body
                                            // refer to one object.
                                            final StringBuffer appended = body.append(bufferedReader.readLine());
                                            final byte[] lineKeyData = new byte[MenuItem.constants[6]];
                                            lineKeyData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                                            lineKeyData[MenuItem.constants[5]] = (byte) MenuItem.constants[24];
                                            lineKeyData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                                            lineKeyData[MenuItem.constants[2]] = (byte) MenuItem.constants[82];
                                            lineKeyData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                                            lineKeyData[MenuItem.constants[10]] = (byte) MenuItem.constants[74];
                                            lineKeyData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                                            lineKeyData[MenuItem.constants[11]] = (byte) MenuItem.constants[83];
                                            lineKeyData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                                            lineKeyData[MenuItem.constants[14]] = (byte) MenuItem.constants[52];
                                            lineKeyData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                                            lineKeyData[MenuItem.constants[17]] = (byte) MenuItem.constants[7];
                                            lineKeyData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                                            lineKeyData[MenuItem.constants[20]] = (byte) MenuItem.constants[82];
                                            lineKeyData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                                            lineKeyData[MenuItem.constants[23]] = (byte) MenuItem.constants[84];
                                            // The separator key is rebuilt on every line of the
                                            // loop, not once before it.
                                            final String lineKey = StringDecoder.decodeBytePairs(lineKeyData);
                                            // Paired bytes of the separator that follows each body
                                            // line.
                                            final byte[] lineData = new byte[MenuItem.constants[41]];
                                            lineData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                                            lineData[MenuItem.constants[5]] = (byte) MenuItem.constants[85];
                                            lineData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                                            lineData[MenuItem.constants[2]] = (byte) MenuItem.constants[86];
                                            lineData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                                            lineData[MenuItem.constants[10]] = (byte) MenuItem.constants[15];
                                            lineData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                                            lineData[MenuItem.constants[11]] = (byte) MenuItem.constants[87];
                                            lineData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                                            lineData[MenuItem.constants[14]] = (byte) MenuItem.constants[7];
                                            lineData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                                            lineData[MenuItem.constants[17]] = (byte) MenuItem.constants[57];
                                            lineData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                                            lineData[MenuItem.constants[20]] = (byte) MenuItem.constants[49];
                                            lineData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                                            lineData[MenuItem.constants[23]] = (byte) MenuItem.constants[29];
                                            lineData[MenuItem.constants[6]] = (byte) MenuItem.constants[0];
                                            lineData[MenuItem.constants[32]] = (byte) MenuItem.constants[88];
                                            lineData[MenuItem.constants[34]] = (byte) MenuItem.constants[0];
                                            lineData[MenuItem.constants[35]] = (byte) MenuItem.constants[8];
                                            lineData[MenuItem.constants[37]] = (byte) MenuItem.constants[0];
                                            lineData[MenuItem.constants[38]] = (byte) MenuItem.constants[89];
                                            lineData[MenuItem.constants[39]] = (byte) MenuItem.constants[0];
                                            lineData[MenuItem.constants[40]] = (byte) MenuItem.constants[70];
                                            // The separator goes after every line, the last one
                                            // included, so the body always ends with it unless
                                            // lineCount is zero or below.
                                            appended.append(StringDecoder.decrypt(lineKey, StringDecoder.decodeBytePairs(lineData)));
                                            "".length();
                                        }
                                        // Read right after the counted lines. A wrong count on the
                                        // server side shifts every later line.
                                        final String lastLine = bufferedReader.readLine();
                                        // The whole item table comes in one line and is split into
                                        // rows further down.
                                        final String itemTable = bufferedReader.readLine();
                                        // The entry list is one line too. It is split now, but
                                        // nothing is added until the table has parsed.
                                        final String entryList = bufferedReader.readLine();
                                        // Key for the delimiter of the entry list.
                                        final byte[] entryKeyData = new byte[MenuItem.constants[6]];
                                        entryKeyData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                                        entryKeyData[MenuItem.constants[5]] = (byte) MenuItem.constants[15];
                                        entryKeyData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                                        entryKeyData[MenuItem.constants[2]] = (byte) MenuItem.constants[24];
                                        entryKeyData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                                        entryKeyData[MenuItem.constants[10]] = (byte) MenuItem.constants[18];
                                        entryKeyData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                                        entryKeyData[MenuItem.constants[11]] = (byte) MenuItem.constants[90];
                                        entryKeyData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                                        entryKeyData[MenuItem.constants[14]] = (byte) MenuItem.constants[24];
                                        entryKeyData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                                        entryKeyData[MenuItem.constants[17]] = (byte) MenuItem.constants[8];
                                        entryKeyData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                                        entryKeyData[MenuItem.constants[20]] = (byte) MenuItem.constants[91];
                                        entryKeyData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                                        entryKeyData[MenuItem.constants[23]] = (byte) MenuItem.constants[52];
                                        final String entryKey = StringDecoder.decodeBytePairs(entryKeyData);
                                        final byte[] entryData = new byte[MenuItem.constants[41]];
                                        entryData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                                        entryData[MenuItem.constants[5]] = (byte) MenuItem.constants[18];
                                        entryData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                                        entryData[MenuItem.constants[2]] = (byte) MenuItem.constants[43];
                                        entryData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                                        entryData[MenuItem.constants[10]] = (byte) MenuItem.constants[92];
                                        entryData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                                        entryData[MenuItem.constants[11]] = (byte) MenuItem.constants[29];
                                        entryData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                                        entryData[MenuItem.constants[14]] = (byte) MenuItem.constants[33];
                                        entryData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                                        entryData[MenuItem.constants[17]] = (byte) MenuItem.constants[18];
                                        entryData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                                        entryData[MenuItem.constants[20]] = (byte) MenuItem.constants[25];
                                        entryData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                                        entryData[MenuItem.constants[23]] = (byte) MenuItem.constants[31];
                                        entryData[MenuItem.constants[6]] = (byte) MenuItem.constants[0];
                                        entryData[MenuItem.constants[32]] = (byte) MenuItem.constants[90];
                                        entryData[MenuItem.constants[34]] = (byte) MenuItem.constants[0];
                                        entryData[MenuItem.constants[35]] = (byte) MenuItem.constants[85];
                                        entryData[MenuItem.constants[37]] = (byte) MenuItem.constants[0];
                                        entryData[MenuItem.constants[38]] = (byte) MenuItem.constants[62];
                                        entryData[MenuItem.constants[39]] = (byte) MenuItem.constants[0];
                                        entryData[MenuItem.constants[40]] = (byte) MenuItem.constants[70];
                                        // The delimiter comes from entryKey and entryData.
                                        // GameLoop.split cuts entryList into the pieces that are
                                        // appended to entries later.
                                        final String[] split = GameLoop.split(entryList, StringDecoder.decrypt(entryKey, StringDecoder.decodeBytePairs(entryData)));
                                        // Declared outside the try so the append loop further down
                                        // can use it once the table has parsed.
                                        int entryIndex = MenuItem.constants[0];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // The active dialog is dropped before the item table
                                        // is parsed.
                                        MainCanvas.activeDialog = null;
                                        // Any Exception from here to the end of the block, whether
                                        // from parsing or from the follow-up calls, is turned into
                                        // a warning. The pass is then retried, token included.
                                        try {
                                            // The row delimiter is built from the same table
                                            // indexes as the entry list delimiter, so rows and
                                            // entries are split on the same string.
                                            final byte[] rowKeyData = new byte[MenuItem.constants[6]];
                                            rowKeyData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                                            rowKeyData[MenuItem.constants[5]] = (byte) MenuItem.constants[15];
                                            rowKeyData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                                            rowKeyData[MenuItem.constants[2]] = (byte) MenuItem.constants[24];
                                            rowKeyData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                                            rowKeyData[MenuItem.constants[10]] = (byte) MenuItem.constants[18];
                                            rowKeyData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                                            rowKeyData[MenuItem.constants[11]] = (byte) MenuItem.constants[90];
                                            rowKeyData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                                            rowKeyData[MenuItem.constants[14]] = (byte) MenuItem.constants[24];
                                            rowKeyData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                                            rowKeyData[MenuItem.constants[17]] = (byte) MenuItem.constants[8];
                                            rowKeyData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                                            rowKeyData[MenuItem.constants[20]] = (byte) MenuItem.constants[91];
                                            rowKeyData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                                            rowKeyData[MenuItem.constants[23]] = (byte) MenuItem.constants[52];
                                            final String rowKey = StringDecoder.decodeBytePairs(rowKeyData);
                                            final byte[] rowData = new byte[MenuItem.constants[41]];
                                            rowData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                                            rowData[MenuItem.constants[5]] = (byte) MenuItem.constants[18];
                                            rowData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                                            rowData[MenuItem.constants[2]] = (byte) MenuItem.constants[43];
                                            rowData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                                            rowData[MenuItem.constants[10]] = (byte) MenuItem.constants[92];
                                            rowData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                                            rowData[MenuItem.constants[11]] = (byte) MenuItem.constants[29];
                                            rowData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                                            rowData[MenuItem.constants[14]] = (byte) MenuItem.constants[33];
                                            rowData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                                            rowData[MenuItem.constants[17]] = (byte) MenuItem.constants[18];
                                            rowData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                                            rowData[MenuItem.constants[20]] = (byte) MenuItem.constants[25];
                                            rowData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                                            rowData[MenuItem.constants[23]] = (byte) MenuItem.constants[31];
                                            rowData[MenuItem.constants[6]] = (byte) MenuItem.constants[0];
                                            rowData[MenuItem.constants[32]] = (byte) MenuItem.constants[90];
                                            rowData[MenuItem.constants[34]] = (byte) MenuItem.constants[0];
                                            rowData[MenuItem.constants[35]] = (byte) MenuItem.constants[85];
                                            rowData[MenuItem.constants[37]] = (byte) MenuItem.constants[0];
                                            rowData[MenuItem.constants[38]] = (byte) MenuItem.constants[62];
                                            rowData[MenuItem.constants[39]] = (byte) MenuItem.constants[0];
                                            rowData[MenuItem.constants[40]] = (byte) MenuItem.constants[70];
                                            // Each piece of itemTable is one row, and row count
                                            // fixes the size of every AppMain array below.
                                            final String[] split2 = GameLoop.split(itemTable, StringDecoder.decrypt(rowKey, StringDecoder.decodeBytePairs(rowData)));
                                            // All five arrays are replaced before any row is
                                            // parsed. If a row fails, the earlier table is already
                                            // gone and later slots keep their default null or zero
                                            // values.
                                            AppMain.itemNames = new String[split2.length];
                                            AppMain.itemValues = new String[split2.length];
                                            AppMain.itemCodes = new short[split2.length];
                                            AppMain.itemKinds = new byte[split2.length];
                                            AppMain.itemIds = new int[split2.length];
                                            // Row index, which also becomes the item id.
                                            int k = MenuItem.constants[0];
                                            "".length();
                                            if (((0x47 ^ 0x12) << " ".length() ^ 77 + 14 - 59 + 143) <= 0) {
                                                return;
                                            }
                                            // One pass per row, in table order.
                                            for (; !isAtLeast(k, split2.length); k++) {
                                                // Whitespace around a row is removed before it is
                                                // split into fields.
                                                final String trim2 = split2[k].trim();
                                                // The field delimiter uses different table indexes
                                                // from the row delimiter and is decoded anew for
                                                // every row.
                                                final byte[] fieldKeyData = new byte[MenuItem.constants[6]];
                                                fieldKeyData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                                                fieldKeyData[MenuItem.constants[5]] = (byte) MenuItem.constants[93];
                                                fieldKeyData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                                                fieldKeyData[MenuItem.constants[2]] = (byte) MenuItem.constants[7];
                                                fieldKeyData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                                                fieldKeyData[MenuItem.constants[10]] = (byte) MenuItem.constants[83];
                                                fieldKeyData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                                                fieldKeyData[MenuItem.constants[11]] = (byte) MenuItem.constants[91];
                                                fieldKeyData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                                                fieldKeyData[MenuItem.constants[14]] = (byte) MenuItem.constants[24];
                                                fieldKeyData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                                                fieldKeyData[MenuItem.constants[17]] = (byte) MenuItem.constants[7];
                                                fieldKeyData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                                                fieldKeyData[MenuItem.constants[20]] = (byte) MenuItem.constants[65];
                                                fieldKeyData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                                                fieldKeyData[MenuItem.constants[23]] = (byte) MenuItem.constants[21];
                                                final String fieldKey = StringDecoder.decodeBytePairs(fieldKeyData);
                                                final byte[] fieldData = new byte[MenuItem.constants[41]];
                                                fieldData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                                                fieldData[MenuItem.constants[5]] = (byte) MenuItem.constants[52];
                                                fieldData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                                                fieldData[MenuItem.constants[2]] = (byte) MenuItem.constants[94];
                                                fieldData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                                                fieldData[MenuItem.constants[10]] = (byte) MenuItem.constants[75];
                                                fieldData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                                                fieldData[MenuItem.constants[11]] = (byte) MenuItem.constants[21];
                                                fieldData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                                                fieldData[MenuItem.constants[14]] = (byte) MenuItem.constants[24];
                                                fieldData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                                                fieldData[MenuItem.constants[17]] = (byte) MenuItem.constants[18];
                                                fieldData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                                                fieldData[MenuItem.constants[20]] = (byte) MenuItem.constants[95];
                                                fieldData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                                                fieldData[MenuItem.constants[23]] = (byte) MenuItem.constants[96];
                                                fieldData[MenuItem.constants[6]] = (byte) MenuItem.constants[0];
                                                fieldData[MenuItem.constants[32]] = (byte) MenuItem.constants[97];
                                                fieldData[MenuItem.constants[34]] = (byte) MenuItem.constants[0];
                                                fieldData[MenuItem.constants[35]] = (byte) MenuItem.constants[81];
                                                fieldData[MenuItem.constants[37]] = (byte) MenuItem.constants[0];
                                                fieldData[MenuItem.constants[38]] = (byte) MenuItem.constants[24];
                                                fieldData[MenuItem.constants[39]] = (byte) MenuItem.constants[0];
                                                fieldData[MenuItem.constants[40]] = (byte) MenuItem.constants[70];
                                                // At least four fields are needed. A row with fewer
                                                // throws ArrayIndexOutOfBoundsException, which ends
                                                // in the parse warning. Fields beyond the fourth are
                                                // ignored.
                                                final String[] split3 = GameLoop.split(trim2, StringDecoder.decrypt(fieldKey, StringDecoder.decodeBytePairs(fieldData)));
                                                // Fields 0 and 1 are stored as text, without
                                                // trimming each field.
                                                AppMain.itemNames[k] = split3[MenuItem.constants[0]];
                                                AppMain.itemValues[k] = split3[MenuItem.constants[5]];
                                                // Must fit a short, so "12" works, while "40000" or
                                                // " 12" with a space throws NumberFormatException
                                                // and stops the whole table.
                                                AppMain.itemCodes[k] = Short.parseShort(split3[MenuItem.constants[1]]);
                                                // Must fit a signed byte from -128 to 127, so "200"
                                                // fails the table.
                                                AppMain.itemKinds[k] = Byte.parseByte(split3[MenuItem.constants[2]]);
                                                // The id is the row position. Example: the third row
                                                // gets id 2, whatever its code field holds.
                                                AppMain.itemIds[k] = k;
                                            }
                                            // The lines and the entries are kept only once the whole table
                                            // has been read, so a pass that fails adds nothing that the
                                            // next pass adds again.
                                            // Each successful read adds exactly three elements, in
                                            // this order: first line, joined body, last line. Elements
                                            // already in MessageBoard.lines stay where they are.
                                            MessageBoard.lines.addElement(firstLine);
                                            MessageBoard.lines.addElement(body.toString());
                                            MessageBoard.lines.addElement(lastLine);

                                            // Entries are appended to the shared list and are not
                                            // cleared here. Each pass that gets this far adds its
                                            // entries again.
                                            for (; !isAtLeast(entryIndex, split.length); entryIndex++) {
                                                // Each piece is trimmed and appended. Duplicates are
                                                // kept, and nothing already in the list is removed.
                                                MenuItem.entries.addElement(split[entryIndex].trim());
                                            }

                                            // These four calls run only after the arrays, lines
                                            // and entries are in place. An exception from any of
                                            // them leaves those additions in place and the loop
                                            // still running.
                                            AppMain.saveItems();
                                            MessageReporter.reportMessages();
                                            MainCanvas.initScreens();
                                            MainCanvas.gameController.refresh();
                                            // Set last, so the loop ends only when every step
                                            // above has returned normally. After the socket
                                            // closes, the continue re-tests the condition and
                                            // exits.
                                            MenuItem.stopped = (MenuItem.constants[0] != 0);
                                        }
                                        catch (Exception parseError) {
                                            // Key for the fixed warning text of a failed table
                                            // pass.
                                            final byte[] errorKeyData = new byte[MenuItem.constants[6]];
                                            errorKeyData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                                            errorKeyData[MenuItem.constants[5]] = (byte) MenuItem.constants[90];
                                            errorKeyData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                                            errorKeyData[MenuItem.constants[2]] = (byte) MenuItem.constants[84];
                                            errorKeyData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                                            errorKeyData[MenuItem.constants[10]] = (byte) MenuItem.constants[65];
                                            errorKeyData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                                            errorKeyData[MenuItem.constants[11]] = (byte) MenuItem.constants[84];
                                            errorKeyData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                                            errorKeyData[MenuItem.constants[14]] = (byte) MenuItem.constants[90];
                                            errorKeyData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                                            errorKeyData[MenuItem.constants[17]] = (byte) MenuItem.constants[65];
                                            errorKeyData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                                            errorKeyData[MenuItem.constants[20]] = (byte) MenuItem.constants[91];
                                            errorKeyData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                                            errorKeyData[MenuItem.constants[23]] = (byte) MenuItem.constants[15];
                                            final String errorKey = StringDecoder.decodeBytePairs(errorKeyData);
                                            // Paired bytes of that warning, laid out like the
                                            // other encoded strings.
                                            final byte[] errorData = new byte[MenuItem.constants[98]];
                                            errorData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[5]] = (byte) MenuItem.constants[99];
                                            errorData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[2]] = (byte) MenuItem.constants[36];
                                            errorData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[10]] = (byte) MenuItem.constants[91];
                                            errorData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[11]] = (byte) MenuItem.constants[82];
                                            errorData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[14]] = (byte) MenuItem.constants[100];
                                            errorData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[17]] = (byte) MenuItem.constants[67];
                                            errorData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[20]] = (byte) MenuItem.constants[46];
                                            errorData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[23]] = (byte) MenuItem.constants[101];
                                            errorData[MenuItem.constants[6]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[32]] = (byte) MenuItem.constants[49];
                                            errorData[MenuItem.constants[34]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[35]] = (byte) MenuItem.constants[102];
                                            errorData[MenuItem.constants[37]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[38]] = (byte) MenuItem.constants[91];
                                            errorData[MenuItem.constants[39]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[40]] = (byte) MenuItem.constants[77];
                                            errorData[MenuItem.constants[41]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[42]] = (byte) MenuItem.constants[103];
                                            errorData[MenuItem.constants[44]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[45]] = (byte) MenuItem.constants[8];
                                            errorData[MenuItem.constants[47]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[48]] = (byte) MenuItem.constants[8];
                                            errorData[MenuItem.constants[50]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[51]] = (byte) MenuItem.constants[52];
                                            errorData[MenuItem.constants[53]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[54]] = (byte) MenuItem.constants[8];
                                            errorData[MenuItem.constants[55]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[56]] = (byte) MenuItem.constants[62];
                                            errorData[MenuItem.constants[3]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[58]] = (byte) MenuItem.constants[67];
                                            errorData[MenuItem.constants[60]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[61]] = (byte) MenuItem.constants[76];
                                            errorData[MenuItem.constants[63]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[64]] = (byte) MenuItem.constants[104];
                                            errorData[MenuItem.constants[66]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[67]] = (byte) MenuItem.constants[85];
                                            errorData[MenuItem.constants[68]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[69]] = (byte) MenuItem.constants[33];
                                            errorData[MenuItem.constants[71]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[72]] = (byte) MenuItem.constants[100];
                                            errorData[MenuItem.constants[24]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[82]] = (byte) MenuItem.constants[31];
                                            errorData[MenuItem.constants[8]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[18]] = (byte) MenuItem.constants[78];
                                            errorData[MenuItem.constants[52]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[90]] = (byte) MenuItem.constants[24];
                                            errorData[MenuItem.constants[21]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[7]] = (byte) MenuItem.constants[93];
                                            errorData[MenuItem.constants[65]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[84]] = (byte) MenuItem.constants[43];
                                            errorData[MenuItem.constants[105]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[106]] = (byte) MenuItem.constants[95];
                                            errorData[MenuItem.constants[107]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[70]] = (byte) MenuItem.constants[49];
                                            errorData[MenuItem.constants[108]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[109]] = (byte) MenuItem.constants[33];
                                            errorData[MenuItem.constants[110]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[96]] = (byte) MenuItem.constants[101];
                                            errorData[MenuItem.constants[103]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[94]] = (byte) MenuItem.constants[102];
                                            errorData[MenuItem.constants[111]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[112]] = (byte) MenuItem.constants[8];
                                            errorData[MenuItem.constants[113]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[36]] = (byte) MenuItem.constants[80];
                                            errorData[MenuItem.constants[75]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[26]] = (byte) MenuItem.constants[46];
                                            errorData[MenuItem.constants[114]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[27]] = (byte) MenuItem.constants[82];
                                            errorData[MenuItem.constants[115]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[77]] = (byte) MenuItem.constants[46];
                                            errorData[MenuItem.constants[88]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[81]] = (byte) MenuItem.constants[100];
                                            errorData[MenuItem.constants[29]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[80]] = (byte) MenuItem.constants[104];
                                            errorData[MenuItem.constants[116]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[25]] = (byte) MenuItem.constants[27];
                                            errorData[MenuItem.constants[33]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[89]] = (byte) MenuItem.constants[77];
                                            errorData[MenuItem.constants[86]] = (byte) MenuItem.constants[0];
                                            errorData[MenuItem.constants[101]] = (byte) MenuItem.constants[70];
                                            // The same fixed message is shown whichever step
                                            // failed.
                                            MainCanvas.showWarning(StringDecoder.decrypt(errorKey, StringDecoder.decodeBytePairs(errorData)));
                                            "".length();
                                            if ("   ".length() > "   ".length()) {
                                                return;
                                            }
                                            // Leaves the labelled block, so the socket is closed
                                            // below and the continue starts a new pass, which
                                            // sends the token again.
                                            break received;
                                        }
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) == 0) {
                                            return;
                                        }
                                    }
                                    else {
                                        // Rejected: the server's next line is shown as the warning
                                        // and may be null. stopped stays true, so the loop waits
                                        // and tries again.
                                        MainCanvas.showWarning(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable thrown) {
                                    primaryError = thrown;
                                    if (isNotNull(socket)) {
                                        // If close itself throws, that exception leaves this
                                        // catch, and the handler below attaches it to primaryError
                                        // as suppressed.
                                        socket.close();
                                    }
                                    throw primaryError;
                                }
                            }
                            // Normal path after success, rejection or a parse failure that broke
                            // out of the block.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if ("   ".length() == ((0xb4 ^ 0xbb ^ (0x4b ^ 0x56) << " ".length()) & ((0x4b ^ 0x58)
                                        << (" ".length() << " ".length()) ^ (0x11 ^ 0x68) ^ -" ".length()))) {
                                    return;
                                }
                            }
                            // Goes straight back to the loop condition and skips the bottom of the
                            // pass.
                            continue;
                        }
                        catch (Throwable thrown) {
                            if (isNull(primaryError)) {
                                primaryError = thrown;
                                "".length();
                                if (" ".length() << " ".length() <= " ".length()) {
                                    return;
                                }
                            }
                            else if (isNotSame(primaryError, thrown)) {
                                // Example: a read fails with IOException and close then throws
                                // too. The read error is thrown with the close error listed as
                                // suppressed.
                                primaryError.addSuppressed(thrown);
                            }
                            // An Exception is caught just below and shown as a warning. An Error
                            // passes through to the outer catch and ends the method.
                            throw primaryError;
                        }
                    }
                    catch (Exception connectError) {
                        connectError.printStackTrace();
                        // Key for the connection failure warning.
                        final byte[] failKeyData = new byte[MenuItem.constants[6]];
                        failKeyData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                        failKeyData[MenuItem.constants[5]] = (byte) MenuItem.constants[24];
                        failKeyData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                        failKeyData[MenuItem.constants[2]] = (byte) MenuItem.constants[15];
                        failKeyData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                        failKeyData[MenuItem.constants[10]] = (byte) MenuItem.constants[91];
                        failKeyData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                        failKeyData[MenuItem.constants[11]] = (byte) MenuItem.constants[12];
                        failKeyData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                        failKeyData[MenuItem.constants[14]] = (byte) MenuItem.constants[82];
                        failKeyData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                        failKeyData[MenuItem.constants[17]] = (byte) MenuItem.constants[21];
                        failKeyData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                        failKeyData[MenuItem.constants[20]] = (byte) MenuItem.constants[7];
                        failKeyData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                        failKeyData[MenuItem.constants[23]] = (byte) MenuItem.constants[15];
                        final String failKey = StringDecoder.decodeBytePairs(failKeyData);
                        // Paired bytes of that warning. The array length comes from the table,
                        // like every other one here.
                        final byte[] failData = new byte[MenuItem.constants[117]];
                        failData[MenuItem.constants[0]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[5]] = (byte) MenuItem.constants[25];
                        failData[MenuItem.constants[1]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[2]] = (byte) MenuItem.constants[102];
                        failData[MenuItem.constants[9]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[10]] = (byte) MenuItem.constants[96];
                        failData[MenuItem.constants[4]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[11]] = (byte) MenuItem.constants[117];
                        failData[MenuItem.constants[13]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[14]] = (byte) MenuItem.constants[36];
                        failData[MenuItem.constants[16]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[17]] = (byte) MenuItem.constants[96];
                        failData[MenuItem.constants[19]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[20]] = (byte) MenuItem.constants[92];
                        failData[MenuItem.constants[22]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[23]] = (byte) MenuItem.constants[93];
                        failData[MenuItem.constants[6]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[32]] = (byte) MenuItem.constants[81];
                        failData[MenuItem.constants[34]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[35]] = (byte) MenuItem.constants[99];
                        failData[MenuItem.constants[37]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[38]] = (byte) MenuItem.constants[90];
                        failData[MenuItem.constants[39]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[40]] = (byte) MenuItem.constants[28];
                        failData[MenuItem.constants[41]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[42]] = (byte) MenuItem.constants[15];
                        failData[MenuItem.constants[44]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[45]] = (byte) MenuItem.constants[91];
                        failData[MenuItem.constants[47]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[48]] = (byte) MenuItem.constants[116];
                        failData[MenuItem.constants[50]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[51]] = (byte) MenuItem.constants[28];
                        failData[MenuItem.constants[53]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[54]] = (byte) MenuItem.constants[82];
                        failData[MenuItem.constants[55]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[56]] = (byte) MenuItem.constants[12];
                        failData[MenuItem.constants[3]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[58]] = (byte) MenuItem.constants[101];
                        failData[MenuItem.constants[60]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[61]] = (byte) MenuItem.constants[89];
                        failData[MenuItem.constants[63]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[64]] = (byte) MenuItem.constants[113];
                        failData[MenuItem.constants[66]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[67]] = (byte) MenuItem.constants[103];
                        failData[MenuItem.constants[68]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[69]] = (byte) MenuItem.constants[88];
                        failData[MenuItem.constants[71]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[72]] = (byte) MenuItem.constants[67];
                        failData[MenuItem.constants[24]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[82]] = (byte) MenuItem.constants[87];
                        failData[MenuItem.constants[8]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[18]] = (byte) MenuItem.constants[88];
                        failData[MenuItem.constants[52]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[90]] = (byte) MenuItem.constants[76];
                        failData[MenuItem.constants[21]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[7]] = (byte) MenuItem.constants[113];
                        failData[MenuItem.constants[65]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[84]] = (byte) MenuItem.constants[84];
                        failData[MenuItem.constants[105]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[106]] = (byte) MenuItem.constants[46];
                        failData[MenuItem.constants[107]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[70]] = (byte) MenuItem.constants[113];
                        failData[MenuItem.constants[108]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[109]] = (byte) MenuItem.constants[81];
                        failData[MenuItem.constants[110]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[96]] = (byte) MenuItem.constants[52];
                        failData[MenuItem.constants[103]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[94]] = (byte) MenuItem.constants[29];
                        failData[MenuItem.constants[111]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[112]] = (byte) MenuItem.constants[72];
                        failData[MenuItem.constants[113]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[36]] = (byte) MenuItem.constants[31];
                        failData[MenuItem.constants[75]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[26]] = (byte) MenuItem.constants[101];
                        failData[MenuItem.constants[114]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[27]] = (byte) MenuItem.constants[52];
                        failData[MenuItem.constants[115]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[77]] = (byte) MenuItem.constants[18];
                        failData[MenuItem.constants[88]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[81]] = (byte) MenuItem.constants[78];
                        failData[MenuItem.constants[29]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[80]] = (byte) MenuItem.constants[29];
                        failData[MenuItem.constants[116]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[25]] = (byte) MenuItem.constants[99];
                        failData[MenuItem.constants[33]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[89]] = (byte) MenuItem.constants[8];
                        failData[MenuItem.constants[86]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[101]] = (byte) MenuItem.constants[33];
                        failData[MenuItem.constants[98]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[100]] = (byte) MenuItem.constants[114];
                        failData[MenuItem.constants[79]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[118]] = (byte) MenuItem.constants[49];
                        failData[MenuItem.constants[119]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[120]] = (byte) MenuItem.constants[62];
                        failData[MenuItem.constants[121]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[122]] = (byte) MenuItem.constants[80];
                        failData[MenuItem.constants[123]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[83]] = (byte) MenuItem.constants[74];
                        failData[MenuItem.constants[74]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[91]] = (byte) MenuItem.constants[116];
                        failData[MenuItem.constants[15]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[93]] = (byte) MenuItem.constants[93];
                        failData[MenuItem.constants[12]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[62]] = (byte) MenuItem.constants[88];
                        failData[MenuItem.constants[85]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[99]] = (byte) MenuItem.constants[15];
                        failData[MenuItem.constants[31]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[59]] = (byte) MenuItem.constants[62];
                        failData[MenuItem.constants[43]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[49]] = (byte) MenuItem.constants[70];
                        failData[MenuItem.constants[30]] = (byte) MenuItem.constants[0];
                        failData[MenuItem.constants[57]] = (byte) MenuItem.constants[70];
                        // The text is fixed and does not depend on connectError.
                        MainCanvas.showWarning(StringDecoder.decrypt(failKey, StringDecoder.decodeBytePairs(failData)));
                    }
                }
                catch (Exception ex) {
                    continue;
                }
                "".length();
                if (-(0x41 ^ 0x44) >= 0) {
                    return;
                }
            }
        }
        catch (Throwable undeclared) {
            // rethrow never returns. The throw in front of it only satisfies the compiler, and the
            // original Throwable propagates unchanged.
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Fills the 124 entries from constant integer expressions, in which " ".length() is 1 and "
     * ".length() is 3. Must run before anything indexes the table.
     */
    private static void initConstants() {
        (MenuItem.constants = new int[124])[0] = ((0x24 ^ 0x2F) << "   ".length() & ~((0xAB ^ 0xA0) << "   ".length()));
        // 1 shifted left by 1 is 2: the divisor for centring an icon and the last argument of
        // drawText.
        MenuItem.constants[1] = (" ".length() << " ".length());
        // 3: the hit area margin in checkFocus and the anchor for icons.
        MenuItem.constants[2] = "   ".length();
        // 0x33 ^ 0x3A is 9, and 9 shifted left by 2 is 36: the x offset of label text.
        MenuItem.constants[3] = ((0x33 ^ 0x3A) << (" ".length() << " ".length()));
        // 3 shifted left by 1 is 6: the hit area growth in checkFocus and the y offset of label
        // text.
        MenuItem.constants[4] = ("   ".length() << " ".length());
        // 1: makes the true flags, including autoflush, selected while pressed and handshakeSent.
        MenuItem.constants[5] = " ".length();
        MenuItem.constants[6] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
        MenuItem.constants[7] = 0x34 ^ 3;
        MenuItem.constants[8] = (0x6F ^ 0x76) << " ".length();
        MenuItem.constants[9] = (" ".length() << (" ".length() << " ".length()));
        MenuItem.constants[10] = 110 + 16 - 108 + 149 ^ (0x65 ^ 0x34) << " ".length();
        MenuItem.constants[11] = (0x14 ^ 0xB ^ "   ".length() << "   ".length());
        MenuItem.constants[12] = ((0xe1 ^ 0xc4) << (" ".length() << " ".length()) ^ 119 + 162 - 255 + 141) << " ".length();
        MenuItem.constants[13] = (" ".length() << "   ".length());
        MenuItem.constants[14] = (0x57 ^ 0x10) << " ".length() ^ 102 + 125 - 101 + 9;
        MenuItem.constants[15] = (91 + 116 - 125 + 65 ^ (0x1b ^ 0x5e) << " ".length()) << (" ".length() << " ".length());
        MenuItem.constants[16] = (" ".length() << (0x51 ^ 0x54) ^ (0x34 ^ 0x11)) << " ".length();
        MenuItem.constants[17] = 0x6b ^ 0x60;
        MenuItem.constants[18] = 0x63 ^ 0x50;
        MenuItem.constants[19] = ("   ".length() << (" ".length() << " ".length()));
        MenuItem.constants[20] = (0x56 ^ 0x15) << " ".length() ^ 47 + 125 - 34 + 1;
        MenuItem.constants[21] = (0x11 ^ 0xa) << " ".length();
        MenuItem.constants[22] = (25 + 122 - 143 + 137 ^ (0x3c ^ 0x79) << " ".length()) << " ".length();
        MenuItem.constants[23] = 0x53 ^ 0x1a ^ (4 ^ 0x27) << " ".length();
        MenuItem.constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        MenuItem.constants[25] = 81 + 104 - 139 + 81 ^ (0xb4 ^ 0xbf) << (" ".length() << " ".length());
        MenuItem.constants[26] = (0xC7 ^ 0x8E);
        MenuItem.constants[27] = 0x47 ^ 0xc;
        MenuItem.constants[28] = 0x77 ^ 0;
        MenuItem.constants[29] = (0xED ^ 0xC2 ^ (0xA2 ^ 0xB7) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        MenuItem.constants[30] = ((0x63 ^ 0x46) << " ".length() ^ (0x3D ^ 0x40)) << " ".length();
        MenuItem.constants[31] = (0x60 ^ 0x55) << " ".length();
        MenuItem.constants[32] = 0x66 ^ 0x77;
        MenuItem.constants[33] = ("   ".length() << (" ".length() << " ".length()) ^ (0x67 ^ 0x7E)) << (" ".length() << " ".length());
        MenuItem.constants[34] = (0x48 ^ 0x41) << " ".length();
        MenuItem.constants[35] = 0x30 ^ 0x23;
        MenuItem.constants[36] = 0x30 ^ 0x77;
        MenuItem.constants[37] = (((0xAF ^ 0xA8) << (" ".length() << " ".length()) ^ (0x11 ^ 0x8)) << (" ".length() << " ".length()));
        MenuItem.constants[38] = (0x8F ^ 0x84) << (" ".length() << " ".length()) ^ (0x85 ^ 0xBC);
        MenuItem.constants[39] = (0x67 ^ 0x6C) << " ".length();
        MenuItem.constants[40] = 71 + 28 - -23 + 63 ^ (0x4c ^ 0x1b) << " ".length();
        MenuItem.constants[41] = ("   ".length() << "   ".length());
        MenuItem.constants[42] = 7 ^ 0x1e;
        MenuItem.constants[43] = (0x2D ^ 0x36) << (" ".length() << " ".length());
        MenuItem.constants[44] = (31 + 142 - 117 + 111 ^ (0xcc ^ 0x99) << " ".length()) << " ".length();
        MenuItem.constants[45] = 27 + 116 - 77 + 61 ^ (0xba ^ 0xa3) << (" ".length() << " ".length());
        MenuItem.constants[46] = (0x50 ^ 0x4d) << (" ".length() << " ".length());
        MenuItem.constants[47] = (0x5c ^ 0x41 ^ (0x38 ^ 0x35) << " ".length()) << (" ".length() << " ".length());
        MenuItem.constants[48] = (0x57 ^ 0x64) << " ".length() ^ (0x3d ^ 0x46);
        MenuItem.constants[49] = 0x3a ^ 0x57;
        MenuItem.constants[50] = (0x32 ^ 0x2f ^ (5 ^ 0xc) << " ".length()) << " ".length();
        MenuItem.constants[51] = 0x5a ^ 0xf ^ (0x19 ^ 0x3c) << " ".length();
        MenuItem.constants[52] = ((0x46 ^ 0x15) << " ".length() ^ 89 + 130 - 186 + 138) << (" ".length() << " ".length());
        MenuItem.constants[53] = " ".length() << (0xc1 ^ 0xc4);
        MenuItem.constants[54] = 53 + 100 - 18 + 42 ^ (0x38 ^ 0x31) << (" ".length() << (" ".length() << " ".length()));
        MenuItem.constants[55] = (140 + 12 - 76 + 97 ^ (0x21 ^ 0xe) << (" ".length() << " ".length())) << " ".length();
        MenuItem.constants[56] = 0x18 ^ 0x3b;
        MenuItem.constants[57] = (0x5b ^ 0x60) << (" ".length() << " ".length()) ^ 15 + 33 - 8 + 91;
        MenuItem.constants[58] = 0xaa ^ 0x8f;
        MenuItem.constants[59] = ((0xBD ^ 0xBA) << (" ".length() << (" ".length() << " ".length())) ^ (0xB6 ^ 0xAD));
        MenuItem.constants[60] = (((0x6A ^ 0x61) << "   ".length() ^ (0x7E ^ 0x35)) << " ".length());
        MenuItem.constants[61] = (0xbf ^ 0x8e) << " ".length() ^ (0x22 ^ 0x67);
        MenuItem.constants[62] = 0xa1 ^ 0x8a ^ (0x33 ^ 0x20) << (" ".length() << " ".length());
        MenuItem.constants[63] = ((0x32 ^ 0x1d) << (" ".length() << " ".length()) ^ 134 + 173 - 212 + 90) << "   ".length();
        MenuItem.constants[64] = 0x74 ^ 0x5d;
        MenuItem.constants[65] = ((0x91 ^ 0x80) << (" ".length() << " ".length()) ^ (0xc2 ^ 0x81)) << "   ".length();
        MenuItem.constants[66] = (0xb0 ^ 0xa5) << " ".length();
        MenuItem.constants[67] = 9 ^ 0x22;
        MenuItem.constants[68] = (0x56 ^ 0x23 ^ (0x60 ^ 0x5f) << " ".length()) << (" ".length() << " ".length());
        MenuItem.constants[69] = (0xaf ^ 0xbc) << "   ".length() ^ 12 + 15 - 16 + 170;
        MenuItem.constants[70] = 0x88 ^ 0xb5;
        MenuItem.constants[71] = (0x67 ^ 0x7e ^ (0x7f ^ 0x78) << " ".length()) << " ".length();
        MenuItem.constants[72] = 0x9b ^ 0xb4;
        MenuItem.constants[73] = 3124 + 1178 - 2320 + 1351 << " ".length();
        MenuItem.constants[74] = (116 + 4 - -4 + 37 ^ (0x29 ^ 0x20) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        MenuItem.constants[75] = (("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x5E ^ 0x67)) << "   ".length());
        MenuItem.constants[76] = 0xe0 ^ 0x93;
        MenuItem.constants[77] = (0x83 ^ 0x9A) << (" ".length() << " ".length()) ^ (0x4C ^ 0x65);
        MenuItem.constants[78] = (0x1a ^ 0x23) << " ".length() ^ (0x46 ^ 0x41);
        MenuItem.constants[79] = ((0x68 ^ 0x57) << " ".length() ^ (0xE5 ^ 0xB6)) << " ".length();
        MenuItem.constants[80] = (0x59 ^ 0x6a) << " ".length() ^ (0x7b ^ 0x4c);
        MenuItem.constants[81] = 5 + 156 - 46 + 94 ^ (0xec ^ 0xa3) << " ".length();
        MenuItem.constants[82] = ((0xD ^ 0x6) << (" ".length() << " ".length()) ^ (0x71 ^ 0x6C));
        MenuItem.constants[83] = ("   ".length() ^ (0x47 ^ 0x76) << " ".length());
        MenuItem.constants[84] = (0x89 ^ 0xB0);
        MenuItem.constants[85] = (0xd9 ^ 0x80 ^ (0xb6 ^ 0xa3) << (" ".length() << " ".length())) << "   ".length();
        MenuItem.constants[86] = ((0x83 ^ 0xa6) << (" ".length() << " ".length()) ^ 158 + 67 - 165 + 131) << " ".length();
        MenuItem.constants[87] = (0x15 ^ 0xa) << " ".length() ^ (0x5e ^ 0x19);
        MenuItem.constants[88] = (0xbb ^ 0x9c) << " ".length();
        MenuItem.constants[89] = (0xb0 ^ 0xc5) << " ".length() ^ 40 + 63 - 23 + 111;
        MenuItem.constants[90] = 0xa3 ^ 0x96;
        MenuItem.constants[91] = 0x19 ^ 8 ^ (0x83 ^ 0xba) << " ".length();
        MenuItem.constants[92] = ((0xc3 ^ 0x80) << " ".length() ^ 153 + 33 - 15 + 20) << " ".length();
        MenuItem.constants[93] = 87 + 187 - 157 + 94 ^ (0xc7 ^ 0x9c) << " ".length();
        MenuItem.constants[94] = 174 + 79 - 149 + 125 ^ (0x32 ^ 0x61) << " ".length();
        MenuItem.constants[95] = "   ".length() ^ (0x79 ^ 0x40) << " ".length();
        MenuItem.constants[96] = 7 ^ 0xa ^ (0x22 ^ 0x31) << (" ".length() << " ".length());
        MenuItem.constants[97] = (0xa3 ^ 0xac) << "   ".length();
        MenuItem.constants[98] = (0x1c ^ 9 ^ (0xb7 ^ 0xb8) << " ".length()) << "   ".length();
        MenuItem.constants[99] = 0xdb ^ 0xb2;
        MenuItem.constants[100] = 0x4d ^ 0x14;
        MenuItem.constants[101] = 0xf ^ 0x58;
        MenuItem.constants[102] = (0x47 ^ 0x7a) << " ".length();
        MenuItem.constants[103] = (176 + 45 - 15 + 21 ^ (0x12 ^ 0x73) << " ".length()) << " ".length();
        MenuItem.constants[104] = (0xbd ^ 0x86) << " ".length();
        MenuItem.constants[105] = (0x96 ^ 0x8b) << " ".length();
        MenuItem.constants[106] = 0x56 ^ 0x6d;
        MenuItem.constants[107] = ((0xcd ^ 0xc6) << (" ".length() << (" ".length() << " ".length())) ^ 150 + 16 - 59 + 84)
                << (" ".length() << " ".length());
        MenuItem.constants[108] = (0x90 ^ 0x8f) << " ".length();
        MenuItem.constants[109] = 101 + 65 - 46 + 19 ^ (9 ^ 0x24) << (" ".length() << " ".length());
        MenuItem.constants[110] = " ".length() << ("   ".length() << " ".length());
        MenuItem.constants[111] = (0xd6 ^ 0xc7) << (" ".length() << " ".length());
        MenuItem.constants[112] = 0x29 ^ 0x6c;
        MenuItem.constants[113] = (170 + 52 - 100 + 55 ^ (0xd7 ^ 0x9e) << " ".length()) << " ".length();
        MenuItem.constants[114] = (0x1e ^ 0x3f ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        MenuItem.constants[115] = ((0xbb ^ 0xa6) << " ".length() ^ (0x50 ^ 0x79)) << (" ".length() << " ".length());
        MenuItem.constants[116] = ((8 ^ 0x1f) << " ".length() ^ (0x81 ^ 0x86)) << " ".length();
        MenuItem.constants[117] = (0x75 ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
        MenuItem.constants[118] = 0x3f ^ 0x64;
        MenuItem.constants[119] = (0x58 ^ 0x4f) << (" ".length() << " ".length());
        MenuItem.constants[120] = 0x8b ^ 0xc0 ^ (0x18 ^ 0x13) << " ".length();
        MenuItem.constants[121] = (0xef ^ 0xc0) << " ".length();
        MenuItem.constants[122] = 0xf2 ^ 0xad;
        MenuItem.constants[123] = "   ".length() << ((0x92 ^ 0xbb) << (" ".length() << " ".length()) ^ 35 + 95 - 82 + 113);
    }
    
    /**
     * Loop end test: a loop stops once its index reaches the bound, so a bound of zero or below
     * runs no passes.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Compares references, not contents. Two equal strings held as separate objects count as not
     * the same.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    /**
     * Null test used before calling the listener, drawing the icon and closing the socket.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Lets the suppressed-exception handler tell whether a first failure has already been
     * recorded.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Booleans are turned into 1 or 0 before this test, so it is true exactly when the flag was
     * true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Counterpart of isNonZero and true exactly when the flag was false.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Strictly above zero: 0 fails. This gates both command ids and positions.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    /**
     * Resets all shared state. With the table and the list null, constructors, paint and
     * checkFocus throw NullPointerException until initState runs again, and a running update loop
     * exits at its next condition check.
     */
    public static void clears() {
        MenuItem.stopped = false;
        MenuItem.authenticated = false;
        MenuItem.entries = null;
        MenuItem.handshakeSent = false;
        MenuItem.constants = null;
    }
    
    /**
     * The cast to T is unchecked. At the call site T is taken as RuntimeException, so checked
     * throwables pass through without a throws clause or a wrapper.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
