/*
 * Holds the shared start-up state and the helpers around the first exchange with the server:
 * random numbers, readers for length-prefixed byte blocks, string replacement and splitting, digit
 * grouping, duration text, a user notice and a URL hand-off. connectLoop drives the exchange.
 * While connecting is set, it waits, opens a socket, writes a token and checks a status line. When
 * the status matches, it reads a title, body, footer, item table and server list into AppMain,
 * LobbyScreen.entries and entries, starts the game controller, and then resets connecting from the
 * table. The string, formatting and connection methods read the constants table for indices,
 * bounds and the byte pairs they turn into text through StringDecoder, so initConstants must run
 * before them; the static block does this through cinitclone, and clears drops all of this state
 * again.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/**
 * Random numbers, text helpers and the start-up exchange with the server.
 */
public final class Connector3 {
   /**
    * Created in cinitclone and set to null by clears. randomInt and randomInRange read it without
    * a check, so they throw a NullPointerException between a clears call and the next cinitclone.
    */
   private static Random random;

   /**
    * Loop condition of connectLoop, checked before each pass. connectLoop assigns it from
    * constants[2] once the server data has been read and the game controller started, and clears
    * sets it false.
    */
   public static boolean connecting;
   /**
    * Result of the status check in the latest pass of connectLoop. Each pass first resets it from
    * constants[2], then sets it to whether the trimmed status line equals the decrypted expected
    * text.
    */
   public static boolean authorized;
   /**
    * Server names read by connectLoop, trimmed and appended in the order the server sent them.
    * cinitclone makes a fresh empty list and clears nulls the field.
    */
   public static ServerList entries;
   /**
    * Assigned in connectLoop right after the token is written. While it is still false, every pass
    * shows the connecting screen before its pause.
    */
   public static boolean sentHello;

   /**
    * Lookup table filled by initConstants. The string, formatting and connection methods read it
    * for loop starts, field positions, divisors, a port and the bytes given to StringDecoder, so
    * it must be filled before any of them runs.
    */
   private static int[] constants;

   static {
      // Runs once when the class is loaded. The registration call comes before cinitclone, so it
      // happens while constants, random and entries are still unset.
      Static.regClass(43);
      // Builds the table before anything else in the class can read it.
      cinitclone();
   }

   /**
    * Rebuilds the table, the random source and the server list. It leaves connecting, authorized
    * and sentHello untouched, so after clears they stay false until other code sets them.
    */
   public static void cinitclone() {
      initConstants();
      // A Random made without a fixed seed, so sequences differ between calls to this method.
      random = new Random();
      // Replaces any earlier list, so server names added by a previous run of connectLoop are
      // dropped.
      entries = new ServerList();
   }

   /**
    * Returns a value from zero up to max minus one, as Random.nextInt does. max must be positive
    * or nextInt throws IllegalArgumentException; with max 6 the result is one of 0 to 5.
    */
   public static int randomInt(int max) {
      return random.nextInt(max);
   }

   /**
    * Returns a value from min inclusive to max exclusive by adding min to an offset below max -
    * min. With min 10 and max 15 the offset is 0 to 4, so the result is 10 to 14. If max does not
    * exceed min, or the difference overflows int and turns negative, nextInt throws
    * IllegalArgumentException.
    */
   public static int randomInRange(int min, int max) {
      return min + random.nextInt(max - min);
   }

   /**
    * Reads a block made of a four-byte big-endian length, read by readInt, followed by that many
    * bytes, and returns those bytes. A negative length is rejected with an IOException. If the
    * input ends before all the bytes arrive, readFully throws EOFException, which reaches the
    * caller unchanged.
    */
   private static byte[] readSized(DataInput input) throws IOException {
      int length = input.readInt();
      if (length < 0) {
         throw new IOException("negative length: " + length);
      }
      // The working buffer is at most 8192 bytes, so a large declared length does not allocate its
      // full size before any data has arrived; the output stream grows only as bytes are read. A
      // length of zero gives an empty buffer, skips the loop and returns an empty array.
      byte[] chunk = new byte[Math.min(length, 8192)];
      ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
      int remaining = length;
      // Each pass fills at most one buffer. For a length of 20000 the passes read 8192, 8192 and
      // 3616 bytes, and remaining then reaches exactly zero.
      while (remaining > 0) {
         int count = Math.min(remaining, chunk.length);
         input.readFully(chunk, 0, count);
         out.write(chunk, 0, count);
         remaining -= count;
      }
      return out.toByteArray();
   }

