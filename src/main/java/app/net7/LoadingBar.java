/*
 * Draws a timed bar that drains over a set number of milliseconds, and runs a blocking polling
 * loop that fetches an item table and messages from a server socket. draw and isExpired both
 * measure time from startTime against duration, and the bar's frame comes from view.timeout
 * through SpriteCache. run loops while finished is true: each pass waits, connects, sends the
 * handshake and checks the reply, then reads a header, counted body lines, a footer, a line of
 * item rows and a line of messages. A fully parsed reply fills MainMidlet's item arrays, appends
 * to GameScreen2.entries and messages, and then clears finished to end the loop. All literal
 * values come from the static constants table, which initConstants must fill before any instance
 * or run uses it; clears empties it again.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Apart from flashing, the instance fields are public and are not set here, so startTime,
 * duration, view, width and height must be assigned before draw or the getters are used.
 */
public final class LoadingBar {
   public short level;
   public int startX;
   /**
    * Length of the drain in milliseconds, compared with System.currentTimeMillis() - startTime in
    * both draw and isExpired.
    */
   public int duration;
   public int startY;
   public int width;
   public int height;
   public int count;
   public int index;
   public ServerSync4[] segments;
   /**
    * Epoch milliseconds the drain counts from; draw and isExpired both subtract it from the
    * current time.
    */
   public long startTime;
   /**
    * Its timeout field is passed as the second argument of SpriteCache.drawFrame, so this must be
    * non-null before draw is called.
    */
   public SyncWorker4 view;
   /**
    * When true, draw alternates the fill colour with the frame tick; the constructor and the end
    * of each drain set it to false.
    */
   public boolean flashing;
   /**
    * Loop condition for run: run keeps polling only while this is true, and a fully applied reply
    * sets it back to false. It starts false, so run returns at once unless something sets it
    * first.
    */
   public static boolean finished = false;
   /**
    * Set when a reply matches. Each pass clears it before sending the handshake line.
    */
   public static boolean authenticated = false;
   /**
    * Receives the trimmed message parts of each applied reply, in server order; cinitclone creates
    * it and clears sets it to null.
    */
   public static ServerList messages = null;
   /**
    * Set once a handshake has been written. While it is still false, each pass of run first calls
    * GameScreen.showDefaultMessage; run never resets it, so only clears makes the default message
    * show again.
    */
   public static boolean pendingFlush = false;
   /**
    * Table of literal values read by index throughout the class, for example index 0 holds 0,
    * index 7 holds 1 and index 75 holds 6666. It is null until initConstants runs and again after
    * clears.
    */
   private static int[] constants;


   static {
      // Runs once when the class is initialised, so constants and messages exist before any
      // constructor, draw or run call.
      Static.regClass(165);
      cinitclone();
   }

   /**
    * Rebuilds the constants table and a fresh, empty message list; calling it after clears
    * restores the state the static block set up.
    */
   public static void cinitclone() {
      initConstants();
      LoadingBar.messages = new ServerList();
   }

   public LoadingBar() {
      // constants[0] is 0, so every new bar starts with flashing off.
      this.flashing = LoadingBar.constants[0] != 0;
   }

