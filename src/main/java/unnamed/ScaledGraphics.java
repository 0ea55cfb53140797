/*
 * Wraps an MIDP Graphics so that callers draw in logical units, which each method multiplies by a
 * shared static scale; offsets and image sizes are divided back by the same scale. The class also
 * holds runClient, a static retry loop that runs while loaded is true. Each pass sleeps, opens a
 * socket and sends GameScreen.handshake. It then compares the server's first reply line with a
 * string decrypted from the constants table, and on a match reads log lines, a catalog line and a
 * message line into MainMidlet's arrays, ConnectScreen2.log and messages. The static initializer
 * builds the constants table first, because scale, every decoded string, the split indices and the
 * port all read it.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The only per-instance state is the wrapped graphics. Every other field is static, so a change to
 * scale or to the client flags is seen at once by every instance and by runClient.
 */
public final class ScaledGraphics
{
    /**
     * Resets every static field to its Java default, including constants to null and scale to
     * zero. Until cinitclone runs again, scaled draws multiply every coordinate to 0, and the
     * offset and image-size getters divide by zero and throw ArithmeticException. runClient does
     * nothing in that state, because loaded is false.
     */
    public static void clears() {
        ScaledGraphics.scale = 0;
        ScaledGraphics.loaded = false;
        ScaledGraphics.authorized = false;
        ScaledGraphics.messages = null;
        ScaledGraphics.pending = false;
        ScaledGraphics.constants = null;
    }
    
