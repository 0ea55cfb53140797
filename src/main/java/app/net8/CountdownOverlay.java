/*
 * Draws timed text overlays and loads a table of messages from a server. Each instance holds a
 * text, an expiry time in milliseconds, a mode and a level. draw() uses a text-only layout when
 * level is -1 and an image layout otherwise, and formatRemaining() builds the time text it shows.
 * The static connectAndLoad() retries a socket exchange until one reply passes its check and is
 * parsed into MainScreen2.messages, messageQueue and the UpdateMidlet arrays. Every method reads
 * the shared constants table, so initStatics() must run again after clears() before anything else
 * is called.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances are short-lived display items that the caller draws each frame. The static fields form
 * one shared connection state that connectAndLoad() reads and writes and that clears() resets.
 */
public final class CountdownOverlay {
    // The connect loop in connectAndLoad() runs while this is set; it is cleared once the data is loaded.
    public static boolean reconnecting;
    /**
     * Set from the server's reply on every attempt. Each attempt clears it first, so every new
     * connection sends the handshake.
     */
    public static boolean authenticated;
    /**
     * connectAndLoad() appends the trimmed queue items from the server's reply here after each
     * successful load. initStatics() replaces it with a new empty ServerLink5, and clears() sets
     * it to null, so it must be rebuilt before the next load.
     */
    public static ServerLink5 messageQueue;
    /**
     * Set to true once the handshake line has been written. While it stays false, each loop pass
     * calls GameCanvas.showWaiting() first, so the waiting screen appears only until the first
     * handshake has gone out. clears() sets it back to false.
     */
    public static boolean handshakeSent;
    /**
     * Wall-clock time in milliseconds, on the same scale as System.currentTimeMillis(). draw()
     * subtracts the current time and divides by 1000 to get the seconds left, and
     * refreshVisibility() compares against it directly.
     */
    long expiresAt;
    /**
     * Chooses the layout in draw() and the meaning of the constructor's time argument. In the
     * shown code only 0 and 1 lead to distinct behaviour. With level -1, every value except 1 gets
     * the plain text layout. With any other level, values other than 0 and 1 draw nothing.
     */
    private byte mode;
    /**
     * Drawn as it stands, or prefixed to a decoded label and the remaining time, depending on
     * mode. String.valueOf(this.text) in draw() turns a null text into the four letters "null"
     * instead of throwing.
     */
    public String text;
    /**
     * Only refreshVisibility() writes this field, and only ever sets it to true, once a mode-1
     * countdown has expired. Nothing in this class reads it back.
     */
    public boolean visible;
    /**
     * Also the key into Renderer2.cache and the value sent to request a missing image.
     */
    public short id;
    /**
     * Compared against constants[0], which is -1. Exactly -1 selects the text-only layout in
     * draw(), and any other value selects the image layout keyed by id.
     */
    public short level;
    /**
     * Shared lookup table filled by initConstants(). Its entries serve as array lengths, as array
     * indices, as byte values for the encoded strings, as drawing offsets and anchors, as the
     * divisor 60 and as the port. Most entries play several of these roles at once, so editing one
     * value changes every place that reads it.
     */
    private static int[] constants;

    static {
        // Runs before initStatics(), so both the registration and the table set-up are done by the
        // time any instance or static method of this class can execute.
        Static.regClass(60);
        initStatics();
    }

    /**
     * Rebuilds the shared state in a fixed order, the constants table first and then a fresh,
     * empty messageQueue. Calling it again discards whatever was queued. It is the only way to
     * recover after clears() has nulled both fields.
     */
    public static void initStatics() {
        // Must come first, because every other method indexes constants and would throw a
        // NullPointerException on a null table.
        initConstants();
        messageQueue = new ServerLink5();
    }

    /**
     * The time argument is read in one of two ways, depending on mode. For mode 1, time 90 gives
     * an expiry 90,000 ms after the current clock reading. For mode 0, the later assignment
     * overwrites that sum with time itself.
     */
    public CountdownOverlay(short id, short level, long time, String text, byte mode) {
        // The multiplication is done in long (1000L), so the seconds-to-milliseconds conversion
        // does not wrap at the int range before it is added to the clock.
        this.expiresAt = System.currentTimeMillis() + time * 1000L;
        this.text = text;
        this.id = id;
        this.level = level;
        this.mode = mode;
        // Mode 0 takes the time as an absolute value instead of a number of seconds from now.
        if (this.mode == 0) {
            this.expiresAt = time;
        }

    }