   /**
    * Reads one length-prefixed block from the DataInput the packet supplies. Any exception,
    * including a negative length or a short stream, is printed and turned into null, so callers
    * must check for null before using the result.
    */
   public static byte[] readFrame(Packet packet) {
      try {
         return readSized(packet.getDataInput());
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Takes the same steps and gives the same result as readFrame: a length-prefixed block from the
    * packet's DataInput, or null after the exception is printed.
    */
   public static byte[] readBytes(Packet packet) {
      try {
         return readSized(packet.getDataInput());
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Stream form of readFrame: reads the length-prefixed block straight from the given
    * DataInputStream. A failure is printed and gives null, and bytes read before the failure stay
    * consumed.
    */
   public static byte[] readFrameStream(DataInputStream stream) {
      try {
         return readSized(stream);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Replaces each occurrence of target, scanning left to right without overlap. Each pass copies
    * the text before the next match plus the replacement, then cuts the text to what follows that
    * match, so a replacement that contains target is never scanned again. The loop stops when
    * indexOf's result equals constants[3], and the rest of the text is appended after the loop.
    */
   public static String replaceAll(String text, String target, String replacement) {
      StringBuffer buffer = new StringBuffer();
      int index;
      for (; !isEqual(index = text.indexOf(target), constants[3]); text = text.substring(index + target.length())) {
         buffer.append(String.valueOf(new StringBuilder(String.valueOf(text.substring(constants[2], index))).append(replacement)));
      }

      // Appends the unmatched tail; when nothing matched, this is the whole input.
      buffer.append(text);
      return buffer.toString();
   }

   /**
    * Formats a digit string. An optional leading marker is swapped for a decrypted prefix, and a
    * decrypted separator is placed between groups of constants[9] characters counted from the
    * right. An empty input returns an empty string before any decryption runs.
    */
   public static String decode(String text) {
      String result = "";
      String prefix = "";
      // The equality test is turned into 0 or 1 and back through isNonZero, so this is a plain
      // check for the empty string.
      if (isNonZero(text.equals("") ? 1 : 0)) {
         return result;
      }
      // Only a first character equal to constants[4] produces a prefix; otherwise prefix stays
      // empty and the whole text is grouped. charAt runs only after the empty case has returned,
      // so it cannot read past the end.
      if (isEqual(text.charAt(constants[2]), constants[4])) {
         // Each byte array alternates constants[2] with another table entry. decodeBytePairs turns
         // this one into the key, and decryptBlowfish applies that key to a second array built the
         // same way.
         String key = StringDecoder.decodeBytePairs(new byte[]{
               (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[10],
               (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[7],
               (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[21],
               (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[24]});
         prefix = StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(new byte[]{
               (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
               (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
               (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[32],
               (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[34],
               (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[38],
               (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[44]}));
         // Drops the marker so that it is neither grouped nor repeated; the prefix takes its place
         // at the front of the result.
         text = text.substring(constants[6]);
      }

      // Walks from the last character to the first and prepends each one, so result is built right
      // to left. The distance from the right end, text.length() - constants[6] - pos, decides
      // where separators go.
      for (int pos = text.length() - constants[6]; !isNegative(pos); --pos) {
         // a separator goes in after every third digit counted from the right
         if (isZero((text.length() - constants[6] - pos) % constants[9])
               && isPositive(text.length() - constants[6] - pos)) {
            // The separator is appended after the current character and before the part already
            // built, so it lands between this character and the group to its right. The right-most
            // character never gets one because the distance must be positive.
            StringBuilder builder = new StringBuilder(String.valueOf(text.charAt(pos)));
            // The key and separator are decrypted again on every pass that needs them; the bytes
            // are the same each time, so the separator does not vary within a call.
            String key = StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[45],
                  (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[47],
                  (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[18],
                  (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[48]});
            result = String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[50],
                  (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[52],
                  (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[53],
                  (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[55],
                  (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[57],
                  (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[44]}))).append(result));
         } else {
            // A character that does not close a group is simply prepended.
            result = String.valueOf(new StringBuilder(String.valueOf(text.charAt(pos))).append(result));
         }
      }

      // The prefix goes in front of the grouped digits; it is empty unless the marker was present.
      return String.valueOf(new StringBuilder(String.valueOf(prefix)).append(result));
   }

   /**
    * Builds a message from a decrypted text followed by value and passes it, with text, to
    * ChatClient.connectAsync, together with two MenuItem objects. The two items differ only in the
    * number taken from constants[67] and constants[68]; both use MainCanvas.getInstance() and an
    * empty label.
    */
   public static void notifyUser(String text, short value) {
      String key = StringDecoder.decodeBytePairs(new byte[]{
            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[30],
            (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[41],
            (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[21],
            (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[24]});
      String message = StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(new byte[]{
            (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[60],
            (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[54],
            (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[63],
            (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[46],
            (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[65],
            (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[44]}));
      // value is a short, so StringBuilder.append writes it as a decimal number, with a minus sign
      // when it is negative.
      ChatClient.connectAsync(text, String.valueOf(new StringBuilder(message).append(value)),
            new MenuItem("", MainCanvas.getInstance(), constants[67], null),
            new MenuItem("", MainCanvas.getInstance(), constants[68], null));
   }

   /**
    * Passes url to platformRequest and then calls notifyDestroyed from the finally block, so the
    * destroy call runs whether the request returns or throws. An exception from the request is
    * printed and not rethrown.
    */
   public static void openUrl(String url) {
      try {
         AppMain.instance.platformRequest(url);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         AppMain.instance.notifyDestroyed();
      }
   }

   /**
    * Turns a count of seconds into text with two units: days and hours, hours and minutes, or
    * minutes and seconds, chosen by the largest non-zero unit. constants[69] is the divisor for
    * both seconds to minutes and minutes to hours, and constants[26] is the divisor for hours to
    * days; the unit words and the padding are decrypted text.
    */
   public static String formatNumber(int seconds) {
      int minutes = constants[2];
      // The comparison is strict, so a count equal to constants[69] is not split: it stays as that
      // many seconds with zero minutes. Zero or negative input skips every split and reaches the
      // last branch.
      if (isGreater(seconds, constants[69])) {
         // Integer division gives whole minutes and the remainder keeps the leftover seconds, so
         // minutes * constants[69] + seconds still equals the input.
         minutes = seconds / constants[69];
         seconds %= constants[69];
      }

      int hours = constants[2];
      // Minutes are split further only when they exceed constants[69], with the same strict test
      // as above.
      if (isGreater(minutes, constants[69])) {
         hours = minutes / constants[69];
         minutes %= constants[69];
      }

      int days = constants[2];
      // Hours above constants[26] become whole days, and the remainder stays in hours.
      if (isGreater(hours, constants[26])) {
         days = hours / constants[26];
         hours %= constants[26];
      }

      // text stays empty; each branch starts from it and appends numbers and decrypted words.
      String text = "";
      String result;
      // When there are days, only days and hours are shown; minutes and seconds are left out of
      // the text.
      if (isPositive(days)) {
         String daysText = String.valueOf(new StringBuilder(String.valueOf(text)).append(days));
         String daysKey = StringDecoder.decodeBytePairs(new byte[]{
               (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[41],
               (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[38],
               (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[18],
               (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[7]});
         String withDays = String.valueOf(new StringBuilder(String.valueOf(daysText))
               .append(StringDecoder.decryptBlowfish(daysKey, StringDecoder.decodeBytePairs(new byte[]{
                     (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[53],
                     (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[34],
                     (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[64],
                     (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[10],
                     (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[33],
                     (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[44]}))));
         // Hours follow the days word without padding, then the hours word; this key and these
         // bytes are the same ones the next branch uses.
         StringBuilder builder = new StringBuilder(String.valueOf(withDays)).append(hours);
         String hoursKey = StringDecoder.decodeBytePairs(new byte[]{
               (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[48],
               (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[10],
               (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[21],
               (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[72]});
         result = String.valueOf(builder.append(StringDecoder.decryptBlowfish(hoursKey, StringDecoder.decodeBytePairs(new byte[]{
               (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[38],
               (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[74],
               (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[46],
               (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[7],
               (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[75],
               (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[44]}))));
      } else if (isPositive(hours)) {
         // With no days but some hours, hours and minutes are shown and seconds are left out.
         String hoursText = String.valueOf(new StringBuilder(String.valueOf(text)).append(hours));
         String hoursKey = StringDecoder.decodeBytePairs(new byte[]{
               (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[48],
               (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[10],
               (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[21],
               (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[72]});
         String withHours = String.valueOf(new StringBuilder(String.valueOf(hoursText))
               .append(StringDecoder.decryptBlowfish(hoursKey, StringDecoder.decodeBytePairs(new byte[]{
                     (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[38],
                     (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[74],
                     (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[46],
                     (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[7],
                     (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[75],
                     (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[44]}))));
         // In this branch minutes are appended as a plain number, with no padding.
         StringBuilder builder = new StringBuilder(String.valueOf(withHours)).append(minutes);
         String minutesKey = StringDecoder.decodeBytePairs(new byte[]{
               (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[72],
               (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[28],
               (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[48],
               (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[13]});
         result = String.valueOf(builder.append(StringDecoder.decryptBlowfish(minutesKey, StringDecoder.decodeBytePairs(new byte[]{
               (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[57],
               (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[52],
               (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[66],
               (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[75],
               (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[18],
               (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[44]}))));
      } else {
         // Last branch: with no days and no hours, minutes and seconds are shown, each padded with
         // a decrypted string when it is not above constants[17].
         String minutesText;
         // Values above constants[17] are written as they are; smaller ones, zero included, get
         // the padding text in front.
         if (isGreater(minutes, constants[17])) {
            minutesText = String.valueOf(new StringBuilder(String.valueOf(text)).append(minutes));
         } else {
            // The padding key and bytes are the same as those for the seconds below, so both
            // numbers get identical padding.
            String padKey = StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[28],
                  (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[38],
                  (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[46],
                  (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[72]});
            minutesText = String.valueOf(new StringBuilder(String.valueOf(text))
                  .append(StringDecoder.decryptBlowfish(padKey, StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[78],
                        (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[59],
                        (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[74],
                        (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[59],
                        (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[34],
                        (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[44]})))
                  .append(minutes));
         }

         // This is the string placed between minutes and seconds; connectLoop decrypts the same
         // key and bytes to split item fields.
         String separatorKey = StringDecoder.decodeBytePairs(new byte[]{
               (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[13],
               (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[38],
               (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[13],
               (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[72]});
         String withSeparator = String.valueOf(new StringBuilder(String.valueOf(minutesText))
               .append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(new byte[]{
                     (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[64],
                     (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[72],
                     (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7],
                     (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[81],
                     (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[83],
                     (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[44]}))));
         // Seconds follow the same threshold and padding rule as minutes.
         if (isGreater(seconds, constants[17])) {
            result = String.valueOf(new StringBuilder(String.valueOf(withSeparator)).append(seconds));
         } else {
            String padKey = StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[28],
                  (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[38],
                  (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[46],
                  (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[72]});
            result = String.valueOf(new StringBuilder(String.valueOf(withSeparator))
                  .append(StringDecoder.decryptBlowfish(padKey, StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[78],
                        (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[59],
                        (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[74],
                        (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[59],
                        (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[34],
                        (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[44]})))
                  .append(seconds));
         }
      }

      // Every path through the branches above sets result, and each path appends exactly two
      // numbers.
      return result;
   }

   /**
    * Cuts text at each occurrence of separator and returns the pieces in order. Each pass adds the
    * part before the match and continues on the rest, and the last rest is added after the loop.
    * So n matches give n + 1 pieces, and an input without the separator gives a one-element array.
    */
   public static String[] split(String text, String separator) {
      // ServerList serves here only as a growable list, through addElement, size and elementAt.
      ServerList parts = new ServerList();

      int index;
      // text is reassigned to the part after each match, so the search restarts from there and
      // matches never overlap.
      for (index = text.indexOf(separator); !isNegative(index); index = (text = text.substring(index + separator.length())).indexOf(separator)) {
         parts.addElement(text.substring(constants[2], index));
      }

      // Adds the tail after the last match, or the whole input when there was no match.
      parts.addElement(text);
      // The array is sized from the list, which holds at least one element, and is filled in list
      // order.
      String[] result = new String[parts.size()];
      if (isPositive(parts.size())) {
         for (int i = constants[2]; !isAtLeast(i, parts.size()); ++i) {
            result[i] = (String) parts.elementAt(i);
         }
      }

      return result;
   }

   /**
    * Retries the start-up exchange until it succeeds. Each pass waits 3120 ms, opens a socket to a
    * decrypted host on port constants[109], sends the handshake token depending on authorized, and
    * reads a status line. A matching status leads to reading the lobby text, the item table and
    * the server list, saving them and starting the game; a failure shows a warning and the loop
    * tries again. Thread.sleep and the socket reads block the calling thread for the whole run.
    */
   public static void connectLoop() {
      // connecting is read again before each pass. Nothing here sets it true, so it must already
      // be true when the method is called, or the method returns at once.
      while (!isZero(connecting ? 1 : 0)) {
         try {
            // The connecting screen is shown before the pause only until a token has been sent.
            if (isZero(sentHello ? 1 : 0)) {
               MainCanvas.showConnecting();
            }
            // The pause comes before the first attempt as well as between retries. An interruption
            // here is caught by the outermost handler, and the loop goes straight on to its next
            // check.
            Thread.sleep(3120L);
            // The host name is rebuilt on every pass from the table and StringDecoder.
            String hostKey = StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[24],
                  (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[28],
                  (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[7],
                  (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[24]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[]{
                  (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[52],
                  (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[66],
                  (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[60],
                  (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[65],
                  (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[84],
                  (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[13],
                  (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[53],
                  (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[47],
                  (byte) constants[2], (byte) constants[66], (byte) constants[2], (byte) constants[80],
                  (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[101],
                  (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[66],
                  (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[44]}));
            // constants[109] is the port number passed to SocketFactory.open.
            int port = constants[109];

            // try-with-resources closes the socket when the pass ends, whether it succeeds or
            // throws. Closing the socket also closes the streams taken from it, so the reader and
            // writer need no close of their own.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // UTF-8 is fixed on both sides, so the token and the server's lines do not depend
               // on the platform charset. The second PrintWriter argument turns on auto-flush when
               // constants[6] is non-zero; then println sends the token at once instead of leaving
               // it buffered while readLine waits.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[6] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The token is sent only while not authorized, and sending it marks the hello as
               // sent.
               // Each pass opens a new connection, which gets the handshake again.
               authorized = constants[2] != 0;
               // authorized was reset just before, so whether the token is sent depends on that
               // reset value and not on the previous pass.
               if (isZero(authorized ? 1 : 0)) {
                  writer.println(GameMenuScreen.handshakeToken);
                  sentHello = constants[6] != 0;
               }

               // readLine returns null when the server closes without sending a line; calling trim
               // on it then throws a NullPointerException, which the catch below turns into a
               // warning.
               String status = reader.readLine().trim();
               String statusKey = StringDecoder.decodeBytePairs(new byte[]{
                     (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[46],
                     (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[72],
                     (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[24],
                     (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[7]});
               // The trimmed status must equal the decrypted text exactly; case and inner spacing
               // both count.
               authorized = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.decodeBytePairs(new byte[]{
                     (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[49],
                     (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[110],
                     (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[27],
                     (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[76],
                     (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[66],
                     (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[44]})));
               // After a matching status the lines come in a fixed order: title, a count, that
               // many body lines, footer, the item line and the server line.
               if (isNonZero(authorized ? 1 : 0)) {
                  String title = reader.readLine();
                  // A count that is not a decimal int makes parseInt throw. That happens outside
                  // the inner try, so the outer catch shows its warning and the loop retries. A
                  // zero or negative count reads no body lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for (int i = constants[2]; !isAtLeast(i, lineCount); ++i) {
                     // append returns the same buffer, so line and body are one object: inside
                     // body, each body line is followed by the decrypted suffix.
                     StringBuffer line = body.append(reader.readLine());
                     String lineKey = StringDecoder.decodeBytePairs(new byte[]{
                           (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[61],
                           (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[48],
                           (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[13],
                           (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[10]});
                     line.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.decodeBytePairs(new byte[]{
                           (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[79],
                           (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[50],
                           (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[80],
                           (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[73],
                           (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[24],
                           (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[44]})));
                  }

                  // The footer, item line and server line are all read before anything is parsed,
                  // so a later parse failure comes after the connection has delivered everything.
                  String footer = reader.readLine();
                  String itemsLine = reader.readLine();
                  String serversLine = reader.readLine();
                  String listKey = StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[21],
                        (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[30],
                        (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24],
                        (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[47]});
                  // StringSplitter.split, not this class's split, cuts the server line. Its key
                  // and bytes are the same as those for the item line below, so both lines are cut
                  // on one separator.
                  String[] servers = StringSplitter.split(serversLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(new byte[]{
                        (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[86],
                        (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[73],
                        (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[7],
                        (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[65],
                        (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[34],
                        (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[44]})));

                  // Any open dialog is dropped before the item table is parsed, so it is gone even
                  // if parsing then fails.
                  MainCanvas.activeDialog = null;

                  try {
                     String itemsKey = StringDecoder.decodeBytePairs(new byte[]{
                           (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[21],
                           (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[30],
                           (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24],
                           (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[47]});
                     String[] items = StringSplitter.split(itemsLine, StringDecoder.decryptBlowfish(itemsKey, StringDecoder.decodeBytePairs(new byte[]{
                           (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[86],
                           (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[73],
                           (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[7],
                           (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[65],
                           (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[34],
                           (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[44]})));
                     // All five arrays are replaced together with one slot per item, so they keep
                     // the same length. They are assigned before parsing, so when an item fails,
                     // the slots before it are filled and the rest keep their default values.
                     AppMain.itemNames = new String[items.length];
                     AppMain.itemValues = new String[items.length];
                     AppMain.itemCodes = new short[items.length];
                     AppMain.itemKinds = new byte[items.length];
                     AppMain.itemIds = new int[items.length];

                     // Each item is trimmed and cut into fields with the same separator
                     // formatNumber puts between minutes and seconds.
                     for (int i = constants[2]; !isAtLeast(i, items.length); ++i) {
                        String item = items[i].trim();
                        String fieldKey = StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[13],
                              (byte) constants[2], (byte) constants[48], (byte) constants[2], (byte) constants[38],
                              (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[13],
                              (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[72]});
                        String[] fields = StringSplitter.split(item, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(new byte[]{
                              (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[64],
                              (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[72],
                              (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[7],
                              (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[81],
                              (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[83],
                              (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[44]})));
                        // Field positions come from the table: name from constants[2], value from
                        // constants[6], code from constants[8] and kind from constants[9]. Too few
                        // fields raise ArrayIndexOutOfBoundsException and text that does not parse
                        // raises NumberFormatException; both reach the catch below.
                        AppMain.itemNames[i] = fields[constants[2]];
                        AppMain.itemValues[i] = fields[constants[6]];
                        // Short.parseShort and Byte.parseByte also reject values outside their
                        // ranges, so 200 in the kind field throws.
                        AppMain.itemCodes[i] = Short.parseShort(fields[constants[8]]);
                        AppMain.itemKinds[i] = Byte.parseByte(fields[constants[9]]);
                        // The id is the item's position in the line, not a value read from the
                        // server.
                        AppMain.itemIds[i] = i;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Title, body and footer go into LobbyScreen.entries once the items have been
                     // parsed.
                     LobbyScreen.entries.addElement(title);
                     // body holds every line with its suffix, joined and stored as one string
                     // between title and footer.
                     LobbyScreen.entries.addElement(body.toString());
                     LobbyScreen.entries.addElement(footer);

                     // Each server name is trimmed before it is appended.
                     for (int i = constants[2]; !isAtLeast(i, servers.length); ++i) {
                        // Names are appended after whatever entries already holds; nothing here
                        // empties the list first.
                        entries.addElement(servers[i].trim());
                     }

                     // saveItems runs after the item arrays are filled; the calls here go in the
                     // order save, report, build screens, start.
                     AppMain.saveItems();
                     MessageReporter.reportMessages();
                     MainCanvas.initScreens();
                     MainCanvas.gameController.start();
                     // Assigned only after every step above has returned. An exception in any of
                     // those steps goes to the catch and leaves connecting as it was, so the whole
                     // exchange runs again.
                     connecting = constants[2] != 0;
                  } catch (Exception e) {
                     // Shown when parsing, or any start-up step after it, throws; the loop then
                     // continues.
                     String errorKey = StringDecoder.decodeBytePairs(new byte[]{
                           (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[10],
                           (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[10],
                           (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[41],
                           (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[45]});
                     MainCanvas.showWarning(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(new byte[]{
                           (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[84],
                           (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[61],
                           (byte) constants[2], (byte) constants[113], (byte) constants[2], (byte) constants[105],
                           (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[70],
                           (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[114],
                           (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[110],
                           (byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[24],
                           (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[47],
                           (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[101],
                           (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[51],
                           (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[34],
                           (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[113],
                           (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[27],
                           (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[18],
                           (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[57],
                           (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[55],
                           (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[114],
                           (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[76],
                           (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[61],
                           (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[113],
                           (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[63],
                           (byte) constants[2], (byte) constants[110], (byte) constants[2], (byte) constants[44]})));
                  }
               } else {
                  // On a status that does not match, the next line from the server is shown as the
                  // warning text, or null when there is none. connecting is unchanged, so the loop
                  // retries after the pause.
                  MainCanvas.showWarning(reader.readLine());
               }
            } catch (Exception e) {
               // Reached on any failure in opening the socket, sending, reading the status or
               // reading the lobby lines. The trace is printed, a decrypted warning is shown, and
               // the loop carries on.
               e.printStackTrace();
               String errorKey = StringDecoder.decodeBytePairs(new byte[]{
                     (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[45],
                     (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[28],
                     (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[72],
                     (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[45]});
               MainCanvas.showWarning(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(new byte[]{
                     (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[114],
                     (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[121],
                     (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[81],
                     (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[18],
                     (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[74],
                     (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[66],
                     (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[38],
                     (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[66],
                     (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[28],
                     (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[58],
                     (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[115],
                     (byte) constants[2], (byte) constants[112], (byte) constants[2], (byte) constants[105],
                     (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[112],
                     (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[62],
                     (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[53],
                     (byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[83],
                     (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[73],
                     (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[65],
                     (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[47],
                     (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[27],
                     (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[74],
                     (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[55],
                     (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[33],
                     (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[76],
                     (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[29],
                     (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[112],
                     (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[101],
                     (byte) constants[2], (byte) constants[44], (byte) constants[2], (byte) constants[44]})));
            }
         } catch (Exception e) {
            // a failed pass is retried on the next loop iteration
            continue;
         }
      }
   }

   /**
    * Fills every slot of the table from literals, string lengths, XOR and shifts. Each entry
    * depends only on its own expression, so the order of the assignments does not matter.
    */
   private static void initConstants() {
      // 128 slots cover every index read in this class; the highest index read is 121.
      constants = new int[128];
      constants[0] = -(0x62 ^ 0x51 ^ (0x42 ^ 0x4f) << (" ".length() << " ".length()));
      constants[1] = (0xae ^ 0x8f ^ (0x1f ^ 0xc) << " ".length()) << " ".length();
      // Used as the start of the counting loops and of the substrings in replaceAll and split, as
      // the first element of every byte pair, as the name field position, as the starting minute,
      // hour and day counts, and in the assignments to authorized and connecting.
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()))
            & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
      // replaceAll compares the result of indexOf with this value.
      constants[3] = -" ".length();
      // decode compares the first character with this value to detect a prefix marker.
      constants[4] = 0x59 ^ 0x74;
      constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Read as the number of marker characters decode drops, the offset in decode's position
      // arithmetic, the writer's auto-flush flag, the value field position, and the value that
      // sets sentHello.
      constants[6] = " ".length();
      constants[7] = 0xbc ^ 0x8f;
      // Position of the code field in an item.
      constants[8] = " ".length() << " ".length();
      // Group size in decode, and position of the kind field in an item.
      constants[9] = "   ".length();
      constants[10] = 0x17 ^ 0x2e;
      constants[11] = " ".length() << (" ".length() << " ".length());
      constants[12] = 0xac ^ 0xa9;
      constants[13] = 0xf0 ^ 0xc7;
      constants[14] = "   ".length() << " ".length();
      constants[15] = 0xac ^ 0xab;
      constants[16] = " ".length() << "   ".length();
      // Threshold above which formatNumber writes minutes and seconds without padding.
      constants[17] = 0x32 ^ 0x3b;
      constants[18] = 0xee ^ 0x8b;
      constants[19] = (0x65 ^ 0x60) << " ".length();
      constants[20] = (0x82 ^ 0x87) << (" ".length() << (" ".length() << " ".length())) ^ (0x9d ^ 0xc6);
      constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = 0xa6 ^ 0xab;
      constants[24] = (0x34 ^ 0x2d) << " ".length();
      constants[25] = (0xa3 ^ 0xaa) << (" ".length() << (" ".length() << " ".length())) ^ 54 + 94 - 34 + 45;
      // Divisor from hours to days in formatNumber.
      constants[26] = "   ".length() << "   ".length();
      constants[27] = 0xb7 ^ 0xa0 ^ (0x53 ^ 0x62) << " ".length();
      constants[28] = (0xac ^ 0x9f) << " ".length();
      constants[29] = ((0xa0 ^ 0xb1) << (" ".length() << " ".length()) ^ (0xf9 ^ 0x94)) << " ".length();
      constants[30] = 0x99 ^ 0xac;
      constants[31] = ((0x62 ^ 0x67) << "   ".length() ^ (0x51 ^ 0x72)) << "   ".length();
      constants[32] = ((0x3e ^ 0x23) << (" ".length() << " ".length()) ^ (0xe3 ^ 0xac)) << " ".length();
      constants[33] = 0x5d ^ 0x30;
      constants[34] = (0x21 ^ 0x2c) << "   ".length();
      constants[35] = 0x22 ^ 0x33;
      constants[36] = ((0x66 ^ 0x47) << " ".length() ^ (0xf0 ^ 0xbb)) << " ".length();
      constants[37] = 0x7a ^ 0x69;
      constants[38] = 0x66 ^ 5;
      constants[39] = (0xa5 ^ 0xbc ^ (0x70 ^ 0x77) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[40] = 0x7b ^ 0x6c ^ " ".length() << " ".length();
      constants[41] = (0xe8 ^ 0xbd ^ (0x74 ^ 0x5d) << " ".length()) << "   ".length();
      constants[42] = (0x3b ^ 0x30) << " ".length();
      constants[43] = 0xad ^ 0xba;
      constants[44] = 0x1f ^ 0x22;
      constants[45] = (75 + 16 - 47 + 109 ^ " ".length() << (0x33 ^ 0x34)) << (" ".length() << " ".length());
      constants[46] = ((0x15 ^ 0x10) << " ".length() ^ (0x1b ^ 0x20)) << " ".length();
      constants[47] = (0x2a ^ 0x27) << (" ".length() << " ".length());
      constants[48] = 0x1c ^ 0x7d;
      constants[49] = ((0x3c ^ 0x61) << " ".length() ^ 121 + 90 - 203 + 171) << "   ".length();
      constants[50] = "   ".length() << ("   ".length() << " ".length()) ^ 27 + 49 - -50 + 59;
      constants[51] = (0x78 ^ 0x6d) << " ".length() ^ (0xe2 ^ 0xbb);
      constants[52] = (0x11 ^ 0x1a) << "   ".length() ^ (0x7a ^ 0x6b);
      constants[53] = (0x3f ^ 0x22) << (" ".length() << " ".length());
      constants[54] = ((0xe7 ^ 0xb0) << " ".length() ^ 29 + 15 - 20 + 127) << " ".length();
      constants[55] = (7 ^ 0x38 ^ (0xa6 ^ 0xb3) << " ".length()) << (" ".length() << " ".length());
      constants[56] = (0x58 ^ 0x4b) << (" ".length() << " ".length());
      constants[57] = (3 ^ 0xc) << (" ".length() << " ".length()) ^ (0xee ^ 0xa3);
      constants[58] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xcb ^ 0xae);
      constants[59] = 0x25 ^ 0x60;
      constants[60] = 4 ^ 0x57;
      constants[61] = (0xb9 ^ 0xbc) << "   ".length() ^ (0xc ^ 0x15);
      constants[62] = (" ".length() << " ".length() ^ (0xc ^ 0x2d)) << " ".length();
      constants[63] = 8 + 50 - 9 + 144 ^ (0x5d ^ 0x18) << " ".length();
      constants[64] = 0xdd ^ 0x9e;
      constants[65] = (0x3d ^ 8) << " ".length();
      constants[66] = 0x55 ^ 0x22;
      // Passed to the first MenuItem in notifyUser.
      constants[67] = 80585 + 84704 - 156869 + 80407;
      // Passed to the second MenuItem in notifyUser.
      constants[68] = 6827 + 3888 - 10522 + 7672 + (3494 + 10095 - 13506 + 11984) - (2188 + 183 - -11868 + 604)
            + (4760 + 7092 - 5040 + 1747 << " ".length()) << (" ".length() << " ".length());
      // Divisor for both seconds to minutes and minutes to hours in formatNumber.
      constants[69] = ((0x11 ^ 0) << (" ".length() << " ".length()) ^ (0 ^ 0x4b)) << (" ".length() << " ".length());
      constants[70] = 0x63 ^ 0x34;
      constants[71] = (1 ^ 0x10) << (" ".length() << " ".length());
      constants[72] = (0x49 ^ 0x52) << " ".length();
      constants[73] = (0x8b ^ 0x8e) << (" ".length() << (" ".length() << " ".length()));
      constants[74] = (0xab ^ 0xac) << (" ".length() << (" ".length() << " ".length())) ^ (0x54 ^ 0x4d);
      constants[75] = 0xa ^ 0x61;
      constants[76] = 0x19 ^ 0x48;
      constants[77] = (0x53 ^ 2 ^ (0x6f ^ 0x72) << (" ".length() << " ".length())) << " ".length();
      constants[78] = (0xa3 ^ 0x94) << " ".length();
      constants[79] = ((0x8f ^ 0x80) << " ".length() ^ (0xba ^ 0x8f)) << " ".length();
      constants[80] = 0x4f ^ 0x20;
      constants[81] = 0x86 ^ 0xc7;
      constants[82] = (0x83 ^ 0x8a ^ "   ".length() << " ".length()) << "   ".length();
      constants[83] = 0x1e ^ 0x51;
      constants[84] = 0xe3 ^ 0xa4;
      constants[85] = 6 + 82 - 25 + 108 ^ (0xf6 ^ 0xaf) << " ".length();
      constants[86] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants[87] = (24 + 99 - -52 + 16 ^ (0xf8 ^ 0xa1) << " ".length()) << " ".length();
      constants[88] = 83 + 121 - 86 + 41 ^ (0x67 ^ 0x46) << (" ".length() << " ".length());
      constants[89] = (22 + 125 - 78 + 86 ^ (0x96 ^ 0xb1) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[90] = 0x42 ^ 0x5f;
      constants[91] = ((0x29 ^ 0x32) << (" ".length() << " ".length()) ^ (0xe ^ 0x6d)) << " ".length();
      constants[92] = 0x85 ^ 0xae ^ (8 ^ 5) << (" ".length() << " ".length());
      constants[93] = " ".length() << ((0x5f ^ 0x4c) << " ".length() ^ (0x94 ^ 0xb7));
      constants[94] = (0x27 ^ 0x16) << " ".length() ^ (0x66 ^ 0x25);
      constants[95] = (0x45 ^ 0x54) << " ".length();
      constants[96] = 5 ^ 0 ^ (0x37 ^ 0x24) << " ".length();
      constants[97] = (0x8d ^ 0x88 ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[98] = (0x81 ^ 0xa8) << " ".length() ^ (0xf3 ^ 0x84);
      constants[99] = (0x14 ^ 7) << " ".length();
      constants[100] = 0x84 ^ 0xa3;
      constants[101] = 0xed ^ 0x8a;
      constants[102] = (0x9b ^ 0x9e) << "   ".length();
      constants[103] = 0xf9 ^ 0x8e ^ (0x40 ^ 0x6f) << " ".length();
      constants[104] = (0x24 ^ 0x31) << " ".length();
      constants[105] = 0x3f ^ 0x14;
      constants[106] = (120 + 123 - 128 + 16 ^ (0x2c ^ 0x3d) << "   ".length()) << (" ".length() << " ".length());
      constants[107] = ((0x56 ^ 0x5d) << (" ".length() << (" ".length() << " ".length())) ^ 144 + 83 - 177 + 117)
            << " ".length();
      constants[108] = 0xf ^ 0x20;
      // Port given to SocketFactory.open in connectLoop.
      constants[109] = (38 + 123 - 69 + 43 << (" ".length() << (" ".length() << " ".length())))
            + ((0xc ^ 0x2d) << "   ".length()) - ((0x81 ^ 0xa6) << (0x47 ^ 0x42)) + (1917 + 840 - 2017 + 1417)
            << " ".length();
      constants[110] = 0x39 ^ 0x40 ^ (0xf ^ 2) << (" ".length() << " ".length());
      constants[111] = ((2 ^ 0x1f) << "   ".length() ^ 141 + 7 - 85 + 134) << " ".length();
      constants[112] = (3 ^ 0x24) << " ".length();
      constants[113] = (0xa3 ^ 0xae) << (" ".length() << " ".length()) ^ (0x6f ^ 2);
      constants[114] = (0x26 ^ 0x79 ^ (0x7b ^ 0x4a) << " ".length()) << " ".length();
      constants[115] = (0xa1 ^ 0x80) << " ".length();
      constants[116] = ((0x97 ^ 0xb6) << (" ".length() << " ".length()) ^ 19 + 126 - 105 + 113) << " ".length();
      constants[117] = 0x9e ^ 0xa5;
      constants[118] = ((0x15 ^ 0x1c) << (" ".length() << " ".length()) ^ (0x40 ^ 0x7b)) << " ".length();
      constants[119] = 0xa8 ^ 0x95 ^ " ".length() << " ".length();
      constants[120] = " ".length() << ("   ".length() << " ".length());
      constants[121] = (0xc1 ^ 0xc6) << (" ".length() << (" ".length() << " ".length()));
      constants[122] = "   ".length() << " ".length() ^ (0x30 ^ 0x6d);
      constants[123] = (0x22 ^ 0x7d ^ (0x4c ^ 0x45) << "   ".length()) << (" ".length() << " ".length());
      constants[124] = 5 ^ 0x58;
      constants[125] = (101 + 122 - 158 + 120 ^ (0x29 ^ 0x62) << " ".length()) << " ".length();
      constants[126] = 221 + 85 - 146 + 75 ^ (0x1c ^ 0x31) << (" ".length() << " ".length());
      constants[127] = "   ".length() << (0xbb ^ 0xbe);
   }

   /**
    * Integer equality, used by replaceAll and decode.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   /**
    * True when first is not below second; negated, it forms the upper bound of the counting loops.
    */
   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   /**
    * Strict greater-than, used by formatNumber's unit splits and padding checks.
    */
   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   /**
    * Boolean tests are turned into 0 or 1 and passed here, so this is true exactly when the test
    * was true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Inverse of isNonZero; connectLoop uses it on flags turned into 0 or 1.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Ends decode's backward walk, and split's search, once the index falls below zero.
    */
   private static boolean isNegative(int value) {
      return value < 0;
   }

   /**
    * Zero does not count as positive, which keeps decode from placing a separator after the last
    * character.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Sets every static field back to null or false. Afterwards the random helpers, and every
    * method that reads constants, throw NullPointerException until cinitclone runs again, and
    * connectLoop returns at once because connecting is false.
    */
   public static void clears() {
      random = null;
      connecting = false;
      authorized = false;
      entries = null;
      sentHello = false;
      constants = null;
   }
}