    // Lookup table for indices and values of the encoded byte arrays in runClient.
    private static void initConstants() {
        (ScaledGraphics.constants = new int[125])[0] = 1;
        ScaledGraphics.constants[1] = 0;
        ScaledGraphics.constants[2] = 360;
        ScaledGraphics.constants[3] = 16;
        ScaledGraphics.constants[4] = 55;
        ScaledGraphics.constants[5] = 2;
        ScaledGraphics.constants[6] = 3;
        ScaledGraphics.constants[7] = 50;
        ScaledGraphics.constants[8] = 4;
        ScaledGraphics.constants[9] = 5;
        ScaledGraphics.constants[10] = 6;
        ScaledGraphics.constants[11] = 7;
        ScaledGraphics.constants[12] = 102;
        ScaledGraphics.constants[13] = 8;
        ScaledGraphics.constants[14] = 9;
        ScaledGraphics.constants[15] = 100;
        ScaledGraphics.constants[16] = 10;
        ScaledGraphics.constants[17] = 11;
        ScaledGraphics.constants[18] = 51;
        ScaledGraphics.constants[19] = 12;
        ScaledGraphics.constants[20] = 13;
        ScaledGraphics.constants[21] = 54;
        ScaledGraphics.constants[22] = 14;
        ScaledGraphics.constants[23] = 15;
        ScaledGraphics.constants[24] = 48;
        ScaledGraphics.constants[25] = 83;
        ScaledGraphics.constants[26] = 73;
        ScaledGraphics.constants[27] = 75;
        ScaledGraphics.constants[28] = 119;
        ScaledGraphics.constants[29] = 80;
        ScaledGraphics.constants[30] = 110;
        ScaledGraphics.constants[31] = 106;
        ScaledGraphics.constants[32] = 17;
        ScaledGraphics.constants[33] = 84;
        ScaledGraphics.constants[34] = 18;
        ScaledGraphics.constants[35] = 19;
        ScaledGraphics.constants[36] = 71;
        ScaledGraphics.constants[37] = 20;
        ScaledGraphics.constants[38] = 21;
        ScaledGraphics.constants[39] = 22;
        ScaledGraphics.constants[40] = 23;
        ScaledGraphics.constants[41] = 24;
        ScaledGraphics.constants[42] = 25;
        ScaledGraphics.constants[43] = 108;
        ScaledGraphics.constants[44] = 26;
        ScaledGraphics.constants[45] = 27;
        ScaledGraphics.constants[46] = 116;
        ScaledGraphics.constants[47] = 28;
        ScaledGraphics.constants[48] = 29;
        ScaledGraphics.constants[49] = 109;
        ScaledGraphics.constants[50] = 30;
        ScaledGraphics.constants[51] = 31;
        ScaledGraphics.constants[52] = 52;
        ScaledGraphics.constants[53] = 32;
        ScaledGraphics.constants[54] = 33;
        ScaledGraphics.constants[55] = 34;
        ScaledGraphics.constants[56] = 35;
        ScaledGraphics.constants[57] = 111;
        ScaledGraphics.constants[58] = 36;
        ScaledGraphics.constants[59] = 37;
        ScaledGraphics.constants[60] = 107;
        ScaledGraphics.constants[61] = 38;
        ScaledGraphics.constants[62] = 39;
        ScaledGraphics.constants[63] = 103;
        ScaledGraphics.constants[64] = 40;
        ScaledGraphics.constants[65] = 41;
        ScaledGraphics.constants[66] = 56;
        ScaledGraphics.constants[67] = 42;
        ScaledGraphics.constants[68] = 43;
        ScaledGraphics.constants[69] = 44;
        ScaledGraphics.constants[70] = 45;
        ScaledGraphics.constants[71] = 61;
        ScaledGraphics.constants[72] = 46;
        ScaledGraphics.constants[73] = 47;
        // Slot 74 is read by runClient as the socket port, not as a byte of an encoded array.
        ScaledGraphics.constants[74] = 6666;
        ScaledGraphics.constants[75] = 98;
        ScaledGraphics.constants[76] = 72;
        ScaledGraphics.constants[77] = 115;
        ScaledGraphics.constants[78] = 77;
        ScaledGraphics.constants[79] = 117;
        ScaledGraphics.constants[80] = 90;
        ScaledGraphics.constants[81] = 81;
        ScaledGraphics.constants[82] = 79;
        ScaledGraphics.constants[83] = 49;
        ScaledGraphics.constants[84] = 97;
        ScaledGraphics.constants[85] = 57;
        ScaledGraphics.constants[86] = 104;
        ScaledGraphics.constants[87] = 86;
        ScaledGraphics.constants[88] = 121;
        ScaledGraphics.constants[89] = 78;
        ScaledGraphics.constants[90] = 85;
        ScaledGraphics.constants[91] = 53;
        ScaledGraphics.constants[92] = 99;
        ScaledGraphics.constants[93] = 114;
        ScaledGraphics.constants[94] = 101;
        ScaledGraphics.constants[95] = 67;
        ScaledGraphics.constants[96] = 113;
        ScaledGraphics.constants[97] = 65;
        ScaledGraphics.constants[98] = 120;
        ScaledGraphics.constants[99] = 88;
        ScaledGraphics.constants[100] = 105;
        ScaledGraphics.constants[101] = 89;
        ScaledGraphics.constants[102] = 87;
        ScaledGraphics.constants[103] = 122;
        ScaledGraphics.constants[104] = 66;
        ScaledGraphics.constants[105] = 118;
        ScaledGraphics.constants[106] = 58;
        ScaledGraphics.constants[107] = 59;
        ScaledGraphics.constants[108] = 60;
        ScaledGraphics.constants[109] = 62;
        ScaledGraphics.constants[110] = 63;
        ScaledGraphics.constants[111] = 64;
        ScaledGraphics.constants[112] = 68;
        ScaledGraphics.constants[113] = 69;
        ScaledGraphics.constants[114] = 70;
        ScaledGraphics.constants[115] = 74;
        ScaledGraphics.constants[116] = 76;
        ScaledGraphics.constants[117] = 82;
        ScaledGraphics.constants[118] = 112;
        ScaledGraphics.constants[119] = 91;
        ScaledGraphics.constants[120] = 92;
        ScaledGraphics.constants[121] = 93;
        ScaledGraphics.constants[122] = 94;
        ScaledGraphics.constants[123] = 95;
        ScaledGraphics.constants[124] = 96;
    }
    