    /**
     * Draws one overlay anchored at (x, y) in the coordinates of ScaledGraphics. Each call reads
     * the clock, so the countdown text changes from frame to frame without the instance being
     * updated. The image layout may also send a request through PacketSender as a side effect, at
     * most once per minute for each id.
     */
    public final void draw(ScaledGraphics graphics, int x, int y) {
        // A level of -1 (constants[0]) selects the text-only branch. Every other level goes to the
        // image branch, which looks up Renderer2.cache by id.
        if (this.level == constants[0]) {
            // Any mode other than 1 draws the plain text without a timer. Mode 1 falls through to
            // the countdown below.
            if (this.mode != constants[1]) {
                // A shadow copy in fontG, shifted by one unit right and down (x+1, y+1) and drawn
                // first, so that the fontI pass drawn next at (x, y) lands on top of it. Both
                // calls use anchor constants[1], which is 1.
                BitmapFont.fontG.drawString(
                        graphics,
                        this.text,
                        x + constants[1],
                        y + constants[1],
                        constants[1]
                );
                BitmapFont.fontI.drawString(
                        graphics,
                        this.text,
                        x,
                        y,
                        constants[1]
                );
                // Returning here keeps the countdown code below from also running for
                // non-countdown modes.
                return;
            }
            // Integer division truncates toward zero. With 2,999 ms left this gives 2, and with
            // -500 ms it gives 0. Either way a countdown stops drawing as soon as less than one
            // whole second remains.
            int secondsLeft = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000L);
            // Once zero or fewer seconds are left, this branch draws nothing at all: it skips both
            // passes and ends the method at its closing brace.
            if (secondsLeft > 0) {
                BitmapFont shadowFont = BitmapFont.fontG;
                // The drawn string is built as text, then the decoded label, then
                // formatRemaining(secondsLeft). The shadow and main passes below build the same
                // string twice.
                StringBuilder shadowText = new StringBuilder(String.valueOf(this.text));
                // Builds the cipher text for the label as a 16-byte array (constants[2]).
                // StringDecoder.pairsToString turns it into a string, which is then decrypted with
                // the key built next. Every other branch that needs this label rebuilds the
                // identical array from the same table entries.
                byte[] labelData = new byte[constants[2]];
                labelData[constants[3]] = (byte) constants[3];
                labelData[constants[1]] = (byte) constants[4];
                labelData[constants[5]] = (byte) constants[3];
                labelData[constants[6]] = (byte) constants[7];
                labelData[constants[8]] = (byte) constants[3];
                labelData[constants[9]] = (byte) constants[10];
                labelData[constants[11]] = (byte) constants[3];
                labelData[constants[12]] = (byte) constants[13];
                labelData[constants[14]] = (byte) constants[3];
                labelData[constants[15]] = (byte) constants[16];
                labelData[constants[17]] = (byte) constants[3];
                labelData[constants[18]] = (byte) constants[19];
                labelData[constants[20]] = (byte) constants[3];
                labelData[constants[21]] = (byte) constants[19];
                labelData[constants[22]] = (byte) constants[3];
                labelData[constants[23]] = (byte) constants[4];
                String label = StringDecoder.pairsToString(labelData);
                // The key array is 24 bytes long (constants[24]). decryptBlowfish is given the
                // cipher string from above and this key as a string, also made by pairsToString.
                byte[] labelKey = new byte[constants[24]];
                labelKey[constants[3]] = (byte) constants[3];
                labelKey[constants[1]] = (byte) constants[25];
                labelKey[constants[5]] = (byte) constants[3];
                labelKey[constants[6]] = (byte) constants[26];
                labelKey[constants[8]] = (byte) constants[3];
                labelKey[constants[9]] = (byte) constants[27];
                labelKey[constants[11]] = (byte) constants[3];
                labelKey[constants[12]] = (byte) constants[28];
                labelKey[constants[14]] = (byte) constants[3];
                labelKey[constants[15]] = (byte) constants[29];
                labelKey[constants[17]] = (byte) constants[3];
                labelKey[constants[18]] = (byte) constants[30];
                labelKey[constants[20]] = (byte) constants[3];
                labelKey[constants[21]] = (byte) constants[25];
                labelKey[constants[22]] = (byte) constants[3];
                labelKey[constants[23]] = (byte) constants[31];
                labelKey[constants[2]] = (byte) constants[3];
                labelKey[constants[32]] = (byte) constants[19];
                labelKey[constants[33]] = (byte) constants[3];
                labelKey[constants[34]] = (byte) constants[35];
                labelKey[constants[36]] = (byte) constants[3];
                labelKey[constants[37]] = (byte) constants[38];
                labelKey[constants[39]] = (byte) constants[3];
                labelKey[constants[40]] = (byte) constants[41];
                // The shadow pass sits at (x-5, y+1), and the main pass below sits at (x-4, y). So
                // the shadow sits one unit left of and one unit below the main text, which is the
                // reverse horizontal offset of the plain-text layout above.
                shadowFont.drawString(
                        graphics,
                        shadowText.append(StringDecoder.decryptBlowfish(label, StringDecoder.pairsToString(labelKey)))
                                .append(formatRemaining(secondsLeft)).toString(),
                        x - constants[9],
                        y + constants[1],
                        constants[1]
                );
                // The second pass repeats the same decoding and formatting, so the shown text can
                // differ from the shadow's only if the clock tick between them is not repeated.
                // secondsLeft itself is computed once and shared by both passes.
                BitmapFont mainFont = BitmapFont.fontI;
                StringBuilder mainText = new StringBuilder(String.valueOf(this.text));
                byte[] mainLabelData = new byte[constants[2]];
                mainLabelData[constants[3]] = (byte) constants[3];
                mainLabelData[constants[1]] = (byte) constants[4];
                mainLabelData[constants[5]] = (byte) constants[3];
                mainLabelData[constants[6]] = (byte) constants[7];
                mainLabelData[constants[8]] = (byte) constants[3];
                mainLabelData[constants[9]] = (byte) constants[10];
                mainLabelData[constants[11]] = (byte) constants[3];
                mainLabelData[constants[12]] = (byte) constants[13];
                mainLabelData[constants[14]] = (byte) constants[3];
                mainLabelData[constants[15]] = (byte) constants[16];
                mainLabelData[constants[17]] = (byte) constants[3];
                mainLabelData[constants[18]] = (byte) constants[19];
                mainLabelData[constants[20]] = (byte) constants[3];
                mainLabelData[constants[21]] = (byte) constants[19];
                mainLabelData[constants[22]] = (byte) constants[3];
                mainLabelData[constants[23]] = (byte) constants[4];
                String mainLabel = StringDecoder.pairsToString(mainLabelData);
                byte[] mainLabelKey = new byte[constants[24]];
                mainLabelKey[constants[3]] = (byte) constants[3];
                mainLabelKey[constants[1]] = (byte) constants[25];
                mainLabelKey[constants[5]] = (byte) constants[3];
                mainLabelKey[constants[6]] = (byte) constants[26];
                mainLabelKey[constants[8]] = (byte) constants[3];
                mainLabelKey[constants[9]] = (byte) constants[27];
                mainLabelKey[constants[11]] = (byte) constants[3];
                mainLabelKey[constants[12]] = (byte) constants[28];
                mainLabelKey[constants[14]] = (byte) constants[3];
                mainLabelKey[constants[15]] = (byte) constants[29];
                mainLabelKey[constants[17]] = (byte) constants[3];
                mainLabelKey[constants[18]] = (byte) constants[30];
                mainLabelKey[constants[20]] = (byte) constants[3];
                mainLabelKey[constants[21]] = (byte) constants[25];
                mainLabelKey[constants[22]] = (byte) constants[3];
                mainLabelKey[constants[23]] = (byte) constants[31];
                mainLabelKey[constants[2]] = (byte) constants[3];
                mainLabelKey[constants[32]] = (byte) constants[19];
                mainLabelKey[constants[33]] = (byte) constants[3];
                mainLabelKey[constants[34]] = (byte) constants[35];
                mainLabelKey[constants[36]] = (byte) constants[3];
                mainLabelKey[constants[37]] = (byte) constants[38];
                mainLabelKey[constants[39]] = (byte) constants[3];
                mainLabelKey[constants[40]] = (byte) constants[41];
                mainFont.drawString(
                        graphics,
                        mainText.append(StringDecoder.decryptBlowfish(mainLabel, StringDecoder.pairsToString(mainLabelKey)))
                                .append(formatRemaining(secondsLeft)).toString(),
                        x - constants[8],
                        y,
                        constants[1]
                );
                // Ends the countdown branch. Without this return the method would still end,
                // because no code follows in this branch, but the return makes the end of the
                // branch explicit.
                return;
            }
        } else {
            // The cache key is the decimal text of id, for example "42" for id 42. The same string
            // is used for AppState.loadRecord, so a cache entry and its stored record always share
            // one key.
            SyncWorker3 entry = (SyncWorker3) Renderer2.cache.get(String.valueOf(this.id));
            // On the first draw for an id, an entry is created and stored before the image is
            // loaded. Later frames therefore find the entry even when loading failed, and go to
            // the rate-limited branch instead of reloading.
            if (entry == null) {
                entry = new SyncWorker3();
                Renderer2.cache.put(String.valueOf(this.id), entry);
                // Checksum.createImage builds the image from the stored record. A null result
                // means no usable image was stored, and triggers the request that follows.
                entry.image = Checksum.createImage(AppState.loadRecord(String.valueOf(this.id)));
                if (entry.image == null) {
                    // Recording the send time here starts the one-minute wait that the else-if
                    // branch below checks.
                    entry.lastSyncTime = System.currentTimeMillis();
                    // Sends the id, widened from short to int, as the request for the missing
                    // image. This happens only on the first draw without an image.
                    PacketSender.getInstance().sendIntValue(this.id);
                }
            } else if (entry.image == null && System.currentTimeMillis() - entry.lastSyncTime > 60000L) {
                // Ask for the missing image again at most once a minute.
                entry.lastSyncTime = System.currentTimeMillis();
                PacketSender.getInstance().sendIntValue(this.id);
            }

            // The image layout is drawn only once the cached entry holds an image. Until then the
            // overlay shows nothing for this id.
            if (entry != null && entry.image != null) {
                // Mode 0 shows the image followed by the plain text. The text position is derived
                // from a width measured on text plus the decoded label.
                if (this.mode == 0) {
                    BitmapFont font = BitmapFont.fontG;
                    StringBuilder builder = new StringBuilder(String.valueOf(this.text));
                    byte[] labelData = new byte[constants[2]];
                    labelData[constants[3]] = (byte) constants[3];
                    labelData[constants[1]] = (byte) constants[4];
                    labelData[constants[5]] = (byte) constants[3];
                    labelData[constants[6]] = (byte) constants[7];
                    labelData[constants[8]] = (byte) constants[3];
                    labelData[constants[9]] = (byte) constants[10];
                    labelData[constants[11]] = (byte) constants[3];
                    labelData[constants[12]] = (byte) constants[13];
                    labelData[constants[14]] = (byte) constants[3];
                    labelData[constants[15]] = (byte) constants[16];
                    labelData[constants[17]] = (byte) constants[3];
                    labelData[constants[18]] = (byte) constants[19];
                    labelData[constants[20]] = (byte) constants[3];
                    labelData[constants[21]] = (byte) constants[19];
                    labelData[constants[22]] = (byte) constants[3];
                    labelData[constants[23]] = (byte) constants[4];
                    String label = StringDecoder.pairsToString(labelData);
                    byte[] labelKey = new byte[constants[24]];
                    labelKey[constants[3]] = (byte) constants[3];
                    labelKey[constants[1]] = (byte) constants[25];
                    labelKey[constants[5]] = (byte) constants[3];
                    labelKey[constants[6]] = (byte) constants[26];
                    labelKey[constants[8]] = (byte) constants[3];
                    labelKey[constants[9]] = (byte) constants[27];
                    labelKey[constants[11]] = (byte) constants[3];
                    labelKey[constants[12]] = (byte) constants[28];
                    labelKey[constants[14]] = (byte) constants[3];
                    labelKey[constants[15]] = (byte) constants[29];
                    labelKey[constants[17]] = (byte) constants[3];
                    labelKey[constants[18]] = (byte) constants[30];
                    labelKey[constants[20]] = (byte) constants[3];
                    labelKey[constants[21]] = (byte) constants[25];
                    labelKey[constants[22]] = (byte) constants[3];
                    labelKey[constants[23]] = (byte) constants[31];
                    labelKey[constants[2]] = (byte) constants[3];
                    labelKey[constants[32]] = (byte) constants[19];
                    labelKey[constants[33]] = (byte) constants[3];
                    labelKey[constants[34]] = (byte) constants[35];
                    labelKey[constants[36]] = (byte) constants[3];
                    labelKey[constants[37]] = (byte) constants[38];
                    labelKey[constants[39]] = (byte) constants[3];
                    labelKey[constants[40]] = (byte) constants[41];
                    // The width is measured with fontG on text followed by the decoded label. It
                    // sets how far left of x the image starts, so a longer text pushes the whole
                    // group further left.
                    int width = font.measure(builder.append(StringDecoder.decryptBlowfish(label, StringDecoder.pairsToString(labelKey))).toString());
                    // The left edge is x - width - (getWidth() << 1), that is, x minus the width
                    // minus twice the image's getWidth(). For example, with width 40 and
                    // getWidth() 10, the image is drawn at x-60. The vertical offset adds a
                    // quarter of ScaledGraphics.imageHeight, and the anchor is constants[3], which
                    // is 0.
                    graphics.drawImage(
                            entry.image,
                            x - width - (entry.image.getWidth() << constants[1]),
                            y + ScaledGraphics.imageHeight(entry.image) / constants[8],
                            constants[3]
                    );
                    // The text starts just past the image, at the image's left edge plus
                    // ScaledGraphics.imageWidth. The fontG shadow is shifted one unit right and
                    // down, and the fontI pass below is drawn at the unshifted spot.
                    BitmapFont.fontG.drawString(
                            graphics,
                            this.text,
                            x - width - (entry.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.imageWidth(entry.image),
                            y + constants[1] + ScaledGraphics.imageHeight(entry.image) / constants[8],
                            constants[3]
                    );
                    BitmapFont.fontI.drawString(
                            graphics,
                            this.text,
                            x - width - (entry.image.getWidth() << constants[1]) + ScaledGraphics.imageWidth(entry.image),
                            y + ScaledGraphics.imageHeight(entry.image) / constants[8],
                            constants[3]
                    );
                    return;
                }
                // Mode 1 places the image in the same way but draws the label and the remaining
                // time after it. This branch has no check that time remains, so an expired
                // countdown is still drawn, with the formatRemaining output for zero or negative
                // seconds.
                if (this.mode == constants[1]) {
                    // Computed once and used for the measurement and both text passes. The same
                    // truncation as in the text-only branch applies: 1,999 ms left gives 1.
                    int secondsLeft = (int) ((this.expiresAt - System.currentTimeMillis()) / 1000L);
                    BitmapFont font = BitmapFont.fontG;
                    // The measured string is the remaining time followed by a decoded suffix. Its
                    // cipher bytes and key are the same as the separator in formatRemaining and
                    // the field separator in connectAndLoad, so all three decode to one string.
                    StringBuilder builder = new StringBuilder(String.valueOf(formatRemaining(secondsLeft)));
                    byte[] unitData = new byte[constants[2]];
                    unitData[constants[3]] = (byte) constants[3];
                    unitData[constants[1]] = (byte) constants[42];
                    unitData[constants[5]] = (byte) constants[3];
                    unitData[constants[6]] = (byte) constants[4];
                    unitData[constants[8]] = (byte) constants[3];
                    unitData[constants[9]] = (byte) constants[7];
                    unitData[constants[11]] = (byte) constants[3];
                    unitData[constants[12]] = (byte) constants[43];
                    unitData[constants[14]] = (byte) constants[3];
                    unitData[constants[15]] = (byte) constants[44];
                    unitData[constants[17]] = (byte) constants[3];
                    unitData[constants[18]] = (byte) constants[4];
                    unitData[constants[20]] = (byte) constants[3];
                    unitData[constants[21]] = (byte) constants[45];
                    unitData[constants[22]] = (byte) constants[3];
                    unitData[constants[23]] = (byte) constants[46];
                    String unit = StringDecoder.pairsToString(unitData);
                    byte[] unitKey = new byte[constants[24]];
                    unitKey[constants[3]] = (byte) constants[3];
                    unitKey[constants[1]] = (byte) constants[47];
                    unitKey[constants[5]] = (byte) constants[3];
                    unitKey[constants[6]] = (byte) constants[48];
                    unitKey[constants[8]] = (byte) constants[3];
                    unitKey[constants[9]] = (byte) constants[49];
                    unitKey[constants[11]] = (byte) constants[3];
                    unitKey[constants[12]] = (byte) constants[46];
                    unitKey[constants[14]] = (byte) constants[3];
                    unitKey[constants[15]] = (byte) constants[44];
                    unitKey[constants[17]] = (byte) constants[3];
                    unitKey[constants[18]] = (byte) constants[50];
                    unitKey[constants[20]] = (byte) constants[3];
                    unitKey[constants[21]] = (byte) constants[51];
                    unitKey[constants[22]] = (byte) constants[3];
                    unitKey[constants[23]] = (byte) constants[52];
                    unitKey[constants[2]] = (byte) constants[3];
                    unitKey[constants[32]] = (byte) constants[53];
                    unitKey[constants[33]] = (byte) constants[3];
                    unitKey[constants[34]] = (byte) constants[54];
                    unitKey[constants[36]] = (byte) constants[3];
                    unitKey[constants[37]] = (byte) constants[44];
                    unitKey[constants[39]] = (byte) constants[3];
                    unitKey[constants[40]] = (byte) constants[41];
                    // This width, unlike the one in mode 0, comes from the time text plus that
                    // suffix, not from text. So the image moves as the number of digits in the
                    // countdown changes.
                    int width = font.measure(builder.append(StringDecoder.decryptBlowfish(unit, StringDecoder.pairsToString(unitKey))).toString());
                    // Same placement formula as in mode 0: x minus the width minus twice
                    // getWidth(), and a quarter of imageHeight down.
                    graphics.drawImage(
                            entry.image,
                            x - width - (entry.image.getWidth() << constants[1]),
                            y + ScaledGraphics.imageHeight(entry.image) / constants[8],
                            constants[3]
                    );
                    // Reassigning font to the same fontG makes no difference here. The shadow pass
                    // draws the decoded label followed by the remaining time, and this.text is not
                    // part of it.
                    font = BitmapFont.fontG;
                    byte[] shadowLabelData = new byte[constants[2]];
                    shadowLabelData[constants[3]] = (byte) constants[3];
                    shadowLabelData[constants[1]] = (byte) constants[4];
                    shadowLabelData[constants[5]] = (byte) constants[3];
                    shadowLabelData[constants[6]] = (byte) constants[7];
                    shadowLabelData[constants[8]] = (byte) constants[3];
                    shadowLabelData[constants[9]] = (byte) constants[10];
                    shadowLabelData[constants[11]] = (byte) constants[3];
                    shadowLabelData[constants[12]] = (byte) constants[13];
                    shadowLabelData[constants[14]] = (byte) constants[3];
                    shadowLabelData[constants[15]] = (byte) constants[16];
                    shadowLabelData[constants[17]] = (byte) constants[3];
                    shadowLabelData[constants[18]] = (byte) constants[19];
                    shadowLabelData[constants[20]] = (byte) constants[3];
                    shadowLabelData[constants[21]] = (byte) constants[19];
                    shadowLabelData[constants[22]] = (byte) constants[3];
                    shadowLabelData[constants[23]] = (byte) constants[4];
                    String label = StringDecoder.pairsToString(shadowLabelData);
                    byte[] shadowLabelKey = new byte[constants[24]];
                    shadowLabelKey[constants[3]] = (byte) constants[3];
                    shadowLabelKey[constants[1]] = (byte) constants[25];
                    shadowLabelKey[constants[5]] = (byte) constants[3];
                    shadowLabelKey[constants[6]] = (byte) constants[26];
                    shadowLabelKey[constants[8]] = (byte) constants[3];
                    shadowLabelKey[constants[9]] = (byte) constants[27];
                    shadowLabelKey[constants[11]] = (byte) constants[3];
                    shadowLabelKey[constants[12]] = (byte) constants[28];
                    shadowLabelKey[constants[14]] = (byte) constants[3];
                    shadowLabelKey[constants[15]] = (byte) constants[29];
                    shadowLabelKey[constants[17]] = (byte) constants[3];
                    shadowLabelKey[constants[18]] = (byte) constants[30];
                    shadowLabelKey[constants[20]] = (byte) constants[3];
                    shadowLabelKey[constants[21]] = (byte) constants[25];
                    shadowLabelKey[constants[22]] = (byte) constants[3];
                    shadowLabelKey[constants[23]] = (byte) constants[31];
                    shadowLabelKey[constants[2]] = (byte) constants[3];
                    shadowLabelKey[constants[32]] = (byte) constants[19];
                    shadowLabelKey[constants[33]] = (byte) constants[3];
                    shadowLabelKey[constants[34]] = (byte) constants[35];
                    shadowLabelKey[constants[36]] = (byte) constants[3];
                    shadowLabelKey[constants[37]] = (byte) constants[38];
                    shadowLabelKey[constants[39]] = (byte) constants[3];
                    shadowLabelKey[constants[40]] = (byte) constants[41];
                    // Drawn one unit right and down of the main pass, which starts right after the
                    // image at the image's left edge plus ScaledGraphics.imageWidth.
                    font.drawString(
                            graphics,
                            new StringBuilder(StringDecoder.decryptBlowfish(label, StringDecoder.pairsToString(shadowLabelKey))).append(formatRemaining(secondsLeft))
                                    .toString(),
                            x - width - (entry.image.getWidth() << constants[1]) + constants[1]
                                    + ScaledGraphics.imageWidth(entry.image),
                            y + constants[1] + ScaledGraphics.imageHeight(entry.image) / constants[8],
                            constants[3]
                    );
                    // The main pass in fontI reuses the label variable after rebuilding identical
                    // cipher bytes. It draws over the shadow at the unshifted position.
                    font = BitmapFont.fontI;
                    byte[] mainLabelData = new byte[constants[2]];
                    mainLabelData[constants[3]] = (byte) constants[3];
                    mainLabelData[constants[1]] = (byte) constants[4];
                    mainLabelData[constants[5]] = (byte) constants[3];
                    mainLabelData[constants[6]] = (byte) constants[7];
                    mainLabelData[constants[8]] = (byte) constants[3];
                    mainLabelData[constants[9]] = (byte) constants[10];
                    mainLabelData[constants[11]] = (byte) constants[3];
                    mainLabelData[constants[12]] = (byte) constants[13];
                    mainLabelData[constants[14]] = (byte) constants[3];
                    mainLabelData[constants[15]] = (byte) constants[16];
                    mainLabelData[constants[17]] = (byte) constants[3];
                    mainLabelData[constants[18]] = (byte) constants[19];
                    mainLabelData[constants[20]] = (byte) constants[3];
                    mainLabelData[constants[21]] = (byte) constants[19];
                    mainLabelData[constants[22]] = (byte) constants[3];
                    mainLabelData[constants[23]] = (byte) constants[4];
                    label = StringDecoder.pairsToString(mainLabelData);
                    byte[] mainLabelKey = new byte[constants[24]];
                    mainLabelKey[constants[3]] = (byte) constants[3];
                    mainLabelKey[constants[1]] = (byte) constants[25];
                    mainLabelKey[constants[5]] = (byte) constants[3];
                    mainLabelKey[constants[6]] = (byte) constants[26];
                    mainLabelKey[constants[8]] = (byte) constants[3];
                    mainLabelKey[constants[9]] = (byte) constants[27];
                    mainLabelKey[constants[11]] = (byte) constants[3];
                    mainLabelKey[constants[12]] = (byte) constants[28];
                    mainLabelKey[constants[14]] = (byte) constants[3];
                    mainLabelKey[constants[15]] = (byte) constants[29];
                    mainLabelKey[constants[17]] = (byte) constants[3];
                    mainLabelKey[constants[18]] = (byte) constants[30];
                    mainLabelKey[constants[20]] = (byte) constants[3];
                    mainLabelKey[constants[21]] = (byte) constants[25];
                    mainLabelKey[constants[22]] = (byte) constants[3];
                    mainLabelKey[constants[23]] = (byte) constants[31];
                    mainLabelKey[constants[2]] = (byte) constants[3];
                    mainLabelKey[constants[32]] = (byte) constants[19];
                    mainLabelKey[constants[33]] = (byte) constants[3];
                    mainLabelKey[constants[34]] = (byte) constants[35];
                    mainLabelKey[constants[36]] = (byte) constants[3];
                    mainLabelKey[constants[37]] = (byte) constants[38];
                    mainLabelKey[constants[39]] = (byte) constants[3];
                    mainLabelKey[constants[40]] = (byte) constants[41];
                    font.drawString(
                            graphics,
                            new StringBuilder(StringDecoder.decryptBlowfish(label, StringDecoder.pairsToString(mainLabelKey))).append(formatRemaining(secondsLeft))
                                    .toString(),
                            x - width - (entry.image.getWidth() << constants[1]) + ScaledGraphics.imageWidth(entry.image),
                            y + ScaledGraphics.imageHeight(entry.image) / constants[8],
                            constants[3]
                    );
                }
            }

        }
    }

