/*
 * Static helpers for a networked client: random numbers, reading length-prefixed byte blocks,
 * string replacing, splitting and digit grouping, duration text, a dialog and URL launcher, and a
 * loop that polls a server. pollServer connects again and again, sends ConnectScreen2.handshake
 * and checks the first reply line. On a match it parses the rest of the reply into MainMidlet's
 * item arrays, GameScreen2.entries and the shared messages list, then stops. Every method reads
 * the private constants table instead of literal numbers, and visible strings are built at run
 * time by StringCodec.decryptBlowfish over decodePairs byte tables. The static initializer fills
 * the table, the generator and the list; clears nulls them, and cinitclone must run again before
 * further use.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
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
 * Holds only static state and helpers, and no instance is created here. Every method reads the
 * constants table, so it must be filled by the static initializer or by cinitclone before any
 * call.
 */
public final class NetClient {
   /**
    * Shared generator behind randomInt and randomInRange. cinitclone recreates it and clears nulls
    * it, after which both helpers throw NullPointerException.
    */
   private static Random random;
   /**
    * Condition of the pollServer loop: the loop runs only while this is true. The poll sets it to
    * false itself once a full reply has been parsed and applied.
    */
   public static boolean running;
   /**
    * Outcome of the reply check in the current poll round. pollServer resets it to false at the
    * start of every connection and then sets it from the first reply line.
    */
   public static boolean loggedIn;
   /**
    * Receives the trimmed message lines from each successful poll. Entries are only appended here;
    * clears drops the whole list.
    */
   public static ServerList messages;
   /**
    * Set once a handshake has been written. While it is false, each poll round first shows the
    * default message.
    */
   public static boolean pending;
   /**
    * Table of 128 ints read instead of literal numbers. Index 2 holds 0, index 3 holds -1 and
    * index 6 holds 1, which the code uses for loop starts, not-found checks and boolean tests.
    */
   private static int[] constants;

   static {
      // Runs before cinitclone, so this registration happens before the table and the other fields
      // are set.
      Static.regClass(43);
      // Fills constants, random and messages when the class is first loaded.
      cinitclone();
   }

   /**
    * Builds the table first because the later steps and every helper index into it. Calling this
    * again replaces the message list and the generator, dropping any messages already collected.
    */
   public static void cinitclone() {
      initConstants();
      random = new Random();
      messages = new ServerList();
   }

   /**
    * Returns a value from 0 to bound - 1. A bound of zero or less makes Random.nextInt throw
    * IllegalArgumentException.
    */
   public static int randomInt(int bound) {
      return random.nextInt(bound);
   }

   /**
    * min is inclusive and max exclusive: randomInRange(5, 8) is 5 + nextInt(3), so 5, 6 or 7. If
    * max <= min, or max - min overflows to a negative int, nextInt gets a bound below 1 and
    * throws.
    */
   public static int randomInRange(int min, int max) {
      return min + random.nextInt(max - min);
   }

   /**
    * Reads exactly length bytes or throws. A negative length is refused before any read, and a
    * length of zero returns an empty array without touching the stream.
    */
   private static byte[] readLength(InputStream in, int length) throws IOException {
      if (length < 0) {
         throw new IOException("Invalid length: " + length);
      }
      // Starting capacity is capped at 8192, so a large length taken from the wire is not
      // allocated up front. The buffer grows only as bytes actually arrive.
      ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
      byte[] chunk = new byte[8192];
      int remaining = length;
      while (remaining > 0) {
         // read may return fewer bytes than requested, so the loop repeats. Each call asks for at
         // most what is still missing, which leaves any bytes after the block unread in the
         // stream.
         int n = in.read(chunk, 0, Math.min(chunk.length, remaining));
         // -1 means the stream ended before length bytes arrived. EOFException reports this, and
         // the public readers turn it into null.
         if (n < 0) {
            throw new EOFException();
         }
         out.write(chunk, 0, n);
         // Example: a length of 10000 reads at most 8192 bytes on the first pass, leaving
         // remaining at 1808 or more for the next pass.
         remaining -= n;
      }
      return out.toByteArray();
   }