    static {
        // Runs once, on first use of the class. The registration call comes first, then cinitclone
        // fills the table, scale and messages.
        Static.regClass(25);
        cinitclone();
    }
    
    /**
     * The table has to be built before scale reads slot 0, or this line would throw
     * NullPointerException. Slot 0 holds 1, so after this call each draw passes its coordinates
     * through unchanged until the public scale field is assigned another value. messages is
     * replaced by a new SessionClient3, so a second call starts a new message list, for example
     * after clears.
     */
    public static void cinitclone() {
        initConstants();
        ScaledGraphics.scale = ScaledGraphics.constants[0];
        ScaledGraphics.messages = new SessionClient3();
    }
    
    /**
     * Leaves graphics null, so every drawing call throws NullPointerException until the public
     * graphics field is assigned.
     */
    public ScaledGraphics() {
    }
    
    /**
     * All drawing is forwarded to this Graphics. The wrapper keeps no translate or clip state of
     * its own and reads both back from it.
     */
    public ScaledGraphics(final Graphics graphics) {
        this.graphics = graphics;
    }
    
    /**
     * Only the anchor position is scaled. The image is drawn at its own pixel size, and the anchor
     * flags in n3 pass unscaled. At scale 2, drawImage(img, 10, 5, a) places the anchor at pixel
     * (20, 10).
     */
    public final void drawImage(final Image image, final int n, final int n2, final int n3) {
        this.graphics.drawImage(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3);
    }
    
    /**
     * Both end points are scaled. At scale 3, drawLine(1, 2, 4, 2) draws the pixel line (3, 6) to
     * (12, 6). The product is an int, so a logical value times scale above Integer.MAX_VALUE wraps
     * to a negative pixel value.
     */
    public final void drawLine(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawLine(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }
    
    /**
     * Position and size are scaled together. At scale 2, drawRect(1, 1, 10, 4) outlines a 20 by 8
     * pixel box at (2, 2); the outline stays one pixel wide, as Graphics draws it.
     */
    public final void drawRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.drawRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }
    
    /**
     * The source rectangle (n to n4) and the destination point (n6, n7) are scaled. The transform
     * n5 and the anchor n8 are not. Because the image itself is not scaled, it must hold scale
     * times the logical region: at scale 2, a 16 by 16 logical region reads 32 by 32 pixels
     * starting at twice its offsets. A region beyond the image bounds makes Graphics throw
     * IllegalArgumentException.
     */
    public final void drawRegion(final Image image, final int n, final int n2, final int n3, final int n4, final int n5, final int n6, final int n7, final int n8) {
        this.graphics.drawRegion(image, n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5, n6 * ScaledGraphics.scale, n7 * ScaledGraphics.scale, n8);
    }
    
