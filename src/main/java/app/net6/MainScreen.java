/*
 * Shows a text-entry dialog with a wrapped message and up to three buttons, and runs a blocking
 * loop that loads startup data from a server. The constructor and open lay out a TextField2 and
 * the buttons from the shared constants table, and render, applyKeyCommand and update hand each
 * frame's work to that field before the NetworkClient superclass. connect repeats a socket
 * exchange after a 3120 ms pause each pass: it sends a handshake and checks the reply line. Once
 * the reply matches, it reads messages, an item table and a server list into GameScreen3.messages,
 * MainApp's item arrays and entries, then clears connecting. The static initializer sets up all
 * static state through initStatics, and clears resets it, so initStatics must run again before the
 * class is used after clears.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class MainScreen extends NetworkClient {
    /**
     * Left margin of the message box in pixels: 40 by default, or 10 on screens at most 176 wide.
     * The text field position and the wrap width are both derived from it.
     */
    private int originX;
    /**
     * Loop flag for connect: the loop runs while it is true, and connect sets it false only after
     * a pass has stored all server data. Nothing in this class sets it true, so connect returns at
     * once unless it is set before the call.
     */
    public static boolean connecting;
    public TextField2 menu;
    /**
     * True only when the server's first reply line, once trimmed, equals the expected decoded
     * value for the current pass. Each new connection resets it to false before the handshake.
     */
    public static boolean authenticated;
    /**
     * Server list, holding one trimmed string per item of the split fourth data line. It is
     * appended to across successful passes and set to null by clears.
     */
    public static ServerListing entries;
    /**
     * Becomes true once a handshake has been written. While it is still false, each pass of
     * connect calls GameScreen.showExit before sleeping.
     */
    public static boolean helloSent;
    /**
     * Wrapped lines of the message given to open, drawn by render; null until open has run.
     */
    private String[] textLines;
    /**
     * Table of the numbers this class uses, filled by initConstants. Index 14 holds 0 and index 5
     * holds 1, so constants[14] != 0 stands for false and constants[5] != 0 for true.
     */
    private static int[] constants;

    static {
        // Passes 84 to Static.regClass, then builds the statics; the constructor and connect both
        // read constants, so initStatics must have run before either is used.
        Static.regClass(84);
        initStatics();
    }

    /**
     * Builds the constants table first and then a new empty ServerListing, so a call after clears
     * restores a usable state and drops any earlier server list.
     */
    public static void initStatics() {
        initConstants();
        entries = new ServerListing();
    }

    /**
     * Lays out the text field near the bottom of the screen. On a 240-pixel-wide screen originX
     * stays 40, so the field starts at x 50 and is 240 - 2 * 50 = 140 wide. On a 176-pixel screen
     * originX becomes 10, giving x 20 and width 176 - 40 = 136. The field is textHeight + 2 high,
     * sits 43 pixels plus one text line above the bottom, and starts focused.
     */
    public MainScreen() {
        this.originX = constants[0];
        if (GameScreen.screenWidth <= constants[1]) {
            this.originX = constants[2];
        }
        this.menu = new TextField2();
        this.menu.x = this.originX + constants[2];
        this.menu.y = GameScreen.screenHeight - GameLoop.textHeight - constants[3];
        this.menu.width = GameScreen.screenWidth - constants[4] * (this.originX + constants[2]);
        this.menu.height = GameLoop.textHeight + constants[4];
        this.menu.focused = (constants[5] != 0);
        // The text field's own menu fills the third button slot, which open places to the right of
        // centre.
        this.tertiary = this.menu.menu;
    }

    /**
     * Clears the text field, sets its input mode, wraps s to the box width and places the buttons,
     * then makes this the active dialog. An exception is only printed; if it is thrown before the
     * last step, activeDialog is left as it was.
     */
    public final void open(final String s, final Button button, final int inputMode) {
        try {
            this.menu.setText("");
            this.menu.setInputMode(inputMode);
            // Wrap width is the screen width less originX on both sides, (originX << 1) being 2 *
            // originX: with originX 40 on a 240-pixel screen, 240 - 80 = 160 pixels.
            this.textLines = BitmapFont.regular.wrapLines(s, GameScreen.screenWidth - (this.originX << constants[5]));
            // The first button always carries the OK label and is built anew on each call. The
            // secondary slot takes the caller's button, which may be null and is then not
            // positioned.
            this.primary = new Button(Assets.okLabel, GameScreen.getInstance(), constants[6], null);
            this.secondary = button;
            if (this.primary != null) {
                // All three buttons share one row 26 pixels above the bottom, offset from the
                // horizontal centre by -160, -35 and +88. On a 480-pixel screen that puts them at
                // x 80, 205 and 328.
                this.primary.posX = GameScreen.screenWidth / constants[4] - constants[7];
                this.primary.posY = GameScreen.screenHeight - constants[8];
            }
            if (this.secondary != null) {
                this.secondary.posX = GameScreen.screenWidth / constants[4] - constants[9];
                this.secondary.posY = GameScreen.screenHeight - constants[8];
            }
            if (this.tertiary != null) {
                this.tertiary.posX = GameScreen.screenWidth / constants[4] + constants[10];
                this.tertiary.posY = GameScreen.screenHeight - constants[8];
            }
            // Set last, so the dialog becomes active only once its text and buttons are in place.
            GameScreen.activeDialog = this;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        // The box is drawn at originX, its top 77 pixels plus one cell height above the bottom,
        // spanning the same width used for wrapping, with 69 passed as the next size argument. The
        // text field and then the superclass's drawing go over it.
        GameScreen.textBox.draw(scaledGraphics, this.originX, GameScreen.screenHeight - constants[11] - GameLoop.cellHeight, GameScreen.screenWidth - (this.originX << constants[5]), constants[12], this.textLines, null);
        this.menu.paint(scaledGraphics);
        super.render(scaledGraphics);
    }

    @Override
    public final void applyKeyCommand(final int cmd) {
        // Keys reach the text field before the superclass, so the field sees each command first.
        this.menu.keyPressed(cmd);
        super.applyKeyCommand(cmd);
    }

    @Override
    public final void update() {
        // The field is updated before the superclass on every frame, matching the order used for
        // keys.
        this.menu.update();
        super.update();
    }

    // Polls the server until the item table and server list have been loaded.
    public static void connect() {
        // Each pass opens a new connection. The loop ends only when a pass has stored all the data
        // and cleared connecting, so any failure leads to another pass.
        while (MainScreen.connecting) {
            try {
                // helloSent is compared with false here: until the first handshake has been
                // written, each pass calls GameScreen.showExit.
                if (MainScreen.helloSent == (constants[14] != 0)) {
                    GameScreen.showExit();
                }
                // The 3120 ms pause runs before every attempt, the first included. An interrupt
                // here falls to the outermost catch, which ignores it and keeps looping.
                Thread.sleep(3120L);
                // The host name is built at run time from two byte arrays passed through
                // StringDecoder. An exception while building it is also swallowed by the outermost
                // catch.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[22], (byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[30], (byte) constants[14], (byte) constants[17] }), StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[34], (byte) constants[14], (byte) constants[35], (byte) constants[14], (byte) constants[36], (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[38], (byte) constants[14], (byte) constants[34], (byte) constants[14], (byte) constants[39], (byte) constants[14], (byte) constants[40], (byte) constants[14], (byte) constants[42], (byte) constants[14], (byte) constants[45], (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[52], (byte) constants[14], (byte) constants[54], (byte) constants[14], (byte) constants[57], (byte) constants[14], (byte) constants[60], (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[64], (byte) constants[14], (byte) constants[67], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[72], (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[76], (byte) constants[14], (byte) constants[76] }));
                // Port 6666 is fixed for every pass.
                final int port = constants[79];
                try {
                    // try-with-resources closes the socket at the end of every pass, whether the
                    // pass succeeds or throws, so each retry starts from a new connection.
                    try (Socket socket = SocketFactory.create(host, port)) {
                        final OutputStream outputStream = socket.getOutputStream();
                        // Auto-flush is on (constants[5] is 1), so println sends the handshake at
                        // once rather than leaving it buffered while the code blocks waiting for
                        // the reply.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[5] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        // Both directions use UTF-8, so the server's lines are read in that
                        // encoding.
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The handshake is sent only while not yet authenticated. Each new
                        // connection clears authenticated first, so every pass sends it again.
                        MainScreen.authenticated = (constants[14] != 0);
                        if (MainScreen.authenticated == (constants[14] != 0)) {
                            printWriter.println(MenuScreen2.handshakeMessage);
                            MainScreen.helloSent = (constants[5] != 0);
                        }
                        // The first reply line decides the path. If the server closes the stream
                        // first, readLine returns null and trim throws, which the outer catch
                        // reports with its connection warning.
                        final String trim = bufferedReader.readLine().trim();
                        // The expected value is decoded at run time; an exact match after trimming
                        // sets authenticated true.
                        MainScreen.authenticated = trim.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[30], (byte) constants[14], (byte) constants[80], (byte) constants[14], (byte) constants[72], (byte) constants[14], (byte) constants[30], (byte) constants[14], (byte) constants[80], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[27] }), StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[52], (byte) constants[14], (byte) constants[81], (byte) constants[14], (byte) constants[82], (byte) constants[14], (byte) constants[11], (byte) constants[14], (byte) constants[82], (byte) constants[14], (byte) constants[83], (byte) constants[14], (byte) constants[84], (byte) constants[14], (byte) constants[85], (byte) constants[14], (byte) constants[86], (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[76] })));
                        if (MainScreen.authenticated == (constants[5] != 0)) {
                            // Reads a header line, then a line giving the count of body lines. A
                            // count that is not a number throws NumberFormatException into the
                            // outer catch, and a count of zero or less reads no body lines.
                            final String line = bufferedReader.readLine();
                            final int value = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            int i = constants[14];
                            while (i < value) {
                                // Each body line is followed by a decoded separator, so the joined
                                // text ends with one too. For a count of 2 it reads line,
                                // separator, line, separator.
                                sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[87], (byte) constants[14], (byte) constants[80], (byte) constants[14], (byte) constants[88], (byte) constants[14], (byte) constants[60], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[87], (byte) constants[14], (byte) constants[89] }), StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[90], (byte) constants[14], (byte) constants[91], (byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[92], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[64], (byte) constants[14], (byte) constants[57], (byte) constants[14], (byte) constants[38], (byte) constants[14], (byte) constants[93], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[94], (byte) constants[14], (byte) constants[76] })));
                                ++i;
                            }
                            // Trailer message, item table line and server list line are read in
                            // this fixed order, so the server must send them in this sequence.
                            final String line2 = bufferedReader.readLine();
                            final String line3 = bufferedReader.readLine();
                            final String line4 = bufferedReader.readLine();
                            // The server list is split here, outside the inner try, so a failure
                            // while splitting it goes to the outer catch and its connection
                            // warning rather than to the parse warning.
                            final String[] split = CommandRunner.split(line4, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[60] }), StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[52], (byte) constants[14], (byte) constants[97], (byte) constants[14], (byte) constants[38], (byte) constants[14], (byte) constants[42], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[34], (byte) constants[14], (byte) constants[40], (byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[90], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[76] })));
                            // Any open dialog is dismissed once all data lines have been read,
                            // before the item table is parsed.
                            GameScreen.activeDialog = null;
                            try {
                                // The item table is split into records with the same delimiter
                                // used for the server list.
                                final String[] split2 = CommandRunner.split(line3, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[60] }), StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[52], (byte) constants[14], (byte) constants[97], (byte) constants[14], (byte) constants[38], (byte) constants[14], (byte) constants[42], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[34], (byte) constants[14], (byte) constants[40], (byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[90], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[76] })));
                                // All five parallel arrays are replaced by new ones sized to the
                                // record count, so entry k of each array describes the same item.
                                MainApp.itemNames = new String[split2.length];
                                MainApp.itemValues = new String[split2.length];
                                MainApp.itemCodes = new short[split2.length];
                                MainApp.itemLevels = new byte[split2.length];
                                MainApp.itemIndexes = new int[split2.length];
                                for (int k = constants[14]; k < split2.length; ++k) {
                                    final String trim2 = split2[k].trim();
                                    // Each record is trimmed and split into at least four fields:
                                    // name, value, a code parsed as short and a level parsed as
                                    // byte. A record with fewer fields throws
                                    // ArrayIndexOutOfBoundsException. A code outside -32768..32767
                                    // or a level outside -128..127 throws NumberFormatException.
                                    // Either one ends in the parse warning below.
                                    final String[] split3 = CommandRunner.split(trim2, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[98], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[88], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[72], (byte) constants[14], (byte) constants[30] }), StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[60], (byte) constants[14], (byte) constants[99], (byte) constants[14], (byte) constants[81], (byte) constants[14], (byte) constants[30], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[100], (byte) constants[14], (byte) constants[101], (byte) constants[14], (byte) constants[102], (byte) constants[14], (byte) constants[86], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[76] })));
                                    MainApp.itemNames[k] = split3[constants[14]];
                                    MainApp.itemValues[k] = split3[constants[5]];
                                    MainApp.itemCodes[k] = Short.parseShort(split3[constants[4]]);
                                    MainApp.itemLevels[k] = Byte.parseByte(split3[constants[16]]);
                                    // itemIndexes starts as the identity mapping, so item k sits
                                    // at index k.
                                    MainApp.itemIndexes[k] = k;
                                }
                                // The messages and the server list are kept only once every
                                // record has been read, so a pass that fails adds nothing that the
                                // next pass adds again. The three messages are queued in arrival
                                // order: header, joined body, trailer.
                                GameScreen3.messages.addElement(line);
                                GameScreen3.messages.addElement(sb.toString());
                                GameScreen3.messages.addElement(line2);
                                // entries is appended to, never cleared here.
                                for (int j = constants[14]; j < split.length; ++j) {
                                    MainScreen.entries.addElement(split[j].trim());
                                }
                                // After storage come, in this order, saving the items, printing
                                // through GlobalState, building the screens and showing the home
                                // screen. Clearing connecting last ends the loop after this pass.
                                MainApp.saveItems();
                                GlobalState.printDecodedStrings();
                                GameScreen.initScreens();
                                GameScreen.homeScreen.show();
                                MainScreen.connecting = (constants[14] != 0);
                            } catch (Exception ex3) {
                                // A parse failure shows a fixed decoded warning. connecting stays
                                // true, so the loop tries again after the next pause.
                                GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[89], (byte) constants[14], (byte) constants[72], (byte) constants[14], (byte) constants[89], (byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[72], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[25] }), StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[103], (byte) constants[14], (byte) constants[45], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[87], (byte) constants[14], (byte) constants[104], (byte) constants[14], (byte) constants[3], (byte) constants[14], (byte) constants[54], (byte) constants[14], (byte) constants[105], (byte) constants[14], (byte) constants[57], (byte) constants[14], (byte) constants[106], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[11], (byte) constants[14], (byte) constants[107], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[60], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[3], (byte) constants[14], (byte) constants[82], (byte) constants[14], (byte) constants[108], (byte) constants[14], (byte) constants[90], (byte) constants[14], (byte) constants[42], (byte) constants[14], (byte) constants[104], (byte) constants[14], (byte) constants[40], (byte) constants[14], (byte) constants[83], (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[98], (byte) constants[14], (byte) constants[52], (byte) constants[14], (byte) constants[100], (byte) constants[14], (byte) constants[57], (byte) constants[14], (byte) constants[42], (byte) constants[14], (byte) constants[105], (byte) constants[14], (byte) constants[106], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[85], (byte) constants[14], (byte) constants[54], (byte) constants[14], (byte) constants[87], (byte) constants[14], (byte) constants[54], (byte) constants[14], (byte) constants[104], (byte) constants[14], (byte) constants[108], (byte) constants[14], (byte) constants[36], (byte) constants[14], (byte) constants[11], (byte) constants[14], (byte) constants[76] })));
                            }
                        } else {
                            // For a non-matching first line, the next line from the server is
                            // shown as the warning, so the server supplies the rejection text; the
                            // loop then retries.
                            GameScreen.showWarning(bufferedReader.readLine());
                        }
                    }
                } catch (Exception ex2) {
                    // Socket and stream failures, bad counts and failures in splitting the server
                    // list all land here. The trace is printed, a fixed decoded warning is shown,
                    // and the loop tries again.
                    ex2.printStackTrace();
                    GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[33], (byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[22], (byte) constants[14], (byte) constants[87], (byte) constants[14], (byte) constants[30], (byte) constants[14], (byte) constants[15], (byte) constants[14], (byte) constants[25] }), StringDecoder.decodePairs(new byte[] { (byte) constants[14], (byte) constants[34], (byte) constants[14], (byte) constants[106], (byte) constants[14], (byte) constants[101], (byte) constants[14], (byte) constants[120], (byte) constants[14], (byte) constants[45], (byte) constants[14], (byte) constants[101], (byte) constants[14], (byte) constants[97], (byte) constants[14], (byte) constants[98], (byte) constants[14], (byte) constants[86], (byte) constants[14], (byte) constants[103], (byte) constants[14], (byte) constants[95], (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[96], (byte) constants[14], (byte) constants[119], (byte) constants[14], (byte) constants[37], (byte) constants[14], (byte) constants[87], (byte) constants[14], (byte) constants[22], (byte) constants[14], (byte) constants[105], (byte) constants[14], (byte) constants[94], (byte) constants[14], (byte) constants[116], (byte) constants[14], (byte) constants[107], (byte) constants[14], (byte) constants[93], (byte) constants[14], (byte) constants[3], (byte) constants[14], (byte) constants[92], (byte) constants[14], (byte) constants[93], (byte) constants[14], (byte) constants[82], (byte) constants[14], (byte) constants[116], (byte) constants[14], (byte) constants[89], (byte) constants[14], (byte) constants[54], (byte) constants[14], (byte) constants[116], (byte) constants[14], (byte) constants[86], (byte) constants[14], (byte) constants[60], (byte) constants[14], (byte) constants[38], (byte) constants[14], (byte) constants[78], (byte) constants[14], (byte) constants[40], (byte) constants[14], (byte) constants[105], (byte) constants[14], (byte) constants[60], (byte) constants[14], (byte) constants[27], (byte) constants[14], (byte) constants[83], (byte) constants[14], (byte) constants[38], (byte) constants[14], (byte) constants[103], (byte) constants[14], (byte) constants[17], (byte) constants[14], (byte) constants[42], (byte) constants[14], (byte) constants[117], (byte) constants[14], (byte) constants[57], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[85], (byte) constants[14], (byte) constants[80], (byte) constants[14], (byte) constants[119], (byte) constants[14], (byte) constants[98], (byte) constants[14], (byte) constants[93], (byte) constants[14], (byte) constants[25], (byte) constants[14], (byte) constants[70], (byte) constants[14], (byte) constants[76], (byte) constants[14], (byte) constants[76] })));
                }
            } catch (Exception ex5) {}
        }
    }
    
    /**
     * Fills the 127-entry table that the constructor, open, render and connect index into; it must
     * run before any of them, which initStatics ensures.
     */
    private static void initConstants() {
        constants = new int[127];
        // Layout values come first: margins 40 and 10, the narrow-screen width 176, and offsets
        // used for the text field, box and buttons.
        constants[0] = 40;
        constants[1] = 176;
        constants[2] = 10;
        constants[3] = 43;
        constants[4] = 2;
        constants[5] = 1;
        constants[6] = 8882;
        constants[7] = 160;
        constants[8] = 26;
        constants[9] = 35;
        constants[10] = 88;
        constants[11] = 77;
        constants[12] = 69;
        constants[13] = 16;
        // Index 14 is 0; together with index 5 (which is 1), it serves as false, true, the first
        // array index and the one-bit shift.
        constants[14] = 0;
        constants[15] = 55;
        constants[16] = 3;
        constants[17] = 50;
        constants[18] = 4;
        constants[19] = 5;
        constants[20] = 6;
        constants[21] = 7;
        constants[22] = 102;
        constants[23] = 8;
        constants[24] = 9;
        constants[25] = 100;
        constants[26] = 11;
        constants[27] = 51;
        constants[28] = 12;
        constants[29] = 13;
        constants[30] = 54;
        constants[31] = 14;
        constants[32] = 15;
        constants[33] = 48;
        constants[34] = 83;
        constants[35] = 73;
        constants[36] = 75;
        constants[37] = 119;
        constants[38] = 80;
        constants[39] = 110;
        constants[40] = 106;
        constants[41] = 17;
        constants[42] = 84;
        constants[43] = 18;
        constants[44] = 19;
        constants[45] = 71;
        constants[46] = 20;
        constants[47] = 21;
        constants[48] = 22;
        constants[49] = 23;
        constants[50] = 24;
        constants[51] = 25;
        constants[52] = 108;
        constants[53] = 27;
        constants[54] = 116;
        constants[55] = 28;
        constants[56] = 29;
        constants[57] = 109;
        constants[58] = 30;
        constants[59] = 31;
        constants[60] = 52;
        constants[61] = 32;
        constants[62] = 33;
        constants[63] = 34;
        constants[64] = 111;
        constants[65] = 36;
        constants[66] = 37;
        constants[67] = 107;
        constants[68] = 38;
        constants[69] = 39;
        constants[70] = 103;
        constants[71] = 41;
        constants[72] = 56;
        constants[73] = 42;
        constants[74] = 44;
        constants[75] = 45;
        constants[76] = 61;
        constants[77] = 46;
        constants[78] = 47;
        // The port number connect uses.
        constants[79] = 6666;
        constants[80] = 98;
        constants[81] = 72;
        constants[82] = 115;
        constants[83] = 117;
        constants[84] = 90;
        constants[85] = 81;
        constants[86] = 79;
        constants[87] = 49;
        constants[88] = 97;
        constants[89] = 57;
        constants[90] = 104;
        constants[91] = 86;
        constants[92] = 121;
        constants[93] = 78;
        constants[94] = 85;
        constants[95] = 53;
        constants[96] = 99;
        constants[97] = 114;
        constants[98] = 101;
        constants[99] = 67;
        constants[100] = 113;
        constants[101] = 65;
        constants[102] = 120;
        constants[103] = 105;
        constants[104] = 89;
        constants[105] = 87;
        constants[106] = 122;
        constants[107] = 66;
        constants[108] = 118;
        constants[109] = 58;
        constants[110] = 59;
        constants[111] = 60;
        constants[112] = 62;
        constants[113] = 63;
        constants[114] = 64;
        constants[115] = 68;
        constants[116] = 70;
        constants[117] = 74;
        constants[118] = 76;
        constants[119] = 82;
        constants[120] = 112;
        constants[121] = 91;
        constants[122] = 92;
        constants[123] = 93;
        constants[124] = 94;
        constants[125] = 95;
        constants[126] = 96;
    }
    
    /**
     * Resets all static state. entries and constants become null, so the constructor throws
     * NullPointerException until initStatics runs again; connecting is false as well, so connect
     * returns at once.
     */
    public static void clears() {
        MainScreen.connecting = false;
        MainScreen.authenticated = false;
        MainScreen.entries = null;
        MainScreen.helloSent = false;
        MainScreen.constants = null;
    }
}
