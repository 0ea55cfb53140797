/*
 * Runs a connect screen that draws a centered frame, a logo and a status line while a worker
 * thread keeps contacting a server until it approves this client and sends its data tables.
 * randomGround decodes the logo images, resets infoList, starts the worker thread and returns the
 * shared instance, while runConnection loops on the static done flag, storing the reply in
 * infoList, itemList and the ServerText arrays. show, update and draw run on the screen side and
 * read static fields that the worker writes, such as ClientUi.dialog and Protocol.clientId. The
 * host, tokens, separators and messages are each built from entries of the numbers table, so
 * initNumbers has to run before anything else, which the static initializer ensures through
 * cinitclone.
 */
package app.net;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Screen with static state shared with the worker thread; the instance fields hold only the layout
 * that show computes and draw uses.
 */
public class ConnectScreen2 extends BaseScreen {
   /**
    * Single shared screen, created on the first randomGround call and dropped by clears, after
    * which the next randomGround call builds a new one.
    */
   private static ConnectScreen2 instance;
   /**
    * Image drawn above the frame; it stays null when Image.createImage cannot parse the decoded
    * bytes, and draw then skips it.
    */
   private static Image logo;
   /**
    * Frame size, set in show from table entries; draw uses the same entries directly for the frame
    * box, so changing one place without the other misaligns the logo and frame.
    */
   private int logoWidth;
   private int logoHeight;
   /**
    * Top-left corner of the frame, recomputed in show from the current screen size so the frame
    * stays centered.
    */
   private int originX;
   private int originY;
   /**
    * Receives the title, the joined body and the footer from each approved reply; cinitclone and
    * randomGround replace it with an empty list and clears sets it to null.
    */
   public static MessageList infoList;
   /**
    * Status line drawn under the frame top; show decodes it while it is null, so it is decoded
    * once after each reset by cinitclone or clears.
    */
   private static String statusText;
   /**
    * Loop flag of runConnection; the loop stops once it becomes true, and clears resets it to
    * false.
    */
   public static boolean done;
   /**
    * Outcome of comparing the server's first reply line with a decoded token; it is reset at the
    * start of each connection and set again from that comparison.
    */
   public static boolean authorized;
   /**
    * Trimmed entries from the items line of each approved reply are appended here; nothing in this
    * class empties it between passes, only clears drops the list.
    */
   public static MessageList itemList;
   /**
    * Set once the client id has been written; while it is false, each loop pass calls
    * ClientUi.onConnecting before sleeping.
    */
   public static boolean connected;
   /**
    * Lookup table behind the indexes, array sizes, byte values, offsets and port used in this
    * class; initNumbers fills it and clears sets it to null, after which any method that reads it
    * throws NullPointerException until cinitclone runs again.
    */
   private static int[] numbers;

   static {
      // Static.regClass runs first, then cinitclone, so the table and lists exist before any other
      // static method of this class can run.
      Static.regClass(16);
      cinitclone();
   }

   /**
    * Restores the load-time state: the numbers table, two new empty lists and a null statusText so
    * show decodes it again. initNumbers has to come first because the rest of the class indexes
    * the table. The flags, instance and logo are left as they are, so after clears they keep their
    * cleared values.
    */
   public static void cinitclone() {
      // Fills the numbers table before any other line of this class reads it.
      initNumbers();
      infoList = new MessageList();
      statusText = null;
      itemList = new MessageList();
   }

   /**
    * Prepares the screen and starts networking. The same cipher text and key are built twice and
    * each pass goes through decryptBlowfish, decodeBytes with section index numbers[1] and
    * createImage, giving logo and Protocol.logoImage separate Image objects. It then replaces
    * infoList, starts a new worker thread on each call, and creates the instance only when none
    * exists, so later calls return the same screen.
    */
   public static ConnectScreen2 randomGround() {
      // Each string is built from two byte arrays turned into text by StringDecoder.packChars: the
      // first array holds the cipher text, the second the key. Slot positions and stored values
      // both come from numbers, so editing an entry in initNumbers changes each string that uses
      // that entry.
      byte[] data = new byte[numbers[0]];
      data[numbers[1]] = (byte)numbers[1];
      data[numbers[2]] = (byte)numbers[3];
      data[numbers[4]] = (byte)numbers[1];
      data[numbers[5]] = (byte)numbers[6];
      data[numbers[7]] = (byte)numbers[1];
      data[numbers[8]] = (byte)numbers[9];
      data[numbers[10]] = (byte)numbers[1];
      data[numbers[11]] = (byte)numbers[12];
      data[numbers[13]] = (byte)numbers[1];
      data[numbers[14]] = (byte)numbers[15];
      data[numbers[16]] = (byte)numbers[1];
      data[numbers[17]] = (byte)numbers[18];
      data[numbers[19]] = (byte)numbers[1];
      data[numbers[20]] = (byte)numbers[12];
      data[numbers[21]] = (byte)numbers[1];
      data[numbers[22]] = (byte)numbers[23];
      // Cipher text for the image data; the next array, sized by numbers[24], holds its key.
      String cipherText = StringDecoder.packChars(data);
      data = new byte[numbers[24]];
      data[numbers[1]] = (byte)numbers[1];
      data[numbers[2]] = (byte)numbers[25];
      data[numbers[4]] = (byte)numbers[1];
      data[numbers[5]] = (byte)numbers[26];
      data[numbers[7]] = (byte)numbers[1];
      data[numbers[8]] = (byte)numbers[27];
      data[numbers[10]] = (byte)numbers[1];
      data[numbers[11]] = (byte)numbers[28];
      data[numbers[13]] = (byte)numbers[1];
      data[numbers[14]] = (byte)numbers[29];
      data[numbers[16]] = (byte)numbers[1];
      data[numbers[17]] = (byte)numbers[26];
      data[numbers[19]] = (byte)numbers[1];
      data[numbers[20]] = (byte)numbers[9];
      data[numbers[21]] = (byte)numbers[1];
      data[numbers[22]] = (byte)numbers[30];
      data[numbers[0]] = (byte)numbers[1];
      data[numbers[31]] = (byte)numbers[32];
      data[numbers[33]] = (byte)numbers[1];
      data[numbers[34]] = (byte)numbers[35];
      data[numbers[36]] = (byte)numbers[1];
      data[numbers[37]] = (byte)numbers[38];
      data[numbers[39]] = (byte)numbers[1];
      data[numbers[40]] = (byte)numbers[41];
      data[numbers[42]] = (byte)numbers[1];
      data[numbers[43]] = (byte)numbers[44];
      data[numbers[45]] = (byte)numbers[1];
      data[numbers[46]] = (byte)numbers[38];
      data[numbers[47]] = (byte)numbers[1];
      data[numbers[48]] = (byte)numbers[49];
      data[numbers[50]] = (byte)numbers[1];
      data[numbers[51]] = (byte)numbers[52];
      data[numbers[53]] = (byte)numbers[1];
      data[numbers[54]] = (byte)numbers[55];
      data[numbers[56]] = (byte)numbers[1];
      data[numbers[57]] = (byte)numbers[58];
      data[numbers[59]] = (byte)numbers[1];
      data[numbers[60]] = (byte)numbers[29];
      data[numbers[61]] = (byte)numbers[1];
      data[numbers[62]] = (byte)numbers[63];
      data[numbers[64]] = (byte)numbers[1];
      data[numbers[65]] = (byte)numbers[66];
      data[numbers[67]] = (byte)numbers[1];
      data[numbers[68]] = (byte)numbers[69];
      data[numbers[70]] = (byte)numbers[1];
      data[numbers[71]] = (byte)numbers[72];
      data[numbers[73]] = (byte)numbers[1];
      data[numbers[74]] = (byte)numbers[72];
      String key = StringDecoder.packChars(data);
      // decryptBlowfish yields the encoded text, decodeBytes picks section numbers[1] and turns
      // its entries into bytes, and createImage parses them; a parse failure leaves logo null,
      // which draw checks.
      logo = createImage(decodeBytes(StringDecoder.decryptBlowfish(cipherText, key), numbers[1]));
      // Builds the identical cipher text and key again in new arrays for the second image, which
      // Protocol keeps.
      data = new byte[numbers[0]];
      data[numbers[1]] = (byte)numbers[1];
      data[numbers[2]] = (byte)numbers[3];
      data[numbers[4]] = (byte)numbers[1];
      data[numbers[5]] = (byte)numbers[6];
      data[numbers[7]] = (byte)numbers[1];
      data[numbers[8]] = (byte)numbers[9];
      data[numbers[10]] = (byte)numbers[1];
      data[numbers[11]] = (byte)numbers[12];
      data[numbers[13]] = (byte)numbers[1];
      data[numbers[14]] = (byte)numbers[15];
      data[numbers[16]] = (byte)numbers[1];
      data[numbers[17]] = (byte)numbers[18];
      data[numbers[19]] = (byte)numbers[1];
      data[numbers[20]] = (byte)numbers[12];
      data[numbers[21]] = (byte)numbers[1];
      data[numbers[22]] = (byte)numbers[23];
      cipherText = StringDecoder.packChars(data);
      data = new byte[numbers[24]];
      data[numbers[1]] = (byte)numbers[1];
      data[numbers[2]] = (byte)numbers[25];
      data[numbers[4]] = (byte)numbers[1];
      data[numbers[5]] = (byte)numbers[26];
      data[numbers[7]] = (byte)numbers[1];
      data[numbers[8]] = (byte)numbers[27];
      data[numbers[10]] = (byte)numbers[1];
      data[numbers[11]] = (byte)numbers[28];
      data[numbers[13]] = (byte)numbers[1];
      data[numbers[14]] = (byte)numbers[29];
      data[numbers[16]] = (byte)numbers[1];
      data[numbers[17]] = (byte)numbers[26];
      data[numbers[19]] = (byte)numbers[1];
      data[numbers[20]] = (byte)numbers[9];
      data[numbers[21]] = (byte)numbers[1];
      data[numbers[22]] = (byte)numbers[30];
      data[numbers[0]] = (byte)numbers[1];
      data[numbers[31]] = (byte)numbers[32];
      data[numbers[33]] = (byte)numbers[1];
      data[numbers[34]] = (byte)numbers[35];
      data[numbers[36]] = (byte)numbers[1];
      data[numbers[37]] = (byte)numbers[38];
      data[numbers[39]] = (byte)numbers[1];
      data[numbers[40]] = (byte)numbers[41];
      data[numbers[42]] = (byte)numbers[1];
      data[numbers[43]] = (byte)numbers[44];
      data[numbers[45]] = (byte)numbers[1];
      data[numbers[46]] = (byte)numbers[38];
      data[numbers[47]] = (byte)numbers[1];
      data[numbers[48]] = (byte)numbers[49];
      data[numbers[50]] = (byte)numbers[1];
      data[numbers[51]] = (byte)numbers[52];
      data[numbers[53]] = (byte)numbers[1];
      data[numbers[54]] = (byte)numbers[55];
      data[numbers[56]] = (byte)numbers[1];
      data[numbers[57]] = (byte)numbers[58];
      data[numbers[59]] = (byte)numbers[1];
      data[numbers[60]] = (byte)numbers[29];
      data[numbers[61]] = (byte)numbers[1];
      data[numbers[62]] = (byte)numbers[63];
      data[numbers[64]] = (byte)numbers[1];
      data[numbers[65]] = (byte)numbers[66];
      data[numbers[67]] = (byte)numbers[1];
      data[numbers[68]] = (byte)numbers[69];
      data[numbers[70]] = (byte)numbers[1];
      data[numbers[71]] = (byte)numbers[72];
      data[numbers[73]] = (byte)numbers[1];
      data[numbers[74]] = (byte)numbers[72];
      key = StringDecoder.packChars(data);
      // Protocol.logoImage gets its own Image parsed from the same decoded bytes, so it is a
      // separate object from logo.
      Protocol.logoImage = createImage(decodeBytes(StringDecoder.decryptBlowfish(cipherText, key), numbers[1]));
      // infoList is replaced even though cinitclone already made one, so entries added by an
      // earlier worker pass are dropped whenever the screen is prepared again.
      infoList = new MessageList();
      // Runs on each call to randomGround, whether or not an instance already exists.
      startWorker();
      // Lazy creation: the first call builds the screen and later calls return the same object
      // until clears sets instance back to null.
      if (isNull(instance)) {
         instance = new ConnectScreen2();
      }

      return instance;
   }

