/*
 * Shows a labelled badge with an optional item image and countdown, and runs the loop that fetches
 * the item table from a server. A CooldownBadge holds an expiry time in milliseconds. draw
 * compares that time with the clock on each call, formatTime turns the remaining seconds into
 * text, and checkExpired sets expired once a countdown has run out. Images come from
 * ImageCache.cache, keyed by itemId, and are requested from the server through PacketSender while
 * they are missing. runClient is a static loop that connects, checks the first reply line, then
 * parses the title, body, footer, item and entry lines into the AppMidlet arrays,
 * MenuScreen.reportLines and entries; draw, formatTime, checkExpired and runClient all read the
 * shared constants table.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance is one badge with its own item, label, slot, mode and expiry; the static members
 * belong to the connection loop and are shared by every instance.
 */
public final class CooldownBadge {

    /**
     * Keeps runClient looping while true. runClient sets it false only after a full item table has
     * been parsed, so it must already be true when runClient starts, or the loop body never runs.
     */
    static public boolean loaded;
    /**
     * Set only by comparing the server's first reply line; each connection clears it before the
     * request line is sent.
     */
    static public boolean authed;
    /**
     * Key for the image lookup in ImageCache.cache, used as its decimal string, and the int sent
     * to the server while that image is missing.
     */
    public short itemId;
    /**
     * Text drawn on the badge in every layout except the image countdown, which shows only the
     * decrypted prefix and the time.
     */
    public String label;
    /**
     * When equal to constants[0], which is -1, draw takes the text-only path and never touches the
     * image cache; any other value shows the item image beside the text.
     */
    public short slot;
    /**
     * Wall-clock time in milliseconds at which a mode 1 countdown ends; in mode 0 it holds the
     * constructor's raw value, and no draw path reads it.
     */
    long expiresAt;
    /**
     * Selects the layout. 0 keeps the raw value and, with an image, draws the label; 1 is a
     * countdown. Only these two values are tested: with an image, any other value draws nothing
     * after the cache lookup, and without one it draws the plain label.
     */
    private byte mode;
    /**
     * Set true by checkExpired once a mode 1 countdown has passed; nothing in this class sets it
     * back to false.
     */
    public boolean expired;
    /**
     * Becomes true after runClient writes the request line. While it is still false at the start
     * of a pass, GameCanvas.showRetry is called before the wait; clears sets it back to false.
     */
    static public boolean sessionOpen;
    /**
     * Receives the trimmed parts of the entry line after a successful parse. initStatics creates
     * it and clears sets it to null, so initStatics must run again before runClient adds to it.
     */
    static public ServerLink5 entries;
    /**
     * Table of 125 ints filled by initConstants. Its slots supply the small numbers, offsets,
     * divisors and byte values the methods use, so it must be filled before any of them runs.
     */
    private static int[] constants;

    /**
     * Builds the constants table first, because nothing else here works without it, then gives
     * entries a fresh container. The static initializer calls it, and calling it again after
     * clears restores both.
     */
    public static void initStatics() {
        initConstants();
        entries = new ServerLink5();
    }

    /**
     * duration is in seconds for countdowns. With the clock at 1000 ms and a duration of 30,
     * expiresAt becomes 1000 + 30 * 1000 = 31000, and the first draw shows 30 seconds left.
     */
    public CooldownBadge(short itemId, short slot, long duration, String label, byte mode) {
        this.expiresAt = System.currentTimeMillis() + duration * 1000L;
        this.label = label;
        this.itemId = itemId;
        this.slot = slot;
        this.mode = mode;
        // In mode 0 the given value is kept as it is instead of being a duration in seconds
        if (CooldownBadge.isZero(this.mode)) {
            this.expiresAt = duration;
        }

    }

