/*
 * Draws a sprite tile with a shrinking countdown bar, and through static state runs a polling loop
 * that loads a startup data set from a remote server. Each frame, draw paints the tile and, until
 * duration milliseconds have passed since startTime, an 18-pixel square bar over it; isActive
 * applies the same time test. runConnectionLoop repeats while stopped is true: it waits, connects,
 * writes a request line and compares the first reply line with a decrypted string. On a match it
 * reads a header, counted body lines, a footer, an entry list and a message list into AppMidlet,
 * MenuScreen and messages, then clears stopped. The static block builds the constants table that
 * every method reads, and clears drops it, so cinitclone must run again before any further use.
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

/**
 * Instance members hold the drawing and timer state of one tile; static members hold the
 * connection state that runConnectionLoop shares with the rest of the client.
 */
public final class ServerLink7 {
   public ServerSync[] slots;
   /**
    * Only its index is read, and it is passed to ImageCache.drawTile on every draw call.
    */
   public NetClient4 sprite;
   public int count;
   public int slotIndex;
   public int baseX;
   public int baseY;
   public int defaultX;
   public int defaultY;
   public short flags;
   /**
    * Starts false because constants[0] evaluates to zero (58 masked with ~58); draw also sets it
    * to false once the timer has run out.
    */
   public boolean flashing = constants[0] != 0;
   /**
    * Timer length in milliseconds, measured from startTime with System.currentTimeMillis; draw
    * also divides by it for the bar height, but only on the branch where elapsed is below it.
    */
   public int duration;
   public long startTime;
   /**
    * Table of 126 ints built once by initConstants. It supplies loop starts, array and field
    * indices, bar geometry, colors, the port and the bytes of every decrypted string. It is null
    * after clears.
    */
   private static int[] constants;
   // true while the server data still has to be fetched; cleared once it has been loaded
   public static boolean stopped;
   /**
    * Reset to false at the start of every connection, then set from the comparison of the first
    * reply line.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed message list of a successful load; cinitclone creates it and clears sets
    * it to null.
    */
   public static ServerLink5 messages;
   /**
    * Becomes true once a request line has been written; while it is false, each loop pass first
    * calls GameCanvas.showRetry. Only clears sets it back to false.
    */
   public static boolean pendingSend;

   /**
    * Paints the tile at x,y, then, while the timer runs, a bar inside an 18x18 square centered on
    * x,y (half-size 9 from constants[5], size 18 from constants[6]). Example: with duration 1000
    * and 500 ms elapsed, barOffset is 500*18/1000 = 9, so fillRect(x-9, y, 18, 9) fills the lower
    * half of the square.
    */
   public void draw(int x, int y, ScaledGraphics graphics) {
      ImageCache.drawTile(graphics, this.sprite.index, x, y, constants[0], Palette.active);
      long elapsed;
      // elapsed is computed once and reused for the bar height, so the time test and the drawn
      // height refer to the same instant.
      if (compareElapsed(elapsed = System.currentTimeMillis() - this.startTime, this.duration) < 0) {
         graphics.setColor(constants[1]);
         // While flashing, the color switches to constants[4] whenever GameCanvas.shakeTimer mod 6
         // is above 2. That is three counts (3, 4 and 5) out of every six, which makes the bar
         // blink; a negative shakeTimer gives a remainder of zero or less and never switches.
         if (isNonZero(this.flashing ? 1 : 0) && isGreater(GameCanvas.shakeTimer % constants[2], constants[3])) {
            graphics.setColor(constants[4]);
         }

         // the bar shrinks from the top as the time runs out
         int barOffset = (int)(elapsed * 18L / (long)this.duration);
         graphics.fillRect(x - constants[5], y - constants[5] + barOffset, constants[6], constants[6] - barOffset);
      } else {
         // iszero(0) is true, so the negation stores false; after expiry no bar is drawn.
         this.flashing = !iszero(0);
      }

   }

   /**
    * Same test as the first branch of draw: true while fewer than duration milliseconds have
    * passed since startTime. A duration of zero or less makes it false unless the clock has moved
    * backwards.
    */
   public boolean isActive() {
      return compareTimes(System.currentTimeMillis() - this.startTime, (long)this.duration) < 0;
   }

