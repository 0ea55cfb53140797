/*
 * Wraps an LCDUI Graphics so callers can draw in logical units. Each method multiplies those units
 * by a shared static scale before passing them on, and translation offsets and image sizes are
 * divided back by the same scale. The class also holds the static state of a network exchange.
 * connectLoop repeatedly opens a socket and sends a request line, then checks the first reply line
 * against a decoded value. On a match it reads a report, an entry table and a list of lines into
 * AppMidlet, MenuScreen and the lines field. The static initializer builds the constants table,
 * scale and lines through cinitclone, and clears resets all of this static state.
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

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Instances hold only the wrapped Graphics; every other field is static and shared by all
 * instances and by connectLoop.
 */
public final class ScaledGraphics {

  /**
   * Target of every drawing call. It is public and assignable, and the no-argument constructor
   * leaves it null, so it must be set before any drawing method, getOffsetX or getOffsetY is
   * called.
   */
  public Graphics graphics;
  /**
   * Multiplier from logical units to device pixels, shared by every instance. cinitclone sets it
   * from constants[0]. clears sets it to zero, after which getOffsetX, getOffsetY, getImageWidth
   * and getImageHeight throw ArithmeticException, and the drawing methods turn every position and
   * length into zero.
   */
  public static int scale;
  /**
   * Loop condition of connectLoop: passes repeat while it is true. In this class it becomes false
   * only at the end of a fully successful pass or in clears.
   */
  public static boolean connecting;
  /**
   * Result of comparing the first reply line with the decoded expected value. It is reset to false
   * at the start of each connected pass, so it reflects only the latest connection.
   */
  public static boolean authenticated;
  /**
   * Receives the trimmed list items read on successful passes, appended after any items already
   * there. cinitclone replaces it with a new ServerLink5, and clears sets it to null.
   */
  public static ServerLink5 lines;
  /**
   * Becomes true once a request line has been written on any pass. While it is still false, each
   * pass calls GameCanvas.showRetry before sleeping.
   */
  public static boolean ready;

  /**
   * Table of 125 integers built by initTable and read by cinitclone and connectLoop as array
   * sizes, array indices, byte values and the port number. It is null before initTable runs and
   * again after clears.
   */
  private static int[] constants;
  /**
   * Fills the table from fixed operands only: integer literals, string lengths, XOR, shifts and
   * additions. Every call therefore gives the same values in a newly allocated array that replaces
   * any earlier one. Indices run from 0 to 124; reading any higher index in connectLoop would
   * throw ArrayIndexOutOfBoundsException.
   */
  private static void initTable() {
    constants = new int[125];
    // Entry 0 is the length of a one-character string, which is one. cinitclone copies it into
    // scale, so drawing starts unscaled.
    constants[0] = " ".length();
    constants[1] = (0x60 ^ 0x77 ^ (0x16 ^ 0x1f) << " ".length()) << " ".length()
            & (("   ".length() << (0xa8 ^ 0xad) ^ (0xcb ^ 0xae)) << " ".length() ^ -" ".length());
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
    constants[31] = (126 + 100 - 208 + 147 ^ (0x52 ^ 0x5b) << (" ".length() << (" ".length() << " ".length())))
            << " ".length();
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
    constants[116] = ("   ".length() << " ".length() & ~("   ".length() << " ".length()) ^ (0xb9 ^ 0xaa))
            << (" ".length() << " ".length());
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
    // Class initialization calls Static.regClass with 25 and then cinitclone. The table, scale and
    // lines therefore exist before any instance is created or connectLoop runs.
    Static.regClass(25);
    cinitclone();
  }

  /**
   * Rebuilds the static drawing and list state. initTable has to run first because scale is read
   * from constants[0]. It does not touch connecting, authenticated or ready, so calling it after
   * clears leaves all three false.
   */
  public static void cinitclone() {
    initTable();
    scale = constants[0];
    // A fresh lines object replaces the old one, so items added by earlier successful passes are
    // dropped here.
    lines = new ServerLink5();
  }

  /**
   * Stores the reference it is given. Clip, color and translation changes made through this
   * wrapper act on that same Graphics and are seen by anything else drawing with it.
   */
  public ScaledGraphics(final Graphics graphics) {
    this.graphics = graphics;
  }

  /**
   * Leaves graphics null; the caller must assign the public field before drawing through this
   * instance.
   */
  public ScaledGraphics() {

  }

  /**
   * Only the destination point is scaled: the image is drawn at its own pixel size, and the anchor
   * code passes through unchanged. With scale 2, drawImage(img, 10, 5, anchor) places the image at
   * device point (20, 10).
   */
  public final void drawImage(final Image img, int x, int y, int anchor) {
    x *= scale;
    y *= scale;
    this.graphics.drawImage(img, x, y, anchor);
  }

  /**
   * Both endpoints are multiplied by scale, so the line keeps its direction and grows in length.
   * With scale 3, the line from (1, 2) to (4, 2) becomes (3, 6) to (12, 6).
   */
  public final void drawLine(int x1, int y1, int x2, int y2) {
    x1 *= scale;
    y1 *= scale;
    x2 *= scale;
    y2 *= scale;
    graphics.drawLine(x1, y1, x2, y2);
  }

  /**
   * Origin and size are scaled together, so a logical rectangle keeps its proportions. With scale
   * 2, drawRect(1, 1, 10, 5) outlines a box starting at device (2, 2) with width 20 and height 10.
   */
  public final void drawRect(int x, int y, int width, int height) {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.drawRect(x, y, width, height);
  }

  /**
   * Scales the source rectangle as well as the destination, which matches getImageWidth and
   * getImageHeight dividing image sizes by scale: source values are given in logical units too.
   * With scale 2, a 16 by 16 region at source (8, 0) reads device pixels 16 to 47 across and 0 to
   * 31 down. Transform and anchor are codes, not lengths, so they pass through unchanged.
   */
  public final void drawRegion(final Image img, int xSrc, int ySrc, int width, int height,
                         int transform, int xDest, int yDest, int anchor) {
    // Each of the six position and size parameters is multiplied exactly once, so the order of
    // these assignments does not change the result.
    xDest *= scale;
    yDest *= scale;
    xSrc *= scale;
    ySrc *= scale;
    width *= scale;
    height *= scale;

    this.graphics.drawRegion(img, xSrc, ySrc, width, height, transform, xDest, yDest, anchor);
  }


  /**
   * Arc width and height are lengths, so they are scaled along with the box. With scale 2, a 4 by
   * 4 corner arc becomes 8 by 8, and corners keep the same shape relative to the rectangle.
   */
  public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    arcWidth *= scale;
    arcHeight *= scale;