   /**
    * Reads an int length from the packet's input, then exactly that many bytes. Any failure,
    * including a negative length or an early end of stream, prints the trace and returns null, so
    * callers must check for null.
    */
   public static byte[] readPrefixedBytes(NetworkClient packet) {
      try {
         int length = packet.getInput().readInt();
         byte[] data = readLength(packet.getInput(), length);
         return data;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Same steps and result as readPrefixedBytes(NetworkClient): a length int, then that many
    * bytes, or null on any failure.
    */
   public static byte[] readBlock(NetworkClient packet) {
      try {
         int length = packet.getInput().readInt();
         byte[] data = readLength(packet.getInput(), length);
         return data;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Variant for a raw DataInputStream, whose readInt takes four big-endian bytes. A prefix of 00
    * 00 00 03 followed by three bytes yields a 3-byte array.
    */
   public static byte[] readPrefixedBytes(DataInputStream stream) {
      try {
         int length = stream.readInt();
         byte[] buffer = readLength(stream, length);
         return buffer;
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   /**
    * Replaces matches left to right by cutting the source after each one. Matched text is
    * consumed, so inserted replacements are never searched again. Example: replaceAll("a.b.c",
    * ".", "-") appends "a-", then "b-", then the rest "c", giving "a-b-c".
    */
   public static String replaceAll(String source, String search, String replace) {
      StringBuffer result = new StringBuffer();

      int previous;
      // constants[3] is -1, the value indexOf returns when search is absent, so the loop ends once
      // no match remains.
      while(constants[3] != (previous = source.indexOf(search))) {
         // constants[2] is 0, so this takes everything before the match.
         result.append(source.substring(constants[2], previous) + replace);
         source = source.substring(previous + search.length());
      }

      // Whatever follows the last match is appended unchanged, or the whole source if nothing
      // matched.
      result.append(source);
      return result.toString();
   }

   /**
    * Groups the characters of input from the right in threes, with a decoded separator between
    * groups. A leading character with code 45 ('-') is replaced by a decoded prefix. Empty input
    * returns an empty string.
    */
   public static String decodeText(String input) {
      String result = "";
      String prefix = "";
      if (input.equals("")) {
         return result;
      } else {
         // constants[4] is 45. On a match the first character is dropped (constants[6] is 1) and
         // the decoded prefix is kept aside, so the sign is not counted in the grouping.
         if (input.charAt(constants[2]) == constants[4]) {
            prefix = StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[24]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[44]}));
            input = input.substring(constants[6]);
         }

         // Walks from the last character to the first. The value input.length() - 1 - pos is how
         // many characters already sit to the right of pos.
         for(int pos = input.length() - constants[6]; pos >= 0; --pos) {
            // every third character from the end gets a separator
            if (constants[2] == (input.length() - constants[6] - pos) % constants[9] && input.length() - constants[6] - pos > 0) {
               // For "1234567", pos 3 has three characters to its right and pos 0 has six, giving
               // "1", separator, "234", separator, "567". The greater-than-zero test keeps a
               // separator from following the last character.
               result = String.valueOf(input.charAt(pos)) + StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[48]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[56], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[58], (byte)constants[2], (byte)constants[44]})) + result;
            } else {
               result = input.charAt(pos) + result;
            }
         }

         // The prefix goes in front only after grouping, so "-1234" becomes the prefix, then "1",
         // separator, "234".
         return prefix + result;
      }
   }

