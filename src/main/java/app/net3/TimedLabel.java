/*
 * Draws short timed labels and runs a blocking loop that fetches startup data from a server. A
 * label is either plain text with a drop shadow or an icon followed by text, and either kind can
 * show a live countdown. Each instance keeps its text, icon id, kind and mode, and render picks a
 * layout from kind and mode. Display strings are built from the label text, strings decrypted
 * through StringDecoder on every call, and formatTime. The static side holds the constants table,
 * the message list and the loaded, connected and authenticated flags, which runNetworkLoop, clears
 * and the drawing code all use. initConstants must run before any of them.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance is one label. The constructor fixes its timing, and within this class only
 * updateExpired changes it afterwards, by setting expired. The static fields belong to no
 * instance: every label and the network loop use the same ones.
 */
public final class TimedLabel {
   /**
    * For any mode other than 0 this is an epoch time in milliseconds, set by the constructor. For
    * mode 0 it holds the raw duration argument, which no code here reads as a time. It is
    * package-private, so other classes in app.net3 can read it.
    */
   long expiresAt;
   /**
    * Drawn as given in the static text-only layout and the fixed icon layout. The countdown paths
    * pass it through String.valueOf, so a null text shows there as the four characters null.
    */
   public String text;
   /**
    * Set to true by updateExpired once a mode-1 label reaches its deadline. Nothing in this class
    * sets it back to false, and render never reads it, so whatever reacts to an expired label
    * lives with the caller.
    */
   public boolean expired;
   /**
    * Key for the icon. It is turned into its decimal string to index ImageCache.entries and
    * MessageReporter.loadRecord, and it is sent as an int through PacketSender while the image is
    * missing. It is not used when kind is -1.
    */
   public short iconId;
   /**
    * Compared with constants[0], which initConstants sets to -1. The value -1 selects the
    * text-only layout, and any other value selects the icon layout.
    */
   public short kind;
   /**
    * Mode 0 is a fixed label. Mode 1 counts down to expiresAt and is the only mode updateExpired
    * can flag. In the icon layout, any other value draws nothing. In the text-only layout, any
    * value other than 1 draws as plain text.
    */
   private byte mode;
   /**
    * Loop flag for runNetworkLoop. The loop runs only while this is true, so a caller must set it
    * before calling. A pass that completes every step sets it to false, which ends the loop, and
    * clears also sets it to false.
    */
   public static boolean loaded;
   /**
    * Set from the reply of each pass. Every new connection clears it and sends the handshake
    * token before reading the reply.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed message entries of each successful pass. Entries are appended and never
    * removed here, so repeated passes add to what is already there. cinitclone creates it and
    * clears sets it to null, so cinitclone must run again before anything adds to it.
    */
   public static ServerList messages;
   /**
    * Starts false and becomes true the first time a pass writes the handshake token. While it is
    * false, every pass opens the exit dialog through MainCanvas.showExitDialog before waiting.
    * Only clears sets it back to false.
    */
   public static boolean connected;
   /**
    * Table of 125 ints filled by initConstants. Most array sizes, indices, offsets, flags and byte
    * values in this class are read from it by position. Changing one slot changes every place that
    * reads that slot, including the byte tables that hold keys and encrypted strings. It is null
    * after clears, and any method that reads it then throws a NullPointerException.
    */
   private static int[] constants;

   static {
      // Runs once, when the class is initialized. regClass is passed 60, and then cinitclone fills
      // the constants and creates the message list. Instances and static methods can therefore
      // read both from their first call.
      Static.regClass(60);
      cinitclone();
   }

   /**
    * Rebuilds the constants table and replaces messages with a new, empty ServerList, which drops
    * any messages already collected. It leaves loaded, connected and authenticated as they are.
    * After clears, it restores the table and the list but none of the flags.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ServerList();
   }

   /**
    * Converts duration from seconds to an absolute deadline in milliseconds. With duration 90 the
    * deadline is the current time plus 90000. The product is computed in long arithmetic, so large
    * durations do not wrap around as an int would. When mode is 0, the result is then overwritten
    * with duration itself.
    */
   public TimedLabel(short iconId, short kind, long duration, String text, byte mode) {
      this.expiresAt = System.currentTimeMillis() + duration * 1000L;
      this.text = text;
      this.iconId = iconId;
      this.kind = kind;
      this.mode = mode;
      if (isZero(this.mode)) {
         this.expiresAt = duration;
      }
   }

