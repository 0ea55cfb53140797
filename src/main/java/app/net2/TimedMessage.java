/*
 * Holds one on-screen message with an optional icon and an optional countdown, and also runs a
 * static loop that fetches server data. A TimedMessage is built from a time and a timerMode.
 * render draws it on each frame, using formatTime for the seconds left, and checkExpired marks
 * countdowns whose end has passed. Icons are looked up in SpriteCache.cache, loaded from
 * RecordStorage, or requested through PacketSender. pollServer connects over and over, sends
 * LobbyScreen.handshake, and on the expected reply fills MainMidlet's record arrays,
 * LoginScreen.serverInfo and entries. render, formatTime, checkExpired and pollServer all index
 * the shared constants table that cinitclone fills and clears empties.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instance fields describe one message. Static fields are shared by every instance and by
 * pollServer, so clears() changes the state seen by all messages and by the polling loop at once.
 */
public final class TimedMessage {
   /**
    * Selects the time handling. 0 keeps the constructor's time as given. A value equal to
    * constants[1], which is 1, makes render show a countdown and lets checkExpired mark the
    * message. In the text-only layout any value other than 1 draws plain text. In the icon layout
    * only 0 and 1 draw anything.
    */
   private byte timerMode;
   /**
    * Read on the System.currentTimeMillis clock. For countdowns it is the end moment, and render
    * and checkExpired subtract the current time from it on every call.
    */
   long messageTime;
   /**
    * Converted with String.valueOf and used as the key in SpriteCache.cache and RecordStorage. The
    * number itself is sent with PacketSender.sendInt when no image is available.
    */
   public short iconId;
   /**
    * A value equal to constants[0], which is -1, selects the text-only layouts in render. Any
    * other value selects the icon layouts.
    */
   public short iconMode;
   /**
    * Drawn by the text-only layouts and by icon mode 0. The icon countdown layout draws the time
    * without this text.
    */
   public String text;
   /**
    * Only checkExpired assigns it, and only ever to true. Nothing in this class sets it back to
    * false.
    */
   public boolean expired;
   /**
    * Filled by initConstants and used for array sizes, array indexes, byte values, drawing
    * offsets, the time divisor and the port. After clears() sets it to null, any method that
    * indexes it throws NullPointerException until cinitclone runs again.
    */
   private static int[] constants;
   /**
    * pollServer loops only while this is true, so a caller has to set it before calling. Once a
    * reply has been fully parsed and applied, the loop assigns it constants[3] != 0.
    */
   public static boolean finished;
   /**
    * Reassigned at the start of every connection, and then set to whether the server's first reply
    * line matched the expected string. Its last value stays readable after the pass ends.
    */
   public static boolean authenticated;
   /**
    * Receives every trimmed entry from each fully parsed reply. cinitclone creates it and clears
    * sets it to null.
    */
   public static ServerList entries;
   /**
    * While this is false, each poll pass first calls GameScreen2.showExitPrompt. pollServer sets
    * it to true once a handshake has been written. Only clears() sets it back to false.
    */
   public static boolean paused;

   static {
      // Runs once when the class is loaded. cinitclone fills constants here, before any instance
      // or static method can index it.
      Static.regClass(60);
      cinitclone();
   }

   /**
    * Can be called again after clears() to rebuild the constants table and create a new ServerList
    * for entries. The table must exist before render, formatTime, checkExpired or pollServer runs.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerList();
   }

   /**
    * time is taken as seconds from now unless timerMode is 0. With timerMode 1 and time 90,
    * messageTime becomes the current millis plus 90000. Any other mode also gets the relative
    * value, which render then uses only for plain text.
    */
   public TimedMessage(short iconId, short iconMode, long time, String text, byte timerMode) {
      // Multiplying by 1000L keeps the product in long arithmetic, so a large second count doesn't
      // wrap around as an int product would.
      this.messageTime = System.currentTimeMillis() + time * 1000L;
      this.text = text;
      this.iconId = iconId;
      this.iconMode = iconMode;
      this.timerMode = timerMode;
      // mode 0 takes the time as an absolute timestamp
      if (isZero(this.timerMode)) {
         this.messageTime = time;
      }

   }

