/*
 * Wraps a MIDP Graphics so callers draw in logical units, which are multiplied by a shared static
 * scale before each call and divided back for translate offsets and image sizes. The class also
 * holds runSession, a blocking loop that waits 3120 ms each round, opens a socket and sends
 * GameScreen.handshake. When the first reply line matches an expected string, the loop reads a
 * title, a counted block of news lines, a footer, a catalog line and an item-name line. The parsed
 * catalog fills ItemCatalog's parallel arrays, the text goes to ServerInfo.lines and the names to
 * items, and then ItemCatalog, ItemIndex and GameController are refreshed and finished stops the
 * loop. Host, port, keys, separators and messages are all built at run time from the constants
 * table and StringCrypt, so cinitclone must have filled that table before runSession or any scaled
 * call runs; clears() resets every static field.
 */
package game;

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
 * Instances only forward to the wrapped Graphics, while all other state is static and shared by
 * every instance and by the session loop; the class is final, so no subclass can change how
 * coordinates are scaled.
 */
public final class Graphics2 {
  static {
    // Runs once when the class is first initialized: Static.regClass is called with the argument
    // 25 first, then cinitclone builds the table and the shared fields.
    Static.regClass(25);
    cinitclone();
  }

  /**
   * Public, so the static state can be rebuilt after clears(); each call replaces constants,
   * resets scale to 1 and swaps in a new, empty items list, so names stored by an earlier session
   * are no longer reachable through items.
   */
  public static void cinitclone() {
    // Must come first: scale and every later lookup read from constants, which is null until this
    // runs and again after clears().
    initConstants();
    // constants[0] is 1, so coordinates pass through unchanged unless another class assigns a
    // larger scale.
    scale = constants[0];
    items = new ChatClient();
  }

  /**
   * Allocates a fresh 125-entry table and fills each slot with a fixed value; runSession uses
   * these entries both as array indices and as byte values, so changing any one of them changes
   * every array built from it.
   */
  private static void initConstants() {
    constants = new int[125];
    // Entries 0 and 1 hold 1 and 0; the rest of the class uses them as the literals one and zero
    // and, through != 0, as true and false.
    constants[0] = 1;
    constants[1] = 0;
    constants[2] = 360;
    // Several entries double as array lengths in runSession: this one (16) sizes every key array,
    // and constants[41] (24), constants[24] (48), constants[99] (88) and constants[118] (112) size
    // the longer byte arrays.
    constants[3] = 16;
    constants[4] = 55;
    constants[5] = 2;
    constants[6] = 3;
    constants[7] = 50;
    constants[8] = 4;
    constants[9] = 5;
    constants[10] = 6;
    constants[11] = 7;
    constants[12] = 102;
    constants[13] = 8;
    constants[14] = 9;
    constants[15] = 100;
    constants[16] = 10;
    constants[17] = 11;
    constants[18] = 51;
    constants[19] = 12;
    constants[20] = 13;
    constants[21] = 54;
    constants[22] = 14;
    constants[23] = 15;
    constants[24] = 48;
    constants[25] = 83;
    constants[26] = 73;
    constants[27] = 75;
    constants[28] = 119;
    constants[29] = 80;
    constants[30] = 110;
    constants[31] = 106;
    constants[32] = 17;
    constants[33] = 84;
    constants[34] = 18;
    constants[35] = 19;
    constants[36] = 71;
    constants[37] = 20;
    constants[38] = 21;
    constants[39] = 22;
    constants[40] = 23;
    constants[41] = 24;
    constants[42] = 25;
    constants[43] = 108;
    constants[44] = 26;
    constants[45] = 27;
    constants[46] = 116;
    constants[47] = 28;
    constants[48] = 29;
    constants[49] = 109;
    constants[50] = 30;
    constants[51] = 31;
    constants[52] = 52;
    constants[53] = 32;
    constants[54] = 33;
    constants[55] = 34;
    constants[56] = 35;
    constants[57] = 111;
    constants[58] = 36;
    constants[59] = 37;
    constants[60] = 107;
    constants[61] = 38;
    constants[62] = 39;
    constants[63] = 103;
    constants[64] = 40;
    constants[65] = 41;
    constants[66] = 56;
    constants[67] = 42;
    constants[68] = 43;
    constants[69] = 44;
    constants[70] = 45;
    constants[71] = 61;
    constants[72] = 46;
    constants[73] = 47;
    // runSession uses this entry as the port passed to SocketFactory.create.
    constants[74] = 6666;
    constants[75] = 98;
    constants[76] = 72;
    constants[77] = 115;
    constants[78] = 77;
    constants[79] = 117;
    constants[80] = 90;
    constants[81] = 81;
    constants[82] = 79;
    constants[83] = 49;
    constants[84] = 97;
    constants[85] = 57;
    constants[86] = 104;
    constants[87] = 86;
    constants[88] = 121;
    constants[89] = 78;
    constants[90] = 85;
    constants[91] = 53;
    constants[92] = 99;
    constants[93] = 114;
    constants[94] = 101;
    constants[95] = 67;
    constants[96] = 113;
    constants[97] = 65;
    constants[98] = 120;
    constants[99] = 88;
    constants[100] = 105;
    constants[101] = 89;
    constants[102] = 87;
    constants[103] = 122;
    constants[104] = 66;
    constants[105] = 118;
    constants[106] = 58;
    constants[107] = 59;
    constants[108] = 60;
    constants[109] = 62;
    constants[110] = 63;
    constants[111] = 64;
    constants[112] = 68;
    constants[113] = 69;
    constants[114] = 70;
    constants[115] = 74;
    constants[116] = 76;
    constants[117] = 82;
    constants[118] = 112;
    constants[119] = 91;
    constants[120] = 92;
    constants[121] = 93;
    constants[122] = 94;
    constants[123] = 95;
    constants[124] = 96;
  }