   /**
    * Passes the address, then a decoded label followed by the port number, then two buttons. Both
    * buttons are bound to the GameScreen instance, with command values constants[67] and
    * constants[68].
    */
   public static void showMessage(String ip, short port) {
      ConnectScreen.showDialog(ip, StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[24]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[44]})) + port, new MenuButton("", GameScreen.getInstance(), constants[67], null), new MenuButton("", GameScreen.getInstance(), constants[68], null));
   }

   /**
    * Hands the URL to the platform, then ends the application.
    */
   public static void openUrl(String url) {
      try {
         MainMidlet.instance.platformRequest(url);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         // Placed in finally, so the application is destroyed whether the request succeeds or
         // throws. Code after a call to openUrl should not count on running.
         MainMidlet.instance.notifyDestroyed();
      }

   }

   /**
    * Turns a count of seconds into text by carrying into minutes, hours and days. It then picks
    * one of three layouts, days and hours, hours and minutes, or minutes and seconds, with decoded
    * strings between the numbers.
    */
   public static String formatCode(int seconds) {
      int minutes = constants[2];
      // constants[69] is 60. Values above it carry into minutes, and the remainder stays in
      // seconds.
      if (seconds > constants[69]) {
         minutes = seconds / constants[69];
         seconds %= constants[69];
      }

      int hours = constants[2];
      // Same carry of 60, from minutes into hours.
      if (minutes > constants[69]) {
         hours = minutes / constants[69];
         minutes %= constants[69];
      }

      int days = constants[2];
      // constants[26] is 24, the carry from hours into days. Example: 3725 seconds becomes 62
      // minutes and 5 seconds, then 1 hour and 2 minutes, with no days.
      if (hours > constants[26]) {
         days = hours / constants[26];
         hours %= constants[26];
      }

      String text = "";
      String result;
      // Only the largest unit and the one below it are shown. For 3725 the hours branch runs, and
      // the 5 seconds are left out.
      if (days > 0) {
         // Builds the days number, a decoded string, the hours number and another decoded string.
         // Minutes and seconds are not shown in this layout.
         String withDays = String.valueOf(new StringBuilder(String.valueOf(text)).append(days)) + StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[7]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[44]}));
         result = withDays + hours + StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[72]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[44]}));
      } else if (hours > 0) {
         String withHours = String.valueOf(new StringBuilder(String.valueOf(text)).append(hours)) + StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[72]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[44]}));
         result = withHours + minutes + StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[13]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[44]}));
      } else {
         // Under an hour, both minutes and seconds are printed, each with decoded padding when it
         // is 9 or less.
         String withMinutes;
         // constants[17] is 9, so single-digit minutes take the decoded padding and 10 or more are
         // appended as they are.
         if (minutes > constants[17]) {
            withMinutes = String.valueOf(new StringBuilder(String.valueOf(text)).append(minutes));
         } else {
            withMinutes = text + StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[72]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[44]})) + minutes;
         }

         String withSeparator = withMinutes + StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[72]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[44]}));
         // Seconds follow the same rule as minutes: above 9 they are plain, otherwise they get the
         // same padding string.
         if (seconds > constants[17]) {
            result = withSeparator + seconds;
         } else {
            result = withSeparator + StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[72]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[44]})) + seconds;
         }
      }

      return result;
   }

   /**
    * Splits around each occurrence of delimiter and always returns at least one element. "a,b,"
    * with "," gives "a", "b" and an empty last string, and text without the delimiter comes back
    * as a one-element array.
    */
   public static String[] splitString(String source, String delimiter) {
      ServerList tokens = new ServerList();

      // Uses the same consume-and-search scheme as replaceAll, and -1 from indexOf ends it.
      for(int pos = source.indexOf(delimiter); constants[3] != pos; pos = source.indexOf(delimiter)) {
         tokens.addElement(source.substring(constants[2], pos));
         source = source.substring(pos + delimiter.length());
      }

      // Always appended, so the text after the last delimiter, even if empty, becomes the final
      // token.
      tokens.addElement(source);
      // Copies the tokens into the array in the order they were found. The String cast holds
      // because only substrings are ever added.
      String[] result = new String[tokens.size()];
      if (tokens.size() > 0) {
         for(int i = constants[2]; i < tokens.size(); ++i) {
            result[i] = (String)tokens.elementAt(i);
         }
      }

      return result;
   }

   // Polls the server until the login data has been received and applied.
   public static void pollServer() {
      // Each round optionally shows the default message, pauses, opens one connection and handles
      // one request and reply. constants[6] is 1, so the loop continues while running is true, and
      // only a fully applied reply clears it.
      while(constants[6] == (running ? 1 : 0)) {
         try {
            // constants[2] is 0, so this fires while pending is false, that is, until some round
            // has sent the handshake.
            if (constants[2] == (pending ? 1 : 0)) {
               GameScreen.showDefaultMessage();
            }

            // Fixed pause of 3120 ms before every connection attempt, including the first. An
            // interrupt here goes to the outer catch, and the loop carries on.
            Thread.sleep(3120L);
            // The host name is decoded again in every round from its byte tables.
            String host = StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[24]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[52], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[44], (byte)constants[2], (byte)constants[44]}));
            int port = constants[109];

            // try-with-resources closes the socket at the end of every round, on success or
            // failure, so no connection outlives its round.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream os = socket.getOutputStream();
               // The second argument is true (constants[6] is 1), so println flushes at once. The
               // handshake therefore reaches the server before readLine blocks.
               PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[6]!=0);
               InputStream is = socket.getInputStream();
               BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
               // The handshake is sent only while not logged in. Once it is sent, pending is set
               // so the default message is no longer shown on later rounds.
               // Each pass opens a new connection, which gets the handshake again.
               loggedIn = constants[2]!=0;
               if (constants[2] == (loggedIn ? 1 : 0)) {
                  out.println(ConnectScreen2.handshake);
                  pending = constants[6]!=0;
               }

               // If the server closes the connection first, readLine returns null and trim throws
               // NullPointerException. That lands in the connection catch, which shows its error
               // dialog.
               String response = in.readLine().trim();
               // The trimmed first line must equal a decoded token exactly; any other line counts
               // as a refusal.
               loggedIn = response.equals(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[7]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[44]})));
               if (constants[6] == (loggedIn ? 1 : 0)) {
                  // After the token the reply holds a title line, a line count, that many greeting
                  // lines, a footer, an item line and a message line, read in this order.
                  String title = in.readLine();
                  // A count that is not a number throws NumberFormatException outside the inner
                  // try. It therefore shows the connection error dialog, not the item one.
                  int count = Integer.parseInt(in.readLine());
                  StringBuffer greeting = new StringBuffer();

                  // Each greeting line is followed by a decoded separator, the last one included.
                  for(int lineI = constants[2]; lineI < count; ++lineI) {
                     greeting.append(in.readLine()).append(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[10]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[58], (byte)constants[2], (byte)constants[44]})));
                  }

                  // If the server closes early, these three reads return null instead of throwing.
                  String footer = in.readLine();
                  String itemsLine = in.readLine();
                  String messagesLine = in.readLine();
                  // The message line is split with the same decoded delimiter that splits the item
                  // line below, one message per piece.
                  String[] parts = SplitterHolder.splitString(messagesLine, StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[47]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[44]})));

                  // Cleared before the items are parsed, so the overlay is gone even if parsing
                  // then fails.
                  GameScreen.overlay = null;

                  try {
                     String[] items = SplitterHolder.splitString(itemsLine, StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[47]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[44]})));
                     // All five arrays are replaced before any row is parsed. If a row fails, the
                     // new arrays stay in place and keep default values (null or 0) from that row
                     // on.
                     MainMidlet.itemNames = new String[items.length];
                     MainMidlet.itemValues = new String[items.length];
                     MainMidlet.itemPriorities = new short[items.length];
                     MainMidlet.itemFlags = new byte[items.length];
                     MainMidlet.itemIds = new int[items.length];

                     for(int lineI = constants[2]; lineI < items.length; ++lineI) {
                        // Each item is trimmed before it is split, so spaces around an item do not
                        // reach its name or its last field.
                        String item = items[lineI].trim();
                        String[] fields = SplitterHolder.splitString(item, StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[72]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[64], (byte)constants[2], (byte)constants[49], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[44]})));
                        // Fields are read by position: 0 is the name, 1 the value, 2 a short and 3
                        // a byte (constants[8] is 2, constants[9] is 3). Fewer than four fields,
                        // or a number out of range, throws and shows the item error dialog.
                        MainMidlet.itemNames[lineI] = fields[constants[2]];
                        MainMidlet.itemValues[lineI] = fields[constants[6]];
                        MainMidlet.itemPriorities[lineI] = Short.parseShort(fields[constants[8]]);
                        MainMidlet.itemFlags[lineI] = Byte.parseByte(fields[constants[9]]);
                        // The id is the row's position in the item line, starting at 0.
                        MainMidlet.itemIds[lineI] = lineI;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // The title, greeting and footer are appended, not replaced. A later round that
                     // gets this far adds another three entries.
                     GameScreen2.entries.addElement(title);
                     GameScreen2.entries.addElement(greeting.toString());
                     GameScreen2.entries.addElement(footer);

                     // Messages are appended to the shared list.
                     for(int lineI = constants[2]; lineI < parts.length; ++lineI) {
                        messages.addElement(parts[lineI].trim());
                     }

                     // Applies the new data in this order: save the items, show the messages,
                     // rebuild the layout, reset the audio. An exception in any of these goes to
                     // the item catch, running stays true, and the next round fetches again.
                     MainMidlet.saveItems();
                     RecordStorage.showMessages();
                     GameScreen.initLayout();
                     GameScreen.audio.reset();
                     // Ends the loop once this round finishes; clears also sets it to false.
                     running = constants[2]!=0;
                  } catch (Exception itemsError) {
                     // Item parsing or applying failed. A fixed decoded message is shown, and the
                     // loop keeps running.
                     GameScreen.showErrorDialog(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[41], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[45]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[57], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[63], (byte)constants[2], (byte)constants[110], (byte)constants[2], (byte)constants[44]})));
                  }
               } else {
                  // On a refusal, the server's next line is shown as the error text. running stays
                  // true, so the loop tries again after the next pause.
                  GameScreen.showErrorDialog(in.readLine());
               }
            } catch (Exception connectError) {
               // Any connect, read or count failure prints the trace and shows a fixed decoded
               // message, and the loop then retries.
               connectError.printStackTrace();
               GameScreen.showErrorDialog(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[21], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[45]}), StringCodec.decodePairs(new byte[]{(byte)constants[2], (byte)constants[60], (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[121], (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[54], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[38], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[66], (byte)constants[2], (byte)constants[61], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[58], (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[105], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[108], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[55], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[33], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[46], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[18], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[44], (byte)constants[2], (byte)constants[44]})));
            }
         } catch (Exception e) {
            // failures of a single poll are ignored; the next round retries
         }
      }

   }

   // Builds the table of integer constants used throughout this class.
   private static void initConstants() {
      // Fills 128 slots, each built from string lengths, xor and shifts, so the values are the
      // same on every call. Indices read elsewhere must stay below 128.
      constants = new int[128];
      constants[0] = -(0x62 ^ 0x51 ^ (0x42 ^ 0x4f) << (" ".length() << " ".length()));
      constants[1] = (0xae ^ 0x8f ^ (0x1f ^ 0xc) << " ".length()) << " ".length();
      // Evaluates to 16 & ~16, which is 0.
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()))
              & (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length());
      // -1, compared against indexOf results.
      constants[3] = -" ".length();
      constants[4] = 0x59 ^ 0x74;
      constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1, used for substring offsets, the autoflush flag and true tests.
      constants[6] = " ".length();
      constants[7] = 0xbc ^ 0x8f;
      constants[8] = " ".length() << " ".length();
      // 3, the group size in decodeText.
      constants[9] = "   ".length();
      constants[10] = 0x17 ^ 0x2e;
      constants[11] = " ".length() << (" ".length() << " ".length());
      constants[12] = 0xac ^ 0xa9;
      constants[13] = 0xf0 ^ 0xc7;
      constants[14] = "   ".length() << " ".length();
      constants[15] = 0xac ^ 0xab;
      constants[16] = " ".length() << "   ".length();
      // 9, the padding threshold in formatCode.
      constants[17] = 0x32 ^ 0x3b;
      constants[18] = 0xee ^ 0x8b;
      constants[19] = (0x65 ^ 0x60) << " ".length();
      constants[20] = (0x82 ^ 0x87) << (" ".length() << (" ".length() << " ".length())) ^ (0x9d ^ 0xc6);
      constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = 0xa6 ^ 0xab;
      constants[24] = (0x34 ^ 0x2d) << " ".length();
      constants[25] = (0xa3 ^ 0xaa) << (" ".length() << (" ".length() << " ".length())) ^ 54 + 94 - 34 + 45;
      // 24, the hours-to-days carry in formatCode.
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
      constants[67] = 80585 + 84704 - 156869 + 80407;
      constants[68] = 6827 + 3888 - 10522 + 7672 + (3494 + 10095 - 13506 + 11984) - (2188 + 183 - -11868 + 604)
              + (4760 + 7092 - 5040 + 1747 << " ".length()) << (" ".length() << " ".length());
      // 60, the carry for seconds and for minutes in formatCode.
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
    * Drops all static state. Afterwards every helper that reads constants, random or messages
    * throws NullPointerException until cinitclone runs again, and running being false stops
    * pollServer at its next loop check.
    */
   public static void clears() {
      random = null;
      running = false;
      loggedIn = false;
      messages = null;
      pending = false;
      constants = null;
   }
}