   // Picks one section of the decoded text and parses its entries as bytes.
   private static byte[] decodeBytes(String encryptedData, int index) {
      // ServerText.decodeText turns the decrypted string into plain text, which is then split
      // twice: into sections by one decoded separator, then the chosen section into entries by a
      // second one.
      String text = ServerText.decodeText(encryptedData);
      byte[] data = new byte[numbers[0]];
      data[numbers[1]] = (byte)numbers[1];
      data[numbers[2]] = (byte)numbers[15];
      data[numbers[4]] = (byte)numbers[1];
      data[numbers[5]] = (byte)numbers[75];
      data[numbers[7]] = (byte)numbers[1];
      data[numbers[8]] = (byte)numbers[76];
      data[numbers[10]] = (byte)numbers[1];
      data[numbers[11]] = (byte)numbers[66];
      data[numbers[13]] = (byte)numbers[1];
      data[numbers[14]] = (byte)numbers[77];
      data[numbers[16]] = (byte)numbers[1];
      data[numbers[17]] = (byte)numbers[23];
      data[numbers[19]] = (byte)numbers[1];
      data[numbers[20]] = (byte)numbers[9];
      data[numbers[21]] = (byte)numbers[1];
      data[numbers[22]] = (byte)numbers[18];
      String cipherText = StringDecoder.packChars(data);
      data = new byte[numbers[42]];
      data[numbers[1]] = (byte)numbers[1];
      data[numbers[2]] = (byte)numbers[78];
      data[numbers[4]] = (byte)numbers[1];
      data[numbers[5]] = (byte)numbers[74];
      data[numbers[7]] = (byte)numbers[1];
      data[numbers[8]] = (byte)numbers[79];
      data[numbers[10]] = (byte)numbers[1];
      data[numbers[11]] = (byte)numbers[80];
      data[numbers[13]] = (byte)numbers[1];
      data[numbers[14]] = (byte)numbers[77];
      data[numbers[16]] = (byte)numbers[1];
      data[numbers[17]] = (byte)numbers[81];
      data[numbers[19]] = (byte)numbers[1];
      data[numbers[20]] = (byte)numbers[30];
      data[numbers[21]] = (byte)numbers[1];
      data[numbers[22]] = (byte)numbers[77];
      data[numbers[0]] = (byte)numbers[1];
      data[numbers[31]] = (byte)numbers[82];
      data[numbers[33]] = (byte)numbers[1];
      data[numbers[34]] = (byte)numbers[83];
      data[numbers[36]] = (byte)numbers[1];
      data[numbers[37]] = (byte)numbers[83];
      data[numbers[39]] = (byte)numbers[1];
      data[numbers[40]] = (byte)numbers[72];
      String key = StringDecoder.packChars(data);
      // String.split takes the decoded separator as a regular expression and drops trailing empty
      // strings, so a text that ends in separators yields fewer sections than separators.
      String[] sections = text.split(StringDecoder.decryptBlowfish(cipherText, key));
      // An index past the last section throws ArrayIndexOutOfBoundsException, which this method
      // does not catch, so it reaches randomGround's caller.
      String section = sections[index];
      data = new byte[numbers[0]];
      data[numbers[1]] = (byte)numbers[1];
      data[numbers[2]] = (byte)numbers[15];
      data[numbers[4]] = (byte)numbers[1];
      data[numbers[5]] = (byte)numbers[24];
      data[numbers[7]] = (byte)numbers[1];
      data[numbers[8]] = (byte)numbers[84];
      data[numbers[10]] = (byte)numbers[1];
      data[numbers[11]] = (byte)numbers[76];
      data[numbers[13]] = (byte)numbers[1];
      data[numbers[14]] = (byte)numbers[24];
      data[numbers[16]] = (byte)numbers[1];
      data[numbers[17]] = (byte)numbers[12];
      data[numbers[19]] = (byte)numbers[1];
      data[numbers[20]] = (byte)numbers[23];
      data[numbers[21]] = (byte)numbers[1];
      data[numbers[22]] = (byte)numbers[3];
      cipherText = StringDecoder.packChars(data);
      data = new byte[numbers[42]];
      data[numbers[1]] = (byte)numbers[1];
      data[numbers[2]] = (byte)numbers[84];
      data[numbers[4]] = (byte)numbers[1];
      data[numbers[5]] = (byte)numbers[32];
      data[numbers[7]] = (byte)numbers[1];
      data[numbers[8]] = (byte)numbers[55];
      data[numbers[10]] = (byte)numbers[1];
      data[numbers[11]] = (byte)numbers[85];
      data[numbers[13]] = (byte)numbers[1];
      data[numbers[14]] = (byte)numbers[49];
      data[numbers[16]] = (byte)numbers[1];
      data[numbers[17]] = (byte)numbers[84];
      data[numbers[19]] = (byte)numbers[1];
      data[numbers[20]] = (byte)numbers[63];
      data[numbers[21]] = (byte)numbers[1];
      data[numbers[22]] = (byte)numbers[86];
      data[numbers[0]] = (byte)numbers[1];
      data[numbers[31]] = (byte)numbers[76];
      data[numbers[33]] = (byte)numbers[1];
      data[numbers[34]] = (byte)numbers[87];
      data[numbers[36]] = (byte)numbers[1];
      data[numbers[37]] = (byte)numbers[58];
      data[numbers[39]] = (byte)numbers[1];
      data[numbers[40]] = (byte)numbers[72];
      key = StringDecoder.packChars(data);
      // Second split gives one string per byte value; the separator here is built from the same
      // cipher text and key that runConnection uses for its items and records.
      String[] parts = section.split(StringDecoder.decryptBlowfish(cipherText, key));
      // result keeps the length of parts even when entries are skipped, and a new byte array
      // starts as zeros, so a skipped entry leaves a zero byte at its position.
      byte[] result = new byte[parts.length];
      int i = numbers[1];
      "".length();
      if (-" ".length() > ((0x9b ^ 0xb0) << (0xda ^ 0xd9) ^ 181 + 175 - 187 + 86 | (0x46 ^ 0x6f) << " ".length())) {
         return null;
      }

      // Walks the parts in order; intAtLeast(i, parts.length) ends the loop once i reaches the
      // count, so a single part runs the body once.
      for (; !intAtLeast(i, parts.length); i++) {
         // Empty parts are skipped and leave zero in result. Example: parts "12", "", "-3" give
         // the bytes 12, 0, -3.
         if (isZero(parts[i].equals("") ? 1 : 0)) {
            try {
               // Byte.parseByte accepts -128 to 127; a value such as "200" or "x" throws
               // NumberFormatException, the catch moves on to the next part, and that slot also
               // stays zero.
               result[i] = Byte.parseByte(parts[i]);
            } catch (Exception e) {
               continue;
            }

            "".length();
            if (((0x7e ^ 0x59) & ~(0x47 ^ 0x60)) < -" ".length()) {
               return null;
            }
         }
      }

      // One byte per part; for an empty section split returns a single empty string, so the result
      // is a single zero byte.
      return result;
   }