    /**
     * Meant to be called regularly by the owner of the overlay. For mode 1 it turns visible on
     * once the expiry has passed. It never turns visible off, and it does nothing for other modes.
     */
    public final void refreshVisibility() {
        if (this.mode == constants[1]) {
            // Written as a difference tested against zero, not as a direct comparison. Example:
            // with expiresAt 10,000 and the clock at 10,000 the difference is 0, so the overlay
            // counts as expired at the exact millisecond.
            if (System.currentTimeMillis() - this.expiresAt >= 0L) {
                // constants[1] is 1, so this expression is always true, and it runs every time the
                // check passes.
                this.visible = constants[1] != 0;
            }
        }
    }

    /**
     * Builds the remaining-time text from a count of seconds, with constants[55] (60) as the
     * divisor at each step. Hours and minutes, or minutes and seconds, are joined by the same
     * decoded separator. Below one minute only the seconds are shown, and a negative count gets a
     * decoded prefix in front. No value is zero-padded.
     */
    private static String formatRemaining(int seconds) {
        StringBuilder builder;
        String result;
        // Splits into seconds, minutes and hours by repeated division. Example: 3725 gives secs 5,
        // then seconds becomes 62, minutes 2 and hours 1. Java's % keeps the sign of the dividend,
        // so -3725 gives secs -5, minutes -2 and hours -1.
        int secs = seconds % constants[55];
        seconds /= constants[55];
        int minutes = seconds % constants[55];
        int hours = seconds / constants[55];
        // Checked in order: a positive hour count wins, then a positive minute count, then
        // negative seconds. Negative hours or minutes fail these tests, so any negative input ends
        // in the prefix or plain-seconds branch.
        if (hours > constants[3]) {
            // With hours set, the seconds are dropped. 3725 gives "1", then the separator, then
            // "2". 3660 gives "1", the separator, then "1", because minutes are not padded.
            builder = new StringBuilder(String.valueOf(hours));
            byte[] sepData = new byte[constants[2]];
            sepData[constants[3]] = (byte) constants[3];
            sepData[constants[1]] = (byte) constants[42];
            sepData[constants[5]] = (byte) constants[3];
            sepData[constants[6]] = (byte) constants[4];
            sepData[constants[8]] = (byte) constants[3];
            sepData[constants[9]] = (byte) constants[7];
            sepData[constants[11]] = (byte) constants[3];
            sepData[constants[12]] = (byte) constants[43];
            sepData[constants[14]] = (byte) constants[3];
            sepData[constants[15]] = (byte) constants[44];
            sepData[constants[17]] = (byte) constants[3];
            sepData[constants[18]] = (byte) constants[4];
            sepData[constants[20]] = (byte) constants[3];
            sepData[constants[21]] = (byte) constants[45];
            sepData[constants[22]] = (byte) constants[3];
            sepData[constants[23]] = (byte) constants[46];
            String sep = StringDecoder.pairsToString(sepData);
            byte[] sepKey = new byte[constants[24]];
            sepKey[constants[3]] = (byte) constants[3];
            sepKey[constants[1]] = (byte) constants[47];
            sepKey[constants[5]] = (byte) constants[3];
            sepKey[constants[6]] = (byte) constants[48];
            sepKey[constants[8]] = (byte) constants[3];
            sepKey[constants[9]] = (byte) constants[49];
            sepKey[constants[11]] = (byte) constants[3];
            sepKey[constants[12]] = (byte) constants[46];
            sepKey[constants[14]] = (byte) constants[3];
            sepKey[constants[15]] = (byte) constants[44];
            sepKey[constants[17]] = (byte) constants[3];
            sepKey[constants[18]] = (byte) constants[50];
            sepKey[constants[20]] = (byte) constants[3];
            sepKey[constants[21]] = (byte) constants[51];
            sepKey[constants[22]] = (byte) constants[3];
            sepKey[constants[23]] = (byte) constants[52];
            sepKey[constants[2]] = (byte) constants[3];
            sepKey[constants[32]] = (byte) constants[53];
            sepKey[constants[33]] = (byte) constants[3];
            sepKey[constants[34]] = (byte) constants[54];
            sepKey[constants[36]] = (byte) constants[3];
            sepKey[constants[37]] = (byte) constants[44];
            sepKey[constants[39]] = (byte) constants[3];
            sepKey[constants[40]] = (byte) constants[41];
            // Drawn from the hour count, then the decoded separator, then the minute count. secs
            // is computed but not shown on this path.
            result = builder.append(StringDecoder.decryptBlowfish(sep, StringDecoder.pairsToString(sepKey)))
                    .append(minutes)
                    .toString();
        } else if (minutes > constants[3]) {
            // Reached when hours is not positive and minutes is. 125 gives "2", then the
            // separator, then "5".
            builder = new StringBuilder(String.valueOf(minutes));
            byte[] sepData = new byte[constants[2]];
            sepData[constants[3]] = (byte) constants[3];
            sepData[constants[1]] = (byte) constants[42];
            sepData[constants[5]] = (byte) constants[3];
            sepData[constants[6]] = (byte) constants[4];
            sepData[constants[8]] = (byte) constants[3];
            sepData[constants[9]] = (byte) constants[7];
            sepData[constants[11]] = (byte) constants[3];
            sepData[constants[12]] = (byte) constants[43];
            sepData[constants[14]] = (byte) constants[3];
            sepData[constants[15]] = (byte) constants[44];
            sepData[constants[17]] = (byte) constants[3];
            sepData[constants[18]] = (byte) constants[4];
            sepData[constants[20]] = (byte) constants[3];
            sepData[constants[21]] = (byte) constants[45];
            sepData[constants[22]] = (byte) constants[3];
            sepData[constants[23]] = (byte) constants[46];
            String sep = StringDecoder.pairsToString(sepData);
            byte[] sepKey = new byte[constants[24]];
            sepKey[constants[3]] = (byte) constants[3];
            sepKey[constants[1]] = (byte) constants[47];
            sepKey[constants[5]] = (byte) constants[3];
            sepKey[constants[6]] = (byte) constants[48];
            sepKey[constants[8]] = (byte) constants[3];
            sepKey[constants[9]] = (byte) constants[49];
            sepKey[constants[11]] = (byte) constants[3];
            sepKey[constants[12]] = (byte) constants[46];
            sepKey[constants[14]] = (byte) constants[3];
            sepKey[constants[15]] = (byte) constants[44];
            sepKey[constants[17]] = (byte) constants[3];
            sepKey[constants[18]] = (byte) constants[50];
            sepKey[constants[20]] = (byte) constants[3];
            sepKey[constants[21]] = (byte) constants[51];
            sepKey[constants[22]] = (byte) constants[3];
            sepKey[constants[23]] = (byte) constants[52];
            sepKey[constants[2]] = (byte) constants[3];
            sepKey[constants[32]] = (byte) constants[53];
            sepKey[constants[33]] = (byte) constants[3];
            sepKey[constants[34]] = (byte) constants[54];
            sepKey[constants[36]] = (byte) constants[3];
            sepKey[constants[37]] = (byte) constants[44];
            sepKey[constants[39]] = (byte) constants[3];
            sepKey[constants[40]] = (byte) constants[41];
            // Joins the minute count, the separator and the seconds count, for example "2", the
            // separator and "5" for an input of 125.
            result = builder.append(StringDecoder.decryptBlowfish(sep, StringDecoder.pairsToString(sepKey)))
                    .append(secs)
                    .toString();
        } else if (secs < constants[3]) {
            // Reached only when hours and minutes are not positive and secs is negative, that is,
            // for any input of -1 or less. -3725 yields the decoded prefix followed by "-5",
            // because secs keeps its minus sign.
            byte[] prefixData = new byte[constants[2]];
            prefixData[constants[3]] = (byte) constants[3];
            prefixData[constants[1]] = (byte) constants[19];
            prefixData[constants[5]] = (byte) constants[3];
            prefixData[constants[6]] = (byte) constants[7];
            prefixData[constants[8]] = (byte) constants[3];
            prefixData[constants[9]] = (byte) constants[4];
            prefixData[constants[11]] = (byte) constants[3];
            prefixData[constants[12]] = (byte) constants[46];
            prefixData[constants[14]] = (byte) constants[3];
            prefixData[constants[15]] = (byte) constants[45];
            prefixData[constants[17]] = (byte) constants[3];
            prefixData[constants[18]] = (byte) constants[19];
            prefixData[constants[20]] = (byte) constants[3];
            prefixData[constants[21]] = (byte) constants[50];
            prefixData[constants[22]] = (byte) constants[3];
            prefixData[constants[23]] = (byte) constants[50];
            String prefix = StringDecoder.pairsToString(prefixData);
            byte[] prefixKey = new byte[constants[24]];
            prefixKey[constants[3]] = (byte) constants[3];
            prefixKey[constants[1]] = (byte) constants[56];
            prefixKey[constants[5]] = (byte) constants[3];
            prefixKey[constants[6]] = (byte) constants[25];
            prefixKey[constants[8]] = (byte) constants[3];
            prefixKey[constants[9]] = (byte) constants[46];
            prefixKey[constants[11]] = (byte) constants[3];
            prefixKey[constants[12]] = (byte) constants[57];
            prefixKey[constants[14]] = (byte) constants[3];
            prefixKey[constants[15]] = (byte) constants[58];
            prefixKey[constants[17]] = (byte) constants[3];
            prefixKey[constants[18]] = (byte) constants[54];
            prefixKey[constants[20]] = (byte) constants[3];
            prefixKey[constants[21]] = (byte) constants[59];
            prefixKey[constants[22]] = (byte) constants[3];
            prefixKey[constants[23]] = (byte) constants[54];
            prefixKey[constants[2]] = (byte) constants[3];
            prefixKey[constants[32]] = (byte) constants[60];
            prefixKey[constants[33]] = (byte) constants[3];
            prefixKey[constants[34]] = (byte) constants[48];
            prefixKey[constants[36]] = (byte) constants[3];
            prefixKey[constants[37]] = (byte) constants[38];
            prefixKey[constants[39]] = (byte) constants[3];
            prefixKey[constants[40]] = (byte) constants[41];
            // The prefix comes from its own cipher bytes and key, which differ from the
            // separator's. It is followed by the raw negative seconds.
            result = new StringBuilder(StringDecoder.decryptBlowfish(prefix, StringDecoder.pairsToString(prefixKey))).append(secs)
                    .toString();
        } else {
            // Covers 0 to 59 seconds. 45 gives "45" and 0 gives "0".
            result = String.valueOf(secs);
        }

        return result;
    }