  /**
   * Target of every drawing call; the no-argument constructor leaves it null, so it must be
   * assigned before any drawing method or offset getter is used, or they throw
   * NullPointerException.
   */
  public Graphics graphics;
  // all coordinates and sizes are multiplied by this factor
  public static int scale;
  /**
   * Loop condition of runSession; it is set to true only after a pass has read and stored the
   * whole catalog, and clears() resets it.
   */
  public static boolean finished;
  /**
   * False until a server reply matches the expected text. Every round clears it and sends the
   * handshake again.
   */
  public static boolean authenticated;
  /**
   * Receives the trimmed item names from each successful pass through addElement; cinitclone
   * replaces it with a new, empty ChatClient.
   */
  public static ChatClient items;
  /**
   * Set once a handshake has been written; every later round of runSession then calls
   * GameController.sendPending first. In this file only clears() sets it back to false.
   */
  public static boolean flushPending;
  /**
   * Table of small integers from initConstants that runSession reads for indices, lengths, byte
   * values, flags and the port; null after clears().
   */
  private static int[] constants;

  /**
   * Scales the clip origin and size alike; with scale 2, setClip(10, 5, 20, 8) clips the device
   * area at (20, 10) with a size of 40 by 16.
   */
  public final void setClip(int x, int y, int width, int height) {
    graphics.setClip(x * scale, y * scale, width * scale, height * scale);
  }

  /**
   * A color is not a coordinate, so the value passes through unscaled.
   */
  public final void setColor(int color) {
    graphics.setColor(color);
  }

  /**
   * The translation accumulates in the wrapped Graphics in device pixels, and getOffsetX and
   * getOffsetY divide it back into logical units.
   */
  public final void translate(int x, int y) {
    graphics.translate(x * scale, y * scale);
  }

  /**
   * Integer division truncates toward zero: with scale 2, a device translation of 7 made by code
   * that calls the wrapped Graphics directly reads back as 3, and a scale of 0, as clears() leaves
   * it, throws ArithmeticException.
   */
  public final int getOffsetX() {
    return graphics.getTranslateX() / scale;
  }

  /**
   * Same conversion as getOffsetX on the vertical axis, with the same truncation and the same need
   * for a nonzero scale.
   */
  public final int getOffsetY() {
    return graphics.getTranslateY() / scale;
  }

