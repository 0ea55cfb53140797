/*
 * Represents a timed on-screen label, and also runs the network poll that loads item data at
 * startup. A label keeps an expiry time in milliseconds, or the raw duration in mode 0, and draw
 * either paints the text alone when iconId is -1, or paints a per-kind image taken from
 * SpriteCache or RecordStorage, asking the server for it when none is stored. pollServer loops on
 * the static stopped flag and opens a new socket each pass. On a matching reply it fills
 * MainMidlet's item arrays, GameScreen2.entries and the shared lines list, then clears stopped so
 * the loop ends.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances are drawn and checked for expiry one by one; the static fields are shared by
 * pollServer, the static initializer and clears.
 */
public final class TimedLabel {
    /**
     * -1 selects the text-only branch of draw; any other value makes draw look up an image keyed
     * by kind, not by this field.
     */
    public short iconId;
    
    /**
     * Used as the SpriteCache and RecordStorage key, as its decimal string, and as the value sent
     * to the server when that image is missing.
     */
    public short kind;
    
    /**
     * In mode 1 this is an absolute deadline in epoch milliseconds; in mode 0 it holds the
     * duration exactly as passed in.
     */
    long expiresAt;
    
    public String text;
    
    /**
     * Only 0 and 1 are acted on: with an image, any other value draws nothing, and without one,
     * any value except 1 takes the plain-text path.
     */
    private byte displayMode;
    
    /**
     * Set by updateBlink once a mode-1 label passes its deadline; nothing shown here sets it back
     * to false.
     */
    public boolean flashing;
    
    // The poll loop keeps running while this flag is set.
    public static boolean stopped;
    
    /**
     * Holds whether the last handshake reply matched the expected string; it is reset at the start
     * of every connection.
     */
    public static boolean authenticated;
    
    /**
     * Receives the trimmed item lines from each successful poll; it is null after clears until
     * cinitclone runs again.
     */
    public static ServerList lines;
    
    /**
     * Becomes true once the client id has been sent, after which pollServer stops showing the
     * default message before each wait.
     */
    public static boolean pending;

    /**
     * duration is in seconds; for example, 90 with a clock reading T gives expiresAt = T + 90000.
     */
    public TimedLabel(final short kind, final short imageId, final long duration, final String text, final byte layoutFlag) {
        this.expiresAt = System.currentTimeMillis() + duration * 1000L;
        this.text = text;
        this.kind = kind;
        this.iconId = imageId;
        this.displayMode = layoutFlag;
        // Mode 0 keeps the raw value instead of a deadline.
        if (isZero(this.displayMode)) {
            this.expiresAt = duration;
        }
    }