   /**
    * Draws the frame, then, while time remains, an 18-by-18 fill centred on (x, y) that loses
    * height as time passes; once the time is up only the frame is drawn and flashing is switched
    * off.
    */
   public final void draw(int x, int y, ScaledGraphics g) {
      SpriteCache.drawFrame(g, this.view.timeout, x, y, LoadingBar.constants[0], Palette.background);
      long elapsed = System.currentTimeMillis() - this.startTime;
      // compareTimes gives -1 only when elapsed < duration, so the fill and its division by
      // duration run only while time remains; with a duration of 0 and a non-negative elapsed time
      // this branch is skipped.
      if(isNegative(compareTimes(elapsed, (long)this.duration))) {
         g.setColor(LoadingBar.constants[1]);
         // With flashing set, tick % 6 values of 3, 4 and 5 switch to 0x444444 while 0, 1 and 2
         // keep 0x333333, so the colour changes every three ticks.
         if(isNonZero(this.flashing?1:0) && isGreater(GameScreen.tick % LoadingBar.constants[2], LoadingBar.constants[3])) {
            g.setColor(LoadingBar.constants[4]);
         }

         // the filled part shrinks from the top as time passes
         int drained = (int)(elapsed * 18L / (long)this.duration);
         // Worked example: duration 1000 and elapsed 250 give drained 4500 / 1000 = 4 (integer
         // division), so the rect starts at y - 5 with height 14; at elapsed 999 drained is 17 and
         // one row remains. The multiplication is done in long, so large elapsed values do not
         // overflow before the division.
         g.fillRect(x - LoadingBar.constants[5], y - LoadingBar.constants[5] + drained, LoadingBar.constants[6], LoadingBar.constants[6] - drained);
      } else {
         // Reached once elapsed is at or past duration; clearing flashing here means a later drain
         // with a new startTime starts in the plain colour unless flashing is set again.
         this.flashing = LoadingBar.constants[0] != 0;
      }

   }

   public final boolean isExpired() {
      // Returns true while elapsed < duration and false from the moment the duration has passed,
      // the same test draw uses to choose the fill branch; constants[7] is 1, so the second
      // operand holds whenever the table is filled.
      return isNegative(compareDurations(System.currentTimeMillis() - this.startTime, (long)this.duration)) && LoadingBar.constants[7] != 0;
   }

   public final int getWidth() {
      // Returns AudioPlayer.sampleRate instead of the bar's own width whenever AudioPlayer.active2
      // is true.
      return isNonZero(AudioPlayer.active2?1:0)?AudioPlayer.sampleRate:this.width;
   }

   public final int getHeight() {
      // Same pattern as getWidth, but keyed on AudioPlayer.ended and returning
      // AudioPlayer.bitrate.
      return isNonZero(AudioPlayer.ended?1:0)?AudioPlayer.bitrate:this.height;
   }