   /**
    * Wraps the bytes in a ByteArrayInputStream and lets Image.createImage parse them. Any
    * exception during parsing returns null, which draw checks for logo before drawing it.
    */
   private static Image createImage(byte[] data) {
      ByteArrayInputStream stream = new ByteArrayInputStream(data);

      try {
         return Image.createImage(stream);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Prepares the screen each time it is shown: switches the screen ClientUi displays, calls
    * super.show, resets the top strip and a scene index, centers the frame for the current screen
    * size and decodes statusText once.
    */
   @Override
   public final void show() {
      // tileSize follows the current screen height and is refreshed on each show.
      EmptyTopSection.tileSize = ClientUi.screenHeight;
      // When ClientUi.screenId equals numbers[4], screen numbers[1] is shown, otherwise the one at
      // Settings.sceneIndex; that index is the value a previous show left, since it is only
      // reassigned further down.
      if (intEquals(ClientUi.screenId, numbers[4])) {
         ClientUi.showScreen(numbers[1]);
         "".length();
         if (((0xca ^ 0xa4) << (" ".length() << " ".length()) | " ".length() << (" ".length() << " ".length())) <= 0) {
            return;
         }
      } else {
         ClientUi.showScreen(Settings.sceneIndex);
      }

      // super.show runs after the screen switch and before the strip and scene settings below.
      super.show();
      // EmptyTopSection.pending is cleared so nothing queued for the strip before this screen
      // carries over.
      if (isNotNull(EmptyTopSection.pending)) {
         EmptyTopSection.pending = null;
      }

      // Assigns a new scene index from the clock inside the condition: currentTimeMillis() % 9
      // gives 0 to 8, for example 1234 ms gives 1234 % 9 = 1. !intNotEquals(x, n) means x equals
      // n, so if the index equals numbers[8] or numbers[10] it is replaced by numbers[7] and
      // neither of those two values is kept.
      if (!intNotEquals(Settings.sceneIndex = (byte)((int)(System.currentTimeMillis() % 9L)), numbers[8]) || intEquals(Settings.sceneIndex, numbers[10])) {
         Settings.sceneIndex = (byte)numbers[7];
      }

      // numbers[2] != 0 turns a table entry into the boolean passed to setEnabled.
      EmptyTopSection.setEnabled(numbers[2] != 0);
      // tileCount restarts at numbers[15]; update then advances it and wraps it back to this same
      // start value.
      EmptyTopSection.tileCount = numbers[15];
      // logoWidth uses numbers[78], the same entry draw passes as the frame box width.
      this.logoWidth = numbers[78];
      this.logoHeight = numbers[61];
      // Centers horizontally: screen width divided by numbers[4] minus frame width divided by the
      // same entry; integer division rounds each quotient down before the subtraction.
      this.originX = ClientUi.screenWidth / numbers[4] - this.logoWidth / numbers[4];
      // Same centering vertically, plus numbers[39] as an extra offset; draw positions the logo
      // and status text relative to originY.
      this.originY = ClientUi.screenHeight / numbers[4] - this.logoHeight / numbers[4] + numbers[39];
      // statusText is decoded only while it is null, so later shows reuse it; cinitclone and
      // clears put it back to null, forcing one more decode.
      if (isNull(statusText)) {
         byte[] data = new byte[numbers[0]];
         data[numbers[1]] = (byte)numbers[1];
         data[numbers[2]] = (byte)numbers[9];
         data[numbers[4]] = (byte)numbers[1];
         data[numbers[5]] = (byte)numbers[77];
         data[numbers[7]] = (byte)numbers[1];
         data[numbers[8]] = (byte)numbers[66];
         data[numbers[10]] = (byte)numbers[1];
         data[numbers[11]] = (byte)numbers[12];
         data[numbers[13]] = (byte)numbers[1];
         data[numbers[14]] = (byte)numbers[88];
         data[numbers[16]] = (byte)numbers[1];
         data[numbers[17]] = (byte)numbers[12];
         data[numbers[19]] = (byte)numbers[1];
         data[numbers[20]] = (byte)numbers[12];
         data[numbers[21]] = (byte)numbers[1];
         data[numbers[22]] = (byte)numbers[75];
         String cipherText = StringDecoder.packChars(data);
         data = new byte[numbers[24]];
         data[numbers[1]] = (byte)numbers[1];
         data[numbers[2]] = (byte)numbers[81];
         data[numbers[4]] = (byte)numbers[1];
         data[numbers[5]] = (byte)numbers[89];
         data[numbers[7]] = (byte)numbers[1];
         data[numbers[8]] = (byte)numbers[63];
         data[numbers[10]] = (byte)numbers[1];
         data[numbers[11]] = (byte)numbers[90];
         data[numbers[13]] = (byte)numbers[1];
         data[numbers[14]] = (byte)numbers[23];
         data[numbers[16]] = (byte)numbers[1];
         data[numbers[17]] = (byte)numbers[32];
         data[numbers[19]] = (byte)numbers[1];
         data[numbers[20]] = (byte)numbers[91];
         data[numbers[21]] = (byte)numbers[1];
         data[numbers[22]] = (byte)numbers[38];
         data[numbers[0]] = (byte)numbers[1];
         data[numbers[31]] = (byte)numbers[9];
         data[numbers[33]] = (byte)numbers[1];
         data[numbers[34]] = (byte)numbers[69];
         data[numbers[36]] = (byte)numbers[1];
         data[numbers[37]] = (byte)numbers[28];
         data[numbers[39]] = (byte)numbers[1];
         data[numbers[40]] = (byte)numbers[89];
         data[numbers[42]] = (byte)numbers[1];
         data[numbers[43]] = (byte)numbers[92];
         data[numbers[45]] = (byte)numbers[1];
         data[numbers[46]] = (byte)numbers[55];
         data[numbers[47]] = (byte)numbers[1];
         data[numbers[48]] = (byte)numbers[93];
         data[numbers[50]] = (byte)numbers[1];
         data[numbers[51]] = (byte)numbers[66];
         data[numbers[53]] = (byte)numbers[1];
         data[numbers[54]] = (byte)numbers[30];
         data[numbers[56]] = (byte)numbers[1];
         data[numbers[57]] = (byte)numbers[75];
         data[numbers[59]] = (byte)numbers[1];
         data[numbers[60]] = (byte)numbers[94];
         data[numbers[61]] = (byte)numbers[1];
         data[numbers[62]] = (byte)numbers[30];
         data[numbers[64]] = (byte)numbers[1];
         data[numbers[65]] = (byte)numbers[12];
         data[numbers[67]] = (byte)numbers[1];
         data[numbers[68]] = (byte)numbers[35];
         data[numbers[70]] = (byte)numbers[1];
         data[numbers[71]] = (byte)numbers[72];
         data[numbers[73]] = (byte)numbers[1];
         data[numbers[74]] = (byte)numbers[72];
         String key = StringDecoder.packChars(data);
         // The decoded text is stored as returned; draw passes statusText to Fonts.statusFont
         // without a null check.
         statusText = StringDecoder.decryptBlowfish(cipherText, key);
      }

   }

   /**
    * Paints one frame in layers: background, HUD, optional logo, frame box, status line, client id
    * at the top right, whatever super.draw adds, and the button strip while no dialog is open.
    * Later calls paint over earlier ones, so the order decides what stays visible.
    */
   @Override
   public final void draw(Graphics2 g) {
      // Fills the whole screen with color numbers[1] first, so nothing from the previous frame
      // shows through.
      g.setColor(numbers[1]);
      g.fillRect(numbers[1], numbers[1], ClientUi.screenWidth, ClientUi.screenHeight);
      ClientUi.drawHud(g);
      if (isNotNull(logo)) {
         // Logo at ClientUi.cellWidth across and numbers[12] above originY with anchor numbers[5];
         // it is skipped while logo is null after a failed image parse.
         g.drawImage(logo, ClientUi.cellWidth, this.originY - numbers[12], numbers[5]);
      }

      // Frame box at the centered origin, numbers[78] wide and numbers[50] tall.
      Renderer.drawFrame(this.originX, this.originY, numbers[78], numbers[50], g);
      // Status line offset numbers[11] below originY, using the same cellWidth x position as the
      // logo.
      Fonts.statusFont.drawText(g, statusText, ClientUi.cellWidth, this.originY + numbers[11], numbers[4]);
      // Client id with a shadow font, numbers[8] in from the right edge and numbers[8] down; it
      // reads Protocol.clientId on each frame.
      Fonts.smallFont
         .drawShadowText(g, Protocol.clientId, ClientUi.screenWidth - numbers[8], numbers[8], numbers[2], Fonts.shadowFont);
      super.draw(g);
      // The button strip is hidden while ClientUi.dialog is set; runConnection clears dialog
      // before storing a table, which brings the buttons back on the next frame.
      if (isNull(ClientUi.dialog)) {
         Renderer.drawItems(g, leftButton, upButton, rightButton);
      }

   }

   /**
    * Advances the strip counter before the base update, so super.update sees the moved value.
    */
   @Override
   public final void update() {
      // tileCount moves by numbers[2] per update.
      EmptyTopSection.tileCount += numbers[2];
      // Wraps once tileCount passes numbers[15] plus screenWidth times numbers[5]; intGreater is
      // strict, so tileCount can equal that limit for one update before it resets.
      if (intGreater(EmptyTopSection.tileCount, numbers[15] + ClientUi.screenWidth * numbers[5])) {
         EmptyTopSection.tileCount = numbers[15];
      }

      super.update();
   }

   /**
    * Starts a new thread running KeyNormalizer; no reference to the thread is kept, so it cannot
    * be joined or interrupted from this class.
    */
   private static void startWorker() {
      new Thread(new KeyNormalizer()).start();
   }

   /**
    * Blocking loop for a background thread. Each pass waits 3120 ms, opens a new socket to a
    * decoded host, sends the client id and reads a reply line; a match with a decoded token leads
    * to reading a title, a counted body, a footer, a record table and an item list into shared
    * state. A mismatch shows the server's next line as a message, and I/O errors show a decoded
    * failure message before the next pass.
    */
   public static void runConnection() {
      "".length();
      if (null != null) {
         return;
      }

      // done is re-read before each pass; in runConnection it is written only on the successful
      // table path.
      while (!isZero(done ? 1 : 0)) {
         try {
            // ClientUi.onConnecting runs at the start of each pass until connected has been set
            // after the client id was written.
            if (isZero(connected ? 1 : 0)) {
               ClientUi.onConnecting();
            }

            // Fixed pause before each attempt, including the first, so a failing server is retried
            // about once every 3120 ms plus connect time.
            Thread.sleep(3120L);
            byte[] data = new byte[numbers[0]];
            data[numbers[1]] = (byte)numbers[1];
            data[numbers[2]] = (byte)numbers[41];
            data[numbers[4]] = (byte)numbers[1];
            data[numbers[5]] = (byte)numbers[12];
            data[numbers[7]] = (byte)numbers[1];
            data[numbers[8]] = (byte)numbers[41];
            data[numbers[10]] = (byte)numbers[1];
            data[numbers[11]] = (byte)numbers[9];
            data[numbers[13]] = (byte)numbers[1];
            data[numbers[14]] = (byte)numbers[15];
            data[numbers[16]] = (byte)numbers[1];
            data[numbers[17]] = (byte)numbers[84];
            data[numbers[19]] = (byte)numbers[1];
            data[numbers[20]] = (byte)numbers[18];
            data[numbers[21]] = (byte)numbers[1];
            data[numbers[22]] = (byte)numbers[12];
            String cipherText = StringDecoder.packChars(data);
            data = new byte[numbers[24]];
            data[numbers[1]] = (byte)numbers[1];
            data[numbers[2]] = (byte)numbers[63];
            data[numbers[4]] = (byte)numbers[1];
            data[numbers[5]] = (byte)numbers[91];
            data[numbers[7]] = (byte)numbers[1];
            data[numbers[8]] = (byte)numbers[95];
            data[numbers[10]] = (byte)numbers[1];
            data[numbers[11]] = (byte)numbers[69];
            data[numbers[13]] = (byte)numbers[1];
            data[numbers[14]] = (byte)numbers[85];
            data[numbers[16]] = (byte)numbers[1];
            data[numbers[17]] = (byte)numbers[63];
            data[numbers[19]] = (byte)numbers[1];
            data[numbers[20]] = (byte)numbers[96];
            data[numbers[21]] = (byte)numbers[1];
            data[numbers[22]] = (byte)numbers[86];
            data[numbers[0]] = (byte)numbers[1];
            data[numbers[31]] = (byte)numbers[49];
            data[numbers[33]] = (byte)numbers[1];
            data[numbers[34]] = (byte)numbers[97];
            data[numbers[36]] = (byte)numbers[1];
            data[numbers[37]] = (byte)numbers[69];
            data[numbers[39]] = (byte)numbers[1];
            data[numbers[40]] = (byte)numbers[41];
            data[numbers[42]] = (byte)numbers[1];
            data[numbers[43]] = (byte)numbers[32];
            data[numbers[45]] = (byte)numbers[1];
            data[numbers[46]] = (byte)numbers[30];
            data[numbers[47]] = (byte)numbers[1];
            data[numbers[48]] = (byte)numbers[98];
            data[numbers[50]] = (byte)numbers[1];
            data[numbers[51]] = (byte)numbers[3];
            data[numbers[53]] = (byte)numbers[1];
            data[numbers[54]] = (byte)numbers[69];
            data[numbers[56]] = (byte)numbers[1];
            data[numbers[57]] = (byte)numbers[26];
            data[numbers[59]] = (byte)numbers[1];
            data[numbers[60]] = (byte)numbers[25];
            data[numbers[61]] = (byte)numbers[1];
            data[numbers[62]] = (byte)numbers[58];
            data[numbers[64]] = (byte)numbers[1];
            data[numbers[65]] = (byte)numbers[75];
            data[numbers[67]] = (byte)numbers[1];
            data[numbers[68]] = (byte)numbers[69];
            data[numbers[70]] = (byte)numbers[1];
            data[numbers[71]] = (byte)numbers[72];
            data[numbers[73]] = (byte)numbers[1];
            data[numbers[74]] = (byte)numbers[72];
            // The host string is decoded again on each pass and the port comes from numbers[99].
            String host = StringDecoder.decryptBlowfish(cipherText, StringDecoder.packChars(data));
            int port = numbers[99];

            // try-with-resources closes the socket at the end of the pass on every path out of
            // this block, including exceptions, so each pass starts on a new connection.
            try (Socket socket = NetUtil.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The autoflush flag comes from numbers[2] != 0; with autoflush on, println flushes
               // at once, otherwise the id would wait in the buffer while readLine below blocks.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                     StandardCharsets.UTF_8), numbers[2] != 0);
               // Reader and writer both use UTF-8, so the id and the replies travel as UTF-8 text.
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                     StandardCharsets.UTF_8));
               // The client id is sent only while not yet authorized.
               // Each pass opens a new connection, which gets the handshake again.
               authorized = numbers[1] != 0;
               // With authorized just reset, this branch runs on each connection, so the id is the
               // first line the server gets.
               if (isZero(authorized ? 1 : 0)) {
                  writer.println(Protocol.clientId);
                  connected = numbers[2] != 0;
               }

               // readLine returns null when the server closes without a line, and trim then throws
               // NullPointerException; that reaches the catch below, which shows the failure
               // message.
               String reply = reader.readLine().trim();
               data = new byte[numbers[0]];
               data[numbers[1]] = (byte)numbers[1];
               data[numbers[2]] = (byte)numbers[18];
               data[numbers[4]] = (byte)numbers[1];
               data[numbers[5]] = (byte)numbers[88];
               data[numbers[7]] = (byte)numbers[1];
               data[numbers[8]] = (byte)numbers[75];
               data[numbers[10]] = (byte)numbers[1];
               data[numbers[11]] = (byte)numbers[18];
               data[numbers[13]] = (byte)numbers[1];
               data[numbers[14]] = (byte)numbers[88];
               data[numbers[16]] = (byte)numbers[1];
               data[numbers[17]] = (byte)numbers[12];
               data[numbers[19]] = (byte)numbers[1];
               data[numbers[20]] = (byte)numbers[41];
               data[numbers[21]] = (byte)numbers[1];
               data[numbers[22]] = (byte)numbers[84];
               cipherText = StringDecoder.packChars(data);
               data = new byte[numbers[42]];
               data[numbers[1]] = (byte)numbers[1];
               data[numbers[2]] = (byte)numbers[32];
               data[numbers[4]] = (byte)numbers[1];
               data[numbers[5]] = (byte)numbers[89];
               data[numbers[7]] = (byte)numbers[1];
               data[numbers[8]] = (byte)numbers[44];
               data[numbers[10]] = (byte)numbers[1];
               data[numbers[11]] = (byte)numbers[83];
               data[numbers[13]] = (byte)numbers[1];
               data[numbers[14]] = (byte)numbers[44];
               data[numbers[16]] = (byte)numbers[1];
               data[numbers[17]] = (byte)numbers[27];
               data[numbers[19]] = (byte)numbers[1];
               data[numbers[20]] = (byte)numbers[100];
               data[numbers[21]] = (byte)numbers[1];
               data[numbers[22]] = (byte)numbers[35];
               data[numbers[0]] = (byte)numbers[1];
               data[numbers[31]] = (byte)numbers[79];
               data[numbers[33]] = (byte)numbers[1];
               data[numbers[34]] = (byte)numbers[69];
               data[numbers[36]] = (byte)numbers[1];
               data[numbers[37]] = (byte)numbers[58];
               data[numbers[39]] = (byte)numbers[1];
               data[numbers[40]] = (byte)numbers[72];
               // authorized becomes true only when the trimmed first line equals the decoded token
               // exactly; letter case and inner spaces count.
               authorized = reply.equals(StringDecoder.decryptBlowfish(cipherText, StringDecoder.packChars(data)));
               if (isNonZero(authorized ? 1 : 0)) {
                  // After approval the reply has a fixed order: title line, line count, that many
                  // body lines, footer, records line, items line.
                  String title = reader.readLine();
                  // Integer.parseInt throws NumberFormatException for a count that is not a
                  // number, sending this pass to the catch below; a count of 0 or less reads no
                  // body lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // buffer collects the body; line below is the same StringBuffer, since append
                  // returns the buffer itself.
                  StringBuffer buffer = new StringBuffer();
                  int i = numbers[1];
                  "".length();
                  if (" ".length() << (" ".length() << " ".length()) == -" ".length()) {
                     return;
                  }

                  // Reads exactly lineCount lines; a count of 3 runs the body with i = 0, 1, 2.
                  for (; !intAtLeast(i, lineCount); i++) {
                     // A null from readLine at end of stream is appended as the text "null" by
                     // StringBuffer.append.
                     StringBuffer line = buffer.append(reader.readLine());
                     data = new byte[numbers[0]];
                     data[numbers[1]] = (byte)numbers[1];
                     data[numbers[2]] = (byte)numbers[24];
                     data[numbers[4]] = (byte)numbers[1];
                     data[numbers[5]] = (byte)numbers[77];
                     data[numbers[7]] = (byte)numbers[1];
                     data[numbers[8]] = (byte)numbers[88];
                     data[numbers[10]] = (byte)numbers[1];
                     data[numbers[11]] = (byte)numbers[6];
                     data[numbers[13]] = (byte)numbers[1];
                     data[numbers[14]] = (byte)numbers[3];
                     data[numbers[16]] = (byte)numbers[1];
                     data[numbers[17]] = (byte)numbers[41];
                     data[numbers[19]] = (byte)numbers[1];
                     data[numbers[20]] = (byte)numbers[77];
                     data[numbers[21]] = (byte)numbers[1];
                     data[numbers[22]] = (byte)numbers[66];
                     String lineCipherText = StringDecoder.packChars(data);
                     data = new byte[numbers[42]];
                     data[numbers[1]] = (byte)numbers[1];
                     data[numbers[2]] = (byte)numbers[87];
                     data[numbers[4]] = (byte)numbers[1];
                     data[numbers[5]] = (byte)numbers[101];
                     data[numbers[7]] = (byte)numbers[1];
                     data[numbers[8]] = (byte)numbers[15];
                     data[numbers[10]] = (byte)numbers[1];
                     data[numbers[11]] = (byte)numbers[80];
                     data[numbers[13]] = (byte)numbers[1];
                     data[numbers[14]] = (byte)numbers[41];
                     data[numbers[16]] = (byte)numbers[1];
                     data[numbers[17]] = (byte)numbers[26];
                     data[numbers[19]] = (byte)numbers[1];
                     data[numbers[20]] = (byte)numbers[98];
                     data[numbers[21]] = (byte)numbers[1];
                     data[numbers[22]] = (byte)numbers[85];
                     data[numbers[0]] = (byte)numbers[1];
                     data[numbers[31]] = (byte)numbers[38];
                     data[numbers[33]] = (byte)numbers[1];
                     data[numbers[34]] = (byte)numbers[12];
                     data[numbers[36]] = (byte)numbers[1];
                     data[numbers[37]] = (byte)numbers[102];
                     data[numbers[39]] = (byte)numbers[1];
                     data[numbers[40]] = (byte)numbers[72];
                     // A decoded separator follows each body line, so three lines give line1, sep,
                     // line2, sep, line3, sep, ending with a separator.
                     line.append(StringDecoder.decryptBlowfish(lineCipherText, StringDecoder.packChars(data)));
                  }

                  // Footer, records and items are read before any parsing, so the table parse
                  // below works on lines already received.
                  String footer = reader.readLine();
                  String records = reader.readLine();
                  String items = reader.readLine();
                  data = new byte[numbers[0]];
                  data[numbers[1]] = (byte)numbers[1];
                  data[numbers[2]] = (byte)numbers[15];
                  data[numbers[4]] = (byte)numbers[1];
                  data[numbers[5]] = (byte)numbers[24];
                  data[numbers[7]] = (byte)numbers[1];
                  data[numbers[8]] = (byte)numbers[84];
                  data[numbers[10]] = (byte)numbers[1];
                  data[numbers[11]] = (byte)numbers[76];
                  data[numbers[13]] = (byte)numbers[1];
                  data[numbers[14]] = (byte)numbers[24];
                  data[numbers[16]] = (byte)numbers[1];
                  data[numbers[17]] = (byte)numbers[12];
                  data[numbers[19]] = (byte)numbers[1];
                  data[numbers[20]] = (byte)numbers[23];
                  data[numbers[21]] = (byte)numbers[1];
                  data[numbers[22]] = (byte)numbers[3];
                  cipherText = StringDecoder.packChars(data);
                  data = new byte[numbers[42]];
                  data[numbers[1]] = (byte)numbers[1];
                  data[numbers[2]] = (byte)numbers[84];
                  data[numbers[4]] = (byte)numbers[1];
                  data[numbers[5]] = (byte)numbers[32];
                  data[numbers[7]] = (byte)numbers[1];
                  data[numbers[8]] = (byte)numbers[55];
                  data[numbers[10]] = (byte)numbers[1];
                  data[numbers[11]] = (byte)numbers[85];
                  data[numbers[13]] = (byte)numbers[1];
                  data[numbers[14]] = (byte)numbers[49];
                  data[numbers[16]] = (byte)numbers[1];
                  data[numbers[17]] = (byte)numbers[84];
                  data[numbers[19]] = (byte)numbers[1];
                  data[numbers[20]] = (byte)numbers[63];
                  data[numbers[21]] = (byte)numbers[1];
                  data[numbers[22]] = (byte)numbers[86];
                  data[numbers[0]] = (byte)numbers[1];
                  data[numbers[31]] = (byte)numbers[76];
                  data[numbers[33]] = (byte)numbers[1];
                  data[numbers[34]] = (byte)numbers[87];
                  data[numbers[36]] = (byte)numbers[1];
                  data[numbers[37]] = (byte)numbers[58];
                  data[numbers[39]] = (byte)numbers[1];
                  data[numbers[40]] = (byte)numbers[72];
                  // Items are split with TextSplitter.split, using the same decoded separator that
                  // decodeBytes uses for its entries.
                  String[] itemParts = TextSplitter.split(items, StringDecoder.decryptBlowfish(cipherText, StringDecoder.packChars(data)));
                  // j keeps its start value until the items loop below, which runs after the
                  // records are stored.
                  int j = numbers[1];
                  "".length();
                  if ((((0x46 ^ 0x6b) << (" ".length() << " ".length()) ^ 15 + 66 - -2 + 108)
                        << " ".length() & (((0xa1 ^ 0xac) << "   ".length() ^ (0x29 ^ 0x4a))
                        << " ".length() ^ -" ".length())) < 0) {
                     return;
                  }

                  // The dialog is closed before the table parse, so it stays closed even if the
                  // parse fails and the error message is shown.
                  ClientUi.dialog = null;
                  try {
                     data = new byte[numbers[0]];
                     data[numbers[1]] = (byte)numbers[1];
                     data[numbers[2]] = (byte)numbers[15];
                     data[numbers[4]] = (byte)numbers[1];
                     data[numbers[5]] = (byte)numbers[24];
                     data[numbers[7]] = (byte)numbers[1];
                     data[numbers[8]] = (byte)numbers[84];
                     data[numbers[10]] = (byte)numbers[1];
                     data[numbers[11]] = (byte)numbers[76];
                     data[numbers[13]] = (byte)numbers[1];
                     data[numbers[14]] = (byte)numbers[24];
                     data[numbers[16]] = (byte)numbers[1];
                     data[numbers[17]] = (byte)numbers[12];
                     data[numbers[19]] = (byte)numbers[1];
                     data[numbers[20]] = (byte)numbers[23];
                     data[numbers[21]] = (byte)numbers[1];
                     data[numbers[22]] = (byte)numbers[3];
                     String recordCipherText = StringDecoder.packChars(data);
                     data = new byte[numbers[42]];
                     data[numbers[1]] = (byte)numbers[1];
                     data[numbers[2]] = (byte)numbers[84];
                     data[numbers[4]] = (byte)numbers[1];
                     data[numbers[5]] = (byte)numbers[32];
                     data[numbers[7]] = (byte)numbers[1];
                     data[numbers[8]] = (byte)numbers[55];
                     data[numbers[10]] = (byte)numbers[1];
                     data[numbers[11]] = (byte)numbers[85];
                     data[numbers[13]] = (byte)numbers[1];
                     data[numbers[14]] = (byte)numbers[49];
                     data[numbers[16]] = (byte)numbers[1];
                     data[numbers[17]] = (byte)numbers[84];
                     data[numbers[19]] = (byte)numbers[1];
                     data[numbers[20]] = (byte)numbers[63];
                     data[numbers[21]] = (byte)numbers[1];
                     data[numbers[22]] = (byte)numbers[86];
                     data[numbers[0]] = (byte)numbers[1];
                     data[numbers[31]] = (byte)numbers[76];
                     data[numbers[33]] = (byte)numbers[1];
                     data[numbers[34]] = (byte)numbers[87];
                     data[numbers[36]] = (byte)numbers[1];
                     data[numbers[37]] = (byte)numbers[58];
                     data[numbers[39]] = (byte)numbers[1];
                     data[numbers[40]] = (byte)numbers[72];
                     // Records are split with the same decoded separator as the items.
                     String[] recordParts = TextSplitter.split(records, StringDecoder.decryptBlowfish(recordCipherText, StringDecoder.packChars(data)));
                     // The five ServerText arrays are replaced together with one slot per record,
                     // so they share one length; an exception in the loop leaves them partly
                     // filled, with nulls or zeros after the failing record.
                     ServerText.names = new String[recordParts.length];
                     ServerText.labels = new String[recordParts.length];
                     ServerText.values = new short[recordParts.length];
                     ServerText.types = new byte[recordParts.length];
                     ServerText.order = new int[recordParts.length];
                     int k = numbers[1];
                     "".length();
                     if (" ".length() << " ".length() == 0) {
                        return;
                     }

                     for (; !intAtLeast(k, recordParts.length); k++) {
                        // Each trimmed record is split into fields used in order as name, label,
                        // short value and byte type; fields past the fourth are ignored and fewer
                        // than four throws ArrayIndexOutOfBoundsException, caught below.
                        String record = recordParts[k].trim();
                        data = new byte[numbers[0]];
                        data[numbers[1]] = (byte)numbers[1];
                        data[numbers[2]] = (byte)numbers[103];
                        data[numbers[4]] = (byte)numbers[1];
                        data[numbers[5]] = (byte)numbers[41];
                        data[numbers[7]] = (byte)numbers[1];
                        data[numbers[8]] = (byte)numbers[6];
                        data[numbers[10]] = (byte)numbers[1];
                        data[numbers[11]] = (byte)numbers[23];
                        data[numbers[13]] = (byte)numbers[1];
                        data[numbers[14]] = (byte)numbers[24];
                        data[numbers[16]] = (byte)numbers[1];
                        data[numbers[17]] = (byte)numbers[41];
                        data[numbers[19]] = (byte)numbers[1];
                        data[numbers[20]] = (byte)numbers[75];
                        data[numbers[21]] = (byte)numbers[1];
                        data[numbers[22]] = (byte)numbers[18];
                        String fieldCipherText = StringDecoder.packChars(data);
                        data = new byte[numbers[42]];
                        data[numbers[1]] = (byte)numbers[1];
                        data[numbers[2]] = (byte)numbers[3];
                        data[numbers[4]] = (byte)numbers[1];
                        data[numbers[5]] = (byte)numbers[29];
                        data[numbers[7]] = (byte)numbers[1];
                        data[numbers[8]] = (byte)numbers[89];
                        data[numbers[10]] = (byte)numbers[1];
                        data[numbers[11]] = (byte)numbers[18];
                        data[numbers[13]] = (byte)numbers[1];
                        data[numbers[14]] = (byte)numbers[24];
                        data[numbers[16]] = (byte)numbers[1];
                        data[numbers[17]] = (byte)numbers[84];
                        data[numbers[19]] = (byte)numbers[1];
                        data[numbers[20]] = (byte)numbers[104];
                        data[numbers[21]] = (byte)numbers[1];
                        data[numbers[22]] = (byte)numbers[82];
                        data[numbers[0]] = (byte)numbers[1];
                        data[numbers[31]] = (byte)numbers[78];
                        data[numbers[33]] = (byte)numbers[1];
                        data[numbers[34]] = (byte)numbers[79];
                        data[numbers[36]] = (byte)numbers[1];
                        data[numbers[37]] = (byte)numbers[24];
                        data[numbers[39]] = (byte)numbers[1];
                        data[numbers[40]] = (byte)numbers[72];
                        String[] fields = TextSplitter.split(record, StringDecoder.decryptBlowfish(fieldCipherText, StringDecoder.packChars(data)));
                        ServerText.names[k] = fields[numbers[1]];
                        ServerText.labels[k] = fields[numbers[2]];
                        // Short.parseShort accepts -32768 to 32767; for example "40000" throws and
                        // aborts the whole table for this pass.
                        ServerText.values[k] = Short.parseShort(fields[numbers[4]]);
                        ServerText.types[k] = Byte.parseByte(fields[numbers[5]]);
                        // order starts as the identity, so record k sits at position k until other
                        // code reorders it.
                        ServerText.order[k] = k;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Each successful approval adds three entries. infoList is not cleared here, so
                     // repeated passes keep adding to it.
                     infoList.addElement(title);
                     infoList.addElement(buffer.toString());
                     infoList.addElement(footer);

                     // Surrounding spaces are removed from each item before it is appended, so an
                     // item written with padding is stored without it.
                     for (; !intAtLeast(j, itemParts.length); j++) {
                        itemList.addElement(itemParts[j].trim());
                     }

                     // The rebuild and refresh calls run after the arrays and lists are filled, so
                     // they see a complete table; ServerText first, then Catalog, then the UI.
                     ServerText.rebuild();
                     Catalog.rebuild();
                     ClientUi.refresh();
                     ClientUi.menu.refresh();
                     // In runConnection done is assigned only here, after a table was stored; the
                     // loop test checks it before the next pass.
                     done = numbers[1] != 0;
                  } catch (Exception ex) {
                     // Any exception in the table parse shows a decoded error message; the socket
                     // then closes, and the next pass rebuilds the ServerText arrays from scratch.
                     data = new byte[numbers[0]];
                     data[numbers[1]] = (byte)numbers[1];
                     data[numbers[2]] = (byte)numbers[76];
                     data[numbers[4]] = (byte)numbers[1];
                     data[numbers[5]] = (byte)numbers[66];
                     data[numbers[7]] = (byte)numbers[1];
                     data[numbers[8]] = (byte)numbers[75];
                     data[numbers[10]] = (byte)numbers[1];
                     data[numbers[11]] = (byte)numbers[66];
                     data[numbers[13]] = (byte)numbers[1];
                     data[numbers[14]] = (byte)numbers[76];
                     data[numbers[16]] = (byte)numbers[1];
                     data[numbers[17]] = (byte)numbers[75];
                     data[numbers[19]] = (byte)numbers[1];
                     data[numbers[20]] = (byte)numbers[23];
                     data[numbers[21]] = (byte)numbers[1];
                     data[numbers[22]] = (byte)numbers[15];
                     String errorCipherText = StringDecoder.packChars(data);
                     data = new byte[numbers[105]];
                     data[numbers[1]] = (byte)numbers[1];
                     data[numbers[2]] = (byte)numbers[92];
                     data[numbers[4]] = (byte)numbers[1];
                     data[numbers[5]] = (byte)numbers[97];
                     data[numbers[7]] = (byte)numbers[1];
                     data[numbers[8]] = (byte)numbers[23];
                     data[numbers[10]] = (byte)numbers[1];
                     data[numbers[11]] = (byte)numbers[77];
                     data[numbers[13]] = (byte)numbers[1];
                     data[numbers[14]] = (byte)numbers[90];
                     data[numbers[16]] = (byte)numbers[1];
                     data[numbers[17]] = (byte)numbers[68];
                     data[numbers[19]] = (byte)numbers[1];
                     data[numbers[20]] = (byte)numbers[30];
                     data[numbers[21]] = (byte)numbers[1];
                     data[numbers[22]] = (byte)numbers[94];
                     data[numbers[0]] = (byte)numbers[1];
                     data[numbers[31]] = (byte)numbers[98];
                     data[numbers[33]] = (byte)numbers[1];
                     data[numbers[34]] = (byte)numbers[106];
                     data[numbers[36]] = (byte)numbers[1];
                     data[numbers[37]] = (byte)numbers[23];
                     data[numbers[39]] = (byte)numbers[1];
                     data[numbers[40]] = (byte)numbers[83];
                     data[numbers[42]] = (byte)numbers[1];
                     data[numbers[43]] = (byte)numbers[107];
                     data[numbers[45]] = (byte)numbers[1];
                     data[numbers[46]] = (byte)numbers[12];
                     data[numbers[47]] = (byte)numbers[1];
                     data[numbers[48]] = (byte)numbers[12];
                     data[numbers[50]] = (byte)numbers[1];
                     data[numbers[51]] = (byte)numbers[3];
                     data[numbers[53]] = (byte)numbers[1];
                     data[numbers[54]] = (byte)numbers[12];
                     data[numbers[56]] = (byte)numbers[1];
                     data[numbers[57]] = (byte)numbers[58];
                     data[numbers[59]] = (byte)numbers[1];
                     data[numbers[60]] = (byte)numbers[68];
                     data[numbers[61]] = (byte)numbers[1];
                     data[numbers[62]] = (byte)numbers[44];
                     data[numbers[64]] = (byte)numbers[1];
                     data[numbers[65]] = (byte)numbers[108];
                     data[numbers[67]] = (byte)numbers[1];
                     data[numbers[68]] = (byte)numbers[87];
                     data[numbers[70]] = (byte)numbers[1];
                     data[numbers[71]] = (byte)numbers[49];
                     data[numbers[73]] = (byte)numbers[1];
                     data[numbers[74]] = (byte)numbers[90];
                     data[numbers[24]] = (byte)numbers[1];
                     data[numbers[77]] = (byte)numbers[86];
                     data[numbers[12]] = (byte)numbers[1];
                     data[numbers[84]] = (byte)numbers[27];
                     data[numbers[3]] = (byte)numbers[1];
                     data[numbers[76]] = (byte)numbers[24];
                     data[numbers[18]] = (byte)numbers[1];
                     data[numbers[41]] = (byte)numbers[103];
                     data[numbers[75]] = (byte)numbers[1];
                     data[numbers[66]] = (byte)numbers[32];
                     data[numbers[109]] = (byte)numbers[1];
                     data[numbers[110]] = (byte)numbers[104];
                     data[numbers[111]] = (byte)numbers[1];
                     data[numbers[72]] = (byte)numbers[98];
                     data[numbers[112]] = (byte)numbers[1];
                     data[numbers[113]] = (byte)numbers[49];
                     data[numbers[114]] = (byte)numbers[1];
                     data[numbers[82]] = (byte)numbers[94];
                     data[numbers[107]] = (byte)numbers[1];
                     data[numbers[29]] = (byte)numbers[106];
                     data[numbers[81]] = (byte)numbers[1];
                     data[numbers[115]] = (byte)numbers[12];
                     data[numbers[116]] = (byte)numbers[1];
                     data[numbers[97]] = (byte)numbers[35];
                     data[numbers[89]] = (byte)numbers[1];
                     data[numbers[91]] = (byte)numbers[30];
                     data[numbers[117]] = (byte)numbers[1];
                     data[numbers[95]] = (byte)numbers[77];
                     data[numbers[52]] = (byte)numbers[1];
                     data[numbers[83]] = (byte)numbers[30];
                     data[numbers[38]] = (byte)numbers[1];
                     data[numbers[79]] = (byte)numbers[90];
                     data[numbers[85]] = (byte)numbers[1];
                     data[numbers[35]] = (byte)numbers[108];
                     data[numbers[28]] = (byte)numbers[1];
                     data[numbers[63]] = (byte)numbers[95];
                     data[numbers[49]] = (byte)numbers[1];
                     data[numbers[102]] = (byte)numbers[83];
                     data[numbers[101]] = (byte)numbers[1];
                     data[numbers[94]] = (byte)numbers[72];
                     ClientUi.showMessage(StringDecoder.decryptBlowfish(errorCipherText, StringDecoder.packChars(data)));
                     "".length();
                     if (" ".length() << " ".length() > " ".length() << " ".length()) {
                        return;
                     }
                  }

                  "".length();
                  if (" ".length() << " ".length() <= -" ".length()) {
                     return;
                  }
               } else {
                  // On a mismatch the server's next line is shown unchanged; a null from readLine
                  // is passed straight to showMessage.
                  ClientUi.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Errors from connecting, the handshake or the count parse print a stack trace and
               // show a decoded failure message; the loop then carries on with the next sleep.
               e.printStackTrace();
               data = new byte[numbers[0]];
               data[numbers[1]] = (byte)numbers[1];
               data[numbers[2]] = (byte)numbers[24];
               data[numbers[4]] = (byte)numbers[1];
               data[numbers[5]] = (byte)numbers[15];
               data[numbers[7]] = (byte)numbers[1];
               data[numbers[8]] = (byte)numbers[23];
               data[numbers[10]] = (byte)numbers[1];
               data[numbers[11]] = (byte)numbers[9];
               data[numbers[13]] = (byte)numbers[1];
               data[numbers[14]] = (byte)numbers[77];
               data[numbers[16]] = (byte)numbers[1];
               data[numbers[17]] = (byte)numbers[18];
               data[numbers[19]] = (byte)numbers[1];
               data[numbers[20]] = (byte)numbers[41];
               data[numbers[21]] = (byte)numbers[1];
               data[numbers[22]] = (byte)numbers[15];
               String failureCipherText = StringDecoder.packChars(data);
               data = new byte[numbers[93]];
               data[numbers[1]] = (byte)numbers[1];
               data[numbers[2]] = (byte)numbers[63];
               data[numbers[4]] = (byte)numbers[1];
               data[numbers[5]] = (byte)numbers[106];
               data[numbers[7]] = (byte)numbers[1];
               data[numbers[8]] = (byte)numbers[82];
               data[numbers[10]] = (byte)numbers[1];
               data[numbers[11]] = (byte)numbers[93];
               data[numbers[13]] = (byte)numbers[1];
               data[numbers[14]] = (byte)numbers[97];
               data[numbers[16]] = (byte)numbers[1];
               data[numbers[17]] = (byte)numbers[82];
               data[numbers[19]] = (byte)numbers[1];
               data[numbers[20]] = (byte)numbers[55];
               data[numbers[21]] = (byte)numbers[1];
               data[numbers[22]] = (byte)numbers[103];
               data[numbers[0]] = (byte)numbers[1];
               data[numbers[31]] = (byte)numbers[79];
               data[numbers[33]] = (byte)numbers[1];
               data[numbers[34]] = (byte)numbers[92];
               data[numbers[36]] = (byte)numbers[1];
               data[numbers[37]] = (byte)numbers[76];
               data[numbers[39]] = (byte)numbers[1];
               data[numbers[40]] = (byte)numbers[69];
               data[numbers[42]] = (byte)numbers[1];
               data[numbers[43]] = (byte)numbers[15];
               data[numbers[45]] = (byte)numbers[1];
               data[numbers[46]] = (byte)numbers[23];
               data[numbers[47]] = (byte)numbers[1];
               data[numbers[48]] = (byte)numbers[28];
               data[numbers[50]] = (byte)numbers[1];
               data[numbers[51]] = (byte)numbers[69];
               data[numbers[53]] = (byte)numbers[1];
               data[numbers[54]] = (byte)numbers[77];
               data[numbers[56]] = (byte)numbers[1];
               data[numbers[57]] = (byte)numbers[9];
               data[numbers[59]] = (byte)numbers[1];
               data[numbers[60]] = (byte)numbers[94];
               data[numbers[61]] = (byte)numbers[1];
               data[numbers[62]] = (byte)numbers[102];
               data[numbers[64]] = (byte)numbers[1];
               data[numbers[65]] = (byte)numbers[116];
               data[numbers[67]] = (byte)numbers[1];
               data[numbers[68]] = (byte)numbers[107];
               data[numbers[70]] = (byte)numbers[1];
               data[numbers[71]] = (byte)numbers[38];
               data[numbers[73]] = (byte)numbers[1];
               data[numbers[74]] = (byte)numbers[68];
               data[numbers[24]] = (byte)numbers[1];
               data[numbers[77]] = (byte)numbers[80];
               data[numbers[12]] = (byte)numbers[1];
               data[numbers[84]] = (byte)numbers[38];
               data[numbers[3]] = (byte)numbers[1];
               data[numbers[76]] = (byte)numbers[44];
               data[numbers[18]] = (byte)numbers[1];
               data[numbers[41]] = (byte)numbers[116];
               data[numbers[75]] = (byte)numbers[1];
               data[numbers[66]] = (byte)numbers[66];
               data[numbers[109]] = (byte)numbers[1];
               data[numbers[110]] = (byte)numbers[30];
               data[numbers[111]] = (byte)numbers[1];
               data[numbers[72]] = (byte)numbers[116];
               data[numbers[112]] = (byte)numbers[1];
               data[numbers[113]] = (byte)numbers[79];
               data[numbers[114]] = (byte)numbers[1];
               data[numbers[82]] = (byte)numbers[3];
               data[numbers[107]] = (byte)numbers[1];
               data[numbers[29]] = (byte)numbers[85];
               data[numbers[81]] = (byte)numbers[1];
               data[numbers[115]] = (byte)numbers[74];
               data[numbers[116]] = (byte)numbers[1];
               data[numbers[97]] = (byte)numbers[86];
               data[numbers[89]] = (byte)numbers[1];
               data[numbers[91]] = (byte)numbers[94];
               data[numbers[117]] = (byte)numbers[1];
               data[numbers[95]] = (byte)numbers[3];
               data[numbers[52]] = (byte)numbers[1];
               data[numbers[83]] = (byte)numbers[84];
               data[numbers[38]] = (byte)numbers[1];
               data[numbers[79]] = (byte)numbers[27];
               data[numbers[85]] = (byte)numbers[1];
               data[numbers[35]] = (byte)numbers[85];
               data[numbers[28]] = (byte)numbers[1];
               data[numbers[63]] = (byte)numbers[92];
               data[numbers[49]] = (byte)numbers[1];
               data[numbers[102]] = (byte)numbers[12];
               data[numbers[101]] = (byte)numbers[1];
               data[numbers[94]] = (byte)numbers[49];
               data[numbers[105]] = (byte)numbers[1];
               data[numbers[90]] = (byte)numbers[117];
               data[numbers[100]] = (byte)numbers[1];
               data[numbers[118]] = (byte)numbers[98];
               data[numbers[119]] = (byte)numbers[1];
               data[numbers[120]] = (byte)numbers[58];
               data[numbers[121]] = (byte)numbers[1];
               data[numbers[122]] = (byte)numbers[35];
               data[numbers[123]] = (byte)numbers[1];
               data[numbers[6]] = (byte)numbers[88];
               data[numbers[88]] = (byte)numbers[1];
               data[numbers[23]] = (byte)numbers[28];
               data[numbers[15]] = (byte)numbers[1];
               data[numbers[103]] = (byte)numbers[103];
               data[numbers[9]] = (byte)numbers[1];
               data[numbers[58]] = (byte)numbers[38];
               data[numbers[87]] = (byte)numbers[1];
               data[numbers[92]] = (byte)numbers[15];
               data[numbers[86]] = (byte)numbers[1];
               data[numbers[25]] = (byte)numbers[58];
               data[numbers[32]] = (byte)numbers[1];
               data[numbers[98]] = (byte)numbers[72];
               data[numbers[96]] = (byte)numbers[1];
               data[numbers[26]] = (byte)numbers[72];
               ClientUi.showMessage(StringDecoder.decryptBlowfish(failureCipherText, StringDecoder.packChars(data)));
            }
         } catch (Exception e) {
            // The outer catch covers an interrupted sleep and exceptions thrown inside the inner
            // catch, and continues the loop, so any Exception leads to another pass.
            continue;
         }

         "".length();
         if (((0x32 ^ 0x47 ^ (0xf1 ^ 0xc2) << " ".length()) << (" ".length() << " ".length()) & ((0xa9 ^ 0x84
               ^ (0x98 ^ 0x87) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length())) < 0) {
            return;
         }
      }
   }

   /**
    * Fills the lookup table. Entries are read only by position, so inserting or removing a value
    * shifts each later index and changes each string, size and offset built from it; values must
    * be edited in place.
    */
   private static void initNumbers() {
      numbers = new int[]{
         16, 0, 1, 52, 2, 3, 97, 4, 5, 102,
         6, 7, 50, 8, 9, 100, 10, 11, 54, 12,
         13, 14, 15, 99, 48, 107, 111, 117, 82, 67,
         116, 17, 108, 18, 19, 81, 20, 21, 78, 22,
         23, 55, 24, 25, 115, 26, 27, 28, 29, 84,
         30, 31, 76, 32, 33, 114, 34, 35, 103, 36,
         37, 38, 39, 83, 40, 41, 57, 42, 43, 119,
         44, 45, 61, 46, 47, 56, 53, 49, 120, 79,
         121, 68, 65, 77, 51, 80, 106, 104, 98, 72,
         89, 73, 105, 112, 87, 75, 110, 71, 109, 6666,
         90, 86, 85, 101, 113, 88, 122, 66, 118, 58,
         59, 60, 62, 63, 64, 69, 70, 74, 91, 92,
         93, 94, 95, 96
      };
   }

   /**
    * Comparison helpers used by the conditions above; each returns the plain Java comparison of
    * its arguments.
    */
   private static boolean intEquals(int a, int b) {
      return a == b;
   }

   /**
    * intAtLeast is the exit test of the counted loops in this class, negated so the loop runs
    * while the index is below the bound.
    */
   private static boolean intAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean intGreater(int a, int b) {
      return a > b;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNull(Object o) {
      return o == null;
   }

   /**
    * isNonZero and isZero test booleans written as flag ? 1 : 0.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean intNotEquals(int a, int b) {
      return a != b;
   }

   /**
    * Drops the static references and resets the flags, including numbers, so cinitclone must run
    * before randomGround, show, draw, update or runConnection are used again. A thread still
    * inside runConnection then throws after each sleep, lands in the outer catch and keeps looping
    * until the table is filled again. logo is cleared but Protocol.logoImage is left as it is.
    */
   public static void clears() {
      instance = null;
      logo = null;
      infoList = null;
      statusText = null;
      done = false;
      authorized = false;
      itemList = null;
      connected = false;
      numbers = null;
   }
}