  /**
   * Only the bounding box is scaled; startAngle and arcAngle are degrees and pass through
   * unchanged, so an arcAngle of 90 sweeps the same quarter circle at every scale.
   */
  public final void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
    graphics.drawArc(x * scale, y * scale, width * scale, height * scale, startAngle, arcAngle);
  }

  /**
   * Only the anchor point is scaled; the image keeps its own pixel size, so at scale 2 a 10-pixel
   * image still covers 10 device pixels.
   */
  public final void drawImage(Image image, int x, int y, int anchor) {
    graphics.drawImage(image, x * scale, y * scale, anchor);
  }

  /**
   * Both endpoints are scaled, so a line from (1, 1) to (4, 3) at scale 3 runs from (3, 3) to (12,
   * 9) on the device.
   */
  public final void drawLine(int x1, int y1, int x2, int y2) {
    graphics.drawLine(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
  }

  /**
   * Scales position and size only; the outline stays one device pixel wide whatever the scale.
   */
  public final void drawRect(int x, int y, int width, int height) {
    graphics.drawRect(x * scale, y * scale, width * scale, height * scale);
  }

  /**
   * Unlike drawImage, this also multiplies the source rectangle, so srcX, srcY, width and height
   * are logical units read from the image at device scale; transform and anchor are flags and are
   * left as they are.
   */
  public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
    graphics.drawRegion(image, srcX * scale, srcY * scale, width * scale, height * scale, transform, x * scale, y * scale, anchor);
  }

  /**
   * The corner arc diameters are scaled together with the rectangle, so the corners keep their
   * shape relative to its size.
   */
  public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    graphics.drawRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
  }

  /**
   * Fills the scaled rectangle with the current color; a width or height of 0 stays 0 after
   * scaling and draws nothing.
   */
  public final void fillRect(int x, int y, int width, int height) {
    graphics.fillRect(x * scale, y * scale, width * scale, height * scale);
  }

  /**
   * Filled counterpart of drawRoundRect, with the same scaling of the corner arcs.
   */
  public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
    graphics.fillRoundRect(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
  }

  /**
   * Stores the reference only, so clip, color and translation changes made through this wrapper
   * land on that same Graphics object.
   */
  public Graphics2(Graphics g) {
    graphics = g;
  }

  /**
   * Leaves graphics null; the caller has to assign the public field before drawing.
   */
  public Graphics2() {
  }

  /**
   * Converts a device width to logical units by integer division: a 41-pixel image at scale 2
   * reports 20, dropping the odd pixel.
   */
  public static int getImageWidth(Image image) {
    return image.getWidth() / scale;
  }

  /**
   * Height counterpart of getImageWidth, with the same truncation and the same need for a nonzero
   * scale.
   */
  public static int getImageHeight(Image image) {
    return image.getHeight() / scale;
  }

  // Connects to the server every 3120 ms until finished is set; after a valid reply
  // it reads the news lines, the item names and the item catalog.
  public static void runSession() {
    // Blocks the calling thread until a pass sets finished; nothing here starts a thread, so the
    // caller has to supply one if other work must go on meanwhile.
    while (!finished) {
      // The outer try catches failures outside the connection block, such as an interrupted sleep,
      // an exception from sendPending or from building the host string, so one bad round does not
      // end the loop.
      try {
        // True only after an earlier round has written a handshake, so the first round skips this
        // call.
        if (flushPending) {
          GameController.sendPending();
        }
        // The delay comes before the connection attempt, so even the first attempt starts 3120 ms
        // after runSession is called, and each failed round waits the same time before retrying.
        Thread.sleep(3120L);
        // The key is a 16-byte array whose indices and values both come from the table;
        // StringCrypt.decodeChars turns it into the key used for the host below.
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
        String hostKey = StringCrypt.decodeChars(hostKeyBytes);

        // The host bytes are assembled the same way into a 48-byte array;
        // StringCrypt.decryptBlowfish with hostKey then gives the host string passed to
        // SocketFactory.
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
        // An exception while decoding reaches the outer catch, which skips to the next round
        // without showing any message.
        String host = StringCrypt.decryptBlowfish(hostKey, StringCrypt.decodeChars(hostBytes));

        // The port comes from the table, never from the server.
        int port = constants[74];
        // try-with-resources closes the socket when the block ends, whether it returns or throws,
        // and closes it before the catch below runs; the streams come from the socket and are not
        // closed separately.
        try (Socket socket = SocketFactory.create(host, port)) {
          OutputStream outputstream = socket.getOutputStream();
          // autoFlush is constants[0] != 0, which is true, so println pushes the handshake out at
          // once; without it the line could stay buffered in the writer while readLine below waits
          // for a reply.
          PrintWriter printwriter = new PrintWriter(new OutputStreamWriter(outputstream, StandardCharsets.UTF_8), constants[0] != 0);

          InputStream inputstream = socket.getInputStream();
          // Both directions name UTF-8 explicitly, so the text does not depend on the device's
          // default encoding.
          BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream, StandardCharsets.UTF_8));

          // The handshake is sent while no reply has matched on this connection.
          // Each pass opens a new connection, which gets the handshake again.
          authenticated = constants[1] != 0;
          // The flag was just cleared, so this branch is always taken and every connection starts
          // with the handshake.
          if (!authenticated) {
            // println ends the handshake with the line separator, so the server sees it as one
            // line.
            printwriter.println(GameScreen.handshake);
            // From the next round on, sendPending runs before each sleep.
            flushPending = constants[0] != 0;
          }

          // Blocks until the server sends a line; if the server closes the stream first, readLine
          // returns null and trim throws NullPointerException, which the connectError catch turns
          // into the failure message.
          String reply = bufferedreader.readLine().trim();

          // The expected reply is built the same way as the host: a 16-byte key and a 24-byte
          // value, both from the table, decrypted with StringCrypt.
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
          String expectedKey = StringCrypt.decodeChars(expectedKeyBytes);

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
          // Exact, case-sensitive comparison against the trimmed reply; the trim tolerates spaces
          // around the server line, and any other difference leaves authenticated false.
          authenticated = reply.equals(StringCrypt.decryptBlowfish(expectedKey, StringCrypt.decodeChars(expectedBytes)));

          // Everything from here to the catalog try runs outside that try's catch, so a read or
          // parse failure in this part goes to connectError and shows the failure message.
          if (authenticated) {
            // The lines must arrive in a fixed order: title, news count, that many news lines,
            // footer, catalog line, item-name line.
            String title = bufferedreader.readLine();
            // The count must be a decimal integer with no surrounding spaces, or parseInt throws
            // NumberFormatException; a count of 0 or less skips the loop and leaves the news text
            // empty.
            int lineCount = Integer.parseInt(bufferedreader.readLine());

            StringBuffer motd = new StringBuffer();
            // Each received news line is followed by a separator string, the last one included, so
            // with lineCount 2 and lines "a" and "b" the text is "a", separator, "b", separator.
            for (int i = constants[1]; i < lineCount; i++) {
              String motdLine = bufferedreader.readLine();
              // If the stream ends before lineCount lines arrive, the loop stops with the lines
              // read so far; the footer and the reads after it then also return null.
              if (motdLine == null) {
                break;
              }
              motd.append(motdLine);
              // The separator is rebuilt and decrypted on every iteration from the same table
              // entries, so every line gets the same suffix.
              byte[] separatorKeyBytes = new byte[constants[3]];
              separatorKeyBytes[constants[1]] = (byte) constants[1];
              separatorKeyBytes[constants[0]] = (byte) constants[24];
              separatorKeyBytes[constants[5]] = (byte) constants[1];
              separatorKeyBytes[constants[6]] = (byte) constants[83];
              separatorKeyBytes[constants[8]] = (byte) constants[1];
              separatorKeyBytes[constants[9]] = (byte) constants[75];
              separatorKeyBytes[constants[10]] = (byte) constants[1];
              separatorKeyBytes[constants[11]] = (byte) constants[84];
              separatorKeyBytes[constants[13]] = (byte) constants[1];
              separatorKeyBytes[constants[14]] = (byte) constants[52];
              separatorKeyBytes[constants[16]] = (byte) constants[1];
              separatorKeyBytes[constants[17]] = (byte) constants[4];
              separatorKeyBytes[constants[19]] = (byte) constants[1];
              separatorKeyBytes[constants[20]] = (byte) constants[83];
              separatorKeyBytes[constants[22]] = (byte) constants[1];
              separatorKeyBytes[constants[23]] = (byte) constants[85];
              String separatorKey = StringCrypt.decodeChars(separatorKeyBytes);
              byte[] separatorBytes = new byte[constants[41]];
              separatorBytes[constants[1]] = (byte) constants[1];
              separatorBytes[constants[0]] = (byte) constants[86];
              separatorBytes[constants[5]] = (byte) constants[1];
              separatorBytes[constants[6]] = (byte) constants[87];
              separatorBytes[constants[8]] = (byte) constants[1];
              separatorBytes[constants[9]] = (byte) constants[15];
              separatorBytes[constants[10]] = (byte) constants[1];
              separatorBytes[constants[11]] = (byte) constants[88];
              separatorBytes[constants[13]] = (byte) constants[1];
              separatorBytes[constants[14]] = (byte) constants[4];
              separatorBytes[constants[16]] = (byte) constants[1];
              separatorBytes[constants[17]] = (byte) constants[57];
              separatorBytes[constants[19]] = (byte) constants[1];
              separatorBytes[constants[20]] = (byte) constants[49];
              separatorBytes[constants[22]] = (byte) constants[1];
              separatorBytes[constants[23]] = (byte) constants[29];
              separatorBytes[constants[3]] = (byte) constants[1];
              separatorBytes[constants[32]] = (byte) constants[89];
              separatorBytes[constants[34]] = (byte) constants[1];
              separatorBytes[constants[35]] = (byte) constants[7];
              separatorBytes[constants[37]] = (byte) constants[1];
              separatorBytes[constants[38]] = (byte) constants[90];
              separatorBytes[constants[39]] = (byte) constants[1];
              separatorBytes[constants[40]] = (byte) constants[71];
              motd.append(StringCrypt.decryptBlowfish(separatorKey, StringCrypt.decodeChars(separatorBytes)));
            }

            // Read after lineCount news lines, or fewer if the stream ended; if the server's count
            // is wrong, the footer and the two lines after it shift by the difference.
            String footer = bufferedreader.readLine();

            // One line holding every catalog entry, split below into entries and then each entry
            // into fields.
            String catalogData = bufferedreader.readLine();
            // One line with every item name, split on the same separator as the catalog line.
            String itemList = bufferedreader.readLine();

            // Key and value here use the same table entries as the catalog separator inside the
            // try below, so item names and catalog entries are split on one and the same string.
            byte[] listSeparatorKeyBytes = new byte[constants[3]];
            listSeparatorKeyBytes[constants[1]] = (byte) constants[1];
            listSeparatorKeyBytes[constants[0]] = (byte) constants[15];
            listSeparatorKeyBytes[constants[5]] = (byte) constants[1];
            listSeparatorKeyBytes[constants[6]] = (byte) constants[24];
            listSeparatorKeyBytes[constants[8]] = (byte) constants[1];
            listSeparatorKeyBytes[constants[9]] = (byte) constants[18];
            listSeparatorKeyBytes[constants[10]] = (byte) constants[1];
            listSeparatorKeyBytes[constants[11]] = (byte) constants[91];
            listSeparatorKeyBytes[constants[13]] = (byte) constants[1];
            listSeparatorKeyBytes[constants[14]] = (byte) constants[24];
            listSeparatorKeyBytes[constants[16]] = (byte) constants[1];
            listSeparatorKeyBytes[constants[17]] = (byte) constants[7];
            listSeparatorKeyBytes[constants[19]] = (byte) constants[1];
            listSeparatorKeyBytes[constants[20]] = (byte) constants[92];
            listSeparatorKeyBytes[constants[22]] = (byte) constants[1];
            listSeparatorKeyBytes[constants[23]] = (byte) constants[52];
            String listSeparatorKey = StringCrypt.decodeChars(listSeparatorKeyBytes);
            byte[] listSeparatorBytes = new byte[constants[41]];
            listSeparatorBytes[constants[1]] = (byte) constants[1];
            listSeparatorBytes[constants[0]] = (byte) constants[18];
            listSeparatorBytes[constants[5]] = (byte) constants[1];
            listSeparatorBytes[constants[6]] = (byte) constants[43];
            listSeparatorBytes[constants[8]] = (byte) constants[1];
            listSeparatorBytes[constants[9]] = (byte) constants[93];
            listSeparatorBytes[constants[10]] = (byte) constants[1];
            listSeparatorBytes[constants[11]] = (byte) constants[29];
            listSeparatorBytes[constants[13]] = (byte) constants[1];
            listSeparatorBytes[constants[14]] = (byte) constants[33];
            listSeparatorBytes[constants[16]] = (byte) constants[1];
            listSeparatorBytes[constants[17]] = (byte) constants[18];
            listSeparatorBytes[constants[19]] = (byte) constants[1];
            listSeparatorBytes[constants[20]] = (byte) constants[25];
            listSeparatorBytes[constants[22]] = (byte) constants[1];
            listSeparatorBytes[constants[23]] = (byte) constants[31];
            listSeparatorBytes[constants[3]] = (byte) constants[1];
            listSeparatorBytes[constants[32]] = (byte) constants[91];
            listSeparatorBytes[constants[34]] = (byte) constants[1];
            listSeparatorBytes[constants[35]] = (byte) constants[86];
            listSeparatorBytes[constants[37]] = (byte) constants[1];
            listSeparatorBytes[constants[38]] = (byte) constants[63];
            listSeparatorBytes[constants[39]] = (byte) constants[1];
            listSeparatorBytes[constants[40]] = (byte) constants[71];
            // Names are split before the catalog is parsed, but they are stored only after the
            // catalog has been parsed in full.
            String[] itemNames = TextUtil.split(itemList, StringCrypt.decryptBlowfish(listSeparatorKey, StringCrypt.decodeChars(listSeparatorBytes)));

            // Cleared on every authenticated pass before parsing starts, so it stays null even if
            // the catalog below fails to load.
            GameController.cachedData = null;

            // This try covers parsing and storing; a failure here shows the load-error message,
            // leaves finished false and lets the next round reconnect and start over.
            try {
              byte[] catalogSeparatorKeyBytes = new byte[constants[3]];
              catalogSeparatorKeyBytes[constants[1]] = (byte) constants[1];
              catalogSeparatorKeyBytes[constants[0]] = (byte) constants[15];
              catalogSeparatorKeyBytes[constants[5]] = (byte) constants[1];
              catalogSeparatorKeyBytes[constants[6]] = (byte) constants[24];
              catalogSeparatorKeyBytes[constants[8]] = (byte) constants[1];
              catalogSeparatorKeyBytes[constants[9]] = (byte) constants[18];
              catalogSeparatorKeyBytes[constants[10]] = (byte) constants[1];
              catalogSeparatorKeyBytes[constants[11]] = (byte) constants[91];
              catalogSeparatorKeyBytes[constants[13]] = (byte) constants[1];
              catalogSeparatorKeyBytes[constants[14]] = (byte) constants[24];
              catalogSeparatorKeyBytes[constants[16]] = (byte) constants[1];
              catalogSeparatorKeyBytes[constants[17]] = (byte) constants[7];
              catalogSeparatorKeyBytes[constants[19]] = (byte) constants[1];
              catalogSeparatorKeyBytes[constants[20]] = (byte) constants[92];
              catalogSeparatorKeyBytes[constants[22]] = (byte) constants[1];
              catalogSeparatorKeyBytes[constants[23]] = (byte) constants[52];
              String catalogSeparatorKey = StringCrypt.decodeChars(catalogSeparatorKeyBytes);
              byte[] catalogSeparatorBytes = new byte[constants[41]];
              catalogSeparatorBytes[constants[1]] = (byte) constants[1];
              catalogSeparatorBytes[constants[0]] = (byte) constants[18];
              catalogSeparatorBytes[constants[5]] = (byte) constants[1];
              catalogSeparatorBytes[constants[6]] = (byte) constants[43];
              catalogSeparatorBytes[constants[8]] = (byte) constants[1];
              catalogSeparatorBytes[constants[9]] = (byte) constants[93];
              catalogSeparatorBytes[constants[10]] = (byte) constants[1];
              catalogSeparatorBytes[constants[11]] = (byte) constants[29];
              catalogSeparatorBytes[constants[13]] = (byte) constants[1];
              catalogSeparatorBytes[constants[14]] = (byte) constants[33];
              catalogSeparatorBytes[constants[16]] = (byte) constants[1];
              catalogSeparatorBytes[constants[17]] = (byte) constants[18];
              catalogSeparatorBytes[constants[19]] = (byte) constants[1];
              catalogSeparatorBytes[constants[20]] = (byte) constants[25];
              catalogSeparatorBytes[constants[22]] = (byte) constants[1];
              catalogSeparatorBytes[constants[23]] = (byte) constants[31];
              catalogSeparatorBytes[constants[3]] = (byte) constants[1];
              catalogSeparatorBytes[constants[32]] = (byte) constants[91];
              catalogSeparatorBytes[constants[34]] = (byte) constants[1];
              catalogSeparatorBytes[constants[35]] = (byte) constants[86];
              catalogSeparatorBytes[constants[37]] = (byte) constants[1];
              catalogSeparatorBytes[constants[38]] = (byte) constants[63];
              catalogSeparatorBytes[constants[39]] = (byte) constants[1];
              catalogSeparatorBytes[constants[40]] = (byte) constants[71];
              // Splits catalogData into one entry per item; the number of entries sets the size of
              // every ItemCatalog array below.
              String[] catalog = TextUtil.split(catalogData, StringCrypt.decryptBlowfish(catalogSeparatorKey, StringCrypt.decodeChars(catalogSeparatorBytes)));

              // The five arrays are parallel: index i in each describes the same entry. They are
              // replaced before any entry is parsed, so an exception partway leaves them at the
              // new length, with the entries from the failing one on at their default values.
              ItemCatalog.names = new String[catalog.length];
              ItemCatalog.values = new String[catalog.length];
              ItemCatalog.sizes = new short[catalog.length];
              ItemCatalog.kinds = new byte[catalog.length];
              ItemCatalog.ids = new int[catalog.length];

              // The order of entries from the server becomes the catalog index, and ids records
              // that index.
              for (int i = constants[1]; i < catalog.length; i++) {
                // Only the ends of the whole entry are trimmed; the fields inside it are used as
                // they stand.
                String entry = catalog[i].trim();
                // The field separator is built for each entry from other table entries than the
                // list separator, so it splits on a different string.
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
                String fieldSeparatorKey = StringCrypt.decodeChars(fieldSeparatorKeyBytes);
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
                // An entry must yield at least four fields, or the index reads below throw
                // ArrayIndexOutOfBoundsException; any extra fields are ignored.
                String[] fields = TextUtil.split(entry, StringCrypt.decryptBlowfish(fieldSeparatorKey, StringCrypt.decodeChars(fieldSeparatorBytes)));
                // The first field is the name and the second the value, both kept as strings with
                // no further trimming.
                ItemCatalog.names[i] = fields[constants[1]];
                ItemCatalog.values[i] = fields[constants[0]];
                // Must fit a short, -32768 to 32767, with no spaces; "40000" or " 5" throws
                // NumberFormatException and sends control to the load-error catch.
                ItemCatalog.sizes[i] = Short.parseShort(fields[constants[5]]);
                // Same rule with the byte range -128 to 127, so "200" fails here.
                ItemCatalog.kinds[i] = Byte.parseByte(fields[constants[6]]);
                // ids[i] equals the entry's position, so after this loop ids holds 0, 1, 2 and so
                // on in order.
                ItemCatalog.ids[i] = i;
              }

              // The lines and the entries are kept only once the whole table has been read, so a
              // pass that fails adds nothing that the next pass adds again.
              // Three entries per successful round: title, joined news, footer. Nothing here clears
              // earlier entries.
              ServerInfo.lines.addElement(title);
              // The joined news text from the loop above, with a separator after each line.
              ServerInfo.lines.addElement(motd.toString());
              ServerInfo.lines.addElement(footer);

              // Each name is trimmed before it is added; names are appended after those of any
              // earlier successful pass in the same items list.
              for (int i = constants[1]; i < itemNames.length; i++) {
                items.addElement(itemNames[i].trim());
              }

              // These four calls run only once the catalog arrays, the server lines and the item
              // names have all been stored; an exception from any of them also lands in the
              // load-error catch, after the lines and names were already added.
              ItemCatalog.build();
              ItemIndex.rebuild();
              GameController.update();
              GameController.menu.refresh();
              // constants[0] is 1, so this sets finished to true.
              finished = constants[0] != 0;
            }
            catch (Exception loadError) {
              // The load-error text is built and decrypted like the other strings, from a 16-byte
              // key and an 88-byte value, and shown through GameController.showMessage; the
              // exception itself is not printed.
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
              String errorKey = StringCrypt.decodeChars(errorKeyBytes);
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
              GameController.showMessage(StringCrypt.decryptBlowfish(errorKey, StringCrypt.decodeChars(errorBytes)));
            }
          }
          else {
            // Reached when the first reply does not match: the next server line is shown as the
            // message, and it is null if the server sent nothing more.
            GameController.showMessage(bufferedreader.readLine());
          }
        }
        catch (Exception connectError) {
          // Catches failures of the connection, of the first reads and of the news-count parse;
          // the stack trace goes to standard error before the failure message is shown.
          connectError.printStackTrace();

          // The failure message uses a 16-byte key and a 112-byte value from the table, the
          // longest byte array this class builds.
          byte[] failKeyBytes = new byte[constants[3]];
          failKeyBytes[constants[1]] = (byte) constants[1];
          failKeyBytes[constants[0]] = (byte) constants[24];
          failKeyBytes[constants[5]] = (byte) constants[1];
          failKeyBytes[constants[6]] = (byte) constants[15];
          failKeyBytes[constants[8]] = (byte) constants[1];
          failKeyBytes[constants[9]] = (byte) constants[92];
          failKeyBytes[constants[10]] = (byte) constants[1];
          failKeyBytes[constants[11]] = (byte) constants[12];
          failKeyBytes[constants[13]] = (byte) constants[1];
          failKeyBytes[constants[14]] = (byte) constants[83];
          failKeyBytes[constants[16]] = (byte) constants[1];
          failKeyBytes[constants[17]] = (byte) constants[21];
          failKeyBytes[constants[19]] = (byte) constants[1];
          failKeyBytes[constants[20]] = (byte) constants[4];
          failKeyBytes[constants[22]] = (byte) constants[1];
          failKeyBytes[constants[23]] = (byte) constants[15];
          String failKey = StringCrypt.decodeChars(failKeyBytes);
          byte[] failBytes = new byte[constants[118]];
          failBytes[constants[1]] = (byte) constants[1];
          failBytes[constants[0]] = (byte) constants[25];
          failBytes[constants[5]] = (byte) constants[1];
          failBytes[constants[6]] = (byte) constants[103];
          failBytes[constants[8]] = (byte) constants[1];
          failBytes[constants[9]] = (byte) constants[97];
          failBytes[constants[10]] = (byte) constants[1];
          failBytes[constants[11]] = (byte) constants[118];
          failBytes[constants[13]] = (byte) constants[1];
          failBytes[constants[14]] = (byte) constants[36];
          failBytes[constants[16]] = (byte) constants[1];
          failBytes[constants[17]] = (byte) constants[97];
          failBytes[constants[19]] = (byte) constants[1];
          failBytes[constants[20]] = (byte) constants[93];
          failBytes[constants[22]] = (byte) constants[1];
          failBytes[constants[23]] = (byte) constants[94];

          failBytes[constants[3]] = (byte) constants[1];
          failBytes[constants[32]] = (byte) constants[82];
          failBytes[constants[34]] = (byte) constants[1];
          failBytes[constants[35]] = (byte) constants[100];
          failBytes[constants[37]] = (byte) constants[1];
          failBytes[constants[38]] = (byte) constants[91];
          failBytes[constants[39]] = (byte) constants[1];
          failBytes[constants[40]] = (byte) constants[28];

          failBytes[constants[41]] = (byte) constants[1];
          failBytes[constants[42]] = (byte) constants[15];
          failBytes[constants[44]] = (byte) constants[1];
          failBytes[constants[45]] = (byte) constants[92];
          failBytes[constants[47]] = (byte) constants[1];
          failBytes[constants[48]] = (byte) constants[117];
          failBytes[constants[50]] = (byte) constants[1];
          failBytes[constants[51]] = (byte) constants[28];
          failBytes[constants[53]] = (byte) constants[1];
          failBytes[constants[54]] = (byte) constants[83];
          failBytes[constants[55]] = (byte) constants[1];
          failBytes[constants[56]] = (byte) constants[12];
          failBytes[constants[58]] = (byte) constants[1];
          failBytes[constants[59]] = (byte) constants[102];
          failBytes[constants[61]] = (byte) constants[1];
          failBytes[constants[62]] = (byte) constants[90];
          failBytes[constants[64]] = (byte) constants[1];
          failBytes[constants[65]] = (byte) constants[114];
          failBytes[constants[67]] = (byte) constants[1];
          failBytes[constants[68]] = (byte) constants[104];
          failBytes[constants[69]] = (byte) constants[1];
          failBytes[constants[70]] = (byte) constants[89];
          failBytes[constants[72]] = (byte) constants[1];
          failBytes[constants[73]] = (byte) constants[68];

          failBytes[constants[24]] = (byte) constants[1];
          failBytes[constants[83]] = (byte) constants[88];
          failBytes[constants[7]] = (byte) constants[1];
          failBytes[constants[18]] = (byte) constants[89];
          failBytes[constants[52]] = (byte) constants[1];
          failBytes[constants[91]] = (byte) constants[77];
          failBytes[constants[21]] = (byte) constants[1];
          failBytes[constants[4]] = (byte) constants[114];
          failBytes[constants[66]] = (byte) constants[1];
          failBytes[constants[85]] = (byte) constants[85];
          failBytes[constants[106]] = (byte) constants[1];
          failBytes[constants[107]] = (byte) constants[46];
          failBytes[constants[108]] = (byte) constants[1];
          failBytes[constants[71]] = (byte) constants[114];
          failBytes[constants[109]] = (byte) constants[1];
          failBytes[constants[110]] = (byte) constants[82];
          failBytes[constants[111]] = (byte) constants[1];
          failBytes[constants[97]] = (byte) constants[52];
          failBytes[constants[104]] = (byte) constants[1];
          failBytes[constants[95]] = (byte) constants[29];
          failBytes[constants[112]] = (byte) constants[1];
          failBytes[constants[113]] = (byte) constants[73];
          failBytes[constants[114]] = (byte) constants[1];
          failBytes[constants[36]] = (byte) constants[31];
          failBytes[constants[76]] = (byte) constants[1];
          failBytes[constants[26]] = (byte) constants[102];
          failBytes[constants[115]] = (byte) constants[1];
          failBytes[constants[27]] = (byte) constants[52];
          failBytes[constants[116]] = (byte) constants[1];
          failBytes[constants[78]] = (byte) constants[18];
          failBytes[constants[89]] = (byte) constants[1];
          failBytes[constants[82]] = (byte) constants[79];
          failBytes[constants[29]] = (byte) constants[1];
          failBytes[constants[81]] = (byte) constants[29];
          failBytes[constants[117]] = (byte) constants[1];
          failBytes[constants[25]] = (byte) constants[100];
          failBytes[constants[33]] = (byte) constants[1];
          failBytes[constants[90]] = (byte) constants[7];
          failBytes[constants[87]] = (byte) constants[1];
          failBytes[constants[102]] = (byte) constants[33];
          failBytes[constants[99]] = (byte) constants[1];
          failBytes[constants[101]] = (byte) constants[115];
          failBytes[constants[80]] = (byte) constants[1];
          failBytes[constants[119]] = (byte) constants[49];
          failBytes[constants[120]] = (byte) constants[1];
          failBytes[constants[121]] = (byte) constants[63];
          failBytes[constants[122]] = (byte) constants[1];
          failBytes[constants[123]] = (byte) constants[81];
          failBytes[constants[124]] = (byte) constants[1];
          failBytes[constants[84]] = (byte) constants[75];
          failBytes[constants[75]] = (byte) constants[1];
          failBytes[constants[92]] = (byte) constants[117];
          failBytes[constants[15]] = (byte) constants[1];
          failBytes[constants[94]] = (byte) constants[94];
          failBytes[constants[12]] = (byte) constants[1];
          failBytes[constants[63]] = (byte) constants[89];
          failBytes[constants[86]] = (byte) constants[1];
          failBytes[constants[100]] = (byte) constants[15];
          failBytes[constants[31]] = (byte) constants[1];
          failBytes[constants[60]] = (byte) constants[63];
          failBytes[constants[43]] = (byte) constants[1];
          failBytes[constants[49]] = (byte) constants[71];
          failBytes[constants[30]] = (byte) constants[1];
          failBytes[constants[57]] = (byte) constants[71];

          // If showMessage throws here, the outer catch takes the exception and the loop goes on
          // to the next round.
          GameController.showMessage(StringCrypt.decryptBlowfish(failKey, StringCrypt.decodeChars(failBytes)));
        }
      }
      catch (Exception ignored) {
        // errors before connecting are ignored; the next round tries again
        continue;
      }
    }
  }

  /**
   * Resets every static field to its Java default, the table included; afterwards the scaling
   * getters divide by 0 and every drawing call multiplies by 0, until cinitclone runs again.
   */
  public static void clears() {
    scale = 0;
    // With finished false, a later runSession starts looping again.
    finished = false;
    authenticated = false;
    // With items null, storing names in runSession would throw until cinitclone creates a new
    // list.
    items = null;
    flushPending = false;
    // With constants null, each runSession round throws right after its sleep and the outer catch
    // skips to the next round, so cinitclone has to run before the loop can connect again.
    constants = null;
  }
}