   // polls the server while the flag is set; a fully applied reply clears it
   public static void run() {
      // Each pass sits inside the outer try, so an exception from the sleep, the host decoding or
      // an error dialog only ends that pass, and the loop tries again after the next sleep.
      while(!isZero(LoadingBar.finished?1:0)) {
         try {
            // The default message is shown only before the first handshake; after it pendingFlush
            // stays true and this step is skipped on later passes.
            if(isZero(LoadingBar.pendingFlush?1:0)) {
               GameScreen.showDefaultMessage();
            }

            // Waits 3.12 seconds before every connection attempt, including the first, which also
            // spaces out retries after a failed pass.
            Thread.sleep(3120L);
            // The host name comes from two byte arrays passed through StringCodec.decodePairs and
            // then decryptBlowfish; every other literal string below is built by the same
            // two-array pattern.
            String host = StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[9], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[11], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[9], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[15], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[17], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[20], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[23], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[11]}), StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[27], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[28], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[29], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[30], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[31], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[27], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[32], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[33], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[35], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[37], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[30], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[9], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[44], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[47], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[50], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[53], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[30], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[58], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[61], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[64], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[67], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[30], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[72], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[72]}));
            // constants[75] is 6666.
            int port = LoadingBar.constants[75];

            // try-with-resources closes the socket at the end of every pass, whether the reply was
            // applied, rejected or threw; a failure to connect lands in the catch below and shows
            // its error dialog.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream out = socket.getOutputStream();
               // Autoflush is on because constants[7] is 1, so println sends the handshake at once
               // instead of leaving it buffered while readLine blocks for the reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), LoadingBar.constants[7] != 0);
               InputStream in = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               // Each pass opens a new connection, which gets the handshake again.
               LoadingBar.authenticated = LoadingBar.constants[0] != 0;
               // authenticated was set to false just above, so this branch runs on every pass.
               if(isZero(LoadingBar.authenticated?1:0)) {
                  writer.println(ConnectScreen2.handshake);
                  // Marks that a handshake has gone out, which stops the default message at the
                  // top of later passes.
                  LoadingBar.pendingFlush = LoadingBar.constants[7] != 0;
               }

               // Blocks until the server sends a line; if the stream ends first, readLine returns
               // null and trim throws, which the catch below turns into the error dialog.
               String reply = reader.readLine().trim();
               // The trimmed reply must equal the decoded expected string exactly; anything else
               // takes the else branch, which shows the server's next line as an error.
               LoadingBar.authenticated = reply.equals(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[23], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[76], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[67], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[23], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[76], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[11], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[9], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[20]}), StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[44], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[77], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[78], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[79], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[78], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[80], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[81], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[82], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[83], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[30], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[64], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[72]})));
               if(isNonZero(LoadingBar.authenticated?1:0)) {
                  // After a match the reply holds, in order: one header line, one line with the
                  // body line count, that many body lines, a footer line, one line of item rows
                  // and one line of messages.
                  String header = reader.readLine();
                  // A count that is not an integer throws NumberFormatException into the catch
                  // below; a count of 0 or less leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Each body line is followed by a decoded separator, so the separator also
                  // trails the last line: a count of 2 gives line1 + sep + line2 + sep. A line
                  // missing because the stream ended is appended as the text null.
                  for(int i = LoadingBar.constants[0]; !isAtLeast(i, lineCount); ++i) {
                     body.append(reader.readLine()).append(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[26], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[84], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[76], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[85], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[53], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[9], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[84], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[86]}), StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[87], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[88], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[17], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[89], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[9], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[58], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[50], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[31], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[90], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[11], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[91], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[72]})));
                  }

                  String footer = reader.readLine();
                  // The whole item table and all messages each arrive on a single line and are
                  // split with the same decoded delimiter.
                  String itemData = reader.readLine();
                  String messageData = reader.readLine();
                  // The messages are split outside the item try block, so a failure here goes to
                  // the connection catch rather than the item error dialog.
                  String[] messageParts = AudioPlayer.splitString(messageData, StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[17], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[26], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[20], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[92], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[26], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[11], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[93], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[53]}), StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[20], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[44], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[94], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[31], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[35], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[20], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[27], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[33], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[92], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[87], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[64], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[72]})));

                  // Entries and messages are added once the items have been parsed.
                  GameScreen.overlay = null;

                  try {
                     // Item rows use the same delimiter as the messages; each row becomes one slot
                     // in five parallel arrays sized to the row count.
                     String[] itemRows = AudioPlayer.splitString(itemData, StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[17], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[26], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[20], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[92], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[26], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[11], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[93], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[53]}), StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[20], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[44], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[94], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[31], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[35], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[20], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[27], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[33], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[92], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[87], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[64], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[72]})));
                     // The MainMidlet arrays are replaced before any row is parsed, so they take
                     // the new length even if a later row throws.
                     MainMidlet.itemNames = new String[itemRows.length];
                     MainMidlet.itemValues = new String[itemRows.length];
                     MainMidlet.itemPriorities = new short[itemRows.length];
                     MainMidlet.itemFlags = new byte[itemRows.length];
                     MainMidlet.itemIds = new int[itemRows.length];

                     for(int i = LoadingBar.constants[0]; !isAtLeast(i, itemRows.length); ++i) {
                        // Rows are trimmed before splitting, so whitespace around a row does not
                        // reach its first or last field.
                        String row = itemRows[i].trim();
                        // Fields are taken by position: index 0 name, 1 value, 2 priority, 3
                        // flags. A row with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException into the item catch.
                        String[] fields = AudioPlayer.splitString(row, StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[95], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[9], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[85], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[93], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[26], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[9], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[67], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[23]}), StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[53], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[96], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[77], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[23], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[26], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[20], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[97], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[98], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[99], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[83], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[26], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[72]})));
                        MainMidlet.itemNames[i] = fields[LoadingBar.constants[0]];
                        MainMidlet.itemValues[i] = fields[LoadingBar.constants[7]];
                        // The priority must fit a short (-32768 to 32767) and the flags a byte
                        // (-128 to 127); a value out of range, not numeric or with spaces around
                        // it throws NumberFormatException.
                        MainMidlet.itemPriorities[i] = Short.parseShort(fields[LoadingBar.constants[3]]);
                        MainMidlet.itemFlags[i] = Byte.parseByte(fields[LoadingBar.constants[10]]);
                        // Ids are the row positions, 0 to length - 1, in server order.
                        MainMidlet.itemIds[i] = i;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Header, body and footer are added in this order as three consecutive entries.
                     GameScreen2.entries.addElement(header);
                     GameScreen2.entries.addElement(body.toString());
                     GameScreen2.entries.addElement(footer);

                     // Messages are appended after any left from earlier passes; nothing here
                     // empties the list first.
                     for(int i = LoadingBar.constants[0]; !isAtLeast(i, messageParts.length); ++i) {
                        // Needs messages to be non-null; after clears without cinitclone this
                        // throws, and the item error dialog is shown.
                        LoadingBar.messages.addElement(messageParts[i].trim());
                     }

                     // Saving and the screen refresh run only after the tables are filled, in this
                     // order: save items, show messages, rebuild the layout, reset audio.
                     MainMidlet.saveItems();
                     RecordStorage.showMessages();
                     GameScreen.initLayout();
                     GameScreen.audio.reset();
                     // Setting finished to false ends the while loop after this pass, so this line
                     // is what stops polling; it is reached only when every earlier step in the
                     // block succeeded.
                     LoadingBar.finished = LoadingBar.constants[0] != 0;
                  } catch (Exception e) {
                     // Any failure while parsing rows or applying them shows this decoded message;
                     // finished stays true, so the next pass repeats the whole exchange.
                     GameScreen.showErrorDialog(StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[92], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[86], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[67], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[86], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[92], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[67], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[93], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[17]}), StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[101], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[37], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[93], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[84], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[102], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[69], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[47], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[103], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[50], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[104], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[93], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[79], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[105], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[11], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[11], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[53], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[11], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[64], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[69], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[78], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[106], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[87], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[35], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[102], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[33], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[80], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[26], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[95], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[44], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[97], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[50], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[35], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[103], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[104], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[11], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[82], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[47], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[84], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[47], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[102], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[106], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[29], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[79], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[72]})));
                  }
               } else {
                  // On a mismatched reply the server's following line is shown as the error text;
                  // finished is unchanged, so polling continues.
                  GameScreen.showErrorDialog(reader.readLine());
               }
            } catch (Exception e) {
               // Connection, read and protocol errors outside the item block land here; the stack
               // trace goes to standard error before the decoded message is shown.
               e.printStackTrace();
               String message = StringCodec.decryptBlowfish(StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[26], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[17], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[93], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[15], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[84], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[23], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[9], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[17]}), StringCodec.decodePairs(new byte[]{(byte)LoadingBar.constants[0], (byte)LoadingBar.constants[27], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[104], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[98], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[119], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[37], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[98], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[94], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[95], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[83], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[101], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[92], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[30], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[17], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[93], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[118], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[30], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[84], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[15], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[103], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[91], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[115], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[105], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[90], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[69], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[89], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[90], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[78], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[115], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[86], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[47], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[115], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[83], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[53], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[31], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[74], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[33], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[103], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[53], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[20], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[80], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[31], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[101], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[11], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[35], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[116], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[50], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[64], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[82], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[76], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[118], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[95], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[90], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[17], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[64], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[72], (byte)LoadingBar.constants[0], (byte)LoadingBar.constants[72]}));
               GameScreen.showErrorDialog(message);
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }

   }

   private static void initConstants() {
      // Allocates 126 entries and fills each by index. The constructor, draw and run read entries
      // such as 0 (0), 1 (0x333333), 5 (9), 6 (18) and 7 (1), so the table must be filled before
      // they run.
      constants = new int[126];
      constants[0] = 0;
      constants[1] = 0x333333;
      constants[2] = 6;
      constants[3] = 2;
      constants[4] = 0x444444;
      constants[5] = 9;
      constants[6] = 18;
      constants[7] = 1;
      constants[8] = 16;
      constants[9] = 55;
      constants[10] = 3;
      constants[11] = 50;
      constants[12] = 4;
      constants[13] = 5;
      constants[14] = 7;
      constants[15] = 102;
      constants[16] = 8;
      constants[17] = 100;
      constants[18] = 10;
      constants[19] = 11;
      constants[20] = 51;
      constants[21] = 12;
      constants[22] = 13;
      constants[23] = 54;
      constants[24] = 14;
      constants[25] = 15;
      constants[26] = 48;
      constants[27] = 83;
      constants[28] = 73;
      constants[29] = 75;
      constants[30] = 119;
      constants[31] = 80;
      constants[32] = 110;
      constants[33] = 106;
      constants[34] = 17;
      constants[35] = 84;
      constants[36] = 19;
      constants[37] = 71;
      constants[38] = 20;
      constants[39] = 21;
      constants[40] = 22;
      constants[41] = 23;
      constants[42] = 24;
      constants[43] = 25;
      constants[44] = 108;
      constants[45] = 26;
      constants[46] = 27;
      constants[47] = 116;
      constants[48] = 28;
      constants[49] = 29;
      constants[50] = 109;
      constants[51] = 30;
      constants[52] = 31;
      constants[53] = 52;
      constants[54] = 32;
      constants[55] = 33;
      constants[56] = 34;
      constants[57] = 35;
      constants[58] = 111;
      constants[59] = 36;
      constants[60] = 37;
      constants[61] = 107;
      constants[62] = 38;
      constants[63] = 39;
      constants[64] = 103;
      constants[65] = 40;
      constants[66] = 41;
      constants[67] = 56;
      constants[68] = 42;
      constants[69] = 43;
      constants[70] = 44;
      constants[71] = 45;
      constants[72] = 61;
      constants[73] = 46;
      constants[74] = 47;
      constants[75] = 6666;
      constants[76] = 98;
      constants[77] = 72;
      constants[78] = 115;
      constants[79] = 77;
      constants[80] = 117;
      constants[81] = 90;
      constants[82] = 81;
      constants[83] = 79;
      constants[84] = 49;
      constants[85] = 97;
      constants[86] = 57;
      constants[87] = 104;
      constants[88] = 86;
      constants[89] = 121;
      constants[90] = 78;
      constants[91] = 85;
      constants[92] = 53;
      constants[93] = 99;
      constants[94] = 114;
      constants[95] = 101;
      constants[96] = 67;
      constants[97] = 113;
      constants[98] = 65;
      constants[99] = 120;
      constants[100] = 88;
      constants[101] = 105;
      constants[102] = 89;
      constants[103] = 87;
      constants[104] = 122;
      constants[105] = 66;
      constants[106] = 118;
      constants[107] = 58;
      constants[108] = 59;
      constants[109] = 60;
      constants[110] = 62;
      constants[111] = 63;
      constants[112] = 64;
      constants[113] = 68;
      constants[114] = 69;
      constants[115] = 70;
      constants[116] = 74;
      constants[117] = 76;
      constants[118] = 82;
      constants[119] = 112;
      constants[120] = 91;
      constants[121] = 92;
      constants[122] = 93;
      constants[123] = 94;
      constants[124] = 95;
      constants[125] = 96;
   }

   private static boolean isAtLeast(int a, int b) {
      // Loop guard: each for loop keeps going while this is false, that is while a < b.
      return a >= b;
   }

   private static boolean isGreater(int a, int b) {
      // Used only by the flashing test in draw, where it picks tick phases 3 to 5.
      return a > b;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      // Paired with compareTimes or compareDurations, this is true exactly when the first long is
      // less than the second.
      return value < 0;
   }

   private static int compareTimes(long a, long b) {
      // Three-way compare of two longs returning -1, 0 or 1; compareDurations below has the same
      // body.
      return a < b?-1:(a == b?0:1);
   }

   private static int compareDurations(long a, long b) {
      return a < b?-1:(a == b?0:1);
   }

   public static void clears() {
      // Resets every static to its default and drops the constants table and the message list;
      // cinitclone must run again before any code that reads the table, such as the constructor,
      // draw or the body of run.
      finished = false;
      authenticated = false;
      messages = null;
      pendingFlush = false;
      constants = null;
   }
}