    /**
     * Blocks the calling thread until a load succeeds, so it needs a thread that may sleep and do
     * network I/O. Each pass sleeps, opens a fresh socket to the decoded host, sends the handshake
     * and checks the first reply line. A matching reply makes it read title, body, footer and the
     * two lists, and only a fully parsed table clears reconnecting to stop the loop.
     */
    public static void connectAndLoad() {
        try {
            // The loop ends only when reconnecting is false. The success path is the one place in
            // this method that clears it, while clears() also sets it to false from outside. If it
            // is already false on entry, the method returns at once without connecting.
            while (reconnecting) {
                try {
                    // After the first handshake has been written, later retries skip the waiting
                    // screen and leave whatever prompt the last failure showed.
                    if (!handshakeSent) {
                        GameCanvas.showWaiting();
                    }

                    // Every pass starts with this pause of 3,120 ms, including the first. So even
                    // an immediate success takes at least that long, and failures repeat about
                    // every 3.1 seconds plus connection time.
                    Thread.sleep(3120L);
                    // The host name is decrypted anew on every pass from a 16-byte cipher array
                    // and a 48-byte key array (constants[44] is 48). The layout is the same as for
                    // the labels in draw().
                    byte[] hostData = new byte[constants[2]];
                    hostData[constants[3]] = (byte) constants[3];
                    hostData[constants[1]] = (byte) constants[4];
                    hostData[constants[5]] = (byte) constants[3];
                    hostData[constants[6]] = (byte) constants[61];
                    hostData[constants[8]] = (byte) constants[3];
                    hostData[constants[9]] = (byte) constants[4];
                    hostData[constants[11]] = (byte) constants[3];
                    hostData[constants[12]] = (byte) constants[10];
                    hostData[constants[14]] = (byte) constants[3];
                    hostData[constants[15]] = (byte) constants[13];
                    hostData[constants[17]] = (byte) constants[3];
                    hostData[constants[18]] = (byte) constants[50];
                    hostData[constants[20]] = (byte) constants[3];
                    hostData[constants[21]] = (byte) constants[46];
                    hostData[constants[22]] = (byte) constants[3];
                    hostData[constants[23]] = (byte) constants[61];
                    String hostCipher = StringDecoder.pairsToString(hostData);
                    byte[] hostKey = new byte[constants[44]];
                    hostKey[constants[3]] = (byte) constants[3];
                    hostKey[constants[1]] = (byte) constants[58];
                    hostKey[constants[5]] = (byte) constants[3];
                    hostKey[constants[6]] = (byte) constants[62];
                    hostKey[constants[8]] = (byte) constants[3];
                    hostKey[constants[9]] = (byte) constants[63];
                    hostKey[constants[11]] = (byte) constants[3];
                    hostKey[constants[12]] = (byte) constants[64];
                    hostKey[constants[14]] = (byte) constants[3];
                    hostKey[constants[15]] = (byte) constants[65];
                    hostKey[constants[17]] = (byte) constants[3];
                    hostKey[constants[18]] = (byte) constants[58];
                    hostKey[constants[20]] = (byte) constants[3];
                    hostKey[constants[21]] = (byte) constants[66];
                    hostKey[constants[22]] = (byte) constants[3];
                    hostKey[constants[23]] = (byte) constants[67];
                    hostKey[constants[2]] = (byte) constants[3];
                    hostKey[constants[32]] = (byte) constants[68];
                    hostKey[constants[33]] = (byte) constants[3];
                    hostKey[constants[34]] = (byte) constants[69];
                    hostKey[constants[36]] = (byte) constants[3];
                    hostKey[constants[37]] = (byte) constants[64];
                    hostKey[constants[39]] = (byte) constants[3];
                    hostKey[constants[40]] = (byte) constants[4];
                    hostKey[constants[24]] = (byte) constants[3];
                    hostKey[constants[70]] = (byte) constants[60];
                    hostKey[constants[71]] = (byte) constants[3];
                    hostKey[constants[72]] = (byte) constants[73];
                    hostKey[constants[74]] = (byte) constants[3];
                    hostKey[constants[75]] = (byte) constants[26];
                    hostKey[constants[76]] = (byte) constants[3];
                    hostKey[constants[77]] = (byte) constants[47];
                    hostKey[constants[78]] = (byte) constants[3];
                    hostKey[constants[79]] = (byte) constants[64];
                    hostKey[constants[80]] = (byte) constants[3];
                    hostKey[constants[81]] = (byte) constants[27];
                    hostKey[constants[82]] = (byte) constants[3];
                    hostKey[constants[83]] = (byte) constants[84];
                    hostKey[constants[85]] = (byte) constants[3];
                    hostKey[constants[86]] = (byte) constants[56];
                    hostKey[constants[87]] = (byte) constants[3];
                    hostKey[constants[88]] = (byte) constants[45];
                    hostKey[constants[89]] = (byte) constants[3];
                    hostKey[constants[90]] = (byte) constants[64];
                    hostKey[constants[91]] = (byte) constants[3];
                    hostKey[constants[92]] = (byte) constants[41];
                    hostKey[constants[93]] = (byte) constants[3];
                    hostKey[constants[94]] = (byte) constants[41];
                    String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.pairsToString(hostKey));
                    // The port is the integer stored at constants[95].
                    int port = constants[95];

                    try {
                        // The try-with-resources closes the socket at the end of every pass,
                        // whether it succeeded or not, which also closes the streams taken from
                        // it. So no connection is reused between attempts.
                        try (Socket socket = SocketFactory.open(host, port)) {
                            OutputStream out = socket.getOutputStream();
                            // The second argument is true, because constants[1] is 1, which turns
                            // on auto-flush. Each println is then sent at once, so the handshake
                            // reaches the server before readLine below blocks waiting for the
                            // reply.
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[1] != 0);
                            InputStream in = socket.getInputStream();
                            // Reads and writes use UTF-8 explicitly, so the exchange does not
                            // depend on the platform's default charset.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                            // Each reconnect is a new connection, so the handshake is sent on
                            // every attempt.
                            authenticated = constants[3] != 0;
                            if (!authenticated) {
                                // println ends the handshake with the platform's line separator.
                                writer.println(LobbyScreen.handshake);
                                // Recorded before the reply is read, so even a pass that then
                                // fails stops the waiting screen on later passes.
                                handshakeSent = constants[1] != 0;
                            }

                            // If the server closes the connection without sending a line, readLine
                            // returns null and trim() throws a NullPointerException. The outer
                            // catch then shows the failure prompt, and the loop retries.
                            String reply = reader.readLine().trim();
                            byte[] expectedData = new byte[constants[2]];
                            expectedData[constants[3]] = (byte) constants[3];
                            expectedData[constants[1]] = (byte) constants[46];
                            expectedData[constants[5]] = (byte) constants[3];
                            expectedData[constants[6]] = (byte) constants[19];
                            expectedData[constants[8]] = (byte) constants[3];
                            expectedData[constants[9]] = (byte) constants[45];
                            expectedData[constants[11]] = (byte) constants[3];
                            expectedData[constants[12]] = (byte) constants[46];
                            expectedData[constants[14]] = (byte) constants[3];
                            expectedData[constants[15]] = (byte) constants[19];
                            expectedData[constants[17]] = (byte) constants[3];
                            expectedData[constants[18]] = (byte) constants[61];
                            expectedData[constants[20]] = (byte) constants[3];
                            expectedData[constants[21]] = (byte) constants[4];
                            expectedData[constants[22]] = (byte) constants[3];
                            expectedData[constants[23]] = (byte) constants[50];
                            String expectedCipher = StringDecoder.pairsToString(expectedData);
                            byte[] expectedKey = new byte[constants[24]];
                            expectedKey[constants[3]] = (byte) constants[3];
                            expectedKey[constants[1]] = (byte) constants[60];
                            expectedKey[constants[5]] = (byte) constants[3];
                            expectedKey[constants[6]] = (byte) constants[49];
                            expectedKey[constants[8]] = (byte) constants[3];
                            expectedKey[constants[9]] = (byte) constants[96];
                            expectedKey[constants[11]] = (byte) constants[3];
                            expectedKey[constants[12]] = (byte) constants[25];
                            expectedKey[constants[14]] = (byte) constants[3];
                            expectedKey[constants[15]] = (byte) constants[96];
                            expectedKey[constants[17]] = (byte) constants[3];
                            expectedKey[constants[18]] = (byte) constants[97];
                            expectedKey[constants[20]] = (byte) constants[3];
                            expectedKey[constants[21]] = (byte) constants[98];
                            expectedKey[constants[22]] = (byte) constants[3];
                            expectedKey[constants[23]] = (byte) constants[99];
                            expectedKey[constants[2]] = (byte) constants[3];
                            expectedKey[constants[32]] = (byte) constants[54];
                            expectedKey[constants[33]] = (byte) constants[3];
                            expectedKey[constants[34]] = (byte) constants[64];
                            expectedKey[constants[36]] = (byte) constants[3];
                            expectedKey[constants[37]] = (byte) constants[56];
                            expectedKey[constants[39]] = (byte) constants[3];
                            expectedKey[constants[40]] = (byte) constants[41];
                            // The trimmed first line must equal the decrypted expected text
                            // exactly, case included. Any other line sends control to the else
                            // branch, which shows the server's next line as a prompt and keeps
                            // retrying.
                            authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedCipher, StringDecoder.pairsToString(expectedKey)));
                            if (authenticated) {
                                // After the check, the reply is read in this order: title, line
                                // count, that many body lines, footer, entry list and queue list.
                                // Reading out of order would shift every later field.
                                String title = reader.readLine();
                                // A missing line (null) or a non-numeric count makes parseInt
                                // throw a NumberFormatException. It is caught by the outer catch,
                                // so the pass ends with the failure prompt and the loop continues.
                                int lineCount = Integer.parseInt(reader.readLine());
                                StringBuffer body = new StringBuffer();

                                // A count of zero or less skips the loop and leaves the body
                                // empty. A count of 2 with lines "a" and "b" gives "a", the break
                                // text, "b", the break text, because the break text is appended
                                // after every line, including the last.
                                for (int line = constants[3]; line < lineCount; line++) {
                                    String bodyLine = reader.readLine();
                                    // Throwing EOFException here, instead of appending "null",
                                    // makes a reply with too few lines fail the whole pass through
                                    // the outer catch.
                                    if (bodyLine == null) {
                                        throw new EOFException();
                                    }
                                    StringBuffer appended = body.append(bodyLine);
                                    byte[] breakData = new byte[constants[2]];
                                    breakData[constants[3]] = (byte) constants[3];
                                    breakData[constants[1]] = (byte) constants[44];
                                    breakData[constants[5]] = (byte) constants[3];
                                    breakData[constants[6]] = (byte) constants[100];
                                    breakData[constants[8]] = (byte) constants[3];
                                    breakData[constants[9]] = (byte) constants[19];
                                    breakData[constants[11]] = (byte) constants[3];
                                    breakData[constants[12]] = (byte) constants[7];
                                    breakData[constants[14]] = (byte) constants[3];
                                    breakData[constants[15]] = (byte) constants[47];
                                    breakData[constants[17]] = (byte) constants[3];
                                    breakData[constants[18]] = (byte) constants[4];
                                    breakData[constants[20]] = (byte) constants[3];
                                    breakData[constants[21]] = (byte) constants[100];
                                    breakData[constants[22]] = (byte) constants[3];
                                    breakData[constants[23]] = (byte) constants[101];
                                    String breakCipher = StringDecoder.pairsToString(breakData);
                                    byte[] breakKey = new byte[constants[24]];
                                    breakKey[constants[3]] = (byte) constants[3];
                                    breakKey[constants[1]] = (byte) constants[102];
                                    breakKey[constants[5]] = (byte) constants[3];
                                    breakKey[constants[6]] = (byte) constants[103];
                                    breakKey[constants[8]] = (byte) constants[3];
                                    breakKey[constants[9]] = (byte) constants[13];
                                    breakKey[constants[11]] = (byte) constants[3];
                                    breakKey[constants[12]] = (byte) constants[104];
                                    breakKey[constants[14]] = (byte) constants[3];
                                    breakKey[constants[15]] = (byte) constants[4];
                                    breakKey[constants[17]] = (byte) constants[3];
                                    breakKey[constants[18]] = (byte) constants[27];
                                    breakKey[constants[20]] = (byte) constants[3];
                                    breakKey[constants[21]] = (byte) constants[26];
                                    breakKey[constants[22]] = (byte) constants[3];
                                    breakKey[constants[23]] = (byte) constants[65];
                                    breakKey[constants[2]] = (byte) constants[3];
                                    breakKey[constants[32]] = (byte) constants[105];
                                    breakKey[constants[33]] = (byte) constants[3];
                                    breakKey[constants[34]] = (byte) constants[61];
                                    breakKey[constants[36]] = (byte) constants[3];
                                    breakKey[constants[37]] = (byte) constants[106];
                                    breakKey[constants[39]] = (byte) constants[3];
                                    breakKey[constants[40]] = (byte) constants[41];
                                    // The decoded break text is decrypted anew for each body line,
                                    // from the same bytes each time.
                                    appended.append(StringDecoder.decryptBlowfish(breakCipher, StringDecoder.pairsToString(breakKey)));
                                }

                                String footer = reader.readLine();
                                // The entry list and queue list each arrive on a single line and
                                // are split below with one shared decoded separator. Both lists
                                // use identical cipher bytes and keys, so they decode to the same
                                // separator.
                                String entryList = reader.readLine();
                                String queueList = reader.readLine();
                                byte[] listSepData = new byte[constants[2]];
                                listSepData[constants[3]] = (byte) constants[3];
                                listSepData[constants[1]] = (byte) constants[13];
                                listSepData[constants[5]] = (byte) constants[3];
                                listSepData[constants[6]] = (byte) constants[44];
                                listSepData[constants[8]] = (byte) constants[3];
                                listSepData[constants[9]] = (byte) constants[50];
                                listSepData[constants[11]] = (byte) constants[3];
                                listSepData[constants[12]] = (byte) constants[16];
                                listSepData[constants[14]] = (byte) constants[3];
                                listSepData[constants[15]] = (byte) constants[44];
                                listSepData[constants[17]] = (byte) constants[3];
                                listSepData[constants[18]] = (byte) constants[61];
                                listSepData[constants[20]] = (byte) constants[3];
                                listSepData[constants[21]] = (byte) constants[43];
                                listSepData[constants[22]] = (byte) constants[3];
                                listSepData[constants[23]] = (byte) constants[47];
                                String listSepCipher = StringDecoder.pairsToString(listSepData);
                                byte[] listSepKey = new byte[constants[24]];
                                listSepKey[constants[3]] = (byte) constants[3];
                                listSepKey[constants[1]] = (byte) constants[50];
                                listSepKey[constants[5]] = (byte) constants[3];
                                listSepKey[constants[6]] = (byte) constants[60];
                                listSepKey[constants[8]] = (byte) constants[3];
                                listSepKey[constants[9]] = (byte) constants[35];
                                listSepKey[constants[11]] = (byte) constants[3];
                                listSepKey[constants[12]] = (byte) constants[65];
                                listSepKey[constants[14]] = (byte) constants[3];
                                listSepKey[constants[15]] = (byte) constants[68];
                                listSepKey[constants[17]] = (byte) constants[3];
                                listSepKey[constants[18]] = (byte) constants[50];
                                listSepKey[constants[20]] = (byte) constants[3];
                                listSepKey[constants[21]] = (byte) constants[58];
                                listSepKey[constants[22]] = (byte) constants[3];
                                listSepKey[constants[23]] = (byte) constants[67];
                                listSepKey[constants[2]] = (byte) constants[3];
                                listSepKey[constants[32]] = (byte) constants[16];
                                listSepKey[constants[33]] = (byte) constants[3];
                                listSepKey[constants[34]] = (byte) constants[102];
                                listSepKey[constants[36]] = (byte) constants[3];
                                listSepKey[constants[37]] = (byte) constants[56];
                                listSepKey[constants[39]] = (byte) constants[3];
                                listSepKey[constants[40]] = (byte) constants[41];
                                // The queue items are split now but not added to messageQueue
                                // until the entry table has parsed in full.
                                String[] queueItems = Network.split(
                                        queueList,
                                        StringDecoder.decryptBlowfish(listSepCipher, StringDecoder.pairsToString(listSepKey))
                                );

                                // The overlay is cleared before the entry table is parsed. A
                                // failure in the following try still leaves it null.
                                GameCanvas.overlay = null;

                                // Errors from here on show the error prompt instead of the failure
                                // prompt. They leave reconnecting set, so the loop retries after
                                // the next sleep.
                                try {
                                    byte[] entrySepData = new byte[constants[2]];
                                    entrySepData[constants[3]] = (byte) constants[3];
                                    entrySepData[constants[1]] = (byte) constants[13];
                                    entrySepData[constants[5]] = (byte) constants[3];
                                    entrySepData[constants[6]] = (byte) constants[44];
                                    entrySepData[constants[8]] = (byte) constants[3];
                                    entrySepData[constants[9]] = (byte) constants[50];
                                    entrySepData[constants[11]] = (byte) constants[3];
                                    entrySepData[constants[12]] = (byte) constants[16];
                                    entrySepData[constants[14]] = (byte) constants[3];
                                    entrySepData[constants[15]] = (byte) constants[44];
                                    entrySepData[constants[17]] = (byte) constants[3];
                                    entrySepData[constants[18]] = (byte) constants[61];
                                    entrySepData[constants[20]] = (byte) constants[3];
                                    entrySepData[constants[21]] = (byte) constants[43];
                                    entrySepData[constants[22]] = (byte) constants[3];
                                    entrySepData[constants[23]] = (byte) constants[47];
                                    String entrySepCipher = StringDecoder.pairsToString(entrySepData);
                                    byte[] entrySepKey = new byte[constants[24]];
                                    entrySepKey[constants[3]] = (byte) constants[3];
                                    entrySepKey[constants[1]] = (byte) constants[50];
                                    entrySepKey[constants[5]] = (byte) constants[3];
                                    entrySepKey[constants[6]] = (byte) constants[60];
                                    entrySepKey[constants[8]] = (byte) constants[3];
                                    entrySepKey[constants[9]] = (byte) constants[35];
                                    entrySepKey[constants[11]] = (byte) constants[3];
                                    entrySepKey[constants[12]] = (byte) constants[65];
                                    entrySepKey[constants[14]] = (byte) constants[3];
                                    entrySepKey[constants[15]] = (byte) constants[68];
                                    entrySepKey[constants[17]] = (byte) constants[3];
                                    entrySepKey[constants[18]] = (byte) constants[50];
                                    entrySepKey[constants[20]] = (byte) constants[3];
                                    entrySepKey[constants[21]] = (byte) constants[58];
                                    entrySepKey[constants[22]] = (byte) constants[3];
                                    entrySepKey[constants[23]] = (byte) constants[67];
                                    entrySepKey[constants[2]] = (byte) constants[3];
                                    entrySepKey[constants[32]] = (byte) constants[16];
                                    entrySepKey[constants[33]] = (byte) constants[3];
                                    entrySepKey[constants[34]] = (byte) constants[102];
                                    entrySepKey[constants[36]] = (byte) constants[3];
                                    entrySepKey[constants[37]] = (byte) constants[56];
                                    entrySepKey[constants[39]] = (byte) constants[3];
                                    entrySepKey[constants[40]] = (byte) constants[41];
                                    // Each element of entries is one entry record. Its fields are
                                    // split again below with the time separator used by
                                    // formatRemaining.
                                    String[] entries = Network.split(
                                            entryList,
                                            StringDecoder.decryptBlowfish(entrySepCipher, StringDecoder.pairsToString(entrySepKey))
                                    );
                                    // Five arrays are reallocated to the entry count, replacing
                                    // any earlier table, and are written index by index. If a
                                    // later record fails to parse, the arrays keep the entries
                                    // already written and default values in the rest.
                                    UpdateMidlet.entryNames = new String[entries.length];
                                    UpdateMidlet.entryPaths = new String[entries.length];
                                    UpdateMidlet.entrySizes = new short[entries.length];
                                    UpdateMidlet.entryFlags = new byte[entries.length];
                                    UpdateMidlet.entryIndices = new int[entries.length];

                                    // All five arrays are filled in parallel, so one index refers
                                    // to one entry in each of them.
                                    for (int index = constants[3]; index < entries.length; ++index) {
                                        // Trimming removes surrounding spaces and line-end
                                        // characters from each record before it is split into
                                        // fields.
                                        String entryLine = entries[index].trim();
                                        byte[] fieldSepData = new byte[constants[2]];
                                        fieldSepData[constants[3]] = (byte) constants[3];
                                        fieldSepData[constants[1]] = (byte) constants[42];
                                        fieldSepData[constants[5]] = (byte) constants[3];
                                        fieldSepData[constants[6]] = (byte) constants[4];
                                        fieldSepData[constants[8]] = (byte) constants[3];
                                        fieldSepData[constants[9]] = (byte) constants[7];
                                        fieldSepData[constants[11]] = (byte) constants[3];
                                        fieldSepData[constants[12]] = (byte) constants[43];
                                        fieldSepData[constants[14]] = (byte) constants[3];
                                        fieldSepData[constants[15]] = (byte) constants[44];
                                        fieldSepData[constants[17]] = (byte) constants[3];
                                        fieldSepData[constants[18]] = (byte) constants[4];
                                        fieldSepData[constants[20]] = (byte) constants[3];
                                        fieldSepData[constants[21]] = (byte) constants[45];
                                        fieldSepData[constants[22]] = (byte) constants[3];
                                        fieldSepData[constants[23]] = (byte) constants[46];
                                        String fieldSepCipher = StringDecoder.pairsToString(fieldSepData);
                                        byte[] fieldSepKey = new byte[constants[24]];
                                        fieldSepKey[constants[3]] = (byte) constants[3];
                                        fieldSepKey[constants[1]] = (byte) constants[47];
                                        fieldSepKey[constants[5]] = (byte) constants[3];
                                        fieldSepKey[constants[6]] = (byte) constants[48];
                                        fieldSepKey[constants[8]] = (byte) constants[3];
                                        fieldSepKey[constants[9]] = (byte) constants[49];
                                        fieldSepKey[constants[11]] = (byte) constants[3];
                                        fieldSepKey[constants[12]] = (byte) constants[46];
                                        fieldSepKey[constants[14]] = (byte) constants[3];
                                        fieldSepKey[constants[15]] = (byte) constants[44];
                                        fieldSepKey[constants[17]] = (byte) constants[3];
                                        fieldSepKey[constants[18]] = (byte) constants[50];
                                        fieldSepKey[constants[20]] = (byte) constants[3];
                                        fieldSepKey[constants[21]] = (byte) constants[51];
                                        fieldSepKey[constants[22]] = (byte) constants[3];
                                        fieldSepKey[constants[23]] = (byte) constants[52];
                                        fieldSepKey[constants[2]] = (byte) constants[3];
                                        fieldSepKey[constants[32]] = (byte) constants[53];
                                        fieldSepKey[constants[33]] = (byte) constants[3];
                                        fieldSepKey[constants[34]] = (byte) constants[54];
                                        fieldSepKey[constants[36]] = (byte) constants[3];
                                        fieldSepKey[constants[37]] = (byte) constants[44];
                                        fieldSepKey[constants[39]] = (byte) constants[3];
                                        fieldSepKey[constants[40]] = (byte) constants[41];
                                        // A record needs at least four fields. With fewer, reading
                                        // fields[3] throws ArrayIndexOutOfBoundsException, which
                                        // the catch below turns into the error prompt.
                                        String[] fields = Network.split(
                                                entryLine,
                                                StringDecoder.decryptBlowfish(fieldSepCipher, StringDecoder.pairsToString(fieldSepKey))
                                        );
                                        UpdateMidlet.entryNames[index] = fields[constants[3]];
                                        UpdateMidlet.entryPaths[index] = fields[constants[1]];
                                        // The third field must fit in a short (-32768 to 32767),
                                        // and the fourth field in a byte (-128 to 127). A value
                                        // out of range, or text that is not a number, throws a
                                        // NumberFormatException that ends the pass with the error
                                        // prompt.
                                        UpdateMidlet.entrySizes[index] = Short.parseShort(fields[constants[5]]);
                                        UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[constants[6]]);
                                        // Each entry stores its own position in the table as
                                        // received, so index 0 holds 0, index 1 holds 1, and so
                                        // on.
                                        UpdateMidlet.entryIndices[index] = index;
                                    }

                                    // The lines and the list entries are kept only once the whole
                                    // table has been read, so a pass that fails adds nothing that
                                    // the next pass adds again.
                                    // Title, body and footer are added as three consecutive
                                    // elements, in that order.
                                    MainScreen2.messages.addElement(title);
                                    MainScreen2.messages.addElement(body.toString());
                                    MainScreen2.messages.addElement(footer);
                                    for (int i = constants[3]; i < queueItems.length; ++i) {
                                        // Items are trimmed and appended to whatever is already
                                        // queued, because the queue is not cleared here.
                                        messageQueue.addElement(queueItems[i].trim());
                                    }

                                    // These calls run only after the table, the messages and the
                                    // queue are all in place, so saving and redrawing always see a
                                    // complete load.
                                    UpdateMidlet.saveIndex();
                                    AppState.printMessages();
                                    GameCanvas.initScreenLayout();
                                    GameCanvas.gameMenu.refresh();
                                    // constants[3] is 0, so this sets reconnecting to false. It is
                                    // the only line in this method that ends the loop, and it runs
                                    // only after every step above has succeeded.
                                    reconnecting = constants[3] != 0;
                                } catch (Exception e) {
                                    // Reached when any step from the entry split to the menu
                                    // refresh throws. Depending on where the step failed, the
                                    // messages and queue may already hold this pass's data. The
                                    // UpdateMidlet arrays may hold a partial table.
                                    byte[] errorData = new byte[constants[2]];
                                    errorData[constants[3]] = (byte) constants[3];
                                    errorData[constants[1]] = (byte) constants[16];
                                    errorData[constants[5]] = (byte) constants[3];
                                    errorData[constants[6]] = (byte) constants[101];
                                    errorData[constants[8]] = (byte) constants[3];
                                    errorData[constants[9]] = (byte) constants[45];
                                    errorData[constants[11]] = (byte) constants[3];
                                    errorData[constants[12]] = (byte) constants[101];
                                    errorData[constants[14]] = (byte) constants[3];
                                    errorData[constants[15]] = (byte) constants[16];
                                    errorData[constants[17]] = (byte) constants[3];
                                    errorData[constants[18]] = (byte) constants[45];
                                    errorData[constants[20]] = (byte) constants[3];
                                    errorData[constants[21]] = (byte) constants[43];
                                    errorData[constants[22]] = (byte) constants[3];
                                    errorData[constants[23]] = (byte) constants[13];
                                    String errorCipher = StringDecoder.pairsToString(errorData);
                                    byte[] errorKey = new byte[constants[59]];
                                    errorKey[constants[3]] = (byte) constants[3];
                                    errorKey[constants[1]] = (byte) constants[31];
                                    errorKey[constants[5]] = (byte) constants[3];
                                    errorKey[constants[6]] = (byte) constants[69];
                                    errorKey[constants[8]] = (byte) constants[3];
                                    errorKey[constants[9]] = (byte) constants[43];
                                    errorKey[constants[11]] = (byte) constants[3];
                                    errorKey[constants[12]] = (byte) constants[100];
                                    errorKey[constants[14]] = (byte) constants[3];
                                    errorKey[constants[15]] = (byte) constants[107];
                                    errorKey[constants[17]] = (byte) constants[3];
                                    errorKey[constants[18]] = (byte) constants[90];
                                    errorKey[constants[20]] = (byte) constants[3];
                                    errorKey[constants[21]] = (byte) constants[73];
                                    errorKey[constants[22]] = (byte) constants[3];
                                    errorKey[constants[23]] = (byte) constants[57];
                                    errorKey[constants[2]] = (byte) constants[3];
                                    errorKey[constants[32]] = (byte) constants[26];
                                    errorKey[constants[33]] = (byte) constants[3];
                                    errorKey[constants[34]] = (byte) constants[29];
                                    errorKey[constants[36]] = (byte) constants[3];
                                    errorKey[constants[37]] = (byte) constants[43];
                                    errorKey[constants[39]] = (byte) constants[3];
                                    errorKey[constants[40]] = (byte) constants[25];
                                    errorKey[constants[24]] = (byte) constants[3];
                                    errorKey[constants[70]] = (byte) constants[28];
                                    errorKey[constants[71]] = (byte) constants[3];
                                    errorKey[constants[72]] = (byte) constants[61];
                                    errorKey[constants[74]] = (byte) constants[3];
                                    errorKey[constants[75]] = (byte) constants[61];
                                    errorKey[constants[76]] = (byte) constants[3];
                                    errorKey[constants[77]] = (byte) constants[47];
                                    errorKey[constants[78]] = (byte) constants[3];
                                    errorKey[constants[79]] = (byte) constants[61];
                                    errorKey[constants[80]] = (byte) constants[3];
                                    errorKey[constants[81]] = (byte) constants[56];
                                    errorKey[constants[82]] = (byte) constants[3];
                                    errorKey[constants[83]] = (byte) constants[90];
                                    errorKey[constants[85]] = (byte) constants[3];
                                    errorKey[constants[86]] = (byte) constants[96];
                                    errorKey[constants[87]] = (byte) constants[3];
                                    errorKey[constants[88]] = (byte) constants[108];
                                    errorKey[constants[89]] = (byte) constants[3];
                                    errorKey[constants[90]] = (byte) constants[102];
                                    errorKey[constants[91]] = (byte) constants[3];
                                    errorKey[constants[92]] = (byte) constants[68];
                                    errorKey[constants[93]] = (byte) constants[3];
                                    errorKey[constants[94]] = (byte) constants[107];
                                    errorKey[constants[44]] = (byte) constants[3];
                                    errorKey[constants[100]] = (byte) constants[67];
                                    errorKey[constants[61]] = (byte) constants[3];
                                    errorKey[constants[50]] = (byte) constants[97];
                                    errorKey[constants[47]] = (byte) constants[3];
                                    errorKey[constants[16]] = (byte) constants[44];
                                    errorKey[constants[46]] = (byte) constants[3];
                                    errorKey[constants[4]] = (byte) constants[42];
                                    errorKey[constants[45]] = (byte) constants[3];
                                    errorKey[constants[101]] = (byte) constants[60];
                                    errorKey[constants[109]] = (byte) constants[3];
                                    errorKey[constants[110]] = (byte) constants[51];
                                    errorKey[constants[55]] = (byte) constants[3];
                                    errorKey[constants[41]] = (byte) constants[26];
                                    errorKey[constants[111]] = (byte) constants[3];
                                    errorKey[constants[112]] = (byte) constants[68];
                                    errorKey[constants[113]] = (byte) constants[3];
                                    errorKey[constants[52]] = (byte) constants[57];
                                    errorKey[constants[28]] = (byte) constants[3];
                                    errorKey[constants[48]] = (byte) constants[29];
                                    errorKey[constants[114]] = (byte) constants[3];
                                    errorKey[constants[38]] = (byte) constants[61];
                                    errorKey[constants[115]] = (byte) constants[3];
                                    errorKey[constants[69]] = (byte) constants[99];
                                    errorKey[constants[49]] = (byte) constants[3];
                                    errorKey[constants[62]] = (byte) constants[73];
                                    errorKey[constants[116]] = (byte) constants[3];
                                    errorKey[constants[63]] = (byte) constants[100];
                                    errorKey[constants[117]] = (byte) constants[3];
                                    errorKey[constants[25]] = (byte) constants[73];
                                    errorKey[constants[105]] = (byte) constants[3];
                                    errorKey[constants[54]] = (byte) constants[107];
                                    errorKey[constants[65]] = (byte) constants[3];
                                    errorKey[constants[99]] = (byte) constants[108];
                                    errorKey[constants[118]] = (byte) constants[3];
                                    errorKey[constants[58]] = (byte) constants[63];
                                    errorKey[constants[68]] = (byte) constants[3];
                                    errorKey[constants[106]] = (byte) constants[25];
                                    errorKey[constants[103]] = (byte) constants[3];
                                    errorKey[constants[57]] = (byte) constants[41];
                                    // The error text is decrypted from a 16-byte cipher and an
                                    // 88-byte key (constants[59] is 88). After the prompt, the
                                    // loop starts another full pass, including a new handshake.
                                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorCipher, StringDecoder.pairsToString(errorKey)));
                                }
                            } else {
                                // When the check fails, the server's next line is shown to the
                                // user as it stands. If that line is missing, showPrompt receives
                                // null.
                                GameCanvas.showPrompt(reader.readLine());
                            }
                        }
                    } catch (Exception e) {
                        // Covers connection failures, a missing reply, a bad line count and a
                        // short body. The stack trace is printed before the failure prompt, which
                        // is decoded from a 16-byte cipher and a 112-byte key (constants[30] is
                        // 112).
                        e.printStackTrace();
                        byte[] failData = new byte[constants[2]];
                        failData[constants[3]] = (byte) constants[3];
                        failData[constants[1]] = (byte) constants[44];
                        failData[constants[5]] = (byte) constants[3];
                        failData[constants[6]] = (byte) constants[13];
                        failData[constants[8]] = (byte) constants[3];
                        failData[constants[9]] = (byte) constants[43];
                        failData[constants[11]] = (byte) constants[3];
                        failData[constants[12]] = (byte) constants[10];
                        failData[constants[14]] = (byte) constants[3];
                        failData[constants[15]] = (byte) constants[100];
                        failData[constants[17]] = (byte) constants[3];
                        failData[constants[18]] = (byte) constants[46];
                        failData[constants[20]] = (byte) constants[3];
                        failData[constants[21]] = (byte) constants[4];
                        failData[constants[22]] = (byte) constants[3];
                        failData[constants[23]] = (byte) constants[13];
                        String failCipher = StringDecoder.pairsToString(failData);
                        byte[] failKey = new byte[constants[30]];
                        failKey[constants[3]] = (byte) constants[3];
                        failKey[constants[1]] = (byte) constants[58];
                        failKey[constants[5]] = (byte) constants[3];
                        failKey[constants[6]] = (byte) constants[29];
                        failKey[constants[8]] = (byte) constants[3];
                        failKey[constants[9]] = (byte) constants[52];
                        failKey[constants[11]] = (byte) constants[3];
                        failKey[constants[12]] = (byte) constants[30];
                        failKey[constants[14]] = (byte) constants[3];
                        failKey[constants[15]] = (byte) constants[69];
                        failKey[constants[17]] = (byte) constants[3];
                        failKey[constants[18]] = (byte) constants[52];
                        failKey[constants[20]] = (byte) constants[3];
                        failKey[constants[21]] = (byte) constants[35];
                        failKey[constants[22]] = (byte) constants[3];
                        failKey[constants[23]] = (byte) constants[42];
                        failKey[constants[2]] = (byte) constants[3];
                        failKey[constants[32]] = (byte) constants[54];
                        failKey[constants[33]] = (byte) constants[3];
                        failKey[constants[34]] = (byte) constants[31];
                        failKey[constants[36]] = (byte) constants[3];
                        failKey[constants[37]] = (byte) constants[16];
                        failKey[constants[39]] = (byte) constants[3];
                        failKey[constants[40]] = (byte) constants[64];
                        failKey[constants[24]] = (byte) constants[3];
                        failKey[constants[70]] = (byte) constants[13];
                        failKey[constants[71]] = (byte) constants[3];
                        failKey[constants[72]] = (byte) constants[43];
                        failKey[constants[74]] = (byte) constants[3];
                        failKey[constants[75]] = (byte) constants[118];
                        failKey[constants[76]] = (byte) constants[3];
                        failKey[constants[77]] = (byte) constants[64];
                        failKey[constants[78]] = (byte) constants[3];
                        failKey[constants[79]] = (byte) constants[100];
                        failKey[constants[80]] = (byte) constants[3];
                        failKey[constants[81]] = (byte) constants[10];
                        failKey[constants[82]] = (byte) constants[3];
                        failKey[constants[83]] = (byte) constants[57];
                        failKey[constants[85]] = (byte) constants[3];
                        failKey[constants[86]] = (byte) constants[106];
                        failKey[constants[87]] = (byte) constants[3];
                        failKey[constants[88]] = (byte) constants[115];
                        failKey[constants[89]] = (byte) constants[3];
                        failKey[constants[90]] = (byte) constants[28];
                        failKey[constants[91]] = (byte) constants[3];
                        failKey[constants[92]] = (byte) constants[105];
                        failKey[constants[93]] = (byte) constants[3];
                        failKey[constants[94]] = (byte) constants[90];
                        failKey[constants[44]] = (byte) constants[3];
                        failKey[constants[100]] = (byte) constants[104];
                        failKey[constants[61]] = (byte) constants[3];
                        failKey[constants[50]] = (byte) constants[105];
                        failKey[constants[47]] = (byte) constants[3];
                        failKey[constants[16]] = (byte) constants[96];
                        failKey[constants[46]] = (byte) constants[3];
                        failKey[constants[4]] = (byte) constants[115];
                        failKey[constants[45]] = (byte) constants[3];
                        failKey[constants[101]] = (byte) constants[101];
                        failKey[constants[109]] = (byte) constants[3];
                        failKey[constants[110]] = (byte) constants[73];
                        failKey[constants[55]] = (byte) constants[3];
                        failKey[constants[41]] = (byte) constants[115];
                        failKey[constants[111]] = (byte) constants[3];
                        failKey[constants[112]] = (byte) constants[54];
                        failKey[constants[113]] = (byte) constants[3];
                        failKey[constants[52]] = (byte) constants[47];
                        failKey[constants[28]] = (byte) constants[3];
                        failKey[constants[48]] = (byte) constants[65];
                        failKey[constants[114]] = (byte) constants[3];
                        failKey[constants[38]] = (byte) constants[94];
                        failKey[constants[115]] = (byte) constants[3];
                        failKey[constants[69]] = (byte) constants[67];
                        failKey[constants[49]] = (byte) constants[3];
                        failKey[constants[62]] = (byte) constants[57];
                        failKey[constants[116]] = (byte) constants[3];
                        failKey[constants[63]] = (byte) constants[47];
                        failKey[constants[117]] = (byte) constants[3];
                        failKey[constants[25]] = (byte) constants[50];
                        failKey[constants[105]] = (byte) constants[3];
                        failKey[constants[54]] = (byte) constants[97];
                        failKey[constants[65]] = (byte) constants[3];
                        failKey[constants[99]] = (byte) constants[65];
                        failKey[constants[118]] = (byte) constants[3];
                        failKey[constants[58]] = (byte) constants[31];
                        failKey[constants[68]] = (byte) constants[3];
                        failKey[constants[106]] = (byte) constants[61];
                        failKey[constants[103]] = (byte) constants[3];
                        failKey[constants[57]] = (byte) constants[68];
                        failKey[constants[59]] = (byte) constants[3];
                        failKey[constants[107]] = (byte) constants[116];
                        failKey[constants[98]] = (byte) constants[3];
                        failKey[constants[119]] = (byte) constants[26];
                        failKey[constants[120]] = (byte) constants[3];
                        failKey[constants[121]] = (byte) constants[56];
                        failKey[constants[122]] = (byte) constants[3];
                        failKey[constants[123]] = (byte) constants[99];
                        failKey[constants[124]] = (byte) constants[3];
                        failKey[constants[7]] = (byte) constants[19];
                        failKey[constants[19]] = (byte) constants[3];
                        failKey[constants[43]] = (byte) constants[118];
                        failKey[constants[13]] = (byte) constants[3];
                        failKey[constants[42]] = (byte) constants[42];
                        failKey[constants[10]] = (byte) constants[3];
                        failKey[constants[56]] = (byte) constants[105];
                        failKey[constants[102]] = (byte) constants[3];
                        failKey[constants[31]] = (byte) constants[13];
                        failKey[constants[67]] = (byte) constants[3];
                        failKey[constants[84]] = (byte) constants[56];
                        failKey[constants[60]] = (byte) constants[3];
                        failKey[constants[26]] = (byte) constants[41];
                        failKey[constants[66]] = (byte) constants[3];
                        failKey[constants[27]] = (byte) constants[41];
                        // A failure in showPrompt itself falls to the empty catch around the pass,
                        // so the loop still continues.
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failCipher, StringDecoder.pairsToString(failKey)));
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable t) {
            // The surrounding try catches Throwable. Because the inner catch takes every
            // Exception, only non-Exception throwables, such as an Error, arrive here, and rethrow
            // passes them on unchanged without wrapping them.
            throw rethrow(t);
        }

    }

    /**
     * Fills a 125-slot table. Slot 0 is -1 (the text-only level), slot 1 is 1 and slot 3 is 0,
     * which also give true and false through the != 0 tests. Slot 2 is 16 and slot 24 is 24 (array
     * lengths), slot 55 is 60 and slot 95 is the port.
     */
    private static void initConstants() {
        constants = new int[125];
        // The level that draw() compares against, so an overlay built with level -1 takes the
        // text-only layout.
        constants[0] = -1;
        // Used as true (1 != 0), as the one-unit shadow offset, as the left-shift amount that
        // doubles getWidth(), and as index 1 in the byte arrays.
        constants[1] = 1;
        constants[2] = 16;
        // Used as false (0 != 0), as the loop start, as anchor 0, as the test value in
        // formatRemaining, and as the byte written into every even slot of the encoded arrays.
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
        // The divisor in formatRemaining, applied twice to split seconds into minutes and hours.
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
        // Passed to SocketFactory.open as the port on every connection attempt.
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

    /**
     * A set of one-line int and reference predicates. Each returns the plain result of its single
     * operator, for example isNegative(-1) is true and isPositive(0) is false.
     */
    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean intAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean refNotEqual(Object a, Object b) {
        return a != b;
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

    private static boolean intNotEquals(int a, int b) {
        return a != b;
    }

    /**
     * Returns -1, 0 or 1 by comparing the two values, not by subtracting them. So even
     * compareTime(Long.MIN_VALUE, 1) gives -1, where a difference would overflow and come out
     * positive.
     */
    private static int compareTime(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Same three-way comparison as compareTime, with the same result for the same arguments.
     */
    private static int compareDuration(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Resets all static state to its default values. Afterwards, any call to draw, formatRemaining
     * or connectAndLoad throws a NullPointerException on the constants table until initStatics()
     * runs again. A running connectAndLoad loop ends once it next checks reconnecting, as long as
     * that check comes before it reads constants again.
     */
    public static void clears() {
        reconnecting = false;
        authenticated = false;
        messageQueue = null;
        handshakeSent = false;
        // Dropping the table makes initStatics() a required step before any further use, because
        // every method indexes it.
        constants = null;
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
     * clause. The cast is not checked at run time, so the original Throwable is thrown as it is,
     * whatever its type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // Writing the call as throw rethrow(t) tells the compiler that the caller's path ends
        // here. This method itself never returns normally.
        throw (T) t;
    }
}
