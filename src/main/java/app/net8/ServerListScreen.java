/*
 * Shows a message page with a text input field and up to three buttons. A static polling loop
 * fetches from a server the server names, update entries and messages that the rest of the program
 * reads. The constructor lays out the screen, and showPage fills it and makes it the GameCanvas
 * overlay. After that, render, applySetting and update each serve the embedded TextInput before
 * handing over to ConnectionPanel. connectToServer opens a fresh socket on each pass while the
 * static finished flag is true, and a pass whose reply matches an expected token fills the
 * UpdateMidlet entry arrays, MainScreen2.messages and serverList. initStatics builds all static
 * state, including the constants table that every method reads, and clears drops it again, so
 * initStatics must run again before the class is used after clears.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerListScreen extends ConnectionPanel {
    /**
     * Message text split by BitmapFont.fontO into lines no wider than the wrap width. showPage
     * sets it and render draws it, so it stays null until showPage has run.
     */
    private /* synthetic */ String[] wrappedLines;
    /**
     * Input field laid out by the constructor. Its deleteButton is taken as the third button, and
     * key presses and ticks reach it before they reach the base class.
     */
    public /* synthetic */ TextInput panel;
    /**
     * Horizontal margin in pixels. The message is drawn rowHeight in from the left edge and
     * wrapped rowHeight short of the right edge, and the input field is inset by rowHeight plus
     * constants[2] on each side.
     */
    private /* synthetic */ int rowHeight;
    /**
     * Loop condition of connectToServer: polling goes on only while this reads true at the top of
     * a pass, and a successful pass assigns it from constants[14].
     */
    public static /* synthetic */ boolean finished;
    /**
     * Records whether the last reply line matched the expected token. Each pass first assigns it
     * from constants[14] and decides from that value whether to send the handshake.
     */
    public static /* synthetic */ boolean authenticated;
    /**
     * Server names from the last line of an accepted reply, trimmed and kept in reply order.
     * initStatics creates it and clears sets it to null.
     */
    public static /* synthetic */ ServerLink5 serverList;
    /**
     * Set once a handshake has been written. While it is false, each pass shows the waiting
     * indicator before it sleeps.
     */
    public static /* synthetic */ boolean needsSync;
    /**
     * Table of 127 numbers filled by initConstants. It supplies layout offsets, array indices, the
     * port and every byte table passed to StringDecoder.
     */
    private static /* synthetic */ int[] constants;
    
    static {
        Static.regClass(84);
        // Class initialization builds the constants table and the server list before any
        // constructor or static method of this class can read them.
        initStatics();
    }
    
    /**
     * Public so it can run again after clears. Each run also replaces serverList with an empty
     * one, which drops any names gathered before.
     */
    public static void initStatics() {
        // Order matters: the constants must exist before anything reads them, and serverList
        // starts empty so the appends in connectToServer have a target.
        initConstants();
        ServerListScreen.serverList = new ServerLink5();
    }
    
    public ServerListScreen() {
        // Default margin. Screens whose width is at most constants[1] use constants[2] instead;
        // atMost is inclusive, so a screen exactly that wide also switches.
        this.rowHeight = ServerListScreen.constants[0];
        if (atMost(GameCanvas.screenWidth, ServerListScreen.constants[1])) {
            this.rowHeight = ServerListScreen.constants[2];
        }
        (this.panel = new TextInput()).posX = this.rowHeight + ServerListScreen.constants[2];
        // Anchored to the bottom: the field's top sits GameCanvas3.screenY plus constants[3] above
        // the bottom edge, and the height set below is GameCanvas3.screenY plus constants[4].
        this.panel.posY = GameCanvas.screenHeight - GameCanvas3.screenY - ServerListScreen.constants[3];
        // constants[4] is two (1 shifted left by 1), so the inset used for posX is taken off both
        // sides and the field is centred. For example, a 240-pixel screen with an inset of 30
        // gives posX 30 and width 180.
        this.panel.width = GameCanvas.screenWidth - ServerListScreen.constants[4] * (this.rowHeight + ServerListScreen.constants[2]);
        this.panel.height = GameCanvas3.screenY + ServerListScreen.constants[4];
        // constants[5] is one, so the field starts focused.
        this.panel.focused = (ServerListScreen.constants[5] != 0);
        // The third button is the input field's own delete button, so showPage positions it in the
        // same row as the other two.
        this.thirdLayer = this.panel.deleteButton;
    }
    
    /**
     * Makes this screen the overlay, showing text s with an OK button, the optional secondary
     * button and the delete button. The field is emptied before n is passed to setInputMode, so
     * text from an earlier page does not carry over. If any step throws, the trace is printed and
     * the method returns before the overlay is switched.
     */
    public final void showPage(final String s, final Widget secondary, final int n) {
        try {
            this.panel.setText("");
            this.panel.setInputMode(n);
            // The wrap width is screenWidth minus rowHeight shifted left by one, that is, twice
            // the margin. A 240-pixel screen with rowHeight 20 wraps at 200 pixels.
            this.wrappedLines = BitmapFont.fontO.splitLines(s, GameCanvas.screenWidth - (this.rowHeight << ServerListScreen.constants[5]));
            // Each call builds a new OK widget from Resources.okLabel, GameCanvas.getInstance()
            // and constants[6], replacing the previous one.
            super.firstLayer = new Widget(Resources.okLabel, GameCanvas.getInstance(), ServerListScreen.constants[6], null);
            this.secondLayer = secondary;
            // All three buttons share one row, constants[8] above the bottom edge. They differ
            // only in their offset from the horizontal centre, screenWidth / 2.
            if (isNotNull(super.firstLayer)) {
                super.firstLayer.x = GameCanvas.screenWidth / ServerListScreen.constants[4] - ServerListScreen.constants[7];
                super.firstLayer.y = GameCanvas.screenHeight - ServerListScreen.constants[8];
            }
            // secondary may be null; then only the OK and delete buttons are placed.
            if (isNotNull(this.secondLayer)) {
                this.secondLayer.x = GameCanvas.screenWidth / ServerListScreen.constants[4] - ServerListScreen.constants[9];
                this.secondLayer.y = GameCanvas.screenHeight - ServerListScreen.constants[8];
            }
            if (isNotNull(this.thirdLayer)) {
                this.thirdLayer.x = GameCanvas.screenWidth / ServerListScreen.constants[4] + ServerListScreen.constants[10];
                this.thirdLayer.y = GameCanvas.screenHeight - ServerListScreen.constants[8];
            }
            // Set last, so the overlay switches only once every button has a position.
            GameCanvas.overlay = this;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        "".length();
        if (!true) {
            return;
        }
    }
    
    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        // The message is drawn at the left margin, constants[11] plus GameCanvas3.tileHeight above
        // the bottom, using the same wrap width as showPage. The input field and then the base
        // class are drawn after it, so each layer paints over the one before.
        GameCanvas.painter.drawMessage(scaledGraphics, this.rowHeight, GameCanvas.screenHeight - ServerListScreen.constants[11] - GameCanvas3.tileHeight, GameCanvas.screenWidth - (this.rowHeight << ServerListScreen.constants[5]), ServerListScreen.constants[12], this.wrappedLines, null);
        this.panel.paint(scaledGraphics);
        super.render(scaledGraphics);
    }
    
    @Override
    public final void applySetting(final int n) {
        // The key goes to the input field first and is then still passed to ConnectionPanel, so
        // both see every key.
        this.panel.handleKey(n);
        "".length();
        super.applySetting(n);
    }
    
    @Override
    public final void update() {
        // Advances the input field once per update before the base class update runs.
        this.panel.tick();
        super.update();
    }
    
    // Polls the server while the flag is set; a complete reply clears it. Strings are stored encoded and decrypted at runtime.
    public static void connectToServer() {
        // Blocks the calling thread: every pass sleeps before it connects, and the method returns
        // only once finished reads false at the top of a pass.
        try {
            "".length();
            if ((" ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()))) >= " ".length()) {
                return;
            }
            // The flag is read afresh at the top of each pass, so a change to finished made
            // elsewhere takes effect at the next pass.
            while (!isZero(ServerListScreen.finished ? 1 : 0)) {
                try {
                    // The waiting indicator is shown on each pass until a handshake has been sent.
                    // needsSync then stays true until clears.
                    if (isZero(ServerListScreen.needsSync ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // A fixed 3120 ms pause comes before every attempt, including the first. An
                    // interrupt lands in the outermost catch of this pass, and the loop goes on.
                    Thread.sleep(3120L);
                    final String hostKey = StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[15], 0, (byte) ServerListScreen.constants[17], 0, (byte) ServerListScreen.constants[15], 0, (byte) ServerListScreen.constants[22], 0, (byte) ServerListScreen.constants[25], 0, (byte) ServerListScreen.constants[27], 0, (byte) ServerListScreen.constants[30], 0, (byte) ServerListScreen.constants[17] });
                    final String hostData = StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[34], 0, (byte) ServerListScreen.constants[35], 0, (byte) ServerListScreen.constants[36], 0, (byte) ServerListScreen.constants[37], 0, (byte) ServerListScreen.constants[38], 0, (byte) ServerListScreen.constants[34], 0, (byte) ServerListScreen.constants[39], 0, (byte) ServerListScreen.constants[40], 0, (byte) ServerListScreen.constants[42], 0, (byte) ServerListScreen.constants[45], 0, (byte) ServerListScreen.constants[37], 0, (byte) ServerListScreen.constants[15], 0, (byte) ServerListScreen.constants[52], 0, (byte) ServerListScreen.constants[54], 0, (byte) ServerListScreen.constants[57], 0, (byte) ServerListScreen.constants[60], 0, (byte) ServerListScreen.constants[37], 0, (byte) ServerListScreen.constants[64], 0, (byte) ServerListScreen.constants[67], 0, (byte) ServerListScreen.constants[70], 0, (byte) ServerListScreen.constants[72], 0, (byte) ServerListScreen.constants[37], 0, (byte) ServerListScreen.constants[76], 0, (byte) ServerListScreen.constants[76] });
                    // The host is the string decryptBlowfish returns for two byte tables built
                    // from constants, and the port is constants[79]. Both are rebuilt on every
                    // pass.
                    final String host = StringDecoder.decryptBlowfish(hostKey, hostData);
                    final int port = ServerListScreen.constants[79];
                    try {
                        // try-with-resources closes the socket at the end of every pass, whether
                        // the reply was accepted, rejected or threw.
                        try (final Socket socket = SocketFactory.open(host, port)) {
                            // Autoflush is on (constants[5] is one), so each println goes out at
                            // once and needs no flush before the blocking readLine.
                            final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), ServerListScreen.constants[5] != 0);
                            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                            // Each attempt opens a new socket, so the handshake is sent on every
                            // pass.
                            ServerListScreen.authenticated = (ServerListScreen.constants[14] != 0);
                            // authenticated was just assigned from constants[14], so that value
                            // decides whether the handshake is written. Writing it also sets
                            // needsSync, which stops the waiting indicator on later passes.
                            if (isZero(ServerListScreen.authenticated ? 1 : 0)) {
                                printWriter.println(LobbyScreen.handshake);
                                ServerListScreen.needsSync = (ServerListScreen.constants[5] != 0);
                            }
                            // If the server closes the stream, readLine returns null and trim
                            // throws. Like a failed connect, this lands in the handler at the end
                            // of the pass, which prints the trace and shows an error prompt.
                            final String reply = bufferedReader.readLine().trim();
                            // After trimming, the reply must equal exactly the string
                            // decryptBlowfish returns for two further byte tables. Any other reply
                            // is handled as a rejection.
                            ServerListScreen.authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[30], 0, (byte) ServerListScreen.constants[80], 0, (byte) ServerListScreen.constants[72], 0, (byte) ServerListScreen.constants[30], 0, (byte) ServerListScreen.constants[80], 0, (byte) ServerListScreen.constants[17], 0, (byte) ServerListScreen.constants[15], 0, (byte) ServerListScreen.constants[27] }), StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[52], 0, (byte) ServerListScreen.constants[81], 0, (byte) ServerListScreen.constants[82], 0, (byte) ServerListScreen.constants[11], 0, (byte) ServerListScreen.constants[82], 0, (byte) ServerListScreen.constants[83], 0, (byte) ServerListScreen.constants[84], 0, (byte) ServerListScreen.constants[85], 0, (byte) ServerListScreen.constants[86], 0, (byte) ServerListScreen.constants[37], 0, (byte) ServerListScreen.constants[70], 0, (byte) ServerListScreen.constants[76] })));
                            if (isNonZero(ServerListScreen.authenticated ? 1 : 0)) {
                                // Layout of an accepted reply, one item per line: a header, a body
                                // line count, that many body lines, one more message line, the
                                // entry list and the server list.
                                final String line = bufferedReader.readLine();
                                // A non-numeric count throws NumberFormatException outside the
                                // inner try, so it shows the connection error prompt rather than
                                // the parse error prompt. A count of zero or less leaves the body
                                // empty.
                                final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                final StringBuffer sb = new StringBuffer();
                                int index = ServerListScreen.constants[14];
                                "".length();
                                if ((0xb5 ^ 0x90 ^ " ".length() << (0xac ^ 0xa9)) <= 0) {
                                    return;
                                }
                                // Each body line is followed by the same separator string, so the
                                // separator also ends the joined text: a count of 2 with lines A
                                // and B gives A, separator, B, separator. A null line is appended
                                // as the text null.
                                while (!atLeast(index, lineCount)) {
                                    sb.append(bufferedReader.readLine());
                                    sb.append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[33], 0, (byte) ServerListScreen.constants[87], 0, (byte) ServerListScreen.constants[80], 0, (byte) ServerListScreen.constants[88], 0, (byte) ServerListScreen.constants[60], 0, (byte) ServerListScreen.constants[15], 0, (byte) ServerListScreen.constants[87], 0, (byte) ServerListScreen.constants[89] }), StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[90], 0, (byte) ServerListScreen.constants[91], 0, (byte) ServerListScreen.constants[25], 0, (byte) ServerListScreen.constants[92], 0, (byte) ServerListScreen.constants[15], 0, (byte) ServerListScreen.constants[64], 0, (byte) ServerListScreen.constants[57], 0, (byte) ServerListScreen.constants[38], 0, (byte) ServerListScreen.constants[93], 0, (byte) ServerListScreen.constants[17], 0, (byte) ServerListScreen.constants[94], 0, (byte) ServerListScreen.constants[76] })));
                                    ++index;
                                    "".length();
                                }
                                final String line2 = bufferedReader.readLine();
                                final String line3 = bufferedReader.readLine();
                                final String line4 = bufferedReader.readLine();
                                // One separator serves both lists: line4 is split here into server
                                // names, and line3 is split below into entries.
                                final String separator = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[25], 0, (byte) ServerListScreen.constants[33], 0, (byte) ServerListScreen.constants[27], 0, (byte) ServerListScreen.constants[95], 0, (byte) ServerListScreen.constants[33], 0, (byte) ServerListScreen.constants[17], 0, (byte) ServerListScreen.constants[96], 0, (byte) ServerListScreen.constants[60] }), StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[27], 0, (byte) ServerListScreen.constants[52], 0, (byte) ServerListScreen.constants[97], 0, (byte) ServerListScreen.constants[38], 0, (byte) ServerListScreen.constants[42], 0, (byte) ServerListScreen.constants[27], 0, (byte) ServerListScreen.constants[34], 0, (byte) ServerListScreen.constants[40], 0, (byte) ServerListScreen.constants[95], 0, (byte) ServerListScreen.constants[90], 0, (byte) ServerListScreen.constants[70], 0, (byte) ServerListScreen.constants[76] }));
                                final String[] servers = Network.split(line4, separator);
                                // Clearing the overlay here hides this screen before the entries
                                // are parsed, even if the parsing then fails.
                                GameCanvas.overlay = null;
                                try {
                                    final String[] entries = Network.split(line3, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[25], 0, (byte) ServerListScreen.constants[33], 0, (byte) ServerListScreen.constants[27], 0, (byte) ServerListScreen.constants[95], 0, (byte) ServerListScreen.constants[33], 0, (byte) ServerListScreen.constants[17], 0, (byte) ServerListScreen.constants[96], 0, (byte) ServerListScreen.constants[60] }), StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[27], 0, (byte) ServerListScreen.constants[52], 0, (byte) ServerListScreen.constants[97], 0, (byte) ServerListScreen.constants[38], 0, (byte) ServerListScreen.constants[42], 0, (byte) ServerListScreen.constants[27], 0, (byte) ServerListScreen.constants[34], 0, (byte) ServerListScreen.constants[40], 0, (byte) ServerListScreen.constants[95], 0, (byte) ServerListScreen.constants[90], 0, (byte) ServerListScreen.constants[70], 0, (byte) ServerListScreen.constants[76] })));
                                    // All five UpdateMidlet arrays are replaced with arrays of the
                                    // entry count before any entry is read. If an entry then
                                    // throws, the arrays keep that size, and the slots after the
                                    // failing entry stay at their default values.
                                    UpdateMidlet.entryNames = new String[entries.length];
                                    UpdateMidlet.entryPaths = new String[entries.length];
                                    UpdateMidlet.entrySizes = new short[entries.length];
                                    UpdateMidlet.entryFlags = new byte[entries.length];
                                    UpdateMidlet.entryIndices = new int[entries.length];
                                    int entryIndex = ServerListScreen.constants[14];
                                    "".length();
                                    if ((((0xbf ^ 0xc4) << " ".length() ^ 21 + 70 - 66 + 168) & (0x83 ^ 0xa6 ^ (0xcd ^ 0xc4) << " ".length() ^ -" ".length())) > " ".length() << " ".length()) {
                                        return;
                                    }
                                    while (!atLeast(entryIndex, entries.length)) {
                                        final String entry = entries[entryIndex].trim();
                                        // Each trimmed entry is split on its own separator string.
                                        // The name is taken at index constants[14], then the path,
                                        // size and flags at indices one, two and three. Missing
                                        // fields, a size outside the short range or flags outside
                                        // the byte range throw and land in the parse error prompt.
                                        final String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[98], 0, (byte) ServerListScreen.constants[15], 0, (byte) ServerListScreen.constants[88], 0, (byte) ServerListScreen.constants[96], 0, (byte) ServerListScreen.constants[33], 0, (byte) ServerListScreen.constants[15], 0, (byte) ServerListScreen.constants[72], 0, (byte) ServerListScreen.constants[30] }), StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[60], 0, (byte) ServerListScreen.constants[99], 0, (byte) ServerListScreen.constants[81], 0, (byte) ServerListScreen.constants[30], 0, (byte) ServerListScreen.constants[33], 0, (byte) ServerListScreen.constants[27], 0, (byte) ServerListScreen.constants[100], 0, (byte) ServerListScreen.constants[101], 0, (byte) ServerListScreen.constants[102], 0, (byte) ServerListScreen.constants[86], 0, (byte) ServerListScreen.constants[33], 0, (byte) ServerListScreen.constants[76] })));
                                        UpdateMidlet.entryNames[entryIndex] = fields[ServerListScreen.constants[14]];
                                        UpdateMidlet.entryPaths[entryIndex] = fields[ServerListScreen.constants[5]];
                                        UpdateMidlet.entrySizes[entryIndex] = Short.parseShort(fields[ServerListScreen.constants[4]]);
                                        UpdateMidlet.entryFlags[entryIndex] = Byte.parseByte(fields[ServerListScreen.constants[16]]);
                                        // entryIndices starts as the identity mapping, so slot i
                                        // holds i.
                                        UpdateMidlet.entryIndices[entryIndex] = entryIndex;
                                        ++entryIndex;
                                    }
                                    // The messages and the server names are kept only once every
                                    // entry has been read, so a pass that fails adds nothing that
                                    // the next pass adds again. Three messages are queued in reply
                                    // order: the header line, the joined body and the line after
                                    // the body.
                                    MainScreen2.messages.addElement(line);
                                    MainScreen2.messages.addElement(sb.toString());
                                    MainScreen2.messages.addElement(line2);
                                    int serverIndex = ServerListScreen.constants[14];
                                    "".length();
                                    if (" ".length() << " ".length() < -" ".length()) {
                                        return;
                                    }
                                    while (!atLeast(serverIndex, servers.length)) {
                                        // Names are appended to whatever serverList already holds
                                        // rather than replacing it.
                                        ServerListScreen.serverList.addElement(servers[serverIndex].trim());
                                        ++serverIndex;
                                    }
                                    // UpdateMidlet.saveIndex, AppState.printMessages, the layout
                                    // rebuild and the menu refresh run in this order, and only
                                    // then is finished assigned. An exception in any of them skips
                                    // that assignment and shows the parse error prompt.
                                    UpdateMidlet.saveIndex();
                                    AppState.printMessages();
                                    GameCanvas.initScreenLayout();
                                    GameCanvas.gameMenu.refresh();
                                    ServerListScreen.finished = (ServerListScreen.constants[14] != 0);
                                }
                                catch (Exception ex2) {
                                    // A parse failure leaves finished true. The next pass repeats
                                    // the exchange.
                                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[95], 0, (byte) ServerListScreen.constants[89], 0, (byte) ServerListScreen.constants[72], 0, (byte) ServerListScreen.constants[89], 0, (byte) ServerListScreen.constants[95], 0, (byte) ServerListScreen.constants[72], 0, (byte) ServerListScreen.constants[96], 0, (byte) ServerListScreen.constants[25] }), StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[103], 0, (byte) ServerListScreen.constants[45], 0, (byte) ServerListScreen.constants[96], 0, (byte) ServerListScreen.constants[87], 0, (byte) ServerListScreen.constants[104], 0, (byte) ServerListScreen.constants[3], 0, (byte) ServerListScreen.constants[54], 0, (byte) ServerListScreen.constants[105], 0, (byte) ServerListScreen.constants[57], 0, (byte) ServerListScreen.constants[106], 0, (byte) ServerListScreen.constants[96], 0, (byte) ServerListScreen.constants[11], 0, (byte) ServerListScreen.constants[107], 0, (byte) ServerListScreen.constants[17], 0, (byte) ServerListScreen.constants[17], 0, (byte) ServerListScreen.constants[60], 0, (byte) ServerListScreen.constants[17], 0, (byte) ServerListScreen.constants[70], 0, (byte) ServerListScreen.constants[3], 0, (byte) ServerListScreen.constants[82], 0, (byte) ServerListScreen.constants[108], 0, (byte) ServerListScreen.constants[90], 0, (byte) ServerListScreen.constants[42], 0, (byte) ServerListScreen.constants[104], 0, (byte) ServerListScreen.constants[40], 0, (byte) ServerListScreen.constants[83], 0, (byte) ServerListScreen.constants[33], 0, (byte) ServerListScreen.constants[98], 0, (byte) ServerListScreen.constants[52], 0, (byte) ServerListScreen.constants[100], 0, (byte) ServerListScreen.constants[57], 0, (byte) ServerListScreen.constants[42], 0, (byte) ServerListScreen.constants[105], 0, (byte) ServerListScreen.constants[106], 0, (byte) ServerListScreen.constants[17], 0, (byte) ServerListScreen.constants[85], 0, (byte) ServerListScreen.constants[54], 0, (byte) ServerListScreen.constants[87], 0, (byte) ServerListScreen.constants[54], 0, (byte) ServerListScreen.constants[104], 0, (byte) ServerListScreen.constants[108], 0, (byte) ServerListScreen.constants[36], 0, (byte) ServerListScreen.constants[11], 0, (byte) ServerListScreen.constants[76] })));
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                }
                                "".length();
                                if (-" ".length() != -" ".length()) {
                                    return;
                                }
                            }
                            else {
                                // A rejected reply is followed by one more line, which is shown as
                                // the prompt. The loop then tries again after the next pause.
                                GameCanvas.showPrompt(bufferedReader.readLine());
                            }
                        }
                        "".length();
                        if (((0xaf ^ 0xaa) << (" ".length() << (" ".length() << " ".length())) & ~((0xbf ^ 0xba) << (" ".length() << (" ".length() << " ".length())))) < ((0x40 ^ 0x6b) << " ".length() & ~((0x18 ^ 0x33) << " ".length()))) {
                            return;
                        }
                        // Every pass that completes goes back to the loop test, so another attempt
                        // follows unless finished now reads false.
                        continue;
                    }
                    catch (Exception ex) {
                        // Connection, handshake and count failures print the trace and then show a
                        // fixed message built from two byte tables. The loop continues with the
                        // next pass.
                        ex.printStackTrace();
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[33], 0, (byte) ServerListScreen.constants[25], 0, (byte) ServerListScreen.constants[96], 0, (byte) ServerListScreen.constants[22], 0, (byte) ServerListScreen.constants[87], 0, (byte) ServerListScreen.constants[30], 0, (byte) ServerListScreen.constants[15], 0, (byte) ServerListScreen.constants[25] }), StringDecoder.pairsToString(new byte[] { 0, (byte) ServerListScreen.constants[34], 0, (byte) ServerListScreen.constants[106], 0, (byte) ServerListScreen.constants[101], 0, (byte) ServerListScreen.constants[120], 0, (byte) ServerListScreen.constants[45], 0, (byte) ServerListScreen.constants[101], 0, (byte) ServerListScreen.constants[97], 0, (byte) ServerListScreen.constants[98], 0, (byte) ServerListScreen.constants[86], 0, (byte) ServerListScreen.constants[103], 0, (byte) ServerListScreen.constants[95], 0, (byte) ServerListScreen.constants[37], 0, (byte) ServerListScreen.constants[25], 0, (byte) ServerListScreen.constants[96], 0, (byte) ServerListScreen.constants[119], 0, (byte) ServerListScreen.constants[37], 0, (byte) ServerListScreen.constants[87], 0, (byte) ServerListScreen.constants[22], 0, (byte) ServerListScreen.constants[105], 0, (byte) ServerListScreen.constants[94], 0, (byte) ServerListScreen.constants[116], 0, (byte) ServerListScreen.constants[107], 0, (byte) ServerListScreen.constants[93], 0, (byte) ServerListScreen.constants[3], 0, (byte) ServerListScreen.constants[92], 0, (byte) ServerListScreen.constants[93], 0, (byte) ServerListScreen.constants[82], 0, (byte) ServerListScreen.constants[116], 0, (byte) ServerListScreen.constants[89], 0, (byte) ServerListScreen.constants[54], 0, (byte) ServerListScreen.constants[116], 0, (byte) ServerListScreen.constants[86], 0, (byte) ServerListScreen.constants[60], 0, (byte) ServerListScreen.constants[38], 0, (byte) ServerListScreen.constants[78], 0, (byte) ServerListScreen.constants[40], 0, (byte) ServerListScreen.constants[105], 0, (byte) ServerListScreen.constants[60], 0, (byte) ServerListScreen.constants[27], 0, (byte) ServerListScreen.constants[83], 0, (byte) ServerListScreen.constants[38], 0, (byte) ServerListScreen.constants[103], 0, (byte) ServerListScreen.constants[17], 0, (byte) ServerListScreen.constants[42], 0, (byte) ServerListScreen.constants[117], 0, (byte) ServerListScreen.constants[57], 0, (byte) ServerListScreen.constants[70], 0, (byte) ServerListScreen.constants[85], 0, (byte) ServerListScreen.constants[80], 0, (byte) ServerListScreen.constants[119], 0, (byte) ServerListScreen.constants[98], 0, (byte) ServerListScreen.constants[93], 0, (byte) ServerListScreen.constants[25], 0, (byte) ServerListScreen.constants[70], 0, (byte) ServerListScreen.constants[76], 0, (byte) ServerListScreen.constants[76] })));
                    }
                }
                catch (Exception ex3) {
                    // Exceptions from the sleep, the host string, or the prompt calls inside the
                    // handlers above end up here. They are ignored and the loop goes on.
                    continue;
                }
                "".length();
                if (" ".length() << " ".length() < ((0x52 ^ 0x39 ^ " ".length() << (0xc ^ 9)) & (0xbb ^ 0x80 ^ (0x66 ^ 0x61) << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))) {
                    return;
                }
            }
        }
        catch (Throwable t) {
            // The inner catches take every Exception thrown during a pass, so what reaches this
            // point is chiefly Errors. rethrow passes them on unchanged without wrapping.
            throw rethrow(t);
        }
    }
    
    private static void initConstants() {
        // Fills all 127 entries in one call. The byte tables passed to StringDecoder are built
        // from these values cast to byte, so changing one entry changes every string and offset
        // built from it.
        ServerListScreen.constants = new int[127];
        ServerListScreen.constants[0] = (0x2e ^ 0x2b) << "   ".length();
        ServerListScreen.constants[1] = ((0x1c ^ 0x55) << " ".length() ^ 65 + 68 - 79 + 99) << (" ".length() << (" ".length() << " ".length()));
        ServerListScreen.constants[2] = (0x67 ^ 0x62) << " ".length();
        ServerListScreen.constants[3] = 0x9e ^ 0xb5;
        ServerListScreen.constants[4] = " ".length() << " ".length();
        ServerListScreen.constants[5] = " ".length();
        ServerListScreen.constants[6] = 3315 + 960 - 3533 + 3699 << " ".length();
        ServerListScreen.constants[7] = (0x6b ^ 0x6e) << (0xaf ^ 0xaa);
        ServerListScreen.constants[8] = (0xaa ^ 0x9b ^ (0xb1 ^ 0xbe) << (" ".length() << " ".length())) << " ".length();
        ServerListScreen.constants[9] = (0xba ^ 0xb3) << (" ".length() << " ".length()) ^ (0x54 ^ 0x53);
        ServerListScreen.constants[10] = (0x98 ^ 0x93) << "   ".length();
        ServerListScreen.constants[11] = 0x3b ^ 0x76;
        ServerListScreen.constants[12] = 0xf6 ^ 0x8d ^ (0x82 ^ 0x9d) << " ".length();
        ServerListScreen.constants[13] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerListScreen.constants[14] = (0xb ^ 0x2c) << " ".length() & ~((0x12 ^ 0x35) << " ".length());
        ServerListScreen.constants[15] = 156 + 150 - 169 + 40 ^ (7 ^ 0x44) << " ".length();
        ServerListScreen.constants[16] = "   ".length();
        ServerListScreen.constants[17] = (0xdc ^ 0xc5) << " ".length();
        ServerListScreen.constants[18] = " ".length() << (" ".length() << " ".length());
        ServerListScreen.constants[19] = 0x9c ^ 0x99;
        ServerListScreen.constants[20] = "   ".length() << " ".length();
        ServerListScreen.constants[21] = 0xb0 ^ 0xa9 ^ (0x6f ^ 0x60) << " ".length();
        ServerListScreen.constants[22] = ("   ".length() << (0x59 ^ 0x5c) ^ (0xee ^ 0xbd)) << " ".length();
        ServerListScreen.constants[23] = " ".length() << "   ".length();
        ServerListScreen.constants[24] = 0x25 ^ 0x2c;
        ServerListScreen.constants[25] = (0x43 ^ 0x4c ^ (0x10 ^ 0x1b) << " ".length()) << (" ".length() << " ".length());
        ServerListScreen.constants[26] = (0x9b ^ 0x82) << (" ".length() << " ".length()) ^ (0x22 ^ 0x4d);
        ServerListScreen.constants[27] = (0x92 ^ 0x9d) << " ".length() ^ (0xad ^ 0x80);
        ServerListScreen.constants[28] = "   ".length() << (" ".length() << " ".length());
        ServerListScreen.constants[29] = 0x2b ^ 0x26;
        ServerListScreen.constants[30] = (0xbf ^ 0xa4) << " ".length();
        ServerListScreen.constants[31] = ((5 ^ 0x10) << " ".length() ^ (0x1b ^ 0x36)) << " ".length();
        ServerListScreen.constants[32] = 0x85 ^ 0x8a;
        ServerListScreen.constants[33] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerListScreen.constants[34] = 0xfa ^ 0xa9;
        ServerListScreen.constants[35] = 0x3a ^ 0x73;
        ServerListScreen.constants[36] = (0x75 ^ 0x70) << " ".length() ^ (0xfd ^ 0xbc);
        ServerListScreen.constants[37] = 0xd ^ 0x7a;
        ServerListScreen.constants[38] = ((0xa7 ^ 0x9a) << " ".length() ^ 56 + 102 - 97 + 66) << (" ".length() << (" ".length() << " ".length()));
        ServerListScreen.constants[39] = (0x9d ^ 0xaa) << " ".length();
        ServerListScreen.constants[40] = ("   ".length() << "   ".length() ^ (0x3f ^ 0x12)) << " ".length();
        ServerListScreen.constants[41] = 120 + 52 - 101 + 114 ^ (0x56 ^ 0x43) << "   ".length();
        ServerListScreen.constants[42] = (0xae ^ 0x99 ^ (0x6a ^ 0x7b) << " ".length()) << (" ".length() << " ".length());
        ServerListScreen.constants[43] = (0x1e ^ 0x33 ^ (0x54 ^ 0x5d) << (" ".length() << " ".length())) << " ".length();
        ServerListScreen.constants[44] = (2 ^ 0x29) << " ".length() ^ (0x4d ^ 8);
        ServerListScreen.constants[45] = 0xdb ^ 0x9c;
        ServerListScreen.constants[46] = ((5 ^ 0x34) << " ".length() ^ (0x5e ^ 0x39)) << (" ".length() << " ".length());
        ServerListScreen.constants[47] = 0xd5 ^ 0xc0;
        ServerListScreen.constants[48] = (0xae ^ 0xa5) << " ".length();
        ServerListScreen.constants[49] = 0x8e ^ 0x99;
        ServerListScreen.constants[50] = "   ".length() << "   ".length();
        ServerListScreen.constants[51] = 0x61 ^ 0x78;
        ServerListScreen.constants[52] = (0x1c ^ 7) << (" ".length() << " ".length());
        ServerListScreen.constants[53] = (3 ^ 0xc) << "   ".length() ^ (0x14 ^ 0x77);
        ServerListScreen.constants[54] = (0x21 ^ 0x3c) << (" ".length() << " ".length());
        ServerListScreen.constants[55] = (0x43 ^ 0x44) << (" ".length() << " ".length());
        ServerListScreen.constants[56] = (0x29 ^ 0x36) << " ".length() ^ (0x82 ^ 0xa1);
        ServerListScreen.constants[57] = (0x5d ^ 0x4e) << " ".length() ^ (0x5d ^ 0x16);
        ServerListScreen.constants[58] = (0x63 ^ 0x34 ^ (0x5d ^ 0x56) << "   ".length()) << " ".length();
        ServerListScreen.constants[59] = 0x5b ^ 0x44;
        ServerListScreen.constants[60] = ((0x40 ^ 0x45) << (0x79 ^ 0x7c) ^ 44 + 73 - -41 + 15) << (" ".length() << " ".length());
        ServerListScreen.constants[61] = " ".length() << (0 ^ 5);
        ServerListScreen.constants[62] = (0x3d ^ 0x36) << (" ".length() << (" ".length() << " ".length())) ^ 69 + 26 - 19 + 69;
        ServerListScreen.constants[63] = (2 ^ 0x13) << " ".length();
        ServerListScreen.constants[64] = 0x43 ^ 0x2c;
        ServerListScreen.constants[65] = (7 ^ 0xe) << (" ".length() << " ".length());
        ServerListScreen.constants[66] = 0xb2 ^ 0x97;
        ServerListScreen.constants[67] = 0x66 ^ 0xd;
        ServerListScreen.constants[68] = (0x58 ^ 0x51 ^ (0x23 ^ 0x2e) << " ".length()) << " ".length();
        ServerListScreen.constants[69] = 108 + 11 - 54 + 90 ^ (0x15 ^ 0x3a) << (" ".length() << " ".length());
        ServerListScreen.constants[70] = (0x61 ^ 0xa) << " ".length() ^ 138 + 149 - 111 + 1;
        ServerListScreen.constants[71] = (0xae ^ 0xbf) << " ".length() ^ (0xbc ^ 0xb7);
        ServerListScreen.constants[72] = (0x55 ^ 0x58 ^ (0xc7 ^ 0xc2) << " ".length()) << "   ".length();
        ServerListScreen.constants[73] = (5 + 101 - -26 + 17 ^ " ".length() << (0xaf ^ 0xa8)) << " ".length();
        ServerListScreen.constants[74] = (0x48 ^ 0x43) << (" ".length() << " ".length());
        ServerListScreen.constants[75] = 0xbb ^ 0x96;
        ServerListScreen.constants[76] = (0x49 ^ 0x16) << " ".length() ^ 56 + 36 - 50 + 89;
        ServerListScreen.constants[77] = (0x3c ^ 0x2b) << " ".length();
        ServerListScreen.constants[78] = 0xbb ^ 0x94;
        ServerListScreen.constants[79] = 3078 + 162 - 1898 + 1991 << " ".length();
        ServerListScreen.constants[80] = (0x75 ^ 0x32 ^ (0x93 ^ 0xa8) << " ".length()) << " ".length();
        ServerListScreen.constants[81] = (0x9a ^ 0x93) << "   ".length();
        ServerListScreen.constants[82] = (0x8e ^ 0x95) << (" ".length() << " ".length()) ^ (0x94 ^ 0x8b);
        ServerListScreen.constants[83] = 0x1c ^ 0x69;
        ServerListScreen.constants[84] = (0x83 ^ 0x88 ^ (0x78 ^ 0x6b) << " ".length()) << " ".length();
        ServerListScreen.constants[85] = 134 + 132 - 44 + 33 ^ (0x44 ^ 0x13) << " ".length();
        ServerListScreen.constants[86] = (0x5f ^ 0x56) << " ".length() ^ (0xc1 ^ 0x9c);
        ServerListScreen.constants[87] = 0x9b ^ 0xaa;
        ServerListScreen.constants[88] = 104 + 106 - 163 + 174 ^ (0x48 ^ 0x67) << (" ".length() << " ".length());
        ServerListScreen.constants[89] = 0x11 ^ 0x28;
        ServerListScreen.constants[90] = (0x15 ^ 0x18) << "   ".length();
        ServerListScreen.constants[91] = (0x3d ^ 0x16) << " ".length();
        ServerListScreen.constants[92] = 2 + 50 - -97 + 60 ^ (0x28 ^ 0x3d) << "   ".length();
        ServerListScreen.constants[93] = ((0x87 ^ 0xa0) << (" ".length() << " ".length()) ^ 185 + 116 - 150 + 36) << " ".length();
        ServerListScreen.constants[94] = 0x68 ^ 0x3d;
        ServerListScreen.constants[95] = 0xf5 ^ 0xc0;
        ServerListScreen.constants[96] = 0xe9 ^ 0x8a;
        ServerListScreen.constants[97] = (0x8f ^ 0xb6) << " ".length();
        ServerListScreen.constants[98] = (0x34 ^ 0x2f) << " ".length() ^ (2 ^ 0x51);
        ServerListScreen.constants[99] = 0xf2 ^ 0xb1;
        ServerListScreen.constants[100] = 0x35 ^ 0x44;
        ServerListScreen.constants[101] = 0xc5 ^ 0x84;
        ServerListScreen.constants[102] = ((0x38 ^ 0x25) << (" ".length() << " ".length()) ^ (0x77 ^ 0xc)) << "   ".length();
        ServerListScreen.constants[103] = (0x3a ^ 0x15) << " ".length() ^ (0xa6 ^ 0x91);
        ServerListScreen.constants[104] = 0x2f ^ 0x76;
        ServerListScreen.constants[105] = (0xc1 ^ 0xc4) << (" ".length() << (" ".length() << " ".length())) ^ (0x3d ^ 0x3a);
        ServerListScreen.constants[106] = (0x3c ^ 1) << " ".length();
        ServerListScreen.constants[107] = (0x50 ^ 0x15 ^ (8 ^ 0x11) << (" ".length() << " ".length())) << " ".length();
        ServerListScreen.constants[108] = ((0x88 ^ 0x93) << " ".length() ^ (0x7c ^ 0x71)) << " ".length();
        ServerListScreen.constants[109] = ((0x8b ^ 0x8e) << (" ".length() << " ".length()) ^ (0x20 ^ 0x29)) << " ".length();
        ServerListScreen.constants[110] = 10 + 160 - 63 + 80 ^ " ".length() << (0x5d ^ 0x5a);
        ServerListScreen.constants[111] = (0x2d ^ 0x22) << (" ".length() << " ".length());
        ServerListScreen.constants[112] = (0x60 ^ 0x7f) << " ".length();
        ServerListScreen.constants[113] = (0x90 ^ 0x9d) << " ".length() ^ (5 ^ 0x20);
        ServerListScreen.constants[114] = " ".length() << ("   ".length() << " ".length());
        ServerListScreen.constants[115] = ((0x54 ^ 0x4d) << " ".length() ^ (0x54 ^ 0x77)) << (" ".length() << " ".length());
        ServerListScreen.constants[116] = ((0x89 ^ 0x84) << "   ".length() ^ (0x6c ^ 0x27)) << " ".length();
        ServerListScreen.constants[117] = (0x7d ^ 0x58) << " ".length();
        ServerListScreen.constants[118] = ((0x3e ^ 0x11) << " ".length() ^ (0xe9 ^ 0xa4)) << (" ".length() << " ".length());
        ServerListScreen.constants[119] = (0x3b ^ 0x12) << " ".length();
        ServerListScreen.constants[120] = ((0x9b ^ 0x88) << (" ".length() << " ".length()) ^ (0xee ^ 0xa5)) << (" ".length() << (" ".length() << " ".length()));
        ServerListScreen.constants[121] = 0x19 ^ 0x48 ^ (0x7c ^ 0x79) << " ".length();
        ServerListScreen.constants[122] = (28 + 153 - 96 + 98 ^ (0x4f ^ 0x4a) << (0x20 ^ 0x25)) << (" ".length() << " ".length());
        ServerListScreen.constants[123] = 0xc3 ^ 0x9e;
        ServerListScreen.constants[124] = (0xb1 ^ 0x9e) << " ".length();
        ServerListScreen.constants[125] = "   ".length() << "   ".length() ^ (3 ^ 0x44);
        ServerListScreen.constants[126] = "   ".length() << (0x6c ^ 0x69);
    }
    
    private static boolean atLeast(final int n, final int n2) {
        // Inclusive: the index loops stop as soon as the index reaches the count, so they visit
        // only indices below it.
        return n >= n2;
    }
    
    private static boolean atMost(final int n, final int n2) {
        // Inclusive as well: atMost(w, w) is true.
        return n <= n2;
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
     * Resets every static field to its default. Because serverList and constants become null, the
     * constructor, render and connectToServer throw NullPointerException until initStatics runs
     * again.
     */
    public static void clears() {
        ServerListScreen.finished = false;
        ServerListScreen.authenticated = false;
        ServerListScreen.serverList = null;
        ServerListScreen.needsSync = false;
        ServerListScreen.constants = null;
    }
    
    /**
     * The generic cast lets any Throwable, checked or not, leave a method that declares none: T is
     * inferred as an unchecked type at the call site, the cast is erased, and t is thrown as it
     * is. The method never returns normally; the caller's throw only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
