package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class LoadingBar {
    public RemoteClient4 model;
    public short flags;
    public int index;
    public int offset;
    public int duration;
    public long startTime;
    public int defaultValue;
    public int fallbackValue;
    public int padding;
    public int extra;
    public SyncClient11[] items;
    /**
     * This initializer reads constants, so initConstants must have run first. After clears() nulls
     * the array, creating an instance throws NullPointerException. The starting value is false
     * because constants[0] is 0.
     */
    public boolean dirty = constants[0] != 0;
    public static boolean stopped;
    public static boolean authenticated;
    public static ServerListing entries;
    public static boolean pending;
    private static int[] constants;
    static { Static.regClass(165); cinitclone(); }
    public static void cinitclone() {
        // The constants are filled before entries and before any instance exists, because field
        // initializers and every method here index into the array.
        initConstants();
        entries = new ServerListing();
    }
    
    /**
     * Draws the frame, then an overlay until duration ms have passed since startTime. The overlay
     * is an 18 x 18 area whose top-left corner is 9 px above and left of (drawX, drawY). Its top
     * edge moves down as time passes, so it shrinks to nothing.
     */
    public final void draw(final int drawX, final int drawY, final ScaledGraphics scaledGraphics) {
        SpriteCache.drawFrame(scaledGraphics, this.model.index, drawX, drawY, constants[0], Layer.color);
        final long elapsed = System.currentTimeMillis() - this.startTime;
        if (isNegative(compareElapsed(elapsed, this.duration))) {
            scaledGraphics.setColor(constants[1]);
            // While dirty, the colour blinks. constants[2] is 6 and constants[3] is 2, so counter
            // remainders 3, 4 and 5 use constants[4]: half of every 6-step cycle. A negative
            // counter gives a remainder of 2 or less and keeps the base colour.
            if (isNonZero(this.dirty ? 1 : 0) && isGreater(GameScreen.blinkCounter % constants[2], constants[3])) {
                scaledGraphics.setColor(constants[4]);
            }
            // While elapsed is below duration, barOffset runs from 0 to 17. Multiplying as long
            // before dividing keeps precision and avoids int overflow. Example: duration 1000 and
            // elapsed 500 give 500 * 18 / 1000 = 9, so the filled height is 18 - 9 = 9.
            final int barOffset = (int)(elapsed * 18L / this.duration);
            scaledGraphics.fillRect(drawX - constants[5], drawY - constants[5] + barOffset, constants[6], constants[6] - barOffset);
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            // dirty is cleared once the time is up, so the blinking stops together with the
            // overlay.
            this.dirty = constants[0] != 0;
        }
    }
    
    /**
     * Returns true while fewer than duration ms have passed since startTime, and false from then
     * on.
     */
    public final boolean isExpired() {
        if (isNegative(compareAge(System.currentTimeMillis() - this.startTime, this.duration))) {
            return constants[7] != 0;
        }
        return constants[0] != 0;
    }
    
    /**
     * In debug mode the result comes from CommandRunner.lives instead of this instance's
     * defaultValue.
     */
    public final int getValue() {
        int n;
        if (isNonZero(CommandRunner.debugMode ? 1 : 0)) {
            n = CommandRunner.lives;
            "".length();
            if (-(0x6C ^ 0x68) > 0) {
                return " ".length() & ~" ".length();
            }
        }
        else {
            n = this.defaultValue;
        }
        return n;
    }
    
    /**
     * With autoRefresh set, CommandRunner.level is returned instead of fallbackValue.
     */
    public final int getLimit() {
        int n;
        if (isNonZero(CommandRunner.autoRefresh ? 1 : 0)) {
            n = CommandRunner.level;
            "".length();
            if ((((0x5C ^ 0x73) << (" ".length() << " ".length()) ^ 82 + 88 - 155 + 126) << " ".length() & ((0x41 ^ 0x46) << (" ".length() << " ".length()) ^ (0xAB ^ 0x86)) << " ".length() ^ -" ".length()) != 0x0) {
                return ((0x34 ^ 0x6F) << " ".length() ^ 73 + 126 - 164 + 100) << " ".length() & (((0x7B ^ 0x6C) << (" ".length() << " ".length()) ^ (0x34 ^ 0x59)) << " ".length() ^ -" ".length());
            }
        }
        else {
            n = this.fallbackValue;
        }
        return n;
    }
    
    // Retries every 3120 ms until the item table has been loaded from the server.
    public static void connectAndLoad() {
        "".length();
        if (null != null) {
            return;
        }
        // The loop runs while stopped is true, so it must be set before this is called or the body
        // never runs. The only exit on success is clearing it at the end of a full item load. Any
        // failure, from connecting to parsing, leaves it set and leads to another attempt.
        while (!isZero(LoadingBar.stopped ? 1 : 0)) {
            try {
                // Until a handshake has been sent and pending set, showExit runs on every pass,
                // before the sleep.
                if (isZero(LoadingBar.pending ? 1 : 0)) {
                    GameScreen.showExit();
                }
                Thread.sleep(3120L);
                // The host is decoded again from the two byte tables on every attempt. The sleep
                // comes first, so even the first connection waits 3120 ms.
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[11] }), StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[61], (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72] }));
                final int port = constants[75];
                try {
                    // try-with-resources closes the socket after each attempt, whether it worked
                    // or not, so each retry opens a new connection.
                    try (Socket socket = SocketFactory.connect(host, port)) {
                        // Autoflush is on because constants[7] is 1. That makes println send the
                        // handshake at once; without it the readLine below could wait for a reply
                        // to a message the server never got.
                        final PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constants[7] != 0);
                        final BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                        // The handshake is sent only while authenticated is false.
                        // Each pass opens a new connection, which gets the handshake again.
                        LoadingBar.authenticated = constants[0] != 0;
                        if (isZero(LoadingBar.authenticated ? 1 : 0)) {
                            out.println(MenuScreen2.handshakeMessage);
                            LoadingBar.pending = constants[7] != 0;
                        }
                        // If the server closes without sending a line, readLine returns null and
                        // trim throws NullPointerException. The catch below reports it and the
                        // loop retries.
                        final String reply = in.readLine().trim();
                        LoadingBar.authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[20] }), StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[72] })));
                        // After a matching reply, lines must arrive in this order: header, line
                        // count, that many body lines, footer, item data, entry data. A missing
                        // line gives null. A non-numeric count throws NumberFormatException, which
                        // the outer catch handles.
                        if (isNonZero(LoadingBar.authenticated ? 1 : 0)) {
                            final String header = in.readLine();
                            final int lineCount = Integer.parseInt(in.readLine());
                            final StringBuffer sb = new StringBuffer();
                            int i = constants[0];
                            "".length();
                            if (" ".length() << " ".length() <= ((0xBE ^ 0xA9 ^ (0x42 ^ 0x4B) << "   ".length()) & ((0x67 ^ 0x78) << (" ".length() << " ".length()) ^ (0x3B ^ 0x18) ^ -" ".length()))) {
                                return;
                            }
                            // A count of zero or less adds no body lines. A decoded separator is
                            // appended after every line, including the last.
                            while (!isAtLeast(i, lineCount)) {
                                sb.append(in.readLine());
                                sb.append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[86] }), StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[58], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[72] })));
                                ++i;
                            }
                            final String footer = in.readLine();
                            final String itemData = in.readLine();
                            final String entryData = in.readLine();
                            final String[] entryParts = CommandRunner.split(entryData, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[53] }), StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[72] })));
                            int n = constants[0];
                            "".length();
                            if ((((0x7 ^ 0x2C) << (" ".length() << " ".length()) ^ 120 + 55 - 86 + 74) & ((0x57 ^ 0x8) << " ".length() ^ 52 + 89 - 62 + 98 ^ -" ".length())) != 0x0) {
                                return;
                            }
                            // This is cleared before item parsing, so it stays cleared even if
                            // parsing fails.
                            GameScreen.pendingDialog = null;
                            try {
                                // Item data is split with the same delimiter as entry data.
                                final String[] itemRecords = CommandRunner.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[53] }), StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[72] })));
                                // All five GlobalState arrays are replaced before any record is
                                // parsed. If a record fails, they keep this length and later slots
                                // stay null or zero.
                                GlobalState.itemNames = new String[itemRecords.length];
                                GlobalState.itemValues = new String[itemRecords.length];
                                GlobalState.itemCodes = new short[itemRecords.length];
                                GlobalState.itemLevels = new byte[itemRecords.length];
                                GlobalState.itemIndexes = new int[itemRecords.length];
                                int j = constants[0];
                                "".length();
                                if (((0xE9 ^ 0xC6) & ~(0x75 ^ 0x5A)) <= -" ".length()) {
                                    return;
                                }
                                // Each record needs at least four fields: 0 name, 1 value, 2 code
                                // as a short, 3 level as a byte (-128 to 127). Fewer fields or a
                                // number out of range throws, and the whole load is retried.
                                while (!isAtLeast(j, itemRecords.length)) {
                                    final String record = itemRecords[j].trim();
                                    final String[] fields = CommandRunner.split(record, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[23] }), StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[72] })));
                                    GlobalState.itemNames[j] = fields[constants[0]];
                                    GlobalState.itemValues[j] = fields[constants[7]];
                                    GlobalState.itemCodes[j] = Short.parseShort(fields[constants[3]]);
                                    GlobalState.itemLevels[j] = Byte.parseByte(fields[constants[10]]);
                                    // itemIndexes starts as the identity mapping: slot j holds j.
                                    GlobalState.itemIndexes[j] = j;
                                    ++j;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // Header, joined body and footer are added as three separate messages,
                                // in that order.
                                GameScreen3.messages.addElement(header);
                                GameScreen3.messages.addElement(sb.toString());
                                GameScreen3.messages.addElement(footer);

                                // Entries are appended to the shared list, never replaced.
                                while (!isAtLeast(n, entryParts.length)) {
                                    LoadingBar.entries.addElement(entryParts[n].trim());
                                    ++n;
                                }

                                // These four calls run in this order. stopped is cleared only
                                // after all of them return, so an exception in any one leaves the
                                // loop retrying.
                                GlobalState.printDecodedStrings();
                                MainApp.saveItems();
                                GameScreen.initScreens();
                                GameScreen.overlay.reset();
                                LoadingBar.stopped = constants[0] != 0;
                            }
                            catch (Exception ex) {
                                GameScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[17] }), StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[72] })));
                                "".length();
                                if (((0xE8 ^ 0xB3 ^ (0x46 ^ 0x55) << (" ".length() << " ".length())) << " ".length() & ((0x42 ^ 0x1D ^ (0x95 ^ 0x9C) << "   ".length()) << " ".length() ^ -" ".length())) != 0) {
                                    return;
                                }
                            }
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        else {
                            // When the reply does not match, the next line is shown as the
                            // message. It is null if the server has already closed.
                            GameScreen.showMessage(in.readLine());
                        }
                    }
                    "".length();
                    if ((((0x6F ^ 0x2A) << " ".length() ^ 78 + 124 - 77 + 28) << (" ".length() << " ".length()) & ((0x18 ^ 0x23 ^ (0x18 ^ 0x1D) << "   ".length()) << (" ".length() << " ".length()) ^ -" ".length())) >= " ".length()) {
                        return;
                    }
                    // Goes back to the loop test, which ends the loop once a full load has cleared
                    // stopped.
                    continue;
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                    GameScreen.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[17] }), StringDecoder.decodePairs(new byte[] { (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[119], (byte)constants[0], (byte)constants[37], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[118], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[115], (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[69], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[115], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[115], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[53], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[118], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[64], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[72] })));
                }
            }
            catch (Exception ignored) {
                continue;
            }
            "".length();
            if ((" ".length() << (0x99 ^ 0x9C) & ~(" ".length() << (0x5C ^ 0x59))) <= -" ".length()) {
                return;
            }
        }
    }
    
    /**
     * The array has 126 slots. Slots 0, 7, 3 and 10 hold 0, 1, 2 and 3, and are used as booleans
     * and as field indexes. Slots 5 and 6 hold 9 and 18, the overlay's offset and size.
     */
    private static void initConstants() {
        (LoadingBar.constants = new int[126])[0] = ((0xAF ^ 0xB2) << " ".length() & ~((0x95 ^ 0x88) << " ".length()));
        LoadingBar.constants[1] = 2774087 + 1091723 - 3509467 + 2865000 + (348001 + 582087 - 768821 + 491760) - (238672 + 156654 - -917255 + 274662 << " ".length()) + (1290921 + 2336227 - 3039296 + 2067707);
        LoadingBar.constants[2] = "   ".length() << " ".length();
        LoadingBar.constants[3] = " ".length() << " ".length();
        LoadingBar.constants[4] = 31417 + 610193 - -106243 + 181672 + (257013 + 266358 - 242401 + 61735) - (34716 + 24804 - 6902 + 69391 << " ".length()) + (56083 + 59024 - 60370 + 35532) << (" ".length() << " ".length());
        LoadingBar.constants[5] = (0x48 ^ 0x59) ^ "   ".length() << "   ".length();
        LoadingBar.constants[6] = ((0x31 ^ 0x20) << (" ".length() << " ".length()) ^ (0x34 ^ 0x79)) << " ".length();
        LoadingBar.constants[7] = " ".length();
        LoadingBar.constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        LoadingBar.constants[9] = (0xE ^ 0x73) ^ (0xC ^ 0x29) << " ".length();
        LoadingBar.constants[10] = "   ".length();
        LoadingBar.constants[11] = (0 ^ 0x19) << " ".length();
        LoadingBar.constants[12] = " ".length() << (" ".length() << " ".length());
        LoadingBar.constants[13] = 0x8D ^ 0x88;
        LoadingBar.constants[14] = 0xA2 ^ 0xA5;
        LoadingBar.constants[15] = (0x4E ^ 0x7D) << " ".length();
        LoadingBar.constants[16] = " ".length() << "   ".length();
        LoadingBar.constants[17] = (0xB6 ^ 0x8D ^ (0xAF ^ 0xBE) << " ".length()) << (" ".length() << " ".length());
        LoadingBar.constants[18] = (111 + 26 - 38 + 46 ^ (0x38 ^ 0x1D) << (" ".length() << " ".length())) << " ".length();
        LoadingBar.constants[19] = " ".length() << ("   ".length() << " ".length()) ^ (0xE4 ^ 0xAF);
        LoadingBar.constants[20] = (68 + 81 - 138 + 144 ^ (0x83 ^ 0x96) << "   ".length());
        LoadingBar.constants[21] = "   ".length() << (" ".length() << " ".length());
        LoadingBar.constants[22] = 0x5A ^ 0x57;
        LoadingBar.constants[23] = (0x4C ^ 0x11 ^ (0x1B ^ 0x38) << " ".length()) << " ".length();
        LoadingBar.constants[24] = (0x9C ^ 0x9B) << " ".length();
        LoadingBar.constants[25] = 0x24 ^ 0x2B;
        LoadingBar.constants[26] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        LoadingBar.constants[27] = 0x6D ^ 0x3E;
        LoadingBar.constants[28] = 100 + 123 - 164 + 68 << " ".length() ^ 48 + 30 - -63 + 42;
        LoadingBar.constants[29] = (0x3E ^ 0x2F) << (" ".length() << " ".length()) ^ (0x6A ^ 0x65);
        LoadingBar.constants[30] = 1 ^ 0x76;
        LoadingBar.constants[31] = (58 + 40 - 7 + 104 ^ (0x2F ^ 0x4C) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        LoadingBar.constants[32] = (0x3E ^ 0x9) << " ".length();
        LoadingBar.constants[33] = (0xA5 ^ 0x90) << " ".length();
        LoadingBar.constants[34] = (0xDF ^ 0x88) << " ".length() ^ 149 + 136 - 206 + 112;
        LoadingBar.constants[35] = (0xB0 ^ 0xA5) << (" ".length() << " ".length());
        LoadingBar.constants[36] = (0xB3 ^ 0x90) << (" ".length() << " ".length()) ^ 85 + 100 - 121 + 95;
        LoadingBar.constants[37] = (0xEB ^ 0xC2) ^ (0xC ^ 0x3B) << " ".length();
        LoadingBar.constants[38] = (98 + 122 - 141 + 64 ^ (0x14 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
        LoadingBar.constants[39] = " ".length() << (0xB ^ 0xE) ^ (0x9F ^ 0xAA);
        LoadingBar.constants[40] = (0xB6 ^ 0xBD) << " ".length();
        LoadingBar.constants[41] = 0x1D ^ 0xA;
        LoadingBar.constants[42] = "   ".length() << "   ".length();
        LoadingBar.constants[43] = (0x28 ^ 0x67) << " ".length() ^ 72 + 97 - 48 + 14;
        LoadingBar.constants[44] = (0x67 ^ 0x7C) << (" ".length() << " ".length());
        LoadingBar.constants[45] = (0xB8 ^ 0xB5) << " ".length();
        LoadingBar.constants[46] = 0x2A ^ 0x7D ^ (0x6E ^ 0x7D) << (" ".length() << " ".length());
        LoadingBar.constants[47] = (0x22 ^ 0x3F) << (" ".length() << " ".length());
        LoadingBar.constants[48] = (" ".length() << (0x12 ^ 0x17) ^ (0x2C ^ 0xB)) << (" ".length() << " ".length());
        LoadingBar.constants[49] = (0x39 ^ 0x28) ^ "   ".length() << (" ".length() << " ".length());
        LoadingBar.constants[50] = 0xE7 ^ 0x8A;
        LoadingBar.constants[51] = ((0xB5 ^ 0xB8) << (" ".length() << " ".length()) ^ (0x51 ^ 0x6A)) << " ".length();
        LoadingBar.constants[52] = 110 + 21 - 98 + 130 ^ (0x51 ^ 0x7E) << (" ".length() << " ".length());
        LoadingBar.constants[53] = (0x7B ^ 0x76) << (" ".length() << " ".length());
        LoadingBar.constants[54] = " ".length() << (0x48 ^ 0x4D);
        LoadingBar.constants[55] = 0x95 ^ 0xB4;
        LoadingBar.constants[56] = (0x21 ^ 0x10 ^ " ".length() << (0x26 ^ 0x23)) << " ".length();
        LoadingBar.constants[57] = (0x4D ^ 0x42) ^ (0x23 ^ 0x28) << (" ".length() << " ".length());
        LoadingBar.constants[58] = 0x6D ^ 0x2;
        LoadingBar.constants[59] = (0 + 141 - 111 + 139 ^ (0x8F ^ 0x8A) << (0x61 ^ 0x64)) << (" ".length() << " ".length());
        LoadingBar.constants[60] = (0x93 ^ 0x96) << " ".length() ^ (0x5C ^ 0x73);
        LoadingBar.constants[61] = (0x7F ^ 0x40) << (" ".length() << " ".length()) ^ 79 + 6 - 60 + 126;
        LoadingBar.constants[62] = (18 + 93 - 110 + 188 ^ (0x47 ^ 0x10) << " ".length()) << " ".length();
        LoadingBar.constants[63] = 160 + 124 - 246 + 125 ^ (0xA0 ^ 0x81) << (" ".length() << " ".length());
        LoadingBar.constants[64] = (0x20 ^ 0x5) ^ (0xB8 ^ 0x99) << " ".length();
        LoadingBar.constants[65] = (0x71 ^ 0x74) << "   ".length();
        LoadingBar.constants[66] = (0xB3 ^ 0xA2) << (" ".length() << " ".length()) ^ (0x75 ^ 0x18);
        LoadingBar.constants[67] = ((0xCE ^ 0xC7) << (" ".length() << " ".length()) ^ (0x68 ^ 0x4B)) << "   ".length();
        LoadingBar.constants[68] = (46 + 36 - -51 + 4 ^ (0xA0 ^ 0x87) << (" ".length() << " ".length())) << " ".length();
        LoadingBar.constants[69] = (0xB0 ^ 0x95) << (" ".length() << " ".length()) ^ 64 + 14 - 4 + 117;
        LoadingBar.constants[70] = (0xE8 ^ 0xB3 ^ (3 ^ 6) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        LoadingBar.constants[71] = (5 ^ 0x34) << " ".length() ^ (0xF8 ^ 0xB7);
        LoadingBar.constants[72] = 0xAE ^ 0x93;
        LoadingBar.constants[73] = ((0x50 ^ 0x79) << (" ".length() << " ".length()) ^ 21 + 82 - 36 + 112) << " ".length();
        LoadingBar.constants[74] = (0x4D ^ 0x5A) << "   ".length() ^ 133 + 34 - 130 + 114;
        LoadingBar.constants[75] = 1091 + 176 - -856 + 348 + (117 + 814 - 777 + 943 << " ".length()) - (2021 + 801 - 1712 + 921 << " ".length()) + (243 + 996 - 979 + 1105 << " ".length()) << " ".length();
        LoadingBar.constants[76] = (0x4F ^ 0x7E) << " ".length();
        LoadingBar.constants[77] = (0xCB ^ 0xC2) << "   ".length();
        LoadingBar.constants[78] = 2 + 175 - 77 + 107 ^ (0x79 ^ 0x56) << (" ".length() << " ".length());
        LoadingBar.constants[79] = 0x64 ^ 0x29;
        LoadingBar.constants[80] = (0xE4 ^ 0xC1) << " ".length() ^ (0x73 ^ 0x4C);
        LoadingBar.constants[81] = ((0x89 ^ 0xAE) << (" ".length() << " ".length()) ^ 8 + 119 - 77 + 127) << " ".length();
        LoadingBar.constants[82] = 0xD6 ^ 0x87;
        LoadingBar.constants[83] = 102 + 4 - 95 + 116 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        LoadingBar.constants[84] = 0x72 ^ 0x43;
        LoadingBar.constants[85] = 0x15 ^ 0x74;
        LoadingBar.constants[86] = 0x48 ^ 0x71;
        LoadingBar.constants[87] = (0xBD ^ 0xAA ^ (0x42 ^ 0x4F) << " ".length()) << "   ".length();
        LoadingBar.constants[88] = (0xEF ^ 0xC4) << " ".length();
        LoadingBar.constants[89] = 0xF1 ^ 0x88;
        LoadingBar.constants[90] = (0xB2 ^ 0xB9 ^ (0x71 ^ 0x7A) << (" ".length() << " ".length())) << " ".length();
        LoadingBar.constants[91] = (0x75 ^ 0x8) << " ".length() ^ 173 + 131 - 190 + 61;
        LoadingBar.constants[92] = (0x93 ^ 0x84) << (" ".length() << " ".length()) ^ (0x50 ^ 0x39);
        LoadingBar.constants[93] = 82 + 196 - 114 + 67 ^ (0x92 ^ 0xB3) << (" ".length() << " ".length());
        LoadingBar.constants[94] = (0x74 ^ 0x4D) << " ".length();
        LoadingBar.constants[95] = (0x35 ^ 0x28) << "   ".length() ^ 93 + 45 - 120 + 123;
        LoadingBar.constants[96] = 0x8A ^ 0x99 ^ (0x56 ^ 0x53) << (" ".length() << (" ".length() << " ".length()));
        LoadingBar.constants[97] = (0x3E ^ 0x33) << "   ".length() ^ (0x42 ^ 0x5B);
        LoadingBar.constants[98] = (0xD1 ^ 0xA2) << " ".length() ^ 52 + 35 - 23 + 103;
        LoadingBar.constants[99] = (0x83 ^ 0x8C) << "   ".length();
        LoadingBar.constants[100] = (0x79 ^ 0x72) << "   ".length();
        LoadingBar.constants[101] = 0x59 ^ 0x30;
        LoadingBar.constants[102] = 0 ^ 0x59;
        LoadingBar.constants[103] = (0xDA ^ 0xB9) << " ".length() ^ 101 + 127 - 124 + 41;
        LoadingBar.constants[104] = (" ".length() << (" ".length() << " ".length()) ^ (0x5C ^ 0x65)) << " ".length();
        LoadingBar.constants[105] = (0x69 ^ 0x48) << " ".length();
        LoadingBar.constants[106] = ((0x52 ^ 0x41) << (" ".length() << " ".length()) ^ (0xEE ^ 0x99)) << " ".length();
        LoadingBar.constants[107] = ((0xB0 ^ 0xAD) << (" ".length() << " ".length()) ^ (0xC6 ^ 0xAF)) << " ".length();
        LoadingBar.constants[108] = 0x89 ^ 0xB2;
        LoadingBar.constants[109] = ((0xF1 ^ 0x96) << " ".length() ^ 68 + 88 - 17 + 54) << (" ".length() << " ".length());
        LoadingBar.constants[110] = ((0x6E ^ 0x7D) << " ".length() ^ (0x3A ^ 0x3)) << " ".length();
        LoadingBar.constants[111] = (0x3D ^ 0x40) ^ (0x54 ^ 0x75) << " ".length();
        LoadingBar.constants[112] = " ".length() << ("   ".length() << " ".length());
        LoadingBar.constants[113] = (0x9E ^ 0x8B ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        LoadingBar.constants[114] = (0x9E ^ 0x81) << (" ".length() << " ".length()) ^ (0xA9 ^ 0x90);
        LoadingBar.constants[115] = (0xA2 ^ 0x81) << " ".length();
        LoadingBar.constants[116] = (0xB4 ^ 0xAD ^ (0x5E ^ 0x51) << (" ".length() << " ".length())) << " ".length();
        LoadingBar.constants[117] = (0x23 ^ 0x30) << (" ".length() << " ".length());
        LoadingBar.constants[118] = (0x16 ^ 0x4B ^ (0x45 ^ 0x58) << (" ".length() << " ".length())) << " ".length();
        LoadingBar.constants[119] = ((0xD7 ^ 0x92) << " ".length() ^ 128 + 67 - 132 + 78) << (" ".length() << (" ".length() << " ".length()));
        LoadingBar.constants[120] = 0x40 ^ 0x1B;
        LoadingBar.constants[121] = (0x2A ^ 0x4D ^ (0x97 ^ 0x90) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        LoadingBar.constants[122] = (53 + 180 - 61 + 59 ^ (0xD4 ^ 0x89) << " ".length());
        LoadingBar.constants[123] = (0x94 ^ 0xBB) << " ".length();
        LoadingBar.constants[124] = 0x4B ^ 0x14;
        LoadingBar.constants[125] = "   ".length() << (0xA7 ^ 0xA2);
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Gives the same result as Long.compare. Taking long operands keeps millisecond differences
     * from being cut down to int.
     */
    private static int compareElapsed(final long n, final long n2) {
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }
    
    private static int compareAge(final long n, final long n2) {
        return n < n2 ? -1 : n == n2 ? 0 : 1;
    }
    
    /**
     * Resets the static state. Afterwards constants and entries are null, so cinitclone must run
     * again before any other member here is used.
     */
    public static void clears() {
        LoadingBar.stopped = false;
        LoadingBar.authenticated = false;
        LoadingBar.entries = null;
        LoadingBar.pending = false;
        LoadingBar.constants = null;
    }
}