   /**
    * Draws the label relative to (x, y). Kind -1 uses the text-only layout. Any other kind uses
    * the icon layout, which first makes sure the icon is cached or requested, and draws only once
    * an image is present. Strings that contain the fixed suffix or separator are decrypted again
    * from constant byte tables on every call, so each frame repeats that work for every visible
    * label.
    */
   public final void render(ScaledGraphics graphics, int x, int y) {
      // constants[0] is -1, so this branch is the text-only layout. The else branch further down
      // handles every other kind.
      if (isEqual(this.kind, constants[0])) {
         // Any mode other than 1 draws static text. The same string is drawn twice, offset by
         // constants[1], which is 1.
         if (isNotEqual(this.mode, constants[1])) {
            // The shadow is drawn first in fontG, one unit right of and one unit below the main
            // text. The last argument, constants[1], is 1 in both calls.
            BitmapFont.fontG.drawText(graphics, this.text, x + constants[1], y + constants[1], constants[1]);
            // The main text is drawn second in fontI at (x, y), so it covers the shadow where the
            // two overlap.
            BitmapFont.fontI.drawText(graphics, this.text, x, y, constants[1]);
            return;
         }

         int secondsLeft;
         // Whole seconds left, truncated toward zero by integer division. 4500 ms left gives 4,
         // and both 800 ms and -800 ms give 0. When the result is not positive, nothing is drawn:
         // control skips this block and reaches the end of render.
         if (isPositive(secondsLeft = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L))) {
            // The shadow string is the label text, then a decrypted suffix, then
            // formatTime(secondsLeft). It is drawn at x - 5, y + 1 (constants[9] is 5), which puts
            // it one unit left of and one unit below the main string drawn next at x - 4.
            BitmapFont shadowFont = BitmapFont.fontG;
            StringBuilder shadowBuilder = new StringBuilder(String.valueOf(this.text));
            byte[] shadowKeyBytes = new byte[constants[2]];
            shadowKeyBytes[constants[3]] = (byte)constants[3];
            shadowKeyBytes[constants[1]] = (byte)constants[4];
            shadowKeyBytes[constants[5]] = (byte)constants[3];
            shadowKeyBytes[constants[6]] = (byte)constants[7];
            shadowKeyBytes[constants[8]] = (byte)constants[3];
            shadowKeyBytes[constants[9]] = (byte)constants[10];
            shadowKeyBytes[constants[11]] = (byte)constants[3];
            shadowKeyBytes[constants[12]] = (byte)constants[13];
            shadowKeyBytes[constants[14]] = (byte)constants[3];
            shadowKeyBytes[constants[15]] = (byte)constants[16];
            shadowKeyBytes[constants[17]] = (byte)constants[3];
            shadowKeyBytes[constants[18]] = (byte)constants[19];
            shadowKeyBytes[constants[20]] = (byte)constants[3];
            shadowKeyBytes[constants[21]] = (byte)constants[19];
            shadowKeyBytes[constants[22]] = (byte)constants[3];
            shadowKeyBytes[constants[23]] = (byte)constants[4];
            // The key and the ciphertext are separate byte tables filled from constants.
            // decodeBytePairs turns each table into a string, and decryptBlowfish recovers the
            // suffix. The label branch below and both icon layouts fill their tables from these
            // same constant slots, so every one of them decrypts to the same suffix.
            String shadowKey = StringDecoder.decodeBytePairs(shadowKeyBytes);
            byte[] shadowData = new byte[constants[24]];
            shadowData[constants[3]] = (byte)constants[3];
            shadowData[constants[1]] = (byte)constants[25];
            shadowData[constants[5]] = (byte)constants[3];
            shadowData[constants[6]] = (byte)constants[26];
            shadowData[constants[8]] = (byte)constants[3];
            shadowData[constants[9]] = (byte)constants[27];
            shadowData[constants[11]] = (byte)constants[3];
            shadowData[constants[12]] = (byte)constants[28];
            shadowData[constants[14]] = (byte)constants[3];
            shadowData[constants[15]] = (byte)constants[29];
            shadowData[constants[17]] = (byte)constants[3];
            shadowData[constants[18]] = (byte)constants[30];
            shadowData[constants[20]] = (byte)constants[3];
            shadowData[constants[21]] = (byte)constants[25];
            shadowData[constants[22]] = (byte)constants[3];
            shadowData[constants[23]] = (byte)constants[31];
            shadowData[constants[2]] = (byte)constants[3];
            shadowData[constants[32]] = (byte)constants[19];
            shadowData[constants[33]] = (byte)constants[3];
            shadowData[constants[34]] = (byte)constants[35];
            shadowData[constants[36]] = (byte)constants[3];
            shadowData[constants[37]] = (byte)constants[38];
            shadowData[constants[39]] = (byte)constants[3];
            shadowData[constants[40]] = (byte)constants[41];
            shadowFont.drawText(
               graphics,
               String.valueOf(
                  shadowBuilder.append(StringDecoder.decryptBlowfish(shadowKey, StringDecoder.decodeBytePairs(shadowData)))
                     .append(formatTime(secondsLeft))
               ),
               x - constants[9],
               y + constants[1],
               constants[1]
            );
            // The main countdown string is built exactly like the shadow string. It is drawn in
            // fontI at x - 4, y (constants[8] is 4), on top of the shadow.
            BitmapFont labelFont = BitmapFont.fontI;
            StringBuilder labelBuilder = new StringBuilder(String.valueOf(this.text));
            byte[] labelKeyBytes = new byte[constants[2]];
            labelKeyBytes[constants[3]] = (byte)constants[3];
            labelKeyBytes[constants[1]] = (byte)constants[4];
            labelKeyBytes[constants[5]] = (byte)constants[3];
            labelKeyBytes[constants[6]] = (byte)constants[7];
            labelKeyBytes[constants[8]] = (byte)constants[3];
            labelKeyBytes[constants[9]] = (byte)constants[10];
            labelKeyBytes[constants[11]] = (byte)constants[3];
            labelKeyBytes[constants[12]] = (byte)constants[13];
            labelKeyBytes[constants[14]] = (byte)constants[3];
            labelKeyBytes[constants[15]] = (byte)constants[16];
            labelKeyBytes[constants[17]] = (byte)constants[3];
            labelKeyBytes[constants[18]] = (byte)constants[19];
            labelKeyBytes[constants[20]] = (byte)constants[3];
            labelKeyBytes[constants[21]] = (byte)constants[19];
            labelKeyBytes[constants[22]] = (byte)constants[3];
            labelKeyBytes[constants[23]] = (byte)constants[4];
            String labelKey = StringDecoder.decodeBytePairs(labelKeyBytes);
            byte[] labelData = new byte[constants[24]];
            labelData[constants[3]] = (byte)constants[3];
            labelData[constants[1]] = (byte)constants[25];
            labelData[constants[5]] = (byte)constants[3];
            labelData[constants[6]] = (byte)constants[26];
            labelData[constants[8]] = (byte)constants[3];
            labelData[constants[9]] = (byte)constants[27];
            labelData[constants[11]] = (byte)constants[3];
            labelData[constants[12]] = (byte)constants[28];
            labelData[constants[14]] = (byte)constants[3];
            labelData[constants[15]] = (byte)constants[29];
            labelData[constants[17]] = (byte)constants[3];
            labelData[constants[18]] = (byte)constants[30];
            labelData[constants[20]] = (byte)constants[3];
            labelData[constants[21]] = (byte)constants[25];
            labelData[constants[22]] = (byte)constants[3];
            labelData[constants[23]] = (byte)constants[31];
            labelData[constants[2]] = (byte)constants[3];
            labelData[constants[32]] = (byte)constants[19];
            labelData[constants[33]] = (byte)constants[3];
            labelData[constants[34]] = (byte)constants[35];
            labelData[constants[36]] = (byte)constants[3];
            labelData[constants[37]] = (byte)constants[38];
            labelData[constants[39]] = (byte)constants[3];
            labelData[constants[40]] = (byte)constants[41];
            labelFont.drawText(
               graphics,
               String.valueOf(
                  labelBuilder.append(StringDecoder.decryptBlowfish(labelKey, StringDecoder.decodeBytePairs(labelData)))
                     .append(formatTime(secondsLeft))
               ),
               x - constants[8],
               y,
               constants[1]
            );
            return;
         }
      } else {
         NetworkClient2 entry;
         // Icons are cached under the decimal string of iconId. On a miss, a new entry is stored
         // before its image is loaded. Later frames therefore find the entry and use the throttled
         // retry path below instead of reloading the record every frame.
         if (isNull(entry = (NetworkClient2)ImageCache.entries.get(String.valueOf(this.iconId)))) {
            entry = new NetworkClient2();
            ImageCache.entries.put(String.valueOf(this.iconId), entry);
            "".length();
            // The image comes from Checksum.compute applied to the record stored under the same
            // key. A null result means there is no usable local copy, and the icon must be
            // requested from the server.
            entry.image = Checksum.compute(MessageReporter.loadRecord(String.valueOf(this.iconId)));
            if (isNull(entry.image)) {
               // Storing the request time in lastSeen starts the one-minute clock that the retry
               // path checks before asking again.
               entry.lastSeen = System.currentTimeMillis();
               // The icon id goes to the server as an int through the shared PacketSender
               // instance.
               PacketSender.getInstance().sendInt(this.iconId);
               "".length();
               if (" ".length() << " ".length() == "   ".length()) {
                  return;
               }
            }
         } else if (isNull(entry.image)
            && isPositive(compareTimes(System.currentTimeMillis() - entry.lastSeen, 60000L))) {
            // retry the icon request at most once a minute
            entry.lastSeen = System.currentTimeMillis();
            // compareTimes returns 1 only when the gap is strictly larger than 60000 ms. So
            // lastSeen 61000 ms ago resends the request, while 10000 ms or exactly 60000 ms ago
            // does nothing on this frame.
            PacketSender.getInstance().sendInt(this.iconId);
         }

         // Nothing is drawn until entry.image is non-null. The local record load on a cache miss
         // and the server requests above are the only ways this method tries to get the image.
         if (isNotNull(entry) && isNotNull(entry.image)) {
            // Fixed label with icon. The width is measured for the label text followed by the
            // shared suffix, but the strings drawn after the icon are the label text alone.
            if (isZero(this.mode)) {
               BitmapFont measureFont = BitmapFont.fontG;
               StringBuilder measureBuilder = new StringBuilder(String.valueOf(this.text));
               byte[] widthKeyBytes = new byte[constants[2]];
               widthKeyBytes[constants[3]] = (byte)constants[3];
               widthKeyBytes[constants[1]] = (byte)constants[4];
               widthKeyBytes[constants[5]] = (byte)constants[3];
               widthKeyBytes[constants[6]] = (byte)constants[7];
               widthKeyBytes[constants[8]] = (byte)constants[3];
               widthKeyBytes[constants[9]] = (byte)constants[10];
               widthKeyBytes[constants[11]] = (byte)constants[3];
               widthKeyBytes[constants[12]] = (byte)constants[13];
               widthKeyBytes[constants[14]] = (byte)constants[3];
               widthKeyBytes[constants[15]] = (byte)constants[16];
               widthKeyBytes[constants[17]] = (byte)constants[3];
               widthKeyBytes[constants[18]] = (byte)constants[19];
               widthKeyBytes[constants[20]] = (byte)constants[3];
               widthKeyBytes[constants[21]] = (byte)constants[19];
               widthKeyBytes[constants[22]] = (byte)constants[3];
               widthKeyBytes[constants[23]] = (byte)constants[4];
               String widthKey = StringDecoder.decodeBytePairs(widthKeyBytes);
               byte[] widthData = new byte[constants[24]];
               widthData[constants[3]] = (byte)constants[3];
               widthData[constants[1]] = (byte)constants[25];
               widthData[constants[5]] = (byte)constants[3];
               widthData[constants[6]] = (byte)constants[26];
               widthData[constants[8]] = (byte)constants[3];
               widthData[constants[9]] = (byte)constants[27];
               widthData[constants[11]] = (byte)constants[3];
               widthData[constants[12]] = (byte)constants[28];
               widthData[constants[14]] = (byte)constants[3];
               widthData[constants[15]] = (byte)constants[29];
               widthData[constants[17]] = (byte)constants[3];
               widthData[constants[18]] = (byte)constants[30];
               widthData[constants[20]] = (byte)constants[3];
               widthData[constants[21]] = (byte)constants[25];
               widthData[constants[22]] = (byte)constants[3];
               widthData[constants[23]] = (byte)constants[31];
               widthData[constants[2]] = (byte)constants[3];
               widthData[constants[32]] = (byte)constants[19];
               widthData[constants[33]] = (byte)constants[3];
               widthData[constants[34]] = (byte)constants[35];
               widthData[constants[36]] = (byte)constants[3];
               widthData[constants[37]] = (byte)constants[38];
               widthData[constants[39]] = (byte)constants[3];
               widthData[constants[40]] = (byte)constants[41];
               // textWidth is the fontG width of that combined string. It only positions the icon
               // and the text and is never drawn.
               int textWidth = measureFont.measureWidth(
                  String.valueOf(measureBuilder.append(StringDecoder.decryptBlowfish(widthKey, StringDecoder.decodeBytePairs(widthData))))
               );
               // The icon's left edge is x - textWidth - 2 * getWidth(): shifting by constants[1]
               // doubles the width. Its top is y plus a quarter of imageHeight, since constants[8]
               // is 4, and the anchor is 0. With x 200, textWidth 50 and getWidth 16, the left
               // edge is 118.
               graphics.drawImage(
                  entry.image,
                  x - textWidth - (entry.image.getWidth() << constants[1]),
                  y + ScaledGraphics.imageHeight(entry.image) / constants[8],
                  constants[3]
               );
               // The text starts right after the icon, using ScaledGraphics.imageWidth for the gap
               // rather than getWidth. If imageWidth gave 16 in the example above, this fontG
               // shadow would start at 135. It is one unit right of and one unit below the main
               // text.
               BitmapFont.fontG
                  .drawText(
                     graphics,
                     this.text,
                     x
                        - textWidth
                        - (entry.image.getWidth() << constants[1])
                        + constants[1]
                        + ScaledGraphics.imageWidth(entry.image),
                     y + constants[1] + ScaledGraphics.imageHeight(entry.image) / constants[8],
                     constants[3]
                  );
               // The main text is drawn last, in fontI, at the same x without the extra unit (134
               // in the example), so it covers the shadow.
               BitmapFont.fontI
                  .drawText(
                     graphics,
                     this.text,
                     x - textWidth - (entry.image.getWidth() << constants[1]) + ScaledGraphics.imageWidth(entry.image),
                     y + ScaledGraphics.imageHeight(entry.image) / constants[8],
                     constants[3]
                  );
               return;
            }

            // Countdown label with icon. Unlike the text-only countdown, nothing checks that
            // seconds remain, so a passed deadline still draws, and formatTime produces its zero
            // or negative form.
            if (isEqual(this.mode, constants[1])) {
               // Same truncating seconds computation as the text-only countdown. This one value
               // feeds both the width measurement and the drawn strings, so they use the same
               // number within a frame.
               int secondsLeft = (int)((this.expiresAt - System.currentTimeMillis()) / 1000L);
               BitmapFont measureFont = BitmapFont.fontG;
               // The measured string is formatTime(secondsLeft) followed by a string decrypted
               // from the same constant slots as formatTime's separator. The strings drawn below
               // put the shared suffix first and formatTime after it.
               StringBuilder measureBuilder = new StringBuilder(String.valueOf(formatTime(secondsLeft)));
               byte[] widthKeyBytes = new byte[constants[2]];
               widthKeyBytes[constants[3]] = (byte)constants[3];
               widthKeyBytes[constants[1]] = (byte)constants[42];
               widthKeyBytes[constants[5]] = (byte)constants[3];
               widthKeyBytes[constants[6]] = (byte)constants[4];
               widthKeyBytes[constants[8]] = (byte)constants[3];
               widthKeyBytes[constants[9]] = (byte)constants[7];
               widthKeyBytes[constants[11]] = (byte)constants[3];
               widthKeyBytes[constants[12]] = (byte)constants[43];
               widthKeyBytes[constants[14]] = (byte)constants[3];
               widthKeyBytes[constants[15]] = (byte)constants[44];
               widthKeyBytes[constants[17]] = (byte)constants[3];
               widthKeyBytes[constants[18]] = (byte)constants[4];
               widthKeyBytes[constants[20]] = (byte)constants[3];
               widthKeyBytes[constants[21]] = (byte)constants[45];
               widthKeyBytes[constants[22]] = (byte)constants[3];
               widthKeyBytes[constants[23]] = (byte)constants[46];
               String widthKey = StringDecoder.decodeBytePairs(widthKeyBytes);
               byte[] widthData = new byte[constants[24]];
               widthData[constants[3]] = (byte)constants[3];
               widthData[constants[1]] = (byte)constants[47];
               widthData[constants[5]] = (byte)constants[3];
               widthData[constants[6]] = (byte)constants[48];
               widthData[constants[8]] = (byte)constants[3];
               widthData[constants[9]] = (byte)constants[49];
               widthData[constants[11]] = (byte)constants[3];
               widthData[constants[12]] = (byte)constants[46];
               widthData[constants[14]] = (byte)constants[3];
               widthData[constants[15]] = (byte)constants[44];
               widthData[constants[17]] = (byte)constants[3];
               widthData[constants[18]] = (byte)constants[50];
               widthData[constants[20]] = (byte)constants[3];
               widthData[constants[21]] = (byte)constants[51];
               widthData[constants[22]] = (byte)constants[3];
               widthData[constants[23]] = (byte)constants[52];
               widthData[constants[2]] = (byte)constants[3];
               widthData[constants[32]] = (byte)constants[53];
               widthData[constants[33]] = (byte)constants[3];
               widthData[constants[34]] = (byte)constants[54];
               widthData[constants[36]] = (byte)constants[3];
               widthData[constants[37]] = (byte)constants[44];
               widthData[constants[39]] = (byte)constants[3];
               widthData[constants[40]] = (byte)constants[41];
               int textWidth = measureFont.measureWidth(
                  String.valueOf(measureBuilder.append(StringDecoder.decryptBlowfish(widthKey, StringDecoder.decodeBytePairs(widthData))))
               );
               // The icon is placed exactly as in the fixed layout: left edge at x - textWidth - 2
               // * getWidth(), top at y + imageHeight / 4, anchor 0.
               graphics.drawImage(
                  entry.image, x - textWidth - (entry.image.getWidth() << constants[1]), y + ScaledGraphics.imageHeight(entry.image) / constants[8], constants[3]
               );
               // The shadow string here is the shared suffix followed by formatTime(secondsLeft),
               // without the label text. It sits one unit right of and one unit below the fontI
               // string drawn next.
               BitmapFont shadowFont = BitmapFont.fontG;
               byte[] shadowKeyBytes = new byte[constants[2]];
               shadowKeyBytes[constants[3]] = (byte)constants[3];
               shadowKeyBytes[constants[1]] = (byte)constants[4];
               shadowKeyBytes[constants[5]] = (byte)constants[3];
               shadowKeyBytes[constants[6]] = (byte)constants[7];
               shadowKeyBytes[constants[8]] = (byte)constants[3];
               shadowKeyBytes[constants[9]] = (byte)constants[10];
               shadowKeyBytes[constants[11]] = (byte)constants[3];
               shadowKeyBytes[constants[12]] = (byte)constants[13];
               shadowKeyBytes[constants[14]] = (byte)constants[3];
               shadowKeyBytes[constants[15]] = (byte)constants[16];
               shadowKeyBytes[constants[17]] = (byte)constants[3];
               shadowKeyBytes[constants[18]] = (byte)constants[19];
               shadowKeyBytes[constants[20]] = (byte)constants[3];
               shadowKeyBytes[constants[21]] = (byte)constants[19];
               shadowKeyBytes[constants[22]] = (byte)constants[3];
               shadowKeyBytes[constants[23]] = (byte)constants[4];
               String shadowKey = StringDecoder.decodeBytePairs(shadowKeyBytes);
               byte[] shadowData = new byte[constants[24]];
               shadowData[constants[3]] = (byte)constants[3];
               shadowData[constants[1]] = (byte)constants[25];
               shadowData[constants[5]] = (byte)constants[3];
               shadowData[constants[6]] = (byte)constants[26];
               shadowData[constants[8]] = (byte)constants[3];
               shadowData[constants[9]] = (byte)constants[27];
               shadowData[constants[11]] = (byte)constants[3];
               shadowData[constants[12]] = (byte)constants[28];
               shadowData[constants[14]] = (byte)constants[3];
               shadowData[constants[15]] = (byte)constants[29];
               shadowData[constants[17]] = (byte)constants[3];
               shadowData[constants[18]] = (byte)constants[30];
               shadowData[constants[20]] = (byte)constants[3];
               shadowData[constants[21]] = (byte)constants[25];
               shadowData[constants[22]] = (byte)constants[3];
               shadowData[constants[23]] = (byte)constants[31];
               shadowData[constants[2]] = (byte)constants[3];
               shadowData[constants[32]] = (byte)constants[19];
               shadowData[constants[33]] = (byte)constants[3];
               shadowData[constants[34]] = (byte)constants[35];
               shadowData[constants[36]] = (byte)constants[3];
               shadowData[constants[37]] = (byte)constants[38];
               shadowData[constants[39]] = (byte)constants[3];
               shadowData[constants[40]] = (byte)constants[41];
               shadowFont.drawText(
                  graphics,
                  String.valueOf(
                     new StringBuilder(StringDecoder.decryptBlowfish(shadowKey, StringDecoder.decodeBytePairs(shadowData))).append(formatTime(secondsLeft))
                  ),
                  x - textWidth - (entry.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.imageWidth(entry.image),
                  y + constants[1] + ScaledGraphics.imageHeight(entry.image) / constants[8],
                  constants[3]
               );
               // The main countdown string is the same string as the shadow, drawn in fontI at the
               // icon's right edge so that it covers the shadow.
               BitmapFont labelFont = BitmapFont.fontI;
               byte[] labelKeyBytes = new byte[constants[2]];
               labelKeyBytes[constants[3]] = (byte)constants[3];
               labelKeyBytes[constants[1]] = (byte)constants[4];
               labelKeyBytes[constants[5]] = (byte)constants[3];
               labelKeyBytes[constants[6]] = (byte)constants[7];
               labelKeyBytes[constants[8]] = (byte)constants[3];
               labelKeyBytes[constants[9]] = (byte)constants[10];
               labelKeyBytes[constants[11]] = (byte)constants[3];
               labelKeyBytes[constants[12]] = (byte)constants[13];
               labelKeyBytes[constants[14]] = (byte)constants[3];
               labelKeyBytes[constants[15]] = (byte)constants[16];
               labelKeyBytes[constants[17]] = (byte)constants[3];
               labelKeyBytes[constants[18]] = (byte)constants[19];
               labelKeyBytes[constants[20]] = (byte)constants[3];
               labelKeyBytes[constants[21]] = (byte)constants[19];
               labelKeyBytes[constants[22]] = (byte)constants[3];
               labelKeyBytes[constants[23]] = (byte)constants[4];
               String labelKey = StringDecoder.decodeBytePairs(labelKeyBytes);
               byte[] labelData = new byte[constants[24]];
               labelData[constants[3]] = (byte)constants[3];
               labelData[constants[1]] = (byte)constants[25];
               labelData[constants[5]] = (byte)constants[3];
               labelData[constants[6]] = (byte)constants[26];
               labelData[constants[8]] = (byte)constants[3];
               labelData[constants[9]] = (byte)constants[27];
               labelData[constants[11]] = (byte)constants[3];
               labelData[constants[12]] = (byte)constants[28];
               labelData[constants[14]] = (byte)constants[3];
               labelData[constants[15]] = (byte)constants[29];
               labelData[constants[17]] = (byte)constants[3];
               labelData[constants[18]] = (byte)constants[30];
               labelData[constants[20]] = (byte)constants[3];
               labelData[constants[21]] = (byte)constants[25];
               labelData[constants[22]] = (byte)constants[3];
               labelData[constants[23]] = (byte)constants[31];
               labelData[constants[2]] = (byte)constants[3];
               labelData[constants[32]] = (byte)constants[19];
               labelData[constants[33]] = (byte)constants[3];
               labelData[constants[34]] = (byte)constants[35];
               labelData[constants[36]] = (byte)constants[3];
               labelData[constants[37]] = (byte)constants[38];
               labelData[constants[39]] = (byte)constants[3];
               labelData[constants[40]] = (byte)constants[41];
               labelFont.drawText(
                  graphics,
                  String.valueOf(
                     new StringBuilder(StringDecoder.decryptBlowfish(labelKey, StringDecoder.decodeBytePairs(labelData))).append(formatTime(secondsLeft))
                  ),
                  x - textWidth - (entry.image.getWidth() << constants[1]) + ScaledGraphics.imageWidth(entry.image),
                  y + ScaledGraphics.imageHeight(entry.image) / constants[8],
                  constants[3]
               );
            }
         }
      }
   }

