/*
 * Holds a short on-screen notice that can count down to an expiry time, and runs the loop that
 * loads startup data from a server. A notice is drawn either as plain shadowed text or next to an
 * icon that is fetched on demand. Its render call reads expiresAt, mode, originX and originY, and
 * updateBlink sets blinking once a countdown has passed its end. runNetworkLoop repeats connect,
 * handshake and parse passes while loaded is true, fills ItemTable, ConnectScreen2.infoList and
 * messages, and sets loaded to false when a pass completes. Every drawing, formatting and network
 * step reads the shared constants table, so cinitclone must have filled it first; clears resets
 * the static state.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ExpiringNotice {
  /**
   * Deadline in epoch milliseconds for mode 1, computed by the constructor; in mode 0 it holds the
   * raw constructor argument unchanged. render and updateBlink compare the current time against
   * it.
   */
  long expiresAt;
  
  public String text;
  
  /**
   * Keys the icon in SpriteCache.cache and in RecordStorage as its decimal string, and is the int
   * sent to the server to request that icon.
   */
  public short originX;
  
  /**
   * A value of -1 (constants[0]) selects the text-only drawing path in render; any other value
   * selects the icon path.
   */
  public short originY;
  
  /**
   * 1 draws a countdown. 0 draws the icon and text with no countdown. Any value other than 1 draws
   * plain text on the text-only path, and any value other than 0 or 1 draws nothing on the icon
   * path.
   */
  private byte mode;
  
  /**
   * Set to true by updateBlink once a mode 1 notice has expired; nothing in this class sets it
   * back to false except its initial default.
   */
  public boolean blinking;
  
  /**
   * Controls runNetworkLoop. The loop runs only while this is true, and a pass that finishes
   * parsing sets it to false, which ends the loop.
   */
  public static boolean loaded;
  
  /**
   * Result of the last handshake reply. Each pass clears it before sending the handshake.
   */
  public static boolean connected;
  
  /**
   * Receives each trimmed line of the message block from a pass that parses; created by cinitclone
   * and set to null by clears.
   */
  public static ServerLink4 messages;
  
  /**
   * Set to true right after the handshake is sent. While it is still false, each pass opens the
   * retry dialog before sleeping, so that dialog appears only on passes before any handshake went
   * out.
   */
  public static boolean retrying;
  
  /**
   * Lookup table of ints read throughout the class; filled by initConstants and set to null by
   * clears. Index 0 holds -1, index 1 holds 1 and index 3 holds 0. They serve as the text-only
   * marker, true and false.
   */
  private static int[] constants;
  
  static {
    Static.regClass(60);
    // Runs at class initialization, so the table and the message list exist before any instance or
    // static method of this class runs.
    cinitclone();
  }
  
  /**
   * Builds the constants table before the message list. It can be called again after clears to
   * restore both, since clears sets them to null.
   */
  public static void cinitclone() {
    initConstants();
    messages = new ServerLink4();
  }
  
  /**
   * expiresAt is a number of seconds from now for mode 1 and is stored as given for mode 0.
   * Example: expiresAt 30 with mode 1 and a clock of 1,000,000 ms gives 1,030,000. The same
   * arguments with mode 0 keep 30.
   */
  public ExpiringNotice(short originX, short originY, long expiresAt, String text, byte mode) {
    this.expiresAt = System.currentTimeMillis() + expiresAt * 1000L;
    this.text = text;
    this.originX = originX;
    this.originY = originY;
    this.mode = mode;
    // Mode 0 has no countdown, so the computed deadline is replaced by the raw argument.
    if (isZero(this.mode))
      this.expiresAt = expiresAt; 
  }
  
  /**
   * Draws at (x, y) in one of two layouts chosen by originY. Each text is drawn twice, shadowFont
   * first and mainFont second. The shadow sits one pixel down and one pixel to the side, so the
   * main glyphs cover most of it.
   */
  public final void render(ScaledGraphics graphics, int x, int y) {
    // Text-only layout; every draw here uses anchor constants[1], which is 1.
    if (intEquals(this.originY, constants[0])) {
      // Any mode other than 1 draws the text alone, with no countdown, at (x + 1, y + 1) for the
      // shadow and (x, y) for the main copy.
      if (intNotEquals(this.mode, constants[1])) {
        BitmapFont.shadowFont.drawText(graphics, this.text, (x + constants[1]), (y + constants[1]), constants[1]);
        BitmapFont.mainFont.drawText(graphics, this.text, x, y, constants[1]);
        return;
      } 
      int seconds;
      // Whole seconds left, truncated toward zero: 4,900 ms left gives 4. When the result is 0 or
      // less, this layout draws nothing at all.
      if (isPositive(seconds = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L))) {
        // Shadow copy of the text, a fixed decoded suffix and the formatted time. It is placed at
        // (x - 5, y + 1), one pixel left of and below the main copy at (x - 4, y).
        BitmapFont.shadowFont.drawText(graphics, String.valueOf((new StringBuilder(String.valueOf(this.text))).append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                    (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                    (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4] }),
                StringCodec.packChars(new byte[] {
                    (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                    (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                    (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41] }))).append(formatDuration(seconds))),
            (x - constants[9]), (y + constants[1]), constants[1]);
        // Builds the same string again rather than reusing the shadow's. A change to the suffix or
        // the time format has to be made in both places.
        BitmapFont.mainFont.drawText(graphics, String.valueOf((new StringBuilder(String.valueOf(this.text))).append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                    (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                    (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4] }),
                StringCodec.packChars(new byte[] {
                    (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                    (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                    (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41] }))).append(formatDuration(seconds))),
            (x - constants[8]), y, constants[1]);
        return;
      } 
    } else {
      ConnectionWorker7 cached;
      // Icons are cached under the decimal string of originX, so notices with the same originX
      // share one cache entry and one pending request.
      if (isNull(cached = (ConnectionWorker7)SpriteCache.cache.get(String.valueOf(this.originX)))) {
        // Icon not cached yet: load it from storage, else ask the server for it
        cached = new ConnectionWorker7();
        // The entry is stored before loading. Later frames then take the else branch even when
        // loading yields no image, and the server is not asked again on every frame.
        SpriteCache.cache.put(String.valueOf(this.originX), cached);
        // A stored record that decodes to an image fills the entry without any network request.
        cached.image = KeyMapper.decodeImage(RecordStorage.loadRecord(String.valueOf(this.originX)));
        if (isNull(cached.image)) {
          // Timestamp read by the one-minute throttle in the else branch below.
          cached.lastActivity = System.currentTimeMillis();
          PacketSender.getInstance().sendInt(this.originX);
          // Nothing is drawn on a frame where the icon is still missing.
          return;
        } 
      } else if (isNull(cached.image) && 
        isPositive(compareMillis(System.currentTimeMillis() - cached.lastActivity, 60000L))) {
        // Still missing: repeat the request at most once a minute
        cached.lastActivity = System.currentTimeMillis();
        PacketSender.getInstance().sendInt(this.originX);
      } 
      // Reached both when the cache already held an image and when a new entry loaded one from
      // storage. An entry whose image is still null draws nothing.
      if (isNotNull(cached) && isNotNull(cached.image)) {
        // Mode 0 draws the icon followed by the text. The width is measured on the text plus the
        // same suffix the countdown layout uses, but only the text is drawn, so the block is
        // placed as if that suffix were present.
        if (isZero(this.mode)) {
          int textWidth = BitmapFont.shadowFont.measureWidth(String.valueOf((new StringBuilder(String.valueOf(this.text))).append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                      (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4] }),
                  StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                      (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                      (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41] })))));
          // The left edge is x minus the measured width minus twice the raw image width (getWidth
          // shifted left by 1). For a 16-wide image and 80-wide text at x = 200, the icon lands at
          // 200 - 80 - 32 = 88. The y offset is a quarter of the scaled image height, with anchor
          // 0.
          graphics.drawImage(cached.image, x - textWidth - (cached.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(cached.image) / constants[8], constants[3]);
          // The text starts at the icon's left edge plus its scaled width, and this shadow copy is
          // one pixel right and one pixel down from the main copy.
          BitmapFont.shadowFont.drawText(graphics, this.text, x - textWidth - (cached.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(cached.image), y + constants[1] + ScaledGraphics.getImageHeight(cached.image) / constants[8], constants[3]);
          BitmapFont.mainFont.drawText(graphics, this.text, x - textWidth - (cached.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(cached.image), y + ScaledGraphics.getImageHeight(cached.image) / constants[8], constants[3]);
          return;
        } 
        // Mode 1 draws the icon plus a countdown. This branch has no check that seconds is
        // positive, so after expiry it keeps drawing whatever formatDuration returns for zero or
        // negative input.
        if (intEquals(this.mode, constants[1])) {
          int seconds = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
          // The width used for placement comes from the duration followed by formatDuration's unit
          // separator, not from the string drawn below.
          int textWidth = BitmapFont.shadowFont.measureWidth(String.valueOf((new StringBuilder(String.valueOf(formatDuration(seconds)))).append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                      (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46] }),
                  StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                      (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                      (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41] })))));
          graphics.drawImage(cached.image, x - textWidth - (cached.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(cached.image) / constants[8], constants[3]);
          // Draws a fixed decoded prefix and the duration; this.text is not part of the mode 1
          // icon layout.
          BitmapFont.shadowFont.drawText(graphics, String.valueOf((new StringBuilder(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                      (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4] }),
                  StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                      (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                      (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41] })))).append(formatDuration(seconds))),
              x - textWidth - (cached.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(cached.image), y + constants[1] + ScaledGraphics.getImageHeight(cached.image) / constants[8], constants[3]);
          // Main-font copy at the unshifted position, over the shadow.
          BitmapFont.mainFont.drawText(graphics, String.valueOf((new StringBuilder(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13],
                      (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4] }),
                  StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28],
                      (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31],
                      (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41] })))).append(formatDuration(seconds))),
              x - textWidth - (cached.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(cached.image), y + ScaledGraphics.getImageHeight(cached.image) / constants[8], constants[3]);
        } 
      } 
    } 
  }
  
  /**
   * Only mode 1 notices can start blinking, and they do so once the current time reaches
   * expiresAt; a difference of exactly 0 counts. Mode 0 notices, whose expiresAt holds a raw
   * argument, are skipped.
   */
  public final void updateBlink() {
    if (intEquals(this.mode, constants[1]) && 
      isNonNegative(compareLongValues(System.currentTimeMillis() - this.expiresAt, 0L)))
      this.blinking = (constants[1] != 0); 
  }
  
  /**
   * Splits a second count by 60 (constants[55]) into hours, minutes and seconds and shows at most
   * the two largest units. Example: 3725 gives hours 1, minutes 2 and seconds 5, returned as 1,
   * separator, 2. 125 gives 2, separator, 5, and 42 gives just 42. Numbers are not zero-padded.
   */
  private static String formatDuration(int totalSeconds) {
    // Java's % and / truncate toward zero, so negative input keeps its sign. -65 gives seconds -5,
    // minutes -1 and hours 0, skips both positive branches and reaches the negative case at the
    // end.
    int seconds = totalSeconds % constants[55];
    int totalMinutes = totalSeconds / constants[55];
    int minutes = totalMinutes % constants[55];
    int hours = totalMinutes / constants[55];
    if (isPositive(hours))
      return String.valueOf((new StringBuilder(String.valueOf(hours))).append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                  (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                  (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46] }),
              StringCodec.packChars(new byte[] {
                  (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                  (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                  (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41] }))).append(minutes)); 
    // When hours is 0 but minutes is positive, the result is minutes, separator, seconds.
    if (isPositive(minutes))
      return String.valueOf((new StringBuilder(String.valueOf(minutes))).append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                  (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                  (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46] }),
              StringCodec.packChars(new byte[] {
                  (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                  (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                  (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41] }))).append(seconds)); 
    // Under one minute, negative seconds get a decoded prefix before the number. Zero or positive
    // seconds come back as the bare number, so 0 gives 0.
    return isNegative(seconds) ? String.valueOf((new StringBuilder(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[46],
                (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[50] }),
            StringCodec.packChars(new byte[] {
                (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[57],
                (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[54],
                (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41] })))).append(seconds)) : String.valueOf(seconds);
  }
  
  /**
   * Fills the 125-entry table read throughout the class. Entries serve both as arithmetic values,
   * such as 60 at index 55 and 4 at index 8, and as the bytes packed into the tables passed to
   * StringCodec. Changing any entry changes every place that reads it.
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
  
  /**
   * Retries connect-and-load passes until one completes. Each pass waits 3120 ms, opens a new
   * socket, sends ChatScreen.handshake and checks the first reply line against an expected value.
   * On a match it reads the title, body, footer, item block and message block in that order.
   * Failures inside the socket block show an error dialog, and the loop tries again. Only a pass
   * that parses everything sets loaded to false and stops it.
   */
  public static void runNetworkLoop() {
    // loaded is read before every pass. If it is already false when the method is called, the
    // method returns without connecting.
    while (!isZero(loaded ? 1 : 0)) {
      try {
        if (isZero(retrying ? 1 : 0))
          GameCanvas.showRetryDialog();
        // Sleeping before connecting spaces out every pass, including the first, so even a fast
        // failure does not make the loop spin.
        Thread.sleep(3120L);
        String host = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[10],
                (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[61] }),
            StringCodec.packChars(new byte[] {
                (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[64],
                (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[66], (byte) constants[3], (byte) constants[67],
                (byte) constants[3], (byte) constants[68], (byte) constants[3], (byte) constants[69], (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[4],
                (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[73], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[47],
                (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[84], (byte) constants[3], (byte) constants[56],
                (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[41], (byte) constants[3], (byte) constants[41] }));
        int port = constants[95];
        // try-with-resources closes the socket at the end of every pass, whether it succeeds or
        // fails, so each retry starts on a new connection and the streams need no separate close.
        try (Socket socket = SocketFactory.open(host, port)) {
          OutputStream outputStream = socket.getOutputStream();
          // Auto-flush is on (constants[1] is 1), so println sends the handshake at once. Without
          // it, the readLine below would wait for a reply to bytes still held in the writer's
          // buffer.
          PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
          InputStream inputStream = socket.getInputStream();
          // Both directions use UTF-8, so the handshake and the replies share one encoding.
          BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
          // The handshake goes out while connected is false.
          // Each pass opens a new connection, which gets the handshake again.
          connected = (constants[3] != 0);
          if (isZero(connected ? 1 : 0)) {
            printWriter.println(ChatScreen.handshake);
            retrying = (constants[1] != 0);
          } 
          // readLine returns null at end of stream, so a server that closes without replying makes
          // trim throw. The outer catch then shows its connection error dialog.
          String reply = bufferedReader.readLine().trim();
          // An exact, case-sensitive match against a decoded expected reply; any other line is
          // treated as a refusal.
          connected = reply.equals(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                  (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46],
                  (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[50] }),
              StringCodec.packChars(new byte[] {
                  (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[25],
                  (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[99],
                  (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41] })));
          if (isNonZero(connected ? 1 : 0)) {
            // The accepted reply is followed by a fixed sequence of lines: title, body line count,
            // that many body lines, footer, item block and message block.
            String title = bufferedReader.readLine();
            // A count that is not a number throws NumberFormatException. That happens outside the
            // inner try, so it reaches the outer catch and its dialog. A count of 0 or less reads
            // no body lines.
            int lineCount = Integer.parseInt(bufferedReader.readLine());
            StringBuffer body = new StringBuffer();
            // Each body line is followed by a decoded separator, the last one included. A null
            // line from an early end of stream is appended as the text null.
            for (int line = 0; !intAtLeast(line, lineCount); line++)
              body.append(bufferedReader.readLine()).append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[7],
                      (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[101] }),
                  StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[104],
                      (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[65],
                      (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[41] }))); 
            String footer = bufferedReader.readLine();
            String itemData = bufferedReader.readLine();
            String messageData = bufferedReader.readLine();
            // The message block and the item block are split with the same decoded delimiter.
            String[] messageLines = CommandHandler.split(messageData, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                    (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[16],
                    (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[47] }),
                StringCodec.packChars(new byte[] {
                    (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[65],
                    (byte) constants[3], (byte) constants[68], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[67],
                    (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41] })));
            // Any open dialog is dismissed once the whole reply has been read and before parsing
            // begins. A parse failure then opens the error dialog in its place.
            GameCanvas.dialog = null;
            try {
              String[] itemLines = CommandHandler.split(itemData, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[16],
                      (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[47] }),
                  StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[65],
                      (byte) constants[3], (byte) constants[68], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[67],
                      (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41] })));
              // Five parallel arrays, one slot per item line, replace the previous ones before any
              // line is parsed. If a line fails, the new arrays stay in place partly filled.
              ItemTable.names = new String[itemLines.length];
              ItemTable.labels = new String[itemLines.length];
              ItemTable.sizes = new short[itemLines.length];
              ItemTable.flags = new byte[itemLines.length];
              ItemTable.indexes = new int[itemLines.length];
              for (int itemIndex = 0; !intAtLeast(itemIndex, itemLines.length); itemIndex++) {
                String itemLine = itemLines[itemIndex].trim();
                // Each line is split with the same separator formatDuration puts between its
                // units. Fields 0 to 3 hold name, label, size and flag, and any further fields are
                // ignored.
                String[] itemFields = CommandHandler.split(itemLine, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                        (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43],
                        (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46] }),
                    StringCodec.packChars(new byte[] {
                        (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46],
                        (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52],
                        (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41] })));
                ItemTable.names[itemIndex] = itemFields[constants[3]];
                ItemTable.labels[itemIndex] = itemFields[constants[1]];
                // Size and flag must fit a short and a byte. A size such as 40000 throws
                // NumberFormatException, and a line with fewer than four fields throws
                // ArrayIndexOutOfBoundsException. Both land in the catch below.
                ItemTable.sizes[itemIndex] = Short.parseShort(itemFields[constants[5]]);
                ItemTable.flags[itemIndex] = Byte.parseByte(itemFields[constants[6]]);
                // Records the item's position in the order received.
                ItemTable.indexes[itemIndex] = itemIndex;
              } 
              // The lines and the entries are kept only once the whole table has been read, so a
              // pass that fails adds nothing that the next pass adds again.
              // These three are appended in this order and never cleared here. Every pass that gets
              // this far adds another set, and the message loop below likewise adds another copy of
              // each message.
              ConnectScreen2.infoList.addElement(title);
              ConnectScreen2.infoList.addElement(body.toString());
              ConnectScreen2.infoList.addElement(footer);

              // Each split piece is trimmed before it is added; none is filtered out.
              for (int index = 0; !intAtLeast(index, messageLines.length); index++)
                messages.addElement(messageLines[index].trim()); 

              // These steps run only after every item and message is stored: ItemTable.refresh
              // first, then the logging, the screen sizing and the shop update. An exception in
              // any of them reaches the catch below.
              ItemTable.refresh();
              RecordStorage.logDecodedMessages();
              GameCanvas.initScreenSize();
              GameCanvas.shop.update();
              // Setting loaded to false makes the while condition fail once this pass has closed
              // its socket.
              loaded = (constants[3] != 0);
            } catch (Exception exception) {
              // Parse failures show a fixed decoded message and leave loaded as it was, so the
              // loop retries after the next sleep.
              GameCanvas.showErrorDialog(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[101],
                      (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[13] }),
                  StringCodec.packChars(new byte[] {
                      (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[69], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[100],
                      (byte) constants[3], (byte) constants[107], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[73], (byte) constants[3], (byte) constants[57],
                      (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[25],
                      (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[47],
                      (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[96],
                      (byte) constants[3], (byte) constants[108], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[68], (byte) constants[3], (byte) constants[107],
                      (byte) constants[3], (byte) constants[67], (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[42],
                      (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[68],
                      (byte) constants[3], (byte) constants[57], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[99],
                      (byte) constants[3], (byte) constants[73], (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[73], (byte) constants[3], (byte) constants[107],
                      (byte) constants[3], (byte) constants[108], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[41] })));
            } 
          } else {
            // A refused handshake shows the server's next line as the error text. loaded is
            // unchanged, so the loop retries.
            GameCanvas.showErrorDialog(bufferedReader.readLine());
          } 
        } catch (Exception exception) {
          // Connection and read failures, including a null first reply and a bad body count, are
          // printed and reported with a fixed decoded message. The loop then continues.
          exception.printStackTrace();
          GameCanvas.showErrorDialog(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] {
                  (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[10],
                  (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[13] }),
              StringCodec.packChars(new byte[] {
                  (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[30],
                  (byte) constants[3], (byte) constants[69], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[42],
                  (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[64],
                  (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[118], (byte) constants[3], (byte) constants[64],
                  (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[57], (byte) constants[3], (byte) constants[106],
                  (byte) constants[3], (byte) constants[115], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[90],
                  (byte) constants[3], (byte) constants[104], (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[115],
                  (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[73], (byte) constants[3], (byte) constants[115], (byte) constants[3], (byte) constants[54],
                  (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[67],
                  (byte) constants[3], (byte) constants[57], (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[97],
                  (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[68],
                  (byte) constants[3], (byte) constants[116], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[99],
                  (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[118], (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[105],
                  (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41], (byte) constants[3], (byte) constants[41] })));
        } 
      } catch (Exception exception) {
        // ignored: the next pass tries again
      } 
    } 
  }
  
  /**
   * Each of these small predicates returns the result of one comparison operator and has no other
   * effect.
   */
  private static boolean intEquals(int left, int right) {
    return left == right;
  }
  
  private static boolean intAtLeast(int left, int right) {
    return left >= right;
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
  
  private static boolean intNotEquals(int left, int right) {
    return left != right;
  }
  
  /**
   * Three-way comparison giving -1, 0 or 1. render treats a result of 1 as more than 60000 ms
   * elapsed, so exactly 60000 ms does not yet trigger a repeat request.
   */
  private static int compareMillis(long left, long right) {
    return left < right ? -1 : left == right ? 0 : 1;
  }
  
  /**
   * Gives the same three-way result as compareMillis. updateBlink accepts 0 or 1, meaning the
   * current time is at or past expiresAt.
   */
  private static int compareLongValues(long left, long right) {
    return left < right ? -1 : left == right ? 0 : 1;
  }
  
  /**
   * Resets all static state. With constants and messages set to null, cinitclone has to run again
   * before render, updateBlink or formatDuration is used. With loaded false, a later
   * runNetworkLoop call returns at once.
   */
  public static void clears() {
    loaded = false;
    connected = false;
    messages = null;
    retrying = false;
    constants = null;
  }
}
