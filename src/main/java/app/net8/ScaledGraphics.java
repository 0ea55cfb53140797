/*
 * Wraps a MIDP Graphics object so that callers draw in logical units: each drawing call multiplies
 * its coordinates and sizes by the shared static scale, and the offset and image-size getters
 * divide by it again. The same class also holds a static worker, runSession, that connects to a
 * server again and again, sends a handshake line and checks the reply. When the reply matches, it
 * reads a fixed sequence of lines into MainScreen2.messages, the UpdateMidlet entry arrays and
 * items. Every string the worker needs is rebuilt from the constants table through StringDecoder
 * on each attempt, so initConstants must run before runSession. clears() resets all of this static
 * state to zero, false or null.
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

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Instances carry only the Graphics they wrap. Everything else, including scale, is static and
 * shared by every instance.
 */
public final class ScaledGraphics {
    /**
     * Target of every drawing call. It stays null after the no-argument constructor until someone
     * assigns it, and any drawing method called before then throws NullPointerException.
     */
    public Graphics graphics;
    /**
     * Factor applied to every coordinate and size. It is static, so changing it affects all
     * wrappers at once. Zero makes every drawn shape collapse to the origin and makes the
     * divide-based getters throw ArithmeticException.
     */
    public static int scale;

    public static boolean ready;           // keeps runSession() looping until the server data is loaded
    public static boolean verified;        // whether the server's reply matched the expected one
    /**
     * Replaced by a fresh ServerLink5 in initStatics and set to null by clears(). After clears(),
     * a successful load fails with NullPointerException at the addElement call until initStatics
     * runs again.
     */
    public static ServerLink5 items;        // entries received from the server
    public static boolean pending;         // set once the handshake line has been sent

    /**
     * Lookup table of ints that every array size, index and byte value in runSession is read from.
     * It is null before initConstants and after clears(), and runSession fails on its first read
     * from it in either state.
     */
    private static int[] constants;

    /**
     * Allocates a new 125-slot array and evaluates each expression once. Later reads only index
     * into the array and never recompute anything. Calling it again, as initStatics does, discards
     * the old array and builds an identical one.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = " ".length();
        constants[1] = (0x60 ^ 0x77 ^ (0x16 ^ 0x1f) << " ".length()) << " ".length() & (("   ".length() << (0xa8 ^ 0xad) ^ (0xcb ^ 0xae)) << " ".length() ^ -" ".length());
        constants[2] = (0x16 ^ 0x3b) << "   ".length();
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = " ".length() << (0x1c ^ 0x19) ^ (0x9e ^ 0x89);
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = ((0x39 ^ 0x3e) << (" ".length() << " ".length()) ^ (0x5b ^ 0x5e)) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 0x38 ^ 0x3d;
        constants[10] = "   ".length() << " ".length();
        constants[11] = 108 + 47 - 144 + 124 ^ " ".length() << (0x42 ^ 0x45);
        constants[12] = (0x84 ^ 0xb7) << " ".length();
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x2d ^ 0x30 ^ (0x4e ^ 0x4b) << (" ".length() << " ".length());
        constants[15] = ("   ".length() << (" ".length() << " ".length()) ^ (0x41 ^ 0x54)) << (" ".length() << " ".length());
        constants[16] = ((0xaf ^ 0xba) << " ".length() ^ (0x58 ^ 0x77)) << " ".length();
        constants[17] = 7 ^ 0xc;
        constants[18] = (0x8b ^ 0xb2) << " ".length() ^ (0xec ^ 0xad);
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x40 ^ 0x7f ^ (0xa1 ^ 0xb8) << " ".length();
        constants[21] = (0xb1 ^ 0x9a ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[22] = ((0x8d ^ 0x96) << (" ".length() << " ".length()) ^ (0xe ^ 0x65)) << " ".length();
        constants[23] = 128 + 55 - 155 + 119 ^ (0xbf ^ 0x98) << (" ".length() << " ".length());
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = (0x85 ^ 0x9e) << (" ".length() << " ".length()) ^ (0xad ^ 0x92);
        constants[26] = 182 + 184 - 223 + 108 ^ (0x98 ^ 0xc1) << " ".length();
        constants[27] = 0x2f ^ 0x64;
        constants[28] = (0x49 ^ 0x30) << " ".length() ^ 56 + 65 - 119 + 131;
        constants[29] = ((0x7c ^ 0x47) << " ".length() ^ (0xe5 ^ 0x96)) << (" ".length() << (" ".length() << " ".length()));
        constants[30] = (81 + 34 - -17 + 29 ^ (0x6f ^ 0x24) << " ".length()) << " ".length();
        constants[31] = (126 + 100 - 208 + 147 ^ (0x52 ^ 0x5b) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[32] = 0x91 ^ 0xae ^ (0xe ^ 0x19) << " ".length();
        constants[33] = ((0x2c ^ 0x37) << " ".length() ^ (0x26 ^ 5)) << (" ".length() << " ".length());
        constants[34] = (141 + 118 - 211 + 125 ^ (0x23 ^ 0xa) << (" ".length() << " ".length())) << " ".length();
        constants[35] = 0x7f ^ 0x52 ^ (0x55 ^ 0x4a) << " ".length();
        constants[36] = (0x9e ^ 0xbf) << (" ".length() << " ".length()) ^ 178 + 43 - 78 + 52;
        constants[37] = (0x54 ^ 0x51) << (" ".length() << " ".length());
        constants[38] = 0x7e ^ 0x6b;
        constants[39] = (0x64 ^ 0x73 ^ (0x8c ^ 0x8b) << (" ".length() << " ".length())) << " ".length();
        constants[40] = (0x6c ^ 0x6b) << (" ".length() << " ".length()) ^ (0xb3 ^ 0xb8);
        constants[41] = "   ".length() << "   ".length();
        constants[42] = 0x86 ^ 0x9f;
        constants[43] = (2 ^ 0x19) << (" ".length() << " ".length());
        constants[44] = (0x5c ^ 0x51) << " ".length();
        constants[45] = 0x69 ^ 0x76 ^ " ".length() << (" ".length() << " ".length());
        constants[46] = ((0x2b ^ 0x7e) << " ".length() ^ 165 + 53 - 71 + 36) << (" ".length() << " ".length());
        constants[47] = (0x22 ^ 0x71 ^ (0x38 ^ 0x2d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[48] = (0x20 ^ 3) << (" ".length() << " ".length()) ^ 142 + 54 - 185 + 134;
        constants[49] = (0xb8 ^ 0xbf) << "   ".length() ^ (0x6e ^ 0x3b);
        constants[50] = (40 + 101 - 39 + 35 ^ (0x32 ^ 0x71) << " ".length()) << " ".length();
        constants[51] = 0xd3 ^ 0xb8 ^ (0x13 ^ 0xe) << (" ".length() << " ".length());
        constants[52] = (0x92 ^ 0x9f) << (" ".length() << " ".length());
        constants[53] = " ".length() << (0xc5 ^ 0xc0);
        constants[54] = 0xc ^ 0x2d;
        constants[55] = ((0x3c ^ 0x37) << "   ".length() ^ (0x56 ^ 0x1f)) << " ".length();
        constants[56] = 0x54 ^ 0x77;
        constants[57] = 2 ^ 0x49 ^ (0xc8 ^ 0xc1) << (" ".length() << " ".length());
        constants[58] = (0x3b ^ 0x32) << (" ".length() << " ".length());
        constants[59] = 157 + 2 - 149 + 155 ^ " ".length() << (0xb ^ 0xc);
        constants[60] = 0xca ^ 0xc5 ^ (4 ^ 0x1d) << (" ".length() << " ".length());
        constants[61] = (0xb2 ^ 0xa1) << " ".length();
        constants[62] = 0x8e ^ 0xa9;
        constants[63] = 0xdc ^ 0xbb;
        constants[64] = (0x3a ^ 0x3f) << "   ".length();
        constants[65] = 0x3c ^ 0x15;
        constants[66] = (0x96 ^ 0x91) << "   ".length();
        constants[67] = (0x6d ^ 0x78) << " ".length();
        constants[68] = 0xb9 ^ 0x92;
        constants[69] = (0x69 ^ 0x44 ^ (6 ^ 0x15) << " ".length()) << (" ".length() << " ".length());
        constants[70] = 0x7f ^ 0x52;
        constants[71] = 0xb4 ^ 0x89;
        constants[72] = ((0xb0 ^ 0xb9) << (" ".length() << " ".length()) ^ (0x3c ^ 0xf)) << " ".length();
        constants[73] = (0xc7 ^ 0x8a) << " ".length() ^ 73 + 164 - 213 + 157;
        constants[74] = 2164 + 2501 - 2933 + 1601 << " ".length();
        constants[75] = ((0x8f ^ 0xa6) << " ".length() ^ (0x5d ^ 0x3e)) << " ".length();
        constants[76] = (0x35 ^ 0x3c) << "   ".length();
        constants[77] = 0x36 ^ 0x45;
        constants[78] = 0xdc ^ 0x91;
        constants[79] = 0x4b ^ 0x3e;
        constants[80] = (" ".length() << (" ".length() << " ".length()) ^ (0x37 ^ 0x1e)) << " ".length();
        constants[81] = 0xf5 ^ 0xa4;
        constants[82] = (0x4c ^ 0x49) << "   ".length() ^ (0x64 ^ 3);
        constants[83] = 0x4b ^ 0x6e ^ (4 ^ 1) << (" ".length() << " ".length());
        constants[84] = 9 ^ 0x68;
        constants[85] = 0x47 ^ 0x7e;
        constants[86] = (0x4a ^ 0x63 ^ (0x1d ^ 0x14) << (" ".length() << " ".length())) << "   ".length();
        constants[87] = (0xa4 ^ 0x8f) << " ".length();
        constants[88] = 0xee ^ 0x97;
        constants[89] = (0x4f ^ 0x68) << " ".length();
        constants[90] = 0xe9 ^ 0xbc;
        constants[91] = 0x9e ^ 0xab;
        constants[92] = 0xd8 ^ 0xbb;
        constants[93] = (0x7e ^ 0x47) << " ".length();
        constants[94] = 0xa2 ^ 0xc7;
        constants[95] = 0x62 ^ 0x21;
        constants[96] = "   ".length() << (" ".length() << " ".length()) ^ (0xc2 ^ 0xbf);
        constants[97] = (0x64 ^ 0x57) << (" ".length() << " ".length()) ^ 68 + 81 - 71 + 63;
        constants[98] = ((0x61 ^ 0x22) << " ".length() ^ 40 + 9 - -77 + 11) << "   ".length();
        constants[99] = ((0x8f ^ 0x9a) << "   ".length() ^ 61 + 58 - 33 + 77) << "   ".length();
        constants[100] = 0xf0 ^ 0x99;
        constants[101] = 96 + 37 - -17 + 59 ^ (0x33 ^ 0x22) << "   ".length();
        constants[102] = 0x93 ^ 0xc4;
        constants[103] = ((0x17 ^ 0x20) << " ".length() ^ (0 ^ 0x53)) << " ".length();
        constants[104] = ((0xa7 ^ 0x8c) << " ".length() ^ (0x15 ^ 0x62)) << " ".length();
        constants[105] = (0x72 ^ 0x49) << " ".length();
        constants[106] = (0xdd ^ 0xc0) << " ".length();
        constants[107] = 0x29 ^ 0x12;
        constants[108] = (0xf ^ 0) << (" ".length() << " ".length());
        constants[109] = (0x23 ^ 0x14 ^ (0xbe ^ 0xbb) << "   ".length()) << " ".length();
        constants[110] = 0x3f ^ 0;
        constants[111] = " ".length() << ("   ".length() << " ".length());
        constants[112] = (0xa1 ^ 0xb0) << (" ".length() << " ".length());
        constants[113] = (0x3b ^ 0x30) << "   ".length() ^ (0x54 ^ 0x49);
        constants[114] = (0xe1 ^ 0xc2) << " ".length();
        constants[115] = ((0xcf ^ 0xc4) << "   ".length() ^ (0xf6 ^ 0x8b)) << " ".length();
        constants[116] = ("   ".length() << " ".length() & ~("   ".length() << " ".length()) ^ (0xb9 ^ 0xaa)) << (" ".length() << " ".length());
        constants[117] = (0xe0 ^ 0xa3 ^ (0xb0 ^ 0x85) << " ".length()) << " ".length();
        constants[118] = ((0x84 ^ 0xa7) << " ".length() ^ (0xf9 ^ 0xb8)) << (" ".length() << (" ".length() << " ".length()));
        constants[119] = 103 + 58 - 95 + 93 ^ (0x51 ^ 0x60) << (" ".length() << " ".length());
        constants[120] = (0x8e ^ 0xc1 ^ (0x49 ^ 0x42) << "   ".length()) << (" ".length() << " ".length());
        constants[121] = 0x52 ^ 0xf;
        constants[122] = (0x73 ^ 0x5c) << " ".length();
        constants[123] = 0xfb ^ 0xa4;
        constants[124] = "   ".length() << (0xb5 ^ 0xb0);
    }

    static {
        Static.regClass(25);
        // Runs once, when the class is first used, so scale, constants and items are ready before
        // any instance or static method runs.
        initStatics();
    }
    /**
     * Order matters here. initConstants must come first because scale is read from constants[0].
     * Creating a new items list drops any entries an earlier session stored, so calling this after
     * a load loses that data.
     */
    public static void initStatics() {
        initConstants();
        // constants[0] is " ".length(), which is 1, so coordinates pass through unchanged until
        // some other code assigns a different scale.
        scale = constants[0];
        // A new, empty list each time this runs. runSession only appends to it.
        items = new ServerLink5();
    }


