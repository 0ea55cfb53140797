/*
 * Shows a wait panel with wrapped text and up to three buttons, and runs a blocking loop that
 * fetches startup data from a server. show wraps the wait text through setup and installs the
 * panel as GameCanvas.overlay, after which render draws it and update counts down tickCount each
 * frame. connectAndLoad repeats while stopped is true: it sends LobbyScreen.handshake, checks the
 * reply, reads messages, an entry table and a list, then stores them in MainScreen2.messages, the
 * UpdateMidlet entry arrays and entries before clearing stopped. clears resets the shared static
 * state.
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

public final class ServerLoader extends ConnectionPanel {

    /**
     * Wrapped text from setup; render reads its length, so setup must run before the first render.
     */
    private String[] lines;
    /**
     * Horizontal margin on each side of the panel; the panel width is the screen width minus twice
     * this value.
     */
    private int left = 30;
    /**
     * Panel height in pixels, chosen in setup from the number of text lines.
     */
    private int height;
    /**
     * Frame countdown; update clears the menus when the count reaches 1.
     */
    public int tickCount;
    public boolean selected;
    /**
     * Loop condition of connectAndLoad; only a fully parsed server reply or clears sets it to
     * false.
     */
    public static boolean stopped;
    public static boolean authenticated;
    /**
     * Receives the trimmed items of the last list read by connectAndLoad.
     */
    public static ServerLink5 entries;
    /**
     * Set once the handshake has been sent; while it is true, later retries skip the waiting
     * screen.
     */
    public static boolean pending;

    static {
        Static.regClass(47);
        // Creates the list before any load can add to it; after clears sets it to null, this must
        // run again before entries is used.
        cinitclone();
    }

    public static void cinitclone() {
        entries = new ServerLink5();
    }

    public ServerLoader() {
        // Narrow screens get a smaller margin: at 176 pixels or less, left is 10 instead of 30.
        if (GameCanvas.screenWidth <= 176) {
            left = 10;
        }
    }

    public final void show() {
        // The panel is placed as the overlay only after its text has been laid out, so it is never
        // drawn with no lines.
        setup(Resources.waitText, null, null, null);
        GameCanvas.overlay = this;
    }

    public final void setup(final String text, final Widget primary, final Widget secondary, final Widget tertiary) {
        // Wrap width leaves the margins plus 40 pixels: a 240-pixel screen with left 30 wraps at
        // 240 - 100 = 140.
        lines = BitmapFont.fontO.splitLines(text, GameCanvas.screenWidth - ((left << 1) + 40));
        this.firstLayer = primary;
        this.secondLayer = secondary;
        this.thirdLayer = tertiary;
        // With a secondary button, the buttons sit 80 pixels apart at centre-115, centre-35 and
        // centre+45; without one, primary and tertiary sit 90 apart at centre-80 and centre+10,
        // all 26 pixels above the bottom.
        if (secondary != null) {
            this.secondLayer.x = GameCanvas.screenWidth / 2 - 35;
            this.secondLayer.y = GameCanvas.screenHeight - 26;
            if (primary != null) {
                this.firstLayer.x = GameCanvas.screenWidth / 2 - 115;
                this.firstLayer.y = GameCanvas.screenHeight - 26;
            }
            if (tertiary != null) {
                this.thirdLayer.x = GameCanvas.screenWidth / 2 + 45;
                this.thirdLayer.y = GameCanvas.screenHeight - 26;
            }
        } else {
            if (primary != null) {
                this.firstLayer.x = GameCanvas.screenWidth / 2 - 80;
                this.firstLayer.y = GameCanvas.screenHeight - 26;
            }
            if (tertiary != null) {
                this.thirdLayer.x = GameCanvas.screenWidth / 2 + 10;
                this.thirdLayer.y = GameCanvas.screenHeight - 26;
            }
        }
        selected = false;
        height = 80;
        // Up to four lines use a fixed 80-pixel height; five or more grow it, e.g. 5 lines at font
        // height 14 give 5*14+20 = 90.
        if (lines.length >= 5) {
            height = lines.length * BitmapFont.fontO.getHeight() + 20;
        }
    }

    @Override
    public final void render(final ScaledGraphics graphics) {
        // The panel sits 38 pixels above the bottom; height 80 on a 320-pixel screen gives top
        // 202.
        final int top = GameCanvas.screenHeight - height - 38;
        Painter.paintPanel(left, top, GameCanvas.screenWidth - (left << 1), height, graphics);
        // Centres the text block vertically in the panel, 2 pixels above the exact centre.
        int y = top + (height - lines.length * BitmapFont.fontO.getHeight()) / 2 - 2;
        // When selected, the text moves down 8 pixels and a frame is drawn starting 12 pixels
        // above the first line.
        if (selected) {
            y += 8;
            GameCanvas.drawFrame(GameCanvas.cellWidth, y - 12, graphics, false);
        }
        for (int i = 0; i < lines.length; ++i) {
            BitmapFont.fontO.drawString(graphics, lines[i], GameCanvas.cellWidth, y, 2);
            y += BitmapFont.fontO.getHeight();
        }
        super.render(graphics);
    }

    @Override
    public final void update() {
        // A count of 3 clears the menus on the second update (3 to 2, 2 to 1); a count of 1 drops
        // to 0 without clearing.
        if (tickCount > 0) {
            tickCount -= 1;
            if (tickCount == 1) {
                GameCanvas.clearMenus();
                tickCount = 0;
            }
        }
        super.update();
    }

    public static void connectAndLoad() {
        while (stopped) {
            try {
                // The waiting screen is shown only until a handshake has been sent.
                if (!pending) {
                    GameCanvas.showWaiting();
                }
                // Each pass waits 3120 ms before connecting, which also spaces out retries.
                Thread.sleep(3120L);
                final String key = StringDecoder.pairsToString(new byte[] {
                        0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 });
                final String host = StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(new byte[] {
                        0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                        0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                        0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
                final int port = 6666;
                try {
                    // The socket is closed at the end of each pass, whether it succeeds or fails.
                    try (Socket socket = SocketFactory.open(host, port)) {
                        final OutputStream outputStream = socket.getOutputStream();
                        final PrintWriter printWriter = new PrintWriter(
                                new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(
                                new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The handshake is sent on every pass, because authenticated is reset
                        // right before the check.
                        authenticated = false;
                        if (!authenticated) {
                            printWriter.println(LobbyScreen.handshake);
                            pending = true;
                        }
                        // A closed stream gives a null line here, so trim throws and the pass ends
                        // in the catch below.
                        final String reply = bufferedReader.readLine().trim();
                        // the first reply must match the expected greeting
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(
                                StringDecoder.pairsToString(new byte[] {
                                        0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }),
                                StringDecoder.pairsToString(new byte[] {
                                        0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                                        0, 79, 0, 119, 0, 103, 0, 61 })));
                        // The reply is read in a fixed order: a message line, a count, that many
                        // lines, then three more lines.
                        if (authenticated) {
                            final String line = bufferedReader.readLine();
                            // A count that is not a number throws here, outside the inner try, so
                            // it shows the connection prompt below.
                            final int count = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // Each of the count lines is followed by a decoded separator string,
                            // so the separator also trails the last line.
                            for (int i = 0; i < count; i++) {
                                sb.append(bufferedReader.readLine());
                                sb.append(StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[] {
                                                0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }),
                                        StringDecoder.pairsToString(new byte[] {
                                                0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                                                0, 78, 0, 50, 0, 85, 0, 61 })));
                            }
                            // line3 holds the entry table and line4 the list for entries; both are
                            // split on the same decoded separator.
                            final String line2 = bufferedReader.readLine();
                            final String line3 = bufferedReader.readLine();
                            final String line4 = bufferedReader.readLine();
                            final String[] split = Network.split(line4, StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[] {
                                            0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                    StringDecoder.pairsToString(new byte[] {
                                            0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                            0, 53, 0, 104, 0, 103, 0, 61 })));
                            // The overlay is removed before the table is parsed, so the panel is
                            // gone even if parsing then fails.
                            GameCanvas.overlay = null;
                            try {
                                final String[] split3 = Network.split(line3, StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[] {
                                                0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                        StringDecoder.pairsToString(new byte[] {
                                                0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                                                0, 53, 0, 104, 0, 103, 0, 61 })));
                                // All five arrays get one slot per table row, so index i refers to
                                // the same row in each.
                                UpdateMidlet.entryNames = new String[split3.length];
                                UpdateMidlet.entryPaths = new String[split3.length];
                                UpdateMidlet.entrySizes = new short[split3.length];
                                UpdateMidlet.entryFlags = new byte[split3.length];
                                UpdateMidlet.entryIndices = new int[split3.length];
                                for (int i = 0; i < split3.length; i++) {
                                    // Each row splits into four fields: name, path, a short size
                                    // and a byte flag; a row with fewer fields, or a number out of
                                    // range, throws and ends the parse.
                                    final String entry = split3[i].trim();
                                    final String[] split4 = Network.split(entry, StringDecoder.decryptBlowfish(
                                            StringDecoder.pairsToString(new byte[] {
                                                    0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }),
                                            StringDecoder.pairsToString(new byte[] {
                                                    0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                                                    0, 120, 0, 79, 0, 48, 0, 61 })));
                                    UpdateMidlet.entryNames[i] = split4[0];
                                    UpdateMidlet.entryPaths[i] = split4[1];
                                    UpdateMidlet.entrySizes[i] = Short.parseShort(split4[2]);
                                    UpdateMidlet.entryFlags[i] = Byte.parseByte(split4[3]);
                                    // Each row's index starts out as its position in the table.
                                    UpdateMidlet.entryIndices[i] = i;
                                }
                                // The lines and the list entries are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again.
                                MainScreen2.messages.addElement(line);
                                MainScreen2.messages.addElement(sb.toString());
                                MainScreen2.messages.addElement(line2);
                                // List items are trimmed before they are stored, matching the
                                // trimming of the table rows.
                                for (int i = 0; i < split.length; i++) {
                                    entries.addElement(split[i].trim());
                                }

                                // After the data is stored, the index is saved, the messages are
                                // printed and the screen and menu are rebuilt; stopped then
                                // becomes false, which ends the loop.
                                UpdateMidlet.saveIndex();
                                AppState.printMessages();
                                GameCanvas.initScreenLayout();
                                GameCanvas.gameMenu.refresh();
                                stopped = false;
                            } catch (Exception e) {
                                // A parse failure shows a prompt and leaves stopped true, so the
                                // whole exchange repeats after the next wait.
                                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[] {
                                                0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }),
                                        StringDecoder.pairsToString(new byte[] {
                                                0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                                0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                                0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                                0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                                0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                                0, 118, 0, 75, 0, 77, 0, 61 })));
                            }
                        } else {
                            // On a mismatched greeting, the server's next line is shown as the
                            // prompt and the loop tries again.
                            GameCanvas.showPrompt(bufferedReader.readLine());
                        }
                    }
                } catch (Exception e) {
                    // Network or read errors show a fixed prompt; stopped stays true, so the loop
                    // retries.
                    e.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[] {
                                    0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }),
                            StringDecoder.pairsToString(new byte[] {
                                    0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                                    0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                                    0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                                    0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                                    0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                                    0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                                    0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
                }
            } catch (Exception e) {
                // Anything that escapes, such as an interrupted sleep, skips straight to the next
                // pass while stopped is still true.
                continue;
            }
        }
    }

    /**
     * Ends any running load loop at its next check and drops the stored list; the loop code needs
     * entries again before another load can store its list.
     */
    public static void clears() {
        stopped = false;
        authenticated = false;
        entries = null;
        pending = false;
    }
}
