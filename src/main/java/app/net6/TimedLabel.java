/*
 * Keeps on-screen text labels that can show a countdown or an image looked up by key, and runs a
 * polling loop that downloads a notice, an item table and a message list from a server into shared
 * static state. Each label holds a position, text, mode and expiry time; draw picks a layout from
 * the stored y and mode, and refreshVisibility sets the visible flag once a mode-1 label's time
 * has passed. The static fields syncing, authenticated, retrying and messages are shared between
 * runSyncLoop and the rest of the program. initStatics must have run before draw, formatTime or
 * runSyncLoop, because they index the constants table it fills. runSyncLoop keeps trying until a
 * complete table has been parsed and saved, and only then sets syncing to false.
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

public final class TimedLabel {
    static {
        Static.regClass(60);
        // Runs once when the class loads, so the constants table and the message list exist before
        // any instance is built or any static method runs.
        initStatics();
    }

    /**
     * Epoch milliseconds at which the countdown ends; draw and refreshVisibility subtract the
     * current time from it.
     */
    long expiresAt;
    /**
     * Only modes 0 and 1 produce output in the image layout of draw, and refreshVisibility acts
     * only on mode 1.
     */
    private byte mode;
    public String text;
    /**
     * Set to true by refreshVisibility when a mode-1 label expires; nothing in this class sets it
     * back to false.
     */
    public boolean visible;
    /**
     * Besides its use as a position field, draw uses its decimal string as the image cache key,
     * the record key, and the value sent to the server when the image is missing.
     */
    public short x;
    /**
     * A stored value of -1 makes draw use the text-only layout.
     */
    public short y;
    /**
     * Loop condition of runSyncLoop; cleared only after a full successful load.
     */
    public static boolean syncing;
    /**
     * Holds whether the latest server reply matched the expected acceptance line.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed message parts from each successful load; must be non-null while
     * runSyncLoop runs.
     */
    public static ServerListing messages;
    public static boolean retrying;
    /**
     * Lookup table of ints read by index, for example [0] = -1, [1] = 1, [3] = 0, [55] = 60 and
     * [95] = 6666.
     */
    private static int[] constants;

    public static void initStatics() {
        // The table is filled first so that any later code in the class can index it.
        initConstants();
        TimedLabel.messages = new ServerListing();
    }

    // A mode of 0 keeps the given value as is; otherwise it counts seconds from now.
    public TimedLabel(short x, short y, long duration, String text, byte mode) {
        // Duration is in seconds, so 90 gives an expiry 90000 ms after now; for mode 0 the line
        // below overwrites this value.
        this.expiresAt = System.currentTimeMillis() + duration * 1000L;
        this.text = text;
        this.x = x;
        this.y = y;
        this.mode = mode;
        if (isZero(this.mode)) {
            this.expiresAt = duration;
        }
    }

    /**
     * Resets every static field, including the constants table and the message list. initStatics
     * must therefore run again before draw, formatTime or runSyncLoop are used.
     */
    public static void clears() {
        syncing = false;
        authenticated = false;
        messages = null;
        retrying = false;
        constants = null;
    }

    /**
     * Draws at the x, y passed in, not at the stored position; the stored y only chooses the
     * layout and the stored x only keys the image. Every piece of text is drawn twice: first in
     * fontG, offset by one pixel, then in fontI at the anchor.
     */
    public final void draw(ScaledGraphics graphics, int x, int y) {
        // Stored y equal to -1 selects the text-only layout; any other value goes to the image
        // lookup below.
        if (isEqual(this.y, constants[0])) {
            // In the text-only layout, every mode except 1 draws the plain text with no time.
            if (isNotEqual(this.mode, constants[1])) {
                BitmapFont.fontG.drawText(graphics, this.text, x + constants[1], y + constants[1], constants[1]);
                BitmapFont.fontI.drawText(graphics, this.text, x, y, constants[1]);
                return;
            }
            // Whole seconds left, truncated toward zero: 2500 ms left gives 2, and -500 ms also
            // gives 0.
            int remaining = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000L);
            // Once fewer than one full second remains, the label draws nothing.
            if (isPositive(remaining)) {
                // fontG is drawn at x-5, y+1 and fontI at x-4, y, so the back copy sits one pixel
                // left of and one pixel below the front copy.
                BitmapFont.fontG.drawText(graphics, this.text + StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 55, (byte) 0, (byte) 97, (byte) 0, (byte) 102, (byte) 0, (byte) 100, (byte) 0, (byte) 53, (byte) 0, (byte) 98, (byte) 0, (byte) 98, (byte) 0, (byte) 55}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 77, (byte) 0, (byte) 109, (byte) 0, (byte) 111, (byte) 0, (byte) 66, (byte) 0, (byte) 122, (byte) 0, (byte) 112, (byte) 0, (byte) 77, (byte) 0, (byte) 105, (byte) 0, (byte) 98, (byte) 0, (byte) 114, (byte) 0, (byte) 69, (byte) 0, (byte) 61})) + formatTime(remaining), x - constants[9], y + constants[1], constants[1]);
                BitmapFont.fontI.drawText(graphics, this.text + StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 55, (byte) 0, (byte) 97, (byte) 0, (byte) 102, (byte) 0, (byte) 100, (byte) 0, (byte) 53, (byte) 0, (byte) 98, (byte) 0, (byte) 98, (byte) 0, (byte) 55}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 77, (byte) 0, (byte) 109, (byte) 0, (byte) 111, (byte) 0, (byte) 66, (byte) 0, (byte) 122, (byte) 0, (byte) 112, (byte) 0, (byte) 77, (byte) 0, (byte) 105, (byte) 0, (byte) 98, (byte) 0, (byte) 114, (byte) 0, (byte) 69, (byte) 0, (byte) 61})) + formatTime(remaining), x - constants[8], y, constants[1]);
                return;
            }
            return;
        }
        // The cache is keyed by the decimal string of the stored x, so x = 42 uses the key "42".
        ConnectionLoop entry = (ConnectionLoop) SpriteCache.cache.get(String.valueOf(this.x));
        if (isNull(entry)) {
            // The entry is stored before the image is loaded, so later frames find it and go
            // through the once-a-minute retry branch instead of creating it again.
            entry = new ConnectionLoop();
            SpriteCache.cache.put(String.valueOf(this.x), entry);
            // Loads the locally stored record under the same key and normalizes it into the
            // entry's image, which may come back null.
            entry.image = KeyNormalizer.normalize(GlobalState.loadRecord(String.valueOf(this.x)));
            if (isNull(entry.image)) {
                // Stamps the request time, so the retry branch waits more than 60000 ms before
                // asking again.
                entry.lastSyncTime = System.currentTimeMillis();
                PacketSender.getInstance().sendIntValue(this.x);
                // Nothing is drawn on the frame that sent a request.
                return;
            }
        } else if (isNull(entry.image) && isPositive(compareLongs(System.currentTimeMillis() - entry.lastSyncTime, 60000L))) {
            // Ask the server again at most once a minute while the image is missing.
            entry.lastSyncTime = System.currentTimeMillis();
            PacketSender.getInstance().sendIntValue(this.x);
        }
        // The entry cannot be null here, so the image alone decides whether anything is drawn.
        if (isNotNull(entry) && isNotNull(entry.image)) {
            if (isZero(this.mode)) {
                // Measures the text plus a fixed suffix in fontG, so the image can be placed to
                // the left of it.
                int width = BitmapFont.fontG.measureWidth(this.text + StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 55, (byte) 0, (byte) 97, (byte) 0, (byte) 102, (byte) 0, (byte) 100, (byte) 0, (byte) 53, (byte) 0, (byte) 98, (byte) 0, (byte) 98, (byte) 0, (byte) 55}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 77, (byte) 0, (byte) 109, (byte) 0, (byte) 111, (byte) 0, (byte) 66, (byte) 0, (byte) 122, (byte) 0, (byte) 112, (byte) 0, (byte) 77, (byte) 0, (byte) 105, (byte) 0, (byte) 98, (byte) 0, (byte) 114, (byte) 0, (byte) 69, (byte) 0, (byte) 61})));
                // The image starts at x minus the text width minus twice the image's width, and is
                // lowered by a quarter of its scaled height. For example, width 40 and image width
                // 10 put it at x-60, and the text then follows right after the scaled image.
                graphics.drawImage(entry.image, x - width - (entry.image.getWidth() << constants[1]), y + ScaledGraphics.getScaledHeight(entry.image) / constants[8], constants[3]);
                // The fontG copy is one pixel right of and one pixel below the fontI copy drawn
                // next.
                BitmapFont.fontG.drawText(graphics, this.text, (x - width - (entry.image.getWidth() << constants[1])) + constants[1] + ScaledGraphics.getScaledWidth(entry.image), y + constants[1] + ScaledGraphics.getScaledHeight(entry.image) / constants[8], constants[3]);
                BitmapFont.fontI.drawText(graphics, this.text, (x - width - (entry.image.getWidth() << constants[1])) + ScaledGraphics.getScaledWidth(entry.image), y + ScaledGraphics.getScaledHeight(entry.image) / constants[8], constants[3]);
                return;
            } else if (isEqual(this.mode, constants[1])) {
                // Unlike the text-only layout, there is no positivity check, so an expired label
                // still draws; formatTime handles the negative count.
                int remaining = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000L);
                // The width is measured from the formatted time followed by the same string that
                // formatTime places between its parts.
                int timeWidth = BitmapFont.fontG.measureWidth(formatTime(remaining) + StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 101, (byte) 0, (byte) 55, (byte) 0, (byte) 97, (byte) 0, (byte) 99, (byte) 0, (byte) 48, (byte) 0, (byte) 55, (byte) 0, (byte) 56, (byte) 0, (byte) 54}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 52, (byte) 0, (byte) 67, (byte) 0, (byte) 72, (byte) 0, (byte) 54, (byte) 0, (byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 113, (byte) 0, (byte) 65, (byte) 0, (byte) 120, (byte) 0, (byte) 79, (byte) 0, (byte) 48, (byte) 0, (byte) 61})));
                graphics.drawImage(entry.image, x - timeWidth - (entry.image.getWidth() << constants[1]), y + ScaledGraphics.getScaledHeight(entry.image) / constants[8], constants[3]);
                BitmapFont.fontG.drawText(graphics, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 55, (byte) 0, (byte) 97, (byte) 0, (byte) 102, (byte) 0, (byte) 100, (byte) 0, (byte) 53, (byte) 0, (byte) 98, (byte) 0, (byte) 98, (byte) 0, (byte) 55}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 77, (byte) 0, (byte) 109, (byte) 0, (byte) 111, (byte) 0, (byte) 66, (byte) 0, (byte) 122, (byte) 0, (byte) 112, (byte) 0, (byte) 77, (byte) 0, (byte) 105, (byte) 0, (byte) 98, (byte) 0, (byte) 114, (byte) 0, (byte) 69, (byte) 0, (byte) 61})) + formatTime(remaining), (x - timeWidth - (entry.image.getWidth() << constants[1])) + constants[1] + ScaledGraphics.getScaledWidth(entry.image), y + constants[1] + ScaledGraphics.getScaledHeight(entry.image) / constants[8], constants[3]);
                BitmapFont.fontI.drawText(graphics, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 55, (byte) 0, (byte) 97, (byte) 0, (byte) 102, (byte) 0, (byte) 100, (byte) 0, (byte) 53, (byte) 0, (byte) 98, (byte) 0, (byte) 98, (byte) 0, (byte) 55}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 77, (byte) 0, (byte) 109, (byte) 0, (byte) 111, (byte) 0, (byte) 66, (byte) 0, (byte) 122, (byte) 0, (byte) 112, (byte) 0, (byte) 77, (byte) 0, (byte) 105, (byte) 0, (byte) 98, (byte) 0, (byte) 114, (byte) 0, (byte) 69, (byte) 0, (byte) 61})) + formatTime(remaining), (x - timeWidth - (entry.image.getWidth() << constants[1])) + ScaledGraphics.getScaledWidth(entry.image), y + ScaledGraphics.getScaledHeight(entry.image) / constants[8], constants[3]);
                return;
            } else {
                // Modes other than 0 and 1 draw nothing in the image layout.
                return;
            }
        }
    }

    // Formats a number of seconds for display.
    private static String formatTime(int totalSeconds) {
        // Splits with base 60 (constants[55]). For example, 3725 gives 5 seconds, 62 total
        // minutes, 2 minutes and 1 hour.
        int seconds = totalSeconds % constants[55];
        int totalMinutes = totalSeconds / constants[55];
        int minutes = totalMinutes % constants[55];
        int hours = totalMinutes / constants[55];
        // With at least one hour, only hours and minutes are shown, and the seconds are dropped:
        // 3725 becomes hours, joiner, 2.
        if (isPositive(hours)) {
            return hours + StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 101, (byte) 0, (byte) 55, (byte) 0, (byte) 97, (byte) 0, (byte) 99, (byte) 0, (byte) 48, (byte) 0, (byte) 55, (byte) 0, (byte) 56, (byte) 0, (byte) 54}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 52, (byte) 0, (byte) 67, (byte) 0, (byte) 72, (byte) 0, (byte) 54, (byte) 0, (byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 113, (byte) 0, (byte) 65, (byte) 0, (byte) 120, (byte) 0, (byte) 79, (byte) 0, (byte) 48, (byte) 0, (byte) 61})) + minutes;
        }
        // Under an hour, minutes and seconds are joined with the same string, so 125 gives 2,
        // joiner, 5.
        if (isPositive(minutes)) {
            return minutes + StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 101, (byte) 0, (byte) 55, (byte) 0, (byte) 97, (byte) 0, (byte) 99, (byte) 0, (byte) 48, (byte) 0, (byte) 55, (byte) 0, (byte) 56, (byte) 0, (byte) 54}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 52, (byte) 0, (byte) 67, (byte) 0, (byte) 72, (byte) 0, (byte) 54, (byte) 0, (byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 113, (byte) 0, (byte) 65, (byte) 0, (byte) 120, (byte) 0, (byte) 79, (byte) 0, (byte) 48, (byte) 0, (byte) 61})) + seconds;
        }
        // Java's % keeps the sign, so -5 gives seconds -5 and minutes 0. Negative input under a
        // minute is reached here and gets a fixed prefix before the negative number.
        if (isNegative(seconds)) {
            return StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 98, (byte) 0, (byte) 97, (byte) 0, (byte) 55, (byte) 0, (byte) 54, (byte) 0, (byte) 56, (byte) 0, (byte) 98, (byte) 0, (byte) 51, (byte) 0, (byte) 51}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 103, (byte) 0, (byte) 77, (byte) 0, (byte) 54, (byte) 0, (byte) 87, (byte) 0, (byte) 83, (byte) 0, (byte) 79, (byte) 0, (byte) 88, (byte) 0, (byte) 79, (byte) 0, (byte) 108, (byte) 0, (byte) 67, (byte) 0, (byte) 69, (byte) 0, (byte) 61})) + seconds;
        }
        // Values from 0 to 59 come out as the bare number; for example, 45 gives "45".
        return String.valueOf(seconds);
    }

    /**
     * For mode 1, once the current time reaches expiresAt, sets visible to true (constants[1] is
     * 1). Other modes are left untouched, and the flag is never cleared.
     */
    public final void refreshVisibility() {
        if (isEqual(this.mode, constants[1]) && isNonNegative(compareTimes(System.currentTimeMillis() - this.expiresAt, 0L))) {
            this.visible = (constants[1] != 0);
        }
    }

    // Polls the server until the item list has been loaded.
    public static void runSyncLoop() {
        // If syncing is already false on entry, the method returns at once.
        while (!isZero(syncing ? 1 : 0)) {
            try {
                if (isZero(retrying ? 1 : 0)) {
                    GameScreen.showExit();
                }
                // Waits 3120 ms before every attempt, including the first, which also sets the
                // pace of retries after a failure.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 55, (byte) 0, (byte) 50, (byte) 0, (byte) 55, (byte) 0, (byte) 102, (byte) 0, (byte) 100, (byte) 0, (byte) 51, (byte) 0, (byte) 54, (byte) 0, (byte) 50}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 83, (byte) 0, (byte) 73, (byte) 0, (byte) 75, (byte) 0, (byte) 119, (byte) 0, (byte) 80, (byte) 0, (byte) 83, (byte) 0, (byte) 110, (byte) 0, (byte) 106, (byte) 0, (byte) 84, (byte) 0, (byte) 71, (byte) 0, (byte) 119, (byte) 0, (byte) 55, (byte) 0, (byte) 108, (byte) 0, (byte) 116, (byte) 0, (byte) 109, (byte) 0, (byte) 52, (byte) 0, (byte) 119, (byte) 0, (byte) 111, (byte) 0, (byte) 107, (byte) 0, (byte) 103, (byte) 0, (byte) 56, (byte) 0, (byte) 119, (byte) 0, (byte) 61, (byte) 0, (byte) 61}));
                // The port comes from constants[95], which is 6666.
                int port = constants[95];
                // try-with-resources closes the socket at the end of each pass, whether the pass
                // succeeds or fails.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on (constants[1] is 1), so println sends the handshake before
                    // the blocking readLine below.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each new connection starts unauthenticated, so the handshake is sent on every
                    // pass; setting retrying also stops showExit from being called on later passes.
                    authenticated = (constants[3] != 0);
                    if (isZero(authenticated ? 1 : 0)) {
                        printWriter.println(MenuScreen2.handshakeMessage);
                        retrying = (constants[1] != 0);
                    }
                    // readLine returns null at end of stream, and trim then throws
                    // NullPointerException, which the catch at the end of the socket block
                    // reports.
                    String response = bufferedReader.readLine().trim();
                    authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 54, (byte) 0, (byte) 98, (byte) 0, (byte) 56, (byte) 0, (byte) 54, (byte) 0, (byte) 98, (byte) 0, (byte) 50, (byte) 0, (byte) 55, (byte) 0, (byte) 51}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 108, (byte) 0, (byte) 72, (byte) 0, (byte) 115, (byte) 0, (byte) 77, (byte) 0, (byte) 115, (byte) 0, (byte) 117, (byte) 0, (byte) 90, (byte) 0, (byte) 81, (byte) 0, (byte) 79, (byte) 0, (byte) 119, (byte) 0, (byte) 103, (byte) 0, (byte) 61})));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After acceptance the reply is read in a fixed order: a title line, a
                        // count line, that many body lines, a footer, one line of item data and
                        // one line of message data.
                        final String title = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException, which the outer socket
                        // catch handles.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer body = new StringBuffer();
                        // Each body line is followed by a fixed suffix; a count of zero or less
                        // leaves the body empty.
                        for (int index = constants[3]; !isAtLeast(index, lineCount); ++index) {
                            body.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 48, (byte) 0, (byte) 49, (byte) 0, (byte) 98, (byte) 0, (byte) 97, (byte) 0, (byte) 52, (byte) 0, (byte) 55, (byte) 0, (byte) 49, (byte) 0, (byte) 57}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 104, (byte) 0, (byte) 86, (byte) 0, (byte) 100, (byte) 0, (byte) 121, (byte) 0, (byte) 55, (byte) 0, (byte) 111, (byte) 0, (byte) 109, (byte) 0, (byte) 80, (byte) 0, (byte) 78, (byte) 0, (byte) 50, (byte) 0, (byte) 85, (byte) 0, (byte) 61})));
                        }
                        final String footer = bufferedReader.readLine();
                        final String itemData = bufferedReader.readLine();
                        final String messageData = bufferedReader.readLine();
                        // Message data is split with the same delimiter used for the item data
                        // below.
                        final String[] messageParts = CommandRunner.split(messageData, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 100, (byte) 0, (byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 53, (byte) 0, (byte) 48, (byte) 0, (byte) 50, (byte) 0, (byte) 99, (byte) 0, (byte) 52}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 51, (byte) 0, (byte) 108, (byte) 0, (byte) 114, (byte) 0, (byte) 80, (byte) 0, (byte) 84, (byte) 0, (byte) 51, (byte) 0, (byte) 83, (byte) 0, (byte) 106, (byte) 0, (byte) 53, (byte) 0, (byte) 104, (byte) 0, (byte) 103, (byte) 0, (byte) 61})));
                        GameScreen.pendingDialog = null;
                        try {
                            final String[] items = CommandRunner.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 100, (byte) 0, (byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 53, (byte) 0, (byte) 48, (byte) 0, (byte) 50, (byte) 0, (byte) 99, (byte) 0, (byte) 52}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 51, (byte) 0, (byte) 108, (byte) 0, (byte) 114, (byte) 0, (byte) 80, (byte) 0, (byte) 84, (byte) 0, (byte) 51, (byte) 0, (byte) 83, (byte) 0, (byte) 106, (byte) 0, (byte) 53, (byte) 0, (byte) 104, (byte) 0, (byte) 103, (byte) 0, (byte) 61})));
                            // The five arrays are replaced, not appended to, and sized to the
                            // number of items in this reply.
                            MainApp.itemNames = new String[items.length];
                            MainApp.itemValues = new String[items.length];
                            MainApp.itemCodes = new short[items.length];
                            MainApp.itemLevels = new byte[items.length];
                            MainApp.itemIndexes = new int[items.length];
                            for (int index = constants[3]; !isAtLeast(index, items.length); ++index) {
                                // Each item must split into at least four fields: name, value, a
                                // short code and a byte level. Too few fields, or a number out of
                                // range such as a code of 40000, throws and jumps to the catch
                                // below.
                                final String[] fields = CommandRunner.split(items[index].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 101, (byte) 0, (byte) 55, (byte) 0, (byte) 97, (byte) 0, (byte) 99, (byte) 0, (byte) 48, (byte) 0, (byte) 55, (byte) 0, (byte) 56, (byte) 0, (byte) 54}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 52, (byte) 0, (byte) 67, (byte) 0, (byte) 72, (byte) 0, (byte) 54, (byte) 0, (byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 113, (byte) 0, (byte) 65, (byte) 0, (byte) 120, (byte) 0, (byte) 79, (byte) 0, (byte) 48, (byte) 0, (byte) 61})));
                                MainApp.itemNames[index] = fields[constants[3]];
                                MainApp.itemValues[index] = fields[constants[1]];
                                MainApp.itemCodes[index] = Short.parseShort(fields[constants[5]]);
                                MainApp.itemLevels[index] = Byte.parseByte(fields[constants[6]]);
                                // The index array is filled with the identity order 0, 1, 2 and so
                                // on.
                                MainApp.itemIndexes[index] = index;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            ServerNotice.lines.addElement(title);
                            ServerNotice.lines.addElement(body.toString());
                            ServerNotice.lines.addElement(footer);

                            // Every part is trimmed before being added; messages must already
                            // exist, which initStatics ensures.
                            for (int index = constants[3]; !isAtLeast(index, messageParts.length); ++index) {
                                TimedLabel.messages.addElement(messageParts[index].trim());
                            }

                            // These calls run only after the whole table has been parsed and
                            // stored, so saving and screen setup see complete arrays.
                            MainApp.saveItems();
                            GlobalState.printDecodedStrings();
                            GameScreen.initScreens();
                            GameScreen.screen.refresh();
                            // Setting syncing to false (constants[3] is 0) is the only exit from
                            // the while loop.
                            TimedLabel.syncing = (constants[3] != 0);
                        } catch (Exception ex) {
                            // A parse failure shows a warning and leaves syncing true, so the loop
                            // tries again after the next sleep.
                            GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 53, (byte) 0, (byte) 57, (byte) 0, (byte) 56, (byte) 0, (byte) 57, (byte) 0, (byte) 53, (byte) 0, (byte) 56, (byte) 0, (byte) 99, (byte) 0, (byte) 100}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 105, (byte) 0, (byte) 71, (byte) 0, (byte) 99, (byte) 0, (byte) 49, (byte) 0, (byte) 89, (byte) 0, (byte) 43, (byte) 0, (byte) 116, (byte) 0, (byte) 87, (byte) 0, (byte) 109, (byte) 0, (byte) 122, (byte) 0, (byte) 99, (byte) 0, (byte) 77, (byte) 0, (byte) 66, (byte) 0, (byte) 50, (byte) 0, (byte) 50, (byte) 0, (byte) 52, (byte) 0, (byte) 50, (byte) 0, (byte) 103, (byte) 0, (byte) 43, (byte) 0, (byte) 115, (byte) 0, (byte) 118, (byte) 0, (byte) 104, (byte) 0, (byte) 84, (byte) 0, (byte) 89, (byte) 0, (byte) 106, (byte) 0, (byte) 117, (byte) 0, (byte) 48, (byte) 0, (byte) 101, (byte) 0, (byte) 108, (byte) 0, (byte) 113, (byte) 0, (byte) 109, (byte) 0, (byte) 84, (byte) 0, (byte) 87, (byte) 0, (byte) 122, (byte) 0, (byte) 50, (byte) 0, (byte) 81, (byte) 0, (byte) 116, (byte) 0, (byte) 49, (byte) 0, (byte) 116, (byte) 0, (byte) 89, (byte) 0, (byte) 118, (byte) 0, (byte) 75, (byte) 0, (byte) 77, (byte) 0, (byte) 61})));
                        }
                    } else {
                        // When the reply does not match, the next line from the server is shown as
                        // the warning text, and syncing stays true.
                        GameScreen.showWarning(bufferedReader.readLine());
                    }
                } catch (Exception ex2) {
                    // Connection, read and count errors are printed and reported, then the loop
                    // continues with another attempt.
                    ex2.printStackTrace();
                    GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 48, (byte) 0, (byte) 100, (byte) 0, (byte) 99, (byte) 0, (byte) 102, (byte) 0, (byte) 49, (byte) 0, (byte) 54, (byte) 0, (byte) 55, (byte) 0, (byte) 100}), StringDecoder.decodePairs(new byte[]{(byte) 0, (byte) 83, (byte) 0, (byte) 122, (byte) 0, (byte) 65, (byte) 0, (byte) 112, (byte) 0, (byte) 71, (byte) 0, (byte) 65, (byte) 0, (byte) 114, (byte) 0, (byte) 101, (byte) 0, (byte) 79, (byte) 0, (byte) 105, (byte) 0, (byte) 53, (byte) 0, (byte) 119, (byte) 0, (byte) 100, (byte) 0, (byte) 99, (byte) 0, (byte) 82, (byte) 0, (byte) 119, (byte) 0, (byte) 49, (byte) 0, (byte) 102, (byte) 0, (byte) 87, (byte) 0, (byte) 85, (byte) 0, (byte) 70, (byte) 0, (byte) 66, (byte) 0, (byte) 78, (byte) 0, (byte) 43, (byte) 0, (byte) 121, (byte) 0, (byte) 78, (byte) 0, (byte) 115, (byte) 0, (byte) 70, (byte) 0, (byte) 57, (byte) 0, (byte) 116, (byte) 0, (byte) 70, (byte) 0, (byte) 79, (byte) 0, (byte) 52, (byte) 0, (byte) 80, (byte) 0, (byte) 47, (byte) 0, (byte) 106, (byte) 0, (byte) 87, (byte) 0, (byte) 52, (byte) 0, (byte) 51, (byte) 0, (byte) 117, (byte) 0, (byte) 80, (byte) 0, (byte) 105, (byte) 0, (byte) 50, (byte) 0, (byte) 84, (byte) 0, (byte) 74, (byte) 0, (byte) 109, (byte) 0, (byte) 103, (byte) 0, (byte) 81, (byte) 0, (byte) 98, (byte) 0, (byte) 82, (byte) 0, (byte) 101, (byte) 0, (byte) 78, (byte) 0, (byte) 100, (byte) 0, (byte) 103, (byte) 0, (byte) 61, (byte) 0, (byte) 61})));
                }
            } catch (Exception ex3) {
                // Anything thrown outside the socket block, such as an interrupt during the sleep,
                // is swallowed, and the loop goes back to check syncing.
                continue;
            }
        }
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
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

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Returns -1, 0 or 1 by the order of the two longs; for example, (65000, 60000) gives 1.
     */
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Same ordering as compareLongs; refreshVisibility uses it with 0 as a sign test on the
     * elapsed time.
     */
    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Fills 125 slots, but this class reads only indices 0, 1, 3, 5, 6, 8, 9, 55 and 95.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = -1;
        constants[1] = 1;
        constants[2] = 16;
        constants[3] = 0;
        constants[4] = 55;
        constants[5] = 2;
        constants[6] = 3;
        constants[7] = 97;
        constants[8] = 4;
        constants[9] = 5;
        constants[10] = 102;
        constants[11] = 6;
        constants[12] = 7;
        constants[13] = 100;
        constants[14] = 8;
        constants[15] = 9;
        constants[16] = 53;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 98;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 24;
        constants[25] = 77;
        constants[26] = 109;
        constants[27] = 111;
        constants[28] = 66;
        constants[29] = 122;
        constants[30] = 112;
        constants[31] = 105;
        constants[32] = 17;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 114;
        constants[36] = 20;
        constants[37] = 21;
        constants[38] = 69;
        constants[39] = 22;
        constants[40] = 23;
        constants[41] = 61;
        constants[42] = 101;
        constants[43] = 99;
        constants[44] = 48;
        constants[45] = 56;
        constants[46] = 54;
        constants[47] = 52;
        constants[48] = 67;
        constants[49] = 72;
        constants[50] = 51;
        constants[51] = 113;
        constants[52] = 65;
        constants[53] = 120;
        constants[54] = 79;
        constants[55] = 60;
        constants[56] = 103;
        constants[57] = 87;
        constants[58] = 83;
        constants[59] = 88;
        constants[60] = 108;
        constants[61] = 50;
        constants[62] = 73;
        constants[63] = 75;
        constants[64] = 119;
        constants[65] = 80;
        constants[66] = 110;
        constants[67] = 106;
        constants[68] = 84;
        constants[69] = 71;
        constants[70] = 25;
        constants[71] = 26;
        constants[72] = 27;
        constants[73] = 116;
        constants[74] = 28;
        constants[75] = 29;
        constants[76] = 30;
        constants[77] = 31;
        constants[78] = 32;
        constants[79] = 33;
        constants[80] = 34;
        constants[81] = 35;
        constants[82] = 36;
        constants[83] = 37;
        constants[84] = 107;
        constants[85] = 38;
        constants[86] = 39;
        constants[87] = 40;
        constants[88] = 41;
        constants[89] = 42;
        constants[90] = 43;
        constants[91] = 44;
        constants[92] = 45;
        constants[93] = 46;
        constants[94] = 47;
        constants[95] = 6666;
        constants[96] = 115;
        constants[97] = 117;
        constants[98] = 90;
        constants[99] = 81;
        constants[100] = 49;
        constants[101] = 57;
        constants[102] = 104;
        constants[103] = 86;
        constants[104] = 121;
        constants[105] = 78;
        constants[106] = 85;
        constants[107] = 89;
        constants[108] = 118;
        constants[109] = 58;
        constants[110] = 59;
        constants[111] = 62;
        constants[112] = 63;
        constants[113] = 64;
        constants[114] = 68;
        constants[115] = 70;
        constants[116] = 74;
        constants[117] = 76;
        constants[118] = 82;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }
}