    /**
     * Stores the reference without copying it. Drawing through this wrapper and through the
     * original Graphics therefore changes the same translate, clip and color state.
     */
    public ScaledGraphics(Graphics graphics) {
        this.graphics = graphics;
    }

    /**
     * Leaves graphics null so the public field can be set later. Drawing before that throws
     * NullPointerException.
     */
    public ScaledGraphics() {}

    // Draw an image at (x,y).
    public final void drawImage(Image image, int x, int y, int anchor) {
        // Plain int multiplication, so very large inputs wrap around instead of failing. With
        // scale 2, a point at (100, 40) is drawn at (200, 80).
        final int scaledX = x * scale;
        // The anchor flags are passed through unscaled because they select an alignment, not a
        // distance.
        final int scaledY = y * scale;
        // A missing image (null) is not drawn.
        if (isNotNull(image)) graphics.drawImage(image, scaledX, scaledY, anchor);
    }

    // Draw a line from (x1,y1) to (x2,y2).
    public final void drawLine(int x1, int y1, int x2, int y2) {
        // Both endpoints are scaled, so a line from (1,2) to (5,2) at scale 3 runs from (3,6) to
        // (15,6) and is 12 device pixels long instead of 4.
        final int scaledX1 = x1 * scale;
        final int scaledY1 = y1 * scale;
        final int scaledX2 = x2 * scale;
        final int scaledY2 = y2 * scale;
        // The pen width is not scaled: at scale 2 the line is still one device pixel thick.
        graphics.drawLine(scaledX1, scaledY1, scaledX2, scaledY2);
    }

    // Draw a rectangle.
    public final void drawRect(int x, int y, int width, int height) {
        // Width and height are scaled along with the corner, so a 10 by 5 rectangle at (3,4) and
        // scale 2 covers (6,8) to (26,18) on the device.
        final int scaledX = x * scale;
        final int scaledY = y * scale;
        final int w = width * scale;
        final int h = height * scale;
        graphics.drawRect(scaledX, scaledY, w, h);
    }