    /**
     * Picks one of four layouts from slot and mode and draws it at (x, y); the countdown and image
     * layouts subtract the text and image widths from x. Each text is drawn twice: first in fontG
     * with a small offset, then in fontI, so the offset copy sits beneath as a shadow. The time is
     * read from the clock on every call, so calling this repeatedly shows the countdown moving.
     */
    public final void draw(ScaledGraphics graphics, int x, int y) {
        // Text-only path, taken when slot is -1; no image is looked up or requested here.
        if (CooldownBadge.isEqual(this.slot, constants[0])) {
            // Any mode other than 1, mode 0 included, draws just the label. The fontG copy is
            // shifted one pixel right and one down, because constants[1] is 1, and the fontI copy
            // is unshifted.
            if (CooldownBadge.isNotEqual(this.mode, constants[1])) {
                BitmapFont.fontG.drawString(graphics, this.label, x + constants[1], y + constants[1], constants[1]);
                BitmapFont.fontI.drawString(graphics, this.label, x, y, constants[1]);
                return;
            }
            int secondsLeft;
            // Remaining whole seconds, truncated toward zero: 2500 ms left gives 2, and 999 ms
            // left gives 0. Once the result is 0 or less, neither text is drawn and the method
            // ends, so the last partial second is never shown on this path.
            if (CooldownBadge.isPositive(secondsLeft = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000L))) {
                BitmapFont shadowFont = BitmapFont.fontG;
                StringBuilder shadowText = new StringBuilder(String.valueOf(this.label));
                // The key and ciphertext are built from constants and passed to StringDecoder. The
                // same pair is rebuilt for the fontI copy below and in both image layouts, so the
                // suffix text is identical in all of them, and any change must be made in every
                // place together.
                String shadowKey = StringDecoder.bytesToChars(new byte[]{
                        (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7],
                        (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                        (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19],
                        (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]});
                String shadowSuffix = StringDecoder.decryptBlowfish(shadowKey, StringDecoder.bytesToChars(new byte[]{
                        (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26],
                        (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                        (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30],
                        (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                        (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35],
                        (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]}));
                // The shadow sits at x minus constants[9], which is 5, and one pixel lower. The
                // fontI copy below sits at x minus constants[8], which is 4, so in this layout the
                // shadow falls one pixel left of the main text and one pixel below it.
                shadowFont.drawString(graphics, String.valueOf(shadowText.append(shadowSuffix).append(formatTime(secondsLeft))),
                        x - constants[9], y + constants[1], constants[1]);
                BitmapFont mainFont = BitmapFont.fontI;
                StringBuilder mainText = new StringBuilder(String.valueOf(this.label));
                String mainKey = StringDecoder.bytesToChars(new byte[]{
                        (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7],
                        (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                        (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19],
                        (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]});
                String mainSuffix = StringDecoder.decryptBlowfish(mainKey, StringDecoder.bytesToChars(new byte[]{
                        (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26],
                        (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                        (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30],
                        (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                        (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35],
                        (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]}));
                mainFont.drawString(graphics, String.valueOf(mainText.append(mainSuffix).append(formatTime(secondsLeft))),
                        x - constants[8], y, constants[1]);
                return;
            }
        } else {
            SyncClient8 cacheEntry;
            // Image path. The cache entry is found by the itemId string. A miss creates and stores
            // the entry before the record is loaded, so later calls find it, and only the timed
            // branch below can ask the server again.
            if (CooldownBadge.isNull(cacheEntry = (SyncClient8) ImageCache.cache.get(String.valueOf(this.itemId)))) {
                cacheEntry = new SyncClient8();
                ImageCache.cache.put(String.valueOf(this.itemId), cacheEntry);
                // The image is loaded from the local record for this item and passed through
                // KeyNormalizer. If that gives null, the request time is stored in lastSync and
                // the id is sent to the server, and nothing is drawn on this call.
                cacheEntry.logo = KeyNormalizer.normalize(Messages.loadRecord(String.valueOf(this.itemId)));
                if (CooldownBadge.isNull(cacheEntry.logo)) {
                    cacheEntry.lastSync = System.currentTimeMillis();
                    PacketSender.getInstance().sendInt(this.itemId);
                    return;
                }
            } else if (CooldownBadge.isNull(cacheEntry.logo) && CooldownBadge.isPositive(CooldownBadge.compareLongA(System.currentTimeMillis() - cacheEntry.lastSync, 60000L))) {
                // Ask for the missing image again at most once a minute
                cacheEntry.lastSync = System.currentTimeMillis();
                // The wait must be strictly longer than 60000 ms. With lastSync at 0, a call at
                // 60000 gets 0 from compareLongA and sends nothing, while a call at 60001 sends.
                // Only entries whose logo is still null are retried.
                PacketSender.getInstance().sendInt(this.itemId);
            }

            // Reached on a cache hit or on a fresh entry whose record loaded at once. While the
            // logo is null, this call draws nothing.
            if (CooldownBadge.isNotNull(cacheEntry) && CooldownBadge.isNotNull(cacheEntry.logo)) {
                // Mode 0 with an image: the image comes first and the label is drawn to its right.
                // textWidth is measured on the label plus the shared suffix, although only the
                // label is drawn.
                if (CooldownBadge.isZero(this.mode)) {
                    BitmapFont font = BitmapFont.fontG;
                    StringBuilder widthText = new StringBuilder(String.valueOf(this.label));
                    String widthKey = StringDecoder.bytesToChars(new byte[]{
                            (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7],
                            (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                            (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19],
                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]});
                    String widthSuffix = StringDecoder.decryptBlowfish(widthKey, StringDecoder.bytesToChars(new byte[]{
                            (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26],
                            (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                            (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30],
                            (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35],
                            (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]}));
                    int textWidth = font.stringWidth(String.valueOf(widthText.append(widthSuffix)));
                    // The image's left edge is x minus textWidth minus twice the raw logo width,
                    // and it is dropped by a quarter of the scaled image height, using integer
                    // division. Example: x 200, textWidth 50 and logo width 16 give 200 - 50 - 32
                    // = 118; a scaled height of 20 moves it 5 pixels below y.
                    graphics.drawImage(cacheEntry.logo, x - textWidth - (cacheEntry.logo.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(cacheEntry.logo) / constants[8], constants[3]);
                    // The label starts one scaled image width to the right of the image's left
                    // edge. It uses the same shadow pattern as the plain label: fontG one pixel
                    // right and down, then fontI unshifted.
                    BitmapFont.fontG.drawString(graphics, this.label, x - textWidth - (cacheEntry.logo.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(cacheEntry.logo), y + constants[1] + ScaledGraphics.getImageHeight(cacheEntry.logo) / constants[8], constants[3]);
                    BitmapFont.fontI.drawString(graphics, this.label, x - textWidth - (cacheEntry.logo.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(cacheEntry.logo), y + ScaledGraphics.getImageHeight(cacheEntry.logo) / constants[8], constants[3]);
                    return;
                }

                // Mode 1 with an image: a countdown whose secondsLeft is not checked. After
                // expiry, formatTime gets zero or a negative count, and its last two branches
                // supply the text.
                if (CooldownBadge.isEqual(this.mode, constants[1])) {
                    int secondsLeft = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000L);
                    BitmapFont font = BitmapFont.fontG;
                    // The width is measured on the formatted time plus the separator that
                    // formatTime itself uses, built from the same key and ciphertext. The text
                    // actually drawn is the shared prefix plus the time, so the image position
                    // follows the measured string, not the drawn one.
                    StringBuilder widthText = new StringBuilder(String.valueOf(formatTime(secondsLeft)));
                    String widthKey = StringDecoder.bytesToChars(new byte[]{
                            (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4],
                            (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                            (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4],
                            (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46]});
                    String widthSuffix = StringDecoder.decryptBlowfish(widthKey, StringDecoder.bytesToChars(new byte[]{
                            (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48],
                            (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                            (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50],
                            (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                            (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54],
                            (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41]}));
                    int textWidth = font.stringWidth(String.valueOf(widthText.append(widthSuffix)));
                    // Placed exactly as in mode 0, with the countdown width in place of the label
                    // width.
                    graphics.drawImage(cacheEntry.logo, x - textWidth - (cacheEntry.logo.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(cacheEntry.logo) / constants[8], constants[3]);
                    BitmapFont shadowFont = BitmapFont.fontG;
                    String shadowKey = StringDecoder.bytesToChars(new byte[]{
                            (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7],
                            (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                            (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19],
                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]});
                    String shadowPrefix = StringDecoder.decryptBlowfish(shadowKey, StringDecoder.bytesToChars(new byte[]{
                            (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26],
                            (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                            (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30],
                            (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35],
                            (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]}));
                    // The time text starts one scaled image width right of the image's left edge.
                    // As everywhere else, fontG is shifted one pixel right and down beneath the
                    // unshifted fontI copy.
                    shadowFont.drawString(graphics, String.valueOf(new StringBuilder(shadowPrefix).append(formatTime(secondsLeft))),
                            x - textWidth - (cacheEntry.logo.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(cacheEntry.logo),
                            y + constants[1] + ScaledGraphics.getImageHeight(cacheEntry.logo) / constants[8], constants[3]);
                    BitmapFont mainFont = BitmapFont.fontI;
                    String mainKey = StringDecoder.bytesToChars(new byte[]{
                            (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7],
                            (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                            (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19],
                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]});
                    String mainPrefix = StringDecoder.decryptBlowfish(mainKey, StringDecoder.bytesToChars(new byte[]{
                            (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26],
                            (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                            (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30],
                            (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                            (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35],
                            (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]}));
                    mainFont.drawString(graphics, String.valueOf(new StringBuilder(mainPrefix).append(formatTime(secondsLeft))),
                            x - textWidth - (cacheEntry.logo.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(cacheEntry.logo),
                            y + ScaledGraphics.getImageHeight(cacheEntry.logo) / constants[8], constants[3]);
                }
            }
        }

    }

    /**
     * Only mode 1 badges expire. compareLongB returns 0 or 1 once the clock has reached expiresAt,
     * so the flag also turns on at the exact millisecond: expiresAt 31000 and a clock of 31000
     * give a difference of 0, which counts as non-negative.
     */
    public final void checkExpired() {
        if (CooldownBadge.isEqual(this.mode, constants[1]) && CooldownBadge.isNonNegative(CooldownBadge.compareLongB(System.currentTimeMillis() - this.expiresAt, 0L))) {
            this.expired = constants[1] != 0;
        }

    }

    /**
     * Splits a second count using constants[55], which is 60, as the divisor and shows at most two
     * units with the shared separator between them. Example: 3725 gives seconds 5, totalMinutes
     * 62, minutes 2 and hours 1, so the hours branch returns "1", the separator, then "2", and the
     * seconds are dropped. 125 returns "2", the separator, then "5". Numbers are not zero-padded,
     * so 3605 shows its minutes as "0".
     */
    private static String formatTime(int totalSeconds) {
        int seconds = totalSeconds % constants[55];
        int totalMinutes;
        int minutes = (totalMinutes = totalSeconds / constants[55]) % constants[55];
        int hours;
        if (CooldownBadge.isPositive(hours = totalMinutes / constants[55])) {
            StringBuilder text = new StringBuilder(String.valueOf(hours));
            String key = StringDecoder.bytesToChars(new byte[]{
                    (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4],
                    (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4],
                    (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46]});
            String separator = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(new byte[]{
                    (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48],
                    (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50],
                    (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                    (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54],
                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41]}));
            return String.valueOf(text.append(separator).append(minutes));
        }
        if (CooldownBadge.isPositive(minutes)) {
            StringBuilder text = new StringBuilder(String.valueOf(minutes));
            String key = StringDecoder.bytesToChars(new byte[]{
                    (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4],
                    (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4],
                    (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46]});
            String separator = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(new byte[]{
                    (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48],
                    (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50],
                    (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                    (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54],
                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41]}));
            return String.valueOf(text.append(separator).append(seconds));
        }
        String result;
        // Java's % and / keep the sign of a negative total, so hours and minutes are never
        // positive for it and it lands here. -5 gives seconds -5, and -125 also gives seconds -5
        // because its minutes of -2 fail the positive test. The result is a prefix from its own
        // key pair followed by the signed number.
        if (CooldownBadge.isNegative(seconds)) {
            String key = StringDecoder.bytesToChars(new byte[]{
                    (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[7],
                    (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[46],
                    (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[19],
                    (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[50]});
            String prefix = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(new byte[]{
                    (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[25],
                    (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[57],
                    (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[54],
                    (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[54],
                    (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[48],
                    (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]}));
            result = String.valueOf(new StringBuilder(prefix).append(seconds));
        } else {
            // Zero and totals under a minute are shown as bare seconds: 0 gives "0" and 42 gives
            // "42".
            result = String.valueOf(seconds);
        }
        return result;
    }

    // Keeps polling the server while the flag is set; it is cleared once the item data has been read
    public static void runClient() {
        // Each pass waits, connects, sends the request line and reads one reply. Every Exception
        // is handled inside the pass, so the loop keeps retrying; only a Throwable that is not an
        // Exception reaches the outer catch and is rethrown unchanged.
        try {
            while (!CooldownBadge.isZero(loaded ? 1 : 0)) {
                try {
                    // showRetry is called on each pass, the first one included, until a request
                    // line has been written; after that sessionOpen stays true, and only clears
                    // resets it.
                    if (CooldownBadge.isZero(CooldownBadge.sessionOpen ? 1 : 0)) {
                        GameCanvas.showRetry();
                    }
                    // A fixed wait of 3120 ms comes before every attempt, the first included,
                    // which spaces out retries after a failed pass. An interrupt here is caught by
                    // the outer per-pass catch, which starts the next pass.
                    Thread.sleep(3120L);
                    String hostKey = StringDecoder.bytesToChars(new byte[]{
                            (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[61],
                            (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[10],
                            (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[50],
                            (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[61]});
                    // The host name is decrypted again on each pass from key and ciphertext bytes
                    // taken from constants; the port is read from constants[95].
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(new byte[]{
                            (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[62],
                            (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[64],
                            (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[58],
                            (byte) constants[3], (byte) constants[66], (byte) constants[3], (byte) constants[67],
                            (byte) constants[3], (byte) constants[68], (byte) constants[3], (byte) constants[69],
                            (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[4],
                            (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[73],
                            (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[47],
                            (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[27],
                            (byte) constants[3], (byte) constants[84], (byte) constants[3], (byte) constants[56],
                            (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[64],
                            (byte) constants[3], (byte) constants[41], (byte) constants[3], (byte) constants[41]}));
                    int port = constants[95];

                    // SocketFactory creates the socket. try-with-resources closes it when the pass
                    // ends, whether the parse succeeds or throws, and this happens before the
                    // connection catch below runs.
                    try (Socket socket = SocketFactory.create(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // Autoflush is on, since constants[1] != 0 is true, so println pushes the
                        // request line to the socket at once. Without it the line could sit in the
                        // writer's buffer while readLine below blocks.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The request line is sent while authed is false.
                        // Each pass opens a new connection, which gets the handshake again.
                        authed = constants[3] != 0;
                        // constants[3] is 0, so authed is always false at this test and the
                        // request line is always sent.
                        if (CooldownBadge.isZero(authed ? 1 : 0)) {
                            writer.println(MainCanvas.requestLine);
                            CooldownBadge.sessionOpen = constants[1] != 0;
                        }

                        // If the connection is closed, readLine returns null and trim throws.
                        // That, like any IOException, ends the pass in the connection catch below.
                        String reply = reader.readLine().trim();
                        String authKey = StringDecoder.bytesToChars(new byte[]{
                                (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[19],
                                (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46],
                                (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[61],
                                (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[50]});
                        // authed becomes true only if the trimmed first line equals the decrypted
                        // expected reply exactly; any other reply has its next line shown as a
                        // status message instead.
                        CooldownBadge.authed = reply.equals(StringDecoder.decryptBlowfish(authKey, StringDecoder.bytesToChars(new byte[]{
                                (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[49],
                                (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[25],
                                (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[97],
                                (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[99],
                                (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[64],
                                (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41]})));
                        if (CooldownBadge.isNonZero(CooldownBadge.authed ? 1 : 0)) {
                            // After a match the reply holds, one per line: a title, a decimal
                            // count n, n body lines, a footer, the item list and the entry list. A
                            // count that is not a number throws NumberFormatException, which the
                            // connection catch handles, not the parse catch.
                            String title = reader.readLine();
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();

                            // Body lines are joined with a decrypted string appended after each
                            // one, the last included; a count of 0 or less leaves the body empty.
                            // If readLine returns null here, StringBuffer.append adds the text
                            // "null".
                            for (int line = constants[3]; !CooldownBadge.isAtLeast(line, lineCount); line++) {
                                StringBuffer current = body.append(reader.readLine());
                                String lineKey = StringDecoder.bytesToChars(new byte[]{
                                        (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[100],
                                        (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[7],
                                        (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[4],
                                        (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[101]});
                                current.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.bytesToChars(new byte[]{
                                        (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[103],
                                        (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[104],
                                        (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[27],
                                        (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[65],
                                        (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[61],
                                        (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[41]})));
                            }

                            String footer = reader.readLine();
                            String itemList = reader.readLine();
                            String entryList = reader.readLine();
                            String entryKey = StringDecoder.bytesToChars(new byte[]{
                                    (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[44],
                                    (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[16],
                                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[61],
                                    (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[47]});
                            // The entry and item lists are split with the same key and ciphertext,
                            // so they share one delimiter. The entry list is split before the
                            // parse block, so only failures in the item parse and the steps after
                            // it reach the parse catch.
                            String[] entryParts = ClientState.split(entryList, StringDecoder.decryptBlowfish(entryKey, StringDecoder.bytesToChars(new byte[]{
                                    (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[60],
                                    (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[65],
                                    (byte) constants[3], (byte) constants[68], (byte) constants[3], (byte) constants[50],
                                    (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[67],
                                    (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[102],
                                    (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41]})));

                            // The active dialog is cleared before parsing and stays cleared even
                            // if the parse fails.
                            GameCanvas.activeDialog = null;

                            try {
                                String itemKey = StringDecoder.bytesToChars(new byte[]{
                                        (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[44],
                                        (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[16],
                                        (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[61],
                                        (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[47]});
                                String[] items = ClientState.split(itemList, StringDecoder.decryptBlowfish(itemKey, StringDecoder.bytesToChars(new byte[]{
                                        (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[60],
                                        (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[65],
                                        (byte) constants[3], (byte) constants[68], (byte) constants[3], (byte) constants[50],
                                        (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[67],
                                        (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[102],
                                        (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41]})));
                                // All five arrays are allocated at the item count before any item
                                // is read, replacing the earlier arrays. Index i in each array
                                // describes the same item.
                                AppMidlet.names = new String[items.length];
                                AppMidlet.values = new String[items.length];
                                AppMidlet.sizes = new short[items.length];
                                AppMidlet.kinds = new byte[items.length];
                                AppMidlet.ids = new int[items.length];

                                for (int index = constants[3]; !CooldownBadge.isAtLeast(index, items.length); index++) {
                                    String item = items[index].trim();
                                    String fieldKey = StringDecoder.bytesToChars(new byte[]{
                                            (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4],
                                            (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                                            (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4],
                                            (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46]});
                                    // Fields are split with the same key pair that formatTime uses
                                    // for its separator. Fields 0 and 1 are kept as strings, and
                                    // fields 2 and 3 are parsed as a short and a byte. Fewer than
                                    // four fields, or a number out of range, throws; the parse
                                    // catch then shows a status and leaves loaded true, so the
                                    // loop tries again.
                                    String[] fields = ClientState.split(item, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToChars(new byte[]{
                                            (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48],
                                            (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                                            (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50],
                                            (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                                            (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54],
                                            (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41]})));
                                    AppMidlet.names[index] = fields[constants[3]];
                                    AppMidlet.values[index] = fields[constants[1]];
                                    AppMidlet.sizes[index] = Short.parseShort(fields[constants[5]]);
                                    AppMidlet.kinds[index] = Byte.parseByte(fields[constants[6]]);
                                    // Each item's id is its position in the list as received,
                                    // starting at 0.
                                    AppMidlet.ids[index] = index;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                MenuScreen.reportLines.addElement(title);
                                MenuScreen.reportLines.addElement(body.toString());
                                MenuScreen.reportLines.addElement(footer);

                                // Entries are appended once the item list has been parsed.
                                for (int index = constants[3]; !CooldownBadge.isAtLeast(index, entryParts.length); index++) {
                                    // Entries are appended to the existing container; nothing here
                                    // empties it first.
                                    entries.addElement(entryParts[index].trim());
                                }

                                // Saving, showing messages, starting the session and showing the
                                // menu happen in that order, and loaded is cleared only after all
                                // four succeed. An exception from any of them goes to the parse
                                // catch and leaves loaded true.
                                AppMidlet.saveData();
                                Messages.showMessages();
                                GameCanvas.initSession();
                                GameCanvas.menuScreen.show();
                                // constants[3] is 0, so this clears loaded, and the while test
                                // fails once the socket has been closed.
                                loaded = constants[3] != 0;
                            } catch (Exception parseError) {
                                // On a parse failure a decrypted status message is shown and the
                                // pass ends normally, with loaded still true.
                                String errorKey = StringDecoder.bytesToChars(new byte[]{
                                        (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[101],
                                        (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[101],
                                        (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[45],
                                        (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[13]});
                                GameCanvas.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(new byte[]{
                                        (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[69],
                                        (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[100],
                                        (byte) constants[3], (byte) constants[107], (byte) constants[3], (byte) constants[90],
                                        (byte) constants[3], (byte) constants[73], (byte) constants[3], (byte) constants[57],
                                        (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[29],
                                        (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[25],
                                        (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[61],
                                        (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[47],
                                        (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[56],
                                        (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[96],
                                        (byte) constants[3], (byte) constants[108], (byte) constants[3], (byte) constants[102],
                                        (byte) constants[3], (byte) constants[68], (byte) constants[3], (byte) constants[107],
                                        (byte) constants[3], (byte) constants[67], (byte) constants[3], (byte) constants[97],
                                        (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[42],
                                        (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[51],
                                        (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[68],
                                        (byte) constants[3], (byte) constants[57], (byte) constants[3], (byte) constants[29],
                                        (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[99],
                                        (byte) constants[3], (byte) constants[73], (byte) constants[3], (byte) constants[100],
                                        (byte) constants[3], (byte) constants[73], (byte) constants[3], (byte) constants[107],
                                        (byte) constants[3], (byte) constants[108], (byte) constants[3], (byte) constants[63],
                                        (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[41]})));
                            }
                        } else {
                            // On no match, the line after the reply is shown as the status, and
                            // the loop tries again after the next wait.
                            GameCanvas.showStatus(reader.readLine());
                        }
                    } catch (Exception connectionError) {
                        // Any connection, read or count failure prints its stack trace and shows a
                        // fixed decrypted status. loaded is unchanged, so the loop retries.
                        connectionError.printStackTrace();
                        String errorKey = StringDecoder.bytesToChars(new byte[]{
                                (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[13],
                                (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[10],
                                (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[46],
                                (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[13]});
                        GameCanvas.showStatus(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(new byte[]{
                                (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[29],
                                (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[30],
                                (byte) constants[3], (byte) constants[69], (byte) constants[3], (byte) constants[52],
                                (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[42],
                                (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[31],
                                (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[64],
                                (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[43],
                                (byte) constants[3], (byte) constants[118], (byte) constants[3], (byte) constants[64],
                                (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[10],
                                (byte) constants[3], (byte) constants[57], (byte) constants[3], (byte) constants[106],
                                (byte) constants[3], (byte) constants[115], (byte) constants[3], (byte) constants[28],
                                (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[90],
                                (byte) constants[3], (byte) constants[104], (byte) constants[3], (byte) constants[105],
                                (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[115],
                                (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[73],
                                (byte) constants[3], (byte) constants[115], (byte) constants[3], (byte) constants[54],
                                (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[65],
                                (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[67],
                                (byte) constants[3], (byte) constants[57], (byte) constants[3], (byte) constants[47],
                                (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[97],
                                (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[31],
                                (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[68],
                                (byte) constants[3], (byte) constants[116], (byte) constants[3], (byte) constants[26],
                                (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[99],
                                (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[118],
                                (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[105],
                                (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[56],
                                (byte) constants[3], (byte) constants[41], (byte) constants[3], (byte) constants[41]})));
                    }
                } catch (Exception interrupted) {
                    // Reached on an interrupted sleep or on an exception thrown outside the socket
                    // block. The pass is dropped, and the loop test decides whether to go on.
                    continue;
                }

            }
        } catch (Throwable thrown) {
            // Only Errors and other throwables that are not Exceptions get here, since every
            // Exception is caught inside the loop. rethrow lets them leave without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    // Values are built from expressions so that no plain literal appears
    private static void initConstants() {
        // Every slot from 0 to 124 is assigned below, and shifts bind tighter than ^ and &, which
        // the values rely on. Values used as plain numbers elsewhere: constants[0] is -1,
        // constants[1] is 1, constants[3] is 0, constants[5] is 2, constants[6] is 3, constants[8]
        // is 4, constants[9] is 5 and constants[55] is 60.
        constants = new int[125];
        constants[0] = -" ".length();
        constants[1] = " ".length();
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Both operands are equal, because 0x16 ^ 0x35 and 0x8a ^ 0xa9 both give 0x23; shifting
        // each left once and computing x & ~x gives 0.
        constants[3] = (0x16 ^ 0x35) << " ".length() & ~((0x8a ^ 0xa9) << " ".length());
        constants[4] = " ".length() << (" ".length() << " ".length()) ^ (0x89 ^ 0xba);
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = " ".length() << ("   ".length() << " ".length()) ^ (0x79 ^ 0x58);
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = (0x7e ^ 0x79) << " ".length() ^ (0x7f ^ 0x74);
        constants[10] = (0x5a ^ 0x17 ^ (0x6c ^ 0x53) << " ".length()) << " ".length();
        constants[11] = "   ".length() << " ".length();
        constants[12] = (0xef ^ 0xb0) << " ".length() ^ 182 + 104 - 192 + 91;
        constants[13] = (0x66 ^ 7 ^ (0xbf ^ 0xb0) << "   ".length()) << (" ".length() << " ".length());
        constants[14] = " ".length() << "   ".length();
        constants[15] = (0x6e ^ 0x41) << (" ".length() << " ".length()) ^ 72 + 155 - 122 + 76;
        constants[16] = 0xa2 ^ 0x97;
        constants[17] = ((0x70 ^ 0x61) << " ".length() ^ (0x45 ^ 0x62)) << " ".length();
        constants[18] = 0x30 ^ 0x3b;
        constants[19] = (0x7a ^ 0x3d ^ (0x7f ^ 0x44) << " ".length()) << " ".length();
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = 0xa3 ^ 0xae;
        constants[22] = (0x1b ^ 0x1c) << " ".length();
        constants[23] = 0xca ^ 0xb1 ^ (0x37 ^ 0x2a) << (" ".length() << " ".length());
        constants[24] = "   ".length() << "   ".length();
        constants[25] = 78 + 201 - 203 + 155 ^ (0x53 ^ 6) << " ".length();
        constants[26] = 0x60 ^ 0xd;
        constants[27] = (0x66 ^ 0x5b) << " ".length() ^ (0x93 ^ 0x86);
        constants[28] = ((0x48 ^ 0x7d) << " ".length() ^ (0xe ^ 0x45)) << " ".length();
        constants[29] = (0x43 ^ 0x7e) << " ".length();
        constants[30] = (0x81 ^ 0x86) << (" ".length() << (" ".length() << " ".length()));
        constants[31] = (0x51 ^ 0x46) << (" ".length() << " ".length()) ^ (0x32 ^ 7);
        constants[32] = 0xe0 ^ 0xa9 ^ (0x5f ^ 0x54) << "   ".length();
        constants[33] = (0xcb ^ 0xba ^ (0x4f ^ 0x40) << "   ".length()) << " ".length();
        constants[34] = 0xb8 ^ 0xab;
        constants[35] = (0x9d ^ 0xa4) << " ".length();
        constants[36] = ((0x79 ^ 0x2e) << " ".length() ^ 46 + 86 - 104 + 143) << (" ".length() << " ".length());
        constants[37] = 0x61 ^ 0x74;
        constants[38] = 0x24 ^ 0x61;
        constants[39] = (0xaa ^ 0xa1) << " ".length();
        constants[40] = (0x91 ^ 0x98) << (" ".length() << " ".length()) ^ (0xbb ^ 0x88);
        constants[41] = 0xd4 ^ 0x85 ^ (0xad ^ 0xb6) << (" ".length() << " ".length());
        constants[42] = " ".length() << ("   ".length() << " ".length()) ^ (0x6f ^ 0x4a);
        constants[43] = 0x33 ^ 0x50;
        constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[45] = (0x88 ^ 0x8f) << "   ".length();
        constants[46] = (0x5c ^ 0x47) << " ".length();
        constants[47] = (5 ^ 8) << (" ".length() << " ".length());
        constants[48] = 130 + 117 - 178 + 132 ^ (0x6c ^ 0x29) << " ".length();
        constants[49] = (0xf0 ^ 0x93 ^ (0x8d ^ 0xb8) << " ".length()) << "   ".length();
        constants[50] = 2 ^ 0x31;
        constants[51] = 0x9e ^ 0xaf ^ " ".length() << ("   ".length() << " ".length());
        constants[52] = 0x80 ^ 0x9d ^ (0x38 ^ 0x2f) << (" ".length() << " ".length());
        constants[53] = (0xcb ^ 0xc4) << "   ".length();
        constants[54] = 0x63 ^ 0x2c;
        // Worked: 0x69 ^ 0x5a is 51, shifted left once is 102; 0xcd ^ 0xa4 is 105; 102 ^ 105 is
        // 15, and shifted left twice that is 60, the divisor formatTime uses.
        constants[55] = ((0x69 ^ 0x5a) << " ".length() ^ (0xcd ^ 0xa4)) << (" ".length() << " ".length());
        constants[56] = (0x47 ^ 0x56) << " ".length() ^ (0x63 ^ 0x26);
        constants[57] = "   ".length() << ("   ".length() << " ".length()) ^ 102 + 123 - 112 + 38;
        constants[58] = (0x41 ^ 0x38) << " ".length() ^ 159 + 154 - 199 + 47;
        constants[59] = ((0x7f ^ 0x30) << " ".length() ^ 83 + 97 - 157 + 126) << "   ".length();
        constants[60] = (0x3e ^ 0x25) << (" ".length() << " ".length());
        constants[61] = (0x57 ^ 0x4e) << " ".length();
        constants[62] = 0x71 ^ 0x44 ^ (0x90 ^ 0x8f) << (" ".length() << " ".length());
        constants[63] = 0x51 ^ 0x1a;
        constants[64] = (0x25 ^ 0x52) << " ".length() ^ 87 + 95 - 43 + 14;
        constants[65] = ((4 ^ 0x15) << (" ".length() << " ".length()) ^ (3 ^ 0x42)) << (" ".length() << (" ".length() << " ".length()));
        constants[66] = (0x33 ^ 4) << " ".length();
        constants[67] = ((0x7f ^ 0x32) & ~(4 ^ 0x49) ^ (0x4a ^ 0x7f)) << " ".length();
        constants[68] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x80 ^ 0xa5)) << (" ".length() << " ".length());
        constants[69] = 0x21 ^ 0x66;
        constants[70] = 0xd9 ^ 0xc0;
        constants[71] = (0x6c ^ 0x61) << " ".length();
        constants[72] = (0x39 ^ 0x78) << " ".length() ^ 129 + 33 - 61 + 52;
        constants[73] = ((0x2a ^ 0x69) << " ".length() ^ 137 + 100 - 197 + 115) << (" ".length() << " ".length());
        constants[74] = ((0xae ^ 0xb9) << " ".length() ^ (0x3d ^ 0x14)) << (" ".length() << " ".length());
        constants[75] = (0x9e ^ 0xbb) << (" ".length() << " ".length()) ^ 36 + 11 - 43 + 133;
        constants[76] = (0xbf ^ 0xb0) << " ".length();
        constants[77] = 6 ^ 0x19;
        constants[78] = " ".length() << (0x6c ^ 0x69);
        constants[79] = 0x10 ^ 0x2f ^ (0x34 ^ 0x3b) << " ".length();
        constants[80] = ((0x40 ^ 0x4b) << "   ".length() ^ (0x17 ^ 0x5e)) << " ".length();
        constants[81] = (0x5a ^ 1) << " ".length() ^ 113 + 111 - 115 + 40;
        constants[82] = (0x4d ^ 0x44) << (" ".length() << " ".length());
        constants[83] = 0xe ^ 0x5d ^ (0x4b ^ 0x70) << " ".length();
        constants[84] = 2 ^ 0x69;
        constants[85] = ((1 ^ 0x4c) << " ".length() ^ 85 + 54 - 9 + 7) << " ".length();
        constants[86] = 0x45 ^ 0x2c ^ (2 ^ 0x25) << " ".length();
        constants[87] = (0x9d ^ 0x98) << "   ".length();
        constants[88] = 0xec ^ 0xc5;
        constants[89] = ((0x34 ^ 0x3d) << " ".length() ^ (0x55 ^ 0x52)) << " ".length();
        constants[90] = 0xbf ^ 0x94;
        constants[91] = (0x97 ^ 0x9c) << (" ".length() << " ".length());
        constants[92] = 0x8f ^ 0xa2;
        constants[93] = ((0xec ^ 0xa1) << " ".length() ^ 134 + 18 - 146 + 135) << " ".length();
        constants[94] = 0x76 ^ 0x59;
        constants[95] = 1365 + 6 - -51 + 1911 << " ".length();
        constants[96] = " ".length() << (0 ^ 5) ^ (0xf2 ^ 0xa1);
        constants[97] = 0x1a ^ 0x6f;
        constants[98] = (0x9f ^ 0xb2) << " ".length();
        constants[99] = (0x77 ^ 0x52) << " ".length() ^ (0xac ^ 0xb7);
        constants[100] = 0x31 ^ 0;
        constants[101] = 0x76 ^ 0x4f;
        constants[102] = (135 + 34 - 19 + 11 ^ (0x36 ^ 0x1d) << (" ".length() << " ".length())) << "   ".length();
        constants[103] = (0x95 ^ 0xbe) << " ".length();
        constants[104] = 0x31 ^ 0x68 ^ " ".length() << (0x93 ^ 0x96);
        constants[105] = (0x64 ^ 0x43) << " ".length();
        constants[106] = 0x3b ^ 0x6e;
        constants[107] = " ".length() << " ".length() ^ (0xe1 ^ 0xba);
        constants[108] = (0x13 ^ 0x28) << " ".length();
        constants[109] = (0xa7 ^ 0xba) << " ".length();
        constants[110] = 0x7d ^ 0x60 ^ (0x1b ^ 8) << " ".length();
        constants[111] = (0x24 ^ 0x3b) << " ".length();
        constants[112] = 0x3e ^ 1;
        constants[113] = " ".length() << ("   ".length() << " ".length());
        constants[114] = ((0x42 ^ 0x45) << (" ".length() << " ".length()) ^ (0x1e ^ 0x13)) << (" ".length() << " ".length());
        constants[115] = (0x11 ^ 0x32) << " ".length();
        constants[116] = (7 ^ 0x22) << " ".length();
        constants[117] = (0x9c ^ 0x8f) << (" ".length() << " ".length());
        constants[118] = (0x1e ^ 0x37) << " ".length();
        constants[119] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (8 ^ 0x43);
        constants[120] = ((0x1c ^ 0x35) << (" ".length() << " ".length()) ^ 93 + 146 - 80 + 20) << (" ".length() << " ".length());
        constants[121] = 169 + 90 - 99 + 41 ^ (0x3a ^ 0x1f) << (" ".length() << " ".length());
        constants[122] = (0x9d ^ 0xb2) << " ".length();
        constants[123] = 0x9c ^ 0xc3;
        constants[124] = "   ".length() << (8 ^ 0xd);
    }

    /**
     * Small predicates wrap each comparison used above. They take ints, so boolean flags are
     * passed as 1 or 0 through ternaries.
     */
    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int value, int other) {
        return value != other;
    }

    /**
     * Three-way compare that returns -1, 0 or 1. draw tests it for a positive result, meaning
     * strictly greater, and checkExpired uses compareLongB, which orders the same way, for a
     * non-negative one, meaning greater or equal.
     */
    private static int compareLongA(long value, long other) {
        return value < other ? -1 : (value == other ? 0 : 1);
    }

    private static int compareLongB(long value, long other) {
        return value < other ? -1 : (value == other ? 0 : 1);
    }

    /**
     * Resets the shared static state. With constants and entries null, draw, formatTime,
     * checkExpired and runClient throw NullPointerException until initStatics runs again; with
     * loaded false, a later runClient call returns at once.
     */
    static public void clears() {
        loaded = false;
        authed = false;
        entries = null;
        sessionOpen = false;
        constants = null;
    }

    /**
     * Unchecked cast to a type parameter: at the call site T is inferred as RuntimeException, so
     * checked throwables pass through without a throws clause. The RuntimeException return type
     * only lets callers write throw rethrow(...); the method always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw ((T) thrown);
    }

    static {
        Static.regClass(60);
        // Runs when the class is loaded, so the constants table and entries exist before any
        // instance or static method of the class is used.
        initStatics();
    }
}