    graphics.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
  }


  /**
   * Same scaling as drawRect. With scale 2, fillRect(1, 1, 3, 3) fills a 6 by 6 device area whose
   * corner is at (2, 2).
   */
  public final void fillRect(int x, int y, int width, int height) {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;

    graphics.fillRect(x, y, width, height);
  }

  /**
   * Filled version of drawRoundRect; all six values are positions or lengths and are all scaled.
   */
  public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    arcWidth *= scale;
    arcHeight *= scale;
    graphics.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
  }

  /**
   * Converts the wrapped Graphics translation back to logical units by integer division, which
   * truncates toward zero. At scale 2 a device offset of 7 gives 3 and -3 gives -1. A translate(5,
   * 0) made through this wrapper at scale 2 reads back as 5.
   */
  public final int getOffsetX() {
    return graphics.getTranslateX() / scale;
  }

  /**
   * Vertical counterpart of getOffsetX, with the same truncation toward zero.
   */
  public final int getOffsetY() {
    return graphics.getTranslateY() / scale;
  }


  /**
   * Replaces the clip with a rectangle in scaled device units. With scale 2, setClip(0, 0, 50, 40)
   * limits drawing to a 100 by 80 device area at the origin.
   */
  public final void setClip(int x, int y, int width, int height) {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;
    graphics.setClip(x, y, width, height);
  }


  /**
   * Only the bounding box is scaled. startAngle and arcAngle are degrees and must stay as given:
   * at scale 2, doubling a 90-degree sweep would draw a half ellipse instead of a quarter.
   */
  public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
    x *= scale;
    y *= scale;
    width *= scale;
    height *= scale;

    graphics.drawArc(x, y, width, height, startAngle, arcAngle);
  }


  /**
   * A color is not a coordinate, so this is the one state-setting call that passes its argument
   * straight through.
   */
  public final void setColor(int RGB) {
    graphics.setColor(RGB);
  }


  /**
   * Translation builds up in the wrapped Graphics in device units, and getOffsetX and getOffsetY
   * divide it back. At scale 3, translate(2, 0) followed by translate(1, 0) leaves a device offset
   * of 9, which reads back as 3.
   */
  public final void translate(int x, int y) {
    x *= scale;
    y *= scale;
    graphics.translate(x, y);
  }

  // static stuff


  public static int getImageWidth(final Image img) {
    // Returns the image width in logical units, truncated: at scale 2 a 65-pixel-wide image
    // reports 32. It needs no instance, but scale must not be zero.
    return img.getWidth() / scale;
  }


  /**
   * Height counterpart of getImageWidth, with the same truncation and the same need for a non-zero
   * scale.
   */
  public static int getImageHeight(final Image img) {
    return img.getHeight() / scale;
  }

  /**
   * connectLoop writes its loops as while !isAtLeast(i, n), which runs while i is less than n. A
   * count of zero or below therefore runs no iterations.
   */
  private static boolean isAtLeast(int value, int limit) {
    return value >= limit;
  }

  /**
   * True for any value other than zero; connectLoop uses it on booleans turned into 1 or 0.
   */
  private static boolean isNonZero(int value) {
    return value != 0;
  }

  /**
   * connectLoop tests flags through this helper: isZero(flag ? 1 : 0) is simply !flag.
   */
  private static boolean isZero(int value) {
    return value == 0;
  }

  /**
   * Blocks the calling thread, one connection attempt per iteration. It returns only after a pass
   * completes the whole success path, or after connecting has been cleared elsewhere (checked at
   * the top of a pass), or it exits by rethrowing a non-Exception throwable. Every pass sleeps
   * first, so even the first attempt waits just over three seconds. A failed pass displays a
   * message and leaves connecting true, so the next pass opens a new socket and reads the whole
   * reply again.
   */
  public static void connectLoop() {
    // Checked only at the top of each pass. Clearing connecting from elsewhere lets the current
    // pass finish before the loop ends.
    while ((!isZero((connecting ? 1 : 0)))) {
      try {
        try {
          // Until the first request has been written, every pass starts with GameCanvas.showRetry.
          if ((isZero(ready ? 1 : 0))) {
            GameCanvas.showRetry();
          }

          // Fixed 3120 ms wait before every attempt, including the first. An interrupt throws
          // InterruptedException, which the catch below the socket code drops, and the loop
          // carries on.
          Thread.sleep(3120L);

          // The host key and the host text are rebuilt from the table on every pass and turned
          // into strings by StringDecoder.bytesToChars. Every array size, index and byte here is a
          // table entry, so changing one entry in initTable can alter several of these arrays at
          // once.
          byte[] hostKeyBytes = new byte[constants[3]];
          hostKeyBytes[constants[1]] = (byte) constants[1];
          hostKeyBytes[constants[0]] = (byte) constants[4];
          hostKeyBytes[constants[5]] = (byte) constants[1];
          hostKeyBytes[constants[6]] = (byte) constants[7];
          hostKeyBytes[constants[8]] = (byte) constants[1];
          hostKeyBytes[constants[9]] = (byte) constants[4];
          hostKeyBytes[constants[10]] = (byte) constants[1];
          hostKeyBytes[constants[11]] = (byte) constants[12];
          hostKeyBytes[constants[13]] = (byte) constants[1];
          hostKeyBytes[constants[14]] = (byte) constants[15];
          hostKeyBytes[constants[16]] = (byte) constants[1];
          hostKeyBytes[constants[17]] = (byte) constants[18];
          hostKeyBytes[constants[19]] = (byte) constants[1];
          hostKeyBytes[constants[20]] = (byte) constants[21];
          hostKeyBytes[constants[22]] = (byte) constants[1];
          hostKeyBytes[constants[23]] = (byte) constants[7];
          // The key string is built before the text array because both are passed together to
          // decryptBlowfish below.
          String hostKey = StringDecoder.bytesToChars(hostKeyBytes);
          byte[] hostBytes = new byte[constants[24]];
          hostBytes[constants[1]] = (byte) constants[1];
          hostBytes[constants[0]] = (byte) constants[25];
          hostBytes[constants[5]] = (byte) constants[1];
          hostBytes[constants[6]] = (byte) constants[26];
          hostBytes[constants[8]] = (byte) constants[1];
          hostBytes[constants[9]] = (byte) constants[27];
          hostBytes[constants[10]] = (byte) constants[1];
          hostBytes[constants[11]] = (byte) constants[28];
          hostBytes[constants[13]] = (byte) constants[1];
          hostBytes[constants[14]] = (byte) constants[29];
          hostBytes[constants[16]] = (byte) constants[1];
          hostBytes[constants[17]] = (byte) constants[25];
          hostBytes[constants[19]] = (byte) constants[1];
          hostBytes[constants[20]] = (byte) constants[30];
          hostBytes[constants[22]] = (byte) constants[1];
          hostBytes[constants[23]] = (byte) constants[31];
          hostBytes[constants[3]] = (byte) constants[1];
          hostBytes[constants[32]] = (byte) constants[33];
          hostBytes[constants[34]] = (byte) constants[1];
          hostBytes[constants[35]] = (byte) constants[36];
          hostBytes[constants[37]] = (byte) constants[1];
          hostBytes[constants[38]] = (byte) constants[28];
          hostBytes[constants[39]] = (byte) constants[1];
          hostBytes[constants[40]] = (byte) constants[4];
          hostBytes[constants[41]] = (byte) constants[1];
          hostBytes[constants[42]] = (byte) constants[43];
          hostBytes[constants[44]] = (byte) constants[1];
          hostBytes[constants[45]] = (byte) constants[46];
          hostBytes[constants[47]] = (byte) constants[1];
          hostBytes[constants[48]] = (byte) constants[49];
          hostBytes[constants[50]] = (byte) constants[1];
          hostBytes[constants[51]] = (byte) constants[52];
          hostBytes[constants[53]] = (byte) constants[1];
          hostBytes[constants[54]] = (byte) constants[28];
          hostBytes[constants[55]] = (byte) constants[1];
          hostBytes[constants[56]] = (byte) constants[57];
          hostBytes[constants[58]] = (byte) constants[1];
          hostBytes[constants[59]] = (byte) constants[60];
          hostBytes[constants[61]] = (byte) constants[1];
          hostBytes[constants[62]] = (byte) constants[63];
          hostBytes[constants[64]] = (byte) constants[1];
          hostBytes[constants[65]] = (byte) constants[66];
          hostBytes[constants[67]] = (byte) constants[1];
          hostBytes[constants[68]] = (byte) constants[28];
          hostBytes[constants[69]] = (byte) constants[1];
          hostBytes[constants[70]] = (byte) constants[71];
          hostBytes[constants[72]] = (byte) constants[1];
          hostBytes[constants[73]] = (byte) constants[71];
          // The decoded host name and the port are handed to SocketFactory.connect. A failure to
          // connect throws inside the try-with-resources and reaches the failure branch of this
          // pass.
          String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(hostBytes));
          // The port is a table entry like every other value the loop uses.
          int port = constants[74];

          // try-with-resources closes the socket on every exit from this block, including the
          // exceptions handled by its catch, so a pass never leaves its connection open.
          try (Socket socket = SocketFactory.connect(host, port)) {
            OutputStream outputStream = socket.getOutputStream();
            // Autoflush is on (1 != 0 is true), so println sends the request at once. Without it
            // the request could stay buffered while readLine below waits for a reply the server
            // has not been asked for.
            PrintWriter writer = new PrintWriter(
                    new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), 1 != 0);
            // Both directions use UTF-8, so the request and every reply line are encoded the same
            // way.
            InputStream inputStream = socket.getInputStream();
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // The request line is sent only while not authenticated.
            // Each pass opens a new connection, which gets the handshake again.
            authenticated = 0 != 0;
            if (isZero((authenticated ? 1 : 0))) {
              // MainCanvas.requestLine is sent as-is, followed by the line separator that println
              // appends.
              writer.println(MainCanvas.requestLine);
              // ready is never reset in this loop, so after the first write later passes skip
              // showRetry.
              ready = 1 != 0;
            }

            // Only the first reply line is trimmed before the comparison. If the stream ends at
            // once, readLine returns null, trim throws NullPointerException, and the pass ends in
            // the failure branch.
            String response = reader.readLine().trim();
            // The expected reply is decoded the same way as the host: a key array and a text
            // array, both built from the table.
            byte[] expectedKeyBytes = new byte[constants[3]];
            expectedKeyBytes[constants[1]] = (byte) constants[1];
            expectedKeyBytes[constants[0]] = (byte) constants[21];
            expectedKeyBytes[constants[5]] = (byte) constants[1];
            expectedKeyBytes[constants[6]] = (byte) constants[75];
            expectedKeyBytes[constants[8]] = (byte) constants[1];
            expectedKeyBytes[constants[9]] = (byte) constants[66];
            expectedKeyBytes[constants[10]] = (byte) constants[1];
            expectedKeyBytes[constants[11]] = (byte) constants[21];
            expectedKeyBytes[constants[13]] = (byte) constants[1];
            expectedKeyBytes[constants[14]] = (byte) constants[75];
            expectedKeyBytes[constants[16]] = (byte) constants[1];
            expectedKeyBytes[constants[17]] = (byte) constants[7];
            expectedKeyBytes[constants[19]] = (byte) constants[1];
            expectedKeyBytes[constants[20]] = (byte) constants[4];
            expectedKeyBytes[constants[22]] = (byte) constants[1];
            expectedKeyBytes[constants[23]] = (byte) constants[18];
            // The expected key is a string of the same size as the host key, since both arrays are
            // allocated with constants[3].
            String expectedKey = StringDecoder.bytesToChars(expectedKeyBytes);
            byte[] expectedBytes = new byte[constants[41]];
            expectedBytes[constants[1]] = (byte) constants[1];
            expectedBytes[constants[0]] = (byte) constants[43];
            expectedBytes[constants[5]] = (byte) constants[1];
            expectedBytes[constants[6]] = (byte) constants[76];
            expectedBytes[constants[8]] = (byte) constants[1];
            expectedBytes[constants[9]] = (byte) constants[77];
            expectedBytes[constants[10]] = (byte) constants[1];
            expectedBytes[constants[11]] = (byte) constants[78];
            expectedBytes[constants[13]] = (byte) constants[1];
            expectedBytes[constants[14]] = (byte) constants[77];
            expectedBytes[constants[16]] = (byte) constants[1];
            expectedBytes[constants[17]] = (byte) constants[79];
            expectedBytes[constants[19]] = (byte) constants[1];
            expectedBytes[constants[20]] = (byte) constants[80];
            expectedBytes[constants[22]] = (byte) constants[1];
            expectedBytes[constants[23]] = (byte) constants[81];
            expectedBytes[constants[3]] = (byte) constants[1];
            expectedBytes[constants[32]] = (byte) constants[82];
            expectedBytes[constants[34]] = (byte) constants[1];
            expectedBytes[constants[35]] = (byte) constants[28];
            expectedBytes[constants[37]] = (byte) constants[1];
            expectedBytes[constants[38]] = (byte) constants[63];
            expectedBytes[constants[39]] = (byte) constants[1];
            expectedBytes[constants[40]] = (byte) constants[71];
            // An exact, case-sensitive match of the trimmed reply decides the rest of the pass. On
            // a match the data lines follow; otherwise one more line is read and shown.
            authenticated = response.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.bytesToChars(expectedBytes)));
            if ((isNonZero(authenticated ? 1 : 0))) {
              // After a match the reply must follow a fixed line order: header, a decimal count,
              // that many text lines, footer, entry list, then line list. Reading one line out of
              // step shifts every later field.
              String header = reader.readLine();
              // A count that is not a decimal integer throws NumberFormatException, caught by the
              // failure branch of this pass before anything has been stored.
              int targetCount = Integer.parseInt(reader.readLine());
              // Collects the message lines and their suffixes into one string that becomes the
              // middle report line.
              StringBuffer text = new StringBuffer();
              // The length of an empty string is zero, so counting starts before the first message
              // line.
              int messageIndex = "".length();

              // Reads exactly targetCount lines, each followed in the buffer by a decoded suffix.
              // With a count of 2 and lines A and B, the text is A, suffix, B, suffix. A count of
              // zero or below leaves the text empty.
              while (!isAtLeast(messageIndex, targetCount)) {
                text.append(reader.readLine());
                // The suffix key and text do not depend on messageIndex, so every line receives
                // the same suffix.
                byte[] suffixKeyBytes = new byte[constants[3]];
                suffixKeyBytes[constants[1]] = (byte) constants[1];
                suffixKeyBytes[constants[0]] = (byte) constants[24];
                suffixKeyBytes[constants[5]] = (byte) constants[1];
                suffixKeyBytes[constants[6]] = (byte) constants[83];
                suffixKeyBytes[constants[8]] = (byte) constants[1];
                suffixKeyBytes[constants[9]] = (byte) constants[75];
                suffixKeyBytes[constants[10]] = (byte) constants[1];
                suffixKeyBytes[constants[11]] = (byte) constants[84];
                suffixKeyBytes[constants[13]] = (byte) constants[1];
                suffixKeyBytes[constants[14]] = (byte) constants[52];
                suffixKeyBytes[constants[16]] = (byte) constants[1];
                suffixKeyBytes[constants[17]] = (byte) constants[4];
                suffixKeyBytes[constants[19]] = (byte) constants[1];
                suffixKeyBytes[constants[20]] = (byte) constants[83];
                suffixKeyBytes[constants[22]] = (byte) constants[1];
                suffixKeyBytes[constants[23]] = (byte) constants[85];
                String suffixKey = StringDecoder.bytesToChars(suffixKeyBytes);
                byte[] suffixBytes = new byte[constants[41]];
                suffixBytes[constants[1]] = (byte) constants[1];
                suffixBytes[constants[0]] = (byte) constants[86];
                suffixBytes[constants[5]] = (byte) constants[1];
                suffixBytes[constants[6]] = (byte) constants[87];
                suffixBytes[constants[8]] = (byte) constants[1];
                suffixBytes[constants[9]] = (byte) constants[15];
                suffixBytes[constants[10]] = (byte) constants[1];
                suffixBytes[constants[11]] = (byte) constants[88];
                suffixBytes[constants[13]] = (byte) constants[1];
                suffixBytes[constants[14]] = (byte) constants[4];
                suffixBytes[constants[16]] = (byte) constants[1];
                suffixBytes[constants[17]] = (byte) constants[57];
                suffixBytes[constants[19]] = (byte) constants[1];
                suffixBytes[constants[20]] = (byte) constants[49];
                suffixBytes[constants[22]] = (byte) constants[1];
                suffixBytes[constants[23]] = (byte) constants[29];
                suffixBytes[constants[3]] = (byte) constants[1];
                suffixBytes[constants[32]] = (byte) constants[89];
                suffixBytes[constants[34]] = (byte) constants[1];
                suffixBytes[constants[35]] = (byte) constants[7];
                suffixBytes[constants[37]] = (byte) constants[1];
                suffixBytes[constants[38]] = (byte) constants[90];
                suffixBytes[constants[39]] = (byte) constants[1];
                suffixBytes[constants[40]] = (byte) constants[71];
                text.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.bytesToChars(suffixBytes)));
                // Advancing after the append keeps the number of lines read equal to targetCount
                // when the loop ends.
                ++messageIndex;

              }

              // All three lines are read before any parsing, so the reply must contain them even
              // when the entry list is malformed.
              String footer = reader.readLine();
              String entryList = reader.readLine();
              // The line list is one reply line holding every item, split by the decoded separator
              // below.
              String lineList = reader.readLine();
              byte[] lineSeparatorKeyBytes = new byte[constants[3]];
              lineSeparatorKeyBytes[constants[1]] = (byte) constants[1];
              lineSeparatorKeyBytes[constants[0]] = (byte) constants[15];
              lineSeparatorKeyBytes[constants[5]] = (byte) constants[1];
              lineSeparatorKeyBytes[constants[6]] = (byte) constants[24];
              lineSeparatorKeyBytes[constants[8]] = (byte) constants[1];
              lineSeparatorKeyBytes[constants[9]] = (byte) constants[18];
              lineSeparatorKeyBytes[constants[10]] = (byte) constants[1];
              lineSeparatorKeyBytes[constants[11]] = (byte) constants[91];
              lineSeparatorKeyBytes[constants[13]] = (byte) constants[1];
              lineSeparatorKeyBytes[constants[14]] = (byte) constants[24];
              lineSeparatorKeyBytes[constants[16]] = (byte) constants[1];
              lineSeparatorKeyBytes[constants[17]] = (byte) constants[7];
              lineSeparatorKeyBytes[constants[19]] = (byte) constants[1];
              lineSeparatorKeyBytes[constants[20]] = (byte) constants[92];
              lineSeparatorKeyBytes[constants[22]] = (byte) constants[1];
              lineSeparatorKeyBytes[constants[23]] = (byte) constants[52];
              String lineSeparatorKey = StringDecoder.bytesToChars(lineSeparatorKeyBytes);
              byte[] lineSeparatorBytes = new byte[constants[41]];
              lineSeparatorBytes[constants[1]] = (byte) constants[1];
              lineSeparatorBytes[constants[0]] = (byte) constants[18];
              lineSeparatorBytes[constants[5]] = (byte) constants[1];
              lineSeparatorBytes[constants[6]] = (byte) constants[43];
              lineSeparatorBytes[constants[8]] = (byte) constants[1];
              lineSeparatorBytes[constants[9]] = (byte) constants[93];
              lineSeparatorBytes[constants[10]] = (byte) constants[1];
              lineSeparatorBytes[constants[11]] = (byte) constants[29];
              lineSeparatorBytes[constants[13]] = (byte) constants[1];
              lineSeparatorBytes[constants[14]] = (byte) constants[33];
              lineSeparatorBytes[constants[16]] = (byte) constants[1];
              lineSeparatorBytes[constants[17]] = (byte) constants[18];
              lineSeparatorBytes[constants[19]] = (byte) constants[1];
              lineSeparatorBytes[constants[20]] = (byte) constants[25];
              lineSeparatorBytes[constants[22]] = (byte) constants[1];
              lineSeparatorBytes[constants[23]] = (byte) constants[31];
              lineSeparatorBytes[constants[3]] = (byte) constants[1];
              lineSeparatorBytes[constants[32]] = (byte) constants[91];
              lineSeparatorBytes[constants[34]] = (byte) constants[1];
              lineSeparatorBytes[constants[35]] = (byte) constants[86];
              lineSeparatorBytes[constants[37]] = (byte) constants[1];
              lineSeparatorBytes[constants[38]] = (byte) constants[63];
              lineSeparatorBytes[constants[39]] = (byte) constants[1];
              lineSeparatorBytes[constants[40]] = (byte) constants[71];
              // The line list is split outside the inner try, so a failure here reaches the
              // failure branch and its message, not the error message. Its separator key and text
              // use exactly the same table entries as the entry separator below, so both split
              // calls get the same inputs.
              String[] lineItems = ClientState.split(
                      lineList,
                      StringDecoder.decryptBlowfish(lineSeparatorKey, StringDecoder.bytesToChars(lineSeparatorBytes)));

              // The current dialog is cleared before the entries are parsed, so it stays cleared
              // even if parsing fails.
              GameCanvas.currentDialog = null;
              try {
                byte[] entrySeparatorKeyBytes = new byte[constants[3]];
                entrySeparatorKeyBytes[constants[1]] = (byte) constants[1];
                entrySeparatorKeyBytes[constants[0]] = (byte) constants[15];
                entrySeparatorKeyBytes[constants[5]] = (byte) constants[1];
                entrySeparatorKeyBytes[constants[6]] = (byte) constants[24];
                entrySeparatorKeyBytes[constants[8]] = (byte) constants[1];
                entrySeparatorKeyBytes[constants[9]] = (byte) constants[18];
                entrySeparatorKeyBytes[constants[10]] = (byte) constants[1];
                entrySeparatorKeyBytes[constants[11]] = (byte) constants[91];
                entrySeparatorKeyBytes[constants[13]] = (byte) constants[1];
                entrySeparatorKeyBytes[constants[14]] = (byte) constants[24];
                entrySeparatorKeyBytes[constants[16]] = (byte) constants[1];
                entrySeparatorKeyBytes[constants[17]] = (byte) constants[7];
                entrySeparatorKeyBytes[constants[19]] = (byte) constants[1];
                entrySeparatorKeyBytes[constants[20]] = (byte) constants[92];
                entrySeparatorKeyBytes[constants[22]] = (byte) constants[1];
                entrySeparatorKeyBytes[constants[23]] = (byte) constants[52];
                String entrySeparatorKey = StringDecoder.bytesToChars(entrySeparatorKeyBytes);
                byte[] entrySeparatorBytes = new byte[constants[41]];
                entrySeparatorBytes[constants[1]] = (byte) constants[1];
                entrySeparatorBytes[constants[0]] = (byte) constants[18];
                entrySeparatorBytes[constants[5]] = (byte) constants[1];
                entrySeparatorBytes[constants[6]] = (byte) constants[43];
                entrySeparatorBytes[constants[8]] = (byte) constants[1];
                entrySeparatorBytes[constants[9]] = (byte) constants[93];
                entrySeparatorBytes[constants[10]] = (byte) constants[1];
                entrySeparatorBytes[constants[11]] = (byte) constants[29];
                entrySeparatorBytes[constants[13]] = (byte) constants[1];
                entrySeparatorBytes[constants[14]] = (byte) constants[33];
                entrySeparatorBytes[constants[16]] = (byte) constants[1];
                entrySeparatorBytes[constants[17]] = (byte) constants[18];
                entrySeparatorBytes[constants[19]] = (byte) constants[1];
                entrySeparatorBytes[constants[20]] = (byte) constants[25];
                entrySeparatorBytes[constants[22]] = (byte) constants[1];
                entrySeparatorBytes[constants[23]] = (byte) constants[31];
                entrySeparatorBytes[constants[3]] = (byte) constants[1];
                entrySeparatorBytes[constants[32]] = (byte) constants[91];
                entrySeparatorBytes[constants[34]] = (byte) constants[1];
                entrySeparatorBytes[constants[35]] = (byte) constants[86];
                entrySeparatorBytes[constants[37]] = (byte) constants[1];
                entrySeparatorBytes[constants[38]] = (byte) constants[63];
                entrySeparatorBytes[constants[39]] = (byte) constants[1];
                entrySeparatorBytes[constants[40]] = (byte) constants[71];
                // Each element of entries is one table row; its fields are split further inside
                // the loop.
                String[] entries = ClientState.split(
                        entryList,
                        StringDecoder.decryptBlowfish(entrySeparatorKey, StringDecoder.bytesToChars(entrySeparatorBytes)));
                // The five AppMidlet arrays are parallel: slot i of each describes entry i. They
                // are all replaced before any entry is parsed. If a later entry throws, earlier
                // slots hold the new values and the remaining slots keep their default null or
                // zero until a later pass replaces the arrays again.
                AppMidlet.names = new String[entries.length];
                AppMidlet.values = new String[entries.length];
                AppMidlet.sizes = new short[entries.length];
                AppMidlet.kinds = new byte[entries.length];
                AppMidlet.ids = new int[entries.length];
                // kindIndex is the entry's position; it indexes all five arrays and is also stored
                // as the id.
                int kindIndex = "".length();

                while (!isAtLeast(kindIndex, entries.length)) {
                  // Each entry is trimmed before splitting, but its fields are not. Spaces around
                  // a field separator therefore stay in the stored name and value, and make
                  // parseShort or parseByte throw.
                  String entry = entries[kindIndex].trim();
                  // The field separator is decoded for each entry from its own key and text
                  // arrays, different from those of the list separator.
                  byte[] fieldSeparatorKeyBytes = new byte[constants[3]];
                  fieldSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                  fieldSeparatorKeyBytes[constants[0]] = (byte) constants[94];
                  fieldSeparatorKeyBytes[constants[5]] = (byte) constants[1];
                  fieldSeparatorKeyBytes[constants[6]] = (byte) constants[4];
                  fieldSeparatorKeyBytes[constants[8]] = (byte) constants[1];
                  fieldSeparatorKeyBytes[constants[9]] = (byte) constants[84];
                  fieldSeparatorKeyBytes[constants[10]] = (byte) constants[1];
                  fieldSeparatorKeyBytes[constants[11]] = (byte) constants[92];
                  fieldSeparatorKeyBytes[constants[13]] = (byte) constants[1];
                  fieldSeparatorKeyBytes[constants[14]] = (byte) constants[24];
                  fieldSeparatorKeyBytes[constants[16]] = (byte) constants[1];
                  fieldSeparatorKeyBytes[constants[17]] = (byte) constants[4];
                  fieldSeparatorKeyBytes[constants[19]] = (byte) constants[1];
                  fieldSeparatorKeyBytes[constants[20]] = (byte) constants[66];
                  fieldSeparatorKeyBytes[constants[22]] = (byte) constants[1];
                  fieldSeparatorKeyBytes[constants[23]] = (byte) constants[21];
                  String fieldSeparatorKey = StringDecoder.bytesToChars(fieldSeparatorKeyBytes);
                  byte[] fieldSeparatorBytes = new byte[constants[41]];
                  fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                  fieldSeparatorBytes[constants[0]] = (byte) constants[52];
                  fieldSeparatorBytes[constants[5]] = (byte) constants[1];
                  fieldSeparatorBytes[constants[6]] = (byte) constants[95];
                  fieldSeparatorBytes[constants[8]] = (byte) constants[1];
                  fieldSeparatorBytes[constants[9]] = (byte) constants[76];
                  fieldSeparatorBytes[constants[10]] = (byte) constants[1];
                  fieldSeparatorBytes[constants[11]] = (byte) constants[21];
                  fieldSeparatorBytes[constants[13]] = (byte) constants[1];
                  fieldSeparatorBytes[constants[14]] = (byte) constants[24];
                  fieldSeparatorBytes[constants[16]] = (byte) constants[1];
                  fieldSeparatorBytes[constants[17]] = (byte) constants[18];
                  fieldSeparatorBytes[constants[19]] = (byte) constants[1];
                  fieldSeparatorBytes[constants[20]] = (byte) constants[96];
                  fieldSeparatorBytes[constants[22]] = (byte) constants[1];
                  fieldSeparatorBytes[constants[23]] = (byte) constants[97];
                  fieldSeparatorBytes[constants[3]] = (byte) constants[1];
                  fieldSeparatorBytes[constants[32]] = (byte) constants[98];
                  fieldSeparatorBytes[constants[34]] = (byte) constants[1];
                  fieldSeparatorBytes[constants[35]] = (byte) constants[82];
                  fieldSeparatorBytes[constants[37]] = (byte) constants[1];
                  fieldSeparatorBytes[constants[38]] = (byte) constants[24];
                  fieldSeparatorBytes[constants[39]] = (byte) constants[1];
                  fieldSeparatorBytes[constants[40]] = (byte) constants[71];
                  // fields holds the parts of one entry in order; only the first four are used.
                  String[] fields = ClientState.split(
                          entry,
                          StringDecoder.decryptBlowfish(fieldSeparatorKey, StringDecoder.bytesToChars(fieldSeparatorBytes)));
                  // An entry needs at least four fields; with fewer,
                  // ArrayIndexOutOfBoundsException ends the parse in the inner catch. Fields
                  // beyond the fourth are ignored.
                  AppMidlet.names[kindIndex] = fields[0];
                  AppMidlet.values[kindIndex] = fields[1];
                  // The third field must parse as a short, -32768 to 32767, and the fourth as a
                  // byte, -128 to 127. A value out of range, or not a number, throws
                  // NumberFormatException, which the inner catch reports.
                  AppMidlet.sizes[kindIndex] = Short.parseShort(fields[2]);
                  AppMidlet.kinds[kindIndex] = Byte.parseByte(fields[3]);
                  // ids only records the entry's position, so ids[i] equals i for every filled
                  // slot.
                  AppMidlet.ids[kindIndex] = kindIndex;
                  ++kindIndex;

                }

                // The lines and the entries are kept only once the whole table has been read, so a
                // pass that fails adds nothing that the next pass adds again.
                // Header, joined text and footer go into reportLines as three separate elements,
                // once the entry list has been parsed.
                MenuScreen.reportLines.addElement(header);
                // The joined text becomes one element of reportLines, placed between header and
                // footer.
                MenuScreen.reportLines.addElement(text.toString());
                MenuScreen.reportLines.addElement(footer);

                // Counts list items from the first, in the same way as the entry loop.
                int lineIndex = "".length();

                while (!isAtLeast(lineIndex, lineItems.length)) {
                  // Each item is trimmed before it is added. Items go after those from any earlier
                  // successful pass, because lines is only replaced by cinitclone.
                  ScaledGraphics.lines.addElement(lineItems[lineIndex].trim());
                  ++lineIndex;
                }

                // Saving, showing messages, starting the session and showing the menu happen in
                // this order, and only after every table and list has been filled.
                AppMidlet.saveData();
                Messages.showMessages();
                GameCanvas.initSession();
                GameCanvas.menuScreen.show();
                // Clearing connecting here is the only success exit: the loop test fails once this
                // pass finishes, and connectLoop returns.
                connecting = 0 != 0;
              } catch (Exception e) {
                // The error message is decoded from key and text arrays built from the table and
                // shown with GameCanvas.displayLine; no detail from the caught exception is
                // displayed.
                byte[] errorKeyBytes = new byte[constants[3]];
                errorKeyBytes[constants[1]] = (byte) constants[1];
                errorKeyBytes[constants[0]] = (byte) constants[91];
                errorKeyBytes[constants[5]] = (byte) constants[1];
                errorKeyBytes[constants[6]] = (byte) constants[85];
                errorKeyBytes[constants[8]] = (byte) constants[1];
                errorKeyBytes[constants[9]] = (byte) constants[66];
                errorKeyBytes[constants[10]] = (byte) constants[1];
                errorKeyBytes[constants[11]] = (byte) constants[85];
                errorKeyBytes[constants[13]] = (byte) constants[1];
                errorKeyBytes[constants[14]] = (byte) constants[91];
                errorKeyBytes[constants[16]] = (byte) constants[1];
                errorKeyBytes[constants[17]] = (byte) constants[66];
                errorKeyBytes[constants[19]] = (byte) constants[1];
                errorKeyBytes[constants[20]] = (byte) constants[92];
                errorKeyBytes[constants[22]] = (byte) constants[1];
                errorKeyBytes[constants[23]] = (byte) constants[15];
                String errorKey = StringDecoder.bytesToChars(errorKeyBytes);
                // The error text array is sized by constants[99], and its indices run through many
                // more table entries than the shorter arrays above.
                byte[] errorBytes = new byte[constants[99]];
                errorBytes[constants[1]] = (byte) constants[1];
                errorBytes[constants[0]] = (byte) constants[100];
                errorBytes[constants[5]] = (byte) constants[1];
                errorBytes[constants[6]] = (byte) constants[36];
                errorBytes[constants[8]] = (byte) constants[1];
                errorBytes[constants[9]] = (byte) constants[92];
                errorBytes[constants[10]] = (byte) constants[1];
                errorBytes[constants[11]] = (byte) constants[83];
                errorBytes[constants[13]] = (byte) constants[1];
                errorBytes[constants[14]] = (byte) constants[101];
                errorBytes[constants[16]] = (byte) constants[1];
                errorBytes[constants[17]] = (byte) constants[68];
                errorBytes[constants[19]] = (byte) constants[1];
                errorBytes[constants[20]] = (byte) constants[46];
                errorBytes[constants[22]] = (byte) constants[1];
                errorBytes[constants[23]] = (byte) constants[102];
                errorBytes[constants[3]] = (byte) constants[1];
                errorBytes[constants[32]] = (byte) constants[49];
                errorBytes[constants[34]] = (byte) constants[1];
                errorBytes[constants[35]] = (byte) constants[103];
                errorBytes[constants[37]] = (byte) constants[1];
                errorBytes[constants[38]] = (byte) constants[92];
                errorBytes[constants[39]] = (byte) constants[1];
                errorBytes[constants[40]] = (byte) constants[78];
                errorBytes[constants[41]] = (byte) constants[1];
                errorBytes[constants[42]] = (byte) constants[104];
                errorBytes[constants[44]] = (byte) constants[1];
                errorBytes[constants[45]] = (byte) constants[7];
                errorBytes[constants[47]] = (byte) constants[1];
                errorBytes[constants[48]] = (byte) constants[7];
                errorBytes[constants[50]] = (byte) constants[1];
                errorBytes[constants[51]] = (byte) constants[52];
                errorBytes[constants[53]] = (byte) constants[1];
                errorBytes[constants[54]] = (byte) constants[7];
                errorBytes[constants[55]] = (byte) constants[1];
                errorBytes[constants[56]] = (byte) constants[63];
                errorBytes[constants[58]] = (byte) constants[1];
                errorBytes[constants[59]] = (byte) constants[68];
                errorBytes[constants[61]] = (byte) constants[1];
                errorBytes[constants[62]] = (byte) constants[77];
                errorBytes[constants[64]] = (byte) constants[1];
                errorBytes[constants[65]] = (byte) constants[105];
                errorBytes[constants[67]] = (byte) constants[1];
                errorBytes[constants[68]] = (byte) constants[86];
                errorBytes[constants[69]] = (byte) constants[1];
                errorBytes[constants[70]] = (byte) constants[33];
                errorBytes[constants[72]] = (byte) constants[1];
                errorBytes[constants[73]] = (byte) constants[101];
                errorBytes[constants[24]] = (byte) constants[1];
                errorBytes[constants[83]] = (byte) constants[31];
                errorBytes[constants[7]] = (byte) constants[1];
                errorBytes[constants[18]] = (byte) constants[79];
                errorBytes[constants[52]] = (byte) constants[1];
                errorBytes[constants[91]] = (byte) constants[24];
                errorBytes[constants[21]] = (byte) constants[1];
                errorBytes[constants[4]] = (byte) constants[94];
                errorBytes[constants[66]] = (byte) constants[1];
                errorBytes[constants[85]] = (byte) constants[43];
                errorBytes[constants[106]] = (byte) constants[1];
                errorBytes[constants[107]] = (byte) constants[96];
                errorBytes[constants[108]] = (byte) constants[1];
                errorBytes[constants[71]] = (byte) constants[49];
                errorBytes[constants[109]] = (byte) constants[1];
                errorBytes[constants[110]] = (byte) constants[33];
                errorBytes[constants[111]] = (byte) constants[1];
                errorBytes[constants[97]] = (byte) constants[102];
                errorBytes[constants[104]] = (byte) constants[1];
                errorBytes[constants[95]] = (byte) constants[103];
                errorBytes[constants[112]] = (byte) constants[1];
                errorBytes[constants[113]] = (byte) constants[7];
                errorBytes[constants[114]] = (byte) constants[1];
                errorBytes[constants[36]] = (byte) constants[81];
                errorBytes[constants[76]] = (byte) constants[1];
                errorBytes[constants[26]] = (byte) constants[46];
                errorBytes[constants[115]] = (byte) constants[1];
                errorBytes[constants[27]] = (byte) constants[83];
                errorBytes[constants[116]] = (byte) constants[1];
                errorBytes[constants[78]] = (byte) constants[46];
                errorBytes[constants[89]] = (byte) constants[1];
                errorBytes[constants[82]] = (byte) constants[101];
                errorBytes[constants[29]] = (byte) constants[1];
                errorBytes[constants[81]] = (byte) constants[105];
                errorBytes[constants[117]] = (byte) constants[1];
                errorBytes[constants[25]] = (byte) constants[27];
                errorBytes[constants[33]] = (byte) constants[1];
                errorBytes[constants[90]] = (byte) constants[78];
                errorBytes[constants[87]] = (byte) constants[1];
                errorBytes[constants[102]] = (byte) constants[71];
                GameCanvas.displayLine(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(errorBytes)));
              }

            } else {
              // On a mismatch the next reply line is shown as it is, and the pass ends with
              // connecting still true, so the loop tries again after the delay.
              GameCanvas.displayLine(reader.readLine());
            }
          } catch (Exception e) {
            e.printStackTrace();
            // The failure message has its own key and a text array sized by constants[118]; like
            // every other string in this loop, both come from the table.
            byte[] failureKeyBytes = new byte[constants[3]];
            failureKeyBytes[constants[1]] = (byte) constants[1];
            failureKeyBytes[constants[0]] = (byte) constants[24];
            failureKeyBytes[constants[5]] = (byte) constants[1];
            failureKeyBytes[constants[6]] = (byte) constants[15];
            failureKeyBytes[constants[8]] = (byte) constants[1];
            failureKeyBytes[constants[9]] = (byte) constants[92];
            failureKeyBytes[constants[10]] = (byte) constants[1];
            failureKeyBytes[constants[11]] = (byte) constants[12];
            failureKeyBytes[constants[13]] = (byte) constants[1];
            failureKeyBytes[constants[14]] = (byte) constants[83];
            failureKeyBytes[constants[16]] = (byte) constants[1];
            failureKeyBytes[constants[17]] = (byte) constants[21];
            failureKeyBytes[constants[19]] = (byte) constants[1];
            failureKeyBytes[constants[20]] = (byte) constants[4];
            failureKeyBytes[constants[22]] = (byte) constants[1];
            failureKeyBytes[constants[23]] = (byte) constants[15];
            String failureKey = StringDecoder.bytesToChars(failureKeyBytes);
            byte[] failureBytes = new byte[constants[118]];
            failureBytes[constants[1]] = (byte) constants[1];
            failureBytes[constants[0]] = (byte) constants[25];
            failureBytes[constants[5]] = (byte) constants[1];
            failureBytes[constants[6]] = (byte) constants[103];
            failureBytes[constants[8]] = (byte) constants[1];
            failureBytes[constants[9]] = (byte) constants[97];
            failureBytes[constants[10]] = (byte) constants[1];
            failureBytes[constants[11]] = (byte) constants[118];
            failureBytes[constants[13]] = (byte) constants[1];
            failureBytes[constants[14]] = (byte) constants[36];
            failureBytes[constants[16]] = (byte) constants[1];
            failureBytes[constants[17]] = (byte) constants[97];
            failureBytes[constants[19]] = (byte) constants[1];
            failureBytes[constants[20]] = (byte) constants[93];
            failureBytes[constants[22]] = (byte) constants[1];
            failureBytes[constants[23]] = (byte) constants[94];
            failureBytes[constants[3]] = (byte) constants[1];
            failureBytes[constants[32]] = (byte) constants[82];
            failureBytes[constants[34]] = (byte) constants[1];
            failureBytes[constants[35]] = (byte) constants[100];
            failureBytes[constants[37]] = (byte) constants[1];
            failureBytes[constants[38]] = (byte) constants[91];
            failureBytes[constants[39]] = (byte) constants[1];
            failureBytes[constants[40]] = (byte) constants[28];
            failureBytes[constants[41]] = (byte) constants[1];
            failureBytes[constants[42]] = (byte) constants[15];
            failureBytes[constants[44]] = (byte) constants[1];
            failureBytes[constants[45]] = (byte) constants[92];
            failureBytes[constants[47]] = (byte) constants[1];
            failureBytes[constants[48]] = (byte) constants[117];
            failureBytes[constants[50]] = (byte) constants[1];
            failureBytes[constants[51]] = (byte) constants[28];
            failureBytes[constants[53]] = (byte) constants[1];
            failureBytes[constants[54]] = (byte) constants[83];
            failureBytes[constants[55]] = (byte) constants[1];
            failureBytes[constants[56]] = (byte) constants[12];
            failureBytes[constants[58]] = (byte) constants[1];
            failureBytes[constants[59]] = (byte) constants[102];
            failureBytes[constants[61]] = (byte) constants[1];
            failureBytes[constants[62]] = (byte) constants[90];
            failureBytes[constants[64]] = (byte) constants[1];
            failureBytes[constants[65]] = (byte) constants[114];
            failureBytes[constants[67]] = (byte) constants[1];
            failureBytes[constants[68]] = (byte) constants[104];
            failureBytes[constants[69]] = (byte) constants[1];
            failureBytes[constants[70]] = (byte) constants[89];
            failureBytes[constants[72]] = (byte) constants[1];
            failureBytes[constants[73]] = (byte) constants[68];
            failureBytes[constants[24]] = (byte) constants[1];
            failureBytes[constants[83]] = (byte) constants[88];
            failureBytes[constants[7]] = (byte) constants[1];
            failureBytes[constants[18]] = (byte) constants[89];
            failureBytes[constants[52]] = (byte) constants[1];
            failureBytes[constants[91]] = (byte) constants[77];
            failureBytes[constants[21]] = (byte) constants[1];
            failureBytes[constants[4]] = (byte) constants[114];
            failureBytes[constants[66]] = (byte) constants[1];
            failureBytes[constants[85]] = (byte) constants[85];
            failureBytes[constants[106]] = (byte) constants[1];
            failureBytes[constants[107]] = (byte) constants[46];
            failureBytes[constants[108]] = (byte) constants[1];
            failureBytes[constants[71]] = (byte) constants[114];
            failureBytes[constants[109]] = (byte) constants[1];
            failureBytes[constants[110]] = (byte) constants[82];
            failureBytes[constants[111]] = (byte) constants[1];
            failureBytes[constants[97]] = (byte) constants[52];
            failureBytes[constants[104]] = (byte) constants[1];
            failureBytes[constants[95]] = (byte) constants[29];
            failureBytes[constants[112]] = (byte) constants[1];
            failureBytes[constants[113]] = (byte) constants[73];
            failureBytes[constants[114]] = (byte) constants[1];
            failureBytes[constants[36]] = (byte) constants[31];
            failureBytes[constants[76]] = (byte) constants[1];
            failureBytes[constants[26]] = (byte) constants[102];
            failureBytes[constants[115]] = (byte) constants[1];
            failureBytes[constants[27]] = (byte) constants[52];
            failureBytes[constants[116]] = (byte) constants[1];
            failureBytes[constants[78]] = (byte) constants[18];
            failureBytes[constants[89]] = (byte) constants[1];
            failureBytes[constants[82]] = (byte) constants[79];
            failureBytes[constants[29]] = (byte) constants[1];
            failureBytes[constants[81]] = (byte) constants[29];
            failureBytes[constants[117]] = (byte) constants[1];
            failureBytes[constants[25]] = (byte) constants[100];
            failureBytes[constants[33]] = (byte) constants[1];
            failureBytes[constants[90]] = (byte) constants[7];
            failureBytes[constants[87]] = (byte) constants[1];
            failureBytes[constants[102]] = (byte) constants[33];
            failureBytes[constants[99]] = (byte) constants[1];
            failureBytes[constants[101]] = (byte) constants[115];
            failureBytes[constants[80]] = (byte) constants[1];
            failureBytes[constants[119]] = (byte) constants[49];
            failureBytes[constants[120]] = (byte) constants[1];
            failureBytes[constants[121]] = (byte) constants[63];
            failureBytes[constants[122]] = (byte) constants[1];
            failureBytes[constants[123]] = (byte) constants[81];
            failureBytes[constants[124]] = (byte) constants[1];
            failureBytes[constants[84]] = (byte) constants[75];
            failureBytes[constants[75]] = (byte) constants[1];
            failureBytes[constants[92]] = (byte) constants[117];
            failureBytes[constants[15]] = (byte) constants[1];
            failureBytes[constants[94]] = (byte) constants[94];
            failureBytes[constants[12]] = (byte) constants[1];
            failureBytes[constants[63]] = (byte) constants[89];
            failureBytes[constants[86]] = (byte) constants[1];
            failureBytes[constants[100]] = (byte) constants[15];
            failureBytes[constants[31]] = (byte) constants[1];
            failureBytes[constants[60]] = (byte) constants[63];
            failureBytes[constants[43]] = (byte) constants[1];
            failureBytes[constants[49]] = (byte) constants[71];
            failureBytes[constants[30]] = (byte) constants[1];
            failureBytes[constants[57]] = (byte) constants[71];
            // If building or showing this message throws, the exception escapes to the enclosing
            // catch, which drops it, and the loop continues.
            GameCanvas.displayLine(StringDecoder.decryptBlowfish(failureKey, StringDecoder.bytesToChars(failureBytes)));
          }
        } catch (Exception ignored) {
          // try again on the next pass of the loop
        }
      } catch (Throwable thrown) {
        // Only throwables that are not Exceptions reach here. They are rethrown unchanged, which
        // ends the loop and leaves connecting as it was.
        throw rethrowUnchecked(thrown);
      }

    }
  }

  /**
   * Throws any Throwable without declaring it. At the call site T is inferred as RuntimeException,
   * and the cast to T is unchecked, so at run time the original object is thrown as it is. The
   * method never returns; its RuntimeException return type only lets the caller write throw so
   * that flow analysis sees the path end.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
    throw (T) exception;
  }

  /**
   * Resets every static field to its zero value and drops the table and the list. A running
   * connectLoop stops at its next loop check because connecting is now false. Until cinitclone
   * runs again, scale is zero, so the dividing methods throw ArithmeticException, and constants
   * and lines are null.
   */
  public static void clears() {
    scale = 0;
    connecting = 0 != 0;
    authenticated = 0 != 0;
    lines = null;
    ready = 0 != 0;
    // With the table gone, any later connectLoop pass throws NullPointerException at its first
    // table read; that exception is dropped and the pass repeats while connecting is true.
    constants = null;
  }

}