    // Draw a region from an image.
    public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int dstX, int dstY, int anchor) {
        // Source and destination are both multiplied, so the source rectangle is taken in the
        // image's own pixels at the same factor. At scale 2, srcX 8 with width 16 reads device
        // columns 16 to 47.
        final int scaledDstX = dstX * scale;
        final int scaledDstY = dstY * scale;
        final int scaledSrcX = srcX * scale;
        final int scaledSrcY = srcY * scale;
        final int w = width * scale;
        // transform and anchor are flags and go through unchanged. A null image is skipped
        // silently instead of raising NullPointerException.
        final int h = height * scale;
        if (isNotNull(image)) graphics.drawRegion(image, scaledSrcX, scaledSrcY, w, h, transform, scaledDstX, scaledDstY, anchor);
    }

    // Draw a rounded rectangle.
    public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        // Arc width and height are scaled too, so the rounded corners keep their shape relative to
        // the rectangle at any scale.
        final int scaledX = x * scale;
        final int scaledY = y * scale;
        final int w = width * scale;
        final int h = height * scale;
        final int aw = arcWidth * scale;
        final int ah = arcHeight * scale;
        // Draws the outline only; fillRoundRect takes the same scaled arguments for the filled
        // form.
        graphics.drawRoundRect(scaledX, scaledY, w, h, aw, ah);
    }

    // Fill a rectangle.
    public final void fillRect(int x, int y, int width, int height) {
        // At scale 1 the arguments reach the device unchanged. At scale 3, fillRect(0,0,4,4) fills
        // a 12 by 12 block.
        final int scaledX = x * scale;
        final int scaledY = y * scale;
        final int w = width * scale;
        final int h = height * scale;
        graphics.fillRect(scaledX, scaledY, w, h);
    }

    // Fill a rounded rectangle.
    public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        // Same arithmetic as drawRoundRect, so an outline and a fill given the same logical
        // arguments cover the same device pixels.
        final int scaledX = x * scale;
        final int scaledY = y * scale;
        final int w = width * scale;
        final int h = height * scale;
        final int aw = arcWidth * scale;
        final int ah = arcHeight * scale;
        graphics.fillRoundRect(scaledX, scaledY, w, h, aw, ah);
    }

    // Get the horizontal translate offset.
    public final int getOffsetX() {
        // Integer division truncates toward zero. A device translate of 7 reads back as 3 at scale
        // 2, and -7 reads back as -3. Offsets set through translate() on this class round-trip
        // exactly because they were multiplied first.
        return graphics.getTranslateX() / scale;
    }

    // Get the vertical translate offset.
    public final int getOffsetY() {
        // Same truncation and zero-scale rule as getOffsetX, on the vertical axis.
        return graphics.getTranslateY() / scale;
    }

    // Set the clip region.
    public final void setClip(int x, int y, int width, int height) {
        // Replaces the clip with the scaled rectangle instead of intersecting it with the old one.
        // The clip is given relative to the current translate, which this class also keeps in
        // scaled units.
        final int scaledX = x * scale;
        final int scaledY = y * scale;
        final int w = width * scale;
        final int h = height * scale;
        graphics.setClip(scaledX, scaledY, w, h);
    }

    // Draw an arc.
    public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        // startAngle and arcAngle are in degrees and are not multiplied, so the sweep stays the
        // same at every scale while the bounding box grows.
        final int scaledX = x * scale;
        final int scaledY = y * scale;
        final int w = width * scale;
        final int h = height * scale;
        graphics.drawArc(scaledX, scaledY, w, h, startAngle, arcAngle);
    }

    // Set the current color.
    public final void setColor(int color) {
        // Colors are packed RGB values, not distances, so they pass through without scaling.
        graphics.setColor(color);
    }

    // Translate the coordinate system by (x,y).
    public final void translate(int x, int y) {
        // Graphics.translate adds to the current offset. translate(5,0) twice at scale 2 moves the
        // origin by 20 device pixels, and getOffsetX then reads 10.
        final int scaledX = x * scale;
        final int scaledY = y * scale;
        graphics.translate(scaledX, scaledY);
    }

    // Get the width of an image.
    public static int imageWidth(Image image) {
        // The result is truncated, so a 15-pixel-wide image reports 7 at scale 2. After clears(),
        // scale is 0 and this throws ArithmeticException until initStatics runs again.
        // A missing image (null) has no size.
        return isNull(image) ? 0 : image.getWidth() / scale;
    }

    // Get the height of an image.
    public static int imageHeight(Image image) {
        // The null check comes before the division, so a null image returns 0 even when scale is
        // 0.
        return isNull(image) ? 0 : image.getHeight() / scale;
    }

    // Worker loop that connects to the server and loads the data it sends.
    public static void runSession() {
        // One attempt runs per pass of the outer while loop. Every exception except an Error
        // thrown from inside the connection block is absorbed by the nested catches, so the loop
        // keeps retrying until ready becomes true.
        try {
            while (-" ".length() == " ".length() << (" ".length() << " ".length())) return;
            // ready is set to true only at the very end of a fully successful load. Every failed
            // or rejected attempt leaves it false and causes another pass.
            while (!isZero(ready ? 1 : 0)) {
                try {
                    // pending stays false until the handshake line has been written once. Until
                    // then each pass shows the waiting screen; after that it is skipped.
                    if (isZero(pending ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }

                    // The pause comes before every attempt, including the first, so each attempt
                    // starts about 3.12 seconds after the previous one ended. An
                    // InterruptedException here is swallowed by the catch at the bottom of the
                    // loop, and the loop carries on.
                    Thread.sleep(3120L);

                    // Host name
                    byte[] hostCodesA = new byte[constants[3]];
                    // The array is filled again on every attempt, so nothing decoded in an earlier
                    // attempt is reused.
                    hostCodesA[constants[1]] = (byte) constants[1];
                    hostCodesA[constants[0]] = (byte) constants[4];
                    hostCodesA[constants[5]] = (byte) constants[1];
                    hostCodesA[constants[6]] = (byte) constants[7];
                    hostCodesA[constants[8]] = (byte) constants[1];
                    hostCodesA[constants[9]] = (byte) constants[4];
                    hostCodesA[constants[10]] = (byte) constants[1];
                    hostCodesA[constants[11]] = (byte) constants[12];
                    hostCodesA[constants[13]] = (byte) constants[1];
                    hostCodesA[constants[14]] = (byte) constants[15];
                    hostCodesA[constants[16]] = (byte) constants[1];
                    hostCodesA[constants[17]] = (byte) constants[18];
                    hostCodesA[constants[19]] = (byte) constants[1];
                    hostCodesA[constants[20]] = (byte) constants[21];
                    hostCodesA[constants[22]] = (byte) constants[1];
                    hostCodesA[constants[23]] = (byte) constants[7];
                    // Turns the first code array into a string. That string is used only as one of
                    // the two arguments to decryptBlowfish below.
                    String hostPartA = StringDecoder.pairsToString(hostCodesA);

                    // The second array's length comes from constants[24] instead of constants[3],
                    // so its decoded string has a different length from the first one.
                    byte[] hostCodesB = new byte[constants[24]];
                    hostCodesB[constants[1]] = (byte) constants[1];
                    hostCodesB[constants[0]] = (byte) constants[25];
                    hostCodesB[constants[5]] = (byte) constants[1];
                    hostCodesB[constants[6]] = (byte) constants[26];
                    hostCodesB[constants[8]] = (byte) constants[1];
                    hostCodesB[constants[9]] = (byte) constants[27];
                    hostCodesB[constants[10]] = (byte) constants[1];
                    hostCodesB[constants[11]] = (byte) constants[28];
                    hostCodesB[constants[13]] = (byte) constants[1];
                    hostCodesB[constants[14]] = (byte) constants[29];
                    hostCodesB[constants[16]] = (byte) constants[1];
                    hostCodesB[constants[17]] = (byte) constants[25];
                    hostCodesB[constants[19]] = (byte) constants[1];
                    hostCodesB[constants[20]] = (byte) constants[30];
                    hostCodesB[constants[22]] = (byte) constants[1];
                    hostCodesB[constants[23]] = (byte) constants[31];
                    hostCodesB[constants[3]] = (byte) constants[1];
                    hostCodesB[constants[32]] = (byte) constants[33];
                    hostCodesB[constants[34]] = (byte) constants[1];
                    hostCodesB[constants[35]] = (byte) constants[36];
                    hostCodesB[constants[37]] = (byte) constants[1];
                    hostCodesB[constants[38]] = (byte) constants[28];
                    hostCodesB[constants[39]] = (byte) constants[1];
                    hostCodesB[constants[40]] = (byte) constants[4];
                    hostCodesB[constants[41]] = (byte) constants[1];
                    hostCodesB[constants[42]] = (byte) constants[43];
                    hostCodesB[constants[44]] = (byte) constants[1];
                    hostCodesB[constants[45]] = (byte) constants[46];
                    hostCodesB[constants[47]] = (byte) constants[1];
                    hostCodesB[constants[48]] = (byte) constants[49];
                    hostCodesB[constants[50]] = (byte) constants[1];
                    hostCodesB[constants[51]] = (byte) constants[52];
                    hostCodesB[constants[53]] = (byte) constants[1];
                    hostCodesB[constants[54]] = (byte) constants[28];
                    hostCodesB[constants[55]] = (byte) constants[1];
                    hostCodesB[constants[56]] = (byte) constants[57];
                    hostCodesB[constants[58]] = (byte) constants[1];
                    hostCodesB[constants[59]] = (byte) constants[60];
                    hostCodesB[constants[61]] = (byte) constants[1];
                    hostCodesB[constants[62]] = (byte) constants[63];
                    hostCodesB[constants[64]] = (byte) constants[1];
                    hostCodesB[constants[65]] = (byte) constants[66];
                    hostCodesB[constants[67]] = (byte) constants[1];
                    hostCodesB[constants[68]] = (byte) constants[28];
                    hostCodesB[constants[69]] = (byte) constants[1];
                    hostCodesB[constants[70]] = (byte) constants[71];
                    hostCodesB[constants[72]] = (byte) constants[1];
                    hostCodesB[constants[73]] = (byte) constants[71];
                    // The host is recomputed from the two decoded strings on every pass. A change
                    // to either code array changes the address that every attempt connects to.
                    String host = StringDecoder.decryptBlowfish(hostPartA, StringDecoder.pairsToString(hostCodesB));

                    // Read from the table on each pass, alongside the host, and used unchanged by
                    // SocketFactory.open.
                    int port = constants[74];

                    try {
                        // Holds the first throwable raised while the socket is open. The outer
                        // catch can then attach a later failure to it as suppressed, following the
                        // same rule as try-with-resources.
                        Throwable caught = null;
                        Object unused = null;
                        try {
                            // A failure to connect skips the inner try entirely. The outer catch
                            // stores it in caught, and it is rethrown into the connection-failure
                            // branch.
                            Socket socket = SocketFactory.open(host, port);

                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                // The autoflush flag is constants[0] != 0, which is true, so
                                // println pushes the handshake onto the socket at once. Without
                                // the flush, readLine below could wait for a reply to a request
                                // that was never sent.
                                PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[0] != 0);
                                InputStream inputStream = socket.getInputStream();
                                // Both directions use UTF-8, so the handshake and the server's
                                // lines are exchanged in the same encoding.
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                                // Each attempt opens a new connection, so the handshake is written
                                // on every attempt, retries after a load error included.
                                verified = constants[1] != 0;
                                // verified was just set from constants[1] != 0, and the handshake
                                // is written only when that leaves it false. Otherwise the reply
                                // is read without a request having been sent.
                                if (isZero(verified ? 1 : 0)) {
                                    writer.println(LobbyScreen.handshake);
                                    // Set only after println returns, so a write failure leaves
                                    // pending false and the waiting screen appears again on the
                                    // next pass.
                                    pending = constants[0] != 0;
                                }

                                // readLine returns null when the server closes the connection
                                // without replying. trim() then throws NullPointerException, which
                                // closes the socket and leads to the connection-failure message
                                // instead of the rejection branch.
                                String response = reader.readLine().trim();

                                // Reply the server is expected to send
                                byte[] replyCodesA = new byte[constants[3]];
                                replyCodesA[constants[1]] = (byte) constants[1];
                                replyCodesA[constants[0]] = (byte) constants[21];
                                replyCodesA[constants[5]] = (byte) constants[1];
                                replyCodesA[constants[6]] = (byte) constants[75];
                                replyCodesA[constants[8]] = (byte) constants[1];
                                replyCodesA[constants[9]] = (byte) constants[66];
                                replyCodesA[constants[10]] = (byte) constants[1];
                                replyCodesA[constants[11]] = (byte) constants[21];
                                replyCodesA[constants[13]] = (byte) constants[1];
                                replyCodesA[constants[14]] = (byte) constants[75];
                                replyCodesA[constants[16]] = (byte) constants[1];
                                replyCodesA[constants[17]] = (byte) constants[7];
                                replyCodesA[constants[19]] = (byte) constants[1];
                                replyCodesA[constants[20]] = (byte) constants[4];
                                replyCodesA[constants[22]] = (byte) constants[1];
                                replyCodesA[constants[23]] = (byte) constants[18];
                                // The expected reply is decoded again on every attempt, from code
                                // arrays of the same shape as the host arrays.
                                String replyPartA = StringDecoder.pairsToString(replyCodesA);

                                byte[] replyCodesB = new byte[constants[41]];
                                replyCodesB[constants[1]] = (byte) constants[1];
                                replyCodesB[constants[0]] = (byte) constants[43];
                                replyCodesB[constants[5]] = (byte) constants[1];
                                replyCodesB[constants[6]] = (byte) constants[76];
                                replyCodesB[constants[8]] = (byte) constants[1];
                                replyCodesB[constants[9]] = (byte) constants[77];
                                replyCodesB[constants[10]] = (byte) constants[1];
                                replyCodesB[constants[11]] = (byte) constants[78];
                                replyCodesB[constants[13]] = (byte) constants[1];
                                replyCodesB[constants[14]] = (byte) constants[77];
                                replyCodesB[constants[16]] = (byte) constants[1];
                                replyCodesB[constants[17]] = (byte) constants[79];
                                replyCodesB[constants[19]] = (byte) constants[1];
                                replyCodesB[constants[20]] = (byte) constants[80];
                                replyCodesB[constants[22]] = (byte) constants[1];
                                replyCodesB[constants[23]] = (byte) constants[81];
                                replyCodesB[constants[3]] = (byte) constants[1];
                                replyCodesB[constants[32]] = (byte) constants[82];
                                replyCodesB[constants[34]] = (byte) constants[1];
                                replyCodesB[constants[35]] = (byte) constants[28];
                                replyCodesB[constants[37]] = (byte) constants[1];
                                replyCodesB[constants[38]] = (byte) constants[63];
                                replyCodesB[constants[39]] = (byte) constants[1];
                                replyCodesB[constants[40]] = (byte) constants[71];
                                // The decoded expected reply is never stored: it exists only for
                                // the comparison on the next line.
                                String expectedReply = StringDecoder.decryptBlowfish(replyPartA, StringDecoder.pairsToString(replyCodesB));

                                // The comparison is exact and case-sensitive, done after trimming.
                                verified = response.equals(expectedReply);

                                // After a match the server must send, in this order: a first line,
                                // a line count, that many body lines, a last line, an item line
                                // and a list line. Each value is read with readLine, so the
                                // sender's line breaks decide the boundaries.
                                if (isNonZero(verified ? 1 : 0)) {
                                    // May be null if the stream ends here. The null is stored as
                                    // an element of messages later.
                                    String firstLine = reader.readLine();
                                    // This parse runs outside the inner try, so a non-numeric or
                                    // missing count (Integer.parseInt throws NumberFormatException
                                    // for null too) produces the connection-failure message, not
                                    // the load-error message.
                                    int lineCount = Integer.parseInt(reader.readLine());
                                    StringBuffer body = new StringBuffer();
                                    // The counter starts from constants[1], and the loop below
                                    // compares it against lineCount.
                                    int lineIndex = constants[1];
                                    while (true) {
                                        // Reading stops once lineIndex reaches lineCount. A count
                                        // of zero or a negative count reads no body lines and
                                        // leaves body empty.
                                        if (!isAtLeast(lineIndex, lineCount)) {
                                            // StringBuffer.append writes the four letters null
                                            // when readLine returns null, so a body cut short by a
                                            // closed stream still builds, with that text in it.
                                            StringBuffer appended = body.append(reader.readLine());

                                            // Text appended after each line
                                            byte[] suffixCodesA = new byte[constants[3]];
                                            suffixCodesA[constants[1]] = (byte) constants[1];
                                            suffixCodesA[constants[0]] = (byte) constants[24];
                                            suffixCodesA[constants[5]] = (byte) constants[1];
                                            suffixCodesA[constants[6]] = (byte) constants[83];
                                            suffixCodesA[constants[8]] = (byte) constants[1];
                                            suffixCodesA[constants[9]] = (byte) constants[75];
                                            suffixCodesA[constants[10]] = (byte) constants[1];
                                            suffixCodesA[constants[11]] = (byte) constants[84];
                                            suffixCodesA[constants[13]] = (byte) constants[1];
                                            suffixCodesA[constants[14]] = (byte) constants[52];
                                            suffixCodesA[constants[16]] = (byte) constants[1];
                                            suffixCodesA[constants[17]] = (byte) constants[4];
                                            suffixCodesA[constants[19]] = (byte) constants[1];
                                            suffixCodesA[constants[20]] = (byte) constants[83];
                                            suffixCodesA[constants[22]] = (byte) constants[1];
                                            suffixCodesA[constants[23]] = (byte) constants[85];
                                            // The suffix is decoded again for every body line, not
                                            // once per attempt, so its cost grows with lineCount.
                                            String suffixPartA = StringDecoder.pairsToString(suffixCodesA);

                                            byte[] suffixCodesB = new byte[constants[41]];
                                            suffixCodesB[constants[1]] = (byte) constants[1];
                                            suffixCodesB[constants[0]] = (byte) constants[86];
                                            suffixCodesB[constants[5]] = (byte) constants[1];
                                            suffixCodesB[constants[6]] = (byte) constants[87];
                                            suffixCodesB[constants[8]] = (byte) constants[1];
                                            suffixCodesB[constants[9]] = (byte) constants[15];
                                            suffixCodesB[constants[10]] = (byte) constants[1];
                                            suffixCodesB[constants[11]] = (byte) constants[88];
                                            suffixCodesB[constants[13]] = (byte) constants[1];
                                            suffixCodesB[constants[14]] = (byte) constants[4];
                                            suffixCodesB[constants[16]] = (byte) constants[1];
                                            suffixCodesB[constants[17]] = (byte) constants[57];
                                            suffixCodesB[constants[19]] = (byte) constants[1];
                                            suffixCodesB[constants[20]] = (byte) constants[49];
                                            suffixCodesB[constants[22]] = (byte) constants[1];
                                            suffixCodesB[constants[23]] = (byte) constants[29];
                                            suffixCodesB[constants[3]] = (byte) constants[1];
                                            suffixCodesB[constants[32]] = (byte) constants[89];
                                            suffixCodesB[constants[34]] = (byte) constants[1];
                                            suffixCodesB[constants[35]] = (byte) constants[7];
                                            suffixCodesB[constants[37]] = (byte) constants[1];
                                            suffixCodesB[constants[38]] = (byte) constants[90];
                                            suffixCodesB[constants[39]] = (byte) constants[1];
                                            suffixCodesB[constants[40]] = (byte) constants[71];
                                            // Both halves of the suffix come from fixed code
                                            // arrays, so every line in one attempt gets the same
                                            // suffix.
                                            String lineSuffix = StringDecoder.decryptBlowfish(suffixPartA, StringDecoder.pairsToString(suffixCodesB));

                                            // The suffix follows every line, the last one
                                            // included: lines a and b give a, suffix, b, suffix.
                                            appended.append(lineSuffix);

                                            ++lineIndex;
                                        } else break;
                                    }

                                    // Read right after the counted lines, so a wrong count shifts
                                    // every later field by that many lines.
                                    String lastLine = reader.readLine();

                                    // The item line and the list line are read before any parsing
                                    // starts, so a load error later cannot leave unread protocol
                                    // lines behind on this connection.
                                    String itemLine = reader.readLine();
                                    // Read last of the fixed lines; it is split into the items
                                    // entries below.
                                    String listLine = reader.readLine();

                                    // Delimiter of the entry list
                                    byte[] listDelimCodesA = new byte[constants[3]];
                                    listDelimCodesA[constants[1]] = (byte) constants[1];
                                    listDelimCodesA[constants[0]] = (byte) constants[15];
                                    listDelimCodesA[constants[5]] = (byte) constants[1];
                                    listDelimCodesA[constants[6]] = (byte) constants[24];
                                    listDelimCodesA[constants[8]] = (byte) constants[1];
                                    listDelimCodesA[constants[9]] = (byte) constants[18];
                                    listDelimCodesA[constants[10]] = (byte) constants[1];
                                    listDelimCodesA[constants[11]] = (byte) constants[91];
                                    listDelimCodesA[constants[13]] = (byte) constants[1];
                                    listDelimCodesA[constants[14]] = (byte) constants[24];
                                    listDelimCodesA[constants[16]] = (byte) constants[1];
                                    listDelimCodesA[constants[17]] = (byte) constants[7];
                                    listDelimCodesA[constants[19]] = (byte) constants[1];
                                    listDelimCodesA[constants[20]] = (byte) constants[92];
                                    listDelimCodesA[constants[22]] = (byte) constants[1];
                                    listDelimCodesA[constants[23]] = (byte) constants[52];
                                    String listDelimPartA = StringDecoder.pairsToString(listDelimCodesA);

                                    byte[] listDelimCodesB = new byte[constants[41]];
                                    listDelimCodesB[constants[1]] = (byte) constants[1];
                                    listDelimCodesB[constants[0]] = (byte) constants[18];
                                    listDelimCodesB[constants[5]] = (byte) constants[1];
                                    listDelimCodesB[constants[6]] = (byte) constants[43];
                                    listDelimCodesB[constants[8]] = (byte) constants[1];
                                    listDelimCodesB[constants[9]] = (byte) constants[93];
                                    listDelimCodesB[constants[10]] = (byte) constants[1];
                                    listDelimCodesB[constants[11]] = (byte) constants[29];
                                    listDelimCodesB[constants[13]] = (byte) constants[1];
                                    listDelimCodesB[constants[14]] = (byte) constants[33];
                                    listDelimCodesB[constants[16]] = (byte) constants[1];
                                    listDelimCodesB[constants[17]] = (byte) constants[18];
                                    listDelimCodesB[constants[19]] = (byte) constants[1];
                                    listDelimCodesB[constants[20]] = (byte) constants[25];
                                    listDelimCodesB[constants[22]] = (byte) constants[1];
                                    listDelimCodesB[constants[23]] = (byte) constants[31];
                                    listDelimCodesB[constants[3]] = (byte) constants[1];
                                    listDelimCodesB[constants[32]] = (byte) constants[91];
                                    listDelimCodesB[constants[34]] = (byte) constants[1];
                                    listDelimCodesB[constants[35]] = (byte) constants[86];
                                    listDelimCodesB[constants[37]] = (byte) constants[1];
                                    listDelimCodesB[constants[38]] = (byte) constants[63];
                                    listDelimCodesB[constants[39]] = (byte) constants[1];
                                    listDelimCodesB[constants[40]] = (byte) constants[71];
                                    // listDelimiter is built from the same two code arrays as
                                    // itemDelimiter below, so the list line and the item line are
                                    // split on the same string.
                                    String listDelimiter = StringDecoder.decryptBlowfish(listDelimPartA, StringDecoder.pairsToString(listDelimCodesB));

                                    // Each piece is trimmed before it is added to items. items is
                                    // not cleared between attempts.
                                    String[] listEntries = Network.split(listLine, listDelimiter);

                                    // The overlay is cleared before the items are parsed. This
                                    // happens even if item parsing then fails.
                                    GameCanvas.overlay = null;

                                    // Any exception from here to the assignment of ready, such as
                                    // a malformed record or a failing refresh call, shows the
                                    // load-error message. The socket is then closed normally and
                                    // the loop retries.
                                    try {
                                        // Delimiter of the item records
                                        byte[] itemDelimCodesA = new byte[constants[3]];
                                        itemDelimCodesA[constants[1]] = (byte) constants[1];
                                        itemDelimCodesA[constants[0]] = (byte) constants[15];
                                        itemDelimCodesA[constants[5]] = (byte) constants[1];
                                        itemDelimCodesA[constants[6]] = (byte) constants[24];
                                        itemDelimCodesA[constants[8]] = (byte) constants[1];
                                        itemDelimCodesA[constants[9]] = (byte) constants[18];
                                        itemDelimCodesA[constants[10]] = (byte) constants[1];
                                        itemDelimCodesA[constants[11]] = (byte) constants[91];
                                        itemDelimCodesA[constants[13]] = (byte) constants[1];
                                        itemDelimCodesA[constants[14]] = (byte) constants[24];
                                        itemDelimCodesA[constants[16]] = (byte) constants[1];
                                        itemDelimCodesA[constants[17]] = (byte) constants[7];
                                        itemDelimCodesA[constants[19]] = (byte) constants[1];
                                        itemDelimCodesA[constants[20]] = (byte) constants[92];
                                        itemDelimCodesA[constants[22]] = (byte) constants[1];
                                        itemDelimCodesA[constants[23]] = (byte) constants[52];
                                        String itemDelimPartA = StringDecoder.pairsToString(itemDelimCodesA);

                                        byte[] itemDelimCodesB = new byte[constants[41]];
                                        itemDelimCodesB[constants[1]] = (byte) constants[1];
                                        itemDelimCodesB[constants[0]] = (byte) constants[18];
                                        itemDelimCodesB[constants[5]] = (byte) constants[1];
                                        itemDelimCodesB[constants[6]] = (byte) constants[43];
                                        itemDelimCodesB[constants[8]] = (byte) constants[1];
                                        itemDelimCodesB[constants[9]] = (byte) constants[93];
                                        itemDelimCodesB[constants[10]] = (byte) constants[1];
                                        itemDelimCodesB[constants[11]] = (byte) constants[29];
                                        itemDelimCodesB[constants[13]] = (byte) constants[1];
                                        itemDelimCodesB[constants[14]] = (byte) constants[33];
                                        itemDelimCodesB[constants[16]] = (byte) constants[1];
                                        itemDelimCodesB[constants[17]] = (byte) constants[18];
                                        itemDelimCodesB[constants[19]] = (byte) constants[1];
                                        itemDelimCodesB[constants[20]] = (byte) constants[25];
                                        itemDelimCodesB[constants[22]] = (byte) constants[1];
                                        itemDelimCodesB[constants[23]] = (byte) constants[31];
                                        itemDelimCodesB[constants[3]] = (byte) constants[1];
                                        itemDelimCodesB[constants[32]] = (byte) constants[91];
                                        itemDelimCodesB[constants[34]] = (byte) constants[1];
                                        itemDelimCodesB[constants[35]] = (byte) constants[86];
                                        itemDelimCodesB[constants[37]] = (byte) constants[1];
                                        itemDelimCodesB[constants[38]] = (byte) constants[63];
                                        itemDelimCodesB[constants[39]] = (byte) constants[1];
                                        itemDelimCodesB[constants[40]] = (byte) constants[71];
                                        // Decoded inside the try, so a failure in the decoding
                                        // itself also ends in the load-error message.
                                        String itemDelimiter = StringDecoder.decryptBlowfish(itemDelimPartA, StringDecoder.pairsToString(itemDelimCodesB));

                                        // The number of pieces sets the size of all five
                                        // UpdateMidlet arrays below.
                                        String[] itemRecords = Network.split(itemLine, itemDelimiter);

                                        // All five arrays are replaced on every verified pass,
                                        // before any record is parsed. If parsing stops partway,
                                        // the arrays hold the records read so far and default
                                        // values after them.
                                        UpdateMidlet.entryNames = new String[itemRecords.length];
                                        UpdateMidlet.entryPaths = new String[itemRecords.length];
                                        UpdateMidlet.entrySizes = new short[itemRecords.length];
                                        UpdateMidlet.entryFlags = new byte[itemRecords.length];
                                        UpdateMidlet.entryIndices = new int[itemRecords.length];

                                        // The counter starts from constants[1] and is used both as
                                        // the array index and as the value stored in entryIndices.
                                        int itemIndex = constants[1];

                                        while (null == null) {
                                            // Runs once per record, because the loop condition is
                                            // always true and exits only through this bound check.
                                            if (!isAtLeast(itemIndex, itemRecords.length)) {
                                                // Surrounding whitespace is removed before the
                                                // fields are split, so the first and last fields
                                                // carry no padding from the item line.
                                                String record = itemRecords[itemIndex].trim();

                                                // Delimiter of the fields within one record
                                                byte[] fieldDelimCodesA = new byte[constants[3]];
                                                fieldDelimCodesA[constants[1]] = (byte) constants[1];
                                                fieldDelimCodesA[constants[0]] = (byte) constants[94];
                                                fieldDelimCodesA[constants[5]] = (byte) constants[1];
                                                fieldDelimCodesA[constants[6]] = (byte) constants[4];
                                                fieldDelimCodesA[constants[8]] = (byte) constants[1];
                                                fieldDelimCodesA[constants[9]] = (byte) constants[84];
                                                fieldDelimCodesA[constants[10]] = (byte) constants[1];
                                                fieldDelimCodesA[constants[11]] = (byte) constants[92];
                                                fieldDelimCodesA[constants[13]] = (byte) constants[1];
                                                fieldDelimCodesA[constants[14]] = (byte) constants[24];
                                                fieldDelimCodesA[constants[16]] = (byte) constants[1];
                                                fieldDelimCodesA[constants[17]] = (byte) constants[4];
                                                fieldDelimCodesA[constants[19]] = (byte) constants[1];
                                                fieldDelimCodesA[constants[20]] = (byte) constants[66];
                                                fieldDelimCodesA[constants[22]] = (byte) constants[1];
                                                fieldDelimCodesA[constants[23]] = (byte) constants[21];
                                                String fieldDelimPartA = StringDecoder.pairsToString(fieldDelimCodesA);

                                                byte[] fieldDelimCodesB = new byte[constants[41]];
                                                fieldDelimCodesB[constants[1]] = (byte) constants[1];
                                                fieldDelimCodesB[constants[0]] = (byte) constants[52];
                                                fieldDelimCodesB[constants[5]] = (byte) constants[1];
                                                fieldDelimCodesB[constants[6]] = (byte) constants[95];
                                                fieldDelimCodesB[constants[8]] = (byte) constants[1];
                                                fieldDelimCodesB[constants[9]] = (byte) constants[76];
                                                fieldDelimCodesB[constants[10]] = (byte) constants[1];
                                                fieldDelimCodesB[constants[11]] = (byte) constants[21];
                                                fieldDelimCodesB[constants[13]] = (byte) constants[1];
                                                fieldDelimCodesB[constants[14]] = (byte) constants[24];
                                                fieldDelimCodesB[constants[16]] = (byte) constants[1];
                                                fieldDelimCodesB[constants[17]] = (byte) constants[18];
                                                fieldDelimCodesB[constants[19]] = (byte) constants[1];
                                                fieldDelimCodesB[constants[20]] = (byte) constants[96];
                                                fieldDelimCodesB[constants[22]] = (byte) constants[1];
                                                fieldDelimCodesB[constants[23]] = (byte) constants[97];
                                                fieldDelimCodesB[constants[3]] = (byte) constants[1];
                                                fieldDelimCodesB[constants[32]] = (byte) constants[98];
                                                fieldDelimCodesB[constants[34]] = (byte) constants[1];
                                                fieldDelimCodesB[constants[35]] = (byte) constants[82];
                                                fieldDelimCodesB[constants[37]] = (byte) constants[1];
                                                fieldDelimCodesB[constants[38]] = (byte) constants[24];
                                                fieldDelimCodesB[constants[39]] = (byte) constants[1];
                                                fieldDelimCodesB[constants[40]] = (byte) constants[71];
                                                // The field delimiter has its own code arrays,
                                                // different from the list and item delimiters, and
                                                // is decoded again for each record.
                                                String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimPartA, StringDecoder.pairsToString(fieldDelimCodesB));

                                                // A record with fewer pieces than the four positions
                                                // read below throws ArrayIndexOutOfBoundsException,
                                                // which is handled as a load error.
                                                String[] fields = Network.split(record, fieldDelimiter);

                                                // Fields are taken from positions constants[1],
                                                // constants[0], constants[5] and constants[6] of the
                                                // split record, in that order: name, path, size,
                                                // flags.
                                                UpdateMidlet.entryNames[itemIndex] = fields[constants[1]];
                                                UpdateMidlet.entryPaths[itemIndex] = fields[constants[0]];
                                                // Short.parseShort accepts only -32768 to 32767, so
                                                // a size such as 40000 or a blank field fails the
                                                // whole load.
                                                UpdateMidlet.entrySizes[itemIndex] = Short.parseShort(fields[constants[5]]);
                                                // Byte.parseByte accepts only -128 to 127. A flags
                                                // value of 200, for example, throws
                                                // NumberFormatException and ends in the load-error
                                                // message.
                                                UpdateMidlet.entryFlags[itemIndex] = Byte.parseByte(fields[constants[6]]);
                                                // Each entry starts as its own position, so record 3
                                                // gets index 3.
                                                UpdateMidlet.entryIndices[itemIndex] = itemIndex;

                                                // The counter moves on only after all four fields of
                                                // the record were stored.
                                                ++itemIndex;
                                            } else break;
                                        }

                                        // The lines and the list entries are kept only once the
                                        // whole table has been read, so a pass that fails adds
                                        // nothing that the next pass adds again.
                                        // These three elements are added, in this order, to
                                        // GameScreen2.entries. Nothing here removes earlier ones.
                                        MainScreen2.messages.addElement(firstLine);
                                        // The joined body, suffixes included, becomes one element
                                        // of messages, between the first and the last line.
                                        MainScreen2.messages.addElement(body.toString());
                                        // Elements from earlier successful loads stay in messages,
                                        // because nothing here clears it.
                                        MainScreen2.messages.addElement(lastLine);
                                        // The counter starts from constants[1] and walks the
                                        // pieces of listEntries.
                                        int entryIndex = constants[1];

                                        while (-(" ".length() << (" ".length() << " ".length())) <= " ".length() << (" ".length() << " ".length())) {
                                            if (!isAtLeast(entryIndex, listEntries.length)) {
                                                // Trimmed here, one piece at a time, just before it
                                                // is stored.
                                                String entry = listEntries[entryIndex].trim();
                                                // Appended with no check for duplicates, so an entry
                                                // sent twice is stored twice.
                                                items.addElement(entry);

                                                ++entryIndex;
                                            } else break;
                                        }

                                        // Called after all five arrays are filled, so whatever it
                                        // writes out sees the complete table from this pass.
                                        UpdateMidlet.saveIndex();

                                        // The three refresh calls run only after messages and
                                        // items hold the new data, so they see all of it.
                                        AppState.printMessages();
                                        GameCanvas.initScreenLayout();
                                        GameCanvas.gameMenu.refresh();

                                        // Set last, after the data is stored and the screens are
                                        // refreshed. The while condition then ends the loop once
                                        // the socket has been closed.
                                        ready = constants[1] != 0;
                                    } catch (Exception loadError) {
                                        // Message shown when the received data cannot be processed
                                        byte[] errorCodesA = new byte[constants[3]];
                                        errorCodesA[constants[1]] = (byte) constants[1];
                                        errorCodesA[constants[0]] = (byte) constants[91];
                                        errorCodesA[constants[5]] = (byte) constants[1];
                                        errorCodesA[constants[6]] = (byte) constants[85];
                                        errorCodesA[constants[8]] = (byte) constants[1];
                                        errorCodesA[constants[9]] = (byte) constants[66];
                                        errorCodesA[constants[10]] = (byte) constants[1];
                                        errorCodesA[constants[11]] = (byte) constants[85];
                                        errorCodesA[constants[13]] = (byte) constants[1];
                                        errorCodesA[constants[14]] = (byte) constants[91];
                                        errorCodesA[constants[16]] = (byte) constants[1];
                                        errorCodesA[constants[17]] = (byte) constants[66];
                                        errorCodesA[constants[19]] = (byte) constants[1];
                                        errorCodesA[constants[20]] = (byte) constants[92];
                                        errorCodesA[constants[22]] = (byte) constants[1];
                                        errorCodesA[constants[23]] = (byte) constants[15];
                                        // Like the other messages, the load-error text is rebuilt
                                        // from code arrays on each failure and is not cached
                                        // between attempts.
                                        String errorPartA = StringDecoder.pairsToString(errorCodesA);

                                        byte[] errorCodesB = new byte[constants[99]];
                                        errorCodesB[constants[1]] = (byte) constants[1];
                                        errorCodesB[constants[0]] = (byte) constants[100];
                                        errorCodesB[constants[5]] = (byte) constants[1];
                                        errorCodesB[constants[6]] = (byte) constants[36];
                                        errorCodesB[constants[8]] = (byte) constants[1];
                                        errorCodesB[constants[9]] = (byte) constants[92];
                                        errorCodesB[constants[10]] = (byte) constants[1];
                                        errorCodesB[constants[11]] = (byte) constants[83];
                                        errorCodesB[constants[13]] = (byte) constants[1];
                                        errorCodesB[constants[14]] = (byte) constants[101];
                                        errorCodesB[constants[16]] = (byte) constants[1];
                                        errorCodesB[constants[17]] = (byte) constants[68];
                                        errorCodesB[constants[19]] = (byte) constants[1];
                                        errorCodesB[constants[20]] = (byte) constants[46];
                                        errorCodesB[constants[22]] = (byte) constants[1];
                                        errorCodesB[constants[23]] = (byte) constants[102];
                                        errorCodesB[constants[3]] = (byte) constants[1];
                                        errorCodesB[constants[32]] = (byte) constants[49];
                                        errorCodesB[constants[34]] = (byte) constants[1];
                                        errorCodesB[constants[35]] = (byte) constants[103];
                                        errorCodesB[constants[37]] = (byte) constants[1];
                                        errorCodesB[constants[38]] = (byte) constants[92];
                                        errorCodesB[constants[39]] = (byte) constants[1];
                                        errorCodesB[constants[40]] = (byte) constants[78];
                                        errorCodesB[constants[41]] = (byte) constants[1];
                                        errorCodesB[constants[42]] = (byte) constants[104];
                                        errorCodesB[constants[44]] = (byte) constants[1];
                                        errorCodesB[constants[45]] = (byte) constants[7];
                                        errorCodesB[constants[47]] = (byte) constants[1];
                                        errorCodesB[constants[48]] = (byte) constants[7];
                                        errorCodesB[constants[50]] = (byte) constants[1];
                                        errorCodesB[constants[51]] = (byte) constants[52];
                                        errorCodesB[constants[53]] = (byte) constants[1];
                                        errorCodesB[constants[54]] = (byte) constants[7];
                                        errorCodesB[constants[55]] = (byte) constants[1];
                                        errorCodesB[constants[56]] = (byte) constants[63];
                                        errorCodesB[constants[58]] = (byte) constants[1];
                                        errorCodesB[constants[59]] = (byte) constants[68];
                                        errorCodesB[constants[61]] = (byte) constants[1];
                                        errorCodesB[constants[62]] = (byte) constants[77];
                                        errorCodesB[constants[64]] = (byte) constants[1];
                                        errorCodesB[constants[65]] = (byte) constants[105];
                                        errorCodesB[constants[67]] = (byte) constants[1];
                                        errorCodesB[constants[68]] = (byte) constants[86];
                                        errorCodesB[constants[69]] = (byte) constants[1];
                                        errorCodesB[constants[70]] = (byte) constants[33];
                                        errorCodesB[constants[72]] = (byte) constants[1];
                                        errorCodesB[constants[73]] = (byte) constants[101];
                                        errorCodesB[constants[24]] = (byte) constants[1];
                                        errorCodesB[constants[83]] = (byte) constants[31];
                                        errorCodesB[constants[7]] = (byte) constants[1];
                                        errorCodesB[constants[18]] = (byte) constants[79];
                                        errorCodesB[constants[52]] = (byte) constants[1];
                                        errorCodesB[constants[91]] = (byte) constants[24];
                                        errorCodesB[constants[21]] = (byte) constants[1];
                                        errorCodesB[constants[4]] = (byte) constants[94];
                                        errorCodesB[constants[66]] = (byte) constants[1];
                                        errorCodesB[constants[85]] = (byte) constants[43];
                                        errorCodesB[constants[106]] = (byte) constants[1];
                                        errorCodesB[constants[107]] = (byte) constants[96];
                                        errorCodesB[constants[108]] = (byte) constants[1];
                                        errorCodesB[constants[71]] = (byte) constants[49];
                                        errorCodesB[constants[109]] = (byte) constants[1];
                                        errorCodesB[constants[110]] = (byte) constants[33];
                                        errorCodesB[constants[111]] = (byte) constants[1];
                                        errorCodesB[constants[97]] = (byte) constants[102];
                                        errorCodesB[constants[104]] = (byte) constants[1];
                                        errorCodesB[constants[95]] = (byte) constants[103];
                                        errorCodesB[constants[112]] = (byte) constants[1];
                                        errorCodesB[constants[113]] = (byte) constants[7];
                                        errorCodesB[constants[114]] = (byte) constants[1];
                                        errorCodesB[constants[36]] = (byte) constants[81];
                                        errorCodesB[constants[76]] = (byte) constants[1];
                                        errorCodesB[constants[26]] = (byte) constants[46];
                                        errorCodesB[constants[115]] = (byte) constants[1];
                                        errorCodesB[constants[27]] = (byte) constants[83];
                                        errorCodesB[constants[116]] = (byte) constants[1];
                                        errorCodesB[constants[78]] = (byte) constants[46];
                                        errorCodesB[constants[89]] = (byte) constants[1];
                                        errorCodesB[constants[82]] = (byte) constants[101];
                                        errorCodesB[constants[29]] = (byte) constants[1];
                                        errorCodesB[constants[81]] = (byte) constants[105];
                                        errorCodesB[constants[117]] = (byte) constants[1];
                                        errorCodesB[constants[25]] = (byte) constants[27];
                                        errorCodesB[constants[33]] = (byte) constants[1];
                                        errorCodesB[constants[90]] = (byte) constants[78];
                                        errorCodesB[constants[87]] = (byte) constants[1];
                                        errorCodesB[constants[102]] = (byte) constants[71];
                                        String errorMessage = StringDecoder.decryptBlowfish(errorPartA, StringDecoder.pairsToString(errorCodesB));

                                        // After the prompt, control leaves the inner try, the
                                        // socket is closed at the normal close below, and ready is
                                        // still false, so another attempt follows after the usual
                                        // pause.
                                        GameCanvas.showPrompt(errorMessage);
                                    }
                                } else {
                                    // The line after a mismatched reply is shown as is. It may be
                                    // null if the server closed the stream, and it is passed to
                                    // showPrompt unchanged.
                                    String rejectionMessage = reader.readLine();
                                    // A rejection does not end the loop. The next pass reconnects
                                    // and sends the handshake again whenever verified is reset to
                                    // false.
                                    GameCanvas.showPrompt(rejectionMessage);
                                }
                            } catch (Throwable inner) {
                                // Kept so the outer catch can tell this primary failure apart from
                                // a later one raised while closing.
                                caught = inner;

                                // The socket is closed here before the rethrow. A failure in close
                                // reaches the outer catch as a second throwable and is attached to
                                // the first.
                                if (isNotNull(socket)) {
                                    socket.close();
                                }

                                // Sends the original throwable on to the outer catch, where it
                                // becomes the value thrown at the end of the block.
                                throw caught;
                            }

                            // Runs only on the normal path, including after a rejection or a
                            // handled load error. If close throws, caught is still null, so that
                            // exception becomes the one reported.
                            if (isNotNull(socket)) {
                                socket.close();
                            }

                            // Jumps to the next pass of the while loop, skipping the throw below.
                            // The loop condition then ends the session if ready was set.
                            continue;
                        } catch (Throwable outer) {
                            // A connect failure or a failure in the normal close leaves caught
                            // null, so the new throwable becomes the one rethrown.
                            if (isNull(caught)) {
                                caught = outer;
                            } else if (isNotSame(caught, outer)) {
                                caught.addSuppressed(outer);
                            }
                        }

                        // Exceptions go to the catch below. An Error is not an Exception, so it
                        // passes both inner catches and reaches the outermost catch, which ends
                        // runSession.
                        throw caught;
                    } catch (Exception connectError) {
                        // The trace goes to standard error before the user-facing message is
                        // built.
                        connectError.printStackTrace();

                        // Message shown when the connection fails
                        byte[] failureCodesA = new byte[constants[3]];
                        failureCodesA[constants[1]] = (byte) constants[1];
                        failureCodesA[constants[0]] = (byte) constants[24];
                        failureCodesA[constants[5]] = (byte) constants[1];
                        failureCodesA[constants[6]] = (byte) constants[15];
                        failureCodesA[constants[8]] = (byte) constants[1];
                        failureCodesA[constants[9]] = (byte) constants[92];
                        failureCodesA[constants[10]] = (byte) constants[1];
                        failureCodesA[constants[11]] = (byte) constants[12];
                        failureCodesA[constants[13]] = (byte) constants[1];
                        failureCodesA[constants[14]] = (byte) constants[83];
                        failureCodesA[constants[16]] = (byte) constants[1];
                        failureCodesA[constants[17]] = (byte) constants[21];
                        failureCodesA[constants[19]] = (byte) constants[1];
                        failureCodesA[constants[20]] = (byte) constants[4];
                        failureCodesA[constants[22]] = (byte) constants[1];
                        failureCodesA[constants[23]] = (byte) constants[15];
                        // The failure text is built from the largest code array in this method,
                        // sized by constants[118], and is rebuilt on every failed attempt.
                        String failurePartA = StringDecoder.pairsToString(failureCodesA);

                        byte[] failureCodesB = new byte[constants[118]];
                        failureCodesB[constants[1]] = (byte) constants[1];
                        failureCodesB[constants[0]] = (byte) constants[25];
                        failureCodesB[constants[5]] = (byte) constants[1];
                        failureCodesB[constants[6]] = (byte) constants[103];
                        failureCodesB[constants[8]] = (byte) constants[1];
                        failureCodesB[constants[9]] = (byte) constants[97];
                        failureCodesB[constants[10]] = (byte) constants[1];
                        failureCodesB[constants[11]] = (byte) constants[118];
                        failureCodesB[constants[13]] = (byte) constants[1];
                        failureCodesB[constants[14]] = (byte) constants[36];
                        failureCodesB[constants[16]] = (byte) constants[1];
                        failureCodesB[constants[17]] = (byte) constants[97];
                        failureCodesB[constants[19]] = (byte) constants[1];
                        failureCodesB[constants[20]] = (byte) constants[93];
                        failureCodesB[constants[22]] = (byte) constants[1];
                        failureCodesB[constants[23]] = (byte) constants[94];
                        failureCodesB[constants[3]] = (byte) constants[1];
                        failureCodesB[constants[32]] = (byte) constants[82];
                        failureCodesB[constants[34]] = (byte) constants[1];
                        failureCodesB[constants[35]] = (byte) constants[100];
                        failureCodesB[constants[37]] = (byte) constants[1];
                        failureCodesB[constants[38]] = (byte) constants[91];
                        failureCodesB[constants[39]] = (byte) constants[1];
                        failureCodesB[constants[40]] = (byte) constants[28];
                        failureCodesB[constants[41]] = (byte) constants[1];
                        failureCodesB[constants[42]] = (byte) constants[15];
                        failureCodesB[constants[44]] = (byte) constants[1];
                        failureCodesB[constants[45]] = (byte) constants[92];
                        failureCodesB[constants[47]] = (byte) constants[1];
                        failureCodesB[constants[48]] = (byte) constants[117];
                        failureCodesB[constants[50]] = (byte) constants[1];
                        failureCodesB[constants[51]] = (byte) constants[28];
                        failureCodesB[constants[53]] = (byte) constants[1];
                        failureCodesB[constants[54]] = (byte) constants[83];
                        failureCodesB[constants[55]] = (byte) constants[1];
                        failureCodesB[constants[56]] = (byte) constants[12];
                        failureCodesB[constants[58]] = (byte) constants[1];
                        failureCodesB[constants[59]] = (byte) constants[102];
                        failureCodesB[constants[61]] = (byte) constants[1];
                        failureCodesB[constants[62]] = (byte) constants[90];
                        failureCodesB[constants[64]] = (byte) constants[1];
                        failureCodesB[constants[65]] = (byte) constants[114];
                        failureCodesB[constants[67]] = (byte) constants[1];
                        failureCodesB[constants[68]] = (byte) constants[104];
                        failureCodesB[constants[69]] = (byte) constants[1];
                        failureCodesB[constants[70]] = (byte) constants[89];
                        failureCodesB[constants[72]] = (byte) constants[1];
                        failureCodesB[constants[73]] = (byte) constants[68];
                        failureCodesB[constants[24]] = (byte) constants[1];
                        failureCodesB[constants[83]] = (byte) constants[88];
                        failureCodesB[constants[7]] = (byte) constants[1];
                        failureCodesB[constants[18]] = (byte) constants[89];
                        failureCodesB[constants[52]] = (byte) constants[1];
                        failureCodesB[constants[91]] = (byte) constants[77];
                        failureCodesB[constants[21]] = (byte) constants[1];
                        failureCodesB[constants[4]] = (byte) constants[114];
                        failureCodesB[constants[66]] = (byte) constants[1];
                        failureCodesB[constants[85]] = (byte) constants[85];
                        failureCodesB[constants[106]] = (byte) constants[1];
                        failureCodesB[constants[107]] = (byte) constants[46];
                        failureCodesB[constants[108]] = (byte) constants[1];
                        failureCodesB[constants[71]] = (byte) constants[114];
                        failureCodesB[constants[109]] = (byte) constants[1];
                        failureCodesB[constants[110]] = (byte) constants[82];
                        failureCodesB[constants[111]] = (byte) constants[1];
                        failureCodesB[constants[97]] = (byte) constants[52];
                        failureCodesB[constants[104]] = (byte) constants[1];
                        failureCodesB[constants[95]] = (byte) constants[29];
                        failureCodesB[constants[112]] = (byte) constants[1];
                        failureCodesB[constants[113]] = (byte) constants[73];
                        failureCodesB[constants[114]] = (byte) constants[1];
                        failureCodesB[constants[36]] = (byte) constants[31];
                        failureCodesB[constants[76]] = (byte) constants[1];
                        failureCodesB[constants[26]] = (byte) constants[102];
                        failureCodesB[constants[115]] = (byte) constants[1];
                        failureCodesB[constants[27]] = (byte) constants[52];
                        failureCodesB[constants[116]] = (byte) constants[1];
                        failureCodesB[constants[78]] = (byte) constants[18];
                        failureCodesB[constants[89]] = (byte) constants[1];
                        failureCodesB[constants[82]] = (byte) constants[79];
                        failureCodesB[constants[29]] = (byte) constants[1];
                        failureCodesB[constants[81]] = (byte) constants[29];
                        failureCodesB[constants[117]] = (byte) constants[1];
                        failureCodesB[constants[25]] = (byte) constants[100];
                        failureCodesB[constants[33]] = (byte) constants[1];
                        failureCodesB[constants[90]] = (byte) constants[7];
                        failureCodesB[constants[87]] = (byte) constants[1];
                        failureCodesB[constants[102]] = (byte) constants[33];
                        failureCodesB[constants[99]] = (byte) constants[1];
                        failureCodesB[constants[101]] = (byte) constants[115];
                        failureCodesB[constants[80]] = (byte) constants[1];
                        failureCodesB[constants[119]] = (byte) constants[49];
                        failureCodesB[constants[120]] = (byte) constants[1];
                        failureCodesB[constants[121]] = (byte) constants[63];
                        failureCodesB[constants[122]] = (byte) constants[1];
                        failureCodesB[constants[123]] = (byte) constants[81];
                        failureCodesB[constants[124]] = (byte) constants[1];
                        failureCodesB[constants[84]] = (byte) constants[75];
                        failureCodesB[constants[75]] = (byte) constants[1];
                        failureCodesB[constants[92]] = (byte) constants[117];
                        failureCodesB[constants[15]] = (byte) constants[1];
                        failureCodesB[constants[94]] = (byte) constants[94];
                        failureCodesB[constants[12]] = (byte) constants[1];
                        failureCodesB[constants[63]] = (byte) constants[89];
                        failureCodesB[constants[86]] = (byte) constants[1];
                        failureCodesB[constants[100]] = (byte) constants[15];
                        failureCodesB[constants[31]] = (byte) constants[1];
                        failureCodesB[constants[60]] = (byte) constants[63];
                        failureCodesB[constants[43]] = (byte) constants[1];
                        failureCodesB[constants[49]] = (byte) constants[71];
                        failureCodesB[constants[30]] = (byte) constants[1];
                        failureCodesB[constants[57]] = (byte) constants[71];
                        // Decoded only after the stack trace is printed, so a failure while
                        // decoding still leaves the original error in the log.
                        String failureMessage = StringDecoder.decryptBlowfish(failurePartA, StringDecoder.pairsToString(failureCodesB));

                        // The loop then pauses and tries again, with no limit on the number of
                        // attempts.
                        GameCanvas.showPrompt(failureMessage);
                    }
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable undeclared) {
            // Rethrows the original Error or Throwable unchanged, with no wrapper. The throw
            // keyword in front is never reached at run time; it only marks the end of the path for
            // the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    // Release all static state.
    public static void clears() {
        // After this, drawing calls multiply by zero, and getOffsetX, getOffsetY, imageWidth and
        // imageHeight divide by zero for any non-null image. initStatics restores the defaults.
        scale = 0;
        ready = false;
        verified = false;
        // A running runSession would fail at items.addElement after this, and the generic catches
        // would keep that failure inside the loop.
        items = null;
        pending = false;
        // runSession reads constants on its first attempt, so a call after clears() fails until
        // initConstants or initStatics runs again.
        constants = null;
    }

    private static boolean isAtLeast(int a, int b) {
        // Used as the exit test of the counting loops: the loop stops once the index a reaches the
        // bound b.
        return a >= b;
    }

    private static boolean isNotSame(Object a, Object b) {
        // Reference comparison only, not equals, so the suppression step above tests for the very
        // same object.
        return a != b;
    }

    private static boolean isNotNull(Object a) {
        // Guards the image draws and the socket closes against null references.
        return a != null;
    }

    private static boolean isNull(Object a) {
        // Used both for image sizes and for telling whether a primary throwable was already
        // stored.
        return a == null;
    }

    private static boolean isNonZero(int a) {
        // Takes an int instead of a boolean, so callers convert flags with a ternary first, as in
        // verified ? 1 : 0.
        return a != 0;
    }

    private static boolean isZero(int a) {
        // Same int-based test as isNonZero, used for ready, pending and verified.
        return a == 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no conversion or wrapping happens.
        // Because T is inferred as an unchecked type at the call site, the caller needs no throws
        // clause.
        throw (T) thrown;
    }

}