   /**
    * Only mode-1 labels can expire. compareDurations is non-negative once now - expiresAt is zero
    * or more, so the flag is set at the deadline millisecond itself and at any call after it. With
    * expiresAt 5000 ms in the past the comparison gives 1 and sets the flag. With expiresAt 200 ms
    * ahead it gives -1 and leaves expired unchanged.
    */
   public final void updateExpired() {
      if (isEqual(this.mode, constants[1]) && isNonNegative(compareDurations(System.currentTimeMillis() - this.expiresAt, 0L))) {
         this.expired = constants[1] != 0;
      }
   }

   /**
    * Turns a count of seconds into a short string; constants[55] evaluates to 60. With at least
    * one hour it returns hours, a separator and minutes. Otherwise, with at least one minute, it
    * returns minutes, the same separator and seconds. Otherwise it returns only the seconds. The
    * smaller unit is dropped and nothing is zero-padded, so 3725 gives 1, separator, 2; 125 gives
    * 2, separator, 5; and 3605 gives 1, separator, 0.
    */
   private static String formatTime(int totalSeconds) {
      int seconds = totalSeconds % constants[55];
      int totalMinutes;
      // Minutes are kept modulo 60 after the division. For 3725 seconds, total minutes is 62 and
      // the minutes shown are 2.
      int minutes = (totalMinutes = totalSeconds / constants[55]) % constants[55];
      int hours;
      // Hours are total minutes divided by 60 with no further modulo, so large inputs show any
      // number of hours. 90000 seconds gives 25 hours.
      if (isPositive(hours = totalMinutes / constants[55])) {
         StringBuilder hoursBuilder = new StringBuilder(String.valueOf(hours));
         byte[] keyBytes = new byte[constants[2]];
         keyBytes[constants[3]] = (byte)constants[3];
         keyBytes[constants[1]] = (byte)constants[42];
         keyBytes[constants[5]] = (byte)constants[3];
         keyBytes[constants[6]] = (byte)constants[4];
         keyBytes[constants[8]] = (byte)constants[3];
         keyBytes[constants[9]] = (byte)constants[7];
         keyBytes[constants[11]] = (byte)constants[3];
         keyBytes[constants[12]] = (byte)constants[43];
         keyBytes[constants[14]] = (byte)constants[3];
         keyBytes[constants[15]] = (byte)constants[44];
         keyBytes[constants[17]] = (byte)constants[3];
         keyBytes[constants[18]] = (byte)constants[4];
         keyBytes[constants[20]] = (byte)constants[3];
         keyBytes[constants[21]] = (byte)constants[45];
         keyBytes[constants[22]] = (byte)constants[3];
         keyBytes[constants[23]] = (byte)constants[46];
         // The separator's key and text are rebuilt from constants on every call. The hours branch
         // and the minutes branch fill their tables from the same slots, so both print the same
         // separator.
         String key = StringDecoder.decodeBytePairs(keyBytes);
         byte[] data = new byte[constants[24]];
         data[constants[3]] = (byte)constants[3];
         data[constants[1]] = (byte)constants[47];
         data[constants[5]] = (byte)constants[3];
         data[constants[6]] = (byte)constants[48];
         data[constants[8]] = (byte)constants[3];
         data[constants[9]] = (byte)constants[49];
         data[constants[11]] = (byte)constants[3];
         data[constants[12]] = (byte)constants[46];
         data[constants[14]] = (byte)constants[3];
         data[constants[15]] = (byte)constants[44];
         data[constants[17]] = (byte)constants[3];
         data[constants[18]] = (byte)constants[50];
         data[constants[20]] = (byte)constants[3];
         data[constants[21]] = (byte)constants[51];
         data[constants[22]] = (byte)constants[3];
         data[constants[23]] = (byte)constants[52];
         data[constants[2]] = (byte)constants[3];
         data[constants[32]] = (byte)constants[53];
         data[constants[33]] = (byte)constants[3];
         data[constants[34]] = (byte)constants[54];
         data[constants[36]] = (byte)constants[3];
         data[constants[37]] = (byte)constants[44];
         data[constants[39]] = (byte)constants[3];
         data[constants[40]] = (byte)constants[41];
         return String.valueOf(hoursBuilder.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(data)))
            .append(minutes));
      }

      // Reached when hours are zero or negative. For a positive input, a positive minute count
      // here means 60 to 3599 seconds.
      if (isPositive(minutes)) {
         StringBuilder minutesBuilder = new StringBuilder(String.valueOf(minutes));
         byte[] keyBytes = new byte[constants[2]];
         keyBytes[constants[3]] = (byte)constants[3];
         keyBytes[constants[1]] = (byte)constants[42];
         keyBytes[constants[5]] = (byte)constants[3];
         keyBytes[constants[6]] = (byte)constants[4];
         keyBytes[constants[8]] = (byte)constants[3];
         keyBytes[constants[9]] = (byte)constants[7];
         keyBytes[constants[11]] = (byte)constants[3];
         keyBytes[constants[12]] = (byte)constants[43];
         keyBytes[constants[14]] = (byte)constants[3];
         keyBytes[constants[15]] = (byte)constants[44];
         keyBytes[constants[17]] = (byte)constants[3];
         keyBytes[constants[18]] = (byte)constants[4];
         keyBytes[constants[20]] = (byte)constants[3];
         keyBytes[constants[21]] = (byte)constants[45];
         keyBytes[constants[22]] = (byte)constants[3];
         keyBytes[constants[23]] = (byte)constants[46];
         String key = StringDecoder.decodeBytePairs(keyBytes);
         byte[] data = new byte[constants[24]];
         data[constants[3]] = (byte)constants[3];
         data[constants[1]] = (byte)constants[47];
         data[constants[5]] = (byte)constants[3];
         data[constants[6]] = (byte)constants[48];
         data[constants[8]] = (byte)constants[3];
         data[constants[9]] = (byte)constants[49];
         data[constants[11]] = (byte)constants[3];
         data[constants[12]] = (byte)constants[46];
         data[constants[14]] = (byte)constants[3];
         data[constants[15]] = (byte)constants[44];
         data[constants[17]] = (byte)constants[3];
         data[constants[18]] = (byte)constants[50];
         data[constants[20]] = (byte)constants[3];
         data[constants[21]] = (byte)constants[51];
         data[constants[22]] = (byte)constants[3];
         data[constants[23]] = (byte)constants[52];
         data[constants[2]] = (byte)constants[3];
         data[constants[32]] = (byte)constants[53];
         data[constants[33]] = (byte)constants[3];
         data[constants[34]] = (byte)constants[54];
         data[constants[36]] = (byte)constants[3];
         data[constants[37]] = (byte)constants[44];
         data[constants[39]] = (byte)constants[3];
         data[constants[40]] = (byte)constants[41];
         return String.valueOf(minutesBuilder.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(data)))
            .append(seconds));
      }

      String result;
      // Java's % keeps the sign of the dividend, so a negative input reaches this branch with
      // negative seconds while minutes and hours are not positive. -5 gives -5, and -75 gives -15
      // because -75 % 60 is -15. An exact negative multiple of 60, such as -60, leaves seconds at
      // 0 and takes the plain branch instead, giving 0.
      if (isNegative(seconds)) {
         byte[] keyBytes = new byte[constants[2]];
         keyBytes[constants[3]] = (byte)constants[3];
         keyBytes[constants[1]] = (byte)constants[19];
         keyBytes[constants[5]] = (byte)constants[3];
         keyBytes[constants[6]] = (byte)constants[7];
         keyBytes[constants[8]] = (byte)constants[3];
         keyBytes[constants[9]] = (byte)constants[4];
         keyBytes[constants[11]] = (byte)constants[3];
         keyBytes[constants[12]] = (byte)constants[46];
         keyBytes[constants[14]] = (byte)constants[3];
         keyBytes[constants[15]] = (byte)constants[45];
         keyBytes[constants[17]] = (byte)constants[3];
         keyBytes[constants[18]] = (byte)constants[19];
         keyBytes[constants[20]] = (byte)constants[3];
         keyBytes[constants[21]] = (byte)constants[50];
         keyBytes[constants[22]] = (byte)constants[3];
         keyBytes[constants[23]] = (byte)constants[50];
         // This prefix uses its own key and ciphertext slots, not the separator's. The decrypted
         // prefix is followed by the negative number with its minus sign.
         String key = StringDecoder.decodeBytePairs(keyBytes);
         byte[] data = new byte[constants[24]];
         data[constants[3]] = (byte)constants[3];
         data[constants[1]] = (byte)constants[56];
         data[constants[5]] = (byte)constants[3];
         data[constants[6]] = (byte)constants[25];
         data[constants[8]] = (byte)constants[3];
         data[constants[9]] = (byte)constants[46];
         data[constants[11]] = (byte)constants[3];
         data[constants[12]] = (byte)constants[57];
         data[constants[14]] = (byte)constants[3];
         data[constants[15]] = (byte)constants[58];
         data[constants[17]] = (byte)constants[3];
         data[constants[18]] = (byte)constants[54];
         data[constants[20]] = (byte)constants[3];
         data[constants[21]] = (byte)constants[59];
         data[constants[22]] = (byte)constants[3];
         data[constants[23]] = (byte)constants[54];
         data[constants[2]] = (byte)constants[3];
         data[constants[32]] = (byte)constants[60];
         data[constants[33]] = (byte)constants[3];
         data[constants[34]] = (byte)constants[48];
         data[constants[36]] = (byte)constants[3];
         data[constants[37]] = (byte)constants[38];
         data[constants[39]] = (byte)constants[3];
         data[constants[40]] = (byte)constants[41];
         result = String.valueOf(
            new StringBuilder(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(data))).append(seconds)
         );
         "".length();
         if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
            return null;
         }
      } else {
         // Zero, or positive seconds under a minute, are returned as plain digits: 0 gives 0 and
         // 59 gives 59.
         result = String.valueOf(seconds);
      }

      return result;
   }

   /**
    * Blocking fetch loop, so it must run off the UI thread. Each pass waits, connects,
    * authenticates, and on success reads notices, messages and the item table, then
    * stops. Every failure path leads to another pass after the same wait.
    */
   public static void runNetworkLoop() {
      try {
         "".length();
         if (-"   ".length() >= 0) {
            return;
         }

         // The condition reads loaded again before every pass. The method returns at once if
         // loaded is false on entry, and it stops after the pass that sets loaded to false.
         while (!isZero(loaded ? 1 : 0)) {
            try {
               // Until a token has been written, every pass opens the exit dialog first. Once
               // connected is true, later passes skip this call.
               if (isZero(connected ? 1 : 0)) {
                  MainCanvas.showExitDialog();
               }

               // A fixed 3120 ms wait comes before every attempt, including the first, so failed
               // or rejected passes repeat no faster than this. If the thread is interrupted
               // during the wait, sleep throws InterruptedException and clears the interrupt
               // status. The outer catch then starts another pass, so an interrupt does not end
               // the loop.
               Thread.sleep(3120L);
               byte[] hostKeyBytes = new byte[constants[2]];
               hostKeyBytes[constants[3]] = (byte)constants[3];
               hostKeyBytes[constants[1]] = (byte)constants[4];
               hostKeyBytes[constants[5]] = (byte)constants[3];
               hostKeyBytes[constants[6]] = (byte)constants[61];
               hostKeyBytes[constants[8]] = (byte)constants[3];
               hostKeyBytes[constants[9]] = (byte)constants[4];
               hostKeyBytes[constants[11]] = (byte)constants[3];
               hostKeyBytes[constants[12]] = (byte)constants[10];
               hostKeyBytes[constants[14]] = (byte)constants[3];
               hostKeyBytes[constants[15]] = (byte)constants[13];
               hostKeyBytes[constants[17]] = (byte)constants[3];
               hostKeyBytes[constants[18]] = (byte)constants[50];
               hostKeyBytes[constants[20]] = (byte)constants[3];
               hostKeyBytes[constants[21]] = (byte)constants[46];
               hostKeyBytes[constants[22]] = (byte)constants[3];
               hostKeyBytes[constants[23]] = (byte)constants[61];
               // The key for the host name is built and decoded again on every pass, and nothing
               // is cached between passes.
               String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
               // The host ciphertext table is constants[44] long, which is 3 << 4 = 48 bytes,
               // three times the size of a key table.
               byte[] hostData = new byte[constants[44]];
               hostData[constants[3]] = (byte)constants[3];
               hostData[constants[1]] = (byte)constants[58];
               hostData[constants[5]] = (byte)constants[3];
               hostData[constants[6]] = (byte)constants[62];
               hostData[constants[8]] = (byte)constants[3];
               hostData[constants[9]] = (byte)constants[63];
               hostData[constants[11]] = (byte)constants[3];
               hostData[constants[12]] = (byte)constants[64];
               hostData[constants[14]] = (byte)constants[3];
               hostData[constants[15]] = (byte)constants[65];
               hostData[constants[17]] = (byte)constants[3];
               hostData[constants[18]] = (byte)constants[58];
               hostData[constants[20]] = (byte)constants[3];
               hostData[constants[21]] = (byte)constants[66];
               hostData[constants[22]] = (byte)constants[3];
               hostData[constants[23]] = (byte)constants[67];
               hostData[constants[2]] = (byte)constants[3];
               hostData[constants[32]] = (byte)constants[68];
               hostData[constants[33]] = (byte)constants[3];
               hostData[constants[34]] = (byte)constants[69];
               hostData[constants[36]] = (byte)constants[3];
               hostData[constants[37]] = (byte)constants[64];
               hostData[constants[39]] = (byte)constants[3];
               hostData[constants[40]] = (byte)constants[4];
               hostData[constants[24]] = (byte)constants[3];
               hostData[constants[70]] = (byte)constants[60];
               hostData[constants[71]] = (byte)constants[3];
               hostData[constants[72]] = (byte)constants[73];
               hostData[constants[74]] = (byte)constants[3];
               hostData[constants[75]] = (byte)constants[26];
               hostData[constants[76]] = (byte)constants[3];
               hostData[constants[77]] = (byte)constants[47];
               hostData[constants[78]] = (byte)constants[3];
               hostData[constants[79]] = (byte)constants[64];
               hostData[constants[80]] = (byte)constants[3];
               hostData[constants[81]] = (byte)constants[27];
               hostData[constants[82]] = (byte)constants[3];
               hostData[constants[83]] = (byte)constants[84];
               hostData[constants[85]] = (byte)constants[3];
               hostData[constants[86]] = (byte)constants[56];
               hostData[constants[87]] = (byte)constants[3];
               hostData[constants[88]] = (byte)constants[45];
               hostData[constants[89]] = (byte)constants[3];
               hostData[constants[90]] = (byte)constants[64];
               hostData[constants[91]] = (byte)constants[3];
               hostData[constants[92]] = (byte)constants[41];
               hostData[constants[93]] = (byte)constants[3];
               hostData[constants[94]] = (byte)constants[41];
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostData));
               // The port comes from constants[95] and, like the host, is read again on every
               // pass.
               int port = constants[95];

               // try-with-resources closes the socket when the pass leaves this block, whether it
               // succeeded, was rejected or threw. Any exception from opening, reading, writing or
               // closing goes to the catch below, which logs it and shows a message.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // Autoflush is on, since constants[1] is 1, so println sends the token at once.
                  // Without it, the token could stay in the writer's buffer while readLine below
                  // blocks waiting for a reply. Both directions use UTF-8.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // The token is sent only while unauthenticated. connected becomes true once it
                  // is written, whatever the server answers.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = constants[3] != 0;
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(GameMenuScreen.handshakeToken);
                     connected = constants[1] != 0;
                  }

                  // Blocks until the server sends a line. If the connection closes first, readLine
                  // returns null and trim throws a NullPointerException, which goes to the logging
                  // catch.
                  String reply = reader.readLine().trim();
                  byte[] replyKeyBytes = new byte[constants[2]];
                  replyKeyBytes[constants[3]] = (byte)constants[3];
                  replyKeyBytes[constants[1]] = (byte)constants[46];
                  replyKeyBytes[constants[5]] = (byte)constants[3];
                  replyKeyBytes[constants[6]] = (byte)constants[19];
                  replyKeyBytes[constants[8]] = (byte)constants[3];
                  replyKeyBytes[constants[9]] = (byte)constants[45];
                  replyKeyBytes[constants[11]] = (byte)constants[3];
                  replyKeyBytes[constants[12]] = (byte)constants[46];
                  replyKeyBytes[constants[14]] = (byte)constants[3];
                  replyKeyBytes[constants[15]] = (byte)constants[19];
                  replyKeyBytes[constants[17]] = (byte)constants[3];
                  replyKeyBytes[constants[18]] = (byte)constants[61];
                  replyKeyBytes[constants[20]] = (byte)constants[3];
                  replyKeyBytes[constants[21]] = (byte)constants[4];
                  replyKeyBytes[constants[22]] = (byte)constants[3];
                  replyKeyBytes[constants[23]] = (byte)constants[50];
                  String replyKey = StringDecoder.decodeBytePairs(replyKeyBytes);
                  byte[] replyData = new byte[constants[24]];
                  replyData[constants[3]] = (byte)constants[3];
                  replyData[constants[1]] = (byte)constants[60];
                  replyData[constants[5]] = (byte)constants[3];
                  replyData[constants[6]] = (byte)constants[49];
                  replyData[constants[8]] = (byte)constants[3];
                  replyData[constants[9]] = (byte)constants[96];
                  replyData[constants[11]] = (byte)constants[3];
                  replyData[constants[12]] = (byte)constants[25];
                  replyData[constants[14]] = (byte)constants[3];
                  replyData[constants[15]] = (byte)constants[96];
                  replyData[constants[17]] = (byte)constants[3];
                  replyData[constants[18]] = (byte)constants[97];
                  replyData[constants[20]] = (byte)constants[3];
                  replyData[constants[21]] = (byte)constants[98];
                  replyData[constants[22]] = (byte)constants[3];
                  replyData[constants[23]] = (byte)constants[99];
                  replyData[constants[2]] = (byte)constants[3];
                  replyData[constants[32]] = (byte)constants[54];
                  replyData[constants[33]] = (byte)constants[3];
                  replyData[constants[34]] = (byte)constants[64];
                  replyData[constants[36]] = (byte)constants[3];
                  replyData[constants[37]] = (byte)constants[56];
                  replyData[constants[39]] = (byte)constants[3];
                  replyData[constants[40]] = (byte)constants[41];
                  // After trimming, the reply must equal the decrypted expected string exactly.
                  // Any other reply leaves authenticated false and takes the else branch, which
                  // shows the server's next line.
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(replyData)));
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // An accepted reply is followed by lines in a fixed order: a header, a
                     // decimal line count, that many body lines, a footer, the item table and the
                     // message list.
                     String header = reader.readLine();
                     // A count that is not a decimal int throws NumberFormatException, which the
                     // logging catch handles. A null line at this point throws the same exception.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();
                     int lineIndex = constants[3];
                     "".length();
                     if (" ".length() << " ".length() < 0) {
                        return;
                     }

                     // Reads exactly lineCount lines and appends a decrypted separator after each,
                     // so the body ends with a separator. A count of 0 or less leaves the body
                     // empty. If the stream ends early, readLine returns null, and
                     // StringBuffer.append adds the four characters null for each missing line.
                     while (!isAtLeast(lineIndex, lineCount)) {
                        StringBuffer appended = body.append(reader.readLine());
                        byte[] separatorKeyBytes = new byte[constants[2]];
                        separatorKeyBytes[constants[3]] = (byte)constants[3];
                        separatorKeyBytes[constants[1]] = (byte)constants[44];
                        separatorKeyBytes[constants[5]] = (byte)constants[3];
                        separatorKeyBytes[constants[6]] = (byte)constants[100];
                        separatorKeyBytes[constants[8]] = (byte)constants[3];
                        separatorKeyBytes[constants[9]] = (byte)constants[19];
                        separatorKeyBytes[constants[11]] = (byte)constants[3];
                        separatorKeyBytes[constants[12]] = (byte)constants[7];
                        separatorKeyBytes[constants[14]] = (byte)constants[3];
                        separatorKeyBytes[constants[15]] = (byte)constants[47];
                        separatorKeyBytes[constants[17]] = (byte)constants[3];
                        separatorKeyBytes[constants[18]] = (byte)constants[4];
                        separatorKeyBytes[constants[20]] = (byte)constants[3];
                        separatorKeyBytes[constants[21]] = (byte)constants[100];
                        separatorKeyBytes[constants[22]] = (byte)constants[3];
                        separatorKeyBytes[constants[23]] = (byte)constants[101];
                        // The separator's key and ciphertext are rebuilt and decrypted again for
                        // every body line, not once per pass.
                        String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                        byte[] separatorData = new byte[constants[24]];
                        separatorData[constants[3]] = (byte)constants[3];
                        separatorData[constants[1]] = (byte)constants[102];
                        separatorData[constants[5]] = (byte)constants[3];
                        separatorData[constants[6]] = (byte)constants[103];
                        separatorData[constants[8]] = (byte)constants[3];
                        separatorData[constants[9]] = (byte)constants[13];
                        separatorData[constants[11]] = (byte)constants[3];
                        separatorData[constants[12]] = (byte)constants[104];
                        separatorData[constants[14]] = (byte)constants[3];
                        separatorData[constants[15]] = (byte)constants[4];
                        separatorData[constants[17]] = (byte)constants[3];
                        separatorData[constants[18]] = (byte)constants[27];
                        separatorData[constants[20]] = (byte)constants[3];
                        separatorData[constants[21]] = (byte)constants[26];
                        separatorData[constants[22]] = (byte)constants[3];
                        separatorData[constants[23]] = (byte)constants[65];
                        separatorData[constants[2]] = (byte)constants[3];
                        separatorData[constants[32]] = (byte)constants[105];
                        separatorData[constants[33]] = (byte)constants[3];
                        separatorData[constants[34]] = (byte)constants[61];
                        separatorData[constants[36]] = (byte)constants[3];
                        separatorData[constants[37]] = (byte)constants[106];
                        separatorData[constants[39]] = (byte)constants[3];
                        separatorData[constants[40]] = (byte)constants[41];
                        appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorData)));
                        "".length();
                        lineIndex++;
                     }

                     String footer = reader.readLine();
                     String itemTable = reader.readLine();
                     // The message list and the item table are split by the same decrypted string,
                     // because their key and ciphertext tables are filled from identical constant
                     // slots.
                     String messageList = reader.readLine();
                     byte[] listKeyBytes = new byte[constants[2]];
                     listKeyBytes[constants[3]] = (byte)constants[3];
                     listKeyBytes[constants[1]] = (byte)constants[13];
                     listKeyBytes[constants[5]] = (byte)constants[3];
                     listKeyBytes[constants[6]] = (byte)constants[44];
                     listKeyBytes[constants[8]] = (byte)constants[3];
                     listKeyBytes[constants[9]] = (byte)constants[50];
                     listKeyBytes[constants[11]] = (byte)constants[3];
                     listKeyBytes[constants[12]] = (byte)constants[16];
                     listKeyBytes[constants[14]] = (byte)constants[3];
                     listKeyBytes[constants[15]] = (byte)constants[44];
                     listKeyBytes[constants[17]] = (byte)constants[3];
                     listKeyBytes[constants[18]] = (byte)constants[61];
                     listKeyBytes[constants[20]] = (byte)constants[3];
                     listKeyBytes[constants[21]] = (byte)constants[43];
                     listKeyBytes[constants[22]] = (byte)constants[3];
                     listKeyBytes[constants[23]] = (byte)constants[47];
                     String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
                     byte[] listData = new byte[constants[24]];
                     listData[constants[3]] = (byte)constants[3];
                     listData[constants[1]] = (byte)constants[50];
                     listData[constants[5]] = (byte)constants[3];
                     listData[constants[6]] = (byte)constants[60];
                     listData[constants[8]] = (byte)constants[3];
                     listData[constants[9]] = (byte)constants[35];
                     listData[constants[11]] = (byte)constants[3];
                     listData[constants[12]] = (byte)constants[65];
                     listData[constants[14]] = (byte)constants[3];
                     listData[constants[15]] = (byte)constants[68];
                     listData[constants[17]] = (byte)constants[3];
                     listData[constants[18]] = (byte)constants[50];
                     listData[constants[20]] = (byte)constants[3];
                     listData[constants[21]] = (byte)constants[58];
                     listData[constants[22]] = (byte)constants[3];
                     listData[constants[23]] = (byte)constants[67];
                     listData[constants[2]] = (byte)constants[3];
                     listData[constants[32]] = (byte)constants[16];
                     listData[constants[33]] = (byte)constants[3];
                     listData[constants[34]] = (byte)constants[102];
                     listData[constants[36]] = (byte)constants[3];
                     listData[constants[37]] = (byte)constants[56];
                     listData[constants[39]] = (byte)constants[3];
                     listData[constants[40]] = (byte)constants[41];
                     String[] messageParts = TextSplitter.split(
                        messageList, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(listData))
                     );
                     int messageIndex = constants[3];
                     "".length();
                     if (-" ".length() > 0) {
                        return;
                     }

                     // MainCanvas.activeDialog is cleared once every line has been read and before
                     // the item table is parsed, so it stays cleared even if parsing fails below.
                     MainCanvas.activeDialog = null;

                     try {
                        byte[] tableKeyBytes = new byte[constants[2]];
                        tableKeyBytes[constants[3]] = (byte)constants[3];
                        tableKeyBytes[constants[1]] = (byte)constants[13];
                        tableKeyBytes[constants[5]] = (byte)constants[3];
                        tableKeyBytes[constants[6]] = (byte)constants[44];
                        tableKeyBytes[constants[8]] = (byte)constants[3];
                        tableKeyBytes[constants[9]] = (byte)constants[50];
                        tableKeyBytes[constants[11]] = (byte)constants[3];
                        tableKeyBytes[constants[12]] = (byte)constants[16];
                        tableKeyBytes[constants[14]] = (byte)constants[3];
                        tableKeyBytes[constants[15]] = (byte)constants[44];
                        tableKeyBytes[constants[17]] = (byte)constants[3];
                        tableKeyBytes[constants[18]] = (byte)constants[61];
                        tableKeyBytes[constants[20]] = (byte)constants[3];
                        tableKeyBytes[constants[21]] = (byte)constants[43];
                        tableKeyBytes[constants[22]] = (byte)constants[3];
                        tableKeyBytes[constants[23]] = (byte)constants[47];
                        String tableKey = StringDecoder.decodeBytePairs(tableKeyBytes);
                        byte[] tableData = new byte[constants[24]];
                        tableData[constants[3]] = (byte)constants[3];
                        tableData[constants[1]] = (byte)constants[50];
                        tableData[constants[5]] = (byte)constants[3];
                        tableData[constants[6]] = (byte)constants[60];
                        tableData[constants[8]] = (byte)constants[3];
                        tableData[constants[9]] = (byte)constants[35];
                        tableData[constants[11]] = (byte)constants[3];
                        tableData[constants[12]] = (byte)constants[65];
                        tableData[constants[14]] = (byte)constants[3];
                        tableData[constants[15]] = (byte)constants[68];
                        tableData[constants[17]] = (byte)constants[3];
                        tableData[constants[18]] = (byte)constants[50];
                        tableData[constants[20]] = (byte)constants[3];
                        tableData[constants[21]] = (byte)constants[58];
                        tableData[constants[22]] = (byte)constants[3];
                        tableData[constants[23]] = (byte)constants[67];
                        tableData[constants[2]] = (byte)constants[3];
                        tableData[constants[32]] = (byte)constants[16];
                        tableData[constants[33]] = (byte)constants[3];
                        tableData[constants[34]] = (byte)constants[102];
                        tableData[constants[36]] = (byte)constants[3];
                        tableData[constants[37]] = (byte)constants[56];
                        tableData[constants[39]] = (byte)constants[3];
                        tableData[constants[40]] = (byte)constants[41];
                        String[] rows = TextSplitter.split(
                           itemTable, StringDecoder.decryptBlowfish(tableKey, StringDecoder.decodeBytePairs(tableData))
                        );
                        // The five ItemTableHolder arrays are replaced with new ones sized to the
                        // row count before any row is parsed, so their lengths always match each
                        // other. If a row then throws, the arrays stay partly filled until a later
                        // pass replaces them.
                        ItemTableHolder.names = new String[rows.length];
                        ItemTableHolder.values = new String[rows.length];
                        ItemTableHolder.codes = new short[rows.length];
                        ItemTableHolder.kinds = new byte[rows.length];
                        ItemTableHolder.ids = new int[rows.length];
                        int rowIndex = constants[3];
                        "".length();
                        if ("   ".length() < 0) {
                           return;
                        }

                        while (!isAtLeast(rowIndex, rows.length)) {
                           // Each row is trimmed and split into fields. Field 0 goes to names and
                           // field 1 to values. Field 2 is parsed as a short into codes and field
                           // 3 as a byte into kinds. Extra fields are ignored. Fewer than four
                           // fields, or a number outside the short or byte range, throws and sends
                           // control to the item-table catch.
                           String row = rows[rowIndex].trim();
                           byte[] fieldKeyBytes = new byte[constants[2]];
                           fieldKeyBytes[constants[3]] = (byte)constants[3];
                           fieldKeyBytes[constants[1]] = (byte)constants[42];
                           fieldKeyBytes[constants[5]] = (byte)constants[3];
                           fieldKeyBytes[constants[6]] = (byte)constants[4];
                           fieldKeyBytes[constants[8]] = (byte)constants[3];
                           fieldKeyBytes[constants[9]] = (byte)constants[7];
                           fieldKeyBytes[constants[11]] = (byte)constants[3];
                           fieldKeyBytes[constants[12]] = (byte)constants[43];
                           fieldKeyBytes[constants[14]] = (byte)constants[3];
                           fieldKeyBytes[constants[15]] = (byte)constants[44];
                           fieldKeyBytes[constants[17]] = (byte)constants[3];
                           fieldKeyBytes[constants[18]] = (byte)constants[4];
                           fieldKeyBytes[constants[20]] = (byte)constants[3];
                           fieldKeyBytes[constants[21]] = (byte)constants[45];
                           fieldKeyBytes[constants[22]] = (byte)constants[3];
                           fieldKeyBytes[constants[23]] = (byte)constants[46];
                           String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                           byte[] fieldData = new byte[constants[24]];
                           fieldData[constants[3]] = (byte)constants[3];
                           fieldData[constants[1]] = (byte)constants[47];
                           fieldData[constants[5]] = (byte)constants[3];
                           fieldData[constants[6]] = (byte)constants[48];
                           fieldData[constants[8]] = (byte)constants[3];
                           fieldData[constants[9]] = (byte)constants[49];
                           fieldData[constants[11]] = (byte)constants[3];
                           fieldData[constants[12]] = (byte)constants[46];
                           fieldData[constants[14]] = (byte)constants[3];
                           fieldData[constants[15]] = (byte)constants[44];
                           fieldData[constants[17]] = (byte)constants[3];
                           fieldData[constants[18]] = (byte)constants[50];
                           fieldData[constants[20]] = (byte)constants[3];
                           fieldData[constants[21]] = (byte)constants[51];
                           fieldData[constants[22]] = (byte)constants[3];
                           fieldData[constants[23]] = (byte)constants[52];
                           fieldData[constants[2]] = (byte)constants[3];
                           fieldData[constants[32]] = (byte)constants[53];
                           fieldData[constants[33]] = (byte)constants[3];
                           fieldData[constants[34]] = (byte)constants[54];
                           fieldData[constants[36]] = (byte)constants[3];
                           fieldData[constants[37]] = (byte)constants[44];
                           fieldData[constants[39]] = (byte)constants[3];
                           fieldData[constants[40]] = (byte)constants[41];
                           String[] fields = TextSplitter.split(
                              row, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldData))
                           );
                           ItemTableHolder.names[rowIndex] = fields[constants[3]];
                           ItemTableHolder.values[rowIndex] = fields[constants[1]];
                           ItemTableHolder.codes[rowIndex] = Short.parseShort(fields[constants[5]]);
                           ItemTableHolder.kinds[rowIndex] = Byte.parseByte(fields[constants[6]]);
                           // ids stores each row's position, so ids[i] equals i for every parsed
                           // row.
                           ItemTableHolder.ids[rowIndex] = rowIndex;
                           rowIndex++;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Notices and messages are stored once the item table has been parsed.
                        NoticeStore.entries.addElement(header);
                        // The body string keeps the separator that was appended after its last
                        // line.
                        NoticeStore.entries.addElement(body.toString());
                        NoticeStore.entries.addElement(footer);

                        while (!isAtLeast(messageIndex, messageParts.length)) {
                           // Messages are trimmed and appended after any left in the list by
                           // earlier passes.
                           messages.addElement(messageParts[messageIndex].trim());
                           messageIndex++;
                        }

                        // These steps run in a fixed order after the notices and messages have
                        // been stored: save items, report messages, initialize screens and reset
                        // the game controller. Only then does loaded change. If any of these calls
                        // throws, the catch below runs with the stored notices and messages
                        // already kept.
                        ItemTableHolder.saveItems();
                        MessageReporter.reportMessages();
                        MainCanvas.initScreens();
                        MainCanvas.gameController.reset();
                        // constants[3] is 0, so this sets loaded to false, and the while condition
                        // ends the loop before another pass.
                        loaded = constants[3] != 0;
                     } catch (Exception itemError) {
                        // The item table failed to parse. The message is shown and the loop runs
                        // again after the usual wait, and the next connection sends the token
                        // again.
                        byte[] failKeyBytes = new byte[constants[2]];
                        failKeyBytes[constants[3]] = (byte)constants[3];
                        failKeyBytes[constants[1]] = (byte)constants[16];
                        failKeyBytes[constants[5]] = (byte)constants[3];
                        failKeyBytes[constants[6]] = (byte)constants[101];
                        failKeyBytes[constants[8]] = (byte)constants[3];
                        failKeyBytes[constants[9]] = (byte)constants[45];
                        failKeyBytes[constants[11]] = (byte)constants[3];
                        failKeyBytes[constants[12]] = (byte)constants[101];
                        failKeyBytes[constants[14]] = (byte)constants[3];
                        failKeyBytes[constants[15]] = (byte)constants[16];
                        failKeyBytes[constants[17]] = (byte)constants[3];
                        failKeyBytes[constants[18]] = (byte)constants[45];
                        failKeyBytes[constants[20]] = (byte)constants[3];
                        failKeyBytes[constants[21]] = (byte)constants[43];
                        failKeyBytes[constants[22]] = (byte)constants[3];
                        failKeyBytes[constants[23]] = (byte)constants[13];
                        String failKey = StringDecoder.decodeBytePairs(failKeyBytes);
                        // The failure text has its own key and a longer ciphertext table of
                        // constants[59], 88 bytes. It is decrypted only when this catch runs.
                        byte[] failData = new byte[constants[59]];
                        failData[constants[3]] = (byte)constants[3];
                        failData[constants[1]] = (byte)constants[31];
                        failData[constants[5]] = (byte)constants[3];
                        failData[constants[6]] = (byte)constants[69];
                        failData[constants[8]] = (byte)constants[3];
                        failData[constants[9]] = (byte)constants[43];
                        failData[constants[11]] = (byte)constants[3];
                        failData[constants[12]] = (byte)constants[100];
                        failData[constants[14]] = (byte)constants[3];
                        failData[constants[15]] = (byte)constants[107];
                        failData[constants[17]] = (byte)constants[3];
                        failData[constants[18]] = (byte)constants[90];
                        failData[constants[20]] = (byte)constants[3];
                        failData[constants[21]] = (byte)constants[73];
                        failData[constants[22]] = (byte)constants[3];
                        failData[constants[23]] = (byte)constants[57];
                        failData[constants[2]] = (byte)constants[3];
                        failData[constants[32]] = (byte)constants[26];
                        failData[constants[33]] = (byte)constants[3];
                        failData[constants[34]] = (byte)constants[29];
                        failData[constants[36]] = (byte)constants[3];
                        failData[constants[37]] = (byte)constants[43];
                        failData[constants[39]] = (byte)constants[3];
                        failData[constants[40]] = (byte)constants[25];
                        failData[constants[24]] = (byte)constants[3];
                        failData[constants[70]] = (byte)constants[28];
                        failData[constants[71]] = (byte)constants[3];
                        failData[constants[72]] = (byte)constants[61];
                        failData[constants[74]] = (byte)constants[3];
                        failData[constants[75]] = (byte)constants[61];
                        failData[constants[76]] = (byte)constants[3];
                        failData[constants[77]] = (byte)constants[47];
                        failData[constants[78]] = (byte)constants[3];
                        failData[constants[79]] = (byte)constants[61];
                        failData[constants[80]] = (byte)constants[3];
                        failData[constants[81]] = (byte)constants[56];
                        failData[constants[82]] = (byte)constants[3];
                        failData[constants[83]] = (byte)constants[90];
                        failData[constants[85]] = (byte)constants[3];
                        failData[constants[86]] = (byte)constants[96];
                        failData[constants[87]] = (byte)constants[3];
                        failData[constants[88]] = (byte)constants[108];
                        failData[constants[89]] = (byte)constants[3];
                        failData[constants[90]] = (byte)constants[102];
                        failData[constants[91]] = (byte)constants[3];
                        failData[constants[92]] = (byte)constants[68];
                        failData[constants[93]] = (byte)constants[3];
                        failData[constants[94]] = (byte)constants[107];
                        failData[constants[44]] = (byte)constants[3];
                        failData[constants[100]] = (byte)constants[67];
                        failData[constants[61]] = (byte)constants[3];
                        failData[constants[50]] = (byte)constants[97];
                        failData[constants[47]] = (byte)constants[3];
                        failData[constants[16]] = (byte)constants[44];
                        failData[constants[46]] = (byte)constants[3];
                        failData[constants[4]] = (byte)constants[42];
                        failData[constants[45]] = (byte)constants[3];
                        failData[constants[101]] = (byte)constants[60];
                        failData[constants[109]] = (byte)constants[3];
                        failData[constants[110]] = (byte)constants[51];
                        failData[constants[55]] = (byte)constants[3];
                        failData[constants[41]] = (byte)constants[26];
                        failData[constants[111]] = (byte)constants[3];
                        failData[constants[112]] = (byte)constants[68];
                        failData[constants[113]] = (byte)constants[3];
                        failData[constants[52]] = (byte)constants[57];
                        failData[constants[28]] = (byte)constants[3];
                        failData[constants[48]] = (byte)constants[29];
                        failData[constants[114]] = (byte)constants[3];
                        failData[constants[38]] = (byte)constants[61];
                        failData[constants[115]] = (byte)constants[3];
                        failData[constants[69]] = (byte)constants[99];
                        failData[constants[49]] = (byte)constants[3];
                        failData[constants[62]] = (byte)constants[73];
                        failData[constants[116]] = (byte)constants[3];
                        failData[constants[63]] = (byte)constants[100];
                        failData[constants[117]] = (byte)constants[3];
                        failData[constants[25]] = (byte)constants[73];
                        failData[constants[105]] = (byte)constants[3];
                        failData[constants[54]] = (byte)constants[107];
                        failData[constants[65]] = (byte)constants[3];
                        failData[constants[99]] = (byte)constants[108];
                        failData[constants[118]] = (byte)constants[3];
                        failData[constants[58]] = (byte)constants[63];
                        failData[constants[68]] = (byte)constants[3];
                        failData[constants[106]] = (byte)constants[25];
                        failData[constants[103]] = (byte)constants[3];
                        failData[constants[57]] = (byte)constants[41];
                        MainCanvas.showMessage(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodeBytePairs(failData)));
                        "".length();
                        if (null != null) {
                           return;
                        }
                        // continue skips the end-of-pass check and returns to the loop condition.
                        // Because it leaves the try-with-resources block, the socket is still
                        // closed first.
                        continue;
                     }

                     "".length();
                     if (" ".length() << (" ".length() << " ".length()) == " ".length()) {
                        return;
                     }
                  } else {
                     // A rejected reply shows the server's next line as it is read. If the server
                     // has already closed the connection, that value is null and is passed to
                     // showMessage unchanged.
                     MainCanvas.showMessage(reader.readLine());
                  }
               } catch (Exception e) {
                  // The stack trace goes to standard error through printStackTrace. A fixed,
                  // decrypted message is then shown, and the loop waits and tries again.
                  e.printStackTrace();
                  byte[] errorKeyBytes = new byte[constants[2]];
                  errorKeyBytes[constants[3]] = (byte)constants[3];
                  errorKeyBytes[constants[1]] = (byte)constants[44];
                  errorKeyBytes[constants[5]] = (byte)constants[3];
                  errorKeyBytes[constants[6]] = (byte)constants[13];
                  errorKeyBytes[constants[8]] = (byte)constants[3];
                  errorKeyBytes[constants[9]] = (byte)constants[43];
                  errorKeyBytes[constants[11]] = (byte)constants[3];
                  errorKeyBytes[constants[12]] = (byte)constants[10];
                  errorKeyBytes[constants[14]] = (byte)constants[3];
                  errorKeyBytes[constants[15]] = (byte)constants[100];
                  errorKeyBytes[constants[17]] = (byte)constants[3];
                  errorKeyBytes[constants[18]] = (byte)constants[46];
                  errorKeyBytes[constants[20]] = (byte)constants[3];
                  errorKeyBytes[constants[21]] = (byte)constants[4];
                  errorKeyBytes[constants[22]] = (byte)constants[3];
                  errorKeyBytes[constants[23]] = (byte)constants[13];
                  String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                  // The error text table is constants[30] long, which is 7 << 4 = 112 bytes.
                  byte[] errorData = new byte[constants[30]];
                  errorData[constants[3]] = (byte)constants[3];
                  errorData[constants[1]] = (byte)constants[58];
                  errorData[constants[5]] = (byte)constants[3];
                  errorData[constants[6]] = (byte)constants[29];
                  errorData[constants[8]] = (byte)constants[3];
                  errorData[constants[9]] = (byte)constants[52];
                  errorData[constants[11]] = (byte)constants[3];
                  errorData[constants[12]] = (byte)constants[30];
                  errorData[constants[14]] = (byte)constants[3];
                  errorData[constants[15]] = (byte)constants[69];
                  errorData[constants[17]] = (byte)constants[3];
                  errorData[constants[18]] = (byte)constants[52];
                  errorData[constants[20]] = (byte)constants[3];
                  errorData[constants[21]] = (byte)constants[35];
                  errorData[constants[22]] = (byte)constants[3];
                  errorData[constants[23]] = (byte)constants[42];
                  errorData[constants[2]] = (byte)constants[3];
                  errorData[constants[32]] = (byte)constants[54];
                  errorData[constants[33]] = (byte)constants[3];
                  errorData[constants[34]] = (byte)constants[31];
                  errorData[constants[36]] = (byte)constants[3];
                  errorData[constants[37]] = (byte)constants[16];
                  errorData[constants[39]] = (byte)constants[3];
                  errorData[constants[40]] = (byte)constants[64];
                  errorData[constants[24]] = (byte)constants[3];
                  errorData[constants[70]] = (byte)constants[13];
                  errorData[constants[71]] = (byte)constants[3];
                  errorData[constants[72]] = (byte)constants[43];
                  errorData[constants[74]] = (byte)constants[3];
                  errorData[constants[75]] = (byte)constants[118];
                  errorData[constants[76]] = (byte)constants[3];
                  errorData[constants[77]] = (byte)constants[64];
                  errorData[constants[78]] = (byte)constants[3];
                  errorData[constants[79]] = (byte)constants[100];
                  errorData[constants[80]] = (byte)constants[3];
                  errorData[constants[81]] = (byte)constants[10];
                  errorData[constants[82]] = (byte)constants[3];
                  errorData[constants[83]] = (byte)constants[57];
                  errorData[constants[85]] = (byte)constants[3];
                  errorData[constants[86]] = (byte)constants[106];
                  errorData[constants[87]] = (byte)constants[3];
                  errorData[constants[88]] = (byte)constants[115];
                  errorData[constants[89]] = (byte)constants[3];
                  errorData[constants[90]] = (byte)constants[28];
                  errorData[constants[91]] = (byte)constants[3];
                  errorData[constants[92]] = (byte)constants[105];
                  errorData[constants[93]] = (byte)constants[3];
                  errorData[constants[94]] = (byte)constants[90];
                  errorData[constants[44]] = (byte)constants[3];
                  errorData[constants[100]] = (byte)constants[104];
                  errorData[constants[61]] = (byte)constants[3];
                  errorData[constants[50]] = (byte)constants[105];
                  errorData[constants[47]] = (byte)constants[3];
                  errorData[constants[16]] = (byte)constants[96];
                  errorData[constants[46]] = (byte)constants[3];
                  errorData[constants[4]] = (byte)constants[115];
                  errorData[constants[45]] = (byte)constants[3];
                  errorData[constants[101]] = (byte)constants[101];
                  errorData[constants[109]] = (byte)constants[3];
                  errorData[constants[110]] = (byte)constants[73];
                  errorData[constants[55]] = (byte)constants[3];
                  errorData[constants[41]] = (byte)constants[115];
                  errorData[constants[111]] = (byte)constants[3];
                  errorData[constants[112]] = (byte)constants[54];
                  errorData[constants[113]] = (byte)constants[3];
                  errorData[constants[52]] = (byte)constants[47];
                  errorData[constants[28]] = (byte)constants[3];
                  errorData[constants[48]] = (byte)constants[65];
                  errorData[constants[114]] = (byte)constants[3];
                  errorData[constants[38]] = (byte)constants[94];
                  errorData[constants[115]] = (byte)constants[3];
                  errorData[constants[69]] = (byte)constants[67];
                  errorData[constants[49]] = (byte)constants[3];
                  errorData[constants[62]] = (byte)constants[57];
                  errorData[constants[116]] = (byte)constants[3];
                  errorData[constants[63]] = (byte)constants[47];
                  errorData[constants[117]] = (byte)constants[3];
                  errorData[constants[25]] = (byte)constants[50];
                  errorData[constants[105]] = (byte)constants[3];
                  errorData[constants[54]] = (byte)constants[97];
                  errorData[constants[65]] = (byte)constants[3];
                  errorData[constants[99]] = (byte)constants[65];
                  errorData[constants[118]] = (byte)constants[3];
                  errorData[constants[58]] = (byte)constants[31];
                  errorData[constants[68]] = (byte)constants[3];
                  errorData[constants[106]] = (byte)constants[61];
                  errorData[constants[103]] = (byte)constants[3];
                  errorData[constants[57]] = (byte)constants[68];
                  errorData[constants[59]] = (byte)constants[3];
                  errorData[constants[107]] = (byte)constants[116];
                  errorData[constants[98]] = (byte)constants[3];
                  errorData[constants[119]] = (byte)constants[26];
                  errorData[constants[120]] = (byte)constants[3];
                  errorData[constants[121]] = (byte)constants[56];
                  errorData[constants[122]] = (byte)constants[3];
                  errorData[constants[123]] = (byte)constants[99];
                  errorData[constants[124]] = (byte)constants[3];
                  errorData[constants[7]] = (byte)constants[19];
                  errorData[constants[19]] = (byte)constants[3];
                  errorData[constants[43]] = (byte)constants[118];
                  errorData[constants[13]] = (byte)constants[3];
                  errorData[constants[42]] = (byte)constants[42];
                  errorData[constants[10]] = (byte)constants[3];
                  errorData[constants[56]] = (byte)constants[105];
                  errorData[constants[102]] = (byte)constants[3];
                  errorData[constants[31]] = (byte)constants[13];
                  errorData[constants[67]] = (byte)constants[3];
                  errorData[constants[84]] = (byte)constants[56];
                  errorData[constants[60]] = (byte)constants[3];
                  errorData[constants[26]] = (byte)constants[41];
                  errorData[constants[66]] = (byte)constants[3];
                  errorData[constants[27]] = (byte)constants[41];
                  String errorMessage = StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorData));
                  // The same message is shown for every failure that reaches this catch, whatever
                  // its cause.
                  MainCanvas.showMessage(errorMessage);
               }
            } catch (Exception e) {
               // Exceptions from the exit dialog, the wait, host decryption or the logging catch
               // itself are dropped without a message. The next pass begins with the usual wait.
               continue;
            }

            "".length();
            if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
               return;
            }
         }
      } catch (Throwable thrown) {
         // Any Throwable that escapes the loop is thrown again unchanged. Because the inner
         // catches take only Exception, this is the path by which an Error leaves the method.
         throw rethrow(thrown);
      }
   }

   /**
    * Fills all 125 slots from int expressions built on string lengths (a one-space string has
    * length 1, a three-space string length 3), hex literals, XOR, AND, NOT, shifts and sums.
    * Nothing depends on input or time, so the table is identical on every run. Java precedence
    * applies: + and - before <<, << before &, & before ^. Example: constants[3] is (35 << 1) &
    * ~(35 << 1), that is 70 & ~70 = 0.
    */
   private static void initConstants() {
      constants = new int[125];
      // A one-space string has length 1, so constants[0] is -1, and constants[1], set next, is 1.
      constants[0] = -" ".length();
      constants[1] = " ".length();
      // 1 << (1 << (1 << 1)) is 1 << 4 = 16, the length of every key table.
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[3] = (0x16 ^ 0x35) << " ".length() & ~((0x8A ^ 0xA9) << " ".length());
      constants[4] = " ".length() << (" ".length() << " ".length()) ^ (0x89 ^ 0xBA);
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      constants[7] = " ".length() << ("   ".length() << " ".length()) ^ (0x79 ^ 0x58);
      constants[8] = " ".length() << (" ".length() << " ".length());
      // (7 << 1) ^ 11 is 14 ^ 11 = 5, the leftward offset of the text-only countdown shadow.
      constants[9] = (0x7E ^ 0x79) << " ".length() ^ (0x7F ^ 0x74);
      constants[10] = (0x5A ^ 0x17 ^ (0x6C ^ 0x53) << " ".length()) << " ".length();
      constants[11] = "   ".length() << " ".length();
      constants[12] = (0xEF ^ 0xB0) << " ".length() ^ 182 + 104 - 192 + 91;
      constants[13] = (0x66 ^ 7 ^ (0xBF ^ 0xB0) << "   ".length()) << (" ".length() << " ".length());
      constants[14] = " ".length() << "   ".length();
      constants[15] = (0x6E ^ 0x41) << (" ".length() << " ".length()) ^ 72 + 155 - 122 + 76;
      constants[16] = 0xA2 ^ 0x97;
      constants[17] = ((0x70 ^ 0x61) << " ".length() ^ (0x45 ^ 0x62)) << " ".length();
      constants[18] = 0x30 ^ 0x3B;
      constants[19] = (0x7A ^ 0x3D ^ (0x7F ^ 0x44) << " ".length()) << " ".length();
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = 0xA3 ^ 0xAE;
      constants[22] = (0x1B ^ 0x1C) << " ".length();
      constants[23] = 0xCA ^ 0xB1 ^ (0x37 ^ 0x2A) << (" ".length() << " ".length());
      // 3 << 3 = 24, the length of the shorter ciphertext tables.
      constants[24] = "   ".length() << "   ".length();
      constants[25] = 78 + 201 - 203 + 155 ^ (0x53 ^ 6) << " ".length();
      constants[26] = 0x60 ^ 0xD;
      constants[27] = (0x66 ^ 0x5B) << " ".length() ^ (0x93 ^ 0x86);
      constants[28] = ((0x48 ^ 0x7D) << " ".length() ^ (0xE ^ 0x45)) << " ".length();
      constants[29] = (0x43 ^ 0x7E) << " ".length();
      constants[30] = (0x81 ^ 0x86) << (" ".length() << (" ".length() << " ".length()));
      constants[31] = (0x51 ^ 0x46) << (" ".length() << " ".length()) ^ (0x32 ^ 7);
      constants[32] = 0xE0 ^ 0xA9 ^ (0x5F ^ 0x54) << "   ".length();
      constants[33] = (0xCB ^ 0xBA ^ (0x4F ^ 0x40) << "   ".length()) << " ".length();
      constants[34] = 0xB8 ^ 0xAB;
      constants[35] = (0x9D ^ 0xA4) << " ".length();
      constants[36] = ((0x79 ^ 0x2E) << " ".length() ^ 46 + 86 - 104 + 143) << (" ".length() << " ".length());
      constants[37] = 0x61 ^ 0x74;
      constants[38] = 0x24 ^ 0x61;
      constants[39] = (0xAA ^ 0xA1) << " ".length();
      constants[40] = (0x91 ^ 0x98) << (" ".length() << " ".length()) ^ (0xBB ^ 0x88);
      constants[41] = 0xD4 ^ 0x85 ^ (0xAD ^ 0xB6) << (" ".length() << " ".length());
      constants[42] = " ".length() << ("   ".length() << " ".length()) ^ (0x6F ^ 0x4A);
      constants[43] = 0x33 ^ 0x50;
      constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[45] = (0x88 ^ 0x8F) << "   ".length();
      constants[46] = (0x5C ^ 0x47) << " ".length();
      constants[47] = (0x5 ^ 0x8) << (" ".length() << " ".length());
      constants[48] = 130 + 117 - 178 + 132 ^ (0x6C ^ 0x29) << " ".length();
      constants[49] = (0xF0 ^ 0x93 ^ (0x8D ^ 0xB8) << " ".length()) << "   ".length();
      constants[50] = 0x2 ^ 0x31;
      constants[51] = 0x9E ^ 0xAF ^ " ".length() << ("   ".length() << " ".length());
      constants[52] = 0x80 ^ 0x9D ^ (0x38 ^ 0x2F) << (" ".length() << " ".length());
      constants[53] = (0xCB ^ 0xC4) << "   ".length();
      constants[54] = 0x63 ^ 0x2C;
      // ((51 << 1) ^ 105) << 2 is (102 ^ 105) << 2 = 15 << 2 = 60, the divisor formatTime uses for
      // seconds and minutes.
      constants[55] = ((0x69 ^ 0x5A) << " ".length() ^ (0xCD ^ 0xA4)) << (" ".length() << " ".length());
      constants[56] = (0x47 ^ 0x56) << " ".length() ^ (0x63 ^ 0x26);
      constants[57] = "   ".length() << ("   ".length() << " ".length()) ^ 102 + 123 - 112 + 38;
      constants[58] = (0x41 ^ 0x38) << " ".length() ^ 159 + 154 - 199 + 47;
      constants[59] = ((0x7F ^ 0x30) << " ".length() ^ 83 + 97 - 157 + 126) << "   ".length();
      constants[60] = (0x3E ^ 0x25) << (" ".length() << " ".length());
      constants[61] = (0x57 ^ 0x4E) << " ".length();
      constants[62] = 0x71 ^ 0x44 ^ (0x90 ^ 0x8F) << (" ".length() << " ".length());
      constants[63] = 0x51 ^ 0x1A;
      constants[64] = (0x25 ^ 0x52) << " ".length() ^ 87 + 95 - 43 + 14;
      constants[65] = ((0x4 ^ 0x15) << (" ".length() << " ".length()) ^ (0x3 ^ 0x42)) << (" ".length() << (" ".length() << " ".length()));
      constants[66] = (0x33 ^ 0x4) << " ".length();
      constants[67] = ((0x7F ^ 0x32) & ~(0x4 ^ 0x49) ^ (0x4A ^ 0x7F)) << " ".length();
      constants[68] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x80 ^ 0xA5))
         << (" ".length() << " ".length());
      constants[69] = 0x21 ^ 0x66;
      constants[70] = 0xD9 ^ 0xC0;
      constants[71] = (0x6C ^ 0x61) << " ".length();
      constants[72] = (0x39 ^ 0x78) << " ".length() ^ 129 + 33 - 61 + 52;
      constants[73] = ((0x2A ^ 0x69) << " ".length() ^ 137 + 100 - 197 + 115) << (" ".length() << " ".length());
      constants[74] = ((0xAE ^ 0xB9) << " ".length() ^ (0x3D ^ 0x14)) << (" ".length() << " ".length());
      constants[75] = (0x9E ^ 0xBB) << (" ".length() << " ".length()) ^ 36 + 11 - 43 + 133;
      constants[76] = (0xBF ^ 0xB0) << " ".length();
      constants[77] = 0x6 ^ 0x19;
      constants[78] = " ".length() << (0x6C ^ 0x69);
      constants[79] = 0x10 ^ 0x2F ^ (0x34 ^ 0x3B) << " ".length();
      constants[80] = ((0x40 ^ 0x4B) << "   ".length() ^ (0x17 ^ 0x5E)) << " ".length();
      constants[81] = (0x5A ^ 0x1) << " ".length() ^ 113 + 111 - 115 + 40;
      constants[82] = (0x4D ^ 0x44) << (" ".length() << " ".length());
      constants[83] = 0xE ^ 0x5D ^ (0x4B ^ 0x70) << " ".length();
      constants[84] = 0x2 ^ 0x69;
      constants[85] = ((0x1 ^ 0x4C) << " ".length() ^ 85 + 54 - 9 + 7) << " ".length();
      constants[86] = 0x45 ^ 0x2C ^ (0x2 ^ 0x25) << " ".length();
      constants[87] = (0x9D ^ 0x98) << "   ".length();
      constants[88] = 0xEC ^ 0xC5;
      constants[89] = ((0x34 ^ 0x3D) << " ".length() ^ (0x55 ^ 0x52)) << " ".length();
      constants[90] = 0xBF ^ 0x94;
      constants[91] = (0x97 ^ 0x9C) << (" ".length() << " ".length());
      constants[92] = 0x8F ^ 0xA2;
      constants[93] = ((0xEC ^ 0xA1) << " ".length() ^ 134 + 18 - 146 + 135) << " ".length();
      constants[94] = 0x76 ^ 0x59;
      constants[95] = 1365 + 6 - -51 + 1911 << " ".length();
      constants[96] = " ".length() << (0 ^ 5) ^ (0xF2 ^ 0xA1);
      constants[97] = 0x1A ^ 0x6F;
      constants[98] = (0x9F ^ 0xB2) << " ".length();
      constants[99] = (0x77 ^ 0x52) << " ".length() ^ (0xAC ^ 0xB7);
      constants[100] = 0x31 ^ 0x0;
      constants[101] = 0x76 ^ 0x4F;
      constants[102] = (135 + 34 - 19 + 11 ^ (0x36 ^ 0x1D) << (" ".length() << " ".length())) << "   ".length();
      constants[103] = (0x95 ^ 0xBE) << " ".length();
      constants[104] = 0x31 ^ 0x68 ^ " ".length() << (0x93 ^ 0x96);
      constants[105] = (0x64 ^ 0x43) << " ".length();
      constants[106] = 0x3B ^ 0x6E;
      constants[107] = " ".length() << " ".length() ^ (0xE1 ^ 0xBA);
      constants[108] = (0x13 ^ 0x28) << " ".length();
      constants[109] = (0xA7 ^ 0xBA) << " ".length();
      constants[110] = 0x7D ^ 0x60 ^ (0x1B ^ 0x8) << " ".length();
      constants[111] = (0x24 ^ 0x3B) << " ".length();
      constants[112] = 0x3E ^ 0x1;
      constants[113] = " ".length() << ("   ".length() << " ".length());
      constants[114] = ((0x42 ^ 0x45) << (" ".length() << " ".length()) ^ (0x1E ^ 0x13)) << (" ".length() << " ".length());
      constants[115] = (0x11 ^ 0x32) << " ".length();
      constants[116] = (0x7 ^ 0x22) << " ".length();
      constants[117] = (0x9C ^ 0x8F) << (" ".length() << " ".length());
      constants[118] = (0x1E ^ 0x37) << " ".length();
      constants[119] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x8 ^ 0x43);
      constants[120] = ((0x1C ^ 0x35) << (" ".length() << " ".length()) ^ 93 + 146 - 80 + 20) << (" ".length() << " ".length());
      constants[121] = 169 + 90 - 99 + 41 ^ (0x3A ^ 0x1F) << (" ".length() << " ".length());
      constants[122] = (0x9D ^ 0xB2) << " ".length();
      constants[123] = 0x9C ^ 0xC3;
      constants[124] = "   ".length() << (0x8 ^ 0xD);
   }

   /**
    * Each of the small predicates below wraps only its comparison operator: isEqual(a, b) is a ==
    * b, isAtLeast(a, b) is a >= b, and isZero(x) is x == 0.
    */
   private static boolean isEqual(int var0, int var1) {
      return var0 == var1;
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

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Three-way comparison returning -1, 0 or 1, the same result as Long.compare. Callers test only
    * the sign. The icon retry uses it to compare the time since lastSeen with 60000.
    */
   private static int compareTimes(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Identical to compareTimes. updateExpired uses this one to compare now - expiresAt with 0.
    */
   private static int compareDurations(long left, long right) {
      return left < right ? -1 : (left == right ? 0 : 1);
   }

   /**
    * Resets the three flags and drops the message list and the constants table. It does not touch
    * instances, ImageCache or ItemTableHolder. Afterwards render, updateExpired and formatTime
    * throw a NullPointerException when they read constants, as does a pass of runNetworkLoop if
    * loaded is set again. cinitclone must run before this class is used again.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      messages = null;
      connected = false;
      constants = null;
   }

   /**
    * Throws its argument as it is, checked or unchecked. The cast to the type variable T is
    * unchecked and erased, so no cast happens at run time, and callers need not declare checked
    * exceptions. The RuntimeException return type never yields a value. It lets callers write
    * throw rethrow(t), so the compiler treats that path as ending.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