   /**
    * Returns ClientState.height instead of defaultX whenever ClientState.hasMark is set; the baseX
    * field is not read here.
    */
   public int getBaseX() {
      return isNonZero(ClientState.hasMark ? 1 : 0) ? ClientState.height : this.defaultX;
   }

   /**
    * Returns ClientState.colorDepth instead of defaultY whenever ClientState.connected is set; the
    * baseY field is not read here.
    */
   public int getBaseY() {
      return isNonZero(ClientState.connected ? 1 : 0) ? ClientState.colorDepth : this.defaultY;
   }

   // Polls the server until the handshake is accepted and the received entries have been loaded.
   public static void runConnectionLoop() {
      // The test is made again before every pass. In this class only a fully stored load and
      // clears set stopped to false. Every exception inside a pass is caught, so a failure never
      // leaves the loop; it only leads to another attempt.
      while (!iszero(stopped ? 1 : 0)) {
         try {
            // Until the first request line has been written, each pass calls showRetry; after
            // that, pendingSend stays true and the call is skipped.
            if (iszero(pendingSend ? 1 : 0)) {
               GameCanvas.showRetry();
            }

            // A fixed 3120 ms pause comes before every attempt, the first one included, so a
            // server that keeps failing is contacted about every three seconds plus the connect
            // time.
            Thread.sleep(3120L);
            // The host name is rebuilt on each pass: fromBytes turns the first array into the
            // string passed as the first argument of decryptBlowfish, and the second array gives
            // the string that is decrypted.
            String hostKey = StringDecoder.fromBytes(new byte[]{
                  (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[11],
                  (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[15],
                  (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[20],
                  (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[11]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.fromBytes(new byte[]{
                  (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28],
                  (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30],
                  (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[27],
                  (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[33],
                  (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[37],
                  (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[9],
                  (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[47],
                  (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[53],
                  (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[58],
                  (byte) constants[0], (byte) constants[61], (byte) constants[0], (byte) constants[64],
                  (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[30],
                  (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]}));
            int port = constants[75];

            // try-with-resources closes the socket at the end of every pass, whether it succeeds
            // or throws, so each pass uses a new connection.
            try (Socket socket = SocketConnector.open(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Auto-flush is on (constants[7] is 1), so println sends the request line at once,
               // before readLine blocks waiting for the reply; without flushing, both sides could
               // wait forever.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[7] != 0);
               InputStream input = socket.getInputStream();
               // Requests and replies are both read and written as UTF-8 text lines.
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Each pass opens a new connection, so authenticated is reset and the request line
               // is written every time.
               authenticated = constants[0] != 0;
               if (iszero(authenticated ? 1 : 0)) {
                  writer.println(MainCanvas.requestLine);
                  // constants[7] is 1, so pendingSend becomes true and later passes skip
                  // showRetry.
                  pendingSend = constants[7] != 0;
               }

               // readLine returns null if the server closes the stream first; trim then throws,
               // and the outer catch shows the failure message and lets the loop retry.
               String reply = reader.readLine().trim();
               String replyKey = StringDecoder.fromBytes(new byte[]{
                     (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[76],
                     (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[23],
                     (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[11],
                     (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[20]});
               // The handshake counts only on an exact match between the trimmed reply and the
               // decrypted string; any other line takes the else branch, which shows the next line
               // from the server.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.fromBytes(new byte[]{
                     (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[77],
                     (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[79],
                     (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[80],
                     (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[82],
                     (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[30],
                     (byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[72]})));
               if (isNonZero(authenticated ? 1 : 0)) {
                  // After a match the reply is read in this fixed order: a header line, a decimal
                  // line count, that many body lines, a footer line, one line of entries and one
                  // line of messages.
                  String header = reader.readLine();
                  // A count that is not a decimal integer throws NumberFormatException here,
                  // outside the inner try, so it reaches the outer catch; a count of zero or less
                  // reads no body lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // The body lines are joined into this buffer with no line breaks between them.
                  StringBuffer text = new StringBuffer();
                  int line = constants[0];

                  // Each body line is followed by the same decrypted suffix, so the joined text
                  // also ends with it; a null line is appended as the four characters null.
                  while (!isAtLeast(line, lineCount)) {
                     text.append(reader.readLine());
                     String suffixKey = StringDecoder.fromBytes(new byte[]{
                           (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[84],
                           (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[85],
                           (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[9],
                           (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[86]});
                     text.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.fromBytes(new byte[]{
                           (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88],
                           (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[89],
                           (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[58],
                           (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[31],
                           (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[11],
                           (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[72]})));
                     line++;
                  }

                  // The footer, entry and message lines are read before any parsing begins, so a
                  // parse error leaves nothing unread that the next pass would have to skip.
                  String footer = reader.readLine();
                  String entryLine = reader.readLine();
                  String messageLine = reader.readLine();
                  String delimiterKey = StringDecoder.fromBytes(new byte[]{
                        (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[26],
                        (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[92],
                        (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[11],
                        (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[53]});
                  // The message line is split here, before the dialog is cleared. listKey and the
                  // data array below build the same two strings as this call, so entries and
                  // messages use one separator.
                  String[] messageParts = ClientState.split(messageLine, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.fromBytes(new byte[]{
                        (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[44],
                        (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[31],
                        (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[20],
                        (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[33],
                        (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[87],
                        (byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[72]})));

                  // Cleared on every matched reply before the entries are parsed, so the dialog
                  // stays cleared even if parsing then fails.
                  GameCanvas.activeDialog = null;

                  // Errors from here on are caught locally and shown as a separate message;
                  // stopped stays true, so the next pass fetches the whole data set again.
                  try {
                     String listKey = StringDecoder.fromBytes(new byte[]{
                           (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[26],
                           (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[92],
                           (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[11],
                           (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[53]});
                     String[] entries = ClientState.split(entryLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.fromBytes(new byte[]{
                           (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[44],
                           (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[31],
                           (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[20],
                           (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[33],
                           (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[87],
                           (byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[72]})));
                     // All five AppMidlet arrays are replaced with the same length, the number of
                     // entries, so index i in each array refers to the same entry.
                     AppMidlet.names = new String[entries.length];
                     AppMidlet.values = new String[entries.length];
                     AppMidlet.sizes = new short[entries.length];
                     AppMidlet.kinds = new byte[entries.length];
                     AppMidlet.ids = new int[entries.length];
                     // constants[0] is zero, so the walk starts at the first entry.
                     int entry = constants[0];

                     while (!isAtLeast(entry, entries.length)) {
                        // Each entry is trimmed and then split with a second decrypted separator.
                        // Fields 0 and 1 are stored as text, field 2 is parsed as a short and
                        // field 3 as a byte; the indices come from constants[0], [7], [3] and
                        // [10], which evaluate to 0, 1, 2 and 3.
                        String entryText = entries[entry].trim();
                        String fieldKey = StringDecoder.fromBytes(new byte[]{
                              (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[9],
                              (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[93],
                              (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[9],
                              (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[23]});
                        String[] fields = ClientState.split(entryText, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.fromBytes(new byte[]{
                              (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[96],
                              (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[23],
                              (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[20],
                              (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[98],
                              (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[83],
                              (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[72]})));
                        AppMidlet.names[entry] = fields[constants[0]];
                        AppMidlet.values[entry] = fields[constants[7]];
                        // An entry with fewer than four fields, or a number outside the type's
                        // range (above 32767 for the short, above 127 for the byte), throws and
                        // ends the load in the catch below.
                        AppMidlet.sizes[entry] = Short.parseShort(fields[constants[3]]);
                        AppMidlet.kinds[entry] = Byte.parseByte(fields[constants[10]]);
                        // Records each entry's position in the received list.
                        AppMidlet.ids[entry] = entry;
                        entry++;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Header, joined body and footer are added in that order, as three consecutive
                     // report entries.
                     MenuScreen.reportLines.addElement(header);
                     MenuScreen.reportLines.addElement(text.toString());
                     MenuScreen.reportLines.addElement(footer);

                     // Messages are added only after the report lines, in the order the server
                     // sent them.
                     int part = constants[0];

                     while (!isAtLeast(part, messageParts.length)) {
                        // Each message is trimmed before it is stored. messages must be non-null
                        // here, or the catch below fires.
                        messages.addElement(messageParts[part].trim());
                        part++;
                     }

                     // Runs only after every entry and message has been stored: the data is saved,
                     // the messages are shown, the session is started and the menu appears. Then
                     // stopped becomes false (constants[0] is zero), so the loop ends when this
                     // pass returns.
                     AppMidlet.saveData();
                     MessageControl.showMessages();
                     GameCanvas.initSession();
                     GameCanvas.menuScreen.show();
                     stopped = constants[0] != 0;
                  } catch (Exception parseError) {
                     // Parse failures show a fixed message, built by the same fromBytes and
                     // decryptBlowfish steps as the other strings.
                     String errorKey = StringDecoder.fromBytes(new byte[]{
                           (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[86],
                           (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[86],
                           (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[67],
                           (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[17]});
                     GameCanvas.showInfo(StringDecoder.decryptBlowfish(errorKey, StringDecoder.fromBytes(new byte[]{
                           (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[37],
                           (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[84],
                           (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[69],
                           (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[103],
                           (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[104],
                           (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[79],
                           (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[11],
                           (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[53],
                           (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[64],
                           (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[78],
                           (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[87],
                           (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[102],
                           (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[80],
                           (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[95],
                           (byte) constants[0], (byte) constants[44], (byte) constants[0], (byte) constants[97],
                           (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[35],
                           (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[104],
                           (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[82],
                           (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[84],
                           (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[102],
                           (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[29],
                           (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[72]})));
                  }
               } else {
                  // On a mismatch the line after the reply is shown as information; authenticated
                  // stays false and the loop tries again after the next pause.
                  GameCanvas.showInfo(reader.readLine());
               }
            } catch (Exception e) {
               // Connection, I/O and count errors end up here. The stack trace is printed and a
               // decrypted failure message is shown, then the pass ends and the loop retries.
               e.printStackTrace();
               String failureKey = StringDecoder.fromBytes(new byte[]{
                     (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[17],
                     (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[15],
                     (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[23],
                     (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[17]});
               GameCanvas.showInfo(StringDecoder.decryptBlowfish(failureKey, StringDecoder.fromBytes(new byte[]{
                     (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[104],
                     (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[119],
                     (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[98],
                     (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95],
                     (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[101],
                     (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[30],
                     (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[93],
                     (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[30],
                     (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[15],
                     (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[91],
                     (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[105],
                     (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[69],
                     (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[90],
                     (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[115],
                     (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[47],
                     (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[83],
                     (byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[31],
                     (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[33],
                     (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[53],
                     (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[80],
                     (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[101],
                     (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[35],
                     (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[50],
                     (byte) constants[0], (byte) constants[64], (byte) constants[0], (byte) constants[82],
                     (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[118],
                     (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[90],
                     (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[64],
                     (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]})));
            }
         } catch (Exception ignored) {
            // any failure is retried on the next pass
         }
      }
   }

   /**
    * Fills all 126 slots from constant integer expressions, so the values are the same on every
    * run; " ".length() is 1 and "   ".length() is 3. Slot 0 evaluates to 0, slot 7 to 1, slots 3
    * and 10 to 2 and 3, slot 2 to 6, and slots 5 and 6 to 9 and 18.
    */
   private static void initConstants() {
      // Each call allocates a new array, so running it after clears gives a complete table again.
      constants = new int[126];
      constants[0] = (0xaf ^ 0xb2) << " ".length() & ~((0x95 ^ 0x88) << " ".length());
      constants[1] = 2774087 + 1091723 - 3509467 + 2865000 + (348001 + 582087 - 768821 + 491760)
            - (238672 + 156654 - -917255 + 274662 << " ".length()) + (1290921 + 2336227 - 3039296 + 2067707);
      constants[2] = "   ".length() << " ".length();
      constants[3] = " ".length() << " ".length();
      constants[4] = 31417 + 610193 - -106243 + 181672 + (257013 + 266358 - 242401 + 61735)
            - (34716 + 24804 - 6902 + 69391 << " ".length()) + (56083 + 59024 - 60370 + 35532)
            << (" ".length() << " ".length());
      constants[5] = 0x48 ^ 0x59 ^ "   ".length() << "   ".length();
      constants[6] = ((0x31 ^ 0x20) << (" ".length() << " ".length()) ^ (0x34 ^ 0x79)) << " ".length();
      constants[7] = " ".length();
      constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[9] = 0xe ^ 0x73 ^ (0xc ^ 0x29) << " ".length();
      constants[10] = "   ".length();
      constants[11] = (0 ^ 0x19) << " ".length();
      constants[12] = " ".length() << (" ".length() << " ".length());
      constants[13] = 0x8d ^ 0x88;
      constants[14] = 0xa2 ^ 0xa5;
      constants[15] = (0x4e ^ 0x7d) << " ".length();
      constants[16] = " ".length() << "   ".length();
      constants[17] = (0xb6 ^ 0x8d ^ (0xaf ^ 0xbe) << " ".length()) << (" ".length() << " ".length());
      constants[18] = (111 + 26 - 38 + 46 ^ (0x38 ^ 0x1d) << (" ".length() << " ".length())) << " ".length();
      constants[19] = " ".length() << ("   ".length() << " ".length()) ^ (0xe4 ^ 0xaf);
      constants[20] = 68 + 81 - 138 + 144 ^ (0x83 ^ 0x96) << "   ".length();
      constants[21] = "   ".length() << (" ".length() << " ".length());
      constants[22] = 0x5a ^ 0x57;
      constants[23] = (0x4c ^ 0x11 ^ (0x1b ^ 0x38) << " ".length()) << " ".length();
      constants[24] = (0x9c ^ 0x9b) << " ".length();
      constants[25] = 0x24 ^ 0x2b;
      constants[26] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[27] = 0x6d ^ 0x3e;
      constants[28] = 100 + 123 - 164 + 68 << " ".length() ^ 48 + 30 - -63 + 42;
      constants[29] = (0x3e ^ 0x2f) << (" ".length() << " ".length()) ^ (0x6a ^ 0x65);
      constants[30] = 1 ^ 0x76;
      constants[31] = (58 + 40 - 7 + 104 ^ (0x2f ^ 0x4c) << " ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[32] = (0x3e ^ 9) << " ".length();
      constants[33] = (0xa5 ^ 0x90) << " ".length();
      constants[34] = (0xdf ^ 0x88) << " ".length() ^ 149 + 136 - 206 + 112;
      constants[35] = (0xb0 ^ 0xa5) << (" ".length() << " ".length());
      constants[36] = (0xb3 ^ 0x90) << (" ".length() << " ".length()) ^ 85 + 100 - 121 + 95;
      constants[37] = 0xeb ^ 0xc2 ^ (0xc ^ 0x3b) << " ".length();
      constants[38] = (98 + 122 - 141 + 64 ^ (0x14 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
      constants[39] = " ".length() << (0xb ^ 0xe) ^ (0x9f ^ 0xaa);
      constants[40] = (0xb6 ^ 0xbd) << " ".length();
      constants[41] = 0x1d ^ 0xa;
      constants[42] = "   ".length() << "   ".length();
      constants[43] = (0x28 ^ 0x67) << " ".length() ^ 72 + 97 - 48 + 14;
      constants[44] = (0x67 ^ 0x7c) << (" ".length() << " ".length());
      constants[45] = (0xb8 ^ 0xb5) << " ".length();
      constants[46] = 0x2a ^ 0x7d ^ (0x6e ^ 0x7d) << (" ".length() << " ".length());
      constants[47] = (0x22 ^ 0x3f) << (" ".length() << " ".length());
      constants[48] = (" ".length() << (0x12 ^ 0x17) ^ (0x2c ^ 0xb)) << (" ".length() << " ".length());
      constants[49] = 0x39 ^ 0x28 ^ "   ".length() << (" ".length() << " ".length());
      constants[50] = 0xe7 ^ 0x8a;
      constants[51] = ((0xb5 ^ 0xb8) << (" ".length() << " ".length()) ^ (0x51 ^ 0x6a)) << " ".length();
      constants[52] = 110 + 21 - 98 + 130 ^ (0x51 ^ 0x7e) << (" ".length() << " ".length());
      constants[53] = (0x7b ^ 0x76) << (" ".length() << " ".length());
      constants[54] = " ".length() << (0x48 ^ 0x4d);
      constants[55] = 0x95 ^ 0xb4;
      constants[56] = (0x21 ^ 0x10 ^ " ".length() << (0x26 ^ 0x23)) << " ".length();
      constants[57] = 0x4d ^ 0x42 ^ (0x23 ^ 0x28) << (" ".length() << " ".length());
      constants[58] = 0x6d ^ 2;
      constants[59] = (0 + 141 - 111 + 139 ^ (0x8f ^ 0x8a) << (0x61 ^ 0x64)) << (" ".length() << " ".length());
      constants[60] = (0x93 ^ 0x96) << " ".length() ^ (0x5c ^ 0x73);
      constants[61] = (0x7f ^ 0x40) << (" ".length() << " ".length()) ^ 79 + 6 - 60 + 126;
      constants[62] = (18 + 93 - 110 + 188 ^ (0x47 ^ 0x10) << " ".length()) << " ".length();
      constants[63] = 160 + 124 - 246 + 125 ^ (0xa0 ^ 0x81) << (" ".length() << " ".length());
      constants[64] = 0x20 ^ 5 ^ (0xb8 ^ 0x99) << " ".length();
      constants[65] = (0x71 ^ 0x74) << "   ".length();
      constants[66] = (0xb3 ^ 0xa2) << (" ".length() << " ".length()) ^ (0x75 ^ 0x18);
      constants[67] = ((0xce ^ 0xc7) << (" ".length() << " ".length()) ^ (0x68 ^ 0x4b)) << "   ".length();
      constants[68] = (46 + 36 - -51 + 4 ^ (0xa0 ^ 0x87) << (" ".length() << " ".length())) << " ".length();
      constants[69] = (0xb0 ^ 0x95) << (" ".length() << " ".length()) ^ 64 + 14 - 4 + 117;
      constants[70] = (0xe8 ^ 0xb3 ^ (3 ^ 6) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[71] = (5 ^ 0x34) << " ".length() ^ (0xf8 ^ 0xb7);
      constants[72] = 0xae ^ 0x93;
      constants[73] = ((0x50 ^ 0x79) << (" ".length() << " ".length()) ^ 21 + 82 - 36 + 112) << " ".length();
      constants[74] = (0x4d ^ 0x5a) << "   ".length() ^ 133 + 34 - 130 + 114;
      constants[75] = 1091 + 176 - -856 + 348 + (117 + 814 - 777 + 943 << " ".length())
            - (2021 + 801 - 1712 + 921 << " ".length()) + (243 + 996 - 979 + 1105 << " ".length()) << " ".length();
      constants[76] = (0x4f ^ 0x7e) << " ".length();
      constants[77] = (0xcb ^ 0xc2) << "   ".length();
      constants[78] = 2 + 175 - 77 + 107 ^ (0x79 ^ 0x56) << (" ".length() << " ".length());
      constants[79] = 0x64 ^ 0x29;
      constants[80] = (0xe4 ^ 0xc1) << " ".length() ^ (0x73 ^ 0x4c);
      constants[81] = ((0x89 ^ 0xae) << (" ".length() << " ".length()) ^ 8 + 119 - 77 + 127) << " ".length();
      constants[82] = 0xd6 ^ 0x87;
      constants[83] = 102 + 4 - 95 + 116 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[84] = 0x72 ^ 0x43;
      constants[85] = 0x15 ^ 0x74;
      constants[86] = 0x48 ^ 0x71;
      constants[87] = (0xbd ^ 0xaa ^ (0x42 ^ 0x4f) << " ".length()) << "   ".length();
      constants[88] = (0xef ^ 0xc4) << " ".length();
      constants[89] = 0xf1 ^ 0x88;
      constants[90] = (0xb2 ^ 0xb9 ^ (0x71 ^ 0x7a) << (" ".length() << " ".length())) << " ".length();
      constants[91] = (0x75 ^ 8) << " ".length() ^ 173 + 131 - 190 + 61;
      constants[92] = (0x93 ^ 0x84) << (" ".length() << " ".length()) ^ (0x50 ^ 0x39);
      constants[93] = 82 + 196 - 114 + 67 ^ (0x92 ^ 0xb3) << (" ".length() << " ".length());
      constants[94] = (0x74 ^ 0x4d) << " ".length();
      constants[95] = (0x35 ^ 0x28) << "   ".length() ^ 93 + 45 - 120 + 123;
      constants[96] = 0x8a ^ 0x99 ^ (0x56 ^ 0x53) << (" ".length() << (" ".length() << " ".length()));
      constants[97] = (0x3e ^ 0x33) << "   ".length() ^ (0x42 ^ 0x5b);
      constants[98] = (0xd1 ^ 0xa2) << " ".length() ^ 52 + 35 - 23 + 103;
      constants[99] = (0x83 ^ 0x8c) << "   ".length();
      constants[100] = (0x79 ^ 0x72) << "   ".length();
      constants[101] = 0x59 ^ 0x30;
      constants[102] = 0 ^ 0x59;
      constants[103] = (0xda ^ 0xb9) << " ".length() ^ 101 + 127 - 124 + 41;
      constants[104] = (" ".length() << (" ".length() << " ".length()) ^ (0x5c ^ 0x65)) << " ".length();
      constants[105] = (0x69 ^ 0x48) << " ".length();
      constants[106] = ((0x52 ^ 0x41) << (" ".length() << " ".length()) ^ (0xee ^ 0x99)) << " ".length();
      constants[107] = ((0xb0 ^ 0xad) << (" ".length() << " ".length()) ^ (0xc6 ^ 0xaf)) << " ".length();
      constants[108] = 0x89 ^ 0xb2;
      constants[109] = ((0xf1 ^ 0x96) << " ".length() ^ 68 + 88 - 17 + 54) << (" ".length() << " ".length());
      constants[110] = ((0x6e ^ 0x7d) << " ".length() ^ (0x3a ^ 3)) << " ".length();
      constants[111] = 0x3d ^ 0x40 ^ (0x54 ^ 0x75) << " ".length();
      constants[112] = " ".length() << ("   ".length() << " ".length());
      constants[113] = (0x9e ^ 0x8b ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[114] = (0x9e ^ 0x81) << (" ".length() << " ".length()) ^ (0xa9 ^ 0x90);
      constants[115] = (0xa2 ^ 0x81) << " ".length();
      constants[116] = (0xb4 ^ 0xad ^ (0x5e ^ 0x51) << (" ".length() << " ".length())) << " ".length();
      constants[117] = (0x23 ^ 0x30) << (" ".length() << " ".length());
      constants[118] = (0x16 ^ 0x4b ^ (0x45 ^ 0x58) << (" ".length() << " ".length())) << " ".length();
      constants[119] = ((0xd7 ^ 0x92) << " ".length() ^ 128 + 67 - 132 + 78)
            << (" ".length() << (" ".length() << " ".length()));
      constants[120] = 0x40 ^ 0x1b;
      constants[121] = (0x2a ^ 0x4d ^ (0x97 ^ 0x90) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[122] = 53 + 180 - 61 + 59 ^ (0xd4 ^ 0x89) << " ".length();
      constants[123] = (0x94 ^ 0xbb) << " ".length();
      constants[124] = 0x4b ^ 0x14;
      constants[125] = "   ".length() << (0xa7 ^ 0xa2);
   }

   /**
    * Loops in this class run while !isAtLeast(i, n), that is while i is below n.
    */
   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }

   /**
    * Used only for the blink test in draw.
    */
   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   /**
    * The boolean flags are passed in as 1 or 0; this returns true for 0, that is for a false flag.
    */
   private static boolean iszero(int value) {
      return value == 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Three-way comparison of two longs that returns -1, 0 or 1. compareTimes below computes the
    * same result; draw uses this one and isActive uses that one.
    */
   private static int compareElapsed(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static int compareTimes(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   static {
      // Registration runs first, then cinitclone builds constants and messages. This happens
      // during class initialization, so the table exists before any instance is created, which the
      // initializer of flashing needs.
      Static.regClass(165);
      cinitclone();
   }

   /**
    * Resets all static state to its default. Setting stopped to false ends a running loop at its
    * next check. Because constants and messages become null, draw, runConnectionLoop and new
    * instances throw NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      stopped = false;
      authenticated = false;
      messages = null;
      pendingSend = false;
      constants = null;
   }

   /**
    * Rebuilds the constants table and creates a new messages collection; stopped, authenticated
    * and pendingSend keep whatever values they have.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ServerLink5();
   }
}