    /**
     * Every call reads the clock, so a mode-1 countdown changes from frame to frame without any
     * other update.
     */
    public final void draw(final ScaledGraphics g, final int x, final int y) {
        if (isEqual(this.iconId, -1)) {
            // Text is drawn twice, first with fontG one pixel right and down and then with fontI
            // at x,y, so the fontI copy is painted over the fontG one.
            if (notEqual(this.displayMode, 1)) {
                BitmapFont.fontG.drawText(g, this.text, x + 1, y + 1, 1);
                BitmapFont.fontI.drawText(g, this.text, x, y, 1);
            } else {
                final int n;
                // Remaining seconds are truncated toward zero, so with 999 ms left n is 0 and
                // nothing is drawn; the text also disappears once the deadline has passed.
                if (isPositive(n = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000L))) {
                    // The mode-1 text-only form starts 5 and 4 pixels further left than the plain
                    // form, keeping the same one-pixel gap between the two copies.
                    BitmapFont.fontG.drawText(g, String.valueOf(new StringBuilder(String.valueOf(this.text)).append(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 55, 0, 97, 0, 102, 0, 100, 0, 53, 0, 98, 0, 98, 0, 55}), StringCodec.decodePairs(new byte[]{0, 77, 0, 109, 0, 111, 0, 66, 0, 122, 0, 112, 0, 77, 0, 105, 0, 98, 0, 114, 0, 69, 0, 61}))).append(formatTime(n))), x - 5, y + 1, 1);
                    BitmapFont.fontI.drawText(g, String.valueOf(new StringBuilder(String.valueOf(this.text)).append(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 55, 0, 97, 0, 102, 0, 100, 0, 53, 0, 98, 0, 98, 0, 55}), StringCodec.decodePairs(new byte[]{0, 77, 0, 109, 0, 111, 0, 66, 0, 122, 0, 112, 0, 77, 0, 105, 0, 98, 0, 114, 0, 69, 0, 61}))).append(formatTime(n))), x - 4, y, 1);
                }
            }
            // Returning here keeps text-only labels from touching the sprite cache or sending any
            // request.
            return;
        }
        NetLoader netLoader;
        // A cache miss puts the new loader into the cache before the record is read, so the next
        // frame finds the entry even if no image could be built from storage.
        if (isNull(netLoader = (NetLoader) SpriteCache.cache.get(String.valueOf(this.kind)))) {
            netLoader = new NetLoader();
            SpriteCache.cache.put(String.valueOf(this.kind), netLoader);
            netLoader.image = BlockList.createImage(RecordStorage.loadRecord(String.valueOf(this.kind)));
            // Without a stored image, the time is recorded and the kind is requested once; later
            // frames use the once-a-minute retry branch below.
            if (isNull(netLoader.image)) {
                netLoader.lastUpdate = System.currentTimeMillis();
                PacketSender.getInstance().sendIntValue(this.kind);
            }
        } else if (isNull(netLoader.image) && isPositive(compareTimes(System.currentTimeMillis() - netLoader.lastUpdate, 60000L))) {
            // Re-request a missing image at most once a minute.
            netLoader.lastUpdate = System.currentTimeMillis();
            PacketSender.getInstance().sendIntValue(this.kind);
        }
        if (nonNull(netLoader)) {
            if (nonNull(netLoader.image)) {
                // Mode 0 measures the text plus a decoded suffix with fontG and places the image
                // that width plus twice the image's width left of x, followed by the text.
                if (isZero(this.displayMode)) {
                    final int width = BitmapFont.fontG.textWidth(String.valueOf(new StringBuilder(String.valueOf(this.text)).append(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 55, 0, 97, 0, 102, 0, 100, 0, 53, 0, 98, 0, 98, 0, 55}), StringCodec.decodePairs(new byte[]{0, 77, 0, 109, 0, 111, 0, 66, 0, 122, 0, 112, 0, 77, 0, 105, 0, 98, 0, 114, 0, 69, 0, 61})))));
                    // The image is lowered by a quarter of its height, and both text copies below
                    // use the same offset so that they line up with it.
                    g.drawImage(netLoader.image, x - width - (netLoader.image.getWidth() << 1), y + ScaledGraphics.imageHeight(netLoader.image) / 4, 0);
                    BitmapFont.fontG.drawText(g, this.text, x - width - (netLoader.image.getWidth() << 1) + 1 + ScaledGraphics.imageWidth(netLoader.image), y + 1 + ScaledGraphics.imageHeight(netLoader.image) / 4, 0);
                    BitmapFont.fontI.drawText(g, this.text, x - width - (netLoader.image.getWidth() << 1) + ScaledGraphics.imageWidth(netLoader.image), y + ScaledGraphics.imageHeight(netLoader.image) / 4, 0);
                } else if (isEqual(this.displayMode, 1)) {
                    // Mode 1 shows a decoded prefix and the remaining time, not this label's text,
                    // and keeps drawing it after the deadline, where n is zero or negative.
                    final int n = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000L);
                    final int width = BitmapFont.fontG.textWidth(String.valueOf(new StringBuilder(String.valueOf(formatTime(n))).append(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringCodec.decodePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})))));
                    g.drawImage(netLoader.image, x - width - (netLoader.image.getWidth() << 1), y + ScaledGraphics.imageHeight(netLoader.image) / 4, 0);
                    BitmapFont.fontG.drawText(g, String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 55, 0, 97, 0, 102, 0, 100, 0, 53, 0, 98, 0, 98, 0, 55}), StringCodec.decodePairs(new byte[]{0, 77, 0, 109, 0, 111, 0, 66, 0, 122, 0, 112, 0, 77, 0, 105, 0, 98, 0, 114, 0, 69, 0, 61}))).append(formatTime(n))), x - width - (netLoader.image.getWidth() << 1) + 1 + ScaledGraphics.imageWidth(netLoader.image), y + 1 + ScaledGraphics.imageHeight(netLoader.image) / 4, 0);
                    BitmapFont.fontI.drawText(g, String.valueOf(new StringBuilder(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 55, 0, 97, 0, 102, 0, 100, 0, 53, 0, 98, 0, 98, 0, 55}), StringCodec.decodePairs(new byte[]{0, 77, 0, 109, 0, 111, 0, 66, 0, 122, 0, 112, 0, 77, 0, 105, 0, 98, 0, 114, 0, 69, 0, 61}))).append(formatTime(n))), x - width - (netLoader.image.getWidth() << 1) + ScaledGraphics.imageWidth(netLoader.image), y + ScaledGraphics.imageHeight(netLoader.image) / 4, 0);
                }
            }
        }
    }

    /**
     * Only mode-1 labels can start flashing, and only once the current time is equal to or later
     * than expiresAt.
     */
    public final void updateBlink() {
        if (isEqual(this.displayMode, 1) && isNonNegative(compareTimesAlt(System.currentTimeMillis() - this.expiresAt, 0L))) this.flashing = (1 != 0);
    }

    /**
     * For example, 3725 gives sec 5, min 2 and hours 1, so the result is 1 and 2 joined by a
     * decoded string, with the seconds dropped; 125 gives 2 and 5 joined the same way; and 42
     * gives "42". The numbers are not padded.
     */
    private static String formatTime(final int totalSec) {
        final int sec = totalSec % 60;
        final int totalMin = totalSec / 60;
        final int min = totalMin % 60;
        final int hours = totalMin / 60;
        if (isPositive(hours)) return new StringBuilder(String.valueOf(hours)).append(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringCodec.decodePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}))).append(min).toString();
        if (isPositive(min)) return new StringBuilder(String.valueOf(min)).append(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringCodec.decodePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}))).append(sec).toString();
        // Reached only when hours and minutes are both not positive; a negative input such as -5
        // gets a decoded prefix before "-5".
        if (isNegative(sec)) return new StringBuilder(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 98, 0, 97, 0, 55, 0, 54, 0, 56, 0, 98, 0, 51, 0, 51}), StringCodec.decodePairs(new byte[]{0, 103, 0, 77, 0, 54, 0, 87, 0, 83, 0, 79, 0, 88, 0, 79, 0, 108, 0, 67, 0, 69, 0, 61}))).append(sec).toString();
        return String.valueOf(sec);
    }

    // Retries every few seconds until the item data has been received.
    public static void pollServer() {
        // The loop runs while stopped is true; only a pass that stores the whole server list sets
        // it to false, so any failure leads to another wait and attempt.
        while (!isZero(stopped ? 1 : 0)) {
            try {
                if (isZero(TimedLabel.pending ? 1 : 0)) GameScreen.showDefaultMessage();
                // The wait comes before every connection, including the first, so the first
                // request is made about 3.1 seconds after the call.
                Thread.sleep(3120L);
                String url = StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}), StringCodec.decodePairs(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                int port = 6666;
                try (Socket socket = SocketFactory.openSocket(url, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, so println sends the client id at once rather than leaving
                    // it in the writer's buffer.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), (1 != 0));
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The id is sent while no reply has matched on this connection.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = false;
                    if (isZero(authenticated ? 1 : 0)) {
                        printWriter.println(Protocol.clientId);
                        TimedLabel.pending = (1 != 0);
                    }
                    // A closed stream makes readLine return null, and trim then throws; the catch
                    // after this try shows the connection message, and the loop tries again.
                    String response = bufferedReader.readLine().trim();
                    authenticated = response.equals(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringCodec.decodePairs(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                    // After a matching reply the server must send these lines in this order:
                    // message type, a line count, that many lines, a stats header, the server list
                    // and the items.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String msgType = bufferedReader.readLine();
                        String lineCountStr = bufferedReader.readLine();
                        // A count that does not parse throws and is handled by the outer catch, so
                        // nothing from this pass is stored.
                        int lineCount = Integer.parseInt(lineCountStr);
                        StringBuffer buffer = new StringBuffer();
                        // Each received line is followed by the same decoded string, so three
                        // lines give three separators, including one at the end.
                        for (int i = 0; !isAtLeast(i, lineCount); i++) buffer.append(bufferedReader.readLine()).append(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringCodec.decodePairs(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        String statsHeader = bufferedReader.readLine();
                        String serverListResponse = bufferedReader.readLine();
                        String itemsResponse = bufferedReader.readLine();
                        String[] itemLines = AudioPlayer.splitString(itemsResponse, StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringCodec.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                        GameScreen.overlay = null;
                        try {
                            // This local array hides the static lines field, which is why the item
                            // loop below names TimedLabel.lines in full.
                            String[] lines = AudioPlayer.splitString(serverListResponse, StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringCodec.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                            MainMidlet.itemNames = new String[lines.length];
                            MainMidlet.itemValues = new String[lines.length];
                            MainMidlet.itemPriorities = new short[lines.length];
                            MainMidlet.itemFlags = new byte[lines.length];
                            // All five arrays are replaced by arrays of the list's length before
                            // parsing, so a failure partway leaves them new and only partly
                            // filled.
                            MainMidlet.itemIds = new int[lines.length];
                            for (int i = 0; !isAtLeast(i, lines.length); i++) {
                                // Each entry needs at least four parts: parts[2] must parse as a
                                // short and parts[3] as a byte, or the exception goes to the inner
                                // catch.
                                final String[] parts = AudioPlayer.splitString(lines[i].trim(), StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringCodec.decodePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                MainMidlet.itemNames[i] = parts[0];
                                MainMidlet.itemValues[i] = parts[1];
                                MainMidlet.itemPriorities[i] = Short.parseShort(parts[2]);
                                MainMidlet.itemFlags[i] = Byte.parseByte(parts[3]);
                                // The id stored is the entry's position in the received list, not
                                // a value sent by the server.
                                MainMidlet.itemIds[i] = i;
                            }
                            // The lines and the items are kept only once the whole server list has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            GameScreen2.entries.addElement(msgType);
                            GameScreen2.entries.addElement(buffer.toString());
                            GameScreen2.entries.addElement(statsHeader);
                            for (int i = 0; !isAtLeast(i, itemLines.length); i++) {
                                // Items are added to the shared list. Nothing here empties it
                                // first.
                                TimedLabel.lines.addElement(itemLines[i].trim());
                            }
                            // These steps run only after the lists are filled, so items are saved
                            // and the screen is rebuilt from the data of this pass.
                            MainMidlet.saveItems();
                            RecordStorage.showMessages();
                            GameScreen.initLayout();
                            GameScreen.audio.refresh();
                            // Setting this to false ends the while loop after this pass; the
                            // connection closes when the try block exits.
                            TimedLabel.stopped = false;
                        } catch (Exception e) {
                            // A server list that fails to parse shows this decoded message and
                            // leaves stopped true, so another pass follows.
                            GameScreen.showMessage(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}), StringCodec.decodePairs(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                        }
                    } else {
                        // When the handshake does not match, the next line from the server is
                        // shown as the message.
                        GameScreen.showMessage(bufferedReader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameScreen.showMessage(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}), StringCodec.decodePairs(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
                }
            } catch (Exception ignored) {
            }
        }
    }

    static {
        // Runs when the class is loaded, before any poll or draw can use lines.
        Static.regClass(60);
        cinitclone();
    }

    public static void cinitclone() {
        // A new, empty list replaces any previous one, so calling this after clears makes lines
        // usable again.
        lines = new ServerList();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int i, int length) {
        return i >= length;
    }

    private static boolean nonNull(Object socket) {
        return socket != null;
    }

    private static boolean isNull(Object netLoader) {
        return netLoader == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean notEqual(int a, int b) {
        return a != b;
    }

    /**
     * Returns -1, 0 or 1 by comparing two longs; draw uses a result of 1 to mean more than 60000
     * ms have passed.
     */
    private static int compareTimes(long a, long timeout) {
        return a < timeout ? -1 : a == timeout ? 0 : 1;
    }

    private static int compareTimesAlt(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * stopped becomes false, so a pollServer call made after this returns without connecting until
     * stopped is set again.
     */
    public static void clears() {
        TimedLabel.stopped = false;
        TimedLabel.authenticated = false;
        TimedLabel.lines = null;
        TimedLabel.pending = false;
    }
}