   /**
    * Draws the message at x, y, choosing a layout from iconMode and timerMode. It reads the clock
    * on each call, so countdown text changes from frame to frame without a separate update.
    * Nothing is drawn for a text-only countdown with no whole seconds left, for an icon whose
    * image isn't decoded yet, or for an icon message whose timerMode is neither 0 nor 1.
    */
   public final void render(ScaledGraphics graphics, int x, int y) {
      // Text-only layouts, taken when iconMode equals -1.
      if (intsEqual(this.iconMode, constants[0])) {
         // Any timerMode other than 1 draws the text without a time. fontStatus draws it offset by
         // 1 in both x and y, then fontHint draws it at x, y over that copy.
         if (intsDiffer(this.timerMode, constants[1])) {
            BitmapFont.fontStatus.drawString(graphics, this.text, x + constants[1], y + constants[1], constants[1]);
            BitmapFont.fontHint.drawString(graphics, this.text, x, y, constants[1]);
            return;
         }

         // Whole seconds left, truncated toward zero by integer division: 1999 ms left gives 1 and
         // 999 ms gives 0. Only a positive count draws anything, so the countdown vanishes during
         // its last partial second and stays hidden afterwards.
         int seconds;
         if (isPositive(seconds = (int)((this.messageTime - System.currentTimeMillis()) / 1000L))) {
            // The status-font line is the message text, then a string decrypted from the two byte
            // arrays below, then formatTime(seconds). It is drawn at x minus constants[9], one
            // unit lower than y.
            BitmapFont statusFont = BitmapFont.fontStatus;
            StringBuilder builder = new StringBuilder(String.valueOf(this.text));
            byte[] encoded = new byte[constants[2]];
            encoded[constants[3]] = (byte) constants[3];
            encoded[constants[1]] = (byte) constants[4];
            encoded[constants[5]] = (byte) constants[3];
            encoded[constants[6]] = (byte) constants[7];
            encoded[constants[8]] = (byte) constants[3];
            encoded[constants[9]] = (byte) constants[10];
            encoded[constants[11]] = (byte) constants[3];
            encoded[constants[12]] = (byte) constants[13];
            encoded[constants[14]] = (byte) constants[3];
            encoded[constants[15]] = (byte) constants[16];
            encoded[constants[17]] = (byte) constants[3];
            encoded[constants[18]] = (byte) constants[19];
            encoded[constants[20]] = (byte) constants[3];
            encoded[constants[21]] = (byte) constants[19];
            encoded[constants[22]] = (byte) constants[3];
            encoded[constants[23]] = (byte) constants[4];
            // decodeBytes turns the first array into the encrypted input and the second into the
            // key, and decryptBlowfish combines the two into the string that follows the text.
            String prefix = StringDecoder.decodeBytes(encoded);
            byte[] key = new byte[constants[24]];
            key[constants[3]] = (byte) constants[3];
            key[constants[1]] = (byte) constants[25];
            key[constants[5]] = (byte) constants[3];
            key[constants[6]] = (byte) constants[26];
            key[constants[8]] = (byte) constants[3];
            key[constants[9]] = (byte) constants[27];
            key[constants[11]] = (byte) constants[3];
            key[constants[12]] = (byte) constants[28];
            key[constants[14]] = (byte) constants[3];
            key[constants[15]] = (byte) constants[29];
            key[constants[17]] = (byte) constants[3];
            key[constants[18]] = (byte) constants[30];
            key[constants[20]] = (byte) constants[3];
            key[constants[21]] = (byte) constants[25];
            key[constants[22]] = (byte) constants[3];
            key[constants[23]] = (byte) constants[31];
            key[constants[2]] = (byte) constants[3];
            key[constants[32]] = (byte) constants[19];
            key[constants[33]] = (byte) constants[3];
            key[constants[34]] = (byte) constants[35];
            key[constants[36]] = (byte) constants[3];
            key[constants[37]] = (byte) constants[38];
            key[constants[39]] = (byte) constants[3];
            key[constants[40]] = (byte) constants[41];
            // String.valueOf on the builder produces the full line. The seconds value computed
            // above is used in both passes, so the two lines always show the same time.
            statusFont.drawString(graphics, String.valueOf(builder.append(StringDecoder.decryptBlowfish(prefix, StringDecoder.decodeBytes(key))).append(formatTime(seconds))), x - constants[9], y + constants[1], constants[1]);
            // The fontHint pass rebuilds the same pair of arrays, so it appends the same decrypted
            // string. It draws at x minus constants[8], which is 4, with no vertical shift.
            BitmapFont hintFont = BitmapFont.fontHint;
            StringBuilder hintBuilder = new StringBuilder(String.valueOf(this.text));
            byte[] hintEncoded = new byte[constants[2]];
            hintEncoded[constants[3]] = (byte) constants[3];
            hintEncoded[constants[1]] = (byte) constants[4];
            hintEncoded[constants[5]] = (byte) constants[3];
            hintEncoded[constants[6]] = (byte) constants[7];
            hintEncoded[constants[8]] = (byte) constants[3];
            hintEncoded[constants[9]] = (byte) constants[10];
            hintEncoded[constants[11]] = (byte) constants[3];
            hintEncoded[constants[12]] = (byte) constants[13];
            hintEncoded[constants[14]] = (byte) constants[3];
            hintEncoded[constants[15]] = (byte) constants[16];
            hintEncoded[constants[17]] = (byte) constants[3];
            hintEncoded[constants[18]] = (byte) constants[19];
            hintEncoded[constants[20]] = (byte) constants[3];
            hintEncoded[constants[21]] = (byte) constants[19];
            hintEncoded[constants[22]] = (byte) constants[3];
            hintEncoded[constants[23]] = (byte) constants[4];
            String hintPrefix = StringDecoder.decodeBytes(hintEncoded);
            byte[] hintKey = new byte[constants[24]];
            hintKey[constants[3]] = (byte) constants[3];
            hintKey[constants[1]] = (byte) constants[25];
            hintKey[constants[5]] = (byte) constants[3];
            hintKey[constants[6]] = (byte) constants[26];
            hintKey[constants[8]] = (byte) constants[3];
            hintKey[constants[9]] = (byte) constants[27];
            hintKey[constants[11]] = (byte) constants[3];
            hintKey[constants[12]] = (byte) constants[28];
            hintKey[constants[14]] = (byte) constants[3];
            hintKey[constants[15]] = (byte) constants[29];
            hintKey[constants[17]] = (byte) constants[3];
            hintKey[constants[18]] = (byte) constants[30];
            hintKey[constants[20]] = (byte) constants[3];
            hintKey[constants[21]] = (byte) constants[25];
            hintKey[constants[22]] = (byte) constants[3];
            hintKey[constants[23]] = (byte) constants[31];
            hintKey[constants[2]] = (byte) constants[3];
            hintKey[constants[32]] = (byte) constants[19];
            hintKey[constants[33]] = (byte) constants[3];
            hintKey[constants[34]] = (byte) constants[35];
            hintKey[constants[36]] = (byte) constants[3];
            hintKey[constants[37]] = (byte) constants[38];
            hintKey[constants[39]] = (byte) constants[3];
            hintKey[constants[40]] = (byte) constants[41];
            hintFont.drawString(graphics, String.valueOf(hintBuilder.append(StringDecoder.decryptBlowfish(hintPrefix, StringDecoder.decodeBytes(hintKey))).append(formatTime(seconds))), x - constants[8], y, constants[1]);
            return;
         }
      } else {
         // Icon layouts. Each iconId has one cached SyncClient16, which holds the decoded image
         // and the time of the last request made to the server for it.
         SyncClient16 icon;
         // On a cache miss the entry is stored before any decoding. Later frames then find it even
         // when decoding yields null, and they take the timed retry path instead of reloading the
         // record on every frame.
         if (isNull(icon = (SyncClient16) SpriteCache.cache.get(String.valueOf(this.iconId)))) {
            icon = new SyncClient16();
            SpriteCache.cache.put(String.valueOf(this.iconId), icon);
            "".length();
            // The image is decoded from the locally stored record named by iconId. A null result
            // sends a request for that id to the server.
            icon.image = ImageDecoder.decode(RecordStorage.loadRecord(String.valueOf(this.iconId)));
            if (isNull(icon.image)) {
               // Stamping lastTime starts the wait that the retry branch below measures against.
               icon.lastTime = System.currentTimeMillis();
               PacketSender.getInstance().sendInt(this.iconId);
               "".length();
               if (" ".length() << " ".length() == "   ".length()) {
                  return;
               }
            }
         } else if (isNull(icon.image) && isPositive(compareLongs(System.currentTimeMillis() - icon.lastTime, 60000L))) {
            // ask the server again for a missing icon at most once a minute
            icon.lastTime = System.currentTimeMillis();
            PacketSender.getInstance().sendInt(this.iconId);
         }

         // Drawing needs a decoded image, so an icon message stays invisible until one is present.
         // Both branches above leave icon set, so only the image check can fail here.
         if (isNotNull(icon) && isNotNull(icon.image)) {
            // Mode 0: icon followed by the message text. The layout ends at x. Its left edge is x
            // minus the measured text width minus twice the image's getWidth.
            if (isZero(this.timerMode)) {
               BitmapFont measureFont = BitmapFont.fontStatus;
               StringBuilder builder = new StringBuilder(String.valueOf(this.text));
               byte[] encoded = new byte[constants[2]];
               encoded[constants[3]] = (byte) constants[3];
               encoded[constants[1]] = (byte) constants[4];
               encoded[constants[5]] = (byte) constants[3];
               encoded[constants[6]] = (byte) constants[7];
               encoded[constants[8]] = (byte) constants[3];
               encoded[constants[9]] = (byte) constants[10];
               encoded[constants[11]] = (byte) constants[3];
               encoded[constants[12]] = (byte) constants[13];
               encoded[constants[14]] = (byte) constants[3];
               encoded[constants[15]] = (byte) constants[16];
               encoded[constants[17]] = (byte) constants[3];
               encoded[constants[18]] = (byte) constants[19];
               encoded[constants[20]] = (byte) constants[3];
               encoded[constants[21]] = (byte) constants[19];
               encoded[constants[22]] = (byte) constants[3];
               encoded[constants[23]] = (byte) constants[4];
               String prefix = StringDecoder.decodeBytes(encoded);
               byte[] key = new byte[constants[24]];
               key[constants[3]] = (byte) constants[3];
               key[constants[1]] = (byte) constants[25];
               key[constants[5]] = (byte) constants[3];
               key[constants[6]] = (byte) constants[26];
               key[constants[8]] = (byte) constants[3];
               key[constants[9]] = (byte) constants[27];
               key[constants[11]] = (byte) constants[3];
               key[constants[12]] = (byte) constants[28];
               key[constants[14]] = (byte) constants[3];
               key[constants[15]] = (byte) constants[29];
               key[constants[17]] = (byte) constants[3];
               key[constants[18]] = (byte) constants[30];
               key[constants[20]] = (byte) constants[3];
               key[constants[21]] = (byte) constants[25];
               key[constants[22]] = (byte) constants[3];
               key[constants[23]] = (byte) constants[31];
               key[constants[2]] = (byte) constants[3];
               key[constants[32]] = (byte) constants[19];
               key[constants[33]] = (byte) constants[3];
               key[constants[34]] = (byte) constants[35];
               key[constants[36]] = (byte) constants[3];
               key[constants[37]] = (byte) constants[38];
               key[constants[39]] = (byte) constants[3];
               key[constants[40]] = (byte) constants[41];
               // textWidth is the fontStatus width of the message text followed by the decrypted
               // string. Every x position below is computed from it.
               int textWidth = measureFont.measureWidth(String.valueOf(builder.append(StringDecoder.decryptBlowfish(prefix, StringDecoder.decodeBytes(key)))));
               // The icon's left edge is x - textWidth - 2*getWidth(). It is lowered by the scaled
               // image height divided by constants[8], which is 4. For x 200, textWidth 60 and
               // getWidth 16, the icon starts at 200 - 60 - 32 = 108.
               graphics.drawImage(icon.image, x - textWidth - (icon.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(icon.image) / constants[8], constants[3]);
               // The text starts just past the icon's scaled width from
               // ScaledGraphics.getImageWidth. fontStatus is offset by 1 in both axes, and
               // fontHint is drawn next at the unshifted spot. Continuing the example with a
               // scaled width of 20, fontHint starts at 128 and fontStatus at 129.
               BitmapFont.fontStatus.drawString(graphics, this.text, x - textWidth - (icon.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(icon.image), y + constants[1] + ScaledGraphics.getImageHeight(icon.image) / constants[8], constants[3]);
               BitmapFont.fontHint.drawString(graphics, this.text, x - textWidth - (icon.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(icon.image), y + ScaledGraphics.getImageHeight(icon.image) / constants[8], constants[3]);
               return;
            }

            // Mode 1: icon plus countdown, without the message text. This layout has no positive
            // check, so after the end has passed, formatTime receives zero or a negative count and
            // that result is drawn.
            if (intsEqual(this.timerMode, constants[1])) {
               // The same truncating division as the text-only countdown. The single value feeds
               // the width measurement and both draws, so they agree within one frame.
               int seconds = (int)((this.messageTime - System.currentTimeMillis()) / 1000L);
               BitmapFont measureFont = BitmapFont.fontStatus;
               // The width is measured on formatTime(seconds) followed by a string decrypted from
               // the same pair of arrays that formatTime puts between its two numbers.
               StringBuilder builder = new StringBuilder(String.valueOf(formatTime(seconds)));
               byte[] encoded = new byte[constants[2]];
               encoded[constants[3]] = (byte) constants[3];
               encoded[constants[1]] = (byte) constants[42];
               encoded[constants[5]] = (byte) constants[3];
               encoded[constants[6]] = (byte) constants[4];
               encoded[constants[8]] = (byte) constants[3];
               encoded[constants[9]] = (byte) constants[7];
               encoded[constants[11]] = (byte) constants[3];
               encoded[constants[12]] = (byte) constants[43];
               encoded[constants[14]] = (byte) constants[3];
               encoded[constants[15]] = (byte) constants[44];
               encoded[constants[17]] = (byte) constants[3];
               encoded[constants[18]] = (byte) constants[4];
               encoded[constants[20]] = (byte) constants[3];
               encoded[constants[21]] = (byte) constants[45];
               encoded[constants[22]] = (byte) constants[3];
               encoded[constants[23]] = (byte) constants[46];
               String prefix = StringDecoder.decodeBytes(encoded);
               byte[] key = new byte[constants[24]];
               key[constants[3]] = (byte) constants[3];
               key[constants[1]] = (byte) constants[47];
               key[constants[5]] = (byte) constants[3];
               key[constants[6]] = (byte) constants[48];
               key[constants[8]] = (byte) constants[3];
               key[constants[9]] = (byte) constants[49];
               key[constants[11]] = (byte) constants[3];
               key[constants[12]] = (byte) constants[46];
               key[constants[14]] = (byte) constants[3];
               key[constants[15]] = (byte) constants[44];
               key[constants[17]] = (byte) constants[3];
               key[constants[18]] = (byte) constants[50];
               key[constants[20]] = (byte) constants[3];
               key[constants[21]] = (byte) constants[51];
               key[constants[22]] = (byte) constants[3];
               key[constants[23]] = (byte) constants[52];
               key[constants[2]] = (byte) constants[3];
               key[constants[32]] = (byte) constants[53];
               key[constants[33]] = (byte) constants[3];
               key[constants[34]] = (byte) constants[54];
               key[constants[36]] = (byte) constants[3];
               key[constants[37]] = (byte) constants[44];
               key[constants[39]] = (byte) constants[3];
               key[constants[40]] = (byte) constants[41];
               int textWidth = measureFont.measureWidth(String.valueOf(builder.append(StringDecoder.decryptBlowfish(prefix, StringDecoder.decodeBytes(key)))));
               // Icon placement matches mode 0. Only textWidth now comes from the time string
               // instead of the message text.
               graphics.drawImage(icon.image, x - textWidth - (icon.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(icon.image) / constants[8], constants[3]);
               // The status and hint passes draw a decrypted prefix, from the same pair of arrays
               // as the text-only countdown, followed by the time. They use the same offsets as
               // the mode 0 text.
               BitmapFont statusFont = BitmapFont.fontStatus;
               byte[] statusEncoded = new byte[constants[2]];
               statusEncoded[constants[3]] = (byte) constants[3];
               statusEncoded[constants[1]] = (byte) constants[4];
               statusEncoded[constants[5]] = (byte) constants[3];
               statusEncoded[constants[6]] = (byte) constants[7];
               statusEncoded[constants[8]] = (byte) constants[3];
               statusEncoded[constants[9]] = (byte) constants[10];
               statusEncoded[constants[11]] = (byte) constants[3];
               statusEncoded[constants[12]] = (byte) constants[13];
               statusEncoded[constants[14]] = (byte) constants[3];
               statusEncoded[constants[15]] = (byte) constants[16];
               statusEncoded[constants[17]] = (byte) constants[3];
               statusEncoded[constants[18]] = (byte) constants[19];
               statusEncoded[constants[20]] = (byte) constants[3];
               statusEncoded[constants[21]] = (byte) constants[19];
               statusEncoded[constants[22]] = (byte) constants[3];
               statusEncoded[constants[23]] = (byte) constants[4];
               String statusPrefix = StringDecoder.decodeBytes(statusEncoded);
               byte[] statusKey = new byte[constants[24]];
               statusKey[constants[3]] = (byte) constants[3];
               statusKey[constants[1]] = (byte) constants[25];
               statusKey[constants[5]] = (byte) constants[3];
               statusKey[constants[6]] = (byte) constants[26];
               statusKey[constants[8]] = (byte) constants[3];
               statusKey[constants[9]] = (byte) constants[27];
               statusKey[constants[11]] = (byte) constants[3];
               statusKey[constants[12]] = (byte) constants[28];
               statusKey[constants[14]] = (byte) constants[3];
               statusKey[constants[15]] = (byte) constants[29];
               statusKey[constants[17]] = (byte) constants[3];
               statusKey[constants[18]] = (byte) constants[30];
               statusKey[constants[20]] = (byte) constants[3];
               statusKey[constants[21]] = (byte) constants[25];
               statusKey[constants[22]] = (byte) constants[3];
               statusKey[constants[23]] = (byte) constants[31];
               statusKey[constants[2]] = (byte) constants[3];
               statusKey[constants[32]] = (byte) constants[19];
               statusKey[constants[33]] = (byte) constants[3];
               statusKey[constants[34]] = (byte) constants[35];
               statusKey[constants[36]] = (byte) constants[3];
               statusKey[constants[37]] = (byte) constants[38];
               statusKey[constants[39]] = (byte) constants[3];
               statusKey[constants[40]] = (byte) constants[41];
               statusFont.drawString(graphics, String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(statusPrefix, StringDecoder.decodeBytes(statusKey))).append(formatTime(seconds))), x - textWidth - (icon.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(icon.image), y + constants[1] + ScaledGraphics.getImageHeight(icon.image) / constants[8], constants[3]);
               // The hint pass repeats the prefix construction and draws at the unshifted
               // position, over the status copy.
               BitmapFont hintFont = BitmapFont.fontHint;
               byte[] hintEncoded = new byte[constants[2]];
               hintEncoded[constants[3]] = (byte) constants[3];
               hintEncoded[constants[1]] = (byte) constants[4];
               hintEncoded[constants[5]] = (byte) constants[3];
               hintEncoded[constants[6]] = (byte) constants[7];
               hintEncoded[constants[8]] = (byte) constants[3];
               hintEncoded[constants[9]] = (byte) constants[10];
               hintEncoded[constants[11]] = (byte) constants[3];
               hintEncoded[constants[12]] = (byte) constants[13];
               hintEncoded[constants[14]] = (byte) constants[3];
               hintEncoded[constants[15]] = (byte) constants[16];
               hintEncoded[constants[17]] = (byte) constants[3];
               hintEncoded[constants[18]] = (byte) constants[19];
               hintEncoded[constants[20]] = (byte) constants[3];
               hintEncoded[constants[21]] = (byte) constants[19];
               hintEncoded[constants[22]] = (byte) constants[3];
               hintEncoded[constants[23]] = (byte) constants[4];
               String hintPrefix = StringDecoder.decodeBytes(hintEncoded);
               byte[] hintKey = new byte[constants[24]];
               hintKey[constants[3]] = (byte) constants[3];
               hintKey[constants[1]] = (byte) constants[25];
               hintKey[constants[5]] = (byte) constants[3];
               hintKey[constants[6]] = (byte) constants[26];
               hintKey[constants[8]] = (byte) constants[3];
               hintKey[constants[9]] = (byte) constants[27];
               hintKey[constants[11]] = (byte) constants[3];
               hintKey[constants[12]] = (byte) constants[28];
               hintKey[constants[14]] = (byte) constants[3];
               hintKey[constants[15]] = (byte) constants[29];
               hintKey[constants[17]] = (byte) constants[3];
               hintKey[constants[18]] = (byte) constants[30];
               hintKey[constants[20]] = (byte) constants[3];
               hintKey[constants[21]] = (byte) constants[25];
               hintKey[constants[22]] = (byte) constants[3];
               hintKey[constants[23]] = (byte) constants[31];
               hintKey[constants[2]] = (byte) constants[3];
               hintKey[constants[32]] = (byte) constants[19];
               hintKey[constants[33]] = (byte) constants[3];
               hintKey[constants[34]] = (byte) constants[35];
               hintKey[constants[36]] = (byte) constants[3];
               hintKey[constants[37]] = (byte) constants[38];
               hintKey[constants[39]] = (byte) constants[3];
               hintKey[constants[40]] = (byte) constants[41];
               hintFont.drawString(graphics, String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(hintPrefix, StringDecoder.decodeBytes(hintKey))).append(formatTime(seconds))), x - textWidth - (icon.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(icon.image), y + ScaledGraphics.getImageHeight(icon.image) / constants[8], constants[3]);
            }
         }
      }
   }

   /**
    * Marks a countdown once the current time reaches messageTime, comparing milliseconds: an end
    * of 10000 is marked at 10000 but not at 9999. Other timerModes are never marked. The flag is
    * never cleared here, so repeated calls after expiry change nothing.
    */
   public final void checkExpired() {
      // compareMillis returns -1, 0 or 1, so isNotNegative holds when the difference is zero or
      // more.
      if (intsEqual(this.timerMode, constants[1]) && isNotNegative(compareMillis(System.currentTimeMillis() - this.messageTime, 0L))) {
         // constants[1] != 0 is true, because constants[1] is the length of a one-space string.
         this.expired = constants[1] != 0;
      }

   }

   // formats a number of seconds as hours and minutes, minutes and seconds, or seconds alone
   private static String formatTime(int totalSeconds) {
      // With d = constants[55], the count is split into a seconds remainder, minutes below d, and
      // hours. For total = 2*d*d + 3*d + 7 this gives seconds 7, minutes 3 and hours 2.
      int seconds = totalSeconds % constants[55];
      int totalMinutes;
      int minutes = (totalMinutes = totalSeconds / constants[55]) % constants[55];
      int hours;
      // When there are hours, only hours and minutes are returned and the seconds are dropped. The
      // example above yields 2, then the joining string, then 3.
      if (isPositive(hours = totalMinutes / constants[55])) {
         StringBuilder builder = new StringBuilder(String.valueOf(hours));
         byte[] encoded = new byte[constants[2]];
         encoded[constants[3]] = (byte) constants[3];
         encoded[constants[1]] = (byte) constants[42];
         encoded[constants[5]] = (byte) constants[3];
         encoded[constants[6]] = (byte) constants[4];
         encoded[constants[8]] = (byte) constants[3];
         encoded[constants[9]] = (byte) constants[7];
         encoded[constants[11]] = (byte) constants[3];
         encoded[constants[12]] = (byte) constants[43];
         encoded[constants[14]] = (byte) constants[3];
         encoded[constants[15]] = (byte) constants[44];
         encoded[constants[17]] = (byte) constants[3];
         encoded[constants[18]] = (byte) constants[4];
         encoded[constants[20]] = (byte) constants[3];
         encoded[constants[21]] = (byte) constants[45];
         encoded[constants[22]] = (byte) constants[3];
         encoded[constants[23]] = (byte) constants[46];
         // Both number-joining branches decrypt the same pair of arrays, so hours-minutes and
         // minutes-seconds are joined by one string.
         String prefix = StringDecoder.decodeBytes(encoded);
         byte[] key = new byte[constants[24]];
         key[constants[3]] = (byte) constants[3];
         key[constants[1]] = (byte) constants[47];
         key[constants[5]] = (byte) constants[3];
         key[constants[6]] = (byte) constants[48];
         key[constants[8]] = (byte) constants[3];
         key[constants[9]] = (byte) constants[49];
         key[constants[11]] = (byte) constants[3];
         key[constants[12]] = (byte) constants[46];
         key[constants[14]] = (byte) constants[3];
         key[constants[15]] = (byte) constants[44];
         key[constants[17]] = (byte) constants[3];
         key[constants[18]] = (byte) constants[50];
         key[constants[20]] = (byte) constants[3];
         key[constants[21]] = (byte) constants[51];
         key[constants[22]] = (byte) constants[3];
         key[constants[23]] = (byte) constants[52];
         key[constants[2]] = (byte) constants[3];
         key[constants[32]] = (byte) constants[53];
         key[constants[33]] = (byte) constants[3];
         key[constants[34]] = (byte) constants[54];
         key[constants[36]] = (byte) constants[3];
         key[constants[37]] = (byte) constants[44];
         key[constants[39]] = (byte) constants[3];
         key[constants[40]] = (byte) constants[41];
         return String.valueOf(builder.append(StringDecoder.decryptBlowfish(prefix, StringDecoder.decodeBytes(key))).append(minutes));
      }
      // With no hours, positive minutes give minutes, the joining string, then seconds. Numbers go
      // through String.valueOf and are not zero-padded, so 3 minutes 5 seconds ends in 5 rather
      // than 05.
      if (isPositive(minutes)) {
         StringBuilder builder = new StringBuilder(String.valueOf(minutes));
         byte[] encoded = new byte[constants[2]];
         encoded[constants[3]] = (byte) constants[3];
         encoded[constants[1]] = (byte) constants[42];
         encoded[constants[5]] = (byte) constants[3];
         encoded[constants[6]] = (byte) constants[4];
         encoded[constants[8]] = (byte) constants[3];
         encoded[constants[9]] = (byte) constants[7];
         encoded[constants[11]] = (byte) constants[3];
         encoded[constants[12]] = (byte) constants[43];
         encoded[constants[14]] = (byte) constants[3];
         encoded[constants[15]] = (byte) constants[44];
         encoded[constants[17]] = (byte) constants[3];
         encoded[constants[18]] = (byte) constants[4];
         encoded[constants[20]] = (byte) constants[3];
         encoded[constants[21]] = (byte) constants[45];
         encoded[constants[22]] = (byte) constants[3];
         encoded[constants[23]] = (byte) constants[46];
         String prefix = StringDecoder.decodeBytes(encoded);
         byte[] key = new byte[constants[24]];
         key[constants[3]] = (byte) constants[3];
         key[constants[1]] = (byte) constants[47];
         key[constants[5]] = (byte) constants[3];
         key[constants[6]] = (byte) constants[48];
         key[constants[8]] = (byte) constants[3];
         key[constants[9]] = (byte) constants[49];
         key[constants[11]] = (byte) constants[3];
         key[constants[12]] = (byte) constants[46];
         key[constants[14]] = (byte) constants[3];
         key[constants[15]] = (byte) constants[44];
         key[constants[17]] = (byte) constants[3];
         key[constants[18]] = (byte) constants[50];
         key[constants[20]] = (byte) constants[3];
         key[constants[21]] = (byte) constants[51];
         key[constants[22]] = (byte) constants[3];
         key[constants[23]] = (byte) constants[52];
         key[constants[2]] = (byte) constants[3];
         key[constants[32]] = (byte) constants[53];
         key[constants[33]] = (byte) constants[3];
         key[constants[34]] = (byte) constants[54];
         key[constants[36]] = (byte) constants[3];
         key[constants[37]] = (byte) constants[44];
         key[constants[39]] = (byte) constants[3];
         key[constants[40]] = (byte) constants[41];
         return String.valueOf(builder.append(StringDecoder.decryptBlowfish(prefix, StringDecoder.decodeBytes(key))).append(seconds));
      }
      // Reached when hours and minutes are both zero or negative. Java's remainder takes the sign
      // of the dividend, so -5 with any divisor above 5 gives seconds -5 and minutes 0. A total of
      // -(d + 5) gives minutes -1 and seconds -5, so only -5 is shown.
      String result;
      // Negative seconds come after a different decrypted prefix and keep their minus sign,
      // because String.valueOf of -5 is -5.
      if (isNegative(seconds)) {
         byte[] encoded = new byte[constants[2]];
         encoded[constants[3]] = (byte) constants[3];
         encoded[constants[1]] = (byte) constants[19];
         encoded[constants[5]] = (byte) constants[3];
         encoded[constants[6]] = (byte) constants[7];
         encoded[constants[8]] = (byte) constants[3];
         encoded[constants[9]] = (byte) constants[4];
         encoded[constants[11]] = (byte) constants[3];
         encoded[constants[12]] = (byte) constants[46];
         encoded[constants[14]] = (byte) constants[3];
         encoded[constants[15]] = (byte) constants[45];
         encoded[constants[17]] = (byte) constants[3];
         encoded[constants[18]] = (byte) constants[19];
         encoded[constants[20]] = (byte) constants[3];
         encoded[constants[21]] = (byte) constants[50];
         encoded[constants[22]] = (byte) constants[3];
         encoded[constants[23]] = (byte) constants[50];
         String prefix = StringDecoder.decodeBytes(encoded);
         byte[] key = new byte[constants[24]];
         key[constants[3]] = (byte) constants[3];
         key[constants[1]] = (byte) constants[56];
         key[constants[5]] = (byte) constants[3];
         key[constants[6]] = (byte) constants[25];
         key[constants[8]] = (byte) constants[3];
         key[constants[9]] = (byte) constants[46];
         key[constants[11]] = (byte) constants[3];
         key[constants[12]] = (byte) constants[57];
         key[constants[14]] = (byte) constants[3];
         key[constants[15]] = (byte) constants[58];
         key[constants[17]] = (byte) constants[3];
         key[constants[18]] = (byte) constants[54];
         key[constants[20]] = (byte) constants[3];
         key[constants[21]] = (byte) constants[59];
         key[constants[22]] = (byte) constants[3];
         key[constants[23]] = (byte) constants[54];
         key[constants[2]] = (byte) constants[3];
         key[constants[32]] = (byte) constants[60];
         key[constants[33]] = (byte) constants[3];
         key[constants[34]] = (byte) constants[48];
         key[constants[36]] = (byte) constants[3];
         key[constants[37]] = (byte) constants[38];
         key[constants[39]] = (byte) constants[3];
         key[constants[40]] = (byte) constants[41];
         result = String.valueOf(new StringBuilder(StringDecoder.decryptBlowfish(prefix, StringDecoder.decodeBytes(key))).append(seconds));
         "".length();
         if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
            return null;
         }
      } else {
         // Zero or positive seconds below constants[55] are returned bare, so a total of 0 gives
         // 0.
         result = String.valueOf(seconds);
      }
      return result;
   }

   // polls the server until its data has been received and loaded
   public static void pollServer() {
      // Exceptions are handled inside each pass. Throwables that are not Exceptions, such as
      // Errors, pass those catches and leave the method through the outer catch below.
      try {
         "".length();
         if (-"   ".length() >= 0) {
            return;
         }
         // The loop keeps polling while finished is true. It returns at once if finished is false
         // on entry, and the flag is tested again only after a pass has closed its socket or
         // handled its exception.
         while (!isZero(finished ? 1 : 0)) {
            try {
               // Until a handshake has been written, paused stays false. The exit prompt is
               // therefore shown before every attempt that came before the first successful
               // connection.
               if (isZero(paused ? 1 : 0)) {
                  GameScreen2.showExitPrompt();
               }
               // Waits 3120 ms before every connection, including the first. An interrupt throws
               // InterruptedException into the catch at the end of the pass, and the loop then
               // tries again.
               Thread.sleep(3120L);
               // The host name is decrypted from the two byte arrays below on every pass, and the
               // port comes from constants[95].
               byte[] hostEncoded = new byte[constants[2]];
               hostEncoded[constants[3]] = (byte) constants[3];
               hostEncoded[constants[1]] = (byte) constants[4];
               hostEncoded[constants[5]] = (byte) constants[3];
               hostEncoded[constants[6]] = (byte) constants[61];
               hostEncoded[constants[8]] = (byte) constants[3];
               hostEncoded[constants[9]] = (byte) constants[4];
               hostEncoded[constants[11]] = (byte) constants[3];
               hostEncoded[constants[12]] = (byte) constants[10];
               hostEncoded[constants[14]] = (byte) constants[3];
               hostEncoded[constants[15]] = (byte) constants[13];
               hostEncoded[constants[17]] = (byte) constants[3];
               hostEncoded[constants[18]] = (byte) constants[50];
               hostEncoded[constants[20]] = (byte) constants[3];
               hostEncoded[constants[21]] = (byte) constants[46];
               hostEncoded[constants[22]] = (byte) constants[3];
               hostEncoded[constants[23]] = (byte) constants[61];
               String hostPrefix = StringDecoder.decodeBytes(hostEncoded);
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
               String host = StringDecoder.decryptBlowfish(hostPrefix, StringDecoder.decodeBytes(hostKey));
               int port = constants[95];
               try {
                  Throwable error = null;
                  try {
                     // If connect throws, the inner catch records the throwable and rethrows it.
                     // It ends in the handler that prints the stack trace and shows a decrypted
                     // failure message.
                     Socket socket = SocketFactory.connect(host, port);
                     // The labelled block lets a failed table parse jump straight to the socket
                     // close below without running the rest of the reply handling.
                     handled: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Autoflush is on because constants[1] != 0 is true, so println sends
                           // the handshake line at once. Both directions use UTF-8.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
                           InputStream inputStream = socket.getInputStream();
                           // Reply lines are read one at a time from this reader, so the server
                           // must send them in the order the code below consumes them.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                           // The handshake goes out only while not authenticated.
                           // Each pass opens a new connection, which gets the handshake again.
                           authenticated = constants[3] != 0;
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(LobbyScreen.handshake);
                              // Setting paused here stops showExitPrompt from being called on
                              // later passes.
                              paused = constants[1] != 0;
                           }
                           // If the server closes the connection, readLine returns null and trim
                           // throws NullPointerException. The socket is then closed and the pass
                           // ends in the failure message.
                           String response = reader.readLine().trim();
                           byte[] expectedEncoded = new byte[constants[2]];
                           expectedEncoded[constants[3]] = (byte) constants[3];
                           expectedEncoded[constants[1]] = (byte) constants[46];
                           expectedEncoded[constants[5]] = (byte) constants[3];
                           expectedEncoded[constants[6]] = (byte) constants[19];
                           expectedEncoded[constants[8]] = (byte) constants[3];
                           expectedEncoded[constants[9]] = (byte) constants[45];
                           expectedEncoded[constants[11]] = (byte) constants[3];
                           expectedEncoded[constants[12]] = (byte) constants[46];
                           expectedEncoded[constants[14]] = (byte) constants[3];
                           expectedEncoded[constants[15]] = (byte) constants[19];
                           expectedEncoded[constants[17]] = (byte) constants[3];
                           expectedEncoded[constants[18]] = (byte) constants[61];
                           expectedEncoded[constants[20]] = (byte) constants[3];
                           expectedEncoded[constants[21]] = (byte) constants[4];
                           expectedEncoded[constants[22]] = (byte) constants[3];
                           expectedEncoded[constants[23]] = (byte) constants[50];
                           String expectedPrefix = StringDecoder.decodeBytes(expectedEncoded);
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
                           // The trimmed first line must equal the decrypted string exactly, and
                           // equals is case-sensitive. The result stays in authenticated and picks
                           // which branch reads the rest of the reply.
                           authenticated = response.equals(StringDecoder.decryptBlowfish(expectedPrefix, StringDecoder.decodeBytes(expectedKey)));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // After a match the reply is read line by line: title, body line
                              // count, the body lines, footer, record table and entry list.
                              String title = reader.readLine();
                              // A non-numeric count throws NumberFormatException outside the parse
                              // try, so it takes the general failure path. A count of zero or less
                              // leaves the body empty.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int line = constants[3];
                              "".length();
                              if (" ".length() << " ".length() < 0) {
                                 return;
                              }
                              // Each body line is followed by a decrypted string, so three lines
                              // give line, string, line, string, line, string. A missing line
                              // makes readLine return null, which StringBuffer appends as the text
                              // null.
                              for (; !isAtLeast(line, lineCount); line++) {
                                 StringBuffer appended = body.append(reader.readLine());
                                 byte[] separatorEncoded = new byte[constants[2]];
                                 separatorEncoded[constants[3]] = (byte) constants[3];
                                 separatorEncoded[constants[1]] = (byte) constants[44];
                                 separatorEncoded[constants[5]] = (byte) constants[3];
                                 separatorEncoded[constants[6]] = (byte) constants[100];
                                 separatorEncoded[constants[8]] = (byte) constants[3];
                                 separatorEncoded[constants[9]] = (byte) constants[19];
                                 separatorEncoded[constants[11]] = (byte) constants[3];
                                 separatorEncoded[constants[12]] = (byte) constants[7];
                                 separatorEncoded[constants[14]] = (byte) constants[3];
                                 separatorEncoded[constants[15]] = (byte) constants[47];
                                 separatorEncoded[constants[17]] = (byte) constants[3];
                                 separatorEncoded[constants[18]] = (byte) constants[4];
                                 separatorEncoded[constants[20]] = (byte) constants[3];
                                 separatorEncoded[constants[21]] = (byte) constants[100];
                                 separatorEncoded[constants[22]] = (byte) constants[3];
                                 separatorEncoded[constants[23]] = (byte) constants[101];
                                 String separatorPrefix = StringDecoder.decodeBytes(separatorEncoded);
                                 byte[] separatorKey = new byte[constants[24]];
                                 separatorKey[constants[3]] = (byte) constants[3];
                                 separatorKey[constants[1]] = (byte) constants[102];
                                 separatorKey[constants[5]] = (byte) constants[3];
                                 separatorKey[constants[6]] = (byte) constants[103];
                                 separatorKey[constants[8]] = (byte) constants[3];
                                 separatorKey[constants[9]] = (byte) constants[13];
                                 separatorKey[constants[11]] = (byte) constants[3];
                                 separatorKey[constants[12]] = (byte) constants[104];
                                 separatorKey[constants[14]] = (byte) constants[3];
                                 separatorKey[constants[15]] = (byte) constants[4];
                                 separatorKey[constants[17]] = (byte) constants[3];
                                 separatorKey[constants[18]] = (byte) constants[27];
                                 separatorKey[constants[20]] = (byte) constants[3];
                                 separatorKey[constants[21]] = (byte) constants[26];
                                 separatorKey[constants[22]] = (byte) constants[3];
                                 separatorKey[constants[23]] = (byte) constants[65];
                                 separatorKey[constants[2]] = (byte) constants[3];
                                 separatorKey[constants[32]] = (byte) constants[105];
                                 separatorKey[constants[33]] = (byte) constants[3];
                                 separatorKey[constants[34]] = (byte) constants[61];
                                 separatorKey[constants[36]] = (byte) constants[3];
                                 separatorKey[constants[37]] = (byte) constants[106];
                                 separatorKey[constants[39]] = (byte) constants[3];
                                 separatorKey[constants[40]] = (byte) constants[41];
                                 appended.append(StringDecoder.decryptBlowfish(separatorPrefix, StringDecoder.decodeBytes(separatorKey)));
                                 "".length();
                              }
                              // The three lines after the body are stored as read. The last two
                              // are split below, and the footer is added to serverInfo unchanged.
                              String footer = reader.readLine();
                              String recordData = reader.readLine();
                              String entryData = reader.readLine();
                              byte[] splitEncoded = new byte[constants[2]];
                              splitEncoded[constants[3]] = (byte) constants[3];
                              splitEncoded[constants[1]] = (byte) constants[13];
                              splitEncoded[constants[5]] = (byte) constants[3];
                              splitEncoded[constants[6]] = (byte) constants[44];
                              splitEncoded[constants[8]] = (byte) constants[3];
                              splitEncoded[constants[9]] = (byte) constants[50];
                              splitEncoded[constants[11]] = (byte) constants[3];
                              splitEncoded[constants[12]] = (byte) constants[16];
                              splitEncoded[constants[14]] = (byte) constants[3];
                              splitEncoded[constants[15]] = (byte) constants[44];
                              splitEncoded[constants[17]] = (byte) constants[3];
                              splitEncoded[constants[18]] = (byte) constants[61];
                              splitEncoded[constants[20]] = (byte) constants[3];
                              splitEncoded[constants[21]] = (byte) constants[43];
                              splitEncoded[constants[22]] = (byte) constants[3];
                              splitEncoded[constants[23]] = (byte) constants[47];
                              String splitPrefix = StringDecoder.decodeBytes(splitEncoded);
                              byte[] splitKey = new byte[constants[24]];
                              splitKey[constants[3]] = (byte) constants[3];
                              splitKey[constants[1]] = (byte) constants[50];
                              splitKey[constants[5]] = (byte) constants[3];
                              splitKey[constants[6]] = (byte) constants[60];
                              splitKey[constants[8]] = (byte) constants[3];
                              splitKey[constants[9]] = (byte) constants[35];
                              splitKey[constants[11]] = (byte) constants[3];
                              splitKey[constants[12]] = (byte) constants[65];
                              splitKey[constants[14]] = (byte) constants[3];
                              splitKey[constants[15]] = (byte) constants[68];
                              splitKey[constants[17]] = (byte) constants[3];
                              splitKey[constants[18]] = (byte) constants[50];
                              splitKey[constants[20]] = (byte) constants[3];
                              splitKey[constants[21]] = (byte) constants[58];
                              splitKey[constants[22]] = (byte) constants[3];
                              splitKey[constants[23]] = (byte) constants[67];
                              splitKey[constants[2]] = (byte) constants[3];
                              splitKey[constants[32]] = (byte) constants[16];
                              splitKey[constants[33]] = (byte) constants[3];
                              splitKey[constants[34]] = (byte) constants[102];
                              splitKey[constants[36]] = (byte) constants[3];
                              splitKey[constants[37]] = (byte) constants[56];
                              splitKey[constants[39]] = (byte) constants[3];
                              splitKey[constants[40]] = (byte) constants[41];
                              // entryParts is split here, but its elements are added to entries
                              // only after the record table has been parsed. Entries and records
                              // use one decrypted separator, because both calls decrypt the same
                              // pair of arrays.
                              String[] entryParts = CommandRunner.splitString(entryData, StringDecoder.decryptBlowfish(splitPrefix, StringDecoder.decodeBytes(splitKey)));
                              int index = constants[3];
                              "".length();
                              if (-" ".length() > 0) {
                                 return;
                              }
                              // pendingTarget is cleared before the table is parsed, so it stays
                              // null even when parsing fails.
                              GameScreen2.pendingTarget = null;
                              // Failures from here on, including short records and bad numbers,
                              // are caught below. A message is shown, and the pass closes its
                              // socket and polls again with finished unchanged.
                              try {
                                 byte[] recordSplitEncoded = new byte[constants[2]];
                                 recordSplitEncoded[constants[3]] = (byte) constants[3];
                                 recordSplitEncoded[constants[1]] = (byte) constants[13];
                                 recordSplitEncoded[constants[5]] = (byte) constants[3];
                                 recordSplitEncoded[constants[6]] = (byte) constants[44];
                                 recordSplitEncoded[constants[8]] = (byte) constants[3];
                                 recordSplitEncoded[constants[9]] = (byte) constants[50];
                                 recordSplitEncoded[constants[11]] = (byte) constants[3];
                                 recordSplitEncoded[constants[12]] = (byte) constants[16];
                                 recordSplitEncoded[constants[14]] = (byte) constants[3];
                                 recordSplitEncoded[constants[15]] = (byte) constants[44];
                                 recordSplitEncoded[constants[17]] = (byte) constants[3];
                                 recordSplitEncoded[constants[18]] = (byte) constants[61];
                                 recordSplitEncoded[constants[20]] = (byte) constants[3];
                                 recordSplitEncoded[constants[21]] = (byte) constants[43];
                                 recordSplitEncoded[constants[22]] = (byte) constants[3];
                                 recordSplitEncoded[constants[23]] = (byte) constants[47];
                                 String recordSplitPrefix = StringDecoder.decodeBytes(recordSplitEncoded);
                                 byte[] recordSplitKey = new byte[constants[24]];
                                 recordSplitKey[constants[3]] = (byte) constants[3];
                                 recordSplitKey[constants[1]] = (byte) constants[50];
                                 recordSplitKey[constants[5]] = (byte) constants[3];
                                 recordSplitKey[constants[6]] = (byte) constants[60];
                                 recordSplitKey[constants[8]] = (byte) constants[3];
                                 recordSplitKey[constants[9]] = (byte) constants[35];
                                 recordSplitKey[constants[11]] = (byte) constants[3];
                                 recordSplitKey[constants[12]] = (byte) constants[65];
                                 recordSplitKey[constants[14]] = (byte) constants[3];
                                 recordSplitKey[constants[15]] = (byte) constants[68];
                                 recordSplitKey[constants[17]] = (byte) constants[3];
                                 recordSplitKey[constants[18]] = (byte) constants[50];
                                 recordSplitKey[constants[20]] = (byte) constants[3];
                                 recordSplitKey[constants[21]] = (byte) constants[58];
                                 recordSplitKey[constants[22]] = (byte) constants[3];
                                 recordSplitKey[constants[23]] = (byte) constants[67];
                                 recordSplitKey[constants[2]] = (byte) constants[3];
                                 recordSplitKey[constants[32]] = (byte) constants[16];
                                 recordSplitKey[constants[33]] = (byte) constants[3];
                                 recordSplitKey[constants[34]] = (byte) constants[102];
                                 recordSplitKey[constants[36]] = (byte) constants[3];
                                 recordSplitKey[constants[37]] = (byte) constants[56];
                                 recordSplitKey[constants[39]] = (byte) constants[3];
                                 recordSplitKey[constants[40]] = (byte) constants[41];
                                 // Each element of records becomes one slot in the five parallel
                                 // MainMidlet arrays, which share the index recordIndex.
                                 String[] records = CommandRunner.splitString(recordData, StringDecoder.decryptBlowfish(recordSplitPrefix, StringDecoder.decodeBytes(recordSplitKey)));
                                 // All five arrays are replaced before any record is parsed. A
                                 // failure partway leaves them sized for the new table, with later
                                 // slots holding the default null or zero.
                                 MainMidlet.recordNames = new String[records.length];
                                 MainMidlet.recordValues = new String[records.length];
                                 MainMidlet.recordFlags = new short[records.length];
                                 MainMidlet.recordTypes = new byte[records.length];
                                 MainMidlet.recordIds = new int[records.length];
                                 int recordIndex = constants[3];
                                 "".length();
                                 if ("   ".length() < 0) {
                                    return;
                                 }
                                 for (; !isAtLeast(recordIndex, records.length); recordIndex++) {
                                    // Each record is trimmed and then split into fields. It needs
                                    // at least four: name, value, a short flag and a byte type,
                                    // and any further fields are ignored. Fewer fields, or a
                                    // number out of range for short or byte, throws and ends the
                                    // parse.
                                    String record = records[recordIndex].trim();
                                    byte[] fieldSplitEncoded = new byte[constants[2]];
                                    fieldSplitEncoded[constants[3]] = (byte) constants[3];
                                    fieldSplitEncoded[constants[1]] = (byte) constants[42];
                                    fieldSplitEncoded[constants[5]] = (byte) constants[3];
                                    fieldSplitEncoded[constants[6]] = (byte) constants[4];
                                    fieldSplitEncoded[constants[8]] = (byte) constants[3];
                                    fieldSplitEncoded[constants[9]] = (byte) constants[7];
                                    fieldSplitEncoded[constants[11]] = (byte) constants[3];
                                    fieldSplitEncoded[constants[12]] = (byte) constants[43];
                                    fieldSplitEncoded[constants[14]] = (byte) constants[3];
                                    fieldSplitEncoded[constants[15]] = (byte) constants[44];
                                    fieldSplitEncoded[constants[17]] = (byte) constants[3];
                                    fieldSplitEncoded[constants[18]] = (byte) constants[4];
                                    fieldSplitEncoded[constants[20]] = (byte) constants[3];
                                    fieldSplitEncoded[constants[21]] = (byte) constants[45];
                                    fieldSplitEncoded[constants[22]] = (byte) constants[3];
                                    fieldSplitEncoded[constants[23]] = (byte) constants[46];
                                    String fieldSplitPrefix = StringDecoder.decodeBytes(fieldSplitEncoded);
                                    byte[] fieldSplitKey = new byte[constants[24]];
                                    fieldSplitKey[constants[3]] = (byte) constants[3];
                                    fieldSplitKey[constants[1]] = (byte) constants[47];
                                    fieldSplitKey[constants[5]] = (byte) constants[3];
                                    fieldSplitKey[constants[6]] = (byte) constants[48];
                                    fieldSplitKey[constants[8]] = (byte) constants[3];
                                    fieldSplitKey[constants[9]] = (byte) constants[49];
                                    fieldSplitKey[constants[11]] = (byte) constants[3];
                                    fieldSplitKey[constants[12]] = (byte) constants[46];
                                    fieldSplitKey[constants[14]] = (byte) constants[3];
                                    fieldSplitKey[constants[15]] = (byte) constants[44];
                                    fieldSplitKey[constants[17]] = (byte) constants[3];
                                    fieldSplitKey[constants[18]] = (byte) constants[50];
                                    fieldSplitKey[constants[20]] = (byte) constants[3];
                                    fieldSplitKey[constants[21]] = (byte) constants[51];
                                    fieldSplitKey[constants[22]] = (byte) constants[3];
                                    fieldSplitKey[constants[23]] = (byte) constants[52];
                                    fieldSplitKey[constants[2]] = (byte) constants[3];
                                    fieldSplitKey[constants[32]] = (byte) constants[53];
                                    fieldSplitKey[constants[33]] = (byte) constants[3];
                                    fieldSplitKey[constants[34]] = (byte) constants[54];
                                    fieldSplitKey[constants[36]] = (byte) constants[3];
                                    fieldSplitKey[constants[37]] = (byte) constants[44];
                                    fieldSplitKey[constants[39]] = (byte) constants[3];
                                    fieldSplitKey[constants[40]] = (byte) constants[41];
                                    // The field split decrypts the same pair of arrays as
                                    // formatTime's joining string, so it splits on that same
                                    // string.
                                    String[] fields = CommandRunner.splitString(record, StringDecoder.decryptBlowfish(fieldSplitPrefix, StringDecoder.decodeBytes(fieldSplitKey)));
                                    MainMidlet.recordNames[recordIndex] = fields[constants[3]];
                                    MainMidlet.recordValues[recordIndex] = fields[constants[1]];
                                    MainMidlet.recordFlags[recordIndex] = Short.parseShort(fields[constants[5]]);
                                    MainMidlet.recordTypes[recordIndex] = Byte.parseByte(fields[constants[6]]);
                                    // recordIds[i] holds i, the record's position in this reply,
                                    // for every slot filled.
                                    MainMidlet.recordIds[recordIndex] = recordIndex;
                                 }
                                 // The lines and the entries are kept only once the whole table has
                                 // been read, so a pass that fails adds nothing that the next pass
                                 // adds again.
                                 // Each authenticated pass adds exactly three elements, in the order
                                 // title, body, footer. Nothing here clears serverInfo, so repeated
                                 // passes append further triples.
                                 LoginScreen.serverInfo.addElement(title);
                                 LoginScreen.serverInfo.addElement(body.toString());
                                 LoginScreen.serverInfo.addElement(footer);

                                 for (; !isAtLeast(index, entryParts.length); index++) {
                                    // Each entry is trimmed and appended. entries is never cleared
                                    // here, so every pass that gets this far adds the list again.
                                    // After clears() entries is null, and this throws, failing the
                                    // pass.
                                    entries.addElement(entryParts[index].trim());
                                 }

                                 // With the arrays and lists filled, the records are saved and the
                                 // screens rebuilt and refreshed. finished is assigned last, so an
                                 // exception from any of these calls leaves it unchanged, and the
                                 // next pass downloads and appends everything again.
                                 MainMidlet.saveRecords();
                                 RecordStorage.printAll();
                                 GameScreen2.initScreens();
                                 GameScreen2.display.refresh();
                                 // This is the only place this method changes the flag that the
                                 // while condition tests.
                                 finished = constants[3] != 0;
                              } catch (Exception parseError) {
                                 byte[] errorEncoded = new byte[constants[2]];
                                 errorEncoded[constants[3]] = (byte) constants[3];
                                 errorEncoded[constants[1]] = (byte) constants[16];
                                 errorEncoded[constants[5]] = (byte) constants[3];
                                 errorEncoded[constants[6]] = (byte) constants[101];
                                 errorEncoded[constants[8]] = (byte) constants[3];
                                 errorEncoded[constants[9]] = (byte) constants[45];
                                 errorEncoded[constants[11]] = (byte) constants[3];
                                 errorEncoded[constants[12]] = (byte) constants[101];
                                 errorEncoded[constants[14]] = (byte) constants[3];
                                 errorEncoded[constants[15]] = (byte) constants[16];
                                 errorEncoded[constants[17]] = (byte) constants[3];
                                 errorEncoded[constants[18]] = (byte) constants[45];
                                 errorEncoded[constants[20]] = (byte) constants[3];
                                 errorEncoded[constants[21]] = (byte) constants[43];
                                 errorEncoded[constants[22]] = (byte) constants[3];
                                 errorEncoded[constants[23]] = (byte) constants[13];
                                 String errorPrefix = StringDecoder.decodeBytes(errorEncoded);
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
                                 GameScreen2.showMessage(StringDecoder.decryptBlowfish(errorPrefix, StringDecoder.decodeBytes(errorKey)));
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                                 break handled;
                              }
                              "".length();
                              if (" ".length() << (" ".length() << " ".length()) == " ".length()) {
                                 return;
                              }
                           } else {
                              // On a mismatch, whatever the next readLine returns, including null,
                              // is passed to showMessage.
                              GameScreen2.showMessage(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           error = thrown;
                           if (isNotNull(socket)) {
                              socket.close();
                           }
                           throw error;
                        }
                     }
                     // Normal completion, the mismatch branch and the parse-failure break all
                     // close the socket here.
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) < 0) {
                           return;
                        }
                     }
                     // continue goes straight back to the while test. The statements after the
                     // catch blocks run only after an exception has been handled.
                     continue;
                  } catch (Throwable thrown) {
                     if (isNull(error)) {
                        error = thrown;
                        "".length();
                        if (-((0x52 ^ 0x4b) << " ".length() ^ (0x70 ^ 0x47)) >= 0) {
                           return;
                        }
                     } else if (notSameObject(error, thrown)) {
                        error.addSuppressed(thrown);
                     }
                     throw error;
                  }
               } catch (Exception connectError) {
                  // Every Exception from the connection or reply, including a failed connect and a
                  // bad line count, prints its stack trace and then shows a decrypted failure
                  // message. The loop then waits and tries again.
                  connectError.printStackTrace();
                  byte[] failEncoded = new byte[constants[2]];
                  failEncoded[constants[3]] = (byte) constants[3];
                  failEncoded[constants[1]] = (byte) constants[44];
                  failEncoded[constants[5]] = (byte) constants[3];
                  failEncoded[constants[6]] = (byte) constants[13];
                  failEncoded[constants[8]] = (byte) constants[3];
                  failEncoded[constants[9]] = (byte) constants[43];
                  failEncoded[constants[11]] = (byte) constants[3];
                  failEncoded[constants[12]] = (byte) constants[10];
                  failEncoded[constants[14]] = (byte) constants[3];
                  failEncoded[constants[15]] = (byte) constants[100];
                  failEncoded[constants[17]] = (byte) constants[3];
                  failEncoded[constants[18]] = (byte) constants[46];
                  failEncoded[constants[20]] = (byte) constants[3];
                  failEncoded[constants[21]] = (byte) constants[4];
                  failEncoded[constants[22]] = (byte) constants[3];
                  failEncoded[constants[23]] = (byte) constants[13];
                  String failPrefix = StringDecoder.decodeBytes(failEncoded);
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
                  GameScreen2.showMessage(StringDecoder.decryptBlowfish(failPrefix, StringDecoder.decodeBytes(failKey)));
               }
            } catch (Exception interrupted) {
               continue;
            }
            "".length();
            if (-" ".length() >= " ".length() << (" ".length() << " ".length())) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         // rethrow$ throws the throwable unchanged. The surrounding throw only tells Java that
         // this statement cannot complete normally.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Fills the 125-entry table that the other methods index. Each entry is computed from string
    * lengths and from shifts and XORs of literals. Some values are plain: constants[0] is -1 and
    * constants[1] is 1, because " ".length() is 1, and constants[5], [6] and [8] are 2, 3 and 4.
    */
   private static void initConstants() {
      // A new array is allocated on each call, so a call after clears() gives a complete new table
      // rather than reusing the old one.
      constants = new int[125];
      constants[0] = -" ".length();
      constants[1] = " ".length();
      // This entry sizes the encrypted-input arrays built throughout the class.
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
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
      // pollServer passes this entry to SocketFactory.connect as the port.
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
    * Used with short and byte fields, which widen to int before being compared with a table entry.
    */
   private static boolean intsEqual(int first, int second) {
      return first == second;
   }

   /**
    * Loops run while this is false, so a loop whose limit is zero or less makes no pass.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Compares identity rather than equals, so only a second, distinct throwable object is recorded
    * as suppressed.
    */
   private static boolean notSameObject(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Booleans are turned into 1 or 0 before being passed here and to isZero.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNotNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * The test is strict, so a remaining time of 0 seconds hides the text-only countdown, and an
    * hours value of 0 skips the hours format.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean intsDiffer(int first, int second) {
      return first != second;
   }

   /**
    * Returns -1, 0 or 1. render tests the result with isPositive, so a gap of exactly 60000 ms
    * does not yet resend the icon request, while 60001 does.
    */
   private static int compareLongs(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Same three-way result as compareLongs, and checkExpired relies on it for its zero-or-more
    * test.
    */
   private static int compareMillis(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Resets all shared static state. Afterwards a new pollServer call returns at once because
    * finished is false, while render, formatTime and checkExpired throw NullPointerException on
    * constants until cinitclone runs. A pass already running also fails when it reaches constants
    * or entries.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      entries = null;
      paused = false;
      constants = null;
   }

   /**
    * The unchecked cast to T lets any throwable, checked or not, be thrown from a method that
    * declares none. The RuntimeException return type exists only so callers can write throw
    * rethrow$(...).
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