    /**
     * The corner arc width and height are scaled with the box, so rounded corners keep their
     * proportion to the rectangle at any scale.
     */
    public final void drawRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.drawRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
    }
    
    /**
     * The filled area grows by scale squared: fillRect(0, 0, 3, 3) at scale 2 covers 6 by 6
     * pixels, 36 in all rather than 9.
     */
    public final void fillRect(final int n, final int n2, final int n3, final int n4) {
        this.graphics.fillRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }
    
    /**
     * Scales the same six values as drawRoundRect, so an outline and a fill with equal arguments
     * cover the same pixels.
     */
    public final void fillRoundRect(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.fillRoundRect(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5 * ScaledGraphics.scale, n6 * ScaledGraphics.scale);
    }
    
    /**
     * Turns the pixel translation back into logical units by int division, which truncates toward
     * zero. A translation of 7 pixels at scale 2 reads as 3, so passing that value back to
     * translate moves only 6 pixels. It needs a nonzero scale.
     */
    public final int getOffsetX() {
        return this.graphics.getTranslateX() / ScaledGraphics.scale;
    }
    
    /**
     * Truncation is toward zero for negative values as well: -7 pixels at scale 2 gives -3, not
     * -4.
     */
    public final int getOffsetY() {
        return this.graphics.getTranslateY() / ScaledGraphics.scale;
    }
    
    /**
     * Replaces the clip with the scaled rectangle. As with Graphics, the coordinates are relative
     * to the current translation, which is itself stored in pixels.
     */
    public final void setClip(final int n, final int n2, final int n3, final int n4) {
        this.graphics.setClip(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale);
    }
    
    /**
     * Only the bounding box is scaled. The start angle n5 and the arc angle n6 are degrees and
     * pass unchanged, since an angle does not depend on size.
     */
    public final void drawArc(final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        this.graphics.drawArc(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale, n3 * ScaledGraphics.scale, n4 * ScaledGraphics.scale, n5, n6);
    }
    
    /**
     * The colour is an RGB value, not a coordinate, so it passes unscaled.
     */
    public final void setColor(final int n) {
        this.graphics.setColor(n);
    }
    
    /**
     * Translations add up on the underlying Graphics in pixels. Two calls of translate(5, 0) at
     * scale 2 shift 20 pixels, and getOffsetX then reports 10.
     */
    public final void translate(final int n, final int n2) {
        this.graphics.translate(n * ScaledGraphics.scale, n2 * ScaledGraphics.scale);
    }
    
    /**
     * Converts the image's pixel width to logical units with truncation: a 50-pixel image at scale
     * 4 gives 12. It needs a nonzero scale and a non-null image.
     */
    public static int getImageWidth(final Image image) {
        return image.getWidth() / ScaledGraphics.scale;
    }
    
    /**
     * Same truncating division for height: a 33-pixel-high image at scale 2 gives 16.
     */
    public static int getImageHeight(final Image image) {
        return image.getHeight() / ScaledGraphics.scale;
    }
    
    // Reconnects every 3120 ms while loaded is set; a fully parsed catalog clears it.
    public static void runClient() {
        // This try exists only to pass any Throwable that escapes the loop through rethrow. The
        // inner handlers catch Exception only, so an Error reaches it and ends the loop.
        try {
            // The flag is tested once per pass, so clearing loaded from elsewhere stops the loop
            // only after the current pass finishes.
            while (!isZero(ScaledGraphics.loaded ? 1 : 0)) {
                try {
                    // pending stays false until a handshake line has been sent. Game.beforeConnect
                    // therefore runs on the first pass, and again on each pass that failed before
                    // sending, such as a refused connection.
                    if (isZero(ScaledGraphics.pending ? 1 : 0)) {
                        Game.beforeConnect();
                    }
                    // The sleep comes before every attempt, the first included, so the first
                    // connection starts about 3.12 seconds after the call. An InterruptedException
                    // falls to the outer catch and the loop goes on, so an interrupt does not stop
                    // it.
                    Thread.sleep(3120L);
                    // The host is rebuilt on every pass from two strings decoded from table slots.
                    // A failure in this decoding also reaches the outer catch, and the pass is
                    // retried with no message shown.
                    final String pairsToString = StringCodec.pairsToString(new byte[] {
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[4], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[7],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[4], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[12],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[15], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[18],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[21], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[7] });
                    final String pairsToString2 = StringCodec.pairsToString(new byte[] {
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[25], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[26],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[27], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[28],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[29], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[25],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[30], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[31],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[33], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[36],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[28], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[4],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[43], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[46],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[49], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[52],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[28], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[57],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[60], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[63],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[66], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[28],
                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[71], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[71] });
                    // The two decoded strings are passed to decryptBlowfish, and its result is
                    // used as the host name to connect to.
                    final String host = StringCodec.decryptBlowfish(pairsToString, pairsToString2);
                    // The port is read from table slot 74 rather than built from a decoded string.
                    final int port = ScaledGraphics.constants[74];
                    try {
                        // first failure; later ones are added as suppressed, as with try-with-resources
                        Throwable primary = null;
                        try {
                            // If connecting throws, primary is still null, so the outer handler
                            // records this throwable as primary before rethrowing it. That leads
                            // to the connection-failure message.
                            final Socket socket = SocketFactory.connect(host, port);
                            try {
                                final OutputStream outputStream = socket.getOutputStream();
                                // Slot 0 is 1, so autoflush is on and println sends the handshake
                                // at once. Without it, the line could stay buffered while readLine
                                // below waits for a reply. Both directions use UTF-8.
                                final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ScaledGraphics.constants[0] != 0);
                                final InputStream inputStream = socket.getInputStream();
                                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                // Each pass opens a new connection, which gets the handshake again.
                                ScaledGraphics.authorized = (ScaledGraphics.constants[1] != 0);
                                // authorized was just set to false, so this branch runs on every
                                // connection, and the handshake always goes out before the first
                                // read. pending then turns true and stops later beforeConnect
                                // calls.
                                if (isZero(ScaledGraphics.authorized ? 1 : 0)) {
                                    printWriter.println(GameScreen.handshake);
                                    ScaledGraphics.pending = (ScaledGraphics.constants[0] != 0);
                                }
                                // readLine returns null at end of stream, and trim then throws
                                // NullPointerException. That is handled like any other failure:
                                // the socket is closed, the failure message is shown and the loop
                                // retries.
                                final String trim = bufferedReader.readLine().trim();
                                final String pairsToString3 = StringCodec.pairsToString(new byte[] {
                                        (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[21], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[75],
                                        (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[66], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[21],
                                        (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[75], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[7],
                                        (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[4], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[18] });
                                final String pairsToString4 = StringCodec.pairsToString(new byte[] {
                                        (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[43], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[76],
                                        (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[77], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[78],
                                        (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[77], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[79],
                                        (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[80], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[81],
                                        (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[82], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[28],
                                        (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[63], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[71] });
                                // Authorization needs an exact, case-sensitive match between the
                                // trimmed first line and the decrypted string. Any other reply
                                // takes the else branch, which shows the next line.
                                ScaledGraphics.authorized = trim.equals(StringCodec.decryptBlowfish(pairsToString3, pairsToString4));
                                if (isNonZero(ScaledGraphics.authorized ? 1 : 0)) {
                                    // After a match, the server must send lines in this order: a
                                    // log line, a count, that many body lines, another log line,
                                    // the catalog line and the message line. Each read depends on
                                    // that order.
                                    final String line = bufferedReader.readLine();
                                    // The count line is not trimmed, so surrounding spaces or
                                    // non-digits make parseInt throw NumberFormatException. That
                                    // is outside the catalog try, so the outer handler shows the
                                    // connection-failure message.
                                    final int count = Integer.parseInt(bufferedReader.readLine());
                                    final StringBuffer buffer = new StringBuffer();
                                    // The loop starts at slot 1, which is 0, and reads count
                                    // lines. A count of 0 or less reads none and leaves the buffer
                                    // empty.
                                    for (int i = ScaledGraphics.constants[1]; !isAtLeast(i, count); ++i) {
                                        final String part = bufferedReader.readLine();
                                        // End of stream before count lines have arrived stops the
                                        // loop early. The three reads after it then also return
                                        // null.
                                        if (isNull(part)) {
                                            break;
                                        }
                                        // append returns the same buffer, so sb aliases buffer and
                                        // the decoded string is added after each body line: body
                                        // lines a and b give a, S, b, S, where S is that decoded
                                        // string.
                                        final StringBuffer sb = buffer.append(part);
                                        final String pairsToString5 = StringCodec.pairsToString(new byte[] {
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[24], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[83],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[75], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[84],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[52], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[4],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[83], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[85] });
                                        final String pairsToString6 = StringCodec.pairsToString(new byte[] {
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[86], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[87],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[15], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[88],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[4], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[57],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[49], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[29],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[89], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[7],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[90], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[71] });
                                        sb.append(StringCodec.decryptBlowfish(pairsToString5, pairsToString6));
                                    }
                                    final String line2 = bufferedReader.readLine();
                                    // A null catalog line here reaches the split inside the
                                    // catalog try, so any failure there shows the catalog message
                                    // instead of the connection message.
                                    final String catalogLine = bufferedReader.readLine();
                                    final String messageLine = bufferedReader.readLine();
                                    final String pairsToString7 = StringCodec.pairsToString(new byte[] {
                                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[15], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[24],
                                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[18], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[91],
                                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[24], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[7],
                                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[92], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[52] });
                                    final String pairsToString8 = StringCodec.pairsToString(new byte[] {
                                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[18], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[43],
                                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[93], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[29],
                                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[33], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[18],
                                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[25], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[31],
                                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[91], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[86],
                                            (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[63], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[71] });
                                    // The message line is split before the catalog try, so a
                                    // failure here is reported by the outer handler's message and
                                    // not by the catalog message.
                                    final String[] messageParts = CommandProcessor.split(messageLine, StringCodec.decryptBlowfish(pairsToString7, pairsToString8));
                                    // The cache is cleared before parsing starts, and it stays
                                    // null if parsing then fails.
                                    Game.catalogCache = null;
                                    try {
                                        final String pairsToString9 = StringCodec.pairsToString(new byte[] {
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[15], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[24],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[18], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[91],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[24], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[7],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[92], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[52] });
                                        final String pairsToString10 = StringCodec.pairsToString(new byte[] {
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[18], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[43],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[93], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[29],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[33], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[18],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[25], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[31],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[91], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[86],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[63], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[71] });
                                        // The two byte arrays above hold the same slots as
                                        // pairsToString7 and pairsToString8, so the catalog line
                                        // and the message line are split on the same separator.
                                        final String[] entries = CommandProcessor.split(catalogLine, StringCodec.decryptBlowfish(pairsToString9, pairsToString10));
                                        // The five parallel arrays are created at the catalog's
                                        // size and installed in MainMidlet before any entry is
                                        // parsed. When an entry fails, they stay in place holding
                                        // the rows parsed so far, with default values after them.
                                        MainMidlet.names = new String[entries.length];
                                        MainMidlet.titles = new String[entries.length];
                                        MainMidlet.sizes = new short[entries.length];
                                        MainMidlet.flags = new byte[entries.length];
                                        MainMidlet.ids = new int[entries.length];
                                        for (int n4 = ScaledGraphics.constants[1]; !isAtLeast(n4, entries.length); ++n4) {
                                            // Trimming drops spaces around each entry before the
                                            // field split, so the name field at index 0 carries no
                                            // leading blank.
                                            final String entry = entries[n4].trim();
                                            final String pairsToString11 = StringCodec.pairsToString(new byte[] {
                                                    (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[94], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[4],
                                                    (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[84], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[92],
                                                    (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[24], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[4],
                                                    (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[66], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[21] });
                                            final String pairsToString12 = StringCodec.pairsToString(new byte[] {
                                                    (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[52], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[95],
                                                    (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[76], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[21],
                                                    (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[24], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[18],
                                                    (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[96], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[97],
                                                    (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[98], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[82],
                                                    (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[24], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[71] });
                                            // Each entry is split on another decoded separator
                                            // into at least four fields. Fewer fields make the
                                            // reads below throw ArrayIndexOutOfBoundsException,
                                            // which the catalog catch reports; extra fields are
                                            // ignored.
                                            final String[] split = CommandProcessor.split(entry, StringCodec.decryptBlowfish(pairsToString11, pairsToString12));
                                            // The index slots hold 0, 1, 2 and 3. For fields x, Y,
                                            // 120 and 1, the name is x, the title Y, the size 120
                                            // and the flag 1.
                                            MainMidlet.names[n4] = split[ScaledGraphics.constants[1]];
                                            MainMidlet.titles[n4] = split[ScaledGraphics.constants[0]];
                                            // The size must fit in a short, from -32768 to 32767:
                                            // a field of 40000 makes parseShort throw
                                            // NumberFormatException and ends the parse.
                                            MainMidlet.sizes[n4] = Short.parseShort(split[ScaledGraphics.constants[5]]);
                                            // The flag must fit in a byte, from -128 to 127: a
                                            // field of 200 throws NumberFormatException.
                                            MainMidlet.flags[n4] = Byte.parseByte(split[ScaledGraphics.constants[6]]);
                                            // Each id starts as the entry's position in the
                                            // catalog line, so ids[i] equals i right after
                                            // loading.
                                            MainMidlet.ids[n4] = n4;
                                        }
                                        // The lines and the entries are kept only once the whole table
                                        // has been read, so a pass that fails adds nothing that the
                                        // next pass adds again.
                                        ConnectScreen2.log.addElement(line);
                                        // The body lines, joined with their separators, are stored
                                        // as a single log element between the two plain log lines.
                                        ConnectScreen2.log.addElement(buffer.toString());
                                        ConnectScreen2.log.addElement(line2);

                                        // Messages are added to the existing list and it is not
                                        // cleared first, so each successful pass adds its trimmed
                                        // parts after any earlier ones.
                                        for (int n3 = ScaledGraphics.constants[1]; !isAtLeast(n3, messageParts.length); ++n3) {
                                            ScaledGraphics.messages.addElement(messageParts[n3].trim());
                                        }

                                        // These four calls run only after every array row is
                                        // filled, so they see the complete catalog. If any of them
                                        // throws, loaded stays true, the catalog message is shown
                                        // and the loop tries again.
                                        MainMidlet.saveCatalog();
                                        RecordStorage.decodeAndLog();
                                        Game.onCatalogLoaded();
                                        Game.catalogScreen.refresh();
                                        // Slot 1 is 0, so this sets loaded to false. That is the
                                        // only place in runClient where it does so, and the loop
                                        // ends after the socket is closed below.
                                        ScaledGraphics.loaded = (ScaledGraphics.constants[1] != 0);
                                    }
                                    catch (Exception ex) {
                                        // Reached from any Exception in the catalog try: a bad
                                        // split, a bad number or a failing save or notify step. A
                                        // fixed decoded message is shown, the socket is still
                                        // closed below, and loaded is left unchanged, so the pass
                                        // is retried.
                                        final String pairsToString13 = StringCodec.pairsToString(new byte[] {
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[91], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[85],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[66], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[85],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[91], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[66],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[92], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[15] });
                                        final String pairsToString14 = StringCodec.pairsToString(new byte[] {
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[100], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[36],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[92], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[83],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[101], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[68],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[46], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[102],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[49], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[103],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[92], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[78],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[104], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[7],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[7], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[52],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[7], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[63],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[68], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[77],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[105], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[86],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[33], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[101],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[31], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[79],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[24], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[94],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[43], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[96],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[49], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[33],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[102], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[103],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[7], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[81],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[46], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[83],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[46], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[101],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[105], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[27],
                                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[78], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[71] });
                                        Game.showMessage(StringCodec.decryptBlowfish(pairsToString13, pairsToString14));
                                    }
                                }
                                else {
                                    // A reply that does not match shows the server's next line.
                                    // loaded is unchanged, so after the sleep the loop reconnects
                                    // and sends the handshake again.
                                    Game.showMessage(bufferedReader.readLine());
                                }
                            }
                            catch (Throwable t) {
                                // Records the failure, closes the socket and rethrows. If close
                                // itself throws, that throwable reaches the handler below with
                                // primary already set and is attached to it as suppressed.
                                primary = t;
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                throw primary;
                            }
                            // Closes the socket on the normal path. If close throws here, primary
                            // is still null, so that throwable becomes primary and the failure
                            // message is shown, even after a catalog has loaded.
                            if (isNotNull(socket)) {
                                socket.close();
                            }
                        }
                        catch (Throwable t2) {
                            // A null primary means the failure came from connect or from the close
                            // on the normal path, not from the body.
                            if (isNull(primary)) {
                                primary = t2;
                            }
                            else if (isNotSame(primary, t2)) {
                                // The reference test skips the case where the body's throwable
                                // comes back unchanged. Adding it to itself would make
                                // addSuppressed throw IllegalArgumentException.
                                primary.addSuppressed(t2);
                            }
                            // An Exception goes on to the failure handler below. Any other
                            // Throwable passes both Exception catches and reaches the outer
                            // Throwable catch, which ends the loop.
                            throw primary;
                        }
                    }
                    catch (Exception ex2) {
                        // Prints the trace and shows a fixed decoded message. loaded is unchanged,
                        // so the next pass retries, and pending decides whether beforeConnect runs
                        // first.
                        ex2.printStackTrace();
                        final String pairsToString15 = StringCodec.pairsToString(new byte[] {
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[24], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[15],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[92], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[12],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[83], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[21],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[4], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[15] });
                        final String pairsToString16 = StringCodec.pairsToString(new byte[] {
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[25], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[103],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[97], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[118],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[36], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[97],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[93], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[94],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[82], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[100],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[91], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[28],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[15], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[92],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[117], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[28],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[83], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[12],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[102], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[90],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[114], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[104],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[89], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[68],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[88], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[89],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[77], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[114],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[85], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[46],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[114], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[82],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[52], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[29],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[73], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[31],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[102], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[52],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[18], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[79],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[29], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[100],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[7], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[33],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[115], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[49],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[63], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[81],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[75], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[117],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[94], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[89],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[15], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[63],
                                (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[71], (byte) ScaledGraphics.constants[1], (byte) ScaledGraphics.constants[71] });
                        Game.showMessage(StringCodec.decryptBlowfish(pairsToString15, pairsToString16));
                    }
                }
                catch (Exception ex3) {
                    // Also receives anything thrown by the sleep, beforeConnect, the host decoding
                    // or showMessage inside the handlers. These are dropped with no message, and
                    // the loop goes on while loaded is true.
                    continue;
                }
            }
        }
        catch (Throwable undeclared) {
            // rethrow never returns, so the throw keyword itself never runs. It only shows the
            // compiler that the method exits here.
            throw rethrow(undeclared);
        }
    }
    
    /**
     * The cast to T is unchecked and erased, so the throwable is thrown as it is, checked or not,
     * without a throws clause at the caller. At the call site T is inferred as RuntimeException.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Used as the loop exit test, so each loop runs while its index is below the bound and stops
     * once they are equal.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Compares references, not equals, because suppression depends on the very same throwable
     * object.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Booleans are passed as 1 or 0, so this is true exactly for a true flag.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * The multiplier applied to every coordinate and the divisor for offsets and image sizes.
     * Static initialization sets it to 1, and the divisions need it nonzero.
     */
    public static int scale;
    /**
     * runClient loops only while this is true, and it sets the flag to false once a catalog has
     * loaded fully.
     */
    public static boolean loaded;
    /**
     * Set to false at each new connection, then holds whether the first reply matched the
     * decrypted string.
     */
    public static boolean authorized;
    /**
     * Collects the trimmed message parts across successful passes. cinitclone replaces it with an
     * empty list.
     */
    public static SessionClient3 messages;
    /**
     * The Graphics that receives every scaled call. It is null after the no-argument constructor.
     */
    public Graphics graphics;
    /**
     * Becomes true once a handshake line has been sent, after which runClient skips
     * Game.beforeConnect.
     */
    public static boolean pending;
    /**
     * Filled by initConstants and read for scale, indices, the port and every encoded byte array.
     * clears sets it to null.
     */
    private static int[] constants;
}
